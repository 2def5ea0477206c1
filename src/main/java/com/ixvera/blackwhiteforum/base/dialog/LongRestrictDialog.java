/*
 * Two-button confirm dialog whose texts and confirm callback are all fixed at construction.
 * onCreate applies only the non-empty texts and makes a button visible only when its text is
 * given. The confirm button runs the callback and then dismisses; the cancel button only
 * dismisses. Outside touches and the default cancel are turned off, but the key listener still
 * closes the dialog on back.
 */
package com.ixvera.blackwhiteforum.base.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvera.blackwhiteforum.base.R;

public class LongRestrictDialog extends AlertDialog {
    Activity mActivity;
    private String Title;
    private String Comment;
    private String Cancel;
    private String Define;
    private setOnclick onclick;
    /**
     * Any text may be null or empty, in which case the layout's own text and visibility stay.
     */
    public LongRestrictDialog(Activity mActivity, String Title , String Comment , String Cancel, String Define,setOnclick onclick) {
        super(mActivity, R.style.dialog_custom);
        this.mActivity = mActivity;
        this.Title = Title;
        this.Comment = Comment;
        this.Cancel = Cancel;
        this.Define = Define;
        this.onclick = onclick;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_long_dialog);
        TextView txt_title = findViewById(R.id.tv_title);
        TextView txt_comment = findViewById(R.id.tv_comment);
        TextView txt_cancel = findViewById(R.id.tv_cancel);
        TextView txt_define = findViewById(R.id.tv_define);

        if (!TextUtils.isEmpty(Title)){
            txt_title.setText(Title);
        }

        if (!TextUtils.isEmpty(Comment)){
            txt_comment.setText(Comment);
        }

        if (!TextUtils.isEmpty(Cancel)){
            txt_cancel.setVisibility(View.VISIBLE);
            txt_cancel.setText(Cancel);
        }

        if (!TextUtils.isEmpty(Define)){
            txt_define.setVisibility(View.VISIBLE);
            txt_define.setText(Define);
        }

        // findViewById returns null when the layout lacks the id, so the click wiring is guarded.
        if (txt_define!=null){

            txt_define.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs before dismiss, and a null callback still lets the button
                    // close the dialog.
                    if (onclick!=null){
                        onclick.setonclick();
                    }
                    dismiss();
                }
            });
        }

        if (txt_cancel!=null){
            txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // These calls block dismissal by outside touch and block the default back-key cancel.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back still dismisses through this listener, and returning true consumes the key.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    public void close(View view) {
        dismiss();
    }

    /**
     * Single-method callback fired when the confirm button is clicked.
     */
    public interface setOnclick{
        void setonclick();
    }
}
