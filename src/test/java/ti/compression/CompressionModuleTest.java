package ti.compression;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptableObject;
import org.robolectric.RobolectricTestRunner;

/**
 * zip and unzip as a script calls them, through the module's Rhino bindings.
 */
@RunWith(RobolectricTestRunner.class)
public class CompressionModuleTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context cx;
    private ScriptableObject scope;

    @Before
    public void setUp()
    {
        compressionGeneratedBindings.init();
        cx = Context.enter();
        cx.setOptimizationLevel(-1);
        scope = cx.initStandardObjects();
        KrollBindings.initRequire(scope);
        ScriptableObject.putProperty(scope, "dir", "file://" + folder.getRoot().getPath());
    }

    @After
    public void tearDown()
    {
        Context.exit();
    }

    private String run(String script)
    {
        return Context.toString(cx.evaluateString(scope,
                "var compression = require('ti.compression.CompressionModule');" + script, "test.js", 1, null));
    }

    private File write(String name, String text) throws Exception
    {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void zippedFilesComeBackAndAreOverwrittenOnlyWhenAsked() throws Exception
    {
        File a = write("a.txt", "first file");
        File b = write("b.bin", "second\u0000file");
        assertEquals("success", run("compression.zip(dir + '/both.zip', [dir + '/a.txt', dir + '/b.bin'])"));

        assertEquals("success", run("compression.unzip(dir + '/out', dir + '/both.zip', false)"));
        File outA = new File(folder.getRoot(), "out/a.txt");
        assertArrayEquals(Files.readAllBytes(a.toPath()), Files.readAllBytes(outA.toPath()));
        assertArrayEquals(Files.readAllBytes(b.toPath()), Files.readAllBytes(new File(folder.getRoot(), "out/b.bin").toPath()));

        Files.write(outA.toPath(), "changed".getBytes(StandardCharsets.UTF_8));
        assertEquals("success", run("compression.unzip(dir + '/out', dir + '/both.zip', false)"));
        assertEquals("changed", new String(Files.readAllBytes(outA.toPath()), StandardCharsets.UTF_8));
        assertEquals("success", run("compression.unzip(dir + '/out', dir + '/both.zip', true)"));
        assertEquals("first file", new String(Files.readAllBytes(outA.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void missingFilesGiveMessages() throws Exception
    {
        write("a.txt", "first file");
        String zipped = run("compression.zip(dir + '/both.zip', [dir + '/a.txt', dir + '/missing.txt'])");
        assertEquals("File does not exist: " + new File(folder.getRoot(), "missing.txt"), zipped);
        assertFalse(new File(folder.getRoot(), "both.zip").exists());
        assertEquals("Archive does not exist: " + new File(folder.getRoot(), "none.zip"),
                run("compression.unzip(dir + '/out', dir + '/none.zip', true)"));
    }
}
