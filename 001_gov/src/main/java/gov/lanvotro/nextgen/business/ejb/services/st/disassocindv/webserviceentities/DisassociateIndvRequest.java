/*
 * JAXB request body for the disassociate operation, carrying a case number, an individual id and
 * an isHoh flag, all as strings.
 */
package gov.lanvotro.nextgen.business.ejb.services.st.disassocindv.webserviceentities;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the protected fields directly. propOrder fixes the element sequence
 * on the wire as caseNum, indivId, isHoh.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"caseNum", "indivId", "isHoh"})
@XmlRootElement(name="disassociateIndvRequest")
public class DisassociateIndvRequest implements Serializable {

// required only marks the element as mandatory in the schema; the setters still accept null.
@XmlElement(required = true)
	protected String caseNum;
	@XmlElement(required = true)
	protected String indivId;
	@XmlElement(required = true)
	protected String isHoh;
	
	public String getCaseNum() {
		return caseNum;
	}
	public void setCaseNum(String caseNum) {
		this.caseNum = caseNum;
	}
	public String getIndivId() {
		return indivId;
	}
	public void setIndivId(String indivId) {
		this.indivId = indivId;
	}
	public String getIsHoh() {
		return isHoh;
	}
	public void setIsHoh(String isHoh) {
		this.isHoh = isHoh;
	}

	
}
