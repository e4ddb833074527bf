/*
 * Static fields shared across activities and tests; they live as long as the process, so tests
 * reset the ones they change.
 */
package com.bumptech.glide;

/**
 * The app's shared state: postOpenCount counts latest-post opens (1 to 4), exitDialogOpenCount the exit
 * dialog's openings, postUrl is the post that SecondActivity shows, e is reset before each page load,
 * interstitialLoaded tells that an interstitial is loaded and h gates resetPromptCount.
 */
public final class AppState {
    public static int postOpenCount = 1;
    public static int exitDialogOpenCount;
    public static String postUrl;
    public static int e;
    public static boolean interstitialLoaded;
    public static int h;
}
