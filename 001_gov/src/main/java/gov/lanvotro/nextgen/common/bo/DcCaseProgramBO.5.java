package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcCaseProgramBO implements Serializable {

	public List getRequestDates(long lCaseNum, Timestamp conApprovalDt) throws Exception {
		try {
			ArrayList requestedDt = new ArrayList();
			ArrayList casecontainer;  // Used to store the parameters for the Query method
			Object key[];  // Used to store the casecontainer list
			// Creates an arraylist to hold the case number
			casecontainer = new ArrayList();
			// Adds the case number to the arraylist to be passed to the select method
			casecontainer.add(new Long(lCaseNum));
			casecontainer.add(conApprovalDt);
			key = new Object[1];
			key[0] = casecontainer;
			// Creates an empty collection object
			DcCaseProgramCollection dcProgramColl = new DcCaseProgramCollection();
			// Calls the select method on the collection to get the data as per select criteria
			DcCaseProgramCargo[] caseArray = (DcCaseProgramCargo[]) dcProgramColl.select("findByUniqueRequestDt", key);
			int arrayLen = 0;
			// Checks to see whether the array is contains any elements or not
			if (null != caseArray && caseArray.length > 0) {
				arrayLen = caseArray.length;
				String[] sArray = new String[arrayLen];
				SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
				// Collect the request dates and their formatted form
				for (int i = 0; i < arrayLen; i++) {
					sArray[i] = formatter.format(caseArray[i].getRequestDt());
					Debug.println("date " + sArray[i]);
					requestedDt.add(caseArray[i].getRequestDt());
				}

				// The same parameter list is reused for the second query, so it carries the case
				// number, the approval timestamp and then the formatted dates, in that order.
				casecontainer.add(sArray);
				key = new Object[1];
				key[0] = casecontainer;

				ArApplicationForAidCollection arApplicationForAidCollection = new ArApplicationForAidCollection();
				// Calls the select method on the collection to get the data as per
				// select criteria
				ArApplicationForAidCargo[] masterCaseNumArray = (ArApplicationForAidCargo[]) arApplicationForAidCollection
					.select("findByUniqueRequestDt", key);
				if (null != masterCaseNumArray) {
					arrayLen = masterCaseNumArray.length;
				} else {
					arrayLen = 0;
				}
				for (int i = 0; i < arrayLen; i++) {
					// Application received dates are appended after the program request dates, and
					// nothing here removes duplicates.
					requestedDt.add(masterCaseNumArray[i].getAppRecvdDt());
				}

				Debug.println("All the unique requested dates " + masterCaseNumArray);
			}
			Debug.println("All the unique requested dates " + requestedDt);
			if (requestedDt.size() == 0) {
				Debug.println("No Programs and Individuals found in case");
			}
			return requestedDt;
		} catch (Exception e) {
			Debug.println("Exception in getRequestDates " + e);
			throw e;
		} finally {
			Debug.println("end of get Request dates function" + lCaseNum);
		}
	} // end of getRequestDates

	public void determineReappDtMode(Map mapValues) throws Exception {
		// CASE_MODE must be present in the map, or this throws NullPointerException. R gives
		// reappDtMode 1; any other value gives 0.
		if (mapValues.get("CASE_MODE").equals("R"))
			mapValues.put("reappDtMode", "1");
		else
			mapValues.put("reappDtMode", "0");

	}

	public gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo[] getPreviousRecord(
		DcCaseProgramCargo dcCaseProgramCargo,
		Timestamp fromDateTimestamp,
		Timestamp fromDate,
		Timestamp toDate,
		Boolean voidSW)
		throws Exception {
		Debug.println("Beginning of method getPreviousRecord - In Case Program BO ");
		Debug.println("Program Cargo////////////////////" + dcCaseProgramCargo);
		DcCaseProgramCollection dcProgColl = new DcCaseProgramCollection();
		gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo[] dcCaseProgCargoArr = null;

		try {
			ArrayList progArray = new ArrayList();
			progArray.add(dcCaseProgramCargo);
			progArray.add(fromDateTimestamp);
			progArray.add(voidSW);
			// The query reads its arguments by position: cargo, from timestamp, void switch, then
			// optionally from date and to date. A null fromDate selects the record query,
			// otherwise the date query.
			if (fromDate == null) {
				Object[] queryArgs = new Object[1];
				queryArgs[0] = progArray;
				dcCaseProgCargoArr =
					(gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo[]) dcProgColl.select("findByPreviousRecord", queryArgs);
			} else {
				progArray.add(fromDate);
				if(toDate != null){
					progArray.add(toDate);
				} 
				Object[] queryArgs = new Object[1];
				queryArgs[0] = progArray;
				dcCaseProgCargoArr =
					(gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo[]) dcProgColl.select("findByPreviousDate", queryArgs);

			}
			
			// Never returns null or an empty array; no match is reported as validation error
			// 20503.
			if (dcCaseProgCargoArr == null || dcCaseProgCargoArr.length < 1) {
				ArrayList err = new ArrayList();
				ArrayList errPlace = new ArrayList();
				err.add("20503");
				throw new GenericValidationException(err, errPlace);
			}
			return dcCaseProgCargoArr;
		} catch (Exception e) {
			Debug.println("Exception occured in getPreviousRecord in Case Program BO" + e);
			throw e;
		} finally {
			Debug.println("End of method getPreviousRecord - In Case Program BO ");
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo[] getNextRecord(
		DcCaseProgramCargo dcCaseProgramCargo,
		Timestamp fromDateTimestamp,
		Timestamp fromDate,
		Timestamp toDate,
		Boolean voidSW)
		throws Exception {
		Debug.println("Beginning of method getNextRecord - In Case Program BO ");
		DcCaseProgramCollection dcProgColl = new DcCaseProgramCollection();
		gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo[] dcCaseProgCargoArr = null;

		try {
			ArrayList progArray = new ArrayList();
			progArray.add(dcCaseProgramCargo);
			progArray.add(fromDateTimestamp);
			progArray.add(voidSW);
			// Same argument order as getPreviousRecord: a null fromDate selects the record query,
			// otherwise the date query.
			if (fromDate == null) {
				Object[] queryArgs = new Object[1];
				queryArgs[0] = progArray;
				dcCaseProgCargoArr =
					(gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo[]) dcProgColl.select("findByNextRecord", queryArgs);
			} else {
				progArray.add(fromDate);
				if(toDate != null){
					progArray.add(toDate);
				} 
				Object[] queryArgs = new Object[1];
				queryArgs[0] = progArray;
				dcCaseProgCargoArr =
					(gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo[]) dcProgColl.select("findByNextDate", queryArgs);
			}
			
			// Never returns null or an empty array; no match is reported as validation error
			// 20504.
			if (dcCaseProgCargoArr == null || dcCaseProgCargoArr.length < 1) {
				ArrayList err = new ArrayList();
				ArrayList errPlace = new ArrayList();
				err.add("20504");
				throw new GenericValidationException(err, errPlace);
			}
			return dcCaseProgCargoArr;
		} catch (Exception e) {
			Debug.println("Exception occured in getNextRecord in Case Program BO" + e);
			throw e;
		} finally {
			Debug.println("End of method getNextRecord - In Case Program BO ");
		}
	}


	public boolean determineTerEver(String progCd, String caseType, long lCaseNum, long caSeqNum) throws Exception {
		DcCaseProgramCargo pCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection pColl = new DcCaseProgramCollection();
		DcCaseProgramCargo[] pCargArr = null;
		try {
			pCargo.setProgCd(progCd);
			pCargo.setCaseNum(lCaseNum);
			pCargo.setPriorMedicaidCd(caseType);
			// The case type is passed as the prior Medicaid code and the sequence number as the
			// prior MA sequence number.
			pCargo.setPriorMaSeqNum(caSeqNum);
			pColl.setCargo(pCargo);
			pCargArr = (DcCaseProgramCargo[]) pColl.select("findByTerminatedPrg");
			// A row whose program code is null counts as no terminated program.
			if (pCargArr == null || pCargArr.length == 0 || pCargArr[0].getProgCd() == null) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			Debug.println("Exception in determineTerEver from casePrograms " + e);
			throw e;
		} finally {
			Debug.println("End in determineTerEver from casePrograms ");

		}
	} // end of determineTerEver

	/*
	 * Returns false only when every individual in the case is found in the MCI conversion data
	 * and none of them has conversion code C; otherwise returns true.
	 */
	public Boolean getLTCProgramSw(VDcCaseIndvDetailsCollection dcvDcCaseIndvDetailsColl) throws Exception {
		Debug.println("Start of method getLTCProgramSw");
		try {
			CvDcMciIndvCargo cvDcMciIndvCargo = new CvDcMciIndvCargo();
			CvDcMciIndvCollection cvDcMciIndvColl = new CvDcMciIndvCollection();
			cvDcMciIndvColl.setCargo(cvDcMciIndvCargo);

			CvDcMciIndvCargo cargosArr[];
			int size = dcvDcCaseIndvDetailsColl.size();
			long indvIdArr[] = new long[size];
			for (int i = 0; i < size; i++) {
				indvIdArr[i] = dcvDcCaseIndvDetailsColl.getResults(i).getT1IndvId();
			}
			Object[] queryArgs = new Object[1];
			queryArgs[0] = indvIdArr;
			cargosArr = (CvDcMciIndvCargo[]) cvDcMciIndvColl.select("findByIndividualsInCase", queryArgs);

			boolean LTCPrgIndvSw = true;
			// The check compares only the number of rows returned with the number of ids sent; an
			// empty case sends no ids and returns true.
			if (cargosArr != null && cargosArr.length > 0 && cargosArr.length == size) {
				LTCPrgIndvSw = false;
				int cargosArrLength = cargosArr.length;
				for (int i = 0; i < cargosArrLength; i++) {
					if (cargosArr[i].getConversionCd() == 'C') {
						LTCPrgIndvSw = true;
						break;
					}
				}
			}
			return LTCPrgIndvSw;
		} catch (Exception e) {
			throw e;
		}
	}

	/*
	 * Returns a map keyed by the id of each individual in the case. The value is false for
	 * individuals found with a conversion code other than C, or with conversion code C and both
	 * conversion dates after today; it is true for all others.
	 */
	public Map getIndividualsNotEligibleForLTC(VDcCaseIndvDetailsCollection dcvDcCaseIndvDetailsColl) throws Exception {
		Debug.println("Start of method getLTCProgramSw");

		//Current Timestamp
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate today = calendar.getDate();
		// Today is taken once, so every row is compared against the same instant.
		Timestamp todays_Timestamp = today.getTimestamp();

		try {
			CvDcMciIndvCargo cvDcMciIndvCargo = new CvDcMciIndvCargo();
			CvDcMciIndvCollection cvDcMciIndvColl = new CvDcMciIndvCollection();
			cvDcMciIndvColl.setCargo(cvDcMciIndvCargo);
			HashMap ltcSWMap = new HashMap();

			CvDcMciIndvCargo[] cargosArr;
			int size = dcvDcCaseIndvDetailsColl.size();
			long[] indvIdArr = new long[size];
			for (int i = 0; i < size; i++) {
				indvIdArr[i] = dcvDcCaseIndvDetailsColl.getResults(i).getT1IndvId();
				// Every individual starts as true, so ids with no conversion row keep true.
				ltcSWMap.put(new Long(dcvDcCaseIndvDetailsColl.getResults(i).getT1IndvId()), true);
			}
			Object[] queryArgs = new Object[1];
			queryArgs[0] = indvIdArr;
			cargosArr = (CvDcMciIndvCargo[]) cvDcMciIndvColl.select("findByIndividualsInCase", queryArgs);

			if (cargosArr != null && cargosArr.length > 0) {
				int cargosArrLength = cargosArr.length;
				for (int i = 0; i < cargosArrLength; i++) {
					Debug.println("Cargo = " + cargosArr[i]);
					// For conversion code C, both conversion dates must be present and after today
					// to give false; a missing date keeps the individual true.
					if (cargosArr[i].getConversionCd() != 'C'
						|| (cargosArr[i].getConversionCd() == 'C'
							&& ((cargosArr[i].getCcConvertDt() != null
								&& cargosArr[i].getCcConvertDt().after(todays_Timestamp))
								&& (cargosArr[i].getMcConvertDt() != null
									&& cargosArr[i].getMcConvertDt().after(todays_Timestamp))))) {
						//individual is NOT a LTC individual
						ltcSWMap.put(new Long(cargosArr[i].getIndvId()), false);
					}
				}
			}

			Debug.println("Hashmap returned as follows - ");
			for (int i = 0; i < size; i++)
				Debug.println("Indv Id = " + indvIdArr[i] + " Value = " + ((Boolean) ltcSWMap.get(new Long(indvIdArr[i]))).booleanValue());
				
			return ltcSWMap;

		} catch (Exception e) {
			throw e;
		}
	}


	public List prepareDynaLoadObject(
		Map request,
		DcCaseProgramCargo dCProgram,
		DcCaseProgramIndvCargo[] dcProgramIndvCargoArr)
		throws Exception {
		ArrayList dynaLoadProgramIndvForm = new ArrayList();
		long ChipChildIdNum = 0;
		long chipChildId = 0;
		String beginDt = "";
		String monthbeginDt = "";
		String datebeginDt = "";
		String yearbeginDt = "";
		String endDt = "";
		String monthEndDt = "";
		String dateEndDt = "";
		String yearEndDt = "";
		String requestDt = "";
		String chipEndDt = "";
		Timestamp ChidEndDates = null;
		boolean hasToCheckForCHIP = false;
		int priorMaMode = 1;
		// This runs outside the try, so a null prior Medicaid code throws to the caller instead of
		// being logged. A code of P0 keeps mode 1; any other code gives mode 0.
		if (!dCProgram.getPriorMedicaidCd().equals("P0"))
			priorMaMode = 0;
		try {
			HashMap storedObject = new HashMap();
			// A stored object, when present, must be a HashMap.
			if (request.get("STORED_OBJECT") != null) {
				storedObject = (HashMap) request.get("STORED_OBJECT");
			}
			if (dCProgram.getProgCd().equals("MA")
				&& dCProgram.getPriorMedicaidCd().equals("P0"))
				hasToCheckForCHIP = true;

			if (dcProgramIndvCargoArr != null && dcProgramIndvCargoArr.length > 0) {
				StringBuffer indvValues = new StringBuffer();
				int dcProgramIndvCargoArrLength = dcProgramIndvCargoArr.length;
				ArrayList indvsWithNoAidRequestSw = new ArrayList();
				for (int i = 0; i < dcProgramIndvCargoArrLength; i++) {
					// a new buffer for each individual
					indvValues = new StringBuffer();

					SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
					beginDt = formatter.format(dcProgramIndvCargoArr[i].getEffBeginDt());
					// MM/dd/yyyy always yields ten characters, so positions 0-2 hold the month,
					// 3-5 the day and 6-10 the year.
					monthbeginDt = beginDt.substring(0, 2);
					datebeginDt = beginDt.substring(3, 5);
					yearbeginDt = beginDt.substring(6, 10);
					// Each individual becomes one string of key=value pairs, each pair ended by a
					// pipe.
					indvValues.append("TABACT=L|");
					indvValues.append("cin=" + dcProgramIndvCargoArr[i].getIndvId() + "|");
					// the chip child id is taken from the stored object only when it holds the individual's key

					chipChildId = 0;
					ChipChildIdNum = 0;
					ChidEndDates = null;
							
					// The CHIP child id is read from the ChipIds map only when the stored object
					// also holds ChildChidEndDts. Both maps are keyed by Long.
					if (storedObject != null && storedObject.get("ChildChidEndDts") != null) {
						HashMap ChipIds = new HashMap();					
						ChipIds = (HashMap) storedObject.get("ChipIds");
						if(ChipIds.get(Long.valueOf(String.valueOf(dcProgramIndvCargoArr[i].getIndvId()))) != null)
						{
							ChipChildIdNum = ((Long)ChipIds.get(Long.valueOf(String.valueOf(dcProgramIndvCargoArr[i].getIndvId())))).longValue();
						}						
					}	
					if(chipChildId != 0 && ChipChildIdNum == 0){
						indvValues.append("chipChildId=" + chipChildId + "|");
					} else if(ChipChildIdNum != 0){
						indvValues.append("chipChildId=" + ChipChildIdNum + "|");
					} else{
						indvValues.append("chipChildId=" + "" + "|");
					}

					indvValues.append("monthindivEffectiveBeginDate=" + monthbeginDt + "|");
					indvValues.append("dateindivEffectiveBeginDate=" + datebeginDt + "|");
					indvValues.append("yearindivEffectiveBeginDate=" + yearbeginDt + "|");
					indvValues.append("indivEffectiveBeginDate=" + dcProgramIndvCargoArr[i].getEffBeginDt().toString() + "|");

					// When the prior code is not P0 and the program has an end date, that date is
					// used for every individual; otherwise each individual's own end date is used,
					// and no end-date keys are written when it is null.
					if (priorMaMode == 0 && dCProgram.getEffEndDt() != null) {
						endDt = formatter.format(dCProgram.getEffEndDt());
						monthEndDt = endDt.substring(0, 2);
						dateEndDt = endDt.substring(3, 5);
						yearEndDt = endDt.substring(6, 10);
						indvValues.append("monthindvEndDate=" + monthEndDt + "|");
						indvValues.append("dateindvEndDate=" + dateEndDt + "|");
						indvValues.append("yearindvEndDate=" + yearEndDt + "|");
						indvValues.append("indvEndDate=" + dCProgram.getEffEndDt().toString() + "|");
					} else {
						if (dcProgramIndvCargoArr[i].getEffEndDt() != null) {
							endDt = formatter.format(dcProgramIndvCargoArr[i].getEffEndDt());
							monthEndDt = endDt.substring(0, 2);
							dateEndDt = endDt.substring(3, 5);
							yearEndDt = endDt.substring(6, 10);
							indvValues.append("monthindvEndDate=" + monthEndDt + "|");
							indvValues.append("dateindvEndDate=" + dateEndDt + "|");
							indvValues.append("yearindvEndDate=" + yearEndDt + "|");
							indvValues.append("indvEndDate=" + dcProgramIndvCargoArr[i].getEffEndDt().toString() + "|");

						}
					}
					if (dcProgramIndvCargoArr[i].getRequestDt() != null) {
						requestDt = formatter.format(dcProgramIndvCargoArr[i].getRequestDt());
						monthEndDt = requestDt.substring(0, 2);
						dateEndDt = requestDt.substring(3, 5);
						yearEndDt = requestDt.substring(6, 10);
						indvValues.append("monthindvDateRequested=" + monthEndDt + "|");
						indvValues.append("dateindvDateRequested=" + dateEndDt + "|");
						indvValues.append("yearindvDateRequested=" + yearEndDt + "|");
						indvValues.append("indvDateRequested=" + dcProgramIndvCargoArr[i].getRequestDt().toString() + "|");
					}

					// determine if setting chipEndDt or chipEndDtInterface
					if (storedObject != null && storedObject.get("ChildChidEndDts") != null) {
						HashMap ChipEndDts = new HashMap();	
						ChipEndDts = (HashMap) storedObject.get("ChildChidEndDts");
						ChidEndDates = (Timestamp)ChipEndDts.get(Long.valueOf(String.valueOf(dcProgramIndvCargoArr[i].getIndvId())));							
					} 

					// A CHIP end date from the stored object takes precedence and is flagged
					// chipEndDtInterface=Y; the individual's own CHIP end date is written without
					// that flag.
					if (ChidEndDates != null) {
						chipEndDt = formatter.format(ChidEndDates);
						monthEndDt = chipEndDt.substring(0, 2);
						dateEndDt = chipEndDt.substring(3, 5);
						yearEndDt = chipEndDt.substring(6, 10);
						indvValues.append("monthchipEndDt=" + monthEndDt + "|");
						indvValues.append("datechipEndDt=" + dateEndDt + "|");
						indvValues.append("yearchipEndDt=" + yearEndDt + "|");
						indvValues.append("chipEndDt=" + ChidEndDates.toString() + "|");
						indvValues.append("chipEndDtInterface=Y|");						
					} else {
						if (dcProgramIndvCargoArr[i].getChipEndDt() != null) {
							chipEndDt = formatter.format(dcProgramIndvCargoArr[i].getChipEndDt());
							monthEndDt = chipEndDt.substring(0, 2);
							dateEndDt = chipEndDt.substring(3, 5);
							yearEndDt = chipEndDt.substring(6, 10);
							indvValues.append("monthchipEndDt=" + monthEndDt + "|");
							indvValues.append("datechipEndDt=" + dateEndDt + "|");
							indvValues.append("yearchipEndDt=" + yearEndDt + "|");
							indvValues.append("chipEndDt=" + dcProgramIndvCargoArr[i].getChipEndDt().toString() + "|");
						} 
						
					}
	
					indvValues.append("aidRequestedSw=" + dcProgramIndvCargoArr[i].getAidRequestSw() + "|");
					indvValues.append("separateFoodStamp=" + dcProgramIndvCargoArr[i].getSeparateFsSw() + "|");
					indvValues.append("programCd=" + dcProgramIndvCargoArr[i].getProgCd() + "|");
					indvValues.append(
						"priorMedicaidCd=" + dcProgramIndvCargoArr[i].getPriorMedicaidCd() + "|");
					indvValues.append("priorMaSeqNum=" + dcProgramIndvCargoArr[i].getPriorMaSeqNum() + "|");
					// createDt must be non-null here; a null value ends the loop through the catch
					// below.
					indvValues.append("createDt=" + dcProgramIndvCargoArr[i].getCreateDt().toString() + "|");
					indvValues.append("createUserId=" + dcProgramIndvCargoArr[i].getCreateUserId() + "|");
					indvValues.append("historySeq=" + dcProgramIndvCargoArr[i].getHistorySeq() + "|");
					indvValues.append("histNavInd=" + dcProgramIndvCargoArr[i].getHistNavInd() + "|");
					indvValues.append("ARCHIVE_DT=" + dcProgramIndvCargoArr[i].getArchiveDt() + "|");
					indvValues.append("indvSgndRepatAgmtSw=" + dcProgramIndvCargoArr[i].getIndvSgndRepatAgmtSw() + "|");
					indvValues.append("maFormCd=" + dcProgramIndvCargoArr[i].getMaFormCd() + "|");

					// based on createUserId, mark CV records
					String createUserId = dcProgramIndvCargoArr[i].getCreateUserId();
					String isCVRecord = "N";

					// Records whose create user id starts with CV are marked as CV records.
					if (createUserId != null && createUserId.startsWith("CV"))
						isCVRecord = "Y";

					indvValues.append("isCVRecord=" + isCVRecord + "|");

					indvValues.append("updateUserId=" + dcProgramIndvCargoArr[i].getUpdateUserId() + "|");

					indvValues.append("updateDt=" + dcProgramIndvCargoArr[i].getUpdateDt() + "|");

					dynaLoadProgramIndvForm.add(indvValues.toString());

					// Only individuals whose aid request switch is set and is not Y are collected;
					// an unset switch (0) is skipped.
					if (dcProgramIndvCargoArr[i].getAidRequestSw() != 0
						&& dcProgramIndvCargoArr[i].getAidRequestSw() != 'Y')
						indvsWithNoAidRequestSw.add(new Long(dcProgramIndvCargoArr[i].getIndvId()));
				}

				// The key is added to the request only when at least one individual was collected.
				if (indvsWithNoAidRequestSw.size() > 0)
					request.put("indvsWithNoAidReqSw", indvsWithNoAidRequestSw);
			} // end if dcProgramIndvCargoArr.length > 0 
		} // end try
		catch (Exception e) {
			Debug.println("Exception in DcCaseProgramBO.prepareDynaLoadObject() " + e.getMessage());
		}
		return dynaLoadProgramIndvForm;
	}

}
