/*
 * Keyboard counterpart of ProgressDialogConfirmListener: pressing Done or Enter in the dialog's
 * EditText applies the value through applyValueInput, with the same arguments the confirm button
 * uses.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

class ProgressDialogEditorListener implements TextView.OnEditorActionListener{

        final MemoryIndicatorActivity activity;
        final int position;
        final Dialog dialog;
        final EditText text;
        final Button button;
        final SeekBar bar;

        ProgressDialogEditorListener(MemoryIndicatorActivity activity, int position, Dialog dialog, EditText text,
                                     Button button, SeekBar bar) {
            this.activity = activity;
            this.position = position;
            this.dialog = dialog;
            this.text = text;
            this.button = button;
            this.bar = bar;
        }

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

            // IME_NULL is what a hardware Enter key reports, so both the soft keyboard's Done and
            // a physical Enter apply the value.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                activity.applyValueInput(0, position, dialog, text, button, text, bar);
            }

            // Returns true for every action, so other IME actions such as Next are consumed here
            // and do nothing.
            return true;
        }

    }
