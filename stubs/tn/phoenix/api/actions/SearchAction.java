// Stand-in for the maker's network library (not served): a search of other accounts (partial profiles).
package tn.phoenix.api.actions;

import java.util.List;

import tn.network.core.models.data.profile.Gender;
import tn.network.core.models.data.profile.Profile;

/** Ages are inclusive; a null gender means any. */
public class SearchAction extends ServerAction<List<Profile>> {

    private final int ageFrom;
    private final int ageTo;
    private final Gender gender;

    public SearchAction(int ageFrom, int ageTo, Gender gender, String requestOrigin) {
        super(requestOrigin);
        this.ageFrom = ageFrom;
        this.ageTo = ageTo;
        this.gender = gender;
    }

    public int getAgeFrom() { return ageFrom; }
    public int getAgeTo() { return ageTo; }
    public Gender getGender() { return gender; }
}
