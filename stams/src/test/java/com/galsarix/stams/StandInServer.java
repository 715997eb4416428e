package com.galsarix.stams;

import java.io.IOException;
import java.net.Socket;

/**
 * Starts the HTTP stand-in of stubs/ (data platform, PBC account system, basic-account query) once
 * per JVM when its port is closed, and stops it when the JVM exits.
 */
public final class StandInServer {

    private StandInServer() {
    }

    public static synchronized void ensureRunning() throws Exception {
        if (isOpen()) {
            return;
        }
        // The path is relative, so tests must run with the module directory as the working
        // directory. Launching a .java source file needs Java 11 or later.
        final Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "../stubs/DataPlatformStandIn.java").inheritIO().start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        // Waits at most 300 × 200 ms = 60 s, then returns even if the port is still closed.
        for (int i = 0; i < 300 && !isOpen(); i++) {
            Thread.sleep(200);
        }
    }

    private static boolean isOpen() {
        try (Socket socket = new Socket("127.0.0.1", 18080)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
