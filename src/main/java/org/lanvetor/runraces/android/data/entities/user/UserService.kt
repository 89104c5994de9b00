/*
 * Contract for the current user's account: one-shot calls read or change it, while
 * getUserObservable gives a stream of User values that observers can follow over time.
 */
package org.lanvetor.runraces.android.data.entities.user

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.lanvetor.runraces.android.data.entities.user.model.User
import org.lanvetor.runraces.android.data.entities.user.model.UserUpdateData

interface UserService {

    fun getMyUser(): Single<User>

    fun getUserObservable(): Observable<User>

    fun changePassword(oldPassword: String, newPassword: String): Completable

    fun updateUserInfo(userUpdateData: UserUpdateData): Single<User>


}
