package com.ralleria.event;

/**
 * The route or mode changed: type 0 auto route, 1 a route picked, 2 the mode changed.
 */
public class VpnConfigEvent {
    private final int type;

    /**
     * VpnConfigHelper posts 0 after an auto pick and when the user logs out.
     */
    public VpnConfigEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
