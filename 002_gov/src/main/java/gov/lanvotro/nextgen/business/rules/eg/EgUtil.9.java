package gov.lanvotro.nextgen.business.rules.eg;

import com.priritra.common.objects.domain.TextDocument;
import com.ixbevia.IE.codeValues.EnumTypes;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.bo.SupportFunctionsBO;
import gov.lanvotro.nextgen.common.bo.TANFSupportiveServiceBO;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseNotesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseNotesCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Rule helpers for eligibility. The trigger flags are per instance, and the static methods never
 * read or change them.
 */
public class EgUtil 
{
    
    private boolean SP0010Trigger = false;
    private boolean CV001Trigger  = false;
    private boolean SP014Trigger  = false; 
    
    /*
     * When we are processing an EDG only person who is pregnant then
     * check the pregnancies for that person.  If the person is
     * pregnant or in the post partum period for the payment month,
     * return true.
     */
    private boolean isOnlyPregnantIngroup (IndivEdgInfoMonthly indvMonthInfo, EdEligibilityCargo edeligCargo, 
                                               EdIndvEligibilityCargo [] edIndvProc) throws EDBCException
    {
        DcPregnanciesCargo dcPreg = null;
        Timestamp pregStartDt ;
        Timestamp pregEndDt;
        
        pregStartDt = null;
        pregEndDt = null;
        // Only single-member groups qualify. A null individual array gives false.
        if ((edeligCargo.getCgSize() != 1) || (edIndvProc == null)) return false;
        
        for (int i = 0; i < edIndvProc.length; i++) 
        {
            // Only members of this EDG trace with group indicator 'C' are checked, and the first
            // pregnant one found ends the search.
            if (((edIndvProc[i] != null) && edeligCargo.getEdgTraceId() == edIndvProc[i].getEdgTraceId()) &&         
                (edIndvProc[i].getGroupInd() == 'C')) 
            {
                dcPreg = (DcPregnanciesCargo) indvMonthInfo.getDcPregnancies (edIndvProc[i].getIndvId());
              
                if (dcPreg != null) 
                {
                    pregStartDt = dcPreg.getEffBeginDt();
                    // Only the pregnancy begin date is read. pregEndDt stays null here, and a null
                    // end date makes isInPostPartumPeriod return false.
                    if (this.isPregnant(pregStartDt, pregEndDt, edeligCargo.getPaymentBegDt()) ||
                        (isInPostPartumPeriod(pregStartDt,pregEndDt,edeligCargo.getPaymentBegDt())) )
                    {
                        return true ;
                    }
                }
            }
        }
        
        return false;
    }                                           
    
    private boolean isPregnant( Timestamp aStartDt, Timestamp aEndDt, Timestamp edmProcessing) throws EDBCException 
    {
        /*
         * If start date is null return false.
         */
        if (aStartDt == null) 
        {
            return false ;
        }
        
        /*
         * if end date is null then we check if start date less than or equal to the date
         * of month entered in Edm processing timestamp.
         */
        if ((aEndDt == null) && (DateComparisons.dateGTEQDateInTimestamp(edmProcessing,aStartDt)))
        {
            return true ;
        }
        
        /*
         * if end date is not null then we check if the first day of the start date's month is less
         * than or equal to the Edm processing timestamp, and also that the
         * edm processing timestamp is less than or equal to the end date.
         */
        if ((aEndDt  != null) && 
            (DateComparisons.dateGTEQDateInTimestamp(edmProcessing,DateComparisons.getFirstDayOfDate(aStartDt))) && 
            (DateComparisons.dateLTEQDateInTimestamp(edmProcessing,aEndDt)) )
        {
            return true ;
        }
        
        return false ;
    }
    
    private boolean isInPostPartumPeriod( Timestamp aStartDt, Timestamp aEndDt, Timestamp edmProcessing) throws EDBCException 
    {
        Timestamp tsPostPartumDt ;
        
        // Both dates are required. A pregnancy with no end date is never in the post partum
        // period.
        if ((aStartDt == null) || (aEndDt == null)) 
        {
            return false ;
        }
        else
        {
            // post partum period runs to the end of the second month after the end date
            tsPostPartumDt = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(aEndDt,2));
            if ((DateComparisons.dateGTEQDateInTimestamp(edmProcessing,aStartDt)) && 
                (DateComparisons.dateLTEQDateInTimestamp(edmProcessing,tsPostPartumDt)))
            {
                return true ;
            }
            else
            {
                return false ;
            }
        }
    }
    
   /*
    * To check whether an individual is not eligible in the current processings
    */
   private boolean indvNotEligibleInProc(long indvId, EdIndvEligibilityCargo[] edIndvProcessed)
   {
       if (edIndvProcessed != null)
       {
           for (int i=0; i<edIndvProcessed.length;i++)
           {
               // Any processed record for the individual with status EA or EC, in any letter case,
               // counts as eligible. A null array means nobody is treated as eligible.
               if (edIndvProcessed[i].getIndvId() == indvId && 
                  (edIndvProcessed[i].getEdgPartStatusCd().equalsIgnoreCase("EA") || edIndvProcessed[i].getEdgPartStatusCd().equalsIgnoreCase("EC"))) 
                   return false;
                   
           }
       }
       return true;
   }
    
    
   /**
    * This method will set SP0010Trigger
    * @param triggered
    */
   protected void setSP0010trigger(boolean triggered){
       SP0010Trigger = triggered;
   }
   /**
    * This method will set SP014Trigger
    * @param triggered
    */
   public void setSP014trigger(boolean triggered){
       SP014Trigger = triggered;
   }
   /**
    * This method will return SP014Trigger
    * @return
    */
   public boolean getSP014trigger() {
	   return SP014Trigger;
   }
   /**
    * This method will set CV001Trigger
    * @param triggered
    */
   protected void setCV001trigger(boolean triggered){
       CV001Trigger = triggered;
   }   
   
   /**
    * This method checks if the termination is due to  semi Annual reporting for FS
    * @param unAuthCargo
    * @param authCargo
    * @return
    * @throws EDBCException
    */
   private boolean isSemiAnnualTermination (EdEligibilityCargo unAuthCargo,EdEligibilityCargo authCargo)throws EDBCException{
       
       boolean semiAnnualtermination=false;
       
       if (unAuthCargo.getProgramCd().equalsIgnoreCase("FS")){
           // Only FS qualifies. The payment begin date must be on or before the authorized cert
           // end date, and a semi-annual review date must exist.
           if ((authCargo.getCertEndDt() != null) && (DateComparisons.dateLTEQDateInTimestamp(unAuthCargo.getPaymentBegDt(),authCargo.getCertEndDt())) 
                    && authCargo.getSemiAnnualReviewDt() != null) 
           {
                   semiAnnualtermination=true;
           }
         }

       return semiAnnualtermination;
       
   }
   
   /**
    * This method is to populate the category ind from auth records, if the unauth 
    * records does not have value for category ind
    * @param edEligCargo
    * @param edIndvEligCargo
    * @return
    * @throws EDBCException
    */
   private char detCategoryIndFromAuthRecs(EdEligibilityCargo edEligCargo, EdIndvEligibilityCargo edIndvEligCargo) throws EDBCException{
       
       char catInd = Character.MIN_VALUE;
       EdEligibilityCargo edEligAuthCargo= null;
       EdIndvEligibilityCargo edIndvEligAuthCargo= null;
       edEligAuthCargo = getAuthEdEligRecord (edEligCargo, true, true);
       if (edEligAuthCargo!= null){
           edIndvEligAuthCargo = getAuthIndvEdgRecord (edEligAuthCargo.getEdgTraceId(), edIndvEligCargo.getIndvId());
       }
       
       // Character.MIN_VALUE stands for "no category". The auth value is returned only when the
       // unauth record has none and the auth record has one. Otherwise MIN_VALUE is returned.
       if (edIndvEligAuthCargo != null && edIndvEligAuthCargo.getCategoryInd() != Character.MIN_VALUE && edIndvEligCargo.getCategoryInd() == Character.MIN_VALUE ){ 
           catInd = edIndvEligAuthCargo.getCategoryInd();
       }

       return catInd;
       
   }
   
   
   /**
    * This method will delete the Supportive Service records and their issuance triggers
    * @param bissCargos
    * @throws ApplicationException
    * @throws FrameworkException
    */
   public static void deleteSSRecordsAndUnProcessedIssuanceTrigger(BiSupportiveServicesCargo[] bissCargos) throws ApplicationException, FrameworkException {
       // SS records are marked first, then their unprocessed triggers. The trigger lookup uses
       // only case number and record sequence, so the order of the two steps does not affect which
       // triggers are found.
       deleteSSRecords(bissCargos);
       deleteTriggerRecords(bissCargos);
   }
   
   /**
    * updates BI Supportive Service Records for Delete
    * @param bissCargos
    * @throws ApplicationException
    * @throws FrameworkException
    */
   private static void deleteSSRecords (BiSupportiveServicesCargo[] bissCargos) throws ApplicationException, FrameworkException {
       BiSupportiveServicesCollection biSupportiveServicesCollection = new BiSupportiveServicesCollection ();
       for (BiSupportiveServicesCargo bissCargo : bissCargos)
       {
           // Records are flagged as deleted and updated, not removed.
           bissCargo.setDeleteSw('Y');
           bissCargo.setProcessId("DI");
           biSupportiveServicesCollection.add(bissCargo);
       }
       biSupportiveServicesCollection.update();
   }
   
   /**
    * Marks the issuance trigger records of the given Supportive Service records as deleted
    * @param bissCargos
    * @throws ApplicationException
    * @throws FrameworkException
    */
   private static void deleteTriggerRecords(BiSupportiveServicesCargo[] bissCargos) throws ApplicationException, FrameworkException
   {
       // Finding trigger for each ss records are passed.
       long[] recSeqArr = new long[bissCargos.length];
       int size = bissCargos.length;
       for(int i = 0; i < size; i++){
           recSeqArr[i] = bissCargos[i].getRecSeq();
       }
       Object[] parms = new Object[2];
       // Only the first record's case number is used in the lookup, so all records must belong to
       // one case and the array must be non-empty.
       parms[0] = bissCargos[0].getCaseNum();
       parms[1] = recSeqArr;
       BiIssuanceTriggerCollection coll = new BiIssuanceTriggerCollection();
       BiIssuanceTriggerCargo[] biIssuanceTriggerArr = (BiIssuanceTriggerCargo[])coll.select("findByCaseNumSsRecSeq" ,parms);
             
       if(null != biIssuanceTriggerArr && biIssuanceTriggerArr.length>0)
       {
           coll.clear();
           for (BiIssuanceTriggerCargo cargo : biIssuanceTriggerArr){
               // Triggers are flagged with 'X' and updated, not removed.
               cargo.setProcessSw('X');
               cargo.setProcessId("DI");
               coll.add(cargo);
           }
           
           coll.update();
       }
   }
   
   /**
    * This method will return all SS records based on input ss record
    * @param bissCargo
    * @return
    * @throws ApplicationException
    * @throws FrameworkException
    */
   public static BiSupportiveServicesCargo[] fetchSSRecordsBasedOnInputCargo(BiSupportiveServicesCargo bissCargo) throws ApplicationException, FrameworkException {
       BiSupportiveServicesCollection biSupportiveServicesCollection = new BiSupportiveServicesCollection();
       biSupportiveServicesCollection.setCargo(bissCargo);
       return (BiSupportiveServicesCargo[])biSupportiveServicesCollection.select("findSSByCaseNumCategoryEdgNumTypeCoverageGrp");
   }
   
   /**
    * Check if the EdEligibilityCargo is valid for a given Date
    * in the given program
    * 
    * @param aDate
    * @param programCode
    * @param edEligCargo
    * @return
    */
   public static boolean edEligIsValidForDate(Date aDate, String programCode, EdEligibilityCargo edEligCargo){

       // StringUtils.equals is null-safe, so a null program code matches only a null program.
       return StringUtils.equals(programCode,edEligCargo.getProgramCd()) && 
              recBeginDtIsValidForDate(aDate,edEligCargo) && 
              recEndDtIsValidForDate(aDate,edEligCargo) ;
   }
   
   /**
    * Check if the EdEligibilityCargo recBeginDt occurs
    * on a date that is before or equal to the input date
    * 
    * @param aDate
    * @param edEligCargo
    * @return
    */
   public static boolean recBeginDtIsValidForDate(Date aDate, EdEligibilityCargo edEligCargo){
       // Inclusive: a begin date equal to aDate is valid.
       return edEligCargo.getRecBeginDt().before(aDate) || edEligCargo.getRecBeginDt().equals(aDate);
   }
   
   /**
    * Check if the EdEligibilityCargo recEndDt is null, 
    * or occurs on or after the input date
    * 
    * @param aDate
    * @param edEligCargo
    * @return
    */
   public static boolean recEndDtIsValidForDate(Date aDate, EdEligibilityCargo edEligCargo){
       // A null end date means open-ended and is always valid for the date.
       return edEligCargo.getRecEndDt() == null || edEligCargo.getRecEndDt().after(aDate) || edEligCargo.getRecEndDt().equals(aDate);
   }
   /**
    * This method will convert string date in to Date object
    * @param input
    * @param format
    * @return
    */
   public static Date stringToDate(String input, String format) {
       // A new formatter is made on each call because SimpleDateFormat keeps state while parsing.
       DateFormat sdfFormat = new SimpleDateFormat(format);
       Date date = new Date();
       try {
           // SimpleDateFormat is lenient by default, so out-of-range fields roll over and trailing
           // text after a match is ignored. On a parse failure the error is logged and the current
           // date and time is returned.
           date = sdfFormat.parse(input);
       } catch (ParseException e) {
           EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
           EDBCLogger.log("edbc", 7, e.getMessage());
           EDBCLogger.debug("Invalid date format." + e.getMessage());
       }
       return date;
   }
   
   /**
    * updates BI Supportive Service Records Main and Trigger
    * @param bissCargos
    * @param edCargo
    * @throws ApplicationException
    * @throws FrameworkException
    */
   public static void updateBiSupportiveServicesAndTrigger(BiSupportiveServicesCargo[] bissCargos, EdEligibilityCargo edCargo) throws ApplicationException, FrameworkException
   {
       // Main records are updated before their triggers. Both use the EDG number and trace id of
       // edCargo.
       updateSSRecords(bissCargos,edCargo);
       updateSSIssuanceTrigger(bissCargos,edCargo);
   }

   private static void updateSSRecords (BiSupportiveServicesCargo[] bissCargos, EdEligibilityCargo edCargo) throws ApplicationException, FrameworkException
   {
       BiSupportiveServicesCollection biColl = new BiSupportiveServicesCollection();
       for (BiSupportiveServicesCargo cargo : bissCargos)
       {

           cargo.setEdgNum(edCargo.getEdgNum());
           cargo.setEdgTraceId(edCargo.getEdgTraceId());
           cargo.setManualIssuanceSw('N');
           cargo.setProcessId("DI");
           // The category is derived from each record's coverage group, replacing any value it
           // already had.
           cargo.setSsCategory(new TANFSupportiveServiceBO().getSSCategory(cargo.getCoverageGroup()));
           biColl.add(cargo);
       }
       biColl.update();
   }
   /**
    * Updates the issuance trigger records
    * @param bissCargos
    * @param edCargo
    * @throws FrameworkException
    * @throws ApplicationException
    */
   private static void updateSSIssuanceTrigger(BiSupportiveServicesCargo[] bissCargos, EdEligibilityCargo edCargo) throws FrameworkException, ApplicationException
   {
       // Finding trigger for each ss records are passed.
       long[] recSeqArr = new long[bissCargos.length];
       Map<Long,BiSupportiveServicesCargo> recSeqToAmtMap = new HashMap<Long,BiSupportiveServicesCargo>();

       int size = bissCargos.length;
       for(int i = 0; i < size; i++){
           recSeqArr[i] = bissCargos[i].getRecSeq();
           recSeqToAmtMap.put(bissCargos[i].getRecSeq(), bissCargos[i]);
       }
       Object[] parms = new Object[2];
       // Only the first record's case number is used in the lookup, so all records must belong to
       // one case and the array must be non-empty.
       parms[0] = bissCargos[0].getCaseNum();
       parms[1] = recSeqArr;
       BiIssuanceTriggerCollection coll = new BiIssuanceTriggerCollection();
       BiIssuanceTriggerCargo[] biIssuanceTriggerArr = (BiIssuanceTriggerCargo[])coll.select("findByCaseNumSsRecSeq" ,parms);
             
       if(null != biIssuanceTriggerArr && biIssuanceTriggerArr.length>0)
       {
           coll.clear();
           BiSupportiveServicesCargo biSupportiveServicesCargo=null;
           for (BiIssuanceTriggerCargo cargo : biIssuanceTriggerArr){
             // Each trigger is matched back to its input record by its SS record sequence. If the
             // input repeats a sequence, the map holds the last cargo given for it.
             biSupportiveServicesCargo=recSeqToAmtMap.get(cargo.getSsRecSeq());
             cargo.setEdgNum(edCargo.getEdgNum());
             cargo.setBenefitRecLink(edCargo.getEdgTraceId());
             // Authorized and issuance amounts are both reset to the supportive service amount.
             cargo.setAuthorizedAmt(biSupportiveServicesCargo.getSsAmt());
             cargo.setIssuanceAmt(biSupportiveServicesCargo.getSsAmt());
             cargo.setEmployedSw(biSupportiveServicesCargo.getEmployedSw());
             cargo.setIndvId(biSupportiveServicesCargo.getIndvId());
             cargo.setManualIssuanceSw('N');
             cargo.setProcessId("DI");
             coll.add(cargo);
           }
           coll.update();
       }
   }
   
   /**
    * Creates the supportive service records for diversion
    * @param edEligibilityCargo
    * @param remainingDiversionAmt
    * @throws ApplicationException
    * @throws FrameworkException
    */
   public static void insertSSDiversionRecords(EdEligibilityCargo edEligibilityCargo, double remainingDiversionAmt) throws ApplicationException, FrameworkException{
       
       BiSupportiveServicesCargo bissCargo = new BiSupportiveServicesCargo ();
       bissCargo.setArchiveDt(edEligibilityCargo.getArchiveDt());
       // The benefit period is the whole payment month, e.g. a payment date of 15 June gives 1
       // June to 30 June.
       bissCargo.setBenBeginDt(BiUtils.getFirstDayOfMonth(edEligibilityCargo.getPaymentBegDt()));
       bissCargo.setBenEndDt(BiUtils.getLastDayOfMonth(edEligibilityCargo.getPaymentBegDt()));
       bissCargo.setCaseNum(edEligibilityCargo.getCaseNum());
       bissCargo.setCoverageGroup(EnumTypes.EnumEdTanfType.DV.toString());
       bissCargo.setEdgNum(edEligibilityCargo.getEdgNum());
       bissCargo.setEdbcActionCd(edEligibilityCargo.getEdbcActionCd());
       bissCargo.setEdgTraceId(edEligibilityCargo.getEdgTraceId());
       bissCargo.setEmployedSw('A');
       // The record is attached to the target person of the eligibility record.
       bissCargo.setIndvId(edEligibilityCargo.getTargetPersonId());
       bissCargo.setSsCategory("DSS");
       bissCargo.setSsType("EH");
       bissCargo.setSsAmt(remainingDiversionAmt);
       bissCargo.setTypeOfAssistanceCd(edEligibilityCargo.getTypeOfAssistanceCd());
       bissCargo.setManualIssuanceSw('N');
       bissCargo.setProcessFlg('N');
       bissCargo.setDeleteSw('N');
       bissCargo.setProcessId("DI");
       
       BiSupportiveServicesCollection biSupportiveServicesCollection = new BiSupportiveServicesCollection();
       biSupportiveServicesCollection.add(bissCargo);
       biSupportiveServicesCollection.insert();
   }
   
    /**
     * This method traverses through a string and replaces placeholder codes like 
     * '-gt' with the special characters they stand for, and strips comment blocks
     * @param requestedStrings
     * @return
     */
    public static String encodeCharacters(String requestedStrings) {
        String requestedString = requestedStrings;
        SupportFunctionsBO sfBO = new SupportFunctionsBO();

        if(null != requestedString) {
            requestedString = sfBO.trimTrailingTags(requestedString);

            if (requestedString.contains("-lt")) {
                requestedString = requestedString.replace("-lt", "<");
            }

            if (requestedString.contains("-gt")) {
                requestedString = requestedString.replace("-gt", ">");
            }

            if (requestedString.contains("-dq")) {
                requestedString = requestedString.replace("-dq", "\"");
            }

            if (requestedString.contains("-bt")) {
                requestedString = requestedString.replace("-bt", "/");
            }

            // Decode '#'
            if (requestedString.contains("-hs")) {
                requestedString = requestedString.replace("-hs", "#");
            }
            
            // Decode ';'
            if (requestedString.contains("-sc")) {
                requestedString = requestedString.replace("-sc", ";");
            }

            // Decode '&'
            if (requestedString.contains("-amp")) {
                requestedString = requestedString.replace("-amp", "&");
            }

            // replace &nbsp; as space(' ')
            if (requestedString.contains("&nbsp;")) {
                // Runs after "-amp" has become "&", so an encoded "-ampnbsp;" also ends up as a
                // single space. Moving this step earlier would change that result.
                requestedString = requestedString.replace("&nbsp;", " ");
            }

            // Runs after the "-lt" and "-gt" replacements, so encoded comment blocks are stripped
            // as well, e.g. "a-lt!-- x ---gtb" becomes "a<!-- x -->b" and then "ab". (?s) lets a
            // block span lines, and the lazy .*? removes each block on its own rather than
            // everything between the first "<!--" and the last "-->".
            requestedString = requestedString.replaceAll("(?s)<.--.*?-->", "");
        }

        return requestedString;
    }
    
    public static void createCaseNotes(long caseNum, String newNote, Timestamp benefitMnth, char ccapSw,
            char liHeapSw, char hccSw, char snapSw, char tanfSw)
            throws ApplicationException, FrameworkException {
        DcCaseNotesCargo caseNotesCargo = new DcCaseNotesCargo();
        DcCaseNotesCollection caseNotesCollection = new DcCaseNotesCollection();
        caseNotesCargo.setCaseNum(caseNum);
        caseNotesCargo.setNotesTxt(new TextDocument(newNote));
        caseNotesCargo.setHippaProtectedSw('N');
        caseNotesCargo.setHmkMarkedForReviewSw('N');
        caseNotesCargo.setBenefitMonthDt(benefitMnth);
        caseNotesCargo.setCcapSw(ccapSw);
        caseNotesCargo.setLiheapSw(liHeapSw);
        caseNotesCargo.setSnapSw(snapSw);
        caseNotesCargo.setHccSw(hccSw);
        caseNotesCargo.setTanfSw(tanfSw);
        caseNotesCargo.setHighPrioritySw('N');
        caseNotesCargo.setNarrativeType("C");
        // The description is the same whichever program switches are set.
        caseNotesCargo.setDescriptionCd("CCAP Custom Benefit Calculation");
        caseNotesCollection.setCargo(caseNotesCargo);
        caseNotesCollection.insert();
    }


    /**
     * Groups the cargo objects passed in by the value of the declared field named by criteria.
     * @param <T_KEY> Type of the criteria field value
     * @param <T_VAL> Type of Cargo
     * @param mapIn - map the grouped cargos are added to
     * @param inputCaroArr - array of cargo objects that are being grouped by criteria
     * @param criteria - name of a field declared on the cargo class
     * @return the map of criteria values to arrays of cargos sharing that value; mapIn unchanged if no such field exists
     * @throws NumberFormatException
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     * @throws InvocationTargetException
     */
    public static <T_KEY,T_VAL> Map<T_KEY,T_VAL[]> createCriteriaToCargoMap(Map<T_KEY,T_VAL[]> mapIn, T_VAL[] inputCaroArr, String criteria)
            throws NumberFormatException, IllegalAccessException, IllegalArgumentException, InvocationTargetException
    {
        // Only fields declared on the first element's own class are searched, so inherited fields
        // are never found. The array must be non-empty, and every element must be an instance of
        // that class, or field.get throws IllegalArgumentException.
        Field[] fields = inputCaroArr[0].getClass().getDeclaredFields();
        Field field = null;
        
        for(Field fld : fields)
        {
            if(criteria.equals(fld.getName()))
            {
                field = fld;
                break;
            }
        }
        
        if(null == field)
        {
            return mapIn;
        }
        
        field.setAccessible(true);
        
        for(T_VAL obj : inputCaroArr)
        {
            // The map returned by putInMap is not kept, so mapIn must be non-null for the grouped
            // cargos to be returned to the caller.
            putInMap(mapIn, (T_KEY) field.get(obj), obj);
        }
        
        return mapIn;
    }

    /**
     * Appends the cargo to the array mapped to the key, creating the map if it is null.
     * @param <T_KEY>
     * @param <T_VAL>
     * @param mapIn map to add to, may be null
     * @param key the key to add the cargo under
     * @param cargo the cargo to add
     * @return the map the cargo was added to
     */
    public static <T_KEY, T_VAL> Map<T_KEY,T_VAL[]> putInMap(Map<T_KEY,T_VAL[]> mapIn, T_KEY key, T_VAL cargo)
    {
        Map<T_KEY,T_VAL[]> mapReturn = null == mapIn ? new HashMap<T_KEY,T_VAL[]>() : mapIn;
        
        // Every call copies the existing array into a new one of one more element, e.g. [c1, c2]
        // becomes [c1, c2, c3]. Building a group of n cargos this way copies about n²/2 elements
        // in total.
        List<T_VAL> cargoList = mapReturn.containsKey(key) ? new ArrayList<T_VAL>(Arrays.asList(mapReturn.get(key))) : new ArrayList<T_VAL>();
        cargoList.add(cargo);
        
        //noinspection unchecked
        T_VAL[] arr = (T_VAL[]) Array.newInstance(cargo.getClass(), cargoList.size());
        
        for(int i = 0; i < cargoList.size(); i++)
        {
            arr[i] = cargoList.get(i);
        }
        
        mapReturn.put(key, arr);
        
        return mapReturn;
    }
    
    /**
     * This method checks whether the dispositionEligBegDt is equal to the EDBC run date
     * for a case that is not in 'IN' mode and allows adverse action,
     * in which case it is treated as a same day case change
     * @param edEligibilityCargo
     * @return boolean
     * @throws EDBCException
     */
	public static boolean isSameDayCaseChange(final EdEligibilityCargo edEligibilityCargo) throws EDBCException {
		 // All four conditions must hold: a disposition begin date equal to the run date, an
		 // activity type other than IN, and adverse action allowed.
		 return (edEligibilityCargo.getDispositionEligBegDt() != null) && 
				 DateComparisons.dateEqualsDateInTimestamp(edEligibilityCargo.getDispositionEligBegDt(),edEligibilityCargo.getEdbcRunDt()) &&
				 !EnumTypes.EnumCaseMode.IN.toString().equals(edEligibilityCargo.getActivityType())
				 && EdConvertUtil.setCodeToBoolean(edEligibilityCargo.getAdverseActionAllowedSw()); 
     }
	
	/**
	 * This method will return true if eligibility cargo passed as input parameter is either Intake case or Same day case 
	 * @param eligCargo
	 * @return
	 */
	public static boolean checkIfIntakeOrSameDayCaseChange(final EdEligibilityCargo eligCargo) throws EDBCException
	{
	    return (EnumTypes.EnumCaseMode.IN.toString().equals(eligCargo.getActivityType())) || isSameDayCaseChange(eligCargo);
	}
	
	/**
	 * This method will return the EdgeEligibility Cargo record for previous Month in same program
	 * @param edEligibilityArr
	 * @param edEligibility
	 * @return 
	 * @throws EDBCException
	 */
	public static EdEligibilityCargo getPreviousMonthEligibilityCargo(final EdEligibilityCargo[] edEligibilityArr , final EdEligibilityCargo edEligibility) throws EDBCException
	{
	    // Searches only when the month before the payment month is not earlier than the
	    // application month. Example: payment 1 May with application 20 April compares 1 April to
	    // 1 April and searches. An application dated 3 May gives null.
	    if(DateComparisons.dateGTEQDateInTimestamp(DateComparisons.subMonths(DateComparisons.getFirstDayOfDate(edEligibility.getPaymentBegDt()), 1), DateComparisons.getFirstDayOfDate(edEligibility.getApplicationDt())))
	    {
	        for(EdEligibilityCargo cargo : edEligibilityArr)
                {
                    // The first record for the prior payment month in the same program wins. The
                    // array must be non-null once the search runs.
                    if((DateComparisons.dateEqualsDateInTimestamp(DateComparisons.subMonths
                            (DateComparisons.getFirstDayOfDate(edEligibility.getPaymentBegDt()), 1), DateComparisons.getFirstDayOfDate(cargo.getPaymentBegDt())))
                            && edEligibility.getProgramCd().equals(cargo.getProgramCd()))
                    {
                        return cargo;
                    }
                }
	    }
        return null;
	}
	
	/**
	 * This method will return true if the input array is null or empty
	 * @param inputArr
	 * @return
	 */
	public static <T> boolean isArrayEmpty(final T[] inputArr){
	    // Treats a null array the same as an empty one.
	    return null == inputArr || inputArr.length <= 0 ? true : false;
	}
	
	/**
	 * This method will return first cargo from the array
	 * @param inputArr
	 * @return
	 */
	public static <T> T getFirstCargoFromArray(final T[] inputArr){
	    // A null first element also returns null, so that cannot be told apart from an empty
	    // array.
	    return !isArrayEmpty(inputArr) ? inputArr[0] : null;
	}
}
