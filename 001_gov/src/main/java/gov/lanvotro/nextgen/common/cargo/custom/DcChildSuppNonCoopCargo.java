/*
 * Holds one child-support non-cooperation record in a serializable bean covering cooperation
 * status, good-cause fields, the non-cooperation reason, type and referral, and their start and
 * end dates; each accessor reads or writes one field with no checks or conversion.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_CHILD_SUPP_NON_COOP: a property per column, named as the column in camel case.
 */
public class DcChildSuppNonCoopCargo extends AbstractType2Cargo implements Serializable
{
	/**
	 * Fixed at 1, so the serialized class version does not change when fields are added or
	 * removed.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package plus the table name without the Cargo suffix, so it differs from
	 * getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoop";

	/**
	 * A primitive long that reads 0 until set; nonCoopSeqNum further down is an int, so the two
	 * sequence numbers have different ranges.
	 */
	private long absentParentSeqNum;
	private String coopStatusCd;
	/**
	 * The start dates here are java.util.Date while the matching end dates are Timestamps, which
	 * add nanoseconds; compare a pair through getTime() or compareTo, since Timestamp.equals
	 * returns false for any argument that is not a Timestamp.
	 */
	private Timestamp coopStatusEndDt;
	private Date coopStatusStartDt;
	private String cpScSearchsId;
	private String csedCoopStatusCd;
	private long custodialParentIndvId;
	private char dn403FormRcvdSw;
	/**
	 * Stored as given; nothing here orders it against goodCauseStartDt or goodCauseEndDt.
	 */
	private Timestamp goodCauseDeterminationDt;
	private Timestamp goodCauseEndDt;
	private String goodCauseReasonCd;
	private Date goodCauseStartDt;
	private String goodCauseStatusCd;
	private char nonCoopHoldSw;
	private String nonCoopReasonCd;
	private Timestamp nonCoopReferralDt;
	/**
	 * An int, so it reads 0 until set and cannot hold values above 2,147,483,647.
	 */
	private int nonCoopSeqNum;
	private char nonCoopSourceInd;
	private String nonCoopTypesCd;
	/**
	 * These two take a ...Date suffix unlike the other dates, so their bean property names are
	 * typeEndDate and typeStartDate; both are plain Dates stored by reference.
	 */
	private Date typeEndDate;
	private Date typeStartDate;

	/**
	 * Returns the shared constant; with no setter, introspection sees a read-only property named
	 * TYPE.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public long getAbsentParentSeqNum()
	{
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(long absentParentSeqNum)
	{
		this.absentParentSeqNum = absentParentSeqNum;
	}

	public String getCoopStatusCd()
	{
		return coopStatusCd;
	}

	public void setCoopStatusCd(String coopStatusCd)
	{
		this.coopStatusCd = coopStatusCd;
	}

	public Timestamp getCoopStatusEndDt()
	{
		return coopStatusEndDt;
	}

	/**
	 * Stores the caller's Timestamp itself, so later changes to that object show through
	 * getCoopStatusEndDt.
	 */
	public void setCoopStatusEndDt(Timestamp coopStatusEndDt)
	{
		this.coopStatusEndDt = coopStatusEndDt;
	}

	public Date getCoopStatusStartDt()
	{
		return coopStatusStartDt;
	}

	public void setCoopStatusStartDt(Date coopStatusStartDt)
	{
		this.coopStatusStartDt = coopStatusStartDt;
	}

	public String getCpScSearchsId()
	{
		return cpScSearchsId;
	}

	public void setCpScSearchsId(String cpScSearchsId)
	{
		this.cpScSearchsId = cpScSearchsId;
	}

	public String getCsedCoopStatusCd()
	{
		return csedCoopStatusCd;
	}

	public void setCsedCoopStatusCd(String csedCoopStatusCd)
	{
		this.csedCoopStatusCd = csedCoopStatusCd;
	}

	public long getCustodialParentIndvId()
	{
		return custodialParentIndvId;
	}

	public void setCustodialParentIndvId(long custodialParentIndvId)
	{
		this.custodialParentIndvId = custodialParentIndvId;
	}

	public char getDn403FormRcvdSw()
	{
		return dn403FormRcvdSw;
	}

	public void setDn403FormRcvdSw(char dn403FormRcvdSw)
	{
		this.dn403FormRcvdSw = dn403FormRcvdSw;
	}

	public Timestamp getGoodCauseDeterminationDt()
	{
		return goodCauseDeterminationDt;
	}

	public void setGoodCauseDeterminationDt(Timestamp goodCauseDeterminationDt)
	{
		this.goodCauseDeterminationDt = goodCauseDeterminationDt;
	}

	public Timestamp getGoodCauseEndDt()
	{
		return goodCauseEndDt;
	}

	public void setGoodCauseEndDt(Timestamp goodCauseEndDt)
	{
		this.goodCauseEndDt = goodCauseEndDt;
	}

	public String getGoodCauseReasonCd()
	{
		return goodCauseReasonCd;
	}

	public void setGoodCauseReasonCd(String goodCauseReasonCd)
	{
		this.goodCauseReasonCd = goodCauseReasonCd;
	}

	public Date getGoodCauseStartDt()
	{
		return goodCauseStartDt;
	}

	public void setGoodCauseStartDt(Date goodCauseStartDt)
	{
		this.goodCauseStartDt = goodCauseStartDt;
	}

	public String getGoodCauseStatusCd()
	{
		return goodCauseStatusCd;
	}

	public void setGoodCauseStatusCd(String goodCauseStatusCd)
	{
		this.goodCauseStatusCd = goodCauseStatusCd;
	}

	public char getNonCoopHoldSw()
	{
		return nonCoopHoldSw;
	}

	public void setNonCoopHoldSw(char nonCoopHoldSw)
	{
		this.nonCoopHoldSw = nonCoopHoldSw;
	}

	public String getNonCoopReasonCd()
	{
		return nonCoopReasonCd;
	}

	public void setNonCoopReasonCd(String nonCoopReasonCd)
	{
		this.nonCoopReasonCd = nonCoopReasonCd;
	}

	public Timestamp getNonCoopReferralDt()
	{
		return nonCoopReferralDt;
	}

	/**
	 * Keeps the Timestamp passed in, null included.
	 */
	public void setNonCoopReferralDt(Timestamp nonCoopReferralDt)
	{
		this.nonCoopReferralDt = nonCoopReferralDt;
	}

	public int getNonCoopSeqNum()
	{
		return nonCoopSeqNum;
	}

	public void setNonCoopSeqNum(int nonCoopSeqNum)
	{
		this.nonCoopSeqNum = nonCoopSeqNum;
	}

	public char getNonCoopSourceInd()
	{
		return nonCoopSourceInd;
	}

	public void setNonCoopSourceInd(char nonCoopSourceInd)
	{
		this.nonCoopSourceInd = nonCoopSourceInd;
	}

	public String getNonCoopTypesCd()
	{
		return nonCoopTypesCd;
	}

	public void setNonCoopTypesCd(String nonCoopTypesCd)
	{
		this.nonCoopTypesCd = nonCoopTypesCd;
	}

	public Date getTypeEndDate()
	{
		return typeEndDate;
	}

	public void setTypeEndDate(Date typeEndDate)
	{
		this.typeEndDate = typeEndDate;
	}

	public Date getTypeStartDate()
	{
		return typeStartDate;
	}

	public void setTypeStartDate(Date typeStartDate)
	{
		this.typeStartDate = typeStartDate;
	}
}
