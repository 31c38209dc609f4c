/*
 * Collects feedback text and a contact from two input fields and hands the combined string to a
 * FeedbackPresenter. The presenter is created in initView and the loading dialog in initData. The
 * presenter then calls back through the FeedbackView methods to show and hide that dialog. Both
 * pieces of input are trimmed and must be non-empty before anything is sent.
 */
package com.control.remote.controluis.activitys.two;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDailog;
import com.control.remote.R;
import com.control.remote.base.ui.BaseActivity;

import unnamed.FeedbackPresenter;
import unnamed.FeedbackView;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackView {
    
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.edit_content)
    public EditText editContent;
    @BindView(R.id.edit_contact)
    public EditText editContact;
    @BindView(R.id.tv_btn_submit)
    public TextView tvBtnSubmit;
    public String content;
    public String contact;
    /**
     * Built in initData; showLoading and hideLoading check it for null so that they do nothing if
     * called before then.
     */
    public LoadingDailog loadingDialog;
    public String feedbackText;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        
        // The activity passes itself both as the Context and as the FeedbackView that receives the
        // presenter's callbacks.
        presenter=new FeedbackPresenter(this,this);
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText(R.string.feedback_suggestions);
        
        //初始化加载dialog
        LoadingDailog.Builder builder = new LoadingDailog.Builder(this);
        builder.setShowMessage(false);
        // The dialog can be closed by back or by tapping outside it, so a user can dismiss it
        // while a submit is still running.
        builder.setCancelable(true);
        builder.setCancelOutside(true);
        loadingDialog = builder.create();
    }

    /**
     * 处理事件
     */
    @OnClick({R.id.iv_back,R.id.tv_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_btn_submit:
                content = editContent.getText().toString().trim();
                contact = editContact.getText().toString().trim();
                // Content is checked before contact, so when both are blank only the content
                // prompt is shown.
                if (TextUtils.isEmpty(content)) {
                    showToast(getString(R.string.notify_not_feeling));
                    return;
                }
                if (TextUtils.isEmpty(contact)) {
                    showToast(getString(R.string.notify_not_contact));
                    return;
                }
                feedbackText = contact + ":" + content;
                if (presenter!=null){
                    tvBtnSubmit.setEnabled(true);
                    presenter.submit(feedbackText);
                }
                break;
        }
    }
    
        @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Keyboard hiding runs after super.onBackPressed, based on whether the content field is
        // the active input target.
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager.isActive(editContent)) {
            hideKeyboard(this);
        }
    }

    
        /**
         * getCurrentFocus returns null when no view has focus; the catch swallows the resulting
         * NullPointerException along with any other failure.
         */
        public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {// ignore
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog!=null){
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Checking isShowing avoids dismissing a dialog that was never shown or is already closed.
        if (loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess() {
        
    }

    @Override
    public void onError(String msg) {
        
    }
}
