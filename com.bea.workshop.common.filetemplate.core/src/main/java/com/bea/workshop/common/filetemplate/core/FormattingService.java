/*
 * Formats generated file content. formatSource runs the JDT code formatter over a whole
 * compilation unit when the file name is a valid Java compilation-unit name, using the target
 * project's options, and returns any other content unchanged. formatJsp formats a range of an
 * existing workspace file in place: it connects a text file buffer and hands the buffer's document
 * to the structured format processor registered for the file's content type.
 */
package com.bea.workshop.common.filetemplate.core;

import com.bea.workshop.common.util.logging.LoggingService;

import java.io.IOException;
import java.util.Map;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.formatter.CodeFormatter;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.MalformedTreeException;
import org.eclipse.text.edits.TextEdit;
import org.eclipse.wst.sse.core.internal.format.IStructuredFormatProcessor;
import org.eclipse.wst.sse.ui.internal.FormatProcessorsExtensionReader;

public class FormattingService
{
    
	/**
	 * Falls back to "\n" when the system property is not set.
	 */
	private static final String LINE_DELIMITER = System.getProperty("line.separator", "\n");

	/**
	 * A null edit means the formatter produced nothing to apply, so the document stays as it was.
	 * Apply failures are logged and not rethrown.
	 */
	private static void edit(IDocument doc, TextEdit edit)
	{
		if (edit == null)		
			return;

		try
		{
		    edit.apply(doc, 0);
		}
		catch (MalformedTreeException mte)
		{
            LoggingService.logException(FileTemplateCorePlugin.getDefault(), mte);
		}
		catch (BadLocationException ble)
		{
            LoggingService.logException(FileTemplateCorePlugin.getDefault(), ble);
		}
	}
	
	/**
	 * 
	 * @param source The source to be formatted.
	 * @return The formatted document as a string.
	 */
	@SuppressWarnings("deprecation")
	private static String formatJava(IProject project, String source)
	{
		// With no Java project available, options stay null and are passed to the formatter
		// factory as is.
		IJavaProject javaProject = JavaCore.create(project);
	    Map options = null;
	    
	    if (javaProject != null)
	    {
	        options = javaProject.getOptions(true);
	    }
	    CodeFormatter formatter = ToolFactory.createCodeFormatter(options);
		// Formats the full source as a compilation unit at indentation level 0. The formatter
		// returns null for source it cannot format, and edit() then leaves the document unchanged.
		TextEdit edit = formatter.format(CodeFormatter.K_COMPILATION_UNIT, 
		                                 source, 
		                                 0, 
		                                 source.length(), 
		                                 0, 
		                                 LINE_DELIMITER);
		IDocument doc = new Document(source);

	    edit(doc, edit);
		
		return doc.get();
	}
	
	/**
	 * 
	 * @param filePath
	 * @param contents
	 * @return The formatted contents of the string. This will return the unformatted
	 *         contents if the formatter is unable to format the string.
	 */
	public static String formatSource(IProject project, IPath filePath, String contents)
	{
		// The path is used only for its last segment, which decides whether the content is
		// formatted.
		assert filePath != null;
		
		String outputContents = null;
		String fileName = filePath.lastSegment();
		
		// Example: Foo.java passes and is formatted, while index.jsp fails and is returned
		// untouched.
		if (JavaConventions.validateCompilationUnitName(fileName).isOK())
		{
			// java file
			outputContents = formatJava(project, contents);
		}
		else
		{
			outputContents = contents;
		}
		
		return outputContents;
	}
	
	/**
	 * Formats the newly inserted text within the given <code>file</code>.
	 * 
	 * @param file
	 *            The file to be formatted. Can not be <code>null</code>. The
	 *            file must exist in the local file system.
	 * @param offset
	 *            The starting offset for the inserted fragment.
	 * @param length
	 *            The length of the fragment to be formatted.
	 */
	@SuppressWarnings("restriction")
	public static void formatJsp(IFile file, int offset, int length)
	{
		// Every connect is paired with a disconnect in the finally block, so the buffer is
		// released even when formatting throws.
		ITextFileBufferManager bufferManager = FileBuffers.getTextFileBufferManager();

	    IPath path = file.getFullPath();
	    
	    try
	    {
	    	try
	    	{
		        bufferManager.connect(path, null);
		        
		        ITextFileBuffer buff = bufferManager.getTextFileBuffer(file.getFullPath());
		        assert buff != null : "Couldn't get a TextFileBuffer for: " + file;
                
		        IDocument doc = buff.getDocument();
		        
		        // With no content description, the content type is unknown and nothing is
		        // formatted.
		        IContentDescription contentDescription = file.getContentDescription();
		        
                if(contentDescription != null)
                {
		            IContentType contentType = contentDescription.getContentType();
                    IStructuredFormatProcessor formatProcessor =
                    	FormatProcessorsExtensionReader.getInstance().getFormatProcessor(contentType.getId());
					
					if (formatProcessor != null)
					{
						// Formats only the inserted range, from offset to offset + length, leaving
						// the rest of the file as it was.
						formatProcessor.formatDocument(doc, offset, length);
					}
					else
					{
						LoggingService.logDebug(FileTemplateCorePlugin.getDefault(),
											    "tried to format inserted text, but no FormatProcessor was found");
					}
                }
	    	}
	    	finally
	    	{
	    		bufferManager.disconnect(path, null);
	    	}
	    }
        catch(IOException ioe)
        {
            LoggingService.logException(FileTemplateCorePlugin.getDefault(), ioe);
        }
        catch(CoreException ce)
        {
            LoggingService.logException(FileTemplateCorePlugin.getDefault(), ce);
        }
	}

}
