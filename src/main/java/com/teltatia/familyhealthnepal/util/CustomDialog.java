/*
 * Builds a translucent full-screen dialog that loads an image from a URL with Picasso, showing a
 * progress bar until the load succeeds. showDialog returns the dialog without showing it, so the
 * caller must call show(). Tapping outside the image closes the dialog.
 */
package com.teltatia.familyhealthnepal.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.teltatia.familyhealthnepal.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class CustomDialog {

    public static Dialog showDialog(Context context, String url) {

        final Dialog dialog = new Dialog(context,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.image_dialog);
        ImageView dialogImageVIew =(ImageView)dialog.findViewById(R.id.dialog_image_view);

        final ProgressBar progress = (ProgressBar) dialog.findViewById(R.id.progress);
        progress.setVisibility(View.VISIBLE);

        // Picasso loads asynchronously and runs the callback on the main thread; only onSuccess
        // hides the progress bar.
        Picasso.with(context)
                .load(url)
                .into(dialogImageVIew, new Callback() {
                    @Override
                    public void onSuccess() {
                        progress.setVisibility(View.GONE);                }
                    @Override
                    public void onError() {
                    }
                });

        return dialog;
    }

}
