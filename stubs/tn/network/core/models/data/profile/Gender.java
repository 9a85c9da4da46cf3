// Stand-in for the maker's network library (not served): a profile's gender.
package tn.network.core.models.data.profile;

public enum Gender {
    MALE, FEMALE
}
