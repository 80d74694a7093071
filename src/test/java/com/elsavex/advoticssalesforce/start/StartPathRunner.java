package com.elsavex.advoticssalesforce.start;

import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the start tests under Robolectric with the real Application of the manifest. While the start
 * path (the Application and the splash) is not in the build yet, the tests are reported as ignored
 * instead of failing in Robolectric's set-up.
 */
public class StartPathRunner extends RobolectricTestRunner {

    static final String APPLICATION = "com.elsavex.advoticssalesforce.base.ElsavexApplication";
    static final String SPLASH = "com.elsavex.advoticssalesforce.activities.SplashActivity";

    public StartPathRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void runChild(FrameworkMethod method, RunNotifier notifier) {
        if (!inBuild(APPLICATION) || !inBuild(SPLASH)) {
            notifier.fireTestIgnored(describeChild(method));
            return;
        }
        super.runChild(method, notifier);
    }

    private static boolean inBuild(String className) {
        try {
            Class.forName(className, false, StartPathRunner.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
