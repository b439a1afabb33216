// Replacement for FragNav 3.0.0's logger interface (stubs/), written from the app's calls.
package com.ncapdevi.fragnav;

public interface FragNavLogger {
    void error(String message, Throwable throwable);
}
