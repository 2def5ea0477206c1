/*
 * Shows a rules text fetched from the server as HTML. The type extra selects both the title and
 * the config name that is requested. PayActivity opens this screen with its own type, which
 * reaches here as 5 or 6.
 */
package com.ixvera.blackwhiteforum.article;

import android.text.Html;

import com.ixvera.blackwhiteforum.article.databinding.ActivitySpeakingRuleBinding;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class SpeakingRuleActivity extends BaseStateActivity<ActivitySpeakingRuleBinding> {
    private int type;

    @Override
    protected void initViewsAndEvents() {
        // The default of 0 matches no branch in onReload, so no title is set and no request is
        // made.
        type = getIntent().getIntExtra("type", 0);
        showProgressView("");

    }

    @Override
    public void onReload() {
        super.onReload();
        // Mapping used here: 6 gives the reply rules, 9 the appeal rules and 5 the speaking rules.
        // Each one sets its title and then loads its config name.
        if (type == 6) {
            initTitle("回复规则", Title.BLACK_TITLE);
            config("replyRule");
        } else if (type == 9) {
            initTitle("上诉规则", Title.BLACK_TITLE);
            config("appealRule");
        } else if (type == 5){
            initTitle("发言规则", Title.BLACK_TITLE);
            config("speakingRule");
        }
    }

    /**
     * On success the returned HTML is rendered into the text view. On failure the content view is
     * still shown, empty, together with the error toast, so the loading state does not hang.
     */
    private void config(String configName) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/v1/config/getAgreement"))
                .addParam("configName", configName)
                .build().getAsync(new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> data) {
                        if (data.isSucc(true)) {
                            showContentView();
                            binding.tvContent.setText(Html.fromHtml(data.data));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        toast(msg);
                    }
                });
    }
}
