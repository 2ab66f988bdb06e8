package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMaBenefitMonthsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMaBenefitMonthsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.dao.custom.DcArDataDAO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Business logic over case program rows. Each lookup sets filter fields on a cargo or builds a
 * parameter array, then runs a named query through the matching collection.
 */
public class DcCaseProgramBO implements Serializable {

	/**
	 * When the application includes MA and the case has no benefit months
	 * yet, inserts the benefit month data for the case and application.
	 * 
	 * @param caseNumber
	 * @param applicationNumber
	 * @param user
	 * @param benefitMonthDt
	 * @return always false
	 */
	public boolean copyBenefitMonthData(long caseNumber,
			String applicationNumber, String user, Timestamp benefitMonthDt)
			throws Exception {

		DcArDataDAO copyDao = new DcArDataDAO();
		ArAppProgramCargo cargo = new ArAppProgramCargo();
		ArAppProgramCollection coll = new ArAppProgramCollection();
		ArAppProgramCargo[] cargoArr = null;
		cargo.setAppNum(applicationNumber);
		coll.setCargo(cargo);
		// findByAppNum, to get the ARApp Program records for this application
		// number
		cargoArr = (ArAppProgramCargo[]) coll.select("findByAppNum");

		boolean isApplicationForMA = false;

		// The program code is matched ignoring case, and the loop stops at the first MA program.
		if ((cargoArr != null) && (cargoArr.length > 0)) {
			for (int i = 0; i < cargoArr.length; i++) {
				cargo = new ArAppProgramCargo();
				cargo = (ArAppProgramCargo) cargoArr[i];
				if ((cargo.getProgramCd() != null)) {
					if (cargo.getProgramCd().equalsIgnoreCase("MA")) {
						isApplicationForMA = true;
						break;
					}
				}
			}
		}

		if (isApplicationForMA) {
			DcMaBenefitMonthsCargo bnftMnthsCargo = new DcMaBenefitMonthsCargo();
			DcMaBenefitMonthsCollection bnftMnthsColl = new DcMaBenefitMonthsCollection();
			DcMaBenefitMonthsCargo[] bnftMnthsCargoArr = null;
			bnftMnthsCargo.setCaseNum(caseNumber);
			bnftMnthsColl.setCargo(bnftMnthsCargo);

			bnftMnthsCargoArr = (DcMaBenefitMonthsCargo[]) bnftMnthsColl
					.select("findByCaseNum");

			// If there are no benefit months for this case insert the
			// benefit month data.
			if ((bnftMnthsCargoArr != null) && (bnftMnthsCargoArr.length == 0)) {
				copyDao.insertBenefitMonthData(caseNumber, applicationNumber,
						user, benefitMonthDt);
			}

		}

		// The result is false whether or not an insert happened, so callers cannot use it to tell
		// what was done.
		return false;
	}

	/**
	 * Voided rows are excluded by filtering on void switch N. Only the first matching row is
	 * returned, and null means there was no match.
	 */
	public DcCaseProgramCargo getDcCaseProgramCargoForCase(long caseNum,
			String progCd, String progStatusCd) throws Exception {
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		DcCaseProgramCargo[] resultCaseProgs = null;
		DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();
		caseProgCargo.setCaseNum(caseNum);
		caseProgCargo.setProgCd(progCd);
		caseProgCargo.setProgStatusCd(progStatusCd);
		caseProgCargo.setVoidSw('N');
		caseProgColl.setCargo(caseProgCargo);
		resultCaseProgs = (DcCaseProgramCargo[]) caseProgColl
				.select("findByCaseProgramCd");
		if (resultCaseProgs != null && resultCaseProgs.length > 0) {
			caseProgCargo = resultCaseProgs[0];
			return caseProgCargo;
		} else
			return null;

	}
	
	
	
	/**
	 * get DcCaseProgramCollection based on indvId
	 * 
	 * @param indvId
	 * @return DcCaseProgramCollection
	 * @throws Exception
	 */
	
	public DcCaseProgramCollection getDcCaseProgramSummaryData(long indvId)
			throws Exception {

		DcCaseProgramCollection caseProgCollBean = null;
		DcCaseProgramCargo[] caseProgCargoArr = null;
		Object parms[] = null;
		DcCaseProgramCargo reqCargo = new DcCaseProgramCargo();

		try {

			caseProgCollBean = new DcCaseProgramCollection();
			caseProgCargoArr = null;

			parms = new Object[] { indvId };

			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean.select(
					"findByIndvIdEffEndDtNull", parms);

			// If the query returns null, the collection is returned with no results set, so
			// callers get an empty collection and never null.
			if (caseProgCargoArr != null) {
				caseProgCollBean.setResults(caseProgCargoArr);
			}
			return caseProgCollBean;

		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * get DcCaseProgramCollection based on indvId and caseNum
	 * 
	 * @param indvId
	 * @param caseNum
	 * @return DcCaseProgramCollection
	 * @throws Exception
	 */
	public DcCaseProgramCollection getDcCaseProgramByIndvIdCaseNum(long indvId, long caseNum)
			throws Exception {

		DcCaseProgramCollection caseProgCollBean = null;
		DcCaseProgramCargo[] caseProgCargoArr = null;
		Object parms[] = null;
		DcCaseProgramCargo reqCargo = new DcCaseProgramCargo();

		try {

			caseProgCollBean = new DcCaseProgramCollection();
			caseProgCargoArr = null;

			// The primitive arguments are boxed in query parameter order: individual first, then
			// case.
			parms = new Object[] { indvId , caseNum };

			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean.select(
					"findByIndvIdCaseNumEffEndDtNull", parms);

			if (caseProgCargoArr != null) {
				caseProgCollBean.setResults(caseProgCargoArr);
			}
			return caseProgCollBean;

		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * get ongoing MA DcCaseProgramCollection based on caseNum
	 * 
	 * @param caseNum
	 * @return DcCaseProgramCollection
	 * @throws Exception
	 */
	public DcCaseProgramCollection getSummaryDataByOngoingCase(long caseNum)
			throws Exception {

		DcCaseProgramCollection caseProgCollBean = null;
		DcCaseProgramCargo[] caseProgCargoArr = null;
		DcCaseProgramCargo casePrgCargo = null;

		try {
			caseProgCollBean = new DcCaseProgramCollection();
			caseProgCargoArr = null;
			casePrgCargo = new DcCaseProgramCargo();
			casePrgCargo.setCaseNum(caseNum);
			casePrgCargo.setProgCd("MA");
			caseProgCollBean.setCargo(casePrgCargo);

			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean
					.select("findByOngoingCaseProgram");

			// Returns the MA programs of the case that the ongoing query selects. A null result is
			// logged and gives an empty collection, not null.
			if (caseProgCargoArr == null) {
				Debug.println("No Programs and Individuals found in case");
			} else {
				caseProgCollBean.setResults(caseProgCargoArr);
			}			

			return caseProgCollBean;

		} catch (Exception e) {
			Debug.println("Exception in getSummaryDataByOngoingCase data " + e);
			throw e;
		} finally {
			Debug.println("End of  getSummaryDataByOngoingCase data " + caseNum
					);
		}
	}

	/**
	 * Method will check if TANF program exists in program names applying to
	 * case
	 * 
	 * @param caseNumber
	 * @return String Y or N
	 * @throws Exception
	 */
	public String isTanfProgInCase(long caseNumber) throws Exception {
		Debug.println("Start of isTanfProgInCase() in DcCaseProgramBO");
		try {

			String isTanf = "N";
			DcCaseProgramBO caseProgBo = new DcCaseProgramBO();
			DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();

			DcCaseProgramCollection caseProgramCollection = caseProgBo
					.getSummaryData(caseNumber);

			if (caseProgramCollection != null
					& caseProgramCollection.getResultsSize() > 0) {
				for (int i = 0; i < caseProgramCollection.getResultsSize(); i++) {
					if (caseProgramCollection.getResults(i) != null) {
						caseProgCargo = caseProgramCollection.getResults(i);
						// This match on TF is case-sensitive, unlike the MA checks in this class.
						// The answer is the string Y or N, not a boolean.
						if ("TF".equals(caseProgCargo
								.getProgCd())) {
							isTanf = "Y";
							break;
						}
					}
				}

			}

			return isTanf;
		} catch (Exception e) {
			Debug.println(e,
					"Exception in isTanfProgInCase() of DcCaseProgramBO");
			throw e;
		} finally {
			Debug.println("End of isTanfProgInCase() in DcCaseProgramBO");
		}

	}

	/**
	 * The query array is returned without a null check, so callers must handle null and empty
	 * results themselves.
	 */
	public DcCaseProgramCargo[] getConvertedPrograms(long caseNum)
			throws Exception {
		Debug.println("Start of getConvertedPrograms() in DcCaseProgramBO");
		Debug.println("CaseNumber == " + caseNum);

		DcCaseProgramCargo ipCargo = new DcCaseProgramCargo();
		ipCargo.setCaseNum(caseNum);

		DcCaseProgramCollection caseProgCargoColl = new DcCaseProgramCollection();
		caseProgCargoColl.setCargo(ipCargo);

		DcCaseProgramCargo[] caseProgramArray = (DcCaseProgramCargo[]) caseProgCargoColl
				.select("findByCaseForConversion");

		Debug.println("End of getConvertedPrograms() in DcCaseProgramBO");
		return caseProgramArray;
	}

	/**
	 * Sets the program request date of each program and returns the programs
	 * with the non-MA programs first, followed by the MA programs in prior
	 * Medicaid order P0, P1, P2, P3. The request date of a prior month is
	 * moved back by that many months.
	 * 
	 * @param coll
	 * @return the ordered collection
	 */
	public DcCaseProgramCollection orderAndUpdateHCCPriorMonths(
			DcCaseProgramCollection coll) {
		DcCaseProgramCollection newColl = new DcCaseProgramCollection();
		if (null != coll) {
			DcCaseProgramCargo[] cargoArr = new DcCaseProgramCargo[4];

			// MA rows go into a four-slot array indexed by prior Medicaid code, so a later row
			// with the same code replaces an earlier one. MA rows whose code is not P0 to P3 are
			// left out of the result. Non-MA rows keep their input order.
			for (int i = 0; i < coll.size(); i++) {
				DcCaseProgramCargo cargo = coll.getResults(i);

				if ("MA".equalsIgnoreCase(cargo
						.getProgCd())) {
					if ("P0"
							.equalsIgnoreCase(cargo.getPriorMedicaidCd())) {
						cargo.setProgReqDt(cargo.getRequestDt());
						cargoArr[0] = cargo;
					} else if ("P1"
							.equalsIgnoreCase(cargo.getPriorMedicaidCd())) {
						// The request date moves back one month per prior month. For a request in
						// month M, P1 gets M-1, P2 gets M-2 and P3 gets M-3.
						cargo.setProgReqDt(FwDateComparisons.addMonths(
								cargo.getRequestDt(), -1));
						cargoArr[1] = cargo;
					} else if ("P2"
							.equalsIgnoreCase(cargo.getPriorMedicaidCd())) {
						cargo.setProgReqDt(FwDateComparisons.addMonths(
								cargo.getRequestDt(), -2));
						cargoArr[2] = cargo;
					} else if ("P3"
							.equalsIgnoreCase(cargo.getPriorMedicaidCd())) {
						cargo.setProgReqDt(FwDateComparisons.addMonths(
								cargo.getRequestDt(), -3));
						cargoArr[3] = cargo;
					}
				} else {
					cargo.setProgReqDt(cargo.getRequestDt());
					newColl.add(cargo);
				}
			}

			// The MA rows are appended after all non-MA rows, in slot order P0, P1, P2, P3, with
			// empty slots skipped.
			for (int i = 0; i < cargoArr.length; i++) {
				if (null != cargoArr[i]) {
					newColl.add(cargoArr[i]);
				}
			}
		}
		return newColl;
	}
	
	/**
	 * get DcCaseProgramCollection based on caseNum and progCd
	 * 
	 * @param caseNum
	 * @param progCd
	 * @return DcCaseProgramCollection
	 * @throws Exception
	 */
	public DcCaseProgramCollection getByProgCaseNum(long caseNum, String progCd)
			throws Exception {

		DcCaseProgramCollection caseProgColl = null;
		DcCaseProgramCargo[] caseProgCargoArr = null;
		DcCaseProgramCargo casePrgCargo = null;

		try {
			caseProgColl = new DcCaseProgramCollection();
			caseProgCargoArr = null;
			casePrgCargo = new DcCaseProgramCargo();
			casePrgCargo.setCaseNum(caseNum);
			casePrgCargo.setProgCd(progCd);
			caseProgColl.setCargo(casePrgCargo);

			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgColl
					.select("findByCaseProgCd");

			// A null result is logged and gives an empty collection, not null.
			if (caseProgCargoArr == null) {
				Debug.println("No records found");
			} else {
				caseProgColl.setResults(caseProgCargoArr);
			}			

			return caseProgColl;

		} catch (Exception e) {
			Debug.println("Exception in getByProgCaseNum data " + e);
			throw e;
		} finally {
			Debug.println("End of  getByProgCaseNum data " + caseNum
					);
		}
	}
	
	/**
	 * Get EdCaseRecertDates for input programcd ,if exists ;
	 *             
	 * @param caseNum
	 * @param programCode
	 * @return EdCaseRecertDatesCargo
	 * @throws Exception
	 */
	public EdCaseRecertDatesCargo getEdCertDatesByCaseNumandProgramCd(long caseNum , String programCode)
			throws Exception {
		EdCaseRecertDatesCollection recertColl;
		EdCaseRecertDatesCargo recertCargo = null;
		
		Object[] params = new Object[2];
		params[0] = caseNum;
		params[1] = programCode;
		
		EdCaseRecertDatesCargo[] edrecertArry=null;
		try {
			recertColl = new  EdCaseRecertDatesCollection();
			// Any exception in the lookup is logged and not rethrown. Callers get null both when
			// no row matches and when the query fails.
			edrecertArry =(EdCaseRecertDatesCargo[]) recertColl.select("findByProgramCdandCaseNum",params);
			recertColl.setResults(edrecertArry);
			if(recertColl != null && recertColl.size()>0){
				// When several rows match, only the first is returned.
				recertCargo = (EdCaseRecertDatesCargo)recertColl.get(0);
			}
			
		} catch (Exception e) {
			Debug.println("Exception in getEdCertDatesByCaseNumandProgramCd"+e.toString());
		}
		
		return recertCargo;
	}

	/**
	 * check whether ongoing SNAP notice reason records exist for the case
	 * @param caseNum
	 * @return true if records exist
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public boolean getOngoingSNAPRecForED0805(long caseNum) 
	throws FrameworkException, ApplicationException {		
		boolean recordExist = false;
		EdEligNoticeReasonsCollection edEligNoticeColl = new EdEligNoticeReasonsCollection();
		Object[] params = {caseNum} ;
		// Only whether rows exist matters here; the rows themselves are discarded.
		EdEligNoticeReasonsCargo[] edEligNoticeArr = (EdEligNoticeReasonsCargo[])edEligNoticeColl.select("findOngoingSNAPRecForED0805", params);
		if (null != edEligNoticeArr && edEligNoticeArr.length > 0) {
			recordExist = true;
		}		
		return recordExist;
	}	
	
	
}
