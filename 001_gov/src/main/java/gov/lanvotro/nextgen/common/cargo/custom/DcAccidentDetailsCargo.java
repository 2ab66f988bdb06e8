/*
 * Holds one accident detail row as stored properties, each read or written directly with no
 * validation, no derived values and no required call order. It shares the accidentSeqNum and
 * indvId property names with DcAccidentCargo, but no code here joins or checks them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_ACCIDENT_DETAILS: a property per column, named as the column in camel case.
 */
public class DcAccidentDetailsCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Kept at 1L; changing it stops previously serialized instances from loading.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAccidentDetails";

	/**
	 * Both sequence numbers are longs defaulting to 0, so a new instance reads 0 for each until
	 * set.
	 */
	private long accidentDetailSeqNum;
	private long accidentSeqNum;
	private long companyId;
	private Timestamp discoveryDt;
	private long groupNumber;
	private long indvId;
	private String insuranceClaimNum;
	private String policyNumber;
	/**
	 * receivedAmt is a binary double, so amounts with cents can drift: 0.1 + 0.2 gives
	 * 0.30000000000000004, which matters if amounts are compared for equality.
	 */
	private double receivedAmt;
	private char relatedInsuranceSw;
	private Timestamp reportDt;
	/**
	 * rowid is held as an opaque String; nothing here parses or checks it.
	 */
	private String rowid;
	/**
	 * The settelment spelling is part of the accessor names, so JavaBeans lookups by property name
	 * must use it as written.
	 */
	private Timestamp settelmentRcvdDt;
	private char settelmentSw;
	private char timelySw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAccidentDetailSeqNum()
	{
		return accidentDetailSeqNum;
	}

	public void setAccidentDetailSeqNum(long accidentDetailSeqNum)
	{
		this.accidentDetailSeqNum = accidentDetailSeqNum;
	}

	public long getAccidentSeqNum()
	{
		return accidentSeqNum;
	}

	public void setAccidentSeqNum(long accidentSeqNum)
	{
		this.accidentSeqNum = accidentSeqNum;
	}

	public long getCompanyId()
	{
		return companyId;
	}

	public void setCompanyId(long companyId)
	{
		this.companyId = companyId;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public long getGroupNumber()
	{
		return groupNumber;
	}

	public void setGroupNumber(long groupNumber)
	{
		this.groupNumber = groupNumber;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getInsuranceClaimNum()
	{
		return insuranceClaimNum;
	}

	public void setInsuranceClaimNum(String insuranceClaimNum)
	{
		this.insuranceClaimNum = insuranceClaimNum;
	}

	public String getPolicyNumber()
	{
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber)
	{
		this.policyNumber = policyNumber;
	}

	public double getReceivedAmt()
	{
		return receivedAmt;
	}

	public void setReceivedAmt(double receivedAmt)
	{
		this.receivedAmt = receivedAmt;
	}

	public char getRelatedInsuranceSw()
	{
		return relatedInsuranceSw;
	}

	public void setRelatedInsuranceSw(char relatedInsuranceSw)
	{
		this.relatedInsuranceSw = relatedInsuranceSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public Timestamp getSettelmentRcvdDt()
	{
		return settelmentRcvdDt;
	}

	public void setSettelmentRcvdDt(Timestamp settelmentRcvdDt)
	{
		this.settelmentRcvdDt = settelmentRcvdDt;
	}

	public char getSettelmentSw()
	{
		return settelmentSw;
	}

	public void setSettelmentSw(char settelmentSw)
	{
		this.settelmentSw = settelmentSw;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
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
