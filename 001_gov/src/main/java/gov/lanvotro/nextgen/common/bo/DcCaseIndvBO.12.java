package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VWcIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class DcCaseIndvBO extends AppIndividualBO{

	/**
	 * Get the details of the individuals on the case based on the case number provided
	 *
	 * @param caseNumber
	 * @return DcIndvCargo[]
	 */
	public DcIndvCargo[] getCaseIndvDetails(long caseNumber)
	{
	  //Retrieve the Individual details with the case number pass in
	  DcCaseIndividualCollection caseColl = new DcCaseIndividualCollection();
	  DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
	  DcIndvCargo[] dcIndvCargos = null;
	  DcCaseIndividualCargo[] indvsArray = null;
	  caseIndvCargo.setCaseNum(caseNumber);
	  caseColl.setCargo(caseIndvCargo);

	  try {
	   indvsArray = (DcCaseIndividualCargo[])caseColl.select("findByCaseNumberCurrRow");


	  }catch (ApplicationException | FrameworkException e) {
	   log(7, "Exception in DcCaseIndvBO.getCaseIndvDetails(long caseNumber): " + e);


	  }
	  // Returns null when the case has no current rows or either lookup fails. Failures are
	  // logged, not thrown.
	  if(null!=indvsArray && indvsArray.length>0){

	   Long[] indvIds = new Long[indvsArray.length];
	   for (int index = 0; index < indvsArray.length; index++) {
	    indvIds[index] = indvsArray[index].getIndvId();
	   }
	   //Retrieve the Individual details
	   DcIndvCollection dcIndvColl = new DcIndvCollection();
	   // The id array is wrapped as a single element so the query receives the whole Long[] as one
	   // parameter instead of one argument per id.
	   Object[] objArray = {indvIds};
	   try {
	    dcIndvCargos = (DcIndvCargo[])dcIndvColl.select("findByAppIndv",objArray);


	   }catch (FrameworkException | ApplicationException e) {
	    log(7, "exception occured in getCaseIndvDetails", e);
	    log(7, e.getMessage(), e);
	   }
	  }

	  return dcIndvCargos;

	 }

	public DcIndvCargo[] getCaseIndvDetailsForBI (long caseNumber)
	{
	 //Retrieve the Individual details with the case number pass in
	 DcCaseIndividualCollection caseColl = new DcCaseIndividualCollection();
	 DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
	 DcIndvCargo[] dcIndvCargos = null;
	 DcCaseIndividualCargo[] indvsArray = null;
	 caseIndvCargo.setCaseNum(caseNumber);
	 caseColl.setCargo(caseIndvCargo);

	 try {
	  // Same two-step lookup as getCaseIndvDetails, but case rows come from the BI query.
	  indvsArray = (DcCaseIndividualCargo[])caseColl.select("findByCaseNumberCurrRowForBI");


	 }catch (ApplicationException | FrameworkException e) {
	  log(7, "Exception in DcCaseIndvBO.getCaseIndvDetailsForBI(long caseNumber): " + e);


	 }
	 if(null!=indvsArray && indvsArray.length>0){

	  Long[] indvIds = new Long[indvsArray.length];
	  for (int index = 0; index < indvsArray.length; index++) {
	   indvIds[index] = indvsArray[index].getIndvId();
	  }
	  //Retrieve the Individual details
	  DcIndvCollection dcIndvColl = new DcIndvCollection();
	  Object[] objArray = {indvIds};
	  try {
	   dcIndvCargos = (DcIndvCargo[])dcIndvColl.select("findByAppIndv",objArray);


	  }catch (FrameworkException | ApplicationException e) {
	   log(7, "exception occured in getCaseIndvDetails", e);
	   log(7, e.getMessage(), e);
	  }
	 }

	 return dcIndvCargos;

	}

	public VDcCaseIndvDetailsCollection getCaseIndvCollection(String indvId) throws Exception
	{
		VDcCaseIndvDetailsCargo[] cargoArray = null;
		VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
		try
		{
			Debug.println("***** Begin process of getCaseIndvCollection() from DcCaseIndvBO *****");
			// A null or non-numeric indvId throws NumberFormatException, which is logged and
			// rethrown.
			caseIndvCargo.setT1IndvId(new Long(indvId));
			caseIndvCollection.setCargo(caseIndvCargo);

			if(caseIndvCollection != null) {
				cargoArray = (VDcCaseIndvDetailsCargo[])caseIndvCollection.select("findByIndvIdDetailsForIQ");
				caseIndvCollection.clear();
			} //end - if
			Debug.println("The Length of cargoArray from getCaseIndvCollection() === " + ((cargoArray!=null)?cargoArray.length:0));

			// With no rows, the collection is returned without results set.
			if(cargoArray != null && cargoArray.length > 0) {
			caseIndvCollection.setResults(cargoArray);
			} //end - if

			Debug.println("***** End process of getCaseIndvCollection() from DcCaseIndvBO *****");

		} //end - try
		catch (Exception te) {
			Debug.println("***** Exception occurred in getCaseIndvCollection() from DcCaseIndvBO *****", te);
			throw te;
		}
		finally
		{
			cargoArray = null;
			indvId = null;

		} //end - finally

		return caseIndvCollection;
	} //end - getCaseIndvCollection()


	public boolean isPrimaryIndividual(final DcIndvCargo cargo) throws ApplicationException, FrameworkException
	 {
	     final DcCaseIndividualCollection caseColl = new DcCaseIndividualCollection();
	   final DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
	   DcCaseIndividualCargo[] cargoArray = null;

	   caseIndvCargo.setIndvId(cargo.getIndvId());
	     caseColl.setCargo(caseIndvCargo);

	     cargoArray = (DcCaseIndividualCargo[])caseColl.select("findByIndvId");

	     // Only the first returned row decides. The individual is primary only when its
	     // head-of-household switch is 'Y'.
	     if(cargoArray !=null && cargoArray.length>0
	         && cargoArray[0] !=null && !(cargoArray[0].getHeadOfHouseholdSw()=='\0') && cargoArray[0].getHeadOfHouseholdSw() == 'Y')
	     {
	         return true;
	     }
	     else{
	         return false;
	     }


	 }


	public void insertTriggerForPersonAndAddressDetails(long indvId,long caseNum,String triggerCd,String interfaceNameCd)throws Exception{
	InTriggerTableCargo inTriggerTableCargo = new InTriggerTableCargo();
	InTriggerTableCollection inTriggerTableCollection = new InTriggerTableCollection();

	inTriggerTableCargo.setCaseNum(caseNum);
	inTriggerTableCargo.setIndvId(indvId);
	inTriggerTableCargo.setTriggerCd(triggerCd);
	inTriggerTableCargo.setInterfaceNameCd(interfaceNameCd);
	// The row starts unprocessed ('N') with no end date, so it stays open until something else
	// processes or ends it.
	inTriggerTableCargo.setProcessFlag('N');
	inTriggerTableCargo.setEndDt(null);
	// Create and begin times come from two separate clock reads, so they can differ by a
	// millisecond.
	inTriggerTableCargo.setCreateDt(new Timestamp(new Date().getTime()));
	inTriggerTableCargo.setBeginDt(new Timestamp(new Date().getTime()));
	inTriggerTableCollection.add(inTriggerTableCargo);
	inTriggerTableCollection.insert();
	}

	public void insertTriggerValidation(DcIndvCargo arAppDcIndvCargo,DcIndvCargo[] IndvArray,long indvId,Map request)throws Exception{
	boolean epcSwTanfFlag=false;
	DcCaseIndvBO dcCIBO = new DcCaseIndvBO();
	DcCaseProgramBO caseProgramBO =new DcCaseProgramBO();
	// CASE_NUMBER must be present and be a Long. A missing value fails on unboxing.
	long caseNo=(Long)request.get("CASE_NUMBER");
	DcCaseProgramCollection casePrgColl=caseProgramBO.getSummaryData(caseNo);
	ArrayList programList=new ArrayList();
	if(casePrgColl!=null){
		int listSize=casePrgColl.size();
		for(int z=0;z<listSize;z++)
			programList.add(casePrgColl.getResults(z).getProgCd());

	}

	// The EPC flag is set if any individual in the array has EPC switch 'Y', not only the one
	// being compared, so one such member enables TF triggers for every matched individual.
	for(DcIndvCargo dcIndvCargo:IndvArray){
		if(dcIndvCargo.getEpcSw()=='Y')
			epcSwTanfFlag=true;
	}

	for(DcIndvCargo dcIndvCargo:IndvArray){

		 // Both the TF230 and TF310 triggers can be written for the same individual, and
		 // updateRecord still runs for every matched individual even when no TF trigger fires.
		 if(arAppDcIndvCargo.getIndvId()==dcIndvCargo.getIndvId()){
			 // A name change here means a different first or last name, or a middle name that was
			 // added, removed or changed. The first and last names of arAppDcIndvCargo must be
			 // non-null.
			 if((!arAppDcIndvCargo.getFirstName().equals(dcIndvCargo.getFirstName()) || !arAppDcIndvCargo.getLastName().equals(dcIndvCargo.getLastName()) || (arAppDcIndvCargo.getMidName()==null&&dcIndvCargo.getMidName()!=null)|| (arAppDcIndvCargo.getMidName()!=null&&!arAppDcIndvCargo.getMidName().equals(dcIndvCargo.getMidName()))) && (programList.contains("TF")) && epcSwTanfFlag){

			 dcCIBO.insertTriggerForPersonAndAddressDetails(indvId,Long.parseLong(String.valueOf(request.get("CASE_NUMBER"))),"TF230","EPCD");
			}
			if((!(arAppDcIndvCargo.getDob().equals(dcIndvCargo.getDob())) || arAppDcIndvCargo.getSsn()!=dcIndvCargo.getSsn()) && (programList.contains("TF")) && epcSwTanfFlag){
			dcCIBO.insertTriggerForPersonAndAddressDetails(indvId,Long.parseLong(String.valueOf(request.get("CASE_NUMBER"))),"TF310","EPCD");
		 }
			dcCIBO.updateRecord(arAppDcIndvCargo, dcIndvCargo, Long.parseLong(String.valueOf(request.get("CASE_NUMBER"))));
    }
	}

	}
	/**
	 * Method to check whether the case has an active Jobs program
	 *
	 * @param caseNum
	 * @return boolean value to check whether the jobs program is enrolled with the given case number
	 *
	 */
	public boolean checkJobsProgramNotClosed(Long caseNum)
	{
		VWcIndvDetailsCargo vWcIndvDetailsCargo = new VWcIndvDetailsCargo();
		VWcIndvDetailsCollection coll = new VWcIndvDetailsCollection();
	    vWcIndvDetailsCargo.setCaseNum(caseNum);
	    coll.add(vWcIndvDetailsCargo);
	    VWcIndvDetailsCargo[] cargoArr = null;
	    try{
	        VWcIndvDetailsCargo[] enrolledJobArr = (VWcIndvDetailsCargo[])coll.select("findByCaseNumJobs");
			if(null != enrolledJobArr  && enrolledJobArr.length > 0)
						return true;
			else
						return false;
        }
		catch(Exception e){
			log(4, "DcCaseIndvBo.checkJobsProgram exception:", e);

			Debug.println("Exception while retrieving JOBS program " + e.getStackTrace());

		}
		return false;
	}

	/**
	 * Sends the DCI30 trigger when the marital status of the individual has changed
	 *
	 * @param newCargo
	 * @param oldCargo
	 * @param caseNum
	 * @throws Exception
	 */
	public void updateRecord(DcIndvCargo newCargo,
			DcIndvCargo oldCargo, Long caseNum) throws Exception{
		Debug.println("Entering updateRecord Method");
		// Only non-voided records ('N') are checked. With a null oldCargo, no trigger is sent.
		if(newCargo != null && newCargo.getVoidSw()=='N'){

			boolean triggerDCI30 = false;
			if(oldCargo != null && newCargo != null
					&& oldCargo.getMaritalStatus() != null
					&&  newCargo.getMaritalStatus() != null
					&&  !oldCargo.getMaritalStatus().equals(newCargo.getMaritalStatus()))
				triggerDCI30 = true;

			// Going from no marital status to a value, or the reverse, also counts as a change. If
			// both are null, no trigger is sent.
			if(oldCargo != null && newCargo != null
					&& oldCargo.getMaritalStatus() == null
					&&  newCargo.getMaritalStatus() != null )
				triggerDCI30 = true;

			if(oldCargo != null && newCargo != null
					&& oldCargo.getMaritalStatus() != null
					&&  newCargo.getMaritalStatus() == null )
				triggerDCI30 = true;

		      if(triggerDCI30){
		    	  sendTrigger (newCargo, "DCI30", caseNum);
		      }


	}
	}

	/**
	 * Method to check if Individual is active in a case passed
	 *
	 * @param request
	 * @param indvId
	 * @return boolean
	 */
	public boolean isIndvActiveInCase(final Map request,final int indvId) throws ApplicationException, FrameworkException
	{


		Debug.println("Entering method isIndvActiveInCase of class DcCaseIndvBO with Indv ID: "+indvId);

		//Initialize boolean result to false
		boolean result = false;

		long caseNum = 0;

		if(null != request)
		{

			if(request.get("CASE_NUMBER") != null)
			{
				// CASE_NUMBER must be a Long, or the cast fails.
				caseNum = ((Long)(request.get("CASE_NUMBER"))).longValue( );
			}
		}

		// A missing request or CASE_NUMBER leaves caseNum at 0. A zero case or individual id
		// returns false without querying.
		if(caseNum != 0 && indvId != 0 )
		{
			//Create new cargo and collection of class DcCaseIndividualCargo and DcCaseIndividualCollection respectively
			final DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
			dcCaseIndvCargo.setCaseNum(caseNum);
			dcCaseIndvCargo.setIndvId(indvId);

			final DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
			dcCaseIndvColl.setCargo(dcCaseIndvCargo);

			// Select failures propagate to the caller rather than yielding false.
			DcCaseIndividualCargo[] dcCaseIndvCargoArr =  (DcCaseIndividualCargo[]) dcCaseIndvColl.select("findActiveIndvInCaseLatest");
			if(null != dcCaseIndvCargoArr && dcCaseIndvCargoArr.length > 0)
			{
				result = true;

			}
		}else
		{
			result = false;
		}
		Debug.println("Exiting method isIndvActiveInCase of class DcCaseIndvBO with result: "+result);
		return result;
	}

 }
