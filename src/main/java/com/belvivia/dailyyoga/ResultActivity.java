package com.belvivia.dailyyoga;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows one pose: its image, title, material and procedure, from the extras that MainActivity
 * puts on the intent (titulo1, material1, procedimiento1 and image). Without extras the views stay
 * empty.
 */
public class ResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        ImageView ivPoseYoga = (ImageView) findViewById(R.id.ivPoseYoga);
        TextView titulo = (TextView) findViewById(R.id.titulo);
        TextView material = (TextView) findViewById(R.id.material);
        TextView procedimiento = (TextView) findViewById(R.id.procedimiento);

        titulo.setText(getIntent().getStringExtra("titulo1"));
        material.setText(getIntent().getStringExtra("material1"));
        procedimiento.setText(getIntent().getStringExtra("procedimiento1"));
        // Sin imagen el id es 0 y el ImageView queda vacío.
        ivPoseYoga.setImageResource(getIntent().getIntExtra("image", 0));
    }
}
