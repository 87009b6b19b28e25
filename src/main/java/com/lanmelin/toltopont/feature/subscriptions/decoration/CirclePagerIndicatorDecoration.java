package com.lanmelin.toltopont.feature.subscriptions.decoration;

import com.lanmelin.toltopont.feature.car.decoration.CarCirclePagerIndicatorDecoration;

/**
 * The page dots under the subscription cards; drawn like the car cards' dots, light dots on a dark
 * theme.
 */
public class CirclePagerIndicatorDecoration extends CarCirclePagerIndicatorDecoration {

    public CirclePagerIndicatorDecoration(boolean isDark) {
        super(isDark);
    }
}
