/*
 * Recycler adapter that lists InfoBean entries with a rounded, center-cropped icon and a title,
 * and opens InfoDetailsActivity for the tapped entry. The list comes from the constructor and is
 * held by reference, so a caller that changes it must notify the adapter itself. Each bind resets
 * visibility so the icon and title show and the ad container stays hidden.
 */
package com.control.remote.controladapters.one;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.control.remote.R;
import com.control.remote.controlbeans.InfoBean;
import com.control.remote.controluis.activitys.two.InfoDetailsActivity;

import java.util.List;

public class InfoListAdapter extends RecyclerView.Adapter<InfoListAdapter.MyViewHolder> {

    /**
     * May be null, which counts as zero rows.
     */
    public List<InfoBean> infos;
    public Activity activity;

    public InfoListAdapter(Activity activity, List<InfoBean> infos) {
        this.activity = activity;
        this.infos = infos;
    }

    @Override
    public int getItemCount() {
        return infos == null ? 0 : infos.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_info_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Visibility is reset on every bind because recycled holders may carry state from an
        // earlier row.
        holder.ivInfoIcon.setVisibility(View.VISIBLE);
        holder.tvInfoTitle.setVisibility(View.VISIBLE);
        holder.flAdContainer.setVisibility(View.GONE);

        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.centerCrop().transform(new RoundedCorners(3));
        Glide.with(activity)
                .load(activity.getResources().getDrawable(infos.get(position).getIcon()))
                .apply(options)
                .into(holder.ivInfoIcon);

        holder.tvInfoTitle.setText(infos.get(position).getTitle());
        // The click uses the position captured at this bind, and putExtra accepts InfoBean only
        // because it is Parcelable or Serializable.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, InfoDetailsActivity.class);
                // The item is passed under InfoBean's simple class name, which InfoDetailsActivity
                // must read under the same key.
                intent.putExtra(InfoBean.class.getSimpleName(), infos.get(position));
                activity.startActivity(intent);
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_info_icon)
        public ImageView ivInfoIcon;
        @BindView(R.id.tv_info_title)
        public TextView tvInfoTitle;
        @BindView(R.id.fl_ad_container)
        public FrameLayout flAdContainer;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The generated binding fills ivInfoIcon, tvInfoTitle and flAdContainer when each
            // holder is built.
            ButterKnife.bind(this, itemView);
        }
    }

}
