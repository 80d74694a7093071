/*
 * Callback contract for a comment dialog: its dismissal, and the text the user submits.
 */
package app.community.listener;

public interface CommentDialogListener {
    void onDismiss();
    void onCommentSubmitted(String comment);
}
