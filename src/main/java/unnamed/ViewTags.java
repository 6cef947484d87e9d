package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * View properties kept in view tags (androidx.core ViewCompat's AccessibilityViewProperty, which is
 * not public) and the accessors they use.
 */
public final class ViewTags {
    private ViewTags() {
    }

    /** A property stored under tagKey, with its value type, change type and the first SDK that has it natively. */
    public abstract static class ViewTagType {
        public final int tagKey;
        public final Class<?> type;
        public final int contentChangeType;
        public final int frameworkMinimumSdk;

        public ViewTagType(int tagKey, Class<?> type, int contentChangeType, int frameworkMinimumSdk) {
            this.tagKey = tagKey;
            this.type = type;
            this.contentChangeType = contentChangeType;
            this.frameworkMinimumSdk = frameworkMinimumSdk;
        }

        public abstract boolean hasChanged(Object oldValue, Object newValue);

        public abstract Object getValue(View view);

        public abstract void setValue(View view, Object value);

        /** Null counts as false. */
        public static boolean booleansEqual(Boolean a, Boolean b) {
            return (a != null && a) == (b != null && b);
        }
    }

    /** Reads and writes the accessibility-heading flag through ViewCompat. */
    public static final class ViewTagAccessor {
        private ViewTagAccessor() {
        }

        public static boolean isAccessibilityHeading(View view) {
            return ViewCompat.isAccessibilityHeading(view);
        }

        public static void setAccessibilityHeading(View view, boolean heading) {
            ViewCompat.setAccessibilityHeading(view, heading);
        }
    }
}
