/*
 * Reports disqualification triggers for individuals to a remote eDRS web service and records each
 * accepted call as a row in the IN_EDRS_SEND table. The batch first loads trigger, individual,
 * alias and sanction rows through the public finder methods and groups them per individual with
 * prepareObjects. It then calls invokeService once for each individual. invokeService builds the
 * shared name and alternate-ID values and, per trigger, sends IPV10 as an add, or IPV20 and IPV30
 * as a modify or delete after an ND verify search succeeds. The instance fields checkBox and date
 * carry state between calls: the sanction loaders set checkBox, and invokeService or findIndvIds
 * must set date before any trigger row is closed.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEdrsSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyEdrsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEdrsSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdverifyEdrsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.bo.INEDRSSendBO;
import gov.lanvotro.nextgen.in.batch.vo.InEDRSSendInput;
import gov.weltevel.fns.edrs_gen4.IGen4WcfService;

import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;
import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import ndverify.SearchMastereDRSRequest;
import ndverify.SearchMastereDRSResponse;
import ndverify.SearchMastereDRSService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends IPV disqualification triggers (IPV10, IPV20, IPV30) to the eDRS service
 * and records the transactions in IN_EDRS_SEND.
 */

@Named
public class INEDRSSendBOImpl implements INEDRSSendBO {

    /**
     * Written as the create user id of every IN_EDRS_SEND row, sent as the user GUID of the ND
     * verify request, and passed to every exception record, so changing it changes all three at
     * once.
     */
    private static final String JOBID = "IN-SEDRS-DLY";
    /**
     * Sent as both the program-selected and the source value of the ND verify request.
     */
    private static final String SOURCE_ID = "SNAP";
    /**
     * Login id placed on the ND verify search request.
     */
    private static final String LOGIN_ID = "SPACESBatch";

    /**
     * Starts false and is only ever set to true, by getEDRSIndvSanctionList or
     * getEDRSIndvSanctionListATable, when a loaded sanction has perDisqSw 'Y'. While it is true,
     * calculateMonthdifference returns 999 for every individual this instance handles, not just
     * the one whose sanction set it.
     */
    boolean checkBox = false;

    /**
     * End date that updateInterfaceTrigger writes on each trigger it closes; it stays null until
     * findIndvIds or invokeService sets it.
     */
    Timestamp date;

    private static final Logger LOGGER = LoggerFactory.getLogger(INEDRSSendBOImpl.class);
    private static final String DATEFORMAT = "MM-dd-yyyy";
    /**
     * Shared formatter used by dateTimeToString, so every date sent to the service or checked as
     * mandatory is rendered month-day-year with dashes, for example 03-15-2020.
     */
    private static SimpleDateFormat sdf=new SimpleDateFormat(DATEFORMAT);

    /**
     * Helper for null-to-empty checks, number padding, age and month arithmetic used throughout
     * the compare and send steps.
     */
    final INUtility iNUtility = new INUtility();

    /**
     * This will retrieve the indv_ids from the trigger table as of the given date.
     * Sort and store in a list and return the list
     * @param asOfDate
     * @return
     * @throws FrameworkException
     * @throws ApplicationException
     * @throws ParseException
     */
    @Override
    public List<Long> findIndvIds(Timestamp asOfDate) throws FrameworkException, ApplicationException, ParseException {

        // keeping the as-of date to set as the trigger end date once the processing is done.
        date = asOfDate;

        // Only the begin date is set on the probe cargo, so the getAllIndivIds query receives the
        // as-of date and nothing else as its criterion.
        InTriggerTableCollection inTriggerCollection = new InTriggerTableCollection();

        InTriggerTableCargo inTriggerTableCargo = new InTriggerTableCargo();

        inTriggerTableCargo.setBeginDt(asOfDate);

        Object[] parm = {inTriggerTableCargo};

        List<Long> indvList = new ArrayList<>();

        InTriggerTableCargo[] inTriggerTableCargoArray = (InTriggerTableCargo[]) inTriggerCollection.select("getAllIndivIds", parm);

        // collect the indv ids from the triggers
        if (inTriggerTableCargoArray != null && inTriggerTableCargoArray.length > 0) {
            // One id is added per trigger row, so an individual with three triggers appears three
            // times; no duplicates are removed here.
            for (InTriggerTableCargo cargo : inTriggerTableCargoArray) {
                indvList.add(cargo.getIndvId());
            }
        }

        // Ascending numeric sort, so trigger ids 42, 7, 42 come back as 7, 42, 42; an empty query
        // result yields an empty list.
        Collections.sort(indvList);

        return indvList;
    }

    /**
     * This method will return a list of InTriggerTableCargo for every trigger for single indv
     * @param asOfDate
     * @return
     * @throws FrameworkException
     * @throws ApplicationException
     * @throws ParseException
     */
    @Override
    public List<InTriggerTableCargo> getTriggerTabelCargoList(Timestamp asOfDate, long queryFromId, long queryToId, long pageSize, long startAfterValue, String ipvType) throws
    FrameworkException, ApplicationException, ParseException {

        if (LOGGER.isDebugEnabled())
            LOGGER.debug("INEDRSSendBOImpl.getTriggerTabelCargoList() : pageSize, startAfterValue, queryFromId, queryToId : ", pageSize, startAfterValue, queryFromId, queryToId);
        // Returned as is when the query finds nothing, so callers always get a list, never null.
        List<InTriggerTableCargo> list = new ArrayList<>();

        InTriggerTableCollection inTriggerTableCollection = new InTriggerTableCollection();

        // Passed to the getIntriggerDataForIpv query by position, so this order must match the
        // query's parameter order exactly.
        Object[] params = {asOfDate, queryFromId, queryToId, pageSize, startAfterValue, ipvType};

        InTriggerTableCargo[] inTriggerTableCargoArray = (InTriggerTableCargo[]) inTriggerTableCollection.select("getIntriggerDataForIpv", params);

        if (inTriggerTableCargoArray != null && inTriggerTableCargoArray.length > 0) {
            // Arrays.asList gives a fixed-size view of the array, so callers can read or replace
            // elements but cannot add or remove triggers from the returned list.
            list = Arrays.asList(inTriggerTableCargoArray);
        }

        return list;

    }

    /**
     * This method will return a list of EDRS individual ID from DC_INDV table
     * @param indvIDs
     * @return
     * @throws FrameworkException
     * @throws ApplicationException
     */
    @Override
    public List<DcIndvCargo> getEDRSIndvIDList(List<Long> indvIDs) throws FrameworkException, ApplicationException {

        // Queries DC_INDV for all requested ids in a single select, not one select per id.
        DcIndvCollection dcIndvCollection = new DcIndvCollection();

        // Convert list of Long to array of long.
        long[] parm = new long[indvIDs.size()];
        // The id list is unboxed into a primitive array because the findByIndvIdList query takes
        // the whole array as one parameter; a null element would throw NullPointerException while
        // unboxing.
        for (int i = 0; i < indvIDs.size(); i++)
            parm[i] = indvIDs.get(i);

        Object[] parms = {parm};

        List<DcIndvCargo> dcIndvCargoList = new ArrayList<>();

        // Every matched row is kept; grouping by individual is left to the caller, which later
        // hands the rows to prepareObjects in a map.
        DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndvIdList", parms);

        if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
            dcIndvCargoList.addAll(Arrays.asList(dcIndvCargoArray));
        }
        return dcIndvCargoList;
    }

    /**
     * This method will return a list of Alias individual ID from DC_ALIAS_TABLE
     * @param indvIDs
     * @return
     * @throws FrameworkException
     * @throws ApplicationException
     */
    @Override
    public List<DcAliasCargo> getEDRSIndvAliasIDList(List<Long> indvIDs) throws FrameworkException, ApplicationException {

        DcAliasCollection dcAliasCollection = new DcAliasCollection();

        // Same unboxing as getEDRSIndvIDList, so the alias query also receives all ids in a single
        // array parameter.
        long[] parm = new long[indvIDs.size()];
        for (int i = 0; i < indvIDs.size(); i++)
            parm[i] = indvIDs.get(i);

        Object[] parms = {parm};

        List<DcAliasCargo> aliasCargoList = new ArrayList<>();

        // An individual may have several alias rows; all are returned, but invokeService later
        // uses at most the first five.
        DcAliasCargo[] dcAliasCargoArray = (DcAliasCargo[]) dcAliasCollection.select("findByIndvIdList", parms);

        if (dcAliasCargoArray != null && dcAliasCargoArray.length > 0) {
            aliasCargoList.addAll(Arrays.asList(dcAliasCargoArray));
        }

        return aliasCargoList;
    }

    /**
     * This method will return a list of sanction individual ID from DC_INDV_IPV_SANCTIONS table
     * @param indvIDs
     * @return
     * @throws FrameworkException
     * @throws ApplicationException
     */
    @Override
    public List<DcIndvIpvSanctionsCargo> getEDRSIndvSanctionList(List<Long> indvIDs) throws FrameworkException, ApplicationException {

        DcIndvIpvSanctionsCollection dcIndvCollection = new DcIndvIpvSanctionsCollection();

        // The ids are copied into a primitive array so the sanction query receives them all in one
        // parameter.
        long[] parm = new long[indvIDs.size()];
        for (int i = 0; i < indvIDs.size(); i++)
            parm[i] = indvIDs.get(i);

        Object[] parms = {parm};

        List<DcIndvIpvSanctionsCargo> ipvSancCargoList = new ArrayList<>();

        DcIndvIpvSanctionsCargo[] sanctionCargoArray = (DcIndvIpvSanctionsCargo[]) dcIndvCollection.select("findByIndvIdList", parms);

        if (sanctionCargoArray != null && sanctionCargoArray.length > 0) {
            for (DcIndvIpvSanctionsCargo element : sanctionCargoArray) {
                // Any one row with the permanent-disqualification switch 'Y' flips the
                // instance-wide checkBox, which makes every later penalty length 999.
                if (element.getPerDisqSw() == 'Y')
                    checkBox = true;
                ipvSancCargoList.add(element);
            }

        }

        return ipvSancCargoList;

    }

    /**
     * This method will fetch Alien Details
     * @param indvId
     * @return
     */
    private static DcIndividualAlienCargo[] getAlienDetails(long indvId) {
        // Only the individual id is set on the probe cargo, so findByIndv matches on that id
        // alone.
        DcIndividualAlienCargo dcIndividualAlienCargo = new DcIndividualAlienCargo();
        DcIndividualAlienCollection dcIndividualAlienCollection = new DcIndividualAlienCollection();
        DcIndividualAlienCargo[] dcIndvAlienArr = null;
        dcIndividualAlienCargo.setIndvId(indvId);
        Object[] parm = {dcIndividualAlienCargo};
        try {
            // A query failure is logged and the method returns null, which callers treat the same
            // as having no alien record.
            dcIndvAlienArr = (DcIndividualAlienCargo[]) dcIndividualAlienCollection.select("findByIndv", parm);
        }
        catch (FrameworkException | ApplicationException e) {
            LOGGER.error("INEDRSSendBOImpl - getAlienDetails()- Exception fetching DcIndividualAlienCargo", e);
        }
        return dcIndvAlienArr;
    }

    /**
     * This methos will prepare the MULE request object and make a request to
     * MULE Service
     * @param edrsInputObject
     * @param nGBatchJobSummaryVo
     * @param jobContext
     * @param stepContext
     * @param asOfDate
     * @param jobName
     */
    public void invokeService(InEDRSSendInput edrsInputObject, NGBatchJobSummaryVo nGBatchJobSummaryVo,
            JobContext jobContext, StepContext stepContext, Timestamp asOfDate, String jobName) {
        // The processor calls a new instance, so the as-of date kept by findIndvIds is not in this
        // one: the triggers closed below take this run's as-of date as their end date.
        date = asOfDate;
        // Invoke EDRS Service

        DcIndividualAlienCargo[] dcAlienCargoArray = getAlienDetails(edrsInputObject.getIndvID());

        // Passed to the send helpers as their starting result; it stays 0 in this method, and the
        // helpers' own results are not read back here.
        int response = 0;

        String altTypeId = "";
        String altIDNumber = "";
        String altIdIssueCountry = "";

        DcIndvCargo dcIndvCargo = edrsInputObject.getDcIndvList();

        // Only the first alien row is used, and the alternate ID is chosen by precedence: passport
        // gives type 1, else ITIN gives type 2, else I-551 gives type 3. For example, a null
        // passport with ITIN 123 gives altTypeId "2" and altIDNumber "123". With none of the
        // three, all three values stay empty strings.
        if (null != dcAlienCargoArray && dcAlienCargoArray.length > 0) {
            if (dcAlienCargoArray[0].getPassportNum() != null) {
                altTypeId = "1";
                altIDNumber = dcAlienCargoArray[0].getPassportNum();
                altIdIssueCountry = dcAlienCargoArray[0].getOriginCountryCd();
            }
            else {
                if (dcAlienCargoArray[0].getItinNum() != null) {
                    altTypeId = "2";
                    altIDNumber = dcAlienCargoArray[0].getItinNum();
                    altIdIssueCountry = dcAlienCargoArray[0].getOriginCountryCd();
                }
                else {
                    if (dcAlienCargoArray[0].getI551Num() != null) {
                        altTypeId = "3";
                        altIDNumber = dcAlienCargoArray[0].getI551Num();
                        altIdIssueCountry = dcAlienCargoArray[0].getOriginCountryCd();
                    }
                }
            }
        }

        String alias1 = "";
        String alias2 = "";
        String alias3 = "";
        String alias4 = "";
        String alias5 = "";
        String midName = "";

        // Reduced to a single initial, so a middle name of "Marie" is sent as "M"; a null or empty
        // middle name stays "".
        if ((null != dcIndvCargo && null != dcIndvCargo.getMidName()) && (dcIndvCargo.getMidName().length() > 0)) {
            midName = dcIndvCargo.getMidName().charAt(0) + "";
        }

        // Up to five aliases fill fixed slots alias1 to alias5 in list order; any alias beyond the
        // fifth is ignored, and unused slots stay empty strings.
        if (edrsInputObject.getDcAliasList()!=null) {
            int count = edrsInputObject.getDcAliasList().size();
            int counter = 0;
            if (counter < count) {
                // Each alias is first, middle and last name plus the suffix description from the
                // NAMESUFFIX reference table, joined by single spaces; getSuffix returns "" when
                // the lookup fails.
                alias1 = edrsInputObject.getDcAliasList().get(counter).getFirstName() + " "
                        + edrsInputObject.getDcAliasList().get(counter).getMidName() + " "
                        + edrsInputObject.getDcAliasList().get(counter).getLastName() + " "
                        + getSuffix(edrsInputObject.getDcAliasList().get(counter).getSufxName());
                counter++;
            }
            if (counter < count) {
                alias2 = edrsInputObject.getDcAliasList().get(counter).getFirstName() + " "
                        + edrsInputObject.getDcAliasList().get(counter).getMidName() + " "
                        + edrsInputObject.getDcAliasList().get(counter).getLastName() + " "
                        + getSuffix(edrsInputObject.getDcAliasList().get(counter).getSufxName());
                counter++;
            }
            if (counter < count) {
                alias3 = edrsInputObject.getDcAliasList().get(counter).getFirstName() + " "
                        + edrsInputObject.getDcAliasList().get(counter).getMidName() + " "
                        + edrsInputObject.getDcAliasList().get(counter).getLastName() + " "
                        + getSuffix(edrsInputObject.getDcAliasList().get(counter).getSufxName());
                counter++;
            }
            if (counter < count) {
                alias4 = edrsInputObject.getDcAliasList().get(counter).getFirstName() + " "
                        + edrsInputObject.getDcAliasList().get(counter).getMidName() + " "
                        + edrsInputObject.getDcAliasList().get(counter).getLastName() + " "
                        + getSuffix(edrsInputObject.getDcAliasList().get(counter).getSufxName());
                counter++;
            }
            if (counter < count) {
                alias5 = edrsInputObject.getDcAliasList().get(counter).getFirstName() + " "
                        + edrsInputObject.getDcAliasList().get(counter).getMidName() + " "
                        + edrsInputObject.getDcAliasList().get(counter).getLastName() + " "
                        + getSuffix(edrsInputObject.getDcAliasList().get(counter).getSufxName());
                counter++;
            }
        }

        // All triggers of this individual share the alias, alternate-ID and middle-initial values
        // computed above; only the employee id and the chosen sanction are worked out again for
        // each trigger.
        for (InTriggerTableCargo triggerCargo : edrsInputObject.getTriggerList()) {

            // fetch MoEmployees
            MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
            MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();

            // The trigger's creating user id is matched to an employee record so its employee id
            // can be sent as the state system id.
            moEmployeesCargo.setUserId(triggerCargo.getCreateUserId());

            long stateSystemId = 0;

            Object[] parm = {moEmployeesCargo};
            MoEmployeesCargo[] moEmployeeCargoArray = null;

            moEmployeeCargoArray = fetchStateSystemId(moEmployeesCollection, parm, moEmployeeCargoArray);

            // When no employee matches or the lookup fails, the state system id sent to the
            // service is 0.
            if (moEmployeeCargoArray != null && moEmployeeCargoArray.length > 0) {
                stateSystemId = moEmployeeCargoArray[0].getEmpId();
            }

            List<DcIndvIpvSanctionsCargo> dcSanctionList = edrsInputObject.getDcSanctionList();

            final List<DcIndvIpvSanctionsCargo> dcSanctionListA = edrsInputObject.getDcSanctionListA();

            DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo = null;

            // The main sanction table wins: its first row is used, and the A-table list is
            // consulted only when the main list is null or empty. If both are empty, the sanction
            // passed on is null.
            if (dcSanctionList != null && !dcSanctionList.isEmpty()) {
                dcIndvIpvSanctionsCargo = dcSanctionList.get(0); // fetch only one record from Sanction table.
            }

            // Hunt for records in SanctionA table
            if (dcIndvIpvSanctionsCargo == null && dcSanctionListA != null && !dcSanctionListA.isEmpty()) {
                dcIndvIpvSanctionsCargo = dcSanctionListA.get(0); // fetch only one record from A - Sanction table.
            }

            // IPV10 is sent as an add disqualification, and only when the individual's DC_INDV row
            // was found.
            if (("IPV10".equals(triggerCargo.getTriggerCd())) && (null != dcIndvCargo)) {
                addDisqualification(nGBatchJobSummaryVo, jobContext, stepContext, asOfDate, jobName,
                        response, altTypeId, altIDNumber, altIdIssueCountry, dcIndvCargo, alias1, alias2, alias3, alias4,
                        alias5, midName, triggerCargo, stateSystemId, dcIndvIpvSanctionsCargo);
            }

            // IPV20 and IPV30 go on only after the ND verify search returns SUCCESS. The
            // short-circuit order means no ND verify call is made when the individual row is
            // missing, and the search runs once for each such trigger.
            if ("IPV20".equals(triggerCargo.getTriggerCd())
                    || "IPV30".equals(triggerCargo.getTriggerCd())) {
                if ((null != dcIndvCargo) && (invokeNDVerifyService(edrsInputObject, nGBatchJobSummaryVo, jobContext,
                        stepContext, asOfDate, jobName))) {
                    modifyOrDeleteDisqualification(nGBatchJobSummaryVo, jobContext, stepContext, asOfDate,
                            jobName, response, altTypeId, altIDNumber, altIdIssueCountry, dcIndvCargo, alias1, alias2,
                            alias3, alias4, alias5, midName, triggerCargo, stateSystemId, dcIndvIpvSanctionsCargo);
                }
            }
        }

    }

    /**
     * Returns the array argument unchanged when the select throws, which is null as invokeService
     * calls it, so the caller falls back to a state system id of 0.
     */
    private MoEmployeesCargo[] fetchStateSystemId(MoEmployeesCollection moEmployeesCollection, Object[] parm,
            MoEmployeesCargo[] moEmployeeCargoArray) {
        try {

            moEmployeeCargoArray = (MoEmployeesCargo[]) moEmployeesCollection.select("findByUFOUserId", parm);

        }
        catch (FrameworkException | ApplicationException e) {
            LOGGER.error("INEDRSSendBOImpl - invokeService() error- Exception in moEmployees", e);
        }
        return moEmployeeCargoArray;
    }

    private int modifyOrDeleteDisqualification(NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext,
            StepContext stepContext, Timestamp asOfDate, String jobName, int response, String altTypeId,
            String altIDNumber, String altIdIssueCountry, DcIndvCargo dcIndvCargo, String alias1, String alias2,
            String alias3, String alias4, String alias5, String midName, InTriggerTableCargo triggerCargo,
            long stateSystemId, DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo) {
        // Modify/Delete Disqualification for both IPV20 record and IPV30
        // record
        String offenceCd = getOffenceCd(dcIndvIpvSanctionsCargo);

        // The latest ND verify snapshot of this individual is read so it can be compared with the
        // current DC_INDV data.
        InNdverifyEdrsCollection inNdverifyEdrsCollection = new InNdverifyEdrsCollection();
        Object[] parms = {dcIndvCargo.getIndvId()};

        InNdverifyEdrsCargo[] nDArray = null;
        try {
            nDArray = (InNdverifyEdrsCargo[]) inNdverifyEdrsCollection.select("findAllByMaxResponseIndvid", parms);
        }
        catch (FrameworkException | ApplicationException e) {
            LOGGER.error("INEDRSSendBOImpl - getAlienDetails()- Exception fetching DcIndividualAlienCargo", e);
        }

        // Getting individual info
        DcIndvCollection dcIndvCollection = new DcIndvCollection();
        // The individual is read again by id so the comparison below uses the current DC_INDV row,
        // not only the object built earlier.
        Object[] indvParam = {dcIndvCargo.getIndvId()};
        DcIndvCargo[] dcCargoArray = null;

        try {
            dcCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", indvParam);
        }
        catch (FrameworkException | ApplicationException e) {
            LOGGER.error("INEDRSSendBOImpl - getAlienDetails()- Exception fetching DcIndividualAlienCargo", e);
        }

        // Getting case address to retrieve location code
        String localtionCode = "";
        // The county code of the first address of the trigger's case becomes the location code,
        // padded by formatNumber to width 4. A non-numeric county code is caught and logged,
        // leaving the location code empty.
        DcCaseAddressesCargo[] dcCaseAddressCargoArray = getCaseAddress(triggerCargo.getCaseNum());

        if (dcCaseAddressCargoArray != null && dcCaseAddressCargoArray.length > 0)
        {
            try {
                localtionCode = iNUtility.formatNumber(Integer.parseInt(dcCaseAddressCargoArray[0].getAddrCountyCd()), 4);
            }
            catch (Exception e) {
                LOGGER.error("INEDRSSendBOImpl - getAlienDetails()- Exception fetching DcIndividualAlienCargo", e);
            }
        }

        InEdrsSendCollection edrsSendCollection = new InEdrsSendCollection();

        InEdrsSendCargo[] edrsSendCargos = null;

        // Query IN_EDRS_SEND table to find the record person with max seq
        // number for the given IndividualId.
        try {
            // The highest-sequence IN_EDRS_SEND row for this individual is what the service last
            // received, and it supplies the old values for a modify.
            edrsSendCargos = (InEdrsSendCargo[]) edrsSendCollection.select("findByIndvIdMaxSeqNum", indvParam);

        }
        catch (FrameworkException | ApplicationException e) {
            LOGGER.error("INEDRSSendBOImpl - getAlienDetails()- Exception fetching DcIndividualAlienCargo", e);
        }

        int modifyRecipientResponse = 0;

        // Nothing is sent unless the individual row is found and at least one earlier snapshot
        // exists, either an ND verify record or an IN_EDRS_SEND row. Otherwise the trigger stays
        // unprocessed with no exception record.
        if (((nDArray != null && nDArray.length > 0) || (edrsSendCargos != null && edrsSendCargos.length > 0))
                && dcCargoArray != null && dcCargoArray.length > 0) {
            // A modify recipient is sent when the last IN_EDRS_SEND row differs from DC_INDV in
            // first name, last name, suffix or gender (all compared ignoring case), or when a
            // non-zero getAge result shows the birth dates differ. The middle initial is compared
            // only when DC_INDV has a middle name.
            if (edrsSendCargos != null && edrsSendCargos.length > 0
                    && (!(iNUtility.checkForNull(edrsSendCargos[0].getFirstName())
                        .equalsIgnoreCase(iNUtility.checkForNull(dcCargoArray[0].getFirstName())))
                        || !(iNUtility.checkForNull(edrsSendCargos[0].getLastName())
                                .equalsIgnoreCase(iNUtility.checkForNull(dcCargoArray[0].getLastName())))
                        || ((dcCargoArray[0].getMidName() != null && dcCargoArray[0].getMidName().length() > 0)
                                && !(iNUtility.checkForNull(edrsSendCargos[0].getMiddleInitial())
                                        .equalsIgnoreCase((dcCargoArray[0].getMidName().charAt(0) + ""))))
                        || !(iNUtility.checkForNull(edrsSendCargos[0].getSuffix())
                                .equalsIgnoreCase(iNUtility.checkForNull(dcCargoArray[0].getSufxName())))
                        || !(iNUtility.getAge(edrsSendCargos[0].getDobDt(),
                                dcCargoArray[0].getDobDt()) == 0)
                        || !(iNUtility.checkForNull(edrsSendCargos[0].getGenderCd()).equalsIgnoreCase(
                                iNUtility.checkForNull(Character.toString(dcCargoArray[0].getGenderCd())))))) {

                modifyRecipientResponse = modifyRecipient(nGBatchJobSummaryVo, jobContext,
                        stepContext, asOfDate, jobName, response, altTypeId, altIDNumber,
                        altIdIssueCountry, dcIndvCargo, alias1, alias2, alias3, alias4, alias5,
                        midName, triggerCargo, stateSystemId, edrsSendCargos);
            }
            else if (nDArray != null && nDArray.length > 0
                    && (!iNUtility.checkForNull(nDArray[0].getFirstName())
                        .equalsIgnoreCase(iNUtility.checkForNull(dcCargoArray[0].getFirstName()))
                        || !(iNUtility.checkForNull(nDArray[0].getLastName())
                                .equalsIgnoreCase(iNUtility.checkForNull(dcCargoArray[0].getLastName())))
                        || ((dcCargoArray[0].getMidName() != null && dcCargoArray[0].getMidName().length() > 0)
                                && !(iNUtility.checkForNull(nDArray[0].getMiddleName())
                                        .equalsIgnoreCase((dcCargoArray[0].getMidName().charAt(0)) + "")))
                        || !(iNUtility.checkForNull(nDArray[0].getSuffix())
                                .equalsIgnoreCase(iNUtility.checkForNull(dcCargoArray[0].getSufxName())))
                        || !(iNUtility.getAge(nDArray[0].getDobDt(),
                                dcCargoArray[0].getDobDt()) == 0)
                        || !(iNUtility.checkForNull(nDArray[0].getGender()).equalsIgnoreCase(
                                iNUtility.checkForNull(Character.toString(dcCargoArray[0].getGenderCd())))))) {

                modifyRecipientResponse = modifyRecipient(nGBatchJobSummaryVo, jobContext,
                        stepContext, asOfDate, jobName, response, altTypeId, altIDNumber,
                        altIdIssueCountry, dcIndvCargo, alias1, alias2, alias3, alias4, alias5,
                        midName, triggerCargo, stateSystemId, edrsSendCargos);
            }

            // The disqualification step runs whether or not a modify recipient was sent or
            // succeeded; its result is passed on only for IPV20, where it decides which stored
            // dates count as the old ones.
            if ("IPV20".equals(triggerCargo.getTriggerCd())) {
                modifyDisqualification(nGBatchJobSummaryVo, jobContext, stepContext, asOfDate,
                        jobName, response, altTypeId, altIDNumber, altIdIssueCountry, dcIndvCargo, midName,
                        triggerCargo, stateSystemId, dcIndvIpvSanctionsCargo, offenceCd, localtionCode, edrsSendCargos,
                        modifyRecipientResponse);
            }
            else if ("IPV30".equals(triggerCargo.getTriggerCd())) {
                deleteDisqualificationForIPV30(nGBatchJobSummaryVo, response, altTypeId, altIDNumber,
                        altIdIssueCountry, dcIndvCargo, midName, triggerCargo, stateSystemId, dcIndvIpvSanctionsCargo,
                        jobContext, stepContext, asOfDate, jobName);
            }

        }

        // Returns the response argument unchanged; the outcome of each service call is reported
        // through counters and exception records instead.
        return response;
    }

    /**
     * Sends a change of identifying data to the service, pairing the old values from the last
     * IN_EDRS_SEND row with the current DC_INDV values. On success it records both sets in a new
     * MODIFY RECIPIENT row. It does not close the trigger.
     */
    private int modifyRecipient(NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext, Timestamp asOfDate,
            String jobName, int response, String altTypeId, String altIDNumber, String altIdIssueCountry, DcIndvCargo dcIndvCargo, String alias1,
            String alias2, String alias3, String alias4, String alias5, String midName, InTriggerTableCargo triggerCargo, long stateSystemId, InEdrsSendCargo[] edrsSendCargos){

        // The request counter is raised before validation, so a request that fails the mandatory
        // check counts as both a request and a failure.
        try {
            // Modify the Recipient
            nGBatchJobSummaryVo.updateCountMap("Total number of Modify Recipient requests");

            //Check for mandatory params
            if (edrsSendCargos != null && edrsSendCargos.length > 0
                    && !mandatoryCheckForModifyRecipient(edrsSendCargos, dcIndvCargo, altTypeId, altIDNumber, altIdIssueCountry)) {

                //Add values to a List that goes to message of Exception Records
                List<String> listOfMessage = new ArrayList<>();
                // The individual id and trigger code fill the placeholders of the IN-SEDRS-DLY-10
                // message template in this order.
                listOfMessage.add(String.valueOf(dcIndvCargo.getIndvId()));
                listOfMessage.add(triggerCargo.getTriggerCd());

                String exceptionDesc = INUtility.decodeMessage(listOfMessage, INUtility.getExceptionDescription("IN-SEDRS-DLY-10"));

                exceptionLogger(INUtility.getExceptionCode("IN-SEDRS-DLY-10"),
                        "Modify Recipient Webservice call was not made as mandatory fields were missing",
                        exceptionDesc, jobContext, stepContext, jobName, asOfDate);

                nGBatchJobSummaryVo.updateCountMap("Total number of Modify Recipient failure response");

                return 0;
            }

            // With no earlier IN_EDRS_SEND row the service is not called and the response is 0,
            // which leads to the no-data branch below. An alternate ID type of 0 or less is sent
            // as an empty string. The old birth date comes from the stored timestamp; the new one
            // is parsed from the DC_INDV string, so "03/15/2020" is sent as "03-15-2020".
            response = (edrsSendCargos == null || edrsSendCargos.length == 0) ? 0 : getServiceObject().modifyRecipient("test1", "test2", stateSystemId + "",
                    edrsSendCargos[0].getFirstName(), edrsSendCargos[0].getLastName(),
                    edrsSendCargos[0].getMiddleInitial(), edrsSendCargos[0].getSuffix(), edrsSendCargos[0].getSsn() + "",
                    edrsSendCargos[0].getAltidTypeId() > 0 ? edrsSendCargos[0].getAltidTypeId() + "" : "",
                            edrsSendCargos[0].getAltidNum(), edrsSendCargos[0].getAltidIssueCountry(),
                            dateTimeToString(edrsSendCargos[0].getDobDt()), edrsSendCargos[0].getGenderCd(),
                            edrsSendCargos[0].getAlias(), dcIndvCargo.getFirstName(), dcIndvCargo.getLastName(), midName,
                            dcIndvCargo.getSufxName(), alias1, alias2, alias3, alias4, alias5, dcIndvCargo.getSsn() + "",
                            altTypeId, altIDNumber, altIdIssueCountry,
                            dateTimeToString(convertStringToTimestamp(dcIndvCargo.getDob())),
                            dcIndvCargo.getGenderCd() + "");

            // A positive response is treated as acceptance; 0 or a negative value takes the
            // failure branch.
            if (response > 0) {
                nGBatchJobSummaryVo.updateCountMap("Total number of Modify Recipient successful response");
                InEdrsSendCargo inEdrsSendCargo = new InEdrsSendCargo();

                // The old side copies every identifying field of the previous row, plus its start
                // and decision dates. modifyDisqualification later reads these copied dates from
                // this new row as the dates the service still holds.
                inEdrsSendCargo.setOldFirstName(edrsSendCargos[0].getFirstName());
                inEdrsSendCargo.setOldLastName(edrsSendCargos[0].getLastName());
                inEdrsSendCargo.setOldDobDt(edrsSendCargos[0].getDobDt());
                inEdrsSendCargo.setTransactionType("MODIFY RECIPIENT");
                inEdrsSendCargo.setEdrsResponse(response);
                inEdrsSendCargo.setCreateUserId(INEDRSSendBOImpl.JOBID);
                inEdrsSendCargo.setIndvId(dcIndvCargo.getIndvId());
                inEdrsSendCargo.setOldMiddleInitial(edrsSendCargos[0].getMiddleInitial());
                inEdrsSendCargo.setOldSuffix(edrsSendCargos[0].getSuffix());
                inEdrsSendCargo.setOldSsn(edrsSendCargos[0].getSsn());
                inEdrsSendCargo.setOldAltidTypeId(edrsSendCargos[0].getAltidTypeId());
                inEdrsSendCargo.setOldAltidNum(edrsSendCargos[0].getAltidNum());
                inEdrsSendCargo.setOldAltidIssueCountry(edrsSendCargos[0].getAltidIssueCountry());
                inEdrsSendCargo.setOldGenderCd(edrsSendCargos[0].getGenderCd());
                inEdrsSendCargo.setOldAlias(edrsSendCargos[0].getAlias());
                inEdrsSendCargo.setOldStartDt(edrsSendCargos[0].getStartDt());
                inEdrsSendCargo.setOldDecisionDt(edrsSendCargos[0].getDecisionDt());

                // The new side holds only identifying data; start date, decision date, location
                // and offense are left unset on a MODIFY RECIPIENT row.
                inEdrsSendCargo.setFirstName(dcIndvCargo.getFirstName());
                inEdrsSendCargo.setLastName(dcIndvCargo.getLastName());
                inEdrsSendCargo.setMiddleInitial(midName);
                inEdrsSendCargo.setAlias(alias1);
                inEdrsSendCargo.setAlias2(alias2);
                inEdrsSendCargo.setAlias3(alias3);
                inEdrsSendCargo.setAlias4(alias4);
                inEdrsSendCargo.setAlias5(alias5);

                // The suffix is stored as its NAMESUFFIX description, not the raw code.
                if (!FwUtil.isNothing(dcIndvCargo.getSufxName())) {
                    inEdrsSendCargo.setSuffix(getSuffix(dcIndvCargo.getSufxName()));
                }

                inEdrsSendCargo.setSsn(dcIndvCargo.getSsn());
                // altTypeId is never null here because invokeService starts it as ""; an empty or
                // non-digit value leaves the stored type id unset.
                if (isNumeric(altTypeId)) {
                    inEdrsSendCargo.setAltidTypeId(Long.parseLong(altTypeId));
                }

                inEdrsSendCargo.setAltidNum(altIDNumber);
                inEdrsSendCargo.setAltidIssueCountry(altIdIssueCountry);
                // The stored birth date is parsed from the DC_INDV date string with a slash
                // pattern.
                inEdrsSendCargo.setDobDt(FWUtils.getDateAsTimeStamp(dcIndvCargo.getDob(), "MM/dd/yyyy"));

                // The char default '\0' means no gender code, so the column is left unset then.
                if (dcIndvCargo.getGenderCd()!= '\0') {
                    inEdrsSendCargo.setGenderCd(dcIndvCargo.getGenderCd() + "");
                }

                InEdrsSendCollection inEdrsSendCollection = new InEdrsSendCollection();
                inEdrsSendCollection.add(inEdrsSendCargo);
                inEdrsSendCollection.insert();
            }
            else {
                // The two failure branches differ only in message text and in log order: a row
                // existed but the service refused, or no IN_EDRS_SEND row existed so no call was
                // made.
                if ((edrsSendCargos != null) && (0 != edrsSendCargos.length)) {
                    exceptionLogger(INUtility.getExceptionCode("IN-SEDRS-DLY-3"),
                            INUtility.getExceptionDescription("IN-SEDRS-DLY-3"),
                            (INUtility.getExceptionDescription("IN-SEDRS-DLY-3") + " for IndvId :" + triggerCargo.getIndvId()),
                            jobContext, stepContext, jobName, asOfDate);
                    nGBatchJobSummaryVo.updateCountMap("Total number of Modify Recipient failure response");
                    LOGGER.error("INEDRSSendBOImpl - NGExceptionHandler() error");

                }
                else {
                    nGBatchJobSummaryVo.updateCountMap("Total number of Modify Recipient failure response");

                    exceptionLogger(INUtility.getExceptionCode("IN-SEDRS-DLY-3"),
                           INUtility.getExceptionDescription("IN-SEDRS-DLY-3"),
                            (INUtility.getExceptionDescription("IN-SEDRS-DLY-3") + " for IndvId :"
                                    + triggerCargo.getIndvId() + " as no data was found in Edrs Send for IPV10"),
                           jobContext, stepContext, jobName, asOfDate);
                   LOGGER.error("INEDRSSendBOImpl - NGExceptionHandler() error");

                }
            }
        }
        catch (FrameworkException | ApplicationException e) {
            // Reached when the IN_EDRS_SEND insert or a framework lookup throws; the service may
            // already have accepted the change, but it is logged as IN-SEDRS-DLY-9 and counted as
            // a failure.
            nGBatchJobSummaryVo.updateCountMap("Total number of Modify Recipient failure response");

            exceptionLogger(INUtility.getExceptionCode("IN-SEDRS-DLY-9"), "Datbase insertion failed",
                    (INUtility.getExceptionDescription("IN-SEDRS-DLY-9") + triggerCargo.getIndvId()), jobContext, stepContext,
                    jobName, asOfDate);

            LOGGER.error("INEDRSSendBOImpl - NGExceptionHandler() error", "INEDRSSendBOImpl - NGExceptionHandler() error");

        }
        catch (Exception e) {
            // Catches everything else, including a bad service URL and web service faults, so one
            // bad individual never stops the batch.
            nGBatchJobSummaryVo.updateCountMap("Total number of Modify Recipient failure response");

            exceptionLogger(INUtility.getExceptionCode("IN-SEDRS-DLY-3"),
                    INUtility.getExceptionDescription("IN-SEDRS-DLY-3"), (e.getMessage() + " IndvId :" + triggerCargo.getIndvId()),
                    jobContext, stepContext, jobName, asOfDate);
            LOGGER.error("INEDRSSendBOImpl - NGExceptionHandler() error", e);

        }
        return response;
    }

    /**
     * Sends a changed disqualification for an IPV20 trigger, using the old decision and start
     * dates the service holds now. On success it records a MODIFY DISQUALIFICATION row and closes
     * the trigger.
     */
    private int modifyDisqualification(NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext,
            StepContext stepContext, Timestamp asOfDate, String jobName, int response, String altTypeId,
            String altIDNumber, String altIdIssueCountry, DcIndvCargo dcIndvCargo, String midName,
            InTriggerTableCargo triggerCargo, long stateSystemId, DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo,
            String offenceCd, String localtionCode, InEdrsSendCargo[] edrsSendCargos, int modifyRecipientResponse) {
        try {
            // Both old dates stay null when there is no earlier IN_EDRS_SEND row, and the IPV20
            // mandatory check then rejects the request.
            Timestamp oldDecisionDt = null;
            Timestamp oldStartDt = null;
            if (edrsSendCargos != null && edrsSendCargos.length > 0) {
                InEdrsSendCollection edrsSendCollection = new InEdrsSendCollection();
                InEdrsSendCargo[] edrsCargo = null;
                Object[] indvParam = {dcIndvCargo.getIndvId()};
                try {

                    // Read again rather than reusing edrsSendCargos because modifyRecipient may
                    // just have inserted a newer row, and that row must be the one used.
                    edrsCargo = (InEdrsSendCargo[]) edrsSendCollection.select("findByIndvIdMaxSeqNum", indvParam);
                }
                catch (FrameworkException | ApplicationException e) {
                    LOGGER.error("INEDRSSendBOImpl - getAlienDetails()- Exception fetching DcIndividualAlienCargo", e);
                }

                if (edrsCargo != null && edrsCargo.length > 0) {
                    // After a modify (just sent, or the latest row's type contains MODIFY) the old
                    // dates are taken from the row's old fields, because a MODIFY RECIPIENT row
                    // carries the dates only there. Otherwise the latest row's own decision and
                    // start dates are used. For example, the latest row ADD DISQUALIFICATION with
                    // start 01-01-2020 gives old start 01-01-2020.
                    if (modifyRecipientResponse > 0 || edrsCargo[0].getTransactionType().contains("MODIFY")) {
                        oldDecisionDt = edrsCargo[0].getOldDecisionDt();
                        oldStartDt = edrsCargo[0].getOldStartDt();
                    }
                    else {
                        oldDecisionDt = edrsCargo[0].getDecisionDt();
                        oldStartDt = edrsCargo[0].getStartDt();
                    }
                }
            }

            nGBatchJobSummaryVo.updateCountMap("Total number of IPV20 requests");
            // Rejected before any service call; the trigger stays open and an IN-SEDRS-DLY-10
            // exception record names the individual and trigger code.
            if (!mandatoryCheckForIpv20(dcIndvCargo, midName, altTypeId, altIDNumber, altIdIssueCountry, oldDecisionDt,
                    oldStartDt, localtionCode, dcIndvIpvSanctionsCargo, offenceCd)) {

                //Add values to a List that goes to message of Exception Records
                List<String> listOfMessage = new ArrayList<>();
                listOfMessage.add(String.valueOf(dcIndvCargo.getIndvId()));
                listOfMessage.add(triggerCargo.getTriggerCd());

                String exceptionDesc = INUtility.decodeMessage(listOfMessage, INUtility.getExceptionDescription("IN-SEDRS-DLY-10"));

                exceptionLogger(INUtility.getExceptionCode("IN-SEDRS-DLY-10"), "" + triggerCargo.getTriggerCd() + " Webservice call was not made as mandatory fields were missing",
                        exceptionDesc, jobContext, stepContext, jobName, asOfDate);

                nGBatchJobSummaryVo.updateCountMap("Total number of IPV20 failure response");

                return 0;
            }

            // The decision date sent is the sanction's referral date. The penalty length comes
            // from calculateMonthdifference, so it is 999 whenever checkBox was set. Unlike the
            // add call, the last argument is the case number, not the sanction sequence number.
            response = getServiceObject().modifyDisqualification("test1", "test2", stateSystemId + "",
                    dcIndvCargo.getFirstName(), dcIndvCargo.getLastName(), iNUtility.checkForNull(midName),
                    iNUtility.checkForNull(dcIndvCargo.getSufxName()), dcIndvCargo.getSsn() + "", altTypeId, altIDNumber,
                    altIdIssueCountry, dateTimeToString(convertStringToTimestamp(dcIndvCargo.getDob())),
                    dcIndvCargo.getGenderCd() + "", dateTimeToString(oldDecisionDt), dateTimeToString(oldStartDt),
                    dateTimeToString(dcIndvIpvSanctionsCargo.getReferralDt()),
                    dateTimeToString(dcIndvIpvSanctionsCargo.getSanctionStartDt()), localtionCode,
                    calculateMonthdifference(dcIndvIpvSanctionsCargo.getSanctionStartDt(),
                            dcIndvIpvSanctionsCargo.getSanctionEndDt()) + "",
                    offenceCd, dcIndvIpvSanctionsCargo.getCaseNum() + "");

            if (response > 0) {
                nGBatchJobSummaryVo.updateCountMap("Total number of IPV20 successful response");

                InEdrsSendCargo inEdrsSendCargo = new InEdrsSendCargo();

                // setIndvInfo fills the name, suffix description, SSN, individual id, birth date
                // and gender, so they are not set one by one here.
                setIndvInfo(dcIndvCargo, inEdrsSendCargo);

                if (altTypeId != null && isNumeric(altTypeId))
                    inEdrsSendCargo.setAltidTypeId(Long.parseLong(altTypeId));
                inEdrsSendCargo.setAltidNum(altIDNumber);
                inEdrsSendCargo.setAltidIssueCountry(altIdIssueCountry);
                inEdrsSendCargo.setOldDecisionDt(oldDecisionDt);
                inEdrsSendCargo.setOldStartDt(oldStartDt);
                inEdrsSendCargo.setEdrsResponse(response);
                inEdrsSendCargo.setTransactionType("MODIFY DISQUALIFICATION");
                inEdrsSendCargo.setCreateUserId(INEDRSSendBOImpl.JOBID);
                inEdrsSendCargo.setDecisionDt(dcIndvIpvSanctionsCargo.getReferralDt());
                inEdrsSendCargo.setStartDt(dcIndvIpvSanctionsCargo.getSanctionStartDt());

                // Location and offense codes are stored only when they are all digits, so an empty
                // location code leaves the column unset.
                if (localtionCode != null && isNumeric(localtionCode))
                    inEdrsSendCargo.setLocCd(Long.parseLong(localtionCode));
                if (offenceCd != null && isNumeric(offenceCd))
                    inEdrsSendCargo.setOffenseCd(Long.parseLong(offenceCd));
                inEdrsSendCargo.setCaseNum(dcIndvIpvSanctionsCargo.getCaseNum());

                InEdrsSendCollection inEdrsSendCollection = new InEdrsSendCollection();
                inEdrsSendCollection.add(inEdrsSendCargo);
                inEdrsSendCollection.insert();

                // The trigger is closed only after the IN_EDRS_SEND insert succeeds; if the insert
                // throws, the trigger keeps its flag even though the service accepted the call.
                updateInterfaceTrigger(triggerCargo);

            }
            else {
                // Both branches log IN-SEDRS-DLY-4 and count a failure; the second notes that no
                // earlier IN_EDRS_SEND row existed for this individual.
                if ((edrsSendCargos != null) && (0 != edrsSendCargos.length)) {
                    exceptionLogger(INUtility.getExceptionCode("IN-SEDRS-DLY-4"),
                            INUtility.getExceptionDescription("IN-SEDRS-DLY-4"),
                            (INUtility.getExceptionDescription("IN-SEDRS-DLY-4") + " for IndvId :" + triggerCargo.getIndvId()),
                            jobContext, stepContext, jobName, asOfDate);
                    nGBatchJobSummaryVo.updateCountMap("Total number of IPV20 failure response");
                    LOGGER.error("INEDRSSendBOImpl - NGExceptionHandler() error");

                }
                else {

                    exceptionLogger(INUtility.getExceptionCode("IN-SEDRS-DLY-4"),
                            INUtility.getExceptionDescription("IN-SEDRS-DLY-4"),
                            (INUtility.getExceptionDescription("IN-SEDRS-DLY-4") + " for IndvId :"
                                    + triggerCargo.getIndvId() + " as no data was found in Edrs Send for IPV10"),
                             jobContext, stepContext, jobName, asOfDate);

                   nGBatchJobSummaryVo.updateCountMap("Total number of IPV20 failure response");
                   LOGGER.error("INEDRSSendBOImpl - NGExceptionHandler() error");

                }
            }
        }
        catch (FrameworkException | ApplicationException e) {
            // Insert or update failures after the call are recorded under IN-SEDRS-DLY-5,
            // separately from service refusals.
            nGBatchJobSummaryVo.updateCountMap("Total number of IPV20 failure response");

            exceptionLogger(INUtility.getExceptionCode("IN-SEDRS-DLY-5"), "Database insertion failed",
                    (INUtility.getExceptionDescription("IN-SEDRS-DLY-5") + " for IndvId :" + triggerCargo.getIndvId()), jobContext, stepContext, jobName, asOfDate);

            LOGGER.warn("INEDRSSendBOImpl - NGExceptionHandler() error", "Information could not be inserted into the database to process Modify Disqualification Trigger");

        }
        catch (Exception e) {

            // Any other exception, including a null sanction passed to the mandatory check, is
            // recorded as IN-SEDRS-DLY-4 and counted as an IPV20 failure.
            exceptionLogger(INUtility.getExceptionCode("IN-SEDRS-DLY-4"),
                    INUtility.getExceptionDescription("IN-SEDRS-DLY-4"), (e.getMessage() + " IndvId :" + triggerCargo.getIndvId()),
                    jobContext, stepContext, jobName, asOfDate);
            nGBatchJobSummaryVo.updateCountMap("Total number of IPV20 failure response");
            LOGGER.error("INEDRSSendBOImpl - NGExceptionHandler() error", e);
        }
        return response;
    }

    /**
     * Sends a new disqualification for an IPV10 trigger. On success it writes an ADD
     * DISQUALIFICATION row with the full identity and sanction details and closes the trigger.
     * Mandatory-field gaps, refusals and exceptions are recorded without stopping the batch.
     */
    private int addDisqualification(NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext,
            Timestamp asOfDate, String jobName, int response, String altTypeId, String altIDNumber,
            String altIdIssueCountry, DcIndvCargo dcIndvCargo, String alias1, String alias2, String alias3,
            String alias4, String alias5, String midName, InTriggerTableCargo triggerCargo, long stateSystemId,
            DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo){
        String offenceCd = "";
        String localtionCode = "";
        int monthsDifference = 0;

        // Getting case address to retrieve location code
        DcCaseAddressesCargo[] dcCaseAddressCargoArray = getCaseAddress(triggerCargo.getCaseNum());

        try {

            // Unlike the IPV20 path, the county code is checked for digits first, so a missing or
            // non-numeric code leaves the location code empty without an exception.
            if (dcCaseAddressCargoArray != null && dcCaseAddressCargoArray.length > 0
                    && dcCaseAddressCargoArray[0].getAddrCountyCd() != null
                    && isNumeric(dcCaseAddressCargoArray[0].getAddrCountyCd())) {
                localtionCode = iNUtility.formatNumber(Integer.parseInt(dcCaseAddressCargoArray[0].getAddrCountyCd()),
                        4);
            }

            // With a null sanction this throws; the catch below only logs it at debug level,
            // monthsDifference stays 0, and the mandatory check then fails on the same null.
            monthsDifference = iNUtility.getNumberOfMonthsBetween(dcIndvIpvSanctionsCargo.getSanctionStartDt(),
                    dcIndvIpvSanctionsCargo.getSanctionEndDt());
        }
        catch (Exception e) {
            LOGGER.debug("Exception thrown in addDisqualification method", "formatNumber/monthsBetween failed in addDisqualification:" + e.getMessage());
        }

        // Resolved outside the try because getOffenceCd accepts a null sanction and falls back to
        // the default code.
        offenceCd = getOffenceCd(dcIndvIpvSanctionsCargo);

        try {
            nGBatchJobSummaryVo.updateCountMap("Total number of IPV10 requests");
            // A null sanction makes this check throw NullPointerException, which the general catch
            // records as IN-SEDRS-DLY-1 and counts as an IPV10 failure.
            if (!mandatoryCheckForIpv10(dcIndvCargo, altTypeId, altIDNumber, altIdIssueCountry, localtionCode,
                    dcIndvIpvSanctionsCargo, offenceCd)) {

                //Add values to a List that goes to message of Exception Records
                List<String> listOfMessage = new ArrayList<>();
                listOfMessage.add(String.valueOf(dcIndvCargo.getIndvId()));
                listOfMessage.add(triggerCargo.getTriggerCd());

                String exceptionDesc = INUtility.decodeMessage(listOfMessage, INUtility.getExceptionDescription("IN-SEDRS-DLY-10"));

                exceptionLogger(INUtility.getExceptionCode("IN-SEDRS-DLY-10"),
                        "" + triggerCargo.getTriggerCd() + " Webservice call was not made as mandatory fields were missing",
                        exceptionDesc, jobContext, stepContext, jobName, asOfDate);

                nGBatchJobSummaryVo.updateCountMap("Total number of IPV10 failure response");

                return 0;
            }

            // Aliases go only with the add call; the last argument is the sanction sequence
            // number. The penalty length sent comes from calculateMonthdifference and may be 999,
            // while the stored one below is the raw month count.
            response = getServiceObject().addDisqualification("test1", "test2", stateSystemId + "",
                    dcIndvCargo.getFirstName(), dcIndvCargo.getLastName(), midName, alias1, alias2, alias3, alias4, alias5,
                    dcIndvCargo.getSufxName(), dcIndvCargo.getSsn() + "", altTypeId, altIDNumber, altIdIssueCountry,
                    dateTimeToString(convertStringToTimestamp(dcIndvCargo.getDob())), dcIndvCargo.getGenderCd() + "",
                    dateTimeToString(dcIndvIpvSanctionsCargo.getReferralDt()),
                    dateTimeToString(dcIndvIpvSanctionsCargo.getSanctionStartDt()), localtionCode,
                    calculateMonthdifference(dcIndvIpvSanctionsCargo.getSanctionStartDt(),
                            dcIndvIpvSanctionsCargo.getSanctionEndDt()) + "",
                    offenceCd, dcIndvIpvSanctionsCargo.getIndvIpvSanctionsSeqNum() + "");

            if (response > 0) {
                nGBatchJobSummaryVo.updateCountMap("Total number of IPV10 successful response");

                InEdrsSendCargo inEdrsSendCargo = new InEdrsSendCargo();
                inEdrsSendCargo.setEdrsResponse(response);
                inEdrsSendCargo.setFirstName(dcIndvCargo.getFirstName());
                inEdrsSendCargo.setLastName(dcIndvCargo.getLastName());
                inEdrsSendCargo.setDobDt(FWUtils.getDateAsTimeStamp(dcIndvCargo.getDob(), "MM/dd/yyyy"));
                inEdrsSendCargo.setGenderCd(dcIndvCargo.getGenderCd() + "");
                // Stores the month count computed above, not the value sent, so these two differ
                // whenever checkBox is true.
                inEdrsSendCargo.setPenaltyLength(monthsDifference);
                inEdrsSendCargo.setDecisionDt(dcIndvIpvSanctionsCargo.getReferralDt());
                inEdrsSendCargo.setStartDt(dcIndvIpvSanctionsCargo.getSanctionStartDt());
                if (offenceCd != null && isNumeric(offenceCd))
                    inEdrsSendCargo.setOffenseCd(Long.parseLong(offenceCd));
                inEdrsSendCargo.setMiddleInitial(midName);
                inEdrsSendCargo.setAlias(alias1);
                inEdrsSendCargo.setAlias2(alias2);
                inEdrsSendCargo.setAlias3(alias3);
                inEdrsSendCargo.setAlias4(alias4);
                inEdrsSendCargo.setAlias5(alias5);
                if (!FwUtil.isNothing(dcIndvCargo.getSufxName())) {
                    inEdrsSendCargo.setSuffix(getSuffix(dcIndvCargo.getSufxName()));
                }
                inEdrsSendCargo.setSsn(dcIndvCargo.getSsn());
                if (altTypeId != null && isNumeric(altTypeId))
                    inEdrsSendCargo.setAltidTypeId(Long.parseLong(altTypeId));
                inEdrsSendCargo.setAltidNum(altIDNumber);
                inEdrsSendCargo.setAltidIssueCountry(altIdIssueCountry);
                if (localtionCode != null && isNumeric(localtionCode))
                    inEdrsSendCargo.setLocCd(Long.parseLong(localtionCode));
                inEdrsSendCargo.setCaseNum(dcIndvIpvSanctionsCargo.getCaseNum());
                inEdrsSendCargo.setTransactionType("ADD DISQUALIFICATION");
                inEdrsSendCargo.setCreateUserId(INEDRSSendBOImpl.JOBID);
                inEdrsSendCargo.setIndvId(dcIndvCargo.getIndvId());

                InEdrsSendCollection inEdrsSendCollection = new InEdrsSendCollection();
                inEdrsSendCollection.add(inEdrsSendCargo);
                // The insert runs before the trigger update; if the insert throws, the trigger is
                // left open and IN-SEDRS-DLY-2 is logged.
                inEdrsSendCollection.insert();

                // updating InterfaceTrigger table with status 'Y' and
                // the as-of date as end date
                updateInterfaceTrigger(triggerCargo);

            }
            else {
                // A response of 0 or less is a refusal: no IN_EDRS_SEND row is written and the
                // trigger stays open.
                nGBatchJobSummaryVo.updateCountMap("Total number of IPV10 failure response");
                exceptionLogger(INUtility.getExceptionCode("IN-SEDRS-DLY-1"),
                        INUtility.getExceptionDescription("IN-SEDRS-DLY-1"),
                        (INUtility.getExceptionDescription("IN-SEDRS-DLY-1") + " for IndvId :"
                                + triggerCargo.getIndvId()),
                        jobContext, stepContext, jobName, asOfDate);
                LOGGER.error("INEDRSSendBOImpl - NGExceptionHandler() error");

            }

        }
        catch (ApplicationException | FrameworkException e) {
            // Database failures after the call are counted as IPV10 failures under IN-SEDRS-DLY-2.
            nGBatchJobSummaryVo.updateCountMap("Total number of IPV10 failure response");
            exceptionLogger(INUtility.getExceptionCode("IN-SEDRS-DLY-2"), "Database insertion failed",
                    (INUtility.getExceptionDescription("IN-SEDRS-DLY-2") + " for IndvId :" + triggerCargo.getIndvId()),
                    jobContext, stepContext, jobName, asOfDate);

            LOGGER.error("INEDRSSendBOImpl - NGExceptionHandler() error", "Information could not be inserted into the database to process Add Disqualification Trigger");

        }
        catch (Exception e) {
            // Everything else, such as a bad service URL or a web service fault, is recorded under
            // IN-SEDRS-DLY-1 with the exception message.
            nGBatchJobSummaryVo.updateCountMap("Total number of IPV10 failure response");
            exceptionLogger(INUtility.getExceptionCode("IN-SEDRS-DLY-1"),
                    INUtility.getExceptionDescription("IN-SEDRS-DLY-1"), (e.getMessage() + " IndvId :" + triggerCargo.getIndvId()), jobContext, stepContext, jobName,
                    asOfDate);
            LOGGER.error("INEDRSSendBOImpl - NGExceptionHandler() error", e);

        }
        return response;
    }

    /**
     * Sends a delete of the disqualification for an IPV30 trigger. On success it logs a DELETE
     * DISQUALIFICATION row through logEDRSTransaction and closes the trigger.
     */
    private int deleteDisqualificationForIPV30(NGBatchJobSummaryVo nGBatchJobSummaryVo, int response, String altTypeId,
            String altIDNumber, String altIdIssueCountry, DcIndvCargo dcIndvCargo, String midName,
            InTriggerTableCargo triggerCargo, long stateSystemId, DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo,
            JobContext jobContext, StepContext stepContext, Timestamp asOfDate, String jobName){
        try {
            nGBatchJobSummaryVo.updateCountMap("Total number of IPV30 requests");

            // Only identity fields and the referral date are required for a delete; location,
            // offense and penalty length are not checked.
            if (!mandatoryCheckForIpv30(dcIndvCargo, midName, altTypeId, altIDNumber, altIdIssueCountry,
                    dcIndvIpvSanctionsCargo)) {

                //Add values to a List that goes to message of Exception Records
                List<String> listOfMessage = new ArrayList<>();
                listOfMessage.add(String.valueOf(dcIndvCargo.getIndvId()));
                listOfMessage.add(triggerCargo.getTriggerCd());

                String exceptionDesc = INUtility.decodeMessage(listOfMessage, INUtility.getExceptionDescription("IN-SEDRS-DLY-10"));

                exceptionLogger(INUtility.getExceptionCode("IN-SEDRS-DLY-10"),
                        "" + triggerCargo.getTriggerCd() + " Webservice call was not made as mandatory fields were missing",
                        exceptionDesc, jobContext, stepContext, jobName, asOfDate);

                nGBatchJobSummaryVo.updateCountMap("Total number of IPV30 failure response");

                return 0;
            }

            // The decision date sent is the sanction referral date; no sanction period, location
            // or offense is part of a delete.
            response = getServiceObject().deleteDisqualification("test2", "test1", stateSystemId + "",
                    dcIndvCargo.getFirstName(), dcIndvCargo.getLastName(), iNUtility.checkForNull(midName),
                    iNUtility.checkForNull(dcIndvCargo.getSufxName()), dcIndvCargo.getSsn() + "", altTypeId, altIDNumber,
                    altIdIssueCountry, dateTimeToString(convertStringToTimestamp(dcIndvCargo.getDob())),
                    dcIndvCargo.getGenderCd() + "", dateTimeToString(dcIndvIpvSanctionsCargo.getReferralDt()));

            if (response > 0) {
                nGBatchJobSummaryVo.updateCountMap("Total number of IPV30 successful response");

                InEdrsSendCargo inEdrsSendCargo = new InEdrsSendCargo();

                setIndvInfo(dcIndvCargo, inEdrsSendCargo);
                if (altTypeId != null && isNumeric(altTypeId))
                    inEdrsSendCargo.setAltidTypeId(Long.parseLong(altTypeId));
                inEdrsSendCargo.setAltidNum(altIDNumber);
                inEdrsSendCargo.setAltidIssueCountry(altIdIssueCountry);
                inEdrsSendCargo.setDecisionDt(dcIndvIpvSanctionsCargo.getReferralDt());
                // logEDRSTransaction stamps the response, job id and transaction type, then
                // inserts the row.
                logEDRSTransaction(response, "DELETE DISQUALIFICATION", inEdrsSendCargo);

                // updating InterfaceTrigger table with status 'Y' and
                // the as-of date as end date
                updateInterfaceTrigger(triggerCargo);

            }
            else {

                // A refusal leaves the trigger open and is recorded under IN-SEDRS-DLY-6 with the
                // individual id.
                exceptionLogger(INUtility.getExceptionCode("IN-SEDRS-DLY-6"),
                        INUtility.getExceptionDescription("IN-SEDRS-DLY-6"),
                        (INUtility.getExceptionDescription("IN-SEDRS-DLY-6") + " for IndvId :" + dcIndvCargo.getIndvId()),
                        jobContext, stepContext, jobName, asOfDate);
                nGBatchJobSummaryVo.updateCountMap("Total number of IPV30 failure response");
                LOGGER.error("INEDRSSendBOImpl - NGExceptionHandler() error");

            }
        }
        catch (ApplicationException | FrameworkException e) {            
            // Insert or trigger-update failures go to IN-SEDRS-DLY-7.
            nGBatchJobSummaryVo.updateCountMap("Total number of IPV30 failure response");
            exceptionLogger(INUtility.getExceptionCode("IN-SEDRS-DLY-7"), "DataBase insertion fail",
                    (INUtility.getExceptionDescription("IN-SEDRS-DLY-7") + " for IndvId: " + triggerCargo.getIndvId()),
                    jobContext, stepContext, jobName, asOfDate);
            LOGGER.warn("INEDRSSendBOImpl - NGExceptionHandler() error", "Information could not be inserted into the database to process Delete Disqualification Trigger");


        }
        catch (Exception e) {
            exceptionLogger(INUtility.getExceptionCode("IN-SEDRS-DLY-6"),
                    INUtility.getExceptionDescription("IN-SEDRS-DLY-6"), (e.getMessage() + " IndvId :" + dcIndvCargo.getIndvId()), jobContext,
                    stepContext, jobName, asOfDate);
            nGBatchJobSummaryVo.updateCountMap("Total number of IPV30 failure response");

        }
        return response;
    }

    /**
     * Shared insert step: any exception from the insert goes up to the caller, which decides the
     * error code.
     */
    private static void logEDRSTransaction(int response, String transactionType,
            InEdrsSendCargo inEdrsSendCargo) throws ApplicationException, FrameworkException {
        inEdrsSendCargo.setEdrsResponse(response);
        inEdrsSendCargo.setCreateUserId(INEDRSSendBOImpl.JOBID);
        inEdrsSendCargo.setTransactionType(transactionType);

        InEdrsSendCollection inEdrsSendCollection = new InEdrsSendCollection();
        inEdrsSendCollection.add(inEdrsSendCargo);
        inEdrsSendCollection.insert();

    }

    /**
     * Copies identity fields onto a new IN_EDRS_SEND row. The middle initial stays null, not "",
     * when DC_INDV has no middle name.
     */
    private static void setIndvInfo(DcIndvCargo dcIndvCargo, InEdrsSendCargo inEdrsSendCargo) {
        String midName = null;

        if (dcIndvCargo.getMidName() != null && dcIndvCargo.getMidName().length() > 0) {
            midName = dcIndvCargo.getMidName().charAt(0) + "";
        }

        inEdrsSendCargo.setFirstName(dcIndvCargo.getFirstName());
        inEdrsSendCargo.setLastName(dcIndvCargo.getLastName());
        inEdrsSendCargo.setMiddleInitial(midName);

        // retreiving suffix description from specific refernce table
        try {
            if (!FwUtil.isNothing(dcIndvCargo.getSufxName())) {
                // A failed suffix lookup is only logged at debug level, leaving the suffix unset
                // while the rest of the row is still filled.
                inEdrsSendCargo.setSuffix(FwReferenceTableManager.getValueByColumn(true, "NAMESUFFIX", dcIndvCargo.getSufxName(),
                        "DESCRIPTION"));
            }
        }
        catch (Exception e) {
            LOGGER.debug("INEDRSSendBOImpl - Retreiving suffix in setIndvInfo() threw an exception", e);
        }
        inEdrsSendCargo.setSsn(dcIndvCargo.getSsn());
        inEdrsSendCargo.setIndvId(dcIndvCargo.getIndvId());
        inEdrsSendCargo.setDobDt(FWUtils.getDateAsTimeStamp(dcIndvCargo.getDob(), "MM/dd/yyyy"));
        inEdrsSendCargo.setGenderCd(dcIndvCargo.getGenderCd() + "");

    }

    /**
     * Marks the trigger processed with flag 'Y' and end date taken from the date field, then
     * updates it through the collection. If date was never set, the end date written is null.
     */
    private void updateInterfaceTrigger(InTriggerTableCargo triggerCargo) throws ApplicationException, FrameworkException {
        InTriggerTableCollection inTriggerTableCollection = new InTriggerTableCollection();
        triggerCargo.setProcessFlag('Y');
        triggerCargo.setEndDt(date);
        inTriggerTableCollection.setCargo(triggerCargo);
        inTriggerTableCollection.update();
    }

    /**
     * This method will fetch the address of the case
     * @param caseNum
     * @return
     */
    private static DcCaseAddressesCargo[] getCaseAddress(long caseNum) {
        // Returns null when the select throws; callers check for null or empty and then leave the
        // location code empty.
        DcCaseAddressesCollection dcCaseAddressesCollection = new DcCaseAddressesCollection();

        Object[] parm = {caseNum};
        DcCaseAddressesCargo[] dcCaseAddressCargoArray = null;
        try {

            // Only the first returned address is used by the callers, so the query's row order
            // decides which county code is sent.
            dcCaseAddressCargoArray = (DcCaseAddressesCargo[]) dcCaseAddressesCollection.select("findByCaseNum", parm);
        }

        catch (FrameworkException | ApplicationException e) {
            LOGGER.debug("INEDRSSendBOImpl - getCaseAddress() exception", "exception was thrown by INEDRSSendBOImpl - getCaseAddress()" + e);

        }
        return dcCaseAddressCargoArray;
    }

    /**
     * This method will calculate months difference between sanction start date
     * and sanction end date
     * @param startDate
     * @param endDate
     * @return
     */
    private int calculateMonthdifference(Timestamp startDate, Timestamp endDate) {

        // Uses a new local INUtility rather than the instance field.
        INUtility iNUtility = new INUtility();
        int diff= 0;

        try

        {
            // The permanent-disqualification flag overrides the dates: once checkBox is true the
            // result is 999 regardless of the start and end dates. Otherwise, if the month
            // calculation throws, the warning is logged and 0 is returned.
            if (checkBox == true) {
                diff = 999;
            }
            else {
                // calculating the difference of months between two dates
                diff = iNUtility.getNumberOfMonthsBetween(startDate, endDate);
            }

        }
        catch (Exception e) {
            LOGGER.warn("INEDRSSendBOImpl - NGExceptionHandler() error", e);

        }
        return diff;
    }

    /**
     * This method will log exception to exception records
     * @param busExceptioncode
     * @param error
     * @param errorDescrption
     * @param jobContext
     * @param stepContext
     * @param jobId
     * @param asOfDate
     */
    private static void exceptionLogger(String busExceptioncode, String error, String errorDescrption, JobContext jobContext,
            StepContext stepContext, String jobId, Timestamp asOfDate) {
        try {

            // The caller's jobId and asOfDate identify the run, and the two contexts supply the
            // execution and step ids. The class name and the constant JOBID are written on every
            // record.
            NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, jobContext.getExecutionId(),
                    stepContext.getStepExecutionId(), "INEDRSSendBOImpl", busExceptioncode, error, errorDescrption,
                    JOBID, "BODY", 0, false);
        }
        catch (GenericBatchException e1) {
            // A failure to write the exception record is only logged, so error reporting can never
            // abort the trigger loop.
            LOGGER.warn("INEDRSSendBOImpl - NGExceptionHandler() error", e1);

        }

    }

    /**
     * This method will prepare request to ND VERIFY MULE web service and
     * retrieves the response
     * @param inEDRSSendInputObj
     * @param nGBatchJobSummaryVo
     * @param jobContext
     * @param stepContext
     * @param asOfDate
     * @param jobName
     * @return
     */
    private static boolean invokeNDVerifyService(InEDRSSendInput inEDRSSendInputObj, NGBatchJobSummaryVo nGBatchJobSummaryVo,
            JobContext jobContext, StepContext stepContext, Timestamp asOfDate, String jobName) {
        // Runs an ND verify search for the individual; only a SUCCESS response code lets an IPV20
        // or IPV30 trigger proceed to the eDRS call.
        SearchMastereDRSRequest eDRSRequest = new SearchMastereDRSRequest();
        SearchMastereDRSResponse eDRSResponse = new SearchMastereDRSResponse();
        SearchMastereDRSService service = new SearchMastereDRSService();

        DcIndividualAlienCargo[] dcAlienCargoArray = null;

        dcAlienCargoArray = getAlienDetails(inEDRSSendInputObj.getIndvID());

        boolean response = false;

        nGBatchJobSummaryVo.updateCountMap("Total number of Nd Verify eDRS requests");
        // The alien precedence matches invokeService, but only the issuing country is copied; no
        // alternate ID type or number is set on this request.
        if (null != dcAlienCargoArray && dcAlienCargoArray.length > 0) {
            if (dcAlienCargoArray[0].getPassportNum() != null) {
                eDRSRequest.setAlternateIDIssueCountry(dcAlienCargoArray[0].getOriginCountryCd());
            }
            else {

                if (dcAlienCargoArray[0].getItinNum() != null) {
                    eDRSRequest.setAlternateIDIssueCountry(dcAlienCargoArray[0].getOriginCountryCd());

                }
                else {
                    if (dcAlienCargoArray[0].getI551Num() != null) {
                        eDRSRequest.setAlternateIDIssueCountry(dcAlienCargoArray[0].getOriginCountryCd());

                    }
                }
            }

        }

        // Callers reach this only after checking that the individual row is non-null, so it is
        // used without a further check. The birth date goes over in its raw string form.
        eDRSRequest.setSsn(inEDRSSendInputObj.getDcIndvList().getSsn() + "");
        eDRSRequest.setBirthDate(inEDRSSendInputObj.getDcIndvList().getDob());
        eDRSRequest.setFirstName(inEDRSSendInputObj.getDcIndvList().getFirstName());
        eDRSRequest.setLastName(inEDRSSendInputObj.getDcIndvList().getLastName());

        eDRSRequest.setLoginId(LOGIN_ID);
        eDRSRequest.setUserGuid(JOBID);
        eDRSRequest.setProgramSelected(SOURCE_ID);
        eDRSRequest.setSource(SOURCE_ID);

        // A runtime failure of the search is logged and treated like a missing response, so the
        // trigger is skipped rather than the batch stopped.
        try {
            eDRSResponse = service.searcheDRS(eDRSRequest);
        }
        catch (RuntimeException e) {
            LOGGER.error("INEDRSSendBOImpl - invokeNDVerifyService() error", e);
            eDRSResponse = null;
        }

        // The match is exact and case-sensitive: a response code of "Success" counts as a failure
        // and is recorded as IN-SEDRS-DLY-8.
        if ((null != eDRSResponse) && (null != eDRSResponse.getResponseCode()) && ("SUCCESS".equals(eDRSResponse.getResponseCode()))) {
            nGBatchJobSummaryVo.updateCountMap("Total number of Nd Verify eDRS successful response");
            response = true;
        }
        else {
            exceptionLogger(INUtility.getExceptionCode("IN-SEDRS-DLY-8"),
                    INUtility.getExceptionDescription("IN-SEDRS-DLY-8"),
                    (INUtility.getExceptionDescription("IN-SEDRS-DLY-8") + " for ND verify failed for IndvId :"
                            + inEDRSSendInputObj.getIndvID()),
                    jobContext, stepContext, jobName, asOfDate);
            nGBatchJobSummaryVo.updateCountMap("Total number of Nd Verify eDRS failure response");

        }
        return response;
    }

    /**
     * A null date becomes "", which the mandatory checks treat as a missing value.
     */
    private static String dateTimeToString(Date aDate) {
        return null != aDate ? sdf.format(aDate).toString() : "";
    }

    /**
     * True only for one or more ASCII-free digit characters, so "0042" passes while "", "-1" and
     * "4.0" fail; a null argument throws, which is why most callers test for null first.
     */
    private static boolean isNumeric(String s) {
        return s.matches("\\d+");
    }

    /**
     * A new JAX-WS Service and port are built on every call from the WSDL location in the
     * edrs_mule_url property. A malformed URL surfaces as MalformedURLException in the caller's
     * general catch and counts as a failure.
     */
    private static IGen4WcfService getServiceObject() throws MalformedURLException {

        URL url = new URL(INUtility.getInPropertiesInstance().getProperty("edrs_mule_url"));

        QName qname = new QName("http://edrs-gen4.fns.weltevel.gov", "Gen4WcfService");

        javax.xml.ws.Service service = Service.create(url, qname);

        return service.getPort(IGen4WcfService.class);
    }

    /**
     * Maps the sanction's IPV reason code to the numeric offense code sent to the service. A null
     * sanction is treated as an empty reason and so gets the default, while a sanction whose
     * reason code is null yields "".
     */
    private static String getOffenceCd(DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo) {
        String offenceCd = "";
        String ipvReasonCd;
        if (dcIndvIpvSanctionsCargo != null) {
            ipvReasonCd = dcIndvIpvSanctionsCargo.getIpvReasonsCd();
        }
        else {
            ipvReasonCd = "";
        }
        if (ipvReasonCd != null) {

            // Map disqualification reason codes to EDRS offense codes

            switch (ipvReasonCd) {
            // OTR maps to 4, CTS to 2, APF to 6 and RBS to 5; any other code, including "", also
            // maps to 4.
            case "OTR":
                offenceCd = "4";

                break;
            case "CTS":
                offenceCd = "2";

                break;
            case "APF":
                offenceCd = "6";

                break;
            case "RBS":
                offenceCd = "5";

                break;
            default:
                offenceCd = "4";

                break;
            }
        }

        return offenceCd;

    }

    /**
     * Parses a month/day/year string with slashes into a Timestamp at local midnight. For example,
     * "03/15/2020" becomes that day at 00:00, and dateTimeToString then renders it as
     * "03-15-2020".
     */
    public static Timestamp convertStringToTimestamp(String str_date) {
        Timestamp timeStampDate = null;
        try {
            // Null or empty input returns null without parsing, and the mandatory checks then see
            // the birth date as missing.
            if (str_date == null || "".equals(str_date)) {
                return timeStampDate;
            }
            // A new formatter is made on each call; the default lenient parsing rolls an
            // out-of-range part over, so "13/01/2020" is read as a date in January 2021 rather
            // than rejected.
            DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
            Date date = formatter.parse(str_date);
            timeStampDate = new Timestamp(date.getTime());
        }
        catch (ParseException e) {
            // Unparseable text also yields null rather than an exception.
            return null;
        }

        return timeStampDate;
    }

    /**
     * This method will retrieve sanction details from DC_INDV_IPV_SANCTIONS_A table
     * @param indvIdList
     * @return
     * @throws FrameworkException
     * @throws ApplicationException
     */
    @Override
    public List<DcIndvIpvSanctionsCargo> getEDRSIndvSanctionListATable(List<Long> indvIdList) throws FrameworkException, ApplicationException {

        // Unlike the main-table loader, this issues one query per individual and keeps only the
        // first returned row for each.
        final DcIndvIpvSanctionsCollection dcIndvIpvSancColl = new DcIndvIpvSanctionsCollection();

        final List<DcIndvIpvSanctionsCargo> dcIndvIpvSancList = new ArrayList<>();
        for(Long indv: indvIdList){
            Object[] param = new Object[1];
            param[0] = indv;
            DcIndvIpvSanctionsCargo[] sanctionCargoArray = (DcIndvIpvSanctionsCargo[]) dcIndvIpvSancColl.select("findByIndvIdListATable",param);
            if(sanctionCargoArray.length > 0){
                // The permanent-disqualification switch on the kept row sets the instance-wide
                // checkBox, as in getEDRSIndvSanctionList.
                if(sanctionCargoArray[0].getPerDisqSw() == 'Y'){

                    checkBox = true;

                }

                dcIndvIpvSancList.add(sanctionCargoArray[0]);
            }
        }

        return dcIndvIpvSancList;


    }

    /**
     * This method will retrive object and make object for MULE call
     * @param triggerMap
     * @param dcindvMap
     * @param dcindvAliasMap
     * @param dcindvSanctionMap
     * @param dcindvSanctionAMap
     * @param indvIdList
     * @return
     */
    @Override
    public List<InEDRSSendInput> prepareObjects(Map<Long, List<InTriggerTableCargo>> triggerMap,
            Map<Long, DcIndvCargo> dcindvMap, Map<Long, List<DcAliasCargo>> dcindvAliasMap, Map<Long, List<DcIndvIpvSanctionsCargo>> dcindvSanctionMap,
            Map<Long, List<DcIndvIpvSanctionsCargo>> dcindvSanctionAMap, List<Long> indvIdList) {
        // Builds one input object per id in indvIdList order; an id missing from any map leaves
        // that field null, and duplicate ids in the list produce duplicate inputs.
        List<InEDRSSendInput> inEDRSSendInputList = new ArrayList<>();
        for (Long indvId : indvIdList) {
            InEDRSSendInput inEDRSSendInput = new InEDRSSendInput();
            // The maps are keyed by individual id, so every list handed to invokeService holds
            // only that individual's rows.
            inEDRSSendInput.setDcAliasList(dcindvAliasMap.get(indvId));
            inEDRSSendInput.setDcIndvList(dcindvMap.get(indvId));
            inEDRSSendInput.setIndvID(indvId);
            inEDRSSendInput.setTriggerList(triggerMap.get(indvId));
            inEDRSSendInput.setDcSanctionList(dcindvSanctionMap.get(indvId));
            inEDRSSendInput.setDcSanctionListA(dcindvSanctionAMap.get(indvId));
            inEDRSSendInputList.add(inEDRSSendInput);

        }
        return inEDRSSendInputList;

    }


    /**
     * This method fetched Suffix from the ref table
     * @param key
     * @return
     */
    private String getSuffix(String key) {
        // Turns a suffix code into its NAMESUFFIX description; any lookup failure is logged and ""
        // is returned so alias and suffix text can still be built.
        try {
            return FwReferenceTableManager.getValueByColumn(true, "NAMESUFFIX", key,
                    "DESCRIPTION");
        }
        catch (Exception e) {
            LOGGER.error("INEDRSSendBOImpl - getSuffix()- Exception fetching from NAMESUFFIX refTable", e);
            return "";
        }
    }

    /**
     * This method will validate mandatory parameters for IPV10 trigger.
     * @param dcIndvCargo
     * @param altTypeId
     * @param altIDNumber
     * @param altIdIssueCountry
     * @param localtionCode
     * @param dcIndvIpvSanctionsCargo
     * @param offenceCd
     * @return
     */
    private boolean mandatoryCheckForIpv10(DcIndvCargo dcIndvCargo, String altTypeId, String altIDNumber,
            String altIdIssueCountry, String localtionCode, DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo,
            String offenceCd) {

        // Returns true only when every IPV10 field the add call needs is present, judged by
        // FwUtil.isNothing.
        boolean allMandatoryParamsPresent = true;

        // Each check fails on its own, except the identifier group: it fails only when the SSN
        // text and all three alternate-ID values are missing together. Dates are tested after
        // formatting, so a birth date string that does not parse counts as missing. The sanction
        // must be non-null, or this method throws.
        if (FwUtil.isNothing(dcIndvCargo.getFirstName())
                || FwUtil.isNothing(dcIndvCargo.getLastName())
                || (FwUtil.isNothing(dcIndvCargo.getSsn() + "") && FwUtil.isNothing(altTypeId)
                && FwUtil.isNothing(altIDNumber) && FwUtil.isNothing(altIdIssueCountry))
                || FwUtil.isNothing(dateTimeToString(convertStringToTimestamp(dcIndvCargo
                        .getDob())))
                || FwUtil.isNothing(dcIndvCargo.getGenderCd() + "")
                || FwUtil.isNothing(dateTimeToString(dcIndvIpvSanctionsCargo.getReferralDt()))
                || FwUtil.isNothing(dateTimeToString(dcIndvIpvSanctionsCargo.getSanctionStartDt()))
                || FwUtil.isNothing(localtionCode)
                || FwUtil
                .isNothing(calculateMonthdifference(dcIndvIpvSanctionsCargo.getSanctionStartDt(),
                        dcIndvIpvSanctionsCargo.getSanctionEndDt()) + "")
                || FwUtil.isNothing(offenceCd)) {
            allMandatoryParamsPresent = false;
        }

        return allMandatoryParamsPresent;
    }

    /**
     * This method will validate mandatory parameters for Modiy Recipient Mulecall
     * @param edrsSendCargos
     * @param dcIndvCargo
     * @param altTypeId
     * @param altIDNumber
     * @param altIdIssueCountry
     * @return
     */
    private boolean mandatoryCheckForModifyRecipient(InEdrsSendCargo[] edrsSendCargos, DcIndvCargo dcIndvCargo,
            String altTypeId, String altIDNumber, String altIdIssueCountry) {

        // Checks the old values taken from the last IN_EDRS_SEND row together with the new DC_INDV
        // values before a modify recipient call.
        boolean allMandatoryParamsPresent = true;

        // The old side needs first name, last name, birth date and at least one identifier. The
        // new side fails only when names, SSN and every alternate-ID value are all missing
        // together, or when birth date, suffix and middle name are all missing together.
        if (FwUtil.isNothing(edrsSendCargos[0].getFirstName())
                || FwUtil.isNothing(edrsSendCargos[0].getLastName())
                || (FwUtil.isNothing(edrsSendCargos[0].getSsn() + "")
                        && FwUtil.isNothing(edrsSendCargos[0].getAltidTypeId() + "")
                        && FwUtil.isNothing(edrsSendCargos[0].getAltidNum())
                && FwUtil.isNothing(edrsSendCargos[0].getAltidIssueCountry()))
                || FwUtil.isNothing(dateTimeToString(edrsSendCargos[0].getDobDt()))
                || ((FwUtil.isNothing(dcIndvCargo.getFirstName())
                        && FwUtil.isNothing(dcIndvCargo.getLastName())
                        && FwUtil.isNothing(dcIndvCargo.getSsn() + "")
                        && FwUtil.isNothing(altTypeId) && FwUtil.isNothing(altIDNumber)
                && FwUtil.isNothing(altIdIssueCountry)))
                || ((FwUtil.isNothing(dateTimeToString(dcIndvCargo.getDobDt()))
                        && FwUtil.isNothing(dcIndvCargo.getSufxName()))
                        && FwUtil.isNothing(dcIndvCargo.getMidName()))) {
            allMandatoryParamsPresent = false;
        }

        return allMandatoryParamsPresent;
    }

    /**
     * This method will validate mandatory fields for IPV20 records
     * @param dcIndvCargo
     * @param midName
     * @param altTypeId
     * @param altIDNumber
     * @param altIdIssueCountry
     * @param oldDecisionDt
     * @param oldStartDt
     * @param localtionCode
     * @param dcIndvIpvSanctionsCargo
     * @param offenceCd
     * @return
     */
    private boolean mandatoryCheckForIpv20(DcIndvCargo dcIndvCargo, String midName, String altTypeId,
            String altIDNumber, String altIdIssueCountry, Timestamp oldDecisionDt, Timestamp oldStartDt,
            String localtionCode, DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo, String offenceCd) {

        // Returns false when identity fields or either old date are missing, or when every
        // sanction-related value is missing at once.
        boolean allMandatoryParamsPresent = true;

        // The two old dates are required on their own, since they tell the service which
        // disqualification to change. The six sanction values form one group that fails only when
        // all are missing. A null sanction throws instead of returning false.
        if (FwUtil.isNothing(dcIndvCargo.getFirstName())
                || FwUtil.isNothing(dcIndvCargo.getLastName())
                || (FwUtil.isNothing(dcIndvCargo.getSsn() + "") && FwUtil.isNothing(altTypeId)
                && FwUtil.isNothing(altIDNumber) && FwUtil.isNothing(altIdIssueCountry))
                || FwUtil.isNothing(dateTimeToString(convertStringToTimestamp(dcIndvCargo.getDob())))
                || FwUtil.isNothing(dcIndvCargo.getGenderCd() + "")
                || FwUtil.isNothing(dateTimeToString(oldDecisionDt))
                || FwUtil.isNothing(dateTimeToString(oldStartDt))
                || (FwUtil.isNothing(dateTimeToString(dcIndvIpvSanctionsCargo.getReferralDt()))
                        && FwUtil.isNothing(dateTimeToString(dcIndvIpvSanctionsCargo
                                .getSanctionStartDt()))
                        && FwUtil.isNothing(localtionCode)
                        && FwUtil.isNothing(calculateMonthdifference(dcIndvIpvSanctionsCargo
                                .getSanctionStartDt(), dcIndvIpvSanctionsCargo.getSanctionEndDt()) + "")
                        && FwUtil.isNothing(offenceCd) && FwUtil.isNothing(dcIndvIpvSanctionsCargo
                                .getCaseNum() + ""))) {

            allMandatoryParamsPresent = false;
        }

        return allMandatoryParamsPresent;
    }

    /**
     * This method will validate mandator fields for IPV30 records
     * @param dcIndvCargo
     * @param midName
     * @param altTypeId
     * @param altIDNumber
     * @param altIdIssueCountry
     * @param dcIndvIpvSanctionsCargo
     * @return
     */
    private boolean mandatoryCheckForIpv30(DcIndvCargo dcIndvCargo, String midName, String altTypeId,
            String altIDNumber, String altIdIssueCountry, DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo) {

        // The delete needs only identity data plus the referral date.
        boolean allMandatoryParamsPresent = true;

        // As in the other checks, the SSN and alternate-ID values fail only together. A null
        // sanction throws here, and the caller records that exception as IN-SEDRS-DLY-6.
        if (FwUtil.isNothing(dcIndvCargo.getFirstName())
                || FwUtil.isNothing(dcIndvCargo.getLastName())
                || (FwUtil.isNothing(dcIndvCargo.getSsn() + "") && FwUtil.isNothing(altTypeId)
                && FwUtil.isNothing(altIDNumber) && FwUtil.isNothing(altIdIssueCountry))
                || FwUtil
                .isNothing(dateTimeToString(convertStringToTimestamp(dcIndvCargo.getDob())))
                || FwUtil.isNothing(dcIndvCargo.getGenderCd() + "")
                || FwUtil.isNothing(dateTimeToString(dcIndvIpvSanctionsCargo.getReferralDt()))) {

            allMandatoryParamsPresent = false;
        }

        return allMandatoryParamsPresent;

    }
}
