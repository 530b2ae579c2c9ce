package com.bea.workshop.common.filetemplate.core;

import com.bea.wlw.template.ITemplateBean;
import com.bea.wlw.template.TemplateBeanAdapter;
import com.bea.wlw.template.exceptions.GenerationFailedException;
import com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument;
import com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceRefDocument;
import com.bea.workshop.common.filetemplate.core.templatedef.model.SourceDocument;
import com.bea.workshop.common.filetemplate.core.templatedef.model.SourceRefDocument;
import com.bea.workshop.common.template.core.TemplateService;
import com.bea.workshop.common.util.ResourceLoader;
import com.bea.workshop.common.util.logging.LoggingService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Path;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

/**
 * Processes a file template descriptor to derive its output.
 *
 */
class FileTemplateProcessor {
	
	private static final ResourceLoader _resourceLoader= 
		new ResourceLoader (FileTemplateProcessor.class);

	private boolean _forceCreate;
    private IPath  _projectSourceRoot;
    private boolean _formatOutput;
	private final FileTemplateDescriptor _templateDescriptor;
	private static final char BEGIN_SUBSTITUTION_CHAR = '$';
	private static final char BEGIN_SUBSTITUTION_SET  = '{';
	private static final char END_SUBSTITUTION_SET    = '}';
	
	/**
	 * Constructor.
	 * 
	 * @param templateDescriptor The file template descriptor for which output
	 *         should be processed.
	 * @param overwriteFiles <code>true</code> if the template processing should
	 *         overwrite an existing file, <code>false</code> if it should abort
	 *         if it encounters any existing files.  
	 * @param formatOutput Flag indicating whether or not the generated source 
	 *          should be automatically formatted.
	 */
	FileTemplateProcessor (
		FileTemplateDescriptor templateDescriptor, boolean overwriteFiles, boolean formatOutput)
	{
		assert (templateDescriptor != null);
		
		_templateDescriptor = templateDescriptor;
		// Template source and resource paths in the descriptor are resolved against the folder
		// that contains the parent project, not against the project itself.
		_projectSourceRoot  = 
		  templateDescriptor.getParentProject().getLocation().removeLastSegments(1);
        _forceCreate        = overwriteFiles;
        _formatOutput       = formatOutput;
	}

	/**
	 * Ensure that the folder referenced in the specified target output path
	 * exists, creating it and any missing parent folders.
	 * 
	 * @param targetOutputPath The location of the folder.
	 * @param targetProject The project to which the target path is relative.
	 * @throws CoreException if the project/folder does not exist and cannot be
	 * created.
	 */
	private IContainer ensureFolder(
		IPath targetOutputPath, IProject targetProject) throws CoreException
	{
		// Sanity check - if the target is empty or is the root, we don't need
		// to create any folders.
		if(targetOutputPath.isEmpty() || targetOutputPath.isRoot())
		{
			// For an empty or root path the project itself is the container, and nothing is
			// created.
			return targetProject;
		}
		
		IFolder folder = 
			targetProject.getFolder(targetOutputPath);
		if(!folder.exists()) 
		{
			// Parent folders are created first, deepest last, because creating a folder whose
			// parent is missing fails. A single-segment path has no parent to create.
			if (targetOutputPath.toString().indexOf("/") != -1) {
				ensureFolder(
						targetOutputPath.removeLastSegments(1),targetProject);
			}
			// When _forceCreate is true, the folder is created even if the workspace is out of
			// sync with the file system.
			folder.create(_forceCreate, true, null);
		}
		return folder;
	}
	
	/**
	 * Search the project's resource definitions for an entry that has a matching ID
	 * 
	 * @param resourceID The ID of the resource to look for.
	 * 
	 * @return The found resource definition, or <code>null</code> if none matches.
	 */
	private ResourceDocument.Resource findResourceByID(String resourceID)
	{
      assert (resourceID != null);
      ResourceDocument.Resource resource = null;
      ResourceDocument.Resource[] resources = 
        _templateDescriptor.getParentProject().
                            getTemplateProject().getResourceArray();
      for (ResourceDocument.Resource nextResource: resources) {
          // The first definition with a matching ID wins, and later duplicates are ignored.
          if (resourceID.equals(nextResource.getId())) {
              resource = nextResource;
              break;
          }
      }
      return resource;
	}
	
	/**
	 * Search the project's source definitions for an entry that has a matching ID
	 * 
	 * @param sourceID The ID of the source to look for.
	 * 
	 * @return The found source definition, or <code>null</code> if none matches.
	 */
	private SourceDocument.Source findSourceByID(String sourceID) {
      assert (sourceID != null);
      SourceDocument.Source source = null;
      SourceDocument.Source[] sources = 
        _templateDescriptor.getParentProject().getTemplateProject().getSourceArray();
      for (SourceDocument.Source nextSource: sources) {
          // The first definition with a matching ID wins, and later duplicates are ignored.
          if (sourceID.equals(nextSource.getId())) {
              source = nextSource;
              break;
          }
      }
      return source;
	}
	
	/**
	 * Get the name of the specified project.
	 *  
	 * @param project The project object
	 * 
	 * @return The project name, or a default string if the project is <code>null</code>.
	 */
	private String getProjectName(IProject project) {
		// This localized label stands in for the name when there is no project, for example during
		// a preview.
		String projectName = _resourceLoader.resource("label.project");
		if(project != null) {
			projectName = project.getName();
		}
		return projectName;
	}
	
	/**
	 * Get the file template bean that corresponds to a given source.
	 * 
	 * @param targetProject The target project for the generation.
	 * @param sourceRef The reference to a source.
	 * @param context The table of all template beans.
	 * 
	 * @return The resulting bean.  May be <code>null</code>.
	 */
	private IFileTemplateBean getTemplateBeanForSource(
	   IProject              targetProject,
	   SourceRefDocument.SourceRef sourceRef,
	   Map<String,IFileTemplateBean> context)
	{
		// Resolve the template parameters bean		
		String contextName             = sourceRef.getContext();
		// The bean may be null when the context has no entry for that name, and the adapter
		// receives it as is.
		IFileTemplateBean templateBean = context.get(contextName);
		String adapterClassName        = sourceRef.getContextAdapter();
		if(adapterClassName != null) {
            IContextAdapter contextAdapter = 
              _templateDescriptor.loadContextAdapter (adapterClassName);
            // If no adapter can be loaded under that name, the bean looked up from the context is
            // used unchanged.
            if (contextAdapter != null) {
                templateBean = contextAdapter.getAdaptedBean(targetProject,templateBean);
            }
		}
		return templateBean;
	 }
	
	/**
	 * Process a template source and deploy it to a project
	 * 
	 * @param inputSource The template source to process
	 * @param targetProject The target project for output
	 * @param targetOutputPath The output location of the generated data
	 * @param targetOutputFileName The name of the file to generate
	 * @param templateBean parameters
	 * @param encoding  The encoding of the file (or <code>null</code> if the 
     *        default encoding is to be used).
	 * @param progressMonitor Progress monitor display
	 * @param isPreview <code>true</code> if processing is taking place for a 
     *        preview, <code>false</code> otherwise.
	 * 
	 * @return Path of the generated file, prefixed with the project name.
	 * 
	 * @exception GenerationFailedException
	 * @exception FileTemplateGenerationFailedException
	 */
	private IPath processTemplateSource(
      SourceDocument.Source inputSource, 
      IProject             targetProject,
      IPath                targetOutputPath,
      IPath                targetOutputFileName,
      IFileTemplateBean    templateBean,
      String               encoding,
      IProgressMonitor     progressMonitor,
      boolean              isPreview)
	  throws GenerationFailedException, FileTemplateGenerationFailedException
	{	
	  assert (inputSource         != null);
      assert (targetOutputPath    != null);
	  assert (targetOutputFileName!= null);
	  
	  IPath                filePath = null;
	  String templateSource = inputSource.getFile();
	  IPath templateSourcePath = new Path (templateSource);

	  IPath templateInputFilePath = _projectSourceRoot.append(templateSourcePath);
		
	  IPath templateFileOutputPath = targetOutputPath.append(targetOutputFileName);
      InputStream  inps = null;
      try {
		// In preview nothing is generated, so inps stays null and setFileContents only computes
		// the path the file would have.
		if (!isPreview) {
		  ArrayList<ITemplateBean> contextList = new ArrayList<ITemplateBean>();
          if (templateBean != null) {
            contextList.add(templateBean);
          }
          
          // Add the common context
          CommonFileTemplateParametersBean commonContext = 
            new CommonFileTemplateParametersBean(templateFileOutputPath);
          // The caller's bean, when present, goes into the list before the common context, so the
          // template sees both.
          contextList.add(commonContext);
          
		  StringWriter out    = new StringWriter();
		  TemplateService.generate(templateInputFilePath, contextList, out);
          
		  String source = out.toString();
          
          // Format the output if requested
          if (_formatOutput) {
             source = 
               FormattingService.formatSource(
                 targetProject,templateFileOutputPath,source);
          }
          
          // A null encoding falls back to the platform default charset when the text is turned
          // into bytes.
          if (encoding != null) {
             try {
               inps = new ByteArrayInputStream(source.getBytes(encoding));
             } catch (UnsupportedEncodingException uee) {
               throw new GenerationFailedException (uee);
             }
          } else {
            inps = new ByteArrayInputStream(source.getBytes());
          }
        }
        filePath = setFileContents(
          targetProject,templateFileOutputPath,inps,progressMonitor,isPreview); 
	   } finally {
            // A failure to close the stream is only logged, so it never hides the result or an
            // exception from the generation itself.
            try {
              if (inps != null) {
                inps.close();
              }
            } catch (IOException ioe) {
              LoggingService.logException(
                FileTemplateCorePlugin.getDefault(), ioe);
            }
       }
	   return filePath;
	}
	
	/**
	 * Process the contents and output path of a template file.
	 * 
	 * @param templateResource The resource to generate.
	 * @param targetProject The target project for generation.
	 * @param outputPathTemplate The template for the output path
	 * @param projectVariables The populated set of project variables 
	 * @param progressMonitor Progress monitor display
	 * @param isPreview <code>true</code> if processing is taking place for a 
     *        preview, <code>false</code> otherwise.
	 * @return Path of the generated file, prefixed with the project name.
	 * 
	 * @throws FileTemplateGenerationFailedException
	 */
	private IPath processTemplateResource(
      ResourceDocument.Resource templateResource, 
      IProject targetProject,
      String   outputPathTemplate,
      Map<String,String> projectVariables,
      IProgressMonitor progressMonitor,
      boolean              isPreview)
      throws FileTemplateGenerationFailedException
    {
      
      IPath                 filePath = null;
      
      String resourcePath = templateResource.getPath();
      IPath resourceInputPath = _projectSourceRoot.append(resourcePath);
      
      File inputFile = resourceInputPath.toFile();
      // The resource input file must exist even in preview, so a preview still reports a missing
      // resource.
      if (inputFile.exists()) {
        try {
          IPath outputPath = 
            substituteOutputPath(outputPathTemplate,projectVariables);
          // An empty substituted path would name the project itself rather than a file, so it is
          // rejected.
          if (outputPath.isEmpty()) {
           throw new FileTemplateGenerationFailedException(
             _resourceLoader.resource("error.fileTemplateGenerationFailed.nullResourcePath"));
          }
          
          verifyOutputPath(targetProject,outputPath,isPreview);
          InputStream fis = null;
          if (!isPreview) {
            fis = new FileInputStream(inputFile);
          }
          // The input stream is closed even when writing fails; a close failure then surfaces as a
          // generation failure.
          try {
            filePath = 
              setFileContents(targetProject,outputPath,fis,
                   progressMonitor,isPreview);
          } finally {
             if (fis != null) {
               fis.close();
             }
          }
          
        } catch (FileNotFoundException fnfe) {
          String msg = 
            _resourceLoader.resource(
              "error.fileTemplateGenerationFailed.generic",
              fnfe.getLocalizedMessage());
          throw new FileTemplateGenerationFailedException (msg);
        } catch (IOException ioe) {
          String msg = 
            _resourceLoader.resource(
              "error.fileTemplateGenerationFailed.generic",
              ioe.getLocalizedMessage());
          throw new FileTemplateGenerationFailedException (msg);
        }
      } else {
        String msg = 
          _resourceLoader.resource(
            "error.fileTemplateGenerationFailed.sourceNotFound",
            resourceInputPath);
        throw new FileTemplateGenerationFailedException (msg);
      }
      return filePath;
    }
	
	/**
	 * Generate all sources and deploy all resources of the template into the
	 * target project.
	 * 
	 * @param targetProject The target project for generation.
	 * @param context A map of file template beans.
	 * @param projectVariables The populated set of project variables.
	 * @param isPreview <code>true</code> if processing is taking place for a 
     *        preview, <code>false</code> otherwise.
	 * @return The paths of the generated files.
	 */
	List<IPath> processTemplate(
	  IProject                      targetProject, 
	  Map<String,IFileTemplateBean> context,
	  Map<String,String> projectVariables,
      final boolean isPreview) 
	  throws InvocationTargetException, InterruptedException, 
              FileTemplateGenerationFailedException
	{
	  assert (context != null);
      assert (projectVariables != null);
      
	  final List<IPath> results = new Vector<IPath>();
	  
	  IWorkspaceRoot workspaceRoot =
        ResourcesPlugin.getWorkspace().getRoot();
	  	  
      // Every checked failure inside the operation is wrapped in InvocationTargetException because
      // execute may only throw CoreException, InvocationTargetException or InterruptedException;
      // the catch after op.run unwraps FileTemplateGenerationFailedException again so callers see
      // the specific cause.
      WorkspaceModifyOperation op = 
        new WorkspaceModifyOperation(workspaceRoot) {
          
          protected void execute(IProgressMonitor monitor) 
            throws CoreException, InvocationTargetException, InterruptedException 
          {
              try {
                
                // Walk through the various source 
                SourceRefDocument.SourceRef[] sourceFiles = 
                  _templateDescriptor.getTemplate().getSourceRefArray();
                // All sources are generated before any resource is copied, and the first failure
                // ends the whole operation.
                for (SourceRefDocument.SourceRef nextSourceRef: sourceFiles) {
                    // Convert the ID reference into a source definition
                    String sourceID = nextSourceRef.getSource();
                    SourceDocument.Source source   = findSourceByID(sourceID);
                    
                    String encoding = nextSourceRef.isSetEncoding() ? 
                        nextSourceRef.getEncoding() : null;
	  
                    if (source == null) {
                        String msg = 
                            _resourceLoader.resource(
                            "error.fileTemplateGenerationFailed.sourceDefinitionNotFound",
                            nextSourceRef.getSource());
                        throw new InvocationTargetException (
                            new FileTemplateGenerationFailedException (msg));
                    }
	  
                    // Resolve the template parameters bean
                    IFileTemplateBean contextBean = getTemplateBeanForSource(
                        targetProject, nextSourceRef, context);
                    // Determine the output file name:
                    // 1) If no target filename is specified, use the name of 
                    //    the source file.
                    // 2) If the file name has no extension, append the type
                    //    of the source.
                    IPath sourceFilePath = new Path (source.getFile());
                    String fileName      = 
                      contextBean != null ? contextBean.getOutputFileName() : null;
                    // Without a bean-supplied name, only the last extension of the source file is
                    // stripped. "Foo.java.tmpl" becomes "Foo.java", and "Foo.tmpl" becomes "Foo".
                    // Because i > 0 is required, a name whose only dot is the first character,
                    // such as ".classpath", is kept whole.
                    if(fileName == null) {
                        // Use the source file name (minus its extension) as the
                        // name of  the target file
                        fileName = sourceFilePath.lastSegment();
                        int i    = fileName.lastIndexOf('.');
                        if(i>0) {
                          fileName = fileName.substring(0, i);
                        }
                    }
                    // If the filename and length is 1 and is a .
                    if(fileName != null && fileName.indexOf('.') == 0 && fileName.length() == 1) {
                        String message = _resourceLoader.resource(
                                "error.fileTemplateGenerationFailed.illegalInputPath");
                        throw new InvocationTargetException(
                                new FileTemplateGenerationFailedException (message));
                    }
                    IPath fileNameExtensionPath = new Path(fileName);
                    String extension = fileNameExtensionPath.getFileExtension();
                    // An extensionless name gets the source type as its extension. For example,
                    // "Foo" with type "java" becomes "Foo.java".
                    if(extension == null || extension.length() == 0) {
                        IPath fileNamePath = fileNameExtensionPath.removeFileExtension();
                        fileNameExtensionPath = fileNamePath.addFileExtension (source.getType());
                    }
	  
	  
                    // Generate the output file
                    try {
                        IPath targetPath = contextBean != null ?
                            contextBean.getProjectRelativeOutputPath() : null;
                        // Without a bean-supplied location, the output goes to the source file's
                        // own folder, taken relative to the target project.
                        if(targetPath == null) {
                            // Use the source file path as the default target path
                            targetPath = sourceFilePath.removeLastSegments(1);
                        }
                        
                        // Verify the output path; in the case of a preview
                        // the target project may not exist.
                        verifyOutputPath(targetProject,targetPath,isPreview);
                        
                        IPath resultPath = processTemplateSource(
                            source, targetProject, targetPath, fileNameExtensionPath, 
                            contextBean, encoding, monitor,isPreview);
                      if (resultPath != null) {
                         results.add(resultPath);
                      }
                    } catch (GenerationFailedException gfe) {
                        throw new InvocationTargetException (gfe);
                    } catch (FileTemplateGenerationFailedException ftgfe) {
                      throw new InvocationTargetException (ftgfe);
                    }
                }
                
                // Finally walk through the various resources to deploy
                // to the project
                ResourceRefDocument.ResourceRef[] resourceFiles = 
                  _templateDescriptor.getTemplate().getResourceRefArray();
                for (ResourceRefDocument.ResourceRef nextResourceRef: resourceFiles) {
                   // Convert the ID reference into a resource definition
                   String resourceID = nextResourceRef.getResource();
                   // A reference without a resource ID is skipped with a warning, but an ID that
                   // matches no definition is a hard failure.
                   if (resourceID == null) {
                     String templateID = _templateDescriptor.getID();
                     LoggingService.logWarning(
                       FileTemplateCorePlugin.getDefault(),
                       _resourceLoader.resource("warning.noResourceIDGiven",
                        templateID));
                   } else {
                      String outputPath   = nextResourceRef.getOutputpath();
                      ResourceDocument.Resource resource = findResourceByID(resourceID);
                      if (resource == null) {
                          String msg = 
                              _resourceLoader.resource(
                              "error.fileTemplateGenerationFailed.resourceDefinitionNotFound",
                              nextResourceRef.getResource());
                          throw new InvocationTargetException (
                              new FileTemplateGenerationFailedException (msg));
                      }
   
                      try {
                         IPath resourcePath = 
                           processTemplateResource(resource,targetProject,
                              outputPath,projectVariables,monitor,isPreview);
                         if (resourcePath != null) {
                             results.add(resourcePath);
                         }
                      } catch (FileTemplateGenerationFailedException ftgfe) {
                           throw new InvocationTargetException (ftgfe);
                     }
                   }  
  	  
                }
  	              
              } catch (OperationCanceledException oce) {
                  // Cancellation is reported to the caller as InterruptedException, which
                  // processTemplate declares, and keeps the cancellation message.
                  throw new InterruptedException (oce.getMessage());
              }
          }
      };
      try {
        op.run(null);
      } catch (InvocationTargetException ite) {
        // Only FileTemplateGenerationFailedException is rethrown unwrapped; a wrapped
        // GenerationFailedException or any other cause still reaches the caller as the
        // InvocationTargetException.
        Throwable cause = ite.getCause();
        // Resurrect the specific root cause
        if(cause instanceof FileTemplateGenerationFailedException) {
            throw (FileTemplateGenerationFailedException)cause;
        } else {
          throw ite;
        }
      }
	  return results;	
	} 
	
    /**
     * Copy a source file into a target project.
     * 
     * @param outputProject The target project folder
     * @param outputFile The relative path name within the project folder
     * @param fileContents The bytes to be written to the output file; may be
     *        <code>null</code> only when previewing.
     * @param progressMonitor Progress monitor.  May be <code>null</code>.
     * @param isPreview <code>true</code> if processing is taking place for a 
     *        preview, <code>false</code> otherwise.
     * 
     * @return The project relative path of the file, prefixed with the project name.
     * @exception FileTemplateGenerationFailedException
     */
    private IPath setFileContents(
        IProject outputProject, 
        IPath  outputFile,
        InputStream fileContents,
        IProgressMonitor progressMonitor,
        boolean isPreview) throws FileTemplateGenerationFailedException
    {
      IPath results = null;
      if (!isPreview) {
        
        assert (fileContents != null);
          
	    IPath containerPath = 
	        outputFile.removeLastSegments(1);
	    try {
	      IContainer outputContainer = ensureFolder(containerPath, outputProject);
	      String outputFileName      = outputFile.lastSegment();
	      IFile file                 = outputContainer.getFile (new Path (outputFileName));
	      // An existing file is overwritten in place, with local history kept, and a new file is
	      // created otherwise. In both cases _forceCreate controls whether an out-of-sync file
	      // system blocks the write.
	      if(file.exists()) {
	          file.setContents(fileContents,_forceCreate,true,progressMonitor);
	      } else {
	          file.create(fileContents, _forceCreate,progressMonitor);
	      }

	      IPath projectPath         = new Path(outputProject.getName());
	      // The result is the project name followed by the project-relative path, for example
	      // "MyProj/src/Foo.java".
	      results = projectPath.append (file.getProjectRelativePath());
	    } catch (CoreException ce) {
	      String msg = 
	        _resourceLoader.resource(
	         "error.fileTemplateGenerationFailed.copyFailed",
	         outputFile, ce.getLocalizedMessage());
	      throw new FileTemplateGenerationFailedException (msg);
	    }
      } else {
        // In preview the project may be null; getProjectName then supplies a placeholder label as
        // the first segment.
        IPath projectPath = new Path(getProjectName(outputProject));
        results = projectPath.append(outputFile);
      }
      return results;
    }
	
	/**
	 * Substitute project variable values into the output path.
	 * 
	 * @param rawPath The raw path.
	 * @param variables The table of project variables 
	 * 
	 * @return The substituted path.
	 * @throws FileTemplateGenerationFailedException
	 */
	private IPath substituteOutputPath (String rawPath, Map<String,String> variables)
       throws FileTemplateGenerationFailedException {
      
        // A resource reference with no output path cannot be placed, so this is reported as a
        // generation failure rather than written to the project root.
        if (rawPath == null) {
          throw new FileTemplateGenerationFailedException(
            _resourceLoader.resource(
             "error.fileTemplateGenerationFailed.nullResourcePath"));
        }
        IPath newPath = new Path (rawPath);
        
        if (!newPath.isEmpty()) {
          // Check whether the first segment starts with "${"
          String firstSegment = newPath.segment(0);
          // Substitution applies only to a first segment of the form "${name}", and length > 3
          // needs at least "${" plus two more characters. For example, "${srcDir}/com/a.txt" with
          // srcDir = "src/main" gives "src/main/com/a.txt". The whole first segment is replaced,
          // so any text after the closing brace in that segment is dropped.
          if (firstSegment.length() > 3 && firstSegment.charAt(0) == BEGIN_SUBSTITUTION_CHAR
             && firstSegment.charAt(1) == BEGIN_SUBSTITUTION_SET) {
             firstSegment = firstSegment.substring(2);
             int index = firstSegment.indexOf(END_SUBSTITUTION_SET);
             if (index > 0) {
               firstSegment = firstSegment.substring(0,index);
               if (firstSegment.length() > 0) {
                 String newValue = variables.get(firstSegment);
                 // An unknown variable leaves the path unchanged, including the literal "${name}"
                 // segment.
                 if (newValue != null) {
                   IPath tempPath = newPath.removeFirstSegments(1);
                   newPath = new Path(newValue).append(tempPath);
                 }
               }
             }
          }
        }
        return newPath;
      }
	
	/**
	 * Checks that the target output path is valid for the project and, unless
	 * previewing, that the project exists and is open.
	 * @param project The project
	 * @param targetPath The relative project path
	 * @param isPreview <code>true</code> if processing is taking place for a 
     *        preview, <code>false</code> otherwise.
	 * @throws FileTemplateGenerationFailedException
	 */
	private void verifyOutputPath(
      IProject       project,
	  IPath          targetPath,
      boolean        isPreview)
	  throws FileTemplateGenerationFailedException
    {
      assert (project != null);
      assert (targetPath != null);
      
      // Sanity check - if the target is empty or is the root, there is
      // nothing to verify.
      if(!targetPath.isEmpty() && !targetPath.isRoot()) {
           // gets the folder      
           try {
             // getFolder does not touch the file system; it only rejects a path the workspace
             // cannot use as a folder. Any exception it throws is logged at debug level and turned
             // into a generation failure.
             project.getFolder(targetPath);
           } catch (Exception e) {
            StringBuilder buffer = new StringBuilder();
            buffer.append("VERIFY OUTPUT PATH FAILED: PROJECT<");
            buffer.append(project.getName());
            buffer.append("> PATH<");
            buffer.append(targetPath.toString());
            buffer.append(">");
            LoggingService.logDebug(FileTemplateCorePlugin.getDefault(),buffer.toString());
            throw new FileTemplateGenerationFailedException (e.getLocalizedMessage());
          }
          // Existence and open checks are made only for real generation, and only when the target
          // path is neither empty nor the root.
          if (!isPreview) {
            if (!project.exists()) 
            {
                String msg = 
                    _resourceLoader.resource(
                        "error.fileTemplateGenerationFailed.projectDoesNotExist",
                        project.getName());
                throw new FileTemplateGenerationFailedException (msg);
            }
            if (!project.isOpen()) 
            {
                String msg =
                    _resourceLoader.resource(
                        "error.fileTemplateGenerationFailed.projectIsNotOpen",
                        project.getName());
                throw new FileTemplateGenerationFailedException (msg);
            }
          }
      }
	}
	
	/**
	 * A template bean that supplies the common context
	 *
	 */
	public class CommonFileTemplateParametersBean extends TemplateBeanAdapter
    {
	    private static final String COMMON_CONTEXT_ID = "common";
	    private final String _date;
	    private final String _fileName;
	    private final IPath  _filePath;
	    private final String _time;
	    private final String _user;
	    private final int    _year; 
	    
	    
	    /**
	     * Create a new common context.
	     * 
	     * @param filePath The full location of the file to be generated.
	     */
	    public CommonFileTemplateParametersBean (IPath filePath) {
	        assert (filePath != null);
	        
		      // Date, time and year come from a single reading of the clock at construction, so
		      // every getter reports the same moment for one generated file.
		      Calendar cal   = new GregorianCalendar();
		      Date time      = cal.getTime();
		      DateFormat dateFormat = DateFormat.getDateInstance();
		      _date          = dateFormat.format(time);
		      _filePath      = filePath;
	          _fileName      = filePath.lastSegment(); 	      
		      DateFormat timeFormat = DateFormat.getTimeInstance();
		      _time          = timeFormat.format(time);
		      // This reflects the user.name system property of the running JVM and may be null if
		      // that property is not set.
		      _user          = System.getProperty("user.name");
		      _year          = cal.get(Calendar.YEAR);
	    }
	    
        // @see com.bea.wlw.template.ITemplateBean#getContextID()
        public String getContextID ()
        {
            // Templates refer to these values under the "common" context ID.
            return COMMON_CONTEXT_ID;
        }

	    /**
	     * Retrieve the date.
	     * 
	     * @return The current date in the default format of the locale
	     */
	    public String getDate ()
	    {
	        return _date;
	    }
	    
	    /**
	     * Retrieve the full name of the file to be generated.
	     * 
	     * @return The full name of the file to be generated.
	     */
	    public String getFileName()
	    {
	      return _fileName;
	    }
	    
	    
	    /**
	     * Retrieve the full path of the file to be generated.
	     * 
	     * @return The full path of the file to be generated.
	     */
	    public String getFilePath()
	    {
	      return _filePath.toPortableString(); 
	    }
	    
	    /**
	     * Retrieve the current time.
	     * 
	     * @return Current time as a string
	     */
	    public String getTime ()
	    {
	        return _time;
	    }

	    /**
	     * Retrieve the user name.
	     * 
	     * @return The name of the user who is running the tool.
	     */
	    public String getUser ()
	    {
	        return _user;
	    }
	    
	    /**
	     * Retrieve the current year.
	     * 
	     * @return The current year.
	     */
	    public int getYear ()
	    {
	        return _year;
	    }
    }
}
