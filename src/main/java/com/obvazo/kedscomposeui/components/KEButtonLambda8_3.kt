package com.obvazo.kedscomposeui.components

/**
 * Internal functional type for () -> Unit lambda expressions.
 */
private typealias KEButtonLambda8_3Type = () -> Unit

/**
 * Click handler that does nothing.
 */
@Suppress("EmptyFunctionBlock")
private val KEButtonLambda8_3: KEButtonLambda8_3Type = {}
