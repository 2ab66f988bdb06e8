/*
 * Carries one ED_INDV_PEN_TO_BE_IMPOSED row, mixing longs, strings, java.util.Date and
 * java.sql.Timestamp values. Setters keep the caller's object rather than a copy, and getters
 * return that same object, so calling setTime on a returned date changes this cargo too. Several
 * names match EdIndvPenaltiesCargo with different types, which matters when copying between them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of ED_INDV_PEN_TO_BE_IMPOSED: a property per column, named as the column in camel case.
 */
public class EdIndvPenToBeImposedCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenToBeImposed";

	private long caseNum;
	private long edgTraceId;
	private long indvId;
	/**
	 * A java.util.Date, while EdIndvPenaltiesCargo holds nonCoopBeginDt as a Timestamp; a
	 * Timestamp can be passed here directly since it extends Date, but the other way needs new
	 * Timestamp(date.getTime()).
	 */
	private Date nonCoopBeginDt;
	private long nonCoopSeqNum;
	private Timestamp penDisBeginDt;
	private Timestamp penDisEndDt;
	private String penDisGroupCd;
	/**
	 * A String here but a char in EdIndvPenaltiesCargo, so copying across means converting, for
	 * example taking the first character of a one-character string.
	 */
	private String penDisInd;
	/**
	 * Also a Date rather than the Timestamp used for penDisBeginDt and penDisEndDt above, so the
	 * three penDis dates are not all one type.
	 */
	private Date penDisMinPrdEndDt;
	private String penDisTypeCd;
	private String programCd;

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

	public Date getNonCoopBeginDt()
	{
		return nonCoopBeginDt;
	}

	public void setNonCoopBeginDt(Date nonCoopBeginDt)
	{
		this.nonCoopBeginDt = nonCoopBeginDt;
	}

	public long getNonCoopSeqNum()
	{
		return nonCoopSeqNum;
	}

	public void setNonCoopSeqNum(long nonCoopSeqNum)
	{
		this.nonCoopSeqNum = nonCoopSeqNum;
	}

	public Timestamp getPenDisBeginDt()
	{
		return penDisBeginDt;
	}

	public void setPenDisBeginDt(Timestamp penDisBeginDt)
	{
		this.penDisBeginDt = penDisBeginDt;
	}

	public Timestamp getPenDisEndDt()
	{
		return penDisEndDt;
	}

	public void setPenDisEndDt(Timestamp penDisEndDt)
	{
		this.penDisEndDt = penDisEndDt;
	}

	public String getPenDisGroupCd()
	{
		return penDisGroupCd;
	}

	public void setPenDisGroupCd(String penDisGroupCd)
	{
		this.penDisGroupCd = penDisGroupCd;
	}

	public String getPenDisInd()
	{
		return penDisInd;
	}

	public void setPenDisInd(String penDisInd)
	{
		this.penDisInd = penDisInd;
	}

	public Date getPenDisMinPrdEndDt()
	{
		return penDisMinPrdEndDt;
	}

	public void setPenDisMinPrdEndDt(Date penDisMinPrdEndDt)
	{
		this.penDisMinPrdEndDt = penDisMinPrdEndDt;
	}

	public String getPenDisTypeCd()
	{
		return penDisTypeCd;
	}

	public void setPenDisTypeCd(String penDisTypeCd)
	{
		this.penDisTypeCd = penDisTypeCd;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}
}
