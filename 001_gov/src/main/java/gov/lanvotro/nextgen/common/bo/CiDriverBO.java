package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppRegistrationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppSupportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CsCaseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBusinessRulesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmSubRqstExtendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppRegistrationCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppSupportCollection;
import gov.lanvotro.nextgen.common.collection.custom.CsCaseCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmSubRqstExtendCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1001AppRqstCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.util.BusinessRulesBOFactory;
import gov.lanvotro.nextgen.common.util.NavigationBO;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.framework.util.User;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * This CiDriverBO.java class is used to facilitate the navigation.
 */
public class CiDriverBO extends AbstractBO {

    private static final String RT_NAME_PROGRAM = "PROGRAM";
    private static final String RT_NAME_CASEMODE = "CASEMODE";
    private static final String RT_COL_DESC = "Description";
    private static final String PROGRAM_CD_CC = "CC";
    /**
     * persistDriverQueue sets this only for the CI, CO and CT modes; the queue row itself is
     * always looked up and saved under CI.
     */
    private String functionalAreaCd = "";
    /**
     * getInstance hands every caller this one instance, so functionalAreaCd and userInfo are
     * shared by all its users.
     */
    private static CiDriverBO ciDriverBO;
    private User userInfo;

    public String getFunctionalAreaCd() {
        return functionalAreaCd;
    }

    private CiDriverBO() {
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    public static CiDriverBO getInstance() {
        if (ciDriverBO == null) {
            ciDriverBO = new CiDriverBO();
        }
        return ciDriverBO;
    }

    /**
     * Based on the LuwCd passed it as a parameter
     * returns all matching business rule objects.
     * 
     * @param luwCd String CD
     * @param businessRulesArray List Cargo Array
     * @return List Cargo Array List
     */
    public List getBusRulesByCd(String luwCd, List businessRulesArray) {
        // Matching uses equals on each cargo's LuwCd, so every cargo in the list must have a
        // non-null LuwCd.
        ArrayList tmpBusRuleArray = new ArrayList();
        int size = businessRulesArray.size();
        DcBusinessRulesCargo tmpCargo = null;
        for (int i = 0; i < size; i++) {
            tmpCargo = (DcBusinessRulesCargo) businessRulesArray.get(i);
            if (tmpCargo.getLuwCd().equals(luwCd)) {
                tmpBusRuleArray.add(tmpCargo);
            }
        }
        // No match gives null, not an empty list, so callers must check for null before they
        // iterate.
        if (tmpBusRuleArray.size() >= 1) {
            return tmpBusRuleArray;
        } else {
            return null;
        }
    }

    /**
     * This method takes care of the calling the apropriate
     * business rules and based on the boolean results determining 
     * if a page is to be added or removed from the current
     * driver queue - tracked by the passed visitedQueue or futureQueue.
     * 
     * @param pageId String Page Id  
     * @param businessRulesArray List Array
     * @param visitedQueue Map Queue
     * @param queue Map Queue
     * @param page Map Page
     * @param loopStarted boolean 
     * @param request Map Request Object
     * @param props Map Properties Object
     * @param storedObject Object
     * @param loopPageNumbers List Object
     * @exception Exception
     * @return List Object
     */
    public List processBusinessRules(String pageId,
            List businessRulesArray,
            Map visitedQueue,
            Map queue,
            Map page,
            boolean loopStarted,
            Map request,
            Map props,
            Object storedObject,
            List loopPageNumbers)
            throws Exception {

        List returnObject = new ArrayList();
        int size = businessRulesArray.size();
        try {

            // CASE_MODE chooses the rules BO, turns on the "IN" handling below and, through
            // switchDriver, decides whether "R" rules are suppressed.
            String driverType = (String) request.get("CASE_MODE");

            // get the Business Rules Business Object based on the Driver type
            IBusinessRulesBO busRuleBO = BusinessRulesBOFactory.getBusinessRulesBO(driverType);
            busRuleBO.setProperties(props);
            Class busRuleClass = busRuleBO.getClass();

            log(7, "Name of class  : " + busRuleClass.getName());

            DriverPageCargo[] tmpCargos = null;
            String methodName = null;
            String pageIdList = null;
            String luwCd = null;
            boolean switchDriver = false;
            boolean driverChangeFlag = false;

            // Get the Switch Driver Property Value to see if this property is enabled
            if (switchDriver(driverType)) {
                driverChangeFlag = true;
            }

            // code to implement Business Rules
            // Reflection needs class object, it's name,
            // and a parameter description to return the method
            // on which we'll make our call
            Class[] executeParmtypes = { Map.class };
            // variable that holds on to our arguments (formal parameters)
            // for the execute method
            Object[] executeObjArglist = { request };

            // Rules run in list order against the same queue, visitedQueue and loopPageNumbers, so
            // a later rule can remove pages an earlier rule added, and an "L" rule turns
            // loopStarted off for every rule after it.
            for (int i = 0; i < size; i++) {
                DcBusinessRulesCargo tmpRuleCargo = (DcBusinessRulesCargo) businessRulesArray.get(i);
                log(7, "Trying to implement Driver business method " + tmpRuleCargo.toString());
                methodName = tmpRuleCargo.getBusRuleMethodName();
                // The page id list must be non-null here. Trimming makes a list of only blanks
                // equal "", so the add and remove checks skip it.
                pageIdList = tmpRuleCargo.getPageIdList().trim();
                luwCd = tmpRuleCargo.getLuwCd();

                boolean result;
                /*
                 * Don't call the AR Based Business Rules if we aren't on an application or an
                 * amendment interview, and the Business Rules bean is of type ArBusinessRulesBO 
                 */

                if (!(pageId.startsWith("AR")) && !(pageId.startsWith("AM"))
                        && (busRuleBO instanceof ArBusinessRulesBO)) {
                    result = false;
                } else {

                    log(7, "Trying to get method on BusinessRulesBO ");

                    // With the driver switched (SWITCH_DRIVER is "Y" and mode is "IN"), an "R"
                    // rule that returns true neither adds pages (blocked by switchDriver) nor
                    // removes them (removal needs a false result).
                    if (("R".equals(luwCd)) && (driverChangeFlag)) {
                        switchDriver = true;
                    } else {
                        switchDriver = false;
                    }
                    // Each rule's method name must match a public method of the rules BO that
                    // takes exactly one Map; otherwise getMethod throws, the exception is logged
                    // and rethrown below, and the whole pass stops with the maps left partly
                    // changed.
                    Method executeMethod = busRuleClass.getMethod(methodName, executeParmtypes);
                    log(7, "Got method ... Trying to execute method now ");
                    // The invoked method must return a non-null Boolean; a null return fails on
                    // the unboxing and aborts the pass like any other exception.
                    result = ((Boolean) (executeMethod.invoke(busRuleBO, executeObjArglist))).booleanValue();
                    log(7, "Invoked method " + methodName + " result is: " + result);
                }

                if (result && "IN".equalsIgnoreCase(driverType)) {
                    // get Page Object from the case mode 
                    DriverPageCargo dpCargo = (DriverPageCargo) page.get(pageId);
                    boolean skipforIntake = false;
                    // NFQ page with an AbsentParent rule: the skip flag stays false
                    if (dpCargo != null && "DCNFQ".equals(dpCargo.getPageId())
                            && (methodName.indexOf("AbsentParent") != -1)) {
                        log(7, "Skip for Intake is set to false");
                        skipforIntake = false;
                    }
                }
                Debug.println("**************************");
                Debug.println("*** ---->> result--" + result);
                Debug.println("***  ---->> pageIdList--" + pageIdList);
                Debug.println("***  ---->> switchDriver--" + switchDriver);
                Debug.println("***  ---->> luwCd--" + luwCd);
                Debug.println("***  ---->> methodName--" + methodName);
                Debug.println("**************************");

                // Pages are added only when the rule is true, is not switched off, is not a "D"
                // rule, has a non-blank page list, and is not one of the two read-only or ongoing
                // removal methods, which never add pages.
                if (result
                        && pageIdList != null
                        && (!switchDriver)
                        && !(luwCd.equals("D")) && !(pageIdList.equals(""))
                        && !(methodName.equals("evaluateRemoveForReadOnly"))
                        && !(methodName.equals("evaluateRemoveForOngoing"))) {
                    /* Add the pages of the pageId list to the queue;
                     * summary pages go to the visited queue. */
                    tmpCargos = this.getPagesFromList(page, pageIdList);
                    int len = tmpCargos.length;
                    Debug.println("**************************");
                    Debug.println("***  ---->> tmpCargos--" + tmpCargos + "--");
                    Debug.println("***  ---->> luwCd--" + luwCd);
                    Debug.println("***  ---->> tmpCargos length--" + len);
                    Debug.println("**************************");
                    for (int j = 0; j < len; j++) {
                        Debug.println("**************************");
                        Debug.println("***  ---->> tmpCargos[" + j + "]--" + tmpCargos[j]);
                        Debug.println("**************************");
                        if (tmpCargos[j] != null) {
                            // Summary pages go straight to the visited queue, except for "N"
                            // rules, which queue them like any other page.
                            if ((!(luwCd.equals("N"))) && tmpCargos[j].isSummary()) {
                                visitedQueue.put(tmpCargos[j].getPageNumber(), tmpCargos[j]);
                            } else {
                                // On ENCCS the request value ENCCSresult picks which detail page
                                // stays queued. For example "ENCODresult" removes ENCCD and ENCPD
                                // and keeps ENCOD. The page map must hold all three pages, or the
                                // lookup fails with a NullPointerException.
                                if ("ENCCS".equalsIgnoreCase(pageId)) {
                                    if (!("ENCCDresult".equals((String) request
                                            .get("ENCCSresult")))) {
                                        queue.remove(new Long(((DriverPageCargo) page
                                                .get("ENCCD"))
                                                .getPageNumber().longValue()));
                                    }
                                    if (!("ENCODresult".equals((String) request
                                            .get("ENCCSresult")))) {
                                        queue.remove(new Long(((DriverPageCargo) page
                                                .get("ENCOD"))
                                                .getPageNumber().longValue()));
                                    }
                                    if (!("ENCPDresult".equals((String) request
                                            .get("ENCCSresult")))) {
                                        queue.remove(new Long(((DriverPageCargo) page
                                                .get("ENCPD"))
                                                .getPageNumber().longValue()));
                                    }
                                }
                                // Both queues are keyed by page number, so adding a page that is
                                // already queued replaces its entry and does not duplicate it.
                                queue.put(tmpCargos[j].getPageNumber(), tmpCargos[j]);
                                // ENCCS and ENSSC put the current page in the visited queue and
                                // take ENSCD out of it; for every other page the added page is
                                // dropped from visited so the user sees it again.
                                if (pageId.equalsIgnoreCase("ENCCS")
                                        || pageId.equalsIgnoreCase("ENSSC")) {
                                    visitedQueue.put(
                                            ((DriverPageCargo) page.get(pageId)).getPageNumber(),
                                            (DriverPageCargo) page.get(pageId));
                                    visitedQueue.remove(new Long(((DriverPageCargo) page
                                            .get("ENSCD"))
                                            .getPageNumber().longValue()));
                                } else {
                                    visitedQueue.remove(tmpCargos[j].getPageNumber());
                                }

                                /* If the loop started flag is set and the luw is new application
                                 * and is not present in the loopPageNumbers list and is a loop page,
                                 * add it to the list of loop pages */
                                if ((loopStarted) && (tmpRuleCargo.getLuwCd().equals("N"))) {
                                    if (!(this.isPageNumberInList(loopPageNumbers,
                                            tmpCargos[j].getPageNumber()))) {
                                        if (tmpCargos[j].isLoop()) {
                                            loopPageNumbers.add(tmpCargos[j].getPageNumber());
                                            log(
                                                    7,
                                                    "ProcessBusinessRules -> LoopPageNumbers being added: "
                                                            + loopPageNumbers);
                                        }
                                    } else {
                                        log(
                                                7,
                                                "ProcessBusinessRules -> LoopPageNumbers NOT being added: "
                                                        + loopPageNumbers);
                                    }
                                } // loop started and N LuwCd
                            } // not a summary page or luw Cd is N
                        } // tmpCargos[j] != null
                    } // for length of the tmpCargos (all the pages that are marked for addition)
                } // result = true method didn't fail
                // the method returned false and so look
                // if any pages need to be removed.

                if (!result && !(luwCd.equals("A")) && pageIdList != null
                        && !(pageIdList.equals(""))) {
                    tmpCargos = this.getPagesFromList(page, pageIdList);
                    int len = tmpCargos.length;
                    for (int j = 0; j < len; j++) {
                        if (tmpCargos[j] != null) {
                            // Rule id "33" never removes pages, even when it returns false.
                            if (!(tmpRuleCargo.getBusRuleId().equalsIgnoreCase("33"))) {
                                visitedQueue.remove(tmpCargos[j].getPageNumber());
                                queue.remove(tmpCargos[j].getPageNumber());

                                /* When the loop has been started, only pages with a luw cd type
                                 * of Y should be removed from the page list, otherwise the user
                                 * cannot go forward from the loop pages */
                                if ((loopStarted) && !(tmpRuleCargo.getLuwCd().equals("Y"))) {
                                    loopPageNumbers.remove(tmpCargos[j].getPageNumber());
                                }
                            }
                        }
                    }
                } // the method has returned false. 

                /* If one of the business rules returns a true value along with the 
                 * Loop Exit Marker LuwCd then flag the Boolean loopStarted to be false
                 * after the busiess rule method has run. */

                if (result && luwCd.equals("L")) {
                    loopStarted = false;
                }

                // ENCCS counts as visited even when a rule on it returns false.
                if ((!result) && pageId.equals("ENCCS")) {
                    visitedQueue.put(((DriverPageCargo) page.get(pageId)).getPageNumber(),
                            (DriverPageCargo) page.get(pageId));
                }

            } // for each BusinessRules Object

            // add the queue of pages still to come
            returnObject.add(queue);
            // add the queue of pages already visited
            returnObject.add(visitedQueue);
            // Callers read this list by position: 0 queue, 1 visitedQueue, 2 loopPageNumbers, 3
            // loopStarted. The first three are the objects passed in, changed in place.
            returnObject.add(loopPageNumbers);
            returnObject.add(Boolean.valueOf(loopStarted));
            return returnObject;
        }

        catch (Exception e) {
            log(7, "Exception in ciDriverBO -> processBusinessRules() " + e.getMessage(), e);
            throw e;
        }

    }

    /**
    * Parses the passed list of PageId Strings and returns an array of
    * cargo objects with Page Number and descriptions (pulled from the
    * passed Page Map).
    * 
    * @param page Map of Pages
    * @param pageList String Pages
    * @exception Exception
    * @return DriverPageCargo[] Cargo
    */
    public DriverPageCargo[] getPagesFromList(Map page, String pageList) throws Exception {
        // A null or empty list gives a zero-length array. Each id is trimmed, and an id missing
        // from the map leaves a null entry, which callers skip. For example "DCA, DCB" gives two
        // lookups, "DCA" and "DCB".
        DriverPageCargo[] returnCargoArray = new DriverPageCargo[0];
        DriverPageCargo tmpCargo = null;

        if (pageList != null && !pageList.equals("")) {
            // StringTokenizer drops empty tokens, so "A,,B" gives an array of two, not three.
            StringTokenizer st = new StringTokenizer(pageList, ",");
            int tokenCount = st.countTokens();
            returnCargoArray = new DriverPageCargo[tokenCount];
            String tmpPageId = "";

            for (int i = 0; i < tokenCount; i++) {
                tmpPageId = st.nextToken().trim();
                tmpCargo = (DriverPageCargo) page.get(tmpPageId);
                log(7, "getPages: Page Cargo " + tmpCargo);
                returnCargoArray[i] = tmpCargo;
            }
        } // pageList not null or ""
        return returnCargoArray;
    }

    /**
     * parses the passed list of PageId Strings and returns an array of
     * cargo objects with Page Number and descriptions (pulled from the
     * page map of the PageListManager).
     * 
     * @param pageList String Pages
     * @exception Exception
     * @return DriverPageCargo[] Cargo
     */
    public DriverPageCargo[] getPageCargoUsingPageId(String pageList) throws Exception {
        Map pageTemp = new HashMap();
        // The page map comes from PageListManager; the HashMap created on the line above is never
        // read.
        pageTemp = PageListManager.getPage();
        DriverPageCargo[] returnCargoArray = new DriverPageCargo[0];
        DriverPageCargo tmpCargo = null;

        if (pageList != null && !pageList.equals("")) {
            StringTokenizer st = new StringTokenizer(pageList, ",");
            int tokenCount = st.countTokens();
            returnCargoArray = new DriverPageCargo[tokenCount];
            String tmpPageId = "";

            for (int i = 0; i < tokenCount; i++) {
                tmpPageId = st.nextToken().trim();
                tmpCargo = (DriverPageCargo) pageTemp.get(tmpPageId);
                log(7, "getPages: Page Cargo " + tmpCargo);
                returnCargoArray[i] = tmpCargo;
            }
        } // pageList not null or ""
        return returnCargoArray;
    }

    /**
     * pretty prints an error message.
     * @param e Exception
     * @param methodName String Method Name
     * */
    public void printErrorRecord(Exception e, String methodName) {
        log(7, "==================================================== ");
        log(7, "Exception in method : " + methodName);
        log(7, "Exception Type      : " + e.getClass().getName());
        log(7, "Developer Message   : " + e.getMessage());
        log(7, "Localized Message   : " + e.getLocalizedMessage());
        log(7, "==================================================== ");
    }

    /**
     * persists the current driver queue to the Driver Queue Table
     * @param caseNumber Case Number Object
     * @param appNumber String App Num
     * @param visited Map Visited
     * @param queue Map of Pages to come
     * @param currentPage Current DriverPageCargo
     * @param user Object
     * @param actionId String
     * @param caseMode String
     * @exception GenericRunTimeException
     * @exception Exception
     */
    public void persistDriverQueue(Long caseNumber,
            String appNumber,
            Map visited,
            Map queue,
            DriverPageCargo currentPage,
            User user,
            String actionId,
            String caseMode)
            throws GenericRunTimeException, Exception {

        log(7, "In method -> persistDriverQueue");
        try {
            // the driver queue is not updated for these case modes
            if (caseMode.equals("CG") || caseMode.equals("CR") || caseMode.equals("SR")) {
                return;
            }

            /* build the find object */
            DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
            DcDriverQueueCargo[] newCargos = null;
            DcDriverQueueCollection newColl = new DcDriverQueueCollection();

            newCargo.setCaseNum(caseNumber.longValue());
            newCargo.setAppNum(appNumber);

            newColl.clear();
            newColl.setCargo(newCargo);

            /* see if we have an entry for this person and case number */

            if (caseMode != null
                    && (caseMode.equalsIgnoreCase("CI")
                            || caseMode.equalsIgnoreCase("CG")
                            || caseMode.equalsIgnoreCase("CO") || caseMode
                            .equalsIgnoreCase("CT"))) {
                setFunctionalAreaCd("CI");
            }
            newCargo.setFunctionalAreaCd("CI");
            // The row is found by case number, application number and functional area. At most the
            // first match is used.
            newCargos = (DcDriverQueueCargo[]) newColl.select("findByContextandFunctionalAreaCd");

            if (newCargos != null && newCargos.length > 0) {
                // We found ourselves an entry, so lets update it
                newCargo = newCargos[0];
            }
            /*
             * We found an entry (update) or right now we are updating nothing (insert) 
             */
            newCargo = getDcDriverQueueCargo(newCargo,
                    visited,
                    queue,
                    currentPage,
                    user,
                    actionId,
                    caseMode);
            newColl.clear();
            newColl.setCargo(newCargo);

            // Whether to update or insert is decided by the lookup alone, so a lookup that finds
            // nothing always inserts a new row.
            if ((newCargos != null) && (newCargos.length > 0)) {
                newColl.update();
            } else {
                newColl.insert();
            }
        } catch (Exception e) {
            // logged and rethrown to the caller
            log(7, "Exception in ciDriverBO -> persistDriverQueue() " + e.getMessage(), e);
            throw e;
        }
    } //persistDriverQueue

    /**
     * creates a DCDriverQueueCargo and updates it
     * @param cargo DCDriverQueueCargo
     * @param visited Map
     * @param queue Map
     * @param currentPage DriverPageCargo
     * @param user User Object
     * @param actionId String
     * @param caseMode String
     * @exception Exception
     */
    private DcDriverQueueCargo getDcDriverQueueCargo(DcDriverQueueCargo cargo,
            Map visited,
            Map queue,
            DriverPageCargo currentPage,
            User user,
            String actionId,
            String caseMode)
            throws Exception {

        String visitedPageList = null;
        String queuedPageList = null;

        // A cargo with no create user is treated as new and gets the create fields; an existing
        // row gets only the update fields. Both dates are midnight of today.
        if (cargo.getCreateUserId() == null) {
            cargo.setCreateUserId(user.getUserId());
            cargo.setCreateDt(this.getCurrentDate());
        } else {
            cargo.setUpdateUserId(user.getUserId());
            cargo.setUpdateDt(this.getCurrentDate());
        }

        // get the loop pages
        NavigationBO navBO = NavigationBO.getInstance();
        List luwPages = navBO.getLoopGroup(visited, queue, currentPage);

        // get visited list
        visitedPageList = getVisitedPageList(visited);
        // get queued list
        boolean addWithArrow = false;
        // actionId must be non-null; "AddWithArrow" leaves the current loop group's pages out of
        // the saved queue.
        if (actionId.equals("AddWithArrow")) {
            addWithArrow = true;
        }
        queuedPageList = getQueuedPageList(queue, luwPages, addWithArrow);

        // On "Previous" the current page goes at the end of the queued list, otherwise at the end
        // of the visited list. For example, with visited "A|B" and current page C, a forward
        // action saves "A|B|C".
        if (actionId.equals("Previous")) {
            if (queuedPageList != null && !queuedPageList.equals("")) {
                queuedPageList = queuedPageList + "|" + currentPage.getPageId();
            } else {
                queuedPageList = currentPage.getPageId();
            }
        } else {
            if (visitedPageList != null && !visitedPageList.equals("")) {
                visitedPageList = visitedPageList + "|" + currentPage.getPageId();
            } else {
                visitedPageList = currentPage.getPageId();
            }
        }
        // set variables
        cargo.setQueuedPageList(queuedPageList);
        cargo.setVisitedPageList(visitedPageList);
        cargo.setCurrentPageId(currentPage.getPageId());
        cargo.setEmpId(user.getEmpId());
        cargo.setCaseModeCd(caseMode);
        if (caseMode != null
                && (caseMode.equalsIgnoreCase("CI")
                        || caseMode.equalsIgnoreCase("CG")
                        || caseMode.equalsIgnoreCase("CO") || caseMode
                        .equalsIgnoreCase("CT"))) {
            cargo.setFunctionalAreaCd("CI");
        } else {
            cargo.setFunctionalAreaCd("CI");
        }

        return cargo;
    }

    /**
     * creates a String with the path taken by the driver on one page
     * @param visited Map 
     * @return String
     */
    private String getVisitedPageList(Map visited) {
        StringBuilder sb = new StringBuilder();
        // Page ids are joined with "|" in the map's key order, so the saved order depends on the
        // map passed in.
        Iterator iter = visited.keySet().iterator();
        while (iter.hasNext()) {
            sb.append(((DriverPageCargo) visited.get((Long) iter.next())).getPageId());
            if (iter.hasNext()) {
                sb.append("|");
            }
        }
        log(7, "Visited String: " + sb.toString());
        return sb.toString();
    }

    /**
     * creates a string representing the future queue list
     * the parameterized luwPages list representing the luw pages is not added to the string
     * in case of Add with Arrow (banner add)
     * @param queue Map
     * @param luwPages List
     * @param addWithArrow boolean
     * @return String
     */
    private String getQueuedPageList(Map queue, List luwPages, boolean addWithArrow) {
        StringBuilder sb = new StringBuilder();
        Iterator iter = queue.keySet().iterator();
        DriverPageCargo tmpPage = null;
        HashMap tmpMap = new HashMap();
        // luwPages holds page numbers; they are compared with each queued page's number through
        // the lookup map.
        if (addWithArrow) {
            int size = luwPages.size();
            for (int i = 0; i < size; i++) {
                tmpMap.put(luwPages.get(i), luwPages.get(i));
            }
        }
        while (iter.hasNext()) {
            tmpPage = (DriverPageCargo) queue.get((Long) iter.next());
            if (addWithArrow) {
                if (tmpMap.get(tmpPage.getPageNumber()) != null) {
                    log(7, "Removing Page from Queue save: " + tmpPage);
                    // do not save this page, it is a luw page
                    continue;
                }
            }
            if (sb.length() > 0) {
                sb.append("|");
            }
            sb.append(tmpPage.getPageId());
        }
        log(7, "Queue String: " + sb.toString());
        return sb.toString();
    }

    
    /**
     * Gets the current date. Truncates the time.
     * @return today's date at midnight
     */
    
    private Timestamp getCurrentDate() {
        FwCalendar calendar = null;
        FwDate date = null;
        Timestamp todaysDate = null;
        calendar = FwCalendar.getInstance();
        date = calendar.getDate();
        todaysDate = date.getTimestamp();
        // The time is zeroed with the deprecated Timestamp setters, which use the default time
        // zone.
        todaysDate.setHours(0);
        todaysDate.setMinutes(0);
        todaysDate.setSeconds(0);
        todaysDate.setNanos(0);
        return todaysDate;
    }

    /**
     * Returns a Validation Exception to be thrown.
     * @param request
     * @param errorCode
     * @param selModeDesc
     * @param dbModeDesc
     * @return the validation exception
     * @throws Exception
     */
    public GenericValidationException getValidationException(Map request,
            String errorCode,
            String selModeDesc,
            String dbModeDesc)
            throws Exception {

        GenericValidationException returnEx = null;
        ArrayList errorList = new ArrayList();
        ArrayList placeHolders = new ArrayList();

        StringBuilder sb = new StringBuilder();

        errorList.add(errorCode);

        // Both descriptions go into one placeholder joined by "|". For example "Intake" and
        // "Ongoing" give "Intake|Ongoing"; only the second gives "|Ongoing"; neither gives no
        // placeholder at all.
        if (selModeDesc != null && !selModeDesc.equals("")) {

            sb.append(selModeDesc);

        }

        if (dbModeDesc != null && !dbModeDesc.equals("")) {
            sb.append("|" + dbModeDesc);
        }

        if (sb != null && !sb.toString().equals("")) {
            placeHolders.add(sb.toString());
        }

        returnEx = new GenericValidationException(errorList, placeHolders);
        return returnEx;

    }

    /**
     * Loads the DCPROFILE reference table; the returned page list
     * is currently always empty.
     * @param caseNumber Long
     * @return String
     */
    public String getPagesFromCaseProfile(Long caseNumber) throws Exception {
        StringBuilder pageList = new StringBuilder();
        ReferenceTableCollection table = null;
        table = new ReferenceTableCollection("DCPROFILE");
        RefTableData[] items = table.getRefTableData();

        for (int i = 0; i < items.length; i++) {

        }
        return pageList.toString();
    }

    /**
     * Determines whether the entered Case Number is valid or not.
     * @param caseNumber
     * @throws GenericValidationException, Exception
     */
    public void isValidCaseNumber(Map request, String caseNumber)
            throws GenericValidationException, Exception {

        CsCaseCollection coll = new CsCaseCollection();
        CsCaseCargo cargoArr = new CsCaseCargo();
        cargoArr.setCaseNum(caseNumber);
        coll.setCargo(cargoArr);

        CsCaseCargo[] results = (CsCaseCargo[]) coll.select("findByCaseNum");
        if (results != null && results.length > 0) {
        } else {
            throw getValidationException(request, "CI017", null, null);
        }
    }

    /**
     * This method validates if the Case can be submitted or not 
     * based on applicationIntake id
     * @param request Map of Request Parameters
     * @param caseNumber Long Case Number
     * @exception GenericValidationException
     * @exception Exception
     */
    public void validateCaseSubmission(Map request, Long caseNumber)
            throws GenericValidationException, Exception {
        CiAppSupportCollection coll = new CiAppSupportCollection();
        CiAppSupportCargo cargoArr = new CiAppSupportCargo();
        cargoArr.setIntakeId(caseNumber);
        coll.setCargo(cargoArr);

        CiAppSupportCargo[] results = (CiAppSupportCargo[]) coll.select("findByIntakeId");
        // Submission is allowed only when the intake row exists and has no case number yet, either
        // null or 0; in every other case CI012 is thrown.
        if (results != null && results.length > 0 && (results[0].getCaseNum() == null
                || Long.valueOf(results[0].getCaseNum()).longValue() == 0L)) {
            // do nothing
        } else {
            throw getValidationException(request, "CI012", null, null);
        }
    }

    /**
     * This method validates the present intake id exists or not
     * @param request Map of Request Parameters
     * @param intakeId Long Intake Id
     * @exception GenericValidationException
     * @exception Exception
     */
    public void validateIntakeId(Map request, Long intakeId)
            throws GenericValidationException, Exception {
        CiAppSupportCargo ciAppSupportCargo = null;
        CiAppSupportCollection coll = new CiAppSupportCollection();

        ciAppSupportCargo = new CiAppSupportCargo();
        ciAppSupportCargo.setIntakeId(intakeId);
        coll.setCargo(ciAppSupportCargo);

        CiAppSupportCargo[] cargoArr = (CiAppSupportCargo[]) coll.select("findByIntakeId");
        if (cargoArr != null && cargoArr.length > 0) {
            // do nothing
        } else {
            throw getValidationException(request, "CI016", null, null);
        }
    }

    /**
     * This method validates the present Application number exists or not
     * based on AppNumber
     * @param request Map of Request Parameters
     * @param appNum String AppNumber
     * @exception GenericValidationException
     * @exception Exception
     */
    public void validateApplicationNumber(Map request, String appNum)
            throws GenericValidationException, Exception {
        CiAppRegistrationCargo cargo = new CiAppRegistrationCargo();
        CiAppRegistrationCollection coll = new CiAppRegistrationCollection();
        cargo.setAppNum(appNum);
        coll.setCargo(cargo);
        CiAppRegistrationCargo[] cargoArr = (CiAppRegistrationCargo[]) coll
                .select("findByAppNum");

        // Every path throws: CI019 with the application number and its intake id when intake has
        // started, CI021 when the application has no intake id, and CI008 when it is not found.
        // The select result must not be null.
        if (cargoArr.length > 0 && cargoArr[0].getAppNum() != null
                && cargoArr[0].getIntakeId() != 0L) {
            //appln number found
            // intake already started for this application
            throw getValidationException(request, "CI019", appNum,
                    String.valueOf(cargoArr[0].getIntakeId()));
        } else if (cargoArr.length > 0 && cargoArr[0].getAppNum() != null
                && cargoArr[0].getIntakeId() == 0L) {
            //application found which has no intake id associated with it
            throw getValidationException(request, "CI021", null, null);
        } else {
            //application Not found
            throw getValidationException(request, "CI008", null, null);
        }
    }

    /**
     * The following method blindly searches the
     * passed List for the passed object and returns
     * true if the object is found else returns false.
     * Breaks the for loop, when finds the object.
     * @param pageNumberList List of Long Object
     * @param pageNumber Long
     * @return boolean
     */
    public boolean isPageNumberInList(List pageNumberList, Long pageNumber) {
        Long key = null;
        int size = 0;
        boolean result = false;

        if (pageNumberList == null)
            return result;
        if (pageNumberList.size() == 0)
            return result;
        size = pageNumberList.size();

        for (int i = 0; i < size; i++) {
            key = (Long) pageNumberList.get(i);
            // The values are compared numerically. pageNumber and every element must be non-null
            // Longs, or compareTo throws.
            if (key.compareTo(pageNumber) == 0) {
                // Matching object found
                result = true;
                break;
            }
        }
        return result;
    } // isPageNumberInList

    /**
     * Checks if the passed application number is a new application and if it has an associated case
     * 
     * @param applicationNumber String Number
     * @exception Exception
     * @return boolean 
     */
    public boolean isNewAppWithAssociatedCase(String applicationNumber) throws Exception {
        ArApplicationForAidCollection coll = new ArApplicationForAidCollection();
        ArApplicationForAidCargo cargoArr[] = null;
        boolean returnVal = false;

        ArApplicationForAidCargo search = new ArApplicationForAidCargo();
        search.setAppNum(applicationNumber);
        search.setApplicationStatusCd("AC");
        Object[] parms = new Object[1];
        parms[0] = (applicationNumber);

        coll.clear();
        coll.setCargo(search);
        cargoArr = (ArApplicationForAidCargo[]) coll.select("findbyAppNumAppStatus");
        if ((cargoArr != null) && (cargoArr.length > 0)) {
            long caseNum = 0;
            String appStatusCd = null;
            caseNum = cargoArr[0].getCaseNum();
            appStatusCd = cargoArr[0].getApplicationStatusCd();

            // The application counts only when its first matching row has a case number above 0
            // and status "AC".
            if ((caseNum > 0) && ((appStatusCd != null) && (appStatusCd.equals("AC")))) {
                returnVal = true;
            }
        }

        return returnVal;
    } // isNewAppWithAssociatedCase()

    /**
     * Updates Case Profile with new Case Number and Application Program Cd
     * @param caseNumber
     */
    public boolean updateCaseProfile(Long caseNumber) throws Exception {
        DcCaseProfileBO profileBO = new DcCaseProfileBO();

        long caseNum = caseNumber.longValue();
        profileBO.updateForInitiateInterview(caseNum,
                new DcCaseIndvBO().getIndvListForFC(caseNumber));
        return true;
    }

    /*****************************************************************************
     * 
     * Check the received date of the application. If present returns true
     * else throws a validation exception.
     * @param applicationNumber String
     * @param request -
     *            Map
     * @return boolean
     */
    public boolean checkForReceivedDate(String applicationNumber, Map request) throws Exception {
        ArApplicationForAidCargo cargo = new ArApplicationForAidCargo();
        ArApplicationForAidCollection coll = new ArApplicationForAidCollection();
        ArApplicationForAidCargo cargoArr[] = null;

        Object parms[] = new Object[1];
        parms[0] = applicationNumber;

        coll.clear();
        // Error 20805 means no application was found, and 21135 means it has no received date.
        // Otherwise the method returns true.
        cargoArr = (ArApplicationForAidCargo[]) coll.select("findByAppNum", parms);
        if ((cargoArr != null) && (cargoArr.length > 0)) {
            cargo = cargoArr[0];
            if (cargo == null || cargo.getAppRecvdDt() == null) {
                throw getValidationException(request, "21135", null, null);
            }
        } else {
            throw getValidationException(request, "20805", null, null);
        }

        return true;
    }

    /**
     * Throws a validation exception when the case was closed more than 30 days ago.
     * @param request
     * @param caseCargo
     * @throws Exception
     */
    public void validateReopenLeftNavigation(Map request, DcCasesCargo caseCargo) throws Exception {

        // The case closed date must be set; the Timestamp is built from it before the null check
        // below.
        Timestamp caseClosedDt = new Timestamp(caseCargo.getCaseClosedDt().getTime());

        if (caseClosedDt != null) {
            caseClosedDt.setHours(0);
            caseClosedDt.setMinutes(0);
            caseClosedDt.setSeconds(0);
            caseClosedDt.setNanos(0);
            // setDate rolls over month ends. For example, a close date of 03/15 becomes 04/14. The
            // error fires once that date is before today, that is from the 31st day after closing.
            caseClosedDt.setDate(caseClosedDt.getDate() + 30);
            Timestamp today = getCurrentDate();
            if (caseClosedDt.compareTo(today) < 0) {
                log(7, "validateReopenLeftNavigation Exception");
                // The 30 days are taken back off so the message shows the real close date.
                caseClosedDt.setDate(caseClosedDt.getDate() - 30);
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                log(7, "Today:" + formatter.format(today) + " Case Closed Date: " + caseClosedDt);
                throw getValidationException(request, "21390", formatter.format(caseClosedDt), null);
            }
        }
    }

    /**
     * Not a business method.
     * The following method converts the application Number to the
     * associated case number by replacing its first character with "1".
     * Simple String manipulation.
     * @param appNumber String
     * @return Long
     */
    public Long getCaseNumber(String appNumber) {
        log(7, "App Number received: " + appNumber);
        // The first character is replaced with "1". For example "T12345" gives 112345. The input
        // must be non-empty and the rest digits, or substring or the Long parse throws.
        appNumber = "1" + appNumber.substring(1);
        Long caseNumber = new Long(appNumber);
        return caseNumber;
    }

    /**
     * Not a business method.
     * The following method converts the application Number to the
     * associated Intake Id number by replacing its first character with "1".
     * Simple String manipulation.
     * @param appNumber String
     * @return Long
     */
    public Long getIntakeId(String appNumber) {
        log(7, "App Number received: " + appNumber);
        // Same conversion as getCaseNumber; the input must be non-empty and the rest digits.
        appNumber = "1" + appNumber.substring(1);
        Long caseNumber = new Long(appNumber);
        return caseNumber;
    }

    /** This method resets current driver queue of a case.
     * @param caseNumber long
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public void resetDriverQueue(long caseNumber) throws ApplicationException, FrameworkException {
        /* build the find object */
        DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
        DcDriverQueueCargo[] newCargos = null;
        DcDriverQueueCollection newColl = new DcDriverQueueCollection();
        newCargo.setCaseNum(caseNumber);
        newColl.clear();
        newColl.setCargo(newCargo);
        /* see if we have an entry for this person and case number */
        newCargos = (DcDriverQueueCargo[]) newColl.select("findByCaseNum");
        if (newCargos != null && newCargos.length > 0) {
            // We found ourselves an entry, so lets update it
            newCargo = newCargos[0];
            /*
             * Reset the current driver queue by updating case mode code to 'CONTINUE GATHERING'
             * that resets the driver queue. 
             */
            newCargo.setCaseModeCd("CG");
            newColl.clear();
            newColl.setCargo(newCargo);
            newColl.update();
        }
    }

    /**
     * This method checks to see whether to execute the business rules associated with the dc 
     * or the business rules associated with the application driver. (ie) if the property 
     * SWITCH_DRIVER in the Application properties is set to "Y" and the case mode is "IN"
     * then true is returned, which will execute the business
     * rules associated with the dc. 
     * @param driverType
     * @return boolean
     */
    public boolean switchDriver(String driverType) {

        boolean result = false;
        try {
            // The property is read on every call; any failure to read it is logged and treated as
            // false.
            String switchDriver = FwPropertyLoader.getPropertyOf("Application", "SWITCH_DRIVER");
            // If the property for switch driver is Y and the 
            // caseMode being intake then switch the driver. 
            if ("Y".equals(switchDriver)
                    && "IN".equals(driverType)) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception ex) {
            log(
                    7,
                    " Exception in gettting Tiersproperties from the properties file for switchDriverin ciDriverBO.java",
                    ex);
        }
        return result;
    }

    /**
     * Maps a Case Action down to a Case Mode.
     * @param caseAction String caseAction
     * @return mappedMode String
     */
    public String mapCaseActionToInterviewMode(String caseAction) {
        String mappedMode = null;
        // caseAction must be non-null; the first comparisons throw on null. Unknown actions give
        // null, and several actions share a mode: MA, AP and PR all give PR, and PC and CV give
        // IR.
        if (caseAction.equalsIgnoreCase("AR")) {
            mappedMode = "AR";
        } else if (caseAction.equalsIgnoreCase("AM")) {
            mappedMode = "AM";
        } else if (caseAction.equalsIgnoreCase("MA")) {
            mappedMode = "PR";
        } else if (caseAction.equalsIgnoreCase("AP")) {
            mappedMode = "PR";
        } else if (caseAction.equalsIgnoreCase("CM")) {
            mappedMode = "MC";
        } else if (caseAction.equalsIgnoreCase("CO")) {
            mappedMode = "CO";
        } else if (caseAction.equalsIgnoreCase("CT")) {
            mappedMode = "CT";
        } else if (caseAction.equalsIgnoreCase("CJ")) {
            mappedMode = "CJ";
        } else if (caseAction.equalsIgnoreCase("MT")) {
            mappedMode = "MT";
        } else if (caseAction.equalsIgnoreCase("PA")) {
            mappedMode = "SA";
        } else if (caseAction.equalsIgnoreCase("PC")) {
            mappedMode = "IR";
        } else if (caseAction.equalsIgnoreCase("CG")) {
            mappedMode = "CG";
        } else if (caseAction.equalsIgnoreCase("CI")) {
            mappedMode = "CI";
        } else if (caseAction.equalsIgnoreCase("PI")) {
            mappedMode = "IN";
        } else if (caseAction.equalsIgnoreCase("PR")) {
            mappedMode = "PR";
        } else if (caseAction.equalsIgnoreCase("PS")) {
            mappedMode = "SR";
        } else if (caseAction.equalsIgnoreCase("RC")) {
            mappedMode = "RE";
        } else if (caseAction.equalsIgnoreCase("CR")) {
            mappedMode = "CR";
        } else if ("CV".equalsIgnoreCase(caseAction)) {
            mappedMode = "IR";
        } else if ("GL".equalsIgnoreCase(caseAction)) {
            mappedMode = "GL";
        }

        return mappedMode;
    }

  /**
     * Check if the Application Number is of CAPS type.
     * returns true if present else returns false.
     */
    public boolean isCAPSApp(String AppNum) {
        boolean result = false;
        T1001AppRqstCargo ssAppRqstCargo = new T1001AppRqstCargo();
        ssAppRqstCargo.setAppNum(AppNum);

        T1001AppRqstCollection ssAppRqstColl = new T1001AppRqstCollection();
        // Query errors are logged and give false, as does a missing row.
        ssAppRqstColl.add(ssAppRqstCargo);
        try {
          T1001AppRqstCargo[] resultCAPSAppRqstCargo = (T1001AppRqstCargo[]) ssAppRqstColl.select("findByCAPSAppNumExists");
          if (resultCAPSAppRqstCargo != null && resultCAPSAppRqstCargo.length > 0) {
            result = true;
          }
        } catch (Exception e) {
          log(4, "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: "
                      + e.getMessage(), e );
        }
        return result;
      }

    /**
     * Check if the Application Number is of self-service type.
     * returns true if present else returns false.
     */
    public boolean isSSApp(String caseOrAppNum) {
        boolean result = false;
        String appNum = "";
        T1001AppRqstCargo ssAppRqstCargo = null;
        T1001AppRqstCollection ssAppRqstColl = null;
        T1001AppRqstCargo[] resultSSAppRqstCargo = null;
        String finderMethod = "";
        try {
            // A value with no "T" is taken as a case number and must parse as a Long; it is first
            // turned into its application number. Null, empty or "T" values are used as the
            // application number with the non-closed finder.
            if (caseOrAppNum != null && !"".equals(caseOrAppNum)
                    && caseOrAppNum.indexOf('T') == -1) {
                ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();

                arAppAidCargo.setCaseNum(Long.valueOf(caseOrAppNum).longValue());

                ArApplicationForAidCollection arApplicationForAidCollection = new ArApplicationForAidCollection();
                arApplicationForAidCollection.setCargo(arAppAidCargo);
                ArApplicationForAidCargo[] arApplicationForAidCargos;

                arApplicationForAidCargos = (ArApplicationForAidCargo[]) arApplicationForAidCollection
                        .select("findByCaseNum");
                if (arApplicationForAidCargos != null && arApplicationForAidCargos.length > 0) {
                    appNum = arApplicationForAidCargos[0].getAppNum();
                }
                finderMethod = "findByAppNum";
            } else {
                appNum = caseOrAppNum;
                finderMethod = "findByNonClosedAppNumExists";
            }

            ssAppRqstCargo = new T1001AppRqstCargo();
            ssAppRqstCargo.setAppNum(appNum);

            ssAppRqstColl = new T1001AppRqstCollection();
            ssAppRqstColl.add(ssAppRqstCargo);

            resultSSAppRqstCargo = (T1001AppRqstCargo[]) ssAppRqstColl.select(finderMethod);
            if (resultSSAppRqstCargo != null && resultSSAppRqstCargo.length > 0) {
                result = true;
            }
        } catch (Exception e) {
            // All failures, including a non-numeric case number, are logged and give false.
            log(4, "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: "
                    + e.getMessage(), e);
        }

        return result;
    }

    /**
     * Returns the application number of the case, or "" if none is found.
     * @param caseNum long
     * @return appNum String
     */
    public String getAppNumForCase(long caseNum) {
        String appNum = "";
        ArApplicationForAidCargo arAppCargo = null;
        ArApplicationForAidCollection arAppColl = null;
        ArApplicationForAidCargo[] resultsArCargos = null;
        try {
            arAppCargo = new ArApplicationForAidCargo();
            arAppCargo.setCaseNum(caseNum);

            arAppColl = new ArApplicationForAidCollection();
            arAppColl.setCargo(arAppCargo);
            resultsArCargos = (ArApplicationForAidCargo[]) arAppColl.select("findAppNumForCase");
            if (resultsArCargos != null && resultsArCargos.length > 0) {
                appNum = resultsArCargos[0].getAppNum();
            }
        } catch (Exception e) {
            log(
                    4,
                    "Error in DCCommonBO.getAppNumForCase while retrieving the applicatin for the case: "
                            + e.getMessage(), e);
        }

        return appNum;
    }

    /**
     * Returns true if change reports exist for the case number.
     * @param caseNum
     * @return boolean
     * 
     */
    public boolean isChangeReportExists(String caseNum) {

        boolean changeExists = false;
        RmSubRqstExtendCollection coll = null;
        String methodName = "";
        try {
            // Values containing "T" are not case numbers here and give false without a query.
            if (caseNum != null && !"".equals(caseNum) && caseNum.indexOf('T') == -1) {
                coll = new RmSubRqstExtendCollection();

                // The BO's own connection is used when one is set.
                if (connection == null) {
                    coll = new RmSubRqstExtendCollection();
                } else {
                    coll = new RmSubRqstExtendCollection(connection);
                }
                Object[] objParams = new Object[1];
                objParams[0] = String.valueOf(caseNum);
                methodName = "findByChangeReportsCaseNumber";

                RmSubRqstExtendCargo[] subCargos = (RmSubRqstExtendCargo[]) coll
                        .select(methodName, objParams);
                coll.clear();

                if (subCargos != null && subCargos.length > 0) {
                    changeExists = true;
                }
            }
        } catch (Exception e) {
            log(
                    4,
                    "Error in ciDriverBO.isChangeReportExists while retrieving the ChangeReports for the case: "
                            + e.getMessage(), e);
        }
        return changeExists;
    }

    /**
     * Returns true if the case has a RMC add member change report.
     * 
     * @param caseNumL Long
     * @return boolean
     */
    public boolean isRMCAddMember(Long caseNumL) {

        boolean addMemberExists = false;
        String methodName = "";

        try {
            // A null case number gives false, and query errors are logged and also give false.
            if (caseNumL != null) {

                Object[] params = { caseNumL };
                methodName = "findByCaseRmcAddMember";

                RmIndvCollection indvColl = new RmIndvCollection();
                RmIndvCargo[] resultIndvs = (RmIndvCargo[]) indvColl.select(methodName, params);
                if (resultIndvs != null && resultIndvs.length > 0) {
                    addMemberExists = true;
                }
            }
        } catch (Exception e) {
            log(4, "Error in ciDriverBO.isRMCAddMember for the case: " + caseNumL + "Error:"
                    + e.getMessage(), e);
        }

        return addMemberExists;
    }

    /**
     * This method will determine whether or not au existing BV claim exists for the
     * passed case number and returns true if present else returns false.
     * @param caseOrAppNumber
     * @return Boolean Indicating whether the BV claim is present
     * @throws Exception
     */
    public boolean bvClaimExistsForCase(String caseOrAppNumber) throws Exception {
        if (caseOrAppNumber != null && !"".equals(caseOrAppNumber)) {
            VBvClaimCargo qualifyBVCargo = new VBvClaimCargo();
            VBvClaimCollection qualifyBVColl = new VBvClaimCollection();
            // Only claims with current indicator 'R' are matched.
            qualifyBVCargo.setT1CurrentInd('R');
            VBvClaimCargo[] results = null;
            // A "T" prefix means an application number. Anything else is parsed as a Long case
            // number, and a NumberFormatException is not caught here.
            if (caseOrAppNumber.startsWith("T")) {
                qualifyBVCargo.setT1ProgramCd(caseOrAppNumber);
                qualifyBVColl.setCargo(qualifyBVCargo);
                results = (VBvClaimCargo[]) qualifyBVColl.select("findByAppNumber");
            } else {
                qualifyBVCargo.setT2CaseNum(new Long(caseOrAppNumber));
                qualifyBVColl.setCargo(qualifyBVCargo);
                results = (VBvClaimCargo[]) qualifyBVColl.select("findByCaseNumber");
            }
            if (results != null && results.length > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns false if the user is authorized for business function 4861
     * and the page is in the restricted page list, else true.
     */
    public boolean isPageAccessableByDchUser(String currentPageId, User userInfo) throws Exception {
        boolean isDchUser = false;
        boolean isPageAccessableByDchUser = true;
        try {
            if (currentPageId != null) {
                if (currentPageId.trim().length() > 1) {
                    log(7, "The current Page id for is DchUser is ::" + currentPageId);
                }
            }

            String busFnCode = "4861";

            ISecurityFunctions securityBO = FwServiceFactory.getInstance()
                    .create(ISecurityFunctions.class);
            // Only users authorized for business function 4861 are checked against the list.
            // Failures in the security lookup are logged and rethrown.
            if (securityBO.isUserAuthorized(Long.parseLong(busFnCode), userInfo)) {

                isDchUser = true;
                log(7, "The user is dchUser by virtue of BF ::" + busFnCode);
            }

            String pageIdList = null;
            if (isDchUser) {
                log(7, "The user is dchUser  and in outer loop by virtue  of BF ::" + busFnCode);
                pageIdList = "DCCDN,DCCNS,DCCPN,DCPPP,DCACC,DCACS,DCPSD,DCWPS,DCSRA,DCSRD,DCSRH,DCSRN,DCSRS,DCBSD,"
                        + "DCBSS,DCAPA,DCAPS,DCAPL,DCASA,DCAPM,DCASB,DCAPC,DCAPR,DCAPB,DCAPU,DCSUN,DCSUX,DCSUS,DCRSA,DCRSM,"
                        + "DCRSY";

                // indexOf is a substring search on the whole list text, so any currentPageId found
                // inside it, even part of one id such as "DCAP", counts as restricted. A null
                // currentPageId throws here.
                if (pageIdList != null && pageIdList.indexOf(currentPageId) != -1) {
                    isPageAccessableByDchUser = false;
                }
            }
            log(7, "isPageAccessableByDchUser  Value is ::" + isPageAccessableByDchUser);
            return isPageAccessableByDchUser;
        } catch (Exception e) {
            log(4, "Error in ciDriverBO.isPageAccessableByDchUser Error:" + e.getMessage(), e);
            throw e;
        }

    }

    /**
     * This method will return the Case Action (or User Action Code) for the
     * particular Case.
     * @param caseNumber
     * @return String
     */
    public String getDbCaseAction(String caseNumber) throws ApplicationException, FrameworkException {
        String caseDbAction = null;
        try {
            DcCasesCargo caseCargo = new DcCasesCargo();
            DcCasesCollection caseColl = new DcCasesCollection();
            DcCasesCargo[] caseCargoArr = null;

            long caseNum = 0;

            if (caseNumber != null) {
                try {
                    // A null or non-numeric case number leaves caseNum at 0, and that value is
                    // still queried. With no matching row the result is null.
                    caseNum = Long.parseLong(caseNumber);
                } catch (NumberFormatException e) {
                    log(7, "NumberFormatException in CiDriverBO.getDbCaseAction(): " + e, e);
                }
            }
            caseCargo.setCaseNum(caseNum);

            caseColl.clear();
            caseColl.setCargo(caseCargo);
            caseCargoArr = (DcCasesCargo[]) caseColl.select("findByCaseNum");
            if (caseCargoArr != null && caseCargoArr.length > 0) {
                caseCargo = caseCargoArr[0];
                caseDbAction = caseCargo.getUserActionCd();
            }
        } catch (ApplicationException e) {
            log(7, "ApplicationException in getDbCaseAction of ciDriverBO" + e.getMessage(), e);
            throw e;
        } catch (FrameworkException fwe) {
            log(7, "FrameworkException in getDbCaseAction of ciDriverBO" + fwe.getMessage(), fwe);
            throw fwe;
        }
        return caseDbAction;
    }

    public void setFunctionalAreaCd(String areaCd) {
        this.functionalAreaCd = areaCd;
    }
}// End of CiDriverBO
