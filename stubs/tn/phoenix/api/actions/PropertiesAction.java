// Stand-in for the maker's network library (not served): the property dictionary: type -> value id -> label.
package tn.phoenix.api.actions;

import java.util.Map;

public class PropertiesAction extends ServerAction<Map<String, Map<String, String>>> {

    public PropertiesAction(String requestOrigin) {
        super(requestOrigin);
    }
}
