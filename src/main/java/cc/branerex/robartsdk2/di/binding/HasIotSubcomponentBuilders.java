package cc.branerex.robartsdk2.di.binding;

/**
 * Hands out IoT subcomponent builders by map key.
 *
 * @param <T> the builder type
 */
public interface HasIotSubcomponentBuilders<T> {

    T getIotComponentBuilder(String componentBuilderKey);
}
