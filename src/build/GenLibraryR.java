/*
 * Builds one R.java per unpacked library from the app's R.txt, which is read into a map from "type
 * name" to value. Library folders are walked in sorted order. Each folder gives its package from
 * its manifest and its symbols from its own R.txt. Each symbol the app also has becomes a constant
 * with the app's value, grouped by resource type. Libraries that share a package pool their
 * symbols in one map, and that package's text is rebuilt after each library.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Writes one R class for each unpacked library (an AAR folder with a non-empty R.txt), holding
 * only that library's symbols, with the values aapt gave them in the app (its R.txt).
 * Arguments: the app's R.txt, the folder of unpacked AARs, the output source folder.
 */
public class GenLibraryR {
    public static void main(String[] args) throws IOException {
        Map<String, String> app = new HashMap<>();
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            // The limit of 4 keeps an int[] value such as "{ 0x1, 0x2 }" whole in p[3]. Lines with
            // fewer than four parts are ignored.
            String[] p = line.split(" ", 4);
            if (p.length == 4) app.put(p[1] + " " + p[2], p[3]);
        }
        Path out = Path.of(args[2]);
        Pattern pkgPattern = Pattern.compile("package=\"([^\"]+)\"");
        List<Path> libs = new ArrayList<>();
        try (Stream<Path> dirs = Files.list(Path.of(args[1]))) {
            dirs.sorted().forEach(libs::add);
        }
        Map<String, StringBuilder> byPackage = new HashMap<>();
        Map<String, Map<String, List<String>>> typesByPackage = new HashMap<>();
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            Path manifest = lib.resolve("AndroidManifest.xml");
            // A folder without R.txt or a manifest, or with an empty R.txt, produces no class.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(manifest)) continue;
            Matcher m = pkgPattern.matcher(Files.readString(manifest));
            if (!m.find()) continue;
            String pkg = m.group(1);
            Map<String, List<String>> types = typesByPackage.computeIfAbsent(pkg, k -> new java.util.TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 3) continue;
                String value = app.get(p[1] + " " + p[2]);
                // Symbols missing from the app's R.txt are dropped rather than given some other
                // value.
                if (value == null) continue;
                String javaType = p[0].equals("int[]") ? "int[]" : "int";
                types.computeIfAbsent(p[1], k -> new ArrayList<>())
                    .add("    public static final " + javaType + " " + p[2] + " = " + value + ";");
            }
            StringBuilder sb = byPackage.computeIfAbsent(pkg, k -> new StringBuilder());
            // The text is cleared so it is rebuilt from the pooled map. The TreeSet below then
            // drops lines that two libraries of one package both added.
            sb.setLength(0);
            sb.append("package ").append(pkg).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> type : types.entrySet()) {
                sb.append("  public static final class ").append(type.getKey()).append(" {\n");
                for (String field : new java.util.TreeSet<>(type.getValue())) sb.append(field).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
        }
        for (Map.Entry<String, StringBuilder> e : byPackage.entrySet()) {
            // The package of the app's own R class is never written here.
            if (e.getKey().equals("com.jalvozo.smarttalent")) continue;
            // Dots become folders: package a.b is written to out/a/b/R.java, replacing any file
            // already there.
            Path dir = out.resolve(e.getKey().replace('.', '/'));
            Files.createDirectories(dir);
            Files.writeString(dir.resolve("R.java"), e.getValue());
        }
    }
}
