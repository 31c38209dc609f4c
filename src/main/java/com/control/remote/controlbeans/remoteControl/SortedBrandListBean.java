/*
 * Holds one pinyin string together with a list of BrandListBean entries, through public fields and
 * plain getters and setters; nothing here builds, sorts or checks the list.
 */
package com.control.remote.controlbeans.remoteControl;

import com.control.remote.controlbeans.remoteControl.api.BrandListBean;

import java.util.List;

public class SortedBrandListBean {
    public String Fpinyin;
    public List<BrandListBean> mBrandListBeans;

    public List<BrandListBean> getBrandListBeans() {
        return mBrandListBeans;
    }

    public String getFpinyin() {
        return Fpinyin;
    }

    public void setBrandListBeans(List<BrandListBean> brandListBeans) {
        mBrandListBeans = brandListBeans;
    }

    public void setFpinyin(String fpinyin) {
        Fpinyin = fpinyin;
    }
}
