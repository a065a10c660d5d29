/*
 * Adapts the old android.hardware.Camera callbacks into Handler messages. The base class stores
 * one Handler and one message code. Each nested class sets them in its constructor and reads them
 * when the camera calls back. The picture and preview adapters post the frame bytes to that
 * Handler, and the shutter adapter posts nothing. Frames are dropped when no Handler is set or the
 * data is null.
 */
package com.quariro.mobile.camera.module;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import com.quariro.mobile.util.CommonUtils;

public abstract class CameraCallBack {
	protected Handler mHandler;
	protected int mMessage;
	
	/**
	 * Each callback reads both fields at call time, so calling this again sends later frames to
	 * the new handler and code.
	 */
	public void setHandler(Handler handler, int what) {
		mHandler = handler;
		mMessage = what;
	}
	
	/******************************************************************/
	/** Shutter Callback                                              */
	/****************************************************************/
	public static class CameraShutterCallback extends CameraCallBack implements Camera.ShutterCallback {
		
		public CameraShutterCallback(Handler handler, int what) {
			setHandler(handler, what);
		}
		
		/**
		 * Shutter events are not forwarded; the stored handler and code go unused here.
		 */
		@Override
		public void onShutter() {
		}
	}
	
	/******************************************************************/
	/** Picture Callback                                              */
	/****************************************************************/
	public static class CameraPictureCallback extends CameraCallBack implements Camera.PictureCallback {
		
		public CameraPictureCallback(Handler handler, int what) {
			setHandler(handler, what);
		}
		
		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
			if(mHandler == null)
				return;
			
			if(data == null) {
				CommonUtils.log( "d", "preview taken data is null");
				return;
			}
			
			// The receiver gets the JPEG or raw bytes as msg.obj, with msg.what set to the stored
			// code.
			Message msg = mHandler.obtainMessage(mMessage, data);
			mHandler.sendMessage(msg);
		}
	}
	
	/******************************************************************/
	/** Preview Callback                                              */
	/****************************************************************/
	public static class CameraPreviewCallback extends CameraCallBack implements Camera.PreviewCallback {

		public CameraPreviewCallback(Handler handler, int what) {
			setHandler(handler, what);
		}
		
		@Override
		public void onPreviewFrame(byte[] data, Camera camera) {
			if(mHandler == null)
				return;
			
			if(data == null) {
                CommonUtils.log( "d", "preview frame data is null");
				return;
			}
			
			try {
				// The preview size is read again on every frame so the receiver can size the
				// buffer. Any exception here drops the frame after a warning log.
				Camera.Parameters params = camera.getParameters();
				Camera.Size previewSize = params.getPreviewSize();

				// arg1 carries the preview width and arg2 the height; for example, a 1920x1080
				// preview arrives as arg1=1920, arg2=1080.
				Message msg = mHandler.obtainMessage(mMessage, previewSize.width, previewSize.height, data);
				mHandler.sendMessage(msg);
			} catch(Exception e) {
				CommonUtils.log( "w", "CameraPreviewCallback error");
			}
		}
	}
}
