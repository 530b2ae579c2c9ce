package com.bea.workshop.common.filetemplate.core;

import com.bea.workshop.common.filetemplate.core.templatedef.model.TemplateDocument.Template;
import com.bea.workshop.common.util.logging.LoggingService;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.resource.ImageDescriptor;
import org.osgi.framework.Bundle;

/**
 * Describes one template of a template project. The bundle is the declaring plug-in's, or null
 * for a workspace template project.
 */
public class FileTemplateDescriptor
{
    private final Template _template;
    private final FileTemplateProjectDescriptor _parent;
    private final Bundle _bundle;

    public FileTemplateDescriptor(Template template, FileTemplateProjectDescriptor parent, Bundle bundle)
    {
        assert template != null;
        assert parent != null;

        _template = template;
        _parent = parent;
        _bundle = bundle;
    }

    public String getID()
    {
        return _template.getId();
    }

    public Template getTemplate()
    {
        return _template;
    }

    public FileTemplateProjectDescriptor getParentProject()
    {
        return _parent;
    }

    /**
     * A declared template's "%key default" name is translated from its plug-in's
     * templateProject.properties.
     */
    public String getName()
    {
        return translate(_template.getName());
    }

    public String getDescription()
    {
        return translate(_template.getDescription());
    }

    public ImageDescriptor getIcon()
    {
        return _parent.loadTemplateImageDescriptor(_template.getIcon());
    }

    private String translate(String value)
    {
        return _bundle != null ? TemplateProjectResourceTranslator.getResourceString(_bundle, value) : value;
    }

    /**
     * Loads the named IContextAdapter from the declaring plug-in, or from this one for a workspace
     * template. Returns null, after logging why, when it cannot be loaded.
     */
    IContextAdapter loadContextAdapter(String className)
    {
        try
        {
            Class<?> adapterClass = _bundle != null ? _bundle.loadClass(className) : Class.forName(className);
            return (IContextAdapter) adapterClass.getDeclaredConstructor().newInstance();
        }
        catch (Exception e)
        {
            LoggingService.logException(FileTemplateCorePlugin.getDefault(), e);
            return null;
        }
    }

    /**
     * Generates this template's sources and resources into the target project, or with isPreview
     * only computes their paths. The beans are keyed by the context names of the source-refs.
     *
     * @return the paths of the files, each prefixed with the project name.
     */
    public List<IPath> processTemplate(IProject targetProject,
                                       Map<String, IFileTemplateBean> context,
                                       Map<String, String> projectVariables,
                                       boolean overwriteFiles,
                                       boolean formatOutput,
                                       boolean isPreview)
        throws InvocationTargetException, InterruptedException, FileTemplateGenerationFailedException
    {
        return new FileTemplateProcessor(this, overwriteFiles, formatOutput)
            .processTemplate(targetProject, context, projectVariables, isPreview);
    }
}
