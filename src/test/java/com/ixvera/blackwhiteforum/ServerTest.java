package com.ixvera.blackwhiteforum;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.network.core.NetSetting;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import server.ForumServer;

/**
 * Runs each test against a fresh forum server stand-in on 127.0.0.1, with the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected ForumServer server;
    protected final AppHost host = new AppHost();

    @Before
    public void startServer() {
        server = ForumServer.start(0);
        System.setProperty("forum.host", "http://127.0.0.1:" + server.port());
    }

    /** The app's singletons outlive one test here; on a device a new process starts them anew. */
    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty("forum.host");
        NetSetting.getInstance().getInterceptors().clear();
        AppManager.getAppManager().finishAllActivity();
        Field account = AccountManger.class.getDeclaredField("instance");
        account.setAccessible(true);
        account.set(null, null);
    }

    /** Runs the app until the condition holds, as requests answer on other threads. */
    protected void waitFor(BooleanSupplier condition) {
        host.waitFor(condition, 10000);
    }
}
