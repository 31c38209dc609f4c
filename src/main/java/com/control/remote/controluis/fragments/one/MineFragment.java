/*
 * Mine tab listing the remote controls saved on the device, in a two-column grid with a full-width
 * footer. initView creates the adapter, loads the saved controls through InfraredDbHelper, wires
 * item and footer clicks, then registers with EventBus, and onDestroy unregisters and releases
 * ClickSoundHelper. A tap stores the chosen control in RemoteControlHolder.currentControl and
 * opens the TV, fan or AC detail screen by its device code, while a matchInfraredCodeSuccess bus
 * message reloads the list.
 */
package com.control.remote.controluis.fragments.one;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.control.remote.R;
import com.control.remote.base.ui.BaseFragment;
import com.control.remote.base.ui.BaseRecyclerAdapter;
import com.control.remote.controladapters.one.MineLocalControlListAdapter;
import com.control.remote.controlbeans.db.remoteControl.LocalRemoteControlBean;
import com.control.remote.controlbeans.eventbus.EventBusMessage;
import com.control.remote.controlbeans.remoteControl.api.ConstrolDataBean;
import com.control.remote.controluis.activitys.one.MainActivity;
import com.control.remote.controluis.activitys.three.ControlACDetailsActivity;
import com.control.remote.controluis.activitys.three.ControlEFDetailsActivity;
import com.control.remote.controluis.activitys.three.ControlTVDetailsActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ClickSoundHelper;
import unnamed.InfraredDbHelper;
import unnamed.RemoteControlHolder;

/**
 * 我的
 */

public class MineFragment extends BaseFragment
{


    @BindView(R.id.rv_list_mine)
    RecyclerView rvListMine;

    @BindView(R.id.ll_main_mine)
    ViewGroup parent;

    private MineLocalControlListAdapter localControlAdapter;
    /**
     * Replaced on each reload from the database and handed to the adapter.
     */
    private List<LocalRemoteControlBean> localControlList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        initRecyclerView();
        loadLocalControls();
        initItemListeners();
        // The check avoids registering twice if initView runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initItemListeners() {
        localControlAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<LocalRemoteControlBean>() {
            @Override
            public void onItemClick(int position, LocalRemoteControlBean control) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAddData", false);
                // isAddData false with a null ConstrolDataBean opens the detail screen for an
                // existing control instead of a new one.
                bundle.putParcelable(ConstrolDataBean.class.getSimpleName(), null);

                // The detail screen receives the control through this static holder, not through
                // the bundle, so it must be set before the activity starts.
                RemoteControlHolder.currentControl = control;
                // Controls whose code is none of the three device codes open nothing.
                switch (control.getControlDataBeanCode()) {
                    case "d_HFS": {
                        // 跳转到风扇控制页面
                        startActivity(ControlEFDetailsActivity.class, bundle);
                        break;
                    }
                    case "d_HTV": {
                        startActivity(ControlTVDetailsActivity.class, bundle);
                        break;
                    }
                    case "d_HKT": {
                        startActivity(ControlACDetailsActivity.class, bundle);
                        break;
                    }
                }
            }
        });

        // Assumes the host is MainActivity, since the click casts getActivity to it to switch to
        // the home tab.
        localControlAdapter.setFooterClickListener(new MineLocalControlListAdapter.FooterClickListener() {
            @Override
            public void onFooterClick() {
                ((MainActivity) getActivity()).selectHomeTab();
            }
        });
    }

    private void loadLocalControls() {
        // Reads the saved controls again each time, so new matches show up after a reload.
        localControlList = InfraredDbHelper.getLocalRemoteControls(getContext());
        localControlAdapter.setData(localControlList);
        localControlAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        localControlAdapter = new MineLocalControlListAdapter(getContext());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 8192 marks the footer, which spans both columns; every other item
                // spans one, giving two per row.
                if (localControlAdapter.getItemViewType(position) == 8192) {
                    return 2;  // Footer 占两列
                }
                return 1;  // 普通项占一列
            }
        });

        rvListMine.setLayoutManager(gridLayoutManager);
        rvListMine.setAdapter(localControlAdapter);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Released on destroy, after super.onDestroy has run.
        ClickSoundHelper.release();

        // Unregistering here ends the subscription begun in initView, so no messages reach a
        // destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only rebinds the current list; it does not reread the database, which happens on the bus
        // message.
        if (localControlAdapter != null) {
            localControlAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Delivered on the main thread, so loadLocalControls can touch the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusMessage busMessage) {
        // Every other message text is ignored.
        if (busMessage.getMessage().equals("matchInfraredCodeSuccess")) {
            loadLocalControls();
        }
    }


}
