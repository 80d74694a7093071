/*
 * Base for the reminder row binding, keeping the layout, task icon, content text and time text
 * that a subclass passes in.
 */
package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that ReminderItemBinding binds. */
public abstract class AbstractReminderItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatImageView ivTask;
    public final com.obroza.ui.text.AdvoTextH3 tvContent;
    public final com.obroza.ui.text.AdvoTextBody tvTime;

    /**
     * rootView goes to the base class as the binding's root, while root is a separate
     * ConstraintLayout argument kept in the public field.
     */
    protected AbstractReminderItemBinding(Object bindingComponent, View rootView, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout root,
            androidx.appcompat.widget.AppCompatImageView ivTask,
            com.obroza.ui.text.AdvoTextH3 tvContent,
            com.obroza.ui.text.AdvoTextBody tvTime) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.ivTask = ivTask;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }
}
