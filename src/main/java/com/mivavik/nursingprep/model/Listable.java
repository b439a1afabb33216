/*
 * Parcelable contract for list entries that carry a Syncable model and a purchase flag;
 * CategoryInfo and CategoryInfoHolder store their entries as this type.
 */
package com.mivavik.nursingprep.model;

import android.os.Parcelable;

public interface Listable extends Parcelable {
    public Syncable getModel();
    public void setModel(Syncable syncable);
    public void getPurchaseOrder();
    public void setPurchaseOrder(Boolean isPurchasedFromRepository);

    public void setPurchased(boolean b);

    public boolean isPurchased();
}
