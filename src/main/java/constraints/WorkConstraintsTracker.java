/*
 * Decides when tracked work may run by combining seven constraint controllers and relaying their
 * updates to a single ConstraintsCallback. Callers first hand the work specs to every controller
 * through replaceWorkSpecs. Controllers then call back into this tracker, which filters reported
 * ids down to those no controller still blocks before passing them on. Every public method holds
 * one private lock, so controller updates, queries, spec replacement and reset never interleave.
 */
package constraints;

import android.content.Context;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;

import executor.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

import logging.LogFactory;

import work.WorkSpec;

/**
 * Tracks and notifies constraints for work
 */
public class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {

    /**
     * Log tag built through LogFactory so it carries the shared logging prefix.
     */
    private static final String
            TAG = LogFactory.tagWithPrefix("WorkConstraintsTracker");

    /**
     * May be null; both forwarding methods check it before calling.
     */
    private final ConstraintsCallback callback;
    /**
     * Fixed at construction; an id counts as unconstrained only when every controller in this
     * array agrees.
     */
    private final ConstraintController<?>[] constraintControllers;
    /**
     * A private monitor rather than this, so outside code that synchronizes on the tracker cannot
     * block these methods.
     */
    private final Object lock;

    public WorkConstraintsTracker(Context context,
                                  TaskExecutor taskExecutor,
                                  ConstraintsCallback callback) {
        // Controllers get the application context, so the tracker does not keep a caller's
        // shorter-lived context alive.
        Context appContext = context.getApplicationContext();
        this.callback = callback;
        constraintControllers = new ConstraintController<?>[] {
                new BatteryChargingController(appContext, taskExecutor),
                new BatteryNotLowController(appContext, taskExecutor),
                new StorageNotLowController(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor),
        };
        lock = new Object();
    }

    @Override
    public void onConstraintsStateChanged(List<String> workSpecIds) {
        // isConstraintsMet takes this same lock again inside the loop; Java monitors are
        // reentrant, so the nested entry does not deadlock.
        synchronized (lock) {
            List<String> idsToNotify = new ArrayList<>();
            // A controller may report an id that another controller still blocks, so each id is
            // rechecked against all controllers before it is passed on.
            for (String workSpecId: workSpecIds) {
                if (isConstraintsMet(workSpecId)) {
                    LogFactory.get().debug(TAG,
                            String.format("Constraints met for %s", workSpecId));
                    idsToNotify.add(workSpecId);
                }
            }
            if (callback != null) {
                // Called even when no id passed, in which case the callback receives an empty
                // list.
                callback.onConstraintsMet(idsToNotify);
            }
        }
    }

    @Override
    public void onConstraintsNotMet(List<String> workSpecIds) {
        // Unmet ids are forwarded as reported with no recheck, because one blocking controller is
        // enough to make work unrunnable.
        synchronized (lock) {
            if (callback != null) {
                callback.onConstraintsUnmet(workSpecIds);
            }
        }
    }

    /**
     * Checks the state of the constraint for a given work.
     *
     * @param workSpecId The work id to check constraints for
     * @return Whether all constraints are met
     */
    public boolean isConstraintsMet(String workSpecId) {
        // The loop stops at the first controller that reports a constraint and logs that
        // controller's class name; an id no controller blocks, including one none of them tracks,
        // yields true.
        synchronized (lock) {
            boolean constraintsMet = true;
            for (ConstraintController controller : constraintControllers) {
                if (controller.isWorkSpecConstrained(workSpecId)) {
                    LogFactory.get().debug(TAG,
                            String.format("Work %s constrained by %s",
                                    workSpecId,
                                    controller.getClass().getSimpleName()));
                    constraintsMet = false;
                    break;
                }
            }
            return constraintsMet;
        }
    }

    /**
     * Replaces the tracked {@link WorkSpec} instances.
     *
     * @param workSpecs The new list of {@link WorkSpec}
     */
    public void replaceWorkSpecs(Iterable<WorkSpec> workSpecs) {
        // The three loops run in this order so that every controller is detached before any
        // replace runs and reattached only after all have the new specs; updates raised during the
        // swap do not reach this tracker.
        synchronized (lock) {
            // Remove ourselves from all controllers
            for (ConstraintController<?> controller : constraintControllers) {
                controller.setCallback(null);
            }
            // Replace all old work specs
            for (ConstraintController<?> controller : constraintControllers) {
                // The same workSpecs object goes to each controller in turn.
                controller.replace(workSpecs);
            }
            // Add ourselves back to all controllers
            for (ConstraintController<?> controller : constraintControllers) {
                controller.setCallback(this);
            }
        }
    }

    /**
     * Resets all constraint controllers.
     */
    public void reset() {
        // Only the controllers are reset; callbacks set by replaceWorkSpecs are left in place.
        synchronized (lock) {
            for (ConstraintController<?> controller : constraintControllers) {
                controller.reset();
            }
        }
    }
}
