// Stand-in for AndroidX Fragment (androidx.fragment.app): an Activity that owns a FragmentManager, forwards its
// lifecycle to the fragments, and routes results of a fragment's startActivityForResult back to that fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

public class FragmentActivity extends Activity {
    private final FragmentManager mFragments = new FragmentManager(this, null);
    private final HashMap<Integer, Fragment> mWaiting = new HashMap<>();
    private int mSeq;

    public FragmentManager getSupportFragmentManager() { return mFragments; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragments.dispatch(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.dispatch(Fragment.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFragments.dispatch(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        mFragments.dispatch(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mFragments.dispatch(Fragment.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mFragments.dispatch(0);
        super.onDestroy();
    }

    /** The request code carries a sequence number in its upper bits; the fragment gets its own code back. */
    void startForFragment(Fragment f, Intent intent, int requestCode) {
        int code = (++mSeq << 16) | (requestCode & 0xffff);
        mWaiting.put(code, f);
        startActivityForResult(intent, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment f = mWaiting.remove(requestCode);
        if (f != null) f.onActivityResult(requestCode & 0xffff, resultCode, data);
        else super.onActivityResult(requestCode, resultCode, data);
    }
}
