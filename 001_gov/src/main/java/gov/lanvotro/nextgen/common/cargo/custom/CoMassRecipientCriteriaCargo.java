/*
 * Holds one set of recipient selection criteria for a mass mailing, on top of the AuditType1Cargo
 * audit fields. It covers ZIP codes, an age range, a county list, gender, program and status
 * codes, several yes/no switches, and from/to date pairs. The class applies none of these criteria
 * and only stores them. The date ranges come in pairs (generateDt with generateDtTo, reportDt with
 * reportDtTo, criteriaBeginDt with criteriaEndDt), and nothing here checks that the start comes
 * before the end.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CO_MASS_RECIPIENT_CRITERIA: a property per column, named as the column in camel case.
 */
public class CoMassRecipientCriteriaCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoMassRecipientCriteria";

	/**
	 * ZIP parts are Strings, so a value with a leading zero keeps all its digits instead of losing
	 * them as a number would.
	 */
	private String addrZip4;
	private String addrZip5;
	/**
	 * ageFrom is an int that reads 0 when unset, while ageTo is a String that reads null, so the
	 * two bounds must be tested differently. A range of 18 to 65 is held as 18 and "65".
	 */
	private int ageFrom;
	private String ageTo;
	private char blindDisabledSw;
	/**
	 * County codes are packed into one String, and this class defines no separator for them.
	 */
	private String countyCdList;
	/**
	 * The Timestamps are mutable and returned by reference, so changing one through a getter
	 * alters this record.
	 */
	private Timestamp criteriaBeginDt;
	private Timestamp criteriaEndDt;
	/**
	 * An int sequence; it reads 0 until set.
	 */
	private int criteriaSeqNum;
	private String criteriaStatusCd;
	private String docId;
	private Timestamp effBeginDt;
	private char genderCd;
	private Timestamp generateDt;
	private Timestamp generateDtTo;
	private char massRecipientSw;
	private char medicareEntitlementSw;
	/**
	 * pgmStatusCd is a single char, while programCd and criteriaStatusCd are Strings.
	 */
	private char pgmStatusCd;
	private char phoneAvailableSw;
	private String programCd;
	private Timestamp reportDt;
	private Timestamp reportDtTo;
	private char schoolAttendenceSw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrZip4()
	{
		return addrZip4;
	}

	public void setAddrZip4(String addrZip4)
	{
		this.addrZip4 = addrZip4;
	}

	public String getAddrZip5()
	{
		return addrZip5;
	}

	public void setAddrZip5(String addrZip5)
	{
		this.addrZip5 = addrZip5;
	}

	public int getAgeFrom()
	{
		return ageFrom;
	}

	public void setAgeFrom(int ageFrom)
	{
		this.ageFrom = ageFrom;
	}

	public String getAgeTo()
	{
		return ageTo;
	}

	public void setAgeTo(String ageTo)
	{
		this.ageTo = ageTo;
	}

	public char getBlindDisabledSw()
	{
		return blindDisabledSw;
	}

	public void setBlindDisabledSw(char blindDisabledSw)
	{
		this.blindDisabledSw = blindDisabledSw;
	}

	public String getCountyCdList()
	{
		return countyCdList;
	}

	public void setCountyCdList(String countyCdList)
	{
		this.countyCdList = countyCdList;
	}

	public Timestamp getCriteriaBeginDt()
	{
		return criteriaBeginDt;
	}

	public void setCriteriaBeginDt(Timestamp criteriaBeginDt)
	{
		this.criteriaBeginDt = criteriaBeginDt;
	}

	public Timestamp getCriteriaEndDt()
	{
		return criteriaEndDt;
	}

	public void setCriteriaEndDt(Timestamp criteriaEndDt)
	{
		this.criteriaEndDt = criteriaEndDt;
	}

	public int getCriteriaSeqNum()
	{
		return criteriaSeqNum;
	}

	public void setCriteriaSeqNum(int criteriaSeqNum)
	{
		this.criteriaSeqNum = criteriaSeqNum;
	}

	public String getCriteriaStatusCd()
	{
		return criteriaStatusCd;
	}

	public void setCriteriaStatusCd(String criteriaStatusCd)
	{
		this.criteriaStatusCd = criteriaStatusCd;
	}

	public String getDocId()
	{
		return docId;
	}

	public void setDocId(String docId)
	{
		this.docId = docId;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public char getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(char genderCd)
	{
		this.genderCd = genderCd;
	}

	public Timestamp getGenerateDt()
	{
		return generateDt;
	}

	public void setGenerateDt(Timestamp generateDt)
	{
		this.generateDt = generateDt;
	}

	public Timestamp getGenerateDtTo()
	{
		return generateDtTo;
	}

	public void setGenerateDtTo(Timestamp generateDtTo)
	{
		this.generateDtTo = generateDtTo;
	}

	public char getMassRecipientSw()
	{
		return massRecipientSw;
	}

	public void setMassRecipientSw(char massRecipientSw)
	{
		this.massRecipientSw = massRecipientSw;
	}

	public char getMedicareEntitlementSw()
	{
		return medicareEntitlementSw;
	}

	public void setMedicareEntitlementSw(char medicareEntitlementSw)
	{
		this.medicareEntitlementSw = medicareEntitlementSw;
	}

	public char getPgmStatusCd()
	{
		return pgmStatusCd;
	}

	public void setPgmStatusCd(char pgmStatusCd)
	{
		this.pgmStatusCd = pgmStatusCd;
	}

	public char getPhoneAvailableSw()
	{
		return phoneAvailableSw;
	}

	public void setPhoneAvailableSw(char phoneAvailableSw)
	{
		this.phoneAvailableSw = phoneAvailableSw;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public Timestamp getReportDtTo()
	{
		return reportDtTo;
	}

	public void setReportDtTo(Timestamp reportDtTo)
	{
		this.reportDtTo = reportDtTo;
	}

	public char getSchoolAttendenceSw()
	{
		return schoolAttendenceSw;
	}

	public void setSchoolAttendenceSw(char schoolAttendenceSw)
	{
		this.schoolAttendenceSw = schoolAttendenceSw;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
