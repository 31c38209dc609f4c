package com.qq.e.ads.nativ;

/**
 * Stand-in for the size in dp asked of a GDT express ad.
 */
public class ADSize {

    /**
     * Width and height are dropped; the real one keeps them.
     */
    public ADSize(int width, int height) {
    }
}
