/*
 * On each click of the view, shows a one-button message dialog with the title and message given at
 * construction. A new MessageDialogOkListener is created for each click to handle the OK button.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;
import android.view.View;

class UnderlineEmailClickListener implements View.OnClickListener {
    final Context context;
    final String title;
    final String message;

    UnderlineEmailClickListener(Context context, String title, String message) {
        this.context = context;
        this.title = title;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        MessageDialogOkListener listener = new MessageDialogOkListener(this);
        DeviceUtils.showMessageDialog(context, title, message, context.getString(R.string.ok), listener);
    }
}
