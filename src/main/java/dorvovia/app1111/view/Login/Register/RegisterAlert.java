/*
 * Dialog fragment that displays one text, supplied through setData before showing, and closes when
 * its single button is tapped. onCreateView inflates the layout, makes the dialog window
 * background transparent so the layout's own shape shows, fills in the text and attaches a
 * SwitchingClickListener to the button. handleButtonClick is the static entry that dismisses a
 * given alert, and show(manager) uses the class's simple name as the fragment tag.
 */
package dorvovia.app1111.view.Login.Register;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import dorvovia.app1111.R;

public class RegisterAlert extends DialogFragment {
    private static final String TAG = RegisterAlert.class.getSimpleName();
    private String emailText;

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.register_alert_dialog, container, false);

        // getDialog returns null when the fragment is not hosted as a dialog; the catch swallows
        // any exception so the inflated view is still returned.
        try {
            Dialog dialog = getDialog();
            if (dialog.getWindow() != null){
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }catch (Exception e){
            e.getStackTrace();
        }
        TextView alertView = view.findViewById(R.id.dialog_email_text);
        TextView okBtn = view.findViewById(R.id.single_button);
        okBtn.setOnClickListener(v -> handleButtonClick(RegisterAlert.this, v));
        // emailText is read only here, so calling setData after the view exists does not change
        // the shown text.
        alertView.setText(emailText);
        
        return view;
    }

    public static void handleButtonClick(RegisterAlert registerAlert, View view) {
        registerAlert.dismissAlert(view);

    }

    private void dismissAlert(View view) {
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void setData(String tiltle){
        this.emailText = tiltle;
    }

    /**
     * The fixed tag lets the fragment manager find this dialog under the class's simple name.
     */
    public void show(FragmentManager manager){
        show(manager, TAG);
    }


}
