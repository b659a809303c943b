// Stand-in for the Play In-App Review library: the token a review flow is launched with.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
