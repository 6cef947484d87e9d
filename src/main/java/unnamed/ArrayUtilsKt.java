/*
 * Kotlin-style array helpers as static methods: a linear membership test, a copy without nulls, a
 * single-element extractor and a list conversion. Each scans from index 0 and none writes to the
 * array.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class ArrayUtilsKt extends ArrayCopy {
    /**
     * Stops at the first match, comparing null by identity and anything else through
     * Intrinsics.areEqual; an empty array gives false.
     */
    public static final <T> boolean contains(T[] array, T element) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        int index = -1;
        if (element == null) {
            for (int i = 0; i < array.length; i++) {
                if (array[i] == null) {
                    index = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < array.length; i++) {
                if (Intrinsics.areEqual(element, array[i])) {
                    index = i;
                    break;
                }
            }
        }
        return index >= 0;
    }

    /**
     * Returns a new list in the array's order, for example [a, null, b] gives [a, b].
     */
    public static final ArrayList filterNotNull(Object[] array) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : array) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static final char single(char[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        int length = array.length;
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        } else if (length == 1) {
            return array[0];
        } else {
            throw new IllegalArgumentException("Array has more than one element.");
        }
    }

    /**
     * Mutability depends on size: 0 gives the shared immutable empty list, 1 an immutable
     * singleton list, and 2 or more a mutable ArrayList copy that later array writes do not
     * affect.
     */
    public static final <T> List<T> asList(T[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        int length = array.length;
        // The empty case returns the shared empty list rather than a new list.
        if (length == 0) {
            return java.util.Collections.emptyList();
        }
        if (length != 1) {
            return new ArrayList(java.util.Arrays.asList(array));
        }
        return CollectionsKt.listOf(array[0]);
    }
}
