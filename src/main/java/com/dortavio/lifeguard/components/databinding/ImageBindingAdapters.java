package com.dortavio.lifeguard.components.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.utils.Image;

/**
 * Image related binding adapters.
 * Commonly used for loading images into views through data binding
 */
public class ImageBindingAdapters {

    //binds an image url with a drawable to use on error
   @BindingAdapter(value = {"requireImage", "errorImage"}, requireAll = false)
    public static void loadImage(ImageView imageView, String url, Drawable errorDrawable) {
        // requireAll = false lets a layout set either attribute alone; the unset one arrives as
        // null and is passed on unchanged.
        Image.loadInto(url, imageView,errorDrawable);
    }

    //passing a url together with two further urls for the image loader
    @BindingAdapter(value={"imageUrl", "errorImageUrl", "fallbackImageUrl"})
    public static void loadImage(ImageView imageView, String url, String errorUrlDrawable, String fallbackUrl) {
        // requireAll defaults to true, so this adapter applies only when a layout sets all three
        // attributes.
        Image.loadInto(url, imageView, errorUrlDrawable, fallbackUrl);
    }

    //loads medication images, falling back to the medications icon
    @BindingAdapter(value={"medicationImage"})
    public static void loadMedicationImage(ImageView imageView, String ncdb_cd) {
        // The medication code goes where the other adapters pass a URL, with the medications icon
        // as the resource fallback.
        Image.loadInto(ncdb_cd, imageView, R.drawable.ic_medications);
    }

   /**
     * Loads an image from a string uri
     */
    @BindingAdapter("imageUri")
    public static void setImageUri(ImageView view, String imageUri) {
        // Both setImageUri methods share the "imageUri" attribute, and data binding picks one by
        // the expression type: String or Uri.
        Image.loadInto(imageUri, view);
    }
     /**
      * Loads an image from a Uri
      */
    @BindingAdapter("imageUri")
    public static void setImageUri(ImageView view, Uri imageUri) {
        Image.loadInto(imageUri, view);
    }

    /**
     * Load a drawable resource directly.
     */
    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        // Replaces android:src so a Drawable expression is set on the view directly, without the
        // loader.
        view.setImageDrawable(drawable);
    }

    /**
     * Load a resource id through the image loader
     */
    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView imageView, int resource) {
        // Boxed so the Integer form of loadInto is called.
        Image.loadInto(Integer.valueOf(resource), imageView);
    }

}
