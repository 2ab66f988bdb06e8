package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.bo.ICoBatch;
import gov.lanvotro.nextgen.common.bo.ICoOnline;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;

/**
 * Static helpers issue correspondence triggers for eligibility results; instance helpers adjust
 * eligibility begin and end dates.
 */
public class EdUtil implements IEdUtil {

	//Issues the correspondence triggers (FXX069, FXX019, FXX032) for the programs in the eligibility detail.
	public static void issueCOTrigger(EligDetail eligDetail,String aSUserId,Connection aConn,boolean aBIssuedTrigger,DcCasesCargo[] aArrDcCasesCargo,Map aMapRequest,boolean vclType) throws 
	FrameworkException, ApplicationException, EDBCException, SQLException { 		
		
		int iLength = eligDetail.getEdEligibilityCargo().length;
		boolean isSER = false;
		boolean isCDC = false;
		EdEligibilityCargo edEligibilityCargo = null;
		boolean isNonSer = false;
		// The case number comes from the first record, so the array must not be empty. The same
		// holds for aArrDcCasesCargo, whose first entry supplies the reason codes and the batch
		// office.
		long aLCaseNum = eligDetail.getEdEligibilityCargo()[0].getCaseNum();
		// Each trigger overwrites this, so only the return code of the last correspondence issued
		// reaches the check below. All triggers are sent before any exception is thrown.
		int rtnCode = 0;
		
		
		// The else-if chain sets each flag once. A record that is SE or CD never marks isNonSer.
		for(int i=0;i<iLength;i++){
			
			edEligibilityCargo = eligDetail.getEdEligibilityCargo()[i];
			if(!isSER && edEligibilityCargo.getProgramCd().equals("SE")){
				isSER = true;
			}else if(!isCDC && edEligibilityCargo.getProgramCd().equals("CD"))
			{
				isCDC = true;
			}else if(!isNonSer && !edEligibilityCargo.getProgramCd().equals("CD") && !edEligibilityCargo.getProgramCd().equals("SE"))
			{
				isNonSer = true;
			}
		}
		
		
		
		if(isSER)
		{
			COCorrespondence coReqObj = new COCorrespondence();
			
	        coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
	        coReqObj.setCaseAppFlag('C');
	        coReqObj.setDocId("FXX069");
	        coReqObj.setGenerateDate(DateComparisons.getTimestamp(new Date()));
	        coReqObj.setPrintMode('B');
	        coReqObj.setRequestUserId(aSUserId); 
	        // aMapRequest is read before the online/batch split, so it must be non-null even in
	        // batch, where userInfo goes unused.
	        User userInfo = (User)aMapRequest.get("USERINFO");
	        coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
	        // Action code C is set only when no trigger has been issued yet.
	        if(! aBIssuedTrigger){
	        	coReqObj.setActionCode('C');
	        }
	        //EDBC Code for Online
	        if(aConn == null)	{
	        	coReqObj.setOfficeNumber( userInfo.getLoggedInOffice() );
		        coReqObj.setEmpId( (Long) aMapRequest.get("empid") );
		        ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
		        rtnCode = onlineCo.initiateCorrespondence(coReqObj);       
		        
		}
	        
	        // With a connection, batch mode uses the run date as the as-of date, employee ID 0 and
	        // the case's own office.
	        if(aConn != null){
	        	//EDBC Code for Batch
	        	//Calling Batch Interface....
	            ICoBatch batchCo = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
	            String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());
	            coReqObj.setEmpId( 0L );
	            coReqObj.setOfficeNumber( aArrDcCasesCargo[0].getOfficeNum() );
	            rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn,asofdate.toString());
	        }
	        
		}
		
		// FXX019 requires vclType in addition to a CD program; FXX069 for SE has no such
		// condition.
		if(isCDC && vclType){
			COCorrespondence coReqObj = new COCorrespondence();
			
	        coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
	        coReqObj.setCaseAppFlag('C');
	        coReqObj.setDocId("FXX019");
	        coReqObj.setGenerateDate(DateComparisons.getTimestamp(new Date()));
	        coReqObj.setPrintMode('B');
	        coReqObj.setRequestUserId(aSUserId); 
	        User userInfo = (User)aMapRequest.get("USERINFO");
	        coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
	        if(! aBIssuedTrigger){
	        	coReqObj.setActionCode('C');
	        }
	        //EDBC Code for Online
	        if(aConn == null)	{
	        	coReqObj.setOfficeNumber( userInfo.getLoggedInOffice() );
		        coReqObj.setEmpId( (Long) aMapRequest.get("empid") );
		        ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
		        rtnCode = onlineCo.initiateCorrespondence(coReqObj);       
		        
		}
	   
	        if(aConn != null){
	        	//EDBC Code for Batch
	        	//Calling Batch Interface....
	            ICoBatch batchCo = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
	            String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());
	            coReqObj.setEmpId( 0L );
	            coReqObj.setOfficeNumber( aArrDcCasesCargo[0].getOfficeNum() );
	            rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn,asofdate.toString());
	        }
	        
        }
		//Triggering CO for FXX032 
		if(isNonSer){
			COCorrespondence coReqObj = new COCorrespondence();			
			
	        coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
	        coReqObj.setCaseAppFlag('C');
	        coReqObj.setDocId("FXX032");
	        coReqObj.setGenerateDate(DateComparisons.getTimestamp(new Date()));
	        coReqObj.setPrintMode('B');
	        coReqObj.setRequestUserId(aSUserId); 
	        User userInfo = (User)aMapRequest.get("USERINFO");
	        coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
	        if(! aBIssuedTrigger){
	        	coReqObj.setActionCode('C');
	        }
	        //EDBC Code for Online
	        if(aConn == null)	{
	        	coReqObj.setOfficeNumber( userInfo.getLoggedInOffice() );
		        coReqObj.setEmpId( (Long) aMapRequest.get("empid") );
		        ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
		        rtnCode = onlineCo.initiateCorrespondence(coReqObj);       
		        
		}
	   
	        if(aConn != null){
	        	//EDBC Code for Batch
	        	//Calling Batch Interface....
	            ICoBatch batchCo = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
	            String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());
	            coReqObj.setEmpId( 0L );
	            coReqObj.setOfficeNumber( aArrDcCasesCargo[0].getOfficeNum() );
	            rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn,asofdate.toString());
	        }
	        
		}
		///Triggering CO for FXX032 ends....
		if(isCDC && !isNonSer){
			// Reached only when CD is present and no other non-SE program is, so FXX032 is issued
			// at most once per call. With only SE programs it is not issued at all. Example: SE
			// and CD with vclType true yield FXX069, FXX019 and FXX032; CD plus another program
			// yields FXX032 once, from the block above.
			COCorrespondence coReqObj = new COCorrespondence();			
			
	        coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
	        coReqObj.setCaseAppFlag('C');
	        coReqObj.setDocId("FXX032");
	        coReqObj.setGenerateDate(DateComparisons.getTimestamp(new Date()));
	        coReqObj.setPrintMode('B');
	        coReqObj.setRequestUserId(aSUserId); 
	        User userInfo = (User)aMapRequest.get("USERINFO");
	        coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
	        if(! aBIssuedTrigger){
	        	coReqObj.setActionCode('C');
	        }
	        //EDBC Code for Online
	        if(aConn == null)	{
	        	coReqObj.setOfficeNumber( userInfo.getLoggedInOffice() );
		        coReqObj.setEmpId( (Long) aMapRequest.get("empid") );
		        ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
		        rtnCode = onlineCo.initiateCorrespondence(coReqObj);       
		        
		}
	   
	        if(aConn != null){
	        	//EDBC Code for Batch
	        	//Calling Batch Interface....
	            ICoBatch batchCo = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
	            String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());
	            coReqObj.setEmpId( 0L );
	            coReqObj.setOfficeNumber( aArrDcCasesCargo[0].getOfficeNum() );
	            rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn,asofdate.toString());
	        }
	        
		}
		
        //For Wrong CO Return Code return FW Exception
        if(rtnCode != 0){
        	Debug.println("Return Code after triggering CO in EDBC for 1020 is :" +rtnCode);
        	FrameworkException ex = new FrameworkException("Error While Triggering Correspondence in EDBC for 1020 and RETURN CODE is "+rtnCode);
        	throw ex;
        }
		
	}
	
		
	
	//Issues the correspondence triggers for a single eligibility record: FXX019 for CD with vclType, and always FXX032.
	public static void issueCOTrigger(EdEligibilityCargo edEligibilityCargo,String aSUserId,Connection aConn,boolean aBIssuedTrigger,DcCasesCargo[] aArrDcCasesCargo,Map aMapRequest,boolean vclType) throws 
	FrameworkException, ApplicationException, EDBCException, SQLException { 		
		
		long aLCaseNum = edEligibilityCargo.getCaseNum();
		// As in the other overload, the FXX032 call overwrites the FXX019 return code before the
		// check.
		int rtnCode = 0;
			
			// FXX019 needs both a CD program and vclType. FXX032 below is issued for every record,
			// whatever its program.
			if(edEligibilityCargo.getProgramCd().equals("CD") && vclType){
				COCorrespondence coReqObj = new COCorrespondence();
				
		        coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
		        coReqObj.setCaseAppFlag('C');
		        coReqObj.setDocId("FXX019");
		        coReqObj.setGenerateDate(DateComparisons.getTimestamp(new Date()));
		        coReqObj.setPrintMode('B');
		        coReqObj.setRequestUserId(aSUserId); 
		        User userInfo = (User)aMapRequest.get("USERINFO");
		        coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
		        if(! aBIssuedTrigger){
		        	coReqObj.setActionCode('C');
		        }
		        //EDBC Code for Online
		        if(aConn == null)	{
		        	coReqObj.setOfficeNumber( userInfo.getLoggedInOffice() );
			        coReqObj.setEmpId( (Long) aMapRequest.get("empid") );
			        ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
			        rtnCode = onlineCo.initiateCorrespondence(coReqObj);       
			        
			}
		   
		        if(aConn != null){
		        	//EDBC Code for Batch
		        	//Calling Batch Interface....
		            ICoBatch batchCo = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
		            String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());
		            coReqObj.setEmpId( 0L );
		            coReqObj.setOfficeNumber( aArrDcCasesCargo[0].getOfficeNum() );
		            rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn,asofdate.toString());
		        }
		        
	        }
				COCorrespondence coReqObj = new COCorrespondence();
				
				
		        coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
		        coReqObj.setCaseAppFlag('C');
		        coReqObj.setDocId("FXX032");
		        coReqObj.setGenerateDate(DateComparisons.getTimestamp(new Date()));
		        coReqObj.setPrintMode('B');
		        coReqObj.setRequestUserId(aSUserId); 
		        User userInfo = (User)aMapRequest.get("USERINFO");
		        coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
		        if(! aBIssuedTrigger){
		        	coReqObj.setActionCode('C');
		        }
		        //EDBC Code for Online
		        if(aConn == null)	{
		        	coReqObj.setOfficeNumber( userInfo.getLoggedInOffice() );
			        coReqObj.setEmpId( (Long) aMapRequest.get("empid") );
			        ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
			        rtnCode = onlineCo.initiateCorrespondence(coReqObj);       
			        
			}
		   
		        if(aConn != null){
		        	//EDBC Code for Batch
		        	//Calling Batch Interface....
		            ICoBatch batchCo = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
		            String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());
		            coReqObj.setEmpId( 0L );
		            coReqObj.setOfficeNumber( aArrDcCasesCargo[0].getOfficeNum() );
		            rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn,asofdate.toString());
		        }
			
			
        //For Wrong CO Return Code return FW Exception
        if(rtnCode != 0){
        	Debug.println("Return Code after triggering CO in EDBC for 1020 is :" +rtnCode);
        	FrameworkException ex = new FrameworkException("Error While Triggering Correspondence in EDBC for 1020 and RETURN CODE is "+rtnCode);
        	throw ex;
        }
		
	}
	
	
	
	
	//Resets all benefit amounts of the eligibility cargo to zero
    private void detBenefitAmt(EdEligibilityCargo aEdEligibilityCargo) throws
            EDBCException
    {

        // Zeroes all five amounts. Any failure is logged and rethrown as EDBCException code 3.
        try
        {
            aEdEligibilityCargo.setBenefitAmt(0);
            aEdEligibilityCargo.setPenaltyAmt(0);
            aEdEligibilityCargo.setRecoupmentAmt(0);
            aEdEligibilityCargo.setSupplementAmt(0);
            aEdEligibilityCargo.setNetBenefitAmt(0);

        } catch (Exception ex)
        {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(3, "EdUtil", "detBenefitAmt", ex);
        }

    }
    
    //Sets the Eligibility Beginning date from the payment begin date or the lowest Indv Eligibility begin date of group 'C' members, whichever is later
    public void resetEdEligBegDt(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargo){
    	
    	// Keeps the earliest begin date among group 'C' members only; other group indicators are
    	// ignored.
    	int iLengthIndv = aArrEdIndvEligibilityCargo.length;
    	Timestamp tsLowestIndvEligBegDt = null;
    	for(int i=0 ; i < iLengthIndv ; i++){
			if(aArrEdIndvEligibilityCargo[i].getGroupInd() == 'C'){
				if(tsLowestIndvEligBegDt == null){
					tsLowestIndvEligBegDt = aArrEdIndvEligibilityCargo[i].getEligibilityBegDt();
				}else if(aArrEdIndvEligibilityCargo[i].getEligibilityBegDt().before(tsLowestIndvEligBegDt)){
					tsLowestIndvEligBegDt = aArrEdIndvEligibilityCargo[i].getEligibilityBegDt();
				}
			}
    	}
    	
    	// Equal dates match neither branch, so the eligibility begin date is left as is. With no
    	// group 'C' member the method changes nothing. Example: payment begin in March and lowest
    	// member begin in January sets the eligibility begin to March; the reverse sets it to
    	// March as well.
    	if(tsLowestIndvEligBegDt != null && aEdEligibilityCargo.getPaymentBegDt().after(tsLowestIndvEligBegDt)){
    		aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
    		// The run date becomes the disposition begin date only for IN activity and only if
    		// none is set yet, so an earlier value is kept.
    		if(aEdEligibilityCargo.getDispositionEligBegDt() == null && aEdEligibilityCargo.getActivityType().equals("IN")){
    			aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
    		}
    	}else if(tsLowestIndvEligBegDt != null && aEdEligibilityCargo.getPaymentBegDt().before(tsLowestIndvEligBegDt)){
			aEdEligibilityCargo.setEligibilityBegDt(tsLowestIndvEligBegDt);
			if(aEdEligibilityCargo.getDispositionEligBegDt() == null && aEdEligibilityCargo.getActivityType().equals("IN")){
    			aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
    		}
    	}
    	
    }
    
    //For a failed Prior Revocation, copies the Eligibility Beginning and Estimated End dates
    //from the last authorized eligibility, and the individual begin dates of open individuals
    public void detDatesForPRFail(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargo, EdEligibilityCargo aEdEligibilityCargoPrevMth, EgDataHandler aEgDataHandler, EdCaseRecertDatesCargo[] aArrEdCaseRecertDatesCargo) throws EDBCException{
    	
    	try
        {
    	// Applies only to the first failed PR month. A previous month that is null, has no
    	// activity type, or is not PR counts as first.
    	if(aEdEligibilityCargo.getCgEligRsltCd().equals("FL")
				&& aEdEligibilityCargo.getActivityType().equals("PR")
				&& (aEdEligibilityCargoPrevMth == null
					|| (aEdEligibilityCargoPrevMth.getActivityType() == null
					|| !aEdEligibilityCargoPrevMth.getActivityType().equals("PR")))){
			
			// Begin and end dates come only from the first record of the last authorized detail,
			// and only when that detail has one.
			if(aEgDataHandler.getEligDetailLastAuth() != null && aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo() != null && aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo().length > 0){
    		aEdEligibilityCargo.setEligibilityBegDt( aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getEligibilityBegDt());
			// For TP43, TP44, TP47 and TP48 the end date is copied only when the last authorized
			// record is AP or PE and the payment begin date falls before that end date. Otherwise
			// the current end date is kept.
			if(!aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP43")
					&& !aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP44")
					&& !aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP47")
					&& !aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP48")){
				
    			aEdEligibilityCargo.setEstimatedEligEndDt( aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getEstimatedEligEndDt());
			}else if(aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getCgStatusCd().equals("AP")
				|| aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getCgStatusCd().equals("PE")){
				
				if(aEdEligibilityCargo.getPaymentBegDt().before(aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getEstimatedEligEndDt())){
				
				aEdEligibilityCargo.setEstimatedEligEndDt( aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getEstimatedEligEndDt());
				}
			}
			}
			// Runs even when there is no last authorized eligibility row. If the last authorized
			// detail has no individual rows, the inner loop is empty and no individual changes.
			int iLengthIndv = aArrEdIndvEligibilityCargo.length;
			int iLengthIndvAuth = 0;
			for(int i=0 ; i < iLengthIndv ; i++){
				iLengthIndvAuth = 0;
				if (aEgDataHandler.getEligDetailLastAuth() != null && aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo() != null && aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo().length > 0){
			    	iLengthIndvAuth = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo().length;
			    }
				for(int j=0 ; j < iLengthIndvAuth ; j++){
					// Only individuals still open in the last authorized detail (begin date set,
					// no end date) take its begin date. If an ID appears there twice, the last
					// open match wins.
					if(aArrEdIndvEligibilityCargo[i].getIndvId() == aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[j].getIndvId()){
						if(aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[j].getEligibilityBegDt() != null){
							if(aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[j].getEligibilityEndDt() == null){
								aArrEdIndvEligibilityCargo[i].setEligibilityBegDt(aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[j].getEligibilityBegDt());
							}
						}
					}
				}
			}
			}
        } catch (Exception ex)
        {
            // Any exception raised above is logged and rethrown as EDBCException code 3 naming
            // this method.
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(3, "EdUtil", "detDatesForPRFail", ex);
        }
	}
}
