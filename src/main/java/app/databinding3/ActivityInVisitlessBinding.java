/*
 * Abstract data-binding base for a layout that shows an ActivityInVisitless model. A concrete
 * subclass passes in the status image and name text views and implements the setter that takes the
 * model to display.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.ActivityInVisitless;

public abstract class ActivityInVisitlessBinding extends ViewDataBinding {

    // Views
    public final ImageView statusImage;
    public final TextView nameText;

    // Model
    protected ActivityInVisitless activity;

    protected ActivityInVisitlessBinding(Object bindingComponent, View root, int localFieldCount,  ImageView statusImage,
                                         ImageView backgroundImage, TextView nameText) {
        super(bindingComponent, root, localFieldCount);

        this.statusImage = statusImage;
        this.nameText = nameText;
    }

    /**
     * Implemented by the concrete binding. It receives the model that the status image and name
     * text should reflect.
     */
    public abstract void setActivity(ActivityInVisitless activity);
}
