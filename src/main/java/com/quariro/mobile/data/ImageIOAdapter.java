/*
 * Wraps a native image codec, reached through inherited JNI methods, as one lazily created
 * instance whose construction loads the native libraries. Most in-memory operations follow two
 * steps. A native call returns an error code and fills a three-slot long array describing its
 * output. getImageByInfo_Mem then copies that output into a Java array whose length comes from the
 * second slot. The save methods take the coding-scheme type plus one as a format code and accept
 * only 2, 3 or 4, choosing an integer quality or a fractional ratio from it. The tag methods write
 * a data tag and then a companion tag holding its length as four little-endian bytes.
 */
package com.quariro.mobile.data;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.quariro.android.codec.ImageIOJNI;
import com.quariro.mobile.tag.CDrawObj;
import com.quariro.mobile.tag.CDrawRect;
import com.quariro.mobile.tag.CJTDrawDoc;
import com.quariro.mobile.tag.InvalidInziAnnotationFormatException;
import com.quariro.mobile.tag.LittleEndianDataOutput;
import com.quariro.mobile.util.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The constructor is private, so instances come only from the nested holder, which creates exactly
 * one.
 */
class ImageIOAdapter extends ImageIOJNI {
    public static final int CODEC_CONVERSION_FORMAT_JPEG = 1;
    public static final int CODEC_CONVERSION_FORMAT_JPEG2000 = 2;
    public static final int CODEC_CONVERSION_FORMAT_TIFF = 3;
    /**
     * Each data tag number is paired with a length tag one higher: 308 with 309, and 302 with 303.
     */
    private static final int TIFFTAG_DRAWOBJECTS = 308;
    private static final int TIFFTAG_DRAWOBJECTSLENGTH = 309;
    private static final int TIFFTAG_IMAGEINDEXSTRING = 302;
    private static final int TIFFTAG_IMAGEINDEXSTRINGLENGTH = 303;
    /**
     * True only if prepare loaded every library without throwing; it is exposed through
     * getPrepareResult.
     */
    private boolean prepareResult = false;

    private ImageIOAdapter() {
        // Runs once, when the holder class initialises, so the native libraries are loaded on the
        // first getInstance call.
        prepareResult = this.prepare();
    }

    /**
     * Builds a drawing document with one masking rectangle per Rect and serialises it
     * little-endian. It stores those bytes as tag 308 and their length as tag 309. For example, if
     * serialisation yields 200 bytes, tag 308 holds 200 BYTE values and tag 309 holds one LONG of
     * value 200. It returns null when serialisation throws either checked exception or when either
     * insertion fails. A null list throws NullPointerException out of the method, because only
     * those two exceptions are caught.
     */
    public byte[] insertHanawTIFFTag_Mem(byte[] data, List<Rect> maskedRegions) {
        byte[] tagData = null;
        ByteArrayOutputStream stream = null;

        try {
            stream = new ByteArrayOutputStream();
            try {
            CJTDrawDoc doc = new CJTDrawDoc();
            doc.setViewerModuleVersion("3, 0,10, 1");
            Iterator iterator = maskedRegions.iterator();

            while(iterator.hasNext()) {
                Rect rect = (Rect) iterator.next();
                // Rect right and bottom are passed as the second corner, not as a width and
                // height.
                CDrawRect maskedRegion = newMasking(rect.left, rect.top, rect.right, rect.bottom);
                doc.addObject(maskedRegion);
            }

            LittleEndianDataOutput out = new LittleEndianDataOutput(stream);
            doc.write(out);
            tagData = stream.toByteArray();
            } catch (Throwable e) {
                try {
                    stream.close();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
                throw e;
            }
            stream.close();
        } catch (IOException e) {
            if (MIDReaderProfile.getInstance().DEBUGABLE) {
                e.printStackTrace();
            }
        } catch (InvalidInziAnnotationFormatException e) {
            if (MIDReaderProfile.getInstance().DEBUGABLE) {
                e.printStackTrace();
            }
        }

        // Still null only when serialisation threw one of the two caught exceptions, which were
        // swallowed.
        if (tagData == null) {
            return null;
        }
        // The two elements are passed as the field type and value count; in TIFF field types 1 is
        // BYTE and 4 is LONG.
        int[] tagInfo = new int[]{1, tagData.length};
        byte[] result1 = insertTIFFTag_Mem(data, TIFFTAG_DRAWOBJECTS, tagInfo, tagData);
        if (result1 == null) {
            return null;
        } else {
            tagInfo[0] = 4;
            tagInfo[1] = 1;
            // The length tag goes into result1, so the returned image carries both tags, and a
            // failure at this second step loses the first as well.
            byte[] result2 = insertTIFFTag_Mem(result1, TIFFTAG_DRAWOBJECTSLENGTH, tagInfo, transformIntToByteArray(tagData.length));
            return result2;
        }
    }

    /**
     * The format code is ImageCodingSchemeType + 1. Code 2, or 4 with BitsPerPixel 7, gets an
     * integer quality clamped to 1..100. Code 3, or 4 with BitsPerPixel 34712 or 34713, gets a
     * ratio clamped to 0..1 and divided by the second value from the page-1 colour format. For
     * example, type 1 with ratio 150 becomes code 2 with quality 100. Any other combination
     * returns -15.
     */
    public int saveImage_FILE(String imagePath, int ImageCodingSchemeType, int BitsPerPixel, double compressRatio, String savePath) {
        int i = ImageCodingSchemeType + 1;
        int error;
        // Rejects any code outside 2..4, that is, a type outside 1..3.
        if (1 >= i || i >= 5) {
            error = -15;
            return error;
        }

        double compressRatio2 = 0.0;
        int compressRatio1 = 0;
        if (i != 2 && (i != 4 || BitsPerPixel != 7)) {
            if (i != 3 && (i != 4 || BitsPerPixel != 34712 && BitsPerPixel != 34713)) {
                error = -15;
                return error;
            }

            compressRatio2 = Math.min(1.0, Math.max(0.0, compressRatio));
            long m = 1L;
            long[] fax = new long[2];
            // Any nonzero error from the colour-format lookup is returned unchanged, and no
            // conversion is attempted.
            error = super.getPageColorFormat_FILE(imagePath, 1, fax);
            if (error != 0) {
                return error;
            }
            m = fax[1];
            // This is double division, so a zero fax[1] gives Infinity, or NaN when the clamped
            // ratio is also 0. For example, 0.5 with fax[1] = 24 gives about 0.0208.
            compressRatio2 /= m;
        } else {
            compressRatio1 = (int) Math.min(100.0, Math.max(1.0, compressRatio));
        }

        // Only one of the two ratio slots is nonzero, depending on the branch. Interpolation
        // method, width, height and colour are passed as zero; the longer overload supplies them.
        error = super.convertFormat_FILE(imagePath, i, BitsPerPixel, 0, compressRatio2, compressRatio1, 0, 0, 0, savePath);
        return error;
    }

    /**
     * Applies the same format selection as the file version to a buffer. It returns the converted
     * bytes, or null on an invalid code, on any native error, or when the output description does
     * not match.
     */
    public byte[] saveImage_Mem(byte[] imageBuffer, int ImageCodingSchemeType, int BitsPerPixel, double compressRatio) {
        long[] lErrorLevel = new long[3];
        int error;
        int i = ImageCodingSchemeType + 1;
        if (1 < i && i < 5) {
            // && binds tighter than ||, so this reads i == 2 || (i == 4 && BitsPerPixel == 7).
            if (i == 2 || i == 4 && BitsPerPixel == 7) {
                compressRatio = Math.min(100.0, Math.max(1.0, compressRatio));
                // The integer quality goes in the slot after the ratio, and the ratio slot gets
                // 0.0.
                error = super.convertFormat_Mem(imageBuffer, imageBuffer.length, i, BitsPerPixel, 0, 0.0, (int) compressRatio, 0, 0, 0, lErrorLevel);
            } else if (i == 3 || i == 4 && (BitsPerPixel == 34712 || BitsPerPixel == 34713)) {
                compressRatio = Math.min(1.0, Math.max(0.0, compressRatio));
                long m = 1L;
                long[] fax = new long[2];
                error = super.getPageColorFormat_Mem(imageBuffer, imageBuffer.length, 1, fax);
                if (error != 0) {
                    // A failed colour-format lookup returns null straight away, before the error
                    // log below.
                    return null;
                }
                m = fax[1];
                compressRatio /= (double) m;
                error = super.convertFormat_Mem(imageBuffer, imageBuffer.length, i, BitsPerPixel, 0, compressRatio, 0, 0, 0, 0, lErrorLevel);
            } else {
                error = -15;
            }
        } else {
            error = -15;
        }

        // Logs at error level on every call, including when the error is 0.
        CommonUtils.log("e", "|error = " + error + "|");
        if (error != 0) {
            return null;
        } else if (lErrorLevel[0] != 0L && lErrorLevel[1] > 0L && lErrorLevel[2] == (long) i) {
            byte[] clone = new byte[(int) lErrorLevel[1]];
            error = super.getImageByInfo_Mem(lErrorLevel, clone);
            CommonUtils.log("e", "|error2 = " + error + "|");
            if (error != 0) {
                return null;
            }
            return clone;
        } else {
            return null;
        }
    }

    /**
     * Packs the first four ints as little-endian bytes into 16 bytes, so {10, 20, 30, 40} becomes
     * 0A 00 00 00 14 00 00 00 and so on. It wraps them in the fixed header and footer and stores
     * them as tag 308, then stores 181 in tag 309. Fewer than four elements throws
     * ArrayIndexOutOfBoundsException, and any extra elements are ignored.
     */
    public byte[] insertHanawTIFFTag_Mem(byte[] data, int[] insetAreas) {
        // index advances by four after each copy; the last copy does not advance it because
        // nothing follows.
        int tagSize = 16, index = 0;
        byte[] bdata = new byte[tagSize];
        byte[] intToByte1 = transformIntToByteArray(insetAreas[0]);
        System.arraycopy(intToByte1, 0, bdata, index, intToByte1.length);
        index += intToByte1.length;
        byte[] intToByte2 = transformIntToByteArray(insetAreas[1]);
        System.arraycopy(intToByte2, 0, bdata, index, intToByte2.length);
        index += intToByte2.length;
        byte[] intToByte3 = transformIntToByteArray(insetAreas[2]);
        System.arraycopy(intToByte3, 0, bdata, index, intToByte3.length);
        index += intToByte3.length;
        byte[] intToByte4 = transformIntToByteArray(insetAreas[3]);
        System.arraycopy(intToByte4, 0, bdata, index, intToByte4.length);

        // 181 = header (97) + rectangle data (16) + footer (68)
        int[] tagInfo = {1, 181};
        // Uses the plural helper, which adds the header and footer around the 16 bytes; the length
        // tag below uses the plain helper.
        byte[] result1 = insertTIFFTags_Mem(data, TIFFTAG_DRAWOBJECTS, tagInfo, bdata);
        if (result1 == null) {
            return null;
        } else {
            int[] lengthTagInfo = {4, 1};
            // Both 181 values are constants rather than the assembled length, so changing the
            // header, footer or rectangle size requires updating both.
            byte[] result2 = insertTIFFTag_Mem(result1, TIFFTAG_DRAWOBJECTSLENGTH, lengthTagInfo, transformIntToByteArray(181));
            return result2;
        }
    }

    /**
     * Validates and clamps exactly as the shorter file overload does, but passes the four
     * interpolation arguments through to the conversion.
     */
    public int saveImage_FILE(String imagePath, int ImageCodingSchemeType, int BitsPerPixel, double compressRatio, String savePath, int interpolationMethod, int interpolatedWidth, int interpolatedHeight, int interpolationColor) {
        int i = ImageCodingSchemeType + 1;
        int error;
        if (1 >= i || i >= 5) {
            error = -15;
            	return error;
        }

        double compressRatio2 = 0.0;
        int compressRatio1 = 0;
        if (i != 2 && (i != 4 || BitsPerPixel != 7)) {
            if (i != 3 && (i != 4 || BitsPerPixel != 34712 && BitsPerPixel != 34713)) {
                error = -15;
                return error;
            }

            compressRatio2 = Math.min(1.0, Math.max(0.0, compressRatio));
            long m = 1L;
            long[] fax = new long[2];
            error = super.getPageColorFormat_FILE(imagePath, 1, fax);
            if (error != 0) {
                return error;
            }
            m = fax[1];
            compressRatio2 /= m;
        } else {
            compressRatio1 = (int) Math.min(100.0, Math.max(1.0, compressRatio));
        }

        error = super.convertFormat_FILE(imagePath, i, BitsPerPixel, interpolationMethod, compressRatio2, compressRatio1, interpolatedWidth, interpolatedHeight, interpolationColor, savePath);
        return error;
    }

    /**
     * Does the same as the shorter buffer overload, but forwards the interpolation method, width,
     * height and colour in both branches.
     */
    public byte[] saveImage_Mem(byte[] imageBuffer, int ImageCodingSchemeType, int BitsPerPixel, double compressRatio, int interpolationMethod, int interpolatedWidth, int interpolatedHeight, int interpolationColor) {
        long[] lErrorLevel = new long[3];
        int error;
        int i = ImageCodingSchemeType + 1;
        if (1 < i && i < 5) {
            if (i == 2 || i == 4 && BitsPerPixel == 7) {
                compressRatio = Math.min(100.0, Math.max(1.0, compressRatio));
                error = super.convertFormat_Mem(imageBuffer, imageBuffer.length, i, BitsPerPixel, interpolationMethod, 0.0, (int) compressRatio, interpolatedWidth, interpolatedHeight, interpolationColor, lErrorLevel);
            } else if (i == 3 || i == 4 && (BitsPerPixel == 34712 || BitsPerPixel == 34713)) {
                compressRatio = Math.min(1.0, Math.max(0.0, compressRatio));
                long m = 1L;
                long[] fax = new long[2];
                error = super.getPageColorFormat_Mem(imageBuffer, imageBuffer.length, 1, fax);
                if (error != 0) {
                    return null;
                }
                m = fax[1];
                compressRatio /= (double) m;
                error = super.convertFormat_Mem(imageBuffer, imageBuffer.length, i, BitsPerPixel, interpolationMethod, compressRatio, 0, interpolatedWidth, interpolatedHeight, interpolationColor, lErrorLevel);
            } else {
                error = -15;
            }
        } else {
            error = -15;
        }

        CommonUtils.log("e", "|error = " + error + "|");
        if (error != 0) {
            return null;
        } else if (lErrorLevel[0] != 0L && lErrorLevel[1] > 0L && lErrorLevel[2] == (long) i) {
            byte[] clone = new byte[(int) lErrorLevel[1]];
            error = super.getImageByInfo_Mem(lErrorLevel, clone);
            CommonUtils.log("e", "|error2 = " + error + "|");
            if (error != 0) {
                return null;
            }
            return clone;
        } else {
            return null;
        }
    }

    /**
     * The holder idiom defers creation until this first call, and JVM class initialisation makes
     * that creation happen once even under concurrent calls.
     */
    public static ImageIOAdapter getInstance() {
        return ImageIOAdapter.ImageIOAdapterHolder.INSTANCE;
    }

    /**
     * Returns null if sizeInfo is null or has fewer than two elements. Otherwise it passes
     * dataByte unchanged as the tag value and copies out the new image using the length the native
     * side wrote to info[1].
     */
    private byte[] insertTIFFTag_Mem(byte[] data, int tagNumber, int[] sizeInfo, byte[] dataByte) {
        long[] info = new long[3];
        int error;
        if (sizeInfo != null && sizeInfo.length >= 2) {
            byte[] fullData = dataByte;

            error = super.addTIFFTag_Mem(data, data.length, tagNumber, sizeInfo[0], sizeInfo[1], fullData, info);
            if (error != 0) {
                return null;
            } else {
                byte[] clone = new byte[(int) info[1]];
                error = super.getImageByInfo_Mem(info, clone);
                if (error != 0) {
                    return null;
                } else {
                    return clone;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Does the same as insertTIFFTag_Mem, except the tag value is the fixed header, then dataByte,
     * then the fixed footer.
     */
    private byte[] insertTIFFTags_Mem(byte[] data, int tagNumber, int[] sizeInfo, byte[] dataByte) {
        long[] info = new long[3];
        int error;
        if (sizeInfo != null && sizeInfo.length >= 2) {
            // header
            byte[] preByte = {73, 78, 90, 73, -1, -1, -1, 0, 10, 0, 51, 44, 32, 48, 44, 49, 48, 44, 32, 49,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    1, 0, -1, -1, 0, 0, 9, 0, 67, 68, 114, 97, 119, 82, 101, 99, 116};
            // footer
            byte[] postByte = {1, 0, 0, 0, 0, 0, 2, 0, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 1,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0,
                    -1, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 16, 0, 0, 0, 8, 0, 0, 0, 8, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0};
            // The header is copied first and dataByte right after it; the footer is appended in a
            // second array below.
            byte[] tempByte = new byte[preByte.length + dataByte.length];

            System.arraycopy(preByte, 0, tempByte, 0, preByte.length);
            System.arraycopy(dataByte, 0, tempByte, preByte.length, dataByte.length);

            byte[] fullData = new byte[tempByte.length + postByte.length];
            System.arraycopy(tempByte, 0, fullData, 0, tempByte.length);
            System.arraycopy(postByte, 0, fullData, tempByte.length, postByte.length);

            error = super.addTIFFTag_Mem(data, data.length, tagNumber, sizeInfo[0], sizeInfo[1], fullData, info);
            if (error != 0) {
                return null;
            } else {
                byte[] clone = new byte[(int) info[1]];
                error = super.getImageByInfo_Mem(info, clone);
                if (error != 0) {
                    return null;
                } else {
                    return clone;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Sets fixed pen, brush, security-level, id and fix-mode values, so every masking rectangle
     * differs only in its position. The brush colour is 0x000000.
     */
    private static CDrawRect newMasking(int x1, int y1, int x2, int y2) {
        CDrawRect masking = new CDrawRect();
        CDrawObj obj = masking.getDrawObj();
        obj.setPosition(x1, y1, x2, y2);
        obj.setbPen((short) 1);
        obj.setLogbrush(0, 0x000000, 0);
        obj.setSecurityLevel((short) 0xFF);
        obj.setId(1048576);
        obj.setFixMode(1048576);
        return masking;
    }

    /**
     * Loads the ten libraries in the listed order; the first one that throws skips the rest and
     * returns false. In debug mode the stack trace is printed, otherwise a short error line is
     * logged.
     */
    private boolean prepare() {
        try {
            System.loadLibrary("InziImageProcess");
            System.loadLibrary("InziImage2Image");
            System.loadLibrary("InziImage2ImageJNI");
            System.loadLibrary("TIFFIO");
            System.loadLibrary("JPEGIO");
            System.loadLibrary("JPEG2kIO");
            System.loadLibrary("InziImageUtil");
            System.loadLibrary("ImageIO");
            System.loadLibrary("DIB");
            System.loadLibrary("BMPIO");
            return true;
        } catch (SecurityException sEx) {
            if (MIDReaderProfile.getInstance().DEBUGABLE) {
                sEx.printStackTrace();
            } else {
                CommonUtils.log("e", "error 1");
            }
            return false;
        } catch (NullPointerException nEx) {
            if (MIDReaderProfile.getInstance().DEBUGABLE) {
                nEx.printStackTrace();
            } else {
                CommonUtils.log("e", "error 2");
            }
            return false;
        } catch (UnsatisfiedLinkError ulEx) {
            if (MIDReaderProfile.getInstance().DEBUGABLE) {
                ulEx.printStackTrace();
            } else {
                CommonUtils.log("e", "Cannot Find SO Libraries.");
            }
            return false;
        } catch (Exception ex) {
            if (MIDReaderProfile.getInstance().DEBUGABLE) {
                ex.printStackTrace();
            } else {
                CommonUtils.log("e", "error 3");
            }
            return false;
        }
    }

    /**
     * ByteBuffer writes big-endian by default, so reversing the four bytes gives little-endian.
     * For example, 181 is 00 00 00 B5 in big-endian and B5 00 00 00 after the reversal.
     */
    private static byte[] transformIntToByteArray(int num) {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.putInt(num);
        byte[] bytes = bb.array();

        byte[] reverse = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            reverse[i] = bytes[bytes.length - i - 1];
        }
        return reverse;
    }

    @Override
    public int changeColor_FILE(String inFilePath, int inImageCodingScheme, int inBitsPerPixel, String outFilePath, double compressRatio, int errorDiffusionMethod, int resamplingMethod) {
        return super.changeColor_FILE(inFilePath, inImageCodingScheme, inBitsPerPixel, outFilePath, compressRatio, errorDiffusionMethod, resamplingMethod);
    }

    /**
     * Returns the recoloured image, or null on error. The output is accepted only when the third
     * slot of the description equals errorDiffusionMethod and the first two slots pass the usual
     * nonzero and positive checks.
     */
    public byte[] changeColor_Mem(byte[] inBuffer, int inBufferSize, int inImageCodingScheme, int inBitsPerPixel, double compressRatio, int errorDiffusionMethod, int resamplingMethod) {
        long[] error = new long[3];
        int errorLevel = super.changeColor_Mem(inBuffer, inBufferSize, inImageCodingScheme, inBitsPerPixel, error, compressRatio, errorDiffusionMethod, resamplingMethod);
        CommonUtils.log("e", "|error = " + errorLevel + "|");
        if (errorLevel != 0) {
            return null;
        } else if (error[0] != 0L && error[1] > 0L && error[2] == (long) errorDiffusionMethod) {
            byte[] clone = new byte[(int) error[1]];
            errorLevel = super.getImageByInfo_Mem(error, clone);
            CommonUtils.log("e", "|error2 = " + errorLevel + "|");
            if (errorLevel != 0) {
                return null;
            }
            return clone;
        } else {
            return null;
        }
    }

    /**
     * The native call throws UnsatisfiedLinkError if its method was never linked, for example when
     * prepare returned false.
     */
    public int checkLicense(Object cApp) throws UnsatisfiedLinkError {
        return super.CheckLicenseForAndroid(cApp);
    }

    @Override
    public int extractTIFF_FILE(String inFilePath, int targetPage, String outFilePath) {
        return super.extractTIFF_FILE(inFilePath, targetPage, outFilePath);
    }

    @Override
    public int generateFaxImage_FILE(String filePath, int imageCodingScheme, int option, String outPath) {
        return super.generateFaxImage_FILE(filePath, imageCodingScheme, option, outPath);
    }

    /**
     * Always passes the whole buffer length together with offset. Unlike the conversions, it
     * accepts the output without checking the third slot.
     */
    public byte[] generateFaxImage_Mem(byte[] inBuffer, int offset, int option) {
        long[] error = new long[3];
        int errorLevel = super.generateFaxImage_Mem(inBuffer, inBuffer.length, offset, option, error);
        CommonUtils.log("e", "|error = " + errorLevel + "|");
        if (errorLevel != 0) {
            return null;
        } else if (error[0] != 0L && error[1] > 0L) {
            byte[] clone = new byte[(int) error[1]];
            errorLevel = super.getImageByInfo_Mem(error, clone);
            CommonUtils.log("e", "|error2 = " + errorLevel + "|");
            if (errorLevel != 0) {
                return null;
            }
            return clone;
        } else {
            return null;
        }
    }

    /**
     * Returns -1 for a null path, a missing file, or any exception from File; an existing empty
     * file gives 0.
     */
    public long getFileSize(String path) {
        long res = -1;

        if (path == null) return res;

        try {
            File file = new File(path);
            if (!file.exists()) return res;
            res = file.length();
        } catch (Exception ex) {   }

        return res;
    }

    /**
     * Returns null for a null path or a missing file. The native error code is not read: success
     * is judged only by both dimensions being positive, so an exception that leaves the zeros also
     * gives null.
     */
    public long[] getImagePageSizeFile(String FilePath, int page) {
        long[] pageSizeInfo = new long[2];

        if (FilePath == null) return null;
        try {
            File file = new File(FilePath);
            if (!file.exists()) return null;
            super.getPageSize_FILE(FilePath, page, pageSizeInfo);
        } catch (Exception ex) {    }

        if (pageSizeInfo[0] > 0 && pageSizeInfo[1] > 0) {
            return pageSizeInfo;
        } else {
            return null;
        }
    }

    /**
     * Unlike the file version, this checks the native error code before checking that width and
     * height are positive. reduceImage_Mem_FromBitmap reads slot 0 as width and slot 1 as height.
     */
    public long[] getImagePageSizeMem(byte[] inBuffer, int inBufferSize, int page) {
        long[] pageSizeInfo = new long[2];
        int errorLevel = super.getPageSize_Mem(inBuffer, inBufferSize, page, pageSizeInfo);
        CommonUtils.log("e", "|error = " + errorLevel + "|");
        if (errorLevel != 0) {
            return null;
        } else if (pageSizeInfo[0] > 0 && pageSizeInfo[1] > 0) {
            return pageSizeInfo;
        } else {
            return null;
        }
    }

    public boolean getPrepareResult() {
        return this.prepareResult;
    }

    @Override
    public int getTIFFTotalPage_FILE(String inFilePath) {
        return super.getTIFFTotalPage_FILE(inFilePath);
    }

    /**
     * Follows the same two-tag pattern as the Rect-list tag method, with tags 302 and 303 and
     * docInfo stored raw. A null docInfo throws NullPointerException.
     */
    public byte[] insertWooriTIFFTag_Mem(byte[] imageData, byte[] docInfo) {
        int[] tagSizeInfo = new int[]{1, docInfo.length};
        byte[] imageWithDocInfo = this.insertTIFFTag_Mem(imageData, TIFFTAG_IMAGEINDEXSTRING, tagSizeInfo, docInfo);
        if (imageWithDocInfo == null) {
            return null;
        } else {
            tagSizeInfo[0] = 4;
            tagSizeInfo[1] = 1;
            byte[] imageWithDocInfoLength = this.insertTIFFTag_Mem(imageWithDocInfo, TIFFTAG_IMAGEINDEXSTRINGLENGTH, tagSizeInfo, transformIntToByteArray(docInfo.length));
            return imageWithDocInfoLength;
        }
    }

    /**
     * Calls the conversion with code 1, which the save methods reject, and with zero for every
     * option.
     */
    public int loadImage_FILE(String inFilePath, String outFilePath) {
        int errorLevel = super.convertFormat_FILE(inFilePath, 1, 0, 0, 0.0D, 0, 0, 0, 0, outFilePath);
        return errorLevel;
    }

    /**
     * Returns the merged TIFF when the description has a nonzero first slot and a positive length;
     * the third slot is not checked.
     */
    public byte[] mergeTIFF_Mem(byte[] tiffMerged, byte[] tiffToBeAdded) {
        long[] error = new long[3];
        int errorLevel = super.mergeTIFF_Mem(tiffMerged, tiffMerged.length, tiffToBeAdded, tiffToBeAdded.length, error);
        CommonUtils.log("d", "|error = " + errorLevel + "|");
        if (errorLevel != 0) {
            return null;
        } else if (error[0] != 0L && error[1] > 0L) {
            byte[] clone = new byte[(int) error[1]];
            errorLevel = super.getImageByInfo_Mem(error, clone);
            return clone;
        } else {
            return null;
        }
    }

    /**
     * A missing file makes getFileSize return -1, and allocating a negative-sized array throws.
     * The catch turns that, and any I/O failure, into null. Files are read with a single read call
     * into a buffer of the reported size.
     */
    public byte[] readFile(String filePath) {
        byte[] file = null;

        if (filePath == null) return file;
        try {
            int fileSize = (int) getFileSize(filePath);
            byte[] buffer = new byte[fileSize];
            try (InputStream iStream = new FileInputStream(filePath)) {
                iStream.read(buffer, 0, fileSize);
            }
            file = buffer;
        } catch (Exception ex) {  }

        return file;
    }

    /**
     * Encodes the bitmap with resizing, reads page 1 of the result to size an ARGB_8888 bitmap,
     * then decodes the encoded bytes into it. pageColor, pageWidth and pageHeight are passed as
     * the interpolation method, width and height.
     */
    public Bitmap reduceImage_Mem_FromBitmap(Bitmap image, int codingScheme, int compressionScheme, double compressRatio, int pageColor, int pageWidth, int pageHeight) {
        byte[] compressedImage = this.saveImage_Mem_FromBitmap_resize(image, codingScheme, compressionScheme, compressRatio, pageColor, pageWidth, pageHeight);
        if (compressedImage == null) {
            return null;
        }

        int errorLevel;
        Bitmap reducedImage = null;

        long[] imageSize = this.getImagePageSizeMem(compressedImage, compressedImage.length, 1);
        if (imageSize == null) {
            return null;
        }
        int width = (int) imageSize[0];
        int height = (int) imageSize[1];
        reducedImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // Both valid branches make the same decoding call. An invalid code has already produced
        // null from the encoder, so the -15 branches only mirror its validation.
        int i = codingScheme + 1;
        if (1 < i && i < 5) {
            if (i == 2 || (i == 4 && compressionScheme == 7)) {
                errorLevel = super.convertFormat_Mem_toAndroidBitmap(compressedImage, compressedImage.length, 0, reducedImage);
            } else if (i == 3 || (i == 4 && (compressionScheme == 34712 || compressionScheme == 34713))) {
                errorLevel = super.convertFormat_Mem_toAndroidBitmap(compressedImage, compressedImage.length, 0, reducedImage);
            } else {
                errorLevel = -15;
            }
        } else {
            errorLevel = -15;
        }

        // clear the intermediate compressed image buffer
        Arrays.fill(compressedImage, (byte) 0);
        // The zeroing comes before the error check, so the encoded bytes are wiped whether or not
        // decoding succeeded.
        CommonUtils.log("e", "|error = " + errorLevel + "|");
        if (errorLevel != 0) {
            return null;
        }

        return reducedImage;
    }

    /**
     * Matches saveImage_Mem, but for the 0..1 branch divides by a fixed 24.0 instead of looking up
     * the page colour format. For example, 0.6 becomes 0.025.
     */
    public byte[] saveImage_Mem_FromBitmap(Bitmap inImage, int ImageCodingSchemeType, int BitsPerPixel, double compressRatio) {
        long[] lErrorLevel = new long[3];
        int error;
        int i = ImageCodingSchemeType + 1;
        if (1 < i && i < 5) {
            if (i == 2 || i == 4 && BitsPerPixel == 7) {
                compressRatio = Math.min(100.0, Math.max(1.0, compressRatio));
                // The int cast selects the native overload that takes an integer quality; the
                // other branch passes a double ratio to the same name.
                error = super.convertFormat_Mem_fromAndroidBitmap(inImage, i, BitsPerPixel, (int) compressRatio, lErrorLevel);
            } else if (i == 3 || i == 4 && (BitsPerPixel == 34712 || BitsPerPixel == 34713)) {
                compressRatio = Math.min(1.0, Math.max(0.0, compressRatio));
                double bitsPerPixel = 24.0;
                compressRatio /= bitsPerPixel;
                error = super.convertFormat_Mem_fromAndroidBitmap(inImage, i, BitsPerPixel, compressRatio, lErrorLevel);
            } else {
                error = -15;
            }
        } else {
            error = -15;
        }

        CommonUtils.log("e", "|error = " + error + "|");
        if (error != 0) {
            return null;
        } else if (lErrorLevel[0] != 0L && lErrorLevel[1] > 0L && lErrorLevel[2] == (long) i) {
            byte[] clone = new byte[(int) lErrorLevel[1]];
            error = super.getImageByInfo_Mem(lErrorLevel, clone);
            CommonUtils.log("e", "|error2 = " + error + "|");
            if (error != 0) {
                return null;
            }
            return clone;
        } else {
            return null;
        }
    }

    /**
     * Same as saveImage_Mem_FromBitmap, but calls the extended native variant, which also receives
     * the interpolation method and target size.
     */
    public byte[] saveImage_Mem_FromBitmap_resize(Bitmap inImage, int ImageCodingSchemeType, int BitsPerPixel, double compressRatio, int interpolationMethod, int interpolatedWidth, int interpolatedHeight) {
        long[] lErrorLevel = new long[3];
        int error;
        int i = ImageCodingSchemeType + 1;
        if (1 < i && i < 5) {
            if (i == 2 || i == 4 && BitsPerPixel == 7) {
                compressRatio = Math.min(100.0, Math.max(1.0, compressRatio));
                error = super.convertFormat_Mem_fromAndroidBitmapEx(inImage, i, BitsPerPixel, (int) compressRatio, interpolationMethod, interpolatedWidth, interpolatedHeight, lErrorLevel);
            } else if (i == 3 || i == 4 && (BitsPerPixel == 34712 || BitsPerPixel == 34713)) {
                compressRatio = Math.min(1.0, Math.max(0.0, compressRatio));
                double bitsPerPixel = 24.0;
                compressRatio /= bitsPerPixel;
                error = super.convertFormat_Mem_fromAndroidBitmapEx(inImage, i, BitsPerPixel, compressRatio, interpolationMethod, interpolatedWidth, interpolatedHeight, lErrorLevel);
            } else {
                error = -15;
            }
        } else {
            error = -15;
        }

        CommonUtils.log("e", "|error = " + error + "|");
        if (error != 0) {
            return null;
        } else if (lErrorLevel[0] != 0L && lErrorLevel[1] > 0L && lErrorLevel[2] == (long) i) {
            byte[] clone = new byte[(int) lErrorLevel[1]];
            error = super.getImageByInfo_Mem(lErrorLevel, clone);
            CommonUtils.log("e", "|error2 = " + error + "|");
            if (error != 0) {
                return null;
            }
            return clone;
        } else {
            return null;
        }
    }

    /**
     * FileOutputStream creates or truncates the file before the write, so a null inFile leaves an
     * empty file behind. The resulting NullPointerException is caught, and the method returns
     * false.
     */
    public boolean writeFile(byte[] inFile, String outFilePath) {
        boolean res = false;

        if (outFilePath == null) return res;
        try {
            try (FileOutputStream oStream = new FileOutputStream(outFilePath)) {
                oStream.write(inFile, 0, inFile.length);
            }
            res = true;
        }
        catch(NullPointerException | IndexOutOfBoundsException | IOException | SecurityException fnfEx) {  }

        return res;
    }

    /**
     * Holds the single instance; it is initialised on first access, which makes creation lazy.
     */
    private static class ImageIOAdapterHolder {
        private static final ImageIOAdapter INSTANCE = new ImageIOAdapter();
    }
}
