package com.teldenia.football;

/** Build constants (what the Android build generates). */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.teldenia.football";
    public static final String BUILD_TYPE = "debug";
}
