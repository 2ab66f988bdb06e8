/*
 * Wraps a JMS TextMessage together with an XML document held in the inherited document field, and
 * converts between the two. Construction parses any message text into the document. The public
 * constructor first builds an FwHeader from a map of routing, originator and action values,
 * creating a bare FwMessage tree of FwHeader, FwBody and FwFooter when no document exists yet.
 * setBody rebuilds FwBody from nested entity arrays, and getTextMessage writes the document's
 * string form back into the same TextMessage before returning it.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.exception.FwException;
import gov.lanvotro.nextgen.framework.util.FwXMLMessage;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.TextMessage;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class MUMessage extends FwXMLMessage {

	/**
	 * The wrapped JMS message is both the parse source and the target of marshall, so
	 * getTextMessage returns this same instance, not a new one.
	 */
	private TextMessage textMessage = null;

	public MUMessage(TextMessage _textMessage, Map headerAttributes) {
		// When the text is null no parsing happens, so the document built by setHeader is the one
		// the message carries.
		setHeader(headerAttributes);
		textMessage = _textMessage;
		try{
			if (textMessage.getText() != null)
			{
				unmarshall();	
			}
		}
		catch(JMSException e){
			// The constructor declares no checked exceptions, so FwException is unchecked and a
			// failing getText reaches callers as a runtime error.
			throw new FwException (this, 2 ,e);
		}
	}
	
	/**
	 * Package-private variant with no header map, so the document comes only from the message
	 * text.
	 */
	MUMessage(TextMessage _textMessage){
		textMessage = _textMessage;
		try{
			if (textMessage.getText() != null)
			{
				unmarshall();	
			}	
		}
		catch(JMSException e){
			throw new FwException (this, 2 ,e);
		}
	}
	
	/** 
		*  Returns message content
		*/
	String getString() {
		// Starts as the empty string so a JMSException yields "" instead of propagating; a null
		// text is still returned as null.
		String message = "";
		try{
			message = textMessage.getText();	
		}
		catch(JMSException e){
			message  = "";
		}
		return message;
	}

	/** 
	 *  Marshalls the document and returns the JMS message
	 */
	TextMessage getTextMessage() {
		// Serialising first keeps the message text in step with any setBody changes made since
		// construction.
		marshall();	
		return this.textMessage;
	}
	
	/** 
	 *  Unmarshalls XML contained in message content
	 */
	private void unmarshall() {
		try {	
			// false makes the builder non-validating, so no DTD or schema is checked.
			SAXBuilder builder = new SAXBuilder(false);
			// external entities are not resolved
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Parse failures of any kind (malformed XML, unreadable text, I/O) surface as
			// FwException with the original cause attached.
			this.document = builder.build(new StringReader(textMessage.getText()));
		}
		catch (JDOMException e) {
			throw new FwException (this, 2 ,e);
		}
		catch (JMSException e) {
			throw new FwException (this, 2 ,e);
		}
		catch (IOException e) {
			throw new FwException (this, 2 ,e);
		}
	}
	
	/** 
	 *  Marshalls XML into message content
	 */
	private void marshall() {
			try {	
				// Relies on this.toString() producing the XML text; setText replaces whatever the
				// message held.
				textMessage.setText(this.toString());
			}
			catch (JMSException e) {
				throw new FwException (this, 2, e);
			}
	}
	
	/** 
	 *  Sets message header
	 */
	private void setHeader(Map headerAttributes) {
		
		// A null or empty map leaves the document untouched, so no FwHeader is added.
		if (headerAttributes != null && !headerAttributes.isEmpty()) {
			
			Element header = new Element("FwHeader");
			Element route = new Element("Route");
			Element originator = new Element("Originator");
			Element action = new Element("Action");
		
			// Each value is cast to String, so a map entry of any other type throws
			// ClassCastException here.
			route.setAttribute(new Attribute("queue",(String) headerAttributes.get("queue")));
			route.setAttribute(new Attribute("queueManager",(String) headerAttributes.get("queueManager")));
			route.setAttribute(new Attribute("messageId",(String) headerAttributes.get("messageId")));
			route.setAttribute(new Attribute("corrId",(String) headerAttributes.get("corrId")));
		
			originator.setAttribute(new Attribute("sourceId",(String) headerAttributes.get("sourceId")));
			originator.setAttribute(new Attribute("sessionId",(String) headerAttributes.get("sessionId")));
		
			action.setAttribute(new Attribute("actionId",(String) headerAttributes.get("actionId")));
			action.setAttribute(new Attribute("serviceId",(String) headerAttributes.get("serviceId")));
			action.setAttribute(new Attribute("priority",(String) headerAttributes.get("priority")));
		
			header.addContent(route);
			header.addContent(originator);
			header.addContent(action);
		
			// Without an existing document a full skeleton is created with an empty FwBody, which
			// setBody needs later; otherwise the header is appended after the root's existing
			// children.
			if(this.document ==  null){
			 
				Element root = new Element("FwMessage");
				Element body = new Element("FwBody");
				Element footer = new Element("FwFooter");
			 
				root.addContent(header);
				root.addContent(body);
				root.addContent(footer);
			
				this.document = new Document(root);
			}
			else {
				this.document.getRootElement().addContent(header);
			}
		}
	}
	
	/**
	 * Requires a document whose root has an FwBody child, or getChild returns null and the call
	 * fails. The old body is always removed, and a new FwBody is appended as the root's last child
	 * only for a non-empty collection, so null or empty entities leave the message with no body
	 * element.
	 */
	public void setBody(Collection entities) {
		boolean b = false;
		List list = new ArrayList();
		list = this.document.getRootElement().getChild("FwBody").removeContent();
		b = this.document.getRootElement().removeChild("FwBody");
		if (entities != null && !entities.isEmpty()) {
			Element body = new Element("FwBody");
		
			Object[] entity = null;
			Iterator i = entities.iterator();
			while (i.hasNext()) {
				entity = (Object[]) i.next();
				body.addContent(buildEntity(entity));
			}
			this.document.getRootElement().addContent(body);
		}
	}
	
	/**
	 * Each entity is an Object[] of {element name String, attribute Map, Collection of child
	 * entities}; children are built recursively in iteration order, and the child collection must
	 * be non-null, empty for leaves.
	 */
	private Element buildEntity(Object[] entity) {
		String entityName = (String) entity[0];
		Map attributes = (Map) entity[1];
		Collection entities = (Collection) entity[2];
		Object[] childEntity = null;
	
		Element element = new Element(entityName);
		buildAttributes(element, attributes);
	
		Iterator i = entities.iterator();
		while (i.hasNext()) {
			childEntity = (Object[]) i.next();
			element.addContent(buildEntity(childEntity));
		}
		return element;
	}
	
	/**
	 * Keys must all be Strings or toArray throws ArrayStoreException; entries whose value is null
	 * are skipped.
	 */
	private Element buildAttributes(Element element, Map attributes) {
		String[] keys = (String[]) attributes.keySet().toArray(new String[0]);
		Object object = null;
		for (int i=0; i < keys.length; i++) {
			if (attributes.get(keys[i]) != null) {
				object = attributes.get(keys[i]);
				// Only HashMap values become nested child elements, e.g. {"age"=42,
				// "item"={"code"="A1"}} gives attribute age="42" plus child <item code="A1"/>.
				if (object instanceof HashMap) {
					element.addContent(buildAttributes(new Element(keys[i]), (Map) object));
				}
				else if (object instanceof Byte) {
					element.setAttribute(new Attribute(keys[i],((Byte) attributes.get(keys[i])).toString()));
				}
				else if (object instanceof Boolean) {
					element.setAttribute(new Attribute(keys[i],((Boolean) attributes.get(keys[i])).toString()));
				}
				else if (object instanceof Character) {
					element.setAttribute(new Attribute(keys[i],((Character) attributes.get(keys[i])).toString()));
				}
				else if (object instanceof Double) {
					element.setAttribute(new Attribute(keys[i],((Double) attributes.get(keys[i])).toString()));
				}
				else if (object instanceof Float) {
					element.setAttribute(new Attribute(keys[i],((Float) attributes.get(keys[i])).toString()));
				}
				else if (object instanceof Integer) {
					element.setAttribute(new Attribute(keys[i],((Integer) attributes.get(keys[i])).toString()));
				}
				else if (object instanceof Long) {
					element.setAttribute(new Attribute(keys[i],((Long) attributes.get(keys[i])).toString()));
				}
				else if (object instanceof Short) {
					element.setAttribute(new Attribute(keys[i],((Short) attributes.get(keys[i])).toString()));
				}
				else {
					// Any other value type, including maps that are not HashMaps, is cast to
					// String and throws ClassCastException if it is not one.
					element.setAttribute(new Attribute(keys[i],(String) attributes.get(keys[i])));
				}
			}
		}
		return element;
	}

}
