/*
 * Abstract binding for a screen that pairs a text input and a map with loading and paging state.
 * The boxed values loading, count, limit and offset sit in protected fields and are set through
 * abstract setters that a subclass implements, while the views are fixed at construction.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapFormBinding extends ViewDataBinding {

    public final EditText inputField;
    protected Boolean loading;
    protected Integer count;
    public final ProgressBar progressBar;
    public final LinearLayout container;
    protected Integer limit;
    public final MapView mapView;
    protected Integer offset;
    public final ImageView imageView;

    protected MapFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText inputField, LinearLayout inputLayout, LinearLayout layout,
        ProgressBar progressBar, LinearLayout container, ScrollView eventLayoutScrol,
        FrameLayout mapLayout, MapView mapView, ImageView noLoc, LinearLayout noLocindicator) {
        // Of the ten views passed, only five become fields, and the view passed as noLoc is
        // exposed as imageView.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.progressBar = progressBar;
        this.container = container;
        this.mapView = mapView;
        this.imageView = noLoc;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setCount(Integer count);

    public abstract void setLimit(Integer limit);

    public abstract void setOffset(Integer offset);
}
