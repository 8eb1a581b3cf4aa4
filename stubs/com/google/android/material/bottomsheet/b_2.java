package com.google.android.material.bottomsheet;

import android.content.Context;

/** Stand-in for material: BottomSheetDialog under its obfuscated name. */
public class b_2 extends BottomSheetDialog {
    public b_2(Context context) {
        super(context);
    }
}
