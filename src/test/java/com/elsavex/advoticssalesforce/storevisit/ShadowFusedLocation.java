/*
 * Replaces LocationServices under Robolectric, so that each fused location client it hands out is
 * a dynamic proxy driven by one static fix. Tests set the fix with at and drop it with clear. The
 * proxy reads the fix on every call, so a change also reaches clients that were already created.
 * getLastLocation resolves to the fix, and requestLocationUpdates posts the fix to any
 * LocationCallback argument on the main looper. Other interface calls return a completed task
 * holding null.
 */
package com.elsavex.advoticssalesforce.storevisit;

import android.content.Context;
import android.location.Location;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.List;

/**
 * Test stand-in for the device's Play services: the fused location client answers the fix the test
 * gives as the last location and as the first update to a callback that asks for updates.
 */
@Implements(LocationServices.class)
public class ShadowFusedLocation {

    /**
     * Shared by every proxy and by every test that runs in the same class loader; null means no
     * fix, which is why tests clear it in tearDown.
     */
    static Location fix;

    /**
     * Builds a fresh Location with provider name fused and keeps that same object as the fix, so
     * later changes a caller makes to it also show through the client.
     */
    public static Location at(double latitude, double longitude) {
        fix = new Location("fused");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        return fix;
    }

    /** No fix again, as a device that has none. */
    public static void clear() {
        fix = null;
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    // Object methods are answered here so the proxy can be compared, hashed and
                    // printed: equals and hashCode go by identity, and the remaining case,
                    // toString, gives the text fused.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "fused";
                    }
                    // With no fix an update request delivers nothing. The callback is looked for
                    // among all the arguments because requestLocationUpdates has several overloads
                    // that put it in different places.
                    if (method.getName().equals("requestLocationUpdates") && fix != null) {
                        for (Object arg : args) {
                            if (arg instanceof LocationCallback) {
                                // Captured at request time, so a clear that happens before the
                                // posted task runs still delivers the fix that was current when
                                // the request was made.
                                Location update = fix;
                                // Posted rather than called, so the result arrives only after the
                                // request has returned; it runs when the test idles the main
                                // looper.
                                new Handler(Looper.getMainLooper()).post(() ->
                                        ((LocationCallback) arg).onLocationResult(LocationResult.create(List.of(update))));
                            }
                        }
                    }
                    return Tasks.forResult(method.getName().equals("getLastLocation") ? fix : null);
                });
    }
}
