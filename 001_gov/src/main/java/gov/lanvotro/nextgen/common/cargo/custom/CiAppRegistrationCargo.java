/*
 * Holds registration contact details for an application: an application number, an e-mail ID, a
 * phone number and an intake ID. It exposes these through plain accessors and getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CI_APP_REGISTRATION: a property per column, named as the column in camel case.
 */
public class CiAppRegistrationCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CiAppRegistration";

	/**
	 * appNum is text, like appNum in CaseSearchStatusCargo.
	 */
	private String appNum;
	private String emailId;
	/**
	 * intakeId is a boxed Long and is null until it is set. Unboxing it while it is null throws
	 * NullPointerException.
	 */
	private Long intakeId;
	private String phoneNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public String getEmailId()
	{
		return emailId;
	}

	public void setEmailId(String emailId)
	{
		this.emailId = emailId;
	}

	public Long getIntakeId()
	{
		return intakeId;
	}

	public void setIntakeId(Long intakeId)
	{
		this.intakeId = intakeId;
	}

	public String getPhoneNum()
	{
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum)
	{
		this.phoneNum = phoneNum;
	}
}
