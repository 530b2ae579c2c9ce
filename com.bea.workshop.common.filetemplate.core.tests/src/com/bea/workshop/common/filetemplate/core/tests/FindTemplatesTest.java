/*
 * Checks how FileTemplateService finds template projects by bean type and templates by ID. A
 * one-time setup builds several workspace projects through Workspace: FindAB with a project icon
 * and two templates, FindB, a closed project, a project whose templateProject.xml never gets the
 * template nature, and one with malformed XML. The lookups are then expected to return only the
 * open, well-formed projects that have the nature, followed by the plug-in-declared project. Other
 * tests cover which definition wins for a shared ID, translated declared names, icon loading, and
 * whether loading an icon leaves an extra SWT image allocated.
 */
package com.bea.workshop.common.filetemplate.core.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.bea.workshop.common.filetemplate.core.FileTemplateDescriptor;
import com.bea.workshop.common.filetemplate.core.FileTemplateProjectDescriptor;
import com.bea.workshop.common.filetemplate.core.FileTemplateService;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.widgets.Display;
import org.junit.BeforeClass;
import org.junit.Test;
import org.osgi.framework.Bundle;

/**
 * Template projects found by bean type and templates by ID, in the workspace and
 * declared by this plug-in, with their names and icons.
 */
public class FindTemplatesTest
{
    @BeforeClass
    public static void createTemplateProjects() throws Exception
    {
        // Workspace.template writes no icon attribute, so one is spliced into shared.greeter's
        // start tag by inserting it before name=.
        IProject ab = Workspace.templateProject("FindAB", "<template-project icon=\"icons/p.gif\">"
            + Workspace.template("find.a", "BeanA", "")
            + Workspace.template("shared.greeter", "BeanB", "").replace("name=", "icon=\"icons/p.gif\" name=")
            + "</template-project>");
        // Copies an icon out of the core plug-in into FindAB, so both the project icon and
        // shared.greeter's icon point at a real image file.
        try (InputStream gif = FileLocator.openStream(Platform.getBundle("com.bea.workshop.common.filetemplate.core"),
                                                     new Path("icons/template_16.gif"), false))
        {
            ab.getFolder("icons").create(true, true, null);
            ab.getFile("icons/p.gif").create(gif, true, null);
        }
        Workspace.templateProject("FindB", "<template-project>" + Workspace.template("find.b", "BeanB", "") + "</template-project>");
        // Closed right after creation, so closed.b must not be found by ID.
        Workspace.templateProject("FindClosed", "<template-project>" + Workspace.template("closed.b", "BeanB", "") + "</template-project>")
            .close(null);
        // Uses createProject rather than templateProject, so the definition exists but the project
        // never gets the template nature.
        Workspace.writeFile(Workspace.createProject("FindNoNature"), "templateProject.xml",
            "<template-project>" + Workspace.template("nonature.b", "BeanB", "") + "</template-project>");
        // Truncated XML; the listing test shows that such a project is skipped rather than making
        // the lookup fail.
        Workspace.templateProject("FindMalformed", "<template-project><template id=");
    }

    @Test
    public void projectsForATypeListTheWorkspaceFirstThenTheDeclared()
    {
        List<String> names = new ArrayList<String>();
        // BeanB-typed templates live in FindAB, FindB and the declared project, and workspace
        // projects come before the declared one.
        for (FileTemplateProjectDescriptor project : FileTemplateService.getTemplateProjectsForType(BeanB.class))
            names.add(project.getDisplayName());

        assertEquals(List.of("Template project FindAB", "Template project FindB", "Declared test templates"), names);
        // Asking for BeanA matches only FindAB through find.a, so templates typed to the subclass
        // BeanB do not list a project for BeanA; the name filter leaves declared projects out of
        // the count.
        assertEquals(1, FileTemplateService.getTemplateProjectsForType(BeanA.class).stream()
            .filter(p -> p.getDisplayName().startsWith("Template project Find")).count());
    }

    @Test
    public void aWorkspaceTemplateShadowsADeclaredOneAndAnUnknownIDGivesNull()
    {
        // The FindAB definition is the one returned for shared.greeter, and its name and
        // description are the texts that Workspace.template generates.
        FileTemplateDescriptor shared = FileTemplateService.getFileTemplateDescriptorByID("shared.greeter");
        assertEquals("Template project FindAB", shared.getParentProject().getDisplayName());
        assertEquals("shared.greeter name", shared.getName());
        assertEquals("shared.greeter description", shared.getDescription());

        assertEquals("Declared test templates",
            FileTemplateService.getFileTemplateDescriptorByID("declared.adapted").getParentProject().getDisplayName());
        // IDs defined only in a closed project, or nowhere at all, give null rather than throwing.
        assertNull(FileTemplateService.getFileTemplateDescriptorByID("closed.b"));
        assertNull(FileTemplateService.getFileTemplateDescriptorByID("no.such.template"));
    }

    @Test
    public void aDeclaredTemplateIsTranslatedFromItsPlugin() throws Exception
    {
        FileTemplateDescriptor adapted = FileTemplateService.getFileTemplateDescriptorByID("declared.adapted");

        // Expected as the declaring plug-in's translated strings, not the raw values from the
        // definition.
        assertEquals("Adapted greeter", adapted.getName());
        assertEquals("Generates through a context adapter", adapted.getDescription());

        // A declaring plug-in without templateProject.properties gives the default too.
        Method translate = Class.forName("com.bea.workshop.common.filetemplate.core.TemplateProjectResourceTranslator")
            .getDeclaredMethod("getResourceString", Bundle.class, String.class);
        // The translator is not public, so it is reached by reflection; the method is static,
        // hence the null receiver passed to invoke.
        translate.setAccessible(true);
        // For the key "%some.key Default text" and a bundle without the properties file, the text
        // after the key, "Default text", comes back.
        assertEquals("Default text",
            translate.invoke(null, Platform.getBundle("com.bea.workshop.common.filetemplate.core"), "%some.key Default text"));
    }

    @Test
    public void projectAndTemplateIconsLoad()
    {
        // shared.greeter and its project FindAB carry icons; find.b and FindB have none, and
        // declared.adapted comes from the plug-in.
        FileTemplateDescriptor withIcon = FileTemplateService.getFileTemplateDescriptorByID("shared.greeter");
        FileTemplateDescriptor withoutIcon = FileTemplateService.getFileTemplateDescriptorByID("find.b");
        FileTemplateDescriptor declared = FileTemplateService.getFileTemplateDescriptorByID("declared.adapted");

        // Project icons differ between a project with an icon attribute and one without.
        assertNotSame(withoutIcon.getParentProject().getIcon(), withIcon.getParentProject().getIcon());
        // getImageData(100) asks for the image at 100 percent zoom; a non-null result means the
        // image file really loaded.
        assertNotNull(withIcon.getParentProject().getIcon().getImageData(100));
        assertNotNull(withoutIcon.getIcon().getImageData(100));
        // Two templates without their own icon get the very same image descriptor instance.
        assertSame(withoutIcon.getIcon(), FileTemplateService.getFileTemplateDescriptorByID("find.a").getIcon());
        // The declared template's icon is not that shared default instance.
        assertNotSame(withoutIcon.getIcon(), declared.getIcon());
        assertNotNull(declared.getIcon().getImageData(100));
        assertNotNull(withIcon.getIcon().getImageData(100));
    }

    @Test
    public void loadingAWorkspaceTemplateIconKeepsNoImage()
    {
        Display display = Display.getDefault();
        // With tracking on, the display records every graphics object it allocates, so comparing
        // the count before and after shows whether getIcon leaves an image allocated.
        display.setTracking(true);
        try
        {
            int images = display.getDeviceData().objects.length;
            FileTemplateService.getFileTemplateDescriptorByID("shared.greeter").getIcon();
            assertEquals(images, display.getDeviceData().objects.length);
        }
        finally
        {
            // Tracking is switched off in finally so it does not stay on for other tests when the
            // assertion fails.
            display.setTracking(false);
        }
    }
}
