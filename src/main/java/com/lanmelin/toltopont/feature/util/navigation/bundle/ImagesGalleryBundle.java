/*
 * Pairs a list of image URLs with the index of the selected image, and each is set on its own.
 */
package com.lanmelin.toltopont.feature.util.navigation.bundle;

import java.net.URL;
import java.util.List;

public class ImagesGalleryBundle {
    List<URL> images;
    /**
     * Defaults to zero and is never checked against the list size, so callers must keep it between
     * 0 and images.size() - 1 before indexing.
     */
    int selectedImage;

    public List<URL> getImages() {
        return images;
    }

    public int getSelectedImage() {
        return selectedImage;
    }

    public void setImages(List<URL> images) {
        this.images = images;
    }

    public void setSelectedImage(int selectedImage) {
        this.selectedImage = selectedImage;
    }
}
