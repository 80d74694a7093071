/*
 * Declares the view binding for a comment input with a character counter. It exposes the comment
 * EditText and the counter TextView, and keeps the comment text, an editable flag and a
 * CommentDialogListener as protected state. Concrete subclasses supply these values through the
 * three abstract setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.community.listener.CommentDialogListener;

public abstract class CommentBinding extends ViewDataBinding {

    protected String comment;
    protected CommentDialogListener commentModel;
    protected boolean editable;
    public final EditText commentInput;
    public final TextView counterText;

    protected CommentBinding(Object bindingComponent, View root, int localFieldCount, EditText commentInput, TextView counterText) {
        super(bindingComponent, root, localFieldCount);
        this.commentInput = commentInput;
        this.counterText = counterText;
    }

    public abstract void setCommentModel(CommentDialogListener commentModel);

    public abstract void setEditable(boolean editable);

    public abstract void setComment(String comment);
}
