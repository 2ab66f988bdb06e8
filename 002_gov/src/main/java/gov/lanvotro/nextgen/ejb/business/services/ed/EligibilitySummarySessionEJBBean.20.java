package gov.lanvotro.nextgen.ejb.business.services.ed;

import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.ClientShare;
import com.ixbevia.IE.MA.vos.FilingUnit;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.di.DICancelAuthorization;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ma.MAEligibilityClientShare;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EligibilityDeterminationResultsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Stateless local bean whose transactions are managed by the container.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * Runs in the caller's transaction, or in a new one if there is none. The cancelled programs
	 * are gathered from the checked result rows.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map cancelAuthorizedRecords(Map aMap) throws EJBException,
			Exception {

		// Variable to store the program codes of the check boxes selected
		List<String> programsToCancel = new ArrayList<String>();

		// Variable to store the unique ID of the check boxes
		String checkBoxAttributeNm = "";

		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");

		request.get("cancel_auth_3038609");

		// Get the list of results from session.
		EligibilityDeterminationResultsCustomCollection edrCustomCargo = (EligibilityDeterminationResultsCustomCollection) session
				.get("Eligibility_Results_Collection");

		EligibilityDeterminationResultsCustomCargo[] edrCustomCargoList = edrCustomCargo
				.getResults();

		// Loop through the list
		if (edrCustomCargoList != null && edrCustomCargoList.length > 0) {

			// Checking for the unique ID to find the check boxes selected
			for (EligibilityDeterminationResultsCustomCargo cargo : edrCustomCargoList) {
				// Each checkbox is named cancel_auth_ plus the trace id, and a checked box posts
				// "on". A program is listed once, even if several of its rows are checked.
				checkBoxAttributeNm = "cancel_auth_"
						+ cargo.getEdgTraceId();

				// Adding the program codes selected for cancellation to a list
				if (!programsToCancel.contains(cargo.getProgramCd())
						&& "on"
								.equalsIgnoreCase( (String) request
										.get(checkBoxAttributeNm))) {
					programsToCancel.add(cargo.getProgramCd());
				}

			}
		}

		// Setting the REQUESTED_PAGE_ID attribute manually to remain in the same
		// screen from where the recs have been selected for cancel
		String pageId = (String) request.get("PAGE_ID");
		// The requested page is set to the current page, so the user stays on the screen the rows
		// were picked from.
		request.put("REQUESTED_PAGE_ID", pageId);

		// Cancel the authorization of the selected programs
		DICancelAuthorization cancelAuthorization = new DICancelAuthorization();
		String caseModeAction = null;
		// Parsed outside the try, so a missing or non-numeric caseNum fails the whole call.
		long caseNum = Long.valueOf( (String) request
				.get("caseNum"));
		List<Long> indvIds = null;
		// A failed cancellation does not stop the method. It sets CANCEL_AUTH_ERROR and the
		// results are still reloaded.
		try {
			cancelAuthorization.cancelAuthorization(caseNum, indvIds, caseModeAction,
					programsToCancel);
		} catch (Exception e) {
			// Flag the failed cancellation for the page
			request.put("CANCEL_AUTH_ERROR",
					"YES");
		}
		// The case number is written back as text under caseNumber before searchEDBCResults runs
		// on the same map.
		request.put("caseNumber", String.valueOf(caseNum));
		searchEDBCResults(aMap);

		return aMap;

	}

	/**
	 * This method returns the MR status based on the benefit status, delay
	 * reason and current eligibility indicator.
	 * 
	 * @param cargo
	 * @return
	 */

	private String getMRStatus(EdEligibilityCargo cargo) {

		// Order matters: denied plus PROS must be tested before denied alone, or it would report
		// Completed.
		if ("DE".equals(cargo
				.getBenefitStatus())
				&& "PROS"
						.equalsIgnoreCase(cargo.getDelayReasonCd())) {
			return "Not Required";
		} else if ("DE".equals(cargo
				.getBenefitStatus())) {
			return "Completed";
		} else if ("PROS"
				.equalsIgnoreCase(cargo.getDelayReasonCd())
				|| "NA"
						.equalsIgnoreCase(cargo.getDelayReasonCd())) {
			return "Not Required";
		} else if (cargo.getCurrentEligInd() == 'P') {
			if ("IR"
					.equalsIgnoreCase(cargo.getActivityType())
					&& "AP"
							.equalsIgnoreCase(cargo.getCgStatusCd())) {
				return "Completed";
			}
			return "Pending";
		} else if (cargo.getCurrentEligInd() == 'A') {

			if ("AP"
					.equalsIgnoreCase(cargo.getCgStatusCd())) {
				return "Completed";
			} else if (cargo.getCgStatusCd().equalsIgnoreCase(
					"TN")) {
				// For a TN case group the MR stays pending only when payment begins after the
				// estimated eligibility end.
				if (DateUtilities.compareDatesGreaterThan(
						cargo.getPaymentBegDt(), cargo.getEstimatedEligEndDt())
						.equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y)) {
					return "Pending";
				} else {
					return "Not Required";
				}
			}
		}

		// Every other combination counts as pending.
		return "Pending";
	}

	public boolean saveComments(
			boolean updateSw,
			EdVerificationChecklistCollection coll,
			Map seqCommentsMap)
	{

		EdVerificationChecklistCargo[] verifyResults = coll.getResults();

		for (EdVerificationChecklistCargo edVerificationChecklistCargo : verifyResults) {
			long historySeq = edVerificationChecklistCargo.getHistorySeq();
			String commentFromCargo = edVerificationChecklistCargo
					.getComments();
			// The map is looked up with the boxed long, so its keys must be Long. Integer keys
			// never match and leave the comments unchanged.
			String commentFromJSON = (String) seqCommentsMap
					.get(historySeq);
			// A null map value keeps the existing comment. Any other differing value, including an
			// empty string, replaces it on the cargo in place.
			if (null != commentFromJSON
					&& !commentFromJSON
							.equals(commentFromCargo)) {
				edVerificationChecklistCargo.setComments(commentFromJSON);
				updateSw = true;
			}
		}

		// The returned value is true if it came in true or if any comment changed, so callers can
		// chain checks.
		return updateSw;
		
	}
	public void processClientShare(Map session, List<EdEligibilityCargo> selectedList,EdEligibilityCargo[] edCargoBig, EdEligibilityCargo[] edPotentiallyEligCargo) throws FrameworkException, ApplicationException, EDBCException{
	List<Case> caseList = (ArrayList<Case>)(session.get("DETERMINED_CLIENT_SHARE"));
	// Removals are collected here and applied after the loop, because removing from selectedList
	// while iterating it would throw ConcurrentModificationException.
	List<EdEligibilityCargo> removeList = new ArrayList<EdEligibilityCargo>();
	boolean reRunClientShare = false;
	
	if(caseList!=null && caseList.size()>1){
		// Cases are ordered by EDM date, earliest first, before they are matched.
		Collections.sort(caseList,new Comparator<Case>() {
			public int compare(Case d1, Case d2) {
				if(d1.getEdmDate().compareTo(d2.getEdmDate())>0){
				    return 1;
				}
				else {
					return -1;
				}
				  
			  }
			}); 
	}
	if(caseList!=null && caseList.size()>0 && selectedList!=null && selectedList.size()>0){
	for(EdEligibilityCargo cargo : selectedList){
	
		if("AP".equals(cargo.getCgStatusCd())){
			for(Case cs:caseList){
				
               // Only approved selections whose payment begin date falls on this case's EDM date
               // are reconciled against the case's client share.
               if(DateComparisons.getDate(cargo.getPaymentBegDt()).compareTo(cs.getEdmDate())==0){
                	EDBCLogger.debug("Inside this cargo "+cargo.getTypeOfAssistanceCd()+" in this month "+cargo.getPaymentBegDt()+" for this indv "+cargo.getTargetPersonId()+" this is the cs edm "+cs.getEdmDate());
                	
            		com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance prevToa = com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance.NULL;
	            	// The last "A" client share for this person sets the previous type of
	            	// assistance. It stays NULL when the person has none.
	            	for(ClientShare client : cs.getClientShareList()){
	            		if(client.getClientShareType().equals("A") && client.getIndvId()==cargo.getTargetPersonId()){
	            			EDBCLogger.debug("found client share for this indv prev toa is "+prevToa.toString());
		            			prevToa = client.getTypeOfAssistance();
	            		}
	            	}
	              // A changed type of assistance moves the person from the old filing unit (set to
	              // I) to the selected one (set to P) and forces a client share re-run. An
	              // unchanged one drops the cargo from the selection.
	              if(!prevToa.toString().equals(cargo.getTypeOfAssistanceCd())){
	            	for(FilingUnit fu : cs.getFilingUnitList()){
	            		// EnumTypeOfAssistance.valueOf throws IllegalArgumentException if the
	            		// cargo's code is not a constant of that enum.
	            		if(fu.getTargetFilingUnitPerson().getPersonID()==cargo.getTargetPersonId() && fu.getTypeOfAssistance().equals(prevToa))
	            			fu.setCurrentEligInd(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCurrentEligibilityInd.I);
	            		else if(fu.getTargetFilingUnitPerson().getPersonID()==cargo.getTargetPersonId() && fu.getTypeOfAssistance().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance.valueOf(cargo.getTypeOfAssistanceCd())))
	            			fu.setCurrentEligInd(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCurrentEligibilityInd.P);
	            	}
	            	EDBCLogger.debug("Re run client share");
	            	reRunClientShare=true;
	              }
	              else {
	            	  EDBCLogger.debug("remove cargo");
	            	  removeList.add(cargo);
	              }
	            	EDBCLogger.debug("Mark as Final Switch for this filing unit "+cargo.getTypeOfAssistanceCd()+"for this indv "+cargo.getTargetPersonId()+" for this month "+cargo.getPaymentBegDt());
                }
            
             }
		}
	}
	}
	if(selectedList!=null){
		selectedList.removeAll(removeList);
	}
	
	
	// The re-run clears CLIENT_SHARE_OFFSET from the session. For each case it then deletes the
	// recent 'P' client share rows that start on the EDM date.
	if(reRunClientShare){
		  session.remove("CLIENT_SHARE_OFFSET");
		  for(Case cs : caseList){
			  List<ClientShare> newClientShare = new ArrayList<ClientShare>();

			  
			  // Delete the client share months of this case for the EDM month
			  MAEligibilityClientShare epguClientShare = new MAEligibilityClientShare();

				EdMaClientShareCollection edMaCsCol = new EdMaClientShareCollection();
				EdMaClientShareCargo edMaCsCargo = new EdMaClientShareCargo();

				edMaCsCargo.setCaseNum(cs.getCaseNumber());
				edMaCsCargo.setCurrentEligInt('P');
				edMaCsCol.setCargo(edMaCsCargo);
				// Select
				EdMaClientShareCargo[] result = (EdMaClientShareCargo[]) edMaCsCol
						.select("findRecentByCaseNum");
				if(result != null && result.length > 0){
					for (EdMaClientShareCargo cargo : result) {
						// if i get a hit from client share table for this csmonth from edmonth
						if(DateComparisons.getDate(cargo.getCsStartDt()).equals(cs.getEdmDate())){
							EdMaClientShareCollection edMaCsColl = new EdMaClientShareCollection();
							edMaCsColl.setCargo(cargo);
							edMaCsColl.delete(edMaCsColl);
						}
					}
				}
			  
				for (ClientShare clientShareObj : newClientShare) {
					EdMaClientShareCargo edMaClientShareCargo = new EdMaClientShareCargo();
					edMaClientShareCargo.setCaseNum(cs.getCaseNumber());
					edMaClientShareCargo.setClientShareType(clientShareObj
							.getClientShareType());
					edMaClientShareCargo.setIndvId(clientShareObj.getIndvId());
					edMaClientShareCargo
							.setCsStartDt(DateComparisons
									.nullifyTime(new java.sql.Timestamp(
											clientShareObj
													.getClientShareStartDate()
													.getTime())));
					edMaClientShareCargo
							.setCsEndDt(DateComparisons
									.nullifyTime(new java.sql.Timestamp(
											clientShareObj
													.getClientShareEndDate()
													.getTime())));
					edMaClientShareCargo.setLiabilityAmount(clientShareObj
							.getClientShareAmount());
					edMaClientShareCargo
							.setRemainingLiabilityAmt(clientShareObj
									.getRemClientShareAmount());
					edMaClientShareCargo.setClientShareType(clientShareObj
							.getClientShareType());
					edMaClientShareCargo.setNonAcaExcessIncome(clientShareObj
							.getExcessIncome());

					// Setting acaExcessIncome
					if (clientShareObj.getClientShareType().equals(
							"A")) {
						for (EdEligibilityCargo cargo : edCargoBig) {
							if (cargo.getTargetPersonId().equals(
									clientShareObj.getIndvId())
									&& cargo.getTypeOfAssistanceCd().equals(
											clientShareObj
											.getTypeOfAssistance()
											.toString())
											&& cargo.getPaymentBegDt().compareTo(
													clientShareObj.getClientShareStartDate()) == 0) {
												edMaClientShareCargo.setAcaExcessIncome(cargo
														.getEdgTraceId());
											}
						}
						for (EdEligibilityCargo cargo : edPotentiallyEligCargo) {
							if (cargo.getTargetPersonId().equals(
									clientShareObj.getIndvId())
									&& cargo.getTypeOfAssistanceCd().equals(
											clientShareObj
													.getTypeOfAssistance()
													.toString())
									&& cargo.getPaymentBegDt().compareTo(
											clientShareObj.getClientShareStartDate()) == 0) {
								edMaClientShareCargo.setAcaExcessIncome(cargo
										.getEdgTraceId());
								
							}
						}
					}

					edMaClientShareCargo
							.setAcaAdjustedExcessIncome(clientShareObj
									.getAcaAdjustedExcessIncome());
					edMaClientShareCargo.setAdjustedExcessIncome(clientShareObj
							.getAdjustedExcessIncome());
					edMaClientShareCargo.setOffset(clientShareObj.getOffset());
					edMaClientShareCargo.setMedicalPayment(clientShareObj
							.getMedicalPaymentAmount());
					edMaClientShareCargo.setTypeOfAssistance(clientShareObj
							.getTypeOfAssistance().toString());
					edMaClientShareCargo.setFinanRespIndvList(clientShareObj
							.getFinanceResponsibleList());
					edMaClientShareCargo
							.setDeleteSw('N');
					edMaClientShareCargo
							.setCurrentEligInt('P');
					if (clientShareObj.getNotIncludedInClientShare())
						edMaClientShareCargo
								.setClientShareUnit("N");

					EdMaClientShareCollection edMaCsColl = new EdMaClientShareCollection();
					edMaCsColl.setCargo(edMaClientShareCargo);
					edMaCsColl.insert(edMaCsColl);
				}
				 
				// Only filing units whose decreased flag is Y or N are unloaded. Matching cargos
				// in both arrays get 'D' when the client share decreased and 'I' when it did not.
				for(FilingUnit fu : cs.getFilingUnitList()){
					
					// only unload data for filing units having a decrease value of either yes or no.
					if(!fu.isClientShareDecreased().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.NULL)){
						EDBCLogger.debug("Entering unloading client share decreased for this filing unit "+fu.getTypeOfAssistance().toString()+" for this edm "+cs.getEdmDate()+" for this person "+fu.getTargetFilingUnitPerson().getPersonID());
					for(EdEligibilityCargo cargo : edCargoBig){
						if(DateComparisons.getDate(cargo.getPaymentBegDt()).compareTo(cs.getEdmDate())==0 && cargo.getTypeOfAssistanceCd().equals(fu.getTypeOfAssistance().toString()) && cargo.getTargetPersonId()==fu.getTargetFilingUnitPerson().getPersonID()){
							EDBCLogger.debug("Inside ed cargo big");
							
							if(fu.isClientShareDecreased().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y))
								cargo.setEidChangeSw('D');
							else cargo.setEidChangeSw('I');
						}
					}
						for(EdEligibilityCargo cargo : edPotentiallyEligCargo){
						if(DateComparisons.getDate(cargo.getPaymentBegDt()).compareTo(cs.getEdmDate())==0 && cargo.getTypeOfAssistanceCd().equals(fu.getTypeOfAssistance().toString()) && cargo.getTargetPersonId()==fu.getTargetFilingUnitPerson().getPersonID()){
							EDBCLogger.debug("Inside potentially eligible cargo");
							if(fu.isClientShareDecreased().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y))
								cargo.setEidChangeSw('D');
							else 
								cargo.setEidChangeSw('I');
						}
					}
				}
				  }
		  }
		  
	  }
}
	private boolean checkQMA(EdEligibilityCargo[] eligEDM) {
		boolean checkFlag = false;
		if (eligEDM != null && eligEDM.length > 0) {
			Set<String> IndvRecQIQDWI = new HashSet<String>();
			// First pass: record "person;" plus alpha month and year for each MS04/MS05 that is AP
			// or SP and currently 'P'.
			for (EdEligibilityCargo cargo : eligEDM) {
				if ("MS04"
						.equalsIgnoreCase(cargo.getTypeOfAssistanceCd())
						|| "MS05"
								.equalsIgnoreCase(cargo.getTypeOfAssistanceCd())) {
					if ((cargo.getCgStatusCd().equals("AP") || cargo
							.getCgStatusCd().equals("SP"))
							&& cargo.getCurrentEligInd() == 'P') {
						String indvBenMnth = new String();
						indvBenMnth = cargo.getTargetPersonId().toString()
								+ ";"
								+ DateUtilities
										.getAlphaMonthOfTheDate(cargo
												.getPaymentBegDt())
								+ DateUtilities.getYearString(cargo
										.getPaymentBegDt());
						IndvRecQIQDWI.add(indvBenMnth);
					}
				}
			}
			// Second pass: true when an approved, current 'P' MA cargo of another type of
			// assistance shares a person and month with one of those records.
			for (EdEligibilityCargo cargo : eligEDM) {
				if ("MA"
						.equalsIgnoreCase(cargo.getProgramCd())) {
					String indvBenMnth = new String();
					indvBenMnth = cargo.getTargetPersonId().toString()
							+ ";"
							+ DateUtilities.getAlphaMonthOfTheDate(cargo
									.getPaymentBegDt())
							+ DateUtilities.getYearString(cargo
									.getPaymentBegDt());
					if (!"MS04"
							.equalsIgnoreCase(cargo.getTypeOfAssistanceCd())
							&& !"MS05"
									.equalsIgnoreCase(cargo
											.getTypeOfAssistanceCd())
							&& (cargo.getCgStatusCd().equals(
									"AP") || cargo
									.getCgStatusCd().equals(
											"SP"))
							&& cargo.getCurrentEligInd() == 'P'
							&& (!IndvRecQIQDWI.isEmpty() && IndvRecQIQDWI
									.contains(indvBenMnth))
							&& "AP"
									.equalsIgnoreCase(cargo.getCgStatusCd())) {
						checkFlag = true;
					}
				}
			}
		}
		return checkFlag;
	}

	public EdChangeReportingDtlsCargo[] deleteNullValuesFromArray(
			EdChangeReportingDtlsCargo[] vedCargos) {

		// A null input, an empty array or an all-null array all return null, never an empty array.
		// For example, [a, null, b] gives [a, b] and [null] gives null.
		if (vedCargos == null) {
			return null;
		}

		ArrayList arrList = new ArrayList();

		for (int clearCount = 0; clearCount < vedCargos.length; clearCount++) {
			if (vedCargos[clearCount] != null) {
				arrList.add(vedCargos[clearCount]);
			}
		}

		if (arrList.size() == 0) {
			return null;
		}

		return (EdChangeReportingDtlsCargo[]) (EdChangeReportingDtlsCargo[]) arrList
				.toArray(new EdChangeReportingDtlsCargo[arrList.size()]);
	}

	

	/**
	 * This method returns earliest Due Date from the array of
	 * EdVerificationChecklistCargo that has verifications
	 * 
	 * @param verfCargo
	 *            is an Ed Verification Check List Cargo array
	 * @return
	 */

	private Timestamp findMinDueDate(EdVerificationChecklistCargo[] verfCargo)
			throws EDBCException {
		// Seeded from element 0, so the array must not be empty. Null due dates on later elements
		// are skipped.
		Timestamp minDueDt;
		minDueDt = verfCargo[0].getVclDueDt();
		for (int i = 0; i < verfCargo.length; i++) {

			if (null != verfCargo[i].getVclDueDt()
					&& DateComparisons.dateGTEQDateInTimestamp(minDueDt,
							verfCargo[i].getVclDueDt()))
				minDueDt = verfCargo[i].getVclDueDt();
		}
		return minDueDt;
	}

	private static int convertAndCompareDates(Date date1, Date date2) {
		String begDt1 = null;
		String begDt2 = null;
		Date date = null; 
		// Zero means the same calendar day with time ignored. The sign follows the text order
		// month, then day, then year, so a later year with an earlier month compares lower.
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy"); 
		begDt1 = sdf.format(date1); 
		begDt2 = sdf.format(date2); 
	    return begDt1.compareTo(begDt2);
	}

	/**
	 * Groups the given eligibility cargos by their program code.
	 * @param minMaxDatesCargo 
	 * 			an array of {@link EdEligibilityCargo}
	 * @return Map<String, ArrayList<EdEligibilityCargo>>
	 * 			a Map of ProgramCd and EdEligibilityCargo array list.
	 */
	private Map<String,ArrayList<EdEligibilityCargo>> getMinMaxEligibilityCargoBasedOnProgramCd(EdEligibilityCargo[] minMaxDatesCargo){
		// Within each program, order follows the input. The order of the programs themselves is
		// unspecified, and a null program code becomes a null key.
		Map<String,ArrayList<EdEligibilityCargo>> minMaxCargoBasedOnProgram = new HashMap<String,ArrayList<EdEligibilityCargo>>();
		ArrayList<EdEligibilityCargo> minMaxCargos = null; 
		for (EdEligibilityCargo cargo : minMaxDatesCargo) {
			if(null!=minMaxCargoBasedOnProgram.get(cargo.getProgramCd())){
				 minMaxCargos = minMaxCargoBasedOnProgram.get(cargo.getProgramCd());
			}else{
				minMaxCargos = new ArrayList<EdEligibilityCargo>();
			}
			minMaxCargos.add(cargo);
			minMaxCargoBasedOnProgram.put(cargo.getProgramCd(), minMaxCargos);
		}
		return minMaxCargoBasedOnProgram;
	}


}
