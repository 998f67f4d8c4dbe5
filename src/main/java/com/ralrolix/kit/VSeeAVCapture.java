package com.ralrolix.kit;

public interface VSeeAVCapture {

    /**
     * @return true if the kit's screens are kept out of screenshots.
     */
    boolean isDisableScreenshot();
}
