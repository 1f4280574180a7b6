package androidx.room;

/**
 * Stands in for androidx.room.RxRoom of androidx.room:room-rxjava2:2.2.5, which Maven Central does
 * not serve. Room's processor only checks that this class exists before it accepts the DAO's
 * Maybe return types; the code it then generates calls Maybe.fromCallable and nothing here.
 */
public final class RxRoom {
    private RxRoom() {
    }
}
