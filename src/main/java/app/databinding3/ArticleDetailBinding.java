/*
 * Abstract binding for an article detail screen. It gives typed, final access to the screen's
 * views: a banner slider with its pager indicator, a recycler list, a swipe-refresh layout, the
 * app bar, the title and date text, and the header, footer, tag, author, like and comment
 * containers. It also declares three bound variables, an Article, an article callback and a
 * RecyclerAdapter, each with a protected field and an abstract setter. Callers reach views through
 * the public fields, and the variables go through the setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.models.Article;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.DetailArticleActivity;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.indicators.PagerIndicator;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ArticleDetailBinding extends ViewDataBinding {
  /**
   * Holds the Article variable that setPresenter declares; it defaults to null until set.
   */
  protected Article mPresenter;

  /**
   * Callback for article actions; it defaults to null until setArticleHandler supplies one.
   */
  protected DetailArticleActivity.ArticleCallback mArticleHandler;

  /**
   * Adapter variable for the list; it defaults to null until set.
   */
  protected RecyclerAdapter mCommunityItem;

  public final PagerIndicator pagerIndicator;

  public final SliderLayout bannerSlider;

  public final LinearLayout mainContainer;

  public final RecyclerView articleList;

  public final LinearLayout footerContainer;

  public final AppBarLayout appBar;

  public final ImageView shareIcon;

  public final LinearLayout commentContainer;

  public final RelativeLayout likeContainer;

  public final SwipeRefreshLayout refreshLayout;

  public final ImageView backIcon;

  public final LinearLayout tagContainer;

  public final TextView articleTitle;

  public final TextView dateText;

  public final LinearLayout authorContainer;

  public final RelativeLayout headerContainer;

  public abstract void setPresenter(Article Presenter);

  public abstract void setArticleHandler(DetailArticleActivity.ArticleCallback ArticleHandler);

  public abstract void setCommunityItem(RecyclerAdapter CommunityItem);

  /**
   * Each view arrives already resolved from the layout and cast to its type. The fields are final,
   * so these references are fixed for the life of the binding.
   */
  protected ArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagerIndicator pagerIndicator, SliderLayout bannerSlider, LinearLayout mainContainer,
      RecyclerView articleList, LinearLayout commentEmpty, FrameLayout refreshFrame,
      LinearLayout loadingContainer, LinearLayout footerContainer, AppBarLayout appBar,
      ImageView shareIcon, ImageView loadingProgress, LinearLayout commentContainer,
      RelativeLayout likeContainer, SwipeRefreshLayout refreshLayout, ImageView backIcon,
      LinearLayout tagContainer, TextView dateText, TextView articleTitle,
      LinearLayout authorContainer, RelativeLayout headerContainer) {
    // The superclass is initialised before any field; _localFieldCount tells it how many
    // observable fields this binding may listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerIndicator = pagerIndicator;
    this.bannerSlider = bannerSlider;
    this.mainContainer = mainContainer;
    this.articleList = articleList;
    this.footerContainer = footerContainer;
    this.appBar = appBar;
    this.shareIcon = shareIcon;
    this.commentContainer = commentContainer;
    this.likeContainer = likeContainer;
    this.refreshLayout = refreshLayout;
    this.backIcon = backIcon;
    this.tagContainer = tagContainer;
    this.articleTitle = articleTitle;
    this.dateText = dateText;
    this.authorContainer = authorContainer;
    this.headerContainer = headerContainer;
  }
}
