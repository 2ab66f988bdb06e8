package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_REFUGEE_MEDICAL_INFO: a property per column, named as the column in camel case.
 */
public class DcRefugeeMedicalInfoCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Serialization version marker; altering it breaks loading of previously serialized copies.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcRefugeeMedicalInfo";

	private Timestamp effBeginDt;
	/**
	 * A String while effBeginDt is a Timestamp, so comparing begin with end requires the caller to
	 * convert one of them.
	 */
	private String effEndDt;
	private long indvId;
	/**
	 * Primitive long: unset reads 0.
	 */
	private long rfpSeqNum;
	private char voidSw;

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

	public String getEffEndDt()
	{
		return effEndDt;
	}

	/**
	 * Any text or null is stored as given, with no date check.
	 */
	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getRfpSeqNum()
	{
		return rfpSeqNum;
	}

	public void setRfpSeqNum(long rfpSeqNum)
	{
		this.rfpSeqNum = rfpSeqNum;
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
