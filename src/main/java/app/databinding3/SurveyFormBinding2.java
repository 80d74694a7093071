/*
 * Base binding for a survey form. It exposes the scroll view, header, content, footer and bottom
 * layouts and a save button as public final views. It keeps a protected presenter, title and
 * enabled flag, which the subclass sets through the abstract setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.survey2.presenter.SurveyDetailPresenter;

public abstract class SurveyFormBinding2 extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Protected fields are null until a subclass setter assigns them; enabled is a boxed Boolean,
     * so null is distinct from false.
     */
    protected SurveyDetailPresenter viewModel;
    protected String title;
    protected Boolean enabled;

    /**
     * Four LinearLayout arguments map by position to header, content, footer and bottom; swapping
     * them compiles but wires the wrong layout.
     */
    protected SurveyFormBinding2(Object bindingComponent, View root, int localFieldCount, NestedScrollView scroll,
                                 LinearLayout header, LinearLayout content, Button saveButton, LinearLayout footerLayout,
                                 LinearLayout bottomLayout) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scroll;
        this.headerLayout = header;
        this.contentLayout = content;
        this.saveButton = saveButton;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
    }

    public abstract void setViewModel(@Nullable SurveyDetailPresenter viewModel);

    public abstract void setTitle(@Nullable String title);

    public abstract void setEnabled(@Nullable Boolean enabled);
}
