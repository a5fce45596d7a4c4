/*
 * Binds the ab_home_more_size_cell layout to an ImageView, two TextViews and a LinearLayout under
 * a ConstraintLayout root. Its fields and IDs match those of AaHomeHotSizeCellBinding, but it
 * inflates a different layout resource. bind resolves the four children in order and throws
 * NullPointerException naming the first missing one; inflate builds the tree and calls bind.
 */
package com.cyvetro.ycdzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvetro.ycdzzj.R;

public final class AbHomeMoreSizeCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView enterView;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsSize;

  @NonNull
  public final LinearLayout layoutLeftView;

  /**
   * Private, so construction goes through bind; parameter order must match the final call there.
   */
  private AbHomeMoreSizeCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView enterView, @NonNull TextView goodsName, @NonNull TextView goodsSize,
      @NonNull LinearLayout layoutLeftView) {
    this.rootView = rootView;
    this.enterView = enterView;
    this.goodsName = goodsName;
    this.goodsSize = goodsSize;
    this.layoutLeftView = layoutLeftView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbHomeMoreSizeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbHomeMoreSizeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned root the inflated cell; the parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.ab_home_more_size_cell, parent, false);
    // A true attachToParent with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbHomeMoreSizeCellBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    // Because id is set before each lookup, the exception below always names the exact view that
    // was absent.
    missingId: {
      id = R.id.enter_view;
      // A view found under this ID but not an ImageView fails with ClassCastException at this
      // assignment.
      ImageView enterView = ViewBindings.findChildViewById(rootView, id);
      if (enterView == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_size;
      TextView goodsSize = ViewBindings.findChildViewById(rootView, id);
      if (goodsSize == null) {
        break missingId;
      }

      id = R.id.layout_left_view;
      LinearLayout layoutLeftView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new AbHomeMoreSizeCellBinding((ConstraintLayout) rootView, enterView, goodsName,
          goodsSize, layoutLeftView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
