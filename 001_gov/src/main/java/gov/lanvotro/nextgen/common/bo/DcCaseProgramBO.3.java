package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvCaseConversionInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;

/**
 * Business object for case programs. It validates MA program requests against overlapping
 * eligibility and conversion dates, and it reads program and individual data for a case.
 */
public class DcCaseProgramBO implements Serializable {

	//==============================================================================================
	//  checkProgStatus
	//==============================================================================================
	/** ****************************************************************************
	 * This method checks program status of this program. If overlapping
	 * existing programs and individuals found in a case, then an error is thrown.
	 **************************************************************************** */
	public void checkProgStatus(DcCaseProgramCargo tempCargo,
			DcCaseProgramCargo caseProgramCargo, long caseNum)
	throws Exception {

		Debug.println("checkprogStatus in SF");
		CvCaseConversionInfoCollection cvCaseColl = new CvCaseConversionInfoCollection();
		CvCaseConversionInfoCargo[] cvCaseArr = null;
		if (caseProgramCargo.getProgCd().equalsIgnoreCase("MA")) {
			DcCaseProgramCollection tempColl = new DcCaseProgramCollection();
			// The status date is the earlier of the application date and the effective begin date.
			// When the two are equal, compareTo gives 0 and the begin date is used.
			caseProgramCargo.setProgStatusDt(
					caseProgramCargo.getApplicationDt().compareTo(
							caseProgramCargo.getEffBeginDt()) < 0 ? caseProgramCargo
							.getApplicationDt() : caseProgramCargo
							.getEffBeginDt());
			tempColl.setCargo(caseProgramCargo);
			// Cases with prior-Medicaid code P0 skip both the overlap check and the
			// conversion-date check. Non-MA programs skip every check in this method.
			if (!caseProgramCargo.getPriorMedicaidCd().equalsIgnoreCase("P0")) {
				// check for Medicaid eligibility overlapping this date range
				CvEdMciEdgIndividualCollection coll = new CvEdMciEdgIndividualCollection();
				CvEdMciEdgIndividualCargo cargo = new CvEdMciEdgIndividualCargo();
				cargo.setCaseNum(caseNum);
				coll.setCargo(cargo);
				CvEdMciEdgIndividualCargo[] results = (CvEdMciEdgIndividualCargo[]) coll
				.select("findByCaseNumMedicaid");

				boolean overlap = false;
				// A null or empty result means there is no eligibility to overlap.
				if ((results != null) && (results.length > 0)) {
					int size = results.length;
					Timestamp b1 = caseProgramCargo.getEffBeginDt();
					Timestamp e1 = caseProgramCargo.getEffEndDt();
					for (int i = 0; i < size; i++) {
						Timestamp b2 = results[i].getEligEffBeginDt();
						Timestamp e2 = results[i].getEligEffEndDt();
						// Both ranges are inclusive: they overlap when the other begins on or
						// before our end and ends on or after our begin. A null other end counts
						// as open-ended. For example, an existing 01/01 to 03/31 range and a new
						// 03/31 to 06/30 range overlap because they share 03/31.
						if ((b2.compareTo(e1) <= 0)
								&& ((e2 == null) || (b1.compareTo(e2) <= 0))) {
							overlap = true;
							break;
						}
					}
				}

				// The pending-program query runs only when no eligibility row already overlapped,
				// because one overlap is enough to raise the error.
				if (!overlap) {
					// The search codes are set on a clone so that caseProgramCargo keeps the
					// program code and status it was passed with.
					DcCaseProgramCargo searchCargo = (DcCaseProgramCargo) caseProgramCargo
					.clone();
					searchCargo.setProgCd("MA");
					searchCargo.setProgStatusCd("PE");
					tempColl.setCargo(searchCargo);
					DcCaseProgramCargo[] tempDtCargos = null;
					tempDtCargos = (DcCaseProgramCargo[]) tempColl
					.select("findByCaseNumAndStatus");
					if ((tempDtCargos != null) && (tempDtCargos.length > 0)) {
						int size = tempDtCargos.length;
						Timestamp b1 = caseProgramCargo.getEffBeginDt();
						Timestamp e1 = caseProgramCargo.getEffEndDt();
						for (int i = 0; i < size; i++) {
							Timestamp b2 = tempDtCargos[i].getEffBeginDt();
							Timestamp e2 = tempDtCargos[i].getEffEndDt();
							// This is the same inclusive overlap rule, applied to pending MA
							// programs instead of eligibility rows.
							if ((b2.compareTo(e1) <= 0)
									&& ((e2 == null) || (b1.compareTo(e2) <= 0))) {
								overlap = true;
								break;
							}
						}
					}
				}
				//
				// now if anything is overlapping then throw an error
				//
				if (overlap) {
					// Message 20652 takes no placeholders, so the list is left empty.
					ArrayList errorList = new ArrayList();
					ArrayList placeHolders = new ArrayList();
					errorList.add("20652");
					throw new GenericValidationException(errorList,
							placeHolders);
				}
			}
			// Check CaseConversionCollection for CASE_NUM to determine if a
			// conversion date exists
			// If a conversion date exists, then compare :
			// if (conversion date) is After (request date) then error
			if (!caseProgramCargo.getPriorMedicaidCd().equalsIgnoreCase("P0")) {
				cvCaseColl = new CvCaseConversionInfoCollection();
				cvCaseArr = null;

				Object[] params = new Object[1];
				// This lookup uses the case number held by caseProgramCargo, while the eligibility
				// lookup above uses the caseNum argument.
				params[0] = new Long(caseProgramCargo.getCaseNum());
				cvCaseArr = (CvCaseConversionInfoCargo[]) cvCaseColl.select(
						"findByCaseNum", params);
				// Only the first conversion row is consulted, and a null conversion date skips the
				// check.
				if ((cvCaseArr != null) && (cvCaseArr.length > 0)
						&& (cvCaseArr[0].getMaConvertDt() != null)) {
					Timestamp cvDate = cvCaseArr[0].getMaConvertDt();
					// The error is raised only when the conversion date is strictly later than the
					// request date. A request dated on the conversion date passes.
					if (cvDate.compareTo(caseProgramCargo.getRequestDt()) > 0) {
						ArrayList errorList = new ArrayList();
						ArrayList placeHolders = new ArrayList();
						errorList.add("21370");
						// The single placeholder carries the conversion date in month/day/year
						// form for message 21370.
						placeHolders.add(new SimpleDateFormat("MM/dd/yyyy")
						.format(cvDate));
						throw new GenericValidationException(errorList,
								placeHolders);
					}
				}
			}
		}
	}

	/** ****************************************************************************
	 * This method retrieves program from DB.
	 **************************************************************************** */
	public DcCaseProgramCargo[] getData(String progCd, String progType,
			long caseNum, long progSeqNum, long histSeq) throws Exception {
		DcCaseProgramCargo progCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection progColl = new DcCaseProgramCollection();
		DcCaseProgramCargo[] progCargoArr = null;

		final String METHODNAME = "getData";
		//=====================================================
		// The data is retrieved from the Data Base.
		//=====================================================
		try {
			progCargo.setProgCd(progCd);
			progCargo.setCaseNum(caseNum);
			// The progType argument is carried in the prior-Medicaid code field of the search
			// cargo.
			progCargo.setPriorMedicaidCd(progType);
			progCargo.setPriorMaSeqNum(progSeqNum);
			progCargo.setHistorySeq(histSeq);
			Debug.println("program code..." + METHODNAME + " " + progCd);
			Debug.println("program type..." + METHODNAME + " " + progType);
			Debug.println("program progSeqNum..." + METHODNAME + " "
					+ progSeqNum);
			Debug.println("program histSeq..." + METHODNAME + " " + histSeq);

			progColl.setCargo(progCargo);
			progCargoArr = (DcCaseProgramCargo[]) progColl
			.select("findByCasePgmCurrRecEffEndDate");

			if (progCargoArr == null) {
				// No Program is retrieved from Data Base
				Debug.println("No " + "Program" + " retrieved from Data Base");
			}
		} catch (Exception e) {
			Debug.println("Exception in " + METHODNAME + " from "
					+ "casePrograms" + " " + e);
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("End in " + METHODNAME + " from " + "casePrograms"
					+ " ");
		}
		return progCargoArr;
	}

	/**
	 * Takes the same criteria as getData but reads through the void variant of the current-record
	 * query.
	 */
	public DcCaseProgramCargo[] getDataVoid(String progCd, String progType,
			long caseNum, long progSeqNum, long histSeq) throws Exception {
		DcCaseProgramCargo progCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection progColl = new DcCaseProgramCollection();
		DcCaseProgramCargo[] progCargoArr = null;

		final String METHODNAME = "getData";
		//=====================================================
		// The data is retrieved from the Data Base.
		//=====================================================
		try {
			progCargo.setProgCd(progCd);
			progCargo.setCaseNum(caseNum);
			progCargo.setPriorMedicaidCd(progType);
			progCargo.setPriorMaSeqNum(progSeqNum);
			progCargo.setHistorySeq(histSeq);
			Debug.println("program code..." + METHODNAME + " " + progCd);
			Debug.println("program type..." + METHODNAME + " " + progType);
			Debug.println("program progSeqNum..." + METHODNAME + " "
					+ progSeqNum);
			Debug.println("program histSeq..." + METHODNAME + " " + histSeq);

			progColl.setCargo(progCargo);
			progCargoArr = (DcCaseProgramCargo[]) progColl
			.select("findByCasePgmCurrRecEffEndDateVoid");
			if (progCargoArr == null) {
				// No Program is retrieved from Data Base
				Debug.println("No " + "Program" + " retrieved from Data Base");
			}
		} catch (Exception e) {
			Debug.println("Exception in " + METHODNAME + " from "
					+ "casePrograms" + " " + e);
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("End in " + METHODNAME + " from " + "casePrograms"
					+ " ");
		}
		return progCargoArr;
	}

	/**
	 * Reads the first program records for the given code, type and sequence number. Unlike
	 * getData, no history sequence is set.
	 */
	public DcCaseProgramCargo[] getFirstEffDates(String progCd,
			String progType, long caseNum, long seqNum) throws Exception {
		DcCaseProgramCargo progCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection progColl = new DcCaseProgramCollection();
		DcCaseProgramCargo[] progCargoArr = null;

		final String METHODNAME = "getFirstEffDates";
		//=====================================================
		// The data is retrieved from the Data Base.
		//=====================================================
		try {
			progCargo.setProgCd(progCd);
			progCargo.setCaseNum(caseNum);
			progCargo.setPriorMedicaidCd(progType);
			progCargo.setPriorMaSeqNum(seqNum);
			Debug.println("program code..." + METHODNAME + " " + progCd);
			Debug.println("program type..." + METHODNAME + " " + progType);
			progColl.setCargo(progCargo);
			progCargoArr = (DcCaseProgramCargo[]) progColl
			.select("findByFirstCaseProgram");
			if (progCargoArr == null) {
				// No Program is retrieved from Data Base
				Debug.println("No " + "Program" + " retrieved from Data Base");
			}
		} catch (Exception e) {
			Debug.println("Exception in " + METHODNAME + " from "
					+ "casePrograms" + " " + e);
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("End in " + METHODNAME + " from " + "casePrograms"
					+ " ");
		}
		return progCargoArr;
	}

	/**
	 * Takes the same criteria as getFirstEffDates but uses the void variant of the first-program
	 * query.
	 */
	public DcCaseProgramCargo[] getFirstEffDatesVoid(String progCd,
			String progType, long caseNum, long seqNum) throws Exception {
		DcCaseProgramCargo progCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection progColl = new DcCaseProgramCollection();
		DcCaseProgramCargo[] progCargoArr = null;

		final String METHODNAME = "getFirstEffDates";
		//=====================================================
		// The data is retrieved from the Data Base.
		//=====================================================
		try {
			progCargo.setProgCd(progCd);
			progCargo.setCaseNum(caseNum);
			progCargo.setPriorMedicaidCd(progType);
			progCargo.setPriorMaSeqNum(seqNum);
			Debug.println("program code..." + METHODNAME + " " + progCd);
			Debug.println("program type..." + METHODNAME + " " + progType);
			progColl.setCargo(progCargo);
			progCargoArr = (DcCaseProgramCargo[]) progColl
			.select("findByFirstCaseProgramVoid");
			if (progCargoArr == null) {
				// No Program is retrieved from Data Base
				Debug.println("No " + "Program" + " retrieved from Data Base");
			}
		} catch (Exception e) {
			Debug.println("Exception in " + METHODNAME + " from "
					+ "casePrograms" + " " + e);
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("End in " + METHODNAME + " from " + "casePrograms"
					+ " ");
		}
		return progCargoArr;
	}

	/**
	 * Reads the first record of each individual in the case and moves each effective begin date
	 * three months back before returning it.
	 */
	public VDcCaseIndvDetailsCargo[] getIndvFirstEffDate(long caseNum)
	throws Exception {

		VDcCaseIndvDetailsCargo indvCargo = new VDcCaseIndvDetailsCargo();
		VDcCaseIndvDetailsCollection indvColl = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo[] indvCargoArr = null;

		final String METHODNAME = "DcCaseProgramBO.getFirstEffDates()";
		try {
			//=====================================================
			// The data is retrieved from view.
			//=====================================================
			indvCargo.setCaseNum(caseNum);
			indvColl.setCargo(indvCargo);
			indvCargoArr = (VDcCaseIndvDetailsCargo[]) indvColl
			.select("findByFirstIndvRec");
			if ((indvCargoArr != null) && (indvCargoArr.length > 0)) {
				int len = indvCargoArr.length;
				// Moves the first effBeginDt of every row three months back.
				for (int i = 0; i < len; i++) {
					// java.util.Date months run 0 to 11, so January to March (0 to 2) move to
					// October to December of the prior year. For example, month 1 becomes month 10
					// with the year reduced by one, while month 5 becomes month 2 in the same
					// year. Adding 9 and taking a year off keeps the month value inside 0 to 11.
					if (indvCargoArr[i].getEffBeginDt().getMonth() < 3) {
						// The month is changed before the year is read again, and both values are
						// read from the same getEffBeginDt() result.
						indvCargoArr[i].getEffBeginDt().setMonth(
								indvCargoArr[i].getEffBeginDt().getMonth() + 9);
						indvCargoArr[i].getEffBeginDt().setYear(
								indvCargoArr[i].getEffBeginDt().getYear() - 1);
					} else {
						indvCargoArr[i].getEffBeginDt().setMonth(
								indvCargoArr[i].getEffBeginDt().getMonth() - 3);
					}
				}
			}
		} catch (Exception e) {
			Debug.println("Exception in " + METHODNAME + e.getMessage());
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("END OF " + METHODNAME);
		}
		return indvCargoArr;
	}

	/**
	 * Reads the last record of each individual in the case and returns the rows unchanged.
	 */
	public VDcCaseIndvDetailsCargo[] getIndvLastEffDate(long caseNum)
	throws Exception {

		VDcCaseIndvDetailsCargo indvCargo = new VDcCaseIndvDetailsCargo();
		VDcCaseIndvDetailsCollection indvColl = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo[] indvCargoArr = null;

		final String METHODNAME = "DcCaseProgramBO.getFirstEffDates()";
		try {
			//=====================================================
			// The data is retrieved from view.
			//=====================================================
			indvCargo.setCaseNum(caseNum);
			indvColl.setCargo(indvCargo);
			indvCargoArr = (VDcCaseIndvDetailsCargo[]) indvColl
			.select("findByLastIndvRec");
		} catch (Exception e) {
			Debug.println("Exception in " + METHODNAME + e.getMessage());
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("End of " + METHODNAME + " ");
		}
		return indvCargoArr;
	}

	/** ****************************************************************************
	 * This method returns the first individual records of the case with the
	 * effective end date taken from the last record of the same individual.
	 **************************************************************************** */
	public VDcCaseIndvDetailsCargo[] getMergedIndvBeginEndDateData(long caseNum)
	throws Exception {
		VDcCaseIndvDetailsCargo[] firstEff = null;
		VDcCaseIndvDetailsCargo[] lastEff = null;
		try {
			firstEff = getIndvFirstEffDate(caseNum);
			lastEff = getIndvLastEffDate(caseNum);
			int fSize = firstEff.length;
			int lSize = lastEff.length;
			// For each first record, the end date comes from the last record of the same
			// individual. If several last records match, the last one in lastEff wins. First
			// records with no match keep their own end date. Their begin dates are already moved
			// three months back by getIndvFirstEffDate.
			for (int i = 0; i < fSize; i++) {
				for (int j = 0; j < lSize; j++) {
					if (firstEff[i].getT1IndvId() == lastEff[j].getT1IndvId()) {
						firstEff[i].setEffEndDt(lastEff[j].getEffEndDt());
					}
				}
			}
		} catch (Exception e) {
			Debug.println("Exception in DcCaseProgramBO.getMergedIndvBeginEndDateData()"
					+ e.getMessage());
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("End of DcCaseProgramBO.getMergedIndvBeginEndDateData()");
		}
		return firstEff;
	}

	/** ****************************************************************************
	 * This method retrieves the individuals of the program among the
	 * individuals of the case.
	 **************************************************************************** */
	public DcCaseProgramIndvCargo[] getProgramIndividuals(
			DcCaseProgramCargo programCargo,
			VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		DcCaseProgramIndvCargo progIndvCargo = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCollection progIndvColl = new DcCaseProgramIndvCollection();
		DcCaseProgramIndvCargo[] progIndvCargoArr = null;
		long[] individualsInCase = null;
		try {
			int size = caseIndvCollection.size();
			individualsInCase = new long[size];
			for (int i = 0; i < size; i++) {
				individualsInCase[i] = caseIndvCollection.getResults(i)
				.getT1IndvId();
			}
			progIndvCargo.setProgCd(programCargo.getProgCd());
			progIndvCargo.setPriorMedicaidCd(programCargo.getPriorMedicaidCd());
			progIndvCargo.setCaseNum(programCargo.getCaseNum());
			progIndvCargo.setPriorMaSeqNum(programCargo.getPriorMaSeqNum());
			// The query receives one argument, a list in the fixed order of cargo then individual
			// id array. An empty case collection passes a zero-length array.
			ArrayList temp = new ArrayList();
			temp.add(progIndvCargo);
			temp.add(individualsInCase);
			Object[] args = new Object[1];
			args[0] = temp;
			progIndvCargoArr = (DcCaseProgramIndvCargo[]) progIndvColl.select(
					"findByCaseProgram", args);
			return progIndvCargoArr;
		} catch (Exception e) {
			Debug.println("Exception in DcCaseProgramBO.getProgramIndividuals()"
					+ e.getMessage());
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("End of DcCaseProgramBO.getProgramIndividuals()");
		}
	}

	/** ****************************************************************************
	 * This method retrieves the history of the program individuals for the
	 * effective period of the program.
	 **************************************************************************** */
	public DcCaseProgramIndvCargo[] getProgramIndividualsForHistory(
			DcCaseProgramCargo programCargo,
			VDcCaseIndvDetailsCollection caseIndvCollection, Boolean voidSw)
	throws Exception {
		DcCaseProgramIndvCargo progIndvCargo = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCollection progIndvColl = new DcCaseProgramIndvCollection();
		DcCaseProgramIndvCargo[] progIndvCargoArr = null;
		long[] individualsInCase = null;
		try {
			int size = caseIndvCollection.size();
			individualsInCase = new long[size];
			for (int i = 0; i < size; i++) {
				individualsInCase[i] = caseIndvCollection.getResults(i)
				.getT1IndvId();
			}
			progIndvCargo.setProgCd(programCargo.getProgCd());
			progIndvCargo.setPriorMedicaidCd(programCargo.getPriorMedicaidCd());
			progIndvCargo.setCaseNum(programCargo.getCaseNum());
			progIndvCargo.setPriorMaSeqNum(programCargo.getPriorMaSeqNum());
			// The list order is cargo, individual ids, void switch, begin date, then end date. The
			// end date is added only when it is present, so the list holds four or five entries.
			ArrayList temp = new ArrayList();
			temp.add(progIndvCargo);
			temp.add(individualsInCase);
			temp.add(voidSw);
			temp.add(programCargo.getEffBeginDt());
			Debug.println("progCargo = " + programCargo);
			// the end date is passed only when the program has one
			if (programCargo.getEffEndDt() != null) {
				temp.add(programCargo.getEffEndDt());
			}
			Object[] args = new Object[1];
			args[0] = temp;
			progIndvCargoArr = (DcCaseProgramIndvCargo[]) progIndvColl.select(
					"findByHistory", args);
			return progIndvCargoArr;
		} catch (Exception e) {
			Debug.println("Exception in DcCaseProgramBO.getProgramIndividualsForHistory()"
					+ e.getMessage());
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("End in DcCaseProgramBO.getProgramIndividualsForHistory()");
		}
	}

	/** ****************************************************************************
	 * This method retrieves the programs of the case for the application
	 * received date of its latest P0 program.
	 **************************************************************************** */
	public DcCaseProgramCollection getSummaryData(long caseNum)
	throws Exception {
		try {
			//=====================================================
			// The data is retrieved from the Data Base.
			//=====================================================
			DcCaseProgramCollection caseProgCollBean = new DcCaseProgramCollection();
			DcCaseProgramCargo[] caseProgCargoArr = null;
			DcCaseProgramCargo casePrgCargo = new DcCaseProgramCargo();
			casePrgCargo.setCaseNum(caseNum);
			caseProgCollBean.setCargo(casePrgCargo);
			// Finds the latest P0 program of the case, whose application received date narrows the
			// second query.
			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean
			.select("findByCaseNumLatestP0");
			// When no latest P0 program is found, the application received date stays unset and
			// the second query runs with the case number alone.
			if ((caseProgCargoArr != null) && (caseProgCargoArr.length > 0)
					&& (caseProgCargoArr[0] != null)) {
				casePrgCargo.setApplicationReceivedDt(caseProgCargoArr[0]
				.getApplicationReceivedDt());
			}
			// The same cargo is reused, so the second query sees the case number together with any
			// received date copied above.
			caseProgCollBean.setCargo(casePrgCargo);
			caseProgCargoArr = null;
			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean
			.select("findByCaseNumAppRecDtAndStatus");
			if (caseProgCargoArr == null) {
				// No Program is retrieved from Data Base
				Debug.println("No Programs and Individuals found in case");
			} else {
				// Results are stored on the collection only when the query returns an array;
				// otherwise the empty collection is returned.
				caseProgCollBean.setResults(caseProgCargoArr);
			}

			return caseProgCollBean;
		} catch (Exception e) {
			Debug.println("Exception in getSummary data " + e);
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("End of  getSummary data " + caseNum);
		}
	}

	/** ****************************************************************************
	 * This method retrieves programs and individuals history data from the
	 * database for the specified period of time.
	 **************************************************************************** */
	public DcCaseProgramCollection getHistoryData(Map request,
			Timestamp fromDate, Timestamp toDate, Boolean voidSw, long caseNum)
	throws Exception {
		try {
			//=====================================================
			// The data is retrieved from the Data Base.
			//=====================================================
			ArrayList temp = new ArrayList();
			temp.add(new Long(caseNum));
			temp.add(fromDate);
			temp.add(toDate);
			temp.add(voidSw);
			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;
			final DcCaseProgramCollection caseProgCollBean = new DcCaseProgramCollection();
			DcCaseProgramCargo[] caseProgCargoArr = null;
			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean.select(
					"findByHistory", methodArgs);
			if (caseProgCargoArr == null) {
				// No Program is retrieved from Data Base
				Debug.println("No " + "Programs and Individuals"
						+ " found in case");
			} else {
				// The collection is returned with results only when the query returned an array.
				caseProgCollBean.setResults(caseProgCargoArr);
			}

			return caseProgCollBean;
		} catch (Exception e) {
			Debug.println("Exception in getSummary data " + e);
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------

			Debug.println("End of  getSummary data " + caseNum);
		}
	}

}
