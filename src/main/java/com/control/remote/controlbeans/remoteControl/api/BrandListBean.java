/*
 * Carries one brand record (id, code, name, two pinyin strings and its InfraredTypeListBean list)
 * and lets Android write it to a Parcel and rebuild it. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, and CREATOR is what Parcel helpers use to rebuild
 * instances, with the nested list rebuilt through InfraredTypeListBean.CREATOR.
 */
package com.control.remote.controlbeans.remoteControl.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BrandListBean implements Parcelable {
    public String id;
    public String code;
    public String name;
    /**
     * pinyin and firstPinYin have no part in the parcel format, so an instance rebuilt from a
     * Parcel has both set to null.
     */
    public String pinyin;
    public String firstPinYin;
    public List<InfraredTypeListBean> infraredTypeList;

    public String getCode() {
        return code;
    }

    public String getFirstPinYin() {
        return firstPinYin;
    }

    public String getId() {
        return id;
    }

    public List<InfraredTypeListBean> getInfraredTypeList() {
        return infraredTypeList;
    }

    public String getName() {
        return name;
    }

    public String getPinYin() {
        return pinyin;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFirstPinYin(String firstPinYin) {
        this.firstPinYin = firstPinYin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfraredTypeList(List<InfraredTypeListBean> infraredTypeList) {
        this.infraredTypeList = infraredTypeList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinYin(String pinYin) {
        this.pinyin = pinYin;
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
        dest.writeTypedList(this.infraredTypeList);
    }

    public BrandListBean() {
    }

    public BrandListBean(String id, String code, String name, List<InfraredTypeListBean> infraredTypeList) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.infraredTypeList = infraredTypeList;
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order; adding a parcelled field
     * means changing both methods together.
     */
    public BrandListBean(Parcel in) {
        this.id = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        this.infraredTypeList = in.createTypedArrayList(InfraredTypeListBean.CREATOR);
    }

    public static final Creator<BrandListBean> CREATOR = new Creator<BrandListBean>() {
        @Override
        public BrandListBean createFromParcel(Parcel source) {
            return new BrandListBean(source);
        }

        @Override
        public BrandListBean[] newArray(int size) {
            return new BrandListBean[size];
        }
    };
}
