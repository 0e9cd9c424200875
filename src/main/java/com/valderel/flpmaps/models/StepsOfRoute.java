package com.valderel.flpmaps.models;

/**
 * One step of a route. distance is text as "value unit", e.g. "1.2 km".
 */
public class StepsOfRoute {
    private String distance;

    public String getDistance() {
        return distance;
    }
}
