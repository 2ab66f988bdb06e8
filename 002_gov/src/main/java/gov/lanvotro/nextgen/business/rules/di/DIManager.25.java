package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;
import com.peltelix.MT.authorization.vos.Utilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Holds the authorization case and the case mode and user action code that the review date
 * alignments below read.
 */
public class DIManager {

    // Class-scope variables
    private AuthorizationCase aCase;
    private ArrayList mciUpdateList = null;
    private ArrayList mciInsertList = null;
    private ArrayList recertUpdateList = null;
    private ArrayList recertInsertList = null;
    private String caseModeCdBeforeAuth = null;
    private String userActionCode = null;

    /*
     * When an inserted individual has a family span begin date, adds the recert rows
     * of the check list whose EDG is not yet in the recert map to the insert list.
     */
    private void alignReviewDateInAddPersonPR(ArrayList<EdCaseRecertDatesCargo> recertUpdateList, ArrayList<EdCaseRecertDatesCargo> recertInsertList, ArrayList<CvEdMciEdgIndividualCargo> mciInsertList, ArrayList<EdCaseRecertDatesCargo> recertCheckList, Map recertMap) {
        // Nothing is aligned unless at least one inserted individual has a family span begin date;
        // an empty insert list returns at once.
        int count = 0;
        for (CvEdMciEdgIndividualCargo cvEdMci : mciInsertList) {
            if (cvEdMci.getFamilySpanBeginDt() != null) {
                count++;
                break;
            }
        }
        if (count < 1)
            return;

        if (recertInsertList != null && !recertInsertList.isEmpty()) {
            EdCaseRecertDatesCargo minEdCaseRecertDatesCargo = recertInsertList.get(0);
            for (EdCaseRecertDatesCargo edCaseInsertCargo : recertInsertList) {
                if (Utilities.compareDatesGreaterThan(minEdCaseRecertDatesCargo.getRecertReviewDueDt(), edCaseInsertCargo.getRecertReviewDueDt()) == EnumTypes.EnumYesNo.Y) {
                    minEdCaseRecertDatesCargo = edCaseInsertCargo;
                }

            }
        }
        // ListIterator.add inserts before the cursor, so rows added here are never returned by
        // next() and only the rows present on entry drive the loop.
        ListIterator<EdCaseRecertDatesCargo> itr = recertInsertList.listIterator();
        while (itr.hasNext()) {
            long edgRcert = itr.next().getEdgNum();
            for (EdCaseRecertDatesCargo edCaseRecertDatesCargo : recertCheckList) {
                if (recertMap != null && !recertMap.containsKey(edCaseRecertDatesCargo.getEdgNum())) {
                    // A check row with the same EDG as the current insert row is not added for
                    // that row.
                    if (edgRcert != edCaseRecertDatesCargo.getEdgNum()) {
                        itr.add(edCaseRecertDatesCargo);
                        // Recording the EDG in recertMap keeps a check row from being added again
                        // for a later insert row; with recertMap null nothing is added at all.
                        recertMap.put(edCaseRecertDatesCargo.getEdgNum(), edCaseRecertDatesCargo);
                    }
                }
            }

        }
        recertCheckList = recertInsertList;

    }

    /*
     * Sets the review due date of an inserted P0 MA individual without family span
     * dates, who is not also being updated, to the last day of the 11th month after
     * the eligibility begin date.
     */
    private void updateReviewInAddPersonPR(List<EdCaseRecertDatesCargo> recertInsertList,
                                           List<CvEdMciEdgIndividualCargo> mciInsertList,
                                           List<CvEdMciEdgIndividualCargo> mciUpdateList) {

        if ((mciInsertList != null) && (mciInsertList.size() > 0)) {
            for (int j = 0; j < mciInsertList.size(); j++) {
                CvEdMciEdgIndividualCargo cvedmciObj = new CvEdMciEdgIndividualCargo();
                cvedmciObj = mciInsertList.get(j);
                boolean flag = false;
                if ((mciUpdateList != null) && (!mciUpdateList.isEmpty())) {
                    for (CvEdMciEdgIndividualCargo cargo : mciUpdateList) {
                        if (cvedmciObj.getIndvId() == cargo.getIndvId()) {
                            flag = true;
                        }
                    }
                }
                // An individual who also appears in the update list, or who has either family span
                // date, keeps the existing review date.
                if ((cvedmciObj.getFamilySpanBeginDt() == null) && (cvedmciObj.getFamilySpanEndDt() == null) && (flag == false)) {
                    if ((recertInsertList != null) && (recertInsertList.size() > 0)) {
                        for (int z = 0; z < recertInsertList.size(); z++) {
                            EdCaseRecertDatesCargo oldRecertDateObj = new EdCaseRecertDatesCargo();
                            oldRecertDateObj = recertInsertList.get(z);
                            // Only the row with the individual's EDG, a P0 prior Medicaid code,
                            // the MA program and an eligibility begin date is changed.
                            if (cvedmciObj.getEdgNum() == oldRecertDateObj.getEdgNum() && "P0".equals(cvedmciObj.getPriorMedicaidCd()) && "MA".equalsIgnoreCase(oldRecertDateObj.getProgramCd().toString()) && (cvedmciObj.getEligEffBeginDt() != null)) {
                                java.util.Calendar cal = Calendar.getInstance();
                                cal.setTime(cvedmciObj.getEligEffBeginDt());
                                // Field 2 of Calendar is MONTH. A begin date of 15 March gives 15
                                // February of the next year, and the review due date becomes the
                                // last day of that February.
                                cal.add(2, 11);
                                java.util.Date reviewDate = cal.getTime();
                                oldRecertDateObj.setRecertReviewDueDt(DateComparisons.getTimestamp(Utilities.getLastDayOfMonth(reviewDate)));
                            }
                        }
                    }
                }
            }
        }

    }

    /*
     * Removes the recert rows whose EDG has an inserted individual that is also being
     * updated, then maps the remaining rows by EDG number.
     */
    private void filterRecertCargo(ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList, ArrayList<EdCaseRecertDatesCargo> recertInsertList, ArrayList<CvEdMciEdgIndividualCargo> mciInsertList, Map recertMap) {
        Iterator<EdCaseRecertDatesCargo> it = recertInsertList.iterator();
        boolean flag = false;
        while (it.hasNext()) {
            flag = false;
            long edgRcert = it.next().getEdgNum();
            for (CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo : mciInsertList) {
                // A row is removed when any inserted individual of its EDG has the same individual
                // ID as an update-list entry; the update list must be non-null once an EDG
                // matches.
                if (edgRcert == cvEdMciEdgIndividualCargo.getEdgNum()) {
                    for (CvEdMciEdgIndividualCargo updateMci : mciUpdateList) {
                        if (cvEdMciEdgIndividualCargo.getIndvId() == updateMci.getIndvId()) {
                            // Iterator.remove may run only once per next(), so the flag and the
                            // breaks leave both loops as soon as this row is removed.
                            it.remove();
                            flag = true;
                            break;
                        }
                    }
                }
                if (flag)
                    break;
            }

        }
        for (EdCaseRecertDatesCargo edCaseRecertDatesCargo : recertInsertList) {
            // Keyed by EDG number, so of several remaining rows with the same EDG the last one
            // stays in the map.
            recertMap.put(edCaseRecertDatesCargo.getEdgNum(), edCaseRecertDatesCargo);
        }

    }

    /*
     * Aligns the annual review due date of a foster care child (MA10) with the month
     * the child turns 26 when that day falls within 12 months before the next review
     * due date; in IR case mode the next review due date is used instead.
     */
    private void alignReviewAndCEPDateInIRForFosterCareChild(ArrayList<EdCaseRecertDatesCargo> recertUpdateList,
                                                             ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList, Map<Long, Date> prevDatesMap,
                                                             EdCaseRecertDatesCargo[] edRecertArray) throws EDBCException {
        CvEdMciEdgIndividualCargo cvedmciObj = null;
        Date dobDtBirth = null;
        EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;

        if ((mciUpdateList != null) && (mciUpdateList.size() > 0)) {
            for (int j = 0; j < mciUpdateList.size(); j++) {
                if ((null != recertUpdateList) && (recertUpdateList.size() > 0)) {
                    for (int k = 0; k < recertUpdateList.size(); k++) {
                        cvedmciObj = mciUpdateList.get(j);
                        edCaseRecertDatesCargo = recertUpdateList.get(k);
                        for (FilingUnitMonth authEDM : aCase.getAuthorizedEDMList()) {
                            if (null != authEDM) {

                                // Matches only an open-ended, approved MA10 month with P0 for the
                                // EDG shared by the individual, the recert row and the month, and
                                // an individual whose own type of assistance is MA10.
                                if ((authEDM.getEdgNum() == cvedmciObj.getEdgNum()) && (authEDM.getEdgNum() == edCaseRecertDatesCargo.getEdgNum()) && (edCaseRecertDatesCargo.getEdgNum() == cvedmciObj.getEdgNum()) && (authEDM.getPriorMedicaidCode().equals(EnumTypes.EnumPriorMedicalCode.P0)) && ("AP".equals(authEDM.getCgStatusCd().toString())) && ("MA10".equals(authEDM.getTypeOfAssistanceCd().toString())) && (null == authEDM.getEffectiveEndDt()) && "MA10".equals(cvedmciObj.getTypeOfAssistanceCd().toString()) && "MA".equalsIgnoreCase(authEDM.getProgramCode().toString())) {

                                    long edgnum = cvedmciObj.getEdgNum();

                                    for (FilingUnitMonth fmonth : aCase.getAuthorizedEDMList()) {
                                        if (edgnum == fmonth.getEdgNum()) {
                                            for (FilingUnitPerson fperson : fmonth.getFillingUnitPersonList()) {
                                                // The break leaves only the person loop, so when
                                                // several months share the EDG the last month with a
                                                // targeted person supplies the birth date. If none
                                                // has one, the value from an earlier pair stays.
                                                if (fperson.getTargetSwitchForIndv() == 'Y') {
                                                    dobDtBirth = fperson.getDobDate();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // calculate EDM annual review date
                                    Date currentReviewDate = null;
                                    Date finalReviewDueDate = null;
                                    boolean passiveReview = false;


                                    if (null != edRecertArray) {
                                        for (int i = 0; i < edRecertArray.length; i++) {
                                            // If several array entries share the EDG, the last one
                                            // decides; if none does, finalReviewDueDate stays null
                                            // and no date is changed below.
                                            if (edRecertArray[i].getEdgNum() == edCaseRecertDatesCargo.getEdgNum()) {
                                                currentReviewDate = edRecertArray[i].getRecertReviewDueDt();
                                                passiveReview = checkPassiveReview(currentReviewDate);
                                                //If passive review, 11 months from the current date else add 12 months to current review date
                                                if (passiveReview) {
                                                    Calendar c = Calendar.getInstance();
                                                    // Passive review counts 11 months from the framework
                                                    // business date, not from the review date: a
                                                    // business date in May gives the last day of April
                                                    // of the next year. Otherwise 12 months are added to
                                                    // the current review due date, so the end of June
                                                    // becomes the end of June of the next year.
                                                    c.setTime(FwCalendar.getInstance().getDate().getTimestamp());
                                                    finalReviewDueDate = Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(c.getTime(), 11));
                                                } else {
                                                    // increase review due date by 12 months
                                                    finalReviewDueDate = Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(currentReviewDate, 12));
                                                }
                                            }
                                        }
                                    }

                                    Calendar dayTurnsTwentySix = null;
                                    Date dayIndvTwentySix = null;
                                    dayTurnsTwentySix = Calendar.getInstance();
                                    dayTurnsTwentySix.setTime(dobDtBirth);
                                    // Calendar.add keeps the date valid, so a birth on 29 February
                                    // yields 28 February in a year that is not a leap year.
                                    dayTurnsTwentySix.add(Calendar.YEAR, 26);
                                    dayIndvTwentySix = dayTurnsTwentySix.getTime();

                                    Calendar cal = Calendar.getInstance();
                                    Date oldReviewDueDt = edCaseRecertDatesCargo.getRecertReviewDueDt();

                                    if (null != finalReviewDueDate) {
                                        cal.setTime(finalReviewDueDate);
                                        Date familySpanEndDate = cal.getTime();

                                        // Applies only when the 26th birthday is on or before the
                                        // final review due date and less than 12 months before it,
                                        // as counted by Utilities.differenceInMonths. With a final
                                        // date at the end of June and a birthday in mid-March, the
                                        // non-IR branch moves the review due date to 31 March.
                                        if ((Utilities.compareDatesGreaterThanEqualTo(familySpanEndDate, dayIndvTwentySix).toString().equals("Y")) && (Utilities.differenceInMonths(dayIndvTwentySix, familySpanEndDate).intValue() < 12)) {
                                            // Outside IR the review is due at the end of the
                                            // birthday month; in IR the computed final review due
                                            // date is kept.
                                            if (!"IR".equals(caseModeCdBeforeAuth)) {
                                                edCaseRecertDatesCargo.setRecertReviewDueDt(DateComparisons.getTimestamp(Utilities.getLastDayOfMonth(dayIndvTwentySix)));
                                                // prevDatesMap is only added to when it already
                                                // holds entries; an empty map stays empty. It keeps
                                                // the review due date from before this change, keyed
                                                // by EDG.
                                                if ((null != prevDatesMap) && (!prevDatesMap.isEmpty())) {
                                                    prevDatesMap.put(authEDM.getEdgNum(), oldReviewDueDt);
                                                }
                                            } else {
                                                edCaseRecertDatesCargo.setRecertReviewDueDt(DateComparisons.getTimestamp(finalReviewDueDate));
                                                if ((null != prevDatesMap) && (!prevDatesMap.isEmpty())) {
                                                    prevDatesMap.put(authEDM.getEdgNum(), oldReviewDueDt);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }// for authEDMList
                    } // recertUpdate for
                } // recertUpdatesList !null
            } // mci update for
        } // mciUpdateList
    }

    private boolean checkPassiveReview(Date currentReviewDueDt) {
        //Passive review Logic
        //Case mode is Periodic Review, transaction type is not MA and the current date is
        //before the day 45 days ahead of the due date (moved forward to a weekday),
        //or the current date is exactly that day
        Calendar c = Calendar.getInstance();
        java.util.Date currentDate = c.getTime();
        c.setTime(currentReviewDueDt);
        // The 45-day mark moves forward to a weekday: if it falls on a Saturday it becomes the
        // following Monday.
        c.add(Calendar.DATE, -45);
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        while (isSaturdaySunday(dayOfWeek)) {
            c.add(Calendar.DATE, 1);
            dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        }
        // Because && binds tighter than ||, the exact-day match on its own returns true, without
        // the PR case mode or action code checks; those checks apply only to the before test.
        if ((("PR".equals(caseModeCdBeforeAuth))) && (!("MA".equalsIgnoreCase(userActionCode))) && (currentDate.before(c.getTime())) || (currentDate.compareTo(c.getTime()) == 0)) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isSaturdaySunday(int dayOfWeek) {
        boolean weekEnd = false;
        // Calendar.SATURDAY is 7 and Calendar.SUNDAY is 1.
        if (dayOfWeek == 7 || dayOfWeek == 1) {
            weekEnd = true;
        }
        return weekEnd;
    }

    /*
     * Aligns the CEP eligibility end date (family span end date) and the annual review
     * due date of a child with the month the child turns 19 when that day falls within
     * 12 months before the family span end date; otherwise both are set to the last
     * day of the family span end month.
     */
    private void alignReviewAndCEPDateInIRForChild(ArrayList<EdCaseRecertDatesCargo> recertUpdateList, ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList, Map<Long, Date> prevDatesMap, EdCaseRecertDatesCargo[] edRecertArray) {

        CvEdMciEdgIndividualCargo cvedmciObj = null;
        Date dobDtBirth = null;
        EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;

        if ((mciUpdateList != null) && (mciUpdateList.size() > 0)) {
            for (int j = 0; j < mciUpdateList.size(); j++) {
                if ((null != recertUpdateList) && (recertUpdateList.size() > 0)) {
                    for (int k = 0; k < recertUpdateList.size(); k++) {
                        cvedmciObj = mciUpdateList.get(j);
                        edCaseRecertDatesCargo = recertUpdateList.get(k);
                        for (FilingUnitMonth authEDM : aCase.getAuthorizedEDMList()) {
                            if (null != authEDM) {
                                // Requires a P0, approved MA month for the EDG shared by the
                                // individual, the recert row and the month; both family span dates
                                // set; a type of assistance of MA77, MA78, MA81, MA82 or MA83,
                                // checked partly on the month and partly on the individual, or a
                                // month in CEP; and a month that is open-ended or ends no later
                                // than the individual's eligibility end date.
                                if ((authEDM.getEdgNum() == cvedmciObj.getEdgNum()) && (authEDM.getEdgNum() == edCaseRecertDatesCargo.getEdgNum()) && (edCaseRecertDatesCargo.getEdgNum() == cvedmciObj.getEdgNum()) && (authEDM.getPriorMedicaidCode().equals(EnumTypes.EnumPriorMedicalCode.P0)) && "MA".equalsIgnoreCase(authEDM.getProgramCode().toString()) && ("AP".equals(authEDM.getCgStatusCd().toString())) && (null != cvedmciObj.getFamilySpanBeginDt()) && (null != cvedmciObj.getFamilySpanEndDt()) && (("MA78".equals(authEDM.getTypeOfAssistanceCd().toString())) || ("MA83".equals(authEDM.getTypeOfAssistanceCd().toString())) || ("MA77".equals(authEDM.getTypeOfAssistanceCd().toString())) || ("MA81".equals(cvedmciObj.getTypeOfAssistanceCd().toString())) || ("MA82".equals(cvedmciObj.getTypeOfAssistanceCd().toString())) || authEDM.isInCEP()) && ((null == authEDM.getEffectiveEndDt()) || ((null != cvedmciObj.getEligEffEndDt()) && (Utilities.compareDatesLessThanEqualTo(authEDM.getEffectiveEndDt(), cvedmciObj.getEligEffEndDt()).toString().equals("Y")))) && (("MA78".equals(cvedmciObj.getTypeOfAssistanceCd().toString())) || ("MA83".equals(cvedmciObj.getTypeOfAssistanceCd().toString())) || ("MA77".equals(cvedmciObj.getTypeOfAssistanceCd().toString())) || ("MA81".equals(cvedmciObj.getTypeOfAssistanceCd().toString())) || ("MA82".equals(cvedmciObj.getTypeOfAssistanceCd().toString())) || authEDM.isInCEP())) {
                                    long edgnum = cvedmciObj.getEdgNum();
                                    boolean passiveReview = false;
                                    boolean lateReview = false;

                                    if (("PR".equals(caseModeCdBeforeAuth)) && (!"MA".equals(userActionCode))) {

                                        // Passive and late review are only determined in PR mode
                                        // without an MA action; elsewhere both stay false.
                                        passiveReview = determinePassiveReview(edgnum, edRecertArray);
                                        lateReview = determineLateReview(edgnum, edRecertArray);
                                    }
                                    for (FilingUnitMonth fmonth : aCase.getAuthorizedEDMList()) {
                                        if (edgnum == fmonth.getEdgNum()) {
                                            for (FilingUnitPerson fperson : fmonth.getFillingUnitPersonList()) {
                                                if (fperson.getTargetSwitchForIndv() == 'Y') {
                                                    dobDtBirth = fperson.getDobDate();
                                                    break;
                                                }
                                            }
                                        }

                                    }

                                    Calendar dayTurnsNineteen = null;
                                    Date dayIndvNineteen = null;
                                    dayTurnsNineteen = Calendar.getInstance();
                                    dayTurnsNineteen.setTime(dobDtBirth);
                                    dayTurnsNineteen.add(Calendar.YEAR, 19);
                                    dayIndvNineteen = dayTurnsNineteen.getTime();
                                    Calendar cal = Calendar.getInstance();
                                    cal.setTime(cvedmciObj.getFamilySpanBeginDt());
                                    Date familySpanEndDate = cvedmciObj.getFamilySpanEndDt();

                                    // check for passive and late review

                                    Timestamp oldReviewDueDt = edCaseRecertDatesCargo.getRecertReviewDueDt();
                                    boolean reviewSuccess = true;
                                    boolean reviewFlag = false;
                                    // Both caseModeCdBeforeAuth and userActionCode are
                                    // dereferenced here, so they must be non-null by this point.
                                    if ((caseModeCdBeforeAuth.equalsIgnoreCase("PR")) && (!userActionCode.equalsIgnoreCase("MA"))) {
                                        reviewSuccess = false;
                                        // Outside PR mode, or with an MA action, reviewSuccess
                                        // stays true. In PR with a late or passive review one
                                        // targeted individual with a successful review is enough;
                                        // otherwise that individual's month must also have no
                                        // payment end date. Once true, nothing sets it back to
                                        // false.
                                        for (FilingUnitMonth fum : aCase.getAuthorizedEDMList()) {
                                            if (fum.getEdgNum() == cvedmciObj.getEdgNum()) {
                                                for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {
                                                    if ((lateReview || passiveReview) && (fup.getTargetSwitchForIndv() == 'Y') && fup.isReviewSuccessfullFlag() && (!reviewFlag)) {
                                                        reviewSuccess = true;
                                                        reviewFlag = true;
                                                        break;
                                                    } else if ((!lateReview) && (!passiveReview) && (fup.getTargetSwitchForIndv() == 'Y') && (fup.isReviewSuccessfullFlag()) && (fum.getPaymentEndDt() == null)) {
                                                        reviewSuccess = true;
                                                    }
                                                }
                                            }

                                        }
                                    }


                                    if (reviewSuccess == true) {
                                        // Same 12-month window as for the foster care child, on
                                        // the 19th birthday and the family span end date. A span
                                        // ending 30 September with a birthday on 10 February moves
                                        // both dates to the last day of February; otherwise both
                                        // go to the last day of the family span end month.
                                        if ((Utilities.compareDatesGreaterThanEqualTo(familySpanEndDate, dayIndvNineteen).toString().equals("Y")) && (Utilities.differenceInMonths(dayIndvNineteen, familySpanEndDate).intValue() < 12)) {
                                            // This also changes the update-list individual, so
                                            // later recert rows of the same EDG in the loop over k
                                            // compare against the new family span end date.
                                            cvedmciObj.setFamilySpanEndDt(DateComparisons.getTimestamp(Utilities.getLastDayOfMonth(dayIndvNineteen)));
                                            edCaseRecertDatesCargo.setRecertReviewDueDt(DateComparisons.getTimestamp(Utilities.getLastDayOfMonth(dayIndvNineteen)));
                                            if ((null != prevDatesMap) && (!prevDatesMap.isEmpty())) {
                                                prevDatesMap.put(authEDM.getEdgNum(), oldReviewDueDt);
                                            }
                                        } else {
                                            cvedmciObj.setFamilySpanEndDt(DateComparisons.getTimestamp(Utilities.getLastDayOfMonth(familySpanEndDate)));
                                            edCaseRecertDatesCargo.setRecertReviewDueDt(DateComparisons.getTimestamp(Utilities.getLastDayOfMonth(familySpanEndDate)));

                                            if ((null != prevDatesMap) && (!prevDatesMap.isEmpty())) {
                                                prevDatesMap.put(authEDM.getEdgNum(), oldReviewDueDt);
                                            }
                                        }

                                    }
                                }
                            }
                        }// for authEDMList
                    } // recertUpdate for
                } // recertUpdatesList !null
            } // mci update for
        } // mciUpdateList
    }

}
