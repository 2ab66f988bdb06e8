/*
 * Holds an application status and id, a date of birth, a verification flag and type, a social
 * security number, an individual id and a transfer id. All are set and read through plain
 * accessors with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of V_IN_APP_START_PROCESS: a property per column, named as the column in camel case.
 */
public class VInAppStartProcessCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VInAppStartProcess";

	private String appStatus;
	private String applicationId;
	/**
	 * java.util.Date is mutable, and the accessors pass the same object through, so a caller that
	 * edits the returned Date alters this row's value.
	 */
	private Date dob;
	private String ssaVerifiedFlag;
	/**
	 * Unlike the Integer ssn in VInSsaPrisonerDetailCargo, this one is a String, so leading zeros
	 * and any dashes are kept as given.
	 */
	private String ssn;
	private String t2IndvId;
	private String transferId;
	private String vrfType;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppStatus()
	{
		return appStatus;
	}

	public void setAppStatus(String appStatus)
	{
		this.appStatus = appStatus;
	}

	public String getApplicationId()
	{
		return applicationId;
	}

	public void setApplicationId(String applicationId)
	{
		this.applicationId = applicationId;
	}

	public Date getDob()
	{
		return dob;
	}

	public void setDob(Date dob)
	{
		this.dob = dob;
	}

	public String getSsaVerifiedFlag()
	{
		return ssaVerifiedFlag;
	}

	public void setSsaVerifiedFlag(String ssaVerifiedFlag)
	{
		this.ssaVerifiedFlag = ssaVerifiedFlag;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}

	public String getT2IndvId()
	{
		return t2IndvId;
	}

	public void setT2IndvId(String t2IndvId)
	{
		this.t2IndvId = t2IndvId;
	}

	public String getTransferId()
	{
		return transferId;
	}

	public void setTransferId(String transferId)
	{
		this.transferId = transferId;
	}

	public String getVrfType()
	{
		return vrfType;
	}

	public void setVrfType(String vrfType)
	{
		this.vrfType = vrfType;
	}
}
