/*
 * Base binding for a toolbar-and-content layout. It includes an image-text toolbar binding and
 * exposes a title, a header layout, a subtitle, a mirrorable text and four label TextViews. A
 * protected token-balance view model is set by the subclass through the abstract setter.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.MirrorableTextView;
import app.model.TokenBalanceViewModel;

public abstract class ToolbarContentBinding extends ViewDataBinding {

    /**
     * Null until a subclass setter assigns it.
     */
    protected TokenBalanceViewModel viewModel;
    @NonNull
    public final ImageTextBinding2 toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final MirrorableTextView mirrorText;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;

    /**
     * The icon argument becomes the toolbar field. The four label TextViews map by position from
     * labelOne to labelFour, so swapping them compiles but shows text in the wrong label.
     */
    protected ToolbarContentBinding(Object bindingComponent, View root, int localFieldCount, ImageTextBinding2 icon, TextView titleText, ImageView iconImage, RelativeLayout layoutDrag
            , RelativeLayout headerLayout, TextView subtitleText, MirrorableTextView mirrorText, TextView labelOne, TextView labelTwo
            , TextView labelThree, TextView labelFour) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = icon;
        // Registers the included toolbar binding as a child of this one, so its rebind requests go
        // through this binding.
        setContainedBinding(toolbar);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.mirrorText = mirrorText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    public abstract void setViewModel(@Nullable TokenBalanceViewModel viewModel);
}
