/**
 * Binds the JAXB types in this package to this XML namespace.
 */
@XmlSchema(namespace = "http://galdatro.gov/niem/proxy/xsd/2.0")
package fdsh.gov.niem.niem.proxy.xsd._2;

import javax.xml.bind.annotation.XmlSchema;
