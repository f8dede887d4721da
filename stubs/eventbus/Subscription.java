// Stands in for org.greenrobot.eventbus.Subscription.
package eventbus;

public final class Subscription {
    public final Object subscriber;
    public final SubscriberMethod subscriberMethod;
    public volatile boolean active = true;

    public Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Subscription && subscriber == ((Subscription) other).subscriber && subscriberMethod.equals(((Subscription) other).subscriberMethod);
    }

    @Override
    public int hashCode() {
        return subscriber.hashCode() + subscriberMethod.hashCode();
    }
}
