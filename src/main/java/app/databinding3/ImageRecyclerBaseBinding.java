/*
 * Abstract binding base for a layout built from a constraint root, two icons, an edit text, a
 * linear container, a list and two texts. Subclasses pass the views in the declared order, and the
 * first ImageView, the LinearLayout and the RecyclerView become the public fields callers use.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBaseBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final LinearLayout containerLayout;

    public final RecyclerView listView;

    protected ImageRecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout paramConstraintLayout, ImageView paramImageView1, LinearLayout paramLinearLayout, ImageView paramImageView2, EditText paramEditText, RecyclerView paramRecyclerView, TextView paramTextView1, TextView paramTextView2) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = paramImageView1;
        this.containerLayout = paramLinearLayout;
        this.listView = paramRecyclerView;
    }
}
