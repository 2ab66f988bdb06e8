/*
 * Carries one record's values as a mutable bean. Each of the seven private fields is read by its
 * own getter and replaced by its own setter, and getTYPE returns a fixed string. The String fields
 * start null and the two long fields start at 0 until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of T1004_APP_INDV: a property per column, named as the column in camel case.
 */
public class T1004AppIndvCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The class name without its Cargo suffix, so getTYPE yields ...custom.T1004AppIndv for every
	 * instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1004AppIndv";

	private String appNum;
	private long bridgesIndvId;
	private String fsRqstSw;
	private String indvExistsInBridgesSw;
	/**
	 * Held as long, so a value above Integer.MAX_VALUE cannot be copied into the int indvSeqNum of
	 * other cargos without loss.
	 */
	private long indvSeqNum;
	private String seRqstSw;
	private String ssnNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public long getBridgesIndvId()
	{
		return bridgesIndvId;
	}

	public void setBridgesIndvId(long bridgesIndvId)
	{
		this.bridgesIndvId = bridgesIndvId;
	}

	public String getFsRqstSw()
	{
		return fsRqstSw;
	}

	public void setFsRqstSw(String fsRqstSw)
	{
		this.fsRqstSw = fsRqstSw;
	}

	public String getIndvExistsInBridgesSw()
	{
		return indvExistsInBridgesSw;
	}

	public void setIndvExistsInBridgesSw(String indvExistsInBridgesSw)
	{
		this.indvExistsInBridgesSw = indvExistsInBridgesSw;
	}

	public long getIndvSeqNum()
	{
		return indvSeqNum;
	}

	public void setIndvSeqNum(long indvSeqNum)
	{
		this.indvSeqNum = indvSeqNum;
	}

	public String getSeRqstSw()
	{
		return seRqstSw;
	}

	public void setSeRqstSw(String seRqstSw)
	{
		this.seRqstSw = seRqstSw;
	}

	public String getSsnNum()
	{
		return ssnNum;
	}

	public void setSsnNum(String ssnNum)
	{
		this.ssnNum = ssnNum;
	}
}
