/*
 * String constants for SchemaValidator: the properties name listing schemas, doc-ID keys, the key
 * of the validating schema, the schema-path suffix, and pieces of validation and suppression
 * messages.
 */
package gov.lanvotro.nextgen.co.util.validator;

public class SchemaConstants {

	public static final String SCHEMA_PROPERTIES = "schemaLocation";

	public static final String NCH001_SCHEMA = "NCH001";
	public static final String NDHCGNN05_SCHEMA = "NDHCGNN05";
	public static final String NDMAELN11_SCHEMA = "NDMAELN11";
	public static final String NDHCELN18_SCHEMA = "NDHCELN18";
	public static final String NDHCREN17_SCHEMA = "NDHCREN17";
	public static final String NDMAELN19_SCHEMA = "NDMAELN19";
	public static final String NDHCCSF04_SCHEMA = "NDHCCSF04";
	public static final String NDHCCSN01_SCHEMA = "NDHCCSN01";
	public static final String NDHCCSN02_SCHEMA = "NDHCCSN02";
	public static final String NDHCGNN07_SCHEMA = "NDHCGNN07";
	public static final String NDHCGNN12_SCHEMA = "NDHCGNN12";
	public static final String NDHCREF09_SCHEMA = "NDHCREF09";
	public static final String NDMAELN21_SCHEMA = "NDMAELN21";

	/**
	 * Looked up by validateXMLSchema; without a VALIDATOR entry ending in .xsd, no schema is found
	 * and validation ends in a CoException.
	 */
	public static final String VALIDATOR_SCHEMA = "VALIDATOR";

	/**
	 * The match is case-sensitive: "a.xsd" is compiled into a Schema, while "a.XSD" or "Y" goes to
	 * docIdMap.
	 */
	public static final String XSD_EXSTN = ".xsd";

	/**
	 * error() joins message, line, column and " -> Since ", giving e.g. "...Line Number# 12 Column
	 * Number# 5 -> Since ...".
	 */
	public static final String XSD_ERROR_MSG = "[ XSD Validation Error ] Verify the XML at ";
	public static final String LINE_NUMBER = "Line Number# ";
	public static final String COLUMN_NUMBER = "Column Number# ";

	public static final String YES = "yes";

	public static final String ERROR_MSG = "\nThe following validation error have been occured :\n";

	public static final String SUP_MSG_1 = ", The suppressed notice count is :";
	public static final String SUP_MSG_2 = " assembler \nMandatory fields are blank for the ";
	public static final String SUP_MSG_3 = " and CoRequestSequence Number: ";
	public static final String SUP_MSG_4 = "\nThe generated XML is : \n";
	public static final String SUP_MSG_5 = "The notice has not been suppressed for the ";
	public static final String SUP_MSG_6 = ",\n : because docId is missing in schemaLocation.properties file or the value for this docId is 'N' in properties file";

	public static final String SUP_MSG_7 = "The value of element 'ExplanationValue' is empty or not valid with respect to the regex pattern or the tag itself is missing.";
	public static final String EXP_VALUE = "ExplanationValue";

	/**
	 * Errors naming this are kept out of the list; if every error is such, the list stays empty
	 * and validate does not throw.
	 */
	public static final String ANON_TYPE = "#AnonType_";

	public static final String UTF_TYPE = "UTF-8";

	/**
	 * Constructor
	 * 
	 */
	private SchemaConstants() {
	}
}
