// Replacement for FragNav 3.0.0's transaction options (stubs/), written from the app's calls: only a parameter type there.
package com.ncapdevi.fragnav;

public class FragNavTransactionOptions {
}
