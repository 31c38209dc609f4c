/*
 * List adapter for Emoticon items that inflates item_emoticon for each row and loads each item's
 * source URL into the ivContent image with Glide. Implementing LoadMoreModule lets the base
 * adapter offer load-more paging.
 */
package com.control.remote.controladapters.one;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.control.remote.R;
import com.control.remote.controlbeans.Emoticon;

import java.util.List;

public class EmotionAdapter extends BaseQuickAdapter<Emoticon, BaseViewHolder> implements LoadMoreModule {

    public EmotionAdapter(List<Emoticon> list) {
        super(R.layout.item_emoticon, list);
    }

    @Override
    public void convert(BaseViewHolder helper, Emoticon item) {
        ImageView imageView = helper.getView(R.id.ivContent);
        Glide.with(getContext()).load(item.getSourceUrl())
                .into(imageView);
    }
}
