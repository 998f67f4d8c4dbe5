// Stand-in for the native engine's sign-up service and its Google/Apple authentication (part of the
// NativeFunctionsJNI stand-in), in plain Java: a new e-mail gets an activation code (the server "e-mails" it and keeps
// it, which the control surface reads), the details step adds the account to the server's accounts of
// engine-data.json. Each step is answered through the registered SignUpCallback. Google and Apple hand out a token
// for an e-mail only through the control surface at the end; the server accepts it when it knows that account.
package com.ralrolix.swig;

import static com.ralrolix.swig.NativeFunctionsJNI.get;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class EngineSignUp {
  private EngineSignUp() {}

  private static volatile SignUpCallback callback;
  private static volatile VSeeSignUpState state = VSeeSignUpState.signup_Initial;
  private static volatile String message = "";
  private static String email = "";
  /** Server side: the activation code e-mailed to each address that signed up. */
  private static final Map<String, String> codes = new HashMap<>();
  /** Provider side: tokens that Google and Apple handed out (token -> e-mail). */
  private static final Map<String, String> providerTokens = new HashMap<>();
  private static final Random random = new Random();

  private static String key(String user) { return user.trim().toLowerCase(Locale.ROOT); }

  static void setCallback(SignUpCallback c) { callback = c; }

  static int state() { return state.swigValue(); }

  static String message() { return message; }

  private static void answer(VSeeSignUpState next, String text) {
    state = next;
    message = text;
    SignUpCallback c = callback;
    if (c != null) c.onStateChange();
  }

  /** SignUp: a new, well-formed address gets an activation code by e-mail; a known one is refused. */
  static void signUp(long data) {
    String address = key(get(data, "email", ""));
    if (!address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
      answer(VSeeSignUpState.signup_Initial, "Please enter a valid email address.");
    } else if (EngineContacts.account(address) != null) {
      answer(VSeeSignUpState.signup_Initial, "An account with this email address already exists.");
    } else {
      synchronized (codes) {
        email = address;
        codes.put(address, String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
      }
      answer(VSeeSignUpState.signup_Activate, "");
    }
  }

  /** Activate: the code e-mailed to the address that signed up. */
  static void activate(String code) {
    String sent;
    synchronized (codes) { sent = codes.get(email); }
    if (sent != null && sent.equals(code.trim())) {
      answer(VSeeSignUpState.signup_Details, "");
    } else {
      answer(VSeeSignUpState.signup_Activate, "The activation code is not valid.");
    }
  }

  /** FinishSignUp: the activated address becomes an account with the given name and password. */
  static void finishSignUp(long data) {
    JSONObject account = new JSONObject();
    try {
      synchronized (codes) {
        account.put("username", email).put("password", get(data, "password", ""))
            .put("firstName", get(data, "firstName", "").trim()).put("lastName", get(data, "lastName", "").trim())
            .put("status", "online").put("eulaAccepted", true).put("contacts", new JSONArray());
        codes.remove(email);
      }
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    EngineContacts.addAccount(account);
    answer(VSeeSignUpState.signup_Complete, "");
  }

  static void reset() {
    synchronized (codes) { email = ""; }
    state = VSeeSignUpState.signup_Initial;
    message = "";
  }

  // ---- Google and Apple ----

  /** AuthenticateWithGoogle / AuthenticateWithApple: a provider token for a known account signs the device in with it. */
  static boolean authenticate(String token) {
    String user;
    synchronized (providerTokens) { user = providerTokens.get(token); }
    JSONObject account = user == null ? null : EngineContacts.account(user);
    if (account == null) return false;
    // The server issues a device token for the account, with which the login then goes on.
    String deviceToken = UUID.randomUUID().toString();
    synchronized (EngineContacts.class) {
      try {
        account.put("authToken", deviceToken);
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    }
    EngineLogin.config("rememberedusername", account.optString("username"));
    EngineLogin.config("authseries", UUID.randomUUID().toString());
    EngineLogin.config("authtoken", deviceToken);
    return true;
  }

  // ---- Control surface: what the mail server, Google and Apple do ----

  /** The activation code that the server e-mailed to the address, or null. */
  public static String emailedCode(String address) {
    synchronized (codes) { return codes.get(key(address)); }
  }

  /** Google's account chooser signs the user in with the e-mail: the id token Google hands the app. */
  public static String googleSignsIn(String address) { return providerToken(address); }

  /** Apple's page signs the user in with the e-mail: the authorization code that the page posts. */
  public static String appleSignsIn(String address) { return providerToken(address); }

  private static String providerToken(String address) {
    String token = UUID.randomUUID().toString();
    synchronized (providerTokens) { providerTokens.put(token, key(address)); }
    return token;
  }
}
