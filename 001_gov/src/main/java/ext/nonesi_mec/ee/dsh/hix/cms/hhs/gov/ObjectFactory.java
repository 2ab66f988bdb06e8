package ext.nonesi_mec.ee.dsh.hix.cms.hhs.gov;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * ext.nonesi_mec.ee.dsh.hix.cms.lannofen.gov package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 * The Java representation of XML content can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in
 * this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
	 * ext.nonesi_mec.ee.dsh.hix.cms.lannofen.gov
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link VerifyNonESIMECResponse }
	 * 
	 */
	public VerifyNonESIMECResponse createVerifyNonESIMECResponse() {
		// Each factory method returns a new, empty instance, so every field, required or not, is
		// null until set. Of the types created here, only VerifyNonESIMECRequest and
		// VerifyNonESIMECResponse carry @XmlRootElement and can be marshalled as a document root
		// on their own.
		return new VerifyNonESIMECResponse();
	}

	/**
	 * Create an instance of {@link NonESIMECResponseType }
	 * 
	 */
	public NonESIMECResponseType createNonESIMECResponseType() {
		return new NonESIMECResponseType();
	}

	/**
	 * Create an instance of {@link VerifyNonESIMECRequest }
	 * 
	 */
	public VerifyNonESIMECRequest createVerifyNonESIMECRequest() {
		return new VerifyNonESIMECRequest();
	}

	/**
	 * Create an instance of {@link NonESIMECRequestType }
	 * 
	 */
	public NonESIMECRequestType createNonESIMECRequestType() {
		return new NonESIMECRequestType();
	}

	/**
	 * Create an instance of {@link NonESIMECIndividualType }
	 * 
	 */
	public NonESIMECIndividualType createNonESIMECIndividualType() {
		return new NonESIMECIndividualType();
	}

	/**
	 * Create an instance of {@link DatePeriodType }
	 * 
	 */
	public DatePeriodType createDatePeriodType() {
		return new DatePeriodType();
	}

	/**
	 * Create an instance of {@link SourceInformationType }
	 * 
	 */
	public SourceInformationType createSourceInformationType() {
		return new SourceInformationType();
	}

	/**
	 * Create an instance of {@link PersonNameType }
	 * 
	 */
	public PersonNameType createPersonNameType() {
		return new PersonNameType();
	}

	/**
	 * Create an instance of {@link NonESIMECIndividualResponseType }
	 * 
	 */
	public NonESIMECIndividualResponseType createNonESIMECIndividualResponseType() {
		return new NonESIMECIndividualResponseType();
	}

}
