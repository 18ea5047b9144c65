/*
 * Holds one app version record: an int id, version code, update status and disabled status, plus
 * text for the version name, change notes, size, download url and client. Every field is public,
 * so code can read or write it directly as well as through the accessors. Nothing here checks or
 * converts values.
 */
package app.bean;

public class AppVersionBean {

    public void setDisabledStatus(int disabledStatus) {
        this.disabledStatus = disabledStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * Int fields default to 0 and String fields to null until set, and no getter substitutes a
     * placeholder.
     */
    public int id ;
    public String modifyContent;
    public int updateStatus;
    public int versionCode;
    public String versionName;
    public String appSize;
    public String downloadUrl;
    public String client;
    public int disabledStatus;

    public int getId() {
        return id;
    }

    public String getModifyContent() {
        return modifyContent;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    /**
     * Returned as stored; nothing here compares it with any other version.
     */
    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getAppSize() {
        return appSize;
    }

    public String getClient() {
        return client;
    }

    public int getDisabledStatus() {
        return disabledStatus;
    }

    public void setModifyContent(String modifyContent) {
        this.modifyContent = modifyContent;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
