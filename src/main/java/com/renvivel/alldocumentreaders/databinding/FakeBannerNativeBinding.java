/*
 * View binding for a layout that exposes only its RelativeLayout root. inflate builds the tree and
 * passes it to bind, which rejects null and casts the view.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivel.alldocumentreaders.R;

public final class FakeBannerNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FakeBannerNativeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeBannerNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeBannerNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here and done by hand below, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.fake_banner_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeBannerNativeBinding bind(@NonNull View rootView) {
    // Only null is rejected here; a root of any other type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FakeBannerNativeBinding((RelativeLayout) rootView);
  }
}
