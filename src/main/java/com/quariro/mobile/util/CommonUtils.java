package com.quariro.mobile.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.ViewGroup;

import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The SDK's helpers: logging, engine data files, image conversions and screen geometry. */
public class CommonUtils {
    private static final String TAG = "mLeader";
    /** Channels of a pixel may differ by less than this and it still counts as gray. */
    private static final int GRAY_TOLERANCE = 20;
    private static float displayRatio;

    /** level: "v", "d", "i", "w" or "e"; only printed when the profile is debuggable. */
    public static void log(String level, String msg) {
        if (!MIDReaderProfile.getInstance().DEBUGABLE) return;
        switch (level) {
            case "v": Log.v(TAG, msg); break;
            case "d": Log.d(TAG, msg); break;
            case "i": Log.i(TAG, msg); break;
            case "w": Log.w(TAG, msg); break;
            default: Log.e(TAG, msg); break;
        }
    }

    /**
     * Copies an engine data file from the assets into the app's files folder and returns its path.
     * An existing copy is kept unless overwrite is set; a missing asset is logged and the path is
     * still returned (the engine then reports the missing file).
     */
    public static String saveDataFile(Context context, String fileName, boolean overwrite) {
        File file = new File(context.getFilesDir(), fileName);
        if (file.exists() && !overwrite) return file.getAbsolutePath();
        try (InputStream in = context.getAssets().open(fileName); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            log("e", "mleader data file " + fileName + ": " + e);
        }
        return file.getAbsolutePath();
    }

    /** Copies the auto-crop model folder ("autocrop" in the assets) and returns its path. */
    public static String saveAutoCropModelDir(Context context) {
        File dir = new File(context.getFilesDir(), "autocrop");
        dir.mkdirs();
        try {
            String[] names = context.getAssets().list("autocrop");
            if (names != null) {
                for (String name : names) saveDataFile(context, "autocrop/" + name, true);
            }
        } catch (IOException e) {
            log("e", "mleader auto crop model: " + e);
        }
        return dir.getAbsolutePath();
    }

    /** NV21 (YUV 4:2:0) frame to packed RGB, 3 bytes a pixel. */
    public static void NV21toRGB(byte[] nv21, int width, int height, byte[] rgb) {
        int frameSize = width * height;
        for (int y = 0; y < height; y++) {
            int uvRow = frameSize + (y >> 1) * width;
            for (int x = 0; x < width; x++) {
                int lum = Math.max((nv21[y * width + x] & 0xFF) - 16, 0);
                int uvIndex = uvRow + (x & ~1);
                int v = (nv21[uvIndex] & 0xFF) - 128;
                int u = (nv21[uvIndex + 1] & 0xFF) - 128;
                int y1192 = 1192 * lum;
                int r = clamp((y1192 + 1634 * v) >> 10);
                int g = clamp((y1192 - 833 * v - 400 * u) >> 10);
                int b = clamp((y1192 + 2066 * u) >> 10);
                int i = (y * width + x) * 3;
                rgb[i] = (byte) r;
                rgb[i + 1] = (byte) g;
                rgb[i + 2] = (byte) b;
            }
        }
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }

    public static Bitmap convertRgbaToBitmap(byte[] rgba, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rgba));
        return bitmap;
    }

    /** The bitmap's pixels as ARGB ints, row by row. */
    public static int[] convertBitmapToRgb(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    /**
     * Whether an RGB image (3 bytes a pixel) is gray: outerPercent of each edge is left out, every
     * spacing-th pixel is sampled, and at least ratio of the samples must have no colour.
     */
    public static boolean isGrayScaleImageExceptOuter(byte[] rgb, int outerPercent, int spacing, float ratio,
                                                      int width, int height) {
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length && i * 3 + 2 < rgb.length; i++) {
            pixels[i] = ((rgb[i * 3] & 0xFF) << 16) | ((rgb[i * 3 + 1] & 0xFF) << 8) | (rgb[i * 3 + 2] & 0xFF);
        }
        return isGrayScaleImageExceptOuterPassport(pixels, outerPercent, spacing, ratio, width, height);
    }

    /** As isGrayScaleImageExceptOuter, for ARGB int pixels. */
    public static boolean isGrayScaleImageExceptOuterPassport(int[] pixels, int outerPercent, int spacing, float ratio,
                                                              int width, int height) {
        int step = Math.max(spacing, 1);
        int mx = width * outerPercent / 100;
        int my = height * outerPercent / 100;
        int samples = 0;
        int gray = 0;
        for (int y = my; y < height - my; y += step) {
            for (int x = mx; x < width - mx; x += step) {
                int p = pixels[y * width + x];
                int r = (p >> 16) & 0xFF, g = (p >> 8) & 0xFF, b = p & 0xFF;
                samples++;
                if (Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) < GRAY_TOLERANCE) gray++;
            }
        }
        return samples > 0 && gray >= samples * ratio;
    }

    /** Maps a rectangle on the display (of size display) to the picture (of size picture). */
    public static Rect convertDisplayROIToPictureROI(Point display, Point preview, Point picture, Rect roi) {
        if (display.x <= 0 || display.y <= 0) return new Rect(roi);
        return new Rect(roi.left * picture.x / display.x, roi.top * picture.y / display.y,
                roi.right * picture.x / display.x, roi.bottom * picture.y / display.y);
    }

    /** Grows the rectangle by margin of its size on every side, kept inside the image. */
    public static Rect addMarginToROI(Rect roi, float margin, Point imageSize) {
        int dx = (int) (roi.width() * margin);
        int dy = (int) (roi.height() * margin);
        return new Rect(Math.max(roi.left - dx, 0), Math.max(roi.top - dy, 0),
                Math.min(roi.right + dx, imageSize.x), Math.min(roi.bottom + dy, imageSize.y));
    }

    /**
     * Sizes the preview container to the preview's aspect ratio within the screen (the whole
     * screen with SET_FORCE_FIT_CAMERA_FULL_SCREEN). A landscape preview on a portrait screen is
     * turned.
     */
    public static void getCameraScreenSize(int previewWidth, int previewHeight, int screenWidth, int screenHeight,
                                           ViewGroup.LayoutParams params) {
        if ((screenWidth < screenHeight) != (previewWidth < previewHeight)) {
            int t = previewWidth;
            previewWidth = previewHeight;
            previewHeight = t;
        }
        if (MIDReaderProfile.getInstance().SET_FORCE_FIT_CAMERA_FULL_SCREEN || previewWidth <= 0 || previewHeight <= 0) {
            params.width = screenWidth;
            params.height = screenHeight;
        } else if ((long) screenWidth * previewHeight <= (long) screenHeight * previewWidth) {
            params.width = screenWidth;
            params.height = screenWidth * previewHeight / previewWidth;
        } else {
            params.height = screenHeight;
            params.width = screenHeight * previewWidth / previewHeight;
        }
    }

    public static float getDisplayRatio() {
        return displayRatio;
    }

    public static void setDisplayRatio(float ratio) {
        displayRatio = ratio;
    }

    public static Point[] copyPointArray(Point[] points) {
        if (points == null) return null;
        Point[] copy = new Point[points.length];
        for (int i = 0; i < points.length; i++) copy[i] = points[i] == null ? null : new Point(points[i]);
        return copy;
    }

    /** Saves the stored origin image (JPEG) into SAVE_IMAGE_FOLDER, for debugging. */
    public static void saveOriginRawImage(Context context) {
        Bitmap origin = RecognizeResult.getInstance().getOriginImage();
        if (origin != null) {
            saveFile(context, bitmapToByteArray(origin), MIDReaderProfile.getInstance().SAVE_IMAGE_FOLDER,
                    "origin_" + getTimeByyyyyMMddHHmmss() + ".jpg");
        }
    }

    /** Saves a cropped image (ARGB pixels) into SAVE_IMAGE_FOLDER, for debugging. */
    public static void saveCropRawImage(Context context, int[] pixels, int width, int height) {
        Bitmap crop = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        saveFile(context, bitmapToByteArray(crop), MIDReaderProfile.getInstance().SAVE_IMAGE_FOLDER,
                "crop_" + getTimeByyyyyMMddHHmmss() + ".jpg");
    }

    public static void saveFile(Context context, byte[] data, String folder, String fileName) {
        File dir = new File(context.getExternalFilesDir(null), folder);
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(data);
        } catch (IOException e) {
            log("e", "mleader save " + fileName + ": " + e);
        }
    }

    public static byte[] bitmapToByteArray(Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    public static String getTimeByyyyyMMddHHmmss() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }
}
