/*
 * Declares how a template bean is swapped for one adapted to a given project.
 */
package com.bea.workshop.common.filetemplate.core;

import org.eclipse.core.resources.IProject;

public interface IContextAdapter
{
	IFileTemplateBean getAdaptedBean(IProject project, IFileTemplateBean bean);
}
