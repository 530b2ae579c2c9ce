/*
 * Collects the template projects contributed through the templateProjects extension point and
 * answers lookups over them by bean type and by template ID. A private loader fills a static list
 * under the class lock on first use, parsing each contributed templateProject.xml with the
 * inherited parser. Both public lookups go through the loader, so whichever is called first pays
 * the cost and later calls reuse the list.
 */
package com.bea.workshop.common.filetemplate.core;

import com.bea.workshop.common.filetemplate.core.templatedef.model.TemplateProjectDocument.TemplateProject;
import com.bea.workshop.common.util.logging.LoggingService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * Finds the template projects that plug-ins declare through the templateProjects extension point.
 * The declarations are read once, on first use, and kept.
 */
public class DeclaredTemplateProjectCache extends TemplateProjectCache
{
    private static final String TEMPLATE_PROJECTS_POINT = "com.bea.workshop.common.filetemplate.core.templateProjects";

    /**
     * Null until the first lookup; afterwards it holds every declaration that parsed, in registry
     * order, and it is never rebuilt.
     */
    private static List<FileTemplateProjectDescriptor> _declaredProjects;

    /**
     * Synchronized so that concurrent first calls cannot both fill the list.
     */
    private static synchronized List<FileTemplateProjectDescriptor> getDeclaredTemplateProjects()
    {
        if (_declaredProjects == null)
        {
            _declaredProjects = new ArrayList<FileTemplateProjectDescriptor>();

            for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(TEMPLATE_PROJECTS_POINT))
            {
                Bundle bundle = Platform.getBundle(element.getContributor().getName());
                // The file attribute is a path inside the contributing bundle; for
                // templates/templateProject.xml the folder located below is templates.
                IPath filePath = new Path(element.getAttribute("file"));

                try
                {
                    // The folder is made local as a whole, so the sources and resources beside
                    // templateProject.xml can be read as files too.
                    URL folderURL = FileLocator.find(bundle, filePath.removeLastSegments(1), null);
                    // A missing folder becomes a FileNotFoundException, so it is logged like any
                    // other I/O failure and the loop moves on.
                    if (folderURL == null)
                        throw new FileNotFoundException(bundle.getSymbolicName() + "/" + filePath);

                    // toFileURL yields a local copy of the whole folder; the definition is then
                    // addressed inside it by its last segment.
                    File file = new File(FileLocator.toFileURL(folderURL).getPath(), filePath.lastSegment());
                    TemplateProject project = parseTemplateProject(file);

                    // A null from the parser, as for a malformed file, skips the declaration
                    // without logging anything here.
                    if (project != null)
                    {
                        // The absolute file path becomes the descriptor's location, passed along
                        // with the extension's description attribute and the contributing bundle.
                        _declaredProjects.add(FileTemplateProjectDescriptor.createFileTemplateProjectDesccriptor(
                            project, new Path(file.getAbsolutePath()), element.getAttribute("description"), bundle));
                    }
                }
                catch (IOException ioe)
                {
                    // Failures are caught per declaration, so one bad contribution does not keep
                    // the others from loading.
                    LoggingService.logException(FileTemplateCorePlugin.getDefault(), ioe);
                }
            }
        }

        return _declaredProjects;
    }

    /**
     * Returns a new list on each call, holding the declared projects whose hasType accepts the
     * type, in declaration order.
     */
    public static Collection<FileTemplateProjectDescriptor> getDeclaredProjectsForType(Class<? extends IFileTemplateBean> type)
    {
        Collection<FileTemplateProjectDescriptor> projectsWithType = new ArrayList<FileTemplateProjectDescriptor>();

        for (FileTemplateProjectDescriptor nextProject : getDeclaredTemplateProjects())
        {
            if (nextProject.hasType(type))
                projectsWithType.add(nextProject);
        }

        return projectsWithType;
    }

    /**
     * Returns the first declared template with that ID, or null.
     */
    public static FileTemplateDescriptor getDeclaredTemplateByID(String id)
    {
        // Projects are searched in declaration order, so when two declarations share an ID the
        // earlier one wins.
        for (FileTemplateProjectDescriptor nextProject : getDeclaredTemplateProjects())
        {
            FileTemplateDescriptor descriptor = nextProject.getTemplateByID(id);

            if (descriptor != null)
                return descriptor;
        }

        return null;
    }
}
