package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Works out the case and program month ranges used by the eligibility SQLs, and keeps the payment
 * spans for validation. detCaseMinMaxMonths must run before detProgramMinMaxMonths, because the
 * latter's validation reads paymentSpan, which only detCaseMinMaxMonths fills.
 */
public class EgProgramSpanControl {
	private EgDataHandler egDataHandler = null;
	private EgDataReader egDataReader = null;
	private EgDateModule egDateModule = null;
	private String caseRunMode = null;
	private long caseNum = 0;
	private Timestamp minCaseChangeDt = null;
	private Timestamp maxToDt = null;
	private Timestamp maxFromDt = null;

	private PaymentSpan[] paymentSpan = null;
	private EgDataEntity dataEntity = null;

	/**
	 * Constructor - initialize local data.
	 *
	 */
	public EgProgramSpanControl(EgDateModule egDateModule, EgDataReader egDataReader, String caseRunMode, long caseNum, EgDataHandler egDataHandler) {
		this.egDateModule = egDateModule;
		this.egDataReader = egDataReader;
		this.caseRunMode = caseRunMode;
		this.caseNum = caseNum;
		this.egDataHandler = egDataHandler;
	}

	/**
	 * Only these program codes count when picking converted programs out of the allotment records.
	 */
	private String[] runPgmCodes = {"TF", "FS", "CD", "LI"};

	/**
	 * To determine the min and max months for the SQL for Programs TF, FS, CDC and LI.
	*/
	public Timestamp[] detCaseMinMaxMonths(Timestamp[] tsInputDates, DcCaseProgramCargo[] dcCaseProgramCargo, DcCasesCargo dcCasesCargo, Map<String, Object> answer)
			throws EDBCException, GenericValidationException, ParseException {
		Timestamp tsRunEDBCFromDate = null;

		// A requested run month is used only when no input dates were passed. In that case it
		// replaces any change date read from dc_case_data_change, including one already reset for
		// being in the future.
		if(answer.get("EDBC_RUN_FOR_MONTH") != null)
			tsRunEDBCFromDate = (Timestamp)answer.get("EDBC_RUN_FOR_MONTH");

		// A non-null first input date means the caller supplied the range. The data change lookup
		// is then skipped, minCaseChangeDt keeps what it held, and CASE_DATA_CHANGE is not written
		// to answer.
		if(tsInputDates[0] != null) {
				egDateModule.setTsInputDates(tsInputDates);
		}
		else {
			DcCaseDataChangeCargo[] dcCaseDataChangeCargo = null;

			dcCaseDataChangeCargo = egDataReader.getDcCaseDataChangeCargo(this.caseNum);

			answer.put("CASE_DATA_CHANGE", false);

			if(dcCaseDataChangeCargo != null && dcCaseDataChangeCargo.length > 0) {
				answer.put("CASE_DATA_CHANGE", true);

				// Only the first data change record is consulted.
				if(dcCaseDataChangeCargo[0].getCsDataChgFromDt() != null) {
					// Now reset the minimum date if it exists in the dc_case_data_change with case number
					minCaseChangeDt = dcCaseDataChangeCargo[0].getCsDataChgFromDt();

					// If min date is greater than the runDt, that means the min date is a future date, so reset to null
					if(DateComparisons.dateGTDateInTimestamp(minCaseChangeDt, egDateModule.getRunDt())) {
						minCaseChangeDt = null;
					}
				}
			}

			if(tsRunEDBCFromDate != null) {
				minCaseChangeDt = tsRunEDBCFromDate;
			}
		}

 		boolean isConvertedProgram = false;

 		List<String> programCds = Arrays.asList(runPgmCodes);
 		List<Long> edEdgIds = null;

 		EdEdgNumAllotmentCargo[] edEdgNumAllotmentConvPgms = null;

 		EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargos = egDataReader.getEdEdgNumAllotmentCargo(caseNum);

		if(edEdgNumAllotmentCargos != null && edEdgNumAllotmentCargos.length > 0) {
			edEdgIds = new ArrayList<Long>();

			// Sized for all records but filled from slot 0 only with converted TF, FS, CD and LI
			// entries. Every slot past the last converted program stays null.
			edEdgNumAllotmentConvPgms = new EdEdgNumAllotmentCargo[edEdgNumAllotmentCargos.length];

			int index = 0;

			for(EdEdgNumAllotmentCargo edgNumCargo : edEdgNumAllotmentCargos) {
				if(programCds.contains(edgNumCargo.getProgramCd()) && (edgNumCargo.getCvAsOfDt() != null && edgNumCargo.getCvProgStatusCd() != null)) {
					edEdgNumAllotmentConvPgms[index] = edgNumCargo; // Only converted programs
					edEdgIds.add(edgNumCargo.getEdgNum());
					index++;
				}
			}

			egDateModule.setEdEdgNumAllotmentCargos(edEdgNumAllotmentConvPgms);
		}

		// One program in conversion mode that has a conversion date is enough to flag the whole
		// case as converted.
		for (DcCaseProgramCargo cargo : dcCaseProgramCargo) {
			if(cargo.getCvModeSw() == 'Y' && cargo.getConversionDt() != null) {
				isConvertedProgram = true;
				egDateModule.setConvertedCasePgm(true);
				break;
		    }
		}

 		// For converted programs, collect closure dates and failure reason codes per program
 		if(isConvertedProgram && (edEdgIds != null && !edEdgIds.isEmpty())) {

 			EdEligibilityCargo[] edEligibilityCargos = egDataReader.getEdEligibilityByEdgNums(this.caseNum, edEdgIds);

 			if(edEligibilityCargos != null && edEligibilityCargos.length > 0) {

 				// The list is reused. From here on it holds edg trace ids, not edg numbers, for
 				// the notice reason lookup.
 				edEdgIds.clear(); // Reset

 				Map<Long, String> progTraceIdMap = new HashMap<Long, String>(); // Edg trace id to program code, used to look up reason codes later

 				Map<String, Timestamp> progClosureDtMap = new HashMap<String, Timestamp>(); // Program code to eligibility end date

 				Map<String, List<String>> progReasonCdMap = new HashMap<String, List<String>>(); // Program code to failure reason codes

	 			for(EdEligibilityCargo edEligCargo : edEligibilityCargos) {
	 				edEdgIds.add(edEligCargo.getEdgTraceId());

	 				progTraceIdMap.put(edEligCargo.getEdgTraceId(), edEligCargo.getProgramCd());

	 				// If several records share a program code, the last one read sets that
	 				// program's closure date.
	 				progClosureDtMap.put(edEligCargo.getProgramCd(), edEligCargo.getEligibilityEndDt()); // Store the program closure date
	 			}

	 			if(!edEdgIds.isEmpty()) {

	 				EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargos = egDataReader.getEdEligNoticeReasons(caseNum, edEdgIds);

	 				if(edEligNoticeReasonsCargos != null && edEligNoticeReasonsCargos.length > 0) {
		 				List<String> reasonList = null;

		 				for(EdEligNoticeReasonsCargo noticeCargo : edEligNoticeReasonsCargos) {
		 			    	// Reasons are grouped by the program of their edg trace id. A trace id
		 			    	// missing from progTraceIdMap gives a null key, which HashMap accepts,
		 			    	// so those reasons collect under null.
		 			    	reasonList = progReasonCdMap.get(progTraceIdMap.get(noticeCargo.getEdgTraceId()));


		 			    	if(reasonList != null) { // key already exists, append the list of reason codes

		 			    		reasonList.add(noticeCargo.getFailureReasonCode());

		 			    	} else { // new entry in map

		 			    		reasonList = new ArrayList<String>();

		 	    				reasonList.add(noticeCargo.getFailureReasonCode());
		 			    	}

		 			    	// The put matters only for a new list. For an existing list it stores
		 			    	// the same list again.
		 			    	progReasonCdMap.put(progTraceIdMap.get(noticeCargo.getEdgTraceId()),reasonList);
		 				}
	 				}
	 			}

		 		// Both maps are passed on even when no notice reasons were found; the reason map
		 		// is then empty.
		 		egDateModule.setEdEligNoticeReasons(progReasonCdMap);
		 		egDateModule.setEdEligPrgClosureDate(progClosureDtMap);

 			}
 		}

		paymentSpan = egDateModule.detPaymentSpanNew(dcCaseProgramCargo, dcCasesCargo, minCaseChangeDt);

		Timestamp[] tsMinMaxMonths = egDateModule.detMonthsForSqls();

		//Setting the mode of LI here
		if((paymentSpan != null && paymentSpan.length > 0) && (paymentSpan[0] != null && paymentSpan[0].getProgramCode().equalsIgnoreCase("LI"))) {

			// Reached only when the first payment span is LI. Only the first LI program record is
			// used. Outside BATCH mode, and when its fuel request switch is set, its heating
			// season replaces the SQL month range.
			for (DcCaseProgramCargo cargo : dcCaseProgramCargo) {
				if(cargo.getProgCd().equalsIgnoreCase("LI")) {

					String heatingSeason = cargo.getLiheapFuelReqSw();

					if(!caseRunMode.equals("BATCH") && (heatingSeason != null)) {

						tsMinMaxMonths[0] = new Timestamp(DateUtilities.getLiheapSpanStartDate(heatingSeason).getTime());
						tsMinMaxMonths[1] = new Timestamp(DateUtilities.getLiheapSpanEndDate(heatingSeason).getTime());
					}
					break;
				}
			}
		}
		// Either bound still null means there is no usable range, so validation error 3001 is
		// raised.
		if(tsMinMaxMonths[0] == null || tsMinMaxMonths[1] == null)
			gov.lanvotro.nextgen.business.rules.eg.EgValidator.throwException("3001");

		return tsMinMaxMonths;
	}

	// Determines program minimum and maximum months
	public Timestamp[] detProgramMinMaxMonths(DcCaseProgramCargo[] dcCaseProgramCargo,
			DcCasesCargo dcCasesCargo, String caseMode, Map<String, Object> answer)
					throws EDBCException, RulesException, GenericValidationException {

		int iSize = dcCaseProgramCargo.length ;
		String progStatusCd = null;

		egDateModule.setEgDataReader(egDataReader);


		// Each program updates the date module in place. The FS and CD branches set min months
		// only for the statuses listed, but always set max months.
		for (int i=0;i<iSize; i++) {

			if (dcCaseProgramCargo[i].getProgCd().equals("FS")) {
				progStatusCd = dcCaseProgramCargo[i].getProgStatusCd();
				// Short cert history is checked for a pending FS program, or for an approved one
				// when caseMode is PR.
				if (progStatusCd.equals("PE") || (progStatusCd.equals("AP") && caseMode.equals("PR".toString()))) {
					detPrevFSShortCertInfo(dcCaseProgramCargo[i]);
				}
				if (progStatusCd.equals("PE") || progStatusCd.equals("AP")) {
					egDateModule.detFSMinMonth(egDataHandler, dcCaseProgramCargo[i], dcCasesCargo);
				}

				// Getting the VCL Details from Service
				egDateModule.detFSMaxMonth(egDataHandler, egDataReader.getVCLCargo("FS"), answer);

			} else if (dcCaseProgramCargo[i].getProgCd().equals("CD")) {
				egDateModule.setPayPeriodDates();
				progStatusCd = dcCaseProgramCargo[i].getProgStatusCd();
				if (progStatusCd.equals("PE") || progStatusCd.equals("AP") ||
						progStatusCd.equals("TN")) {
					egDateModule.detCDCMinMonth(egDataHandler, dcCaseProgramCargo[i], dcCasesCargo);
				}
				egDateModule.detCDCMaxMonth(dcCaseProgramCargo[i], dcCasesCargo);
			}

			PaymentSpan pspan = egDateModule.retPaymentSpanForPgm(dcCaseProgramCargo[i].getProgCd());

			if (pspan != null) {
				if ((pspan.getProgramStatus().equals("AP") ||
						pspan.getProgramStatus().equals("TN") || pspan.getProgramStatus().equals("PE"))) {

					if (minCaseChangeDt != null) {

						if (dcCaseProgramCargo[i].getCvModeSw() != 'Y') {

							if(pspan.getSpanMaxMonth() != null && pspan.getSpanMinMonth() != null && DateComparisons.dateGTDateInTimestamp(pspan.getSpanMaxMonth(), pspan.getSpanMinMonth())
									&& DateComparisons.getMonthsBetween(pspan.getSpanMinMonth(), pspan.getSpanMaxMonth()) > 12) {
							}
						}

					}
				}
			}
		}

		Timestamp[] tsMinMaxMonths = egDateModule.detMonthsForSqls();
		//calling number of month method based on pend or application flag
		egDateModule.calcNumOfMonths();

		/* Validate the program month spans and issue a warning when no program spans are available */
		validateProgramSpans();

		return tsMinMaxMonths;
	}

	/**
	 * Determines the FS edgs that have received a previous FS Short Cert
	 * notice. The due date of the short cert notice is extended by 2 days
	 * when the form 1830 print indicator is 'B'. An edg is kept when the FS
	 * application date is not after that due date, and the kept edgs are
	 * passed to the date module.
	 *
	 */
	public void detPrevFSShortCertInfo(DcCaseProgramCargo fsProgReq) throws EDBCException {
		//fsProgReq - should contain only FS program details and not the entire DC_CASE_PROGRAM array list.

		EdEligibilityCargo[] arrEdCargo = null;
		EdCaseRecertDatesCargo[] lastAuthRecertData = null;
		ArrayList prevAuthEdgs = new ArrayList();

		arrEdCargo = egDataHandler.retEdEligRecords("FS");

		if (arrEdCargo != null && arrEdCargo.length > 0 ) {
			int iSize = arrEdCargo.length;

			for (int i=0;i<iSize;i++) {
				//Get the FS edg numbers that have paymentEndDate as null and fsShortCertSw = 'Y'.
				if (arrEdCargo[i].getPaymentEndDt() == null && arrEdCargo[i].getProgramCd().equals("FS") && arrEdCargo[i].getFsShortCertSw() == 'Y') {
					// Boxed as Long so the later contains and remove calls match by value;
					// remove(Object) is used, not remove(int).
					prevAuthEdgs.add(new Long(arrEdCargo[i].getEdgNum()));
				}
			}
		}

		if (prevAuthEdgs.isEmpty()) { //return - no previous short certified FS edgs
			return;
		}

		//get current application date from the parameter record
		Timestamp tsFSAppDt = fsProgReq.getApplicationDt();

		//get last authorized Recert dates data
		lastAuthRecertData = egDataHandler.getLastAuthRecertData();

		Timestamp ts1830DueDt = null;
		char s1830PrintMode = '\0';
		Timestamp tsRasclDueDt = null;
		Long tempEdgNum = null;
		HashSet shortCertifiedEdgNums = new HashSet();

		//Iterate through the result set to get the previous short cert Due dates
		if (lastAuthRecertData != null) {
			// Each matched edg is removed from prevAuthEdgs. So only the first recert record for
			// an edg is used, whether or not it has a due date.
			for (int i=0;i<lastAuthRecertData.length;i++) {

				tempEdgNum = new Long(lastAuthRecertData[i].getEdgNum());
				//Only the first record found for each previously authorized edg is used
				if (prevAuthEdgs.contains(tempEdgNum)) {
					// Example: a due date of day 10 with print indicator 'B' becomes day 12. An
					// application on day 12 keeps the edg and one on day 13 does not. Any other
					// indicator uses day 10 itself.
					ts1830DueDt = lastAuthRecertData[i].getForm1830DueDt();
					if (ts1830DueDt != null) {
						s1830PrintMode = lastAuthRecertData[i].getForm1830PrintInd();
						if (s1830PrintMode == 'B') {
							//Add 2 days to the due date for print mode 'B'
							tsRasclDueDt = DateComparisons.addDays(ts1830DueDt, 2);
						} else {
							tsRasclDueDt = ts1830DueDt;
						}
						//add the edg number only if the application date is lesser than or equal to
						// the due date of the short cert notice.
						if (DateComparisons.dateLTEQDateInTimestamp(tsFSAppDt, tsRasclDueDt)) {
							shortCertifiedEdgNums.add(tempEdgNum);
						}
					}
					//regardless, remove edg from the arrayList
					prevAuthEdgs.remove(tempEdgNum);
				}
			}
		}

		// The date module is told only when at least one edg qualifies. Otherwise its short cert
		// state is left as it was.
		if (!shortCertifiedEdgNums.isEmpty()) {
			//Set it back to Module Class
			egDateModule.setPrevFSShortCertInfo(true, shortCertifiedEdgNums);
		}
	}


	/* Determines whether any program span has benefit months and issues a warning when none are available */
	private void validateProgramSpans() throws GenericValidationException
	{
		boolean bRunEDG = false;
		// paymentSpan must be set and hold no null entries. One span with months is enough to
		// continue.
		for (int i = 0;i<paymentSpan.length;i++) {
			if (paymentSpan[i].getNumOfMonths() > 0) {
				bRunEDG = true;
				break;
			}
		}
		// Warning 3001 at LOW level is raised only when no span has months and no FS closure is to
		// be performed.
		if (!bRunEDG && !egDateModule.getPerformFSClosure()) {
			gov.lanvotro.nextgen.business.rules.eg.EgValidator.throwException("3001", "LOW");
		}
	}

	/**
	 * Return the payment spans for this case
	 */
	public PaymentSpan[] getPaymentSpan() { return paymentSpan; }


	public void setPaymentSpan(PaymentSpan[] paymentSpan) {
		this.paymentSpan = paymentSpan;
	}
}
