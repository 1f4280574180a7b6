package cc.branerex.robartsdk2.retrofit.interceptors;

import android.text.TextUtils;

import cc.branerex.robartsdk2.retrofit.request.IotAuthorizationRequest;
import cc.branerex.robartsdk2.utils.CredentialsTranslator;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the Authorization header to outgoing calls. The value is either a token given as it is, or
 * Basic credentials built from a user name and password.
 */
public class AuthorizationInterceptor implements Interceptor {
    private static final String AUTHORIZATION_HEADER_KEY = "Authorization";
    private volatile String token;

    /**
     * Leaves the token null, so no header is added until setToken supplies one.
     */
    public AuthorizationInterceptor() {
    }

    public AuthorizationInterceptor(String username, String password) {
        this.token = CredentialsTranslator.translate(username, password);
    }

    /**
     * Takes effect for calls intercepted after this point.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setToken(IotAuthorizationRequest authorizationRequest) {
        this.token = CredentialsTranslator.translate(authorizationRequest.getUsername(),
                authorizationRequest.getPassword());
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String currentToken = token;
        // A header already set on the call is kept, and an empty token adds nothing.
        if (request.header(AUTHORIZATION_HEADER_KEY) != null || TextUtils.isEmpty(currentToken)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .header(AUTHORIZATION_HEADER_KEY, currentToken)
                .build());
    }
}
