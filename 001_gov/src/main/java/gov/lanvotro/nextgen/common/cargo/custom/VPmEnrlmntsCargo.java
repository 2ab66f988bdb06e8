/*
 * Holds one row of the V_PM_ENRLMNTS view as three String identifiers, with plain setters and
 * getters and no checks. Unlike VPmEnrlmntsAuthCostCargo, where caseNum, enrlmntId and indvId are
 * Long, these are text. Matching rows between the two classes needs an explicit parse or format,
 * and Strings compare by equals, not numerically.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_PM_ENRLMNTS: a property per column, named as the column in camel case.
 */
public class VPmEnrlmntsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The class's fully qualified name without the "Cargo" suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VPmEnrlmnts";

	private String caseNum;
	private String enrlmntId;
	private String indvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getEnrlmntId()
	{
		return enrlmntId;
	}

	public void setEnrlmntId(String enrlmntId)
	{
		this.enrlmntId = enrlmntId;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}
}
