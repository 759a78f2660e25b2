/*
 * Returns the header's binaryVersion when it is a JvmMetadataVersion, otherwise
 * JvmMetadataVersion.INSTANCE.
 */
package util.metadata

import k8.JvmMetadataVersion
import z8.KotlinClassHeader

fun KotlinClassHeader.jvmMetadataVersionOrDefault(): JvmMetadataVersion {
    return binaryVersion as? JvmMetadataVersion
            ?: JvmMetadataVersion.INSTANCE
}
