package com.theone.risk;

/**
 * Stand-in for the maker's risk-control SDK (com.theone.risk), which SafeUtils probes by name and
 * asks for a check before each request: this one finds no risk and does nothing.
 */
public class RiskControl {
    private static final RiskControl INSTANCE = new RiskControl();

    public static RiskControl getInstance() {
        return INSTANCE;
    }

    public void checkSafe() {
    }
}
