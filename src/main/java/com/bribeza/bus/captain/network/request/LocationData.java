/*
 * Holds audit coordinates as strings, written only through setters; no format or range is checked.
 */
package com.bribeza.bus.captain.network.request;

/**
 * Where an audit was made.
 */
public class LocationData {
    private String latitude;
    private String longitude;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
