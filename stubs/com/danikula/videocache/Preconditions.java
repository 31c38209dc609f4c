package com.danikula.videocache;

/**
 * Stand-in for AndroidVideoCache's argument checks (library not served by a package registry).
 */
public final class Preconditions {

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
