package com.galsarix.stams.util;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WebCamQrDemoTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Needs an X display in DISPLAY (Xvfb); runs stubs/WebcamLauncher.java in a JDK 11+ java. */
    @Test
    public void scanPrintsCompanyNameAndClosesWindow() throws Exception {
        assertNotNull("needs a display: run under xvfb-run or set DISPLAY", System.getenv("DISPLAY"));
        scan("统一社会信用代码：91000000MA00000000，名称：示例企业");
        // This text repeats 名称 at the end, and the same name is still expected.
        scan("统一社会信用代码：91000000MA00000000，名称：示例企业，名称");
    }

    private void scan(String qrText) throws Exception {
        File image = tmp.newFile();
        File out = tmp.newFile();
        QRCodeUtil.CreateQRCode(qrText, 200, 200, image.getPath(), "png");
        // The launcher runs in a separate JVM because the demo opens a window and its exit code is
        // checked. The relative launcher path needs stams as the working directory.
        ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "-Dwebcam.image=" + image.getPath(),
                "../stubs/WebcamLauncher.java");
        // The child prints Chinese, and a UTF-8 locale matches the UTF-8 decoding below.
        pb.environment().put("LC_ALL", "C.UTF-8");
        Process p = pb.redirectErrorStream(true).redirectOutput(out).start();
        boolean ended = p.waitFor(60, TimeUnit.SECONDS);
        p.destroy();
        String text = new String(Files.readAllBytes(out.toPath()), "UTF-8");
        // exitValue is reached only when the process has ended, since it throws otherwise.
        assertTrue(text, ended && p.exitValue() == 0);
        assertTrue(text, text.contains("streturnstrreturnstr:r:示例企业"));
    }
}
