/*
 * Holds the state of the secondary login screen: the typed email and password, a loading flag and
 * one error stream per field. It offers a single labelled choice, "forgot_pass", through
 * getLabels. When that choice arrives with index 1, an empty email gets a snackbar, and any other
 * email is passed to a PasswordResetCoroutine started through a4.e_2.u. dismiss does nothing while
 * isLoading is true.
 */
package com.valtavo.chain.ui.login.secondary;

import android.content.res.Resources;

import androidx.databinding.ObservableBoolean;

import app.dialog.CloseEvent;
import app.dialog.DialogViewModel;
import app.event.EventLiveData;
import app.repository.FirebaseUserRepository;
import app.repository.LocationRepository;

import login.secondary.PasswordResetCoroutine;

import java.util.List;

public final class LoginSecondaryViewModel extends DialogViewModel {
    public final Resources resources;
    public final FirebaseUserRepository firebaseUserRepository;
    public final LocationRepository locationRepository;
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final EventLiveData<String> emailError = new EventLiveData<>();
    public final EventLiveData<String> passwordError = new EventLiveData<>();
    public String email = "";
    public String password = "";
    public final List<String> requestKeys;

    public final void onAuthFailed(String str) {
        LoginSecondaryViewModel model = this;
        // Loading is cleared before the message is logged and shown, so dismiss works again once a
        // failure is reported.
        model.isLoading.set(false);
        nb.a_2.a.b("AUTH FAILED, " + str);
        model.showSnackbar(str);
    }

    @Override
    public final void dismiss() {
        // While loading, the CloseEvent is dropped rather than queued.
        if (!this.isLoading.get()) {
            events.i(CloseEvent.INSTANCE);
        }
    }

    public LoginSecondaryViewModel(Resources resources2, FirebaseUserRepository firebaseUserRepository2, LocationRepository locationRepository2) {
        super();
        q9.i_2.f("resources", resources2);
        q9.i_2.f("firebaseUserRepository", firebaseUserRepository2);
        q9.i_2.f("locationRepository", locationRepository2);
        this.resources = resources2;
        this.firebaseUserRepository = firebaseUserRepository2;
        this.locationRepository = locationRepository2;
        this.requestKeys = j3.a_2.S("forgot_pass");
    }

    @Override
    public final List<String> getLabels() {
        return requestKeys;
    }

    @Override
    public final void onChoiceSelected(int i, String str) {
        q9.i_2.f("requestKey", str);
        if (q9.i_2.a(str, "forgot_pass") && i == 1) {
            CharSequence $this$isEmpty$iv = (CharSequence) this.email;
            // For example, email "" has length 0, so the snackbar shows and no coroutine starts;
            // email "a@b" has length 3, so the reset starts with "a@b".
            if (($this$isEmpty$iv.length() == 0 ? 1 : 0) != 0) {
                showSnackbar("Empty email error!");
            } else {
                String currentEmail = this.email;
                a4.e_2.u(k5.a_2.N(this), null, 0, new PasswordResetCoroutine(this, currentEmail, null), 3);
            }
        }
    }
}
