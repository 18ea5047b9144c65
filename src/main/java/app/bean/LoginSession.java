/*
 * Pairs a User with a token string. Both stay null until set.
 */
package app.bean;

public final class LoginSession {
    public User user;
    public String token;

    public LoginSession(){

    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return this.user;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
