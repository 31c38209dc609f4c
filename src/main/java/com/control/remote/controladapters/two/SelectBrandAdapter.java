/*
 * Lists brands grouped under a first-letter heading, with one SortedBrandListBean per row. Each
 * row's nested RecyclerView gets a two-column GridLayoutManager and a new SelectBrandBodyAdapter
 * over that group's BrandListBeans. Brand taps in every group are forwarded through an anonymous
 * listener to itemClickListener, so one listener set with setItemBodyItemClickListener receives
 * brands from all groups.
 */
package com.control.remote.controladapters.two;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.remote.R;
import com.control.remote.base.ui.BaseRecyclerAdapter;
import com.control.remote.controlbeans.remoteControl.SortedBrandListBean;
import com.control.remote.controlbeans.remoteControl.api.BrandListBean;

public class SelectBrandAdapter extends BaseRecyclerAdapter<SortedBrandListBean> {
    public Context context;
    /**
     * Stays null until setItemBodyItemClickListener is called. Until then, the null check drops
     * brand taps.
     */
    public BaseRecyclerAdapter.OnItemClickListener itemClickListener;

    public SelectBrandAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void bindItem(BaseRecyclerViewHolder holder, int position) {
        MyViewHolder vh = (MyViewHolder) holder;
        vh.itemSelectBrandFirstLetter.setText(data.get(position).getFpinyin());
        // The layout manager and adapter are replaced on every bind, so a recycled row never keeps
        // the previous group's brands.
        vh.itemSelectBrandBody.setLayoutManager(new GridLayoutManager(context, 2));
        SelectBrandBodyAdapter adapter = new SelectBrandBodyAdapter(context, data.get(position).getBrandListBeans(), new BaseRecyclerAdapter.OnItemClickListener<BrandListBean>() {
            @Override
            public void onItemClick(int position, BrandListBean beans) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, beans);
                }
            }
        });
        vh.itemSelectBrandBody.setAdapter(adapter);
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_brand, parent, false));
    }

    /**
     * Raw OnItemClickListener; the callback receives a BrandListBean.
     */
    public void setItemBodyItemClickListener(BaseRecyclerAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class MyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_select_brand_letter)
        public TextView itemSelectBrandFirstLetter;
        @BindView(R.id.rv_select_brand_body)
        public RecyclerView itemSelectBrandBody;

        public MyViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView(View view) {

        }
    }

}
