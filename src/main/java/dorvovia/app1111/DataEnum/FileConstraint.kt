/*
 * Describes upload limits as a set of allowed upper-case format names plus a byte cap; each nested
 * implementation picks one FileFormats set and converts megabytes to bytes through the shared
 * companion helper.
 */
package dorvovia.app1111.DataEnum

interface FileConstraint {
    fun allowedFormat(): Set<String>
    fun maxSize(): Long

    class DefaultFileConstraint : FileConstraint {
        override fun allowedFormat(): Set<String> = FileFormats.COMMON_DOC_FORMATS
        override fun maxSize(): Long = mbToBytes(DEFAULT_MAX_SIZE_MB)
    }
    class AttachmentFileConstraint(
        private val maxSizeInMB: Int
    ) : FileConstraint {
        override fun allowedFormat(): Set<String> = FileFormats.ATTACHMENT_FORMATS
        override fun maxSize(): Long = mbToBytes(maxSizeInMB)
    }

    class AttachmentPhotoConstraint(
        private val maxSizeInMB: Int
    ) : FileConstraint {
        override fun allowedFormat(): Set<String> = FileFormats.IMAGE_ONLY_FORMATS
        override fun maxSize(): Long = mbToBytes(maxSizeInMB)
    }

    companion object {
        private const val DEFAULT_MAX_SIZE_MB = 5
        /**
         * The Long literals make the product a Long, so 5 MB gives 5,242,880 bytes with no Int
         * overflow.
         */
        private fun mbToBytes(mb: Int): Long = mb * 1024L * 1024L
    }

}
