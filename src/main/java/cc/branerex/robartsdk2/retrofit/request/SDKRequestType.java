/*
 * Gives each request type its strategy and queue priority, which BaseCommandRequest compares.
 */
package cc.branerex.robartsdk2.retrofit.request;

public interface SDKRequestType {

    SDKRequestStrategy getRequestStrategy();

    int getPriority();
}
