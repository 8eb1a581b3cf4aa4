package j6;

import java.util.Map;

/** Stand-in for the Google Mobile Ads SDK: a request/response report: a the response, b the signals, c the request. */
public final class jy0 {
    public final a_2 a;
    public final String b;
    public final c_2 c;

    public jy0(a_2 response, String signals, c_2 request) {
        this.a = response;
        this.b = signals;
        this.c = request;
    }

    /** The response: a its code, b its headers, c its body, d its latency. */
    public static final class a_2 {
        public final int a;
        public final Map<String, String> b;
        public final String c;
        public final long d;

        public a_2(int code, Map<String, String> headers, String body, long latency) {
            this.a = code;
            this.b = headers;
            this.c = body;
            this.d = latency;
        }
    }

    /** The request: b its base URL, c its post body, f its URL, h its flags. */
    public static final class c_2 {
        public final String b;
        public final String c;
        public final String f;
        public final String h;

        public c_2(String baseUrl, String postBody, String url, String flags) {
            this.b = baseUrl;
            this.c = postBody;
            this.f = url;
            this.h = flags;
        }
    }
}
