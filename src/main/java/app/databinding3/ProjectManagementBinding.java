/*
 * Holds typed references to the action button, two linear layouts, two recycler views, a reload
 * text and a scroll view of a project layout. It also keeps protected fields for a resource
 * resolver, a position and a project model. The three setters for these values are left to a
 * concrete subclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ResourceResolver;

import com.elsavex.advoticssalesforce.models.ProjectManagementModel;

public abstract class ProjectManagementBinding  extends ViewDataBinding {

    protected ResourceResolver mSummaryModel;
    public final Button actionButton;
    public final LinearLayout layoutError;
    public final RecyclerView recyclerImage;
    public final RecyclerView recyclerPic;
    public final LinearLayout layoutLoading;
    public final TextView buttonReload;
    public final ScrollView scrollContent;
    protected Integer mPosition;
    protected ProjectManagementModel mProjectModel;

    protected ProjectManagementBinding(Object bindingComponent, View view, int localFieldCount, Button button, LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, LinearLayout linearLayout2, TextView textView, ScrollView scrollView) {
        // localFieldCount sizes the base binding's observer slots. No observables are registered
        // here.
        super(bindingComponent, view, localFieldCount);
        this.actionButton = button;
        this.layoutError = linearLayout;
        this.recyclerImage = recyclerView;
        this.recyclerPic = recyclerView2;
        this.layoutLoading = linearLayout2;
        this.buttonReload = textView;
        this.scrollContent = scrollView;
    }

    public abstract void setSummary(ResourceResolver resourceResolver);

    public abstract void setProject(ProjectManagementModel ProjectManagementModel);

    /**
     * Takes a boxed Integer, so a null count can be passed.
     */
    public abstract void setCount(Integer num);
}
