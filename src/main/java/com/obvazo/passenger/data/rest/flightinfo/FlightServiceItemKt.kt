/*
 * Flattens every service list's meals, starts one image preload per meal, and invokes onComplete
 * on the main scope once the number of preload callbacks equals the meal count.
 */
@file:JvmName("FlightServiceItemKt")

package com.obvazo.passenger.data.rest.flightinfo

import android.content.Context
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 모든 기내식 이미지를 미리 받아두고, 전부 끝나면 onComplete 호출
 */
fun List<FlightServiceList>.preloadAllMealImages(
    context: Context,
    isOffline: Boolean,
    imgUrl: String?,
    onComplete: (() -> Unit)?
) {
    val allMeals = mutableListOf<InFlightMeal>()
    this.forEach { serviceList ->
        allMeals.addAll(serviceList.inFlightMealList ?: emptyList())
    }

    val totalMealsCount = allMeals.size
    // When there are no meals, completion is still posted to the main scope rather than called
    // inline.
    if (totalMealsCount == 0) {
       MainScope().launch{
            onComplete?.invoke()  // 전부 끝났음을 호출부에 알림
        }
        return
    }

    var resultCount = 0
    allMeals.forEachIndexed{ index,meal ->
        meal.preloadImage(context, isOffline, imgUrl) { bitmap ->
            MainScope().launch{
                // The count is only updated on the main dispatcher, so with 3 meals the third
                // callback fires onComplete.
                resultCount++
                if (resultCount == totalMealsCount) {
                    onComplete?.invoke()  // 전부 끝났음을 호출부에 알림
                }
            }
        }
    }

}
