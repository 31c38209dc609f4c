package com.qq.e.comm.pi;

/**
 * Stand-in for the data of a loaded GDT ad: its pattern (2 is a video).
 */
public interface AdData {
    int getAdPatternType();
}
