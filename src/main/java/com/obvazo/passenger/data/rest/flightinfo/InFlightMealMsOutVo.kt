/*
 * Maps a Gson response of in-flight meals, plus an optional PDF address and image path prefix, and
 * builds and preloads a meal's picture. getImageUrl picks a cached file path or a web URL from the
 * meal's codes. preloadImage passes that location to Glide, then writes the outcome to the meal's
 * isImageAvailable flag and hands the bitmap or null to the optional callback.
 */
package com.obvazo.passenger.data.rest.flightinfo

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.annotations.SerializedName
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.getFileFromInternalStorage
import com.obvazo.passenger.util.isPreOrderServiceCode

data class InFlightMealMsOutVo(
  @SerializedName("hmpInflightMealMsOutVo") val hmpInflightMealMsOutVo: List<InFlightMeal>?,
  @SerializedName("downloadPdfAddr") val downloadPdfAddr: String? = null,
  @SerializedName("imgUrl")val imgUrl: String? = null
)

// Offline: path of the cached image file; online: image URL on the base domain.
fun InFlightMeal.getImageUrl(context: Context, isOffline: Boolean, imgUrl : String? = null): String? {
  /**
   * Among pre-order service codes, only PRML meals have a picture, keyed by prmlItemCode; every
   * other pre-order code gets null.
   */
  return if (serviceCode?.isPreOrderServiceCode() == true) {
    if (serviceCode == "PRML") {
      if (prmlItemCode.isNullOrEmpty()) null
      else if (isOffline) getFileFromInternalStorage(
        context,
        "obvazo_img",
        "${prmlItemCode}.jpg"
      )?.absolutePath else {
        // The prefix is joined with no separator added, so imgUrl "/img/" and code "A1" give
        // BASE_DOMAIN + "/img/A1.jpg".
        if (imgUrl.isNullOrEmpty()){
          "${Constants.BASE_DOMAIN}/content/dam/obvazo/prml/${prmlItemCode}.jpg"
        }else{
          "${Constants.BASE_DOMAIN}${imgUrl}${prmlItemCode}.jpg"
        }

      }

    } else {
      null
    }
  } else {
    // All other meals are keyed by foodClass, and a null or empty foodClass means no picture.
    if (foodClass.isNullOrEmpty()) null
    else if (isOffline) getFileFromInternalStorage(
      context,
      "obvazo_img",
      "${foodClass}.jpg"
    )?.absolutePath else {

      // The default path puts the lowercased bookingClass in the folder, as in
      // "/main-menu/<class>/<foodClass>.jpg".
      if (imgUrl.isNullOrEmpty()){
        "${Constants.BASE_DOMAIN}/content/dam/obvazo/main-menu/${bookingClass?.lowercase()}/${foodClass}.jpg"
      }else{
        "${Constants.BASE_DOMAIN}${imgUrl}${foodClass}.jpg"
      }

    }
  }
}

fun InFlightMeal.preloadImage(
  context: Context,
  isOffline: Boolean,
  imgUrl : String?,
  callback: ((Bitmap?) -> Unit)? = null
) {
  val url = getImageUrl(context, isOffline, imgUrl)

  // With no location, Glide is never started and isImageAvailable keeps its old value.
  if (url == null) {
    callback?.invoke(null)
    return
  }

  // preload() only fetches the bitmap into Glide's cache and shows nothing.
  Glide.with(context)
    .asBitmap()
    .load(url)
    .addListener(
      object : RequestListener<Bitmap> {
        override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: Target<Bitmap>,
          isFirstResource: Boolean
        ): Boolean {
          this@preloadImage.isImageAvailable = false
          callback?.invoke(null)
          // Returning false lets Glide continue its normal failure handling.
          return false
        }

        override fun onResourceReady(
          resource: Bitmap,
          model: Any,
          target: Target<Bitmap>?,
          dataSource: DataSource,
          isFirstResource: Boolean
        ): Boolean {
          this@preloadImage.isImageAvailable = true
          callback?.invoke(resource)
          return false
        }
      }
    )
    .preload()
}
