package org.lanvetor.runraces.android.data.permission

/**
 * Источник данных со статусом разрешений.
 */
interface PermissionDataSource {

    /**
     * Статус разрешения для работы с геопозицией.
     */
    fun hasLocationPermission(): Boolean
}
