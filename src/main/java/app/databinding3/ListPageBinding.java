/*
 * Abstract binding for a list page with an image, an action button, content and empty containers,
 * a progress bar, a list and a title. The constructor keeps seven views as public final fields. A
 * nullable Integer page is the one value that subclasses bind through setPage.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final Button actionButton;
    public final LinearLayout contentContainer;
    public final LinearLayout emptyContainer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * The superclass receives the observable-slot count first, and then each view field is
     * assigned once.
     */
    protected ListPageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, Button actionButton, LinearLayout contentContainer, LinearLayout emptyContainer, ProgressBar progressBar, RecyclerView recyclerView, TextView titleText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.contentContainer = contentContainer;
        this.emptyContainer = emptyContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * A boxed Integer, so it stays null until setPage is called.
     */
    protected Integer page;

    /**
     * Implementations store the page and decide how it changes the views.
     */
    public abstract void setPage(Integer page);

}
