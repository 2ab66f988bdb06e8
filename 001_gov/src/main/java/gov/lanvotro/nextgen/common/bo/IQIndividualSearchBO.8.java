package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualAppSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SearchCaseAppDynaCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderCdcAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderEdgAsgnmntsCollection;
import gov.lanvotro.nextgen.common.util.DcIndvFileCleranceComparator;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IQIndividualSearchBO extends IQCommonBO {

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
      fcComparator = new DcIndvFileCleranceComparator();
      fcComparator.setDob(dob);
      fcComparator.setIndvName(indvName);
    }

    /**
     * Field initializers run before the constructor body, so this null is replaced by the
     * comparator built in the constructor.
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

      // Both arguments must be the same row type, because o2 is cast to the type of o1. If o1 is
      // neither type, both cargos are compared with a zero history sequence and null names and
      // dates of birth.
      if (o1 instanceof VIqIndividualSearchCargo) {
        VIqIndividualSearchCargo indvSearchCargo1 = (VIqIndividualSearchCargo) o1;
        VIqIndividualSearchCargo indvSearchCargo2 = (VIqIndividualSearchCargo) o2;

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
      // The history sequence is passed as the score, together with the names and dates of birth,
      // so the file clearance comparator orders both row types the same way.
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
          // An application number is compared to the case numbers by turning every 'T' into '1',
          // for example "T0042" into "10042". When that case number is already listed, the
          // application is left out; otherwise the application number is kept unchanged.
          String tmpAppCaseNum = tmpAppNum.replace('T', '1');
          if (!allCaseApps.contains(tmpAppCaseNum)) {
            allCaseApps.add(tmpAppNum);
          }
        }
      }
      // Applications are appended after cases, so after the reversal the applications come first,
      // newest-added first.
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
        // Entries without a leading "T" are treated as case numbers and parsed as long, so they
        // must be numeric.
        if (!caseAppNum.startsWith("T")) {
          dcCaseCargo.setCaseNum(Long.valueOf(caseAppNum));
          DcCasesCollection col = new DcCasesCollection();
          col.setCargo(dcCaseCargo);
          DcCasesCargo[] dcCases = null;
          dcCases = (DcCasesCargo[]) col.select("findByCaseNum");
          // Removing and re-adding at the same index replaces the entry in place, so the list size
          // and the loop bound stay valid. Each entry becomes "number - status code".
          allCaseApps.remove(i);
          allCaseApps.add(i, caseAppNum + " - "
              + dcCases[0].getCaseStatusCd());
        } else {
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
      // The failure is logged at level 3 and rethrown unchanged, so callers still see the original
      // exception.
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
      // Reversing puts the application numbers, which were appended after the case numbers, at the
      // front of the list. The loop below relies on this order: caseNumList is filled while
      // applications are handled, so it must be complete before any case number is reached.
      Collections.reverse(allCaseApps);
      allAppCasesLen = allCaseApps.size();
      for (int i = 0; i < allAppCasesLen; i++) {
        caseApps.append(allCaseApps.get(i));
        if (i < (allAppCasesLen - 1)) {
          caseApps.append(", ");
        }
      }
      List<String> caseNumList = new ArrayList<String>();
      for (int i = 0; i < allAppCasesLen; i++) {
        DcCasesCargo dcCaseCargo = new DcCasesCargo();
        String caseAppNum = (String) allCaseApps.get(i);
        SearchCaseAppDynaCustomCargo searchCaseAppDynaCustomCargo = new SearchCaseAppDynaCustomCargo();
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
          // A case number of 0 means the application has no case. The row then gets no case number
          // or status, and a null is added to caseNumList, which never matches a case number.
          if (arAppCargoArray[0].getCaseNum() != 0) {

				searchCaseAppDynaCustomCargo.setCaseNum(String.valueOf(arAppCargoArray[0].getCaseNum()));
				dcCaseCargo.setCaseNum(Long.valueOf(arAppCargoArray[0].getCaseNum()));
				DcCasesCollection col = new DcCasesCollection();
				col.setCargo(dcCaseCargo);
				DcCasesCargo[] dcCases = null;
				dcCases = (DcCasesCargo[]) col.select("findByCaseNum");
				// When the linked case is not found, the case status fields stay unset but the
				// application row is still added.
				if (dcCases != null && dcCases.length > 0) {
					searchCaseAppDynaCustomCargo.setCaseStatusCd(dcCases[0].getCaseStatusCd());
					searchCaseAppDynaCustomCargo.setCaseStatus(FwReferenceTableManager.getValueByColumn(true,
							"DICASESTATUS", dcCases[0].getCaseStatusCd(), "Description"));
				}
          }
          caseNumList.add(searchCaseAppDynaCustomCargo.getCaseNum());
          appCaseList.add(searchCaseAppDynaCustomCargo);
        } else {
        	 // A case that is already linked to a listed application is skipped here, so the same
        	 // case does not produce a second set of rows.
        	 if(!caseNumList.contains(caseAppNum)){
		          dcCaseCargo.setCaseNum(Long.valueOf(caseAppNum));
		          DcCasesCollection col = new DcCasesCollection();
		          col.setCargo(dcCaseCargo);
		          DcCasesCargo[] dcCases = null;
		          dcCases = (DcCasesCargo[]) col.select("findByCaseNum");
		          // A case produces one row for each application tied to it. A case that is not
		          // found, or that has no applications, adds no row.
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
				          	// A fresh cargo is created for each application, so every row added to
				          	// the list is a separate object.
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

  /**
   * Runs the provider assignment search for the given cargo. recordSetValue is written into the
   * caller's cargo as its history sequence before the query.
   */
  public PmProviderCdcAsgnmntsCollection getCdcSearchResults(PmProviderCdcAsgnmntsCargo cdcCargo, int recordSetValue)

      throws Exception {
    PmProviderCdcAsgnmntsCollection cdcSearchResultsCollection = new PmProviderCdcAsgnmntsCollection();
    PmProviderCdcAsgnmntsCargo[] cdcSearchResultsArray = null;

    try {
      cdcCargo.setHistorySeq(recordSetValue);
      cdcSearchResultsCollection.setCargo(cdcCargo);
      cdcSearchResultsArray = (PmProviderCdcAsgnmntsCargo[]) cdcSearchResultsCollection
          .select("findByProviderAssignments");
      cdcSearchResultsCollection.clear();

      // Results are set only when the select returned at least one row. Otherwise the collection
      // is returned without results.
      if (cdcSearchResultsArray != null && cdcSearchResultsArray.length > 0) {
        cdcSearchResultsCollection.setResults(cdcSearchResultsArray);
      }
    } catch (Exception ex) {
      Debug.println("Exception in IQIndividualSearchBO.getDemographics()- : " + ex.getMessage());
      throw ex;
    }
    return cdcSearchResultsCollection;
  }

  /**
   * Returns the number of rows returned by the count query, or 0 when it returns null. The
   * caller's cargo is changed as in getCdcSearchResults.
   */
  public int getCdcSearchResultsCount(PmProviderCdcAsgnmntsCargo cdcCargo, int recordSetValue)
  throws Exception {
    PmProviderCdcAsgnmntsCollection cdcSearchResultsCollection = new PmProviderCdcAsgnmntsCollection();
    int count = 0;
    try {
      cdcCargo.setHistorySeq(recordSetValue);
      cdcSearchResultsCollection.setCargo(cdcCargo);
      PmProviderCdcAsgnmntsCargo[] colrows = (PmProviderCdcAsgnmntsCargo[]) cdcSearchResultsCollection
          .select("findByProviderAssignmentsCount");
      if (colrows != null)
        count = colrows.length;
    } catch (Exception ex) {
      Debug.println("Exception in IQIndividualSearchBO.getDemographics()- : " + ex.getMessage());
      throw ex;
    }
    return count;
  }

  /**
   * Same flow as getCdcSearchResults, against the provider assignment collection of this cargo
   * type. Results are set only when at least one row comes back.
   */
  public PmProviderEdgAsgnmntsCollection getEdgSearchResults(PmProviderEdgAsgnmntsCargo cdcCargo, int recordSetValue)
      throws Exception {
    PmProviderEdgAsgnmntsCollection edgSearchResultsCollection = new PmProviderEdgAsgnmntsCollection();
    PmProviderEdgAsgnmntsCargo[] edgSearchResultsArray = null;

    try {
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

}
