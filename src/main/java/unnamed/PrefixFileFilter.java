package unnamed;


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
        // Accepts the files whose name starts with the stored prefix.
        return file.getName().startsWith(this.prefix);
    }
}
