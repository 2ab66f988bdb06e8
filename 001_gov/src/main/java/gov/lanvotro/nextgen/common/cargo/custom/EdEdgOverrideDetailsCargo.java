/*
 * Holds one EDG override detail row as a mutable, serializable bean with plain accessors and a
 * constant getTYPE string. The old value, new value and field-type indicator are all Strings kept
 * exactly as supplied. The override id is a nullable Long. The case number, edgNum, individual,
 * psp and service ids are primitive longs that read 0 until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of ED_EDG_OVERRIDE_DETAILS: a property per column, named as the column in camel case.
 */
public class EdEdgOverrideDetailsCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetails";

	private long caseNum;
	private long edgNum;
	private long indvId;
	private String ovrdCd;
	/**
	 * The old and new values are both held as text, whatever the overridden field's type. Nothing
	 * here converts or compares them, and either may be null.
	 */
	private String ovrdFldNewVal;
	private String ovrdFldOldVal;
	/**
	 * Stored as given, with no check that it agrees with the form of the old and new values.
	 */
	private String ovrdFldTypInd;
	/**
	 * Same name and Long type as the override id in EdEdgOverrideCargo; it is null until set.
	 */
	private Long ovrdId;
	private String programCd;
	private long pspId;
	/**
	 * Primitive long with no range check; 0 is the unset default.
	 */
	private long serviceId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getOvrdCd()
	{
		return ovrdCd;
	}

	public void setOvrdCd(String ovrdCd)
	{
		this.ovrdCd = ovrdCd;
	}

	public String getOvrdFldNewVal()
	{
		return ovrdFldNewVal;
	}

	public void setOvrdFldNewVal(String ovrdFldNewVal)
	{
		this.ovrdFldNewVal = ovrdFldNewVal;
	}

	public String getOvrdFldOldVal()
	{
		return ovrdFldOldVal;
	}

	public void setOvrdFldOldVal(String ovrdFldOldVal)
	{
		this.ovrdFldOldVal = ovrdFldOldVal;
	}

	public String getOvrdFldTypInd()
	{
		return ovrdFldTypInd;
	}

	public void setOvrdFldTypInd(String ovrdFldTypInd)
	{
		this.ovrdFldTypInd = ovrdFldTypInd;
	}

	public Long getOvrdId()
	{
		return ovrdId;
	}

	public void setOvrdId(Long ovrdId)
	{
		this.ovrdId = ovrdId;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public long getPspId()
	{
		return pspId;
	}

	public void setPspId(long pspId)
	{
		this.pspId = pspId;
	}

	public long getServiceId()
	{
		return serviceId;
	}

	public void setServiceId(long serviceId)
	{
		this.serviceId = serviceId;
	}
}
