/*
 * Abstract base that exposes an image, a relative-layout container and a circular progress bar as
 * public final fields, all filled from subclass constructors.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class ProgressItemBinding extends ViewDataBinding {


        public final ImageView imageView;


        public final RelativeLayout containerLayout;


        public final CircularProgressBar progressBar;

    /**
     * The views are stored exactly as given; a subclass that passes null leaves that field null
     * for the binding's lifetime.
     */
    protected ProgressItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , RelativeLayout containerLayout
        , CircularProgressBar progressBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
    }


}
