/*
 * Runs FileTemplateDescriptor.processTemplate against fresh target projects. A one-time setup
 * builds the GenTemplates project with a Java source, an ISO-8859-1 text source and a copied
 * resource, plus templates whose references point at undefined IDs or missing files. The generate
 * helper looks a template up by ID and processes it with one BeanA keyed as "bean" and the srcDir
 * variable. Tests check the returned paths and the written files, replacement on a second run,
 * that a file changed outside the workspace is only replaced with overwrite, that preview writes
 * nothing, that a declared template goes through its context adapter, and the exact failure
 * messages.
 */
package com.bea.workshop.common.filetemplate.core.tests;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bea.workshop.common.filetemplate.core.FileTemplateDescriptor;
import com.bea.workshop.common.filetemplate.core.FileTemplateGenerationFailedException;
import com.bea.workshop.common.filetemplate.core.FileTemplateService;
import com.bea.workshop.common.filetemplate.core.IFileTemplateBean;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A template generated and previewed into a target project.
 */
public class GenerateTest
{
    /**
     * Expands resource output paths, so ${srcDir}/data.bin becomes src/main/data.bin.
     */
    private static final Map<String, String> VARIABLES = Map.of("srcDir", "src/main");

    @BeforeClass
    public static void createTemplateProject() throws Exception
    {
        // The text source uses context none, so ${bean.className} stays literal in readme.txt
        // while ${common.fileName} is still replaced.
        IProject templates = Workspace.templateProject("GenTemplates", "<template-project>"
            + Workspace.template("gen.all", "BeanA",
                "<source-ref source=\"java\" context=\"bean\"/>"
                + "<source-ref source=\"text\" context=\"none\" encoding=\"ISO-8859-1\"/>"
                + "<resource-ref resource=\"data\" outputpath=\"${srcDir}/data.bin\"/>")
            + Workspace.template("gen.noSource", "BeanA", "<source-ref source=\"missing\" context=\"bean\"/>")
            + Workspace.template("gen.noResource", "BeanA", "<resource-ref resource=\"missing\" outputpath=\"x.bin\"/>")
            + Workspace.template("gen.noResourceFile", "BeanA", "<resource-ref resource=\"ghost\" outputpath=\"x.bin\"/>")
            + Workspace.template("gen.noOutputPath", "BeanA", "<resource-ref resource=\"data\"/>")
            + Workspace.template("gen.java", "BeanA", "<source-ref source=\"java\" context=\"bean\"/>")
            + "<source id=\"java\" type=\"java\" file=\"tmpl/Greeter.tmpl\"/>"
            + "<source id=\"text\" type=\"txt\" file=\"tmpl/notes/readme.txt.tmpl\"/>"
            + "<resource id=\"data\" path=\"res/data.bin\"/>"
            + "<resource id=\"ghost\" path=\"res/ghost.bin\"/>"
            + "</template-project>");
        Workspace.writeFile(templates, "tmpl/Greeter.tmpl",
            "package pkg; public class ${bean.className} { String name() { return \"${common.fileName}\"; } }");
        // Workspace.writeFile stores the accented characters as UTF-8; the generated readme.txt is
        // expected in the ISO-8859-1 encoding named by the source-ref.
        Workspace.writeFile(templates, "tmpl/notes/readme.txt.tmpl", "${common.fileName} for ${bean.className} \u00e9t\u00e9\n");
        Workspace.writeFile(templates, "res/data.bin", "resource bytes");
    }

    private static List<IPath> generate(String id, IProject target, String className, boolean overwrite, boolean preview)
        throws Exception
    {
        FileTemplateDescriptor descriptor = FileTemplateService.getFileTemplateDescriptorByID(id);
        // No output file name is given, so names follow the template files: Greeter.tmpl with type
        // java gives Greeter.java under src/pkg, and readme.txt.tmpl gives readme.txt.
        Map<String, IFileTemplateBean> beans = Map.of("bean", new BeanA(className, null, Workspace.path("src/pkg")));
        // overwrite and preview come from the caller, while the fifth argument is always true
        // here.
        return descriptor.processTemplate(target, beans, VARIABLES, overwrite, true, preview);
    }

    private static List<IPath> allPaths(String project)
    {
        // Expected in the order gen.all references them: the Java source, the text source and then
        // the resource; the text output keeps the template's own folder, tmpl/notes.
        return List.of(Workspace.path(project + "/src/pkg/Greeter.java"), Workspace.path(project + "/tmpl/notes/readme.txt"),
                       Workspace.path(project + "/src/main/data.bin"));
    }

    @Test
    public void generatesEverySourceAndResourceAndReplacesThemOnTheNextRun() throws Exception
    {
        IProject target = Workspace.createProject("GenTarget");

        List<IPath> paths = generate("gen.all", target, "Greeter", false, false);

        assertEquals(allPaths("GenTarget"), paths);
        String java = Workspace.read(target.getFile("src/pkg/Greeter.java"));
        // Formatted with the default Java options, and ${common.fileName} became Greeter.java.
        assertTrue(java, java.startsWith("package pkg;\n\npublic class Greeter {\n\tString name() {\n\t\treturn \"Greeter.java\";"));
        assertArrayEquals("readme.txt for ${bean.className} \u00e9t\u00e9\n".getBytes(StandardCharsets.ISO_8859_1),
                          target.getFile("tmpl/notes/readme.txt").getContents().readAllBytes());
        assertEquals("resource bytes", Workspace.read(target.getFile("src/main/data.bin")));

        // A second run without overwrite replaces the file while it is still in sync, so the new
        // class name appears in the same Greeter.java.
        generate("gen.all", target, "Welcome", false, false);
        assertTrue(Workspace.read(target.getFile("src/pkg/Greeter.java")).contains("class Welcome"));
    }

    @Test
    public void aFileChangedBehindTheWorkspaceIsOnlyReplacedWithOverwrite() throws Exception
    {
        IProject target = Workspace.createProject("GenOutOfSync");
        generate("gen.java", target, "First", false, false);
        java.nio.file.Path onDisk = target.getFile("src/pkg/Greeter.java").getLocation().toFile().toPath();
        // Writes behind the workspace's back, leaving the resource out of sync with the file
        // system.
        Files.writeString(onDisk, "changed on disk");
        // A write within the same clock tick as the generation keeps the file's time: set one apart.
        Files.setLastModifiedTime(onDisk, FileTime.from(Instant.parse("2001-01-01T00:00:00Z")));

        try
        {
            // Without overwrite the out-of-sync file makes generation throw, with a message
            // starting with the project-relative path.
            generate("gen.java", target, "Second", false, false);
            fail("an out-of-sync file must not be replaced without overwrite");
        }
        catch (FileTemplateGenerationFailedException expected)
        {
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("The file src/pkg/Greeter.java could not be written"));
        }

        // With overwrite the same run succeeds and replaces the contents changed on disk.
        generate("gen.java", target, "Second", true, false);
        assertTrue(Workspace.read(target.getFile("src/pkg/Greeter.java")).contains("class Second"));
    }

    @Test
    public void previewGivesThePathsAndWritesNothing() throws Exception
    {
        IProject target = Workspace.createProject("GenPreview");

        // Preview returns the same paths a real run would, yet neither src nor tmpl is created.
        List<IPath> paths = generate("gen.all", target, "Greeter", false, true);

        assertEquals(allPaths("GenPreview"), paths);
        assertFalse(target.getFolder("src").exists());
        assertFalse(target.getFolder("tmpl").exists());
    }

    @Test
    public void aDeclaredTemplateGetsTheBeanThroughItsContextAdapter() throws Exception
    {
        IProject target = Workspace.createProject("GenAdapted");

        // The declared template's source-ref names UpperCaseAdapter, which replaces the bean:
        // className greeter in project GenAdapted becomes GREETER@GenAdapted.
        List<IPath> paths = generate("declared.adapted", target, "greeter", false, false);

        assertEquals(List.of(Workspace.path("GenAdapted/src/pkg/Adapted.txt")), paths);
        assertEquals("Hello GREETER@GenAdapted\n", Workspace.read(target.getFile("src/pkg/Adapted.txt")));
    }

    /**
     * Passes only if generating throws FileTemplateGenerationFailedException with exactly this
     * message; a normal return fails the test.
     */
    private static void assertFails(String id, IProject target, String className, String message) throws Exception
    {
        try
        {
            generate(id, target, className, false, false);
            fail(id + " must fail");
        }
        catch (FileTemplateGenerationFailedException expected)
        {
            assertEquals(message, expected.getMessage());
        }
    }

    @Test
    public void missingDefinitionsAndFilesFail() throws Exception
    {
        IProject target = Workspace.createProject("GenMissing");

        assertFails("gen.noSource", target, "X", "No source is defined with the ID missing.");
        assertFails("gen.noResource", target, "X", "No resource is defined with the ID missing.");
        // ghost is defined but res/ghost.bin was never written, so the message gives its absolute
        // location inside GenTemplates.
        assertFails("gen.noResourceFile", target, "X", "The template file "
            + target.getWorkspace().getRoot().getProject("GenTemplates").getLocation().append("res/ghost.bin") + " does not exist.");
        // A resource-ref without an outputpath attribute is reported when the template runs.
        assertFails("gen.noOutputPath", target, "X", "A resource reference has no output path.");
    }

    @Test
    public void badTargetsFail() throws Exception
    {
        IProject closed = Workspace.createProject("GenClosed");
        closed.close(null);
        // A closed target fails with the project's name in the message.
        assertFails("gen.java", closed, "X", "The project GenClosed is not open.");

        IProject target = Workspace.createProject("GenDot");
        FileTemplateDescriptor descriptor = FileTemplateService.getFileTemplateDescriptorByID("gen.java");
        try
        {
            // Called directly so the bean can carry the output file name "." together with a null
            // output path; only the dot name is reported.
            descriptor.processTemplate(target, Map.of("bean", new BeanA("X", ".", null)), VARIABLES, false, false, false);
            fail("an output name of . must fail");
        }
        catch (FileTemplateGenerationFailedException expected)
        {
            assertEquals("The output file name \".\" is not allowed.", expected.getMessage());
        }
    }
}
