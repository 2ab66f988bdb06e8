/*
 * Carries the values of one collection referral as plain mutable properties, with unchecked
 * setters and pass-through getters. Several values that look numeric or date-like are kept as
 * strings, among them the delinquency amount and date, the notice date and the individual id. Any
 * parsing or formatting of those is left to whoever fills or reads them. Unset strings and the
 * timestamp read as null, and unset numbers read as 0 or 0.0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BV_COLLECTION_REFERRAL: a property per column, named as the column in camel case.
 */
public class BvCollectionReferralCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE. It is a package-qualified name ending in BvCollectionReferral, not in
	 * this class's own name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BvCollectionReferral";

	/**
	 * A double, while delinquencyAmt below is text, so the two amounts cannot be compared directly
	 * without parsing.
	 */
	private double balanceAmt;
	private long caseNum;
	private String collectionAgencyCd;
	private String collectionReferralId;
	private long collectionSeqNum;
	/**
	 * Stored and returned by reference, so a caller that changes the returned Timestamp changes
	 * this field too.
	 */
	private Timestamp collectionStatusDt;
	private String countyCd;
	/**
	 * Held as text exactly as set; nothing here checks that it parses as a number.
	 */
	private String delinquencyAmt;
	/**
	 * Held as text, unlike collectionStatusDt, which is a Timestamp; no date format is enforced.
	 */
	private String delinquencyDt;
	private String districtCd;
	/**
	 * A String here, so an id keeps any leading zeros or padding it was set with.
	 */
	private String indvId;
	private String itoProgramCd;
	private String liableIndvFirstName;
	private String liableIndvLastName;
	private String liableIndvMidName;
	/**
	 * Text, not a Timestamp, so it is never normalised to a date.
	 */
	private String noticeSentDt;
	private String programCd;
	/**
	 * A long keeps no leading zeros. A nine-digit value written 012345678 is held and returned as
	 * 12345678, so rebuilding the padded form is up to the reader.
	 */
	private long ssnTaxId;
	private String statusCd;
	private String transactionTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getBalanceAmt()
	{
		return balanceAmt;
	}

	public void setBalanceAmt(double balanceAmt)
	{
		this.balanceAmt = balanceAmt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCollectionAgencyCd()
	{
		return collectionAgencyCd;
	}

	public void setCollectionAgencyCd(String collectionAgencyCd)
	{
		this.collectionAgencyCd = collectionAgencyCd;
	}

	public String getCollectionReferralId()
	{
		return collectionReferralId;
	}

	public void setCollectionReferralId(String collectionReferralId)
	{
		this.collectionReferralId = collectionReferralId;
	}

	public long getCollectionSeqNum()
	{
		return collectionSeqNum;
	}

	public void setCollectionSeqNum(long collectionSeqNum)
	{
		this.collectionSeqNum = collectionSeqNum;
	}

	public Timestamp getCollectionStatusDt()
	{
		return collectionStatusDt;
	}

	public void setCollectionStatusDt(Timestamp collectionStatusDt)
	{
		this.collectionStatusDt = collectionStatusDt;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public String getDelinquencyAmt()
	{
		return delinquencyAmt;
	}

	public void setDelinquencyAmt(String delinquencyAmt)
	{
		this.delinquencyAmt = delinquencyAmt;
	}

	public String getDelinquencyDt()
	{
		return delinquencyDt;
	}

	public void setDelinquencyDt(String delinquencyDt)
	{
		this.delinquencyDt = delinquencyDt;
	}

	public String getDistrictCd()
	{
		return districtCd;
	}

	public void setDistrictCd(String districtCd)
	{
		this.districtCd = districtCd;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getItoProgramCd()
	{
		return itoProgramCd;
	}

	public void setItoProgramCd(String itoProgramCd)
	{
		this.itoProgramCd = itoProgramCd;
	}

	public String getLiableIndvFirstName()
	{
		return liableIndvFirstName;
	}

	public void setLiableIndvFirstName(String liableIndvFirstName)
	{
		this.liableIndvFirstName = liableIndvFirstName;
	}

	public String getLiableIndvLastName()
	{
		return liableIndvLastName;
	}

	public void setLiableIndvLastName(String liableIndvLastName)
	{
		this.liableIndvLastName = liableIndvLastName;
	}

	public String getLiableIndvMidName()
	{
		return liableIndvMidName;
	}

	public void setLiableIndvMidName(String liableIndvMidName)
	{
		this.liableIndvMidName = liableIndvMidName;
	}

	public String getNoticeSentDt()
	{
		return noticeSentDt;
	}

	public void setNoticeSentDt(String noticeSentDt)
	{
		this.noticeSentDt = noticeSentDt;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public long getSsnTaxId()
	{
		return ssnTaxId;
	}

	public void setSsnTaxId(long ssnTaxId)
	{
		this.ssnTaxId = ssnTaxId;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public String getTransactionTypeCd()
	{
		return transactionTypeCd;
	}

	public void setTransactionTypeCd(String transactionTypeCd)
	{
		this.transactionTypeCd = transactionTypeCd;
	}
}
