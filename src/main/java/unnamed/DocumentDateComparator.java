/*
 * Casts both arguments to DocumentEntity and compares their creation dates in swapped order, so a
 * sort puts later dates first. compareValues counts null as smallest, so an undated document sorts
 * last.
 */
package unnamed;

import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders documents by creation date, latest first.
 */
public final class DocumentDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((DocumentEntity) second).getDateCreate(),
                ((DocumentEntity) first).getDateCreate());
    }
}
