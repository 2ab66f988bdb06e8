/*
 * Builds a JDOM tree whose help root holds three list elements, pages, pageDataElements and
 * dataElements, and writes it pretty-printed to a file. createHelpXML hands each array to rows,
 * which adds one child per entry built by row. row turns each of an entry's bean getters into an
 * attribute, so any object with getters can be a row. Failures of reflection or writing surface as
 * GenericRunTimeException, never as a false return.
 */
package gov.lanvotro.nextgen.framework.util;

import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Writes the online-help XML: the pages that need help, the data elements of those pages and the
 * data elements, each row an element whose attributes are the row's values.
 */
public class XMLGenerator
{
	/**
	 * @return true once the file is written
	 */
	public boolean createHelpXML(Object[] pages, Object[] pageDataElements, Object[] dataElements, String helpFile)
	{
		Element help = new Element("help");
		help.addContent(rows("pages", "page", pages));
		help.addContent(rows("pageDataElements", "pageDataElement", pageDataElements));
		help.addContent(rows("dataElements", "dataElement", dataElements));
		// Try-with-resources closes the stream whether or not output succeeds; an existing file at
		// the path is overwritten.
		try (OutputStream out = new FileOutputStream(helpFile))
		{
			new XMLOutputter(Format.getPrettyFormat()).output(new Document(help), out);
			return true;
		}
		catch (IOException e)
		{
			throw new GenericRunTimeException("Cannot write " + helpFile, e);
		}
	}

	/**
	 * A null array gives an empty list element instead of an error, so all three lists appear in
	 * every file written.
	 */
	private static Element rows(String listName, String rowName, Object[] rows)
	{
		Element list = new Element(listName);
		if (rows != null)
		{
			for (Object row : rows)
			{
				list.addContent(row(rowName, row));
			}
		}
		return list;
	}

	private static Element row(String name, Object row)
	{
		Element element = new Element(name);
		try
		{
			// Stopping introspection at Object leaves out getClass, so no class attribute appears.
			BeanInfo info = Introspector.getBeanInfo(row.getClass(), Object.class);
			for (PropertyDescriptor property : info.getPropertyDescriptors())
			{
				if (property.getReadMethod() != null && property.getReadMethod().getParameterCount() == 0)
				{
					Object value = property.getReadMethod().invoke(row);
					// Null values are left out rather than written as empty attributes, and arrays
					// are skipped because their toString gives no readable content.
					if (value != null && !value.getClass().isArray())
					{
						element.setAttribute(property.getName(), value.toString());
					}
				}
			}
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException("Cannot read " + row.getClass().getName(), e);
		}
		return element;
	}
}
