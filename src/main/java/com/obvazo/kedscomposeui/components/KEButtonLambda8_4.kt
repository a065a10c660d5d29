package com.obvazo.kedscomposeui.components

/**
 * Internal functional type for () -> Unit lambda expressions.
 */
private typealias KEButtonLambda8_4Type = () -> Unit

/**
 * Click handler that does nothing.
 */
@Suppress("EmptyFunctionBlock")
private val KEButtonLambda8_4: KEButtonLambda8_4Type = {}
