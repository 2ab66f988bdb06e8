package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Per-person data object within a filing unit, carrying income amounts, eligibility flags,
 * missing-info entries and penalty updates. As a Serializable type, every field's type also has to
 * be serializable for an instance to be written out.
 */
public class FilingUnitPerson implements Serializable  {

	private boolean married;

	public void setMarried(boolean married) {
		this.married = married;
	}

	public boolean isMarried() {
		return married;
	}

	/**
	 * Defaults to the enum's NULL constant rather than Java null. Callers can compare without a
	 * null check until a setter passes null.
	 */
	private EnumTypes.EnumIndvIdentifier indvIdentifier=EnumTypes.EnumIndvIdentifier.NULL;

	public void setIndvIdentifier(EnumTypes.EnumIndvIdentifier indvIdentifier) {
		this.indvIdentifier = indvIdentifier;
	}

	public EnumTypes.EnumIndvIdentifier getIndvIdentifier() {
		return indvIdentifier;
	}

	private double prrtCSDsrgAmt;
	public void setPrrtCSDsrgAmt(double prrtCSDsrgAmt) {
		this.prrtCSDsrgAmt = prrtCSDsrgAmt;
	}
	public double getPrrtCSDsrgAmt() {
		return prrtCSDsrgAmt;
	}

	private double grsUnIncAmt;
	public void setGrsUnIncAmt(double grsUnIncAmt) {
		this.grsUnIncAmt = grsUnIncAmt;
	}
	public double getGrsUnIncAmt() {
		return grsUnIncAmt;
	}

	private double childSupDsrgAmt;
	public void setChildSupDsrgAmt(double childSupDsrgAmt) {
		this.childSupDsrgAmt = childSupDsrgAmt;
	}
	public double getChildSupDsrgAmt() {
		return childSupDsrgAmt;
	}

/**
 * List containing MissingInfoDetails class object for MissingInfoDetails
 */
	private ArrayList<MissingInfoDetails> missingInfoDetailsList = new ArrayList<MissingInfoDetails>();
	public ArrayList<MissingInfoDetails> getMissingInfoDetailsList() {
		return missingInfoDetailsList;
	}
	public void setMissingInfoDetailsList(
			ArrayList<MissingInfoDetails> missingInfoDetailsList) {
		this.missingInfoDetailsList = missingInfoDetailsList;
	}
	 /**
	  * Appends to the list held in this object. If setMissingInfoDetailsList stored a caller's
	  * list, that caller sees the new entry too. If it stored null, the add throws
	  * NullPointerException.
	  */
	 public void createMissingInfoDetails(long indvId, long caseNum, int elementId, String pageId, EnumTypes.EnumTypeOfAssistance typeOfAssistance){

			MissingInfoDetails missingInfoDetails = new MissingInfoDetails(indvId,caseNum,elementId,pageId,typeOfAssistance);
				ArrayList<MissingInfoDetails> missingInfoDetailsList = getMissingInfoDetailsList();
				missingInfoDetailsList.add(missingInfoDetails);
				// Stores the same reference again, because the add above already changed the list
				// in place.
				setMissingInfoDetailsList(missingInfoDetailsList);

	 }

	/**
	 * Public fields like this one can be written directly, bypassing the setter. Changing one to
	 * private needs every direct access updated.
	 */
	public boolean var6000_107;
	
	public boolean var6000_125_1;
	
	private boolean var1050_605;

	private boolean var1050_660;
	
	private boolean var1050_440;

	private boolean var1050_620;

	private boolean var1050_365;
	
	public void setVar1050_605(boolean var1050_605) {
		this.var1050_605 = var1050_605;
	}

	public boolean isVar1050_605() {
		return var1050_605;
	}

	public void setVar1050_660(boolean var1050_660) {
		this.var1050_660 = var1050_660;
	}

	public boolean isVar1050_660() {
		return var1050_660;
	}
	
	public void setVar1050_440(boolean var1050_440) {
		this.var1050_440 = var1050_440;
	}

	public boolean isVar1050_440() {
		return var1050_440;
	}

	
	public void setVar1050_620(boolean var1050_620) {
		this.var1050_620 = var1050_620;
	}

	public boolean isVar1050_620() {
		return var1050_620;
	}

	public boolean var1050_370;

	public void setVar1050_370(boolean var1050_370) {
		this.var1050_370 = var1050_370;
	}

	public boolean isVar1050_370() {
		return var1050_370;
	}
	public void setVar1050_365(boolean var1050_365) {
		this.var1050_365 = var1050_365;
	}

	public boolean isVar1050_365() {
		return var1050_365;
	}
	/**
	 * These recipient flags start false, which is also Java's default for boolean fields.
	 */
	private boolean ssirecipient = false;
	private boolean maLifRecipient = false;
	private boolean maSnsRecipient = false;
	private boolean maTmaRecipient = false;
	private boolean maSdcRecipient = false;
	private boolean ma503Recipient= false;
	private boolean maDacRecipient = false;
	private boolean maAdRecipient = false;

	public void setSsirecipient(boolean ssirecipient) {
		this.ssirecipient = ssirecipient;
	}

	public boolean isSsirecipient() {
		return ssirecipient;
	}

	public void setMaLifRecipient(boolean maLifRecipient) {
		this.maLifRecipient = maLifRecipient;
	}

	public boolean isMaLifRecipient() {
		return maLifRecipient;
	}

	public void setMaSnsRecipient(boolean maSnsRecipient) {
		this.maSnsRecipient = maSnsRecipient;
	}

	public boolean isMaSnsRecipient() {
		return maSnsRecipient;
	}

	public void setMaTmaRecipient(boolean maTmaRecipient) {
		this.maTmaRecipient = maTmaRecipient;
	}

	public boolean isMaTmaRecipient() {
		return maTmaRecipient;
	}

	public void setMaSdcRecipient(boolean maSdcRecipient) {
		this.maSdcRecipient = maSdcRecipient;
	}

	public boolean isMaSdcRecipient() {
		return maSdcRecipient;
	}

	public void setMa503Recipient(boolean ma503Recipient) {
		this.ma503Recipient = ma503Recipient;
	}

	public boolean isMa503Recipient() {
		return ma503Recipient;
	}

	public void setMaDacRecipient(boolean maDacRecipient) {
		this.maDacRecipient = maDacRecipient;
	}

	public boolean isMaDacRecipient() {
		return maDacRecipient;
	}

	public void setMaAdRecipient(boolean maAdRecipient) {
		this.maAdRecipient = maAdRecipient;
	}

	public boolean isMaAdRecipient() {
		return maAdRecipient;
	}
	
	private boolean midMonthSw;
	
	public boolean isMidMonthSw() {
        return midMonthSw;
    }

    public void setMidMonthSw(boolean midMonthSw) {
        this.midMonthSw = midMonthSw;
    }
    /**
     * Null until set. Callers must check before using it as a date.
     */
    private Date continuousQMBDt;
    
    public void setContinuousQMBDt(Date continuousQMBDt) {
		this.continuousQMBDt = continuousQMBDt;
	}

	public Date getContinuousQMBDt() {
		return continuousQMBDt;
	}
	
	private boolean var1050_377;

	public void setVar1050_377(boolean var1050_377) {
		this.var1050_377 = var1050_377;
	}

	public boolean isVar1050_377() {
		return var1050_377;
	}
	
	private boolean var1030_193;

	public void setVar1030_193(boolean var1030_193) {
		this.var1030_193 = var1030_193;
	}

	public boolean isVar1030_193() {
		return var1030_193;
	}
	
	public boolean var1030_194;

	public void setVar1030_194(boolean var1030_194) {
		this.var1030_194 = var1030_194;
	}

	public boolean isVar1030_194() {
		return var1030_194;
	}
	
	public boolean var1030_195;

	public void setVar1030_195(boolean var1030_195) {
		this.var1030_195 = var1030_195;
	}

	public boolean isVar1030_195() {
		return var1030_195;
	}
	
	private boolean optionalSw;

    public void setOptionalSw(boolean optionalSw) {
        this.optionalSw = optionalSw;
    }

    public boolean isOptionalSw() {
        return optionalSw;
    }
    
    private boolean var1030_471;

	public void setVar1030_471(boolean var1030_471) {
		this.var1030_471 = var1030_471;
	}

	public boolean isVar1030_471() {
		return var1030_471;
	}
	
	private boolean var1030_472;

	public void setVar1030_472(boolean var1030_472) {
		this.var1030_472 = var1030_472;
	}

	public boolean isVar1030_472() {
		return var1030_472;
	}
	
	private boolean var1030_365;

	public void setVar1030_365(boolean var1030_365) {
		this.var1030_365 = var1030_365;
	}

	public boolean isVar1030_365() {
		return var1030_365;
	}

	private ArrayList<EnumNoticeReason> personNoticeReasonList = new ArrayList<EnumNoticeReason>();

	/**
	 * Uses ArrayList.contains, so matching is by equals. The list starts empty, so this returns
	 * false until reasons are added.
	 */
	public boolean containsPersonNoticeReason(EnumNoticeReason noticeReason)
    {
        if (this.personNoticeReasonList.contains(noticeReason))
        {
            return true;
        }
        return false;
    }

	/**
	 * Must be set before endNewPenalty is called, which reads its penalty list.
	 */
	private Person person;
	
	private int eligRefEdgNum;
	
	/**
	 * The int is widened to float on return. Values beyond 16,777,216 in magnitude may not come
	 * back exact.
	 */
	public float isEligRefEdgNum() {
		return eligRefEdgNum;
	}

	public void setEligRefEdgNum1(int eligRefEdgNum) {
		this.eligRefEdgNum = eligRefEdgNum;
	}

	/**
	 * May be null, and updateSanctionLevelCode then does nothing.
	 */
	private ArrayList<FilingUnit_PersonPenalty> FilingUnit_PersonPenaltyList;
	
	/*
	 * Raises the sanction level of matching penalties by one step, capped at level 3.
	 */
	public void updateSanctionLevelCode(String pendIsTypeCode) {
		// A null penalty list is treated as empty and nothing changes. Matching uses
		// case-sensitive equals, and each penalty's code must be non-null. A null pendIsTypeCode
		// matches nothing.
		if (null != FilingUnit_PersonPenaltyList)
        for (FilingUnit_PersonPenalty FilingUnit_PersonPenalty : FilingUnit_PersonPenaltyList) {
            if (FilingUnit_PersonPenalty.getPendIsTypeCode().equals(pendIsTypeCode)) {
                // A penalty whose level is none of _1, _2 or _3 is left as it is.
                if (EnumTypes.EnumIPVLevel._1.equals(FilingUnit_PersonPenalty.getSanctionLevelCode())) {
                    FilingUnit_PersonPenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._2);
                }
                else if (EnumTypes.EnumIPVLevel._2.equals(FilingUnit_PersonPenalty.getSanctionLevelCode())) {
                    FilingUnit_PersonPenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._3);
                }
                else if (EnumTypes.EnumIPVLevel._3.equals(FilingUnit_PersonPenalty.getSanctionLevelCode())) {
                    FilingUnit_PersonPenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._3);
                }
            }
        }
    }
	/**
	 * Ends every penalty on the person whose code equals pendIsTypeCode, ignoring case. The person
	 * and its penalty list must both be non-null, or this throws NullPointerException. Penalties
	 * with a null code are skipped.
	 */
	public void endNewPenalty(String pendIsTypeCode, Date endDt) {
		
		for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
			
			if (personPenalty.getPendIsTypeCode()!=null && personPenalty.getPendIsTypeCode().equalsIgnoreCase(pendIsTypeCode)) {
				// This check is case-sensitive while the match above is not. So "tf3" matches a
				// penalty coded "TF3" but skips the sequence check and ends it directly. "TF"
				// anywhere in the code, not just at the start, takes this branch.
				if(pendIsTypeCode.contains("TF"))
				{
					// the characters after the two-letter code give the non-cooperation sequence number
					String seq=pendIsTypeCode.substring(2);
					// With "TF3" the suffix is "3", so only the penalty with non-cooperation
					// sequence 3 is ended. An empty or non-numeric suffix, as in "TF" alone or
					// "TFX", makes parseLong throw NumberFormatException and stops the loop
					// midway. Penalties already updated keep their new values.
					Long seq1=Long.parseLong(seq);
					if(personPenalty.getNonCooperationSeqNumber()==seq1.longValue())
					{
						// The end date is moved to the last day of endDt's month, so any day in a
						// month gives the same end date.
						personPenalty.setSanctionEndDate(DateUtilities.getLastDayOfMonth(endDt));
						personPenalty.setDiIndicator("U");
					}
				}
				else
				{
					personPenalty.setSanctionEndDate(DateUtilities.getLastDayOfMonth(endDt));
					personPenalty.setDiIndicator("U");
				}
			}
			
		}
	}

	private double tanfSupplementAmt;

	private boolean tanfSupplementRsnReinstatement;

	private boolean tanfClaimRsnNonIPV;

	private double tanfInitialPayAmt;

	private boolean colaExcluSw;

	private double pensionColaExcAmt;

	private double netSSI_SSPAmt;

	private double stateSSIIncAmt;

	private double totSpousalSupAmt;

	private double avgSEIncAmt;

	private double rscProdIncAmt;

	/**
	 * The YYYYMM setters store the string as given and never check its format or length.
	 */
	private String colaMultiplierYYYYMM;

	private String appSsiDenialDtYYYYMM;

	private double remainderAmt;

	private double consideredIncAmt;

	private double certChldSuppAmt;

	private double totCertChldSupAmt;

	private double chldSuppPartPayAmt;

	private double totChldSupPartPayAmt;

	private boolean vetNewImpPen;

	private double remainingGrossAmt;

	private double otherErnIncAmt;

	public void setOtherErnIncAmt(double otherErnIncAmt) {

		this.otherErnIncAmt = otherErnIncAmt;
	}

	public double getOtherErnIncAmt() {

		return otherErnIncAmt;
	}

	/**
	 * Un-Allocated Income (remainingGrossAmt)
	 * 
	 * @param remainingGrossAmt
	 */
	public void setRemainingGrossAmt(double remainingGrossAmt) {

		this.remainingGrossAmt = remainingGrossAmt;
	}

	/**
	 * Un-Allocated Income (remainingGrossAmt)
	 */
	public double getRemainingGrossAmt() {

		return remainingGrossAmt;
	}

	public void setVetNewImpPen(boolean vetNewImpPen) {
		this.vetNewImpPen = vetNewImpPen;
	}

	public boolean isVetNewImpPen() {
		return vetNewImpPen;
	}

	public void setTotChldSupPartPayAmt(double totChldSupPartPayAmt) {
		this.totChldSupPartPayAmt = totChldSupPartPayAmt;
	}

	public double getTotChldSupPartPayAmt() {
		return totChldSupPartPayAmt;
	}

	public void setChldSuppPartPayAmt(double chldSuppPartPayAmt) {
		this.chldSuppPartPayAmt = chldSuppPartPayAmt;
	}

	public double getChldSuppPartPayAmt() {
		return chldSuppPartPayAmt;
	}

	public void setTotCertChldSupAmt(double totCertChldSupAmt) {
		this.totCertChldSupAmt = totCertChldSupAmt;
	}

	public double getTotCertChldSupAmt() {
		return totCertChldSupAmt;
	}

	public void setCertChldSuppAmt(double certChldSuppAmt) {
		this.certChldSuppAmt = certChldSuppAmt;
	}

	public double getCertChldSuppAmt() {
		return certChldSuppAmt;
	}

	public void setConsideredIncAmt(double consideredIncAmt) {
		this.consideredIncAmt = consideredIncAmt;
	}

	public double getConsideredIncAmt() {
		return consideredIncAmt;
	}

	public void setRemainderAmt(double remainderAmt) {
		this.remainderAmt = remainderAmt;
	}

	public double getRemainderAmt() {
		return remainderAmt;
	}

	private boolean ncpTrioEstablished = false;

	public boolean isNcpTrioEstablished() {
		return ncpTrioEstablished;
	}

	public void setNcpTrioEstablished(boolean ncpTrioEstablished) {
		this.ncpTrioEstablished = ncpTrioEstablished;
	}

	private double rsdiIncreaseExemptAmt;

	public void setRsdiIncreaseExemptAmt(double rsdiIncreaseExemptAmt) {

		this.rsdiIncreaseExemptAmt = rsdiIncreaseExemptAmt;
	}

	public double getRsdiIncreaseExemptAmt() {

		return this.rsdiIncreaseExemptAmt;
	}

	public boolean preAuthIndvEligibleSw;

	public boolean isPreAuthIndvEligibleSw() {
		return preAuthIndvEligibleSw;
	}

	public void setPreAuthIndvEligibleSw(boolean preAuthIndvEligibleSw) {
		this.preAuthIndvEligibleSw = preAuthIndvEligibleSw;
	}

	/**
	 * Float amounts keep about seven significant digits, fewer than the double amounts elsewhere
	 * in this class. Moving a value between the two types can change it slightly.
	 */
	private float legallyObligatedAmt;

	public void setLegallyObligatedAmt(float legallyObligatedAmt) {
		this.legallyObligatedAmt = legallyObligatedAmt;
	}

	public float getLegallyObligatedAmt() {
		return legallyObligatedAmt;
	}

	private float expenseAmt;

	public void setExpenseAmt(float expenseAmt) {
		this.expenseAmt = expenseAmt;
	}

	public float getExpenseAmt() {
		return expenseAmt;
	}

	private float utilExpAmt;

	public void setUtilExpAmt(float utilExpAmt) {
		this.utilExpAmt = utilExpAmt;
	}

	public float getUtilExpAmt() {
		return utilExpAmt;
	}

	private boolean exemptIncSw;
	
	private float totOthrDCRcvdAmt;

	public void setTotOthrDCRcvdAmt(float totOthrDCRcvdAmt) {
		this.totOthrDCRcvdAmt = totOthrDCRcvdAmt;
	}

	public float getTotOthrDCRcvdAmt() {
		return totOthrDCRcvdAmt;
	}

	public boolean isExemptIncSw() {
		return exemptIncSw;
	}

	public void setExemptIncSw(boolean exemptIncSw) {
		this.exemptIncSw = exemptIncSw;
	}

	private float recurringMedExp;

	public void setRecurringMedExp(float recurringMedExp) {

		this.recurringMedExp = recurringMedExp;
	}

	public float getRecurringMedExp() {
		
		return recurringMedExp;
	}

	public void setAvgSEIncAmt(double avgEarnInc) {
		this.avgSEIncAmt = avgEarnInc;
	}

	public double getAvgSEIncAmt() {
		return avgSEIncAmt;
	}

	/**
	 * A separate flag from ssirecipient above. Setting one never changes the other.
	 */
	private boolean SSIRecepient;

	public boolean isSSIRecepient() {
		return SSIRecepient;
	}

	public void setSSIRecepient(boolean recepient) {

		this.SSIRecepient = recepient;
	}

	public boolean isTanfSupplementRsnReinstatement() {

		return tanfSupplementRsnReinstatement;
	}

	public void setTanfSupplementRsnReinstatement(
			boolean tanfSupplementRsnReinstatement) {
		this.tanfSupplementRsnReinstatement = tanfSupplementRsnReinstatement;
	}

	public boolean isTanfClaimRsnNonIPV() {
		return tanfClaimRsnNonIPV;
	}

	public void setTanfClaimRsnNonIPV(boolean tanfClaimRsnNonIPV) {
		this.tanfClaimRsnNonIPV = tanfClaimRsnNonIPV;
	}

	public double getTanfSupplementAmt() {

		return this.tanfSupplementAmt;
	}

	public void setTanfSupplementAmt(double tanfSupplementAmt) {

		this.tanfSupplementAmt = tanfSupplementAmt;
	}

	public void setTanfInitialPayAmt(double tanfInitialPayAmt) {

		this.tanfInitialPayAmt = tanfInitialPayAmt;
	}

	public double getTanfInitialPayAmt() {
		return this.tanfInitialPayAmt;
	}

	public void setColaExcluSw(boolean colaExcluSw) {

		this.colaExcluSw = colaExcluSw;
	}

	public boolean isColaExcluSw() {
		return this.colaExcluSw;
	}

	public void setPensionColaExcAmt(double pensionColaExcAmt) {

		this.pensionColaExcAmt = pensionColaExcAmt;
	}

	public double getPensionColaExcAmt() {
		return this.pensionColaExcAmt;
	}

	public void setNetSSI_SSPAmt(double netSSI_SSPAmt) {

		this.netSSI_SSPAmt = netSSI_SSPAmt;
	}

	public double getNetSSI_SSPAmt() {

		return this.netSSI_SSPAmt;
	}

	public void setStateSSIIncAmt(double stateSSIIncAmt) {

		this.stateSSIIncAmt = stateSSIIncAmt;
	}

	public double getStateSSIIncAmt() {

		return this.stateSSIIncAmt;
	}

	public void setTotSpousalSupAmt(double totSpousalSupAmt) {

		this.totSpousalSupAmt = totSpousalSupAmt;
	}

	public double getTotSpousalSupAmt() {

		return this.totSpousalSupAmt;
	}

	public void setRscProdIncAmt(double rscProdIncAmt) {

		this.rscProdIncAmt = rscProdIncAmt;
	}

	public double getRscProdIncAmt() {

		return this.rscProdIncAmt;
	}

	/**
	 * YYYYMM
	 * @param colaMultiplierYYYYMM
	 */
	public void setColaMultiplierYYYYMM(String colaMultiplierYYYYMM) {

		this.colaMultiplierYYYYMM = colaMultiplierYYYYMM;
	}

	/**
	 * YYYYMM
	 */
	public String getColaMultiplierYYYYMM() {
		return this.colaMultiplierYYYYMM;
	}
	
	/**
	 * YYYYMM
	 */
	public String getAppSsiDenialDtYYYYMM() {
		return appSsiDenialDtYYYYMM;
	}
	
	public void setAppSsiDenialDtYYYYMM(String appSsiDenialDtYYYYMM) {
		this.appSsiDenialDtYYYYMM = appSsiDenialDtYYYYMM;
	}

	private boolean eligibleForTANFInfoAndReferralServices;

	public boolean isEligibleForTANFInfoAndReferralServices() {
		return eligibleForTANFInfoAndReferralServices;
	}

	public void setEligibleForTANFInfoAndReferralServices(boolean eligibleForTANFInfoAndReferralServices) {
		this.eligibleForTANFInfoAndReferralServices = eligibleForTANFInfoAndReferralServices;
	}

	private boolean netIncomeTest100PercentFPL;

	public boolean isNetIncomeTest100PercentFPL() {
		return netIncomeTest100PercentFPL;
	}

	public void setNetIncomeTest100PercentFPL(boolean netIncomeTest100PercentFPL) {
		this.netIncomeTest100PercentFPL = netIncomeTest100PercentFPL;
	}

	/**
	 * Defaults to the enum's NULL constant, not Java null, in the same way as indvIdentifier.
	 */
	private EnumTypes.EnumJobsGoodCause jobsGoodExmpCause = EnumTypes.EnumJobsGoodCause.NULL;
	private Date etRegEndDt;
	public boolean var6000_177;
	public boolean var6000_180;
	public boolean var6000_811;

	public Date getEtRegEndDt() {
		return etRegEndDt;
	}
	public void setEtRegEndDt(Date etRegEndDt) {
		this.etRegEndDt = etRegEndDt;
	}

	public EnumTypes.EnumJobsGoodCause getJobsGoodExmpCause() {
		return jobsGoodExmpCause;
	}

	public void setJobsGoodExmpCause(EnumTypes.EnumJobsGoodCause jobsGoodExmpCause) {
		this.jobsGoodExmpCause = jobsGoodExmpCause;
	}

	public boolean var6000_178;
	
	public boolean isVar6000_178() {
		return var6000_178;
	}

	public void setVar6000_178(boolean var6000_178) {
		this.var6000_178 = var6000_178;
	}
	
	public boolean var6000_179;

	public boolean isVar6000_179() {
		return var6000_179;
	}

	public void setVar6000_179(boolean var6000_179) {
		this.var6000_179 = var6000_179;
	}

	public boolean var6000_232;

	public boolean isVar6000_232() {
		return var6000_232;
	}

	public void setVar6000_232(boolean var6000_232) {
		this.var6000_232 = var6000_232;
	}

	public boolean var6000_234;

	public boolean isVar6000_234() {
		return var6000_234;
	}

	public void setVar6000_234(boolean var6000_234) {
		this.var6000_234 = var6000_234;
	}

	public boolean isVar6000_107() {
		return var6000_107;
	}

	public void setVar6000_107(boolean var6000_107) {
		this.var6000_107 = var6000_107;
	}

	public boolean isVar6000_125_1() {
		return var6000_125_1;
	}

	public void setVar6000_125_1(boolean var6000_125_1) {
		this.var6000_125_1 = var6000_125_1;
	}

	public boolean var6000_240;

	public boolean isVar6000_240() {
		return var6000_240;
	}

	public void setVar6000_240(boolean var6000_240) {
		
		this.var6000_240 = var6000_240;
	}

	/**
	 * Created eagerly, so each instance starts with its own empty budget object, not null.
	 */
	private FilingUnitDeemedBudget filingUnitDeemedBudget = new  FilingUnitDeemedBudget();

	/*
	 * Eligibility end dt
	 */
	private Date eligibilityEndDt;
	
	public boolean var6000_176_1;

	public boolean isVar6000_176_1() {
		return var6000_176_1;
	}

	public void setVar6000_176_1(boolean var6000_176_1) {
		this.var6000_176_1 = var6000_176_1;
	}
	
	public boolean var6000_112;

	public boolean isVar6000_112() {
		return var6000_112;
	}
	
	public void setVar6000_112(boolean var6000_112) {
		this.var6000_112 = var6000_112;
	}
	
	public boolean var6000_132;

	public boolean isVar6000_132() {
		return var6000_132;
	}

}
