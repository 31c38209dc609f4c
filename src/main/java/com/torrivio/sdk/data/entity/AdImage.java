/*
 * A plain holder; the url-only constructor passes a size of zero, the same as a network that
 * reports no size.
 */
package com.torrivio.sdk.data.entity;

/**
 * One image of a self-rendered native ad; width and height are 0 when the network gives none.
 */
public class AdImage {
    public int width;
    public int height;
    public String url;

    public AdImage(int width, int height, String url) {
        this.width = width;
        this.height = height;
        this.url = url;
    }

    public AdImage(String url) {
        this(0, 0, url);
    }
}
