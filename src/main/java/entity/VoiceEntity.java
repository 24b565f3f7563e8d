/*
 * Room row of the voice table that can also travel in Bundles and Intents as a Parcelable. The
 * Room constructor takes every column except the generated id. The Parcel constructor, which
 * @Ignore hides from Room, reads the fields back in exactly the order writeToParcel writes them,
 * starting with id.
 */
package entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A saved work: a changed voice (type 1) or a text read aloud (type 2). The voice-change save
 * passes channels 1 and bitRate 64.
 */
@Entity(tableName = "voice")
public class VoiceEntity implements Parcelable {
    /**
     * Room treats 0 as unset and generates a value on insert, so a new object holds 0 until it is
     * saved.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String path;
    /**
     * A String column, so Room stores the text exactly as given.
     */
    public String createTime;
    public int type;
    public int channels;
    public int bitRate;

    /**
     * Room builds rows through this constructor by matching parameter names to columns, then sets
     * id separately.
     */
    public VoiceEntity(String name, String path, String createTime, int type, int channels, int bitRate) {
        this.name = name;
        this.path = path;
        this.createTime = createTime;
        this.type = type;
        this.channels = channels;
        this.bitRate = bitRate;
    }

    @Ignore
    protected VoiceEntity(Parcel in) {
        id = in.readInt();
        name = in.readString();
        path = in.readString();
        createTime = in.readString();
        type = in.readInt();
        channels = in.readInt();
        bitRate = in.readInt();
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getChannels() { return channels; }
    public void setChannels(int channels) { this.channels = channels; }
    public int getBitRate() { return bitRate; }
    public void setBitRate(int bitRate) { this.bitRate = bitRate; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, so a new field has
        // to go in the same place in both.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(createTime);
        dest.writeInt(type);
        dest.writeInt(channels);
        dest.writeInt(bitRate);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild single objects and arrays from a
     * Parcel.
     */
    public static final Creator<VoiceEntity> CREATOR = new Creator<VoiceEntity>() {
        @Override
        public VoiceEntity createFromParcel(Parcel in) {
            return new VoiceEntity(in);
        }

        @Override
        public VoiceEntity[] newArray(int size) {
            return new VoiceEntity[size];
        }
    };
}
