/*
 * Shows the customer service welcome message screen; it only sets the title and reacts to no
 * clicks.
 */
package com.ixvera.blackwhiteforum.settings;

import android.view.View;

import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.settings.databinding.ActivityServiceWelcomeBinding;

public class ServiceWelcomeActivity extends BaseActivity<ActivityServiceWelcomeBinding> {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_service_welcome;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_Set_customer_service_welcome_message));
    }

    @Override
    public void onClickEvent(View view) {

    }
}
