/*
 * Gives typed access to the views of activity_level_testing: an image, a RecyclerView, index,
 * time, title and type texts, the previous, next and submit buttons, and two plain Views, viewNext
 * and viewPrevious. inflate inflates the layout unattached and passes the root to bind. bind looks
 * up eleven views in order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixvera.blackwhiteforum.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.mine.R;

public final class ActivityLevelTestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Typed only as View, so callers reach nothing beyond the base View methods without a cast.
   */
  @NonNull
  public final View viewNext;

  @NonNull
  public final View viewPrevious;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private ActivityLevelTestingBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RecyclerView recycler, @NonNull TextView tvIndex, @NonNull TextView tvNext,
      @NonNull TextView tvPrevious, @NonNull TextView tvSubmit, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull View viewNext,
      @NonNull View viewPrevious) {
    this.rootView = rootView;
    this.image = image;
    this.recycler = recycler;
    this.tvIndex = tvIndex;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewNext = viewNext;
    this.viewPrevious = viewPrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent's layout params on the view without adding it;
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_level_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelTestingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labeled block to the error path, so the constructor runs
    // only when all eleven views exist.
    missingId: {
      // id is reassigned before each lookup; if the layout lacks only tv_time, the block is left
      // with id equal to R.id.tv_time.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The result is assigned to a RecyclerView, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = rootView.findViewById(id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_next;
      // The target type here is plain View, so any view class under view_next passes; only an
      // absent id fails the check.
      View viewNext = rootView.findViewById(id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.view_previous;
      View viewPrevious = rootView.findViewById(id);
      if (viewPrevious == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityLevelTestingBinding((LinearLayout) rootView, image, recycler, tvIndex,
          tvNext, tvPrevious, tvSubmit, tvTime, tvTitle, tvType, viewNext, viewPrevious);
    }
    // getResourceName returns the full name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
