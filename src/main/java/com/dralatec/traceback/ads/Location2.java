package com.dralatec.traceback.ads;

/** Where a script node was read: the script's owner and the node's offset in the source. */
final class Location2 {
    private final String owner;
    private final int position;

    private Location2(String owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    static Location2 of(String owner, int position) {
        return new Location2(owner, position);
    }

    int getDepth() {
        return position;
    }

    @Override
    public String toString() {
        return owner + ':' + position;
    }
}
