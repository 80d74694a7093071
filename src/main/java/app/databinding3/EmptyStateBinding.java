/*
 * Wraps an onboarding layout whose constructor receives buttons, a PIN field, an icon, a progress
 * bar, a second layout and five section titles. Of these it stores only the content layout, which
 * it exposes as root.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buttonText
        , TextView buttonText2
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.EditText edittextPin
        , android.widget.ImageView imageIcon
        , android.widget.LinearLayout linearActionButton
        , androidx.constraintlayout.widget.ConstraintLayout onboardingLayout
        , android.widget.ProgressBar progressBar
        , TextView section1TitleText
        , TextView section2TitleText
        , TextView section3TitleText
        , TextView section4TitleText
        , TextView section5TitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // This root field holds the contentLayout argument. That argument is separate from the
        // _root view given to the superclass, which is what getRoot() returns.
        this.root = contentLayout;
    }

}
