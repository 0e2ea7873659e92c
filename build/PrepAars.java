// Build step (run by exec-maven-plugin through the JDK's single-file source launcher).
// Unpacks the AARs that Maven copied, puts their classes on the compile and test class paths, filters their
// resources so that Debian's aapt (v1) can link them, runs aapt for the app and the library packages, and writes
// the test_config.properties that Robolectric reads.
// Usage: java build/PrepAars.java <basedir> <aapt> <framework-res.apk>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * AAR libraries are prepared for a build linked by aapt v1 and run under Robolectric. main first
 * reads the framework's public attribute names, because filterRes needs them. It then unpacks each
 * AAR under target/aar-files/main and target/aar-files/test into target/aars/<name> and copies the
 * class files from its jars into the matching class directory. It also rewrites the library's res
 * folder into res-filtered. Only main-scope libraries feed runAapt, which links the app and
 * library resources into target/res.ap_ and R sources. Last, main writes the properties file that
 * points at those outputs. base and target are static state set at the start of main, and runAapt
 * and publicAttrs resolve their paths against them.
 */
public class PrepAars {
    /**
     * Both fields are null until main assigns them, so runAapt and publicAttrs must not be called
     * before main has set them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // The base directory is made absolute, so the paths written into the properties file and
        // the aapt command are absolute.
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String aapt = args[1], frameworkRes = args[2];
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        // This runs before any AAR is unpacked, since filterRes needs the public attribute names
        // to rewrite each library's attr declarations.
        Set<String> publicAttrs = publicAttrs(aapt, frameworkRes);
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        List<Path> libManifests = new ArrayList<>();
        // Classes from main-scope AARs go to target/classes and those from test-scope AARs to
        // target/test-classes. Only main-scope AARs add resource folders and packages for aapt.
        for (String scope : new String[]{"main", "test"}) {
            Path dir = target.resolve("aar-files").resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            List<Path> aars;
            // The list is sorted so that the resource folders and packages are collected in the
            // same order on every run, which keeps the aapt command stable.
            try (Stream<Path> s = Files.list(dir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
            for (Path aar : aars) {
                // The output folder takes the file name without .aar; for example, lib-1.0.aar
                // unpacks into target/aars/lib-1.0.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path out = target.resolve("aars").resolve(name);
                // The .done marker makes unpacking incremental. When the marker is present, the
                // AAR is not unzipped again, its classes are not recopied and its resources are
                // not refiltered. Because the marker is written only after all those steps, an
                // interrupted run leaves none behind, and the folder is wiped and redone next
                // time.
                if (!Files.exists(out.resolve(".done"))) {
                    // Clears what an interrupted earlier attempt may have left, so unzip starts
                    // from an empty folder.
                    deleteTree(out);
                    unzip(aar, out);
                    // The target class directory is chosen by scope; every library's classes are
                    // merged into that one shared folder.
                    Path into = scope.equals("main") ? classes : testClasses;
                    Path cj = out.resolve("classes.jar");
                    // classes.jar is optional, since an AAR may hold resources only.
                    if (Files.exists(cj)) unzipClasses(cj, into);
                    Path libs = out.resolve("libs");
                    // Jars under libs/ are merged into the same class directory. When entries
                    // share a name, the jar unpacked later overwrites the earlier one.
                    if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                        for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzipClasses(j, into);
                    }
                    // res-filtered is produced only when the library has a res folder; it is what
                    // aapt reads later, never the raw res.
                    if (Files.isDirectory(out.resolve("res"))) filterRes(out.resolve("res"), out.resolve("res-filtered"), publicAttrs);
                    // This is written last, after unpacking and filtering succeeded; see the
                    // marker check above.
                    Files.writeString(out.resolve(".done"), "");
                }
                // Test-scope AARs stop here, so their resources and packages never reach aapt.
                if (!scope.equals("main")) continue;
                Path rtxt = out.resolve("R.txt");
                Path mf = out.resolve("AndroidManifest.xml");
                // A library adds its package only when it has a non-empty R.txt and a manifest. An
                // empty R.txt means the library declares no resources, so no R class is needed in
                // its package.
                if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(mf)) {
                    // Takes the first package="..." in the manifest text. The contains check skips
                    // a package already listed, so two AARs sharing a package produce one entry.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
                    if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
                }
                // Resource folders are collected even for AARs unpacked on earlier runs, because
                // the .done skip only bypasses the unpacking, not this collection.
                if (Files.isDirectory(out.resolve("res-filtered"))) resDirs.add(out.resolve("res-filtered"));
                if (Files.exists(mf)) libManifests.add(mf);
            }
        }
        // aapt runs on every invocation, even when no AAR changed, because res.ap_ and the
        // generated R sources are rebuilt from scratch.
        runAapt(aapt, frameworkRes, resDirs, packages);
        // The file is written under test-classes at com/android/tools/test_config.properties,
        // where the test run finds it on the class path.
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Points at the res.ap_ that runAapt just wrote, at the app manifest and at the same
        // custom package passed to aapt, so tests resolve resources against this build's output.
        Files.writeString(cfg, "android_resource_apk=" + target.resolve("res.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=com.dortavio.lifeguard\n");
    }

    /**
     * Builds one aapt package call from the app manifest, the app res folder, the filtered library
     * res folders and the app assets. It runs the call and fails the build only on a nonzero exit.
     */
    static void runAapt(String aapt, String frameworkRes, List<Path> libRes, List<String> packages) throws Exception {
        Path gen = target.resolve("generated-sources/aapt");
        // The generated-sources folder is rebuilt each run, so R files for packages that have
        // since been dropped do not remain.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m makes package folders under the -J output. --auto-add-overlay lets later -S folders
        // add resources that earlier ones lack, instead of only overriding them. --custom-package
        // sets the package of the main R class.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "--custom-package", "com.dortavio.lifeguard",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        // The extra packages are joined with ':', so packages a.b and c.d become "a.b:c.d". aapt
        // then also writes an R class into each of those packages.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Path appRes = base.resolve("src/main/res");
        // The app's res folder is added first. Because aapt takes the first match from left to
        // right, app resources take precedence over library resources with the same name.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        // Library folders follow in the sorted AAR order, so among libraries the one that sorts
        // earlier wins a name clash.
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        // Assets are optional and added only when src/main/assets exists.
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // -I supplies the framework resources for android: references, -J is where R sources go,
        // and -F is the packaged resource file named in test_config.properties.
        cmd.addAll(List.of("-I", frameworkRes, "-J", gen.toString(), "-F", target.resolve("res.ap_").toString()));
        // Records the exact command, one argument per line, in target/aapt-cmd.txt.
        Files.writeString(target.resolve("aapt-cmd.txt"), String.join("\n", cmd) + "\n");
        // stderr is merged into stdout, and all output is read before waitFor, so the child cannot
        // block on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // The log is printed when the exit code is nonzero or when the output contains "error" in
        // any letter case. Only a nonzero exit fails the build, so error-like messages from a run
        // that succeeds are shown without stopping it.
        if (rc != 0 || log.toLowerCase().contains("error")) {
            System.err.println(log);
            if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
        }
    }

    /**
     * Returns the names of framework attributes that the framework resources flag as public. They
     * are read from target/framework-public-attrs.txt, which is created from an aapt resource dump
     * on the first run and reused afterwards whatever frameworkRes is passed.
     */
    static Set<String> publicAttrs(String aapt, String frameworkRes) throws Exception {
        Path cache = target.resolve("framework-public-attrs.txt");
        // Once the cache file exists, aapt is not run again. Deleting the file forces a fresh
        // dump, for example after frameworkRes changes.
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder(aapt, "dump", "resources", frameworkRes).redirectErrorStream(true).start();
            Set<String> attrs = new TreeSet<>();
            // Keeps lines for android:attr resources whose id begins 0x01 and captures the
            // attribute name. Because find is used, any flags value that starts with 0x4 also
            // matches.
            Pattern pat = Pattern.compile("spec resource 0x01[0-9a-f]+ android:attr/([A-Za-z0-9_]+): flags=0x4");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String l; (l = r.readLine()) != null; ) { Matcher m = pat.matcher(l); if (m.find()) attrs.add(m.group(1)); }
            }
            int rc = p.waitFor();
            // A nonzero exit or an empty set throws before the cache is written, so a failed dump
            // never leaves an empty cache that later runs would trust.
            if (rc != 0 || attrs.isEmpty()) throw new IllegalStateException("aapt dump resources failed: " + rc);
            Files.createDirectories(target);
            Files.write(cache, attrs);
        }
        // Every call returns a fresh, mutable set built from the cache lines, one name per line.
        return new HashSet<>(Files.readAllLines(cache));
    }

    // The resource filter: aapt2-only syntax and post-API-29 folders made linkable by aapt v1.
    static void filterRes(Path res, Path out, Set<String> publicAttrs) throws IOException {
        // The output folder is rebuilt from scratch on each call, so files removed from res do not
        // linger in res-filtered.
        deleteTree(out);
        // vq finds a -v<number> qualifier ending at a dash or at the end of the folder name:
        // drawable-v30 yields 30, values-v29-land yields 29, and values-vi does not match.
        Pattern vq = Pattern.compile("-v(\\d+)(-|$)");
        Map<String, String> macros = new HashMap<>();
        // A macro body is taken up to the next '<', so the body must be plain text with no nested
        // tags.
        Pattern macroDef = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> files;
        // The file list is collected before any writing, so files created later in out are never
        // visited.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        List<Path> kept = new ArrayList<>();
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            Matcher m = vq.matcher(dir);
            // Folders qualified for API 30 or above are dropped whole: drawable-v30 and values-v31
            // are skipped, while values-v29 is kept.
            if (m.find() && Integer.parseInt(m.group(1)) >= 30) continue;
            kept.add(f);
            // Macros are collected only from kept values folders, so a macro defined only in a
            // v30+ folder stays unresolved.
            if (f.toString().endsWith(".xml") && dir.startsWith("values")) {
                Matcher mm = macroDef.matcher(Files.readString(f));
                while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
            }
        }
        // Macros that refer to other macros are resolved by repeating the substitution five times.
        // If a is "@macro/b" and b is "1", a becomes "1" within one or two passes, depending on
        // map order. Each pass removes at least one level, so chains up to five deep always
        // resolve, and deeper ones may keep an @macro/ reference.
        for (int i = 0; i < 5; i++) for (Map.Entry<String, String> e : macros.entrySet()) e.setValue(replaceMacros(e.getValue(), macros));
        Set<String> definedIds = new HashSet<>(), referencedIds = new TreeSet<>();
        // Matches <attr name="android:X" ...>, optionally with a format attribute before name.
        // Group 2 holds the other attributes, and group 3 is "/" for a self-closing tag or empty.
        Pattern attrDef = Pattern.compile("<attr (?:format=\"[^\"]*\" )?name=\"android:([A-Za-z0-9_]+)\"([^>]*?)(/?)>");
        for (Path f : kept) {
            Path dest = out.resolve(res.relativize(f));
            Files.createDirectories(dest.getParent());
            // Any file that is not XML, such as an image, is copied byte for byte with no
            // rewriting.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, dest); continue; }
            String t = Files.readString(f);
            String dir = f.getParent().getFileName().toString();
            // Macro definitions are removed from every XML file before references are expanded, so
            // no <macro> element reaches aapt.
            t = replaceMacros(macroDef.matcher(t).replaceAll(""), macros);
            // Only values-folder files hold attr, id and dimen declarations that need rewriting;
            // other XML only contributes its @id references below.
            if (dir.startsWith("values")) {
                StringBuilder sb = new StringBuilder();
                Matcher m = attrDef.matcher(t);
                while (m.find()) {
                    // Format attributes after the name are stripped as well: in <attr
                    // name="android:foo" format="dimension"/>, rest is empty once the format is
                    // removed.
                    String name = m.group(1), rest = m.group(2).replaceAll("\\s*format=\"[^\"]*\"", "");
                    // A public framework attribute keeps its android: name but loses its format.
                    // Any other android: attr is renamed to android_X with a catch-all format, so
                    // <attr name="android:foo"/> with foo not public becomes <attr
                    // name="android_foo" format="float|...|fraction"/>.
                    String rep = publicAttrs.contains(name) ? "<attr name=\"android:" + name + "\"" + rest + m.group(3) + ">"
                            : "<attr name=\"android_" + name + "\" format=\"float|integer|reference|string|boolean|color|dimension|fraction\"" + rest + m.group(3) + ">";
                    // quoteReplacement makes any $ or \ in the rebuilt tag literal, so
                    // appendReplacement does not read them as group references.
                    m.appendReplacement(sb, Matcher.quoteReplacement(rep));
                }
                m.appendTail(sb);
                // Rewrites two shorthand forms into item form. <id name="x"/> becomes <item
                // type="id" name="x"/>, and <dimen name="w">50%</dimen> becomes <item name="w"
                // type="dimen">50%</item>.
                t = sb.toString().replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                // Records ids declared as item elements in either attribute order. It runs after
                // the rewrite above, so ids first written as <id/> are counted too.
                Matcher idm = Pattern.compile("<item (?:type=\"id\" name=\"([^\"]+)\"|name=\"([^\"]+)\" type=\"id\")").matcher(t);
                while (idm.find()) definedIds.add(idm.group(1) != null ? idm.group(1) : idm.group(2));
            }
            // Collects every "@id/name" reference in any XML file, for example
            // android:layout_below="@id/title", but not the "@+id/" form.
            Matcher rm = Pattern.compile("\"@id/([A-Za-z0-9_]+)\"").matcher(t);
            while (rm.find()) referencedIds.add(rm.group(1));
            Files.writeString(dest, t);
        }
        // Ids that are referenced but defined nowhere in this library's kept files are declared
        // below. With references {a, b} and definitions {a}, only b is written.
        referencedIds.removeAll(definedIds);
        if (!referencedIds.isEmpty()) {
            // The ids go into a separate values/zz_ids.xml. referencedIds is a TreeSet, so the
            // names appear sorted and the file's content is the same on every run.
            Path ids = out.resolve("values/zz_ids.xml");
            Files.createDirectories(ids.getParent());
            Files.writeString(ids, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
                    + referencedIds.stream().map(i -> "  <item type=\"id\" name=\"" + i + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");
        }
    }

    static String replaceMacros(String t, Map<String, String> macros) {
        // The pattern is recompiled on each call, including the five-pass loop in filterRes.
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_]+)").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
        // appendTail adds the text after the last match, so a string without macros comes back
        // unchanged.
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Extracts every entry of zip under out, overwriting existing files and creating parent
     * folders as needed.
     */
    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // normalize folds ".." segments, so an entry like ../x resolves outside out and
                // the startsWith check below drops it.
                Path dest = out.resolve(e.getName()).normalize();
                // Entries that would land outside the output folder are skipped rather than
                // written.
                if (!dest.startsWith(out)) continue;
                // Directory entries only create folders, since there is nothing to copy for them.
                if (e.isDirectory()) { Files.createDirectories(dest); continue; }
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Merges a jar's entries into a shared class directory. It skips folders, the jar manifest and
     * the signature files (.SF, .RSA, .DSA) directly under META-INF. A later jar overwrites a
     * same-named entry from an earlier one.
     */
    static void unzipClasses(Path jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directory entries are skipped because the parents are created per file below.
                // The manifest and signature files are left out, so entries from several jars can
                // share one folder.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                Path dest = out.resolve(e.getName()).normalize();
                // As in unzip, a normalized path outside out is skipped.
                if (!dest.startsWith(out)) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Same reverse-order deletion as in Kotlinc: sorting in reverse puts children before their
     * parents, and a missing path is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
