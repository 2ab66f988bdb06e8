/*
 * Turns posted disposition-page form values (a Map of parameter names to strings) into changes on
 * EdEligibilityCargo arrays and the page's session maps. The summary-page method copies chosen
 * records and records each one's chosen disposition reason. The details-page method applies dates
 * and codes to one record picked by trace id, may run an FS short certification, and returns the
 * trace id of the record to show next. The remaining methods copy those edits onto selected
 * records, apply benefit-status overrides, and keep each record's "alSelected" reason list in step
 * with the form. Trace ids are String keys in dispositionReasonHashMap and in the updated-trace
 * list, but Long keys in updatedDispositionReason.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * Has no fields, so all state lives in the arrays, maps and lists that callers pass in, and each
 * call makes its own helper objects.
 */
public class DiJspInputReader{
	
	/**
	 * Returns clones of the records the user chose, in array order, and fills
	 * updatedDispositionReason with trace id (Long) to posted "dispositionReason_<traceId>" value.
	 * Before returning, it pushes those reasons into dispositionReasonHashMap through
	 * getUpdatedDispositionReason.
	 */
	public ArrayList updatedCargoOfDispositionSummaryInputData( Map request,EdEligibilityCargo [] edEligibility , HashMap updatedDispositionReason,
		                                                           HashMap dispositionReasonHashMap) throws EJBException, Exception{
		String tempTraceNum=null;
		ArrayList edCargoArray =new ArrayList();
	    String selectAll=(String)request.get("selectAll");
	    
	    
	    EdEligibilityCargo edEligibilityCargoSelected =null;
	    String dispositionReasonFromJsp=null;
	    
	    
		try{
			 long edgTraceid=0;
			
			int edLength=edEligibility.length ;
					
			for( int i=0 ; i < edLength; i++ ){
				
				edgTraceid= edEligibility[i].getEdgTraceId();
				tempTraceNum= String.valueOf(edgTraceid);
				// With selectAll "Y", every record is looked at and the per-row "dispose_"
				// checkboxes are ignored.
				if("Y".equalsIgnoreCase(selectAll)){
					
					edEligibilityCargoSelected = new EdEligibilityCargo() ;
					edEligibilityCargoSelected=(EdEligibilityCargo)edEligibility[i].clone();
					// Under select-all, records with CG status "PE" (any case) are left out of the
					// result, but their posted reason is still recorded below.
					if(!"PE".equalsIgnoreCase(edEligibility[i].getCgStatusCd())){
						edCargoArray.add(edEligibilityCargoSelected);
					}
					if(request.containsKey("dispositionReason_"+tempTraceNum))
					{
						dispositionReasonFromJsp=(String)request.get("dispositionReason_"+tempTraceNum);
						
						// The Long key must match the new Long lookups in
						// getUpdatedDispositionReason; a String key would not be found there.
						updatedDispositionReason.put(new Long(edgTraceid),dispositionReasonFromJsp);
					}

				}else 
				if(request.containsKey("dispose_"+tempTraceNum)){
											
					edEligibilityCargoSelected = new EdEligibilityCargo() ;
					edEligibilityCargoSelected=(EdEligibilityCargo)edEligibility[i].clone();
					
					// A record whose box is checked is added even when its status is "PE".
					edCargoArray.add(edEligibilityCargoSelected);
					
					if(request.containsKey("dispositionReason_"+tempTraceNum))
					{
						dispositionReasonFromJsp=(String)request.get("dispositionReason_"+tempTraceNum);
						
						updatedDispositionReason.put(new Long(edgTraceid),dispositionReasonFromJsp);
					}
				}

			}
				// Runs after the loop so that every reason gathered above is copied into the
				// matching alSelected lists in one pass.
				getUpdatedDispositionReason( edEligibility, dispositionReasonHashMap, updatedDispositionReason);
			
			return edCargoArray;
		}catch(Exception e){
			throw e;
		}
		
	}

	/**
	 * Applies the details-form fields to the record in edEligibilityUpdated whose trace id equals
	 * edgTraceId, and returns the trace id of the next record so the page can move forward. It
	 * also updates certEndDateJsp, certEndDateJspInSession, edgTraceIdUpdatedInEdgDetails and
	 * edgTraceFsNewInEdEligUpdate.
	 */
	public long updatedCargoOfEdgDetailsInputData( Map request, String userId,EdEligibilityCargo[] edEligibilityDispose,
		                                           EdEligibilityCargo[] edEligibilityUpdated, EdCaseRecertDatesCargo[] recertDatesCargo ,
                                                           String edgTraceId, ArrayList certEndDateJsp, HashMap certEndDateJspInSession,
                                                            ArrayList edgTraceIdUpdatedInEdgDetails, ArrayList edgTraceFsNewInEdEligUpdate ) throws EJBException, Exception{
		try{
                // edgTraceId must be a decimal number, or new Long throws NumberFormatException,
                // which the outer catch rethrows.
                long edgTraceIdLong=new Long(edgTraceId).longValue(); 
                
	    
		String specialReviewReasonCode=(String)request.get("specialReviewReason");
		
		String delayReasonCode=(String)request.get("delayReason");
		String specialReviewDate=null;
		if(request.containsKey("specialReviewDate"))
		{
			specialReviewDate=(String)request.get("specialReviewDate");
                        Debug.println("specialReviewDate String=" + specialReviewDate);
		}
		Timestamp specialReviewDt=null;
		if( specialReviewDate!=null && specialReviewDate.length()>0 ){
			specialReviewDt=DateComparisons.getTimestampFromCustomTags(specialReviewDate);
		}
		
		String lateDeterDate=null;
		long edULength=0;
		Timestamp certEndDatePrevious=null;
                String programCdIfFs=null;
		
		edULength=edEligibilityUpdated.length;
		// No break, so if several records share the trace id the last one supplies the previous
		// end date and program code.
		for( int i=0;i<edULength;i++)
		{
				
				if(edEligibilityUpdated[i].getEdgTraceId()==edgTraceIdLong){
					certEndDatePrevious=edEligibilityUpdated[i].getEstimatedEligEndDt();
                                        programCdIfFs=edEligibilityUpdated[i].getProgramCd();
				}
			
		}
		
		String reviewDate=null;
		Timestamp reviewDt=null;
		String certificationEndDate=null;
		Timestamp certificationEndDt=null;
                
               String certEndDateFsMonth=null;
               String certEndDateFsYear=null;
                
		if(request.containsKey("reviewDate"))
		{
			reviewDate=(String)request.get("reviewDate");
			if( reviewDate!=null && reviewDate.length()>0 ){
				reviewDt=DateComparisons.getTimestampFromCustomTags(reviewDate);
			}
		}
		
		if(request.containsKey("lateDeterminationDate"))
		{
			lateDeterDate=(String)request.get("lateDeterminationDate");
		}
		
		Timestamp lateDetDt=null;
		if( lateDeterDate!=null && lateDeterDate.length()>0 ){
			lateDetDt=DateComparisons.getTimestampFromCustomTags(lateDeterDate);
		}
		
                boolean fsShortCertified=false;
		 boolean fromNull=false;
                 
		// The FS month/year pair is used when both are present and not the "mm"/"yyyy"
		// placeholders; otherwise the full "certificationEndDate" field is read.
		if(request.containsKey("certificationEndDate") ||
                    ( request.containsKey("certEndDateFsMonth") && request.containsKey("certEndDateFsYear")) )
		{
                       certEndDateFsMonth=(String)request.get("certEndDateFsMonth");
                       certEndDateFsYear=(String)request.get("certEndDateFsYear");
                       if(  (certEndDateFsMonth!=null && !certEndDateFsMonth.equals("mm") ) && (certEndDateFsYear!=null && !certEndDateFsYear.equals("yyyy")) ){
                            // The month and year are turned into a full date string, for example
                            // "04" and a year become "04/01/<year>" before the end-of-month step
                            // in the helper below.
                            certificationEndDate=getCertEndDateInMMDDYYYFormat(certEndDateFsMonth,certEndDateFsYear);
                            if(certificationEndDate!=null && certificationEndDate.length()>0 ){
				certificationEndDt=DateComparisons.getTimestamp(certificationEndDate);
                                
                                // In the month/year path, a missing previous end date counts as a
                                // change, so the first entry of a date is always recorded.
                                if( (certEndDatePrevious!=null && !certificationEndDt.equals(certEndDatePrevious)) ||
                                        (certEndDatePrevious==null)){
                                     /*
                                     * update only if its a change , compare with edgTraceIdLong value in eligCert Array
                                      */
                                    ArrayList certEndDateSelected=new ArrayList();
                                    certEndDateSelected.add(certificationEndDate);
                                    // certEndDateJsp must already have at least three slots or set
                                    // throws IndexOutOfBoundsException; all three slots get the
                                    // same one-element list object.
                                    certEndDateJsp.set(2,certEndDateSelected);
                                    /*
                                     * update all three one like null condition also
                                     */
                                        certEndDateJsp.set(0,certEndDateSelected);
                                        certEndDateJsp.set(1,certEndDateSelected);
			  		certEndDateJspInSession.put(edgTraceId,certEndDateJsp);
                                        fsShortCertified=true;
                                        // fromNull is set in this path even when a previous end
                                        // date existed, and it is passed on to the FS short
                                        // certification.
                                        fromNull=true;
                                }
                                
			}
                       }else{
                            certificationEndDate=(String)request.get("certificationEndDate");
                            if(certificationEndDate!=null && certificationEndDate.length()>0 ){
				certificationEndDt=DateComparisons.getTimestamp(certificationEndDate);
                                // In the full-date path a change is recorded only against an
                                // existing previous date, and only slot 2 is replaced; fromNull
                                // stays false.
                                if( (certEndDatePrevious!=null && !certificationEndDt.equals(certEndDatePrevious)) ){
                                     /*
                                      * update only if its a change , compare with edgTraceIdLong value in eligCert Array
                                      */
                                    
                                    ArrayList certEndDateSelected=new ArrayList();
                                    certEndDateSelected.add(certificationEndDate);
                                    certEndDateJsp.set(2,certEndDateSelected);
			  		certEndDateJspInSession.put(edgTraceId,certEndDateJsp);
                                        fsShortCertified=true;
                                }
			}
                       }
		}		
                

                // Short certification runs only when an end-date change was recorded above and the
                // matched record's program code is exactly "FS".
                if( fsShortCertified && (null!=programCdIfFs && programCdIfFs.equals("FS")) ){
                    DiFsCertification diFsCertification=new DiFsCertification();
                    diFsCertification.runForShortCertification(edEligibilityDispose,edgTraceIdLong, certificationEndDt, fromNull, userId );
                    edgTraceFsNewInEdEligUpdate.add(new Long(edgTraceId));
                }
                
		long tempTraceId=0;
		long edgNumber=0;
		
		int recertLen=0;
		boolean updated=false;
		
		edULength=edEligibilityUpdated.length;
		// Second pass: the first record with the requested trace id gets each non-null value, and
		// the method returns from inside this loop.
		for( int i=0;i<edULength;i++){
				
				if(edEligibilityUpdated[i].getEdgTraceId()==edgTraceIdLong){
					
					edgNumber=edEligibilityUpdated[i].getEdgNum();
					
					if(specialReviewDt!=null){
						edEligibilityUpdated[i].setSpReviewDt(specialReviewDt);
						updated=true;
					}
					
					if(specialReviewReasonCode!=null){
						edEligibilityUpdated[i].setSpReviewCd(specialReviewReasonCode);
						updated=true;
					}
					
					if(lateDetDt!=null){
						edEligibilityUpdated[i].setExpeditedDetermDt(lateDetDt);
						updated=true;
					}
					
					if(delayReasonCode!=null){
						edEligibilityUpdated[i].setDelayReasonCd(delayReasonCode);
						updated=true;
						
					}

					// This is set whenever a date was parsed, even if it equals the previous end
					// date, and that also marks the record as updated.
					if(certificationEndDt!=null){
						edEligibilityUpdated[i].setEstimatedEligEndDt(certificationEndDt);
						updated=true;
					}
					
					// The review due date goes on every recert-dates entry whose EDG number
					// matches, not only the first one.
					if(reviewDt!=null){
						recertLen=recertDatesCargo.length;
						for(int j=0;j<recertLen;j++){
								if(recertDatesCargo[j].getEdgNum()==edgNumber){
									recertDatesCargo[j].setRecertReviewDueDt(reviewDt);
								}
						}
						updated=true;
					}
					if(updated){
						// The trace id is stored as a String, which
						// updateSelectedCargoBeforeDisposition relies on when it matches with
						// String.valueOf.
						edgTraceIdUpdatedInEdgDetails.add(edgTraceId);
					}
					// For trace ids 101, 102 and 103 in that order, a request for 102 returns 103,
					// and a request for 103, the last record, returns 103 itself.
					if(i < ((edULength-1))){
						tempTraceId =edEligibilityUpdated[i+1].getEdgTraceId( );
						return tempTraceId;
					}else{
						tempTraceId=edgTraceIdLong;
						return tempTraceId;
					}
					
				}
		}
		// Reached only when no record has the trace id, so the result is 0.
		return tempTraceId;
		}catch(Exception e){
			throw e;
		}
	
	}
	
	
	
	/**
	 * Copies the special review code and date, the delay reason and the expedited determination
	 * date from edited records onto every selected record that shares their EDG number. Null
	 * values are skipped, so they never clear an existing value.
	 */
	public void updateSelectedCargoBeforeDisposition(EdEligibilityCargo[] edEligibilitySelected , 
		EdEligibilityCargo[] edEligibilityUpdated, ArrayList edgTraceIdUpdatedInEdgDetails, ArrayList edEligSelectedEligEndDateModified) throws EJBException, Exception{
	
	try{
		
		int edLen=edEligibilitySelected.length ;
		int edLenU=edEligibilityUpdated.length ;
		long edLenUEdg=0;
		long edLenEdg=0;
		String spReviewCd = null;
		Timestamp spReviewDt = null;
		String delayReasonCd = null;
		Timestamp expeDetDate= null;
		ArrayList edgNumbersUpdated = new ArrayList();
		
		if(edgTraceIdUpdatedInEdgDetails !=null && edgTraceIdUpdatedInEdgDetails.size()>0){
			for(int i=0;i<edLenU;i++){
				// Trace ids are compared as Strings because the details method records them as
				// Strings.
				if(edgTraceIdUpdatedInEdgDetails.contains( String.valueOf(edEligibilityUpdated[i].getEdgTraceId()))){
					edgNumbersUpdated.add(String.valueOf(edEligibilityUpdated[i].getEdgNum()));
				}
			}
			
			
			// Every updated record in an affected EDG group is a source, so when several share an
			// EDG number the later one's non-null values win.
			for(int i=0;i<edLenU;i++){
				edLenUEdg=edEligibilityUpdated[i].getEdgNum();
				if(edgNumbersUpdated.contains(String.valueOf(edLenUEdg))){
					
					spReviewCd = edEligibilityUpdated[i].getSpReviewCd();
					spReviewDt = edEligibilityUpdated[i].getSpReviewDt();
					delayReasonCd = edEligibilityUpdated[i].getDelayReasonCd();
					expeDetDate = edEligibilityUpdated[i].getExpeditedDetermDt();
					
					for(int j=0;j<edLen;j++){
						edLenEdg=edEligibilitySelected[j].getEdgNum();
						if(edLenUEdg==edLenEdg){
							
							if(spReviewCd !=null)
								edEligibilitySelected[j].setSpReviewCd(spReviewCd);
							if(spReviewDt !=null)
								edEligibilitySelected[j].setSpReviewDt(spReviewDt);
							if(delayReasonCd !=null)
								edEligibilitySelected[j].setDelayReasonCd(delayReasonCd);
							if(expeDetDate!=null)
								edEligibilitySelected[j].setExpeditedDetermDt(edEligibilityUpdated[i].getExpeditedDetermDt());
								
						}
					}
				}
			}
		}
	}catch(Exception e){
		throw e;
	}
}

	/**
	 * For each record to be disposed that has an override entry keyed by its String trace id,
	 * element 0 of that entry is the new benefit status.
	 */
	public void updateDisposeCargoForOverrrideDataChanges( EdEligibilityCargo[] edEligibilityDispose ,HashMap otherOverridesMap, HashMap dispositionReasonHashMap) throws EJBException, Exception{
		try{
		int edLen=edEligibilityDispose.length ;
		ArrayList otherOverride=new ArrayList();
		String edgTraceId=null;
		String benefitStatusCd=null;
		String programType=null;
		DiJspRefTableReader diJspRefTableReader=new DiJspRefTableReader();
		HashMap alvaluesAldisplay=null;
		
		for(int i=0;i<edLen;i++){
			edgTraceId=String.valueOf(edEligibilityDispose[i].getEdgTraceId());
			programType=edEligibilityDispose[i].getProgramCd();
			if(!otherOverridesMap.isEmpty() && 
				otherOverridesMap.containsKey(edgTraceId)){
				
				otherOverride=(ArrayList)otherOverridesMap.get(edgTraceId);
				benefitStatusCd=(String)otherOverride.get(0);
				// An empty or null status leaves both the record and its reason options unchanged.
				if(benefitStatusCd !=null && benefitStatusCd.length() >0){
					edEligibilityDispose[i].setBenefitStatus(benefitStatusCd);
					// The reason options are reloaded from the EDREASONCD reference table,
					// filtered by program and the new status, and they replace that trace id's
					// entry in dispositionReasonHashMap.
					alvaluesAldisplay=diJspRefTableReader.getReferenceTableValuesForColumnFilter(programType,benefitStatusCd,"EDREASONCD","STATUS","");
					dispositionReasonHashMap.put(edgTraceId,alvaluesAldisplay );
				}
			}
			
		}
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * Refreshes the selected disposition reason in each record's alSelected list after the page
	 * posts back for "edgTraceIdForRefresh". Every record's trace id must have an entry in
	 * dispositionReasonHashMap holding "alSelected" and "alValues" lists, or a
	 * NullPointerException follows.
	 */
	public void getModifiedDispoitionReasonMapAfterUserSelected(Map request,EdEligibilityCargo [] edEligibility , HashMap dispositionReasonHashMap) throws EJBException, Exception{
		try{
			String dispositionReasonValueCurrent=null;
			String tempTraceNum=null;
			HashMap temp=null;
			String dispositionReasonValueCurrentTemp=null;
			ArrayList alValues=null;
			ArrayList alSelected=null;
			long edgNum=0;
			long tempEdgNum=0;
			
			int edLength=edEligibility.length;
			int iLocation=0;
			
			String edgTraceCurrent=(String)request.get("edgTraceIdForRefresh");
			
			//find current value of disposition reason for current traceid
			for(int i=0;i< edLength; i++){
				tempTraceNum=String.valueOf(edEligibility[i].getEdgTraceId());
				if(tempTraceNum.equals(edgTraceCurrent)){
					dispositionReasonValueCurrent=(String)request.get("dispositionReason_"+tempTraceNum);
					iLocation=i;
					edgNum=edEligibility[i].getEdgNum();
				}
				dispositionReasonValueCurrentTemp=(String)request.get("dispositionReason_"+tempTraceNum);
				temp=(HashMap)dispositionReasonHashMap.get(tempTraceNum);
				alSelected=(ArrayList)temp.get("alSelected");
				alValues=(ArrayList)temp.get("alValues");
				
				// A posted value is taken only when it is one of that record's allowed values;
				// otherwise the old selection stays.
				if(!alValues.isEmpty() && alValues.contains( dispositionReasonValueCurrentTemp)){
					alSelected.clear();
					alSelected.add(dispositionReasonValueCurrentTemp);
				}
			}
				
				// A match at index 0 and no match both leave iLocation at 0, so both take this
				// branch. Here the value goes to all records, and with no match the value is null.
				if(iLocation==0){
			
					for(int i=0;i< edLength; i++){
							tempTraceNum=String.valueOf(edEligibility[i].getEdgTraceId());
							temp=(HashMap)dispositionReasonHashMap.get(tempTraceNum);
							
							alSelected=(ArrayList)temp.get("alSelected");
							alValues=(ArrayList)temp.get("alValues");
							
							if(!alValues.isEmpty() && alValues.contains( dispositionReasonValueCurrent)){
								alSelected.clear();
								alSelected.add(dispositionReasonValueCurrent);
							}
			
					}
				}else{
							
					// Otherwise the refreshed record's reason goes only to records with the same
					// EDG number whose allowed values contain it.
					for(int j=0;j< edLength; j++){
						tempEdgNum=edEligibility[j].getEdgNum();
						if(edgNum==tempEdgNum ){
						
							tempTraceNum=String.valueOf(edEligibility[j].getEdgTraceId());
							temp=(HashMap)dispositionReasonHashMap.get(tempTraceNum);
							
							alSelected=(ArrayList)temp.get("alSelected");
							alValues=(ArrayList)temp.get("alValues");
							
							if(!alValues.isEmpty() && alValues.contains( dispositionReasonValueCurrent)){
									alSelected.clear();
									alSelected.add(dispositionReasonValueCurrent);
							}
						}
				}
				}
		}catch(Exception e){
			throw e;
		}
	}
	
	
	/**
	 * Replaces the alSelected list of each record that has an entry in updatedDispositionReason
	 * with that single reason value.
	 */
	public void getUpdatedDispositionReason(EdEligibilityCargo [] edEligibility ,  HashMap dispositionReasonHashMap,HashMap updatedDispositionReason ) throws EJBException, Exception{
		try{
		int edLength=edEligibility.length;
		HashMap temp=null;
		ArrayList alSelected=null;
		
		long edgTraceId=0;
		String dispositionReasonValueCurrent=null;
		
		for(int i=0;i<edLength;i++){
			edgTraceId=edEligibility[i].getEdgTraceId();
			
			// Looks up updatedDispositionReason by Long but dispositionReasonHashMap by String,
			// matching how each map is filled.
			if(!updatedDispositionReason.isEmpty() && updatedDispositionReason.containsKey(new Long(edgTraceId)) ){
				dispositionReasonValueCurrent=(String)updatedDispositionReason.get(new Long(edgTraceId));
				temp=(HashMap)dispositionReasonHashMap.get(String.valueOf(edgTraceId));
				// A record with a reason but no entry in dispositionReasonHashMap causes a
				// NullPointerException here.
				alSelected=(ArrayList)temp.get("alSelected");
				alSelected.clear();
				alSelected.add(dispositionReasonValueCurrent);
			}
		}
		}catch(Exception e){
			throw e;
		}
	}
        
     /**
      * Builds "MM/01/YYYY" from the FS month and year, parses it, passes it through
      * DateComparisons.getLastDayOfDate, and returns it formatted by getStringDate.
      */
     private String getCertEndDateInMMDDYYYFormat(String certEndDateFsMonth, String certEndDateFsYear) throws Exception {
        try{
            String certificationEndDt=null;
            StringBuffer sb=new StringBuffer();
            sb.append(certEndDateFsMonth);
            sb.append("/");
            sb.append("01");
            sb.append("/");
            sb.append(certEndDateFsYear);
            // Parse errors from DateComparisons reach the caller unchanged through the catch
            // below.
            certificationEndDt = DateComparisons.getStringDate(DateComparisons.getLastDayOfDate(DateComparisons.getTimestamp(sb.toString())));
            return certificationEndDt;
        }catch(Exception e){
            throw e;
        }
     }

}
