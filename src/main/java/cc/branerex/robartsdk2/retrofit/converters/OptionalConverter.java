package cc.branerex.robartsdk2.retrofit.converters;

import android.os.Build;

import java.io.IOException;
import java.util.Optional;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Converts the response body to an Optional object.
 */

public class OptionalConverter<T> implements Converter<ResponseBody, Optional<T>> {

    private final Converter<ResponseBody, T> delegate;

    /**
     * Constructor of the OptionalConverter
     *
     * @param delegate the delegate converter, which is the actual converter used for converting
     */
    public OptionalConverter(Converter<ResponseBody, T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Optional<T> convert(ResponseBody value) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Optional.ofNullable(delegate.convert(value));
        } else {
            return Optional.of(delegate.convert(value));
        }
    }
}
