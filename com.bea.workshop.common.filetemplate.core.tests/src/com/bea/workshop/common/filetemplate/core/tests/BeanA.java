/*
 * Immutable bean holding a class name, an output file name and a project-relative output path,
 * which the tests hand to template generation and to lookups by bean type.
 */
package com.bea.workshop.common.filetemplate.core.tests;

import com.bea.workshop.common.filetemplate.core.IFileTemplateBean;

import org.eclipse.core.runtime.IPath;

/**
 * A caller's bean, referred to in templates as ${bean.className}.
 */
public class BeanA implements IFileTemplateBean
{
    private final String _className;
    private final String _outputFileName;
    private final IPath _outputPath;

    public BeanA(String className, String outputFileName, IPath outputPath)
    {
        _className = className;
        _outputFileName = outputFileName;
        _outputPath = outputPath;
    }

    /**
     * Constant for every instance, BeanB included, so a beans map keyed by "bean" matches either
     * class.
     */
    public String getContextID()
    {
        return "bean";
    }

    public String getClassName()
    {
        return _className;
    }

    public String getOutputFileName()
    {
        return _outputFileName;
    }

    public IPath getProjectRelativeOutputPath()
    {
        return _outputPath;
    }
}
