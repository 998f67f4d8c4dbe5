import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Build step: rewrites the support-library AARs in IN_DIR to AndroidX with Jetifier (the same rewrite that
 * Android's Gradle plugin does with enableJetifier) and writes them to OUT_DIR. Skips an AAR whose output is newer.
 * usage: java Jetify IN_DIR OUT_DIR
 */
public class Jetify {
    public static void main(String[] args) {
        File in = new File(args[0]);
        File out = new File(args[1]);
        out.mkdirs();
        Set<FileMapping> todo = new HashSet<>();
        File[] aars = in.listFiles((dir, name) -> name.endsWith(".aar"));
        for (File aar : aars == null ? new File[0] : aars) {
            File target = new File(out, aar.getName());
            if (!target.exists() || target.lastModified() < aar.lastModified()) {
                todo.add(new FileMapping(aar, target));
            }
        }
        if (todo.isEmpty()) {
            return;
        }
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null);
        processor.transform2(todo, true, false);
        System.out.println("Jetify: rewrote " + todo.size() + " AAR(s) to AndroidX");
    }
}
