/*
 * Process-wide holder of Volley request queues. Requests enter through addToQueue or
 * addToQueueWithTimeout, which swap in a retry policy with the given timeout (15000 ms by
 * default). The variant that takes a context logs the URL and header names. It then routes the
 * request to a lazily created default queue on API 21 and later, or to a lazily created TLS-socket
 * queue on older devices. The context-free variant needs setRequestQueue or
 * getOrCreateRequestQueue to have run first.
 */
package app.api;

import android.content.Context;
import android.os.Build;

import app.api.ssl.TlsSocketFactory;
import app.util.Logger;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.util.Map;

public class RequestQueueManager {

    /**
     * Eagerly created singleton; both queues start as null and are filled lazily.
     */
    private static RequestQueueManager instance = new RequestQueueManager();
    private RequestQueue requestQueue;
    private RequestQueue tlsRequestQueue;

    private RequestQueueManager() {
    }

    public static RequestQueueManager getInstance() {
        return instance;
    }

    /**
     * Throws until setRequestQueue or getOrCreateRequestQueue has stored a queue; the context-free
     * enqueue path depends on this.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue != null) {
            return requestQueue;
        }
        else {
            throw new NullPointerException("Please set the request queue before using the Volley Singleton!");
        }
    }

    /**
     * Creates the default Volley queue on the first call and returns the same one afterwards.
     */
    public RequestQueue getOrCreateRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    public void setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    public RequestQueue createRequestQueue(Context context) {
        // Builds a new queue on every call, using HurlStack with no URL rewriter and
        // TlsSocketFactory for HTTPS sockets; the caller below keeps the result in
        // tlsRequestQueue.
        return Volley.newRequestQueue(context, new HurlStack(null, new TlsSocketFactory()));
    }

    public <T> void addToQueue(Request<T> r, Context context) {
        // Both shortcuts apply a 15000 ms timeout.
        addToQueueWithTimeout(r, context, 15000);
    }

    public <T> void addToQueue(Request<T> r) {
        addToQueueWithTimeout(r, 15000);
    }

    public <T> void addToQueueWithTimeout(Request<T> r, Context context, int timeout) {

        Logger.getInstance().logInfo("Request URL: ", r.getUrl());

        // getHeaders may throw AuthFailureError; catching it means a header failure only skips
        // logging, and the request is still queued.
        try {
            for (Map.Entry<String, String> entry : r.getHeaders().entrySet()) {
                // header values may carry credentials, so only the names are logged
                Logger.getInstance().logInfo("Request Header " + entry.getKey() + ": ", "<hidden>");
            }
            Logger.getInstance().logInfo("Request Body", "<hidden>");
        }
        catch (AuthFailureError error) {
            error.printStackTrace();
        }
        // The request must carry a DefaultRetryPolicy, or this cast throws ClassCastException.
        DefaultRetryPolicy currentPolicy = (DefaultRetryPolicy) r.getRetryPolicy();
        // Only the timeout changes; the new policy takes the old one's current retry count as its
        // retry value and keeps its backoff multiplier.
        r.setRetryPolicy(new DefaultRetryPolicy(timeout, currentPolicy.getCurrentRetryCount(), currentPolicy.getBackoffMultiplier()));
        // From API 21 the shared queue is reused; older versions share one TLS queue.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getOrCreateRequestQueue(context).add(r);
        }
        else {
            // Created once, on first use below API 21, and reused for every later request on those
            // devices.
            if (tlsRequestQueue == null) {
                tlsRequestQueue = createRequestQueue(context);
            }
            tlsRequestQueue.add(r);
        }
    }

    /**
     * No logging and no API-level routing here; the request goes to the queue stored earlier.
     */
    public <T> void addToQueueWithTimeout(Request<T> r, int timeout) {
        DefaultRetryPolicy currentPolicy = (DefaultRetryPolicy) r.getRetryPolicy();
        r.setRetryPolicy(new DefaultRetryPolicy(timeout, currentPolicy.getCurrentRetryCount(), currentPolicy.getBackoffMultiplier()));
        getRequestQueue().add(r);
    }
}
