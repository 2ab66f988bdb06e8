package gov.lanvotro.nextgen.ejb.business.services.di;
import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.di.DiJspRefTableReader;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Stateless bean with container-managed transactions. Each method takes aMap whose "requestScope"
 * entry is the request map, reads and writes session values through that map, returns the same
 * aMap, and sets REQUESTED_PAGE_ID to pick the next page.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIMultipleDispositionSessionEJBBean extends AbstractSessionBaseEjb3 
{

  @TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map updateOverrideResults(Map aMap) throws EJBException, Exception 
    {
        Map request = (Map) aMap.get("requestScope");
        try
    	{
            String edgTraceIdInContext=(String)getSessionValue(request, "edgTraceidSelected");

            HashMap otherOverridesMap=(HashMap)getSessionValue(request, "allOverrideData1");
            //get override values
            String edgStatusFromJsp = (String) request.get("eDGStatus");
            String dispositionReasonFromJsp = (String) request.get("dispositionReason");
            String overrideReasonFromJsp = (String) request.get("overrideReason");
            String iHFSAmountFromJSP=(String)request.get("iHFSCapitolExpenditure");
            String iHFSServiceAmountFromJsp=(String)request.get("iHFSServiceSubsidyExpense");
            String iHFSWarrantAmountFromJsp=(String)request.get("iHFSWarrantAmount");
            String tLCAmountFromJsp=(String)request.get("tLCAmount");
            String copayAmountFromJsp=(String)request.get("copayAmount");
            String grossBenefitAmtFromJsp=(String)request.get("grossBenefitAmount");
            // otherOverride holds: status, disposition reason, override reason, amounts,
            // type of assistance, program type and cg status code
            String overrideSwitch = "NO";
            // This is the list for the selected trace id. A missing entry gives null, and the get
            // calls below then throw. The list is edited with set rather than rebuilt; slot 6 is
            // passed on as cgStatusCd.
            ArrayList otherOverride=(ArrayList)otherOverridesMap.get(edgTraceIdInContext);
            
            String benefitStatusCd=(String)otherOverride.get(0);
            String selectedCd=(String)otherOverride.get(1);
            String overrideReason=(String)otherOverride.get(2);
            // Slots of this array: 0 IHFS capital expenditure, 1 IHFS service subsidy, 2 IHFS
            // warrant, 3 TLC, 4 copay, 5 gross benefit. It is changed in place, and the map that
            // holds it is written back to session near the end.
            double[] overrideAmtData=(double[]) otherOverride.get(3);
            String typeOfAsst=(String)otherOverride.get(4);
            String programType=(String)otherOverride.get(5);
            
            request.put("cgStatusCd", otherOverride.get(6));
            
            ArrayList allOverrideDataForOverrideProcess = (ArrayList) getSessionValue(request, "allOverrideDataForOverrideProcess");
            /*
                      Arraylist
                               object0 HashMap failureReason
                               object1 HashMap overrideReason
                               object2 edgTraceIdConfirmOverride
                               */
            HashMap failureReason=null; 
            HashMap overrideReasonTextArea=null;
            ArrayList edgTraceIdUpdated=null;
            // The three containers are read by position, so on first use they must be added in
            // exactly this order: 0 failure reasons by trace id, 1 override reasons by trace id, 2
            // the trace ids overridden. A list holding only one or two entries fails on get.
            if(allOverrideDataForOverrideProcess.size()>0)
            {
            failureReason=(HashMap)allOverrideDataForOverrideProcess.get(0);
            overrideReasonTextArea=(HashMap)allOverrideDataForOverrideProcess.get(1);
            edgTraceIdUpdated=(ArrayList) allOverrideDataForOverrideProcess.get(2);
            }
            else
            {
              failureReason=new  HashMap();
              allOverrideDataForOverrideProcess.add(failureReason);
              overrideReasonTextArea=new  HashMap();
              allOverrideDataForOverrideProcess.add(overrideReasonTextArea);
              edgTraceIdUpdated=new  ArrayList();
              allOverrideDataForOverrideProcess.add(edgTraceIdUpdated);
            }
         
        
        // eDGStatus is the only field compared without a null or empty check, so the request must
        // carry it; null throws NullPointerException. For every other field, an absent or empty
        // value keeps the stored value.
        if (!edgStatusFromJsp.equals(benefitStatusCd)) 
        {
                benefitStatusCd = edgStatusFromJsp;
                otherOverride.set(0,edgStatusFromJsp);
                overrideSwitch = "YES";
                
        }
         // The text is compared with String.valueOf of the stored double, which always prints a
         // decimal point (25.0 prints as "25.0"). So input "25" counts as a change and sets
         // overrideSwitch, even though it stores the same 25.0. Non-numeric text throws
         // NumberFormatException, which the catch below logs and rethrows. The other amount checks
         // below follow the same rule.
         if (copayAmountFromJsp != null && copayAmountFromJsp.length()>0 && !copayAmountFromJsp.equals(String.valueOf(overrideAmtData[4]))) 
         {
               overrideAmtData[4]= new Double(copayAmountFromJsp).doubleValue();
                overrideSwitch = "YES";
         }
         if (grossBenefitAmtFromJsp != null && grossBenefitAmtFromJsp.length()>0 && !grossBenefitAmtFromJsp.equals(String.valueOf(overrideAmtData[5])))
         {
              overrideAmtData[5]=  new Double(grossBenefitAmtFromJsp).doubleValue();
          
                overrideSwitch = "YES";
         }
        
        if (iHFSWarrantAmountFromJsp != null && iHFSWarrantAmountFromJsp.length()>0 && !iHFSWarrantAmountFromJsp.equals(String.valueOf(overrideAmtData[2]))) 
        {
                overrideAmtData[2]= new Double(iHFSWarrantAmountFromJsp).doubleValue();
                overrideSwitch = "YES";
                

        }
        if (tLCAmountFromJsp != null && tLCAmountFromJsp.length()>0 && !tLCAmountFromJsp.equals(String.valueOf(overrideAmtData[3])))
        {
               overrideAmtData[3]= new Double(tLCAmountFromJsp).doubleValue();
                overrideSwitch = "YES";
                
        }
  
        // A new disposition reason is kept in two places: slot 1 of otherOverride and the
        // failure-reason map under the trace id. The override reason below likewise goes to slot 2
        // and to the override-reason map.
        if (dispositionReasonFromJsp != null && dispositionReasonFromJsp.length()>0 && !dispositionReasonFromJsp.equals(selectedCd)) 
        {
                selectedCd = dispositionReasonFromJsp;
                failureReason.put(edgTraceIdInContext, dispositionReasonFromJsp);
                otherOverride.set(1,dispositionReasonFromJsp);
              
                overrideSwitch = "YES";
        }
        if (overrideReasonFromJsp != null && overrideReasonFromJsp.length()>0 && !overrideReasonFromJsp.equals(overrideReason)) 
        {
                overrideReason = overrideReasonFromJsp;
                otherOverride.set(2,overrideReasonFromJsp);
                overrideReasonTextArea.put(edgTraceIdInContext, overrideReasonFromJsp);
                overrideSwitch = "YES";
                

        }
        if (iHFSAmountFromJSP != null && iHFSAmountFromJSP.length()>0 && !iHFSAmountFromJSP.equals(String.valueOf(overrideAmtData[0])))
        {
              overrideAmtData[0]=  new Double(iHFSAmountFromJSP).doubleValue();
                overrideSwitch = "YES";
                
        }
       
        if (iHFSServiceAmountFromJsp != null && iHFSServiceAmountFromJsp.length()>0 && !iHFSServiceAmountFromJsp.equals(String.valueOf(overrideAmtData[1])))
        {
               overrideAmtData[1]= new Double(iHFSServiceAmountFromJsp).doubleValue();
               overrideSwitch = "YES";
        }
        
        
        // Any change adds the trace id to the overridden list without checking whether it is
        // already there, so repeated submits can list it more than once. It also sets both confirm
        // flags to NO and overrideSwitch to YES in session. When nothing changed, those session
        // flags are left as they were.
        if(overrideSwitch.equals("YES"))
        {
        edgTraceIdUpdated.add(edgTraceIdInContext);
            
             putSessionValue(request, "afterConfirmOfOverride", "NO");
           putSessionValue(request, "confirmOverrideSwitch", "NO");
            putSessionValue(request, "overrideSwitch", "YES");
        }
        
        Map alvaluesAldisplay = null;
        Map alvaluesAldisplay1 = null;
       
        DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
        // With a null status both lists stay null, and null is still put in request and session,
        // replacing any earlier lists.
        if (benefitStatusCd != null) 
        {
            alvaluesAldisplay = diJspRefTableReader.getReferenceTableDataInArrayList(benefitStatusCd,"DIBENEFITSTATUS");
        }
        request.put("edgStatusList", alvaluesAldisplay);
        putSessionValue(request, "edgStatusList", alvaluesAldisplay);
         
        if (benefitStatusCd != null) 
        {
            
            // Disposition reasons are filtered by program type and by the status, which may have
            // just been overridden above; selectedCd is passed as well.
            alvaluesAldisplay1 = diJspRefTableReader.getReferenceTableValuesForColumnFilter(programType,benefitStatusCd,"EDREASONCD", "STATUS",selectedCd);
        EDBCMAPERFORMANCELogger.debug("It's working so far");
        }
        request.put("dispositionReasonList", alvaluesAldisplay1);
        putSessionValue(request, "dispositionReasonList", alvaluesAldisplay1);
        request.put("edgTraceidSelected",getSessionValue(request,"edgTraceidSelected"));
        request.put("typeOfAssistanceLtc", typeOfAsst);
        request.put("overrideReason11", overrideReason);
        
        putSessionValue(request, "allOverrideDataForOverrideProcess",allOverrideDataForOverrideProcess);
        putSessionValue(request, "allOverrideData1",otherOverridesMap);
        request.put("edgTraceIdOverridden",edgTraceIdUpdated);
        putSessionValue(request,  "edgTraceIdOverridden",edgTraceIdUpdated);
        request.put("edEligOverrideCargo",getSessionValue(request,
                                                                       "edEligOverrideCargo"));
        request.put("programType",programType);
        request.put("hm", getSessionValue(request, "hm"));
        request.put("overrideAmountData",overrideAmtData);
        request.put("edgNumberMonthYear",  getSessionValue(request, "edgNumberMonthYear"));
        request.put("edgNumberSelected",getSessionValue(request, "edgNumberSelected"));
        request.put("monthYearSelected",getSessionValue(request, "monthYearSelected"));
        // Names the page shown next.
        request.put("REQUESTED_PAGE_ID", "DIOES");
  
     
        return aMap;
    }
    catch (Exception e) 
            {
                Debug.println(e.getMessage());
                throw e;
            }
	}
    
    private Map serviceDetails(Map aMap) throws EJBException, Exception {
        Map request = (Map) aMap.get("requestScope");
        		try
        		{
                    HashMap hm=(HashMap)getSessionValue(request, "hm");
					 request.put("hm", hm);
                    String pageId = (String) request.get("PAGE_ID");
 
                    /*
                    Retrieve case individual cargos for the given case
                    Get unique list of individual ids
                    Retrieve individual records for the individual ids.
                    For the individual, show the associated services.
                    */
                    String tempCaseNum=(String)hm.get("caseNum");
                    // The case number comes as text from the "hm" session map; null or non-numeric
                    // text throws NumberFormatException.
                    long caseNum = new Long(tempCaseNum);
                    DiFindByBO diFindByBO = new DiFindByBO();
                    DcCaseIndividualCargo[] dcCaseIndvCargo = diFindByBO.getDcCaseIndivCargoAllActive(caseNum);
                    // Each of the three lookups fails the same way. Page values are set in the
                    // request first, then a GenericValidationException holding error "999" and no
                    // places is stored in aMap and thrown.
                    if(dcCaseIndvCargo == null || dcCaseIndvCargo.length <= 0) {
                        setValuesInRequest(request, pageId);
                        ArrayList alError = new ArrayList();
                        ArrayList alPlaces = new ArrayList();
                     alError.add("999");
                        GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                        setExceptionInfo(aMap, ve);
                        throw ve;
                    }
                    // Builds a comma list with no trailing comma; for example, ids 101 and 205
                    // give "101,205". The whole list is passed as the single parameter of
                    // findByIndvId.
                    StringBuffer sbIndvList = new StringBuffer();
                    int temp = dcCaseIndvCargo.length - 1;
                    for(int i = 0; i < dcCaseIndvCargo.length; i++) {
                        sbIndvList.append(String.valueOf(dcCaseIndvCargo[i].getIndvId()));
                        if(i < temp) {
                            sbIndvList.append(",");
                        }
                    }
                    Object[] objList = new Object[1];
                    objList[0] = sbIndvList.toString();
                    DcIndvCollection dcIndvCollection = new DcIndvCollection();
                    DcIndvCargo[] dcIndvCargoRecords = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", objList);
					if(dcIndvCargoRecords == null || dcIndvCargoRecords.length <= 0 ) {
						setValuesInRequest(request, pageId);
						ArrayList alError = new ArrayList();
						ArrayList alPlaces = new ArrayList();
						alError.add("999");
						GenericValidationException ve = new GenericValidationException(alError, alPlaces);
						setExceptionInfo(aMap, ve);
						throw ve;
					}
                    
                    // Only the first returned individual is shown; which one that is depends on
                    // the order of the select.
                    long selectedIndvId = dcIndvCargoRecords[0].getIndvId();
                     EdIndvServiceDtlsCargo[] edIndvService = (EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllServices");
                     DIUtil diUtil = new DIUtil();
                     EdIndvServiceDtlsCargo [] edIndvServiceDtlsCargo =(EdIndvServiceDtlsCargo []) diUtil.getServicesIndvResults(new Long(selectedIndvId).longValue(),edIndvService);                   

					if(edIndvServiceDtlsCargo == null || edIndvServiceDtlsCargo.length <= 0 ) {
						setValuesInRequest(request, pageId);
						ArrayList alError = new ArrayList();
						ArrayList alPlaces = new ArrayList();
						alError.add("999");
						GenericValidationException ve = new GenericValidationException(alError, alPlaces);
						setExceptionInfo(aMap, ve);
						throw ve;
					}
                     request.put("edIndvServices", edIndvServiceDtlsCargo);
                     putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);
                  EdEligibilityCargo[] edMed = (EdEligibilityCargo[])getSessionValue(request, "edEligCargo2");
                            // Requires "edEligCargo2" in session with at least one row; the first
                            // row's type of assistance becomes MedicaidTP.
                            request.put("MedicaidTP", edMed[0].getTypeOfAssistanceCd());
                            putSessionValue(request, "MedicaidTP", edMed[0].getTypeOfAssistanceCd());   
                  request.put("selectedIndvID", ""+selectedIndvId);
                  putSessionValue(request, "selectedIndvID", ""+selectedIndvId);
                  request.put("hm", getSessionValue(request, "hm"));
       
                  request.put("dcIndvCargoToa", dcIndvCargoRecords);
                  putSessionValue(request, "dcIndvCargoToa", dcIndvCargoRecords);
                  request.put("REQUESTED_PAGE_ID", "DISSL");
                     
                  return aMap;
                 }
                 catch(Exception e)
                 {
                          Debug.println(e.getMessage());
                          throw e;
                 }
             
    }
    
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map resetServices(Map aMap) throws EJBException, Exception {
          Map request = (Map) aMap.get("requestScope");
                    try
                    {
                            // The rebuilt full list holds the selected individual's services from
                            // the untouched "edIndvAllOrgServices" copy, followed by every other
                            // individual's current services. Only the selected individual's edits
                            // are undone, and those rows move to the front.
                            ArrayList edServiceTemp = new ArrayList();
                          String selectedIndvId = (String)request.get("selectedIndvID");
                          // selectedIndvID must be numeric; null or other text throws
                          // NumberFormatException before anything is stored.
                          long selectedIndvIdLong = new Long(selectedIndvId);
                          request.put("selectedIndvID", selectedIndvId);
                          putSessionValue(request, "selectedIndvID", selectedIndvId);
                       
                       EdIndvServiceDtlsCargo[] edIndvServiceOrg = (EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllOrgServices");
                       DIUtil diUtil = new DIUtil();
                       EdIndvServiceDtlsCargo [] edIndvServiceDtlsCargo =(EdIndvServiceDtlsCargo []) diUtil.getServicesIndvResults(selectedIndvIdLong,edIndvServiceOrg);                      

                        int lengthService = edIndvServiceDtlsCargo.length;
                        for(int i = 0; i < lengthService; i++)
                        {
                                edServiceTemp.add(edIndvServiceDtlsCargo[i]);
                        }
                       
                       EdIndvServiceDtlsCargo[] edIndvService = (EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllServices");
                        lengthService = edIndvService.length;
                                for(int i = 0; i < lengthService; i++)
                                {
                                        if  (edIndvService[i].getIndvId() != selectedIndvIdLong)
                                        {
                                        
                                                edServiceTemp.add(edIndvService[i]);
                                        }
                                }
                           EdIndvServiceDtlsCargo [] edIndvServiceDtlsCargoCombined = new EdIndvServiceDtlsCargo[edServiceTemp.size()];
                           edServiceTemp.toArray(edIndvServiceDtlsCargoCombined);
                           putSessionValue(request, "edIndvAllServices", edIndvServiceDtlsCargoCombined);
                           request.put("edIndvServices", edIndvServiceDtlsCargo);
                     putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);
                        request.put("MedicaidTP", getSessionValue(request,
                                                                             "MedicaidTP"));
                        request.put("dcIndvCargoToa", getSessionValue(request,
                                                                                   "dcIndvCargoToa"));
                        request.put("hm", getSessionValue(request, "hm"));
                        request.put("REQUESTED_PAGE_ID", "DISSL");
                          
                       return aMap;
                      }
                      catch(Exception e)
                      {
                            
                        // Unlike the other methods, this rethrows without logging.
                        throw e;
                      }
      }

    
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map refreshServices(Map aMap) throws EJBException, Exception {
          Map request = (Map) aMap.get("requestScope");
            
             try
             {
                  String selectedIndvId = (String)request.get("selectedIndvID");
                  request.put("selectedIndvID", selectedIndvId);
                  putSessionValue(request, "selectedIndvID", selectedIndvId);
                  EdIndvServiceDtlsCargo[] edIndvService = (EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllServices");
                  DIUtil diUtil = new DIUtil();
                  // Only re-filters the session full list for the selected individual; nothing is
                  // changed or written to the database.
                  EdIndvServiceDtlsCargo [] edIndvServiceDtlsCargo =(EdIndvServiceDtlsCargo []) diUtil.getServicesIndvResults(new Long(selectedIndvId).longValue(),edIndvService);                  
                  request.put("edIndvServices", edIndvServiceDtlsCargo);
                  putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);
                  request.put("MedicaidTP", getSessionValue(request, "MedicaidTP"));
                  request.put("dcIndvCargoToa", getSessionValue(request,"dcIndvCargoToa"));
                  request.put("hm", getSessionValue(request, "hm"));
                  request.put("REQUESTED_PAGE_ID", "DISSL");
                  return aMap;
              }
                 catch(Exception e)
                {
                      Debug.println(e.getMessage());
                      throw e;
               }
     }
    
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map updateServices(Map aMap) throws EJBException, Exception {
          Map request = (Map) aMap.get("requestScope");
                   try
                   {
                            String selectedIndvId = (String)request.get("selectedIndvID");
                          request.put("selectedIndvID", selectedIndvId);
                          long selectedIndvIdLong = new Long(selectedIndvId);
                         request.put("MedicaidTP", getSessionValue(request, "MedicaidTP"));
                         request.put("dcIndvCargoToa", getSessionValue(request, 
                                                                                    "dcIndvCargoToa"));
                                               
                                                               
                         EdIndvServiceDtlsCargo [] edIndvServiceDtlsCargo = 
                            (EdIndvServiceDtlsCargo [])getSessionValue(request, "edIndvServices");
                       int num = edIndvServiceDtlsCargo.length;
                       String tempEdbcStatus = null;
                        // Edits stay in session only, with no database write. The edited rows go
                        // first in the rebuilt full list, then every other individual's rows.
                        ArrayList edServiceTemp = new ArrayList();
                       for (int i = 0; i< num; i++)
                       {
                                // Form fields are numbered from 1, so edbcStatus_1 sets element 0,
                                // and the page rows must follow the order of the session array. A
                                // missing field sets the status to null.
                                tempEdbcStatus = (String)request.get("edbcStatus_" + (i+1));
                                edIndvServiceDtlsCargo[i].setEdbcStatusCd(tempEdbcStatus);
                                edServiceTemp.add(edIndvServiceDtlsCargo[i]);
                           }
                            putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);  
                            request.put("edIndvServices", edIndvServiceDtlsCargo);
                            request.put("hm", getSessionValue(request,
                                                                        "hm"));
                            request.put("REQUESTED_PAGE_ID","DISSL");
                            
                        EdIndvServiceDtlsCargo[] edIndvService = (EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllServices");
                        int lengthService = edIndvService.length;
                                for(int i = 0; i < lengthService; i++)
                                {
                                        if  (edIndvService[i].getIndvId() != selectedIndvIdLong)
                                        {
                                        
                                                edServiceTemp.add(edIndvService[i]);
                                        }
                                }
                           EdIndvServiceDtlsCargo [] edIndvServiceDtlsCargoCombined = new EdIndvServiceDtlsCargo[edServiceTemp.size()];
                           edServiceTemp.toArray(edIndvServiceDtlsCargoCombined);
                           putSessionValue(request, "edIndvAllServices", edIndvServiceDtlsCargoCombined);
                           request.put("REQUESTED_PAGE_ID","DISSL");
                            
                         return aMap;
                   }
                      catch(Exception e)
                      {
                              Debug.println(e.getMessage());
                              throw e;
                      }
          }
    
          @TransactionAttribute(TransactionAttributeType.REQUIRED)
          public Map disposeServices(Map aMap) throws EJBException, Exception {
                Map request = (Map) aMap.get("requestScope");
                       try
                       {
                              String selectedIndvId = (String)request.get("selectedIndvID");
                            request.put("selectedIndvID", selectedIndvId);
                           request.put("MedicaidTP", getSessionValue(request, "MedicaidTP"));
                           request.put("dcIndvCargoToa", getSessionValue(request, 
                                                                                      "dcIndvCargoToa"));
                                                                 
                           EdIndvServiceDtlsCargo [] edIndvServiceDtlsCargo = 
                              (EdIndvServiceDtlsCargo [])getSessionValue(request, "edIndvServices");
                         int num = edIndvServiceDtlsCargo.length;
                         String tempEdbcStatus = null;
                          // One collection is reused for every row. Each row is written to the
                          // database as soon as its status is set, with the same field numbering
                          // as updateServices. "edIndvAllServices" is not rebuilt here.
                          EdIndvServiceDtlsCollection col= new EdIndvServiceDtlsCollection();
                         for (int i = 0; i< num; i++)
                         {
                                  tempEdbcStatus = (String)request.get("edbcStatus_" + (i+1));
                                  edIndvServiceDtlsCargo[i].setEdbcStatusCd(tempEdbcStatus);
                                  col.setCargo(edIndvServiceDtlsCargo[i]);
                                  col.update(col);
                             }
                              putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);  
                              request.put("edIndvServices", edIndvServiceDtlsCargo);
                              request.put("hm", getSessionValue(request,
                                                                          "hm"));
                              request.put("REQUESTED_PAGE_ID","DISSL");
                              request.put("REQUESTED_PAGE_ID","DISSL");
                             return aMap;
                         }
                        catch(Exception e)
                        {
                                // If a row fails partway, earlier rows are already updated in the
                                // transaction. The container rolls them back on an unchecked
                                // exception, but a checked exception does not cause a rollback by
                                // itself.
                                Debug.println(e.getMessage());
                                throw e;
                        }
            }    
   
    private Map showEDGMonthDetails(Map aMap) throws EJBException, Exception 
    {
         
        return aMap;
    }
}
