/*
 * One Supplier2 class serves twenty-one bindings, chosen by the index fixed at construction. Eight
 * cases read the Holder's value as an Outcome, ask it for an InstanceProvider keyed by a
 * CreatorFactory constant and return that provider's object. Eight others read the value as a
 * Context and either wrap it or pass it to a singleton locator or resolver. The remaining five
 * build or fetch an object directly. Cases that call getClass() on the result throw
 * NullPointerException instead of returning null.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Random;
import java.util.Set;

public final class ServiceFactory implements Supplier2 {
    // Selects which binding this provider resolves.
    private final int index;
    private final InstanceProvider provider;

    @Override
    public final Object get() {
        // Any index outside 0 to 19, negatives included, falls to default and resolves the card
        // state.
        switch (this.index) {
            case 0:
                ProfileDownloader profileDownloader = (ProfileDownloader) ((InstanceProvider) ((Outcome) ((Holder) this.provider).value).get(CreatorFactory.FACTORY_13)).get();
                profileDownloader.getClass();
                return profileDownloader;
            case 1:
                EventLogger eventLogger = (EventLogger) ((InstanceProvider) ((Outcome) ((Holder) this.provider).value).get(CreatorFactory.FACTORY_9)).get();
                eventLogger.getClass();
                return eventLogger;
            case 2:
                NetworkClient networkClient = (NetworkClient) ((InstanceProvider) ((Outcome) ((Holder) this.provider).value).get(CreatorFactory.FACTORY_5)).get();
                networkClient.getClass();
                return networkClient;
            case 3:
                SessionStore sessionStore = (SessionStore) ((InstanceProvider) ((Outcome) ((Holder) this.provider).value).get(CreatorFactory.FACTORY_8)).get();
                sessionStore.getClass();
                return sessionStore;
            case 4:
                ProfileRepository profileRepository = (ProfileRepository) ((InstanceProvider) ((Outcome) ((Holder) this.provider).value).get(CreatorFactory.FACTORY_7)).get();
                profileRepository.getClass();
                return profileRepository;
            case 5:
                // Passes a freshly built RequestKey to the Outcome's get and returns the result
                // without a null check.
                RequestKey requestKey = (RequestKey) ((Outcome) ((Holder) this.provider).value).get(RequestKey.builder().build());
                return requestKey;
            case 6:
                ConnectionMonitor connectionMonitor = (ConnectionMonitor) ((InstanceProvider) ((Outcome) ((Holder) this.provider).value).get(CreatorFactory.FACTORY_14)).get();
                connectionMonitor.getClass();
                return connectionMonitor;
            case 7:
                TaskScheduler taskScheduler = (TaskScheduler) ((InstanceProvider) ((Outcome) ((Holder) this.provider).value).get(CreatorFactory.FACTORY_12)).get();
                taskScheduler.getClass();
                return taskScheduler;
            case 8:
                CacheManager cacheManager = (CacheManager) ((InstanceProvider) ((Outcome) ((Holder) this.provider).value).get(CreatorFactory.FACTORY_11)).get();
                cacheManager.getClass();
                return cacheManager;
            case 9:
                // Case 9, cases 14 to 19 and default treat the Holder's value as a Context, so a
                // Holder with another kind of value throws ClassCastException.
                Context context = (Context) ((Holder) this.provider).value;
                return new ContextBinder(context);
            case 10:
                Placeholder placeholder = (Placeholder) this.provider.get();
                // Each call builds a new Random seeded from elapsedRealtime(), and equal seeds
                // give equal sequences.
                return new Random(SystemClock.elapsedRealtime());
            case 11:
                // Passes a Placeholder built with null to the Outcome's get.
                placeholder = (Placeholder) ((Outcome) ((Holder) this.provider).value).get(new Placeholder(null));
                return placeholder;
            case 12:
                placeholder = (Placeholder) this.provider.get();
                // Each call returns a new DeviceIdProvider.
                return new DeviceIdProvider();
            case 13:
                // Unwraps a ValueHolder instead of an Outcome and returns its set, rejecting null.
                Set set = (Set) ((ValueHolder) ((Holder) this.provider).value).get();
                set.getClass();
                return set;
            case 14:
                context = (Context) ((Holder) this.provider).value;
                // Cases 14 and 17 return the locator's result without a null check.
                return ServiceLocator.INSTANCE.get().create(context);
            case 15:
                context = (Context) ((Holder) this.provider).value;
                SimInfo simInfo = ServiceLocator.INSTANCE.get().locate(context);
                simInfo.getClass();
                return simInfo;
            case 16:
                context = (Context) ((Holder) this.provider).value;
                SlotInfo slot = SlotLocator.INSTANCE.get().locate(context);
                slot.getClass();
                return slot;
            case 17:
                context = (Context) ((Holder) this.provider).value;
                return PortResolver.INSTANCE.get().resolve(context);
            case 18:
                context = (Context) ((Holder) this.provider).value;
                SlotInfo slot2 = PortProvider.INSTANCE.get().locate(context);
                slot2.getClass();
                return slot2;
            case 19:
                context = (Context) ((Holder) this.provider).value;
                CardInfo card = CardLocator.INSTANCE.get().locate(context);
                card.getClass();
                return card;
            default:
                context = (Context) ((Holder) this.provider).value;
                CardState state = CardLocator.INSTANCE.get().resolveState(context);
                state.getClass();
                return state;
        }
    }

    public ServiceFactory(InstanceProvider provider, int index) {
        this.index = index;
        this.provider = provider;
    }
}
