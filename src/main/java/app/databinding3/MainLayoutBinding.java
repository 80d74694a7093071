/*
 * Abstract base binding whose constructor receives many child views but keeps only mainLayout as a
 * field; subclasses supply the views through the super call.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding yang memegang referensi [`mainLayout`].
 */
public abstract class MainLayoutBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor; it is the only view this binding exposes.
     */
    public final ConstraintLayout mainLayout;

    protected MainLayoutBinding(Object root, View referenceCache, int viewMappingId, TextView backButton, Guideline layoutContent, ConstraintLayout mainLayout, ImageView menuDraweritemRecyclerView, ConstraintLayout navHeadertvUsername, RelativeLayout appBar, RecyclerView appBarImage, Toolbar toolbar, TextView tvToolbarTitle, TextView rltLayoutHeader, TextView fabActionMenuBackgroundimgGambarBesertaKeterangan, TextView imgAction, TextView tvSwitchLabel, TextView imgActionStock, TextView tvNativeFrequencyLabel, TextView start, TextView tvCompanyLabel, TextView tvCompanyCode, TextView tvPlantLabel, TextView tvPlantCode) {
        // The root object, view and mapping id go unchanged to ViewDataBinding, which ties the
        // binding to the view.
        super(root, referenceCache, viewMappingId);
        this.mainLayout = mainLayout;
    }

}
