// Replacement for the data-binding runtime (stubs/), written from the generated code's calls.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout root into its binding. One per module; a mapper names the mappers it
 * depends on in collectDependencies.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
