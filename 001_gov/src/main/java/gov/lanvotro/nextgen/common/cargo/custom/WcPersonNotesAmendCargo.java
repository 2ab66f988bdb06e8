/*
 * Records an amendment to a note: when it was made, who made it as text, and the note's sequence
 * number, in a serializable bean on AuditType0Cargo with pass-through accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of WC_PERSON_NOTES_AMEND: a property per column, named as the column in camel case.
 */
public class WcPersonNotesAmendCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcPersonNotesAmend";

	/**
	 * The mutable Timestamp is kept by reference, not copied.
	 */
	private Timestamp amendmentDt;
	private String ammendedBy;
	/**
	 * A String rather than a number, so equality and ordering on it are textual: "10" sorts before
	 * "9".
	 */
	private String personNotesSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAmendmentDt()
	{
		return amendmentDt;
	}

	public void setAmendmentDt(Timestamp amendmentDt)
	{
		this.amendmentDt = amendmentDt;
	}

	public String getAmmendedBy()
	{
		return ammendedBy;
	}

	public void setAmmendedBy(String ammendedBy)
	{
		this.ammendedBy = ammendedBy;
	}

	public String getPersonNotesSeqNum()
	{
		return personNotesSeqNum;
	}

	public void setPersonNotesSeqNum(String personNotesSeqNum)
	{
		this.personNotesSeqNum = personNotesSeqNum;
	}
}
