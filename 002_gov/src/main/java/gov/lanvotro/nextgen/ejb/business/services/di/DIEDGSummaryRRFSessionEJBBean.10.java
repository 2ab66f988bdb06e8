package gov.lanvotro.nextgen.ejb.business.services.di;

import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.bo.TanfEligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EdIndvIncDtlsCustomDynaCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/*
 * Session bean for the EDG summary screens: loads eligibility and income data,
 * stores it in the session and request, and builds the dynamic income tables.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIEDGSummaryRRFSessionEJBBean extends  AbstractSessionBaseEjb3 {

	public Map showCDCServiceResults(Map aMap) throws EJBException, Exception {
		ArrayList alError = new ArrayList();
		ArrayList alPlaces = new ArrayList();
		Map request = (Map)aMap.get("requestScope");  
		HashMap hm = (HashMap) getSessionValue(request,"hm");
		request.put("hm",hm);		
		String caseNum = (String)hm.get("caseNum");  
		String edgTraceId = (String)hm.get("egdTraceId");
		// Both ids are parsed outside the try, so a missing or non-numeric value throws
		// NumberFormatException without setExceptionInfo or the PAGE_ID reset.
		long bdcaseNum = Long.parseLong(caseNum);
		long bdedgTraceId = Long.parseLong(edgTraceId);
		DIUtil diUtil = new DIUtil();
		String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
		String pageId = (String) request.get("PAGE_ID");
		try {
			//store the child and parent individual ids in arrays and pass them to the findBy method
			//to obtain the DcIndvCargo arrays, which are put in the request and session
			EdIndvCdcServiceAuthCargo[] cargoArray = diUtil.getEDCDCServiceResults(bdcaseNum, bdedgTraceId);
			if(cargoArray != null && cargoArray.length > 0){
				putSessionValue(request,"edIndvCDCServicecargo",cargoArray);
				request.put("edIndvCDCServicecargo",cargoArray);
				putSessionValue(request,"currPage",reqPageId);
				request.put("currPage",reqPageId);
				
				DiFindByBO diFindByBO = new DiFindByBO();
				// Both arrays share the cargo index, so child and parent ids from one service row
				// sit at the same position.
				long[] indvId = new long[cargoArray.length];
				long[] parentIndvId = new long[cargoArray.length];
				for(int i=0; i<cargoArray.length; i++){  
					indvId[i] = cargoArray[i].getChildIndvId();
					parentIndvId[i] = cargoArray[i].getPspId();
				}
				
				// An empty result for either the child or the parent lookup fails with error 1001,
				// after earlier values are already stored.
				DcIndvCargo[] dcIndvCargo = diFindByBO.getDcIndvCargo(indvId);
				if(dcIndvCargo != null && dcIndvCargo.length >0){
					request.put("dcIndvCargoNotice", dcIndvCargo);
		    		putSessionValue(request,"dcIndvCargoNotice",dcIndvCargo);
				}else{
					aMap = setValuesInRequest(aMap, pageId);
					alError.add("1001");
	                throw new GenericValidationException(alError, alPlaces);
				}
				
				DcIndvCargo[] dcParentIndvCargo = diFindByBO.getDcIndvCargo(parentIndvId);
				if(dcParentIndvCargo != null && dcParentIndvCargo.length >0){
					request.put("dcParentIndvId", dcParentIndvCargo);
		    		putSessionValue(request,"dcParentIndvId",dcParentIndvCargo);
				}else{
					aMap = setValuesInRequest(aMap, pageId);
					alError.add("1001");
	                throw new GenericValidationException(alError, alPlaces);
				}
				
			}else{
				aMap = setValuesInRequest(aMap, pageId);
				putSessionValue(request, "reqPageId", pageId);
				request.put("reqPageId",pageId); 
				 
				// No service rows at all fails with 999; 1001 is used only for the individual
				// lookups.
				alError.add("999");
	            throw new GenericValidationException(alError, alPlaces);
			}
			// Reached only when all lookups returned rows, so navigation goes on to the requested
			// page.
			request.put("REQUESTED_PAGE_ID", reqPageId); 
		} catch (GenericValidationException ve) {
			setExceptionInfo(aMap, ve);
			request.put("REQUESTED_PAGE_ID", pageId);
			throw ve;
		}
		return aMap;
	}

	public Map showFmaIncomeTest(Map aMap) throws EJBException, Exception {
		
		Map request = (Map)aMap.get("requestScope");  	
		HashMap hm = (HashMap) getSessionValue(request,"hm");
		request.put("hm",hm);		
		String caseNum = (String)hm.get("caseNum");  
		String edgTraceId = (String)hm.get("egdTraceId"); 
		long bdcaseNum = Long.parseLong(caseNum);
		long bdedgTraceId = Long.parseLong(edgTraceId); 
		TanfEligibilityResults tanfEligibilityResults = new TanfEligibilityResults();
		
		String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
		
		String pageId = (String) request.get("PAGE_ID");
		
		try {
			String progCode = (String)hm.get("progCode");
			request.put("progCode",progCode);
			putSessionValue(request,"progCode",progCode);
			// An empty or missing indvCargo only calls setValuesInRequest; unlike the budget
			// lookup below, it does not stop the request.
			EdIndvEligibilityCargo[] indvCargo1 = (EdIndvEligibilityCargo[]) getSessionValue(request, "indvCargo");
			if (indvCargo1 != null && indvCargo1.length > 0) {
				putSessionValue(request, "indvCargo", indvCargo1);
				request.put("indvCargo", indvCargo1);
			}else{
				aMap = setValuesInRequest(aMap, pageId);
			}
			
			EdEligFmaBudgetCargo[] cargoArray = tanfEligibilityResults.getEDGIncomeTest(bdcaseNum, bdedgTraceId);
			if(cargoArray != null && cargoArray.length > 0){
				putSessionValue(request,"edEligFmaBudgetCargo",cargoArray);
				request.put("edEligFmaBudgetCargo",cargoArray);
			}else{
				aMap = setValuesInRequest(aMap, pageId);
				putSessionValue(request, "reqPageId", pageId);
				request.put("reqPageId",pageId);
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add("999");
				throw new GenericValidationException(alError, alPlaces);
			}
			
			putSessionValue(request,"currPage",reqPageId);
			request.put("currPage",reqPageId); 
			request.put("REQUESTED_PAGE_ID", reqPageId); 
		} catch (GenericValidationException ve) {
			setExceptionInfo(aMap, ve);
			request.put("REQUESTED_PAGE_ID", pageId);
			throw ve;
		}
		return aMap;
	}
 
	public Map showCDCIncomeEligDet(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		HashMap hm = (HashMap) getSessionValue(request, "hm");
		request.put("hm", hm);
		String caseNum = (String) hm.get("caseNum");
		String edgTraceId = (String) hm.get("egdTraceId");
		long bdcaseNum = Long.parseLong(caseNum);
		long bdedgTraceId = Long.parseLong(edgTraceId);
		DIUtil cdcEligIncomeResults = new DIUtil();
		String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
		String pageId = (String) request.get("PAGE_ID");
		try {
			EdEligCdcBudgetCargo[] cargoArray = cdcEligIncomeResults
					.getEDEligCDCIncomeBudgetDet(bdcaseNum, bdedgTraceId); 
			if (cargoArray != null && cargoArray.length > 0) {
				// Expects edCargoBig in the session; only the first entry with a matching trace id
				// is used.
				EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) getSessionValue(request, "edCargoBig");
				for (EdEligibilityCargo cargo : edCargoBig) {
					long currEdgTraceId = cargo.getEdgTraceId();
					if (bdedgTraceId == currEdgTraceId) {
						// ED1001 is added as a message rather than thrown, so the page still loads
						// with the budget data.
						if("CD".equalsIgnoreCase(cargo.getProgramCd()) && cargo.getFs165PercentTestReqSw()=='Y'){
							List alErrorED = new ArrayList();
				            List alPlacesED = new ArrayList();
				            alErrorED.add("ED1001"); 
				            setMessages(alErrorED, alPlacesED, request);
						}
						request.put("edEligibilityCargo", cargo);
						// Only the first budget row is compared against the eligibility row.
						request.put("hasDiffCoPay", hasDiffCoPayCCAP(cargo,cargoArray[0]));
						break;
					}
				}
				putSessionValue(request, "edEligCdcBudgetCargo", cargoArray);
				request.put("edEligCdcBudgetCargo", cargoArray);
				putSessionValue(request, "currPage", reqPageId);
				request.put("currPage", reqPageId);
				
				// All four processors feed the DIRNB table; their numbers are paired with the
				// income lists below, so the call order decides which rows land in which table.
				DynaTableResultsProcessor resultProcessor1 = new DynaTableResultsProcessor("DIRNB",aMap,1);
				DynaTableResultsProcessor resultProcessor2 = new DynaTableResultsProcessor("DIRNB",aMap,2);
				DynaTableResultsProcessor resultProcessor3 = new DynaTableResultsProcessor("DIRNB",aMap,5);
				DynaTableResultsProcessor resultProcessor4 = new DynaTableResultsProcessor("DIRNB",aMap,15);
				
				TanfEligibilityResults tanfEligibilityResults = new TanfEligibilityResults();
				EdIndvIncDtlsCargo[] allIncCollection = 
					tanfEligibilityResults.getIndvInstBudgetaryDtls(bdcaseNum, bdedgTraceId);	
				
				List<EdIndvIncDtlsCargo> earnedIncCargoList = new ArrayList<EdIndvIncDtlsCargo>();
				List<EdIndvIncDtlsCargo> selfEmpIncCargoList = new ArrayList<EdIndvIncDtlsCargo>();
				List<EdIndvIncDtlsCargo> unEarnedIncCargoList = new ArrayList<EdIndvIncDtlsCargo>();
				List<EdIndvIncDtlsCargo> childSupportExpCargoList = new ArrayList<EdIndvIncDtlsCargo>();
				
				// The individual's name is written into createUserId, overwriting it, so the table
				// can show a name per row.
				for(EdIndvIncDtlsCargo cargo : allIncCollection){					
					EligibilityResults er = new EligibilityResults();
					long indvId = cargo.getIndvId();
					DcIndvCargo dcIndv = er.getDcIndvCargo(indvId);
					cargo.setCreateUserId(dcIndv.getName());
					// SE is matched case-sensitively and the other codes ignore case; rows with
					// any other category are left out of every table.
					if("SE".equals(cargo.getIncCategoryCd())){						
						selfEmpIncCargoList.add(cargo);
					}else if("EA".equalsIgnoreCase(cargo.getIncCategoryCd())){					
						earnedIncCargoList.add(cargo);					
					}else if("UN".equalsIgnoreCase(cargo.getIncCategoryCd())){
						unEarnedIncCargoList.add(cargo);
					}else if("ch".equalsIgnoreCase(cargo.getIncCategoryCd())){
						childSupportExpCargoList.add(cargo);
					}
				}
				addCCAPIncomeDynaData(resultProcessor1, earnedIncCargoList);			
				addCCAPIncomeDynaData(resultProcessor2, selfEmpIncCargoList);
				addCCAPIncomeDynaData(resultProcessor3, unEarnedIncCargoList);
				addCCAPIncomeDynaData(resultProcessor4, childSupportExpCargoList);
				request.put("COMMON_DYNA_TABLE", "DIRNB");
			} else {
				aMap = setValuesInRequest(aMap, pageId);
				putSessionValue(request, "reqPageId", pageId);
				request.put("reqPageId", pageId);
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add("999");
				throw new GenericValidationException(alError, alPlaces);
			}
			request.put("REQUESTED_PAGE_ID", reqPageId);
		} catch (GenericValidationException ve) {
			setExceptionInfo(aMap, ve);
			request.put("REQUESTED_PAGE_ID", pageId);
			throw ve;
		}
		return aMap;
	}  
	

	private void addCCAPIncomeDynaData(DynaTableResultsProcessor resultProcessor,
			List<EdIndvIncDtlsCargo> incCargoList) throws Exception { 
		EdIndvIncDtlsCollection incColl = new EdIndvIncDtlsCollection();
		// An empty list still calls setEmptyRecordsForDynaTable so the table has a defined state.
		if (incCargoList.size() > 0) { 
			EdIndvIncDtlsCargo[] cargos = new EdIndvIncDtlsCargo[incCargoList.size()];
			cargos = incCargoList.toArray(cargos);
			incColl.setResults(cargos);
			EdIndvIncDtlsCustomDynaCollection dynaIncColl = populateTanfIncDynaColl(incColl);
			resultProcessor.setDataForDynaTable(dynaIncColl);
		} else {
			resultProcessor.setEmptyRecordsForDynaTable();
		}
	}
	
	/**
	 * Returns the strings "true" or "false" for the request. "true" only when the activity is IR
	 * and the calculated copay differs from the penalty amount.
	 */
	private String hasDiffCoPayCCAP(EdEligibilityCargo edEligibilityCargo,EdEligCdcBudgetCargo edEligCdcBudgetCargo) {
		if ("IR".equals(edEligibilityCargo.getActivityType())) {
			if(edEligCdcBudgetCargo.getCalcCopayAmt() != edEligibilityCargo.getPenaltyAmt())
				return "true";
		}
		return "false";
	}

	public Map showAmtToCommSpouse(Map aMap) throws EJBException, Exception {
		Map request = (Map)aMap.get("requestScope");
		HashMap hm = (HashMap) getSessionValue(request,"hm"); 
		request.put("hm",hm);		
		String caseNum = (String)hm.get("caseNum"); 
		// Unlike the other methods, the trace id comes from the request parameter edgtraceid, not
		// from the session map.
		String edgTraceId = (String)request.get("edgtraceid"); 
		long bdcaseNum = Long.parseLong(caseNum);
		long bdedgTraceId = Long.parseLong(edgTraceId);
        DIUtil reslt = new DIUtil();
        String indicatr = (String)request.get("indicator");
        // An empty indicator throws StringIndexOutOfBoundsException here, outside the try.
        char indicator = indicatr.charAt(0);
			// The lookup runs before the try, so its exceptions skip setExceptionInfo and keep
			// REQUESTED_PAGE_ID unchanged.
			EdEligLtcAllowanceCargo[] edCargoforLtcAllow = (EdEligLtcAllowanceCargo[])reslt.getEdEligSpouseOrFamilyOrChildAllowanceIncomeResults(bdcaseNum,bdedgTraceId,indicator);
			 String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
			String pageId = (String) request.get("PAGE_ID");
		try {
			if(edCargoforLtcAllow != null && edCargoforLtcAllow.length > 0){
				putSessionValue(request,"edLtcCargo",edCargoforLtcAllow);
				request.put("edLtcCargo",edCargoforLtcAllow);
			}else{
				aMap = setValuesInRequest(aMap, pageId);
				putSessionValue(request, "reqPageId", pageId);
				request.put("reqPageId",pageId);
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add("999");
				throw new GenericValidationException(alError, alPlaces);
			}
			putSessionValue(request,"currPage",reqPageId);
			request.put("currPage",reqPageId);
			// Copies the copay budget from the session as is; it is null if nothing was stored
			// earlier.
			request.put("edEligLtcCopayBudgetCargo",getSessionValue(request,"edEligLtcCopayBudgetCargo"));
			request.put("REQUESTED_PAGE_ID", reqPageId); 
		} catch (GenericValidationException ve) {
			setExceptionInfo(aMap, ve);
			request.put("REQUESTED_PAGE_ID", pageId);
			throw ve;
		}
		return aMap;
	}  

}
