/*
 * Recording and upload states that a training can be in.
 */
package org.lanvetor.runraces.android.data.entities.training.model

enum class TrainingStatus {
    ACTIVE,
    PAUSED,
    WAITING_FOR_UPLOAD,
    UPLOADED
}
