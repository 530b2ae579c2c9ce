/*
 * Static helpers the tests use to build workspace fixtures: fresh open projects, UTF-8 files with
 * their parent folders, the template nature switched on or off, template projects combining these,
 * template XML snippets, and reading a file back in its own charset.
 */
package com.bea.workshop.common.filetemplate.core.tests;

import com.bea.workshop.common.filetemplate.core.nature.TemplateProjectNature;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Workspace set-up for the tests.
 */
class Workspace
{
    /**
     * Deletes any project of the same name together with its content first, so each run starts
     * from an empty open project.
     */
    static IProject createProject(String name) throws CoreException
    {
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
        if (project.exists())
            project.delete(true, true, null);
        project.create(null);
        project.open(null);
        return project;
    }

    /**
     * Creates missing parent folders, then replaces or creates the file with the content encoded
     * as UTF-8; a file at the project root has the project as parent, so no folder is made.
     */
    static IFile writeFile(IProject project, String path, String content) throws CoreException
    {
        IFile file = project.getFile(path);
        IContainer parent = file.getParent();
        if (parent instanceof IFolder && !parent.exists())
            mkdirs((IFolder) parent);
        ByteArrayInputStream in = new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8));
        if (file.exists())
            file.setContents(in, true, false, null);
        else
            file.create(in, true, null);
        return file;
    }

    /**
     * Creates ancestors first, recursing upward until a parent exists or the parent is the project
     * itself.
     */
    private static void mkdirs(IFolder folder) throws CoreException
    {
        if (folder.getParent() instanceof IFolder && !folder.getParent().exists())
            mkdirs((IFolder) folder.getParent());
        folder.create(true, true, null);
    }

    static void setTemplateNature(IProject project, boolean on) throws CoreException
    {
        IProjectDescription description = project.getDescription();
        // Replaces the whole list of nature IDs, so turning the nature off leaves the project with
        // none.
        description.setNatureIds(on ? new String[] {TemplateProjectNature.TEMPLATE_NATURE_ID} : new String[0]);
        project.setDescription(description, null);
    }

    static IProject templateProject(String name, String templateProjectXml) throws CoreException
    {
        IProject project = createProject(name);
        // The definition is written before the nature is set, so the nature finds an existing file
        // and keeps it.
        writeFile(project, "templateProject.xml", templateProjectXml);
        setTemplateNature(project, true);
        return project;
    }

    /**
     * For example, template("find.a", "BeanA", "") gives id find.a, a typeClass ending in
     * .tests.BeanA, the name "find.a name" and the description "find.a description".
     */
    static String template(String id, String type, String body)
    {
        return "<template id=\"" + id + "\" typeClass=\"com.bea.workshop.common.filetemplate.core.tests." + type
            + "\" name=\"" + id + " name\"><description>" + id + " description</description>" + body + "</template>";
    }

    static String read(IFile file) throws Exception
    {
        // Decodes with the file's charset; getContents(true) reads the file even when it is out of
        // sync with the file system.
        return new String(file.getContents(true).readAllBytes(), file.getCharset());
    }

    static IPath path(String path)
    {
        return new Path(path);
    }
}
