/*
 * Bottom picker built on a WheelView of strings. setWheelData fills it, show sets the title, and
 * Submit hands the selected item's text to the listener before dismissing. initView wires the
 * buttons and styles the wheel. It must have run before setWheelData or show, which use its views.
 */
package com.ixvera.blackwhiteforum.base.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.ixvera.blackwhiteforum.base.BasePopup;
import com.ixvera.blackwhiteforum.base.R;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

public class CommonWheelDialog extends BasePopup {
    private WheelView wheelAccount;
    private TextView tvSubmit;
    private TextView tvTitle;
    private TextView tvCancel;
    private OnWheelSelectCompleteListener mListener;

    public CommonWheelDialog(Activity context) {
        super(context, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_wheel;
    }

    @Override
    protected void initView() {
        wheelAccount = view.findViewById(R.id.wheel_account);
        tvSubmit = view.findViewById(R.id.tv_submit);
        tvTitle = view.findViewById(R.id.tv_title);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        tvSubmit.setOnClickListener(view -> {
            if (mListener != null) {
                // The chosen item is passed as its toString text.
                mListener.onComplete(wheelAccount.getSelectionItem().toString());
            }
            dismiss();

        });

        // The selected row is size 20 and other rows size 16 at half alpha, so the centre row
        // stands out.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 20;
        style.textSize = 16;
        style.textColor = mActivity.getResources().getColor(R.color.color_BFBFBF);
        style.selectedTextColor = mActivity.getResources().getColor(R.color.black);
        style.textAlpha = 0.5f;
        wheelAccount.setWheelAdapter(new ArrayWheelAdapter(mActivity));
        wheelAccount.setSkin(WheelView.Skin.None);
        wheelAccount.setStyle(style);

    }

    public void setWheelData(List<String> dataList) {

        wheelAccount.setWheelData(dataList);
    }

    public void setOnWheelSelectCompleteListener(OnWheelSelectCompleteListener listener) {
        mListener = listener;
    }

    public void show(String title) {
        // The title is set after super.show(), on views already found by initView.
        super.show();
        tvTitle.setText(title);
    }

    public interface OnWheelSelectCompleteListener {
        void onComplete(String text);
    }
}
