/*
 * Holds a user's account record: id, name, phone, password, contact handles, sex, tags, enable
 * flag, timestamps, user type and certification state. Every method is a plain getter or setter
 * with no checks.
 */
package app.bean;

public final class User {
    public String addTime;
    /**
     * The field and its accessors keep the spelling emil, so getEmil and setEmil are the names to
     * call.
     */
    public String emil;
    public String id;
    /**
     * isEnable, addTime and updateTime are strings and are never parsed here.
     */
    public String isEnable;
    public String password;
    public String phone;
    public String qq;
    /**
     * sex and certificationState are int codes with no range check. Their setters store any value,
     * so setSex(7) reads back as 7.
     */
    public int sex;
    /**
     * userType starts at -1, while sex and certificationState start at 0. A User whose type was
     * never set therefore returns -1 from getUserType().
     */
    public int userType = -1;
    public String tags;
    public String userName;
    public String wechat;
    public String updateTime;
    public int certificationState;

    public User(){

    }

    public void setCertificationState(int certificationState) {
        this.certificationState = certificationState;
    }

    public int getCertificationState() {
        return certificationState;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getId() {
        return this.id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return this.password;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getQq() {
        return this.qq;
    }

    public int getSex() {
        return this.sex;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getUserName() {
        return this.userName;
    }

    public int getUserType() {
        return this.userType;
    }

    public String getWechat() {
        return this.wechat;
    }

    public String getAddTime() {
        return this.addTime;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public String getIsEnable() {
        return this.isEnable;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getTags() {
        return this.tags;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setEmil(String emil) {
        this.emil = emil;
    }

    public String getEmil() {
        return this.emil;
    }
}
