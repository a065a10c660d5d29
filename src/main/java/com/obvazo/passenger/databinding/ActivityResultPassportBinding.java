/*
 * Binds the sixteen EditText fields of the activity_result_passport layout under a LinearLayout
 * root. The layout can be inflated on its own through inflate, or found inside a larger layout and
 * passed straight to bind, as ActivityResultBinding does. bind checks the fields in alphabetical
 * order of their IDs and either returns a complete binding or throws on the first gap, so holders
 * never see a partly filled object. Several IDs come in pairs whose second name ends in _verified,
 * and each of those is a separate view that must exist on its own.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvazo.passenger.R;

public final class ActivityResultPassportBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; when bound from ActivityResultBinding it is the
   * view found there under ll_passport.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassportBirth;

  @NonNull
  public final EditText etPassportBirthVerified;

  @NonNull
  public final EditText etPassportCheckSumVerified;

  @NonNull
  public final EditText etPassportExpireDate;

  @NonNull
  public final EditText etPassportExpireDateVerified;

  @NonNull
  public final EditText etPassportGender;

  @NonNull
  public final EditText etPassportGivenName;

  @NonNull
  public final EditText etPassportIssueCountry;

  @NonNull
  public final EditText etPassportKorName;

  @NonNull
  public final EditText etPassportLastName;

  @NonNull
  public final EditText etPassportNationality;

  @NonNull
  public final EditText etPassportNumber;

  @NonNull
  public final EditText etPassportNumberVerified;

  @NonNull
  public final EditText etPassportPersonalNum;

  @NonNull
  public final EditText etPassportPersonalNumVerified;

  @NonNull
  public final EditText etPassportType;

  /**
   * Private; bind is the only caller here and passes the views in the order of this parameter
   * list, so adding a field means changing both the lookup and this list.
   */
  private ActivityResultPassportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassportBirth, @NonNull EditText etPassportBirthVerified,
      @NonNull EditText etPassportCheckSumVerified, @NonNull EditText etPassportExpireDate,
      @NonNull EditText etPassportExpireDateVerified, @NonNull EditText etPassportGender,
      @NonNull EditText etPassportGivenName, @NonNull EditText etPassportIssueCountry,
      @NonNull EditText etPassportKorName, @NonNull EditText etPassportLastName,
      @NonNull EditText etPassportNationality, @NonNull EditText etPassportNumber,
      @NonNull EditText etPassportNumberVerified, @NonNull EditText etPassportPersonalNum,
      @NonNull EditText etPassportPersonalNumVerified, @NonNull EditText etPassportType) {
    this.rootView = rootView;
    this.etPassportBirth = etPassportBirth;
    this.etPassportBirthVerified = etPassportBirthVerified;
    this.etPassportCheckSumVerified = etPassportCheckSumVerified;
    this.etPassportExpireDate = etPassportExpireDate;
    this.etPassportExpireDateVerified = etPassportExpireDateVerified;
    this.etPassportGender = etPassportGender;
    this.etPassportGivenName = etPassportGivenName;
    this.etPassportIssueCountry = etPassportIssueCountry;
    this.etPassportKorName = etPassportKorName;
    this.etPassportLastName = etPassportLastName;
    this.etPassportNationality = etPassportNationality;
    this.etPassportNumber = etPassportNumber;
    this.etPassportNumberVerified = etPassportNumberVerified;
    this.etPassportPersonalNum = etPassportPersonalNum;
    this.etPassportPersonalNumVerified = etPassportPersonalNumVerified;
    this.etPassportType = etPassportType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, with no new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityResultPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater only uses parent for layout params, and the
    // explicit addView below does the attaching. A true flag with a null parent therefore throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_result_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share the same checks as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityResultPassportBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each step writes the sought ID into id before the lookup, and a null result breaks out of
    // the labeled block with id still naming that view. Because the order is alphabetical by ID
    // name, a layout missing both et_passport_gender and et_passport_type reports
    // et_passport_gender.
    missingId: {
      id = R.id.et_passport_birth;
      EditText etPassportBirth = ViewBindings.findChildViewById(rootView, id);
      if (etPassportBirth == null) {
        break missingId;
      }

      // A _verified view is a separate lookup from its partner; finding one says nothing about the
      // other, and et_passport_check_sum_verified has no unsuffixed partner at all.
      id = R.id.et_passport_birth_verified;
      EditText etPassportBirthVerified = ViewBindings.findChildViewById(rootView, id);
      if (etPassportBirthVerified == null) {
        break missingId;
      }

      id = R.id.et_passport_check_sum_verified;
      EditText etPassportCheckSumVerified = ViewBindings.findChildViewById(rootView, id);
      if (etPassportCheckSumVerified == null) {
        break missingId;
      }

      id = R.id.et_passport_expire_date;
      EditText etPassportExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (etPassportExpireDate == null) {
        break missingId;
      }

      id = R.id.et_passport_expire_date_verified;
      EditText etPassportExpireDateVerified = ViewBindings.findChildViewById(rootView, id);
      if (etPassportExpireDateVerified == null) {
        break missingId;
      }

      id = R.id.et_passport_gender;
      EditText etPassportGender = ViewBindings.findChildViewById(rootView, id);
      if (etPassportGender == null) {
        break missingId;
      }

      id = R.id.et_passport_given_name;
      EditText etPassportGivenName = ViewBindings.findChildViewById(rootView, id);
      if (etPassportGivenName == null) {
        break missingId;
      }

      id = R.id.et_passport_issue_country;
      EditText etPassportIssueCountry = ViewBindings.findChildViewById(rootView, id);
      if (etPassportIssueCountry == null) {
        break missingId;
      }

      id = R.id.et_passport_kor_name;
      EditText etPassportKorName = ViewBindings.findChildViewById(rootView, id);
      if (etPassportKorName == null) {
        break missingId;
      }

      id = R.id.et_passport_last_name;
      EditText etPassportLastName = ViewBindings.findChildViewById(rootView, id);
      if (etPassportLastName == null) {
        break missingId;
      }

      id = R.id.et_passport_nationality;
      EditText etPassportNationality = ViewBindings.findChildViewById(rootView, id);
      if (etPassportNationality == null) {
        break missingId;
      }

      id = R.id.et_passport_number;
      EditText etPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPassportNumber == null) {
        break missingId;
      }

      id = R.id.et_passport_number_verified;
      EditText etPassportNumberVerified = ViewBindings.findChildViewById(rootView, id);
      if (etPassportNumberVerified == null) {
        break missingId;
      }

      id = R.id.et_passport_personal_num;
      EditText etPassportPersonalNum = ViewBindings.findChildViewById(rootView, id);
      if (etPassportPersonalNum == null) {
        break missingId;
      }

      id = R.id.et_passport_personal_num_verified;
      EditText etPassportPersonalNumVerified = ViewBindings.findChildViewById(rootView, id);
      if (etPassportPersonalNumVerified == null) {
        break missingId;
      }

      id = R.id.et_passport_type;
      EditText etPassportType = ViewBindings.findChildViewById(rootView, id);
      if (etPassportType == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views. The root cast expects a
      // LinearLayout and throws ClassCastException for any other root type.
      return new ActivityResultPassportBinding((LinearLayout) rootView, etPassportBirth,
          etPassportBirthVerified, etPassportCheckSumVerified, etPassportExpireDate,
          etPassportExpireDateVerified, etPassportGender, etPassportGivenName, etPassportIssueCountry,
          etPassportKorName, etPassportLastName, etPassportNationality, etPassportNumber,
          etPassportNumberVerified, etPassportPersonalNum, etPassportPersonalNumVerified,
          etPassportType);
    }
    // getResourceName gives the full name, such as com.obvazo.passenger:id/et_passport_type, which
    // is readable in a crash report where the raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
