/*
 * Wraps the base-state layout: it inflates it and finds three title-bar variants, a content frame,
 * an empty-state view and a loading view, wrapping each included layout in its own binding.
 * Instances come only from inflate or bind; inflate always ends in bind, which checks the views in
 * a fixed order and either returns a fully populated binding or throws. Every field is final and
 * set once in the private constructor.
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

/**
 * 用于绑定activity_base_state
 */
public final class ActivityBaseStateBinding implements ViewBinding {
  /**
   * Holds the same object as rootView, since bind passes its cast root for both, so getRoot and
   * rootView always agree.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LayoutCommonTitleBarBinding icCommonTitleBar;

  @NonNull
  public final LayoutTransparentBlackTitleBarBinding icTransparentBlackTitleBar;

  @NonNull
  public final LayoutTransparentTitleBarBinding icTransparentTitleBar;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final LayoutEmptyBinding viewEmpty;

  @NonNull
  public final LayoutLoadingBinding viewProgress;

  private ActivityBaseStateBinding(@NonNull RelativeLayout root,
      @NonNull LayoutCommonTitleBarBinding icCommonTitleBar,
      @NonNull LayoutTransparentBlackTitleBarBinding icTransparentBlackTitleBar,
      @NonNull LayoutTransparentTitleBarBinding icTransparentTitleBar,
      @NonNull RelativeLayout rootView, @NonNull FrameLayout viewContent,
      @NonNull LayoutEmptyBinding viewEmpty, @NonNull LayoutLoadingBinding viewProgress) {
    this.root = root;
    this.icCommonTitleBar = icCommonTitleBar;
    this.icTransparentBlackTitleBar = icTransparentBlackTitleBar;
    this.icTransparentTitleBar = icTransparentTitleBar;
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

  /**
   * Passes a null parent, so the inflated root gets no container layout params and is never
   * attached.
   */
  @NonNull
  public static ActivityBaseStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so layout params resolve; attaching is done by hand below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_base_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before looking it up, so a break leaves id naming the first missing
    // view and skips every later check.
    missingId: {
      id = R.id.ic_common_title_bar;
      View icCommonTitleBar = rootView.findViewById(id);
      if (icCommonTitleBar == null) {
        break missingId;
      }
      // Included layouts get their own binding, and that inner bind can itself throw if the
      // included layout lacks one of its views.
      LayoutCommonTitleBarBinding binding_icCommonTitleBar = LayoutCommonTitleBarBinding.bind(icCommonTitleBar);

      id = R.id.ic_transparent_black_title_bar;
      View icTransparentBlackTitleBar = rootView.findViewById(id);
      if (icTransparentBlackTitleBar == null) {
        break missingId;
      }
      LayoutTransparentBlackTitleBarBinding binding_icTransparentBlackTitleBar = LayoutTransparentBlackTitleBarBinding.bind(icTransparentBlackTitleBar);

      id = R.id.ic_transparent_title_bar;
      View icTransparentTitleBar = rootView.findViewById(id);
      if (icTransparentTitleBar == null) {
        break missingId;
      }
      LayoutTransparentTitleBarBinding binding_icTransparentTitleBar = LayoutTransparentTitleBarBinding.bind(icTransparentTitleBar);

      // Throws ClassCastException if the root is not a RelativeLayout; this runs only after all
      // three title bars were found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_viewEmpty = LayoutEmptyBinding.bind(viewEmpty);

      id = R.id.view_progress;
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_viewProgress = LayoutLoadingBinding.bind(viewProgress);

      return new ActivityBaseStateBinding(rootView_, binding_icCommonTitleBar,
          binding_icTransparentBlackTitleBar, binding_icTransparentTitleBar, rootView_, viewContent,
          binding_viewEmpty, binding_viewProgress);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, so a
    // missing view_empty yields a message ending in id/view_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
