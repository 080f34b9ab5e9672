/*
 * Holds one snapshot of the home screen as 71 public final fields. These cover twenty-two player
 * slots, each with an offset Pair of Floats, two formation indices and kit colours, player, kit,
 * formation and pitch lists, and display flags. A state is built in one of three ways: the plain
 * constructor takes every value as given; copy$default rebuilds a state by choosing, through three
 * bit masks, each field from an existing instance or from an argument; the seen-mask constructor
 * runs when a serialized form is decoded and fills absent optional fields with defaults. The
 * childSerializers array, the seen and copy mask bits and the constructor parameters all share one
 * serial index order. equals, hashCode and toString each walk the fields in that same order.
 */
package app.home;

import java.util.ArrayList;
import java.util.List;

import defaults.SubOffsetDefaults;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.PairSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import football.model.CreatedKit;
import football.model.CreatedKitSerializer;
import football.model.FormationSerializer;
import football.model.Kit;
import football.model.KitSerializer;
import football.model.PitchSerializer;
import football.model.PlayerModel;
import football.model.PlayerModelSerializer;

/**
 * Every field is final, so no method here changes a state once it is built. A different state is
 * always a new instance, most often produced by copy$default. List fields are stored as the
 * references passed in.
 */
@kotlinx.serialization.Serializable
public final class HomeScreenState {
    public static final HomeScreenStateCompanion Companion = new HomeScreenStateCompanion();
    /**
     * Indexed by serial element index 0 to 70. A non-null entry is the serializer for a list or
     * Pair-typed element. The array is built once when the class loads and shared by every
     * instance.
     */
    public static final KSerializer[] childSerializers;
    /**
     * When decoded input lacks this field, the seen-mask constructor sets it to -1. In
     * copy$default a clear mask1 bit 0x100 takes the argument instead of the state's value.
     */
    public final int createdKitIdToBeDeleted;
    /**
     * One of only two fields that may be null without breaking hashCode, which maps null to 0
     * here. Decoding leaves it null when seen0 bit 31 is clear.
     */
    public final CreatedKit currentCreatedKitSelected;
    /**
     * Nullable in the same way as currentCreatedKitSelected. Both the seen-mask constructor and
     * copy$default use mask1 or seen1 bit 0x20 for it.
     */
    public final Kit currentKitSelected;
    /**
     * Serial index 11, one of the required fields. Decoded input without it raises
     * MissingFieldException instead of taking a default.
     */
    public final int currentFormation;
    /**
     * Required on decode. hashCode calls kitColour.hashCode() directly, so the field must be
     * non-null before hashCode runs.
     */
    public final String kitColour;
    /**
     * Serial index 15 is the only slot in the first fifteen indices that decoding may omit: bit
     * 0x8000 is clear in the required mask 0x3fff7fff. An omitted value becomes the shared
     * EmptyList.INSTANCE.
     */
    public final List first40Players;
    /**
     * Serial index 16. Unlike first40Players it has no decode default, so input without it fails
     * with MissingFieldException even though it is a list.
     */
    public final List filteredPlayers;
    /**
     * When absent from decoded input this falls back to "pitch1". equals compares it by string
     * content through Intrinsics.areEqual.
     */
    public final String pitchSelected;
    /**
     * Required on decode, at serial index 14. copy$default has no parameter for it, so a clear
     * mask0 bit 0x4000 gives null.
     */
    public final String teamName;
    /**
     * Serial index 68. The seen-mask constructor fills it under seen2 bit 0x10, and copy$default
     * chooses it under mask2 bit 0x10.
     */
    public final String buildRouteArg;
    /**
     * Encoded through ArrayListSerializer of CreatedKitSerializer at slot 30. Absent input leaves
     * it as the shared empty list.
     */
    public final List createdKits;
    /**
     * subPlayers and subGoalkeepers, slots 33 and 34, use the same ArrayListSerializer of
     * PlayerModel as first40Players and filteredPlayers.
     */
    public final List subPlayers;
    public final List subGoalkeepers;
    /**
     * Slot 36 holds Kit elements through KitSerializer. currentKitSelected, a single Kit, has a
     * null slot in childSerializers.
     */
    public final List kits;
    /**
     * formations and pitches sit at slots 41 and 42 with FormationSerializer and PitchSerializer
     * elements. Each defaults to the empty list on decode.
     */
    public final List formations;
    public final List pitches;
    /**
     * A list of Float pairs at slot 35, the same element shape as each single offset field. Absent
     * decoded input yields SubOffsetDefaults.createEmptyPoints() instead of an empty list.
     */
    public final List subOffsets;
    /**
     * Players one to eleven occupy serial indices 0 to 10 and map to seen0 and mask0 bits 0 to 10.
     * All eleven are required on decode and have no default PlayerModel.
     */
    public final PlayerModel playerOne;
    public final PlayerModel playerTwo;
    public final PlayerModel playerThree;
    public final PlayerModel playerFour;
    public final PlayerModel playerFive;
    public final PlayerModel playerSix;
    public final PlayerModel playerSeven;
    public final PlayerModel playerEight;
    public final PlayerModel playerNine;
    public final PlayerModel playerTen;
    public final PlayerModel playerEleven;
    /**
     * Offsets for players one to eleven sit at indices 19 to 29, each a Pair of two Floats. All
     * eleven are required on decode. The offsets of players twelve to twenty-two instead default
     * to Pair(0.0F, 0.0F).
     */
    public final Pair playerOneOffsets;
    public final Pair playerTwoOffsets;
    public final Pair playerThreeOffsets;
    public final Pair playerFourOffsets;
    public final Pair playerFiveOffsets;
    public final Pair playerSixOffsets;
    public final Pair playerSevenOffsets;
    public final Pair playerEightOffsets;
    public final Pair playerNineOffsets;
    public final Pair playerTenOffsets;
    public final Pair playerElevenOffsets;
    /**
     * Required on decode. copy$default takes no argument for it, so a clear mask0 bit 0x20000
     * resets it to 0.
     */
    public final int pitchHeight;
    /**
     * Defaults to 64 when decoded input lacks it, under seen1 bit 0x40.
     */
    public final int playerSize;
    /**
     * Decodes to 0 when absent. copy$default also yields 0 when mask1 bit 0x800 is clear, because
     * it has no parameter for this field.
     */
    public final int teamBeingEdited;
    /**
     * Follows the same pattern as teamBeingEdited, under seen2 and mask2 bit 8, with a fixed 0 as
     * both the decode default and the copy fallback.
     */
    public final int teamTwoCurrentFormation;
    /**
     * Players twelve to twenty-two are optional on decode. Each missing slot gets its own newly
     * built PlayerModel, so default slots never share one instance.
     */
    public final PlayerModel playerTwelve;
    public final PlayerModel playerThirteen;
    public final PlayerModel playerFourteen;
    public final PlayerModel playerFifteen;
    public final PlayerModel playerSixteen;
    public final PlayerModel playerSeventeen;
    public final PlayerModel playerEighteen;
    public final PlayerModel playerNineteen;
    public final PlayerModel playerTwenty;
    public final PlayerModel playerTwentyOne;
    public final PlayerModel playerTwentyTwo;
    /**
     * Each missing offset becomes a fresh Pair(0.0F, 0.0F). Pair equality goes through
     * Float.equals, which compares bit patterns, so a Pair holding -0.0F does not equal this
     * default.
     */
    public final Pair playerTwelveOffsets;
    public final Pair playerThirteenOffsets;
    public final Pair playerFourteenOffsets;
    public final Pair playerFifteenOffsets;
    public final Pair playerSixteenOffsets;
    public final Pair playerSeventeenOffsets;
    public final Pair playerEighteenOffsets;
    public final Pair playerNineteenOffsets;
    public final Pair playerTwentyOffsets;
    public final Pair playerTwentyOneOffsets;
    public final Pair playerTwentyTwoOffsets;
    /**
     * Falls back to the string "ff000000" when absent from decoded input, under seen2 bit 4.
     */
    public final String teamTwoKitColour;
    public final boolean isDarkMode;
    public final boolean ratingsEnabled;
    /**
     * showPlayerFaces, at index 18, and teamNameEnabled, at index 13, are required on decode.
     * showSubs, isDarkMode and ratingsEnabled default to false.
     */
    public final boolean showPlayerFaces;
    public final boolean teamNameEnabled;
    /**
     * Serial index 32, the first element tracked by the second seen word: seen1 bit 0 decides
     * whether it was read.
     */
    public final boolean showSubs;

    static {
        // This one PlayerModelSerializer backs the four player-list slots 15, 16, 33 and 34. The
        // single player fields keep null slots.
        PlayerModelSerializer playerSerializer = PlayerModelSerializer.INSTANCE;
        // Both halves of every offset Pair use this Float serializer.
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        // There is one entry per serial index, 71 in all, so length and order must follow the
        // constructor parameters. Adding or moving a field shifts every later entry. Non-null
        // entries sit only at list and offset slots: 15 and 16 (first40Players, filteredPlayers),
        // 19 to 29 (offsets of players one to eleven), 30 (createdKits), 33 to 36 (subPlayers,
        // subGoalkeepers, subOffsets, kits), 41 and 42 (formations, pitches) and 55 to 65 (offsets
        // of players twelve to twenty-two). subOffsets wraps the same PairSerializer kind used for the
        // single offset fields, so its elements are encoded the same way.
        childSerializers = new KSerializer[]{
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                new ArrayListSerializer(playerSerializer), new ArrayListSerializer(playerSerializer), null, null,
                new PairSerializer(floatSerializer, floatSerializer), new PairSerializer(floatSerializer, floatSerializer), new PairSerializer(floatSerializer, floatSerializer), new PairSerializer(floatSerializer, floatSerializer), new PairSerializer(floatSerializer, floatSerializer), new PairSerializer(floatSerializer, floatSerializer),
                new PairSerializer(floatSerializer, floatSerializer), new PairSerializer(floatSerializer, floatSerializer), new PairSerializer(floatSerializer, floatSerializer), new PairSerializer(floatSerializer, floatSerializer), new PairSerializer(floatSerializer, floatSerializer),
                new ArrayListSerializer(CreatedKitSerializer.INSTANCE), null, null,
                new ArrayListSerializer(playerSerializer), new ArrayListSerializer(playerSerializer), new ArrayListSerializer(new PairSerializer(floatSerializer, floatSerializer)),
                new ArrayListSerializer(KitSerializer.INSTANCE), null, null, null, null,
                new ArrayListSerializer(FormationSerializer.INSTANCE), new ArrayListSerializer(PitchSerializer.INSTANCE),
                null, null, null, null, null, null, null, null, null, null, null, null,
                new PairSerializer(floatSerializer, floatSerializer), new PairSerializer(floatSerializer, floatSerializer), new PairSerializer(floatSerializer, floatSerializer), new PairSerializer(floatSerializer, floatSerializer), new PairSerializer(floatSerializer, floatSerializer), new PairSerializer(floatSerializer, floatSerializer),
                new PairSerializer(floatSerializer, floatSerializer), new PairSerializer(floatSerializer, floatSerializer), new PairSerializer(floatSerializer, floatSerializer), new PairSerializer(floatSerializer, floatSerializer), new PairSerializer(floatSerializer, floatSerializer),
                null, null, null, null, null};
    }

    // Deserialization constructor: the seen masks mark which fields were read, the others get their defaults.
    public HomeScreenState(int seen0, int seen1, int seen2, PlayerModel playerOne, PlayerModel playerTwo, PlayerModel playerThree, PlayerModel playerFour, PlayerModel playerFive, PlayerModel playerSix, PlayerModel playerSeven, PlayerModel playerEight, PlayerModel playerNine, PlayerModel playerTen, PlayerModel playerEleven, int currentFormation, String kitColour, boolean teamNameEnabled, String teamName, List first40Players, List filteredPlayers, int pitchHeight, boolean showPlayerFaces, Pair playerOneOffsets, Pair playerTwoOffsets, Pair playerThreeOffsets, Pair playerFourOffsets, Pair playerFiveOffsets, Pair playerSixOffsets, Pair playerSevenOffsets, Pair playerEightOffsets, Pair playerNineOffsets, Pair playerTenOffsets, Pair playerElevenOffsets, List createdKits, CreatedKit currentCreatedKitSelected, boolean showSubs, List subPlayers, List subGoalkeepers, List subOffsets, List kits, Kit currentKitSelected, int playerSize, String pitchSelected, int createdKitIdToBeDeleted, List formations, List pitches, int teamBeingEdited, PlayerModel playerTwelve, PlayerModel playerThirteen, PlayerModel playerFourteen, PlayerModel playerFifteen, PlayerModel playerSixteen, PlayerModel playerSeventeen, PlayerModel playerEighteen, PlayerModel playerNineteen, PlayerModel playerTwenty, PlayerModel playerTwentyOne, PlayerModel playerTwentyTwo, Pair playerTwelveOffsets, Pair playerThirteenOffsets, Pair playerFourteenOffsets, Pair playerFifteenOffsets, Pair playerSixteenOffsets, Pair playerSeventeenOffsets, Pair playerEighteenOffsets, Pair playerNineteenOffsets, Pair playerTwentyOffsets, Pair playerTwentyOneOffsets, Pair playerTwentyTwoOffsets, String teamTwoKitColour, int teamTwoCurrentFormation, String buildRouteArg, boolean isDarkMode, boolean ratingsEnabled) {
        // The required mask sets bits 0 to 14 and 16 to 29. Only the first eleven players,
        // currentFormation, kitColour, teamNameEnabled, teamName, filteredPlayers, pitchHeight,
        // showPlayerFaces and the first eleven offsets are mandatory. The seen1 and seen2 terms
        // AND with 0 and so are never true, matching their all-zero required words. Example: seen0
        // = 0x3fff7fff passes, and so does seen0 = 0xffffffff.
        if (((0x3fff7fff != (seen0 & 0x3fff7fff)) | ((seen1 & 0) != 0) | ((seen2 & 0) != 0))) {
            // Parallel arrays let one loop process all three words. Words 1 and 2 contribute
            // nothing because their required word is 0.
            int[] seen = {seen0, seen1, seen2};
            int[] requiredMask = {0x3fff7fff, 0, 0};
            // Reported names come from the descriptor in HomeScreenStateSerializer. They are
            // looked up by the same serial index that the seen bits use.
            PluginGeneratedSerialDescriptor descriptor = HomeScreenStateSerializer.descriptor;
            ArrayList missingFields = new ArrayList<>();
            for (int maskIndex = 0; maskIndex < 3; maskIndex++) {
                // missingBits has a 1 for each required element that was not seen. Example: seen0
                // = 0x3ffe7ffe gives 0x3fff7fff & ~0x3ffe7ffe = 0x00010001, so indices 0 and 16
                // are reported.
                int missingBits = requiredMask[maskIndex] & ~seen[maskIndex];
                if (missingBits != 0) {
                    // Each pass tests the low bit and then shifts right by one. After k shifts the
                    // low bit is the original bit k, so the element index is maskIndex * 32 + k,
                    // and names are collected in ascending index order.
                    for (int bit = 0; bit < 32; bit++) {
                        if ((missingBits & 1) != 0) {
                            missingFields.add(descriptor.getElementName(maskIndex * 32 + bit));
                        }
                        missingBits >>>= 1;
                    }
                }
            }
            // Thrown only after every missing name has been gathered, so a single exception
            // reports all absent required fields instead of just the first.
            throw new MissingFieldException(missingFields, descriptor.getSerialName());
        }
        // Required fields are assigned without any seen-bit test. Reaching this point proves all
        // their bits were set.
        this.playerOne = playerOne;
        this.playerTwo = playerTwo;
        this.playerThree = playerThree;
        this.playerFour = playerFour;
        this.playerFive = playerFive;
        this.playerSix = playerSix;
        this.playerSeven = playerSeven;
        this.playerEight = playerEight;
        this.playerNine = playerNine;
        this.playerTen = playerTen;
        this.playerEleven = playerEleven;
        this.currentFormation = currentFormation;
        this.kitColour = kitColour;
        this.teamNameEnabled = teamNameEnabled;
        this.teamName = teamName;
        // This shared EmptyList.INSTANCE instance is the fallback for every absent list except subOffsets.
        List emptyList = EmptyList.INSTANCE;
        // first40Players at 0x8000 and createdKits at 0x40000000 are optional slots inside the
        // first seen word, together with currentCreatedKitSelected at bit 31.
        this.first40Players = (seen0 & 0x8000) == 0 ? emptyList : first40Players;
        // filteredPlayers and the required fields around it take the decoded value directly.
        this.filteredPlayers = filteredPlayers;
        this.pitchHeight = pitchHeight;
        this.showPlayerFaces = showPlayerFaces;
        this.playerOneOffsets = playerOneOffsets;
        this.playerTwoOffsets = playerTwoOffsets;
        this.playerThreeOffsets = playerThreeOffsets;
        this.playerFourOffsets = playerFourOffsets;
        this.playerFiveOffsets = playerFiveOffsets;
        this.playerSixOffsets = playerSixOffsets;
        this.playerSevenOffsets = playerSevenOffsets;
        this.playerEightOffsets = playerEightOffsets;
        this.playerNineOffsets = playerNineOffsets;
        this.playerTenOffsets = playerTenOffsets;
        this.playerElevenOffsets = playerElevenOffsets;
        this.createdKits = (seen0 & 0x40000000) == 0 ? emptyList : createdKits;
        // 0x80000000 is bit 31, so the int literal is negative. The AND still isolates exactly
        // that one bit.
        this.currentCreatedKitSelected = (seen0 & 0x80000000) == 0 ? null : currentCreatedKitSelected;
        // From here each seen1 bit k guards serial index 32 + k. For example, bit 0 is showSubs at
        // index 32, and bit 0x800 is teamBeingEdited at index 43.
        this.showSubs = (seen1 & 1) == 0 ? false : showSubs;
        this.subPlayers = (seen1 & 2) == 0 ? emptyList : subPlayers;
        this.subGoalkeepers = (seen1 & 4) == 0 ? emptyList : subGoalkeepers;
        // subOffsets falls back to SubOffsetDefaults.createEmptyPoints() rather than to EmptyList.INSTANCE.
        this.subOffsets = (seen1 & 8) == 0 ? SubOffsetDefaults.createEmptyPoints() : subOffsets;
        this.kits = (seen1 & 0x10) == 0 ? emptyList : kits;
        this.currentKitSelected = (seen1 & 0x20) == 0 ? null : currentKitSelected;
        // The literals 64, "pitch1" and -1 are fixed decode fallbacks. Changing one changes what
        // any input lacking that field decodes to.
        this.playerSize = (seen1 & 0x40) == 0 ? 64 : playerSize;
        this.pitchSelected = (seen1 & 0x80) == 0 ? "pitch1" : pitchSelected;
        this.createdKitIdToBeDeleted = (seen1 & 0x100) == 0 ? -1 : createdKitIdToBeDeleted;
        this.formations = (seen1 & 0x200) == 0 ? emptyList : formations;
        this.pitches = (seen1 & 0x400) == 0 ? emptyList : pitches;
        this.teamBeingEdited = (seen1 & 0x800) == 0 ? 0 : teamBeingEdited;
        // Each absent slot builds its own new PlayerModel with the same argument list. Changing
        // the default therefore means editing all eleven identical calls, for playerTwelve through
        // playerTwentyTwo.
        this.playerTwelve = (seen1 & 0x1000) == 0 ? new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215) : playerTwelve;
        this.playerThirteen = (seen1 & 0x2000) == 0 ? new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215) : playerThirteen;
        this.playerFourteen = (seen1 & 0x4000) == 0 ? new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215) : playerFourteen;
        this.playerFifteen = (seen1 & 0x8000) == 0 ? new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215) : playerFifteen;
        this.playerSixteen = (seen1 & 0x10000) == 0 ? new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215) : playerSixteen;
        this.playerSeventeen = (seen1 & 0x20000) == 0 ? new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215) : playerSeventeen;
        this.playerEighteen = (seen1 & 0x40000) == 0 ? new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215) : playerEighteen;
        this.playerNineteen = (seen1 & 0x80000) == 0 ? new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215) : playerNineteen;
        this.playerTwenty = (seen1 & 0x100000) == 0 ? new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215) : playerTwenty;
        this.playerTwentyOne = (seen1 & 0x200000) == 0 ? new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215) : playerTwentyOne;
        this.playerTwentyTwo = (seen1 & 0x400000) == 0 ? new PlayerModel(null, null, null, null, null, false, false, null, false, 16777215) : playerTwentyTwo;
        // Offset defaults start at seen1 bit 0x800000, index 55, and carry over into seen2 for
        // indices 64 and 65.
        this.playerTwelveOffsets = (seen1 & 0x800000) == 0 ? new Pair(0.0F, 0.0F) : playerTwelveOffsets;
        this.playerThirteenOffsets = (seen1 & 0x1000000) == 0 ? new Pair(0.0F, 0.0F) : playerThirteenOffsets;
        this.playerFourteenOffsets = (seen1 & 0x2000000) == 0 ? new Pair(0.0F, 0.0F) : playerFourteenOffsets;
        this.playerFifteenOffsets = (seen1 & 0x4000000) == 0 ? new Pair(0.0F, 0.0F) : playerFifteenOffsets;
        this.playerSixteenOffsets = (seen1 & 0x8000000) == 0 ? new Pair(0.0F, 0.0F) : playerSixteenOffsets;
        this.playerSeventeenOffsets = (seen1 & 0x10000000) == 0 ? new Pair(0.0F, 0.0F) : playerSeventeenOffsets;
        this.playerEighteenOffsets = (seen1 & 0x20000000) == 0 ? new Pair(0.0F, 0.0F) : playerEighteenOffsets;
        this.playerNineteenOffsets = (seen1 & 0x40000000) == 0 ? new Pair(0.0F, 0.0F) : playerNineteenOffsets;
        // 0x80000000 marks bit 31 of seen1, which is serial index 63, playerTwentyOffsets.
        this.playerTwentyOffsets = (seen1 & 0x80000000) == 0 ? new Pair(0.0F, 0.0F) : playerTwentyOffsets;
        // Each seen2 bit k guards index 64 + k, ending with ratingsEnabled at bit 0x40, index 70.
        this.playerTwentyOneOffsets = (seen2 & 1) == 0 ? new Pair(0.0F, 0.0F) : playerTwentyOneOffsets;
        this.playerTwentyTwoOffsets = (seen2 & 2) == 0 ? new Pair(0.0F, 0.0F) : playerTwentyTwoOffsets;
        this.teamTwoKitColour = (seen2 & 4) == 0 ? "ff000000" : teamTwoKitColour;
        this.teamTwoCurrentFormation = (seen2 & 8) == 0 ? 0 : teamTwoCurrentFormation;
        this.buildRouteArg = (seen2 & 0x10) == 0 ? "" : buildRouteArg;
        this.isDarkMode = (seen2 & 0x20) == 0 ? false : isDarkMode;
        this.ratingsEnabled = (seen2 & 0x40) == 0 ? false : ratingsEnabled;
    }

    /**
     * Assigns all 71 fields exactly as given, with no default, null check or copy, so the caller
     * supplies every value. copy$default creates its result through this constructor.
     */
    public HomeScreenState(PlayerModel playerOne, PlayerModel playerTwo, PlayerModel playerThree, PlayerModel playerFour, PlayerModel playerFive, PlayerModel playerSix, PlayerModel playerSeven, PlayerModel playerEight, PlayerModel playerNine, PlayerModel playerTen, PlayerModel playerEleven, int currentFormation, String kitColour, boolean teamNameEnabled, String teamName, List first40Players, List filteredPlayers, int pitchHeight, boolean showPlayerFaces, Pair playerOneOffsets, Pair playerTwoOffsets, Pair playerThreeOffsets, Pair playerFourOffsets, Pair playerFiveOffsets, Pair playerSixOffsets, Pair playerSevenOffsets, Pair playerEightOffsets, Pair playerNineOffsets, Pair playerTenOffsets, Pair playerElevenOffsets, List createdKits, CreatedKit currentCreatedKitSelected, boolean showSubs, List subPlayers, List subGoalkeepers, List subOffsets, List kits, Kit currentKitSelected, int playerSize, String pitchSelected, int createdKitIdToBeDeleted, List formations, List pitches, int teamBeingEdited, PlayerModel playerTwelve, PlayerModel playerThirteen, PlayerModel playerFourteen, PlayerModel playerFifteen, PlayerModel playerSixteen, PlayerModel playerSeventeen, PlayerModel playerEighteen, PlayerModel playerNineteen, PlayerModel playerTwenty, PlayerModel playerTwentyOne, PlayerModel playerTwentyTwo, Pair playerTwelveOffsets, Pair playerThirteenOffsets, Pair playerFourteenOffsets, Pair playerFifteenOffsets, Pair playerSixteenOffsets, Pair playerSeventeenOffsets, Pair playerEighteenOffsets, Pair playerNineteenOffsets, Pair playerTwentyOffsets, Pair playerTwentyOneOffsets, Pair playerTwentyTwoOffsets, String teamTwoKitColour, int teamTwoCurrentFormation, String buildRouteArg, boolean isDarkMode, boolean ratingsEnabled) {
        this.playerOne = playerOne;
        this.playerTwo = playerTwo;
        this.playerThree = playerThree;
        this.playerFour = playerFour;
        this.playerFive = playerFive;
        this.playerSix = playerSix;
        this.playerSeven = playerSeven;
        this.playerEight = playerEight;
        this.playerNine = playerNine;
        this.playerTen = playerTen;
        this.playerEleven = playerEleven;
        this.currentFormation = currentFormation;
        this.kitColour = kitColour;
        this.teamNameEnabled = teamNameEnabled;
        this.teamName = teamName;
        // No EmptyList fallback applies here: whatever list reference is passed, including null,
        // goes straight into the field.
        this.first40Players = first40Players;
        this.filteredPlayers = filteredPlayers;
        this.pitchHeight = pitchHeight;
        this.showPlayerFaces = showPlayerFaces;
        this.playerOneOffsets = playerOneOffsets;
        this.playerTwoOffsets = playerTwoOffsets;
        this.playerThreeOffsets = playerThreeOffsets;
        this.playerFourOffsets = playerFourOffsets;
        this.playerFiveOffsets = playerFiveOffsets;
        this.playerSixOffsets = playerSixOffsets;
        this.playerSevenOffsets = playerSevenOffsets;
        this.playerEightOffsets = playerEightOffsets;
        this.playerNineOffsets = playerNineOffsets;
        this.playerTenOffsets = playerTenOffsets;
        this.playerElevenOffsets = playerElevenOffsets;
        this.createdKits = createdKits;
        this.currentCreatedKitSelected = currentCreatedKitSelected;
        this.showSubs = showSubs;
        this.subPlayers = subPlayers;
        this.subGoalkeepers = subGoalkeepers;
        this.subOffsets = subOffsets;
        this.kits = kits;
        this.currentKitSelected = currentKitSelected;
        this.playerSize = playerSize;
        this.pitchSelected = pitchSelected;
        this.createdKitIdToBeDeleted = createdKitIdToBeDeleted;
        this.formations = formations;
        this.pitches = pitches;
        this.teamBeingEdited = teamBeingEdited;
        this.playerTwelve = playerTwelve;
        this.playerThirteen = playerThirteen;
        this.playerFourteen = playerFourteen;
        this.playerFifteen = playerFifteen;
        this.playerSixteen = playerSixteen;
        this.playerSeventeen = playerSeventeen;
        this.playerEighteen = playerEighteen;
        this.playerNineteen = playerNineteen;
        this.playerTwenty = playerTwenty;
        this.playerTwentyOne = playerTwentyOne;
        this.playerTwentyTwo = playerTwentyTwo;
        this.playerTwelveOffsets = playerTwelveOffsets;
        this.playerThirteenOffsets = playerThirteenOffsets;
        this.playerFourteenOffsets = playerFourteenOffsets;
        this.playerFifteenOffsets = playerFifteenOffsets;
        this.playerSixteenOffsets = playerSixteenOffsets;
        this.playerSeventeenOffsets = playerSeventeenOffsets;
        this.playerEighteenOffsets = playerEighteenOffsets;
        this.playerNineteenOffsets = playerNineteenOffsets;
        this.playerTwentyOffsets = playerTwentyOffsets;
        this.playerTwentyOneOffsets = playerTwentyOneOffsets;
        this.playerTwentyTwoOffsets = playerTwentyTwoOffsets;
        this.teamTwoKitColour = teamTwoKitColour;
        this.teamTwoCurrentFormation = teamTwoCurrentFormation;
        this.buildRouteArg = buildRouteArg;
        this.isDarkMode = isDarkMode;
        this.ratingsEnabled = ratingsEnabled;
    }

    // A set bit in the masks keeps the value from the given state; a clear bit takes the argument or a fixed value.
    public static HomeScreenState copy$default(HomeScreenState state, PlayerModel playerOne, PlayerModel playerTwo, PlayerModel playerThree, PlayerModel playerFour, PlayerModel playerFive, PlayerModel playerSix, PlayerModel playerSeven, PlayerModel playerEight, PlayerModel playerNine, PlayerModel playerTen, PlayerModel playerEleven, int currentFormation, String kitColour, List first40Players, EmptyList filteredPlayers, boolean showPlayerFaces, Pair playerOneOffsets, Pair playerTwoOffsets, Pair playerThreeOffsets, Pair playerFourOffsets, Pair playerFiveOffsets, Pair playerSixOffsets, Pair playerSevenOffsets, Pair playerEightOffsets, Pair playerNineOffsets, Pair playerTenOffsets, Pair playerElevenOffsets, List createdKits, CreatedKit currentCreatedKitSelected, boolean showSubs, List subPlayers, List subGoalkeepers, List kits, Kit currentKitSelected, int playerSize, String pitchSelected, int createdKitIdToBeDeleted, List formations, List pitches, String teamTwoKitColour, String buildRouteArg, boolean isDarkMode, boolean ratingsEnabled, int mask0, int mask1, int mask2) {
        // Bit k of mask0 selects serial index k, the same layout the seen masks use. A set bit
        // keeps the field from state.
        PlayerModel newPlayerOne = (mask0 & 1) != 0 ? state.playerOne : playerOne;
        PlayerModel newPlayerTwo = (mask0 & 2) != 0 ? state.playerTwo : playerTwo;
        PlayerModel newPlayerThree = (mask0 & 4) != 0 ? state.playerThree : playerThree;
        PlayerModel newPlayerFour = (mask0 & 8) != 0 ? state.playerFour : playerFour;
        PlayerModel newPlayerFive = (mask0 & 0x10) != 0 ? state.playerFive : playerFive;
        PlayerModel newPlayerSix = (mask0 & 0x20) != 0 ? state.playerSix : playerSix;
        PlayerModel newPlayerSeven = (mask0 & 0x40) != 0 ? state.playerSeven : playerSeven;
        PlayerModel newPlayerEight = (mask0 & 0x80) != 0 ? state.playerEight : playerEight;
        PlayerModel newPlayerNine = (mask0 & 0x100) != 0 ? state.playerNine : playerNine;
        PlayerModel newPlayerTen = (mask0 & 0x200) != 0 ? state.playerTen : playerTen;
        PlayerModel newPlayerEleven = (mask0 & 0x400) != 0 ? state.playerEleven : playerEleven;
        // currentFormation and kitColour, bits 0x800 and 0x1000, take their arguments when the bit
        // is clear.
        int newCurrentFormation = (mask0 & 0x800) != 0 ? state.currentFormation : currentFormation;
        String newKitColour = (mask0 & 0x1000) != 0 ? state.kitColour : kitColour;
        // teamNameEnabled, teamName and pitchHeight have no parameter here. A clear bit gives
        // false, null and 0 respectively, whatever else is passed. Example: mask0 = 0xFFFFDFFF
        // clears only 0x2000 and returns a state with teamNameEnabled false.
        boolean newTeamNameEnabled = (mask0 & 0x2000) != 0 ? state.teamNameEnabled : false;
        String newTeamName = (mask0 & 0x4000) != 0 ? state.teamName : null;
        List newFirst40Players = (mask0 & 0x8000) != 0 ? state.first40Players : first40Players;
        // filteredPlayers is typed EmptyList here, so only an EmptyList can replace the list through this
        // path, while the field itself accepts any List.
        List newFilteredPlayers = (mask0 & 0x10000) != 0 ? state.filteredPlayers : filteredPlayers;
        int newPitchHeight = (mask0 & 0x20000) != 0 ? state.pitchHeight : 0;
        boolean newShowPlayerFaces = (mask0 & 0x40000) != 0 ? state.showPlayerFaces : showPlayerFaces;
        // mask0 bits 0x80000 to 0x20000000 pick the offsets of players one to eleven, indices 19
        // to 29.
        Pair newPlayerOneOffsets = (mask0 & 0x80000) != 0 ? state.playerOneOffsets : playerOneOffsets;
        Pair newPlayerTwoOffsets = (mask0 & 0x100000) != 0 ? state.playerTwoOffsets : playerTwoOffsets;
        Pair newPlayerThreeOffsets = (mask0 & 0x200000) != 0 ? state.playerThreeOffsets : playerThreeOffsets;
        Pair newPlayerFourOffsets = (mask0 & 0x400000) != 0 ? state.playerFourOffsets : playerFourOffsets;
        Pair newPlayerFiveOffsets = (mask0 & 0x800000) != 0 ? state.playerFiveOffsets : playerFiveOffsets;
        Pair newPlayerSixOffsets = (mask0 & 0x1000000) != 0 ? state.playerSixOffsets : playerSixOffsets;
        Pair newPlayerSevenOffsets = (mask0 & 0x2000000) != 0 ? state.playerSevenOffsets : playerSevenOffsets;
        Pair newPlayerEightOffsets = (mask0 & 0x4000000) != 0 ? state.playerEightOffsets : playerEightOffsets;
        Pair newPlayerNineOffsets = (mask0 & 0x8000000) != 0 ? state.playerNineOffsets : playerNineOffsets;
        Pair newPlayerTenOffsets = (mask0 & 0x10000000) != 0 ? state.playerTenOffsets : playerTenOffsets;
        Pair newPlayerElevenOffsets = (mask0 & 0x20000000) != 0 ? state.playerElevenOffsets : playerElevenOffsets;
        List newCreatedKits = (mask0 & 0x40000000) != 0 ? state.createdKits : createdKits;
        // Bit 31 again, the negative literal 0x80000000, which selects index 31.
        CreatedKit newCurrentCreatedKitSelected = (mask0 & 0x80000000) != 0 ? state.currentCreatedKitSelected : currentCreatedKitSelected;
        // mask1 bit k selects serial index 32 + k, mirroring seen1.
        boolean newShowSubs = (mask1 & 1) != 0 ? state.showSubs : showSubs;
        List newSubPlayers = (mask1 & 2) != 0 ? state.subPlayers : subPlayers;
        List newSubGoalkeepers = (mask1 & 4) != 0 ? state.subGoalkeepers : subGoalkeepers;
        // subOffsets also has no parameter. A clear mask1 bit 8 passes null for it into the
        // constructor.
        List newSubOffsets = (mask1 & 8) != 0 ? state.subOffsets : null;
        List newKits = (mask1 & 0x10) != 0 ? state.kits : kits;
        Kit newCurrentKitSelected = (mask1 & 0x20) != 0 ? state.currentKitSelected : currentKitSelected;
        int newPlayerSize = (mask1 & 0x40) != 0 ? state.playerSize : playerSize;
        String newPitchSelected = (mask1 & 0x80) != 0 ? state.pitchSelected : pitchSelected;
        int newCreatedKitIdToBeDeleted = (mask1 & 0x100) != 0 ? state.createdKitIdToBeDeleted : createdKitIdToBeDeleted;
        List newFormations = (mask1 & 0x200) != 0 ? state.formations : formations;
        List newPitches = (mask1 & 0x400) != 0 ? state.pitches : pitches;
        // teamBeingEdited, players twelve to twenty-two and their offsets take no arguments. A
        // clear bit yields 0 or null for them, so callers keep them only by setting those bits.
        int newTeamBeingEdited = (mask1 & 0x800) != 0 ? state.teamBeingEdited : 0;
        PlayerModel newPlayerTwelve = (mask1 & 0x1000) != 0 ? state.playerTwelve : null;
        PlayerModel newPlayerThirteen = (mask1 & 0x2000) != 0 ? state.playerThirteen : null;
        PlayerModel newPlayerFourteen = (mask1 & 0x4000) != 0 ? state.playerFourteen : null;
        PlayerModel newPlayerFifteen = (mask1 & 0x8000) != 0 ? state.playerFifteen : null;
        PlayerModel newPlayerSixteen = (mask1 & 0x10000) != 0 ? state.playerSixteen : null;
        PlayerModel newPlayerSeventeen = (mask1 & 0x20000) != 0 ? state.playerSeventeen : null;
        PlayerModel newPlayerEighteen = (mask1 & 0x40000) != 0 ? state.playerEighteen : null;
        PlayerModel newPlayerNineteen = (mask1 & 0x80000) != 0 ? state.playerNineteen : null;
        PlayerModel newPlayerTwenty = (mask1 & 0x100000) != 0 ? state.playerTwenty : null;
        PlayerModel newPlayerTwentyOne = (mask1 & 0x200000) != 0 ? state.playerTwentyOne : null;
        PlayerModel newPlayerTwentyTwo = (mask1 & 0x400000) != 0 ? state.playerTwentyTwo : null;
        Pair newPlayerTwelveOffsets = (mask1 & 0x800000) != 0 ? state.playerTwelveOffsets : null;
        Pair newPlayerThirteenOffsets = (mask1 & 0x1000000) != 0 ? state.playerThirteenOffsets : null;
        Pair newPlayerFourteenOffsets = (mask1 & 0x2000000) != 0 ? state.playerFourteenOffsets : null;
        Pair newPlayerFifteenOffsets = (mask1 & 0x4000000) != 0 ? state.playerFifteenOffsets : null;
        Pair newPlayerSixteenOffsets = (mask1 & 0x8000000) != 0 ? state.playerSixteenOffsets : null;
        Pair newPlayerSeventeenOffsets = (mask1 & 0x10000000) != 0 ? state.playerSeventeenOffsets : null;
        Pair newPlayerEighteenOffsets = (mask1 & 0x20000000) != 0 ? state.playerEighteenOffsets : null;
        Pair newPlayerNineteenOffsets = (mask1 & 0x40000000) != 0 ? state.playerNineteenOffsets : null;
        Pair newPlayerTwentyOffsets = (mask1 & 0x80000000) != 0 ? state.playerTwentyOffsets : null;
        // mask2 bit k selects index 64 + k. Only bits 0 to 6 are read.
        Pair newPlayerTwentyOneOffsets = (mask2 & 1) != 0 ? state.playerTwentyOneOffsets : null;
        Pair newPlayerTwentyTwoOffsets = (mask2 & 2) != 0 ? state.playerTwentyTwoOffsets : null;
        String newTeamTwoKitColour = (mask2 & 4) != 0 ? state.teamTwoKitColour : teamTwoKitColour;
        // teamTwoCurrentFormation has no argument either, so a clear mask2 bit 8 gives 0.
        int newTeamTwoCurrentFormation = (mask2 & 8) != 0 ? state.teamTwoCurrentFormation : 0;
        String newBuildRouteArg = (mask2 & 0x10) != 0 ? state.buildRouteArg : buildRouteArg;
        boolean newIsDarkMode = (mask2 & 0x20) != 0 ? state.isDarkMode : isDarkMode;
        boolean newRatingsEnabled = (mask2 & 0x40) != 0 ? state.ratingsEnabled : ratingsEnabled;
        // Example: mask0 = 0xFFFFFFFE, mask1 = 0xFFFFFFFF and mask2 = 0x7F keep every field of
        // state except playerOne, which becomes the playerOne argument. All other arguments are
        // ignored.
        return new HomeScreenState(newPlayerOne, newPlayerTwo, newPlayerThree, newPlayerFour, newPlayerFive, newPlayerSix, newPlayerSeven, newPlayerEight, newPlayerNine, newPlayerTen, newPlayerEleven, newCurrentFormation, newKitColour, newTeamNameEnabled, newTeamName, newFirst40Players, newFilteredPlayers, newPitchHeight, newShowPlayerFaces, newPlayerOneOffsets, newPlayerTwoOffsets, newPlayerThreeOffsets, newPlayerFourOffsets, newPlayerFiveOffsets, newPlayerSixOffsets, newPlayerSevenOffsets, newPlayerEightOffsets, newPlayerNineOffsets, newPlayerTenOffsets, newPlayerElevenOffsets, newCreatedKits, newCurrentCreatedKitSelected, newShowSubs, newSubPlayers, newSubGoalkeepers, newSubOffsets, newKits, newCurrentKitSelected, newPlayerSize, newPitchSelected, newCreatedKitIdToBeDeleted, newFormations, newPitches, newTeamBeingEdited, newPlayerTwelve, newPlayerThirteen, newPlayerFourteen, newPlayerFifteen, newPlayerSixteen, newPlayerSeventeen, newPlayerEighteen, newPlayerNineteen, newPlayerTwenty, newPlayerTwentyOne, newPlayerTwentyTwo, newPlayerTwelveOffsets, newPlayerThirteenOffsets, newPlayerFourteenOffsets, newPlayerFifteenOffsets, newPlayerSixteenOffsets, newPlayerSeventeenOffsets, newPlayerEighteenOffsets, newPlayerNineteenOffsets, newPlayerTwentyOffsets, newPlayerTwentyOneOffsets, newPlayerTwentyTwoOffsets, newTeamTwoKitColour, newTeamTwoCurrentFormation, newBuildRouteArg, newIsDarkMode, newRatingsEnabled);
    }

    /**
     * All 71 fields are compared in constructor order, returning at the first difference.
     * Reference fields go through Intrinsics.areEqual and primitives through !=. This must cover the same
     * fields as hashCode so that equal states hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        // Same-instance shortcut: the same reference is equal without visiting any field.
        if(this == other) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false here.
        if(!(other instanceof HomeScreenState)) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this state's
        // value. Null fields therefore compare without throwing, unlike in hashCode.
        if(!Intrinsics.areEqual(this.playerOne, ((HomeScreenState)other).playerOne)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerTwo, ((HomeScreenState)other).playerTwo)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerThree, ((HomeScreenState)other).playerThree)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerFour, ((HomeScreenState)other).playerFour)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerFive, ((HomeScreenState)other).playerFive)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerSix, ((HomeScreenState)other).playerSix)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerSeven, ((HomeScreenState)other).playerSeven)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerEight, ((HomeScreenState)other).playerEight)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerNine, ((HomeScreenState)other).playerNine)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerTen, ((HomeScreenState)other).playerTen)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerEleven, ((HomeScreenState)other).playerEleven)) {
            return false;
        }

        // Primitive int and boolean fields compare with != directly, without boxing.
        if(this.currentFormation != ((HomeScreenState)other).currentFormation) {
            return false;
        }

        if(!Intrinsics.areEqual(this.kitColour, ((HomeScreenState)other).kitColour)) {
            return false;
        }

        if(this.teamNameEnabled != ((HomeScreenState)other).teamNameEnabled) {
            return false;
        }

        if(!Intrinsics.areEqual(this.teamName, ((HomeScreenState)other).teamName)) {
            return false;
        }

        // Lists compare through List.equals, element by element in order. The same players in
        // another order are unequal, while the EmptyList.INSTANCE decode default equals any other
        // empty list.
        if(!Intrinsics.areEqual(this.first40Players, ((HomeScreenState)other).first40Players)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.filteredPlayers, ((HomeScreenState)other).filteredPlayers)) {
            return false;
        }

        if(this.pitchHeight != ((HomeScreenState)other).pitchHeight) {
            return false;
        }

        if(this.showPlayerFaces != ((HomeScreenState)other).showPlayerFaces) {
            return false;
        }

        // Offsets are Pairs of boxed Floats, compared component by component through Float.equals.
        // That compares bit patterns, so 0.0F and -0.0F differ and NaN equals NaN.
        if(!Intrinsics.areEqual(this.playerOneOffsets, ((HomeScreenState)other).playerOneOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerTwoOffsets, ((HomeScreenState)other).playerTwoOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerThreeOffsets, ((HomeScreenState)other).playerThreeOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerFourOffsets, ((HomeScreenState)other).playerFourOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerFiveOffsets, ((HomeScreenState)other).playerFiveOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerSixOffsets, ((HomeScreenState)other).playerSixOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerSevenOffsets, ((HomeScreenState)other).playerSevenOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerEightOffsets, ((HomeScreenState)other).playerEightOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerNineOffsets, ((HomeScreenState)other).playerNineOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerTenOffsets, ((HomeScreenState)other).playerTenOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerElevenOffsets, ((HomeScreenState)other).playerElevenOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.createdKits, ((HomeScreenState)other).createdKits)) {
            return false;
        }

        // A null kit selection equals only another null, by way of areEqual.
        if(!Intrinsics.areEqual(this.currentCreatedKitSelected, ((HomeScreenState)other).currentCreatedKitSelected)) {
            return false;
        }

        if(this.showSubs != ((HomeScreenState)other).showSubs) {
            return false;
        }

        if(!Intrinsics.areEqual(this.subPlayers, ((HomeScreenState)other).subPlayers)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.subGoalkeepers, ((HomeScreenState)other).subGoalkeepers)) {
            return false;
        }

        // subOffsets is compared as a whole list, so both the order and the Float bit patterns of
        // its pairs matter.
        if(!Intrinsics.areEqual(this.subOffsets, ((HomeScreenState)other).subOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.kits, ((HomeScreenState)other).kits)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.currentKitSelected, ((HomeScreenState)other).currentKitSelected)) {
            return false;
        }

        // playerSize, createdKitIdToBeDeleted and teamBeingEdited are plain int comparisons.
        if(this.playerSize != ((HomeScreenState)other).playerSize) {
            return false;
        }

        if(!Intrinsics.areEqual(this.pitchSelected, ((HomeScreenState)other).pitchSelected)) {
            return false;
        }

        if(this.createdKitIdToBeDeleted != ((HomeScreenState)other).createdKitIdToBeDeleted) {
            return false;
        }

        if(!Intrinsics.areEqual(this.formations, ((HomeScreenState)other).formations)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.pitches, ((HomeScreenState)other).pitches)) {
            return false;
        }

        if(this.teamBeingEdited != ((HomeScreenState)other).teamBeingEdited) {
            return false;
        }

        // Players twelve to twenty-two are compared exactly like the first eleven.
        if(!Intrinsics.areEqual(this.playerTwelve, ((HomeScreenState)other).playerTwelve)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerThirteen, ((HomeScreenState)other).playerThirteen)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerFourteen, ((HomeScreenState)other).playerFourteen)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerFifteen, ((HomeScreenState)other).playerFifteen)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerSixteen, ((HomeScreenState)other).playerSixteen)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerSeventeen, ((HomeScreenState)other).playerSeventeen)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerEighteen, ((HomeScreenState)other).playerEighteen)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerNineteen, ((HomeScreenState)other).playerNineteen)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerTwenty, ((HomeScreenState)other).playerTwenty)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerTwentyOne, ((HomeScreenState)other).playerTwentyOne)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerTwentyTwo, ((HomeScreenState)other).playerTwentyTwo)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerTwelveOffsets, ((HomeScreenState)other).playerTwelveOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerThirteenOffsets, ((HomeScreenState)other).playerThirteenOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerFourteenOffsets, ((HomeScreenState)other).playerFourteenOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerFifteenOffsets, ((HomeScreenState)other).playerFifteenOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerSixteenOffsets, ((HomeScreenState)other).playerSixteenOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerSeventeenOffsets, ((HomeScreenState)other).playerSeventeenOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerEighteenOffsets, ((HomeScreenState)other).playerEighteenOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerNineteenOffsets, ((HomeScreenState)other).playerNineteenOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerTwentyOffsets, ((HomeScreenState)other).playerTwentyOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerTwentyOneOffsets, ((HomeScreenState)other).playerTwentyOneOffsets)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.playerTwentyTwoOffsets, ((HomeScreenState)other).playerTwentyTwoOffsets)) {
            return false;
        }

        // teamTwoKitColour compares by string content, then the remaining int and boolean fields
        // follow.
        if(!Intrinsics.areEqual(this.teamTwoKitColour, ((HomeScreenState)other).teamTwoKitColour)) {
            return false;
        }

        if(this.teamTwoCurrentFormation != ((HomeScreenState)other).teamTwoCurrentFormation) {
            return false;
        }

        if(!Intrinsics.areEqual(this.buildRouteArg, ((HomeScreenState)other).buildRouteArg)) {
            return false;
        }

        if(this.isDarkMode != ((HomeScreenState)other).isDarkMode) {
            return false;
        }

        if(this.ratingsEnabled != ((HomeScreenState)other).ratingsEnabled) {
            return false;
        }

        // Reached only when all 71 field checks have passed.
        return true;
    }

    /**
     * Folds fields in constructor order as result = (result + h) * 31, and the last field is added
     * without a final multiply. The total is the sum of each field's hash times 31 raised to the
     * number of fields after it, wrapping on int overflow. Example with two fields hashing to 2
     * and 5: 2 * 31 + 5 = 67.
     */
    @Override
    public final int hashCode() {
        // Starts from playerOne's hash. This dereferences playerOne, and every field hashed the
        // same way must be non-null before hashCode runs.
        int result = this.playerOne.hashCode() * 31;
        result = (result + this.playerTwo.hashCode()) * 31;
        result = (result + this.playerThree.hashCode()) * 31;
        result = (result + this.playerFour.hashCode()) * 31;
        result = (result + this.playerFive.hashCode()) * 31;
        result = (result + this.playerSix.hashCode()) * 31;
        result = (result + this.playerSeven.hashCode()) * 31;
        result = (result + this.playerEight.hashCode()) * 31;
        result = (result + this.playerNine.hashCode()) * 31;
        result = (result + this.playerTen.hashCode()) * 31;
        result = (result + this.playerEleven.hashCode()) * 31;
        // Integer.hashCode returns the int itself, so a currentFormation of 4 contributes 4 before
        // the next multiply.
        result = (result + Integer.hashCode(this.currentFormation)) * 31;
        result = (result + this.kitColour.hashCode()) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = (result + Boolean.hashCode(this.teamNameEnabled)) * 31;
        result = (result + this.teamName.hashCode()) * 31;
        result = (result + this.first40Players.hashCode()) * 31;
        result = (result + this.filteredPlayers.hashCode()) * 31;
        result = (result + Integer.hashCode(this.pitchHeight)) * 31;
        result = (result + Boolean.hashCode(this.showPlayerFaces)) * 31;
        result = (result + this.playerOneOffsets.hashCode()) * 31;
        result = (result + this.playerTwoOffsets.hashCode()) * 31;
        result = (result + this.playerThreeOffsets.hashCode()) * 31;
        result = (result + this.playerFourOffsets.hashCode()) * 31;
        result = (result + this.playerFiveOffsets.hashCode()) * 31;
        result = (result + this.playerSixOffsets.hashCode()) * 31;
        result = (result + this.playerSevenOffsets.hashCode()) * 31;
        result = (result + this.playerEightOffsets.hashCode()) * 31;
        result = (result + this.playerNineOffsets.hashCode()) * 31;
        result = (result + this.playerTenOffsets.hashCode()) * 31;
        result = (result + this.playerElevenOffsets.hashCode()) * 31;
        result = (result + this.createdKits.hashCode()) * 31;
        // Only the two kit selections are guarded, and a null one contributes 0.
        result = (result + (this.currentCreatedKitSelected == null ? 0 : this.currentCreatedKitSelected.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.showSubs)) * 31;
        result = (result + this.subPlayers.hashCode()) * 31;
        result = (result + this.subGoalkeepers.hashCode()) * 31;
        // List hashes depend on element order, consistent with List.equals in equals.
        result = (result + this.subOffsets.hashCode()) * 31;
        result = (result + this.kits.hashCode()) * 31;
        result = (result + (this.currentKitSelected == null ? 0 : this.currentKitSelected.hashCode())) * 31;
        result = (result + Integer.hashCode(this.playerSize)) * 31;
        result = (result + this.pitchSelected.hashCode()) * 31;
        result = (result + Integer.hashCode(this.createdKitIdToBeDeleted)) * 31;
        result = (result + this.formations.hashCode()) * 31;
        result = (result + this.pitches.hashCode()) * 31;
        result = (result + Integer.hashCode(this.teamBeingEdited)) * 31;
        // Players twelve to twenty-two and their offsets are each dereferenced directly, like the
        // first eleven.
        result = (result + this.playerTwelve.hashCode()) * 31;
        result = (result + this.playerThirteen.hashCode()) * 31;
        result = (result + this.playerFourteen.hashCode()) * 31;
        result = (result + this.playerFifteen.hashCode()) * 31;
        result = (result + this.playerSixteen.hashCode()) * 31;
        result = (result + this.playerSeventeen.hashCode()) * 31;
        result = (result + this.playerEighteen.hashCode()) * 31;
        result = (result + this.playerNineteen.hashCode()) * 31;
        result = (result + this.playerTwenty.hashCode()) * 31;
        result = (result + this.playerTwentyOne.hashCode()) * 31;
        result = (result + this.playerTwentyTwo.hashCode()) * 31;
        result = (result + this.playerTwelveOffsets.hashCode()) * 31;
        result = (result + this.playerThirteenOffsets.hashCode()) * 31;
        result = (result + this.playerFourteenOffsets.hashCode()) * 31;
        result = (result + this.playerFifteenOffsets.hashCode()) * 31;
        result = (result + this.playerSixteenOffsets.hashCode()) * 31;
        result = (result + this.playerSeventeenOffsets.hashCode()) * 31;
        result = (result + this.playerEighteenOffsets.hashCode()) * 31;
        result = (result + this.playerNineteenOffsets.hashCode()) * 31;
        result = (result + this.playerTwentyOffsets.hashCode()) * 31;
        result = (result + this.playerTwentyOneOffsets.hashCode()) * 31;
        result = (result + this.playerTwentyTwoOffsets.hashCode()) * 31;
        result = (result + this.teamTwoKitColour.hashCode()) * 31;
        result = (result + Integer.hashCode(this.teamTwoCurrentFormation)) * 31;
        result = (result + this.buildRouteArg.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.isDarkMode)) * 31;
        // The last field is added after the final multiply, which closes the fold. ratingsEnabled
        // contributes 1231 or 1237.
        return Boolean.hashCode(this.ratingsEnabled) + result;
    }

    @Override  // java.lang.Object
    public final String toString() {
        // Lists every field in constructor order as name=value. String concatenation renders null
        // fields as "null" and lists through their own toString, so long player lists make the
        // result long.
        return "HomeScreenState(playerOne=" + this.playerOne + ", playerTwo=" + this.playerTwo + ", playerThree=" + this.playerThree + ", playerFour=" + this.playerFour + ", playerFive=" + this.playerFive + ", playerSix=" + this.playerSix + ", playerSeven=" + this.playerSeven + ", playerEight=" + this.playerEight + ", playerNine=" + this.playerNine + ", playerTen=" + this.playerTen + ", playerEleven=" + this.playerEleven + ", currentFormation=" + this.currentFormation + ", kitColour=" + this.kitColour + ", teamNameEnabled=" + this.teamNameEnabled + ", teamName=" + this.teamName + ", first40Players=" + this.first40Players + ", filteredPlayers=" + this.filteredPlayers + ", pitchHeight=" + this.pitchHeight + ", showPlayerFaces=" + this.showPlayerFaces + ", playerOneOffsets=" + this.playerOneOffsets + ", playerTwoOffsets=" + this.playerTwoOffsets + ", playerThreeOffsets=" + this.playerThreeOffsets + ", playerFourOffsets=" + this.playerFourOffsets + ", playerFiveOffsets=" + this.playerFiveOffsets + ", playerSixOffsets=" + this.playerSixOffsets + ", playerSevenOffsets=" + this.playerSevenOffsets + ", playerEightOffsets=" + this.playerEightOffsets + ", playerNineOffsets=" + this.playerNineOffsets + ", playerTenOffsets=" + this.playerTenOffsets + ", playerElevenOffsets=" + this.playerElevenOffsets + ", createdKits=" + this.createdKits + ", currentCreatedKitSelected=" + this.currentCreatedKitSelected + ", showSubs=" + this.showSubs + ", subPlayers=" + this.subPlayers + ", subGoalkeepers=" + this.subGoalkeepers + ", subOffsets=" + this.subOffsets + ", kits=" + this.kits + ", currentKitSelected=" + this.currentKitSelected + ", playerSize=" + this.playerSize + ", pitchSelected=" + this.pitchSelected + ", createdKitIdToBeDeleted=" + this.createdKitIdToBeDeleted + ", formations=" + this.formations + ", pitches=" + this.pitches + ", teamBeingEdited=" + this.teamBeingEdited + ", playerTwelve=" + this.playerTwelve + ", playerThirteen=" + this.playerThirteen + ", playerFourteen=" + this.playerFourteen + ", playerFifteen=" + this.playerFifteen + ", playerSixteen=" + this.playerSixteen + ", playerSeventeen=" + this.playerSeventeen + ", playerEighteen=" + this.playerEighteen + ", playerNineteen=" + this.playerNineteen + ", playerTwenty=" + this.playerTwenty + ", playerTwentyOne=" + this.playerTwentyOne + ", playerTwentyTwo=" + this.playerTwentyTwo + ", playerTwelveOffsets=" + this.playerTwelveOffsets + ", playerThirteenOffsets=" + this.playerThirteenOffsets + ", playerFourteenOffsets=" + this.playerFourteenOffsets + ", playerFifteenOffsets=" + this.playerFifteenOffsets + ", playerSixteenOffsets=" + this.playerSixteenOffsets + ", playerSeventeenOffsets=" + this.playerSeventeenOffsets + ", playerEighteenOffsets=" + this.playerEighteenOffsets + ", playerNineteenOffsets=" + this.playerNineteenOffsets + ", playerTwentyOffsets=" + this.playerTwentyOffsets + ", playerTwentyOneOffsets=" + this.playerTwentyOneOffsets + ", playerTwentyTwoOffsets=" + this.playerTwentyTwoOffsets + ", teamTwoKitColour=" + this.teamTwoKitColour + ", teamTwoCurrentFormation=" + this.teamTwoCurrentFormation + ", buildRouteArg=" + this.buildRouteArg + ", isDarkMode=" + this.isDarkMode + ", ratingsEnabled=" + this.ratingsEnabled + ")";
    }
}
