package com.elsanor.mobifitnessdemo.domain;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.dagger.DaggerAppComponent;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import dagger.android.DaggerApplication;
import rx.Observable;

/**
 * The objects of the running app's own Dagger graph: the DaggerAppComponent that MobiFitnessApplication built
 * and injected itself with (reached through the application's dispatching injector), and its provider fields
 * looked up by the type they provide. So the logic classes and presenters come out as LogicModule and
 * PresenterModule build them, sharing the app's singletons (prefs, database, filter logic).
 */
public final class AppGraph {

    private final DaggerAppComponent component = appComponent();

    /** What the app's graph provides for [type] (a singleton where the module scopes it, a new object otherwise). */
    public <T> T get(Class<T> type) {
        for (Field field : DaggerAppComponent.class.getDeclaredFields()) {
            if (field.getType() == Provider.class && field.getGenericType() instanceof ParameterizedType
                    && ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] == type) {
                try {
                    field.setAccessible(true);
                    return type.cast(((Provider<?>) field.get(component)).get());
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("the app's graph provides no " + type.getName());
    }

    private static DaggerAppComponent appComponent() {
        try {
            Field injectorField = null;
            for (Field f : DaggerApplication.class.getDeclaredFields()) {
                if (f.getName().equals("androidInjector")) injectorField = f;
            }
            injectorField.setAccessible(true);
            Object injector = injectorField.get(RuntimeEnvironment.getApplication());
            for (Field f : injector.getClass().getDeclaredFields()) {
                if (!Map.class.isAssignableFrom(f.getType())) continue;
                f.setAccessible(true);
                for (Object provider : ((Map<?, ?>) f.get(injector)).values()) {
                    for (Field outer : provider.getClass().getDeclaredFields()) {
                        if (outer.getType() == DaggerAppComponent.class) {
                            outer.setAccessible(true);
                            return (DaggerAppComponent) outer.get(provider);
                        }
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("the application was not injected by DaggerAppComponent");
    }

    /** What an observable delivered, once it has ended; the main looper runs meanwhile. */
    public static final class Result<T> {
        public final List<T> values = new CopyOnWriteArrayList<>();
        public volatile Throwable error;

        public T value() {
            if (error != null) throw new AssertionError("failed: " + error, error);
            if (values.isEmpty()) throw new AssertionError("ended without a value");
            return values.get(values.size() - 1);
        }
    }

    public static <T> Result<T> await(AppHost host, Observable<T> observable) {
        Result<T> result = new Result<>();
        AtomicBoolean done = new AtomicBoolean();
        observable.subscribe(result.values::add, e -> {
            result.error = e;
            done.set(true);
        }, () -> done.set(true));
        host.runUntil(done::get);
        return result;
    }

    /** A view of type [type] that records the calls its presenter makes on it (method name, then arguments). */
    public static final class RecordingView<V> {
        public final List<Object[]> calls = new CopyOnWriteArrayList<>();
        public final V view;

        public RecordingView(Class<V> type) {
            InvocationHandler handler = (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    switch (method.getName()) {
                        case "equals": return proxy == args[0];
                        case "hashCode": return System.identityHashCode(proxy);
                        default: return "RecordingView(" + type.getSimpleName() + ")";
                    }
                }
                List<Object> call = new ArrayList<>();
                call.add(method.getName());
                if (args != null) java.util.Collections.addAll(call, args);
                calls.add(call.toArray());
                Class<?> r = method.getReturnType();
                if (r == boolean.class) return false;
                if (r == int.class) return 0;
                if (r == long.class) return 0L;
                return null;
            };
            view = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
        }

        /** The arguments of the calls of [method], in order. */
        public List<Object[]> of(String method) {
            List<Object[]> found = new ArrayList<>();
            for (Object[] call : calls) {
                if (call[0].equals(method)) found.add(java.util.Arrays.copyOfRange(call, 1, call.length));
            }
            return found;
        }

        public boolean called(String method) {
            return !of(method).isEmpty();
        }
    }
}
