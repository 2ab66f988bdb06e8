/*
 * Holds one support order's ids, case number, court, codes, dates and amounts. It extends
 * AuditType1Cargo, and every accessor stores or returns its field unchanged. Dates and amounts
 * come in mixed types, so callers must match each getter's type.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of OE_SUPPORT_ORDER: a property per column, named as the column in camel case.
 */
public class OeSupportOrderCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1, so serialized instances stay readable only while this value is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.OeSupportOrder";

	private String caseNum;
	private String court;
	/**
	 * Boxed Double, so null can stand for no value; unboxing a null into a double throws
	 * NullPointerException.
	 */
	private Double cpUnreimbursed;
	/**
	 * Kept as a String while the order dates below are Timestamps, so it cannot be compared with
	 * them without parsing.
	 */
	private String effBeginDt;
	/**
	 * Sequence values are strings, so "10" sorts before "9" when compared as text.
	 */
	private String guidelineSeqNum;
	private Double ncpUnreimbursed;
	/**
	 * The three order timestamps are the caller's objects, stored without copying, and any of them
	 * may be null.
	 */
	private Timestamp orderEffDt;
	private Timestamp orderEndDt;
	private String orderId;
	private Timestamp orderIssueDt;
	private String orderTypeCd;
	private String sequenceNum;
	private String stateIssuingOrderCd;
	/**
	 * Amount held as text, unlike the Double unreimbursed fields, so adding them requires parsing
	 * this one first.
	 */
	private String supportOrderAmt;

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

	public String getCourt()
	{
		return court;
	}

	public void setCourt(String court)
	{
		this.court = court;
	}

	public Double getCpUnreimbursed()
	{
		return cpUnreimbursed;
	}

	public void setCpUnreimbursed(Double cpUnreimbursed)
	{
		this.cpUnreimbursed = cpUnreimbursed;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getGuidelineSeqNum()
	{
		return guidelineSeqNum;
	}

	public void setGuidelineSeqNum(String guidelineSeqNum)
	{
		this.guidelineSeqNum = guidelineSeqNum;
	}

	public Double getNcpUnreimbursed()
	{
		return ncpUnreimbursed;
	}

	public void setNcpUnreimbursed(Double ncpUnreimbursed)
	{
		this.ncpUnreimbursed = ncpUnreimbursed;
	}

	public Timestamp getOrderEffDt()
	{
		return orderEffDt;
	}

	public void setOrderEffDt(Timestamp orderEffDt)
	{
		this.orderEffDt = orderEffDt;
	}

	public Timestamp getOrderEndDt()
	{
		return orderEndDt;
	}

	public void setOrderEndDt(Timestamp orderEndDt)
	{
		this.orderEndDt = orderEndDt;
	}

	public String getOrderId()
	{
		return orderId;
	}

	public void setOrderId(String orderId)
	{
		this.orderId = orderId;
	}

	public Timestamp getOrderIssueDt()
	{
		return orderIssueDt;
	}

	public void setOrderIssueDt(Timestamp orderIssueDt)
	{
		this.orderIssueDt = orderIssueDt;
	}

	public String getOrderTypeCd()
	{
		return orderTypeCd;
	}

	public void setOrderTypeCd(String orderTypeCd)
	{
		this.orderTypeCd = orderTypeCd;
	}

	public String getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(String sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getStateIssuingOrderCd()
	{
		return stateIssuingOrderCd;
	}

	public void setStateIssuingOrderCd(String stateIssuingOrderCd)
	{
		this.stateIssuingOrderCd = stateIssuingOrderCd;
	}

	public String getSupportOrderAmt()
	{
		return supportOrderAmt;
	}

	public void setSupportOrderAmt(String supportOrderAmt)
	{
		this.supportOrderAmt = supportOrderAmt;
	}
}
