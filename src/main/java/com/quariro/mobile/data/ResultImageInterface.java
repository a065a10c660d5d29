/*
 * Masks and crops recognition result images for ID-type, alien-type and passport cards, on either
 * Android Bitmaps or raw image byte arrays. Field rectangles come from the OCR result objects
 * passed in, from the RecognizeResult singleton (face rect, edge points, original image size), or,
 * when a detected rect is null or all zero, from fixed fractions of the crop size held in
 * cropImageWidth and cropImageHeight. Masks are applied one region at a time, each call's output
 * becoming the next call's input, through CommonUtils.addMasking for bitmaps and
 * CommonUtils.getMaskingImageByte for byte arrays, which also receive the width of the image being
 * drawn into. Only getOriginImageWithMasking maps crop-space rects into the original frame,
 * through getConvertCropRectToOriginRect. Subclasses supply image storage through the abstract
 * members and must set the crop size before fixed-position or byte-array masking.
 */
package com.quariro.mobile.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultRgb;
import com.quariro.mobile.util.AndroidBmpUtil;
import com.quariro.mobile.util.CommonUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * 결과 전용 이미지 wrapper
 */
public abstract class ResultImageInterface {
    private static final float OFFSET = 0.5f;

    private static final float CARD_WIDTH = 86.0f;
    private static final float CARD_HEIGHT = 54.0f;

    //비율 계산하여 Rect를 계산.
    private static final float LICENSE_RRN_X = 32.8f;
    private static final float LICENSE_RRN_Y = 18.5f;
    private static final float LICENSE_RRN_WIDTH = 28.0f;
    private static final float CARD_RRN_CHAR_HEIGHT = 5.0f;

    private static final float ID_CARD_RRN_X = 9.7f;
    private static final float ID_CARD_RRN_Y = 21.5f;
    private static final float ID_CARD_RRN_WIDTH = 34.5f;

    private static final float LICENSE_NUMBER_X = 32.0f;
    private static final float LICENSE_NUMBER_Y = 8.0f;
    private static final float LICENSE_NUMBER_WIDTH = 43.0f;
    private static final float LICENSE_KR_NUMBER_WIDTH = 49.0f;

    private static final float LICENSE_NUMBER_CHAR_HEIGHT = 7.0f;

    private static final float LICENSE_OLDER_KR_RRN_MARGIN_START = 48.0f;
    private static final float LICENSE_OLDER_KR_RRN_MARGIN_END = 55.0f;
    private static final float LICENSE_OLDER_KR_OFFSET_X = 16.5f;

    /**
     * Cached RecognizeResult singleton, reassigned by getSmallFaceImgRect and
     * getConvertCropRectToOriginRect each time they run; getOriginImageWithMasking reads the
     * original image width from it right after calling the converter, so the field is refreshed
     * before it is read there.
     */
    private RecognizeResult mResult;

    /**
     * Size of the cropped card image in pixels, set from outside through the setters. Every
     * fixed-position rect is a fraction of these two values, and the byte-array masking calls pass
     * cropImageWidth as the row width; while both are still 0, the fixed-position helpers such as
     * getAbsoluteQrRect return (0,0,0,0).
     */
    private int cropImageWidth;
    private int cropImageHeight;

    private Rect scalingRect(Rect rect, float scale) {
        int right = rect.right;
        int left = rect.left;
        int bottom = rect.bottom;
        int top = rect.top;

        rect.right = (int) (right + (right - left) * scale);
        rect.top = (int) (top - (bottom - top) * scale);
        rect.bottom = (int) (bottom + (bottom - top) * scale);
        rect.left = (int) (left - (right - left) * scale);

        return rect;
    }

    // 중심을 기준으로 rect를 가로 scaleX, 세로 scaleY 배율로 확대/축소
    private Rect scalingRect(Rect rect, float scaleX, float scaleY) {
        int right = rect.right;
        int left = rect.left;
        int bottom = rect.bottom;
        int top = rect.top;

        // The sums are halved with integer division before the result becomes a float, so an odd
        // sum drops its half pixel. Example: rect (100,50,200,90) with scaleX 1.2 and scaleY 1.5
        // gives centre (150,70), halfWidth 60 and halfHeight 30, so the rect becomes
        // (90,40,210,100).
        float centerX = (right + left) / 2;
        float halfWidth = (right - left) * scaleX / 2f;
        float centerY = (top + bottom) / 2;
        float halfHeight = (bottom - top) * scaleY / 2f;

        // The argument Rect itself is overwritten and then returned; no new Rect is created, so
        // the caller's object now holds the scaled edges.
        rect.right = (int) (centerX + halfWidth);
        rect.top = (int) (centerY - halfHeight);
        rect.bottom = (int) (centerY + halfHeight);
        rect.left = (int) (centerX - halfWidth);

        return rect;
    }

    // 뒷면 이미지에 회전 및 마스킹 처리
    protected Bitmap getBacksideImage(Bitmap backSide, int recogedCardType, boolean mlId, int maskingColor) {
        if (null == backSide) {
            return null;
        }
        // With the portrait screen setting, a back side captured taller than wide is turned 90
        // degrees so the rest of the method works on a landscape image.
        if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT
                && backSide.getWidth() < backSide.getHeight()) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            Bitmap rotatedBitmap = Bitmap.createBitmap(backSide, 0, 0
                    , backSide.getWidth(), backSide.getHeight(), matrix, true);
            // The passed bitmap is recycled once the rotated copy exists, so callers must use only
            // the returned bitmap after this method.
            backSide.recycle();
            backSide = rotatedBitmap;
        }
        // Only ML-ID requests for card codes 10 and 12 get this fixed mask; every other code
        // returns the (possibly rotated) image unmasked. The rect is a fixed share of the image:
        // for 1000x600 it is (40,225,400,562).
        if (mlId) {
            if (recogedCardType == 10
                    || recogedCardType == 12) {
                int height = backSide.getHeight();
                int width = backSide.getWidth();
                Rect rect = new Rect(
                        (int) (0.04 * width),
                        (int) (0.375 * height),
                        (int) (0.4 * width),
                        (int) (0.9375 * height)
                );

                backSide = CommonUtils.addMasking(backSide, rect, maskingColor);
            }
        }
        return backSide;
    }

    // FaceImage return func
    protected byte[] getFaceImgByte(Bitmap bitmap) throws Exception {
        RecognizeResult mResult = RecognizeResult.getInstance();

        if (null == mResult) {
            throw new Exception("Recognized failed !!");
        }

        byte[] faceByte;
        Bitmap faceBitmap;

        if (null == bitmap) {
            throw new Exception("Recognized Image is not exsist !!");
        }

        // The face rect is taken from the singleton and must lie in the coordinates of the passed
        // bitmap; Bitmap.createBitmap throws IllegalArgumentException when the rect reaches
        // outside it.
        Rect faceRect = mResult.getFaceRect();
        if (null == faceRect) {
            throw new Exception("ID Face Image Rect is null.. Recognized Failed !!");
        }

        int left = faceRect.left;
        int top = faceRect.top;
        int width = faceRect.right - left;
        int height = faceRect.bottom - top;

        // Only the cropped copy goes to getPhotoFaceByte, which converts it to BMP bytes and
        // recycles it; the source bitmap stays with the caller.
        faceBitmap = Bitmap.createBitmap(bitmap, left, top, width, height);
        faceByte = getPhotoFaceByte(faceBitmap);

        return faceByte;
    }

    // FaceImage return func
    protected byte[] getFaceImgByteBMP(byte[] rgbResultImg) {
        byte[] faceByte;

        // The face bitmap is built from raw pixel bytes rather than by cropping a bitmap; see
        // getFaceImgBitmap for what the array must hold.
        Bitmap faceBitmap = getFaceImgBitmap(rgbResultImg);
        faceByte = getPhotoFaceByte(faceBitmap);

        return faceByte;
    }

    // FaceImage return func
    protected byte[] getFaceImgByteJPG(byte[] rgbResultImg, int quality) throws Exception {
        Bitmap faceBitmap = getFaceImgBitmap(rgbResultImg);
        // Returns null instead of throwing when no face bitmap could be built (no face rect,
        // non-positive size, or allocation failure).
        if (null == faceBitmap) {
            return null;
        }
        if (faceBitmap.getWidth() < 380) {
            faceBitmap = CommonUtils.getResizedBitmap(faceBitmap, 380);
        }
        byte[] faceByte = null;
        // for encode bitmap check
        ByteArrayOutputStream jpgBuff = new ByteArrayOutputStream();
        try {
            // Compression failures are caught and logged, leaving faceByte null, so callers
            // receive null rather than an exception for an encoding error.
            faceBitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpgBuff);

            faceByte = jpgBuff.toByteArray();

        } catch (Exception e) {
            if (MIDReaderProfile.getInstance().DEBUGABLE) {
                e.printStackTrace();
            } else {
                CommonUtils.log("e", "error 5");
            }
        } finally {

            // The stream is closed and the face bitmap recycled on both the success and failure
            // path; the returned JPEG bytes do not depend on the bitmap. An IOException from close
            // propagates through the throws clause.
            if (jpgBuff != null) {
                jpgBuff.close();
            }
            if (null != faceBitmap) {
                faceBitmap.recycle();
            }
        }

        return faceByte;
    }

    // FaceImage return func (지정 크기로 리사이즈)
    protected byte[] getFaceImgByteBMP(byte[] rgbResultImg, int size) {
        byte[] faceByte;

        // The face bitmap is resized to the requested size before BMP conversion; getPhotoFaceByte
        // recycles it during conversion, and it is recycled once more below.
        Bitmap faceBitmap = CommonUtils.getResizedBitmap(getFaceImgBitmap(rgbResultImg), size);
        faceByte = getPhotoFaceByte(faceBitmap);

        if (null != faceBitmap) {
            faceBitmap.recycle();
        }

        return faceByte;
    }

    // FaceImage return func (지정 크기로 리사이즈)
    protected byte[] getFaceImgByteJPG(byte[] rgbResultImg, int quality, int size) throws Exception {
        // Same JPEG path as the unsized overload, but the face bitmap is resized to the requested
        // size before compression.
        Bitmap faceBitmap = CommonUtils.getResizedBitmap(getFaceImgBitmap(rgbResultImg), size);
        byte[] faceByte = null;
        // for encode bitmap check
        ByteArrayOutputStream jpgBuff = new ByteArrayOutputStream();
        try {
            faceBitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpgBuff);

            faceByte = jpgBuff.toByteArray();

        } catch (Exception e) {
            if (MIDReaderProfile.getInstance().DEBUGABLE) {
                e.printStackTrace();
            } else {
                CommonUtils.log("e", "error 5");
            }
        } finally {

            jpgBuff.close();
            if (null != faceBitmap) {
                faceBitmap.recycle();
            }
        }

        return faceByte;
    }

    // FaceImage return func
    protected byte[] getFaceImgByte(byte[] rgbResultImg) throws NullPointerException {
        // Each missing input is reported as a NullPointerException with its own message, matching
        // the throws clause, so callers can tell a failed recognition from a missing image or face
        // rect.
        RecognizeResult mResult = RecognizeResult.getInstance();

        if (null == mResult) {
            throw new NullPointerException("Recognized failed !!");
        }

        if (null == rgbResultImg) {
            throw new NullPointerException("Recognized Image is not exsist !!");
        }

        Rect faceRect = mResult.getFaceRect();
        if (null == faceRect) {
            throw new NullPointerException("ID Face Image Rect is null.. Recognized Failed !!");
        }

        // CommonUtils.getFaceImageByte is given the crop width, so the array is read as rows of
        // the cropped card image with the face rect in crop coordinates.
        return CommonUtils.getFaceImageByte(rgbResultImg, faceRect, getCropImageWidth());
    }

    /**
     * Masks ID-card fields on the original, uncropped image. Each rect found in crop coordinates
     * is scaled about its centre by scaleX and scaleY, shifted into original-image coordinates by
     * getConvertCropRectToOriginRect, and masked with the original image width as row width.
     * Options run in list order, each result feeding the next; card codes outside isIdCardType
     * return orginByte unchanged.
     */
    public byte[] getOriginImageWithMasking(int cardCode, byte[] orginByte, ResultOCRInterface mResultOCRInterface,
                                            List<MaskingOption> maskingOptionList, float scaleX, float scaleY) {
        // An all-zero Rect is how the results mark a field that was not located; Rect.equals
        // compares all four edges, so a rect is only treated as empty when every edge is zero.
        Rect emptyRect = new Rect(0, 0, 0, 0);
        Rect mRect;
        if (isIdCardType(cardCode)) {
            IDCardRecognizeResult mIDCardResult = (IDCardRecognizeResult) mResultOCRInterface;
            for (int i = 0; i < maskingOptionList.size(); i++) {
                MaskingOption mMaskingOption = maskingOptionList.get(i);
                Enums.MLMaskingOption mID = mMaskingOption.getMlMaskingOption();
                int len = mMaskingOption.getLength();
                switch (mID) {
                    case MLMO_PHOTO:
                        Rect photoRect = mIDCardResult.getPhotoFaceRect();
                        // When no photo rect was found this mask is skipped, but for card code 11
                        // the small photo region below is still masked.
                        Rect faceRect = null != photoRect ? getConvertCropRectToOriginRect(scalingRect(photoRect, scaleX, scaleY)) : null;
                        if (null != faceRect) {
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, faceRect, mResult.getOriginImageWidth());
                        }

                        // 운전면허증은 우하단 작은 사진 영역도 마스킹
                        if (cardCode == 11) {
                            Rect mRect3 = getSmallFaceImgRect();
                            Rect convertedRect = getConvertCropRectToOriginRect(scalingRect(mRect3, scaleX, scaleY));
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, convertedRect, mResult.getOriginImageWidth());
                        }
                        break;
                    case MLMO_ADDRESS:
                        orginByte = CommonUtils.getMaskingImageByte(orginByte, getConvertCropRectToOriginRect(scalingRect(mIDCardResult.getAddressRect(), scaleX, scaleY)), mResult.getOriginImageWidth());
                        break;
                    case MLMO_RRN:
                        mRect = mIDCardResult.getRrnRect();
                        // The RRN rect is treated as 14 equal slots and masked from the right for
                        // up to 13 characters, counting one extra slot once more than 7 are
                        // masked. Example: width 280, right 400, len 6 gives x = 400 - 280*6/14 =
                        // 280; len 13 gives position 14 and x = 120, the left edge.
                        if (mRect != null && len > 0) {
                            int checkLength = Math.min(13, len);

                            float mRrnPosition = checkLength;
                            if (checkLength > 7) {
                                mRrnPosition = checkLength + 1;
                            }
                            float mWidth = mRrnPosition / 14f;
                            float x = mRect.right - mRect.width() * mWidth;

                            // At exactly 7 characters the mask's left edge is moved 2 pixels
                            // further left; with the example above x goes from 260 to 258.
                            if (checkLength == 7) {
                                x -= 2;
                            }

                            Rect rrnRect = new Rect((int) x, mRect.top, mRect.right, mRect.bottom);
                            rrnRect = scalingRect(rrnRect, scaleX, scaleY);
                            Rect convertedRect = getConvertCropRectToOriginRect(rrnRect);

                            orginByte = CommonUtils.getMaskingImageByte(orginByte, convertedRect, mResult.getOriginImageWidth());
                        } else if (mRect != null && len == 0) {
                            mRect = scalingRect(mRect, scaleX, scaleY);
                            Rect convertedRect = getConvertCropRectToOriginRect(mRect);
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, convertedRect, mResult.getOriginImageWidth());
                        }
                        break;
                    case MLMO_ISSUEDATE:
                        mRect = mIDCardResult.getDateRect();
                        if (mRect != null) {
                            // An all-zero date rect falls back to the fixed date position for the
                            // card code; unlike the other branches, this rect is not scaled by
                            // scaleX and scaleY before conversion.
                            if (mRect.equals(emptyRect)) {
                                mRect = getFixedDate(cardCode);
                                mRect = getConvertCropRectToOriginRect(mRect);
                                orginByte = CommonUtils.getMaskingImageByte(orginByte, mRect, mResult.getOriginImageWidth());
                            } else if (len > 0) {
                                // More than 4 masked characters (capped at 8) cover the whole date
                                // rect; 1 to 4 cover only its right half.
                                int checkLength = Math.min(8, len);

                                if (checkLength > 4) {
                                    mRect = new Rect(mRect.left, mRect.top, mRect.right, mRect.bottom);
                                } else {
                                    mRect = new Rect(mRect.right - mRect.width() / 2, mRect.top, mRect.right, mRect.bottom);
                                }

                                mRect = scalingRect(mRect, scaleX, scaleY);
                                Rect convertedRect = getConvertCropRectToOriginRect(mRect);
                                orginByte = CommonUtils.getMaskingImageByte(orginByte, convertedRect, mResult.getOriginImageWidth());
                            } else if (len == 0) {
                                mRect = scalingRect(mRect, scaleX, scaleY);
                                Rect convertedRect = getConvertCropRectToOriginRect(mRect);
                                orginByte = CommonUtils.getMaskingImageByte(orginByte, convertedRect, mResult.getOriginImageWidth());
                            }
                        }
                        break;
                    case MLMO_LICENSENUM:
                        // License-number masking applies only to card code 11; for other ID codes
                        // this option does nothing.
                        if (cardCode == 11) {
                            mRect = mIDCardResult.getLicenseNumberRect();
                            if (mRect != null && len > 0) {
                                int checkLength = Math.min(12, len);

                                float mLicensePosition = checkLength;
                                float mLength = 15f;
                                float mKrOffset = 1f;
                                // With HAS_LICENSE_NUMBER_KR the rect is divided into 16.9 slots
                                // instead of 15 and the offset becomes 1.3; after the int casts
                                // below both offsets still add 1 slot (or 2 slots in the 9 to 10
                                // band).
                                if (MIDReaderProfile.getInstance().HAS_LICENSE_NUMBER_KR) {

                                    mKrOffset = 1.3f;
                                    mLength = 16.9f;
                                }

                                // Lengths 3 to 8 skip one extra slot and 9 to 10 skip two, so the
                                // mask also covers separator positions; 11 or 12 covers the full
                                // rect, and 1 or 2 use the length as is. Example without the KR
                                // flag: width 300, right 500, len 5 gives position 6 and lastChar
                                // = 500 - 300*6/15 = 380.
                                if (2 < checkLength && checkLength <= 8) {
                                    mLicensePosition = checkLength + (int) (mKrOffset * 1);
                                } else if (8 < checkLength && checkLength <= 10) {
                                    mLicensePosition = checkLength + (int) (mKrOffset * 2);
                                } else if (10 < checkLength) {
                                    mLicensePosition = mLength;
                                }

                                int lastChar = (int) (mRect.right - mRect.width() * mLicensePosition / mLength);

                                int mRight = mRect.right;

                                // Length 7 uses its own span: with width 300 and right 500 the
                                // left edge is 500 - 300*9/15 = 320 and the right edge is pulled
                                // in to 500 - 300*2.5/15 = 450, so the last part of the number
                                // stays visible.
                                if (checkLength == 7) {
                                    lastChar = (int) (mRect.right - mRect.width() * (int) (8 + mKrOffset * 1) / mLength);
                                    mRight = (int) (mRect.right - mRect.width() * (2.5 / mLength));
                                }

                                // Lengths 2, 7 and 10 move the left edge 2 more pixels left; in
                                // the length-7 example lastChar ends at 318.
                                if (checkLength == 2 || checkLength == 10 || checkLength == 7) {
                                    lastChar -= 2;
                                }

                                Rect licenseRect = new Rect(lastChar, mRect.top, mRight, mRect.bottom);
                                licenseRect = scalingRect(licenseRect, scaleX, scaleY);
                                Rect convertedRect = getConvertCropRectToOriginRect(licenseRect);
                                orginByte = CommonUtils.getMaskingImageByte(orginByte, convertedRect, mResult.getOriginImageWidth());
                            } else if (mRect != null && len == 0) {
                                mRect = scalingRect(mRect, scaleX, scaleY);
                                Rect convertedRect = getConvertCropRectToOriginRect(mRect);
                                orginByte = CommonUtils.getMaskingImageByte(orginByte, convertedRect, mResult.getOriginImageWidth());
                            }
                        }
                        break;
                    case MLMO_NAME:
                        // The name rect is scaled and converted without a null check on the rect
                        // itself; only the converted result is checked.
                        Rect nameRect = getConvertCropRectToOriginRect(scalingRect(mIDCardResult.getNameRect(), scaleX, scaleY));
                        if (null != nameRect) {
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, nameRect, mResult.getOriginImageWidth());
                        }
                        break;
                    case MLMO_SERIALNUM:
                        Rect serialNumberRect = getConvertCropRectToOriginRect(scalingRect(getSerialNumberRect(mIDCardResult.getSecuritySerialRect()), scaleX, scaleY));
                        // The serial-number mask is drawn only for card code 11; for other codes
                        // the rect is computed and the option is skipped.
                        if (cardCode != 11 || serialNumberRect == null) {
                            continue;
                        } else {
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, serialNumberRect, mResult.getOriginImageWidth());
                        }
                        break;
                    default:
                        break;
                }
            }

        }
        return orginByte;
    }

    protected byte[] getPassportFaceImgByte(Bitmap bitmap) throws Exception {
        // The passport photo rect comes from the passport part of the singleton result, not from
        // the general face rect used by getFaceImgByte.
        RecognizeResult mResult = RecognizeResult.getInstance();
        PassportRecognizeResult mPassportResult = mResult.getPassportRecognizeResult();
        if (null == mPassportResult) {
            throw new Exception("Recognized failed !!");
        }

        byte[] faceByte;
        Bitmap faceBitmap;

        if (null == bitmap) {
            throw new Exception("Recognized Image is not exsist !!");
        }

        Rect faceRect = mPassportResult.getPassportPhotoRect();
        if (null == faceRect) {
            throw new Exception("ID Face Image Rect is null.. Recognized Failed !!");
        }

        int left = faceRect.left;
        int top = faceRect.top;
        int width = faceRect.right - left;
        int height = faceRect.bottom - top;

        // Crops the photo rect out of the passed bitmap; the crop is converted to BMP bytes and
        // recycled, while the source bitmap stays with the caller.
        faceBitmap = Bitmap.createBitmap(bitmap, left, top, width, height);
        faceByte = getPhotoFaceByte(faceBitmap);

        return faceByte;
    }

    protected byte[] getPassportFaceImgByte(byte[] rgbResultImg) throws Exception {
        PassportRecognizeResult mPassportResult = RecognizeResult.getInstance().getPassportRecognizeResult();
        if (null == mPassportResult) {
            throw new Exception("Recognized failed !!");
        }

        if (null == rgbResultImg) {
            throw new Exception("Recognized Image(byte[]) is not exsist !!");
        }

        Rect faceRect = mPassportResult.getPassportPhotoRect();
        if (null == faceRect) {
            throw new Exception("ID Face Image Rect is null.. Recognized Failed !!");
        }

        // Unlike getFaceImgByte(byte[]), the array here is compressed image data, which
        // getFaceImageByte decodes with BitmapFactory before cropping the photo rect.
        return getFaceImageByte(rgbResultImg, faceRect);
    }

    /**
     * Takes ownership of faceBitmap: it is converted to BMP bytes by AndroidBmpUtil.save and then
     * recycled, so callers must not draw or reuse it afterwards.
     */
    protected byte[] getPhotoFaceByte(Bitmap faceBitmap) {
        byte[] faceByte;
        faceByte = AndroidBmpUtil.save(faceBitmap); // AndroidBitmap -> BMP
        
        if (null != faceBitmap) {
            faceBitmap.recycle();
        }

        return faceByte;
    }

    /**
     * 직전 인식 결과 이미지를 얻는다.
     *
     * @param cardType   인식결과 카드 타입
     * @param orgBitmap  원본 이미지
     * @param resultOCR  인식결과
     * @param maskingNum 주민/외국인/여권 번호 마스킹 여부
     * @param maskingDate 날짜 정보 마스킹 여부
     * @param maskingLicense 면허 번호 마스킹 여부
     * @return 직전 인식 결과 이미지
     */
    public Bitmap getRecogResultImage(int cardType, Bitmap orgBitmap,
                                      ResultOCRInterface resultOCR, boolean maskingNum, boolean maskingDate, boolean maskingLicense, int maskingColor) {
        // ID and alien card types mask the right half of the number and date rects; card code 50
        // masks whole passport rects; any other code returns orgBitmap untouched.
        if (isIdCardType(cardType) || isAlienType(cardType)) {
            Rect mRrnRect, mDateRect;
            Rect mLicesseRect = null;

            if (isAlienType(cardType)) {
                EtcIdCardRecognizeResult tmpResult = (EtcIdCardRecognizeResult) resultOCR;
                mRrnRect = tmpResult.getRrnRect();
                mDateRect = tmpResult.getDateRect();
            } else if (isIdCardType(cardType)) {
                IDCardRecognizeResult tmpResult = (IDCardRecognizeResult) resultOCR;
                mRrnRect = tmpResult.getRrnRect();
                mDateRect = tmpResult.getDateRect();
                mLicesseRect = tmpResult.getLicenseNumberRect();
            } else {
                return orgBitmap;
            }

            // Only the right half of the RRN rect is covered. Example: rect (100,200,380,240)
            // gives a mask of (240,200,380,240).
            if (mRrnRect != null && maskingNum) {
                int maskRrnLeft = mRrnRect.left + mRrnRect.width() / 2;
                orgBitmap = CommonUtils.addMasking(orgBitmap,
                        new Rect(maskRrnLeft, mRrnRect.top, mRrnRect.right, mRrnRect.bottom), maskingColor);
            }

            if (mDateRect != null && maskingDate) {
                int maskDateLeft = mDateRect.left + mDateRect.width() / 2;
                orgBitmap = CommonUtils.addMasking(orgBitmap,
                        new Rect(maskDateLeft, mDateRect.top, mDateRect.right, mDateRect.bottom), maskingColor);
            }

            if (cardType == 11) {
                if (mLicesseRect != null && maskingLicense) {
                    int maskLicenseLeft;
                    if (MIDReaderProfile.getInstance().HAS_LICENSE_NUMBER_KR) {
                        // The license rect is split with integer division before multiplying:
                        // width 340 with the KR flag gives 340/17*11 = 220, so the last 120 pixels
                        // are masked; without it, width 300 gives 300/5*3 = 180, masking the last
                        // two fifths.
                        maskLicenseLeft = mLicesseRect.left + mLicesseRect.width() / 17 * 11;
                    } else {
                        maskLicenseLeft = mLicesseRect.left + mLicesseRect.width() / 5 * 3;
                    }
                    orgBitmap = CommonUtils.addMasking(orgBitmap,
                            new Rect(maskLicenseLeft, mLicesseRect.top, mLicesseRect.right, mLicesseRect.bottom), maskingColor);
                }
            }

        } else if (cardType == 50) {
            // For passports only maskingNum matters: the Korean personal number rect and both MRZ
            // row rects are masked whole, each only when found.
            PassportRecognizeResult tmpResult = (PassportRecognizeResult) resultOCR;
            Rect mKrRect = tmpResult.getKrPersonalNumberRect();
            Rect mFirstRect = tmpResult.getMrz1stRowRect();
            Rect mSecondRect = tmpResult.getMrz2ndRowRect();

            if (mKrRect != null && maskingNum) {
                orgBitmap = CommonUtils.addMasking(orgBitmap, mKrRect, maskingColor);
            }

            if (mFirstRect != null && maskingNum) {
                orgBitmap = CommonUtils.addMasking(orgBitmap, mFirstRect, maskingColor);
            }

            if (mSecondRect != null && maskingNum) {
                orgBitmap = CommonUtils.addMasking(orgBitmap, mSecondRect, maskingColor);
            }
        }

        return orgBitmap;
    }

    /**
     * 이미지의 RRN부분을 마스킹처리하여 이미지 첫번째 포인터?를 얻는다.<br>
     *
     * @param cardType             인식결과 카드종류
     * @param rgbResultImg         이미지 첫번째 포인터
     * @param mResultOCRInterface  인식결과
     * @param maskNum              오른쪽부터 마스킹할 번호 개수, 0인경우 마스킹하지 않는다.
     * @param licenseMaskNum       오른쪽부터 마스킹할 면허 번호 개수, 0인경우 마스킹하지 않는다.
     * @param dateMaskNum          마스킹할 날짜 개수, 0인경우 마스킹하지 않는다.
     * @param x                    사용하지 않음
     * @return 마스킹된 이미지를 Byte로 얻는다.
     */
    // 이미지의 RRN 마스킹처리해서 얻기.
    protected byte[] getRecogResultImageByPoints(int cardType, byte[] rgbResultImg,
                                                 ResultOCRInterface mResultOCRInterface,
                                                 int maskNum, int licenseMaskNum,
                                                 int dateMaskNum, int x) {

        // The result starts as the input array, so card types that are neither ID nor alien, or
        // with no rects found, return the very same array.
        byte[] mResultByte = rgbResultImg;

        if (isIdCardType(cardType) || isAlienType(cardType)) {
            Rect mRect, mDateRect;
            Rect mLicesseRect = null;

            if (isIdCardType(cardType)) {
                IDCardRecognizeResult mResult = (IDCardRecognizeResult) mResultOCRInterface;
                mRect = mResult.getRrnRect();
                mDateRect = mResult.getDateRect();
                mLicesseRect = mResult.getLicenseNumberRect();
            } else if (isAlienType(cardType)) {
                EtcIdCardRecognizeResult tmpResult = (EtcIdCardRecognizeResult) mResultOCRInterface;
                mRect = tmpResult.getRrnRect();
                mDateRect = tmpResult.getDateRect();
            } else {
                return mResultByte;
            }

            // License masking runs first and only for card code 11 with a positive count, then the
            // RRN, then the date; each step masks the array produced by the previous one.
            if (null != mLicesseRect && licenseMaskNum > 0 && cardType == 11) {
                int checkLength = Math.min(12, licenseMaskNum);

                float mLicensePosition = checkLength;
                float mLength = 15f;
                float mKrOffset = 1f;
                if (MIDReaderProfile.getInstance().HAS_LICENSE_NUMBER_KR) {

                    mKrOffset = 1.3f;
                    mLength = 16.9f;
                }

                if (2 < checkLength && checkLength <= 8) {
                    mLicensePosition = checkLength + (int) (mKrOffset * 1);
                } else if (8 < checkLength && checkLength <= 10) {
                    mLicensePosition = checkLength + (int) (mKrOffset * 2);
                } else if (10 < checkLength) {
                    mLicensePosition = mLength;
                }

                // Same slot arithmetic as the license branch in getOriginImageWithMasking, but
                // applied directly in crop coordinates with no scaling or conversion.
                int lastChar = (int) (mLicesseRect.right - mLicesseRect.width() * mLicensePosition / mLength);

                if (checkLength == 7) {
                    lastChar = (int) (mLicesseRect.right - mLicesseRect.width() * (int) (8 + mKrOffset * 1) / mLength);
                    // For length 7 this assigns mLicesseRect.right itself, so the shortened right
                    // edge is the one used for the mask rect built below. Example without the KR
                    // flag: width 300, right 500 becomes 450.
                    mLicesseRect.right = (int) (mLicesseRect.right - mLicesseRect.width() * (2.5 / mLength));
                }

                if (checkLength == 2 || checkLength == 10 || checkLength == 7) {
                    lastChar -= 2;
                }

                mResultByte = CommonUtils.getMaskingImageByte(mResultByte,
                        new Rect(lastChar, mLicesseRect.top, mLicesseRect.right, mLicesseRect.bottom), getCropImageWidth());

            }

            // RRN masking from the right over 14 slots, with the extra slot past 7 characters and
            // the 2-pixel shift at exactly 7, as in getOriginImageWithMasking.
            if (mRect != null && maskNum > 0) {
                int checkLength = Math.min(13, maskNum);

                float mRrnPosition = checkLength;
                if (checkLength > 7) {
                    mRrnPosition = checkLength + 1;
                }
                float mWidth = mRrnPosition / 14f;

                float x1 = mRect.right - mRect.width() * mWidth;

                if (checkLength == 7) {
                    x1 -= 2;
                }

                mResultByte = CommonUtils.getMaskingImageByte(mResultByte,
                        new Rect((int) x1, mRect.top, mRect.right, mRect.bottom), getCropImageWidth());

            }

            // Dates longer than 4 characters (capped at 8) mask the full date rect; shorter counts
            // mask its right half.
            if (mDateRect != null && dateMaskNum > 0) {
                int checkLength = Math.min(8, dateMaskNum);
                int left;

                if (checkLength > 4) {
                    left = mDateRect.left;
                } else {
                    left = mDateRect.right - mDateRect.width() / 2;
                }

                mResultByte = CommonUtils.getMaskingImageByte(mResultByte,
                        new Rect(left, mDateRect.top, mDateRect.right, mDateRect.bottom), getCropImageWidth());
            }

        }

        return mResultByte;
    }

    protected byte[] getRecogResultImage(int cardType, byte[] rgbResultImg,
                                         ResultOCRInterface mResultOCRInterface,
                                         int maskNum, int licenseMaskNum, int dateMaskNum, int x) {
        // Plain alias of getRecogResultImageByPoints, passing every argument through in the same
        // order.
        return getRecogResultImageByPoints(cardType, rgbResultImg, mResultOCRInterface, maskNum, licenseMaskNum, dateMaskNum, x);
    }

    // 번호 마스킹 후 얼굴 영역까지 마스킹
    protected byte[] getRecogResultImage(int cardType, byte[] rgbResultImg,
                                         ResultOCRInterface mResultOCRInterface,
                                         int maskNum, int licenseMaskNum, int dateMaskNum,
                                         boolean maskingFace, int x) {
        byte[] mResultByte = getRecogResultImage(cardType, rgbResultImg, mResultOCRInterface, maskNum, licenseMaskNum, dateMaskNum, x);
        // The face rect from the singleton is in crop coordinates, the same space as the number
        // masks, and is masked last over the already masked array.
        Rect faceRect = RecognizeResult.getInstance().getFaceRect();
        if (faceRect != null && maskingFace) {
            return CommonUtils.getMaskingImageByte(mResultByte, faceRect, getCropImageWidth());
        }
        return mResultByte;
    }

    @Deprecated
    protected byte[] getRecogResultImage(int cardType, byte[] rgbResultImg,
                                         ResultOCRInterface mResultOCRInterface,
                                         boolean onlyNumber, int maskNum, int x) {
        byte[] mResultByte = rgbResultImg;

        if (isIdCardType(cardType) || isAlienType(cardType)) {
            Rect mRect;

            if (isAlienType(cardType)) {
                EtcIdCardRecognizeResult tmpResult = (EtcIdCardRecognizeResult) mResultOCRInterface;
                mRect = tmpResult.getRrnRect();
            } else if (isIdCardType(cardType)) {
                IDCardRecognizeResult mResult = (IDCardRecognizeResult) mResultOCRInterface;
                mRect = mResult.getRrnRect();
            } else {
                return mResultByte;
            }

            //RRN인 경우만
            if (onlyNumber) {
                // Masks the last maskNum of 14 equal slots. Example: width 280, maskNum 6 gives
                // left = rect.left + 280*8/14 = rect.left + 160.
                int left = mRect.left + mRect.width() * (14 - maskNum) / 14;
                mResultByte = CommonUtils.getMaskingImageByte(mResultByte,
                        new Rect(left, mRect.top, mRect.right, mRect.bottom), getCropImageWidth());
            }

        }

        return mResultByte;
    }

    /**
     * 이미지의 RRN부분을 마스킹처리한 Cropping된 이미지 첫번째 포인터?를 얻는다.
     *
     * @param cardType            인식결과 카드종류
     * @param rgbResultImg        이미지 첫번째 포인터
     * @param mResultOCRInterface 인식결과
     * @param onlyNumber          번호 뒷부분을 가린다
     * @param onlyDate            날짜정보만 가린다
     * @param onlyLicense         라이선스 번호만 가린다
     * @return 마스킹된 이미지를 Byte로 얻는다.
     */
    public byte[] getRecogResultImage(int cardType, byte[] rgbResultImg,
                                      ResultOCRInterface mResultOCRInterface,
                                      boolean onlyNumber, boolean onlyDate, boolean onlyLicense) {
        // Rect masks here are halves or fixed fractions rather than character counts; card code 50
        // is handled separately below, and other codes return the input array.
        if (isIdCardType(cardType) || isAlienType(cardType)) {
            Rect mRrnRect, mDateRect;
            Rect mLicesseRect = null;
            Rect emptyRect = new Rect(0, 0, 0, 0);

            if (isAlienType(cardType)) {
                EtcIdCardRecognizeResult tmpResult = (EtcIdCardRecognizeResult) mResultOCRInterface;
                // Card code 68 uses the SSN rect, or a fixed SSN position for 13 characters when
                // it is null or empty, and may also mask its veteran number.
                if (cardType != 68) {
                    mRrnRect = tmpResult.getRrnRect();
                } else {
                    //국가보훈처 : SSN, VETERAN_NUMBER 를 따로 처리 & clasification 도 veteran_number 있음
                     mRrnRect = (tmpResult.getSsnRect() != null && !tmpResult.getSsnRect().equals(emptyRect))
                             ? tmpResult.getSsnRect() : getAbsoluteSsnRect(13);
                    //국가보훈처 veteran number 마스킹 처리
                    Rect mTmpRrnRect = (tmpResult.getVeteranNumberRect() != null && !tmpResult.getVeteranNumberRect().equals(emptyRect))
                            ? tmpResult.getVeteranNumberRect() : getAbsoluteVeteranNumberRect(8);
                    if (null != mTmpRrnRect) {
                        // The veteran number is masked only when onlyLicense is set, leaving the
                        // first third of its rect visible: width 180 moves the left edge by
                        // 180/9*3 = 60.
                        if (onlyLicense) {
                            mTmpRrnRect.left = mTmpRrnRect.left + mTmpRrnRect.width() / 9 * 3;
                            rgbResultImg = CommonUtils.getMaskingImageByte(rgbResultImg, mTmpRrnRect, getCropImageWidth());
                        }
                    }
                }
                mDateRect = tmpResult.getDateRect();
            } else if (isIdCardType(cardType)) {
                IDCardRecognizeResult mResult = (IDCardRecognizeResult) mResultOCRInterface;
                mRrnRect = mResult.getRrnRect();
                mDateRect = mResult.getDateRect();
                mLicesseRect = mResult.getLicenseNumberRect();

                if (cardType == 11) {
                    // For card code 11 the serial number is masked whenever SERIAL_NUMBER_MASKING
                    // is on, whatever the three boolean arguments are; getSerialNumberRect
                    // supplies a fixed position if the detected rect is empty.
                    if (MIDReaderProfile.getInstance().SERIAL_NUMBER_MASKING) {
                        Rect mSerialNumberRect = mResult.getSecuritySerialRect();
                        if (mSerialNumberRect != null) {
                            rgbResultImg = CommonUtils.getMaskingImageByte(rgbResultImg, getSerialNumberRect(mSerialNumberRect), getCropImageWidth());
                        }
                    }

                    if (mLicesseRect != null && onlyLicense) {
                        int left = mLicesseRect.left;
                        int cutX;
                        if (MIDReaderProfile.getInstance().HAS_LICENSE_NUMBER_KR) {
                            // Same license split as the Bitmap version: with the KR flag the last
                            // 6/17 of the rect is masked, otherwise the last 2/5.
                            cutX = mLicesseRect.width() / 17 * 11;
                        } else {
                            cutX = mLicesseRect.width() / 5 * 3;
                        }
                        rgbResultImg = CommonUtils.getMaskingImageByte(rgbResultImg,
                                new Rect(left + cutX, mLicesseRect.top, mLicesseRect.right, mLicesseRect.bottom), getCropImageWidth());
                    }
                }

            } else {
                return rgbResultImg;
            }

            if (mRrnRect != null && onlyNumber) {
                int left = mRrnRect.left + mRrnRect.width() / 2;
                // With ENLARGE_MASKING the mask reaches one thirteenth of the RRN width past its
                // right edge: width 260 adds 20 pixels.
                int mRightOffset = MIDReaderProfile.getInstance().ENLARGE_MASKING ? mRrnRect.width() / 13 : 0;
                rgbResultImg = CommonUtils.getMaskingImageByte(rgbResultImg,
                        new Rect(left, mRrnRect.top, mRrnRect.right + mRightOffset, mRrnRect.bottom), getCropImageWidth());

            }

            if (mDateRect != null && onlyDate) {
                int left = mDateRect.left + mDateRect.width() / 2;
                rgbResultImg = CommonUtils.getMaskingImageByte(rgbResultImg,
                        new Rect(left, mDateRect.top, mDateRect.right, mDateRect.bottom), getCropImageWidth());
            }

            // An all-zero date rect has already gone through the half-width mask above as a
            // zero-sized rect; this adds the fixed date position for the card type, which
            // getFixedDate provides for every ID and alien type.
            if (mDateRect != null && mDateRect.equals(emptyRect) && onlyDate) {
                rgbResultImg = CommonUtils.getMaskingImageByte(rgbResultImg, getFixedDate(cardType), getCropImageWidth());
            }

        } else if (cardType == 50) {
            PassportRecognizeResult tmpResult = (PassportRecognizeResult) mResultOCRInterface;
            Rect mKrRect = tmpResult.getKrPersonalNumberRect();

            // 압축된 이미지를 디코딩해 픽셀 byte 로 변환
            BitmapFactory.Options opt = new BitmapFactory.Options();
            Bitmap bitmap = BitmapFactory.decodeByteArray(rgbResultImg, 0, rgbResultImg.length, opt);
            // The buffer is sized from row bytes times height, so copyPixelsToBuffer can write
            // every decoded pixel in the bitmap's own format.
            ByteBuffer buffer = ByteBuffer.allocate(bitmap.getRowBytes() * bitmap.getHeight());
            bitmap.copyPixelsToBuffer(buffer);
            byte[] pixelByte = buffer.array();
            ((Buffer) buffer).clear();

            if (mKrRect != null && onlyNumber) {
                // When any of these masks runs, the returned array holds decoded pixels rather
                // than the compressed input, with the decoded width from opt.outWidth as its row
                // width.
                rgbResultImg = CommonUtils.getMaskingImageByte(pixelByte, mKrRect, opt.outWidth);
            }

            Rect mFirstRect = tmpResult.getMrz1stRowRect();
            if (mFirstRect != null && onlyNumber) {
                rgbResultImg = CommonUtils.getMaskingImageByte(pixelByte, mFirstRect, opt.outWidth);
            }

            Rect mSecondRect = tmpResult.getMrz2ndRowRect();
            if (mSecondRect != null && onlyNumber) {
                rgbResultImg = CommonUtils.getMaskingImageByte(pixelByte, mSecondRect, opt.outWidth);
            }
        }

        return rgbResultImg;
    }

    // 번호/날짜/면허 마스킹 후 얼굴 영역까지 마스킹
    protected byte[] getRecogResultImageWithMaking(int cardType, byte[] rgbResultImg,
                                                   ResultOCRInterface mResultOCRInterface,
                                                   boolean onlyNumber, boolean onlyDate, boolean onlyLicense,
                                                   boolean maskingFace) {
        byte[] mResultByte = getRecogResultImage(cardType, rgbResultImg, mResultOCRInterface, onlyNumber, onlyDate, onlyLicense);
        // The face rect is masked after the number, date and license masks, using the crop width
        // as row width like them.
        Rect faceRect = RecognizeResult.getInstance().getFaceRect();
        if (faceRect != null && maskingFace) {
            return CommonUtils.getMaskingImageByte(mResultByte, faceRect, getCropImageWidth());
        }
        return mResultByte;
    }

    /**
     * Option-driven masking in crop coordinates. ID card codes use MLMaskingOption entries and the
     * detected rects, skipping missing ones; alien codes use MFMOMaskingOption entries and fall
     * back to fixed-position rects when a detected rect is null or all zero. Options run in list
     * order, each output feeding the next; other card codes return orginByte unchanged.
     */
    public byte[] getRecogResultImageWithMasking(int cardCode, byte[] orginByte, ResultOCRInterface mResultOCRInterface,
                                                 List<MaskingOption> maskingOptionList) {
        Rect emptyRect = new Rect(0, 0, 0, 0);
        if (isIdCardType(cardCode)) {
            IDCardRecognizeResult mIDCardResult = (IDCardRecognizeResult) mResultOCRInterface;
            for (int i = 0; i < maskingOptionList.size(); i++) {
                MaskingOption mMaskingOption = maskingOptionList.get(i);
                Enums.MLMaskingOption mID = mMaskingOption.getMlMaskingOption();
                int len = mMaskingOption.getLength();
                Rect mRect;
                switch (mID) {
                    case MLMO_NAME:
                        mRect = mIDCardResult.getNameRect();
                        if (mRect != null) {
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, mRect, getCropImageWidth());
                        }
                        break;
                    case MLMO_RRN:
                        mRect = mIDCardResult.getRrnRect();
                        if (mRect != null && len > 0) {
                            int checkLength = Math.min(13, len);

                            float mRrnPosition = checkLength;
                            if (checkLength > 7) {
                                mRrnPosition = checkLength + 1;
                            }
                            float mWidth = mRrnPosition / 14f;
                            float x = mRect.right - mRect.width() * mWidth;

                            if (checkLength == 7) {
                                x -= 2;
                            }

                            orginByte = CommonUtils.getMaskingImageByte(orginByte,
                                    new Rect((int) x, mRect.top, mRect.right, mRect.bottom), getCropImageWidth());
                        } else if (mRect != null && len == 0) {
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, mRect, getCropImageWidth());
                        }
                        break;
                    case MLMO_PHOTO:
                        mRect = mIDCardResult.getPhotoFaceRect();
                        if (mRect != null) {
                            if (cardCode == 11) {
                                // 운전면허증은 사진 우측 일부를 제외하고 마스킹, 우하단 작은 사진도 마스킹
                                Rect photoRect = new Rect(mRect.left, mRect.top, mRect.right, mRect.bottom);
                                // For card code 11 the photo mask leaves the right 12% of the
                                // photo rect uncovered (width 200 pulls the right edge in by 24)
                                // and covers a copy of the small photo rect minus the bottom 10%
                                // of its height.
                                photoRect.right = (int) (photoRect.right - photoRect.width() * 0.12);
                                orginByte = CommonUtils.getMaskingImageByte(orginByte, photoRect, getCropImageWidth());

                                Rect smallFaceRect = new Rect(getSmallFaceImgRect());
                                smallFaceRect.bottom = (int) (smallFaceRect.bottom - smallFaceRect.height() * 0.1);
                                orginByte = CommonUtils.getMaskingImageByte(orginByte, smallFaceRect, getCropImageWidth());
                            } else {
                                orginByte = CommonUtils.getMaskingImageByte(orginByte, mRect, getCropImageWidth());
                            }
                        }
                        break;
                    case MLMO_ISSUEDATE:
                        mRect = mIDCardResult.getDateRect();
                        if (mRect != null) {
                            if (mRect.equals(emptyRect)) {
                                orginByte = CommonUtils.getMaskingImageByte(orginByte, getFixedDate(cardCode), getCropImageWidth());
                            } else if (len > 0) {
                                int left;
                                if (Math.min(8, len) > 4) {
                                    left = mRect.left;
                                } else {
                                    left = mRect.right - mRect.width() / 2;
                                }
                                orginByte = CommonUtils.getMaskingImageByte(orginByte,
                                        new Rect(left, mRect.top, mRect.right, mRect.bottom), getCropImageWidth());
                            } else if (len == 0) {
                                orginByte = CommonUtils.getMaskingImageByte(orginByte, mRect, getCropImageWidth());
                            }
                        }
                        break;
                    case MLMO_ADDRESS:
                        mRect = mIDCardResult.getAddressRect();
                        if (mRect != null) {
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, mRect, getCropImageWidth());
                        }
                        break;
                    case MLMO_SERIALNUM:
                        mRect = mIDCardResult.getSecuritySerialRect();
                        if (cardCode == 11) {
                            // getSerialNumberRect handles a null or empty detected rect by using a
                            // fixed position, so this branch masks something for card code 11 even
                            // when no serial was found.
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, getSerialNumberRect(mRect), getCropImageWidth());
                        }
                        break;
                    case MLMO_LICENSENUM:
                        if (cardCode == 11) {
                            mRect = mIDCardResult.getLicenseNumberRect();
                            if (mRect != null && len > 0) {
                                int checkLength = Math.min(12, len);

                                float mLicensePosition = checkLength;
                                float mLength = 15f;
                                float mKrOffset = 1f;
                                if (MIDReaderProfile.getInstance().HAS_LICENSE_NUMBER_KR) {
                                    mKrOffset = 1.3f;
                                    mLength = 16.9f;
                                }

                                if (2 < checkLength && checkLength <= 8) {
                                    mLicensePosition = checkLength + (int) (mKrOffset * 1);
                                } else if (8 < checkLength && checkLength <= 10) {
                                    mLicensePosition = checkLength + (int) (mKrOffset * 2);
                                } else if (10 < checkLength) {
                                    mLicensePosition = mLength;
                                }

                                int lastChar = (int) (mRect.right - mRect.width() * mLicensePosition / mLength);
                                int mRight = mRect.right;

                                if (checkLength == 7) {
                                    lastChar = (int) (mRect.right - mRect.width() * (int) (8 + mKrOffset * 1) / mLength);
                                    mRight = (int) (mRect.right - mRect.width() * (2.5 / mLength));
                                }

                                if (checkLength == 2 || checkLength == 10 || checkLength == 7) {
                                    lastChar -= 2;
                                }

                                orginByte = CommonUtils.getMaskingImageByte(orginByte,
                                        new Rect(lastChar, mRect.top, mRight, mRect.bottom), getCropImageWidth());
                            } else if (mRect != null && len == 0) {
                                orginByte = CommonUtils.getMaskingImageByte(orginByte, mRect, getCropImageWidth());
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        } else if (isAlienType(cardCode)) {
            EtcIdCardRecognizeResult mEtcResult = (EtcIdCardRecognizeResult) mResultOCRInterface;
            for (int i = 0; i < maskingOptionList.size(); i++) {
                MaskingOption mMaskingOption = maskingOptionList.get(i);
                Enums.MFMOMaskingOption mID = mMaskingOption.getMfmoMaskingOption();
                int len = mMaskingOption.getLength();
                Rect mRect;
                switch (mID) {
                    case MFMO_NAME:
                        mRect = mEtcResult.getNameRect();
                        // A missing name rect is replaced by a fixed-position rect whose layout
                        // depends on isAlienType2023.
                        if (null == mRect || mRect.equals(emptyRect)) {
                            mRect = getAbsoluteNameRect(cardCode);
                        }
                        orginByte = CommonUtils.getMaskingImageByte(orginByte, mRect, getCropImageWidth());
                        break;
                    case MFMO_KRNAME:
                        mRect = mEtcResult.getKrNameRect();
                        // When the Korean-name rect is missing, the fixed rect for the card code
                        // is masked; getAbsoluteKrNameRect gives a real area only for card code 68
                        // and an all-zero rect for other codes.
                        if (null == mRect || mRect.equals(emptyRect)) {
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, getAbsoluteKrNameRect(cardCode), getCropImageWidth());
                        }
                        orginByte = CommonUtils.getMaskingImageByte(orginByte, mRect, getCropImageWidth());
                        break;
                    case MFMO_FRN:
                        mRect = mEtcResult.getRrnRect();
                        if (null == mRect || mRect.equals(emptyRect)) {
                            // A missing FRN rect is replaced by the fixed number position, already
                            // trimmed from the right for len characters by getAbsoluteSnRect.
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, getAbsoluteSnRect(cardCode, len), getCropImageWidth());
                        } else if (len > 0) {
                            int checkLength = Math.min(13, len);

                            float mRrnPosition = checkLength;
                            if (checkLength > 7) {
                                mRrnPosition = checkLength + 1;
                            }
                            float mWidth = mRrnPosition / 14f;
                            float x = mRect.right - mRect.width() * mWidth;

                            if (checkLength == 7) {
                                x -= 2;
                            }

                            orginByte = CommonUtils.getMaskingImageByte(orginByte,
                                    new Rect((int) x, mRect.top, mRect.right, mRect.bottom), getCropImageWidth());
                        } else {
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, mRect, getCropImageWidth());
                        }
                        break;
                    case MFMO_PHOTO:
                        // The photo mask uses the general face rect from the singleton rather than
                        // a field of the alien-card result.
                        mRect = RecognizeResult.getInstance().getFaceRect();
                        if (mRect != null) {
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, mRect, getCropImageWidth());
                        }
                        break;
                    case MFMO_NATION:
                        mRect = mEtcResult.getNationRect();
                        if (null == mRect || mRect.equals(emptyRect)) {
                            mRect = getAbsoluteNationRect(cardCode);
                        }
                        orginByte = CommonUtils.getMaskingImageByte(orginByte, mRect, getCropImageWidth());
                        break;
                    case MFMO_ISSUEDATE:
                        mRect = mEtcResult.getDateRect();
                        if (null == mRect || mRect.equals(emptyRect)) {
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, getFixedDate(cardCode), getCropImageWidth());
                        } else if (len > 0) {
                            int left;
                            if (Math.min(8, len) > 4) {
                                left = mRect.left;
                            } else {
                                left = mRect.right - mRect.width() / 2;
                            }
                            orginByte = CommonUtils.getMaskingImageByte(orginByte,
                                    new Rect(left, mRect.top, mRect.right, mRect.bottom), getCropImageWidth());
                        } else if (len == 0) {
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, mRect, getCropImageWidth());
                        }
                        break;
                    case MFMO_BARCODE:
                        // QR masking applies only to the card codes accepted by isAlienType2023;
                        // for other alien codes this option does nothing.
                        if (isAlienType2023(cardCode)) {
                            //QR CODE 위치에 Masking
                            mRect = mEtcResult.getQrRect();
                            if (null == mRect || mRect.equals(emptyRect)) {
                                mRect = getAbsoluteQrRect();
                            }
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, mRect, getCropImageWidth());
                        }
                        break;
                    case MFMO_QUALIFICATION:
                        mRect = mEtcResult.getQualificationRect();
                        if (null == mRect || mRect.equals(emptyRect)) {
                            mRect = getAbsoluteQualificationRect(cardCode);
                        }
                        orginByte = CommonUtils.getMaskingImageByte(orginByte, mRect, getCropImageWidth());
                        break;
                    case MFMO_SERIALNUM:
                        mRect = mEtcResult.getSerialRect();
                        if (null == mRect || mRect.equals(emptyRect)) {
                            mRect = getAbsoluteEtcSerialRect(cardCode);
                        }
                        orginByte = CommonUtils.getMaskingImageByte(orginByte, mRect, getCropImageWidth());
                        break;
                    case MFMO_SSN:
                        mRect = mEtcResult.getSsnRect();
                        if (null == mRect || mRect.equals(emptyRect)) {
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, getAbsoluteSsnRect(len), getCropImageWidth());
                        } else if (len > 0) {
                            // The detected SSN rect is divided into 13 slots here, still counting
                            // an extra slot past 7 characters. Example: width 260, right 500, len
                            // 6 gives x = 500 - 260*6/13 = 380; len 7 or more gives a position of
                            // at least 8.
                            int checkLength = Math.min(13, len);

                            float mRrnPosition = checkLength;
                            if (checkLength > 7) {
                                mRrnPosition = checkLength + 1;
                            }
                            float mWidth = mRrnPosition / 13f;
                            float x = mRect.right - mRect.width() * mWidth;

                            if (checkLength == 7) {
                                x -= 2;
                            }

                            orginByte = CommonUtils.getMaskingImageByte(orginByte,
                                    new Rect((int) x, mRect.top, mRect.right, mRect.bottom), getCropImageWidth());
                        } else {
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, mRect, getCropImageWidth());
                        }
                        break;
                    case MFMO_VETERANNUMBER:
                        mRect = mEtcResult.getVeteranNumberRect();
                        if (null == mRect || mRect.equals(emptyRect)) {
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, getAbsoluteVeteranNumberRect(len), getCropImageWidth());
                        } else if (len > 0) {
                            // Veteran numbers are capped at 8 characters over 8 slots, with an
                            // extra slot past 6 and a 2-pixel shift at exactly 6. Example: width
                            // 160, right 400, len 4 gives x = 320; len 6 gives 280, shifted to
                            // 278.
                            int checkLength = Math.min(8, len);

                            float mRrnPosition = checkLength;
                            if (checkLength > 6) {
                                mRrnPosition = checkLength + 1;
                            }
                            float mWidth = mRrnPosition / 8f;
                            float x = mRect.right - mRect.width() * mWidth;

                            if (checkLength == 6) {
                                x -= 2;
                            }

                            orginByte = CommonUtils.getMaskingImageByte(orginByte,
                                    new Rect((int) x, mRect.top, mRect.right, mRect.bottom), getCropImageWidth());
                        } else {
                            orginByte = CommonUtils.getMaskingImageByte(orginByte, mRect, getCropImageWidth());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return orginByte;
    }

    private byte[] getFaceImageByte(byte[] rgbPassportPhotoImg, Rect faceRect) throws Exception {
        byte[] faceByte;
        Bitmap faceBitmap;

        BitmapFactory.Options opt = new BitmapFactory.Options();
        // The input is compressed image data; decoding failure yields a null bitmap, which is
        // reported as an exception before any cropping.
        Bitmap bitmap = BitmapFactory.decodeByteArray(rgbPassportPhotoImg, 0, rgbPassportPhotoImg.length, opt);
        if (null == bitmap) {
            throw new Exception("Recognized Image(Bitmap) is not exist !!");
        }
        int left = faceRect.left;
        int top = faceRect.top;
        int width = faceRect.right - left;
        int height = faceRect.bottom - top;

        // The face rect must fit inside the decoded bitmap; the crop is converted to BMP bytes and
        // recycled by getPhotoFaceByte.
        faceBitmap = Bitmap.createBitmap(bitmap, left, top, width, height);
        faceByte = getPhotoFaceByte(faceBitmap);

        return faceByte;
    }

    private Bitmap getFaceImgBitmap(byte[] rgbResultImg) {
        Bitmap faceBitmap = null;

        Rect faceRect = RecognizeResult.getInstance().getFaceRect();

        // Returns null when the array or face rect is missing, when the rect has no positive width
        // and height, or when the bitmap cannot be allocated.
        if (null != rgbResultImg && null != faceRect) {
            if (faceRect.width() <= 0 || faceRect.height() <= 0) {
                CommonUtils.log("e", "Face Rect width and height must be > 0");
                return null;
            } else {
                try {
                    // The new ARGB_8888 bitmap has the face rect's size, and copyPixelsFromBuffer
                    // fills it from the start of the array, so the array must hold at least
                    // width*height*4 bytes of face pixels in that format; a shorter array makes
                    // copyPixelsFromBuffer throw.
                    faceBitmap = Bitmap.createBitmap(faceRect.width(), faceRect.height(), Bitmap.Config.ARGB_8888);
                } catch (Exception e) {
                    CommonUtils.log("e", "getFaceImgBitmap Exception : " + e.getMessage());
                    return null;
                }

                ByteBuffer buffer = ByteBuffer.wrap(rgbResultImg);
                faceBitmap.copyPixelsFromBuffer(buffer.rewind());
                // Faces narrower than 380 pixels are passed to getResizedBitmap with 380 before
                // being returned.
                if (faceBitmap.getWidth() < 380) {
                    faceBitmap = CommonUtils.getResizedBitmap(faceBitmap, 380);
                }
                buffer.clear();
            }
        }
        return faceBitmap;
    }

    /**
     * Storage of the original, edited, encrypted, backside and face images is left to subclasses
     * through the abstract members below, while the protected helpers above receive image data as
     * arguments.
     */
    public abstract Bitmap getEditedBitmap();

    public abstract void setEditedBitmap(Bitmap editedBitmap);

    public abstract void replaceRecogedBitmap(Bitmap editedBitmap);

    // EncPhotoFaceImg return func
    public abstract byte[] getEncFacePhotoImg();

    public abstract byte[] getEncFacePhotoJPG(int quality) throws Exception;

    // EncOriginImg return func
    public abstract byte[] getEncOrigin();

    public abstract byte[] copyCheckOrigin();

    /**
     * 인식된결과의 Bitmap을 만들어 OriginBitmap과 교체한다.
     */
    public abstract void setRecognizedBitmap();

    /**
     * 인식된결과의 Face Bitmap을 만들어 전면 Face Bitmap을 교체한다.
     *
     * @param mOrgPhotoFaceRect 얼굴 사진 영역
     */
    public abstract void setBacksideBitmap(Rect mOrgPhotoFaceRect);

    public abstract byte[] origin();

    public abstract void storeOrigin(byte[] imgByte);

    public abstract void storeOrigin(ByteArrayInputStream is);

    public abstract void storeCopyCheckOrigin(ByteArrayInputStream is);

    public abstract void storeRawOrigin(byte[] imgByte);

    public abstract void cleanOriginByte();

    public abstract void clean();

    // EncRecogResultImg return func
    public abstract byte[] getEncRecogImg();

    public abstract Bitmap getOriginImage(); //직전 인식 결과 이미지

    // 해상도 String 값
    public abstract String getOriginImageResolution();

    public abstract Bitmap getPreviewOriginImage();

    // ResultImageInterface setting func in last result
    public abstract void setRecognizeResult(IZMobileReaderResult recognizeRs);

    // 인식 오류 발생시 Fail bitmap 과 width, height set
    public abstract void setRecognizeResultFail(IZMobileReaderResultRgb imageRs);

    // ID 뒷면 인식결과 Setting
    public abstract void setRecognizeResultBackside(IZMobileReaderResultRgb imageRs);

    // 뒷면 이미지 return func
    public abstract Bitmap getBacksideImage(int recogedCardType, boolean mlId, int maskingColor);

    public abstract byte[] getEncBacksideImg();

    public abstract byte[] getRecogResultImage(int cardType, ResultOCRInterface resultOCR, boolean maskingNum, boolean maskingDate, boolean maskingLicense);

    public abstract byte[] getRecogResultImage(int cardType, ResultOCRInterface resultOCRInterface, int maskNum, int licenseMaskNum, int dateMaskNum, boolean b, int x);

    public abstract byte[] getRecogResultImage(int cardType, ResultOCRInterface resultOCRInterface, int maskNum, int licenseMaskNum, int dateMaskNum, int x);

    public abstract byte[] getRecogResultImageByPoints(int cardType, ResultOCRInterface resultOCRInterface, int maskNum, int licenseMaskNum, int dateMaskNum, int x);

    public abstract byte[] getOriginImageWithMasking(int cardCode, ResultOCRInterface mResultOCRInterface,
                                                     List<MaskingOption> maskingOptionList, float scaleX, float scaleY);

    public abstract byte[] getRecogResultImageWithMaking(int cardType, ResultOCRInterface resultOCRInterface, boolean maskingNum, boolean maskingDate, boolean maskingLicense, boolean maskingFace);

    public abstract byte[] getRecogResultImageWithMasking(int cardCode, ResultOCRInterface mResultOCRInterface, List<MaskingOption> maskingOptionList);

    public abstract byte[] getPhotoFaceByte() throws NullPointerException;

    public abstract byte[] getPhotoFaceByte(int size) throws NullPointerException;

    public abstract byte[] getPhotoFaceByteJPG(int quality) throws Exception;

    public abstract byte[] getPhotoFaceByteJPG(int quality, int size) throws Exception;

    public abstract byte[] getPhotoFaceByteRAW() throws Exception;

    public abstract byte[] getPassportEncFacePhtoImg(PassportRecognizeResult mPassportResult);

    public abstract byte[] getPassportPhotoFaceByte(PassportRecognizeResult mPassportResult) throws Exception;

    /**
     * Overwrites every byte of the array with zero in place; a null array is ignored.
     */
    protected void clearByteImg(byte[] byteImg){
        if(byteImg != null){
            for (int i = 0, size = byteImg.length; i < size; i++) {
                byteImg[i] = 0;
            }
        }
    }

    /**
     * Card codes 10, 11 and 12 are the ID-card group; the masking methods above cast their OCR
     * result to IDCardRecognizeResult for these codes.
     */
    protected boolean isIdCardType(int cardType) {
        boolean isIdCard = false;
        if (cardType == 10
                || cardType == 11
                || cardType == 12) {
            isIdCard = true;
        }
        return isIdCard;
    }

    protected boolean isAlienType(int cardType) {
        boolean result = false;
        // Card codes 60 to 68 form the alien group, whose OCR result is cast to
        // EtcIdCardRecognizeResult.
        if (cardType == 60
                || cardType == 61
                || cardType == 63
                || cardType == 64
                || cardType == 65
                || cardType == 66
                || cardType == 67
                || cardType == 62
                || cardType == 68
        ) {
            result = true;
        }
        return result;
    }

    protected boolean isAlienType2023(int cardType) {
        boolean result = false;
        // Codes 65, 66 and 67, a subset of the alien group, select the alternate fixed layouts and
        // the QR mask.
        if (cardType == 65
                || cardType == 66
                || cardType == 67
        ) {
            result = true;
        }
        return result;
    }

    protected Rect getSerialNumberRect(Rect mRect) {
        Rect emptyRect = new Rect(0, 0, 0, 0);
        Rect serialNumberRect;

        // A null or all-zero detected rect gives a fixed position and size: for a 1000x600 crop
        // that is (825,411,952,461). A detected rect keeps its top-left and gets the same fixed
        // size, so a rect starting at (700,380) becomes (700,380,827,430).
        if (mRect == null || mRect.equals(emptyRect)) {
            serialNumberRect = new Rect(
                    (int) (getCropImageWidth() * 0.8255814f),
                    (int) (getCropImageHeight() * 0.6851852f),
                    (int) ((int) (getCropImageWidth() * 0.8255814f) + getCropImageWidth() * 0.12790698f),
                    (int) ((int) (getCropImageHeight() * 0.6851852f) + getCropImageHeight() * 0.083333336f));
        } else {
            serialNumberRect = new Rect(
                    mRect.left,
                    mRect.top,
                    (int) (mRect.left + getCropImageWidth() * 0.12790698f),
                    (int) (mRect.top + getCropImageHeight() * 0.083333336f));
        }
        return serialNumberRect;
    }

    /**
     * 고정 좌표 사진 (우하단) 위치 잡기
     */
    protected Rect getSmallFaceImgRect() {

        //Serial Number 기준으로 영역 잡는다.
        mResult = RecognizeResult.getInstance();
        // Reads the ID-card result from the singleton, so it must exist when card code 11 photo
        // masking runs.
        IDCardRecognizeResult mIDCardResults = mResult.getIDCardRecognizeResult();
        Rect mSerialNumberRect = mIDCardResults.getSecuritySerialRect();
        Rect mRect = new Rect();

        Rect serialNumberRect = getSerialNumberRect(mSerialNumberRect);
        if (mIDCardResults.getSecuritySerial() == null && serialNumberRect == new Rect(0, 0, 0, 0)) {
            //우하단 영역으로 잡는다.
            mRect.left = (int) (getCropImageWidth() * 0.8372093f);
            mRect.top = (int) (getCropImageHeight() * 0.5f);

            mRect.right = (int) (mRect.left + getCropImageWidth() * 0.12790698f);
            mRect.bottom = (int) (mRect.top + getCropImageHeight() * 0.21296297f);

        } else {
            // The small photo rect sits directly above the serial-number rect, sharing its left
            // and right edges. Example with a serial rect of (700,380,827,430) and crop height
            // 600: bottom is 380 and top is (int)(380 - 127.78) = 252.
            mRect.left = getSerialNumberRect(mSerialNumberRect).left;
            mRect.bottom = getSerialNumberRect(mSerialNumberRect).top;
            mRect.top = (int) (mRect.bottom - getCropImageHeight() * 0.21296297f);
            mRect.right = getSerialNumberRect(mSerialNumberRect).right;

        }

        return mRect;
    }

    protected Rect getAbsoluteEtcSerialRect(int cardCode) {
        Rect mRect = new Rect();
        Rect faceRect = RecognizeResult.getInstance().getFaceRect();

        // Without a face rect the method returns an all-zero Rect. The serial area covers the
        // middle half of the face height (a face 200 high gives a 50-pixel inset top and bottom),
        // with its horizontal gap and width taken from the crop height.
        if (null != faceRect) {
            if (isAlienType2023(cardCode)) {
                int serialHeight = (faceRect.bottom - faceRect.top) / 2 / 2;

                mRect.top = faceRect.top + serialHeight;
                mRect.bottom = faceRect.bottom - serialHeight;

                // For the codes in isAlienType2023 the area sits to the right of the face,
                // otherwise to the left. Example: face (100,150,300,350) and crop height 600 give
                // (311,200,344,300) on the right, or (54,200,88,300) on the left.
                mRect.left = (int) (faceRect.right + (getCropImageHeight() * 0.018518519f));
                mRect.right = (int) (mRect.left + (getCropImageHeight() * 0.055555556f));
            } else {
                int serialHeight = (faceRect.bottom - faceRect.top) / 2 / 2;

                mRect.top = faceRect.top + serialHeight;
                mRect.bottom = faceRect.bottom - serialHeight;

                mRect.right = (int) (faceRect.left - (getCropImageHeight() * 0.018518519f));
                mRect.left = (int) (mRect.right - (getCropImageHeight() * 0.055555556f));
            }
        }

        return mRect;
    }

    protected Rect getConvertCropRectToOriginRect(Rect cropRectInfo) {
        Rect mRect = new Rect();
        mResult = RecognizeResult.getInstance();
        int originImageWidth = mResult.getOriginImageWidth();
        int originImageHeight = mResult.getOriginImageHeight();
        Point[] mPoints = mResult.getEdgePoints();

        // Without edge points the result stays an all-zero Rect. Only the first edge point is
        // used, as the offset of the crop's corner inside the original image.
        if (mPoints != null) {
            Point mPoint = mPoints[0];
            int moveLeft = mPoint.x;
            int moveTop = mPoint.y;

            if (!MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                // In landscape mode the rect is only shifted by the corner offset: crop rect
                // (100,50,200,90) with corner (30,40) becomes (130,90,230,130).
                mRect.top = cropRectInfo.top + moveTop;
                mRect.left = cropRectInfo.left + moveLeft;
                mRect.bottom = cropRectInfo.bottom + moveTop;
                mRect.right = cropRectInfo.right + moveLeft;
            } else {
                // In portrait mode the axes are swapped and the vertical axis is flipped against
                // the crop width. Example: crop width 1000, crop rect (100,50,200,90), corner
                // (30,40) gives left 80, right 120, top 1000-200+40 = 840 and bottom 1000-100+40 =
                // 940.
                mRect.left = cropRectInfo.top;
                mRect.top = cropRectInfo.right;
                mRect.right = cropRectInfo.bottom;
                mRect.bottom = cropRectInfo.left;

                mRect.left += moveLeft;
                mRect.top = getCropImageWidth() - mRect.top + moveTop;
                mRect.right += moveLeft;
                mRect.bottom = getCropImageWidth() - mRect.bottom + moveTop;
            }

            // Each side is clamped against the original image size.
            if (mRect.top < 0) {
                mRect.top = 0;
            }
            if (mRect.bottom > originImageHeight) {
                mRect.bottom = originImageHeight;
            }
            if (mRect.left < 0) {
                mRect.left = 0;
            }
            if (mRect.right > originImageWidth) {
                mRect.right = originImageWidth;
            }
        }

        return mRect;
    }

    protected Rect getAbsoluteQrRect() {
        Rect mRect = new Rect();
        // The QR area is a fixed share of the crop size near its lower right; this fixed rect
        // stands in when the detected QR rect is null or all zero.
        mRect.left = (int) (getCropImageWidth() * 0.8313953f);
        mRect.top = (int) (getCropImageHeight() * 0.7407407f);

        mRect.right = (int) (mRect.left + (getCropImageWidth() * 0.11627907f));
        mRect.bottom = (int) (mRect.top + (getCropImageHeight() * 0.18518518f));
        return mRect;
    }

    protected Rect getAbsoluteNameRect(int cardCode) {
        Rect mRect = new Rect();
        // The codes in isAlienType2023 get a bounded name area on the left side, while other alien
        // codes get a shorter area that runs to the crop's right edge.
        if (isAlienType2023(cardCode)) {
            mRect.left = (int) (getCropImageWidth() * 0.19767442f);
            mRect.top = (int) (getCropImageHeight() * 0.35185185f);

            mRect.right = (int) (mRect.left + (getCropImageWidth() * 0.40697673f));
            mRect.bottom = (int) (mRect.top + (getCropImageHeight() * 0.16666667f));
        } else {
            mRect.left = (int) (getCropImageWidth() * 0.45348838f);
            mRect.top = (int) (getCropImageHeight() * 0.35185185f);

            mRect.right = getCropImageWidth();
            mRect.bottom = (int) (mRect.top + (getCropImageHeight() * 0.12962963f));
        }
        return mRect;
    }

    protected Rect getAbsoluteSnRect(int cardCode, int textLength) {
        Rect mRect = new Rect();
        if (isAlienType2023(cardCode)) {
            mRect.left = (int) (getCropImageWidth() * 0.19767442f);
            mRect.top = (int) (getCropImageHeight() * 0.2685185f);

            mRect.right = (int) (mRect.left + (getCropImageWidth() * 0.38372093f));
            mRect.bottom = (int) (mRect.top + (getCropImageHeight() * 0.083333336f));

            // A positive length trims the fixed number rect from the right with the same 14-slot
            // rule used for detected RRN rects; 0 or less keeps the whole rect. Example for a
            // non-2023 code on a 1000x600 crop: the rect spans 453 to 773, and len 6 moves left to
            // 635.
            if (textLength > 0) {
                int checkLength = Math.min(13, textLength);

                float mRrnPosition = checkLength;
                if (checkLength > 7) {
                    mRrnPosition = checkLength + 1;
                }
                float mWidth = mRrnPosition / 14f;
                float x = mRect.right - mRect.width() * mWidth;

                if (checkLength == 7) {
                    x -= 2;
                }

                mRect.left = (int) x;
            }
        } else {
            mRect.left = (int) (getCropImageWidth() * 0.45348838F);
            mRect.top = (int) (getCropImageHeight() * 0.23148148f);
            mRect.right = (int) (getCropImageWidth() * 0.7732558f);

            mRect.bottom = (int) (mRect.top + (getCropImageHeight() * 0.083333336f));

            if (textLength > 0) {
                int checkLength = Math.min(13, textLength);

                float mRrnPosition = checkLength;
                if (checkLength > 7) {
                    mRrnPosition = checkLength + 1;
                }
                float mWidth = mRrnPosition / 14f;
                float x = mRect.right - mRect.width() * mWidth;

                if (checkLength == 7) {
                    x -= 2;
                }

                mRect.left = (int) x;
            }
        }

        return mRect;
    }

    protected Rect getAbsoluteNationRect(int cardCode) {
        Rect mRect = new Rect();
        if (isAlienType2023(cardCode)) {
            mRect.left = (int) (getCropImageWidth() * 0.19767442f);
            mRect.top = (int) (getCropImageHeight() * 0.5555556f);

            mRect.right = (int) (mRect.left + (getCropImageWidth() * 0.40697673f));
        } else {
            mRect.left = (int) (getCropImageWidth() * 0.45348838f);
            mRect.top = (int) (getCropImageHeight() * 0.4814815f);

            mRect.right = getCropImageWidth();
        }
        // Both layouts share the same height, so only the left, top and right edges differ by card
        // code.
        mRect.bottom = (int) (mRect.top + (getCropImageHeight() * 0.09259259f));
        return mRect;
    }

    protected Rect getAbsoluteQualificationRect(int cardCode) {
        Rect mRect = new Rect();

        // The codes in isAlienType2023 get a bounded qualification area; other alien codes get one
        // that runs to the crop's right edge.
        if (isAlienType2023(cardCode)) {
            mRect.left = (int) (getCropImageWidth() * 0.19767442f);
            mRect.top = (int) (getCropImageHeight() * 0.6481481f);

            mRect.right = (int) (mRect.left + (getCropImageWidth() * 0.40697673f));
            mRect.bottom = (int) (mRect.top + (getCropImageHeight() * 0.074074075f));
        } else {
            mRect.left = (int) (getCropImageWidth() * 0.5232558f);
            mRect.top = (int) (getCropImageHeight() * 0.6296296f);

            mRect.right = getCropImageWidth();
            mRect.bottom = (int) (mRect.top + (getCropImageHeight() * 0.09259259f));
        }
        return mRect;
    }

    protected Rect getAbsoluteKrNameRect(int cardCode) {
        Rect mRect = new Rect();

        // Only card code 68 has a fixed Korean-name position; for any other code the returned Rect
        // is all zero.
        if (cardCode == 68) {
            mRect.left = (int) (getCropImageWidth() * 0.40232557f);
            mRect.top = (int) (getCropImageHeight() * 0.17777778f);

            mRect.right = (int) (mRect.left + getCropImageWidth() * 0.27906978f);
            mRect.bottom = (int) (mRect.top + (getCropImageHeight() * 0.06481481f));
        }
        return mRect;
    }

    protected Rect getAbsoluteSsnRect(int textLength) {
        Rect mRect = new Rect();

        mRect.left = (int) (getCropImageWidth() * 0.39302325F);
        mRect.top = (int) (getCropImageHeight() * 0.2574074f);

        mRect.right = (int) (mRect.left + (getCropImageWidth() * 0.27790698f));
        mRect.bottom = (int) (mRect.top + (getCropImageHeight() * 0.06481481f));

        // Same right-hand trimming as the number rect, over 14 slots and capped at 13 characters.
        // On a 1000-wide crop the rect spans 393 to 670, and len 13 gives position 14, covering
        // the whole rect.
        if (textLength > 0) {
            int checkLength = Math.min(13, textLength);

            float mRrnPosition = checkLength;
            if (checkLength > 7) {
                mRrnPosition = checkLength + 1;
            }
            float mWidth = mRrnPosition / 14f;
            float x = mRect.right - mRect.width() * mWidth;

            if (checkLength == 7) {
                x -= 2;
            }

            mRect.left = (int) x;
        }
        return mRect;
    }

    protected Rect getAbsoluteVeteranNumberRect(int textLength) {
        Rect mRect = new Rect();

        mRect.left = (int) (getCropImageWidth() * 0.5290698f);
        mRect.top = (int) (getCropImageHeight() * 0.4f);

        mRect.right = (int) (mRect.left + (getCropImageWidth() * 0.18372093f));
        mRect.bottom = (int) (mRect.top + (getCropImageHeight() * 0.06481481f));

        // The fixed veteran rect is trimmed over 9 slots for up to 8 characters, with an extra
        // slot past 6. On a 1000x600 crop the rect spans 529 to 712: len 4 moves left to 630, len
        // 7 to 549, and len 8 gives position 9, the full rect.
        if (textLength > 0) {
            int checkLength = Math.min(8, textLength);

            float mRrnPosition = checkLength;
            if (checkLength > 6) {
                mRrnPosition = checkLength + 1;
            }
            float mWidth = mRrnPosition / 9f;
            float x = mRect.right - mRect.width() * mWidth;

            if (checkLength == 6) {
                x -= 2;
            }

            mRect.left = (int) x;
        }
        return mRect;
    }

    protected Rect getFixedDate(int cardType) {
        Rect mRect = null;
        // Returns null for card types outside the ID and alien groups; callers here only ask for
        // those groups.
        if (isIdCardType(cardType)) {
            mRect = new Rect();

            if (cardType == 11) {
                mRect.left = (int) (getCropImageWidth() * 0.3604651f);
                mRect.top = (int) (getCropImageHeight() * 0.8703704f);

                mRect.right = (int) (mRect.left + (getCropImageWidth() * 0.18604651f));
                mRect.bottom = (int) (mRect.top + (getCropImageHeight() * 0.09259259F));
            } else {
                mRect.left = (int) (getCropImageWidth() * 0.39534885f);
                mRect.top = (int) (getCropImageHeight() * 0.7407407f);

                mRect.right = (int) (mRect.left + (getCropImageWidth() * 0.27906978f));
                mRect.bottom = (int) (mRect.top + (getCropImageHeight() * 0.09259259F));
            }

        } else if (isAlienType(cardType)) {
            mRect = new Rect();

            if (isAlienType2023(cardType)) {
                mRect.left = (int) (getCropImageWidth() * 0.68604654f);
                mRect.top = (int) (getCropImageHeight() * 0.7407407f);

                mRect.right = (int) (mRect.left + (getCropImageWidth() * 0.13953489f));
            } else if (cardType != 68) {
                mRect.left = (int) (getCropImageWidth() * 0.74418604f);
                mRect.top = (int) (getCropImageHeight() * 0.7222222f);

                mRect.right = getCropImageWidth();
            } else {
                mRect.left = (int) (getCropImageWidth() * 0.18604651f);
                mRect.top = (int) (getCropImageHeight() * 0.8444444f);

                mRect.right = (int) (mRect.left + (getCropImageWidth() * 0.1744186f));

            }
            // All alien layouts share this height; the ID-card branches above set their own bottom
            // edges.
            mRect.bottom = (int) (mRect.top + (getCropImageHeight() * 0.074074075F));
        }

        return mRect;
    }

    // 압축 QUALITY MIDReaderProfile 에서 셋팅한값 조회
    protected int getImageQuality() {
        // The profile value is clamped to the 0 to 100 range that Bitmap.compress accepts: 120
        // becomes 100 and -5 becomes 0.
        int quality = MIDReaderProfile.getInstance().COMPRESSION_QUALITY_FOR_RECOG_RESULT_IMAGE;

        if (quality > 100) {
            quality = 100;
        } else if (quality < 0) {
            quality = 0;
        }

        return quality;
    }

    public int getCropImageWidth() {
        return cropImageWidth;
    }

    public void setCropImageWidth(int cropImageWidth) {
        this.cropImageWidth = cropImageWidth;
    }

    public int getCropImageHeight() {
        return cropImageHeight;
    }

    public void setCropImageHeight(int cropImageHeight) {
        this.cropImageHeight = cropImageHeight;
    }

}
