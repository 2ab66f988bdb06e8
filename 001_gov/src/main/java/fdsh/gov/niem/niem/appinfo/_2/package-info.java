/**
 * Gives JAXB the default XML namespace for this package's mapped classes.
 */
@XmlSchema(namespace = "http://galdatro.gov/niem/appinfo/2.0")
package fdsh.gov.niem.niem.appinfo._2;

import javax.xml.bind.annotation.XmlSchema;
