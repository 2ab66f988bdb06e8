package gov.galdatro.usps_states;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the gov.galdatro.usps_states package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: gov.galdatro.usps_states
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link USStateCodeType }
	 * 
	 */
	public USStateCodeType createUSStateCodeType() {
		// JAXB may call this method for a blank USStateCodeType before filling it from XML. It
		// takes no arguments and keeps no state.
		return new USStateCodeType();
	}

}
