package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.EDGRecertification;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;
import com.peltelix.MT.authorization.vos.MCIIndvidual;
import com.peltelix.MT.authorization.vos.Utilities;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DcAbsentParentBO;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DIEntityWriter {
	
	private AuthorizationCase aCase=null;
	private String sUserID = null;
	private Timestamp tsHighDate = null; 
	private Timestamp tsUpdateDate = null;
	private DcAbsentParentBO dcAbsentParentBO = null;
	private String caseModeCdBeforeAuthInDI = null;
	
	
	/**
	 * Returns null when no recert cargo is given, otherwise a list that may be empty. Stores the
	 * case mode first because setRecertUpdateForAgeGroups reads it from the field. Any failure,
	 * including a null type-of-assistance code, is rethrown as EDBCException code 3.
	 */
	public ArrayList unloadRecertUpdateForAgeGroups(EdCaseRecertDatesCargo[] recertDatesCargo, String caseModeCdBeforeAuthIn) throws EDBCException {
		if(recertDatesCargo == null ){
			return null;
		}
		
		caseModeCdBeforeAuthInDI = caseModeCdBeforeAuthIn;
		ArrayList recertArray = new ArrayList();
		//-- Collect the MCI individuals with the listed types of assistance
		ArrayList<MCIIndvidual> mciList = new ArrayList<MCIIndvidual>();
		try {
			for(MCIIndvidual obj : aCase.getMciIndvList()){
				// Codes are matched case-insensitively on their text, but FM55 is matched by enum
				// equality.
				if(obj.getTypeOfAssistanceCd().toString().equalsIgnoreCase("MA87")||
				   obj.getTypeOfAssistanceCd().toString().equalsIgnoreCase("MA84")||
				   obj.getTypeOfAssistanceCd().toString().equalsIgnoreCase("MA20")||
				   obj.getTypeOfAssistanceCd().toString().equalsIgnoreCase("MA78")||
				   obj.getTypeOfAssistanceCd().toString().equalsIgnoreCase("MA83")||
				   obj.getTypeOfAssistanceCd().toString().equalsIgnoreCase("MA86")||
				   obj.getTypeOfAssistanceCd().toString().equalsIgnoreCase("MA77")||
				   obj.getTypeOfAssistanceCd().toString().equalsIgnoreCase("MA10") || EnumTypes.EnumTypeOfAssistanceCode.FM55.equals(obj.getTypeOfAssistanceCd())){
				     mciList.add(obj); 
				}
			}
			
			ArrayList<EDGRecertification> recertList = aCase.getEDGRecertList();
			createUpdateRecertForAgeGroups (recertDatesCargo, recertArray, recertList, mciList);
		} catch (Exception e) {
			throw new EDBCException(3,DIEntityWriter.class.getSimpleName(),"unloadRecertUpdate: error while calling createUpdateRecert method",e );
		}
		return recertArray;
	}
	
	
	//--------------------------------------------------------------------------------------------
	//-- Populates and updates recert details based on the EDGRecertList of the case.
	//-- For each individual whose EDG has a target person, the recert records of that EDG are
	//-- marked for update, the first recert DB cargo is cloned, adjusted for the age-group dates
	//-- and added to recertArray.
	// input parameters
	//DB recert Cargo from collection, POJO EDGRecertList, ArrayList of MCI individuals
	//--------------------------------------------------------------------------------------------
	public void createUpdateRecertForAgeGroups (EdCaseRecertDatesCargo[] recertDatesCargo, ArrayList recertArray, ArrayList recertList, ArrayList mciIndividualList) throws EDBCException{
		
		int recertDates = recertDatesCargo.length;
		EdCaseRecertDatesCargo recertCargo = null;
		Date dobDtBirth = null;
		ArrayList dayIndvlSixtyFiveArray = new ArrayList();
		try{
		int mcliLength = mciIndividualList.size();
		for(int k = 0; k < mcliLength; k++){
			   //-- Recert details for individuals whose target switch is ON 
			   MCIIndvidual obj = (MCIIndvidual)mciIndividualList.get(k);
			  
			   long edgnum = obj.getEdgNum();
			   boolean edgFound = false;
			   // The outer loop does not stop at the first matching month. The birth date
			   // therefore comes from the last authorized month of this EDG that has a target
			   // person. When no month matches, dobDtBirth is ignored for this individual.
			   for(FilingUnitMonth fmonth : aCase.getAuthorizedEDMList()){
					if (edgnum == fmonth.getEdgNum()){
						 for (FilingUnitPerson fperson : fmonth.getFillingUnitPersonList()){
							 if(fperson.getTargetSwitchForIndv() == 'Y'){
								 dobDtBirth = fperson.getDobDate();
								 edgFound = true;
								 break;
							 }
						 }
					}
			   }
			   
				
				if(edgFound){
			      //-- calculate date on which the individual's age turns to 65, 19
				  Calendar dayTurnsSixtyFive = null;
			      Calendar dayTurnsNineteen = null;
			      Calendar dayTurnsTwentyOne = null;
			      Date dayIndvTwentyOne = null;
			      Calendar dayTurnsTwentyTwo = null;
			      Date dayIndvTwentyTwo = null;
			      Date dayIndvSixtyFive = null;
			      Date dayIndvNineteen = null;
			      dayTurnsSixtyFive = Calendar.getInstance();
			      // A null birth date makes setTime throw, which ends the whole run through the
			      // catch below.
			      dayTurnsSixtyFive.setTime(dobDtBirth);
			      dayTurnsSixtyFive.add(Calendar.YEAR,65);
					
			      //-- Sub by one month
			      dayTurnsSixtyFive.add(Calendar.MONTH,-1);
			      dayIndvSixtyFive = dayTurnsSixtyFive.getTime(); // one month before the 65th birthday
			      
			      dayTurnsNineteen = Calendar.getInstance();
			      dayTurnsNineteen.setTime(dobDtBirth);
			      dayTurnsNineteen.add(Calendar.YEAR,19);
			      dayIndvNineteen = dayTurnsNineteen.getTime(); // 19th birthday
				  
			      Calendar dayTurnsTwnetySix = null;
			      Date dayIndvTurnsTwnetySix = null;
			      dayTurnsTwnetySix = Calendar.getInstance();
			      dayTurnsTwnetySix.setTime(dobDtBirth);
			      dayTurnsTwnetySix.add(Calendar.YEAR,26);
			      dayIndvTurnsTwnetySix = dayTurnsTwnetySix.getTime(); // 26th birthday
			       
			      
			      int recertLength = recertList.size();
			      // Every recert record is visited. A record marked "update" earlier, for another
			      // individual or an earlier call, also passes the checks below.
			      for(int i=0;i<recertLength;i++){
			    	    EDGRecertification edgRecert = new EDGRecertification();
			    	    edgRecert = (EDGRecertification)recertList.get(i);
		    	    	if(edgnum == edgRecert.getEdgNum())
		    	    		edgRecert.setTempDBAction("update");
		    	    System.out.println("edgRecert.getTempDBAction()   "+edgRecert.getTempDBAction());   	
			    	    //-- Update existing record values if individual has the same EDGNum
		    	    	
		    	    if(edgRecert.getTempDBAction() != null){
		    	      if(edgRecert.getTempDBAction().equalsIgnoreCase("update")){
				    	    //-- only the first recert DB cargo is compared
				    	    int j = 0;
				    	    if (j < recertDates) {
				    	    		
				    	    	// The DB cargo is cloned only when its EDG matches this record.
				    	    	// The clone takes all date changes, and the source cargo is left
				    	    	// unchanged.
				    	    	if(recertDatesCargo[j].getEdgNum() == edgRecert.getEdgNum()){
				    	    		try {
				    	    			
				    	    			System.out.println("recertDatesCargo[j]  "+recertDatesCargo[j].getCaseNum());
				    	    			System.out.println("recertDatesCargo[j] clone  "+recertDatesCargo[j].clone());
				    	    			
										recertCargo = (EdCaseRecertDatesCargo)recertDatesCargo[j].clone();
									} catch (CloneNotSupportedException cns) {
										System.out.println("inside ABCDD");
										throw new EDBCException();
									}

				    	    		
					    	    	//-- individual's turning 65th birthday date
							    		setRecertUpdateForAgeGroups(recertCargo, edgRecert,dayIndvSixtyFive);
							    		//-- individual's turning 19th birthday date
							    		
							    		if(null != obj.getTypeOfAssistanceCd() && (!obj.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA10))){
							    		    System.out.println("Inside setRecertUpdateForAgeGroups 8");
							    			setRecertUpdateForAgeGroups(recertCargo, edgRecert,dayIndvNineteen);
							    		}
							    		if(null != obj.getTypeOfAssistanceCd() && obj.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA10)){
								    		//-- individual's turning 26th birthday date
						    				
						    			    System.out.println("Inside setRecertUpdateForAgeGroups 7");
							    			if(recertCargo != null)
							    				setRecertUpdateForAgeGroups(recertCargo, edgRecert,dayIndvTurnsTwnetySix);
							    		}
							    		
							}
				    	    	// recertCargo is not cleared between records or individuals.
				    	    	// Whatever clone it last held is added here whenever it carries a
				    	    	// due date.
				    	    	if(null != recertCargo){
				    	    		if(recertCargo.getRecertReviewDueDt() != null){
				    	    			System.out.println("inside setRecertUpdateForAgeGroups 8");
					    	    		recertArray.add(recertCargo);
				    	    		}
				    	    	}
						}
		    	    	}
		    	    }
			    }
				}
		   }
	  }catch(Exception e){
		  System.out.println("Inside setRecertUpdateForAgeGroups 9");
		  // Only the cause's message is passed on, not the exception itself.
		  throw new EDBCException(3,DIEntityWriter.class.getSimpleName(),"createUpdateRecertForAgeGroups: error while calling setRecertUpdateForAgeGroups method",e.getMessage());
	  }
	}//-- createUpdateRecertForAgeGroups
	
	
	/**
	 * The date parameter receives any age-group date (65, 19 or 26), not only the 65 one. The due
	 * date is copied to the cargo unless it is null or equals tsHighDate. In that case
	 * newRedeterminationDate stays null.
	 */
	private void setRecertUpdateForAgeGroups(EdCaseRecertDatesCargo recertCargo, EDGRecertification edgRecert, Date dayIndvSixtyFive) throws EDBCException {
		try {
			Date newRedeterminationDate = null;
			System.out.println("Inside setRecertUpdateForAgeGroups 1");
			if(edgRecert.getRecertReviewDueDt() != null
					&& !DateComparisons.getTimestamp(edgRecert.getRecertReviewDueDt()).equals(tsHighDate)) {
				System.out.println("Inside setRecertUpdateForAgeGroups 2");
				System.out.println("edgRecert.getRecertReviewDueDt()  "+edgRecert.getRecertReviewDueDt() );
				System.out.println("DateComparisons.getTimestamp(edgRecert.getRecertReviewDueDt())  "+DateComparisons.getTimestamp(edgRecert.getRecertReviewDueDt()) );
				recertCargo.setRecertReviewDueDt(DateComparisons.getTimestamp(edgRecert.getRecertReviewDueDt()));
				
				System.out.println("recertCargo.getRecertReviewDueDt() test  "+recertCargo.getRecertReviewDueDt());

				if(edgRecert.getRecertReviewDueDt() != null){
					System.out.println("Inside edgRecert.getRecertReviewDueDt()!=null  "+ edgRecert.getRecertReviewDueDt());
					newRedeterminationDate = edgRecert.getRecertReviewDueDt();
					System.out.println("newRedeterminationDate  "+newRedeterminationDate);

				}

			}
			System.out.println("caseModeCdBeforeAuthInDI  "+caseModeCdBeforeAuthInDI);
			// A null case mode throws here and is rethrown as EDBCException.
			if(caseModeCdBeforeAuthInDI.equalsIgnoreCase("IR"))
			{
				System.out.println("Inside setRecertUpdateForAgeGroups 3 ");

				// Applies when Utilities reports the due date on or after the age date and fewer
				// than 12 months between them. The due date is then pulled back to the last day of
				// the age date's month. For example, an age date on the 10th of a month with a due
				// date 5 months later becomes the last day of that first month. Both the cargo and
				// edgRecert are updated, so later calls see the new date.
				if(Utilities.compareDatesGreaterThanEqualTo(newRedeterminationDate, dayIndvSixtyFive).equals(EnumTypes.EnumYesNo.Y) &&
						Utilities.differenceInMonths(dayIndvSixtyFive, newRedeterminationDate).intValue()<12
						){
					System.out.println("Inside setRecertUpdateForAgeGroups 4");

					newRedeterminationDate = Utilities.getLastDayOfMonth(dayIndvSixtyFive);
					recertCargo.setRecertReviewDueDt(DateComparisons.getTimestamp(newRedeterminationDate));
					edgRecert.setRecertReviewDueDt(newRedeterminationDate);
					

				}
			}
			if(edgRecert.getRecertReviewCompDt() != null
					&& !DateComparisons.getTimestamp(
							edgRecert.getRecertReviewCompDt())
							.equals(tsHighDate)) {
				System.out.println("Inside setRecertUpdateForAgeGroups 5");
				recertCargo.setRecertReviewCompDt(DateComparisons
						.getTimestamp(edgRecert
								.getRecertReviewCompDt()));
			}
			// The update stamp and user are set on every call, even when no date changed.
			recertCargo.setUpdateDt(tsUpdateDate);
			recertCargo.setUpdateUserId(sUserID);
		} catch (Exception e) {
			System.out.println("Inside setRecertUpdateForAgeGroups 6");
			throw new EDBCException(3,DIEntityWriter.class.getSimpleName(),"setRecertUpdateForAgeGroups: error while setting the recert updates",e.getMessage());
		} 
	}
	
	
	/**
	 * From each map entry, only the first month that is MA, AP and IN is kept. Of those, only the
	 * first collected gets the NDMAELN21 trigger. With HashMap input, which one comes first
	 * follows the map's iteration order. A null or empty map, or no match, writes no trigger.
	 * sasSw is computed in every case.
	 */
	private void insertHealthInsQuestNoticeTrigger(
			Map<String, ArrayList<FilingUnitMonth>> mapForFUM,
			EdEligibilityCargo[] authEDM, EdIndvServiceDtlsCargo[] indvService)
					throws EDBCException, CoException {

		EDBCLogger.debug("Entering insertHealthInsQuestNoticeTrigger()");

		boolean sasSw = determineSasSw(authEDM, indvService);

		ArrayList<FilingUnitMonth> newfilingUnitMonths = null;

		if (null != mapForFUM && !mapForFUM.isEmpty()) {
			Iterator it = mapForFUM.entrySet().iterator();
			newfilingUnitMonths = new ArrayList<FilingUnitMonth>();
			while (it.hasNext()) {

				Map.Entry<String, ArrayList<FilingUnitMonth>> entry = (Map.Entry<String, ArrayList<FilingUnitMonth>>) it
						.next();

				ArrayList<FilingUnitMonth> filingUnitMonths = entry.getValue();

				if (null != filingUnitMonths && filingUnitMonths.size() > 0) {
					for (FilingUnitMonth iTemFilingUnitMonth : filingUnitMonths) {
						if (iTemFilingUnitMonth.getProgramCode().equals(
								EnumTypes.EnumProgramCode.MA)
								&& iTemFilingUnitMonth
								.getCgStatusCd()
								.equals(EnumTypes.EnumCGStatusCode.AP)
								&& iTemFilingUnitMonth.getActivityTypeCd()
								.equals(EnumTypes.EnumCaseModeCode.IN)) {
							newfilingUnitMonths.add(iTemFilingUnitMonth);
							break;
						}
					}
				}

			}

			Iterator newMonthIterator = newfilingUnitMonths.iterator();


				if (newMonthIterator.hasNext()) {
					FilingUnitMonth filingUnitMonth1 = (FilingUnitMonth) newMonthIterator
							.next();
					this.populateTriggerData(sasSw, filingUnitMonth1, null, "NDMAELN21");

				
			
			}		
			


			EDBCLogger.debug("insertHealthInsQuestNoticeTrigger() exit");

		}

	}

	
	/**
	 * Returns true at the first row with cooperation status AR or RC, or failing that a good cause
	 * status of AP or PE. The early return skips the exit log. The target person id is passed to
	 * the query as a String.
	 */
	public boolean readDcChildSuppNonCoopCargo(FilingUnitMonth filingUnitMonth) throws FrameworkException, ApplicationException, EDBCException {
		EDBCLogger.debug("Entering readDcChildSuppNonCoopCargo() ");
		
		boolean flag = false;
		DcChildSuppNonCoopCollection childsuppColl = null;
		DcChildSuppNonCoopCargo[] dcChildSuppCargos = null;

		childsuppColl = new DcChildSuppNonCoopCollection();
		Object[] objArr = {String.valueOf(filingUnitMonth.getTargetPersonId())};
		dcChildSuppCargos = (DcChildSuppNonCoopCargo[])childsuppColl.select("findByIndvId", objArr);
		if(dcChildSuppCargos != null && dcChildSuppCargos.length>0){
			for ( final DcChildSuppNonCoopCargo cargo : dcChildSuppCargos) {
				if ( cargo.getCoopStatusCd() != null && !cargo.getCoopStatusCd().isEmpty() && (cargo.getCoopStatusCd().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.AR.toString()) || cargo.getCoopStatusCd().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.RC.toString()))){
					flag = true;	
					return flag;
				} else {
					if ( cargo.getGoodCauseStatusCd() != null && !cargo.getGoodCauseStatusCd().isEmpty() && (cargo.getGoodCauseStatusCd().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus.AP.toString()) || cargo.getGoodCauseStatusCd().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus.PE.toString()))){
						flag = true;
						return flag;
					}
				}
			}
		}
		EDBCLogger.debug("Entering readDcChildSuppNonCoopCargo() exit");
		return flag;
	}	
	
	/**
	 * Returns null when the query throws. The exception is only printed.
	 */
	public DcChildAbsntDetailsCargo[] loadDcChildAbsentDetailsCargo(long caseNum){
		DcChildAbsntDetailsCollection absntColl = null;
		DcChildAbsntDetailsCargo[] dcChildAbsntDetails  = null;
		absntColl = new DcChildAbsntDetailsCollection();
		Object[] list = new Object[1];

		list[0] = new Long(caseNum);

		try {
			dcChildAbsntDetails = (DcChildAbsntDetailsCargo[])absntColl.select("findByCaseNum", list);
		} catch (FrameworkException | ApplicationException e) {
			e.printStackTrace();
		} 
		return dcChildAbsntDetails;
	}
	
	public boolean readDcChildAbsentDetailsCargo(FilingUnitMonth filingUnitMonth, DcChildAbsntDetailsCargo[] dcChildAbsntDetails ) {
		EDBCLogger.debug("Entering readDcChildAbsentDetailsCargo()");
		
		boolean flag = false;

		if(dcChildAbsntDetails != null && dcChildAbsntDetails.length>0){
			for ( final DcChildAbsntDetailsCargo cargo : dcChildAbsntDetails) {
				// Either exemption reason being PRT on any row is enough.
				if ( cargo.getExemptionRsn1() != null && !cargo.getExemptionRsn1().isEmpty() && cargo.getExemptionRsn1().equals("PRT") ){
					flag = true;	
					return flag;
					
				} if ( cargo.getExemptionRsn2() != null && !cargo.getExemptionRsn2().isEmpty() && cargo.getExemptionRsn2().equals("PRT")){
					flag = true;
					return flag;
				}
			}
		}
		EDBCLogger.debug("Entering readDcChildAbsentDetailsCargo() exit");
		return flag;
	}
	
	/**
	 * The childId check does not depend on the row, so it either skips every row or none. The
	 * returned id is the last one looked up, not necessarily a match. A child missing from the map
	 * gives a null that fails on unboxing. That failure, or a null info-provided switch, is
	 * caught, printed, and ends the loop.
	 */
	public long loadCustodialParentId(FilingUnitMonth filingUnitMonth, DcChildAbsntDetailsCargo[] dcChildAbsntDetails, Set<Long> childId, HashMap<Long, Long> custodialParentChild) {
		
		EDBCLogger.debug("Entering loadCustodialParentId()");
		
		boolean flag = false;
		long custodialParntID =0;
		dcAbsentParentBO = new DcAbsentParentBO(); 
		
		if(dcChildAbsntDetails != null && dcChildAbsntDetails.length>0){
			try{
				for ( final DcChildAbsntDetailsCargo cargo : dcChildAbsntDetails) {
					if (!childId.contains(filingUnitMonth.getTargetPersonId())){
						if ( null != custodialParentChild && !custodialParentChild.isEmpty()){

							custodialParntID = custodialParentChild.get(cargo.getChildIndvId());

							// A match needs the custodial parent to be the target person, the
							// absent-parent info switch "N" and a positive id. It records the
							// child on the month and stops.
							if ( custodialParntID == filingUnitMonth.getTargetPersonId() && cargo.getAbsentPrntInfoPrvdSw().equals("N") && custodialParntID > 0L ){
									filingUnitMonth.setIdOfChldOfCstdlPrnt(cargo.getChildIndvId());
									break;
							}
						}
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		EDBCLogger.debug("Entering loadCustodialParentId() exit");
		return custodialParntID;
	}



	public boolean readDcDemographicsCargo(FilingUnitMonth filingUnitMonth) throws FrameworkException, ApplicationException, EDBCException {
		EDBCLogger.debug("Entering readDcDemographicsCargo() ");
		
		boolean flag = false;
		DcDemographicsCollection dcDemoColl = null;
		DcDemographicsCargo[] dcDemoCargos = null;

		dcDemoColl = new DcDemographicsCollection();
		Object[] list = new Object[1];

		java.lang.Long[] l1 = new java.lang.Long[1];

		l1[0] = new java.lang.Long(filingUnitMonth.getTargetPersonId());
		// The query takes one argument that is itself an array of individual ids.
		list[0] = l1;
		dcDemoCargos = (DcDemographicsCargo[]) dcDemoColl.select("findByIndividualsInCase", list);
		if(dcDemoCargos != null && dcDemoCargos.length>0){
			for ( final DcDemographicsCargo cargo : dcDemoCargos) {
				// Any row with the Indian Health Service switch 'Y' gives true.
				if ( cargo.getIndianHealthServiceSw() == 'Y' ){
					flag = true;	
					return flag;
				} 
			}
		}
		EDBCLogger.debug("Entering readDcDemographicsCargo() exit");
		return flag;
	}
	
	/**
	 * Builds one trigger per supportive service row linked to the authorized EDM. A null service
	 * array throws.
	 */
	public ArrayList unloadBITriggerIncludingBiSupportiveServDetails(EdEligibilityCargo authEDMCargo,BiSupportiveServicesCargo[] biSuppSerCargo,
		ArrayList biTrigAdded) throws EDBCException, FrameworkException, ApplicationException {

	ArrayList	biTriggerArray = new ArrayList();
		int biLength = biSuppSerCargo.length;

			BiIssuanceTriggerCargo biTriggerCargo = null;
			for(int j = 0; j < biLength; j++){
				// A trace id of 0 on either side never links.
				if(0 != (authEDMCargo.getEdgTraceId()) && 0 != (biSuppSerCargo[j].getEdgTraceId()) && (authEDMCargo.getEdgTraceId() == biSuppSerCargo[j].getEdgTraceId())){
					// When the month comparison of payment begin and run date gives Y, the trigger
					// is written only if the run date is after the case's cutoff. Otherwise it is
					// always written.
					if(DateUtilities.compareInMonthsGreaterThan(authEDMCargo.getPaymentBegDt(), authEDMCargo.getEdbcRunDt()).equals(com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.Y)){

						if(DateUtilities.compareDatesGreaterThan( authEDMCargo.getEdbcRunDt(),aCase.getTfCutOffDt()).equals(com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.Y)){
							
							biTriggerCargo = setBITriggerIncludingBiSuppServDetails(biSuppSerCargo[j] ,authEDMCargo,biTrigAdded);
							biTriggerArray.add(biTriggerCargo);
						}
					}else{
						biTriggerCargo = setBITriggerIncludingBiSuppServDetails(biSuppSerCargo[j] ,authEDMCargo ,biTrigAdded);
						biTriggerArray.add(biTriggerCargo);
					}
				}
			}
			return biTriggerArray;
		}
	
}
