package j6;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Google Mobile Ads SDK: turns a value into JSON. */
public interface g52 {
    JSONObject f_5(Object value) throws JSONException;
}
