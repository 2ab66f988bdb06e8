/*
 * Holds an individual's mailing detail: the address split into its parts, the individual's id,
 * print, mailing and response dates, mailGeneratedCd, mailUndeliverableSw and rowid. Every
 * property has a plain getter and setter with no checks. IbIndvMailingDetailExtCargo.getExtCargo
 * reads the address, the id, the undeliverable switch and the three response dates from it. The
 * print dates, targetMailingDt, mailGeneratedCd and rowid are not read by that copy.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IB_INDV_MAILING_DETAIL: a property per column, named as the column in camel case.
 */
public class IbIndvMailingDetailCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this string, the package plus IbIndvMailingDetail, without the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.IbIndvMailingDetail";

	/**
	 * All sixteen address parts are Strings stored exactly as set; no method formats, trims or
	 * joins them into a printable address.
	 */
	private String addrAptNum;
	private String addrCareOfLine;
	private String addrCity;
	private String addrCountyCd;
	private String addrDwellingTypeCd;
	private String addrLine;
	private String addrPostDirCd;
	private String addrRegionCd;
	private String addrStDirCd;
	private String addrStNm;
	/**
	 * Street number and its fraction are text, not numbers, so whatever characters the caller sets
	 * are kept as they are.
	 */
	private String addrStNum;
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	/**
	 * Both ZIP parts are text, so leading zeros stay as given; no length is checked here.
	 */
	private String addrZip4;
	private String addrZip5;
	/**
	 * A primitive long, so an unset id reads 0 rather than null.
	 */
	private long indvId;
	/**
	 * Each of the six Timestamp setters keeps the caller's object itself rather than a copy, so
	 * the caller and this cargo share it.
	 */
	private Timestamp latestPrintDt;
	/**
	 * mailGeneratedCd is a free String with no check against any list of codes.
	 */
	private String mailGeneratedCd;
	/**
	 * mailUndeliverableSw is a String, so an unset switch reads null.
	 */
	private String mailUndeliverableSw;
	private Timestamp originalPrintDt;
	private Timestamp responseDueDt;
	private Timestamp responsePostmarkDt;
	private Timestamp responseReceivedDt;
	private Timestamp targetMailingDt;
	/**
	 * rowid is held as text and is not carried into IbIndvMailingDetailExtCargo by its
	 * getExtCargo.
	 */
	private String rowid;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrAptNum()
	{
		return addrAptNum;
	}

	public void setAddrAptNum(String addrAptNum)
	{
		this.addrAptNum = addrAptNum;
	}

	public String getAddrCareOfLine()
	{
		return addrCareOfLine;
	}

	public void setAddrCareOfLine(String addrCareOfLine)
	{
		this.addrCareOfLine = addrCareOfLine;
	}

	public String getAddrCity()
	{
		return addrCity;
	}

	public void setAddrCity(String addrCity)
	{
		this.addrCity = addrCity;
	}

	public String getAddrCountyCd()
	{
		return addrCountyCd;
	}

	public void setAddrCountyCd(String addrCountyCd)
	{
		this.addrCountyCd = addrCountyCd;
	}

	public String getAddrDwellingTypeCd()
	{
		return addrDwellingTypeCd;
	}

	public void setAddrDwellingTypeCd(String addrDwellingTypeCd)
	{
		this.addrDwellingTypeCd = addrDwellingTypeCd;
	}

	public String getAddrLine()
	{
		return addrLine;
	}

	public void setAddrLine(String addrLine)
	{
		this.addrLine = addrLine;
	}

	public String getAddrPostDirCd()
	{
		return addrPostDirCd;
	}

	public void setAddrPostDirCd(String addrPostDirCd)
	{
		this.addrPostDirCd = addrPostDirCd;
	}

	public String getAddrRegionCd()
	{
		return addrRegionCd;
	}

	public void setAddrRegionCd(String addrRegionCd)
	{
		this.addrRegionCd = addrRegionCd;
	}

	public String getAddrStDirCd()
	{
		return addrStDirCd;
	}

	public void setAddrStDirCd(String addrStDirCd)
	{
		this.addrStDirCd = addrStDirCd;
	}

	public String getAddrStNm()
	{
		return addrStNm;
	}

	public void setAddrStNm(String addrStNm)
	{
		this.addrStNm = addrStNm;
	}

	public String getAddrStNum()
	{
		return addrStNum;
	}

	public void setAddrStNum(String addrStNum)
	{
		this.addrStNum = addrStNum;
	}

	public String getAddrStNumFrac()
	{
		return addrStNumFrac;
	}

	public void setAddrStNumFrac(String addrStNumFrac)
	{
		this.addrStNumFrac = addrStNumFrac;
	}

	public String getAddrStTypeCd()
	{
		return addrStTypeCd;
	}

	public void setAddrStTypeCd(String addrStTypeCd)
	{
		this.addrStTypeCd = addrStTypeCd;
	}

	public String getAddrStateCd()
	{
		return addrStateCd;
	}

	public void setAddrStateCd(String addrStateCd)
	{
		this.addrStateCd = addrStateCd;
	}

	public String getAddrZip4()
	{
		return addrZip4;
	}

	public void setAddrZip4(String addrZip4)
	{
		this.addrZip4 = addrZip4;
	}

	public String getAddrZip5()
	{
		return addrZip5;
	}

	public void setAddrZip5(String addrZip5)
	{
		this.addrZip5 = addrZip5;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getLatestPrintDt()
	{
		return latestPrintDt;
	}

	public void setLatestPrintDt(Timestamp latestPrintDt)
	{
		this.latestPrintDt = latestPrintDt;
	}

	public String getMailGeneratedCd()
	{
		return mailGeneratedCd;
	}

	public void setMailGeneratedCd(String mailGeneratedCd)
	{
		this.mailGeneratedCd = mailGeneratedCd;
	}

	public String getMailUndeliverableSw()
	{
		return mailUndeliverableSw;
	}

	public void setMailUndeliverableSw(String mailUndeliverableSw)
	{
		this.mailUndeliverableSw = mailUndeliverableSw;
	}

	public Timestamp getOriginalPrintDt()
	{
		return originalPrintDt;
	}

	public void setOriginalPrintDt(Timestamp originalPrintDt)
	{
		this.originalPrintDt = originalPrintDt;
	}

	public Timestamp getResponseDueDt()
	{
		return responseDueDt;
	}

	public void setResponseDueDt(Timestamp responseDueDt)
	{
		this.responseDueDt = responseDueDt;
	}

	public Timestamp getResponsePostmarkDt()
	{
		return responsePostmarkDt;
	}

	public void setResponsePostmarkDt(Timestamp responsePostmarkDt)
	{
		this.responsePostmarkDt = responsePostmarkDt;
	}

	public Timestamp getResponseReceivedDt()
	{
		return responseReceivedDt;
	}

	public void setResponseReceivedDt(Timestamp responseReceivedDt)
	{
		this.responseReceivedDt = responseReceivedDt;
	}

	public Timestamp getTargetMailingDt()
	{
		return targetMailingDt;
	}

	public void setTargetMailingDt(Timestamp targetMailingDt)
	{
		this.targetMailingDt = targetMailingDt;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}
}
