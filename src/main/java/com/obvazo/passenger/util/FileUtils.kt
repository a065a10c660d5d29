package com.obvazo.passenger.util

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody

/** A file saved for offline use under the app's files folder (folder e.g. "obvazo_img"); null when not saved. */
fun getFileFromInternalStorage(context: Context, folder: String, fileName: String): File? =
    File(File(context.filesDir, folder), fileName).takeIf { it.isFile }

@JvmName("getFileFromInternalStorageOf")
fun Context.getFileFromInternalStorage(folder: String, fileName: String): File? = getFileFromInternalStorage(this, folder, fileName)

/** Writes a downloaded body to folder/fileName under the app's files folder (appended when append); true when written. */
fun saveFileToInternalStorage(context: Context, folder: String, fileName: String, body: ResponseBody, append: Boolean): Boolean =
    try {
        val dir = File(context.filesDir, folder).apply { mkdirs() }
        body.byteStream().use { input -> FileOutputStream(File(dir, fileName), append).use { input.copyTo(it) } }
        true
    } catch (e: Exception) {
        false
    }

/** Removes the folder under the app's files folder with everything saved in it. */
fun deleteDirectoryOnInternalStorage(context: Context, folder: String): Boolean = File(context.filesDir, folder).deleteRecursively()
