/*
 * Checks that ZipUtils.unzip writes nested files and empty folders under a target, creating the
 * target if needed. It also checks that entries that would land outside the target throw
 * IOException.
 */
package io.zaltalia.rdr2map.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.random.Random

class ZipUtilsTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Builds the archive in memory. use closes the ZipOutputStream, which writes the central
     * directory, before toByteArray reads the bytes.
     */
    private fun zip(vararg entries: Pair<String, ByteArray>) = ByteArrayOutputStream().also { bytes ->
        ZipOutputStream(bytes).use { zip ->
            entries.forEach { (name, data) ->
                zip.putNextEntry(ZipEntry(name))
                zip.write(data)
            }
        }
    }.toByteArray().inputStream()

    @Test
    fun unzipsNestedFilesAndFolders() {
        // The bytes are random, so any lost, extra or reordered byte fails the comparison.
        val data = Random.nextBytes(40000)
        val target = File(folder.root, "target")
        ZipUtils.unzip(zip("a/b/big.bin" to data, "empty/" to ByteArray(0)), target)
        assertArrayEquals(data, File(target, "a/b/big.bin").readBytes())
        assertTrue(File(target, "empty").isDirectory)
    }

    @Test
    fun rejectsEntriesOutsideTheTarget() {
        val target = folder.newFolder("target")
        assertThrows(IOException::class.java) { ZipUtils.unzip(zip("../evil.txt" to ByteArray(1)), target) }
        assertFalse(File(folder.root, "evil.txt").exists())
        // ../target-x resolves to a sibling whose path begins with the target's path as text, so
        // this catches a check that compares path strings only.
        assertThrows(IOException::class.java) { ZipUtils.unzip(zip("../target-x/evil.txt" to ByteArray(1)), target) }
        assertFalse(File(folder.root, "target-x/evil.txt").exists())
    }
}
