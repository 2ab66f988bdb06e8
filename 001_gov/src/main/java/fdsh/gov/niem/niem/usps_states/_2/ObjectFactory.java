package fdsh.gov.niem.niem.usps_states._2;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads this registry when it builds a context. createUSStateCodeType returns a fresh
 * instance on each call.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link USStateCodeType }
     * US postal service state code.
     */
    public USStateCodeType createUSStateCodeType() {
        return new USStateCodeType();
    }
}
