/*
 * Serializable latitude/longitude pair in degrees, with ellipsoidal distance helpers and a plain
 * text form. Both distance methods delegate to one static iterative solver. It converges on the
 * longitude difference on the auxiliary sphere, then applies series corrections to return meters.
 */
package com.lanmelin.toltopont.model.pojo;

import java.io.Serializable;

public class Coordinates implements Serializable {

    private static final long serialVersionUID = 2296540843499347700L;

    public double latitude = 0.0;
    public double longitude = 0.0;

    public Coordinates() {

    }

    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Calls the same solver as distanceTo, only with start and end swapped.
     */
    public double distanceFrom(Coordinates fromCoordinates) {
        return computeDistanceAndBearing(fromCoordinates.latitude, fromCoordinates.longitude, latitude, longitude);
    }

    public double distanceTo(Coordinates toCoordinates) {
        return computeDistanceAndBearing(latitude, longitude, toCoordinates.latitude, toCoordinates.longitude);
    }

    /**
     * Returns distance in meters between the specified starting and ending coordinates.
     * The Vincenty algorithm is used for distance calculations, with the WGS84 ellipsoid model.
     *
     * @param startLatitude  the starting Latitude
     * @param startLongitude the starting Longitude
     * @param endLatitude    the ending Latitude
     * @param endLongitude   the ending Longitude
     * @return distance in meters computed
     * @throws AssertionError if the computed distance is negative
     */
    private static double computeDistanceAndBearing(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        // WGS84 ellipsoid
        double a = 6378137., b = 6356752.3142, f = 1 / 298.257223563;
        // Longitude difference in radians, which is also the starting guess for lambda.
        double L = Math.toRadians(endLongitude) - Math.toRadians(startLongitude);

        // Reduced latitudes: the tangent is scaled by (1 - f) before taking the arc tangent.
        double U1 = Math.atan((1 - f) * Math.tan(Math.toRadians(startLatitude)));
        double U2 = Math.atan((1 - f) * Math.tan(Math.toRadians(endLatitude)));
        double sinU1 = Math.sin(U1), cosU1 = Math.cos(U1);
        double sinU2 = Math.sin(U2), cosU2 = Math.cos(U2);

        double cosSqAlpha = 0, sinSigma = 0, cosSigma = 0, cosRefAlpha = 0, deltaSigma;
        double sigma = 0;
        double lambda = L, lambdaPrime, sinLambda, cosLambda;
        double uSq, A, B, C;

        // Makes at most 20 passes; if the tolerance is never met, the last lambda is used without
        // any error.
        for (int i = 0; i < 20; i++) {
            lambdaPrime = lambda;

            sinLambda = Math.sin(lambda);
            cosLambda = Math.cos(lambda);
            sinSigma = Math.sqrt((cosU2 * sinLambda) * (cosU2 * sinLambda)
                    + (cosU1 * sinU2 - sinU1 * cosU2 * cosLambda) * (cosU1 * sinU2 - sinU1 * cosU2 * cosLambda));

            cosSigma = sinU1 * sinU2 + cosU1 * cosU2 * cosLambda;
            sigma = Math.atan2(sinSigma, cosSigma);
            double sinRefAlpha;
            // Coincident points give sinSigma 0, and this branch avoids dividing by zero.
            if (sinSigma == 0) {
                sinRefAlpha = 0;
            } else {
                sinRefAlpha = cosU1 * cosU2 * sinLambda / sinSigma;
            }
            cosSqAlpha = 1 - sinRefAlpha * sinRefAlpha;

            // cosSqAlpha is 0 for lines along the equator, and this branch avoids dividing by zero
            // there.
            if (cosSqAlpha == 0) {
                cosRefAlpha = 0;
            } else {
                cosRefAlpha = cosSigma - 2 * sinU1 * sinU2 / cosSqAlpha;
            }

            C = f / 16 * cosSqAlpha * (4 + f * (4 - 3 * cosSqAlpha));
            lambda = L + (1 - C) * f * sinRefAlpha * (sigma + C * sinSigma * (cosRefAlpha + C * cosSigma * (-1 + 2 * cosRefAlpha * cosRefAlpha)));

            // Stops once the relative change falls below 1e-12. When both points share a
            // longitude, lambda stays 0 and the ratio is NaN, so all 20 passes run with the same
            // result.
            if (Math.abs((lambda - lambdaPrime) / lambda) < 1e-12) {
                break;
            }
        }

        // The series terms use the second eccentricity squared, (a*a - b*b)/(b*b), scaled by
        // cosSqAlpha.
        uSq = cosSqAlpha * (a * a - b * b) / (b * b);
        A = 1 + uSq / 16384 * (4096 + uSq * (-768 + uSq * (320 - 175 * uSq)));
        B = uSq / 1024 * (256 + uSq * (-128 + uSq * (74 - 47 * uSq)));
        deltaSigma = B * sinSigma * (cosRefAlpha + B / 4 * (cosSigma * (-1 + 2 * cosRefAlpha * cosRefAlpha) - B / 6 * cosRefAlpha * (-3 + 4 * sinSigma * sinSigma) * (-3 + 4 * cosRefAlpha * cosRefAlpha)));

        // The result is in meters because b is given in meters.
        double dist = b * A * (sigma - deltaSigma);
        if (dist < 0) {
            throw new AssertionError();
        }

        return dist;
    }

    /**
     * Joins the two values with a comma using Java's double formatting; for example, 47.5 and 19.0
     * give "47.5,19.0".
     */
    public String getPrintableCoordinates() {
        return latitude + "," + longitude;
    }
}
