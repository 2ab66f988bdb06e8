/*
 * Holds a note's entry time, the entering user as text and its sequence number in a serializable
 * bean on AuditType0Cargo; every accessor passes its value through unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of WC_PERSON_NOTES: a property per column, named as the column in camel case.
 */
public class WcPersonNotesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcPersonNotes";

	private String enteredBy;
	/**
	 * Kept and returned by reference, so the caller's Timestamp object is shared with this bean.
	 */
	private Timestamp entryDt;
	/**
	 * Text, as in WcPersonNotesAmendCargo, so values compare as strings, not numbers.
	 */
	private String personNotesSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEnteredBy()
	{
		return enteredBy;
	}

	public void setEnteredBy(String enteredBy)
	{
		this.enteredBy = enteredBy;
	}

	public Timestamp getEntryDt()
	{
		return entryDt;
	}

	public void setEntryDt(Timestamp entryDt)
	{
		this.entryDt = entryDt;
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
