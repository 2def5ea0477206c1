/*
 * Builds a horizontal strip of text tabs bound to a ViewPager. setViewPager installs a fragment
 * adapter, creates one equal-width TextView per title and listens for page changes. Taps go
 * through setCurrentTab to the pager. Taps and swipes both end in updateTabs, which restyles every
 * tab so only the current index is bold and #333333 and the rest are plain #999999.
 */
package com.ixvera.blackwhiteforum.base.tablayout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/** A row of tab titles over a ViewPager of fragments: a tap selects the page, the selected title is bold and dark. */
public class SlidingTabLayout extends LinearLayout {
    /**
     * Null until setViewPager runs; until then setCurrentTab only restyles the tabs.
     */
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Fills the pager with the fragments (the activity must be a FragmentActivity) and one tab per title. */
    public void setViewPager(ViewPager vp, String[] titles, Activity activity, ArrayList<Fragment> fragments) {
        viewPager = vp;
        // The cast fails unless the activity is a FragmentActivity; titles needs at least as many
        // entries as fragments, since getPageTitle indexes titles by page position.
        vp.setAdapter(new FragmentPagerAdapter(((FragmentActivity) activity).getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Clears earlier tabs so that updateTabs, which casts each child to TextView, sees only
        // these.
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tv = new TextView(getContext());
            tv.setText(titles[i]);
            tv.setGravity(Gravity.CENTER);
            final int index = i;
            tv.setOnClickListener(v -> setCurrentTab(index));
            // Width 0 and weight 1 give each tab an equal share of the row; three titles each take
            // a third.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Each call adds another listener to vp.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Styles the tabs for the page already showing, since no selection event fires for it.
        updateTabs(vp.getCurrentItem());
    }

    public void setCurrentTab(int index) {
        if (viewPager != null) viewPager.setCurrentItem(index);
        updateTabs(index);
    }

    private void updateTabs(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            tv.setTypeface(i == selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tv.setTextColor(Color.parseColor(i == selected ? "#333333" : "#999999"));
        }
    }
}
