/*
 * Holds name, status, identifier and address values in fifteen fields. Callers fill them through
 * setters and read them back through getters, with no checks or conversion.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_EMP_ADD_DETAILS: a property per column, named as the column in camel case.
 */
public class VEmpAddDetailsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Kept at 1L, so Java serialization does not reject streams written before fields were added
	 * or removed; fields missing from such a stream come back as null or 0.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The string is the package name plus the view name without the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VEmpAddDetails";

	private String addrLine1;
	private String addrLine2;
	private String city;
	private String countryCd;
	/**
	 * The identifiers are Strings, unlike the int phone and fax fields, so they keep leading zeros
	 * and can be null.
	 */
	private String empAddrId;
	private String empCareOf;
	/**
	 * Held as an int, so the fax number keeps no leading zeros and cannot exceed 2,147,483,647;
	 * when unset it reads as 0 rather than null.
	 */
	private int empFaxNo;
	private String empId;
	private String empName;
	/**
	 * The int rules of the fax field apply here too: a number entered as 0123 reads back as 123,
	 * and an unset value reads as 0.
	 */
	private int empPhnNo;
	private String empStatus;
	private String fein;
	private String sequenceNum;
	private String stateCd;
	/**
	 * Kept as a String, so a five-digit value that starts with 0 is stored as typed; no length
	 * check is made.
	 */
	private String zipCode5;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrLine1()
	{
		return addrLine1;
	}

	public void setAddrLine1(String addrLine1)
	{
		this.addrLine1 = addrLine1;
	}

	public String getAddrLine2()
	{
		return addrLine2;
	}

	public void setAddrLine2(String addrLine2)
	{
		this.addrLine2 = addrLine2;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getCountryCd()
	{
		return countryCd;
	}

	public void setCountryCd(String countryCd)
	{
		this.countryCd = countryCd;
	}

	public String getEmpAddrId()
	{
		return empAddrId;
	}

	public void setEmpAddrId(String empAddrId)
	{
		this.empAddrId = empAddrId;
	}

	public String getEmpCareOf()
	{
		return empCareOf;
	}

	public void setEmpCareOf(String empCareOf)
	{
		this.empCareOf = empCareOf;
	}

	public int getEmpFaxNo()
	{
		return empFaxNo;
	}

	public void setEmpFaxNo(int empFaxNo)
	{
		this.empFaxNo = empFaxNo;
	}

	public String getEmpId()
	{
		return empId;
	}

	public void setEmpId(String empId)
	{
		this.empId = empId;
	}

	public String getEmpName()
	{
		return empName;
	}

	public void setEmpName(String empName)
	{
		this.empName = empName;
	}

	public int getEmpPhnNo()
	{
		return empPhnNo;
	}

	public void setEmpPhnNo(int empPhnNo)
	{
		this.empPhnNo = empPhnNo;
	}

	public String getEmpStatus()
	{
		return empStatus;
	}

	public void setEmpStatus(String empStatus)
	{
		this.empStatus = empStatus;
	}

	public String getFein()
	{
		return fein;
	}

	public void setFein(String fein)
	{
		this.fein = fein;
	}

	public String getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(String sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getStateCd()
	{
		return stateCd;
	}

	public void setStateCd(String stateCd)
	{
		this.stateCd = stateCd;
	}

	public String getZipCode5()
	{
		return zipCode5;
	}

	public void setZipCode5(String zipCode5)
	{
		this.zipCode5 = zipCode5;
	}
}
