/*
 * Pager adapter that shows three guide images, one ImageView per page. instantiateItem creates and
 * adds a new ImageView for each page the pager requests and returns that view as the page key.
 * destroyItem removes that same view, which is why isViewFromObject compares the two by identity.
 */
package com.control.remote.controladapters.four;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.control.remote.R;

public class ConnectPeripTipPagerAdapter extends PagerAdapter {

    public Context context;
    public int[] imageResIds = {
            R.mipmap.ic_guide_1,
            R.mipmap.ic_guide_2,
            R.mipmap.ic_guide_3
    };

    public ConnectPeripTipPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageResIds.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // position runs from 0 to getCount() - 1, so it indexes imageResIds directly.
        imageView.setImageResource(imageResIds[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
