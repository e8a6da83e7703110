// Stand-in for com.aerserv.sdk.AerServVirtualCurrency (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk;

import java.math.BigDecimal;

public class AerServVirtualCurrency {
    private boolean enabled;
    private String name;
    private BigDecimal amount;
    private String buyerName;
    private BigDecimal buyerPrice;

    public String getName() {
        return name;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public BigDecimal getBuyerPrice() {
        return buyerPrice;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
