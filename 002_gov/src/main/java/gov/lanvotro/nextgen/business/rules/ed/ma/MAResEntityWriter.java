/*
 * Copies the resource-test results held on a case's filing units and their persons into an
 * eligibility detail cargo, and decides how improper-transfer penalty rows are written.
 * writeResource is the entry point. It takes the cargo from the EgDataHandler and records that
 * handler, the first eligibility row's program code and the income-exclusion test switch in
 * fields. It then runs rscPreStrikeProcess and after it edIndvRscDtlsControl. The first filing
 * unit, kept in edggroup, supplies every group-level value outside edIndvRscDtlsControl. The
 * penalty methods pass their result through the sDispositionActionCd field, which setIndvPenalty
 * resets for each individual, and alEdIndvPenalty is never cleared, so it accumulates across calls
 * on one instance.
 */
package gov.lanvotro.nextgen.business.rules.ed.ma;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.PersonResourceDetail;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ed.ResPreStrikeProcess;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * MAResEntityWriter.java
 * 
 * <p>Title: MAResEntityWriter.java </p>
 *<p>Description: This class is to set eligibility, eligibility budget detail,
 * individual budget, penalties, disqualification and resource details
 * into the eligibility detail cargo. </p>
 * */

public class MAResEntityWriter {
  
  /**
   * Replaced in the constructor by the timestamp DateComparisons parses from the literal there.
   * Both compare methods treat a group in-eligible begin or end date equal to this value like a
   * missing date, and then write nothing.
   */
  private Timestamp tsInvalidDate = new Timestamp(0);
  
  /**
   * Rows built by createNewEdPenalty. Each new row is appended here, and the whole list then
   * replaces the cargo's penalties array.
   */
  private List alEdIndvPenalty = new ArrayList();  //Individual Penalty cargo arraylist.
  
  /**
   * The case's filing units; edIndvRscDtlsControl walks every one of them.
   */
  private List edgGroups = new ArrayList();
  
  /**
   * Element 0 of edgGroups. Every group total, date, switch and person list read outside
   * edIndvRscDtlsControl comes from this one filing unit.
   */
  private FilingUnit edggroup = null;
  
  /**
   * Program code of the first eligibility row, set by writeResource. getEdDcIndvDisqPenalty and
   * getEdIndvPenalty match penalty rows against it.
   */
  private  String edEligPgmCd= null;  //Eligibilty program code
  
  /**
   * Set by writeResource and handed to MAResourceUtil in setIndvPenalty, so the penalty step
   * relies on writeResource having stored it first.
   */
  private EgDataHandler egDataHandler = null;
  
  /**
   * Penalty type code that new rows receive and that every penalty lookup and emptiness check
   * requires.
   */
  private  static final String sPenDisTypeCd = "RTFR";
  
  /**
   * Group code stamped only on the rows made by createNewEdPenalty.
   */
  private  static final String sPenDisGroupCd = "TFR";
  
  /**
   * Copied from the handler's income-exclusion test flag. When it is true and pre-strike mode is
   * off, rscPreStrikeProcess writes nothing.
   */
  private boolean fpilTestSw=false;

  /**
   * Disposition chosen for the current individual's penalty row: '\0' means none chosen yet, and
   * the code sets 'V', 'N' or 'U'. It is shared between setIndvPenalty, updatePenalties,
   * dcEdSetCargo and the two compare methods.
   */
  private  char sDispositionActionCd;
  
  
  /**
   * Creates a new MAResEntityWriter object.
   *
   * @param rscCase Input parameter to retrieve value from Group data.
   *
   * @throws EDBCException Checked Exception will be thrown.
   */
  public  MAResEntityWriter(Case rscCase)throws EDBCException {
    // Any failure, including a case with no filing units (get(0) then throws), is rethrown as a
    // MAJOR EDBCException.
    try {
      this.edgGroups = rscCase.getFilingUnitList();
      this.edggroup = (FilingUnit)edgGroups.get(0);
      // Instance field initializers run before the constructor body, so this list replaces the
      // null given at the field's declaration further down.
      this.alEdEligRscBdgt = new ArrayList();
      tsInvalidDate = DateComparisons.getTimestamp("12/31/9999");
    } catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR,"ResEntityWriter","contructor",e);
     }
    }
  
  /**
   * Group resource budget rows built by setEdEligRscBudget. edIndvRscDtlsControl empties it again
   * before its per-filing-unit pass.
   */
  private List alEdEligRscBdgt=null;
  
  /**
   * Builds one resource-detail row from a person's resource, appends it to alEdIndvRscDtls and
   * replaces the cargo's detail array with the whole list. After the last call, the array holds
   * every row built in the current edIndvRscDtlsControl pass. The list must already exist, which
   * edIndvRscDtlsControl ensures. Any failure is rethrown as a MINOR EDBCException.
   */
  private EligDetail setEdIndvRscDtls(EligDetail aEligDetail,
                                                 PersonResourceDetail indvRscDetail) 
                                                 throws EDBCException{
     
    try {
        EdIndvRscDtlsCargo edIndvRscDtls = new EdIndvRscDtlsCargo();
        edIndvRscDtls.setIndvId(indvRscDetail.getPersonID());     
        // Category, characteristic and type codes are stored as the string forms of the values the
        // resource detail returns.
        edIndvRscDtls.setRscCategoryCd(indvRscDetail.
                                       getResourceCategoryCode().toString());     
        // A characteristic whose string form is "NULL" is stored as a single space rather than
        // that text.
        if(!indvRscDetail.getResourceCharacteristic().toString().equals("NULL")){             
             edIndvRscDtls.setCharCd(indvRscDetail.getResourceCharacteristic().
                                       toString());
        }else{
          edIndvRscDtls.setCharCd(" ");          
            }
         edIndvRscDtls.setRscTypeCd(indvRscDetail.getResourceTypeCode().toString());     
         edIndvRscDtls.setRscSeqNum(indvRscDetail.getResourceSeqNumber());     
         edIndvRscDtls.setCntRscAmt(indvRscDetail.
                                                getCountableResourceAmount());     
         edIndvRscDtls.setRscAmt(indvRscDetail.getResourceAmount());     
      // A null description becomes a single space; the reference field just below is always a
      // single space.
      if ( indvRscDetail.getResourceDescText() != null){             
          edIndvRscDtls.setRscDescText(indvRscDetail.getResourceDescText());
      }else{             
          edIndvRscDtls.setRscDescText(" ");
            }
         edIndvRscDtls.setRscDetailRef(" ");
         edIndvRscDtls.setRscExemptAmt(indvRscDetail.
                                                  getResourceExcemptAmount());     
         edIndvRscDtls.setOwnedPer(indvRscDetail.getOwnedPercentage());     
      // The two boolean flags are stored as 'Y' or 'N' characters.
      if ( indvRscDetail.isCommingledResource() == true){
        edIndvRscDtls.setCommingledSw('Y');     
      }else   {
        edIndvRscDtls.setCommingledSw('N');    
             }
      if ( indvRscDetail.isDeemedSw() == true){
        edIndvRscDtls.setDeemedSw('Y');    
      }else{
        edIndvRscDtls.setDeemedSw('N');    
            }
      
      // The indicator comes from the individual budget row for the same individual, so it reflects
      // any change setIndvRscBudget made earlier in writeResource. It is '\0' when the individual
      // has no budget row.
      edIndvRscDtls.setPreStrikeInd(getPreStrikeIndForDtls(aEligDetail,edIndvRscDtls));
      
          this.alEdIndvRscDtls.add(edIndvRscDtls);
          aEligDetail.setEdIndvRscDtlsCargo((EdIndvRscDtlsCargo[])
                 this.alEdIndvRscDtls.toArray(new EdIndvRscDtlsCargo[this.alEdIndvRscDtls.size()]));
       } catch (Exception e) {
      throw new EDBCException(EDBCException.MINOR,"ResEntityWriter","setEdIndvRscDtls",e);
    }
    return aEligDetail;
  }
  
  /*
   * Returns the pre-strike indicator of the individual's resource budget,
   * or '\0' when the individual has none.
   */
  private char getPreStrikeIndForDtls(EligDetail aEligDetail,EdIndvRscDtlsCargo edIndvRscDtls){
    // Scans in array order and returns the first row whose individual id matches; an empty budget
    // array yields '\0' at once.
    int iEdIndvRscBdgLength = aEligDetail.getEdIndvRscBudgetCargo().length;
    for(int i=0;i<iEdIndvRscBdgLength;i++){
      if(aEligDetail.getEdIndvRscBudgetCargo()[i].getIndvId() == edIndvRscDtls.getIndvId()){
         return aEligDetail.getEdIndvRscBudgetCargo()[i].getPreStrikeInd();
      }
    }
    return '\0';
    
  }
  
  /**
   * Resource-detail rows for the current pass. It stays null until edIndvRscDtlsControl creates
   * it, and setEdIndvRscDtls depends on that.
   */
  private List alEdIndvRscDtls=null;
  
  /**
   * Calls the respective method to populate eligibility,eligibility 
   * budget detail,individual budget,penalties,disqualification 
   * and resource details.
   * 
   * @param resDataHandler Contains eligibility details.
   * @param egDataHandler Contains eligibility details.
   *
   * @return aEligDetail Returns eligibility cargo.
   *
   * @throws EDBCException Checked Exception will be thrown.
   */
  public EligDetail writeResource(MAResourceDataHandler resDataHandler,
                             EgDataHandler egDataHandler)
                             throws EDBCException{                              
    EligDetail aEligDetail = null;
    try {
      
      // The cargo is the handler's unauthorized current detail; every later step changes it and
      // hands it back.
      aEligDetail = egDataHandler.getEligDetailUnAuthCurrEDM();              
      this.egDataHandler = egDataHandler;
      // Element 0 of the eligibility array must exist; its program code is kept for the penalty
      // lookups.
      edEligPgmCd = aEligDetail.getEdEligibilityCargo()[0].getProgramCd(); 
      fpilTestSw = egDataHandler.getEdIndvInfo().getIsItIncExclTest();
      // The order matters. Budgets and penalties are written first, then edIndvRscDtlsControl
      // builds detail rows whose pre-strike indicators are read from the individual budgets
      // updated here.
      aEligDetail = rscPreStrikeProcess(resDataHandler,aEligDetail);    
      // This step also rebuilds the group budget array as one fresh row per filing unit, so the
      // array ends up holding those rows rather than what rscPreStrikeProcess left in it.
      aEligDetail = edIndvRscDtlsControl(aEligDetail); 
    } catch (Exception e) {     
      // Failures from either step arrive already wrapped as MINOR and are wrapped again here as
      // MAJOR.
      throw new EDBCException(EDBCException.MAJOR,"ResEntityWriter","writeResource",e);
    }
    return aEligDetail;
  }
  
  /*
   * Populates the resource budgets in pre-strike mode ('P'), or the
   * authorized ('A') budgets, eligibility, notices and penalties otherwise.
   */
  private EligDetail rscPreStrikeProcess(MAResourceDataHandler resDataHandler,EligDetail aEligDetail)throws EDBCException{ 
      try {
        FilingUnit fu = this.edggroup;
        // 'A' is used unless the data handler reports pre-strike mode.
        char preStrikeInd = 'A'; 
        if(resDataHandler.getPreStrikeModeSw()==true){
          preStrikeInd = 'P';
            // In pre-strike mode only the group budget at index 1 is refreshed, and only when it
            // already carries 'P'. The array must therefore hold at least two rows.
            if(aEligDetail.getEdEligRscBudgetCargo()[1].getPreStrikeInd()== 'P') 
            {     
           aEligDetail = this.setEligRscbudget(aEligDetail, 1, preStrikeInd);            
          }
           // Refreshes only the individual budget rows that already carry 'P'.
           aEligDetail = this.setIndvRscBudget(aEligDetail,preStrikeInd);                
           // When the group's resource test result equals the FL code, the cargo is also handed to
           // ResPreStrikeProcess to record that result.
           if(EnumTypes.EnumEligibilityResultCode.FL.equals(fu.getResourceTestResult())){               
               ResPreStrikeProcess resPreStrikeProcess = new ResPreStrikeProcess();                       
               resPreStrikeProcess.writeResStrikerFailResult(aEligDetail);
         }              
        }else if (!fpilTestSw){            
            // Reached only when pre-strike mode is off and the income-exclusion test switch is
            // false; with the switch true, nothing is written in this method.
            preStrikeInd = 'A';
             // Index 0 is refreshed only when it carries 'A' and the group's resource eligibility
             // result is present and not "NULL" in any letter case. The guard also keeps
             // setEligRscbudget from calling toString on a null result.
             if(aEligDetail.getEdEligRscBudgetCargo()[0].getPreStrikeInd()=='A') {
              if(this.edggroup.getResourceEligibilityResult() != null && !"NULL".equalsIgnoreCase(edggroup.getResourceEligibilityResult().toString())){
               aEligDetail = this.setEligRscbudget(aEligDetail,0, preStrikeInd);    
               // Appends a new row for the group to alEdEligRscBdgt and replaces the cargo's group
               // budget array with that list, which on a first call holds just this row.
               aEligDetail = this.setEdEligRscBudget(aEligDetail,edggroup);        
             }
            } 
            aEligDetail = this.setIndvRscBudget(aEligDetail,preStrikeInd); 
            // setEdEligNotice must run before setIndvPenalty, because checkForImproperTfr reads
            // the failure reason code that setEdEligNotice extends.
            aEligDetail = this.setEdElig(aEligDetail);
            aEligDetail = this.setEdEligNotice(aEligDetail);
            // The first eligibility row supplies the program code and payment begin date used by
            // the penalty checks.
            aEligDetail = this.setIndvPenalty(aEligDetail,resDataHandler,aEligDetail.getEdEligibilityCargo()[0]);  
        }
        
        return aEligDetail;
      } catch (Exception e) {     
        throw new EDBCException(EDBCException.MINOR,"ResEntityWriter","rscPreStrikePopulate",e);
      }
      
    }
  
  /**
   * This method calls the setEdIndvRscDtls() method.
   *
   * @param aEligDetail contains the eligibility cargo which 
   *                    has to be populated.
   *
   * @return aEligDetail contains the eligibility cargo which 
   *                     has been populated.
   *
   * @throws EDBCException Checked Exception will be thrown.
   */
  private EligDetail edIndvRscDtlsControl(EligDetail aEligDetail) throws EDBCException{

    try {
      List filingUnitList = this.edgGroups;
    
      FilingUnit filingUnit;
      FilingUnitPerson filingUnitPerson;
      Person man;
      List manResDetailsList;
      // Both lists are emptied so this pass rebuilds the detail and group budget arrays from
      // scratch, rather than adding to rows from earlier steps.
      alEdIndvRscDtls = new ArrayList();   
      alEdEligRscBdgt = new ArrayList();
      
      // Each filing unit adds one group budget row, then one detail row per resource of each of
      // its persons. Example: two units, the first with persons holding 3 and 1 resources and the
      // second with one person holding none, give 2 budget rows and 4 detail rows. A person listed
      // in two units has their resources written twice.
      for(int j=0; j< filingUnitList.size(); j++) {          
        filingUnit = (FilingUnit)filingUnitList.get(j);
        
        List filingUnitPersonList = filingUnit.getFilingUnitPersonList();
        // The group budget row is added before the unit's detail rows, and its index in the array
        // equals the unit's position in the list.
        aEligDetail = setEdEligRscBudget(aEligDetail,filingUnit);
        for(int k=0; k<filingUnitPersonList.size(); k++) {
          filingUnitPerson = (FilingUnitPerson)filingUnitPersonList.get(k); 
          man = filingUnitPerson.getPerson();
          manResDetailsList = man.getPersonResourceDetailList();

          for(int i=0; i<manResDetailsList.size(); i++) {
            PersonResourceDetail personResourceDetail = (PersonResourceDetail)manResDetailsList.get(i);               
            aEligDetail = this.setEdIndvRscDtls(aEligDetail,personResourceDetail);              
          }
        }
      }      
    } catch (Exception e) {
      throw new EDBCException(EDBCException.MINOR,"ResEntityWriter","edIndvRscDtlsControl",e);
    }
    return aEligDetail;
  }
  /**
   * Overwrites the existing group budget row at index seq with totals from edggroup. The row must
   * exist, and the group's resource eligibility result must be non-null because toString is called
   * on it. Failures are rethrown as MINOR.
   */
  private EligDetail setEligRscbudget(EligDetail aEligDetail,
                                     int seq,char preStrikeInd) throws EDBCException{
    try {
       
      aEligDetail.getEdEligRscBudgetCargo()[seq].setPreStrikeInd(preStrikeInd);
      aEligDetail.getEdEligRscBudgetCargo()[seq].setRscTestRsltCd(edggroup.
                                                     getResourceEligibilityResult().toString());  
      aEligDetail.getEdEligRscBudgetCargo()[seq].setBurialRscAmt(edggroup.
                                                         getFilingUnitBurialRscAmt());       
      aEligDetail.getEdEligRscBudgetCargo()[seq].setLiqRscAmt(edggroup.
                                                  getFilingUnitLiqResourceAmount());      
      aEligDetail.getEdEligRscBudgetCargo()[seq].setLumpSumRscAmt(edggroup.getFilingUnitLumpSumRscAmt());      
      aEligDetail.getEdEligRscBudgetCargo()[seq].setPersPropRscAmt(edggroup.
                                                       getFilingUnitPersPropRscAmt());      
      aEligDetail.getEdEligRscBudgetCargo()[seq].setRealPropRscAmt(edggroup.
                                                 getFilingUnitRealpropResourceAmount());      
      aEligDetail.getEdEligRscBudgetCargo()[seq].setVehRscAmt(edggroup.
                                                  getFilingUnitVehResourceAmount()); 
      aEligDetail.getEdEligRscBudgetCargo()[seq].setTrustRscAmt(edggroup.
                                                    getFilingUnitTrustResourceAmount());  
      aEligDetail.getEdEligRscBudgetCargo()[seq].setAlienSponsorSize(edggroup.
                                                         getAlienSponsorGroupHouseholdSize());       
      aEligDetail.getEdEligRscBudgetCargo()[seq].setTotalDmRscAmt(edggroup.
                                                      getTotalDeemedResourceAmount());      
      // The total countable amount is copied only when the getter tested here returns zero or
      // more; a negative value leaves the row's earlier total in place. The value copied comes
      // from a different getter than the one tested.
      if(edggroup.getEdgtotalcntRscAmt()>=0) {
        aEligDetail.getEdEligRscBudgetCargo()[seq].setTotalCntblRscAmt(edggroup.
                                                          getTotalCountableResourceAmount());
      }
      aEligDetail.getEdEligRscBudgetCargo()[seq].setTotalNonDmRscAmt(edggroup.
                                                        getEdgtotalNonDmRscAmt());       
      aEligDetail.getEdEligRscBudgetCargo()[seq].setRscExcessAmt(edggroup.getExcessResourceAmount());
      aEligDetail.getEdEligRscBudgetCargo()[seq].setRscLimitAmt(edggroup.getResourceLimitAmt());
      aEligDetail.getEdEligRscBudgetCargo()[seq].setLifeInsRscAmt(edggroup.getFilingUnitLifeInsResourceAmount());
      aEligDetail.getEdEligRscBudgetCargo()[seq].setLiveStockRscAmt(edggroup.getFilingUnitLivestockResourceAmount());
      aEligDetail.getEdEligRscBudgetCargo()[seq].setMineralRightsRscAmt(edggroup.getFilingUnitMineralRightsResourceAmount());
      aEligDetail.getEdEligRscBudgetCargo()[seq].setOtherRscAmt(edggroup.getFilingUnitOtherResourceAmount());
      aEligDetail.getEdEligRscBudgetCargo()[seq].setPraAmt(edggroup.getPraAmt());
      aEligDetail.getEdEligRscBudgetCargo()[seq].setLtcCntblRscAmt(edggroup.getLtccntblrscamt());
    } catch (Exception e) {      
      throw new EDBCException(EDBCException.MINOR,"ResEntityWriter","setEligRscbudget",e);
    }
    return aEligDetail;
  }
  
  
  /**
   * Builds a new group budget row for the given filing unit, appends it to alEdEligRscBdgt and
   * replaces the cargo's array with the whole list. The row's pre-strike indicator is always 'A'.
   */
  private EligDetail setEdEligRscBudget(EligDetail aEligDetail,FilingUnit filingUnit)throws EDBCException{ 
    try{
      EdEligRscBudgetCargo edEligRscBdgt = new EdEligRscBudgetCargo();      
      edEligRscBdgt.setEdgTraceId(filingUnit.getEdgNumber());
      // This value is overwritten further down.
      edEligRscBdgt.setTotalCntblRscAmt(filingUnit.getTotalCountableResourceAmount());
      edEligRscBdgt.setLiqRscAmt(filingUnit.getTotalLiquidResourceAmount());
      edEligRscBdgt.setNonLiqRscAmt(filingUnit.getTotalNonLiquidResourceAmount());
      edEligRscBdgt.setVehRscAmt(filingUnit.getFilingUnitVehResourceAmount());  
      edEligRscBdgt.setTotalCntblDmRscAmt(filingUnit.getDeemerTotalCountableResourceAmount());
      edEligRscBdgt.setTotalDmRscAmt(filingUnit.getTotalDeemedResourceAmount());
      edEligRscBdgt.setDmLiqRscAmt(filingUnit.getDeemerTotalLiquidResourceAmount());
      edEligRscBdgt.setDmNonLiqRscAmt(filingUnit.getDeemerTotalNonLiquidResourceAmount());
      edEligRscBdgt.setDmVehRscAmt(filingUnit.getDeemerTotalVehResourceAmount());
      // The final total countable amount is countable plus deemed: 1500 countable and 500 deemed
      // give 2000.
      edEligRscBdgt.setTotalCntblRscAmt(filingUnit.getTotalCountableResourceAmount()+filingUnit.getTotalDeemedResourceAmount());
      edEligRscBdgt.setRscLimitAmt(filingUnit.getResourceLimitAmt());
      edEligRscBdgt.setRscExcessAmt(filingUnit.getExcessResourceAmount());
      // A null result leaves the code unset. The NULL enum value is stored as "NA", and any other
      // result as its string form.
      if(filingUnit.getResourceTestResult()!=null){
      edEligRscBdgt.setRscTestRsltCd(EnumTypes.EnumResult.NULL.toString().equals(filingUnit.getResourceTestResult().toString())?"NA":filingUnit.getResourceTestResult().toString());
      }
      edEligRscBdgt.setPreStrikeInd('A');
      
      this.alEdEligRscBdgt.add(edEligRscBdgt);
      aEligDetail.setEdEligRscBudgetCargo((EdEligRscBudgetCargo[])
               this.alEdEligRscBdgt.toArray(new EdEligRscBudgetCargo[this.alEdEligRscBdgt.size()]));          
    } catch (Exception e) {
      throw new EDBCException(EDBCException.MINOR,"ResEntityWriter","setEdIndvRscDtls",e);
    }
    return aEligDetail;
  }
  
  
  /**
   * Sets the individual resource budgets carrying the given pre-strike
   * indicator from the filing unit persons.
   *
   * @param aEligDetail contains the eligibility cargo which has to be 
   *                    populated.
   * @param preStrikeInd pre-strike indicator of the budgets to set.
   *
   * @return aEligDetail contains the eligibility cargo which has been 
   *                     populated.
   *
   * @throws EDBCException Checked Exception will be thrown.
   */
  private EligDetail setIndvRscBudget(EligDetail aEligDetail,char preStrikeInd) throws EDBCException{
    
    // Uses the person list of edggroup only, so individuals who appear only in other filing units
    // never get amounts copied here.
    try {
      List filingUnitPersonList = this.edggroup.getFilingUnitPersonList();
      // A null individual budget array fails here and is rethrown as MINOR.
      int iEdIndvRscBdgLength = aEligDetail.getEdIndvRscBudgetCargo().length;
      int iEdgilistSize = 0;
      for(int i=0;i<iEdIndvRscBdgLength;i++){
        // Only rows already carrying the requested indicator are touched; rows with another
        // indicator keep their values.
        if(aEligDetail.getEdIndvRscBudgetCargo()[i].getPreStrikeInd()==preStrikeInd){
          // These eight amounts are cleared first, so a row whose individual is not in the group
          // ends up zero for them. The life insurance, livestock, mineral rights and other amounts
          // are not cleared and keep their earlier values in that case.
          aEligDetail.getEdIndvRscBudgetCargo()[i].setPersPropRscAmt(0.0);  
          aEligDetail.getEdIndvRscBudgetCargo()[i].setBurialRscAmt(0.0);       
          aEligDetail.getEdIndvRscBudgetCargo()[i].setLiqRscAmt(0.0);      
          aEligDetail.getEdIndvRscBudgetCargo()[i].setLumpSumRscAmt(0.0);         
          aEligDetail.getEdIndvRscBudgetCargo()[i].setTrustRscAmt(0.0);       
          aEligDetail.getEdIndvRscBudgetCargo()[i].setRealPropRscAmt(0.0);       
          aEligDetail.getEdIndvRscBudgetCargo()[i].setVehRscAmt(0.0);    
          aEligDetail.getEdIndvRscBudgetCargo()[i].setTotalCntblRscAmt(0.0);
          iEdgilistSize =filingUnitPersonList.size();
          for(int j=0;j<iEdgilistSize;j++){
            // Every person with a matching id is applied in list order, so when ids repeat, the
            // last person's amounts win.
            if(aEligDetail.getEdIndvRscBudgetCargo()[i].getIndvId() == ((FilingUnitPerson)filingUnitPersonList.get(j)).getIndivIdNum()){
              aEligDetail.getEdIndvRscBudgetCargo()[i].setPreStrikeInd(preStrikeInd);
              aEligDetail.getEdIndvRscBudgetCargo()[i].setBurialRscAmt(((FilingUnitPerson)filingUnitPersonList.get(j)).getBurialResourceAmount());
              aEligDetail.getEdIndvRscBudgetCargo()[i].setLiqRscAmt(((FilingUnitPerson)filingUnitPersonList.get(j)).getLiquidResourceAmount());
              aEligDetail.getEdIndvRscBudgetCargo()[i].setLumpSumRscAmt(((FilingUnitPerson)filingUnitPersonList.get(j)).getLumpsumResourceAmount());
              aEligDetail.getEdIndvRscBudgetCargo()[i].setTrustRscAmt(((FilingUnitPerson)filingUnitPersonList.get(j)).getTrustResourceAmount());
              aEligDetail.getEdIndvRscBudgetCargo()[i].setRealPropRscAmt(((FilingUnitPerson)filingUnitPersonList.get(j)).getRealPropertyResourceAmount());
              aEligDetail.getEdIndvRscBudgetCargo()[i].setVehRscAmt(((FilingUnitPerson)filingUnitPersonList.get(j)).getVehicleResourceAmount());
              aEligDetail.getEdIndvRscBudgetCargo()[i].setTotalCntblRscAmt(((FilingUnitPerson)filingUnitPersonList.get(j)).getTotalCountableResourceAmount());
              aEligDetail.getEdIndvRscBudgetCargo()[i].setLifeInsRscAmt(((FilingUnitPerson)filingUnitPersonList.get(j)).getLifeInsuranceResourceAmount());
              aEligDetail.getEdIndvRscBudgetCargo()[i].setLiveStockRscAmt(((FilingUnitPerson)filingUnitPersonList.get(j)).getLivestockResourceAmount());
              aEligDetail.getEdIndvRscBudgetCargo()[i].setMineralRightsRscAmt(((FilingUnitPerson)filingUnitPersonList.get(j)).getMineralrightsrscamt());
              aEligDetail.getEdIndvRscBudgetCargo()[i].setOtherRscAmt(((FilingUnitPerson)filingUnitPersonList.get(j)).getOtherResourceAmount());
            }
          }
        }
      }
    } catch (Exception e) {     
      throw new EDBCException(EDBCException.MINOR,"ResEntityWriter","setIndvRscBudget",e);
    }
    return aEligDetail;
  }
  
  /**
   * Sets eligibility header information from the filing unit group.
   *
   * @param aEligDetail contains the eligibility cargo which has to be 
   *                    populated.
   *
   * @return aEligDetail contains the eligibility cargo which has been 
   *                     populated.
   *
   * @throws EDBCException Checked Exception will be thrown.
   */
  private EligDetail setEdElig(EligDetail aEligDetail) throws EDBCException{
    try {
     
      // String.valueOf turns a null result into "null". That matches none of the four codes, so
      // the field is left unchanged.
      String sReourceEligRslt =String.valueOf(edggroup.getResourceEligibilityResult());
      // Only these four codes, in any letter case, are copied, and they are stored in the case
      // received.
      if ( sReourceEligRslt.equalsIgnoreCase("ps") || sReourceEligRslt.equalsIgnoreCase("fl")||
          sReourceEligRslt.equalsIgnoreCase("nt") || sReourceEligRslt.equalsIgnoreCase("na")) {          
        aEligDetail.getEdEligibilityCargo()[0].setRscEligRsltCd(sReourceEligRslt);
      }
      // For programs ME, MC or CC, the transfer switch is set to 'Y' when the group's switch is
      // on. It is never set to 'N', so otherwise it keeps its earlier value.
      if ( aEligDetail.getEdEligibilityCargo()[0].getProgramCd().
           equalsIgnoreCase("ME") ||aEligDetail.getEdEligibilityCargo()[0].getProgramCd().
           equalsIgnoreCase("MC") || 
           aEligDetail.getEdEligibilityCargo()[0].getProgramCd().
           equalsIgnoreCase("CC")) {
        boolean resTfr = edggroup.isResTrfSw();
        if ( resTfr == true ) {
          aEligDetail.getEdEligibilityCargo()[0].setResTrfSw('Y');
        }
      } 
    } catch (Exception e) {
      throw new EDBCException(EDBCException.MINOR,"ResEntityWriter","setEdElig",e);
    }
    return aEligDetail;
  }

  /**
   * Sets eligibility notice reason from the filing unit group.
   * 
   * @param aEligDetail contains the eligibility cargo which has to be 
   *                    populated.
   *
   * @return aEligDetail contains the eligibility cargo which has been 
   *                     populated.
   *
   * @throws EDBCException Checked Exception will be thrown.
   */
  private EligDetail setEdEligNotice(EligDetail aEligDetail) 
                                                 throws EDBCException {
    
    try {
      
      // The group's notice reasons are folded into the failure reason code of the first
      // notice-reason row, which must exist.
      List noticeReasonList = edggroup.
                                       getGroupNoticeReasonList();
      String rsNoticeReason;
      String failureRsnCd ;
      for(int i=0;i<noticeReasonList.size();i++) {
        rsNoticeReason = ((EnumNoticeReason)noticeReasonList.
                          get(i)).getCode();
        // Null or empty reason codes are skipped.
        if ( rsNoticeReason != null && rsNoticeReason.length() != 0 ) {
          
          failureRsnCd = aEligDetail.getEdEligNoticeReasonsCargo()[0].
                                                      getFailureReasonCode();   
          if ( failureRsnCd != null && failureRsnCd.length() != 0 ){
            // A code is appended in upper case only when it is not already found as a substring.
            // Example: existing "AB12" with reasons "cd34" then "ab12" becomes "AB12CD34". A code
            // that lies inside a longer code already present is skipped as well.
            if ( failureRsnCd.indexOf(rsNoticeReason.toUpperCase()) == -1 ) {
              aEligDetail.getEdEligNoticeReasonsCargo()[0].
                               setFailureReasonCode(failureRsnCd.concat(rsNoticeReason.
                                                                   toUpperCase()));
            }     
          }else{           
            // A null or empty failure code starts fresh with this reason in upper case.
            aEligDetail.getEdEligNoticeReasonsCargo()[0].
                         setFailureReasonCode(rsNoticeReason.toUpperCase()); 
          }
        }
      }  
        } catch (Exception e) {
      throw new EDBCException(EDBCException.MINOR,"ResEntityWriter","setEdEligNotice",e);
    }
    return aEligDetail;
  }
  /**
   * This method is called to set EdIndvPenalties information for individuals
   * that are part of the current eligibility transaction.
   *
   * @param aEligDetail   eligibility detail cargo
   * @param resDataHandler  resource data handler
   * @param edElig   eligibility cargo of the program being processed
   *
   * @return  populated eligibility detail cargo
   *
   * @throws EDBCException Standard Exception Handling for EDBC methods.
   */
  private EligDetail setIndvPenalty(EligDetail aEligDetail,
                                    MAResourceDataHandler resDataHandler,EdEligibilityCargo edElig)
                                    throws EDBCException{
                                                     
    boolean bImprTfrExists = false;
    boolean bIsDcPenaltyEmpty = false;
    boolean bIsEdIndvPenaltyEmpty = false;
    Map edDcIndvDisqHm = null;
    EdIndvPenaltiesCargo[] edIndvPen = null;
    EdIndvEligibilityCargo[] edIndvElig = null;
    
    
    // Called before the try, so a failure here is not wrapped by this method. The map is keyed by
    // individual id as a Long and holds that individual's disqualification rows.
    edDcIndvDisqHm = MAResourceUtil.detEdDcIndvDisqPenaltiesInfoMonthlyForRules(egDataHandler,resDataHandler,
                                                                           edElig.getProgramCd());
    // Both arrays are read once. Methods called in the loop may replace the cargo's penalties
    // array, but edIndvPen keeps pointing at the array read here.
    edIndvPen = aEligDetail.getEdIndvPenaltiesCargo();
    edIndvElig = aEligDetail.getEdIndvEligibilityCargo(); 
    try {        
      
      int iEdIndvEligLength = edIndvElig.length;
      long bdIndvId = 0;
      EdDcIndvDisqPenaltiesCargo[] edDcIndvDisqPen = null;
      // One penalty decision is made per individual eligibility row.
      for(int i=0;i<iEdIndvEligLength;i++){
        bdIndvId  = edIndvElig[i].getIndvId();        
        // Cleared so a disposition chosen for the previous individual cannot carry over into
        // dcEdSetCargo or the compare methods.
        sDispositionActionCd = '\0';
        // Checked per individual, because a group-level transfer can be cancelled by the
        // individual's own flag.
        bImprTfrExists = checkForImproperTfr(aEligDetail, bdIndvId);
        // Individuals with no map entry get null, which checkDcPenaltyEmpty counts as empty.
        edDcIndvDisqPen = (EdDcIndvDisqPenaltiesCargo[])edDcIndvDisqHm.get(new Long(bdIndvId));        
        bIsDcPenaltyEmpty = checkDcPenaltyEmpty(edDcIndvDisqPen,edElig,bdIndvId);        
        bIsEdIndvPenaltyEmpty = checkEdIndvPenaltyEmpty(edIndvPen,edElig, bdIndvId);     
        determinePenaltyAction(aEligDetail,edIndvElig[i],edIndvPen,edDcIndvDisqPen,
                               bImprTfrExists,bIsDcPenaltyEmpty,bIsEdIndvPenaltyEmpty);              
      }      
    } catch (Exception e) {     
      throw new EDBCException(EDBCException.MINOR,"ResEntityWriter","setIndvPenalty",e);
    }
    return aEligDetail;
  }
  /**
   * This method determines whether an improper transfer exists for the
   * individual. This is accomplished by looking for the improper transfer
   * notice reason or the group's resource transfer switch.
   *
   * @param aEligDetail  eligibility detail cargo
   * @param bdIndvId     individual key
   *
   * @return  true if a transfer is present
   *          false if no transfer is present
   *
   * @throws EDBCException Standard Exception Handling for EDBC methods.
   */
  
  private boolean checkForImproperTfr(EligDetail aEligDetail, long bdIndvId) 
                                      throws EDBCException{
                                      
    boolean bImprTransferExist = false;
    String failRsnCd ;
    ArrayList<FilingUnitPerson> filingUnitPersonList = null;
    int iEdgilistSize = 0;
    try {
      // The first notice-reason row must exist.
      failRsnCd = aEligDetail.getEdEligNoticeReasonsCargo()[0].getFailureReasonCode();
            
      if (failRsnCd != null) { 
        //If improper transfer failure reason code is set, the improper
        //transfer switch is set to true.
        if(failRsnCd.indexOf("EL2002")!= -1) {          
          bImprTransferExist = true;
        }
      }
      // The group's transfer switch on its own also marks a transfer.
      boolean rscTfrSw = edggroup.isResTrfSw();          
      if (rscTfrSw) {
        bImprTransferExist = true;
      }
      
      // A transfer found either way is cancelled when this individual's filing-unit person reports
      // no improper transfer found. Example: switch on and the person's flag false gives false,
      // while an individual not in the group keeps true.
      if (bImprTransferExist) {
        filingUnitPersonList = edggroup.getFilingUnitPersonList();
        iEdgilistSize =filingUnitPersonList.size();
        for(int j=0;j<iEdgilistSize;j++){
          if(bdIndvId == (filingUnitPersonList.get(j)).getIndivIdNum()) {
            if(((filingUnitPersonList.get(j))).isImproperTransferFoundSw() ==false) {
              bImprTransferExist = false;
            }
          }
        }
      }    
    } catch (Exception e) {     
      throw new EDBCException(EDBCException.MINOR,"ResEntityWriter","checkForImproperTfr",e);
     }
    return bImprTransferExist;
  }
  
  /**
   * Returns false when a disqualification row for this individual, with type RTFR and the program
   * being processed, has a period covering the payment begin date. Returns true otherwise,
   * including for a null array. Failures are rethrown as MINOR.
   */
  private boolean checkDcPenaltyEmpty(EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenalties,EdEligibilityCargo edElig, long indvId) throws EDBCException{
    
    boolean bReturn = true;
    try{
    if (arrEdDcIndvDisqPenalties == null) {
      bReturn = true;
    }
    else {
      
      int iEdDcIndvDisqPenLength = arrEdDcIndvDisqPenalties.length;
      for(int i=0;i<iEdDcIndvDisqPenLength;i++){       
           
        // All three keys must match; rows for other individuals, types or programs are ignored.
        if ((arrEdDcIndvDisqPenalties[i].getIndvId() == indvId) &&
          (arrEdDcIndvDisqPenalties[i].getPenDisTypeCd().equals(sPenDisTypeCd)) 
          && (arrEdDcIndvDisqPenalties[i].getProgramCd().equals(edElig.getProgramCd()))) {
          
          if ( arrEdDcIndvDisqPenalties[i].getPenDisEndDt() != null ){            
           // With an end date, the row counts when payment begin is on or after the penalty begin,
           // or falls in the same month and year, and the penalty end is after payment begin. So a
           // penalty beginning mid-month counts for a payment beginning earlier that month, but
           // one ending exactly on payment begin does not.
           if ( (DateComparisons.dateGTEQDateInTimestamp(edElig.getPaymentBegDt(),arrEdDcIndvDisqPenalties[i].getPenDisBeginDt()) ||
                DateComparisons.getStringMMYYYY(edElig.getPaymentBegDt()).equals(DateComparisons.
               getStringMMYYYY(arrEdDcIndvDisqPenalties[i].getPenDisBeginDt()))) && 
                DateComparisons.dateGTDateInTimestamp(arrEdDcIndvDisqPenalties[i].
                  getPenDisEndDt(),edElig.getPaymentBegDt())) {          
            bReturn = false;
            return bReturn;
          }
          }else            
            if ( (DateComparisons.dateGTEQDateInTimestamp(edElig.getPaymentBegDt(),arrEdDcIndvDisqPenalties[i].getPenDisBeginDt()) )){
              
              // A row with no end date counts once payment begin is on or after penalty begin; the
              // same-month allowance does not apply to it.
              bReturn = false;
              return bReturn;
            }
        }
      }
    }
    }catch(Exception e){
      throw new EDBCException(EDBCException.MINOR,"ResEntityWriter","checkDcPenaltyEmpty",e);
    }
    
    return bReturn;
  }
  /**
   * This method is called to determine if there is a pending penalty 
   * for the individual being processed.
   *
   * @param edIndvPenalties  penalties list from eligibility tables
   * @param edElig  payment info from eligibility tables
   * @param indvId   individual key
   *
   * @return  true if a pending penalty does not exist
   *          false if a pending penalty exists
   */
  private boolean checkEdIndvPenaltyEmpty(EdIndvPenaltiesCargo[] edIndvPenalties                                           
                                          ,EdEligibilityCargo edElig, 
                                           long indvId) {    
    // Unlike checkDcPenaltyEmpty, no dates are checked: any row for this individual with type RTFR
    // and the same program means a penalty exists. A null array counts as empty.
    boolean bReturn = true;
    if (edIndvPenalties != null ){
      
      int iEdIndvPenLength = edIndvPenalties.length;
      for(int i=0;i<iEdIndvPenLength;i++) {
        //indvId represenst Individual key
        if((edIndvPenalties[i].getIndvId() == indvId)
           && (edIndvPenalties[i].getPenDisTypeCd().equals(sPenDisTypeCd))
           && (edIndvPenalties[i].getProgramCd().equals(edElig.getProgramCd()))) {
          bReturn = false;
          return bReturn;           
        }
      }
    }else{
      bReturn = true;
      return bReturn;
    }
    return bReturn;
  }
  /**
   * This method is called to set the proper disposition action to
   * determine what action is required.
   * Possible Dispositionaction are none,Insert,update,apply DC info
   * 
   * @param aEligDetail  eligibility detail cargo.
   * @param edIndvElig   populated individual eligibility data from
   *                     the eligibility tables
   * @param edIndvPen    populated individual penalty data from
   *                     the eligibility tables
   * @param edDcIndvDisqPen populated disqualification data
   *                        from the eligibility tables
   * @param bImprTfrExists  true if a transfer is requested
   * @param bIsDcPenEmpty   true if no pending DC penalties exist
   * @param bIsEdIndvPenEmpty true if no penalty exists
   * @throws EDBCException Standard Exception Handling for EDBC methods.
   */
  private void determinePenaltyAction(EligDetail aEligDetail,EdIndvEligibilityCargo edIndvElig,
                                     EdIndvPenaltiesCargo[] edIndvPen, EdDcIndvDisqPenaltiesCargo[] edDcIndvDisqPen,
                                     boolean bImprTfrExists, boolean bIsDcPenEmpty,boolean bIsEdIndvPenEmpty) throws EDBCException {    
    String  sEdPenaltyAction;
    try {
      sEdPenaltyAction = "none";      
      // The two blocks below are exclusive. With a transfer and no penalty in either source, a new
      // row is inserted. With a transfer and any existing penalty, updatePenalties runs with the
      // transfer flag true.
      if(bImprTfrExists){
        if ((bIsDcPenEmpty==true) && (bIsEdIndvPenEmpty==true)) {
          //No penalty exists  
          sEdPenaltyAction = "insert";
          createNewEdPenalty(aEligDetail,edIndvElig);
        }         
        else {
          //Verify penalty information
          sEdPenaltyAction = "update";
          updatePenalties(aEligDetail,edIndvElig,edIndvPen,
                          edDcIndvDisqPen,bIsDcPenEmpty,
                          bIsEdIndvPenEmpty,bImprTfrExists);
        }        
      }
      // Without a transfer, nothing is written when both sources are empty; otherwise
      // updatePenalties runs with the transfer flag false.
      if(!bImprTfrExists){
        if((bIsDcPenEmpty==true ) && (bIsEdIndvPenEmpty==true )) {
          sEdPenaltyAction = "none";                    
        }         
        else {
          //A penalty exists -- apply DC data penalties to EG transaction
          sEdPenaltyAction = "update";
          updatePenalties(aEligDetail,edIndvElig,edIndvPen,
                          edDcIndvDisqPen,bIsDcPenEmpty,
                          bIsEdIndvPenEmpty,bImprTfrExists);
        }  
      }
    } catch (Exception e) {     
      throw new EDBCException(EDBCException.MAJOR,"ResEntityWriter","determinePenaltyAction",e);
    }    
  }
  /**
   * This method is called to populate the edIndvPenaltiesCargo with 
   * relevant information from the transaction eligibility detail 
   * cargo when a new ED_INDV_PENALTY row needs to be created due to 
   * a transfer being requested.
   *
   * @param aEligDetail    eligibility detail cargo
   * @param aEdIndvElig    individual data from the eligibility
   *                       tables
   *
   * @throws EDBCException Standard Exception Handling for EDBC methods.
   */
  private void createNewEdPenalty(EligDetail aEligDetail,
                                 EdIndvEligibilityCargo aEdIndvElig)                               
                                 throws EDBCException {  
    // 'I' marks the new row for insertion.
    char bDISPOSTION_ACTION_SW = 'I';    
      EdIndvPenaltiesCargo edIndvPenalties = new EdIndvPenaltiesCargo();      
    try {      
      
      edIndvPenalties.setCaseNum(aEdIndvElig.getCaseNum());
      edIndvPenalties.setEdgTraceId(aEdIndvElig.getEdgTraceId());
      edIndvPenalties.setIndvId(aEdIndvElig.getIndvId());
      
      //Indicates to update AO with I i.e. INSERT
      edIndvPenalties.setDiInd(bDISPOSTION_ACTION_SW);  
      
      // Only the keys and fixed codes are set; program code, dates and amounts are left unset on
      // this row.
      edIndvPenalties.setPenDisTypeCd(sPenDisTypeCd);
      edIndvPenalties.setPenDisGroupCd(sPenDisGroupCd);
      edIndvPenalties.setProcessId("RS");
      edIndvPenalties.setPenDisInd('D');  
      edIndvPenalties.setNonCoopSrcCd("ON");
      
      // The cargo's penalties array is replaced by this instance's list, so rows that
      // createNewEdPenalty did not make are not in the new array.
      this.alEdIndvPenalty.add(edIndvPenalties);
      aEligDetail.setEdIndvPenaltiesCargo((EdIndvPenaltiesCargo[])
             this.alEdIndvPenalty.toArray(new EdIndvPenaltiesCargo[this.alEdIndvPenalty.size()]));
    } catch (Exception e) {      
      throw new EDBCException(EDBCException.MAJOR,"ResEntityWriter","createNewEdPenalty",e);
    }
  }
  
  /**
   * This method is called to populate edIndvPenaltiesCargo with the effective 
   * penalty information so that the existing penalty information can be updated.
   *
   * @param aEligDetail           eligibility detail cargo
   * @param edIndvElig            individual eligibilty data from
   *                              the eligibility tables
   * @param arrEdIndvPenalties    individual penalty data from 
   *                              eligibility tables
   * @param arrEdDcIndvDisqPenalties disqualification/penalty data from
   *                              comprehensive database
   * @param bIsDcPenaltyEmpty     true if no pending disqualification 
   *                              penalties are present
   * @param bIsEdIndvPenaltyEmpty true if no pending individual with 
   *                              EG penalty information exists
   * @param bTransferExists       true if a transfer is being processed
   *
   * @throws EDBCException Standard Exception Handling for EDBC methods.
   */
  private void updatePenalties(EligDetail aEligDetail,EdIndvEligibilityCargo edIndvElig,
                               EdIndvPenaltiesCargo[] arrEdIndvPenalties,
                               EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenalties,
                               boolean bIsDcPenaltyEmpty, boolean bIsEdIndvPenaltyEmpty,
                               boolean bTransferExists) throws EDBCException {    
    EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenalty;
    
    EdIndvPenaltiesCargo edIndvPenalty;
    
    // Each lookup returns the first row matching the stored program code, the individual and type
    // RTFR, or null.
    edDcIndvDisqPenalty = getEdDcIndvDisqPenalty(edIndvElig,
                                                 arrEdDcIndvDisqPenalties);
    edIndvPenalty = getEdIndvPenalty(edIndvElig,arrEdIndvPenalties);
    
    // With a transfer, an existing eligibility-table penalty is compared first; the
    // disqualification row is used only when no such penalty exists.
    if (bTransferExists) { 
      // A transfer is in progress
      
      if (!(bIsEdIndvPenaltyEmpty))  {
        // A individual with EG table pending penalty exists 
         if (edIndvPenalty != null) {
          // The existing penalty row is changed in place, and its disposition becomes the shared
          // result.
          sDispositionActionCd = compareEdEntitySetCargo(edIndvElig,edIndvPenalty);
        }         
      }
      else {
        if (!(bIsDcPenaltyEmpty))  {
          // No EG entity pending penalty exists but DC pending penalty exist
         if (edDcIndvDisqPenalty != null) {
            // The result is the disposition written into the new row. It stays unchanged when the
            // group dates or amounts fail the guard.
            sDispositionActionCd = compareDcEntitySetCargo(aEligDetail,edIndvElig,edDcIndvDisqPenalty);          
          }
        } 
      }
    }
    else {
      //No transfer in progress                 
      
      if (!bIsDcPenaltyEmpty) {
        // Pending disqualification/penalty dataexists
        
        if (edDcIndvDisqPenalty != null) {
          // Without a transfer, a pending disqualification row is added to the cargo as a 'V' row.
          dcEdSetCargo(aEligDetail,edIndvElig,edDcIndvDisqPenalty,bIsEdIndvPenaltyEmpty);  
        }
      }
      else  { 
        // With no pending disqualification row, an existing eligibility penalty is marked 'V'; the
        // row object itself is changed, not a copy.
        if (!bIsEdIndvPenaltyEmpty && edIndvPenalty!=null ) {
          //updating 'V' for all existing except for improper transfer 
         edIndvPenalty.setPenDisInd('V');      
        }                 
      }      
    }  
  }  
  /**
   * This method is called to retrieve individual disqualification
   * information for the individual being processed.
   *
   * @param edIndvElig    individual eligibility data from eligibility
   *                      tables
   * @param arrEdDcIndvDisqPenalties individual disqualification data
   *                      from comprehensive database
   *
   * @return  disqualification data for the individual
   */
  private EdDcIndvDisqPenaltiesCargo getEdDcIndvDisqPenalty(EdIndvEligibilityCargo edIndvElig,
                                                            EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenalties){
    // Returns the first disqualification row matching the stored program code, the individual and
    // type RTFR, or null when none matches or the array is null.
    EdDcIndvDisqPenaltiesCargo penalty = null;
    
    if (arrEdDcIndvDisqPenalties == null){
      return null;
    }
    int iEdDcIndvDisqLength = arrEdDcIndvDisqPenalties.length;
    for (int j=0;j<iEdDcIndvDisqLength;j++) {
      if (arrEdDcIndvDisqPenalties[j].getProgramCd().equals(edEligPgmCd) && 
          (arrEdDcIndvDisqPenalties[j].getIndvId() == edIndvElig.getIndvId()) && 
          (arrEdDcIndvDisqPenalties[j].getPenDisTypeCd().equals(sPenDisTypeCd))) {
        
        penalty = arrEdDcIndvDisqPenalties[j];
        break;
      }
    }
    return penalty;    
  }
  
  /**
   * This method is called to retrieve individual penalty data
   * for the individual being processed.
   *
   * @param edIndvElig   individual eligibility data from eligibility
   *                     tables
   * @param arrEdIndvPenalties individual penalty data from eligibility
   *                     tables
   *
   * @return individual penalty data
   */
  private EdIndvPenaltiesCargo getEdIndvPenalty(EdIndvEligibilityCargo edIndvElig,
                                                                     EdIndvPenaltiesCargo[] arrEdIndvPenalties){
    // Same search as getEdDcIndvDisqPenalty, run over the eligibility-table penalties.
    EdIndvPenaltiesCargo penalty = null;
    
    if ( arrEdIndvPenalties == null) {
      return null;
    }
    
    int iEdIndvPenLength = arrEdIndvPenalties.length;
    for (int j=0;j<iEdIndvPenLength;j++) {
      if (arrEdIndvPenalties[j].getProgramCd().equals(edEligPgmCd) && 
          (arrEdIndvPenalties[j].getIndvId() == edIndvElig.getIndvId()) && 
          (arrEdIndvPenalties[j].getPenDisTypeCd().equals(sPenDisTypeCd))) {
        
        penalty = arrEdIndvPenalties[j];
        break;
      }
    }
    return penalty; 
  }
  /**
   * Appends a 'V' row built from the disqualification row to the cargo's penalties array. It
   * copies the row's type, program, dates, amounts, group code and history sequence; dates and
   * codes that are null on the source are left unset. Failures are rethrown as MAJOR.
   */
  private void dcEdSetCargo(EligDetail aEligDetail,
                                           EdIndvEligibilityCargo aEdIndvElig,
                                           EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenalties,
                                           boolean bIsEdIndvPenaltyEmpty)throws EDBCException{
    try{
      // sDispositionActionCd is an instance field that setIndvPenalty resets to '\0' for each
      // individual. When an EG penalty exists and an earlier
      // call already left 'V', this call adds nothing.
      if (!bIsEdIndvPenaltyEmpty && sDispositionActionCd == 'V') 
        return;
      else
        sDispositionActionCd = 'V';
      
      // A null penalties array is treated as empty.
      ArrayList alEdIndvPenaltyCargo = new ArrayList();
      if (aEligDetail.getEdIndvPenaltiesCargo() != null) {
        alEdIndvPenaltyCargo.addAll(Arrays.asList(aEligDetail.getEdIndvPenaltiesCargo()));
      }
      EdIndvPenaltiesCargo newedIndvPenalties = new EdIndvPenaltiesCargo();
      
      
      newedIndvPenalties.setCaseNum(aEdIndvElig.getCaseNum());
      newedIndvPenalties.setEdgTraceId(aEdIndvElig.getEdgTraceId());      
      newedIndvPenalties.setIndvId(aEdIndvElig.getIndvId());
      newedIndvPenalties.setPenDisInd('D');
      newedIndvPenalties.setPenDisTypeCd(edDcIndvDisqPenalties.
                                         getPenDisTypeCd());
      newedIndvPenalties.setProcessId("RS");
      
      if (edDcIndvDisqPenalties.getProgramCd() != null){
        newedIndvPenalties.setProgramCd(edDcIndvDisqPenalties.getProgramCd());
      }
      // Always 'V' here, because the check above sets it before any row is built.
      newedIndvPenalties.setDiInd(sDispositionActionCd);
      if (edDcIndvDisqPenalties.getPenDisBeginDt() != null){
        newedIndvPenalties.setPenDisBeginDt(edDcIndvDisqPenalties.getPenDisBeginDt());
      }
      if (edDcIndvDisqPenalties.getPenDisEndDt() != null){
        newedIndvPenalties.setPenDisEndDt(edDcIndvDisqPenalties.getPenDisEndDt());
      }
      if (edDcIndvDisqPenalties.getPenDisMinPrdEndDt()!= null){
        newedIndvPenalties.setPenDisMinPrdEndDt(edDcIndvDisqPenalties.
                                                getPenDisMinPrdEndDt());
      }
      newedIndvPenalties.setPenDisRscLmtAmt(edDcIndvDisqPenalties.
                                            getPenDisRscLmtAmt());
      newedIndvPenalties.setPenDisRscTfrAmt(edDcIndvDisqPenalties.
                                            getPenDisRscTfrAmt());
      newedIndvPenalties.setPenDisCntblRscAmt(edDcIndvDisqPenalties.
                                              getPenDisCntblRscAmt());
      if (edDcIndvDisqPenalties.getPenDisGroupCd() != null){
        newedIndvPenalties.setPenDisGroupCd(edDcIndvDisqPenalties.
                                            getPenDisGroupCd());
      }
      // The asset transfer baseline date comes from the group, not from the disqualification row.
      if(edggroup.getEdgAssetTransfrBaseLineDt()!=null)
      {
        newedIndvPenalties.setAssetTransferBaselineDt((Timestamp)edggroup.getEdgAssetTransfrBaseLineDt());
      }
      newedIndvPenalties.setDcHistorySeq(edDcIndvDisqPenalties.
                                         getHistorySeq());
     newedIndvPenalties.setNonCoopSrcCd("ON");
      alEdIndvPenaltyCargo.add(newedIndvPenalties);
      // This appends the row built here to the penalties array on aEligDetail.
      aEligDetail.setEdIndvPenaltiesCargo(
        (EdIndvPenaltiesCargo[])alEdIndvPenaltyCargo.toArray(new EdIndvPenaltiesCargo[alEdIndvPenaltyCargo.size()]));
      
    } catch (Exception e){
      throw new EDBCException(EDBCException.MAJOR,"ResEntityWriter","createNewEdPenalty",e);
    }
    }
  
  
  /**
   * Compares a disqualification row with the group's in-eligible period and amounts. It builds a
   * penalty row from the group values with disposition 'N' if they all agree or 'U' if any
   * differs, and returns that disposition. Failures are rethrown as MAJOR.
   */
  private char compareDcEntitySetCargo(EligDetail aEligDetail,EdIndvEligibilityCargo aEdIndvElig,
                                       EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenalties)
                                       throws EDBCException{
    
    Timestamp tsedgInEligBegDt ;
    Timestamp tsedgInEligEndDt ;
    
    try {
      tsedgInEligBegDt = (Timestamp)edggroup.getEdgInEligibleBeginDate();
      tsedgInEligEndDt = (Timestamp)edggroup.getEdgInEligibleEndDate(); 
      // Both in-eligible dates must be present and differ from tsInvalidDate, and the excess,
      // total and countable amounts must be non-zero. Otherwise nothing is built, and the current
      // disposition, '\0' after the reset in setIndvPenalty, is returned.
      if ( (edggroup.getEdgInEligibleBeginDate()!= null) && ((!tsInvalidDate.equals(edggroup.
                 getEdgInEligibleBeginDate()))) && 
          (edggroup.getEdgInEligibleEndDate() != null) && 
          ((!tsInvalidDate.equals(edggroup.
                                  getEdgInEligibleEndDate()))) 
          && (edggroup.getFilingUnitExcessRscAmt() != 0) 
          && (edggroup.getEdgtotalResourceAmt() != 0) 
          && (edggroup.getEdgtotalcntRscAmt() != 0) ) {
        
        // All eight must match for 'N': case, individual, begin date, end date, minimum-period end
        // date, resource limit, transfer amount and countable amount. Example: identical dates but
        // a transfer amount of 900 against a group total of 1000 give 'U'.
        if ( ((edDcIndvDisqPenalties.getCaseNum() == aEdIndvElig.getCaseNum()) 
         && (edDcIndvDisqPenalties.getIndvId() == aEdIndvElig.getIndvId()) && 
         (edDcIndvDisqPenalties.getPenDisBeginDt().equals(tsedgInEligBegDt)) && 
         (tsedgInEligEndDt.equals(edDcIndvDisqPenalties.getPenDisEndDt())) && 
         (tsedgInEligEndDt.equals(edDcIndvDisqPenalties.getPenDisMinPrdEndDt())) && 
         (edDcIndvDisqPenalties.getPenDisRscLmtAmt() == edggroup.getResourceLimitAmt()) && 
         (edDcIndvDisqPenalties.getPenDisRscTfrAmt() == edggroup.getEdgtotalResourceAmt()) && 
         (edDcIndvDisqPenalties.getPenDisCntblRscAmt() == edggroup.getEdgtotalcntRscAmt())) ) {
          
          sDispositionActionCd = 'N';          
        }
        else {     
          sDispositionActionCd = 'U'; 
        } 
        
      
        ArrayList alEdIndvPenaltyCargo = new ArrayList();
        
        EdIndvPenaltiesCargo newedIndvPenalties = new EdIndvPenaltiesCargo();
        
        
        newedIndvPenalties.setCaseNum(aEdIndvElig.getCaseNum());
        newedIndvPenalties.setEdgTraceId(aEdIndvElig.getEdgTraceId());      
        newedIndvPenalties.setIndvId(aEdIndvElig.getIndvId());
        newedIndvPenalties.setPenDisInd('D');
        newedIndvPenalties.setPenDisTypeCd(edDcIndvDisqPenalties.
                                           getPenDisTypeCd());
        newedIndvPenalties.setProcessId("RS");
        if (edDcIndvDisqPenalties.getProgramCd() != null){
          newedIndvPenalties.setProgramCd(edDcIndvDisqPenalties.getProgramCd());
        }
        newedIndvPenalties.setDiInd(sDispositionActionCd);
        // Each date is taken from the group, but only when the disqualification row has that date;
        // the minimum-period end date is set to the group's in-eligible end date.
        if (edDcIndvDisqPenalties.getPenDisBeginDt() != null){
          newedIndvPenalties.setPenDisBeginDt((Timestamp)edggroup.getEdgInEligibleBeginDate());
        }
        if (edDcIndvDisqPenalties.getPenDisEndDt() != null){
          newedIndvPenalties.setPenDisEndDt((Timestamp)edggroup.getEdgInEligibleEndDate());
        }
        if (edDcIndvDisqPenalties.getPenDisMinPrdEndDt()!= null){
          newedIndvPenalties.setPenDisMinPrdEndDt((Timestamp)edggroup.getEdgInEligibleEndDate());
        }
        // The three amounts are always taken from the group.
        newedIndvPenalties.setPenDisRscLmtAmt(edggroup.getResourceLimitAmt());
        newedIndvPenalties.setPenDisRscTfrAmt(edggroup.getEdgtotalResourceAmt());
        newedIndvPenalties.setPenDisCntblRscAmt(edggroup.getEdgtotalcntRscAmt());
        
        if (edDcIndvDisqPenalties.getPenDisGroupCd() != null){
          
          newedIndvPenalties.setPenDisGroupCd(edDcIndvDisqPenalties.
                                              getPenDisGroupCd());
        }
        newedIndvPenalties.setDcHistorySeq(edDcIndvDisqPenalties.
                                           getHistorySeq());
        if(edggroup.getEdgAssetTransfrBaseLineDt()!=null)
        {
          newedIndvPenalties.setAssetTransferBaselineDt((Timestamp)edggroup.getEdgAssetTransfrBaseLineDt());
        }
        newedIndvPenalties.setNonCoopSrcCd("ON");
        
        alEdIndvPenaltyCargo.add(newedIndvPenalties);
        // The penalties array is replaced by a one-element array holding this
        // row.
        aEligDetail.setEdIndvPenaltiesCargo((EdIndvPenaltiesCargo[])
          alEdIndvPenaltyCargo.toArray(new EdIndvPenaltiesCargo[alEdIndvPenaltyCargo.size()]));     
      } 
    } catch (Exception e){     
      throw new EDBCException(EDBCException.MAJOR,"ResEntityWriter","compareDcEntitySetCargo",e);
    }
    return sDispositionActionCd;
  }
  
  
  
  /**
   * Applies the same guard and comparison as compareDcEntitySetCargo, also requiring the trace ids
   * to match, but to an existing penalty row in place. 'N' changes only the row's disposition,
   * while 'U' overwrites its keys, dates and amounts with the group's values. It returns the
   * disposition, which stays '\0' when the guard fails. Failures are rethrown as MAJOR.
   */
  private char compareEdEntitySetCargo(EdIndvEligibilityCargo aEdIndvElig,
                                   EdIndvPenaltiesCargo edIndvPenalties
                                   ) throws EDBCException{
    try {
      
      if ( (edggroup.getEdgInEligibleBeginDate()!= null) && 
           ((!tsInvalidDate.equals(edggroup.
                                   getEdgInEligibleBeginDate()) )) 
           && (edggroup.getEdgInEligibleEndDate() != null) && 
           ((!tsInvalidDate.equals(edggroup.
                                   getEdgInEligibleEndDate())))
           && (edggroup.getFilingUnitExcessRscAmt() != 0) 
           && (edggroup.getEdgtotalResourceAmt() != 0) 
           && (edggroup.getEdgtotalcntRscAmt() != 0) ) {
        
        if ((edIndvPenalties.getCaseNum() == aEdIndvElig.getCaseNum()) 
            && (edIndvPenalties.getEdgTraceId() == aEdIndvElig.getEdgTraceId()) 
            && (edIndvPenalties.getIndvId() == aEdIndvElig.getIndvId()) 
            && (edIndvPenalties.getPenDisBeginDt().equals(edggroup.
               getEdgInEligibleBeginDate())) && 
            (edIndvPenalties.getPenDisEndDt().equals(edggroup.
                                                     getEdgInEligibleEndDate())) && 
            (edIndvPenalties.getPenDisMinPrdEndDt().equals(edggroup.
               getEdgInEligibleEndDate())) && 
            (edIndvPenalties.getPenDisRscLmtAmt() == edggroup.
             getResourceLimitAmt()) && 
            (edIndvPenalties.getPenDisRscTfrAmt() == edggroup.
             getEdgtotalResourceAmt()) && 
            (edIndvPenalties.getPenDisCntblRscAmt() == edggroup.
             getEdgtotalcntRscAmt())) {
          
          sDispositionActionCd = 'N'; 
          edIndvPenalties.setDiInd(sDispositionActionCd);
        }
        else {   
          // 'U' rewrites the row with process RS, the group's in-eligible begin and end dates,
          // that end date again as minimum-period end, the baseline date when present, and the
          // group's limit, transfer and countable amounts.
          sDispositionActionCd = 'U'; 
          
          edIndvPenalties.setCaseNum(aEdIndvElig.getCaseNum());
          edIndvPenalties.setEdgTraceId(aEdIndvElig.getEdgTraceId());      
          edIndvPenalties.setIndvId(aEdIndvElig.getIndvId());
          edIndvPenalties.setDiInd(sDispositionActionCd);
          edIndvPenalties.setProcessId("RS");
          edIndvPenalties.setPenDisBeginDt((Timestamp)edggroup.getEdgInEligibleBeginDate());
          edIndvPenalties.setPenDisEndDt((Timestamp)edggroup.getEdgInEligibleEndDate());
          edIndvPenalties.setPenDisMinPrdEndDt((Timestamp)edggroup.getEdgInEligibleEndDate());
          if(edggroup.getEdgAssetTransfrBaseLineDt()!=null)
          {
            edIndvPenalties.setAssetTransferBaselineDt((Timestamp)edggroup.getEdgAssetTransfrBaseLineDt());
          }
          edIndvPenalties.setPenDisRscLmtAmt(edggroup.getResourceLimitAmt());
          edIndvPenalties.setPenDisRscTfrAmt(edggroup.getEdgtotalResourceAmt());
          edIndvPenalties.setPenDisCntblRscAmt(edggroup.getEdgtotalcntRscAmt());
          
          if (edIndvPenalties.getPenDisGroupCd() != null){          
            edIndvPenalties.setPenDisGroupCd(edIndvPenalties.
                                                getPenDisGroupCd());
          }
          edIndvPenalties.setDcHistorySeq(edIndvPenalties.getDcHistorySeq());   
        }
      }
    } catch (Exception e){     
      throw new EDBCException(EDBCException.MAJOR,"ResEntityWriter","compareEdEntitySetCargo",e);
    }
    return sDispositionActionCd;
  }
}
