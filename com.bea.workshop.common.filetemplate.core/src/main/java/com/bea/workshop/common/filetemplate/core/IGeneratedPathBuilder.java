package com.bea.workshop.common.filetemplate.core;

import java.util.List;

import org.eclipse.core.runtime.IPath;

/**
 * Supplies the paths of the files that are expected to be generated.
 */
public interface IGeneratedPathBuilder
{
    /**
     * Paths of the files that generation is expected to produce.
     */
    public List<IPath> getExpectedOutputFiles();
}
