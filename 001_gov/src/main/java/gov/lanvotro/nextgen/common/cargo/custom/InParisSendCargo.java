/*
 * Carries one record as text: every value, dates and indicators included, is a String except the
 * TANF month count, and each setter stores its argument with no parsing, trimming or length check.
 * Callers therefore own the date formats and padding, and the getters return exactly what was set,
 * or null if nothing was.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_PARIS_SEND: a property per column, named as the column in camel case.
 */
public class InParisSendCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returned unchanged by getTYPE for every instance; it ends with the table name rather than
	 * this class name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InParisSend";

	/**
	 * The address is held as five separate text parts; nothing joins or checks them, so an empty
	 * second line stays exactly as given, whether null or empty.
	 */
	private String addrCity;
	private String addrLine1;
	private String addrLine2;
	private String addrState;
	private String addrZipCode;
	private String caseNum;
	private String clientLocCode;
	private String conPerEmail;
	private String conSuppEmail;
	private String conSuppFax;
	private String conSuppPhone;
	/**
	 * dob, fileDt, fsElgStartDt and both medical eligibility dates are plain text, so no date
	 * format is enforced here, while InParisStateMatchCargo holds such dates as Timestamp.
	 */
	private String dob;
	/**
	 * The request codes and the food stamp, medical, SSI and TANF indicators are Strings rather
	 * than char, so they can hold more than one character or be null; copying them into the char
	 * fields of InParisStateMatchCargo needs charAt(0), which throws on an empty String.
	 */
	private String fedMatchReqCd;
	private String fileDt;
	private String firstName;
	private String foodStampsIndr;
	private String fsElgStartDt;
	private String gender;
	private String lastName;
	private String medElgEndDt;
	private String medElgStartDt;
	private String medIndr;
	private String ssiIndr;
	/**
	 * ssn is text here but a long in InParisMatchCargo, so leading zeros survive only in this
	 * class, and moving a value between the two needs an explicit parse or format.
	 */
	private String ssn;
	private String ssnVerfInd;
	private String stName;
	private String stOptData;
	private String stateMatchReqCd;
	/**
	 * The only non-text field: an int that reads 0 when never set, so an unset count cannot be
	 * told apart from a real zero.
	 */
	private int tanfElgMon;
	private String tanfIndr;
	private String vaMatchReqCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrCity()
	{
		return addrCity;
	}

	public void setAddrCity(String addrCity)
	{
		this.addrCity = addrCity;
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

	public String getAddrState()
	{
		return addrState;
	}

	public void setAddrState(String addrState)
	{
		this.addrState = addrState;
	}

	public String getAddrZipCode()
	{
		return addrZipCode;
	}

	public void setAddrZipCode(String addrZipCode)
	{
		this.addrZipCode = addrZipCode;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getClientLocCode()
	{
		return clientLocCode;
	}

	public void setClientLocCode(String clientLocCode)
	{
		this.clientLocCode = clientLocCode;
	}

	public String getConPerEmail()
	{
		return conPerEmail;
	}

	public void setConPerEmail(String conPerEmail)
	{
		this.conPerEmail = conPerEmail;
	}

	public String getConSuppEmail()
	{
		return conSuppEmail;
	}

	public void setConSuppEmail(String conSuppEmail)
	{
		this.conSuppEmail = conSuppEmail;
	}

	public String getConSuppFax()
	{
		return conSuppFax;
	}

	public void setConSuppFax(String conSuppFax)
	{
		this.conSuppFax = conSuppFax;
	}

	public String getConSuppPhone()
	{
		return conSuppPhone;
	}

	public void setConSuppPhone(String conSuppPhone)
	{
		this.conSuppPhone = conSuppPhone;
	}

	/**
	 * Returns the text as it was set; a caller that needs a date must parse it and handle whatever
	 * format was stored.
	 */
	public String getDob()
	{
		return dob;
	}

	public void setDob(String dob)
	{
		this.dob = dob;
	}

	public String getFedMatchReqCd()
	{
		return fedMatchReqCd;
	}

	public void setFedMatchReqCd(String fedMatchReqCd)
	{
		this.fedMatchReqCd = fedMatchReqCd;
	}

	public String getFileDt()
	{
		return fileDt;
	}

	public void setFileDt(String fileDt)
	{
		this.fileDt = fileDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getFoodStampsIndr()
	{
		return foodStampsIndr;
	}

	public void setFoodStampsIndr(String foodStampsIndr)
	{
		this.foodStampsIndr = foodStampsIndr;
	}

	public String getFsElgStartDt()
	{
		return fsElgStartDt;
	}

	public void setFsElgStartDt(String fsElgStartDt)
	{
		this.fsElgStartDt = fsElgStartDt;
	}

	public String getGender()
	{
		return gender;
	}

	public void setGender(String gender)
	{
		this.gender = gender;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMedElgEndDt()
	{
		return medElgEndDt;
	}

	public void setMedElgEndDt(String medElgEndDt)
	{
		this.medElgEndDt = medElgEndDt;
	}

	public String getMedElgStartDt()
	{
		return medElgStartDt;
	}

	public void setMedElgStartDt(String medElgStartDt)
	{
		this.medElgStartDt = medElgStartDt;
	}

	public String getMedIndr()
	{
		return medIndr;
	}

	public void setMedIndr(String medIndr)
	{
		this.medIndr = medIndr;
	}

	public String getSsiIndr()
	{
		return ssiIndr;
	}

	public void setSsiIndr(String ssiIndr)
	{
		this.ssiIndr = ssiIndr;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}

	public String getSsnVerfInd()
	{
		return ssnVerfInd;
	}

	public void setSsnVerfInd(String ssnVerfInd)
	{
		this.ssnVerfInd = ssnVerfInd;
	}

	public String getStName()
	{
		return stName;
	}

	public void setStName(String stName)
	{
		this.stName = stName;
	}

	public String getStOptData()
	{
		return stOptData;
	}

	public void setStOptData(String stOptData)
	{
		this.stOptData = stOptData;
	}

	public String getStateMatchReqCd()
	{
		return stateMatchReqCd;
	}

	public void setStateMatchReqCd(String stateMatchReqCd)
	{
		this.stateMatchReqCd = stateMatchReqCd;
	}

	public int getTanfElgMon()
	{
		return tanfElgMon;
	}

	/**
	 * Accepts any int, negative values included; nothing bounds it to a range of months.
	 */
	public void setTanfElgMon(int tanfElgMon)
	{
		this.tanfElgMon = tanfElgMon;
	}

	public String getTanfIndr()
	{
		return tanfIndr;
	}

	public void setTanfIndr(String tanfIndr)
	{
		this.tanfIndr = tanfIndr;
	}

	/**
	 * Like the other request codes, the value is kept without any check against a set of allowed
	 * codes.
	 */
	public String getVaMatchReqCd()
	{
		return vaMatchReqCd;
	}

	public void setVaMatchReqCd(String vaMatchReqCd)
	{
		this.vaMatchReqCd = vaMatchReqCd;
	}
}
