package com.elsavex.advoticssalesforce.salesorder;

import android.os.Handler;
import android.os.Looper;
import android.widget.Filter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Test stand-in for the device's filter thread: a drop-down's filtering runs on a worker thread and
 * its results are published on the main thread, as on a device (the host's default filters on the
 * calling thread, where the app's database refuses queries). A failed filtering publishes no results.
 */
@Implements(Filter.class)
public class ShadowWorkerFilter {

    @RealObject
    private Filter realObject;

    @Implementation
    protected void filter(CharSequence constraint, Filter.FilterListener listener) throws Exception {
        Class<?> resultsType = Class.forName("android.widget.Filter$FilterResults");
        Object[] results = {ReflectionHelpers.callConstructor(resultsType)};
        Thread worker = new Thread(() -> {
            try {
                results[0] = ReflectionHelpers.callInstanceMethod(Filter.class, realObject, "performFiltering",
                        ClassParameter.from(CharSequence.class, constraint));
            } catch (RuntimeException failed) {
                // No results, as the device's filter thread answers a failed filtering.
            }
        });
        worker.start();
        worker.join(10000);
        new Handler(Looper.getMainLooper()).post(() -> {
            ReflectionHelpers.callInstanceMethod(Filter.class, realObject, "publishResults",
                    ClassParameter.from(CharSequence.class, constraint), ClassParameter.from(resultsType, results[0]));
            if (listener != null) {
                listener.onFilterComplete((Integer) ReflectionHelpers.getField(results[0], "count"));
            }
        });
    }
}
