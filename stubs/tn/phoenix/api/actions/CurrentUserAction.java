// Stand-in for the maker's network library (not served): the signed-in account's own profile (restores the session).
package tn.phoenix.api.actions;

import tn.network.core.models.data.profile.Profile;

/**
 * Beside the profile, the answer tells whether this sign-in brought a deactivated account back and
 * whether the server asks the app to offer the upgrade.
 */
public class CurrentUserAction extends ServerAction<Profile> {

    private boolean reactivated;
    private boolean showPayment;

    public CurrentUserAction(String requestOrigin) {
        super(requestOrigin);
    }

    public boolean isReactivated() { return reactivated; }
    public boolean isShowPayment() { return showPayment; }

    /** Called by the server when it answers. */
    public void setNotices(boolean reactivated, boolean showPayment) {
        this.reactivated = reactivated;
        this.showPayment = showPayment;
    }
}
