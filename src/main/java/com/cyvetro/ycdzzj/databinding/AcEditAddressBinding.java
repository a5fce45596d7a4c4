/*
 * Binds the ac_edit_address layout: four EditTexts, a LinearLayoutCompat, a save MaterialButton, a
 * title TextView and a Toolbar under a LinearLayout root. inflate builds the tree and calls bind.
 * bind takes contentLayout from the root itself, looks up the other eight children by ID, and
 * throws NullPointerException naming the first one absent. The result keeps each view in a final
 * field.
 */
package com.cyvetro.ycdzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvetro.ycdzzj.R;
import com.google.android.material.button.MaterialButton;

public final class AcEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText deliveryDetailAddress;

  @NonNull
  public final EditText deliveryName;

  @NonNull
  public final EditText deliveryPhone;

  @NonNull
  public final EditText deliveryRegion;

  @NonNull
  public final LinearLayoutCompat llArea;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  /**
   * Private, so every instance comes from bind with all views already found.
   */
  private AcEditAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull EditText deliveryDetailAddress, @NonNull EditText deliveryName,
      @NonNull EditText deliveryPhone, @NonNull EditText deliveryRegion,
      @NonNull LinearLayoutCompat llArea, @NonNull MaterialButton saveBtn,
      @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.deliveryDetailAddress = deliveryDetailAddress;
    this.deliveryName = deliveryName;
    this.deliveryPhone = deliveryPhone;
    this.deliveryRegion = deliveryRegion;
    this.llArea = llArea;
    this.saveBtn = saveBtn;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; false keeps root the inflated LinearLayout,
    // not the parent.
    View root = inflater.inflate(R.layout.ac_edit_address, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcEditAddressBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      // No lookup is made, so this cast is the first step that can fail: a root that is not a
      // LinearLayout throws ClassCastException before any ID is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // From here on, each step sets id before its lookup, so a later break reports the correct
      // view.
      id = R.id.delivery_detail_address;
      EditText deliveryDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailAddress == null) {
        break missingId;
      }

      id = R.id.delivery_name;
      EditText deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.delivery_phone;
      EditText deliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhone == null) {
        break missingId;
      }

      id = R.id.delivery_region;
      EditText deliveryRegion = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRegion == null) {
        break missingId;
      }

      id = R.id.llArea;
      // findChildViewById is generic, so a llArea of another class fails with ClassCastException
      // here rather than breaking out.
      LinearLayoutCompat llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      // The assignment expects the androidx Toolbar class, so a layout using a different Toolbar
      // class fails with ClassCastException.
      Toolbar tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // rootView and contentLayout are the same view, passed twice.
      return new AcEditAddressBinding((LinearLayout) rootView, contentLayout,
          deliveryDetailAddress, deliveryName, deliveryPhone, deliveryRegion, llArea, saveBtn,
          tvTitle, tvToolbar);
    }
    // getResourceName turns the failing integer ID into a readable name, and itself throws if the
    // ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
