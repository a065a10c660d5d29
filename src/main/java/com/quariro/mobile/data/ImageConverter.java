/*
 * Wraps a shared ImageIOAdapter so callers can convert, resize, crop, merge and tag images held in
 * files, byte arrays or Bitmaps. initImageIOAdapter must run first, because it is the only place
 * mAdapter is assigned and where the license result is stored. Most public methods call
 * checkLicense first and return -1, null, false or nothing when the stored result is negative;
 * otherwise they pass their arguments straight to the adapter. The file helpers getFileSize,
 * readFile and recordFile use plain java.io, and the merge routines read inputs into memory,
 * convert them and merge them before writing.
 */
package com.quariro.mobile.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;

import com.quariro.mobile.util.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageConverter {
	/**
	 * File type codes passed as the `type` argument of the saveImage wrappers; mergeTiffImageFile
	 * always uses the TIFF code.
	 */
	public static final int IMAGE_FILE_TYPE_JPEG					= 1;
	public static final int IMAGE_FILE_TYPE_JPEG2000				= 2;
	public static final int IMAGE_FILE_TYPE_TIFF					= 3;

	/**
	 * Compression codes passed as `compType`; mergeTiffImageFile always pairs JPEG_IN_TIFF with a
	 * rate of 100.0.
	 */
	public static final int IMAGE_COMP_TYPE_NONE					= 1;
	public static final int IMAGE_COMP_TYPE_RLE						= 2;
	public static final int IMAGE_COMP_TYPE_G3						= 3;
	public static final int IMAGE_COMP_TYPE_G4						= 4;
	public static final int IMAGE_COMP_TYPE_LZW						= 5;
	public static final int IMAGE_COMP_TYPE_JPEG_IN_TIFF			= 7;
	public static final int IMAGE_COMP_TYPE_JPEG2000_IN_TIFF 		= 34713;
	public static final int IMAGE_COMP_TYPE_JPEG2000_IN_TIFF_WITH_TAG 		= 34712;
	
	/**
	 * Only read when initImageIOAdapter hands it to the adapter's license check.
	 */
	private Context mContext;
	/**
	 * Null until initImageIOAdapter succeeds in fetching the instance; a wrapper called earlier
	 * passes the gate, because mLicenseResult starts at 0, and then dereferences null.
	 */
	private ImageIOAdapter mAdapter;

	/**
	 * Appended to by addMasking only while the license gate passes.
	 */
	private ArrayList<Masker> mMaskingList = new ArrayList<Masker>();
	/**
	 * Stays -1 until setMaskingColor is called with the gate passing.
	 */
	private int mMaskingColor = -1;
	
	
	/**
	 * Starts at 0, which checkLicense treats as passing, so the gate blocks calls only after an
	 * init that recorded a negative value.
	 */
	private int mLicenseResult = 0;
	/**
	 * ImageIOAdapter 초기화를 수행 <br>
	 * 반드시 한번 호출한후 나머지 함수들을 호출할 것
	 */
	public boolean initImageIOAdapter(){
		// Returns false if the adapter reports a failed preparation or if anything in the block
		// throws; in both cases mLicenseResult keeps whatever value it had before.
		try{

			mAdapter = ImageIOAdapter.getInstance();
			if(mAdapter.getPrepareResult()){
				mLicenseResult=mAdapter.checkLicense(mContext);
				
				return checkLicense();
			}else{
				return false;
			}
		}catch(Exception e){
			if(MIDReaderProfile.getInstance().DEBUGABLE)
				e.printStackTrace();
			else
				CommonUtils.log("e", "error 1");
		}
		return false;
	}

	/**
	 * Negative results fail, while zero and positive values pass, so a result of 0 or 1 both allow
	 * every gated call.
	 */
	private boolean checkLicense() {
		if (mLicenseResult < 0) 
			return false;
		return true;
	}

	/**
	 * Only stores the context; initImageIOAdapter must still be called before any wrapper.
	 */
	public ImageConverter(Context context){
		mContext = context;
	}
	
    /**
     * When the gate fails, the masker is dropped without any signal to the caller.
     */
    public void addMasking(Masker masker) {
		if(!checkLicense()) return;
        mMaskingList.add(masker);
    }

    public int changeColor_FILE(String inputPath, int inputType, int inputOption, String outputPath, double gamma, int format, int paletteLength){
		if(!checkLicense()) return -1;
    	// Returns the adapter's code unchanged, so a -1 here can come either from the gate or from
    	// the adapter itself.
    	return mAdapter.changeColor_FILE(inputPath, inputType, inputOption, outputPath, gamma, format, paletteLength);
    }
    
    public byte[] changeColor_Mem(byte[] inputImage, int inputType, int inputOption, int fileSize, double gamma, int format, int paletteLength){
    	if(!checkLicense()) return null;
    	return mAdapter.changeColor_Mem(inputImage, inputType, inputOption, fileSize, gamma, format, paletteLength);
    }

    public int convertToBitmap(String inputPath, String outputPath){
		if(!checkLicense()) return -1;
    	return mAdapter.loadImage_FILE(inputPath, outputPath);
    }

    public int extractTiffFile(String inputPath, int selectedPageNum, String outputPath){
		if(!checkLicense()) return -1;
    	return mAdapter.extractTIFF_FILE(inputPath, selectedPageNum, outputPath);
    }

    public int generateFaxImage_FILE(String inputPath, int wantWidth, int wantHeight, String outputPath){
		if(!checkLicense()) return -1;
    	return mAdapter.generateFaxImage_FILE(inputPath, wantWidth, wantHeight, outputPath);
    }

    public byte[] generateFaxImage_Mem(byte[] originalImage, int wantWidth, int wantHeight){
		if(!checkLicense()) return null;
    	return mAdapter.generateFaxImage_Mem(originalImage, wantWidth, wantHeight);
    }

	/**
	 * @param filePath
	 * @return    파일 크기(바이트), 파일이 없거나 실패 시 -1
	 */
	public long getFileSize(String filePath){
		// Returns -1 when the gate fails, the path is null or the file does not exist; an
		// exception from File also leaves -1. For example, a 2048-byte file gives 2048.
		if(!checkLicense()) return -1;
		if(filePath == null)
			return -1;
		long result = -1;
		try {
			File f = new File(filePath);
			if(!f.exists())
				return -1;
			result = f.length();
		} catch (Exception e2) {
		}
		Log.i("getFileSize::", String.valueOf(result));
		return result;
	}
    
    public long[] getPageSize_FILE(String inputPath, int inputOption){
		if(!checkLicense()) return null;
    	return mAdapter.getImagePageSizeFile(inputPath, inputOption);
    }
    
    public long[] getPageSize_Mem(byte[] inputImage, int fileSize, int inputType){
		if(!checkLicense()) return null;
    	return mAdapter.getImagePageSizeMem(inputImage, fileSize, inputType);
    }

    public int getTiffTotalPageFile(String inputPath){
		if(!checkLicense()) return -1;
    	return mAdapter.getTIFFTotalPage_FILE(inputPath);
    }
    
    /**
     * The Rect list and the int array overloads reach the same adapter method name and differ only
     * in how the rectangles are given.
     */
    public byte[] insertRectsInTiffTagMem(byte[] inputImage, List<Rect> rectList){
		if(!checkLicense()) return null;
    	return mAdapter.insertHanawTIFFTag_Mem(inputImage, rectList);
    }

    public byte[] insertTiffTagMem(byte[] inputImage, byte[] tags){
		if(!checkLicense()) return null;
    	return mAdapter.insertWooriTIFFTag_Mem(inputImage, tags);
    }

    public byte[] insertTiffTagMemEx(byte[] inputImage, int[] rects){
		if(!checkLicense()) return null;
    	return mAdapter.insertHanawTIFFTag_Mem(inputImage, rects);
    }

    /**
     * Each path is read whole and converted with the same type, flag and d. A file that throws
     * IOException is logged and skipped, so with three paths whose second is missing, the output
     * merges the first and third.
     */
    public void mergeJpegFilesToTiff(ArrayList<String> list, String outputPath, int type, int flag, double d){
    	byte[] resultTiff = null;
    	
    	for(int i=0; i<list.size(); i++){
    		try {
				FileInputStream fis = new FileInputStream(list.get(i));
				byte[] tempInput;
				try {
					// The size reported by available() sizes the buffer for a single read of the
					// whole file.
					tempInput = new byte[fis.available()];
					fis.read(tempInput);
				} finally {
					// Closes in finally so a failed read still releases the stream before the next
					// path is tried.
					fis.close();
				}
				
				// The first readable page only seeds the result. Each later page is converted the same way
				// and then appended to the accumulated TIFF.
				if(resultTiff == null){
					resultTiff = mAdapter.saveImage_Mem(tempInput, type, flag, d);
				}else{
					byte[] tempOriginal = mAdapter.saveImage_Mem(tempInput, type, flag, d);
					resultTiff = mAdapter.mergeTIFF_Mem(resultTiff, tempOriginal);
				}
			} catch (IOException e) {
				if(MIDReaderProfile.getInstance().DEBUGABLE)
					e.printStackTrace();
				else
					CommonUtils.log("e", "error 2");
			}
    	}
    	// Null when the list is empty, every read failed, or every conversion returned null;
    	// nothing is written then. The boolean from recordFile is not checked.
    	if(resultTiff == null){
    		CommonUtils.log("e", "|conversion failed.|");
    	}else{
    		CommonUtils.log("d", "|conversion succeeded.|");
    		recordFile(resultTiff, outputPath);
    	}
    }
    
    /**
     * Converts both files to JPEG-in-TIFF at rate 100.0, merges them with the input first and the
     * original second, and writes the result; either IOException branch returns false.
     */
    public boolean mergeTiffImageFile(String inputPath, String originalPath, String outputPath){
		if(!checkLicense()) return false;
    	FileInputStream fis = null;
		FileOutputStream fos = null;
		try{
    		fis = new FileInputStream(inputPath);
			byte[] tempInput = new byte[fis.available()];
			fis.read(tempInput);
			// Closing here lets fis be reused for the second file; the repeated close in finally
			// then acts on a stream that is already closed.
			fis.close();
			tempInput = mAdapter.saveImage_Mem(tempInput, IMAGE_FILE_TYPE_TIFF, IMAGE_COMP_TYPE_JPEG_IN_TIFF, 100.0);
			
			fis = new FileInputStream(originalPath);
			byte[] tempOriginal = new byte[fis.available()];
			fis.read(tempOriginal);
			fis.close();
			tempOriginal = mAdapter.saveImage_Mem(tempOriginal, IMAGE_FILE_TYPE_TIFF, IMAGE_COMP_TYPE_JPEG_IN_TIFF, 100.0);

			byte[] result = mAdapter.mergeTIFF_Mem(tempInput, tempOriginal);
			
			fos = new FileOutputStream(outputPath);
			fos.write(result);
			fos.close();
			return true;
		}catch(FileNotFoundException e){
			if(MIDReaderProfile.getInstance().DEBUGABLE)
				e.printStackTrace();
			else
				CommonUtils.log("e", "error 3");
			return false;
		}catch(IOException e1){
			if(MIDReaderProfile.getInstance().DEBUGABLE)
				e1.printStackTrace();
			else
				CommonUtils.log("e", "error 4");
			return false;
		}finally{
			if(fis != null){
				try{
					fis.close();
				}catch(IOException e){
					if(MIDReaderProfile.getInstance().DEBUGABLE)
						e.printStackTrace();
					else
						CommonUtils.log("e", "error 5");
				}
			}
			if(fos != null){
				try{
					fos.close();
				}catch(IOException e){
					if(MIDReaderProfile.getInstance().DEBUGABLE)
						e.printStackTrace();
					else
						CommonUtils.log("e", "error 6");
				}
			}
		}
    }
    
    public byte[] mergeTiffMem(byte[] inputImage, byte[] originalImage){
		if(!checkLicense()) return null;
    	return mAdapter.mergeTIFF_Mem(inputImage, originalImage);
    }
    
    /**
     * The buffer length comes from getFileSize, so a missing file gives -1, the array allocation
     * throws, and the catch returns null.
     */
    public byte[] readFile(String path){
		if(!checkLicense()) return null;
		if(path == null)
			return null;

		byte[] fileContents = null;
		try {
			int len = (int) getFileSize(path);

			byte[] buffer = new byte[len];

			InputStream fis = new FileInputStream(path);
			try {
				fis.read(buffer, 0, len);
			} finally {
				fis.close();
			}
			fileContents = buffer;
		} catch (Exception e2) {
		}
		return fileContents;
	}

	/**
	 * Overwrites the file at path. Null contents raise NullPointerException and an unopenable path
	 * raises FileNotFoundException, an IOException; both are turned into false.
	 */
	public boolean recordFile(byte[] fileContents, String path){
		if(!checkLicense()) return false;
		if(path == null)
			return false;
		try{
			FileOutputStream fos = new FileOutputStream(path);

			fos.write(fileContents, 0, fileContents.length);
			fos.close();
		}catch(SecurityException e){
			return false;
		}catch(IndexOutOfBoundsException e){
			return false;
		}catch(NullPointerException e){
			return false;
		}catch(IOException e){
			return false;
		}
		return true;
	}
	
	/**
	 * Targets are first capped at the source size so nothing is scaled up. A zero side is then
	 * derived from the aspect ratio: for an 800x600 source with targets 400 and 0, the height
	 * becomes (600/800)*400 = 300. If both targets are 0, both stay 0.
	 */
	public Bitmap resizeBitmap(Bitmap originalBitmap, int type, int compType, double rate, int targetWidth, int targetHeight){
		if(!checkLicense()) return null;
		int origWidth = originalBitmap.getWidth();
		int origHeight = originalBitmap.getHeight();

		targetWidth = Math.min(targetWidth, origWidth);	// 더 큰 width는 scale up 되지 않도록 방어 
		targetHeight = Math.min(targetHeight, origHeight);
		
		// 둘 중 어느 한쪽이 0이면 나머지 한쪽은 비율에 맞게 resize..
		if(targetWidth == 0 && targetHeight != 0)
			targetWidth = (int)(((float)origWidth / origHeight) * targetHeight);
		if(targetHeight == 0 && targetWidth != 0)
			targetHeight = (int)(((float)origHeight / origWidth) * targetWidth);

		return mAdapter.reduceImage_Mem_FromBitmap(originalBitmap, type, compType, rate, 2, targetWidth, targetHeight);
    }
	
	/**
	 * Uses the same capping and aspect-ratio rules as resizeBitmap, but returns encoded bytes from
	 * the adapter instead of a Bitmap.
	 */
	public byte[] resizeBitmapToByteArray(Bitmap originalBitmap, int type, int compType, double rate, int targetWidth, int targetHeight){
		if(!checkLicense()) return null;
		int origWidth = originalBitmap.getWidth();
		int origHeight = originalBitmap.getHeight();

		targetWidth = Math.min(targetWidth, origWidth);	// 더 큰 width는 scale up 되지 않도록 방어 
		targetHeight = Math.min(targetHeight, origHeight);

		// 둘 중 어느 한쪽이 0이면 나머지 한쪽은 비율에 맞게 resize..
		if(targetWidth == 0 && targetHeight != 0)
			targetWidth = (int)(((float)origWidth / origHeight) * targetHeight);
		if(targetHeight == 0 && targetWidth != 0)
			targetHeight = (int)(((float)origHeight / origWidth) * targetWidth);
		
		return mAdapter.saveImage_Mem_FromBitmap_resize(originalBitmap, type, compType, rate, 2, targetWidth, targetHeight);
    }
	
	public int saveImageFile(String inputPath, int type, int compType, double rate, String outputPath){
		if(!checkLicense()) return -1;
		return mAdapter.saveImage_FILE(inputPath, type, compType, rate, outputPath);
    }
	
	public byte[] saveImageMem(byte[] originalImage, int type, int compType, double rate){
		if(!checkLicense()) return null;
		return mAdapter.saveImage_Mem(originalImage, type, compType, rate);
    }
	
	public byte[] saveImageMemFromBitmap(Bitmap bitmap, int type, int compType, double rate){
		if(!checkLicense()) return null;
		return mAdapter.saveImage_Mem_FromBitmap(bitmap, type, compType, rate);
    }
	
	/**
	 * Crop overload: the rectangle given by startX, startY, cropWidth and cropHeight is passed to
	 * the adapter together with the type, compression and rate.
	 */
	public int saveImageFile(String inputPath, int type, int compType, double rate, String outputPath, int startX, int startY, int cropWidth, int cropHeight){
		if(!checkLicense()) return -1;
		return mAdapter.saveImage_FILE(inputPath, type, compType, rate, outputPath, startX, startY, cropWidth, cropHeight);
    }
	
	public byte[] saveImageMem(byte[] originalImage, int type, int compType, double rate, int startX, int startY, int cropWidth, int cropHeight){
		if(!checkLicense()) return null;
		return mAdapter.saveImage_Mem(originalImage, type, compType, rate, startX, startY, cropWidth, cropHeight);
    }
	
    /**
     * set masking data color
     */
    public void setMaskingColor(int color) {
		// When the gate fails, the call is ignored and the previous color, initially -1, remains.
		if(!checkLicense()) return;
        mMaskingColor = color;
    }
}
