/*
 * Binds the pickerview_custom_time layout. It holds six WheelView columns (year, month, day, hour,
 * min, second), the timepicker container, and cancel, finish and title text views. inflate builds
 * the tree, and bind resolves every view by id, failing with a NullPointerException that names the
 * first one absent. All six wheels are required, so a layout that leaves out a column, for
 * instance second, cannot be bound at all.
 */
package com.ixvera.blackwhiteforum.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.user.R;
import com.contrarywind.view.WheelView;

public final class PickerviewCustomTimeBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * WheelView is the com.contrarywind widget. bind fills these fields in alphabetical id order,
   * not in year-to-second order.
   */
  public final WheelView day;

  public final WheelView hour;

  public final WheelView min;

  public final WheelView month;

  public final WheelView second;

  public final LinearLayout timepicker;

  public final TextView tvCancel;

  public final TextView tvFinish;

  public final TextView tvTitle;

  public final WheelView year;

  private PickerviewCustomTimeBinding(LinearLayout rootView, WheelView day, WheelView hour,
      WheelView min, WheelView month, WheelView second, LinearLayout timepicker, TextView tvCancel,
      TextView tvFinish, TextView tvTitle, WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PickerviewCustomTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PickerviewCustomTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout root itself for bind to cast. When
    // attachToParent is true, parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.pickerview_custom_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PickerviewCustomTimeBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups go day, hour, min, month, second, timepicker, tv_cancel, tv_finish, tv_title,
      // year, so a missing year is reported only once the other nine exist.
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The ten found views plus the cast root fill the eleven constructor arguments, in the same
      // alphabetical order as the fields.
      return new PickerviewCustomTimeBinding((LinearLayout) rootView, day, hour, min, month, second,
          timepicker, tvCancel, tvFinish, tvTitle, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored int id into its full package:type/name form for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
