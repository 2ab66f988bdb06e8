/*
 * Carries one T1076_APP_IN_TRIBE row between layers as plain String properties, each null until
 * set, with getTYPE returning a fixed type name; everything else comes from AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of T1076_APP_IN_TRIBE: a property per column, named as the column in camel case.
 */
public class T1076AppInTribeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1076AppInTribe";

	private String appNum;
	/**
	 * Both sequence numbers are Strings here, unlike the int sequence numbers in the sibling
	 * cargos, so they read null rather than 0 when never set and need conversion before being
	 * copied across.
	 */
	private String indvSeqNum;
	private String seqNum;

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

	public String getIndvSeqNum()
	{
		return indvSeqNum;
	}

	public void setIndvSeqNum(String indvSeqNum)
	{
		this.indvSeqNum = indvSeqNum;
	}

	public String getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(String seqNum)
	{
		this.seqNum = seqNum;
	}
}
