/*
 * Calls the user endpoints through ApiClient and keeps the latest User in a BehaviorSubject. A
 * successful fetch or profile update pushes the returned User into that subject, so subscribers
 * from getUserObservable see each new value. A password change leaves it untouched. Nothing is
 * emitted until one of those calls succeeds.
 */
package org.lanvetor.runraces.android.data.entities.user

import com.fasterxml.jackson.core.type.TypeReference
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import org.lanvetor.runraces.android.data.entities.user.model.User
import org.lanvetor.runraces.android.data.entities.user.model.UserUpdateData
import org.lanvetor.runraces.android.data.network.api.ApiClient

class UserServiceImpl @Inject constructor(
    private val apiClient: ApiClient
) : UserService {

    /**
     * Starts with no value. A subscriber gets the most recent User at once, then every later one.
     */
    private val userSubject: BehaviorSubject<User> = BehaviorSubject.create()

    override fun getMyUser(): Single<User> {
        return apiClient.get(relativePath = "/api/v1/users/me", typeReference = object : TypeReference<User>(){})
            .doOnSuccess {
                userSubject.onNext(it)
            }
    }

    override fun changePassword(oldPassword: String, newPassword: String): Completable {
        // The response body is read as Any and dropped, so callers learn only whether the change
        // succeeded.
        return apiClient.post(
            relativePath = "/api/v1/users/me/changepassword",
            requestBody = mapOf(
                "oldPassword" to oldPassword,
                "newPassword" to newPassword
            ),
            typeReference = object : TypeReference<Any>(){}
        ).toCompletable()
    }

    override fun updateUserInfo(userUpdateData: UserUpdateData): Single<User> {
        // Training level and gender are sent as strings, and gender is sent as null when absent.
        return apiClient.put(
            relativePath = "/api/v1/users/me",
            requestBody = mapOf(
                "name" to userUpdateData.name,
                "countryId" to userUpdateData.country.id,
                "levelOfTraining" to userUpdateData.trainingLevel.toString(),
                "gender" to userUpdateData.gender?.toString(),
                "dateOfBirth" to userUpdateData.dateOfBirth,
                "avatarUrl" to userUpdateData.avatarUrl
            ),
            typeReference = object : TypeReference<User>(){}
        ).doOnSuccess {
            userSubject.onNext(it)
        }
    }

    override fun getUserObservable(): Observable<User> {
        return userSubject;
    }


}
