/*
 * JAXB response body for the disassociate operation, whose only content is an error element.
 */
package gov.lanvotro.nextgen.business.ejb.services.st.disassocindv.webserviceentities;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"error"})
@XmlRootElement(name="disassociateIndvResponse")
public class DisassociateIndvResponse implements Serializable {

// This is the disassocindv ErrorType, not the pdf package's class of the same name.
@XmlElement(required = true)
protected ErrorType error;

public ErrorType getError() {
	return error;
}

public void setError(ErrorType error) {
	this.error = error;
}
    		
}
