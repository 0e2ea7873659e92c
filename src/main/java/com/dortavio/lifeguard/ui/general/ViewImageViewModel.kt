/*
 * Holds the image list, the image on screen and whether the controls show, as LiveData owned by
 * the ViewModel.
 */
package com.dortavio.lifeguard.ui.general

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dortavio.lifeguard.components.lifecycle.AppViewModel

class ViewImageViewModel(application: Application) : AppViewModel(application) {
    val images = MutableLiveData<List<String>>()
    val currentImage = MutableLiveData<String>()
    val displayControls = MutableLiveData(true)

    fun initialize(images: List<String>) {
        // Only the first call fills each field, so a repeated call keeps the chosen image. An
        // empty list posts no current image.
        if (this.images.value == null) this.images.postValue(images)
        if (currentImage.value == null && images.isNotEmpty()) currentImage.postValue(images[0])
    }

    val isMultiImage: Boolean
        get() = (images.value?.size ?: 0) > 1

    fun invertControlsVisibility() {
        val controls = displayControls.value
        // The value starts as true, so the first call hides the controls.
        if (controls != null) displayControls.postValue(!controls)
    }
}
