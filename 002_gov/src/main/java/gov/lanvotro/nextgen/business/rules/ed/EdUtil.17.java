package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.bo.ICoBatch;
import gov.lanvotro.nextgen.common.bo.ICoOnline;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.Map;

public class EdUtil implements IEdUtil
{

    @Override
    public void detSpendDownIndvEligRsltCd(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo aEdIndvEligibilityCargo)
    throws EDBCException
    {
        try
        {

        //if the status code is DN or TN the individual fails
            if((aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("DN")) ||
                (aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("TN")))

                aEdIndvEligibilityCargo.setEligRsltCd("FL");

            //if the non-financial result is FL OR PE OR PS then set to same value
            else if(aEdIndvEligibilityCargo.getNfEligRsltCd() != null && aEdIndvEligibilityCargo.getNfEligRsltCd().equals("FL"))
                aEdIndvEligibilityCargo.setEligRsltCd("FL");
            else if(aEdIndvEligibilityCargo.getNfEligRsltCd() != null && aEdIndvEligibilityCargo.getNfEligRsltCd().equals("PE"))
                aEdIndvEligibilityCargo.setEligRsltCd("PE");
            else if(aEdIndvEligibilityCargo.getNfEligRsltCd() != null && aEdIndvEligibilityCargo.getNfEligRsltCd().equals("PS"))
                aEdIndvEligibilityCargo.setEligRsltCd("PS");

        }
        catch(Exception ex)
        {
            EDBCLogger.writeExceptionStackTrace("edbc",7,ex);
            throw new EDBCException(3, "EdUtil","detSpendDownIndvEligRsltCd", ex);
        }
    }


    @Override
    public void detSpendDownIndvEligBegDt(EdEligibilityCargo aEdEligibilityCargo,
                                                EdIndvEligibilityCargo aEdIndvEligibilityCargo,
                                                EdIndvEligibilityCargo aEdIndvEligibilityCargoLastAuth)
    throws EDBCException
    {
        try
        {
            //an open last authorization keeps its begin date
            if(aEdIndvEligibilityCargoLastAuth != null &&
                    aEdIndvEligibilityCargoLastAuth.getEligibilityBegDt() != null &&
                    aEdIndvEligibilityCargoLastAuth.getEligibilityEndDt() == null)
            {
                if(aEdIndvEligibilityCargoLastAuth == null ||
                    aEdIndvEligibilityCargoLastAuth.getEligibilityEndDt() == null)
                {

                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargoLastAuth.getEligibilityBegDt());
                }

            }
            else if(aEdIndvEligibilityCargo.getEligRsltCd() != null && aEdIndvEligibilityCargo.getEligRsltCd().equals("PS"))
            {
                aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
            }
            else
                aEdIndvEligibilityCargo.setEligibilityBegDt(null);

       }
        catch(Exception ex)
        {
            EDBCLogger.writeExceptionStackTrace("edbc",7,ex);
            throw new EDBCException(3, "EdUtil","detSpendDownIndvEligBegDt", ex);
        }

    }

    @Override
    public void detSpendDownIndvEligEndDt(EdEligibilityCargo aEdEligibilityCargo,
                                                EdIndvEligibilityCargo aEdIndvEligibilityCargo,
                                                EdIndvEligibilityCargo aEdIndvEligibilityCargoLastAuth)
    throws EDBCException
    {
        try
        {
            if(aEdIndvEligibilityCargo.getEligRsltCd() != null &&
                aEdIndvEligibilityCargo.getEligRsltCd().equals("FL") &&
                aEdIndvEligibilityCargo.getEligibilityBegDt() != null &&
                aEdIndvEligibilityCargo.getEligibilityEndDt() == null)
            {
                //take the end date of the last authorization if it has one,
                //else end on the last day of the month before the payment begin date

                if(aEdIndvEligibilityCargoLastAuth != null)
                {
                    if(aEdIndvEligibilityCargoLastAuth.getEligibilityEndDt() != null)
                    {
                        aEdIndvEligibilityCargo.setEligibilityEndDt(aEdIndvEligibilityCargoLastAuth.getEligibilityEndDt());
                    }
                    else if (aEdEligibilityCargo.getActivityType().equals("IN") ||
                        (aEdEligibilityCargo.getCgStatusCd().equals("TN")) ||
                        (aEdEligibilityCargo.getPaymentBegDt() == null))
                    {
                        aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
                    }

                }
                else if (aEdEligibilityCargo.getActivityType().equals("IN") ||
                    (aEdEligibilityCargo.getCgStatusCd().equals("TN")) ||
                    (aEdEligibilityCargo.getPaymentBegDt() == null))
                {
                    aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
                }

            }
            else
                aEdIndvEligibilityCargo.setEligibilityEndDt(null);

    }
        catch(Exception ex)
        {
            EDBCLogger.writeExceptionStackTrace("edbc",7,ex);
            throw new EDBCException(3, "EdUtil","detSpendDownIndvEligEndDt", ex);
        }

    }

   /*
    *  If the notice reasons array is empty a new cargo is returned with
    *  failure reason EL5065, the action code set to the first character of
    *  the status code and the trace id of the eligibility cargo.
    *
    *  Otherwise the first failure reason string is searched for
    *  EL5001, EL5003, EL5004 or EL5005; a match is replaced with EL5065,
    *  else EL5065 is appended. The action code is set to the first
    *  character of the status code and null is returned.
    */
   @Override
   public EdEligNoticeReasonsCargo detSpendDownEligNoticeRsn(EdEligNoticeReasonsCargo[] aArrEdEligNoticeReasonsCargo,
                EdEligibilityCargo aEdEligibilityCargo)
   throws EDBCException
   {
      try
      {

        EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = null;
        StringBuffer sbTemp;

        String[] sArr = {"EL5001",
                "EL5003",
                "EL5004",
                "EL5005"};
        int iStart = 0;

        //check to see if the failure reason code exists in the array
        if(aArrEdEligNoticeReasonsCargo != null && aArrEdEligNoticeReasonsCargo.length > 0)
        {
            String sTemp = aArrEdEligNoticeReasonsCargo[0].getFailureReasonCode();

            int iLength = sArr.length;
            for(int i = 0;i < iLength;i++)
            {
                iStart = sTemp.indexOf(sArr[i]);
                if (iStart != -1)
                    break;
            }

            sbTemp = new StringBuffer(aArrEdEligNoticeReasonsCargo[0].getFailureReasonCode());

            //if exists then replace it with EL5065
            if (iStart >= 0)
            {
                sbTemp.replace(iStart,iStart+6,"EL5065");  //6 should be length of EL50xx
                aArrEdEligNoticeReasonsCargo[0].setFailureReasonCode(sbTemp.toString());
                aArrEdEligNoticeReasonsCargo[0].setActionCode(aEdEligibilityCargo.getCgStatusCd().charAt(0));
                return edEligNoticeReasonsCargo;
            }
            else //else append to the existing string
            {
                sbTemp.append("EL5065");
                aArrEdEligNoticeReasonsCargo[0].setFailureReasonCode(sbTemp.toString());
                aArrEdEligNoticeReasonsCargo[0].setActionCode(aEdEligibilityCargo.getCgStatusCd().charAt(0));
                return edEligNoticeReasonsCargo;
            }

        }

            edEligNoticeReasonsCargo = new EdEligNoticeReasonsCargo();
            edEligNoticeReasonsCargo.setEdgTraceId(aEdEligibilityCargo.getEdgTraceId());
            edEligNoticeReasonsCargo.setFailureReasonCode("EL5065");
            edEligNoticeReasonsCargo.setActionCode(aEdEligibilityCargo.getCgStatusCd().charAt(0));


            return edEligNoticeReasonsCargo;

      }
      catch(Exception ex)
      {
          EDBCLogger.writeExceptionStackTrace("edbc",7,ex);
          throw new EDBCException(3, "EdUtil","detSpendDownEligNoticeRsn", ex);
      }

    }


     public static void issueCOTrigger (long aLCaseNum,String aSUserId,Connection aConn,
                                                boolean aBIssuedTrigger,DcCasesCargo[] aArrDcCasesCargo, Map aMapRequest)throws FrameworkException, ApplicationException, EDBCException, SQLException
    {
               COCorrespondence coReqObj = new COCorrespondence();
                coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
                coReqObj.setCaseAppFlag('C');
                coReqObj.setDocId("FXX032");
                coReqObj.setGenerateDate( DateComparisons.getTimestamp( new Date()));
                coReqObj.setPrintMode('B');
                coReqObj.setRequestUserId(aSUserId);

                User userInfo  = (User)aMapRequest.get("USERINFO");
                coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
                 if(!aBIssuedTrigger)
                {
                 
                 coReqObj.setActionCode('C');
                }
                
                int rtnCode = 0;
                //online request
                if(aConn == null)
                {

                  coReqObj.setOfficeNumber(userInfo.getLoggedInOffice());
                  coReqObj.setEmpId((Long)aMapRequest.get("empid"));
                  ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
                  rtnCode = onlineCo.initiateCorrespondence(  coReqObj);
                }

               //batch request
               if(aConn != null)
               {
                
                
                    ICoBatch batchCo = (ICoBatch)CoServiceFactory.getInstance().create(ICoBatch.class);
                    String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());

                    coReqObj.setEmpId(0l);
                    coReqObj.setOfficeNumber(aArrDcCasesCargo[0].getOfficeNum());

                    rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn, asofdate);
                }
              if( rtnCode != 0)
              {
            		  Debug.println("Return Code after triggering CO in EDBC for 1020 is :" + rtnCode);
                      FrameworkException ex = new FrameworkException("Error While Triggering Correspondence in EDBC for 1020 and RETURN CODE is " + rtnCode );
                      throw ex;
              }
    }
    
     public static void issueCOTrigger (EdVerificationChecklistCargo cargo, EligDetail[] eligDetail,String aSUserId,Connection aConn,
                                                boolean aBIssuedTrigger,DcCasesCargo[] aArrDcCasesCargo, Map aMapRequest, boolean vclType)throws FrameworkException, ApplicationException, EDBCException, SQLException
     {
        //this overload triggers nothing
    }
     
      public static void issueCOTrigger (EligDetail[] eligDetail,String aSUserId,Connection aConn,
                                                boolean aBIssuedTrigger,DcCasesCargo[] aArrDcCasesCargo, Map aMapRequest, boolean vclType)throws FrameworkException, ApplicationException, EDBCException, SQLException
    {
        int iLength=eligDetail.length;
        boolean isSER = false;
        boolean isCDC = false;
        EdEligibilityCargo edEligibilityCargo =  null;
        boolean isNonSer = false;
        long aLCaseNum = eligDetail[0].getEdEligibilityCargo()[0].getCaseNum();
        int rtnCode = 0;
      //CHIPRA trigger only when the chipra switch is on
        boolean chipraSW = false;
        if(aMapRequest.get("ChipraSw")!=null){
            chipraSW = ((Boolean)aMapRequest.get("ChipraSw")).booleanValue();
        }
      
        boolean nonMACitzIdSW = true;
        if(chipraSW){
            if(aMapRequest.get("nonMACitzIdSw")!=null)
                nonMACitzIdSW = ((Boolean)aMapRequest.get("nonMACitzIdSw")).booleanValue();
        }
        
        for(int i=0; i<iLength; i++ )
        {
            edEligibilityCargo = eligDetail[i].getEdEligibilityCargo()[0];

                if(!isSER && edEligibilityCargo.getProgramCd().equals("SE")){
                    isSER = true;
                }
                else if(!isCDC && edEligibilityCargo.getProgramCd().equals("CD")){
                    isCDC = true;
                }
                else if(!isNonSer && (!edEligibilityCargo.getProgramCd().equals("CD")) && (!edEligibilityCargo.getProgramCd().equals("SE"))){
                    isNonSer = true;
                }
               
        }
        
        if(isSER){
            COCorrespondence coReqObj = new COCorrespondence();
                coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
                coReqObj.setCaseAppFlag('C');
                coReqObj.setDocId("FXX069");
                coReqObj.setGenerateDate( DateComparisons.getTimestamp( new Date()));
                coReqObj.setPrintMode('B');
                coReqObj.setRequestUserId(aSUserId);
                User userInfo  = (User)aMapRequest.get("USERINFO");
                coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
                 if(!aBIssuedTrigger)
                {
                 coReqObj.setActionCode('C');
                }
                if(aConn == null)
                {
                  coReqObj.setOfficeNumber(userInfo.getLoggedInOffice());   
                  coReqObj.setEmpId((Long)aMapRequest.get("empid"));  
                  ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
                   rtnCode = onlineCo.initiateCorrespondence(  coReqObj);
                }
                if(aConn != null)
                {
                
                
                    ICoBatch batchCo = (ICoBatch)CoServiceFactory.getInstance().create(ICoBatch.class);
                    String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());
                    coReqObj.setEmpId(0l);  
                    coReqObj.setOfficeNumber(aArrDcCasesCargo[0].getOfficeNum());  
                    rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn, asofdate);
                }
            }

           if(isCDC&& vclType){
            COCorrespondence coReqObj = new COCorrespondence();
            coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
            coReqObj.setCaseAppFlag('C');
            coReqObj.setDocId("FXX019");
            coReqObj.setGenerateDate( DateComparisons.getTimestamp( new Date()));
            coReqObj.setPrintMode('B');
            coReqObj.setRequestUserId(aSUserId);

            User userInfo  = (User)aMapRequest.get("USERINFO");
            coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
             if(!aBIssuedTrigger)
            {
             coReqObj.setActionCode('C');
            }

            if(aConn == null)
            {
              coReqObj.setOfficeNumber(userInfo.getLoggedInOffice());
              coReqObj.setEmpId((Long)aMapRequest.get("empid"));
              ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
              rtnCode = onlineCo.initiateCorrespondence(  coReqObj);
            }

           if(aConn != null)
           {

                ICoBatch batchCo = (ICoBatch)CoServiceFactory.getInstance().create(ICoBatch.class);
                String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());

                coReqObj.setEmpId(0l);
                coReqObj.setOfficeNumber(aArrDcCasesCargo[0].getOfficeNum());

                rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn, asofdate);
            }
            
               }
            if(chipraSW){
                COCorrespondence coReqObj = new COCorrespondence();
                coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
                coReqObj.setCaseAppFlag('C');
                    coReqObj.setDocId("FXX380");
                coReqObj.setGenerateDate( DateComparisons.getTimestamp( new Date()));
                coReqObj.setPrintMode('B');
                coReqObj.setRequestUserId(aSUserId);
                User userInfo  = (User)aMapRequest.get("USERINFO");
                coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());

                if(!aBIssuedTrigger)
                {
                 coReqObj.setActionCode('C');
                }

                if(aConn == null)
                {
                  coReqObj.setOfficeNumber(userInfo.getLoggedInOffice());   
                  coReqObj.setEmpId((Long)aMapRequest.get("empid"));  
                  ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
                  rtnCode = onlineCo.initiateCorrespondence(  coReqObj);
                }

               if(aConn != null)
               {

                    ICoBatch batchCo = (ICoBatch)CoServiceFactory.getInstance().create(ICoBatch.class);
                    String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());

                    coReqObj.setEmpId(0l);  
                    coReqObj.setOfficeNumber(aArrDcCasesCargo[0].getOfficeNum());  
                    rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn, asofdate);
                }
                   }
        
        
                //the request is built here but not sent
                if(isNonSer && nonMACitzIdSW){
                    COCorrespondence coReqObj = new COCorrespondence();
                    coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
                    coReqObj.setCaseAppFlag('C');
                    coReqObj.setDocId("FXX032");
                    coReqObj.setGenerateDate( DateComparisons.getTimestamp( new Date()));
                    coReqObj.setPrintMode('B');
                    coReqObj.setRequestUserId(aSUserId);
                    coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
                     if(!aBIssuedTrigger)
                    {
                     coReqObj.setActionCode('C');
                    }
                }
                if(isCDC && !isNonSer){
                    COCorrespondence coReqObj = new COCorrespondence();
                    coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
                    coReqObj.setCaseAppFlag('C');
                    coReqObj.setDocId("FXX032");
                    coReqObj.setGenerateDate( DateComparisons.getTimestamp( new Date()));
                    coReqObj.setPrintMode('B');
                    coReqObj.setRequestUserId(aSUserId);
                    User userInfo  = (User)aMapRequest.get("USERINFO");
                    coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
                     if(!aBIssuedTrigger)
                    {
                     coReqObj.setActionCode('C');
                    }
                    if(aConn == null)
                    {
                      coReqObj.setOfficeNumber(userInfo.getLoggedInOffice());   
                      coReqObj.setEmpId((Long)aMapRequest.get("empid"));  
                      ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
                      rtnCode = onlineCo.initiateCorrespondence(  coReqObj);
                    }
                   if(aConn != null)
                   {
                    ICoBatch batchCo = (ICoBatch)CoServiceFactory.getInstance().create(ICoBatch.class);
                    String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());
                    coReqObj.setEmpId(0l);  
                    coReqObj.setOfficeNumber(aArrDcCasesCargo[0].getOfficeNum());  
                    rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn, asofdate);
                }
                }
        //Verify return code
              if( rtnCode != 0)
              {
                Debug.println("Return Code after triggering CO in EDBC for 1020 is :" + rtnCode);
                FrameworkException ex = new FrameworkException("Error While Triggering Correspondence in EDBC for 1020 and RETURN CODE is " + rtnCode );
                throw ex;
              }
    
    }

}
