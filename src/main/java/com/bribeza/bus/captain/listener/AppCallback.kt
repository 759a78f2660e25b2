/*
 * Lets a caller receive a nullable file and request a page refresh.
 */
package com.bribeza.bus.captain.listener

import java.io.File

interface AppCallback {
    fun handleFilePath(file: File?)
    fun refreshPageData()
}
