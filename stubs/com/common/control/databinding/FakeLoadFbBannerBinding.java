// Stand-in for com.common.control.databinding.FakeLoadFbBannerBinding (view binding of the app maker's base library, not served): binds stubs/res/layout/fake_load_fb_banner.xml, a banner placeholder.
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

public final class FakeLoadFbBannerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View bannerPlaceholder;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerBanner;

  private FakeLoadFbBannerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View bannerPlaceholder,
      @NonNull ShimmerFrameLayout shimmerContainerBanner) {
    this.rootView = rootView;
    this.bannerPlaceholder = bannerPlaceholder;
    this.shimmerContainerBanner = shimmerContainerBanner;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeLoadFbBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeLoadFbBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fake_load_fb_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeLoadFbBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_placeholder;
      View bannerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bannerPlaceholder == null) {
        break missingId;
      }

      // The shimmer container is the root itself.
      ShimmerFrameLayout shimmerContainerBanner = (ShimmerFrameLayout) rootView;

      return new FakeLoadFbBannerBinding((ShimmerFrameLayout) rootView, bannerPlaceholder, shimmerContainerBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
