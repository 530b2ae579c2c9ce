/*
 * Supplies template values from a name-to-value map, falling back to fixed defaults when a key is
 * missing, and derives the output file name and a project-relative folder from those values.
 */
package com.bea.workshop.common.filetemplate.example;

import com.bea.workshop.common.filetemplate.core.IFileTemplateBean;

import java.util.Map;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * The example's bean, filled from name=value pairs: className, packageName and srcDir.
 */
public class ClassBean implements IFileTemplateBean
{
    private final Map<String, String> _values;

    public ClassBean(Map<String, String> values)
    {
        // Keeps the caller's map by reference, so later changes to it show up in the getters.
        _values = values;
    }

    public String getContextID()
    {
        // Matches the "bean" key under which GenerateApplication registers this bean.
        return "bean";
    }

    public String getClassName()
    {
        return _values.getOrDefault("className", "Example");
    }

    public String getPackageName()
    {
        return _values.getOrDefault("packageName", "example");
    }

    public String getOutputFileName()
    {
        return getClassName();
    }

    public IPath getProjectRelativeOutputPath()
    {
        // Package dots become folders under srcDir; with no srcDir and packageName "a.b" the path
        // is src/a/b.
        return new Path(_values.getOrDefault("srcDir", "src")).append(getPackageName().replace('.', '/'));
    }
}
