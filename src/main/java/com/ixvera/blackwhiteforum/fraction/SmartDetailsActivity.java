/*
 * Shows the points detail screen as three tabbed pages of SmartDetailsFragment, for all records,
 * rewards and deductions. The title bar's right icon opens a date range dialog. The chosen range
 * is posted on the default EventBus as a ChangeTimeModel instead of being passed to the pages
 * directly.
 */
package com.ixvera.blackwhiteforum.fraction;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.dialog.CalendarScreenDialog;
import com.ixvera.blackwhiteforum.fraction.databinding.ActivitySmartDetailsBinding;
import com.ixvera.blackwhiteforum.fraction.model.ChangeTimeModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SmartDetailsActivity extends BaseStateActivity<ActivitySmartDetailsBinding> {

    @Override
    protected void initViewsAndEvents() {
        initTitle("智慧分明细", Title.BLACK_TITLE);
        // The right icon of the shared title bar is hidden unless shown here, and it becomes the
        // date filter button.
        inflate.icCommonTitleBar.ivRight.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.ivRight.setImageResource(R.mipmap.ic_smart_date);
        inflate.icCommonTitleBar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarScreenDialog dialog = new CalendarScreenDialog(mActivity);
                dialog.setOnCalendarListener(new CalendarScreenDialog.setOnCalendarListener() {
                    @Override
                    public void OnCalendarListener(String left_date, String right_date) {
                        // The range is sent to any subscriber registered on the default bus; the
                        // activity keeps no copy of it.
                        EventBus.getDefault().post(new ChangeTimeModel(left_date, right_date));
                    }
                });
                dialog.show();

            }
        });
        // The three argument values, an empty string, 1 and -1, are paired by position with the
        // titles below, so reordering one list without the other mislabels the tabs.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(SmartDetailsFragment.getInstance(""));
        list.add(SmartDetailsFragment.getInstance("1"));
        list.add(SmartDetailsFragment.getInstance("-1"));
        String[] titles = new String[]{"全部", "奖励记录", "扣除记录"};
        // Hands the pages and titles to the tab strip together with the pager, so the tab count
        // equals the length of the titles array.
        binding.tab.setViewPager(binding.viewPage, titles, mActivity, list);
    }


}
