/*
 * Prepares an Android app's classes, resources and sources for a plain Maven JVM build, driven by
 * the static option map that main fills from --key=value arguments and that req, jetify and
 * runJetifier read afterwards. main runs its steps in a fixed order: the optional source copy,
 * jetify of both AAR lists, unpack of each AAR, one aapt run, and then the library R classes, the
 * extra R copy and the Robolectric properties, which all read what aapt wrote. Library data flows
 * out of unpack as Lib records: their res directories become aapt's -S list and their R.txt files
 * feed writeLibR. Any failure throws out of main, so no later step runs on partial output.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by Maven (exec-maven-plugin, "java AndroidPrep.java ...", JDK only, no other tools but aapt).
 *
 * 1. Unpacks every AAR that Maven resolved (list written by dependency:build-classpath, in resolution order):
 *    classes.jar and libs/*.jar are expanded into target/classes (test-only AARs into target/test-classes),
 *    so kotlinc, javac and surefire see them without Maven knowing about AARs.
 * 2. Copies each AAR's res/ with three rewrites that Debian's aapt (aapt1, Android 10) needs for AARs built by aapt2:
 *      <id name="x"/>                      -> <item type="id" name="x"/>
 *      <attr name="android:foo" format=..> -> <attr name="android:foo"/>   (re-declared framework attrs)
 *      "@id/x" in layout/xml files         -> "@+id/x"                     (forward references)
 * 3. Runs aapt once over the app's res/ plus all library res/ (app first, then libraries in Maven order;
 *    the leftmost -S wins), producing the app's R.java (final ids, so annotation processors may use them),
 *    R.txt and the resource APK (.ap_).
 * 4. Writes an R.java for every library package whose R.txt is not empty, with that library's symbols
 *    and the app's final values (what AGP does), instead of aapt's --extra-packages full copies.
 * 5. Writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
 * 6. Copies the app's sources less the files named in the exclusion list (one repo path a line, '#' comments)
 *    to the directory that kotlinc and javac compile, and writes a copy of the app's R under --extra-r-package.
 * Before step 1, AARs built against the old support library (their paths contain one of the --jetify fragments,
 * comma-separated) are rewritten to AndroidX by the jetifier (jars on --jetifier-cp) into <work>/jetified/, and
 * the rewritten copy is used instead.
 */
public class AndroidPrep {
    /**
     * Filled only by main from the command line and read through req, so every other method must
     * run after argument parsing; a repeated --key keeps its last value.
     */
    static final Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Each argument splits at its first '=', so a value may itself contain '=':
        // "--aapt-extra=--x=1" gives key "aapt-extra" and value "--x=1".
        for (String a : args) {
            int i = a.indexOf('=');
            if (!a.startsWith("--") || i < 0) throw new IllegalArgumentException("bad arg " + a);
            opt.put(a.substring(2, i), a.substring(i + 1));
        }
        Path work = Paths.get(req("work"));
        Path classes = Paths.get(req("classes"));
        Path testClasses = Paths.get(req("test-classes"));
        Path manifest = Paths.get(req("manifest")).toAbsolutePath();
        Path appRes = Paths.get(req("res"));
        Path rOut = Paths.get(req("r-out"));
        Path apk = Paths.get(req("apk")).toAbsolutePath();
        String aapt = opt.getOrDefault("aapt", "aapt");
        String framework = req("framework");
        String appPackage = req("package");

        // Runs before any AAR work and only when --src is given; it then needs --excludes,
        // --src-out and --root as well.
        if (opt.containsKey("src")) copySources(Paths.get(req("src")), Paths.get(req("excludes")), Paths.get(req("src-out")), Paths.get(req("root")));

        // Both lists are jetified before they are compared, so the same AAR path in both lists
        // stays equal and removeAll drops it from the test list; such an AAR is unpacked only into
        // the main classes.
        List<Path> mainAars = jetify(readList(Paths.get(req("aars"))), work);
        List<Path> testAars = new ArrayList<>(jetify(readList(Paths.get(req("test-aars"))), work));
        testAars.removeAll(mainAars);

        Files.createDirectories(work);
        List<Lib> libs = new ArrayList<>();
        for (Path aar : mainAars) libs.add(unpack(aar, work, classes));
        // Test AARs yield no Lib, so their resources never reach aapt and they get no library R
        // class.
        for (Path aar : testAars) unpack(aar, work, testClasses);

        // --- aapt ---
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework));
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        // A library whose rewritten res/ holds no regular file has a null res and adds no -S.
        for (Lib l : libs) if (l.res != null) { cmd.add("-S"); cmd.add(l.res.toString()); }
        Path assets = opt.containsKey("assets") ? Paths.get(opt.get("assets")) : null;
        if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Path symbols = work.resolve("symbols");
        Files.createDirectories(symbols);
        Files.createDirectories(rOut);
        Files.createDirectories(apk.getParent());
        cmd.addAll(List.of("-J", rOut.toString(), "--output-text-symbols", symbols.toString(), "-F", apk.toString()));
        // Extra aapt arguments are split on whitespace, so a single argument cannot contain a
        // space.
        if (opt.containsKey("aapt-extra")) cmd.addAll(Arrays.asList(opt.get("aapt-extra").trim().split("\\s+")));
        System.out.println("[android-prep] " + String.join(" ", cmd));
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // inheritIO sends aapt's output straight to the build log; waitFor blocks until aapt
        // exits, and a nonzero code throws before any R class or test config is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new RuntimeException("aapt failed with exit code " + rc);

        // --- library R classes from the app's R.txt ---
        Map<String, String> values = new HashMap<>();   // "type name" -> value text
        Map<String, String> kinds = new HashMap<>();    // "type name" -> int | int[]
        // R.txt rows are "kind type name value"; the split limit of 4 keeps a styleable array's "{
        // ... }" whole in the last field. For "int string title 0x7f0c0001" the key is "string
        // title", the value "0x7f0c0001" and the kind "int"; rows with fewer than four fields are
        // skipped.
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            values.put(f[1] + " " + f[2], f[3]);
            kinds.put(f[1] + " " + f[2], f[0]);
        }
        // Seeding with the app package keeps a library that shares it from overwriting the app's
        // R.java. After that, the first library with an R.txt claims its package, even when that
        // R.txt is empty, and later libraries with the same package are skipped.
        Set<String> done = new HashSet<>(Set.of(appPackage));
        int written = 0;
        for (Lib l : libs) {
            if (l.rTxt == null || !done.add(l.pkg)) continue;
            List<String> lines = Files.readAllLines(l.rTxt);
            // An empty R.txt writes nothing and is not counted.
            if (lines.isEmpty()) continue;
            writeLibR(l.pkg, lines, values, kinds, rOut);
            written++;
        }
        System.out.println("[android-prep] " + libs.size() + " AARs, " + testAars.size() + " test AARs, R classes for "
                + written + " library packages");

        if (opt.containsKey("extra-r-package")) {
            String extra = req("extra-r-package");
            // Copies the app's R.java that aapt wrote under rOut and changes only its first
            // package declaration; Pattern.quote keeps the dots in the package name from acting as
            // regex wildcards.
            String r = Files.readString(rOut.resolve(appPackage.replace('.', '/')).resolve("R.java"));
            Path out = rOut.resolve(extra.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, r.replaceFirst("package " + Pattern.quote(appPackage) + ";", "package " + extra + ";"));
        }

        // --- Robolectric build-system properties ---
        if (opt.containsKey("test-config")) {
            Path tc = Paths.get(opt.get("test-config"));
            Files.createDirectories(tc.getParent());
            // manifest and apk were made absolute in main, so these properties hold whatever the
            // tests' working directory is; assets is made absolute here.
            String s = "android_merged_manifest=" + manifest + "\n"
                    + "android_resource_apk=" + apk + "\n"
                    + "android_custom_package=" + appPackage + "\n";
            if (assets != null && Files.isDirectory(assets))
                s += "android_merged_assets=" + assets.toAbsolutePath() + "\n";
            Files.writeString(tc, s);
        }
    }

    static void copySources(Path src, Path excludes, Path out, Path root) throws IOException {
        // Exclusions are compared as absolute normalized paths: each line loses everything from
        // '#' on, is trimmed and is resolved against root, and blank lines are dropped. The count
        // printed at the end is of listed entries, matched or not.
        Set<Path> skip = new HashSet<>();
        for (String line : Files.readAllLines(excludes)) {
            line = line.replaceAll("#.*", "").trim();
            if (!line.isEmpty()) skip.add(root.resolve(line).toAbsolutePath().normalize());
        }
        // Clearing the output first means files deleted from the sources or newly excluded do not
        // linger, and lets Files.copy run without REPLACE_EXISTING.
        deleteTree(out);
        int copied = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                if (!Files.isRegularFile(p) || skip.contains(p.toAbsolutePath().normalize())) continue;
                Path q = out.resolve(src.relativize(p).toString());
                Files.createDirectories(q.getParent());
                Files.copy(p, q);
                copied++;
            }
        }
        System.out.println("[android-prep] " + copied + " source files, " + skip.size() + " excluded");
    }

    static String req(String k) {
        String v = opt.get(k);
        if (v == null) throw new IllegalArgumentException("missing --" + k + "=");
        return v;
    }

    static List<Path> readList(Path f) throws IOException {
        // A missing or blank list file means no AARs. Entries are split on the platform's path
        // separator, as in Maven's build-classpath output, and trim removes the trailing newline.
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static List<Path> jetify(List<Path> aars, Path work) throws Exception {
        // Without --jetify the list is returned as is.
        if (!opt.containsKey("jetify")) return aars;
        List<String> fragments = Arrays.asList(req("jetify").split(","));
        List<Path> result = new ArrayList<>();
        for (Path aar : aars) {
            // Backslashes become slashes so that a fragment written with '/' also matches Windows
            // paths.
            String name = aar.toAbsolutePath().toString().replace('\\', '/');
            if (fragments.stream().noneMatch(name::contains)) { result.add(aar); continue; }
            Path out = work.resolve("jetified").resolve(aar.getFileName().toString());
            // The jetifier runs again only when its output is missing or older than the AAR. It
            // writes to a .tmp sibling that is then moved into place, so an interrupted run never
            // leaves a partial file that would pass this age check.
            if (!Files.exists(out) || Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                Files.createDirectories(out.getParent());
                Path tmp = out.resolveSibling(out.getFileName() + ".tmp");
                Files.deleteIfExists(tmp);
                runJetifier(aar, tmp);
                Files.move(tmp, out, StandardCopyOption.REPLACE_EXISTING);
                System.out.println("[android-prep] jetified " + aar + " -> " + out);
            }
            // The jetified copy keeps the AAR's file name, so unpack names its work directory the
            // same way.
            result.add(out);
        }
        return result;
    }

    /** Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false x5, null)
     *  .transform2(Set.of(new FileMapping(in, out)), false, false), loaded from --jetifier-cp. */
    static void runJetifier(Path in, Path out) throws Exception {
        // The jetifier is reached only by reflection, so this file compiles with the JDK alone;
        // its class loader sees the --jetifier-cp jars over the JDK's platform classes, not this
        // program's own class path.
        List<java.net.URL> urls = new ArrayList<>();
        for (String j : req("jetifier-cp").split(File.pathSeparator)) urls.add(Paths.get(j).toUri().toURL());
        ClassLoader old = Thread.currentThread().getContextClassLoader();
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(urls.toArray(new java.net.URL[0]),
                ClassLoader.getPlatformClassLoader())) {
            // The context class loader points at the jetifier jars during the calls and is
            // restored in finally, even when a call throws.
            Thread.currentThread().setContextClassLoader(cl);
            String base = "com.android.tools.build.jetifier.";
            Class<?> parserClass = cl.loadClass(base + "core.config.ConfigParser");
            Class<?> configClass = cl.loadClass(base + "core.config.Config");
            // ConfigParser and Processor's companion are Kotlin singletons, reached through their
            // static INSTANCE and Companion fields.
            Object config = parserClass.getMethod("loadDefaultConfig").invoke(parserClass.getField("INSTANCE").get(null));
            Class<?> processorClass = cl.loadClass(base + "processor.Processor");
            Object companion = processorClass.getField("Companion").get(null);
            Object processor = companion.getClass().getMethod("createProcessor3", configClass, boolean.class,
                    boolean.class, boolean.class, boolean.class, boolean.class, String.class)
                    .invoke(companion, config, false, false, false, false, false, null);
            Object mapping = cl.loadClass(base + "processor.FileMapping").getConstructor(File.class, File.class)
                    .newInstance(in.toFile(), out.toFile());
            processorClass.getMethod("transform2", Set.class, boolean.class, boolean.class)
                    .invoke(processor, Set.of(mapping), false, false);
        } finally {
            Thread.currentThread().setContextClassLoader(old);
        }
        // A transform that returns without writing the output becomes an error here.
        if (!Files.exists(out)) throw new IOException("jetifier wrote no " + out);
    }

    /**
     * Facts about one library, read back from its work directory; pkg, res and rTxt each stay null
     * when the manifest package, a non-empty res/ or R.txt is absent.
     */
    static class Lib { String pkg; Path res; Path rTxt; }

    /**
     * With find(), captures the first package="..." attribute in the manifest text.
     */
    static final Pattern PKG = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");

    static Lib unpack(Path aar, Path work, Path classesOut) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = work.resolve(name);
        // The stamp is per output directory (".stamp-classes" for target/classes), and its key
        // changes whenever the AAR's path, size or modification time does.
        Path stamp = dir.resolve(".stamp-" + classesOut.getFileName());
        String key = aar.toAbsolutePath() + " " + Files.size(aar) + " " + Files.getLastModifiedTime(aar).toMillis();
        // A matching stamp is not enough when the classes directory has been deleted, because the
        // jars must then be expanded again.
        boolean fresh = Files.exists(stamp) && Files.readString(stamp).equals(key) && Files.isDirectory(classesOut);
        if (!fresh) {
            // The work directory is rebuilt from scratch, so files dropped from a newer AAR do not
            // survive.
            deleteTree(dir);
            Files.createDirectories(dir);
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    if (e.isDirectory()) continue;
                    Path out = dir.resolve("raw").resolve(e.getName()).normalize();
                    // Entry names are normalized and must stay inside the work directory; one that
                    // climbs out with ".." aborts the build.
                    if (!out.startsWith(dir)) throw new IOException("bad entry " + e.getName());
                    Files.createDirectories(out.getParent());
                    Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
            Path raw = dir.resolve("raw");
            List<Path> jars = new ArrayList<>();
            if (Files.exists(raw.resolve("classes.jar"))) jars.add(raw.resolve("classes.jar"));
            if (Files.isDirectory(raw.resolve("libs")))
                try (Stream<Path> s = Files.list(raw.resolve("libs"))) {
                    s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            for (Path j : jars) expandJar(j, classesOut);
            if (Files.isDirectory(raw.resolve("res"))) rewriteRes(raw.resolve("res"), dir.resolve("res"));
            // The stamp is written last, so a failure partway leaves none and the next run unpacks
            // again.
            Files.writeString(stamp, key);
        }
        Lib l = new Lib();
        Path mf = dir.resolve("raw/AndroidManifest.xml");
        if (Files.exists(mf)) {
            Matcher m = PKG.matcher(Files.readString(mf));
            if (m.find()) l.pkg = m.group(1);
        }
        if (Files.isDirectory(dir.resolve("res"))) {
            try (Stream<Path> s = Files.walk(dir.resolve("res"))) {
                if (s.anyMatch(Files::isRegularFile)) l.res = dir.resolve("res");
            }
        }
        if (Files.exists(dir.resolve("raw/R.txt"))) l.rTxt = dir.resolve("raw/R.txt");
        return l;
    }

    static void expandJar(Path jar, Path outDir) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                // Classes from many jars share one directory, so per-jar metadata is dropped: the
                // manifest, module-info.class at any path, and signature files at any depth under
                // META-INF.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                        || n.matches("META-INF/.*\\.(SF|RSA|DSA|EC)")) continue;
                Path out = outDir.resolve(n).normalize();
                if (!out.startsWith(outDir)) throw new IOException("bad entry " + n);
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Matches only an id declared empty, either self-closing or with an empty closing tag; an id
     * with other attributes or with content is left alone.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * FMT1 handles format before name and FMT2 handles name before format. Only attrs named
     * android:... lose their format, and only when the two attributes are adjacent: <attr
     * name="android:textColor" format="color"/> becomes <attr name="android:textColor"/>.
     */
    static final Pattern ANDROID_ATTR_FMT1 = Pattern.compile("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")");
    static final Pattern ANDROID_ATTR_FMT2 = Pattern.compile("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"");

    static void rewriteRes(Path src, Path dst) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path q = dst.resolve(src.relativize(p).toString());
                if (Files.isDirectory(p)) { Files.createDirectories(q); continue; }
                // For a file directly under res/ the parent name is "res", so that file takes the
                // non-values branch.
                String dirName = p.getParent().getFileName().toString();
                if (p.toString().endsWith(".xml")) {
                    String x = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
                    // Directories such as values or values-v21 get the declaration rewrites. XML
                    // in every other directory, drawables included, gets only the @id/ to @+id/
                    // change, and only where a quoted attribute value starts with it.
                    if (dirName.startsWith("values")) {
                        x = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
                        x = ANDROID_ATTR_FMT1.matcher(x).replaceAll("$1$2");
                        x = ANDROID_ATTR_FMT2.matcher(x).replaceAll("$1");
                    } else {
                        x = x.replace("\"@id/", "\"@+id/");
                    }
                    Files.write(q, x.getBytes(StandardCharsets.UTF_8));
                } else {
                    Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void writeLibR(String pkg, List<String> lines, Map<String, String> values, Map<String, String> kinds,
                          Path rOut) throws IOException {
        // R.txt line: "int type name 0x7f..." or "int[] styleable name { ... }"
        Map<String, StringBuilder> byType = new TreeMap<>();
        // A type and name repeated in the library's R.txt is written once.
        Set<String> seen = new HashSet<>();
        int missing = 0;
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String k = f[1] + " " + f[2];
            if (!seen.add(k)) continue;
            // Both the value and the kind come from the app's R.txt, and the library's own value
            // is discarded. For example, the library row "int string lib_title 0x7f0a0002" with
            // the app value "0x7f0c0010" yields "public static final int lib_title = 0x7f0c0010;"
            // inside class string.
            String v = values.get(k);
            // Symbols that the app's aapt run did not produce are counted, reported after writing,
            // and left out of the class.
            if (v == null) { missing++; continue; }
            String kind = kinds.get(k);
            // The TreeMap orders the nested classes by type name, while fields inside a type keep
            // the library R.txt's order. A styleable array row gives an int[] field whose
            // initializer is the brace list copied from R.txt.
            StringBuilder b = byType.computeIfAbsent(f[1], t -> new StringBuilder());
            b.append("    public static final ").append(kind).append(' ').append(f[2]).append(" = ")
             .append(v).append(";\n");
        }
        StringBuilder src = new StringBuilder();
        src.append("/* Generated by AndroidPrep from the library's R.txt and the app's final resource ids. */\n");
        src.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet()) {
            src.append("  public static final class ").append(e.getKey()).append(" {\n    private ")
               .append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
        }
        src.append("}\n");
        Path out = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.toString());
        if (missing > 0) System.out.println("[android-prep] " + pkg + ": " + missing + " symbols not in the app's R.txt");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse lexicographic order puts every child before its parent, so each directory is
            // empty by the time it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
