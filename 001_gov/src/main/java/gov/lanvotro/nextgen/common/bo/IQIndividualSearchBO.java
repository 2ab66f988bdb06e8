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
import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InLockinActivityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InManagedCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCvEdMciIndvEligCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInMcProviderCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvCaseConversionInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMergeSeparateIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InLockinActivityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InManagedCareCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCvEdMciIndvEligCollection;
import gov.lanvotro.nextgen.common.collection.custom.VInMcProviderCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualSearchCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMergeSeparateIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.VIqIndividualSearchCollection;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualAppSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndvAddrSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndvAppAddrSearchCargo;
import gov.lanvotro.nextgen.common.collection.custom.VIqIndvAddrSearchCollection;
import gov.lanvotro.nextgen.common.cargo.custom.AlAlertIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlAlertIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIndEnrlmtCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSecondaryRaceCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdPenaltiesForfeitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdPenaltiesForfeitsCollection;
import gov.lanvotro.nextgen.common.cargo.custom.CvInterimRequestsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualSearchResultCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualSearchCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.IndividualSearchResultCustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.VIqIndividualAppSearchCollection;
import gov.lanvotro.nextgen.common.collection.custom.VIqIndvAppAddrSearchCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import java.util.Collections;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SearchCaseAppDynaCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderCdcAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderEdgAsgnmntsCollection;
import gov.lanvotro.nextgen.common.util.DcIndvFileCleranceComparator;
import java.io.Serializable;
import java.util.Comparator;
import gov.lanvotro.nextgen.common.cargo.custom.VArAppIndvProgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.collection.custom.VArAppIndvProgCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;

/**
 * Read-only lookups and list clean-ups for an individual's eligibility, managed care, lock-in and
 * merge history. Each query fills a cargo with the keys, sets it on a collection and selects by a
 * named finder; failures are logged and rethrown, except in getEDGConvertDate.
 *
 * Business object behind the individual inquiry searches. Every lookup fills a cargo with the
 * filter, sets it on a collection and runs a named select. The detail and id methods log and
 * rethrow failures. The search methods log failures and return an empty collection instead.
 *
 * Lookups for the individual inquiry screens. Each method sets its search keys on a cargo, puts
 * the cargo on a collection, runs a named select, then clears the collection and loads the rows
 * back as its results.
 *
 * Business methods for individual searches. They merge primary and alias match results, sort them,
 * and shape them for display.
 */
public class IQIndividualSearchBO extends IQCommonBO {
    /**
    * Method : getSanctionsIndv
    * @param long : INDV ID
    * @return EdDcIndvDisqPenaltiesCargo[] : 
    * @throws Exception : Any Exception Occurred Will Be Thrown To Action Layer For Handling It.
    */
    public EdDcIndvDisqPenaltiesCargo[] getSanctionsIndv(long indvID)
        throws Exception {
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
            // The penalty cargo carries only the individual id, so findByIndvID filters by that
            // one key.
            dcIndvPenal.setIndvId(indvID);
            dcIndvPenalCol.setCargo(dcIndvPenal);
            // The array is returned exactly as select gives it; unlike the collection-returning
            // lookups below there is no null or length check, so a caller that iterates it has to
            // guard against null itself.
            EdDcIndvDisqPenaltiesCargo[] indvArrPenal = (EdDcIndvDisqPenaltiesCargo[])dcIndvPenalCol.select("findByIndvID");
            return indvArrPenal;
        } catch (Exception ex) {
            // Only the exception message is logged, then the original exception is rethrown
            // unchanged, so the caller still sees its real type.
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
            // The caller's cargo is used as the filter unchanged, so whichever fields the caller
            // set decide what getLastCertifiedEDGInfo matches; nothing here defaults or validates
            // them.
            vEdEligibilityIndvCollection.setCargo(edCargo);    
			// The rows come back as a raw array without being loaded into the collection, and a
			// null or empty result is passed straight through to the caller.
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
        try {       
            // Count of accepted rows per EDG, keyed by the EDG number as a string. An EDG enters
            // this map only once a row for it is accepted, with count 1; later rows of an accepted
            // EDG only raise the count and are never added.
            HashMap temp_edg_Num = new HashMap();
            // EDGs still waiting for an 'A' row, mapped to the index of the first qualifying row
            // seen for them. If no 'A' row ever arrives, the row at that index is what the EDG
            // contributes after the loop.
            HashMap temp_edg_Pend_Map = new HashMap();
            // Type of assistance code recorded per kept EDG whose row is G2, MA or ME.
            HashMap specialFilter = new HashMap();
            // Last T1 eligibility begin date seen per EDG among G2, MA and ME rows, held as
            // Timestamp.toString text and parsed back in the final pass.
            HashMap datesFilter = new HashMap();
            // Matching T2 eligibility begin date for the same rows; a null T2 date is stored as
            // the text "null", which the final pass skips because it is shorter than ten
            // characters.
            HashMap datesIndvFilter = new HashMap();
            // Rows chosen by the main loop and by the pending pass, before their begin dates are
            // rewritten.
            VEdEligibilityIndvCollection temp_coll = new VEdEligibilityIndvCollection();
            VEdEligibilityIndvCargo Results_EdEligIndvItem = new VEdEligibilityIndvCargo();
            VEdEligibilityIndvCollection final_coll = new VEdEligibilityIndvCollection();
            VEdEligibilityIndvCargo temp_EdEligIndvItem = new VEdEligibilityIndvCargo();
    
            char currEligInd;
            if (Results_EdEligIndvColl != null) {
                // Rows are read by index, and the pending pass later reads the same indexes again,
                // so the input collection must not change while this method runs.
                int size = Results_EdEligIndvColl.getResultsSize();
                for (int count = 0; count < size; count++) { 
                    Results_EdEligIndvItem = Results_EdEligIndvColl.getResults(count);
                    if (Results_EdEligIndvItem != null) {
                        boolean temp_pend_edg_status=false;
                        // The EDG number is used as a string key in every map below, so all rows
                        // of one EDG share the same entries.
                        String temp_edg = String.valueOf(Results_EdEligIndvItem.getEdgNum());
                        Long temp_count_Obj = (Long)temp_edg_Num.get(temp_edg);
                        Integer temp_edg_Pend_count_Obj = (Integer)temp_edg_Pend_Map.get(temp_edg);
                        currEligInd = Results_EdEligIndvItem.getCurrentEligInd();
                        // Null program and assistance codes become empty strings so the equals and
                        // startsWith tests below never meet null.
                        String progCd ="";
                        if(Results_EdEligIndvItem.getProgramCd() != null)
                            progCd = Results_EdEligIndvItem.getProgramCd();
                           
                        String typeOfAsst = "";
                        String programCd = "";
                        
                        if(Results_EdEligIndvItem.getTypeOfAssistanceCd() != null)
                            typeOfAsst = Results_EdEligIndvItem.getTypeOfAssistanceCd();
                        
                        if(Results_EdEligIndvItem.getProgramCd() != null)
                            programCd = Results_EdEligIndvItem.getProgramCd();
                            
                        // For G2, MA and ME rows with a T1 begin date the dates are captured
                        // whether or not the row is kept. A later such row of the same EDG
                        // replaces the earlier one, so the last one in input order wins and is
                        // copied onto the EDG's chosen row. For example, rows of EDG 7 with T1
                        // begins 2020-01-01 then 2019-06-01 leave 2019-06-01 as the date applied.
                        if((typeOfAsst.startsWith("G2") || "MA".equals(programCd) || "ME".equals(programCd)) &&
                                Results_EdEligIndvItem.getT1EligibilityBegDt() != null) {
                               datesFilter.remove(String.valueOf(Results_EdEligIndvItem.getEdgNum()));
                               datesFilter.put(String.valueOf(Results_EdEligIndvItem.getEdgNum()),String.valueOf(Results_EdEligIndvItem.getT1EligibilityBegDt()));
                               datesIndvFilter.remove(String.valueOf(Results_EdEligIndvItem.getEdgNum()));
                               datesIndvFilter.put(String.valueOf(Results_EdEligIndvItem.getEdgNum()),String.valueOf(Results_EdEligIndvItem.getT2EligibilityBegDt())); 
                        }
                          
                        // A row whose indicator is not A, P, Q, S or K is skipped here without
                        // marking the EDG in either map, so a later row of the same EDG can still
                        // take this first-row branch.
                        if(temp_count_Obj==null && temp_edg_Pend_count_Obj==null){
                            // First row seen for this EDG
                            if(currEligInd!='A' && currEligInd!='P' && currEligInd!='Q' && currEligInd!='S' && currEligInd!='K')
                                continue;
                            // An 'A' row is accepted at once unless its program is SE with no
                            // payment end date; accepting sets the count to 1 and lets the row
                            // fall through to be added.
                            if(currEligInd=='A' && (!"SE".equals(progCd) || Results_EdEligIndvItem.getPaymentEndDt()!=null)){
                                temp_edg_Num.put(temp_edg ,new Long(1));
                            }else {
                                // Remember the row index until an active row for the EDG shows up
                                if (!temp_edg_Pend_Map.containsKey(temp_edg)) {                                    
                                    // This covers P, Q, S and K first rows and SE 'A' rows without
                                    // a payment end date. Only the first such index per EDG is
                                    // kept, and the row stays out of the result until an 'A' row
                                    // releases the EDG or the loop ends.
                                    temp_edg_Pend_Map.put(temp_edg, count);
                                }
                                continue;
                            }
                        } else if ( ("SE".equals(progCd) && Results_EdEligIndvItem.getPaymentEndDt()!=null && (currEligInd=='A' || currEligInd=='P' || currEligInd=='Q' || currEligInd=='S' || currEligInd=='K')) ||
                            !"SE".equals(progCd) ){            
                            // The EDG was seen before. SE rows get here only with a payment end
                            // date and a qualifying indicator; SE rows lacking either are dropped
                            // by the final else, while every non-SE row enters.
                            long temp_count=0;
                            if(temp_edg_Num!=null && temp_edg_Num.size()>0){
                                if(temp_edg_Num.get(temp_edg)!=null)
                                    temp_count=(Long)temp_edg_Num.get(temp_edg);
                            }                       
                            // An 'A' row for a parked EDG releases it: the count is set to 1 and
                            // the flag makes the code below drop the parked index, so this row
                            // takes the place of the remembered one.
                            if(currEligInd=='A' && temp_edg_Pend_Map.containsKey(temp_edg)){
                                temp_edg_Num.put(temp_edg ,new Long(1));
                                temp_pend_edg_status=true;
                            } else {
                                // Every other repeat row is held back. For an accepted EDG the
                                // count rises, which keeps all its later rows out; for a
                                // still-parked EDG nothing changes and the remembered index stays
                                // the candidate. For example, EDG 9 with rows A, A, P keeps only
                                // its first A and ends with count 3.
                                if (!temp_edg_Pend_Map.containsKey(temp_edg)) {                    
                                    temp_edg_Num.put(temp_edg, new Long(temp_count + 1));                    
                                }
                                continue;
                            }        
                        } else {
                            continue;
                        }
                        
                        // Clearing the parked entry matters: without it the pending pass would add
                        // the remembered row as well, giving the EDG two rows.
                        if(temp_pend_edg_status && temp_edg_Pend_Map.containsKey(temp_edg)){
                            temp_edg_Pend_Map.remove(temp_edg);
                            temp_pend_edg_status=false;
                        }
                        
                        // Rows reach this point only with indicator 'A' and a count of 1 for their
                        // EDG, whether they were accepted as a first row or released an EDG from
                        // parking.
                        if(Results_EdEligIndvItem!=null && currEligInd!='C' && (
                            temp_edg_Num==null || temp_edg_Num.size()<=0 || 
                            ( (Long)temp_edg_Num.get(temp_edg)).longValue() <=1)){
                            // The assistance code of a kept G2, MA or ME row is recorded; by now
                            // the EDG is no longer parked.
                            if((specialFilter == null || specialFilter.size() < 1 || (specialFilter.size() > 0 && !temp_edg_Pend_Map.containsKey(temp_edg) ))&& (
                                typeOfAsst.startsWith("G2") || "MA".equals(programCd) || "ME".equals(programCd) )){                            
                                specialFilter.put(temp_edg,Results_EdEligIndvItem.getTypeOfAssistanceCd());
                            } 
                            // SE rows are added only with a qualifying indicator and a payment end
                            // date; other rows are added once their EDG is no longer parked.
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
                // Parked EDGs never saw an 'A' row, so their remembered first row is appended
                // here, after all rows kept by the loop. HashMap iteration order decides the order
                // of these appended rows, so it is not the input order.
                Iterator edgIterater = temp_edg_Pend_Map.keySet().iterator();
                while(edgIterater.hasNext()){
                    
                    int edg_Index = 0; 
                    String temp_edg_key = (String)edgIterater.next();
                    if (temp_edg_key!=null){
                        // The stored index is an autoboxed Integer; going through its string form
                        // gives back the row position in the input collection.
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
                // Timestamp.toString output such as "2020-01-05 00:00:00.0" parses with this
                // pattern, the single fraction digit being read as milliseconds.
                SimpleDateFormat sdf = 
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                Date date = new Date();
                // Each chosen row gets the dates captured for its EDG, even when those dates came
                // from a different row of the same EDG.
                for(int countFinalColl=0;countFinalColl<finalCollSize;countFinalColl++){
                    
                    temp_EdEligIndvItem = temp_coll.getResults(countFinalColl);                
                    
                    if(datesFilter.get(String.valueOf(temp_EdEligIndvItem.getEdgNum())) !=null){
                        begDate = (String)datesFilter.get(String.valueOf(temp_EdEligIndvItem.getEdgNum()));
                        // The length test keeps out short text such as "null" from a missing date;
                        // a date like "2020-01-05 00:00:00.0" (21 characters) is parsed and set
                        // back as a Timestamp. Text that fails to parse throws and ends the method
                        // through the catch below.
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
                    
                    // Output order is the loop's kept rows in input order, then the parked rows.
                    final_coll.add(temp_EdEligIndvItem);
                   
                }
            }            
            
            
            // A null input collection gives an empty result rather than an error.
            return final_coll;
        } catch (Exception ex) {
            // Failures, including date parse errors, are logged and rethrown to the caller.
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
        
            // The individual id is the only filter set before findByIndivId runs.
            demographicsCargo.setIndvId(selectedIndvID);   
            demographicsCollection.setCargo(demographicsCargo);
            demoCargoArray = (DcDemographicsCargo[])(demographicsCollection.select("findByIndivId"));        
            // Clearing before loading leaves the collection holding only this select's rows; with
            // none it is returned empty rather than null, which getIndividualSummaryInfo relies on
            // when it calls getResults on it.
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
            // Same select, clear and load steps with findBySelectedIndividual; a failure is logged
            // and rethrown, so the caller never receives a partly built collection.
            indvProfileCargo.setIndvId(selectedIndvID);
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
            // A sequence number of 0 means none: the cargo's sequence is left at its default and
            // only the case number is set before findBySearchCriteria runs.
            if(sequenceNum != 0)
                thirdPartyCargo.setSequenceNum(sequenceNum);
                
            thirdPartyColl.setCargo(thirdPartyCargo);
            // The same finder serves get3RdPartyDetailsByIndividual; which cargo fields are set
            // decides whether it matches by case or by individual.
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
            // Only the individual id is set; get3RdPartyResourcesDetails falls back to the
            // case-based lookup when this returns no rows.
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
            // The individual is matched as the eligible client; get3RdPartyResourcesDetails reads
            // the case and sequence numbers of the first row of this result.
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
            // Select by individual id with findBySelectedIndividual; an empty result leaves the
            // returned collection empty, and getIndividualSummaryInfo then leaves out the DC_ALIEN
            // entry.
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
            // Same select, clear and load steps, keyed on the individual id with
            // findByIndvIdCurrRec; no rows give an empty collection and a failure is logged and
            // rethrown.
            inBendexCargo.setIndvId(selectedIndvID);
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

	/**
	 * Managed care rows for the individual come from findBySelectedIndividual and are loaded with
	 * the usual select, clear and load steps; failures are logged and rethrown.
	 */
	public InManagedCareCollection getManagedCareDetails(long selectedIndvID) throws Exception {
        InManagedCareCargo managedCareCargo = new InManagedCareCargo();
        InManagedCareCollection managedCareColl = new InManagedCareCollection();
        InManagedCareCargo[] managedCareCargoArr = null;
        try {
            managedCareCargo.setIndvId(selectedIndvID);
            managedCareColl.setCargo(managedCareCargo);
            managedCareCargoArr = (InManagedCareCargo[]) managedCareColl.select("findBySelectedIndividual");
            managedCareColl.clear();
            if ( (managedCareCargoArr != null) && (managedCareCargoArr.length > 0)) {
            	managedCareColl.setResults(managedCareCargoArr);
            }
        } catch (Exception ex) {
            Debug.println("Exception in IQIndividualSearchBO.getManagedCareDetails()- : " + ex.getMessage());
            throw ex;
        }
        return managedCareColl;
    }
	
	
	/**
	 * Starts from the individual-level EDG rows of getEDGResults(long) and appends one row per
	 * eligibility record found for each case in caseList. Each appended row copies the EDG, status
	 * and payment dates from the eligibility record, then takes conversion details from the
	 * EDG-individual record whose effective span covers the payment begin date.
	 */
	public VCvEdMciIndvEligCollection getEDGResults(long selectedIndvID, List caseList) throws Exception {
		VCvEdMciIndvEligCollection vCvEdMciIndvEligColl = new VCvEdMciIndvEligCollection();
		// The collection created just above is replaced by the one getEDGResults returns, which
		// has already had repeated EDG rows removed; the per-case rows are appended after it.
		vCvEdMciIndvEligColl = getEDGResults(selectedIndvID);
		long caseNum = 0;
		// caseList must be non-null and hold Long case numbers; a null list throws here, before
		// any try.
		int sz = caseList.size();
		for(int idx=0;idx<sz; idx++) {
			// Unboxing a null element throws before the try, so that failure is not logged here.
			caseNum = (Long) caseList.get(idx);
			VEdEligibilityIndvCargo edIndvCargo = new VEdEligibilityIndvCargo();
			VEdEligibilityIndvCargo[] edIndvArray = null;
			VEdEligibilityIndvCollection edIndvColl = new VEdEligibilityIndvCollection();
			try {
				edIndvCargo.setT1CaseNum(caseNum);
				edIndvCargo.setIndvId(selectedIndvID);
				edIndvColl.setCargo(edIndvCargo);
				edIndvArray = (VEdEligibilityIndvCargo[]) edIndvColl.select("findByCaseNumberIndividualIdForIQ");
				edIndvColl.clear();
				if ( (edIndvArray != null) && (edIndvArray.length > 0)) {
					for (int i = 0; i < edIndvArray.length; i++) {
						VCvEdMciIndvEligCargo vCvEdMciIndvEligCargo = new VCvEdMciIndvEligCargo();
						vCvEdMciIndvEligCargo.setT1TypeOfAssistanceCd(edIndvArray[i].getTypeOfAssistanceCd());
						vCvEdMciIndvEligCargo.setT1EdgNum(edIndvArray[i].getEdgNum());
						vCvEdMciIndvEligCargo.setCgStatusCd(edIndvArray[i].getCgStatusCd());
						vCvEdMciIndvEligCargo.setCurrentEligInd(edIndvArray[i].getCurrentEligInd());
						vCvEdMciIndvEligCargo.setPartStatusCd(edIndvArray[i].getPartStatusCd());
						// The payment begin and end dates seed the effective span; a matching
						// conversion record below can replace the begin date.
						vCvEdMciIndvEligCargo.setEligEffBeginDt(edIndvArray[i].getPaymentBegDt());
						vCvEdMciIndvEligCargo.setEligEffEndDt(edIndvArray[i].getPaymentEndDt());
						vCvEdMciIndvEligCargo.setT2CaseNum(edIndvArray[i].getT1CaseNum());
						CvEdMciEdgIndividualCargo[] cvEdMciIndvArray = getCvEdMciEdgIndvDetails(edIndvArray[i].getT1CaseNum(),
								edIndvArray[i].getEdgNum(), selectedIndvID);
						if ( (cvEdMciIndvArray != null) && (cvEdMciIndvArray.length > 0)) {
							for (int j = 0; j < cvEdMciIndvArray.length; j++) {
								// A conversion record matches when its begin is on or before the
								// payment begin and its end is on or after it or null. Every match
								// overwrites the fields, so the last match in array order wins.
								// For example, payment begin 2020-03-01 against a record from
								// 2020-01-01 with no end matches, and the row's begin becomes
								// 2020-01-01.
								if ( (edIndvArray[i].getPaymentBegDt() != null) && (cvEdMciIndvArray[j].getEligEffBeginDt() != null) &&
										(cvEdMciIndvArray[j].getEligEffBeginDt().getTime() <= edIndvArray[i].getPaymentBegDt().getTime()) &&
										( ( (cvEdMciIndvArray[j].getEligEffEndDt() != null) && (cvEdMciIndvArray[j].getEligEffEndDt().getTime() >=
										edIndvArray[i].getPaymentBegDt().getTime())) || (cvEdMciIndvArray[j].getEligEffEndDt() == null))) {
									if (cvEdMciIndvArray[j].getEligEffBeginDt() != null) {
										vCvEdMciIndvEligCargo.setEligEffBeginDt(cvEdMciIndvArray[j].getEligEffBeginDt());
									}
									vCvEdMciIndvEligCargo.setConversionInd(cvEdMciIndvArray[j].getConversionInd());
									vCvEdMciIndvEligCargo.setSystemCd(cvEdMciIndvArray[j].getSystemCd());
									vCvEdMciIndvEligCargo.setT1CreateDt(cvEdMciIndvArray[j].getConvertDt());
								}
							}
						}
						// The row is added whether or not a conversion record matched; without a
						// match it keeps the payment dates and no conversion fields.
						vCvEdMciIndvEligColl.add(vCvEdMciIndvEligCargo);
					}
				}
			} catch (Exception e) {
				// The first failing case ends the whole call, and rows gathered so far are not
				// returned.
				Debug.println("Exception in IQIndividualSearchBO.getEDGResults() " + e.getMessage());
				throw e;
			}
		}
		return vCvEdMciIndvEligColl;
	}

	
	/***
	 * This method will return the EDG_INDIVIDUAL deatils based on the Case , EDG and Individual Id 
	 * @param caseNum
	 * @param edgNum
	 * @param indvId
	 * @return cvEdMciIndvArray
	 * @throws Exception
	 */
	public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndvDetails(long caseNum, long edgNum, long indvId) throws Exception {
		CvEdMciEdgIndividualCargo cvEdMciIndvCargo = new CvEdMciEdgIndividualCargo();
		CvEdMciEdgIndividualCargo[] cvEdMciIndvArray = null;
		CvEdMciEdgIndividualCollection cvEdMciIndvColl = new CvEdMciEdgIndividualCollection();
		try {
			// All three keys are set, so the finder is narrowed to one case, one EDG and one
			// individual.
			cvEdMciIndvCargo.setCaseNum(caseNum);
			cvEdMciIndvCargo.setEdgNum(edgNum);
			cvEdMciIndvCargo.setIndvId(indvId);
			cvEdMciIndvColl.setCargo(cvEdMciIndvCargo);
			cvEdMciIndvArray = (CvEdMciEdgIndividualCargo[]) cvEdMciIndvColl.select(
					"findByCaseEdgIndvCurrRec");
			// The array is returned directly and may be null or empty; both callers here check for
			// that before reading it.
			cvEdMciIndvColl.clear();
		} catch (Exception e) {
			Debug.println("Exception in IQIndividualSearchBO.getCvEdMciEdgIndvDetails() " + e.getMessage());
			throw e;
		}
		return cvEdMciIndvArray;
	}
	
	/*** 
	 * Merges consecutive records that have the same EDG Number and the same Current Eligibility Indicator
	 * when the later row ends the day before the previous row begins; the merged row then takes the
	 * later row's Begin Date.
	 * @param edgColl
	 * @return VCvEdMciIndvEligCollection
	 * @throws Exception
	 */
	public VCvEdMciIndvEligCollection mergeEDGRecords(VCvEdMciIndvEligCollection edgColl) throws Exception {
		VCvEdMciIndvEligCollection resultColl = new VCvEdMciIndvEligCollection();
		try {
		    // The input must be ordered so that each row's period comes just before the previous
		    // row's, because a row is only ever compared with the last row kept.
		    int iSize = edgColl.size();	   
            	
		    for(int i=0;i<iSize;i++){   		        
		        // The first row always starts the result.
		        if(i==0){
		            resultColl.add(edgColl.getResults(i));
		        }else
		        {
			        // Merging needs the same EDG number and the same current eligibility indicator
			        // as the last kept row; any other row starts a new entry.
			        if((resultColl.getResults((resultColl.size()-1)).getT1EdgNum()==edgColl.getResults(i).getT1EdgNum()) 
					        && (resultColl.getResults((resultColl.size()-1)).getCurrentEligInd()==edgColl.getResults(i).getCurrentEligInd())){
					   	    				            
			            // Adjacency test: the current row's end plus one day must equal the last
			            // kept row's begin exactly, time of day included, since compareTo compares
			            // the full timestamp.
			            Timestamp prevBegin = resultColl.getResults((resultColl.size()-1)).getEligEffBeginDt();
			            // work on a copy so the record's own end date is not shifted
			            Timestamp currEnd  = (Timestamp) edgColl.getResults(i).getEligEffEndDt().clone();
			            // Date.setDate rolls past the month end through the calendar, so an end of
			            // 2021-01-31 becomes 2021-02-01. A null end date fails at the clone, and
			            // the exception is logged and rethrown.
			            currEnd.setDate(currEnd.getDate()+1);
				   	    
			            if(currEnd.compareTo(prevBegin)==0){
			                // Adjacent rows: the kept row's begin is pulled back to the current
			                // row's begin and the current row is dropped. For example, kept
			                // 2021-02-01 to 2021-02-28 and current 2021-01-01 to 2021-01-31 become
			                // one row from 2021-01-01 to 2021-02-28.
			                resultColl.getResults((resultColl.size()-1)).setEligEffBeginDt(edgColl.getResults(i).getEligEffBeginDt());
			            }else{
					        // A gap or an overlap keeps both rows.
					        resultColl.add(edgColl.getResults(i));
					    }
			        }else{
					    resultColl.add(edgColl.getResults(i));
					} 
			    } 
		    }
		} catch (Exception ex) {
			Debug.println("Exception in IQIndividualSearchBO.mergeEDGRecords()- : " + ex.getMessage());
			throw ex;
		}
		return resultColl;
	}
	
	/**
	 * Keeps rows whose conversion indicator is not 'C' and whose begin date is new for their EDG,
	 * in input order.
	 */
	public VCvEdMciIndvEligCollection removeDuplicateCargo(VCvEdMciIndvEligCargo[] cargoArr) throws Exception {
		try {
			VCvEdMciIndvEligCollection coll = new VCvEdMciIndvEligCollection();
			Long tempEdgNo = null;
			// First row seen for each EDG number, used as a seen-set.
			Map Temp = new HashMap();
			// Effective begin dates already kept per EDG, for rows whose conversion indicator is
			// not 'C'.
			Map nonConvEdgs = new HashMap();
			
			if (cargoArr!=null&&cargoArr.length>0)
			{
				for (int i=0;i<cargoArr.length;i++)
				{					
					tempEdgNo = new Long(cargoArr[i].getT1EdgNum());
					// The first row of an EDG is marked as seen even when it is a 'C' row, so all
					// later rows of that EDG take the else branch.
					if (!Temp.containsKey(tempEdgNo))
					{
						Temp.put(tempEdgNo,cargoArr[i]);
						// 'C' rows never reach the result; a kept row gets its convert date copied
						// into T1CreateDt.
						if (cargoArr[i].getConversionInd()!='C')
						{
							ArrayList effDates=new ArrayList();
							effDates.add(cargoArr[i].getEligEffBeginDt());
							nonConvEdgs.put(tempEdgNo,effDates);
							cargoArr[i].setT1CreateDt(cargoArr[i].getConvertDt());
							coll.add(cargoArr[i]);
						}
					}
					else
					{
						// A later row of the same EDG is kept only if it is not 'C' and its begin
						// date is new for that EDG. For example, EDG 5 rows as C on Jan 1, non-C
						// on Jan 1, non-C on Jan 1 and non-C on Mar 1 keep the second and the
						// fourth.
						if (cargoArr[i].getConversionInd()!='C')
						{
							ArrayList storedDates=(ArrayList)nonConvEdgs.get(tempEdgNo);
							// When the EDG's first row was a 'C' row no date list exists yet, so
							// one is started here.
							if (storedDates==null)storedDates=new ArrayList();
							if (storedDates!=null&&!storedDates.contains(cargoArr[i].getEligEffBeginDt()))
							{
								storedDates.add(cargoArr[i].getEligEffBeginDt());
								nonConvEdgs.put(tempEdgNo,storedDates);
								cargoArr[i].setT1CreateDt(cargoArr[i].getConvertDt());
								coll.add(cargoArr[i]);
							}
						}
					}
				}
			}
			// Null or empty input gives an empty collection.
			return coll;
		} catch (Exception ex) {
			Debug.println("Exception in IQIndividualSearchBO.removeDuplicateCargo()- : " + ex.getMessage());
			throw ex;
		}
	}
	
	/**
	 * This function will return effective date(convert date) for CASE_EDG based on inpur Program and Case Number
	 * @param programCd
	 * @param caseNum
	 * @return convertDt
	 * @throws Exception
	 */
	public Timestamp getEDGConvertDate(String programCd, long caseNum) throws Exception	{
	
		Timestamp convertDt = null;
		CvCaseConversionInfoCargo caseConvCargo = new CvCaseConversionInfoCargo();
		CvCaseConversionInfoCollection caseConvColl = new CvCaseConversionInfoCollection();
		
		try {
			// Only the case number is set; the program code then picks which convert date column
			// of the first returned row is used.
			caseConvCargo.setCaseNum(caseNum);
			caseConvColl.setCargo(caseConvCargo);
			CvCaseConversionInfoCargo result[] = (CvCaseConversionInfoCargo[])caseConvColl.select("findByEDGForIQ");
			if(result!=null && result.length>0){
				
				// Program codes FS, TF, MA, MC, ME and CC map to their own convert dates, compared
				// case-insensitively; any other code, a null code or no rows leave the result
				// null.
				if("FS".equalsIgnoreCase(programCd)){
					convertDt = result[0].getFsConvertDt();
				} else if("TF".equalsIgnoreCase(programCd)){
					convertDt = result[0].getTfConvertDt();
				} else if("MA".equalsIgnoreCase(programCd)){
					convertDt = result[0].getMaConvertDt();
				} else if("MC".equalsIgnoreCase(programCd)){
					convertDt = result[0].getMcConvertDt();
				} else if("ME".equalsIgnoreCase(programCd)){
					convertDt = result[0].getMeConvertDt();
				} else if("CC".equalsIgnoreCase(programCd)){
					convertDt = result[0].getCcConvertDt();
				}
				Debug.println("EDG CONVERT DT FOR " + programCd + "====>" + convertDt);
			}
		} catch (Exception e) {
			// Unlike the other lookups, a failure is logged with its stack and swallowed, so the
			// caller gets null and cannot tell a failure from a case with no date.
			Debug.println("Exception in IQIndividualSearchBO.getEDGConvertDate()" + e.getMessage(), e);
		}
		return convertDt;
	}
	
	/**
	 * Removes repeated eligibility rows that share an EDG number and a T1 eligibility span,
	 * keeping the first of each.
	 */
	public VEdEligibilityIndvCollection removeDuplicateRecords(VEdEligibilityIndvCargo[] cargoArr) throws Exception {
		try {
			VEdEligibilityIndvCollection coll = new VEdEligibilityIndvCollection();
			String beginDt1 = "";
			String beginDt2 = "";
			String endDt1 = "";
			String endDt2 = "";
			int collSize=0;
			// The collection is new, so this size is always 0 and the first input row is always
			// seeded; a null or empty array therefore throws here, and the exception is logged and
			// rethrown.
			collSize = coll.size();
			if (collSize==0){
				coll.add(cargoArr[0]);
			}
				boolean isEqual = false;
				// The loop starts again at index 0, so the seeded first row compares equal to
				// itself and is not added twice.
				for (int i=0;i<cargoArr.length;i++){					
					collSize = coll.size();
					// Each input row is compared with every row kept so far; with the seed present
					// this inner loop always runs at least once, so isEqual is always set for the
					// current row.
					for (int j=0;j<collSize;j++){						
						// Dates are compared by their string forms, with null taken as the empty
						// string, so two null end dates count as equal.
						if(cargoArr[i].getT1EligibilityBegDt()!=null){
							beginDt1 = cargoArr[i].getT1EligibilityBegDt().toString();
						}
						else{
							beginDt1 = "";
						}
						if(coll.getResults(j).getT1EligibilityBegDt()!=null){
							beginDt2 = coll.getResults(j).getT1EligibilityBegDt().toString();
						}else{
							beginDt2 = "";
						}
						if(cargoArr[i].getT1EligibilityEndDt()!=null){
							endDt1 = cargoArr[i].getT1EligibilityEndDt().toString();
						}
						else{
							endDt1 = "";
						}
						if(coll.getResults(j).getT1EligibilityEndDt()!=null){
							endDt2 = coll.getResults(j).getT1EligibilityEndDt().toString();
						}else{
							endDt2 = "";
						}
						// A repeat has the same EDG number, T1 begin date and T1 end date as a
						// kept row. For example, EDG 4 from 2020-01-01 with no end appearing twice
						// is kept once, while EDG 4 from 2020-02-01 is kept as well.
						if(cargoArr[i].getEdgNum()==coll.getResults(j).getEdgNum() && beginDt1.equals(beginDt2) && endDt1.equals(endDt2))
						{							
							isEqual = true;
							break;
						}else{
							isEqual = false;
						}						
					}
					// Rows are kept in input order with the first occurrence winning; the pairwise
					// scan makes the cost grow with the square of the input size.
					if(!isEqual)
					{
						coll.add(cargoArr[i]);
					}						
				}
			return coll;		
		} catch (Exception ex) {
			Debug.println("Exception in IQIndividualSearchBO.removeDuplicateRecords()- : " + ex.getMessage());
			throw ex;
		}
		
	}
	
	/**
	 * This function is used to return the cargo with duplicates of the same begin date and managed care program code removed.
	 * @param cargoArr
	 * @return VInMcProviderCollection
	 * @throws Exception
	 */
	public VInMcProviderCollection getFilteredMangedCareRecords(VInMcProviderCargo[] cargoArr) throws Exception {
		int collSize=0;
		
		VInMcProviderCollection coll = new VInMcProviderCollection();
		try{
			collSize = coll.size();
			// The new collection is always empty here, so the first input row is always seeded; a
			// null or empty array throws, and the exception is logged and rethrown.
			if(collSize==0){
				coll.add(cargoArr[0]);
			}
			boolean isEqual = false;
			for (int i = 0; i < cargoArr.length; i++) {
				collSize = coll.size();
				for (int j=0;j<collSize;j++){
					// Rows match when their begin dates are equal and their mc program codes
					// compare equal with ==; a null begin date on an input row throws.
					if(cargoArr[i].getBeginDt().equals(coll.getResults(j).getBeginDt()) && 
							cargoArr[i].getMcProgCode() == coll.getResults(j).getMcProgCode()){
						isEqual = true;
						break;
					}else{
						isEqual = false;
					}
				}
				// Unmatched rows are appended in input order, so the first row for each begin date
				// and program code is the one kept.
				if(!isEqual){
					coll.add(cargoArr[i]);
				}
			}
			return coll;
		}catch (Exception ex) {
			Debug.println("Exception Occured in IQIndividualBO.getFilteredMangedCareRecords() : " + ex.getMessage());
			throw ex;
		}		
	}
	
	/**
	 * This method will get the Individual Details
	 * @return DcIndvCollection
	 * @throws Exception
	 */
	public DcIndvCollection getIndividualDetails(long selectedIndvID) throws Exception {
        DcIndvCargo dcIndvCargo = new DcIndvCargo();
        DcIndvCollection dcIndvColl = new DcIndvCollection();
        DcIndvCargo[] dcIndvCargoArr = null;
        try {
            // Select by individual id with findByIndividualId; getIndividualSummaryInfo reads row
            // 0 of this result for the DC_INDV entry and the SSN verification code.
            dcIndvCargo.setIndvId(selectedIndvID);
            dcIndvColl.setCargo(dcIndvCargo);
            dcIndvCargoArr = (DcIndvCargo[]) dcIndvColl.select("findByIndividualId");
            dcIndvColl.clear();
            if ( (dcIndvCargoArr != null) && (dcIndvCargoArr.length > 0)) {
            	dcIndvColl.setResults(dcIndvCargoArr);
            }
        } catch (Exception ex) {
            Debug.println("Exception in IQIndividualSearchBO.getIndividualDetails()- : " + ex.getMessage());
            throw ex;
        }
        return dcIndvColl;
    }
	
	/**
	 * This method will get for LockinActInDetails
	 * @return InLockinActivityCollection
	 * @throws Exception
	 */
	public InLockinActivityCollection getLockActInDetails(long selectedIndvID) throws Exception {
        InLockinActivityCargo inLockinActCargo = new InLockinActivityCargo();
        InLockinActivityCollection inLockinActColl = new InLockinActivityCollection();
        InLockinActivityCargo[] inLockinActCargoArr = null;
        try {
            // Same select, clear and load steps keyed on the individual id, using
            // findByLockInActivityIndvID.
            inLockinActCargo.setIndvId(selectedIndvID);
            inLockinActColl.setCargo(inLockinActCargo);
            inLockinActCargoArr = (InLockinActivityCargo[]) inLockinActColl.select("findByLockInActivityIndvID");
            inLockinActColl.clear();
            if ( (inLockinActCargoArr != null) && (inLockinActCargoArr.length > 0)) {
            	inLockinActColl.setResults(inLockinActCargoArr);
            }
        } catch (Exception ex) {
            Debug.println("Exception in IQIndividualSearchBO.getLockInDetails()- : " + ex.getMessage());
            throw ex;
        }
        return inLockinActColl;
    }

    /**
     * @param indvId
     * @return mergeColl
     * @throws Exception
     */
    public DcMergeSeparateIndvCollection getMergeSeparateDetails(long indvId) throws Exception {
    	DcIndvCargo dcIndvCargo = new DcIndvCargo();
    	DcIndvCollection dcIndvColl = new DcIndvCollection();
    	DcMergeSeparateIndvCollection mergeColl = new DcMergeSeparateIndvCollection();
    	DcMergeSeparateIndvCargo mergeCargo = null;
    	try {
    		dcIndvCargo.setIndvId(indvId);
    		dcIndvColl.setCargo(dcIndvCargo);
    		// The first step finds an inactive DC_INDV row for the id; the result's length is read
    		// with no null check, so a null from select throws and is rethrown.
    		DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvColl.select("findInactiveByIndvId");
    		// No inactive row means no merge lookup, and the empty collection is returned.
    		if (dcIndvCargoArray.length > 0) {
    			mergeCargo = new DcMergeSeparateIndvCargo();
    			// Only the first inactive row's id is used as the old individual id for
    			// findByOldIndvIdCurrRec.
    			mergeCargo.setOldIndvId(dcIndvCargoArray[0].getIndvId());
    			mergeColl.setCargo(mergeCargo);
    			DcMergeSeparateIndvCargo[] mergeCargoArray = (DcMergeSeparateIndvCargo[]) mergeColl.select("findByOldIndvIdCurrRec");
    			mergeColl.clear();
    			if ((mergeCargoArray != null) && (mergeCargoArray.length > 0)) {
    				// getOldNewIndvIds reads the old individual ids of these rows to widen a
    				// search.
    				mergeColl.setResults(mergeCargoArray);
    			}
    		}
    	} catch (Exception e) {
    		Debug.println("Exception in IQIndividualSearchBO.getOldNewIndividualIds()- : " + e.getMessage());
    		throw e;
    	}
    	return mergeColl;
    }
    /**
     * This method takes an individual id and finds the merge/separate records
     * in which the MCI individual appears as the old individual id.
     * 
     * @param indvId
     *            The individual id for whom information is required
     * @return The collection of merge/separate records
     */
    public CvDcMergeSeparateIndvCollection getMciMergeSeparateDetails(long indvId) throws Exception {
        // try - catch for db exceptions
        CvDcMciIndvCargo mciIndvCargo = new CvDcMciIndvCargo();
        CvDcMciIndvCollection mciIndvColl = new CvDcMciIndvCollection();
        CvDcMergeSeparateIndvCollection mergeColl = new CvDcMergeSeparateIndvCollection();
        CvDcMergeSeparateIndvCargo mergeCargo = null;
        try {
            mciIndvCargo.setIndvId(indvId);
            mciIndvColl.setCargo(mciIndvCargo);
            // The MCI individual is looked up first; if one exists, the first row's id becomes the
            // old individual id for the merge and separate select, and with no MCI row the empty
            // collection is returned.
            CvDcMciIndvCargo[] mciIndvCargoArray = (CvDcMciIndvCargo[]) mciIndvColl.select("findBySearchCriteria");
            if (mciIndvCargoArray.length > 0) {
                // find all old indv ids for this indv id
                mergeCargo = new CvDcMergeSeparateIndvCargo();
                mergeCargo.setOldIndvId(mciIndvCargoArray[0].getIndvId());
                mergeColl.setCargo(mergeCargo);
                CvDcMergeSeparateIndvCargo[] mergeCargoArray = (CvDcMergeSeparateIndvCargo[]) mergeColl
                        .select("findByOldIndvId");
                mergeColl.clear();
                if (mergeCargoArray != null && mergeCargoArray.length > 0) {
                    mergeColl.setResults(mergeCargoArray);
                }
            }
            return mergeColl;
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.getMciMergeSeparateDetails()- : " + e.getMessage());
            throw e;
        }// Exception catch -end
    }

    /**
     * This method takes a merged individual id and identifies the different
     * individual ids that he has been merged with and separated from.
     * 
     * @param indvId
     *            The individual id for whom information is required
     * @return An array holding the comma separated merged ids and the comma
     *         separated separated ids
     */
    public String[] getIndividualMergeSeparateDetails(long indvId) throws Exception {
        // try - catch for db exceptions
        DcMergeSeparateIndvCollection mergeColl = new DcMergeSeparateIndvCollection();
        // Slot 0 collects ids of type ME and slot 1 ids of type SE; both start empty so callers
        // always get two non-null strings.
        String[] mergeSep = new String[2];
        mergeSep[0] = "";
        mergeSep[1] = "";
        try {
            // find all old indv ids for this indv id
            mergeColl = getOldDcMergeSeparateDetails(indvId);
            // The records come from getOldDcMergeSeparateDetails, which matches this id as the old
            // individual id and swallows its own failures, so a lookup failure shows up here as
            // two empty strings.
            if (mergeColl != null && mergeColl.getResultsSize() > 0) {
                int mergeCollSize = mergeColl.size();
                int meSize = 0;
                int seSize = 0;
                for (int i = 0; i < mergeCollSize; i++) {
                    // Types are compared case-insensitively and rows of any other type are
                    // ignored; a null type code throws, and the exception is logged and rethrown.
                    if (mergeColl.getResults(i).getTypeCd().equalsIgnoreCase("ME")) {
                        // Rows whose individual id is 0 are skipped and do not count toward the
                        // line breaks.
                        if (mergeColl.getResults(i).getIndvId() != 0L) {
                            meSize++;
                            if (mergeSep[0].equals("")) {
                                mergeSep[0] = String.valueOf(mergeColl.getResults(i).getIndvId());
                            }// if -end
                            else {
                                mergeSep[0] = mergeSep[0] + ',' + String.valueOf(mergeColl.getResults(i).getIndvId());
                            }// else - end
                            // A "<br>" follows every second id for display. For example, ME ids
                            // 11, 22 and 33 give "11,22<br>,33".
                            if (meSize % 2 == 0) {
                                mergeSep[0] = mergeSep[0] + "<br>";
                            }// if - end
                        }// if -end
                    }// if -end
                    else if (mergeColl.getResults(i).getTypeCd().equalsIgnoreCase("SE")) {
                        if (mergeColl.getResults(i).getIndvId() != 0L) {
                            seSize++;
                            if (mergeSep[1].equals("")) {
                                mergeSep[1] = String.valueOf(mergeColl.getResults(i).getIndvId());
                            }// if -end
                            else {
                                mergeSep[1] = mergeSep[1] + ',' + String.valueOf(mergeColl.getResults(i).getIndvId());
                            }// else - end
                            if (seSize % 2 == 0) {
                                mergeSep[1] = mergeSep[1] + "<br>";
                            }// if - end
                        }// if -end
                    }// else-if -end
                }// for -end
            }// if -end
            return mergeSep;
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.getIndividualMergeSeparateDetails()- : " + e.getMessage());
            throw e;
        }// Exception catch -end
    }

    /**
     * This method is used to get alias details for a given individual id
     * 
     * @param indvId
     *            The individual id for whom the alias details are required
     * @return The collection of aliases for the given individual Id
     */
    public DcAliasCollection getAliasDetails(long indvId) throws Exception {
        // try - catch for db exceptions
        DcAliasCargo dcAliasCargo = new DcAliasCargo();
        DcAliasCollection dcAliasCollection = new DcAliasCollection();
        try {
            log(7, "### Indv Id for Alias Search : " + indvId);
            dcAliasCargo.setIndvId(indvId);
            dcAliasCollection.setCargo(dcAliasCargo);
            // Unlike most lookups here, the array is loaded back without a null or empty check.
            DcAliasCargo[] dcAliasCargoArray = (DcAliasCargo[]) dcAliasCollection.select("findByIndv");
            dcAliasCollection.clear();
            dcAliasCollection.setResults(dcAliasCargoArray);
            return dcAliasCollection;
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.getAliasDetails()- : " + e.getMessage());
            throw e;
        }// Exception catch -end
    }

    /**
     * This method is used to get MCI alias details for a given individual id
     * 
     * @param indvId
     *            The individual id for whom the aliases are required
     * @return The collection of all MCI aliases
     */
    public CvDcMciAliasCollection getMCIAliasDetails(long indvId) throws Exception {
        // try - catch for db exceptions
        CvDcMciAliasCargo mciAliasCargo = new CvDcMciAliasCargo();
        CvDcMciAliasCollection mciAliasCollection = new CvDcMciAliasCollection();
        try {
            log(7, "### Indv Id for Alias Search : " + indvId);
            mciAliasCargo.setIndvId(indvId);
            mciAliasCollection.setCargo(mciAliasCargo);
            // The MCI alias array is likewise loaded back without a null or empty check.
            CvDcMciAliasCargo[] mciAliasCargos = (CvDcMciAliasCargo[]) mciAliasCollection.select("findByIndvId");
            mciAliasCollection.clear();
            mciAliasCollection.setResults(mciAliasCargos);
            return mciAliasCollection;
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.getMCIAliasDetails(): " + e.getMessage());
            throw e;
        }// Exception catch -end
    }

    /**
     * This method takes a individual id and obtains the different old individual
     * Ids
     * 
     * @param indvId
     *            The individual id for whom individual Ids are required
     * @return A List of Individual Ids (oldIndvIds) followed by the given id
     */
    public List getOldNewIndvIds(long indvId) throws Exception {
        // try - catch for db exceptions
        DcMergeSeparateIndvCollection mergeColl = new DcMergeSeparateIndvCollection();
        List allIndvIds = new ArrayList();
        int collSize = 0;
        try {
            // find all individual IDs for this indv id
            mergeColl = getMergeSeparateDetails(indvId);
            // getMergeSeparateDetails returns the merge records whose old id is the inactive
            // DC_INDV row for this id; an id with no such row yields no old ids.
            collSize = mergeColl.getResultsSize();
            if (collSize > 0) {
                for (int k = 0; k < collSize; k++) {
                    allIndvIds.add(new Long(mergeColl.getResults(k).getOldIndvId()));
                }// for -end
            }// if -end
            // The given id always goes last. For example, old ids 101 and 102 for individual 200
            // give [101, 102, 200].
            allIndvIds.add(new Long(indvId));
            return allIndvIds;
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.getOldNewIndvIds()- : " + e.getMessage());
            throw e;
        }// Exception catch -end
    }

    /**
     * This method is used to convert a List to primitives
     * 
     * @param arrayVals
     *            The List of Long values
     * @return A array of primitive values of List
     */
    public long[] convertToPrimitive(List arrayVals) throws Exception {
        long[] retVals = new long[0];
        int arrSize = 0;
        try {
            // A null list yields an empty array; an element that is null or not a Long throws, and
            // the exception is logged and rethrown.
            if (arrayVals != null) {
                arrSize = arrayVals.size();
                retVals = new long[arrSize];
                // convert Long to primitive
                for (int j = 0; j < arrSize; j++) {
                    retVals[j] = ((Long) arrayVals.get(j)).longValue();
                }
            }// if -end
            return retVals;
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.convertToPrimitive()- : " + e.getMessage());
            throw e;
        }// Exception catch -end
    }

    /**
     * This method takes a individual id and obtains the different old individual
     * Ids
     * 
     * @param indvId
     *            The individual id for whom individual Ids are required
     * @return A array of Individual Ids (oldIndvIds)
     */
    public long[] getOldNewIndividualIds(long indvId) throws Exception {
        // try - catch for db exceptions
        long[] ret = new long[0];
        try {
            // The result is the old ids followed by the id itself; doIndividualsSearch passes it
            // as the id filter for the search finder.
            List allIndvIds = getOldNewIndvIds(indvId);
            // convert Long to primitive
            ret = convertToPrimitive(allIndvIds);
            return ret;
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.getOldNewIndividualIds()- : " + e.getMessage());
            throw e;
        }// Exception catch -end
    }

    /**
     * This method is used to get Individual search details for the given search
     * criteria
     * 
     * @param iqCargo
     *            The VIqIndividualSearchCargo search filter
     * @return The collection of VIqIndividualSearchCollection
     */
    public VIqIndividualSearchCollection doIndividualSearch(VIqIndividualSearchCargo iqCargo) throws Exception {
        // try - catch for db exceptions
        VIqIndividualSearchCollection iqColl = new VIqIndividualSearchCollection();
        VIqIndividualSearchCollection retColl = new VIqIndividualSearchCollection();
        try {
            // The caller's cargo is the whole filter for findBySearchCriteria.
            iqColl.setCargo(iqCargo);
            VIqIndividualSearchCargo[] iqCargoArr = (VIqIndividualSearchCargo[]) iqColl
                    .select("findBySearchCriteria");
            // A null result throws at this length check; the catch below turns any failure into an
            // empty collection.
            if (iqCargoArr.length > 0) {
                iqColl.clear();
                // The rows are loaded back into the collection because mergeIndividualSSCN reads
                // them from a collection.
                iqColl.setResults(iqCargoArr);

                // merge multiple SSCN for each individual
                retColl = mergeIndividualSSCN(iqColl);
            }// if -end
            else {
                iqColl.clear();
            }// else -end
        }// try -end
        catch (Exception e) {
            // Failures are logged and swallowed, so the declared exception is never thrown from
            // here and the caller sees an empty result.
            Debug.println("Exception in IQIndividualSearchBO.doIndividualSearch() " + e.getMessage(), e);
        }// Exception catch -end
        return retColl;
    }

    /**
     * This method is used to get Individual search details for the given
     * application search criteria
     * 
     * @param iqCargo
     *            The VIqIndividualSearchCargo search filter
     * @return The collection of VIqIndividualSearchCollection
     */
    public VIqIndividualSearchCollection doIndividualAppSearch(VIqIndividualSearchCargo iqCargo) throws Exception {
        // try - catch for db exceptions
        VIqIndividualSearchCollection iqColl = new VIqIndividualSearchCollection();
        VIqIndividualSearchCollection retColl = new VIqIndividualSearchCollection();
        try {
            // Same flow as doIndividualSearch using findByAppSearchCriteria; the SSCN merge and
            // the empty result on failure are the same.
            iqColl.setCargo(iqCargo);
            VIqIndividualSearchCargo[] iqCargoArr = (VIqIndividualSearchCargo[]) iqColl
                    .select("findByAppSearchCriteria");
            if (iqCargoArr.length > 0) {
                iqColl.clear();
                iqColl.setResults(iqCargoArr);

                // merge multiple SSCN for each individual
                retColl = mergeIndividualSSCN(iqColl);
            }// if -end
            else {
                iqColl.clear();
            }// else -end
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.doIndividualSearch() " + e.getMessage(), e);
        }// Exception catch -end
        return retColl;
    }

    /**
     * This method is used to get Individual search details for the given
     * search criteria using the new query
     * 
     * @param iqCargo
     *            The VIqIndividualSearchCargo search filter
     * @return The collection of VIqIndividualSearchCollection
     */
    public VIqIndividualSearchCollection doIndividualAppSearchNew(VIqIndividualSearchCargo iqCargo) throws Exception {
        // try - catch for db exceptions
        VIqIndividualSearchCollection iqColl = new VIqIndividualSearchCollection();
        VIqIndividualSearchCollection retColl = new VIqIndividualSearchCollection();
        try {
            // Same flow again with findBySearchCriteriaNew.
            iqColl.setCargo(iqCargo);
            VIqIndividualSearchCargo[] iqCargoArr = (VIqIndividualSearchCargo[]) iqColl
                    .select("findBySearchCriteriaNew");
            if (iqCargoArr.length > 0) {
                iqColl.clear();
                iqColl.setResults(iqCargoArr);
                // merge multiple SSCN for each individual
                retColl = mergeIndividualSSCN(iqColl);
            }// if -end
            else {
                iqColl.clear();
            }// else -end
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.findBySearchCriteriaNew() " + e.getMessage(), e);
        }// Exception catch -end
        return retColl;
    }

    /**
     * This method is used to merge multiple SSCN for the each individual Id in
     * the collection
     * 
     * @param coll
     *            The VIqIndividualSearchCollection collection whose
     *            SSCN need to be merged
     * @return The VIqIndividualSearchCollection collection with SSCN merged
     */
    public VIqIndividualSearchCollection mergeIndividualSSCN(VIqIndividualSearchCollection coll) throws Exception {
        VIqIndividualSearchCollection resColl = new VIqIndividualSearchCollection();
        // Accumulated SSCN text for the first result row; it is kept across loop passes, so it
        // only ever grows for that one row.
        StringBuffer tSscn = new StringBuffer();
        int collSize = 0;
        int resCollSize = 0;
        try {
            collSize = coll.size();
            // conditions for duplicate SSCN generation
            for (int i = 0; i < collSize; i++) {
                resCollSize = resColl.size();
                // The first input row always becomes the first result row.
                if (resCollSize <= 0) {
                    resColl.add(coll.getResults(i));
                }// if -end
                else {
                    resCollSize = resColl.size();
                    // only the first result entry is compared
                    int j = 0;
                    // Consequently rows for any other individual or case are appended without
                    // merging, even when they repeat one another.
                    if (j < resCollSize) {
                        // A row with the first result's individual id and case number is folded
                        // into it and never appended; if its SSCN is null or blank it is simply
                        // dropped.
                        if ((resColl.getResults(j).getT1IndvId() == coll.getResults(i).getT1IndvId())
                                && (resColl.getResults(j).getCaseNum() == coll.getResults(i).getCaseNum())) {
                            if (coll.getResults(i).getSscn() != null
                                    && !coll.getResults(i).getSscn().trim().equals("")) {
                                // The buffer is seeded once with the first result's SSCN; if that
                                // SSCN is null the buffer starts empty.
                                if (resColl.getResults(j).getSscn() == null) {
                                    tSscn = new StringBuffer();
                                }// if -end
                                else if (tSscn.length() == 0) {
                                    tSscn.append(resColl.getResults(j).getSscn());
                                }// else-if -end
                                if (!tSscn.toString().trim().equals("")) {
                                    if (coll.getResults(i).getSscn() != null
                                            && !coll.getResults(i).getSscn().trim().equals("")) {
                                        // Presence is tested with indexOf, so an SSCN already
                                        // appearing anywhere in the text is not appended again.
                                        // For example, a first row with "111" then rows with "222"
                                        // and "111" for the same individual and case give "111,
                                        // 222".
                                        if (tSscn.toString().indexOf(coll.getResults(i).getSscn()) < 0) {
                                            tSscn.append(", " + coll.getResults(i).getSscn());
                                        }// if -end
                                    }// if -end
                                }// if -end
                                else {
                                    if (coll.getResults(i).getSscn() != null
                                            && !coll.getResults(i).getSscn().trim().equals("")) {
                                        if (tSscn.toString().indexOf(coll.getResults(i).getSscn()) < 0) {
                                            // With an empty buffer the first SSCN goes in without
                                            // a leading comma.
                                            tSscn.append(coll.getResults(i).getSscn());
                                        }// if -end
                                    }// if -end
                                }// else -end
                                if (!tSscn.toString().trim().equals("")) {
                                    // The merged text is written back onto the first result row
                                    // itself.
                                    resColl.getResults(j).setSscn(tSscn.toString());
                                }// if -end
                            }// if -end
                        }// if -end
                        else {
                            resColl.add(coll.getResults(i));
                        }// else -end
                    }// if -end
                }// else -end
            }// for -end
        }// try -end
        catch (Exception e) {
            // Failures are logged and the rows merged so far are returned.
            Debug.println("Exception in IQIndividualSearchBO.mergeIndividualSSCN() " + e.getMessage(), e);
        }// Exception catch -end
        return resColl;
    }

    /**
     * This method is used to fetch individual ids
     * 
     * @param combinedIndvIds
     *            The List that contains the individual ids
     * @return The array of long values of the individual ids
     */
    private long[] fetchIndvIds(List combinedIndvIds) throws Exception {
        // The array is sized before the try, so a null list throws to the caller; a failing
        // element inside the loop is logged and leaves the remaining slots at 0.
        long combIndvIds[] = new long[combinedIndvIds.size()];
        try {
            int combinedIndvIdsSize = combinedIndvIds.size();
            for (int j = 0; j < combinedIndvIdsSize; j++) {
                combIndvIds[j] = ((Long) combinedIndvIds.get(j)).longValue();
            }// for -end
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.fetchIndvIds() " + e.getMessage(), e);
        }// Exception catch -end
        return combIndvIds;
    }

    /**
     * This method is used to get the Individual search filtered by case number
     * and by SSCN
     * 
     * @param iqCargo
     *            The VIqIndividualSearchCargo search filter
     * @return The collection of VIqIndividualSearchCollection
     */
    public VIqIndividualSearchCollection doIndividualsSearch(VIqIndividualSearchCargo iqCargo) throws Exception {
        // Every early exit returns this empty collection, meaning no match.
        VIqIndividualSearchCollection retColl = new VIqIndividualSearchCollection();
        Object[] methodArgs = new Object[2];
        boolean filterCaseNumber = false;
        boolean filterSSCN = false;
        DcCaseIndividualCollection caseColl = new DcCaseIndividualCollection();
        CvDcMciSscnCollection sscnColl = new CvDcMciSscnCollection();
        DcCaseIndividualCargo[] caseFilterResults = null;
        CvDcMciSscnCargo[] sscnFilterResults = null;
        long[] filteredIndvIds = null;
        // Distinct individual ids allowed by the case and SSCN filters.
        List filterIndvs = new ArrayList();
        try {
            // Search for the Case Number
            if (iqCargo.getCaseNum() != 0) {
                // Case filter: the case's individuals become the allowed ids, and a case with no
                // individuals ends the search with no results.
                DcCaseIndividualCargo caseCargo = new DcCaseIndividualCargo();
                caseCargo.setCaseNum(iqCargo.getCaseNum());
                caseColl.setCargo(caseCargo);
                caseFilterResults = (DcCaseIndividualCargo[]) caseColl.select("findByCaseNumberForIQ");
                if (caseFilterResults != null && caseFilterResults.length > 0) {
                    filterCaseNumber = true;
                    for (int j = 0; j < caseFilterResults.length; j++) {
                        // List.contains on boxed Longs uses equals, so each id is recorded once.
                        if (!filterIndvs.contains(new Long(caseFilterResults[j].getIndvId()))) {
                            filterIndvs.add(new Long(caseFilterResults[j].getIndvId()));
                        }// if -end
                    }// for -end
                }// if -end
                else {
                    // No need to search any more if no records are found
                    return retColl;
                }// else -end
            }// if -end
             // Search for the SSCN
            if (iqCargo.getSscn() != null && !iqCargo.getSscn().trim().equals("")) {
                // SSCN filter. With a case filter it only has to confirm that the SSCN belongs to
                // one of the case's individuals; the allowed list is not narrowed to that
                // individual.
                CvDcMciSscnCargo sscnCargo = new CvDcMciSscnCargo();
                sscnCargo.setSscn(iqCargo.getSscn());
                sscnColl.setCargo(sscnCargo);
                sscnFilterResults = (CvDcMciSscnCargo[]) sscnColl.select("findBySSCNForIQ");
                if (sscnFilterResults != null && sscnFilterResults.length > 0) {
                    filterSSCN = true;
                    // The flag starts as failure and is cleared by the first qualifying match. For
                    // example, case members 1 and 2 with an SSCN owned by 3 end the search, while
                    // an SSCN owned by 2 keeps the list [1, 2].
                    boolean sscnErrFound = true;
                    for (int j = 0; j < sscnFilterResults.length; j++) {
                        // If INdvId from case search is present get the other
                        // values
                        if (filterCaseNumber) {
                            if (filterIndvs.contains(new Long(sscnFilterResults[j].getIndvId()))) {
                                sscnErrFound = false;
                                break;
                            }// if -end
                            else {
                                sscnErrFound = true;
                            }// else -end
                        }// if -end
                        else {
                            // Without a case filter the SSCN owners become the allowed ids; since
                            // the list starts empty, the first owner always clears the failure
                            // flag.
                            if (!filterIndvs.contains(new Long(sscnFilterResults[j].getIndvId()))) {
                                filterIndvs.add(new Long(sscnFilterResults[j].getIndvId()));
                                sscnErrFound = false;
                            }// if -end
                        }// else -end
                    }// for -end
                    if (sscnErrFound) {
                        return retColl;
                    }// if -end
                }// if -end
                else {
                    // No need to search any more if no records are found
                    return retColl;
                }// else -end
            }// if -end
            boolean prefetchedIndvIds = false;
            // Either filter turns the allowed ids into a long array for the finder.
            if (filterCaseNumber || filterSSCN) {
                if (filterIndvs != null && filterIndvs.size() > 0) {
                    filteredIndvIds = fetchIndvIds(filterIndvs);
                    prefetchedIndvIds = true;
                }// if -end
                else {
                    return retColl;
                }// else -end
            }// if -end
            // The identity fields and any explicit individual id are copied into an MCI search
            // cargo.
            CvDcMciIndvCargo srchCargo = prepareCargoFromSearch(iqCargo);
            // If INdvId from case search is present get the other
            // values
            if (prefetchedIndvIds && (srchCargo != null && srchCargo.getIndvId() != 0)) {
                // An explicit id together with a filter must lie inside the allowed ids or the
                // search ends; if it does, the prefetched list is dropped and the id path below is
                // used instead.
                if (!filterIndvs.contains(new Long(srchCargo.getIndvId()))) {
                    return retColl;
                }// if -end
                else {
                    prefetchedIndvIds = false;
                }// else -end
            }// if -end
            methodArgs[0] = srchCargo;
            // Slot 1 carries the id filter: the prefetched ids, the explicit id with its merged
            // old ids, or an empty array when neither applies.
            if (prefetchedIndvIds) {
                methodArgs[1] = filteredIndvIds;
            }// if -end
            else {
                if (srchCargo != null && srchCargo.getIndvId() != 0) {
                    long[] indvIds = getOldNewIndividualIds(srchCargo.getIndvId());
                    methodArgs[1] = indvIds;
                }// if -end
                else {
                    long[] indvIds = new long[0];
                    methodArgs[1] = indvIds;
                }// else -end
            }// else -end
            // processSearchResults replaces slot 0 with the address search cargo built from
            // iqCargo before it runs the finder.
            retColl = processSearchResults(methodArgs, iqCargo);
        }// try -end
        catch (Exception e) {
            // Any failure is logged and an empty collection returned; the declared exception is
            // never thrown.
            Debug.println("Exception in IQIndividualSearchBO.doIndividualSearch() " + e.getMessage(), e);
        }// Exception catch -end
        return retColl;
    }

	
	/**
	 * Variant of doIndividualsSearch with only the case filter; the date of birth and age range
	 * come from aMap and are passed on to processSearchResultsNew.
	 */
	public VIqIndividualSearchCollection doIndividualsSearchNew(VIqIndividualSearchCargo iqCargo,Map aMap) throws Exception
	{
	VIqIndividualSearchCollection retColl = new VIqIndividualSearchCollection();
	Object[] methodArgs = new Object[2];
	boolean filterCaseNumber = false;
	
	DcCaseIndividualCollection caseColl = new DcCaseIndividualCollection();
	DcCaseIndividualCargo[] caseFilterResults = null;
	
	long[] filteredIndvIds = null;
	List filterIndvs = new ArrayList();
	
	try
	  {
	  	// A case with no individuals ends the search with an empty collection.
	  	if(iqCargo.getCaseNum() != 0)
	  	{
	  		DcCaseIndividualCargo caseCargo = new DcCaseIndividualCargo();
	  		caseCargo.setCaseNum(iqCargo.getCaseNum());
	  		caseColl.setCargo(caseCargo);
	  		
	  		caseFilterResults = (DcCaseIndividualCargo[])caseColl.select("findByCaseNumberForIQ");
	  		
	  		if(caseFilterResults != null && caseFilterResults.length > 0)
	  		{
	  			filterCaseNumber = true;
	  			
	  			for(int j=0; j<caseFilterResults.length; j++)
	  			{
	  				if(!filterIndvs.contains(new Long(caseFilterResults[j].getIndvId())))
	  				{	
	  					filterIndvs.add(new Long(caseFilterResults[j].getIndvId()));
	  				}
	  			}
	  		}
	  		else 
	  		{
	  			return retColl;
	  		}
	  	}
	  	
	  	boolean prefetchedIndvIds = false;
	  	if(filterCaseNumber)
	  	{
	  		if(filterIndvs == null || filterIndvs.size() <= 0)
	  		{
	  			return retColl;
	  		}
	  		
	  		// The case's individual ids become the id filter for the finder.
	  		filteredIndvIds = fetchIndvIds(filterIndvs);
	  		
	  		prefetchedIndvIds = true;
	  	}
	  	
	  	CvDcMciIndvCargo srchCargo = prepareCargoFromSearchNew(iqCargo);
	  	
	  		// As in doIndividualsSearch, an explicit id outside the case's individuals ends the
	  		// search, and one inside it replaces the case list with the id and its merged old ids.
	  		if(prefetchedIndvIds && srchCargo != null && srchCargo.getIndvId() != 0)
	  		{
	  			if(!filterIndvs.contains(new Long(srchCargo.getIndvId())))
	  			{
	  				return retColl;
	  			}
	  			else{
	  				prefetchedIndvIds = false;
	  			}
	  		}
		  	
		  	methodArgs[0] = srchCargo;
		  	
		  	if(prefetchedIndvIds)
	  		{
	  			methodArgs[1] = filteredIndvIds;
	  		}
	  		else
	  		{
  			  if(srchCargo != null && srchCargo.getIndvId() != 0)
  			  {
  			  long[] indvIds = this.getOldNewIndividualIds(srchCargo.getIndvId());
  			  methodArgs[1] = indvIds;
  			  }
  			  else{
	  			long[] indvIds = new long[0];
	  			methodArgs[1] = indvIds;
  				}
	  		}
	  	
	  	// aMap supplies the date of birth parts and the age range; a failure anywhere is logged
	  	// and an empty collection returned.
	  	retColl = processSearchResultsNew(methodArgs,iqCargo,aMap);
		
	  }catch(Exception e)
	  {
	 	 Debug.println("Exception in IQIndividualSearchBO.doIndividualSearch() "+e.getMessage(), e);
	  }
	  
	  return retColl;
	  
	}
	/**
	 * Copies the name parts, create system, SSN, gender and T1 individual id into an MCI cargo;
	 * unlike prepareCargoFromSearch it leaves the date of birth out, and the new search passes
	 * that separately from aMap.
	 */
	public CvDcMciIndvCargo prepareCargoFromSearchNew(VIqIndividualSearchCargo cargo) throws Exception
	{
		CvDcMciIndvCargo retCargo = new CvDcMciIndvCargo();
		
		try{
			
			retCargo.setFirstName(cargo.getFirstName());
			retCargo.setSufxName(cargo.getSufxName());
			retCargo.setPrefixName(cargo.getPrefixName());
			retCargo.setMidName(cargo.getMidName());
			retCargo.setCreateSystemCd(cargo.getCreateSystemCd());
			retCargo.setSsn(cargo.getSsn());
			retCargo.setLastName(cargo.getLastName());
			retCargo.setIndvId(cargo.getT1IndvId());
			retCargo.setGenderCd(cargo.getGenderCd());
					
		}catch(Exception e)
		{
			Debug.println("Exception in IQIndividualSearchBO.prepareCargoFromSearch() "+e.getMessage(), e);
		}
		
		return retCargo;
	}	
	private VIqIndividualSearchCollection processSearchResultsNew(Object[] methodArgs,VIqIndividualSearchCargo iqCargo,Map aMap) throws Exception
	{
		VIqIndividualSearchCollection returnColl = new VIqIndividualSearchCollection();
		VIqIndividualSearchCollection searchCollTemp = new VIqIndividualSearchCollection();
		VIqIndividualSearchCargo[] resultArrayOne = null;
		VIqIndividualSearchCargo[] resultArrayTwo = null;
		VIqIndividualSearchCargo[] resultArrayFinal = null;
		List vtemp = new ArrayList();
		
		
		try{
			Integer srchYear = 0;
			// Slot 0 is overwritten with the caller's VIqIndividualSearchCargo, so the finder gets
			// the original search cargo rather than the MCI cargo the caller stored there.
			methodArgs[0] = iqCargo;
			String name = "findBySearchCustomQueryForIQ";
			Object[] methodArgsNew;
			// Six arguments for findBySearchCustomQueryForIQ: search cargo, id filter, date of
			// birth parts, search year, age from and age to.
			methodArgsNew = new Object[6];
			methodArgsNew[0] = methodArgs[0];
			methodArgsNew[1] = methodArgs[1];
			String[] dobDates = new String[3];
			// Month, day and year of birth are read from aMap as strings; a missing key leaves
			// null in the array.
			dobDates[0]=(String)aMap.get("monthdateOfBirth");
			dobDates[1]=(String)aMap.get("datedateOfBirth");
			dobDates[2]=(String)aMap.get("yeardateOfBirth");
			methodArgsNew[2] = dobDates;
			String ageFromRange = (String)aMap.get("from");
			String ageToRange = (String)aMap.get("personSearchTo");
			// The year slot always holds the Integer 0 set above.
			methodArgsNew[3] = srchYear;
			// Missing age bounds are sent as empty strings rather than null.
			if(ageFromRange != null)
			 methodArgsNew[4] = ageFromRange;
			else
			 methodArgsNew[4] = "";
			if(ageToRange != null)
			  methodArgsNew[5] = ageToRange;
			else 
			methodArgsNew[5] = ""; 
			
			resultArrayTwo = (VIqIndividualSearchCargo[])searchCollTemp.select(name,methodArgsNew);			
					
			resultArrayOne = new VIqIndividualSearchCargo[resultArrayTwo.length];
				
			// Each row is copied through prepareNewCargoSearchIQ, which keeps the county only when
			// the row has a case and a positive county code.
			for(int i=0; i<resultArrayTwo.length; i++)
			{
				resultArrayOne[i] = prepareNewCargoSearchIQ(resultArrayTwo[i]);
				vtemp.add(resultArrayOne[i]);
			}
			
			                        
		    resultArrayFinal = new VIqIndividualSearchCargo[vtemp.size()];
		    vtemp.toArray(resultArrayFinal); 
		    
			returnColl.setResults(resultArrayFinal);			
			
		}catch(Exception e)
		{
			// Any failure, including a null aMap, is logged and an empty collection returned,
			// since results are only set at the end.
			Debug.println(e);
			Debug.println("Exception in IQIndividualSearchBO.processSearchResultsNew() "+e.getMessage());
		}
		
		
		return returnColl;
		
	}
	
	private VIqIndividualSearchCollection processSearchResults(Object[] methodArgs, VIqIndividualSearchCargo iqCargo) throws Exception
	{
		VIqIndividualSearchCollection returnColl = new VIqIndividualSearchCollection();
		VIqIndvAddrSearchCollection searchCollTemp = null;
		VIqIndividualSearchCargo[] resultArrayOne = null;
		VIqIndvAddrSearchCargo[] resultArrayTwo = null;
		VIqIndividualSearchCargo[] resultArrayFinal = null;
		List vtemp = new ArrayList();
		
		try{
			
			searchCollTemp = new VIqIndvAddrSearchCollection();
			
			// The search cargo becomes an address search cargo and replaces slot 0; slot 1 keeps
			// the caller's id filter.
			VIqIndvAddrSearchCargo cargoTemp = prepareCargo(iqCargo);
			methodArgs[0] = cargoTemp;
			
			String name = "findBySearchViewConditionForIQ";
			
			resultArrayTwo = (VIqIndvAddrSearchCargo[])searchCollTemp.select(name,methodArgs);
			
			resultArrayOne = new VIqIndividualSearchCargo[resultArrayTwo.length];
				
			for(int i=0; i<resultArrayTwo.length; i++)
			{
				// Each view row is converted first so the list can hold converted cargos and drop
				// them by reference.
				resultArrayOne[i] = prepareNewCargo(resultArrayTwo[i]);
				
				// Only neighbouring rows are compared, so collapsing works only when rows for the
				// same individual and case arrive next to each other.
				if(i>0)
				{
					// Same individual and case with a different address type: the "PA" row replaces the previous one
					if((resultArrayTwo[i-1].getT1IndvId()==resultArrayTwo[i].getT1IndvId()) && (resultArrayTwo[i-1].getT2CaseNum()==resultArrayTwo[i].getT2CaseNum()) && (!resultArrayTwo[i-1].getAddrTypeCd().equals(resultArrayTwo[i].getAddrTypeCd())) && resultArrayTwo[i].getAddrTypeCd().equals("PA") && !resultArrayTwo[i-1].getAddrTypeCd().equals("PA"))
					{
						// For example, rows MA then PA for individual 1 and case 9 leave only the
						// PA row: the previous converted row is removed and the current one added.
						vtemp.remove(resultArrayOne[i-1]);
						vtemp.add(resultArrayOne[i]);
						
					}else if((resultArrayTwo[i-1].getT1IndvId() != resultArrayTwo[i].getT1IndvId()) || (resultArrayTwo[i-1].getT2CaseNum() != resultArrayTwo[i].getT2CaseNum()) || (resultArrayTwo[i-1].getAddrTypeCd().equals(resultArrayTwo[i].getAddrTypeCd())) || (resultArrayTwo[i].getAddrTypeCd().equals("PA")) || (! resultArrayTwo[i-1].getAddrTypeCd().equals("PA")))
					{
						// Every other row is appended, except one that follows a "PA" row for the
						// same individual and case with a different type; that row is dropped, so
						// PA then MA also leaves only PA.
						vtemp.add(resultArrayOne[i]);
					}
					
				}else{
					vtemp.add(resultArrayOne[i]);
				}
			}
			
			                        
		    resultArrayFinal = new VIqIndividualSearchCargo[vtemp.size()];
		    vtemp.toArray(resultArrayFinal); 
		    
			returnColl.setResults(resultArrayFinal);			
			
		}catch(Exception e)
		{
			// A failure, such as a null address type, is logged and an empty collection returned.
			Debug.println("Exception in IQIndividualSearchBO.processSearchResults() "+e.getMessage(), e);
		}
		
		
		return returnColl;
		
	}
	
	private long[] getIndividualIdsFromResults(VIqIndvAddrSearchCargo[] srchResultsArr) throws Exception
	{
		// The array is sized before the try, so a null input throws to the caller; ids are copied
		// in input order.
		long[] indvIds = new long[srchResultsArr.length];
		
		try{
			
			for(int k=0; k<srchResultsArr.length; k++)
			{
				indvIds[k] = srchResultsArr[k].getT1IndvId();
			}
			
		}catch(Exception e)
		{
			Debug.println("Exception in IQIndividualSearchBO.getIndividualIdsFromResults() "+e.getMessage(), e);
		}
		
		return indvIds;
		
	}
	private long[] getIndividualIdsFromResults(CvDcMciIndvCargo[] srchResultsArr) throws Exception
	{
		// Same extraction for MCI cargos, reading getIndvId; a null input also throws before the
		// try.
		long[] indvIds = new long[srchResultsArr.length];
		
		try{
			
			for(int k=0; k<srchResultsArr.length; k++)
			{
				indvIds[k] = srchResultsArr[k].getIndvId();
			}
			
		}catch(Exception e)
		{
			Debug.println("Exception in IQIndividualSearchBO.getIndividualIdsFromResults() "+e.getMessage(), e);
		}
		
		return indvIds;
		
	}
	
	
	private Map getCaseNumbersforIndividualIds(long[] indvs) throws Exception
	{
		Map caseIndvIdMap = new HashMap();
		
		DcCaseIndividualCollection caseColl = new DcCaseIndividualCollection();
		DcCaseIndividualCargo[] caseFilterResults = null;
		Object[] methodArgs = new Object[1];
		
		try{
			/*VALIDATING PARAMETER*/
			
			if(indvs.length <= 0)
			{
				// No ids means no query, and an empty map is returned.
				return caseIndvIdMap;
			}
			
			methodArgs[0] = indvs;
			
			// All ids go to findByIndvIdsForIQ in one call as a single array argument.
			caseFilterResults = (DcCaseIndividualCargo[])caseColl.select("findByIndvIdsForIQ",methodArgs);
	  		
	  		if(caseFilterResults != null && caseFilterResults.length > 0)
	  		{
	  			for(int k=0; k<caseFilterResults.length; k++)
	  			{
	  				
	  					// Builds a map from individual id to distinct case numbers. Only rows with
	  					// void switch 'N' are recorded; a first row with any other switch creates
	  					// no entry, so the individual's next 'N' row still takes this branch.
	  					if(!caseIndvIdMap.containsKey(new Long(caseFilterResults[k].getIndvId())))
	  					{
	  						List indvCases = new ArrayList();
	  						char voidSt=caseFilterResults[k].getVoidSw();
		  					if(voidSt=='N'){
	  						indvCases.add(new Long(caseFilterResults[k].getCaseNum()));
	  						caseIndvIdMap.put(new Long(caseFilterResults[k].getIndvId()),indvCases);
		  					}
	  					}
	  					else
	  					{
	  						char voidSt=caseFilterResults[k].getVoidSw();
		  					if(voidSt=='N'){
	  						List indvCases = (ArrayList)caseIndvIdMap.get(new Long(caseFilterResults[k].getIndvId()));
	  						
	  						// A case already listed for the individual is not added twice. For
	  						// example, rows (5, case 10, N), (5, case 10, N) and (5, case 11, Y)
	  						// give {5: [10]}.
	  						if(!indvCases.contains(new Long(caseFilterResults[k].getCaseNum())))
	  						{	
	  							indvCases.add(new Long(caseFilterResults[k].getCaseNum()));
	  						}
	  						
	  						caseIndvIdMap.put(new Long(caseFilterResults[k].getIndvId()),indvCases);
		  					}
	  					}
	  				
	  			}
	  		}
			
	  		Debug.println("CASE INDV MAP FOR INDVS==>"+caseIndvIdMap);
	  		
		}catch(Exception e)
		{
			// Failures are logged and the map built so far is returned.
			Debug.println("Exception in IQIndividualSearchBO.getCaseNumbersforIndividualIds() "+e.getMessage(), e);
		}
		
		return caseIndvIdMap;
	}
	
	
	/**
	 * Copies the search identity fields, date of birth included, into an MCI cargo; a failure is
	 * logged and the partly filled cargo returned.
	 */
	public CvDcMciIndvCargo prepareCargoFromSearch(VIqIndividualSearchCargo cargo) throws Exception
	{
		CvDcMciIndvCargo retCargo = new CvDcMciIndvCargo();
		
		try{
			
			retCargo.setFirstName(cargo.getFirstName());
			retCargo.setSufxName(cargo.getSufxName());
			retCargo.setPrefixName(cargo.getPrefixName());
			retCargo.setDobDt(cargo.getDobDt());
			retCargo.setMidName(cargo.getMidName());
			retCargo.setCreateSystemCd(cargo.getCreateSystemCd());
			retCargo.setSsn(cargo.getSsn());
			retCargo.setLastName(cargo.getLastName());
			retCargo.setIndvId(cargo.getT1IndvId());
			retCargo.setGenderCd(cargo.getGenderCd());
					
		}catch(Exception e)
		{
			Debug.println("Exception in IQIndividualSearchBO.prepareCargoFromSearch() "+e.getMessage(), e);
		}
		
		return retCargo;
	}
	
	
	/**
	 * Builds the address search cargo that processSearchResults hands to the finder, copying
	 * county, name parts, date of birth, create system, SSN, individual id and gender.
	 */
	public VIqIndvAddrSearchCargo prepareCargo(VIqIndividualSearchCargo cargo) throws Exception
	{
		VIqIndvAddrSearchCargo newCargo = new VIqIndvAddrSearchCargo();
		
		try{
			
			newCargo.setFipsCntyCd(cargo.getFipsCntyCd());
			newCargo.setFirstName(cargo.getFirstName());
			newCargo.setSufxName(cargo.getSufxName());
			newCargo.setPrefixName(cargo.getPrefixName());
			newCargo.setDobDt(cargo.getDobDt());
			newCargo.setMidName(cargo.getMidName());
			newCargo.setCreateSystemCd(cargo.getCreateSystemCd());
			newCargo.setSsn(cargo.getSsn());
			newCargo.setLastName(cargo.getLastName());
			newCargo.setT1IndvId(cargo.getT1IndvId());
			newCargo.setGenderCd(cargo.getGenderCd());
			
		}catch(Exception e)
		{
			Debug.println("Exception in IQIndividualSearchBO.prepareCargo() "+e.getMessage(), e);
		}
		
		return newCargo;
	}
	
	/**
	 * Turns one address view row into a search result row; processSearchResults and
	 * addConvertAndSortResults both use it.
	 */
	public VIqIndividualSearchCargo prepareNewCargo(VIqIndvAddrSearchCargo cargo) throws Exception
	{
		VIqIndividualSearchCargo newCargoOne = new VIqIndividualSearchCargo();
		
		try{
			
			// The county is kept only for a row with a case, a "PA" address and a positive county
			// code; otherwise the result keeps the cargo's default county.
			if(cargo.getT2CaseNum() > 0 && "PA".equals(cargo.getAddrTypeCd()) && cargo.getFipsCntyCd() > 0)
			{	
			    newCargoOne.setFipsCntyCd(cargo.getFipsCntyCd());
			}	
			newCargoOne.setFirstName(cargo.getFirstName());
			newCargoOne.setSufxName(cargo.getSufxName());
			newCargoOne.setPrefixName(cargo.getPrefixName());
			newCargoOne.setDobDt(cargo.getDobDt());
			newCargoOne.setMidName(cargo.getMidName());
			newCargoOne.setCreateSystemCd(cargo.getCreateSystemCd());
			newCargoOne.setSsn(cargo.getSsn());
			newCargoOne.setLastName(cargo.getLastName());
			newCargoOne.setT1IndvId(cargo.getT1IndvId());
			newCargoOne.setGenderCd(cargo.getGenderCd());
			newCargoOne.setSsaValidationSw(cargo.getSsaValidationSw());
			newCargoOne.setConversionCd(cargo.getConversionCd());
			
			// The view's T2 case number becomes the result's case number.
			newCargoOne.setCaseNum(cargo.getT2CaseNum());
			
			newCargoOne.setRaceCd(cargo.getRaceCd());
			newCargoOne.setEthnicityCd(cargo.getEthnicityCd());
			newCargoOne.setInactiveInd(cargo.getInactiveInd());
			newCargoOne.setConversionCd(cargo.getConversionCd());
			
			
			newCargoOne.setCaseStatusCd(cargo.getCaseStatusCd());
			newCargoOne.setCaseModeCd(cargo.getCaseModeCd());
			// The history sequence carries the match score; addConvertAndSortResults negates it
			// for alias matches and the display methods read it as the percent match.
			newCargoOne.setT1HistorySeq(cargo.getT1HistorySeq());
			
			newCargoOne.setAppnum(cargo.getAppNum());
			newCargoOne.setTwConvertDt(cargo.getTwConvertDt());
			
		}catch(Exception e)
		{
			Debug.println("Exception in IQIndividualSearchBO.prepareCargo() "+e.getMessage(), e);
		}
		
		return newCargoOne;
	}
	
	
	/**
	 * App search counterpart of prepareNewCargo, used by addConvertAndSortAppResults.
	 */
	public VIqIndividualAppSearchCargo prepareNewAppCargo(VIqIndvAppAddrSearchCargo cargo) throws Exception
	{
		VIqIndividualAppSearchCargo newCargoOne = new VIqIndividualAppSearchCargo();
		
		try{
			
			// Same county rule as prepareNewCargo, using the app view's case number.
			if(cargo.getCaseNum() > 0 && "PA".equals(cargo.getAddrTypeCd()) && cargo.getFipsCntyCd() > 0)
			{	
			    newCargoOne.setFipsCntyCd(cargo.getFipsCntyCd());
			}	
			newCargoOne.setFirstName(cargo.getFirstName());
			newCargoOne.setSufxName(cargo.getSufxName());
			newCargoOne.setPrefixName(cargo.getPrefixName());
			newCargoOne.setDobDt(cargo.getDobDt());
			newCargoOne.setMidName(cargo.getMidName());
			newCargoOne.setCreateSystemCd(cargo.getCreateSystemCd());
			newCargoOne.setSsn(cargo.getSsn());
			newCargoOne.setLastName(cargo.getLastName());
			newCargoOne.setT1IndvId(cargo.getT1IndvId());
			newCargoOne.setGenderCd(cargo.getGenderCd());
			newCargoOne.setConversionCd(cargo.getConversionCd());
		    newCargoOne.setT3AppNum(cargo.getT3AppNum());
			newCargoOne.setRaceCd(cargo.getRaceCd());
			newCargoOne.setEthnicityCd(cargo.getEthnicityCd());
			newCargoOne.setInactiveInd(cargo.getInactiveInd());
			newCargoOne.setConversionCd(cargo.getConversionCd());
			
			
			newCargoOne.setApplicationStatusCd(cargo.getApplicationStatusCd());
			newCargoOne.setAppModeCd(cargo.getAppModeCd());
			// The history sequence carries the match score, negated for alias matches by
			// addConvertAndSortAppResults.
			newCargoOne.setHistorySeq(cargo.getHistorySeq());
		}catch(Exception e)
		{
			Debug.println("Exception in IQIndividualSearchBO.prepareCargo() "+e.getMessage(), e);
		}
		
		return newCargoOne;
	}

	/**
	 * This method is called when require to map caseNums corresponding to particular individuals. 
	 * If a n individual is associated with more than one case, then all those cases will be populated
	 * in the results collection.
	 * @param resultCargoArr
	 * @param caseIndvMap
	 * @return retColl
	 * @throws Exception
	 */
	public VIqIndvAddrSearchCollection setNewIndividualSearchResults( VIqIndvAddrSearchCargo[] resultCargoArr,
														Map caseIndvMap) throws Exception
	{
		VIqIndvAddrSearchCollection retColl	= new VIqIndvAddrSearchCollection();
		VIqIndvAddrSearchCargo cargo		= new VIqIndvAddrSearchCargo();
		String addrCountyCd					= null;
				
		try
		{	
			// A null map is treated as empty, so every individual then gets one row without a
			// case.
			if(caseIndvMap == null)
				caseIndvMap = new HashMap();
			for(int j=0;j<resultCargoArr.length;j++)
			{
				List indvCases = new ArrayList();
				// Map values must be ArrayLists of Long case numbers; another list type fails the
				// cast and ends the method through the catch.
				if(caseIndvMap.containsKey(new Long(resultCargoArr[j].getT1IndvId())) && caseIndvMap.get(new Long(resultCargoArr[j].getT1IndvId())) != null)
				{
					indvCases= (ArrayList) caseIndvMap.get(new Long(resultCargoArr[j].getT1IndvId()));
				}
				
				// One output row per case of the individual, each with the same identity fields.
				if(indvCases!= null && indvCases.size() > 0)
				{
					for(int k=0;k<indvCases.size();k++)
					{
						cargo = new VIqIndvAddrSearchCargo();				
						cargo.setT1IndvId(resultCargoArr[j].getT1IndvId());
						cargo.setGenderCd(resultCargoArr[j].getGenderCd());
						cargo.setRaceCd(resultCargoArr[j].getRaceCd());
						cargo.setEthnicityCd(resultCargoArr[j].getEthnicityCd());
						cargo.setMidName(resultCargoArr[j].getMidName());
						cargo.setSufxName(resultCargoArr[j].getSufxName());
						cargo.setCreateSystemCd(resultCargoArr[j].getCreateSystemCd());
						cargo.setDobDt(resultCargoArr[j].getDobDt());
						cargo.setLastName(resultCargoArr[j].getLastName());
						cargo.setPrefixName(resultCargoArr[j].getPrefixName());
						cargo.setFirstName(resultCargoArr[j].getFirstName());	
							
						if(indvCases.get(k)!= null)	
							cargo.setT2CaseNum(((Long)indvCases.get(k)).longValue());
						// The county comes from the case's address; addrCountyCd is shared across
						// iterations, so a zero case number reuses the county of the case before
						// it.
						if(cargo.getT2CaseNum() != 0)
							addrCountyCd = getAddrCounty(cargo.getT2CaseNum());					
						
						// The county text is converted with new Long; text that is not a number
						// throws, and the catch returns only the rows added so far.
						if(addrCountyCd!= null && !addrCountyCd.equals(""))
							cargo.setFipsCntyCd(new Long(addrCountyCd));
						cargo.setSsn(resultCargoArr[j].getSsn());
						retColl.add(cargo);
					}
				}
				else
				{
					// An individual with no cases gets a single row with no case or county.
					cargo = new VIqIndvAddrSearchCargo();				
					cargo.setT1IndvId(resultCargoArr[j].getT1IndvId());
					cargo.setGenderCd(resultCargoArr[j].getGenderCd());
					cargo.setRaceCd(resultCargoArr[j].getRaceCd());
					cargo.setEthnicityCd(resultCargoArr[j].getEthnicityCd());
					cargo.setMidName(resultCargoArr[j].getMidName());
					cargo.setSufxName(resultCargoArr[j].getSufxName());
					cargo.setCreateSystemCd(resultCargoArr[j].getCreateSystemCd());
					cargo.setDobDt(resultCargoArr[j].getDobDt());
					cargo.setLastName(resultCargoArr[j].getLastName());
					cargo.setPrefixName(resultCargoArr[j].getPrefixName());
					cargo.setFirstName(resultCargoArr[j].getFirstName());
						
					cargo.setSsn(resultCargoArr[j].getSsn());						
					retColl.add(cargo);
				}
			}
		}
		catch(Exception e)
		{	
			Debug.println("Exception in IQIndividualSearchBO.setNewIndividualSearchResults() " + e.getMessage(), e);
		}
		return retColl;
	}


	
	/**
	 * This method is called when require to map caseNums corresponding to particular individuals. 
	 * If a n individual is associated with more than one case, then all those cases will be populated
	 * in the results collection.
	 * @param resultCargoArr
	 * @param caseIndvMap
	 * @return retColl
	 * @throws Exception
	 */
	public VIqIndividualSearchCollection setIndividualSearchResults( CvDcMciIndvCargo[] resultCargoArr,
														Map caseIndvMap) throws Exception
	{
		VIqIndividualSearchCollection retColl	= new VIqIndividualSearchCollection();
		VIqIndividualSearchCargo cargo			= new VIqIndividualSearchCargo();
		String addrCountyCd						= null;
				
		try
		{	
			// Same expansion as setNewIndividualSearchResults for MCI cargos: one row per case
			// with that case's county, or one row without a case.
			if(caseIndvMap == null)
				caseIndvMap = new HashMap();
			for(int j=0;j<resultCargoArr.length;j++)
			{
				List indvCases = new ArrayList();
				if(caseIndvMap.containsKey(new Long(resultCargoArr[j].getIndvId())) && caseIndvMap.get(new Long(resultCargoArr[j].getIndvId())) != null)
				{
					indvCases= (ArrayList) caseIndvMap.get(new Long(resultCargoArr[j].getIndvId()));
				}
				
				if(indvCases!= null && indvCases.size() > 0)
				{
					for(int k=0;k<indvCases.size();k++)
					{
						cargo = new VIqIndividualSearchCargo();				
						cargo.setT1IndvId(resultCargoArr[j].getIndvId());
						cargo.setGenderCd(resultCargoArr[j].getGenderCd());
						cargo.setRaceCd(resultCargoArr[j].getRaceCd());
						cargo.setEthnicityCd(resultCargoArr[j].getEthnicityCd());
						cargo.setMidName(resultCargoArr[j].getMidName());
						cargo.setSufxName(resultCargoArr[j].getSufxName());
						cargo.setCreateSystemCd(resultCargoArr[j].getCreateSystemCd());
						cargo.setDobDt(resultCargoArr[j].getDobDt());
						cargo.setLastName(resultCargoArr[j].getLastName());
						cargo.setPrefixName(resultCargoArr[j].getPrefixName());
						cargo.setFirstName(resultCargoArr[j].getFirstName());	
						if(indvCases.get(k)!= null)	
							cargo.setCaseNum(((Long)indvCases.get(k)).longValue());
						// As in the other method, the county is shared across iterations, so a
						// zero case number reuses the previous county.
						if(cargo.getCaseNum() != 0)
							addrCountyCd = getAddrCounty(cargo.getCaseNum());
						
						if(addrCountyCd!= null && !addrCountyCd.equals(""))
							cargo.setFipsCntyCd(new Long(addrCountyCd));
						cargo.setSsn(resultCargoArr[j].getSsn());
						retColl.add(cargo);
					}
				}
				else
				{
					cargo = new VIqIndividualSearchCargo();				
					cargo.setT1IndvId(resultCargoArr[j].getIndvId());
					cargo.setGenderCd(resultCargoArr[j].getGenderCd());
					cargo.setRaceCd(resultCargoArr[j].getRaceCd());
					cargo.setEthnicityCd(resultCargoArr[j].getEthnicityCd());
					cargo.setMidName(resultCargoArr[j].getMidName());
					cargo.setSufxName(resultCargoArr[j].getSufxName());
					cargo.setCreateSystemCd(resultCargoArr[j].getCreateSystemCd());
					cargo.setDobDt(resultCargoArr[j].getDobDt());
					cargo.setLastName(resultCargoArr[j].getLastName());
					cargo.setPrefixName(resultCargoArr[j].getPrefixName());
					// Only the no-case row copies the conversion code.
					cargo.setConversionCd(resultCargoArr[j].getConversionCd());
					cargo.setFirstName(resultCargoArr[j].getFirstName());					
					
					cargo.setSsn(resultCargoArr[j].getSsn());						
					retColl.add(cargo);
				}
			}
		}
		catch(Exception e)
		{	
			Debug.println("Exception in IQIndividualSearchBO.setIndividualSearchResults() " + e.getMessage(), e);
		}
		return retColl;
	}
	
	/**
	 * This method is called to populate the summary details for an individual. 
	 * All the individual details cargo will be placed in a map and this map will be returned.
	 * @param indvId
	 * @return indvData
	 */
	public Map getIndividualSummaryInfo(long indvId)
	{
		DcDemographicsCollection demographicsColl 	= null;
		DcIndividualAlienCollection alienColl		= null;
		DcIndvCollection dcIndvColl					= null;
		DcAliasCollection dcAliasCollection  		= null;
		Map indvData 								= null;
		
		try
		{	
			// The map is created first, so a failure at any later step still returns the entries
			// added before it; the method itself never throws.
			indvData 			= new HashMap();
			// Only the first demographics row is kept, under DC_DEMOGRAPHICS.
			demographicsColl	= getDemographics(indvId);
			
			if(demographicsColl.getResults() != null && demographicsColl.getResults().length > 0)
				indvData.put("DC_DEMOGRAPHICS", demographicsColl.getResults(0));
			
			alienColl		= getAlienInfo(indvId);
			if(alienColl.getResults() != null && alienColl.getResults().length > 0)
				indvData.put("DC_ALIEN", alienColl.getResults(0));
			
			// The education and Indian enrollment lookups return null on a framework failure,
			// which simply leaves their keys out.
			DcEducationCargo[] dcEdCargoArray=getDcEducationDetails(indvId);
			if(dcEdCargoArray != null && dcEdCargoArray.length > 0){
				indvData.put("DC_EDUCATION", dcEdCargoArray[0]);
			}
			DcIndvIndEnrlmtCargo[] dcIndvIndEnrlmtCargoArray = getDcIndianEnrollmentDetails(indvId);
			if(dcIndvIndEnrlmtCargoArray != null && dcIndvIndEnrlmtCargoArray.length>0){
				indvData.put("DC_INDIAN_ENROLLMENT", dcIndvIndEnrlmtCargoArray[0]);
			}
			
			// get all secondary races of an individual and send over
			String secondaryRaceCds = getIndvSecondaryRace(indvId);
			
			// Secondary race codes are stored as one comma-joined string, empty when there are
			// none.
			indvData.put("DC_INDV_SECONDARY_RACE",secondaryRaceCds);
			
			TaskBO taskBO = new TaskBO();
			// The task indicator comes from TaskBO and is stored under AL_ALERT_INDIVIDUAL.
			String taskIndicator = taskBO.checkIfTaskPresentForIndvId(indvId);
			indvData.put("AL_ALERT_INDIVIDUAL",taskIndicator);
			
			
			dcIndvColl	= getIndividualDetails(indvId);
			// getResults(0) is read with no size check; any exception here goes to the outer
			// catch, which returns the map without DC_INDV or any later entry.
			indvData.put("DC_INDV", dcIndvColl.getResults(0));
			
			// The alias section has its own try, so a formatting failure there does not stop the
			// merge and SSN steps.
			dcAliasCollection = this.getAliasDetails(indvId);
			
			// get the first, middle & last names of each alias and format them as a single display string
			try{
				
				if(dcAliasCollection != null && dcAliasCollection.getResultsSize() >0){
					int aliasCollSize = dcAliasCollection.size();
					String firstName = null;
					String middleInitial = null;
					String lastName = null;
					ArrayList aliasArray = new ArrayList();
					
					for(int i=0;i<aliasCollSize;i++){
						StringBuffer alias = new StringBuffer();
						firstName = "";
						lastName = "";
						middleInitial = "";
						
						if(dcAliasCollection.getResults(i).getFirstName()!= null )
							firstName = dcAliasCollection.getResults(i).getFirstName();
						if(dcAliasCollection.getResults(i).getLastName() != null)
							lastName = dcAliasCollection.getResults(i).getLastName();
						// Only the first character of the middle name is used.
						if(dcAliasCollection.getResults(i).getMidName() != null && dcAliasCollection.getResults(i).getMidName().length() >0)
							middleInitial = String.valueOf(dcAliasCollection.getResults(i).getMidName().charAt(0));
						
						// Each alias is joined from its non-empty parts with single spaces. For
						// example, Ann, Marie and Lee give "Ann M Lee"; a blank first name gives
						// "M Lee"; all blank gives an empty string, which is still added.
						if((firstName != null && !"".equals(firstName))){
							alias.append(firstName);
							if((middleInitial != null && !("".equals(middleInitial))))
								alias.append(" ").append(middleInitial);
							if((lastName != null && !"".equals(lastName)))
								alias.append(" ").append(lastName);
						}else if((middleInitial != null && !("".equals(middleInitial)))){
							alias.append(middleInitial);
							if((lastName != null && !"".equals(lastName)))
								alias.append(" ").append(lastName);
						}else if((lastName != null && !"".equals(lastName))){
							alias.append(lastName);
						}
						aliasArray.add(alias.toString());
					}
					// DC_ALIAS holds the display strings in alias order.
					indvData.put("DC_ALIAS", aliasArray);
					
				}
			}catch(Exception ee){
				Debug.println("Exception while retrieving Alias details for Individual" + ee.getMessage(), ee);
			}
			
			// MERGE_TO and SEPARATED_TO are the ME and SE id lists from records where this
			// individual is the old id.
			String[] mergeSep = getIndividualMergeSeparateDetails(indvId);
			if(mergeSep!= null){
				indvData.put("MERGE_TO", mergeSep[0]);
				indvData.put("SEPARATED_TO", mergeSep[1]);
			}
			
			// MERGE_FROM lists the ids merged into this one, following the chain back through
			// earlier merges.
			String mergeFrom = getIndividualMergeFromDetails(indvId);
			if(mergeFrom!= null){
				indvData.put("MERGE_FROM", mergeFrom);

			}
			
			//retreiving SSN & VRF from DC_INDV & converting it to the description representation
			try{
				// A blank or null SSN verification code stores an empty string; otherwise the code
				// is trimmed and translated through the SSNVRF table.
				if(dcIndvColl != null && dcIndvColl.getResultsSize() >0)
					indvData.put("INDV_SSNVRF",(dcIndvColl.getResults(0).getSsnVrfCd()!= null && !dcIndvColl.getResults(0).getSsnVrfCd().equals(""))? getDesciptionForCode("SSNVRF",dcIndvColl.getResults(0).getSsnVrfCd().trim()):"");
					
			}catch(Exception ee){
				Debug.println("Exception while retrieving SSN & VRF details for Individual" + ee.getMessage(), ee);
			}
			
			Debug.println("IQIndividualSearchBO: SUMMARY "+indvData);
		}
		catch(Exception e)
		{	
			Debug.println("Exception in IQIndividualSearchBO.getIndividualSummaryInfo() " + e.getMessage(), e);
		}
		return indvData;
	}
	
	
	private DcIndvIndEnrlmtCargo[] getDcIndianEnrollmentDetails(long indvId) {

		DcIndvIndEnrlmtCargo[] dcIndvIndEnrlmtCargoArray = null;
		DcIndvIndEnrlmtCargo dcEdCargo = new DcIndvIndEnrlmtCargo();
		// Only ApplicationException and FrameworkException are caught; on either the method
		// returns null, and any other exception reaches the caller.
		dcEdCargo.setIndivId(indvId);
		DcIndvIndEnrlmtCollection dcIndEnrollmentCol = new DcIndvIndEnrlmtCollection();
		dcIndEnrollmentCol.setCargo(dcEdCargo);
		try {
			dcIndvIndEnrlmtCargoArray = (DcIndvIndEnrlmtCargo[]) dcIndEnrollmentCol.select("findByIndividualId");
		} catch (ApplicationException e) {
			Debug.println(e);
		} catch (FrameworkException e) {
			Debug.println(e);
		}
		return dcIndvIndEnrlmtCargoArray;
	}


	private DcEducationCargo[] getDcEducationDetails(long indvId) {
		DcEducationCargo[] dcEducationCargoArray = null;
		DcEducationCargo dcEdCargo = new DcEducationCargo();
		// Same handling: null on an application or framework failure.
		dcEdCargo.setIndvId(indvId);
		DcEducationCollection dcEdCol = new DcEducationCollection();
		dcEdCol.setCargo(dcEdCargo);
		try {
			dcEducationCargoArray = (DcEducationCargo[]) dcEdCol.select("findByIndividualId");
		} catch (ApplicationException e) {
			Debug.println(e);
		} catch (FrameworkException e) {
			Debug.println(e);
		}
		return dcEducationCargoArray;
	}

	
	private String getIndvSecondaryRace(long indvId)
	{
		DcIndvSecondaryRaceCollection indvSecRaceCol = new DcIndvSecondaryRaceCollection();
		DcIndvSecondaryRaceCargo  indvSecRaceCargo   = new DcIndvSecondaryRaceCargo();
		DcIndvSecondaryRaceCargo[] indvSecRaceCargoArray =null;
		indvSecRaceCargo.setIndvId(indvId);
		indvSecRaceCol.setCargo(indvSecRaceCargo);
		try {
			indvSecRaceCargoArray = (DcIndvSecondaryRaceCargo[]) indvSecRaceCol.select("findByIndvId");
		} catch (ApplicationException e) {
			Debug.println(e);
		} catch (FrameworkException e) {
			Debug.println(e);
		}
		
		// On failure the array stays null, so the merge yields an empty string.
		return mergeIndvSecRaces(indvSecRaceCargoArray);
		
	}
	
	private String mergeIndvSecRaces(DcIndvSecondaryRaceCargo[] indvSecRaceCargoArray)
	{
		StringBuffer sbf = new StringBuffer();
		if(indvSecRaceCargoArray != null && indvSecRaceCargoArray.length > 0)
		{	
			for(int i=0;i<indvSecRaceCargoArray.length;i++)
			{
				// Commas go only between codes, never after the last. For example, codes X, Y and
				// Z give "X,Y,Z"; null or empty input gives "".
				if(i==indvSecRaceCargoArray.length-1)
					sbf.append(indvSecRaceCargoArray[i].getSecondaryRaceCd());
				else 
					sbf.append(indvSecRaceCargoArray[i].getSecondaryRaceCd() + ",");
			}
		}
		return sbf.toString();
	}
	
	
	private String getAlAlertIndividual(long indvId)
	{
		AlAlertIndividualCollection indvSecRaceCol = new AlAlertIndividualCollection();
		AlAlertIndividualCargo  indvSecRaceCargo   = new AlAlertIndividualCargo();
		AlAlertIndividualCargo[] indvSecRaceCargoArray =null;
		indvSecRaceCargo.setIndvId(indvId);
		indvSecRaceCol.setCargo(indvSecRaceCargo);
		// Defaults to "N"; any row for the individual turns it to "Y", and a caught failure leaves
		// "N".
		String alertIndicator="N";
		try {
			indvSecRaceCargoArray = (AlAlertIndividualCargo[]) indvSecRaceCol.select("findByIndvId");
			if(indvSecRaceCargoArray != null && indvSecRaceCargoArray.length > 0)
				alertIndicator="Y";
		} catch (ApplicationException e) {
			Debug.println(e);
		} catch (FrameworkException e) {
			Debug.println(e);
		}
		
		return alertIndicator;
		
	}

    /**
     * Method Name : getDisqualificationDetails
     * 
     * Description : This method returns the details for disqualification
     * 
     * @param indvId
     * @return VEdPenaltiesForfeitsCollection
     * @throws Exception
     */

    public VEdPenaltiesForfeitsCollection getDisqualificationDetails(
            long indvId) throws Exception {
        VEdPenaltiesForfeitsCargo edPenaltyCargo = new VEdPenaltiesForfeitsCargo();
        VEdPenaltiesForfeitsCargo edPenaltyArray[] = null;
        VEdPenaltiesForfeitsCargo edPenaltyArray1[] = null;
        VEdPenaltiesForfeitsCollection edPenaltyColl = new VEdPenaltiesForfeitsCollection();
        try {
            edPenaltyCargo.setT1IndvId(indvId);
            DcCaseIndividualCollection caseColl = new DcCaseIndividualCollection();
            DcCaseIndividualCargo tempCargo = new DcCaseIndividualCargo();
            // The case lookup is keyed by an array holding just this individual id.
            Object[] methodArgs = new Object[1];
            long[] indvs = new long[1];
            indvs[0] = indvId;
            methodArgs[0] = indvs;

            tempCargo.setIndvId(indvId);

            edPenaltyColl.setCargo(edPenaltyCargo);
            // All penalty rows of the individual; rows with EDG number 0 then get an EDG number
            // from a second lookup.
            edPenaltyArray = (VEdPenaltiesForfeitsCargo[]) edPenaltyColl
                    .select("findByIndvForIQ");
            VEdPenaltiesForfeitsCargo Temp1 = null;
            DcCaseIndividualCargo tempArray[] = null;
            long lCaseNumber = 0;
            VEdPenaltiesForfeitsCargo tempPen = new VEdPenaltiesForfeitsCargo();
            if (edPenaltyArray != null) {
                // Loop A
                for (int y = 0; y < edPenaltyArray.length; y++) {
                    Temp1 = edPenaltyArray[y];

                    // Check for edgNumber for the current Object in
                    // edPenaltyArray
                    // If it is Zero
                    if (Temp1.getT1EdgNum() == 0) {

                        // The individual's first case from findByIndvIdsForIQ is used; a null
                        // result throws at the length check, and the exception is logged and
                        // rethrown.
                        tempArray = (DcCaseIndividualCargo[]) caseColl.select(
                                "findByIndvIdsForIQ", methodArgs);

                        if (tempArray.length > 0) {

                            // With no case found the case number stays 0 for the second lookup.
                            lCaseNumber = (tempArray[0]).getCaseNum();

                        }
                        // tempPen is reused across rows; each assignment below overwrites the
                        // previous row's values.
                        tempPen.setT1IndvId(indvId);
                        tempPen.setT2CaseNum(lCaseNumber);
                        tempPen.setT1PenDisTypeCd(Temp1.getT1PenDisTypeCd());
                        tempPen.setT1ProgramCd(Temp1.getT1ProgramCd());
                        // Replacing the collection's cargo makes findByIndvForIQWithEdgZero filter
                        // on individual, case, penalty type and program.
                        edPenaltyColl.setCargo(tempPen);
                        edPenaltyArray1 = (VEdPenaltiesForfeitsCargo[]) edPenaltyColl
                                .select("findByIndvForIQWithEdgZero");

                        if (edPenaltyArray1.length > 0)
                        {
                            /*
                             * ============================================
                             * Update the original array i.e
                             * edPenaltyArray[y] with the new EdgNum got from
                             * the above select
                             * ============================================
                             */
                            long edgeNum = edPenaltyArray1[0].getT1EdgNum();
                            // The first row's EDG number is written into the original array, so
                            // the returned rows show it; with no row the EDG stays 0.
                            edPenaltyArray[y].setT1EdgNum(edgeNum);

                        }

                    }

                    // The case number and array are reset so the next zero-EDG row does its own
                    // case lookup.
                    caseColl.clear();
                    lCaseNumber = 0;
                    tempArray = null;
                }// end of Loop A

                // The collection is cleared before loading, dropping the temporary cargo; a null
                // first result skips this and returns the collection without rows.
                edPenaltyColl.clear();
                if (edPenaltyArray.length > 0) {
                    edPenaltyColl.setResults(edPenaltyArray);
                }

            }
            return edPenaltyColl;

        } catch (Exception e) {
            Debug
                    .println("Exception in IQIndividualSearchBO.getDisqualificationDetails() "
                            + e.getMessage());
            throw e;
        }
    }

    /**
     * 
     * Method Name : getIndividualExemptionDetails
     * 
     * Description : This method returns the exemption details
     * 
     * @return VEdEligibilityIndvCollection
     * @throws Exception
     */
    public VEdEligibilityIndvCollection getIndividualExemptionDetails(
            long indvId, long caseNum) throws Exception {
        VEdEligibilityIndvCargo edIndvCargo = new VEdEligibilityIndvCargo();
        VEdEligibilityIndvCargo edIndvArray[] = null;
        VEdEligibilityIndvCollection edIndvColl = new VEdEligibilityIndvCollection();
        try {
            // create the cargo

            edIndvCargo.setIndvId(indvId);
            // Matches eligibility rows by both individual and case with
            // findByCaseNumberIndividualIdForIQ, the finder the EDG result methods also use per
            // case.
            edIndvCargo.setT1CaseNum(caseNum);
            edIndvColl.setCargo(edIndvCargo);
            edIndvArray = (VEdEligibilityIndvCargo[]) edIndvColl
                    .select("findByCaseNumberIndividualIdForIQ");
            edIndvColl.clear();
            if (edIndvArray != null && edIndvArray.length > 0) {
                edIndvColl.setResults(edIndvArray);
            }
            return edIndvColl;
        } catch (Exception e) {
            Debug
                    .println("Exception in IQIndividualSearchBO.getIndividualExemptionDetails() "
                            + e.getMessage());
            throw e;
        }
    }

    /**
     * Method Name : get3RdPartyResourcesDetails Description : This method
     * returns the details for 3rd Party Resources
     * 
     * @param indvId
     * @return Dc3RdPartyResCollection
     * @throws Exception
     */
    public Dc3RdPartyResCollection get3RdPartyResourcesDetails(long indvId)
            throws Exception {
        Dc3RdPartyResCollection thirdPartyResColl = null;
        Dc3RdPrEligibleClientsCollection tprEligClients = null;
        try {
            // Resources are looked up by individual first. Only when there are none is the
            // individual looked up as an eligible client, and the first such row's case and
            // sequence numbers drive a case lookup; if that also finds nothing, the empty
            // by-individual collection is returned.
            thirdPartyResColl = get3RdPartyDetailsByIndividual(indvId);
            if (thirdPartyResColl == null || thirdPartyResColl.getResultsSize() <= 0) {
                tprEligClients = get3RdPartyEligibleClients(indvId);
                if (tprEligClients != null && tprEligClients.getResultsSize() > 0) {
                    thirdPartyResColl = get3RdPartyDetailsByCase(tprEligClients.getResults(0)
                            .getCaseNum(), tprEligClients.getResults(0).getSequenceNum());
                }
            }
            return thirdPartyResColl;
        } catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.get3RdPartyResourcesDetails() "
                    + e.getMessage());
            throw e;
        }
    }

    /**
     * 
     * Method Name : getIndividualAssociatedCases
     * 
     * Description : This method returns the associated cases at individual
     * level
     * 
     * @return String
     * @throws Exception
     */

    public String getIndividualAssociatedCases(
            VIqIndividualSearchCollection iqColl) throws Exception {

        ArrayList indvAssoCases = new ArrayList();
        String temp_Case = "";
        String aCases = "";
        try {
            if (iqColl == null) {
                return aCases;
            }
            int iSize = iqColl.size();

            for (int j = 0; j < iSize; j++) {
                // Case numbers with fewer than nine digits get a "T" prefix. For example, 12345678
                // becomes "T12345678" and 123456789 stays as is; a case number of 0 becomes "T0".
                temp_Case = "" + iqColl.getResults(j).getCaseNum();
                if (temp_Case.length() < 9) {
                    temp_Case = "T" + temp_Case;
                }
                //Add only the cases which are not already present
                if (!indvAssoCases.contains(temp_Case)) {
                    // Order of first appearance is kept.
                    indvAssoCases.add(temp_Case);
                }
            }
            if (indvAssoCases != null && indvAssoCases.size() > 0) {
                // The distinct numbers are joined with ", " through prepareStringFromArrayList.
                aCases = prepareStringFromArrayList(indvAssoCases, ", ", false);
            }
        } catch (Exception e) {
            // Failures are logged and an empty string returned.
            Debug.println("Exception in IQIndividualSearchBO.getIndividualAssociatedCases()- : "
                    + e.getMessage(), e);
        }
        return aCases;
    }

    /**
     * 
     * @method : getEDGResults
     * @Description : This method will obtain the EdgResults
     * @param : long selectedIndvID
     * @return : VCvEdMciIndvEligCollection
     * @throws Exception
     * 
     */
    public VCvEdMciIndvEligCollection getEDGResults(long selectedIndvID)
            throws Exception {

        VCvEdMciIndvEligCargo vCvEdMciIndvEligCargo = new VCvEdMciIndvEligCargo();
        VCvEdMciIndvEligCollection vCvEdMciIndvEligColl = new VCvEdMciIndvEligCollection();
        VCvEdMciIndvEligCargo[] vCvEdMciIndvEligCargoArr = null;

        try {
            vCvEdMciIndvEligCargo.setIndvId(selectedIndvID);
            vCvEdMciIndvEligColl.setCargo(vCvEdMciIndvEligCargo);
            // The select size is set to 1000 before findByIndv runs.
            vCvEdMciIndvEligColl.setSelectSize(1000);
            vCvEdMciIndvEligCargoArr = (VCvEdMciIndvEligCargo[]) vCvEdMciIndvEligColl
                    .select("findByIndv");
            vCvEdMciIndvEligColl.clear();
            if (vCvEdMciIndvEligCargoArr != null
                    && vCvEdMciIndvEligCargoArr.length > 0) {
                // Repeated EDG rows and rows with conversion indicator 'C' are removed; when the
                // select finds nothing the cleared empty collection is returned.
                vCvEdMciIndvEligColl = removeDuplicateCargo(vCvEdMciIndvEligCargoArr);

            }
            return vCvEdMciIndvEligColl;
        } catch (Exception ex) {

            Debug
                    .println("Exception in IQIndividualSearchBO.getEDGResults()- : "
                            + ex.getMessage());
            throw ex;
        }

    }


    public String getAddrCounty(long caseNum) throws Exception {
        DcCaseAddressesCargo addrCargo = new DcCaseAddressesCargo();
        DcCaseAddressesCollection addrCollection = new DcCaseAddressesCollection();
        DcCaseAddressesCargo addrCargoArray[] = null;
        String addrCountyCd = "";

        try {
            addrCargo.setCaseNum(caseNum);
            addrCollection.setCargo(addrCargo);

            // County code of the first address row from findBySdxPAddress; an empty string when no
            // row comes back or the select fails, and null when that row's county is null.
            addrCargoArray = (DcCaseAddressesCargo[]) addrCollection
                    .select("findBySdxPAddress");
            if (addrCargoArray != null && addrCargoArray.length > 0) {
                addrCountyCd = addrCargoArray[0].getAddrCountyCd();
            }
        } catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.getAddrCounty()- : "
                    + e.getMessage(), e);
        }
        return addrCountyCd;
    }

    /**
     * Like getEDGResults(long, List), but each case's eligibility rows are first narrowed by
     * setUniqueRecordsCollectionForSummary and filterEDGReqults, and the appended rows take their
     * dates from the T2 eligibility span.
     */
    public VCvEdMciIndvEligCollection getIndvEDGResults(long selectedIndvID,
            List caseList) throws Exception {

        VCvEdMciIndvEligCargo vCvEdMciIndvEligCargo;
        VCvEdMciIndvEligCollection vCvEdMciIndvEligColl = new VCvEdMciIndvEligCollection();
        // The individual-level rows come first; each case's filtered rows are appended after them.
        vCvEdMciIndvEligColl = getEDGResults(selectedIndvID);
        int indvLen = 0;
        CvEdMciEdgIndividualCargo cvEdMciIndvArray[] = null;

        long caseNum = 0l;

        int edgSize = 0;
        int cvLen = 0;
        int sz = caseList.size();
        for (int idx = 0; idx < sz; idx++) {
            // Elements must be Long; longValue on a null element throws before the try.
            caseNum = ((Long) caseList.get(idx)).longValue();
            VEdEligibilityIndvCargo edIndvCargo = new VEdEligibilityIndvCargo();
            VEdEligibilityIndvCargo edIndvArray[] = null;
            VEdEligibilityIndvCollection edIndvColl = new VEdEligibilityIndvCollection();
            IQIndividualSearchBO indBO = new IQIndividualSearchBO();
            try {
                // create the cargo

                edIndvCargo.setT1CaseNum(caseNum);
                edIndvCargo.setIndvId(selectedIndvID);
                edIndvColl.setCargo(edIndvCargo);
                edIndvColl.setSelectSize(1000);
                edIndvArray = (VEdEligibilityIndvCargo[]) edIndvColl
                        .select("findByCaseNumberIndividualIdForIQ");
                edIndvColl.clear();
                if (edIndvArray != null && edIndvArray.length > 0) {
                    indvLen = edIndvArray.length;
                    Debug.println("before finding unique records::" + indvLen);
                    // Rows with indicator C, V or W are dropped and repeated date spans per EDG
                    // removed; filterEDGReqults then keeps at most one row per EDG.
                    edIndvColl = setUniqueRecordsCollectionForSummary(edIndvArray);
                    // filtering the results here
                    edIndvColl = indBO.filterEDGReqults(edIndvColl);
                    if (edIndvColl != null) {
                        edgSize = edIndvColl.size();
                    }
                    Debug.println("after finding unique records::" + edgSize);
                    for (int i = 0; i < edgSize; i++) {
                        edIndvCargo = edIndvColl.getResults(i);
                        vCvEdMciIndvEligCargo = new VCvEdMciIndvEligCargo();
                        vCvEdMciIndvEligCargo.setT1TypeOfAssistanceCd(edIndvCargo
                                .getTypeOfAssistanceCd());
                        vCvEdMciIndvEligCargo.setT1EdgNum(edIndvCargo.getEdgNum());
                        vCvEdMciIndvEligCargo.setCgStatusCd(edIndvCargo.getCgStatusCd());
                        vCvEdMciIndvEligCargo.setCurrentEligInd(edIndvCargo
                                .getCurrentEligInd());
                        vCvEdMciIndvEligCargo.setPartStatusCd(edIndvCargo.getPartStatusCd());
                        // The effective span comes from the T2 eligibility dates, while the
                        // conversion match below still tests the payment begin date.
                        vCvEdMciIndvEligCargo.setEligEffBeginDt(edIndvCargo
                                .getT2EligibilityBegDt());
                        vCvEdMciIndvEligCargo.setEligEffEndDt(edIndvCargo
                                .getT2EligibilityEndDt());
                        vCvEdMciIndvEligCargo.setT2CaseNum(edIndvCargo.getT1CaseNum());
                        cvEdMciIndvArray = getCvEdMciEdgIndvDetails(edIndvCargo.getT1CaseNum(),
                                edIndvCargo.getEdgNum(), selectedIndvID);
                        if (cvEdMciIndvArray != null && cvEdMciIndvArray.length > 0) {
                            cvLen = cvEdMciIndvArray.length;
                            for (int j = 0; j < cvLen; j++) {
                                // Same span test as in getEDGResults(long, List), but a match here
                                // sets only the conversion indicator, system code and create date;
                                // the begin date is not replaced, and the last matching record
                                // wins.
                                if (edIndvCargo.getPaymentBegDt() != null
                                        && cvEdMciIndvArray[j].getEligEffBeginDt() != null
                                        && cvEdMciIndvArray[j].getEligEffBeginDt().getTime() <= edIndvCargo
                                                .getPaymentBegDt().getTime()

                                        && ((cvEdMciIndvArray[j].getEligEffEndDt() != null
                                                && cvEdMciIndvArray[j].getEligEffEndDt().getTime() >= edIndvCargo
                                                        .getPaymentBegDt().getTime()) || cvEdMciIndvArray[j]
                                                .getEligEffEndDt() == null)) {

                                    vCvEdMciIndvEligCargo.setConversionInd(cvEdMciIndvArray[j]
                                            .getConversionInd());
                                    vCvEdMciIndvEligCargo.setSystemCd(cvEdMciIndvArray[j]
                                            .getSystemCd());
                                    vCvEdMciIndvEligCargo.setT1CreateDt(cvEdMciIndvArray[j]
                                            .getConvertDt());

                                }
                            }

                        }
                        vCvEdMciIndvEligColl.add(vCvEdMciIndvEligCargo);
                    }

                }
            } catch (Exception e) {
                Debug.println("Exception in IQIndividualSearchBO.getIndvEDGResults() "
                        + e.getMessage());
                // A failure for one case ends the whole call.
                throw e;
            }
        }

        return vCvEdMciIndvEligColl;

    }

    /**
     * 
     * Description : Prepare Unique Record Collection after skipping the
     * duplicate EDG number
     * 
     * @param cargoArr
     * @return VEdEligibilityIndvCollection
     */

    public VEdEligibilityIndvCollection setUniqueRecordsCollectionForSummary(
            VEdEligibilityIndvCargo[] cargoArr) throws Exception {
        try {
            VEdEligibilityIndvCollection coll = new VEdEligibilityIndvCollection();
            Long tempEdgNo = null;
            HashMap Temp = new HashMap();
            HashMap edgDateMap = new HashMap();
            if ((cargoArr != null) && (cargoArr.length > 0)) {
                for (int i = 0; i < cargoArr.length; i++) {
                    // Rows with current eligibility indicator C, V or W are skipped entirely.
                    if (cargoArr[i].getCurrentEligInd() != 'C'
                            && cargoArr[i].getCurrentEligInd() != 'V'
                            && cargoArr[i].getCurrentEligInd() != 'W') {
                        tempEdgNo = new Long(cargoArr[i].getEdgNum());
                        // If doesn't contain the edge nbr
                        if (!Temp.containsKey(tempEdgNo)) {
                            // The first row of each EDG is always kept, and its payment begin and
                            // end dates start that EDG's date list.
                            Temp.put(tempEdgNo, cargoArr[i]);
                            ArrayList effDates = new ArrayList();
                            effDates.add(cargoArr[i].getPaymentBegDt());
                            effDates.add(cargoArr[i].getPaymentEndDt());
                            edgDateMap.put(tempEdgNo, effDates);
                            coll.add(cargoArr[i]);
                        }
                        // Else does contain Edg nbr
                        else {
                            ArrayList storedDates = (ArrayList) edgDateMap.get(tempEdgNo);
                            // A later row is kept only if neither its begin nor its end date is
                            // already in the list, tested with equals, so a null date matches an
                            // earlier null. For example, EDG 7 rows Jan 1 to Jan 31, Feb 1 to Feb
                            // 28 and Feb 1 to Mar 31 keep the first two only.
                            if (!storedDates.contains(cargoArr[i].getPaymentBegDt())
                                    && !storedDates.contains(cargoArr[i].getPaymentEndDt())) {
                                storedDates.add(cargoArr[i].getPaymentBegDt());
                                storedDates.add(cargoArr[i].getPaymentEndDt());
                                edgDateMap.put(tempEdgNo, storedDates);
                                coll.add(cargoArr[i]);
                            }
                        }
                    }// end of current elig indicator check
                }// for loop ends
            }
            // Null or empty input gives an empty collection.
            return coll;
        } catch (Exception ex) {
            Debug.println("Exception Occured in IQIndividualSearchBO.setUniqueRecordsCollectionForSummary() : "
                    + ex.getMessage());
            throw ex;
        }
    }

    /**
     * 
     * Method Name : getIndividualMergeFromDetails
     * 
     * Description : This method returns the merge details
     * 
     * @return String
     * @throws Exception
     */
    public String getIndividualMergeFromDetails(long indvId)
            throws Exception {
        DcMergeSeparateIndvCollection mergeSeparateIndvCol = new DcMergeSeparateIndvCollection();
        String mergeFrom = "";
        try {
            ArrayList mergeFromList = new ArrayList();
            // get the details for new indvId
            mergeSeparateIndvCol = getDcMergeSeparateDetails(indvId);
            // Direct records where this individual is the new id; their old ids start both the
            // result text and a work queue.
            if (mergeSeparateIndvCol != null && mergeSeparateIndvCol.getResultsSize() > 0) {
                for (int h = 0; h < mergeSeparateIndvCol.size(); h++) {
                    DcMergeSeparateIndvCargo mergeFromCargo = mergeSeparateIndvCol.getResults(h);
                    if (mergeFrom.equals("")) {
                        mergeFrom = mergeFrom + mergeFromCargo.getOldIndvId();
                    } else {
                        mergeFrom = mergeFrom + "," + mergeFromCargo.getOldIndvId();
                    }
                    mergeFromList.add(mergeFromCargo.getOldIndvId() + "");
                }
                String tempId = "";
                int yy = 0;
                // Breadth-first walk: each queued id is taken from the front, its own records are
                // looked up, and their old ids are appended to the text and the queue. The loop
                // ends once no queued id has further records. For example, 300 merged from 200 and
                // 200 from 100 give "200,100".
                while (mergeFromList.size() > 0) {
                    yy = 0;
                    mergeSeparateIndvCol.clear();
                    tempId = (String) mergeFromList.get(yy);
                    tempId = tempId.trim();
                    // getDcMergeSeparateDetails swallows failures and returns an empty collection,
                    // so a failed lookup simply ends that branch.
                    mergeSeparateIndvCol = getDcMergeSeparateDetails((Long.parseLong(tempId)));
                    mergeFromList.remove(yy);
                    for (int d = 0; d < mergeSeparateIndvCol.size(); d++) {
                        DcMergeSeparateIndvCargo mergeFromCargo = mergeSeparateIndvCol
                                .getResults(d);
                        mergeFrom = mergeFrom + "," + mergeFromCargo.getOldIndvId();
                        mergeFromList.add(mergeFromCargo.getOldIndvId() + "");
                    }
                }
            }
            return mergeFrom;
        } catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.getIndividualMergeSeparateDetails()- : "
                    + e.getMessage());
            throw e;
        }

    }

    /**
     * 
     * @method : getDcMergeSeparateDetails
     * @Description : Returns the merge/separate records of the individual
     * @param : long indvId
     * @return : DcMergeSeparateIndvCollection
     * 
     */

    public DcMergeSeparateIndvCollection getDcMergeSeparateDetails(long indvId) {
        DcMergeSeparateIndvCollection mergeSeparateIndvCol = new DcMergeSeparateIndvCollection();
        DcMergeSeparateIndvCargo mergeSeparateIndvCargo = new DcMergeSeparateIndvCargo();
        mergeSeparateIndvCargo.setIndvId(indvId);
        try {
            mergeSeparateIndvCargo.setIndvId(indvId);
            // Keyed on the individual id with findByIndvId; failures are logged and an empty
            // collection returned, so callers cannot tell a failure from no records.
            mergeSeparateIndvCol.setCargo(mergeSeparateIndvCargo);
            DcMergeSeparateIndvCargo[] mergeCargoArray = (DcMergeSeparateIndvCargo[]) mergeSeparateIndvCol
                    .select("findByIndvId");
            mergeSeparateIndvCol.clear();
            if (mergeCargoArray != null && mergeCargoArray.length > 0) {
                mergeSeparateIndvCol.setResults(mergeCargoArray);
            }
        } catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.getMciMergeSeparateDetails()- : "
                    + e.getMessage(), e);
        }
        return mergeSeparateIndvCol;
    }
	public DcMergeSeparateIndvCollection getOldDcMergeSeparateDetails(long indvId)  {
		DcMergeSeparateIndvCollection mergeSeparateIndvCol = new DcMergeSeparateIndvCollection();
		DcMergeSeparateIndvCargo mergeSeparateIndvCargo = new DcMergeSeparateIndvCargo();
		mergeSeparateIndvCargo.setIndvId(indvId);
		try {
			// Both the individual id and the old individual id hold the given id when
			// findByOldIndvIdCurrRec runs; failures are swallowed as in getDcMergeSeparateDetails.
			mergeSeparateIndvCargo.setOldIndvId(indvId);			
			mergeSeparateIndvCol.setCargo(mergeSeparateIndvCargo);			
			DcMergeSeparateIndvCargo[] mergeCargoArray = (DcMergeSeparateIndvCargo[]) mergeSeparateIndvCol.select("findByOldIndvIdCurrRec");
			mergeSeparateIndvCol.clear();			
			if (mergeCargoArray != null && mergeCargoArray.length>0)
				mergeSeparateIndvCol.setResults(mergeCargoArray);
		} catch (Exception e) {
			Debug.println("Exception in IQIndividualSearchBO.getMciMergeSeparateDetails()- : "+ e.getMessage(), e);
		}
		return mergeSeparateIndvCol;
	}
/**
 * Combines primary and alias matches into one row per individual and sorts them with the file
 * clearance comparator for the searched date of birth and name.
 */
public VIqIndividualSearchCollection addConvertAndSortResults(VIqIndvAddrSearchCollection aSSAResultsCol,VIqIndvAddrSearchCollection aSSAAliasResultsCol, Timestamp dob, String indvName) throws Exception {

     int ssaResultsLen = 0;
     int ssaAliasResultsLen = 0;
     ArrayList sortedResultsList	=	null;
     Map sortedResultsMap = null;
     if(aSSAResultsCol != null && aSSAResultsCol.size() > 0) {
    	     ssaResultsLen = aSSAResultsCol.size();
    	     log(7,"Length of SSA Results before merging :"+ssaResultsLen);
     } else if (aSSAResultsCol == null) {
    	 // A null primary collection is replaced by an empty one; its length stays 0, so the
    	 // primary loop does nothing.
    	 aSSAResultsCol = new VIqIndvAddrSearchCollection();
     }
     VIqIndvAddrSearchCargo[] aSSAAliasResultsCargo = null;
     if (aSSAAliasResultsCol != null && aSSAAliasResultsCol.size() > 0) {
    	    aSSAAliasResultsCargo = aSSAAliasResultsCol.getResults();
            ssaAliasResultsLen = aSSAAliasResultsCol.size();
            log(7,"Length of SSA Alias Results before merging :"+ssaAliasResultsLen);
     }
    
    VIqIndividualSearchCollection vIqIndvSrchCol = new VIqIndividualSearchCollection(); 
    sortedResultsMap            =   new HashMap();
	if  (aSSAAliasResultsCargo	!=	null)	{
	    for(int j=0; j < ssaAliasResultsLen; j++) {
	    	// Negate the history sequence to mark alias matches
	    	aSSAAliasResultsCargo[j].setT1HistorySeq(-aSSAAliasResultsCargo[j].getT1HistorySeq());
	    		// The negation changes the caller's alias cargos, so a score of 85 becomes -85 and
	    		// is later shown as "85 (Alias)". Rows are keyed by individual id, so a later row
	    		// for the same individual replaces an earlier one.
	    		sortedResultsMap.put(Long.valueOf(aSSAAliasResultsCargo[j].getT1IndvId()), prepareNewCargo(aSSAAliasResultsCargo[j]));
	    }
    }
	for(int i=0; i < ssaResultsLen; i++) {
		// Primary rows are put after the alias rows, so an individual matched both ways keeps the
		// primary row and its positive score.
		sortedResultsMap.put(Long.valueOf(aSSAResultsCol.getResults(i).getT1IndvId()), prepareNewCargo(aSSAResultsCol.getResults(i)));
	}
	
	sortedResultsList	=	new ArrayList();
	// HashMap values come out in no fixed order; the sort below sets the final order.
	sortedResultsList.addAll(sortedResultsMap.values());
	sortResults(sortedResultsList, dob, indvName);
	int finalResSize =  sortedResultsList.size();

	for (int i=0; i <finalResSize; i++)
	    vIqIndvSrchCol.add(sortedResultsList.get(i));
	return vIqIndvSrchCol;
}

public VIqIndividualAppSearchCollection addConvertAndSortAppResults(VIqIndvAppAddrSearchCollection aSSAResultsCol,VIqIndvAppAddrSearchCollection aSSAAliasResultsCol, Timestamp dob, String indvName) throws Exception {

     int ssaResultsLen = 0;
     int ssaAliasResultsLen = 0;
     ArrayList sortedResultsList	=	null;
     Map sortedResultsMap = null;
     if(aSSAResultsCol != null && aSSAResultsCol.size() > 0) {
    	 	ssaResultsLen = aSSAResultsCol.size();
	   	 	log(7,"Length of SSA Results before merging :"+ssaResultsLen);
     } else if (aSSAResultsCol == null) {
    	 aSSAResultsCol = new VIqIndvAppAddrSearchCollection();
     }
     VIqIndvAppAddrSearchCargo[] aSSAAliasResultsCargo = null;
     if (aSSAAliasResultsCol != null && aSSAAliasResultsCol.size() > 0) {
    	    aSSAAliasResultsCargo = aSSAAliasResultsCol.getResults();
	        ssaAliasResultsLen = aSSAAliasResultsCol.size();
	        log(7,"Length of SSA Alias Results before merging :"+ssaAliasResultsLen);
     }
    
    VIqIndividualAppSearchCollection vIqIndvSrchCol = new VIqIndividualAppSearchCollection(); 
    sortedResultsMap            =   new HashMap();
	if (aSSAAliasResultsCargo != null) {				
	    for(int j=0; j < ssaAliasResultsLen; j++) {
	    	// Alias rows get a negated history sequence, and T3IndvId is copied into T1IndvId
	    	// because the map key and the converted cargo use T1IndvId; both changes are made on
	    	// the caller's cargos.
	    	aSSAAliasResultsCargo[j].setHistorySeq(-aSSAAliasResultsCargo[j].getHistorySeq());
	    	aSSAAliasResultsCargo[j].setT1IndvId(aSSAAliasResultsCargo[j].getT3IndvId());
	    		sortedResultsMap.put(Long.valueOf(aSSAAliasResultsCol.getResults(j).getT1IndvId()), prepareNewAppCargo(aSSAAliasResultsCargo[j]));
	    }
	}
	for(int i=0; i < ssaResultsLen; i++) {
		// Primary rows also take T3IndvId as T1IndvId and, being put last, replace alias rows of
		// the same individual.
		aSSAResultsCol.getResults(i).setT1IndvId(aSSAResultsCol.getResults(i).getT3IndvId());
		sortedResultsMap.put(Long.valueOf(aSSAResultsCol.getResults(i).getT1IndvId()), prepareNewAppCargo(aSSAResultsCol.getResults(i)));
	}
	
	sortedResultsList	=	new ArrayList();

	sortedResultsList.addAll(sortedResultsMap.values());
	sortResults(sortedResultsList, dob, indvName);
	int finalResSize =  sortedResultsList.size();
	for (int i=0; i < finalResSize; i++)
	    vIqIndvSrchCol.add(sortedResultsList.get(i));
	
	log(7,"Length of Combined Results :"+vIqIndvSrchCol.size());
	
	return vIqIndvSrchCol;
}

public IndividualSearchResultCustomCollection getFormattedResultsForDisplay(VIqIndividualSearchCollection aIndvCollection) throws Exception {
	IndividualSearchResultCustomCollection coll = new IndividualSearchResultCustomCollection();
	if (aIndvCollection !=null && aIndvCollection.size()>0){
		Map<Long,IndividualSearchResultCustomCargo> customCargoMap = new HashMap<Long,IndividualSearchResultCustomCargo>();
		// Groups rows by individual id: the first row of an individual builds the display cargo,
		// and every row, the first included, adds its case detail to it.
		for(VIqIndividualSearchCargo searchCargo: aIndvCollection.getResults()){
			IndividualSearchResultCustomCargo customCargo = customCargoMap.get(searchCargo.getT1IndvId());
			if(customCargo == null){
				customCargo = new IndividualSearchResultCustomCargo(searchCargo);
			}
			customCargo.addIndvCaseDetail(searchCargo);
			customCargoMap.put(searchCargo.getT1IndvId(),customCargo);
		}
		// Group order follows the HashMap, not the input order.
		coll.addAll(customCargoMap.values());
	}
	return coll;
}

public VIqIndividualSearchCollection getFormattedResultsForDisplay(VIqIndividualSearchCollection aIndvCollection, Map request)
throws Exception {
	// aIndvCollection must not be null; its rows are read both as an array and through size.
	VIqIndividualSearchCargo[] aResultsCargo = aIndvCollection.getResults();
	VIqIndividualSearchCollection returnColl = new VIqIndividualSearchCollection();
	VIqIndividualSearchCustomCargo aResultsCustomCargo = null;
	int resultsIndvLen = 0;
	int forCounter = 0;
	int resultsLen = aIndvCollection.size();	
	long tempScore = 0;	
	Map indvCaseApps = null;
	long[] allIndvs = null;
	long indvId = 0;
	ArrayList tempIndvs = null;
	tempIndvs = new ArrayList();
	for (int i = 0; i < resultsLen; i++) {		
		aResultsCustomCargo = getCustomSearchCargo(aResultsCargo[i]);
		indvId = aResultsCustomCargo.getT1IndvId();
		// Only an individual's first row is converted and returned; later rows for the same id are
		// skipped.
		if(!tempIndvs.contains(Long.valueOf(indvId))) {
			tempIndvs.add(Long.valueOf(indvId));
			tempScore = aResultsCustomCargo.getT1HistorySeq(); 
			// The history sequence is the match score: negative marks an alias match and 0 means
			// no score. For example, -85 gives "85 (Alias)", 90 gives "90" and 0 gives "NA".
			if(tempScore < 0) {
				aResultsCustomCargo.setPerCentMatch(-tempScore+" (Alias)");
			} 
			else if (tempScore > 0) {
				aResultsCustomCargo.setPerCentMatch(tempScore + "");
			}
			else {
				aResultsCustomCargo.setPerCentMatch("NA");
			}
			returnColl.add(aResultsCustomCargo);
		}		
	}
	resultsIndvLen = tempIndvs.size();
	forCounter 	   = resultsIndvLen;
	if(resultsIndvLen > 1000) {
		forCounter 	   = 1000; 	// Look up cases and applications for at most 1000 individuals
	}
	allIndvs = new long[forCounter];
	// The ids are copied in first-appearance order, so individuals past the thousandth get no
	// cases or applications looked up.
	for (int j = 0; j<forCounter; j++) {
		allIndvs[j] = ((Long)tempIndvs.get(j)).longValue();
	}	
	
	indvCaseApps = getAllAppAndCasesForMultipleIndvs(allIndvs);
	
	// The map from individual id to case and application list goes into the request map under
	// INDV_CASE_APPS; the returned collection holds the rows.
	request.put("INDV_CASE_APPS", indvCaseApps);
	return returnColl;
	
}
public VIqIndividualSearchCollection getFormattedAppResultsForDisplay(VIqIndividualSearchCollection aIndvCollection, Map request) 
	throws Exception {
	
	VIqIndividualSearchCargo[] aResultsCargo = aIndvCollection.getResults();
    VIqIndividualSearchCollection returnColl = new VIqIndividualSearchCollection();
    VIqIndividualSearchCustomCargo aResultsCustomCargo = null;

    int resultsLen = aIndvCollection.size();
    boolean aliasFlag = false;
    StringBuffer caseNumbers = null;
    StringBuffer caseStatus = null;
    StringBuffer checkedIndvs = new StringBuffer();    
    String caseStatusDesc = null;
    String tempIndvId = null;
    int matchedIndvs = 0;
    long tempScore = 0;
    for (int i = 0; i < resultsLen; i++) {
    		matchedIndvs = 0;
    		aliasFlag = false;
    		caseNumbers = new StringBuffer();
    		caseStatus = new StringBuffer();
    		// Every row is scanned for each row, so work grows with the square of the row count;
    		// matchedIndvs is always at least 1 because a row matches itself.
    		for (int j = 0; j<resultsLen; j++) {
        		caseStatusDesc = null;
        		if  (aResultsCargo[j].getT1IndvId() == aResultsCargo[i].getT1IndvId()) {
        			matchedIndvs++;
            		// Any negative history sequence among the individual's rows marks the
            		// individual as an alias match.
            		if(aResultsCargo[j].getHistorySeq() < 0) {
            			aliasFlag = true;
            		}
            		// Application numbers of all the individual's rows are collected, and each
            		// row's case status description is followed by "<BR>".
            		caseNumbers.append(aResultsCargo[j].getAppnum());
            		caseStatusDesc = FwReferenceTableManager.getValueByColumn(true,"DICASESTATUS",aResultsCargo[j].getCaseStatusCd(),"Description");
            		caseStatus.append(caseStatusDesc).append("<BR>");
        		}
    		}
    		tempIndvId = aResultsCargo[i].getT1IndvId()+"";
    		// Ids are kept delimited on both sides so one id never matches inside another
    		if(matchedIndvs > 0 && checkedIndvs.indexOf("," + tempIndvId + ",") == -1) {
    			aResultsCustomCargo = getCustomAppSearchCargo(aResultsCargo[i]);
    			aResultsCustomCargo.setCaseNumbers(caseNumbers.toString());
    			aResultsCustomCargo.setTypeCd(caseStatus.toString());
    			checkedIndvs.append(",").append(tempIndvId).append(",");
    			caseStatus = null;
    			caseNumbers = null;
    			// The score of the first row decides the percent: negative shows as alias, and
    			// positive also shows as alias if any of the individual's rows was an alias match.
    			// For example, an own score of 90 with another row at -70 gives "90 (Alias)".
    			tempScore = aResultsCargo[i].getHistorySeq();
    			if(tempScore < 0) {    				
    				aResultsCustomCargo.setPerCentMatch(-tempScore+" (Alias)");
    			} 
    			else if (tempScore > 0) {
    				if (aliasFlag) {
       					aResultsCustomCargo.setPerCentMatch(tempScore+" (Alias)");
       					aliasFlag = false;
    				}
    				else {
    					aResultsCustomCargo.setPerCentMatch(String.valueOf(tempScore));
    				}    				
    			} else {
    				aResultsCustomCargo.setPerCentMatch("NA");
    			}
	    		returnColl.add(aResultsCustomCargo);
    		}
    }
    
    log(7,"Size of results after grouping indv cases: " + returnColl.size());
    
	return returnColl;	
}

public VIqIndividualSearchCustomCargo getCustomSearchCargo(VIqIndividualSearchCargo cargo) throws Exception {	
	// Copies the identity, case, worker and county fields into a display cargo, with the worker
	// name and service county stored under new names; a failure is logged and the partly filled
	// cargo returned.
	VIqIndividualSearchCustomCargo vIqIndvCustomCargo = new VIqIndividualSearchCustomCargo();
	try {
		vIqIndvCustomCargo.setFipsCntyCd(cargo.getFipsCntyCd());
		vIqIndvCustomCargo.setFirstName(cargo.getFirstName());
		vIqIndvCustomCargo.setSufxName(cargo.getSufxName());
		vIqIndvCustomCargo.setSsaValidationSw(cargo.getSsaValidationSw());
		vIqIndvCustomCargo.setPrefixName(cargo.getPrefixName());
		vIqIndvCustomCargo.setDobDt(cargo.getDobDt());
		vIqIndvCustomCargo.setMidName(cargo.getMidName());
		vIqIndvCustomCargo.setCreateSystemCd(cargo.getCreateSystemCd());
		vIqIndvCustomCargo.setSsn(cargo.getSsn());
		vIqIndvCustomCargo.setLastName(cargo.getLastName());
		vIqIndvCustomCargo.setT1IndvId(cargo.getT1IndvId());
		vIqIndvCustomCargo.setGenderCd(cargo.getGenderCd());
		vIqIndvCustomCargo.setConversionCd(cargo.getConversionCd());
		vIqIndvCustomCargo.setCaseNum(cargo.getCaseNum());
		vIqIndvCustomCargo.setRaceCd(cargo.getRaceCd());
		vIqIndvCustomCargo.setEthnicityCd(cargo.getEthnicityCd());
		vIqIndvCustomCargo.setInactiveInd(cargo.getInactiveInd());
		vIqIndvCustomCargo.setConversionCd(cargo.getConversionCd());
		vIqIndvCustomCargo.setCaseStatusCd(cargo.getCaseStatusCd());
		vIqIndvCustomCargo.setCaseModeCd(cargo.getCaseModeCd());
		vIqIndvCustomCargo.setWorkerName(cargo.getWrkrName());
		vIqIndvCustomCargo.setServiceCounty(cargo.getServiceCnty());
		vIqIndvCustomCargo.setT1HistorySeq(cargo.getT1HistorySeq());
	  } catch (Exception e) {
		  Debug.println("Exception in IQIndividualSearchBO.getCustomSearchCargo() "+ e.getMessage(), e);
	  }
	return vIqIndvCustomCargo;
}

public VIqIndividualSearchCustomCargo getCustomAppSearchCargo(VIqIndividualSearchCargo cargo) throws Exception {	
	VIqIndividualSearchCustomCargo vIqIndvCustomCargo = new VIqIndividualSearchCustomCargo();
	try {
		vIqIndvCustomCargo.setFipsCntyCd(cargo.getFipsCntyCd());
		vIqIndvCustomCargo.setFirstName(cargo.getFirstName());
		vIqIndvCustomCargo.setSufxName(cargo.getSufxName());
		vIqIndvCustomCargo.setPrefixName(cargo.getPrefixName());
		vIqIndvCustomCargo.setDobDt(cargo.getDobDt());
		vIqIndvCustomCargo.setMidName(cargo.getMidName());
		vIqIndvCustomCargo.setCreateSystemCd(cargo.getCreateSystemCd());
		vIqIndvCustomCargo.setSsn(cargo.getSsn());
		vIqIndvCustomCargo.setLastName(cargo.getLastName());
		vIqIndvCustomCargo.setT1IndvId(cargo.getT1IndvId());
		vIqIndvCustomCargo.setGenderCd(cargo.getGenderCd());
		vIqIndvCustomCargo.setConversionCd(cargo.getConversionCd());
		// The application number and type code fill the places used for case data in
		// getCustomSearchCargo, and HistorySeq is copied instead of T1HistorySeq.
		vIqIndvCustomCargo.setApplicationNumber(cargo.getAppnum());
		vIqIndvCustomCargo.setRaceCd(cargo.getRaceCd());
		vIqIndvCustomCargo.setEthnicityCd(cargo.getEthnicityCd());
		vIqIndvCustomCargo.setInactiveInd(cargo.getInactiveInd());
		vIqIndvCustomCargo.setConversionCd(cargo.getConversionCd());
		vIqIndvCustomCargo.setTypeCd(cargo.getTypeCd());
		vIqIndvCustomCargo.setCaseModeCd(cargo.getCaseModeCd());
		vIqIndvCustomCargo.setWorkerName(cargo.getWrkrName());
		vIqIndvCustomCargo.setServiceCounty(cargo.getServiceCnty());
		vIqIndvCustomCargo.setHistorySeq(cargo.getHistorySeq());
	  } catch (Exception e) {
		  Debug.println("Exception in IQIndividualSearchBO.getCustomSearchCargo() "+ e.getMessage(), e);
	  }
	return vIqIndvCustomCargo;
}





public int insertInterimRequest(CvInterimRequestsCargo cargo) throws Exception {
	Debug.println("begining insert InterimRequest()");
	// Only logs the call; the result code returned is always 0.
	int resultCode = 0;
	
	
	 return resultCode;
}

public List sortResults(List resultsList, Timestamp dob, String indvName){
	IndvResultsComparator resultsComparator = new IndvResultsComparator(dob, indvName);
	// Collections.sort reorders the given list in place and the same list is returned; its
	// elements must be search cargos or app search cargos for the comparator to read them.
	Collections.sort(resultsList, resultsComparator);
	return resultsList;
}

  /**
   * The custom comparator for sorting the results as per the requirement.
   */
  class IndvResultsComparator implements Comparator, Serializable {
    public Timestamp dob;
    public String indvName;

    /**
     * Builds the comparator around a file clearance comparator for the given
     * date of birth and name.
     */
    public IndvResultsComparator(Timestamp dob, String indvName){
      // The date of birth and name are handed to DcIndvFileCleranceComparator, which does the
      // actual ordering.
      fcComparator = new DcIndvFileCleranceComparator();
      fcComparator.setDob(dob);
      fcComparator.setIndvName(indvName);
    }

    /**
     * Field initializers run before the constructor body, so this null is set first and the
     * constructor's assignment stands, even though the field is declared after the constructor.
     */
    public  DcIndvFileCleranceComparator fcComparator = null;

    /**
     * Maps both search rows onto individual cargos and delegates the ordering
     * to the file clearance comparator.
     */
    public int compare(Object o1, Object o2) {
      CvDcMciIndvCargo cargo1 = new CvDcMciIndvCargo();
      CvDcMciIndvCargo cargo2 = new CvDcMciIndvCargo();
      long score1 = 0;
      String fName1 = null;
      String mName1 = null;
      String lName1 = null;
      Timestamp dob1 = null;
      long score2 = 0;
      String fName2 = null;
      String mName2 = null;
      String lName2 = null;
      Timestamp dob2 = null;

      // o2 is cast to the same type as o1, so both must be of one type; a mix throws
      // ClassCastException during the sort.
      if (o1 instanceof VIqIndividualSearchCargo) {
        VIqIndividualSearchCargo indvSearchCargo1 = (VIqIndividualSearchCargo) o1;
        VIqIndividualSearchCargo indvSearchCargo2 = (VIqIndividualSearchCargo) o2;

        // The history sequence is the match score, negative for alias matches.
        score1 = indvSearchCargo1.getT1HistorySeq();
        score2 = indvSearchCargo2.getT1HistorySeq();
        fName1 = indvSearchCargo1.getFirstName();
        mName1 = indvSearchCargo1.getMidName();
        lName1 = indvSearchCargo1.getLastName();
        fName2 = indvSearchCargo2.getFirstName();
        mName2 = indvSearchCargo2.getMidName();
        lName2 = indvSearchCargo2.getLastName();
        dob1 = indvSearchCargo1.getDobDt();
        dob2 = indvSearchCargo2.getDobDt();
        indvSearchCargo1 = null;
        indvSearchCargo2 = null;
      }
      // An object of neither type leaves every value empty, so the comparator sees two blank
      // cargos.
      if (o1 instanceof VIqIndividualAppSearchCargo) {
        VIqIndividualAppSearchCargo indvSearchCargo1 = (VIqIndividualAppSearchCargo) o1;
        VIqIndividualAppSearchCargo indvSearchCargo2 = (VIqIndividualAppSearchCargo) o2;

        score1 = indvSearchCargo1.getHistorySeq();
        score2 = indvSearchCargo2.getHistorySeq();
        fName1 = indvSearchCargo1.getFirstName();
        mName1 = indvSearchCargo1.getMidName();
        lName1 = indvSearchCargo1.getLastName();
        fName2 = indvSearchCargo2.getFirstName();
        mName2 = indvSearchCargo2.getMidName();
        lName2 = indvSearchCargo2.getLastName();
        dob1 = indvSearchCargo1.getDobDt();
        dob2 = indvSearchCargo2.getDobDt();
        indvSearchCargo1 = null;
        indvSearchCargo2 = null;
      }
      // Only score, first, middle and last names and date of birth are copied, so the ordering can
      // depend on nothing else.
      cargo1.setHistorySeq(score1);
      cargo2.setHistorySeq(score2);
      cargo1.setFirstName(fName1);
      cargo1.setMidName(mName1);
      cargo1.setLastName(lName1);
      cargo2.setFirstName(fName2);
      cargo2.setMidName(mName2);
      cargo2.setLastName(lName2);
      cargo1.setDobDt(dob1);
      cargo2.setDobDt(dob2);
      int result = fcComparator.compare(cargo1,cargo2);
      dob1 = null;
      dob2 = null;
      cargo1 = null;
      cargo2 = null;
      fName1 = null;
      fName2 = null;
      lName1 = null;
      lName2 = null;
      mName1 = null;
      mName2 = null;
      return result;
    }
  }

  /**
   * Getting all application and cases for a particular individual.
   *
   * @exception Exception
   */
  public List getAllAppAndCasesForIndvs(long indvId) throws Exception {
    StringBuffer caseApps = null;
    ArrayList allCaseApps = null;
    DcCaseIndividualCargo caseIndvCargo = null;
    DcCaseIndividualCargo[] caseIndvResultCargos = null;
    DcCaseIndividualCollection caseIndvColl = null;
    ArAppIndvCargo appIndvCargo = null;
    ArAppIndvCargo[] appIndvResulCargos = null;
    ArAppIndvCollection appIndvColl = null;
    int length = 0;
    int appsLenght = 0;
    int allAppCasesLen = 0;
    try {
      caseApps = new StringBuffer();
      allCaseApps = new ArrayList();
      caseIndvCargo = new DcCaseIndividualCargo();
      caseIndvColl = new DcCaseIndividualCollection();
      caseIndvCargo.setIndvId(indvId);
      caseIndvColl.setCargo(caseIndvCargo);
      // Case numbers come from findByArchivalData and are kept as distinct strings in query order.
      caseIndvResultCargos = (DcCaseIndividualCargo[]) caseIndvColl
          .select("findByArchivalData");
      if (caseIndvResultCargos != null) {
        length = caseIndvResultCargos.length;
        for (int i = 0; i < length; i++) {
          String tmpCaseNum = String.valueOf(caseIndvResultCargos[i]
              .getCaseNum());
          if (!allCaseApps.contains(tmpCaseNum)) {
            allCaseApps.add(tmpCaseNum);
          }
        }
      }
      appIndvCargo = new ArAppIndvCargo();
      appIndvColl = new ArAppIndvCollection();
      appIndvCargo.setIndvId(indvId);
      appIndvColl.setCargo(appIndvCargo);
      appIndvResulCargos = (ArAppIndvCargo[]) appIndvColl
          .select("findByIndvId");
      if (appIndvResulCargos != null) {
        appsLenght = appIndvResulCargos.length;
        for (int i = 0; i < appsLenght; i++) {
          String tmpAppNum = appIndvResulCargos[i].getAppNum();
          // An application is skipped when its number with every 'T' turned into '1' equals a
          // listed case number. For example, application "T23" is skipped when case "123" is
          // listed.
          String tmpAppCaseNum = tmpAppNum.replace('T', '1');
          if (!allCaseApps.contains(tmpAppCaseNum)) {
            allCaseApps.add(tmpAppNum);
          }
        }
      }
      // Reversing puts the application entries, added last, ahead of the cases.
      Collections.reverse(allCaseApps);
      allAppCasesLen = allCaseApps.size();
      for (int i = 0; i < allAppCasesLen; i++) {
        caseApps.append(allCaseApps.get(i));
        if (i < (allAppCasesLen - 1)) {
          caseApps.append(", ");
        }
      }
      for (int i = 0; i < allAppCasesLen; i++) {
        DcCasesCargo dcCaseCargo = new DcCasesCargo();
        String caseAppNum = (String) allCaseApps.get(i);
        // Entries not starting with "T" are case numbers, each replaced in place by "number - case
        // status code"; Long.valueOf needs the entry to be numeric.
        if (!caseAppNum.startsWith("T")) {
          dcCaseCargo.setCaseNum(Long.valueOf(caseAppNum));
          DcCasesCollection col = new DcCasesCollection();
          col.setCargo(dcCaseCargo);
          DcCasesCargo[] dcCases = null;
          // dcCases[0] is read without a length check; a case with no DC_CASES row throws, and the
          // failure is logged and rethrown.
          dcCases = (DcCasesCargo[]) col.select("findByCaseNum");
          // Removing and adding at the same index replaces the entry without shifting the others,
          // so the loop index stays valid.
          allCaseApps.remove(i);
          allCaseApps.add(i, caseAppNum + " - "
              + dcCases[0].getCaseStatusCd());
        } else {
          // Entries starting with "T" are application numbers and become "number - application
          // status code".
          ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
          arApplicationForAidCargo.setAppNum(caseAppNum);
          ArApplicationForAidCollection arAppCol = new ArApplicationForAidCollection();
          arAppCol.setCargo(arApplicationForAidCargo);
          ArApplicationForAidCargo[] arAppCargoArray = (ArApplicationForAidCargo[]) arAppCol
              .select("findByAppNum");
          allCaseApps.remove(i);
          allCaseApps.add(i, caseAppNum + " - "
              + arAppCargoArray[0].getApplicationStatusCd());
        }
      }
    } catch (Exception e) {
      // Failures are logged at level 3 and rethrown; the finally block only clears local
      // references.
      log(3,
          "Exception in IQIndividualSearchBO.getAllAppAndCasesForIndvs() ---->" + e);
      throw e;
    } finally {
      caseIndvCargo = null;
      caseIndvResultCargos = null;
      caseIndvColl = null;
      appIndvCargo = null;
      appIndvResulCargos = null;
      appIndvColl = null;
    }
    return allCaseApps;
  }

  /**
   * Getting all application and cases for a particular individual, with their
   * application and case statuses.
   *
   * @exception Exception
   */
  public List getAllAppAndCasesFromArAppForAid(long indvId)
      throws Exception {

    StringBuffer caseApps = null;
    ArrayList allCaseApps = null;
    DcCaseIndividualCargo caseIndvCargo = null;
    DcCaseIndividualCargo[] caseIndvResultCargos = null;
    DcCaseIndividualCollection caseIndvColl = null;
    ArAppIndvCargo appIndvCargo = null;
    ArAppIndvCargo[] appIndvResulCargos = null;
    ArAppIndvCollection appIndvColl = null;
    // Result rows, one per application found, each with its case details when the application has
    // a case.
    List<SearchCaseAppDynaCustomCargo> appCaseList = new ArrayList<SearchCaseAppDynaCustomCargo>();
    int length = 0;
    int appsLenght = 0;
    int allAppCasesLen = 0;
    try {
      caseApps = new StringBuffer();
      allCaseApps = new ArrayList();
      caseIndvCargo = new DcCaseIndividualCargo();
      caseIndvColl = new DcCaseIndividualCollection();
      caseIndvCargo.setIndvId(indvId);
      caseIndvColl.setCargo(caseIndvCargo);
      caseIndvResultCargos = (DcCaseIndividualCargo[]) caseIndvColl
          .select("findByArchivalData");
      if (caseIndvResultCargos != null) {
        length = caseIndvResultCargos.length;
        for (int i = 0; i < length; i++) {
          String tmpCaseNum = String.valueOf(caseIndvResultCargos[i]
              .getCaseNum());
          if (!allCaseApps.contains(tmpCaseNum)) {
            allCaseApps.add(tmpCaseNum);
          }
        }
      }
      appIndvCargo = new ArAppIndvCargo();
      appIndvColl = new ArAppIndvCollection();
      appIndvCargo.setIndvId(indvId);
      appIndvColl.setCargo(appIndvCargo);
      appIndvResulCargos = (ArAppIndvCargo[]) appIndvColl
          .select("findByIndvId");
      if (appIndvResulCargos != null) {
        appsLenght = appIndvResulCargos.length;
        for (int i = 0; i < appsLenght; i++) {
          String tmpAppNum = appIndvResulCargos[i].getAppNum();
          String tmpAppCaseNum = tmpAppNum.replace('T', '1');
          if (!allCaseApps.contains(tmpAppCaseNum)) {
            allCaseApps.add(tmpAppNum);
          }
        }
      }
      // After reversing, application entries come before case entries, so caseNumList is filled
      // from the applications before any case entry is checked against it.
      Collections.reverse(allCaseApps);
      allAppCasesLen = allCaseApps.size();
      for (int i = 0; i < allAppCasesLen; i++) {
        caseApps.append(allCaseApps.get(i));
        if (i < (allAppCasesLen - 1)) {
          caseApps.append(", ");
        }
      }
      // Case numbers already shown through an application; their case entries are not repeated.
      List<String> caseNumList = new ArrayList<String>();
      for (int i = 0; i < allAppCasesLen; i++) {
        DcCasesCargo dcCaseCargo = new DcCasesCargo();
        String caseAppNum = (String) allCaseApps.get(i);
        SearchCaseAppDynaCustomCargo searchCaseAppDynaCustomCargo = new SearchCaseAppDynaCustomCargo();
        // For an application entry the first findByAppNum row supplies the number, status code and
        // APPLICATIONSTATUS description; an application with no row throws on arAppCargoArray[0].
        if (caseAppNum.startsWith("T")) {
          ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
          arApplicationForAidCargo.setAppNum(caseAppNum);
          ArApplicationForAidCollection arAppCol = new ArApplicationForAidCollection();
          arAppCol.setCargo(arApplicationForAidCargo);
          ArApplicationForAidCargo[] arAppCargoArray = (ArApplicationForAidCargo[]) arAppCol
              .select("findByAppNum");
          searchCaseAppDynaCustomCargo.setAppNum(arAppCargoArray[0].getAppNum());
          searchCaseAppDynaCustomCargo.setAppStatusCd(arAppCargoArray[0].getApplicationStatusCd());
          searchCaseAppDynaCustomCargo.setAppStatus(FwReferenceTableManager.getValueByColumn(true, "APPLICATIONSTATUS", arAppCargoArray[0].getApplicationStatusCd(), "Description"));
          // The case number and case status are filled only when the application has a case;
          // otherwise the case fields stay unset.
          if (arAppCargoArray[0].getCaseNum() != 0) {

				searchCaseAppDynaCustomCargo.setCaseNum(String.valueOf(arAppCargoArray[0].getCaseNum()));
				dcCaseCargo.setCaseNum(Long.valueOf(arAppCargoArray[0].getCaseNum()));
				DcCasesCollection col = new DcCasesCollection();
				col.setCargo(dcCaseCargo);
				DcCasesCargo[] dcCases = null;
				dcCases = (DcCasesCargo[]) col.select("findByCaseNum");
				if (dcCases != null && dcCases.length > 0) {
					searchCaseAppDynaCustomCargo.setCaseStatusCd(dcCases[0].getCaseStatusCd());
					searchCaseAppDynaCustomCargo.setCaseStatus(FwReferenceTableManager.getValueByColumn(true,
							"DICASESTATUS", dcCases[0].getCaseStatusCd(), "Description"));
				}
          }
          caseNumList.add(searchCaseAppDynaCustomCargo.getCaseNum());
          appCaseList.add(searchCaseAppDynaCustomCargo);
        } else {
        	 // A case entry not already covered expands to one row per application filed under
        	 // that case, each carrying the case status; a case with no DC_CASES row or no
        	 // applications adds nothing.
        	 if(!caseNumList.contains(caseAppNum)){
		          dcCaseCargo.setCaseNum(Long.valueOf(caseAppNum));
		          DcCasesCollection col = new DcCasesCollection();
		          col.setCargo(dcCaseCargo);
		          DcCasesCargo[] dcCases = null;
		          dcCases = (DcCasesCargo[]) col.select("findByCaseNum");
		          if(dcCases!=null && dcCases.length>0){
			          ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
			          arApplicationForAidCargo.setCaseNum(Long.parseLong(caseAppNum));
			          ArApplicationForAidCollection arAppCol = new ArApplicationForAidCollection();
			          arAppCol.setCargo(arApplicationForAidCargo);
			          ArApplicationForAidCargo[] arAppCargoArray =  (ArApplicationForAidCargo[]) arAppCol.select("findByCaseNum");
			          if(arAppCargoArray!=null && arAppCargoArray.length>0){
				          for(int j=0;j<arAppCargoArray.length;j++){
				          	searchCaseAppDynaCustomCargo = new SearchCaseAppDynaCustomCargo();
				          	searchCaseAppDynaCustomCargo.setCaseStatusCd(dcCases[0].getCaseStatusCd());
				          	searchCaseAppDynaCustomCargo.setCaseStatus(FwReferenceTableManager.getValueByColumn(true, "DICASESTATUS", dcCases[0].getCaseStatusCd(), "Description"));
				          	searchCaseAppDynaCustomCargo.setCaseNum(caseAppNum);
				          	searchCaseAppDynaCustomCargo.setAppNum(arAppCargoArray[j].getAppNum());
				          	searchCaseAppDynaCustomCargo.setAppStatusCd(arAppCargoArray[j].getApplicationStatusCd());
				          	searchCaseAppDynaCustomCargo.setAppStatus(FwReferenceTableManager.getValueByColumn(true, "APPLICATIONSTATUS", arAppCargoArray[j].getApplicationStatusCd(), "Description"));
				          	appCaseList.add(searchCaseAppDynaCustomCargo);	
				          }
			        }
		          }
        	 }
          
        }
      }
    } catch (Exception e) {
      log(3,
          "Exception in IQIndividualSearchBO.getAllAppAndCasesForIndvs() ---->" + e);
      throw e;
    } finally {
      caseIndvCargo = null;
      caseIndvResultCargos = null;
      caseIndvColl = null;
      appIndvCargo = null;
      appIndvResulCargos = null;
      appIndvColl = null;
    }
    return appCaseList;
  }

  public PmProviderCdcAsgnmntsCollection getCdcSearchResults(PmProviderCdcAsgnmntsCargo cdcCargo, int recordSetValue)

      throws Exception {
    PmProviderCdcAsgnmntsCollection cdcSearchResultsCollection = new PmProviderCdcAsgnmntsCollection();
    PmProviderCdcAsgnmntsCargo[] cdcSearchResultsArray = null;

    try {
      // The record set value is passed to the finder through the cargo's history sequence field,
      // which changes the caller's cargo.
      cdcCargo.setHistorySeq(recordSetValue);
      cdcSearchResultsCollection.setCargo(cdcCargo);
      cdcSearchResultsArray = (PmProviderCdcAsgnmntsCargo[]) cdcSearchResultsCollection
          .select("findByProviderAssignments");
      // Same clear and load step as the detail lookups; no rows give an empty collection.
      cdcSearchResultsCollection.clear();

      if (cdcSearchResultsArray != null && cdcSearchResultsArray.length > 0) {
        cdcSearchResultsCollection.setResults(cdcSearchResultsArray);
      }
    } catch (Exception ex) {
      Debug.println("Exception in IQIndividualSearchBO.getDemographics()- : " + ex.getMessage());
      throw ex;
    }
    return cdcSearchResultsCollection;
  }

  public int getCdcSearchResultsCount(PmProviderCdcAsgnmntsCargo cdcCargo, int recordSetValue)
  throws Exception {
    PmProviderCdcAsgnmntsCollection cdcSearchResultsCollection = new PmProviderCdcAsgnmntsCollection();
    int count = 0;
    try {
      cdcCargo.setHistorySeq(recordSetValue);
      cdcSearchResultsCollection.setCargo(cdcCargo);
      PmProviderCdcAsgnmntsCargo[] colrows = (PmProviderCdcAsgnmntsCargo[]) cdcSearchResultsCollection
          .select("findByProviderAssignmentsCount");
      // The count is the number of rows the count finder returns, and 0 when it returns null.
      if (colrows != null)
        count = colrows.length;
    } catch (Exception ex) {
      Debug.println("Exception in IQIndividualSearchBO.getDemographics()- : " + ex.getMessage());
      throw ex;
    }
    return count;
  }

  public PmProviderEdgAsgnmntsCollection getEdgSearchResults(PmProviderEdgAsgnmntsCargo cdcCargo, int recordSetValue)
      throws Exception {
    PmProviderEdgAsgnmntsCollection edgSearchResultsCollection = new PmProviderEdgAsgnmntsCollection();
    PmProviderEdgAsgnmntsCargo[] edgSearchResultsArray = null;

    try {
      // Same record set handling as getCdcSearchResults, on EDG provider assignments.
      cdcCargo.setHistorySeq(recordSetValue);
      edgSearchResultsCollection.setCargo(cdcCargo);
      edgSearchResultsArray = (PmProviderEdgAsgnmntsCargo[]) edgSearchResultsCollection
          .select("findByProviderAssignments");
      edgSearchResultsCollection.clear();

      if (edgSearchResultsArray != null && edgSearchResultsArray.length > 0) {
        edgSearchResultsCollection.setResults(edgSearchResultsArray);
      }
    } catch (Exception ex) {
      Debug.println("Exception in IQIndividualSearchBO.getDemographics()- : " + ex.getMessage());
      throw ex;
    }
    return edgSearchResultsCollection;
  }

	/**
	 * @param cdcCargo
	 * @param recordSetValue
	 * @return number of matching provider assignments
	 * @throws Exception
	 */
	public int getEdgSearchResultsCount(PmProviderEdgAsgnmntsCargo cdcCargo, int recordSetValue)
			throws Exception {
		PmProviderEdgAsgnmntsCollection edgSearchResultsCollection = new PmProviderEdgAsgnmntsCollection();
		PmProviderEdgAsgnmntsCargo[] colrows = null;
		int count = 0;

		try {
			cdcCargo.setHistorySeq(recordSetValue);
			edgSearchResultsCollection.setCargo(cdcCargo);
		    colrows = (PmProviderEdgAsgnmntsCargo[]) edgSearchResultsCollection.select("findByProviderAssignmentsCount");
		    // A null result gives 0; otherwise the row count is returned.
		    if(colrows != null){
		    	count = colrows.length;
		    }
			return count;
		} catch (Exception ex) {
			Debug.println("Exception in IQIndividualSearchBO.getDemographics()- : " + ex.getMessage());
			throw ex;
		}
	}

	public VIqIndvAddrSearchCollection getCDCIndvDetails(PmProviderCdcAsgnmntsCollection cdcSearchResultsCollection)
			throws Exception {
		VIqIndvAddrSearchCollection indvDetailsCollection = new VIqIndvAddrSearchCollection();
		VIqIndvAddrSearchCargo[] indvDetails = null;
		try {

			StringBuffer caseNumbers = new StringBuffer();
			int size = cdcSearchResultsCollection.size();
			for (int i = 0; i < size; i++) {

				// Case numbers are quoted and comma-separated into one string. For example, cases
				// 11 and 22 give "'11','22'"; an empty collection gives an empty string.
				if (i == size - 1) {
					caseNumbers.append("'");
					caseNumbers.append(cdcSearchResultsCollection.getResults(i).getCaseNum());
					caseNumbers.append("'");
				} else {
					caseNumbers.append("'");
					caseNumbers.append(cdcSearchResultsCollection.getResults(i).getCaseNum());
					caseNumbers.append("',");
				}
			}
			Object[] methodArgs = new Object[1];
			// The whole list goes to findByCaseNumIndvDetails as one string argument.
			methodArgs[0] = caseNumbers.toString();
			indvDetails = (VIqIndvAddrSearchCargo[]) indvDetailsCollection.select("findByCaseNumIndvDetails",methodArgs);
			indvDetailsCollection.clear();
			if (indvDetails != null && indvDetails.length > 0)
				indvDetailsCollection.setResults(indvDetails);
			return indvDetailsCollection;

		} catch (Exception ex) {
			Debug.println("Exception in IQIndividualSearchBO.getDemographics()- : " + ex.getMessage());
			throw ex;
		}
	}

	public DcIndvCollection getIndividualNames(String indvIds) throws Exception {
		DcIndvCollection indvDetailsCollection = new DcIndvCollection();
		DcIndvCargo[] indvDetails = null;
		try {

			
			Object[] methodArgs = new Object[1];
			// The ids string is passed to findByIndvNameDetails exactly as given, so its format is
			// set by the caller.
			methodArgs[0] = indvIds;
			indvDetails = (DcIndvCargo[]) indvDetailsCollection.select("findByIndvNameDetails",methodArgs);
			indvDetailsCollection.clear();
			if (indvDetails != null && indvDetails.length > 0)
				indvDetailsCollection.setResults(indvDetails);
			return indvDetailsCollection;

		} catch (Exception ex) {
			Debug.println("Exception in IQIndividualSearchBO.getDemographics()- : " + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * @param edgSearchResultsCollection
	 * @return individual details for the case numbers of the search results
	 * @throws Exception
	 */
	public VIqIndvAddrSearchCollection getEDGIndvDetails(PmProviderEdgAsgnmntsCollection edgSearchResultsCollection)
			throws Exception {
		VIqIndvAddrSearchCollection indvDetailsCollection = new VIqIndvAddrSearchCollection();
		VIqIndvAddrSearchCargo[] indvDetails = null;
		try {
			StringBuffer caseNumbers = new StringBuffer();
			int size = edgSearchResultsCollection.size();
			for (int i = 0; i < size; i++) {
				// Same quoted list as getCDCIndvDetails, built from the EDG assignment case
				// numbers.
				if (i == size - 1) {
					caseNumbers.append("'");
					caseNumbers.append(edgSearchResultsCollection.getResults(i).getCaseNum());
					caseNumbers.append("'");
				} else {
					caseNumbers.append("'");
					caseNumbers.append(edgSearchResultsCollection.getResults(i).getCaseNum());
					caseNumbers.append("',");
				}
			}
			Object[] methodArgs = new Object[1];
			methodArgs[0] = caseNumbers.toString();
			indvDetails = (VIqIndvAddrSearchCargo[]) indvDetailsCollection.select("findByCaseNumIndvDetails",methodArgs);
			indvDetailsCollection.clear();

			if (indvDetails != null && indvDetails.length > 0)
				indvDetailsCollection.setResults(indvDetails);
			return indvDetailsCollection;

		} catch (Exception ex) {
			Debug.println("Exception in IQIndividualSearchBO.getDemographics()- : " + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * @param indvDetailsCargo
	 * @return the address formatted as HTML lines
	 * @throws Exception
	 */
	public String formatAddress(VIqIndvAddrSearchCargo indvDetailsCargo) throws Exception {

		try {
			StringBuffer sbfPhysical = new StringBuffer();

			// PHYSICAL ADDRESS - SECTION 1
			sbfPhysical.append(indvDetailsCargo.getAddrStNum() == null ? "" : indvDetailsCargo.getAddrStNum());
			// Fraction and direction are added with a leading space only when present; direction
			// and street type codes are shown through their reference table descriptions.
			sbfPhysical.append(indvDetailsCargo.getAddrStNumFrac() == null
					|| indvDetailsCargo.getAddrStNumFrac().equals("") ? ""
							: " " + indvDetailsCargo.getAddrStNumFrac());
			sbfPhysical.append(indvDetailsCargo.getAddrStDirCd() == null || indvDetailsCargo.getAddrStDirCd().equals("")
					? ""
					: " " + FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION",
							indvDetailsCargo.getAddrStDirCd(), "Description"));
			// The separators are written even when the parts around them are empty, so missing
			// parts leave extra spaces.
			sbfPhysical.append(" ");
			sbfPhysical.append(indvDetailsCargo.getAddrStNm() == null ? "" : indvDetailsCargo.getAddrStNm());
			sbfPhysical.append(" ");
			sbfPhysical.append(indvDetailsCargo.getAddrStTypeCd() == null ? ""
					: FwReferenceTableManager.getValueByColumn(true, "STREETTYPE", indvDetailsCargo.getAddrStTypeCd(),
							"DISPLAYDESC"));
			sbfPhysical.append(" ");

			// PHYSICAL ADDRESS - SECTION 2
			StringBuffer temp1 = new StringBuffer();
			temp1.append(indvDetailsCargo.getAddrDwellingTypeCd() == null ? ""
					: FwReferenceTableManager.getValueByColumn(true, "DWELLINGTYPE",
							indvDetailsCargo.getAddrDwellingTypeCd(), "Description"));
			temp1.append(" ");
			temp1.append(indvDetailsCargo.getAddrAptNum() == null ? "" : indvDetailsCargo.getAddrAptNum());
			temp1.append(" ");
			temp1.append(indvDetailsCargo.getAddrLine() == null ? "" : indvDetailsCargo.getAddrLine());
			// The second line, holding dwelling type, apartment number and address line, is added
			// only when it has visible text.
			if (!temp1.toString().trim().equals("")) {
				sbfPhysical.append("<BR>");
				sbfPhysical.append(temp1.toString());
			}

			// PHYSICAL ADDRESS - SECTION 3
			sbfPhysical.append("<BR>");
			// City and state are always written with ", " between them, so a missing city and
			// state still give ", ". For example, street number 12, street name Main and zip5
			// 12345 with nothing else give "12 Main  <BR>, <BR>12345<BR>".
			sbfPhysical.append(indvDetailsCargo.getAddrCity() == null ? "" : indvDetailsCargo.getAddrCity());
			sbfPhysical.append(", ");
			sbfPhysical.append(indvDetailsCargo.getAddrStateCd() == null ? ""
					: FwReferenceTableManager.getValueByColumn(true, "STATE",
							indvDetailsCargo.getAddrStateCd(), "Description"));

			sbfPhysical.append("<BR>");
			sbfPhysical.append(indvDetailsCargo.getAddrZip5() == null ? "" : indvDetailsCargo.getAddrZip5());
			// The hyphen is written only with a zip4. For example, zip5 "12345" with a null zip4
			// gives "12345".
			sbfPhysical.append(indvDetailsCargo.getAddrZip4() == null ? "" : "-" + indvDetailsCargo.getAddrZip4());
			sbfPhysical.append("<BR>");

			return sbfPhysical.toString();

		} catch (Exception ex) {
			// Failures, including reference table lookups, are logged and rethrown.
			Debug.println("Exception in IQIndividualSearchBO.getDemographics()- : " + ex.getMessage());
			throw ex;
		}
	}


	/**
	 * Method getPotentiallyCorrectId
	 * 
	 * @param indvId
	 * @return String[]
	 * @throws Exception
	 */
	public String[] getPotentiallyCorrectId(long indvId) throws Exception {
		Debug.println("IQIndividualSearchBO: SUMMARY ::getPotentiallyCorrectId:: ");
		CvDcMciIndvCargo mciIndvCargo = new CvDcMciIndvCargo();
		CvDcMciIndvCollection mciIndvColl = new CvDcMciIndvCollection();
		CvDcMergeSeparateIndvCollection mergeColl = new CvDcMergeSeparateIndvCollection();
		CvDcMergeSeparateIndvCargo[] mergeCargoArray;
		CvDcMergeSeparateIndvCargo mergeCargo = null;
		String mergeIndvs[] = new String[2];
		mergeIndvs[0] = "";
		mergeIndvs[1] = "";
		try {
			mciIndvCargo.setIndvId(indvId);
			mciIndvColl.setCargo(mciIndvCargo);
			// The MCI individual must exist; a null result throws and, like any failure here, is
			// logged and leaves both strings empty.
			CvDcMciIndvCargo mciIndvCargoArray[] = (CvDcMciIndvCargo[]) mciIndvColl.select("findBySearchCriteria");

			if (mciIndvCargoArray.length > 0) {
				long mciIndvId = mciIndvCargoArray[0].getIndvId();
				Debug.println("IQIndividualSearchBO: In - getPotentiallyCorrectId after getting mci cargos  ");
				mergeCargo = new CvDcMergeSeparateIndvCargo();
				// First query: records where the MCI id is the old id and the type is "PM"; their
				// new ids, taken with "CI", fill slot 0.
				mergeCargo.setOldIndvId(mciIndvId);
				mergeCargo.setTypeCd("PM");

				mergeColl.setCargo(mergeCargo);
				mergeCargoArray = (CvDcMergeSeparateIndvCargo[]) mergeColl.select("findByIndvIdTypeCd");
				mergeColl.clear();

				if (mergeCargoArray != null && mergeCargoArray.length > 0)
					mergeIndvs[0] = getPotentiallyMergedIndvs(mergeCargoArray, "CI");

				mergeCargoArray = null;
				// The second query reuses the same cargo, so the old id and type "PM" stay set
				// alongside the individual id; the old ids of its rows, taken with "IN", fill slot
				// 1.
				mergeCargo.setIndvId(mciIndvId);
				mergeColl.setCargo(mergeCargo);
				mergeCargoArray = (CvDcMergeSeparateIndvCargo[]) mergeColl.select("findByIndvIdType");
				mergeColl.clear();

				if (mergeCargoArray != null && mergeCargoArray.length > 0)
					mergeIndvs[1] = getPotentiallyMergedIndvs(mergeCargoArray, "IN");
			}

		} catch (Exception e) {
			Debug.println("Exception in IQIndividualSearchBO.getPotentiallyCorrectId() : " + e.getMessage(), e);
		}

		Debug.println("IQIndividualSearchBO: exit - getPotentiallyCorrectId:  ");
		return mergeIndvs;
	}

	/**
	 * Method getPotentiallyMergedIndvs
	 * 
	 * @param mergeCargoArray
	 * @param id
	 * @return String
	 */
	public String getPotentiallyMergedIndvs(CvDcMergeSeparateIndvCargo[] mergeCargoArray, String id) {
		int mergeSize = mergeCargoArray.length;
		int size = 0;
		long potentialIndvId;
		String mergeIndvs = "";
		Debug.println("IQIndividualSearchBO: In - getPotentiallyMergedIndvs: get ids for:: " + id);
		for (int i = 0; i < mergeSize; i++) {

			// "CI", compared case-insensitively, takes each row's individual id; any other value
			// takes the old individual id.
			if ("CI".equalsIgnoreCase(id))
				potentialIndvId = mergeCargoArray[i].getIndvId();
			else
				potentialIndvId = mergeCargoArray[i].getOldIndvId();

			// A row is counted only when its individual id is positive, even when the old id is
			// the value shown.
			if (mergeCargoArray[i].getIndvId() > 0) {
				size++;
				if (mergeIndvs.equals(""))
					mergeIndvs = String.valueOf(potentialIndvId);
				else
					mergeIndvs += "," + String.valueOf(potentialIndvId);

				// A "<br>" follows every second id. For example, ids 5, 6 and 7 give "5,6<br>,7".
				if (size % 2 == 0)
					mergeIndvs += "<br>";
			}
		}
		Debug.println("IQIndividualSearchBO: Exit - getPotentiallyMergedIndvs:  ");
		return mergeIndvs;
	}

	/**
	 * This service method returns all the applications and cases for a collection
	 * of individuals. This is a grouped version that has the individual Ids populated.
	 *
	 * @param indvIds
	 */
	public Map getAllAppAndCasesForMultipleIndvs(long[] indvIds) throws Exception {
		Map indvCaseApps = null;

		try {
			// Cases go in first; getAllAppsForMultipleIndvs then adds applications to the same map
			// in place, so its return value is not needed here.
			indvCaseApps = getAllCasesForMultipleIndvs(indvIds);
			getAllAppsForMultipleIndvs(indvIds, indvCaseApps);
			return indvCaseApps;
		} catch (Exception e) {
			log(3, "Exception in IQIndividualSearchBO.getAllAppAndCasesForMultipleIndvs() ---->" + e);
			throw e;
		}

	}

	/**
	 * This service method returns all the cases for a collection of individuals.
	 * This is a grouped version that has the individual Ids populated.
	 *
	 * @param indvIds
	 */
	public Map getAllCasesForMultipleIndvs(long[] indvIds) throws Exception {
		VDcCaseIndividualsCargo[] caseIndvsResultCargos = null;
		VDcCaseIndividualsCollection caseIndvsColl = null;
		int casesLen = 0;
		String caseNum = null;
		String caseStatusCd = null;
		String caseStatus = null;
		ArApplicationForAidCargo appAidCargo = null;
		HashMap indvCaseApps = null;
		ArrayList cases = null;
		long indvId = 0L;

		try {
			Object[] methodArgs = new Object[] { indvIds };
			caseIndvsColl = new VDcCaseIndividualsCollection();
			// The select size is set to 2000 for findByMultipleIndvIds.
			caseIndvsColl.setSelectSize(2000);
			caseIndvsResultCargos = (VDcCaseIndividualsCargo[]) caseIndvsColl.select("findByMultipleIndvIds", methodArgs);
			if (caseIndvsResultCargos != null)
				casesLen = caseIndvsResultCargos.length;
			indvCaseApps = new HashMap();

			for (int i = 0; i < casesLen; i++) {
				indvId = caseIndvsResultCargos[i].getT2IndvId();
				caseNum = String.valueOf(caseIndvsResultCargos[i].getT1CaseNum());
				caseStatusCd = caseIndvsResultCargos[i].getCaseStatusCd();

				// The case status code is translated through the DICASESTATUS table for display.
				caseStatus = FwReferenceTableManager.getValueByColumn(true, "DICASESTATUS", caseStatusCd,
						"Description");
				cases = (ArrayList) indvCaseApps.get(new Long(indvId));
				if (cases == null) {
					cases = new ArrayList();
					indvCaseApps.put(new Long(indvId), cases);
				}

				// Case rows reuse the application cargo: the app number field holds the case
				// number and the status field holds the case status description.
				appAidCargo = new ArApplicationForAidCargo();
				appAidCargo.setAppNum(caseNum);
				appAidCargo.setApplicationStatusCd(caseStatus);
				cases.add(appAidCargo);
			} 

			return indvCaseApps;
		} catch (Exception e) {
			log(3, "Exception occured in getAllCasesForMultipleIndvs" + e.getMessage());
			throw e;
		}
	}
	/**
	 * This service method returns all the applications for a collection of individuals.
	 * This is a grouped version that has the individual Ids populated.
	 *
	 * @param indvIds
	 */
	public Map getAllAppsForMultipleIndvs(long[] indvIds, Map indvCaseApps) throws Exception {
		VArAppIndvProgCollection appIndvColl = null;
		VArAppIndvProgCargo[] appIndvCargos = null;
		String caseNum = null;
		int appsLen = 0;
		ArApplicationForAidCargo appAidCargo = null;
		String appNum = null;
		ArrayList cases = null;
		long indvId = 0L;
		try {
			Object[] methodArgs = new Object[] { indvIds };
			appIndvColl = new VArAppIndvProgCollection();
			appIndvColl.setSelectSize(2000);
			appIndvCargos = (VArAppIndvProgCargo[]) appIndvColl.select("findByMultipleIndvIds", methodArgs);
			if (appIndvCargos != null)
				appsLen = appIndvCargos.length;
			// With a null map a new one is made, and only the returned map holds the applications.
			if (indvCaseApps == null)
				indvCaseApps = new HashMap();

			for (int i = 0; i < appsLen; i++) {
				caseNum = String.valueOf(appIndvCargos[i].getCaseNum());
				appNum = appIndvCargos[i].getT1AppNum();
				// Applications without a number, or whose number with 'T' turned into '1' equals
				// their case number, are skipped. For example, "T23" under case 123 is skipped.
				if (appNum == null || appNum.replace('T', '1').equals(caseNum))
					continue;

				indvId = appIndvCargos[i].getIndvId();
				cases = (ArrayList) indvCaseApps.get(new Long(indvId));
				if (cases == null) {
					cases = new ArrayList();
					indvCaseApps.put(new Long(indvId), cases);
				}

				appAidCargo = new ArApplicationForAidCargo();
				appAidCargo.setAppNum(appNum);
				// Applications carry an empty status, unlike case rows.
				appAidCargo.setApplicationStatusCd("");
				cases.add(appAidCargo);
			}

			return indvCaseApps;
		} catch (Exception e) {
			log(3, "Exception occured in getAllAppsForMultipleIndvs" + e.getMessage());
			throw e;
		}
	}
	
	
	
	public VIqIndividualSearchCargo prepareNewCargoSearchIQ(VIqIndividualSearchCargo cargo) throws Exception{
		//newCargoOne carries the search parameters copied from cargo
		VIqIndividualSearchCargo newCargoOne = new VIqIndividualSearchCargo();
	
		try{
			// The county is kept only when both the case number and the county code are positive;
			// unlike prepareNewCargo there is no address type test.
			if (cargo.getCaseNum() > 0 && cargo.getFipsCntyCd() > 0) 
				newCargoOne.setFipsCntyCd(cargo.getFipsCntyCd()); 
		newCargoOne.setFirstName(cargo.getFirstName());
		newCargoOne.setSufxName(cargo.getSufxName());
		newCargoOne.setPrefixName(cargo.getPrefixName());
		newCargoOne.setDobDt(cargo.getDobDt());
		newCargoOne.setMidName(cargo.getMidName());
		newCargoOne.setCreateSystemCd(cargo.getCreateSystemCd());
		newCargoOne.setSsn(cargo.getSsn());
		newCargoOne.setLastName(cargo.getLastName());
		newCargoOne.setT1IndvId(cargo.getT1IndvId());
		newCargoOne.setGenderCd(cargo.getGenderCd());
		newCargoOne.setSsaValidationSw(cargo.getSsaValidationSw());
		newCargoOne.setConversionCd(cargo.getConversionCd());
		newCargoOne.setCaseNum(cargo.getCaseNum());
		newCargoOne.setRaceCd(cargo.getRaceCd());
		newCargoOne.setEthnicityCd(cargo.getEthnicityCd());
		newCargoOne.setInactiveInd(cargo.getInactiveInd());
		newCargoOne.setConversionCd(cargo.getConversionCd());
		newCargoOne.setCaseStatusCd(cargo.getCaseStatusCd());
		newCargoOne.setCaseModeCd(cargo.getCaseModeCd());
		newCargoOne.setT1HistorySeq(cargo.getT1HistorySeq());
		newCargoOne.setAppnum(cargo.getAppnum());
		newCargoOne.setTwConvertDt(cargo.getTwConvertDt());
		newCargoOne.setWrkrName(cargo.getWrkrName());
		newCargoOne.setServiceCnty(cargo.getServiceCnty());

		return newCargoOne;
		}
		catch (Exception e)
		{
			Debug
			.println("Exception in IQIndividualSearchBO.prepareCargo() "
					+ e.getMessage(), e);
			// A failure is logged and the partly filled copy returned.
			return newCargoOne;
		}
	}
}
