// Stand-in for the maker's network library (not served): a user profile as the server sends it.
package tn.network.core.models.data.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tn.network.core.models.data.Media;

/**
 * Partial profiles (search rows) carry id, login, age, gender, online state and photos; full ones
 * everything. Equal when the ids are equal. Parcelled as its JSON form.
 */
public class Profile implements Parcelable {

    private String id;
    private String login;
    private int age;
    private Gender gender;
    private String description;
    private String profession;
    private String location;
    private boolean online;
    private boolean paid;
    private boolean fullProfile;
    private boolean blockedUser;
    private List<Media> media = new ArrayList<>();
    /** Property type name (e.g. ABOUT_FAMILY_STATUS) -> value id in the server's dictionary. */
    private Map<String, String> properties = new HashMap<>();
    /** SplitType names of the A/B splits the signed-in account is in. */
    private List<String> splits = new ArrayList<>();

    public Profile() {
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getLogin() { return login; }
    public int getAge() { return age; }
    public Gender getGender() { return gender; }
    public String getDescription() { return description == null ? "" : description; }
    public String getProfession() { return profession == null ? "" : profession; }
    public String getLocationString() { return location == null ? "" : location; }
    public boolean isOnline() { return online; }
    public boolean isPaid() { return paid; }
    public void setPaid(boolean paid) { this.paid = paid; }
    public List<String> getSplits() { return splits == null ? new ArrayList<String>() : splits; }
    public boolean isFullProfile() { return fullProfile; }
    public void setFullProfile(boolean fullProfile) { this.fullProfile = fullProfile; }
    public boolean isBlockedUser() { return blockedUser; }
    public void setBlockedUser(boolean blockedUser) { this.blockedUser = blockedUser; }
    public List<Media> getMedia() { return media; }
    public Map<String, String> getProperties() { return properties; }

    /** True once the server's data is in it; a profile made from an id alone is not. */
    public boolean isInited() { return login != null; }

    public int getPhotoCount() {
        int count = 0;
        for (Media m : media) {
            if (!m.isVideo()) count++;
        }
        return count;
    }

    public boolean hasPhotos() { return getPhotoCount() > 0; }
    public boolean hasVideos() { return getPhotoCount() < media.size(); }

    @Override
    public boolean equals(Object o) {
        return o instanceof Profile && id != null && id.equals(((Profile) o).id);
    }

    @Override
    public int hashCode() { return id == null ? 0 : id.hashCode(); }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        public Profile createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), Profile.class); }
        public Profile[] newArray(int size) { return new Profile[size]; }
    };
}
