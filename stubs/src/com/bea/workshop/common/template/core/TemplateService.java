// Stand-in (stubs/) for the maker's library, which no registry serves; see the README.
package com.bea.workshop.common.template.core;

import com.bea.wlw.template.ITemplateBean;
import com.bea.wlw.template.exceptions.GenerationFailedException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * Stand-in for the maker's template engine. A template is a UTF-8 text file in which each
 * ${contextID.property} is replaced by that property (getProperty() or isProperty()) of the bean
 * whose getContextID() is contextID; a reference that no bean answers is left as it is.
 */
public class TemplateService
{
    private static final String TEMPLATES_POINT = "com.bea.workshop.common.stubs.templates";
    private static final Pattern REFERENCE = Pattern.compile("\\$\\{(\\w+)\\.(\\w+)\\}");

    public static void generate(IPath templateFile, List<ITemplateBean> contexts, Writer out)
        throws GenerationFailedException
    {
        try
        {
            String template = Files.readString(templateFile.toFile().toPath(), StandardCharsets.UTF_8);
            Matcher matcher = REFERENCE.matcher(template);
            StringBuffer result = new StringBuffer();
            while (matcher.find())
            {
                Object value = lookUp(contexts, matcher.group(1), matcher.group(2));
                String text = value == NOT_FOUND ? matcher.group() : String.valueOf(value);
                matcher.appendReplacement(result, Matcher.quoteReplacement(text));
            }
            matcher.appendTail(result);
            out.write(result.toString());
        }
        catch (IOException ioe)
        {
            throw new GenerationFailedException(ioe);
        }
    }

    /**
     * Renders the template that a plug-in registered under templateId.
     */
    public static String generate(String templateId, ITemplateBean bean) throws GenerationFailedException
    {
        for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(TEMPLATES_POINT))
        {
            if (templateId.equals(element.getAttribute("id")))
            {
                Bundle bundle = Platform.getBundle(element.getContributor().getName());
                URL url = FileLocator.find(bundle, new Path(element.getAttribute("file")), null);
                try
                {
                    if (url == null)
                        throw new FileNotFoundException(element.getAttribute("file"));
                    StringWriter out = new StringWriter();
                    generate(new Path(FileLocator.toFileURL(url).getPath()), Collections.singletonList(bean), out);
                    return out.toString();
                }
                catch (IOException ioe)
                {
                    throw new GenerationFailedException(ioe);
                }
            }
        }
        throw new GenerationFailedException(new IllegalArgumentException("No template is registered as " + templateId));
    }

    private static final Object NOT_FOUND = new Object();

    private static Object lookUp(List<ITemplateBean> contexts, String contextID, String property)
    {
        String suffix = Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (ITemplateBean bean : contexts)
        {
            if (bean != null && contextID.equals(bean.getContextID()))
            {
                for (String prefix : new String[] {"get", "is"})
                {
                    try
                    {
                        Method getter = bean.getClass().getMethod(prefix + suffix);
                        getter.setAccessible(true);
                        return getter.invoke(bean);
                    }
                    catch (ReflectiveOperationException e)
                    {
                        // not this form of the getter
                    }
                }
            }
        }
        return NOT_FOUND;
    }
}
