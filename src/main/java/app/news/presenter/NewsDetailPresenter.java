/*
 * Shows one article's content URL in a WebView and reports a view to the server each time a page
 * finishes loading. onInitData reads the ARG_NEWS extra, and the action button rereads it; both
 * paths load through showNews, which needs binding and so needs onInitViews to have run first.
 * showNews resets loadFailed and elapsedSeconds and restarts a one-second timer. The WebViewClient
 * reads these values as resources load, stopping a page still under 90 percent after more than ten
 * seconds and switching the loading view for the container view.
 */
package app.news.presenter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.databinding3.WebViewBaseBinding;
import app.notification.article.ArticleModel;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.android.volley.Response;

import org.json.JSONObject;

public class NewsDetailPresenter extends ActivityNavigator {

    private WebViewBaseBinding binding;

    private ArticleModel newsItem = new ArticleModel();

    private Integer elapsedSeconds;

    private Boolean loadFailed;

    private CountDownTimer loadTimer;

    private ApiService newsApi = AppConfig.getInstance().createFallbackSyncTask();

    public NewsDetailPresenter(AppCompatActivity activity) {
        super(activity);
    }

    // Counts the seconds spent loading so that slow pages can be stopped
    private void startTimer() {

        // Cancels any earlier timer, so that two timers never both add to elapsedSeconds after a
        // reload.
        if (loadTimer != null) {
            loadTimer.cancel();
        }

        // Lasts 100 seconds and ticks once a second. Each tick adds one, so elapsedSeconds counts
        // the seconds since showNews reset it to 0, and onFinish sets it back to 0 when the 100
        // seconds are up.
        CountDownTimer startTimer = new CountDownTimer(100000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                elapsedSeconds = elapsedSeconds + 1;
            }

            @Override
            public void onFinish() {
                elapsedSeconds = 0;
            }

        };
        startTimer.start();
        loadTimer = startTimer;
    }

    @Override
    protected void onInitData() {

        super.onInitData();

        Bundle bundle = activity.getIntent().getExtras();
        // Without the extra, nothing loads and no title is set.
        if(bundle.containsKey("ARG_NEWS")){
            newsItem = bundle.getParcelable("ARG_NEWS");

            setTitle(newsItem.getTitle());
            showNews(newsItem);
        }



    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        setHomeAsUpEnabled(true);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_news_detail);

        // Reloads the article from the intent's ARG_NEWS extra through showNews, which resets the
        // timer and the failure flag.
        binding.actionButton.setOnClickListener(view -> {
            Bundle bundle = activity.getIntent().getExtras();
            if(bundle.containsKey("ARG_NEWS")){
                newsItem = bundle.getParcelable("ARG_NEWS");
                showNews(newsItem);
            }
        });

    }


    public void forceLogout() {
        activity.setResult(1);
        activity.finish();
    }

    private void showNews(ArticleModel news) {

        // The loading view stays visible until the WebViewClient hides it.
        this.binding.emptyContainer.setVisibility(View.VISIBLE);

        // Reset before the timer restarts, so a reload gets a fresh ten-second budget.
        this.loadFailed = false;

        this.elapsedSeconds = 0;

        this.startTimer();

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

                Logger.getInstance().logDebug("webViewProgress", String.valueOf(view.getProgress()) + ":" + String.valueOf(elapsedSeconds));

                // Checked only when a resource loads, not on timer ticks. At 12 seconds and 60
                // percent progress, for example, loading stops and the container is shown in place
                // of the loading view.
                if (elapsedSeconds > 10 && view.getProgress() < 90) {
                    view.stopLoading();
                    loadFailed = true;
                    binding.emptyContainer.setVisibility(View.GONE);
                    binding.container.setVisibility(View.VISIBLE);
                } else if (view.getProgress() > 90) {

                    // Above 90 percent the loading view is hidden, and the container stays visible
                    // only if the load was stopped earlier. Progress of exactly 90 matches neither
                    // branch.
                    if (!loadFailed) {
                        binding.emptyContainer.setVisibility(View.GONE);
                        binding.container.setVisibility(View.GONE);
                    } else {
                        binding.emptyContainer.setVisibility(View.GONE);
                        binding.container.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Reports a viewer for the article after every finished page, including pages
                // reached through links, since those load in this same WebView.
                newsApi.postAddArticleViewer(news.getId(), new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Logger.getInstance().logDebug("success", "success");
                    }
                }, createErrorListener());

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this WebView, not in another app; returning true tells the
                // WebView that this call has handled the URL.
                view.loadUrl(url);
                return true;
            }
        });
        // Loads the newsItem field; both callers pass that same object as news.
        binding.webView.loadUrl(newsItem.getContentUrl());

    }


}
