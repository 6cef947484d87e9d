package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapHolder extends BaseHolder {

    /**
     * Raw LinkedHashMap, so iteration follows insertion order; keys and values are untyped.
     */
    public final LinkedHashMap orderedMap = new LinkedHashMap();

}
