package gov.lanvotro.nextgen.ejb.business.services.ed;
import gov.lanvotro.nextgen.business.rules.di.DiJspWorkerValidator;
import gov.lanvotro.nextgen.business.rules.di.override.DIOverrideBO;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideRsnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideRsnPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOverrideRsnCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;

import java.sql.Timestamp;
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
 * Session bean methods that record and act on eligibility overrides
 * (request, supervisor approval and supervisor rejection) and the
 * alerts that go with them.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EdOverrideSessionEJBBean extends AbstractSessionBaseEjb3 {

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
 public Map requestOverride(Map aMap) throws EJBException,Exception 
   {
        Map request = (Map)aMap.get("requestScope");
        HashMap hm=(HashMap)getSessionValue(request,"hm");
        long casenum = Long.parseLong((String)hm.get("caseNum"));
        String edgTraceIdInContext = (String)getSessionValue(request,"edgtraceidFromEdit");			                
        String overrideReasonFromJsp = (String) request.get("overrideReason");
        if(null != overrideReasonFromJsp && overrideReasonFromJsp.length() > 0)
        {
        	overrideReasonFromJsp = overrideReasonFromJsp.trim();
				EdEligOverrideRsnCollection rsnColl = new EdEligOverrideRsnCollection();
				EdEligOverrideRsnCargo rsnCargo = new EdEligOverrideRsnCargo();
				EdEligOverrideRsnPrimaryKey edOverrideReason = new EdEligOverrideRsnPrimaryKey();
				edOverrideReason.setCaseNum(casenum);
				edOverrideReason.setEdgTraceId(new Long(edgTraceIdInContext));
				Object[] overRide = new Object[1];
				overRide[0] = edOverrideReason;
				EdEligOverrideRsnCargo edOverrideCargo[] = (EdEligOverrideRsnCargo[]) rsnColl.select("findByPrimaryKey", overRide);
        	if (null != edOverrideCargo && edOverrideCargo.length > 0)
        	{
        		if (edOverrideCargo[0].getCaseNum() > 0 ) 
        		{
        		    if(null != overrideReasonFromJsp && overrideReasonFromJsp.trim().length()>0)
                    	edOverrideCargo[0].setOverrideRsn(overrideReasonFromJsp);                    
                    rsnColl.setCargo(edOverrideCargo[0]);
                    rsnColl.update();
        		}
        		else 
        		{
                    rsnCargo.setCaseNum(casenum);
                    rsnCargo.setEdgTraceId(new Long(edgTraceIdInContext));
                    rsnCargo.setOverrideRsn(overrideReasonFromJsp);
                    rsnColl.setCargo(rsnCargo);
                    rsnColl.insert();
        		}
        	}
        }
		//generate an alert telling him the override was requested		
		DIOverrideBO diOverrideBO = new DIOverrideBO();
		String sUserId = (String) request.get("USERID");
		Timestamp currDate = DateComparisons.getLocalesTimestamp(); 
		long empId = diOverrideBO.getCaseEmpId(casenum,currDate);
		String parentPageId = (String) request.get("PARENT_PAGE_ID");				
		EdEligibilityCargo edEligibilityEdgs[] = (EdEligibilityCargo[])getSessionValue(request,"edCargoEdgsOverride");	
		long alertId=0L;
		boolean is1122 = false;		
		String additionalText = null;
		for(int j=0,lenghtTemp=edEligibilityEdgs.length; j<lenghtTemp; j++)
		{
			if(edgTraceIdInContext.equals(String.valueOf(edEligibilityEdgs[j].getEdgTraceId())))
			{
				additionalText = "EDG # " + edEligibilityEdgs[j].getEdgNum()+", Benefit Month "+DateComparisons.getStringMMYYYY(edEligibilityEdgs[j].getPaymentBegDt());
				DiJspWorkerValidator diJspWorkerValidator  = new DiJspWorkerValidator();
				if(edEligibilityEdgs[j].getProgramCd().equalsIgnoreCase("CD")||
						edEligibilityEdgs[j].getProgramCd().equalsIgnoreCase("MA")||
						edEligibilityEdgs[j].getProgramCd().equalsIgnoreCase("ME")||
						edEligibilityEdgs[j].getProgramCd().equalsIgnoreCase("MC"))
				{
					  boolean isHearingPending = diJspWorkerValidator.isHearingPending(edEligibilityEdgs,edgTraceIdInContext);
					  if(isHearingPending)
						 is1122=true;
				}
				break;				
			}
		}				
		if(is1122)
			alertId=1122;			
		else
			alertId=1121;				
		String distribution="S";	
		diOverrideBO.generateAlert(casenum,empId,alertId,parentPageId,sUserId,currDate,additionalText,distribution);
		request.put("hm", getSessionValue(request,"hm"));
		request.put("allOverrideDataForOverrideProcess", getSessionValue(request,"allOverrideDataForOverrideProcess"));
		request.put("edCargoEdgsOverride", getSessionValue(request,"edCargoEdgsOverride"));
		request.put("edCargoEdgsOverrideOriginal", getSessionValue(request,"edCargoEdgsOverrideOriginal"));
		request.put("edEligOverrideCargo", getSessionValue(request,"edEligOverrideCargo"));
		request.put("edgtraceidFromEdit", getSessionValue(request,"edgtraceidFromEdit"));
		request.put("REQUESTED_PAGE_ID", "EDOES");
		return aMap;
	}
	
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map supervisorApproveOverride(Map aMap) throws EJBException,Exception
    {
        EligibilityResults ers = new EligibilityResults();
        DIOverrideBO diOverrideBO = new DIOverrideBO();
        Map request = (Map)aMap.get("requestScope"); 
        HashMap hm=(HashMap)getSessionValue(request,"hm");
        long casenum = Long.parseLong((String)hm.get("caseNum"));
        String edgTraceIdInContext = (String)getSessionValue(request,"edgtraceidFromEdit");
        String overrideReasonFromJsp = (String) request.get("overrideReason");
        if(null != overrideReasonFromJsp && overrideReasonFromJsp.length() > 0)
        {
        	overrideReasonFromJsp = overrideReasonFromJsp.trim();
				EdEligOverrideRsnCollection rsnColl = new EdEligOverrideRsnCollection();
				EdEligOverrideRsnCargo rsnCargo = new EdEligOverrideRsnCargo();
				EdEligOverrideRsnPrimaryKey edOverrideReason = new EdEligOverrideRsnPrimaryKey();
				edOverrideReason.setCaseNum(casenum);
				edOverrideReason.setEdgTraceId(new Long(edgTraceIdInContext));
				Object[] overRide = new Object[1];
				overRide[0] = edOverrideReason;
				EdEligOverrideRsnCargo edOverrideCargo[] = (EdEligOverrideRsnCargo[]) rsnColl.select("findByPrimaryKey", overRide);
        	if (null != edOverrideCargo && edOverrideCargo.length > 0)
        	{
        		if (edOverrideCargo[0].getCaseNum() > 0 ) 
        		{
        		    if(null != overrideReasonFromJsp && overrideReasonFromJsp.trim().length()>0)
                    	edOverrideCargo[0].setOverrideRsn(overrideReasonFromJsp);                    
                    rsnColl.setCargo(edOverrideCargo[0]);
                    rsnColl.update();
        		}
        		else 
        		{
                    rsnCargo.setCaseNum(casenum);
                    rsnCargo.setEdgTraceId(new Long(edgTraceIdInContext));
                    rsnCargo.setOverrideRsn(overrideReasonFromJsp);
                    rsnColl.setCargo(rsnCargo);
                    rsnColl.insert();
        		}
        	}
        }
		//generate an alert telling him the override was approved		
		String sUserId = (String) request.get("USERID");
		MoEmployeesCargo moEmp[] = ers.getWorkerInfo(sUserId);
        long empId = moEmp[0].getEmpId();
		String parentPageId = (String) request.get("PARENT_PAGE_ID");								
		Timestamp currDate = DateComparisons.getLocalesTimestamp(); 		
		long workerAlertId = 1123;				
		EdEligibilityCargo edEligibilityEdgs[] = (EdEligibilityCargo[])getSessionValue(request,"edCargoEdgsOverride");	
		String additionalText = null;
		int lenghtTemp = edEligibilityEdgs.length;
		for(int j=0; j<lenghtTemp; j++)
		{
			if(edgTraceIdInContext.equals(String.valueOf(edEligibilityEdgs[j].getEdgTraceId())))
			{
				additionalText = "EDG # " + edEligibilityEdgs[j].getEdgNum()+", Benefit Month "+DateComparisons.getStringMMYYYY(edEligibilityEdgs[j].getPaymentBegDt());
				break;				
			}
		}				
		diOverrideBO.generateAlert(casenum,0L,workerAlertId,parentPageId,sUserId,currDate,additionalText,null);
		//generate the corresponding central office alert						
		long centralOfficeAlertId = 0;		
		String programCd = (String) request.get("programCdDi");		
		if(programCd != null && programCd.equalsIgnoreCase("FS"))
		{
			centralOfficeAlertId = 1128;			
		}						
		else if(programCd != null && (programCd.equalsIgnoreCase("TF") || programCd.equalsIgnoreCase("DS")))
		{
			centralOfficeAlertId = 1129;			
		}		
		else if(programCd != null && (programCd.equalsIgnoreCase("MA") || programCd.equalsIgnoreCase("ME") ||
				programCd.equalsIgnoreCase("MC") ))
		{
			centralOfficeAlertId = 1130;			
		}		
		else if(programCd != null && programCd.equalsIgnoreCase("CD"))
		{
			centralOfficeAlertId = 1125;			
		}
		else if(programCd != null && programCd.equalsIgnoreCase("SE"))
		{
			centralOfficeAlertId = 1136;			
		}
		else
		{
			centralOfficeAlertId = 1129;			
		}
		diOverrideBO.generateAlert(casenum,empId,centralOfficeAlertId,parentPageId,sUserId,currDate,additionalText,null);	
		HashMap delAlertHsh  = new HashMap();
       	delAlertHsh.put("ALERT_ID",new Long((long)1121));
       	delAlertHsh.put("CASE_NUM", new Long(casenum));
       	delAlertHsh.put("UPDATE_USER",sUserId);
       	delAlertHsh.put("UPDATE_DATE",currDate);
       	delAlertHsh.put("CALLING_PROG_ID",parentPageId);
       	delAlertHsh.put("PROCESSED_DATE",currDate);       	
       	delAlertHsh.put("ADDITIONAL_ALERT_TEXT",additionalText);
       	delAlertHsh.put("CONNECTION",null);       	
       	AlIAlerts alertObject = AlAlertManager.getInstance();
       	alertObject.deleteAlert(delAlertHsh);	
		request.put("hm", getSessionValue(request,"hm"));
		request.put("allOverrideDataForOverrideProcess", getSessionValue(request,"allOverrideDataForOverrideProcess"));
		request.put("edCargoEdgsOverride", getSessionValue(request,"edCargoEdgsOverride"));
		request.put("edCargoEdgsOverrideOriginal", getSessionValue(request,"edCargoEdgsOverrideOriginal"));
		request.put("edEligOverrideCargo", getSessionValue(request,"edEligOverrideCargo"));
		request.put("edgtraceidFromEdit", getSessionValue(request,"edgtraceidFromEdit"));
		request.put("REQUESTED_PAGE_ID", "EDOES");
		return aMap;
	}
	
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map supervisorRejectOverride(Map aMap) throws EJBException,Exception
    {
        DIOverrideBO diOverrideBO = new DIOverrideBO();
        Map request = (Map)aMap.get("requestScope"); 
        HashMap hm=(HashMap)getSessionValue(request,"hm");
        long casenum = Long.parseLong((String)hm.get("caseNum"));
        String edgTraceIdInContext = (String)getSessionValue(request,"edgtraceidFromEdit");
        String overrideReasonFromJsp = (String) request.get("overrideReason");
        if(null != overrideReasonFromJsp && overrideReasonFromJsp.length() > 0)
        {
        	overrideReasonFromJsp = overrideReasonFromJsp.trim();
				EdEligOverrideRsnCollection rsnColl = new EdEligOverrideRsnCollection();
				EdEligOverrideRsnCargo rsnCargo = new EdEligOverrideRsnCargo();
				EdEligOverrideRsnPrimaryKey edOverrideReason = new EdEligOverrideRsnPrimaryKey();
				edOverrideReason.setCaseNum(casenum);
				edOverrideReason.setEdgTraceId(new Long(edgTraceIdInContext));
				Object[] overRide = new Object[1];
				overRide[0] = edOverrideReason;
				EdEligOverrideRsnCargo edOverrideCargo[] = (EdEligOverrideRsnCargo[]) rsnColl.select("findByPrimaryKey", overRide);
        	if (null != edOverrideCargo && edOverrideCargo.length > 0)
        	{
        		if (edOverrideCargo[0].getCaseNum() > 0 ) 
        		{
        		    if(null != overrideReasonFromJsp && overrideReasonFromJsp.trim().length()>0)
                    	edOverrideCargo[0].setOverrideRsn(overrideReasonFromJsp);                    
                    rsnColl.setCargo(edOverrideCargo[0]);
                    rsnColl.update();
        		}
        		else 
        		{
                    rsnCargo.setCaseNum(casenum);
                    rsnCargo.setEdgTraceId(new Long(edgTraceIdInContext));
                    rsnCargo.setOverrideRsn(overrideReasonFromJsp);
                    rsnColl.setCargo(rsnCargo);
                    rsnColl.insert();
        		}
        	}
        }
		//generate an alert telling him the override was rejected		
		String sUserId = (String) request.get("USERID");
		String parentPageId = (String) request.get("PARENT_PAGE_ID");						
		Timestamp currDate = DateComparisons.getLocalesTimestamp(); 		
		long alertId = 1124;		
		EdEligibilityCargo edEligibilityEdgs[] = (EdEligibilityCargo[])getSessionValue(request,"edCargoEdgsOverride");	
		String additionalText = null;
		int lenghtTemp = edEligibilityEdgs.length;
		for(int j=0; j<lenghtTemp; j++)
		{
			if(edgTraceIdInContext.equals(String.valueOf(edEligibilityEdgs[j].getEdgTraceId())))
			{
				additionalText = "EDG # " + edEligibilityEdgs[j].getEdgNum()+", Benefit Month "+DateComparisons.getStringMMYYYY(edEligibilityEdgs[j].getPaymentBegDt());
				break;
			}
		}				
		diOverrideBO.generateAlert(casenum,0L,alertId,parentPageId,sUserId,currDate,additionalText,null);		
		HashMap delAlertHsh  = new HashMap();
       	delAlertHsh.put("ALERT_ID",new Long((long)1121));
       	delAlertHsh.put("CASE_NUM", new Long(casenum));
       	delAlertHsh.put("UPDATE_USER",sUserId);
       	delAlertHsh.put("UPDATE_DATE",currDate);
       	delAlertHsh.put("CALLING_PROG_ID",parentPageId);
       	delAlertHsh.put("PROCESSED_DATE",currDate);       	
       	delAlertHsh.put("ADDITIONAL_ALERT_TEXT",additionalText);
       	delAlertHsh.put("CONNECTION",null);       	
       	AlIAlerts alertObject = AlAlertManager.getInstance();
       	alertObject.deleteAlert(delAlertHsh);	
		request.put("hm", getSessionValue(request,"hm"));
		request.put("allOverrideDataForOverrideProcess", getSessionValue(request,"allOverrideDataForOverrideProcess"));
		request.put("edCargoEdgsOverride", getSessionValue(request,"edCargoEdgsOverride"));
		request.put("edCargoEdgsOverrideOriginal", getSessionValue(request,"edCargoEdgsOverrideOriginal"));
		request.put("edEligOverrideCargo", getSessionValue(request,"edEligOverrideCargo"));
		request.put("edgtraceidFromEdit", getSessionValue(request,"edgtraceidFromEdit"));
		request.put("REQUESTED_PAGE_ID", "EDOES");
		return aMap;
	}
}
