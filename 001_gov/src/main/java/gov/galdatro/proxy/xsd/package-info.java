/**
 * Sets the XML namespace that JAXB uses for this package's schema-derived types.
 */
@XmlSchema(namespace = "http://galdatro.gov/niem/proxy/xsd/2.0")
package gov.galdatro.proxy.xsd;

import javax.xml.bind.annotation.XmlSchema;
