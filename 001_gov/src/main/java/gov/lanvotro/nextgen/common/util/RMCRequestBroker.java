/*
 * Builds change-report data for a case and stamps a per-row change status message onto display
 * cargos. constructChangeReportVO reads a page's change types from a reference table and queries
 * the case's sub-requests. It groups those rows by track id into request VOs, each carrying joined
 * bookmark and change-type strings looked up through the static crBookMarkMap. Each
 * set...ChangeMessage method walks one cargo collection, runs one named select per cargo (most
 * first remap the individual id through fetchIndvIdByBridgesIndvId), and reduces the returned
 * conflict status codes to a message with constructDisplayMessage. mapRmcIndvWithBridgesIndv
 * writes the individual link the other way, and both static maps are filled once when the class
 * loads.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.ChangeReportVO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RMCMiscellaneousCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RMCRequestVO;
import gov.lanvotro.nextgen.common.cargo.custom.RmIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmRqstCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmSubRqstExtendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SsBrgConflictStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUtilityDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.IndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.RMCMiscellaneousCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmRqstCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmSubRqstExtendCollection;
import gov.lanvotro.nextgen.common.collection.custom.SsBrgConflictStatusCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class has no instance fields, only the static maps, and each instance method creates its own
 * collections and bind arrays per call.
 */
public class RMCRequestBroker {
  /**
   * Maps a change-type code to one bookmark code, or to two codes joined by a comma. It is a
   * public, mutable static HashMap shared by every caller and filled by the static block below.
   */
  public static Map changeTypeCdBookMarkMap = new HashMap();
  /**
   * Maps a change-type code to the bookmark value that constructRequestVO attaches to each
   * request. Some values already hold two codes joined by a comma, and a code absent from the map
   * yields null.
   */
  public static Map crBookMarkMap = new HashMap();
  static{
    // The static block runs once at class initialization, before any method of the class can run,
    // so readers never see these maps half filled by this block.
    changeTypeCdBookMarkMap.put("DT","MDDC");
    changeTypeCdBookMarkMap.put("AD","CONC");
    changeTypeCdBookMarkMap.put("HI","MVIC");
    changeTypeCdBookMarkMap.put("IH","MVIC");
    changeTypeCdBookMarkMap.put("HO","MVOC");
    changeTypeCdBookMarkMap.put("MR","MDDC");
    changeTypeCdBookMarkMap.put("DV","MDDC");
    // Stored as one string with the comma inside, not as two map entries, so a reader that needs
    // the separate codes has to split the value itself.
    changeTypeCdBookMarkMap.put("EI","RJBC,SJBC");
    changeTypeCdBookMarkMap.put("OI","OJBC");
    changeTypeCdBookMarkMap.put("DB","DSAC");
    changeTypeCdBookMarkMap.put("HU","UTLC,HSGC");


    // Differs from the map above for several codes: here "IH" maps to "MVOC" rather than "MVIC",
    // and "EI" yields only "RJBC", while "SE" has its own entry for "SJBC".
    crBookMarkMap.put("DT","MDDC");
    crBookMarkMap.put("AD","CONC");
    crBookMarkMap.put("HI","MVIC");
    crBookMarkMap.put("IE","MVIC");
    crBookMarkMap.put("IR","MVIC");
    crBookMarkMap.put("RE","MVIC");
    crBookMarkMap.put("HO","MVOC");
    // These codes yield a comma-joined pair that constructRequestVO adds to its bookmark set as
    // one element. A track with codes "ID" and "HI" therefore joins both "MVIC,MVOC" and "MVIC",
    // so "MVIC" appears twice.
    crBookMarkMap.put("ID","MVIC,MVOC");
    crBookMarkMap.put("IL","MVIC,MVOC");
    crBookMarkMap.put("IH","MVOC");

    crBookMarkMap.put("MR","MVIC,MDDC");
    crBookMarkMap.put("DV","MDDC");
    crBookMarkMap.put("EI","RJBC");
    crBookMarkMap.put("SE","SJBC");
    crBookMarkMap.put("UI","OJBC");
    crBookMarkMap.put("RR","OJBC");
    crBookMarkMap.put("DB","DSAC");
    crBookMarkMap.put("HB","HSGC");
    crBookMarkMap.put("UB","UTLC");
  }
  
  /**
   * @param caseNum
   * @throws ApplicationException
   */
  public static boolean isOpenChangeReportExists(long caseNum) throws ApplicationException{
    // Returns true when the "findByCaseNum" select yields at least one row for the case, and false
    // for a null or empty result. Whatever filter the named query applies decides what counts; the
    // method adds no status check of its own.
    RmRqstCollection rmRqstCollection = new RmRqstCollection();
    RmRqstCargo[] rmRqstCargos = null;
    Object[] params = new Object[1];
    // The framework select takes its bind values as an Object array, so the primitive case number
    // is boxed into a Long.
    params[0] = new Long(caseNum);    
    try {
      rmRqstCargos = (RmRqstCargo[])rmRqstCollection.select("findByCaseNum",params);
      if(rmRqstCargos != null && rmRqstCargos.length > 0)
        return true;
      else
        return false;
    }
    catch(FrameworkException e) {
      // A FrameworkException is logged and rethrown as an ApplicationException with the original
      // as its cause, so callers handle a single exception type.
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: isOpenChangeReportExists: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: isOpenChangeReportExists: "+e.getMessage(),e);          
    }
  }

  /**
   * @param changeReportSearchCriteria
   * @throws Exception
   */
  public ChangeReportVO constructChangeReportVO(ChangeReportSearchCriteria changeReportSearchCriteria) throws Exception{    
    // Assembles the VO in two independent passes. The first groups the page-specific requests
    // found through the reference table; the second lists every track id for the case, whatever
    // the page.
    ChangeReportVO changeReportVO = new ChangeReportVO();
    // The source indicator is set before any lookup, so even a VO returned with no requests
    // carries "RMC".
    changeReportVO.setAppSrcInd("RMC");
    RmSubRqstExtendCollection subRqstExtendCollection = new RmSubRqstExtendCollection();
    RmSubRqstExtendCargo[] subRqstExtendCargos = null;
    Set ssTrackNumSet = new HashSet();
    List ssTrackNumList = new ArrayList();
    // Sized for the two-value case-and-change-type select; it is replaced by a one-element array
    // before the second query.
    Object[] params = new Object[2];
    params[0] = new Long(changeReportSearchCriteria.getCaseNum());
    try {
      // Reads the PAGEBOOKMARK reference rows whose PAGEID column equals the page id, effective at
      // the current time. Each map value is a RefTableData whose additional data holds the
      // CHANGETYPE and BOOKMARK columns.
      Map referenceTableMap = FwReferenceTableManager.getValuesForColumnFilter("PAGEBOOKMARK","PAGEID",changeReportSearchCriteria.getPageId(),new java.sql.Timestamp(System.currentTimeMillis()));
      // With no reference rows the page has no mapped change types, so no sub-request query runs
      // and the page is flagged as having no change reports.
      if(referenceTableMap != null && referenceTableMap.size() > 0){
        // Mutates the caller's search criteria in place, setting the quoted, comma-joined
        // change-type list that the next line binds as the second query value.
        constructSearchCriteriaFromRefTable(changeReportSearchCriteria,referenceTableMap);
        // If the reference rows carried no CHANGETYPE entry, the criteria keep whatever change
        // type they already held, because constructSearchCriteriaFromRefTable sets it only after
        // collecting at least one value.
        params[1] = changeReportSearchCriteria.getChangeType();      
        subRqstExtendCargos = (RmSubRqstExtendCargo[])subRqstExtendCollection.select("findByCaseNumAndChangeTypeCode",params);
        // Groups the returned rows into request VOs. When the select returns null or an empty
        // array, constructRequestVO leaves the VO's request list and page flag untouched.
        constructRequestVO(changeReportVO,changeReportSearchCriteria,subRqstExtendCargos);    
      } else{
        changeReportVO.setHasChangeReportsForPage(false);
      }   
      
      // Second pass, run whether or not the page had reference rows, with the case number as the
      // only bind value.
      params = new Object[1];
      params[0] = new Long(changeReportSearchCriteria.getCaseNum());
      subRqstExtendCargos = (RmSubRqstExtendCargo[])subRqstExtendCollection.select("findByCaseNum",params);
      if(subRqstExtendCargos != null && subRqstExtendCargos.length > 0){
        for(int j=0;j<subRqstExtendCargos.length;j++){        
          // Track ids go into a HashSet as strings, so a track with several sub-requests appears
          // once; rows with track ids 7, 7 and 9 give {"7","9"}.
          ssTrackNumSet.add(String.valueOf(subRqstExtendCargos[j].getRmcTrackId()));        
        }
        // Copying from a HashSet gives no defined order, so this list need not follow the order in
        // which the query returned the rows.
        ssTrackNumList.addAll(ssTrackNumSet);
        // The track number list is set only when at least one row came back; otherwise the VO
        // keeps whatever list it was created with.
        changeReportVO.setSsTrackNumList(ssTrackNumList);
      }
      
      return changeReportVO;
    }    
    catch(FrameworkException e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: constructChangeReportVO: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: constructChangeReportVO: "+e.getMessage(),e);          
    }    
    catch(Exception e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: constructChangeReportVO: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: constructChangeReportVO: "+e.getMessage(),e);          
    }
  }

  /**
   * @param changeReportSearchCriteria
   * @param refTableMap
   */
  private void constructSearchCriteriaFromRefTable(ChangeReportSearchCriteria changeReportSearchCriteria, Map refTableMap){
    // Walks every reference row and every additional-data entry inside it, collecting the
    // CHANGETYPE and BOOKMARK values. Keys are matched case-insensitively, and entries with any
    // other key are skipped.
    Set refTableSet = refTableMap.entrySet();
    Iterator iterator = refTableSet.iterator();
    RefTableData refTableData = null;
    Map additionalData = null;
    Iterator itr = null;
    // Each value is wrapped in single quotes and followed by a comma, building the list form a SQL
    // IN clause takes; rows with EI and SE give "'EI','SE',".
    StringBuffer changeTypeBuffer = new StringBuffer();
    StringBuffer bookMarkTypeBuffer = new StringBuffer();
    while(iterator.hasNext()){
      Map.Entry entry = ((Map.Entry)iterator.next());
      refTableData = (RefTableData)entry.getValue();
      additionalData = refTableData.getRefrTableAddiData();
      itr = additionalData.entrySet().iterator();
      while(itr.hasNext()){
        Map.Entry itrEntry = (Map.Entry)itr.next();
        // With the literal on the left of equalsIgnoreCase, a null key matches nothing instead of
        // throwing.
        if("CHANGETYPE".equalsIgnoreCase((String) itrEntry.getKey())){
          changeTypeBuffer.append("'"+(String) itrEntry.getValue()+"',");          
        }
        else if("BOOKMARK".equalsIgnoreCase((String) itrEntry.getKey())){
          bookMarkTypeBuffer.append("'"+(String) itrEntry.getValue()+"',");
        }        
      }
    }    
    // Every appended value adds at least three characters, so a length above one means something
    // was collected. The trailing comma is then cut, turning "'EI','SE'," into "'EI','SE'".
    if(changeTypeBuffer.length() > 1){
      changeTypeBuffer.replace(changeTypeBuffer.length()-1,changeTypeBuffer.length(),"");
      changeReportSearchCriteria.setChangeType(changeTypeBuffer.toString());
    }
    // Bookmarks get the same trim; with no BOOKMARK entries the criteria's bookmark is left as it
    // was.
    if(bookMarkTypeBuffer.length() > 1){
      bookMarkTypeBuffer.replace(bookMarkTypeBuffer.length()-1,bookMarkTypeBuffer.length(),"");
      changeReportSearchCriteria.setBookMark(bookMarkTypeBuffer.toString());
    }
  } 

  /**
   * @param changeReportVO
   * @param changeReportSearchCriteria
   * @param rmSubRqstExtendCargos
   */
  private void constructRequestVO(ChangeReportVO changeReportVO, ChangeReportSearchCriteria changeReportSearchCriteria,RmSubRqstExtendCargo[] rmSubRqstExtendCargos) throws ApplicationException{
    
    // Holds the track id of the group being built. Rows are grouped by comparing each one with the
    // previous row, so the select has to return rows ordered by track id, or a single track would
    // yield several VOs.
    long tempTrackId = 0;
    RMCRequestVO requestVO = null;
    String bookMark = null;
    String[] bookMarks = null;
    // These sets collect the distinct bookmarks and change-type codes of the current track and are
    // cleared whenever a new track starts.
    Set bookMarkSet = new HashSet();
    Set changeTypeCodeSet = new HashSet();
    StringBuffer bookMarkBuffer = null;
    StringBuffer changeTypeCodeBuffer = null;
    // Scratch lists reused for every flush, so each joined string follows the set's iteration
    // order, which HashSet does not define.
    List bookMarkList = new ArrayList();
    List changeTypeCodeList = new ArrayList();
    List rmcRequestVOList = new ArrayList();
    // Declared outside the loop so the flush check after the loop can read the final index.
    int i = 0;
    // A null or empty array skips everything, including setting the request list and the page flag
    // on the VO.
    if(rmSubRqstExtendCargos != null && rmSubRqstExtendCargos.length > 0){
      for(;i<rmSubRqstExtendCargos.length;i++){
        
        // Same track as the previous row: only the sets grow, and the shared VO receives its
        // joined strings when the track ends.
        if(tempTrackId == rmSubRqstExtendCargos[i].getRmcTrackId()){
          // A change-type code missing from crBookMarkMap yields null, and that null is added to
          // the bookmark set as well.
          bookMark = (String)crBookMarkMap.get(rmSubRqstExtendCargos[i].getRmcChangeTypeCd());
          changeTypeCodeSet.add(rmSubRqstExtendCargos[i].getRmcChangeTypeCd());
          bookMarkSet.add(bookMark);
        }
        else{          
          // A new track is starting, so the previous VO, if there is one, gets its joined strings
          // from the sets before they are cleared below.
          if(requestVO != null){
            bookMarkList.clear();
            bookMarkList.addAll(bookMarkSet);
            changeTypeCodeList.clear();
            changeTypeCodeList.addAll(changeTypeCodeSet);
            bookMarkBuffer = new StringBuffer();
            changeTypeCodeBuffer = new StringBuffer();
            // Joins with a comma between elements and none at the end; a set holding A, B and C
            // gives "A,B,C". bookMarkSet.size() equals the list size here because the list was
            // just filled from that set.
            for(int k=0;k<bookMarkList.size();k++){
              if(k<bookMarkSet.size()-1){
                bookMarkBuffer.append((String)bookMarkList.get(k)+",");            
              }
              else{
                bookMarkBuffer.append((String)bookMarkList.get(k));  
              }
            }
            for(int k=0;k<changeTypeCodeList.size();k++){
              if(k<changeTypeCodeList.size()-1){
                changeTypeCodeBuffer.append((String)changeTypeCodeList.get(k)+",");            
              }
              else{
                changeTypeCodeBuffer.append((String)changeTypeCodeList.get(k)); 
              }
            }
            // The VO written here is the same object already held in rmcRequestVOList, so the list
            // entry sees these values.
            requestVO.setBookMarkName(bookMarkBuffer.toString());
            requestVO.setChangeTypeCode(changeTypeCodeBuffer.toString());
          }
          
          // The new VO goes into the result list at once and gets its bookmark and change-type
          // strings later, when its track ends or after the loop.
          requestVO = new RMCRequestVO();
          requestVO.setTrackNumber(String.valueOf(rmSubRqstExtendCargos[i].getRmcTrackId()));
          // The conflict status comes from the group's first row only; later rows of the same
          // track do not change it. Appending "" turns the value into a String whatever its type.
          requestVO.setConflictStatus(rmSubRqstExtendCargos[i].getStatusCd()+"");
          tempTrackId = rmSubRqstExtendCargos[i].getRmcTrackId();
          bookMark = (String)crBookMarkMap.get(rmSubRqstExtendCargos[i].getRmcChangeTypeCd());
          rmcRequestVOList.add(requestVO);
          
          // Clearing before adding this row's values starts the new group's sets with exactly this
          // row's change type and bookmark.
          changeTypeCodeSet.clear();
          bookMarkSet.clear();
          changeTypeCodeSet.add(rmSubRqstExtendCargos[i].getRmcChangeTypeCd());
          bookMarkSet.add(bookMark);
        }
      }
      // After the loop i equals the array length, so this flushes the last group whenever a VO was
      // made; without it the last track would have no strings. For rows on tracks 5, 5, 8, track 5
      // is flushed when 8 arrives and track 8 is flushed here.
      if(rmSubRqstExtendCargos != null && (rmSubRqstExtendCargos.length == 1 || i == rmSubRqstExtendCargos.length) && requestVO != null){
        bookMarkList.clear();
        bookMarkList.addAll(bookMarkSet);
        changeTypeCodeList.clear();
        changeTypeCodeList.addAll(changeTypeCodeSet);
        bookMarkBuffer = new StringBuffer();
        changeTypeCodeBuffer = new StringBuffer();
        for(int k=0;k<bookMarkList.size();k++){
          if(k<bookMarkSet.size()-1){
            bookMarkBuffer.append((String)bookMarkList.get(k)+",");            
          }
          else{
            bookMarkBuffer.append((String)bookMarkList.get(k));  
          }
        }
        for(int k=0;k<changeTypeCodeList.size();k++){
          if(k<changeTypeCodeList.size()-1){
            changeTypeCodeBuffer.append((String)changeTypeCodeList.get(k)+",");            
          }
          else{
            changeTypeCodeBuffer.append((String)changeTypeCodeList.get(k)); 
          }
        }
        requestVO.setBookMarkName(bookMarkBuffer.toString());
        requestVO.setChangeTypeCode(changeTypeCodeBuffer.toString());
      }      
      // The page flag follows the list: it is true when at least one track produced a VO.
      changeReportVO.setRmcRequestList(rmcRequestVOList);
      if(rmcRequestVOList.size() > 0){
        changeReportVO.setHasChangeReportsForPage(true);
      }
      else{
        changeReportVO.setHasChangeReportsForPage(false);
      }
    }         
  }  
  
  /**
   * @param pageId
   * @param ssBrgConflictStatusColl
   * @param changeReportVO
   */
  public void modifySSummaryCollection(String pageId,SsBrgConflictStatusCollection ssBrgConflictStatusColl,ChangeReportVO changeReportVO){    
    // Merges the conflict-status cargos stored for this page in the VO's map into the caller's
    // collection, which is changed in place. A null collection is never touched.
    if(ssBrgConflictStatusColl != null && ssBrgConflictStatusColl.size() > 0){
      SsBrgConflictStatusCargo tempCargo1 = null;
      SsBrgConflictStatusCargo tempCargo2 = null;
      boolean cargoFound = false;
      // Both the map and this page's entry have to exist; the entry is cast to a List of
      // SsBrgConflictStatusCargo.
      if(changeReportVO.getConflictStatusMap() != null && changeReportVO.getConflictStatusMap().get(pageId) != null){
        List ssStatusList = (List) changeReportVO.getConflictStatusMap().get(pageId);
        // Each stored cargo is compared by sequence number against the whole collection, including
        // cargos added on earlier turns. It is added only when nothing matches, so existing
        // entries win; with 3 and 5 present and 5 and 6 stored, only 6 is added.
        for(int j =0;j<ssStatusList.size();j++){
          tempCargo1 = (SsBrgConflictStatusCargo)ssStatusList.get(j);          
          for(int k = 0;k<ssBrgConflictStatusColl.size();k++){
            tempCargo2 = (SsBrgConflictStatusCargo)ssBrgConflictStatusColl.get(k);
            if(tempCargo1.getSsBrgConflictStatusSeqNum() == tempCargo2.getSsBrgConflictStatusSeqNum()){
              cargoFound = true;
            }
          }
          if(!cargoFound){
            ssBrgConflictStatusColl.add(tempCargo1);
          }
          // Reset so the next stored cargo starts its own search; without it one match would block
          // every later addition.
          cargoFound = false;
        }
      } 
    }
    else if(ssBrgConflictStatusColl != null && changeReportVO.getConflictStatusMap() != null && changeReportVO.getConflictStatusMap().size() > 0 && changeReportVO.getConflictStatusMap().get(pageId) != null){     
      List conflictStatusList = (List) changeReportVO.getConflictStatusMap().get(pageId);      
      for(int j=0;j<conflictStatusList.size();j++){
        ssBrgConflictStatusColl.add((SsBrgConflictStatusCargo)conflictStatusList.get(j));
      }
    }
  }
  
  /**
   * For each employment cargo, selects conflict status rows by case, individual, employment
   * sequence, page and track. It sets the display message and, when rows exist, a changed flag
   * that is true only for the message "Change".
   */
  public void setEmployementChangeMessage(DcEmploymentCollection employmentColl,ChangeReportSearchCriteria changeRepSrchCri) throws Exception{
    RMCMiscellaneousCollection rmcMisColl = new RMCMiscellaneousCollection();
    RMCMiscellaneousCargo[] rmcMisCargos = null;
    Map indvIdTrackIdMap = null;
    // Reused for every cargo; all five slots are overwritten on each pass, so no bind value
    // carries over from one cargo to the next.
    Object[] params = new Object[5];
    long indvId = 0L;
    long tempIndvId = 0l;
    long rmcTrackId = 0l;
    try{
      if(employmentColl != null && employmentColl.size() > 0){
        for(int i=0;i<employmentColl.size();i++) {
          DcEmploymentCargo employmentCargo = (DcEmploymentCargo) 
                                              employmentColl.get(i);
          if(employmentCargo != null){
            params[0] = new Long(changeRepSrchCri.getCaseNum());
            indvId = employmentCargo.getIndvId();
            // Reset per cargo so that a cargo with no mapping binds track id 0 and its own
            // individual id, not the previous cargo's values.
            rmcTrackId = 0l;
            tempIndvId = 0l;
            // Returns null, or a one-entry map whose key is a track id and whose value is an
            // individual sequence number, both taken from the first matching row.
            indvIdTrackIdMap = fetchIndvIdByBridgesIndvId(indvId,changeRepSrchCri.getCaseNum());
            if(indvIdTrackIdMap != null){
              Set indvIdTrackIdSet = indvIdTrackIdMap.entrySet();
              Iterator iterator = indvIdTrackIdSet.iterator();
              // The map holds at most one entry, so this loop runs at most once; the null checks
              // turn a missing key or value into 0.
              while(iterator.hasNext()){
                Map.Entry entry = (Map.Entry)iterator.next();
                rmcTrackId = (((Long)entry.getKey()) != null ? ((Long)entry.getKey()).longValue() : 0);
                tempIndvId = (((Long)entry.getValue()) != null ? ((Long)entry.getValue()).longValue() : 0);  
              }
            }
            // A nonzero sequence number replaces the cargo's individual id in the query, and zero
            // keeps the original. A cargo with id 4401 mapped to sequence 2 queries with 2; an
            // unmapped cargo queries with 4401 and track 0.
            indvId = (tempIndvId != 0 ? tempIndvId : indvId);
            params[1] = new Long(indvId);
            params[2] = new Long(employmentCargo.getEmpSeqNum());
            params[3] = changeRepSrchCri.getPageId();
            params[4] = new Long(rmcTrackId);
            // The bind order must match the named query: case number, individual, employment
            // sequence, page id, track id.
            rmcMisCargos = (RMCMiscellaneousCargo[])rmcMisColl.select("findRegularJobInfoByCaseNumAndSeqNum",params);
            if(rmcMisCargos != null && rmcMisCargos.length > 0){
              employmentCargo.setSsDisplayMessage(constructDisplayMessage(rmcMisCargos));
              // Derived from the message just set, so the flag is true only when some returned row
              // had status N or S.
              employmentCargo.setSsDataChanged(isDisplayMessageChange(employmentCargo.getSsDisplayMessage()));
            }
            else{
              // With no rows the message becomes "NA", and the changed flag keeps whatever value
              // the cargo already had.
              employmentCargo.setSsDisplayMessage("NA");
            }   
          }          
        }
      }
    }
    catch(FrameworkException e) {
      // Both exception kinds are logged and wrapped the same way, and the throw ends the loop, so
      // cargos after the failing one keep their previous messages.
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setEmployementChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setEmployementChangeMessage: "+e.getMessage(),e);          
    }
    catch(Exception e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setEmployementChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setEmployementChangeMessage: "+e.getMessage(),e);          
    }
  }
  
  /**
   * For each shelter deduction cargo, selects by case, individual id (remapped as above) and the
   * cargo's sequence number and track id, with no page id, and sets only the display message,
   * never a changed flag.
   */
  public void setShelterExpensesChangeMessage(DcShelterDeductionsCollection shelterExpColl,ChangeReportSearchCriteria changeRepSrchCri) throws Exception{
    DcShelterDeductionsCargo dcShelterCargo = null;
    RMCMiscellaneousCollection rmcMisColl = new RMCMiscellaneousCollection();
    RMCMiscellaneousCargo[] rmcMisCargos = null;
    Object[] params = new Object[4];
    long indvId = 0;
    long tempIndvId = 0;
    long rmcTrackId = 0;
    Map indvIdTrackIdMap = null;
    try{
      if(shelterExpColl != null && shelterExpColl.size() > 0){
        for(int i=0;i<shelterExpColl.size();i++){
          dcShelterCargo = (DcShelterDeductionsCargo)shelterExpColl.get(i);
          if(dcShelterCargo != null){
            params[0] = new Long(changeRepSrchCri.getCaseNum());
            indvId = dcShelterCargo.getIndvId();
            rmcTrackId = 0l;
            tempIndvId = 0l;
            // Same remapping as the employment method: the track id and the replacement individual
            // id come from the first row that links this individual to the case.
            indvIdTrackIdMap = fetchIndvIdByBridgesIndvId(indvId,changeRepSrchCri.getCaseNum());
            if(indvIdTrackIdMap != null){
              Set indvIdTrackIdSet = indvIdTrackIdMap.entrySet();
              Iterator iterator = indvIdTrackIdSet.iterator();
              while(iterator.hasNext()){
                Map.Entry entry = (Map.Entry)iterator.next();
                rmcTrackId = (((Long)entry.getKey()) != null ? ((Long)entry.getKey()).longValue() : 0);
                tempIndvId = (((Long)entry.getValue()) != null ? ((Long)entry.getValue()).longValue() : 0);  
              }
            }
            indvId = (tempIndvId != 0 ? tempIndvId : indvId);
            params[1] = new Long(indvId);
            params[2] = new Long(dcShelterCargo.getSequenceNum());
            params[3] = new Long(rmcTrackId);
            // Four bind values in the order case number, individual, sequence number, track id.
            rmcMisCargos = (RMCMiscellaneousCargo[])rmcMisColl.select("findShelterExpensesInfoByCaseNumAndSeqNum",params);
            if(rmcMisCargos != null && rmcMisCargos.length > 0){
              dcShelterCargo.setSsDisplayMessage(constructDisplayMessage(rmcMisCargos));
            }
            else{
              // No status rows for this deduction means there is nothing to report, shown as "NA".
              dcShelterCargo.setSsDisplayMessage("NA");
            }
          }          
        }
      }
    }
    catch(FrameworkException e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setShelterExpensesChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setShelterExpensesChangeMessage: "+e.getMessage(),e);          
    }
    catch(Exception e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setShelterExpensesChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setShelterExpensesChangeMessage: "+e.getMessage(),e);          
    }
    
  }
  
  /**
   * Works like the shelter method on utility deduction cargos, with its own named query; it sets
   * the message only and leaves any changed flag as it was.
   */
  public void setUtilityExpensesChangeMessage(DcUtilityDeductionsCollection utilityExpColl,ChangeReportSearchCriteria changeRepSrchCri) throws Exception{
    DcUtilityDeductionsCargo dcUtilityCargo = null;
    RMCMiscellaneousCollection rmcMisColl = new RMCMiscellaneousCollection();
    RMCMiscellaneousCargo[] rmcMisCargos = null;
    Object[] params = new Object[4];
    long indvId = 0;
    long tempIndvId = 0;
    long rmcTrackId = 0;
    Map indvIdTrackIdMap = null;
    try{
      if(utilityExpColl != null && utilityExpColl.size() > 0){
        for(int i=0;i<utilityExpColl.size();i++){
          dcUtilityCargo = (DcUtilityDeductionsCargo)utilityExpColl.get(i);
          if(dcUtilityCargo != null){
            params[0] = new Long(changeRepSrchCri.getCaseNum());
            indvId = dcUtilityCargo.getIndvId();
            rmcTrackId = 0l;
            tempIndvId = 0l;
            // Track id and individual id are reset just above, so a missing mapping binds 0 and
            // the cargo's own id.
            indvIdTrackIdMap = fetchIndvIdByBridgesIndvId(indvId,changeRepSrchCri.getCaseNum());
            if(indvIdTrackIdMap != null){
              Set indvIdTrackIdSet = indvIdTrackIdMap.entrySet();
              Iterator iterator = indvIdTrackIdSet.iterator();
              while(iterator.hasNext()){
                Map.Entry entry = (Map.Entry)iterator.next();
                rmcTrackId = (((Long)entry.getKey()) != null ? ((Long)entry.getKey()).longValue() : 0);
                tempIndvId = (((Long)entry.getValue()) != null ? ((Long)entry.getValue()).longValue() : 0);  
              }
            }
            indvId = (tempIndvId != 0 ? tempIndvId : indvId);
            params[1] = new Long(indvId);
            params[2] = new Long(dcUtilityCargo.getSequenceNum());
            params[3] = new Long(rmcTrackId);
            // Four bind values, case number, individual, sequence number, track id, with no page
            // id.
            rmcMisCargos = (RMCMiscellaneousCargo[])rmcMisColl.select("findUtilityExpensesInfoByCaseNumAndSeqNum",params);
            if(rmcMisCargos != null && rmcMisCargos.length > 0){
              dcUtilityCargo.setSsDisplayMessage(constructDisplayMessage(rmcMisCargos));
            }
            else{
              dcUtilityCargo.setSsDisplayMessage("NA");
            }
          }          
        }
      }
    }
    catch(FrameworkException e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setUtilityExpensesChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setUtilityExpensesChangeMessage: "+e.getMessage(),e);          
    }
    catch(Exception e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setUtilityExpensesChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setUtilityExpensesChangeMessage: "+e.getMessage(),e);          
    }
    
  }
  
  /**
   * For each self-employment cargo, binds the cargo's individual id unchanged, with no remapping,
   * plus the self-employment sequence and the page id; no track id is bound.
   */
  public void setSelfEmploymentChangeMessage(DcSelfEmpIncomeCollection selfEmpIncomeColl,ChangeReportSearchCriteria changeRepSrchCri) throws Exception{
    RMCMiscellaneousCollection rmcMisColl = new RMCMiscellaneousCollection();
    RMCMiscellaneousCargo[] rmcMisCargos = null;
    Object[] params = new Object[4];    
    long indvId = 0;
    try{
      if(selfEmpIncomeColl != null && selfEmpIncomeColl.size() > 0){
        for(int i=0;i<selfEmpIncomeColl.size();i++){
          DcSelfEmpIncomeCargo selfEmpIncomeCargo = (DcSelfEmpIncomeCargo)selfEmpIncomeColl.get(i);
          if(selfEmpIncomeCargo != null){
            params[0] = new Long(changeRepSrchCri.getCaseNum());
            indvId = selfEmpIncomeCargo.getIndvId();            
            params[1] = new Long(indvId);
            params[2] = new Long(selfEmpIncomeCargo.getSelfEmpSeqNum());            
            params[3] = changeRepSrchCri.getPageId();            
            // Bind order is case number, individual, self-employment sequence, page id.
            rmcMisCargos = (RMCMiscellaneousCargo[])rmcMisColl.select("findSelfEmploymentInfoByCaseNumAndSeqNum",params);
            if(rmcMisCargos != null && rmcMisCargos.length > 0){
              selfEmpIncomeCargo.setSsDisplayMessage(constructDisplayMessage(rmcMisCargos));
            }
            else{              
              // Only the message is set; this method never touches a changed flag.
              selfEmpIncomeCargo.setSsDisplayMessage("NA");
            }
          }          
        }
      }
    }
    catch(FrameworkException e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setSelfEmploymentChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setSelfEmploymentChangeMessage: "+e.getMessage(),e);          
    }
    catch(Exception e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setSelfEmploymentChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setSelfEmploymentChangeMessage: "+e.getMessage(),e);          
    }
    
  }
  
  /**
   * Works like the self-employment method on unearned income cargos: the individual id is not
   * remapped, the page id is bound instead of a track id, and no changed flag is set.
   */
  public void setUnearnedIncomeChangeMessage(DcUnearnedIncomeCollection unEarnedIncomeColl,ChangeReportSearchCriteria changeRepSrchCri) throws Exception{
    RMCMiscellaneousCollection rmcMisColl = new RMCMiscellaneousCollection();
    RMCMiscellaneousCargo[] rmcMisCargos = null;
    Object[] params = new Object[4];
    DcUnearnedIncomeCargo unearnedCargo = null;
    long indvId = 0;
    try{
      if(unEarnedIncomeColl != null && unEarnedIncomeColl.size() > 0){
        for(int i=0;i<unEarnedIncomeColl.size();i++){
          unearnedCargo = (DcUnearnedIncomeCargo)unEarnedIncomeColl.get(i);
          if(unearnedCargo != null){
            params[0] = new Long(changeRepSrchCri.getCaseNum());
            indvId = unearnedCargo.getIndvId();
            params[1] = new Long(indvId);
            params[2] = new Long(unearnedCargo.getUnearnedSeqNum());         
            params[3] = changeRepSrchCri.getPageId();
            // Bind order is case number, individual, unearned sequence, page id.
            rmcMisCargos = (RMCMiscellaneousCargo[])rmcMisColl.select("findUnearnedIncomeInfoByCaseNumAndSeqNum",params);
            if(rmcMisCargos != null && rmcMisCargos.length > 0){
              unearnedCargo.setSsDisplayMessage(constructDisplayMessage(rmcMisCargos));
            }
            else{              
              unearnedCargo.setSsDisplayMessage("NA");
            }
          }          
        }
      }
      if(rmcMisCargos != null && rmcMisCargos.length > 0){
        for(int i=0;i<rmcMisCargos.length;i++){
        }  
      }
      
    }
    catch(FrameworkException e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setUnearnedIncomeChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setUnearnedIncomeChangeMessage: "+e.getMessage(),e);          
    }
    catch(Exception e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setUnearnedIncomeChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setUnearnedIncomeChangeMessage: "+e.getMessage(),e);          
    }
    
  }
  
  /**
   * @param roomboardIncomeColl
   * @param changeRepSrchCri
   * @throws Exception
   */
  public void setRoomBoardIncomeChangeMessage(DcRoomBoardIncomeCollection roomboardIncomeColl,ChangeReportSearchCriteria changeRepSrchCri) throws Exception{
    // Works like the self-employment method on room and board cargos, binding case number,
    // unmapped individual id, room-board sequence and page id, and setting only the message.
    RMCMiscellaneousCollection rmcMisColl = new RMCMiscellaneousCollection();
    RMCMiscellaneousCargo[] rmcMisCargos = null;
    DcRoomBoardIncomeCargo roomBoardCargo = null;
    Object[] params = new Object[4];
    long indvId = 0;
    try{
      if(roomboardIncomeColl != null && roomboardIncomeColl.size() > 0){
        for(int i=0;i<roomboardIncomeColl.size();i++){
          roomBoardCargo = (DcRoomBoardIncomeCargo)roomboardIncomeColl.get(i);
          if(roomBoardCargo != null){
            params[0] = new Long(changeRepSrchCri.getCaseNum());
            indvId = roomBoardCargo.getIndvId();
            params[1] = new Long(indvId);
            params[2] = new Long(roomBoardCargo.getRoomBoardSeqNum());
            params[3] = changeRepSrchCri.getPageId();
            // One select per cargo, so the number of round trips equals the collection size.
            rmcMisCargos = (RMCMiscellaneousCargo[])rmcMisColl.select("findRoomRentalBoardInfoByCaseNumAndSeqNum",params);
            if(rmcMisCargos != null && rmcMisCargos.length > 0){
              roomBoardCargo.setSsDisplayMessage(constructDisplayMessage(rmcMisCargos));
            }
            else{              
              roomBoardCargo.setSsDisplayMessage("NA");
            }
          }          
        }
      }
    }
    catch(FrameworkException e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setRoomBoardIncomeChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setRoomBoardIncomeChangeMessage: "+e.getMessage(),e);          
    }
    catch(Exception e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setRoomBoardIncomeChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setRoomBoardIncomeChangeMessage: "+e.getMessage(),e);          
    }
    
  }
  
  /**
   * @param addressColl
   * @param changeRepSrchCri
   * @throws Exception
   */
  public void setAddressChangeMessage(DcCaseAddressesCollection addressColl,ChangeReportSearchCriteria changeRepSrchCri) throws Exception{
    // For each address cargo, selects by the cargo's own case number rather than the search
    // criteria's, plus address type code and page id. No individual id or track id takes part.
    RMCMiscellaneousCollection rmcMisColl = new RMCMiscellaneousCollection();
    RMCMiscellaneousCargo[] rmcMisCargos = null;
    DcCaseAddressesCargo addressCargo = null;
    long caseNum = 0;
    Object[] params = new Object[3]; 
    try{
      if(addressColl != null && addressColl.size() > 0){
        for(int i=0;i<addressColl.size();i++){
          addressCargo = (DcCaseAddressesCargo)addressColl.get(i);
          if(addressCargo != null){
            // The case number comes from each address cargo, so cargos belonging to different
            // cases are each queried against their own case.
            caseNum = addressCargo.getCaseNum();
            params[0] = new Long(caseNum);
            params[1] = addressCargo.getAddrTypeCd();
            params[2] = changeRepSrchCri.getPageId();
            rmcMisCargos = (RMCMiscellaneousCargo[])rmcMisColl.select("findByCaseNumAddrTypeCd",params);
            if(rmcMisCargos != null && rmcMisCargos.length > 0){
              for(int k=0;k<rmcMisCargos.length;k++){
              }
              // The same status priority applies here as everywhere else; the message is set, but
              // no changed flag.
              addressCargo.setSsDisplayMessage(constructDisplayMessage(rmcMisCargos));
            }
            else{              
              addressCargo.setSsDisplayMessage("NA");
            }
          }          
        }
      }
    }
    catch(FrameworkException e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setAddressChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setAddressChangeMessage: "+e.getMessage(),e);          
    }
    catch(Exception e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setAddressChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setAddressChangeMessage: "+e.getMessage(),e);          
    }    
  }
  
  /**
   * @param indvColl
   * @param changeRepSrchCri
   * @throws Exception
   */
  public void setIndividualChangeMessage(IndividualCollection indvColl,ChangeReportSearchCriteria changeRepSrchCri) throws Exception{
    // For each IndividualCargo, the message and changed flag go on its inner DcIndvCargo, not the
    // outer cargo. The select binds case, remapped individual, page id and track id.
    RMCMiscellaneousCollection rmcMisColl = new RMCMiscellaneousCollection();
    RMCMiscellaneousCargo[] rmcMisCargos = null;   
    long indvId = 0;
    long tempIndvId = 0;
    long rmcTrackId = 0;
    Map indvIdTrackIdMap = null;
    Object[] params = new Object[4];
    try{
      if(indvColl != null && indvColl.size() > 0){
        IndividualCargo indvCargo = null;
        for(int i=0;i<indvColl.size();i++){
          indvCargo = (IndividualCargo)indvColl.get(i);
          if(indvCargo != null){
            params[0] = new Long(changeRepSrchCri.getCaseNum());
            // A null inner cargo makes the next line throw, and the catch below wraps that as an
            // ApplicationException, ending the loop.
            DcIndvCargo dcindvCargo = indvCargo.getDcIndvCargo();
            indvId = dcindvCargo.getIndvId();
            rmcTrackId = 0l;
            tempIndvId = 0l;
            indvIdTrackIdMap = fetchIndvIdByBridgesIndvId(indvId,changeRepSrchCri.getCaseNum());
            if(indvIdTrackIdMap != null){
              Set indvIdTrackIdSet = indvIdTrackIdMap.entrySet();
              Iterator iterator = indvIdTrackIdSet.iterator();
              while(iterator.hasNext()){
                Map.Entry entry = (Map.Entry)iterator.next();
                rmcTrackId = (((Long)entry.getKey()) != null ? ((Long)entry.getKey()).longValue() : 0);
                tempIndvId = (((Long)entry.getValue()) != null ? ((Long)entry.getValue()).longValue() : 0);  
              }
            }
            indvId = (tempIndvId != 0 ? tempIndvId : indvId);
            params[1] = new Long(indvId);
            params[2] = changeRepSrchCri.getPageId();
            params[3] = new Long(rmcTrackId);
            // Bind order is case number, individual, page id, track id; no sequence number, so one
            // message covers the whole individual.
            rmcMisCargos = (RMCMiscellaneousCargo[])rmcMisColl.select("findIndvInfoByCaseNumAndIndvId",params);
            if(rmcMisCargos != null && rmcMisCargos.length > 0){
              dcindvCargo.setSsDisplayMessage(constructDisplayMessage(rmcMisCargos));
              dcindvCargo.setSsDataChanged(isDisplayMessageChange(dcindvCargo.getSsDisplayMessage()));
            }
            else{              
              dcindvCargo.setSsDisplayMessage("NA");
            }
          }          
        }
      }
    }
    catch(FrameworkException e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setIndividualChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setIndividualChangeMessage: "+e.getMessage(),e);          
    }
    catch(Exception e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setIndividualChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setIndividualChangeMessage: "+e.getMessage(),e);          
    }    
  }
  
  /**
   * @param relColl
   * @param changeRepSrchCri
   * @throws Exception
   */
  public void setRelationshipsChangeMessage(DcRelationshipsCollection relColl,ChangeReportSearchCriteria changeRepSrchCri) throws Exception{
    // For each relationship cargo, binds case, remapped individual, the cargo's history sequence,
    // page id and track id, then sets the message and the changed flag.
    RMCMiscellaneousCollection rmcMisColl = new RMCMiscellaneousCollection();
    RMCMiscellaneousCargo[] rmcMisCargos = null;
    Object[] params = new Object[5];
    long indvId = 0;
    long tempIndvId = 0;
    long rmcTrackId = 0;
    Map indvIdTrackIdMap = null;    
    try{
      if(relColl != null && relColl.size() > 0){
        DcRelationshipsCargo relCargo = null;
        for(int i=0;i<relColl.size();i++){
          relCargo = (DcRelationshipsCargo)relColl.get(i);
          if(relCargo != null){
            // The individual id is read before the case number is bound; the order does not matter
            // because both slots are set before the select.
            indvId = relCargo.getIndvId();
            params[0] = new Long(changeRepSrchCri.getCaseNum());
            rmcTrackId = 0l;
            tempIndvId = 0l;
            indvIdTrackIdMap = fetchIndvIdByBridgesIndvId(indvId,changeRepSrchCri.getCaseNum());
            if(indvIdTrackIdMap != null){
              Set indvIdTrackIdSet = indvIdTrackIdMap.entrySet();
              Iterator iterator = indvIdTrackIdSet.iterator();
              while(iterator.hasNext()){
                Map.Entry entry = (Map.Entry)iterator.next();
                rmcTrackId = (((Long)entry.getKey()) != null ? ((Long)entry.getKey()).longValue() : 0);
                tempIndvId = (((Long)entry.getValue()) != null ? ((Long)entry.getValue()).longValue() : 0);  
              }
            }
            indvId = (tempIndvId != 0 ? tempIndvId : indvId);
            params[1] = new Long(indvId);
            params[2] = new Long(relCargo.getHistorySeq());
            params[3] = changeRepSrchCri.getPageId();
            params[4] = new Long(rmcTrackId);
            // The history sequence narrows the lookup to this relationship row, so two
            // relationships of one individual can get different messages.
            rmcMisCargos = (RMCMiscellaneousCargo[])rmcMisColl.select("findRelationShipInfoByCaseNumAndSeqNum",params);
            if(rmcMisCargos != null && rmcMisCargos.length > 0){
              relCargo.setSsDisplayMessage(constructDisplayMessage(rmcMisCargos));
              relCargo.setSsDataChanged(isDisplayMessageChange(relCargo.getSsDisplayMessage()));
            }
            else{              
              relCargo.setSsDisplayMessage("NA");
            }
          }          
        }
      }
    }
    catch(FrameworkException e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setRelationshipsChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setRelationshipsChangeMessage: "+e.getMessage(),e);          
    }
    catch(Exception e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setRelationshipsChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setRelationshipsChangeMessage: "+e.getMessage(),e);          
    }    
  }
  
  /**
   * @param demograColl
   * @param changeRepSrchCri
   * @throws Exception
   */
  public void setDemographicsChangeMessage(DcDemographicsCollection demograColl,ChangeReportSearchCriteria changeRepSrchCri) throws Exception{
    // For each demographics cargo, binds case, remapped individual, page id and track id, with no
    // sequence number, so every demographics cargo of one individual receives the same message.
    RMCMiscellaneousCollection rmcMisColl = new RMCMiscellaneousCollection();
    RMCMiscellaneousCargo[] rmcMisCargos = null;
    Object[] params = new Object[4];
    long indvId = 0;
    long tempIndvId = 0;
    long rmcTrackId = 0;
    Map indvIdTrackIdMap = null;
    try{
      if(demograColl != null && demograColl.size() > 0){
        DcDemographicsCargo demograCargo = null;
        for(int i=0;i<demograColl.size();i++){
          demograCargo = (DcDemographicsCargo)demograColl.get(i);
          if(demograCargo != null){
            params[0] = new Long(changeRepSrchCri.getCaseNum());
            indvId = demograCargo.getIndvId();
            rmcTrackId = 0l;
            tempIndvId = 0l;
            indvIdTrackIdMap = fetchIndvIdByBridgesIndvId(indvId,changeRepSrchCri.getCaseNum());
            if(indvIdTrackIdMap != null){
              Set indvIdTrackIdSet = indvIdTrackIdMap.entrySet();
              Iterator iterator = indvIdTrackIdSet.iterator();
              while(iterator.hasNext()){
                Map.Entry entry = (Map.Entry)iterator.next();
                rmcTrackId = (((Long)entry.getKey()) != null ? ((Long)entry.getKey()).longValue() : 0);
                tempIndvId = (((Long)entry.getValue()) != null ? ((Long)entry.getValue()).longValue() : 0);  
              }
            }
            indvId = (tempIndvId != 0 ? tempIndvId : indvId);
            params[1] = new Long(indvId);
            params[2] = changeRepSrchCri.getPageId();
            params[3] = new Long(rmcTrackId);
            rmcMisCargos = (RMCMiscellaneousCargo[])rmcMisColl.select("findDemographicsInfoByCaseNumAndIndvId",params);
            if(rmcMisCargos != null && rmcMisCargos.length > 0){
              demograCargo.setSsDisplayMessage(constructDisplayMessage(rmcMisCargos));
              // The changed flag is set only when rows were found; an "NA" cargo keeps its earlier
              // flag.
              demograCargo.setSsDataChanged(isDisplayMessageChange(demograCargo.getSsDisplayMessage()));
            }
            else{              
              demograCargo.setSsDisplayMessage("NA");
            }
          }          
        }
      }
    }
    catch(FrameworkException e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setDemographicsChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setDemographicsChangeMessage: "+e.getMessage(),e);          
    }
    catch(Exception e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setDemographicsChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setDemographicsChangeMessage: "+e.getMessage(),e);          
    }    
  }
  
  /**
   * @param disColl
   * @param changeRepSrchCri
   * @throws Exception
   */
  public void setDisabilityChangeMessage(DcDisabilityCollection disColl,ChangeReportSearchCriteria changeRepSrchCri) throws Exception{
    // For each disability cargo, binds case, remapped individual, history sequence, page id and
    // track id, then sets the message and the changed flag.
    RMCMiscellaneousCollection rmcMisColl = new RMCMiscellaneousCollection();
    RMCMiscellaneousCargo[] rmcMisCargos = null;   
    long indvId = 0;
    long tempIndvId = 0;
    long rmcTrackId = 0;
    Map indvIdTrackIdMap = null;
    Object[] params = new Object[5];
    try{
      if(disColl != null && disColl.size() > 0){
        DcDisabilityCargo disCargo = null;
        for(int i=0;i<disColl.size();i++){
          disCargo = (DcDisabilityCargo)disColl.get(i);
          if(disCargo != null){
            indvId = disCargo.getIndvId();
            params[0] = new Long(changeRepSrchCri.getCaseNum());
            rmcTrackId = 0l;
            tempIndvId = 0l;
            indvIdTrackIdMap = fetchIndvIdByBridgesIndvId(indvId,changeRepSrchCri.getCaseNum());
            if(indvIdTrackIdMap != null){
              Set indvIdTrackIdSet = indvIdTrackIdMap.entrySet();
              Iterator iterator = indvIdTrackIdSet.iterator();
              while(iterator.hasNext()){
                Map.Entry entry = (Map.Entry)iterator.next();
                rmcTrackId = (((Long)entry.getKey()) != null ? ((Long)entry.getKey()).longValue() : 0);
                tempIndvId = (((Long)entry.getValue()) != null ? ((Long)entry.getValue()).longValue() : 0);  
              }
            }
            indvId = (tempIndvId != 0 ? tempIndvId : indvId);
            params[1] = new Long(indvId);
            params[2] = new Long(disCargo.getHistorySeq());
            params[3] = changeRepSrchCri.getPageId();
            params[4] = new Long(rmcTrackId);
            // Five bind values; the slot order must match the named query exactly, since the
            // values are passed by position.
            rmcMisCargos = (RMCMiscellaneousCargo[])rmcMisColl.select("findDisabilityInfoByCaseNumAndSeqNum",params);
            if(rmcMisCargos != null && rmcMisCargos.length > 0){
              disCargo.setSsDisplayMessage(constructDisplayMessage(rmcMisCargos));
              disCargo.setSsDataChanged(isDisplayMessageChange(disCargo.getSsDisplayMessage()));
            }
            else{              
              disCargo.setSsDisplayMessage("NA");
            }
          }          
        }
      }
    }
    catch(FrameworkException e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setDisabilityChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setDisabilityChangeMessage: "+e.getMessage(),e);          
    }
    catch(Exception e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setDisabilityChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setDisabilityChangeMessage: "+e.getMessage(),e);          
    }    
  }
  
  /**
   * @param livColl
   * @param changeRepSrchCri
   * @throws Exception
   */
  public void setLivingArngmntsChangeMessage(DcIndvLivingArngmntsCollection livColl,ChangeReportSearchCriteria changeRepSrchCri) throws Exception{
    // For each living-arrangement cargo, binds case, remapped individual, page id and track id,
    // then sets the message and the changed flag when rows exist.
    RMCMiscellaneousCollection rmcMisColl = new RMCMiscellaneousCollection();
    RMCMiscellaneousCargo[] rmcMisCargos = null;   
    long indvId = 0;
    long tempIndvId = 0;
    long rmcTrackId = 0;
    Map indvIdTrackIdMap = null;
    Object[] params = new Object[4];
    try{
      if(livColl != null && livColl.size() > 0){
        DcIndvLivingArngmntsCargo livCargo = null;
        for(int i=0;i<livColl.size();i++){
          livCargo = (DcIndvLivingArngmntsCargo)livColl.get(i);
          if(livCargo != null){
            params[0] = new Long(changeRepSrchCri.getCaseNum());
            indvId = livCargo.getIndvId();
            rmcTrackId = 0l;
            tempIndvId = 0l;
            indvIdTrackIdMap = fetchIndvIdByBridgesIndvId(indvId,changeRepSrchCri.getCaseNum());
            if(indvIdTrackIdMap != null){
              Set indvIdTrackIdSet = indvIdTrackIdMap.entrySet();
              Iterator iterator = indvIdTrackIdSet.iterator();
              while(iterator.hasNext()){
                Map.Entry entry = (Map.Entry)iterator.next();
                rmcTrackId = (((Long)entry.getKey()) != null ? ((Long)entry.getKey()).longValue() : 0);
                tempIndvId = (((Long)entry.getValue()) != null ? ((Long)entry.getValue()).longValue() : 0);  
              }
            }
            indvId = (tempIndvId != 0 ? tempIndvId : indvId);
            params[1] = new Long(indvId);
            params[2] = changeRepSrchCri.getPageId();
            params[3] = new Long(rmcTrackId);
            // Like demographics, no sequence number is bound, so every living-arrangement cargo of
            // one individual gets the same result.
            rmcMisCargos = (RMCMiscellaneousCargo[])rmcMisColl.select("findLivingArrangementByCaseNumAndIndvId",params);
            if(rmcMisCargos != null && rmcMisCargos.length > 0){
              livCargo.setSsDisplayMessage(constructDisplayMessage(rmcMisCargos));
              livCargo.setSsDataChanged(isDisplayMessageChange(livCargo.getSsDisplayMessage()));
            }
            else{              
              livCargo.setSsDisplayMessage("NA");
            }
          }
        }
      }
    }
    catch(FrameworkException e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setLivingArngmntsChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setLivingArngmntsChangeMessage: "+e.getMessage(),e);          
    }
    catch(Exception e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setLivingArngmntsChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setLivingArngmntsChangeMessage: "+e.getMessage(),e);          
    }    
  }

  /**
   * @param miscellaneousCargos
   */
  private String constructDisplayMessage(RMCMiscellaneousCargo[] miscellaneousCargos){
    Set statusSet = new HashSet();
    for(int k=0;k<miscellaneousCargos.length;k++){
      statusSet.add(miscellaneousCargos[k].getConflictStatusCode());
    }    
    // Once any row is N or S, resolved and ignored rows do not matter, so a single unresolved row
    // marks the whole cargo as changed.
    if(statusSet.contains("N") || statusSet.contains("S")){
      return "Change";
    }
    else if(statusSet.contains("P")){
      return "Change Resolved";
    }
    else if(statusSet.contains("I")){
      return "Change Ignored";
    }
    else{
      return "NA";      
    }
  }  
    
  /**
   * @param rmcTrackId
   * @param changeSeqNum
   * @param rmcIndvSeqNum
   * @param bridgesIndvId
   * @param indvExistsInBridges
   */
  public void mapRmcIndvWithBridgesIndv(long rmcTrackId,long changeSeqNum,long rmcIndvSeqNum,long bridgesIndvId,boolean indvExistsInBridges){
    // Writes a Bridges individual id and an existence switch onto every row matching a track id,
    // individual sequence and change sequence. Nothing is returned.
    RmIndvCargo rmcIndvCargo = null;
    RmIndvCollection rmcIndvColl = null;
    RmIndvCargo[] resultCargos = null;
    
    try{
	// A -1 in any id marks a missing value, and the method returns without touching the table.
	if(rmcTrackId == -1 || rmcIndvSeqNum == -1 || bridgesIndvId == -1 || changeSeqNum == -1){
	  return;
	}
	rmcIndvCargo = new RmIndvCargo();
	rmcIndvColl = new RmIndvCollection();
	
	// Only these three keys are set on the probe cargo; the Bridges id and switch are set on the
	// fetched rows, not on the probe.
	rmcIndvCargo.setRmcTrackId(rmcTrackId);
	rmcIndvCargo.setIndvSeqNum(rmcIndvSeqNum);
	rmcIndvCargo.setRmcChangeSeqNum(changeSeqNum);
	rmcIndvColl.add(rmcIndvCargo);
	
	// now add this cargo to a collection and fire generic select 
	// with the rm_indv to be updated.
	
	resultCargos = (RmIndvCargo[]) rmcIndvColl.select("findByTrackIdIndvId");    
	long resLen = 0;
	
	// A null result leaves the table unchanged; the collection still holds the probe cargo, but
	// update is never called.
	if (resultCargos != null) {
	  resLen = resultCargos.length;
	  // clear the collection and repopulate it with the cargos to be updated.
	  rmcIndvColl.clear();
	  // Every fetched row gets the same Bridges id and a 'Y' or 'N' switch taken from
	  // indvExistsInBridges, and goes back into the now-empty collection for a single update call.
	  for (int i=0; i<resLen; i++) {
	    resultCargos[i].setBridgesIndvId(bridgesIndvId);
	    if (indvExistsInBridges) {
	      resultCargos[i].setIndvExistsInBridgesSw('Y');
	    }	
	    else {
	      resultCargos[i].setIndvExistsInBridgesSw('N');
	    }					  	
	    rmcIndvColl.add(resultCargos[i]);
	  }
	  // An empty result array leaves the collection empty, so the update is skipped.
	  if (rmcIndvColl.size() > 0) {
	    rmcIndvColl.update();
	  }
	}
    }catch(Exception e){
	// Any exception, including a failed update, is caught and logged here, so callers get no
	// signal that the mapping was not stored.
	Debug.println("Error occured while updating the RM_INDV with bridges indv id "+
	  				"SelfServiceRequestBroker.mapRmcIndvWithBridgesIndv: "+e.getMessage());
    }
  }
  
  /**
   * @param indvId
   * @param caseNum
   * @throws ApplicationException
   */
  private Map fetchIndvIdByBridgesIndvId(long indvId,long caseNum) throws ApplicationException{
    // Looks up rows for a Bridges individual id within a case and returns only the first row's
    // track id and individual sequence number, as a one-entry map keyed by track id. It returns
    // null when no row matches; which row counts as first depends on the query's ordering.
    RmIndvCollection rmIndvCollection = new RmIndvCollection();
    RmIndvCargo[] rmIndvCargo = null;
    // Bind order is individual id, then case number.
    Object[] params = {new Long(indvId),new Long(caseNum)};
    Map indvIdTrackIdMap = null;
    
    try{
      rmIndvCargo = (RmIndvCargo[]) rmIndvCollection.select("findByCaseIndv",params);
      if(rmIndvCargo != null && rmIndvCargo.length > 0){
        indvIdTrackIdMap = new HashMap();
        // The key is the track id and the value the sequence number; every caller reads them in
        // that order, key into rmcTrackId and value into tempIndvId.
        indvIdTrackIdMap.put(new Long(rmIndvCargo[0].getRmcTrackId()),new Long(rmIndvCargo[0].getIndvSeqNum()));
        return indvIdTrackIdMap;        
      }
      else{
        return null;
      }
    }
    catch(ApplicationException e) {
      // An ApplicationException from the select is wrapped again, so its message ends up nested
      // inside this method's message.
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: fetchIndvIdByBridgesIndvId: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: fetchIndvIdByBridgesIndvId: "+e.getMessage(),e);          
    }
    catch(FrameworkException e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: fetchIndvIdByBridgesIndvId: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: fetchIndvIdByBridgesIndvId: "+e.getMessage(),e);          
    }
  }
  
  /**
   * Compares the trimmed message case-insensitively with "Change", so " change " counts, while
   * "Change Resolved", "NA" and null do not.
   */
  private boolean isDisplayMessageChange(String msg){
    if(msg != null && "Change".equalsIgnoreCase(msg.trim())){
      return true;
    }
    else{
      return false;
    }
  }
  
  /**
   * @param dcEducationCollection
   * @param changeRepSrchCri
   * @throws Exception
   */
  public void setEmploymentChangeMessage(DcEducationCollection dcEducationCollection,ChangeReportSearchCriteria changeRepSrchCri) throws Exception{
    // Walks education cargos: for each one it binds case, remapped individual and track id, then
    // sets the message and changed flag.
    DcEducationCargo dcEducationCargo = null;
    RMCMiscellaneousCollection rmcMisColl = new RMCMiscellaneousCollection();
    RMCMiscellaneousCargo[] rmcMisCargos = null;
    // Three bind values with no page id and no education sequence, so every education cargo of one
    // individual receives the same message.
    Object[] params = new Object[3];
    long indvId = 0;
    long tempIndvId = 0;
    long rmcTrackId = 0;
    Map indvIdTrackIdMap = null;
    try{
      if(dcEducationCollection != null && dcEducationCollection.size() > 0){
        for(int i=0;i<dcEducationCollection.size();i++){
          dcEducationCargo = (DcEducationCargo)dcEducationCollection.get(i);
          if(dcEducationCargo != null){
            params[0] = new Long(changeRepSrchCri.getCaseNum());
            indvId = dcEducationCargo.getIndvId();
            rmcTrackId = 0l;
            tempIndvId = 0l;
            // The mapping lookup runs once per cargo, so an individual with several education rows
            // is looked up again for each row.
            indvIdTrackIdMap = fetchIndvIdByBridgesIndvId(indvId,changeRepSrchCri.getCaseNum());
            if(indvIdTrackIdMap != null){
              Set indvIdTrackIdSet = indvIdTrackIdMap.entrySet();
              Iterator iterator = indvIdTrackIdSet.iterator();              
              while(iterator.hasNext()){
                Map.Entry entry = (Map.Entry)iterator.next();
                rmcTrackId = (((Long)entry.getKey()) != null ? ((Long)entry.getKey()).longValue() : 0);
                tempIndvId = (((Long)entry.getValue()) != null ? ((Long)entry.getValue()).longValue() : 0);  
              }
            }
            indvId = (tempIndvId != 0 ? tempIndvId : indvId);
            params[1] = new Long(indvId);
            params[2] = new Long(rmcTrackId);
            // Bind order is case number, individual, track id, and it must match the named query's
            // parameters.
            rmcMisCargos = (RMCMiscellaneousCargo[])rmcMisColl.select("findEducationInfoByCaseNumAndIndvId",params);
            if(rmcMisCargos != null && rmcMisCargos.length > 0){
              dcEducationCargo.setSsDisplayMessage(constructDisplayMessage(rmcMisCargos));
              // The flag follows the message set on the line above, so it is true only for
              // "Change".
              dcEducationCargo.setSsDataChanged(isDisplayMessageChange(dcEducationCargo.getSsDisplayMessage()));
            }
            else{              
              dcEducationCargo.setSsDisplayMessage("NA");
            }
          }          
        }
      }
    }
    catch(FrameworkException e) {
      // Both exception kinds are logged and wrapped the same way; education cargos after the
      // failing one keep their previous messages.
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setEmploymentChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setEmploymentChangeMessage: "+e.getMessage(),e);          
    }
    catch(Exception e) {
      Debug.println("Exception occured in :: RMCRequestBroker :: method :: setEmploymentChangeMessage: "+e.getMessage());
      throw new ApplicationException("Exception occured in :: RMCRequestBroker :: method :: setEmploymentChangeMessage: "+e.getMessage(),e);          
    }    
  }
}
