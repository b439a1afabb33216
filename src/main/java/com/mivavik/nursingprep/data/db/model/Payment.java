package com.mivavik.nursingprep.data.db.model;

/**
 * Plan details handed to the purchase screen. Its callers pass it along without reading members.
 */
public class Payment {
}
