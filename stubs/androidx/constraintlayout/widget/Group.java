// Stand-in for AndroidX ConstraintLayout (androidx.constraintlayout.widget): Group, a zero-size view whose visibility
// is copied to the sibling views named in its constraint_referenced_ids attribute (comma-separated id names).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike AndroidX, this Group works under any parent and takes no part in layout; the real one
 * extends ConstraintHelper and acts only within ConstraintLayout.
 */
public class Group extends View {
    private String ids;

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = getResources().getIdentifier("constraint_referenced_ids", "attr", context.getPackageName());
        if (attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            ids = a.getString(0);
            a.recycle();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        apply();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        apply();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    private void apply() {
        if (ids == null || !(getParent() instanceof View)) return;
        for (String name : ids.split(",")) {
            View v = ((View) getParent()).findViewById(getResources().getIdentifier(name.trim(), "id", getContext().getPackageName()));
            if (v != null) v.setVisibility(getVisibility());
        }
    }
}
