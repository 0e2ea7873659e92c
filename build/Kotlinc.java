// Build step: compiles the Kotlin sources (seeing the Java sources) before javac, with the AAR classes that
// PrepAars put into target/classes on the class path. kotlinc drops its own output directory from the class path,
// so it writes into target/kotlin-classes, which is then copied into target/classes for javac and the tests.
// Usage: java build/Kotlinc.java <maven-local-repo> <kotlin-version> <project-classpath> <out> <src-dir>...
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Kotlin compilation runs in a child JVM that uses the embeddable compiler, and its output is then
 * merged into the classes directory. main first builds the compiler's class path from jars in a
 * Maven-layout local repository. It then clears the previous Kotlin output and writes every
 * compiler argument, quoted, into an argument file. Next it starts the compiler and waits for it.
 * Only when the exit code is zero does it copy the produced files over the classes directory,
 * mirroring their relative paths. deleteTree is the shared helper for emptying a directory before
 * a fresh run.
 */
public class Kotlinc {
    /**
     * Needs at least four arguments, or indexing args[3] throws ArrayIndexOutOfBoundsException;
     * the source folders from index 4 on are all optional.
     */
    public static void main(String[] args) throws Exception {
        Path repo = Paths.get(args[0]);
        String kv = args[1];
        String projectCp = args[2];
        // The Kotlin output folder is a sibling of the classes folder: for classes =
        // target/classes, out = target/kotlin-classes.
        Path classes = Paths.get(args[3]), out = classes.resolveSibling("kotlin-classes");
        List<String> sources = new ArrayList<>();
        for (int i = 4; i < args.length; i++) {
            Path dir = Paths.get(args[i]);
            // A source folder that does not exist is skipped silently, so a module without a
            // Kotlin folder still passes this step.
            if (!Files.isDirectory(dir)) continue;
            sources.add(dir.toString());
        }
        // Each pair is a Maven group/artifact path and a version. Four entries take the Kotlin
        // version from args[1], while kotlin-reflect, trove4j and annotations are fixed to the
        // versions written here.
        String[][] compiler = {
                {"org/jetbrains/kotlin/kotlin-compiler-embeddable", kv}, {"org/jetbrains/kotlin/kotlin-stdlib", kv},
                {"org/jetbrains/kotlin/kotlin-script-runtime", kv}, {"org/jetbrains/kotlin/kotlin-reflect", "1.6.10"},
                {"org/jetbrains/kotlin/kotlin-daemon-embeddable", kv}, {"org/jetbrains/intellij/deps/trove4j", "1.0.20200330"},
                {"org/jetbrains/annotations", "13.0"}};
        // Turns each pair into a jar path in the local repository layout, taking the artifact name
        // from the last path segment: kotlin-stdlib with version <v> resolves to
        // repo/org/jetbrains/kotlin/kotlin-stdlib/<v>/kotlin-stdlib-<v>.jar. The jars are joined
        // with the platform path separator.
        String compilerCp = Arrays.stream(compiler).map(a -> {
            String name = a[0].substring(a[0].lastIndexOf('/') + 1);
            return repo.resolve(a[0]).resolve(a[1]).resolve(name + "-" + a[1] + ".jar").toString();
        }).collect(Collectors.joining(File.pathSeparator));
        // Wiping the old output first keeps class files from deleted or renamed sources from being
        // copied into classes again.
        deleteTree(out);
        Files.createDirectories(out);
        // -no-stdlib and -no-reflect keep the compiler from adding its own runtime jars, so the
        // runtime seen during compilation is whatever projectCp holds.
        // -Xskip-metadata-version-check lets it read class files with newer Kotlin metadata.
        List<String> kargs = new ArrayList<>(List.of("-d", out.toString(), "-cp", projectCp, "-jvm-target", "17",
                "-no-stdlib", "-no-reflect", "-nowarn", "-Xskip-metadata-version-check"));
        kargs.addAll(sources);
        // The argument file sits next to the classes folder (target/kotlinc-args.txt) and is
        // overwritten on each run.
        Path argFile = classes.resolveSibling("kotlinc-args.txt");
        // Every argument is wrapped in double quotes, with backslashes and quotes escaped, so
        // paths with spaces survive argument-file parsing: C:\src becomes "C:\\src".
        Files.write(argFile, kargs.stream().map(a -> "\"" + a.replace("\\", "\\\\").replace("\"", "\\\"") + "\"").collect(Collectors.toList()));
        // Starts the compiler with the java launcher of the JVM running this script, with a 6 GB
        // heap and an 8 MB thread stack. inheritIO sends the compiler's messages straight to this
        // console.
        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-Xmx6g", "-Xss8m",
                "-cp", compilerCp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + argFile).inheritIO().start();
        int rc = p.waitFor();
        // A nonzero exit stops the step before anything is copied, so target/classes keeps its
        // earlier contents.
        if (rc != 0) throw new IllegalStateException("kotlinc failed: " + rc);
        // Only regular files are copied, and REPLACE_EXISTING overwrites earlier copies:
        // out/a/B.class lands at classes/a/B.class, and missing parent folders are created first.
        try (Stream<Path> s = Files.walk(out)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path dest = classes.resolve(out.relativize(f));
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Sorting the walked paths in reverse order puts each child ahead of its parent, so every
     * directory is already empty when it is deleted. A path that does not exist is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
