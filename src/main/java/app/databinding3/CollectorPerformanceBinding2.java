/*
 * Exposes the views of a collector performance screen, including a list, a pull-to-refresh layout,
 * a progress bar and five text views. It declares three bindable variables: a title, a subtitle
 * and a performance record. The constructor only stores view references. The abstract setters
 * leave it to a concrete subclass to keep the values in the protected fields and push them to the
 * views.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.models.FrontCollectorPerformance;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class CollectorPerformanceBinding2 extends ViewDataBinding {
    public final Button button;
    public final LinearLayout container;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipyRefreshLayout refreshLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    /**
     * Protected variable slots for the title, performance record and subtitle that a concrete
     * subclass fills through the abstract setters; nothing in this class reads them, and they hold
     * null until set.
     */
    protected String title;
    protected FrontCollectorPerformance performance;
    protected String subtitle;

    /**
     * The ViewDataBinding constructor runs first so the root and local field count are registered
     * before the view fields are assigned; stored views keep the order of their arguments.
     */
    protected CollectorPerformanceBinding2(Object bindingComponent, View root, int localFieldCount, Button button, LinearLayout container, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, SwipyRefreshLayout refreshLayout, TextView textView, TextView titleText, TextView subtitleText, TextView amountText, TextView dateText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * Implementations receive the performance record whose values the layout shows; this class
     * keeps no default, so the field stays null until this is called.
     */
    public abstract void setPerformance(FrontCollectorPerformance frontCollectorPerformance);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
