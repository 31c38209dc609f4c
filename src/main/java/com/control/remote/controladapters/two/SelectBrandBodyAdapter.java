/*
 * Fills the inner grid of one letter group with brand names. It keeps the brand list and click
 * listener handed over by SelectBrandAdapter, and binds each name into a MyViewHolder inflated
 * from item_select_brand_body. When a row is tapped, it reports that row's position and
 * BrandListBean to the listener.
 */
package com.control.remote.controladapters.two;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.remote.R;
import com.control.remote.base.ui.BaseRecyclerAdapter;
import com.control.remote.controlbeans.remoteControl.api.BrandListBean;

import java.util.List;

public class SelectBrandBodyAdapter extends RecyclerView.Adapter<SelectBrandBodyAdapter.MyViewHolder> {
    public Context context;
    /**
     * Kept by reference rather than copied. A null list gives zero items.
     */
    public List<BrandListBean> brands;
    public BaseRecyclerAdapter.OnItemClickListener<BrandListBean> itemClickListener;

    public SelectBrandBodyAdapter(Context context, List<BrandListBean> brands, BaseRecyclerAdapter.OnItemClickListener itemClickListener) {
        this.context = context;
        this.brands = brands;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.itemSelectBrandBodyName.setText(brands.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // position is captured when the row is bound, so the tap reports the index and
                    // bean from that bind.
                    itemClickListener.onItemClick(position, brands.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_brand_body, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null brand list shows an empty grid instead of failing.
        return brands == null ? 0 : brands.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_brand_body_name)
        public TextView itemSelectBrandBodyName;

        public MyViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
