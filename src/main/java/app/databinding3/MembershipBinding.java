/*
 * Abstract data binding for a membership detail layout. It stores fifteen of the TextViews passed
 * to its constructor as public fields and declares setMembership for a subclass to implement; its
 * argument type matches the protected membership field.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.MembershipModel;

public abstract class MembershipBinding extends ViewDataBinding {
    public final TextView benefitText;
    public final TextView pointsText;
    public final TextView expiryText;
    public final TextView levelText;
    public final TextView priceText;
    public final TextView durationText;
    public final TextView statusText;
    public final TextView cardText;
    public final TextView dateText;
    public final TextView codeText;
    public final TextView nameText;
    public final TextView typeText;
    public final TextView amountText;
    public final TextView balanceText;
    public final TextView remarkText;
    /**
     * Same type as the argument of setMembership; nothing in this class reads or writes it.
     */
    protected MembershipModel membership;

    /**
     * Takes 21 views after the field count in a fixed positional order that the subclass call must
     * follow. Each field comes from the parameter with the same name; for example, expiryText is
     * the sixth view argument, after view2, view3, benefitText, pointsText and textView.
     */
    protected MembershipBinding(final Object o, final View view, final int n, final View view2, final View view3, final TextView benefitText, final TextView pointsText, final TextView textView, final TextView expiryText, final TextView levelText, final TextView priceText, final TextView durationText, final TextView statusText, final TextView cardText, final TextView dateText, final TextView codeText, final TextView textView2, final TextView nameText, final TextView textView3, final TextView typeText, final TextView amountText, final TextView balanceText, final TextView textView4, final TextView remarkText) {
        super(o, view, n);
        this.benefitText = benefitText;
        this.pointsText = pointsText;
        this.expiryText = expiryText;
        this.levelText = levelText;
        this.priceText = priceText;
        this.durationText = durationText;
        this.statusText = statusText;
        this.cardText = cardText;
        this.dateText = dateText;
        this.codeText = codeText;
        this.nameText = nameText;
        this.typeText = typeText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.remarkText = remarkText;
    }

    public abstract void setMembership(@Nullable final MembershipModel p0);
}
