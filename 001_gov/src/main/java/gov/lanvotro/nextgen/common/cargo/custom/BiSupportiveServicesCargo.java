/*
 * Carries eighteen values with a getter and setter apiece over AbstractType1Cargo; no method
 * validates, converts or links one field to another. Numbers, amounts and switches are primitives,
 * so a field never set reads as 0, 0.0 or the zero char instead of null, which a reader cannot
 * tell from a stored zero. The String and Timestamp fields start as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_SUPPORTIVE_SERVICES: a property per column, named as the column in camel case.
 */
public class BiSupportiveServicesCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Package plus class name minus the Cargo suffix, returned as is by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServices";

	/**
	 * getBenBeginDt and getBenEndDt return these Timestamp objects themselves, so a caller that
	 * mutates the returned value alters this record; nothing checks that the begin date precedes
	 * the end date.
	 */
	private Timestamp benBeginDt;
	private Timestamp benEndDt;
	private long caseNum;
	private String coverageGroup;
	/**
	 * Switches are single chars that accept any character; no set of allowed codes is enforced.
	 */
	private char deleteSw;
	private String edbcActionCd;
	private long edgNum;
	private long edgTraceId;
	private char employedSw;
	/**
	 * indvId is a long that reads 0 when never set, the same as a stored 0.
	 */
	private long indvId;
	private char manualIssuanceSw;
	private char processFlg;
	private String processId;
	/**
	 * recSeq is stored as given; nothing here assigns or increments it.
	 */
	private long recSeq;
	/**
	 * A double, so sums are binary floating point: 0.1 plus 0.2 yields 0.30000000000000004, and
	 * totals may need rounding before display or equality tests.
	 */
	private double ssAmt;
	private String ssCategory;
	private String ssType;
	private String typeOfAssistanceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBenBeginDt()
	{
		return benBeginDt;
	}

	public void setBenBeginDt(Timestamp benBeginDt)
	{
		this.benBeginDt = benBeginDt;
	}

	public Timestamp getBenEndDt()
	{
		return benEndDt;
	}

	public void setBenEndDt(Timestamp benEndDt)
	{
		this.benEndDt = benEndDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCoverageGroup()
	{
		return coverageGroup;
	}

	public void setCoverageGroup(String coverageGroup)
	{
		this.coverageGroup = coverageGroup;
	}

	public char getDeleteSw()
	{
		return deleteSw;
	}

	public void setDeleteSw(char deleteSw)
	{
		this.deleteSw = deleteSw;
	}

	public String getEdbcActionCd()
	{
		return edbcActionCd;
	}

	public void setEdbcActionCd(String edbcActionCd)
	{
		this.edbcActionCd = edbcActionCd;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public char getEmployedSw()
	{
		return employedSw;
	}

	public void setEmployedSw(char employedSw)
	{
		this.employedSw = employedSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getManualIssuanceSw()
	{
		return manualIssuanceSw;
	}

	public void setManualIssuanceSw(char manualIssuanceSw)
	{
		this.manualIssuanceSw = manualIssuanceSw;
	}

	public char getProcessFlg()
	{
		return processFlg;
	}

	public void setProcessFlg(char processFlg)
	{
		this.processFlg = processFlg;
	}

	public String getProcessId()
	{
		return processId;
	}

	public void setProcessId(String processId)
	{
		this.processId = processId;
	}

	public long getRecSeq()
	{
		return recSeq;
	}

	public void setRecSeq(long recSeq)
	{
		this.recSeq = recSeq;
	}

	public double getSsAmt()
	{
		return ssAmt;
	}

	public void setSsAmt(double ssAmt)
	{
		this.ssAmt = ssAmt;
	}

	public String getSsCategory()
	{
		return ssCategory;
	}

	public void setSsCategory(String ssCategory)
	{
		this.ssCategory = ssCategory;
	}

	public String getSsType()
	{
		return ssType;
	}

	public void setSsType(String ssType)
	{
		this.ssType = ssType;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
}
