/*
 * Two-way choice, SINGLE or MULTI, carrying no data.
 */
package com.obvazo.kedscomposeui.components

enum class FromToCity{
    SINGLE, MULTI
}
