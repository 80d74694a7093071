package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.databinding.ViewDataBinding;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.PointExchangeListener;

/** Views and variables of the layout that PointExchangeBinding binds. */
public abstract class PointExchangeBaseBinding extends ViewDataBinding {
    public final ThousandSeparatorEditText editTextExchangedPoint;
    public final LinearLayout progress;
    public final ScrollView scrollViewContent;

    protected PointExchangeListener trs;

    protected PointExchangeBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ThousandSeparatorEditText editTextExchangedPoint,
            LinearLayout progress,
            ScrollView scrollViewContent) {
        super(bindingComponent, root, localFieldCount);
        this.editTextExchangedPoint = editTextExchangedPoint;
        this.progress = progress;
        this.scrollViewContent = scrollViewContent;
    }

    public abstract void setTrs(PointExchangeListener value);
}
