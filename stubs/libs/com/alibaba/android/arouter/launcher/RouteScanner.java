// Stand-in for the ARouter API 1.5 (arouter-api scans the APK's dex files, which don't exist on
// the JVM): finds every class of the app that carries @Route and reads its path. @Route has CLASS
// retention, so the path is read from the class file's RuntimeInvisibleAnnotations.
package com.alibaba.android.arouter.launcher;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

final class RouteScanner {
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final byte[] MARK = ROUTE.getBytes(StandardCharsets.UTF_8);

    private RouteScanner() {}

    /** Path to class name for every @Route class under the classpath root that holds the class. */
    static Map<String, String> scan(Class<?> anchor) {
        Map<String, String> routes = new HashMap<>();
        String resource = anchor.getName().replace('.', '/') + ".class";
        URL url = anchor.getClassLoader() == null ? null : anchor.getClassLoader().getResource(resource);
        // Only the one directory or jar that holds ARouter's class is scanned. @Route classes on
        // other classpath entries get no route, whereas ARouter loads the generated route classes
        // of every module built into the app.
        if (url == null) return routes;
        try {
            String path = URLDecoder.decode(url.getPath(), "UTF-8");
            if ("file".equals(url.getProtocol())) {
                File root = new File(path.substring(0, path.length() - resource.length()));
                scanDir(root, root, routes);
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = new JarFile(new File(new URL(path.substring(0, path.indexOf("!/"))).getPath()))) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        JarEntry entry = entries.nextElement();
                        if (!entry.getName().endsWith(".class")) continue;
                        try (InputStream in = jar.getInputStream(entry)) {
                            read(readAll(in), routes);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("ARouter could not scan " + url, e);
        }
        return routes;
    }

    private static void scanDir(File root, File dir, Map<String, String> routes) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) scanDir(root, f, routes);
            else if (f.getName().endsWith(".class")) read(Files.readAllBytes(f.toPath()), routes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static boolean contains(byte[] bytes, byte[] mark) {
        outer:
        for (int i = 0; i <= bytes.length - mark.length; i++) {
            for (int j = 0; j < mark.length; j++) if (bytes[i + j] != mark[j]) continue outer;
            return true;
        }
        return false;
    }

    /** Reads one class file; records its @Route path, if it has one. */
    private static void read(byte[] bytes, Map<String, String> routes) throws IOException {
        if (!contains(bytes, MARK)) return;
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        if (in.readInt() != 0xCAFEBABE) return;
        in.readUnsignedShort();
        in.readUnsignedShort();
        int count = in.readUnsignedShort();
        String[] utf8 = new String[count];
        int[] classNames = new int[count];
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1: utf8[i] = in.readUTF(); break;
                case 7: classNames[i] = in.readUnsignedShort(); break;
                case 8: case 16: case 19: case 20: in.readUnsignedShort(); break;
                case 15: in.readUnsignedByte(); in.readUnsignedShort(); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: in.readInt(); break;
                case 5: case 6: in.readLong(); i++; break;
                default: return;
            }
        }
        in.readUnsignedShort();
        String className = utf8[classNames[in.readUnsignedShort()]].replace('/', '.');
        in.readUnsignedShort();
        in.skipBytes(2 * in.readUnsignedShort());
        for (int member = 0; member < 2; member++) {
            int members = in.readUnsignedShort();
            for (int m = 0; m < members; m++) {
                in.skipBytes(6);
                skipAttributes(in);
            }
        }
        int attributes = in.readUnsignedShort();
        for (int a = 0; a < attributes; a++) {
            String name = utf8[in.readUnsignedShort()];
            int length = in.readInt();
            if (!name.endsWith("Annotations") || name.contains("Parameter") || name.contains("Type")) {
                in.skipBytes(length);
                continue;
            }
            int annotations = in.readUnsignedShort();
            for (int n = 0; n < annotations; n++) {
                String path = annotation(in, utf8);
                // A path found twice keeps the class scanned last. Scan order follows the
                // directory listing or jar entries.
                if (path != null) routes.put(path, className);
            }
        }
    }

    private static void skipAttributes(DataInputStream in) throws IOException {
        int attributes = in.readUnsignedShort();
        for (int a = 0; a < attributes; a++) {
            in.readUnsignedShort();
            in.skipBytes(in.readInt());
        }
    }

    /** Reads one annotation; returns its path when it is @Route. */
    private static String annotation(DataInputStream in, String[] utf8) throws IOException {
        boolean route = ROUTE.equals(utf8[in.readUnsignedShort()]);
        String path = null;
        int pairs = in.readUnsignedShort();
        for (int p = 0; p < pairs; p++) {
            String name = utf8[in.readUnsignedShort()];
            String value = elementValue(in, utf8);
            if (route && "path".equals(name)) path = value;
        }
        return path;
    }

    private static String elementValue(DataInputStream in, String[] utf8) throws IOException {
        int tag = in.readUnsignedByte();
        switch (tag) {
            case 's': return utf8[in.readUnsignedShort()];
            case 'e': in.readUnsignedShort(); in.readUnsignedShort(); return null;
            case '@': annotation(in, utf8); return null;
            case '[':
                int values = in.readUnsignedShort();
                for (int v = 0; v < values; v++) elementValue(in, utf8);
                return null;
            default: in.readUnsignedShort(); return null;
        }
    }
}
