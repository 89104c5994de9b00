/*
 * Sets AppContext's trainingsSynchronizer and trainingService fields from outside the class, with
 * one static method per field. Each method writes the given object directly without a null check,
 * so callers decide when both fields are filled.
 */
package org.lanvetor.runraces.android.components;

import org.lanvetor.runraces.android.data.entities.training.TrainingService;
import org.lanvetor.runraces.android.data.entities.training.synchronizer.TrainingsSynchronizerImpl;

public final class AppContext_MembersInjector {
    public static void injectTrainingsSynchronizer(AppContext instance, TrainingsSynchronizerImpl trainingsSynchronizer) {
        instance.trainingsSynchronizer = trainingsSynchronizer;
    }


    public static void injectTrainingService(AppContext instance, TrainingService trainingService) {
        instance.trainingService = trainingService;
    }

}
