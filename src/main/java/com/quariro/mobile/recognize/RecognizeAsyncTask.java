/*
 * Base class for recognition tasks, each owning a native reader for one run. The constructor
 * creates the reader, and onPreExecute initializes it and sets the domains and options chosen by
 * mRecogType (and by mLanguage for type 4). doInBackground hands off to the subclass's recognize,
 * recognizeRotate and copyCheck, and onPostExecute releases the reader and calls the callback.
 * setLanguage and setRecognizeCallback must therefore be called before execute, and results travel
 * through the shared RecognizeResult singleton.
 */
package com.quariro.mobile.recognize;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;

import com.quariro.izmobilereader.IZMobileReaderJNI;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.util.CommonUtils;

import java.util.Vector;

/**
 * 인식 AsyncTask
 */ 
public abstract class RecognizeAsyncTask extends AsyncTask<Void, Void, Void>{
	protected Context 				mContext;
	protected IZMobileReaderJNI		mIZMobileReader;
	protected int					mRecogType;
	protected boolean				mIsAutoCrop;
	/**
	 * Only the first constructor derives mInnerRoi and mOutterRoi; the second leaves them null,
	 * and the third leaves all three ROIs null.
	 */
	protected Rect 					mRoi;
	protected Rect 					mInnerRoi;
	protected Rect 					mOutterRoi;
	protected Point[]				mEdgePoints;
	protected int 					mRotation;

	private Rect guideRect;
	private Rect screenRect;

	/**
	 * Read only by configureReader for recognition type 4, where it picks the lexicon file and
	 * language code.
	 */
	private int 					mLanguage = 0;


	private IRecognizeCallback		callback;
	private String primaryDomain;
	private String secondaryDomain;
	private String bizRegiDbPath;

	/**
	 * For types other than 6, mRoi takes the given rect and two derived rects. The inner one is
	 * inset on each side by 20% of the width and height, so a roi spanning 100 to 500 horizontally
	 * gives 180 to 420. The outer one widens by half of roi.left and roi.top, giving 50 to 550.
	 * For type 6, all three stay empty rects.
	 */
	public RecognizeAsyncTask(Context context, Rect roi, String domainFilePath, String secondaryDomainFilePath, String bizRegiDbPath, int recogType, boolean isAutoCrop){
		mContext = context;

		mIZMobileReader = new IZMobileReaderJNI();

		mRoi	= new Rect();
		mInnerRoi	= new Rect();
		mOutterRoi	= new Rect();

		CommonUtils.log("e", "mleader roi = " + roi);
		if(recogType != 6) {
			mRoi	= roi;

			mInnerRoi.left = (int)(roi.left	+ (roi.width() * 0.2));
			mInnerRoi.right = (int)(roi.right	- (roi.width() * 0.2));
			mInnerRoi.top	= (int)(roi.top	+ (roi.height() * 0.2));
			mInnerRoi.bottom	= (int)(roi.bottom	- (roi.height() * 0.2));

			mOutterRoi.left= (int)(roi.left	- (roi.left * 0.5));
			mOutterRoi.right= (int)(roi.right	+ (roi.left * 0.5));
			mOutterRoi.top= (int)(roi.top	- (roi.top * 0.5));
			mOutterRoi.bottom= (int)(roi.bottom	+ (roi.top * 0.5));
		}
		primaryDomain	= domainFilePath;
		secondaryDomain	= secondaryDomainFilePath;
		this.bizRegiDbPath = bizRegiDbPath;
		mRecogType = recogType;
		mIsAutoCrop = isAutoCrop;
		mRotation = 0;
	}

	/**
	 * Only this constructor sets guideRect and screenRect, which doInBackground passes on for type
	 * 10.
	 */
	public RecognizeAsyncTask(Context context, Rect roi, String domainFilePath, String secondaryDomainFilePath, String bizRegiDbPath, int recogType, boolean isAutoCrop, Rect guideRect, Rect screenRect){
		mContext = context;

		mIZMobileReader = new IZMobileReaderJNI();

		primaryDomain	= domainFilePath;
		secondaryDomain	= secondaryDomainFilePath;
		this.bizRegiDbPath = bizRegiDbPath;
		mRecogType = recogType;
		mIsAutoCrop = isAutoCrop;

		this.mRoi = roi;
		mRotation = 0;

		this.guideRect= guideRect;
		this.screenRect= screenRect;
	}

	/**
	 * Used when the corner points are already known; subclasses read them through getEdgePoints.
	 */
	public RecognizeAsyncTask(Context context, Point[] edgePoints, String domainFilePath, String secondaryDomainFilePath, String bizRegiDbPath, int recogType, boolean isAutoCrop){
		mContext = context;

		mIZMobileReader = new IZMobileReaderJNI();

		mEdgePoints	= edgePoints;
		primaryDomain	= domainFilePath;
		secondaryDomain	= secondaryDomainFilePath;
		this.bizRegiDbPath = bizRegiDbPath;
		mRecogType = recogType;
		mIsAutoCrop = isAutoCrop;
		mRotation = 0;

	}
	
	/**
	 * Must run before configureReader; the init return code is only logged.
	 */
	private void initReader() {
		int ret = mIZMobileReader.init(mContext);
		CommonUtils.log("d","[인식기] 초기화 :"+ret);
	}
	
	/**
	 * Nulling the field makes a second call a no-op, and the reader is unusable after
	 * onPostExecute.
	 */
	private void releaseReader() {
		if(mIZMobileReader != null) {
			mIZMobileReader.release();
			mIZMobileReader = null;
		}
	}
	
	/**
	 * Works in two passes over mRecogType: the first sets the domain and the second sets
	 * type-specific options. Types 3 and 8 share a domain, types 4 and 6 prepare data files first,
	 * and types with no branch in the first pass get no domain. ret is updated only by some
	 * branches, so a logged -1 can mean no result was recorded.
	 */
	private void configureReader() {
		Vector<String> vPrimaryList= new Vector<String>();
		Vector<String> vSecondaryList= new Vector<String>();
		vPrimaryList.add(primaryDomain);
		vSecondaryList.add(secondaryDomain);

		int ret = -1;
		if(mRecogType == 1) {
			mIZMobileReader.setDomain(10, vPrimaryList, vSecondaryList);
			mIZMobileReader.setConfigurations(10, 5003, MIDReaderProfile.getInstance().USE_DEEP_LEARNING ? "2" : "0");
		} else if(mRecogType == 3 || mRecogType == 8) {
			mIZMobileReader.setDomain(11, vPrimaryList, vSecondaryList);
			mIZMobileReader.setConfigurations(10, 5003, MIDReaderProfile.getInstance().USE_DEEP_LEARNING ? "2" : "0");
		} else if (mRecogType == 4) {
			MIDReaderProfile profile = MIDReaderProfile.getInstance();
			CommonUtils.log("e", "mleader mLanguage = " + mLanguage);
			// 언어 설정에 따라 사전 파일과 언어 코드를 선택
			int lexId = 50;
			// Language 1 selects its lexicon with code 10, and 2 keeps code 50. Language 0 selects
			// its lexicon with code 0, while any other value keeps the profile's previous
			// LEX_FILE_NAME with code 0.
			if (mLanguage == 1) {
				profile.LEX_FILE_NAME = "InzBrLt.lex";
				lexId = 10;
			} else if (mLanguage == 2) {
				profile.LEX_FILE_NAME = "InzBrCn.lex";
			} else {
				if (mLanguage == 0) {
					profile.LEX_FILE_NAME = "InzBrKr.lex";
				}
				lexId = 0;
			}

			// The chosen lexicon is copied to storage, and its path replaces the secondary domain
			// given to the constructor.
			secondaryDomain = CommonUtils.saveDataFile(mContext, profile.LEX_FILE_NAME, false);
			vSecondaryList = new Vector<String>();
			vSecondaryList.add(secondaryDomain);

			mIZMobileReader.setDomain(20, vPrimaryList, vSecondaryList);
			ret = mIZMobileReader.setLanguageCode(lexId, 31);
		} else if (mRecogType == 5) {
			mIZMobileReader.setDomain(30, vPrimaryList, vSecondaryList);
		}

		else if (mRecogType == 6) {
			mIZMobileReader.setBizRegiDb(bizRegiDbPath);
			CommonUtils.saveDataFile(mContext, "F0000000501_correctionData.xml", true);
			CommonUtils.saveDataFile(mContext, "F0100020501_bizReg_Corr.xml", true);
			CommonUtils.saveDataFile(mContext, "F0100023101_bizReg.xml", true);
			ret = mIZMobileReader.setDomain(80, vPrimaryList, vSecondaryList);
		}
		else if(mRecogType == 18 || mRecogType == 19) {
			ret = mIZMobileReader.setDomain(75, vPrimaryList, vSecondaryList);
		}
		else if(mRecogType == 10) {
			ret = mIZMobileReader.setDomain(50, vPrimaryList, vSecondaryList);
		}
		else if(mRecogType == 16) {
			ret = mIZMobileReader.setDomain(60, vPrimaryList, vSecondaryList);
		}
		else if(mRecogType == 24) {
			ret = mIZMobileReader.setDomain(61, vPrimaryList, vSecondaryList);
		}

		CommonUtils.log("e", "mleader SETDOMAIN results " + ret);

		// Types 1 and 3 get an auto-crop model directory, as do types 16 and 24 under their own
		// domain IDs; type 8 only gets its own 5002 setting.
		if(mRecogType == 1 || mRecogType == 3) {
			mIZMobileReader.setConfigurations(11, 5004, "true");
			String autoCropDirPath = CommonUtils.saveAutoCropModelDir(mContext);
			mIZMobileReader.setConfigurations(10, 5301, autoCropDirPath);

		} else if (mRecogType == 16) {
			String modelDirPath = CommonUtils.saveAutoCropModelDir(mContext);
			mIZMobileReader.setConfigurations(60, 5301, modelDirPath);
		}
		else if(mRecogType == 24) {
			String modelDirPath = CommonUtils.saveAutoCropModelDir(mContext);
			mIZMobileReader.setConfigurations(61, 5301, modelDirPath);
		}
		else if(mRecogType == 8) {
			mIZMobileReader.setConfigurations(10, 5002, "paper");
		}
		else if(mRecogType == 18) {
			String modelPath = CommonUtils.saveDataFile(mContext, "F0100040201.xml", true);
			ret = mIZMobileReader.setConfigurations(75, 5201, modelPath);
		}
		else if(mRecogType == 19) {
			String modelPath = CommonUtils.saveDataFile(mContext, "F0100063101.xml", true);
			ret = mIZMobileReader.setConfigurations(75, 5201, modelPath);
		}
		else {
			mIZMobileReader.setConfigurations(10, 5003,
					String.valueOf(MIDReaderProfile.getInstance().OCR_PAGEUTIL_MAX_CAND_REGION));
		}

		CommonUtils.log("v", "mleader setConfiguration ret = " + ret);
	}
	
	protected Point[] getEdgePoints() {
		return mEdgePoints;
	}
	
	protected int getRotate() {
		return mRotation;
	}
	
	/**
	 * 인식 함수로 추상메소드
	 */
	abstract protected void recognize(Context context, Rect guideRect, Rect screenRect);
	/**
	 * 인식 회전 함수로 추상메소드
	 */
	abstract protected void recognizeRotate(Context context);
	/**
	 * 인식 후 중복확인 처리 함수로 추상메소드
	 */
	abstract protected void copyCheck(Context context);
	
	@Override
	protected Void doInBackground(Void... params) {
		// Only type 10 receives the guide and screen rects. The other types run recognizeRotate,
		// then copyCheck, but only when copy checking is enabled, next-shot mode is off and the
		// result value is 0.
		if(mRecogType == 10) {
			recognize(mContext, guideRect, screenRect);
		} else {
			recognizeRotate(mContext);
			RecognizeResult result	= RecognizeResult.getInstance();
			if(result.enableCopyCheck() && !result.enableNextShot() && result.getRetValue() == 0) {
				copyCheck(mContext);
			}
		}
		return null;
	}
	
	@Override
	protected void onPreExecute() {
		initReader();
		configureReader();
		super.onPreExecute();
	}
	
	@Override
	protected void onPostExecute(Void result) {
		// The reader is released before the callback runs, so it is already gone when the callback
		// fires.
		releaseReader();

		if (MIDReaderProfile.getInstance().IS_USE_FACEPRINT) {

			RecognizeResult recogResult	= RecognizeResult.getInstance();

			if (recogResult.getRetValue() == 353637664) {
				recogResult.setQAChecked(true);
			}
		}

		callback.onFinish();
		super.onPostExecute(result);
	}

	/**
	 * Read in onPreExecute, so it must be set before execute.
	 */
	public void setLanguage(int language) {
		this.mLanguage = language;
	}

	public void setRecognizeCallback(IRecognizeCallback callback) {
		this.callback = callback;
	}

	/**
	 * Exposed to subclasses only through getRotate; each constructor starts it at 0.
	 */
	public void setRotation(int rotation) {
		this.mRotation = rotation;
	}
}
