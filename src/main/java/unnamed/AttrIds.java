/*
 * Holds one fixed array of thirteen integer identifiers, built once when the class is loaded.
 */
package unnamed;

public final class AttrIds {
    public static final int[] ATTRS;
    
    static {
        ATTRS = new int[] { 16843071, 16843072, 2130968737, 2130968738, 2130968739, 2130968741, 2130968742, 2130968743, 2130968897, 2130968898, 2130968900, 2130968901, 2130968903 };
    }
    
    private AttrIds() {
    }
}
