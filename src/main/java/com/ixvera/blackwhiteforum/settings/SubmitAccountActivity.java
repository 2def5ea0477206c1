/*
 * Shows the status page for an account cancellation request, with its content chosen by the
 * integer "type" intent extra: 2 for just submitted, 1 for a request in progress, and any other
 * value for the default confirmation text. For a request in progress, the "ClearType" extra picks
 * a fixed reason label, and the "describe" extra is appended after it. The log-out button asks for
 * confirmation first. It then clears the account session, closes every activity and routes to the
 * main screen and then the login screen.
 */
package com.ixvera.blackwhiteforum.settings;

import android.view.View;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.interfaces.IDialogListener;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.settings.databinding.ActivitySubmitAccountBinding;

public class SubmitAccountActivity extends BaseActivity<ActivitySubmitAccountBinding> {
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_submit_account;
    }

    @Override
    protected void initViewsAndEvents() {
        // The cancellation title is set first as the default; only type 2 replaces it afterwards.
        initTitle(getString(R.string.str_Account_cancellation));

        // A missing "type" extra reads as 0, which falls through to the default confirmation
        // branch.
        int type = getIntent().getIntExtra("type", 0);
        if(type == 2){
            initTitle(getString(R.string.Submitted_successfully));
            binding.tvStatus.setText(R.string.Submitted_successfully);
            binding.tvDescribe.setText(R.string.Please_be_patient_and_wait_for_the_platform_review);
            // Right after submitting, the log-out button is hidden, so the listener set below
            // cannot be reached in this state.
            binding.tvLogOut.setVisibility(View.GONE);
        } else if(type == 1){
            String describe = getIntent().getStringExtra("describe");
            // A missing "ClearType" defaults to 1, so it gets the first reason label; any value
            // other than 1 or 2 gets the last one.
            int clearType = getIntent().getIntExtra("ClearType", 1);

            binding.tvStatus.setText(R.string.str_Processing);
            binding.ivStatus.setImageResource(R.mipmap.icon_review_wait);

            String reasonDetail= "";
            if(clearType == 1){
                reasonDetail = "多账号，释放手机号";
            } else if(clearType == 2){
                reasonDetail = "不想用了";
            } else {
                reasonDetail = "其他";
            }
            // Two spaces separate the label from the user's text; if the "describe" extra is
            // absent, Java string concatenation appends the word null.
            binding.tvDescribe.setText(reasonDetail + "  " +  describe);
        } else {
            binding.tvStatus.setText(R.string.str_Cancellation_application_submitted_successfully);
            binding.tvDescribe.setText(R.string.str_Our_staff_will_review_your_account_and_after_passing_the_review_the_account_will_be_cancelled_Please_note_that);
        }

        binding.tvLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button only closes the dialog; all of the log-out work happens in
                // rightClick.
                twoButtonDialog().show(getString(R.string.str_tips), getString(R.string.str_Are_you_sure_to_exit_the_current_account), getString(R.string.str_cancel), getString(R.string.str_confirm), new IDialogListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        showToast(getString(R.string.str_Exit_succeeded));
                        // The session is cleared before the activity stack is torn down, so the
                        // screens opened next see a logged-out account.
                        AccountManger.getInstance().logout();
                        AppManager.getAppManager().finishAllActivity();
                        // The main route is opened before the login route, so login is the last
                        // screen started and main is opened underneath it.
                        routeActivity("/main/main");
                        routeActivity("/login/login");
                    }
                });
            }
        });
    }

    @Override
    public void onClickEvent(View view) {

    }
}
