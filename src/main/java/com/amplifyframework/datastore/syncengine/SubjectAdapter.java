/*
 * Feeds callback values into a subject: accept forwards to onNext or onError by kind, and run
 * completes it.
 */
package com.amplifyframework.datastore.syncengine;

public final class SubjectAdapter implements S4.e, S4.a_2 {
    // Selects whether accepted values are forwarded as events or as errors.
    public final int kind;
    public final io.reactivex.rxjava3.subjects.b_2 subject;

    public SubjectAdapter(io.reactivex.rxjava3.subjects.b_2 subject, int kind) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override // S4.e
    public void accept(Object value) {
        // Kind 0 emits a SubscriptionEvent, while any other kind ends the subject with the
        // Throwable as its error.
        if (this.kind != 0) {
            this.subject.onError((Throwable) value);
        } else {
            this.subject.onNext((SubscriptionEvent) value);
        }
    }

    @Override // S4.a_2
    public void run() {
        // Completes the subject whatever kind was set.
        this.subject.onComplete();
    }
}
