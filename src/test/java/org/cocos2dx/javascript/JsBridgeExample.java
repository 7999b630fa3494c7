/*
 * Starts AppActivity under Robolectric and runs the js property as a script of SDKUtils calls: ';'
 * separates calls, '|' separates a name from its arguments, and int parameters go through
 * Integer.valueOf. Each result is printed and the main looper idled, so posted work and its logs,
 * echoed to stdout, follow their call.
 */
package org.cocos2dx.javascript;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The start, with the JS calls in -Djs (see README). */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Robolectric.setupActivity(AppActivity.class);
        for (String call : System.getProperty("js", "").split(";")) {
            // The -1 limit keeps trailing empty fields: "pay|a||" gives three arguments.
            String[] parts = call.split("\\|", -1);
            for (Method method : SDKUtils.class.getMethods()) {
                if (method.getName().equals(parts[0])) {
                    Object[] args = new Object[parts.length - 1];
                    for (int i = 0; i < args.length; i++)
                        args[i] = method.getParameterTypes()[i] == int.class ? Integer.valueOf(parts[i + 1]) : parts[i + 1];
                    System.out.println(call + " -> " + method.invoke(null, args));
                    ShadowLooper.idleMainLooper();
                }
            }
        }
    }
}
