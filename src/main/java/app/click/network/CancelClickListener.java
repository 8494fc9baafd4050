/*
 * Negative-button handler for the saved-network dialog; its body is empty, so the tap's only
 * effect is the dialog's automatic dismissal.
 */
package app.click.network;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener(NetworkItemClickListener networkItemClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
