/*
 * Holds one IN_FOSTER_ADOPTION row: a Timestamp effBeginDt, a text receiveDt, prsClientNum and
 * sequenceId as text, and a long tiersSeqNum. The accessors pass values straight through, and the
 * class is a plain serializable bean.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_FOSTER_ADOPTION: a property per column, named as the column in camel case.
 */
public class InFosterAdoptionCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InFosterAdoption";

	/**
	 * Held by reference: the getter returns the stored Timestamp object itself, so mutating it
	 * changes this row's begin date.
	 */
	private Timestamp effBeginDt;
	private String prsClientNum;
	/**
	 * receiveDt is text while effBeginDt is a Timestamp, so comparing the two needs the caller to
	 * parse receiveDt first.
	 */
	private String receiveDt;
	private String sequenceId;
	/**
	 * A primitive long that reads 0 when no value was set.
	 */
	private long tiersSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getPrsClientNum()
	{
		return prsClientNum;
	}

	public void setPrsClientNum(String prsClientNum)
	{
		this.prsClientNum = prsClientNum;
	}

	public String getReceiveDt()
	{
		return receiveDt;
	}

	public void setReceiveDt(String receiveDt)
	{
		this.receiveDt = receiveDt;
	}

	public String getSequenceId()
	{
		return sequenceId;
	}

	public void setSequenceId(String sequenceId)
	{
		this.sequenceId = sequenceId;
	}

	public long getTiersSeqNum()
	{
		return tiersSeqNum;
	}

	public void setTiersSeqNum(long tiersSeqNum)
	{
		this.tiersSeqNum = tiersSeqNum;
	}
}
