/*
 * Declares an empty public class that holds no state and defines no behavior.
 */
package com.mivavik.nursingprep;

public class DataBindingInfo {
}
