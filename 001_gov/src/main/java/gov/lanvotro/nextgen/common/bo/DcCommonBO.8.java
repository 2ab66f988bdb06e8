package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIntervieweeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;
import gov.lanvotro.nextgen.framework.util.AbstractCargoImpl;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;
import java.util.ArrayList;
import java.util.List;

public class DcCommonBO extends AbstractBO
{
  /**
   * One logger is shared by all instances and by the static methods.
   */
  private static ILog logger = (ILog)FwServiceFactory.getInstance().create(ILog.class);

  /**
   * Uses only the first head-of-household row for the case. It returns "" when no row is found.
   */
  public String getHeadOfHouseHold(long caseNumber)
    throws Exception
  {
    String headOfHouseHold = "";
    VDcCaseIndvDetailsCargo[] vDcCaseResultsCargo = null;
    try {
      VDcCaseIndvDetailsCollection dcCaseIndvCollection = new VDcCaseIndvDetailsCollection();
      VDcCaseIndvDetailsCargo dcCaseIndvCargo = new VDcCaseIndvDetailsCargo();
      dcCaseIndvCargo.setCaseNum(caseNumber);
      dcCaseIndvCargo.setHeadOfHouseholdSw('Y');
      dcCaseIndvCollection.setCargo(dcCaseIndvCargo);
      vDcCaseResultsCargo = (VDcCaseIndvDetailsCargo[])dcCaseIndvCollection.select("findByHeadOfHousehold");
      if ((vDcCaseResultsCargo != null) && (vDcCaseResultsCargo.length > 0)) {
        if (vDcCaseResultsCargo[0].getFirstName() != null) {
          headOfHouseHold = vDcCaseResultsCargo[0].getFirstName();
        }
        // First and last name are separated by two spaces, e.g. "Ann" and "Lee" give "Ann  Lee". A
        // null first name is left out, but the last name is always appended; a null last name
        // appends the text "null".
        headOfHouseHold = headOfHouseHold + "  " + vDcCaseResultsCargo[0].getLastName();
      }
      return headOfHouseHold; } catch (Exception e) {
      Debug.println(" Exception in DcCommonBO :: getHeadOfHouseHold  " + e);
      throw e;
    }
  }

  /**
   * Resolves the application's head of household to an individual in two lookups: first the
   * application row, then the individual record by its id. It returns "" if either lookup finds
   * nothing.
   */
  public String getHeadOfHouseHold(String appNumber)
    throws Exception
  {
    String headOfHouseHold = "";
    try {
      ArAppIndvCargo arAppIndvCargo = new ArAppIndvCargo();
      ArAppIndvCollection arAppIndvCollection = new ArAppIndvCollection();
      arAppIndvCargo.setAppNum(appNumber);
      arAppIndvCollection.setCargo(arAppIndvCargo);
      log(7, "inside getHeadOfHouseHold of AppNumber ");
      ArAppIndvCargo[] arAppIndvCargoArr = (ArAppIndvCargo[])arAppIndvCollection.select("findByAppHOH");
      log(7, "inside getHeadOfHouseHold of AppNumber ");
      if ((arAppIndvCargoArr != null) && (arAppIndvCargoArr.length > 0)) {
        DcIndvCollection indvColl = new DcIndvCollection();
        DcIndvCargo indvCargo = new DcIndvCargo();
        indvCargo.setIndvId(arAppIndvCargoArr[0].getIndvId());
        indvColl.setCargo(indvCargo);
        DcIndvCargo[] cargoArray = (DcIndvCargo[])indvColl.select("findByIndvId");
        if ((cargoArray != null) && (cargoArray.length > 0)) {
          if (cargoArray[0].getFirstName() != null) {
            headOfHouseHold = cargoArray[0].getFirstName();
          }
          if (cargoArray[0].getMidName() != null) {
            // The middle name is included only when non-null, separated by single spaces, e.g.
            // "Ann B Lee".
            headOfHouseHold = headOfHouseHold + " " + cargoArray[0].getMidName();
          }
          headOfHouseHold = headOfHouseHold + " " + cargoArray[0].getLastName();
        }
      }
      return headOfHouseHold; } catch (Exception e) {
      Debug.println(" Exception in DcCommonBO :: getHeadOfHouseHold  " + e);
      throw e;
    }
  }

  /**
   * Returns the collection even when nothing matched; results are set on it only when the select
   * returns rows.
   */
  public DcAbsentParentsCollection getAbsentParentsOtherLuws(Long caseNum)
    throws Exception
  {
    DcAbsentParentsCollection apCollection = null;
    DcAbsentParentsCargo apCargo = null;
    DcAbsentParentsCargo[] apCargoArray = null;
    try {
      Debug.println("********** Begin process of getAbsentParentsOtherLuws() from DcCommonBO ***********");

      DcAbsentParentsCollection apCollection1 = new DcAbsentParentsCollection();

      DcAbsentParentsCargo apCargo1 = new DcAbsentParentsCargo();
      apCargo1.setCaseNum(caseNum);
      apCollection1.setCargo(apCargo1);
      DcAbsentParentsCargo[] apCargoArray1 = (DcAbsentParentsCargo[])apCollection1.select("findByCaseNumberStatus");
      if ((apCargoArray1 != null) && (apCargoArray1.length > 0)) {
        apCollection1.setResults(apCargoArray1);
      }
      Debug.println("********** Print the  apCollectionSize from process of getAbsentParents() ***********" + apCollection1.size());

      Debug.println("********** End process of getAbsentParentsOtherLuws() from DcCommonBO ***********");
      return apCollection1; } catch (Exception te) { Debug.println("***** Exception occurred in getAbsentParentsOtherLuws() from DcCommonBO *****", te); throw te;
    } finally {
      DcAbsentParentsCollection apCollection1 = null;
      DcAbsentParentsCargo apCargo1 = null;
      DcAbsentParentsCargo[] apCargoArray1 = null;
      Long caseNum1 = null;
    }
  }

  /**
   * Builds one display address per cargo, as a StringBuffer at the same index. Null fields are
   * skipped, and the others are trimmed and followed by a space. A null array throws
   * NullPointerException.
   */
  public List createAddressRecord(PmProviderAddressesCargo[] addrArray)
    throws Exception
  {
    ArrayList addressesList = new ArrayList();
    for (int i = 0; i < addrArray.length; i++) {
      StringBuffer addressList = new StringBuffer();

      // The supplemental line, when present, sits on its own line above the street.
      addressList.append(addrArray[i].getAddrSuppLine() == null ? "" : new StringBuilder().append(addrArray[i].getAddrSuppLine().trim()).append("\n").toString());
      addressList.append(addrArray[i].getAddrStNum() == null ? "" : new StringBuilder().append(addrArray[i].getAddrStNum().trim()).append(" ").toString());
      addressList.append(addrArray[i].getAddrStNumFrac() == null ? "" : new StringBuilder().append(addrArray[i].getAddrStNumFrac().trim()).append(" ").toString());

      String stDirCd = "";
      if (addrArray[i].getAddrStDirCd() != null) {
        stDirCd = addrArray[i].getAddrStDirCd();
        stDirCd = stDirCd.trim();
      }

      // A blank or missing direction code skips the reference-table lookup. The trailing space is
      // appended either way.
      String stDirDesc = "";
      if ((stDirCd != null) && (!"".equals(stDirCd))) {
        stDirDesc = FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION", stDirCd, "DESCRIPTION");
      }
      addressList.append(stDirDesc + " ");
      addressList.append(addrArray[i].getAddrStNm() == null ? "" : new StringBuilder().append(addrArray[i].getAddrStNm().trim()).append(" ").toString());
      addressList.append(addrArray[i].getAddrStTypeCd() == null ? "" : new StringBuilder().append(addrArray[i].getAddrStTypeCd().trim()).append(" ").toString());
      addressList.append(addrArray[i].getAddrDwellingTypeCd() == null ? "" : new StringBuilder().append(addrArray[i].getAddrDwellingTypeCd().trim()).append(" ").toString());
      addressList.append(addrArray[i].getAddrAptNum() == null ? "" : new StringBuilder().append(addrArray[i].getAddrAptNum().trim()).append(" ").toString());

      addressList.append(addrArray[i].getAddrLine() == null ? "" : new StringBuilder().append(addrArray[i].getAddrLine().trim()).append(" ").toString());
      // The city starts a new line, so city, state, ZIP and county form the last line.
      addressList.append(addrArray[i].getAddrCity() == null ? "" : new StringBuilder().append("\n").append(addrArray[i].getAddrCity().trim()).append(" ").toString());
      addressList.append(addrArray[i].getAddrStateCd() == null ? "" : new StringBuilder().append(addrArray[i].getAddrStateCd().trim()).append(" ").toString());
      addressList.append(addrArray[i].getAddrZip5() == null ? "" : new StringBuilder().append(addrArray[i].getAddrZip5().trim()).append(" ").toString());
      // ZIP+4 is joined with a hyphen after the ZIP5 field's trailing space. For example, "12345"
      // and "6789" give "12345 -6789 ".
      addressList.append(addrArray[i].getAddrZip4() == null ? "" : new StringBuilder().append("-").append(addrArray[i].getAddrZip4().trim()).append(" ").toString());
      addressList.append(addrArray[i].getAddrCountyCd() == null ? "" : new StringBuilder().append(addrArray[i].getAddrCountyCd().trim()).append(" ").toString());
      addressesList.add(i, addressList);
    }

    return addressesList;
  }

  /**
   * Each of these checks asks SecurityFunctionsBO whether the user is authorized for one fixed
   * business function id. Exceptions from the check propagate to the caller.
   */
  public boolean isDCHTPLDataCollectionUser(User userInfo)
    throws Exception
  {
    log(7, "DcCommonBO -beginning of method isDCHSSILocalOfficeUser");
    Debug.println("Begin of isDCHSSILocalOfficeUser");
    SecurityFunctionsBO securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
    long busFunId = 3510L;
    boolean isAuthUser = false;
    isAuthUser = securityBO.isUserAuthorized(busFunId, userInfo);
    log(7, "DcCommonBO -end  of method isDCHSSILocalOfficeUser");
    return isAuthUser;
  }

  public boolean isDCHBuyInUser(User userInfo)
    throws Exception
  {
    log(7, "DcCommonBO -beginning of method isDCHSSILocalOfficeUser");
    Debug.println("Begin of isDCHSSILocalOfficeUser");
    SecurityFunctionsBO securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
    long busFunId = 5110L;
    boolean isAuthUser = false;
    isAuthUser = securityBO.isUserAuthorized(busFunId, userInfo);
    log(7, "DcCommonBO -end  of method isDCHSSILocalOfficeUser");
    return isAuthUser;
  }

  public boolean isDCHBuyInSupervisorUser(User userInfo)
    throws Exception
  {
    log(7, "DcCommonBO -beginning of method isDCHSSILocalOfficeUser");
    Debug.println("Begin of isDCHSSILocalOfficeUser");
    SecurityFunctionsBO securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
    long busFunId = 2957L;
    boolean isAuthUser = false;
    isAuthUser = securityBO.isUserAuthorized(busFunId, userInfo);
    log(7, "DcCommonBO -end  of method isDCHSSILocalOfficeUser");
    return isAuthUser;
  }

  public boolean isDCHSSIExceptionUser(User userInfo)
    throws Exception
  {
    log(7, "DcCommonBO -beginning of method isDCHSSIExceptionUser");
    Debug.println("Begin of isDCHSSIExceptionUser");
    SecurityFunctionsBO securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
    long busFunId = 3560L;
    boolean isAuthUser = false;
    isAuthUser = securityBO.isUserAuthorized(busFunId, userInfo);
    log(7, "DcCommonBO -end  of method isDCHSSIExceptionUser");
    return isAuthUser;
  }

  public boolean isSSICentralOfficeUser(User userInfo)
    throws Exception
  {
    log(7, "DcCommonBO -beginning of method isSSICentralOfficeUser");
    Debug.println("Begin of isSSICentralOfficeUser");
    SecurityFunctionsBO securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
    long busFunId = 3457L;
    boolean isAuthUser = false;
    isAuthUser = securityBO.isUserAuthorized(busFunId, userInfo);
    log(7, "DcCommonBO -end  of method isSSICentralOfficeUser");
    return isAuthUser;
  }

  public boolean isDSSILocalOfficeUser(User userInfo)
    throws Exception
  {
    log(7, "DcCommonBO -beginning of method isDSSILocalOfficeUser");
    Debug.println("Begin of isDSSILocalOfficeUser");
    SecurityFunctionsBO securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
    long busFunId = 3107L;
    boolean isAuthUser = false;
    isAuthUser = securityBO.isUserAuthorized(busFunId, userInfo);
    log(7, "DcCommonBO -end  of method isDSSILocalOfficeUser");
    return isAuthUser;
  }

  // Returns 2 for central/local office users, 1 for exception users,
  // 0 for buy-in, buy-in supervisor or TPL data collection users, otherwise -1.
  public int getDCHSSIUserMode(User userInfo)
    throws Exception
  {
    int userMode = -1;
    Debug.println("Begin getDCHSSIUserMode,DcCommonBO");
    DcCommonBO dcCommonBO = new DcCommonBO();
    boolean isSSICentralOffUser = false;
    boolean isSSILocalOffUser = false;
    boolean isDCHSSIExceptionUser = false;
    boolean isBuyInSupervisorUser = false;
    boolean isBuyInUser = false;
    boolean isDCHTPLDataCollectionUser = false;
    // All six authorization checks always run, even when an earlier one already decides the mode.
    isSSICentralOffUser = dcCommonBO.isSSICentralOfficeUser(userInfo);
    isSSILocalOffUser = dcCommonBO.isDSSILocalOfficeUser(userInfo);
    isDCHSSIExceptionUser = dcCommonBO.isDCHSSIExceptionUser(userInfo);
    isBuyInUser = dcCommonBO.isDCHBuyInUser(userInfo);
    isBuyInSupervisorUser = dcCommonBO.isDCHBuyInSupervisorUser(userInfo);
    isDCHTPLDataCollectionUser = dcCommonBO.isDCHTPLDataCollectionUser(userInfo);
    Debug.println("Before assigning user mode in getDCHSSIUserMode,DcCommonBO");
    if (isSSICentralOffUser) {
      Debug.println("Central Office User");
      userMode = 2;
    }

    // The checks run from highest mode to lowest, and each is guarded by the mode reached so far,
    // so a higher mode is never lowered. For example, a user who is both an exception user and a
    // buy-in user gets 1.
    if ((userMode < 2) && (isSSILocalOffUser)) {
      Debug.println("Local Office User");
      userMode = 2;
    }

    if ((userMode < 2) && (isDCHSSIExceptionUser)) {
      Debug.println("Exception User");
      userMode = 1;
    }

    // When this line is reached the mode can only be 2, 1 or -1, so "< 1" lets buy-in apply only
    // to users with no higher role.
    if ((userMode < 1) && (isBuyInUser)) {
      Debug.println("Buy In User");
      userMode = 0;
    }

    if ((userMode < 0) && (isBuyInSupervisorUser)) {
      Debug.println("Buy In Supervisor User");
      userMode = 0;
    }

    if ((userMode < 0) && (isDCHTPLDataCollectionUser)) {
      Debug.println("DCHTPL Data Collection User");
      userMode = 0;
    }

    return userMode;
  }

  /**
   * Loads the stored row whose primary key matches newCargo. The oldCargo argument is never read;
   * it is overwritten with the first row found. An empty result throws
   * ArrayIndexOutOfBoundsException, and a null result throws NullPointerException; both are logged
   * and rethrown.
   */
  public AbstractCargoImpl oldRecord(AbstractCargoImpl newCargo, AbstractCargoImpl oldCargo, AbstractCollectionImpl coll)
    throws Exception
  {
    AbstractCargoImpl[] oldCargoArray = null;
    try
    {
      // The clone, not newCargo, becomes the collection's search cargo, so newCargo itself is not
      // handed to the collection.
      AbstractCargoImpl cloneCargo = (AbstractCargoImpl)newCargo.clone();
      coll.setAbstractCargo(cloneCargo);
      IDataPrimaryKey key = cloneCargo.getKey();
      Object[] objArg = new Object[1];
      objArg[0] = key;
      oldCargoArray = (AbstractCargoImpl[])coll.select("findByPrimaryKey", objArg);
      oldCargo = oldCargoArray[0];
      return oldCargo; } catch (Exception te) {
      Debug.println("***** Exception occurred in compareRecords() from DCCommonBo *****", te); throw te;
    } finally {
      oldCargoArray = null;
    }
  }

  public boolean isDCHRegistryUser(User userInfo) throws Exception {
    log(7, "IqBirthRegistryBo -beginning of method isDCHRegistryUser");
    Debug.println("Begin of isDCHRegistryUser");
    SecurityFunctionsBO securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
    long roleId = 4560L;
    boolean isAuthUser = false;
    isAuthUser = securityBO.isUserAuthorized(roleId, userInfo);
    log(7, "IqBirthRegistryBo -end  of method isDCHRegistryUser");
    return isAuthUser;
  }

  /**
   * Static, so it can be called without an instance; it uses the shared static logger rather than
   * the instance log method.
   */
  public static boolean isRSSWorker(User userInfo) throws Exception
  {
    logger.log("DEFAULT", 7, "DcCommonBo -beginning of method isRSSWorker");
    long busFnId = 5760L;
    boolean isRssUser = false;
    SecurityFunctionsBO securityBO = null;
    try {
      securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
      isRssUser = securityBO.isUserAuthorized(busFnId, userInfo);
    }
    catch (Exception e) {
      logger.log("DEFAULT", 4, "Exception occured in DCCommonBO.isRSSWorker method : " + e.getMessage());
      throw e;
    }
    logger.log("DEFAULT", 7, "DcCommonBo -End of method isRSSWorker: " + isRssUser);
    return isRssUser;
  }

  public boolean isFSSPWorker(User userInfo) throws Exception
  {
    logger.log("DEFAULT", 7, "DcCommonBo -beginning of method isFSSPWorker");
    long busFnId = 6110L;
    boolean isRssUser = false;
    SecurityFunctionsBO securityBO = null;
    try {
      securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
      isRssUser = securityBO.isUserAuthorized(busFnId, userInfo);
    }
    catch (Exception e) {
      logger.log("DEFAULT", 4, "Exception occured in DCCommonBO.isFSSPWorker method : " + e.getMessage());
      throw e;
    }
    logger.log("DEFAULT", 7, "DcCommonBo -End of method isRSSWorker: " + isRssUser);
    return isRssUser;
  }

  /**
   * Case-sensitive exact match against four codes. Null or any other value returns false.
   */
  public static boolean isValidRSSCaseAction(String caseAction)
  {
    boolean retVal = false;
    if (("PI".equals(caseAction)) || ("AP".equals(caseAction)) || ("PC".equals(caseAction)) || ("PE".equals(caseAction))) {
      retVal = true;
    }
    return retVal;
  }

  public boolean updateInitiateInterviewRecs(DcCasesCargo dcCasesCargo) throws Exception {
    boolean retVal = false;
    Debug.println("Begin of updateInitiateInterviewRecs -- In DcCommonBO");
    DcIntervieweeCargo dcIntervieweeCargo = new DcIntervieweeCargo();
    DcIntervieweeCollection dcIntervieweeColl = new DcIntervieweeCollection();
    DcIntervieweeCargo[] cargoArray = null;
    try {
      dcIntervieweeCargo.setCaseNum(dcCasesCargo.getCaseNum());
      dcIntervieweeColl.setCargo(dcIntervieweeCargo);
      cargoArray = (DcIntervieweeCargo[])dcIntervieweeColl.select("findBycaseNum");
      Debug.println("After calling the finder findBycaseNum-- updateInitiateInterviewRecs -- In DcCommonBO");
      // The collection is emptied so that the update below writes only the rows added in the loop.
      dcIntervieweeColl.clear();
      if (cargoArray != null) {
        int len = cargoArray.length;
        for (int i = 0; i < len; i++) {
          // Only interviewee rows with individual id 0 are collected. The method returns true only
          // when at least one such row exists, and update runs only in that case. A null result
          // leaves the method returning false.
          if (cargoArray[i].getIndvId() == 0L) {
            retVal = true;
            dcIntervieweeColl.add(cargoArray[i]);
          }
        }
        Debug.println("Begin updating  dcIntervieweeColl --updateInitiateInterviewRecs -- In DcCommonBO");
        if (retVal) {
          dcIntervieweeColl.update(dcIntervieweeColl);
          Debug.println("After updating  dcIntervieweeColl --updateInitiateInterviewRecs -- In DcCommonBO");
        }
      }
    } catch (Exception ex) {
      Debug.println("***** Exception occurred in updateInitiateInterviewRecs() from DCCommonBo *****", ex);
      throw ex;
    } finally {
      Debug.println("Finally block reached --  dcIntervieweeColl --updateInitiateInterviewRecs -- In DcCommonBO");
      dcIntervieweeCargo = null;
      dcIntervieweeColl = null;
      cargoArray = null;
    }
    return retVal;
  }
}
