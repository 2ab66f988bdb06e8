/*
 * Gathers twenty-one values for one record in private fields, among them text codes and names,
 * Timestamp dates, char switches and long numbers, each with a getter that returns it as stored
 * and a setter that replaces it without checks. getTYPE returns a fixed string, and implementing
 * Serializable lets instances pass through Java object serialization.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_ED_CASE_HOH_INDV_DETAILS: a property per column, named as the column in camel case.
 */
public class VEdCaseHohIndvDetailsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Left at 1L, so serialized instances stay readable across field changes, and fields missing
	 * from an older stream come back at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Matches the class's full name minus the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VEdCaseHohIndvDetails";

	/**
	 * appNum is kept as a String, unlike the long t1CaseNum and t4EdgNum, so it keeps any leading
	 * zeros exactly as set.
	 */
	private String appNum;
	private Timestamp applicationDt;
	private String cgStatusCd;
	private long chipSeqNum;
	private char currentEligInd;
	/**
	 * Timestamp fields are null until set, so callers reading deathDt or eligibilityEndDt must
	 * handle null before calling methods on them.
	 */
	private Timestamp deathDt;
	private Timestamp dobDt;
	private char eidChangeSw;
	private Timestamp eligibilityEndDt;
	private char expandedPraSw;
	private String firstName;
	private char fsExpeditedSw;
	private String lastName;
	private String midName;
	private Timestamp recertReviewDueDt;
	private Timestamp requestDt;
	private Timestamp sopDueDate;
	/**
	 * Primitive longs read 0 when not set, which looks the same as a stored 0.
	 */
	private long t1CaseNum;
	private long t4EdgNum;
	private String t4ProgramCd;
	private String typeOfAssistanceCd;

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

	public Timestamp getApplicationDt()
	{
		return applicationDt;
	}

	public void setApplicationDt(Timestamp applicationDt)
	{
		this.applicationDt = applicationDt;
	}

	public String getCgStatusCd()
	{
		return cgStatusCd;
	}

	public void setCgStatusCd(String cgStatusCd)
	{
		this.cgStatusCd = cgStatusCd;
	}

	public long getChipSeqNum()
	{
		return chipSeqNum;
	}

	public void setChipSeqNum(long chipSeqNum)
	{
		this.chipSeqNum = chipSeqNum;
	}

	public char getCurrentEligInd()
	{
		return currentEligInd;
	}

	public void setCurrentEligInd(char currentEligInd)
	{
		this.currentEligInd = currentEligInd;
	}

	/**
	 * Returns the stored Timestamp object itself, so calling setTime on the result changes the
	 * value this cargo holds.
	 */
	public Timestamp getDeathDt()
	{
		return deathDt;
	}

	public void setDeathDt(Timestamp deathDt)
	{
		this.deathDt = deathDt;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public char getEidChangeSw()
	{
		return eidChangeSw;
	}

	public void setEidChangeSw(char eidChangeSw)
	{
		this.eidChangeSw = eidChangeSw;
	}

	public Timestamp getEligibilityEndDt()
	{
		return eligibilityEndDt;
	}

	public void setEligibilityEndDt(Timestamp eligibilityEndDt)
	{
		this.eligibilityEndDt = eligibilityEndDt;
	}

	public char getExpandedPraSw()
	{
		return expandedPraSw;
	}

	public void setExpandedPraSw(char expandedPraSw)
	{
		this.expandedPraSw = expandedPraSw;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public char getFsExpeditedSw()
	{
		return fsExpeditedSw;
	}

	public void setFsExpeditedSw(char fsExpeditedSw)
	{
		this.fsExpeditedSw = fsExpeditedSw;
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

	public Timestamp getRecertReviewDueDt()
	{
		return recertReviewDueDt;
	}

	public void setRecertReviewDueDt(Timestamp recertReviewDueDt)
	{
		this.recertReviewDueDt = recertReviewDueDt;
	}

	public Timestamp getRequestDt()
	{
		return requestDt;
	}

	public void setRequestDt(Timestamp requestDt)
	{
		this.requestDt = requestDt;
	}

	public Timestamp getSopDueDate()
	{
		return sopDueDate;
	}

	public void setSopDueDate(Timestamp sopDueDate)
	{
		this.sopDueDate = sopDueDate;
	}

	public long getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(long t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
	}

	public long getT4EdgNum()
	{
		return t4EdgNum;
	}

	public void setT4EdgNum(long t4EdgNum)
	{
		this.t4EdgNum = t4EdgNum;
	}

	public String getT4ProgramCd()
	{
		return t4ProgramCd;
	}

	public void setT4ProgramCd(String t4ProgramCd)
	{
		this.t4ProgramCd = t4ProgramCd;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	/**
	 * Stores the reference given, null included, as every setter here does.
	 */
	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
}
