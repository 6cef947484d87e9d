/*
 * A ViewModel that holds one insertion-ordered map for as long as it lives.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

public final class OrderedMapHolder extends ViewModel {

    public final LinkedHashMap orderedMap = new LinkedHashMap();

}
