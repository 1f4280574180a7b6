package devliving.online.securedpreferencestore;

/**
 * Stands in for the unserved library's RecoveryHandler, the type init takes for recovering from a
 * lost key. The stand-in store keeps no keys, so there is nothing to recover.
 */
public abstract class RecoveryHandler {
}
