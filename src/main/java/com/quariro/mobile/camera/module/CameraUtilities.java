/*
 * Static helpers for a camera screen built on the android.hardware.Camera API: they convert NV21
 * or YUV preview frames to JPEG, decode and rotate bitmaps using a sample size that bounds memory,
 * turn device and camera orientation into degrees, and pick preview, picture and thumbnail
 * resolutions from lists of supported sizes. The size choosers take Point lists, which the two
 * converters build from Camera.Size or android.util.Size lists. determineBestPreviewSize sorts the
 * list it receives in place and writes to shared state through
 * CameraConstants.IS_USE_DEFAULT_PREVIEW_RESOLUTION and CommonUtils.setDisplayRatio. makeBitmap
 * does a bounds-only decode, then calls computeSampleSize, which rounds the raw factor from
 * calculateSampleSize, before the full decode. The three camera orientation helpers return 0
 * without querying the camera when CameraAPILevelHelper reports Gingerbread or earlier.
 */
package com.quariro.mobile.camera.module;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.util.Size;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.widget.Toast;

import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.util.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This class hosts camera image calculation related utilities.
 */
public class CameraUtilities {

    /**
     * Tag prefixed to the out-of-memory log message in makeBitmap.
     */
    private static final String TAG = "CameraUtilities";
    /**
     * Tolerance on the absolute difference between two height/width ratios, used by
     * determineBestPreviewSize when full-screen fitting is forced; with a display ratio of 0.5625
     * it accepts sizes whose ratio lies strictly between 0.4125 and 0.7125.
     */
    private static final float ASPECT_TOLERANCE = .15f;

    /**
     * Protected, so only code in this package or a subclass can create an instance; every member
     * shown is static and no instance state exists.
     */
    protected CameraUtilities() {
    }
     
    /**
     * Compare two sizes, testing if area 1 is less than, equal to, or greater
     * than area 2. When both areas are equal, the widths are compared instead.
     *
     * @param width1  the width of the first size
     * @param height1 the height of the first size
     * @param width2  the width of the second size
     * @param height2 the height of the second size
     */

    public static int compareSizes(int width1, int height1, int width2, int height2) {

        // Areas are computed as long so large dimensions cannot overflow int; 50000 x 50000 is
        // 2,500,000,000, which is past Integer.MAX_VALUE.
        long area1 = (long) width1 * height1;
        long area2 = (long) width2 * height2;

        // Equal areas fall back to comparing widths: 1920x1080 and 1440x1440 both cover 2,073,600
        // pixels, so the result is 1 because 1920 > 1440. The result is always -1, 0 or 1, so the
        // method can back a Comparator.
        if (area1 == area2) {
            area1 = width1;
            area2 = width2;
        }

        return (area1 < area2 ? -1 : (area1 > area2 ? 1 : 0));
    }

    /**
     * Compute the sample size as a function of minSideLength
     * and maxNumOfPixels.
     * minSideLength is used to specify that minimal width or height of a
     * bitmap.
     * maxNumOfPixels is used to specify the maximal size in pixels that is
     * tolerable in terms of memory usage.
     * <p/>
     * The function returns a sample size based on the constaints.
     * Both size and minSideLength can be passed in as -1
     * which indicates no care of the corresponding constraint.
     * The functions prefers returning a sample size that
     * generates a smaller bitmap, unless minSideLength = -1.
     * <p/>
     * Also, the function rounds up the sample size to a power of 2 or multiple
     * of 8.
     */

    public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {

        // Takes the raw factor from calculateSampleSize and rounds it up: values up to 8 go to the
        // next power of two and larger values go to the next multiple of 8.
        int initialSize = calculateSampleSize(options, minSideLength, maxNumOfPixels);

        int roundedSize;

        if (initialSize <= 8) {

            roundedSize = 1;

            // Doubles until the bound is reached, so 5 goes 1, 2, 4, 8 and returns 8, 4 returns 4,
            // and a bound of 1 or less returns 1.
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }

        } else {

            // Integer rounding up to a multiple of 8: 11 gives (11 + 7) / 8 * 8 = 16, and 16 stays
            // 16.
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }

    /**
     * Checks if the screen is closer to the portrait version of the default
     * display orientation or to the landscape one.
     *
     * @param activity the activity to check the orientation.
     * @return true if the screen is portrait, false if the screen is landscape.
     */

    public static boolean isDefaultToPortrait(Activity activity) {

        // The width and height reported here belong to the current rotation, so they swap when the
        // device turns.
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point displaySize = new Point();

        displaySize.x = display.getWidth();
        displaySize.y = display.getHeight();

        int displayRotation = display.getRotation();
        int displayOrientation;
        // Rotation 0 or 180 is labelled landscape and 90 or 270 portrait, and the label is then
        // checked against the measured shape. A phone at rotation 0 reporting 1080x1920 gives
        // landscape with x < y, so the method returns true. A tablet at rotation 0 reporting
        // 1920x1200 returns false.
        if (displayRotation == Surface.ROTATION_0 || displayRotation == Surface.ROTATION_180) {
            displayOrientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            displayOrientation = Configuration.ORIENTATION_PORTRAIT;
        }

        int defaultOrientation;
        if (displayOrientation == Configuration.ORIENTATION_LANDSCAPE && displaySize.x < displaySize.y ||
                displayOrientation == Configuration.ORIENTATION_PORTRAIT && displaySize.x > displaySize.y) {
            defaultOrientation = Configuration.ORIENTATION_PORTRAIT;
        } else {
            defaultOrientation = Configuration.ORIENTATION_LANDSCAPE;
        }

        return defaultOrientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Convenient method. Converts YUV molded byte array to byte array of jpeg type.
     *
     * @param data    camera preview's data
     * @param format  ex. ImageFormat.NV21
     * @param width   camera preview's width
     * @param height  camera preview's height
     * @param quality 0~100
     * @return the stream holding the jpeg data
     */
    public static ByteArrayOutputStream convertYUVtoJPEG(byte[] data, int format, int width, int height, int quality) {

        // Null strides let YuvImage derive the row strides from the width and format. YuvImage
        // accepts only NV21 and YUY2 and throws IllegalArgumentException for any other format.
        YuvImage image = new YuvImage(data, format, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();


        // Compresses the full frame. The quality value goes straight to compressToJpeg, which
        // expects 0 to 100, and the stream is returned so the caller can copy or write the bytes.
        image.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), quality, out);

        return out;
    }

    /**
     * Convenience method. Converts YUV molded byte array to byte array of jpeg type.
     */

    public static byte[] convertYUVtoJPEG(byte[] data, int format, Point size) {

        // Same conversion, with the frame size taken from a Point (x as width, y as height),
        // quality fixed at 90, and the bytes returned directly.
        YuvImage image = new YuvImage(data, format, size.x, size.y, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();


        image.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), 90, out);

        return out.toByteArray();
    }

    /**
     * Calculates sample size for {@link BitmapFactory.Options#inSampleSize}.
     */
    private static int calculateSampleSize(BitmapFactory.Options options,
                                           int minSideLength, int maxNumOfPixels) {

        // Reads the dimensions filled in by a bounds-only decode. makeBitmap returns early if that
        // decode left -1 here, so this method never sees those values from it.
        double w = options.outWidth;
        double h = options.outHeight;

        // lowerBound is the smallest factor that keeps the pixel count within maxNumOfPixels. For
        // 4000x3000 and 1,000,000 pixels, sqrt(12) is about 3.46, which gives 4 and a 1000x750
        // result. A negative limit means no limit and gives 1.
        int lowerBound = (maxNumOfPixels < 0) ? 1 :
                (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));

        // upperBound is the largest factor that keeps both sides at least minSideLength; 4000x3000
        // with 500 gives min(8, 6) = 6. A negative minSideLength removes the constraint and caps
        // the factor at 128.
        int upperBound = (minSideLength < 0) ? 128 :
                (int) Math.min(Math.floor(w / minSideLength),
                        Math.floor(h / minSideLength));

        // When the pixel limit needs more downsampling than the side limit allows, the pixel limit
        // wins. For 4000x3000, a limit of 100,000 pixels needs ceil(sqrt(120)) = 11 while a side
        // of 500 allows only 6, so 11 is returned.
        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }

        // When both constraints are set and the bounds overlap, upperBound (the larger factor, so
        // the smaller bitmap) is returned; lowerBound is used only when minSideLength is
        // unconstrained.
        if (maxNumOfPixels < 0 && minSideLength < 0) {
            return 1;
        } else if (minSideLength < 0) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

    /**
     * mInputSizes (Camera.Size type) --> viewSizes (Point Type)
     */
    public static List<Point> convertCameraSizeToPoint(List<Camera.Size> mInputSizes) {

        // Builds a new list in the same order, so sorting the result later leaves the source list
        // untouched.
        List<Point> viewSizes = new ArrayList<Point>();

        for (Camera.Size size : mInputSizes) {
            viewSizes.add(new Point(size.width, size.height));
        }

        return viewSizes;
    }

    /**
     * Same conversion for android.util.Size lists, reading width and height through the getters.
     */
    public static List<Point> convertUtilSizeToPoint(List<Size> mInputSizes) {

        List<Point> viewSizes = new ArrayList<Point>();

        for (Size size : mInputSizes) {
            viewSizes.add(new Point(size.getWidth(), size.getHeight()));
        }

        return viewSizes;
    }

    /* Ordering float list */
    private static Comparator<Float> DESCENDING_FLOAT_ORDER = new Comparator<Float>() {
        @Override
        public int compare(Float difference1, Float difference2) {
            // Larger values sort first. A NaN fails both tests against any value, so it compares
            // as equal.
            if (difference1 > difference2) {
                return -1;
            }
            if (difference1 < difference2) {
                return 1;
            }
            return 0;
        }
    };

    /* returns the largest value of an array of floats */
    private static float findMinimum(float[] sortedDifference) {

        // Boxes the values so they can be sorted with the descending comparator, which makes
        // element 0 the maximum; the input array itself is not reordered. An empty array makes
        // get(0) throw IndexOutOfBoundsException.
        List<Float> differenceList = new ArrayList<Float>();
        for (float diff : sortedDifference) {
            differenceList.add(diff);
        }

        Collections.sort(differenceList, DESCENDING_FLOAT_ORDER);
        return differenceList.get(0);
    }

    /**
     * Chooses the picture size closest to the requested pixel area and the display ratio.
     */
    public static Point determineBestPictureSize(List<Point> supportedPreviewSizes, int displayWidth, int displayHeight, int requestedPixelArea, int thresholdPixelArea, int maxPixelArea) {

        // Only sizes whose pixel area lies between the threshold and the maximum are considered.
        List<Point> targetSizes = new ArrayList<Point>();

        // Both bounds are inclusive. Sizes outside them are dropped only when at least one size
        // falls inside.
        for (Point size : supportedPreviewSizes) {
            int pixelArea = size.x * size.y;

            if (pixelArea >= thresholdPixelArea && pixelArea <= maxPixelArea) {
                targetSizes.add(size);
            }
        }

        // If no size lies in that range, all supported sizes are used.
        if (targetSizes.size() != 0) {
            supportedPreviewSizes = targetSizes;
        }

        /* getting the number of sizes */
        int previewSizeCount = supportedPreviewSizes.size();

        /* recording the difference between the requested size and existing sizes */
        float[] pixelAreaDifferences = new float[previewSizeCount];

        /* getting the aspect ratio (height divided by width) */
        float displayRatio = (float) displayHeight / displayWidth;

        // All three arrays are indexed by the same candidate position i.
        float[] aspectRatioDifferences = new float[previewSizeCount];
        float[] scoreDifferences = new float[previewSizeCount];

        /* saving absolute differences */
        for (int i = 0; i < previewSizeCount; i++) {
            Point availableSize = supportedPreviewSizes.get(i);
            int availableWidth = availableSize.x;
            int availableHeight = availableSize.y;

            int availablePixelArea = availableWidth * availableHeight;
            /* getting absolute pixel difference */
            float pixelAreaDifference = Math.abs(requestedPixelArea - availablePixelArea);

            pixelAreaDifferences[i] = pixelAreaDifference;
            /* getting aspect ratio available */
            float aspectRatio = (float) availableHeight / availableWidth;
            // Both display and candidate ratios are height divided by width, so the caller must
            // pass display dimensions in the same orientation as the camera sizes.
            float aspectRatioAddDifference = Math.abs(displayRatio - aspectRatio);
            aspectRatioDifferences[i] = aspectRatioAddDifference;
        }

        /* getting the largest distance in pixel size and aspect ratio */
        float arrayMinimumPixelAreaDifferences = findMinimum(pixelAreaDifferences);
        // Each maximum is used below to normalise its array into the range 0 to 1.
        float arrayMinimumAspectRatioDifferences = findMinimum(aspectRatioDifferences);

        /* updating the aspect ratio differences */
        for (int i = 0; i < previewSizeCount; i++) {
            // Normalising maps the largest difference to 0 and an exact match to 1, so higher is
            // better; when every difference is zero, the zeros are left as they are. Example: a
            // request of 2,000,000 pixels on a 1920x1080 display, with 1920x1080, 1280x720 and
            // 2592x1944 as candidates. The pixel differences 73,600, 1,078,400 and 3,038,848
            // become about 0.976, 0.645 and 0. The ratio differences 0, 0 and 0.1875 become 1, 1
            // and 0.
            if (arrayMinimumPixelAreaDifferences != 0) {
                pixelAreaDifferences[i] = 1 - (pixelAreaDifferences[i] / arrayMinimumPixelAreaDifferences);
            }
            if (arrayMinimumAspectRatioDifferences != 0) {
                aspectRatioDifferences[i] = 1 - (aspectRatioDifferences[i] / arrayMinimumAspectRatioDifferences);
            }

            // Equal-weight average of the two closeness values. In the example the scores are
            // about 0.988, 0.823 and 0, so 1920x1080 is chosen.
            float score = (pixelAreaDifferences[i] + aspectRatioDifferences[i]) / 2;
            scoreDifferences[i] = score;
        }

        float minimumScoreDifference = findMinimum(scoreDifferences);
        double minimumError = 0.0001;
        Point bestSize = supportedPreviewSizes.get(supportedPreviewSizes.size() / 2);

        for (int i = 0; i < previewSizeCount; i++) {
            // The first index whose score lies within 0.0001 of the largest wins, so near ties go
            // to the earlier size in list order.
            if (Math.abs(minimumScoreDifference - scoreDifferences[i]) < minimumError) {
                bestSize = supportedPreviewSizes.get(i);
                break;
            }
        }
        // Prefer 1920x1088 over 1920x1080 when it is supported
        if (bestSize.equals(new Point(1920, 1080))) {
            // Only switches to 1920x1088 when that size is in the candidate list in use, which may
            // be the filtered one; a new Point instance is returned.
            for(Point size : supportedPreviewSizes) {
                if(size.equals(new Point(1920, 1088))) {
                    return new Point(1920, 1088);
                }
            }
        }

        CommonUtils.log("i", " bestsize ratio = " + (float) bestSize.y / bestSize.x);
        CommonUtils.log("v", "mleader best picture size = " + bestSize.toString());

        return bestSize;
    }

    /* Gets the best picture size for paper-ratio capture */
    public static Point determineBestPictureSizeInPaper(List<Point> supportedPictureSizes, int requestedPixelArea) {

        // Four tiers are tracked in one pass over the list, and the first non-null one is returned
        // in the order best, second, third, fourth.
        Point bestSize = null;
        Point secondBestSize = null;
        Point thirdBestSize = null;
        Point fourthBestSize = null;

        // The *_PixelArea variables hold the smallest distance from requestedPixelArea seen so far
        // in each tier, and the *_PixelAreaDifferences variables hold ratio differences.
        int bestSize_PixelArea = Integer.MAX_VALUE;
        int secondBestSize_PixelArea = Integer.MAX_VALUE;
        int thirdBestSize_PixelArea = Integer.MAX_VALUE;
        int fourthBestSize_PixelArea = Integer.MAX_VALUE;

        float thirdBestSize_PixelAreaDifferences = Float.MAX_VALUE;
        float fourthBestSize_PixelAreaDifferences = Float.MAX_VALUE;

        for (Point size : supportedPictureSizes) {

            // Ratio is height/width, measured against
            // CameraConstants.DEFAULT_PICTURE_RATIO_IN_PAPER.
            float previewPictureRatio = ((float)size.y) / size.x;
            float previewPictureRatioDifferences = Math.abs(previewPictureRatio - CameraConstants.DEFAULT_PICTURE_RATIO_IN_PAPER);

            int pictureAreaDifferences = Math.abs(requestedPixelArea - (size.x * size.y));

            // Both windows limit the distance from requestedPixelArea, not the size's own area.
            // With a request of 3,000,000, a 1600x1200 size (1,920,000 pixels, distance 1,080,000)
            // is inside the 1,500,000 window but outside the 1,000,000 one.
            boolean available_1MP_4MP = pictureAreaDifferences <= 1000_000;
            boolean available_under_1_5MP = pictureAreaDifferences <= 1500_000;

            // Best tier: the float ratio must match exactly and the size must be in the 1,000,000
            // window; the closest area wins, and strict < keeps the first of equal distances.
            if (previewPictureRatio == CameraConstants.DEFAULT_PICTURE_RATIO_IN_PAPER) {
                if (available_1MP_4MP) {
                    if (pictureAreaDifferences < bestSize_PixelArea) {
                        bestSize = size;
                        bestSize_PixelArea = pictureAreaDifferences;
                    }
                }
            }

            // Second tier: ratio within 0.1 and inside the 1,000,000 window; the closest area
            // wins.
            if (previewPictureRatioDifferences < 0.1f) {
                if (available_1MP_4MP) {
                    if (pictureAreaDifferences < secondBestSize_PixelArea) {
                        secondBestSize = size;
                        secondBestSize_PixelArea = pictureAreaDifferences;
                    }
                }
            }

            // Third tier: ratio within 0.1 and inside the wider 1,500,000 window. Here the closest
            // ratio wins, and the closer area only breaks exact ratio ties.
            if (previewPictureRatioDifferences < 0.1f) {
                if (available_under_1_5MP) {
                    if (previewPictureRatioDifferences == thirdBestSize_PixelAreaDifferences) {
                        if (pictureAreaDifferences < thirdBestSize_PixelArea) {
                            thirdBestSize = size;
                            thirdBestSize_PixelArea = pictureAreaDifferences;
                        }
                    } else if (previewPictureRatioDifferences < thirdBestSize_PixelAreaDifferences) {
                        thirdBestSize = size;
                        thirdBestSize_PixelAreaDifferences = previewPictureRatioDifferences;
                        thirdBestSize_PixelArea = pictureAreaDifferences;
                    }
                }
            }


            // Fourth tier takes any non-square size: the closest area wins, and among equal area
            // distances the closer ratio wins. It stays null if every size is square or the list
            // is empty.
            if (pictureAreaDifferences <= fourthBestSize_PixelArea && previewPictureRatio != 1) {
                if (fourthBestSize_PixelAreaDifferences > previewPictureRatioDifferences && pictureAreaDifferences == fourthBestSize_PixelArea) {
                    fourthBestSize = size;
                    fourthBestSize_PixelAreaDifferences = previewPictureRatioDifferences;
                } else if (pictureAreaDifferences < fourthBestSize_PixelArea) {
                    fourthBestSize = size;
                    fourthBestSize_PixelAreaDifferences = previewPictureRatioDifferences;
                    fourthBestSize_PixelArea = pictureAreaDifferences;
                }
            }

        }


        if (bestSize != null) {
            CommonUtils.log("d", "[Picture Resolution] Use BestSize");
            return bestSize;
        }

        if (secondBestSize != null) {
            CommonUtils.log("d", "[Picture Resolution] Use SecondSize");
            return secondBestSize;
        }

        if (thirdBestSize != null) {
            CommonUtils.log("d", "[Picture Resolution] Use ThirdSize");
            return thirdBestSize;
        }

        // Reached only when no size fits a tier with the ratio within 0.1, and the result may be
        // null.
        CommonUtils.log("d", "[Picture Resolution] Use FourthSize");
        return fourthBestSize;

    }


    /**
     * support getting the best preview size for views having large resolution
     */
    public static Point determineBestPreviewSize(List<Point> supportedPreviewSizes, int requestedMaximumWidth, int displayWidth, int displayHeight, boolean isVertical) {

        /* getting the aspect ratio (height divided by width) */
        float displayRatio = (float) displayHeight / displayWidth;
        CommonUtils.log("i", "mleader display w = " + displayWidth + " h = " + displayHeight);

        /* sorting from the biggest to the smallest */
        Collections.sort(supportedPreviewSizes, new Comparator<Point>() {
            @Override
            public int compare(Point a, Point b) {
                // Areas use int products and the comparator orders the largest first;
                // Collections.sort is stable, so equal areas keep their input order. This sort
                // reorders the caller's own list, so after it supportedPreviewSizes.get(0) is the
                // largest size.
                int aPixelSize = a.x * a.y;
                int bPixelSize = b.x * b.y;

                if (aPixelSize < bPixelSize) {
                    return 1;
                }
                if (aPixelSize > bPixelSize) {
                    return -1;
                }
                return 0;
            }
        });

        // Starting value larger than any realistic ratio difference, so the first eligible size
        // always replaces it.
        double bestRatioDifference = 100;

        // bestSameRatioSize needs a matching ratio and a width within requestedMaximumWidth.
        // betterDefaultRatioSize needs a matching ratio and a width of at most 2560. bestSize is
        // the closest ratio among sizes above 2,000,000 pixels.
        Point bestSameRatioSize = null;
        Point betterDefaultRatioSize = null;
        Point bestSize = null;
        for (Point availableSize : supportedPreviewSizes) {

			/* use the display size itself when the camera supports it */
            if (availableSize.x == displayWidth && availableSize.y == displayHeight && displayWidth >= 1920) {
                bestSameRatioSize = availableSize;
                // Breaking here skips every remaining size; the check after the loop then returns
                // this size because bestSameRatioSize is set.
                break;
            }

            /* exclude too small pixel size */
            if (availableSize.x <= 640) {
                continue;
            }
            // Sizes of 2,000,000 pixels or fewer are skipped as well, so every size that reaches
            // the checks below is wider than 640 and larger than that area.
            if (availableSize.x * availableSize.y <= 2000000) {
                continue;
            }

            float aspectRatio = (float) availableSize.y / availableSize.x;
            float aspectRatioDifference = Math.abs(displayRatio - aspectRatio);
			
			/* for selecting the biggest size have the same aspect ratio this device */
			boolean isSameRatio;
            // When the profile forces full-screen fitting and the display ratio lies outside the
            // open range 0.74 to 1, a ratio within ASPECT_TOLERANCE counts as the same. Otherwise
            // the height must equal the width times the display ratio, rounded. For a 1920x1080
            // display (ratio 0.5625), 2560x1440 gives 1440.5, truncated to 1440, which matches;
            // 2048x1536 gives 1152, which does not.
            if(MIDReaderProfile.getInstance().SET_FORCE_FIT_CAMERA_FULL_SCREEN && !((displayRatio > 0.74) && (displayRatio < 1))) {
                float LARGER_SCREEN_ASPECT_RATIO_TOLERANCE = ASPECT_TOLERANCE;
                isSameRatio = (aspectRatioDifference < LARGER_SCREEN_ASPECT_RATIO_TOLERANCE);
            } else {
                int expectedWidth = (int)((float) availableSize.x * displayRatio + 0.5f);
                isSameRatio = (expectedWidth == availableSize.y);
            }

            // Strict < keeps the first size among equal ratio differences, and in descending-area
            // order that is the larger one.
            if (availableSize.x * availableSize.y > 2000000) {
                if (aspectRatioDifference < bestRatioDifference) {
                    bestSize = availableSize;
                    bestRatioDifference = aspectRatioDifference;
                }
            }
            // A candidate is better only when it is strictly wider, so among equal widths the
            // first one seen (the larger area) stays.
            boolean isBetterSameRatioSize = (bestSameRatioSize == null || availableSize.x > bestSameRatioSize.x);
            boolean isBetterDefaultRatioSize = (betterDefaultRatioSize == null || availableSize.x > betterDefaultRatioSize.x);
            boolean isBelowRequestedMaximum = (availableSize.x <= requestedMaximumWidth);
            boolean isWithinDefaultSize = (availableSize.x <= 2560);

            if (availableSize.x * availableSize.y > 2000000) {
                if (aspectRatioDifference < bestRatioDifference) {
                    bestRatioDifference = aspectRatioDifference;
                    bestSize = availableSize;
                }
            }

            // A size taken as bestSameRatioSize skips the next check through continue, so it is
            // never also recorded as betterDefaultRatioSize.
            if (isSameRatio && isBelowRequestedMaximum && isBetterSameRatioSize) {
                bestSameRatioSize = availableSize;
                continue;
            }
            if (isSameRatio && isWithinDefaultSize && isBetterDefaultRatioSize) {
                betterDefaultRatioSize = availableSize;
            }
        }

        if (bestSameRatioSize != null) {

            bestSize = bestSameRatioSize;
        } else {
            CommonUtils.log("i", "mleader setting preview process phase1...");
            // Index 0 is the largest-area size after the sort; an empty list throws here. Its
            // ratio difference is compared with that of the closest-ratio bestSize.
            float smallestRatio = (float) supportedPreviewSizes.get(0).y / supportedPreviewSizes.get(0).x;
            float smallestRatioDifference = Math.abs(displayRatio - smallestRatio);
            if (bestSize != null) {
                float bestSizeRatio = (float) bestSize.y / bestSize.x;
                float ratioDifference = Math.abs(displayRatio - bestSizeRatio);

                /* keep the closest-ratio size only when the biggest size is further from the display ratio */
                if (!(smallestRatioDifference > ratioDifference)) {
                    // betterDefaultRatioSize may be null here, which sends control into phase 2
                    // below.
                    bestSize = betterDefaultRatioSize;
                }
            } else {
                bestSize = betterDefaultRatioSize;
            }
        }


        // Phase 2 runs when no candidate has been chosen. Its target ratio is width/height, the
        // inverse of displayRatio used above.
        if (bestSize == null) {
            CommonUtils.log("i", "mleader setting preview process phase2...");
            double aspectTolerance = 0.15;
            double targetRatio = (double) displayWidth / displayHeight;
            Point optimalSize2 = null;
            bestRatioDifference = 100;


            // In descending-area order, the first size above 2,000,000 pixels whose ratio is
            // within 0.15 is taken at once. Otherwise the size with the smallest difference is
            // kept.
            for (Point availableSize : supportedPreviewSizes) {
                double aspectRatio = (double) availableSize.x / availableSize.y;
                double ratioDifference = Math.abs(targetRatio - aspectRatio);
                if (availableSize.x * availableSize.y <= 2000000) {
                    continue;
                }

                /* the first size within the tolerance wins, otherwise the closest one */
                if (ratioDifference < aspectTolerance) {
                    bestSize = availableSize;
                    break;
                }
                if (ratioDifference < bestRatioDifference) {
                    bestRatioDifference = ratioDifference;
                    optimalSize2 = availableSize;
                }
            }

            if (bestSize == null) {
                bestSize = optimalSize2;
            }
            // If no size exceeds 2,000,000 pixels, the largest supported size is used and the
            // shared CameraConstants.IS_USE_DEFAULT_PREVIEW_RESOLUTION flag is set to true; it is
            // not reset anywhere in this method.
            if (bestSize == null) {
                CommonUtils.log("e", "mleader set size as default");
                CameraConstants.IS_USE_DEFAULT_PREVIEW_RESOLUTION = true;
                bestSize = supportedPreviewSizes.get(0);
            }
        }
        CommonUtils.log("i", "mleader displayRatio = " + displayRatio + " bestsize ratio = " + (float) bestSize.y / bestSize.x);
        CommonUtils.log("v", "mleader best preview size = " + bestSize.toString());

        // Stores the height/width display ratio through CommonUtils on every call, after the size
        // has been decided.
        CommonUtils.setDisplayRatio(displayRatio);

        return bestSize;
    }

    /* Gets the best preview size for paper-ratio capture */
    public static Point determineBestPreviewSizeInPaper(List<Point> supportedPreviewSizes, int screenWidth, int screenHeight) {

        // The ratio is height/width, and every size is ranked by its absolute difference from it.
        float expectedRatio = (float) screenHeight / screenWidth;

        // Sizes are split into three buckets by area: at least 1,500,000 pixels, 1,000,000 up to
        // 1,500,000, and under 1,000,000. The first non-empty bucket in that order supplies the
        // result.
        Point bestSize1 = null;
        float smallestRatioDifference1 = Float.MAX_VALUE;

        Point bestSize2 = null;
        float smallestRatioDifference2 = Float.MAX_VALUE;

        Point bestSize3 = null;
        float smallestRatioDifference3 = Float.MAX_VALUE;
        int bestSize3AreaValue = 0;

        int bestSize2AreaValue = 0;
        int bestSize1AreaValue = 0;

        for (Point availableSize : supportedPreviewSizes) {

            float previewPictureRatio = (float) availableSize.y / availableSize.x - expectedRatio;
            previewPictureRatio = Math.abs(previewPictureRatio);

            int previewPictureArea = availableSize.y * availableSize.x;

            boolean available_over_1_5MP = ((previewPictureArea >= 1_500_000));
            boolean available_1MP_1_5MP = ((previewPictureArea < 1_500_000 && previewPictureArea >= 1_000_000));

            // In the two upper buckets the closest ratio wins and an exact tie goes to the larger
            // area. On a 1920x1080 screen, 1920x1080 and 2560x1440 both differ by 0, so 2560x1440
            // wins.
            if (available_over_1_5MP) {
                if (previewPictureRatio < smallestRatioDifference1) {
                    smallestRatioDifference1 = previewPictureRatio;
                    bestSize1 = availableSize;
                    bestSize1AreaValue = previewPictureArea;
                } else if (previewPictureRatio == smallestRatioDifference1 && previewPictureArea > bestSize1AreaValue) {
                    bestSize1 = availableSize;
                    bestSize1AreaValue = previewPictureArea;
                }

            } else if (available_1MP_1_5MP) {
                if (previewPictureRatio < smallestRatioDifference2) {
                    smallestRatioDifference2 = previewPictureRatio;
                    bestSize2 = availableSize;
                    bestSize2AreaValue = previewPictureArea;
                } else if (previewPictureRatio == smallestRatioDifference2 && previewPictureArea > bestSize2AreaValue) {
                    bestSize2 = availableSize;
                    bestSize2AreaValue = previewPictureArea;
                }

            } else {
                // The lowest bucket reverses the priority: the largest area wins, and the closer
                // ratio only breaks equal-area ties.
                if (previewPictureArea > bestSize3AreaValue) {
                    bestSize3 = availableSize;
                    smallestRatioDifference3 =  previewPictureRatio;
                    bestSize3AreaValue = previewPictureArea;
                } else if (previewPictureRatio < smallestRatioDifference3 && previewPictureArea == bestSize3AreaValue){
                    bestSize3 = availableSize;
                    smallestRatioDifference3 = previewPictureRatio;
                }

            }
        }


        if (bestSize1 != null) {
            CommonUtils.log("d", "[Preview Resolution] Use BestSize");
            return bestSize1;
        }

        if (bestSize2 != null) {
            CommonUtils.log("d", "[Preview Resolution] Use SecondSize");
            return bestSize2;
        }

        // Returns null when the list is empty.
        CommonUtils.log("d", "[Previewcture Resolution] Use ThirdSize");
        return bestSize3;
    }


    public static Point determineBestThumbnailSize(List<Point> supportedPreviewSizes, int requestedMaximumWidth,
                                                   int displayWidth, int displayHeight) {

        // The ratio is height/width and is used for the same exact rounding test as in
        // determineBestPreviewSize.
        float expectedRatio = (float) displayHeight / displayWidth;

        Point bestSize = null;
        Point bestDefaultSize = null;

        for (Point availableSize : supportedPreviewSizes) {

            // Widths of 640 or less are never picked in the loop, although the final fallback may
            // still return one.
            if(availableSize.x <= 640) {
                continue;
            }

            int expectedHeight = (int)((float)availableSize.x * expectedRatio + 0.5f);
            boolean isSameRatio = (expectedHeight == availableSize.y);

            boolean isBetterSize = (bestSize == null || availableSize.x > bestSize.x);
            boolean isBetterDefaultSize = (bestDefaultSize == null || availableSize.x > bestDefaultSize.x);

            boolean isBelowRequestedMaximum = (availableSize.x <= requestedMaximumWidth);
            boolean isAboveDefaultMinimum = (availableSize.x <= 2560);

            // A same-ratio size within requestedMaximumWidth that is wider than the current best
            // replaces it. Only sizes failing that test can become bestDefaultSize, which is
            // capped at 2560 wide.
            if (isSameRatio && isBelowRequestedMaximum && isBetterSize) {
                bestSize = availableSize;
            } else if (isSameRatio && isAboveDefaultMinimum && isBetterDefaultSize) {
                bestDefaultSize = availableSize;
            }
        }

        // Without a match, the default candidate is used, and then the first list element in the
        // caller's order; an empty list throws at get(0).
        if(bestSize == null) {
            if(bestDefaultSize != null) {
                bestSize = bestDefaultSize;
            } else {
                bestSize = supportedPreviewSizes.get(0);
            }
        }
        return bestSize;
    }

    public static int getDisplayRotation(Activity activity) {
        // Converts the Surface rotation constant into degrees, and any other value yields 0.
        int rotation = activity.getWindowManager().getDefaultDisplay()
                .getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
        }
        return 0;
    }

    public static Bitmap rotate(Bitmap bitmap, int degree) {
        // For degree 0 the matrix stays identity, and createBitmap may then hand back the input
        // itself, which is why the identity check below exists.
        Matrix matrix = new Matrix();
        if (degree != 0) {
            // Rotate around the center.
            float centerX = bitmap.getWidth() / 2f;
            float centerY = bitmap.getHeight() / 2f;
            matrix.postRotate(degree,centerX,centerY);
        }

        try {
            final Bitmap b2 = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // When a new bitmap was made, the input is recycled, so callers must use only the
            // returned bitmap afterwards.
            if (bitmap != b2) {
                bitmap.recycle();
                bitmap = b2;
            }
        } catch (OutOfMemoryError ex) {
            // The input has not been recycled on this path, so returning it unrotated leaves it
            // usable.
            ex.printStackTrace();
            // We have no memory to rotate. Return the original bitmap.
        }

        return bitmap;
    }

    public static Bitmap makeBitmap(byte[] jpegData, int maxNumOfPixels) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass decodes only the bounds, filling outWidth and outHeight without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length, options);

            // A cancelled or failed bounds decode returns null before any pixel memory is
            // allocated.
            if (options.mCancel || options.outWidth == -1
                    || options.outHeight == -1) {
                return null;
            }
            // Passing -1 as minSideLength drops the side constraint, so the factor comes only from
            // the pixel limit. 4000x3000 with 1,000,000 pixels gives 4 and a 1000x750 bitmap; a
            // negative limit gives 1.
            options.inSampleSize = computeSampleSize(
                    options, -1, maxNumOfPixels);
            options.inJustDecodeBounds = false;
            options.inDither = false;
            // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, and has no alpha
            // channel.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            return BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length, options);
        } catch (OutOfMemoryError ex) {

            // An out-of-memory error in either decode pass becomes null with a log line instead of
            // propagating.
            CommonUtils.log("e", TAG + " : Got oom exception");
            return null;
        }

    }

    public static int findCameraId(int cameraFacing) {
        int numberOfCameras = Camera.getNumberOfCameras();

        Camera.CameraInfo[] cameraInfos = new Camera.CameraInfo[numberOfCameras];
        for (int i = 0; i < cameraInfos.length; i++) {
            cameraInfos[i] = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cameraInfos[i]);
        }

        // Returns the index of the first camera whose facing matches, or -1 when none does or the
        // device reports no cameras.
        int bestIndex = -1;
        for (int i = 0; i < cameraInfos.length; i++) {
            // use the first camera with the requested facing
            if (bestIndex == -1 && cameraInfos[i].facing == cameraFacing) {
                bestIndex = i;
            }
        }
        return bestIndex;
    }


    /* Getting the largest size */
    public static Point getMaximumPictureSize(List<Point> supportedPictureSizes) {
        Point maximumSize = null;
        // Strict > keeps the first of several equal-area sizes, and an empty list returns null.
        int maximumSizeArea = -1;
        for (Point size : supportedPictureSizes) {
            int sizeArea = size.x * size.y;
            if (sizeArea > maximumSizeArea) {
                maximumSizeArea = sizeArea;
                maximumSize = size;
            }
        }
        return maximumSize;
    }

    /**
     * Returns the real camera orientation of the given camera.
     *
     * @return the camera orientation, in degrees.
     */
    public static int getCameraOrientation(int cameraId) {
        if (CameraAPILevelHelper.isGingerbreadOrEarlier()) {
            CommonUtils.log("e", "This method is higher than API level 10.");
            return 0;
        }

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // orientation is the angle in degrees, a multiple of 90, by which the camera image must be
        // rotated clockwise to look upright in the device's natural orientation.
        Camera.getCameraInfo(cameraId, cameraInfo);
        return cameraInfo.orientation;
    }

    /**
     * Returns the display orientation for the given display rotation and camera.
     *
     * @return the display orientation, in degrees.
     */
    public static int getDisplayOrientation(int degrees, int cameraId) {
        if (CameraAPILevelHelper.isGingerbreadOrEarlier()) {
            CommonUtils.log("e", "This method is higher than API level 10.");
            return 0;
        }

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int displayOrientation;

        // compensate the mirror
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera: 'degrees' is added and then the sum is negated. A sensor at 270 with
            // display rotation 0 gives 270, then (360 - 270) % 360 = 90.
            displayOrientation = (info.orientation + degrees) % 360;
            displayOrientation = (360 - displayOrientation) % 360;
        } else { // back-facing
            // Back camera: a sensor at 90 with display rotation 90 gives (90 - 90 + 360) % 360 =
            // 0; adding 360 keeps the result non-negative.
            displayOrientation = (info.orientation - degrees + 360) % 360;
        }
        return displayOrientation;
    }

    /**
     * Returns the real image orientation for the given camera's current
     * display rotation to be set with {@link Camera.Parameters#setRotation(int)}.
     *
     * @return the jpeg rotation to preserve the camera orientation in the saved jpeg file
     */
    public static int getJpegRotation(int cameraId, int orientation) {
        if (CameraAPILevelHelper.isGingerbreadOrEarlier()) {
            CommonUtils.log("e", "This method is higher than API level 10.");
            return 0;
        }

        int rotation = 0;
        // An unknown orientation yields 0. Any other value is used exactly as given, in degrees,
        // with no rounding to a multiple of 90 here.
        if (orientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);

            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // A front sensor at 270 with device orientation 90 gives (270 - 90 + 360) % 360 =
                // 180, and a back sensor at 90 with orientation 270 gives (90 + 270) % 360 = 0.
                rotation = (info.orientation - orientation + 360) % 360;
            } else { // back-facing camera
                rotation = (info.orientation + orientation) % 360;
            }
        }
        return rotation;
    }

    public static void showSafetyToast(Context context, String text) {
    	 // The shared CameraConstants.SHOW_TOAST_MESSGE flag turns every toast from here off. A
    	 // null context is ignored, and the toast is built from the application context.
    	 if ( CameraConstants.SHOW_TOAST_MESSGE == false )
         {
    		 return;
         }
         
		if (context != null) {
			Toast.makeText(context.getApplicationContext(), text,
					Toast.LENGTH_SHORT).show();
		}
    }
    
    
    public static void savePreviewImageWithRect(Context context, int mCameraIndicator, byte[] data, 
    		int width, int height, 
    		Rect typedCropRec, Rect originBlackCropRec, Rect originWhiteCropRec, Point pttCorners[], 
    		Rect enlargedRect) {
    	

		// Encodes the NV21 frame at quality 100; width and height must match the frame in data.
		byte[] pictureData = convertYUVtoJPEG(data, ImageFormat.NV21 
			     								, width, height 
			     								, 100).toByteArray();

		Bitmap previewBitmap = BitmapFactory.decodeByteArray(pictureData, 0, pictureData.length);

		// ARGB_8888 canvas of the frame size, with the decoded preview drawn at its origin.
		Bitmap resultImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(resultImage);

		canvas.drawBitmap(previewBitmap, 0, 0, null);

		Paint paint = new Paint();
		
		// Each rectangle is stroked 5 pixels wide: green for typedCropRec, black and white for the
		// two origin rectangles, and blue for enlargedRect.
		paint.setColor(Color.GREEN);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(5);
		canvas.drawRect(typedCropRec, paint);
		
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(5);
		canvas.drawRect(originBlackCropRec, paint);
		
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(5);
		canvas.drawRect(originWhiteCropRec, paint);
		
		
		paint.setColor(Color.BLUE);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(5);
        canvas.drawRect(enlargedRect, paint);
        
        
    	
		// The folder sits under the app-specific external files directory and is created, together
		// with any missing parents, when absent.
		File dir = new File(context.getExternalFilesDir(null) + "/RecogData");
		
	     if (!dir.exists()) {
	         dir.mkdirs();
	     }
	     
	     String rectString = 
		    		"(" + typedCropRec.left + "," + typedCropRec.top + "," 
		    		+ typedCropRec.right + "," + typedCropRec.bottom + ")";
	     
	     // pttCorners must hold at least four entries, otherwise indexing throws; each Point is
	     // written through its toString.
	     String pttCornerString = "[" + pttCorners[0] + "," + pttCorners[1] + "," + pttCorners[2] + "," + pttCorners[3] + "]";
	     
	     String previewSize = "(" + String.valueOf(width) + "," + String.valueOf(height) + ")";
	     
	     String timeStamp = CommonUtils.getTimeByyyyyMMddHHmmss();
	     
	     String pictureFileName = "";
	     
	     String headerString = "";
	     
	     // A non-zero indicator gives the FAIL(n)_ prefix, and zero gives SUCCESS(0)_.
	     if(mCameraIndicator != 0)
	     {
	    	 headerString = "FAIL(" + mCameraIndicator + ")_";
	     }
	     else
	     {
	    	 headerString = "SUCCESS" + "(" + mCameraIndicator + ")_";
	     }
	     // The name is the prefix, "origin_", the frame size, the typedCropRec edges, the four
	     // corners and the CommonUtils timestamp, for example
	     // SUCCESS(0)_origin_(1920,1080)_(10,20,300,400)_[...]_stamp.jpg.
	     pictureFileName = headerString +"origin_" + previewSize + "_"
				 + rectString + "_" 
				 + pttCornerString + "_" + timeStamp + ".jpg";
						 			    
	     File outFile = new File(dir + "/" + pictureFileName);
	     
	     try {
			
	    	 // createNewFile returns false when the file already exists, so that file is deleted
	    	 // and created again, replacing it.
	    	 if (!outFile.createNewFile()) {
	    		 outFile.delete();
	    	 }
			outFile.createNewFile();
			// Writes pictureData, the JPEG bytes from the conversion above; the stream is closed
			// in finally even when the write fails.
			FileOutputStream outputStream = new FileOutputStream(outFile);
			try {
				outputStream.write(pictureData);
			} finally {
				outputStream.close();
			}
			 
		} catch (Exception ex) {
	    	// Any exception, including I/O errors, is logged and swallowed, so the caller gets no
	    	// signal that saving failed.
	    	CommonUtils.log("e", ex.toString());
		}
    }

}
