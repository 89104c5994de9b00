/*
 * Declares an asynchronous upload of a file that yields a string.
 */
package org.lanvetor.runraces.android.data.entities.file

import io.reactivex.Single
import java.io.File

interface FileService {

    fun uploadFile(file: File) : Single<String>

}
