/*
 * Sets up a size-rotated file logger once, in the static initializer, and lets write send each
 * message both to that logger and to CommonUtils.log. If setup throws, logger stays null and write
 * only uses CommonUtils.log.
 */
package com.quariro.util;

import android.content.Context;

import com.quariro.mobile.util.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class LogFileWrapper {
    private static final String TAG = LogFileWrapper.class.getSimpleName();

    private static FileHandler fileHandler;

    private static Logger logger;

    private static Context context;

    private static final Date date = new Date();

    /**
     * 512 * 1024 = 524288 bytes per file before FileHandler rotates.
     */
    private static final int sizeLimit = 512 * 1024;

    private static final int fileCount = 10;

    /**
     * FileHandler replaces %g with the generation number, so the ten files are named with 0
     * through 9.
     */
    private static final String logFileName = "OCR_FileLog%g.txt";

    static {
        try {
            File directory = new File(context.getExternalFilesDir(null) + "/RecogData");
            // FileHandler does not create missing parent directories, so the folder is made first.
            if (!directory.exists()) {
                directory.mkdirs();
            }

            // The final true appends to existing files instead of truncating them.
            fileHandler = new FileHandler(
                context.getExternalFilesDir(null) + File.separator + "RecogData" + File.separator + logFileName,
                sizeLimit, fileCount, true);
            // Only the record's message is written, with no level, timestamp or added newline.
            fileHandler.setFormatter(new Formatter() {
                @Override
                public String format(LogRecord record) {
                    date.setTime(System.currentTimeMillis());
                    return new StringBuilder(80)
                        .append(record.getMessage())
                        .toString();
                }
            });

            logger = Logger.getLogger(LogFileWrapper.class.getName());
            logger.addHandler(fileHandler);
            logger.setLevel(Level.ALL);
            // Records are kept from parent loggers' handlers, so they go only to the file.
            logger.setUseParentHandlers(false);
            CommonUtils.log("", "mleader logger init success");
        } catch (IOException | NullPointerException e) {
            CommonUtils.log("", "mleader logger init failed");
        }
    }

    public static void write(String tag, String message) {
        Logger currentLogger = logger;
        // A null logger means setup failed.
        if (currentLogger != null) {
            currentLogger.log(Level.INFO, String.format("", CommonUtils.getTimeByyyyyMMddHHmmss(), message));
        }
        CommonUtils.log("", "mleader " + message);
    }
}
