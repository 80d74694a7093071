/*
 * Pushes an Article, a close-click handler and a comment RecyclerAdapter into the article detail
 * views through the data binding dirty-flag cycle. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits were set. Bit 0x1 is the Article, 0x2 the handler, 0x4 the
 * adapter and 0x8 a full invalidate. The Article is also observed in slot 0, so its own change
 * notifications set bit 0x1 again. Clicks on backIcon go through mCallback1 to onViewClicked,
 * which calls whatever handler is set at click time.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.listener.ClickListener;
import app.models.Article;
import app.util.DateFormatter;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.DetailArticleActivity;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.indicators.PagerIndicator;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds an Article, a close handler and a comment adapter onto the article screen. The close click
 * on textView10 comes back through onViewClicked.
 */
public class ArticleDetailBindingImpl extends ArticleDetailBinding implements ClickListener.ClickCallback {

    /**
     * The screen has no include layouts, so mapBindings gets null for included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to fixed slots in the bindings array. These
     * are slots 13 to 27, after the tagged views in slots 0 to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(com.elsavex.advmulia.R.id.header_detailed_container_wrapper, 13);
        viewsWithIds.put(com.elsavex.advmulia.R.id.container_detail_article, 14);
        viewsWithIds.put(com.elsavex.advmulia.R.id.article_image_slider, 15);
        viewsWithIds.put(com.elsavex.advmulia.R.id.article_custom_indicator, 16);
        viewsWithIds.put(com.elsavex.advmulia.R.id.img_default, 17);
        viewsWithIds.put(com.elsavex.advmulia.R.id.linearLayout_img_holder, 18);
        viewsWithIds.put(com.elsavex.advmulia.R.id.textView_adsTitle, 19);
        viewsWithIds.put(com.elsavex.advmulia.R.id.header_detailed_container, 20);
        viewsWithIds.put(com.elsavex.advmulia.R.id.header_detailed_container_show, 21);
        viewsWithIds.put(com.elsavex.advmulia.R.id.available_item_comment, 22);
        viewsWithIds.put(com.elsavex.advmulia.R.id.progressBar, 23);
        viewsWithIds.put(com.elsavex.advmulia.R.id.unavailable_item_comment, 24);
        viewsWithIds.put(com.elsavex.advmulia.R.id.img_unavailable_list, 25);
        viewsWithIds.put(com.elsavex.advmulia.R.id.refresh_item_comment, 26);
        viewsWithIds.put(com.elsavex.advmulia.R.id.footer_container, 27);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Built once in the constructor from this binding and id 1. It is attached to backIcon in
     * executeBindings, and onViewClicked does not branch on the id.
     */
    @NonNull
    private final View.OnClickListener mCallback1;

    public ArticleDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array: slot 0 is the root, slots 1 to 12 are tagged
        // views, and slots 13 to 27 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setPresenter uses for the Article. Each cast
        // takes a fixed slot index, so reordering views in the layout means updating these indices
        // to match.
        super(bindingComponent, root, 1
                , (PagerIndicator) bindings[16]
                , (SliderLayout) bindings[15]
                , (LinearLayout) bindings[22]
                , (RecyclerView) bindings[10]
                , (LinearLayout) bindings[14]
                , (FrameLayout) bindings[27]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[21]
                , (AppBarLayout) bindings[13]
                , (ImageView) bindings[17]
                , (ImageView) bindings[25]
                , (LinearLayout) bindings[18]
                , (RelativeLayout) bindings[23]
                , (SwipeRefreshLayout) bindings[26]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[19]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[24]
        );
        // Clearing the tags removes the markers mapBindings used to find these views, so they do
        // not stay on the views.
        this.articleList.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.backIcon.setTag(null);
        this.tagContainer.setTag(null);
        this.articleTitle.setTag(null);
        this.authorContainer.setTag(null);

        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Schedules the first full bind; until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 instead of ORing them. executeBindings treats 0x8 as matching
     * every block (masks 0x9, 0xc and 0x8), so all views refresh and the click listener is
     * attached.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set by a setter, an Article change or invalidateAll and not
     * yet consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setter; each id equals the one that setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the wrong
     * type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setPresenter((Article) variable);
        } else if (249 == variableId) {
            setArticleHandler((DetailArticleActivity.ArticleCallback) variable);
        } else if (116 == variableId) {
            setCommunityItem((RecyclerAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable Article Presenter) {
        // Moves the slot-0 observer from the old Article to the new one before storing it, so
        // changes on a replaced Article no longer mark this binding dirty.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setArticleHandler(@Nullable DetailArticleActivity.ArticleCallback ArticleHandler) {
        // Bit 0x2 matches no block in executeBindings. The handler is read only when the back icon
        // is clicked, so setting it refreshes no view.
        this.mArticleHandler = ArticleHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    public void setCommunityItem(@Nullable RecyclerAdapter CommunityItem) {
        // Bit 0x4 falls in mask 0xc, so the next bind calls setAdapter on articleList, passing
        // null if null was given.
        this.mCommunityItem = CommunityItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    /**
     * Only slot 0 is registered, so any other slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((Article) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(Article Presenter, int fieldId) {
        // Field id 0 from the Article marks bit 0x1 and returns true so a rebind follows; any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes all Article-derived values once, then writes to views only in the blocks whose bits
     * are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter called during this pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article presenter = mPresenter;
        RecyclerAdapter communityItem = mCommunityItem;
        int android_databinding_viewDataBinding_safeUnboxPresenterSubscribedView7 = 0;
        int android_databinding_viewDataBinding_safeUnboxPresenterSubscribedView8 = 0;
        String presenterAuthorNameStringHyphenPresenterAuthorName = null;
        String presenterPublishedTimeJavaLangObjectNullStringPresenterPublishedTime = null;
        String mboundView5TotalCommentText = null;
        String mboundView8TotalCommentText = null;
        Boolean presenterSubscribed = null;
        boolean android_databinding_viewDataBinding_safeUnboxPresenterSubscribed = false;
        String presenterAuthorName = null;
        String presenterDescription = null;
        String presenterTitle = null;
        boolean android_databinding_viewDataBinding_safeUnboxPresenterPublishedTime = false;
        Integer presenterTotalComment = null;
        boolean android_databinding_viewDataBinding_safeUnboxPresenterAuthorName = false;
        String presenterPublishedTime = null;

        // Mask 0x9 means the Article changed or everything was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {


            // With a null Article every read value stays null, and subscribed unboxes to false.
            if (presenter != null) {
                // read presenter.authorName
                presenterAuthorName = presenter.getAuthorName();
                // read presenter.subscribed
                presenterSubscribed = presenter.getSubscribed();
                // read presenter.publishedTime
                presenterPublishedTime = presenter.getPublishedTime();
                // read presenter.title
                presenterTitle = presenter.getTitle();
                // read presenter.totalComment
                presenterTotalComment = presenter.getTotalComment();
                // read presenter.description
                presenterDescription = presenter.getDescription();
            }


            // read !ValidationUtils.hasValue(presenter.authorName)
            android_databinding_viewDataBinding_safeUnboxPresenterAuthorName = !ValidationUtils.hasValue(presenterAuthorName);
            // read ViewDataBinding.safeUnbox(presenter.subscribed)
            android_databinding_viewDataBinding_safeUnboxPresenterSubscribed = ViewDataBinding.safeUnbox(presenterSubscribed);
            // read !ValidationUtils.hasValue(presenter.publishedTime)
            android_databinding_viewDataBinding_safeUnboxPresenterPublishedTime = !ValidationUtils.hasValue(presenterPublishedTime);
            // Both count strings format the same txt_commentar_qty resource with the raw Integer
            // total, each through its own view's Resources.
            mboundView8TotalCommentText = this.mboundView8.getResources().getString(com.elsavex.advmulia.R.string.txt_commentar_qty, presenterTotalComment);
            mboundView5TotalCommentText = this.mboundView5.getResources().getString(com.elsavex.advmulia.R.string.txt_commentar_qty, presenterTotalComment);
            // When ValidationUtils.hasValue reports no author name, both author views show "-".
            presenterAuthorNameStringHyphenPresenterAuthorName = android_databinding_viewDataBinding_safeUnboxPresenterAuthorName ? "-" : presenterAuthorName;
            // Worked case: subscribed true gives authorContainer VISIBLE and tagContainer GONE;
            // false or null gives the reverse, so exactly one of the two is shown.
            android_databinding_viewDataBinding_safeUnboxPresenterSubscribedView7 = android_databinding_viewDataBinding_safeUnboxPresenterSubscribed ? View.VISIBLE : View.GONE;
            android_databinding_viewDataBinding_safeUnboxPresenterSubscribedView8 = android_databinding_viewDataBinding_safeUnboxPresenterSubscribed ? View.GONE : View.VISIBLE;
            // a published time is shown formatted, a missing one as "-"
            if (android_databinding_viewDataBinding_safeUnboxPresenterPublishedTime) {
                presenterPublishedTimeJavaLangObjectNullStringPresenterPublishedTime = "-";
            } else {
                // If getInstance returns null, the text stays null and mboundView1 is cleared
                // instead of showing "-".
                DateFormatter dateFormatter = DateFormatter.getInstance();
                if (dateFormatter != null) {
                    presenterPublishedTimeJavaLangObjectNullStringPresenterPublishedTime = dateFormatter.reformatShortYearTime(presenterPublishedTime);
                }
            }
        }
        // Mask 0xc covers a new adapter or a full invalidate; an Article change alone leaves the
        // current adapter in place.
        if ((dirtyFlags & 0xcL) != 0) {
            this.articleList.setAdapter(communityItem);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Paired views share one computed value so both copies stay in step. The title goes to
            // mboundView2 and mboundView6, the author to mboundView4 and mboundView7, and the
            // count to mboundView5 and mboundView8.
            TextViewBindingAdapter.setText(this.mboundView1, presenterPublishedTimeJavaLangObjectNullStringPresenterPublishedTime);
            TextViewBindingAdapter.setText(this.mboundView2, presenterTitle);
            TextViewBindingAdapter.setText(this.mboundView4, presenterAuthorNameStringHyphenPresenterAuthorName);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5TotalCommentText);
            TextViewBindingAdapter.setText(this.mboundView6, presenterTitle);
            TextViewBindingAdapter.setText(this.mboundView7, presenterAuthorNameStringHyphenPresenterAuthorName);
            TextViewBindingAdapter.setText(this.mboundView8, mboundView8TotalCommentText);
            this.tagContainer.setVisibility(android_databinding_viewDataBinding_safeUnboxPresenterSubscribedView8);
            // articleTitle receives the Article's description, not its title.
            TextViewBindingAdapter.setText(this.articleTitle, presenterDescription);
            this.authorContainer.setVisibility(android_databinding_viewDataBinding_safeUnboxPresenterSubscribedView7);
        }
        // Only a full invalidate sets 0x8, so the listener is attached on the first bind and again
        // after each invalidateAll; mCallback1 never changes in between.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backIcon.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // Reads the handler field at click time, so a handler set after binding takes effect
        // without a rebind. Neither sourceId nor the clicked view is used.
        DetailArticleActivity.ArticleCallback articleHandler = mArticleHandler;
        // articleHandler != null
        boolean articleHandlerJavaLangObjectNull = false;


        articleHandlerJavaLangObjectNull = (articleHandler) != (null);
        // With no handler set, the click does nothing.
        if (articleHandlerJavaLangObjectNull) {


            articleHandler.onArticleClosed();
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
