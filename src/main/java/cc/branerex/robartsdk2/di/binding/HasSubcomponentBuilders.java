package cc.branerex.robartsdk2.di.binding;

/**
 * Hands out firmware subcomponent builders by map key.
 *
 * @param <T> the builder type
 */
public interface HasSubcomponentBuilders<T> {

    T getFirmwareComponentBuilder(String componentBuilderKey);
}
