package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBendexCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPartyResCollection;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPrEligibleClientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBendexCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class IQIndividualSearchBO extends IQCommonBO {
    /**
    * Method : getSanctionsIndv
    * @param long : INDV ID
    * @return EdDcIndvDisqPenaltiesCargo[] : 
    * @throws Exception : Any Exception Occurred Will Be Thrown To Action Layer For Handling It.
    */
    public EdDcIndvDisqPenaltiesCargo[] getSanctionsIndv(long indvID)
        throws Exception {
        // The result comes from the "findByIndvID" query on the penalties collection, keyed by the
        // individual ID alone. The array is returned just as the query gives it, without an empty
        // check.
        try {
            DcIndvIpvSanctionsCargo dcIndvSanCargo = new DcIndvIpvSanctionsCargo();
            dcIndvSanCargo.setIndvId(indvID);
            DcIndvIpvSanctionsCollection dcIndvSanCol =
                new DcIndvIpvSanctionsCollection();
            dcIndvSanCol.setCargo(dcIndvSanCargo);
            EdDcIndvDisqPenaltiesCargo dcIndvPenal =
                new EdDcIndvDisqPenaltiesCargo();
            EdDcIndvDisqPenaltiesCollection dcIndvPenalCol =
                new EdDcIndvDisqPenaltiesCollection();
            dcIndvPenal.setIndvId(indvID);
            dcIndvPenalCol.setCargo(dcIndvPenal);
            EdDcIndvDisqPenaltiesCargo[] indvArrPenal = (EdDcIndvDisqPenaltiesCargo[])dcIndvPenalCol.select("findByIndvID");
            return indvArrPenal;
        } catch (Exception ex) {
            Debug.println("Exception in IQIndividualSearchBO.getSanctionsIndv()- : " +
                          ex.getMessage());
            throw ex;
        } 
    }
    
    
    /**
    * Method : getCertifiedEDGs
    * @VEdEligiblityIndv	: Eligibility Information
    * @return VEdEligibilityIndvCargo[] : 
    * @throws Exception : Any Exception Occurred Will Be Thrown To Action Layer For Handling It.
    */
    public VEdEligibilityIndvCargo[] getCertifiedEDGs(VEdEligibilityIndvCargo edCargo)
        throws Exception {
        VEdEligibilityIndvCollection vEdEligibilityIndvCollection =new VEdEligibilityIndvCollection();
        try {
            // The caller's cargo is used as the query criteria as is; no field is set here.
            vEdEligibilityIndvCollection.setCargo(edCargo);    
			VEdEligibilityIndvCargo[] veedCert = (VEdEligibilityIndvCargo[])vEdEligibilityIndvCollection.select("getLastCertifiedEDGInfo");
            return veedCert;
        } catch (Exception ex) {
            Debug.println("Exception in IQIndividualSearchBO.getCertifiedEDGs()- : " +
                          ex.getMessage());
            throw ex;
        } 
    }
    
    /**
    * Method : filterEDGReqults
    * @VEdEligiblityIndv	: Eligibility Information
    * @return VEdEligibilityIndvCollection : 
    * @throws Exception : Any Exception Occurred Will Be Thrown To Action Layer For Handling It.
    */
    public VEdEligibilityIndvCollection filterEDGReqults(VEdEligibilityIndvCollection Results_EdEligIndvColl)
        throws Exception {
        // Keeps one row per EDG from the search results. An EDG whose first qualifying row has
        // indicator A keeps that row, and later rows only raise its count. For program SE, that
        // first A row also needs a payment end date. An EDG that starts with P, Q, S or K, or with
        // an SE row lacking a payment end date, is held as pending until a later A row replaces
        // it. If no A row comes, the held row is kept. A null input returns an empty collection.
        try {       
            HashMap temp_edg_Num = new HashMap();
            HashMap temp_edg_Pend_Map = new HashMap();
            HashMap specialFilter = new HashMap();
            HashMap datesFilter = new HashMap();
            HashMap datesIndvFilter = new HashMap();
            VEdEligibilityIndvCollection temp_coll = new VEdEligibilityIndvCollection();
            VEdEligibilityIndvCargo Results_EdEligIndvItem = new VEdEligibilityIndvCargo();
            VEdEligibilityIndvCollection final_coll = new VEdEligibilityIndvCollection();
            VEdEligibilityIndvCargo temp_EdEligIndvItem = new VEdEligibilityIndvCargo();
    
            char currEligInd;
            if (Results_EdEligIndvColl != null) {
                int size = (int) Results_EdEligIndvColl.getResultsSize();
                for (int count = 0; count < size; count++) { 
                    Results_EdEligIndvItem = Results_EdEligIndvColl.getResults(count);
                    if (Results_EdEligIndvItem != null) {
                        boolean temp_pend_edg_status=false;
                        String temp_edg = String.valueOf(Results_EdEligIndvItem.getEdgNum());
                        Long temp_count_Obj = (Long)temp_edg_Num.get(temp_edg);
                        Integer temp_edg_Pend_count_Obj = (Integer)temp_edg_Pend_Map.get(temp_edg);
                        currEligInd = Results_EdEligIndvItem.getCurrentEligInd();
                        String progCd ="";
                        if(Results_EdEligIndvItem.getProgramCd() != null)
                            progCd = Results_EdEligIndvItem.getProgramCd();
                           
                        String typeOfAsst = "";
                        String programCd = "";
                        
                        if(Results_EdEligIndvItem.getTypeOfAssistanceCd() != null)
                            typeOfAsst = Results_EdEligIndvItem.getTypeOfAssistanceCd();
                        
                        if(Results_EdEligIndvItem.getProgramCd() != null)
                            programCd = Results_EdEligIndvItem.getProgramCd();
                            
                        // Dates are captured before any row is skipped, so every G2, MA or ME row
                        // of the EDG with a T1 begin date counts, even one that is not kept. A
                        // later such row overwrites an earlier one. The values are stored as
                        // strings and applied to the kept rows at the end.
                        if((typeOfAsst.startsWith("G2") || "MA".equals(programCd) || "ME".equals(programCd)) &&
                                Results_EdEligIndvItem.getT1EligibilityBegDt() != null) {
                               datesFilter.remove(String.valueOf(Results_EdEligIndvItem.getEdgNum()));
                               datesFilter.put(String.valueOf(Results_EdEligIndvItem.getEdgNum()),String.valueOf(Results_EdEligIndvItem.getT1EligibilityBegDt()));
                               datesIndvFilter.remove(String.valueOf(Results_EdEligIndvItem.getEdgNum()));
                               // A null T2 date is stored as the text "null". Its length of 4
                               // fails the length check in the final loop, so the kept row's T2
                               // date is left as it was.
                               datesIndvFilter.put(String.valueOf(Results_EdEligIndvItem.getEdgNum()),String.valueOf(Results_EdEligIndvItem.getT2EligibilityBegDt())); 
                        }
                          
                        // Example: EDG 5 has rows P, A, A in that order. The P row is held as
                        // pending at its index. The first A row clears the pending entry, sets the
                        // count to 1 and is kept. The second A row only raises the count to 2. EDG
                        // 7 with a single S row is added later by the pending loop.
                        if(temp_count_Obj==null && temp_edg_Pend_count_Obj==null){
                            // First row seen for this EDG
                            if(currEligInd!='A' && currEligInd!='P' && currEligInd!='Q' && currEligInd!='S' && currEligInd!='K')
                                continue;
                            // A row skipped just above leaves no map entry, so the next row of the
                            // same EDG is again handled as the first one.
                            if(currEligInd=='A' && (!"SE".equals(progCd) || Results_EdEligIndvItem.getPaymentEndDt()!=null)){
                                temp_edg_Num.put(temp_edg ,new Long(1));
                            }else {
                                // Remember the row index until an active row for the EDG shows up
                                if (!temp_edg_Pend_Map.containsKey(temp_edg)) {                                    
                                    // Only the first index per EDG is stored. The pending loop
                                    // reads that row back from the input collection by this index.
                                    temp_edg_Pend_Map.put(temp_edg, count);
                                }
                                continue;
                            }
                        } else if ( ("SE".equals(progCd) && Results_EdEligIndvItem.getPaymentEndDt()!=null && (currEligInd=='A' || currEligInd=='P' || currEligInd=='Q' || currEligInd=='S' || currEligInd=='K')) ||
                            !"SE".equals(progCd) ){            
                            // Reached by non-SE rows, and by SE rows with a payment end date and
                            // an A, P, Q, S or K indicator. Any other SE row after the first is
                            // dropped without being counted.
                            long temp_count=0;
                            if(temp_edg_Num!=null && temp_edg_Num.size()>0){
                                if(temp_edg_Num.get(temp_edg)!=null)
                                    temp_count=(Long)temp_edg_Num.get(temp_edg);
                            }                       
                            // An A row resolves a pending EDG. The count is reset to 1 and this
                            // row is kept in place of the remembered one.
                            if(currEligInd=='A' && temp_edg_Pend_Map.containsKey(temp_edg)){
                                temp_edg_Num.put(temp_edg ,new Long(1));
                                temp_pend_edg_status=true;
                            } else {
                                // While the EDG is pending, non-A rows are neither counted nor
                                // kept.
                                if (!temp_edg_Pend_Map.containsKey(temp_edg)) {                    
                                    temp_edg_Num.put(temp_edg, new Long(temp_count + 1));                    
                                }
                                continue;
                            }        
                        } else {
                            continue;
                        }
                        
                        // Removing the pending entry here stops the pending loop from also adding
                        // the remembered row for this EDG.
                        if(temp_pend_edg_status && temp_edg_Pend_Map.containsKey(temp_edg)){
                            temp_edg_Pend_Map.remove(temp_edg);
                            temp_pend_edg_status=false;
                        }
                        
                        // Only A rows reach this point, always with the EDG's count at 1, so each
                        // of them is added once.
                        if(Results_EdEligIndvItem!=null && currEligInd!='C' && (
                            temp_edg_Num==null || temp_edg_Num.size()<=0 || 
                            ( (Long)temp_edg_Num.get(temp_edg)).longValue() <=1)){
                            if((specialFilter == null || specialFilter.size() < 1 || (specialFilter.size() > 0 && !temp_edg_Pend_Map.containsKey(temp_edg) ))&& (
                                typeOfAsst.startsWith("G2") || "MA".equals(programCd) || "ME".equals(programCd) )){                            
                                specialFilter.put(temp_edg,Results_EdEligIndvItem.getTypeOfAssistanceCd());
                            } 
                            if("SE".equals(progCd)){
                                if( (currEligInd=='A' || currEligInd=='P' || currEligInd=='Q' || currEligInd=='S' || currEligInd=='K') &&
                                Results_EdEligIndvItem.getPaymentEndDt()!=null)
                                    temp_coll.add(Results_EdEligIndvItem);
                            }else{
                                if(temp_edg_Num!=null && temp_edg_Num.size()>0) {                              
                                        if(!temp_edg_Pend_Map.containsKey(temp_edg)) 
                                            temp_coll.add(Results_EdEligIndvItem);                              
                                    }                                         
                            } 
                        }
                    }// end if edg eligibility item !=null
                    
                }//end for row 
            }//end if eligibility collection!=null            
            
            // EDGs still pending get their first remembered row added
            if(temp_edg_Pend_Map!=null && temp_edg_Pend_Map.size()>0){
                // Pending rows are added after all directly kept rows, in HashMap key order, which
                // does not follow the input order.
                Iterator edgIterater = temp_edg_Pend_Map.keySet().iterator();
                while(edgIterater.hasNext()){
                    
                    int edg_Index = 0; 
                    String temp_edg_key = (String)edgIterater.next();
                    if (temp_edg_key!=null){
                        // The stored value is the boxed row index, read back through its string
                        // form.
                        edg_Index =  Integer.parseInt(temp_edg_Pend_Map.get(temp_edg_key)+"");                        
                        temp_coll.add(Results_EdEligIndvColl.getResults(edg_Index));
                        String edg_num = String.valueOf(Results_EdEligIndvColl.getResults(edg_Index).getEdgNum());  
                        if(specialFilter == null || specialFilter.size() < 1 || ((specialFilter.size() > 0 && !temp_edg_Pend_Map.containsKey(edg_num) ))){
                            String typeOfAsst = "";
                            String programCd = "";
                        
                            if(Results_EdEligIndvColl.getResults(edg_Index).getTypeOfAssistanceCd() != null)
                                typeOfAsst = Results_EdEligIndvColl.getResults(edg_Index).getTypeOfAssistanceCd();
                        
                            if(Results_EdEligIndvColl.getResults(edg_Index).getProgramCd() != null)
                                programCd = Results_EdEligIndvColl.getResults(edg_Index).getProgramCd();
                
                            if(typeOfAsst.startsWith("G2") || "MA".equals(programCd) || "ME".equals(programCd))                            
                                specialFilter.put(edg_num,typeOfAsst); 
                        }  
                    }
                }
            }
            
            if(temp_coll!=null){
                int finalCollSize = temp_coll.size();
                String begDate = "";
                SimpleDateFormat sdf = 
                        new SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS");
                Date date = new Date();
                for(int countFinalColl=0;countFinalColl<finalCollSize;countFinalColl++){
                    
                    temp_EdEligIndvItem = temp_coll.getResults(countFinalColl);                
                    
                    // Begin dates on each kept row are replaced with the last captured values for
                    // its EDG. A row may therefore carry dates taken from another row of the same
                    // EDG. A parse failure is logged and rethrown like any other exception.
                    if(datesFilter.get(String.valueOf(temp_EdEligIndvItem.getEdgNum())) !=null){
                        begDate = (String)datesFilter.get(String.valueOf(temp_EdEligIndvItem.getEdgNum()));
                        if(begDate!=null && begDate.length()>9){
                           date =  sdf.parse(begDate); 
                           Timestamp eligBegDt = new Timestamp(date.getTime());
                           temp_EdEligIndvItem.setT1EligibilityBegDt(eligBegDt);
                        }
                    }
                    
                    if(datesIndvFilter.get(String.valueOf(temp_EdEligIndvItem.getEdgNum())) !=null){
                        begDate = (String)datesIndvFilter.get(String.valueOf(temp_EdEligIndvItem.getEdgNum()));  
                        if(begDate!=null && begDate.length()>9){
                            date =  sdf.parse(begDate); 
                            Timestamp eligIndvBegDt = new Timestamp(date.getTime());
                            temp_EdEligIndvItem.setT2EligibilityBegDt(eligIndvBegDt);
                        }
                    }
                    
                    final_coll.add(temp_EdEligIndvItem);
                   
                }
            }            
            
            
            return final_coll;
        } catch (Exception ex) {
            Debug.println("Exception in IQIndividualSearchBO.getCertifiedEDGs()- : " +
                          ex.getMessage());
            throw ex;
        } 
    }
    
    /*
     * Method    :   getDemographics(selectedIndvID)
     * Objective :   Get the Individual Demographics Information for an Individual ID
     * Parameter :   Selected Individual Id
     * Return    :   DcDemographicsCollection
     */
    public DcDemographicsCollection getDemographics(long selectedIndvID)
        throws Exception{                
        
        DcDemographicsCargo demographicsCargo = new DcDemographicsCargo();  
        DcDemographicsCollection demographicsCollection = new DcDemographicsCollection();  
        DcDemographicsCargo demoCargoArray[] = null; 
        
        try {        
        
            demographicsCargo.setIndvId((long)selectedIndvID);   
            demographicsCollection.setCargo(demographicsCargo);
            demoCargoArray = (DcDemographicsCargo[])(demographicsCollection.select("findByIndivId"));        
            // Clearing after the select and setting results only when rows came back means no
            // match returns an empty collection, never null. The other lookups below follow the
            // same rule.
            demographicsCollection.clear();
            if(demoCargoArray != null && demoCargoArray.length>0)
            demographicsCollection.setResults(demoCargoArray);
        }catch (Exception ex) {
            Debug.println("Exception in IQIndividualSearchBO.getDemographics()- : " +
                          ex.getMessage());
            throw ex;        
        }                
        
        return demographicsCollection;        
    }             
     
    /*
     * Method    :   getProfile(selectedIndvID)
     * Objective :   Get the Individual Profile Information for an Individual ID
     * Parameter :   Selected Individual Id
     * Return    :   DcIndvProfileCollection
     */
    public DcIndvProfileCollection getProfile(long selectedIndvID)
        throws Exception{                
        
        DcIndvProfileCargo indvProfileCargo = new DcIndvProfileCargo();  
        DcIndvProfileCollection indvProfileCollection = new DcIndvProfileCollection();  
        DcIndvProfileCargo indvProfileCargoArray[] = null;
        
        try {     
            indvProfileCargo.setIndvId((long)selectedIndvID);
            indvProfileCollection.setCargo(indvProfileCargo);
            indvProfileCargoArray = (DcIndvProfileCargo[])(indvProfileCollection.select("findBySelectedIndividual"));
            indvProfileCollection.clear();
            if(indvProfileCargoArray != null && indvProfileCargoArray.length>0)
                indvProfileCollection.setResults(indvProfileCargoArray);
        }catch (Exception ex) {
            Debug.println("IQIndividualSearchBO.getProfile(): " + ex.getMessage());
            throw ex;
        }
        
        return indvProfileCollection;        
    }          
    
    /*
     * Method    :   get3RdPartyDetailsByCase(caseNumber,Sequence num)
     * Objective :   Get the 3rd Party Details Information for an Case
     * Parameter :   Case Number, Sequence Number
     * Return    :   3RdPartyDetails Collection
     */
     public Dc3RdPartyResCollection get3RdPartyDetailsByCase(long caseNumber,long sequenceNum)
        throws Exception{                
        
        Dc3RdPartyResCargo thirdPartyCargo = new Dc3RdPartyResCargo(); 
        Dc3RdPartyResCollection thirdPartyColl = new Dc3RdPartyResCollection(); 
        Dc3RdPartyResCargo[] thirdPartyCargoArr = null;
        
        try {         
            thirdPartyCargo.setCaseNum(caseNumber);
            // A sequence number of 0 leaves the field unset, so the search uses the case number
            // alone.
            if(sequenceNum != 0)
                thirdPartyCargo.setSequenceNum(sequenceNum);
                
            thirdPartyColl.setCargo(thirdPartyCargo);
            thirdPartyCargoArr = (Dc3RdPartyResCargo[])(thirdPartyColl.select("findBySearchCriteria"));
            thirdPartyColl.clear();
            if(thirdPartyCargoArr != null && thirdPartyCargoArr.length>0)
                thirdPartyColl.setResults(thirdPartyCargoArr);
        }catch (Exception ex) {
            Debug.println("Exception in IQIndividualSearchBO.get3RdPartyDetails()- : " +
                          ex.getMessage());
            throw ex;        
        }                
        return thirdPartyColl;        
    } 

    /*
     * Method    :   get3RdPartyDetailsByIndividual(indvId)
     * Objective :   Get the 3rd Party Details Information for an Individual
     * Parameter :   Individual Id
     * Return    :   3RdPartyDetails Collection
     */
     public Dc3RdPartyResCollection get3RdPartyDetailsByIndividual(long indvId)
        throws Exception{                
        
        Dc3RdPartyResCargo thirdPartyCargo = new Dc3RdPartyResCargo(); 
        Dc3RdPartyResCollection thirdPartyColl = new Dc3RdPartyResCollection(); 
        Dc3RdPartyResCargo[] thirdPartyCargoArr = null;
        
        try {     
            // Only the individual ID is set here, and the same "findBySearchCriteria" query is
            // used as in the case search.
            thirdPartyCargo.setIndvId(indvId);
            thirdPartyColl.setCargo(thirdPartyCargo);
            thirdPartyCargoArr = (Dc3RdPartyResCargo[])(thirdPartyColl.select("findBySearchCriteria"));
            thirdPartyColl.clear();
            if(thirdPartyCargoArr != null && thirdPartyCargoArr.length>0)
                thirdPartyColl.setResults(thirdPartyCargoArr);
        }catch (Exception ex) {
            Debug.println("Exception in IQIndividualSearchBO.get3RdPartyDetails()- : " +
                          ex.getMessage());
            throw ex;        
        }                
        return thirdPartyColl;        
    }  

    /*
     * Method    :   get3RdPartyEligibleClients()
     * Objective :   Get the 3rd Party Details Information for an Eligible Client
     * Parameter :   Selected Id
     * Return    :   3RdPartyDetails Collection
     */
    public Dc3RdPrEligibleClientsCollection get3RdPartyEligibleClients(
        long selectedIndvID) throws Exception {

        Dc3RdPrEligibleClientsCargo thirdPartyCargo = new Dc3RdPrEligibleClientsCargo();
        Dc3RdPrEligibleClientsCollection thirdPartyColl = new Dc3RdPrEligibleClientsCollection();
        Dc3RdPrEligibleClientsCargo[] thirdPartyCargoArr = null;
        try {
            thirdPartyCargo.setEligibleClientIndvId(selectedIndvID);
            thirdPartyColl.setCargo(thirdPartyCargo);
            thirdPartyCargoArr =
                    (Dc3RdPrEligibleClientsCargo[])(thirdPartyColl.select("findByEligibleClientIdForIQ"));
            thirdPartyColl.clear();
            if (thirdPartyCargoArr != null && thirdPartyCargoArr.length > 0)
                thirdPartyColl.setResults(thirdPartyCargoArr);
        } catch (Exception ex) {
            Debug.println("Exception in IQIndividualSearchBO.get3RdPartyEligibleClients()- : " +
                          ex.getMessage());
            throw ex;
        }
        return thirdPartyColl;
    }
    
     /*
     * Method    :   getAlienInfo()
     * Objective :   Get the Alien Information related to an Individual ID
     * Parameter :   Selected Individual Id
     * Return    :   Alien Information Collection
     */
    public DcIndividualAlienCollection getAlienInfo(long selectedIndvID)
        throws Exception {

        DcIndividualAlienCargo alienCargo = new DcIndividualAlienCargo();
        DcIndividualAlienCollection alienColl = new DcIndividualAlienCollection();
        DcIndividualAlienCargo[] alienCargoArr = null;

        try {            
            alienCargo.setIndvId(selectedIndvID);   
            alienColl.setCargo(alienCargo);
            alienCargoArr = (DcIndividualAlienCargo[])(alienColl.select("findBySelectedIndividual"));        
            alienColl.clear();
            if (alienCargoArr != null && alienCargoArr.length > 0)
                alienColl.setResults(alienCargoArr);
        } catch (Exception ex) {
            Debug.println("Exception in IQIndividualSearchBO.getAlienInfo()- : " +ex.getMessage());
            throw ex;
        }
        return alienColl;
    }
    
    /*
     * Method    :   getBendexDetails()
     * Objective :   Get the Bendex Information for an Individual ID
     * Parameter :   Selected Individual Id
     * Return    :   Bendex Information Collection
     */
    public InBendexCollection getBendexDetails(long selectedIndvID)
        throws Exception {
        
        InBendexCargo inBendexCargo = new InBendexCargo();
        InBendexCollection inBendexColl = new InBendexCollection();
        InBendexCargo[] inBendexCargoArray = null;
        
        try {                       
            inBendexCargo.setIndvId((long)selectedIndvID);
            inBendexColl.setCargo(inBendexCargo);
            inBendexCargoArray = (InBendexCargo[])(inBendexColl.select("findByIndvIdCurrRec"));        
            inBendexColl.clear();
            if(inBendexCargoArray != null && inBendexCargoArray.length>0)
                inBendexColl.setResults(inBendexCargoArray);
        } catch(Exception ex) {
            Debug.println("Exception in IQIndividualSearchBO.getBendexDetails()- : " +ex.getMessage());
            throw ex;
        }
        return inBendexColl;                
    }    
}
