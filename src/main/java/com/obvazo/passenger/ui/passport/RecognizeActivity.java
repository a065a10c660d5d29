/*
 * Runs one recognition pass on an image region supplied by the caller and reports the outcome
 * through the activity result. onCreate reads the region, the screen and guide ROIs and a run type
 * from the launch extras, locks orientation from the shared portrait flag, wires a
 * RecognizeInterface to a CardPointView and starts automatic cropping. The interface later calls
 * mRecognizeFinishListener, which hides the progress frame and turns the return code into
 * setResult and finish. The recognize button starts a second path that recognises via manual crop
 * instead.
 */
package com.obvazo.passenger.ui.passport;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.recogdemolib.RecognizeInterface;
import com.quariro.mobile.view.CardPointView;
import com.obvazo.passenger.R;
import com.obvazo.passenger.util.LogControl;

public class RecognizeActivity extends BasePassportActivity implements View.OnClickListener {
    protected static final String TAG = "RecognizeActivity";

    private RecognizeInterface mRecognizeInterface;

    private FrameLayout mProgressbar;
    private Button mRecognizeButton;
    private Button mCloseButton;
    private LinearLayout mTitleLayout;

    /**
     * Run type from the "recog_type" extra, defaulting to 1; 2, 7 and 10 get special handling
     * below.
     */
    private int mCameraRunType;

    private Rect mScreenRoi;
    private Rect mGuideRoi;

    private RecognizeInterface.RecognizeFinishListener mRecognizeFinishListener = new RecognizeInterface.RecognizeFinishListener() {
        @Override
        public void onFinish(int retValue) {
            if (mProgressbar != null) mProgressbar.setVisibility(View.GONE);

            switch(retValue) {
                // success
                case 353637664:
                    // On success run type 2 returns RESULT_OK with no data; any other type echoes
                    // the run type and both ROIs back to the caller.
                    if (mCameraRunType == 2) {
                        setResult(RESULT_OK);
                    } else {
                        Intent intent = new Intent();

                        intent.putExtra("recog_type", mCameraRunType);
                        intent.putExtra("guide_roi", mGuideRoi);
                        intent.putExtra("screen_roi", mScreenRoi);

                        setResult(RESULT_OK, intent);
                    }

                    finish();
                    break;

                // orientation error
                case 19:
                    LogControl.e(TAG, "passportOCR mleader ORIENTATION ERROR");
                    // The return code itself becomes the result code, so the caller sees 19 rather
                    // than RESULT_OK or RESULT_CANCELED.
                    setResult(retValue);
                    finish();
                    break;

                // transforming failed: logged, activity stays open
                case 1414550656:
                    // There is no break here, so this case also runs the next case's log line
                    // before breaking; neither failure code sets a result or finishes.
                    LogControl.d(TAG, "passportOCR ERR_CODE_TRANSFORMING_FAILED :: ");
                // recognition failed: logged, activity stays open
                case 1157974016:
                    LogControl.d(TAG, "passportOCR ERR_CODE_RECOGNITION_FAILED :: ");
                    break;
                default:
                    // Any other code is likewise passed through as the result code and ends the
                    // activity.
                    if (mProgressbar != null) mProgressbar.setVisibility(View.GONE);
                    setResult(retValue);
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogControl.d(TAG, "passportOCR RecognizeActivity ");

        // A recreated instance finishes at once instead of starting a second recognition; with no
        // result set, the caller gets RESULT_CANCELED.
        if (savedInstanceState != null) {
            finish();
            return;
        }

        Intent intent = getIntent();
        Rect roi = null;

        // Without extras roi stays null and the run type keeps its field default 0, and both are
        // passed to RecognizeInterface unchanged.
        if (intent.getExtras() == null) {
            // Input extras is null
        } else {
            Bundle bundle = intent.getExtras();

            if (bundle != null) {
                roi = bundle.getParcelable("picture_roi");
                mScreenRoi = bundle.getParcelable("screen_roi");
                mCameraRunType = bundle.getInt("recog_type", 1);
                // Read from the intent rather than the bundle, but both come from the same extras.
                mGuideRoi = intent.getParcelableExtra("guide_roi");

                if (mCameraRunType == 7) {
                    setResult(RESULT_OK);
                    finish();
                }
            } else {
                LogControl.d(TAG, "passportOCR RESULT_CANCELED :: intent.getExtras() != null ");
                setResult(RESULT_CANCELED);
                finish();
            }
        }

        // The same shared flag decides how PassportTypeOverlayView sizes its frame, so orientation
        // and frame layout follow one setting.
        if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
            //세로화면 고정
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT = true;
        } else {
            //가로화면 고정
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT = false;
        }

        setContentView(R.layout.activity_recognize);

        mTitleLayout = (LinearLayout) findViewById(R.id.layout_recog_result_top);
        mProgressbar = (FrameLayout) findViewById(R.id.layout_recog_result_frame_progress);
        mCloseButton = (Button) findViewById(R.id.layout_recog_result_btn_close);
        mRecognizeButton = (Button) findViewById(R.id.layout_recog_result_btn_recognize);

        // Both buttons start disabled while the progress frame covers the screen.
        mProgressbar.setVisibility(View.VISIBLE);
        mTitleLayout.setVisibility(View.GONE);
        mRecognizeButton.setOnClickListener(this);
        mRecognizeButton.setEnabled(false);
        mCloseButton.setOnClickListener(this);
        mCloseButton.setEnabled(false);

        CardPointView cardView = (CardPointView) findViewById(R.id.view_image);

        float densityMultiplier = getResources().getDisplayMetrics().density;
        // Divides by density rather than multiplying, e.g. density 2.0 gives 2.0 and density 3.0
        // gives about 1.33.
        float strokeWidthInPixel = 4.0f / densityMultiplier;

        cardView.setCropLineColor(1, 100, 255, 90, 0, strokeWidthInPixel);

        // Built after setContentView and the view lookups, since initLayout needs the inflated
        // CardPointView.
        mRecognizeInterface = new RecognizeInterface(this, roi, mCameraRunType, mRecognizeFinishListener);

        mRecognizeInterface.initLayout(cardView);

        // Run type 10 passes the screen and guide ROIs from the extras to auto-crop; other types
        // use the no-argument form.
        if (mCameraRunType == 10) {
            mRecognizeInterface.startRecognizeAutoCrop(false, mScreenRoi, mGuideRoi);
        } else {
            mRecognizeInterface.startRecognizeAutoCrop();
        }
    }

    @Override
    protected void onDestroy() {
        // Still null when onCreate returned early for a restored instance.
        if (mRecognizeInterface != null) {
            mRecognizeInterface.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        LogControl.d(TAG, "passportOCR RESULT_CANCELED :: onBackPressed ");
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by identity against the stored fields.
        if (v == mCloseButton) {
            LogControl.d(TAG, "passportOCR RESULT_CANCELED :: mCloseButton ");
            setResult(RESULT_CANCELED);
            finish();
        } else if (v == mRecognizeButton) {
            // The progress frame is shown again and the button disabled so a second tap cannot
            // start another recognition while this one runs; the finish listener hides the frame
            // when it ends.
            mProgressbar.setVisibility(View.VISIBLE);
            mRecognizeButton.setEnabled(false);

            mRecognizeInterface.enableCropUI(false);
            mRecognizeInterface.startRecognizeViaManuallyCrop();
        }
    }
}
