/*
 * Inflates real app layouts with an Activity context and binds them, either through
 * CoreDataBinderMapper directly or through DataBindingUtil. Each test then checks that the
 * binding's fields point at the inflated views, that the binding tags were cleared, and that the
 * binding is stored on the root. setUp gives every test a fresh inflater and a parent for layout
 * params. One test also runs a view model through pending bindings to check that visibility
 * follows its flag.
 */
package com.elsavex.advoticssalesforce.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ScannerBinding;
import app.databinding.ShowcaseBinding;
import app.databinding3.PointsTrsBinding2;
import app.model.VoucherDetailViewModel;
import app.res.CoreDataBinderMapper;

import com.elsavex.advmulia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A layout's binding: the mapper checks the root's tag, binds every view field and clears the binding tags. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutBindingTest {

    private LayoutInflater inflater;
    private FrameLayout parent;

    @Before
    public void setUp() {
        // A set-up Activity provides the themed context the layouts need. The FrameLayout only
        // supplies layout params, because every inflate passes attachToRoot false.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        inflater = LayoutInflater.from(activity);
        parent = new FrameLayout(activity);
    }

    @Test
    public void theCoreMapperBindsTheShowcaseLayoutsViews() {
        View root = inflater.inflate(R.layout.showcase_layout, parent, false);

        // The mapper is given no DataBindingComponent and is chosen by the layout id passed in,
        // not by the root's tag.
        ViewDataBinding binding = new CoreDataBinderMapper().getDataBinder(null, root, R.layout.showcase_layout);

        ShowcaseBinding showcase = (ShowcaseBinding) binding;
        assertSame(root, showcase.getRoot());
        assertSame(root.findViewById(R.id.viewPager), showcase.viewPager);
        assertSame(root.findViewById(R.id.dotsIndicator), showcase.dotsIndicator);
        assertSame(root.findViewById(R.id.primaryButton), showcase.primaryButton);
        assertSame(root.findViewById(R.id.disableTextButton), showcase.disableTextButton);
        // Binding clears the root's plain tag but stores the binding under the library's
        // dataBinding key.
        assertNull(root.getTag());
        assertSame(showcase, root.getTag(androidx.databinding.library.R.id.dataBinding));
    }

    @Test
    public void theMapperRejectsARootWhoseTagIsWrong() {
        // showcase_item's root carries the tag "layout/showcase_item_0". Asking for
        // showcase_layout with it is refused, and the message quotes the tag received.
        View root = inflater.inflate(R.layout.showcase_item, parent, false);
        try {
            new CoreDataBinderMapper().getDataBinder(null, root, R.layout.showcase_layout);
            fail("a root tagged for another layout was bound");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for showcase_layout is invalid. Received: layout/showcase_item_0", e.getMessage());
        }
        // With the tag cleared, a different RuntimeException is thrown. Catching RuntimeException
        // also covers IllegalArgumentException, so the expected message is what tells the two
        // cases apart.
        root.setTag(null);
        try {
            new CoreDataBinderMapper().getDataBinder(null, root, R.layout.showcase_layout);
            fail("a root without a tag was bound");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }

    @Test
    public void dataBindingUtilInflatesASmallLayoutAndClearsItsTags() {
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        // The view is found by its tag before binding, because binding clears that tag and the
        // lookup would fail afterwards.
        View title = root.findViewWithTag("binding_1");

        ViewDataBinding binding = DataBindingUtil.bind(root);

        // The generated class is checked by its name as a string.
        assertEquals("app.databinding3.AboutBinding", binding.getClass().getName());
        assertSame(root, binding.getRoot());
        assertNull(root.getTag());
        assertNull(title.getTag());
    }

    @Test
    public void dataBindingUtilInflatesALayoutWithIncludes() {
        // advo_scan_activity includes other layouts. Their views are reached through nested
        // bindings such as toolbar and infoLayout, whose roots must also lose their tags.
        ScannerBinding binding = DataBindingUtil.inflate(inflater, R.layout.advo_scan_activity, parent, false);

        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.scannerView), binding.scannerView);
        assertSame(root.findViewById(R.id.backButton), binding.toolbar.backButton);
        assertSame(root.findViewById(R.id.flashButton), binding.toolbar.flashButton);
        assertSame(root.findViewById(R.id.multiScanView), binding.infoLayout.multiScanView);
        assertTrue(binding.toolbar.getRoot().getParent() == root);
        assertNull(root.getTag());
        assertNull(binding.toolbar.getRoot().getTag());
        assertNull(binding.infoLayout.getRoot().getTag());
    }

    @Test
    public void theVoucherUserInfoFormHidesItsContentOnlyWhileTheCodeIsChecked() {
        PointsTrsBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.activity_redeem_trs_use_voucher_user_info, parent, false);
        VoucherDetailViewModel profile = new VoucherDetailViewModel(binding);
        binding.setProfile(profile);
        // Bindings only apply on the next frame unless they are executed now, so each change is
        // flushed before the checks.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.scrollView.getVisibility());
        assertEquals(View.GONE, binding.progressBar.getVisibility());

        // The flag is meant to be true while the code is being checked. It hides the form and
        // shows the progress bar, the reverse of the starting state.
        profile.setVisible(true);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.scrollView.getVisibility());
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
    }
}
