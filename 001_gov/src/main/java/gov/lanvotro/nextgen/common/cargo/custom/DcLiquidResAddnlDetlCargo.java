/*
 * Holds one additional-detail record for an individual's liquid resource as a mutable bean. It
 * covers description, equity, promissory-note security, payment-received date, a row identifier
 * and a sequence number. It extends AuditType0Cargo, whereas the level-of-care and energy records
 * extend AuditType1Cargo. Getters and setters pass values through unchanged, with no checks or
 * derived fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_LIQUID_RES_ADDNL_DETL: a property per column, named as the column in camel case.
 */
public class DcLiquidResAddnlDetlCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Set explicitly so the serialized form does not depend on a computed UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE; it is the package path plus DcLiquidResAddnlDetl, without the Cargo
	 * suffix of the class name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetl";

	private String characteristicCd;
	private String description;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * A primitive double that reads 0.0 when never set; no code here relates it to securedVal.
	 */
	private double equityAmt;
	private long indvId;
	private char promissoryNoteSecuredSw;
	private Timestamp pymntRcvdDt;
	/**
	 * A String, null until set, and independent of sequenceNum.
	 */
	private String rowid;
	private String securedBy;
	private double securedVal;
	/**
	 * Primitive, so an unset sequence number reads as 0.
	 */
	private long sequenceNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCharacteristicCd()
	{
		return characteristicCd;
	}

	public void setCharacteristicCd(String characteristicCd)
	{
		this.characteristicCd = characteristicCd;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public double getEquityAmt()
	{
		return equityAmt;
	}

	public void setEquityAmt(double equityAmt)
	{
		this.equityAmt = equityAmt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getPromissoryNoteSecuredSw()
	{
		return promissoryNoteSecuredSw;
	}

	public void setPromissoryNoteSecuredSw(char promissoryNoteSecuredSw)
	{
		this.promissoryNoteSecuredSw = promissoryNoteSecuredSw;
	}

	public Timestamp getPymntRcvdDt()
	{
		return pymntRcvdDt;
	}

	public void setPymntRcvdDt(Timestamp pymntRcvdDt)
	{
		this.pymntRcvdDt = pymntRcvdDt;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getSecuredBy()
	{
		return securedBy;
	}

	public void setSecuredBy(String securedBy)
	{
		this.securedBy = securedBy;
	}

	public double getSecuredVal()
	{
		return securedVal;
	}

	public void setSecuredVal(double securedVal)
	{
		this.securedVal = securedVal;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}
}
