/*
 * Names the two schedulers Rx work switches between: UI and I/O.
 */
package com.mivavik.nursingprep.utils.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler ui();

    Scheduler io();
}
