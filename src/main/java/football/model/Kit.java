/*
 * Immutable serializable value of an id string and a drawable resource number, with lookups that
 * turn the id into an image and a readable label. The two image lookups are fixed string switches
 * over known ids, and they read only id, never drawableRes. getDisplayName builds the label from
 * the id's underscore-separated words. Both fields are optional when decoded through KitSerializer
 * and default to an empty id and R.drawable.ic_kit_base. That drawable is also the fallback of
 * both lookups, so a default Kit shows the base image everywhere.
 */
package football.model;

import com.teldenia.football.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Kit {
    public static final KitCompanion Companion = new KitCompanion();
    /**
     * Never null when built by the checked constructor or by KitSerializer, which substitutes an
     * empty string for an absent id. The lookups rely on this, since a switch on a null string
     * throws.
     */
    public final String id;
    /**
     * Stored, compared and serialized, while the image lookups work from id alone. So two kits
     * with the same id but different drawableRes return the same images yet are not equal.
     */
    public final int drawableRes;

    static {
        // Runs once at class load with the defaults that the deserializing constructor also uses,
        // an empty id and the base drawable; the instance is not kept.
        new Kit("", R.drawable.ic_kit_base);
    }

    // Used by the generated serializer; the mask tells which fields were present.
    public Kit(int presentMask, String id, int drawableRes) {
        // No element is required, so the required-bit mask is 0 and this check cannot throw; any
        // mask, including 0 for an empty structure, reaches the defaults below.
        if ((presentMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(presentMask, 0, KitSerializer.descriptor);
            throw null;
        }
        // For example, decoding an empty structure gives mask 0 and so Kit("",
        // R.drawable.ic_kit_base), while a mask of 1 keeps the decoded id but still takes the base
        // drawable.
        this.id = (presentMask & 1) == 0 ? "" : id;
        if ((presentMask & 2) == 0) {
            this.drawableRes = R.drawable.ic_kit_base;
        } else {
            this.drawableRes = drawableRes;
        }
    }

    /**
     * Rejects a null id at once; drawableRes is taken as given, with no check that it names an
     * existing drawable.
     */
    public Kit(String id, int drawableRes) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.drawableRes = drawableRes;
    }

    // Drawable for the club kits; any other id falls back to the base kit.
    public final int getImageRes() {
        // A string switch hashes the id and then confirms the match with equals, so matching is
        // exact and case-sensitive: an id that differs in case or carries extra spaces gets the
        // base kit.
        switch (this.id) {
            case "barcelona_24":
                return R.drawable.barcelona_24_kit;
            case "ac_milan_24":
                return R.drawable.ac_milan_24_kit;
            case "liverpool_24":
                return R.drawable.liverpool_24_kit;
            case "rangers_24":
                return R.drawable.rangers_24_kit;
            case "al_ittihad_24":
                return R.drawable.al_ittihad_24_kit;
            case "boca_juniors_24":
                return R.drawable.boca_juniors_24_kit;
            case "inter_miami_24":
                return R.drawable.inter_miami_24_kit;
            case "psg_24":
                return R.drawable.psg_24_kit;
            case "ajax_24":
                return R.drawable.ajax_24_kit;
            case "chelsea_24":
                return R.drawable.chelsea_24_kit;
            case "inter_milan_24":
                return R.drawable.inter_milan_24_kit;
            case "arsenal_24":
                return R.drawable.arsenal_24_kit;
            case "river_plate_24":
                return R.drawable.river_plate_24_kit;
            case "fenerbache_24":
                return R.drawable.fenerbache_24_kit;
            case "atletico_madrid_24":
                return R.drawable.atletico_madrid_24_kit;
            case "al_nassr_24":
                return R.drawable.al_nassr_24_kit;
            case "napoli_24":
                return R.drawable.napoli_24_kit;
            case "man_united_24":
                return R.drawable.man_united_24_kit;
            case "real_madrid_24":
                return R.drawable.real_madrid_24_kit;
            case "sporting_lisbon_24":
                return R.drawable.sporting_lisbon_24_kit;
            case "celtic_away_24":
                return R.drawable.celtic_away_24_kit;
            case "al_hilal_24":
                return R.drawable.al_hilal_24_kit;
            case "juventus_24":
                return R.drawable.juventus_24_kit;
            case "porto_24":
                return R.drawable.porto_24_kit;
            case "galatasaray_24":
                return R.drawable.galatasaray_24_kit;
            case "borussia_dortmund_24":
                return R.drawable.borussia_dortmund_24_kit;
            case "bayern_munich_24":
                return R.drawable.bayern_munich_24_kit;
            case "man_city_24":
                return R.drawable.man_city_24_kit;
            case "fluminense_24":
                return R.drawable.fluminense_24_kit;
            case "flamengo_24":
                return R.drawable.flamengo_24_kit;
            case "palmeiras_24":
                return R.drawable.palmeiras_24_kit;
            case "celtic_24":
                return R.drawable.celtic_24_kit;
            case "benfica_24":
                return R.drawable.benfica_24_kit;
            case "besiktas_24":
                return R.drawable.besiktas_24_kit;
            // Ids ending in _retro or containing _euro_24 or _copa_24 land here, as does the empty
            // default id, because no case in this switch lists them.
            default:
                return R.drawable.ic_kit_base;
        }
    }

    // Drawable for every known kit id; any other id falls back to the base kit.
    public final int getAltImageRes() {
        // Lists every id in getImageRes plus the retro, _euro_24 and _copa_24 ids. A club id maps
        // to a different value here than in getImageRes: "barcelona_24" gives
        // R.drawable.barcelona_24 here and R.drawable.barcelona_24_kit there. An id missing from this
        // switch silently shows the base kit.
        switch (this.id) {
            // Cases follow no particular order. A new id has to be added here, and also to
            // getImageRes if it should show its own image there instead of the base one.
            case "barcelona_24":
                return R.drawable.barcelona_24;
            case "ac_milan_retro":
                return R.drawable.ac_milan_retro;
            case "ac_milan_24":
                return R.drawable.ac_milan_24;
            case "liverpool_24":
                return R.drawable.liverpool_24;
            case "rangers_24":
                return R.drawable.rangers_24;
            case "serbia_euro_24":
                return R.drawable.serbia_euro_24;
            case "barcelona_retro":
                return R.drawable.barcelona_retro;
            case "ecuador_copa_24":
                return R.drawable.ecuador_copa_24;
            case "turkey_euro_24":
                return R.drawable.turkey_euro_24;
            case "slovenia_euro_24":
                return R.drawable.slovenia_euro_24;
            case "croatia_euro_24":
                return R.drawable.croatia_euro_24;
            case "al_ittihad_24":
                return R.drawable.al_ittihad_24;
            case "usa_copa_24":
                return R.drawable.usa_copa_24;
            case "boca_juniors_retro":
                return R.drawable.boca_juniors_retro;
            case "boca_juniors_24":
                return R.drawable.boca_juniors_24;
            case "chile_copa_24":
                return R.drawable.chile_copa_24;
            case "inter_miami_24":
                return R.drawable.inter_miami_24;
            case "ajax_retro":
                return R.drawable.ajax_retro;
            case "psg_24":
                return R.drawable.psg_24;
            case "ajax_24":
                return R.drawable.ajax_24;
            case "chelsea_24":
                return R.drawable.chelsea_24;
            case "inter_milan_retro":
                return R.drawable.inter_milan_retro;
            case "austria_euro_24":
                return R.drawable.austria_euro_24;
            case "canada_copa_24":
                return R.drawable.canada_copa_24;
            case "hungary_euro_24":
                return R.drawable.hungary_euro_24;
            case "inter_milan_24":
                return R.drawable.inter_milan_24;
            case "venezuela_copa_24":
                return R.drawable.venezuela_copa_24;
            case "real_madrid_retro":
                return R.drawable.real_madrid_retro;
            case "man_united_retro":
                return R.drawable.man_united_retro;
            case "slovakia_euro_24":
                return R.drawable.slovakia_euro_24;
            case "scotland_euro_24":
                return R.drawable.scotland_euro_24;
            case "juventus_retro":
                return R.drawable.juventus_retro;
            case "panama_copa_24":
                return R.drawable.panama_copa_24;
            case "arsenal_24":
                return R.drawable.arsenal_24;
            case "bolivia_copa_24":
                return R.drawable.bolivia_copa_24;
            case "netherlands_euro_24":
                return R.drawable.netherlands_euro_24;
            case "river_plate_24":
                return R.drawable.river_plate_24;
            case "fenerbache_24":
                return R.drawable.fenerbache_24;
            case "atletico_madrid_24":
                return R.drawable.atletico_madrid_24;
            case "al_nassr_24":
                return R.drawable.al_nassr_24;
            case "switzerland_euro_24":
                return R.drawable.switzerland_euro_24;
            case "napoli_24":
                return R.drawable.napoli_24;
            case "czech_republic_euro_24":
                return R.drawable.czech_republic_euro_24;
            case "man_united_24":
                return R.drawable.man_united_24;
            case "real_madrid_24":
                return R.drawable.real_madrid_24;
            case "roma_retro":
                return R.drawable.roma_retro;
            case "poland_euro_24":
                return R.drawable.poland_euro_24;
            case "liverpool_retro":
                return R.drawable.liverpool_retro;
            case "river_plate_retro":
                return R.drawable.river_plate_retro;
            case "sporting_lisbon_24":
                return R.drawable.sporting_lisbon_24;
            case "spain_euro_24":
                return R.drawable.spain_euro_24;
            case "portugal_euro_24":
                return R.drawable.portugal_euro_24;
            case "napoli_retro":
                return R.drawable.napoli_retro;
            case "brazil_copa_24":
                return R.drawable.brazil_copa_24;
            case "borussia_dortmund_retro":
                return R.drawable.borussia_dortmund_retro;
            case "italy_euro_24":
                return R.drawable.italy_euro_24;
            case "celtic_away_24":
                return R.drawable.celtic_away_24;
            case "arsenal_retro":
                return R.drawable.arsenal_retro;
            case "al_hilal_24":
                return R.drawable.al_hilal_24;
            case "juventus_24":
                return R.drawable.juventus_24;
            case "porto_24":
                return R.drawable.porto_24;
            case "uruguay_copa_24":
                return R.drawable.uruguay_copa_24;
            case "argentina_copa_24":
                return R.drawable.argentina_copa_24;
            case "england_euro_24":
                return R.drawable.england_euro_24;
            case "paraguay_copa_24":
                return R.drawable.paraguay_copa_24;
            case "galatasaray_24":
                return R.drawable.galatasaray_24;
            case "france_euro_24":
                return R.drawable.france_euro_24;
            case "belgium_euro_24":
                return R.drawable.belgium_euro_24;
            case "colombia_copa_24":
                return R.drawable.colombia_copa_24;
            case "borussia_dortmund_24":
                return R.drawable.borussia_dortmund_24;
            case "bayern_munich_retro":
                return R.drawable.bayern_munich_retro;
            case "denmark_euro_24":
                return R.drawable.denmark_euro_24;
            case "bayern_munich_24":
                return R.drawable.bayern_munich_24;
            case "atletico_madrid_retro":
                return R.drawable.atletico_madrid_retro;
            case "man_city_24":
                return R.drawable.man_city_24;
            case "fluminense_24":
                return R.drawable.fluminense_24;
            case "flamengo_24":
                return R.drawable.flamengo_24;
            case "peru_copa_24":
                return R.drawable.peru_copa_24;
            case "palmeiras_24":
                return R.drawable.palmeiras_24;
            case "celtic_24":
                return R.drawable.celtic_24;
            case "germany_euro_24":
                return R.drawable.germany_euro_24;
            case "benfica_24":
                return R.drawable.benfica_24;
            case "chelsea_retro":
                return R.drawable.chelsea_retro;
            case "psg_retro":
                return R.drawable.psg_retro;
            case "mexico_copa_24":
                return R.drawable.mexico_copa_24;
            case "besiktas_24":
                return R.drawable.besiktas_24;
            default:
                // Same fallback as getImageRes, so an unknown id looks the same in both lookups.
                return R.drawable.ic_kit_base;
        }
    }

    // Splits the id on underscores and joins the converted words with spaces.
    public final String getDisplayName() {
        String[] separators = {"_"};
        // ignoreCase is false and a limit of 0 means no limit, so every underscore splits.
        // Consecutive, leading or trailing underscores produce empty parts, and an empty id gives
        // a single empty part.
        Iterable parts = (Iterable) StringsKt.split(this.id, separators, false, 0);
        // The output list is sized to the part count, or to 10 when the iterable does not report a
        // size.
        ArrayList words = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            // Upper-cases only the first character and leaves the rest as it is; empty parts stay
            // empty and digits are unaffected. So "home_kit_24" becomes "Home Kit 24", and "a__b"
            // becomes "A  B" with two spaces.
            words.add(part.isEmpty() ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        // Joins the words with single spaces and no prefix or postfix; a limit of -1 turns
        // truncation off, so the "..." marker never appears, and an empty id yields an empty
        // string.
        return CollectionsKt.joinToString(words, " ", "", "", -1, "...", null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Kit)) {
            return false;
        }
        Kit kit = (Kit) other;
        // Compares both fields even though the lookups use only id, which keeps equals consistent
        // with hashCode below.
        return Intrinsics.areEqual(this.id, kit.id) && this.drawableRes == kit.drawableRes;
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 plus the drawableRes hash; for example, an id hashing to 5 with a
        // drawableRes of 7 gives 5 * 31 + 7 = 162.
        return Integer.hashCode(this.drawableRes) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints drawableRes as its raw integer, not as a resource name.
        return new StringBuilder("Kit(id=").append(this.id).append(", drawableRes=").append(this.drawableRes).append(')').toString();
    }
}
