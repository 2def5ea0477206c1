/*
 * Bottom sheet popup for picking one of five gender options: tapping an option restyles every
 * option to the unselected look, highlights the tapped one and stores its value in sex, and Save
 * hands that value to the registered listener. onCreate binds the views, applies the initial
 * highlight from the constructor value, then wires the clicks. setDeft must run before each
 * highlight so that exactly one option looks selected.
 */
package com.ixvera.blackwhiteforum.user.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.ixvera.blackwhiteforum.user.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 性别选择弹
 */
public class UserSexPopu extends BottomPopupView {
    private final Context context;
    /**
     * Current selection. It starts as the constructor value, may be overwritten in onCreate, is
     * changed by each option click and is read by Save; being public, callers can also read it
     * directly.
     */
    public String sex;

    /**
     * These are bound in onCreate and are null before it, so setDeft and the click handlers must
     * not run earlier.
     */
    private TextView tvMale, tvWoman, tvOther, tvUncertainty, want_to_reveal;
    private UserSexPopu.OnReportListener onReportListener;

    /**
     * Without a listener, Save neither reports nor closes the popup; Cancel still dismisses it.
     */
    public void setOnReportListener(OnReportListener onReportListener) {
        this.onReportListener = onReportListener;
    }

    /**
     * sex chooses the option highlighted on open; it is matched against fixed labels in onCreate,
     * and null is accepted.
     */
    public UserSexPopu(Context context, String sex) {
        super(context);
        this.context = context;
        this.sex = sex;
    }

    /**
     * BottomPopupView inflates this layout as the sheet content, so it must contain every id
     * looked up in onCreate.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.item_user_sex;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvMale = findViewById(R.id.tv_male);
        tvWoman = findViewById(R.id.tv_woman);
        tvOther = findViewById(R.id.tv_other);
        want_to_reveal = findViewById(R.id.tv_want_to_reveal);
        tvUncertainty = findViewById(R.id.tv_uncertainty);
        setDeft();

        // Matching calls equals on the constant, so a null sex reaches the final else instead of
        // throwing.
        if ("女".equals(sex)) {
            tvWoman.setTextSize(16);
            tvWoman.setTypeface(Typeface.DEFAULT_BOLD);
            tvWoman.setTextColor(Color.parseColor("#333333"));
        } else if ("男".equals(sex)) {
            tvMale.setTextSize(16);
            tvMale.setTypeface(Typeface.DEFAULT_BOLD);
            tvMale.setTextColor(Color.parseColor("#333333"));
        } else if ("".equals(sex)) {
            tvOther.setTextSize(16);
            tvOther.setTypeface(Typeface.DEFAULT_BOLD);
            tvOther.setTextColor(Color.parseColor("#333333"));
        } else if ("".equals(sex)) {
            want_to_reveal.setTextSize(16);
            want_to_reveal.setTypeface(Typeface.DEFAULT_BOLD);
            want_to_reveal.setTextColor(Color.parseColor("#333333"));
        } else if ("".equals(sex)) {
            tvUncertainty.setTextSize(16);
            tvUncertainty.setTypeface(Typeface.DEFAULT_BOLD);
            tvUncertainty.setTextColor(Color.parseColor("#333333"));
        } else {
            tvOther.setTextSize(16);
            tvOther.setTypeface(Typeface.DEFAULT_BOLD);
            tvOther.setTextColor(Color.parseColor("#333333"));
            sex = "";
        }
        tvMale.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler resets every option first, then highlights its own view and records
                // its value, so exactly one option looks selected.
                setDeft();
                tvMale.setTextSize(16);
                tvMale.setTypeface(Typeface.DEFAULT_BOLD);
                tvMale.setTextColor(Color.parseColor("#333333"));
                sex = "男";
            }
        });
        tvWoman.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeft();
                sex = "女";
                tvWoman.setTextSize(16);
                tvWoman.setTypeface(Typeface.DEFAULT_BOLD);
                tvWoman.setTextColor(Color.parseColor("#333333"));
            }
        });
        tvOther.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeft();
                sex = "";
                tvOther.setTextSize(16);
                tvOther.setTypeface(Typeface.DEFAULT_BOLD);
                tvOther.setTextColor(Color.parseColor("#333333"));
            }
        });

        want_to_reveal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeft();
                sex = "";
                want_to_reveal.setTextSize(16);
                want_to_reveal.setTypeface(Typeface.DEFAULT_BOLD);
                want_to_reveal.setTextColor(Color.parseColor("#333333"));
            }
        });
        tvUncertainty.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeft();
                sex = "";
                tvUncertainty.setTextSize(16);
                tvUncertainty.setTypeface(Typeface.DEFAULT_BOLD);
                tvUncertainty.setTextColor(Color.parseColor("#333333"));
            }
        });
        // Reports whatever the last click or the initial branch left in sex, even if the user
        // changed nothing, then closes.
        findViewById(R.id.tv_save).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReportListener != null) {
                    onReportListener.sex(sex);
                    dismiss();
                }
            }
        });
    }

    /**
     * Applies the unselected style (14sp, default typeface, #BFBFBF) to all five options; the
     * selected style is 16sp, bold, #333333.
     */
    private void setDeft() {
        tvWoman.setTextSize(14);
        tvWoman.setTypeface(Typeface.DEFAULT);
        tvWoman.setTextColor(Color.parseColor("#BFBFBF"));

        tvMale.setTextSize(14);
        tvMale.setTypeface(Typeface.DEFAULT);
        tvMale.setTextColor(Color.parseColor("#BFBFBF"));

        tvOther.setTextSize(14);
        tvOther.setTypeface(Typeface.DEFAULT);
        tvOther.setTextColor(Color.parseColor("#BFBFBF"));

        want_to_reveal.setTextSize(14);
        want_to_reveal.setTypeface(Typeface.DEFAULT);
        want_to_reveal.setTextColor(Color.parseColor("#BFBFBF"));

        tvUncertainty.setTextSize(14);
        tvUncertainty.setTypeface(Typeface.DEFAULT);
        tvUncertainty.setTextColor(Color.parseColor("#BFBFBF"));
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * 选择监控
     */
    public interface OnReportListener {
        /**
         * 性别
         *
         * @param sex 选中的性别
         */
        void sex(String sex);
    }
}
