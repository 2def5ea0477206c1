package com.ixvera.network.noHttp;

import com.ixvera.network.impl.NoHttpRequestImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the requests in flight so a closing screen can cancel its own by their sign.
 */
public class CallServer {
    private static final CallServer instance = new CallServer();
    private final List<NoHttpRequestImpl> requests = new ArrayList<>();

    public static CallServer getRequestInstance() {
        return instance;
    }

    public synchronized void add(NoHttpRequestImpl request) {
        requests.add(request);
    }

    public synchronized void remove(NoHttpRequestImpl request) {
        requests.remove(request);
    }

    /**
     * Cancels every request started with this sign; their callbacks are not called.
     */
    public synchronized void cancelBySign(Object sign) {
        for (NoHttpRequestImpl request : new ArrayList<>(requests)) {
            if (request.getSign() == sign) {
                request.cancel();
                requests.remove(request);
            }
        }
    }
}
