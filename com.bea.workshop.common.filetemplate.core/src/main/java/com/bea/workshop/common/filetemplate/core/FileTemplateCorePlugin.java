/*
 * Holds a static reference to the running plug-in instance. The constructor publishes it and stop
 * clears it after the superclass shuts down, so getDefault returns null before construction and
 * after stop.
 */
package com.bea.workshop.common.filetemplate.core;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The bundle activator of the file template core plug-in.
 */
public class FileTemplateCorePlugin extends Plugin
{
    private static FileTemplateCorePlugin _default;

    public FileTemplateCorePlugin()
    {
        _default = this;
    }

    public void stop(BundleContext context) throws Exception
    {
        super.stop(context);
        _default = null;
    }

    public static FileTemplateCorePlugin getDefault()
    {
        return _default;
    }
}
