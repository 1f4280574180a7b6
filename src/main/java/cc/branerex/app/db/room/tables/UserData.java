/*
 * Maps one row of the users table through Room: each private field becomes the column named in its
 * @ColumnInfo, and the _id key comes from BaseUserData. The getters and setters are how Room and
 * callers reach the fields. No setter checks or converts its value.
 */
package cc.branerex.app.db.room.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * One stored account in the users table. active_user marks the account the app signs in with on
 * launch.
 */
@Entity(tableName = "users")
public class UserData extends BaseUserData {

    @ColumnInfo(name = "username")
    private String username;

    @ColumnInfo(name = "password")
    private String password;

    /**
     * Column names are snake case while fields are camel case, so queries must use iot_login and
     * iot_region, not the field names.
     */
    @ColumnInfo(name = "iot_login")
    private String iotLogin;

    @ColumnInfo(name = "iot_region")
    private String iotRegion;

    @ColumnInfo(name = "pltsk")
    private String pltsk;

    /**
     * Stored as active_user, so queries must use that column name rather than isActive.
     */
    @ColumnInfo(name = "active_user")
    private boolean isActive;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIotLogin() {
        return iotLogin;
    }

    public void setIotLogin(String iotLogin) {
        this.iotLogin = iotLogin;
    }

    public String getIotRegion() {
        return iotRegion;
    }

    public void setIotRegion(String iotRegion) {
        this.iotRegion = iotRegion;
    }

    public String getPltsk() {
        return pltsk;
    }

    public void setPltsk(String pltsk) {
        this.pltsk = pltsk;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
}
