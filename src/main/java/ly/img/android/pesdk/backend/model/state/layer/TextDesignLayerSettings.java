/*
 * Stores one text design layer's design, text, seed, colour, filter, flip, edit mode and
 * placement, and dispatches a matching event from each setter. The placement is kept as fractions
 * of the image. ScaleContext, built for one image rect, turns those fractions into absolute
 * coordinates and turns new coordinates back into fractions.
 */
package ly.img.android.pesdk.backend.model.state.layer;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.Rect;

import ly.img.android.pesdk.backend.model.state.manager.StateObservable;
import ly.img.android.pesdk.backend.text_design.layout.TextDesign;

/**
 * The settings of one text design layer. Its place is kept relative to the image: x and the size
 * as parts of the image width, y as a part of the image height.
 */
public class TextDesignLayerSettings extends StateObservable<TextDesignLayerSettings.Event> {

    /**
     * Dispatch sends each constant's ordinal plus this class's hub offset, so this order must
     * match the hub's event IDs.
     */
    public enum Event {
        STATE_REVERTED,
        CONFIG,
        TEXT,
        SEED,
        COLOR,
        INVERT,
        POSITION,
        EDIT_MODE,
        COLOR_FILTER,
        FLIP_VERTICAL,
        FLIP_HORIZONTAL,
        PLACEMENT_INVALID,
    }

    private TextDesign stickerConfig;
    private String text = "";
    private long seed = 0;
    private int color = Color.WHITE;
    private boolean inverted = false;
    private boolean inEditMode = false;
    private ColorMatrix colorMatrix = null;
    private boolean horizontalFlipped = false;
    private boolean hasInitialPosition = false;
    /**
     * Only stickerSize gets a starting value, half the image width. x, y and rotation start at 0,
     * which is the image rect's top-left corner, until setStickerPosition runs.
     */
    private float stickerX, stickerY, stickerRotation, stickerSize = 0.5f;
    /**
     * Until the size is first adjusted to the design's aspect, the size is the design's width.
     */
    private boolean stickerConstraintWidth = true;
    private float serializeAspect = 1f;

    /**
     * No event is sent here; events reach the hub only after a state handler is bound.
     */
    public TextDesignLayerSettings(TextDesign stickerConfig) {
        this.stickerConfig = stickerConfig;
    }

    public TextDesign getStickerConfig() {
        return stickerConfig;
    }

    public void setStickerConfig(TextDesign stickerConfig) {
        this.stickerConfig = stickerConfig;
        dispatchEvent(Event.CONFIG);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        dispatchEvent(Event.TEXT);
    }

    public long getSeed() {
        return seed;
    }

    public void setSeed(long seed) {
        this.seed = seed;
        dispatchEvent(Event.SEED);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        dispatchEvent(Event.COLOR);
    }

    public boolean isInverted() {
        return inverted;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
        dispatchEvent(Event.INVERT);
    }

    public boolean isInEditMode() {
        return inEditMode;
    }

    public void setInEditMode(boolean inEditMode) {
        this.inEditMode = inEditMode;
        dispatchEvent(Event.EDIT_MODE);
    }

    public ColorMatrix getColorMatrix() {
        return colorMatrix;
    }

    public void setColorMatrix(ColorMatrix colorMatrix) {
        this.colorMatrix = colorMatrix;
        dispatchEvent(Event.COLOR_FILTER);
    }

    public boolean isHorizontalFlipped() {
        return horizontalFlipped;
    }

    /**
     * Toggles rather than sets, so two calls give back the first state, and each call dispatches
     * FLIP_HORIZONTAL.
     */
    public void flipHorizontal() {
        horizontalFlipped = !horizontalFlipped;
        dispatchEvent(Event.FLIP_HORIZONTAL);
    }

    public boolean hasInitialPosition() {
        return hasInitialPosition;
    }

    public boolean hasStickerConstraintWidth() {
        return stickerConstraintWidth;
    }

    public float getStickerSize() {
        return stickerSize;
    }

    /**
     * Takes a fraction of the image width, not pixels, and dispatches POSITION just as a move
     * does.
     */
    public void setStickerSize(float stickerSize) {
        this.stickerSize = stickerSize;
        // From now on the size no longer stands for the design's width.
        stickerConstraintWidth = false;
        dispatchEvent(Event.POSITION);
    }

    /**
     * Keeps the design's aspect (width / height) for saving the settings.
     */
    public void setSerializeAspect(float serializeAspect) {
        this.serializeAspect = serializeAspect;
    }

    /**
     * @return the sticker's place in the coordinates of an image that fills {@code imageRect}.
     */
    public ScaleContext generateScaledContext(Rect imageRect) {
        // Each call makes a new context with its own copy of the rect.
        return new ScaleContext(imageRect);
    }

    /**
     * An inner class: its getters read the layer's current fields, so they follow later changes to
     * the layer, but they always scale by the rect it was built with.
     */
    public class ScaleContext {
        private final Rect imageRect;

        ScaleContext(Rect imageRect) {
            // Copied so that later changes to the caller's Rect do not move this context.
            this.imageRect = new Rect(imageRect);
        }

        public float getStickerX() {
            // For example, left 100, width 400 and stickerX 0.25 give 100 + 0.25 × 400 = 200.
            return imageRect.left + stickerX * imageRect.width();
        }

        public float getStickerY() {
            return imageRect.top + stickerY * imageRect.height();
        }

        public float getStickerRotation() {
            return stickerRotation;
        }

        /**
         * @return the side of the square the design is fitted into.
         */
        public float getStickerRadius() {
            // Scaled by the width only. The default 0.5 with a width of 400 gives 200.
            return stickerSize * imageRect.width();
        }

        public boolean isHorizontalFlipped() {
            return horizontalFlipped;
        }

        /**
         * Reverses the getters. A rect of zero width or height makes the stored fractions infinite
         * or NaN.
         */
        public void setStickerPosition(float x, float y, float rotation, float size) {
            stickerX = (x - imageRect.left) / imageRect.width();
            stickerY = (y - imageRect.top) / imageRect.height();
            stickerRotation = rotation;
            // For example, a size of 200 on a width of 400 is stored as 0.5, so getStickerRadius
            // gives 200 back.
            stickerSize = size / imageRect.width();
            // Only this setter marks the layer as placed.
            hasInitialPosition = true;
            dispatchEvent(Event.POSITION);
        }
    }
}
