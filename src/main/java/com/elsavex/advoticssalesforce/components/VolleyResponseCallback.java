/*
 * Abstract base over Volley's Response.Listener; subclasses must still implement onResponse.
 */
package com.elsavex.advoticssalesforce.components;

import com.android.volley.Response;

public abstract class VolleyResponseCallback<T> implements Response.Listener<T> {
}
