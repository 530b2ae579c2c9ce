// Stand-in (stubs/) for the maker's library, which no registry serves; see the README.
package com.bea.workshop.common.util.logging;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

/**
 * Stand-in for the maker's logging service: writes to the plug-in's Eclipse log. Debug messages
 * are written only while the plug-in is debugging.
 */
public class LoggingService
{
    public static void logException(Plugin plugin, Throwable throwable)
    {
        logException(plugin, throwable, throwable.getLocalizedMessage());
    }

    public static void logException(Plugin plugin, Throwable throwable, String message)
    {
        log(plugin, IStatus.ERROR, message, throwable);
    }

    public static void logWarning(Plugin plugin, String message)
    {
        log(plugin, IStatus.WARNING, message, null);
    }

    public static void logDebug(Plugin plugin, String message)
    {
        if (plugin.isDebugging())
            log(plugin, IStatus.INFO, message, null);
    }

    private static void log(Plugin plugin, int severity, String message, Throwable throwable)
    {
        plugin.getLog().log(new Status(severity, plugin.getBundle().getSymbolicName(), message, throwable));
    }
}
