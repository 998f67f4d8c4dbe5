package com.ralrolix.al.signup;

import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.SignUpCallback;
import com.ralrolix.swig.VSeeSignUpServiceAndroid;
import com.ralrolix.swig.VSeeSignUpState;
import com.ralrolix.swig.VseeSignUpData;

/**
 * Collects the sign-up form and drives the engine's sign-up service: sign up with an email,
 * activate with the emailed code, then finish with name and password. The service reports each
 * state change to the registered SignUpCallback.
 */
public class VseeSignUpManager {
    private static VseeSignUpManager sInstance;

    private VseeSignUpData mData = new VseeSignUpData();
    private String mActivationCode = "";
    private SignUpCallback mCallback;

    public static synchronized VseeSignUpManager instance() {
        if (sInstance == null) {
            sInstance = new VseeSignUpManager();
        }
        return sInstance;
    }

    private VseeSignUpManager() {
    }

    /**
     * The engine's service with the current callback attached, or null before the engine started.
     */
    private VSeeSignUpServiceAndroid getService() {
        VSeeSignUpServiceAndroid service = NativeFunctions.getDefaultSignUpService();
        if (service == null) {
            LogHelper.e("Signup", "VseeSignUpManager: sign-up service not available");
            return null;
        }
        service.SetCallback(mCallback);
        return service;
    }

    /**
     * Null detaches the current callback.
     */
    public synchronized void setCallback(SignUpCallback callback) {
        mCallback = callback;
        getService();
    }

    public synchronized void setEmail(String email) {
        mData.setEmail(email);
    }

    public synchronized String getEmail() {
        return mData.getEmail();
    }

    public synchronized void setPassword(String password) {
        mData.setPassword(password);
    }

    public synchronized String getPassword() {
        return mData.getPassword();
    }

    public synchronized void setFirstName(String firstName) {
        mData.setFirstName(firstName);
    }

    public synchronized void setLastName(String lastName) {
        mData.setLastName(lastName);
    }

    public synchronized void setActivationCode(String activationCode) {
        mActivationCode = activationCode;
    }

    public synchronized void signup() {
        VSeeSignUpServiceAndroid service = getService();
        if (service != null) {
            service.SignUp(mData);
        }
    }

    public synchronized void activate() {
        VSeeSignUpServiceAndroid service = getService();
        if (service != null) {
            service.Activate(mActivationCode);
        }
    }

    public synchronized void finishSignUp() {
        VSeeSignUpServiceAndroid service = getService();
        if (service != null) {
            service.FinishSignUp(mData);
        }
    }

    /**
     * Starts over with an empty form.
     */
    public synchronized void reset() {
        VSeeSignUpServiceAndroid service = getService();
        if (service != null) {
            service.Reset();
        }
        mData = new VseeSignUpData();
        mActivationCode = "";
    }

    public synchronized VSeeSignUpState getSignUpState() {
        VSeeSignUpServiceAndroid service = getService();
        return service == null ? VSeeSignUpState.signup_Initial : service.GetState();
    }

    /**
     * The service's message about the last step, for example why it failed.
     */
    public synchronized String getMessage() {
        VSeeSignUpServiceAndroid service = getService();
        return service == null ? "" : service.GetMessage();
    }
}
