/*
 * Binds the fragment_base_state layout: a RelativeLayout root holding a FrameLayout for content
 * and two included sub-layouts, one for the empty state and one for loading. bind wraps each
 * included view in its own binding through that class's bind, so the empty and progress parts are
 * reached through nested binding objects rather than plain views. The root is stored twice,
 * privately for getRoot and publicly as rootView, and both point at the same object.
 */
package com.ixvera.blackwhiteforum.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.base.R;

public final class FragmentBaseStateBinding implements ViewBinding {
  /**
   * Same object as the public rootView. getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Public alias of the root, set from the identical reference in bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final LayoutEmptyBinding viewEmpty;

  @NonNull
  public final LayoutLoadingBinding viewProgress;

  private FragmentBaseStateBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootView, @NonNull FrameLayout viewContent,
      @NonNull LayoutEmptyBinding viewEmpty, @NonNull LayoutLoadingBinding viewProgress) {
    this.root = root;
    this.rootView = rootView;
    this.viewContent = viewContent;
    this.viewEmpty = viewEmpty;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBaseStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The flag below attaches, and a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseStateBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a RelativeLayout fails with ClassCastException
    // before any id is checked.
    RelativeLayout rootView0 = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.view_content;
      FrameLayout viewContent = (FrameLayout) rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Fetched as a plain View because it is only handed to the nested binding below.
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Runs after the null check and before view_progress is looked up, so anything this nested
      // bind throws comes ahead of a missing view_progress.
      LayoutEmptyBinding binding_viewEmpty = LayoutEmptyBinding.bind(viewEmpty);

      id = R.id.view_progress;
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_viewProgress = LayoutLoadingBinding.bind(viewProgress);

      // The one root reference fills both the private root and the public rootView.
      return new FragmentBaseStateBinding(rootView0, rootView0, viewContent, binding_viewEmpty,
          binding_viewProgress);
    }
    // id names whichever of view_content, view_empty or view_progress was missing first, and
    // getResourceName turns it into package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
