/*
 * A lazily created shared store that one recognition fills and the host then reads.
 * setRecognizeResult keeps the raw engine result and parses it into either a passport view or an
 * ID-card view. Picture bytes arrive separately through storeOrigin, storeRawOrigin and
 * storeCopyCheckOrigin, and are decoded into bitmaps only when asked for. Next-shot and copy-check
 * switches are plain stored values with matching getters. The three cleaning methods clear
 * different parts, so dropping images and parsed data as well needs cleanOriginImage and
 * cleanRecogData besides clean.
 */
package com.quariro.mobile.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;

import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.mobile.util.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * The hand-off between the engine and the host app: the last recognition's return value, document
 * type, parsed fields and images. One shared instance.
 */
public class RecognizeResult {
    private static RecognizeResult instance;

    /**
     * The last engine return code. isSuccess compares it with one fixed code, so the 0 left by
     * clean counts as failure.
     */
    private int retValue;
    private int recogType;
    private int rawErrorCode;
    private float recogTime;
    private IZMobileReaderResult result;
    private PassportRecognizeResult passportResult;
    private IDCardRecognizeResult idCardResult;

    /**
     * originData holds encoded picture bytes. rawOriginData holds RGBA pixels, which take
     * precedence in getOriginImage once width and height are set.
     */
    private byte[] originData;
    private byte[] rawOriginData;
    private byte[] copyCheckOriginData;
    private int originWidth;
    private int originHeight;
    private Point[] edgePoints;
    private Rect faceRect;
    private int copyCheckResult;
    private boolean isGrayScale;
    private boolean qaChecked;
    private boolean nextShot;
    private boolean copyCheck;
    private boolean copyCheckOnly;

    /**
     * Synchronized, so concurrent first calls get one instance; the setters and getters themselves
     * are not synchronized.
     */
    public static synchronized RecognizeResult getInstance() {
        if (instance == null) {
            instance = new RecognizeResult();
        }
        return instance;
    }

    /** Only the return value changes; the fields of the last recognition stay. */
    public void setRecognizeResult(int retValue) {
        this.retValue = retValue;
    }

    /**
     * Keeps the engine's result; its type decides whether it is read as a passport (50) or an ID
     * card.
     */
    public void setRecognizeResult(Context context, int retValue, IZMobileReaderResult result, float recogTime) {
        // result must not be null, because its type is read at once. Afterwards exactly one of
        // passportResult and idCardResult is set, and the other is cleared so parsing from the
        // previous document type is not returned.
        this.retValue = retValue;
        this.result = result;
        this.recogType = result.type;
        this.recogTime = recogTime;
        if (recogType == 50) {
            passportResult = new PassportRecognizeResult(result, context);
            idCardResult = null;
        } else {
            idCardResult = new IDCardRecognizeResult(result, context);
            passportResult = null;
        }
        CommonUtils.log("d", "mleader result " + retValue + " type " + recogType + " in " + recogTime + " s");
    }

    public int getRetValue() {
        return retValue;
    }

    public int getRecogType() {
        return recogType;
    }

    public boolean isSuccess() {
        return retValue == 353637664;
    }

    public void setRawErrorCode(int rawErrorCode) {
        this.rawErrorCode = rawErrorCode;
    }

    public int getRawErrorCode() {
        return rawErrorCode;
    }

    public PassportRecognizeResult getPassportRecognizeResult() {
        return passportResult;
    }

    public IDCardRecognizeResult getIDCardRecognizeResult() {
        return idCardResult;
    }

    /** The recognised crop (BMP bytes from the engine result); null before a recognition. */
    public Bitmap getRecogResultImage(boolean masking) {
        // Decodes only the first rgbDataLen bytes; BitmapFactory returns null for bytes it cannot
        // decode.
        if (result == null || result.rgbData == null) return null;
        return BitmapFactory.decodeByteArray(result.rgbData, 0, result.rgbDataLen);
    }

    /** The photo-face field of a passport as image bytes, or null. */
    public byte[] getPassportPhotoFaceByte() {
        return passportResult == null ? null : passportResult.getPhotoFaceByte();
    }

    /** Stores an encoded picture (or raw RGBA, when storeRawOrigin follows) as the origin. */
    public void storeOrigin(Context context, InputStream in) {
        // Replacing the encoded picture drops any earlier raw pixels, so storeRawOrigin has to
        // come after this call for those pixels to win.
        originData = readAll(in);
        rawOriginData = null;
    }

    public void storeRawOrigin(Context context, byte[] rgbaData) {
        // Also needs setOriginWidth and setOriginHeight; getOriginImage ignores these pixels while
        // either is 0.
        rawOriginData = rgbaData;
    }

    public void storeCopyCheckOrigin(Context context, InputStream in) {
        storeCopyCheckOrigin(in);
    }

    public void storeCopyCheckOrigin(InputStream in) {
        copyCheckOriginData = readAll(in);
    }

    public Bitmap getCopyCheckOriginImage() {
        if (copyCheckOriginData == null) return null;
        return BitmapFactory.decodeByteArray(copyCheckOriginData, 0, copyCheckOriginData.length);
    }

    public void setOriginWidth(int width) {
        originWidth = width;
    }

    public void setOriginHeight(int height) {
        originHeight = height;
    }

    public int getOriginImageWidth() {
        return originWidth;
    }

    public int getOriginImageHeight() {
        return originHeight;
    }

    /** The raw RGBA origin when there is one, else the decoded picture; null when none is stored. */
    public Bitmap getOriginImage() {
        // copyPixelsFromBuffer needs width*height*4 bytes; 1000x800, for example, needs 3,200,000.
        // A shorter array makes it throw.
        if (rawOriginData != null && originWidth > 0 && originHeight > 0) {
            Bitmap bitmap = Bitmap.createBitmap(originWidth, originHeight, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rawOriginData));
            return bitmap;
        }
        if (originData == null) return null;
        Bitmap bitmap = BitmapFactory.decodeByteArray(originData, 0, originData.length);
        // The decoded picture's own size overwrites the stored width and height, so later size
        // getters match it.
        if (bitmap != null) {
            originWidth = bitmap.getWidth();
            originHeight = bitmap.getHeight();
        }
        return bitmap;
    }

    public void storeEdgePoints(Point[] points) {
        edgePoints = CommonUtils.copyPointArray(points);
    }

    public Point[] getCroppedPoints() {
        return edgePoints;
    }

    public Rect getFaceRect() {
        return faceRect;
    }

    public void setFaceRect(Rect faceRect) {
        this.faceRect = faceRect;
    }

    public void setCopyCheckResult(int copyCheckResult) {
        this.copyCheckResult = copyCheckResult;
        // Forwarded only to an ID-card result that already exists, so call this after
        // setRecognizeResult; a passport result does not keep it.
        if (idCardResult != null) idCardResult.setCopyCheckResult(copyCheckResult);
    }

    public void setIsGrayScale(boolean isGrayScale) {
        this.isGrayScale = isGrayScale;
    }

    public boolean isGrayScale() {
        return isGrayScale;
    }

    public void setQAChecked(boolean qaChecked) {
        this.qaChecked = qaChecked;
    }

    public boolean enableNextShot() {
        return nextShot;
    }

    public void setEnableNextShot(boolean nextShot) {
        this.nextShot = nextShot;
    }

    public boolean enableCopyCheck() {
        return copyCheck;
    }

    public void setEnableCopyCheck(boolean copyCheck) {
        this.copyCheck = copyCheck;
    }

    public void setEnableCopyCheckOnly(boolean copyCheckOnly) {
        this.copyCheckOnly = copyCheckOnly;
    }

    public boolean enableCopyCheckOnly() {
        return copyCheckOnly;
    }

    /** Forgets the last recognition (return value, type, fields); images stay. */
    public void clean() {
        // The parsed passport and ID-card results, the engine result, and the next-shot and
        // copy-check switches are untouched here; cleanRecogData drops the results.
        retValue = 0;
        recogType = 0;
        rawErrorCode = 0;
        faceRect = null;
        edgePoints = null;
        copyCheckResult = 0;
        isGrayScale = false;
        qaChecked = false;
    }

    public void cleanOriginImage() {
        originData = null;
        rawOriginData = null;
        copyCheckOriginData = null;
        originWidth = 0;
        originHeight = 0;
    }

    public void cleanRecogData() {
        // The passport's own fields are wiped first, so a caller still holding that object sees
        // them empty too.
        if (passportResult != null) passportResult.cleanData();
        result = null;
        passportResult = null;
        idCardResult = null;
    }

    private static byte[] readAll(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            // Reads until read returns 0 or -1, and the stream is not closed here. On an
            // IOException the bytes read so far are returned, possibly an empty array.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            CommonUtils.log("e", "mleader " + e);
        }
        return out.toByteArray();
    }
}
