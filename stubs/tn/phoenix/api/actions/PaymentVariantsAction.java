// Stand-in for the maker's network library (not served): the payment variants, one per zone.
package tn.phoenix.api.actions;

import java.util.List;
import tn.network.core.models.data.payment.PaymentVariantData;

public class PaymentVariantsAction extends ServerAction<List<PaymentVariantData>> {

    public PaymentVariantsAction(String requestOrigin) {
        super(requestOrigin);
    }
}
