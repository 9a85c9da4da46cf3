package com.galbeto.sdk.model;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.manager.NetworkManager;

import java.util.HashMap;
import java.util.Map;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.PropertiesAction;

/**
 * The server's property dictionary (type name -> value id -> label) and the labels of a profile's
 * properties.
 */
public class PropertyHelper {

    public static final Map<String, Map<String, String>> valuesMap = new HashMap<>();

    private final NetworkManager networkManager;

    private PropertyHelper(NetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    /** Asks the server for the dictionary; its answer fills valuesMap. */
    public static void requestDictionary(DatingApplication app) {
        NetworkManager networkManager = app.getNetworkManager();
        networkManager.registerServerAction(new PropertyHelper(networkManager), PropertiesAction.class);
        networkManager.requestPropertyDictionary();
    }

    public void onServerAction(PropertiesAction action) {
        networkManager.unregisterServerAction(this, PropertiesAction.class);
        if (action.isSuccess()) {
            valuesMap.clear();
            valuesMap.putAll(action.getResponse().getData());
        }
    }

    /** The label of the profile's value of that type, or defaultValue when it has none. */
    public static String getUserInfoValue(PropertyType type, Profile profile, String defaultValue) {
        Map<String, String> labels = valuesMap.get(type.name());
        String valueId = profile.getProperties().get(type.name());
        String label = labels == null || valueId == null ? null : labels.get(valueId);
        return label == null ? defaultValue : label;
    }
}
