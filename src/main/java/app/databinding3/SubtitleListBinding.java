/*
 * Abstract binding for a list section inside a container, made of an image, a subtitle, a label,
 * an optional body text and a recycler. A visibility flag is read through getVisible and set by a
 * subclass through setVisible.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obroza.ui.text.AdvoTextBody;
import com.obroza.ui.text.AdvoTextSubtitle;

public abstract class SubtitleListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final AdvoTextSubtitle subtitle;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView label;

    @Nullable
    public final AdvoTextBody body;

    @Nullable
    protected Boolean visible;

    protected SubtitleListBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView image, LinearLayout container, RecyclerView recyclerView,
                                  AdvoTextSubtitle subtitle, TextView label, AdvoTextBody body) {
        super(bindingComponent, root, localFieldCount);

        this.subtitle = subtitle;
        this.image = image;
        this.container = container;
        this.recyclerView = recyclerView;
        this.label = label;
        this.body = body;
    }

    public Boolean getVisible() {
        // This returns the stored boxed flag, which is null until something assigns it.
        return visible;
    }

    public abstract void setVisible(Boolean visible);
}
