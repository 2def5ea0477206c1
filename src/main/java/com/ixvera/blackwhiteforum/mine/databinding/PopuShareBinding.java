/*
 * Gives typed access to the popu_share layout: a LinearLayout root with an ImageView and two
 * TextViews. Both inflate overloads pass the inflated root to bind. bind finds each child in order
 * and throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.mine.R;

public final class PopuShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxFriend;

  /**
   * The two TextView parameters are positional, so tvWx and tvWxFriend must be passed in this
   * order from bind.
   */
  private PopuShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvWx, @NonNull TextView tvWxFriend) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvWx = tvWx;
    this.tvWxFriend = tvWxFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached manually below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.popu_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id still naming that view, skipping the remaining lookups and
    // the constructor.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // tv_wx_friend is a separate id from tv_wx. Both must exist in the layout, or bind throws on
      // the one that is missing.
      id = R.id.tv_wx_friend;
      TextView tvWxFriend = rootView.findViewById(id);
      if (tvWxFriend == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new PopuShareBinding((LinearLayout) rootView, ivClose, tvWx, tvWxFriend);
    }
    // For example, a missing tv_wx leaves id at that value, and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
