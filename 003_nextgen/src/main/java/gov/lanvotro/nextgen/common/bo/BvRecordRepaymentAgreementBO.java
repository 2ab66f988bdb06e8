/*
 * Reads and writes repayment agreement, claim, eligibility, provider and claim trigger data
 * through collection objects. Each lookup builds a parameter cargo, sets it on a collection and
 * runs a named select; any failure is rethrown as RecoveryException. The update methods set the
 * repayment amount and percent according to the repay type, then call update on a collection.
 * ApplicationException becomes GenericValidationException and other exceptions become
 * RecoveryException. updateAndTrigger fills the claim and agreement from a claim view record and,
 * for type IN on some program and error combinations, writes a scheduled trigger before saving
 * both. Collections and parameter cargos live in instance fields that each call reassigns, so
 * calls on one instance share them.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimAgreementCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimAgreementCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;

public class BvRecordRepaymentAgreementBO {
    /**
     * Query names passed to the collections' select methods to pick which lookup runs.
     */
    public static final String FINDBYCLAIMIDCURRENTIND = "findByClaimIdCurrentInd";

    public static final String FINDBYCASENUMTOACD = "findByCaseNumTOACd";

    public static final String FINDBYPROVIDERIDHIERARCHY = "findByProviderIdHierarchy";

    public static final String FINDBYPROVIDERID = "findByProviderId";

    public static final String FINDBYCLAIMANDINDICATOR = "findByClaimAndIndicator";

    public static final String FINDBYCASENUMCLAIMID = "findByCaseNumClaimId";

    /** VBvClaimCollection */
    private VBvClaimCollection claimColl = null;

    /** VBvClaimCargo */
    private VBvClaimCargo claimParmsCargo = null;

    /** EdEligibilityCollection */
    private EdEligibilityCollection eligCollection = null;

    /** EdEligibilityCargo */
    private EdEligibilityCargo eligCargoParams = null;

    /** BvClaimAgreementCollection */
    private BvClaimAgreementCollection bvClaimAgreementCollection = null;

    /** BvClaimAgreementCargo */
    private BvClaimAgreementCargo claimAgreementParams = null;

    /** PmProvidersCargo */
    private PmProvidersCargo pmParms = null;

    /** PmProvidersCollection */
    private PmProvidersCollection pmColl = null;

    /** BvClaimAgreementCargo */
    private BvClaimAgreementCargo agreementCargo = null;

    /** BvClaimAgreementCollection */
    private BvClaimAgreementCollection agreementColl = null;

    /** BvClaimCollection */
    private BvClaimCollection bvClaimColl = null;

    /** BvClaimCargo */
    private BvClaimCargo claimParms = null;

    /** BvClaimTriggerCollection */
    private BvClaimTriggerCollection triggerCollection = null;

    /** BvClaimTriggerCargo */
    private BvClaimTriggerCargo[] triggerCargos = null;

    /** BvClaimTriggerCargo */
    private BvClaimTriggerCargo triggerRecord = null;

    /**
     * Repay type codes; every comparison against them ignores case.
     */
    public static final String REPAYTYPE_SA = "SA";

    public static final String REPAYTYPE_LS = "LS";

    public static final String REPAYTYPE_AR = "AR";

    public static final String REPAYTYPE_IN = "IN";

    public static final String REPAYTYPE_AA = "AA";

    /**
     * Table and filter arguments for BvUtils.getValueForDescription, which turns a repay type into
     * the claim status code stored by the update methods.
     */
    public static final String BVREPAYTYPE = "BVREPAYTYPE";

    public static final String FILTER = "STATUS";

    /**
     * Method getVBvClaimRecords
     * 
     * @param claimNumber
     * @return VBvClaimCargo[]
     */
    public VBvClaimCargo[] getVBvClaimRecords(String claimNumber) throws RecoveryException {
        // Created once and then reused; getViewProviderClaimRecords shares this collection, and
        // each setCargo replaces the parameters left by the previous call.
        if (claimColl == null) claimColl = new VBvClaimCollection();
        VBvClaimCargo[] viewClaimCargos = null;
        try {
	        claimParmsCargo = new VBvClaimCargo();
            claimParmsCargo.setT1ClaimId(claimNumber);
            // Restricts the view lookup to records whose current indicator is 'A'.
            claimParmsCargo.setT1CurrentInd('A');
            claimColl.setCargo(claimParmsCargo);
            viewClaimCargos = (VBvClaimCargo[]) claimColl.select(FINDBYCLAIMIDCURRENTIND);
        } catch (Exception ae) {
            // Any exception from the setters or the select, including runtime ones, is rethrown
            // with only the original message kept.
            throw new RecoveryException("Error in getting data from VBv Claim:" + ae.getMessage());
        }
        return viewClaimCargos;
    }

    public EdEligibilityCargo[] getEdEligibilityRecords(long caseNum, String toa) throws RecoveryException {
        EdEligibilityCargo[] eligCargos = null;
        // These parameter steps sit outside the try, so an exception from them propagates without
        // being wrapped in RecoveryException.
        if (eligCollection == null) eligCollection = new EdEligibilityCollection();
        eligCargoParams = new EdEligibilityCargo();
        eligCargoParams.setCaseNum(caseNum);
        eligCargoParams.setTypeOfAssistanceCd(toa);
        eligCargoParams.setCurrentEligInd('A');
        eligCollection.setCargo(eligCargoParams);
        try {
            eligCargos = (EdEligibilityCargo[]) eligCollection.select(FINDBYCASENUMTOACD);
        } catch (Exception ae) {
            throw new RecoveryException("Error in getting data from Ed Eligibility:" + ae.getMessage());
        }
        return eligCargos;
    }

    public VBvClaimCargo[] getViewProviderClaimRecords(long providerId) throws RecoveryException {
        VBvClaimCargo[] viewProviderClaimCargos = null;
        if (claimColl == null) claimColl = new VBvClaimCollection();
        claimParmsCargo = new VBvClaimCargo();
        try {
            claimParmsCargo.setProviderId(providerId);
            // The status filter is one string of six quoted, comma-separated codes, not a single
            // code.
            claimParmsCargo.setT1StatusCd("'AP', 'CO', 'CP', 'CR', 'OP','PA'");
            claimColl.setCargo(claimParmsCargo);
            viewProviderClaimCargos = (VBvClaimCargo[]) claimColl.select(FINDBYPROVIDERIDHIERARCHY);
        } catch (Exception ae) {
            throw new RecoveryException("Error in getting data from VBv Claim:" + ae.getMessage());
        }
        return viewProviderClaimCargos;
    }

    public BvClaimAgreementCargo[] getClaimAgreementRecords(long providerId) throws RecoveryException {
        if (bvClaimAgreementCollection == null) bvClaimAgreementCollection = new BvClaimAgreementCollection();
        claimAgreementParams = new BvClaimAgreementCargo();
        BvClaimAgreementCargo[] bvClaimAgreementCargos = null;
        try {
            claimAgreementParams.setProviderId(providerId);
            bvClaimAgreementCollection.setCargo(claimAgreementParams);
            // Matches on provider id alone, with no current or status condition.
            bvClaimAgreementCargos = (BvClaimAgreementCargo[]) bvClaimAgreementCollection.select(FINDBYPROVIDERID);
        } catch (Exception ae) {
            throw new RecoveryException("Error in getting data from Bv Claim Agreement:" + ae.getMessage());
        }
        return bvClaimAgreementCargos;
    }

    public PmProvidersCargo[] getProviderDetails(VBvClaimCargo[] viewProviderClaimCargos) throws RecoveryException {
        pmParms = new PmProvidersCargo();
        PmProvidersCargo[] providerCargos = null;
        try {
            // Only the first record's provider id is used. An empty array raises an index
            // exception inside the try, and a null array raises a null pointer exception there, so
            // both come back as RecoveryException.
            pmParms.setProviderId(viewProviderClaimCargos[0].getProviderId());
            if (pmColl == null) pmColl = new PmProvidersCollection();
            pmColl.setCargo(pmParms);
            providerCargos = (PmProvidersCargo[]) pmColl.select(FINDBYPROVIDERID);
        } catch (Exception ae) {
            throw new RecoveryException("Error in getting data from Pm Providers in getProviderDetails - "
                    + "BvRecordRepaymentSessionEJBBean:" + ae.getMessage());
        }
        return providerCargos;
    }

    /**
     * Sets amount and percent by repay type. SA, LS and AA store zero for both, AR keeps only the
     * percentage, and IN keeps only the amount. For example, "ar" with percentage 25 stores amount
     * 0 and percent 25. Any other type sets neither, so the new cargo keeps its defaults. The
     * program code is always "CD".
     */
    public void updateBvClaimAgreement(double amount, long providerId, String repayType, long percentage,
            Timestamp agreementReceiveDate) throws RecoveryException, GenericValidationException {
        agreementCargo = new BvClaimAgreementCargo();
        agreementColl = new BvClaimAgreementCollection();
        agreementCargo.setProviderId(providerId);
        if (REPAYTYPE_SA.equalsIgnoreCase(repayType) || REPAYTYPE_LS.equalsIgnoreCase(repayType)) {
            agreementCargo.setRepayAmt(0);
            agreementCargo.setRepayPercent((long) 0);
        } else if (REPAYTYPE_AR.equalsIgnoreCase(repayType)) {
            agreementCargo.setRepayAmt(0);
            agreementCargo.setRepayPercent(percentage);
        } else if (REPAYTYPE_IN.equalsIgnoreCase(repayType)) {
            agreementCargo.setRepayAmt(amount);
            agreementCargo.setRepayPercent((long) 0);
        } else if (REPAYTYPE_AA.equalsIgnoreCase(repayType)) {
            agreementCargo.setRepayAmt(0);
            agreementCargo.setRepayPercent((long) 0);
        }
        agreementCargo.setRepayTypeCd(repayType);
        agreementCargo.setAgreementReceiveDt(agreementReceiveDate);
        agreementCargo.setProgramCd("CD");
        try {
            agreementColl.setCargo(agreementCargo);
            // The collection is passed to its own update method, which writes the single cargo set
            // just above.
            agreementColl.update(agreementColl);
        } catch (ApplicationException e) {
        	throw new GenericValidationException(e.getMessage());
		} catch (Exception ae) {
            throw new RecoveryException("Error in updating data into Claim Agreement:" + ae.getMessage());
        }
    }

    public BvClaimCargo[] getProviderClaimRecords(long providerId) throws RecoveryException {
        // A fresh collection is built on every call, unlike the lazily reused ones above.
        bvClaimColl = new BvClaimCollection();
        claimParms = new BvClaimCargo();
        BvClaimCargo[] providerClaimCargos = null;
        try {
            claimParms.setProviderId(providerId);
            bvClaimColl.setCargo(claimParms);
            providerClaimCargos = (BvClaimCargo[]) bvClaimColl.select(FINDBYPROVIDERID);
        } catch (Exception ae) {
            throw new RecoveryException("Error in getting data from Bv Claim:" + ae.getMessage());
        }
        return providerClaimCargos;
    }

    public void updateBvClaim(BvClaimCargo[] providerClaimCargos, String repayType)
            throws RecoveryException, GenericValidationException {
        // The array is read outside the try, so a null argument throws NullPointerException
        // unwrapped. An empty array still reaches update with nothing added.
        int providerCargoLength = providerClaimCargos.length;
        bvClaimColl = new BvClaimCollection();
        try {
            for (int p = 0; p < providerCargoLength; p++) {
                // Every record gets the same status code, mapped from the repay type, and the
                // current system date.
                providerClaimCargos[p].setStatusCd(BvUtils.getValueForDescription(BVREPAYTYPE, repayType, FILTER));
                providerClaimCargos[p].setStatusDt(BvUtils.getSystemDate());
                bvClaimColl.add(providerClaimCargos[p]);
            }
            // The added records are written together in one update once the loop finishes.
            bvClaimColl.update(bvClaimColl);
        } catch (ApplicationException e) {
        	throw new GenericValidationException(e.getMessage());
		} catch (Exception ae) {
            throw new RecoveryException("Error in updating Bv Claim:" + ae.getMessage());
        }
    }

    public BvClaimCargo[] getBvClaimRecords(String claimId) throws RecoveryException {
        bvClaimColl = new BvClaimCollection();
        BvClaimCargo[] claimCargos = null;
        claimParms = new BvClaimCargo();
        claimParms.setClaimId(claimId);
        // The current indicator is set as the string "A" here, while the view cargo uses the char
        // 'A'.
        claimParms.setCurrentInd("A");
        bvClaimColl.setCargo(claimParms);
        try {
            claimCargos = (BvClaimCargo[]) bvClaimColl.select(FINDBYCLAIMANDINDICATOR);
        } catch (Exception ae) {
            throw new RecoveryException("Error in getting data from Bv Claim:" + ae.getMessage());
        }
        return claimCargos;
    }

    /**
     * Updates one claim and its agreement for a repay type, using the view record for claim id,
     * program code and case number. For type IN it may also insert or refresh a trigger row. The
     * trigger is written first, then the claim, then the agreement.
     */
    public void updateAndTrigger(BvClaimCargo bvClaimCargo, BvClaimAgreementCargo agreementCargo,
            VBvClaimCargo vBvClaimCargo, String repayType, long percentage, double amount,
            Timestamp agreementReceiveDate) throws RecoveryException, GenericValidationException {
        String whereClause = null;
 		String triggerCode = null;
		String collectionAgencyCd = null;
		// The action code is fixed at "F". It is also part of the key used to look up the
		// trigger's number of days.
		String triggerActionCode = "F";
		String TRIGGERTABLE = "BVTRIGGER";
		String COLLCD_TP = "TP";
		String COLLCD_MA = "MA";
		String DAYS = "DAYS";
		// Becomes true only when a trigger code is chosen, and only then is the trigger step run.
		boolean flag = false;
		String CODE = null;
		StringBuffer sb = new StringBuffer();
        try {
            // Claim id and case number come from the view's T2 fields, while the program code
            // comes from T1.
            String claimId = vBvClaimCargo.getT2ClaimId();
            String programCd = vBvClaimCargo.getT1ProgramCd();
            long caseNum = vBvClaimCargo.getT2CaseNum();
            agreementCargo.setClaimId(claimId);
            agreementCargo.setProgramCd(programCd);
                        
             if (REPAYTYPE_SA.equalsIgnoreCase(repayType) || REPAYTYPE_LS.equalsIgnoreCase(repayType)) {
                agreementCargo.setRepayAmt(0);
                agreementCargo.setRepayPercent((long) 0);
                bvClaimCargo.setRecoupmentAmt(0);
                bvClaimCargo.setRecoupmentPercent((long) 0);
                bvClaimCargo.setStatusCd(BvUtils.getValueForDescription(BVREPAYTYPE, repayType, FILTER));
            } else if (REPAYTYPE_AR.equalsIgnoreCase(repayType)) {
                agreementCargo.setRepayAmt(0);
                agreementCargo.setRepayPercent(percentage);
                bvClaimCargo.setRecoupmentAmt(0);
                bvClaimCargo.setRecoupmentPercent(percentage);
                bvClaimCargo.setStatusCd(BvUtils.getValueForDescription(BVREPAYTYPE, repayType, FILTER));
            } else if (REPAYTYPE_AA.equalsIgnoreCase(repayType)) {
                agreementCargo.setRepayAmt(amount);
                agreementCargo.setRepayPercent((long) 0);
                bvClaimCargo.setRecoupmentAmt(amount);
                bvClaimCargo.setRecoupmentPercent((long) 0);
                bvClaimCargo.setStatusCd(BvUtils.getValueForDescription(BVREPAYTYPE, repayType, FILTER));
            } else if (REPAYTYPE_IN.equalsIgnoreCase(repayType)) {
                // Program Type - FS (Trigger Code,Trigger Action Code,Collection Agency Code)
				if("FS".equalsIgnoreCase(programCd))
				{
					// For program FS the agency is TP. Error type IP with source CO gives 1440E.
					// Otherwise IP or CE gives 1440D, so IP with any other source falls to 1440D.
					collectionAgencyCd = COLLCD_TP;
					if("IP".equalsIgnoreCase(vBvClaimCargo.getErrorTypeCd()) && "CO".equalsIgnoreCase(vBvClaimCargo.getSourceCd()))
					{
						triggerCode = "1440E";
						// Packs two codes joined by an inner quote-comma-quote separator. It is
						// passed as the last select parameter.
						whereClause = "1440E','ARE";
						flag = true;
					}
					else if("IP".equalsIgnoreCase(vBvClaimCargo.getErrorTypeCd()) || "CE".equalsIgnoreCase(vBvClaimCargo.getErrorTypeCd()))
					{
						//D - 1440D - ARD - Program Type - FS
						triggerCode = "1440D";
						whereClause = "1440D','ARD";
						flag = true;
					}
				}
				//Program Type - TF
				else if("TF".equalsIgnoreCase(programCd))
				{
					// For program TF the agency is MA, and only error type IP produces a trigger.
					// Other program codes never set the flag.
					collectionAgencyCd = COLLCD_MA;
					//F - 1440F - ARF - Error Type - IP
					if("IP".equalsIgnoreCase(vBvClaimCargo.getErrorTypeCd()))
					{
						triggerCode = "1440F";
						whereClause = "1440F','ARF";
						flag = true;
					}
				}
				
				// When no trigger applies, the IN branch still records the amount, the signed
				// date, the switch and the status below.
				if(flag)
				{
					triggerCollection = new BvClaimTriggerCollection();
					// Parameters go in the order case number, program code, claim id, where-clause
					// value, which the named query depends on.
					Object objParams[] = new Object[] { new Long(caseNum), programCd,claimId,whereClause };
					try{
						triggerCargos = (BvClaimTriggerCargo[])triggerCollection.select(FINDBYCASENUMCLAIMID,objParams);
					}catch(Exception e)
				  	{
						// This RecoveryException is raised inside the outer try, so one of the
						// outer catch blocks wraps it again.
						throw new RecoveryException("Error while getting records from BvClaimTrigger table for "+
								"case_num :"+caseNum+",Program_cd: "+vBvClaimCargo.getT1ProgramCd() + 
								" & Claim_Id: "+ claimId+e.getMessage());
				  	}
					
					//Getting No of days from the BVTRIGGER table
					sb.append(programCd);
					sb.append(triggerActionCode);
					sb.append(triggerCode);
					CODE = sb.toString();
					// A looked-up value that is not an integer throws NumberFormatException. The
					// outer catch turns it into RecoveryException.
					int noOfDays = Integer.parseInt(BvUtils.getValueForDescription(TRIGGERTABLE,CODE,DAYS));
					
					// The first existing trigger row is reused. Otherwise a new row is built with
					// process switch 'N' and the agency, action and trigger codes chosen above.
					if(triggerCargos != null && triggerCargos.length > 0)
					{
						triggerRecord = triggerCargos[0];
					}
					else
					{
						triggerRecord = new BvClaimTriggerCargo();
						triggerRecord.setCaseNum(caseNum);
						triggerRecord.setClaimId(claimId);
						triggerRecord.setCollectionAgencyCd(collectionAgencyCd);//TP;MA
						triggerRecord.setProgramCd(programCd);
						triggerRecord.setTriggerActionCd(triggerActionCode);//F
						triggerRecord.setTriggerCd(triggerCode);//1440F;1440E;1440D
						triggerRecord.setTriggerProcessSw('N');
					}
					
					// On both paths the transaction amount, the transaction code and the schedule
					// date are refreshed. The schedule date is the system date moved by noOfDays
					// through BvUtils.getDay.
					triggerRecord.setTransactionAmt(vBvClaimCargo.getTransactionAmt());
					triggerRecord.setTransactionCd(vBvClaimCargo.getTransactionCd());
					triggerRecord.setTriggerScheduleDt(BvUtils.getDay(BvUtils.getSystemDate(),noOfDays));
					// Clearing removes the selected rows, so the following update writes only
					// triggerRecord.
					triggerCollection.clear();
					if(triggerCollection == null)
					triggerCollection = new BvClaimTriggerCollection(); 
					triggerCollection.setCargo(triggerRecord);
					triggerCollection.update(triggerCollection);
				}
                agreementCargo.setRepayAmt(amount);
                agreementCargo.setRepayPercent((long) 0);
                agreementCargo.setRepayTypeCd(repayType);
                bvClaimCargo.setRecoupmentAmt(amount);
                bvClaimCargo.setRecoupmentPercent((long) 0);
                // An existing signed date is kept; the receive date fills it only when it is
                // empty.
                if (bvClaimCargo.getAgreementSignedDt() == null) {
                    bvClaimCargo.setAgreementSignedDt(agreementReceiveDate);
                }
                bvClaimCargo.setAgreementSignedSw('Y');
                bvClaimCargo.setStatusCd(BvUtils.getValueForDescription(BVREPAYTYPE, repayType, FILTER));
            }
            // This block runs for every repay type. The stored recoupment amount is the passed
            // amount except for SA, LS and AR, and the signed switch is always 'Y'.
            agreementCargo.setRepayTypeCd(repayType);
            agreementCargo.setAgreementReceiveDt(agreementReceiveDate);
            // The same keep-existing rule applies to every repay type, not just IN.
            if (bvClaimCargo.getAgreementSignedDt() == null) {
                bvClaimCargo.setAgreementSignedDt(agreementReceiveDate);
            }
            if (!(REPAYTYPE_SA.equalsIgnoreCase(repayType) || REPAYTYPE_LS.equalsIgnoreCase(repayType)
                    || REPAYTYPE_AR.equalsIgnoreCase(repayType))) {
                bvClaimCargo.setRecoupmentAmt(amount);
            }
            bvClaimCargo.setAgreementSignedSw('Y');
            bvClaimCargo.setStatusCd(BvUtils.getValueForDescription(BVREPAYTYPE, repayType, FILTER));
            // The effective begin date and the status date each take their own call to the system
            // date.
            bvClaimColl = new BvClaimCollection();
            bvClaimCargo.setEffBeginDt(BvUtils.getSystemDate());
            bvClaimCargo.setStatusDt(BvUtils.getSystemDate());
            bvClaimColl.setCargo(bvClaimCargo);
            // The claim is written before the agreement. A failure in the agreement update
            // therefore reaches the catch blocks after the claim update, and any trigger update,
            // have already been issued.
            bvClaimColl.update(bvClaimColl);
            agreementColl = new BvClaimAgreementCollection();

            agreementCargo.setRepayTypeCd(repayType);
            agreementCargo.setAgreementReceiveDt(agreementReceiveDate);

            agreementColl.setCargo(agreementCargo);
            agreementColl.update(agreementColl);
        } catch (ApplicationException e) {
        	throw new GenericValidationException(e.getMessage());
		} catch (Exception e) {
            throw new RecoveryException("Error while updating tables and triggering:" + e.getMessage());
        }
    }
}
