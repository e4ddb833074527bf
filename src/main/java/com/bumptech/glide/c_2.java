package com.bumptech.glide;

/**
 * The app's shared state: b counts latest-post opens (1 to 4), c the exit dialog's openings, d is the post
 * that SecondActivity shows, e is reset before each page load, g tells that an interstitial is loaded and h
 * gates resetPromptCount.
 */
public final class c_2 {
    public static int b = 1;
    public static int c;
    public static String d;
    public static int e;
    public static boolean g;
    public static int h;
}
