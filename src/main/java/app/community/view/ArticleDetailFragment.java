/*
 * Shows one community article with its image slider, expandable description and a paged comment
 * list, and lets the user subscribe to it and post comments. onInitViews inflates the layout
 * first. onInitData then reads the article from the launching intent, requests the article detail
 * and the first comment page, and wires the listeners. page and refreshMode are shared by the
 * scroll listener, both onRefresh overloads and the reload after a posted comment. Each comments
 * listener keeps the direction it was created with: TOP replaces the list and BOTTOM appends. The
 * expanded flag is shared between the description toggle and every comment row through
 * ReadMoreToggleListener.
 */
package app.community.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.response.ImageUrlResponse;
import app.databinding3.ArticleDetailBinding;
import app.databinding3.TextItemBinding;
import app.models.Article;
import app.util.DialogHelper;
import community.ui.AddCommentBottomSheet;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.DetailArticleActivity;
import com.android.volley.Response;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleDetailFragment extends ActivityNavigator implements DetailArticleActivity.ArticleCallback, SwipyRefreshLayout.OnRefreshListener, SwipeRefreshLayout.OnRefreshListener {
    private ArticleDetailBinding binding;
    /**
     * Taken from the BUNDLE_OBJECT extra in readArguments. If that extra is absent it stays null
     * and is still sent with every request.
     */
    private Integer articleId;
    /**
     * articleModel is the article passed in the intent. currentComment holds the article parsed
     * from the detail response and stays null until that response arrives, which is why the tag
     * and description click handlers check it.
     */
    private Article articleModel, currentComment;
    /**
     * Backing list handed to the adapter and changed in place, so each change is followed by a
     * notify call.
     */
    private List<Article> comments = new ArrayList<>();
    /**
     * Package-visible; ReadMoreToggleListener reads items back from it.
     */
    RecyclerAdapter<Article> commentAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Next comment page to request. Every top reload sets it back to 1, and scroll-triggered loads
     * advance it.
     */
    private Integer page = 1;
    /**
     * Holds the most recently built subscribe confirmation sheet.
     */
    private CountdownBottomAlert commentSheet;
    /**
     * True until the first successful detail response, so the slider images are added once even
     * though loadArticle runs again after each posted comment.
     */
    private boolean firstLoad = true;
    /**
     * Direction of the most recent load request. loadComments reads it to decide whether the
     * response replaces or appends.
     */
    private SwipyRefreshLayoutDirection refreshMode = SwipyRefreshLayoutDirection.TOP;
    /**
     * Footer opacity driven by the app bar offset. It is stepped rather than set directly, so it
     * can lag the scroll position.
     */
    private float scrollAlpha = 0f;
    /**
     * Created on the first tap of authorContainer and reused afterwards. It is null until then,
     * which hideCommentDialog tolerates.
     */
    private AddCommentBottomSheet commentDialog;
    /**
     * Shared toggle state for the description text and all comment rows. It is package-visible so
     * ReadMoreToggleListener can flip it, and every row bind and every loadArticle call reset it
     * to true.
     */
    boolean expanded = false;

    public ArticleDetailFragment(AppCompatActivity appCompatActivity) {
        super(appCompatActivity);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Data binding replaces the activity's content with this layout and returns the binding
        // that every later step uses.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_detail_article);
        binding.refreshLayout.setOnRefreshListener(this);
        setTitle(activity.getResources().getString(R.string.community_title));
        setHomeAsUpEnabled(true);
    }

    public void dismissComments() {
        hideCommentDialog();
    }

    /**
     * Clears the input, hides the soft keyboard using the input's window token, then dismisses the
     * sheet. Does nothing if the sheet was never created.
     */
    private void hideCommentDialog() {
        if (commentDialog != null) {
            commentDialog.getBinding().commentInput.setText("");
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(commentDialog.getBinding().commentInput.getWindowToken(), 0);
            commentDialog.dismiss();
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Each bind resets the shared expanded flag to true, so the next tap on any row or on the
        // description shows full text.
        commentAdapter = new RecyclerAdapter<>(comments, R.layout.item_comment_list, (holder, item) -> {
            TextItemBinding binding = (TextItemBinding)holder.getBinding();
            expanded = true;
            binding.setTextItem(item);
            holder.itemView.setOnClickListener(new ReadMoreToggleListener(this, binding, item));
        });
        // Must run before both requests, because they read articleId.
        readArguments();
        loadArticle();
        // Shown before the first comment request; the comments listener and createErrorListener2
        // hide it again.
        binding.likeContainer.setVisibility(View.VISIBLE);
        loadComments();
        // The layout manager has to exist before onInitListeners attaches it to the list, because
        // the scroll listener reads from it.
        layoutManager = new LinearLayoutManager(activity);

        binding.setCommunityItem(commentAdapter);

        onInitListeners();
    }

    private void loadComments() {
        // The listener uses the mode passed here, as it was when the request was sent. The first
        // request is sent from the constructor, before refreshMode is initialised, so null counts
        // as TOP.
        SwipyRefreshLayoutDirection mode = refreshMode == null ? SwipyRefreshLayoutDirection.TOP : refreshMode;
        // Page size is fixed at 10, and the page sent is the value of page at the moment of the
        // call.
        AppConfig.getInstance().createFallbackSyncTask().getListComment(articleId, page, 10, createCommentsListener(mode), createErrorListener2());
    }

    private void loadArticle() {
        AppConfig.getInstance().createFallbackSyncTask().getDetailArticle(articleId, createArticleListener(), createErrorListener());
        // expanded is set when the request is sent, not when the detail response arrives.
        expanded = true;
    }

    @Override
    protected void onInitListeners() {
        binding.setArticleHandler(this);
        TextView dateText = binding.dateText;
        // The subscribe sheet opens only after the detail response has set currentComment, whose
        // title it shows.
        binding.tagContainer.setOnClickListener(v -> {
            if (currentComment != null) showSubscribeDialog(currentComment);
        });

        binding.articleList.setLayoutManager(layoutManager);
        binding.articleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Adding 1 turns the last visible index into a count. With an empty list the index
                // is -1, so the sum 0 matches the item count and a drag also triggers a load.
                int lastPosition = layoutManager.findLastVisibleItemPosition() + 1;
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // A further page is requested each time a drag starts while the last row is on
                    // screen.
                    if (lastPosition == binding.articleList.getAdapter().getItemCount()) {
                        refreshMode = SwipyRefreshLayoutDirection.BOTTOM;
                        // Page 1 is already loaded, so the first bottom load jumps to 2. page is
                        // advanced after the call because loadComments reads it immediately.
                        // Example: page 1 becomes 2, page 2 is requested, and page ends at 3; the
                        // next drag requests page 3.
                        if (page == 1) page++;
                        loadComments();
                        page++;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The footer starts hidden and is revealed only by the app bar offset listener below.
        binding.footerContainer.setVisibility(View.GONE);
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> {
            // Fraction of the collapsible range scrolled away: 0 when the app bar is fully
            // expanded, 1 when fully collapsed.
            float interval = (float)Math.abs(offset) / (float)appBarLayout.getTotalScrollRange();
            // Past 0.95 the alpha rises 0.2 per callback, and below it falls 0.1 per callback, so
            // the footer fades in faster than it fades out. Exactly 0.95 changes nothing. Example:
            // starting from 0, three callbacks past the threshold give 0.2, 0.4 and 0.6.
            if ((double)interval > 0.95) {
                if (scrollAlpha < 0) {
                    scrollAlpha = 0;
                }
                scrollAlpha = (float)(scrollAlpha + 0.2);
                binding.footerContainer.setVisibility(View.VISIBLE);
            } else if ((double)interval < 0.95) {
                if (scrollAlpha > 0) {
                    scrollAlpha = (float)(scrollAlpha - 0.1);
                }
            }

            // At the two ends the alpha snaps to the fraction itself. Fully collapsed gives 1;
            // fully expanded gives 0, which then hides the footer.
            if (interval == 1F || interval == 0F) scrollAlpha = interval;
            if (scrollAlpha <= 0) {
                binding.footerContainer.setVisibility(View.GONE);
            }

            binding.footerContainer.setAlpha(scrollAlpha);
        });

        binding.authorContainer.setOnClickListener(v -> {
            // Created once and kept, so later taps show the same instance.
            if (commentDialog == null) {
                commentDialog = new AddCommentBottomSheet();
            }
            commentDialog.show(activity.getSupportFragmentManager(), "comment_fragment");
        });

        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is nothing to show until the detail response has arrived.
                if (currentComment == null) return;
                // When expanded is true, the next tap shows the full description. Collapsing keeps
                // the full text and only truncates it to three lines with an ellipsis.
                if (expanded) {
                    dateText.setEllipsize(null);
                    dateText.setMaxLines(Integer.MAX_VALUE);
                    dateText.setText(currentComment.getDescription());
                    expanded = false;
                } else {
                    dateText.setEllipsize(TextUtils.TruncateAt.END);
                    dateText.setMaxLines(3);
                    expanded = true;
                }
            }
        });
    }

    private void showSubscribeDialog(Article item) {
        CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
        builder.setIconResId(R.drawable.ic_community_join);
        builder.setTitle(activity.getResources().getString(R.string.txt_subscribe_article));
        // The description is the article title in quotes followed by " ?"; for a title Foo it
        // reads "Foo" ?.
        builder.setDescription("\"" + item.getTitle() + "\"" + " ?");
        builder.setConfirmText(activity.getResources().getString(R.string.txt_subscribe_article_confirm_yes));
        builder.setCancelText(activity.getResources().getString(R.string.txt_subscribe_article_confirm_no));
        builder.setListener(new CountdownBottomAlert.BottomAlertListener() {
            @Override
            public void onConfirm(View view, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
                // The subscribe request is sent and the views switch at once, without waiting for
                // its response: authorContainer appears and tagContainer is hidden.
                AppConfig.getInstance().createFallbackSyncTask().postSubscribeArticle(articleId, createSubscribeListener(), createErrorListener());
                binding.authorContainer.setVisibility(View.VISIBLE);
                binding.tagContainer.setVisibility(View.GONE);
                bottomSheetDialog.dismiss();
            }

            @Override
            public void onCancel(View view, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
                bottomSheetDialog.dismiss();
            }
        });
        commentSheet = builder.create(activity);
        commentSheet.show();
    }

    private Response.Listener<JSONObject> createSubscribeListener() {
        return response -> {
            if (response.optInt("statusCode") == 200) {
                String message = response.optString("message");
            }
        };
    }

    private Response.ErrorListener createErrorListener2() {
        // The runnable given to the inherited createErrorListener hides likeContainer and stops
        // the refresh spinner.
        return super.createErrorListener(() -> {
            binding.likeContainer.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(false);
        });
    }

    private Response.Listener<JSONObject> createArticleListener() {
        return response -> {
            ImageUrlResponse imageUrlResponse = new ImageUrlResponse(response);
            if (imageUrlResponse.isOk()) {
                // Images are bound only on the first successful response, because bindImages
                // appends sliders and a later reload would add them again.
                if (firstLoad) {
                    bindImages(imageUrlResponse);
                    binding.bannerSlider.setCustomIndicator(binding.pagerIndicator);
                    firstLoad = false;
                }
                // bindArticle also checks statusCode 200, separately from isOk.
                bindArticle(response);
            }
        };
    }

    private void bindArticle(JSONObject response) {
        if (response.optInt("statusCode") == 200) {
            // Replaced on each successful response, so the description and tag clicks use the
            // newest data.
            currentComment = new Article(response);
            binding.setPresenter(currentComment);
        }
    }

    private void bindImages(ImageUrlResponse response) {
        binding.commentContainer.setVisibility(View.GONE);
        binding.bannerSlider.setVisibility(View.VISIBLE);
        // With no image URLs the slider stays visible but empty, and shareIcon shows the default
        // image asset instead.
        if (response == null || response.getImageUrls().isEmpty()) {
            binding.shareIcon.setVisibility(View.VISIBLE);
            binding.shareIcon.setImageResource(R.drawable.ic_image_asset_default);
            return;
        }

        for (int i=0;i<response.getImageUrls().size();i++) {
            com.glide.slider.library.slidertypes.BaseSliderView sliderView = new com.glide.slider.library.slidertypes.DefaultSliderView(this.activity);
            // A final copy per iteration, so each click listener opens its own image.
            final String imageUrl = response.getImageUrls().get(i);
            sliderView.setRequestOption(new RequestOptions().centerCrop());
            sliderView.image(imageUrl);
            sliderView.setOnSliderClickListener(new com.glide.slider.library.slidertypes.BaseSliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(com.glide.slider.library.slidertypes.BaseSliderView clickedSlider) {
                    DialogHelper.getInstance().showAdsImagePopup(imageUrl, activity);
                }
            });
            binding.bannerSlider.addSlider(sliderView);
        }
    }

    private void readArguments() {
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            // Without this extra, articleModel and articleId stay null.
            if (extras.containsKey("BUNDLE_OBJECT")) {
                articleModel = extras.getParcelable("BUNDLE_OBJECT");
                articleId = articleModel.getArticleId();
            }

            // Only the presence of the VISIBLE key counts, not its value; both presenters put it
            // as an int.
            if (extras.containsKey("VISIBLE")) {
                binding.authorContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    private Response.Listener<JSONObject> createCommentsListener(SwipyRefreshLayoutDirection mode) {
        return response -> {
            // Hidden on every response, including empty ones.
            binding.likeContainer.setVisibility(View.GONE);
            JSONArray commentArray = new JSONArray();
            // optJSONArray returns null when the value is not an array, and the check below treats
            // that like an empty page.
            if (response.has("commentList")) {
                commentArray = response.optJSONArray("commentList");
            }

            if (commentArray != null && commentArray.length() > 0) {
                // TOP replaces the list; an empty or missing TOP page is handled below.
                if (mode.equals(SwipyRefreshLayoutDirection.TOP)) {
                    comments.clear();
                }
                binding.headerContainer.setVisibility(View.GONE);
                binding.mainContainer.setVisibility(View.VISIBLE);
                // Entries that fail to parse are skipped, and the rest are still added.
                for (int i = 0; i < commentArray.length(); i++) {
                    try {
                        JSONObject object = commentArray.getJSONObject(i);
                        Article article = new Article(object);
                        comments.add(article);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                commentAdapter.setItems(comments);
                commentAdapter.notifyDataSetChanged();
            } else {
                // An empty TOP page clears the list and shows headerContainer in place of
                // mainContainer. An empty BOTTOM page leaves everything unchanged.
                if (mode.equals(SwipyRefreshLayoutDirection.TOP)) {
                    comments.clear();
                    commentAdapter.notifyDataSetChanged();
                    binding.headerContainer.setVisibility(View.VISIBLE);
                    binding.mainContainer.setVisibility(View.GONE);
                }
            }

            binding.refreshLayout.setRefreshing(false);
        };
    }

    @Override
    public void onArticleClosed() {
        // Closing an article reloads comments from page 1 through the same path as a pull-down.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        binding.refreshLayout.setRefreshing(true);
        refreshMode = SwipyRefreshLayoutDirection.TOP;
        page = 1;
        loadComments();
    }

    public void submitComment(String comment) {
        // A null comment skips the request but still closes the sheet; an empty string is posted.
        if (comment!=null) {
            AppConfig.getInstance().createFallbackSyncTask().postCreateComment(articleId, comment, createStatusListener(), createErrorListener());
        }
        hideCommentDialog();
    }

    private Response.Listener<JSONObject> createStatusListener() {
        return response -> {
            if (response.optInt("statusCode") == 200) {
                String message = response.optString("message");
                // After a successful post, both the article and the first comment page are
                // reloaded. The TOP mode makes the new page replace the list.
                loadArticle();
                refreshMode = SwipyRefreshLayoutDirection.TOP;
                page = 1;
                loadComments();
            }
        };
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            // Resets page and refreshMode, and that field decides whether the response replaces
            // or appends.
            refreshMode = SwipyRefreshLayoutDirection.TOP;
            page = 1;
            loadComments();
        } else {
            binding.likeContainer.setVisibility(View.VISIBLE);
            // Requests the current page with refreshMode as it stands and with no jump from 1 to
            // 2, then advances page for the next pull.
            AppConfig.getInstance().createFallbackSyncTask().getListComment(articleId, page, 10, createCommentsListener(refreshMode), createErrorListener2());
            page++;
        }
    }
}
