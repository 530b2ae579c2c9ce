package com.bea.workshop.common.filetemplate.core;

import com.bea.wlw.template.ITemplateBean;

import org.eclipse.core.runtime.IPath;

/**
 * A template bean that gives where its generated file goes: a path relative to the project, plus a
 * file name.
 */
public interface IFileTemplateBean extends ITemplateBean
{
	/**
	 * Gets the output {@link IPath} of the generated file from this template. 
	 * <p>
	 * Templates are capable of executing either relative to the project or to a 
	 * source folder. If the created file is relative to the project then the 
	 * returned {@link IPath} must start with the source folder.
	 * <p>
	 * @return
	 * Returns the {@link IPath} the file should be created under relative to the
	 * project.
	 */
	public IPath getProjectRelativeOutputPath();
    
    public String getOutputFileName();
}
