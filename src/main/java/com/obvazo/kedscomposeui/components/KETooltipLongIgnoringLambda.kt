package com.obvazo.kedscomposeui.components

// Singleton wrapper for the no-op long body
private data object KETooltipLongIgnoringLambda : (Long) -> Unit {
    /**
     * One shared instance that ignores the Long it receives.
     */
    override fun invoke(p1: Long) {}
}
