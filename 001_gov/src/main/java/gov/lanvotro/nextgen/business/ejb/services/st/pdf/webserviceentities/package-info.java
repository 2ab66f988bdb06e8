/**
 * Places the pdf entities in their own qualified namespace, which the portal interface's pdf
 * annotations reference.
 */
@XmlSchema(namespace = "http://pdf.st.services.ejb.business.nextgen.lanvotro.gov/webServiceEntities", elementFormDefault = XmlNsForm.QUALIFIED)
package gov.lanvotro.nextgen.business.ejb.services.st.pdf.webserviceentities;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
