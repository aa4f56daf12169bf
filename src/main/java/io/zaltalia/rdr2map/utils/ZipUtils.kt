package io.zaltalia.rdr2map.utils

import okio.Path
import okio.Path.Companion.toOkioPath
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class ZipUtils {

    companion object {
        // Resolves the entry against the target directory and rejects entries that escape it
        private fun resolveEntryPath(zipEntry: ZipEntry, targetDir: Path): Path {
            val path = targetDir.resolve(zipEntry.name).normalized()
            if (path != targetDir && !path.toString().startsWith(targetDir.toString() + Path.DIRECTORY_SEPARATOR)) {
                throw IOException("Bad zip entry: " + zipEntry.name)
            }
            return path
        }

        @Throws(IOException::class)
        fun unzip(inputStream: InputStream, targetDirectory: File) {
            ZipInputStream(BufferedInputStream(inputStream)).use { zis ->
                var entry: ZipEntry?
                val buffer = ByteArray(16384)
                while (zis.nextEntry.also { entry = it } != null) {
                    // Called only for its check: it throws IOException for an entry whose
                    // normalized path leaves targetDirectory, before anything is written for that
                    // entry.
                    resolveEntryPath(entry!!, targetDirectory.toOkioPath())
                    val file = File(targetDirectory, entry!!.name)
                    // Archives may list files without their directory entries, so each file entry
                    // creates its own parent directory.
                    val dir = if (entry!!.isDirectory) file else file.parentFile
                    // mkdirs() returns false when the directory already exists, so the isDirectory
                    // test must come first.
                    if (!dir.isDirectory && !dir.mkdirs()) throw FileNotFoundException("Failed to ensure directory: " + dir.absolutePath)
                    if (entry!!.isDirectory) continue
                    FileOutputStream(file).use { fos ->
                        var count: Int
                        // read() returns -1 at the end of the current entry, not of the whole
                        // archive. Only `count` bytes are written because a read may fill the
                        // buffer partly.
                        while (zis.read(buffer).also { count = it } != -1) fos.write(buffer, 0, count)
                    }
                }
            }
        }
    }
}
