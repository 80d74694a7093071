/*
 * Abstract binding base for a photo item, exposing a main PhotoView, a thumbnail PhotoView, an
 * ImageView and a container. Its two variables, an ImageItem and a loading state, live in
 * protected fields that subclasses set through setItem and setLoading.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.ImageItem;

public abstract class PhotoItemBinding extends ViewDataBinding {
    public final com.github.chrisbanes.photoview.PhotoView photoView;
    public final android.widget.LinearLayout container;
    public final android.widget.ImageView imageView;
    public final com.github.chrisbanes.photoview.PhotoView thumbnailPhotoView;
    protected ImageItem mItem;
    /**
     * A boxed Boolean, so besides true and false it is null until a value is assigned.
     */
    protected Boolean mLoading;

    protected PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.chrisbanes.photoview.PhotoView photoView, android.widget.LinearLayout container, android.widget.ImageView imageView
        , com.github.chrisbanes.photoview.PhotoView thumbnailPhotoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.container = container;
        this.imageView = imageView;
        this.thumbnailPhotoView = thumbnailPhotoView;
    }
    public abstract void setItem(ImageItem item);
    public abstract void setLoading(Boolean loading);

}
