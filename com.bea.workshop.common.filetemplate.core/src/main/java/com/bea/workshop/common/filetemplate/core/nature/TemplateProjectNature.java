/*
 * Eclipse project nature that, once Eclipse has set the project and calls configure, writes
 * templateProject.xml at the project root from a template unless that file already exists. Without
 * a project, configure does nothing. Template generation errors are logged, not thrown. Removing
 * the nature leaves the file in place.
 */
package com.bea.workshop.common.filetemplate.core.nature;

import com.bea.wlw.template.TemplateBeanAdapter;
import com.bea.wlw.template.exceptions.GenerationFailedException;
import com.bea.workshop.common.filetemplate.core.FileTemplateCorePlugin;
import com.bea.workshop.common.template.core.TemplateService;
import com.bea.workshop.common.util.logging.LoggingService;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;

public class TemplateProjectNature implements IProjectNature {

    public TemplateProjectNature() {
    }

    /**
     * Creates the file only when it is missing, so configuring the same project again never
     * overwrites edits to an existing templateProject.xml.
     */
    public void configure() throws CoreException {
        if (_project != null) {
            IFile file = _project.getFile(TEMPLATE_PROJECT_XML);
            if (!file.exists()) {
                try {
                    // The template is rendered with an empty adapter bean, so the output depends
                    // only on the template itself.
                    String content = TemplateService.generate(
                            TEMPLATE_PROJECT_TEMPLATE,
                            new TemplateBeanAdapter());
                    InputStream contentStream = new ByteArrayInputStream(
                            content.getBytes());
                    // With force set to false, a creation failure is thrown as a CoreException to
                    // the caller rather than logged like a generation failure.
                    file.create(contentStream, false, new NullProgressMonitor());
                }
                catch (GenerationFailedException gfe) {
                    // Only a generation failure is swallowed: the nature stays configured but no
                    // file is written.
                    LoggingService.logException(FileTemplateCorePlugin.getDefault(), gfe);
                }
            }
        }
    }

    /**
     * Nothing to undo: templateProject.xml stays where it is.
     */
    public void deconfigure() throws CoreException {
    }

    public IProject getProject() {
        return this._project;
    }

    public void setProject(IProject project) {
        this._project = project;
    }

    /**
     * Project-relative name of the file that configure creates.
     */
    public static final String TEMPLATE_PROJECT_XML = "templateProject.xml";

    public static final String TEMPLATE_PROJECT_TEMPLATE = "com.bea.workshop.common.filetemplate.core.template.templateProject"; //$NON-NLS-1$
    
    /**
     * Nature identifier, kept next to the file and template names it pairs with.
     */
    public static final String TEMPLATE_NATURE_ID = "com.bea.workshop.common.filetemplate.core.templateProjectNature"; //$NON-NLS-1$

    /**
     * Set by setProject and read by configure.
     */
    private IProject _project;

}
