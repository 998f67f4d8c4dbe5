/*
 * Integer constants naming drawer entries: ACCOUNT through SIGN_OUT take the consecutive values 0
 * to 8, while INVITE is set apart at 20.
 */
package com.ralrolix.vm.activity;

public class DrawerTitlePositions {
    public static final int ACCOUNT = 0;
    public static final int MY_VIDEO = 1;
    public static final int SETTINGS = 2;
    public static final int STATISTICS = 3;
    public static final int PIN_CODE = 4;
    public static final int FEEDBACK = 5;
    public static final int ABOUT = 6;
    public static final int PRIVACY_POLICY = 7;
    public static final int SIGN_OUT = 8;
    public static final int INVITE = 20;

}
