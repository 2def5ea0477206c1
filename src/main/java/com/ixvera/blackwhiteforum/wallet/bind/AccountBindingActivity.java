/*
 * Shows the user's payout account bindings and opens the Alipay, WeChat or bank-card binding
 * screen. Each screen is given the BindModel fetched from queryAccount under the key "data". The
 * model is fetched again in onRestart, so coming back from a binding screen refreshes what is
 * passed on the next tap.
 */
package com.ixvera.blackwhiteforum.wallet.bind;

import android.os.Bundle;
import android.view.View;

import com.ixvera.blackwhiteforum.WalletRequestApi;
import com.ixvera.blackwhiteforum.wallet.R;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.wallet.bind.model.BindModel;
import com.ixvera.blackwhiteforum.wallet.databinding.ActivityAccountBindingBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class AccountBindingActivity extends BaseStateActivity<ActivityAccountBindingBinding> {

    /**
     * Stays null until queryAccount succeeds. A tap before then passes null, which
     * BindAlipayActivity handles by skipping its prefill.
     */
    private BindModel data;
    @Override
    protected void initViewsAndEvents() {
        initTitle("账号绑定", Title.BLACK_TITLE);

        binding.tvAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",data);
                openActivity(BindAlipayActivity.class,bundle);
            }
        });

        binding.tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",data);
                openActivity(BindWeChatActivity.class,bundle);
            }
        });

        binding.tvBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",data);
                openActivity(BindBankCardActivity.class,bundle);
            }
        });

        showProgressView("");
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity).setUrl(WalletRequestApi.getUrl("/api/v1/account/queryAccount")).build()
                .getAsync(new ICallback<MyBaseResponse<BindModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<BindModel> data) {
                        if(data.isSucc()){
                            showContentView();
                            // The model is stored only on success. On a failure the previously
                            // fetched model, or null, stays in place.
                            AccountBindingActivity.this.data =data.data;
                        } else {
                            // A non-success response replaces the content with an empty view
                            // carrying the server message.
                            showEmptyView(data.msg, R.mipmap.ic_logo);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showEmptyView(msg, R.mipmap.ic_logo);
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading here picks up a binding just saved in a child screen, which finishes back to
        // this one on success.
        onReload();
    }
}
