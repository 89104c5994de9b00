/*
 * Sets TrainingLocationService's geoLocationService and trainingService fields from outside the
 * class, with one static method per field. Each method writes the value directly without a null
 * check.
 */
package org.lanvetor.runraces.android.components;

import org.lanvetor.runraces.android.data.entities.geolocation.GeoLocationService;
import org.lanvetor.runraces.android.data.entities.training.TrainingService;

public final class TrainingLocationService_MembersInjector {
    public static void injectGeoLocationService(TrainingLocationService instance, GeoLocationService geoLocationService) {
        instance.geoLocationService = geoLocationService;
    }


    public static void injectTrainingService(TrainingLocationService instance, TrainingService trainingService) {
        instance.trainingService = trainingService;
    }

}
