package com.obvazo.kedscomposeui.components

/**
 * Internal functional type for () -> Unit lambda expressions.
 */
private typealias KEButtonLambda8_1_1Type = () -> Unit

/**
 * Click handler that does nothing.
 */
@Suppress("EmptyFunctionBlock")
private val KEButtonLambda8_1_1: KEButtonLambda8_1_1Type = {}
