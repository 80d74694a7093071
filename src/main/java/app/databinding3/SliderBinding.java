/*
 * Abstract binding base exposing a RecyclerView and a SliderLayout, with a String title and a
 * Boolean loading variable held in protected fields that subclasses fill through setTitle and
 * setLoading.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SliderBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final com.glide.slider.library.SliderLayout sliderLayout;
    protected String mTitle;
    protected Boolean mLoading;

    protected SliderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, com.glide.slider.library.SliderLayout sliderLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.sliderLayout = sliderLayout;
    }
    public abstract void setTitle(String title);
    public abstract void setLoading(Boolean loading);

}
