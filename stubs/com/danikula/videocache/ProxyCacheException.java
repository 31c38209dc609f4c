package com.danikula.videocache;

/**
 * Stand-in for AndroidVideoCache's exception type (library not served by a package registry).
 */
public class ProxyCacheException extends Exception {
}
