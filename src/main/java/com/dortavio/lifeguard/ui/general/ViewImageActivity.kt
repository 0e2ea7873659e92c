/*
 * Shows one or more images full screen from a list of URLs passed in the launching intent. The
 * list goes to ViewImageViewModel, whose LiveData fields drive the screen. Picking a thumbnail
 * posts a new current image, and its observer loads that image with Glide while a progress bar
 * shows. A non-zero user id reveals a share menu that acts on the image on screen.
 */
package com.dortavio.lifeguard.ui.general

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FullScreenDialogActivity
import com.dortavio.lifeguard.databinding.ActivityViewImageBinding
import com.dortavio.lifeguard.ui.general.adapter.ImageSelectorAdapter
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.library.ShareActivity
import com.dortavio.lifeguard.utils.FileUtils
import com.dortavio.lifeguard.utils.UITools

class ViewImageActivity : FullScreenDialogActivity() {

    /**
     * Stays 0 unless the intent carries USER_ID_KEY. A value of 0 hides the share button, so the
     * vararg viewImage launch never offers sharing.
     */
    private var userId = 0L
    private val viewModel: ViewImageViewModel by lazy {
        ViewModelProvider(this).get(ViewImageViewModel::class.java)
    }
    private lateinit var binding: ActivityViewImageBinding
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_image)

        binding.backButton.setOnClickListener { finish() }
        userId = intent.getLongExtra("USER_ID_KEY", userId)
        title = intent.getStringExtra("TITLE_KEY")
        binding.txtTitle.text = title
        UITools.makeVisible(binding.share, userId != 0L)
        binding.share.setOnClickListener { showShareDialog(it) }
        val images = intent.getStringArrayListExtra(EXTRA_IMAGE_URLS)
        // Without the URL list no observers are bound, so only the title and back button work.
        if (images == null) return
        bindViewModel(images)
    }

    private fun bindViewModel(images: ArrayList<String>) {
        // The observers are attached after initialize, but LiveData gives each one its latest
        // value once the activity is active, so the posted list and first image still arrive.
        viewModel.initialize(images)
        viewModel.images.observe(this) { setupImageSelector(it) }
        viewModel.currentImage.observe(this) { showCurrentImage(it) }
        viewModel.displayControls.observe(this) { displayControls(it) }
        viewModel.progress.observe(this) { showProgress(it) }
    }

    private fun setupImageSelector(images: List<String>) {
        // This runs inside the images observer, so images.value is already set: two or more URLs
        // show the selector, and one URL hides it.
        UITools.makeVisible(binding.selector, viewModel.isMultiImage)
        val currentImage = viewModel.currentImage
        // A tapped thumbnail only posts its URL. showCurrentImage then runs through the
        // currentImage observer.
        binding.selector.adapter = ImageSelectorAdapter(images) { url -> currentImage.postValue(url) }
    }

    private fun displayControls(display: Boolean) {
        UITools.makeVisible(binding.navBar, display)
        UITools.makeVisible(binding.selector, display && viewModel.isMultiImage)
    }

    private fun showCurrentImage(image: String) {
        // The spinner is shown before each load and hidden in both listener callbacks, so a failed
        // load does not leave it spinning.
        showProgress(true)
        Glide.with(binding.imageView)
            .load(image)
            .apply(RequestOptions().fitCenter())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    showProgress(false)
                    // Returning false here and in onResourceReady lets Glide carry on with its own
                    // handling of imageView.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    showProgress(false)
                    return false
                }
            })
            .into(binding.imageView)
    }

    private fun showShareDialog(view: View) {
        val dialog = PopupMenu(this, view)
        dialog.menuInflater.inflate(R.menu.menu_share, dialog.menu)
        dialog.setOnMenuItemClickListener { onShareMenuClick(it) }
        dialog.show()
    }

    private fun onShareMenuClick(item: MenuItem): Boolean {
        // With no current image yet, the click is reported as unhandled and nothing is shared.
        val uri = viewModel.currentImage.value ?: return false
        if (item.itemId == R.id.share) {
            FileUtils.share(this, uri)
        } else if (item.itemId == R.id.shareWithDependent) {
            ShareActivity.open(this, userId, uri, title)
        }
        // Any other menu item is still reported as handled.
        return true
    }

    fun showProgress(show: Boolean) {
        // This is called from Glide callbacks as well as observers, and it changes visibility only
        // while isAlive holds.
        if (isAlive) {
            UITools.makeVisible(binding.progress.progressBar, show)
        }
    }


    companion object {
        private val EXTRA_IMAGE_URLS = ViewImageActivity::class.java.name + "#image_urls"
        @JvmStatic
        fun viewImage(context: Context, url: String, userId: Long, title: String?) {
            // The single URL is wrapped in a one-item list. The user id and title go under the
            // plain keys that onCreate reads back.
            context.startActivity(getStarter(context, arrayListOf(url))
                .putExtra("USER_ID_KEY", userId).putExtra("TITLE_KEY", title))
        }

        @JvmStatic
        fun viewImage(context: Context, vararg images: String) {
            context.startActivity(getStarter(context, ArrayList(images.asList())))
        }

        private fun getStarter(context: Context, images: ArrayList<String>): Intent {
            return Intent(context, ViewImageActivity::class.java)
                .putStringArrayListExtra(EXTRA_IMAGE_URLS, images)
        }
    }
}
