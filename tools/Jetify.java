/*
 * Loads a table of old support-library type names and their AndroidX names from a config entry in
 * a jar, then rewrites every .class file under the given directories. main fills the static map
 * before any file is processed. rewrite walks each class's constant pool and passes UTF-8 strings
 * through remap. A file is written back only when a string changed. Names with no mapping are
 * reported once each through the shared unknown set.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Minimal Jetifier: rewrites references to the old support library (android.support.*) in .class
 * files to their AndroidX names, using the type map of Google's jetifier-core (default.generated.config).
 * Usage: java tools/Jetify.java jetifier-core.jar classesDir...
 * Only the constant pool's UTF-8 entries change; everything after it refers to entries by index.
 */
public class Jetify {
    /**
     * The backreference forces one separator throughout, and the last character must be
     * alphanumeric or underscore. In "Landroid/support/v4/app/Fragment;" the match is
     * "android/support/v4/app/Fragment".
     */
    static final Pattern TYPE = Pattern.compile("android([/.])(support|arch)\\1[A-Za-z0-9_/.]*[A-Za-z0-9_]");
    static Map<String, String> map = new HashMap<>();
    static Set<String> unknown = new TreeSet<>();

    public static void main(String[] args) throws IOException {
        try (ZipFile z = new ZipFile(args[0])) {
            BufferedReader r = new BufferedReader(new InputStreamReader(
                    z.getInputStream(z.getEntry("default.generated.config")), "UTF-8"));
            Matcher m = Pattern.compile("^\\s*\"(android/(?:support|arch)/[^\"]+)\": \"([^\"]+)\"").matcher("");
            for (String line; (line = r.readLine()) != null; ) {
                // putIfAbsent keeps the first mapping when a key repeats.
                if (m.reset(line).find()) map.putIfAbsent(m.group(1), m.group(2));
            }
        }
        // This is an array so the lambda can increment it.
        int[] changed = {0};
        for (int a = 1; a < args.length; a++) try (var files = Files.walk(Paths.get(args[a]))) {
            files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                try {
                    byte[] in = Files.readAllBytes(p);
                    byte[] out = rewrite(in);
                    if (out != null) { Files.write(p, out); changed[0]++; }
                } catch (IOException e) { throw new UncheckedIOException(e); }
            });
        }
        System.out.println("Jetify: rewrote " + changed[0] + " classes (" + map.size() + " known types)");
    }

    static String remap(String s) {
        Matcher m = TYPE.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String sep = m.group(1), name = m.group().replace('.', '/'), to = null;
            // longest known prefix that ends at a segment boundary (handles nested classes, members)
            for (String n = name; n.indexOf('/') > 0 && to == null; n = n.substring(0, n.lastIndexOf('/'))) {
                String t = map.get(n);
                if (t != null) to = t + name.substring(n.length());
            }
            if (to == null && unknown.add(name)) System.err.println("Jetify: no AndroidX name for " + name);
            if (to == null) to = name;
            // quoteReplacement keeps '$' in nested class names from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(sep.equals(".") ? to.replace('/', '.') : to));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static byte[] rewrite(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bos);
        out.writeInt(in.readInt());     // magic
        out.writeInt(in.readInt());     // minor, major
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        // Pool indices start at 1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF use modified UTF-8, the same encoding as class files.
                    // The contains check skips the regex for most strings.
                    String s = in.readUTF(), t = s.contains("android") ? remap(s) : s;
                    changed |= !t.equals(s);
                    out.writeUTF(t);
                    break;
                }
                case 3: case 4: out.writeInt(in.readInt()); break;
                // Long and double entries occupy two pool slots, hence the extra i++.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("bad constant pool tag " + tag);
            }
        }
        // null tells main to leave the file untouched.
        if (!changed) return null;
        // The entry count is unchanged and later sections use indices, so the remainder is copied
        // verbatim.
        in.transferTo(out);
        out.flush();
        return bos.toByteArray();
    }
}
