/*
 * Holds one IN_DRS_SEND row as five String properties, each with a getter that returns the field
 * and a setter that replaces it. All start as null, and nothing here checks or converts the text,
 * so numeric-looking values such as disqLevelNum and the key fields stay strings.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_DRS_SEND: a property per column, named as the column in camel case.
 */
public class InDrsSendCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InDrsSend";

	private String disqLevelNum;
	private String indvId;
	/**
	 * Same name and type as ipvrecordnum in InDrsNationalReceiveCargo, so values copy across
	 * without conversion.
	 */
	private String ipvrecordnum;
	private String keyvalue;
	private String status;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDisqLevelNum()
	{
		return disqLevelNum;
	}

	public void setDisqLevelNum(String disqLevelNum)
	{
		this.disqLevelNum = disqLevelNum;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getIpvrecordnum()
	{
		return ipvrecordnum;
	}

	public void setIpvrecordnum(String ipvrecordnum)
	{
		this.ipvrecordnum = ipvrecordnum;
	}

	public String getKeyvalue()
	{
		return keyvalue;
	}

	public void setKeyvalue(String keyvalue)
	{
		this.keyvalue = keyvalue;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}
}
