/*
 * Exercises FormattingService in two ways. formatSource formats a Java string with the target
 * project's formatter preferences and returns the text of any other file name unchanged. formatJsp
 * formats a range of a workspace file's open buffer in place, according to the file's content
 * type; a helper connects a buffer, inserts text and formats just that inserted range.
 */
package com.bea.workshop.common.filetemplate.core.tests;

import static org.junit.Assert.assertEquals;

import com.bea.workshop.common.filetemplate.core.FormattingService;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.formatter.DefaultCodeFormatterConstants;
import org.eclipse.jface.text.IDocument;
import org.junit.Test;

/**
 * Java source formatted with the project's options, and a region of a workspace
 * file formatted by WST's format processor for its content type.
 */
public class FormattingTest
{
    private static final String JAVA = "public class Foo{int x;void m(){x=1;}}";

    @Test
    public void javaIsFormattedWithTheProjectsOptionsAndOtherNamesPassThrough() throws Exception
    {
        IProject project = Workspace.createProject("FormatJava");

        // A project without Java-specific options gets tab indentation and a blank line between
        // members; the .java extension of the path is what selects Java formatting.
        assertEquals("public class Foo {\n\tint x;\n\n\tvoid m() {\n\t\tx = 1;\n\t}\n}",
                     FormattingService.formatSource(project, Workspace.path("src/Foo.java"), JAVA).trim());
        // A .txt path returns the source exactly as given.
        assertEquals(JAVA, FormattingService.formatSource(project, Workspace.path("notes.txt"), JAVA));

        IProject javaProject = Workspace.createProject("FormatJavaOptions");
        IProjectDescription description = javaProject.getDescription();
        // The Java nature plus project-scoped JDT formatter preferences, flushed to the store,
        // make the formatter indent with two spaces instead of tabs.
        description.setNatureIds(new String[] {JavaCore.NATURE_ID});
        javaProject.setDescription(description, null);
        IEclipsePreferences preferences = new ProjectScope(javaProject).getNode(JavaCore.PLUGIN_ID);
        preferences.put(DefaultCodeFormatterConstants.FORMATTER_TAB_CHAR, JavaCore.SPACE);
        preferences.put(DefaultCodeFormatterConstants.FORMATTER_TAB_SIZE, "2");
        preferences.flush();

        assertEquals("public class Foo {\n  int x;\n\n  void m() {\n    x = 1;\n  }\n}",
                     FormattingService.formatSource(javaProject, Workspace.path("src/Foo.java"), JAVA).trim());
    }

    /**
     * Connects a buffer for the file, inserts text just before the first </a>, formats exactly the
     * inserted range and returns the buffer's whole text.
     */
    private static String formatInBuffer(IFile file, String inserted) throws Exception
    {
        ITextFileBufferManager manager = FileBuffers.getTextFileBufferManager();
        manager.connect(file.getFullPath(), null);
        try
        {
            IDocument document = manager.getTextFileBuffer(file.getFullPath()).getDocument();
            // For the test XML "<root>\n\t<a>\n\t</a>\n</root>\n" the offset is 11, right after
            // the tab on the third line.
            int offset = document.get().indexOf("</a>");
            document.replace(offset, 0, inserted);
            FormattingService.formatJsp(file, offset, inserted.length());
            return document.get();
        }
        finally
        {
            // Disconnecting in finally balances the connect, so the buffer is released even when
            // formatting throws.
            manager.disconnect(file.getFullPath(), null);
        }
    }

    @Test
    public void aRegionIsFormattedByTheProcessorOfTheFilesContentType() throws Exception
    {
        IProject project = Workspace.createProject("FormatRegion");
        String xml = "<root>\n\t<a>\n\t</a>\n</root>\n";
        IFile xmlFile = Workspace.writeFile(project, "data.xml", xml);
        IFile textFile = Workspace.writeFile(project, "data.txt", xml);

        // For data.xml the inserted "<b>         <c/></b>" is reformatted onto new lines, with the
        // empty element written as <c />.
        assertEquals("<root>\n\t<a>\n\t<b>\n\t<c />\n</b></a>\n</root>\n", formatInBuffer(xmlFile, "<b>         <c/></b>"));

        // The .txt file with the same content gets no reformatting, so the inserted text stays
        // exactly as typed.
        assertEquals(xml.replace("\t</a>", "\t<b>         <c/></b></a>"), formatInBuffer(textFile, "<b>         <c/></b>"));
    }
}
