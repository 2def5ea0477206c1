// Stand-in for CalendarView (com.haibin.calendarview): a small working replacement in range-select mode. Shows the
// days of one month as rows of 7 (or the 12 months of a year while the year layout is open); two taps pick a range,
// reported once both are picked: the earlier day as its start, then the later as its end.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The two out-of-range callbacks are never called here, since no range limits exist, so only
 * onCalendarRangeSelect and the intercept callbacks ever reach a listener; the library calls the
 * out-of-range ones when a tap breaks its configured limits.
 */
public class CalendarView extends LinearLayout {
    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private int year = today.get(java.util.Calendar.YEAR), month = today.get(java.util.Calendar.MONTH) + 1;
    private boolean yearLayout;
    private Calendar rangeStart, rangeEnd;
    private OnCalendarRangeSelectListener rangeListener;
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        rebuild();
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    /** -1: no minimum number of days in a range. */
    public int getMinSelectRange() {
        // A fixed value here; the library returns the configured minimum.
        return -1;
    }

    /** -1: no maximum number of days in a range. */
    public int getMaxSelectRange() {
        // A fixed value here; the library returns the configured maximum.
        return -1;
    }

    public boolean isYearSelectLayoutVisible() {
        return yearLayout;
    }

    public void showYearSelectLayout(int year) {
        yearLayout = true;
        scrollToYear(year);
    }

    public void scrollToYear(int year) {
        boolean changed = year != this.year;
        this.year = year;
        rebuild();
        if (changed && yearListener != null) yearListener.onYearChange(year);
    }

    public void scrollToPre() {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext() {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    private void showMonth(int y, int m) {
        boolean yearChanged = y != year;
        year = y;
        month = m;
        yearLayout = false;
        rebuild();
        if (yearChanged && yearListener != null) yearListener.onYearChange(y);
        if (monthListener != null) monthListener.onMonthChange(y, m);
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    private void pick(Calendar c) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(c)) {
            interceptListener.onCalendarInterceptClick(c, true);
            return;
        }
        if (rangeStart == null || rangeEnd != null) {
            rangeStart = c;
            rangeEnd = null;
            rebuild();
            return;
        }
        Calendar first = rangeStart;
        rangeStart = c.compareTo(first) < 0 ? c : first;
        rangeEnd = c.compareTo(first) < 0 ? first : c;
        rebuild();
        if (rangeListener != null) {
            rangeListener.onCalendarRangeSelect(rangeStart, false);
            rangeListener.onCalendarRangeSelect(rangeEnd, true);
        }
    }

    private void rebuild() {
        removeAllViews();
        LinearLayout row = null;
        if (yearLayout) {
            for (int m = 1; m <= 12; m++) {
                if ((m - 1) % 3 == 0) row = addRow();
                int mm = m;
                addCell(row, m + "月", false).setOnClickListener(v -> showMonth(year, mm));
            }
            return;
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1, days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < lead + days; i++) {
            if (i % 7 == 0) row = addRow();
            if (i < lead) {
                addCell(row, "", false);
                continue;
            }
            Calendar day = new Calendar(year, month, i - lead + 1);
            boolean in = rangeStart != null && day.compareTo(rangeStart) >= 0 && (rangeEnd == null ? day.compareTo(rangeStart) == 0 : day.compareTo(rangeEnd) <= 0);
            TextView cell = addCell(row, String.valueOf(day.getDay()), in);
            cell.setOnClickListener(v -> pick(day));
        }
        for (int i = (lead + days) % 7; i > 0 && i < 7; i++) addCell(row, "", false);
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView addCell(LinearLayout row, String text, boolean selected) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setSelected(selected);
        row.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }
}
