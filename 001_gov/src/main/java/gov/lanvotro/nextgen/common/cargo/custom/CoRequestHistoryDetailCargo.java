/*
 * Holds one request history detail record in a mutable bean with plain get/set pairs and no
 * checks. It shares coReqSeq as a long with CoRequestHistoryCargo and inherits from
 * AbstractType1Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CO_REQUEST_HISTORY_DETAIL: a property per column, named as the column in camel case.
 */
public class CoRequestHistoryDetailCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryDetail";

	private String activate;
	private long coDetSeq;
	private long coReqSeq;
	/**
	 * A Long here, so it may be null, while CoRequestRecipientsCargo and CoTempXmlCargo hold
	 * coRptSeq as a primitive long. Passing a null from here to their setters throws
	 * NullPointerException on unboxing.
	 */
	private Long coRptSeq;
	/**
	 * Both Timestamp fields keep the caller's object, so changes made to it after the set show
	 * through the getter.
	 */
	private Timestamp printDt;
	/**
	 * Reads char 0 until its setter runs.
	 */
	private char printMode;
	private char reprintSw;
	private Timestamp reqDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActivate()
	{
		return activate;
	}

	public void setActivate(String activate)
	{
		this.activate = activate;
	}

	public long getCoDetSeq()
	{
		return coDetSeq;
	}

	public void setCoDetSeq(long coDetSeq)
	{
		this.coDetSeq = coDetSeq;
	}

	public long getCoReqSeq()
	{
		return coReqSeq;
	}

	public void setCoReqSeq(long coReqSeq)
	{
		this.coReqSeq = coReqSeq;
	}

	public Long getCoRptSeq()
	{
		return coRptSeq;
	}

	public void setCoRptSeq(Long coRptSeq)
	{
		this.coRptSeq = coRptSeq;
	}

	public Timestamp getPrintDt()
	{
		return printDt;
	}

	public void setPrintDt(Timestamp printDt)
	{
		this.printDt = printDt;
	}

	public char getPrintMode()
	{
		return printMode;
	}

	public void setPrintMode(char printMode)
	{
		this.printMode = printMode;
	}

	public char getReprintSw()
	{
		return reprintSw;
	}

	public void setReprintSw(char reprintSw)
	{
		this.reprintSw = reprintSw;
	}

	public Timestamp getReqDt()
	{
		return reqDt;
	}

	public void setReqDt(Timestamp reqDt)
	{
		this.reqDt = reqDt;
	}
}
