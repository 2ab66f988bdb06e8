package gov.lanvotro.nextgen.ejb.business.services.di;
import gov.lanvotro.nextgen.common.bo.TanfEligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EdIndvIncDtlsCustomDynaCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@Stateless
@LocalBean
@TransactionManagement(value = TransactionManagementType.CONTAINER)
public class DIEDGSummaryRRFSessionEJBBean extends AbstractSessionBaseEjb3{	

	// Medicaid deemed income summary: loads budget and income data for a case, sorts the
	// income detail collections by category into dynamic tables, and clears tables that have no data.
	public Map showMedicaidDeemedIncome(Map aMap) throws EJBException,Exception {
		try{
			Map request = (Map) aMap.get("requestScope");
			final String EI_CAP_METHOD = "EI";
			final String SEI_CAP_METHOD = "SEI";
			final String CSI_CAP_METHOD = "CSI";
			final String CSE_CAP_METHOD = "CSE";
			final String UI_CAP_METHOD = "UI";
			final String prop_typeCds = "typeCdsSet";
			TanfEligibilityResults tanfEligibilityResults = new TanfEligibilityResults();
			// The session map must hold "hm", or the get on the next lines fails. It is also
			// copied into request scope so that later reads find it there.
			HashMap hm=(HashMap)getSessionValue(request,"hm");
			request.put("hm",hm);
			String caseNum = (String)hm.get("caseNum");
			String edgTraceId = (String)hm.get("egdTraceId");
			// Both IDs must be numeric strings. A null or non-numeric value throws here, and the
			// catch below rewraps it as GenericRunTimeException.
			long bdcaseNum = Long.parseLong(caseNum);
			long bdedgTraceId = Long.parseLong(edgTraceId);
			EdEligAcaBudgetCargo[] edEligAcaBudgetCargos = null;
			EdIndvMaBudgetCargo[] edIndvMaBudgetCargos = null;
			EdIndvMaBudgetCollection maBudgetCollection = new EdIndvMaBudgetCollection();
			Map<String, EdIndvIncDtlsCollection> edIndvIncDtlsResults = new HashMap<String, EdIndvIncDtlsCollection>();
			Set<String> typeCdsSet = new HashSet<String>();
			// Each processor is keyed by a screen code and a table number. Which income category
			// lands in which table is decided only by the branches below.
			DynaTableResultsProcessor resultProcessor = new DynaTableResultsProcessor("ACINB",aMap, (5));
			DynaTableResultsProcessor resultProcessor1 = new DynaTableResultsProcessor("ACINB",aMap, (6));
			DynaTableResultsProcessor resultProcessor2 = new DynaTableResultsProcessor("ACINB",aMap, (3));
			DynaTableResultsProcessor resultProcessor3 = new DynaTableResultsProcessor("ACSIM",aMap, (4));
			DynaTableResultsProcessor resultProcessor4 = new DynaTableResultsProcessor("ACINB",aMap, (13));
			DynaTableResultsProcessor resultProcessor5 = new DynaTableResultsProcessor("ACINB",aMap, (9));
			DynaTableResultsProcessor resultProcessor6 = new DynaTableResultsProcessor("ACIND",aMap, (22));
			DynaTableResultsProcessor resultProcessor7 = new DynaTableResultsProcessor("ACIND",aMap, (23));
			DynaTableResultsProcessor resultProcessor8 = new DynaTableResultsProcessor("ACIND",aMap, (30));	
			DynaTableResultsProcessor resultProcessor9 = new DynaTableResultsProcessor("ACIND",aMap, (24));
			DynaTableResultsProcessor resultProcessor10 = new DynaTableResultsProcessor("ACIND",aMap, (25));
			DynaTableResultsProcessor resultProcessor11 = new DynaTableResultsProcessor("ACIND",aMap, (26));
			DynaTableResultsProcessor resultProcessor12 = new DynaTableResultsProcessor("ACIND",aMap, (27));
			DynaTableResultsProcessor resultProcessor13 = new DynaTableResultsProcessor("ACIND",aMap, (28));
			DynaTableResultsProcessor resultProcessor14 = new DynaTableResultsProcessor("ACIND",aMap, (29));
			DynaTableResultsProcessor resultProcessor15 = new DynaTableResultsProcessor("ACIND",aMap, (31));

			EdIndvIncDtlsCollection eiCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
			EdIndvIncDtlsCollection seiCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
			EdIndvIncDtlsCollection uiCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
			EdIndvIncDtlsCollection csiCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
			EdIndvIncDtlsCollection cseCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
			EdIndvIncDtlsCollection alCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
			EdIndvIncDtlsCustomDynaCollection dynaIncColl = new EdIndvIncDtlsCustomDynaCollection();
			EdIndvIncDtlsCustomDynaCollection dynaIncColl1 = new EdIndvIncDtlsCustomDynaCollection();
			EdIndvIncDtlsCustomDynaCollection dynaIncColl2 = new EdIndvIncDtlsCustomDynaCollection();
			EdIndvIncDtlsCustomDynaCollection dynaIncColl3 = new EdIndvIncDtlsCustomDynaCollection();
			EdIndvIncDtlsCustomDynaCollection dynaIncColl4 = new EdIndvIncDtlsCustomDynaCollection();
			EdIndvIncDtlsCustomDynaCollection dynaIncColl5 = new EdIndvIncDtlsCustomDynaCollection();
			EdIndvIncDtlsCustomDynaCollection dynaIncColl9 = new EdIndvIncDtlsCustomDynaCollection();
			edEligAcaBudgetCargos = tanfEligibilityResults.getACABudgetaryNeeds(bdcaseNum,bdedgTraceId);
			// With no ACA budget rows nothing below runs: no table is filled or emptied, nothing
			// is added to the request, and aMap is returned as it came in. This check also
			// guarantees that edEligAcaBudgetCargos[0] exists further down.
			if (edEligAcaBudgetCargos.length > 0)
			{
				VDcCaseIndvDetailsCollection vDcCaseIndvDtlsColl = new VDcCaseIndvDetailsCollection();
				VDcCaseIndvDetailsCargo vDcCaseIndvDtlsCargo = new VDcCaseIndvDetailsCargo();
				vDcCaseIndvDtlsCargo.setCaseNum(bdcaseNum);
				vDcCaseIndvDtlsColl.setCargo(vDcCaseIndvDtlsCargo);
				VDcCaseIndvDetailsCargo vDcCaseIndvDetailsCargos[] = (VDcCaseIndvDetailsCargo[]) vDcCaseIndvDtlsColl.select("findCaseNumberForAllSwitchVal");
				edIndvMaBudgetCargos = tanfEligibilityResults.getMAIndvBudgetaryDtlsForMADeeming(bdcaseNum,bdedgTraceId);
				for(EdIndvMaBudgetCargo tempEdIndvMaBudgetCargo : edIndvMaBudgetCargos)
				{
					// Each MA budget row is given a person name looked up among the case
					// individuals. maBudgetCollection keeps the order returned by
					// getMAIndvBudgetaryDtlsForMADeeming.
					String indvName = tanfEligibilityResults.getIndividualName(vDcCaseIndvDetailsCargos,tempEdIndvMaBudgetCargo.getIndvId());
					tempEdIndvMaBudgetCargo.setPersonName(indvName);
					maBudgetCollection.add(tempEdIndvMaBudgetCargo);
				}
				edIndvIncDtlsResults = tanfEligibilityResults.getEDIndvIncDtlsForMADeeming(request,bdcaseNum,bdedgTraceId,edIndvMaBudgetCargos);
				// This is read only after getEDIndvIncDtlsForMADeeming has been handed the
				// request. If the key is absent, typeCdsSet stays empty and no table below
				// receives data.
				if (request.get(prop_typeCds) != null) {
					typeCdsSet = (Set<String>) request.get(prop_typeCds);
				}
				eiCatCdIncDtlsColl = edIndvIncDtlsResults.get(EI_CAP_METHOD);
				dynaIncColl = populateDeemedIncDynaColl(eiCatCdIncDtlsColl,EI_CAP_METHOD);
				// If income exists but no listed type code is present, none of the three tables is
				// given data, and none is cleared either.
				if(!dynaIncColl.isEmpty() && dynaIncColl!=null)
				{
					// When several codes are present, the first matching branch wins: FDP/SDP,
					// then ICDP/ICDS, then PDP/SPDP. Only one table gets the collection.
					if(typeCdsSet.contains("FDP") || typeCdsSet.contains("SDP")){
						resultProcessor.setDataForDynaTable(dynaIncColl);
					}
					else if(typeCdsSet.contains("ICDP") || typeCdsSet.contains("ICDS")){
						resultProcessor6.setDataForDynaTable(dynaIncColl);
					}
					else if(typeCdsSet.contains("PDP") || typeCdsSet.contains("SPDP")){
						resultProcessor12.setDataForDynaTable(dynaIncColl);
					}				
				}
				else{
					resultProcessor.setEmptyRecordsForDynaTable();
					resultProcessor6.setEmptyRecordsForDynaTable();
					resultProcessor12.setEmptyRecordsForDynaTable();
				}
				seiCatCdIncDtlsColl = edIndvIncDtlsResults.get(SEI_CAP_METHOD);
				dynaIncColl1 = populateDeemedIncDynaColl(seiCatCdIncDtlsColl,SEI_CAP_METHOD);
				if(!dynaIncColl1.isEmpty() && dynaIncColl1!=null)
				{
					if(typeCdsSet.contains("FDP") || typeCdsSet.contains("SDP")){
						resultProcessor1.setDataForDynaTable(dynaIncColl1);
					}
					else if(typeCdsSet.contains("ICDP") || typeCdsSet.contains("ICDS")){
						resultProcessor7.setDataForDynaTable(dynaIncColl1);
					}
					else if(typeCdsSet.contains("PDP") || typeCdsSet.contains("SPDP")){
						resultProcessor13.setDataForDynaTable(dynaIncColl1);
					}
				}
				else{
					resultProcessor1.setEmptyRecordsForDynaTable();
					resultProcessor7.setEmptyRecordsForDynaTable();
					resultProcessor13.setEmptyRecordsForDynaTable();
				}
				uiCatCdIncDtlsColl = edIndvIncDtlsResults.get(UI_CAP_METHOD);
				dynaIncColl2 = populateDeemedIncDynaColl(uiCatCdIncDtlsColl,UI_CAP_METHOD);
				if(!dynaIncColl2.isEmpty() && dynaIncColl2!=null)
				{
					// For UI and CSI income, PDP/SPDP share the FDP/SDP table. There is no
					// separate table for them, unlike EI and SEI.
					if(typeCdsSet.contains("FDP") || typeCdsSet.contains("PDP") || typeCdsSet.contains("SPDP") || typeCdsSet.contains("SDP")){
						resultProcessor2.setDataForDynaTable(dynaIncColl2);
					}
					else if(typeCdsSet.contains("ICDP") || typeCdsSet.contains("ICDS")){
						resultProcessor10.setDataForDynaTable(dynaIncColl2);
					}				
				}
				else{					
					resultProcessor2.setEmptyRecordsForDynaTable();
					resultProcessor10.setEmptyRecordsForDynaTable();
				}
				csiCatCdIncDtlsColl = edIndvIncDtlsResults.get(CSI_CAP_METHOD);
				dynaIncColl3 = populateDeemedIncDynaColl(csiCatCdIncDtlsColl,CSI_CAP_METHOD);
				if(!dynaIncColl3.isEmpty() && dynaIncColl3!=null)
				{
					if(typeCdsSet.contains("FDP") || typeCdsSet.contains("PDP") || typeCdsSet.contains("SPDP") || typeCdsSet.contains("SDP")){
						resultProcessor3.setDataForDynaTable(dynaIncColl3);
					}
					else if(typeCdsSet.contains("ICDP") || typeCdsSet.contains("ICDS")){
						resultProcessor11.setDataForDynaTable(dynaIncColl3);
					}
				}
				else{
					resultProcessor3.setEmptyRecordsForDynaTable();
					resultProcessor11.setEmptyRecordsForDynaTable();
				}
				cseCatCdIncDtlsColl = edIndvIncDtlsResults.get(CSE_CAP_METHOD);
				dynaIncColl4 = populateDeemedIncDynaColl(cseCatCdIncDtlsColl,CSE_CAP_METHOD);
				if(!dynaIncColl4.isEmpty() && dynaIncColl4!=null)
				{
					// CSE income is placed only for FDP. Any other code leaves the table
					// untouched.
					if(typeCdsSet.contains("FDP")){
						resultProcessor4.setDataForDynaTable(dynaIncColl4);
					}				
				}
				else{
					resultProcessor4.setEmptyRecordsForDynaTable();
				}
				alCatCdIncDtlsColl = edIndvIncDtlsResults.get("AL");
				dynaIncColl5 = populateDeemedIncDynaColl(alCatCdIncDtlsColl,"AL");
				if(!dynaIncColl5.isEmpty() && dynaIncColl5!=null)
				{
					// AL income, like CSE, is placed only for FDP.
					if(typeCdsSet.contains("FDP")){
						resultProcessor5.setDataForDynaTable(dynaIncColl5);
					}				
				}
				else{
					resultProcessor5.setEmptyRecordsForDynaTable();
				}

				// Only the first ACA budget row is combined with the MA budget rows. The same
				// collection feeds all four tables, and each table is set or emptied together with
				// the others.
				dynaIncColl9 = populateIncMaDynaColl(maBudgetCollection, edEligAcaBudgetCargos[0]);
				if(!dynaIncColl9.isEmpty() && dynaIncColl9!=null)
				{
					resultProcessor8.setDataForDynaTable(dynaIncColl9);
					resultProcessor9.setDataForDynaTable(dynaIncColl9);
					resultProcessor14.setDataForDynaTable(dynaIncColl9);
					resultProcessor15.setDataForDynaTable(dynaIncColl9);
				}
				else{
					resultProcessor8.setEmptyRecordsForDynaTable();
					resultProcessor9.setEmptyRecordsForDynaTable();
					resultProcessor14.setEmptyRecordsForDynaTable();
					resultProcessor15.setEmptyRecordsForDynaTable();
				}
				// These arrays are exposed to the request only when an ACA budget was found.
				request.put("edEligAcaBudgetCargo",edEligAcaBudgetCargos);
				request.put("edIndvMaBudgetCargoArray",edIndvMaBudgetCargos);
			}
			return aMap;
		}
		catch(Exception e){
			// Every exception is rethrown unchecked, with the original kept as its cause.
			Debug.println( "Exception is occured at DIEDGSummaryRRFSessionEJBBean.showMedicaidDeemedIncome()" );
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}

	/**
	 * The non-null elements are copied in their original order. Both a null array and an array of
	 * only nulls give null, never an empty array, so callers must check for null.
	 */
	public EdIndvTanfBudgetCargo[] deleteNullValuesFromArray(EdIndvTanfBudgetCargo[] vedCargos){
		if(vedCargos==null){
		 return null;
		}	
		int clearCount = 0;
		ArrayList arrList = new ArrayList();
			for(clearCount = 0;clearCount < vedCargos.length ;clearCount++){	
				if(vedCargos[clearCount] != null ){
				   arrList.add(vedCargos[clearCount]);
			    }
		  }
		if(arrList.size()==0){ return null;}
		EdIndvTanfBudgetCargo arr2[] = (EdIndvTanfBudgetCargo[])arrList.toArray(new EdIndvTanfBudgetCargo[arrList.size()]);
		return arr2;
	}

}
