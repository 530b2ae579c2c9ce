/*
 * Combines template lookups over workspace projects and bundle-declared projects, always checking
 * the workspace first. Each call delegates to the two caches and does not store results itself.
 */
package com.bea.workshop.common.filetemplate.core;

import java.util.List;
import java.util.Vector;

public class FileTemplateService
{

    /**
     * Returns a new list with matching workspace projects ahead of declared ones. A project from
     * each source can appear even when they define the same templates.
     */
    public static List<FileTemplateProjectDescriptor> getTemplateProjectsForType( Class<? extends IFileTemplateBean> type )
    {
        Vector<FileTemplateProjectDescriptor> descriptors = new Vector<FileTemplateProjectDescriptor>();
        descriptors.addAll(WorkspaceTemplateProjectCache.getWorkspaceProjectsForType(type));
        descriptors.addAll(DeclaredTemplateProjectCache.getDeclaredProjectsForType(type));
        
        return descriptors;
    }
    
    private static FileTemplateDescriptor getDeclaredFileTemplateDescriptorByID(String id)
    {
        return DeclaredTemplateProjectCache.getDeclaredTemplateByID(id);
    }
    
    /**
     * A workspace template shadows a declared template with the same ID. The method returns null
     * when neither source has the ID.
     */
    public static FileTemplateDescriptor getFileTemplateDescriptorByID(String id)
    {
        FileTemplateDescriptor descriptor = getWorkspaceFileTemplateDescriptorByID(id);
        
        if(descriptor == null)
            descriptor = getDeclaredFileTemplateDescriptorByID(id);
        
        return descriptor;
    }
    
    private static FileTemplateDescriptor getWorkspaceFileTemplateDescriptorByID(String id)
    {
        return WorkspaceTemplateProjectCache.getWorkspaceFileTemplateDescriptorByID(id);
    }

}
