/*
 * Abstract base for a binding with an action button and a close image; it holds both views and a
 * WarrantyItem presenter slot that subclasses fill through setPresenter.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ButtonImageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.ImageView closeImage;
    // variables
    protected warranty.model.WarrantyItem mPresenter;


    protected ButtonImageBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.Button ActionButton
        , android.widget.ImageView CloseImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = ActionButton;
        this.closeImage = CloseImage;
    }
    /**
     * Each subclass supplies how a new presenter is stored and rebound; null is allowed.
     */
    public abstract void setPresenter(@androidx.annotation.Nullable warranty.model.WarrantyItem Presenter);
}
