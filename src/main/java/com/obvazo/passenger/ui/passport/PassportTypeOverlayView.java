/*
 * Draws a card-shaped guide frame centred over the camera preview and dims everything around it.
 * All geometry is rebuilt on each onDrawOverlayView call from the view size, the portrait flag in
 * MIDReaderProfile and mRatio. Inside the frame it draws two inner lines and a scaled placeholder
 * image in the upper-left block, plus a translucent block when the fingerprint flag was given to
 * the constructor. The frame and the band below the lower inner line are stored in mGuideRect and
 * mMrzRect while drawing, so getGuideRoi and getRoiOnSnapshot return empty rects until the first
 * draw and then reflect the last drawn size.
 */
package com.obvazo.passenger.ui.passport;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.view.overlay.CameraOverlayView;
import com.obvazo.passenger.R;
import com.obvazo.passenger.util.LogControl;

public class PassportTypeOverlayView extends CameraOverlayView {

    private static final String TAG = "PassportTypeOverlayView";

    /**
     * Set once setRatio has accepted a value; later calls are ignored, so only the first valid
     * ratio counts.
     */
    private boolean mRatioSetted = false;

    /**
     * Card width divided by height; used as is in landscape and inverted in portrait.
     */
    private float mRatio = 1.4204F;

    private Rect mGuideRect = new Rect();
    private Rect mMrzRect = new Rect();

    private boolean mShowFingerPrintArea;

    private void init(Context context) {
    }

    public PassportTypeOverlayView(Context context) {
        super(context);
        init(context);

        mShowFingerPrintArea = false;
    }

    public PassportTypeOverlayView(Context context, boolean showFingerPrint) {
        this(context);

        mShowFingerPrintArea = showFingerPrint;
    }

    public PassportTypeOverlayView(Context context, boolean showFingerPrint, float ratio) {
        this(context, showFingerPrint);

        setRatio(ratio);
    }

    /**
     * Accepts only values in the range (0, 1]; zero, negatives and anything above 1 return without
     * change, so the default 1.4204 can only be replaced by a ratio of at most 1.
     */
    public void setRatio(float ratio) {
        if (ratio <= 0) {
            return;
        } else if (ratio > 1) {
            return;
        }

        if (mRatioSetted) return;

        mRatio = ratio;

        mRatioSetted = true;
    }

    @Override
    protected void onDrawOverlayView(Canvas canvas) {
        int ID_CARD_WIDTH = 0;
        int ID_CARD_HEIGHT = 0;

        if(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
            // Portrait fits the frame to 90% of the width, e.g. width 1000 gives 900 and height
            // (int)(900 / 1.4204) = 633 with the default ratio.
            ID_CARD_WIDTH = getWidth() * 9 / 10;
            ID_CARD_HEIGHT = (int)(ID_CARD_WIDTH * (1/mRatio));
        } else {
            // Landscape fits to 90% of the height instead, e.g. height 1000 gives 900 and width
            // (int)(900 * 1.4204) = 1278.
            ID_CARD_HEIGHT = getHeight() * 9/10;
            ID_CARD_WIDTH = (int)(ID_CARD_HEIGHT * mRatio);
        }

        // 중앙에 맞춤
        int guideCardLeftTop_X = (getWidth() - ID_CARD_WIDTH) / 2;
        int guideCardLeftTop_Y = (getHeight() - ID_CARD_HEIGHT) / 2;
        mGuideRect = new Rect(guideCardLeftTop_X, guideCardLeftTop_Y, guideCardLeftTop_X + ID_CARD_WIDTH, guideCardLeftTop_Y + ID_CARD_HEIGHT);

        Paint paint = new Paint();

        paint.setColor(Color.YELLOW);

        // 외곽선
        canvas.drawLine(guideCardLeftTop_X, guideCardLeftTop_Y, guideCardLeftTop_X + ID_CARD_WIDTH, guideCardLeftTop_Y, paint);
        canvas.drawLine(guideCardLeftTop_X, guideCardLeftTop_Y, guideCardLeftTop_X, guideCardLeftTop_Y + ID_CARD_HEIGHT, paint);
        canvas.drawLine(guideCardLeftTop_X, guideCardLeftTop_Y + ID_CARD_HEIGHT, guideCardLeftTop_X + ID_CARD_WIDTH, guideCardLeftTop_Y + ID_CARD_HEIGHT, paint);
        canvas.drawLine(guideCardLeftTop_X + ID_CARD_WIDTH, guideCardLeftTop_Y, guideCardLeftTop_X + ID_CARD_WIDTH, guideCardLeftTop_Y + ID_CARD_HEIGHT, paint);

        // 내부 선
        paint.setStrokeWidth(5);
        // Lines from here on use stroke width 5, while the outline above was drawn with the new
        // Paint's default hairline width; this first inner line runs across the left 33.6% of the
        // frame at 17.9% of its height.
        canvas.drawLine(guideCardLeftTop_X, guideCardLeftTop_Y + (int) (ID_CARD_HEIGHT * 0.179), guideCardLeftTop_X + (int) (ID_CARD_WIDTH * 0.336), guideCardLeftTop_Y + (int) (ID_CARD_HEIGHT * 0.179), paint);
        // Vertical line at 33.6% of the width, from 17.9% to 73.5% (0.179 + 0.556) of the height,
        // closing the block that the placeholder image fills.
        canvas.drawLine(guideCardLeftTop_X + (int) (ID_CARD_WIDTH * 0.336), guideCardLeftTop_Y + (int) (ID_CARD_HEIGHT * 0.179), guideCardLeftTop_X + 0.336f * ID_CARD_WIDTH, (int) (guideCardLeftTop_Y + ID_CARD_HEIGHT * 0.179 + ID_CARD_HEIGHT * 0.556), paint);
        // Full-width line at 73.5% of the height; in the portrait example with frame height 633 it
        // sits (int)(633 * 0.735) = 465 pixels below the frame top.
        canvas.drawLine(guideCardLeftTop_X, (int) (guideCardLeftTop_Y + ID_CARD_HEIGHT * 0.179 + ID_CARD_HEIGHT * 0.556), guideCardLeftTop_X + ID_CARD_WIDTH, guideCardLeftTop_Y + (int) (ID_CARD_HEIGHT * 0.179 + ID_CARD_HEIGHT * 0.556), paint);

        // The band from that line down to the frame bottom; getRoiOnSnapshot returns it.
        mMrzRect = new Rect(guideCardLeftTop_X, (int) (guideCardLeftTop_Y + ID_CARD_HEIGHT * 0.179 + ID_CARD_HEIGHT * 0.556), guideCardLeftTop_X + ID_CARD_WIDTH, guideCardLeftTop_Y + ID_CARD_HEIGHT);

        // 사진 영역
        Resources res = getResources();
        // The placeholder is decoded and scaled on every draw to exactly the block's size, 33.6%
        // by 55.6% of the frame, and drawn at the block's top-left corner.
        Bitmap bitmapimg = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.drawable.bg_person), (int) (ID_CARD_WIDTH * 0.336), (int) (ID_CARD_HEIGHT * 0.556), true);
        canvas.drawBitmap(bitmapimg, guideCardLeftTop_X, guideCardLeftTop_Y + (int) (ID_CARD_HEIGHT * 0.179), null);

        // 오버레이
        paint.setColor(0x55000000);

        // Drawn before the outer dimming with the same translucent paint; portrait places it at
        // 4-60% of the width and 4-40% of the height, landscape at 4-40% of the width and
        // 37.5-93.75% of the height.
        if(mShowFingerPrintArea) {
            if(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                Rect rectFinger = new Rect(guideCardLeftTop_X + (int) (ID_CARD_WIDTH * 0.04), guideCardLeftTop_Y + (int) (ID_CARD_HEIGHT * 0.04), guideCardLeftTop_X + (int) (ID_CARD_WIDTH * 0.6), guideCardLeftTop_Y + (int) (ID_CARD_HEIGHT * 0.4));
                canvas.drawRect(rectFinger, paint);
            } else {
                Rect rectFinger = new Rect(guideCardLeftTop_X + (int) (ID_CARD_WIDTH * 0.04), guideCardLeftTop_Y + (int) (ID_CARD_HEIGHT * 0.375), guideCardLeftTop_X + (int) (ID_CARD_WIDTH * 0.4), guideCardLeftTop_Y + (int) (ID_CARD_HEIGHT * 0.9375));
                canvas.drawRect(rectFinger, paint);
            }
        }

        // Left and right strips span the full height while top and bottom strips span only the
        // frame's width, so no pixel is painted twice and the 0x55 alpha stays even across the
        // dimmed area.
        Rect rectLeft = new Rect(0, 0, guideCardLeftTop_X, getHeight());
        Rect rectRight = new Rect(guideCardLeftTop_X + ID_CARD_WIDTH, 0, getWidth(), getHeight());
        Rect rectTop = new Rect(guideCardLeftTop_X, 0, guideCardLeftTop_X + ID_CARD_WIDTH, guideCardLeftTop_Y);
        Rect rectBottom = new Rect(guideCardLeftTop_X, guideCardLeftTop_Y + ID_CARD_HEIGHT, guideCardLeftTop_X + ID_CARD_WIDTH, getHeight());

        canvas.drawRect(rectLeft, paint);
        canvas.drawRect(rectRight, paint);
        canvas.drawRect(rectTop, paint);
        canvas.drawRect(rectBottom, paint);

        paint.setColor(Color.YELLOW);

        String str_passport = getResources().getString(R.string.W006086);

        LogControl.d(TAG, "passportOCR : str_passport = " + str_passport);
    }

    public Rect getRoiOnSnapshot() {
        return mMrzRect;
    }

    @Override
    public Rect getScreenRoi() {
        // Always the whole view, independent of the frame size or orientation.
        return new Rect(0, 0, getWidth(), getHeight());
    }

    public Rect getGuideRoi() {
        return mGuideRect;
    }
}
