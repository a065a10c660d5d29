import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Lays the sources the build compiles into one folder (run by Maven in generate-sources):
 *     java build/Sources.java OUT LIST ROOT...
 * Every file under each ROOT (src/main/java, stubs) goes to OUT at its path below the root, except the
 * paths (relative to the project) that LIST names, one a line (blank lines and # comments ignored):
 * the first commit's files that are not in the build yet. A file is copied only when its content
 * changed, and files no longer wanted are removed, so that incremental compilers see real changes.
 */
public class Sources {
    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[0]);
        Path project = Paths.get("").toAbsolutePath();
        Set<String> left = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            String l = line.strip();
            if (!l.isEmpty() && !l.startsWith("#")) left.add(l);
        }
        Set<Path> wanted = new HashSet<>();
        int skipped = 0;
        for (String r : Arrays.asList(args).subList(2, args.length)) {
            Path root = project.resolve(r);
            if (!Files.isDirectory(root)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                String name = f.getFileName().toString();
                if (!name.endsWith(".kt") && !name.endsWith(".java")) continue;
                if (left.contains(project.relativize(f).toString())) { skipped++; continue; }
                Path dest = out.resolve(root.relativize(f).toString());
                if (!wanted.add(dest)) throw new IllegalStateException(dest + " comes from two roots");
                if (Files.exists(dest) && Arrays.equals(Files.readAllBytes(dest), Files.readAllBytes(f))) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        if (Files.isDirectory(out)) {
            List<Path> present;
            try (Stream<Path> s = Files.walk(out)) { present = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path p : present) if (!wanted.contains(p)) Files.delete(p);
        }
        System.out.printf("[sources] %d files to compile, %d left out by %s%n", wanted.size(), skipped, args[1]);
    }
}
