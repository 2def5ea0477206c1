/*
 * Confirmation dialog with a title, an optional tips line and one or two buttons that report
 * clicks through IDialogListener. Each show overload funnels into the twelve-argument one. That
 * overload stores every value, applies them to the views in serData and then shows the dialog.
 * initView must have found the views before any show call, since serData writes to them directly.
 */
package com.ixvera.blackwhiteforum.base.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.base.BaseDialog;
import com.ixvera.blackwhiteforum.base.R;
import com.ixvera.blackwhiteforum.base.interfaces.IDialogListener;

public class CommonTwoBtnDialog extends BaseDialog {
    private TextView txtTitle;
    private TextView txtTips;
    private Button btnLeft, btnRight;
    private View viewLine;
    private String tips;
    private String title;
    private String leftTxt;
    private String rightTxt;
    /**
     * Text colors are color resource ids, and the background fields are drawable resource ids.
     * Zero means the layout's value is left as it is.
     */
    private int leftTxtColor;
    private int rightTxtColor;
    private int leftBgColor;
    private int rightBgColor;
    private int contentColor;
    private int tipsColor;
    private boolean isShowTips;
    IDialogListener listener;

    public CommonTwoBtnDialog(Activity activity) {
        super(activity, R.style.Dialog_Fullscreen);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_two_btn;
    }

    @Override
    protected void initView() {
        txtTitle = findViewById(R.id.txt_title);
        txtTips = findViewById(R.id.txt_tips);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);
        viewLine = findViewById(R.id.view_line);
    }

    /**
     * Pushes the stored fields onto the views. It is called from show before the window appears,
     * so a reused dialog reflects the latest call.
     */
    public void serData() {
        if (isShowTips) {
            // tips is applied only when non-empty, so with isShowTips true and empty tips the line
            // keeps its earlier text.
            if (tipsColor != 0) {
                txtTips.setTextColor(ContextCompat.getColor(mActivity, tipsColor));
            }
            if (!TextUtils.isEmpty(tips)) {
                txtTips.setText(tips);
            }
            txtTips.setVisibility(View.VISIBLE);
        } else {
            txtTips.setVisibility(View.GONE);
        }

        if (contentColor != 0) {
            txtTitle.setTextColor(ContextCompat.getColor(mActivity, contentColor));
        }
        if (leftTxtColor != 0) {
            btnLeft.setTextColor(ContextCompat.getColor(mActivity, leftTxtColor));
        }
        if (leftTxtColor != 0) {
            btnLeft.setTextColor(ContextCompat.getColor(mActivity, leftTxtColor));
        }
        if (leftBgColor != 0) {
            btnLeft.setBackgroundResource(leftBgColor);
        }
        if (rightTxtColor != 0) {
            btnRight.setTextColor(ContextCompat.getColor(mActivity, rightTxtColor));
        }
        if (rightBgColor != 0) {
            btnRight.setBackgroundResource(rightBgColor);
        }
        txtTitle.setText(title);
        // An empty leftTxt hides the left button and the divider, leaving one button. A later show
        // with left text makes them visible again.
        if (StringUtils.isEmpty(leftTxt)) {
            btnLeft.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        } else {
            btnLeft.setText(leftTxt);
            btnLeft.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        }

        btnRight.setText(rightTxt);

        // Both buttons dismiss first and then call the listener, so the callback runs with the
        // dialog already closing. A null listener just closes it.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.leftClick();
                }
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.rightClick();
                }
            }
        });
    }

    public void show(String title, String leftTxt, String rightTxt, IDialogListener listener) {
        // Passes empty tips, which makes isShowTips false and hides the tips line.
        show("", title, leftTxt, rightTxt, listener);
    }

    public void show(String tips, String title, String leftTxt, String rightTxt, IDialogListener listener) {
        // Default colors. Both backgrounds stay zero, so the layout's button backgrounds are kept.
        int leftTxtColor = R.color.color_7b7f96;
        int leftBgColor = 0;
        int rightBgColor = 0;
        int rightTxtColor = R.color.color_282828;
        int tipsColor = R.color.black;
        int contentColor = R.color.black;
        boolean isShowTips = !TextUtils.isEmpty(tips);

        show(tips, title, leftTxt, rightTxt, leftTxtColor, rightTxtColor, leftBgColor, rightBgColor, tipsColor, contentColor, isShowTips, listener);
    }

    public void show(String tips, String title, String leftTxt, String rightTxt, int leftTxtColor, int rightTxtColor,
                     int leftBgColor, int rightBgColor, int tipsColor, int contentColor, boolean isShowTips, IDialogListener listener) {
        this.contentColor = contentColor;
        this.tips = tips;
        this.title = title;
        this.leftTxt = leftTxt;
        this.rightTxt = rightTxt;
        this.leftTxtColor = leftTxtColor;
        this.rightTxtColor = rightTxtColor;
        this.leftBgColor = leftBgColor;
        this.rightBgColor = rightBgColor;
        this.tipsColor = tipsColor;
        this.isShowTips = isShowTips;
        // The listener is replaced on every show, so passing null drops any earlier one.
        this.listener = listener;
        serData();
        show();
    }
}
