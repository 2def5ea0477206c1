// Stand-in for AndroidX Fragment (androidx.fragment.app): a transaction records add, replace, remove, show and hide,
// and runs them in order when committed (at once, not posted).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager mManager;
    private final List<Runnable> mOps = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) { mManager = manager; }

    public FragmentTransaction add(int containerViewId, Fragment fragment) { return op(() -> mManager.add(fragment, containerViewId)); }
    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        fragment.mTag = tag;
        return add(containerViewId, fragment);
    }
    public FragmentTransaction replace(int containerViewId, Fragment fragment) { return op(() -> mManager.replace(containerViewId, fragment)); }
    public FragmentTransaction remove(Fragment fragment) { return op(() -> mManager.remove(fragment)); }
    public FragmentTransaction show(Fragment fragment) { return op(() -> fragment.setHidden(false)); }
    public FragmentTransaction hide(Fragment fragment) { return op(() -> fragment.setHidden(true)); }

    private FragmentTransaction op(Runnable r) {
        mOps.add(r);
        return this;
    }

    /**
     * Runs the recorded operations at once and returns 0; AndroidX schedules them to run later and
     * returns a negative id unless the transaction was added to the back stack.
     */
    public int commit() {
        for (Runnable r : mOps) r.run();
        mOps.clear();
        return 0;
    }

    public int commitAllowingStateLoss() { return commit(); }
}
