/*
 * Drives a RecyclerView of locally saved remote controls followed by a single footer row.
 * getItemCount pads the control count so the footer is always the last position. getItemViewType
 * marks that position 8192 and every other position 4096, and onCreateViewHolder and
 * onBindViewHolder branch on that type to build either a control cell or the footer. The footer
 * holds sound and vibration toggles stored through PreferenceUtils, links that start
 * FeedbackActivity or WebviewActivity, a clipboard copy action and a FooterClickListener hook.
 * setData refills the list without notifying the adapter, so the caller must refresh it
 * afterwards.
 */
package com.control.remote.controladapters.one;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.theone.interfaces.common.admodel.PreAdConfigs;
import com.control.remote.base.ui.BaseRecyclerAdapter;
import com.control.remote.controlbeans.db.remoteControl.LocalRemoteControlBean;
import com.control.remote.controluis.activitys.WebviewActivity;
import com.control.remote.controluis.activitys.two.FeedbackActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtils;
import unnamed.PreferenceUtils;
import unnamed.VibrateHelper;
import unnamed.ClickSoundHelper;

public class MineLocalControlListAdapter extends RecyclerView.Adapter<MineLocalControlListAdapter.ControlViewHolder> {
    public Context context;
    /**
     * Raw listener type; it is given the tapped position and the LocalRemoteControlBean at that
     * position.
     */
    public BaseRecyclerAdapter.OnItemClickListener itemClickListener;
    /**
     * setData refills this list in place rather than replacing it, and getItemCount and
     * getItemViewType read its size directly.
     */
    public List<LocalRemoteControlBean> beans = new ArrayList<>();
    public FooterClickListener footerClickListener;

    public MineLocalControlListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ControlViewHolder holder, int position) {
        if (holder.getItemViewType() == 4096) {
            // A control-type position past the end of beans is the padding cell that getItemCount
            // adds for an odd count. It is bound invisible so its slot stays empty.
            if (position >= beans.size()) {
                holder.itemView.setVisibility(View.INVISIBLE);
                return;
            }
            // A recycled holder may last have been used as the invisible padding cell, so
            // visibility is restored before a real control is bound.
            holder.itemView.setVisibility(View.VISIBLE);
            LocalRemoteControlBean bean = beans.get(position);
            // 设置类型
            if (bean.getControlDataBeanCode().equals("d_HKT")) {
                holder.typeIcon.setImageResource(2131492936);
                holder.typeText.setText(2131624015);
            } else if (bean.getControlDataBeanCode().equals("d_HFS")) {
                holder.typeIcon.setImageResource(2131492937);
                holder.typeText.setText(2131624016);
            } else if (bean.getControlDataBeanCode().equals("d_HTV")) {
                holder.typeIcon.setImageResource(2131492938);
                holder.typeText.setText(2131624017);
            }

            // 设置电源
            if (bean.isPowerOpen()) {
                holder.powerIcon.setImageResource(2131492911);
                holder.powerText.setText(2131624021);
            } else {
                holder.powerIcon.setImageResource(2131492910);
                holder.powerText.setText(2131624020);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, beans.get(position));
                    }
                }
            });
        } else {
            // getItemCount returns 1 only when beans is null or empty, so the footer shows its
            // empty-state layout exactly then.
            if (getItemCount() == 1) {
                holder.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                holder.emptyLayout.setVisibility(View.GONE);
            }
            // With nothing stored, sound reads as off and vibration reads as on. Both icons are
            // re-read from preferences each time the footer is bound.
            if (PreferenceUtils.getBoolean(context, "isOPenVolume", false)) {
                holder.volumeIcon.setImageResource(2131492935);
            } else {
                holder.volumeIcon.setImageResource(2131492934);
            }
            if (PreferenceUtils.getBoolean(context, "isOPenVibrate", true)) {
                holder.vibrateIcon.setImageResource(2131492935);
            } else {
                holder.vibrateIcon.setImageResource(2131492934);
            }
            holder.volumeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //控制声音
                    if (PreferenceUtils.getBoolean(context, "isOPenVolume", false)) {
                        PreferenceUtils.putBoolean(context, "isOPenVolume", false);
                        holder.volumeIcon.setImageResource(2131492934);
                    } else {
                        PreferenceUtils.putBoolean(context, "isOPenVolume", true);
                        holder.volumeIcon.setImageResource(2131492935);
                    }
                    ClickSoundHelper.playSound(context);
                }
            });

            holder.vibrateIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //控制震动
                    if (!VibrateHelper.hasVibrator(context)) {
                        return;
                    }
                    if (PreferenceUtils.getBoolean(context, "isOPenVibrate", true)) {
                        PreferenceUtils.putBoolean(context, "isOPenVibrate", false);
                        holder.vibrateIcon.setImageResource(2131492934);
                    } else {
                        PreferenceUtils.putBoolean(context, "isOPenVibrate", true);
                        holder.vibrateIcon.setImageResource(2131492935);
                    }
                    VibrateHelper.vibrate(context);
                }
            });

            holder.itemView.findViewById(2131231489).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, FeedbackActivity.class));
                }
            });

            holder.itemView.findViewById(2131231497).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, WebviewActivity.class);
                    // The page URL is the PreAdConfigs value under "user_agreement_url", with a
                    // string resource passed as the default.
                    intent.putExtra("url", PreAdConfigs.getInstance().getValue("user_agreement_url", context.getString(2131624155)));
                    intent.putExtra("title", context.getString(2131624075));
                    context.startActivity(intent);
                }
            });
            holder.itemView.findViewById(2131231494).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, WebviewActivity.class);
                    // Same pattern as the agreement link, using the "private_url" key and its own
                    // default and title resources.
                    intent.putExtra("url", PreAdConfigs.getInstance().getValue("private_url", context.getString(2131624078)));
                    intent.putExtra("title", context.getString(2131624077));
                    context.startActivity(intent);
                }
            });
            holder.itemView.findViewById(2131231686).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cmb != null) {
                        String descString = context.getString(2131623990);
                        // Copies the part of the string resource after its first newline, that is,
                        // the second line, and then shows a confirmation toast.
                        String s = descString.split("\\n")[1];
                        if (s != null) {
                            cmb.setText(context.getString(2131623990).split("\\n")[1]);
                            ToastUtils.show(context.getString(2131623992));
                        }
                    }
                }
            });
            holder.itemView.findViewById(2131231682).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The screen hosting this adapter handles this footer tap through
                    // setFooterClickListener.
                    if (footerClickListener != null) {
                        footerClickListener.onFooterClick();
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ControlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type inflates its own layout, but both are wrapped in the same
        // ControlViewHolder.
        if (viewType == 4096) {
            return new ControlViewHolder(LayoutInflater.from(context).inflate(2131427422, parent, false));
        } else {
            return new ControlViewHolder(LayoutInflater.from(context).inflate(2131427567, parent, false));
        }
    }

    public void setFooterClickListener(FooterClickListener listener) {
        this.footerClickListener = listener;
    }

    /**
     * A null list empties the adapter. Otherwise the elements are copied into beans, so later
     * changes to the caller's list do not show here.
     */
    public void setData(List<LocalRemoteControlBean> list) {
        if (list == null) {
            beans.clear();
            return;
        }
        beans.clear();
        beans.addAll(list);
    }

    // An odd number of controls gets one empty cell so the footer starts on its own row
    @Override
    public int getItemCount() {
        if (beans == null) {
            return 1;
        } else {
            // Worked example: 4 beans give 5 items, with the footer at position 4. 3 beans also
            // give 5 items, with padding at position 3 and the footer at position 4.
            if (beans.size() % 2 == 0) {
                return beans.size() + 1;
            } else {
                return beans.size() + 2;
            }
        }
    }

    // 8192 is the footer, 4096 a control item
    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer. When beans is empty, that is position 0.
        if (getItemCount() == position + 1) {
            return 8192;
        }
        return 4096;
    }

    public void setItemClickListener(BaseRecyclerAdapter.OnItemClickListener<LocalRemoteControlBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ControlViewHolder extends RecyclerView.ViewHolder {
        public ImageView typeIcon;
        public TextView typeText;
        public ImageView powerIcon, vibrateIcon, volumeIcon;
        public TextView powerText;
        public LinearLayout emptyLayout;

        /**
         * Every field from both layouts is looked up here. A view that the inflated layout lacks
         * comes back null, so footer holders have no type or power views and control holders have
         * no toggle or empty-state views.
         */
        public ControlViewHolder(@NonNull final View itemView) {
            super(itemView);
            typeIcon = itemView.findViewById(2131230922);
            typeText = itemView.findViewById(2131231717);
            powerIcon = itemView.findViewById(2131230901);
            powerText = itemView.findViewById(2131231694);
            volumeIcon = itemView.findViewById(2131230932);
            vibrateIcon = itemView.findViewById(2131230931);
            emptyLayout = itemView.findViewById(2131231501);
        }
    }

    /**
     * Set through setFooterClickListener. While it is null, taps on that footer view are ignored.
     */
    public interface FooterClickListener {
        public void onFooterClick();
    }
}
