// Stand-in for the host IDE's oracle.ide.net.URLFileSystem: file operations on URLs. file: URLs and
// URLs of protocols with a registered helper work on the local file system; other URLs (jar:, http:)
// can be read through java.net.
package oracle.ide.net;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Ide;

public final class URLFileSystem {
    private static final Map helpers = new HashMap();

    private URLFileSystem() {
    }

    public static void registerHelper(String protocol, IdeURLFileSystemHelper helper) {
        synchronized (helpers) {
            helpers.put(protocol, helper);
        }
        Ide.register(Ide.KIND_URL_HELPER, protocol + ":", helper);
    }

    /** The local file of a file: URL or of a URL whose protocol has a helper; null for others. */
    public static File toFile(URL url) {
        if (url == null) {
            return null;
        }
        if ("file".equals(url.getProtocol())) {
            return new File(decode(url.getPath()));
        }
        IdeURLFileSystemHelper helper;
        synchronized (helpers) {
            helper = (IdeURLFileSystemHelper) helpers.get(url.getProtocol());
        }
        return helper == null ? null : helper.toFile(url);
    }

    /** The path with %xx escapes decoded; a path with a stray '%' is taken as it is. */
    static String decode(String path) {
        try {
            return URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return path;
        } catch (IllegalArgumentException e) {
            return path;
        }
    }

    public static boolean exists(URL url) {
        File file = toFile(url);
        if (file != null) {
            return file.exists();
        }
        if (url == null) {
            return false;
        }
        try {
            url.openStream().close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean isDirectory(URL url) {
        File file = toFile(url);
        return file != null && file.isDirectory();
    }

    public static boolean canWrite(URL url) {
        File file = toFile(url);
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.canWrite();
        }
        File parent = file.getAbsoluteFile().getParentFile();
        return parent != null && parent.canWrite();
    }

    public static long getLength(URL url) {
        File file = toFile(url);
        return file == null ? 0 : file.length();
    }

    public static long lastModified(URL url) {
        File file = toFile(url);
        return file == null ? 0 : file.lastModified();
    }

    public static boolean mkdir(URL url) {
        File file = toFile(url);
        return file != null && file.mkdir();
    }

    public static boolean mkdirs(URL url) {
        File file = toFile(url);
        return file != null && (file.isDirectory() || file.mkdirs());
    }

    public static boolean delete(URL url) {
        File file = toFile(url);
        return file != null && deleteFile(file);
    }

    private static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                deleteFile(children[i]);
            }
        }
        return file.delete();
    }

    public static boolean renameTo(URL from, URL to) {
        File source = toFile(from);
        File target = toFile(to);
        return source != null && target != null && source.renameTo(target);
    }

    public static InputStream openInputStream(URL url) throws IOException {
        File file = toFile(url);
        return file != null ? new FileInputStream(file) : url.openStream();
    }

    public static OutputStream openOutputStream(URL url) throws IOException {
        File file = toFile(url);
        if (file == null) {
            throw new IOException("cannot write to " + url);
        }
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        return new FileOutputStream(file);
    }

    public static void copy(URL from, URL to) throws IOException {
        InputStream in = openInputStream(from);
        try {
            OutputStream out = openOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0;) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /** The URLs of a directory's entries, sorted by name; empty when it is no directory. */
    public static URL[] list(URL directory) {
        return list(directory, null);
    }

    public static URL[] list(URL directory, URLFilter filter) {
        File dir = toFile(directory);
        String[] names = dir == null ? null : dir.list();
        if (names == null) {
            return new URL[0];
        }
        Arrays.sort(names);
        List urls = new ArrayList();
        for (int i = 0; i < names.length; i++) {
            File child = new File(dir, names[i]);
            URL url = child.isDirectory() ? URLFactory.newDirURL(child) : URLFactory.newFileURL(child);
            if (filter == null || filter.accept(url)) {
                urls.add(url);
            }
        }
        return (URL[]) urls.toArray(new URL[urls.size()]);
    }

    /** The last name of the URL's path (a directory's name without its trailing slash). */
    public static String getFileName(URL url) {
        String path = url.getPath();
        if (JarUtil.isJarURL(url)) {
            path = JarUtil.getJarEntry(url);
        }
        while (path.endsWith("/") && path.length() > 1) {
            path = path.substring(0, path.length() - 1);
        }
        return decode(path.substring(path.lastIndexOf('/') + 1));
    }

    /** The file name's extension with its dot, or "" when it has none. */
    public static String getSuffix(URL url) {
        String name = getFileName(url);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }

    /** The URL's path without the file name's extension. */
    public static String getPathNoExt(URL url) {
        String path = url.getPath();
        String suffix = getSuffix(url);
        return suffix.length() > 0 && path.endsWith(suffix) ? path.substring(0, path.length() - suffix.length()) : path;
    }

    /** The URL with the given extension (with its dot) changed to another one. */
    public static URL convertSuffix(URL url, String oldSuffix, String newSuffix) {
        String spec = url.toExternalForm();
        if (oldSuffix != null && spec.endsWith(oldSuffix)) {
            spec = spec.substring(0, spec.length() - oldSuffix.length());
        }
        return URLFactory.newURL(spec + newSuffix);
    }

    /** The directory that holds the URL's file or directory. */
    public static URL getParent(URL url) {
        String spec = url.toExternalForm();
        String trimmed = spec.endsWith("/") ? spec.substring(0, spec.length() - 1) : spec;
        int slash = trimmed.lastIndexOf('/');
        return slash < 0 ? null : URLFactory.newURL(trimmed.substring(0, slash + 1));
    }

    /** The local path of the URL, or the URL as text when it has no local file. */
    public static String getPlatformPathName(URL url) {
        File file = toFile(url);
        if (file == null) {
            return url.toExternalForm();
        }
        String path = file.getPath();
        return url.getPath().endsWith("/") && !path.endsWith(File.separator) ? path + File.separator : path;
    }

    public static String toDisplayString(URL url) {
        return getPlatformPathName(url);
    }

    /** The URL's path relative to a base directory URL, or its full text when it lies elsewhere. */
    public static String toRelativeSpec(URL url, URL baseDirectory) {
        String spec = url.toExternalForm();
        if (baseDirectory == null) {
            return spec;
        }
        String base = baseDirectory.toExternalForm();
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        return spec.startsWith(base) ? decode(spec.substring(base.length())) : spec;
    }
}
