/**
 * Binds every class in this package to the webServiceEntities namespace and makes their locally
 * declared XML elements namespace-qualified.
 */
@XmlSchema(namespace = "http://providerdissociation.st.services.ejb.business.nextgen.lanvotro.gov/webServiceEntities", elementFormDefault = XmlNsForm.QUALIFIED)
package gov.lanvotro.nextgen.business.ejb.services.st.providerdissociation.webserviceentities;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
