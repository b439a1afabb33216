// Replacement for the data-binding runtime (stubs/), written from the generated code's calls.
package android.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Observable that tells its registered callbacks which property changed.
 */
public class BaseObservable implements Observable {
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (this) {
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
