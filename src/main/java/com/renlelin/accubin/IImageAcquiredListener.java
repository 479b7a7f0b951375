package com.renlelin.accubin;

/**
 * Callbacks for camera frames.
 */
public interface IImageAcquiredListener {

    /**
     * Called with each camera preview frame, before it is scanned.
     *
     * @param image  the frame in NV21 format
     * @param width  frame width in pixels
     * @param height frame height in pixels
     */
    void onImageAcquired(byte[] image, int width, int height);
}
