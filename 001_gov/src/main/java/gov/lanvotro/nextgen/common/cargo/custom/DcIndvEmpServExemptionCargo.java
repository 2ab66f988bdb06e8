/*
 * Holds one individual's employment-services exemption record as a mutable bean with plain getters
 * and setters, no validation and no required call order. Some field types differ from same-named
 * fields in the sibling cargos: timelySw is a String here rather than a char, and discoveryDt and
 * verfReceivedDt are java.util.Date rather than Timestamp.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_INDV_EMP_SERV_EXEMPTION: a property per column, named as the column in camel case.
 */
public class DcIndvEmpServExemptionCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed, so serialized instances stay readable after compatible changes; changing a field's
	 * type still breaks older streams.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The class's qualified name without the Cargo suffix, returned by getTYPE; as a literal it
	 * does not follow a rename.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemption";

	private String choicesExempReasonVrfCd;
	private char choicesExemptReqSw;
	/**
	 * Copying this into a Timestamp field of another cargo needs new Timestamp(date.getTime()).
	 * The reverse assignment compiles as is, because Timestamp extends Date.
	 */
	private Date discoveryDt;
	private char dlegEmpServicesSw;
	/**
	 * effBeginDt and effEndDt are set independently, and nothing orders them.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	private Timestamp reportDt;
	/**
	 * As a String, an unset value reads null, unlike the char switches, which read as the NUL
	 * character.
	 */
	private String timelySw;
	private Date verfReceivedDt;

	/**
	 * Returns the fixed TYPE literal, so a subclass reports the same value as this class.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getChoicesExempReasonVrfCd()
	{
		return choicesExempReasonVrfCd;
	}

	public void setChoicesExempReasonVrfCd(String choicesExempReasonVrfCd)
	{
		this.choicesExempReasonVrfCd = choicesExempReasonVrfCd;
	}

	public char getChoicesExemptReqSw()
	{
		return choicesExemptReqSw;
	}

	public void setChoicesExemptReqSw(char choicesExemptReqSw)
	{
		this.choicesExemptReqSw = choicesExemptReqSw;
	}

	public Date getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Date discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public char getDlegEmpServicesSw()
	{
		return dlegEmpServicesSw;
	}

	public void setDlegEmpServicesSw(char dlegEmpServicesSw)
	{
		this.dlegEmpServicesSw = dlegEmpServicesSw;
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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public String getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(String timelySw)
	{
		this.timelySw = timelySw;
	}

	public Date getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Date verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}
}
