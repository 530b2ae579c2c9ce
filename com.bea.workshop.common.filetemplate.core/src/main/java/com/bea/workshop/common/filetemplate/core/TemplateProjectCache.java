/*
 * Shared helpers that parse a template project descriptor with XMLBeans into its TemplateProject
 * model. The stream variant passes errors on to its caller, while the file variant logs them and
 * returns null.
 */
package com.bea.workshop.common.filetemplate.core;

import com.bea.workshop.common.filetemplate.core.templatedef.model.TemplateProjectDocument;
import com.bea.workshop.common.filetemplate.core.templatedef.model.TemplateProjectDocument.TemplateProject;
import com.bea.workshop.common.util.ResourceLoader;
import com.bea.workshop.common.util.logging.LoggingService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.xmlbeans.XmlException;
import org.eclipse.core.runtime.CoreException;

abstract class TemplateProjectCache
{
	private static final ResourceLoader _resourceLoader = new ResourceLoader(TemplateProjectCache.class);

	/**
	 * The caller owns the stream and must close it. IOException and XmlException propagate.
	 */
	static TemplateProject parseTemplateProject(InputStream inStream) throws IOException, XmlException 
	{
		assert inStream != null;
		
		TemplateProjectDocument parsedDoc = TemplateProjectDocument.Factory.parse(inStream);

		return parsedDoc.getTemplateProject();
	}

	/**
	 * Opens the file and closes it in the finally block. Any failure is logged with the file's
	 * absolute path and gives null, so callers must check for null.
	 */
	static TemplateProject parseTemplateProject(File file) 
	{
		assert file != null;
		
		TemplateProject templateProject = null;
		
		try
		{
			InputStream inStream = new FileInputStream(file);
			
			try
			{
				TemplateProjectDocument parsedDoc = TemplateProjectDocument.Factory.parse(inStream);
				templateProject = parsedDoc.getTemplateProject();
			}
			finally
			{
				inStream.close();
			}
		}
		catch (Exception e)
		{
			final String message = _resourceLoader.resource("error.templateProjectParseError",
					                                        new Object[] {file.getAbsolutePath()});
			LoggingService.logException(FileTemplateCorePlugin.getDefault(), e, message);
			
			// After logging, an exception of any other type trips this assertion when assertions
			// are enabled.
			assert e instanceof CoreException || e instanceof IOException || e instanceof XmlException;
		}
		
		return templateProject;
	}	

}
