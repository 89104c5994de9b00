/*
 * Uploads an image by compressing it with FileHelper toward a byte limit, writing the bytes to a
 * new cache file, posting that file to the upload endpoint and emitting the fileUrl from the
 * parsed response. Because the file enters through Single.just and map, compression and the upload
 * run again on every subscription rather than when uploadFile is called.
 */
package org.lanvetor.runraces.android.data.entities.file

import android.annotation.SuppressLint
import android.support.annotation.Keep
import com.fasterxml.jackson.core.type.TypeReference
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import org.lanvetor.runraces.android.data.network.api.ApiClient
import org.lanvetor.runraces.android.utils.CacheFileProvider
import org.lanvetor.runraces.android.utils.FileHelper

class FileServiceImpl @Inject constructor(private val apiClient: ApiClient) : FileService {

    companion object {
        /**
         * Target size handed to FileHelper.compressImage: 500 * 1024 = 512000 bytes.
         */
        private const val MAX_FILE_SIZE_IN_BYTES = 500 * 1024
    }

    @Keep
    data class FileUploadResponse(val fileUrl: String)

    @SuppressLint("CheckResult")
    override fun uploadFile(file: File): Single<String> =
        Single.just(file)
                .map { originalFile ->
                    // Compress image
                    val compressedImageBytes = FileHelper.compressImage(originalFile, MAX_FILE_SIZE_IN_BYTES)
                    val compressedImageFile = CacheFileProvider.createCacheImageFile()
                    // Write to file
                    FileOutputStream(compressedImageFile).use { it.write(compressedImageBytes) }
                    /**
                     * The cache file is deleted once the upload finishes, whether it succeeds or
                     * fails.
                     */
                    return@map compressedImageFile
                }
                .flatMap { compressedFile ->
                    apiClient.postFile("/api/v1/files/upload", compressedFile,
                            object : TypeReference<FileUploadResponse>() {})
                            .map { response -> response.fileUrl }
                            .doOnEvent { _, _ -> compressedFile.delete() } }

}
