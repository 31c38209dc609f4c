/*
 * Shows each BrandListBean's name as one row of a BaseRecyclerAdapter list. createItemViewHolder
 * inflates item_hot_select_brand into a MyViewHolder, whose ButterKnife binding fills
 * tvBrandListName. bindItem then sets that text from the base class's data list at the given
 * position.
 */
package com.control.remote.controladapters.two;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.remote.R;
import com.control.remote.base.ui.BaseRecyclerAdapter;
import com.control.remote.controlbeans.remoteControl.api.BrandListBean;

public class HotSelectBrandAdapter extends BaseRecyclerAdapter<BrandListBean> {
    public Context context;

    public HotSelectBrandAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void bindItem(BaseRecyclerViewHolder holder, int position) {
        ((MyViewHolder) holder).tvBrandListName.setText(data.get(position).getName());
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hot_select_brand, parent, false));
    }

    public class MyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_brand_hot_name)
        public TextView tvBrandListName;

        public MyViewHolder(@NonNull final View itemView) {
            super(itemView);
            // This bind is what sets tvBrandListName, so it must run before bindItem can use the
            // field.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Left empty because all per-item work happens in bindItem.
         */
        @Override
        public void bindView(View view) {

        }
    }

}
