/*
 * Display form of an ex parte review request. It holds the request's values plus officeName,
 * priorMaClosureCaseNum and solqDisability. getExtCargo copies nine values from an
 * IbExParteReviewRequestCargo. The three extra values come only through their own setters, and the
 * copy never writes them, so a caller may set them before or after the copy.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.sql.Timestamp;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IB_EX_PARTE_REVIEW_REQUEST_EXT: a property per column, named as the column in camel case.
 */
public class IbExParteReviewRequestExtCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.IbExParteReviewRequestExt";

	private String caseNum;
	private long indvId;
	private String informationReceivedDt;
	private String officeName;
	private long officeNum;
	private String periodBeginDt;
	private String periodEndDt;
	/**
	 * Like officeName, this keeps whatever was set before getExtCargo, since the copy does not
	 * touch it.
	 */
	private String priorMaClosureCaseNum;
	private String requestCaseNum;
	private String requestDescription;
	private Timestamp requestDt;
	private char solqDisability;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getInformationReceivedDt()
	{
		return informationReceivedDt;
	}

	public void setInformationReceivedDt(String informationReceivedDt)
	{
		this.informationReceivedDt = informationReceivedDt;
	}

	public String getOfficeName()
	{
		return officeName;
	}

	public void setOfficeName(String officeName)
	{
		this.officeName = officeName;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getPeriodBeginDt()
	{
		return periodBeginDt;
	}

	public void setPeriodBeginDt(String periodBeginDt)
	{
		this.periodBeginDt = periodBeginDt;
	}

	public String getPeriodEndDt()
	{
		return periodEndDt;
	}

	public void setPeriodEndDt(String periodEndDt)
	{
		this.periodEndDt = periodEndDt;
	}

	public String getPriorMaClosureCaseNum()
	{
		return priorMaClosureCaseNum;
	}

	public void setPriorMaClosureCaseNum(String priorMaClosureCaseNum)
	{
		this.priorMaClosureCaseNum = priorMaClosureCaseNum;
	}

	public String getRequestCaseNum()
	{
		return requestCaseNum;
	}

	public void setRequestCaseNum(String requestCaseNum)
	{
		this.requestCaseNum = requestCaseNum;
	}

	public String getRequestDescription()
	{
		return requestDescription;
	}

	public void setRequestDescription(String requestDescription)
	{
		this.requestDescription = requestDescription;
	}

	public Timestamp getRequestDt()
	{
		return requestDt;
	}

	public void setRequestDt(Timestamp requestDt)
	{
		this.requestDt = requestDt;
	}

	public char getSolqDisability()
	{
		return solqDisability;
	}

	public void setSolqDisability(char solqDisability)
	{
		this.solqDisability = solqDisability;
	}

	/**
	 * Takes over the values of the ex parte review request row into this display cargo.
	 */
	public void getExtCargo(IbExParteReviewRequestCargo cargo)
	{
		// A null cargo throws NullPointerException on this first read, before any field of this
		// object changes.
		setCaseNum(cargo.getCaseNum());
		setIndvId(cargo.getIndvId());
		setInformationReceivedDt(cargo.getInformationReceivedDt());
		setOfficeNum(cargo.getOfficeNum());
		setPeriodBeginDt(cargo.getPeriodBeginDt());
		setPeriodEndDt(cargo.getPeriodEndDt());
		// Each copied value overwrites the current one, a null included. The source's
		// requestProcessedSw, caseRecordLocatedSw, requestSeqNum and voidSw have no field here and
		// are not carried.
		setRequestCaseNum(cargo.getRequestCaseNum());
		setRequestDescription(cargo.getRequestDescription());
		// The Timestamp is handed over by reference, so this cargo and the source share the same
		// object.
		setRequestDt(cargo.getRequestDt());
	}
}
