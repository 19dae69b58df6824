/*
 * Shows a splash picture chosen at random from ten drawables, stretched to fill the image view. It
 * then starts a delay thread that is given this activity.
 */
package com.torvovo.saopaulofc;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import splash.SplashDelayThread;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class SplashActivity2 extends AppCompatActivity {



    public ImageView imageView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);

        imageView=findViewById(R.id.imageView2);


        //Tamanho da imagem
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // Escolhe aleatoriamente uma das imagens de abertura
        Random randon=new Random();
        // nextInt(10) yields 0 to 9, one for each entry below; for example, 3 selects inicio4. The
        // bound must match the array length, or an index can fall outside it.
        int d = randon.nextInt(10);
        int[] Splash_key={
                R.drawable.inicio1, //0
                R.drawable.inicio2, //1
                R.drawable.inicio3, //2
                R.drawable.inicio4, //3
                R.drawable.inicio5, //4
                R.drawable.inicio6, //5
                R.drawable.inicio7, //6
                R.drawable.inicio8, //7
                R.drawable.inicio9, //8
                R.drawable.inicio10//9
        };
        // The chosen resource is loaded and set before the delay thread starts.
        Drawable ImageDrawable=getResources().getDrawable(Splash_key[d]);
        imageView.setImageDrawable(ImageDrawable);




        // TREADING
        new SplashDelayThread(this).start();
    }




}
