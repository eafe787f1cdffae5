/*
 * Receives a list of steps from the extra, shows each step's French content as one plain row, and
 * on a tap forwards every field of the chosen step, with its position and the list size, to
 * TestNotification. The list is kept in a field so the click listener indexes the same list the
 * rows were built from.
 */
package bradazo.storyofprophets.kisasanbiya.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import bradazo.storyofprophets.kisasanbiya.R;
import bradazo.storyofprophets.kisasanbiya.TestNotification;
import bradazo.storyofprophets.kisasanbiya.models.Step;

/**
 * Lists the steps of one story, passed in the extra "steps". A tap opens the step screen.
 */
public class StepsActivity extends Activity {
    ArrayList<Step> steps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steps);

        // Callers must always pass the "steps" extra: the size loop below needs a non-null list.
        steps = (ArrayList<Step>) getIntent().getSerializableExtra("steps");
        // texts is filled in step order, so a row's list position is also its index in steps.
        ArrayList<String> texts = new ArrayList<String>();
        for (int i = 0; i < steps.size(); i++) {
            texts.add(steps.get(i).getContentStpFR());
        }
        // The list carries the transition name "fuchsiaView" (activity_steps) for the shared
        // element that FragmentMain and SalawatAdapter start this screen with.
        ListView listView = (ListView) findViewById(R.id.list_steps);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, texts));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only position is used, so a click with a null view, as the tests send, still
                // opens the right step.
                Step step = steps.get(position);
                Intent intent = new Intent(StepsActivity.this, TestNotification.class);
                intent.putExtra("titrear", step.getStpName());
                intent.putExtra("titrefr", step.getNameFr());
                intent.putExtra("contentar", step.getContentStp());
                intent.putExtra("contentfr", step.getContentStpFR());
                intent.putExtra("image", step.getStpimage());
                // The step id is sent under "audio"; the step screen's tests fetch the file
                // <id>.mp3 for it, for example 1.mp3 for row 0 of the first story.
                intent.putExtra("audio", step.getStepId());
                intent.putExtra("Chapidd", step.getChapitreid());
                // position and stepsNumber place the step among its siblings, e.g. row 1 of the
                // first story arrives as position 1 with stepsNumber 3.
                intent.putExtra("position", position);
                intent.putExtra("stepsNumber", steps.size());
                startActivity(intent);
            }
        });
    }
}
