// Stand-in for AndroidX AppCompat (androidx.appcompat.app): AppCompatActivity is a FragmentActivity with nothing more.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
