/*
 * Carries employee contact and office details as a mutable, serializable bean, read and written
 * only through plain getter and setter pairs with no checks or derived values. The formatted phone
 * and fax strings sit beside the raw numbers as separate fields. Nothing here computes one from
 * the other, so a caller that changes a raw number must also set its formatted partner.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of EMPLOYEE_INFORMATION: a property per column, named as the column in camel case.
 */
public class EmployeeInformationCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Java serialization compares this id when reading an object back, so changing it makes
	 * instances serialized under the old id fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EmployeeInformation";

	private String bjnCode;
	private String email;
	private String employeeNumber;
	private String faxFormatted;
	private String faxNumber;
	private String jobTitleCode;
	private String mailCode;
	/**
	 * Office, unit and extension are primitives that default to 0, so an unset value cannot be
	 * told apart from an explicit zero.
	 */
	private long officeNumber;
	private String phoneFormatted;
	private int phoneNumExt;
	private String phoneNumber;
	private String region;
	private long unitNumber;
	/**
	 * Holds a reference to a PrintAddress object rather than text, unlike every other field here,
	 * which is a String or a number.
	 */
	private PrintAddress workerAddress;
	private String workerName;
	private String workerNumber;

	/**
	 * Returns the fixed TYPE string whatever the instance holds. Under JavaBeans naming this
	 * getter exposes a read-only property called TYPE, because the name after "get" starts with
	 * two capitals.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getBjnCode()
	{
		return bjnCode;
	}

	public void setBjnCode(String bjnCode)
	{
		this.bjnCode = bjnCode;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public String getEmployeeNumber()
	{
		return employeeNumber;
	}

	public void setEmployeeNumber(String employeeNumber)
	{
		this.employeeNumber = employeeNumber;
	}

	public String getFaxFormatted()
	{
		return faxFormatted;
	}

	public void setFaxFormatted(String faxFormatted)
	{
		this.faxFormatted = faxFormatted;
	}

	public String getFaxNumber()
	{
		return faxNumber;
	}

	public void setFaxNumber(String faxNumber)
	{
		this.faxNumber = faxNumber;
	}

	public String getJobTitleCode()
	{
		return jobTitleCode;
	}

	public void setJobTitleCode(String jobTitleCode)
	{
		this.jobTitleCode = jobTitleCode;
	}

	public String getMailCode()
	{
		return mailCode;
	}

	public void setMailCode(String mailCode)
	{
		this.mailCode = mailCode;
	}

	public long getOfficeNumber()
	{
		return officeNumber;
	}

	public void setOfficeNumber(long officeNumber)
	{
		this.officeNumber = officeNumber;
	}

	public String getPhoneFormatted()
	{
		return phoneFormatted;
	}

	public void setPhoneFormatted(String phoneFormatted)
	{
		this.phoneFormatted = phoneFormatted;
	}

	public int getPhoneNumExt()
	{
		return phoneNumExt;
	}

	public void setPhoneNumExt(int phoneNumExt)
	{
		this.phoneNumExt = phoneNumExt;
	}

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}

	public String getRegion()
	{
		return region;
	}

	public void setRegion(String region)
	{
		this.region = region;
	}

	public long getUnitNumber()
	{
		return unitNumber;
	}

	public void setUnitNumber(long unitNumber)
	{
		this.unitNumber = unitNumber;
	}

	public PrintAddress getWorkerAddress()
	{
		return workerAddress;
	}

	/**
	 * Stores the caller's reference as given, so later changes made through that PrintAddress
	 * object also show through this cargo.
	 */
	public void setWorkerAddress(PrintAddress workerAddress)
	{
		this.workerAddress = workerAddress;
	}

	public String getWorkerName()
	{
		return workerName;
	}

	public void setWorkerName(String workerName)
	{
		this.workerName = workerName;
	}

	public String getWorkerNumber()
	{
		return workerNumber;
	}

	public void setWorkerNumber(String workerNumber)
	{
		this.workerNumber = workerNumber;
	}
}
