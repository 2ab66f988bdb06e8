/*
 * Holds twelve column values for one record and hands each back exactly as set, through paired
 * getters and setters. It extends AbstractType2Cargo and computes nothing: the conception,
 * third-trimester and due dates are separate stored fields, so changing one leaves the others as
 * they were. getTYPE returns this class's qualified name without the Cargo suffix.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_PREGNANCIES: a property per column, named as the column in camel case.
 */
public class DcPregnanciesCargo extends AbstractType2Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcPregnancies";

	/**
	 * Nothing here derives this from dueDt or startDt, so a caller changing those must update it
	 * too if the dates are meant to agree.
	 */
	private Timestamp calConceptionDt;
	private Timestamp calThirdTrimBeginDt;
	private Timestamp dueDt;
	private long indvId;
	/**
	 * An int that reads 0 until set; no check rejects negative values or compares it with any
	 * DcPregFetusesCargo records.
	 */
	private int nbrOfBirthsExpected;
	private long pregSeqNum;
	private String pregnancyDeterminationCd;
	private String pregnancyVrfCd;
	private Timestamp startDt;
	private char timelySw;
	private Timestamp verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getCalConceptionDt()
	{
		return calConceptionDt;
	}

	public void setCalConceptionDt(Timestamp calConceptionDt)
	{
		this.calConceptionDt = calConceptionDt;
	}

	public Timestamp getCalThirdTrimBeginDt()
	{
		return calThirdTrimBeginDt;
	}

	public void setCalThirdTrimBeginDt(Timestamp calThirdTrimBeginDt)
	{
		this.calThirdTrimBeginDt = calThirdTrimBeginDt;
	}

	public Timestamp getDueDt()
	{
		return dueDt;
	}

	public void setDueDt(Timestamp dueDt)
	{
		this.dueDt = dueDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public int getNbrOfBirthsExpected()
	{
		return nbrOfBirthsExpected;
	}

	public void setNbrOfBirthsExpected(int nbrOfBirthsExpected)
	{
		this.nbrOfBirthsExpected = nbrOfBirthsExpected;
	}

	public long getPregSeqNum()
	{
		return pregSeqNum;
	}

	public void setPregSeqNum(long pregSeqNum)
	{
		this.pregSeqNum = pregSeqNum;
	}

	public String getPregnancyDeterminationCd()
	{
		return pregnancyDeterminationCd;
	}

	public void setPregnancyDeterminationCd(String pregnancyDeterminationCd)
	{
		this.pregnancyDeterminationCd = pregnancyDeterminationCd;
	}

	public String getPregnancyVrfCd()
	{
		return pregnancyVrfCd;
	}

	public void setPregnancyVrfCd(String pregnancyVrfCd)
	{
		this.pregnancyVrfCd = pregnancyVrfCd;
	}

	public Timestamp getStartDt()
	{
		return startDt;
	}

	public void setStartDt(Timestamp startDt)
	{
		this.startDt = startDt;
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

	/**
	 * Stores the Timestamp object the caller passes, not a copy.
	 */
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
