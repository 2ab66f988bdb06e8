/*
 * Carries one child's record as plain properties that callers set and read back, with no checks,
 * conversion or links between fields. Strings are stored exactly as given, without trimming or
 * validation, and the Date is kept as the same object the caller passed. Integer and Long fields
 * can be null to mark an absent value, while primitive fields default to 0, 0.0 or char code 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of IN_TANF_CHILD: a property per column, named as the column in camel case.
 */
public class InTanfChildCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * This is the string getTYPE returns. It names InTanfChild without the Cargo suffix, so it is
	 * not the class name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTanfChild";

	/**
	 * Held as a long here, while InTanfFamilyCargo keeps caseNum as an int. Copying it there needs
	 * a narrowing cast that keeps only the low 32 bits, so (int) 3000000000L gives -1294967296.
	 */
	private long caseNum;
	private String citizenship;
	/**
	 * Stored by reference: setDobDt keeps the caller's Date and getDobDt hands out that same
	 * object. Calling setTime on it from either side changes this record too.
	 */
	private Date dobDt;
	private String educationLevelCd;
	private String ethnicity;
	/**
	 * Integer, so null is allowed and is what an unset value reads as.
	 */
	private Integer familyAffliation;
	private String genderCd;
	private long indvId;
	private double otherUnernIncAmt;
	/**
	 * A char, not a number. The digit '2' is stored as code 50, while (char) 2 is stored as code
	 * 2, so writers and readers must use the same form. When never set it holds char code 0.
	 */
	private char outWedlockBirthNum;
	private String parentWithMinorChld;
	private String race1;
	private String race2;
	private String race3;
	private String race4;
	private String race5;
	private String recvBenFedDisabltyStatus;
	private String recvSupliSecInc;
	private String relationshipToHoh;
	private Integer reportMonthYear;
	private String schoolEnrmntStatus;
	private double ssiAmt;
	/**
	 * Long, so it can be null, and unboxing a null into a long throws NullPointerException.
	 * InTanfChildRptCargo holds ssn as an int, so copying there needs an explicit narrowing, and
	 * values above 2,147,483,647 do not fit.
	 */
	private Long ssn;
	/**
	 * A String, unlike tanfFamilySeqNum below, which is a long. Sorting these keys therefore
	 * orders them as text, so "10" comes before "9".
	 */
	private String tanfChildSeqNum;
	private long tanfFamilySeqNum;

	/**
	 * Every instance returns the same string, taken from the static constant.
	 */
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

	public String getCitizenship()
	{
		return citizenship;
	}

	public void setCitizenship(String citizenship)
	{
		this.citizenship = citizenship;
	}

	public Date getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Date dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getEducationLevelCd()
	{
		return educationLevelCd;
	}

	public void setEducationLevelCd(String educationLevelCd)
	{
		this.educationLevelCd = educationLevelCd;
	}

	public String getEthnicity()
	{
		return ethnicity;
	}

	public void setEthnicity(String ethnicity)
	{
		this.ethnicity = ethnicity;
	}

	public Integer getFamilyAffliation()
	{
		return familyAffliation;
	}

	public void setFamilyAffliation(Integer familyAffliation)
	{
		this.familyAffliation = familyAffliation;
	}

	public String getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(String genderCd)
	{
		this.genderCd = genderCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getOtherUnernIncAmt()
	{
		return otherUnernIncAmt;
	}

	public void setOtherUnernIncAmt(double otherUnernIncAmt)
	{
		this.otherUnernIncAmt = otherUnernIncAmt;
	}

	public char getOutWedlockBirthNum()
	{
		return outWedlockBirthNum;
	}

	public void setOutWedlockBirthNum(char outWedlockBirthNum)
	{
		this.outWedlockBirthNum = outWedlockBirthNum;
	}

	public String getParentWithMinorChld()
	{
		return parentWithMinorChld;
	}

	public void setParentWithMinorChld(String parentWithMinorChld)
	{
		this.parentWithMinorChld = parentWithMinorChld;
	}

	public String getRace1()
	{
		return race1;
	}

	public void setRace1(String race1)
	{
		this.race1 = race1;
	}

	public String getRace2()
	{
		return race2;
	}

	public void setRace2(String race2)
	{
		this.race2 = race2;
	}

	public String getRace3()
	{
		return race3;
	}

	public void setRace3(String race3)
	{
		this.race3 = race3;
	}

	public String getRace4()
	{
		return race4;
	}

	public void setRace4(String race4)
	{
		this.race4 = race4;
	}

	public String getRace5()
	{
		return race5;
	}

	public void setRace5(String race5)
	{
		this.race5 = race5;
	}

	public String getRecvBenFedDisabltyStatus()
	{
		return recvBenFedDisabltyStatus;
	}

	public void setRecvBenFedDisabltyStatus(String recvBenFedDisabltyStatus)
	{
		this.recvBenFedDisabltyStatus = recvBenFedDisabltyStatus;
	}

	public String getRecvSupliSecInc()
	{
		return recvSupliSecInc;
	}

	public void setRecvSupliSecInc(String recvSupliSecInc)
	{
		this.recvSupliSecInc = recvSupliSecInc;
	}

	public String getRelationshipToHoh()
	{
		return relationshipToHoh;
	}

	public void setRelationshipToHoh(String relationshipToHoh)
	{
		this.relationshipToHoh = relationshipToHoh;
	}

	public Integer getReportMonthYear()
	{
		return reportMonthYear;
	}

	public void setReportMonthYear(Integer reportMonthYear)
	{
		this.reportMonthYear = reportMonthYear;
	}

	public String getSchoolEnrmntStatus()
	{
		return schoolEnrmntStatus;
	}

	public void setSchoolEnrmntStatus(String schoolEnrmntStatus)
	{
		this.schoolEnrmntStatus = schoolEnrmntStatus;
	}

	public double getSsiAmt()
	{
		return ssiAmt;
	}

	public void setSsiAmt(double ssiAmt)
	{
		this.ssiAmt = ssiAmt;
	}

	public Long getSsn()
	{
		return ssn;
	}

	public void setSsn(Long ssn)
	{
		this.ssn = ssn;
	}

	public String getTanfChildSeqNum()
	{
		return tanfChildSeqNum;
	}

	public void setTanfChildSeqNum(String tanfChildSeqNum)
	{
		this.tanfChildSeqNum = tanfChildSeqNum;
	}

	public long getTanfFamilySeqNum()
	{
		return tanfFamilySeqNum;
	}

	public void setTanfFamilySeqNum(long tanfFamilySeqNum)
	{
		this.tanfFamilySeqNum = tanfFamilySeqNum;
	}
}
