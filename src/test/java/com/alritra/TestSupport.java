/*
 * Lets the Robolectric tests check the app from outside. The log is read as one newline-joined
 * text for contains and regex checks, private and static state is reached by reflection, and
 * string resources are swapped by wrapping a context.
 */
package com.alritra;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Map;

/** Reads the log and private state of the running app, and gives it other string resources. */
public final class TestSupport {
    private TestSupport() {
    }

    public static String logs() {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    public static int count(String text, String part) {
        int n = 0;
        // Search resumes one past each hit, so overlapping matches count: "aa" is found twice in
        // "aaa".
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
            n++;
        }
        return n;
    }

    /** A field of an object, or a static field when the target is a Class. */
    public static Object field(Object target, String name) throws Exception {
        return find(target, name).get(target instanceof Class ? null : target);
    }

    public static void setField(Object target, String name, Object value) throws Exception {
        find(target, name).set(target instanceof Class ? null : target, value);
    }

    private static Field find(Object target, String name) throws NoSuchFieldException {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        // Walks up the superclasses, so an inherited private field such as SDKRegistry's sdkMap
        // resolves from a PluginSDKs instance; once past Object, the last NoSuchFieldException is
        // thrown.
        while (true) {
            try {
                Field f = type.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
                if (type == null) throw e;
            }
        }
    }

    /** The context with the string resources named in values replaced by the given text. */
    public static Context withStrings(final Context base, final Map<String, String> values) {
        final Resources real = base.getResources();
        final Resources res = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public String getString(int id) {
                // getIdentifier answers 0 for an unknown name, which maps to no name and falls
                // through to the real lookup, so only names that exist as real resources can be
                // replaced.
                String name = id == 0 ? null : real.getResourceEntryName(id);
                return values.containsKey(name) ? values.get(name) : super.getString(id);
            }
        };
        // Other calls still reach base, so getIdentifier finds the app's real resource ids.
        return new ContextWrapper(base) {
            @Override
            public Resources getResources() {
                return res;
            }
        };
    }
}
