/*
 * Declares the views and variable shared by visit-activity bindings: two icons and a title text,
 * plus a VisitActivity field for subclasses that is set through the abstract setVisitActivity. The
 * constructor forwards its first three arguments to ViewDataBinding and keeps the three views as
 * public final fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.VisitActivity;

public abstract class VisitActivityBinding extends ViewDataBinding {

    // variables
    protected VisitActivity mViewModel;

    // views
    @NonNull
    public final ImageView mLeftIcon;
    @NonNull
    public final ImageView mRightIcon;
    @NonNull
    public final TextView mTitleText;

    protected VisitActivityBinding(
            @NonNull final Object component,
            @NonNull final View root,
            final int version,
            @NonNull final ImageView leftIcon,
            @NonNull final ImageView rightIcon,
            @NonNull final TextView titleText) {
        super(component, root, version);

        mLeftIcon = leftIcon;
        mRightIcon = rightIcon;
        mTitleText = titleText;
    }

    public abstract void setVisitActivity(@NonNull final VisitActivity viewModel);
}
