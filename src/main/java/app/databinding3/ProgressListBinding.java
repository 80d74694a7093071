/*
 * Abstract view binding for a layout with a ConstraintLayout root, two icons, a progress bar, two
 * RecyclerViews, a LinearLayout and five overline and subtitle text views, all exposed as public
 * final fields. The horizontal and vertical spacer views passed to the constructor are not stored.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressListBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    public final android.widget.ImageView mIconOne;
    public final android.widget.ImageView mIconTwo;
    public final android.widget.ProgressBar mProgressBar;
    public final androidx.recyclerview.widget.RecyclerView mRecyclerOne;
    public final androidx.recyclerview.widget.RecyclerView mRecyclerTwo;
    public final android.widget.LinearLayout mContainer;
    /**
     * The text views are stored in constructor order: overline one, subtitles one and two,
     * overline two, then subtitle three.
     */
    public final com.obroza.ui.text.AdvoTextOverline mOverlineOne;
    public final com.obroza.ui.text.AdvoTextSubtitle mSubtitleOne;
    public final com.obroza.ui.text.AdvoTextSubtitle mSubtitleTwo;
    public final com.obroza.ui.text.AdvoTextOverline mOverlineTwo;
    public final com.obroza.ui.text.AdvoTextSubtitle mSubtitleThree;

    protected ProgressListBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout mRoot
        , android.view.View mSpacerHorizontal
        , android.view.View mSpacerVertical
        , android.widget.ImageView mIconOne
        , android.widget.ImageView mIconTwo
        , android.widget.ProgressBar mProgressBar
        , androidx.recyclerview.widget.RecyclerView mRecyclerOne
        , androidx.recyclerview.widget.RecyclerView mRecyclerTwo
        , android.widget.LinearLayout mContainer
        , com.obroza.ui.text.AdvoTextOverline mOverlineOne
        , com.obroza.ui.text.AdvoTextSubtitle mSubtitleOne
        , com.obroza.ui.text.AdvoTextSubtitle mSubtitleTwo
        , com.obroza.ui.text.AdvoTextOverline mOverlineTwo
        , com.obroza.ui.text.AdvoTextSubtitle mSubtitleThree
    ) {
        // localFieldCount is passed through unchanged; a concrete subclass decides how many
        // observable fields it watches.
        super(bindingComponent, root, localFieldCount);
        this.mRoot = mRoot;
        this.mIconOne = mIconOne;
        this.mIconTwo = mIconTwo;
        this.mProgressBar = mProgressBar;
        this.mRecyclerOne = mRecyclerOne;
        this.mRecyclerTwo = mRecyclerTwo;
        this.mContainer = mContainer;
        this.mOverlineOne = mOverlineOne;
        this.mSubtitleOne = mSubtitleOne;
        this.mSubtitleTwo = mSubtitleTwo;
        this.mOverlineTwo = mOverlineTwo;
        this.mSubtitleThree = mSubtitleThree;
    }
}
