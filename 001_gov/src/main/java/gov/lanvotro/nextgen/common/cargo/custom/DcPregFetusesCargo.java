/*
 * Holds six column values for one record and returns them unchanged, with no validation. It
 * extends AuditType0Cargo. Its two Timestamps may be null, while its three long ids default to 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_PREG_FETUSES: a property per column, named as the column in camel case.
 */
public class DcPregFetusesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcPregFetuses";

	private Timestamp deliveryDt;
	private String fatherName;
	private long fetusSeqNum;
	private long indvId;
	/**
	 * A long, as in DcPregnanciesCargo, so a sequence read from that class's getPregSeqNum copies
	 * here without conversion.
	 */
	private long pregSeqNum;
	/**
	 * Set independently of deliveryDt; the class neither requires one of the two nor stops both
	 * from being filled.
	 */
	private Timestamp terminationDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDeliveryDt()
	{
		return deliveryDt;
	}

	public void setDeliveryDt(Timestamp deliveryDt)
	{
		this.deliveryDt = deliveryDt;
	}

	public String getFatherName()
	{
		return fatherName;
	}

	public void setFatherName(String fatherName)
	{
		this.fatherName = fatherName;
	}

	public long getFetusSeqNum()
	{
		return fetusSeqNum;
	}

	public void setFetusSeqNum(long fetusSeqNum)
	{
		this.fetusSeqNum = fetusSeqNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getPregSeqNum()
	{
		return pregSeqNum;
	}

	public void setPregSeqNum(long pregSeqNum)
	{
		this.pregSeqNum = pregSeqNum;
	}

	public Timestamp getTerminationDt()
	{
		return terminationDt;
	}

	public void setTerminationDt(Timestamp terminationDt)
	{
		this.terminationDt = terminationDt;
	}
}
