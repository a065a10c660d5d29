/*
 * Wraps the views of the activity_recognize layout so callers get typed references instead of
 * repeated lookups. Callers either inflate the layout through one of the two inflate overloads or
 * hand an already inflated root to bind. Both paths end in bind, which resolves the seven required
 * children, stops on the first one absent, and passes them with the root to the private
 * constructor. The object holds no other state, and getRoot returns the RelativeLayout at the top
 * of the layout.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariro.mobile.view.CardPointView;
import com.obvazo.passenger.R;

public final class ActivityRecognizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar cameraDetectProgressbar;

  @NonNull
  public final Button layoutRecogResultBtnClose;

  @NonNull
  public final Button layoutRecogResultBtnRecognize;

  @NonNull
  public final FrameLayout layoutRecogResultFrameProgress;

  @NonNull
  public final LinearLayout layoutRecogResultTop;

  @NonNull
  public final TextView layoutRecogResultTxtGuide;

  @NonNull
  public final CardPointView viewImage;

  /**
   * Private, so instances come only from bind, which ensures every argument was found under the
   * same root before any field is set.
   */
  private ActivityRecognizeBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar cameraDetectProgressbar, @NonNull Button layoutRecogResultBtnClose,
      @NonNull Button layoutRecogResultBtnRecognize,
      @NonNull FrameLayout layoutRecogResultFrameProgress,
      @NonNull LinearLayout layoutRecogResultTop, @NonNull TextView layoutRecogResultTxtGuide,
      @NonNull CardPointView viewImage) {
    this.rootView = rootView;
    this.cameraDetectProgressbar = cameraDetectProgressbar;
    this.layoutRecogResultBtnClose = layoutRecogResultBtnClose;
    this.layoutRecogResultBtnRecognize = layoutRecogResultBtnRecognize;
    this.layoutRecogResultFrameProgress = layoutRecogResultFrameProgress;
    this.layoutRecogResultTop = layoutRecogResultTop;
    this.layoutRecogResultTxtGuide = layoutRecogResultTxtGuide;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given: the parent only supplies layout params here, and
    // attaching is done by the next step. If attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_recognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecognizeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Before each lookup the sought ID is written into id, and a null result breaks out of this
    // labeled block with id still naming that view. Because the lookups run in this order, a
    // layout missing both the progress bar and the close button reports only the progress bar.
    missingId: {
      id = R.id.camera_detect_progressbar;
      ProgressBar cameraDetectProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (cameraDetectProgressbar == null) {
        break missingId;
      }

      id = R.id.layout_recog_result_btn_close;
      Button layoutRecogResultBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecogResultBtnClose == null) {
        break missingId;
      }

      id = R.id.layout_recog_result_btn_recognize;
      Button layoutRecogResultBtnRecognize = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecogResultBtnRecognize == null) {
        break missingId;
      }

      id = R.id.layout_recog_result_frame_progress;
      FrameLayout layoutRecogResultFrameProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecogResultFrameProgress == null) {
        break missingId;
      }

      id = R.id.layout_recog_result_top;
      LinearLayout layoutRecogResultTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecogResultTop == null) {
        break missingId;
      }

      id = R.id.layout_recog_result_txt_guide;
      TextView layoutRecogResultTxtGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecogResultTxtGuide == null) {
        break missingId;
      }

      id = R.id.view_image;
      CardPointView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout's root to be a
      // RelativeLayout; any other root type fails here with ClassCastException instead of the
      // missing-view message.
      return new ActivityRecognizeBinding((RelativeLayout) rootView, cameraDetectProgressbar,
          layoutRecogResultBtnClose, layoutRecogResultBtnRecognize, layoutRecogResultFrameProgress,
          layoutRecogResultTop, layoutRecogResultTxtGuide, viewImage);
    }
    // Turns the numeric ID into its full resource name for the message, for example
    // com.obvazo.passenger:id/view_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
