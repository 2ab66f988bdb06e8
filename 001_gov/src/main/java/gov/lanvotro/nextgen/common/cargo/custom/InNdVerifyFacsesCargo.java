/*
 * Holds one record of case and order names and numbers, effective dates and two sequence numbers,
 * as mutable properties with no validation. Every text field, including children, paternity and
 * parentsLiveTogether, is a free String, so values arrive exactly as the caller formatted them.
 * The class extends AuditType0Cargo and is Serializable, and getTYPE returns a constant string,
 * not one derived from the data.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_ND_VERIFY_FACSES: a property per column, named as the column in camel case.
 */
public class InNdVerifyFacsesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacses";

	/**
	 * A String, so it is kept and compared as text. An id supplied as "007" stays distinct from
	 * "7".
	 */
	private String auditId;
	private String caseCustodialName;
	private String caseNonCustodialName;
	private String caseNumber;
	private String children;
	/**
	 * No check ties effectiveEndDt to effectiveStartDt; either may be null or out of order.
	 */
	private Timestamp effectiveEndDt;
	private Timestamp effectiveStartDt;
	private String orderCustodialName;
	/**
	 * A Timestamp here, unlike the String orderDate of InNdVerifyFacsesCustomCargo. Moving a value
	 * between the two classes needs explicit parsing or formatting.
	 */
	private Timestamp orderDate;
	private String orderNonCustodialName;
	private String orderNumber;
	private String parentsLiveTogether;
	private String paternity;
	/**
	 * seSequenceNum is a long but sequenceNum is an int. Copying a seSequenceNum above
	 * 2,147,483,647 into sequenceNum needs a cast that keeps only the low 32 bits; for example,
	 * 2,147,483,648 becomes -2,147,483,648.
	 */
	private long seSequenceNum;
	private int sequenceNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAuditId()
	{
		return auditId;
	}

	public void setAuditId(String auditId)
	{
		this.auditId = auditId;
	}

	public String getCaseCustodialName()
	{
		return caseCustodialName;
	}

	public void setCaseCustodialName(String caseCustodialName)
	{
		this.caseCustodialName = caseCustodialName;
	}

	public String getCaseNonCustodialName()
	{
		return caseNonCustodialName;
	}

	public void setCaseNonCustodialName(String caseNonCustodialName)
	{
		this.caseNonCustodialName = caseNonCustodialName;
	}

	public String getCaseNumber()
	{
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber)
	{
		this.caseNumber = caseNumber;
	}

	public String getChildren()
	{
		return children;
	}

	public void setChildren(String children)
	{
		this.children = children;
	}

	public Timestamp getEffectiveEndDt()
	{
		return effectiveEndDt;
	}

	public void setEffectiveEndDt(Timestamp effectiveEndDt)
	{
		this.effectiveEndDt = effectiveEndDt;
	}

	public Timestamp getEffectiveStartDt()
	{
		return effectiveStartDt;
	}

	public void setEffectiveStartDt(Timestamp effectiveStartDt)
	{
		this.effectiveStartDt = effectiveStartDt;
	}

	public String getOrderCustodialName()
	{
		return orderCustodialName;
	}

	public void setOrderCustodialName(String orderCustodialName)
	{
		this.orderCustodialName = orderCustodialName;
	}

	public Timestamp getOrderDate()
	{
		return orderDate;
	}

	public void setOrderDate(Timestamp orderDate)
	{
		this.orderDate = orderDate;
	}

	public String getOrderNonCustodialName()
	{
		return orderNonCustodialName;
	}

	public void setOrderNonCustodialName(String orderNonCustodialName)
	{
		this.orderNonCustodialName = orderNonCustodialName;
	}

	public String getOrderNumber()
	{
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber)
	{
		this.orderNumber = orderNumber;
	}

	public String getParentsLiveTogether()
	{
		return parentsLiveTogether;
	}

	public void setParentsLiveTogether(String parentsLiveTogether)
	{
		this.parentsLiveTogether = parentsLiveTogether;
	}

	public String getPaternity()
	{
		return paternity;
	}

	public void setPaternity(String paternity)
	{
		this.paternity = paternity;
	}

	public long getSeSequenceNum()
	{
		return seSequenceNum;
	}

	public void setSeSequenceNum(long seSequenceNum)
	{
		this.seSequenceNum = seSequenceNum;
	}

	public int getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(int sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}
}
