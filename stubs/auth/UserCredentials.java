// Stand-in for the media library's RTSP user credentials (user name and password of a stream URI).
package auth;

public final class UserCredentials {
    public final String username;
    public final String password;

    public UserCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
