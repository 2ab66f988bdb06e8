/**
 * Sets this package's JAXB namespace and qualifies its local element names.
 */
@XmlSchema(namespace = "http://galdatro.gov/niem/niem-core/2.0", elementFormDefault = XmlNsForm.QUALIFIED)
package fdsh.gov.niem.niem.niem_core._2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
