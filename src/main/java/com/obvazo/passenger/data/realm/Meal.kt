package com.obvazo.passenger.data.realm

/**
 * The flight's meals entry; no field of it is read.
 */
class Meal
