/*
 * Holds a view together with a map of captured values and a list of transitions. Two instances are
 * equal when they refer to the same view object and have equal value maps; hashCode mixes the same
 * two parts, and toString lists each key and its value.
 */
package unnamed;

import androidx.transition.Transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public final class TransitionValues {
    public View view;
    public final HashMap values = new HashMap();
    public final ArrayList<Transition> transitions = new ArrayList();

    @Deprecated
    public TransitionValues() {
    }

    public TransitionValues(View view) {
        this.view = view;
    }

    public final boolean equals(Object obj) {
        // The view is compared by identity and the map by content.
        if ((obj instanceof TransitionValues) && this.view == ((TransitionValues) obj).view) {
            return this.values.equals(((TransitionValues) obj).values);
        }
        return false;
    }

    public final int hashCode() {
        // view must be set here; an instance from the no-argument constructor whose view was never
        // assigned throws NullPointerException.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    public final String toString() {
        String result = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n    view = " + this.view + "\n    values:";
        HashMap map = this.values;
        // The cast assumes every key in values is a String.
        for (String key : (java.util.Set<String>) map.keySet()) {
            result = result + "    " + key + ": " + map.get(key) + "\n";
        }
        return result;
    }
}
