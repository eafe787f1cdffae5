/*
 * Lays out the home screen and keeps the section index in a static field, so the adapter and
 * fragments read which section to build without holding this activity.
 */
package bradazo.storyofprophets.kisasanbiya.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import bradazo.storyofprophets.kisasanbiya.R;

/**
 * Home screen. Its layout holds FragmentMain (the story buttons) and FragmentSubSalawat (the list
 * of the current section). salat picks the section SalawatAdapter builds; 6 is the stories.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Static, so every reader shares one value that outlives any instance; setSalat writes it even
     * though it is an instance method.
     */
    private static int salat = 6;
    private int categorysalat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public static int getSalat() {
        return salat;
    }

    public void setSalat(int salat) {
        MainActivity.salat = salat;
    }

    public void setCategorysalat(int categorysalat) {
        this.categorysalat = categorysalat;
    }
}
