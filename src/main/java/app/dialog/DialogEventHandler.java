/*
 * Carries out the DialogEvents posted by a DialogViewModel on the fragment that hosts them. m
 * receives one event, tests its type in turn and performs the matching action: navigation through
 * the controller from k5.a_2.C, closing by popping or finishing the activity, a Snackbar, or a
 * MessageDialogFragment or SingleChoiceDialogFragment built from an argument bundle. An event of
 * any other type does nothing. Every call returns g9.i_2.a.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import c1.r_2;
import c1.x_2;

import com.google.android.material.snackbar.Snackbar;

import app.dialogs.MessageDialogFragment;
import app.dialogs.SingleChoiceDialogFragment;

import java.util.ArrayList;
import java.util.List;

public final class DialogEventHandler extends q9.j_2 implements p9.l_2 {

    public final BindingFragment<ViewDataBinding> fragment;

    public DialogEventHandler(BindingFragment<ViewDataBinding> fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object m(Object o) {
        DialogEvent event = (DialogEvent) o;
        if (event instanceof NavigationEvent) {
            c1.j_2 navController = k5.a_2.C(fragment);
            c1.a_2 navDirections = ((NavigationEvent) event).navDirections;
            q9.i_2.f("directions", navDirections);
            int actionId = navDirections.a;
            Bundle arguments = navDirections.b;
            r_2 currentNode;
            // The action is resolved from the node of the last entry of g_3, or from c_3 when g_3
            // is empty; with neither there is nothing to navigate from.
            if (navController.g_3.isEmpty())
                currentNode = navController.c_3;
            else
                currentNode = navController.g_3.last().t;
            if (currentNode == null)
                throw new IllegalStateException("no current navigation node");
            // When the node knows the action, its options, destination and default arguments are
            // used; otherwise actionId itself is taken as the destination id.
            c1.e_2 navAction = currentNode.g(actionId);
            x_2 navOptions = null;
            int destinationId = actionId;
            Bundle bundle = null;
            if (navAction != null) {
                navOptions = navAction.b;
                destinationId = navAction.a;
                Bundle defaultArgs = navAction.c;
                if (defaultArgs != null) {
                    bundle = new Bundle();
                    bundle.putAll(defaultArgs);
                }
            }
            // The directions' arguments are added after the action's defaults, so equal keys take
            // the caller's value: defaults {id=1} plus arguments {id=5} give {id=5}.
            if (arguments != null) {
                if (bundle == null)
                    bundle = new Bundle();
                bundle.putAll(arguments);
            }
            int popUpTo;
            // The zero-destination branch needs navOptions with a popUpTo other than -1; b() runs
            // only when i(...) returns true.
            if (destinationId == 0 && navOptions != null && (popUpTo = navOptions.c) != -1) {
                // Action without a destination only pops the back stack
                if (navController.i(popUpTo, navOptions.d, false))
                    navController.b();
            } else {
                if (destinationId == 0)
                    throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo");
                r_2 destination = navController.c(destinationId);
                // The error message also names the action when the destination id came through a
                // resolved action.
                if (destination == null) {
                    String displayName = r_2.a_2.b(navController.a, destinationId);
                    if (navAction != null) {
                        throw new IllegalArgumentException("Navigation destination " + displayName + " referenced from action "
                                + r_2.a_2.b(navController.a, actionId) + " cannot be found from the current destination " + currentNode);
                    }
                    throw new IllegalArgumentException("Navigation action/destination " + displayName
                            + " cannot be found from the current destination " + currentNode);
                }
                navController.h(destination, bundle, navOptions);
            }
        } else if (event instanceof CloseEvent) {
            c1.j_2 navController = k5.a_2.C(fragment);
            boolean popped = false;
            if (!navController.g_3.isEmpty()) {
                r_2 current = navController.e();
                q9.i_2.c(current);
                // popped becomes true only when i(...) with the current node's z and b() both
                // return true; an empty g_3 leaves it false.
                if (navController.i(current.z, true, false) && navController.b())
                    popped = true;
            }
            // Nothing left to pop: close the whole screen
            if (!popped) {
                Activity activity = fragment.k();
                // With no attached activity the close is skipped.
                if (activity != null)
                    activity.finish();
            }
        } else if (event instanceof SnackMessageEvent) {
            String message = ((SnackMessageEvent) event).message;
            View view = fragment.X();
            // Prefer a CoordinatorLayout, otherwise the content frame or the outermost FrameLayout
            ViewGroup group = null;
            // Walks from the fragment's view up through its parents. Example: view inside
            // FrameLayout A, inside a LinearLayout, inside FrameLayout B with no parent view: A is
            // kept, then replaced by B, so the Snackbar goes into B; a CoordinatorLayout or the
            // content frame met on the way ends the walk at once.
            while (true) {
                if (view instanceof CoordinatorLayout) {
                    group = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    group = (ViewGroup) view;
                    if (view.getId() == android.R.id.content)
                        break;
                }
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
                if (view == null)
                    break;
            }
            if (group == null)
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            Context context = group.getContext();
            Snackbar snackbar = Snackbar.make(group, message, Snackbar.LENGTH_LONG);
            // Background tint and text color are the results of k5.a_2.H for the group's context
            // with the colorSecondaryVariant and colorOnSecondary attributes.
            ColorStateList backgroundTint = ColorStateList.valueOf(k5.a_2.H(context, com.valtavo.chain.R.attr.colorSecondaryVariant));
            snackbar.setBackgroundTintList(backgroundTint);
            int textColor = k5.a_2.H(context, com.valtavo.chain.R.attr.colorOnSecondary);
            snackbar.setTextColor(textColor);
            snackbar.show();
        } else if (event instanceof MessageDialogEvent) {
            MessageDialogEvent messageDialogEvent = (MessageDialogEvent) event;
            BindingFragment<ViewDataBinding> hostFragment = fragment;
            String title = messageDialogEvent.title;
            String message = messageDialogEvent.message;
            String requestKey = messageDialogEvent.requestKey;
            q9.i_2.f("title", title);
            q9.i_2.f("message", message);
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            // The keys title, message and request_key are the names ResultDialogFragment reads
            // back; a null requestKey is stored as it is.
            messageDialogFragment.a0(k5.a_2.p(
                            new g9.e_2<>("title", title),
                            new g9.e_2<>("message", message),
                            new g9.e_2<>("request_key", requestKey)
                    )
            );
            // The tag is the dialog class's simple name, so every message dialog shown here
            // carries the same tag.
            messageDialogFragment.g0(hostFragment.l(), MessageDialogFragment.class.getSimpleName());
        }
        else if (event instanceof SingleChoiceDialogEvent) {
            SingleChoiceDialogEvent choiceDialogEvent = (SingleChoiceDialogEvent) event;
            BindingFragment<ViewDataBinding> hostFragment = fragment;
            String title = choiceDialogEvent.title;
            List<String> labels = choiceDialogEvent.labels;
            int selectedIndex = choiceDialogEvent.selectedIndex;
            String requestKey = choiceDialogEvent.requestKey;
            q9.i_2.f("title", title);
            q9.i_2.f("labels", labels);
            q9.i_2.f("requestKey", requestKey);

            SingleChoiceDialogFragment singleChoiceDialogFragment = new SingleChoiceDialogFragment();
            // The labels are copied into a new ArrayList, so the arguments hold their own list
            // rather than the event's.
            Bundle arguments = k5.a_2.p(
                    new g9.e_2<>("title", title),
                    new g9.e_2<>("labels", new ArrayList<>(labels)),
                    new g9.e_2<>("selected_index", selectedIndex),
                    new g9.e_2<>("request_key", requestKey)
            );

            singleChoiceDialogFragment.a0(arguments);
            singleChoiceDialogFragment.g0(hostFragment.l(), SingleChoiceDialogFragment.class.getSimpleName());
        }
        return g9.i_2.a;
    }
}
