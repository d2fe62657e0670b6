package com.torvivex.tinnermobile;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Starts the app as a device does, from its launcher intent. */
class Launcher {
    /** What the server answers to GET /services.json in tests. */
    static MockResponse catalogue = new MockResponse().setBody("[]");
    private static MockWebServer server;

    /**
     * Starts the app against a MockWebServer on this machine. ServerApi keeps the address that it
     * reads first, so every test shares this one server.
     */
    static MainActivity launch() throws IOException {
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return "/services.json".equals(request.getPath()) ? catalogue : new MockResponse().setResponseCode(404);
                }
            });
            server.start();
            System.setProperty("tinner.server", server.url("/").toString());
        }
        return start();
    }

    static MainActivity start() {
        // Retrofit hands its callbacks to the main looper, as on a device, only when it runs on Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Lets the main looper run, frames included, until the list shows rows, for five seconds at most. */
    static RecyclerView rows(RecyclerView list) throws InterruptedException {
        for (int i = 0; i == 0 || i < 250 && list.getChildCount() == 0; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return list;
    }
}
