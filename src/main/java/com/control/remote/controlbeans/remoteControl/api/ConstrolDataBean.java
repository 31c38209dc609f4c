/*
 * Describes one control category (id, code, name) holding its list of BrandListBean entries, and
 * makes it parcelable. The whole tree of category, brands and their infrared types is written and
 * rebuilt in one call, since each level hands its list to the next level's CREATOR.
 */
package com.control.remote.controlbeans.remoteControl.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ConstrolDataBean implements Parcelable {

    public String id;
    public String code;
    public String name;
    public List<BrandListBean> brandList;

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setBrandList(List<BrandListBean> brandList) {
        this.brandList = brandList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeTypedList(this.brandList);
    }

    public ConstrolDataBean() {
    }

    public ConstrolDataBean(String id, String code, String name, List<BrandListBean> brandList) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.brandList = brandList;
    }

    /**
     * Must read in the order writeToParcel writes; the brand list is rebuilt via
     * BrandListBean.CREATOR.
     */
    public ConstrolDataBean(Parcel in) {
        this.id = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        this.brandList = in.createTypedArrayList(BrandListBean.CREATOR);
    }

    public static final Creator<ConstrolDataBean> CREATOR = new Creator<ConstrolDataBean>() {
        @Override
        public ConstrolDataBean createFromParcel(Parcel source) {
            return new ConstrolDataBean(source);
        }

        @Override
        public ConstrolDataBean[] newArray(int size) {
            return new ConstrolDataBean[size];
        }
    };
}
