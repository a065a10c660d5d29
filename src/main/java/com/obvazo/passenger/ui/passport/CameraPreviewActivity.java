/*
 * Runs the camera screen that captures and reads a passport through the library's
 * CameraPreviewInterface. onCreate reads the launch options from intent extras, sets up the
 * interface and then builds the layout, and onResume and onPause are passed on to the interface. A
 * result reaches the caller in one of two ways. With preview recognition on, a passport number of
 * 9 characters returns RESULT_OK. Otherwise the capture callback opens RecognizeActivity, and
 * onActivityResult relays its result. mPassportOverlayView is created only for recog type 10, and
 * its uses are guarded by that type or by a null check.
 */
package com.obvazo.passenger.ui.passport;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.recogdemolib.CameraPreviewInterface;
import com.quariro.mobile.view.overlay.CameraOverlayView;
import com.obvazo.passenger.R;
import com.obvazo.passenger.util.GoogleAnalyticsTools;
import com.obvazo.passenger.util.LogControl;

import timber.log.Timber;

public class CameraPreviewActivity extends BasePassportActivity implements View.OnClickListener {
	protected static final String TAG = "CameraPreviewActivity";

	private Context context;

	private boolean mIsFocusNTakePictureChecked;
	/**
	 * Comes from the "recog_type" extra and defaults to 1. Type 10 is the only one that gets a
	 * passport overlay and preview-result handling, and type 7 makes the capture callback return
	 * its code directly.
	 */
	private int mRecogType;
	/**
	 * 0, the default, locks landscape and picks the landscape layout; any other value locks
	 * portrait.
	 */
	private int mOrientation;
	private CameraPreviewInterface mCameraPreviewInterface;
	private CameraOverlayView mOverlayView;
	private PassportTypeOverlayView mPassportOverlayView;
	/**
	 * When true, recognition runs on preview frames through mPreviewRecognizeCheckListener instead
	 * of automatic capture.
	 */
	private boolean previewEnabled = false;

	private Button btTakePicture;
	private Button btCancel;
	private TextView tvCameraGuide;

	private final long MILLISINFUTURE = 3000;
	private final long COUNT_DOWN_INTERVAL = 1000; // 1초 간격으로 텀을 줌.
	private final int MAX_RETRY_COUNT = 3;
	CountDownTimer waitTimer;

	private int retrycnt = 0;
	private int ALERT_GIVEUP = 0;
	private int ALERT_RETRY = 1;

	/**
	 * Returned to the caller with the results this screen builds. If the launch intent lacks the
	 * extra, getStringExtra sets this to null, replacing the empty default.
	 */
	private String uuid = "";

	private String pageNameForGA4 = "";

	/**
	 * 권한 체크 associate defined values
	 */
	private static final int DENIED_CAMERA = 0;

	private static final int REQUEST_CAMERA = 1;

	/**
	 * 촬영완료 listener
	 */
	private CameraPreviewInterface.MoveToRecognizeActivityListener mMoveToRecognizeActivityListener = new CameraPreviewInterface.MoveToRecognizeActivityListener() {
		// The checks run in order. -3 shows a toast and keeps the screen open, and -1979019264 is
		// passed back as the result code. Type 7 returns mNeedsPermission as the result, and every
		// other case opens RecognizeActivity.
		@Override
		public void callback(Rect recogRegion, int mNeedsPermission) {
			if (mNeedsPermission == -3) {// 카메라권한 불허
				Toast.makeText(CameraPreviewActivity.this, R.string.W006306, Toast.LENGTH_LONG).show();
				return;
			}
			if(mNeedsPermission == -1979019264) {
				setResult(-1979019264);
				finish();
				return;
			}
			// 종료
			if (mRecogType == 7) {
				setResult(mNeedsPermission);
				finish();
				return;
			}

			// 결과창 activity로 이동
			Intent intent = new Intent(CameraPreviewActivity.this, RecognizeActivity.class);
			// Only type 10 has a passport overlay, so the three region extras are attached only
			// for that type.
			if (mRecogType == 10) {
				intent.putExtra("picture_roi", mPassportOverlayView.getRoiOnSnapshot());
				intent.putExtra("screen_roi", mPassportOverlayView.getScreenRoi());
				intent.putExtra("guide_roi", mPassportOverlayView.getGuideRoi());
			}
			intent.putExtra("recog_type", mRecogType);
			// With CLEAR_TOP and SINGLE_TOP, an existing RecognizeActivity above this screen is
			// reused instead of a new one being stacked. Its result comes back through
			// onActivityResult.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivityForResult(intent, REQUEST_CAMERA);
		}

		@Override
		public void onCameraStarted() {

		}
	};

	/**
	 * preview listener
	 */
	private CameraPreviewInterface.PreviewRecognizeCheckListener mPreviewRecognizeCheckListener = new CameraPreviewInterface.PreviewRecognizeCheckListener() {
		// A read passes only when both MRZ lines are at least 42 characters long; lengths 44 and
		// 41 give false.
		@Override
		public boolean onCheckValidation() {
			RecognizeResult recognizeResult = RecognizeResult.getInstance();
			if (recognizeResult.getPassportRecognizeResult().getMRZ1Length(CameraPreviewActivity.this) >= 42) {
				if (recognizeResult.getPassportRecognizeResult().getMRZ2Length(CameraPreviewActivity.this) >= 42) {
					return true;
				}
			}
			return false;
		}

		@Override
		public void onRecognitionStarted() {
			Timber.tag(TAG).d("onRecognitionStarted().");
			if (mPassportOverlayView != null) {
				Timber.tag(TAG).e("mleader guideroi = " + mPassportOverlayView.getGuideRoi() + " screenroi = " + mPassportOverlayView.getScreenRoi());
				// The overlay's current guide and screen rectangles are handed to the interface
				// each time recognition starts.
				mCameraPreviewInterface.setGuideRect(mPassportOverlayView.getGuideRoi(), mPassportOverlayView.getScreenRoi());
			}
		}

		@Override
		public void onRecognitionEnded() {
			Timber.tag(TAG).d("onRecognitionEnded().");
			// Only type 10 acts here. A passport number of exactly 9 characters vibrates for 200
			// ms and finishes with RESULT_OK plus the region, type and uuid extras. Any other
			// length, such as 8, resumes preview recognition and waits for the next frame.
			if (mRecogType == 10) {
				RecognizeResult recognizeResult = RecognizeResult.getInstance();
				if (recognizeResult.getPassportRecognizeResult().getPassportNumber().length() == 9) {
					// Passport Number가 9자리임을 확인하고 출력부로 이동.
					Vibrator vibe =(Vibrator) CameraPreviewActivity.this.getSystemService(Context.VIBRATOR_SERVICE) ;
					vibe.vibrate(200);

					Intent intent = new Intent();
					intent.putExtra("picture_roi", mPassportOverlayView.getRoiOnSnapshot());
					intent.putExtra("screen_roi", mPassportOverlayView.getScreenRoi());
					intent.putExtra("guide_roi", mPassportOverlayView.getGuideRoi());
					intent.putExtra("recog_type", mRecogType);
					intent.putExtra("uuid",uuid);
					setResult(RESULT_OK, intent);
					finish();
				} else {
					// 인식을 쓰레드만 다시 돌림.
					mCameraPreviewInterface.setContinuePreviewRecognition();
				}
			}
			return;
		}

		@Override
		public void onRecognitionFailed(int mType, int mvResult) {
			// Failures are only logged, so the screen stays open.
			Timber.tag(TAG).d("[onRecognitionFailed] type: " + mType + ", resultCode: " + mvResult);
		}
	};

	private CameraPreviewInterface.StartCameraFailedListener mStartCameraFailedListener = new CameraPreviewInterface.StartCameraFailedListener(){
		@Override
		public void callback() {
			// No result is set first, so the caller receives RESULT_CANCELED.
			finish();
		}
	};

	/**
	 * life cycle associate methods
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Timber.tag(TAG).d("passportOCR CameraPreviewActivity");
		// The window flag keeps the display on while this activity is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// A recreated instance finishes at once instead of rebuilding camera state, and its caller
		// gets RESULT_CANCELED.
		if (savedInstanceState != null) {
			this.finish();
			return;
		}

		Intent intent = getIntent();
		context = this;

		if (intent != null) {
			if (intent.getExtras() != null) {
				// Each field keeps its default when the intent or its extras are missing.
				mIsFocusNTakePictureChecked = intent.getBooleanExtra("isFocusNTakePictureChecked", false);
				mRecogType = intent.getIntExtra("recog_type", 1);
				mOrientation = intent.getIntExtra("orientation", 0);
				previewEnabled = intent.getBooleanExtra("preview_enabled",false);
				uuid =  intent.getStringExtra("uuid");
				pageNameForGA4 =   intent.getStringExtra("pageNameForGA4");

			}
		}

		// portrait or landscape
		if (mOrientation == 0) {
			// The library's shared profile is given the orientation before the interface is built.
			MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT = false;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT = true;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// 카메라 상태, 미리보기, 사진인식 초기화
		mCameraPreviewInterface = new CameraPreviewInterface(CameraPreviewActivity.this, mMoveToRecognizeActivityListener);
		mCameraPreviewInterface.setPictureDesireResolution(6000000);
		mCameraPreviewInterface.setRecogType(mRecogType);
		mCameraPreviewInterface.setFocusAndTakePictureEnable(mIsFocusNTakePictureChecked);
		mCameraPreviewInterface.setStartCameraFailedListener(mStartCameraFailedListener);
		mCameraPreviewInterface.setTakePictureDelayTime(1000);
		// With preview recognition, auto capture is off and frames go to
		// mPreviewRecognizeCheckListener, whose onRecognitionEnded can finish the screen.
		if (previewEnabled) {
			mCameraPreviewInterface.setPreviewRecognizeListener(mPreviewRecognizeCheckListener);
			mCameraPreviewInterface.setAutoCaptureEnable(false);
			mCameraPreviewInterface.setPreviewPictureRecogEnable(true);
		}
		mCameraPreviewInterface.onCreate();
		// initLayout must follow the interface setup, because it hands the interface the take
		// button, the overlay and the preview container.
		initLayout();
	}

	// portrait, landscape 레이아웃 구성
	private void initLayout() {
		if (mOrientation == 0) {
			setContentView(R.layout.activity_camera_preview);
		} else {
			setContentView(R.layout.activity_camera_preview_port);
		}
		tvCameraGuide = (TextView)findViewById(R.id.txt_camera_guide);
		btTakePicture = (Button)findViewById(R.id.button_take_camera);
		// getOverlayView also sets mPassportOverlayView for type 10, which the block at the end of
		// this method reads; for other types both stay null.
		mOverlayView = getOverlayView(mRecogType);

		 // 카메라, 프레드, 테이크버튼 등록.
		mCameraPreviewInterface.initLayout(btTakePicture, mOverlayView, R.id.camera_preview);

		btCancel = (Button) findViewById(R.id.button_cancel_camera);
		btCancel.setOnClickListener(this);

		if (mRecogType == 10) {
			tvCameraGuide.setText(R.string.W006086);
			tvCameraGuide.setText("");
			tvCameraGuide.setTextColor(Color.YELLOW);
			// The overlay's snapshot region becomes the MRZ region, and its rectangles set the
			// first guide before any recognition starts.
			mCameraPreviewInterface.setMrzRoi(mPassportOverlayView.getRoiOnSnapshot());
			mCameraPreviewInterface.setGuideRect(mPassportOverlayView.getGuideRoi(), mPassportOverlayView.getScreenRoi());
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A screen view is logged under the page name taken from the launch intent.
		mCameraPreviewInterface.onResume();
		GoogleAnalyticsTools.Companion.screenView(this, pageNameForGA4, null);
 	}

	@Override
	protected void onPause() {
		super.onPause();
		mCameraPreviewInterface.onPause();
	}

	@Override
	public void onClick(View v) {
		// RESULT_CANCELED is set before going back, so the caller sees a cancel from this button.
		if (v.getId() == R.id.button_cancel_camera) { // 취소 버튼 클릭
			setResult(RESULT_CANCELED);
			onBackPressed();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards RecognizeActivity's result code and data to this screen's caller, with the uuid
		// the caller passed in.
		if (data != null) data.putExtra("uuid", uuid);
		// When data is null, only the result code reaches the caller, without a uuid.
		setResult(resultCode, data);
		finish();
	}
	
	/**
	 * Returns a new PassportTypeOverlayView for type 10 and also stores it in
	 * mPassportOverlayView; every other type gives null.
	 */
	private CameraOverlayView getOverlayView(int mRecogType) {
		CameraOverlayView view = null;
		switch (mRecogType) {
		case 10:
			view = mPassportOverlayView = new PassportTypeOverlayView(this);
			break;
		}

		return view;
	}

	private void startTimer(){

		waitTimer = new CountDownTimer(MILLISINFUTURE, COUNT_DOWN_INTERVAL) {
			int sec =0;
			@Override
			public void onTick (long millisUntilFinished){
				sec++;
				LogControl.d(TAG,"timer onTick " + sec);
			}

			@Override
			public void onFinish () {
				LogControl.d(TAG,"timer finish " + sec);
				retrycnt++;
				if(retrycnt > MAX_RETRY_COUNT) {
					retrycnt = 0;
					showAlert(ALERT_GIVEUP);
				}else{
					showAlert(ALERT_RETRY);
				}
				if(waitTimer != null) waitTimer.cancel();
				sec=0;
			}
		};
		waitTimer.start();

	}

	/**
	 * Does nothing when no timer exists, so onDestroy can call it unconditionally.
	 */
	private void stopTimer(){
		if(waitTimer != null) {
			waitTimer.cancel();
			waitTimer = null;
		}
	}

	private void showAlert(int MODE){
		String message = "";

		if(MODE == ALERT_RETRY){
			message = context.getResources().getString(R.string.W006304);
		}else if(MODE == ALERT_GIVEUP){
			message = context.getResources().getString(R.string.W006305);
		}else{
			message="";
		}

		View dialogCameraRetry = LayoutInflater.from(context).inflate(R.layout.dialog_camera_retry, null);
		AlertDialog dialog = new AlertDialog.Builder(context).create();

		TextView textMessage = dialogCameraRetry.findViewById(R.id.tv_message);
		textMessage.setText(message);

		dialog.setView(dialogCameraRetry);
		dialog.setCancelable(false);

		if(MODE == ALERT_RETRY) {
			dialogCameraRetry.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
					stopTimer();
					startTimer();
				}
			});
		}else if(MODE == ALERT_GIVEUP){
			dialogCameraRetry.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
					mCameraPreviewInterface.onPause();
					stopTimer();
					finish();
				}
			});
		}
		dialog.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops any countdown and drops the page name that onResume logged under.
		stopTimer();
		GoogleAnalyticsTools.Companion.removePageName(pageNameForGA4);
	}
}
