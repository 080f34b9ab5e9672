package app.card.design;

/**
 * Where the card designer's player image comes from (CardDesignState.playerImageType): a gallery
 * image (GalleryImage), a cropped gallery image (CroppedGalleryImage) or a chosen player
 * (PlayerSelected).
 */
public interface PlayerImageSource {
}
