package com.renbelix.qmtk;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the back-end stand-in on a free loopback port for one test, points the app at it through the
 * setting "qmtk.server", and lets a test run the main looper until the app's answer has arrived.
 */
public class ServerRule extends ExternalResource {

    private StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0);
        System.setProperty("qmtk.server", server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty("qmtk.server");
        server.stop();
    }

    public StubServer server() {
        return server;
    }

    /** Runs the main looper (network answers arrive on it) until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("condition not reached within 10 s");
    }
}
