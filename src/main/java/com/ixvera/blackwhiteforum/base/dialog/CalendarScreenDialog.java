/*
 * Shows a month calendar in a dialog where the user picks a date range. Once the end date is
 * picked, both dates go to the registered listener as zero-padded year-month-day strings, and the
 * dialog closes. onCreate inflates the layout and has initCalendar register the calendar
 * listeners. It then seeds mYear and mMonth from the calendar's current month for the header. The
 * month and year listeners keep mYear, mMonth and the header text in step as the user pages, and
 * four arrow buttons page by month or step the year picker.
 */
package com.ixvera.blackwhiteforum.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.blackwhiteforum.base.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

public class CalendarScreenDialog extends AlertDialog {
    CalendarView mCalendarView;
    TextView tvTime;
    Context mContext;
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Year and month shown in the header as year, then 年, then month, then 月. They are updated by
     * the arrow buttons and by the year and month change listeners.
     */
    private int mYear;
    private int mMonth;
    /**
     * Start of the range, set by a non-end pick. mRightDate is the end, set just before the
     * listener fires.
     */
    private String mLeftDate;
    private String mRightDate;
    /**
     * Receives the range once. It may be null, in which case the picked range is dropped but the
     * dialog still closes.
     */
    private setOnCalendarListener listener;

    public CalendarScreenDialog(Context context) {
        super(context, R.style.dialog_custom);
        mContext = context;
    }

    /**
     * Callback taking the start and end dates, each formatted as year-MM-dd.
     */
    public interface setOnCalendarListener{
        void OnCalendarListener(String leftDate ,String rightDate);
    }

    public void setOnCalendarListener(setOnCalendarListener listener){
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_calendar_screen);
        mCalendarView = findViewById(R.id.calendarView);
        tvTime = findViewById(R.id.tv_time);

        ImageView ivLaterYear = findViewById(R.id.iv_later_year);
        ImageView ivLastMonth = findViewById(R.id.iv_last_month);
        ImageView ivLaterMonth = findViewById(R.id.iv_later_month);
        ImageView ivLastYear = findViewById(R.id.iv_last_year);

        // Listeners are registered before the current year and month are read, so every later page
        // change updates the header.
        initCalendar();
        mYear = mCalendarView.getCurYear();
        mMonth = mCalendarView.getCurMonth();
        tvTime.setText(mYear + "年" + mMonth + "月");

        ivLaterYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the year picker is open, this steps mYear down by one and scrolls to it.
                // Otherwise it only opens the picker at mYear, leaving mYear unchanged.
                if(mCalendarView.isYearSelectLayoutVisible()){
                    mYear = mYear-1;
                    mCalendarView.scrollToYear(mYear);
                }else {
                    mCalendarView.showYearSelectLayout(mYear);
                }
            }
        });

        ivLastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pages one month back. The month change listener then updates mYear, mMonth and
                // the header.
                mCalendarView.scrollToPre();
            }
        });

        ivLaterMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToNext();
            }
        });




        ivLastYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works like the other year button but steps mYear up by one.
                if(mCalendarView.isYearSelectLayoutVisible()){
                    mYear = mYear+1;
                    mCalendarView.scrollToYear(mYear);
                }else {
                    mCalendarView.showYearSelectLayout(mYear);
                }
            }
        });

        // A zero color is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window take input method focus.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back dismisses the dialog and consumes the event, so the normal back handling
                // and its cancel path are skipped.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

    }


    private void initCalendar() {
        mCalendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
                // Fires when a pick falls outside the calendar's min or max selectable range. The
                // toast names the day and which bound it crossed.
                ToastUtils.show(mContext, calendar.toString() + (isOutOfMinRange ? "小于最小选择范围" : "超过最大选择范围"));
            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                String month;
                String day;
                // Month and day are zero-padded to two digits, so month 3 and day 7 become "03"
                // and "07" in the formatted date.
                if (calendar.getMonth()<10){
                    month = "0"+calendar.getMonth();
                }else {
                    month = calendar.getMonth()+"";
                }

                if (calendar.getDay()<10){
                    day = "0"+calendar.getDay();
                }else {
                    day = calendar.getDay()+"";
                }

                // Every non-end pick stores a new start, replacing any earlier one.
                if (!isEnd){
                    // The year comes from calendar, the picked date.
                    mLeftDate = calendar.getYear()+"-"+month+"-"+day;
                }else {
                    // An end pick completes the range: the end date is stored, the listener gets
                    // both dates, then the dialog closes.
                    mRightDate = calendar.getYear()+"-"+month+"-"+day;
                    if (listener!=null){
                        listener.OnCalendarListener(mLeftDate,mRightDate);
                    }
                    dismiss();
                }

            }
        });

        mCalendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                // A year change keeps mMonth as it was and only refreshes the year in the header.
                mYear = year;
                tvTime.setText(mYear + "年" + mMonth + "月");
            }
        });

        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mYear = year;
                mMonth = month;
                tvTime.setText(mYear + "年" + mMonth + "月");
            }
        });

        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // Returning false for every day means no day is intercepted.
                return false;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
                ToastUtils.show(mContext, calendar.toString() + (isClick ? "拦截不可点击" : "拦截设定为无效日期"));
            }
        });
        // Logs the calendar's configured minimum and maximum range sizes.
        Log.e("getSelectRangeMin:", String.format("min range = %s", mCalendarView.getMinSelectRange()));
        Log.e("getSelectRangeMax:", String.format("min range = %s", mCalendarView.getMaxSelectRange()));
    }


    @Override
    public void show() {
        super.show();
    }


    /**
     * Dismisses the dialog. The View parameter gives it a click-handler signature.
     */
    public void close(View view) {
        dismiss();
    }
}
