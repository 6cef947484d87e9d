package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Both overrides only delegate to super and make the setters public; setValue is final here,
 * postValue can still be overridden.
 */
public class ValueLiveData<T> extends LiveData<T> {
    @Override
    public final void setValue(T value) {
        super.setValue(value);
    }
    
    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
