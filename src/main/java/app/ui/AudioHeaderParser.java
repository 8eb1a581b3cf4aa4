/*
 * Gathers several unrelated callbacks in one class. Most interface methods do nothing or return
 * fixed values. f_5 turns a jy0 report into nested request and response JSON, d obtains a
 * javax.crypto KeyAgreement, and i supplies an insertion-ordered map. The static helpers handle a
 * frame header: parseFrameInfo reads successive fields from an o81 reader in a fixed order and
 * derives a do2 from them, and writeHeader fills a 7-byte header that carries a 24-bit frame size.
 */
package app.ui;

import i5.p;
import i5.r_2;

import j6.ai;
import j6.do2;
import j6.g52;
import j6.gr;
import j6.h91;
import j6.ie2;
import j6.jy0;
import j6.lo2;
import j6.o4_2;
import j6.o81;
import j6.ry0;
import j6.s_2;
import j6.w90;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.LinkedHashMap;

import javax.crypto.KeyAgreement;

import o8.n_2;

import org.json.JSONException;
import org.json.JSONObject;

import z6.g_2;

public final class AudioHeaderParser implements o4_2,
        g52,
        z6.c_2,
        gr,
        ry0,
        n_2 {
    public static final AudioHeaderParser INSTANCE = new AudioHeaderParser();
    public static final w90 lock = new w90(1);

    public AudioHeaderParser() {
    }

    public AudioHeaderParser(int flag) {
    }

    @Override
    public void g(g_2 task) {
    }

    @Override
    public s_2 b() {
        return new j6.r_2(-9223372036854775807L, 0L);
    }

    @Override
    public void e(long position) {
    }

    @Override
    public long a(lo2 player) {
        return -1L;
    }

    @Override
    public JSONObject f_5(Object obj) throws JSONException {

        jy0 report = (jy0) obj;
        JSONObject jsonObject = new JSONObject();
        JSONObject request = new JSONObject();
        JSONObject response = new JSONObject();
        // The request URL and POST body are written only when the value read through r_2.d.c for
        // ai.K7 is true; all the other fields are always written.
        if (((Boolean) r_2.d.c.a(ai.K7)).booleanValue()) {
            request.put("ad_request_url", report.c.f);
            request.put("ad_request_post_body", report.c.c);
        }
        request.put("base_url", report.c.b);
        request.put("signals", report.b);
        response.put("body", report.a.c);
        response.put("headers", p.f.a.h(report.a.b));
        response.put("response_code", report.a.a);
        response.put("latency", report.a.d);
        jsonObject.put("request", request);
        jsonObject.put("response", response);
        jsonObject.put("flags", report.c.h);
        return jsonObject;
    }

    @Override
    public void c(Object value) {
        ie2 entry = (ie2) value;
    }

    @Override
    public Object d(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the default provider lookup. In both branches,
        // NoSuchAlgorithmException propagates to the caller.
        if (provider == null) {
            return KeyAgreement.getInstance(algorithm);
        }
        return KeyAgreement.getInstance(algorithm, provider);
    }

    @Override
    public Object i() {
        return new LinkedHashMap<>();
    }

    /**
     * Maps 0 to 1, 1 to 2 and 1000 to 1001; any other code, negative ones included, gives 0.
     */
    public static int convertCode(int code) {
        if (code != 0) {
            if (code != 1) {
                if (code != 1000) {
                    return 0;
                }
                return 1001;
            }
            return 2;
        }
        return 1;
    }

    // Reads a frame header and returns its sample rate, total frame size and sample count.
    public static do2 parseFrameInfo(o81 reader) {
        int syncWord = reader.b(16);
        int frameSize = reader.b(16);
        int headerSize;
        // A 16-bit size of 65535 means a 24-bit size follows and the counted header grows from 4
        // to 7 bytes. For example, a 16-bit size of 500 gives a totalSize of 504.
        if (frameSize == 65535) {
            frameSize = reader.b(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        // Under sync word 44097 the total grows by two more bytes, so a size of 500 there gives
        // 506.
        if (syncWord == 44097) {
            totalSize += 2;
        }
        // A 2-bit value of 3 starts a variable-length run: further 2-bit groups are read for as
        // long as the flag read after each group is set.
        if (reader.b(2) == 3) {
            do {
                reader.b(2);
            } while (reader.i());
        }
        int sequenceCounter = reader.b(10);
        // The 3-bit value is read only when the flag is set, and g(2) is called only when that
        // value is nonzero.
        if (reader.i() && reader.b(3) > 0) {
            reader.g(2);
        }
        int sampleRate;
        // A clear flag selects 44100 and a set flag selects 48000.
        if (!reader.i()) {
            sampleRate = 44100;
        } else {
            sampleRate = 48000;
        }
        int rateIndex = reader.b(4);
        int[] table = bitrates;
        int sampleCount;
        // At 44100 only index 13 is recognised, giving table[13] = 2048. Any other index at 44100,
        // or index 14 or 15 at 48000, gives a sample count of 0.
        if (sampleRate == 44100 && rateIndex == 13) {
            sampleCount = table[13];
        } else if (sampleRate == 48000 && rateIndex < 14) {
            sampleCount = table[rateIndex];
            // At 48000 the table value gains one on some frames, depending on sequenceCounter % 5.
            // Remainders 1 and 3 add one for indexes 3 and 8, remainder 2 for indexes 8 and 11,
            // and remainder 4 for indexes 3, 8 and 11; remainder 0 never adds one. For example,
            // index 3 with counter 6 gives 1601 + 1 = 1602.
            int remainder = sequenceCounter % 5;
            adjust: {
                if (remainder != 1) {
                    if (remainder == 2) {
                        if (rateIndex != 8 && rateIndex != 11) {
                            break adjust;
                        }
                        sampleCount++;
                        break adjust;
                    }
                    if (remainder != 3) {
                        if (remainder != 4 || rateIndex != 3 && rateIndex != 8 && rateIndex != 11) {
                            break adjust;
                        }
                        sampleCount++;
                        break adjust;
                    }
                }
                if (rateIndex == 3 || rateIndex == 8) {
                    sampleCount++;
                }
            }
        } else {
            sampleCount = 0;
        }
        return new do2(sampleRate, totalSize, sampleCount);
    }

    /**
     * Despite its name, this table is indexed by the 4-bit rate index and read as the per-frame
     * sample count in parseFrameInfo.
     */
    public static final int[] bitrates = new int[]{
            2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048
    };

    /**
     * data is read after b(7) is called. Bytes 0 to 3 are fixed, and bytes 4 to 6 hold frameSize
     * big-endian in 24 bits, so any higher bits are dropped; for example, 1000 writes 0x00, 0x03,
     * 0xE8.
     */
    public static void writeHeader(int frameSize, h91 headerBuffer) {
        headerBuffer.b(7);
        byte[] data = headerBuffer.a;
        data[0] = -84;
        data[1] = 0x40;
        data[2] = -1;
        data[3] = -1;
        data[4] = (byte) ((frameSize >> 16) & 0xFF);
        data[5] = (byte) ((frameSize >> 8) & 0xFF);
        data[6] = (byte) (frameSize & 0xFF);
    }
}
