// Stand-in for Android-PickerView (com.bigkoo.pickerview): a small working replacement. Shows the custom layout in a
// bottom Dialog, fills its WheelViews (ids year, month, day, hour, min, second) with the range, and returnData()
// hands the picked date (day clamped to the month, date clamped to the range) to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Unlike the library, which shows the picker inside the activity's own layout unless set up as a
 * dialog, this stub always shows it in a Dialog.
 */
public class TimePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final PickerOptions o;
    private final WheelView[] wheels = new WheelView[6];
    private Dialog dialog;

    public TimePickerView(PickerOptions options) {
        o = options;
    }

    private Calendar start() {
        if (o.startDate != null) return o.startDate;
        Calendar c = Calendar.getInstance();
        c.set(1900, 0, 1, 0, 0, 0);
        return c;
    }

    private Calendar end() {
        if (o.endDate != null) return o.endDate;
        Calendar c = Calendar.getInstance();
        c.set(2100, 11, 31, 23, 59, 59);
        return c;
    }

    private static int value(Calendar c, int i) {
        return c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    public void show() {
        if (dialog == null) {
            View v = LayoutInflater.from(o.context).inflate(o.layoutRes, null);
            if (o.customListener != null) o.customListener.customLayout(v);
            // Month and day wheels here always run 1 to 12 and 1 to 31, while the library narrows
            // them to the range and the month's length; the stub only clamps on return.
            int[] lo = {value(start(), 0), 1, 1, 0, 0, 0}, hi = {value(end(), 0), 12, 31, 23, 59, 59};
            for (int i = 0; i < 6; i++) {
                wheels[i] = v.findViewById(o.context.getResources().getIdentifier(IDS[i], "id", o.context.getPackageName()));
                if (wheels[i] == null) continue;
                List<Integer> items = new ArrayList<>();
                for (int n = lo[i]; n <= hi[i]; n++) items.add(n);
                wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
                wheels[i].setLabel(o.labels[i]);
                wheels[i].setVisibility(o.type[i] ? View.VISIBLE : View.GONE);
            }
            dialog = new Dialog(o.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(v);
            dialog.setCanceledOnTouchOutside(o.cancelable);
            Window w = dialog.getWindow();
            if (w != null) {
                w.setGravity(Gravity.BOTTOM);
                w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        Calendar d = clamp(o.date != null ? (Calendar) o.date.clone() : Calendar.getInstance());
        int firstYear = value(start(), 0);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) wheels[i].setCurrentItem(value(d, i) - (i == 0 ? firstYear : i == 1 || i == 2 ? 1 : 0));
        }
        dialog.show();
    }

    private Calendar clamp(Calendar c) {
        if (c.before(start())) return (Calendar) start().clone();
        if (c.after(end())) return (Calendar) end().clone();
        return c;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** Reads the wheels and calls the OnTimeSelectListener with that date. */
    public void returnData() {
        if (o.timeSelectListener == null) return;
        Calendar base = o.date != null ? o.date : Calendar.getInstance();
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = wheels[i] != null && wheels[i].getAdapter() != null
                    ? (Integer) wheels[i].getAdapter().getItem(wheels[i].getCurrentItem()) : value(base, i);
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(v[0], v[1] - 1, 1, v[3], v[4], v[5]);
        c.set(Calendar.DAY_OF_MONTH, Math.min(v[2], c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // The library passes the clicked view as the second argument, but this stub passes null.
        o.timeSelectListener.onTimeSelect(clamp(c).getTime(), null);
    }
}
