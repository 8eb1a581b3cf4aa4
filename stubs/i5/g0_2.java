package i5;

import android.os.RemoteException;

import j6.ok;
import j6.xu;

/** Stand-in for the Google Mobile Ads SDK: the native ad loader's builder; a is the load listener, c the ad listener. */
public class g0_2 {
    public final String unitId;
    public xu a;
    public v3_2 c;

    public g0_2(String unitId) {
        this.unitId = unitId;
    }

    public void O2(xu listener) throws RemoteException {
        a = listener;
    }

    public void b2(ok options) throws RemoteException {
    }

    public void s4(v3_2 listener) throws RemoteException {
        c = listener;
    }

    public d3_2 b() throws RemoteException {
        return new d3_2(this);
    }
}
