/*
 * JAXB binding for the case worker of a case. It has four text fields, each mapped to a
 * capitalized child element, with pass-through accessors.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder uses the Java field names, such as caseWorkerID, and must name each bound field or
 * JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CaseWorkerType", propOrder = {"caseWorkerID", "caseWorkerName", "caseDistrictOfficeCode", "workAdminCountyCode"})
public class CaseWorkerType {

	@XmlElement(name = "CaseWorkerID")
	protected String caseWorkerID;
	@XmlElement(name = "CaseWorkerName")
	protected String caseWorkerName;
	@XmlElement(name = "CaseDistrictOfficeCode")
	protected String caseDistrictOfficeCode;
	@XmlElement(name = "WorkAdminCountyCode")
	protected String workAdminCountyCode;

	public String getCaseWorkerID() {
		return caseWorkerID;
	}

	public void setCaseWorkerID(String value) {
		this.caseWorkerID = value;
	}

	public String getCaseWorkerName() {
		return caseWorkerName;
	}

	public void setCaseWorkerName(String value) {
		this.caseWorkerName = value;
	}

	public String getCaseDistrictOfficeCode() {
		return caseDistrictOfficeCode;
	}

	public void setCaseDistrictOfficeCode(String value) {
		this.caseDistrictOfficeCode = value;
	}

	public String getWorkAdminCountyCode() {
		return workAdminCountyCode;
	}

	public void setWorkAdminCountyCode(String value) {
		this.workAdminCountyCode = value;
	}
}
