/*
 * A Timber debug tree that tags each entry with the calling file, line number and method, and
 * splits long messages. A message of up to MAX_LOG_LENGTH is logged once, together with its
 * throwable. A longer message is cut into pieces of at most about CHUNK_SIZE, cutting just after a
 * newline where possible. Each piece gets an index prefix, and the throwable then follows as its
 * own entry with an empty message.
 */
package dorvovia.app1111.core_lib.utils

import timber.log.Timber

class TimberDebugTree: Timber.DebugTree() {
    
    override fun createStackElementTag(element: StackTraceElement): String {
        return "[${element.fileName}:${element.lineNumber}#${element.methodName}]"
    }
    
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (message.length <= MAX_LOG_LENGTH) {
            super.log(priority, tag, message, t)
            return
        }

        val chunks = message.splitToChunks(CHUNK_SIZE)
        // The pieces are logged in order with a null throwable, so a stack trace never repeats for
        // each piece.
        chunks.forEachIndexed { index, chunk ->
            val chunkMsg = if (chunks.size > 1) {
                "[${index + 1}/${chunks.size}] $chunk"
            } else {
                chunk
            }
            super.log(priority, tag, chunkMsg, null)
        }

        // If there was a throwable with the message, log it separately
        if (t != null) {
            super.log(priority, tag, "", t)
        }
    }

    private fun String.splitToChunks(chunkSize: Int): List<String> {
        if (length <= chunkSize) return listOf(this)

        val chunks = mutableListOf<String>()
        var startIndex = 0

        while (startIndex < length) {
            var endIndex = minOf(startIndex + chunkSize, length)

            // Try to find a line break near the chunk boundary
            if (endIndex < length) {
                // The search runs backward from endIndex. If the nearest earlier newline lies
                // after startIndex, the piece ends just after it. For example, with startIndex 0
                // and a newline at 3000, the piece is 0 to 3001. The check against startIndex
                // ensures each piece makes progress.
                val newLineIndex = lastIndexOf('\n', endIndex)
                if (newLineIndex > startIndex) {
                    endIndex = newLineIndex + 1
                }
            }

            chunks.add(substring(startIndex, endIndex))
            startIndex = endIndex
        }

        return chunks
    }

    companion object {
        // Messages longer than this are split into chunks
        private const val MAX_LOG_LENGTH = 4000

        // Maximum length of each chunk
        private const val CHUNK_SIZE = 3500
    }
}
