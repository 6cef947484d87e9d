package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Stores a progress value and reads two boolean flags from XML. The MotionCore.MotionListener
 * callbacks below are left empty.
 */
public final  class ProgressHelper extends androidx.constraintlayout.widget.b implements MotionCore.MotionListener {

    public boolean useCustomBounds;

    public boolean reverse;

    public View[] views;
    public float progress;
    @Override
    public final void j(AttributeSet attributeSet) {
        super.j(attributeSet);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, ViewStyleable.progressHelper);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == 1) {
                    this.useCustomBounds = obtainStyledAttributes.getBoolean(index, this.useCustomBounds);
                } else if (index == 0) {
                    this.reverse = obtainStyledAttributes.getBoolean(index, this.reverse);
                }
            }
            // Recycled after the loop, so no value may be read from the array after this call.
            obtainStyledAttributes.recycle();
        }
    }
    /**
     * Progress is stored first, so getProgress returns it whichever branch runs. When b is
     * positive, the parent is cast to ConstraintLayout and must be one.
     */
    public void setProgress(float f) {
        this.progress = f;
        if (this.b > 0) {
            ConstraintLayout parent = (ConstraintLayout) getParent();
            // The array k is reused while its length equals b and is reallocated otherwise.
            if (this.k == null || this.k.length != this.b) {
                this.k = new View[this.b];
            }
            // Resolve the referenced views by their ids.
            for (int i = 0; i < this.b; i++) {
                this.k[i] = parent.getViewById(this.a[i]);
            }
            this.views = this.k;
            // The referenced views are only visited; no progress is applied to them.
            for (View view : this.views) {
            }
            return;
        }
        // The parent must be a ViewGroup. A helper with no parent fails at getChildCount.
        ViewGroup parent2 = (ViewGroup) getParent();
        int childCount = parent2.getChildCount();
        // The sibling views are only visited; no progress is applied to them.
        for (int i2 = 0; i2 < childCount; i2++) {
            boolean isHelper = parent2.getChildAt(i2) instanceof ProgressHelper;
        }
    }
    public float getProgress() {
        return this.progress;
    }
    @Override
    public final void a() {

    }

    @Override
    public final void c() {

    }

    @Override
    public final void b() {

    }

    protected ProgressHelper() {
        super(null);
    }
}
