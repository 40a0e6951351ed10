package app.path

import java.nio.file.Path
import java.nio.file.Paths
import kotlin.math.min

/**
 * Implementation of Path#relativize that always yields a relative result.
 */
object PathRelativizer {
    private val EMPTY_PATH: Path = Paths.get("")
    private val PARENT_PATH: Path = Paths.get("..")

    /**
     * Creates a relative path from `base` to `path`.
     *
     * @param path A path to a file or directory
     * @param base A path to a directory
     * @return a relative path
     */
    fun relativize(path: Path, base: Path): Path {
        val dirNormalized = base.normalize()
        val fileNormalized = path.normalize()
        val possibleRelativeFile = dirNormalized.relativize(fileNormalized)
        // Leading ".." segments of base must be matched by path, or no relative route exists; for
        // example, base "../a" with path "b" throws.
        run {
            var i = 0
            val n = min(dirNormalized.nameCount, fileNormalized.nameCount)
            while (i < n) {
                if (dirNormalized.getName(i) != PARENT_PATH) break
                if (fileNormalized.getName(i) != PARENT_PATH) throw IllegalArgumentException("Unable to compute relative path")
                i++
            }
        }
        // Ensure that the resulting relative path is really relative.
        val relativeFile = if (fileNormalized == dirNormalized || dirNormalized != EMPTY_PATH) {
            val relativePath = possibleRelativeFile.toString()
            // Drop a leading separator so the result does not start at the root.
            if (relativePath.startsWith(possibleRelativeFile.fileSystem.separator)) {
                possibleRelativeFile.fileSystem
                    .getPath(relativePath.drop(possibleRelativeFile.fileSystem.separator.length))
            } else {
                possibleRelativeFile
            }
        } else {
            fileNormalized
        }
        return relativeFile
    }
}
