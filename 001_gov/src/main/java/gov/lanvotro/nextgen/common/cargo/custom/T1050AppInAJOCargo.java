/*
 * Carries six key values, an application number, an asset type code and four sequence numbers,
 * each through a getter and setter that copy the value in or out with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of T1050_APP_IN_AJO: a property per column, named as the column in camel case.
 */
public class T1050AppInAJOCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Equals the class's package-qualified name minus the Cargo suffix and is returned unchanged
	 * by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1050AppInAJO";

	private String appNum;
	/**
	 * A String, so it stays null until setAsetTyp is called.
	 */
	private String asetTyp;
	private int indvSeqNum;
	private int jntIndvSeqNum;
	/**
	 * The one long among the sequence numbers here; the other three are int, so mixing them needs
	 * a widening or a cast.
	 */
	private long jntOwnSeqNum;
	private int seqNum;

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

	public String getAsetTyp()
	{
		return asetTyp;
	}

	public void setAsetTyp(String asetTyp)
	{
		this.asetTyp = asetTyp;
	}

	public int getIndvSeqNum()
	{
		return indvSeqNum;
	}

	public void setIndvSeqNum(int indvSeqNum)
	{
		this.indvSeqNum = indvSeqNum;
	}

	public int getJntIndvSeqNum()
	{
		return jntIndvSeqNum;
	}

	public void setJntIndvSeqNum(int jntIndvSeqNum)
	{
		this.jntIndvSeqNum = jntIndvSeqNum;
	}

	public long getJntOwnSeqNum()
	{
		return jntOwnSeqNum;
	}

	public void setJntOwnSeqNum(long jntOwnSeqNum)
	{
		this.jntOwnSeqNum = jntOwnSeqNum;
	}

	public int getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(int seqNum)
	{
		this.seqNum = seqNum;
	}
}
