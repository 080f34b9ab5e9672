/*
 * Holds one player's names, image address, rating, favourite flags, position and attribute
 * strings; every field except the first four is final. Three constructors build it. One keeps
 * field n only when bit n of its mask is set, one takes every value and rejects null strings, and
 * a shorter one resets fields whose bit is set and then forwards to the full one. copy derives a
 * new instance from an existing one under a mask with the same bit layout. equals, hashCode and
 * toString walk all 24 fields in declaration order, with bit 0 for playerId and bit 23 for physic.
 */
package football.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class PlayerModel {
   /**
    * Static access point whose serializer() returns PlayerModelSerializer.INSTANCE.
    */
   public static final PlayerModelCompanion Companion = new PlayerModelCompanion();
   /**
    * playerId, playerName, playerNameUnaccented and playerImageUrl can be reassigned after
    * construction. Doing so changes equals and hashCode, so an instance must not be changed while
    * it sits in a hash-based set or map.
    */
   public String playerId;
   public String playerName;
   public String playerNameUnaccented;
   public String playerImageUrl;
   /**
    * The remaining fields are fixed at construction; copy builds a variant with other values.
    */
   public final String playerLongName;
   /**
    * equals compares this with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
    */
   public final double ratingValue;
   public final String ratingColor;
   public final boolean createdByUser;
   public final boolean isFavorite;
   /**
    * Stored as text with the empty string as default; this class does no date parsing.
    */
   public final String favoriteTimestamp;
   public final boolean isPlayerRender;
   public final boolean isWomen;
   /**
    * playerPosition and playerPositionCategory are separate strings; nothing in this class keeps
    * them consistent with each other.
    */
   public final String playerPosition;
   public final String playerPositionCategory;
   /**
    * overall through physic are strings rather than numbers, each defaulting to the empty string,
    * and they take bits 14 to 23.
    */
   public final String overall;
   public final String value;
   public final String age;
   public final String skillMoves;
   public final String pace;
   public final String shooting;
   public final String passing;
   public final String dribbling;
   public final String defending;
   public final String physic;

   // Used by the serializer: bit n of mask is set when field n was read, other fields take their defaults.
   public PlayerModel(int mask, String playerId, String playerName, String playerNameUnaccented, String playerImageUrl, String playerLongName, double ratingValue, String ratingColor, boolean createdByUser, boolean isFavorite, String favoriteTimestamp, boolean isPlayerRender, boolean isWomen, String playerPosition, String playerPositionCategory, String overall, String value, String age, String skillMoves, String pace, String shooting, String passing, String dribbling, String defending, String physic) {
      if ((mask & 0) != 0) {
         PluginExceptionsKt.throwMissingFieldException(mask, 0, PlayerModelSerializer.descriptor);
         throw null;
      }

      // Example: mask 3 keeps the playerId and playerName arguments, sets every other field to its
      // default and ignores those other arguments; mask 16777215, with all 24 bits set, keeps
      // every argument.
      if ((mask & 1) == 0) {
         this.playerId = "";
      } else {
         // A set bit copies the argument as is, with no null check, unlike the full constructor.
         this.playerId = playerId;
      }

      if ((mask & 2) == 0) {
         this.playerName = "";
      } else {
         this.playerName = playerName;
      }

      if ((mask & 4) == 0) {
         this.playerNameUnaccented = "";
      } else {
         this.playerNameUnaccented = playerNameUnaccented;
      }

      // Of the string fields, only the image address defaults to a fixed placeholder address
      // instead of the empty string.
      this.playerImageUrl = (mask & 8) == 0 ? "https://cdn.sofifa.com/players/notfound_0_120.png" : playerImageUrl;

      if ((mask & 16) == 0) {
         this.playerLongName = "";
      } else {
         this.playerLongName = playerLongName;
      }

      // Bit 5 governs the only numeric field; when that bit is clear, the rating is 0.0.
      this.ratingValue = (mask & 32) == 0 ? 0.0D : ratingValue;

      if ((mask & 64) == 0) {
         this.ratingColor = "";
      } else {
         this.ratingColor = ratingColor;
      }

      // Boolean fields default to false when their bit is clear.
      if ((mask & 128) == 0) {
         this.createdByUser = false;
      } else {
         this.createdByUser = createdByUser;
      }

      if ((mask & 256) == 0) {
         this.isFavorite = false;
      } else {
         this.isFavorite = isFavorite;
      }

      // favoriteTimestamp follows its own bit, separate from isFavorite, so a true isFavorite can
      // pair with an empty timestamp.
      if ((mask & 512) == 0) {
         this.favoriteTimestamp = "";
      } else {
         this.favoriteTimestamp = favoriteTimestamp;
      }

      // isPlayerRender, bit 10, can become true only through this constructor, the full one or
      // copy; the short constructor always passes false.
      if ((mask & 1024) == 0) {
         this.isPlayerRender = false;
      } else {
         this.isPlayerRender = isPlayerRender;
      }

      if ((mask & 2048) == 0) {
         this.isWomen = false;
      } else {
         this.isWomen = isWomen;
      }

      // Bits 12 to 23 cover the position and attribute strings; each defaults to the empty string
      // when its bit is clear.
      if ((mask & 4096) == 0) {
         this.playerPosition = "";
      } else {
         this.playerPosition = playerPosition;
      }

      if ((mask & 8192) == 0) {
         this.playerPositionCategory = "";
      } else {
         this.playerPositionCategory = playerPositionCategory;
      }

      if ((mask & 16384) == 0) {
         this.overall = "";
      } else {
         this.overall = overall;
      }

      if ((mask & 32768) == 0) {
         this.value = "";
      } else {
         this.value = value;
      }

      if ((mask & 65536) == 0) {
         this.age = "";
      } else {
         this.age = age;
      }

      if ((mask & 131072) == 0) {
         this.skillMoves = "";
      } else {
         this.skillMoves = skillMoves;
      }

      if ((mask & 262144) == 0) {
         this.pace = "";
      } else {
         this.pace = pace;
      }

      if ((mask & 524288) == 0) {
         this.shooting = "";
      } else {
         this.shooting = shooting;
      }

      if ((mask & 1048576) == 0) {
         this.passing = "";
      } else {
         this.passing = passing;
      }

      if ((mask & 2097152) == 0) {
         this.dribbling = "";
      } else {
         this.dribbling = dribbling;
      }

      if ((mask & 4194304) == 0) {
         this.defending = "";
      } else {
         this.defending = defending;
      }

      // Bit 23 is the highest bit used, so any bit above it in mask has no effect.
      if ((mask & 8388608) == 0) {
         this.physic = "";
      } else {
         this.physic = physic;
      }
   }

   /**
    * Each string argument is checked for null, and the call throws an exception naming the
    * parameter before any field is assigned. The double and the four booleans are taken unchecked.
    */
   public PlayerModel(String playerId, String playerName, String playerNameUnaccented, String playerImageUrl, String playerLongName, double ratingValue, String ratingColor, boolean createdByUser, boolean isFavorite, String favoriteTimestamp, boolean isPlayerRender, boolean isWomen, String playerPosition, String playerPositionCategory, String overall, String value, String age, String skillMoves, String pace, String shooting, String passing, String dribbling, String defending, String physic) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerId, "playerId");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerName, "playerName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerNameUnaccented, "playerNameUnaccented");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerImageUrl, "playerImageUrl");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerLongName, "playerLongName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ratingColor, "ratingColor");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteTimestamp, "favoriteTimestamp");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerPosition, "playerPosition");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerPositionCategory, "playerPositionCategory");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(overall, "overall");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(age, "age");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(skillMoves, "skillMoves");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pace, "pace");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shooting, "shooting");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passing, "passing");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dribbling, "dribbling");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defending, "defending");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(physic, "physic");
      // Values are stored exactly as given, with no defaults applied.
      this.playerId = playerId;
      this.playerName = playerName;
      this.playerNameUnaccented = playerNameUnaccented;
      this.playerImageUrl = playerImageUrl;
      this.playerLongName = playerLongName;
      this.ratingValue = ratingValue;
      this.ratingColor = ratingColor;
      this.createdByUser = createdByUser;
      this.isFavorite = isFavorite;
      this.favoriteTimestamp = favoriteTimestamp;
      this.isPlayerRender = isPlayerRender;
      this.isWomen = isWomen;
      this.playerPosition = playerPosition;
      this.playerPositionCategory = playerPositionCategory;
      this.overall = overall;
      this.value = value;
      this.age = age;
      this.skillMoves = skillMoves;
      this.pace = pace;
      this.shooting = shooting;
      this.passing = passing;
      this.dribbling = dribbling;
      this.defending = defending;
      this.physic = physic;
   }

   // Fields whose bit is set in mask take their default value.
   public PlayerModel(String playerId, String playerName, String playerNameUnaccented, String playerImageUrl, String playerLongName, boolean createdByUser, boolean isFavorite, String favoriteTimestamp, boolean isWomen, int mask) {
      // A set bit replaces the argument before forwarding, so a null passed for a field whose bit
      // is set is not rejected, while a null with a clear bit fails the full constructor's checks.
      // ratingValue, ratingColor, isPlayerRender and playerPosition through physic have no
      // parameter here and always get 0.0, false or the empty string, whatever the mask. Example:
      // mask 8 gives the placeholder image whatever playerImageUrl is.
      this((mask & 1) != 0 ? "" : playerId, (mask & 2) != 0 ? "" : playerName, (mask & 4) != 0 ? "" : playerNameUnaccented,
            (mask & 8) != 0 ? "https://cdn.sofifa.com/players/notfound_0_120.png" : playerImageUrl, (mask & 16) != 0 ? "" : playerLongName, 0.0D,
            (mask & 64) != 0 ? "" : "", (mask & 128) != 0 ? false : createdByUser, (mask & 256) != 0 ? false : isFavorite,
            (mask & 512) != 0 ? "" : favoriteTimestamp, false, (mask & 2048) != 0 ? false : isWomen, (mask & 4096) != 0 ? "" : "",
            (mask & 8192) != 0 ? "" : "", (mask & 16384) != 0 ? "" : "", (mask & 32768) != 0 ? "" : "",
            (mask & 65536) != 0 ? "" : "", (mask & 131072) != 0 ? "" : "", (mask & 262144) != 0 ? "" : "",
            (mask & 524288) != 0 ? "" : "", (mask & 1048576) != 0 ? "" : "", (mask & 2097152) != 0 ? "" : "",
            (mask & 4194304) != 0 ? "" : "", (mask & 8388608) != 0 ? "" : "");
   }

   // Builds a copy that takes each field whose bit is set in mask from source.
   public static PlayerModel copy(PlayerModel source, double ratingValue, String ratingColor, boolean isFavorite, int mask) {
      // A clear bit resets most fields to their defaults rather than keeping source's values; only
      // ratingValue, ratingColor and isFavorite fall back to the caller's arguments. Example: mask
      // 1 keeps source.playerId, takes those three from the arguments and resets the rest. Mask
      // 16777215 gives an object equal to source and ignores the arguments.
      String playerId = (mask & 1) != 0 ? source.playerId : "";
      String playerName = (mask & 2) != 0 ? source.playerName : "";
      String playerNameUnaccented = (mask & 4) != 0 ? source.playerNameUnaccented : "";
      String playerImageUrl = (mask & 8) != 0 ? source.playerImageUrl : "https://cdn.sofifa.com/players/notfound_0_120.png";
      String playerLongName = (mask & 16) != 0 ? source.playerLongName : "";
      // The parameter is reused as the result, so a clear bit 5 leaves the caller's rating in
      // place.
      if ((mask & 32) != 0) {
         ratingValue = source.ratingValue;
      }

      // ratingColor and isFavorite follow the same rule: source's value when the bit is set, the
      // argument otherwise.
      String color = (mask & 64) != 0 ? source.ratingColor : ratingColor;
      // createdByUser has no argument here and resets to false when bit 7 is clear.
      boolean createdByUser = (mask & 128) != 0 ? source.createdByUser : false;
      boolean favorite = (mask & 256) != 0 ? source.isFavorite : isFavorite;
      String favoriteTimestamp = (mask & 512) != 0 ? source.favoriteTimestamp : "";
      // isPlayerRender also has no argument, so without bit 10 it resets to false even when source
      // has it true.
      boolean isPlayerRender = (mask & 1024) != 0 ? source.isPlayerRender : false;
      boolean isWomen = (mask & 2048) != 0 ? source.isWomen : false;
      String playerPosition = (mask & 4096) != 0 ? source.playerPosition : "";
      String playerPositionCategory = (mask & 8192) != 0 ? source.playerPositionCategory : "";
      String overall = (mask & 16384) != 0 ? source.overall : "";
      String value = (mask & 32768) != 0 ? source.value : "";
      String age = (mask & 65536) != 0 ? source.age : "";
      String skillMoves = (mask & 131072) != 0 ? source.skillMoves : "";
      String pace = (mask & 262144) != 0 ? source.pace : "";
      String shooting = (mask & 524288) != 0 ? source.shooting : "";
      String passing = (mask & 1048576) != 0 ? source.passing : "";
      String dribbling = (mask & 2097152) != 0 ? source.dribbling : "";
      String defending = (mask & 4194304) != 0 ? source.defending : "";
      String physic = (mask & 8388608) != 0 ? source.physic : "";
      // The checks run on the selected values, so a null ratingColor argument fails only when bit
      // 6 is clear, and a null field of source fails only when its bit is set.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerId, "playerId");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerName, "playerName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerNameUnaccented, "playerNameUnaccented");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerImageUrl, "playerImageUrl");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerLongName, "playerLongName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(color, "ratingColor");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteTimestamp, "favoriteTimestamp");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerPosition, "playerPosition");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerPositionCategory, "playerPositionCategory");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(overall, "overall");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(age, "age");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(skillMoves, "skillMoves");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pace, "pace");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shooting, "shooting");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passing, "passing");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dribbling, "dribbling");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defending, "defending");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(physic, "physic");
      // Goes through the full constructor, which repeats the null checks on the same values.
      return new PlayerModel(playerId, playerName, playerNameUnaccented, playerImageUrl, playerLongName, ratingValue, color, createdByUser, favorite, favoriteTimestamp, isPlayerRender, isWomen, playerPosition, playerPositionCategory, overall, value, age, skillMoves, pace, shooting, passing, dribbling, defending, physic);
   }

   /**
    * A same-reference check returns true at once, and anything that is not a PlayerModel,
    * including null, is unequal. After that, fields are compared in declaration order, stopping at
    * the first difference, and areEqual treats two nulls as equal and otherwise calls equals.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlayerModel)) {
         return false;
      } else {
         PlayerModel that = (PlayerModel)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.playerId, that.playerId)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.playerName, that.playerName)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.playerNameUnaccented, that.playerNameUnaccented)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.playerImageUrl, that.playerImageUrl)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.playerLongName, that.playerLongName)) {
            return false;
         } else if (Double.compare(this.ratingValue, that.ratingValue) != 0) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ratingColor, that.ratingColor)) {
            return false;
         } else if (this.createdByUser != that.createdByUser) {
            return false;
         } else if (this.isFavorite != that.isFavorite) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.favoriteTimestamp, that.favoriteTimestamp)) {
            return false;
         } else if (this.isPlayerRender != that.isPlayerRender) {
            return false;
         } else if (this.isWomen != that.isWomen) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.playerPosition, that.playerPosition)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.playerPositionCategory, that.playerPositionCategory)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.overall, that.overall)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.age, that.age)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.skillMoves, that.skillMoves)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pace, that.pace)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shooting, that.shooting)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.passing, that.passing)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dribbling, that.dribbling)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.defending, that.defending)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.physic, that.physic);
         }
      }
   }

   /**
    * Folds the 24 field hashes in declaration order as result = (result + h) * 31, adding physic
    * last without the final multiply, so two models that equals accepts hash alike. Every string
    * field must be non-null here, because each is dereferenced directly.
    */
   @Override
   public final int hashCode() {
      int result = this.playerId.hashCode() * 31;
      result = ((result) + this.playerName.hashCode()) * 31;
      result = ((result) + this.playerNameUnaccented.hashCode()) * 31;
      result = ((result) + this.playerImageUrl.hashCode()) * 31;
      result = ((result) + this.playerLongName.hashCode()) * 31;
      // Double.hashCode agrees with the Double.compare used in equals, so equal ratings, NaN
      // included, hash alike.
      result = (Double.hashCode(this.ratingValue) + result) * 31;
      result = ((result) + this.ratingColor.hashCode()) * 31;
      result = ((result) + Boolean.hashCode(this.createdByUser)) * 31;
      result = ((result) + Boolean.hashCode(this.isFavorite)) * 31;
      result = ((result) + this.favoriteTimestamp.hashCode()) * 31;
      result = ((result) + Boolean.hashCode(this.isPlayerRender)) * 31;
      result = ((result) + Boolean.hashCode(this.isWomen)) * 31;
      result = ((result) + this.playerPosition.hashCode()) * 31;
      result = ((result) + this.playerPositionCategory.hashCode()) * 31;
      result = ((result) + this.overall.hashCode()) * 31;
      result = ((result) + this.value.hashCode()) * 31;
      result = ((result) + this.age.hashCode()) * 31;
      result = ((result) + this.skillMoves.hashCode()) * 31;
      result = ((result) + this.pace.hashCode()) * 31;
      result = ((result) + this.shooting.hashCode()) * 31;
      result = ((result) + this.passing.hashCode()) * 31;
      result = ((result) + this.dribbling.hashCode()) * 31;
      result = ((result) + this.defending.hashCode()) * 31;
      return this.physic.hashCode() + result;
   }

   /**
    * Produces PlayerModel(name=value, ...) for all 24 fields in declaration order. The double
    * prints in Java's default form, so a rating of 0 shows as 0.0, and booleans print as true or
    * false.
    */
   @Override
   public final String toString() {
      return new StringBuilder("PlayerModel(playerId=").append(this.playerId).append(", playerName=").append(this.playerName).append(", playerNameUnaccented=").append(this.playerNameUnaccented).append(", playerImageUrl=").append(this.playerImageUrl).append(", playerLongName=").append(this.playerLongName).append(", ratingValue=").append(this.ratingValue).append(", ratingColor=").append(this.ratingColor).append(", createdByUser=").append(this.createdByUser).append(", isFavorite=").append(this.isFavorite).append(", favoriteTimestamp=").append(this.favoriteTimestamp).append(", isPlayerRender=").append(this.isPlayerRender).append(", isWomen=").append(this.isWomen).append(", playerPosition=").append(this.playerPosition).append(", playerPositionCategory=").append(this.playerPositionCategory).append(", overall=").append(this.overall).append(", value=").append(this.value).append(", age=").append(this.age).append(", skillMoves=").append(this.skillMoves).append(", pace=").append(this.pace).append(", shooting=").append(this.shooting).append(", passing=").append(this.passing).append(", dribbling=").append(this.dribbling).append(", defending=").append(this.defending).append(", physic=").append(this.physic).append(')').toString();
   }
}
