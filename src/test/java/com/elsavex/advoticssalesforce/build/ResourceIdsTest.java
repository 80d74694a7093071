/*
 * Checks that hand-kept numeric resource tables (IdResources, StringResources and DimenRes) agree
 * with the generated R values when the test runs. One id is also pinned to a literal, so a
 * resource change that shifts it fails here.
 */
package com.elsavex.advoticssalesforce.build;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.ralvito.IdResources;
import app.ralvito.StringResources;
import app.res.DimenRes;

import com.elsavex.advmulia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The code reads some resources through numeric tables of its own; the linked resources must carry those numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceIdsTest {

    @Test
    public void numericTablesOfTheCodeNameTheLinkedResources() {
        assertEquals(R.id.ivBack, IdResources.ivBack);
        assertEquals(R.id.rvVolleyLogger, IdResources.rvVolleyLogger);
        assertEquals(R.id.refreshLayout, IdResources.refreshLayout);
        // The expected value is a fixed literal rather than an R lookup, so any renumbering of
        // this id breaks the test.
        assertEquals(2131362443, R.id.detail_event_viewpager);

        Context context = RuntimeEnvironment.getApplication();
        // Strings and dimensions are compared by their resolved values, not their ids. Dimensions
        // are compared with a delta of 0, so they must match exactly.
        assertEquals(context.getString(R.string.app_name), context.getString(StringResources.app_name));
        assertEquals(context.getResources().getDimension(R.dimen._13sdp),
                context.getResources().getDimension(DimenRes._13sdp), 0f);
    }
}
