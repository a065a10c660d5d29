package com.obvazo.kedscomposeui.components

/**
 * Carousel type variants.
 */
enum class KEImageCarouselType {
    DOT,

    MULTI
}
