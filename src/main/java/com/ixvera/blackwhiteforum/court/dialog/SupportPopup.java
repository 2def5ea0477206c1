/*
 * Bottom-sheet popup that asks for a reason, with a prompt picked by the constructor's type, and
 * hands non-empty text to an optional listener before dismissing. The close icon dismisses without
 * calling the listener; empty input shows the field's hint as a toast and leaves the popup open.
 */
package com.ixvera.blackwhiteforum.court.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.blackwhiteforum.court.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SupportPopup extends BottomPopupView {

    private SupportListener supportListener;

    public void setSupportListener(SupportListener supportListener) {
        this.supportListener = supportListener;
    }

    private final Context context;
    /**
     * Set once by the constructor and read only to pick the prompt text.
     */
    private int type;

    public SupportPopup(@NonNull Context context,int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_support;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupportPopup.this.dismiss();
            }
        });
        TextView tvTips = findViewById(R.id.tv_tips);
        // Only 1 selects the defendant prompt; any other value, such as 0 or 2, shows the
        // plaintiff prompt.
        if (type ==1){
            tvTips.setText("说一说支持被告的原因是什么~感谢参与！");
        }else {
            tvTips.setText("说一说支持原告的原因是什么~感谢参与！");
        }
        EditText editText = findViewById(R.id.et_input);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(editText.getText().toString())){
                    ToastUtils.showBottom(context,editText.getHint().toString());
                    return;
                }
                // With no listener set the reason is dropped, but the popup still closes.
                if (supportListener != null){
                    supportListener.support(editText.getText().toString());
                }
                SupportPopup.this.dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    public boolean isShown() {
        // Reports the popup as shown in every case.
        return true;
    }

    public interface SupportListener{
        void support(String reason);
    }
}
