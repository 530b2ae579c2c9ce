/*
 * Subclass of BeanA that adds nothing, giving templates a second typeClass to be listed by.
 */
package com.bea.workshop.common.filetemplate.core.tests;

import org.eclipse.core.runtime.IPath;

/**
 * A second bean type.
 */
public class BeanB extends BeanA
{
    public BeanB(String className, String outputFileName, IPath outputPath)
    {
        super(className, outputFileName, outputPath);
    }
}
