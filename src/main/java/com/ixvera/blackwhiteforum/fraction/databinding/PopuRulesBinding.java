/*
 * View binding for popu_rules, holding a close ImageView and a content TextView under a
 * LinearLayout root. inflate creates the view and passes it to bind. bind checks iv_close and then
 * tv_content, and throws with the resource name of whichever is missing first. Fields are public
 * and final, set once by the private constructor.
 */
package com.ixvera.blackwhiteforum.fraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.fraction.R;

public final class PopuRulesBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found under R.id.iv_close; bind guarantees it is non-null.
   */
  @NonNull public final ImageView ivClose;

  @NonNull public final TextView tvContent;

  private PopuRulesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView by hand means bind always gets
    // the layout root, whatever attachToParent is.
    View root = inflater.inflate(R.layout.popu_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuRulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // id tracks the view being looked up. When a lookup returns null, the break leaves id pointing
    // at that view for the error below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast assumes the layout root is a LinearLayout.
      return new PopuRulesBinding((LinearLayout) rootView, ivClose, tvContent);
    }
    // The resource name makes the NullPointerException say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
