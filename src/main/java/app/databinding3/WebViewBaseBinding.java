/*
 * Abstract binding base for a web page screen with an action button, a WebView container and an
 * empty-state container. All four views become public fields in the order subclasses pass them, so
 * that order must be kept.
 */
package app.databinding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {

  public final Button actionButton;

  public final RelativeLayout container;

  public final WebView webView;

  public final RelativeLayout emptyContainer;

  protected WebViewBaseBinding(Object bindingComponent, View root, int localFieldCount, Button paramButton, RelativeLayout paramRelativeLayout1, WebView paramWebView, RelativeLayout paramRelativeLayout2) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = paramButton;
    this.container = paramRelativeLayout1;
    this.webView = paramWebView;
    this.emptyContainer = paramRelativeLayout2;
  }
}
