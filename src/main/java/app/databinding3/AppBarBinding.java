/*
 * Abstract data-binding base for a screen with an app bar, search field, floating action button,
 * toolbar and a content area. The generated subclass supplies the views and implements
 * setPresenter to bind a StatusPagedRequest variable.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.elsavex.advoticssalesforce.activities.m3.request.StatusPagedRequest;

public abstract class AppBarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Only the content frame and content layout are kept as public fields; the app bar, search
     * field, action button and toolbar arguments are received but not stored here.
     */
    protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , EditText etSearch
        , FloatingActionButton fabAction
        , FrameLayout contentFrame
        , LinearLayout contentLayout
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.contentLayout = contentLayout;
    }
    /**
     * The subclass implements this; the Nullable parameter allows null as an argument.
     */
    public abstract void setPresenter(@Nullable StatusPagedRequest presenter);
}
