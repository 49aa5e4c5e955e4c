import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/**
 * Rewrites the given libraries' old support-library references to AndroidX in place, as the
 * Android build's jetifier does for a library published against the support library.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(
            ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, true, null);
        for (String path : args) {
            File in = new File(path);
            File out = new File(in.getPath() + ".jetified");
            processor.transform2(Set.of(new FileMapping(in, out)), true, false);
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
