/*
 * Abstract base for a row binding that holds title, subtitle and value strings plus a
 * RecyclerAdapter listener for subclasses to bind. Its constructor receives a button and an image
 * view but keeps neither.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    protected String mTitleText;

    protected String mSubtitleText;

    protected String mValueText;

    protected com.elsavex.advoticssalesforce.components.RecyclerAdapter mItemListener;
    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonView, ImageView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
