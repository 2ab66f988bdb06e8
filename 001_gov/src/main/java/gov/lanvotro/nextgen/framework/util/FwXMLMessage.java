/*
 * Builds and reads framework messages as a JDOM document. The map constructor lays out the header
 * from HEADER and turns each entity array {name, attribute map, optional child entities} into an
 * element, while the string constructor parses XML text instead. The getters walk the document
 * back into a header map and entity arrays, and toString writes it out. After the no-argument
 * constructor there is no document, so the getters return empty results and toString an empty
 * text.
 */
package gov.lanvotro.nextgen.framework.util;

import gov.lanvotro.nextgen.framework.exception.FwException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * A framework message as XML: root FwMessage with FwHeader (Route, Originator and Action
 * attributes), FwBody (one element per entity, its attributes as XML attributes, a map-valued
 * attribute as a child element) and FwFooter (the errors, as entities).
 */
public class FwXMLMessage extends FwMessage
{
	/**
	 * Each row names a header element first, followed by the header-map keys copied onto it as
	 * attributes; the map constructor reads this layout, so a new header key belongs in the row of
	 * its element.
	 */
	private static final String[][] HEADER = { { "Route", "queue", "queueManager", "messageId", "corrId" },
			{ "Originator", "sourceId", "sessionId" }, { "Action", "actionId", "serviceId", "priority" } };

	protected Document document;

	public FwXMLMessage()
	{
	}

	/**
	 * All three header elements are written even when the map is null or lacks their keys, so a
	 * parsed copy always has every part.
	 */
	public FwXMLMessage(Map header, Collection entities, Collection errors)
	{
		Element root = new Element("FwMessage");
		Element headerElement = new Element("FwHeader");
		for (String[] part : HEADER)
		{
			Element element = new Element(part[0]);
			for (int i = 1; i < part.length; i++)
			{
				Object value = header == null ? null : header.get(part[i]);
				if (value != null)
				{
					element.setAttribute(part[i], value.toString());
				}
			}
			headerElement.addContent(element);
		}
		root.addContent(headerElement);
		// Body and footer are always added, empty for a null collection, so getBody and getErrors
		// find them.
		root.addContent(entitiesElement("FwBody", entities));
		root.addContent(entitiesElement("FwFooter", errors));
		this.document = new Document(root);
	}

	/**
	 * Reads a message from its XML text.
	 */
	public FwXMLMessage(String xml)
	{
		try
		{
			// The parser does not validate, and external general and parameter entities are
			// switched off, so parsing cannot pull in outside content.
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			this.document = builder.build(new StringReader(xml));
		}
		catch (JDOMException e)
		{
			throw new FwException(this, 2, e);
		}
		catch (IOException e)
		{
			throw new FwException(this, 2, e);
		}
	}

	/**
	 * Each item must be an Object[] entity; anything else fails with a ClassCastException.
	 */
	private static Element entitiesElement(String name, Collection entities)
	{
		Element element = new Element(name);
		if (entities != null)
		{
			for (Iterator i = entities.iterator(); i.hasNext();)
			{
				element.addContent(entityElement((Object[]) i.next()));
			}
		}
		return element;
	}

	/**
	 * entity[0] must be a String usable as an element name, entity[1] may be null, and entity[2]
	 * holds nested entities. Example: {"Case", {id=7, addr={city=X}}} becomes <Case id="7"><addr
	 * city="X"/></Case>.
	 */
	private static Element entityElement(Object[] entity)
	{
		Element element = new Element((String) entity[0]);
		addAttributes(element, (Map) entity[1]);
		if (entity.length > 2 && entity[2] != null)
		{
			for (Iterator i = ((Collection) entity[2]).iterator(); i.hasNext();)
			{
				element.addContent(entityElement((Object[]) i.next()));
			}
		}
		return element;
	}

	private static void addAttributes(Element element, Map attributes)
	{
		if (attributes == null)
		{
			return;
		}
		for (Iterator i = attributes.entrySet().iterator(); i.hasNext();)
		{
			Map.Entry entry = (Map.Entry) i.next();
			// Map values nest recursively as child elements, null values are dropped, and any
			// other value is written with toString.
			if (entry.getValue() instanceof Map)
			{
				Element child = new Element(entry.getKey().toString());
				addAttributes(child, (Map) entry.getValue());
				element.addContent(child);
			}
			else if (entry.getValue() != null)
			{
				element.setAttribute(entry.getKey().toString(), entry.getValue().toString());
			}
		}
	}

	/**
	 * The result always has three slots, with string attribute values and one entity per child
	 * element, so a map-valued attribute reads back as a child entity, not a map.
	 */
	private static Object[] toEntity(Element element)
	{
		HashMap attributes = new HashMap();
		for (Iterator i = element.getAttributes().iterator(); i.hasNext();)
		{
			Attribute attribute = (Attribute) i.next();
			attributes.put(attribute.getName(), attribute.getValue());
		}
		List children = new ArrayList();
		for (Iterator i = element.getChildren().iterator(); i.hasNext();)
		{
			children.add(toEntity((Element) i.next()));
		}
		return new Object[] { element.getName(), attributes, children };
	}

	/**
	 * Returns an empty list when there is no document or the part is missing.
	 */
	private Collection entities(String part)
	{
		List result = new ArrayList();
		Element element = document == null ? null : document.getRootElement().getChild(part);
		if (element != null)
		{
			for (Iterator i = element.getChildren().iterator(); i.hasNext();)
			{
				result.add(toEntity((Element) i.next()));
			}
		}
		return result;
	}

	@Override
	public Collection getBody()
	{
		return entities("FwBody");
	}

	/**
	 * @return the errors carried in the footer, as entities
	 */
	public Collection getErrors()
	{
		return entities("FwFooter");
	}

	@Override
	public Map getHeader()
	{
		Map header = new HashMap();
		Element element = document == null ? null : document.getRootElement().getChild("FwHeader");
		if (element != null)
		{
			// Attributes of every header element are merged into one flat map, so a key found on
			// two elements keeps the later value.
			for (Iterator i = element.getChildren().iterator(); i.hasNext();)
			{
				for (Iterator a = ((Element) i.next()).getAttributes().iterator(); a.hasNext();)
				{
					Attribute attribute = (Attribute) a.next();
					header.put(attribute.getName(), attribute.getValue());
				}
			}
		}
		return header;
	}

	/**
	 * @return the message as XML text
	 */
	@Override
	public String toString()
	{
		return document == null ? "" : new XMLOutputter().outputString(document);
	}
}
