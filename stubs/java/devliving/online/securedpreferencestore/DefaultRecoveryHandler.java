package devliving.online.securedpreferencestore;

/**
 * Stands in for the unserved library's DefaultRecoveryHandler, the handler the SDK passes to
 * SecuredPreferenceStore.init.
 */
public class DefaultRecoveryHandler extends RecoveryHandler {
}
