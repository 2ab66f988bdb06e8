/*
 * Holds one individual's name parts, id, office number, inclusion status code,
 * priorMaClosureCaseNum and solqDisabilitySw, each behind a plain getter and setter. Names are
 * stored as given, with no trimming, checking or joining.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IB_INDV: a property per column, named as the column in camel case.
 */
public class IbIndvCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.IbIndv";

	/**
	 * First, middle, last and suffix names are separate Strings that each read null until set; any
	 * full name must be built by the caller.
	 */
	private String firstName;
	private String inclusionStatusCd;
	/**
	 * indvId and officeNum are primitive longs, so unset values read 0.
	 */
	private long indvId;
	private String lastName;
	private String midName;
	private long officeNum;
	/**
	 * Unlike the long case numbers of IbCasesCargo and IbCaseIndividualCargo, this case number is
	 * held as text.
	 */
	private String priorMaClosureCaseNum;
	private char solqDisabilitySw;
	private String sufxName;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getInclusionStatusCd()
	{
		return inclusionStatusCd;
	}

	public void setInclusionStatusCd(String inclusionStatusCd)
	{
		this.inclusionStatusCd = inclusionStatusCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getPriorMaClosureCaseNum()
	{
		return priorMaClosureCaseNum;
	}

	public void setPriorMaClosureCaseNum(String priorMaClosureCaseNum)
	{
		this.priorMaClosureCaseNum = priorMaClosureCaseNum;
	}

	public char getSolqDisabilitySw()
	{
		return solqDisabilitySw;
	}

	public void setSolqDisabilitySw(char solqDisabilitySw)
	{
		this.solqDisabilitySw = solqDisabilitySw;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}
}
