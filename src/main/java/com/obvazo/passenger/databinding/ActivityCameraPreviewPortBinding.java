/*
 * Binds the portrait camera preview layout to typed fields, using the same four child ids and view
 * types as ActivityCameraPreviewBinding; only the inflated layout resource differs. Inflation
 * routes through bind, which checks each required id in turn. It either constructs the binding or
 * throws with the missing id's resource name.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvazo.passenger.R;

public final class ActivityCameraPreviewPortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancelCamera;

  @NonNull
  public final Button buttonTakeCamera;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final TextView txtCameraGuide;

  private ActivityCameraPreviewPortBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCancelCamera, @NonNull Button buttonTakeCamera,
      @NonNull FrameLayout cameraPreview, @NonNull TextView txtCameraGuide) {
    this.rootView = rootView;
    this.buttonCancelCamera = buttonCancelCamera;
    this.buttonTakeCamera = buttonTakeCamera;
    this.cameraPreview = cameraPreview;
    this.txtCameraGuide = txtCameraGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraPreviewPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraPreviewPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates activity_camera_preview_port without attaching; attachment, when requested, happens
    // on the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_preview_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraPreviewPortBinding bind(@NonNull View rootView) {
    // Tracks the id most recently checked so the failure path reports exactly which view was
    // absent.
    int id;
    // Lookup order is cancel button, take button, preview frame, guide text; the first null ends
    // the block early and skips construction.
    missingId: {
      id = R.id.button_cancel_camera;
      Button buttonCancelCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelCamera == null) {
        break missingId;
      }

      id = R.id.button_take_camera;
      Button buttonTakeCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakeCamera == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.txt_camera_guide;
      TextView txtCameraGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraGuide == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a RelativeLayout or the cast
      // fails.
      return new ActivityCameraPreviewPortBinding((RelativeLayout) rootView, buttonCancelCamera,
          buttonTakeCamera, cameraPreview, txtCameraGuide);
    }
    // For example, a missing txt_camera_guide leaves id set to that view, and getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
