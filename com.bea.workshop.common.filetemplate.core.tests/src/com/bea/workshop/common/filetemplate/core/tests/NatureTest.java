/*
 * Checks the template project nature. Adding it to a project without templateProject.xml creates
 * one with no templates; once the definition is rewritten with a template the project is listed
 * for BeanA, and removing the nature drops it from the list but keeps the file. A definition that
 * already exists is kept unchanged when the nature is added.
 */
package com.bea.workshop.common.filetemplate.core.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bea.workshop.common.filetemplate.core.FileTemplateProjectDescriptor;
import com.bea.workshop.common.filetemplate.core.FileTemplateService;
import com.bea.workshop.common.filetemplate.core.templatedef.model.TemplateProjectDocument;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.junit.Test;

/**
 * Adding the template nature writes templateProject.xml; removing it works.
 */
public class NatureTest
{
    /**
     * Matches by comparing each BeanA-typed descriptor's location with the absolute path of the
     * project's templateProject.xml.
     */
    private static boolean listed(IProject project)
    {
        for (FileTemplateProjectDescriptor descriptor : FileTemplateService.getTemplateProjectsForType(BeanA.class))
        {
            if (descriptor.getLocation().equals(project.getLocation().append("templateProject.xml")))
                return true;
        }
        return false;
    }

    @Test
    public void addingTheNatureWritesAnEmptyTemplateProjectAndRemovingItKeepsTheFile() throws Exception
    {
        IProject project = Workspace.createProject("NatureNew");
        Workspace.setTemplateNature(project, true);

        IFile xml = project.getFile("templateProject.xml");
        assertTrue(xml.exists());
        assertEquals(0, TemplateProjectDocument.Factory.parse(xml.getContents()).getTemplateProject().sizeOfTemplateArray());

        Workspace.writeFile(project, "templateProject.xml",
            "<template-project>" + Workspace.template("nature.t", "BeanA", "") + "</template-project>");
        // The rewritten definition is picked up without touching the nature again.
        assertTrue(listed(project));

        Workspace.setTemplateNature(project, false);
        assertFalse(project.hasNature("com.bea.workshop.common.filetemplate.core.templateProjectNature"));
        assertTrue(xml.exists());
        assertFalse(listed(project));
    }

    @Test
    public void anExistingDefinitionIsLeftAlone() throws Exception
    {
        IProject project = Workspace.createProject("NatureExisting");
        String content = "<template-project icon=\"mine.gif\"/>";
        Workspace.writeFile(project, "templateProject.xml", content);

        Workspace.setTemplateNature(project, true);

        // Compared as exact text, so any rewrite of the file, even an equivalent one, would fail.
        assertEquals(content, Workspace.read(project.getFile("templateProject.xml")));
    }
}
