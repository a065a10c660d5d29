/*
 * Starts card recognition on Android and prepares the on-screen crop view around it. The
 * constructor installs three data files and keeps their paths. The start methods hand those paths,
 * the recognition type and either a region rectangle or four corner points to a
 * MemoryBaseRecognizeTask that runs on the AsyncTask thread pool. When the task finishes,
 * recognizeCallback reads the shared RecognizeResult singleton, maps its code and reports it to
 * the RecognizeFinishListener. The CardPointView stored by initLayout is used by the manual-crop,
 * guide and edge-point methods, and onDestroy releases it.
 */
package com.quariro.mobile.recogdemolib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.quariro.mobile.data.IDCardRecognizeResult;
import com.quariro.mobile.data.LibInfo;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.recognize.IRecognizeCallback;
import com.quariro.mobile.recognize.MemoryBaseRecognizeTask;
import com.quariro.mobile.util.CommonUtils;
import com.quariro.mobile.util.MemManager;
import com.quariro.mobile.view.CardPointView;

import java.util.Vector;

public class RecognizeInterface {

    /**
     * Supplies the application context for each task, the data-file installation in the
     * constructor and the WindowManager in sortEdgePoints.
     */
    private Activity activity;
    private RecognizeFinishListener finishListener;
    private CardPointView cardPointView;
    /**
     * Drives several branches: 4 forwards language to the task, 1 and 3 enable the validation
     * check in the callback, and 7 skips the early report of a null result.
     */
    private int recogType;
    private int language;
    private Rect recogRoi;
    /**
     * Paths returned by CommonUtils.saveDataFile in the constructor and passed unchanged to every
     * task.
     */
    private String crmFilePath;
    private String lexFilePath;
    private String dbFilePath;

    public void startRecognizeAutoCrop() {
        try {
            // Crops from recogRoi. The final argument true fills the flag that the one-argument
            // overload exposes as isSimilarPortrait.
            MemoryBaseRecognizeTask task =
                    new MemoryBaseRecognizeTask(activity.getApplicationContext(), recogRoi, crmFilePath, lexFilePath, dbFilePath, recogType, true);

            // language is sent to the task only for recogType 4; for other types it is not passed
            // at all.
            if (recogType == 4) {
                task.setLanguage(language);
            }
            task.setRecognizeCallback(recognizeCallback);
            // Runs on AsyncTask's shared thread pool rather than the serial executor; the outcome
            // arrives only through recognizeCallback.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            // Failures while building or starting the task are not rethrown and the listener is
            // not called. Debug builds print the stack trace, others log only a short code.
            if( MIDReaderProfile.getInstance().DEBUGABLE ) {
                e.printStackTrace();
            }
            else {
                CommonUtils.log("e", "error 1");
            }
        }
    }

    /**
     * Sends the four corner points currently shown on cardPointView. It does nothing before
     * initLayout or after onDestroy, and the view's point list must hold at least four points.
     */
    public void startRecognizeViaManuallyCrop() {
        if(cardPointView ==  null) {
            return;
        }

        Point[] reqPoint = new Point[4];
        Vector<Point> points = cardPointView.getPointList();
        for(int i=0; i<4; i++) {
            reqPoint[i] = new Point(points.get(i).x, points.get(i).y);
        }

        // Portrait 고정 모드의 데모 일 경우.
        if(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
            // Each point is rotated 90 degrees from view to image coordinates, reading from a
            // copy: (x, y) becomes (y, contentWidth - x). Example: with content width 1000, (200,
            // 300) becomes (300, 800).
            Point[] copyPoint = CommonUtils.copyPointArray(reqPoint);
            for(int i=0; i<4; i++) {

                reqPoint[i].set(copyPoint[i].y, cardPointView.getContentWidth() - copyPoint[i].x);
            }
        }

        try {
            MemoryBaseRecognizeTask task =
                    new MemoryBaseRecognizeTask(activity.getApplicationContext(), reqPoint, crmFilePath, lexFilePath, dbFilePath, recogType, false);
            if (recogType == 4) {
                task.setLanguage(language);
            }
            task.setRecognizeCallback(recognizeCallback);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            if( MIDReaderProfile.getInstance().DEBUGABLE ) {
                e.printStackTrace();
            }
            else {
                CommonUtils.log("e", "error 3");
            }
        }
    }

    //====================================================
    // 직접 셋팅해서 사용하시는 소스
    //====================================================
    public void startRecognizeAutoCrop( boolean isSimilarPortrait) {
        try {
            // Same as the no-argument start, except that the caller chooses the final flag.
            MemoryBaseRecognizeTask task =
                    new MemoryBaseRecognizeTask(activity.getApplicationContext(), recogRoi, crmFilePath, lexFilePath, dbFilePath, recogType, isSimilarPortrait);

            if (recogType == 4) {
                task.setLanguage(language);
            }
            task.setRecognizeCallback(recognizeCallback);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            if( MIDReaderProfile.getInstance().DEBUGABLE ) {
                e.printStackTrace();
            }
            else {
                CommonUtils.log("e", "error 1");
            }
        }
    }

    //====================================================
    // 직접 셋팅해서 사용하시는 소스
    //====================================================
    public void startRecognizeViaManuallyCrop(Vector<Point> pointList) {
        // The view is still required although the points come from pointList, because the portrait
        // rotation reads its content width. pointList must hold at least four points.
        if(cardPointView ==  null) {
            return;
        }

        Point[] reqPoint = new Point[4];
        Vector<Point> points = pointList;
        for(int i=0; i<4; i++) {
            reqPoint[i] = new Point(points.get(i).x, points.get(i).y);
        }

        // Portrait 고정 모드의 데모 일 경우.
        if(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
            Point[] copyPoint = CommonUtils.copyPointArray(reqPoint);
            for(int i=0; i<4; i++) {

                reqPoint[i].set(copyPoint[i].y, cardPointView.getContentWidth() - copyPoint[i].x);
            }
        }

        try {
            MemoryBaseRecognizeTask task =
                    new MemoryBaseRecognizeTask(activity.getApplicationContext(), reqPoint, crmFilePath, lexFilePath, dbFilePath, recogType, false);
            if (recogType == 4) {
                task.setLanguage(language);
            }
            task.setRecognizeCallback(recognizeCallback);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            if( MIDReaderProfile.getInstance().DEBUGABLE ) {
                e.printStackTrace();
            }
            else {
                CommonUtils.log("e", "error 4");
            }
        }
    }

    //====================================================
    // 직접 셋팅해서 사용하시는 소스
    //====================================================
    public void startRecognizeAutoCrop(boolean isSimilarPortrait, Rect ourImg, Rect camImg) {
        // Also hands the two rectangles ourImg and camImg to the task along with recogRoi.
        try {
            // isSimilarPortrait => Info Image와 유추한 Portrait Image가 방향이 유사한지 유무
            MemoryBaseRecognizeTask task =
                    new MemoryBaseRecognizeTask(activity.getApplicationContext(), recogRoi, crmFilePath, lexFilePath, dbFilePath, recogType, isSimilarPortrait, ourImg, camImg);
            // Language applies only to recogType 4.
            if (recogType == 4) {
                task.setLanguage(language);
            }
            task.setRecognizeCallback(recognizeCallback);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            if( MIDReaderProfile.getInstance().DEBUGABLE ) {
                e.printStackTrace();
            }
            else {
                CommonUtils.log("e", "error 2");
            }
        }
    }

    /**
     * The three data files named in MIDReaderProfile are installed here. language stays 0 until
     * setLanguage is called, and cardPointView stays null until initLayout.
     */
    public RecognizeInterface(Activity activity, Rect recogRoi, int recogType, RecognizeFinishListener finishListener) {
        this.activity = activity;
        this.recogRoi = recogRoi;
        this.finishListener = finishListener;
        this.recogType = recogType;

        LibInfo.printInfo();

        // Data 설치
        MIDReaderProfile prof = MIDReaderProfile.getInstance();

        crmFilePath = CommonUtils.saveDataFile(activity, prof.CRM_FILE_NAME, false);
        lexFilePath = CommonUtils.saveDataFile(activity, prof.LEX_FILE_NAME, false);
        dbFilePath = CommonUtils.saveDataFile(activity, prof.DB_FILE_NAME, false);

    }


    /**
     * Switches the view between crop mode and no interaction and redraws it; ignored when no view
     * is attached.
     */
    public void enableCropUI(boolean enable) {
        if(cardPointView != null) {
            cardPointView.setViewMode(enable ? CardPointView.MODE_CROP : CardPointView.MODE_NONE);
            cardPointView.invalidate();
        }
    }

    /**
     * 지정된 영역(CROP_POINT_RECT)을 CardPointView 크기에 맞게 설정합니다.
     */
    public void guideRectToCardPointView() {
        // Centres a rectangle of CROP_POINT_RECT's size in the view and sets its corners clockwise
        // from top-left. Example: a 1080 x 1920 view and an 800 x 500 rectangle give corners (140,
        // 710), (940, 710), (940, 1210), (140, 1210). Needs a view stored by initLayout.
        int w =  cardPointView.getWidth();
        int h =  cardPointView.getHeight();
        Rect guideRect = MIDReaderProfile.getInstance().CROP_POINT_RECT;
        int ww = guideRect.width();
        int wh = guideRect.height();
        int l = (w - ww) / 2;
        int t = (h - wh) / 2;
        guideRect = new Rect(l, t, l + ww, t + wh);
        Point[] pp = new Point[4];
        pp[0] = new Point(guideRect.left, guideRect.top);
        pp[1] = new Point(guideRect.right, guideRect.top);
        pp[2] = new Point(guideRect.right, guideRect.bottom);
        pp[3] = new Point(guideRect.left, guideRect.bottom);
        cardPointView.setPoint(pp);
    }

    /**
     * Attaches the view, starts it without crop interaction and with freely placed points, then
     * sizes it to the origin image's aspect ratio.
     */
    public void initLayout(CardPointView cpv) {
        cardPointView = cpv;

            cardPointView.setViewMode(CardPointView.MODE_NONE);

            cardPointView.setDrawPointType(CardPointView.TYPE_POINT_FREE);

        // Posted to the view's UI queue, so the sizing and bitmap work run on the UI thread after
        // the calls above.
        cardPointView.post(new Runnable() {
            @Override
            public void run() {

                Bitmap orignImgBmp = RecognizeResult.getInstance().getOriginImage();

                // Nothing is sized or shown when the recognition has no usable origin image.
                if(orignImgBmp == null || orignImgBmp.isRecycled()) {
                    CommonUtils.log("e", "ORIGIN IMAGE DOES NOT EXSIST.");
                    return;
                }

                int orignImgWidth = orignImgBmp.getWidth();
                int orignImgHeight = orignImgBmp.getHeight();

                CommonUtils.log("d", "mleader origin image size : (" + orignImgWidth + ")/(" + orignImgHeight + ")");

                float displayRatio = CommonUtils.getDisplayRatio();

                try {

                    int curWidth = cardPointView.getWidth();
                    int curHeight = cardPointView.getHeight();

                    CommonUtils.log("d", "mleader CardPointView size, Before Adjusted : (" + curWidth + ")/(" + curHeight + ")");

                    // The cast assumes the view sits in a FrameLayout; any other parent throws
                    // ClassCastException, which the catch below only logs.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)cardPointView.getLayoutParams();

                    // Recognition Image를 가로방향 Display로 확대시켰을 경우 화면 크기 보다 클때.
                    boolean isFittedInPaperSize = false;

                    float a = (float)orignImgWidth;
                    float b = (float)orignImgHeight;

                    // a becomes the long side and b the short side, so r1 >= 1 and r2 <= 1
                    // whatever the image's orientation. Example: a 4000 x 3000 image gives r1 =
                    // 1.333 and r2 = 0.75.
                    if(a < b) {
                        float tmp = a;
                        a = b;
                        b = tmp;
                    }

                    float r1 = a / b;
                    float r2 = 1 / r1;

                    // Fitting is used only when the profile enables it and the display ratio
                    // exceeds r2.
                    if(MIDReaderProfile.getInstance().USE_FIT_PICTURE_IN_DISPLAY_IN_PAPER && displayRatio > r2) {
                        isFittedInPaperSize = true;
                    }

                    // Portrait mode makes the view tall. When not fitted, the short view side
                    // becomes the width and the height is stretched by r1. When fitted, the long
                    // side becomes the height and the width shrinks by r2. Example with r1 = 1.333
                    // on a 1080 x 1920 view: not fitted gives 1080 x 1440, fitted gives 1440 x
                    // 1920.
                    if(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                        if(curWidth > curHeight) {
                            if (isFittedInPaperSize) {
                                params.width = (int) ((float) curWidth * r2);
                                params.height = curWidth;
                            } else {
                                params.width = curHeight;
                                params.height = (int) ((float) curHeight * r1);
                            }
                        }
                        else {
                            if (isFittedInPaperSize) {
                                params.width = (int) ((float) curHeight * r2);
                                params.height = curHeight;
                            } else {
                                params.width = curWidth;
                                params.height = (int) ((float) curWidth * r1);
                            }
                        }
                    }
                    else {
                        // Otherwise the view is made wide in the same way. Example with r1 = 1.333
                        // on a 1920 x 1080 view: not fitted gives 1440 x 1080, fitted gives 1920 x
                        // 1440.
                        if(curWidth > curHeight) {
                            if (isFittedInPaperSize) {
                                params.width = curWidth;
                                params.height = (int) ((float) curWidth * r2);
                            } else {
                                params.width = (int) ((float) curHeight * r1);
                                params.height = curHeight;
                            }
                        }
                        else {
                            if (isFittedInPaperSize) {
                                params.width = curHeight;
                                params.height = (int) ((float) curHeight * r2);
                            } else {
                                params.width = (int) ((float) curWidth * r1);
                                params.height = curWidth;
                            }
                        }
                    }

                    CommonUtils.log("d", "mleader CardPointView size, After Adjusted : (" + params.width + ")/(" + params.height + ")");

                    cardPointView.setLayoutParams(params);

                    Matrix m = new Matrix();

                    // Portrait 고정 모드에서 가로 이미지는 90도 회전
                    if(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT && orignImgWidth > orignImgHeight) {

                        // In portrait mode a landscape image is drawn turned 90 degrees into a new
                        // filtered bitmap so it matches the tall view. RecognizeResult still holds
                        // the unrotated bitmap.
                        m.postRotate(90);
                        orignImgBmp = Bitmap.createBitmap(orignImgBmp, 0, 0, orignImgWidth, orignImgHeight, m, true);

                    }

                    cardPointView.setImageBitmap(orignImgBmp);

                } catch (Exception e) {
                    CommonUtils.log("e", "mleader " + e.getMessage());
                }

                // onDestroy nulls the field, so the posted code checks it before queuing the
                // follow-up.
                if(cardPointView == null) {
                    return;
                }

                // A second post requests layout again after this run, once the new parameters and
                // bitmap are in place.
                cardPointView.post(new Runnable() {
                    @Override
                    public void run() {
                        if(cardPointView != null) {
                            cardPointView.requestLayout();
                        }
                    }
                });
            }
        });
    }

    /**
     * Releases the view's drawing cache and image and drops the reference, so posted work and the
     * manual-crop starts then skip it. sortEdgePoints and guideRectToCardPointView read the view
     * without a check and must not run afterwards.
     */
    public void onDestroy() {
        try {
            if(cardPointView != null) {
                cardPointView.destroyDrawingCache();
                MemManager.cleanImageView(cardPointView);
                cardPointView = null;
            }
        }
        catch(Exception e) {
            CommonUtils.log("e", "mleader " + e.getMessage());
        }
    }
    /*
    * Recognize Result Callback Listener
    * */
    private IRecognizeCallback recognizeCallback = new IRecognizeCallback() {
        // Called by the task when it finishes. It reads the shared RecognizeResult rather than a
        // value passed in.
        @Override
        public void onFinish() {
           RecognizeResult result = RecognizeResult.getInstance();
            // For recogType 7 this early exit is skipped.
            if (recogType != 7 && result == null) {
                finishListener.onFinish(1157974016);
                return;
            }

            // A return value of 0 becomes a result code: 23 when validation flags the ID data as
            // incomplete, otherwise 353637664.
            if (result.getRetValue() == 0) {

                int resultValue;
                MIDReaderProfile prof = MIDReaderProfile.getInstance();

                // Validation runs only when the profile enables it and recogType is 1 or 3.
                if (prof.CHECK_VALIDATION && (recogType == 1 || recogType == 3)) {

                    IDCardRecognizeResult idCardRec = result.getIDCardRecognizeResult();

                    // Flagged when the result type is 11, the license number has fewer than 7
                    // characters and valid is not 1. Also flagged when the type is 10, valid is
                    // not 1, and either a name is present without a date or the issue office is
                    // empty.
                    if((result.getRecogType() == 11 && idCardRec.getLicenseNumber().length() < 7 && idCardRec.getValid() != 1) ||
                            (result.getRecogType() == 10 && idCardRec.getValid() != 1 && ((!TextUtils.isEmpty(idCardRec.getName()) && TextUtils.isEmpty(idCardRec.getDate())) || TextUtils.isEmpty(idCardRec.getIssueOffice())))
                            ) {
                        resultValue = 23;
                    }
                    else {
                        resultValue = 353637664;
                    }
                }
                else {
                    resultValue = 353637664;
                }

                result.setRecognizeResult(resultValue);
            }
            else if (result.getRetValue() == -2130509824) {

                // This return value is recorded as 1157974016, the same code sent above when the
                // result is missing.
                result.setRecognizeResult(1157974016);
            }

            CommonUtils.log("e", "mleader getRetValue = " + result.getRetValue());
            // Return values other than the two handled above reach the listener without any
            // setRecognizeResult call.
            finishListener.onFinish(result.getRetValue());
        }
    };

    /*
    * convert 4 points to Rect
    * */
    public Rect pointsToRect(Point[] points) {
        // Returns the bounding box of all given points, not only the first four. Example: (10,
        // 40), (90, 20), (95, 70), (5, 80) give Rect(5, 20, 95, 80).
        if (points == null || points.length < 4) {
            throw new IllegalArgumentException("Point array must contain at least 4 points.");
        }

        int left = points[0].x;
        int top = points[0].y;
        int right = left;
        int bottom = top;

        for (Point point : points) {
            if (point.x < left) left = point.x;
            if (point.y < top) top = point.y;
            if (point.x > right) right = point.x;
            if (point.y > bottom) bottom = point.y;
        }

        return new Rect(left, top, right, bottom);
    }

    /*
    * set Recognize Language
    * */
    public void setLanguage(int language) {
        // Read only when a task is created for recogType 4, so set it before starting.
        this.language = language;
    }
    /*
    * set Recognize ROI
    * */
    public void setRecogRoi(Rect recogRoi) {
        // Takes effect for auto-crop starts made after this call.
        this.recogRoi = recogRoi;
    }

    /*
    * 인식 결과 EdgePoints를 화면 크기에 매핑하고, 화면 영역을 벗어나면 가이드 영역으로 재설정
    * */
    public void sortEdgePoints() {

        // Scales the recognized corner points into the view and shifts their bounding box by any
        // centring margin. The view is reset to the guide rectangle when there are no points or
        // the box no longer fits the screen-sized rectangle. The scaled points only drive this
        // check; when they fit, the method returns without changing the view.
        int orignImageR = 0;
        int orignImageC = 0;

        Point[] points = RecognizeResult.getInstance().getCroppedPoints();

        if(null != points) {

            // 원본 Image해상도를 구한다.
            if(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                // In portrait mode R becomes the shorter and C the longer image side; otherwise R
                // is the width and C the height.
                orignImageR = RecognizeResult.getInstance().getOriginImageHeight();
                orignImageC = RecognizeResult.getInstance().getOriginImageWidth();

                if (orignImageR > orignImageC) {
                    orignImageR = RecognizeResult.getInstance().getOriginImageWidth();
                    orignImageC = RecognizeResult.getInstance().getOriginImageHeight();
                }
            }
            else {
                orignImageR = RecognizeResult.getInstance().getOriginImageWidth();
                orignImageC = RecognizeResult.getInstance().getOriginImageHeight();
            }

            int width = cardPointView.getWidth();
            int height = cardPointView.getHeight();

            // 인식으로 찾아준 점들을 CardPointView 크기에 맞춘다.
            Point[] reSizePoints = new Point[4];
            // Each coordinate is multiplied before dividing, so integer division loses less.
            // Example: in portrait mode, a 4000 x 3000 image (R 3000, C 4000) on a 1080 x 1440
            // view maps (1500, 2000) to (540, 720). Exactly four points are expected: more
            // overflow reSizePoints, and fewer leave nulls that pointsToRect cannot read.
            for(int i=0;i<points.length; i++) {
                reSizePoints[i] = new Point(points[i].x * width / orignImageR, points[i].y * height / orignImageC);
            }

            WindowManager wm = (WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();

            if(wm != null) {
                wm.getDefaultDisplay().getMetrics(dm);
            }

            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;

            Rect fullScreenRect = pointsToRect(reSizePoints);
            Rect imageToScreenRect = null;

            // The screen rectangle is landscape-shaped unless portrait mode applies with R no
            // larger than C.
            if(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {

                if(orignImageR > orignImageC ) {
                    imageToScreenRect = new Rect(0, 0, Math.max(screenWidth, screenHeight), Math.min(screenWidth, screenHeight));
                }
                else {
                    imageToScreenRect = new Rect(0, 0, Math.min(screenWidth, screenHeight), Math.max(screenWidth, screenHeight));
                }
            }
            else {
                imageToScreenRect = new Rect(0, 0, Math.max(screenWidth, screenHeight), Math.min(screenWidth, screenHeight));
            }

            // Image Aspect Scale에 대해서는 고려가 안되어있음.
            int layout_width = cardPointView.getLayoutParams().width;
            int layout_height = cardPointView.getLayoutParams().height;

            // Half the gap between the view's layout size and the screen rectangle. A positive
            // margin shifts the box left or up by that amount. Example: a 1440-wide layout against
            // a 1080-wide screen gives 180.
            int marginWidth = (layout_width - (imageToScreenRect.right - imageToScreenRect.left)) / 2;
            int marginHeight = (layout_height - (imageToScreenRect.bottom - imageToScreenRect.top)) / 2;

            if(marginWidth > 0) {
                fullScreenRect.left -= marginWidth;
                fullScreenRect.right -= marginWidth;
            }

            if(marginHeight > 0) {
                fullScreenRect.bottom -= marginHeight;
                fullScreenRect.top -= marginHeight;
            }

            // Only a box inside the screen rectangle avoids the guide reset below.
            if(imageToScreenRect.contains(fullScreenRect)) {
                return;
            }
            else {
                CommonUtils.log("d", "Paper sortedEdgePoints... Picture and display size rect adjusted.");
            }
        }

            guideRectToCardPointView();
    }

    /**
     * Receives the code that recognizeCallback reports when a task finishes.
     */
    public interface RecognizeFinishListener {
        public void onFinish(int result);
    }
}
