package i5;

import org.json.JSONObject;

import java.util.Map;

/** Stand-in for the Google Mobile Ads SDK: the client's singletons, f; a turns headers into JSON, b is the ad client. */
public final class p {
    public static final p f = new p();
    public final a_2 a = new a_2();
    public final n_2 b = new n_2();

    public static final class a_2 {
        public JSONObject h(Map<String, ?> headers) {
            return new JSONObject(headers);
        }
    }
}
