/*
 * Static helpers for the eSIM activation flow, plus a few small platform calls.
 * getActivationPayloads must run off the main thread. It blocks, up to a configured timeout, on
 * the list of activation payloads and keeps those whose code matches the one given. A null list or
 * a failed wait gives the shared empty request instead of throwing. The other helpers decode
 * Base64 strings, skip an XML subtree and build a sign-in client.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ActivationUtils {
	static void setHotspot(View view, float x, float y) {
		view.drawableHotspotChanged(x, y);
	}

	/**
	 * Decodes each string with default Base64 flags (0) and keeps input order. An empty array
	 * gives an empty list, and one malformed string makes Base64.decode throw, ending the whole
	 * call.
	 */
	public static List decodeAll(String[] encoded) {
		List decoded = new ArrayList();
		String[] values = encoded;
		int count = encoded.length;

		for (int index = 0; index < count; ++index) {
			String s = values[index];
			decoded.add(Base64.decode(s, 0));
		}

		return decoded;
	}

	public static Boolean alwaysFalse() {
		return false;
	}

	public static final SignInApiClient newPayloadRequest(Context context, String accountName, AuthDelegate gaiaAuthDelegate, EnumSet options) {
		return new SignInApiClient(context, accountName, options, gaiaAuthDelegate);
	}

	/**
	 * Expects the parser to sit just past a START_TAG. Depth rises on START_TAG (2) and falls on
	 * END_TAG (3), so for <a><b/></a> entered at a, the loop returns right after the END_TAG of a.
	 */
	public static void skipSubtree(XmlPullParser parser) throws IOException, XmlPullParserException {
		int depth = 1;

		while(depth > 0) {
			switch(parser.next()) {
				case 2:
					++depth;
					break;
				case 3:
					--depth;
			}
		}
	}

	public static ActivationRequest getActivationPayloads(String activationCode) {
		ActivityNavigator.ensureBackgroundThread();
		EuiccApp app = EuiccApp.instance;
		List decodedPayloads = new ArrayList();
		PayloadApi payloadApi = new ActivationPayloadClient(app);
		try {
			ApiRequestBuilder requestBuilder = ApiRequests.builder();
			requestBuilder.operation = PayloadListOperation.INSTANCE;
			requestBuilder.features = new ApiFeature[]{PayloadFeatures.ACTIVATION_PAYLOAD};
			// A late answer surfaces as TimeoutException and is handled by the catch below, like
			// an execution failure or an interrupt.
			List activationPayloadOperations = (List) TaskAwaiter.await(payloadApi.call(requestBuilder.build()), TimeoutConfig.INSTANCE.get().payloadListTimeoutMs(), TimeUnit.MILLISECONDS);
			if (activationPayloadOperations == null) {
				Logger.getInstance().error("Failed to get esim activation payload list is null.");
				int marker = ActivationRequest.MARKER;
				return EmptyActivationRequest.INSTANCE;
			}

			for (ActivationPayload activationPayloadOperation : (List<ActivationPayload>) activationPayloadOperations) {
				// The activationCode argument must be non-null, since it is the receiver of
				// equals. Every matching payload is kept, so duplicates pass through.
				if (activationCode.equals(activationPayloadOperation.activationCode)) {
					EsimActivationPayload esimActivationPayloadOperation = new EsimActivationPayload(activationPayloadOperation.payloadId, activationPayloadOperation.activationCode, activationPayloadOperation.payloadData);
					Logger.getInstance().info("Found activation payload activationCode:", JsonUtils.toJson(esimActivationPayloadOperation));
					decodedPayloads.add(esimActivationPayloadOperation);
				}
			}
		} catch (ExecutionException | InterruptedException | TimeoutException activationPayloadException) {
			Logger.getInstance().errorWithCause(activationPayloadException, "Failed to get esim activation payload list.");
			int marker = ActivationRequest.MARKER;
			return EmptyActivationRequest.INSTANCE;
		}
		return ActivationRequest.copyOf(decodedPayloads);
	}
}
