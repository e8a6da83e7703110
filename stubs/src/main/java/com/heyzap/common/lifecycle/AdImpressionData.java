// Stand-in for com.heyzap.common.lifecycle.AdImpressionData (Heyzap SDK, not available here): only the members this library calls.
package com.heyzap.common.lifecycle;

public class AdImpressionData {
    public enum PricingType { Programmatic, Predicted, Unknown }

    private Double pricingValue;
    private PricingType pricingType;

    public Double getPricingValue() {
        return pricingValue;
    }

    public PricingType getPricingType() {
        return pricingType;
    }
}
