package com.obvazo.passenger.util

import android.content.Context
import java.io.File

/** A file saved for offline use under the app's files folder (folder e.g. "obvazo_img"); null when not saved. */
fun getFileFromInternalStorage(context: Context, folder: String, fileName: String): File? =
    File(File(context.filesDir, folder), fileName).takeIf { it.isFile }

@JvmName("getFileFromInternalStorageOf")
fun Context.getFileFromInternalStorage(folder: String, fileName: String): File? = getFileFromInternalStorage(this, folder, fileName)
