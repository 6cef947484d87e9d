package unnamed;

import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/* Orders documents by last modification, newest first. */
public final class LastModifiedComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // The arguments are passed in reverse order (second first), which produces the descending
        // order.
        return ComparisonsKt.compareValues(((DocumentEntity) second).getLastModified(), ((DocumentEntity) first).getLastModified());
    }
}
