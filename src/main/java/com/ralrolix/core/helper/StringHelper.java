package com.ralrolix.core.helper;

import java.nio.charset.StandardCharsets;

/**
 * Native strings arrive as raw UTF-8 bytes, because JNI's NewStringUTF cannot take 4-byte UTF-8
 * sequences such as emoji.
 */
public class StringHelper {

    /**
     * Decodes the bytes as UTF-8, replacing malformed input and dropping trailing NULs. Null gives
     * null.
     */
    public static String convertCStringToJniSafeString(byte[] cString) {
        if (cString == null) {
            return null;
        }
        int length = cString.length;
        while (length > 0 && cString[length - 1] == 0) {
            length--;
        }
        // Malformed input becomes U+FFFD.
        return new String(cString, 0, length, StandardCharsets.UTF_8);
    }

    /**
     * For text already decoded: drops trailing NULs.
     */
    public static String convertCStringToJniSafeString(String cString) {
        if (cString == null) {
            return null;
        }
        int length = cString.length();
        while (length > 0 && cString.charAt(length - 1) == '\0') {
            length--;
        }
        return cString.substring(0, length);
    }
}
