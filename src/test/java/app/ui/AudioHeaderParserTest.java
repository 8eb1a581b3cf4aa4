/*
 * Tests AudioHeaderParser's frame parsing, its header writing, convertCode, the report JSON it
 * builds, and its key agreement lookup. Frame headers are packed bit by bit by parse, so each case
 * gives its fields as value and width pairs, and the expected frame size and sample counts are
 * read back from parseFrameInfo.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.KeyAgreement;

import i5.r_2;
import j6.ai;
import j6.do2;
import j6.h91;
import j6.jy0;
import j6.o81;

@RunWith(RobolectricTestRunner.class)
public class AudioHeaderParserTest {

    /** A frame header: each pair is a value and its bit count, most significant bit first. */
    private static do2 parse(int... fields) {
        // Sixteen zeroed bytes hold up to 128 bits of fields.
        byte[] data = new byte[16];
        int position = 0;
        for (int i = 0; i < fields.length; i += 2) {
            for (int bit = fields[i + 1] - 1; bit >= 0; bit--, position++) {
                // position >> 3 picks the byte and 7 - (position & 7) the bit within it, so a
                // first 16-bit field fills bytes 0 and 1 from the top bit down.
                data[position >> 3] |= (byte) ((fields[i] >> bit & 1) << (7 - (position & 7)));
            }
        }
        return AudioHeaderParser.parseFrameInfo(new o81(data));
    }

    /** Sync word and size, no extension, then the counter, no extra field, the rate flag and index. */
    private static do2 frame(int sync, int size, int counter, int rate48000, int index) {
        // These widths add up to 50 bits, which fits well inside the buffer.
        return parse(sync, 16, size, 16, 0, 2, counter, 10, 0, 1, rate48000, 1, index, 4);
    }

    @Test
    public void frameInfo() {
        assertEquals(106, frame(44097, 100, 0, 0, 13).frameSize);
        // A size of 100 reads as 104 when the sync word's lowest bit is 0 and as 106 when it is 1.
        assertEquals(104, frame(44096, 100, 0, 0, 13).frameSize);
        // With the 16-bit size at 65535, a 24-bit size follows it, and 70000 reads back as 70007.
        assertEquals(70007, parse(44096, 16, 65535, 16, 70000, 24, 0, 2, 0, 10, 0, 1, 0, 1, 13, 4).frameSize);

        do2 at44100 = frame(44096, 100, 0, 0, 13);
        assertEquals(44100, at44100.sampleRate);
        assertEquals(2048, at44100.sampleCount);
        // At 44100 Hz, index 13 gives 2048 samples and index 12 gives 0.
        assertEquals(0, frame(44096, 100, 0, 0, 12).sampleCount);

        assertEquals(48000, frame(44096, 100, 0, 1, 0).sampleRate);
        assertEquals(2002, frame(44096, 100, 0, 1, 0).sampleCount);
        // At 48000 Hz the count depends on the index and the counter. For example, index 3 gives
        // 1602 at counter 1 and 1601 at counter 2, and index 14 gives 0.
        assertEquals(1602, frame(44096, 100, 1, 1, 3).sampleCount);
        assertEquals(801, frame(44096, 100, 7, 1, 8).sampleCount);
        assertEquals(401, frame(44096, 100, 4, 1, 11).sampleCount);
        assertEquals(1601, frame(44096, 100, 2, 1, 3).sampleCount);
        assertEquals(0, frame(44096, 100, 0, 1, 14).sampleCount);

        // The 2-bit run and the skipped field keep the reader on the fields after them.
        assertEquals(1602, parse(44096, 16, 100, 16, 3, 2, 1, 2, 1, 1, 2, 2, 0, 1, 3, 10, 1, 1, 5, 3, 0, 2, 1, 1, 3, 4).sampleCount);
    }

    @Test
    public void writtenHeaderReadsBackAsSizePlusSeven() {
        h91 buffer = new h91();
        AudioHeaderParser.writeHeader(70000, buffer);
        // Only the first ten written bytes are handed to the parser, so the written header fits in
        // them.
        assertEquals(70007, AudioHeaderParser.parseFrameInfo(new o81(Arrays.copyOf(buffer.a, 10))).frameSize);
    }

    @Test
    public void convertCode() {
        assertEquals(1, AudioHeaderParser.convertCode(0));
        assertEquals(2, AudioHeaderParser.convertCode(1));
        assertEquals(1001, AudioHeaderParser.convertCode(1000));
        // The codes 0, 1 and 1000 map to one more, while 7 maps to 0.
        assertEquals(0, AudioHeaderParser.convertCode(7));
    }

    @Test
    public void reportJsonCarriesTheRequestUrlAndPostBodyOnlyWhileTheFlagIsOn() throws Exception {
        jy0 report = new jy0(new jy0.a_2(200, Map.of("Content-Type", "text/html"), "<html/>", 42), "signals",
                new jy0.c_2("https://ads.example/", "post body", "https://ads.example/request", "flags"));
        JSONObject json = AudioHeaderParser.INSTANCE.f_5(report);
        JSONObject request = json.getJSONObject("request");
        JSONObject response = json.getJSONObject("response");
        assertEquals("https://ads.example/", request.getString("base_url"));
        assertEquals("signals", request.getString("signals"));
        // While the map entry below is unset, the request part leaves out the request URL.
        assertFalse(request.has("ad_request_url"));
        assertEquals("text/html", response.getJSONObject("headers").getString("Content-Type"));
        assertEquals(200, response.getInt("response_code"));
        assertEquals(42, response.getLong("latency"));
        assertEquals("<html/>", response.getString("body"));
        assertEquals("flags", json.getString("flags"));

        // Setting this entry adds the request URL and the post body to the request part; the
        // finally block clears the map so later tests see the default.
        r_2.d.c.values.put(ai.K7, true);
        try {
            request = AudioHeaderParser.INSTANCE.f_5(report).getJSONObject("request");
            assertEquals("https://ads.example/request", request.getString("ad_request_url"));
            assertEquals("post body", request.getString("ad_request_post_body"));
        } finally {
            r_2.d.c.values.clear();
        }
    }

    @Test
    public void keyAgreementFromTheDefaultLookupOrAGivenProvider() throws Exception {
        KeyAgreement fromDefault = (KeyAgreement) AudioHeaderParser.INSTANCE.d("ECDH", null);
        assertEquals("ECDH", fromDefault.getAlgorithm());
        KeyAgreement fromProvider = (KeyAgreement) AudioHeaderParser.INSTANCE.d("ECDH", fromDefault.getProvider());
        assertSame(fromDefault.getProvider(), fromProvider.getProvider());
        // The result is an ECDH KeyAgreement whether the provider is null or given, and an unknown
        // name throws NoSuchAlgorithmException.
        assertThrows(NoSuchAlgorithmException.class, () -> AudioHeaderParser.INSTANCE.d("NO-SUCH-AGREEMENT", null));
    }
}
