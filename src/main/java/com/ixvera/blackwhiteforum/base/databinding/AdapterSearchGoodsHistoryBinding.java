/*
 * Binds a search history row: the ivDel ImageView and the tvAdapterSearch TextView under a
 * LinearLayout root. inflate always goes through bind, which looks up both views by id and either
 * builds the binding or throws naming the missing id.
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

/**
 * 用于绑定adapter_search_goods_history.xml
 */
public final class AdapterSearchGoodsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvAdapterSearch;

  private AdapterSearchGoodsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDel, @NonNull TextView tvAdapterSearch) {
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
  public static AdapterSearchGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false suits callers that add the view to a container themselves; true calls
    // addView here and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_search_goods_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchGoodsHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run iv_del then tv_adapter_search; id names whichever was last tried when a break
    // occurs.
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

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new AdapterSearchGoodsHistoryBinding((LinearLayout) rootView, ivDel, tvAdapterSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
