package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_CO_NOD_REQUEST: a property per column, named as the column in camel case.
 */
public class VCoNodRequestCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VCoNodRequest";

	/**
	 * coNodRequestDetailRid and coNodSeq are Strings while t1CoReqSeq is a long, so comparing them
	 * needs a conversion.
	 */
	private String coNodRequestDetailRid;
	private String coNodSeq;
	/**
	 * generateDt is a String whereas t1CreateDt is a Timestamp; nothing here converts between the
	 * two.
	 */
	private String generateDt;
	private String paymonth;
	private char sasAuthorizedSw;
	private long t1CaseNum;
	private long t1CoReqSeq;
	private Timestamp t1CreateDt;
	private String t1CreateUserId;
	private String t1DocId;
	private long t1EdgNum;
	private long t1EdgTraceId;
	private long t1UniqueTransId;
	private long t2EdgTraceId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCoNodRequestDetailRid()
	{
		return coNodRequestDetailRid;
	}

	public void setCoNodRequestDetailRid(String coNodRequestDetailRid)
	{
		this.coNodRequestDetailRid = coNodRequestDetailRid;
	}

	public String getCoNodSeq()
	{
		return coNodSeq;
	}

	public void setCoNodSeq(String coNodSeq)
	{
		this.coNodSeq = coNodSeq;
	}

	public String getGenerateDt()
	{
		return generateDt;
	}

	public void setGenerateDt(String generateDt)
	{
		this.generateDt = generateDt;
	}

	public String getPaymonth()
	{
		return paymonth;
	}

	public void setPaymonth(String paymonth)
	{
		this.paymonth = paymonth;
	}

	public char getSasAuthorizedSw()
	{
		return sasAuthorizedSw;
	}

	public void setSasAuthorizedSw(char sasAuthorizedSw)
	{
		this.sasAuthorizedSw = sasAuthorizedSw;
	}

	public long getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(long t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
	}

	public long getT1CoReqSeq()
	{
		return t1CoReqSeq;
	}

	public void setT1CoReqSeq(long t1CoReqSeq)
	{
		this.t1CoReqSeq = t1CoReqSeq;
	}

	public Timestamp getT1CreateDt()
	{
		return t1CreateDt;
	}

	/**
	 * Keeps the caller's Timestamp object rather than a copy, so later changes to it show through
	 * getT1CreateDt.
	 */
	public void setT1CreateDt(Timestamp t1CreateDt)
	{
		this.t1CreateDt = t1CreateDt;
	}

	public String getT1CreateUserId()
	{
		return t1CreateUserId;
	}

	public void setT1CreateUserId(String t1CreateUserId)
	{
		this.t1CreateUserId = t1CreateUserId;
	}

	public String getT1DocId()
	{
		return t1DocId;
	}

	public void setT1DocId(String t1DocId)
	{
		this.t1DocId = t1DocId;
	}

	public long getT1EdgNum()
	{
		return t1EdgNum;
	}

	public void setT1EdgNum(long t1EdgNum)
	{
		this.t1EdgNum = t1EdgNum;
	}

	public long getT1EdgTraceId()
	{
		return t1EdgTraceId;
	}

	public void setT1EdgTraceId(long t1EdgTraceId)
	{
		this.t1EdgTraceId = t1EdgTraceId;
	}

	public long getT1UniqueTransId()
	{
		return t1UniqueTransId;
	}

	public void setT1UniqueTransId(long t1UniqueTransId)
	{
		this.t1UniqueTransId = t1UniqueTransId;
	}

	public long getT2EdgTraceId()
	{
		return t2EdgTraceId;
	}

	/**
	 * Writes only t2EdgTraceId; t1EdgTraceId is untouched, and each keeps its own value.
	 */
	public void setT2EdgTraceId(long t2EdgTraceId)
	{
		this.t2EdgTraceId = t2EdgTraceId;
	}
}
