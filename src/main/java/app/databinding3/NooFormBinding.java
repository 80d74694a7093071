/*
 * Base binding for an outlet-creation form. It exposes the container frame, the content layout,
 * the submit and cancel buttons, a status text and a loading bar as public final views. It
 * declares a protected view model that the subclass sets through the abstract setter.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.noo.OutletActions;

public abstract class NooFormBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    /**
     * Null until a subclass setter assigns it.
     */
    protected OutletActions viewModel;

    /**
     * Arguments map by position. Four LinearLayouts and two Buttons share types, so submitButton
     * must be fifth and cancelButton last. Swapping same-typed arguments compiles but wires the
     * wrong view.
     */
    protected NooFormBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, LinearLayout headerLayout
            , LinearLayout footerLayout, LinearLayout contentLayout, Button submitButton, LinearLayout layout, TextView statusText
            , ProgressBar loadingBar, Button cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.contentLayout = contentLayout;
        this.submitButton = submitButton;
        this.statusText = statusText;
        this.loadingBar = loadingBar;
        this.cancelButton = cancelButton;
    }

    public abstract void setViewModel(@Nullable OutletActions viewModel);

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final Button cancelButton;
}
