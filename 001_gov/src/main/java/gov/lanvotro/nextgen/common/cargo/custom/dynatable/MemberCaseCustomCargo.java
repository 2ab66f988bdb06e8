/*
 * Holds one row of member-to-case data as six string properties: case number, member name, both
 * party names, case status and application category. All values are stored and returned as given
 * with no checks, and the change check always reports no difference.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class MemberCaseCustomCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo 
{

	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value fail
	 * to deserialize into this class.
	 */
	private static final long serialVersionUID = 1178591132873283812L;
	private String caseNum;
	private String memberName;
	private String custodialParty;
	private String nonCustodialParty;
	private String caseStatus;
	private String appCategory;

	public MemberCaseCustomCargo() 
	{
		// Runs the AuditType1Cargo no-argument constructor, which Java would call anyway; every
		// field declared here starts as null.
		super();
	}
	
	public String getCaseNum() 
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}
	
	public void setMemberName(String memberName) 
	{
		this.memberName = memberName;
	}
	
	public String getMemberName() 
	{
		return memberName;
	}
	
	public String getCustodialParty() 
	{
		return custodialParty;
	}
	
	public void setCustodialParty(String custodialParty) 
	{
		this.custodialParty = custodialParty;
	}
	
	public String getNonCustodialParty() 
	{
		return nonCustodialParty;
	}

	public void setNonCustodialParty(String nonCustodialParty) 
	{
		this.nonCustodialParty = nonCustodialParty;
	}
	
	public String getCaseStatus() {
		return caseStatus;
	}

	public void setCaseStatus(String caseStatus) {
		this.caseStatus = caseStatus;
	}

	public String getAppCategory() {
		return appCategory;
	}

	public void setAppCategory(String appCategory) {
		this.appCategory = appCategory;
	}

	/**
	 * Determine whether the data in this instance differs from another case cargo object.
	 * 
	 * @param caseData
	 *            .
	 * @return .
	 */
	public boolean isCaseDataChanged(ICaseDataChangeCargo caseData)
	{
		// Constant false regardless of the argument.
		return false;
	}

}
