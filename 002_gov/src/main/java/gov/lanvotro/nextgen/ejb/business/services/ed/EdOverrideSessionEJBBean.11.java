package gov.lanvotro.nextgen.ejb.business.services.ed;
import gov.lanvotro.nextgen.common.bo.DcCaseIndvBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

import org.apache.commons.lang.StringUtils;

/**
 * Session Bean implementation class EdOverrideSessionEJBBean
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EdOverrideSessionEJBBean extends AbstractSessionBaseEjb3
{   

    /**
     *  Copies the override details from source to destination and sets the archive date
     *  to 2099-12-31. The individual id is only copied when the destination has none.
     */
    private void copyOtherDetails(EdEdgOverrideDetailsCargo source, EdEdgOverrideDetailsCargo destination)
            throws Exception
    {
        // Everything except the individual id and archive date is overwritten unconditionally, so
        // the destination takes the source's case, EDG, override id, program and creating user.
        destination.setCaseNum(source.getCaseNum());
        destination.setEdgNum(source.getEdgNum());
        destination.setCreateUserId(source.getCreateUserId());
        destination.setOvrdId(source.getOvrdId());
        destination.setProgramCd(source.getProgramCd());
        // The individual id is copied only when the source has a positive id and the destination
        // has none (zero or negative). An id already set on the destination is kept.
        if (source.getIndvId() > 0L && destination.getIndvId() <= 0L)
        {
            destination.setIndvId(source.getIndvId());
        }
        // A local formatter is created on each call because SimpleDateFormat keeps mutable parse
        // state and must not be shared across threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date archiveDt = sdf.parse("2099-12-31");
        // Every copied detail gets the same fixed far-future archive date, at midnight in the
        // default time zone.
        destination.setArchiveDt(new Timestamp(archiveDt.getTime()));
    }

	/**
     *  This method request for Supervisor Approval
     *  
     * @param aMap
     * @return
     * @throws Exception
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map supervisorApproveException(Map aMap) throws Exception
    {
    	// Approval reuses the request path unchanged, inside the caller's transaction or a new
    	// one.
    	return requestException(aMap);
    }
    
    /**
     *  This method used for Supervisor rejection
     *  
     * @param aMap
     * @return
     * @throws Exception
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map supervisorRejectException(Map aMap) throws Exception
    {
    	// The summary is built into the same map, which is returned as the result.
    	showExceptionSummary(aMap);
    	return aMap;
    }
    
    @TransactionAttribute (TransactionAttributeType.REQUIRED)
    public Map fetchSelectedEligibilityRecord(Map aMap) throws Exception
    {
        // All inputs are read from and all outputs written to this request map, so aMap must
        // contain "requestScope".
        Map request = (Map) aMap.get("requestScope");
        ReferenceTableManager refTableManager = (ReferenceTableManager) ReferenceTableManager.getInstance();
        RefTableData data = null;
        String amount = null;
        long caseNum = 0L;
        String overrideId = "";
        EdEdgOverrideCargo[] edEdgOverrideCargos = null;
        String overrideBeginDate = "";
        String overrideEndDate = "";
        String overrideReasonFromJsp ="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String edgNumberFromDyna = "";
        String edgTraceIdSelected = "";
        String programCd = "";
        Long indvIdMA = null;
        
        // "edgNumber" takes precedence over "edgNum". Either way the value ends up under
        // "edgNumber". When neither is given, edgNumberFromDyna stays empty.
        if(request.get("edgNumber") != null)
        {
          request.put("edgNumber",(String)request.get("edgNumber"));
          edgNumberFromDyna = (String)request.get("edgNumber");
        }else if(request.get("edgNum") != null)
        {
          edgNumberFromDyna = (String)request.get("edgNum");
          request.put("edgNumber", (String)request.get("edgNum"));
        }
        
        if(request.get("benefitPeriod") != null)
        {
          request.put("selectedPeriod", (String)request.get("benefitPeriod"));
          edgTraceIdSelected = (String)request.get("benefitPeriod");
        }
        // For MA program the request has name  
        
        if ( null != request.get("name") && request.get("name") instanceof String 
        		&& !request.get("name").toString().isEmpty() && StringUtils.isNumeric(request.get("name").toString()) )
        {
        	indvIdMA = Long.valueOf(request.get("name").toString());
        	request.put("selectedName", indvIdMA);
        }
        
        if(request.get("typeOfAssistance") != null)
        {
          request.put("selectedTypeOfAssistance",request.get("typeOfAssistance"));
        }

        if(request.get("cOE") != null)
        {
          request.put("selectedCategoriesofEligibility",request.get("cOE"));
        }
        
        if(request.get("program") != null)
        {
          request.put("selectedProgram",request.get("program"));
          programCd	=	(String)request.get("program");  
        }

        // These lists come from the session and are copied back into the request so the page can
        // render its dropdowns again.
        List<String> toaValuesList = (ArrayList) getSessionValue(request,"toaValuesList");
        List<String> toaDescList = (ArrayList) getSessionValue(request,"toaDescList");
        List<String> coeValuesList = (ArrayList) getSessionValue(request,"coeValuesList");
        List<String> coeDescList = (ArrayList) getSessionValue(request,"coeDescList");
        List<Long> benefitValues = (ArrayList) getSessionValue(request,"benefitValues");
        List<String> benefitDesc = (ArrayList) getSessionValue(request,"benefitDesc");
        List<Long> nameValuesList = (ArrayList) getSessionValue(request,"nameValues");
        List<String> nameDescList = (ArrayList) getSessionValue(request,"nameDesc");
        request.put("nameValues", nameValuesList);
        request.put("nameDesc", nameDescList);
        
        request.put("taoValuesList",toaValuesList);
        request.put("toaDescList",toaDescList);
        request.put("coeValuesList",coeValuesList);
        request.put("coeDescList",coeDescList);
        request.put("benefitValues",benefitValues);
        request.put("benefitDesc",benefitDesc);
        
        request.put("typeOfAssistance",request.get("typeOfAssistance"));
        request.put("program",request.get("program"));
		
        //If override ID is given retrieve the override record
        if(request.get("overrideId") != null)
        {
        	overrideId = (String)request.get("overrideId");
            request.put("overrideId", (String)request.get("overrideId"));
            if (!overrideId.trim().equals(""))
            {
           		EdEdgOverrideCargo edEdgOverrideCargo = new EdEdgOverrideCargo();
           		edEdgOverrideCargo.setCaseNum(caseNum);
           		// A non-blank override id requires a numeric EDG number. If neither edgNumber nor
           		// edgNum was sent, parsing the empty string throws NumberFormatException.
           		edEdgOverrideCargo.setEdgNum(Long.parseLong(edgNumberFromDyna));
           		edEdgOverrideCargo.setOvrdId(Long.parseLong(overrideId));
           		EdEdgOverrideCollection edEdgOverrideCollection = new EdEdgOverrideCollection();
           		edEdgOverrideCollection.setCargo(edEdgOverrideCargo);
           		edEdgOverrideCargos = (EdEdgOverrideCargo[]) edEdgOverrideCollection.select("findByCaseNumEdgNumOvrdId");
            }
        }
        
        if(request.get("editFlag") != null)
        {
            request.put("editFlag", (String)request.get("editFlag"));
        }
        
        if(request.get("overrideBeginDt") != null)
        {
            overrideBeginDate = (String)request.get("overrideBeginDt");
            request.put("overrideBeginDate", overrideBeginDate.trim());
        }
        if(request.get("overrideEndDt") != null)
        {
          overrideEndDate = (String)request.get("overrideEndDt");
          request.put("overrideEndDate", overrideEndDate.trim());
        }
        
        // Dates are parsed as yyyy-MM-dd in the default time zone with lenient parsing, so month
        // 13 rolls into the next year instead of failing. Text that does not parse at all throws
        // ParseException. Only the first override record returned is updated.
        if (overrideBeginDate != null && !overrideBeginDate.trim().equals(""))
        {
        	Date date = sdf.parse(overrideBeginDate.trim());
            if (edEdgOverrideCargos != null && edEdgOverrideCargos.length > 0)
            {
            	edEdgOverrideCargos[0].setBeginDt(new Timestamp(date.getTime()));
            }
            //All time stamps are set to 00:00:00
        }
        if (overrideEndDate != null && !overrideEndDate.trim().equals(""))
        {
            Date date = sdf.parse(overrideEndDate.trim());
            if (edEdgOverrideCargos != null && edEdgOverrideCargos.length > 0)
            {
                edEdgOverrideCargos[0].setEndDt(new Timestamp(date.getTime()));
            }
            //All time stamps are set to 00:00:00
        }
        
       
        if(request.get("overrideReason") != null)
        {
        	overrideReasonFromJsp = (String)request.get("overrideReason");
            // The trimmed reason goes onto the override record when one was found. Otherwise it is
            // kept in the request so the page can show it again.
            if (overrideReasonFromJsp != null && !overrideReasonFromJsp.trim().equals(""))
            {
                overrideReasonFromJsp = overrideReasonFromJsp.trim();
                if (edEdgOverrideCargos != null && edEdgOverrideCargos.length > 0)
                {
                	edEdgOverrideCargos[0].setOverrideRsn(overrideReasonFromJsp);
                }
                else
                {
                    request.put("overrideReason", overrideReasonFromJsp);
                }
            }
        }
        
        
        populateUsers(aMap);
        HashMap fieldData = new HashMap();
        HashMap exDetails = new HashMap(); 
        // The session must hold "hm"; without it this dereference throws NullPointerException.
        HashMap hm = (HashMap)getSessionValue(request, "hm");
        String caseNumber = (String) hm.get("caseNum");
        
        request.put("EDPRTSTCD_HIDDEN", setParticipationStatusBasedOnProgameCd(programCd));
        // Eligibility is looked up only when both the case number and the selected benefit period
        // are present. Both must be numeric, or new Long throws NumberFormatException.
        if(caseNumber != null && caseNumber.trim().length() > 0 && edgTraceIdSelected != null && edgTraceIdSelected.trim().length() > 0)
        {
            EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
            EdEligibilityCollection collection = new EdEligibilityCollection();
            edEligibilityCargo.setCaseNum(new Long(caseNumber));
            edEligibilityCargo.setEdgTraceId(new Long(edgTraceIdSelected));
            collection.setCargo(edEligibilityCargo);
            EdEligibilityCargo[] edEligibilityCargos = (EdEligibilityCargo[]) collection.select("findByEdgCreateSeq");
            
            if(edEligibilityCargos != null && edEligibilityCargos.length > 0)
            {
               // The benefit amount is shown as Double's string form, so a whole amount such as
               // 120 appears as "120.0".
               amount = Double.valueOf((edEligibilityCargos[0].getBenefitAmt())).toString();
               fieldData.put("premiumAmount", amount);
               fieldData.put("cgStatusCdDi", edEligibilityCargos[0].getCgStatusCd());
               data = ReferenceTableManager.getValuesForCode(true,"EDEDGSTATUS",edEligibilityCargos[0].getCgStatusCd());
               fieldData.put("cgStatusCdDesc", data.getRefrTableDesc());
               fieldData.put("edgNumber", edEligibilityCargos[0].getEdgNum());
               Long edgNumber = edEligibilityCargos[0].getEdgNum();
               request.put("edgNumber",edgNumber.toString());
               putSessionValue(request,"edgNumber", edgNumber.toString());
               fieldData.put("edgTraceId", edEligibilityCargos[0].getEdgTraceId());
               request.put("JspFieldData", fieldData);
               //setting session variables
               putSessionValue(request, "eligibilityData",edEligibilityCargos[0]);
            }
        }
       if(caseNumber != null && caseNumber.trim().length() > 0 && edgTraceIdSelected != null && edgTraceIdSelected.trim().length() > 0)
       {

           EdIndvEligibilityCollection edIColl = new EdIndvEligibilityCollection();
           DcIndvCollection coll = new DcIndvCollection();
           DcIndvCargo[] dcICargo = null;
           EdIndvEligibilityCargo edIResults[] = null;
           Object[] param1 = new Object[2];
           Object[] parms= new Object[1];
           DcIndvCargo cargo = new DcIndvCargo();
           ArrayList indvList = new ArrayList();

           param1[0] = new Long(edgTraceIdSelected);
           param1[1] = new Long(caseNumber);
           // The parameter order is trace id first, then case number.
           edIResults = (EdIndvEligibilityCargo[])edIColl.select("findByEdgTraceId",param1);
           if(edIResults != null && edIResults.length > 0)
          {
             int len = edIResults.length;

             for(int i=0; i<len ; i++)
             {
                 long indid = edIResults[i].getIndvId();
                 // The same cargo and parameter array are reused on every pass, so each select
                 // sees only the current individual's id.
                 cargo.setIndvId(indid);
                 parms[0] = cargo;
                  dcICargo = (DcIndvCargo[])coll.select("findByIndvIdCurRow", parms);
                // An individual with no current row is left out of individual_Coll but stays in
                // edIndv_Coll, without the name, age and id fields filled in.
                if(dcICargo != null && dcICargo.length > 0)
                {
                      indvList.add(dcICargo[0]);
                edIResults[i].setCatEligRsnCd(dcICargo[0].getName());//storing the name of the individual in catEligRsnCd
                edIResults[i].setAlienTypeCd(dcICargo[0].getLastName());//storing last name
                edIResults[i].setCreateUserId(dcICargo[0].getMidName());//storing  mid name
                edIResults[i].setBudgetUnit(dcICargo[0].getIndvId());//storing individual id
                edIResults[i].setEdgPartStatusCd(edIResults[i].getPartStatusCd());
                edIResults[i].setUpdateUserId(dcICargo[0].getAge());//Setting Age in UserId
                }
              }
             edIColl.setResults(edIResults);
             DcIndvCargo individuals[] = new DcIndvCargo[indvList.size()];
             indvList.toArray(individuals);
             coll.clear();
             coll.setResults(individuals);
             request.put("individual_Coll",coll);
             request.put("edIndv_Coll", edIColl);
             putSessionValue(request, "edIndv_Coll",edIColl);

            }
       }
        
        //Getting Penalties data
         EdIndvPenaltiesCollection edIndvPen_Coll = new EdIndvPenaltiesCollection(); 
         EdIndvPenaltiesCollection edPen_Coll = new EdIndvPenaltiesCollection();
         // CD skips the penalty lookup, so its penalty table is always empty. Every other program
         // needs a numeric case number and benefit period here. The earlier blank checks do not
         // guard this block.
         if (!"CD".equals(programCd))
         {
	         EdIndvPenaltiesCargo edIndvPenaltiesCargo = new EdIndvPenaltiesCargo();
	         edIndvPenaltiesCargo.setCaseNum(new Long(caseNumber));
	         edIndvPenaltiesCargo.setEdgTraceId(new Long(edgTraceIdSelected));
	         
	         EdIndvPenaltiesCargo[] edIndvPenaltiesArray = null;
	         // The per-individual query is used only for MA with a numeric name selected. MA
	         // without a name falls back to the case-wide query.
	         if ( "MA".equals(programCd) && null != indvIdMA)
		     {
		    	edIndvPenaltiesCargo.setIndvId(indvIdMA);
				edIndvPen_Coll.add(edIndvPenaltiesCargo);
		    	edIndvPenaltiesArray = (EdIndvPenaltiesCargo[]) edIndvPen_Coll.select("findByIndvId");
	
		    }else
		    {
		    	edIndvPen_Coll.add(edIndvPenaltiesCargo);
		    	 edIndvPenaltiesArray = (EdIndvPenaltiesCargo[]) edIndvPen_Coll.select("findByCaseForAllProgramsExceptMA"); 
		    }
	         
			if (edIndvPenaltiesArray!= null && edIndvPenaltiesArray.length >0)
			{
				for(EdIndvPenaltiesCargo cargo1 : edIndvPenaltiesArray)
				{
					// updateUserId is reused to carry the individual's display name for the table.
					cargo1.setUpdateUserId(getName(cargo1.getIndvId()));
					edPen_Coll.add(cargo1);
				}
			}
         }
		
		 // Table 4 of EDEED holds penalties. It is given empty records when nothing was found so
		 // the table still renders.
		 DynaTableResultsProcessor resultsProcessor4 = new DynaTableResultsProcessor("EDEED",aMap,4);
		 if(edPen_Coll != null && edPen_Coll.size() > 0)
		   {    
		     resultsProcessor4.setDataForDynaTable(edPen_Coll);
		   }
		   else
		   {
		     resultsProcessor4.setEmptyRecordsForDynaTable();
		   }
		   
		   //For MA, build the eligibility spans from the date specific records
		  if("MA".equals(programCd))
		  {
				EdEligibilityCargo edCargo = null;
				EdEligibilityCollection edEligCollForSpan = new EdEligibilityCollection();
				EdIndvDateSpecificCargo edIndvDateSpecificCargo = new EdIndvDateSpecificCargo();
				edIndvDateSpecificCargo.setCaseNum(new Long(caseNumber));
				edIndvDateSpecificCargo.setEdgTraceId(new Long(edgTraceIdSelected));
				EdIndvDateSpecificCollection edIndvDateSpecificCollection = new EdIndvDateSpecificCollection();
				edIndvDateSpecificCollection.setCargo(edIndvDateSpecificCargo);		 
				EdIndvDateSpecificCargo[] edIndvDateSpecificCargos = null;
				// The result is iterated directly, so this select must return an array rather than
				// null.
				edIndvDateSpecificCargos = (EdIndvDateSpecificCargo[]) edIndvDateSpecificCollection.select("findByTraceId");
				edIndvDateSpecificCollection.setResults(edIndvDateSpecificCargos);
				for(EdIndvDateSpecificCargo cargo2 : edIndvDateSpecificCargos)
				{
				 	edCargo = new EdEligibilityCargo();
					edCargo.setBenefitStartDt(cargo2.getEligibilityBegDt());
					edCargo.setBenefitEndDt(cargo2.getEligibilityEndDt());
					// A blank denial reason, or the literal text "NULL" in any case, counts as an
					// eligible span. Any other reason makes the span ineligible.
					if (gov.lanvotro.nextgen.framework.util.StringUtils.isEmpty(cargo2.getDenialReason()) || "NULL".equalsIgnoreCase(cargo2.getDenialReason()))
					{	
						edCargo.setCgStatusCd("Eligible");		
					}
					else
					{
						edCargo.setCgStatusCd("Ineligible");
					}
					edEligCollForSpan.add(edCargo);				 	  
				 }
				// Table 3 holds the MA eligibility spans and is filled only for MA.
				DynaTableResultsProcessor resultsProcessor3 = new DynaTableResultsProcessor("EDEED",aMap,3);
				if(edEligCollForSpan != null && edEligCollForSpan.size() > 0)
				 {    
					resultsProcessor3.setDataForDynaTable(edEligCollForSpan);
				 }
				 else
				 {
					resultsProcessor3.setEmptyRecordsForDynaTable();
				 }
				 request.put("edElig_Coll", edEligCollForSpan);
				 putSessionValue(request,"edElig_Coll", edEligCollForSpan);
			}
			
		   request.put("edPen_Coll", edPen_Coll);
		   putSessionValue(request,"edPen_Coll", edPen_Coll);
		   
           request.put("edgExpDetails", exDetails);		   
       
           request.put("edgtraceidFromEdit", edgTraceIdSelected);
           putSessionValue(request,"edgtraceidFromEdit", edgTraceIdSelected);    //store the edgtraceid for the Override functionality
           // The trace id of an earlier override is copied from the session into the request so
           // the page can compare it with the current selection.
           request.put("edgTraceIdPreviouselyOverridden",getSessionValue(request, "edgTraceIdPreviouselyOverridden"));    //store the edgtraceid of existing Overriden edgtraceid records
           
           request.put("hm", hm);
           request.put("REQUESTED_PAGE_ID", "EDOED");
            
           VDcCaseIndvDetailsCollection indvList = DcCaseIndvBO.getIndvList(caseNum);
            HashMap indvsMap = new HashMap();
            for (int k=0;k<indvList.size();k++)
            {
                String indvId = String.valueOf(indvList.getResults(k).getT1IndvId());
                String indvName = indvList.getResults(k).getName();
                indvsMap.put(indvId, indvName);
            }
            request.put("INDVS_LIST", indvsMap);
            request.put("hm",getSessionValue(request,"hm"));

            
            // PAGE_ID must be present, because the final routing calls equals on it. That routing
            // always replaces the EDOED value set above: EDEES and EDEED go to EDEED, and anything
            // else goes to DCOED.
            String pageId = (String)request.get("PAGE_ID");
       
       DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("EDEED",aMap,1);
       DynaTableResultsProcessor resultsProcessor1 = new DynaTableResultsProcessor("EDEED",aMap,2);
       
       EdIndvEligibilityCollection edIndvCollection = null;
       
       // edIndv_Coll is in the request only when individual eligibility rows were found. An
       // empty-string value is treated the same as absent.
       if(request.get("edIndv_Coll") != null && !("".equals(request.get("edIndv_Coll"))))
       {
         edIndvCollection= (EdIndvEligibilityCollection)request.get("edIndv_Coll");
         
       }
       
       // Tables 1 and 2 both show the same individual collection. When it is missing or empty,
       // both get empty records.
       if(edIndvCollection == null || (edIndvCollection != null && edIndvCollection.getResultsSize() == 0) )
       {
           resultsProcessor.setEmptyRecordsForDynaTable();
           resultsProcessor1.setEmptyRecordsForDynaTable();
       }
       else
       {
           resultsProcessor.setDataForDynaTable(edIndvCollection);
           resultsProcessor1.setDataForDynaTable(edIndvCollection);
       }
       
       //Set the common Dynatable
        request.put("COMMON_DYNA_TABLE", "EDEED");

        //set the REQUESTED_PAGE_ID
        if (pageId.equals("EDEES"))
            request.put("REQUESTED_PAGE_ID","EDEED");
        else if (pageId.equals("EDEED"))
            request.put("REQUESTED_PAGE_ID","EDEED");
        else
            request.put("REQUESTED_PAGE_ID","DCOED");
        
        return aMap;
    }

}
