/*
 * Shows a passport recognition result held by the RecognizeResult singleton. onCreate checks that
 * the stored return code is the success value, reads the masking flag and run type from the
 * intent, and calls setResultData. That method fills the passport fields, hands a copy of the
 * result image to a ViewPagerAdaper and decodes the face photo bytes. Each failure on the way
 * shows a toast and finishes. onDestroy clears the singleton's stored data and recycles the
 * pager's bitmaps.
 */
package com.obvazo.passenger.ui.passport;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.quariro.mobile.data.PassportRecognizeResult;
import com.quariro.mobile.data.RecognizeResult;
import com.obvazo.passenger.R;
import com.obvazo.passenger.util.LogControl;

import java.util.ArrayList;

public class ResultActivity extends BasePassportActivity implements View.OnClickListener {

    private static final String TAG = "ResultActivity";

    private TextView tvRecogType;

    private ViewPager mViewPager;

    private ViewPagerAdaper mPagerAdaper;

    /**
     * Shared instance from RecognizeResult.getInstance; cleared in onDestroy.
     */
    private RecognizeResult mResult;

    // passsport
    private LinearLayout layoutPassport, layoutFaceImage;
    private ImageView mFaceImage;
    private EditText etPassportType, etIssueCountry, etLastName, etGivenName, etPassportNumber, etPassportNumberVerified;
    private EditText etNationality, etDateOfBirth, etDateOfBirthVerified, etPassportSex, etPassportExpireDate;
    private EditText etPassportExpireDateVerified, etPassportPersonalNumber, etPassportPersonalNumberVerifed;
    private EditText etPassportChecksumVerified, etPassportKrName;

    /**
     * Run type from the "recog_type" extra, defaulting to 10; only 10 selects the passport result
     * in setResultData.
     */
    private int mRecogType = 10;
    /**
     * Passed to getRecogResultImage when the result image is fetched.
     */
    private boolean mIsMaskingChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_result);

        tvRecogType = (TextView) findViewById(R.id.result_id_type);
        mViewPager = (ViewPager)findViewById(R.id.viewPager);

        //Passport
        layoutFaceImage = (LinearLayout)findViewById(R.id.layout_face_image);
        mFaceImage = (ImageView)findViewById(R.id.result_face);
        layoutPassport  = (LinearLayout)findViewById(R.id.ll_passport);
        etPassportType = (EditText)findViewById(R.id.et_passport_type);
        etIssueCountry = (EditText)findViewById(R.id.et_passport_issue_country);
        etLastName = (EditText)findViewById(R.id.et_passport_last_name);
        etGivenName = (EditText)findViewById(R.id.et_passport_given_name);
        etPassportNumber = (EditText)findViewById(R.id.et_passport_number);
        etPassportNumberVerified = (EditText)findViewById(R.id.et_passport_number_verified);
        etNationality = (EditText)findViewById(R.id.et_passport_nationality);
        etDateOfBirth = (EditText)findViewById(R.id.et_passport_birth);
        etDateOfBirthVerified = (EditText)findViewById(R.id.et_passport_birth_verified);
        etPassportSex = (EditText)findViewById(R.id.et_passport_gender);
        etPassportExpireDate = (EditText)findViewById(R.id.et_passport_expire_date);
        etPassportExpireDateVerified = (EditText)findViewById(R.id.et_passport_expire_date_verified);
        etPassportPersonalNumber = (EditText)findViewById(R.id.et_passport_personal_num);
        etPassportPersonalNumberVerifed = (EditText)findViewById(R.id.et_passport_personal_num_verified);
        etPassportChecksumVerified = (EditText)findViewById(R.id.et_passport_check_sum_verified);
        etPassportKrName = (EditText)findViewById(R.id.et_passport_kor_name);

        // Created before any early return, so onDestroy can always call clearBitmap on it.
        mPagerAdaper = new ViewPagerAdaper(getApplicationContext());

        Intent intent = getIntent();
        if (intent != null) {
            mResult = RecognizeResult.getInstance();

            // 353637664: recognition succeeded
            if (mResult.getRetValue() != 353637664) {
                // The toast and finish happen before any view is filled, leaving the layout
                // unpopulated while the activity closes.
                Toast errMes = Toast.makeText(this, R.string.W006301, Toast.LENGTH_SHORT);
                errMes.show();

                finish();
                return;
            }

            mIsMaskingChecked = intent.getBooleanExtra("isMaskingChecked", false);
            mRecogType = intent.getIntExtra("recog_type", 10);

            setResultData();
        }

        TextView btnClose = (TextView)findViewById(R.id.btn_close);
        btnClose.setOnClickListener(this);
    }

    private void setResultData(){
        // Stays null for any run type other than 10, which the case 50 branch then treats as a
        // failure.
        PassportRecognizeResult mPassport = null;

        switch (mRecogType) {
            case 10:
                mPassport = mResult.getPassportRecognizeResult();
                break;
        }

        ArrayList<Bitmap> bitmapList = new ArrayList<>();
        Bitmap objBitmap =null;
        // The result's own type, distinct from the run type in mRecogType: 0 ends with the W006302
        // message, 50 fills the passport views, and any other value leaves every view as laid out.
        int recogType = mResult.getRecogType();

        switch (recogType) {
            case 0:
                Toast errMes = Toast.makeText(getApplicationContext(), R.string.W006302, Toast.LENGTH_SHORT);
                errMes.show();
                finish();

                break;
            // passport
            case 50:
                if (mPassport == null) {
                    Toast errMes2 = Toast.makeText(this, R.string.W006301, Toast.LENGTH_SHORT);
                    errMes2.show();

                    finish();

                    return;
                }

                layoutPassport.setVisibility(View.VISIBLE);
                tvRecogType.setText(R.string.W006303);

                etPassportType.setText(mPassport.getPassportType());
                etIssueCountry.setText(mPassport.getIssueCountry());
                etLastName.setText(mPassport.getLastName());
                etGivenName.setText(mPassport.getGivenName());
                etPassportNumber.setText(mPassport.getPassportNumber());
                etPassportNumberVerified.setText(mPassport.getPassportNumberVerified());
                etNationality.setText(mPassport.getNationality());
                etDateOfBirth.setText(mPassport.getDateOfBirth());
                etDateOfBirthVerified.setText(mPassport.getDateOfBirthVerified());
                etPassportSex.setText(mPassport.getPassportSex());
                etPassportExpireDate.setText(mPassport.getPassportExpireDate());
                etPassportExpireDateVerified.setText(mPassport.getPassportExpireDateVerified());
                etPassportPersonalNumber.setText(mPassport.getPassportPersonalNumber());
                etPassportPersonalNumberVerifed.setText(mPassport.getPassportPersonalNumberVerifed());
                etPassportChecksumVerified.setText(mPassport.getPassportChecksumVerified());
                etPassportKrName.setText(mPassport.getPassportKrName());

                objBitmap = mResult.getRecogResultImage(mIsMaskingChecked);

                // A missing result image ends the activity even though the text fields were
                // already filled.
                if(objBitmap == null){
                    LogControl.e(TAG, "passportOCR mleader bitmap null");

                    Toast errMes1 = Toast.makeText(this, R.string.W006301, Toast.LENGTH_SHORT);
                    errMes1.show();

                    finish();

                    return;
                }

                // The pager gets a mutable ARGB_8888 copy, so recycling its list in clearBitmap
                // leaves the bitmap held by RecognizeResult untouched.
                bitmapList.add(objBitmap.copy(Bitmap.Config.ARGB_8888, true));

                // With a single-entry list the adapter shows this image on its only page and hides
                // the close label.
                mPagerAdaper.setBitmapList(bitmapList);
                mViewPager.setAdapter(mPagerAdaper);

                mViewPager.setCurrentItem(0);

                layoutFaceImage.setVisibility(View.VISIBLE);

                try {
                    // getPassportPhotoFaceByte is read twice; a null array throws on .length and
                    // is caught, leaving the face view empty, and bytes that decodeByteArray
                    // cannot decode give null, which also shows nothing.
                    mFaceImage.setImageBitmap(BitmapFactory.decodeByteArray(mResult.getPassportPhotoFaceByte(), 0, mResult.getPassportPhotoFaceByte().length));
                } catch (Exception e){
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // mResult is null only when the intent was null, since otherwise it is set before any
        // early return.
        if(mResult !=null){
            mResult.clean();
            mResult.cleanOriginImage();
            mResult.cleanRecogData();
        }

        // Recycles the copied bitmap; the list itself is not emptied, so the adapter's count is
        // unchanged.
        mPagerAdaper.clearBitmap();
    }

    @Override
    public void onClick(View v) {
        // The close button is matched by id and is the only view given this listener here.
        if(v.getId() == R.id.btn_close){
            finish();
        }
    }
}
