// Stand-in for the Play In-App Review library: the request succeeds with a ReviewInfo and the flow completes without showing anything, as when no store is there.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * launchReviewFlow here only counts calls in launchedFlows, a field the library lacks, and both
 * tasks succeed on a main-thread post.
 */
public class ReviewManagerFactory {
    /** How many review flows were launched, as the store would count them. */
    public static int launchedFlows = 0;

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return new CompletingTask<ReviewInfo>(new ReviewInfo() {
                });
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                launchedFlows++;
                return new CompletingTask<Void>(null);
            }
        };
    }

    private static class CompletingTask<TResult> extends Task<TResult> {
        private final TResult result;
        private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
        private boolean complete = false;

        CompletingTask(TResult result) {
            this.result = result;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    complete = true;
                    for (OnCompleteListener<TResult> listener : listeners) {
                        listener.onComplete(CompletingTask.this);
                    }
                    listeners.clear();
                }
            });
        }

        @Override
        public boolean isSuccessful() {
            return complete;
        }

        @Override
        public TResult getResult() {
            // Gives the result even before completion, where a Play services Task throws
            // IllegalStateException.
            return result;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            if (complete) {
                listener.onComplete(this);
            } else {
                listeners.add(listener);
            }
            return this;
        }
    }
}
