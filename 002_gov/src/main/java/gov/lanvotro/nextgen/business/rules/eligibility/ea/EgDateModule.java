package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.BvUtils;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class EgDateModule {
	/**
	 * When true, getConvDtForPgm and getConvDtForPgmMA take conversion dates one month earlier
	 * (subMonths by 1) before they are compared with span dates.
	 */
	private boolean runConversionMonth = false;
	/**
	 * Run context supplied by the caller. Keys read here are "BATCH" (a job id compared with
	 * MU-CEDBC-ONR and MUBEDBCDLY), "CASE_RUN_MODE" (compared with ONLINE and BATCH) and
	 * "TRIGGER_CODES" (searched for IN003, ED003, ED002 and SP001). The closing checks of
	 * calcSpanMinMonth and calcSpanMaxMonth read it without a null check, so it has to be set
	 * before detPaymentSpanNew.
	 */
	private Map<String, Object> driverMap = null;
	/**
	 * Run date that nearly every offset is measured from; filled by setRunDate from
	 * DateComparisons.getRunDate, or directly by setRunDt. retBICutoffDateMA and
	 * setAdverseActionDate key their lookups on it, so it must be set before them.
	 */
	private Timestamp runDt = null;
	/**
	 * Reader for stored authorized records. detPaymentSpanNew calls it for each program whose
	 * prior medical code is null or P0, and calcSpanMaxMonth, detCDCMaxMonth and the intake-review
	 * helpers use it too, so it must be set before those calls.
	 */
	private EgDataReader egDataReader = null;
	/**
	 * Two input bounds: slot 0 is the lower bound that setDatesPassed tests and the min-month
	 * rules use, slot 1 the upper bound that calcSpanMaxMonth uses for approved programs.
	 */
	private Timestamp tsInputDates[] = new Timestamp[2];
	/**
	 * Cutoff read from BICUTOFFDATE for the run month. It is always weighed against
	 * adverseActionDate: a run date after either one (which is the same as after the earlier one)
	 * pushes the usual max month two months past the run date instead of one.
	 */
	private Timestamp bICutoffDate = null;
	private Timestamp adequateNotieDate = null;
	/**
	 * Allotment records per program, supplied by the caller. getEdEdgNumAllotmentForProgCd returns
	 * the first whose program code matches; for converted programs detPaymentSpanNew writes the
	 * computed min month back into its cvAsOfDt and persists it, and calcSpanMinMonth compares
	 * later min months with that cvAsOfDt.
	 */
	private EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargos;
	/**
	 * Program code to notice reason codes; looked up case-insensitively by
	 * getNoticeReasonsForProgCd and tested by areClosureReasonsAllowed.
	 */
	private Map<String, List<String>> edEligNoticeReasons;
	/**
	 * Program code to closure date. calcSpanMinMonth reads it with a plain get, so the key must
	 * match the program code exactly, unlike the case-insensitive lookups of the two fields above.
	 */
	private Map<String,Timestamp> edEligPrgClosureDate;
	/**
	 * Set by calcSpanMinMonth when a converted TN program has a rescind code and cleared there
	 * when it has none; calcSpanMaxMonth, which runs after it for the same program, reads it to
	 * pull a max month that falls before the run date forward. Programs that do not reach that
	 * branch leave the previous value in place.
	 */
	private boolean convertedAsTNAndRto;
	/**
	 * Raised by calcSpanMinMonth when a min month is lifted to the allotment's cvAsOfDt; nothing
	 * here resets it, so once true it stays true for this instance.
	 */
	private boolean convertedCasePgm;

	/**
	 * Negative-action date read from EDNEGACTIONDATE for the month after the run month by
	 * setAdverseActionDate; detPaymentSpanNew loads it before any span is calculated.
	 */
	private Timestamp adverseActionDate = null;
	/**
	 * Stored by setImplementationDate; detPaymentSpanNew also reads the same STARTDATE value
	 * directly to skip prior-medical programs that begin earlier.
	 */
	private Timestamp implementationDt = null;
	/**
	 * Estimated eligibility end date of the program being processed. detPaymentSpanNew rewrites it
	 * for each program whose prior medical code is null or P0 before calling calcSpanMinMonth and
	 * calcSpanMaxMonth, which both read it; after the loop it holds the last such program's value.
	 */
	private Timestamp estimatedEligibilityEndDate = null;

	public Timestamp getEstimatedEligibilityEndDate() {
		return estimatedEligibilityEndDate;
	}

	public void setEstimatedEligibilityEndDate(Timestamp estimatedEligibilityEndDate) {
		this.estimatedEligibilityEndDate = estimatedEligibilityEndDate;
	}

	/**
	 * True when tsInputDates[0] is non-null; set by setDatesPassed during detPaymentSpanNew and
	 * used to choose between the input-date rules and the run-date rules.
	 */
	private boolean bDatesPassed = false;
	/**
	 * Spans built by detPaymentSpanNew, one per program that was not skipped, in input order. The
	 * lookups and adjusters read its length directly, so they need it non-null.
	 */
	private PaymentSpan paymentSpan[] = null;
	/**
	 * Raised by detFSMaxMonth when an FS withdrawal, an overdue recert or a passed estimated end
	 * date meets its closure test; read through getPerformFSClosure and not cleared here.
	 */
	private boolean bPerformFSClosure = false;
	/**
	 * Set by setPrevFSShortCertInfo; when true, detFSMinMonth starts a pending FS span at the
	 * request month.
	 */
	private boolean bPrevFSShortCertSw = false;
	private Set FSShortCertEdgNums = null;
	/**
	 * Static, so one pay-period table is shared by all instances. After setPayPeriodDates it maps
	 * each EDCDCPAYPRD code to a two-element list [begin, end] ordered by begin date, and the CD
	 * helpers walk it in that order.
	 */
	private static Map lhmPayPeriodDt = null;
	/**
	 * Loads runDt from DateComparisons.getRunDate; on failure it adds context to the exception's
	 * description and rethrows that same exception, so the caller keeps the original cause.
	 */
	public void setRunDate() throws EDBCException {
		EDBCLogger.debug("setRunDate START");
		try {
			runDt = DateComparisons.getRunDate();
		} catch (EDBCException e) {
			e.appendToDescription("DateComparisons exception in setRunDate()");
			throw e; //rethrow the exception
		}
		

		EDBCLogger.debug("setRunDate END");
	}

	/**
	 * Returns one window covering every span: slot 0 is the earliest min month passed through
	 * getFirstDayOfDate, slot 1 the latest max month passed through getLastDayOfDate, and a slot
	 * stays null when no span has that bound. Example: spans with min months in months 3 and 1 and
	 * max months in month 4 and null give the first-day form of month 1 and the last-day form of
	 * month 4.
	 */
	public Timestamp[] detMonthsForSqls() {
		int iSize = 0;
		Timestamp tsSqlMonths[] = new Timestamp[2];
		Timestamp tstempDate1 = null;
		Timestamp tstempDate2 = null;

		// paymentSpan must already be built; a null array throws here.
		iSize = this.paymentSpan.length;

		// Seeds each bound from the first span that has it and stops once both are found, so spans
		// with null bounds are passed over rather than ending the search.
		for (int j = 0; ((tstempDate1 == null) || (tstempDate2 == null))
				&& (j < iSize); j++) {
			if (tstempDate1 == null) {
				tstempDate1 = this.paymentSpan[j].getSpanMinMonth();
			}
			if (tstempDate2 == null) {
				tstempDate2 = this.paymentSpan[j].getSpanMaxMonth();
			}
		}
		// Null max months are skipped, so a span without an end neither stretches nor resets the
		// window.
		for (int i = 0; i < iSize; i++) {
			if ((this.paymentSpan[i].getSpanMaxMonth() != null)
					&& (tstempDate2 != null)) {
				if (this.paymentSpan[i].getSpanMaxMonth().after(tstempDate2)) {
					tstempDate2 = this.paymentSpan[i].getSpanMaxMonth();
				}
			}
		}

		for (int i = 0; i < iSize; i++) {
			if ((this.paymentSpan[i].getSpanMinMonth() != null)
					&& (tstempDate1 != null)) {
				if (this.paymentSpan[i].getSpanMinMonth().before(tstempDate1)) {
					tstempDate1 = this.paymentSpan[i].getSpanMinMonth();
				}
			}
		}
		if (tstempDate1 != null) {
			tstempDate1 = DateComparisons.getFirstDayOfDate(tstempDate1);
		}

		if (tstempDate2 != null) {
			tstempDate2 = DateComparisons.getLastDayOfDate(tstempDate2);
		}

		tsSqlMonths[0] = tstempDate1;
		tsSqlMonths[1] = tstempDate2;

		return tsSqlMonths;
	}

	/**
	 * Builds and stores one PaymentSpan per case program. After loading the reference dates once,
	 * it either gives a prior-medical program a single-month span from its status date, or works
	 * out the program's estimated eligibility end date from its latest authorized recert record
	 * and calls calcSpanMinMonth and calcSpanMaxMonth. Programs can be skipped, so the returned
	 * array may be shorter than the input; it is also kept in paymentSpan for the other methods.
	 */
	protected PaymentSpan[] detPaymentSpanNew(DcCaseProgramCargo dcCaseProgramCargo[], DcCasesCargo dcCasesCargo,Timestamp minCaseChangeDt)
			throws EDBCException, GenericValidationException, ParseException {

		int iSize = 0;
		Timestamp tsMinDate = null;
		Timestamp tsMaxDate = null;
		Timestamp tsMinInputDt=null;
		ArrayList pSpanList = new ArrayList();
		PaymentSpan pSpan = null;
		PaymentSpan[] pSpanArray;
		// Order matters: setBICutoffDate keys its lookup on runDt's year and month and
		// setAdverseActionDate derives its key from runDt, so setRunDate has to run first.
		// calcSpanMinMonth and calcSpanMaxMonth then read these dates for every program.
		setRunDate();
		setBICutoffDate();
		setAdverseActionDate();

		
		setImplementationDate();
		iSize = dcCaseProgramCargo.length;
		// Fixes bDatesPassed from tsInputDates before any span is calculated.
		setDatesPassed();
		Timestamp tsImplementationDt = retImplementationDate(); 
		EdCaseRecertDatesCargo edCaseRecertDatesConvertedCargo = null;
		EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = null;
		EdEdgNumAllotmentCollection edgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
		Timestamp tempMinCaseChangeDt;
		for (int i = 0; i < iSize; i++) {
			// Reset for each program so a conversion adjustment made for one program does not
			// carry into the next.
			tempMinCaseChangeDt = minCaseChangeDt;
			edEdgNumAllotmentCargo = null;
			// For a program in conversion mode, a case change dated before the conversion date is
			// moved up to the program's own conversion date. getConvDtForPgm returns the later of
			// the case and program conversion dates, so the test uses that date while the
			// replacement is the program's date.
			if(dcCaseProgramCargo[i].getCvModeSw()=='Y' ){
				Timestamp convDt = getConvDtForPgm(dcCasesCargo, dcCaseProgramCargo[i]);
					
				if(tempMinCaseChangeDt !=null &&  convDt!=null &&
						DateComparisons.dateLTDateInTimestamp(tempMinCaseChangeDt,convDt))
					tempMinCaseChangeDt = dcCaseProgramCargo[i].getConversionDt();
			}
				
			// The min input date is the (possibly adjusted) case change date when one was given,
			// otherwise the lower input bound; it can still be null when neither is set.
			if(minCaseChangeDt!=null){
				tsMinInputDt = tempMinCaseChangeDt;
			}
			else{
				tsMinInputDt=getTsInputDates()[0];
			}
			pSpan = new PaymentSpan();
			pSpan.setProgramCode(dcCaseProgramCargo[i].getProgCd());
			pSpan.setProgramStatus(dcCaseProgramCargo[i].getProgStatusCd());
			pSpan.setActivityType(retPgmActivityType(dcCaseProgramCargo[i],
					dcCasesCargo));
			pSpan.setPriorMedCd(dcCaseProgramCargo[i].getPriorMedicaidCd());
			pSpan.setPriorMedSeqNum(dcCaseProgramCargo[i].getPriorMaSeqNum());
			pSpan.setRescindDt(dcCaseProgramCargo[i].getProgRescindDt());
			pSpan.setRescindCD(dcCaseProgramCargo[i].getProgRescindCd());
			pSpan.setRequestDt(dcCaseProgramCargo[i].getRequestDt());
			pSpan.setApplicationDt(dcCaseProgramCargo[i].getApplicationDt());
			pSpan.setProgStatusDt(dcCaseProgramCargo[i].getProgStatusDt());
			pSpan.setWithdrawCd(dcCaseProgramCargo[i].getProgWithdrawCd());
			pSpan.setWithdrawDt(dcCaseProgramCargo[i].getWithdrawDt());
			pSpan.setWithdrawSw(dcCaseProgramCargo[i].getWithdrawSw());
			pSpan.setApplicationDt(dcCaseProgramCargo[i].getApplicationDt());
			pSpan.setCaseMode(dcCasesCargo.getCaseModeCd());
			// Programs with a prior medical code other than P0 get a one-month span taken from the
			// program status date; every other program goes through the recert and min/max rules
			// in the else branch.
			if ((pSpan.getPriorMedCd() != null)
					&& (!pSpan.getPriorMedCd().equals("P0"))) {
				tsMinDate = dcCaseProgramCargo[i].getProgStatusDt();
				if (tsMinDate == null) {
					String sErrorMsg = "| Program status date for "
							+ dcCaseProgramCargo[i].getProgCd()
							+ " program is missing";
					EgValidator.throwExceptionForDate(sErrorMsg, "4032");
				}

				// A program whose status date falls before the implementation date is skipped.
				tsMinDate = DateComparisons.getFirstDayOfDate(tsMinDate);
				if (tsImplementationDt != null && tsMinDate != null &&
						DateComparisons.dateLTDateInTimestamp(tsMinDate, tsImplementationDt)) {
					continue;
				}
				// A prior-medical program that is not PE is skipped when there is no min input
				// date or when the input date's month start is after the status month; PE programs
				// are kept either way.
				if(tsMinDate != null){
					if(tsMinInputDt != null)
						tsMinInputDt = DateComparisons.getFirstDayOfDate(tsMinInputDt);
					
					if (((tsMinInputDt == null) || DateComparisons.dateGTDateInTimestamp(tsMinInputDt,tsMinDate)) && 
							!dcCaseProgramCargo[i].getProgStatusCd().equals("PE")) {
						continue;
					}
				}
			} else {
				Timestamp estEligEndDate = null;
				// Index 0 of the last authorized recert records is treated as the current record
				// throughout this branch.
				EdCaseRecertDatesCargo[] cargo = egDataReader.getLastAuthEdCaseRecertData(dcCaseProgramCargo[i].getProgCd());
				// The end date is taken from that record unless the case is in PR mode with a PR
				// user action and the review has started, or the case is in MR mode and the
				// program is TF; those cases, and an empty result, clear it to null. TF uses the
				// semi-annual review date, other programs the recert review due date.
				if (cargo.length > 0 && !(("PR".equalsIgnoreCase(dcCasesCargo.getCaseModeCd()) &&
						(dcCasesCargo.getUserActionCd() != null && "PR".equalsIgnoreCase(dcCasesCargo.getUserActionCd())) &&
						(cargo[0].getRecertReviewStartDt() != null)) || 
						("MR".equalsIgnoreCase(dcCasesCargo.getCaseModeCd()) && "TF".equalsIgnoreCase(dcCaseProgramCargo[i].getProgCd())))) {
					if("TF".equalsIgnoreCase(dcCaseProgramCargo[i].getProgCd())){
						estEligEndDate = cargo[0].getSemiAnnualReviewDt();
					}else if(cargo.length > 0){
						estEligEndDate = cargo[0].getRecertReviewDueDt();
					}

					estimatedEligibilityEndDate = estEligEndDate;
				} else {
					estimatedEligibilityEndDate = null;
				}
				// For a program in conversion mode, picks the recert record whose edg number
				// equals that of the program's allotment record; when several match, the last one
				// wins, and when none match, the empty cargo created here is what gets passed on.
				if(dcCaseProgramCargo[i].getCvModeSw() == 'Y' &&
						dcCaseProgramCargo[i].getConversionDt() != null){
					edCaseRecertDatesConvertedCargo = new EdCaseRecertDatesCargo();
					edEdgNumAllotmentCargo = getEdEdgNumAllotmentForProgCd(pSpan.getProgramCode());
					for(EdCaseRecertDatesCargo edCaseRecert: cargo){
						if(edEdgNumAllotmentCargo != null &&
								edEdgNumAllotmentCargo.getEdgNum() == edCaseRecert.getEdgNum()){
							edCaseRecertDatesConvertedCargo = edCaseRecert;
						}
					}
				}
				// In RE case mode with a known end date, the open recert record (null effective
				// end date, the last one if several) decides whether the end date is recomputed:
				// it is when the certification override has a form 2240 date or the review packet
				// was received with a date.
				EdCaseRecertDatesCargo edCaseRecertDatesLatestCargo = new EdCaseRecertDatesCargo();
				if (cargo.length > 0 && "RE".equalsIgnoreCase(dcCasesCargo.getCaseModeCd()) && estimatedEligibilityEndDate != null) {
					for (EdCaseRecertDatesCargo edCaseRecert : cargo) {
						if (edCaseRecert.getEffEndDt() == null) {
							edCaseRecertDatesLatestCargo = edCaseRecert;
						}
					}
				
					if(("RE".equalsIgnoreCase(dcCasesCargo.getCaseModeCd()) &&
							((edCaseRecertDatesLatestCargo.getCertOverrideSw() == 'Y' && edCaseRecertDatesLatestCargo.getForm2240ReceivedDt()!=null ) 
									|| (edCaseRecertDatesLatestCargo.getReviewPacketReceivedSw() == 'Y' && 
											edCaseRecertDatesLatestCargo.getReviewPacketReceivedDt()!=null)))|| cargo.length <=0 ){
						Timestamp maxDate = null;

						// FS and CD: the new end is the first day of the month after the run
						// month, or two months after when the run date is past the earlier of the
						// BI cutoff and adverse-action dates; CD stays at one month. Both cutoff
						// fields must be non-null here.
						if ("FS".equalsIgnoreCase(dcCaseProgramCargo[i].getProgCd())
								|| "CD".equalsIgnoreCase(dcCaseProgramCargo[i].getProgCd())) {
							Timestamp tempDate = null;
							Timestamp tsMinCutoffDate = null;
							if(getBICutoffDate().before(getAdverseActionDate())){
								tsMinCutoffDate = getBICutoffDate();
							}else{
								tsMinCutoffDate = getAdverseActionDate();
							}
							if (runDt.after(tsMinCutoffDate)) {
								tempDate = DateComparisons.addMonths(runDt,2);
								maxDate = DateComparisons.getFirstDayOfDate(tempDate);
							} else {
								tempDate = DateComparisons.addMonths(runDt,1);
								maxDate = DateComparisons.getFirstDayOfDate(tempDate);
							}
							if ("CD".equalsIgnoreCase(dcCaseProgramCargo[i].getProgCd())) {
								tempDate = DateComparisons.addMonths(runDt,1);
								maxDate = DateComparisons.getFirstDayOfDate(tempDate);
							}
						} else if ("TF".equalsIgnoreCase(dcCaseProgramCargo[i].getProgCd())) {
							// Because && binds tighter than ||, TF qualifies either when the
							// packet was received and the run month equals the review due month,
							// or when the override form was received and the run month equals the
							// form 2240 month; it then moves one month past the current end date.
							if (edCaseRecertDatesLatestCargo.getReviewPacketReceivedSw() == 'Y' && edCaseRecertDatesLatestCargo.getReviewPacketReceivedDt() != null
									&& DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(runDt),
											DateComparisons.getFirstDayOfDate(edCaseRecertDatesLatestCargo.getRecertReviewDueDt()))
									|| (edCaseRecertDatesLatestCargo.getCertOverrideSw() == 'Y' &&
									edCaseRecertDatesLatestCargo.getForm2240ReceivedDt() != null &&
									DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(runDt),
											DateComparisons.getFirstDayOfDate(edCaseRecertDatesLatestCargo.getForm2240ReceivedDt())))){
								Timestamp tempDate = DateComparisons.addMonths(estimatedEligibilityEndDate, 1);
								maxDate = DateComparisons.getFirstDayOfDate(tempDate);
							}
						}
							// The end becomes the last day of maxDate's month when that is later
							// than the current end; otherwise, including when no rule above set
							// maxDate, it becomes the last day of the run month.
							if (maxDate != null && maxDate.after(estimatedEligibilityEndDate)) {
								estimatedEligibilityEndDate = DateComparisons.getLastDayOfDate(maxDate);
							} else {
								estimatedEligibilityEndDate = DateComparisons.getLastDayOfDate(runDt);
							}
					} else{
						// When neither receipt condition holds, the end date is reset from record
						// 0 exactly as in the first rule above.
						if("TF".equalsIgnoreCase(dcCaseProgramCargo[i].getProgCd())){
							estEligEndDate = cargo[0].getSemiAnnualReviewDt();
						}else if(cargo.length > 0){
							estEligEndDate = cargo[0].getRecertReviewDueDt();
						}
						estimatedEligibilityEndDate = estEligEndDate;
					}
				}
				// TF in MR mode uses the semi-annual review date once the run date is past it.
				// It is skipped when there is no recert record or no semi-annual review date.
				if("MR".equalsIgnoreCase(dcCasesCargo.getCaseModeCd()) && "TF".equalsIgnoreCase(dcCaseProgramCargo[i].getProgCd()) && cargo.length > 0){
					estEligEndDate = cargo[0].getSemiAnnualReviewDt();
					if(estEligEndDate != null && runDt.after(estEligEndDate)){
						estimatedEligibilityEndDate = estEligEndDate;
					}
				}
				// The min month uses the program's own adjusted change date and the converted
				// recert record chosen above.
				tsMinDate = calcSpanMinMonth(dcCaseProgramCargo[i],
						dcCasesCargo,tempMinCaseChangeDt,edCaseRecertDatesConvertedCargo);
				// For converted programs the computed min month is written back to the allotment
				// record as its cvAsOfDt and saved through the collection; calcSpanMinMonth later
				// compares non-conversion runs with that stored date. A persistence failure is
				// rethrown as GenericValidationException, ending the whole pass.
				try {
					if (tsMinDate != null &&
							edEdgNumAllotmentCargo != null && dcCaseProgramCargo[i].getCvModeSw() == 'Y') {
						edEdgNumAllotmentCargo.setCvAsOfDt(tsMinDate);
						edgNumAllotmentCollection.setCargo(edEdgNumAllotmentCargo);
						edgNumAllotmentCollection.update();
					}
				} catch(ApplicationException | FrameworkException e){
					throw new GenericValidationException("Exception occurred while updating the calculated MinDate in EdEdgNumAllotmentCargo.");
				}
			}
			pSpan.setSpanMinMonth(tsMinDate);
			// Prior-medical spans cover exactly the status month, so max equals min. Other spans
			// get their max from calcSpanMaxMonth, which has to run after calcSpanMinMonth because
			// it reads the convertedAsTNAndRto flag set there.
			if ((pSpan.getPriorMedCd() != null)
					&& (!pSpan.getPriorMedCd().equals("P0"))) {
				pSpan.setSpanMaxMonth(tsMinDate);
			} else {
				tsMaxDate = calcSpanMaxMonth(dcCaseProgramCargo[i],tempMinCaseChangeDt,dcCasesCargo);
				pSpan.setSpanMaxMonth(tsMaxDate);
			}
			pSpanList.add(pSpan);
		}
		// The array holds the programs that were not skipped, in input order, and replaces any
		// earlier paymentSpan.
		pSpanArray = (PaymentSpan[]) pSpanList.toArray(new PaymentSpan[0]);
		paymentSpan = pSpanArray;
		return paymentSpan;
	}

	/**
	 * Returns the max month for one program by its status: PE, AP and TN each have their own
	 * rules, BATCH runs then move most programs to next month, and DN yields null. Most rules land
	 * on the first day of the month one or two months after the run date and are then pulled back
	 * to the estimated eligibility end date when that is earlier.
	 */
	private Timestamp calcSpanMaxMonth(DcCaseProgramCargo dcCaseProgramCargo, Timestamp minCaseChangeDt, DcCasesCargo dcCasesCargo)
			throws EDBCException, GenericValidationException, ParseException {
		Timestamp maxDate = null;
		Timestamp tempDate = null;
		String sPgmSts = null;
		sPgmSts = dcCaseProgramCargo.getProgStatusCd();
		Timestamp tsRunDt =  runDt;
		String jobId = null;
		Timestamp tsMinCutoffDate = null;
		boolean isConvertedProgram = false;
		if(null != dcCaseProgramCargo){
			if(dcCaseProgramCargo.getCvModeSw() == 'Y' 
					&& dcCaseProgramCargo.getConversionDt() != null){
				isConvertedProgram = true;
			}
		}
		
		// The job id under the BATCH key matters only for MU-CEDBC-ONR, which keeps the
		// approved-program offset at one month even past the cutoff.
		if(driverMap != null){
			if(driverMap.containsKey("BATCH"))
				jobId = (String)driverMap.get("BATCH");
		}
		// The effective cutoff is the earlier of the BI cutoff and the adverse-action date.
		// Example: a run date after it gives addMonths(runDt, 2) moved to its month's first day;
		// on or before it gives addMonths(runDt, 1) moved the same way.
		if(getBICutoffDate().before(getAdverseActionDate())){
			tsMinCutoffDate = getBICutoffDate();
		}else{
			tsMinCutoffDate = getAdverseActionDate();
		}	
		if (sPgmSts.equals("PE")) {
			if (tsRunDt.after(tsMinCutoffDate)){
				tempDate = DateComparisons.addMonths(runDt,2);
				maxDate = DateComparisons.getFirstDayOfDate(tempDate);
			}else{
				tempDate = DateComparisons.addMonths(runDt,1);
				maxDate = DateComparisons.getFirstDayOfDate(tempDate);
			}
			if (dcCaseProgramCargo.getProgCd().equalsIgnoreCase("CD")){
				tempDate = DateComparisons.addMonths(runDt,1);
				maxDate = DateComparisons.getFirstDayOfDate(tempDate);
			}
			// LI uses the date from getLiheapStartDate when the month after the run date is that
			// date's month; otherwise it uses the request date, without month rounding.
			if (dcCaseProgramCargo.getProgCd().equalsIgnoreCase("LI")) {
				Date reqMonth = DateUtilities.addMonthsToDate(tsRunDt, 1);
				if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(reqMonth,DateUtilities.getLiheapStartDate(dcCaseProgramCargo.getLiheapFuelReqSw()))))
					maxDate = new Timestamp(DateUtilities.getLiheapStartDate(dcCaseProgramCargo.getLiheapFuelReqSw()).getTime());
				else
				maxDate = dcCaseProgramCargo.getRequestDt();
			}
		}
		if (sPgmSts.equals("AP")) {
			if (dcCaseProgramCargo.getProgCd().equalsIgnoreCase("LI")) {
				maxDate = dcCaseProgramCargo.getRequestDt();
				
			} else {
				// With input dates: an upper bound after the run date falls back to the run-date
				// offsets; otherwise the max comes from the upper bound or the request date,
				// whichever is later.
				if (bDatesPassed) {
					if (getTsInputDates()[1] != null) {
						
						if(getTsInputDates()[1].after(runDt)){
								if(jobId!=null && jobId.equalsIgnoreCase("MU-CEDBC-ONR") && 
										runDt.after(tsMinCutoffDate)){
									
									tempDate = DateComparisons.addMonths(runDt,1);
									maxDate = DateComparisons.getFirstDayOfDate(tempDate);
								}else if (runDt.after(tsMinCutoffDate)) {
									tempDate = DateComparisons.addMonths(runDt,2);
									maxDate = DateComparisons.getFirstDayOfDate(tempDate);
								} else {
										tempDate = DateComparisons.addMonths(runDt,1);
										maxDate = DateComparisons.getFirstDayOfDate(tempDate);
								}
						}
						else{
							// The raw upper bound is compared with the request date; when the
							// bound is later its month's first day is used, otherwise the request
							// date itself.
							if (getTsInputDates()[1].after(dcCaseProgramCargo.getRequestDt())) {
								maxDate = DateComparisons.getFirstDayOfDate(getTsInputDates()[1]);
							} else {
								maxDate = dcCaseProgramCargo.getRequestDt();
							}
						}
					} 
					else{
							if(jobId!=null && jobId.equalsIgnoreCase("MU-CEDBC-ONR") && 
									runDt.after(tsMinCutoffDate)){
								
								tempDate = DateComparisons.addMonths(runDt,1);
								maxDate = DateComparisons.getFirstDayOfDate(tempDate);
							}else if (runDt.after(tsMinCutoffDate)) {
								tempDate = DateComparisons.addMonths(runDt,2);
								maxDate = DateComparisons.getFirstDayOfDate(tempDate);
							} else {
									tempDate = DateComparisons.addMonths(runDt,1);
									maxDate = DateComparisons.getFirstDayOfDate(tempDate);
							}
					}
					// After the offset rules, CD is reset to next month, and TF is too when it has
					// no end date.
					if (dcCaseProgramCargo.getProgCd().equalsIgnoreCase("CD")) {
						tempDate = DateComparisons.addMonths(runDt,1);
						maxDate = DateComparisons.getFirstDayOfDate(tempDate);
					}
					if("TF".equalsIgnoreCase(dcCaseProgramCargo.getProgCd())
							&& estimatedEligibilityEndDate== null){
						tempDate = DateComparisons.addMonths(runDt,1);
						maxDate = DateComparisons.getFirstDayOfDate(tempDate);
					}
					// With an end date, TF moves to the month after it. Other programs are pulled
					// back only when the max is past the end date: to the run month if the run
					// date is also past it, to the end-date month in ONLINE mode, otherwise kept
					// at its own month's first day.
					if(null != estimatedEligibilityEndDate){
						if ("TF".equalsIgnoreCase(dcCaseProgramCargo.getProgCd())) {
							tempDate = DateComparisons.addMonths(estimatedEligibilityEndDate,1);
							maxDate = DateComparisons.getFirstDayOfDate(tempDate);
						} else {
							if(maxDate.after(estimatedEligibilityEndDate)){
								if(runDt.after(estimatedEligibilityEndDate)){
									maxDate = DateComparisons.getFirstDayOfDate(runDt);
								}else if("ONLINE".equalsIgnoreCase((String) driverMap.get("CASE_RUN_MODE"))){
									maxDate = DateComparisons.getFirstDayOfDate(estimatedEligibilityEndDate);
								}else{
									maxDate = DateComparisons.getFirstDayOfDate(maxDate);
								}
							}
						}
					}
				} else {
						if(jobId!=null && jobId.equalsIgnoreCase("MU-CEDBC-ONR") && 
								runDt.after(tsMinCutoffDate)){
							
							tempDate = DateComparisons.addMonths(runDt,1);
							maxDate = DateComparisons.getFirstDayOfDate(tempDate);
						}else if (runDt.after(tsMinCutoffDate)) {
							tempDate = DateComparisons.addMonths(runDt,2);
							maxDate = DateComparisons.getFirstDayOfDate(tempDate);
						} else {
								tempDate = DateComparisons.addMonths(runDt,1);
								maxDate = DateComparisons.getFirstDayOfDate(tempDate);
						}
					// TF without an end date: when the open recert record has a semi-annual review
					// date and the case is in PR mode with a PR user action, the max is the month
					// after that review date; otherwise it is next month.
					if("TF".equalsIgnoreCase(dcCaseProgramCargo.getProgCd())
							&& estimatedEligibilityEndDate== null){
						EdCaseRecertDatesCargo[] cargos = egDataReader.getLastAuthEdCaseRecertData(dcCaseProgramCargo.getProgCd());
						EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;
						for(EdCaseRecertDatesCargo cargo: cargos){
							if(cargo.getEffEndDt() == null){
								edCaseRecertDatesCargo = cargo;
							}
						}
						
						if(edCaseRecertDatesCargo != null &&
								edCaseRecertDatesCargo.getSemiAnnualReviewDt() != null &&
								"PR".equalsIgnoreCase(dcCasesCargo.getCaseModeCd()) &&
								dcCasesCargo.getUserActionCd() != null &&
								"PR".equalsIgnoreCase(dcCasesCargo.getUserActionCd())){
							tempDate = DateComparisons.addMonths(edCaseRecertDatesCargo.getSemiAnnualReviewDt(),1);
							maxDate = DateComparisons.getFirstDayOfDate(tempDate);
						}else{
							tempDate = DateComparisons.addMonths(runDt,1);
							maxDate = DateComparisons.getFirstDayOfDate(tempDate);
						}
					}
					if(null != estimatedEligibilityEndDate){
						if("TF".equalsIgnoreCase(dcCaseProgramCargo.getProgCd())){
							tempDate = DateComparisons.addMonths(estimatedEligibilityEndDate,1);
							maxDate = DateComparisons.getFirstDayOfDate(tempDate);
						}	else{
							if(maxDate.after(estimatedEligibilityEndDate)){
								if(runDt.after(estimatedEligibilityEndDate)){
									// Same clamp as in the input-date branch, except that a
									// converted program whose run date is past the end date gets
									// next month rather than the run month.
									if(isConvertedProgram){
										tempDate = DateComparisons.addMonths(runDt,1);
										maxDate = DateComparisons.getFirstDayOfDate(tempDate);
									}else{
										maxDate = DateComparisons.getFirstDayOfDate(runDt);
									}
								}else if("ONLINE".equalsIgnoreCase((String) driverMap.get("CASE_RUN_MODE"))){
									maxDate = DateComparisons.getFirstDayOfDate(estimatedEligibilityEndDate);
								}else{
									maxDate = DateComparisons.getFirstDayOfDate(maxDate);
								}
							}
						}
					}
				}
			}
		}
		// TN: non-LI programs first derive a last eligible date from the status date. When the
		// rescind date and rescind code are both null that date is the max; with either one
		// present the program is handled like an active one, starting from the run-date offsets.
		if (sPgmSts.equals("TN")) {
				Timestamp tsProgLastEligMonthDt = null;
				if (dcCaseProgramCargo.getProgCd().equalsIgnoreCase("LI")) {
					Date reqMonth = DateUtilities.addMonthsToDate(tsRunDt, 1);
					if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(reqMonth,DateUtilities.getLiheapStartDate(dcCaseProgramCargo.getLiheapFuelReqSw()))))
						maxDate = new Timestamp(DateUtilities.getLiheapStartDate(dcCaseProgramCargo.getLiheapFuelReqSw()).getTime());
					else
					maxDate = dcCaseProgramCargo.getRequestDt();
				
				}else{
					// CD takes subDays(statusDate, 2); other programs take subDays(statusDate, 1)
					// moved to the end of its month with getLastDayOfDate, so a status date on the
					// first of a month ends in the month before.
					if (dcCaseProgramCargo.getProgCd().equalsIgnoreCase("CD")){
						tsProgLastEligMonthDt = DateComparisons.subDays(dcCaseProgramCargo.getProgStatusDt(), 2);
					}else{					
						tsProgLastEligMonthDt = DateComparisons.getLastDayOfDate(DateComparisons.subDays(dcCaseProgramCargo.getProgStatusDt(),1));
					}
					if(dcCaseProgramCargo.getProgCd().equalsIgnoreCase("LI") ){
						Date reqMonth = DateUtilities.addMonthsToDate(tsRunDt, 1);
						if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(reqMonth,DateUtilities.getLiheapStartDate(dcCaseProgramCargo.getLiheapFuelReqSw()))))
							maxDate = new Timestamp(DateUtilities.getLiheapStartDate(dcCaseProgramCargo.getLiheapFuelReqSw()).getTime());
						else
						maxDate = dcCaseProgramCargo.getRequestDt();
					}
	
					else{
						if(dcCaseProgramCargo.getProgRescindDt()==null && dcCaseProgramCargo.getProgRescindCd()==null)
	
						maxDate= tsProgLastEligMonthDt;
	
						else{
						  if(jobId!=null && jobId.equalsIgnoreCase("MU-CEDBC-ONR") && 
									runDt.after(tsMinCutoffDate)){
								
								tempDate = DateComparisons.addMonths(runDt,1);
							}else if (runDt.after(tsMinCutoffDate)) {
								tempDate = DateComparisons.addMonths(runDt,2);
							} else {
									tempDate = DateComparisons.addMonths(runDt,1);
							}					  
						  
						  if(dcCaseProgramCargo.getProgCd().equalsIgnoreCase("CD")){
							  tempDate = DateComparisons.addMonths(runDt,1);
						  }
	
						  // A TF program with both a rescind date and a rescind code uses its
						  // status date in place of the run-date offset.
						  if(dcCaseProgramCargo.getProgCd().equalsIgnoreCase("TF") && 
									dcCaseProgramCargo.getProgRescindDt() != null && dcCaseProgramCargo.getProgRescindCd() != null){
								tempDate=dcCaseProgramCargo.getProgStatusDt();
								
							  }
						  maxDate=DateComparisons.getFirstDayOfDate(tempDate);
							if (null != estimatedEligibilityEndDate) {
								// TF with an end date: when the run date is on or before it, the
								// max is the status month if the status date is later than the end
								// date, else the month after the end date; a run date past the end
								// date also gives the month after it.
								if ("TF".equalsIgnoreCase(dcCaseProgramCargo.getProgCd())) {
									if (getRunDt().before(estimatedEligibilityEndDate) || getRunDt().equals(estimatedEligibilityEndDate)) {
										if(dcCaseProgramCargo.getProgStatusDt()!= null &&
												dcCaseProgramCargo.getProgStatusDt().after(estimatedEligibilityEndDate)){
											tempDate = dcCaseProgramCargo.getProgStatusDt();
											maxDate = DateComparisons.getFirstDayOfDate(tempDate);
										}else{
											tempDate = DateComparisons.addMonths(estimatedEligibilityEndDate, 1);
											maxDate = DateComparisons.getFirstDayOfDate(tempDate);
										}
									} else {
										tempDate = DateComparisons.addMonths(estimatedEligibilityEndDate, 1);
										maxDate = DateComparisons.getFirstDayOfDate(tempDate);
									}
	
	
								} else {
									if(maxDate.after(estimatedEligibilityEndDate)){
										if(runDt.after(estimatedEligibilityEndDate)){
											maxDate = DateComparisons.getFirstDayOfDate(runDt);
										}else if("ONLINE".equalsIgnoreCase((String) driverMap.get("CASE_RUN_MODE"))){
											maxDate = DateComparisons.getFirstDayOfDate(estimatedEligibilityEndDate);
										}else{
											maxDate = DateComparisons.getFirstDayOfDate(maxDate);
										}
									}
									// A converted TN program with a rescind code (flag set by
									// calcSpanMinMonth for this program) whose max still falls
									// before the run date is moved to the usual one-or-two-month
									// offset, or to one month for CD.
									if(convertedAsTNAndRto){
										if(maxDate.before(runDt)) {
											if (runDt.after(tsMinCutoffDate)) {
												tempDate = DateComparisons.addMonths(runDt, 2);
											} else {
												tempDate = DateComparisons.addMonths(runDt, 1);
											}
											if (dcCaseProgramCargo.getProgCd().equalsIgnoreCase("CD")) {
												tempDate = DateComparisons.addMonths(runDt, 1);
											}
											maxDate = DateComparisons.getFirstDayOfDate(tempDate);
										}
									}
								}
							}
						}
					}
				}
		}
		// BATCH runs move the max of every non-TF program to next month unless the trigger codes
		// contain IN003, ED003 or ED002. TRIGGER_CODES must be present in driverMap whenever
		// CASE_RUN_MODE is BATCH. This runs before the DN check below, so DN still ends with a
		// null max.
		if("BATCH".equalsIgnoreCase((String) driverMap.get("CASE_RUN_MODE")) && 
				!dcCaseProgramCargo.getProgCd().equalsIgnoreCase("TF") &&
				!((String) driverMap.get("TRIGGER_CODES")).contains("IN003") && 
				!((String) driverMap.get("TRIGGER_CODES")).contains("ED003")
				&& !((String) driverMap.get("TRIGGER_CODES")).contains("ED002")){
			tempDate = DateComparisons.addMonths(runDt,1);
			maxDate = DateComparisons.getFirstDayOfDate(tempDate);
		}

		if (sPgmSts.equals("DN"))
			maxDate = null;

		return maxDate;
	}
	
	/**
	 * Returns the min month for one program by its status, then applies the batch override, the
	 * allotment cvAsOfDt floor for non-conversion runs and month-start rounding for CD. Floors
	 * come from the conversion date and the R2APPLICATIONSTARTDATE date, which
	 * retrieveR2ImplAdjustedDate reads from the reference table on every call.
	 */
	private Timestamp calcSpanMinMonth(DcCaseProgramCargo dcCaseProgramCargo,
			DcCasesCargo dcCasesCargo, Timestamp minCaseChangeDt, EdCaseRecertDatesCargo edCaseRecertDatesConvertedCargo) throws EDBCException,
			GenericValidationException, ParseException {
		Timestamp minDate = null;
		Timestamp tempDate = null;
		Timestamp tsApplicationDt = dcCaseProgramCargo.getApplicationDt();
		Timestamp tsStatusDt = dcCaseProgramCargo.getProgStatusDt();
		boolean withdrawTest = false;
		Timestamp tsR2ImplAdjDt = retrieveR2ImplAdjustedDate();
		Timestamp conversionDate = getConvDtForPgm(dcCasesCargo,dcCaseProgramCargo);
		String sPgmSts = null;
		String sPgmCd = null;
		
		sPgmCd = dcCaseProgramCargo.getProgCd();
		sPgmSts = dcCaseProgramCargo.getProgStatusCd();
		
		/*before calculating the Program Min Date, program status date should be valid 
		 * (DD, MM and YYYY should not be zero), otherwise date method used below will
		 * throw exception
		 */
		if (tsStatusDt == null || tsApplicationDt == null ||
				(DateComparisons.getYYYY(tsStatusDt)) == 10000) {
			String sErrorMsg = "| Program Status Date or Application Date for "
					+ dcCaseProgramCargo.getProgCd()
					+ " program is not valid";
			EgValidator.throwExceptionForDate(sErrorMsg, "4032");
		}
		
		// First allotment record and notice reason list for this program code, both matched
		// ignoring case; either can be null.
		EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = getEdEdgNumAllotmentForProgCd(sPgmCd);
		List<String> noticeReasons = getNoticeReasonsForProgCd(sPgmCd);

		if (sPgmSts.equals("PE")) {
			// PE: LI follows the same start-date rule as calcSpanMaxMonth; other programs start at
			// the request date.
			Date reqMonth = DateUtilities.addMonthsToDate(runDt, 1);
			if ("LI".equalsIgnoreCase(dcCaseProgramCargo.getProgCd()) && EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(reqMonth,DateUtilities.getLiheapStartDate(dcCaseProgramCargo.getLiheapFuelReqSw()))))
				minDate = new Timestamp(DateUtilities.getLiheapStartDate(dcCaseProgramCargo.getLiheapFuelReqSw()).getTime());
			else
			minDate = dcCaseProgramCargo.getRequestDt();
			if(sPgmCd.equals("TF") && minDate.before(dcCaseProgramCargo.getRequestDt())){
				if(DateComparisons.dateGTEQDateInTimestamp(dcCaseProgramCargo.getRequestDt(), 
						DateComparisons.addDays(DateComparisons.getFirstDayOfDate(dcCaseProgramCargo.getRequestDt()), 15))){
					minDate = DateComparisons.getFirstDayOfNextMonth(dcCaseProgramCargo.getRequestDt());
				}else{
					minDate = DateComparisons.addDays(DateComparisons.getFirstDayOfDate(dcCaseProgramCargo.getRequestDt()), 15);
				}
			}
			// A converted program with an allotment record whose conversion status is DN is raised
			// to the first day of the R2 adjusted month when it starts earlier; other converted
			// programs with an allotment record keep their date. Any remaining program is raised
			// to the R2 adjusted date itself.
			if(edEdgNumAllotmentCargo != null && dcCaseProgramCargo.getCvModeSw() == 'Y' &&
					dcCaseProgramCargo.getConversionDt()!=null){
				if(edEdgNumAllotmentCargo.getCvProgStatusCd() != null
						&& tsR2ImplAdjDt != null
						&& minDate != null
						&& edEdgNumAllotmentCargo.getCvProgStatusCd().equalsIgnoreCase("DN")
						&& minDate.before(DateComparisons.getFirstDayOfDate(tsR2ImplAdjDt))){
					minDate = DateComparisons.getFirstDayOfDate(tsR2ImplAdjDt);
				}
			}
			else if (tsR2ImplAdjDt != null && minDate != null &&
					DateComparisons.dateLTDateInTimestamp(minDate, tsR2ImplAdjDt)) {
				minDate = tsR2ImplAdjDt;
			}
		}
		if (sPgmSts.equals("AP")) {
			if (sPgmCd.equals("LI")) {
				minDate = dcCaseProgramCargo.getRequestDt();
			} else {
				// Input dates set: the request date is kept when its month is on or after the
				// lower bound's month, otherwise the lower bound's month's first day is used.
				if (bDatesPassed) {
					tempDate = dcCaseProgramCargo.getRequestDt();
					if (DateUtilities.compareInMonthsGreaterThanEqualTo(tempDate,getTsInputDates()[0]).equals(EnumTypes.EnumYesNo.Y)) {
						minDate = dcCaseProgramCargo.getRequestDt();
					} else {
						minDate = DateComparisons.getFirstDayOfDate(getTsInputDates()[0]);
					}
				} else {
					// No input dates and no case change: the offset is one month after the run
					// date, two when the run date is past the adverse-action date (the BI cutoff
					// is not consulted here), and one for CD.
					if (minCaseChangeDt == null) {					
						if (getRunDt().after(getAdverseActionDate())) {
							tempDate = DateComparisons.addMonths(getRunDt(),2);
						} else {
								tempDate = DateComparisons.addMonths(getRunDt(),1);
						}
						if (sPgmCd.equals("CD")) {
							tempDate = DateComparisons.addMonths(getRunDt(),1);
						}
						// With an end date, FS and CD take the earlier of the offset month and the
						// end-date month; other programs take the end-date month when the run date
						// is on or before it, else the month after. FS whose request date falls in
						// the end-date month starts at the request date instead.
						if(null != estimatedEligibilityEndDate){
							if("FS".equals(sPgmCd) || "CD".equals(sPgmCd)){
								if(tempDate.before(estimatedEligibilityEndDate)){
									minDate = DateComparisons.getFirstDayOfDate(tempDate);
								}
								else{
									minDate = DateComparisons.getFirstDayOfDate(estimatedEligibilityEndDate);
								}
							}else{
								if(getRunDt().before(estimatedEligibilityEndDate) || getRunDt().equals(estimatedEligibilityEndDate)){
									tempDate = estimatedEligibilityEndDate;
									minDate = DateComparisons.getFirstDayOfDate(tempDate);
								}
								else{
									tempDate = DateComparisons.addMonths(estimatedEligibilityEndDate,1);
									minDate = DateComparisons.getFirstDayOfDate(tempDate);
								}
							}
							if("FS".equals(sPgmCd) &&
									DateUtilities.compareInMonthsEqualTo(dcCaseProgramCargo.getRequestDt(),estimatedEligibilityEndDate).equals(EnumTypes.EnumYesNo.Y)){
								minDate = dcCaseProgramCargo.getRequestDt();
							}
						}else{
							tempDate = DateComparisons.addMonths(runDt,1);
							minDate = DateComparisons.getFirstDayOfDate(tempDate);
						}

					} else {
							tempDate = dcCaseProgramCargo.getRequestDt();
						String jobId = null;
						jobId = (String)driverMap.get("BATCH");
						// The daily batch job starts from the first day of next month
						if ( null!=jobId && jobId.equals("MUBEDBCDLY") ) {
							 tempDate=DateComparisons.getFirstDayOfNextMonth(runDt);
							 minDate=tempDate;
						}
						// The min is the later of the case change's month start and the floor,
						// which is the request date or, for the daily batch job, next month; the
						// value assigned above for that job is replaced by this comparison.
						Timestamp tempDate2 = DateComparisons.getFirstDayOfDate(minCaseChangeDt);
						
						if (DateComparisons.dateGTDateInTimestamp(tempDate2, tempDate)) {
							minDate = tempDate2;
						} else {
							minDate = tempDate;	
						}
					  }
					// If the min is on or before the conversion date and the conversion switch
					// holds any character other than the null character, TF and FS start the month
					// after conversion and other programs on the conversion date itself.
					if ( minDate != null &&
						 conversionDate != null &&
						 (dcCaseProgramCargo.getCvModeSw() !='\0') &&
						 DateComparisons.dateLTEQDateInTimestamp(minDate, conversionDate)) {
						if("TF".equals(sPgmCd) || "FS".equals(sPgmCd)){
							minDate = DateComparisons.addMonths(conversionDate,1);
							minDate = DateComparisons.getFirstDayOfDate(minDate);
						}else{
							minDate=conversionDate;
						}
					}
					// The R2 adjusted date is the last floor applied in this branch.
					if(tsR2ImplAdjDt != null && minDate != null &&
							DateComparisons.dateLTDateInTimestamp(minDate, tsR2ImplAdjDt)){
						minDate = tsR2ImplAdjDt;
					}
				}
			}
		}
		if (sPgmSts.equals("TN"))
				{
					// TN draws on the same three sources as AP: input bounds, case change date or
					// next month. With input dates it keeps the request date only when it falls in
					// the same month as the lower bound.
					if (bDatesPassed) {
						tempDate = dcCaseProgramCargo.getRequestDt();
						if (DateUtilities.compareInMonthsEqualTo(getTsInputDates()[0],tempDate).equals(EnumTypes.EnumYesNo.Y)) {
							minDate = dcCaseProgramCargo.getRequestDt();
						} else {
							minDate = DateComparisons.getFirstDayOfDate(getTsInputDates()[0]);
						}
					} else if (minCaseChangeDt != null) {
						tempDate = dcCaseProgramCargo.getRequestDt();
						Timestamp	 tempDate2 = DateComparisons.getFirstDayOfDate(minCaseChangeDt);
						if (DateComparisons.dateGTDateInTimestamp(tempDate2, tempDate)) {
							minDate = tempDate2;
						} else {
							minDate = tempDate;
						}
					} else {
						tempDate = DateComparisons.addMonths(runDt,1);
						minDate = DateComparisons.getFirstDayOfDate(tempDate);
					}

					// A rescind code lets an earlier status date pull the min back.
					if (dcCaseProgramCargo.getProgRescindCd() != null) {
						tempDate = dcCaseProgramCargo.getProgStatusDt();
						if (tempDate != null
								&& DateComparisons.dateLTDateInTimestamp(
										tempDate, minDate))
							minDate = tempDate;
					}
					if(dcCaseProgramCargo != null)
					withdrawTest = isWithdrawSw(dcCaseProgramCargo.getProgWithdrawCd(),dcCaseProgramCargo.getWithdrawSw());
	
					if(withdrawTest && 
								!dcCaseProgramCargo.getProgStatusCd().equals("TN") && 
								!dcCaseProgramCargo.getProgStatusCd().equals("DN")){
						tempDate = DateComparisons.addMonths(runDt,1);
						minDate = DateComparisons.getFirstDayOfDate(tempDate);										
						
					}
	
					// LI starts at the request date, overriding the rules above.
					if (sPgmCd.equals("LI")){
								minDate = dcCaseProgramCargo.getRequestDt();
											}
					// Converted programs whose allotment status is TN: with a rescind code the
					// flag read by calcSpanMaxMonth is set, and the min is the month after the
					// program's closure date (floored at the R2 adjusted month) when a notice
					// reason allows it, otherwise the conversion date, or the month after it for
					// TF and FS. The closure-date map must then hold the program. Without a
					// rescind code the min is null and the flag is cleared.
					if(dcCaseProgramCargo.getCvModeSw() == 'Y' && 
							dcCaseProgramCargo.getConversionDt() != null &&
							edEdgNumAllotmentCargo != null &&
							edEdgNumAllotmentCargo.getCvProgStatusCd() != null &&
							edEdgNumAllotmentCargo.getCvProgStatusCd().equalsIgnoreCase("TN")){
						if( dcCaseProgramCargo.getProgRescindCd() != null){
							convertedAsTNAndRto  = true;
							if(areClosureReasonsAllowed(noticeReasons,dcCaseProgramCargo, edCaseRecertDatesConvertedCargo)){
								minDate = DateComparisons.getFirstDayOfNextMonth(edEligPrgClosureDate.get(sPgmCd));
								if(tsR2ImplAdjDt != null && minDate != null &&
										DateComparisons.dateLTDateInTimestamp(minDate, tsR2ImplAdjDt)){
									minDate = DateComparisons.getFirstDayOfDate(tsR2ImplAdjDt);
								}
							}else{
							if("TF".equals(sPgmCd) || "FS".equals(sPgmCd)){
								minDate = DateComparisons.getFirstDayOfNextMonth(conversionDate);
							}else{
								minDate=conversionDate;
							}
						}
						}else{
							minDate = null;
							convertedAsTNAndRto = false;
						}
					}
				}
		
		if (sPgmSts.equals("DN"))
				minDate = null;

			// Same batch override as in calcSpanMaxMonth, but here it runs after the DN check, so
			// a DN program in such a batch run gets next month as its min.
			if ("BATCH".equalsIgnoreCase((String) driverMap.get("CASE_RUN_MODE")) && 
					!sPgmCd.equals("TF") &&
					!((String) driverMap.get("TRIGGER_CODES")).contains("IN003") && 
					!((String) driverMap.get("TRIGGER_CODES")).contains("ED003")
					&& !((String) driverMap.get("TRIGGER_CODES")).contains("ED002")){
				tempDate = DateComparisons.addMonths(runDt,1);
				minDate = DateComparisons.getFirstDayOfDate(tempDate);
			}
			// A non-conversion run of a program that has a conversion date is raised to the
			// allotment's stored cvAsOfDt, such as one written by detPaymentSpanNew in a converted
			// run, and convertedCasePgm is flagged.
			if(edEdgNumAllotmentCargo != null &&
					edEdgNumAllotmentCargo.getCvAsOfDt() != null &&
					minDate != null &&
					DateComparisons.dateLTDateInTimestamp(minDate,edEdgNumAllotmentCargo.getCvAsOfDt()) &&
					dcCaseProgramCargo.getCvModeSw()=='N'
					&& dcCaseProgramCargo.getConversionDt()!=null){
				minDate = edEdgNumAllotmentCargo.getCvAsOfDt();
				setConvertedCasePgm(true);
			}
			// CD min months are always kept on a month's first day.
			if(dcCaseProgramCargo.getProgCd().equalsIgnoreCase("CD") && null != minDate){
				minDate = DateComparisons.getFirstDayOfDate(minDate);
			}
			
		return minDate;
	}
	
	/**
	 * Returns the reason list of the first entry whose key matches the program code ignoring case,
	 * or null when the map is null, empty or has no match.
	 */
	private List<String> getNoticeReasonsForProgCd(String sPgmCd) {
		List<String> noticeReasons = null;
		Map.Entry<String, List<String>> noticeRsnEntry;
		if(edEligNoticeReasons != null && edEligNoticeReasons.size() > 0){
			Iterator iterator = edEligNoticeReasons.entrySet().iterator();
			while(iterator.hasNext()) {
				noticeRsnEntry = (Map.Entry<String, List<String>>) iterator.next();
				if(noticeRsnEntry != null && sPgmCd.equalsIgnoreCase(noticeRsnEntry.getKey())){
					noticeReasons = noticeRsnEntry.getValue();
					break;
				}
			}
		}
		return noticeReasons;
	}
	
	/**
	 * Returns the first non-null allotment record whose program code matches ignoring case, or
	 * null.
	 */
	private EdEdgNumAllotmentCargo getEdEdgNumAllotmentForProgCd(String sPgmCd) {
		EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = null;
		if(edEdgNumAllotmentCargos != null && edEdgNumAllotmentCargos.length > 0){
			for(EdEdgNumAllotmentCargo edEdgNumCargo : edEdgNumAllotmentCargos){
				if(edEdgNumCargo != null && sPgmCd.equalsIgnoreCase(edEdgNumCargo.getProgramCd())){
					edEdgNumAllotmentCargo = edEdgNumCargo;
					break;
				}
			}
		}
		return edEdgNumAllotmentCargo;
	}

	/**
	 * True when any reason passes its test; codes are matched with contains, so a reason string
	 * that embeds the code also counts. FS accepts ED0690 alone; TF accepts ED1005 when form 2240
	 * arrived before the semi-annual review date, ED0145 when the run date is in the second
	 * application month, and ED0690 when the review packet arrived before the review due date.
	 */
	private boolean areClosureReasonsAllowed(List<String> noticeReasons, DcCaseProgramCargo dcCaseProgramCargo, EdCaseRecertDatesCargo edCaseRecertDatesConvertedCargo) throws EDBCException {
		boolean isAllowed = false;
		String sPgmCd = dcCaseProgramCargo.getProgCd();
		if(noticeReasons != null && !noticeReasons.isEmpty()){
			for(String reason : noticeReasons){
				if(("FS".equals(sPgmCd)
						&& reason.contains(EnumNoticeReason.ED0690.getCode())) ||
						("TF".equals(sPgmCd)
						&& ((reason.contains(EnumNoticeReason.ED1005.getCode())
							&& isMonRepDtBfrMonRevDueDt(edCaseRecertDatesConvertedCargo))
						|| (reason.contains(EnumNoticeReason.ED0145.getCode())
						&& isAppMonSecondProspective(dcCaseProgramCargo))
						|| (reason.contains(EnumNoticeReason.ED0690.getCode())
						&& isRevPackRecBfrRevDueDt(edCaseRecertDatesConvertedCargo))))){
					isAllowed = true;
				}
			}
		}
		return isAllowed;
	}

	/**
	 * True only when both dates are present and form 2240 was received strictly before the
	 * semi-annual review date; a null record gives false.
	 */
	private boolean isMonRepDtBfrMonRevDueDt(EdCaseRecertDatesCargo edCaseRecertDatesConvertedCargo) {
		boolean flag = false;
		if(edCaseRecertDatesConvertedCargo != null &&
				edCaseRecertDatesConvertedCargo.getForm2240ReceivedDt()!=null &&
				edCaseRecertDatesConvertedCargo.getSemiAnnualReviewDt()!=null &&
				edCaseRecertDatesConvertedCargo.getForm2240ReceivedDt().before(edCaseRecertDatesConvertedCargo.getSemiAnnualReviewDt())){
			flag = true;
		}
		return flag;
	}

	/**
	 * True when the run date lies in the month after the application month, both ends included.
	 * Example: an application in month 3 gives true for any run date in month 4 and false in
	 * months 3 and 5.
	 */
	private boolean isAppMonSecondProspective(DcCaseProgramCargo dcCaseProgramCargo) throws EDBCException {
		boolean flag = false;
		if (dcCaseProgramCargo != null) {
			Timestamp firstDayOfSecAppMon = DateComparisons.getFirstDayOfNextMonth(dcCaseProgramCargo.getApplicationDt());
			Timestamp lastDayOfSecAppMon = DateComparisons.getLastDayOfDate(firstDayOfSecAppMon);

			if (DateComparisons.dateGTEQDateInTimestamp(runDt, firstDayOfSecAppMon) && DateComparisons.dateLTEQDateInTimestamp(runDt, lastDayOfSecAppMon)) {
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * True only when both dates are present and the review packet date is strictly before the
	 * recert review due date.
	 */
	private boolean isRevPackRecBfrRevDueDt(EdCaseRecertDatesCargo edCaseRecertDatesConvertedCargo) {
		boolean flag = false;
		if(edCaseRecertDatesConvertedCargo != null &&
				edCaseRecertDatesConvertedCargo.getReviewPacketReceivedDt()!=null &&
				edCaseRecertDatesConvertedCargo.getRecertReviewDueDt()!=null &&
				edCaseRecertDatesConvertedCargo.getReviewPacketReceivedDt().before(
						edCaseRecertDatesConvertedCargo.getRecertReviewDueDt()) ){
			flag = true;
		}
		return flag;
	}

	/**
	 * A withdrawal counts only with switch 'Y' and code CR or FEP in any letter case.
	 */
	public boolean isWithdrawSw(String withdrawCode, char withdrawSw) {
		EDBCLogger.debug("isWithdrawSwMA START");
		if ('Y' == withdrawSw
				&& ("CR".equalsIgnoreCase(withdrawCode) || "FEP"
						.equalsIgnoreCase(withdrawCode))) {
			EDBCLogger.debug("isWithdrawSwMA END");
			return true;
		}
		EDBCLogger.debug("isWithdrawSwMA END");
		return false;
	}

	/**
	 * Sets the max month of every span that is not TN and has a null or P0 prior medical code to
	 * one shared value. That value starts as the last span's max month and is moved to its month's
	 * first day when any span's max is later.
	 */
	private void alignMaxMonth() {
		EDBCLogger.debug("alignMaxMonthMA START");
		Timestamp tempDate = null;
		if (this.paymentSpan != null) {
			for (PaymentSpan paymentSpanObj : this.paymentSpan) {
				tempDate = paymentSpanObj.getSpanMaxMonth();
				}
		}
		if (this.paymentSpan != null) {
			for (PaymentSpan paymentSpanObj : this.paymentSpan) {
				if (paymentSpanObj != null
						&& paymentSpanObj.getSpanMaxMonth() != null
						&& tempDate != null
						&& paymentSpanObj.getSpanMaxMonth().after(tempDate))
					tempDate = DateComparisons.getFirstDayOfDate(tempDate);
			}

			for (PaymentSpan mAPaymentSpanObj : this.paymentSpan) {
				if (mAPaymentSpanObj != null
						&& mAPaymentSpanObj.getSpanMaxMonth() != null
						&& !"TN".equals(mAPaymentSpanObj.getProgramStatus())
						&& (mAPaymentSpanObj.getPriorMedCd() == null || "P0"
								.equals(mAPaymentSpanObj.getPriorMedCd())))
					mAPaymentSpanObj.setSpanMaxMonth(tempDate);
			}
		}
		EDBCLogger.debug("alignMaxMonthMA END");
	}

	/**
	 * Returns the case conversion date, one month earlier when runConversionMonth is set; null
	 * when the case cargo or its conversion date is null.
	 */
	private Timestamp getConvDtForPgmMA(DcCasesCargo dcCasesCargo)
			throws EDBCException {
		EDBCLogger.debug("getConvDtForPgmMA START");
		Timestamp convertDt = null;
		if (dcCasesCargo == null) {
			EDBCLogger.debug("getConvDtForPgmMA END");
			return convertDt;
		} else if (this.runConversionMonth
				&& (dcCasesCargo.getConversionDt() != null))
			convertDt = DateComparisons.subMonths(
					dcCasesCargo.getConversionDt(), 1);
		else
			convertDt = dcCasesCargo.getConversionDt();

		EDBCLogger.debug("getConvDtForPgmMA END");
		return convertDt;
	}

	/**
	 * Activity type by precedence: PE is IN; an AP program in an IN-mode case is IR; TN or DN with
	 * a rescind code is RE, even in IN mode; any other non-PE program in IN mode is IR; otherwise
	 * the case mode itself. Example: IN mode, TN, no rescind code gives IR. calcPaymentDates and
	 * calcMaxDateBasedOnCaseMode test for IN.
	 */
	private String retPgmActivityType(
			DcCaseProgramCargo dcCaseProgramCargo, DcCasesCargo dcCaseCargo) {
		EDBCLogger.debug("retPgmActivityTypeMA START");

		String sPgmStatusCd = dcCaseProgramCargo.getProgStatusCd();

		String sCaseMode = dcCaseCargo.getCaseModeCd();
		String sActivityType = sCaseMode;

		if ("PE".equals(sPgmStatusCd))
			sActivityType = "IN";
		else if ("IN".equals(sCaseMode)
				&& "AP".equals(sPgmStatusCd))
			sActivityType = "IR";
		else if (("TN".equals(sPgmStatusCd) || "DN".equals(sPgmStatusCd))
				&& dcCaseProgramCargo.getProgRescindCd() != null)
			sActivityType = "RE";
		else if ("IN".equals(sCaseMode)
				&& !"PE".equals(sPgmStatusCd))
			sActivityType = "IR";

		EDBCLogger.debug("retPgmActivityTypeMA END");
			
		return sActivityType;

	}

	/**
	 * Reads the ACASTARTDATE description from the IMPLEMENTATION table and converts it with
	 * getTimestamp; any exception from either step becomes a MAJOR EDBCException wrapping the
	 * cause.
	 */
	public Timestamp retACAImplementationDateMA() throws EDBCException {
		EDBCLogger.debug("retACAImplementationDateMA START");
		Timestamp d = null;
		String refData = null;
		try {
			String code = "ACASTARTDATE";
			refData = ReferenceTableManager.getValueByColumn(true,"IMPLEMENTATION", code, "Description");
			d = DateComparisons.getTimestamp(refData);
		} catch (Exception e) {
			throw new EDBCException(
					EDBCException.MAJOR,
					"EgDateModule",
					"retImplementationDt. Error in reading IMPLEMENTATION.xml",
					e);
		}
		EDBCLogger.debug("retACAImplementationDateMA END");
		return d;
	}
	/**
	 * Same lookup pattern, keyed by the year-month code of the run date from getStringYYYYMM, so
	 * runDt must be set first.
	 */
	public Timestamp retBICutoffDateMA() throws EDBCException {
		EDBCLogger.debug("retBICutoffDateMA START");
		Timestamp d = null;
		String refData = null;
		try {
			String code = DateComparisons.getStringYYYYMM(getRunDt());
			refData = ReferenceTableManager.getValueByColumn(true,"BICUTOFFDATE", code, "Description");
			d = DateComparisons.getTimestamp(refData);
		} catch (Exception e) {
			throw new EDBCException(
					EDBCException.MAJOR,
					"EgDateModule",
					"retBICutoffDate. Error in reading BICUTOFFDATE.xml",
					e);
		}
		EDBCLogger.debug("retBICutoffDateMA END");
		return d;
	}
	
	/**
	 * Same pattern keyed by the year-month code of the given month, but it reads the NEGACTIONDATE
	 * column and converts with getTimeStampFromString rather than getTimestamp.
	 */
	public Timestamp retAdequateNoticeDate(Timestamp tsEdm) throws EDBCException {
		EDBCLogger.debug("retAdequateNoticeDate START");
		Timestamp d = null;
		String refData = null;
		try {
			String code = DateComparisons.getStringYYYYMM(tsEdm);
			refData = ReferenceTableManager.getValueByColumn(true,"EDADEQUATENOTICEDATE", code, "NEGACTIONDATE");
			d = DateComparisons.getTimeStampFromString(refData);
		} catch (Exception e) {
			throw new EDBCException(
					EDBCException.MAJOR,
					"EgDateModule",
					"retAdequateNoticeDate. Error in reading EDADEQUATENOTICEDATE.xml",
					e);
		}
		EDBCLogger.debug("retAdequateNoticeDate END");
		return d;
	}
	
	/**
	 * As retAdequateNoticeDate, but reads ED5DAYACTIONDATE for the given run date and returns the
	 * Timestamp as a Date.
	 */
	public Date ret5DayActionDate(Timestamp runDate) throws EDBCException {
		EDBCLogger.debug("ret5DayActionDate START");
		Timestamp d = null;
		String refData = null;
		try {
			String code = DateComparisons.getStringYYYYMM(runDate);
			refData = ReferenceTableManager.getValueByColumn(true,"ED5DAYACTIONDATE", code, "NEGACTIONDATE");
			d = DateComparisons.getTimeStampFromString(refData);
		} catch (Exception e) {
			throw new EDBCException(
					EDBCException.MAJOR,
					"EgDateModule",
					"ret5DayActionDate. Error in reading ED5DAYACTIONDATE.xml",
					e);
		}
		EDBCLogger.debug("ret5DayActionDate END");
		return d;
	}

	/**
	 * Builds a year-month code for the month after runDt and loads NEGACTIONDATE for it from
	 * EDNEGACTIONDATE into adverseActionDate. Any exception is reported through
	 * EgValidator.throwException instead of an EDBCException.
	 */
	public void setAdverseActionDate() throws GenericValidationException {
        EDBCLogger.debug("setAdverseActionDateMA START");
        try {
        	Timestamp tsDate = null;
        	tsDate = DateComparisons.getLastDayOfDate(this.runDt);
        	String refTableDate = null;
        	String code = null;
        	int runMonth = DateComparisons.getMM(tsDate);
    		int runYear = DateComparisons.getYYYY(tsDate);
    		// December rolls over into January of the next year, so a run in month 12 of year N
    		// reads the code for year N+1 followed by 01.
    		if(runMonth == 12){
    			runMonth = 1;
    			runYear++;
    		}else 
    				runMonth++;
    		// Months below 10 get a leading zero, so months 1 to 9 appear as 01 to 09 after the
    		// year.
    		if(runMonth < 10)
        		code = Integer.toString(runYear) + "0" + Integer.toString(runMonth);
        	else
        		code = Integer.toString(runYear) + Integer.toString(runMonth);
        	refTableDate = ReferenceTableManager.getValueByColumn(true, "EDNEGACTIONDATE", code, "NEGACTIONDATE");
			this.adverseActionDate = DateComparisons.getTimeStampFromString(refTableDate);
		} catch (Exception e) {
			EgValidator.throwException("Error calling ReferenceTableManager.No value recieved from table:EDNEGACTIONDATE");
		}
        EDBCLogger.debug("setAdverseActionDateMA END");
    }
	
	public Timestamp retImplementationDate() throws EDBCException {
		EDBCLogger.debug("retImplementationDateMA START");
		Timestamp d = null;
		String refData = null;
		try {
			String code = "STARTDATE";
			refData = ReferenceTableManager.getValueByColumn(true,"IMPLEMENTATION", code, "Description");
			d = DateComparisons.getTimestamp(refData);
		} catch (Exception e) {
			throw new EDBCException(
					EDBCException.MAJOR,
					"EgDateModule",
					"retImplementationDt. Error in reading IMPLEMENTATION.xml",
					e);
		}
		EDBCLogger.debug("retImplementationDateMA END");
		return d;
	}
	/**
	 * Adjusted R2 start read from R2APPLICATIONSTARTDATE; calcSpanMinMonth calls this once per
	 * program, so each call does its own table read.
	 */
	public Timestamp retrieveR2ImplAdjustedDate() throws EDBCException {
		EDBCLogger.debug("retrieveR2ImplAdjustedDate START");
		Timestamp d = null;
		String refData = null;
		try {
			String code = "R2APPLICATIONSTARTDATE";
			refData = ReferenceTableManager.getValueByColumn(true,"IMPLEMENTATION", code, "Description");
			d = DateComparisons.getTimestamp(refData);
		} catch (Exception e) {
			throw new EDBCException(
					EDBCException.MAJOR,
					"EgDateModule",
					"retrieveR2ImplAdjustedDate. Error in reading IMPLEMENTATION.xml",
					e);
		}
		EDBCLogger.debug("retrieveR2ImplAdjustedDate END");
		return d;
	}
	/**
	 * Reads R2STARTDATE from IMPLEMENTATION with the same error handling.
	 */
	public Timestamp retrieveR2ImplementationDate() throws EDBCException {
		EDBCLogger.debug("retrieveR2ImplementationDate START");
		Timestamp d = null;
		String refData = null;
		try {
			String code = "R2STARTDATE";
			refData = ReferenceTableManager.getValueByColumn(true,"IMPLEMENTATION", code, "Description");
			d = DateComparisons.getTimestamp(refData);
		} catch (Exception e) {
			throw new EDBCException(
					EDBCException.MAJOR,
					"EgDateModule",
					"retrieveR2ImplementationDate. Error in reading IMPLEMENTATION.xml",
					e);
		}
		EDBCLogger.debug("retrieveR2ImplementationDate END");
		return d;
	}

	/**
	 * Same IMPLEMENTATION lookup for a code chosen by the caller.
	 */
	public Timestamp retConverionImplementationDateMA(String code) throws EDBCException {
		EDBCLogger.debug("retPENDImplementationDateMA START");
		Timestamp d = null;
		String refData = null;
		try {
			refData = ReferenceTableManager.getValueByColumn(true,"IMPLEMENTATION", code, "Description");
			d = DateComparisons.getTimestamp(refData);
		} catch (Exception e) {
			throw new EDBCException(
					EDBCException.MAJOR,
					"EgDateModule",
					"retPENDImplementationDateMA. Error in reading IMPLEMENTATION.xml",
					e);
		}
		EDBCLogger.debug("retPENDImplementationDateMA END");
		return d;
	}


	/**
	 * Only slot 0 decides; a value in slot 1 alone does not count as dates passed.
	 */
	protected void setDatesPassed() {
		EDBCLogger.debug("setDatesPassedMA START");

		boolean bRetVal;

		bRetVal = false;

		if (this.getTsInputDates()[0] != null)
			bRetVal = true;

		this.bDatesPassed = bRetVal;

		EDBCLogger.debug("setDatesPassedMA END");

	}


/**
 * Caches STARTDATE in implementationDt for getImplementationDt.
 */
public void setImplementationDate() throws EDBCException
{
	this.implementationDt=retImplementationDate();
}




	/**
	 * Returns the first span whose program code equals aPgmCd exactly, whatever its prior medical
	 * code; tsEDM is not consulted.
	 */
	public PaymentSpan retPaymentSpanForPgm(String aPgmCd) {
		return retPaymentSpanForPgm(aPgmCd,null);
	}

	public PaymentSpan retPaymentSpanForPgm(String aPgmCd, Timestamp tsEDM) {
		PaymentSpan ps = null;

		for (int i = 0; i < this.paymentSpan.length; i++) {
				if ((this.paymentSpan[i].getProgramCode().equals(aPgmCd))) {
					ps = this.paymentSpan[i];
					break;
				}
			}
		return ps ;
	}

	public PaymentSpan retPaymentSpanForPgmNew(String aPgmCd, String aPriorMACd) {
		return retPaymentSpanForPgm(aPgmCd,aPriorMACd,null);

	}

	/**
	 * For MA, ME and MC the prior medical code picks the span: a code other than P0 needs an equal
	 * span code and, when tsEDM is given, a min month equal to tsEDM (an EDBCException in that
	 * comparison returns the span anyway); a null or P0 code picks the first span whose code is
	 * null or P0. Other programs return their first span, and null means no match.
	 */
	public PaymentSpan retPaymentSpanForPgm(String aPgmCd,String aPriorMedCd, Timestamp tsEDM) {
		PaymentSpan ps = null;
		for (int i = 0; i < this.paymentSpan.length; i++) {
				if (this.paymentSpan[i].getProgramCode().equals(aPgmCd)) {
					if(aPgmCd.equals("MA") || aPgmCd.equals("ME")  || aPgmCd.equals("MC") ){
						if((aPriorMedCd != null) && !aPriorMedCd.equals("P0")){
							if(aPriorMedCd.equals(this.paymentSpan[i].getPriorMedCd())){
								if(tsEDM != null){
									try {
										if(DateComparisons.dateEqualsDateInTimestamp(tsEDM, this.paymentSpan[i].getSpanMinMonth())){
											return this.paymentSpan[i];
										}
									} catch (EDBCException e) {
										return this.paymentSpan[i];
									}
								}else
									return this.paymentSpan[i];
							}
						}else if(this.paymentSpan[i].getPriorMedCd()== null || (this.paymentSpan[i].getPriorMedCd() != null &&
								this.paymentSpan[i].getPriorMedCd().equals("P0"))){						
							return this.paymentSpan[i];
						}
					}else{
						ps = this.paymentSpan[i];
						return ps;
					}
				}
			}
		return ps;
}
	/**
	 * Min month of the first span for the code, whatever its prior medical code; null when there
	 * is no such span.
	 */
	public Timestamp getMinMonthsForPgm(String sPgmCd) {
		EDBCLogger.debug("getMinMonthsForPgmMA START");

		Timestamp ts = null;		
		PaymentSpan paymentSpan;
		
		paymentSpan = retPaymentSpanForPgm(sPgmCd);
		if (paymentSpan != null)
			ts = paymentSpan.getSpanMinMonth();
		EDBCLogger.debug("getMinMonthsForPgmMA END");

		return ts;
	}

	public Timestamp getMaxMonthsForPgm(String sPgmCd) {
		EDBCLogger.debug("getMaxMonthsForPgmMA START");

		Timestamp ts = null;	
		PaymentSpan mAPaymentSpan;
		
		mAPaymentSpan = retPaymentSpanForPgm(sPgmCd);
		if( mAPaymentSpan != null )
			ts = mAPaymentSpan.getSpanMaxMonth();

		EDBCLogger.debug("getMaxMonthsForPgmMA END");

		return ts;

	}

	/**
	 * Returns begin and end dates for paying month tsEDM from the first span of the program whose
	 * prior medical code is null or P0; a null end means no end date for that month. Example: a
	 * min month after tsEDM gives the min month and the last day of tsEDM's month; otherwise the
	 * begin is tsEDM and the end depends on where the max month sits.
	 */
	public Timestamp[] calcPaymentDates(String sPgmCd, Timestamp tsEDM)
			throws EDBCException {
		Timestamp tsPaymentDates[] = new Timestamp[2];
		Timestamp tsMinDateForPgm = null;
		Timestamp tsMaxDateForPgm = null;		
		boolean withdrawTest = false;
		PaymentSpan paymentSpanObj = null;
		PaymentSpan listPaymentSpan[] = this.paymentSpan;
		for(int i=0;i<listPaymentSpan.length;i++)
		{
			paymentSpanObj = listPaymentSpan[i];
			if(paymentSpanObj.getProgramCode() == null || sPgmCd== null || 
				!paymentSpanObj.getProgramCode().equals(sPgmCd))
			{
				continue;
			}

			if((paymentSpanObj.getPriorMedCd() == null) || ("P0"
					.equals(paymentSpanObj.getPriorMedCd())))
			{								
				if(paymentSpanObj != null){
					withdrawTest = isWithdrawSw(paymentSpanObj.getWithdrawCd(), paymentSpanObj.getWithdrawSw());
				}
				tsMinDateForPgm = paymentSpanObj.getSpanMinMonth();
				tsMaxDateForPgm = paymentSpanObj.getSpanMaxMonth();	
				if(DateComparisons.dateGTDateInTimestamp(tsMinDateForPgm,tsEDM))
				{					
					tsPaymentDates[0] = tsMinDateForPgm; 
					if(sPgmCd.equalsIgnoreCase("CD")){
						tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
					}	
					else {
						tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
					}
				}
				else	
				{
					tsPaymentDates[0] = tsEDM;
					
					// A max after tsEDM means the whole month is paid.
					if(tsMaxDateForPgm != null &&  DateComparisons.dateGTDateInTimestamp(tsMaxDateForPgm, tsEDM))
					{
						tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
					}
					else if(tsMaxDateForPgm != null && DateComparisons.dateGTEQDateInTimestamp(getRunDt(), tsMaxDateForPgm))
												
					{
						// Run date on or after the max: the month is paid to its end, except that
						// an IN span whose min, max and run date are all equal gets no end. When
						// the max is tsEDM itself the end is cleared again unless the program is
						// TN without a rescind date.
						if (DateComparisons.dateEqualsDateInTimestamp(getRunDt(), tsMaxDateForPgm)
								&& "IN".equals(paymentSpanObj.getActivityType())
								&& (DateComparisons.dateEqualsDateInTimestamp(tsMinDateForPgm,tsMaxDateForPgm)))
						{
							tsPaymentDates[1] = null;
						}
						else{
							if(sPgmCd.equalsIgnoreCase("CD")){
								tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
							}	
							else {
								tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
							}
						}
						if(DateComparisons.dateEqualsDateInTimestamp(tsMaxDateForPgm, tsEDM))
						{
							tsPaymentDates[1] = null;
							if ("TN".equals(paymentSpanObj.getProgramStatus())
									&& paymentSpanObj.getRescindDt() == null) {
								if(sPgmCd.equalsIgnoreCase("CD")){
									tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
								}	
								else {
									tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
								}
							}	
						}
					}
					else if(withdrawTest && !"TN".equals(paymentSpanObj.getProgramStatus())
							&& !"DN".equals(paymentSpanObj.getProgramStatus())){
						// Withdrawn programs that are not TN or DN: CD ends at its pay period end
						// when tsEDM starts a pay period whose end differs from the max, else at
						// the max; other programs leave the end null.
						if(sPgmCd.equalsIgnoreCase("CD") && null!=detCDCPayEndDt(tsEDM, tsMaxDateForPgm)){
							tsPaymentDates[1] = detCDCPayEndDt(tsEDM, tsMaxDateForPgm);
						}else if(sPgmCd.equalsIgnoreCase("CD") && null==detCDCPayEndDt(tsEDM, tsMaxDateForPgm)){
							tsPaymentDates[1] = tsMaxDateForPgm;
						}
						else if(sPgmCd.equalsIgnoreCase("CD"))
								tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
						}
					else {
						tsPaymentDates[1] = null;
					}
				}
				// Only the first matching span with a null or P0 prior medical code is used.
				break;
			}			
		}
		return tsPaymentDates;

	}
	
	
	/**
	 * Returns the later of the case and program conversion dates, each first moved back a month
	 * when runConversionMonth is set; either may be null, and a null case cargo leaves just the
	 * program's date. Example: case conversion in month 5 and program conversion in month 3 give
	 * month 5.
	 */
	private Timestamp getConvDtForPgm(DcCasesCargo dcCasesCargo,DcCaseProgramCargo dcCaseProgramCargo)
	throws EDBCException 
	{
		Timestamp convertDt = null;
		Timestamp pgmConvertDt = null;
		if (dcCasesCargo == null) {
			convertDt = null;
		} else if(this.runConversionMonth)
			convertDt = DateComparisons.subMonths(dcCasesCargo.getConversionDt(),1);
		else
			convertDt=dcCasesCargo.getConversionDt();
		
		if(dcCaseProgramCargo != null){
			if(this.runConversionMonth)
				pgmConvertDt = DateComparisons.subMonths(dcCaseProgramCargo.getConversionDt(),1);
			else
				pgmConvertDt=dcCaseProgramCargo.getConversionDt();
		}

		if(convertDt != null){
			if(pgmConvertDt!=null){
				if(DateComparisons.dateGTDateInTimestamp(convertDt,pgmConvertDt))
							pgmConvertDt=convertDt;
			}else{
				pgmConvertDt=convertDt;
			}
		}
		return pgmConvertDt;
	}
	
	

	/**
	 * Refines the FS span's min month after the first pass. For an approved program it searches
	 * authorized FS eligibility records and the matching recert record for the date the span
	 * should follow, then starts the span the month after that date, floored at the request date
	 * and the conversion date; a pending program after a short certification starts at the request
	 * month.
	 */
	public void detFSMinMonth(EgDataHandler edh, DcCaseProgramCargo dcPgmCargo, DcCasesCargo dcCasesCargo)
            throws EDBCException {

        Timestamp tsTemp = null;
        PaymentSpan ps = retPaymentSpanForPgm("FS");
        Timestamp tsMinMonth = getMinMonthsForPgm("FS");
        EdEligibilityCargo[] arrEdCargo = null;
        boolean bFSRASCLSw = false;
        Timestamp tsRequestDt = null;
        if (ps != null)
            tsRequestDt = ps.getRequestDt();
        // No min month means there is no FS span or it has no start, so nothing is adjusted.
        if (tsMinMonth == null)
            return;
        Timestamp tsMinEDM = DateComparisons.getFirstDayOfDate(tsMinMonth);
        Timestamp tsAppEDM = DateComparisons.getFirstDayOfDate(tsRequestDt);
        boolean bRunningForAppEDM = false;
        // Marks a run whose min month is the request month, used below to spot a record already
        // paid from that month.
        if (tsMinEDM.equals(tsAppEDM))
            bRunningForAppEDM = true;
        long maxAuthEdgNum = 0;
        if ((dcPgmCargo != null) && (dcPgmCargo.getProgStatusCd().equals("AP"))) {
            arrEdCargo = edh.retEdEligRecords("FS");
            if (arrEdCargo != null && arrEdCargo.length > 0) {
                int iSize = arrEdCargo.length;
                tsTemp = arrEdCargo[0].getRecBeginDt();
                maxAuthEdgNum = arrEdCargo[0].getEdgNum();
                for (int i = 0; i < iSize; i++) {
                    // When running for the request month and a record has the same request date
                    // and a payment begin in that month, the min is set to the request month and
                    // the later request-date floor is skipped.
                    if (bRunningForAppEDM && DateComparisons.dateEqualsDateInTimestamp(tsRequestDt, arrEdCargo[i].getRequestDt())
                            && DateComparisons.dateEqualsDateInTimestamp(tsAppEDM, arrEdCargo[i].getPaymentBegDt())) {
                        tsMinMonth = tsAppEDM;
                        bFSRASCLSw = true;
                    }
                    if (DateComparisons.dateGTEQDateInTimestamp(arrEdCargo[i].getRecBeginDt(), tsMinMonth)) {
                        // A record already begins on or after the min month: nothing to adjust.
                        return;
                    }

                    else if (DateComparisons.dateLTDateInTimestamp(arrEdCargo[i].getRecBeginDt(), tsMinMonth)
                            && arrEdCargo[i].getRecEndDt() == null
                            && arrEdCargo[i].getEstimatedEligEndDt() != null
                            && DateComparisons.dateGTDateInTimestamp(arrEdCargo[i].getEstimatedEligEndDt(), tsMinMonth)) {
                        // An open record begun before the min month whose EEED is after it sets
                        // tsTemp to the min month, which, unless the recert check below moves it,
                        // ends in the early return below with no change.
                        tsTemp = tsMinMonth;
                        maxAuthEdgNum = arrEdCargo[i].getEdgNum();
                        break;
                    } 
                    else if (DateComparisons.dateLTDateInTimestamp(arrEdCargo[i].getRecBeginDt(), tsMinMonth)
                    		&& (arrEdCargo[i].getRecEndDt() != null && arrEdCargo[i].getFsExpeditedSw() == 'Y')
                            && arrEdCargo[i].getEstimatedEligEndDt() != null
                            && DateComparisons.dateGTDateInTimestamp(arrEdCargo[i].getEstimatedEligEndDt(), tsMinMonth)) {
                        // Same outcome for a closed expedited record begun before the min month
                        // whose EEED is after it.
                        tsTemp = tsMinMonth;
                        maxAuthEdgNum = arrEdCargo[i].getEdgNum();
                        break;
                    } 
                    else if (DateComparisons.dateLTDateInTimestamp(arrEdCargo[i].getRecBeginDt(), tsMinMonth)
                            && arrEdCargo[i].getRecEndDt() == null && arrEdCargo[i].getEstimatedEligEndDt() != null
                            && arrEdCargo[i].getCgStatusCd().equalsIgnoreCase("AP")
                            && DateComparisons.dateLTDateInTimestamp(arrEdCargo[i].getEstimatedEligEndDt(), tsMinMonth)) {
                        // An open AP record whose EEED is before the min month makes that EEED the
                        // date to follow, so the span would start the month after it, subject to
                        // the checks below.
                        tsTemp = arrEdCargo[i].getEstimatedEligEndDt();
                        maxAuthEdgNum = arrEdCargo[i].getEdgNum();
                        break;
                    }
                   
                    // Otherwise tracks the record with the latest begin date and its edg number,
                    // starting from record 0.
                    if (DateComparisons.dateGTDateInTimestamp(arrEdCargo[i].getRecBeginDt(), tsTemp)) {
                        tsTemp = arrEdCargo[i].getRecBeginDt();
                        maxAuthEdgNum = arrEdCargo[i].getEdgNum();
                    }
                }
            }
            // If the chosen edg's recert review has started, is not complete, started on or before
            // its due date, and tsTemp is past the due date, the due date becomes the date to
            // follow.
            EdCaseRecertDatesCargo[] arrRecertCargo = edh.retEdRecertRecords("FS");
            if (arrRecertCargo != null && arrRecertCargo.length > 0) {

                int len = arrRecertCargo.length;
                Timestamp recertStartDt = null;
                Timestamp recertDueDt = null;
                Timestamp recertCompDt = null;
                for (int i = 0; i < len; i++) {
                    if (arrRecertCargo[i].getEdgNum() == maxAuthEdgNum) {
                        recertStartDt = arrRecertCargo[i].getRecertReviewStartDt();
                        recertDueDt = arrRecertCargo[i].getRecertReviewDueDt();
                        recertCompDt = arrRecertCargo[i].getRecertReviewCompDt();
                        if ((recertStartDt != null) && (recertDueDt != null) && (recertCompDt == null)
                                && DateComparisons.dateLTEQDateInTimestamp(recertStartDt, recertDueDt)
                                && DateComparisons.dateGTDateInTimestamp(tsTemp, recertDueDt)) {
                            tsTemp = recertDueDt;
                            break;
                        }
                    }

                }
            }
            // A tsTemp equal to the min month ends the method with the span unchanged; a null on
            // either side falls back to the min month itself.
            if (null != tsTemp && null != tsMinMonth) {
				if (DateComparisons.dateEqualsDateInTimestamp(tsTemp,tsMinMonth)) {
					return;
				}
            } else {
				tsTemp=tsMinMonth;
            }
            
            // The span starts in the month after the chosen date. Example: an EEED in month 6
            // makes the min month the first day of month 7 via getFirstDayOfNextMonth.
            if (null != tsTemp) {
				tsTemp = DateComparisons.getFirstDayOfNextMonth(tsTemp);
			}
        }

        // A pending FS program after a short certification starts at its request month and skips
        // the request-date floor.
        if (bPrevFSShortCertSw && (dcPgmCargo != null) && (dcPgmCargo.getProgStatusCd().equals("PE"))) {
            tsTemp = DateComparisons.getFirstDayOfDate(ps.getRequestDt());
            bFSRASCLSw = true;
        }
        
		if (tsTemp == null)
			return;

		PaymentSpan psTF = retPaymentSpanForPgm("TF");
		if (psTF != null)
			ps.getSpanMinMonth();

		// dcPgmCargo is non-null here, since tsTemp is set only in the two blocks that check it.
		// The request-date floor does not apply when the request month was chosen above.
		tsRequestDt = dcPgmCargo.getRequestDt();
		if ((bFSRASCLSw == false) && (tsRequestDt != null)) {
			if ((tsRequestDt != null) && (DateComparisons.dateLTDateInTimestamp(tsTemp, tsRequestDt)))
				tsTemp = tsRequestDt;
		}
		// Conversion-date floor; the later of the case and program conversion dates wins.
		Timestamp tsConvDate = getConvDtForPgm(dcCasesCargo,dcPgmCargo);
		if((tsTemp != null) &&
				(tsConvDate != null) && DateComparisons.dateLTDateInTimestamp(tsTemp, tsConvDate))
					tsTemp = tsConvDate;

		if (ps!= null)
			ps.setSpanMinMonth(tsTemp);
		
		// If the new min is past the recert review due date and that due date is in the run month,
		// the span starts at the due date's month instead.
		Timestamp recertReviewDt = dcPgmCargo.getRecertReviewDueDt();
		if( null != recertReviewDt && null!=tsTemp &&DateComparisons.dateGTDateInTimestamp(tsTemp,recertReviewDt)){
			recertReviewDt = DateComparisons.getFirstDayOfDate(recertReviewDt);
			
			if(DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(recertReviewDt),DateComparisons.getFirstDayOfDate(runDt))){
				ps.setSpanMinMonth(recertReviewDt);
			}
		}
    }

	/**
	 * Refines the FS span's max month after the first pass from authorized and in-process FS
	 * eligibility records, the recert record of the chosen authorized edg and the trigger codes in
	 * answer, raising bPerformFSClosure when a closure test is met. Later rules override earlier
	 * ones; a found recert start, checked last, fixes the max at one or two months after the run
	 * date.
	 */
	protected void detFSMaxMonth(EgDataHandler edh, EdVerificationChecklistCargo[] edVclCargo,
			Map answer) throws EDBCException, GenericValidationException {

		PaymentSpan ps=null;
		EdEligibilityCargo[] arrEdCargo = null;
		Timestamp minEEED = null;
		EdCaseRecertDatesCargo[] arrRecertCargo = null;
		boolean bRecertStarted = false;
		Timestamp recertStartDt = null;
		Timestamp recertDueDt = null;
		Timestamp recertCompDt = null;
		Timestamp recertReviewPctRcvdDt = null;
		Timestamp tsTemp = null;
		Timestamp psRequestDt = null;
		Timestamp tsProgStatusDt = null;
		Timestamp tsRescindDt = null;
		String progStatus = null;
		String progRescincd = null;
		String triggerCodes = null;
		
		Timestamp tsMaxAuthMonth=null;
		Timestamp midCertEndDt = null;
		Timestamp semiAnnualReviewDt = null;

		long authEdgNum=0;

		if(answer.containsKey("TRIGGER_CODES")){
			triggerCodes = (String)answer.get("TRIGGER_CODES");
		}
		
		ps = retPaymentSpanForPgm("FS");
		if(ps != null){
			if(ps!= null && ps.getRequestDt() != null){
				psRequestDt=ps.getRequestDt();
				tsRescindDt = ps.getRescindDt();
				tsProgStatusDt = ps.getProgStatusDt();
				progStatus = ps.getProgramStatus();
				progRescincd = ps.getRescindCD();
			}
		}

		// Picks, among non-DN records with the span's request date (or where either request date
		// is missing), the one with the latest payment begin; record 0 seeds the search whatever
		// its status. Its EEED, semi-annual review date and edg number drive the rules below.
		if ((ps!= null) && (null !=progStatus) && (!progStatus.equals("DN"))){
			
			arrEdCargo = edh.retEdEligRecords("FS");
			if (arrEdCargo != null && arrEdCargo.length>0)
			{
				minEEED = arrEdCargo[0].getEstimatedEligEndDt();
				tsTemp = arrEdCargo[0].getPaymentBegDt();
				authEdgNum = arrEdCargo[0].getEdgNum();
				semiAnnualReviewDt = arrEdCargo[0].getSemiAnnualReviewDt();
				for(int i=1;i<arrEdCargo.length;i++){
					
					if(!arrEdCargo[i].getCgStatusCd().equals("DN")){
						if(	psRequestDt==null ||arrEdCargo[i].getRequestDt()==null||	
								DateComparisons.dateEqualsDateInTimestamp(psRequestDt,arrEdCargo[i].getRequestDt())){
								if(minEEED==null)
									minEEED = arrEdCargo[i].getEstimatedEligEndDt();
								if(semiAnnualReviewDt == null )
									semiAnnualReviewDt = arrEdCargo[i].getSemiAnnualReviewDt();
									
								if(DateComparisons.dateGTEQDateInTimestamp(arrEdCargo[i].getPaymentBegDt(), tsTemp)){
										minEEED = arrEdCargo[i].getEstimatedEligEndDt();
										semiAnnualReviewDt = arrEdCargo[i].getSemiAnnualReviewDt();
										tsTemp = arrEdCargo[i].getPaymentBegDt();
										authEdgNum = arrEdCargo[i].getEdgNum();
										// tsMaxAuthMonth is set when the chosen record is AP, or
										// TN for a TN program with a rescind date.
										if(arrEdCargo[i].getCgStatusCd().equals("AP")
												|| (arrEdCargo[i].getCgStatusCd().equals("TN") &&
												progStatus.equals("TN") && tsRescindDt != null)){
											tsMaxAuthMonth = tsTemp;
										}																			
								}								
							}
					}
						
				}
				
			}
		}


		if ((progStatus != null) && (progStatus.equals("AP") || progStatus.equals("TN"))) {
			// A withdrawn approved program is marked for closure either way; its max is capped at
			// the certification end month when the closure date is later.
			if ((ps!= null) && (ps.getWithdrawDt() != null)&& (minEEED != null) && 
					(progStatus.equals("AP"))) {
				Timestamp tsCertEndMonth = DateComparisons.getFirstDayOfDate(minEEED);
				Timestamp tsClosureDt = getClosureDt();
				if (DateComparisons.dateGTDateInTimestamp(tsClosureDt, tsCertEndMonth)) {
					ps.setSpanMaxMonth(tsCertEndMonth);
					bPerformFSClosure = true;
				}
				else {
					bPerformFSClosure = true;
				}
				bPerformFSClosure = true;
			}
			// Recert dates come from the records of the chosen edg; a start date with no
			// completion date counts as a recert in progress.
			arrRecertCargo = edh.retEdRecertRecords("FS");
			if (arrRecertCargo != null && arrRecertCargo.length>0)
			{
				int len = arrRecertCargo.length;				
				for (int i = 0; i < len; i++) {
					if (arrRecertCargo[i].getEdgNum() == authEdgNum) {
						recertStartDt = arrRecertCargo[i].getRecertReviewStartDt();
						recertDueDt = arrRecertCargo[i].getRecertReviewDueDt();
						recertCompDt = arrRecertCargo[i].getRecertReviewCompDt();
						if(arrRecertCargo[i].getReviewPacketReceivedDt() != null){
							recertReviewPctRcvdDt = arrRecertCargo[i].getReviewPacketReceivedDt(); 
						}
						if (recertStartDt != null && recertCompDt == null)
							bRecertStarted = true;
						
					}
				}
			}
			// Recert in progress with the run date on or after its start and, when a due date
			// exists, not earlier than two months before it: a max before the EEED extends to the
			// month after the EEED.
			if (bRecertStarted && (DateComparisons.dateGTEQDateInTimestamp(runDt, recertStartDt))
					&& (recertDueDt == null || !(DateComparisons.dateLTDateInTimestamp(runDt, DateComparisons.subMonths(recertDueDt,2))))) {
				if (ps.getSpanMaxMonth()!= null && minEEED != null && (ps.getSpanMaxMonth().before(minEEED))) {
					tsTemp = DateComparisons.getFirstDayOfNextMonth(minEEED);
					ps.setSpanMaxMonth(tsTemp);
				}
			}

			// A form 1046 received by the semi-annual review date, or rescind code MN, extends a
			// max that falls before the semi-annual review date to the month after it.
			if((semiAnnualReviewDt != null && isForm1046SemiAnnualReviewTimelyReturned(arrRecertCargo, authEdgNum, semiAnnualReviewDt)) || 
					((progRescincd != null) && (progRescincd.equalsIgnoreCase("MN")))) {
				if (ps.getSpanMaxMonth()!= null && semiAnnualReviewDt != null && ps.getSpanMaxMonth().before(semiAnnualReviewDt)) {
					tsTemp = DateComparisons.getFirstDayOfNextMonth(semiAnnualReviewDt);
					ps.setSpanMaxMonth(tsTemp);
						
				}
			}

			// The max is raised to the latest authorized payment month when that is later.
			if((tsMaxAuthMonth!=null)&& (ps.getSpanMaxMonth()!= null)){
				if(tsMaxAuthMonth.after(ps.getSpanMaxMonth()))
					ps.setSpanMaxMonth(DateComparisons.getFirstDayOfDate(tsMaxAuthMonth));
			}

			if (ps.getSpanMaxMonth()!= null && 
					minEEED != null &&
					(ps.getSpanMaxMonth().after(minEEED))) {
				if (bRecertStarted) {  
					// Run date past the EEED and the recert started after its due date:
					// pull the span back to the EEED.
					if (DateComparisons.dateGTDateInTimestamp(runDt, minEEED)
							&& recertDueDt != null
							&& DateComparisons.dateGTDateInTimestamp(recertStartDt,recertDueDt)) {
						// Closure applies only when the review packet is missing or arrived after
						// the due date.
						if(recertReviewPctRcvdDt == null || DateComparisons.dateGTDateInTimestamp(recertReviewPctRcvdDt, recertDueDt)){
							bPerformFSClosure = true;
							ps.setSpanMaxMonth(DateComparisons.getFirstDayOfDate(minEEED));
						}
					}
				}
				else if ((midCertEndDt != null && DateComparisons.dateGTEQDateInTimestamp(minEEED,midCertEndDt)) ||
						(semiAnnualReviewDt != null && DateComparisons.dateGTEQDateInTimestamp(minEEED,semiAnnualReviewDt)) || 
						(triggerCodes != null && triggerCodes.indexOf("SP001") != -1)) {
					// With trigger SP001, an EEED in the same month and year as the semi-annual
					// review date and no form 1046 received by the EEED raise closure.
					if ((triggerCodes != null && triggerCodes.indexOf("SP001") != -1)
							&& minEEED != null && 
							(semiAnnualReviewDt != null) &&
							(BvUtils.getMonth(minEEED).equalsIgnoreCase(BvUtils.getMonth(semiAnnualReviewDt))
							&& BvUtils.getYear(minEEED).equalsIgnoreCase(BvUtils.getYear(semiAnnualReviewDt)))
							&& !isForm1046SemiAnnualReviewTimelyReturned(arrRecertCargo, authEdgNum, minEEED)) {
						bPerformFSClosure = true;
					} 
					
					
					// Unless the EEED equals the semi-annual date with a timely 1046, or the
					// rescind code is MN: ONLINE runs cap the max at the EEED month, and closure
					// is raised when the run date is past the EEED, or on it with SP001.
					if (((minEEED == null) ||(semiAnnualReviewDt == null) ||
							(!DateComparisons.dateEqualsDateInTimestamp(minEEED,semiAnnualReviewDt)) ||
							(!isForm1046SemiAnnualReviewTimelyReturned(arrRecertCargo,authEdgNum, minEEED )))
							&& (progRescincd == null || !progRescincd.equalsIgnoreCase("MN"))) {
							Timestamp tsSpanMaxMonth = null;
						if("ONLINE".equalsIgnoreCase((String) answer.get("CASE_RUN_MODE"))){
							tsSpanMaxMonth = DateComparisons.getFirstDayOfDate(minEEED);
							ps.setSpanMaxMonth(tsSpanMaxMonth);
						}
						if (DateComparisons.dateGTDateInTimestamp(runDt, minEEED)) {
							bPerformFSClosure = true;
						}
						if (triggerCodes != null && triggerCodes.indexOf("SP001") != -1 && DateComparisons.dateGTEQDateInTimestamp(runDt, minEEED)) {
								bPerformFSClosure = true;
							} 
						// tsSpanMaxMonth is set only in ONLINE runs, so this adjustment applies
						// only there: a TN program with a rescind date whose latest authorized
						// month and status date are both after the capped month ends on the last
						// day of that month.
						if(progStatus.equals("TN") && tsRescindDt != null 
								&& tsMaxAuthMonth!= null && tsSpanMaxMonth != null && DateComparisons.dateGTDateInTimestamp(tsMaxAuthMonth, tsSpanMaxMonth) &&
								DateComparisons.dateGTDateInTimestamp(tsProgStatusDt,tsSpanMaxMonth)){
							ps.setSpanMaxMonth(DateComparisons.getLastDayOfDate(tsSpanMaxMonth));
								
						}
					}

				}
			}
		}
		// In-process AP records with result PS: the EEED of a record whose payment begins after
		// it, or of an open record beginning in or after the EEED month, caps the max at the EEED
		// month but not before the request date. The span's max must be non-null when such an EEED
		// is found.
		if(ps != null){
			arrEdCargo = edh.retEdEligProcRecords("FS");
			Timestamp tsEEED = null;
			Timestamp tsEEEDMonthDt= null;
			Timestamp tsTempEEED = null;
			if (arrEdCargo != null && arrEdCargo.length>0)
			{
				for(int i=0;i<arrEdCargo.length;i++){
					if(arrEdCargo[i].getCgStatusCd().equals("AP") &&
							arrEdCargo[i].getCgEligRsltCd().equals("PS")){
						tsTempEEED = arrEdCargo[i].getEstimatedEligEndDt();
						tsEEEDMonthDt= DateComparisons.getFirstDayOfDate(tsTempEEED);
						if(tsTempEEED != null && DateComparisons.dateGTDateInTimestamp(arrEdCargo[i].getPaymentBegDt(),tsTempEEED))
							tsEEED = tsTempEEED;
						else if (DateComparisons.dateGTEQDateInTimestamp(arrEdCargo[i].getPaymentBegDt(),tsEEEDMonthDt) &&
								arrEdCargo[i].getPaymentEndDt() == null &&
								(tsEEED == null ||
								DateComparisons.dateGTDateInTimestamp(tsEEEDMonthDt,tsEEED)))
							tsEEED = tsTempEEED;
					}
				}

				if(tsEEED != null &&
						ps.getSpanMaxMonth().after(tsEEED)){
					Timestamp tsMaxDt = DateComparisons.getFirstDayOfDate(tsEEED);
					Timestamp tsRequestDt = ps.getRequestDt(); 
					if(DateComparisons.dateLTDateInTimestamp(tsMaxDt, tsRequestDt)){
						ps.setSpanMaxMonth(tsRequestDt);
					}else{
					ps.setSpanMaxMonth(tsMaxDt);
					}
						}
			}
		}

		// Open combined-payment records: the one with the latest payment begin sets the max to the
		// month after that begin, but only when its EEED lies beyond that month.
		arrEdCargo = edh.retEdEligProcRecords("FS");
		Timestamp maxMonth = null;
		Timestamp tsEEEDt = null;
		if (arrEdCargo != null && arrEdCargo.length>0){
			for(int i=0;i<arrEdCargo.length;i++){
				if(arrEdCargo[i].getCombinedPaymentSw() == 'Y' && arrEdCargo[i].getPaymentEndDt() == null)
				{
					if(maxMonth == null){
						maxMonth = arrEdCargo[i].getPaymentBegDt();
						tsEEEDt = arrEdCargo[i].getEstimatedEligEndDt();
					}
					else if (arrEdCargo[i].getPaymentBegDt().after(maxMonth)){
						maxMonth = arrEdCargo[i].getPaymentBegDt();
						tsEEEDt = arrEdCargo[i].getEstimatedEligEndDt();
					}
				}
			}

		if(maxMonth != null){
			maxMonth = DateComparisons.addMonths(maxMonth,1);
			maxMonth = DateComparisons.getFirstDayOfDate(maxMonth);
			if(tsEEEDt != null && tsEEEDt.after(maxMonth)){
			ps.setSpanMaxMonth(maxMonth);
				}
			}
		}
		// Limit the FS span to the next one or two months
		if(recertStartDt != null){
			Timestamp maxDate = null;
			Timestamp tsRunDt= runDt;
			// A recert start date found above overrides every rule before it: one month after the
			// run date when the run date is on or before both the BI cutoff and adverse-action
			// dates, two otherwise, the same rule as getClosureDt.
			if(!runDt.after(bICutoffDate) && !runDt.after(adverseActionDate)){
				tsTemp = DateComparisons.addMonths(runDt,1);
			}
			else{
				tsTemp = DateComparisons.addMonths(runDt,2);
			}
			maxDate = DateComparisons.getFirstDayOfDate(tsTemp);
			ps.setSpanMaxMonth(maxDate);
		}
	}

/**
 * First program whose code is FS, or null when there is none.
 */
private DcCaseProgramCargo retrieveDcCaseProgramCargo(DcCaseProgramCargo[] dcCaseProgramCargos) {
	DcCaseProgramCargo caseProgramCargo = null; 
	if(dcCaseProgramCargos != null){
		for(DcCaseProgramCargo dcCasePrgmCargo : dcCaseProgramCargos){
			if(dcCasePrgmCargo.getProgCd().equals("FS")){
				caseProgramCargo = dcCasePrgmCargo;
				break;
			}
		}
	}
	return caseProgramCargo;
}

/**
 * Takes the last of the previous authorized records for the application date (in array order) and
 * the latest previous payment month, then leaves the calculation to calcMaxDtAsPerCaseMode.
 */
private Timestamp determineMaxMonthSNAPIntakeReview(PaymentSpan paySpan,
			Date reviewStrtDate, DcCaseProgramCargo caseProgramCargo, Date reviewDueDate) throws EDBCException {
	Timestamp pgmMaxMth=null;
	EdEligibilityCargo[] previousEligCargoArray = egDataReader.getPreviousAuthEDMRecords(paySpan.getProgramCode(),caseProgramCargo.getApplicationDt(),caseProgramCargo.getCaseNum());
	EdEligibilityCargo latestPreviousEd = getLatestOfPreviousEligibilityCargo(egDataReader);
	Date latestPreviousEdDate = null;
	 if (null != latestPreviousEd) {
		 latestPreviousEdDate = latestPreviousEd.getPaymentBegDt();
	 }
	EdEligibilityCargo previousAuthEligCargo = null;
	if(previousEligCargoArray != null && previousEligCargoArray.length > 0){
		for (EdEligibilityCargo cargo : previousEligCargoArray) {
			previousAuthEligCargo = cargo;
		}
	}
	pgmMaxMth = calcMaxDtAsPerCaseMode(paySpan, reviewStrtDate, caseProgramCargo, reviewDueDate,
			latestPreviousEdDate, previousAuthEligCargo);
	return pgmMaxMth;
}

/**
 * Computes a max from the case mode and, when a previous payment month exists, returns no month
 * earlier than it; null when the span is null or no mode rule applies.
 */
private Timestamp calcMaxDtAsPerCaseMode(PaymentSpan paySpan,
		Date reviewStrtDate, DcCaseProgramCargo caseProgramCargo,
		Date reviewDueDate, Date latestPreviousEdDate,
		EdEligibilityCargo previousAuthEligCargo) {
	Timestamp pgmMaxMth=null;
	if(paySpan!=null){
		pgmMaxMth = calcMaxDateBasedOnCaseMode(paySpan, reviewStrtDate, caseProgramCargo,
				reviewDueDate, previousAuthEligCargo);
		if(pgmMaxMth!=null){
			pgmMaxMth= compareSpanWithLastRun(latestPreviousEdDate, pgmMaxMth);
		}
	}
	return pgmMaxMth;
}

/**
 * IN activity, or a run date equal to the previous authorized record's disposition begin date, is
 * handled as intake. An approved PR-mode review with a start date runs to the month after the
 * review due date, or two months after when the run is already in that month. Example: due in
 * month 4 gives month 5, or month 6 for a run in month 5. previousAuthEligCargo must be non-null
 * when the activity type is not IN.
 */
private Timestamp calcMaxDateBasedOnCaseMode(PaymentSpan paySpan,
		Date reviewStrtDate, DcCaseProgramCargo caseProgramCargo,
		Date reviewDueDate, EdEligibilityCargo previousAuthEligCargo) {
	Timestamp pgmMaxMth = null;
	Timestamp tempDate = null;
	if(paySpan.getActivityType().equals("IN")){
		pgmMaxMth=runAsIntake(caseProgramCargo);
	}else
	if(DateUtilities.compareDatesEqualTo(runDt,previousAuthEligCargo.getDispositionEligBegDt()).equals(EnumTypes.EnumYesNo.Y)){
		pgmMaxMth=runAsIntake(caseProgramCargo);
	}
	else if (checkReviewMode(paySpan, reviewStrtDate, caseProgramCargo)){
		tempDate = DateComparisons.addMonths(new Timestamp(reviewDueDate.getTime()),1);
		if(DateUtilities.compareInMonthsEqualTo(runDt, tempDate).equals(EnumTypes.EnumYesNo.Y)){
			tempDate = DateComparisons.addMonths(tempDate,1);
		}
		pgmMaxMth = DateComparisons.getFirstDayOfDate(tempDate);	
	}
	return pgmMaxMth;
}

private boolean checkReviewMode(PaymentSpan paySpan, Date reviewStrtDate,
		DcCaseProgramCargo caseProgramCargo) {
	return caseProgramCargo.getProgStatusCd().equals("AP")
			&& paySpan.getCaseMode().equals("PR")
			&& reviewStrtDate!=null
			;
}

/**
 * Keeps the later, by month, of the computed max and the last payment month, returning a new
 * Timestamp either way.
 */
private Timestamp compareSpanWithLastRun(Date latestPreviousEdDate,
		Timestamp pgmMaxMth) {
	Timestamp tempPgmMaxMth = new Timestamp(pgmMaxMth.getTime());
	if(null !=  latestPreviousEdDate &&
			DateUtilities.compareInMonthsGreaterThan(latestPreviousEdDate, pgmMaxMth).equals(EnumTypes.EnumYesNo.Y)){
		tempPgmMaxMth = new Timestamp(latestPreviousEdDate.getTime());
	}
	return tempPgmMaxMth;
}

/**
 * Latest payment-begin month among the reader's authorized records; on ties the earlier element is
 * kept.
 */
private EdEligibilityCargo getLatestOfPreviousEligibilityCargo(EgDataReader dataReader) throws EDBCException {
	EdEligibilityCargo edEligibilityCargo = null;
	if(egDataReader.getAuthEligibilityDetails().getEdEligibilityCargo()!=null && egDataReader.getAuthEligibilityDetails().getEdEligibilityCargo().length>0){
		edEligibilityCargo=egDataReader.getAuthEligibilityDetails().getEdEligibilityCargo()[0];
	for(EdEligibilityCargo edCargo:egDataReader.getAuthEligibilityDetails().getEdEligibilityCargo()){
		if(DateUtilities.compareInMonthsGreaterThan(edCargo.getPaymentBegDt(),edEligibilityCargo.getPaymentBegDt()).equals(EnumTypes.EnumYesNo.Y)){
			edEligibilityCargo = edCargo;
		}
	}
	}
	return edEligibilityCargo;
}

/**
 * Intake max: the month after the application month, or two after when the run date is already in
 * the month after application. Example: application in month 2 gives month 3, or month 4 for a run
 * in month 3.
 */
private Timestamp runAsIntake(DcCaseProgramCargo caseProgramCargo) {
	Timestamp tempDate;
	Timestamp pgmMaxMth;
	tempDate = DateComparisons.addMonths(caseProgramCargo.getApplicationDt(), 1);
		if(DateUtilities.compareInMonthsEqualTo(runDt, DateUtilities.addMonthsToDate(caseProgramCargo.getApplicationDt(), 1)).equals(EnumTypes.EnumYesNo.Y)){
			tempDate = DateComparisons.addMonths(caseProgramCargo.getApplicationDt(), 2);
		}
	pgmMaxMth = DateComparisons.getFirstDayOfDate(tempDate);
	return pgmMaxMth;
}

	/**
	 * True when any recert record of the edg has a 1046 due date and a received date on or before
	 * the given date.
	 */
	private boolean isForm1046SemiAnnualReviewTimelyReturned(EdCaseRecertDatesCargo[] arrRecertCargo, long authEdgNum, Timestamp minEeed) throws EDBCException {
		boolean form1046TimelyRecd = false;
		if (arrRecertCargo != null && arrRecertCargo.length>0)
		{
			int len = arrRecertCargo.length;
			for (int i = 0; i < len; i++) {
				if (arrRecertCargo[i].getEdgNum() == authEdgNum &&
						(arrRecertCargo[i].getForm1046DueDt() != null && 
						arrRecertCargo[i].getForm1046ReceivedDt() != null &&
						DateComparisons.dateLTEQDateInTimestamp(
								arrRecertCargo[i].getForm1046ReceivedDt(), minEeed))){
					form1046TimelyRecd = true;
				} 
			}
		}
		return form1046TimelyRecd;
	}

	/**
	 * First day of the month one after the run date, or two after when the run date is past the BI
	 * cutoff or the adverse-action date; both fields must be set.
	 */
	public Timestamp getClosureDt() throws EDBCException
	 {
		Timestamp tsCMAClosureDt = null;
		Timestamp tsTmpDt = null;
		if(!runDt.after(bICutoffDate) && !runDt.after(adverseActionDate)){
			tsTmpDt = DateComparisons.addMonths(runDt,1);
		}
		else{
			tsTmpDt = DateComparisons.addMonths(runDt,2);
		}
		tsCMAClosureDt = DateComparisons.getFirstDayOfDate(tsTmpDt);
		return tsCMAClosureDt;
	}
	
	/**
	 * Sets the CD span's max for AP, PE or rescinded TN programs: next month after the run date by
	 * default, pulled back when that is past the recert due date of the latest authorized recert
	 * record (index 0).
	 */
	protected void detCDCMaxMonth(DcCaseProgramCargo dcCaseProgramCargo,DcCasesCargo dcCasesCargo) throws RulesException, EDBCException, GenericValidationException{
		Timestamp recertReviewDt = null;
		PaymentSpan ps = retPaymentSpanForPgm("CD");
		Timestamp updatedMaxMonth = null; 
		boolean reviewStartedForCCAP = false;
		if(ps!= null && (ps.getProgramStatus().equals("AP") || 
				ps.getProgramStatus().equals("PE") || 
				((ps.getRescindDt()!= null && ps.getProgramStatus().equals("TN"))))){
			
			
			EdCaseRecertDatesCargo[] cargo = egDataReader.getLastAuthEdCaseRecertData(dcCaseProgramCargo.getProgCd());
			if(cargo != null && cargo.length > 0) {
				recertReviewDt = cargo[0].getRecertReviewDueDt();
				reviewStartedForCCAP = (cargo[0].getRecertReviewStartDt() !=null)?true:false;
			}
			updatedMaxMonth = DateComparisons.getFirstDayOfDate(DateComparisons.addMonths(runDt, 1));
				//For CCAP the Eligibility end Date for prior months can be beyond the recert due date.
				if("TN".equalsIgnoreCase(dcCaseProgramCargo.getProgStatusCd())
						&& cargo.length >0 && "RI".equals(cargo[0].getReviewPendingCd())) {
					// For TN with review pending code RI, the due date is stretched to the end of
					// next month, so the clamp below leaves next month in place; the recert array
					// must be non-null for this test.
					if(updatedMaxMonth != null && 
							recertReviewDt != null && 
							updatedMaxMonth.after(recertReviewDt)){
						recertReviewDt = DateComparisons.getLastDayOfDate(updatedMaxMonth);
					}
				}
				// Past the due date: PR mode with a started review, or IN mode, keeps next month;
				// a run after the due date outside PR uses the run month; otherwise the due-date
				// month.
				if( null != recertReviewDt && updatedMaxMonth.after(recertReviewDt)){
					if(("PR".equalsIgnoreCase(dcCasesCargo.getCaseModeCd()) && reviewStartedForCCAP) || "IN".equalsIgnoreCase(dcCasesCargo.getCaseModeCd())){
						updatedMaxMonth = DateComparisons.getFirstDayOfDate(updatedMaxMonth);
					}else if(runDt.after(recertReviewDt) && !"PR".equalsIgnoreCase(dcCasesCargo.getCaseModeCd())){
						updatedMaxMonth = DateComparisons.getFirstDayOfDate(runDt);
					}else {
						updatedMaxMonth = DateComparisons.getFirstDayOfDate(recertReviewDt);
					}
				}
				ps.setSpanMaxMonth(updatedMaxMonth);
		}
	}
	
	/**
	 * Sets the CD span's min to the start of the pay period that contains the current min month
	 * when that start is earlier, moving it past the conversion date's pay period when the start
	 * falls before conversion, then aligns it with a scheduled recert. setPayPeriodDates must have
	 * run first.
	 */
	protected void detCDCMinMonth(EgDataHandler edh, DcCaseProgramCargo dcPgmCargo,
			DcCasesCargo dcCasesCargo) throws RulesException, GenericValidationException, EDBCException {
		
		PaymentSpan ps = null;
		EdEligibilityCargo[] arrEdCargo = null;
		Timestamp minPayPeriodDt = null;
		int iSize = 0;
		Timestamp tsMinMonth = getMinMonthsForPgm("CD");
		ps = retPaymentSpanForPgm("CD");
		// For AP, seeds minPayPeriodDt with the earliest unauthorized payment begin; the
		// pay-period search below replaces it when a period contains the min month.
		if( ps!= null && ps.getProgramStatus().equals("AP") ){
					arrEdCargo = edh.retUnAuthorizedRecords("CD");
					if ( arrEdCargo != null ) {
						iSize = arrEdCargo.length;
						minPayPeriodDt = arrEdCargo[0].getPaymentBegDt();
						
						for ( int i = 1; i < iSize; i++ ) {
							if ( DateComparisons.dateLTDateInTimestamp(arrEdCargo[i].getPaymentBegDt(),
									minPayPeriodDt) ) {
								minPayPeriodDt = arrEdCargo[i].getPaymentBegDt();
							}
						}
					}
		}
				String sPayPeriodCd = null;
				ArrayList payPeriodDt = new ArrayList();
				Map allPayPeriods=getPayPeriodDates();
				Set allKeys = allPayPeriods.keySet();
				Iterator itr = allKeys.iterator();
				Iterator itr1 = allKeys.iterator();
				Timestamp[] tsPaymentDates = null;
				dcPgmCargo.getRequestDt();
				Timestamp minCdcDt = null;
				
				if(dcPgmCargo.getProgStatusCd() != null &&
						(dcPgmCargo.getProgStatusCd().equalsIgnoreCase("PE") ||
						dcPgmCargo.getProgStatusCd().equalsIgnoreCase("AP"))){
						minCdcDt = tsMinMonth;
					}
					if(minCdcDt == null)
						minCdcDt = tsMinMonth;

				// Periods are stored in begin-date order, so the first period containing the min
				// month is the one taken.
				while(itr.hasNext())
				{
					sPayPeriodCd = ((String)itr.next());
					payPeriodDt = (ArrayList) allPayPeriods.get(sPayPeriodCd);
					tsPaymentDates = new Timestamp[2];
					tsPaymentDates[0] = (Timestamp) payPeriodDt.get(0);
					tsPaymentDates[1] = (Timestamp) payPeriodDt.get(1);
					
					if(DateComparisons.dateGTEQDateInTimestamp(minCdcDt,tsPaymentDates[0]) && DateComparisons.dateLTEQDateInTimestamp(minCdcDt,tsPaymentDates[1]) )
					{
						minPayPeriodDt = tsPaymentDates[0];
						break;
					}
				}
				 // Only a start before the current min month changes the span.
				 if(minPayPeriodDt != null && DateComparisons.dateLTDateInTimestamp(minPayPeriodDt,tsMinMonth))
				    {
					 Timestamp tsConvDate = getConvDtForPgm(dcCasesCargo, dcPgmCargo);
						if( tsConvDate != null &&
								DateComparisons.dateLTDateInTimestamp(minPayPeriodDt,tsConvDate)) {
							while(itr1.hasNext())
							{
								sPayPeriodCd = ((String)itr1.next());
								payPeriodDt = (ArrayList) allPayPeriods.get(sPayPeriodCd);
								tsPaymentDates = new Timestamp[2];
								tsPaymentDates[0] = (Timestamp) payPeriodDt.get(0);
								tsPaymentDates[1] = (Timestamp) payPeriodDt.get(1);
								
								if(DateComparisons.dateGTEQDateInTimestamp(tsConvDate,tsPaymentDates[0]) && DateComparisons.dateLTEQDateInTimestamp(tsConvDate,tsPaymentDates[1]) )
								{
									// When the conversion date falls inside a period, the min
									// becomes the day after that period's end via addDays.
									minPayPeriodDt = DateComparisons.addDays(tsPaymentDates[1],1);
									break;
								}
							}
						}
						ps.setSpanMinMonth(minPayPeriodDt);
				    }
				 
				// Set the min date of a scheduled recert
				 Timestamp recertReviewDt = dcPgmCargo.getRecertReviewDueDt();
				 
					// If the min month is after the recert due date, a due date in the run month
					// sets the min to the due month, otherwise the month after it; this replaces
					// the pay-period result.
					if( null != recertReviewDt && null!=tsMinMonth &&DateComparisons.dateGTDateInTimestamp(tsMinMonth,recertReviewDt)){
						recertReviewDt = DateComparisons.getFirstDayOfDate(recertReviewDt);
							if(DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(recertReviewDt),DateComparisons.getFirstDayOfDate(runDt))){
								tsMinMonth = recertReviewDt;
						}else{
							tsMinMonth = DateComparisons.addMonths(recertReviewDt, 1);
					}
							ps.setSpanMinMonth(tsMinMonth);
				}	
			
	}

	public Timestamp getRunDt() {
		return runDt;
	}

	/**
	 * Sets runDt directly, bypassing DateComparisons.getRunDate; detPaymentSpanNew calls
	 * setRunDate and replaces it.
	 */
	public void setRunDt(Timestamp runDt) {
		this.runDt = runDt;
	}
	
	public EdEdgNumAllotmentCargo[] getEdEdgNumAllotmentCargos() {
		return edEdgNumAllotmentCargos;
	}

	public void setEdEdgNumAllotmentCargos(EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargos) {
		this.edEdgNumAllotmentCargos = edEdgNumAllotmentCargos;
	}

	public Map<String, List<String>> getEdEligNoticeReasons() {
		return edEligNoticeReasons;
	}

	public void setEdEligNoticeReasons(Map<String, List<String>> edEligNoticeReasons) {
		this.edEligNoticeReasons = edEligNoticeReasons;
	}

	public Map<String, Timestamp> getEdEligPrgClosureDate() {
		return edEligPrgClosureDate;
	}

	public void setEdEligPrgClosureDate(Map<String, Timestamp> edEligPrgClosureDate) {
		this.edEligPrgClosureDate = edEligPrgClosureDate;
	}

	public boolean isConvertedCasePgm() {
		return convertedCasePgm;
	}

	public void setConvertedCasePgm(boolean convertedCasePgm) {
		this.convertedCasePgm = convertedCasePgm;
	}

	/**
	 * @return the runConversionMonth
	 */
	public boolean isRunConversionMonth() {
		return runConversionMonth;
	}
	/**
	 * @param runConversionMonth the runConversionMonth to set
	 */
	public void setRunConversionMonth(boolean runConversionMonth) {
		this.runConversionMonth = runConversionMonth;
	}
	/**
	 * @return the egDataReader
	 */
	public EgDataReader getEgDataReader() {
		return egDataReader;
	}
	/**
	 * @param egDataReader the egDataReader to set
	 */
	public void setEgDataReader(EgDataReader egDataReader) {
		this.egDataReader = egDataReader;
	}
	/**
	 * @return the tsInputDates
	 */
	public Timestamp[] getTsInputDates() {
		return tsInputDates;
	}
	/**
	 * @param tsInputDates the tsInputDates to set
	 */
	public void setTsInputDates(Timestamp[] tsInputDates) {
		// calcSpanMaxMonth reads slot 1, so a replacement array needs at least two elements.
		this.tsInputDates = tsInputDates;
	}


	public Timestamp getBICutoffDate() {
		return bICutoffDate;
	}

	/**
	 * Needs runDt, since the lookup key is the run date's year-month code.
	 */
	public void setBICutoffDate() throws EDBCException {
		bICutoffDate = retBICutoffDateMA();
	}

	public Timestamp getAdquateNoticeDate() {
		return adequateNotieDate;
	}

	public boolean getPerformFSClosure(){
		return bPerformFSClosure;
	}

	public Timestamp getAdverseActionDate(){
		return adverseActionDate;
	}

	public Timestamp getImplementationDt() {
		return implementationDt;
	}

	public Map<String, Object> getDriverMap() {
		return driverMap;
	}

	public void setDriverMap(Map<String, Object> driverMap) {
		this.driverMap=driverMap;
	}
	
	/**
	 * Loads the static pay-period map, which every instance then shares; it must run before the CD
	 * pay-period helpers.
	 */
	public void setPayPeriodDates() throws EDBCException, RulesException {
		lhmPayPeriodDt = detPayPeriodDates();
	}
	
	/**
	 * Returns null until setPayPeriodDates has run.
	 */
	public static Map getPayPeriodDates() {
		return lhmPayPeriodDt;	
		
	}
	
	/**
	 * Reads every EDCDCPAYPRD row into a list of [PAYPRDBGDT, PAYPRDEDDT] per code, then reorders
	 * the map by begin date. Any lookup or parse failure becomes a RulesException that does not
	 * carry the cause.
	 */
	private Map detPayPeriodDates() throws RulesException {
		LinkedHashMap payPeriodList=null;
		try {
			ReferenceTableCollection refTableColl = ReferenceTableManager.getReferenceTableData(true,"EDCDCPAYPRD");
			RefTableData[] refTableData = refTableColl.getRefTableData();
			String sTempCd=null;
			payPeriodList = new LinkedHashMap();
			ArrayList alvalues = null;
			String sPayPrdBgDt = null;
			Timestamp tsPayPrdBgDt = null;
			String sPayPrdEdDt = null;
			Timestamp tsPayPrdEdDt = null;

			for(int i=0;i<refTableData.length;i++){
			alvalues = new ArrayList();
			sTempCd =refTableData[i].getRefrTableCode();
			sPayPrdBgDt = ReferenceTableManager.getValueByColumn(true,"EDCDCPAYPRD",sTempCd,"PAYPRDBGDT");
			tsPayPrdBgDt = DateComparisons.getTimeStampFromString(sPayPrdBgDt);
			alvalues.add(tsPayPrdBgDt);
			
			sPayPrdEdDt = ReferenceTableManager.getValueByColumn(true,"EDCDCPAYPRD",sTempCd,"PAYPRDEDDT");
			tsPayPrdEdDt = DateComparisons.getTimeStampFromString(sPayPrdEdDt);
			alvalues.add(tsPayPrdEdDt);
			
			payPeriodList.put(sTempCd,alvalues);
			}
		}catch (Exception e) {
			throw new RulesException(
				"Error calling ReferenceTableManager.No value recieved from table:EDCDCPAYPRD");
		}
		sortPayPeriods(payPeriodList);
		return payPeriodList;
	}
	
	/**
	 * Reorders the given map in place by period begin date: keys and values are copied, the map
	 * cleared and entries re-inserted in sorted order, which a LinkedHashMap keeps. The TreeSet
	 * treats periods with equal begin dates as one, so only one of them is put back.
	 */
	private Map sortPayPeriods(Map map)
	{
		List mapKeys = new ArrayList(map.keySet());
		List mapValues = new ArrayList(map.values());
		map.clear();
		TreeSet sortedSet = new TreeSet(new Comparator() {
			
			public int compare(Object o1,Object o2)
			{
				return ((Timestamp)((ArrayList) o1).get(0)).compareTo( (Timestamp) ((ArrayList)o2).get(0));
			}
		});
		sortedSet.addAll(mapValues);
		Object[] sortedArray = sortedSet.toArray();
		int size = sortedArray.length;
		for(int i=0; i < size;i++){
			// Each sorted value is matched back to its key through its position in the copied
			// value list.
			map.put(mapKeys.get(mapValues.indexOf(sortedArray[i])),sortedArray[i]);
		}
		return map;
	}

	/**
	 * Replaces the short-cert edg set with a copy; fsShortCertEdgNums must be non-null.
	 */
	public void setPrevFSShortCertInfo(boolean shortCertSw, Set fsShortCertEdgNums) {
	  bPrevFSShortCertSw = shortCertSw;

	  FSShortCertEdgNums = new HashSet();
	  FSShortCertEdgNums.addAll(fsShortCertEdgNums);
	}

	/**
	 * Returns the begin date of the period after the one containing ts, or null when no period
	 * contains it.
	 */
	public Timestamp detCDCPayPeriodBegDt(Timestamp ts) throws EDBCException {
		   
		String sPayPeriodCd = null;
		ArrayList payPeriodDt = new ArrayList();
		Map allPayPeriods=getPayPeriodDates();
		Set allKeys = allPayPeriods.keySet();
		Iterator itr = allKeys.iterator();
		Timestamp[] tsPayPeriodDates = null;
		Timestamp tsCDCPayBegDt = null;
		
		while(itr.hasNext())
		{
			sPayPeriodCd = ((String)itr.next());
			payPeriodDt = (ArrayList) allPayPeriods.get(sPayPeriodCd);
			tsPayPeriodDates = new Timestamp[2];
			tsPayPeriodDates[0] = (Timestamp) payPeriodDt.get(0);
			tsPayPeriodDates[1] = (Timestamp) payPeriodDt.get(1);
			if(DateComparisons.dateGTEQDateInTimestamp(ts,tsPayPeriodDates[0]) && DateComparisons.dateLTEQDateInTimestamp(ts,tsPayPeriodDates[1]) )
			{	
				tsCDCPayBegDt = tsPayPeriodDates[1];
				sPayPeriodCd = ((String)itr.next());
				payPeriodDt = (ArrayList) allPayPeriods.get(sPayPeriodCd);
				tsPayPeriodDates[0] = (Timestamp) payPeriodDt.get(0);
				tsPayPeriodDates[1] = (Timestamp) payPeriodDt.get(1);
				tsCDCPayBegDt =  tsPayPeriodDates[0];
				break;
			}
		}
		return tsCDCPayBegDt;
	 }


	/**
	 * Sets each span's month count to getMonthsBetween plus one when min is on or before max, so
	 * both end months count. A min after max counts as zero except for TF and FS when both fall in
	 * one month, and a missing bound gives zero. Example: if getMonthsBetween returns 2, the span
	 * records 3.
	 */
	protected void calcNumOfMonths() throws EDBCException {
		int iMonth = 0;


		int iSize = this.paymentSpan.length;
		Timestamp tsMinMonth = null;
		Timestamp tsMaxMonth = null;

		for (int i = 0; i < iSize; i++) {
			tsMinMonth = this.paymentSpan[i].getSpanMinMonth();
			tsMaxMonth = this.paymentSpan[i].getSpanMaxMonth();

			if ((tsMinMonth != null) && (tsMaxMonth != null)) {
				if (tsMinMonth.after(tsMaxMonth)) {
					if(this.paymentSpan[i].getProgramCode().equalsIgnoreCase("TF")
							|| this.paymentSpan[i].getProgramCode().equalsIgnoreCase("FS")){
						if(DateComparisons.dateEqualsDateInTimestamp(
							DateComparisons.getFirstDayOfDate(tsMinMonth),
							DateComparisons.getFirstDayOfDate(tsMaxMonth))) {
							iMonth = DateComparisons.getMonthsBetween(tsMinMonth, tsMaxMonth);
							iMonth++; 
						} else {
							iMonth = 0;
						}						
					} else {
						iMonth = 0;
					}
				} else {
					iMonth = DateComparisons.getMonthsBetween(tsMinMonth,
						tsMaxMonth);
					iMonth++; 
				}
			} else {
				iMonth = 0;
			}

			this.paymentSpan[i].setNumOfMonths(iMonth);
		}
	}

	/**
	 * Returns the end of the pay period that begins exactly on ts, or null when none does or when
	 * that end equals the program's max date; calcPaymentDates then uses the max date instead.
	 */
	public Timestamp detCDCPayEndDt(Timestamp ts, Timestamp tsMaxDateForPgm) throws EDBCException {
		   
		String sPayPeriodCd = null;
		List payPeriodDt = new ArrayList();

		Map allPayPeriods=getPayPeriodDates();
		Set allKeys = allPayPeriods.keySet();
		Iterator itr = allKeys.iterator();
		Timestamp[] tsPayPeriodDates = null;
		Timestamp tsCDCPayEndDt = null;
		
		while(itr.hasNext())
		{
			sPayPeriodCd = ((String)itr.next());
			payPeriodDt = (ArrayList) allPayPeriods.get(sPayPeriodCd);

			tsPayPeriodDates = new Timestamp[2];
			tsPayPeriodDates[0] = (Timestamp) payPeriodDt.get(0);
			tsPayPeriodDates[1] = (Timestamp) payPeriodDt.get(1);
			if(DateComparisons.dateEqualsDateInTimestamp(ts,tsPayPeriodDates[0]))
			{	
				tsCDCPayEndDt = tsPayPeriodDates[1];
				if(DateComparisons.dateEqualsDateInTimestamp(tsCDCPayEndDt, tsMaxDateForPgm)){
					tsCDCPayEndDt = null;
				}
				break;
			}
		}
		return tsCDCPayEndDt;
	 }
}
