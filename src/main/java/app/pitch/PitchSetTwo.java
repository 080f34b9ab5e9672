/*
 * Holds a second fixed, ordered list of five pitch choices, ids "pitch8" through "pitch12", each
 * paired with its drawable resource.
 */
package app.pitch;

import java.util.List;

import com.teldenia.football.R;
import app.card.ScreenComposables;

import football.model.Pitch;

public abstract class PitchSetTwo {
    public static final List pitches = ScreenComposables.listOf(new Pitch[]{new Pitch("pitch8", R.drawable.ic_pitch8), new Pitch("pitch9", R.drawable.ic_pitch9), new Pitch("pitch10", R.drawable.ic_pitch10), new Pitch("pitch11", R.drawable.ic_pitch11), new Pitch("pitch12", R.drawable.ic_pitch12)});
}
