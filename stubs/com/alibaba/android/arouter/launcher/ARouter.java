// Stand-in for ARouter (com.alibaba.android.arouter): a small working replacement; the route table is
// assets/arouter_routes.properties (path=class), see LogisticsCenter.
package com.alibaba.android.arouter.launcher;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();

    private ARouter() {
    }

    /** Loads the route table from the assets and starts tracking the top activity. */
    public static void init(Application application) {
        LogisticsCenter.init(application);
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The app has no @Autowired fields, so there is nothing to fill. */
    public void inject(Object target) {
    }

    public void destroy() {
        LogisticsCenter.destroy();
    }
}
