/*
 * Downloads a Lottie JSON file through Glide and parses it into a LottieComposition, reporting
 * through optional callbacks. The DATA disk cache strategy stores the raw downloaded file, so
 * later requests for the same URL can reuse it. Once the file is ready, LottieCompositionFactory
 * parses it asynchronously, and its listeners forward the result.
 */
package com.obvazo.passenger.util

import android.content.Context
import android.graphics.drawable.Drawable
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileInputStream

object LottieLoaderUtils {

    fun loadLottieFromUrl(
        context: Context,
        jsonUrl: String,
        onSuccess: ((LottieComposition) -> Unit)? = null,
        onError: ((Exception) -> Unit)? = null,
        onLoadCleared: (() -> Unit)? = null,
    ) {
        Glide.with(context)
            .downloadOnly()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .load(buildGlideUrl(jsonUrl)) // 파라미터화된 JSON URL
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    val fis = FileInputStream(resource)
                    // The file name serves as the composition cache key, so the same cached file
                    // maps to the same key.
                    LottieCompositionFactory.fromJsonInputStream(fis, resource.name)
                        .addListener { composition ->
                            onSuccess?.invoke(composition) // 성공 콜백
                        }
                        .addFailureListener { e ->
                            onError?.invoke(e as Exception) // 실패 콜백
                        }
                }

                // Glide calls this when the target is cleared, for example when the request is
                // cancelled.
                override fun onLoadCleared(placeholder: Drawable?) {
                    onLoadCleared?.invoke()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // onError fires either here on download failure or from the parse failure
                    // listener above.
                    super.onLoadFailed(errorDrawable)
                    onError?.invoke(Exception("JSON 파일 다운로드 실패"))
                }
            })
    }
}
