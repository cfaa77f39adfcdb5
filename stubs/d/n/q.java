package d.n;

import androidx.lifecycle.MutableLiveData;

/**
 * Stand-in for the shrunk name of androidx MutableLiveData: a(value) is postValue.
 */
public class q<T> extends MutableLiveData<T> {
    public void a(T value) {
        postValue(value);
    }
}
