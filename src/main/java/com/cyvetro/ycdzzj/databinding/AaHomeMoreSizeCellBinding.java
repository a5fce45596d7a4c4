/*
 * Binds the aa_home_more_size_cell layout, whose only looked-up child is one MaterialButton under
 * a ConstraintLayout root. inflate builds the tree and calls bind, which finds the button by ID or
 * throws NullPointerException with the resource name.
 */
package com.cyvetro.ycdzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvetro.ycdzzj.R;
import com.google.android.material.button.MaterialButton;

public final class AaHomeMoreSizeCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton moreSizeBtn;

  private AaHomeMoreSizeCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton moreSizeBtn) {
    this.rootView = rootView;
    this.moreSizeBtn = moreSizeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaHomeMoreSizeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaHomeMoreSizeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the cell root; attaching happens below only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.aa_home_more_size_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaHomeMoreSizeCellBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    // With a single lookup, any failure reports more_size_btn.
    missingId: {
      id = R.id.more_size_btn;
      MaterialButton moreSizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreSizeBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AaHomeMoreSizeCellBinding((ConstraintLayout) rootView, moreSizeBtn);
    }
    // getResourceName itself throws if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
