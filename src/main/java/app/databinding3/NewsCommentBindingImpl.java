/*
 * Shows one news article row: a reformatted publish time, the title, the description, the author
 * name or "-", a comment-count line, and either a subscribe layout or a badge depending on the
 * article's subscribed flag. The Article is set through setCartItem or variable id 8, is observed
 * in listener slot 0, and both its replacement and a whole-object change set dirty bit 0x1.
 * invalidateAll sets bit 0x2. executeBindings recomputes and writes every bound view when either
 * bit is set. The item container, the subscribe controls and the comment input are only passed to
 * the SelectorBinding superclass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;

import app.models.Article;
import app.util.DateFormatter;

public class NewsCommentBindingImpl extends SelectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 8 to 13; slots 0 to 7 are the root and the seven bound views, giving the 14
     * slots requested from mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemView, 8);
        sViewsWithIds.put(R.id.container_subscribe_news, 9);
        sViewsWithIds.put(R.id.img_add_subscribe, 10);
        sViewsWithIds.put(R.id.txt_subscribe_article, 11);
        sViewsWithIds.put(R.id.type_comment_container, 12);
        sViewsWithIds.put(R.id.edt_type_comment, 13);
    }

    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView commentText;
    private final TextView dateText;
    private final TextView detailText;
    private final TextView quantityText;
    private final LinearLayout subscribeLayout;
    private final TextView badgeText;

    /**
     * Bit 0x1 means the article was replaced or changed, and bit 0x2 means a full invalidation.
     * Higher bits appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    public NewsCommentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setCartItem((Article) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private NewsCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[9]
                , (EditText) bindings[13]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[12]
        );
        this.mDirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        (this.titleText = (TextView) bindings[1]).setTag(null);
        (this.commentText = (TextView) bindings[2]).setTag(null);
        (this.dateText = (TextView) bindings[3]).setTag(null);
        (this.detailText = (TextView) bindings[4]).setTag(null);
        (this.quantityText = (TextView) bindings[5]).setTag(null);
        (this.subscribeLayout = (LinearLayout) bindings[6]).setTag(null);
        (this.badgeText = (TextView) bindings[7]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate bit, which lies inside the 0x3 mask that gates every
            // update in executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setCartItem(Article cartItem) {
        // Registering before storing moves listener slot 0 from the previous article to the new
        // one, so only the current article can set bit 0x1.
        this.updateRegistration(0, cartItem);
        this.selector = cartItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeComment((Article) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeComment(Article cartHolder, int fieldId) {
        // Only the whole-object change id 0 marks the row dirty; single-property changes are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int subscribeVisibility = 0;
        int badgeVisibility = 0;
        String title = null;
        String description = null;
        Boolean isSubscribe = false;
        String publishedTime = null;
        String authorName = null;
        String detail = null;
        Integer totalComment = null;
        boolean hasAuthor = false;
        Article cartItem = this.selector;
        // There is no partial path: either bit recomputes every value shown in the row.
        if ((dirtyFlags & 0x3L) != 0L) {
            DateFormatter dateFormatter = DateFormatter.getInstance();
            // Registering again on each pass keeps slot 0 attached to the current article,
            // including after invalidateAll.
            this.updateRegistration(0, cartItem);
            if (cartItem != null) {
                title = cartItem.getTitle();
                authorName = cartItem.getAuthorName();
                totalComment = cartItem.getTotalComment();
                // getSubscribed yields a Boolean that may be null; the safeUnbox step below turns
                // null into false, so an article with no flag is shown as not subscribed.
                isSubscribe = cartItem.getSubscribed();
                description = cartItem.getDescription();
                publishedTime = cartItem.getPublishedTime();
            }
            // The result chooses between the author name and the "-" placeholder further down.
            hasAuthor = ValidationUtils.hasValue(authorName);
            // With a null article, totalComment is null and is still passed as the format
            // argument.
            detail = this.quantityText.getResources().getString(R.string.txt_commentar_qty, totalComment);
            isSubscribe = safeUnbox(isSubscribe);
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= (hasAuthor ? 0x80L : 0x40L);
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= (isSubscribe ? (0x8L | 0x20L) : (0x4L | 0x10L));
            }
            if (dateFormatter != null) {
                // If the formatter is absent, the time is cleared to null rather than shown
                // unformatted.
                publishedTime = dateFormatter.reformatShortYearTime(publishedTime);
            } else {
                publishedTime = null;
            }
            // a subscribed item shows the badge and hides the subscribe layout
            badgeVisibility = (isSubscribe ? View.VISIBLE : View.GONE);
            // When the flag is false or was null, the subscribe layout is visible and the badge is
            // gone.
            subscribeVisibility = (isSubscribe ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // Whenever hasValue returns false, the literal "-" replaces the author name.
            authorName = (hasAuthor ? authorName : "-");
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // The views are filled as follows: titleText gets the published time, commentText the
            // title, dateText the description, detailText the author, and quantityText the
            // comment-count line.
            TextViewBindingAdapter.setText(this.titleText, publishedTime);
            TextViewBindingAdapter.setText(this.commentText, title);
            TextViewBindingAdapter.setText(this.dateText, description);
            TextViewBindingAdapter.setText(this.detailText, authorName);
            TextViewBindingAdapter.setText(this.quantityText, detail);
            this.subscribeLayout.setVisibility(subscribeVisibility);
            this.badgeText.setVisibility(badgeVisibility);
        }
    }
}
