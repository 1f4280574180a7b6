package cc.branerex.stubs.cloud;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for what the vendor's IoT cloud keeps: the account server's (UMS) accounts per
 * region, login sessions, IoT logins, short-term keys (STSK) and the long-term device keys (PLTSK)
 * they are traded for, robot pairings, push registrations (the Firebase tokens the app hands
 * over) and the robots connected to the cloud (unique id to the base URL of the robot's local
 * API, e.g. "http://127.0.0.1:10009"). A robot connected to the cloud confirms a pending pairing
 * the next time its status is asked.
 */
public class CloudState {

    /** One push registration: the device key it belongs to and what the app sent. */
    public static final class PushRegistration {
        public final String login;
        public final String deviceToken;
        public final String type;
        public final String snsUri;
        public final String endpoint;

        PushRegistration(String login, String deviceToken, String type, String snsUri) {
            this.login = login;
            this.deviceToken = deviceToken;
            this.type = type;
            this.snsUri = snsUri;
            this.endpoint = snsUri == null ? null : snsUri.replace(":app/", ":endpoint/") + "/" + newKey();
        }
    }

    static final class Account {
        final String region;
        final String email;
        final String password;
        boolean verified;
        String iotLogin;
        int verifyMails;
        int resetMails;

        Account(String region, String email, String password) {
            this.region = region;
            this.email = email;
            this.password = password;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<String, String> stsks = new HashMap<>();
    private final Map<String, String> devices = new HashMap<>();
    private final Map<String, Set<String>> pairings = new HashMap<>();
    private final Map<String, Set<String>> pendingPairings = new HashMap<>();
    private final Map<String, PushRegistration> pushes = new HashMap<>();
    private final Map<String, String> robots = new HashMap<>();
    private final Map<String, String> robotPasswords = new HashMap<>();
    private final List<String> relayed = new ArrayList<>();
    private boolean requireVerifiedEmail;
    private boolean loggingError = true;
    private boolean loggingStatistics = true;
    private boolean loggingUserReportedIssues = true;

    static String newKey() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String key(String region, String email) {
        return region + "/" + email.trim().toLowerCase(Locale.ROOT);
    }

    // ---- account server (UMS) ----

    /** The account of {@code email} in {@code region}; the host without a region prefix ("") finds one of any region. */
    private Account find(String region, String email) {
        Account account = accounts.get(key(region, email));
        if (account == null && region.isEmpty()) {
            for (Account any : accounts.values()) {
                if (key("", any.email).equals(key("", email))) {
                    return any;
                }
            }
        }
        return account;
    }

    /** Adds a verified account, as if it had signed up and followed the e-mail link. */
    public synchronized void createAccount(String region, String email, String password) {
        Account account = new Account(region, email, password);
        account.verified = true;
        accounts.put(key(region, email), account);
    }

    /** The status code of a sign-up: 201 new, 202 known but unverified (mail sent again), 422 taken. */
    synchronized int register(String region, String email, String password) {
        Account account = accounts.get(key(region, email));
        if (account == null) {
            account = new Account(region, email, password);
            account.verifyMails++;
            accounts.put(key(region, email), account);
            return 201;
        }
        if (account.verified) {
            return 422;
        }
        account.verifyMails++;
        return 202;
    }

    /** The session token, or the status code (as a string) the account server answers instead. */
    synchronized String login(String region, String email, String password) {
        Account account = find(region, email);
        if (account == null) {
            return "404";
        }
        if (!account.password.equals(password)) {
            return "401";
        }
        if (requireVerifiedEmail && !account.verified) {
            return "403";
        }
        String token = newKey();
        sessions.put(token, account);
        return token;
    }

    synchronized boolean hasSession(String token) {
        return token != null && sessions.containsKey(token);
    }

    synchronized boolean requestVerify(String region, String email) {
        Account account = find(region, email);
        if (account != null) {
            account.verifyMails++;
        }
        return account != null;
    }

    synchronized boolean requestResetPassword(String region, String email) {
        Account account = find(region, email);
        if (account != null) {
            account.resetMails++;
        }
        return account != null;
    }

    /** Deletes the session's account and every session of it; the IoT device keys stay valid. */
    synchronized void deleteAccount(String token) {
        Account account = sessions.get(token);
        accounts.remove(key(account.region, account.email));
        sessions.values().removeIf(a -> a == account);
    }

    /** The IoT login of the session's account, made on first use. */
    synchronized String registerUserToIot(String token) {
        Account account = sessions.get(token);
        if (account.iotLogin == null) {
            account.iotLogin = "iot-" + newKey().substring(0, 12).toLowerCase(Locale.ROOT);
        }
        return account.iotLogin;
    }

    /** A new short-term key for the session's IoT login, or null if it has none yet. */
    synchronized String requestStsk(String token) {
        String login = sessions.get(token).iotLogin;
        if (login == null) {
            return null;
        }
        String stsk = newKey();
        stsks.put(stsk, login);
        return stsk;
    }

    public synchronized void verifyEmail(String region, String email) {
        accounts.get(key(region, email)).verified = true;
    }

    public synchronized boolean hasAccount(String region, String email) {
        return accounts.containsKey(key(region, email));
    }

    public synchronized boolean isVerified(String region, String email) {
        Account account = accounts.get(key(region, email));
        return account != null && account.verified;
    }

    public synchronized int verifyMailsSent(String region, String email) {
        Account account = accounts.get(key(region, email));
        return account == null ? 0 : account.verifyMails;
    }

    public synchronized int resetMailsSent(String region, String email) {
        Account account = accounts.get(key(region, email));
        return account == null ? 0 : account.resetMails;
    }

    /** The account's IoT login, or null before the app registered it with the IoT server. */
    public synchronized String getIotLogin(String region, String email) {
        Account account = accounts.get(key(region, email));
        return account == null ? null : account.iotLogin;
    }

    /** With true, an account that has not followed its e-mail link is refused at login (403). */
    public synchronized void setRequireVerifiedEmail(boolean require) {
        requireVerifiedEmail = require;
    }

    public synchronized void setLoggingConfiguration(boolean error, boolean statistics, boolean userReportedIssues) {
        loggingError = error;
        loggingStatistics = statistics;
        loggingUserReportedIssues = userReportedIssues;
    }

    synchronized boolean[] getLoggingConfiguration() {
        return new boolean[] {loggingError, loggingStatistics, loggingUserReportedIssues};
    }

    // ---- IoT server ----

    /** Trades a short-term key of the login for a new device key (PLTSK); null if the key is not the login's. */
    synchronized String registerDevice(String login, String stsk) {
        if (login == null || stsk == null || !login.equals(stsks.remove(stsk))) {
            return null;
        }
        String pltsk = newKey();
        devices.put(pltsk, login);
        return pltsk;
    }

    /** A new device key (PLTSK) of {@code login}, as if a device of it had registered. */
    public synchronized String addDevice(String login) {
        String pltsk = newKey();
        devices.put(pltsk, login);
        return pltsk;
    }

    synchronized boolean isDevice(String login, String pltsk) {
        return login != null && pltsk != null && login.equals(devices.get(pltsk));
    }

    /** The status code of a pairing request: 200 already paired, 202 waiting for the robot, 422 wrong robot password. */
    synchronized int initPairing(String login, String robotId, String robotPassword) {
        String password = robotPasswords.get(robotId);
        if (password != null && !password.equals(robotPassword)) {
            return 422;
        }
        if (set(pairings, login).contains(robotId)) {
            return 200;
        }
        set(pendingPairings, login).add(robotId);
        return 202;
    }

    /** 200 paired, 202 still waiting for the robot, 404 nothing requested. */
    synchronized int pairingStatus(String login, String robotId) {
        if (set(pairings, login).contains(robotId)) {
            return 200;
        }
        if (!set(pendingPairings, login).contains(robotId)) {
            return 404;
        }
        if (!robots.containsKey(robotId)) {
            return 202;
        }
        pendingPairings.get(login).remove(robotId);
        pairings.get(login).add(robotId);
        return 200;
    }

    public synchronized void pairRobot(String login, String robotId) {
        set(pairings, login).add(robotId);
    }

    public synchronized List<String> getPairedRobots(String login) {
        return new ArrayList<>(set(pairings, login));
    }

    synchronized boolean isPaired(String login, String robotId) {
        return set(pairings, login).contains(robotId);
    }

    private static Set<String> set(Map<String, Set<String>> map, String login) {
        return map.computeIfAbsent(login, k -> new LinkedHashSet<>());
    }

    /** Connects a robot to the cloud: relayed requests for it go to {@code baseUrl}. */
    public synchronized void connectRobot(String robotId, String baseUrl) {
        robots.put(robotId, baseUrl);
    }

    /** As {@link #connectRobot(String, String)}; pairing requests must then carry {@code password}. */
    public synchronized void connectRobot(String robotId, String baseUrl, String password) {
        robots.put(robotId, baseUrl);
        robotPasswords.put(robotId, password);
    }

    public synchronized void connectRobots(Map<String, String> baseUrls) {
        robots.putAll(baseUrls);
    }

    public synchronized void disconnectRobot(String robotId) {
        robots.remove(robotId);
    }

    /** The base URL of a connected robot, or null when it is offline. */
    synchronized String getRobotUrl(String robotId) {
        return robots.get(robotId);
    }

    /** Notes a request the relay passes on to a robot, e.g. "/get/status". */
    synchronized void relayed(String robotId, String path) {
        relayed.add(robotId + " " + path);
    }

    /** Every request the relay passed on, as "robotId /strategy/name", oldest first. */
    public synchronized List<String> getRelayedRequests() {
        return new ArrayList<>(relayed);
    }

    // ---- push registrations ----

    synchronized void registerPush(String pltsk, String deviceToken, String type, String snsUri) {
        pushes.put(pltsk, new PushRegistration(devices.get(pltsk), deviceToken, type, snsUri));
    }

    synchronized PushRegistration getPush(String pltsk) {
        return pushes.get(pltsk);
    }

    synchronized void unregisterPush(String pltsk) {
        pushes.remove(pltsk);
    }

    /** The registrations of every device of {@code login}. */
    public synchronized List<PushRegistration> getPushRegistrations(String login) {
        List<PushRegistration> list = new ArrayList<>();
        for (PushRegistration registration : pushes.values()) {
            if (registration.login.equals(login)) {
                list.add(registration);
            }
        }
        return list;
    }
}
