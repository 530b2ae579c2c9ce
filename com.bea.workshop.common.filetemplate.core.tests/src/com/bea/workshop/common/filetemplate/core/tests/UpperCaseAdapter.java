package com.bea.workshop.common.filetemplate.core.tests;

import com.bea.workshop.common.filetemplate.core.IContextAdapter;
import com.bea.workshop.common.filetemplate.core.IFileTemplateBean;

import org.eclipse.core.resources.IProject;

/**
 * The context adapter that the declared template names: upper-cases the class name and adds the
 * target project's name.
 */
public class UpperCaseAdapter implements IContextAdapter
{
    public IFileTemplateBean getAdaptedBean(IProject project, IFileTemplateBean bean)
    {
        BeanA original = (BeanA) bean;
        return new BeanB(original.getClassName().toUpperCase() + "@" + project.getName(),
                         original.getOutputFileName(), original.getProjectRelativeOutputPath());
    }
}
