/*
 * Bottom-sheet popup from the XPopup library that shows the input layout and, on a tap of the send
 * view, passes the typed text to an optional listener and then dismisses itself; empty text
 * instead shows the field's hint as a toast and keeps the popup open.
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

public class InputPopup  extends BottomPopupView {

    /**
     * Optional; it may stay null, in which case sending only closes the popup.
     */
    private onSendListener onSendListener;

    public void setOnSendListener(InputPopup.onSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    private final Context context;

    public InputPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_input;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        EditText input = findViewById(R.id.et_input);
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint doubles as the error text, so the layout must give et_input a hint.
                if (StringUtils.isEmpty(input.getText().toString())){
                    ToastUtils.showBottom(context,input.getHint().toString());
                    return;
                }
                if (onSendListener != null){
                    onSendListener.send(input.getText().toString());
                }
                InputPopup.this.dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    public boolean isShown() {
        // Reports the popup as shown in every case, whatever its real visibility.
        return true;
    }

    public interface onSendListener{
        void send(String content);
    }
}
