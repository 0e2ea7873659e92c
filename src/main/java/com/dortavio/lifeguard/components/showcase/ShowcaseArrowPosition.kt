package com.dortavio.lifeguard.components.showcase

/**
 * The side of the tooltip bubble that carries the arrow pointing at the target.
 */
enum class ShowcaseArrowPosition {
    TOP,
    BOTTOM
}
