package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.helpers.DefaultValidationEventHandler;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/* 
 * This Utility class marshalls and unmarshalls an Object into an xml and an xml into an object.
 */
public final class MarshallUtil<T> {
	/**
	 * One logger is shared by every instance, since it is static.
	 */
	private static ILog logger = FwLogger4J.getInstance();
	// This method unmarshalls the xml from the given file into an Object
	@SuppressWarnings("unchecked")
	public JAXBElement<T> convertToObject(File file) {
		// Stays null if reading, parsing or the cast fails; the exception is only logged, so
		// callers must check for null.
		JAXBElement<T> object = null;
		try {
			JAXBContext context = JAXBContext
					.newInstance("gov.mt.dphhs.chimes.integration.client");
			Unmarshaller unmarshaller = context.createUnmarshaller();
			// Parse through a reader that refuses DTDs and external entities
			try (InputStream in = new FileInputStream(file)) {
				XMLInputFactory inputFactory = XMLInputFactory.newInstance();
				// Both properties must be set before the reader is created, because they apply to
				// readers the factory makes afterwards.
				inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
				inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
				XMLStreamReader reader = inputFactory.createXMLStreamReader(in);
				// An unchecked cast: a root that is not a JAXBElement throws ClassCastException,
				// which is caught below and yields null.
				object = (JAXBElement<T>) unmarshaller.unmarshal(reader);
			}
			// Debug echo only; if re-marshalling fails, the exception is logged and the object
			// already read is still returned.
			Debug.println(converttoXML(object.getValue()));
		} catch (Exception e) {
			logger.log("exception", 4, e);
		}
		return object;
	}
	
	//This method marshalls and validates the object into xml against the schema
	public String converttoXML(T unmarshalledObject, boolean validate, JAXBContext context)
			throws JAXBException,SAXException{
		StringWriter writer =null;
		try {
			writer = new StringWriter();
			// A null context builds a new one for the same package on every call.
			if (context == null) {
				context = JAXBContext
						.newInstance("gov.mt.dphhs.chimes.integration.client");
			}
			Marshaller m = context.createMarshaller();
			if (validate) {
				// The schemaLocation hint only names the file in the output; validation itself
				// uses the classpath copy loaded below.
				m.setProperty("jaxb.schemaLocation",
						"INT_PUSH_GL_SCHEMA_V1.0.xsd");
				SchemaFactory schemaFactory = SchemaFactory
						.newInstance("http://www.w3.org/2001/XMLSchema");
				URL schemaUrl = Thread.currentThread()
						.getContextClassLoader()
						.getResource(
								"services/stubs/xsd/INT_PUSH_GL_SCHEMA_V1.0.xsd");
				Schema schema = schemaFactory.newSchema(schemaUrl);
				Debug.println("Schema Found @ " + schemaUrl);
				// The default handler stops at the first validation error, so marshal throws
				// JAXBException instead of writing invalid XML.
				m.setEventHandler(new DefaultValidationEventHandler());
				m.setSchema(schema);
			}
			m.setProperty("jaxb.formatted.output", true); // Format the xml for
															// readability
			m.marshal(
					new JAXBElement(
							new QName(
									"http://integration.agency.example/xsd/INT_PUSH_GL_SCHEMA_V1.0.xsd",
									unmarshalledObject.getClass()
											.getSimpleName()),
							unmarshalledObject.getClass(),
							unmarshalledObject), writer);
		} catch (SAXException e) {
			logger.log("exception", 4, e);
			// Logged here and rethrown, so callers also see the failure.
			throw e;
		} catch (JAXBException e) {
			logger.log("exception", 4, e);
			throw e;
		}
		return writer.toString();
	}

	// This method marshalls the object into xml.
	public String converttoXML(T unmarshalledObject) throws JAXBException {
		String xml = null;
		try {
			// Without validation no schema is loaded, so SAXException cannot occur here in
			// practice; if it did, null would be returned.
			xml = converttoXML(unmarshalledObject, false, null);
		} catch (SAXException e) {
			logger.log("exception", 4, e);
		}
		return xml;
	}
	
	//This method marshalls and optionally validates the object into xml 
	public String converttoXML(T unmarshalledObject, boolean validate) throws JAXBException {
		String xml = null;
		try {
			// With validation on, a schema load failure is logged and rethrown as a
			// JAXBException, while JAXBException still propagates.
			xml = converttoXML(unmarshalledObject, validate, null);
		} catch (SAXException e) {
			logger.log("exception", 4, e);
			throw new JAXBException(e);
		}
		return xml;
	}
}
