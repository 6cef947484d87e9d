package unnamed;

import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/* Orders documents by last modification, newest first. */
public final class LastModifiedComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The arguments are passed in reverse order (obj2 first), which produces the descending
        // order.
        return ComparisonsKt.compareValues(((DocumentEntity) obj2).getLastModified(), ((DocumentEntity) obj).getLastModified());
    }
}
