package com.ralrolix.core;

/**
 * Values captured once at initialization.
 */
public class Constants {
    public static String sdcardPath;
    public static int screenWidth;
    public static int screenHeight;
}
