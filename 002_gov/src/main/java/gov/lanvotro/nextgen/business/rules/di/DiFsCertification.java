package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdCommonUtil;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.NFDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shortens food stamp certification periods and re-targets session state when a new EDG trace id
 * supersedes the edited one. Also holds the earned-income and aged/disabled checks.
 */
public class DiFsCertification {

    //--------------------------------------------------------------------------------
    // Object Creation
    //--------------------------------------------------------------------------------
    public DiFsCertification() {
    }

    /**
     *
     * runForShortCertification inspects eligibilityDispose and does the following 1. gets the estimated end date, elig no
     * and program of the record with the given edg trace id 2. goes thru eligibilityDispose and only for the matching
     * program && matching elig nos 3. sets the estimated end date to new estimated end date 4. adds the
     * EdEligibilityCargo in a new instance array (edEligEligEndDateModified) to update database after the for loop is
     * over 4a. when a previous end date exists, skips all records whose end date differs from it 5. sets the fs short
     * cert switch 6. calls updateEdEligDatabase to update the database
     *
     *
     * @param : EdEligibilityCargo[] objects in eligibilityDispose,
     * @param : long object in edgTraceId
     * @param : Timestamp object with the new certification end date
     * @param : boolean fromNull, whether records without a previous end date are shortened
     * @param : String object in userId
     *
     * @exception : Exception object is rethrown
     *
     */
    public void runForShortCertification(EdEligibilityCargo[] edEligibilityDispose, long edgTraceIdLong,
            Timestamp certificationEndDt, boolean fromNull, String userId)
            throws Exception {
        try {
            // Everything below is found by matching elig no and program of the record with
            // edgTraceIdLong. If no record has that trace id, programCd stays null, equals(null)
            // never matches, and nothing is written.
            int edLenOrg = edEligibilityDispose.length;
            Timestamp certificationEndDtPrevious = null;
            String programCd = null;
            long edgNum = 0;
            long caseNumber = 0;

            for (int i = 0; i < edLenOrg; ++i) {
                if (edEligibilityDispose[i].getEdgTraceId() == edgTraceIdLong) {
                    certificationEndDtPrevious = edEligibilityDispose[i].getEstimatedEligEndDt();
                    edgNum = edEligibilityDispose[i].getEdgNum();
                    programCd = edEligibilityDispose[i].getProgramCd();
                    caseNumber = edEligibilityDispose[i].getCaseNum();
                    break;
                }
            }

            EdEligibilityCargo edCertTempCargo = null;

            ArrayList edEligEligEndDateModified = new ArrayList();

            Timestamp currentCertEndDate = null;

            for (int j = 0; j < edLenOrg; ++j) {

                if (edEligibilityDispose[j].getEdgNum() == edgNum && edEligibilityDispose[j].getProgramCd().equals(programCd)) {
                    // With a previous end date, only records still carrying that same end date are
                    // shortened. Records already on a different end date are left alone.
                    if (certificationEndDtPrevious != null) {
                        currentCertEndDate = edEligibilityDispose[j].getEstimatedEligEndDt();
                        if ((currentCertEndDate != null) && (currentCertEndDate.equals(certificationEndDtPrevious))) {
                            edCertTempCargo = new EdEligibilityCargo();
                            // Changes go on a clone, so the entries of edEligibilityDispose keep
                            // their old values.
                            edCertTempCargo = (EdEligibilityCargo) edEligibilityDispose[j].clone();
                            edCertTempCargo.setEstimatedEligEndDt(certificationEndDt);
                            // Sets the delete switch, and resets the paymentEndDt and RecEndDt of the last month only
                            // when the paymentBeginDate is less than certificationEndDt
                            Debug.println("paymentBeginDate=" + edCertTempCargo.getPaymentBegDt().toString());
                            // certificationEndDt must not be null; toString would throw before any
                            // update is made.
                            Debug.println("certificationEndDt=" + certificationEndDt.toString());
//If the begindate of the element in edeligibility array when compared to the new cert date turns out to be more than the cert date set its delete switch                           
                            if (DateComparisons.dateGTDateInTimestamp(edEligibilityDispose[j].getPaymentBegDt(), certificationEndDt)) {
                                Debug.println("First Block, edgTraceId=" + edCertTempCargo.getEdgTraceId());
                                edCertTempCargo.setDeleteSw('Y');
                            }
//If the begindate of the element in edeligibility array when compared to the new cert date turns out to be LESS than the cert date THEN check if the beginyear/month of the element is EQUAL TO that of certify date and reset the payment EndDt and RecepientEndDt of that month                            
                            if (DateComparisons.dateLTDateInTimestamp(edEligibilityDispose[j].getPaymentBegDt(), certificationEndDt)) {
                                Debug.println("Second Block, edgTraceId=" + edCertTempCargo.getEdgTraceId());

                                // Compares year and month only. A payment beginning on the 3rd of
                                // the same month as a certification ending on the 31st gives equal
                                // strings, so that month's end dates are cleared.
                                if ((DateComparisons.getStringYYYYMM(edEligibilityDispose[j].getPaymentBegDt())).equalsIgnoreCase((DateComparisons.getStringYYYYMM(certificationEndDt)))) {
                                    Debug.println("Third Block, edgTraceId=" + edCertTempCargo.getEdgTraceId());

                                    edCertTempCargo.setPaymentEndDt(null);
                                    edCertTempCargo.setRecEndDt(null);
                                }
                            }
/*Add the element with its changed estimated end date to the Arraylist edEligEligEndDateModified(new)*/
                            edEligEligEndDateModified.add(edCertTempCargo);

                        }

                    } else {
                        // With no previous end date, every record of this elig no and program is
                        // shortened, but only when fromNull is set. Their own end dates are not
                        // checked.
                        if (fromNull) {
                            edCertTempCargo = new EdEligibilityCargo();
                            edCertTempCargo = (EdEligibilityCargo) edEligibilityDispose[j].clone();
                            edCertTempCargo.setEstimatedEligEndDt(certificationEndDt);
//If the begindate of the element in edeligibility array when compared to the new cert date turns out to be more than the cert date set its delete switch    
                            if (DateComparisons.dateGTDateInTimestamp(edEligibilityDispose[j].getPaymentBegDt(), certificationEndDt)) {
                                edCertTempCargo.setDeleteSw('Y');
                            }
//If the begindate of the element in edeligibility array when compared to the new cert date turns out to be LESS than the cert date THEN check if the beginyear/month of the element is EQUAL TO that of certify date and reset the payment EndDt and RecepientEndDt of that month                            
                            if (DateComparisons.dateLTDateInTimestamp(edEligibilityDispose[j].getPaymentBegDt(), certificationEndDt)) {

                                if ((DateComparisons.getStringYYYYMM(edEligibilityDispose[j].getPaymentBegDt())).equalsIgnoreCase((DateComparisons.getStringYYYYMM(certificationEndDt)))) {
                                    edCertTempCargo.setPaymentEndDt(null);
                                    edCertTempCargo.setRecEndDt(null);
                                }
                            }
                            edEligEligEndDateModified.add(edCertTempCargo);
                        }

                    }

                }

            }
            // An empty list means nothing matched; no switch is computed and the database is not
            // touched.
            if (!edEligEligEndDateModified.isEmpty()) {
                // convert ArrayList to EdEligibiliyCargo Array for updating db
                EdEligibilityCargo[] newEDM = new EdEligibilityCargo[edEligEligEndDateModified.size()];
                edEligEligEndDateModified.toArray(newEDM);
                int len = newEDM.length;

                EdEligibilityCargo edCargoForFsSw = null;
                // When the list is non-empty it always holds the traced record itself, since that
                // record matches its own end date or the fromNull branch. So edCargoForFsSw is set
                // here.
                for (int j = 0; j < len; ++j) {
                    if (newEDM[j].getEdgTraceId() == edgTraceIdLong) {
                        edCargoForFsSw = (EdEligibilityCargo) newEDM[j].clone();
                        break;
                    }
                }

                // One switch value, derived from the traced record, is applied to every shortened
                // record so they stay consistent.
                char cReturnValue = EdCommonUtil.setFSShortCertSw(edCargoForFsSw);

                for (int k = 0; k < len; ++k) {
                    newEDM[k].setFsShortCertSw(cReturnValue);
                }

                updateEdEligDatabase(newEDM, userId);

            } // if for updating db            
        } // try
        catch (Exception e) {
            // Rethrown unchanged so callers see the original exception type.
            throw e;
        }

    } // runForShortCertification

    /*
     * refreshedUpdatedValuesOfEdEligUpdatedCargo () does the following 1. goes thru the edElig updated and selects the
     * elig no and program of the cargo with the given edg trace id. 2. goes thru ed eligibility loaded and searches for the
     * program with same elig no and updates the same loaded value of new elig trace id to use it in edg details
     * Modification / eligibility exemption screens.
     *
     *
     * @param : EdEligibilityCargo[] objects in eligibilityDispose and eligibilityUpdated,
     * @param : long objects in edgTraceId
     * @param : HashMap object certEndDateJspInSession
     * @param ArrayList object edgTraceIdUpdatedInEdgDetails
     *
     * @return : EdEligibilityCargo[] object in eligibilityUpdated with updated values,
     *
     * @exception : Exception object is rethrown
     */
    public EdEligibilityCargo[] refreshedUpdatedValuesOfEdEligUpdatedCargo(EdEligibilityCargo[] edEligibilityDispose,
            EdEligibilityCargo[] edEligibilityUpdated,
            long edgTraceIdLong,
            HashMap certEndDateJspInSession,
            ArrayList edgTraceIdUpdatedInEdgDetails,
            ArrayList edgTraceFsNewInEdEligUpdate, ArrayList certEndDateJsp)
            throws Exception {
        try {
            /* To select the elig no and program of the given edg trace id */
            String programCd = null;
            int edLenUpdated = edEligibilityUpdated.length;

            long edgNum = 0;
            // Elig no and program are taken from the updated array, not from the dispose array
            // searched below.
            for (int i = 0; i < edLenUpdated; ++i) {
                if (edEligibilityUpdated[i].getEdgTraceId() == edgTraceIdLong) {
                    edgNum = edEligibilityUpdated[i].getEdgNum();
                    programCd = edEligibilityUpdated[i].getProgramCd();
                    break;
                }
            }

            EdEligibilityCargo edTemp = null;
            long edgTraceIdRevised = 0;

            boolean found = false;
            // 99999 marks "no matching dispose record seen yet"; level then keeps the index of the
            // first match.
            int level = 99999;
            int edLenOrg = edEligibilityDispose.length;
            for (int i = 0; i < edLenOrg; ++i) {
                if (edEligibilityDispose[i].getEdgNum() == edgNum) {
                    if (((edEligibilityDispose[i].getProgramCd()).equals(programCd))) {
                        if (level == 99999) {
                            level = i;
                        }  //eligibilityorg elment with same programcd level store in int level
                        // Prefers an approved ("AP") record that has no payment end date as the
                        // record to carry forward.
                        if (((edEligibilityDispose[i].getCgStatusCd()).equals("AP")) && (edEligibilityDispose[i].getPaymentEndDt() == null)) {
                            edgTraceIdRevised = edEligibilityDispose[i].getEdgTraceId();
                            edTemp = new EdEligibilityCargo();
                            edTemp = (EdEligibilityCargo) edEligibilityDispose[i].clone();
                            found = true;
                            break;

                        }
                    }
                }
            }

            // Requires at least one dispose record with this elig no and program. Otherwise level
            // is still 99999 and the index below throws.
            if (!found) // if AP is not found, then take the first one with the same elig no and program
            {
                edTemp = new EdEligibilityCargo();
                edTemp = (EdEligibilityCargo) edEligibilityDispose[level].clone();
                edgTraceIdRevised = edEligibilityDispose[level].getEdgTraceId();
            }

            String edgTraceIdRevisedString = String.valueOf(edgTraceIdRevised);

            // Session entries are keyed by the trace id as a String; the entry moves from the old
            // id to the revised one.
            certEndDateJspInSession.remove(String.valueOf(edgTraceIdLong));
            certEndDateJspInSession.put(edgTraceIdRevisedString, certEndDateJsp);

            // This list holds trace ids as Strings, while the list on 238 holds Longs. Lookups
            // must use the matching type, as DiJspDatabaseUpdate does.
            edgTraceIdUpdatedInEdgDetails.remove(String.valueOf(edgTraceIdLong));
            edgTraceIdUpdatedInEdgDetails.add(edgTraceIdRevisedString);

            edgTraceFsNewInEdEligUpdate.add(new Long(edgTraceIdRevised));

            ArrayList edEligUpdatedModified = new ArrayList();

            // Records of other elig nos are copied as clones. Every record with this elig no,
            // whatever its program, is replaced by the same edTemp instance. With several such
            // records, later non-null values overwrite earlier ones.
            for (int i = 0; i < edLenUpdated; ++i) {
                if (edEligibilityUpdated[i].getEdgNum() != edgNum) {
                    edEligUpdatedModified.add((EdEligibilityCargo) edEligibilityUpdated[i].clone());
                } else if (null != edTemp) {

//  There are 4 fields to be retrieved from the updated record, if available, but should not be cleared out.
                    if (edEligibilityUpdated[i].getSpReviewDt() != null) {
                        edTemp.setSpReviewDt(edEligibilityUpdated[i].getSpReviewDt());
                    }
                    if (edEligibilityUpdated[i].getSpReviewCd() != null) {
                        edTemp.setSpReviewCd(edEligibilityUpdated[i].getSpReviewCd());
                    }
                    if (edEligibilityUpdated[i].getExpeditedDetermDt() != null) {
                        edTemp.setExpeditedDetermDt(edEligibilityUpdated[i].getExpeditedDetermDt());
                    }
                    if (edEligibilityUpdated[i].getDelayReasonCd() != null) {
                        edTemp.setDelayReasonCd(edEligibilityUpdated[i].getDelayReasonCd());
                    }
                    edEligUpdatedModified.add(edTemp);
                }
            }

            // A new array is returned; the array the caller passed in is not modified.
            edEligibilityUpdated = new EdEligibilityCargo[edEligUpdatedModified.size()];
            edEligUpdatedModified.toArray(edEligibilityUpdated);

            return edEligibilityUpdated;

        } // try

        catch (Exception e) {
            throw e;
        }

    } // function

    /**
     * Writes each cargo through one reused collection. The loop stops at the first failure, which
     * is wrapped as EDBCException code 3.
     */
    private void updateEdEligDatabase(EdEligibilityCargo[] newEDM, String userId)
            throws EDBCException {

        EdEligibilityCollection coll = new EdEligibilityCollection();
        int iLength = newEDM.length;
        try {
            for (int i = 0; i < iLength; i++) {
                coll.setCargo(newEDM[i]);
                coll.update(coll);
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "DiFsCertification", "updateEdEligDatabase:error while voiding shortened EDG records", e.getMessage(), e);
        }
    }

//=========================================================================================
    public boolean verifyEarnings(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo[] aEdIndvEligibilityCargo, EdEligFsBudgetCargo[] aEdEligFsBudget, NFDataHandler nfDataHandler, EgDataHandler egDataHandler, EdEligibilityCargo edEligibilityCargoPrevMonth, EdIndvIncDtlsCargo[] edIndvIncDtlsCargo) {
        // Starts as true, so with no post-strike budget and no income details the household is
        // treated as having earned income.
        boolean isEarnedIncome = true;
        int fsLength = 0;
        double rsdi = 0;
        double ssi = 0;
        double grsUnIncAmt = 0;
        EdEligFsBudgetCargo edEligFsBudget = null;

        if (aEdEligFsBudget != null) {
            fsLength = aEdEligFsBudget.length;

            for (int i = 0; i < fsLength; ++i) {
                // Only the budget marked 'A' is used; if none is marked, the budget test is
                // skipped.
                if (aEdEligFsBudget[i].getPreStrikeInd() == 'A') {
                    // current budget is after striking
                    edEligFsBudget = aEdEligFsBudget[i];
                    break;
                }
            }
        }

        // If zero net earned and zero net self-employment income,
        // and RSDI / SSI == Unearned income,
        // then there is no earned income --> return false.
        if (edEligFsBudget != null) {
            rsdi = edEligFsBudget.getRsdiIncAmt();
            ssi = edEligFsBudget.getSsiIncAmt();
            grsUnIncAmt = edEligFsBudget.getGrsUnIncAmt();
        }

        // Counts as no earned income when net earned and self-employment income are zero and RSDI
        // plus SSI matches gross unearned income within 2 whole dollars. 500.40 + 300.90 floors to
        // 801, 803.99 floors to 803, difference 2, so they match.
        if ((edEligFsBudget != null)
                && (edEligFsBudget.getNetErnIncAmt() == 0)
                && (edEligFsBudget.getNetSeIncAmt() == 0)
                && (Math.abs(Math.floor(rsdi + ssi) - Math.floor(grsUnIncAmt)) <= 2.0)) {
            isEarnedIncome = false;
        }

        // Any countable earned or self-employment income detail means earned income
        EdIndvIncDtlsCargo edIndvIncDtls = null;
        // When income details exist they decide the result on their own. It is true if any earned
        // or self-employment category has a countable amount above zero, otherwise false, whatever
        // the budget test gave.
        if (edIndvIncDtlsCargo != null && edIndvIncDtlsCargo.length > 0) {
            for (int i = 0; i < edIndvIncDtlsCargo.length; i++) {
                edIndvIncDtls = edIndvIncDtlsCargo[i];
                if ((edIndvIncDtls.getIncCategoryCd().equals("EI") || edIndvIncDtls.getIncCategoryCd().equals("EII")
                        || edIndvIncDtls.getIncCategoryCd().equals("EIE") || edIndvIncDtls.getIncCategoryCd().equals("SEI")
                        || edIndvIncDtls.getIncCategoryCd().equals("SEIE") || edIndvIncDtls.getIncCategoryCd().equals("SEII")) && edIndvIncDtls.getCntblAmt() > 0) {
                    isEarnedIncome = true;
                    break;
                } else {
                    isEarnedIncome = false;
                }
            }
        }

        return isEarnedIncome;
    } //end method verifyEarnings

    /**
     * True only when there is at least one 'C' member and every 'C' member is disabled or at least
     * 60 years old. aEdIndvEligibilityCargo must not be null.
     */
    public boolean verifyDisablityAndAge(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo[] aEdIndvEligibilityCargo, EdEligFsBudgetCargo[] aEdEligFsBudget, NFDataHandler nfDataHandler, EgDataHandler egDataHandler, EdEligibilityCargo edEligibilityCargoPrevMonth) {
        boolean agedAndDisabledIndvFlag = false;
        int indvLength = 0;

        indvLength = aEdIndvEligibilityCargo.length;

        for (int j = 0; j < indvLength; ++j) {
            if (aEdIndvEligibilityCargo[j].getGroupInd() == 'C') {
                // 60 * 12 = 720 months; a member aged exactly 720 months counts as aged.
                if ((aEdIndvEligibilityCargo[j].getDisabilitySw() != 'Y') && (aEdIndvEligibilityCargo[j].getAgeInMonths() < (60 * 12))) {
                    agedAndDisabledIndvFlag = false;
                    break;
                } else {
                    agedAndDisabledIndvFlag = true;
                }
            }
        }
        return agedAndDisabledIndvFlag;
    } //end method verifyDisability

//=========================================================================================
}
