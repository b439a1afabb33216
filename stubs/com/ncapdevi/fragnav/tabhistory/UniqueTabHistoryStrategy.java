// Replacement for FragNav 3.0.0's UniqueTabHistoryStrategy (stubs/), written from the app's calls.
package com.ncapdevi.fragnav.tabhistory;

import com.ncapdevi.fragnav.FragNavSwitchController;

import java.util.ArrayList;

/**
 * Keeps the tabs visited, each once, most recent last. Back at a tab's root goes to the tab
 * visited before it, through the switch controller.
 */
public class UniqueTabHistoryStrategy {

    private final FragNavSwitchController switchController;
    private ArrayList<Integer> history = new ArrayList<>();

    public UniqueTabHistoryStrategy(FragNavSwitchController switchController) {
        this.switchController = switchController;
    }

    public void onTabSwitched(int index) {
        history.remove(Integer.valueOf(index));
        history.add(index);
    }

    /** Returns false when there is no earlier tab to go back to. */
    public boolean popToPreviousTab() {
        if (history.size() < 2) {
            return false;
        }
        history.remove(history.size() - 1);
        switchController.switchTab(history.get(history.size() - 1), null);
        return true;
    }

    public ArrayList<Integer> getHistory() {
        return history;
    }

    public void setHistory(ArrayList<Integer> history) {
        this.history = history;
    }
}
