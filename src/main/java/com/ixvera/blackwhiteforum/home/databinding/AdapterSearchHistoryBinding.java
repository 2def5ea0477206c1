/*
 * Holds typed references to the two views of an adapter_search_history row, a delete icon and the
 * history text, under a LinearLayout root. An instance comes from inflate, which inflates
 * adapter_search_history and passes it to bind, or from bind on an existing row view. bind checks
 * iv_del, then tv_adapter_search, and throws naming the first id not found.
 */
package com.ixvera.blackwhiteforum.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.home.R;

public final class AdapterSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvAdapterSearch;

  private AdapterSearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvAdapterSearch) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvAdapterSearch = tvAdapterSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so attaching the row is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the explicit addView, keeping one path into bind.
    View root = inflater.inflate(R.layout.adapter_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id holds the most recent lookup, so a null result breaks out with the exact id to name in
    // the exception.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_adapter_search;
      TextView tvAdapterSearch = rootView.findViewById(id);
      if (tvAdapterSearch == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new AdapterSearchHistoryBinding((LinearLayout) rootView, ivDel, tvAdapterSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
