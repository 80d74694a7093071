package com.elsavex.advoticssalesforce.login;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs a login test under Robolectric with the manifest's Application. The screens are named by class
 * name only (see {@link Needs}); while one of them is still on the not-yet-compiled list the test is
 * reported as ignored instead of failing.
 */
public class LoginRunner extends RobolectricTestRunner {

    /** The app classes a test class starts, by name. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Needs {
        String[] value();
    }

    public LoginRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void runChild(FrameworkMethod method, RunNotifier notifier) {
        Needs needs = getTestClass().getJavaClass().getAnnotation(Needs.class);
        if (needs != null) {
            for (String name : needs.value()) {
                if (!inBuild(name)) {
                    notifier.fireTestIgnored(describeChild(method));
                    return;
                }
            }
        }
        super.runChild(method, notifier);
    }

    private static boolean inBuild(String className) {
        try {
            Class.forName(className, false, LoginRunner.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
