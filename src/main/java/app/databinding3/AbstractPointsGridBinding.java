package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.l.RedeemPointsFragment;

/** Views and variables of the layout that PointsGridBinding binds. */
public abstract class AbstractPointsGridBinding extends ViewDataBinding {
    public final android.widget.LinearLayout laySpinner;
    public final androidx.recyclerview.widget.RecyclerView pointsGridOptions;
    public final android.widget.LinearLayout progress;
    public final android.widget.ScrollView scrollViewContent;
    public final android.widget.TextView totalText;

    protected RedeemPointsFragment listModel;

    protected AbstractPointsGridBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout laySpinner,
            androidx.recyclerview.widget.RecyclerView pointsGridOptions,
            android.widget.LinearLayout progress,
            android.widget.ScrollView scrollViewContent,
            android.widget.TextView totalText) {
        super(bindingComponent, root, localFieldCount);
        this.laySpinner = laySpinner;
        this.pointsGridOptions = pointsGridOptions;
        this.progress = progress;
        this.scrollViewContent = scrollViewContent;
        this.totalText = totalText;
    }

    public abstract void setListModel(RedeemPointsFragment value);
}
