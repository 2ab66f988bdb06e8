package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Eligibility data filter. Screens individual, program, household and financial
 * records against the effective date of the month, and passes the accepted records
 * on to the business object.
 */
public class EgDataFilter {

	/**
	 * Passed to the pre-strike date check in getDcStandardAllowanceInfoMonthlyHM and never
	 * changed.
	 */
	private char endOfMonth='e';
	private EgValidator validator  = null;
	private Timestamp aEDM = null;
	private EgDataHandler dataHandler ;
	private String aPgmCd;

	/** Indicate the beginning of a month */
	private static final int BEGIN_OF_MONTH = 1;
	/** Indicate the end of a month */
	private static final int END_OF_MONTH = 2;
	/** Indicate any day of a month */
	private static final int ANY_DAY_OF_MONTH = 3;

	/**
	 * Constructor for the EgDataFilterObject.
	 * @param dataHandler a data handler giving access to the eligibility data and the unloader array
	 * @param edm the effective date of the month
	 * @param programCd the program code
	 * @param validator the validator used to check the records
	 */
	public EgDataFilter(EgDataHandler dataHandler,Timestamp edm,String programCd, EgValidator validator) {
		this.validator = validator;
		this.dataHandler = dataHandler;
		// The EDM and program code stored here drive every date check in this class.
		aEDM = edm;
		aPgmCd = programCd;
	}

	/**
	 * Method to filter and set the Individual cargos into the objects for non-MA programs
	 * @param nonMAEgDataBO The business object for the non-MA programs
	 * @param dataHandler The data handler to access the unloader array
	 * @throws EDBCException
	 */
	public void filterIndividualInfo(EgDataBO nonMAEgDataBO, EgDataHandler dataHandler) throws EDBCException {
	   int iSize = 0;
		long indvId = 0;
		DcIndvCargo[] indvCargo = null;
		// No date filtering is done here. Each individual's cargo, the "last ,first" name and the
		// birth and death dates are stored by id. A null array stores nothing. This uses the
		// handler passed in rather than the one given to the constructor.
		indvCargo = dataHandler.getEgDataEntity().getIndvInfo().getIndvCargo();
		if(indvCargo != null )
			iSize = indvCargo.length;
		for(int i =0 ; i<iSize ; i++ ){
			indvId = indvCargo[i].getIndvId();
			nonMAEgDataBO.setIndvCargo(indvId,indvCargo[i]);
			nonMAEgDataBO.setIndvCargo(indvId,indvCargo[i].getLastName() + " ," + indvCargo[i].getFirstName());
			nonMAEgDataBO.setBirthAndDeathDt(indvId, indvCargo[i].getDobDt(), indvCargo[i].getDeathDt() );
		}
	}

	/**
	* Method to filter and set the DcIndvHhStatusCargo cargos into the objects for non-MA programs
	* @param nonMAEgDataBO The business object for the non-MA programs
	* @param dataHandler The data handler to access the unloader array
	* @throws EDBCException
	*/
	public void filterIndvHhStatusCargos(EgDataBO nonMAEgDataBO, EgDataHandler dataHandler) throws EDBCException {
		int iSize = 0;
		Timestamp effBegDt= null;
		Timestamp effEndDt = null;
		DcIndvHhStatusCargo[] indvHhStatusCargos = null;
		long indvId = 0;
		indvHhStatusCargos = dataHandler.getEgDataEntity().getIndvInfo().getDcIndvHhStatusCargo();
		if(indvHhStatusCargos!= null)

			iSize= indvHhStatusCargos.length;
		for(int i=0;i<iSize;i++){
				effBegDt = indvHhStatusCargos[i].getEffBeginDt();
				effEndDt = indvHhStatusCargos[i].getEffEndDt();
				indvId = indvHhStatusCargos[i].getIndvId();
				// Household status must be valid at the end of the month.
				if(validator.isRecordValid(aEDM,effBegDt,effEndDt,END_OF_MONTH,aPgmCd))
						nonMAEgDataBO.addIndvCargo(indvId,indvHhStatusCargos[i]);
	    }
   }

	/**
	* Method to set the Demographics Info cargo into the EgDataBO object.
	* @param dataBO The Eligibility Data BO in which the filtered cargo needs to be stored
	* @throws EDBCException
	*/
	public void filterDemographicsInfoForIndv(EgDataBO dataBO) throws EDBCException {

		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;

		DcDemographicsCargo[] demoCargo = null;
		demoCargo = dataHandler.getEgDataEntity().getIndvInfo().getDemographicsCargo();
		iSize = demoCargo.length;

		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = demoCargo[i].getEffBeginDt();
			tsEffEndDt = demoCargo[i].getEffEndDt();
			indvId = demoCargo[i].getIndvId();

			// SE and CD, in any case, accept records effective on any day of the month. Every
			// other program, including a null code, needs them valid at the beginning of the
			// month.
			if(aPgmCd != null && (aPgmCd.equalsIgnoreCase("SE")|| aPgmCd.equalsIgnoreCase("CD"))){
				if(validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,ANY_DAY_OF_MONTH,aPgmCd))
		    		dataBO.setIndvCargo(indvId,demoCargo[i]);
		    }else
		    	if (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt, BEGIN_OF_MONTH,aPgmCd))
		    		dataBO.setIndvCargo(indvId,demoCargo[i]);

		}
		return;

	}

	/**
	* Method to filter and set the DcCaseProgramIndvCargo cargos into the
	* objects for non-MA programs
	* @param dataBO The business object for the non-MA programs
	* @throws EDBCException
	*/
	public void filterCaseProgramIndvReq(EgDataBO dataBO) throws EDBCException {
		int iSize = 0;
		ArrayList alIndvPgmReq = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcCaseProgramIndvCargo[] indvPgmReqCargo = null;
		int filterType = BEGIN_OF_MONTH;

		indvPgmReqCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcCaseProgramIndv();
	    iSize = indvPgmReqCargo.length;
	    // The unfiltered array is stored before filtering; the filtered records are stored
	    // separately at the end.
	    dataBO.setDcCaseProgIndvCargos(indvPgmReqCargo);
	    for (int i = 0; i < iSize; i++) {
	    	tsEffBegDt = indvPgmReqCargo[i].getEffBeginDt();
		    tsEffEndDt = indvPgmReqCargo[i].getEffEndDt();
		    // Reset for every record so that an MA or TF filter type set for an earlier record
		    // does not carry over.
		    filterType = BEGIN_OF_MONTH;
		    if((indvPgmReqCargo[i].getProgCd().equals("MA")) || (indvPgmReqCargo[i].getProgCd().equals("TF"))){
		    	filterType = ANY_DAY_OF_MONTH;
			}
			// CD records that begin after the EDM are checked with a begin date moved 21 days back
			if(indvPgmReqCargo[i].getProgCd().equals("CD") && DateComparisons.dateLTDateInTimestamp(aEDM,indvPgmReqCargo[i].getEffBeginDt())){
				tsEffBegDt = DateComparisons.subDays(indvPgmReqCargo[i].getEffBeginDt(), 21);
		    }
	    	// The record's own program code goes to the validator here, not the program code this
	    	// filter was built with.
	    	if(validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,filterType,indvPgmReqCargo[i].getProgCd())){
	    		if(DateComparisons.dateLTDateInTimestamp(aEDM,indvPgmReqCargo[i].getEffBeginDt())){
	    			tsEffBegDt= indvPgmReqCargo[i].getEffBeginDt();
	    		}
	    		alIndvPgmReq.add(indvPgmReqCargo[i]);
	    	}else if(indvPgmReqCargo[i].getProgCd().equals("CD") && DateComparisons.dateLTDateInTimestamp(aEDM,indvPgmReqCargo[i].getEffBeginDt())){ 
	    		alIndvPgmReq.add(indvPgmReqCargo[i]);
	    	}
       }
	  dataBO.setDcIndvProgramReq((DcCaseProgramIndvCargo[])alIndvPgmReq.toArray(new DcCaseProgramIndvCargo[0]));
	}


	/**
	* Method to filter and set the DcServicesMaCargo cargos into the objects for non-MA programs
	* @param dataBO The business object for the non-MA programs
	* @throws EDBCException
	*/
	public void filterDcServicesMaInfoForIndv(EgDataBO dataBO) throws EDBCException {
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcServicesMaCargo[] servicesMaCargo = null;
		ArrayList servicesMaCargosForEDM = new ArrayList();

		servicesMaCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcServicesMaCargo();
		iSize = servicesMaCargo.length;
		int i;

		for (i = 0; i < iSize; i++) {
			tsEffBegDt = servicesMaCargo[i].getEffBeginDt();
			tsEffEndDt = servicesMaCargo[i].getEffEndDt();
			indvId = servicesMaCargo[i].getIndvId();

			if (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt, BEGIN_OF_MONTH,aPgmCd)) {
				dataBO.setIndvCargo(indvId, servicesMaCargo[i]);
				servicesMaCargosForEDM.add(servicesMaCargo[i]);
		    }
		}

		/*
		 * If none is valid at the beginning of the month, fall back to
		 * records that are effective any day in the month.
		 */
		if (servicesMaCargosForEDM.size() == 0) {
			// The any-day pass runs only when the first pass found nothing, so the two kinds of
			// match are never mixed.
			for (i = 0; i < iSize; i++) {
				tsEffBegDt = servicesMaCargo[i].getEffBeginDt();
				tsEffEndDt = servicesMaCargo[i].getEffEndDt();
				indvId = servicesMaCargo[i].getIndvId();
				if (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,ANY_DAY_OF_MONTH,aPgmCd)) {
					dataBO.setIndvCargo(indvId,servicesMaCargo[i]);
					servicesMaCargosForEDM.add(servicesMaCargo[i]);
			    }
			}
		}
		// Set only when something matched; otherwise the business object keeps its earlier value.
		if(servicesMaCargosForEDM.size()>0){
			dataBO.setDcServicesMaCargos((DcServicesMaCargo[])servicesMaCargosForEDM.toArray(new DcServicesMaCargo[0]));
		}
    }


	/**
	* Method to filter and set the DcMedicaidPremiumCargo cargos into the objects for non-MA programs
	* @param dataBO The business object for the non-MA programs
	* @throws EDBCException
	*/
	public void filterDcMedicaidPremiumInfoForIndv(EgDataBO dataBO) throws EDBCException {
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		ArrayList alTemp = new ArrayList();

		DcMedicaidPremiumCargo[] medicaidPremiumCargo = null;
        medicaidPremiumCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcMedicaidPremiumCargo();
	    iSize = medicaidPremiumCargo.length;
	    for (int i = 0; i < iSize; i++) {
	    	// The premium begin and end months serve as the effective range.
	    	tsEffBegDt = medicaidPremiumCargo[i].getPremiumBeginMonth();
	    	tsEffEndDt = medicaidPremiumCargo[i].getPremiumEndMonth();
	    	if (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,BEGIN_OF_MONTH,aPgmCd)) {
	    		alTemp.add(medicaidPremiumCargo[i]);
	    	}
	    }
	    // Set only when something matched; otherwise the business object keeps its earlier value.
	    if(alTemp.size() > 0){
	    	dataBO.setDcMedicaidPremiumCargos((DcMedicaidPremiumCargo[])alTemp.toArray(new DcMedicaidPremiumCargo[0]));
	    }
	}


	/**
	* Method to collect the date of birth of each case individual.
	* @return The hash map containing the indvId and the date of birth
	* @throws EDBCException
	*/
	public HashMap filterDOBInfoForIndv() throws EDBCException {
		DcCaseIndividualCargo[] arrDcCaseIndividual = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaseIndividualCargo();
		DcIndvCargo[] arrDcIndv = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndvCargo();

		int iLengthCaseIndv = arrDcCaseIndividual.length;
		int iLengthIndv = arrDcIndv.length;

		HashMap hmTemp = new HashMap();

		// Case individuals without a matching individual record get no entry, and a later
		// duplicate id overwrites an earlier one. Keys are Long ids.
		for(int i=0;i<iLengthCaseIndv;i++){
			for(int j=0 ; j<iLengthIndv; j++){
					if(arrDcCaseIndividual[i].getIndvId() == arrDcIndv[j].getIndvId()){
						hmTemp.put(new Long(arrDcCaseIndividual[i].getIndvId()), arrDcIndv[j].getDobDt());
					}
		    }
	    }

		return hmTemp;
	}


	/**
	* Method to filter and set the DcCaseProgramIndvCargo cargos not in case into the objects for non-MA programs
	* @param dataBO The business object for the non-MA programs
	* @throws EDBCException
	*/
	public void filterCasePgmIndvReqNotInCase(EgDataBO dataBO) throws EDBCException {
		int iSize = 0;
		ArrayList alIndvPgmReq = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcCaseProgramIndvCargo[] indvPgmReqCargo = null;
		indvPgmReqCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcCasePgmIndvNotInCase();
	    iSize = indvPgmReqCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = indvPgmReqCargo[i].getEffBeginDt();
			tsEffEndDt = indvPgmReqCargo[i].getEffEndDt();
			if(validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt, BEGIN_OF_MONTH,indvPgmReqCargo[i].getProgCd())){
				alIndvPgmReq.add(indvPgmReqCargo[i]);
			}
		}
		// Always set, even when nothing matched, so an empty array replaces any earlier value.
		dataBO.setDcIndvPgmNotInCase((DcCaseProgramIndvCargo[])alIndvPgmReq.toArray(new DcCaseProgramIndvCargo[0]));
	}

	/**
	* Method to filter and set the DcRelationShipMatrix cargo into the objects for non-MA programs
	* @param dataBO The Eligibility Data BO in which the filtered cargo needs to bed stored
    * @throws EDBCException , GenericValidationException
	*/
	public void filterRelationshipMatrix(EgDataBO dataBO) throws EDBCException , GenericValidationException {
		int iSize = 0;
		int iSizeOfHH =0 ;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcRelationshipsCargo[] relCargo = null;
        ArrayList aRel = new ArrayList();

		relCargo = dataHandler.getEgDataEntity().getIndvInfo().getRelationshipsCargo();

		DcCaseIndividualCargo[] arrCaseIndvCargo = dataHandler.getEgDataEntity().getIndvInfo().getCaseIndvCargo();

		for(int i=0 ; i< arrCaseIndvCargo.length;i++ ){
			// Household size counts case individuals effective at the end of the month, separately
			// from which relationships pass below.
			if(validator.isRecordValid(aEDM,arrCaseIndvCargo[i].getEffBeginDt(),arrCaseIndvCargo[i].getEffEndDt(),END_OF_MONTH,aPgmCd))
		       iSizeOfHH ++;
		}

        iSize = relCargo.length;

		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = relCargo[i].getEffBeginDt();
			tsEffEndDt = relCargo[i].getEffEndDt();

			// Relies on the id list stored by filterCaseIndvInfo, so that method must run first.
			// Relationships whose reference individual is not in the list are dropped.
			if(validator.isRefIndvValid(relCargo[i].getRefIndvId(), dataBO.getIndvIdList())){
                // SE and CD accept any day of the month; other programs need the relationship
                // valid at the end of the month.
                if(aPgmCd != null && (aPgmCd.equalsIgnoreCase("SE")|| aPgmCd.equalsIgnoreCase("CD"))){
				    if(validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,ANY_DAY_OF_MONTH,aPgmCd))
		        	    aRel.add(relCargo[i]);
	            }else
	            	if (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt, END_OF_MONTH,aPgmCd))
		        	    aRel.add(relCargo[i]);
			}
		}
        // One relationship record is required for each ordered pair of household members, so 3
        // members need (3 - 1) * 3 = 6. A household of one or zero members needs none.
        int iRightSize =0;
		if(iSizeOfHH == 1){
			iRightSize = 0;
		}else{
			iRightSize = (iSizeOfHH - 1)* iSizeOfHH;
		}
		// Only the count is compared, so which pairs the accepted records cover is not checked.
		if(aRel.size()<iRightSize) {
			String sErrorMsg = "|Sufficient Relationship";
			EgValidator.throwExceptionForNonFin(sErrorMsg, aEDM,"3005");
		}
	    // With no accepted relationships, the matrix on the business object is left as it was.
	    if( aRel.size()!=0)
		    dataBO.setDcRelationshipMatrix((DcRelationshipsCargo[])aRel.toArray(new DcRelationshipsCargo[0]));
	}

	/**
	* Method to set the Case Individual cargo into the EgDataBO object.
	* @param dataBO The Eligibility Data BO in which the filtered cargo needs to be stored
    * @throws EDBCException, GenericValidationException
	*/
	public void filterCaseIndvInfo(EgDataBO dataBO) throws EDBCException , GenericValidationException{
		int iSize = 0;
		long indvId = 0;
		ArrayList alIndvIdList = new ArrayList();
		ArrayList alDeceasedIndvs = new ArrayList();
		int countOfDeceasedIndvs = 0;
		DcCaseIndividualCargo[] caseIndvCargo = null;
		caseIndvCargo = dataHandler.getEgDataEntity().getIndvInfo().getCaseIndvCargo();
		iSize = caseIndvCargo.length;
		Long tmpIndvId = null;
		for (int i = 0; i < iSize; i++) {
		    indvId = caseIndvCargo[i].getIndvId();
		    tmpIndvId = new Long(indvId);
			// Only individuals for which setIndvCargo returns true are listed.
			if(dataBO.setIndvCargo(indvId,caseIndvCargo[i])){
				alIndvIdList.add(tmpIndvId);
			}
     	}
	    if(alIndvIdList.size() == 0 && countOfDeceasedIndvs > 0){
	    	DcCaseIndividualCargo cargo = null;
			for(int j=0; j<countOfDeceasedIndvs; j++){
				cargo = (DcCaseIndividualCargo)alDeceasedIndvs.get(j);
				alIndvIdList.add(new Long(cargo.getIndvId()));
			}
		}
		// The same id list is kept both on the business object and in the unloader array.
		dataBO.setIndvIdList((Long[])alIndvIdList.toArray(new Long[0]));
		// store the list in the unloader array too
		dataHandler.getUnloaderArry().setIndvIdList((Long[])alIndvIdList.toArray(new Long[0]));
	}

	/**
	* Method to filter and set the DcHOHCargo  into the objects for non-MA programs
	* @param dataBO The business object for the non-MA programs
	* @throws EDBCException, GenericValidationException
	*/
	public void filterDcHOHInfo(EgDataBO dataBO) throws EDBCException ,GenericValidationException{
		int iSize = 0;
		Timestamp effBegDt= null;
		Timestamp effEndDt = null;
		ArrayList alHOHH = new ArrayList();
		DcCaseIndividualCargo[] caseIndvCargo = null;
		caseIndvCargo = dataHandler.getEgDataEntity().getIndvInfo().getCaseIndvCargo();
		dataBO.getIndvIdList();
		DcHeadOfHouseholdCargo[] dcHOHCargos = null;
		dcHOHCargos = dataHandler.getEgDataEntity().getIndvInfo().getDcHOHCargo();
		if(dcHOHCargos != null )
		iSize = dcHOHCargos.length;

		for( int i =0 ; i<iSize ; i++){
			effBegDt = dcHOHCargos[i].getHohBeginDt();
			effEndDt = dcHOHCargos[i].getHohEndDt();
		// For SE, a head of household must be effective on any day of the month and still open.
		// That means no end date, an end on the last day of the EDM month, or an end after the
		// EDM. Other programs need the record to be valid at the beginning of the month and to
		// pass the same end-date test.
		if(aPgmCd != null && aPgmCd.equalsIgnoreCase("SE")){
			    if(((null == effEndDt) ||( DateComparisons.dateEqualsDateInTimestamp(effEndDt,DateComparisons.getLastDayOfDate(aEDM)) )|| (DateComparisons.dateGTDateInTimestamp(effEndDt,aEDM))) && (validator.isRecordValid(aEDM,effBegDt,effEndDt,ANY_DAY_OF_MONTH,aPgmCd))){
   	                // Each match overwrites the head of household and the applicant id. With
   	                // several matches the last one stays set until the check below throws.
   	                alHOHH.add(dcHOHCargos[i]);
   	                dataBO.setDcHOHCargo(dcHOHCargos[i]);
   	                dataBO.setApplicantIndvId(dcHOHCargos[i].getIndvId());
   	                dataHandler.getUnloaderArry().setApplicantIndvId(dcHOHCargos[i].getIndvId());
	            }
		 }else{
		   if (validator.isRecordValid(aEDM,effBegDt,effEndDt, BEGIN_OF_MONTH,aPgmCd) && ((null == effEndDt) ||( DateComparisons.dateEqualsDateInTimestamp(effEndDt,DateComparisons.getLastDayOfDate(aEDM))) || DateComparisons.dateGTDateInTimestamp(effEndDt,aEDM)))
		 {
			   alHOHH.add(dcHOHCargos[i]);
		       dataBO.setDcHOHCargo(dcHOHCargos[i]);
		       dataBO.setApplicantIndvId(dcHOHCargos[i].getIndvId());
		       dataHandler.getUnloaderArry().setApplicantIndvId(dcHOHCargos[i].getIndvId());
		  }
		}
	  }

		// Errors are raised in this order: no head of household records at all, then more than one
		// match, then no match. All use code 3005.
		if((dcHOHCargos ==null ) || (dcHOHCargos.length==0)){
    	String sErrorMsg = "|individual as Head of Household";
		EgValidator.throwExceptionForNonFin(sErrorMsg, aEDM,"3005");
		}
    	if((alHOHH != null) && (alHOHH.size()>1)){
    	String sErrorMsg = "|or more Head of Household";
		EgValidator.throwExceptionForNonFin(sErrorMsg, aEDM,"3005");
		}
	    if((alHOHH == null) || (alHOHH.size()==0)){
    	String sErrorMsg = "|individual as Head of Household";
		EgValidator.throwExceptionForNonFin(sErrorMsg, aEDM,"3005");
		}

	}


	/**
	* This method gets the DcStandardAllowanceCargo records from the financial data
	* and calls the isValidRecordPreStrikeDtBased Method by passing the begin date and
	* end date present in the cargo and adds the cargo if the  isValidRecordPreStrikeDtBased method
	* returns true.
	* Finally the latest DcStandardAllowanceCargo which has the biggest EFFECTIVE date is returned.
	* @return DcStandardAllowanceCargo The valid cargo with the latest effective date, or null
	* @throws EDBCException
	*/
    public DcStandardAllowanceCargo getDcStandardAllowanceInfoMonthlyHM() throws EDBCException {
		DcStandardAllowanceCargo[] arrCargo = dataHandler.getEgDataEntity().getIndvFinInfo().getDcStandardAllowanceCargo();
		// A null cargo array returns null without any validation.
		if (arrCargo == null) return null;

		DcStandardAllowanceCargo cargo = null;
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		ArrayList alTemp = null;

		try {
			alTemp = new ArrayList();
			iLength = arrCargo.length;
			for (int i = 0; i < iLength; i++) {
				cargo = arrCargo[i];
				tsEffBegDt = cargo.getEffBeginDt();
				tsEffEndDt = cargo.getEffEndDt();
		 		// endOfMonth passes 'e' to the pre-strike date check.
		 		if (validator.isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt, tsEffEndDt,dataHandler))
		    		alTemp.add(cargo);
		    }
		}catch(Exception e){
			// Any failure in the loop, including a runtime exception, is rethrown as an
			// EDBCException with code 2.
			throw new EDBCException(2,"FinUtil","detDcStandardAllowanceInfoMonthlyHM",e);
		}
		if (alTemp != null && alTemp.size() > 0) {
 	 	    // The returned cargo is the one with the latest begin date.
 	 	    return getHighEffDt((DcStandardAllowanceCargo[]) alTemp.toArray(new DcStandardAllowanceCargo[alTemp.size()]));
		} else {
			return null;
		}
	}



	/**
	* This method gets the DcStandardAllowanceCargo[] from the calling method.
	* The return type of this method is DcStandardAllowanceCargo wich has the latest effecitive
	* DATE.
	* @param arrCargo The input parameter should not be null and the operation done
	* on this input parameter is all the cargo's are compared among them and finally
	* the one with the highest effective DATE is returned.
	* @return DcStandardAllowanceCargo The elemement which has the latest effective DATE
	*/
	private static DcStandardAllowanceCargo getHighEffDt(DcStandardAllowanceCargo[] arrCargo) {
		// The array must be non-empty with a non-null first element. Later null elements are
		// skipped, and because the test is strictly after, ties keep the earliest entry.
		DcStandardAllowanceCargo bigEffDtCargo = arrCargo[0];
		int iLength = arrCargo.length;

		for (int i = 1; i < iLength; i++) {
			if (arrCargo[i] != null && (arrCargo[i].getEffBeginDt()).after(bigEffDtCargo.getEffBeginDt())) {
				bigEffDtCargo = arrCargo[i];
			}
		}
		return bigEffDtCargo;
	}


	/**
	* Method to filter and set the DcSpousalDiversionCargo  into the objects for non-MA programs
	* @param dataBO The business object for the non-MA programs
	* @throws EDBCException
	*/
	public void filterDcSpousalDiversionInfo(EgDataBO dataBO) throws EDBCException {
		int iSize = 0;
		Timestamp effBegDt= null;
		Timestamp effEndDt = null;
		ArrayList spousalDiverForEDM = new ArrayList();
		DcSpousalDiversionCargo[] dcSpousalDiversionCargos = null;
		dcSpousalDiversionCargos = dataHandler.getEgDataEntity().getIndvInfo().getDcSpousalDiversionCargo();

		if(dcSpousalDiversionCargos != null ){

			iSize = dcSpousalDiversionCargos.length;

			for( int i =0 ; i<iSize ; i++){
				effBegDt = dcSpousalDiversionCargos[i].getEffBeginDt();
				effEndDt = dcSpousalDiversionCargos[i].getEffEndDt();
				if(validator.isRecordValid(aEDM,effBegDt,effEndDt,BEGIN_OF_MONTH,aPgmCd))
					spousalDiverForEDM.add(dcSpousalDiversionCargos[i]);
			}
		}

		// A null source array still stores an empty array.
		dataBO.setDcSpousalDiversionCargo((DcSpousalDiversionCargo[])spousalDiverForEDM.toArray(new DcSpousalDiversionCargo[0]));
	}


}
