package com.dranoria.st;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * The start command (see README): starts the stand-in backend, launches the manifest's launcher
 * activity under Robolectric as a launcher would, then runs the steps given in -Dsteps, a person's
 * part, separated by ";":
 *   tap:ID_OR_TEXT   type:ID=TEXT   ime:ID   row:ID=N   drag:ID=[DX,]DY   copy:TEXT   push:JSON   pushed:JSON   link:URI
 *   open:CLASS[=JSON]   back   allow   away   focus   wait:MILLIS
 * where {code} in a step stands for the SMS code the backend printed last, {server} for the backend's address.
 * After the start and after each step it prints the screen in front and draws it to
 * target/screens/screen-N.png. Not a test: mvn test does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class LaunchApp {
    @Test
    public void run() {
        Host host = new Host();
        host.frames = true;
        System.out.println("[start] backend on " + Host.backend().baseUrl());
        host.launch();
        host.waitFor(() -> false, 2000);
        show(host, 0, "launch");
        String steps = System.getProperty("steps", "").trim();
        int n = 1;
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            step = step.trim();
            // {code}: the SMS code the backend printed last, as the person reads it from the console
            step = step.replace("{code}", Host.backend().store.lastCode()).replace("{server}", Host.backend().baseUrl());
            String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            switch (verb) {
                case "tap":
                    host.tap(arg);
                    break;
                case "type":
                    host.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                    break;
                case "ime":
                    host.ime(arg);
                    break;
                case "row":
                    host.row(arg.substring(0, arg.indexOf('=')), Integer.parseInt(arg.substring(arg.indexOf('=') + 1)));
                    break;
                case "back":
                    host.back();
                    break;
                case "allow":
                    host.allow();
                    break;
                case "away":
                    host.away();
                    break;
                case "push":
                    host.push(arg, true);
                    break;
                case "pushed":
                    host.push(arg, false);
                    break;
                case "link":
                    host.link(arg);
                    break;
                case "copy":
                    host.copy(arg);
                    break;
                case "focus":
                    host.focus();
                    break;
                case "drag":
                    String[] by = arg.substring(arg.indexOf('=') + 1).split(",");
                    host.drag(arg.substring(0, arg.indexOf('=')), by.length > 1 ? Integer.parseInt(by[0]) : 0, Integer.parseInt(by[by.length - 1]));
                    break;
                case "open":
                    host.start(screen(arg));
                    break;
                case "wait":
                    host.waitFor(() -> false, Long.parseLong(arg));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
            host.waitFor(() -> false, 1000);
            show(host, n++, step);
        }
    }

    /** The explicit intent the system builds for a screen the manifest declares: CLASS relative to the app package, JSON its extras. */
    private static Intent screen(String arg) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        String name = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
        ComponentName component = new ComponentName(app, name.startsWith(".") ? app.getPackageName() + name : name);
        try {
            app.getPackageManager().getActivityInfo(component, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException("the manifest declares no screen " + name);
        }
        Intent intent = new Intent().setComponent(component);
        JsonObject extras = arg.contains("=") ? new JsonParser().parse(arg.substring(arg.indexOf('=') + 1)).getAsJsonObject() : new JsonObject();
        for (Map.Entry<String, JsonElement> extra : extras.entrySet()) {
            JsonElement value = extra.getValue();
            if (value.isJsonArray()) {
                ArrayList<String> list = new ArrayList<>();
                value.getAsJsonArray().forEach(e -> list.add(e.getAsString()));
                intent.putStringArrayListExtra(extra.getKey(), list);
            } else if (value.getAsJsonPrimitive().isBoolean()) {
                intent.putExtra(extra.getKey(), value.getAsBoolean());
            } else if (value.getAsJsonPrimitive().isNumber()) {
                intent.putExtra(extra.getKey(), value.getAsInt());
            } else {
                intent.putExtra(extra.getKey(), value.getAsString());
            }
        }
        return intent;
    }

    private static void show(Host host, int n, String step) {
        System.out.println("\n>>> " + step);
        System.out.print(host.describe());
        if (host.current() != null) {
            File png = host.draw(new File("target/screens/screen-" + n + ".png"));
            System.out.println("(drawn to " + png.getPath() + ")");
        }
        for (Intent intent : host.outside) {
            System.out.println("(handed outside the app: " + intent + ")");
        }
        host.outside.clear();
    }
}
