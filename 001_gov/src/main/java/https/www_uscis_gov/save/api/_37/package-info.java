/**
 * Sets the package's default XML namespace and requires namespace-qualified local element names.
 */
@XmlSchema(namespace = "https://www.uscis.gov/save/api/37", elementFormDefault = XmlNsForm.QUALIFIED)
package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
