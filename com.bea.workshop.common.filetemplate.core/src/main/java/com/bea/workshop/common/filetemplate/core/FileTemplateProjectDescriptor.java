/*
 * Describes one template project whose parsed XML model lists its templates; the project is either
 * declared by a plugin bundle or found in a workspace project. A factory method runs a
 * constructor, which stores the model, the absolute location of the descriptor file, the display
 * text and the project icon, and then calls init(). init() wraps each template in a
 * FileTemplateDescriptor and files it three ways: in an ordered list, by ID and by the name of its
 * type class. Lookups by ID or bean type read those maps, and template icons come from the bundle
 * or from disk depending on the project's kind.
 */
package com.bea.workshop.common.filetemplate.core;

import com.bea.workshop.common.filetemplate.core.templatedef.model.TemplateDocument.Template;
import com.bea.workshop.common.filetemplate.core.templatedef.model.TemplateProjectDocument.TemplateProject;
import com.bea.workshop.common.util.logging.LoggingService;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.ImageData;
import org.osgi.framework.Bundle;

/**
 * Instances are built only by the two static factories, which run init() after the constructor.
 */
public class FileTemplateProjectDescriptor
{
	private String _description;
	private ImageDescriptor _icon;
	private IPath _location;
	private TemplateProject _project;
	/**
	 * Every template in document order, including templates whose IDs repeat.
	 */
	private List<FileTemplateDescriptor> _allTemplates;
	/**
	 * Keys are fully qualified type class names taken from the template definitions, and each list
	 * keeps document order.
	 */
	private Map<String, List<FileTemplateDescriptor>> _typeTemplateMap;
	/**
	 * When two templates share an ID, the later one replaces the earlier one here but both stay in
	 * _allTemplates.
	 */
	private Map<String, FileTemplateDescriptor> _idTemplateMap;
	
	private static final String DEFAULT_PROJECT_ICON_PATH = "icons/templateproject_16.gif";
	/**
	 * Both default icons are resolved once, when the class is loaded, from the core plugin's own
	 * bundle, and they are null if that lookup throws an IOException.
	 */
	private static final ImageDescriptor DEFAULT_PROJECT_ICON = 
			getImageDescriptorFromRoot(DEFAULT_PROJECT_ICON_PATH);
	private static final String DEFAULT_TEMPLATE_ICON_PATH = "icons/template_16.gif";
    private static final ImageDescriptor DEFAULT_TEMPLATE_ICON =
            getImageDescriptorFromRoot(DEFAULT_TEMPLATE_ICON_PATH);
	
    /**
     * Set only for workspace projects; _bundle is set only for declared ones, and _isDeclared
     * tells which of the two is in use.
     */
    private IProject _workspaceProject;
    private Bundle _bundle;
    private boolean _isDeclared;

	/**
	 * Bundle-backed variant: marks the project as declared, then records the bundle whose files
	 * hold the template icons.
	 */
	private FileTemplateProjectDescriptor(TemplateProject project, IPath location, String description, Bundle bundle)
	{
	    this(project, location, description, true);
		assert bundle != null;
		this._bundle = bundle;
	}
    
    /**
     * Workspace variant: marks the project as not declared so that template icons are read from
     * the project's file-system location.
     */
    private FileTemplateProjectDescriptor(TemplateProject project, IPath location, String description, IProject workspaceProject)
    {
        this(project, location, description, false);
        assert workspaceProject != null;
        this._workspaceProject = workspaceProject;
    }

	/**
	 * Shared setup. The location must be an absolute path to the descriptor file, because the
	 * project icon and getLocationContainer() both drop its last segment.
	 */
	private FileTemplateProjectDescriptor(TemplateProject project, IPath location, String description, boolean isDeclared)
	{
		assert project != null;
		assert location != null;
		assert location.isAbsolute();
		
		this._project = project;
		this._location = location;
		this._description = description;
		this._isDeclared = isDeclared;
		
		_typeTemplateMap = new HashMap<String, List<FileTemplateDescriptor>>();
		_allTemplates = new Vector<FileTemplateDescriptor>();
		_idTemplateMap = new HashMap<String, FileTemplateDescriptor>();

		String projectIcon = project.getIcon();
		
		if (projectIcon != null)
		{
			// The icon path is relative to the folder of templateProject.xml.
			IPath iconPath = location.removeLastSegments(1).append(projectIcon);
			
			try 
			{
				// If the icon path cannot be made a URL, the default project icon is used
				// instead.
				URL url = iconPath.toFile().toURI().toURL();
				
				_icon = ImageDescriptor.createFromURL(url);
			} 
			catch (MalformedURLException mfue) 
			{
				LoggingService.logException(FileTemplateCorePlugin.getDefault(), mfue);
				_icon = DEFAULT_PROJECT_ICON;
			}
		}
		else
		{
			_icon = DEFAULT_PROJECT_ICON;
		}
	}

	/**
	 * init() runs only after the constructor finishes, so _bundle is already assigned when
	 * parseTemplates hands it to each FileTemplateDescriptor.
	 */
	public static FileTemplateProjectDescriptor createFileTemplateProjectDesccriptor(TemplateProject project, IPath location, String description, Bundle bundle)
	{
		FileTemplateProjectDescriptor descriptor = new FileTemplateProjectDescriptor(project, location, description, bundle);
		descriptor.init();
		
		return descriptor;
	}
    
    /**
     * Same as the bundle variant; templates built here receive a null _bundle.
     */
    public static FileTemplateProjectDescriptor createFileTemplateProjectDesccriptor(TemplateProject project, IPath location, String description, IProject workspaceProject)
    {
        FileTemplateProjectDescriptor descriptor = new FileTemplateProjectDescriptor(project, location, description, workspaceProject);
        descriptor.init();
        
        return descriptor;
    }

	public String getDisplayName()
	{
		// A null description falls back to the descriptor file's path, for example /ws/p/desc.xml.
		return _description != null ? _description : _location.toString();
	}

	public ImageDescriptor getIcon()
	{
		return _icon;
	}

	/**
	 * Resolves a path inside the core plugin's bundle to a local file URL. An IOException is
	 * logged and null is returned.
	 */
	static ImageDescriptor getImageDescriptorFromRoot(String iconPath)
	{
		ImageDescriptor descriptor = null;
		
		Bundle bundle = FileTemplateCorePlugin.getDefault().getBundle();
        URL iconURL = FileLocator.find(bundle, new Path(iconPath), null);
        
		try
		{
	        URL localURL = FileLocator.toFileURL(iconURL);

			 descriptor = ImageDescriptor.createFromURL(localURL);
		} 
		catch (IOException ioe)
		{
		    LoggingService.logException(FileTemplateCorePlugin.getDefault(), ioe);			
		}
		
		return descriptor;
	}

	public IPath getLocation()
	{
		return _location;
	}
	
	/**
	 * Example: /ws/p/desc.xml gives /ws/p.
	 */
	public IPath getLocationContainer()
	{
		return _location.removeLastSegments(1);
	}

	/**
	 * Returns the live list rather than a copy.
	 */
	public List<FileTemplateDescriptor> getTemplates()
	{
		return _allTemplates;
	}
	
	public FileTemplateDescriptor getTemplateByID(String id)
	{
		return _idTemplateMap.get(id);
	}

	/**
	 * Matches on the class's fully qualified name. When no template has that type, it returns an
	 * immutable empty list rather than null.
	 */
	public List<FileTemplateDescriptor> getTemplatesForType(Class<? extends IFileTemplateBean> typeClass)
	{
		List<FileTemplateDescriptor> templates = _typeTemplateMap.get(typeClass.getName());
		
		if (templates == null)
		{
			templates = Collections.emptyList();
		}
		
		return templates;
	}	
	
	TemplateProject getTemplateProject()
	{
		return _project;
	}

	/**
	 * The returned key set is backed by the map.
	 */
	public Set<String> getTypes()
	{
		return _typeTemplateMap.keySet();
	}

	public boolean hasType(Class<? extends IFileTemplateBean> type)
	{
		return _typeTemplateMap.containsKey(type.getName());
	}
	
	/**
	 * Replaces the empty map created in the constructor. parseTemplates also fills _allTemplates
	 * and _idTemplateMap as a side effect.
	 */
	private void init()
	{
		_typeTemplateMap = parseTemplates(_project, _location);
	}
	
    /**
     * Returns the default template icon when iconPath is null, or when a declared icon is not
     * found in the bundle or cannot be turned into a file URL. Workspace icons are read from the
     * project's file-system location.
     */
    ImageDescriptor loadTemplateImageDescriptor(String iconPath)
    {
        ImageDescriptor descriptor = DEFAULT_TEMPLATE_ICON;
        
        if (iconPath != null)
        {
            if (_isDeclared)
            {
                // find returns null when the path is missing from the bundle, and in that case the
                // default icon set above is kept.
                URL iconURL = FileLocator.find(_bundle, new Path(iconPath), null);
                
                if (iconURL != null)
                {
                    try
                    {
                        URL localIconURL = FileLocator.toFileURL(iconURL);
                        descriptor = ImageDescriptor.createFromURL(localIconURL);
                    }
                    catch(IOException ioe)
                    {
                        LoggingService.logDebug(FileTemplateCorePlugin.getDefault(),"Could not load the bundle image:"+iconURL.toString());
                        descriptor = DEFAULT_TEMPLATE_ICON;
                    }
                }
            }
            else
            {
                // workspace project
                IPath location = _workspaceProject.getLocation();
                // Example: project at /ws/p and iconPath img/t.gif give /ws/p/img/t.gif, which
                // ImageData loads right away.
                IPath iconLocation = location.append(iconPath);
                ImageData imageData = new ImageData(iconLocation.toString());
                
                descriptor = ImageDescriptor.createFromImageData(imageData);
            }
        }
        
        return descriptor;
    }
	
	/**
	 * The project and location parameters are not used beyond reading the template array; the ID
	 * map and full list are filled on this instance.
	 */
	private Map<String, List<FileTemplateDescriptor>> parseTemplates(TemplateProject project, IPath projectLocation)
	{
		Map<String, List<FileTemplateDescriptor>> descriptors = new HashMap<String, List<FileTemplateDescriptor>>();
		Template[] templates = project.getTemplateArray();
		
		for (Template nextTemplate : templates)
		{
			FileTemplateDescriptor templateDescriptor = new FileTemplateDescriptor(nextTemplate, this, this._bundle);
			_idTemplateMap.put(templateDescriptor.getID(), templateDescriptor);
			_allTemplates.add(templateDescriptor);

			String type = nextTemplate.getTypeClass();

			// Lazily creates the list for a type on the first template of that type.
			List<FileTemplateDescriptor> types = descriptors.get(type);
			if (types == null) 
			{
				types = new ArrayList<FileTemplateDescriptor>();
				descriptors.put(type, types);
			}
			types.add(templateDescriptor);
		}
		return descriptors;
	}

}
