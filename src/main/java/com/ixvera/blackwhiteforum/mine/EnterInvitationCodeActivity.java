/*
 * Binds an invitation code. The submit button first checks that the input is not empty, then posts
 * the code to the server. On a successful reply it toasts the server's message and closes the
 * screen.
 */
package com.ixvera.blackwhiteforum.mine;

import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.MineRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.mine.databinding.ActivityEnterInvitationCodeBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class EnterInvitationCodeActivity extends BaseStateActivity<ActivityEnterInvitationCodeBinding> {
    @Override
    protected void initViewsAndEvents() {
        initTitle("输入邀请码", Title.BLACK_TITLE);
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty input is reported by toasting the field's hint, and no request is sent.
                if (StringUtils.isEmpty(binding.etInput.getText().toString())){
                    toast(binding.etInput.getHint().toString());
                    return;
                }

                submite();
            }
        });
    }

    private void submite() {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/v1/userExtend/bindInvitation"))
                .addParam("inviteCode", binding.etInput.getText().toString())
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // Only a successful reply toasts the server's message and closes the
                        // screen. Otherwise the screen stays open with the entered code kept, so
                        // it can be edited and submitted again.
                        if (data.isSucc(true)) {
                            toast(data.msg);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
