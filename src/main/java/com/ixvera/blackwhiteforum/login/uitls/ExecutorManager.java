package com.ixvera.blackwhiteforum.login.uitls;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work off the main thread, on a shared pool of daemon threads. */
public final class ExecutorManager {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "login-worker");
        t.setDaemon(true);
        return t;
    });

    private ExecutorManager() {
    }

    public static void run(Runnable task) {
        POOL.execute(task);
    }
}
