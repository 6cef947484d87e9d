package unnamed;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Stores a progress value and reads two boolean flags from XML. The MotionCore.MotionListener
 * callbacks below are left empty.
 */
public final  class ProgressHelper extends ConstraintHelper implements MotionCore.MotionListener {

    public boolean useOnShow;

    public boolean useOnHide;

    public View[] views;
    public float progress;
    @Override
    public final void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        if (attributeSet != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.MotionHelper);
            int indexCount = attributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = attributes.getIndex(i);
                if (index == R.styleable.MotionHelper_onShow) {
                    this.useOnShow = attributes.getBoolean(index, this.useOnShow);
                } else if (index == R.styleable.MotionHelper_onHide) {
                    this.useOnHide = attributes.getBoolean(index, this.useOnHide);
                }
            }
            // Recycled after the loop, so no value may be read from the array after this call.
            attributes.recycle();
        }
    }
    /**
     * Progress is stored first, so getProgress returns it whichever branch runs. When the helper
     * references views, the parent is cast to ConstraintLayout and must be one.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        if (this.mCount > 0) {
            ConstraintLayout parent = (ConstraintLayout) getParent();
            // The views array is reused while its length equals mCount and is reallocated otherwise.
            if (this.views == null || this.views.length != this.mCount) {
                this.views = new View[this.mCount];
            }
            // Resolve the referenced views by their ids.
            for (int i = 0; i < this.mCount; i++) {
                this.views[i] = parent.getViewById(this.mIds[i]);
            }
            // The referenced views are only visited; no progress is applied to them.
            for (View view : this.views) {
            }
            return;
        }
        // The parent must be a ViewGroup. A helper with no parent fails at getChildCount.
        ViewGroup siblingsParent = (ViewGroup) getParent();
        int childCount = siblingsParent.getChildCount();
        // The sibling views are only visited; no progress is applied to them.
        for (int j = 0; j < childCount; j++) {
            boolean isHelper = siblingsParent.getChildAt(j) instanceof ProgressHelper;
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

    /** The constructor a layout inflates the helper with; its attributes reach init. */
    public ProgressHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
