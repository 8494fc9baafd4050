/*
 * Negative-button handler for the password dialog; its empty body leaves the automatic dismissal
 * as the only effect.
 */
package app.click.network;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(NetworkItemClickListener networkItemClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
