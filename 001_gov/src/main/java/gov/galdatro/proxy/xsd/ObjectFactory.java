package gov.galdatro.proxy.xsd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the gov.galdatro.proxy.xsd package.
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
	 * schema derived classes for package: gov.galdatro.proxy.xsd
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Date }
	 * 
	 */
	public Date createDate() {
		// No import brings in java.util.Date, so this Date is the class of that name in this
		// package. JAXB calls this method to get a blank instance to fill.
		return new Date();
	}

	/**
	 * Create an instance of {@link String }
	 * 
	 */
	public String createString() {
		return new String();
	}

}
