/*
 * Checks the XMLBeans model of templateProject.xml and the parsing entry points of
 * TemplateProjectCache. A shared two-template definition is parsed through the cache's non-public
 * stream overload, reached by reflection, and each of its values is read back. Another test builds
 * a document in code, serializes it and parses it again, and a third parses a lone resource
 * element. The last test shows that malformed XML throws from the stream overload but yields null
 * from the file overload.
 */
package com.bea.workshop.common.filetemplate.core.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument;
import com.bea.workshop.common.filetemplate.core.templatedef.model.TemplateDocument.Template;
import com.bea.workshop.common.filetemplate.core.templatedef.model.TemplateProjectDocument;
import com.bea.workshop.common.filetemplate.core.templatedef.model.TemplateProjectDocument.TemplateProject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.xmlbeans.XmlException;
import org.junit.Test;

/**
 * templateProject.xml read and written through the XMLBeans model and TemplateProjectCache.
 */
public class ModelTest
{
    /**
     * Covers each optional value once set and once absent: t1 has an icon, a context adapter, an
     * encoding and a resource-ref, while t2 has none of them.
     */
    private static final String TWO_TEMPLATES =
        "<template-project icon=\"icons/p.gif\">"
        + "<template id=\"t1\" typeClass=\"a.A\" name=\"First\" icon=\"i.gif\"><description>One</description>"
        + "<source-ref source=\"s1\" context=\"bean\" contextAdapter=\"a.Adapter\" encoding=\"UTF-8\"/>"
        + "<resource-ref resource=\"r1\" outputpath=\"${srcDir}/r.txt\"/></template>"
        + "<template id=\"t2\" typeClass=\"a.B\" name=\"Second\"><description>Two</description>"
        + "<source-ref source=\"s1\" context=\"other\"/></template>"
        + "<source id=\"s1\" type=\"java\" file=\"tmpl/A.java\"/>"
        + "<resource id=\"r1\" path=\"res/r.txt\"/>"
        + "</template-project>";

    /**
     * Looks up the static parseTemplateProject overload for the given parameter type and calls it.
     */
    private static Object parse(Class<?> argumentType, Object argument) throws Exception
    {
        Method parse = Class.forName("com.bea.workshop.common.filetemplate.core.TemplateProjectCache")
            .getDeclaredMethod("parseTemplateProject", argumentType);
        parse.setAccessible(true);
        try
        {
            return parse.invoke(null, argument);
        }
        catch (InvocationTargetException ite)
        {
            // Unwraps the reflective wrapper so tests catch the real exception type, such as
            // XmlException.
            throw (Exception) ite.getCause();
        }
    }

    @Test
    public void parsesEveryValueOfATemplateProject() throws Exception
    {
        TemplateProject project = (TemplateProject) parse(InputStream.class,
            new ByteArrayInputStream(TWO_TEMPLATES.getBytes(StandardCharsets.UTF_8)));

        assertEquals("icons/p.gif", project.getIcon());
        assertEquals(2, project.sizeOfTemplateArray());
        Template first = project.getTemplateArray(0);
        assertEquals("t1", first.getId());
        assertEquals("a.A", first.getTypeClass());
        assertEquals("First", first.getName());
        assertEquals("One", first.getDescription());
        assertEquals("i.gif", first.getIcon());
        assertEquals("s1", first.getSourceRefArray(0).getSource());
        assertEquals("bean", first.getSourceRefArray(0).getContext());
        assertEquals("a.Adapter", first.getSourceRefArray(0).getContextAdapter());
        assertEquals("UTF-8", first.getSourceRefArray(0).getEncoding());
        // The no-argument array getter returns every resource-ref, so index 0 is the first one.
        assertEquals("r1", first.getResourceRefArray()[0].getResource());
        assertEquals("${srcDir}/r.txt", first.getResourceRefArray()[0].getOutputpath());

        Template second = project.getTemplateArray()[1];
        // Absent optional attributes report false from their isSet methods.
        assertFalse(second.isSetIcon());
        assertFalse(second.getSourceRefArray(0).isSetContextAdapter());
        assertFalse(second.getSourceRefArray(0).isSetEncoding());
        assertEquals(0, second.sizeOfResourceRefArray());

        assertEquals("java", project.getSourceArray(0).getType());
        assertEquals("tmpl/A.java", project.getSourceArray(0).getFile());
        assertEquals("r1", project.getResourceArray(0).getId());
        assertEquals("res/r.txt", project.getResourceArray(0).getPath());
    }

    @Test
    public void aBuiltProjectParsesBackFromItsText() throws Exception
    {
        TemplateProjectDocument document = TemplateProjectDocument.Factory.newInstance();
        TemplateProject project = document.addNewTemplateProject();
        Template template = project.addNewTemplate();
        template.setId("built");
        template.setTypeClass("a.A");
        template.setName("Built");
        template.setDescription("Made in code");
        template.addNewSourceRef().setSource("src");
        template.getSourceRefArray(0).setContext("bean");
        template.addNewResourceRef().setResource("res");
        template.getResourceRefArray(0).setOutputpath("out/x.txt");
        project.addNewSource().setId("src");
        project.getSourceArray(0).setFile("a.tmpl");
        project.addNewResource().setId("res");
        project.getResourceArray(0).setPath("r.bin");
        // Inserted at index 0 after "built" was added, so the reparsed document must list "first"
        // before "built".
        project.insertNewTemplate(0).setId("first");

        // A round trip through xmlText checks that the values built in code survive serialization
        // and parsing.
        TemplateProject reparsed = TemplateProjectDocument.Factory.parse(document.xmlText()).getTemplateProject();

        assertEquals(2, reparsed.sizeOfTemplateArray());
        assertEquals("first", reparsed.getTemplateArray(0).getId());
        Template built = reparsed.getTemplateArray(1);
        assertEquals("Made in code", built.getDescription());
        assertEquals("src", built.getSourceRefArray(0).getSource());
        assertEquals("out/x.txt", built.getResourceRefArray(0).getOutputpath());
        assertEquals("a.tmpl", reparsed.getSourceArray(0).getFile());
        assertEquals("r.bin", reparsed.getResourceArray(0).getPath());
    }

    @Test
    public void aResourceDocumentParsesOnItsOwn() throws Exception
    {
        ResourceDocument document = ResourceDocument.Factory.parse("<resource id=\"r1\" path=\"res/r.txt\"/>");

        assertEquals("res/r.txt", document.getResource().getPath());
    }

    @Test
    public void aMalformedDefinitionThrowsFromAStreamAndGivesNullFromAFile() throws Exception
    {
        byte[] malformed = "<template-project><template id=".getBytes(StandardCharsets.UTF_8);
        try
        {
            parse(InputStream.class, new ByteArrayInputStream(malformed));
            fail("XmlException expected");
        }
        catch (XmlException expected)
        {
        }

        // A temporary file holds the same malformed bytes so the File overload can be tried.
        File file = File.createTempFile("templateProject", ".xml");
        Files.write(file.toPath(), malformed);
        // The File overload gives null for the bytes that made the stream overload throw.
        assertNull(parse(File.class, file));
    }
}
