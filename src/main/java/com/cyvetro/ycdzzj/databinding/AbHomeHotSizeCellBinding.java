/*
 * Binds the ab_home_hot_size_cell layout: three parallel groups, numbered 1 to 3, each of an
 * ImageView, a name TextView and a size TextView, plus five container layouts. Callers inflate or
 * bind. bind looks up all fourteen children in declaration order and throws NullPointerException
 * naming the first absent ID. The resulting instance exposes each view through a final field and
 * the ConstraintLayout root through getRoot.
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

public final class AbHomeHotSizeCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields ending in the same digit belong to one group, so enterView1, goodsName1 and goodsSize1
   * go together; keep the digits aligned when changing the layout.
   */
  @NonNull
  public final ImageView enterView1;

  @NonNull
  public final ImageView enterView2;

  @NonNull
  public final ImageView enterView3;

  @NonNull
  public final TextView goodsName1;

  @NonNull
  public final TextView goodsName2;

  @NonNull
  public final TextView goodsName3;

  @NonNull
  public final TextView goodsSize1;

  @NonNull
  public final TextView goodsSize2;

  @NonNull
  public final TextView goodsSize3;

  @NonNull
  public final LinearLayout layoutBottomSubview;

  /**
   * Typed ConstraintLayout, unlike the other containers here, which are LinearLayouts; the layout
   * must keep that class or the lookup below fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutRightSubview;

  @NonNull
  public final LinearLayout layoutTopSubview;

  /**
   * Private, so instances exist only after bind has confirmed all fourteen views. The argument
   * order must match the call at the end of bind, since several parameters share a type and a swap
   * would still compile.
   */
  private AbHomeHotSizeCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView enterView1, @NonNull ImageView enterView2, @NonNull ImageView enterView3,
      @NonNull TextView goodsName1, @NonNull TextView goodsName2, @NonNull TextView goodsName3,
      @NonNull TextView goodsSize1, @NonNull TextView goodsSize2, @NonNull TextView goodsSize3,
      @NonNull LinearLayout layoutBottomSubview, @NonNull ConstraintLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutRightSubview,
      @NonNull LinearLayout layoutTopSubview) {
    this.rootView = rootView;
    this.enterView1 = enterView1;
    this.enterView2 = enterView2;
    this.enterView3 = enterView3;
    this.goodsName1 = goodsName1;
    this.goodsName2 = goodsName2;
    this.goodsName3 = goodsName3;
    this.goodsSize1 = goodsSize1;
    this.goodsSize2 = goodsSize2;
    this.goodsSize3 = goodsSize3;
    this.layoutBottomSubview = layoutBottomSubview;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutRightSubview = layoutRightSubview;
    this.layoutTopSubview = layoutTopSubview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbHomeHotSizeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes have no container to build parameters
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbHomeHotSizeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; passing false keeps root pointing at the
    // cell, not the parent.
    View root = inflater.inflate(R.layout.ab_home_hot_size_cell, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbHomeHotSizeCellBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    // Lookup order decides which ID is reported: if enter_view2 and layout_right are both missing,
    // the message names enter_view2.
    missingId: {
      id = R.id.enter_view1;
      ImageView enterView1 = ViewBindings.findChildViewById(rootView, id);
      if (enterView1 == null) {
        break missingId;
      }

      id = R.id.enter_view2;
      ImageView enterView2 = ViewBindings.findChildViewById(rootView, id);
      if (enterView2 == null) {
        break missingId;
      }

      id = R.id.enter_view3;
      ImageView enterView3 = ViewBindings.findChildViewById(rootView, id);
      if (enterView3 == null) {
        break missingId;
      }

      id = R.id.goods_name1;
      TextView goodsName1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsName1 == null) {
        break missingId;
      }

      id = R.id.goods_name2;
      TextView goodsName2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsName2 == null) {
        break missingId;
      }

      id = R.id.goods_name3;
      TextView goodsName3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsName3 == null) {
        break missingId;
      }

      id = R.id.goods_size1;
      TextView goodsSize1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsSize1 == null) {
        break missingId;
      }

      id = R.id.goods_size2;
      TextView goodsSize2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsSize2 == null) {
        break missingId;
      }

      id = R.id.goods_size3;
      TextView goodsSize3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsSize3 == null) {
        break missingId;
      }

      id = R.id.layout_bottom_subview;
      LinearLayout layoutBottomSubview = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSubview == null) {
        break missingId;
      }

      id = R.id.layout_left;
      // findChildViewById is generic, so a layout_left of another view class throws
      // ClassCastException here instead of breaking out.
      ConstraintLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_right_subview;
      LinearLayout layoutRightSubview = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightSubview == null) {
        break missingId;
      }

      id = R.id.layout_top_subview;
      LinearLayout layoutTopSubview = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSubview == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not the missing-view error.
      return new AbHomeHotSizeCellBinding((ConstraintLayout) rootView, enterView1, enterView2,
          enterView3, goodsName1, goodsName2, goodsName3, goodsSize1, goodsSize2, goodsSize3,
          layoutBottomSubview, layoutLeft, layoutRight, layoutRightSubview, layoutTopSubview);
    }
    // getResourceName turns the failing integer ID into its resource name and throws if no such
    // entry exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
