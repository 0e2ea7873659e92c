/*
 * Callbacks telling which part of a ShowCaseView was clicked, each passing that view.
 */
package com.dortavio.lifeguard.components.showcase

interface ShowCaseListener {
    fun onShowcaseRootClick(showCaseView: ShowCaseView)

    fun onCloseButtonClick(showCaseView: ShowCaseView)

    fun onTargetClick(showCaseView: ShowCaseView)

    fun onBackgroundDimClick(showCaseView: ShowCaseView)
}
