package com.mivavik.nursingprep.data.db.model.questions;

/**
 * Pairs an expand sub category with the link that shows its multimedia item.
 */
public class Multimedia {

    private Expand expand;
    private Link link;

    /**
     * Neither argument is checked, so either may be null.
     */
    public Multimedia(Expand expand, Link link) {
        this.expand = expand;
        this.link = link;
    }

    public Expand getExpand() {
        return expand;
    }

    public Link getLink() {
        return link;
    }
}
