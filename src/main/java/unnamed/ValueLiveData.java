package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Both overrides only delegate to super; h is final here, j can still be overridden.
 */
public class ValueLiveData<T> extends LiveData<T> {
    @Override
    public final void h(T value) {
        super.h(value);
    }
    
    @Override
    public void j(T value) {
        super.j(value);
    }
}
