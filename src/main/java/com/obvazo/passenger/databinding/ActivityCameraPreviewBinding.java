/*
 * Binds the camera preview layout to typed fields by looking up four required child views under a
 * RelativeLayout root. Both inflate overloads funnel into bind, which checks the ids in a fixed
 * order. It either builds the instance through the private constructor or throws an exception
 * naming the first absent id. Fields are final, so a built binding never changes which views it
 * points to.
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

public final class ActivityCameraPreviewBinding implements ViewBinding {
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

  private ActivityCameraPreviewBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own top view; when
    // attachToParent is true it is added on the next step, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraPreviewBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block; reaching its end means all four views exist.
    // Example: if button_take_camera is absent, the block stops at the second check and the thrown
    // message names that id.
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

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityCameraPreviewBinding((RelativeLayout) rootView, buttonCancelCamera,
          buttonTakeCamera, cameraPreview, txtCameraGuide);
    }
    // Resolves the numeric id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
