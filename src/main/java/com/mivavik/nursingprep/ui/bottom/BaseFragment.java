package com.mivavik.nursingprep.ui.bottom;

import android.support.v4.app.Fragment;

/**
 * Base of the fragments shown in the bottom tabs. The hosting tabs activity implements the two
 * interfaces below: one pushes a fragment onto the current tab, the other sets the toolbar title.
 */
public class BaseFragment extends Fragment {

    public static final String ARGS_INSTANCE = "com.mivavik.nursingprep.ui.bottom.argsInstance";

    /**
     * Null until the host calls setToolbarHelper. Subclasses must check it before setting the
     * title.
     */
    protected ToolbarInterface mToolbarInterface;

    public void setToolbarHelper(ToolbarInterface toolbarInterface) {
        mToolbarInterface = toolbarInterface;
    }

    public interface FragmentNavigation {
        void pushFragment(Fragment fragment);
    }

    public interface ToolbarInterface {
        void setToolbarTitle(String title);
    }
}
