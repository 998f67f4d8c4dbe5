/*
 * Lazily builds one shared OkHttpClient with 60-second timeouts, a basic-auth interceptor fed from
 * the native runtime settings, and a logging network interceptor. downloadToFile derives a
 * per-call client from it that wraps response bodies to report progress, then streams a successful
 * response into a file. clear drops the cached client so the next call builds a new one.
 */
package com.ralrolix.al.helpers;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.ralrolix.al.chat.ProgressResponseBody;
import com.ralrolix.al.utilities.BasicAuthInterceptor;
import com.ralrolix.al.utilities.LoggingInterceptor;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.VseeRuntimeSettings;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class ClientHelper {

	private static OkHttpClient client;

	public static OkHttpClient getOkHttpClient() {

		// Credentials are read only when the client is built. After they change, clear must run or
		// the old login id and token series keep being sent.
		if (client != null) {
			return client;
		}
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.readTimeout(60, TimeUnit.SECONDS);
		builder.writeTimeout(60, TimeUnit.SECONDS);
		builder.connectTimeout(60, TimeUnit.SECONDS);
		VseeRuntimeSettings runtimeSettings = NativeFunctions.getGRuntimeSettings();
		builder.addInterceptor(new BasicAuthInterceptor(runtimeSettings.getLoginId(), runtimeSettings.GetAuthTokenSeries()));

		builder.addNetworkInterceptor(new LoggingInterceptor());

		client = builder.build();
		return client;
	}

	public static void downloadToFile(String sourcePath, File destFile, final ProgressResponseBody.ProgressListener progressListener) throws IOException {
		OkHttpClient client = getOkHttpClient();

		// newBuilder keeps the shared client's settings and interceptors; the progress interceptor
		// is added only to this derived client.
		OkHttpClient.Builder builder = client.newBuilder();
		builder.networkInterceptors().add(new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				Response originalResponse = chain.proceed(chain.request());
				return originalResponse.newBuilder()
						.body(new ProgressResponseBody(originalResponse.body(), progressListener))
						.build();
			}
		});

		Request request = new Request.Builder()
				.url(sourcePath)
				.build();
		// This assigns the local variable, which shadows the static field, so the cached shared
		// client is not replaced by the progress-reporting one.
		client = builder.build();
		Call call = client.newCall(request);
		Response response = FirebasePerfOkHttpClient.execute(call);

		try {
			// Any non-2xx code, for example 404, throws IOException before the destination file is
			// opened.
			if (!response.isSuccessful()) {
				throw new IOException("Unexpected response code " + response.code());
			}
			BufferedSink sink = Okio.buffer(Okio.sink(destFile));
			try {
				sink.writeAll(response.body().source());
			} finally {
				sink.close();
			}
		} finally {
			// Runs on every path, including the error throw, so the response body and its
			// connection are always released.
			response.body().close();
		}
	}


	public static synchronized void clear() {
		client = null;
	}
}
