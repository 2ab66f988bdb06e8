/*
 * Business logic for case-read criteria. It reads and writes criteria headers, the programs and
 * program statuses attached to each criteria, and the per-program measure rows (condition code,
 * amount, group size, certification month and dates). It also builds sample-request, case-finding
 * and office or unit lists for screens. Most methods take a request Map of form strings, build a
 * cargo as a filter or row, and run a named query or an insert, update or delete on the matching
 * collection. They then return the rows or write results back into the same Map. Measure
 * pick-lists come from the CASEREADMEASURES reference table, filtered by category and by a
 * per-program column, and are merged with stored measure rows.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CaseReadEdgVO;
import gov.lanvotro.nextgen.common.cargo.custom.CrCriteriaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CrCriteriaPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.CrProgramMeasuresCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CrProgramStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CrProgramStatusPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.CrProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CrProgramsPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.CrSampleCaseFindingsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CrSampleRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCriteriaSampleRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CrCriteriaCollection;
import gov.lanvotro.nextgen.common.collection.custom.CrProgramMeasuresCollection;
import gov.lanvotro.nextgen.common.collection.custom.CrProgramStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.CrProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.CrSampleCaseFindingsCollection;
import gov.lanvotro.nextgen.common.collection.custom.CrSampleRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCriteriaSampleRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoUnitsOfficesCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.QcBatchUtil;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Every method creates its own collection and cargo objects, so no query state carries over
 * between calls. Only the userId and crTS stamps and the office and unit lists persist on an
 * instance, and these are read back by later calls or through the getters.
 */
public class CriteriaBO {
    /**
     * Column name passed to every reference-table lookup below, so each lookup returns the
     * description text for a code.
     */
    private static final  String DESCRIPTION = "Description";
    /**
     * Fallback text returned by the description lookups whenever the reference lookup throws.
     */
    private static final  String NA = "N/A";
    /**
     * Reference table of case-read measure codes. Lookups filter it by a category column such as
     * INCOME, ASSETS, EXPENSES or MISC set to Y, and its additional columns are matched against
     * program names.
     */
    private static final  String CASEREADMEASURES = "CASEREADMEASURES";
    /**
     * Named query that loads every measure row for one criteria id and program code. It is used
     * for existence checks before saving and to find rows to delete.
     */
    private static final  String FINDBYCRIDPRGCD = "findbyCrIdPrgCd";
    
    
    /**
     * Request key for the day part of the begin date; the month and year parts come from
     * monthbeginDate and yearbeginDate.
     */
    private static final  String DATEBEGINDATE = "datebeginDate";
    /**
     * Stamped as create user id on measure rows by the update paths. It stays empty unless
     * setUserId is called before those paths run.
     */
    private String userId = "";
    /**
     * Taken once when the instance is built and reused as create and update date by every update
     * path. A long-lived instance therefore writes the same timestamp each time unless setCrTS
     * replaces it.
     */
    private Timestamp crTS = FwCalendar.getInstance().getDate().getTimestamp();

    /**
     * Office numbers as strings, filled by getDistinctOffices with an empty first entry and kept
     * index-aligned with offName.
     */
    private java.util.List offId;
    /**
     * Office names parallel to offId, read through getOffName after getDistinctOffices has run.
     */
    private java.util.List offName;
    /**
     * Unit numbers as strings, overwritten by whichever of getUnitByOffice or getAllUnits ran
     * last.
     */
    private java.util.List unitId;


  
    public CriteriaBO() {
    }

    /**
     * Runs findByAllCriteria and returns the collection with the rows attached. A null result
     * raises an exception that the catch below rewraps, so callers see a single
     * GenericRunTimeException carrying the CriteriaBO prefix.
     */
    public CrCriteriaCollection getAllCriteria()throws GenericRunTimeException {
        CrCriteriaCollection crCollection = new CrCriteriaCollection();
        CrCriteriaCargo[] crCargo = null;
        try {            
            crCargo = (CrCriteriaCargo[])crCollection.select("findByAllCriteria");
            crCollection.setResults(crCargo);
            // Only null counts as failure; an empty array passes the check and is returned as a
            // collection with no rows.
            if (crCargo == null) {
                throw new GenericRunTimeException("Exception thrown when getting All Criteria");               
            }            
        } catch (Exception e) {
            // Every failure, including the one thrown just above, leaves here as a new exception
            // that keeps only the original message text, not its stack or type.
            throw new GenericRunTimeException("CriteriaBO: getAllCriteria   : " +e.getMessage());
        }
        return crCollection;
    }

    /**
     * Same flow as getAllCriteria but with the findActiveCriteria query; a null result and a query
     * failure both end as GenericRunTimeException.
     */
    public CrCriteriaCollection getActiveCriteria()throws GenericRunTimeException {
        CrCriteriaCollection crCollection = new CrCriteriaCollection();
        CrCriteriaCargo[] crCargo = null;
        try {            
            crCargo = (CrCriteriaCargo[])crCollection.select("findActiveCriteria");
            crCollection.setResults(crCargo);
            if (crCargo == null) {
                throw new GenericRunTimeException("Exception thrown when getting All Criteria");               
            }            
        } catch (Exception e) {
            throw new GenericRunTimeException("CriteriaBO: getAllCriteria   : " +e.getMessage());
        }
        return crCollection;
    }
    
    public CrCriteriaCollection getActiveCriteriaCheck(long crId)throws GenericRunTimeException {
        CrCriteriaCollection crCollection = new CrCriteriaCollection();
        CrCriteriaCargo cargo = new CrCriteriaCargo();
        CrCriteriaCargo[] crCargo = null;
        try {   
            // The named query is run without parameters, so the id reaches it only through the
            // cargo set on the collection here; setting the cargo after select would leave the
            // filter empty.
            cargo.setCriteriaId(crId);
            crCollection.setCargo(cargo);
            crCargo = (CrCriteriaCargo[])crCollection.select("findByActSwCriteria");
            crCollection.setResults(crCargo);
            if (crCargo == null) {
                throw new GenericRunTimeException("Exception thrown when getting All Criteria");               
            }            
        } catch (Exception e) {
            throw new GenericRunTimeException("CriteriaBO: getAllCriteria   : " +e.getMessage());
        }
        return crCollection;
    }

    /**
     * Action method to obtain a particular criteria.
     * @param cargo an object of CrCriteriaCargo.
     * @return CrCriteriaCargo.
     * @throws GenericRunTimeException.
     */
    public CrCriteriaCargo getbyCriteriaId(CrCriteriaCargo cargo)throws GenericRunTimeException {
        CrCriteriaCollection crCollection = new CrCriteriaCollection();
        CrCriteriaCargo[] crCargo = null;
        try {   
            
            // The caller's cargo is used as the filter unchanged, so it must already carry the
            // criteria id; the first row the query returns is the result.
            crCollection.setCargo(cargo);
            crCargo = (CrCriteriaCargo[])crCollection.select("findByCriteriaId");
            if (crCargo == null) {
                throw new GenericRunTimeException("Exception thrown when getting All Criteria");               
            }            
        } catch (Exception e) {
            throw new GenericRunTimeException("CriteriaBO: getbyCriteriaId   : " +e.getMessage());
        }
        return crCargo[0];
    }
  
  //To Get the Program Description from Code Table 
    public String getProgramDesc(String progsCd) throws Exception{
      String retDesc = null;
      try {
        // Reads the PROGRAM reference table's description for the code. Any exception from the
        // lookup is swallowed and N/A is returned, so callers never see a lookup failure from this
        // method.
        retDesc = FwReferenceTableManager.getValueByColumn(true,"PROGRAM",progsCd,DESCRIPTION);
      }
      catch (Exception e) {
        retDesc = NA;
      }
      return retDesc;
    }
      
    public String getTypeOfAssistDesc(String progsCd) throws Exception{
      String retDesc = null;
      try {
        // Same pattern against the EDTOA reference table, with N/A on any lookup failure.
        retDesc = FwReferenceTableManager.getValueByColumn(true,"EDTOA",progsCd,DESCRIPTION);
      }
      catch (Exception e) {
        retDesc = NA;
      }
      return retDesc;
    }
    
    public String getPrgStatusDesc(String progsCd) throws Exception{
      String retDesc = null;
      try {
        // Same pattern against the EDEDGSTATUS reference table, with N/A on any lookup failure.
        retDesc = FwReferenceTableManager.getValueByColumn(true,"EDEDGSTATUS",progsCd,DESCRIPTION);      }
      catch (Exception e) {
        retDesc = NA;
      }
      return retDesc;
    }
    
    public String getConditionDescription(String progsCd) throws Exception {
      String retDesc = null;
      try {
        // Tries the CONDITION table first and falls back to the YESNO table when that lookup
        // throws. There is no N/A fallback here, so a failure in the YESNO lookup propagates to
        // the caller.
        retDesc = FwReferenceTableManager.getValueByColumn(true,"CONDITION",progsCd,DESCRIPTION);
      }
      catch (Exception E) {
        retDesc = FwReferenceTableManager.getValueByColumn(true,"YESNO",progsCd,DESCRIPTION);
      }
      return retDesc;
    }
    
    public String getPrgMeasureIncomeDesc(String progsCd) throws Exception {
        String retDesc = null;
        Timestamp requestDate = INUtility.getTimestampNow();
        try {
            // Fetches the CASEREADMEASURES rows whose INCOME column is Y, passing the current time
            // as the request date, then scans them for the row whose code equals progsCd.
            Map data = FwReferenceTableManager.getValuesForColumnFilter(CASEREADMEASURES,"INCOME","Y",requestDate);
            Iterator keys = data.keySet().iterator();
            while(keys.hasNext()) {
                String name = (String)keys.next();
                RefTableData rtd = new RefTableData();
                rtd = (RefTableData)data.get(name);
                // The scan does not stop on a match, so if two rows share the code, the one
                // visited later in map iteration order wins. With no match the result stays null,
                // not N/A.
                if (rtd.getRefrTableCode().equals(progsCd))
                    retDesc = rtd.getRefrTableDesc();
                Iterator addi = rtd.getRefrTableAddiData().keySet().iterator();
                while (addi.hasNext()){
                    String columnName = (String) addi.next();
               }
            }
        }
        catch (Exception e) {
            // N/A is returned only when something inside the try throws, such as the lookup itself
            // or a row with a null code.
            retDesc = NA;
        }
        return retDesc;
    }
    public String getPrgMeasureAssetsDesc(String progsCd) throws Exception {
        String retDesc = null;
        Timestamp requestDate = INUtility.getTimestampNow();
        try {
            // Same scan as the income variant, restricted to rows whose ASSETS column is Y; no
            // match gives null and a failure gives N/A.
            Map data = FwReferenceTableManager.getValuesForColumnFilter(CASEREADMEASURES,"ASSETS","Y",requestDate);
            Iterator keys = data.keySet().iterator();
            while(keys.hasNext()) {
                String name = (String)keys.next();
                RefTableData rtd = new RefTableData();
                rtd = (RefTableData)data.get(name);
                if (rtd.getRefrTableCode().equals(progsCd))
                    retDesc = rtd.getRefrTableDesc();
                Iterator addi = rtd.getRefrTableAddiData().keySet().iterator();
                while (addi.hasNext()){
                    String columnName = (String) addi.next();
               }
            }
        }
        catch (Exception e) {
            retDesc = NA;
        }
        return retDesc;
    }
    public String getPrgMeasureExpensesDesc(String progsCd) throws Exception {
        String retDesc = null;
        Timestamp requestDate = INUtility.getTimestampNow();
        try {
            // Same scan restricted to rows whose EXPENSES column is Y; no match gives null and a
            // failure gives N/A.
            Map data = FwReferenceTableManager.getValuesForColumnFilter(CASEREADMEASURES,"EXPENSES","Y",requestDate);
            Iterator keys = data.keySet().iterator();
            while(keys.hasNext()) {
                String name = (String)keys.next();
                RefTableData rtd = new RefTableData();
                rtd = (RefTableData)data.get(name);
                if (rtd.getRefrTableCode().equals(progsCd))
                    retDesc = rtd.getRefrTableDesc();
                Iterator addi = rtd.getRefrTableAddiData().keySet().iterator();
                while (addi.hasNext()){
                    String columnName = (String) addi.next();
               }
            }
        }
        catch (Exception e) {
            retDesc = NA;
        }
        return retDesc;
    }
    public String getPrgMeasureMiscDesc(String progsCd) throws Exception {
        String retDesc = null;
        Timestamp requestDate = INUtility.getTimestampNow();
        try {
            // Same scan restricted to rows whose MISC column is Y; no match gives null and a
            // failure gives N/A.
            Map data = FwReferenceTableManager.getValuesForColumnFilter(CASEREADMEASURES,"MISC","Y",requestDate);
            Iterator keys = data.keySet().iterator();
            while(keys.hasNext()) {
                String name = (String)keys.next();
                RefTableData rtd = new RefTableData();
                rtd = (RefTableData)data.get(name);
                if (rtd.getRefrTableCode().equals(progsCd))
                    retDesc = rtd.getRefrTableDesc();
                Iterator addi = rtd.getRefrTableAddiData().keySet().iterator();
                while (addi.hasNext()){
                    String columnName = (String) addi.next();
               }
            }
        }
        catch (Exception e) {
            retDesc = NA;
        }
        return retDesc;
    }

    public long getLatestCriteria()throws GenericRunTimeException {
        CrCriteriaCargo crCargo = null;
        CrCriteriaCollection crCollection = new CrCriteriaCollection();
        try {         
            // Unlike the other lookups, the findByLatestCriteria result is cast to a single cargo
            // rather than an array, and its criteria id is returned.
            crCargo = (CrCriteriaCargo)crCollection.select("findByLatestCriteria");
        } catch (Exception e) {
            throw new GenericRunTimeException("CriteriaBO: getAllCriteria   : " +e.getMessage());
        }
        return crCargo.getCriteriaId();
    }
    
    /*
     *  To insert values into CR_CRITERIA
     * 
     * */
    public void insertCriteria(CrCriteriaCargo cargo)throws GenericRunTimeException{
        Debug.println("insertCriteria");
        CrCriteriaCollection crColl = new CrCriteriaCollection();
        try {
            // New criteria always start with a blank description and both switches at N,
            // overwriting whatever the caller put in those fields of its own cargo.
            // getCriteriaChars later writes the real description and switches when the header is
            // saved.
            cargo.setDescription(" ");
            cargo.setActiveSw('N');
            cargo.setCreateCompleteSw('N');
            crColl.setCargo(cargo);
            crColl.insert();
        } catch (Exception ex) {
            // The insert's exception is rewrapped with only its message kept.
            throw new GenericRunTimeException("CriteriaBO: insertion Of Criteria Id Failed   : " +ex.getMessage());
        }
    } 
    
    public void insertPrograms(CrProgramsCargo cargo)throws GenericRunTimeException{
        Debug.println("Insert Programs");
        CrProgramsCollection crColl = new CrProgramsCollection();
        try {     
            // Inserts the caller's cargo unchanged. The boolean returned by insert is not
            // examined, so only an exception is reported as failure.
            crColl.setCargo(cargo);
            crColl.insert();
        } catch (Exception ex) {
            throw new GenericRunTimeException("CriteriaBO: insertion Of Criteria Programs Failed   : " +ex.getMessage());
        }
    } 
    
    public void insertProgramStatus(CrProgramStatusCargo cargo)throws GenericRunTimeException{
        Debug.println("Insert Programs");
        CrProgramStatusCollection crColl = new CrProgramStatusCollection();
        try {     
            // Inserts the caller's status cargo unchanged; as with insertPrograms, only an
            // exception is reported as failure.
            crColl.setCargo(cargo);
            crColl.insert();
        } catch (Exception ex) {
            throw new GenericRunTimeException("CriteriaBO: insertion Of Criteria Programs Status Failed   : " +ex.getMessage());
        }
    } 
    
    public void insertProgramMeasures(CrProgramMeasuresCargo cargo)throws GenericRunTimeException{
        Debug.println("Insert Programs");
        CrProgramMeasuresCollection crColl = new CrProgramMeasuresCollection();
        boolean flag = false;
        try {  
            crColl.setCargo(cargo);
            // Here the insert's boolean is checked. A false result raises an exception that the
            // catch below wraps again, so the final message is the Error prefix followed by the
            // inner message.
            flag = crColl.insert();
            if (!flag)
                throw new GenericRunTimeException("CriteriaBO: insertion Of Criteria Programs Measures Failed    ");
        } catch (Exception ex) {
            throw new GenericRunTimeException("CriteriaBO: Error : " +ex.getMessage());
        }
    } 
   
    public void insertSampleRequest(CrSampleRequestCargo cargo)throws GenericRunTimeException{
        Debug.println("Insert Programs");
        CrSampleRequestCollection crColl = new CrSampleRequestCollection();
        boolean flag = false;
        try {  
            crColl.setCargo(cargo);
            // Same check as insertProgramMeasures: a false insert result is turned into an
            // exception and rewrapped with the Error prefix.
            flag = crColl.insert();
            if (!flag)
                throw new GenericRunTimeException("CriteriaBO: insertion Of CR_SAMPLE_REQUEST_Failed    ");            
        } catch (Exception ex) {
            throw new GenericRunTimeException("CriteriaBO: Error : " +ex.getMessage());
        }
    } 
  
    /**
     * Returns the last inserted sample request; no lookup is done, so the result is null.
     */
    public CrSampleRequestCargo getInsertedSR()throws GenericRunTimeException{
        Debug.println("Insert Programs");
        CrSampleRequestCargo cargo = null;
           
        try {  
            if(cargo ==null)
                new GenericRunTimeException("CriteriaBO: getting Last Inserted Sample Request is failed   ");            
        } catch (Exception ex) {
            throw new GenericRunTimeException("CriteriaBO: Error : " +ex.getMessage());
        }
        return cargo;
    }
    
     /**
     * map : filled with the reference table codes found for the given code.
     * incCd  : Income Alise code 
     */
    public java.util.List getProgramFlag(HashMap map, String incCd)throws Exception{
         java.util.List dispValues = null;
         int cnt =0;
         try{
           // One list is created for the whole call and shared by every map entry below. Every
           // code found therefore maps to the same list, which ends up holding every Y column name
           // from every matching row, and the same list is returned.
           dispValues = new java.util.ArrayList();  
           // A null map is replaced by a local one that the caller never sees; pass a map to
           // receive the code keys.
           if(map == null){
              map = new HashMap();
           }
            
           // Selects the CASEREADMEASURES rows whose CODE column equals the trimmed incCd. A null
           // incCd throws inside the try and is reported as GenericRunTimeException.
           Map dataMap = FwReferenceTableManager.getValuesForColumnFilter(true,CASEREADMEASURES,"CODE",incCd.trim());
           Iterator keys = dataMap.keySet().iterator();
           while (keys.hasNext() ) {
            String name = (String) keys.next();
            RefTableData rtd = new RefTableData();
            rtd = (RefTableData) dataMap.get(name);
            map.put(rtd.getRefrTableCode(), dispValues);
            //retrieve the refernce Table Column name, 
            Iterator addi = rtd.getRefrTableAddiData().keySet().iterator();
            while (addi.hasNext()) {
                String columnName = (String) addi.next();
                String columnValue = (String) rtd.getRefrTableAddiData().get(columnName);
                System.out.println( " Name : "+ columnName  + " Value : " + columnValue);
             
                // Only a Y value, in either case, adds the column name. For example, a row with
                // columns INCOME=Y, MA=N and SNAP=y adds INCOME and SNAP. A null value throws here
                // and ends the call with GenericRunTimeException.
                if (columnValue.equalsIgnoreCase("Y")){
                    dispValues.add(columnName);
                }    
            }      
             cnt++;
           }      
         }
         catch(Exception e){
           // The original exception's message is appended directly, with no separator.
           throw new GenericRunTimeException("Criteria BO : getProgramFlag" + e.getMessage());
         }
         return dispValues;
     }
       
       /*This method is used for insert all program Measure into the CR_PROGRAM_MEASURES Table
       
       */
       public boolean insertCRCharacteristics(Map request)throws GenericRunTimeException {
          // Upserts one CR_PROGRAM_MEASURES row per measure code for the criteria and program in
          // the request. The existing codes are loaded first, then each code goes to
          // insertIntoCRCCargo when absent and to updateCRCCargo when already stored.
          CrProgramMeasuresCollection collect = new CrProgramMeasuresCollection();
          CrProgramMeasuresCargo cargo = new CrProgramMeasuresCargo();
          String crId = (String)request.get("crId");
          String program = (String)request.get("program");
          boolean flag = false;
          HashMap ky = new HashMap();
          
          CrProgramMeasuresCargo crPMCargo = new CrProgramMeasuresCargo();
          // crId must be a numeric string. It is parsed here, before the try, so a bad value
          // escapes as NumberFormatException rather than GenericRunTimeException.
          crPMCargo.setCriteriaId(Long.parseLong(crId));
          crPMCargo.setProgramCd(program);
          collect.setCargo(crPMCargo);
         try {
              CrProgramMeasuresCargo[] crgs = (CrProgramMeasuresCargo[])collect.select(FINDBYCRIDPRGCD);
              // ky records only which measure codes already exist, and its values are unused
              // placeholders. A null or empty result leaves it empty, so every code takes the
              // insert path.
              if(crgs !=null && crgs.length >0 ){
                for(int i =0; i  <crgs.length; i++){
                  ky.put(crgs[i].getCriteriaMeasureCd(),"");
                }
              }

              // The twenty codes AG through VH are always attempted, each reading its condition
              // from conditionCR_ plus the code and its amount from a named field. The helpers
              // write nothing when the condition is null or empty, so a code the form left blank
              // is skipped. For example, a condition with amount text 500 stores amount 500.
              String AG = (String)request.get("conditionCR_AG");
              String AGV = (String)request.get("adjustedGrossIncome_AG");
              if(ky.get("AG") ==null)
                 insertIntoCRCCargo("AG",AG,AGV,crId,program);
              else
                 updateCRCCargo("AG",AG,AGV,crId,program);

              String EI = (String)request.get("conditionCR_EI");
              String EIV = (String)request.get("earnedIncome_EI");
              if(ky.get("EI") ==null)
                 insertIntoCRCCargo("EI",EI,EIV,crId,program);
              else
                 updateCRCCargo("EI",EI,EIV,crId,program);

              String UI = (String)request.get("conditionCR_UI");
              String UIV = (String)request.get("unearnedIncome_UI");
              if(ky.get("UI") ==null)
                 insertIntoCRCCargo("UI",UI,UIV,crId,program);
              else
                 updateCRCCargo("UI",UI,UIV,crId,program);

              String SE = (String)request.get("conditionCR_SE");
              String SEV = (String)request.get("selfEmploymentIncome_SE");
              if(ky.get("SE") ==null)
                 insertIntoCRCCargo("SE",SE,SEV,crId,program);
              else
                 updateCRCCargo("SE",SE,SEV,crId,program);

              String CS = (String)request.get("conditionCR_CS");
              String CSV = (String)request.get("childSupport_CS");
              if(ky.get("CS") ==null)
                 insertIntoCRCCargo("CS",CS,CSV,crId,program);
              else
                 updateCRCCargo("CS",CS,CSV,crId,program);

              String SP = (String)request.get("conditionCR_SP");
              String SPV = (String)request.get("spousalSupport_SP");
              if(ky.get("SP") ==null)
                 insertIntoCRCCargo("SP",SP,SPV,crId,program);
              else
                 updateCRCCargo("SP",SP,SPV,crId,program);

              String RS = (String)request.get("conditionCR_RS");
              String RSV = (String)request.get("rSDI_RS");
              if(ky.get("RS") ==null)
                 insertIntoCRCCargo("RS",RS,RSV,crId,program);
              else
                 updateCRCCargo("RS",RS,RSV,crId,program);

              String SS = (String)request.get("conditionCR_SS");
              String SSV = (String)request.get("sSIIncome_SS");
              if(ky.get("SS") ==null)
                 insertIntoCRCCargo("SS",SS,SSV,crId,program);
              else
                 updateCRCCargo("SS",SS,SSV,crId,program);

              String WC = (String)request.get("conditionCR_WC");
              String WCV = (String)request.get("workersCompensation_WC");
              if(ky.get("WC") ==null)
                 insertIntoCRCCargo("WC",WC,WCV,crId,program);
              else
                 updateCRCCargo("WC",WC,WCV,crId,program);

              String PI = (String)request.get("conditionCR_PI");
              String PIV = (String)request.get("pensions1_PI");
              if(ky.get("PI") ==null)
                 insertIntoCRCCargo("PI",PI,PIV,crId,program);
              else
                 updateCRCCargo("PI",PI,PIV,crId,program);

              String FI = (String)request.get("conditionCR_FI");
              String FIV = (String)request.get("fIPIncome_FI");
              if(ky.get("FI") ==null)
                 insertIntoCRCCargo("FI",FI,FIV,crId,program);
              else
                 updateCRCCargo("FI",FI,FIV,crId,program);

              String HH = (String)request.get("conditionCR_HH");
              String HHV = (String)request.get("homeHelp_HH");
              if(ky.get("HH") ==null)
                 insertIntoCRCCargo("HH",HH,HHV,crId,program);
              else
                 updateCRCCargo("HH",HH,HHV,crId,program);

              String RI = (String)request.get("conditionCR_RI");
              String RIV = (String)request.get("rental_RI");
              if(ky.get("RI") ==null)
                 insertIntoCRCCargo("RI",RI,RIV,crId,program);
              else
                 updateCRCCargo("RI",RI,RIV,crId,program);

              String LA = (String)request.get("conditionCR_LA");
              String LAV = (String)request.get("liquidAssets_LA");
              if(ky.get("LA") ==null)
                 insertIntoCRCCargo("LA",LA,LAV,crId,program);
              else
                 updateCRCCargo("LA",LA,LAV,crId,program);

              String RP = (String)request.get("conditionCR_RP");
              String RPV = (String)request.get("realProperty_RP");
              if(ky.get("RP") ==null)
                 insertIntoCRCCargo("RP",RP,RPV,crId,program);
              else
                 updateCRCCargo("RP",RP,RPV,crId,program);

              String BI = (String)request.get("conditionCR_BI");
              String BIV = (String)request.get("burialCR_BI");
              if(ky.get("BI") ==null)
                 insertIntoCRCCargo("BI",BI,BIV,crId,program);
              else
                 updateCRCCargo("BI",BI,BIV,crId,program);

              String LS = (String)request.get("conditionCR_LS");
              String LSV = (String)request.get("lumpSumCR_LS");
              if(ky.get("LS") ==null)
                 insertIntoCRCCargo("LS",LS,LSV,crId,program);
              else
                 updateCRCCargo("LS",LS,LSV,crId,program);

              String PP = (String)request.get("conditionCR_PP");
              String PPV = (String)request.get("personalPropertyCR_PP");
              if(ky.get("PP") ==null)
                 insertIntoCRCCargo("PP",PP,PPV,crId,program);
              else
                 updateCRCCargo("PP",PP,PPV,crId,program);

              String TI = (String)request.get("conditionCR_TI");
              String TIV = (String)request.get("trustsCR_TI");
              if(ky.get("TI") ==null)
                 insertIntoCRCCargo("TI",TI,TIV,crId,program);
              else
                 updateCRCCargo("TI",TI,TIV,crId,program);

              String VH = (String)request.get("conditionCR_VH");
              String VHV = (String)request.get("vehicleCR_VH");
              if(ky.get("VH") ==null)
                 insertIntoCRCCargo("VH",VH,VHV,crId,program);
              else
                 updateCRCCargo("VH",VH,VHV,crId,program);

              // From here on, a code is handled only when its condition key is in the request.
              // Some codes read their condition from a key without the conditionCR_ prefix, such
              // as seniorCR_SR or groupCR_GS, so those exact key names must be kept in the form.
              if(request.get("conditionCR_CH") !=null){
                 String CH = (String)request.get("conditionCR_CH");
                 String CHV = (String)request.get("childSupport_CH");
                 if(ky.get("CH") ==null)
                    insertIntoCRCCargo("CH",CH,CHV,crId,program);
                 else
                    updateCRCCargo("CH",CH,CHV,crId,program);
              }

              if(request.get("conditionCR_MI") !=null){
                 String MI = (String)request.get("conditionCR_MI");
                 String MIV = (String)request.get("medicalCR_MI");
                 if(ky.get("MI") ==null)
                    insertIntoCRCCargo("MI",MI,MIV,crId,program);
                 else
                    updateCRCCargo("MI",MI,MIV,crId,program);
              }

              if(request.get("conditionCR_SH") !=null){
                 String SH = (String)request.get("conditionCR_SH");
                 String SHV = (String)request.get("shelter_SH");
                 if(ky.get("SH") ==null)
                    insertIntoCRCCargo("SH",SH,SHV,crId,program);
                 else
                    updateCRCCargo("SH",SH,SHV,crId,program);
              }

              if(request.get("conditionCR_WI") !=null){
                 String WI = (String)request.get("conditionCR_WI");
                 String WIV = (String)request.get("waterCR_WI");
                 if(ky.get("WI") ==null)
                    insertIntoCRCCargo("WI",WI,WIV,crId,program);
                 else
                    updateCRCCargo("WI",WI,WIV,crId,program);
              }

              if(request.get("conditionCR_HU") !=null){
                 String HU = (String)request.get("conditionCR_HU");
                 String HUV = (String)request.get("heatAndUtilityStandard_HU");
                 if(ky.get("HU") ==null)
                    insertIntoCRCCargo("HU",HU,HUV,crId,program);
                 else
                    updateCRCCargo("HU",HU,HUV,crId,program);
              }

              if(request.get("conditionCR_US") !=null){
                 String US = (String)request.get("conditionCR_US");
                 String USV = (String)request.get("utilityStandardCR_US");
                 if(ky.get("US") ==null)
                    insertIntoCRCCargo("US",US,USV,crId,program);
                 else
                    updateCRCCargo("US",US,USV,crId,program);
              }
              if(request.get("conditionCR_TE") !=null){
                 String TE = (String)request.get("conditionCR_TE");
                 String TEV = (String)request.get("telephoneExpenseCR_TE");
                 if(ky.get("TE") ==null)
                    insertIntoCRCCargo("TE",TE,TEV,crId,program);
                 else
                    updateCRCCargo("TE",TE,TEV,crId,program);
              }

              if(request.get("conditionCR_HI") !=null){
                 String HI = (String)request.get("conditionCR_HI");
                 String HIV = (String)request.get("healthInsurancePremiums_HI");
                 if(ky.get("HI") ==null)
                    insertIntoCRCCargo("HI",HI,HIV,crId,program);
                 else
                    updateCRCCargo("HI",HI,HIV,crId,program);
              }

              if(request.get("conditionCR_CC") !=null){
                 String CC = (String)request.get("conditionCR_CC");
                 String CCV = (String)request.get("childDayCareCR_CC");
                 if(ky.get("CC") ==null)
                    insertIntoCRCCargo("CC",CC,CCV,crId,program);
                 else
                    updateCRCCargo("CC",CC,CCV,crId,program);
              }

              // AS, GS, MC, CE, PT and EC pass a single space as value. The helpers treat a blank
              // value as no amount, so nothing is parsed for them.
              if(request.get("conditionCR_AS") !=null){
                 String AS = (String)request.get("conditionCR_AS");
                 if(ky.get("AS") ==null)
                    insertIntoCRCCargo("AS",AS," ",crId,program);
                 else
                    updateCRCCargo("AS",AS," ",crId,program);
              }

              if(request.get("seniorCR_SR") !=null){
                 String SR = (String)request.get("seniorCR_SR");
                 String SRV = (String)request.get("seniorCR_SRV");
                 if(ky.get("SR") ==null)
                    insertIntoCRCCargo("SR",SR,SRV,crId,program);
                 else
                    updateCRCCargo("SR",SR,SRV,crId,program);
              }

              if(request.get("conditionCR_HC") !=null){
                 String HC = (String)request.get("conditionCR_HC");
                 String HCV = (String)request.get("homeHeatingCredit_HC");
                 if(ky.get("HC") ==null)
                    insertIntoCRCCargo("HC",HC,HCV,crId,program);
                 else
                    updateCRCCargo("HC",HC,HCV,crId,program);
              }

              if(request.get("conditionCR_IA") !=null){
                 String IA = (String)request.get("conditionCR_IA");
                 String IAV = (String)request.get("issuanceAmountCR_IA");
                 if(ky.get("IA") ==null)
                    insertIntoCRCCargo("IA",IA,IAV,crId,program);
                 else
                    updateCRCCargo("IA",IA,IAV,crId,program);
              }

              // GS and MC take their number from the condition itself. The helpers parse it as an
              // integer and store it as group size or certification month, so these keys must hold
              // digits or a NumberFormatException ends the call.
              if(request.get("groupCR_GS") !=null){
                 String GS = (String)request.get("groupCR_GS");
                 if(ky.get("GS") ==null)
                    insertIntoCRCCargo("GS",GS," ",crId,program);
                 else
                    updateCRCCargo("GS",GS," ",crId,program);
              }

              if(request.get("monthCR_MC") !=null){
                 String MC = (String)request.get("monthCR_MC");
                 if(ky.get("MC") ==null)
                    insertIntoCRCCargo("MC",MC," ",crId,program);
                 else
                    updateCRCCargo("MC",MC," ",crId,program);
              }

              if(request.get("simplifiedReporting_SI") !=null){
                 String SI = (String)request.get("simplifiedReporting_SI");
                 String SIV = (String)request.get("simplifiedReporting_SIV");
                 if(ky.get("SI") ==null)
                    insertIntoCRCCargo("SI",SI,SIV,crId,program);
                 else
                    updateCRCCargo("SI",SI,SIV,crId,program);
              }

              if(request.get("activeRecoupment_AR") !=null){
                 String AR = (String)request.get("activeRecoupment_AR");
                 String ARV = (String)request.get("activeRecoupment_ARV");
                 if(ky.get("AR") ==null)
                    insertIntoCRCCargo("AR",AR,ARV,crId,program);
                 else
                    updateCRCCargo("AR",AR,ARV,crId,program);
              }

              if(request.get("disqualifiedMember_DM") !=null){
                 String DM = (String)request.get("disqualifiedMember_DM");
                 String DMV = (String)request.get("disqualifiedMember_DMV");
                 if(ky.get("DM") ==null)
                    insertIntoCRCCargo("DM",DM,DMV,crId,program);
                 else
                    updateCRCCargo("DM",DM,DMV,crId,program);
              }

              if(request.get("authorizedRepIndicator_RA") !=null){
                 String RA = (String)request.get("authorizedRepIndicator_RA");
                 String RAV = (String)request.get("authorizedRepIndicator_RAV");
                 if(ky.get("RA") ==null)
                    insertIntoCRCCargo("RA",RA,RAV,crId,program);
                 else
                    updateCRCCargo("RA",RA,RAV,crId,program);
              }

              if(request.get("categoricalEligibility_CE") !=null){
                 String CE = (String)request.get("categoricalEligibility_CE");
                 if(ky.get("CE") ==null)
                    insertIntoCRCCargo("CE",CE," ",crId,program);
                 else
                    updateCRCCargo("CE",CE," ",crId,program);
              }               

              if(request.get("conditionCR_PT") !=null){
                 String PT = (String)request.get("conditionCR_PT");
                 if(ky.get("PT") ==null)
                    insertIntoCRCCargo("PT",PT," ",crId,program);
                 else
                    updateCRCCargo("PT",PT," ",crId,program);
              }

              if(request.get("conditionCR_EC") !=null){
                 String EC = (String)request.get("conditionCR_EC");
                 if(ky.get("EC") ==null)
                    insertIntoCRCCargo("EC",EC," ",crId,program);
                 else
                    updateCRCCargo("EC",EC," ",crId,program);
              }   

              if(request.get("otherCR_OC") !=null){
                 String OC = (String)request.get("otherCR_OC");
                 String OCV = (String)request.get("otherCR_OCV");
                 if(ky.get("OC") ==null)
                    insertIntoCRCCargo("OC",OC,OCV,crId,program);
                 else
                    updateCRCCargo("OC",OC,OCV,crId,program);
              }

              if(request.get("disabledCR_DI") !=null){
                 String DI = (String)request.get("disabledCR_DI");
                 String DIV = (String)request.get("disabledCR_DIV");
                 if(ky.get("DI") ==null)
                    insertIntoCRCCargo("DI",DI,DIV,crId,program);
                 else
                    updateCRCCargo("DI",DI,DIV,crId,program);
              }

              if(request.get("veteran_VI") !=null){
                 String VI = (String)request.get("veteran_VI");
                 String VIV = (String)request.get("veteran_VIV");
                 if(ky.get("VI") ==null)
                    insertIntoCRCCargo("VI",VI,VIV,crId,program);
                 else
                    updateCRCCargo("VI",VI,VIV,crId,program);
              }

              if(request.get("spouseCR_DV") !=null){
                 String DV = (String)request.get("spouseCR_DV");
                 String DVV = (String)request.get("spouseCR_DVV");
                 if(ky.get("DV") ==null)
                    insertIntoCRCCargo("DV",DV,DVV,crId,program);
                 else
                    updateCRCCargo("DV",DV,DVV,crId,program);
              }

              if(request.get("strikerCR_SK") !=null){
                 String SK = (String)request.get("strikerCR_SK");
                 String SKV = (String)request.get("strikerCR_SKV");
                 if(ky.get("SK") ==null)
                    insertIntoCRCCargo("SK",SK,SKV,crId,program);
                 else
                    updateCRCCargo("SK",SK,SKV,crId,program);
              }
              // Dates arrive as separate day, month and year fields. A day value that is null,
              // empty or the text dd means that date was not chosen, and it is skipped.
              String CD =  (String)request.get("dateclosedate");
              String LD =  (String)request.get(DATEBEGINDATE);
              String LDV =  (String)request.get("dateendDate");
              INUtility util = new INUtility();
               // One cargo is shared by the close-date, begin-date and end-date rows below, so
               // fields set for an earlier date stay set on the later rows. For example, when both
               // a close date and a begin date are given, the LD row also carries the close date
               // as its eligibility end date.
               cargo = new CrProgramMeasuresCargo();
                Long criteriaId = new Long(crId);
                cargo.setCriteriaId(criteriaId);
                cargo.setCriteriaMeasureCd("LD");
                cargo.setProgramCd(program);
            // The parts are joined as month/day/year and converted by INUtility. The code switches
            // from LD to CD only when a close date is present.
            if(CD !=null && CD.length()>0 && !CD.equals("dd")){
                 String dCd =  (String)request.get("dateclosedate");
                 String mCd =  (String)request.get("monthclosedate");
                 String yCd =  (String)request.get("yearclosedate");
                  Timestamp enddate=util.formatStringToTimestamp(mCd+"/"+dCd+"/"+yCd);

                 cargo.setCriteriaMeasureCd("CD");
                 cargo.setEligEndDt(enddate);
            }
            if(CD !=null && CD.length()>0 && !CD.equals("dd")){
                CrProgramMeasuresCollection colcd = new CrProgramMeasuresCollection();
                colcd.setCargo(cargo);
                // The existence map chooses the write: a new CD row is inserted, while an existing
                // one is updated and stamped with this instance's userId and crTS.
                if(ky.get("CD") ==null)
                    colcd.insert();
                else{
                    cargo.setCreateUserId(getUserId());
                    cargo.setCreateDt(getCrTS());
                    cargo.setUpdateDt(getCrTS());
                    colcd.update();
                }
            }
              if(LD !=null && LD.length()>0 && !LD.equals("dd")){
                CrProgramMeasuresCollection colBd = new CrProgramMeasuresCollection();
                 String dCd =  (String)request.get(DATEBEGINDATE);
                 String mCd =  (String)request.get("monthbeginDate");
                 String yCd =  (String)request.get("yearbeginDate");
                  Timestamp begindate=util.formatStringToTimestamp(mCd+"/"+dCd+"/"+yCd);
                 cargo.setDispositionBeginDt(begindate);
                 cargo.setCriteriaMeasureCd("LD");
                 colBd.setCargo(cargo);
                 // The begin date is stored under code LD, inserted or updated by the same
                 // existence rule as the close date.
                 if(ky.get("LD") ==null){
                     colBd.insert();
                 }else{
                    cargo.setCreateUserId(getUserId());
                    cargo.setCreateDt(getCrTS());
                    cargo.setUpdateDt(getCrTS());
                    colBd.update();
                 }
               }
                if(LDV !=null && LDV.length()>0  && !LDV.equals("dd")){
                  CrProgramMeasuresCollection coled = new CrProgramMeasuresCollection();
                 String dCd =  (String)request.get("dateendDate");
                 String mCd =  (String)request.get("monthendDate");
                 String yCd =  (String)request.get("yearendDate");
                  Timestamp enddate=util.formatStringToTimestamp(mCd+"/"+dCd+"/"+yCd);
                 cargo.setDispositionEndDt(enddate);
                 // The end date is stored under its own code LDV, separate from LD, so a begin and
                 // an end date make two rows; the LDV row also carries any begin date set just
                 // above.
                 cargo.setCriteriaMeasureCd("LDV");
                 coled.setCargo(cargo);
                 if(ky.get("LDV") ==null)
                    coled.insert();
                else{
                    cargo.setCreateUserId(getUserId());
                    cargo.setCreateDt(getCrTS());
                    cargo.setUpdateDt(getCrTS());
                    coled.update();
                }

              }
          }catch (Exception ex) {
            throw new GenericRunTimeException("CriteriaBO : insertCharacteristics :" 
                                               + ex.getMessage());
          }
          finally{
              // flag is set in finally, so any normal return is true and failures surface only as
              // the exception thrown above.
              flag = true;
          }
          return flag;
       }
       
       /**
        * Builds and inserts one CR_PROGRAM_MEASURES row for the given code. Nothing is written
        * when condition is null or empty, which is how callers skip measures the form left blank.
        */
       private void insertIntoCRCCargo (String prgMeasureCode,String condition,String value,String criteriaId,String programCd )
         throws GenericRunTimeException {
         
                     CrProgramMeasuresCollection coll = null;
                    CrProgramMeasuresCargo cargo = null;
                    if (condition !=null && condition.length() >0 ) {
                        if (!(prgMeasureCode.equals("GS")) && !(prgMeasureCode.equals("MC"))) {
                            long condAmt = 0;
                            // A non-blank value must be a whole number, because it is parsed with
                            // new Long. Text such as 12.5 throws NumberFormatException, which is
                            // not caught here. A blank or null value keeps the amount at 0.
                            if (value !=null && value.trim().length()>0)
                            {
                                Long conAmt = new Long(value);
                                condAmt = conAmt.longValue();
                            }
                            coll = new CrProgramMeasuresCollection();
                            cargo = new CrProgramMeasuresCargo();
                            Long crId = new Long(criteriaId);
                            cargo.setCriteriaId(crId.longValue());
                            cargo.setProgramCd(programCd);
                            cargo.setCriteriaMeasureCd(prgMeasureCode);
                            cargo.setConditionCd(condition);                    
                            // EC, AS, PT and CE store only the condition code; their amount is
                            // left at the cargo default.
                            if ( (prgMeasureCode.equals("EC")) || (prgMeasureCode.equals("AS")) ||
                                (prgMeasureCode.equals("PT")) || (prgMeasureCode.equals("CE")) )
                            {
                                //value is not required
                            }else{
                                cargo.setConditionAmt(condAmt);    
                            }                
                            coll.clear();
                            coll.setCargo(cargo);
               
                            try {
                                // A false return from insert is turned into an exception and then
                                // rewrapped by the catch, so the caller sees the Error prefix
                                // followed by the inner message.
                                boolean insert    =coll.insert();
                                if (!insert)   
                                    throw new GenericRunTimeException("CriteriaBO: insertion Of PROGRAM_MEASURES Failed ");
                            }catch(Exception ex) {
                                throw new GenericRunTimeException("CriteriaBO: Error : " +ex.getMessage());
                            }
                
                        }else if (condition !=null && condition.length() >0 ){
                            coll = new CrProgramMeasuresCollection();
                            cargo = new CrProgramMeasuresCargo();
                            coll.clear();
                            // MC stores the condition as certification month number and GS as
                            // group size; for example, condition 3 with code GS gives group size
                            // 3. No condition code or amount is set on this path.
                            if(prgMeasureCode.equals("MC"))
                            cargo.setCertificationMonthNum((Integer.valueOf(condition)).intValue());            
                            else            
                            cargo.setGroupSize((Integer.valueOf(condition)).intValue());
                
                            cargo.setCriteriaId(new Long(criteriaId).longValue());
                            cargo.setProgramCd(programCd);
                            cargo.setCriteriaMeasureCd(prgMeasureCode);     
                            coll.setCargo(cargo);
                            // Insert failures on the GS/MC path are rethrown to the caller.
                            try {
                                // Unlike the other path, insert's boolean result is not examined
                                // here; only an exception is reported.
                                coll.insert();
                            }catch(Exception ex) {
                                throw new GenericRunTimeException("CriteriaBO: Error : " +ex.getMessage());
                            }
                        }
                
                    }
       }
      /**
       * Mirror of insertIntoCRCCargo that updates the existing row instead of inserting one. It
       * applies the same blank-condition skip and the same amount rules, and also stamps this
       * instance's userId and crTS as create user, create date and update date.
       */
      private void updateCRCCargo (String prgMeasureCode,String condition,String value,String criteriaId,String programCd )
         throws GenericRunTimeException {
            CrProgramMeasuresCollection coll = null;
            CrProgramMeasuresCargo cargo = null;
            if (condition !=null && condition.length() >0 ) {
                if (!(prgMeasureCode.equals("GS")) && !(prgMeasureCode.equals("MC"))) {
                    long condAmt = 0;
                    // Same amount rule as the insert helper: a blank value keeps 0, and anything
                    // else must parse as a long.
                    if (value != null && value.trim().length()>0)
                    {
                        Long conAmt = new Long(value);
                        condAmt = conAmt.longValue();
                    }
                    coll = new CrProgramMeasuresCollection();
                    cargo = new CrProgramMeasuresCargo();
                    Long crId = new Long(criteriaId);
                    cargo.setCriteriaId(crId.longValue());
                    cargo.setProgramCd(programCd);
                    cargo.setCriteriaMeasureCd(prgMeasureCode);
                    cargo.setConditionCd(condition);                    
                    if ( (prgMeasureCode.equals("EC")) || (prgMeasureCode.equals("AS")) ||
                        (prgMeasureCode.equals("PT")) || (prgMeasureCode.equals("CE")) )
                    {
                        //value is not required
                    }else{
                        cargo.setConditionAmt(condAmt);    
                    }                
                    // Create fields are written on update too, so the cargo sent to update carries
                    // this instance's userId and crTS rather than the values from the original
                    // insert.
                    cargo.setCreateUserId(getUserId());
                    cargo.setCreateDt(getCrTS());
                    cargo.setUpdateDt(getCrTS());
                    coll.clear();
                    coll.setCargo(cargo);
       
                    try{
                        // A false return from update is treated as failure and reported with the
                        // Error prefix.
                        boolean insert    =coll.update();
                        if (!insert)   
                            throw new GenericRunTimeException("CriteriaBO: Update Of PROGRAM_MEASURES Failed ");
                    }catch(Exception ex) {
                        throw new GenericRunTimeException("CriteriaBO: Error : " +ex.getMessage());
                    }
      
                }else if (condition !=null && condition.length() >0 ){
                  coll = new CrProgramMeasuresCollection();
                  cargo = new CrProgramMeasuresCargo();
                  coll.clear();
                  // GS/MC path: the condition is parsed as an int and stored as group size or
                  // certification month. A non-numeric condition throws NumberFormatException
                  // here, outside the try, so it is not rewrapped.
                  if(prgMeasureCode.equals("MC"))
                  cargo.setCertificationMonthNum((Integer.valueOf(condition)).intValue());            
                  else            
                  cargo.setGroupSize((Integer.valueOf(condition)).intValue());
      
                  cargo.setCriteriaId(new Long(criteriaId).longValue());
                  cargo.setCriteriaMeasureCd(prgMeasureCode);     
                  cargo.setCreateUserId(getUserId());
                  cargo.setCreateDt(getCrTS());
                  cargo.setUpdateDt(getCrTS());
                  cargo.setProgramCd(programCd);
                  coll.setCargo(cargo);
                  try{
                      // As in the insert counterpart, failures on the GS/MC path are rethrown
                      // here.
                      coll.update();
                  }catch(Exception ex){
                      // Errors on this path carry the Update Cargo prefix instead of the
                      // CriteriaBO one.
                      throw new GenericRunTimeException("Update Cargo : "+ ex.getMessage());
                  }
               }
   
            }
       }

    /**
     *To get all measures which had been added to this program in this 
     *criteria so that they may be kept viewable to the user.
     * */

    public CrProgramMeasuresCargo[] getMeasuresCdValues(Map request)throws GenericRunTimeException {
      // Reads the criteria id from the criteriaId key, not crId as insertCRCharacteristics does.
      // It returns every measure row for that id and the program, which may be null or empty. A
      // non-numeric id throws NumberFormatException before the try.
      String crId = (String)request.get("criteriaId");
       String program = (String)request.get("program");
      CrProgramMeasuresCollection collect = new CrProgramMeasuresCollection();
      CrProgramMeasuresCargo crPMCargo = new CrProgramMeasuresCargo();
        crPMCargo.setCriteriaId(Long.parseLong(crId));
        crPMCargo.setProgramCd(program);
        collect.setCargo(crPMCargo);
       try {
              CrProgramMeasuresCargo[] crgs = (CrProgramMeasuresCargo[])collect.select(FINDBYCRIDPRGCD);
              if(crgs !=null && crgs.length >0 ){
          return crgs;
                     }
                     return crgs;
       }catch(Exception e){
        throw new GenericRunTimeException("CriteriaBO: getMeasuresCdValues : "+ e.getMessage());
       }	
      }
      
     //To get the Office Numbers for Drop Down List
    public java.util.List getDistinctOffices()throws GenericRunTimeException {
     
      // Loads every office via findAllOffices and refills offId and offName. The call returns
      // offId, and offName is read afterward through getOffName.
      MoOfficesCollection moOfficeCol = new MoOfficesCollection();
      MoOfficesCargo crPMCargo = new MoOfficesCargo();
        moOfficeCol.setCargo(crPMCargo);
        
       try {
              MoOfficesCargo[] crgs = (MoOfficesCargo[])moOfficeCol.select("findAllOffices");
              // With a null or empty result the fields are not reset, so the method returns
              // whatever offId held before, which is null on a fresh instance.
              if(crgs !=null && crgs.length >0 ){
                 // Both lists begin with an empty entry, keeping index i of offId aligned with
                 // index i of offName; for example, two offices give three entries in each list.
                 offId = new java.util.ArrayList();
                 offId.add("");
                 offName = new java.util.ArrayList();
                 offName.add("");
                 for(int k = 0; k < crgs.length; k++){
                  offId.add(""+(crgs[k]).getOfficeNum());
                  offName.add((crgs[k]).getOfficeName());
                 }
              }
       }catch(Exception e){
        throw new GenericRunTimeException("CriteriaBO: getDistinctOffices : "+ e.getMessage());
       }	

      return getOffId();
    }

	public java.util.List getUnitByOffice(long officeNum)throws GenericRunTimeException {
	
      VMoUnitsOfficesCollection moOfficeCol = new VMoUnitsOfficesCollection();
	  // The office number is passed as a positional query parameter rather than on a cargo.
	  Object[] params = new Object[1];
	  params[0] = new Long(officeNum);
      
       try {
              VMoUnitsOfficesCargo[] crgs = (VMoUnitsOfficesCargo[])moOfficeCol.select("findByEffOffice",params);
              if(crgs !=null && crgs.length >0 ){
                 // Unlike getAllUnits, no empty first entry is added; the unit numbers are stored
                 // as strings in the query's order. With no rows, the previous unitId is returned
                 // unchanged.
                 unitId = new java.util.ArrayList();
                 for(int k = 0; k < crgs.length; k++){
				  unitId.add(""+(crgs[k]).getUnitNum());
                 }
              }
       }catch(Exception e){
        throw new GenericRunTimeException("CriteriaBO: getUnitByOffice : "+ e.getMessage());
       }	

      return getUnitId();
    }
    
    public java.util.List getAllUnits()throws GenericRunTimeException {
	
      MoEmployeesCollection moEmpsCol = new MoEmployeesCollection();
      MoEmployeesCargo crPMCargo = new MoEmployeesCargo();
        moEmpsCol.setCargo(crPMCargo);
      
       try {
              // Units come from the employee collection's findAllUnits query.
              MoEmployeesCargo[] crgs = (MoEmployeesCargo[])moEmpsCol.select("findAllUnits");
              if(crgs !=null && crgs.length >0 ){
                 // The new list replaces unitId and starts with an empty entry before the unit
                 // numbers; with no rows, the previous unitId is returned unchanged.
                 unitId = new java.util.ArrayList();
				 unitId.add("");
                 for(int k = 0; k < crgs.length; k++){
				  unitId.add(""+(crgs[k]).getUnitNum());
                 }
              }
       }catch(Exception e){
        throw new GenericRunTimeException("CriteriaBO: getUnitByOffice : "+ e.getMessage());
       }	

      return getUnitId();
    }
    	

	public CrSampleCaseFindingsCargo[] getAllEdgsByCsRdrSMnth(String sId, String mmYYYY, String cRdr)
		throws GenericRunTimeException {
        
        CrSampleCaseFindingsCollection col = new CrSampleCaseFindingsCollection();
        CrSampleCaseFindingsCargo[] crgs = null;
        // Parameters go to findByCaseReaderSMonth in the order sample id, reader id, then the
        // month string as given. sId and cRdr must be numeric, since new Long runs before the try
        // and its NumberFormatException is not wrapped.
        Object[]ob = new Object[3];
        ob[0]=new Long(sId);
        ob[1]=new Long(cRdr);
        ob[2]=mmYYYY;
        try{
		 crgs = (CrSampleCaseFindingsCargo[])col.select("findByCaseReaderSMonth",ob);
         if(crgs !=null && crgs.length >0 ){
		  }
          // The rows are returned as the query gave them, which may be null or empty.
          return crgs;
        }catch(ApplicationException e){
            throw new GenericRunTimeException("CriteriaBO: getAllEdgsByCsRdrSMnth : "+ e.getMessage());
        }catch(FrameworkException e){
            throw new GenericRunTimeException("CriteriaBO: getAllEdgsByCsRdrSMnth : "+ e.getMessage());
        }
	}

	public CaseReadEdgVO[] getCaseNameDtls(CrSampleCaseFindingsCargo[] crgs)
		throws GenericRunTimeException {
		// Builds one view object per finding, in the same order as the input array, adding the
		// case's display name and a program label.
		CaseReadEdgVO[] vos = new CaseReadEdgVO[crgs.length];
		VDcCaseIndividualsCollection vDCICol = new VDcCaseIndividualsCollection();
		// These cargos and collections are created once and reused for every finding. Each pass
		// overwrites the filter fields before selecting, so values from one finding do not leak
		// into the next query.
		VDcCaseIndividualsCargo vDCICargo = new VDcCaseIndividualsCargo();
		CrProgramStatusCollection crProgCol = new CrProgramStatusCollection();
		CrProgramStatusCargo crProgCargo = new CrProgramStatusCargo();
		
		for(int i = 0; i < crgs.length; i++){
			CaseReadEdgVO eVo = new CaseReadEdgVO();
			vos[i] = eVo;
			vos[i].setC(crgs[i]);
			vDCICargo.setT1CaseNum(crgs[i].getCaseNum());
			vDCICol.setCargo(vDCICargo);
	 		try {
				VDcCaseIndividualsCargo[] vDCICargoArr = (VDcCaseIndividualsCargo[]) vDCICol.select("findByCaseNumber");
				if(vDCICargoArr.length > 0){
					// Uses the first individual returned. A null middle name becomes empty, so
					// first name A, no middle name and last name B give A, two spaces, B.
					vos[i].setCaseName(vDCICargoArr[0].getFirstName() + " " + checkNull(vDCICargoArr[0].getMidName()) + " " + vDCICargoArr[0].getLastName());                	
                }
                
                crProgCargo.setCriteriaId(crgs[i].getCriteriaId());                	
                crProgCargo.setProgramCd(crgs[i].getProgramCd());                
				crProgCol.setCargo(crProgCargo);
	 			CrProgramStatusCargo[] crProgCrgs = (CrProgramStatusCargo[])crProgCol.select("");
				if(crProgCrgs !=null && crProgCrgs.length > 0 ){
					// The label is the first status row's program code and type-of-assistance code
					// joined by a hyphen; for example, FS and 01 give FS-01.
					vos[i].setEdgName(crProgCrgs[0].getProgramCd()+ "-"+crProgCrgs[0].getTypeOfAssistanceCd());                	                                				
                }
            }catch(ApplicationException e){
                // Any query failure aborts the whole call, and the view objects already built are
                // discarded.
                throw new GenericRunTimeException("CriteriaBO: getCaseNameDtls : "+ e.getMessage());
            }catch(FrameworkException e){
                throw new GenericRunTimeException("CriteriaBO: getCaseNameDtls : "+ e.getMessage());
            }
		}
		return vos;               
	}	
	
	/**
	 * Turns null into an empty string so that the name concatenation above does not print the text
	 * null.
	 */
	private String checkNull(String s){
		if (s == null){
			return "";	
		}else {
			return s;	
		}
	}

	public java.util.List getOffId() {
		return offId;
	}

	public java.util.List getOffName() {
		return offName;
	}

	public java.util.List getUnitId() {
		return unitId;
	}

	public void setOffId(java.util.List list) {
		offId = list;
	}

	public void setOffName(java.util.List list) {
		offName = list;
	}

	public void setUnitId(java.util.List list) {
		unitId = list;
	}

	/**
	 * Timestamp used by the update paths; call setCrTS before saving when one instance serves more
	 * than one request.
	 */
	public Timestamp getCrTS() {
		return crTS;
	}

	public String getUserId() {
		return userId;
	}

	public void setCrTS(Timestamp timestamp) {
		crTS = timestamp;
	}

	/**
	 * Call this before any update path runs; otherwise an empty user id is stamped on updated
	 * measure rows.
	 */
	public void setUserId(String string) {
		userId = string;
	}

/**
 * Saves the criteria header from the request, then optionally adds a program/status characteristic
 * or deletes one. Finally it reloads every program status row for the criteria and writes them,
 * with the header values, back into the same request map, which it returns.
 */
public Map getCriteriaChars(Map request)
	throws ApplicationException, FrameworkException {

		String criteriaId="";
		String description ="";
		String activeSw = "" ;
		String createCompleteSw="" ;
		String charValue="";
		// A non-blank fromUpdate switches every header key to its Update-suffixed variant. Only
		// the other branch reads charValue, the status-row count written back by the previous call
		// of this method.
		String fromUpdate = (String) request.get("fromUpdate");	
		
		if(fromUpdate !=null && fromUpdate.trim().length() > 0) {
				
			criteriaId = (String) request.get("criteriaIdUpdate");
			description = (String) request.get("descriptionUpdate");
			activeSw = (String) request.get("activeSwUpdate");
			createCompleteSw =  (String) request.get("createCompleteSwUpdate");	
		
		
		}else {
			
			criteriaId = (String) request.get("criteriaId");
			description = (String) request.get("description");
			activeSw =  (String) request.get("activeSw");		
			createCompleteSw =  (String) request.get("createCompleteSw");	
			String crySeqNum  = (String) request.get("crySeqNum");
			charValue = (String) request.get("charValue");
			}
		
			//When user checks the displayed characteristic then also making the active_flag to  N.
				if(createCompleteSw.equalsIgnoreCase("N")){
					// An incomplete criteria cannot be saved as active: createCompleteSw N forces
					// activeSw to N, whatever the form sent. createCompleteSw must be non-null or
					// the test above throws.
					activeSw = "N";
				}
			
			CrCriteriaPrimaryKey updatePK = new CrCriteriaPrimaryKey();
				updatePK.setCriteriaId(Long.parseLong(criteriaId));
			
				CrCriteriaCollection updateColl = new CrCriteriaCollection();
				CrCriteriaCargo []updateCargo = null;
				
				Object[] updateParams = new Object[1];
					updateParams[0] = updatePK;
				
				// Looks the criteria up by primary key. A missing row, or one whose id is 0, is
				// treated as new and inserted instead of updated.
				updateCargo = (CrCriteriaCargo [])updateColl.select("findByPrimaryKey",updateParams);
												
				if(updateCargo != null && updateCargo.length > 0 && updateCargo[0].getCriteriaId() != 0){
					// A blank description or the literal text null is stored as a single space.
					if ((description == null || description.trim().length() <=0) || (description.equalsIgnoreCase("null"))) {
						updateCargo[0].setDescription(" ");
					}else{
						updateCargo[0].setDescription(description);
					}		
					// Only the first character of each switch is stored, so both values must be
					// non-empty; for example, Yes would be stored as Y.
					updateCargo[0].setActiveSw(activeSw.charAt(0));
					updateCargo[0].setCreateCompleteSw(createCompleteSw.charAt(0));
			
					updateColl.clear();
					updateColl.setCargo(updateCargo[0]);
					updateColl.update();
				} else{
					CrCriteriaCargo newCargo = new CrCriteriaCargo();
					newCargo.setCriteriaId(Long.parseLong(criteriaId));	
					if ((description == null || description.trim().length() <=0 ) || (description.equalsIgnoreCase("null"))) {
						newCargo.setDescription(" ");
					}else{
						newCargo.setDescription(description);
					}
					newCargo.setCreateCompleteSw(createCompleteSw.charAt(0));
					newCargo.setActiveSw(activeSw.charAt(0));
					// New headers get a fixed create user id and the current time, not the userId
					// or crTS fields.
					newCargo.setCreateUserId("user01");
					newCargo.setCreateDt(new java.sql.Timestamp(System.currentTimeMillis()));
				
					updateColl.clear();
					updateColl.setCargo(newCargo);
					updateColl.insert();
				}
		
			//User selects Add an Initial Characteristic option.
			String fromDelete = (String) request.get("fromDelete");
			String addSw =  (String) request.get("addSw");
			// addSw Y adds one program and type-of-assistance characteristic, read from the keys
			// ending in _0 together with programStatusCd.
			if (addSw != null  && addSw.equals("Y")) { 
			String program = (String) request.get("program_0");
			String assReasonCd = (String) request.get("assistanceReasonCd_0");
			String toa =  (String) request.get("typeofassistance_0");
			String programStatus = (String) request.get("programStatusCd");
		
			CrProgramStatusCollection crsColl = new CrProgramStatusCollection();
			CrProgramStatusCargo[] crsChars = null;
			CrProgramStatusCargo crsCargo = new CrProgramStatusCargo();
			crsCargo.setCriteriaId(Long.parseLong(criteriaId));
			crsCargo.setProgramCd(program);
			crsCargo.setTypeOfAssistanceCd(toa);
				
			Object[] param = new Object[1];
			param[0] = crsCargo;
		
			// If a status row already exists for this criteria, program and type of assistance,
			// nothing is inserted and PrimaryKeyExists is set to Y in the request.
			crsChars = (CrProgramStatusCargo[])crsColl.select("findbyCriteriaIdProgramCdPrgStatus",param);
			if(crsChars != null && crsChars.length > 0){
				request.put("PrimaryKeyExists", "Y");
							
			} else{
					
				/* When a program and toa 
				 * already exists in a criteria id 
				 * then don't add into table*/
				CrProgramsPrimaryKey countCargo = new CrProgramsPrimaryKey();
				countCargo.setCriteriaId(Long.parseLong(criteriaId));
				countCargo.setProgramCd(program);
				CrProgramsCargo[] count = null;
				CrProgramsCollection countColl = new CrProgramsCollection();
				Object[] params = new Object[1];
				params[0] = countCargo;
				// Checks for the parent CR_PROGRAMS row. A missing row, or id 0, means both the
				// parent and the status row are inserted; otherwise only the status row is
				// inserted.
				count = (CrProgramsCargo[])countColl.select("findByPrimaryKey",params);
				
				//if CRITERIA_ID, PROGRAM_CD not existing
				if(count==null || count.length == 0 || count[0].getCriteriaId() == 0){
					// With no charValue, or the text null, the insert goes ahead without a count
					// check.
					if (charValue == null || charValue.equalsIgnoreCase("null")) {
						CrProgramsCollection insertCrPColl = new CrProgramsCollection();
						CrProgramsCargo insertCrPCargo = new CrProgramsCargo();
						insertCrPCargo.setCriteriaId(Long.parseLong(criteriaId));
						insertCrPCargo.setProgramCd(program);
						insertCrPColl.clear();
						insertCrPColl.setCargo(insertCrPCargo);
						insertCrPColl.insert();
												
						CrProgramStatusCollection insertCPSColl = new CrProgramStatusCollection();
						CrProgramStatusCargo insertCPSCargo = new CrProgramStatusCargo();
						insertCPSCargo.setCriteriaId(Long.parseLong(criteriaId));
						insertCPSCargo.setProgramCd(program);
						insertCPSCargo.setProgramStatusCd(programStatus);
						insertCPSCargo.setTypeOfAssistanceCd(toa);
						// A blank assistance reason is stored as a single space.
						if ((assReasonCd == null || assReasonCd.trim().length() <= 0)){
							insertCPSCargo.setAssistanceReasonCd(" ");
						}else{
							insertCPSCargo.setAssistanceReasonCd(assReasonCd); 
						}
						insertCPSColl.setCargo(insertCPSCargo);
						insertCPSColl.insert();
					}else {
						// When charValue is present, the add is allowed only while fewer than 6
						// status rows exist. For example, charValue 5 inserts, while charValue 6
						// sets cryCountOver to Y and writes nothing. A non-numeric charValue
						// throws NumberFormatException.
						if(Integer.parseInt(charValue) < 6 ) {
							CrProgramsCollection insertCrPColl = new CrProgramsCollection();
							CrProgramsCargo insertCrPCargo = new CrProgramsCargo();
							insertCrPCargo.setCriteriaId(Long.parseLong(criteriaId));
							insertCrPCargo.setProgramCd(program);
							insertCrPColl.clear();
							insertCrPColl.setCargo(insertCrPCargo);
							insertCrPColl.insert();
												
							CrProgramStatusCollection insertCPSColl = new CrProgramStatusCollection();
							CrProgramStatusCargo insertCPSCargo = new CrProgramStatusCargo();
							insertCPSCargo.setCriteriaId(Long.parseLong(criteriaId));
							insertCPSCargo.setProgramCd(program);
							insertCPSCargo.setProgramStatusCd(programStatus);
							insertCPSCargo.setTypeOfAssistanceCd(toa);
							if ((assReasonCd == null || assReasonCd.trim().length() <= 0)){
								insertCPSCargo.setAssistanceReasonCd(" ");
							}else{
								insertCPSCargo.setAssistanceReasonCd(assReasonCd); 
							}
							insertCPSColl.setCargo(insertCPSCargo);
							insertCPSColl.insert();
					
						}else {
							request.put("cryCountOver", "Y");
						}
					}
		
				//if CRITERIA_ID, PROGRAM_CD already existing but 
				//corresponding values in CR_PROGRAM_STATUS_T not existing
				}else if(count != null && count.length > 0 && count[0].getCriteriaId() != 0){
					
					// Parent row already present: only the status row is inserted, under the same
					// null-or-count rule.
					if(charValue == null || charValue.equalsIgnoreCase("null")){
						CrProgramStatusCollection coll = new CrProgramStatusCollection();
						CrProgramStatusCargo cargo = new CrProgramStatusCargo();
						cargo.setCriteriaId(Long.parseLong(criteriaId));
						cargo.setProgramCd(program);
						cargo.setProgramStatusCd(programStatus);
						cargo.setTypeOfAssistanceCd(toa);
						if ((assReasonCd == null || assReasonCd.trim().length() <= 0)){
							cargo.setAssistanceReasonCd(" ");
						}else{
							cargo.setAssistanceReasonCd(assReasonCd); 
						}
						coll.setCargo(cargo);
						coll.insert();	
					}else if (charValue !=null && !charValue.equalsIgnoreCase("null")){
						if(Integer.parseInt(charValue) < 6 ) {
							CrProgramStatusCollection coll = new CrProgramStatusCollection();
							CrProgramStatusCargo cargo = new CrProgramStatusCargo();
							cargo.setCriteriaId(Long.parseLong(criteriaId));
							cargo.setProgramCd(program);
							cargo.setProgramStatusCd(programStatus);
							cargo.setTypeOfAssistanceCd(toa);
							if ((assReasonCd == null || assReasonCd.trim().length() <= 0)){
								cargo.setAssistanceReasonCd(" ");
							}else{
								cargo.setAssistanceReasonCd(assReasonCd); 
							}
							coll.setCargo(cargo);
							coll.insert();	
						}else{
							request.put("cryCountOver", "Y");
						}
					}

				}else{
					if(charValue != null && !charValue.equalsIgnoreCase("null")){
						if(Integer.parseInt(charValue) < 6 ) {
							CrProgramsCollection insertCrPColl = new CrProgramsCollection();
							CrProgramsCargo insertCrPCargo = new CrProgramsCargo();
							insertCrPCargo.setCriteriaId(Long.parseLong(criteriaId));
							insertCrPCargo.setProgramCd(program);
							insertCrPColl.clear();
							insertCrPColl.setCargo(insertCrPCargo);
							insertCrPColl.insert();
													
							CrProgramStatusCollection insertCPSColl = new CrProgramStatusCollection();
							CrProgramStatusCargo insertCPSCargo = new CrProgramStatusCargo();
							insertCPSCargo.setCriteriaId(Long.parseLong(criteriaId));
							insertCPSCargo.setProgramCd(program);
							insertCPSCargo.setProgramStatusCd(programStatus);
							insertCPSCargo.setTypeOfAssistanceCd(toa);
							if ((assReasonCd == null || assReasonCd.trim().length() <= 0)){
								insertCPSCargo.setAssistanceReasonCd(" ");
							}else{
								insertCPSCargo.setAssistanceReasonCd(assReasonCd); 
							}
								insertCPSColl.setCargo(insertCPSCargo);
								insertCPSColl.insert();
					
						}else {
							request.put("cryCountOver", "Y");
						}
					}else{
						CrProgramsCollection insertCrPColl = new CrProgramsCollection();
						CrProgramsCargo insertCrPCargo = new CrProgramsCargo();
						insertCrPCargo.setCriteriaId(Long.parseLong(criteriaId));
						insertCrPCargo.setProgramCd(program);
						insertCrPColl.clear();
						insertCrPColl.setCargo(insertCrPCargo);
						insertCrPColl.insert();
												
						CrProgramStatusCollection insertCPSColl = new CrProgramStatusCollection();
						CrProgramStatusCargo insertCPSCargo = new CrProgramStatusCargo();
						insertCPSCargo.setCriteriaId(Long.parseLong(criteriaId));
						insertCPSCargo.setProgramCd(program);
						insertCPSCargo.setProgramStatusCd(programStatus);
						insertCPSCargo.setTypeOfAssistanceCd(toa);
						if ((assReasonCd == null || assReasonCd.trim().length() <=0)){
							insertCPSCargo.setAssistanceReasonCd(" ");
						}else{
							insertCPSCargo.setAssistanceReasonCd(assReasonCd); 
						}
							
					insertCPSColl.setCargo(insertCPSCargo);
					insertCPSColl.insert();
				}		
			}
		}		
	}	
		
	//User selects Delete option	
	if (fromDelete !=null && fromDelete.equals("Y")) {
		
		// Delete reads its keys from criteriaId, program, crySeqNum and progStatus. The criteriaId
		// it reads also replaces the one used for the reload at the end.
		criteriaId = (String) request.get("criteriaId");
		String programCd = (String) request.get("program");
		String delCrySeqNum = (String) request.get("crySeqNum");
		String programStatusCd = (String) request.get("progStatus");
	
		CrProgramStatusCollection delChildColl = new CrProgramStatusCollection();
		CrProgramStatusCargo delChildCargo = new CrProgramStatusCargo();
		delChildCargo.setCriteriaId(Long.parseLong(criteriaId));
		delChildCargo.setProgramCd(programCd);
			
		CrProgramStatusCargo[] delChildArr  = null;
		Object[] delChildParams = new Object[1];
		delChildParams[0] = delChildCargo;

		// Loads the status rows for this criteria and program to choose between the two branches
		// below; with none, nothing is deleted.
		delChildArr = (CrProgramStatusCargo[])delChildColl.select("findbyCriteriaIdProgramCd",delChildParams);
		if(delChildArr !=null && delChildArr.length > 0){

			if(delChildArr.length == 1){
				
				CrProgramStatusPrimaryKey delCrPK = new CrProgramStatusPrimaryKey();
				delCrPK.setCriteriaId(Long.parseLong(criteriaId));
				delCrPK.setProgramCd(programCd);
				delCrPK.setProgramStatusCd(programStatusCd);
				// The status row is identified by the full key, including the numeric sequence
				// number from crySeqNum. If no row is found, the measure rows below are still
				// deleted.
				delCrPK.setSeqNum(Long.parseLong(delCrySeqNum));
					
				
				CrProgramStatusCargo[] delCrCargo = null;
				Object[] delParams = new Object[1];
				delParams[0] = delCrPK;
				delCrCargo = (CrProgramStatusCargo[])delChildColl.select("findByPrimaryKey",delParams);
				if(delCrCargo !=null && delCrCargo.length > 0 ){
					delChildColl.clear();
					delChildColl.setCargo(delCrCargo[0]);
					delChildColl.delete();					
				}
				CrProgramMeasuresCollection crProgCol = new CrProgramMeasuresCollection();
				CrProgramMeasuresCargo crProgCargo = new CrProgramMeasuresCargo();
				crProgCargo.setCriteriaId(Long.parseLong(criteriaId));
				crProgCargo.setProgramCd(programCd);
				crProgCol.setCargo(crProgCargo);

				// All measures of the program are deleted, not only those tied to the removed
				// status row, because they are selected by criteria id and program code alone.
				CrProgramMeasuresCargo[] crProgCrgs = (CrProgramMeasuresCargo[])crProgCol.select(FINDBYCRIDPRGCD);
				if(crProgCrgs !=null && crProgCrgs.length > 0 ){
					crProgCol.clear();
					for (int l=0; l<crProgCrgs.length; l++) {
						crProgCol.setCargo(crProgCrgs[l]);
						crProgCol.delete();					
					}
				}
									

				CrProgramsCollection deleteParentColl = new CrProgramsCollection();
				CrProgramsCargo deleteParentPK = new CrProgramsCargo();
				deleteParentPK.setCriteriaId(Long.parseLong(criteriaId));
				deleteParentPK.setProgramCd(programCd);

				CrProgramsCargo[] parentPK = null;
				Object[] obj = new Object[1];
				obj[0] = deleteParentPK;
				
				// After the last status row and its measures go, findByDLProg is run against the
				// parent program row for this criteria and program.
				parentPK = (CrProgramsCargo[])deleteParentColl.select("findByDLProg",obj);	
								
			}else{
				// More than one status row: only the chosen status row is deleted, yet every
				// measure of the program is still removed, as in the single-row case.
				CrProgramStatusPrimaryKey delCrPK = new CrProgramStatusPrimaryKey();
				delCrPK.setCriteriaId(Long.parseLong(criteriaId));
				delCrPK.setProgramCd(programCd);
				delCrPK.setProgramStatusCd(programStatusCd);
				delCrPK.setSeqNum(Long.parseLong(delCrySeqNum));
					
				CrProgramStatusCargo[] delCrCargo = null;
				Object[] delParams = new Object[1];
				delParams[0] = delCrPK;
				delCrCargo = (CrProgramStatusCargo[])delChildColl.select("findByPrimaryKey",delParams);
				if(delCrCargo !=null && delCrCargo.length > 0 ){
					delChildColl = new CrProgramStatusCollection();
					delChildColl.clear();
					delChildColl.setCargo(delCrCargo[0]);
					delChildColl.delete();					
				}
				CrProgramMeasuresCollection crProgCol = new CrProgramMeasuresCollection();
				CrProgramMeasuresCargo crProgCargo = new CrProgramMeasuresCargo();
				crProgCargo.setCriteriaId(Long.parseLong(criteriaId));
				crProgCargo.setProgramCd(programCd);
				crProgCol.setCargo(crProgCargo);
				CrProgramMeasuresCargo[] crProgCrgs = (CrProgramMeasuresCargo[])crProgCol.select(FINDBYCRIDPRGCD);

				if(crProgCrgs !=null && crProgCrgs.length > 0 ){
					for (int l=0; l<crProgCrgs.length; l++) {
						crProgCol.clear();
						crProgCol.setCargo(crProgCrgs[l]);
						crProgCol.delete();					
					}
				}									
			}
		}						      
	}			
	
	CrProgramStatusCollection crColl = new CrProgramStatusCollection();
	CrProgramStatusCargo[] crChars = null;
	CrProgramStatusCargo crCargo = new CrProgramStatusCargo();
	crCargo.setCriteriaId(Long.parseLong(criteriaId));

	Object[] params = new Object[1];
	params[0] = crCargo;

	// Reloads every status row for the criteria so the returned map reflects the state after the
	// add or delete.
	crChars = (CrProgramStatusCargo[])crColl.select("findbyCriteriaId",params);
	if(crChars !=null && crChars.length >0 ){

		crColl.setResults(crChars);
		// charValue is refreshed to the row count only when rows exist; with none, the key keeps
		// whatever the request already held.
		request.put("charValue",(crChars.length)+"");
		} else{
			crColl.clear();
		}

		// The header values are written back after the N override above, so the page receives the
		// switches actually saved.
		request.put("Results_Coll",crColl);
		request.put("criteriaId",criteriaId);
		request.put("description",description);
		request.put("activeSw",activeSw);
		request.put("createCompleteSw",createCompleteSw);
		
		return request;

}  
	
	    public Map addCriteriaChars (Map request) {
		
        return null;
    }


/**
 * Builds a filter cargo from the search fields, runs findBySearchCriteria, and stores the hits in
 * the request under Criteria_Coll along with the search values.
 */
public Map getSearchResults(Map request)
		throws ApplicationException, FrameworkException {
			
		String criteriaId ="";
		String description ="";
		String activeSw="";
		String createCompleteSw="";
		
		 criteriaId = (String) request.get("criteriaId");
		 description = (String) request.get("description");
		 activeSw = (String) request.get("activeSw");
		 createCompleteSw = (String) request.get("createCompleteSw");
				 
		CrCriteriaCollection crColl = new CrCriteriaCollection();
		CrCriteriaCargo[] criterias = null;
		CrCriteriaCargo crCargo = new CrCriteriaCargo();
			
		// A blank criteria id or description leaves that cargo field at its default, while blank
		// switches are sent as a space character.
		if (criteriaId != null && !criteriaId.trim().equals("")) {
			crCargo.setCriteriaId(Long.parseLong(criteriaId));
		}
		
		if (activeSw != null && !activeSw.trim().equals("")) {
			crCargo.setActiveSw(activeSw.charAt(0));
		}else {
			crCargo.setActiveSw(' ');
		}
		
		if (description != null && !description.trim().equals("")) {
			crCargo.setDescription(description);
		}
		
		// createCompleteSw is compared against empty without trimming; a lone space still ends up
		// as a space, the same as the else branch.
		if((createCompleteSw != null && !createCompleteSw.equals(""))) {
			crCargo.setCreateCompleteSw(createCompleteSw.charAt(0));
		}else {
			crCargo.setCreateCompleteSw(' ');
		}	
				
		Object[] params = new Object[1];
			params[0] = crCargo;		
		
		criterias = (CrCriteriaCargo[])crColl.select("findBySearchCriteria",params);

			// With no hits, no Criteria_Coll entry is added and the request is returned as
			// received.
			if(criterias !=null && criterias.length >0 ){	

			crColl.setResults(criterias);
			request.put("Criteria_Coll",crColl);
			request.put("criteriaId",criteriaId);
			request.put("description",description);
			request.put("activeSw",activeSw);
			request.put("createCompleteSw",createCompleteSw);

			}
			return request;
	}	

		/*
		 * Returns the sample requests for the criteria, sample and reader
		 * given in the request.
		 */
		public CrSampleRequestCargo[] getSampleRequestResults(Map request,Map session)
			throws ApplicationException, FrameworkException {
				
			CrSampleRequestCollection coll = new CrSampleRequestCollection();
			CrSampleRequestCargo cRReqcargo = new CrSampleRequestCargo();
			CrSampleRequestCargo[] cRReqarray = null;
		
		  	// isCancel Y blanks the criteria id, sample id, employee id and process switch, both
		  	// for the query and in the request. The reader filter then falls back to the logged-in
		  	// user below.
		  	boolean isCancel = false;
			if((String)request.get("isCancel") !=null && ((String)request.get("isCancel")).equals("Y")) {
				isCancel = true;
			}
			String sId="", eId="", pSw="",crId="";
				
			if((String)request.get("criteriaId") !=null) {
				if(!isCancel ) {
					crId = (String)request.get("criteriaId");
				}
				// The key is rewritten only when it was present, so a cancel clears the fields the
				// page sent but adds none.
				request.put("criteriaId",crId);
			}
		
			if((String)request.get("sampleID") !=null) {
				if (!isCancel){
					sId =  (String)request.get("sampleID");
					eId =  (String)request.get("employeeUserId");
					pSw =  (String)request.get("processSw");
				}
				request.put("sampleID",sId);
				request.put("employeeUserId",eId);
				request.put("processSw",pSw);
	
			}
				
			/*
			 * If no employee user id is given, the current logged in user is used.
			 */
			Calendar calendar = new GregorianCalendar();
            Timestamp tmStamp = new Timestamp(calendar.getTime().getTime());
           
            MoEmployeesCargo[] moEmpCargos = new MoEmployeesCargo[] {new MoEmployeesCargo()};
            MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
            Object[] objs = new Object[2];
            // With no employee id, the session USERID is used and written back as employeeUserId.
            // Either way the value is treated as a user id and looked up as of now.
            if (eId.length()>0){
                objs[0] = eId;
            }else{
                objs[0] = (String)session.get("USERID");
                request.put("employeeUserId",(String)session.get("USERID"));
            }
            objs[1] = tmStamp;
            moEmpCargos = (MoEmployeesCargo[])moEmpColl.select("findByUserId",objs);
            // When an employee is found, eId becomes the numeric employee id used as the reader
            // filter. If none is found, eId keeps the user id text, which must then parse as a
            // long below.
            if(moEmpCargos != null  && moEmpCargos.length>0){
                eId = ""  + moEmpCargos[0].getEmpId();
            }
	
			// Each filter is set only when non-empty; an empty process switch becomes a space.
			if(crId.length() > 0)
				cRReqcargo.setCriteriaId(Long.parseLong(crId));
			if(sId.length() > 0)
				cRReqcargo.setSampleId(Long.parseLong(sId));
			if(eId.length() > 0)
				cRReqcargo.setReaderEmpId(Long.parseLong(eId));
			if(pSw.length() > 0)
				cRReqcargo.setProcessSw(pSw.charAt(0));
			else
				cRReqcargo.setProcessSw(' ');
				
			coll.setCargo(cRReqcargo);
				
			// The query reads its filters from the cargo; the result may be null or empty and is
			// returned as it is.
			cRReqarray = (CrSampleRequestCargo[])coll.select("findByCriteriaIdSIdEmpId");
				
	
			return cRReqarray;
		}


	public java.util.List retrieveAssetInfoForProgram(Map request) throws Exception {
		// Returns a list whose index 0 holds descriptions and index 1 codes of the ASSETS measures
		// flagged Y for the request's program. Index 2 holds the stored-row map from
		// getDBMeasureValues and index 3 its valMap; these two are present only when stored rows
		// exist.
		Map data = FwReferenceTableManager.getValuesForColumnFilter(CASEREADMEASURES,"ASSETS","Y",new Timestamp(System.currentTimeMillis()));
		Iterator keys = data.keySet().iterator();
		Map assetDBValMap = new HashMap();
		// The request's programCd1 is mapped to the column name used in the reference table. An
		// unmapped code gives null, and equalsIgnoreCase(null) is false, so both lists stay empty.
		String programCd = getCorrectProgramCd(request);
		java.util.List assetList = new java.util.ArrayList();
		java.util.List assetListValue = new java.util.ArrayList();
		while(keys.hasNext()) {
			String name = (String)keys.next();
			RefTableData rtd = new RefTableData();
			rtd = (RefTableData)data.get(name);
				Iterator addi = rtd.getRefrTableAddiData().keySet().iterator();
				while (addi.hasNext()){
					String columnName = (String) addi.next();
						String columnValue = (String) rtd.getRefrTableAddiData().get(columnName);
							// A row is offered when its column named after the program holds Y;
							// for example, with programCd1 FS, the row's SNAP column must be Y.
							if ((columnName.equalsIgnoreCase(programCd)) && (columnValue.equalsIgnoreCase("Y"))) {
								assetList.add(rtd.getRefrTableDesc());
						assetListValue.add(rtd.getRefrTableCode());
					}
				}
		}
		// Stored rows are looked up with the raw programCd1, not the mapped column name.
		assetDBValMap = getDBMeasureValues(request,assetListValue);
		ArrayList comboList = new ArrayList();
		comboList.add(0,assetList);
		comboList.add(1,assetListValue);
		if(assetDBValMap != null) {
			comboList.add(2,assetDBValMap);
			// Index 3 is the same valMap held inside index 2, placed at its own index for direct
			// access.
			comboList.add(3,(HashMap) assetDBValMap.get("valMap"));
		}
		return comboList;
	}

	/*
	 * Method to return the data from CR_PROGRAM_MEASURES_T Table.
	 */	
	private Map getDBMeasureValues(Map request, java.util.List measureValues)throws ApplicationException,FrameworkException{
	// Loads every measure row for crId and programCd1. For each row whose code is in
	// measureValues, returnMap keeps the condition code and valMap keeps the amount as text.
	// returnMap also carries the full result under Results_Coll and valMap under its own key.
	HashMap returnMap = new HashMap();
		HashMap valMap = new HashMap();
			String origProgCd = (String)request.get("programCd1");
			String criteriaId = (String)request.get("crId");
				CrProgramMeasuresCargo[] measureCargoDB = null;
				CrProgramMeasuresCargo cargo = new CrProgramMeasuresCargo();
				CrProgramMeasuresCollection coll = new CrProgramMeasuresCollection();
				// crId must be numeric; it is parsed without a guard, so a bad value throws
				// NumberFormatException.
				cargo.setCriteriaId(Long.parseLong(criteriaId));
				cargo.setProgramCd(origProgCd);
	
				Object[] searchParams = new Object[1];
					searchParams[0] = cargo;
				measureCargoDB = (CrProgramMeasuresCargo[])coll.select(FINDBYCRIDPRGCD,searchParams);
	
				if (measureCargoDB != null && measureCargoDB.length>0){
					for(int i=0; i<measureCargoDB.length;i++){
						// Rows for codes outside the requested category are left out of both maps
						// but remain in Results_Coll.
						if (measureValues.contains((measureCargoDB[i].getCriteriaMeasureCd()))){
				returnMap.put(measureCargoDB[i].getCriteriaMeasureCd(),measureCargoDB[i].getConditionCd());
						valMap.put(measureCargoDB[i].getCriteriaMeasureCd(),measureCargoDB[i].getConditionAmt()+"");
					}
				}
		coll.setResults(measureCargoDB);
					returnMap.put("Results_Coll",coll);
						returnMap.put("valMap",valMap);	
					return returnMap;
				}		
				// null, not an empty map, signals that no measure rows exist; the retrieve methods
				// test for it before adding indexes 2 and 3.
				return null;
	}
	
	/*
	 * Method to obtain the correct program code from the value in request;
	 * unknown codes give null.
	 */
	private String getCorrectProgramCd(Map request){	
		// Maps the short program code, ignoring case, to the column name used in CASEREADMEASURES.
		// MA is returned as given, FS becomes SNAP, CD becomes CDC, TF becomes TANF, SE becomes
		// SER, and anything else or null gives null.
		String program = (String) request.get("programCd1");
		if (program !=null){
				if(program.equalsIgnoreCase("MA")){
					return program;
				} else if (program.equalsIgnoreCase("FS")) {
					program = "SNAP";
					return program;
					} else if (program.equalsIgnoreCase("CD")) {
							program = "CDC";
							return program;
							} else if (program.equalsIgnoreCase("TF")) {
											program = "TANF";
											return program;
								} else if (program.equalsIgnoreCase("SE")) {
												program = "SER";
												return program;
								}
		 }
		return null;
	}

	public java.util.List retrieveIncomeInfoForProgram(Map request) throws Exception {
		// Same assembly as the asset variant, using rows whose INCOME column is Y, with the same
		// four-index list and stored-row merge.
		Map data = FwReferenceTableManager.getValuesForColumnFilter(CASEREADMEASURES,"INCOME","Y",new Timestamp(System.currentTimeMillis()));
		Iterator keys = data.keySet().iterator();
        Map incomeDBValMap = new HashMap();
        String programCd = getCorrectProgramCd(request);
		ArrayList incomeList = new ArrayList();
        ArrayList incomeListValue = new ArrayList();
        while(keys.hasNext()) {
            String name = (String)keys.next();
            RefTableData rtd = new RefTableData();
            rtd = (RefTableData)data.get(name);
            Iterator addi = rtd.getRefrTableAddiData().keySet().iterator();
            while (addi.hasNext()){
                String columnName = (String) addi.next();
                String columnValue = (String) rtd.getRefrTableAddiData().get(columnName);
                if ((columnName.equalsIgnoreCase(programCd)) && (columnValue.equalsIgnoreCase("Y")) ) {
                    incomeList.add(rtd.getRefrTableDesc());
                    incomeListValue.add(rtd.getRefrTableCode());
                }
            }
        }
        incomeDBValMap = getDBMeasureValues(request,incomeListValue);
        ArrayList comboList = new ArrayList();
        comboList.add(0,incomeList);
        comboList.add(1,incomeListValue);
        if(incomeDBValMap != null) {
            comboList.add(2,incomeDBValMap);
            comboList.add(3,(HashMap) incomeDBValMap.get("valMap"));
        }
		return comboList;
	}
	public java.util.List retrieveExpensesInfoForProgram(Map request) throws Exception {
		// Same assembly as the asset variant, using rows whose EXPENSES column is Y.
		Map data = FwReferenceTableManager.getValuesForColumnFilter(CASEREADMEASURES,"EXPENSES","Y",new Timestamp(System.currentTimeMillis()));
		Iterator keys = data.keySet().iterator();
        Map expensesDBValMap = new HashMap();
        String programCd = getCorrectProgramCd(request);
        ArrayList expenseList = new ArrayList();
        ArrayList expenseListValue = new ArrayList();
        while(keys.hasNext()) {
            String name = (String)keys.next();
            RefTableData rtd = new RefTableData();
            rtd = (RefTableData)data.get(name);
            Iterator addi = rtd.getRefrTableAddiData().keySet().iterator();
            while (addi.hasNext()){
                String columnName = (String) addi.next();
                String columnValue = (String) rtd.getRefrTableAddiData().get(columnName);
                if ((columnName.equalsIgnoreCase(programCd)) && (columnValue.equalsIgnoreCase("Y")) ) {
                    expenseList.add(rtd.getRefrTableDesc());
                    expenseListValue.add(rtd.getRefrTableCode());
                }
            }
        }
        expensesDBValMap = getDBMeasureValues(request,expenseListValue);
        ArrayList comboList = new ArrayList();
        comboList.add(0,expenseList);
        comboList.add(1,expenseListValue);
        if(expensesDBValMap != null) {
            comboList.add(2,expensesDBValMap);
            comboList.add(3,(HashMap) expensesDBValMap.get("valMap"));
        }
		return comboList;
	}
	
	public java.util.List retrieveMiscInfoForProgram(Map request) throws Exception {
        // Same assembly as the asset variant, using rows whose MISC column is Y.
        Map data = FwReferenceTableManager.getValuesForColumnFilter(CASEREADMEASURES,"MISC","Y",new Timestamp(System.currentTimeMillis()));
        Iterator keys = data.keySet().iterator();
        Map miscDBValMap = new HashMap();
        String programCd = getCorrectProgramCd(request);
        ArrayList miscList = new ArrayList();
        ArrayList miscListValue = new ArrayList();
        while(keys.hasNext()) {
            String name = (String)keys.next();
            RefTableData rtd = new RefTableData();
            rtd = (RefTableData)data.get(name);
            Iterator addi = rtd.getRefrTableAddiData().keySet().iterator();
            while (addi.hasNext()){
                String columnName= (String) addi.next();
                String columnValue = (String) rtd.getRefrTableAddiData().get(columnName);
                if ((columnName.equalsIgnoreCase(programCd)) && (columnValue.equalsIgnoreCase("Y")) ) {
                      miscList.add(rtd.getRefrTableDesc());
                       miscListValue.add(rtd.getRefrTableCode());
                }
            }
        }
        miscDBValMap = getDBMeasureValues(request,miscListValue);
        ArrayList comboList = new ArrayList();
        comboList.add(0,miscList);
        comboList.add(1,miscListValue);
        if(miscDBValMap != null) {
            comboList.add(2,miscDBValMap);
            comboList.add(3,(HashMap) miscDBValMap.get("valMap"));
        }
        return comboList;
	}
	
	/*
	 * Method to retrive measures for a given program from the codes table in the dbase.
	 */
	public Map retieveAllMeasures(Map request) throws Exception{		
		
		// Runs the four category lookups but discards their lists, and the request is returned as
		// received. Callers needing the lists must call the individual methods.
		retrieveAssetInfoForProgram(request);
		retrieveIncomeInfoForProgram(request);
		retrieveExpensesInfoForProgram(request);
		retrieveMiscInfoForProgram(request);
		return request;
	}
/**
	 * @param sId
	 * @param beginMonth
	 * @param endMonth
	 * @param cRdr
	 * @return VCriteriaSampleRequestCargo[] of Cases with Criteria Readers Assigned
	 * @throws GenericRunTimeException
	 */
	
	public VCriteriaSampleRequestCargo[] getAllEdgsForCriteria(
		String sId,
		String beginMonth,
		String endMonth,
		String cRdr)
		throws GenericRunTimeException {
		VCriteriaSampleRequestCollection col = new VCriteriaSampleRequestCollection();
		VCriteriaSampleRequestCargo[] crgs = null;
		QcBatchUtil bu=new QcBatchUtil();
		// The reader arrives as a user id and is converted to an employee id through QcBatchUtil
		// before use.
		cRdr=String.valueOf(bu.getEmpIdByUser(cRdr));

		
		Object[] ob = new Object[4];
		// A null sample id becomes 0 and an empty reader becomes 0, so neither missing value
		// breaks the Long conversion. The query then receives sample id, begin month, end month
		// and reader id, in that order.
		if(sId == null){
			sId = "0";
		}
		ob[0] = new Long(sId);
		ob[1] = beginMonth;
		ob[2] = endMonth;
		if (cRdr == null || cRdr.length() < 1){
			cRdr = "0";	
		}
		ob[3] = new Long(cRdr);
		try {
			crgs =
				(VCriteriaSampleRequestCargo[]) col.select(
					"findByCriteria",
					ob);
			if (crgs != null && crgs.length > 0) {
			}
			// Rows are returned as the query gave them, possibly null or empty.
			return crgs;
		} catch (ApplicationException e) {
			throw new GenericRunTimeException(
				"CriteriaBO: getAllEdgsByCsRdrSMnth : " + e.getMessage());
		} catch (FrameworkException e) {
			throw new GenericRunTimeException(
				"CriteriaBO: getAllEdgsByCsRdrSMnth : " + e.getMessage());
		}
	}
	public void updateInsertMeasures(Map request) throws ApplicationException,FrameworkException {
		// Saves measures from the measure pages. Each code's condition comes from conditionCR_
		// plus the code, and its amount from the bare code key. A code is saved only when both are
		// present.
		String crId = (String)request.get("crId");
		String program = (String)request.get("programCd1");
             
             /**FIRST GROUP OF THREE DROP DOWN LISTS **/
             String AG = (String)request.get("conditionCR_AG");
                        // For example, when conditionCR_AG and AG are both present, AG goes to
                        // insertUpdateCaseReadCharacteristics, which inserts or updates depending
                        // on whether the row exists; if either key is absent, AG is left
                        // untouched.
                        String AGV = (String)request.get("AG");
                        if((AG != null) && (AGV != null))
                            insertUpdateCaseReadCharacteristics("AG",AG,AGV,crId,program);

              String EI = (String)request.get("conditionCR_EI");
              String EIV = (String)request.get("EI");
              if((EI != null) && (EIV != null))
                 insertUpdateCaseReadCharacteristics("EI",EI,EIV,crId,program);


              String UI = (String)request.get("conditionCR_UI");
              String UIV = (String)request.get("UI");
              if((UI != null) && (UIV != null))
                 insertUpdateCaseReadCharacteristics("UI",UI,UIV,crId,program);

              String SE = (String)request.get("conditionCR_SE");
              String SEV = (String)request.get("SE");
              if((SE != null) && (SEV != null))
                 insertUpdateCaseReadCharacteristics("SE",SE,SEV,crId,program);

              String CS = (String)request.get("conditionCR_CS");
              String CSV = (String)request.get("CS");
              if((CS != null) && (CSV != null))
                 insertUpdateCaseReadCharacteristics("CS",CS,CSV,crId,program);

              String SP = (String)request.get("conditionCR_SP");
              String SPV = (String)request.get("SP");
              if((SP != null) && (SPV != null))
                 insertUpdateCaseReadCharacteristics("SP",SP,SPV,crId,program);

              String RS = (String)request.get("conditionCR_RS");
              String RSV = (String)request.get("RS");
              if((RS != null) && (RSV != null))
                 insertUpdateCaseReadCharacteristics("RS",RS,RSV,crId,program);

              String SS = (String)request.get("conditionCR_SS");
              String SSV = (String)request.get("SS");
              if((SS != null) && (SSV != null))
                 insertUpdateCaseReadCharacteristics("SS",SS,SSV,crId,program);

              String WC = (String)request.get("conditionCR_WC");
              String WCV = (String)request.get("WC");
              if((WC != null) && (WCV != null))
                 insertUpdateCaseReadCharacteristics("WC",WC,WCV,crId,program);

              String PI = (String)request.get("conditionCR_PI");
              String PIV = (String)request.get("PI");
              if((PI != null) && (PIV != null))
                 insertUpdateCaseReadCharacteristics("PI",PI,PIV,crId,program);

              String FI = (String)request.get("conditionCR_FI");
              String FIV = (String)request.get("FI");
              if((FI != null) && (FIV != null))
                 insertUpdateCaseReadCharacteristics("FI",FI,FIV,crId,program);

              String HH = (String)request.get("conditionCR_HH");
              String HHV = (String)request.get("HH");
              if((HH != null) && (HHV != null))
                 insertUpdateCaseReadCharacteristics("HH",HH,HHV,crId,program);

              String RI = (String)request.get("conditionCR_RI");
              String RIV = (String)request.get("RI");
              if((RI != null) && (RIV != null))
                 insertUpdateCaseReadCharacteristics("RI",RI,RIV,crId,program);

              String LA = (String)request.get("conditionCR_LA");
              String LAV = (String)request.get("LA");
              if((LA != null) && (LAV != null))
                 insertUpdateCaseReadCharacteristics("LA",LA,LAV,crId,program);

              String RP = (String)request.get("conditionCR_RP");
              String RPV = (String)request.get("RP");
              if((RP != null) && (RPV != null))
                 insertUpdateCaseReadCharacteristics("RP",RP,RPV,crId,program);

              String BI = (String)request.get("conditionCR_BI");
              String BIV = (String)request.get("BI");
              if((BI != null) && (BIV != null))
                 insertUpdateCaseReadCharacteristics("BI",BI,BIV,crId,program);

              String LS = (String)request.get("conditionCR_LS");
              String LSV = (String)request.get("LS");
              if((LS != null) && (LSV != null))
                 insertUpdateCaseReadCharacteristics("LS",LS,LSV,crId,program);

              String PP = (String)request.get("conditionCR_PP");
              String PPV = (String)request.get("PP");
              if((PP != null) && (PPV != null))
                 insertUpdateCaseReadCharacteristics("PP",PP,PPV,crId,program);

              String TI = (String)request.get("conditionCR_TI");
              String TIV = (String)request.get("TI");
              if((TI != null) && (TIV != null))
                 insertUpdateCaseReadCharacteristics("TI",TI,TIV,crId,program);

              String VH = (String)request.get("conditionCR_VH");
              String VHV = (String)request.get("VH");
              if((VH != null) && (VHV != null))
                 insertUpdateCaseReadCharacteristics("VH",VH,VHV,crId,program);

              if(request.get("conditionCR_CH") !=null){
                 String CH = (String)request.get("conditionCR_CH");
                 String CHV = (String)request.get("CH");
                 if((CH != null) && (CHV != null))
                    insertUpdateCaseReadCharacteristics("CH",CH,CHV,crId,program);
              }

              if(request.get("conditionCR_MI") !=null){
                 String MI = (String)request.get("conditionCR_MI");
                 String MIV = (String)request.get("MI");
                 if((MI != null) && (MIV != null))
                    insertUpdateCaseReadCharacteristics("MI",MI,MIV,crId,program);
              }

              if(request.get("conditionCR_SH") !=null){
                 String SH = (String)request.get("conditionCR_SH");
                 String SHV = (String)request.get("SH");
                 if((SH != null) && (SHV != null))
                    insertUpdateCaseReadCharacteristics("SH",SH,SHV,crId,program);
              }

              if(request.get("conditionCR_WI") !=null){
                 String WI = (String)request.get("conditionCR_WI");
                 String WIV = (String)request.get("WI");
                 if((WI != null) && (WIV != null))
                    insertUpdateCaseReadCharacteristics("WI",WI,WIV,crId,program);
              }

              if(request.get("conditionCR_HU") !=null){
                 String HU = (String)request.get("conditionCR_HU");
                 String HUV = (String)request.get("HU");
                 if((HU != null) && (HUV != null))
                    insertUpdateCaseReadCharacteristics("HU",HU,HUV,crId,program);
              }

              if(request.get("conditionCR_US") !=null){
                 String US = (String)request.get("conditionCR_US");
                 String USV = (String)request.get("US");
                 if((US != null) && (USV != null))
                    insertUpdateCaseReadCharacteristics("US",US,USV,crId,program);
              }
              if(request.get("conditionCR_TE") !=null){
                 String TE = (String)request.get("conditionCR_TE");
                 String TEV = (String)request.get("TE");
                 if((TE != null) && (TEV != null))
                    insertUpdateCaseReadCharacteristics("TE",TE,TEV,crId,program);
              }

              if(request.get("conditionCR_HI") !=null){
                 String HI = (String)request.get("conditionCR_HI");
                 String HIV = (String)request.get("HI");
                 if((HI != null) && (HIV != null))
                    insertUpdateCaseReadCharacteristics("HI",HI,HIV,crId,program);
              }

              if(request.get("conditionCR_CC") !=null){
                 String CC = (String)request.get("conditionCR_CC");
                 String CCV = (String)request.get("CC");
                 if((CC != null) && (CCV != null))
                    insertUpdateCaseReadCharacteristics("CC",CC,CCV,crId,program);
              }
              
              // The codes from here on carry no amount field, so 0 is passed as the amount.
              String ZERO = "0";

              if(request.get("conditionCR_AS") !=null){
                 String AS = (String)request.get("conditionCR_AS");
                 if(AS != null)
                    insertUpdateCaseReadCharacteristics("AS",AS,ZERO,crId,program);
              }

              if(request.get("conditionCR_SR") !=null){
                 String SR = (String)request.get("conditionCR_SR");
                 if(SR != null)
                    insertUpdateCaseReadCharacteristics("SR",SR,ZERO,crId,program);
              }

              if(request.get("conditionCR_HC") !=null){
                 String HC = (String)request.get("conditionCR_HC");
                 if(HC != null)
                    insertUpdateCaseReadCharacteristics("HC",HC,ZERO,crId,program);
              }

              if(request.get("conditionCR_IA") !=null){
                 String IA = (String)request.get("conditionCR_IA");
                 if(IA != null)
                    insertUpdateCaseReadCharacteristics("IA",IA,ZERO,crId,program);
              }

              if(request.get("conditionCR_SI") !=null){
                 String SI = (String)request.get("conditionCR_SI");
                 if(SI != null)
                    insertUpdateCaseReadCharacteristics("SI",SI,ZERO,crId,program);
              }

              if(request.get("conditionCR_AR") !=null){
                 String AR = (String)request.get("conditionCR_AR");
                 if(AR != null)
                    insertUpdateCaseReadCharacteristics("AR",AR,ZERO,crId,program);
              }

              if(request.get("conditionCR_DM") !=null){
                 String DM = (String)request.get("conditionCR_DM");
                 if(DM != null)
                    insertUpdateCaseReadCharacteristics("DM",DM,ZERO,crId,program);
              }

              if(request.get("conditionCR_RA") !=null){
                 String RA = (String)request.get("conditionCR_RA");
                 if(RA != null)
                    insertUpdateCaseReadCharacteristics("RA",RA,ZERO,crId,program);
              }

              if(request.get("conditionCR_CE") !=null){
                 String CE = (String)request.get("conditionCR_CE");
                 if(CE != null)
                    insertUpdateCaseReadCharacteristics("CE",CE,ZERO,crId,program);
              }               

              if(request.get("conditionCR_PT") !=null){
                 String PT = (String)request.get("conditionCR_PT");
                 if(PT != null)
                    insertUpdateCaseReadCharacteristics("PT",PT,ZERO,crId,program);
              }

               if(request.get("conditionCR_EC") !=null){
                 String EC = (String)request.get("conditionCR_EC");
                 if(EC != null)
                    insertUpdateCaseReadCharacteristics("EC",EC,ZERO,crId,program);
              }   

               if(request.get("conditionCR_ER") !=null){
                 String ER = (String)request.get("conditionCR_ER");
                 if(ER != null)
                    insertUpdateCaseReadCharacteristics("ER",ER,ZERO,crId,program);
              }
               if(request.get("conditionCR_OC") !=null){
                 String OC = (String)request.get("conditionCR_OC");
                 if(OC != null)
                    insertUpdateCaseReadCharacteristics("OC",OC,ZERO,crId,program);
              }
               if(request.get("conditionCR_DI") !=null){
                 String DI = (String)request.get("conditionCR_DI");
                 if(DI != null)
                    insertUpdateCaseReadCharacteristics("DI",DI,ZERO,crId,program);
              }
               if(request.get("conditionCR_VI") !=null){
                 String VI = (String)request.get("conditionCR_VI");
                 if(VI != null)
                    insertUpdateCaseReadCharacteristics("VI",VI,ZERO,crId,program);
              }
               if(request.get("conditionCR_DV") !=null){
                 String DV = (String)request.get("conditionCR_DV");
                 if(DV != null)
                    insertUpdateCaseReadCharacteristics("DV",DV,ZERO,crId,program);
              }
               if(request.get("conditionCR_SK") !=null){
                 String SK = (String)request.get("conditionCR_SK");
                 if(SK != null)
                    insertUpdateCaseReadCharacteristics("SK",SK,ZERO,crId,program);
              }

               if(request.get("conditionCR_ST") !=null){
                 String ST = (String)request.get("conditionCR_ST");
                 if(ST != null)
                    insertUpdateCaseReadCharacteristics("ST",ST,ZERO,crId,program);
              }
              // PT, GS and MC read their value from the bare code key. PT is saved here twice as
              // well as above through conditionCR_PT; each later call finds the row the earlier
              // one wrote and updates it, so the last value wins.
              if(request.get("PT") !=null){
                 String PT = (String)request.get("PT");
                 insertUpdateCaseReadCharacteristics("PT",PT,"0",crId,program);
              }
               if(request.get("GS") !=null){
                 String GS = (String)request.get("GS");
                 insertUpdateCaseReadCharacteristics("GS",GS,"0",crId,program);
              }
               if(request.get("MC") !=null){
                 String MC = (String)request.get("MC");
                 insertUpdateCaseReadCharacteristics("MC",MC,"0",crId,program);
              }
               if(request.get("PT") !=null){
                 String PT = (String)request.get("PT");
                 insertUpdateCaseReadCharacteristics("PT",PT,"0",crId,program);
              }
              
              // closeDate is saved as code CD with the date text as condition; it must be in
              // yyyy-mm-dd form for the helper to parse it.
              if(request.get("closeDate") !=null){
                 String CD = (String)request.get("closeDate");
                 insertUpdateCaseReadCharacteristics("CD",CD,ZERO,crId,program);
              }	
              // beginDate and endDate share the LD row: the begin date travels as condition and
              // the end date as amount, and the helper parses both as dates.
              if(request.get("beginDate") !=null){
                String beginDate = (String)request.get("beginDate");
                String endDate = (String)request.get("endDate");
                insertUpdateCaseReadCharacteristics("LD",beginDate,endDate,crId,program);
              }	
              String LD =  (String)request.get(DATEBEGINDATE);
	}

	/**
	 * To Update/Insert into CR_PROGRAM_MEASURES depending on measure code
	 * different values for Condition Code and Amount are to inserted/updated
	 * all String params correspond to the column descriptions
	 */ 

private void insertUpdateCaseReadCharacteristics (String measureCd,String condition,String amount,String crId,String program)
	throws ApplicationException, FrameworkException {

	// Upserts one measure row for crId, program and measureCd. The row is looked up by
	// findbyCrIdPrgCdMeasureCd and updated in place if found; otherwise a new row is inserted with
	// a fixed create user id and the current time.
	CrProgramMeasuresCargo measCargo = new CrProgramMeasuresCargo();
	measCargo.setCriteriaId(Long.parseLong(crId));
	measCargo.setProgramCd(program);

	// Only an exactly empty amount becomes 0; a string of spaces is left as it is and fails
	// Double.parseDouble later. A null amount or condition throws NullPointerException here.
	if ((amount.equals("")) && (amount.trim().length() == 0)) amount = "0";
		if ((condition.equals("")) && (condition.trim().length() == 0)) condition = "";
			// GS, MC and PT hold their value in a dedicated column instead of the condition code.
			java.util.ArrayList nonDropDown = new java.util.ArrayList();
				nonDropDown.add("GS");
				nonDropDown.add("MC");
				nonDropDown.add("PT");
			measCargo.setCriteriaMeasureCd(measureCd);
				CrProgramMeasuresCollection measColl = new CrProgramMeasuresCollection();
				CrProgramMeasuresCargo[] measures = null;
			Object[] searchParams = new Object[1];
		searchParams[0] = measCargo;
	measures = (CrProgramMeasuresCargo[]) measColl.select("findbyCrIdPrgCdMeasureCd",searchParams);
		if (measures != null && measures.length > 0)	{
			// CD: the condition is parsed as yyyy-mm-dd into the eligibility end date, which
			// becomes null if parsing fails, and the amount, normally 0, is stored too.
			if (measureCd.equalsIgnoreCase("CD"))	{
				//yyyy-mm-dd
				Timestamp closeDate = strDateToTimestamp(condition,"yyyy-mm-dd");
					measures[0].setEligEndDt(closeDate);
		measures[0].setConditionAmt(Double.parseDouble(amount));
	}else if (measureCd.equalsIgnoreCase("LD"))	{
		//yyyy-mm-dd
		Timestamp beginDate = strDateToTimestamp(condition,"yyyy-mm-dd");
			// LD: the condition is the begin date and the amount the end date. An empty end date
			// was turned into 0 above, which does not parse as a date, so the end date is stored
			// as null.
			Timestamp endDate = strDateToTimestamp(amount,"yyyy-mm-dd");
				measures[0].setDispositionBeginDt(beginDate);
					measures[0].setDispositionEndDt(endDate);
}else if (!nonDropDown.contains(measureCd))	{
						// Ordinary drop-down measures store the condition code, with the amount
						// parsed as a double; for example, text 500 is passed on as 500.0.
						measures[0].setConditionCd(condition);
						measures[0].setConditionAmt(Double.parseDouble(amount));
		}else 	{
							measures[0].setConditionAmt(Double.parseDouble(amount));
							// GS and MC need a number, so an empty condition becomes 0; PT is
							// exempt because it holds text. For example, GS with an empty
							// condition gives group size 0.
							if ((condition.equals("")) && (condition.trim().length() == 0) && (!(measureCd.equalsIgnoreCase("PT")))) condition = "0";
								if (measureCd.equalsIgnoreCase("GS")) measures[0].setGroupSize(Integer.parseInt(condition));
									else if (measureCd.equalsIgnoreCase("MC")) measures[0].setCertificationMonthNum(Integer.parseInt(condition));
							else if (measureCd.equalsIgnoreCase("PT")){
	// PT stores the condition upper-cased, or an empty string when the condition is empty.
	if ((condition.equals("")) && (condition.trim().length() == 0)) measures[0].setProviderServiceTypeCd("");
		else measures[0].setProviderServiceTypeCd(condition.toUpperCase());
			}
	}		
	measColl.setCargo(measures[0]);
		// Only the first matching row is updated.
		measColl.update();
} else 
			{
			if (measureCd.equalsIgnoreCase("CD")) 
			{
				//yyyy-mm-dd
				Timestamp closeDate = strDateToTimestamp(condition,"yyyy-mm-dd");
							measCargo.setEligEndDt(closeDate);
				measCargo.setConditionAmt(Double.parseDouble(amount));
			}
		else if (measureCd.equalsIgnoreCase("LD")) 
							{
							//yyyy-mm-dd
								Timestamp beginDate = strDateToTimestamp(condition,"yyyy-mm-dd");
								Timestamp endDate = strDateToTimestamp(amount,"yyyy-mm-dd");
				measCargo.setDispositionBeginDt(beginDate);
									measCargo.setDispositionEndDt(endDate);
						}
						else if (!nonDropDown.contains(measureCd)) 
						{
				measCargo.setConditionCd(condition);
				measCargo.setConditionAmt(Double.parseDouble(amount));
							}else 
						{
				measCargo.setConditionAmt(Double.parseDouble(amount));
					if ((condition.equals("")) && (condition.trim().length() == 0) && (!(measureCd.equalsIgnoreCase("PT")))) condition = "0";
					if (measureCd.equalsIgnoreCase("GS")) measCargo.setGroupSize(Integer.parseInt(condition));
				else if (measureCd.equalsIgnoreCase("MC")) measCargo.setCertificationMonthNum(Integer.parseInt(condition));
					else if (measureCd.equalsIgnoreCase("PT"))
					{
					if ((condition.equals("")) && (condition.trim().length() == 0)) measCargo.setProviderServiceTypeCd("");
					else measCargo.setProviderServiceTypeCd(condition.toUpperCase());
						}
						}	
												// Inserted rows get a fixed create user id and the
												// current time, unlike the userId and crTS stamps
												// used by updateCRCCargo.
												measCargo.setCreateUserId("user01");
												measCargo.setCreateDt(new Timestamp(System.currentTimeMillis()));
												measColl.setCargo(measCargo);
												measColl.insert();
				}
	}


/**  This method translates the passed string date and time into timestamp object.
	 *      It accepts all the string date formats we expect from page
	 *      Parameters:      strDate		date in string format
	 *						format		format of the string date
	 *                      
	 *	 @return Returns a timestamp date
	 *        
	 */  
	
	public static Timestamp strDateToTimestamp(String strDate, String format)
		{   
			// Picks a parser from the format name, compared ignoring case, so yyyy-mm-dd selects
			// the yyyy-MM-dd pattern, and any unrecognized format falls back to MM/dd/yyyy. Parse
			// failures are only logged when debugging is on, and null is returned.
			SimpleDateFormat dateFormatter = null;      
			java.sql.Timestamp timeStampDate = null;
			String temp = null;
			// New formatter instances are built on every call; SimpleDateFormat keeps mutable
			// state, so sharing one across threads would not be safe for this static method.
			SimpleDateFormat sdfMMddyyyySH = new SimpleDateFormat("MM-dd-yyyy");
			SimpleDateFormat sdfMMddyyyySS = new SimpleDateFormat("MM/dd/yyyy");
			SimpleDateFormat sdfyyyyMMddSH = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat sdfyyyyMMddSS = new SimpleDateFormat("yyyy/MM/dd");
			try
			{
			if ("mm-dd-yyyy".equalsIgnoreCase(format))
			{            
				dateFormatter = sdfMMddyyyySH;              
				temp = strDate;
			}else if ("mm/dd/yyyy".equalsIgnoreCase(format))
			{                
				dateFormatter = sdfMMddyyyySS;                
				temp = strDate;
			}else if ("yyyy-mm-dd".equalsIgnoreCase(format))
			{                
				dateFormatter = sdfyyyyMMddSH;                
				temp = strDate;
				}else if ("yyyy/mm/dd".equalsIgnoreCase(format))
			{                
				dateFormatter = sdfyyyyMMddSS;                
				temp = strDate;
				}else if ("yyyymmdd".equalsIgnoreCase(format))
			{
				dateFormatter = sdfyyyyMMddSH;                
				// yyyymmdd text is split after the fourth and sixth characters and rejoined with
				// dashes, so eight digits are read as year, month and day. The input must have at
				// least six characters or substring throws, and that exception is not caught.
				temp = strDate.substring(0,	4) + "-" 
								+ strDate.substring(4,	6) + "-"
								+ strDate.substring(6,	strDate.length());
			}else if ("mmddyyyy".equalsIgnoreCase(format))
			{
				dateFormatter = sdfMMddyyyySS;                
				// mmddyyyy text gets slashes after the second and fourth characters and is parsed
				// as MM/dd/yyyy.
				temp = strDate.substring(0,	2) + "/" 
						 + strDate.substring(2,	4) + "/" 
							 + strDate.substring(4,	strDate.length());
				 }else
			{                
			dateFormatter = sdfMMddyyyySS;                
			temp = strDate;
			}
			// SimpleDateFormat is lenient by default, so an out-of-range month such as 13 rolls
			// into the next year instead of failing.
			timeStampDate = new java.sql.Timestamp(			dateFormatter.parse(temp).getTime());           
			} catch (ParseException e)
			{
									if (Debug.deBugOn)
										Debug.println("Error while converting " + strDate + "  to a Timestamp object. " + e.getMessage());
			 }
				return timeStampDate; 
		}
		
	/**
	 * Method to manually add a Case Number to the Criteria being created by user
	 * @param A Map with the relevant values
	 * @return Map with updated values.
	 **/

	public Map manuallyAddCaseToCR(Map request, Map session) throws ApplicationException,FrameworkException {
		// Attaches a case typed in by the user to the manual criteria. For each eligibility row of
		// the case, it updates the existing finding for that EDG or inserts a new one under a
		// freshly created sample request, and it reports the outcome through flags in the request.
		String caseNum = (String)request.get("caseNo");
			// fiscalYear must be numeric, and quarter must have at least two characters; only its
			// second character is stored as the quarter indicator.
			int fiscalYear = Integer.parseInt((String)request.get("fiscalYear"));
			String quarter = (String)request.get("quarter");
			long edgNum = 0;
			long edgTraceId = 0;
			CrSampleCaseFindingsCargo cargo = new CrSampleCaseFindingsCargo();
			CrSampleCaseFindingsCollection coll = new CrSampleCaseFindingsCollection();
			// The search cargo starts with sample id 0, the case number, fiscal year and quarter.
			// The EDG number is set per eligibility row before each findbyKeys lookup.
			cargo.setSampleId(0);
		cargo.setFiscalYear(fiscalYear);
	cargo.setFiscalQuarterInd(quarter.charAt(1));
cargo.setCaseNum(Long.parseLong(caseNum));
	Object[] searchParams = new Object[1];
	
			// A fixed constant shared with getManualCriteriaSampleId; since it is nonzero, the
			// test below passes.
			long criteriaId = 9999999999L;
				if (criteriaId !=0){
	
				
			EdEligibilityCargo eligCargo = new EdEligibilityCargo();
			EdEligibilityCollection eligColl = new EdEligibilityCollection();
			eligCargo.setCaseNum(Long.parseLong(caseNum));
		EdEligibilityCargo[] eligCargoArray = null;
			
			Object[] eligParams = new Object[1];
				eligParams[0] = eligCargo;
			eligCargoArray = (EdEligibilityCargo[])eligColl.select("findByCaseNumforCR",eligParams);
			// A case with no eligibility rows sets InvalidCase to Y and writes nothing.
			if (eligCargoArray != null && eligCargoArray.length >0){
					for (int i=0; i<eligCargoArray.length; i++){
					edgNum = eligCargoArray[i].getEdgNum();
				edgTraceId = eligCargoArray[i].getEdgTraceId();
			cargo.setEdgNum(edgNum);
			searchParams[0] =cargo;
		CrSampleCaseFindingsCargo[] primCargo = null;
			primCargo  = (CrSampleCaseFindingsCargo[])coll.select("findbyKeys",searchParams);
	
			// An existing finding is recognized by a nonzero sample id. It is relabeled as a
			// manual CR read with status CI under the manual criteria, and it keeps its own sample
			// id.
			if(primCargo != null && primCargo.length >0 && primCargo[0].getSampleId() !=0){
				//Rec exists so update Instead of insert the mandatory fields
				//for CR_SAMPLE_CASE_FINDINGS_T
				primCargo[0].setEffBeginDt(new Timestamp(System.currentTimeMillis()));
				primCargo[0].setReadTypeCd("CR");
			primCargo[0].setReadStatusCd("CI");
		primCargo[0].setManualReadInd('Y');
			primCargo[0].setCriteriaId(criteriaId);
		primCargo[0].setFiscalYear(fiscalYear);
			primCargo[0].setFiscalQuarterInd(quarter.charAt(1));	
					coll.clear();
					coll.setCargo(primCargo[0]);
			coll.update(coll);
	
		request.put("InsertSuccessful","Y");
	
			
				} else{
				// No finding for this EDG: a new one is inserted. Each such EDG calls
				// getManualCriteriaSampleId, so each one creates its own sample request row.
				CrSampleCaseFindingsCargo insCargo = new CrSampleCaseFindingsCargo();
				insCargo.setCaseNum(Long.parseLong(caseNum));
	insCargo.setFiscalYear(fiscalYear);
		insCargo.setFiscalQuarterInd(quarter.charAt(1));
insCargo.setEdgNum(edgNum);
	insCargo.setEdgTraceId(edgTraceId);
			insCargo.setSampleId(getManualCriteriaSampleId(session));
			insCargo.setEffBeginDt(new Timestamp(System.currentTimeMillis()));
			insCargo.setReadTypeCd("CR");
		insCargo.setReadStatusCd("CI");
			insCargo.setManualReadInd('Y');
			insCargo.setReportInd('Y');
				// The program code comes from the eligibility row for this EDG.
				insCargo.setProgramCd(eligCargoArray[i].getProgramCd());
					insCargo.setCriteriaId(criteriaId);
				insCargo.setCreateDt(new Timestamp(System.currentTimeMillis()));
	
	
			coll.clear();
				coll.setCargo(insCargo);
		coll.insert(coll);
			request.put("InsertSuccessful", "Y");
	
			}
		
		}
				} else{
		 		request.put("InvalidCase","Y");	
				}
		} else {
			//Since criteria Id is nt created yet, we should NOT execute
			request.put("InvalidSample","Y");	
	}
	// CaseNumber is written back in every outcome.
	request.put("CaseNumber",caseNum);
	
		return request;
	}
	
	/*
	 * Inserts a sample request for the manual criteria, read by the
	 * logged in user, and returns its sample id.
	 */
	private long getManualCriteriaSampleId(Map session) throws ApplicationException,FrameworkException {
		// Same constant criteria id as manuallyAddCaseToCR, so the sample request belongs to the
		// manual criteria.
		long criteriaId=9999999999L;
		
		CrSampleRequestCollection crSampleReqCol = new CrSampleRequestCollection();
		CrSampleRequestCargo crSampleCargo = new CrSampleRequestCargo();
		crSampleCargo.setCriteriaId(criteriaId);
			
		MoEmployeesCargo[] moEmpCargos = new MoEmployeesCargo[] {new MoEmployeesCargo()};
		MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
		Object[] objs = new Object[2];
			objs[0] = (String)session.get("USERID");
			objs[1] = new Timestamp(System.currentTimeMillis());
		// The reader is the logged-in user's employee record as of now; if none is found, the
		// reader id stays 0.
		moEmpCargos = (MoEmployeesCargo[])moEmpColl.select("findByUserId",objs);
		long empId = 0;
		if(moEmpCargos != null  && moEmpCargos.length>0){
			empId = moEmpCargos[0].getEmpId();
		}
		crSampleCargo.setReaderEmpId(empId);
		crSampleCargo.setBeginDt(new Timestamp(System.currentTimeMillis()));
		crSampleCargo.setProcessSw('Y');
		crSampleReqCol.setCargo(crSampleCargo);
		crSampleReqCol.insert();
	// Returns the sample id read from the collection's cargo once the insert has run.
	return crSampleReqCol.getCargo().getSampleId();
	}	
/** method 
 * @param hm
 * @param cRReqarray
 * @return Map
 * @throws GenericRunTimeException
 */
   public Map setCriteriaDesc(Map hm, CrSampleRequestCargo[] cRReqarray) throws GenericRunTimeException{
    // For each request, puts into hm the description of its criteria, keyed by the criteria id as
    // text. Requests sharing a criteria id write the same key again, and an empty result adds
    // nothing. The array must be non-null.
    for(int k =0; k<cRReqarray.length; k++){
    CrCriteriaCollection criteriaColl = new CrCriteriaCollection();
    CrCriteriaCargo criteriaCargo = new CrCriteriaCargo();
    criteriaCargo.setCriteriaId(cRReqarray[k].getCriteriaId());
    criteriaColl.setCargo(criteriaCargo);
    try{
        // Each request costs one findByCriteriaId query, filtered by the id on the cargo.
        CrCriteriaCargo[] result = (CrCriteriaCargo[])criteriaColl.select("findByCriteriaId");
        if(result.length > 0)
        hm.put(""+result[0].getCriteriaId(),result[0].getDescription());
    
    }catch(ApplicationException e){
        throw new GenericRunTimeException("setCriteriaDesc :"+e.getMessage());
    }catch(FrameworkException e){
        throw new GenericRunTimeException("setCriteriaDesc :"+e.getMessage());
    }
   }
    // The map passed in is filled and returned, not a copy.
    return hm;
   }
}
