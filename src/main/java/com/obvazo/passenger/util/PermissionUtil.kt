package com.obvazo.passenger.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

class PermissionUtil {

    companion object {

        private val Permission: Array<String> = arrayOf(
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
        )

        fun getPermission(): Array<String>{
            // Returns the shared array itself, so writing into it changes what hasPermissions
            // checks.
            return Permission
        }

        /**
         * Checks the system to see if all permissions in [Permission] have been granted.
         */
        fun hasPermissions(context: Context): Boolean {
            // True only when every entry is granted; one denial makes it false.
            return getPermission().all { perm ->
                ActivityCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED
            }
        }

        /**
         * Without the empty check, all() would return true for an empty array and report a grant.
         */
        fun verifyPermissions(grantResults: IntArray): Boolean {
            // At least one result must be checked.
            if(grantResults.isEmpty()) return false

            return grantResults.all { result -> result == PackageManager.PERMISSION_GRANTED }
        }

        /**
         * Creates the dialog to request permissions to the user and sets its message; the dialog is not shown.
         */
        fun showRequestDialog(context: Context) {
            val mDialog = AlertDialog.Builder(context).create()
            mDialog.setMessage("dddddd")
        }
    }
}
