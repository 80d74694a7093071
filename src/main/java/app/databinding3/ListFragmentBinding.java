/*
 * Exposes the views a list screen works with: a submit button, header and footer layouts, four
 * RecyclerViews, a toolbar, and title and subtitle texts. The constructor stores them in final
 * fields after ViewDataBinding receives the binding component, root view and local field count.
 * The class has no other behavior.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListFragmentBinding extends ViewDataBinding {

    public final Button submitButton;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final RecyclerView fourthList;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Every argument is positional, and many share a type. firstList comes fifth, while
     * secondList, thirdList and fourthList follow the scroll view and the order layouts, and
     * titleText and subtitleText come last among a run of TextViews. A call that swaps two views
     * of the same type still compiles but puts the wrong view in each field.
     */
    protected ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Button submitButton, LinearLayout headerLayout, LinearLayout footerLayout, RecyclerView firstList, LinearLayout orderHistoryLayout, LinearLayout tabLayout, LinearLayout titleProductLayout, LinearLayout listLayout, LinearLayout mainSubmitLayout, NestedScrollView mainScrollView, LinearLayout orderDetailProductLayout, RecyclerView secondList, RecyclerView thirdList, RecyclerView fourthList, Toolbar toolbar, TextView headerTitle, TextView toolbarTitleText, TextView tvOrdNo, TextView tvOrdDate, TextView tvOrdStatus, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
