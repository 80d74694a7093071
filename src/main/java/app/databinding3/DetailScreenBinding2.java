/*
 * Declares the views of a detail screen (title, subtitle, amount, status, three detail texts, a
 * container and seven action buttons). It also declares two variables, a TokenBalanceViewModel and
 * a ProfileFragment.ProfileNavigator, which concrete subclasses receive through setViewModel and
 * setItem. Callers reach the views through the public final fields, and subclasses decide how the
 * variables reach them.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DetailScreenBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final Button btnAction1;
    @NonNull
    public final Button btnAction2;
    @NonNull
    public final Button btnAction3;
    @NonNull
    public final Button btnAction4;
    @NonNull
    public final Button btnAction5;
    @NonNull
    public final Button btnAction6;
    @NonNull
    public final Button btnAction7;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDetail1;
    @NonNull
    public final TextView tvDetail2;
    @NonNull
    public final TextView tvDetail3;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    // variables
    protected app.model.TokenBalanceViewModel mViewModel;
    /**
     * Holds the navigator passed to setItem. It stays null until a subclass stores a value, and
     * null is allowed because the setter is Nullable.
     */
    protected profile.ProfileFragment.ProfileNavigator mItem;

    /**
     * Views arrive in the order of this long positional list, not in field order, so a subclass's
     * casts must match it exactly. Each field is filled from the parameter with the same name.
     */
    protected DetailScreenBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.LinearLayout layoutContainer
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvAmount
        , android.widget.RelativeLayout layoutExtra
        , android.widget.TextView tvStatus
        , android.widget.Button btnAction1
        , android.widget.Button btnAction2
        , android.widget.Button btnAction3
        , android.widget.Button btnAction4
        , android.widget.Button btnAction5
        , android.widget.Button btnAction6
        , android.widget.Button btnAction7
        , android.widget.TextView tvDetail1
        , android.widget.ImageView tvClaimType
        , android.widget.LinearLayout container
        , android.widget.TextView tvDetail2
        , android.widget.TextView tvDetail3
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.layoutContainer = layoutContainer;
        this.tvSubtitle = tvSubtitle;
        this.tvAmount = tvAmount;
        this.tvStatus = tvStatus;
        this.btnAction1 = btnAction1;
        this.btnAction2 = btnAction2;
        this.btnAction3 = btnAction3;
        this.btnAction4 = btnAction4;
        this.btnAction5 = btnAction5;
        this.btnAction6 = btnAction6;
        this.btnAction7 = btnAction7;
        this.tvDetail1 = tvDetail1;
        this.tvDetail2 = tvDetail2;
        this.tvDetail3 = tvDetail3;
    }
    /**
     * Abstract: each concrete binding decides how a new view model is stored and when the views
     * are refreshed.
     */
    public abstract void setViewModel(@Nullable app.model.TokenBalanceViewModel viewModel);
    /**
     * Abstract like setViewModel; the navigator may be null.
     */
    public abstract void setItem(@Nullable profile.ProfileFragment.ProfileNavigator item);
}
