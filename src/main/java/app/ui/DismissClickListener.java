/*
 * Dismisses the BottomSheetDialog given at construction whenever a click arrives, whichever view
 * was clicked.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final BottomSheetDialog sheet;

    public DismissClickListener(BottomSheetDialog sheet) {
        this.sheet = sheet;
    }


    @Override
    public final void onClick(View view) {
        this.sheet.dismiss();
    }
}
