package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;
import com.peltelix.MT.authorization.vos.Utilities;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DcAbsentParentBO;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmVendorCaseAssocCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * vendorAlreadyAssociated and caretakerIsPregnantWoman query by the caseNum field,
 * createDummySNAPCOTriggers reads aCase, and sameDayCaseChangeEligible reads tsRunDate, rather
 * than their arguments.
 */
public class DIEntityWriter {

    private AuthorizationCase aCase = null;
    private Timestamp tsRunDate = null;
    private long caseNum = 0;
    private DcAbsentParentBO dcAbsentParentBO = null;

    /**
     * This method checks whether vendor is already associated or not.
     * @param edbcRunDt
     * @return
     */
    private Set<Integer> vendorAlreadyAssociated(final Date edbcRunDt) throws ApplicationException, FrameworkException{
    	
    	final Set<Integer> associatedVendorsList = new HashSet<Integer>();
        
    	final PmVendorCaseAssocCollection coll = new PmVendorCaseAssocCollection();
    	
    	PmVendorCaseAssocCargo[] cargos = null;
    	PmVendorCaseAssocCargo pmCargo = new PmVendorCaseAssocCargo();
    	pmCargo.setCaseNum(caseNum);
    	
        /** get the vendor associations of the case */
    	coll.setCargo(pmCargo);
    	cargos = (PmVendorCaseAssocCargo[]) coll.select("findVendorAssocByCaseNumber");

    	if (null != cargos && cargos.length > 0){
    		for (PmVendorCaseAssocCargo cargo : cargos) {
    			// Associations without a vendor id are skipped. A vendor is kept only when the
    			// LIHEAP lookup, given the run date as the end-date criterion, returns at least
    			// one row.
    			if(null!=cargo.getSpacesVendorId()){
    				PmLiheapVendorCargo[] pmVendorCargos = null;
    				PmLiheapVendorCargo pmVendorCargo = new PmLiheapVendorCargo();
    				PmLiheapVendorCollection pmVendorColl = new PmLiheapVendorCollection();
    				pmVendorCargo.setSpacesVendorId(cargo.getSpacesVendorId());
    				pmVendorCargo.setEffEndDt(new Timestamp(edbcRunDt.getTime()));
    				
    				pmVendorColl.setCargo(pmVendorCargo);
    				pmVendorCargos = (PmLiheapVendorCargo[]) pmVendorColl.select("findByVendorAssociatedForLIHEAP");
    				
    				if(null!=pmVendorCargos && pmVendorCargos.length>0){
    					associatedVendorsList.add(cargo.getSpacesVendorId());
    				}
    				
    			}
			}
    	}
    	// Empty, not null, when the case has no matching vendors.
    	return associatedVendorsList;
    }
    
    /**
     * This method checks whether the filing unit month's target person is not a child and
     * is the custodial parent of a child whose absent parent information was not provided.
     * @param custodialParentChild map of child id to custodial parent id
     * @return success
     */
    public boolean checkIfAbsentParentInfoNotPrvded(FilingUnitMonth filingUnitMonth,
    		                      DcChildAbsntDetailsCargo[] dcChildAbsntDetails,Set<Long> childId,
								  HashMap<Long,Long> custodialParentChild) {
    	
    	EDBCLogger.debug("Entering checkIfAbsentParentInfoExists()");
    	boolean flag = false;
    	long custodialPrntId  = 0;
    	dcAbsentParentBO = new DcAbsentParentBO();

		if (null != dcChildAbsntDetails && dcChildAbsntDetails.length > 0) {
			// Any exception inside the loop is printed and swallowed, and the flag found so far is
			// returned.
			try {
				for (DcChildAbsntDetailsCargo cargo : dcChildAbsntDetails) {
					if (!childId.contains(filingUnitMonth.getTargetPersonId()) && null != custodialParentChild && !custodialParentChild.isEmpty()) {
						
						custodialPrntId = custodialParentChild.get(cargo.getChildIndvId());
						
						if(custodialPrntId == filingUnitMonth.getTargetPersonId()){
							if (cargo.getAbsentPrntInfoPrvdSw().equals("N")) {
								flag = true;
								break;
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    	
    	EDBCLogger.debug("Entering checkIfAbsentParentInfoExists() exit");
    	return flag;
    	
    }

	public boolean caretakerIsPregnantWoman(ArrayList<FilingUnitMonth> filingUnitMonths) {
		EDBCLogger.debug("Entering readDcRelationshipsCargo()");
		// The flag is never reset, so one qualifying person in any month makes the result true.
		boolean flag = false;
		long caretakerId =0;
		DcChildAbsntDetailsCargo[] dcAbsntDetailsCargos = null;

		if (null != filingUnitMonths && filingUnitMonths.size() > 0) {
		for (FilingUnitMonth filingUnitMonth : filingUnitMonths) {
		
			dcAbsntDetailsCargos = loadDcChildAbsentDetailsCargo(caseNum);
			if(null != dcAbsntDetailsCargos && dcAbsntDetailsCargos.length>0)
			{
				break;
			}
		}

				for (FilingUnitMonth fum : filingUnitMonths) {

					if(null != dcAbsntDetailsCargos && dcAbsntDetailsCargos.length>0){
						for (DcChildAbsntDetailsCargo cargo : dcAbsntDetailsCargos) {
							if(cargo.getChildIndvId() == fum.getTargetPersonId()){
								caretakerId = cargo.getCustodialParentIndvId();
							}
						}
					}
					
					if (null != fum.getFillingUnitPersonList()) {
						for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {
							
							Date pregDeliveryDt = null;
							Date pregTerminationDt = null;
							Date expctdDelivryDt = null;
							Date conceptionDt = null;
							Date tempDtToBeUsed = null;
							
							pregDeliveryDt = fup.getPregDeliveryDate();
							pregTerminationDt = fup.getPregTerminationDate();
							expctdDelivryDt = fup.getExpectedDeliveryDate();
							
							
							if(null != expctdDelivryDt){
								conceptionDt = DateUtilities.addMonthsToDate(expctdDelivryDt, -9);
							}
							// The reference date is the termination date first, then the delivery
							// date, then the expected delivery date.
							if(null != pregTerminationDt){
								tempDtToBeUsed = pregTerminationDt;
							}else if(null != pregDeliveryDt){
								tempDtToBeUsed = pregDeliveryDt;
							}else{
								tempDtToBeUsed = expctdDelivryDt;
							}
							
							if(null != tempDtToBeUsed)
							{
								// The month counts when its payment begin falls between the
								// reference date and the reference date plus 60 days. Reference 15
								// Jun gives an upper bound of 14 Aug: begin 1 Aug is true, 1 Sep
								// is false. Earlier months count from the date nine months before
								// expected delivery.
								if(DateUtilities.compareInMonthsGreaterThanEqualTo(
										fum.getPaymentBeginDt(), tempDtToBeUsed)
										.equals(EnumTypes.EnumYesNo.Y)) {
									if (DateUtilities.compareInMonthsGreaterThanEqualTo(DateUtilities
											.addDaysToDate(tempDtToBeUsed, 60), fum.getPaymentBeginDt())
											.equals(EnumTypes.EnumYesNo.Y)) {
										flag = true;
									}
								}else if(DateUtilities.compareInMonthsGreaterThanEqualTo(fum.getPaymentBeginDt(), conceptionDt)
											.equals(EnumTypes.EnumYesNo.Y)){
										flag = true;
								
								}
							}
						}
					
					}
				
				}	
		}
		
		EDBCLogger.debug("Entering readDcDcRelationshipsCargo() exit");
		return flag;
	}
    /**
     * This method checks whether any child has an approved MA month with a type of assistance
     * other than MA10, MA77, MA83 or FM25.
     * @param filingUnitMnths
     * @return success
     */
    public boolean checkTOAOfChild(ArrayList<FilingUnitMonth> filingUnitMnths,Set<Long> childId) {
    	
        
    boolean flag = false;

		if (null != filingUnitMnths && filingUnitMnths.size() > 0) {
			for (FilingUnitMonth fum : filingUnitMnths) {

				if (childId.contains(fum.getTargetPersonId())) {
					// Only approved MA months of children are considered, and the first one found
					// with another type of assistance ends the scan.
					if(fum.getProgramCode().equals(EnumTypes.EnumProgramCode.MA)
							&& fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)){
					
					if (!fum.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA10)
							&& !fum.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA77)
							&& !fum.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA83)
							&& !fum.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.FM25)) {
						flag = true;
						break;
						}
					}
				}
			}
		}
		
		return flag;
    }
    
    /**
     * This method returns the id of the first child whose custodial parent is the filing unit
     * month's target person and whose absent parent information was not provided, or 0.
     * @param filingUnitMonth
     * @return child individual id
     */
    public long addChildIndvId(FilingUnitMonth filingUnitMonth,
                       DcChildAbsntDetailsCargo[] dcChildAbsntDetails,Set<Long> childId) {
    	
        
    long childIndvId = 0 ;
    long cstdlPrntId = 0;
    dcAbsentParentBO = new DcAbsentParentBO();

    if (null != dcChildAbsntDetails && dcChildAbsntDetails.length > 0) {
		// Any exception is printed and swallowed. The result is 0 or the child found before it,
		// and 0 doubles as "none found".
		try {
			for (DcChildAbsntDetailsCargo cargo : dcChildAbsntDetails) {
				
				if (!childId.contains(filingUnitMonth.getTargetPersonId())) {
					
					// The custodial parent is looked up once per child record, by case number and
					// child id.
					cstdlPrntId = dcAbsentParentBO.findCustodialParent(filingUnitMonth.getCaseNum(),cargo.getChildIndvId());
					
					if(cstdlPrntId == filingUnitMonth.getTargetPersonId()){
						if (cargo.getAbsentPrntInfoPrvdSw().equals("N")) {
							childIndvId = cargo.getChildIndvId();
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			}
     	}
		
		return childIndvId;
    }
    
    public boolean checkTOAOfIndividual(FilingUnitMonth filingUnitMonth,HashSet custodialId) {
        
    boolean flag = false;
    dcAbsentParentBO = new DcAbsentParentBO();
    // A null or empty set gives false. A target outside the set gives true. A target in the set
    // gives true only for an approved MA month whose type of assistance is not in the excluded
    // list.
    if(null != custodialId && custodialId.size() > 0){
		if (custodialId.contains(filingUnitMonth.getTargetPersonId())) {
			
			if(filingUnitMonth.getProgramCode().equals(EnumTypes.EnumProgramCode.MA)
					&& filingUnitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)){
				
				if (filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA20)
						|| filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA79)
						|| filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA80)
						|| filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA83)
						|| filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MN60)
						|| filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.FM55)
						|| filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.FM75)){
					// excluded types of assistance leave the flag false
				} else {
					flag = true;
				}
				
			}
		  }else{
			  flag = true;
		  }
    	}
		
		return flag;
    }
    
    /**
     * Retrieves the non-draft CO request history records for a case
     *
     * @param caseNum
     * @return coRequestHistoryCargoArray
     * @throws DataException
     */
    public CoRequestHistoryCargo[] getCoRequestHistoryCargo(final long caseNum) throws DataException {
        CoRequestHistoryCollection coRequestHistoryCollection = null;
        CoRequestHistoryCargo[] coRequestHistoryCargoArray = null;
        try {
            coRequestHistoryCollection = new CoRequestHistoryCollection();
            final CoRequestHistoryCargo coRequestHistoryCargo = new CoRequestHistoryCargo();
            coRequestHistoryCargo.setCaseNum(caseNum);
            // Only non-draft request history rows are selected.
            coRequestHistoryCargo.setDraftSw('N');
            final Object[] objLst = { coRequestHistoryCargo };
            coRequestHistoryCargoArray = (CoRequestHistoryCargo[]) coRequestHistoryCollection
                    .select("findByCaseNumFormDraftSw", objLst);
       
        } catch (final Exception e) {
            // Every failure, including a failed cast of the result, is rethrown as a
            // DataException.
            throw new DataException(3, "NonFinDataReader", "getCoRequestHistoryCargo",
                    "Some java.lang.Exception from coll.select(..)", e);
        }
        return coRequestHistoryCargoArray;
    }
    
    /**
     * checkForUnprocessedTriggers() - Method to check if there already exists unprocessed trigger for the caretaker
     * @param coRequestHistoryCargos
     * @param filingUnitMonth
     * @return
     */
    public boolean checkForUnprocessedTriggers(final CoRequestHistoryCargo[] coRequestHistoryCargos, final FilingUnitMonth filingUnitMonth) {

	    boolean flag = false;
       
	    if(null != coRequestHistoryCargos && coRequestHistoryCargos.length > 0) {
	    	for(final CoRequestHistoryCargo cRHCargo : coRequestHistoryCargos) {
		    	
		    	// A record is pending when the trigger switch is anything but 'N' and the history
		    	// switch is anything but 'Y', so blank values count as pending.
		    	if(('N' != cRHCargo.getPendingTrigSw()) && ('Y' != cRHCargo.getHistorySw())) {

		    		if(cRHCargo.getIndvId() == filingUnitMonth.getTargetPersonId()) {
		    			flag = true;
		    		}
		    	}
	    	}
    	}
      
	  return flag;
    }
    
    public boolean checkCaretakerAgeLessThanNinteenAndCntinusElig(ArrayList<CvEdMciEdgIndividualCargo> mergeList,
			FilingUnitMonth fum, Set<Long> childIndvId) {
		boolean flag=false;
		if(mergeList!=null && !mergeList.isEmpty()){
			for(FilingUnitPerson filPerson: fum.getFillingUnitPersonList()){
			if(filPerson.getIndvId()==fum.getTargetPersonId()){
				// 228 months is 19 years, so a target aged exactly 19 years and 0 months still
				// passes.
				if(filPerson.getAgeInMonths()<=228){
					for(CvEdMciEdgIndividualCargo cargo:mergeList ){
						if(cargo.getIndvId()==fum.getTargetPersonId()){
							// The family span check is inclusive at both ends: begin on or before
							// the run date and end on or after it.
							if(Utilities.compareDatesLessThanEqualTo(cargo.getFamilySpanBeginDt(), fum.getEdbcRunDt()).equals(EnumTypes.EnumYesNo.Y)&&
									Utilities.compareDatesGreaterThanEqualTo(cargo.getFamilySpanEndDt(), fum.getEdbcRunDt()).equals(EnumTypes.EnumYesNo.Y))
								{
							flag=true;
								}
						}
					}
				}
			}
			}
		}
		return flag;
	}

    
    /**
     * Each type "A" record gets the sum of the remaining liability of every record with the same
     * start date whose responsible list contains its id followed by a comma. Lists "7," (40) and
     * "7,9," (60) give individual 7 a share of 100. Amounts are rewritten in place, so a later
     * record's sum sees values already rewritten for earlier ones.
     */
    public void reEvaluateIndividualClientShare(EdMaClientShareCargo[] pRecords) {
		for(EdMaClientShareCargo cargo: pRecords) {
			if(cargo.getClientShareType().equals("A")){
				double clientShare = 0;
				for(EdMaClientShareCargo liableCargo: pRecords){
					if(liableCargo.getCsStartDt().compareTo(cargo.getCsStartDt())==0&&
							liableCargo.getFinanRespIndvList()!=null &&
							!liableCargo.getFinanRespIndvList().equals("")&& liableCargo.getFinanRespIndvList().contains(cargo.getIndvId()+","))
					  clientShare += liableCargo.getRemainingLiabilityAmt();
				}
				cargo.setLiabilityAmount(clientShare);
				cargo.setRemainingLiabilityAmt(clientShare);
			}
		}
		
	}
    /**
     * Checks whether a prior approved record exists for the given case program cargo.
     *
     * @param cargo case program cargo
     * @return true or false
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public boolean sameDayRecord(final DcCaseProgramCargo cargo) throws ApplicationException, FrameworkException{
        final DcCaseProgramCollection coll = new DcCaseProgramCollection();
        coll.setCargo(cargo);
        // The cargo itself is the query criteria, and any returned row means a prior approved
        // record exists.
        final DcCaseProgramCargo[] arr = (DcCaseProgramCargo[]) coll.select("findForPriorAP");
        if (arr != null && arr.length > 0){
            return true;
        }
        return false;
    }
    
    
    /**
	 * This method is used to create dummy SNAP trigger rows when there is a carry over SNAP record
	 * for previous month and no change in current month for SNAP episode
	 * @param authCase
	 * @param caseModeCdBeforeAuth
	 * @throws EDBCException
	 */

	private List<COCorrespondence> createDummySNAPCOTriggers(final AuthorizationCase authCase,
			final String caseModeCdBeforeAuth) throws EDBCException {

		final ArrayList<FilingUnitMonth> authEDM = aCase.getAuthorizedEDMList();
		final ArrayList<FilingUnitMonth> prevAuthEDM = aCase.getPreviousAuthorizationList();
		
		List<COCorrespondence> snapCoTriggerList = new ArrayList<COCorrespondence>();
		
		for (final FilingUnitMonth authRec : authEDM) {
			// A trigger is built only for a FS month with no change while the case mode before
			// authorization was "PR". One is added for every previous FS month with the same
			// payment begin date, so several matches give several triggers.
			if (authRec.getEdbcActionCd().equals(String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.NO_CHANGE.getValue()))
					&& "FS".equalsIgnoreCase(authRec.getProgramCode().toString())
					&& "PR".equals(caseModeCdBeforeAuth)) {
				for (final FilingUnitMonth prevAuthRec : prevAuthEDM) {
					if (DateComparisons.dateEqualsDateInTimestamp(
							DateComparisons.getTimestamp(prevAuthRec.getPaymentBeginDt()),
							DateComparisons.getTimestamp(authRec.getPaymentBeginDt()))
							&& "FS".equalsIgnoreCase(prevAuthRec.getProgramCode().toString())) {
						COCorrespondence coCorrespondence = new COCorrespondence();
						coCorrespondence.setEdgTraceId(authRec.getEdgTraceId());
						// The previous month's trace id is recorded as the one being cancelled.
						coCorrespondence.setCancelledEdgTraceId(prevAuthRec.getEdgTraceId());
						coCorrespondence.setPayMonth(DateComparisons.getTimestamp(authRec.getPaymentBeginDt()));

						snapCoTriggerList.add(coCorrespondence);
					}
				}
			}
		}
		return snapCoTriggerList;
	}

	
    /**
     * Returns true when both months share a payment begin date, or when the authorized month
     * begins after the previous one and ends no later than it. A null end date counts as
     * open-ended, so two open-ended months qualify. An open-ended authorized month inside a closed
     * previous one does not qualify.
     */
    private boolean checkIfAuthEDMLiesInPreviousAuthEDM(
			final FilingUnitMonth authRec, final FilingUnitMonth prevAuthRec)
			throws EDBCException {

		if (!DateComparisons.dateEqualsDateInTimestamp(DateComparisons
				.getTimestamp(authRec.getPaymentBeginDt()), DateComparisons
				.getTimestamp(prevAuthRec.getPaymentBeginDt()))
				&& ((authRec.getPaymentEndDt() == null || prevAuthRec.getPaymentEndDt() == null) 
						|| (!DateComparisons.dateGTDateInTimestamp(
								DateComparisons.getTimestamp(authRec
										.getPaymentBeginDt()), DateComparisons
										.getTimestamp(prevAuthRec
												.getPaymentBeginDt()))
								|| !DateComparisons
										.dateLTEQDateInTimestamp(
												DateComparisons
														.getTimestamp(authRec
																.getPaymentEndDt()),
												DateComparisons
														.getTimestamp(prevAuthRec
																.getPaymentEndDt()))))
				&& ((authRec.getPaymentEndDt() != null || prevAuthRec.getPaymentEndDt() != null) 
						|| !DateComparisons.dateGTDateInTimestamp(
								DateComparisons.getTimestamp(authRec
										.getPaymentBeginDt()), DateComparisons
										.getTimestamp(prevAuthRec
												.getPaymentBeginDt())))
				&& ((authRec.getPaymentEndDt() == null || prevAuthRec.getPaymentEndDt() != null) 
						|| !DateComparisons.dateGTDateInTimestamp(
								DateComparisons.getTimestamp(authRec
										.getPaymentBeginDt()), DateComparisons
										.getTimestamp(prevAuthRec
												.getPaymentBeginDt())))) {
			return false;
		}
		return true;
	}

    // This method is to check whether an FUM month lies within a gap in EDMs.
    public boolean prevEdmWithinGap(EdEligibilityCargo cargo,FilingUnitMonth fum){
    	// Apart from an equal begin date, true only when the intervals overlap strictly. The cargo
    	// must have an end date, begin before the month's end (or the month has none), and end
    	// after the month's begin. Touching boundaries do not count: a cargo ending exactly on the
    	// month's begin date gives false.
    	if(!fum.getPaymentBeginDt().equals(cargo.getPaymentBegDt())&&
    			((fum.getPaymentEndDt()!=null && !cargo.getPaymentBegDt().before(fum.getPaymentEndDt())) ||
    					(null==cargo.getPaymentEndDt())|| !cargo.getPaymentEndDt().after(fum.getPaymentBeginDt()))){
    		return false;
    	}
    	return true;
    }

    // This method is to check whether a TANF is present for a month.
    public boolean isTanfPresentForThisMonth(ArrayList<FilingUnitMonth> fumList, FilingUnitMonth fum){
    	Date minimumTanfMonth = null; 
    	for(FilingUnitMonth month: fumList){
    	  if(month.getProgramCode()==EnumTypes.EnumProgramCode.TF){
    		  if((minimumTanfMonth==null) || (month.getPaymentBeginDt().before(minimumTanfMonth))){
    			  // The earliest TF begin date is moved to the first of its month. With TF months
    			  // beginning 15 Mar and 1 May, any month beginning on or after 1 Mar gives true
    			  // and 28 Feb gives false.
    			  minimumTanfMonth =DateUtilities.getFirstDayOfMonth(month.getPaymentBeginDt());
    		  }
    	  }
    	}
    	// no TANF month in the list
    	if(minimumTanfMonth==null){
    		return false;
    	}
    	if(minimumTanfMonth.compareTo(fum.getPaymentBeginDt())<=0){
    		return true;
    	}
    	return false;
    }
    
    // This method is to check whether another program record contains
    // an eligible segment
    public boolean existsEligibleSegment(DcCaseProgramCargo cargo, ArrayList<FilingUnitMonth> list){
    	for(FilingUnitMonth fum: list){
    		// The enum name is matched against the program code without regard to case.
    		if(fum.getProgramCode().name().equalsIgnoreCase(cargo.getProgCd())
    				&&(fum.getCgStatusCd()==EnumTypes.EnumCGStatusCode.AP)){
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * Checks whether the record was created on the run date, a prior approved record
     * exists for it, and an approved month exists for the same program
     * @param cargo
     * @param list
     * @return
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public boolean sameDayCaseChangeEligible(DcCaseProgramCargo cargo,
    		ArrayList<FilingUnitMonth> list) throws ApplicationException, FrameworkException{
    	// The creation date and run date are compared by day only. A mismatch returns false before
    	// sameDayRecord runs its query.
    	if(DateComparisons.nullifyTime(DateComparisons.getDate(cargo.getCreateDt())).
    			equals(DateComparisons.nullifyTime(DateComparisons.getDate(tsRunDate)))){
    		if(sameDayRecord(cargo)){
    			for(FilingUnitMonth fum: list){
    	    		if(fum.getProgramCode().name().equalsIgnoreCase(cargo.getProgCd())
    	    				&&(fum.getCgStatusCd()==EnumTypes.EnumCGStatusCode.AP)){
    	    			return true;
    	    		}
    	    	}
    		}
    	}
    	return false;
    }



}
