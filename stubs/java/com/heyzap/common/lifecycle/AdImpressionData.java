// Plain stand-in for Heyzap SDK's AdImpressionData: the members callers use; each returns a plain default.
package com.heyzap.common.lifecycle;

public class AdImpressionData {
    public double getPricingValue() {
        return 0.0;
    }

    public AdImpressionData.PricingType getPricingType() {
        return null;
    }

    public enum PricingType {
        Programmatic, Predicted, Unknown
    }
}
