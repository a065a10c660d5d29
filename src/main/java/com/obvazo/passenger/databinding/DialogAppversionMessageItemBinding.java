/*
 * Binds the views of the app-version message item layout to typed fields: inflate builds the view
 * tree and hands it to bind, which looks up the dash image and message text by ID and wraps them
 * with the root. Callers reach the row through getRoot and the two public fields.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvazo.passenger.R;

public final class DialogAppversionMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDash;

  @NonNull
  public final AppCompatTextView labelMessage;

  private DialogAppversionMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDash, @NonNull AppCompatTextView labelMessage) {
    this.rootView = rootView;
    this.ivDash = ivDash;
    this.labelMessage = labelMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppversionMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppversionMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below, so the
    // inflated view, not the parent, becomes the root passed to bind.
    View root = inflater.inflate(R.layout.dialog_appversion_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppversionMessageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_dash;
      AppCompatImageView ivDash = ViewBindings.findChildViewById(rootView, id);
      if (ivDash == null) {
        break missingId;
      }

      id = R.id.label_message;
      AppCompatTextView labelMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogAppversionMessageItemBinding((ConstraintLayout) rootView, ivDash,
          labelMessage);
    }
    // id still holds the ID whose lookup failed, and it is turned into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
