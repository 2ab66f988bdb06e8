package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HpeAppHhIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.HpeAppHhIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DIManager{
    
    private DcCaseProgramCargo[] dcCaseProgramCargo = null;

    private ArrayList mciUpdateList = null;

    private ArrayList mciInsertList = null;

    private String caseModeCdBeforeAuth = null;


    // Child types of assistance: MA78, MA83, MA77, MA81, MA82, MA10
    private boolean checkIfChild(CvEdMciEdgIndividualCargo cvEdMciObj) {
        if (("MA78".equals(cvEdMciObj.getTypeOfAssistanceCd().toString())||"MA83".equals(cvEdMciObj.getTypeOfAssistanceCd().toString())
                || "MA77".equals(cvEdMciObj.getTypeOfAssistanceCd().toString())
                || "MA81".equals(cvEdMciObj.getTypeOfAssistanceCd().toString())
                || "MA82".equals(cvEdMciObj.getTypeOfAssistanceCd().toString())
                || "MA10".equals(cvEdMciObj.getTypeOfAssistanceCd().toString()))) {
            return true;
        } else {
            return false;
        }
    }
    
   

    /**
     * The first row seen for each target person sets that person's activity type, so later rows
     * for the same person are ignored.
     */
    private Map<Long, String> getIndividualActivityTypeMap(EdEligibilityCargo[] authEDMCargo2){
        Map<Long, String> indvActivityMap = new HashMap<Long, String>();
        for(EdEligibilityCargo cargo : authEDMCargo2){
            if(!indvActivityMap.containsKey(cargo.getTargetPersonId())){
                indvActivityMap.put(cargo.getTargetPersonId(), cargo.getActivityType());
            }
        }
        return indvActivityMap;
    }
    
   

    private void reAlignCEPforHealthSteps(){
        if(null != mciInsertList){
            Iterator<Object> iterator = mciInsertList.iterator();
            // Only the first pending insert is checked
            if(iterator.hasNext()) {
                CvEdMciEdgIndividualCargo cvMciIndvInsert = (CvEdMciEdgIndividualCargo)iterator.next();
                if(null != cvMciIndvInsert && cvMciIndvInsert.getTypeOfAssistanceCd().equals("MA83")){
                    long tempEdg_num = 0;
                    if(null != mciUpdateList ){
                        for(Object mciIndvUpdate : mciUpdateList){
                            CvEdMciEdgIndividualCargo cvMciIndvUpdate = (CvEdMciEdgIndividualCargo)mciIndvUpdate;
                            // A pending MA83 insert matches an MA83 update on the same EDG number
                            // whose family span ends after the insert's span begins.
                            if(null != cvMciIndvUpdate && cvMciIndvUpdate.getTypeOfAssistanceCd().equals("MA83") && cvMciIndvUpdate.getEdgNum()==cvMciIndvInsert.getEdgNum()
                                    && DateUtilities.compareDatesGreaterThan(cvMciIndvUpdate.getFamilySpanEndDt(),cvMciIndvInsert.getFamilySpanBeginDt()).equals(com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.Y)){
                                // Removing through the iterator is allowed here because the loop
                                // being walked is over the update list, not the insert list.
                                iterator.remove();
                                tempEdg_num = cvMciIndvInsert.getEdgNum();
                                break;
                            }
                        }
                        // Clears the eligibility end date on MA83 updates whose EDG number matches
                        // the removed insert.
                        for(Object mciIndvUpdate : mciUpdateList){
                            CvEdMciEdgIndividualCargo cvMciIndvUpdate = (CvEdMciEdgIndividualCargo)mciIndvUpdate;
                            if(null != cvMciIndvUpdate && cvMciIndvUpdate.getTypeOfAssistanceCd().equals("MA83") && cvMciIndvUpdate.getEdgNum()==tempEdg_num
                                 && null != cvMciIndvUpdate.getEligEffEndDt()){
                             cvMciIndvUpdate.setEligEffEndDt(null);
                         }
                     }
                 }
               }
           }
       }
    }
   

   /**
    * Description: This method updates hpe individuals indicative of (PE Status) & medicaid end 
    * date in the HPE table and inserts the In trigger table
    * 
    * @param aCase 
    * @throws GenericValidationException 
    * @throws GenericRunTimeException 
    * @throws EDBCException 
    * @throws FrameworkException 
    * @throws ApplicationException 
    */
   private void unloadHpeEntities(AuthorizationCase aCase) throws ApplicationException, FrameworkException, EDBCException, GenericRunTimeException, GenericValidationException {

       boolean isHpeApp = false;
       Long hpeAppNumber = 0L;
       HpeAppHhIndvCargo preHhAppCargo = new HpeAppHhIndvCargo();

       // Only the first program with a non-blank HPE application number is used, and later
       // programs are not read.
       for (DcCaseProgramCargo cargo : dcCaseProgramCargo) {
           if (null != cargo.getHpeAppNumber() && !"".equals(cargo.getHpeAppNumber().trim())) {
               isHpeApp = true;
               preHhAppCargo.setApplicationNumber(Long.parseLong(cargo.getHpeAppNumber()));
               hpeAppNumber = Long.parseLong(cargo.getHpeAppNumber());
               break;
           }
       }

       if (isHpeApp) {
           HpeAppHhIndvCargo[] caseIndvArray = null;
           HpeAppHhIndvCollection preHhAppCol = new HpeAppHhIndvCollection();
           preHhAppCol.setCargo(preHhAppCargo);
           caseIndvArray = (HpeAppHhIndvCargo[]) preHhAppCol
                   .select("findByAppseNumberIndvibliInfo");
           Set<String> triggers = new HashSet<String>();
           InTriggerTableCollection intriggerCollection = new InTriggerTableCollection();
           List<Long> casePersonIds = new ArrayList<Long>();
           for (FilingUnitMonth filMonth : aCase.getAuthorizedEDMList()) {

               // Keeps one entry per target person, in first-seen order, because triggers are
               // built from this list.
               if (!(casePersonIds.contains(filMonth.getTargetPersonId()))) {
                   casePersonIds.add(Long.valueOf(filMonth.getTargetPersonId()));
               }
           }
           boolean flag = false;
           boolean ifExecuted =false;

           for (FilingUnitMonth filMonth : aCase.getAuthorizedEDMList()) {
               // caseModeCdBeforeAuth must be set before this runs, or equals throws. A month
               // qualifies only with mode IN, CG status AP, and at least one HPE row. One status
               // cannot equal both AP and TN, so AP alone decides.
               if (caseModeCdBeforeAuth.equals("IN") &&(((filMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP) && filMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)) || (filMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)))) && null != caseIndvArray && caseIndvArray.length > 0) {
                   for (HpeAppHhIndvCargo hpeCargo : caseIndvArray) {
                       if (hpeCargo.getMedicaidStartDate() != null && hpeCargo.getMedicaidEndDate() != null) {
                           Timestamp minDate = hpeCargo.getMedicaidStartDate();
                           Timestamp maxDate = hpeCargo.getMedicaidEndDate();
                           DateComparisons.getTimestamp(aCase.getRunDate());
                           // Last day of the Medicaid start month. For example, a start of March
                           // 15 gives March 31.
                           Timestamp getLastDate = DateComparisons.getLastDayOfDate(minDate);
                           
                           // Months are compared, not days. The payment month must fall from the
                           // start month through the end month, inclusive.
                           if (com.ixbevia.IE.MA.vos.DateUtilities.compareInMonthsGreaterThanEqualTo(filMonth.getPaymentBeginDt(),minDate).toString().equals("Y") &&
                        		   com.ixbevia.IE.MA.vos.DateUtilities.compareInMonthsGreaterThanEqualTo(maxDate, filMonth.getPaymentBeginDt()).toString().equals("Y")) {
                        	 // Once any row has its payment month equal to its start month,
                        	 // ifExecuted stays true for the rest of the call. After that, no end
                        	 // date is trimmed.
                        	 if(com.ixbevia.IE.MA.vos.DateUtilities.compareInMonthsEqualTo(filMonth.getPaymentBeginDt(), minDate).toString().equals("Y")){
                                    hpeCargo.setPeStatus("N");
                                    ifExecuted =true;
                             }else if(com.ixbevia.IE.MA.vos.DateUtilities.compareInMonthsGreaterThan(filMonth.getPaymentBeginDt(),minDate).toString().equals("Y")
                                 &&com.ixbevia.IE.MA.vos.DateUtilities.compareInMonthsEqualTo(filMonth.getPaymentBeginDt(), maxDate).toString().equals("Y")
                                 && !ifExecuted ){
                                // Shortens the Medicaid end to the last day of the start month
                                // when the payment month is both after the start month and equal
                                // to the end month.
                                hpeCargo.setMedicaidEndDate(getLastDate);
                             }
                            
                               // Every in-range row is written back on its own, even when neither
                               // branch changed it.
                               HpeAppHhIndvCargo[] cargos = new HpeAppHhIndvCargo[1];
                               cargos[0] = hpeCargo;
                               preHhAppCol.setResults(cargos);
                               preHhAppCol.update(preHhAppCol);
                            
                               // The set ensures each case person gets at most one trigger row.
                               // That row is built from the first qualifying month and only this
                               // call's HPE number.
                               if (null != casePersonIds && !casePersonIds.isEmpty()) {
                                   for (Long casePerson : casePersonIds) {
                                       Long indivIdLocal = casePerson;
                                       String key = indivIdLocal.toString();
                                       boolean doesContain = triggers.contains(key);
                                       if (!doesContain) {
                                           triggers.add(key);
                                           intriggerCollection.add(populateInTriggerCollectionForHPE(filMonth, indivIdLocal,
                                                   hpeAppNumber));
                                           flag = true;
                                       }
                                   }
                               }
                           }
                       }
                   }
                   // Triggers are inserted in one batch after the month's HPE rows are processed.
                   // Later months are then skipped, so their HPE rows are not updated.
                   if (flag) {
                       intriggerCollection.insert();
                       break;
                   }
               }
           }
       }
   }
}
