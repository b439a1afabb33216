/*
 * Holds one shared PublishSubject, serialized so that send can be called from several threads. A
 * subscriber gets only the events sent after it subscribes, because nothing is replayed.
 */
package com.mivavik.questionManage.utils.rxBus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: whatever is sent reaches every current subscriber.
 */
public class RxBus {

    private static final RxBus instance = new RxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus defaultInstance() {
        return instance;
    }

    public void send(Object o) {
        bus.onNext(o);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
