/*
 * Mutable bean whose setters store their argument as given and whose getters return it unchanged.
 * Nothing here links fields, validates dates or derives one value from another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_NO_SUPPLEMENT_DTLS: a property per column, named as the column in camel case.
 */
public class EdNoSupplementDtlsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdNoSupplementDtls";

	private long caseNum;
	/**
	 * dcRecBegDt and dcRecEndDt are set separately and never compared, so an end earlier than the
	 * begin is accepted as given.
	 */
	private Timestamp dcRecBegDt;
	private Timestamp dcRecEndDt;
	private long edgTraceId;
	/**
	 * A primitive long here, unlike the nullable Long indvId in EdMissingInformationCargo, so an
	 * individual that was never set reads as 0.
	 */
	private long indvId;
	private Timestamp reportDt;
	private String vclDetailRef;
	private String vclTypeCd;
	private Timestamp verificationRecdDt;
	private char verificationsRecdTimelySw;
	private char verifiedSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getDcRecBegDt()
	{
		return dcRecBegDt;
	}

	public void setDcRecBegDt(Timestamp dcRecBegDt)
	{
		this.dcRecBegDt = dcRecBegDt;
	}

	public Timestamp getDcRecEndDt()
	{
		return dcRecEndDt;
	}

	public void setDcRecEndDt(Timestamp dcRecEndDt)
	{
		this.dcRecEndDt = dcRecEndDt;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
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
		// Returns the stored Timestamp object itself, so changing it through setTime also changes
		// this instance.
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public String getVclDetailRef()
	{
		return vclDetailRef;
	}

	public void setVclDetailRef(String vclDetailRef)
	{
		this.vclDetailRef = vclDetailRef;
	}

	public String getVclTypeCd()
	{
		return vclTypeCd;
	}

	public void setVclTypeCd(String vclTypeCd)
	{
		this.vclTypeCd = vclTypeCd;
	}

	public Timestamp getVerificationRecdDt()
	{
		return verificationRecdDt;
	}

	public void setVerificationRecdDt(Timestamp verificationRecdDt)
	{
		this.verificationRecdDt = verificationRecdDt;
	}

	public char getVerificationsRecdTimelySw()
	{
		return verificationsRecdTimelySw;
	}

	public void setVerificationsRecdTimelySw(char verificationsRecdTimelySw)
	{
		this.verificationsRecdTimelySw = verificationsRecdTimelySw;
	}

	public char getVerifiedSw()
	{
		return verifiedSw;
	}

	public void setVerifiedSw(char verifiedSw)
	{
		this.verifiedSw = verifiedSw;
	}
}
