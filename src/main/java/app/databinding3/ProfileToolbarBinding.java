/*
 * Declares the view references of a scrolling form with a toolbar, a type spinner, a logo image, a
 * save button and a bottom bar. It has two variables, a ReportVisitPresenter record and a loading
 * flag, each set through an abstract setter. Of the twelve views the constructor receives, nine
 * are kept as public final fields. The action group, app bar and progress bar are not stored.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.asset.detail.ReportVisitPresenter;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ProfileToolbarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final Spinner typeSpinner;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    protected ReportVisitPresenter profileRecord;
    @Nullable
    protected Boolean loading;

    protected ProfileToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, ScrollView scrollContainer, LinearLayout contentLayout,
        LinearLayout actionGroup, AppBarLayout appbar, Button saveButton, ImageView logoImage,
        LinearLayout bottomLayout, ProgressBar progressBar, LinearLayout tabLayout,
        Spinner typeSpinner, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.scrollContainer = scrollContainer;
        this.contentLayout = contentLayout;
        this.saveButton = saveButton;
        this.logoImage = logoImage;
        this.bottomLayout = bottomLayout;
        this.tabLayout = tabLayout;
        this.typeSpinner = typeSpinner;
        this.toolbar = toolbar;
    }

    public abstract void setRecord(@Nullable ReportVisitPresenter profileRecord);

    /**
     * Takes a boxed Boolean, so callers may pass null as well as true or false.
     */
    public abstract void setLoading(@Nullable Boolean loading);

}
