// Stand-in for the host IDE's oracle.ide.net.URLFactory: makes file:, directory (ending in '/') and
// jar: URLs from paths, files and other URLs.
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public final class URLFactory {
    private URLFactory() {
    }

    public static URL newURL(String spec) {
        try {
            return sameFileForm(new URL(spec));
        } catch (MalformedURLException e) {
            return newFileURL(spec);
        }
    }

    /** The URL of a path relative to a directory URL (or to the directory of a file URL). */
    public static URL newURL(URL base, String relativeSpec) {
        if (base == null) {
            return newURL(relativeSpec);
        }
        try {
            return sameFileForm(new URL(base, relativeSpec.replace('\\', '/')));
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(base + " + " + relativeSpec + ": " + e.getMessage());
        }
    }

    public static URL newFileURL(String path) {
        return newFileURL(new File(path));
    }

    public static URL newFileURL(File file) {
        try {
            String spec = file.getAbsoluteFile().toURI().toURL().toExternalForm();
            if (spec.endsWith("/") && !file.getPath().endsWith("/") && !file.getPath().endsWith(File.separator)) {
                spec = spec.substring(0, spec.length() - 1);
            }
            return new URL(spec);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(file + ": " + e.getMessage());
        }
    }

    public static URL newDirURL(String path) {
        return newDirURL(new File(path));
    }

    public static URL newDirURL(File dir) {
        return toDirURL(newFileURL(dir));
    }

    public static URL newDirURL(URL base, String relativeSpec) {
        return toDirURL(newURL(base, relativeSpec));
    }

    public static URL newJarURL(URL archive, String entry) {
        try {
            return new URL("jar:" + archive.toExternalForm() + "!/" + (entry == null ? "" : entry));
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(archive + ": " + e.getMessage());
        }
    }

    public static URL newJarURL(File archive, String entry) {
        return newJarURL(newFileURL(archive), entry);
    }

    /** A URL in the directory whose file does not exist yet, named by the generator. */
    public static URL newUniqueURL(URL directory, DefaultNameGenerator names) {
        URL dir = toDirURL(directory);
        while (true) {
            URL candidate = newURL(dir, names.nextName());
            if (!URLFileSystem.exists(candidate)) {
                return candidate;
            }
        }
    }

    /** The URL with its path replaced. */
    public static URL replacePathPart(URL url, String newPath) {
        try {
            if (JarUtil.isJarURL(url)) {
                return newJarURL(JarUtil.getJarFileURL(url), newPath.startsWith("/") ? newPath.substring(1) : newPath);
            }
            return new URL(url.getProtocol(), url.getHost(), url.getPort(), newPath);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(url + ": " + e.getMessage());
        }
    }

    /** A file: URL in the one form newFileURL gives (escapes as java.io.File makes them); other URLs as they are. */
    private static URL sameFileForm(URL url) {
        if (!"file".equals(url.getProtocol())) {
            return url;
        }
        URL fileURL = newFileURL(URLFileSystem.toFile(url));
        return url.getPath().endsWith("/") ? toDirURL(fileURL) : fileURL;
    }

    private static URL toDirURL(URL url) {
        String spec = url.toExternalForm();
        if (spec.endsWith("/")) {
            return url;
        }
        try {
            return new URL(spec + "/");
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(spec + ": " + e.getMessage());
        }
    }
}
