package com.zendator.draw.zombies;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
