/*
 * Abstract binding that keeps the ImageView, TabLayout and ViewPager handed in by a subclass as
 * public final fields. The constructor also receives a container layout and a CardView, and passes
 * localFieldCount to ViewDataBinding as the number of observed fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding2 extends ViewDataBinding {


    public final ImageView imageView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;


    protected ViewPagerTabsBinding2(Object _bindingComponent, View _root, int localFieldCount


            , ConstraintLayout container, ImageView imageView, CardView surveyAnswerFormContainer, TabLayout tabLayout, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, localFieldCount);


        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
