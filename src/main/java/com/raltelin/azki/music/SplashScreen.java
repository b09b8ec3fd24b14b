/*
 * Shows a splash layout while a worker thread copies each bundled raw song into a cache folder on
 * external storage, then starts Home and closes itself. The two arrays are paired by index: the
 * resource at position i is saved under the name at position i plus ".mp3". If one song fails with
 * an IOException, the error is printed and the loop moves on to the next song. Any other exception
 * is swallowed and ends the run, which can skip the launch of Home.
 */
package com.raltelin.azki.music;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBarActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SplashScreen extends ActionBarActivity {
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Kept so that CopyRAWtoSDCard, which runs on the worker thread, can open raw resources
        // through this activity.
        context=this;


        // Copy the bundled songs to external storage, then open Home
        Thread background = new Thread() {
            @Override
            public void run() {
        try {

            int[] mSongs = new int[]{
                    R.raw.a1, R.raw.a2, R.raw.a3,
                    R.raw.a4, R.raw.a5, R.raw.a6,
                    R.raw.a7, R.raw.a8, R.raw.a9,
                    R.raw.a10, R.raw.a11, R.raw.a12,
                    R.raw.a13, R.raw.a14, R.raw.a15,
                    R.raw.a16, R.raw.a17, R.raw.a18,
                    R.raw.a19, R.raw.a20, R.raw.a21,
                    R.raw.a22, R.raw.a23, R.raw.a24};

            // The names line up with mSongs by index, and both arrays hold 24 entries, so
            // mSongsname[i] names the file for mSongs[i].
            String[] mSongsname = new String[]{"حب العرب",
                    "زمان الطيب",
                    "ابعاد كنتم وإلا قريبين",
                    "ليلة لو باقي ليلة",
                    "فقدتك يا أعز الناس",
                    "رمضان كريم",
                    "اقبلت في غلالة الزرقاء",
                    "قلي متى اشوفك",
                    "ايووووه",
                    "يازارعين العنب",
                    "ان يحرمونا",
                    "متى اشوفك",
                    "غرور البدايات",
                    "قرانا",
                    "ملعونه الحروب",
                    "اغنية أبو بكر سالم",
                    "اللهم لا شماته 2017",
                    "انتحل شخصيتك",
                    "تقول الله يطعني",
                    "تناديك",
                    "لا مايكفيني",
                    "مرني",
                    "مني مساك الخير",
                    "يا منيتي"};

            for (int i = 0; i < mSongs.length; i++) {
                try {
                    String filepath = Environment.getExternalStorageDirectory() + "/android/data/com.raltelin.azki.music/cache";
                    File file = new File(filepath);
                    // mkdirs returns false when the folder already exists, so isDirectory lets
                    // later songs and later launches go ahead; if neither holds, the song is
                    // skipped without an error.
                    if (file.mkdirs() || file.isDirectory()) {
                        String str_song_name = "" + mSongsname[i] + ".mp3"; //get name
                        // FileOutputStream truncates an existing file, so each launch rewrites
                        // every song that is already there.
                        CopyRAWtoSDCard(mSongs[i], filepath + File.separator + str_song_name);

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // This is reached only after the whole copy loop has finished, so Home opens once all
            // songs have been tried.
            Intent i = new Intent(getBaseContext(), Home.class);
            startActivity(i);

            //Remove activity
            finish();

        }catch (Exception e){
                }
            }
        };

        background.start();

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }
    /**
     * Streams one raw resource to path in 1024-byte chunks until read returns 0 or -1. The finally
     * block closes both streams even when a write fails, and the IOException still reaches the
     * caller.
     */
    private void CopyRAWtoSDCard(int id, String path) throws IOException {
        InputStream in = context.getResources().openRawResource(id);
        FileOutputStream out = null;
        byte[] buff = new byte[1024];
        int read = 0;
        try {
            out = new FileOutputStream(path);
            while ((read = in.read(buff)) > 0) {
                out.write(buff, 0, read);
            }
        } finally {
            in.close();
            if (out != null) {
                out.close();
            }
        }
    }
}
