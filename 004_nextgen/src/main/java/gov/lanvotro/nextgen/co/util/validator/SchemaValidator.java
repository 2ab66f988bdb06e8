package gov.lanvotro.nextgen.co.util.validator;

import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.util.IProperty;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.PatternSyntaxException;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.Validator;

import org.apache.xerces.jaxp.validation.XMLSchemaFactory;
import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * 
 * This Class responsible for NOE XML Schema validation
 */
public class SchemaValidator implements Serializable, ErrorHandler {
	private static final long serialVersionUID = 1L;
	/**
	 * volatile is required for the double-checked locking in getValidatorInstance.
	 */
	private static volatile SchemaValidator schemaValidator = null;
	/**
	 * Filled by loadSchema and read concurrently by validateXMLSchema.
	 */
	private static Map<String, Schema> schemaMap = new ConcurrentHashMap<String, Schema>();
	public static Map<String, String> docIdMap = new ConcurrentHashMap<String, String>();

	/**
	 * Per-instance error state. validate() creates a fresh handler for each call, so errors from
	 * one document never carry over to the next.
	 */
	private StringBuffer exceptionsList = new StringBuffer("");
	private boolean isValid = true;

	/**
	 * isValid()
	 * 
	 * Method is used to identify whether XSD Schema validation is valid or not.
	 * 
	 * @return boolean
	 */
	public boolean isValid() {
		return isValid;
	}

	/**
	 * SchemaValidator ()
	 * 
	 * Constructor
	 */
	private SchemaValidator() {
	}

	/**
	 * getValidatorInstance ()
	 * 
	 * This method is used to validate and return a SchemaValidator instance.
	 * 
	 * @return a SchemaValidator object
	 */
	public static SchemaValidator getValidatorInstance() {

		// Double-checked locking ensures loadSchema runs once, under the class lock.
		if (schemaValidator == null) {
			synchronized (SchemaValidator.class) {
				if (schemaValidator == null) {
					schemaValidator = new SchemaValidator();
					loadSchema();
				}
			}
		}

		return schemaValidator;
	}

	/**
	 * warning ()
	 * 
	 * Method is used to catch the warning exception of SAX Parser.
	 * 
	 * @param exception
	 */
	@Override
	public void warning(SAXParseException exception) {
		CoDebugger.debugException("SAX Parser warning : " + exception.getMessage(), exception);
	}

	/**
	 * error()
	 * 
	 * Method is used to catch the error exception of SAX Parser.
	 * 
	 * @param exception
	 */
	@Override
	public void error(SAXParseException exception) throws SAXParseException {
		// isValid is cleared for every error, including the ones filtered out of the message
		// below.
		isValid = false;
		CoDebugger.debugException("SAX Parser error : " + exception.getMessage(), exception);

		int lineNumber;
		int columnNumber;

		lineNumber = exception.getLineNumber();
		columnNumber = exception.getColumnNumber();

		String formattedException = getformattedException(exception);

		// Errors that name an anonymous type are dropped. An ExplanationValue error is replaced by
		// fixed text.
		if (!formattedException.contains(SchemaConstants.ANON_TYPE)) {
			if (formattedException.contains(SchemaConstants.EXP_VALUE)) {
				formattedException = SchemaConstants.SUP_MSG_7;
			}
			// Example entry: "[ XSD Validation Error ] Verify the XML at Line Number# 3 Column
			// Number# 12 -> Since <text>" followed by a newline.
			exceptionsList.append(SchemaConstants.XSD_ERROR_MSG).append(SchemaConstants.LINE_NUMBER).append(lineNumber)
					.append(" ").append(SchemaConstants.COLUMN_NUMBER).append(columnNumber).append(" -> Since ");
			exceptionsList.append(formattedException);
			exceptionsList.append("\n");
		}

	}

	/**
	 * fatalError()
	 * 
	 * Method is used to catch the fatal error exception of SAX Parser.
	 * 
	 * @param exception
	 */
	@Override
	public void fatalError(SAXParseException exception) throws SAXParseException, SAXException {
		CoDebugger.debugException("SAX Parser fatalError : " + exception.getMessage(), exception);
		// The error is recorded first so the thrown message includes it along with all earlier
		// errors. Throwing here stops validation.
		error(exception);
		throw new SAXException("The XML is invalid -" + exceptionsList.toString());
	}

	/**
	 * loadSchema()
	 * 
	 * Method is used get the all values and factory information from the
	 * resource file "schemaLocation.properties"
	 * 
	 */
	private static void loadSchema() {
		// Compiles one Schema for each property value ending in .xsd, keyed by docId, and loads it
		// through the context class loader. A schema that fails to compile is logged and left out
		// of schemaMap. Properties whose value is not an .xsd path go into docIdMap.
		IProperty propLoader = null;
		propLoader = FwProperty.getInstance();
		Properties propsCorrespondence = null;
		if (propLoader != null) {
			propsCorrespondence = propLoader.getProperties(SchemaConstants.SCHEMA_PROPERTIES);
		}

		XMLSchemaFactory factory = new XMLSchemaFactory();

		if (propsCorrespondence != null) {
			Enumeration<Object> propKeys = propsCorrespondence.keys();
			while (propKeys.hasMoreElements()) {
				String docId = (String) propKeys.nextElement();
				String docValue = propsCorrespondence.getProperty(docId);
				InputStream inputStream = null;
				Source schemaPath = null;
				try {
					if (null != docValue && docValue.endsWith(SchemaConstants.XSD_EXSTN)) {
						inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(docValue);
						schemaPath = new StreamSource(inputStream);
						Schema schema = factory.newSchema(schemaPath);
						schemaMap.put(docId, schema);
					} else {
						docIdMap.put(docId, docValue);
					}
					CoDebugger.debugInformation("The schemaLocation.properties file data is loaded ");
				} catch (SAXException e) {
					CoDebugger.debugException("Validator.loadSchema: " + e.getMessage(), e);
				} finally {
					if (inputStream != null) {
						try {
							inputStream.close();
						} catch (IOException e) {
							CoDebugger.debugException(e.getMessage(), e);
						}
					}
				}
			}
		}
	}

	/**
	 * validateXMLSchema()
	 * 
	 * This is a public method which calls the private validate() method and is
	 * used to validate the XML with XSD.
	 * 
	 * @param xmlContent
	 * @throws SAXException
	 */
	public static void validateXMLSchema(String xmlContent) throws SAXException, CoException {
		boolean validationResult = false;
		try {
			// schemaMap is only filled by loadSchema, which runs through getValidatorInstance. If
			// that has not run, or the VALIDATOR schema failed to compile, schema is null.
			// validate() then fails and reports a CoException.
			Schema schema = schemaMap.get(SchemaConstants.VALIDATOR_SCHEMA);
			validationResult = validate(schema, xmlContent);
			CoDebugger.debugInformation(" XSD validation result: " + validationResult);
		} catch (SAXException e) {
			// validate() has already prefixed "Blank:", so the message carries both prefixes.
			throw new SAXException("Blank" + e);
		} catch (CoException e) {
			CoDebugger.debugException("Validator.validateXMLSchema: " + e.getMessage(), e);
			throw new CoException("Exception in:" + e);
		} catch (Exception e) {
			CoDebugger.debugException("Validator.validateXMLSchema: " + e.getMessage(), e);
			throw new CoException("Exception in validateXMLSchema method:" + e);
		}
	}

	/**
	 * createDocument()
	 * 
	 * This private method is used to create a Document instance using the input
	 * xmlContent
	 * 
	 */
	private static Document createDocument(String xmlContent)
			throws ParserConfigurationException, SAXException, IOException {
		// Returns null on any parse failure, because exceptions are logged rather than thrown.
		// External entities are turned off below.
		DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();

		InputSource inputSource = null;
		StringReader stringReader = null;
		Document doc = null;
		try {
			stringReader = new StringReader(xmlContent);
			inputSource = new InputSource(stringReader);

			builderFactory.setNamespaceAware(true);
			// external entities are not resolved
			builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder parser = builderFactory.newDocumentBuilder();
			doc = parser.parse(inputSource);
		} catch (Exception e) {
			CoDebugger.debugException("Validator.createDocument: " + e.getMessage(), e);
		} finally {
			if (stringReader != null) {
				try {
					stringReader.close();
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}
		}
		return doc;
	}

	/**
	 * validate()
	 * 
	 * This private method is used to validate the input XML against the given
	 * Schema
	 * 
	 * @param schema
	 * @param xmlContent
	 * @return boolean
	 * @throws SAXException
	 */
	private static boolean validate(Schema schema, String xmlContent) throws SAXException, CoException {

		boolean validationResult = false;
		SchemaValidator errorHandler = null;

		try {
			// A schema can hand out many validators, but each validator and its error handler
			// serve this one call only.
			Validator validator = schema.newValidator();
			// no external DTDs are fetched while validating
			try {
				// If the validator rejects this property, the failure is logged and validation
				// continues.
				validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
			} catch (SAXException e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
			errorHandler = new SchemaValidator();
			validator.setErrorHandler(errorHandler);
			// Validation runs on the re-indented text, so the reported line and column numbers
			// refer to that text, not to the caller's input. If formatting fails, the input is
			// validated unchanged.
			String formattedXML = xmlFormatter(xmlContent);
			validator.validate(new StreamSource(new StringReader(formattedXML)));

			if (null != errorHandler.exceptionsList) {
				// Throws only when an error was reported and at least one message was kept. A
				// document whose only errors were anonymous-type ones passes.
				if ((errorHandler.exceptionsList.length() > 0) && !errorHandler.isValid()) {
					throw new SAXException(errorHandler.exceptionsList.toString());
				}
			}
		}

		catch (SAXException e) {
			CoDebugger.debugException("Validator.validate: " + e.getMessage(), e);
			// SAX failures are rethrown with a "Blank:" prefix. Any other failure, including a
			// null schema, becomes a CoException.
			throw new SAXException("Blank:" + e);
		} catch (Exception e) {
			CoDebugger.debugException("Validator.validate: " + e.getMessage(), e);
			throw new CoException("IOException while calling validate method :" + e);
		}
		// Reached only when nothing was thrown, so the result is always true.
		return validationResult = true;
	}

	/**
	 * getformattedException()
	 * 
	 * This public method is used get the formattedException from the actual
	 * Exception
	 * 
	 * @param exp
	 * @return String
	 */
	public static String getformattedException(Exception exp) {
		// Removes everything up to the last colon plus one more character. Example:
		// "org.xml.sax.SAXParseException: Invalid content" becomes "Invalid content". The prefix
		// is treated as a regex, and every match is removed. If the prefix is not a valid pattern,
		// the full toString is returned. A null input returns "".
		String exceptionString = "";
		String formattedException = null != exp ? exp.toString() : "";
		try {
			if (null != exp) {
				exceptionString = exp.toString();
				formattedException = exceptionString.replaceAll(
						exceptionString.substring(0, exceptionString.lastIndexOf(":") + 2), "");
			}
		} catch (PatternSyntaxException e) {
			CoDebugger.debugBlankNoticeMessage("Not able to replace the pattern due to: " + e.getMessage()
					+ " \n The actual exception for blank notice is : \n" + exp);
		} catch (Exception e) {
			CoDebugger.debugException("Exception: " + e.getMessage(), e);
		}
		return formattedException;
	}

	/**
	 * xmlFormatter()
	 * 
	 * This merthod will format the XML generated
	 * 
	 * @param xmlFile
	 * @return String
	 */
	public static final String xmlFormatter(String xmlFile) {
		// Re-serialises the XML with indentation, UTF-8 encoding and no XML declaration, using an
		// identity transform. On any failure the input is returned unchanged.
		Writer outWritter = null;
		String formattedXML = "";
		try {
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			// no external DTDs or stylesheets are fetched while formatting
			try {
				// An attribute the factory does not support is logged, and formatting continues.
				transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
				transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
			} catch (IllegalArgumentException e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
			Transformer tf = transformerFactory.newTransformer();
			tf.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, SchemaConstants.YES);
			tf.setOutputProperty(OutputKeys.ENCODING, SchemaConstants.UTF_TYPE);
			tf.setOutputProperty(OutputKeys.INDENT, SchemaConstants.YES);
			outWritter = new StringWriter();
			tf.transform(new StreamSource(new StringReader(xmlFile)), new StreamResult(outWritter));
			formattedXML = outWritter.toString();

		} catch (Exception e) {
			CoDebugger.debugException("Excpetion while formatting the XML" + e.getMessage(), e);
			return xmlFile;

		} finally {
			if (outWritter != null) {
				try {
					outWritter.close();
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}
		}
		return formattedXML;
	}
}
