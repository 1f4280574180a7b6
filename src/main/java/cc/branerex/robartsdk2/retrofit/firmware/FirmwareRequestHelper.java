/*
 * Runs the network work for one robot's firmware: each chain first obtains a token, wraps it in a
 * DownloadFirmwareRequest, then either asks for the latest version or downloads the binary and
 * writes it to the file given by FirmwareUtils. Download progress is pushed through a
 * PublishProcessor shared by the caller's Flowable and the download service's progress listener.
 * That processor is completed or failed when the save finishes. Failures of the token and download
 * calls are mapped to SDK exceptions by parseError.
 */
package cc.branerex.robartsdk2.retrofit.firmware;

import android.accounts.NetworkErrorException;
import android.util.Log;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.exceptions.AuthenticationException;
import cc.branerex.robartsdk2.exceptions.RequestException;
import cc.branerex.robartsdk2.exceptions.RobRuntimeException;
import cc.branerex.robartsdk2.retrofit.exception.RetrofitException;
import cc.branerex.robartsdk2.retrofit.progress.ProgressEvent;
import cc.branerex.robartsdk2.retrofit.request.DownloadFirmwareRequest;
import cc.branerex.robartsdk2.retrofit.request.TokenFirmwareRequest;
import cc.branerex.robartsdk2.retrofit.response.LatestFirmwareResponse;
import cc.branerex.robartsdk2.retrofit.response.TokenResponse;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

class FirmwareRequestHelper {

	private static final String TAG = FirmwareRequestHelper.class.getCanonicalName();

	private final FirmwareRestClient client = new FirmwareRestClient();

	private final String uniqueId;

	/**
	 * Created lazily by downloadFirmware, and download hands its onNext to the rest client, so
	 * downloadFirmware must have run before any download starts.
	 */
	private PublishProcessor<ProgressEvent> progressProcessor;


	FirmwareRequestHelper(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	Flowable<ProgressEvent> downloadFirmware() {
		// Only the first call on this helper starts a download, when it is subscribed; later calls
		// return the same processor without starting another. onBackpressureLatest drops
		// intermediate progress events that a slow subscriber cannot keep up with.
		if (progressProcessor == null) {
			progressProcessor = PublishProcessor.create();
			return progressProcessor.subscribeOn(Schedulers.io())
					.doOnSubscribe(subscription -> startDownload(progressProcessor))
					.onBackpressureLatest();
		} else {
			return progressProcessor.subscribeOn(Schedulers.io()).onBackpressureLatest();
		}
	}

	Single<String> getLatestFirmwareVersion() {

		return authenticate()
				.flatMap(this::createFirmwareRequest)
				.flatMap(this::requestFirmwareVersion)
				.flatMap(this::unpackFirmwareVersionResponse)
				.subscribeOn(Schedulers.io());
	}

	/**
	 * The chain's final signal goes to the processor: a successful save completes the progress
	 * stream, and any failure along the way errors it.
	 */
	private Disposable startDownload(PublishProcessor<ProgressEvent> processor) {
		return authenticate()
				.flatMap(this::createFirmwareRequest)
				.flatMap(this::download)
				.flatMapCompletable(this::save)
				.subscribeOn(Schedulers.io())
				.subscribe(processor::onComplete, processor::onError);
	}

	private Single<TokenResponse> authenticate() {
		String username = "user";
		String password = "<password>";

		TokenFirmwareRequest request = TokenFirmwareRequest.builder()
				.username(username)
				.password(password)
				.build();

		// Errors from the token call are rewritten through parseError, so callers see SDK
		// exceptions rather than Retrofit ones.
		return Single.fromObservable(client.createFirmwareTokenService().getToken(request.getUsername(), request.getPassword()))
				.onErrorResumeNext((Throwable t) -> Single.error(parseError(t)));
	}

	private Single<DownloadFirmwareRequest> createFirmwareRequest(TokenResponse response) {
		return Single.just(DownloadFirmwareRequest.builder()
				.name("Robot")
				.token(response.getToken()).build());
	}

	private Single<LatestFirmwareResponse> requestFirmwareVersion(DownloadFirmwareRequest request) {
		return Single.fromObservable(client.createLatestFirmwareService(request).getLatestFirmwareVersion(uniqueId));
	}

	private Single<String> unpackFirmwareVersionResponse(LatestFirmwareResponse response) {
		return Single.just(response.version());
	}

	private Single<ResponseBody> download(DownloadFirmwareRequest request) {
		return Single.fromObservable(client.createFirmwareDownloadService(request, progressProcessor::onNext)
				.downloadFirmware(uniqueId))
				.onErrorResumeNext((Throwable t) -> Single.error(parseError(t)));
	}

	private Completable save(ResponseBody body) {
		return Completable.create(emitter -> {
			BufferedSource source = body.source();
			BufferedSink sink = null;
			try {
				File file = FirmwareUtils.getFirmwareFile(uniqueId);
				sink = Okio.buffer(Okio.sink(file));
				sink.writeAll(source);
				sink.close();

				long length = file.length();
				if (length < 0) {
					Log.w(TAG, "Cannot determine saved file length. It may not be stored correctly.");
					emitter.onComplete();
				} else if (body.contentLength() < 0 || length == body.contentLength()) {
					emitter.onComplete();
				} else {
					emitter.onError(new RobRuntimeException("Firmware file is not stored correctly"));
				}
			} catch (Exception e) {
				emitter.onError(e);
			} finally {
				if (sink != null) {
					sink.close();
				}
				if (source != null) {
					source.close();
				}
			}
		});
	}

	@NonNull
	private Throwable parseError(@NonNull Throwable t) {
		Throwable exception;
		if (t instanceof RetrofitException) {
			RetrofitException e = (RetrofitException) t;
			Log.e(TAG, "exception: ", e);
			if (e.getResponse() != null) {
				// Only an HTTP response is classified by status code: 500 and 404 get their own
				// messages, 401 becomes AuthenticationException, and any other code, such as 403,
				// falls to "unknown exception". Without a response, a NETWORK kind becomes
				// NetworkErrorException.
				switch (e.getResponse().code()) {
					case 500:
						exception = new RequestException("internal server error", e);
						break;
					case 404:
						exception = new RequestException("not found", e);
						break;
					case 401:
						exception = new AuthenticationException("authentication failed", e.getCause());
						break;
					default:
						exception = new RequestException("unknown exception", e);
						break;
				}
			} else if (e.getKind().equals(RetrofitException.Kind.NETWORK)) {
				exception = new NetworkErrorException("network error", e);
			} else {
				exception = new RequestException("unknown exception", e.getCause());
			}
		} else {
			exception = new RequestException("unknown exception", t);
		}
		return exception;
	}
}
