/*
 * Holds one individual's household-membership record for a case as a mutable bean, carrying
 * caseNum alongside indvId. Its getters return fields unchanged and its setters overwrite them
 * with no validation or call order. The move-in, move-out, estimated-return and archive dates are
 * separate Timestamps with no ordering enforced. The char switches, such as inHouseholdSw, are
 * never derived from those dates.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_INDV_HH_STATUS: a property per column, named as the column in camel case.
 */
public class DcIndvHhStatusCargo extends AbstractType2Cargo implements Serializable
{
	/**
	 * Fixed, so serialized instances stay readable after compatible changes; changing a field's
	 * type still breaks older streams.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The class's qualified name without the Cargo suffix, returned by getTYPE; as a literal it
	 * does not follow a rename.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatus";

	private String absentReasonCd;
	private Timestamp archiveDt;
	/**
	 * caseNum and indvId are primitive longs that read 0 until set. A row with either unset cannot
	 * be told from one keyed to 0.
	 */
	private long caseNum;
	/**
	 * An unchecked long, so zero, negative or very large day counts are kept as given.
	 */
	private long daysWithCaretakerNum;
	private Timestamp estimatedAbsentReturnDt;
	private String householdVrfCd;
	private char inHouseholdSw;
	private long indvId;
	/**
	 * intendsToReturnSw and estimatedAbsentReturnDt are independent; either may be set without the
	 * other.
	 */
	private char intendsToReturnSw;
	private char jointPercntFs;
	/**
	 * No check compares this with movedOutOfHouseholdEffDt, so a move-in later than the move-out
	 * is stored as given.
	 */
	private Timestamp movedInHouseholdEffDt;
	private Timestamp movedOutOfHouseholdEffDt;
	private String tempAbsentVrfCd;
	private char timelySw;
	/**
	 * Timestamp getters hand back the held instance itself, so mutating a returned value changes
	 * this record.
	 */
	private Timestamp verfReceivedDt;
	/**
	 * Reads as the NUL character (char value 0) until set.
	 */
	private char voidSw;

	/**
	 * Returns the fixed TYPE literal, so a subclass reports the same value as this class.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAbsentReasonCd()
	{
		return absentReasonCd;
	}

	public void setAbsentReasonCd(String absentReasonCd)
	{
		this.absentReasonCd = absentReasonCd;
	}

	public Timestamp getArchiveDt()
	{
		return archiveDt;
	}

	public void setArchiveDt(Timestamp archiveDt)
	{
		this.archiveDt = archiveDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getDaysWithCaretakerNum()
	{
		return daysWithCaretakerNum;
	}

	public void setDaysWithCaretakerNum(long daysWithCaretakerNum)
	{
		this.daysWithCaretakerNum = daysWithCaretakerNum;
	}

	public Timestamp getEstimatedAbsentReturnDt()
	{
		return estimatedAbsentReturnDt;
	}

	public void setEstimatedAbsentReturnDt(Timestamp estimatedAbsentReturnDt)
	{
		this.estimatedAbsentReturnDt = estimatedAbsentReturnDt;
	}

	public String getHouseholdVrfCd()
	{
		return householdVrfCd;
	}

	public void setHouseholdVrfCd(String householdVrfCd)
	{
		this.householdVrfCd = householdVrfCd;
	}

	public char getInHouseholdSw()
	{
		return inHouseholdSw;
	}

	public void setInHouseholdSw(char inHouseholdSw)
	{
		this.inHouseholdSw = inHouseholdSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getIntendsToReturnSw()
	{
		return intendsToReturnSw;
	}

	public void setIntendsToReturnSw(char intendsToReturnSw)
	{
		this.intendsToReturnSw = intendsToReturnSw;
	}

	public char getJointPercntFs()
	{
		return jointPercntFs;
	}

	public void setJointPercntFs(char jointPercntFs)
	{
		this.jointPercntFs = jointPercntFs;
	}

	public Timestamp getMovedInHouseholdEffDt()
	{
		return movedInHouseholdEffDt;
	}

	public void setMovedInHouseholdEffDt(Timestamp movedInHouseholdEffDt)
	{
		this.movedInHouseholdEffDt = movedInHouseholdEffDt;
	}

	public Timestamp getMovedOutOfHouseholdEffDt()
	{
		return movedOutOfHouseholdEffDt;
	}

	public void setMovedOutOfHouseholdEffDt(Timestamp movedOutOfHouseholdEffDt)
	{
		this.movedOutOfHouseholdEffDt = movedOutOfHouseholdEffDt;
	}

	public String getTempAbsentVrfCd()
	{
		return tempAbsentVrfCd;
	}

	public void setTempAbsentVrfCd(String tempAbsentVrfCd)
	{
		this.tempAbsentVrfCd = tempAbsentVrfCd;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public Timestamp getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Timestamp verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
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
