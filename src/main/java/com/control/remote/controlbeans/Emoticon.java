/*
 * sourceUrl has no setter, so it stays null unless set by reflection, such as by a JSON parser.
 */
package com.control.remote.controlbeans;

/**
 * One emoticon of a page: the address of its image.
 */
public class Emoticon {
    private String sourceUrl;

    public String getSourceUrl() {
        return sourceUrl;
    }
}
