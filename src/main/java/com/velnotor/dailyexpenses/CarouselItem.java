package com.velnotor.dailyexpenses;

/**
 * One app of the home screen's carousel: its store url and its image.
 */
public class CarouselItem {

    final String url;
    final int drawable;

    public CarouselItem(String url, int drawable) {
        this.url = url;
        this.drawable = drawable;
    }
}
