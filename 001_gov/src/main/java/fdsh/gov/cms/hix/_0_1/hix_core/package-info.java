/**
 * Puts this package's JAXB elements, local ones included, in the hix-core namespace.
 */
@XmlSchema(namespace = "http://hix.cms.gov/0.1/hix-core", elementFormDefault = XmlNsForm.QUALIFIED)
package fdsh.gov.cms.hix._0_1.hix_core;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
