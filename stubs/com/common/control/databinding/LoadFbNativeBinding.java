// Stand-in for com.common.control.databinding.LoadFbNativeBinding (view binding of the app maker's base library, not served): binds stubs/res/layout/load_fb_native.xml, a native placeholder.
package com.common.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.control.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadFbNativeBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View nativePlaceholder;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private LoadFbNativeBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View nativePlaceholder,
      @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.nativePlaceholder = nativePlaceholder;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadFbNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadFbNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_fb_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadFbNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.native_placeholder;
      View nativePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (nativePlaceholder == null) {
        break missingId;
      }

      // The shimmer container is the root itself.
      ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

      return new LoadFbNativeBinding((ShimmerFrameLayout) rootView, nativePlaceholder, shimmerContainerNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
