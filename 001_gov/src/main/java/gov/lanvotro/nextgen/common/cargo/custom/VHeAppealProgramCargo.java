/*
 * Carries one appeal record: a description, ids, program and type codes, a disposition code and
 * date, a hearing officer code, a registration date and a worker id. Each setter stores its value
 * as given and each getter returns it unchanged. Nothing ties the fields together, so any field a
 * caller never sets keeps its Java default.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_HE_APPEAL_PROGRAM: a property per column, named as the column in camel case.
 */
public class VHeAppealProgramCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VHeAppealProgram";

	private String appealDescription;
	/**
	 * The long ids default to 0 and cannot be null, so a value of 0 is the only sign that an id
	 * was never set.
	 */
	private long appealId;
	private String appealProgramCd;
	private long caseNum;
	/**
	 * A char field defaults to the character with value 0 when never set, so a missing code reads
	 * as that character, not as a blank or null.
	 */
	private char dispositionCd;
	/**
	 * Timestamp is mutable, and this setter and getter pass the same object through, so changing a
	 * returned Timestamp changes the one held here.
	 */
	private Timestamp dispositionDt;
	/**
	 * This code is held as a long, so it keeps no leading zeros; 007 would read back as 7.
	 */
	private long hearingOfficerCd;
	private String otherProg;
	private String programTypeCd;
	/**
	 * The shared-reference behaviour of dispositionDt applies to this Timestamp as well.
	 */
	private Timestamp registrationDt;
	private long t1AppealGroupId;
	private long workerId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppealDescription()
	{
		return appealDescription;
	}

	public void setAppealDescription(String appealDescription)
	{
		this.appealDescription = appealDescription;
	}

	public long getAppealId()
	{
		return appealId;
	}

	public void setAppealId(long appealId)
	{
		this.appealId = appealId;
	}

	public String getAppealProgramCd()
	{
		return appealProgramCd;
	}

	public void setAppealProgramCd(String appealProgramCd)
	{
		this.appealProgramCd = appealProgramCd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getDispositionCd()
	{
		return dispositionCd;
	}

	public void setDispositionCd(char dispositionCd)
	{
		this.dispositionCd = dispositionCd;
	}

	public Timestamp getDispositionDt()
	{
		return dispositionDt;
	}

	public void setDispositionDt(Timestamp dispositionDt)
	{
		this.dispositionDt = dispositionDt;
	}

	public long getHearingOfficerCd()
	{
		return hearingOfficerCd;
	}

	public void setHearingOfficerCd(long hearingOfficerCd)
	{
		this.hearingOfficerCd = hearingOfficerCd;
	}

	public String getOtherProg()
	{
		return otherProg;
	}

	public void setOtherProg(String otherProg)
	{
		this.otherProg = otherProg;
	}

	public String getProgramTypeCd()
	{
		return programTypeCd;
	}

	public void setProgramTypeCd(String programTypeCd)
	{
		this.programTypeCd = programTypeCd;
	}

	public Timestamp getRegistrationDt()
	{
		return registrationDt;
	}

	public void setRegistrationDt(Timestamp registrationDt)
	{
		this.registrationDt = registrationDt;
	}

	public long getT1AppealGroupId()
	{
		return t1AppealGroupId;
	}

	public void setT1AppealGroupId(long t1AppealGroupId)
	{
		this.t1AppealGroupId = t1AppealGroupId;
	}

	public long getWorkerId()
	{
		return workerId;
	}

	public void setWorkerId(long workerId)
	{
		this.workerId = workerId;
	}
}
