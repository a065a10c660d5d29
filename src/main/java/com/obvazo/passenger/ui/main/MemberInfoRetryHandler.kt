/*
 * Maps the member-info error stream to retry signals: the first error, paired with count 1 from
 * range 1 to 3, yields a one-second MemberInfoRetryDelay, and the second ends retrying.
 */
package com.obvazo.passenger.ui.main

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import org.reactivestreams.Publisher

internal class MemberInfoRetryHandler(
    private val shared: SharedViewModel,
    private val viewModel: MainViewModel,
) : Function1<Flowable<Throwable>, Publisher<*>> {
    override fun invoke(errors: Flowable<Throwable>): Publisher<*> {
        return errors
            .zipWith(Flowable.range(1, 3), BiFunction<Throwable, Int, Int> { error, retryCount ->
                when {
                    // Giving up clears the stored member info and posts loading false before
                    // rethrowing the error downstream.
                    retryCount >= 2 -> {
                        shared.memberInfo = null
                        viewModel._loading.postValue(false)
                        throw error
                    }
                    else -> retryCount
                }
            })
            .flatMap { MemberInfoRetryDelay(it) }
    }
}
