/*
 * Holds one IN_HOUSEHOLD_STG row that places a long indvId in an applicationId and transferId,
 * with a dependentInd and a taxReturnGrp. Each accessor stores or returns its field unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_HOUSEHOLD_STG: a property per column, named as the column in camel case.
 */
public class InHouseholdStgCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InHouseholdStg";

	private String applicationId;
	/**
	 * dependentInd and taxReturnGrp are plain text, and no check here links one to the other.
	 */
	private String dependentInd;
	/**
	 * A primitive long that defaults to 0 until set.
	 */
	private long indvId;
	private String taxReturnGrp;
	private String transferId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApplicationId()
	{
		return applicationId;
	}

	public void setApplicationId(String applicationId)
	{
		this.applicationId = applicationId;
	}

	public String getDependentInd()
	{
		return dependentInd;
	}

	public void setDependentInd(String dependentInd)
	{
		this.dependentInd = dependentInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getTaxReturnGrp()
	{
		return taxReturnGrp;
	}

	public void setTaxReturnGrp(String taxReturnGrp)
	{
		this.taxReturnGrp = taxReturnGrp;
	}

	public String getTransferId()
	{
		return transferId;
	}

	public void setTransferId(String transferId)
	{
		this.transferId = transferId;
	}
}
