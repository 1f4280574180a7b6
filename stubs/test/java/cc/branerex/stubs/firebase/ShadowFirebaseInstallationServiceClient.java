/*
 * Keeps refresh tokens in a static map keyed projectID/fid in place of HTTP calls: creation stores
 * a new random token unless apiKey or appId is empty, renewal gives AUTH_ERROR unless the token
 * matches the stored one, and deletion drops an entry only for a matching token; reset() empties
 * the map between tests.
 */
package cc.branerex.stubs.firebase;

import android.text.TextUtils;

import com.google.firebase.installations.remote.FirebaseInstallationServiceClient;
import com.google.firebase.installations.remote.InstallationResponse;
import com.google.firebase.installations.remote.TokenResult;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the Firebase Installations backend (firebaseinstallations.googleapis.com), which
 * firebase-installations reaches only through FirebaseInstallationServiceClient: registers an
 * installation id (FID) of a project and hands out its refresh token and auth tokens, renews an
 * auth token for a known FID and refresh token (unknown ones get AUTH_ERROR, as the 401/404 of the
 * backend), and deletes installations. Kept in memory. Tests only (a Robolectric shadow).
 */
@Implements(value = FirebaseInstallationServiceClient.class, isInAndroidSdk = false)
public class ShadowFirebaseInstallationServiceClient {
    private static final long TOKEN_LIFETIME_SECONDS = 7 * 24 * 3600;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> REFRESH_TOKENS = new ConcurrentHashMap<>();

    @Resetter
    public static void reset() {
        REFRESH_TOKENS.clear();
    }

    @Implementation
    protected InstallationResponse createFirebaseInstallation(String apiKey, String fid,
            String projectID, String appId, String iidToken) {
        if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(appId)) {
            return InstallationResponse.builder()
                    .setResponseCode(InstallationResponse.ResponseCode.BAD_CONFIG).build();
        }
        String refreshToken = "2_" + random(24);
        REFRESH_TOKENS.put(projectID + "/" + fid, refreshToken);
        return InstallationResponse.builder()
                .setUri("projects/" + projectID + "/installations/" + fid)
                .setFid(fid)
                .setRefreshToken(refreshToken)
                .setAuthToken(authToken())
                .setResponseCode(InstallationResponse.ResponseCode.OK)
                .build();
    }

    @Implementation
    protected TokenResult generateAuthToken(String apiKey, String fid, String projectID,
            String refreshToken) {
        if (!refreshToken.equals(REFRESH_TOKENS.get(projectID + "/" + fid))) {
            return TokenResult.builder().setResponseCode(TokenResult.ResponseCode.AUTH_ERROR).build();
        }
        return authToken();
    }

    @Implementation
    protected void deleteFirebaseInstallation(String apiKey, String fid, String projectID,
            String refreshToken) {
        REFRESH_TOKENS.remove(projectID + "/" + fid, refreshToken);
    }

    private static TokenResult authToken() {
        return TokenResult.builder()
                .setToken("fis." + random(32))
                .setTokenExpirationTimestamp(TOKEN_LIFETIME_SECONDS)
                .setResponseCode(TokenResult.ResponseCode.OK)
                .build();
    }

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }
}
