/*
 * Walks the user through account cancellation over three panels shown in turn: a start panel, a
 * panel to pick or write a reason, and a check panel whose confirm button asks once more in a
 * dialog before the cancellation request is posted. The reason list is built locally when the
 * screen opens, while an agreement request is sent alongside it. The submit request carries the
 * chosen item's aid and the text in the write box. Once the server accepts it, a dialog offers
 * either going back to the main screen or logging out and opening login.
 */
package com.ixvera.blackwhiteforum.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.blackwhiteforum.SettingsRequestApi;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.interfaces.IDialogListener;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.settings.adapter.ClearReasonAdapter;
import com.ixvera.blackwhiteforum.settings.bean.ClearReasonBean;
import com.ixvera.blackwhiteforum.settings.databinding.ActivityClearAccountBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ClearAccountActivity extends BaseActivity<ActivityClearAccountBinding> {
    private String mReason;
    /**
     * Sent as cancelType. It is set to the first reason's aid (1) when the list is built and
     * changes on each tap of a reason item.
     */
    private int aid;
    private ClearReasonAdapter mAdapter;
    private String reason;
    private String rule;

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_Account_cancellation));
        binding.rcvReason.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ClearReasonAdapter();
        binding.rcvReason.setAdapter(mAdapter);
        binding.llWriteOther.setVisibility(View.VISIBLE);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item's aid is always taken. Picking the item whose name equals the str_other
                // resource keeps the write box text for the user's own reason. Any other pick
                // stores its name and empties the box, so the reason sent is empty unless the user
                // types again.
                ClearReasonBean bean = mAdapter.getData().get(position);
                aid = bean.aid;
                if (TextUtils.equals(getString(R.string.str_other), bean.name)) {
                    mReason = "";
                } else {
                    mReason = bean.name;
                    binding.edWriteReason.setText("");
                }
                // Moves the adapter's selection highlight to the tapped row.
                mAdapter.setSelect(position);
            }
        });
        // Must run after mAdapter is created, because it fills the adapter and reads the first
        // item's aid.
        getClearAccountData();

        binding.tvStartWriteClear.setOnClickListener(this);

        binding.tvCheckOk.setOnClickListener(this);
        binding.tvCheckCancel.setOnClickListener(this);

        binding.tvWriteNext.setOnClickListener(this);



    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void onClickEvent(View view) {
        int viewID = view.getId();
        // Each button moves one panel on. Start shows the write panel. Next copies the typed text
        // into reason and shows the check panel. Confirm asks again in a dialog. Cancel closes the
        // screen without sending any request.
        if (viewID == R.id.tv_start_write_clear) {
            binding.llStartClear.setVisibility(View.GONE);
            binding.llWriteClear.setVisibility(View.VISIBLE);
        } else if (viewID == R.id.tv_write_next) {
            reason = binding.edWriteReason.getText().toString();
            binding.llWriteClear.setVisibility(View.GONE);
            binding.llCheckClear.setVisibility(View.VISIBLE);
        } else if (viewID == R.id.tv_check_ok) {
            twoButtonDialog().show(getString(R.string.str_Please_confirm_again_that_you_have_understood_the_logout_risk_and_want_to_continue_with_this_operation), getString(R.string.str_cancel), getString(R.string.str_confirm), new IDialogListener() {
                @Override
                public void leftClick() {

                }

                @Override
                public void rightClick() {
                    // Only the dialog's right button sends the request; the left one does nothing
                    // here.
                    submitClearAccount();
                }
            });

        } else if (viewID == R.id.tv_check_cancel) {
            finish();
        }

    }

    //注销协议与注销原因
    public void getClearAccountData() {
        // The reason list below is built right away, whether or not this request succeeds.
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/config/getAgreement"))
                .addParam("configName", "removeAccount")
                .build()
                .getAsync(new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> data) {
                        data.isSucc();
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
        List<ClearReasonBean> list = new ArrayList<>();
        list.add(new ClearReasonBean(true, "多账号，释放手机号", 1));
        list.add(new ClearReasonBean(false, "不想用了", 2));
        list.add(new ClearReasonBean(false, "其他", 3));
        // Matches the first item being created selected, so submitting without a tap sends
        // cancelType 1.
        aid = list.get(0).aid;
        mAdapter.setNewInstance(list);
    }

    //注销账号
    public void submitClearAccount() {
        // reason is read from the write box at the moment of submitting. A failed request shows
        // nothing to the user.
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/user/cancelApply"))
                .addParam("reason", binding.edWriteReason.getText().toString())
                .addParam("cancelType", aid)
                .build()
                .postAsync(true, new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Only a successful response opens the result dialog; any other response
                        // is ignored.
                        if (data.isSucc()) {
                            twoButtonDialog().show("申请注销成功", "我们工作人员将会在7个工作日内对您的账号进行审核，审核通过后，账号将会被注销，请知悉", "取消",
                                    "退出登录", new IDialogListener() {
                                        @Override
                                        public void leftClick() {
                                            // All activities are finished first, so the routed
                                            // main screen is not stacked on old ones.
                                            AppManager.getAppManager().finishAllActivity();
                                            routeActivity("/main/main");
                                        }

                                        @Override
                                        public void rightClick() {
                                            // Logout runs before the stack is cleared. Main is
                                            // routed before login, so login opens on top of main.
                                            AccountManger.getInstance().logout();
                                            AppManager.getAppManager().finishAllActivity();
                                            routeActivity("/main/main");
                                            routeActivity("/login/login");
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
