/*
 * Static file helpers: counting lines in buffered byte reads, finding a file on disk or else on
 * the system classpath, and taking the extension or last segment of a name.
 */
package com.github.syvotia.karta.util;

import com.github.syvotia.karta.ImporterException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;

import org.apache.commons.lang3.StringUtils;

public abstract class FileUtils {

    public static final int BUFFER_SIZE = 4096;

    /**
     * Counts '\n' bytes plus one, so a last line without a trailing newline still counts: "a\nb"
     * gives 2 and "a\nb\n" gives 3. Only a zero-byte file returns 0.
     */
    public static int countLines(String filePath) throws IOException {
        try (InputStream inputStream = new BufferedInputStream(new FileInputStream(filePath))) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int numBytesRead = inputStream.read(buffer);
            if (numBytesRead == -1) {
                return 0; // File is empty
            }
            int lineCount = 1;

            while (numBytesRead != -1) {
                for (int i = 0; i < numBytesRead; i++) {
                    if (buffer[i] == '\n') {
                        lineCount++;
                    }
                }
                numBytesRead = inputStream.read(buffer);
            }
            return lineCount;
        }
    }

    /**
     * A path that exists on the file system wins. Otherwise the system class loader is asked, and
     * ImporterException is thrown when neither finds the file.
     */
    public static File getFileResource(String fileName) {
        File file = new File(fileName);
        if (file.exists()) {
            return file;
        }

        URL resource = ClassLoader.getSystemClassLoader().getResource(fileName);
        if (resource == null) {
            throw new ImporterException("An error occurred while trying to retrieve file: " + fileName);
        }

        // Going through a URI decodes escaped characters in the resource URL into the file path.
        return new File(URI.create(resource.toString()));
    }

    /**
     * Null or empty names come back unchanged. The extension is taken only when the last dot
     * follows the last slash; otherwise the last path segment is returned. For example, "a/b.csv"
     * gives "csv", "dir.v2/readme" gives "readme", and a name with neither character comes back
     * whole.
     */
    public static String getFileExtension(String fileName) {
        if (StringUtils.isEmpty(fileName)) {
            return fileName;
        }

        int dotIndex = fileName.lastIndexOf('.');
        int forwardSlashIndex = fileName.lastIndexOf('/');

        return dotIndex > forwardSlashIndex ? fileName.substring(dotIndex + 1) : fileName.substring(forwardSlashIndex + 1);
    }

}
