/*
 * Binds the calendar screen layout: a CalendarView from the haibin calendar library, four
 * ImageViews whose ids name last and later month and year, and a time TextView, all under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up six views in a fixed order
 * and either returns a binding holding all of them or throws a NullPointerException that names the
 * first id not found. Fields are final, so a binding never switches views.
 */
package com.ixvera.blackwhiteforum.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.base.R;
import com.haibin.calendarview.CalendarView;

/**
 * 用于绑定dialog_calendar_screen.xml
 */
public final class DialogCalendarScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivLastYear;

  @NonNull
  public final ImageView ivLaterMonth;

  @NonNull
  public final ImageView ivLaterYear;

  @NonNull
  public final TextView tvTime;

  private DialogCalendarScreenBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivLastMonth,
      @NonNull ImageView ivLastYear, @NonNull ImageView ivLaterMonth,
      @NonNull ImageView ivLaterYear, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivLastMonth = ivLastMonth;
    this.ivLastYear = ivLastYear;
    this.ivLaterMonth = ivLaterMonth;
    this.ivLaterYear = ivLaterYear;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_calendar_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is calendarView, the two last buttons, the two later buttons, then tv_time; a break
    // skips all later lookups.
    missingId: {
      id = R.id.calendarView;
      // findViewById is generic, so a view with this id of another class throws ClassCastException
      // here rather than a NullPointerException.
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_last_month;
      ImageView ivLastMonth = rootView.findViewById(id);
      if (ivLastMonth == null) {
        break missingId;
      }

      id = R.id.iv_last_year;
      ImageView ivLastYear = rootView.findViewById(id);
      if (ivLastYear == null) {
        break missingId;
      }

      id = R.id.iv_later_month;
      ImageView ivLaterMonth = rootView.findViewById(id);
      if (ivLaterMonth == null) {
        break missingId;
      }

      id = R.id.iv_later_year;
      ImageView ivLaterYear = rootView.findViewById(id);
      if (ivLaterYear == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if it
      // is not a LinearLayout.
      return new DialogCalendarScreenBinding((LinearLayout) rootView, calendarView, ivLastMonth,
          ivLastYear, ivLaterMonth, ivLaterYear, tvTime);
    }
    // id here is the first missing one, e.g. tv_time when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
