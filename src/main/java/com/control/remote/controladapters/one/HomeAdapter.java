/*
 * Recycler adapter that shows a list of HomeBean entries, each as an icon and a title inflated
 * from item_home_list. setBeans replaces the list reference and refreshes every row. Clicks go to
 * an optional listener along with the row's position and bean.
 */
package com.control.remote.controladapters.one;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.remote.R;
import com.control.remote.base.ui.BaseRecyclerAdapter;
import com.control.remote.controlbeans.remoteControl.HomeBean;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

    public Context context;
    /**
     * Held by reference, not copied; getItemCount treats null as an empty list.
     */
    public List<HomeBean> beans;
    public BaseRecyclerAdapter.OnItemClickListener<HomeBean> listener;

    public HomeAdapter(Context context) {
        this.context = context;
    }

    public void setBeans(List<HomeBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    public void setItemClickListener(BaseRecyclerAdapter.OnItemClickListener<HomeBean> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAdapter.MyViewHolder holder, final int position) {
        // getIcon is used as a drawable resource id.
        holder.itemHomeListIcon.setImageResource(beans.get(position).getIcon());
        holder.itemHomeListTitle.setText(beans.get(position).getTitle());
        // A new click listener replaces the one left from the holder's previous row, and it uses
        // the position captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is read at click time, so a listener set after binding still receives
                // clicks.
                if (listener != null) {
                    listener.onItemClick(position, beans.get(position));
                }
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_list_icon)
        public ImageView itemHomeListIcon;
        @BindView(R.id.item_home_list_title)
        public TextView itemHomeListTitle;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor fills the @BindView fields once for each holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
