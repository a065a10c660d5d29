/*
 * Gives typed access to the views of the activity_result layout, including a nested binding for
 * the passport section that the layout contains. inflate builds the view tree and delegates to
 * bind. bind resolves the required children in a fixed order, and when it reaches the passport
 * container it hands that view to ActivityResultPassportBinding.bind so the section's sixteen
 * fields are checked as well. Any failure stops construction with an exception, so a returned
 * object holds a non-null reference in every field.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvazo.passenger.R;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout layoutFaceImage;

  /**
   * Holds the binding of the passport section rather than its bare view; that binding's getRoot
   * gives the container view itself.
   */
  @NonNull
  public final ActivityResultPassportBinding llPassport;

  @NonNull
  public final ImageView resultFace;

  @NonNull
  public final TextView resultIdType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityResultBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull LinearLayout layoutFaceImage, @NonNull ActivityResultPassportBinding llPassport,
      @NonNull ImageView resultFace, @NonNull TextView resultIdType, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutFaceImage = layoutFaceImage;
    this.llPassport = llPassport;
    this.resultFace = resultFace;
    this.resultIdType = resultIdType;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_face_image;
      LinearLayout layoutFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaceImage == null) {
        break missingId;
      }

      id = R.id.ll_passport;
      // Looked up as a plain View, because only the nested binding needs to know its concrete
      // type.
      View llPassport = ViewBindings.findChildViewById(rootView, id);
      if (llPassport == null) {
        break missingId;
      }
      // If a passport field is missing, the nested bind throws its own exception naming that
      // field. This method's message is then never reached, and the lookups after this point never
      // run.
      ActivityResultPassportBinding binding_llPassport = ActivityResultPassportBinding.bind(llPassport);

      id = R.id.result_face;
      ImageView resultFace = ViewBindings.findChildViewById(rootView, id);
      if (resultFace == null) {
        break missingId;
      }

      id = R.id.result_id_type;
      TextView resultIdType = ViewBindings.findChildViewById(rootView, id);
      if (resultIdType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails with ClassCastException.
      return new ActivityResultBinding((LinearLayout) rootView, btnClose, layoutFaceImage,
          binding_llPassport, resultFace, resultIdType, tvTitle, viewPager);
    }
    // id still holds the ID that broke the block, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
