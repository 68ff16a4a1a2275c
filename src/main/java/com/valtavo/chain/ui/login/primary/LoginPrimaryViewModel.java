/*
 * Decides where the primary login screen goes after sign-in. The constructor reads
 * firebaseUserRepository.auth.f: a non-null user goes straight to onAuthSuccess, and a null one
 * only stops loading. isLoading starts true and is cleared on both paths. onAuthSuccess picks the
 * location or main destination and passes it to navigate, while onAuthFailed only shows the
 * message as a snackbar.
 */
package com.valtavo.chain.ui.login.primary;

import android.content.Intent;

import com.valtavo.chain.R;

import androidx.databinding.ObservableBoolean;

import app.dialog.DialogViewModel;
import app.event.EventLiveData;
import app.repository.FirebaseUserRepository;
import app.repository.LocationRepository;
import app.repository.PolicyRepository;

public final class LoginPrimaryViewModel extends DialogViewModel {
    public final w2.a_2 authenticator;
    public final FirebaseUserRepository firebaseUserRepository;
    public final LocationRepository locationRepository;
    public final PolicyRepository policyRepository;
    public final ObservableBoolean isLoading = new ObservableBoolean(true);
    public final EventLiveData<Intent> navigationEvent;

    public final void onAuthSuccess(q5.i_2 firebaseUser) {
        this.isLoading.set(false);
        nb.a_2.a_3 tree = nb.a_2.a;
        tree.a("LoginPrimaryVM", "AUTH SUCCESS, " + firebaseUser.K());
        c1.a_2 direction;
        // Location takes priority: a signed-in user with needsLocation() true gets
        // action_go_to_location, and any other user gets action_go_to_main.
        if (this.locationRepository.needsLocation()) {
            tree.a("AUTH SUCCESS, go to location");
            direction = new c1.a_2(R.id.action_go_to_location);
        } else {
            tree.a("AUTH SUCCESS, go to main");
            direction = new c1.a_2(R.id.action_go_to_main);
        }
        navigate(direction);
    }

    /** The sign-in failed: its message shows (loading was cleared by the caller). */
    public final void onAuthFailed(String message) {
        showSnackbar(message);
    }

    public LoginPrimaryViewModel(w2.a_2 authenticator2, FirebaseUserRepository firebaseUserRepository2, LocationRepository locationRepository2, PolicyRepository policyRepository2) {
        super();
        q9.i_2.f("firebaseUserRepository", firebaseUserRepository2);
        q9.i_2.f("locationRepository", locationRepository2);
        q9.i_2.f("policyRepository", policyRepository2);
        this.authenticator = authenticator2;
        this.firebaseUserRepository = firebaseUserRepository2;
        this.locationRepository = locationRepository2;
        this.policyRepository = policyRepository2;
        // A user already present when the view model is built is routed at once, with no sign-in
        // step.
        q5.i_2 currentUser = firebaseUserRepository2.auth.f;
        if (currentUser != null) {
            onAuthSuccess(currentUser);
        } else {
            this.isLoading.set(false);
        }
        this.navigationEvent = new EventLiveData<>();
    }
}
