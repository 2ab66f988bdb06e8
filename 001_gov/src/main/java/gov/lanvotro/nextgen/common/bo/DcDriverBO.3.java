package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMonitoringDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helpers that validate case numbers, applications and case modes before a
 * driver action proceeds, and that look up related case data.
 */
@SuppressWarnings("unchecked")
public class DcDriverBO extends AbstractBO {

	/**
	 * Returns the validation exception for the supplied error code 
	 * @param request
	 * @param errorCode
	 * @param selModeDesc
	 * @param dbModeDesc
	 * @return <code>GenericValidationException</code>
	 * @throws Exception
	 */
	public GenericValidationException getValidationException (
		Map request,
		String errorCode,
		String selModeDesc,
		String dbModeDesc )
		throws Exception {
		// The placeholder joins the two descriptions with "|": "A" and "B" give "A|B", only "B"
		// gives "|B", and only "A" gives "A".
		GenericValidationException returnEx = null;
		ArrayList errorList = new ArrayList();
		ArrayList placeHolders = new ArrayList();
		StringBuffer sb = new StringBuffer();
		errorList.add(errorCode);
		if (selModeDesc != null && !selModeDesc.equals("")) {
			sb.append(selModeDesc);
		}

		if (dbModeDesc != null && !dbModeDesc.equals("")) {
			sb.append("|" + dbModeDesc);
			}
		
		// When both descriptions are null or empty, no placeholder is added.
		if (sb != null && !sb.toString().equals("")) {
			placeHolders.add(sb.toString());
		}

		returnEx = new GenericValidationException(errorList, placeHolders);
		return returnEx;
	}

	/**
	 * Reads the DCPROFILE reference table. No pages are collected from it,
	 * so the returned list is always empty.
	 * @param caseNumber
	 * @return an empty page list
	 * @throws Exception
	 */
	public String getPagesFromCaseProfile(Long caseNumber) throws Exception {
		StringBuffer pageList = new StringBuffer();

		ReferenceTableCollection table = null;
		table = new ReferenceTableCollection("DCPROFILE");

		RefTableData[] items = table.getRefTableData();
		for (int i = 0; i < items.length; i++) {
		}
		return pageList.toString();
	}

	/**
	 * Throws a validation exception when no case exists for the case number.
	 * @param request
	 * @param caseNumber
	 * @throws GenericValidationException
	 * @throws Exception
	 */
	public void validateCaseNumber(Map request, Long caseNumber) throws GenericValidationException, Exception {
		DcCasesCollection coll = new DcCasesCollection();
		DcCasesCargo[] cargoArr = null;
		Object[] args = new Object[1];
		args[0] = caseNumber;
		// Any matching case row is enough to pass; with none, the call fails with 20805.
		cargoArr = (DcCasesCargo[])coll.select("findByCaseNum", args);
		if (cargoArr!=null && cargoArr.length>0) {
			return;
		}else {
			throw getValidationException(request,"20805",null,null);
		}	
	}

	/**
	 * This method will return the List object containing the corresponding application and action dates for a 
	 * given case number.
	 * @param caseNumber
	 * @return java.util.List
	 */
	public List getCaseRequestDate(long caseNumber) throws Exception {
		// initialize return object(s)
		ArrayList returnObject = new ArrayList(2);
		Timestamp appDate = null;
		DcCasesCargo caseCargo = this.getCasesCargo(caseNumber);
		appDate = caseCargo.getAppRecvdDt();
		// Moves the application date to the first day of its month, so a date on the 17th becomes
		// the 1st of the same month. The time of day is kept.
		appDate.setDate(1);
		returnObject.add(0, appDate); // AppDate
		returnObject.add(1, caseCargo.getActionDt()); // Action Date
		return returnObject;
	}
	
	/**
	 * Uses the first row when several match. A missing case throws a runtime exception, not a
	 * validation exception.
	 */
	private DcCasesCargo getCasesCargo(long caseNumber) throws Exception {
		DcCasesCargo caseCargo = new DcCasesCargo();
		DcCasesCollection caseColl = new DcCasesCollection();
		DcCasesCargo[] caseCargoArr = null;
		caseCargo.setCaseNum(caseNumber);
		caseColl.clear();
		caseColl.setCargo(caseCargo);
		caseCargoArr =
		(DcCasesCargo[]) caseColl.select("findByCaseNum");
		if (caseCargoArr != null && caseCargoArr.length > 0) {
			caseCargo = (DcCasesCargo) caseCargoArr[0];
		} else {		
			this.log(7,"Cases Cargo not retrieved in method >> getCasesCargo in class >> DcDriverBO");
			throw new GenericRunTimeException("No Case found for case number: " + caseNumber);
		}
		return caseCargo;
	}

	/**
	* Return true or false depending on whether or not Long value is
	* found in the supplied List of Longs.
	 */
	public boolean isPageNumberInList(List pageNumberList,Long pageNumber) {
		boolean result = false;
		if (pageNumberList == null)
			return result;
		if (pageNumberList.size() == 0)
			return result;
		int size = pageNumberList.size();
		for (int i = 0; i < size; i++) {
			// Every element is cast to Long, so the list must hold only Longs. The loop stops at
			// the first equal value.
			Long key = (Long)pageNumberList.get(i);
			if (key.compareTo(pageNumber) == 0) {
				result = true;
				break;
			}
		}
		return result;
	}	

/**
 * Returns the next case number from the case number sequence.
 * @return
 * @throws Exception
 */
public Long getNextCaseNumber()throws Exception{
	
	DcCasesCollection dcCasecoll = new DcCasesCollection();
	DcCasesCargo dcCaseCargo = new DcCasesCargo();
	dcCasecoll.setCargo(dcCaseCargo);
	// The sequence finder's first row carries the new case number.
	DcCasesCargo[] cargos = (DcCasesCargo[])dcCasecoll.select("findNextCaseNumBySequence");
	dcCaseCargo = cargos[0]; 
	return dcCaseCargo.getCaseNum();
}
/**
 * If application has an associated case number and application status 
 * is associated, method will return true. Will return false 
 * otherwise.
 * @param applicationNumber
 * @return
 * @throws Exception
 */
public boolean isNewAppWithAssociatedCase(String applicationNumber) throws Exception {
	ArApplicationForAidCollection coll = new ArApplicationForAidCollection();
	ArApplicationForAidCargo[] cargoArr = null;
	boolean returnVal = false;
	ArApplicationForAidCargo search = new ArApplicationForAidCargo();
	search.setAppNum(applicationNumber);
	// The finder filters on status AC. The first row is then checked again for that status and for
	// a case number above zero.
	search.setApplicationStatusCd("AC");
	Object[] parms = new Object[1];
	parms[0] = applicationNumber;
	coll.clear();
	coll.setCargo(search);
	cargoArr = (ArApplicationForAidCargo[])coll.select("findbyAppNumAppStatus");
	if (cargoArr!=null && cargoArr.length>0) {
		long caseNum = 0;
		String appStatusCd = null;
		caseNum = cargoArr[0].getCaseNum();
		appStatusCd = (String)cargoArr[0].getApplicationStatusCd();
		if (caseNum > 0 && appStatusCd != null && appStatusCd.equals("AC")) {
			returnVal = true;
		} // end if
	}
	return returnVal;
}
	/**
	 * This determines if the application is a new application: its case
	 * number is zero or its case is not found. Throws a
	 * GenericValidationException if the application is completed, discontinued
	 * or denied, or if it is not found.
	 * @param applicationNumber
	 * @param request
	 * @return <code>boolean</code>
	 * @throws Exception
	 */
	public boolean isNewApplication(String applicationNumber, Map request) throws Exception {
		long caseNum = 0;
		String appStatus = "";
		ArApplicationForAidCargo cargo = new ArApplicationForAidCargo();
		ArApplicationForAidCollection coll = new ArApplicationForAidCollection();
		ArApplicationForAidCargo[] cargoArr = null;
		Object[] parms = new Object[1];
		parms[0] = applicationNumber;
		coll.clear();
		cargoArr = (ArApplicationForAidCargo[])coll.select("findByAppNum",parms);
		if (cargoArr!=null && cargoArr.length>0) {
			cargo = cargoArr[0];		
			
			caseNum = cargo.getCaseNum();
			appStatus = cargo.getApplicationStatusCd();

			// Completed, discontinued and denied applications are rejected in any letter case. The
			// placeholders are the application number and then its case number.
			if ("CP".equalsIgnoreCase(appStatus)
				|| "DI".equalsIgnoreCase(appStatus)
				|| "DN".equalsIgnoreCase(appStatus)) {
				throw getValidationException(request, "20831", applicationNumber, String.valueOf(caseNum));
			} else {
				// An application with no case puts its received date, its record and mode AR in
				// the request for later steps.
				if (caseNum == 0) {
					request.put("applicationReceivedDate", cargo.getAppRecvdDt());
					request.put("arDcAppCasesCargo",cargo);
					request.put("ARDCMODE", "AR");
					return true;
				} else { // Application has been tied to a Case
					DcCasesCargo caseCargo = new DcCasesCargo();
					DcCasesCollection caseColl = new DcCasesCollection();
					DcCasesCargo[] caseCargoArr = null;
					caseCargo.setCaseNum(caseNum);
					caseColl.clear();
					caseColl.setCargo(caseCargo);
					caseCargoArr = (DcCasesCargo[])caseColl.select("findByCaseNum");
					if (caseCargoArr!=null && caseCargoArr.length>0) {
						caseCargo = caseCargoArr[0];

					} else {
						// An application whose case number matches no case also counts as new, but
						// nothing is put in the request.
						return true;
					}
				}
			}
		} else {
			throw this.getValidationException(request,"20805",null,null);
		}

		// This is reached only when the linked case exists.
		return false;
	}

	/**
	 * The case number is unboxed, so it must not be null. The method always returns true.
	 */
	public boolean updateCaseProfile(Long caseNumber) throws Exception {
		DcCaseProfileBO profileBO = new DcCaseProfileBO();
		long longValue = caseNumber.longValue();
		DcCaseIndvBO indvBo = new DcCaseIndvBO();
		profileBO.updateForInitiateInterview(
				longValue,
				indvBo.getIndvListForFC(caseNumber));
		return true;
	}

	// --- Case Mode Validation Methods
	private int validateMonitorCaseMode(Map request, String selectedMode, 
		long caseNumber) throws Exception {

		// A null mode is treated as "" and so takes the follow-up branch.
		if (selectedMode == null) {
			selectedMode = "";
		}

		// MI needs only the approval check. Every other mode also needs a monitoring detail row
		// for at least one individual on the case, or it fails with 20852.
		if (selectedMode.equals("MI")) {
			this.log(7, "Validating Monitoring - Initial Case Mode");
			this.validateMonitorEDBCApproval(request, selectedMode, caseNumber);
		} else {
			this.log(7, "Validating Monitoring - Follow Up Case Mode");
			this.validateMonitorEDBCApproval(request, selectedMode, caseNumber);
			DcMonitoringDetailCollection coll = new DcMonitoringDetailCollection();
			DcMonitoringDetailCargo[] cargoArr = null;
			VDcCaseIndvDetailsCollection individualList = (VDcCaseIndvDetailsCollection)DcCaseIndvBO.getIndvList(caseNumber);
			int size = individualList.size();
			long[] indvArr = new long[size];
			for (int i=0; i<size; i++) {
				indvArr[i] = individualList.getResults(i).getT1IndvId();
			}
			Object[] args = new Object[1];
			args[0] = indvArr;
			coll.clear();
			cargoArr = (DcMonitoringDetailCargo[])coll.select("findByIndividualsInCaseAndMode",args);
			if (cargoArr!=null && cargoArr.length>0) {
			} else {
				String selModeDesc = FwReferenceTableManager.getValueByColumn(
					true, "CASEMODE", selectedMode, "Description");
				this.log(7, "Monitoring - Follow up Not Valid: Throwing Exception - 20852");
				throw getValidationException(request, "20852", selModeDesc, null);
			}
		}
		// Callers get 0 on success, because every failure throws.
		return 0;
	}
  
	/**
	 * Throws unless the case has approved, current CC eligibility with at least one matching
	 * approved service. It returns normally only on success.
	 */
	private void validateMonitorEDBCApproval (Map request, String selectedMode, 
		long caseNumber) throws Exception {
		VEdEligibilityIndvCollection caseNumColl = new VEdEligibilityIndvCollection();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		java.sql.Timestamp currentDt = date.getTimestamp();
		EdIndvServiceDtlsCollection nextColl = new EdIndvServiceDtlsCollection();
		StringBuffer secondFinderStringBuffer = new StringBuffer(" WHERE ");
		ArrayList secondFinderList = new ArrayList();
		Long[] edgNums = null;
		Long[] indvIds = null;
		Set setEdg = new HashSet();
		Set setIndv = new HashSet();
		String temp = "";
		String tempTwo = "";
		StringBuffer firstFinderStringBuffer = new StringBuffer(" WHERE ");
		ArrayList firstFinderList = new ArrayList();
		// The first lookup keeps only the case's CC rows that are approved, current, not of type
		// TP86, in group C, and whose payment end date is empty or later than today.
		temp = "T2_CASE_NUM = " + caseNumber +
			" AND PROGRAM_CD = 'CC' AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A'"+
			" AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT > " + DateFormatter.getDateForWhereClauseAnsi(currentDt) +" )"+
			" AND GROUP_IND = 'C' AND TYPE_OF_ASSISTANCE_CD != 'TP86' " ;

		firstFinderStringBuffer.append(temp);
		firstFinderList.add(firstFinderStringBuffer); 
		Object[] methodArgs = new Object[1];
		methodArgs[0] = firstFinderList;
		VEdEligibilityIndvCargo[] cargoArray = (VEdEligibilityIndvCargo[])caseNumColl.
			select("findByForMonitoringEDGTOA",methodArgs);
		// With no rows here the mode fails with 20851; with rows but no matching services below it
		// fails with 21115.
		if (cargoArray!=null && cargoArray.length>0) {
			this.log(7, "@@@@ What is returned by first finder::::::" + cargoArray.length);
			if ( (cargoArray != null) && (cargoArray.length > 0)  ) {
				// The sets drop repeats, since one EDG or individual can appear on several rows.
				int len = cargoArray.length;
				for (int i=0; i<len; i++) {
					setEdg.add(new Long(cargoArray[i].getEdgNum()));
					setIndv.add(new Long(cargoArray[i].getIndvId()));
				}
			}

			edgNums = (Long[])setEdg.toArray(new Long[setEdg.size()]);
			indvIds = (Long[])setIndv.toArray(new Long[setIndv.size()]);
			this.log(7, "@@@@ edgNums.length::::" + edgNums.length );
		//EDG_NUM IN (123,124,125,126,127)
		StringBuffer clause = new StringBuffer("AND EDG_NUM IN (");
		int edgLen = edgNums.length;
		for (int i=0; i<edgLen;i++) {
			 clause.append(edgNums[i].longValue());
			if (i+1 != edgLen) {
				 clause.append(",");
			}
		}
		clause.append(")");
		this.log(7, "@@@@ indvIds.length::::" + indvIds.length);
		//INDV_ID IN (65,67,85,78);
		StringBuffer clauseTwo = new StringBuffer("AND INDV_ID IN (");
		// The first lookup returned at least one row, so each set holds at least one id and len-1
		// is never negative.
		int len = indvIds.length;
		// Appends every id but the last with a comma after it, then the last one closes the list,
		// e.g. 65 and 67 give "AND INDV_ID IN (65,67)".
		for (int i=0; i<len-1;i++) {
			 clauseTwo.append(indvIds[i].longValue());
			 clauseTwo.append(",");
		}

		clauseTwo.append(indvIds[len-1].longValue());
		clauseTwo.append(")");

		// The second lookup needs an approved service row for one of those EDGs and individuals,
		// with an end date that is empty or later than today.
		tempTwo = " CASE_NUM = " + caseNumber + clause.toString() + clauseTwo.toString() + 
			"  AND DATA_TYPE_CD = 'SC' AND CURRENT_ELIG_IND IN ('A','M')"+
			" AND (END_DT IS NULL OR END_DT > " + DateFormatter.getDateForWhereClauseAnsi(currentDt) +" ) "+
			"AND EDBC_STATUS_CD = 'AP'";

		secondFinderStringBuffer.append(tempTwo);
		this.log(7, "@@@@ Inside second StringBuffer::::" + secondFinderStringBuffer);
		secondFinderList.add(secondFinderStringBuffer);
		Object[] methodArgsTwo = new Object[1];
		methodArgsTwo[0] = secondFinderList;
		EdIndvServiceDtlsCargo[] secondCargoArray = (EdIndvServiceDtlsCargo[])nextColl.
			select("findByForMonitoringServices",methodArgsTwo);
		if (secondCargoArray!=null && secondCargoArray.length>0) {
			this.log(7, "@@@@ What is returned by second finder::::::" + secondCargoArray.length);
			this.log(7, "Monitoring - Initial Valid: Returning true");
			return;
		} 
		} else {
			// Placeholders are the mode description, then the program description.
			String progDesc = FwReferenceTableManager.getValueByColumn(
				true, "PROGRAM", "CC", "Description");
			String selModeDesc = FwReferenceTableManager.getValueByColumn(
				true, "CASEMODE", selectedMode, "Description");
			this.log(7, "Monitoring - Initial Not Valid: Throwing Exception - 20851");
			throw getValidationException(request, "20851", selModeDesc, progDesc);
		}
		String progDesc = FwReferenceTableManager.getValueByColumn(
			true, "PROGRAM", "CC", "Description");
		String selModeDesc = FwReferenceTableManager.getValueByColumn(
			true, "CASEMODE", selectedMode, "Description");
		this.log(7, "Monitoring - Initial Service are Not Valid: Throwing Exception - 21115");
		throw getValidationException(request, "21115", selModeDesc, progDesc);
	}

	private int validateSPRACaseMode(Map request, String applicationNumber,
		boolean newApp) throws Exception {

		this.log(7, "In validateSPRACaseMode -> DcDriverBO");

		// A case without a new application is rejected first, before any lookup.
		if (!newApp) {
			this.log(7, "Application is not a new Application. Throwing 20853");
			throw getValidationException(request, "20853", null, null);
		}
		ArApplicationForAidCollection coll = new ArApplicationForAidCollection();
		ArApplicationForAidCargo[] cargoArr = null;
		ArAppProgramCollection prgColl = new ArAppProgramCollection();
		ArAppProgramCargo[] prgCargoArr = null;
		Object[] parms = new Object[1];
		parms[0] = applicationNumber;
		coll.clear();
		cargoArr = (ArApplicationForAidCargo[])coll.select("findByAppNum",parms);
		if (cargoArr!=null && cargoArr.length>0) {
			// If the application-for-aid switch is Y
			// throw GenericValidationException=21609
			if ((cargoArr[0].getAppForaidSw() == 'Y')) {
				this.log(7, "Initial Assessment  set. Application For aid Sw set. Throwing 21609");
				throw getValidationException(request, "21609", null, null);
			}
			prgCargoArr = (ArAppProgramCargo[])prgColl.select("findByAppNum",parms);
			if (prgCargoArr!=null && prgCargoArr.length>0) {
				this.log(7, "Program found in Application. Throwing 21610");
				throw getValidationException(request, "21610", null, null);
			} 
		} else {
			this.log(7, "Indeterminate. AR_APPLICATION_FOR_AID record not found!!! Throwing 20855");
			throw getValidationException(request, "21608", null, null);
		}
		this.log(7, "Case Valid for SPRA");
		this.log(7, "Out validateSPRACaseMode -> DcDriverBO");		
		return 1;
	}

	/**
	 * Validates if user can select Manual SSI Create case mode.
	 * 
	 * @param request
	 * @param applicationNumber
	 * @param casNum
	 * @param newApp
	 * @param userAction
	 * @return
	 * @throws Exception
	 */
	private int validateSSIManualCreate(Map request, String applicationNumber,
		long casNum, boolean newApp, String userAction) throws Exception {

		this.log(7, "In validateSSIManualCreate -> DcDriverBO");

		// A new application passes only with a row from findByAppNumMedicAidSS; otherwise it fails
		// with 21615.
		if (newApp) {
			ArAppProgramCargo prgCargo = new ArAppProgramCargo();
			ArAppProgramCollection prgColl = new ArAppProgramCollection();
			ArAppProgramCargo[] prgCargoArr = null;
			prgCargo.setAppNum(applicationNumber);
			prgColl.setCargo(prgCargo);
			prgCargoArr = (ArAppProgramCargo[])prgColl.select("findByAppNumMedicAidSS");
			if (prgCargoArr!=null && prgCargoArr.length>0) {
				this.log(7, "Application valid for Manual SSI create");

				this.log(7, "Out validateSSIManualCreate -> DcDriverBO");
				return 1;
			} else {
				this.log(7, "Application does not have medicaid program with type SSI. Throwing 21615");
				throw getValidationException(request, "21615", null, null);
			}
		}else {

			// The TA22 check runs only for a non-blank action other than PE or CM, compared in any
			// letter case. A null action skips it.
			if (userAction != null &&
				!userAction.equalsIgnoreCase("") &&
				!userAction.equalsIgnoreCase("PE") &&
				!userAction.equalsIgnoreCase("CM")) {
				// Only look for TA22
				EdEligibilityCargo eligCargo = new EdEligibilityCargo();
				EdEligibilityCollection eligColl = new EdEligibilityCollection();
				EdEligibilityCargo[] eligCargoArr;
				eligCargo.setCaseNum(casNum);
				eligCargo.setTypeOfAssistanceCd("TA22");
				eligColl.setCargo(eligCargo);  	

				eligCargoArr =(EdEligibilityCargo[])eligColl.select("findByCaseNumTypeCode");	
				if (eligCargoArr!=null && eligCargoArr.length>0) {
					ArrayList errorList = new ArrayList();
					ArrayList places = new ArrayList();
					errorList.add("21694");
				String caseActonDesc1 = "'Maintain manual SSI case'";
				String caseActionDesc2 = "'View data collection screens (read-only)'";
					// The placeholder is the case number and two quoted action names joined by
					// "|", e.g. 12345|'Maintain manual SSI case'|'View data collection screens
					// (read-only)'.
					places.add(casNum+"|"+ caseActonDesc1+"|"+caseActionDesc2);
					throw new GenericValidationException(errorList,places);
				}

			}

			DcCaseProgramCargo dcPrgCargo = new DcCaseProgramCargo();
			DcCaseProgramCollection dcPrgColl = new DcCaseProgramCollection();
			DcCaseProgramCargo[] dcPrgCargoArr = null;
			dcPrgCargo.setCaseNum(casNum);
			dcPrgColl.setCargo(dcPrgCargo);
			// Without a row from findByCaseNumMedicAidSS the case fails with 21619.
			dcPrgCargoArr = (DcCaseProgramCargo[])dcPrgColl.select("findByCaseNumMedicAidSS");
			if (dcPrgCargoArr!=null && dcPrgCargoArr.length>0) {
				this.log(7, "Case valid for Manual SSI create");
				this.log(7, "Out Case validateSSIManualCreate -> DcDriverBO");
				return 1;
			} else {
				this.log(7, "Case does not have medicaid program with type SSI. Throwing 21619");
				throw getValidationException(request, "21619", null, null);
			}
		
		}  

	}
	
		/**
	 * This determines if the application has a received date
	 *
	 * @param applicationNumber
	 * @param request
	 * @return <code>boolean</code>
	 * @throws Exception
	 */
	public boolean checkForReceivedDate(String applicationNumber, Map request) throws Exception {
		ArApplicationForAidCargo cargo = new ArApplicationForAidCargo();
		ArApplicationForAidCollection coll = new ArApplicationForAidCollection();
		ArApplicationForAidCargo[] cargoArr = null;
		Object[] parms = new Object[1];
		parms[0] = applicationNumber;
		coll.clear();
		cargoArr = (ArApplicationForAidCargo[])coll.select("findByAppNum",parms);
		// This never returns false: a missing received date gives 21135 and a missing application
		// gives 20805.
		if (cargoArr!=null && cargoArr.length>0) {
			cargo = (ArApplicationForAidCargo)cargoArr[0];		
					if (cargo != null && cargo.getAppRecvdDt() != null)
						return true;
						else 
						throw getValidationException(request,"21135",null,null);
		}else {
					throw getValidationException(request,"20805",null,null);
				}
	}	
    
}
