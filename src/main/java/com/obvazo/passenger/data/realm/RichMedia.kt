package com.obvazo.passenger.data.realm

/**
 * A seat's media entry; no field of it is read.
 */
class RichMedia
