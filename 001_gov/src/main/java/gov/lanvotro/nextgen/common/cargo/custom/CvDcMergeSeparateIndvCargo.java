/*
 * Records one merge or separation event that links an individual id to an earlier id, together
 * with its date, type code and primary switch. Setters store values as given and getters return
 * them unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CV_DC_MERGE_SEPARATE_INDV: a property per column, named as the column in camel case.
 */
public class CvDcMergeSeparateIndvCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvDcMergeSeparateIndv";

	private long indvId;
	/**
	 * Getter and setter share the same Timestamp reference, so mutating it from outside also
	 * changes this record.
	 */
	private Timestamp mergeSeparateDt;
	/**
	 * Kept separate from indvId so that one row carries both sides of the link; both ids are
	 * primitive and read 0 when unset.
	 */
	private long oldIndvId;
	private char primaryIndvSw;
	private String typeCd;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getMergeSeparateDt()
	{
		return mergeSeparateDt;
	}

	public void setMergeSeparateDt(Timestamp mergeSeparateDt)
	{
		this.mergeSeparateDt = mergeSeparateDt;
	}

	public long getOldIndvId()
	{
		return oldIndvId;
	}

	public void setOldIndvId(long oldIndvId)
	{
		this.oldIndvId = oldIndvId;
	}

	public char getPrimaryIndvSw()
	{
		return primaryIndvSw;
	}

	public void setPrimaryIndvSw(char primaryIndvSw)
	{
		this.primaryIndvSw = primaryIndvSw;
	}

	public String getTypeCd()
	{
		return typeCd;
	}

	public void setTypeCd(String typeCd)
	{
		this.typeCd = typeCd;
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
