/*
 * Record holder whose fields are read and written through plain getter and setter pairs with no
 * validation; getTYPE returns a fixed type text.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_IMMUNIZATIONS: a property per column, named as the column in camel case.
 */
public class DcImmunizationsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcImmunizations";

	/**
	 * Six of the dates are java.sql.Timestamp, while verfReceivedDt is java.util.Date. The setters
	 * keep the caller's object, not a copy.
	 */
	private Timestamp coopDt;
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * The verification codes are Strings taken as given, and nothing ties them to
	 * immunizationRecCurrentSw.
	 */
	private String immunizationExmpVrfCd;
	private String immunizationRecCurVrfCd;
	private char immunizationRecCurrentSw;
	/**
	 * Primitive long that reads 0 until set.
	 */
	private long indvId;
	/**
	 * Timestamp that is null until set; no ordering against coopDt is enforced.
	 */
	private Timestamp nonCoopBeginDt;
	private Timestamp reportDt;
	private char timelySw;
	/**
	 * Declared as java.util.Date, so setVerfReceivedDt also accepts a Timestamp, which extends
	 * Date. Such an object keeps its Timestamp type and nanos when it is read back.
	 */
	private Date verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getCoopDt()
	{
		return coopDt;
	}

	public void setCoopDt(Timestamp coopDt)
	{
		this.coopDt = coopDt;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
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

	public String getImmunizationExmpVrfCd()
	{
		return immunizationExmpVrfCd;
	}

	public void setImmunizationExmpVrfCd(String immunizationExmpVrfCd)
	{
		this.immunizationExmpVrfCd = immunizationExmpVrfCd;
	}

	public String getImmunizationRecCurVrfCd()
	{
		return immunizationRecCurVrfCd;
	}

	public void setImmunizationRecCurVrfCd(String immunizationRecCurVrfCd)
	{
		this.immunizationRecCurVrfCd = immunizationRecCurVrfCd;
	}

	public char getImmunizationRecCurrentSw()
	{
		return immunizationRecCurrentSw;
	}

	public void setImmunizationRecCurrentSw(char immunizationRecCurrentSw)
	{
		this.immunizationRecCurrentSw = immunizationRecCurrentSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getNonCoopBeginDt()
	{
		return nonCoopBeginDt;
	}

	public void setNonCoopBeginDt(Timestamp nonCoopBeginDt)
	{
		this.nonCoopBeginDt = nonCoopBeginDt;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	/**
	 * The declared return type is only Date, so callers that need java.sql types must check the
	 * runtime class or convert.
	 */
	public Date getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Date verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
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
