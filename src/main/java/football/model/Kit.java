package football.model;

import com.teldenia.football.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * Kit selected by id. Absent fields default to an id of "" and R.drawable.ic_kit_base.
 */
@Serializable
public final class Kit {
    public static final KitCompanion Companion = new KitCompanion();
    public final String id;
    public final int drawableRes;

    static {
        new Kit("", R.drawable.ic_kit_base);
    }

    // Used by the generated serializer; the mask tells which fields were present.
    public Kit(int presentMask, String id, int drawableRes) {
        if ((presentMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(presentMask, 0, KitSerializer.descriptor);
            throw null;
        }
        // Absent fields get the defaults the serializer skips when writing, so a default Kit
        // round-trips as an empty structure.
        this.id = (presentMask & 1) == 0 ? "" : id;
        if ((presentMask & 2) == 0) {
            this.drawableRes = R.drawable.ic_kit_base;
        } else {
            this.drawableRes = drawableRes;
        }
    }

    public Kit(String id, int drawableRes) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.drawableRes = drawableRes;
    }

    // Drawable for the club kits; any other id falls back to the base kit.
    public final int getImageRes() {
        // Matching is exact and case-sensitive on id, and drawableRes is never consulted. Retro
        // ids and the _euro_24 and _copa_24 ids are not listed, so they return the base kit here.
        switch (this.id) {
            case "barcelona_24":
                return 2131165406;
            case "ac_milan_24":
                return 2131165378;
            case "liverpool_24":
                return 2131165916;
            case "rangers_24":
                return 2131166041;
            case "al_ittihad_24":
                return 2131165390;
            case "boca_juniors_24":
                return 2131165417;
            case "inter_miami_24":
                return 2131165810;
            case "psg_24":
                return 2131166038;
            case "ajax_24":
                return 2131165385;
            case "chelsea_24":
                return 2131165443;
            case "inter_milan_24":
                return 2131165812;
            case "arsenal_24":
                return 2131165397;
            case "river_plate_24":
                return 2131166048;
            case "fenerbache_24":
                return 2131165491;
            case "atletico_madrid_24":
                return 2131165400;
            case "al_nassr_24":
                return 2131165392;
            case "napoli_24":
                return 2131165984;
            case "man_united_24":
                return 2131165932;
            case "real_madrid_24":
                return 2131166043;
            case "sporting_lisbon_24":
                return 2131166067;
            case "celtic_away_24":
                return 2131165440;
            case "al_hilal_24":
                return 2131165388;
            case "juventus_24":
                return 2131165816;
            case "porto_24":
                return 2131166034;
            case "galatasaray_24":
                return 2131165764;
            case "borussia_dortmund_24":
                return 2131165421;
            case "bayern_munich_24":
                return 2131165409;
            case "man_city_24":
                return 2131165930;
            case "fluminense_24":
                return 2131165752;
            case "flamengo_24":
                return 2131165750;
            case "palmeiras_24":
                return 2131166006;
            case "celtic_24":
                return 2131165441;
            case "benfica_24":
                return 2131165413;
            case "besiktas_24":
                return 2131165415;
            default:
                // Also reached for the default id "".
                return R.drawable.ic_kit_base;
        }
    }

    // Drawable for every known kit id; any other id falls back to the base kit.
    public final int getAltImageRes() {
        // Lists every id in getImageRes plus the retro, _euro_24 and _copa_24 ids. A club id maps
        // to a different value here than in getImageRes: "barcelona_24" gives 2131165405 here and
        // 2131165406 there. An id missing from this switch silently shows the base kit.
        switch (this.id) {
            case "barcelona_24":
                return 2131165405;
            case "ac_milan_retro":
                return 2131165379;
            case "ac_milan_24":
                return 2131165377;
            case "liverpool_24":
                return 2131165915;
            case "rangers_24":
                return 2131166040;
            case "serbia_euro_24":
                return 2131166056;
            case "barcelona_retro":
                return 2131165407;
            case "ecuador_copa_24":
                return 2131165484;
            case "turkey_euro_24":
                return 2131166076;
            case "slovenia_euro_24":
                return 2131166064;
            case "croatia_euro_24":
                return 2131165469;
            case "al_ittihad_24":
                return 2131165389;
            case "usa_copa_24":
                return 2131166079;
            case "boca_juniors_retro":
                return 2131165418;
            case "boca_juniors_24":
                return 2131165416;
            case "chile_copa_24":
                return 2131165445;
            case "inter_miami_24":
                return 2131165809;
            case "ajax_retro":
                return 2131165386;
            case "psg_24":
                return 2131166037;
            case "ajax_24":
                return 2131165384;
            case "chelsea_24":
                return 2131165442;
            case "inter_milan_retro":
                return 2131165813;
            case "austria_euro_24":
                return 2131165402;
            case "canada_copa_24":
                return 2131165434;
            case "hungary_euro_24":
                return 2131165771;
            case "inter_milan_24":
                return 2131165811;
            case "venezuela_copa_24":
                return 2131166080;
            case "real_madrid_retro":
                return 2131166044;
            case "man_united_retro":
                return 2131165933;
            case "slovakia_euro_24":
                return 2131166063;
            case "scotland_euro_24":
                return 2131166055;
            case "juventus_retro":
                return 2131165817;
            case "panama_copa_24":
                return 2131166007;
            case "arsenal_24":
                return 2131165396;
            case "bolivia_copa_24":
                return 2131165419;
            case "netherlands_euro_24":
                return 2131165987;
            case "river_plate_24":
                return 2131166047;
            case "fenerbache_24":
                return 2131165490;
            case "atletico_madrid_24":
                return 2131165399;
            case "al_nassr_24":
                return 2131165391;
            case "switzerland_euro_24":
                return 2131166068;
            case "napoli_24":
                return 2131165983;
            case "czech_republic_euro_24":
                return 2131165470;
            case "man_united_24":
                return 2131165931;
            case "real_madrid_24":
                return 2131166042;
            case "roma_retro":
                return 2131166050;
            case "poland_euro_24":
                return 2131166032;
            case "liverpool_retro":
                return 2131165917;
            case "river_plate_retro":
                return 2131166049;
            case "sporting_lisbon_24":
                return 2131166066;
            case "spain_euro_24":
                return 2131166065;
            case "portugal_euro_24":
                return 2131166035;
            case "napoli_retro":
                return 2131165985;
            case "brazil_copa_24":
                return 2131165423;
            case "borussia_dortmund_retro":
                return 2131165422;
            case "italy_euro_24":
                return 2131165814;
            case "celtic_away_24":
                return 2131165439;
            case "arsenal_retro":
                return 2131165398;
            case "al_hilal_24":
                return 2131165387;
            case "juventus_24":
                return 2131165815;
            case "porto_24":
                return 2131166033;
            case "uruguay_copa_24":
                return 2131166078;
            case "argentina_copa_24":
                return 2131165393;
            case "england_euro_24":
                return 2131165487;
            case "paraguay_copa_24":
                return 2131166008;
            case "galatasaray_24":
                return 2131165763;
            case "france_euro_24":
                return 2131165761;
            case "belgium_euro_24":
                return 2131165411;
            case "colombia_copa_24":
                return 2131165447;
            case "borussia_dortmund_24":
                return 2131165420;
            case "bayern_munich_retro":
                return 2131165410;
            case "denmark_euro_24":
                return 2131165474;
            case "bayern_munich_24":
                return 2131165408;
            case "atletico_madrid_retro":
                return 2131165401;
            case "man_city_24":
                return 2131165929;
            case "fluminense_24":
                return 2131165751;
            case "flamengo_24":
                return 2131165749;
            case "peru_copa_24":
                return 2131166009;
            case "palmeiras_24":
                return 2131166005;
            case "celtic_24":
                return 2131165438;
            case "germany_euro_24":
                return 2131165765;
            case "benfica_24":
                return 2131165412;
            case "chelsea_retro":
                return 2131165444;
            case "psg_retro":
                return 2131166039;
            case "mexico_copa_24":
                return 2131165944;
            case "besiktas_24":
                return 2131165414;
            default:
                return R.drawable.ic_kit_base;
        }
    }

    // Splits the id on underscores and joins the converted words with spaces.
    public final String getDisplayName() {
        // For example, "man_united_24" splits into "man", "united" and "24". Each part goes
        // through TextCase.capitalize, and the results are joined with single spaces.
        String[] separators = {"_"};
        Iterable parts = (Iterable) StringsKt.split(this.id, separators, false, 0);
        // Capacity hint: the part count when it is known, otherwise 10.
        ArrayList words = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            words.add(part.isEmpty() ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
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
        // Both id and drawableRes are compared. Two kits with the same id but different
        // drawableRes are therefore unequal, even though the image lookups give them the same
        // result.
        return Intrinsics.areEqual(this.id, kit.id) && this.drawableRes == kit.drawableRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.drawableRes) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Kit(id=").append(this.id).append(", drawableRes=").append(this.drawableRes).append(')').toString();
    }
}
