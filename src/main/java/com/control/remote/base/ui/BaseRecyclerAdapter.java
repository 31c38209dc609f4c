/*
 * Adapter base that places an optional header view before the data rows and an optional footer
 * view after them. getItemViewType marks the header position as type 1 and the last position as
 * type 2 when a footer exists. onCreateViewHolder wraps those views in empty holders, and
 * onBindViewHolder skips them and binds only data rows through bindItem, with the position shifted
 * back by one when a header exists. When the RecyclerView uses a GridLayoutManager, the header and
 * footer span the full width.
 */
package com.control.remote.base.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: RecyclerView 基类
 */

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseRecyclerViewHolder> {
    /**
     * Owned by the adapter; setData replaces its contents, not the list reference.
     */
    public List<T> data = new ArrayList<>();
    public OnItemClickListener<T> listener;
    public View headerView;
    public View footerView;

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T data);
    }

    public abstract void bindItem(BaseRecyclerViewHolder viewHolder, final int position);

    /**
     * Called for view type 0, and also for types 1 or 2 when the matching header or footer view is
     * null.
     */
    public abstract BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * 解决 Position 问题
     */
    public final int getRealPosition(BaseRecyclerViewHolder holder) {
        // With a header present, holder position 1 maps to data index 0.
        int position = holder.getPosition();
        return headerView != null ? position - 1 : position;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder viewHolder, final int i) {
        // Types 1 and 2 are the header and footer, which hold no data and are not bound.
        if (getItemViewType(i) == 1) {
            return;
        }
        if (getItemViewType(i) == 2) {
            return;
        }
        // Example: with a header, 3 items and no footer, positions 1 to 3 map to data indexes 0 to
        // 2.
        final int realPosition = getRealPosition(viewHolder);
        final T item = data.get(realPosition);
        bindItem(viewHolder, realPosition);
        if (listener != null) {
            // realPosition and item are captured at bind time, so a click reports the values from
            // the last bind of this row.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(realPosition, item);
                }
            });
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (headerView != null && viewType == 1) {
            return new HeaderViewHolder(headerView);
        } else if (footerView != null && viewType == 2) {
            return new FooterViewHolder(footerView);
        }
        return createItemViewHolder(viewGroup, viewType);
    }

    /**
     * A null list only empties the data; neither branch calls notifyDataSetChanged, so the caller
     * must refresh the view.
     */
    public void setData(List<T> list) {
        // 清空数据源
        if (list == null) {
            data.clear();
            return;
        }
        data.clear();
        data.addAll(list);
    }

    @Override
    public int getItemCount() {
        // Example: 5 items with both a header and a footer gives 7 rows.
        int count = data.size();
        if (headerView != null) {
            count++;
        }
        if (footerView != null) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a header and a footer with empty data gives a count of 2, with position 0 as
        // type 1 and position 1 as type 2.
        if (headerView != null && position == 0) {
            return 1;
        }
        // With a footer but no header and no data, the only row, at position 0, is the footer.
        if (footerView != null && position == getItemCount() - 1) {
            return 2;
        }
        return 0;
    }

    public void addHeaderView(View view) {
        headerView = view;
        // Reports one row inserted at position 0, which matches getItemCount only when no header
        // was set before.
        notifyItemInserted(0);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);

        RecyclerView.LayoutManager manager = rv.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // Header and footer rows take the whole span count, while data rows take one span
            // each; with a span count of 3, three data items share a line.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (getItemViewType(position) == 1) ? gridManager.getSpanCount() :
                            (getItemViewType(position) == 2) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    public class HeaderViewHolder extends BaseRecyclerViewHolder {

        public HeaderViewHolder(View headerView) {
            super(headerView);
        }

        @Override
        public void bindView(View view) {

        }
    }

    public class FooterViewHolder extends BaseRecyclerViewHolder {

        public FooterViewHolder(View footerView) {
            super(footerView);
        }

        @Override
        public void bindView(View view) {

        }
    }

    public abstract static class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

        public BaseRecyclerViewHolder(View itemView) {
            super(itemView);
            // bindView runs inside this constructor before a subclass's field initializers run, so
            // implementations should rely only on the view passed in.
            bindView(itemView);
        }

        public abstract void bindView(View view);
    }


    /**
     * Takes a raw listener type, so the item type is not checked when the listener is set.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
