/*
 * Holds a fixed, ordered list of six pitch choices, each pairing a string id with a drawable
 * resource, built once when the class loads.
 */
package app.pitch;

import java.util.List;

import com.teldenia.football.R;
import app.card.ScreenComposables;

import football.model.Pitch;

public abstract class PitchSetOne {
    public static final List pitches = ScreenComposables.listOf(new Pitch[]{new Pitch("pitch1", R.drawable.ic_grass), new Pitch("pitch2", R.drawable.ic_pitch2), new Pitch("pitch3", R.drawable.ic_pitch3), new Pitch("pitch4", R.drawable.ic_pitch4), new Pitch("pitch5", R.drawable.ic_pitch5), new Pitch("pitch6", R.drawable.ic_pitch6)});
}
