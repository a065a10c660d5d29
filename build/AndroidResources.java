/*
 * Turns a folder of AARs and the app's res into what the Maven build needs: classes on the class
 * path, one aapt run, R classes for the app and every library, and a Robolectric properties file.
 * main runs five ordered steps. Each step reads what the previous one left under the work folder.
 * Lib records are created while unpacking and only get their rewritten res path in the res step,
 * so aapt, pinIds and the R step depend on that order. The res rewriting helpers share the static
 * STATS map and currentLib. main sets currentLib before each copyRes, and the counts are logged at
 * the end. Symbols parses aapt's R.txt so that each library R class gets the ids of the final
 * table.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * The Android resource step of a Maven build without the Android Gradle Plugin.
 * Run by Maven (exec-maven-plugin) in generate-sources as a single-file program:
 *     java build/AndroidResources.java --key value ...
 *
 * 1. Unpacks every AAR that maven-dependency-plugin:copy-dependencies put in a folder of its own
 *    (aar/main/X/x.aar, aar/test/X/x.aar) and puts its classes.jar and libs/*.jar into the class
 *    output folder (main AARs) or the test class output folder (test-only AARs).
 * 2. Copies each library's res/, rewritten for Android 10's aapt (Debian's `aapt`), which does not
 *    know what aapt2-built AARs use: <macro> and @macro/ (expanded), <id name> (becomes
 *    <item type="id">), <dimen> holding a fraction (becomes <item type="dimen">), a format on an
 *    android: attribute (dropped), a forward @id/ reference (becomes @+id/). Folders for API levels
 *    above the framework's (-v30 and up for Debian's API-29 framework-res) are left out; with an
 *    API-29 framework, android:lStar (API 31) is removed from elements and, in a declare-styleable,
 *    becomes the app attribute android_lStar so that R.styleable.X_android_lStar still exists.
 * 3. Runs aapt once: app res first (it wins), then every library's res as an overlay; writes the
 *    app's R.java, the resource APK and R.txt.
 * 4. Writes an R class for every library package, holding exactly the symbols of the library's
 *    R.txt, with the ids of the final table (what AGP does; aapt's --extra-packages would copy
 *    every symbol into every package).
 * 5. Writes com/android/tools/test_config.properties, which Robolectric reads.
 */
public class AndroidResources {
    /**
     * Each option name, without its leading dashes, maps to every value given for it in
     * command-line order, so repeatable options such as --res, --assets or --pin-r accumulate
     * instead of replacing each other.
     */
    static final Map<String, List<String>> opts = new LinkedHashMap<>();

    /**
     * Required option: returns the first value given. An absent key and an empty value list both
     * throw, naming the option, so a missing build setting stops the run before any file is
     * touched.
     */
    static String opt(String k) {
        List<String> v = opts.get(k);
        if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing --" + k);
        return v.get(0);
    }

    /**
     * Optional option with a fallback: with no --r-mode given, for example, r-txt is returned.
     */
    static String opt(String k, String def) {
        List<String> v = opts.get(k);
        return v == null || v.isEmpty() ? def : v.get(0);
    }

    /**
     * Every value of a repeatable option, or an empty list when it was never given, so callers can
     * loop over it without a null check.
     */
    static List<String> opts(String k) { return opts.getOrDefault(k, List.of()); }

    public static void main(String[] args) throws Exception {
        // Arguments are read as key/value pairs, stepping by two: "--res a --res b" gives res ->
        // [a, b]. Only one leading "--" is stripped from each key.
        for (int i = 0; i < args.length; i += 2) {
            opts.computeIfAbsent(args[i].replaceFirst("^--", ""), k -> new ArrayList<>()).add(args[i + 1]);
        }
        // Start time, reported as the total run time in the final summary line.
        long t0 = System.currentTimeMillis();
        Path aarDir = Paths.get(opt("aar-dir"));
        Path work = Paths.get(opt("work"));
        Path gen = Paths.get(opt("gen"));
        Path apk = Paths.get(opt("apk"));
        Path manifest = Paths.get(opt("manifest"));
        // The framework's API level decides two things: which -vNN res folders are left out, and
        // whether the lStar rewrites run (only below 31).
        int frameworkApi = Integer.parseInt(opt("framework-api"));
        // Checked before anything else, so a machine without the framework fails at once with the
        // install hint and does not first unpack every AAR.
        if (!Files.exists(Paths.get(opt("framework")))) {
            throw new IllegalStateException(opt("framework") + " is missing: apt-get install -y aapt android-framework-res");
        }
        // Either the given .apk path, or an apk zipped under work from a framework folder.
        Path framework = framework(work);

        // 1. unpack the AARs, classes onto the class path
        List<Lib> libs = new ArrayList<>();
        // Main AARs are collected before test ones. So in libs, and therefore in the aapt overlay
        // order and the asset copy order, main libraries always come first.
        for (String scope : List.of("main", "test")) {
            Path scopeDir = aarDir.resolve(scope);
            if (!Files.isDirectory(scopeDir)) continue;
            // The scope picks the class output: main goes to --classes, test to --test-classes.
            // The option is only required when that scope's folder exists.
            Path classesOut = Paths.get(opt(scope.equals("main") ? "classes" : "test-classes"));
            // Sorted folders and files keep the library order, and with it the overlay precedence,
            // the same from run to run.
            for (Path dir : sorted(scopeDir)) {
                for (Path aar : sorted(dir)) {
                    if (!aar.toString().endsWith(".aar")) continue;
                    // The library is named after its dependency folder, not the .aar file name. It
                    // is unpacked to work/aar/<scope>/<folder>, so a stamp left from an earlier
                    // run can be found again.
                    Lib lib = new Lib(scope, dir.getFileName().toString(), work.resolve("aar").resolve(scope).resolve(dir.getFileName()));
                    unpackAar(aar, lib.dir);
                    // The jars are extracted straight into the class folder. Each jar's
                    // MANIFEST.MF is skipped, and a later jar overwrites same-named classes of an
                    // earlier one.
                    for (Path jar : jarsOf(lib.dir)) unzip(jar, classesOut, e -> !e.startsWith("META-INF/MANIFEST.MF"));
                    libs.add(lib);
                }
            }
        }

        // 2. library res, rewritten for aapt 1
        Path libRes = work.resolve("res");
        // The whole rewritten-res folder is cleared, so libraries that were dropped from the build
        // leave no stale res folders behind for aapt.
        deleteTree(libRes);
        List<String> warnings = new ArrayList<>();
        for (Lib lib : libs) {
            Path res = lib.dir.resolve("res");
            // A library without res keeps lib.res null. This keeps it out of the -S overlays and
            // out of the name scan in pinIds.
            if (!Files.isDirectory(res)) continue;
            lib.res = libRes.resolve(lib.scope).resolve(lib.name).resolve("res");
            // Must be set before copyRes, because copyRes and replace file their counts in STATS
            // under this name.
            currentLib = lib.name;
            copyRes(res, lib.res, frameworkApi);
        }

        // 3. aapt
        deleteTree(gen);
        // Both the gen folder and the apk's parent folder have to exist before aapt writes R.java
        // and the resource apk into them.
        Files.createDirectories(gen);
        Files.createDirectories(apk.toAbsolutePath().getParent());
        // -f overwrites existing output. -m writes R.java into package folders under -J.
        // --auto-add-overlay lets an overlay add resources that are not in the app instead of only
        // overriding them. The aapt binary can be replaced with --aapt.
        List<String> cmd = new ArrayList<>(List.of(opt("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework.toString()));
        // Every --res root is merged into one folder, so several roots act as a single app res and
        // the generated public.xml can be added without touching the sources.
        Path appRes = work.resolve("app-res");
        deleteTree(appRes);
        // values/ is created up front because pinIds writes public.xml and pinned_ids.xml into it,
        // even when no --res root has a values folder.
        Files.createDirectories(appRes.resolve("values"));
        // Copies never overwrite, so when two --res roots hold the same file, the root given first
        // wins. A --res path that is not a folder is ignored.
        for (String r : opts("res")) if (Files.isDirectory(Paths.get(r))) copyTree(Paths.get(r), appRes, false);
        // Pinning runs after the app copy and the library rewrite, because it scans both for the
        // names that are actually defined.
        if (opts.containsKey("pin-r")) pinIds(opts("pin-r"), appRes, libs, warnings);
        // The app res comes first among the -S folders, so its definitions win over the library
        // overlays that follow in libs order.
        cmd.add("-S"); cmd.add(appRes.toString());
        for (Lib lib : libs) if (lib.res != null) { cmd.add("-S"); cmd.add(lib.res.toString()); }
        Path assets = work.resolve("assets");
        deleteTree(assets);
        // App assets are copied first and copies never overwrite, so on a name clash the app's
        // file is kept, then the earliest library's.
        for (String a : opts("assets")) if (Files.isDirectory(Paths.get(a))) copyTree(Paths.get(a), assets, false);
        for (Lib lib : libs) if (Files.isDirectory(lib.dir.resolve("assets"))) copyTree(lib.dir.resolve("assets"), assets, false);
        // -A is only passed when some asset was copied. The folder was deleted just before and
        // only copyTree recreates it.
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // --package overrides. Otherwise the package attribute of the merged manifest is used, and
        // the run fails if it has none.
        String appPackage = opt("package", manifestPackage(manifest));
        cmd.addAll(List.of("--custom-package", appPackage, "-J", gen.toString(), "-F", apk.toString(),
                "--output-text-symbols", work.toString()));
        if (opts.containsKey("app-r-packages")) { // the app's own modules that read the app's R under their package
            cmd.add("--extra-packages");
            // The option is comma separated, while aapt takes colon-separated package lists:
            // a.b,c.d becomes a.b:c.d.
            cmd.add(opt("app-r-packages").replace(',', ':'));
        }
        // In the default r-txt mode the library R classes are written here in step 4. In
        // extra-packages mode aapt writes them, as full copies of the app's R.
        boolean extraPackages = opt("r-mode", "r-txt").equals("extra-packages");
        if (extraPackages) { // aapt writes a full copy of R into every library package
            Set<String> pkgs = new TreeSet<>();
            for (Lib lib : libs) {
                Path m = lib.dir.resolve("AndroidManifest.xml"), r = lib.dir.resolve("R.txt");
                // A library counts only if it has both a manifest and a non-empty R.txt, the same
                // filter step 4 uses. The TreeSet merges libraries that share a package.
                if (Files.exists(m) && Files.exists(r) && Files.size(r) > 0) pkgs.add(manifestPackage(m));
            }
            // The app's own package must not be listed again as an extra package.
            pkgs.remove(appPackage);
            cmd.add("--extra-packages");
            cmd.add(String.join(":", pkgs));
        }
        // The exact command is saved under work, so a failing aapt run can be repeated by hand.
        // The failure message points to this file.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p;
        try {
            // inheritIO sends aapt's output and errors straight into the build log. An IOException
            // here means the binary could not be started.
            p = new ProcessBuilder(cmd).inheritIO().start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot run " + cmd.get(0) + ": apt-get install -y aapt android-framework-res", e);
        }
        // A non-zero exit stops the build before R.txt is read, so no library R class is written
        // from a half-built table.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed; command in " + work.resolve("aapt-command.txt"));

        // 4. library R classes from their R.txt, with the final ids
        Symbols all = Symbols.read(work.resolve("R.txt"));
        // Sorted by package, so R classes are written in name order. Libraries that share a
        // package merge their keys into one R class.
        Map<String, Map<String, String>> byPackage = new TreeMap<>();
        for (Lib lib : libs) {
            Path rtxt = lib.dir.resolve("R.txt");
            Path libManifest = lib.dir.resolve("AndroidManifest.xml");
            // Libraries without symbols or without a manifest get no R class.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(libManifest)) continue;
            String pkg = manifestPackage(libManifest);
            // The app's R.java already comes from aapt with every symbol. A library with the app's
            // package would otherwise overwrite it with a subset.
            if (pkg.equals(appPackage)) continue;
            Map<String, String> keys = byPackage.computeIfAbsent(pkg, k -> new LinkedHashMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                // An R.txt line reads "int id foo VALUE". The key becomes "id foo" and the kept
                // value is the Java type, so only the library's names are taken; its own ids are
                // ignored.
                String[] f = line.split(" ", 4);
                if (f.length >= 3) keys.put(f[1] + " " + f[2], f[0]);
            }
        }
        int missing = 0;
        // In extra-packages mode aapt has already written these classes, so none are written here
        // and the summary reports zero library R classes.
        if (extraPackages) byPackage.clear();
        for (Map.Entry<String, Map<String, String>> e : byPackage.entrySet()) {
            missing += all.writeR(e.getKey(), e.getValue(), gen, warnings);
        }
        // STATS holds per-library counts of every rewrite and every left-out folder from step 2.
        // They are logged once, after aapt has run.
        STATS.forEach((lib, s) -> System.out.println("[android-resources] rewritten for aapt 1: " + lib + " " + s));
        warnings.forEach(w -> System.out.println("[android-resources] " + w));

        // 5. Robolectric's build-system properties
        Path config = Paths.get(opt("test-config"));
        // The properties file's folder may not exist yet in a fresh build.
        Files.createDirectories(config.getParent());
        // Absolute paths, so Robolectric finds the manifest and the apk whatever its working
        // directory is.
        Files.writeString(config, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n");
        System.out.printf("[android-resources] %d AARs, %d library R classes (%d symbols missing from the table), %d ms%n",
                libs.size(), byPackage.size(), missing, System.currentTimeMillis() - t0);
    }

    // ---- ids pinned to the first commit's R.java ----

    static final Pattern R_CLASS = Pattern.compile("public static final class (\\w+)");
    /**
     * Matches one R.java field, int or int[]. Group 2 is the name and group 3 the value text:
     * "public static int foo=0x7f020001;" gives foo and 0x7f020001.
     */
    static final Pattern R_FIELD = Pattern.compile("public static int(\\[\\])? (\\w+)\\s*=\\s*([^;]*);");
    /**
     * A start tag with attributes, such as <string name="x"> or <string-array name="a">. The
     * whitespace after the tag name is required, so <resources> and other tags without attributes
     * never match.
     */
    static final Pattern RES_TAG = Pattern.compile("<(\\w+(?:-\\w+)?)\\s([^>]*)>");
    /**
     * The \b keeps attributes such as android:name from matching, because the colon is a word
     * boundary only before "name".
     */
    static final Pattern ATTR_NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
    /**
     * Only a plain word type, such as type="id".
     */
    static final Pattern ATTR_TYPE = Pattern.compile("\\btype=\"(\\w+)\"");

    /**
     * Writes values/public.xml (and values/pinned_ids.xml for the ids) into the app res folder, so that every
     * resource named in the given R.java files (the first commit's) keeps the id it holds there. A name with no resource yet is left out
     * (aapt refuses a public name that is not defined). Attributes and styleables are not pinned: Android 10's
     * aapt wants attr as the first type (0x7f01....), where the first commit's ids come from a newer aapt.
     */
    static void pinIds(List<String> rJavas, Path appRes, List<Lib> libs, List<String> warnings) throws IOException {
        // Keeps R.java order. If a name appears in several given files, the later file's id
        // replaces the earlier one.
        Map<String, Long> pins = new LinkedHashMap<>();
        // The most recent nested class seen. Fields that come before any class line are skipped.
        String type = null;
        for (String rJava : rJavas) for (String line : Files.readAllLines(Paths.get(rJava))) {
            Matcher c = R_CLASS.matcher(line);
            if (c.find()) { type = c.group(1); continue; }
            Matcher f = R_FIELD.matcher(line);
            if (!f.find() || type == null) continue;
            // attr and styleable fields are skipped. Every other field is pinned under type/name,
            // with its value parsed by number.
            if (!type.equals("styleable") && !type.equals("attr")) pins.put(type + "/" + f.group(2), number(f.group(3)));
        }
        // Every type/name that some app or library res folder defines. Only these may be named
        // public, apart from ids.
        Set<String> defined = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>(List.of(appRes));
        for (Lib lib : libs) if (lib.res != null) resDirs.add(lib.res);
        for (Path res : resDirs) {
            for (Path dir : sorted(res)) {
                String folder = dir.getFileName().toString();
                // The folder type is the part before the first dash: drawable-hdpi gives drawable,
                // values-v21 gives values.
                String dirType = folder.split("-")[0];
                for (Path file : sorted(dir)) {
                    String name = file.getFileName().toString();
                    // Outside values, each file defines a resource named after the file up to its
                    // first dot: layout/main.xml gives layout/main, and main.9.png in drawable
                    // gives drawable/main.
                    if (!dirType.equals("values")) defined.add(dirType + "/" + name.substring(0, name.indexOf('.') < 0 ? name.length() : name.indexOf('.')));
                    if (!name.endsWith(".xml")) continue;
                    Matcher m = RES_TAG.matcher(Files.readString(file));
                    while (m.find()) {
                        Matcher n = ATTR_NAME.matcher(m.group(2)), ty = ATTR_TYPE.matcher(m.group(2));
                        // Tags without a name attribute are skipped. So is declare-styleable
                        // itself, since styleables are never pinned.
                        if (!n.find() || m.group(1).equals("declare-styleable")) continue;
                        // An explicit type attribute wins over the tag name: <item type="id"
                        // name="x"> gives id/x, while <color name="c"> gives color/c.
                        String t = ty.find() ? ty.group(1) : m.group(1);
                        // Typed array tags belong to the single array type of R.
                        if (t.equals("string-array") || t.equals("integer-array")) t = "array";
                        defined.add(t + "/" + n.group(1));
                    }
                    // Ids created inline with @+id/ in layouts, menus and other non-values files
                    // count as defined too.
                    if (!dirType.equals("values")) {
                        Matcher ids = Pattern.compile("@\\+id/(\\w+)").matcher(Files.readString(file));
                        while (ids.find()) defined.add("id/" + ids.group(1));
                    }
                }
            }
        }
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from " + rJavas + " -->\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Counts pins dropped because no res folder defines the name yet.
        int left = 0;
        for (Map.Entry<String, Long> e : pins.entrySet()) {
            String[] tn = e.getKey().split("/");
            // Ids are always pinned, even when undefined. They are also declared in
            // pinned_ids.xml, so the id exists in the table and aapt accepts the public entry.
            if (tn[0].equals("id")) {
                ids.append("    <item type=\"id\" name=\"").append(tn[1]).append("\"/>\n");
            } else if (!defined.contains(e.getKey())) {
                left++;
                continue;
            }
            // %08x pads the id to eight hex digits: a value of 255 would be written 0x000000ff.
            pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", tn[0], tn[1], e.getValue()));
        }
        Files.writeString(appRes.resolve("values/public.xml"), pub.append("</resources>\n").toString());
        Files.writeString(appRes.resolve("values/pinned_ids.xml"), ids.append("</resources>\n").toString());
        // The pinned count includes every id, defined or not.
        warnings.add(rJavas + ": " + (pins.size() - left) + " ids pinned, " + left + " names without a resource yet");
    }

    /**
     * R.java values are either hex with 0x or decimal. A long holds eight-digit hex values above
     * Integer.MAX_VALUE without overflow; any other form throws NumberFormatException.
     */
    static long number(String v) {
        v = v.trim();
        return v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v);
    }

    /**
     * One unpacked AAR. scope is main or test, name is its dependency folder, and dir is the
     * unpack folder. res stays null unless the AAR has res, in which case it points to the
     * rewritten copy.
     */
    static class Lib {
        final String scope, name;
        final Path dir;
        Path res;
        Lib(String scope, String name, Path dir) { this.scope = scope; this.name = name; this.dir = dir; }
    }

    /**
     * The framework resources aapt links against: an .apk (Debian's framework-res.apk), or a folder
     * holding resources.arsc and AndroidManifest.xml (e.g. unpacked from an android-all jar), which
     * is zipped into one.
     */
    static Path framework(Path work) throws IOException {
        Path f = Paths.get(opt("framework"));
        // A file path (an .apk) is returned unchanged. Only a folder is zipped.
        if (!Files.isDirectory(f)) return f;
        Path out = work.resolve("framework-res.apk");
        Files.createDirectories(work);
        try (ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
            // Only these two entries go into the apk, copied from the folder. If either file is
            // missing, the copy throws and the build stops.
            for (String name : List.of("AndroidManifest.xml", "resources.arsc")) {
                zo.putNextEntry(new ZipEntry(name));
                Files.copy(f.resolve(name), zo);
                zo.closeEntry();
            }
        }
        return out;
    }

    /**
     * Matched against the whole entry name: classes.jar, jars directly under libs/, everything
     * under res/ and assets/, the manifest and R.txt. Nothing else is extracted.
     */
    static final Pattern KEEP = Pattern.compile("classes\\.jar|libs/[^/]+\\.jar|res/.*|AndroidManifest\\.xml|R\\.txt|assets/.*");

    static void unpackAar(Path aar, Path dir) throws IOException {
        Path stamp = dir.resolve(".unpacked");
        // An AAR is skipped when its stamp is at least as new as the AAR file. A newer AAR
        // replaces the whole folder, so files left from its old version cannot survive.
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) return;
        deleteTree(dir);
        unzip(aar, dir, e -> KEEP.matcher(e).matches());
        // The stamp is written last, so an unpack that was interrupted leaves no stamp and is
        // redone on the next run.
        Files.writeString(stamp, aar.toString());
    }

    static List<Path> jarsOf(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        // classes.jar first, then libs/ in name order. Because unzip replaces existing files, a
        // later jar's class wins over an earlier one with the same name.
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) jars.addAll(sorted(dir.resolve("libs")));
        return jars;
    }

    interface NameFilter { boolean test(String name); }

    static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
        try (ZipFile z = new ZipFile(zip.toFile())) {
            for (ZipEntry e : java.util.Collections.list(z.entries())) {
                if (e.isDirectory() || !filter.test(e.getName())) continue;
                // Entry names are resolved and normalized against dest. An entry whose path leads
                // outside dest, such as ../x, fails the startsWith test and is not written.
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                // REPLACE_EXISTING lets a re-run, or a later jar with the same entry, overwrite
                // the file.
                try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
    }

    // ---- res rewriting for aapt 1 ----

    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
    /**
     * DOTALL lets a macro body span lines. The leading whitespace is part of the match, so
     * removing a definition leaves no indented blank line.
     */
    static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    static void copyRes(Path from, Path to, int frameworkApi) throws IOException {
        // First pass over every values folder, including the -vNN folders that will be left out,
        // so a reference in any file of the library can be expanded. A later definition of the
        // same name replaces an earlier one.
        Map<String, String> macros = new LinkedHashMap<>();
        for (Path dir : sorted(from)) {
            if (!dir.getFileName().toString().startsWith("values")) continue;
            for (Path f : sorted(dir)) {
                Matcher m = MACRO_DEF.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path dir : sorted(from)) {
            String folder = dir.getFileName().toString();
            Matcher v = VERSION_QUALIFIER.matcher(folder);
            // With framework 29, values-v30 and drawable-v31 are left out while values-v29 is
            // kept. Only a -vNN at the very end of the folder name counts.
            if (v.find() && Integer.parseInt(v.group(1)) > frameworkApi) { // only for newer platforms
                STATS.computeIfAbsent(currentLib, k -> new TreeMap<>()).merge("res/*-v" + (frameworkApi + 1) + "+ left out", 1, Integer::sum);
                continue;
            }
            for (Path f : sorted(dir)) {
                // Files keep their folder name, so qualifiers such as -hdpi or -night reach aapt
                // unchanged.
                Path out = to.resolve(folder).resolve(f.getFileName().toString());
                Files.createDirectories(out.getParent());
                // Non-XML files, such as images and fonts, are copied byte for byte.
                if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
                // The values flag chooses the values-only rewrites. Every other XML file gets the
                // @id/ rewrite.
                Files.writeString(out, rewrite(Files.readString(f), folder.startsWith("values"), macros, frameworkApi));
            }
        }
    }

    /** What was rewritten, library by library, for the build log. */
    static final Map<String, Map<String, Integer>> STATS = new TreeMap<>();
    /**
     * The library that STATS entries are filed under. main sets it before each copyRes.
     */
    static String currentLib;

    /**
     * Replaces every match of p and adds the number of matches to STATS under the label what. With
     * no match the input comes back unchanged and nothing is recorded. The replacement may use
     * group references such as $1.
     */
    static String replace(String s, String what, Pattern p, String replacement) {
        Matcher m = p.matcher(s);
        int n = 0;
        StringBuilder sb = new StringBuilder();
        while (m.find()) { n++; m.appendReplacement(sb, replacement); }
        if (n == 0) return s;
        m.appendTail(sb);
        STATS.computeIfAbsent(currentLib, k -> new TreeMap<>()).merge(what, n, Integer::sum);
        return sb.toString();
    }

    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]*)\"\\s*(/>|>\\s*</id>)");
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen name=\"([^\"]*)\">([^<]*%)</dimen>");
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile(
            "<attr (?:format=\"[^\"]*\" (name=\"android:[^\"]*\")|(name=\"android:[^\"]*\") format=\"[^\"]*\")");
    static final Pattern ID_REF = Pattern.compile("\"@id/");
    static final Pattern LSTAR_ATTR = Pattern.compile("<attr name=\"android:lStar\"\\s*/>");
    static final Pattern LSTAR_USE = Pattern.compile("\\s+android:lStar=\"[^\"]*\"");

    static String rewrite(String s, boolean values, Map<String, String> macros, int frameworkApi) {
        // Macro work only happens when the library defines macros. Otherwise no file is scanned
        // for them.
        if (!macros.isEmpty()) {
            // Definitions are removed from the output, since aapt 1 does not know the <macro> tag.
            s = replace(s, "<macro> dropped", MACRO_DEF, "");
            // Up to five rounds expand macros that refer to other macros: if A's body is @macro/B,
            // a reference to A needs two rounds. An unknown name is put back unchanged, so the
            // loop then stops after five rounds.
            for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
                Matcher m = MACRO_REF.matcher(s);
                StringBuilder sb = new StringBuilder();
                int n = 0;
                // quoteReplacement makes a $ or backslash in a macro body literal instead of a
                // group reference.
                while (m.find()) { n++; m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group()))); }
                m.appendTail(sb);
                s = sb.toString();
                STATS.computeIfAbsent(currentLib, k -> new TreeMap<>()).merge("@macro/ expanded", n, Integer::sum);
            }
        }
        if (values) {
            // <id name="x"/> and <id name="x"></id> both become <item type="id" name="x"/>. An
            // <id> with other attributes or with content does not match and is kept.
            s = replace(s, "<id name> -> <item type=id>", ID_TAG, "<item type=\"id\" name=\"$1\"/>");
            // <dimen name="d">50%</dimen> becomes <item name="d" type="dimen">50%</item>. Only a
            // value that ends in % matches.
            s = replace(s, "<dimen>N%</dimen> -> <item type=dimen>", DIMEN_FRACTION, "<item name=\"$1\" type=\"dimen\">$2</item>");
            // Whichever of format and name comes first, only the name is kept: <attr
            // format="color" name="android:x" becomes <attr name="android:x". Only one of the two
            // groups matches, so the other adds nothing, and the rest of the tag stays.
            s = replace(s, "format on android: attr dropped", ANDROID_ATTR_FORMAT, "<attr $1$2");
        } else {
            // Every quoted @id/ outside values becomes @+id/. An id that is referenced before it
            // is declared is then created instead of making aapt fail.
            s = replace(s, "@id/ -> @+id/", ID_REF, "\"@+id/");
        }
        if (frameworkApi < 31) {
            // A declare-styleable entry for the framework attribute becomes a local float
            // attribute, which keeps the R.styleable.X_android_lStar index.
            s = replace(s, "styleable android:lStar -> android_lStar", LSTAR_ATTR, "<attr name=\"android_lStar\" format=\"float\"/>");
            // Uses of android:lStar on elements are removed together with the whitespace before
            // them.
            s = replace(s, "android:lStar=... dropped", LSTAR_USE, "");
        }
        return s;
    }

    // ---- R classes for libraries ----

    static class Symbols {
        /** "type name" -> java type ("int" or "int[]") and value text */
        final Map<String, String[]> map = new LinkedHashMap<>();

        /**
         * Keeps only lines with four fields: Java type, resource type, name and value. The value
         * is the rest of the line, so array values that contain spaces stay whole. A repeated key
         * keeps the later line.
         */
        static Symbols read(Path rtxt) throws IOException {
            Symbols s = new Symbols();
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                if (f.length == 4) s.map.put(f[1] + " " + f[2], new String[] {f[0], f[3]});
            }
            return s;
        }

        /**
         * Writes pkg.R with one nested class per resource type, in type order, holding exactly the
         * library's keys, with values from the app's table. Returns how many keys are not in that
         * table.
         */
        int writeR(String pkg, Map<String, String> keys, Path gen, List<String> warnings) throws IOException {
            Map<String, StringBuilder> classes = new TreeMap<>();
            int missing = 0;
            for (String key : keys.keySet()) {
                String[] tn = key.split(" ");
                String[] v = map.get(key);
                String decl;
                if (v == null) {
                    missing++;
                    // Not in the table (a stale name in the library's R.txt, or a resource that only exists in a
                    // left-out -vNN folder): written so that a use fails loudly, never silently reads another entry
                    // (id 0 -> Resources.NotFoundException, styleable index -1 -> ArrayIndexOutOfBoundsException).
                    boolean array = keys.get(key).equals("int[]");
                    // A styleable int is an index into its array. -1 makes a use fail rather than
                    // read element 0.
                    boolean index = tn[0].equals("styleable") && !array;
                    // Only the first five missing symbols of each package are named. A total is
                    // added once after the loop.
                    if (missing <= 5) warnings.add(pkg + ".R." + tn[0] + "." + tn[1] + " is not in the resource table; written as " + (array ? "{}" : index ? "-1" : "0"));
                    decl = array ? "int[] " + tn[1] + " = {}" : "int " + tn[1] + (index ? " = -1" : " = 0");
                } else if (v[0].equals("int[]")) {
                    // The array value is copied as aapt printed it, a brace list that is already a
                    // valid Java initializer.
                    decl = "int[] " + tn[1] + " = " + v[1];
                } else {
                    decl = "int " + tn[1] + " = " + v[1];
                }
                // Fields are grouped by resource type. Within a type they keep the order of the
                // library's R.txt.
                classes.computeIfAbsent(tn[0], k -> new StringBuilder())
                       .append("    public static ").append(decl).append(";\n");
            }
            if (missing > 5) warnings.add(pkg + ": " + missing + " symbols not in the resource table in all");
            StringBuilder src = new StringBuilder("package " + pkg + ";\n\n/** From the library's R.txt, ids of the app's table. */\npublic final class R {\n");
            classes.forEach((type, body) -> src.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
            src.append("}\n");
            // Written under gen in the package's folder path, next to the app's R.java that aapt
            // wrote.
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src.toString());
            return missing;
        }
    }

    // ---- helpers ----

    static final Pattern PACKAGE = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL);

    /**
     * Returns the first package attribute inside a <manifest> start tag. DOTALL and the lazy match
     * let the tag span lines. A manifest without a package throws.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = PACKAGE.matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    /**
     * Lists direct children only, in path order. The try-with-resources closes the directory
     * stream.
     */
    static List<Path> sorted(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    /**
     * Copies a tree and creates its folders. With overwrite false an existing target file is kept,
     * so when several sources are copied into one place the first one wins.
     */
    static void copyTree(Path from, Path to, boolean overwrite) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                // relativize gives the path below from, and it is resolved again against to as a
                // string.
                Path out = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(out);
                else if (overwrite || !Files.exists(out)) Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Reverse path order visits children before their parents, so each folder is empty when it is
     * deleted. A missing folder is a no-op.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : (Iterable<Path>) s.sorted(java.util.Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
