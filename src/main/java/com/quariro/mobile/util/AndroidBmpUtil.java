/*
 * Encodes an Android Bitmap as an uncompressed 24-bit BMP file held entirely in a byte array. save
 * reads all pixels once with getPixels and sizes a ByteBuffer to the exact file length. It writes
 * the 14-byte file header and the 40-byte info header through the two little-endian helpers, then
 * writes the pixel rows bottom-up, padding each row to a multiple of four bytes. Alpha is dropped:
 * each pixel becomes blue, green and red bytes.
 */
package com.quariro.mobile.util;

import android.graphics.Bitmap;

import com.quariro.mobile.data.MIDReaderProfile;

import java.io.IOException;
import java.nio.ByteBuffer;

public class AndroidBmpUtil {

  private static final int BYTES_PER_PIXEL = 3;
  /**
   * BMP rows must start on four-byte boundaries; save derives the per-row padding from this.
   */
  private static final int ROW_ALIGNMENT = 4;

  /**
   * Splits an int into four bytes, least significant first, as BMP header fields require; 54
   * becomes 36 00 00 00 in hex. Nothing in the body throws, so the IOException clause only makes
   * callers handle it.
   */
  private static byte[] intToLittleEndianBytes(int in) throws IOException {
    byte[] output = new byte[4];
    output[0] = (byte) (in & 0x000000FF);
    output[1] = (byte) ((in & 0x0000FF00) >> 8);
    output[2] = (byte) ((in & 0x00FF0000) >> 16);
    output[3] = (byte) ((in & 0xFF000000) >>> 24);

    return output;
  }

  /**
   * Same little-endian layout for a 16-bit field: low byte, then high byte.
   */
  private static byte[] shortToLittleEndianBytes(short in) throws IOException {
    byte[] output = new byte[2];
    output[0] = (byte) (in & 0x000000FF);
    output[1] = (byte) ((in & 0x0000FF00) >> 8);

    return output;
  }

  public static byte[] save(Bitmap aBitmap) {
    // A null bitmap yields null rather than an empty file.
    if (aBitmap == null) {
      return null;
    }

    int width = aBitmap.getWidth();
    int height = aBitmap.getHeight();

    byte[] padding = null;
    boolean doesNeedPadding = false;
    // Bytes needed to round a row up to four. Width 5 gives 15 bytes and remainder 3, so one
    // padding byte and 16-byte rows. Width 4 gives 12 bytes and remainder 0, so there is no
    // padding.
    int paddingRemainder = width * BYTES_PER_PIXEL % ROW_ALIGNMENT;
    if (paddingRemainder > 0) {
      padding = new byte[ROW_ALIGNMENT - paddingRemainder];
      for (int i = 0; i < padding.length; i++) {
        padding[i] = (byte) 0xff;
      }
      doesNeedPadding = true;
    }
    int bitmapDataSizeWithoutHeader = 0;
    if (doesNeedPadding) {
      bitmapDataSizeWithoutHeader = (width * BYTES_PER_PIXEL + padding.length) * height;
    } else {
      bitmapDataSizeWithoutHeader = width * height * BYTES_PER_PIXEL;
    }
    // 54 is the 14-byte file header plus the 40-byte info header; width 5 and height 2 give 32
    // data bytes and an 86-byte file. The buffer is allocated at exactly this size, so the puts
    // below must add up to it or ByteBuffer throws.
    int bitmapFileSize = bitmapDataSizeWithoutHeader + 54;
    int[] rgb = new int[height * width];

    // Pixels come back as packed ARGB ints, row by row from the top, with a stride equal to the
    // width.
    aBitmap.getPixels(rgb, 0, width, 0, 0, width, height);
    ByteBuffer bmpBuffer = ByteBuffer.allocate(bitmapFileSize);
    bmpBuffer.put((byte) 'B').put((byte) 'M');
    try {
      bmpBuffer.put(intToLittleEndianBytes(bitmapFileSize)); // Size of bitmap file
      bmpBuffer.put(shortToLittleEndianBytes((short) 0x0000)); // Reserved
      bmpBuffer.put(shortToLittleEndianBytes((short) 0x0000)); // Reserved
      bmpBuffer.put(intToLittleEndianBytes(54)); // Offset of the pixel data

      bmpBuffer.put(intToLittleEndianBytes(40)); // Header size
      // The padding bytes stay outside the declared width.
      bmpBuffer.put(intToLittleEndianBytes(width)); // Bitmap width in pixels(signed integer)
      bmpBuffer.put(intToLittleEndianBytes(height)); // Bitmap height in pixels(signed integer)
      bmpBuffer.put(shortToLittleEndianBytes((short) 1)); // Number of color planes in the bitmap.
      bmpBuffer.put(shortToLittleEndianBytes((short) 24)); // Number of bits per pixel.
      bmpBuffer.put(intToLittleEndianBytes(0)); // Compression method
      bmpBuffer.put(intToLittleEndianBytes(bitmapDataSizeWithoutHeader)); // Bitmap size including padding
      bmpBuffer.put(intToLittleEndianBytes(0)); // Horizontal resolution in pixel per meter
      bmpBuffer.put(intToLittleEndianBytes(0)); // Vertical resolution in pixel per meter
      bmpBuffer.put(intToLittleEndianBytes(0)); // Number of color used
      bmpBuffer.put(intToLittleEndianBytes(0)); // Number of important colors
    } catch (IOException e) {
        CommonUtils.log("e", MIDReaderProfile.getInstance().DEBUGABLE? "Error occurred, " + e: "error 1");
    }

    // Rows are stored bottom-up
    for (int i = (height - 1) * width; i < height * width; i++) {
      // The bottom image row goes first. Read from the low byte up, each ARGB int gives blue,
      // green and red, the byte order 24-bit BMP uses.
      bmpBuffer.put((byte) (rgb[i] & 0x000000FF));
      bmpBuffer.put((byte) ((rgb[i] & 0x0000FF00) >> 8));
      bmpBuffer.put((byte) ((rgb[i] & 0x00FF0000) >> 16));
    }

    // Every row, this first one included, gets the same padding, so each following row stays
    // four-byte aligned.
    if (doesNeedPadding) {
      bmpBuffer.put(padding);
    }

    // The remaining rows run from the second-to-last up to row 0, so the top image row ends the
    // file; with height 1 this loop does nothing.
    for (int j = height - 2; j >= 0; j--) {
      for (int i = j * width; i < (j + 1) * width; i++) {
        bmpBuffer.put((byte) (rgb[i] & 0x000000FF));
        bmpBuffer.put((byte) ((rgb[i] & 0x0000FF00) >> 8));
        bmpBuffer.put((byte) ((rgb[i] & 0x00FF0000) >> 16));
      }
      if (doesNeedPadding) {
        bmpBuffer.put(padding);
      }
    }

    // The backing array is the whole file because the buffer was sized exactly.
    return bmpBuffer.array();
  }
}
