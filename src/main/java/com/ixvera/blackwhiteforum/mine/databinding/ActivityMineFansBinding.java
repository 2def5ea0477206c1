/*
 * Wraps the activity_mine_fans layout, exposing its LinearLayout root, a search field, a
 * RecyclerView, a SmartRefreshLayout and a count text. inflate inflates the layout unattached and
 * delegates to bind. bind finds the four views in order and returns the binding only when all
 * exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.ixvera.blackwhiteforum.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMineFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as SmartRefreshLayout from the scwang refresh library, so the view under R.id.refresh
   * must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvNum;

  /**
   * Private; only bind creates instances, once all four views have been found.
   */
  private ActivityMineFansBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false applies the parent's layout params without adding the view;
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_mine_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this block to the error path, skipping the constructor.
    missingId: {
      // id is reassigned before each lookup; a layout missing only tv_num leaves id at R.id.tv_num
      // when the block is left.
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMineFansBinding((LinearLayout) rootView, editSearch, recycler, refresh,
          tvNum);
    }
    // The message carries the full resource name of the id that failed, so it points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
