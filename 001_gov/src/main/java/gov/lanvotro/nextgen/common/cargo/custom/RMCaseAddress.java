/*
 * Bundles a case's contact data with its addresses: phone numbers, an email, preferred contact
 * settings, an array of RMAddressDetails, office numbers, an ssRmc switch, a track id and an error
 * code and message. Callers fill and read it through the setters and getters alone; no field is
 * derived from another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMCaseAddress implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The array is stored and returned as the same reference, not copied, so a write into the
	 * array obtained from the getter changes this object. A null array or null elements pass
	 * through without any check.
	 */
	private RMAddressDetails[] addressDetails;
	private String caseNum;
	private String email;
	private String errorCode;
	private String errorMsg;
	private String messagePhNum;
	/**
	 * officeNumber is a long that defaults to 0, while ssRmcOfficeNumber is a String that defaults
	 * to null.
	 */
	private long officeNumber;
	private String otherPhoneNum;
	private String phoneNum;
	/**
	 * The preferred contact indicator, phone type and time are free text, so no choice of phone
	 * number follows from them in this class.
	 */
	private String prefCntactInd;
	private String prefCntactPhNumTyp;
	private String prefCntactTmTxt;
	/**
	 * An int, so it reads 0 until set and holds values up to 2147483647; RMCRequestVO keeps its
	 * track number as text instead.
	 */
	private int rmcTrackId;
	private String ssRmcOfficeNumber;
	private char ssRmcSW;
	private String workOtherPhoneNum;

	public RMAddressDetails[] getAddressDetails()
	{
		return addressDetails;
	}

	public void setAddressDetails(RMAddressDetails[] addressDetails)
	{
		this.addressDetails = addressDetails;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public String getErrorCode()
	{
		return errorCode;
	}

	public void setErrorCode(String errorCode)
	{
		this.errorCode = errorCode;
	}

	public String getErrorMsg()
	{
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg)
	{
		this.errorMsg = errorMsg;
	}

	public String getMessagePhNum()
	{
		return messagePhNum;
	}

	public void setMessagePhNum(String messagePhNum)
	{
		this.messagePhNum = messagePhNum;
	}

	public long getOfficeNumber()
	{
		return officeNumber;
	}

	public void setOfficeNumber(long officeNumber)
	{
		this.officeNumber = officeNumber;
	}

	public String getOtherPhoneNum()
	{
		return otherPhoneNum;
	}

	public void setOtherPhoneNum(String otherPhoneNum)
	{
		this.otherPhoneNum = otherPhoneNum;
	}

	public String getPhoneNum()
	{
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum)
	{
		this.phoneNum = phoneNum;
	}

	public String getPrefCntactInd()
	{
		return prefCntactInd;
	}

	public void setPrefCntactInd(String prefCntactInd)
	{
		this.prefCntactInd = prefCntactInd;
	}

	public String getPrefCntactPhNumTyp()
	{
		return prefCntactPhNumTyp;
	}

	public void setPrefCntactPhNumTyp(String prefCntactPhNumTyp)
	{
		this.prefCntactPhNumTyp = prefCntactPhNumTyp;
	}

	public String getPrefCntactTmTxt()
	{
		return prefCntactTmTxt;
	}

	public void setPrefCntactTmTxt(String prefCntactTmTxt)
	{
		this.prefCntactTmTxt = prefCntactTmTxt;
	}

	public int getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(int rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}

	public String getSsRmcOfficeNumber()
	{
		return ssRmcOfficeNumber;
	}

	public void setSsRmcOfficeNumber(String ssRmcOfficeNumber)
	{
		this.ssRmcOfficeNumber = ssRmcOfficeNumber;
	}

	public char getSsRmcSW()
	{
		return ssRmcSW;
	}

	public void setSsRmcSW(char ssRmcSW)
	{
		this.ssRmcSW = ssRmcSW;
	}

	public String getWorkOtherPhoneNum()
	{
		return workOtherPhoneNum;
	}

	public void setWorkOtherPhoneNum(String workOtherPhoneNum)
	{
		this.workOtherPhoneNum = workOtherPhoneNum;
	}
}
