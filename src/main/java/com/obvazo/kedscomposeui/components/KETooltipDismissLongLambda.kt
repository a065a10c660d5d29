package com.obvazo.kedscomposeui.components

// Singleton wrapper for the no-op dismiss hook
private data object KETooltipDismissLongLambda : (Long) -> Unit {
    /**
     * One shared instance that ignores the Long it receives.
     */
    override fun invoke(p1: Long) {}
}
