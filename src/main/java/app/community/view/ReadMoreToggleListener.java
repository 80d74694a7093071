/*
 * Toggles one comment row's text between full length and five lines with an ellipsis, using the
 * fragment's shared expanded flag as its state.
 */
package app.community.view;

import android.text.TextUtils;
import android.view.View;

import app.databinding3.TextItemBinding;
import app.models.Article;

class ReadMoreToggleListener implements View.OnClickListener {
    final ArticleDetailFragment fragment;
    final TextItemBinding binding;
    final Article comment;

    ReadMoreToggleListener(ArticleDetailFragment f, TextItemBinding bind, Article item) {
        fragment = f;
        binding = bind;
        comment = item;
    }

    @Override
    public void onClick(View view) {
        if (fragment.expanded) {
            binding.valueText.setEllipsize(null);
            binding.valueText.setMaxLines(Integer.MAX_VALUE);
            // Looks the comment up again in the adapter's current items by equality, then shows
            // its full text.
            Article originalComment = fragment.commentAdapter.getItem(fragment.commentAdapter.getItems().indexOf(comment));
            binding.valueText.setText(originalComment.getComment());
            fragment.expanded = false;
        } else {
            binding.valueText.setEllipsize(TextUtils.TruncateAt.END);
            binding.valueText.setMaxLines(5);
            fragment.expanded = true;
        }
    }
}
