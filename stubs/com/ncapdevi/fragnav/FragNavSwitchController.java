// Replacement for FragNav 3.0.0's switch controller interface (stubs/), written from the app's calls.
package com.ncapdevi.fragnav;

/** Asked by a tab history strategy to switch to an earlier tab (the app selects the bottom bar tab). */
public interface FragNavSwitchController {
    void switchTab(int index, FragNavTransactionOptions transactionOptions);
}
