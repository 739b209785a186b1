/*
 * Confirm-button handler for a value input dialog. It stores the dialog, its EditText, its button,
 * its SeekBar and a position. On click it passes them to applyValueInput with a leading 0, and the
 * EditText fills both text arguments. ProgressDialogEditorListener does the same from the
 * keyboard.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;

class ProgressDialogConfirmListener implements View.OnClickListener {

        final MemoryIndicatorActivity activity;
        final int position;
        final Dialog dialog;
        final EditText text;
        final Button button;
        final SeekBar bar;

        ProgressDialogConfirmListener(MemoryIndicatorActivity activity, int position, Dialog dialog, EditText text,
                                      Button button, SeekBar bar) {
            this.activity = activity;
            this.position = position;
            this.dialog = dialog;
            this.text = text;
            this.button = button;
            this.bar = bar;
        }

        @Override
        public void onClick(View v) {
            activity.applyValueInput(0, position, dialog, text, button, text, bar);
        }

    }
