/*
 * Four dialog kinds with no data; NONE is an ordinary constant, not null.
 */
package com.obvazo.passenger.data.parcel

enum class DialogType {
    BLOCK, UPDATE, NOTICE, NONE
}
