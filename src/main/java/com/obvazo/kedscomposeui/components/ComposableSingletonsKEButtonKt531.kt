package com.obvazo.kedscomposeui.components

/**
 * Empty Function0 object. Calling invoke does nothing and returns Unit.
 */
internal object ComposableSingletonsKEButtonKt531 : Function0<Unit> {
  public override fun invoke() {
    // This is not a composable lambda
  }
}
