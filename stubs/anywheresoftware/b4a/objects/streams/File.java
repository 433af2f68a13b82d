// Stand-in for the B4A runtime's File (files in folders, UTF-8): own code written from its callers.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/** All members static; Common.File holds an instance only so the modules can write File.X through it. */
public class File {
    public File() { }

    /** The app's files folder. */
    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getAbsolutePath();
    }

    /** The app's assets folder (read only). */
    public static String getDirAssets() {
        return "AssetsDir";
    }

    private static InputStream open(String dir, String name) throws IOException {
        return dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(name) : new FileInputStream(new java.io.File(dir, name));
    }

    /**
     * Exists does not look into the assets here, unlike B4A's File.Exists, which finds files in
     * DirAssets.
     */
    public static boolean Exists(String dir, String name) { return new java.io.File(dir, name).exists(); }
    public static boolean Delete(String dir, String name) { return new java.io.File(dir, name).delete(); }

    public static String ReadString(String dir, String name) throws IOException {
        try (InputStream in = open(dir, name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static void WriteString(String dir, String name, String text) throws IOException {
        try (Writer w = writer(dir, name)) { w.write(text); }
    }

    /** One item a line; a missing file throws. */
    public static List ReadList(String dir, String name) throws IOException {
        List list = new List();
        list.Initialize();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                open(dir, name), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null;) list.Add(line);
        }
        return list;
    }

    public static void WriteList(String dir, String name, List list) throws IOException {
        try (Writer w = writer(dir, name)) {
            for (int i = 0; i < list.getSize(); i++) w.write(String.valueOf(list.Get(i)) + "\n");
        }
    }

    private static Writer writer(String dir, String name) throws IOException {
        return new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, name)), StandardCharsets.UTF_8);
    }
}
