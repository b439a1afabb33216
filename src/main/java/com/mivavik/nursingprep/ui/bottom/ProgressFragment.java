/*
 * Hosts the progress list. When the view is created, it sets up a RecyclerView with a linear
 * layout and dividers, attaches a new ProgressAdapter, and loads the in-progress categories from
 * DataProvider into it. Each resume then calls updateView with the progress loader id.
 */
package com.mivavik.nursingprep.ui.bottom;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.db.model.HomePage;
import com.mivavik.nursingprep.model.CategoryInfo;
import com.mivavik.nursingprep.model.RecyclerViewListDivider;

import java.util.List;

public class ProgressFragment extends BaseFragment {

	View mView;
	private ProgressAdapter mAdapter;
	/**
	 * This id is passed to updateView on every resume.
	 */
	private static final int LOADER_PROGRESS = 30;

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {

        // inflate the layout and set up the list
        mView = inflater.inflate(R.layout.fragment_progress, container, false);
        RecyclerView listView = (RecyclerView)mView.findViewById(R.id.recycler_view);
        listView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        listView.addItemDecoration(new RecyclerViewListDivider(getActivity().getApplicationContext()));
        // The adapter gets the application context instead of the activity. Its layouts are
        // therefore inflated with the application's theme.
        mAdapter = new ProgressAdapter(
                getActivity().getApplicationContext(),
                getActivity().getFragmentManager(),
                new CategoryInfo());
        listView.setAdapter(mAdapter);

        List<HomePage> categories = DataProvider.getAllInProgress(getActivity().getApplicationContext());

        // The adapter is recreated with each view, so the loaded list is appended to an empty
        // adapter.
        mAdapter.addAll(categories);
		return mView;
	}

	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every return to the foreground, after onCreateView has already built the
		// adapter.
		updateView(LOADER_PROGRESS);
	}

    /**
     * Creates the fragment with no arguments bundle.
     */
    public static ProgressFragment newInstance() {
        ProgressFragment progressFragment = new ProgressFragment();
        return progressFragment;
    }

	public void updateView(int id) {
	}
	
}
