/*
 * Carries one claim-trigger record as plain mutable properties. Every setter stores its argument
 * unchecked and every getter returns the stored value, so no field is validated, converted or
 * derived from another. Fields never set keep Java defaults: 0 for the numbers, 0.0 for the
 * amount, the zero character for the switch, and null for the strings and the timestamp. The class
 * adds a getTYPE constant on top of what AuditType0Cargo supplies.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BV_CLAIM_TRIGGER: a property per column, named as the column in camel case.
 */
public class BvClaimTriggerCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * A fixed value stops Java from computing one from the class shape. Streams written before a
	 * compatible field change therefore still deserialize, and any new fields come back at their
	 * defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE. The text is the package name plus BvClaimTrigger, without this class's
	 * Cargo suffix, so renaming the class leaves it unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BvClaimTrigger";

	private long caseNum;
	private String claimId;
	private long claimRecoverySeqNum;
	private String collectionAgencyCd;
	private long collectionSeqNum;
	private long indvId;
	private String programCd;
	/**
	 * Stored as a binary double exactly as given; nothing here rounds it to cents.
	 */
	private double transactionAmt;
	private String transactionCd;
	private String triggerActionCd;
	private String triggerCd;
	/**
	 * Holds the zero character, not a letter, until setTriggerProcessSw is called, and any
	 * character is accepted.
	 */
	private char triggerProcessSw;
	/**
	 * The Timestamp is stored and returned by reference, so a caller that changes the object
	 * through setTime also changes this field.
	 */
	private Timestamp triggerScheduleDt;

	/**
	 * The name starts with two capitals, so JavaBeans introspection exposes this as a read-only
	 * property named TYPE, not tYPE.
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

	public String getClaimId()
	{
		return claimId;
	}

	public void setClaimId(String claimId)
	{
		this.claimId = claimId;
	}

	public long getClaimRecoverySeqNum()
	{
		return claimRecoverySeqNum;
	}

	public void setClaimRecoverySeqNum(long claimRecoverySeqNum)
	{
		this.claimRecoverySeqNum = claimRecoverySeqNum;
	}

	public String getCollectionAgencyCd()
	{
		return collectionAgencyCd;
	}

	public void setCollectionAgencyCd(String collectionAgencyCd)
	{
		this.collectionAgencyCd = collectionAgencyCd;
	}

	public long getCollectionSeqNum()
	{
		return collectionSeqNum;
	}

	public void setCollectionSeqNum(long collectionSeqNum)
	{
		this.collectionSeqNum = collectionSeqNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public double getTransactionAmt()
	{
		return transactionAmt;
	}

	public void setTransactionAmt(double transactionAmt)
	{
		this.transactionAmt = transactionAmt;
	}

	public String getTransactionCd()
	{
		return transactionCd;
	}

	public void setTransactionCd(String transactionCd)
	{
		this.transactionCd = transactionCd;
	}

	public String getTriggerActionCd()
	{
		return triggerActionCd;
	}

	public void setTriggerActionCd(String triggerActionCd)
	{
		this.triggerActionCd = triggerActionCd;
	}

	public String getTriggerCd()
	{
		return triggerCd;
	}

	public void setTriggerCd(String triggerCd)
	{
		this.triggerCd = triggerCd;
	}

	public char getTriggerProcessSw()
	{
		return triggerProcessSw;
	}

	public void setTriggerProcessSw(char triggerProcessSw)
	{
		this.triggerProcessSw = triggerProcessSw;
	}

	public Timestamp getTriggerScheduleDt()
	{
		return triggerScheduleDt;
	}

	public void setTriggerScheduleDt(Timestamp triggerScheduleDt)
	{
		this.triggerScheduleDt = triggerScheduleDt;
	}
}
