/*
 * Sends the content behind a content Uri as an OkHttp request body, opening a fresh stream through
 * the ContentResolver on each writeTo call, so a retried request reads the data again.
 * contentLength is not overridden, so the RequestBody default of -1 applies and no length is
 * declared.
 */
package com.dortavio.lifeguard.utils;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class UriRequestBody extends RequestBody {

	private final Context context;
	private final MediaType mediaType;
	private final Uri uri;

	public UriRequestBody(Context context, MediaType mediaType, Uri uri) {
		// The application context is kept so that the body does not hold on to an Activity.
		this.context = context.getApplicationContext();
		this.mediaType = mediaType;
		this.uri = uri;
	}

	@Override
	public MediaType contentType() {
		return mediaType;
	}

	@Override
	public void writeTo(BufferedSink sink) throws IOException {
		Source source = null;
		try {
			try (InputStream is = context.getContentResolver().openInputStream(uri)){
				source = Okio.source(is);
				sink.writeAll(source);
			}
		} catch (Exception e) {
			// Failures other than I/O, such as a SecurityException from the resolver, are wrapped
			// so that writeTo only throws IOException.
			throw e instanceof IOException ? (IOException) e : new IOException(e);
		} finally {
			if (source != null) {
				Util.closeQuietly(source);
			}
		}
	}
}
