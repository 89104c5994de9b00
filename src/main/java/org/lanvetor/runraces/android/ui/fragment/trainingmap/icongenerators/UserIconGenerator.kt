/*
 * Contract for turning a user into a map marker icon that is delivered asynchronously through an
 * Observable.
 */
package org.lanvetor.runraces.android.ui.fragment.trainingmap.icongenerators

import io.reactivex.Observable
import org.lanvetor.runraces.android.data.entities.user.model.User

interface UserIconGenerator {

    fun generateIcon(user: User): Observable<UserMarkerIcon>

}
