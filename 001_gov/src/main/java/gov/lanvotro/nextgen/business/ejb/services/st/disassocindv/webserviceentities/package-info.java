/**
 * Binds every type in this package to the disassocindv namespace and qualifies local elements as
 * well.
 */
@XmlSchema(namespace = "http://disassocindv.st.services.ejb.business.nextgen.lanvotro.gov/webServiceEntities", elementFormDefault = XmlNsForm.QUALIFIED)
package gov.lanvotro.nextgen.business.ejb.services.st.disassocindv.webserviceentities;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
