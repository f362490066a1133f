/*
 * Shows an EID as text and as a QR code in an alert dialog. show stores the title, the EID and two
 * flags in the arguments. onCreateDialog fills the layout and starts a QrCodeTask on a new thread
 * with the text "EID:" plus the EID and a size in pixels, then builds the dialog. onStop sets the
 * task's cancelled flag.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Displays a QR code of the given EID in an alert dialog.
 */
public final class QrCodeDialogFragment extends AlertDialogFragment
    implements DialogInterface.OnClickListener {

  private TextView qrCodeText;
  public TextView titleView;
  public ImageView qrCodeImage;
  public View progressView;
  private QrCodeTask qrCodeGenerator;

  public static void show(Activity parent, Class<?> targetClass,
      String title, String eid, boolean inAssistant) {
    QrCodeDialogFragment frag = new QrCodeDialogFragment();
    Bundle args = new Bundle();
    putTargetArguments(parent, null /* incomingRequest */, targetClass, 1, args);
    args.putString("title", title);
    args.putString("qr_code", eid);
    // show always sets this flag to true, so dialogs opened through show get the accent colors in
    // onCreateDialog.
    args.putBoolean("in_activation_flow", true);
    args.putBoolean("use_partner_overlay", inAssistant);
    frag.setArguments(args);

    frag.show(parent.getFragmentManager(), "QrCodeDialogFragment");
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    String qrCode = getArguments().getString("qr_code");
    boolean inAssistant = getArguments().getBoolean("use_partner_overlay", false);
    View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_qr_code, null);
    qrCodeText = view.findViewById(R.id.qr_code_text);
    titleView = view.findViewById(R.id.title);
    qrCodeImage = view.findViewById(R.id.qr_code);
    progressView = view.findViewById(R.id.progress_bar);
    TextView qrCodeHeader = view.findViewById(R.id.qr_code_header);

    qrCodeText.setText(qrCode);
    if (getArguments().getBoolean("in_activation_flow")) {
      int accentColorResource = R.color.essentials_accent;
      int accentTextColor = ContextColors.getColor(getContext(), accentColorResource);
      qrCodeHeader.setTextColor(accentTextColor);
      qrCodeText.setTextColor(accentTextColor);
    }

    // The dimension is multiplied by the display density and then truncated to int; for example,
    // 120 times 2.5 gives 300.
    float qrCodeSize = getResources().getDimension(R.dimen.qr_code_size)
        * getResources().getDisplayMetrics().density;
    String qrCodeString =
        "EID:" + qrCode;
    qrCodeGenerator = new QrCodeTask(this, qrCodeString, (int) qrCodeSize);
    // The QR code is generated off the main thread, and the task is given this fragment.
    new Thread(qrCodeGenerator).start();

    return createDialog(getArguments().getString("title"), null /* message */, view, this);
  }

  @Override
  public void onStop() {
    super.onStop();
    // The task is null if onCreateDialog has not run yet.
    if (qrCodeGenerator != null) {
      qrCodeGenerator.cancelled = true;
    }
  }
}
