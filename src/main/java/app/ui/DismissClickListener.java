package app.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.b_2 sheet;

    public DismissClickListener(com.google.android.material.bottomsheet.b_2 sheet) {
        this.sheet = sheet;
    }


    /**
     * Closes the bottom sheet whatever view was clicked.
     */
    @Override
    public final void onClick(View view) {
        this.sheet.dismiss();
    }
}
