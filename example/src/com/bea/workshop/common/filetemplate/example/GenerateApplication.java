/*
 * Runs as an Equinox application that splits the command line into two positional names, an
 * optional template project name and name=value pairs. It makes sure the named projects exist and
 * are open, and gives the template project the template nature when it lacks it. After a workspace
 * refresh it prints the template projects and templates usable with ClassBean, looks up the
 * requested template by ID and processes it twice with the same beans and pairs, first printing
 * the results as a preview and then as generated files. The workspace is saved on every path out
 * of the try block, and the result is EXIT_OK, 2 for bad arguments, or 1.
 */
package com.bea.workshop.common.filetemplate.example;

import com.bea.workshop.common.filetemplate.core.FileTemplateDescriptor;
import com.bea.workshop.common.filetemplate.core.FileTemplateProjectDescriptor;
import com.bea.workshop.common.filetemplate.core.FileTemplateService;
import com.bea.workshop.common.filetemplate.core.IFileTemplateBean;
import com.bea.workshop.common.filetemplate.core.nature.TemplateProjectNature;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

/**
 * A caller's part: generates a template into a project of the workspace given with -data.
 * Arguments: TARGET_PROJECT TEMPLATE_ID [--template-project NAME] [name=value ...]
 */
public class GenerateApplication implements IApplication
{
    public Object start(IApplicationContext context) throws Exception
    {
        String[] args = (String[]) context.getArguments().get(IApplicationContext.APPLICATION_ARGS);
        List<String> positional = new ArrayList<String>();
        Map<String, String> pairs = new HashMap<String, String>();
        String templateProjectName = null;
        // A pair is split at its first '=', so "k=a=b" gives key k and value a=b; a repeated key
        // keeps the last value.
        for (int i = 0; i < args.length; i++)
        {
            // The i + 1 check makes a trailing --template-project with no name fall through; it
            // has no '=', so it becomes a positional argument.
            if (args[i].equals("--template-project") && i + 1 < args.length)
                templateProjectName = args[++i];
            else if (args[i].contains("="))
                pairs.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
            else
                positional.add(args[i]);
        }
        // Exactly two positionals are needed; "proj tmpl extra" prints usage and returns 2.
        if (positional.size() != 2)
        {
            System.out.println("Arguments: TARGET_PROJECT TEMPLATE_ID [--template-project NAME] [name=value ...]");
            return Integer.valueOf(2);
        }

        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        try
        {
            IProject target = openProject(workspace, positional.get(0));
            if (templateProjectName != null)
            {
                IProject templateProject = openProject(workspace, templateProjectName);
                // The nature is appended to the existing IDs, so the project's other natures are
                // kept.
                if (!templateProject.hasNature(TemplateProjectNature.TEMPLATE_NATURE_ID))
                {
                    IProjectDescription description = templateProject.getDescription();
                    String[] natures = description.getNatureIds();
                    String[] withTemplateNature = new String[natures.length + 1];
                    System.arraycopy(natures, 0, withTemplateNature, 0, natures.length);
                    withTemplateNature[natures.length] = TemplateProjectNature.TEMPLATE_NATURE_ID;
                    description.setNatureIds(withTemplateNature);
                    templateProject.setDescription(description, null);
                }
            }
            // Refreshing first makes files changed outside the workbench visible before templates
            // are looked up.
            workspace.getRoot().refreshLocal(IResource.DEPTH_INFINITE, null);

            for (FileTemplateProjectDescriptor project : FileTemplateService.getTemplateProjectsForType(ClassBean.class))
            {
                System.out.println("Template project: " + project.getDisplayName());
                for (FileTemplateDescriptor template : project.getTemplatesForType(ClassBean.class))
                    System.out.println("  " + template.getID() + ": " + template.getName() + " - " + template.getDescription());
            }

            // Null when no template has the given ID; the finally block still saves before 1 is
            // returned.
            FileTemplateDescriptor template = FileTemplateService.getFileTemplateDescriptorByID(positional.get(1));
            if (template == null)
            {
                System.out.println("No template has the ID " + positional.get(1));
                return Integer.valueOf(1);
            }
            Map<String, IFileTemplateBean> beans = new HashMap<String, IFileTemplateBean>();
            // The bean is built from the same pairs that are also passed to processTemplate.
            beans.put("bean", new ClassBean(pairs));
            // The two calls differ only in the last flag, true here and false below; this pass's
            // paths are printed as a preview.
            for (IPath path : template.processTemplate(target, beans, pairs, true, true, true))
                System.out.println("Preview: " + path);
            for (IPath path : template.processTemplate(target, beans, pairs, true, true, false))
                System.out.println("Generated: " + workspace.getRoot().getLocation().append(path));
            return IApplication.EXIT_OK;
        }
        catch (InvocationTargetException ite)
        {
            // Prints the wrapped exception's message rather than the wrapper's.
            System.out.println("Failed: " + ite.getCause().getMessage());
        }
        catch (Exception e)
        {
            System.out.println("Failed: " + e.getMessage());
        }
        finally
        {
            // Runs after success, after a caught failure and after the missing-template return; an
            // exception from save itself leaves start.
            workspace.save(true, null);
        }
        // Reached only after one of the catch blocks.
        return Integer.valueOf(1);
    }

    /**
     * Creates a missing project at the default location and opens it whether or not it was already
     * open.
     */
    private static IProject openProject(IWorkspace workspace, String name) throws CoreException
    {
        IProject project = workspace.getRoot().getProject(name);
        if (!project.exists())
            project.create(null);
        project.open(null);
        return project;
    }

    /**
     * Nothing to stop, since start does all its work before returning.
     */
    public void stop()
    {
    }
}
