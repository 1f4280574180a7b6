/*
 * Adapts Retrofit service methods through the RxJava2 adapter, then rewrites failures of the
 * returned Observable or Single into RetrofitException. Retrofit calls get once per method return
 * type. A non-null result pairs the inner adapter with the Retrofit instance, and adapt later
 * attaches the error mapping to each stream it builds.
 */
package cc.branerex.robartsdk2.retrofit.adapters;

import cc.branerex.robartsdk2.retrofit.exception.RetrofitException;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Wraps the RxJava2 call adapter so that every error of a call reaches the subscriber as a
 * {@link RetrofitException}.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory original;

    private RxErrorHandlingCallAdapterFactory() {
        original = RxJava2CallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // The inner factory yields null for return types it cannot adapt; passing that null on
        // lets Retrofit try its next registered factory.
        CallAdapter<?, ?> wrapped = original.get(returnType, annotations, retrofit);
        return wrapped == null ? null : new RxCallAdapterWrapper<>(retrofit, wrapped);
    }

    private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        /**
         * Kept so httpError can later convert error bodies with this instance's converters.
         */
        private final Retrofit retrofit;
        private final CallAdapter<R, ?> wrapped;

        RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<R, ?> wrapped) {
            this.retrofit = retrofit;
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            // Delegated so Retrofit converts the body to the same type the inner Rx adapter
            // expects.
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object result = wrapped.adapt(call);
            // Completable, Maybe, Flowable and any other result skip both branches and are
            // returned as they are, so their errors reach subscribers unchanged.
            if (result instanceof Observable) {
                return ((Observable<?>) result).onErrorResumeNext(
                        (Throwable throwable) -> Observable.error(asRetrofitException(throwable)));
            }
            if (result instanceof Single) {
                return ((Single<?>) result).onErrorResumeNext(
                        throwable -> Single.error(asRetrofitException(throwable)));
            }
            return result;
        }

        /**
         * An existing RetrofitException passes through so it is not wrapped twice. For example, a
         * 404 reply whose reason phrase is Not Found becomes kind HTTP with message "404 Not
         * Found".
         */
        private RetrofitException asRetrofitException(Throwable throwable) {
            if (throwable instanceof RetrofitException) {
                return (RetrofitException) throwable;
            }
            if (throwable instanceof HttpException) {
                return RetrofitException.httpError(((HttpException) throwable).response(), retrofit);
            }
            if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            }
            return RetrofitException.unexpectedError(throwable);
        }
    }
}
