/**
 * Gives this package's XML elements this namespace by default, and QUALIFIED extends it to nested
 * child elements as well as root elements.
 */
@XmlSchema(namespace = "http://us.nd.state.itd.apps.dhs.elig.services.program.eligibility.ws", elementFormDefault = XmlNsForm.QUALIFIED)
package ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
