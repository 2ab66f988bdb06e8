package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

/**
 * <b>PersonResourceDetailList</b> 
 * <p>Holds resource detail values with their setters and getters.</p>
 */

public class PersonResourceDetailList implements Serializable{
	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = -8012060533177519902L;
	/**
	 * This holds the values of one resource detail, not a collection. Every field has its own
	 * setter, and none is checked against another.
	 */
	private long detailRscIndvId; 
	/**
	 * The amount, countable, exempt and divst amounts are separate doubles, and none is derived
	 * from the others here.
	 */
	private double detailRscAmt; 
	/**
	 * This starts at the enum's NULL constant rather than Java null, so the getter returns a value
	 * before any set. The setter still accepts null, after which the getter returns null.
	 */
	private EnumTypes.EnumResourceCategory detailRscCategoryCd = EnumTypes.EnumResourceCategory.NULL;
	private double detailRscCntAmt;
	private String detailRscDescText; 
	private String detailRscDetailRef; 
	private double detailRscExemptAmt; 
	private long detailRscSeqNum; 
	/**
	 * This uses the same NULL-constant default as the category code.
	 */
	private EnumTypes.EnumResourceType detailRscTypeCd = EnumTypes.EnumResourceType.NULL;
	private double detailOriginalCashValueAmt;
	private double detailClientContributionAmt;
	private double detailCountablePercentage;
	private boolean detailFundsTamperedSw;
	private double detailRscDivstAmt;
	
	/**
	 * The count and the begin and end dates are stored independently. Nothing checks that begin
	 * precedes end or that the count matches them.
	 */
	private long rscexemptcountDb;
	/**
	 * Dates are kept by reference, so later changes to the passed Date show through the getters.
	 */
	private Date rscexemptBgnDtDb;
	private Date rscexemptEndDtDb;
	
	/** @return the rscexemptcountDb */
	public long getRscexemptcountDb() {
		return rscexemptcountDb;
	}

	/** @param rscexemptcountDb the rscexemptcountDb to set */
	public void setRscexemptcountDb(long rscexemptcountDb) {
		this.rscexemptcountDb = rscexemptcountDb;
	}

	/** @return the rscexemptBgnDtDb */
	public Date getRscexemptBgnDtDb() {
		return rscexemptBgnDtDb;
	}

	/** @param rscexemptBgnDtDb the rscexemptBgnDtDb to set */
	public void setRscexemptBgnDtDb(Date rscexemptBgnDtDb) {
		this.rscexemptBgnDtDb = rscexemptBgnDtDb;
	}

	/** @return the rscexemptEndDtDb */
	public Date getRscexemptEndDtDb() {
		return rscexemptEndDtDb;
	}

	/** @param rscexemptEndDtDb the rscexemptEndDtDb to set */
	public void setRscexemptEndDtDb(Date rscexemptEndDtDb) {
		this.rscexemptEndDtDb = rscexemptEndDtDb;
	}
	
	/**
	 * @return the detailRscIndvId
	 */
	public long getDetailRscIndvId() {
		return detailRscIndvId;
	}
	/**
	 * @param detailRscIndvId the detailRscIndvId to set
	 */
	public void setDetailRscIndvId(long detailRscIndvId) {
		this.detailRscIndvId = detailRscIndvId;
	}
	/**
	 * @return the detailRscAmt
	 */
	public double getDetailRscAmt() {
		return detailRscAmt;
	}
	/**
	 * @param detailRscAmt the detailRscAmt to set
	 */
	public void setDetailRscAmt(double detailRscAmt) {
		this.detailRscAmt = detailRscAmt;
	}
	/**
	 * @return the detailRscCategoryCd
	 */
	public EnumTypes.EnumResourceCategory getDetailRscCategoryCd() {
		return detailRscCategoryCd;
	}
	/**
	 * @param detailRscCategoryCd the detailRscCategoryCd to set
	 */
	public void setDetailRscCategoryCd(EnumTypes.EnumResourceCategory detailRscCategoryCd) {
		this.detailRscCategoryCd = detailRscCategoryCd;
	}
	/**
	 * @return the detailRscCntAmt
	 */
	public double getDetailRscCntAmt() {
		return detailRscCntAmt;
	}
	/**
	 * @param detailRscCntAmt the detailRscCntAmt to set
	 */
	public void setDetailRscCntAmt(double detailRscCntAmt) {
		this.detailRscCntAmt = detailRscCntAmt;
	}
	/**
	 * @return the detailRscDescText
	 */
	public String getDetailRscDescText() {
		return detailRscDescText;
	}
	/**
	 * @param detailRscDescText the detailRscDescText to set
	 */
	public void setDetailRscDescText(String detailRscDescText) {
		this.detailRscDescText = detailRscDescText;
	}
	/**
	 * @return the detailRscDetailRef
	 */
	public String getDetailRscDetailRef() {
		return detailRscDetailRef;
	}
	/**
	 * @param detailRscDetailRef the detailRscDetailRef to set
	 */
	public void setDetailRscDetailRef(String detailRscDetailRef) {
		this.detailRscDetailRef = detailRscDetailRef;
	}
	/**
	 * @return the detailRscExemptAmt
	 */
	public double getDetailRscExemptAmt() {
		return detailRscExemptAmt;
	}
	/**
	 * @param detailRscExemptAmt the detailRscExemptAmt to set
	 */
	public void setDetailRscExemptAmt(double detailRscExemptAmt) {
		this.detailRscExemptAmt = detailRscExemptAmt;
	}
	/**
	 * @return the detailRscSeqNum
	 */
	public long getDetailRscSeqNum() {
		return detailRscSeqNum;
	}
	/**
	 * @param detailRscSeqNum the detailRscSeqNum to set
	 */
	public void setDetailRscSeqNum(long detailRscSeqNum) {
		this.detailRscSeqNum = detailRscSeqNum;
	}
	/**
	 * @return the detailRscTypeCd
	 */
	public EnumTypes.EnumResourceType getDetailRscTypeCd() {
		return detailRscTypeCd;
	}
	/**
	 * @param detailRscTypeCd the detailRscTypeCd to set
	 */
	public void setDetailRscTypeCd(EnumTypes.EnumResourceType detailRscTypeCd) {
		this.detailRscTypeCd = detailRscTypeCd;
	}
	/**
	 * @return the detailOriginalCashValueAmt
	 */
	public double getDetailOriginalCashValueAmt() {
		return detailOriginalCashValueAmt;
	}
	/**
	 * @param detailOriginalCashValueAmt the detailOriginalCashValueAmt to set
	 */
	public void setDetailOriginalCashValueAmt(double detailOriginalCashValueAmt) {
		this.detailOriginalCashValueAmt = detailOriginalCashValueAmt;
	}
	/**
	 * @return the detailClientContributionAmt
	 */
	public double getDetailClientContributionAmt() {
		return detailClientContributionAmt;
	}
	/**
	 * @param detailClientContributionAmt the detailClientContributionAmt to set
	 */
	public void setDetailClientContributionAmt(double detailClientContributionAmt) {
		this.detailClientContributionAmt = detailClientContributionAmt;
	}
	/**
	 * @return the detailCountablePercentage
	 */
	public double getDetailCountablePercentage() {
		return detailCountablePercentage;
	}
	/**
	 * @param detailCountablePercentage the detailCountablePercentage to set
	 */
	public void setDetailCountablePercentage(double detailCountablePercentage) {
		this.detailCountablePercentage = detailCountablePercentage;
	}
	/**
	 * @return the detailFundsTamperedSw
	 */
	public boolean isDetailFundsTamperedSw() {
		return detailFundsTamperedSw;
	}
	/**
	 * @param detailFundsTamperedSw the detailFundsTamperedSw to set
	 */
	public void setDetailFundsTamperedSw(boolean detailFundsTamperedSw) {
		this.detailFundsTamperedSw = detailFundsTamperedSw;
	}
	
	public double getDetailRscDivstAmt() {
		return detailRscDivstAmt;
	}
	public void setDetailRscDivstAmt(double detailRscDivstAmt) {
		this.detailRscDivstAmt = detailRscDivstAmt;
	}	
}
