/*
 * Owns the single Volley RequestQueue that APIManager sends through, created with no response
 * cache and six network threads and started at construction. HTTPS connections use a TLS socket
 * factory built on the platform's default trust store; if that setup fails, the stack falls back
 * to the default HttpsURLConnection socket factory.
 */
package com.valtarel.sdk.api;

import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;
import com.valtarel.sdk.common.security.TlsSocketFactory;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.TrustManagerFactory;

public class RequestManager {

    /**
     * Holder idiom: the JVM creates the instance on the first getInstance call, and class
     * initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static final RequestManager instance = new RequestManager();
    }

    /**
     * Passed to RequestQueue as its network thread pool size, so at most six requests run at once.
     */
    private final int maxConcurrentRequests = 6;

    private RequestQueue queue = null;

    private RequestManager() {
        // The queue is started here, so requests added later run without any further setup call.
        queue = new RequestQueue(new NoCache(), createNetwork(), maxConcurrentRequests);
        queue.start();
    }

    public static RequestManager getInstance() {
        return SingletonHolder.instance;
    }

    private Network createNetwork() {
        TlsSocketFactory sslSocketFactory = null;

        try {
            // platform default certificate validation
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            sslSocketFactory = new TlsSocketFactory(trustManagerFactory.getTrustManagers(), new SecureRandom());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

        // If any exception above left the factory null, HurlStack keeps the default
        // HttpsURLConnection socket factory.
        return new BasicNetwork(new HurlStack(null, sslSocketFactory));
    }

    /**
     * Builds a separate queue that is not started; callers must call start() on it before its
     * requests run.
     */
    public RequestQueue createQueue(int maxConcurrentRequests) {
        return new RequestQueue(new NoCache(), createNetwork(), maxConcurrentRequests);
    }

    /**
     * The queue is created in the constructor, so requests are normally always enqueued.
     */
    public void add(StringRequest request) {
        // add the request object to the queue to be executed
        if (queue != null) {
            queue.add(request);
        }
    }

    public RequestQueue getQueue() {
        return this.queue;
    }
}
