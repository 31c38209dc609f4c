/*
 * Lets the user pick a brand for one remote-control category, then opens that category's detail
 * screen with only the chosen brand. initData reads the ConstrolDataBean from the intent, builds a
 * three-column hot-brand grid as a header of the main brand list, and wires the listeners. A tap
 * on either list calls onBrandSelected. That method either opens the detail screen directly or
 * routes through the lock dialog and showRewardAd/loadRewardAd. The ad callbacks finish through
 * dismissLockAndOpenDetail, which reads the brand held in selectedBrand.
 */
package com.control.remote.controluis.activitys.two;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.theone.interfaces.common.admodel.AdConfigs;
import com.control.remote.R;
import com.control.remote.base.ui.BaseActivity;
import com.control.remote.base.ui.BaseRecyclerAdapter;
import com.control.remote.controladapters.two.HotSelectBrandAdapter;
import com.control.remote.controladapters.two.SelectBrandAdapter;
import com.control.remote.controlbeans.remoteControl.SortedBrandListBean;
import com.control.remote.controlbeans.remoteControl.api.BrandListBean;
import com.control.remote.controlbeans.remoteControl.api.ConstrolDataBean;
import com.control.remote.controluis.activitys.three.ControlACDetailsActivity;
import com.control.remote.controluis.activitys.three.ControlEFDetailsActivity;
import com.control.remote.controluis.activitys.three.ControlTVDetailsActivity;
import com.control.remote.controluis.dialogs.MyVideoLockDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdDisplayHelper;
import unnamed.BrandUtils;
import unnamed.EventReporter;
import unnamed.RemoteControlHolder;

public class SelectBrandActivity extends BaseActivity {

    @BindView(R.id.tv_title_back)
    public ImageView tvTitleBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.edit_search_brand)
    public EditText etSelectBrandSearch;
    @BindView(R.id.rv_brand_letter)
    public RecyclerView rvBrandLetter;

    @BindView(R.id.ll_select_brand_root)
    public LinearLayout selectBrandRoot;

    /**
     * Set from the intent in initData; every other method dereferences it without a null check.
     */
    public ConstrolDataBean controlData;
    /**
     * Full brand list grouped by pinyin; restored into the adapter whenever the search text
     * becomes empty.
     */
    public List<SortedBrandListBean> sortedBrandList = new ArrayList<>();
    public List<BrandListBean> hotBrandList = new ArrayList<>();

    public SelectBrandAdapter brandAdapter;
    public HotSelectBrandAdapter hotBrandAdapter;
    /**
     * Starts at 0, so the first loadRewardAd call always passes the 2000 ms throttle.
     */
    public long lastAdRequestTime = 0;

    public MyVideoLockDialog videoLockDialog;
    /**
     * Stored before any dialog or ad, because the ad callbacks have no brand argument and reopen
     * this one.
     */
    public BrandListBean selectedBrand;

    public static String typeTitleKey = "typeTitle";

    /**
     * Three outcomes, depending on the ad config: open directly, show the lock dialog first (type
     * 0 or 2), or go straight to the ad (any other type). Calling showRewardAd with a null label
     * skips the analytics event.
     */
    public final void onBrandSelected ( BrandListBean brand ) {
        selectedBrand = brand;
        boolean adEnabled = AdConfigs.getInstance ().isAdConfigsDisplay ( "brand_list_rewarded_video_ad" );
        if ( adEnabled ) {
            int type = AdConfigs.getInstance ().getAdConfigsType ( "brand_list_rewarded_video_ad" );
            boolean showDialog = ( type == 0 || type == 2 );
            if ( showDialog ) {
                showVideoLockDialog ();
            } else {
                String brandCode = controlData.getCode ();
                showRewardAd ( brandCode, null );
            }
        } else {
            openBrandDetail ( brand );
        }
    }


    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText( R.string.select_brand_title );

        // The activity must be started with a ConstrolDataBean stored under its simple class name;
        // without it the next getCode call fails.
        controlData = getIntent().getParcelableExtra(ConstrolDataBean.class.getSimpleName());
        getIntent().getStringExtra(typeTitleKey);
        //fill data
        String controlCode = controlData.getCode();
        //Branddata
        List<BrandListBean> brandList = controlData.getBrandList();
        // The list is passed to BrandUtils and then stored back, so later reads of getBrandList
        // see whatever fillBrands left in it.
        BrandUtils.fillBrands(controlCode, brandList);
        controlData.setBrandList(brandList);
        //热门品牌
        hotBrandList = BrandUtils.filterBrandsByKey(controlData.getCode(), controlData.getBrandList());

        //header --- Popular brands
        View headerView = LayoutInflater.from(selectBrandRoot.getContext()).inflate(R.layout.layout_select_brand_header, selectBrandRoot, false);
        // The header is inflated against selectBrandRoot without attaching, so it gets proper
        // layout params. It is then added to the main adapter, which makes the hot grid scroll
        // with the main list.
        RecyclerView rvHotBrand = headerView.findViewById (R.id.rv_hot_brand);
        hotBrandAdapter = new HotSelectBrandAdapter ( this );
        hotBrandAdapter.setData ( hotBrandList );
        rvHotBrand.setLayoutManager ( new GridLayoutManager ( this, 3 ) );
        rvHotBrand.setAdapter ( hotBrandAdapter );

        //primary
        sortedBrandList = BrandUtils.groupBrandsByPinyin(controlData.getBrandList());
        rvBrandLetter.setLayoutManager ( new LinearLayoutManager ( this ) );
        brandAdapter = new SelectBrandAdapter ( this );
        brandAdapter.addHeaderView ( headerView );
        brandAdapter.setData ( sortedBrandList );
        rvBrandLetter.setAdapter ( brandAdapter );
        setListeners ();
    }
    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before the activity finishes, while the search field is still
        // bound.
        hideKeyboard();
        super.onBackPressed();
    }

    @OnClick ( { R.id.tv_title_back, R.id.tv_title } )
    public void onViewClicked ( View view ) {
        int id = view.getId ();
        // The title view is bound to this handler too, but only the back button acts.
        if (id == R.id.tv_title_back) {
            onBackPressed ();
        }
    }


    public final void openBrandDetail(BrandListBean brand) {
        // The detail screen gets a copy of the category holding just this one brand, not the full
        // list.
        List<BrandListBean> submitBrandList = new ArrayList<>();
        submitBrandList.add(brand);

        ConstrolDataBean selectedData = new ConstrolDataBean(
                controlData.getId(),
                controlData.getCode(),
                controlData.getName(),
                submitBrandList
        );

        Bundle bundle = new Bundle();
        bundle.putBoolean("isAddData", true);
        bundle.putParcelable(ConstrolDataBean.class.getSimpleName(), selectedData);

        // Cleared before the detail screen starts, so it does not reuse a previously held control.
        RemoteControlHolder.currentControl = null;

        // A code matching none of the three cases starts no screen, but the keyboard is still
        // hidden.
        switch (controlData.getCode()) {
            case "d_HKT":
                startActivity(ControlACDetailsActivity.class, bundle);
                break;
            case "d_HFS":
                startActivity(ControlEFDetailsActivity.class, bundle);
                break;
            case "d_HTV":
                startActivity(ControlTVDetailsActivity.class, bundle);
                break;
        }

        hideKeyboard();
    }

    public final void hideKeyboard() {
        // Null after the binding is cleared, so hideKeyboard does nothing then.
        if (etSelectBrandSearch != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etSelectBrandSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_brand;
    }

    public final void setListeners() {
//        热门
        hotBrandAdapter.setOnItemClickListener ( new BaseRecyclerAdapter.OnItemClickListener<BrandListBean> () {
            @Override
            public void onItemClick ( int position, BrandListBean data ) {
                onBrandSelected ( data );
            }
        } );
//        主要
        brandAdapter.setItemBodyItemClickListener ( new BaseRecyclerAdapter.OnItemClickListener<BrandListBean> () {
            @Override
            public void onItemClick ( int position, BrandListBean data ) {
                onBrandSelected ( data );
            }
        } );
//        搜索
        etSelectBrandSearch.addTextChangedListener ( new TextWatcher () {
            @Override
            public void beforeTextChanged ( CharSequence s, int start, int count, int after ) {
            }

            @Override
            public void onTextChanged ( CharSequence s, int start, int before, int count ) {
                // An empty query restores the full grouped list rather than filtering.
                if ( TextUtils.isEmpty ( s ) ) {
                    brandAdapter.setData ( sortedBrandList );
                } else {
                    List<BrandListBean> searchResult = new ArrayList<> ();
                    for ( BrandListBean item : controlData.getBrandList () ) {
                        // A brand matches on a case-sensitive name substring, or else on the query
                        // upper-cased against its pinyin. For example, typing "ge" checks the
                        // pinyin for "GE".
                        if ( item.getName ().contains ( s ) ) {
                            searchResult.add ( item );
                        } else {
                            if ( item.getPinYin ().contains ( s.toString ().toUpperCase () ) ) {
                                searchResult.add ( item );
                            }
                        }
                    }
                    brandAdapter.setData ( BrandUtils.groupBrandsByPinyin ( searchResult ) );
                }
                // setData alone is followed by a full refresh here, so the adapter redraws after
                // every keystroke.
                brandAdapter.notifyDataSetChanged ();
            }

            @Override
            public void afterTextChanged ( Editable s ) {
            }
        } );
    }

    /**
     * The label only decides whether an analytics event is sent. Every one of the three known
     * codes still loads the ad, and an unknown code loads nothing.
     */
    public final void showRewardAd(String controlCode,String label) {
        String reportT = "";
        switch (controlCode) {
            case "d_HKT": // 空调品牌号;
                if(!TextUtils.isEmpty(label)) {
                    reportT = "空调品牌解锁弹框的" + label;
                    EventReporter.onEvent( this, "R008", reportT);
                }
                loadRewardAd("YOUR_REWARDED_VIDEO_AD_ID", "YOUR_FULL_SCREEN_VIDEO_AD_ID");
                break;

            case "d_HTV": // 电视品牌号
                if(!TextUtils.isEmpty(label)) {
                    reportT = "电视品牌解锁弹框的" + label;
                    EventReporter.onEvent( this, "R008",reportT);
                }
                loadRewardAd("YOUR_REWARDED_VIDEO_AD_ID", "YOUR_FULL_SCREEN_VIDEO_AD_ID");
                break;
            case "d_HFS": // 风扇品牌号
                if(!TextUtils.isEmpty(label)) {
                    reportT = "风扇品牌解锁弹框的" + label;
                    EventReporter.onEvent( this, "R008",reportT);
                }
                loadRewardAd("YOUR_REWARDED_VIDEO_AD_ID", "YOUR_FULL_SCREEN_VIDEO_AD_ID");
                break;
            default:
                break;
        }
    }
    public final void loadRewardAd(String rewardedAdId, String interstitialAdId) {
        long currentTime = System.currentTimeMillis ();
        // Calls less than 2000 ms apart are dropped. With a request at t=10000, a second one at
        // t=11500 returns here, and one at t=12000 proceeds.
        if ( currentTime - lastAdRequestTime < 2000 ) {
            return;
        }
        lastAdRequestTime = currentTime;
        int advType = AdConfigs.getInstance ().getAdConfigsType ( "brand_list_rewarded_video_ad" );
        // Types 0 and 1 use the rewarded video and open the brand only when the callback reports
        // success. Any other type uses the full-screen video and opens the brand whatever the
        // result.
        if ( advType == 0 || advType == 1 ) {
            AdDisplayHelper.showRewardVideo ( this, rewardedAdId, new AdDisplayHelper.AdResultCallback () {
                @Override
                public void onResult ( boolean success ) {
                    if ( success ) {
                        dismissLockAndOpenDetail ();
                    }
                }
            } );
        } else  {
            AdDisplayHelper.showFullScreenVideo ( this, interstitialAdId, new AdDisplayHelper.AdResultCallback () {
                @Override
                public void onResult ( boolean success ) {
                    dismissLockAndOpenDetail ();
                }
            } );
        }
    }



    public final void showVideoLockDialog() {
        // The dialog is created once and reused, but its listener is replaced on every show.
        if ( videoLockDialog == null ) {
            videoLockDialog = new MyVideoLockDialog ( this, getString ( R.string.dialog_video_lock_brand ) );
        }

        // Both unlocking and dismissing lead to showRewardAd, differing only in the reported
        // label. Dismissing therefore also proceeds to the ad.
        videoLockDialog.setListener ( new MyVideoLockDialog.VideoLockListener () {
            @Override
            public void onLockClick() {
                String typeT = controlData.getCode ();
                showRewardAd(typeT,"立即解锁点击次数");
            }

            @Override
            public void onDismiss() {
                String typeT = controlData.getCode ();
                showRewardAd(typeT,"取消次数");
            }
        } );


        // Logs one display event per known category code before the dialog appears.
        String controlCode = controlData.getCode ();
        String typeT = "";
        switch (controlCode) {
            case "d_HKT": // 空调品牌号
                typeT = "空调品牌解锁弹框的展示次数";
                EventReporter.onEvent( this, "R008",typeT);
                break;

            case "d_HTV": // 电视品牌号
                typeT = "电视品牌解锁弹框的展示次数";
                EventReporter.onEvent( this, "R008",typeT);
                break;

            case "d_HFS": // 风扇品牌号
                typeT = "风扇品牌解锁弹框的展示次数";
                EventReporter.onEvent( this, "R008",typeT);
                break;

            default:
                break;
        }
        videoLockDialog.show ();
    }

    public final void dismissLockAndOpenDetail() {
        // Null when the ad path was reached without the dialog (config types other than 0 and 2).
        if ( videoLockDialog != null ) {
            videoLockDialog.dismiss ();
        }
        if ( selectedBrand != null ) {
            openBrandDetail ( selectedBrand );
        }
    }
}
