/*
 * Builds template project descriptors from the open workspace projects that carry the template
 * project nature, parsing each project's descriptor file. Nothing is stored between calls: the
 * lookup by ID and the lookup by bean type both rescan the workspace and reparse every descriptor
 * each time. Each descriptor is built with the workspace-project factory, so its template icons
 * are read from the project's location on disk.
 */
package com.bea.workshop.common.filetemplate.core;

import com.bea.workshop.common.filetemplate.core.nature.TemplateProjectNature;
import com.bea.workshop.common.filetemplate.core.templatedef.model.TemplateProjectDocument;
import com.bea.workshop.common.util.ResourceLoader;
import com.bea.workshop.common.util.logging.LoggingService;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.xmlbeans.XmlException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

public class WorkspaceTemplateProjectCache extends TemplateProjectCache
{
	
	private static final ResourceLoader _resourceLoader = new ResourceLoader(WorkspaceTemplateProjectCache.class);
	
	/**
	 * A project is skipped if it is closed, lacks the nature, has no descriptor file or fails to
	 * parse. Failures are logged and the scan goes on with the next project.
	 */
	private static Collection<FileTemplateProjectDescriptor> getWorkspaceTemplateProjects()
	{
		Collection<FileTemplateProjectDescriptor> workspaceProjects = new ArrayList<FileTemplateProjectDescriptor>();
		IProject [] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
		
		for (IProject nextProject : projects)
		{
		    // Closed projects are skipped, since a nature query on a closed project throws a
		    // CoreException.
		    if(nextProject.isOpen())
		    {
		        try
		        {
		            if (nextProject.hasNature(TemplateProjectNature.TEMPLATE_NATURE_ID))
	                {
	                    IFile projectXML = nextProject.getFile(TemplateProjectNature.TEMPLATE_PROJECT_XML);
	                    
	                    if(projectXML.exists())
	                    {
	                            InputStream inStream = projectXML.getContents();
	                            
	                            try
	                            {
	                                TemplateProjectDocument.TemplateProject project = parseTemplateProject(inStream);
	             
	                                // The display text comes from a resource key filled in with
	                                // the project name.
	                                String description = _resourceLoader.resource("templateProjectDescription", new Object[]{nextProject.getName()});
	                                
	                                // The location passed in is the absolute file-system path of
	                                // the descriptor file, which the constructor's assertions
	                                // require.
	                                FileTemplateProjectDescriptor projectDescriptor = 
	                                    FileTemplateProjectDescriptor.createFileTemplateProjectDesccriptor(project, nextProject.getLocation().append(TemplateProjectNature.TEMPLATE_PROJECT_XML), description, nextProject);
	                                workspaceProjects.add(projectDescriptor);
	                            }
	                            catch(IOException ioe)
	                            {
	                                LoggingService.logException(FileTemplateCorePlugin.getDefault(), ioe);
	                                // When assertions are enabled, a parse failure also fails this
	                                // assertion after it has been logged.
	                                assert false : ioe.getLocalizedMessage();
	                            }
	                            catch(XmlException xmle)
	                            {
	                                LoggingService.logException(FileTemplateCorePlugin.getDefault(), xmle);
	                                assert false : xmle.getLocalizedMessage();
	                            }
	                            finally
	                            {
	                                try
	                                {
	                                    // Closes the stream whether parsing succeeded or failed. A
	                                    // failure to close is only logged.
	                                    inStream.close();
	                                }
	                                catch(IOException ioe)
	                                {
	                                    LoggingService.logException(FileTemplateCorePlugin.getDefault(), ioe);
	                                }
	                            }
	                    }
	                }
		        }
		        catch(CoreException ce)
                {
		            // Failures from the nature query or from reading the file's contents skip only
		            // this project.
		            LoggingService.logException(FileTemplateCorePlugin.getDefault(), ce);
                }
		    }
		}
		
		return workspaceProjects;
	}
	
	/**
	 * Returns the first match in the order in which the workspace lists its projects, or null if
	 * no project defines the ID.
	 */
	public static FileTemplateDescriptor getWorkspaceFileTemplateDescriptorByID(String id)
	{
	    Collection<FileTemplateProjectDescriptor> workspaceProjects = getWorkspaceTemplateProjects();
        
        for(FileTemplateProjectDescriptor nextProject : workspaceProjects)
        {
            FileTemplateDescriptor descriptor = nextProject.getTemplateByID(id);
            
            if(descriptor != null)
                return descriptor;
        }
        
        return null;
	}
	
	/**
	 * Keeps only projects that have at least one template whose type class name equals the given
	 * class's name.
	 */
	public static Collection<FileTemplateProjectDescriptor> getWorkspaceProjectsForType(Class<? extends IFileTemplateBean> type)
	{
		Collection<FileTemplateProjectDescriptor> projectsWithType = new ArrayList<FileTemplateProjectDescriptor>();
		Collection<FileTemplateProjectDescriptor> workspaceProjects = getWorkspaceTemplateProjects();
		
		for (FileTemplateProjectDescriptor nextProject : workspaceProjects)
		{
			if (nextProject.hasType(type))
			{
				projectsWithType.add(nextProject);
			}
		}
		
		return projectsWithType;
	}
    
    
}
