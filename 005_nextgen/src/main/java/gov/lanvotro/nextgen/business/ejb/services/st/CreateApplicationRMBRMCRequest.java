/*
 * JAXB root element createApplicationRMBRMCRequest, holding the case and caseChanges child
 * elements and readable only, not settable, from Java.
 */
package gov.lanvotro.nextgen.business.ejb.services.st;

import gov.lanvotro.nextgen.business.ejb.services.st.appreg.webserviceentities.Case;
import gov.lanvotro.nextgen.business.ejb.services.st.changealert.webserviceentities.CaseChanges;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A queued RMB/RMC request of the self-service portal: the case and the changes reported for it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"aCase", "caseChanges"})
@XmlRootElement(name = "createApplicationRMBRMCRequest")
public class CreateApplicationRMBRMCRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	// case is a Java keyword, so the field is named aCase and the name attribute maps it to the
	// case element; propOrder still lists the field name.
	@XmlElement(name = "case")
	protected Case aCase;
	@XmlElement
	protected CaseChanges caseChanges;

	// With field access and no setters, unmarshalling fills both fields; an absent element leaves
	// its field null.
	public Case getCase() {
		return aCase;
	}

	public CaseChanges getCaseChanges() {
		return caseChanges;
	}
}
