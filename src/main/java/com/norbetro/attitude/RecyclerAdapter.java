/*
 * Shows a list of ItemClass statuses as cards, each with a random two-colour gradient behind the
 * text and with copy, share and save actions. onBindViewHolder does all per-row work: it paints
 * the gradient, renders the text as HTML, and wires the action buttons and the row tap. The save
 * action uses loadBitmapFromView to turn the card into a JPEG, then hands it to a share chooser
 * through a FileProvider URI.
 */
package com.norbetro.attitude;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Random;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    /**
     * Stored as passed, so later changes to the caller's list show up in getItemCount and in
     * binding.
     */
    private List<ItemClass> ITEM_LIST;
    public Activity activity;

    RecyclerAdapter(List<ItemClass> list, Activity activity) {
        this.ITEM_LIST = list;
        this.activity=activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View v = layoutInflater.inflate(R.layout.item_box, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        // Seventeen hex colours without the leading "#"; the bound of 17 passed to nextInt below
        // must equal this length.
        String[] colorArr = {"4682b4", "F8ED31", "000000", "F7931D", "ED1C24", "7A1777",
                "ED135A", "71BF43", "6a5acd", "8A52E9", "FFA72F", "FF641A", "FFC92B",
                "FF7765", "F7A23C", "376DF6", "21E8AC"};

        Random object1=new Random();
        Random object2=new Random();

        // nextInt(17) gives 0 to 16, always a valid index. The two ends are drawn independently
        // and may match, giving a flat colour; leftId 4 and rightId 15 give "#ED1C24" on the left
        // and "#376DF6" on the right.
        int leftId=object1.nextInt(17);

        int rightId=object2.nextInt(17);

        String leftColor = "#" + colorArr[leftId];
        String rightColor = "#" + colorArr[rightId];

        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {Color.parseColor(leftColor),Color.parseColor(rightColor)});
        drawable.setCornerRadius(0);
        viewHolder.plate.setBackground(drawable);

        final ItemClass itemClass = ITEM_LIST.get(position);
        // The text is displayed parsed as HTML, while copy and share below pass the raw string
        // with any markup included.
        viewHolder.stext.setText(Html.fromHtml(itemClass.getStText()));

        viewHolder.copy.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", itemClass.getStText());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(activity, "Copied", Toast.LENGTH_LONG).show();

            }
        });

        viewHolder.share.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){

                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Status");
                // The raw status is followed by three line breaks and a fixed trailing line.
                i.putExtra(android.content.Intent.EXTRA_TEXT, itemClass.getStText()+"\n\n\nDownload the app- ");
                activity.startActivity(Intent.createChooser(i, "Share Via"));

            }
        });
        viewHolder.save.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                // Without the permission, this tap only requests it with request code 1 and shares
                // nothing, so the user must tap again once it is granted.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                    // The bitmap is the plate as currently drawn, gradient and text included, so
                    // the saved image matches what is on screen.
                    Bitmap bitmap = loadBitmapFromView(viewHolder.plate);

                    File file = activity.getExternalFilesDir(null);
                    assert file != null;
                    String completePath = file.getAbsolutePath();
                    File fileDirectory = new File(completePath);
                    try {
                        // Because the name is fixed, each save overwrites the previous capture in
                        // the app's external files directory.
                        File outputFile = new File(fileDirectory, "capture.jpg");
                        FileOutputStream outStream = new FileOutputStream(outputFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                        outStream.close();
                        Intent i = new Intent(android.content.Intent.ACTION_SEND);
                        // A content URI from the app's file provider for outputFile above.
                        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", outputFile);
                        // Lets the app picked in the chooser read the content URI without needing
                        // storage permission of its own.
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        i.setType("image/jpg");
                        i.putExtra(Intent.EXTRA_STREAM, uri);
                        i.putExtra(Intent.EXTRA_TEXT, "Download the app-");
                        activity.startActivity(Intent.createChooser(i, "Share Image Using"));

                    } catch (Exception e) {
                        // Any failure, from writing the file through to starting the chooser, ends
                        // here in a toast that carries the exception message.
                        Toast.makeText(activity, "Error! " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Only an ActivityAttitudeStatus host can jump the pager; any other host ignores the tap.
                if(activity instanceof ActivityAttitudeStatus){
                    ((ActivityAttitudeStatus) activity).showPage(position);
                }

            }
        });

        // Replays on every bind, so rows animate again whenever they are recycled into view.
        setBottomAnimation(viewHolder.itemView);
    }

    @Override
    public int getItemCount() {
        return ITEM_LIST.size();
    }



    private void setBottomAnimation(View view) {
        Animation bottomAnim = AnimationUtils.loadAnimation(activity, R.anim.item_from_botton);
        view.startAnimation(bottomAnim);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView stext;
        public LinearLayout share,copy,save,plate;

        ViewHolder(View view) {
            super(view);
            stext = view.findViewById(R.id.txt);
            share = view.findViewById(R.id.share);
            copy = view.findViewById(R.id.copy);
            save = view.findViewById(R.id.save);
            plate = view.findViewById(R.id.plate);
        }
    }
    /**
     * The view must already be laid out with non-zero width and height, since createBitmap rejects
     * zero dimensions. Laying the view out again at its current bounds leaves its position
     * unchanged and makes the draw use those bounds.
     */
    public Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);
        return b;
    }
}
