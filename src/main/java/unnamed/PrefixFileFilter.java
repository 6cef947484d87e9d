package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FileFilter;

public final class PrefixFileFilter implements FileFilter
{
    public final String prefix;
    
    public PrefixFileFilter(final String prefix) {
        this.prefix = prefix;
    }
    
    @Override
    public boolean accept(final File file) {
        // Acceptance rests entirely on CrashlyticsReportPersistence.d with the stored prefix.
        return CrashlyticsReportPersistence.d(file, this.prefix);
    }
}
