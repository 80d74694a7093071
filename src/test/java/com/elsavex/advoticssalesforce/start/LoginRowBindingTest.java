/*
 * Inflates the login overlay's row layout in a plain Application under an AppCompat theme and
 * binds it by hand through SubtitleBinding. After each model change it sets the model and calls
 * executePendingBindings before checking the views. A titled, non-loading model must show its text
 * with the icon gone, and turning loading on must make the icon visible.
 */
package com.elsavex.advoticssalesforce.start;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import app.databinding3.SubtitleBinding;
import app.ui.SubtitleModel;

import com.elsavex.advmulia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A row of the login loading overlay: its title shows at once, its icon only once the row is loading. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginRowBindingTest {

    @Test
    public void rowShowsItsIconOnlyWhileLoading() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The Config annotation swaps in a plain Application, so an AppCompat theme is set on its
        // context before the row is inflated.
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        View row = LayoutInflater.from(context).inflate(R.layout.item_authentication, null, false);
        // The binding is built directly on the inflated row, with null as the first argument,
        // rather than through DataBindingUtil.
        SubtitleBinding binding = new SubtitleBinding(null, row);

        SubtitleModel model = new SubtitleModel();
        model.setTitle("Requesting data");
        binding.setSubtitleModel(model);
        // executePendingBindings applies the model to the views immediately; without it the
        // assertions would run before the bound values reach the views.
        binding.executePendingBindings();
        assertEquals("Requesting data", binding.subtitleText.getText().toString());
        assertEquals(View.GONE, binding.iconImage.getVisibility());

        model.setLoading(true);
        // The same model object is set again, so the changed loading flag is applied by the next
        // executePendingBindings.
        binding.setSubtitleModel(model);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.iconImage.getVisibility());
    }
}
