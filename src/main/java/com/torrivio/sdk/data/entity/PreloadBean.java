/*
 * Describes one preload request by placement id, style string, and an integer width and height.
 * The constructor sets all four at once, and the setters allow each value to be replaced later.
 */
package com.torrivio.sdk.data.entity;

public class PreloadBean {
    public String placementId;
    public String style;
    public int plWidth;
    public int plHeight;

    /**
     * No checks are made, so a null id or style and a zero or negative size are stored exactly as
     * given.
     */
    public PreloadBean(String placementId, String style, int plWidth, int plHeight) {
        this.placementId = placementId;
        this.style = style;
        this.plWidth = plWidth;
        this.plHeight = plHeight;
    }

    public int getPlHeight() {
        return plHeight;
    }

    public int getPlWidth() {
        return plWidth;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getStyle() {
        return style;
    }

    public void setPlHeight(int plHeight) {
        this.plHeight = plHeight;
    }

    public void setPlWidth(int plWidth) {
        this.plWidth = plWidth;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    @Override
    public String toString() {
        // Prints all four values; null strings appear as null inside the quotes.
        return "PreloadBean{" +
                "placementId='" + placementId + '\'' +
                ", style='" + style + '\'' +
                ", plWidth=" + plWidth +
                ", plHeight=" + plHeight +
                '}';
    }
}
