/*
 * Holds one claim-header record as properties written and read through plain accessors with no
 * logic between them. getTYPE gives a fixed type string that is not the class name, and the class
 * is Serializable with a fixed serialVersionUID.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BV_CLAIM_HEADER: a property per column, named as the column in camel case.
 */
public class BvClaimHeaderCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BvClaimHeader";

	/**
	 * Both assignment dates are Timestamp objects kept by reference, so the caller and this record
	 * share one mutable object; the setters do not check that the begin date precedes the end
	 * date.
	 */
	private Timestamp assignBeginDt;
	private Timestamp assignEndDt;
	private String assignTypeCd;
	/**
	 * caseNum, edgNum, empId, officeNum and providerId are primitive long and read 0 when never
	 * set.
	 */
	private long caseNum;
	private String claimId;
	/**
	 * Switches are single chars; a new instance holds the char value 0 until set, which is neither
	 * a letter nor a blank, so a test against any letter is false for an unset record.
	 */
	private char conversionSw;
	private long edgNum;
	private String empCatCd;
	private long empId;
	private char newCaseSw;
	private long officeNum;
	/**
	 * A boxed Double, so unlike the primitive fields it can be null; an unset record returns null
	 * here, and unboxing that into a double throws NullPointerException.
	 */
	private Double overIssuanceAmt;
	private long providerId;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAssignBeginDt()
	{
		return assignBeginDt;
	}

	public void setAssignBeginDt(Timestamp assignBeginDt)
	{
		this.assignBeginDt = assignBeginDt;
	}

	public Timestamp getAssignEndDt()
	{
		return assignEndDt;
	}

	public void setAssignEndDt(Timestamp assignEndDt)
	{
		this.assignEndDt = assignEndDt;
	}

	public String getAssignTypeCd()
	{
		return assignTypeCd;
	}

	public void setAssignTypeCd(String assignTypeCd)
	{
		this.assignTypeCd = assignTypeCd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getClaimId()
	{
		return claimId;
	}

	public void setClaimId(String claimId)
	{
		this.claimId = claimId;
	}

	public char getConversionSw()
	{
		return conversionSw;
	}

	public void setConversionSw(char conversionSw)
	{
		this.conversionSw = conversionSw;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getEmpCatCd()
	{
		return empCatCd;
	}

	public void setEmpCatCd(String empCatCd)
	{
		this.empCatCd = empCatCd;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public char getNewCaseSw()
	{
		return newCaseSw;
	}

	public void setNewCaseSw(char newCaseSw)
	{
		this.newCaseSw = newCaseSw;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public Double getOverIssuanceAmt()
	{
		return overIssuanceAmt;
	}

	public void setOverIssuanceAmt(Double overIssuanceAmt)
	{
		this.overIssuanceAmt = overIssuanceAmt;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}
}
