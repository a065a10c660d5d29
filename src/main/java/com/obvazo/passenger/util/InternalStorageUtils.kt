package com.obvazo.passenger.util

import android.content.Context
import java.io.File

/** A file the app saved under its files folder (folder/name, e.g. "obvazo_img", "KE123.jpg"); null when it isn't there. */
fun getFileFromInternalStorage(context: Context, folder: String, name: String): File? =
    File(File(context.filesDir, folder), name).takeIf { it.isFile }
