package com.ixvera.blackwhiteforum;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The host's part of a run: it starts the activities that the app asks for, finishes the ones that
 * finish, runs the main looper and the clock, and tells what the screen shows.
 */
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Every intent that started an activity, in order, the system's too: an activity may finish before a test sees it on top. */
    public final List<Intent> started = new ArrayList<>();
    /** Each activity started for a result, with the one that asked: that one gets the result when it finishes. */
    private final Map<Activity, Activity> askers = new HashMap<>();

    /** Starts the app as a tap on its icon does. */
    public Activity launch(Class<? extends Activity> launcher) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), launcher);
        stack.add(Robolectric.buildActivity(launcher, intent).setup());
        settle(0);
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T top(Class<T> type) {
        waitFor(() -> type.isInstance(top()), 10000);
        return (T) top();
    }

    /** Lets the app run for the given time of its clock, starting and finishing activities as asked. */
    public void settle(long millis) {
        long steps = Math.max(1, millis / 100);
        for (long i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis == 0 ? 0 : 100));
            step();
        }
    }

    /** Runs the app until the condition holds: requests answer on other threads. */
    public void waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + screen());
            }
            settle(0);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            started.add(next);
            if (next.getComponent() == null) {
                continue;
            }
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> covered = stack.isEmpty() ? null : stack.get(stack.size() - 1);
                if (covered != null) {
                    covered.pause();
                }
                stack.add(Robolectric.buildActivity(type, next).setup());
                if (covered != null) {
                    covered.stop();
                }
                if (covered != null && requestCode(next) >= 0) {
                    askers.put(top(), covered.get());
                }
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        boolean topGone = false;
        List<ActivityController<? extends Activity>> finished = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            if (controller.get().isFinishing()) {
                topGone |= controller == stack.get(stack.size() - 1);
                stack.remove(controller);
                controller.pause();
                finished.add(controller);
            }
        }
        // As on a device: the screen that comes back restarts, gets the result it asked for, then resumes.
        if (topGone && !stack.isEmpty()) {
            stack.get(stack.size() - 1).restart();
        }
        for (ActivityController<? extends Activity> controller : finished) {
            Activity asker = askers.remove(controller.get());
            if (asker != null && !asker.isFinishing()) {
                shadowOf(asker).receiveResult(controller.get().getIntent(), shadowOf(controller.get()).getResultCode(),
                        shadowOf(controller.get()).getResultIntent());
            }
            controller.stop().destroy();
        }
        if (topGone && !stack.isEmpty()) {
            stack.get(stack.size() - 1).resume();
        }
    }

    /** Closes every screen, as the end of the app's process would: their onDestroy lets go of what they hold. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            stack.get(i).pause().stop().destroy();
        }
        stack.clear();
    }

    /** The request code that the intent was started with (-1: not for a result). */
    private static int requestCode(Intent intent) {
        Object asked = ReflectionHelpers.callInstanceMethod(Shadow.extract(ShadowInstrumentation.getInstrumentation()),
                "getTargetAndRequestCodeForIntent", ReflectionHelpers.ClassParameter.from(Intent.class, intent));
        return ReflectionHelpers.getField(asked, "requestCode");
    }

    /** The top activity's name and the texts that show on it and on its open dialogs. */
    public String screen() {
        Activity activity = top();
        if (activity == null) {
            return "(no activity: the app has closed)";
        }
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(":");
        texts(activity.getWindow().getDecorView(), out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                out.append("\n  [dialog]");
                texts(dialog.getWindow().getDecorView(), out);
            }
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
