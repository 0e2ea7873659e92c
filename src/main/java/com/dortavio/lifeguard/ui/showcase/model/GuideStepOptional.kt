/*
 * Lets a type report a set of guide step classes through skipSteps.
 */
package com.dortavio.lifeguard.ui.showcase.model

interface GuideStepOptional {

    fun skipSteps(): Set<Class<out GuideStep>>

}
