/*
 * Ignores its Int argument and returns a Flowable that emits once after two seconds, giving a
 * fixed delay.
 */
package com.obvazo.passenger.ui.main

import io.reactivex.Flowable

import java.util.concurrent.TimeUnit

import org.reactivestreams.Publisher

private object MainViewModelRefreshTokenDelay : Function1<Int, Publisher<out Long>> {
    override fun invoke(it: Int) = Flowable.timer(2, TimeUnit.SECONDS)
}
