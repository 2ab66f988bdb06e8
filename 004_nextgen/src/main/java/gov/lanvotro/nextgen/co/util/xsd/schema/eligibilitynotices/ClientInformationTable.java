/*
 * Maps the JAXB type clientInformationTable as a repeated list of ClientInformation rows.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clientInformationTable", propOrder = {
    "clientInformation"
})
public class ClientInformationTable {

    @XmlElement(required = true)
    protected List<ClientInformation> clientInformation;

    // Creates an empty list on the first call and returns the same live list each time. With no
    // setter, rows are added through it, and a table with no rows yields an empty list, not null.
    public List<ClientInformation> getClientInformation() {
        if (clientInformation == null) {
            clientInformation = new ArrayList<ClientInformation>();
        }
        return this.clientInformation;
    }

}
