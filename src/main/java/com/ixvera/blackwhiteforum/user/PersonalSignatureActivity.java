/*
 * Screen for editing the personal signature. It is prefilled from the "message" intent extra and
 * shows a live "length/50" counter. Saving posts the trimmed text to the server. On success it
 * returns the text to the caller as the "sign" extra with RESULT_OK.
 */
package com.ixvera.blackwhiteforum.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.UserRequestApi;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.user.databinding.ActivityPersonalSignatureBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

/**
 * 类描述：个性签名
 */
public class PersonalSignatureActivity extends BaseActivity<ActivityPersonalSignatureBinding> {

    @Override
    protected void initViewsAndEvents() {
        ((LinearLayout.LayoutParams) binding.rlTitleBar.getLayoutParams()).topMargin = StatusBarUtils.getStatusBarHeight(mActivity);
        String content = getIntent().getStringExtra("message");
        binding.etInput.setText(content);
        // Only non-empty text gets the cursor moved to its end and the counter set. For empty text
        // the counter keeps its layout value.
        if (!StringUtils.isEmpty(content)) {
            binding.etInput.setSelection(content.length());
            // Needed because the TextWatcher is attached after setText, so it does not fire for
            // the initial text. Example: "hello" shows "5/50".
            binding.tvIndex.setText(content.length() + "/50");
        }
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalSignatureActivity.this.finish();
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Counts the untrimmed text, including spaces, while save sends the trimmed
                // version.
                binding.tvIndex.setText(text.length() + "/50");
            }
        });
    }

    public void save() {
        // Trimmed first, so input made only of spaces counts as empty and is not sent.
        String trim = binding.etInput.getText().toString().trim();
        if (StringUtils.isEmpty(trim)) {
            // Reuses the input's hint text as the prompt shown when nothing was entered.
            toast(binding.etInput.getHint().toString());
        } else {
            ProRequest.get(mActivity).setUrl(UserRequestApi.getUrl("/api/v1/userExtend/setMessage"))
                    .addParam("message", trim)
                    .build().postAsync(new ICallback<MyBaseResponse>() {
                        @Override
                        public void onSuccess(MyBaseResponse data) {
                            // On a response that is not a success, the screen stays open with the
                            // user's text.
                            if (data.isSucc(true)) {
                                toast(data.msg);
                                Intent intent = new Intent();
                                // The trimmed text that was saved, not the raw input, goes back to
                                // the caller.
                                intent.putExtra("sign", trim);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }

                        @Override
                        public void onFail(int errorCode, String error) {
                            toast(error);

                        }
                    });
        }
    }
}
