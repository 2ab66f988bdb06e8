package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.AllowableActivities;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAppealsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;

/**
 * Copies non-financial data for the case caseNum and individual indvId from dataBO and dataHandler
 * onto rule entities. The flags set on Person and Case are only ever turned on here, never off.
 */
public class EgNonFinEntityLoader {

	private EgDataBO dataBO;
	private long indvId;
	private EgDataHandler dataHandler;
	private long caseNum;
	
	/**
	 * Builds the person's allowable activities for the month of dt in two passes. The first adds
	 * one activity per qualifying code and sequence number. The second fills each activity's
	 * dates, switches and hours from its matching schedule rows.
	 */
	public void populateDcActivitySchedule(final Person person, final Date dt,
            final EnumTypes.EnumCaseMode caseMode) throws EDBCException {
        try {

            EDBCLogger.debug(new StringBuilder(
                    "EgDataBO#Inside populateDcActivitySchedule case")
                    .append(this.caseNum).append("edm").append(dt).toString());
            final HashMap unIncHm = (HashMap) this.dataBO
                    .getDcActivSchedule();
            DcActivityScheduleCargo[] activityScheduleCargos = null;
            int activityLossCounter = 0;
            int totalCounter = 0;
            boolean isEM = false;
            boolean isED = false;
            boolean isEX = false;
            boolean isPL = false;
            boolean isAS = false;
            boolean isTR = false;
            boolean isNA = false;
            // Sequence numbers already added, comma separated
            String seqNum = "";
            // With no schedule map at all, the method returns before the missing-information check
            // below, so that flag is left untouched.
            if(unIncHm == null){
            	return;
            }
            // The map is keyed by individual id. A missing entry skips all activity work but still
            // reaches the missing-information check.
            activityScheduleCargos = (DcActivityScheduleCargo[]) unIncHm
                    .get(this.indvId);
                       
            if (activityScheduleCargos != null) {

                for (final DcActivityScheduleCargo activityScheduleCargo : activityScheduleCargos) {

                    // A row applies to the month of dt when it begins on or before the last day of
                    // that month and has no end date or ends on or after the first day. For a
                    // March dt, a row beginning March 31 or ending March 1 still applies.
                    if (activityScheduleCargo
                            .getAllowableActivitiesCd() != null
                            && EnumTypes.EnumYesNo.Y.equals(DateUtilities
                                    .compareDatesGreaterThanEqualTo(
                                            DateUtilities
                                                    .getLastDayOfMonth(dt),
                                            activityScheduleCargo
                                                    .getEffBeginDt()))
                            && (activityScheduleCargo.getEffEndDt() == null || EnumTypes.EnumYesNo.Y
                                    .equals(DateUtilities
                                            .compareDatesGreaterThanEqualTo(
                                                    activityScheduleCargo
                                                            .getEffEndDt(),
                                                    DateUtilities
                                                            .getFirstDayOfMonth(dt))))) {

                        // The codes are tested one after another, but each row carries a single
                        // code, so it is added at most once.
                        if (activityScheduleCargo
                                .getAllowableActivitiesCd().equals("ED")) {
                            // The first row of each code is always added. A later row of the same
                            // code is added only when its sequence number text does not already
                            // appear in seqNum.
                            if (!isED
                                    || (isED && !seqNum
                                            .contains(String
                                                    .valueOf(activityScheduleCargo
                                                            .getSeqNum())))) {
                                isED = true;
                                // seqNum grows as a comma-terminated list, for example "3,7,"
                                // after sequence numbers 3 and 7.
                                seqNum = seqNum.concat(
                                        String.valueOf(activityScheduleCargo
                                                .getSeqNum())).concat(",");
                                final AllowableActivities allAct = new AllowableActivities();
                                allAct.setIndvId(this.indvId);
                                allAct.setAllowableActivityCd(
                                        EnumTypes.EnumAllowableActivities.ED);
                                allAct.setSeqNum(activityScheduleCargo
                                        .getSeqNum());
                                person.getAllowableAct().add(allAct);
                            }
                        }
                        if (activityScheduleCargo
                                .getAllowableActivitiesCd().equals("TR")) {
                            if (!isTR
                                    || (isTR && !seqNum
                                            .contains(String
                                                    .valueOf(activityScheduleCargo
                                                            .getSeqNum())))) {
                                isTR = true;
                                seqNum = seqNum.concat(
                                        String.valueOf(activityScheduleCargo
                                                .getSeqNum())).concat(",");
                                final AllowableActivities allAct = new AllowableActivities();
                                allAct.setIndvId(this.indvId);
                                allAct.setAllowableActivityCd(
                                        EnumTypes.EnumAllowableActivities.TR);
                                allAct.setSeqNum(activityScheduleCargo
                                        .getSeqNum());
                                person.getAllowableAct().add(allAct);
                            }
                        }
                        if (activityScheduleCargo
                                .getAllowableActivitiesCd().equals("EX")) {
                            if (!isEX
                                    || (isEX && !seqNum
                                            .contains(String
                                                    .valueOf(activityScheduleCargo
                                                            .getSeqNum())))) {
                                isEX = true;
                                seqNum = seqNum.concat(
                                        String.valueOf(activityScheduleCargo
                                                .getSeqNum())).concat(",");
                                final AllowableActivities allAct = new AllowableActivities();
                                allAct.setIndvId(this.indvId);
                                allAct.setAllowableActivityCd(
                                        EnumTypes.EnumAllowableActivities.EX);
                                allAct.setSeqNum(activityScheduleCargo
                                        .getSeqNum());
                                person.getAllowableAct().add(allAct);
                            }
                        }

                        if (activityScheduleCargo
                                .getAllowableActivitiesCd().equals("EM")) {
                            if (!isEM
                                    || (isEM && !seqNum
                                            .contains(String
                                                    .valueOf(activityScheduleCargo
                                                            .getSeqNum())))) {
                                isEM = true;
                                seqNum = seqNum.concat(
                                        String.valueOf(activityScheduleCargo
                                                .getSeqNum())).concat(",");
                                final AllowableActivities allAct = new AllowableActivities();
                                allAct.setIndvId(this.indvId);
                                allAct.setAllowableActivityCd(
                                        EnumTypes.EnumAllowableActivities.EM);
                                allAct.setSeqNum(activityScheduleCargo
                                        .getSeqNum());
                                person.getAllowableAct().add(allAct);
                            }
                        }
                        if (activityScheduleCargo
                                .getAllowableActivitiesCd().equals("PL")) {
                            if (!isPL
                                    || (isPL && !seqNum
                                            .contains(String
                                                    .valueOf(activityScheduleCargo
                                                            .getSeqNum())))) {
                                isPL = true;
                                seqNum = seqNum.concat(
                                        String.valueOf(activityScheduleCargo
                                                .getSeqNum())).concat(",");
                                final AllowableActivities allAct = new AllowableActivities();
                                allAct.setIndvId(this.indvId);
                                allAct.setAllowableActivityCd(
                                        EnumTypes.EnumAllowableActivities.PL);
                                allAct.setSeqNum(activityScheduleCargo
                                        .getSeqNum());
                                person.getAllowableAct().add(allAct);
                            }
                        }

                        if (activityScheduleCargo
                                .getAllowableActivitiesCd().equals("AS")) {
                            if (!isAS
                                    || (isAS && !seqNum
                                            .contains(String
                                                    .valueOf(activityScheduleCargo
                                                            .getSeqNum())))) {
                                isAS = true;
                                seqNum = seqNum.concat(
                                        String.valueOf(activityScheduleCargo
                                                .getSeqNum())).concat(",");
                                final AllowableActivities allAct = new AllowableActivities();
                                allAct.setIndvId(this.indvId);
                                allAct.setAllowableActivityCd(
                                        EnumTypes.EnumAllowableActivities.AS);
                                allAct.setSeqNum(activityScheduleCargo
                                        .getSeqNum());
                                person.getAllowableAct().add(allAct);
                            }
                        }
                        if (activityScheduleCargo
                                .getAllowableActivitiesCd().equals("NA")) {
                            if (!isNA
                                    || (isNA && !seqNum
                                            .contains(String
                                                    .valueOf(activityScheduleCargo
                                                            .getSeqNum())))) {
                                isNA = true;
                                seqNum = seqNum.concat(
                                        String.valueOf(activityScheduleCargo
                                                .getSeqNum())).concat(",");
                                final AllowableActivities allAct = new AllowableActivities();
                                allAct.setIndvId(this.indvId);
                                allAct.setAllowableActivityCd(
                                        EnumTypes.EnumAllowableActivities.NA);
                                allAct.setSeqNum(activityScheduleCargo
                                        .getSeqNum());
                                person.getAllowableAct().add(allAct);
                            }
                        }
                        activityScheduleCargo.getDiscoveryDt();

                    }

                }
                // This is the second pass over the same rows, now keyed by the activities just
                // added.
                if (person.getAllowableAct() != null) {
                    int lossOfActivityCounter = 0;
                    int activityScheduleCounter = 0;
                    for (final AllowableActivities allowAct : person
                            .getAllowableAct()) {
                        double hrs = 0;
                        int noOfDaysForActivity = 0;
                        for (int i = 0; i < activityScheduleCargos.length; i++) {

                            // This uses the same month window as the first pass, and also requires
                            // the code and sequence number to match this activity.
                            if (activityScheduleCargos[i]
                                    .getAllowableActivitiesCd() != null
                                    && allowAct
                                            .getAllowableActivityCd()
                                            .toString()
                                            .equals(activityScheduleCargos[i]
                                                    .getAllowableActivitiesCd())
                                    && allowAct.getSeqNum() == activityScheduleCargos[i]
                                            .getSeqNum()
                                    && EnumTypes.EnumYesNo.Y
                                            .equals(DateUtilities
                                                    .compareDatesGreaterThanEqualTo(
                                                            DateUtilities
                                                                    .getLastDayOfMonth(dt),
                                                            activityScheduleCargos[i]
                                                                    .getEffBeginDt()))
                                    &&
                                    // active rows only
                                    (activityScheduleCargos[i]
                                            .getEffEndDt() == null || EnumTypes.EnumYesNo.Y
                                            .equals(DateUtilities
                                                    .compareDatesGreaterThanEqualTo(
                                                            activityScheduleCargos[i]
                                                                    .getEffEndDt(),
                                                            DateUtilities
                                                                    .getFirstDayOfMonth(dt))))) {

                                // Among a person's matching rows, the one with the earliest report
                                // date wins. Rows with no report date never win, and on equal
                                // dates the later row wins because the test is less-than-or-equal.
                                // The dates, switches and timeliness below are copied from each
                                // winning row in turn, so the last winner's values remain.
                                if (allowAct.getReportDate() == null
                                        && activityScheduleCargos[i]
                                                .getReportDt() != null
                                        || (activityScheduleCargos[i]
                                                .getReportDt() != null && EnumTypes.EnumYesNo.Y
                                                .equals(DateUtilities
                                                        .compareDatesLessThanEqualTo(
                                                                activityScheduleCargos[i]
                                                                        .getReportDt(),
                                                                allowAct.getReportDate())))) {
                                    allowAct.setReportDate(
                                            activityScheduleCargos[i].
                                            getReportDt());

                                    if (activityScheduleCargos[i]
                                            .getDiscoveryDt() != null) {
                                        allowAct.setActivityDiscoveryDt(
                                                activityScheduleCargos[i].
                                                getDiscoveryDt());
                                    }
                                    
                                    if (activityScheduleCargos[i]
                                            .getVerfReceivedDt() != null) {
                                        allowAct.setActivityVerfReceivedDt(
                                                activityScheduleCargos[i].
                                                getVerfReceivedDt());
                                    }
                                    
                                    if (activityScheduleCargos[i]
                                            .getEffBeginDt() != null) {
                                        allowAct.setEffBegDate(
                                                activityScheduleCargos[i].
                                                getEffBeginDt());
                                    }
                                    if (activityScheduleCargos[i]
                                            .getEffEndDt() != null) {
                                        allowAct.setEffEndDate(
                                                activityScheduleCargos[i].
                                                getEffEndDt());
                                    }
                                    
                                    // '\0' means the switch was never set. Any other value records
                                    // that a state decision exists, and only 'Y' marks it
                                    // approved.
                                    if (activityScheduleCargos[i]
                                            .getActivitiesStateAppSw() != '\0') {
                                        allowAct.setStateDecisionSw(true);
                                        if (activityScheduleCargos[i]
                                                .getActivitiesStateAppSw() == 'Y') {
                                            allowAct.setStateApprovedSw(true);
                                        }
                                    }
                                    // An NA activity counts as lost in every case mode except IN
                                    // and PR, whatever its loss switch says.
                                    if ((activityScheduleCargos[i]
                                            .getActivityLossSw() == 'Y')
                                            || ((allowAct
                                                    .getAllowableActivityCd())
                                                    .equals(EnumTypes.EnumAllowableActivities.NA)
                                                    && !EnumTypes.EnumCaseMode.IN
                                                            .equals(caseMode) 
                                                            && !EnumTypes.EnumCaseMode.PR
                                                            .equals(caseMode))) {
                                        allowAct.setLossOfActivity(true);
                                        lossOfActivityCounter++;
                                    }
                                    activityScheduleCounter++;
                                    allowAct.setTimely_sw(EdConvertUtil
                                            .setCodeToBoolean(
                                                    activityScheduleCargos[i]
                                                            .getTimelySw()));
                                    // Any activity that is not timely makes the person's loss of activity not timely
                                    if (activityScheduleCargos[i].getTimelySw() == 'N') {
                                        person.setLossOfActivityTimely(false);
                                    }
                                }
                                // Hours are summed over every matching row, even rows that lost
                                // the report-date test above. Two rows of 20 and 30 weekly hours
                                // give 50 / 2 = 25.
                                hrs = hrs
                                        + activityScheduleCargos[i]
                                                .getTotalWeekHours();
                                noOfDaysForActivity++;
                            } // end if of date check
                        } // End of for loop dc schedule
                        // With one matching row or none, the hours are used unaveraged, so no
                        // match leaves them at 0.
                        if (noOfDaysForActivity > 1) {
                            hrs = hrs / noOfDaysForActivity;
                        }
                        // For NA the hours are set only when the person has not completely lost activity
                        if (!((allowAct.getAllowableActivityCd().toString()).equals("NA"))
                        		|| !(person.isCompleteLossOfActivity())){
                        	allowAct.setAllowedHours(hrs);
                        	allowAct.setCountableHours(hrs);
                         
                        }                           

                    } // end of for loop Allowable activities

                    // Both counters only count rows that won the report-date test, not activities.
                    // Zero against zero also counts, so complete loss is set whenever no row won,
                    // including when the person has no allowable activities.
                    if (lossOfActivityCounter == activityScheduleCounter) {
                        person.setCompleteLossOfActivity(true);
                    }
                }

                EDBCLogger
                        .debug(new StringBuilder(
                                "EgDataBO#Inside  populateDcActivitySchedule")
                                .append(caseMode.toString()).append(
                                        "totalCounter").append(totalCounter)
                                .append("activityLossCounter").append(
                                        activityLossCounter).toString());
            }

            // This runs even when no schedule rows exist for the individual, and assumes
            // getAllowableAct() is not null. It is skipped only when the map itself was null.
            if (!person.isCompleteLossOfActivity() && person.getAllowableAct().size() == 0) {
            	person.setMissInfoForAllowAct(true);
            }
        } catch (final Exception e) {
            // Any exception from the loading, including a null schedule row, surfaces as an
            // EDBCException.
            throw new EDBCException(3, "populateDcActivitySchedule",
                    "populateDcActivitySchedule", e);
        }

    }

	/**
	 * Sets appeal flags and status on the person for programCd, from appeals read up to the end of
	 * the edm month.
	 */
	public void loadAppealData(final Person person, final Timestamp edm,
            final String programCd) {
        EDBCLogger.debug("EgDataBO#Entering loadAppealData");
        DcAppealsCargo[] dcAppealsCargos = null;
        // The reader is given the last day of the edm month, not edm itself.
        final Timestamp edmLastDay = DateComparisons.getLastDayOfDate(edm);
        dcAppealsCargos = this.dataHandler.getDataReader()
                .getAppealsDataforProgCaseIndv(this.caseNum, programCd,
                        person.getPersonID(), edmLastDay);
        String heatingSeason = null;
        // The heating-season switch comes from the first LI program in the list. It stays null
        // when the case has no LI program.
        for (final DcCaseProgramCargo dcCaseProgram : (DcCaseProgramCargo[]) FWUtils
                .arrayCopy(this.dataBO.getDcProgramReq())) {
            if (dcCaseProgram.getProgCd().equals("LI")) {
                heatingSeason = dcCaseProgram.getLiheapFuelReqSw();
                break;
            }
        }
        if (dcAppealsCargos != null && dcAppealsCargos.length > 0) {
                    for (final DcAppealsCargo tempCargo : dcAppealsCargos) {
                        // CD, FS and TF appeals count when edm compares greater than or equal to
                        // the received date in months.
                        if ("CD".equals(programCd)
                                && EnumTypes.EnumYesNo.Y
                                        .equals(DateUtilities
                                                .compareInMonthsGreaterThanEqualTo(
                                                        edm,
                                                        tempCargo
                                                                .getAppealRecvdDt()))) {
                            person.setAppealBenefit(true);
                        }
                        if ("LI".equals(programCd)) {
                            // LI appeals count when the received date is not outside the heating
                            // season that the LI program's switch describes.
                            if (!DateUtilities.outsideHeatingSeason(
                                    tempCargo.getAppealRecvdDt(),
                                    heatingSeason)) {
                                person.setAppealBenefit(true);
                            }
                        }
                        if (("FS".equals(programCd) || "TF".equals(programCd))
                                && EnumTypes.EnumYesNo.Y.equals(DateUtilities
                                        .compareInMonthsGreaterThanEqualTo(
                                                edm, tempCargo
                                                        .getAppealRecvdDt()))) {
                            person.setAppealBenefit(true);
                        }
                        if (("FS".equals(programCd) || "TF".equals(programCd))
                                && (((char) '\u004E') != tempCargo
                                        .getAppealRecBenefitsSw()
                                        && EnumTypes.EnumYesNo.Y
                                                .equals(DateUtilities
                                                        .compareInMonthsGreaterThanEqualTo(
                                                                edm,
                                                                tempCargo
                                                                        .getAppealRecvdDt())))) {
                            person.setAppealBenefitSwitch(true);
                        }
                        // valueOf throws for a status with no matching EnumAppealStatus constant.
                        // There is no catch in this method, so that exception reaches the caller
                        // as is. When several appeals carry a status, the last one wins.
                        if (tempCargo.getAppealStatusCd() != null) {
                            person
                                    .setAppealstatus(EnumTypes.EnumAppealStatus
                                            .valueOf(tempCargo
                                                    .getAppealStatusCd().trim()
                                                    .toUpperCase()));
                        }
                    }
        }

        EDBCLogger.debug("EgNonFinEntityLoader#Exiting loadAppealData");
    }

	/**
	 * Reports only whether the case has at least one payee row, reading at most 500.
	 */
	public boolean readDcPayeeCargo(final long lCaseNum) throws EDBCException,
            FrameworkException, ApplicationException {

        DcPayeeCollection coll = null;
        DcPayeeCargo[] cargos = null;
        final DcPayeeCargo dcCargo = new DcPayeeCargo();

        dcCargo.setCaseNum(lCaseNum);

        try {

            coll = new DcPayeeCollection();
            coll.setCargo(dcCargo);
            coll.setSelectSize(500);

            cargos = (DcPayeeCargo[]) coll.select("findByCaseNum");

            // A null result from select would fail here and be rethrown as a DataException.
            if (cargos.length > 0) {
                return true;
            } else {
                return false;
            }
        } catch (final Exception e) {
            throw new DataException(3, "EgNonFinEntityLoader",
                    "readDcPayeeCargo : Error reading readDcPayeeCargo", e
                            .getMessage(), e);
        }

    }
	
	
	// Stores the failure reason codes of this individual's authorized notice reasons,
    // concatenated, on the person
    public void loadAuthIndvNoticeReason(final Person person) {
        final EdIndvNoticeReasonsCargo[] edEligNoticeReasonsCargos = this.dataHandler
                .getDataReader()
                .getAllAuthorizedIndvNoticeReasonsCargo();

        final StringBuilder sb = new StringBuilder();
        if (edEligNoticeReasonsCargos != null
                && edEligNoticeReasonsCargos.length > 0) {
            for (final EdIndvNoticeReasonsCargo cargo : edEligNoticeReasonsCargos) {
                // Failure reason codes are appended with no separator, in reader order. With no
                // match the person gets an empty string.
                if (this.indvId == cargo.getIndvId()) {
                    sb.append(cargo.getFailureReasonCode());
                }
            }
        }
        person.setPersonAuthNoticeReasonArray(sb.toString());

    }
    
    /**
     * Marks the case as having an authorized representative and records the latest
     * verification-received date among its reps.
     */
    public void populateDcAuthRep(final Case caseEntity) throws EDBCException {
        final DcAuthRepCargo[] arrDcAuthRep = (DcAuthRepCargo[]) this.dataBO
                .getHmDcAuthRep().get(new Long(this.caseNum));
        Date maxVerfDate = null;
        try {
            // hasAuthRep is set before the loop, so it stays true even if a later row throws.
            if (arrDcAuthRep != null && arrDcAuthRep.length > 0) {
                caseEntity.setHasAuthRep(true);
            } else {
                return;
            }

            for (int i = 0; i < arrDcAuthRep.length; i++) {
                final DcAuthRepCargo dcAuthRepCargo = arrDcAuthRep[i];
                    maxVerfDate = getAuthRepMaxVerificationDate(
                        dcAuthRepCargo, maxVerfDate);
            }

            caseEntity.setAuthRepIDVerfDate(maxVerfDate);
        } catch (final Exception e) {
            throw new EDBCException(3, "NfLoadAuthRepDetails",
                    "populateDcAuthRep", e);
        }

    }
    
    /**
     * Folds one rep's verification date into the running maximum. A null running value takes the
     * rep's date as it is, even when that date is null.
     */
    public Date getAuthRepMaxVerificationDate(
            final DcAuthRepCargo dcAuthRepCargo, Date maxVerfDate)
            throws EDBCException {
        if (maxVerfDate == null) {
            maxVerfDate = dcAuthRepCargo.getAuthrepVerifRecvDt();
        } else {
            maxVerfDate = DateUtilities
                    .getLaterDate(
                            maxVerfDate,
                            dcAuthRepCargo.getAuthrepVerifRecvDt());
        }
        return maxVerfDate;
    }

    /**
     * Turns on review-form notices when any FS association, compared case-insensitively, has its
     * forms switch set to 'Y'.
     */
    public void populateDcAuthRepAssociation(final Case caseEntity)
	   throws EDBCException {

        final DcAuthRepAssociationCargo[] arrDcAuthRepAssociation = this.dataHandler
                .getEgDataEntity().getIndvNonFinInfo()
                .getDcAuthRepAssociationCargo();
		  
		try {
			// The empty branch only exists so that a null or empty association list returns early.
			if (arrDcAuthRepAssociation != null
					&& arrDcAuthRepAssociation.length > 0) {
			}else{
			     return;
			}

            for (int i = 0; i < arrDcAuthRepAssociation.length; i++) {
				// A null program code on any association throws here, and that is rethrown as an
				// EDBCException.
				if ((arrDcAuthRepAssociation[i]
                        .getRepProgCd()
                        .equalsIgnoreCase("FS")
                        && (arrDcAuthRepAssociation[i]
                                .getMaFormsSw()) != '\0' && arrDcAuthRepAssociation[i]
				   		.getMaFormsSw() == 'Y')) {
                    caseEntity.setReceiveReviewFormsNotices(true);
					// One matching association is enough, so the loop stops at the first.
					break;
				}
			}
			
		} catch (final Exception e) {
			throw new EDBCException(3,"NfLoadAuthRepAssociationDetails", "populateDcAuthRepAssociation", e );
		}	    
	}

}
