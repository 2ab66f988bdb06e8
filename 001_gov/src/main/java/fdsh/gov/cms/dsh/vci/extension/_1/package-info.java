/**
 * Puts this package's JAXB elements, local ones included, in the VCI extension namespace.
 */
@XmlSchema(namespace = "http://vci.dsh.cms.gov/extension/1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package fdsh.gov.cms.dsh.vci.extension._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
