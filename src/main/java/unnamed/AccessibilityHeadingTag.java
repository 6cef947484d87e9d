/*
 * Binds the accessibility-heading flag of a View to a tag slot, reading and writing it through
 * ViewTags.ViewTagAccessor.
 */
package unnamed;

import android.view.View;

import androidx.core.R;

public final class AccessibilityHeadingTag extends ViewTags.ViewTagType {
    public AccessibilityHeadingTag() {
        super(R.id.tag_accessibility_heading, Boolean.class, 0, 28);
    }

    @Override // unnamed.ViewTags.ViewTagType
    public final boolean hasChanged(Object oldValue, Object newValue) {
        // A change is reported only when booleansEqual finds the old and new Boolean values
        // different.
        return !ViewTags.ViewTagType.booleansEqual((Boolean) oldValue, (Boolean) newValue);
    }

    @Override // unnamed.ViewTags.ViewTagType
    public final Object getValue(View view) {
        return ViewTags.ViewTagAccessor.isAccessibilityHeading(view);
    }

    @Override // unnamed.ViewTags.ViewTagType
    public final void setValue(View view, Object value) {
        ViewTags.ViewTagAccessor.setAccessibilityHeading(view, (Boolean) value);
    }
}
