/*
 * Mirrors log messages to Android's Log and appends each one as a line in LogFolder/ml_log.txt
 * under the public Downloads directory, prefixed with a timestamp and the tag. Each of d, e, i and
 * v writes to Log at its own level, then formats the line and hands it to appendToLogFile. File
 * output stays off until setContext has stored a context reference; before that, only Log receives
 * messages.
 */
package com.quariro.mobile.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Logger {

  /**
   * Non-null only after setContext; appendToLogFile checks this reference, not the context inside
   * it.
   */
  private static WeakReference<Context> contextRef = null;
  /**
   * Year, month, day, hour, minute and second, then milliseconds without zero padding, all run
   * together.
   */
  private static final String TIMESTAMP_PATTERN = "yyyyMMddHHmmssS";

  private static void appendToLogFile(final String contents){
    if(contextRef==null)
      return;

      // The folder and the file are created on demand on every call. A failed mkdirs or
      // createNewFile does not stop the write attempt, which then logs its own IOException.
      File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/LogFolder");
      if(!folder.exists()){
          folder.mkdirs();
      }

      File file = new File( Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/LogFolder/ml_log.txt");

      if (!file.exists())
      {
          try{
              file.createNewFile();
          }catch (IOException e) {
              CommonUtils.log("e", "Error occurred, " + e);
          }
      }

      // FileWriter in append mode keeps earlier lines. try-with-resources closes the writer after
      // each message, so every call reopens the file.
      try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file, true))) {
          bufferedWriter.append(contents);
          bufferedWriter.newLine();
      } catch (IOException e) {
          CommonUtils.log("e", "Error occurred, " + e);
      }
  }

  public static void d(String tag, String s) {
    Log.d(tag, s);
    String log_date = new SimpleDateFormat(TIMESTAMP_PATTERN).format(new Date());
    // The line is the timestamp, a space and the bracketed tag, followed by the message with no
    // separator.
    appendToLogFile(log_date + " [" + tag + "]" + s);
  }

  public static void e(String tag, String s) {
    Log.e(tag, s);
    String log_date = new SimpleDateFormat(TIMESTAMP_PATTERN).format(new Date());
    appendToLogFile(log_date + " [" + tag + "]" + s);
  }

  public static void i(String tag, String s) {
    Log.i(tag, s);
    String log_date = new SimpleDateFormat(TIMESTAMP_PATTERN).format(new Date());
    appendToLogFile(log_date + " [" + tag + "]" + s);
  }

  public static void setContext(Context context){
    // The reference is set before logging so that the message below also reaches the file. That
    // message is logged only when delete reports that OcrFileLog.txt existed and was removed.
    Logger.contextRef = new WeakReference<>(context);
    File tmpFile = new File(context.getExternalFilesDir(null) + "/OCRDemo/OcrFileLog.txt");

    if(tmpFile.delete()) {
      Logger.d("IZ", "Logger initialized.");
    }
  }

  public static void v(String tag, String s) {
    Log.v(tag, s);
    String log_date = new SimpleDateFormat(TIMESTAMP_PATTERN).format(new Date());
    appendToLogFile(log_date + " [" + tag + "]" + s);
  }
}
