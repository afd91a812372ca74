package com.google.android.gms.maps;

/** Stand-in for Google Maps (renders through Google Play services, not here): told when the map is ready. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
