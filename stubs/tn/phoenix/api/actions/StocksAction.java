// Stand-in for the maker's network library (not served): the stocks of one payment variant.
package tn.phoenix.api.actions;

import java.util.List;
import tn.network.core.models.data.payapi.Stock;

public class StocksAction extends ServerAction<List<Stock>> {

    private final String variantId;

    public StocksAction(String variantId, String requestOrigin) {
        super(requestOrigin);
        this.variantId = variantId;
    }

    public String getVariantId() { return variantId; }
}
