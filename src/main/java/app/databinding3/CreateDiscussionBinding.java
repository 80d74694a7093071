/*
 * Holds typed references to the submit button, attachment list, and title and body inputs of a
 * discussion form, plus a protected callback field, mDiscussion. A concrete subclass supplies
 * setDiscussion and the binding logic.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.CreateDiscussionActivity;
import com.google.android.material.textfield.TextInputEditText;

public abstract class CreateDiscussionBinding  extends ViewDataBinding {

    protected CreateDiscussionActivity.DiscussionCallback mDiscussion;
    public final Button submitButton;
    public final RecyclerView attachmentList;
    public final TextInputEditText titleInput;
    public final TextInputEditText bodyInput;

    protected CreateDiscussionBinding(Object bindingComponent, View view, int localFieldCount, Button button, LinearLayout linearLayout, RecyclerView recyclerView, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, NestedScrollView nestedScrollView, LinearLayout linearLayout2) {
        // localFieldCount is passed through to the base binding, which sizes its observer slots
        // with it.
        super(bindingComponent, view, localFieldCount);
        this.submitButton = button;
        this.attachmentList = recyclerView;
        this.titleInput = textInputEditText;
        this.bodyInput = textInputEditText2;
    }

    public abstract void setDiscussion(CreateDiscussionActivity.DiscussionCallback discussionCallback);
}
