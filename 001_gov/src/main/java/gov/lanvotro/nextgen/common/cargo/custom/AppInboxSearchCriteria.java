/*
 * A serializable holder of eighteen String properties that a caller fills and another reads back.
 * It extends no cargo base and has no TYPE constant. Every property starts as null and is stored
 * exactly as passed: no trimming, parsing or format check. Dates, numbers, switches and names all
 * stay text, and a reader must treat null and empty as distinct, since this class never converts
 * one into the other.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class AppInboxSearchCriteria implements Serializable
{
	/**
	 * Fixed at 1, so serialized forms stay compatible across added or removed fields; fields
	 * absent from the stream read back as null.
	 */
	private static final long serialVersionUID = 1L;

	private String appNum;
	private String appTyp;
	/**
	 * A date kept as text. No parsing is done, so any format reaches the reader unchanged.
	 */
	private String birthDate;
	/**
	 * caseNumber is a String here, whereas the row cargos in this package hold caseNum as a long.
	 * A caller moving the value between them must convert it.
	 */
	private String caseNumber;
	/**
	 * A switch held as a String, not a boolean or char, so an unset value is null rather than
	 * false.
	 */
	private String considerStartedAppnSW;
	private String countyStr;
	/**
	 * The two filing-date strings are independent. Nothing here checks that they parse, or that
	 * one comes before the other.
	 */
	private String dispFilingDate;
	private String dispFilingDate1;
	private String indvFirstName;
	private String indvLastName;
	private String indvMiddleName;
	/**
	 * indvSSN is stored exactly as given, with no format check or change applied by this class.
	 */
	private String indvSSN;
	private String mcAppNum;
	/**
	 * officeNum, countyStr and the other code fields are plain Strings; no list of allowed values
	 * is enforced here.
	 */
	private String officeNum;
	private String onlineAppSource;
	private String onlineAppStatus;
	private String processingType;
	private String program;

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public String getAppTyp()
	{
		return appTyp;
	}

	public void setAppTyp(String appTyp)
	{
		this.appTyp = appTyp;
	}

	public String getBirthDate()
	{
		return birthDate;
	}

	public void setBirthDate(String birthDate)
	{
		this.birthDate = birthDate;
	}

	public String getCaseNumber()
	{
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber)
	{
		this.caseNumber = caseNumber;
	}

	public String getConsiderStartedAppnSW()
	{
		return considerStartedAppnSW;
	}

	public void setConsiderStartedAppnSW(String considerStartedAppnSW)
	{
		this.considerStartedAppnSW = considerStartedAppnSW;
	}

	public String getCountyStr()
	{
		return countyStr;
	}

	public void setCountyStr(String countyStr)
	{
		this.countyStr = countyStr;
	}

	public String getDispFilingDate()
	{
		return dispFilingDate;
	}

	public void setDispFilingDate(String dispFilingDate)
	{
		this.dispFilingDate = dispFilingDate;
	}

	public String getDispFilingDate1()
	{
		return dispFilingDate1;
	}

	public void setDispFilingDate1(String dispFilingDate1)
	{
		this.dispFilingDate1 = dispFilingDate1;
	}

	public String getIndvFirstName()
	{
		return indvFirstName;
	}

	public void setIndvFirstName(String indvFirstName)
	{
		this.indvFirstName = indvFirstName;
	}

	public String getIndvLastName()
	{
		return indvLastName;
	}

	public void setIndvLastName(String indvLastName)
	{
		this.indvLastName = indvLastName;
	}

	public String getIndvMiddleName()
	{
		return indvMiddleName;
	}

	public void setIndvMiddleName(String indvMiddleName)
	{
		this.indvMiddleName = indvMiddleName;
	}

	public String getIndvSSN()
	{
		return indvSSN;
	}

	public void setIndvSSN(String indvSSN)
	{
		this.indvSSN = indvSSN;
	}

	public String getMcAppNum()
	{
		return mcAppNum;
	}

	public void setMcAppNum(String mcAppNum)
	{
		this.mcAppNum = mcAppNum;
	}

	public String getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(String officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getOnlineAppSource()
	{
		return onlineAppSource;
	}

	public void setOnlineAppSource(String onlineAppSource)
	{
		this.onlineAppSource = onlineAppSource;
	}

	public String getOnlineAppStatus()
	{
		return onlineAppStatus;
	}

	public void setOnlineAppStatus(String onlineAppStatus)
	{
		this.onlineAppStatus = onlineAppStatus;
	}

	public String getProcessingType()
	{
		return processingType;
	}

	public void setProcessingType(String processingType)
	{
		this.processingType = processingType;
	}

	public String getProgram()
	{
		return program;
	}

	public void setProgram(String program)
	{
		this.program = program;
	}
}
