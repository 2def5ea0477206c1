/*
 * Hosts the balance-detail screen: a tab strip over a pager of three BalanceFragment pages, each
 * filtered by inOut, plus a date button in the title bar. The range picked in the date dialog is
 * posted on EventBus as a BalanceEvent. Each fragment page registered on the bus then resets to
 * its first page and reloads with that range.
 */
package com.ixvera.blackwhiteforum.wallet.balance;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.dialog.CalendarScreenDialog;
import com.ixvera.blackwhiteforum.wallet.R;
import com.ixvera.blackwhiteforum.wallet.databinding.ActivityBalanceDetailsBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BalanceDetailsActivity extends BaseStateActivity<ActivityBalanceDetailsBinding> {

    private String end_time;

    @Override
    protected void initViewsAndEvents() {
        initTitle("余额明细", Title.BLACK_TITLE);
        inflate.icCommonTitleBar.ivRight.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.ivRight.setImageResource(R.mipmap.ic_smart_date);
        inflate.icCommonTitleBar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            CalendarScreenDialog dialog = new CalendarScreenDialog(mActivity);
            dialog.setOnCalendarListener(new CalendarScreenDialog.setOnCalendarListener() {
                @Override
                public void OnCalendarListener(String left_date, String right_date) {
                    // Posting to the bus, rather than calling one page, hands the same range to
                    // every page registered at that moment, not only the visible one.
                    EventBus.getDefault().post(new BalanceEvent(left_date, right_date));
                }
            });
            dialog.show();
            }
        });
        // The inOut filters "", "1" and "-1" line up by index with the tab titles below. Both
        // lists must keep the same order and length.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(BalanceFragment.getInstance(""));
        fragments.add(BalanceFragment.getInstance("1"));
        fragments.add(BalanceFragment.getInstance("-1"));

        String[] titleName = {"全部", "收入记录", "支出记录"};

        binding.tab.setViewPager(binding.viewPage, titleName, mActivity, fragments);

    }
}
