/*
 * Carries the material of one native ad for custom rendering: an icon URL, title and description
 * text, two integer type codes, a list of AdImage entries, and a logo given as a Bitmap, a View or
 * both, plus a GMNativeAd reference. All fields are public, and the accessors only read or write
 * them. setAdLogo and setAdLogoView write the m-prefixed fields mAdLogo and mAdLogoView, so code
 * that touches the fields directly must use those names.
 */
package com.torrivio.sdk.data.entity;

import android.graphics.Bitmap;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.List;

public class NativeCustomAdInfo {
    public String iconUrl;
    public String title;
    public String descriptionText;
    /**
     * Both type codes are raw ints with no constants or range checks here, so their meaning comes
     * from whoever sets them; both are 0 until set.
     */
    public int interactionType;
    public int materialType;
    /**
     * The setter keeps the caller's list object itself, so later edits to that list show up here;
     * the field is null until set.
     */
    public List<AdImage> adImageList;
    /**
     * Neither logo form is required, and both may be null; readers should check each before
     * drawing.
     */
    public Bitmap mAdLogo;
    public View mAdLogoView;

    public GMNativeAd gmNativeAd;

    public List<AdImage> getAdImageList() {
        return adImageList;
    }

    public Bitmap getAdLogo() {
        return mAdLogo;
    }

    public View getAdLogoView() {
        return mAdLogoView;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public GMNativeAd getGmNativeAd() {
        return gmNativeAd;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getMaterialType() {
        return materialType;
    }

    public String getTitle() {
        return title;
    }

    public void setAdImageList(List<AdImage> adImageList) {
        this.adImageList = adImageList;
    }

    public void setAdLogo(Bitmap adLogo) {
        this.mAdLogo = adLogo;
    }

    public void setAdLogoView(View adLogoView) {
        this.mAdLogoView = adLogoView;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setGmNativeAd(GMNativeAd gmNativeAd) {
        this.gmNativeAd = gmNativeAd;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // gmNativeAd is left out of this text, and the Bitmap and View print through their own
        // toString.
        return "NativeCustomAdInfo{" +
                "iconUrl='" + iconUrl + '\'' +
                ", title='" + title + '\'' +
                ", descriptionText='" + descriptionText + '\'' +
                ", interactionType=" + interactionType +
                ", materialType=" + materialType +
                ", adImageList=" + adImageList +
                ", mAdLogo=" + mAdLogo +
                ", mAdLogoView=" + mAdLogoView +
                '}';
    }
}
