package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.bo.DcHouseholdAssessmentBO;
import gov.lanvotro.nextgen.common.bo.TANFSupportiveServiceBO;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Stateless bean with container-managed transactions. Each page method reads the case number from
 * the session map and writes page data into the request map it returns.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3
{

    private void insertSSRecord(final EdEligibilityCargo edEligibilityCargo,
                                BiSupportiveServicesCargo bissCargo,
                                final BiSupportiveServicesCollection biSupportiveServicesCollection)
            throws ApplicationException, FrameworkException
    {
        //add the supportive services record
        bissCargo.setCaseNum(edEligibilityCargo.getCaseNum());
        bissCargo.setEdgNum(edEligibilityCargo.getEdgNum());
        // The benefit period is the whole calendar month of the payment begin date. A begin date
        // on the 15th gives the 1st through the last day of that month.
        bissCargo.setBenBeginDt(BiUtils.getFirstDayOfMonth(edEligibilityCargo.getPaymentBegDt()) );
        bissCargo.setBenEndDt(BiUtils.getLastDayOfMonth(edEligibilityCargo.getPaymentBegDt()) );
        bissCargo.setArchiveDt(edEligibilityCargo.getArchiveDt());
        bissCargo.setTypeOfAssistanceCd(edEligibilityCargo.getTypeOfAssistanceCd());
        bissCargo.setEdgTraceId(edEligibilityCargo.getEdgTraceId());
        // The category is derived from the coverage group already on bissCargo, so the caller must
        // set it first.
        bissCargo.setSsCategory(new TANFSupportiveServiceBO().getSSCategory(
                        bissCargo.getCoverageGroup()));
        // New records start as not manual, not processed and not deleted.
        bissCargo.setManualIssuanceSw('N');
        bissCargo.setProcessFlg('N');
        bissCargo.setDeleteSw('N');
        bissCargo.setProcessId("DI");
        biSupportiveServicesCollection.insert();
    }

    /**
     * CASE_NUMBER must be a Long in the session. A missing value throws NullPointerException on
     * unboxing.
     */
    public Map showClientShareDetailsPage(final Map aMap)
    throws ApplicationException, FrameworkException {

        final Map request = (Map) aMap.get("requestScope");
        final Map session = (Map) aMap.get("sessionScope");

        long caseNum = ((Long) session.get("CASE_NUMBER")).longValue();
        request.put("caseNumber", String.valueOf(caseNum));
        HashMap hm = (HashMap) getSessionValue(request, "hm");

        final VDcCaseIndvDetailsCollection vDcCaseIndvDtlsColl = new VDcCaseIndvDetailsCollection();
        final VDcCaseIndvDetailsCargo vDcCaseIndvDtlsCargo = new VDcCaseIndvDetailsCargo();

        vDcCaseIndvDtlsCargo.setCaseNum(caseNum);
        vDcCaseIndvDtlsColl.setCargo(vDcCaseIndvDtlsCargo);

        final VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsCargos = (VDcCaseIndvDetailsCargo[]) vDcCaseIndvDtlsColl
                .select(
                        "findCaseNumberForAllSwitchValClientShare");

        // Use Map and put all the Persons on this case
        final Map<Long, String> personMap = new HashMap<Long, String>();

        /* sort the person-see no of years and bring the age group based on max age value */
        final Map<Long, Integer> ageMap = new HashMap<Long, Integer>();
        // Use LinkedHashMap so that items are iterated in insertion order
        final Map<Long, Integer> ageMapSorted = new LinkedHashMap<Long, Integer>();

        List<VDcCaseIndvDetailsCargo> vdcCaseIndvDetailList = new ArrayList<VDcCaseIndvDetailsCargo>();

        List<Integer> age = new ArrayList<Integer>();


        final DcHouseholdAssessmentBO householdBo = new DcHouseholdAssessmentBO();

        final List<Long> caretakerIndvs = new ArrayList<Long>();

        final List<Long> parentIndvs = new ArrayList<Long>();


        // One row per case member. Age must parse as an int, or NumberFormatException stops the
        // page. A repeated T1 id overwrites its earlier name and age.
        for(VDcCaseIndvDetailsCargo indvCargo : vDcCaseIndvDetailsCargos)
        {
            vdcCaseIndvDetailList.add(indvCargo);
            personMap.put(indvCargo.getT1IndvId(),indvCargo.getName());
            ageMap.put(indvCargo.getT1IndvId(),Integer.parseInt(indvCargo.getAge()));
            // Rebuilt and re-sorted on every pass, so only the final state matters. It stays empty
            // when there are no members, and then no client share rows are grouped.
            age=new ArrayList<Integer>(ageMap.values());
            Collections.sort(age,Collections.reverseOrder());
            // reverseOrder needs the cargo to be Comparable, or sort throws ClassCastException.
            Collections.sort(vdcCaseIndvDetailList,Collections.reverseOrder());
            if(householdBo.isCareTaker(indvCargo.getT1IndvId()))
            {
            	caretakerIndvs.add(indvCargo.getT1IndvId());
            }
            if(householdBo.isParentRelationshipAvailable(indvCargo.getT1IndvId()))
            {
            parentIndvs.add(indvCargo.getT1IndvId());
            }
        }
        // Fills ageMapSorted oldest first. A repeated age appears several times in age, but
        // re-putting an existing key keeps its first place in a LinkedHashMap, so the order holds.
        // Example: A=40, B=10, C=10 gives age [40,10,10] and key order A, B, C, with equal ages in
        // query order.
        for(int i=0;i<age.size();i++)
        {
        	for(VDcCaseIndvDetailsCargo indvCargo:vDcCaseIndvDetailsCargos)
            {
        			Integer agee=(Integer)age.get(i);
        			if(Integer.parseInt(indvCargo.getAge())==agee)
        			{
        			//as the agemapSorted is sorted in desc
        			ageMapSorted.put(Long.parseLong(""+indvCargo.getT1IndvId()), Integer.parseInt(indvCargo.getAge()));
        			}
            }
        }
        /* bring the client share eligibility records */

        final EdEligibilityCollection edColl1 = new EdEligibilityCollection();
        final EdEligibilityCargo edCargo1 = new EdEligibilityCargo();
        edCargo1.setCaseNum(caseNum);
        edColl1.setCargo(edCargo1);
        final EdEligibilityCargo[] edEligCargo1 = (EdEligibilityCargo[]) edColl1
                .select(
                        "getEligibilityRecordsClientShare");

        Timestamp csStartDt = null;
        // The first returned row sets the start date for the client share query. It stays null
        // when there are no rows.
        if (null != edEligCargo1 && edEligCargo1.length > 0) {

            csStartDt = edEligCargo1[0].getPaymentBegDt();
        }

        /* Put values in request */
        request.put("person_map", personMap);
        request.put("person_list", vdcCaseIndvDetailList);
        request.put("careTaker_Person_list", caretakerIndvs);
        request.put("parent_Person_list", parentIndvs);

        // Bring the client share details for this case
        final EdMaClientShareCargo edMaClientShareCargo = new EdMaClientShareCargo();
        edMaClientShareCargo.setCaseNum(caseNum);
        edMaClientShareCargo.setCsStartDt(csStartDt);

        final EdMaClientShareCollection edMaClientShareColl = new EdMaClientShareCollection();
        edMaClientShareColl.add(edMaClientShareCargo);

        final EdMaClientShareCargo[] edMaClientShareCargos = (EdMaClientShareCargo[]) edMaClientShareColl
                .select(
                        "findByCaseNumCurrEligCsStartDt");

        final List<String> startDateList = new ArrayList<String>();
        // Setting Authorization Date List to display all Dates
        final List<String> authDateList = new ArrayList<String>();

        // TreeMap sorts these MM/dd/yyyy strings as text, month first. So January of a later year
        // sorts before December of an earlier one, while startDateList keeps the order rows were
        // first seen.
        final Map<String, List<EdMaClientShareCargo>> edMaClientMap = new TreeMap<String, List<EdMaClientShareCargo>>();
        //Setting Authorization Date Map
        final Map<String, List<EdMaClientShareCargo>> authDateMap =  new TreeMap<String, List<EdMaClientShareCargo>>();

        if (null != edMaClientShareCargos && edMaClientShareCargos.length > 0)
        {
        // Outer loop walks individuals oldest first and the inner loop walks every client share
        // row, so each date list is grouped by individual in that order. A row whose individual is
        // not in ageMapSorted creates its date key but is never added to a list.
        for( int i=0;i< ageMapSorted.size();i++)
        {
            for (final EdMaClientShareCargo cargo : edMaClientShareCargos) {
                final Timestamp tp = cargo.getCsStartDt();
                final Timestamp authTp =cargo.getDiActionDate();
                if( tp != null)
                {

                    // Creating Date Map
                    final Date dt = new Date(tp.getTime());
                    // A new formatter per row, so no formatter instance is shared across calls.
                    final SimpleDateFormat formatter = new SimpleDateFormat(
                            "MM/dd/yyyy");
                    final String startDt = formatter.format(dt);
                    List<EdMaClientShareCargo> cargoList = edMaClientMap
                            .get(startDt);
                    // The date key and list entry are made on the first pass, so startDateList
                    // holds each start date once.
                    if (null == cargoList) {
                        cargoList = new ArrayList<EdMaClientShareCargo>();

                        startDateList.add(startDt);
                        edMaClientMap.put(startDt, cargoList);
                    }
                    // Takes the i-th key in insertion order, which is the i-th oldest individual.
                    // A row is added only to the list for that individual's pass.
                    long indvIdValue=Long.parseLong(""+ageMapSorted.keySet().toArray()[i]);
                    if(indvIdValue==cargo.getIndvId())
                        cargoList.add(cargo);
                }


                if(authTp!=null )
                {
                    // Creating Authorization Date Map
                    final Date dt = new Date(authTp.getTime());
                    final SimpleDateFormat formatter = new SimpleDateFormat(
                            "MM/dd/yyyy");
                    final String authorizationDt = formatter.format(dt);
                    List<EdMaClientShareCargo> cargoList1 = authDateMap
                            .get(authorizationDt);
                    // Every distinct authorization date gets a key and a list entry on first
                    // sight, even if no row for it matches an individual.
                    if (null == cargoList1) {
                        cargoList1 = new ArrayList<EdMaClientShareCargo>();
                        authDateList.add(authorizationDt);
                        authDateMap.put(authorizationDt, cargoList1);

                    }
                    long indvIdValue=Long.parseLong(""+ageMapSorted.keySet().toArray()[i]);
                    if(indvIdValue==cargo.getIndvId())
                     cargoList1.add(cargo);
                }
                }

        }



        }

        final EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
        edEligibilityCargo.setCaseNum(caseNum);

        // Argument order for this query is the eligibility cargo, then the array of member ids.
        long[] indivArray = new long[vDcCaseIndvDetailsCargos.length];
        Object[] methodArgs = new Object[2];

        VDcCaseIndvDetailsCargo temp = new VDcCaseIndvDetailsCargo();

        for(int i = 0 ; i <  vDcCaseIndvDetailsCargos.length ; i ++)
        {
            temp = (VDcCaseIndvDetailsCargo) vDcCaseIndvDetailsCargos[i];
            indivArray[i] = new Long(temp.getT1IndvId());
        }
        methodArgs[0] = edEligibilityCargo;
        methodArgs[1] = indivArray;

        final EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
        edEligibilityCollection.add(edEligibilityCargo);
        final EdEligibilityCargo[] edEligibilityCargos = (EdEligibilityCargo[]) edEligibilityCollection.select("findByCaseNoTargetPersonIdList",methodArgs);

        final EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
        edIndvEligibilityCargo.setCaseNum(caseNum);

        Object[] methodArgs1 = new Object[2];
        long[] edgTraceIdArray = new long[edEligibilityCargos.length];
        EdEligibilityCargo temp1 = new EdEligibilityCargo();
        for(int i = 0 ; i < edEligibilityCargos.length ; i ++)
        {
            temp1 = (EdEligibilityCargo) edEligibilityCargos[i];
            edgTraceIdArray[i] = new Long(temp1.getEdgTraceId());
        }
        // Argument order is the individual eligibility cargo, then the EDG trace ids from the rows
        // found above.
        methodArgs1[0] = edIndvEligibilityCargo;
        methodArgs1[1] = edgTraceIdArray;
        final EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
        edIndvEligibilityCollection.add(edIndvEligibilityCargo);
        final EdIndvEligibilityCargo[] edIndvEligibilityCargos = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection.select("findByCaseNumEdgTraceIdList",methodArgs1);

        DcRelationshipsCargo dcRelationshipsCargo = new DcRelationshipsCargo();

        long[] indivArray2 = new long[vDcCaseIndvDetailsCargos.length];
        Object[] methodArgs2 = new Object[1];

        VDcCaseIndvDetailsCargo temp2 = new VDcCaseIndvDetailsCargo();

        for(int i = 0 ; i <  vDcCaseIndvDetailsCargos.length ; i ++)
        {
            temp2 = (VDcCaseIndvDetailsCargo) vDcCaseIndvDetailsCargos[i];
            indivArray2[i] = new Long(temp2.getT1IndvId());
        }
        methodArgs2[0] = indivArray2;

        DcRelationshipsCollection dcRelationshipsCollection = new DcRelationshipsCollection();
        dcRelationshipsCollection.add(dcRelationshipsCargo);
        DcRelationshipsCargo[] dcRelationshipsCargos = (DcRelationshipsCargo[]) dcRelationshipsCollection.select("findByIndvIdList",methodArgs2);

        DcCaseIndividualCollection dcCaseIndvColl;
        final DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
        dcCaseIndividualCargo.setCaseNum(caseNum);
        dcCaseIndvColl = new DcCaseIndividualCollection();
        dcCaseIndvColl.add(dcCaseIndividualCargo);
        final DcCaseIndividualCargo[] dcCaseIndividualCargos = (DcCaseIndividualCargo[]) dcCaseIndvColl
                .select(
                        "findByCaseNumberClientShare");

        // Values hold the switch char as a one-letter String, e.g. 'Y' becomes "Y", to match the
        // "Y" test below.
        Map<Long, String> indvNonAcaSwMap = new HashMap<Long, String>();

        if(null!=dcCaseIndividualCargos)
        {
            for(DcCaseIndividualCargo cargo :dcCaseIndividualCargos)
            {
                indvNonAcaSwMap.put(cargo.getIndvId(), ""+ cargo.getNonAcaOptSw());
            }
        }

        // Key: indvId, Value:CargoObject
        Map<Long, VDcCaseIndvDetailsCargo> name = new HashMap<Long, VDcCaseIndvDetailsCargo>();

        Map<Long, Character> dcCaseIndividualCargoMap = new HashMap<Long, Character>();

        // Stays at time zero when no 'P' row exists, and the disability lookup then runs with that
        // value.
        Timestamp edbcRunDt = new Timestamp(0);

        EdEligibilityCargo edCargo = new EdEligibilityCargo();
        EdEligibilityCollection edColl = new EdEligibilityCollection();
        edCargo.setCaseNum(caseNum);
        edColl.setCargo(edCargo);
        EdEligibilityCargo[] edEligCargo = (EdEligibilityCargo[]) edColl.select("getEligibilityRecordsClientShareNonAcaOptOut");



        List nonAcaList = new ArrayList();
        String switchValueForOptOutIndv = "";

        if(null!=edEligCargo && edEligCargo.length>0)
        {
            EdIndvEligibilityCargo edIndvCargo = new EdIndvEligibilityCargo();
            EdIndvEligibilityCollection edIndvColl = new EdIndvEligibilityCollection();

            edIndvCargo.setCaseNum(caseNum);

            for(EdEligibilityCargo cargo :edEligCargo)
            {
                // Only rows that carry a delay reason and have current eligibility 'P' or 'V' are
                // examined.
                if(null!=cargo.getDelayRsnCd() && (cargo.getCurrentEligInd() == 'P' ||  cargo.getCurrentEligInd() == 'V'))
                {
                    edIndvCargo.setCaseNum(cargo.getCaseNum());
                    edIndvCargo.setEdgTraceId(cargo.getEdgTraceId());
                    edIndvColl.setCargo(edIndvCargo);

                    EdIndvEligibilityCargo[] edIndvEligCargo = (EdIndvEligibilityCargo[]) edIndvColl.select("findByCaseNumber");

                    if(null != edIndvEligCargo && edIndvEligCargo.length>0)
                    {
                        for(EdIndvEligibilityCargo eiCargo :edIndvEligCargo )
                        {

                            if(null!=indvNonAcaSwMap.get(eiCargo.getIndvId()))
                                switchValueForOptOutIndv = indvNonAcaSwMap.get(eiCargo.getIndvId());

                            // Target members are added when their opt-out switch is "Y" or the
                            // delay reason is not "ACA". The contains checks keep each id once
                            // across all eligibility rows.
                            if("Y".equalsIgnoreCase(switchValueForOptOutIndv) && !nonAcaList.contains(eiCargo.getIndvId()) && eiCargo.getTargetSw()=='Y')
                            {
                                nonAcaList.add(Long.valueOf(eiCargo.getIndvId()));
                            }
                            else if(!"ACA".equalsIgnoreCase(cargo.getDelayRsnCd()) && !nonAcaList.contains(eiCargo.getIndvId()) && eiCargo.getTargetSw()=='Y')
                            {
                                nonAcaList.add(Long.valueOf(eiCargo.getIndvId()));
                            }
                        }
                    }
                }
            }
        }


        if(null != edEligibilityCargos && edEligibilityCargos.length > 0)
        {
            for(EdEligibilityCargo cargo : edEligibilityCargos)
            {
                // The first 'P' row in query order sets the run date. Later 'P' rows are ignored.
                if('P' == cargo.getCurrentEligInd())
                {
                    edbcRunDt = cargo.getEdbcRunDt();
                    break;
                }
            }
        }

        for(DcCaseIndividualCargo d : dcCaseIndividualCargos)
        {
            dcCaseIndividualCargoMap.put(d.getIndvId(), d.getNonAcaOptSw());
        }

        // collect non-ACA opt-out members under 18, and those aged 18 to 21 without a disability record
        for(VDcCaseIndvDetailsCargo vdcCaseIndvDetailsCargo : vdcCaseIndvDetailList)
        {

            // Only members whose active switch is not 'N', whose T2 id is in nonAcaList and whose
            // T1 id has a case individual row qualify.
            if('N' != vdcCaseIndvDetailsCargo.getActiveInCaseSw() && nonAcaList.contains(vdcCaseIndvDetailsCargo.getT2IndvId())&& dcCaseIndividualCargoMap.containsKey(vdcCaseIndvDetailsCargo.getT1IndvId()))
            {
                // Under 18 always qualifies. 18 to 21 inclusive qualifies only when no disability
                // record exists as of edbcRunDt. Over 21 never qualifies. The name check keeps the
                // first cargo per individual.
                if(Integer.parseInt(vdcCaseIndvDetailsCargo.getAge())<18 && !name.containsKey(vdcCaseIndvDetailsCargo.getT1IndvId()))
                {
                    // Sets the opt-out switch into deleteSw on the same object held in
                    // person_list, so that list shows the change too.
                    vdcCaseIndvDetailsCargo.setDeleteSw(dcCaseIndividualCargoMap.get(vdcCaseIndvDetailsCargo.getT1IndvId()));
                    name.put(vdcCaseIndvDetailsCargo.getT1IndvId(), vdcCaseIndvDetailsCargo);
                }
                else if(Integer.parseInt(vdcCaseIndvDetailsCargo.getAge())>=18 && Integer.parseInt(vdcCaseIndvDetailsCargo.getAge())<=21 && !name.containsKey(vdcCaseIndvDetailsCargo.getT1IndvId()))
                {
                    if(!isUserDisabled(vdcCaseIndvDetailsCargo, edbcRunDt))
                    {
                        vdcCaseIndvDetailsCargo.setDeleteSw(dcCaseIndividualCargoMap.get(vdcCaseIndvDetailsCargo.getT1IndvId()));

                        name.put(vdcCaseIndvDetailsCargo.getT1IndvId(), vdcCaseIndvDetailsCargo);
                    }
                }
            }
        }


        request.put("startDate", startDateList);

        request.put("authDate", authDateList);
        request.put("dcCaseIndv", dcCaseIndividualCargos);
        request.put("edIndvElig", edIndvEligibilityCargos);

        request.put("dcReln", dcRelationshipsCargos);


        request.put("edElig", edEligibilityCargos);

        request.put("ed_client_map", edMaClientMap);
        request.put("auth_date_map", authDateMap);
        request.put("NonACAChildName", name);

        request.put("REQUESTED_PAGE_ID",
                "EDCSH");
        // Returns hm, read from the session at the start, to the request.
        request.put("hm", hm);
        aMap.put("requestScope", request);
        return aMap;
    }

    /**
     * Tells whether a disability record exists for the individual as of the EDBC run date.
     */
    private boolean isUserDisabled(VDcCaseIndvDetailsCargo vdcCaseIndvDetailsCargo, Timestamp edbcRunDt) throws ApplicationException, FrameworkException
    {

        DcDisabilityCargo dcDisabilityCargo=new DcDisabilityCargo();
        DcDisabilityCollection dcDisabilityCollection=new DcDisabilityCollection();

        dcDisabilityCollection.add(dcDisabilityCargo);
        DcDisabilityCargo[] cargos;

        Object[] params = new Object[2];
        params[0] = vdcCaseIndvDetailsCargo.getT1IndvId();
        params[1] = edbcRunDt;

        cargos = (DcDisabilityCargo[])dcDisabilityCollection.select("findByIndvIdEDBCRunDate", params);

        // Any returned record counts as disabled. A null or empty result counts as not disabled.
        if(null==cargos || cargos.length <= 0)
        {
            return false;
        }
        return true;
    }


    /**
     * Only copies the case number into the request and returns the same map.
     */
    public Map showVMSummary(final Map aMap)
    throws ApplicationException, FrameworkException {

        final Map request = (Map) aMap.get("requestScope");
        final Map session = (Map) aMap.get("sessionScope");

        long caseNum = ((Long) session.get("CASE_NUMBER")).longValue();
        request.put("caseNumber", String.valueOf(caseNum));
        HashMap hm = (HashMap) getSessionValue(request, "hm");

        return aMap;


    }

    /**
     * Only copies the case number into the request and returns the same map.
     */
    public Map showVMDetails(final Map aMap)
    throws ApplicationException, FrameworkException {

        final Map request = (Map) aMap.get("requestScope");
        final Map session = (Map) aMap.get("sessionScope");

        long caseNum = ((Long) session.get("CASE_NUMBER")).longValue();
        request.put("caseNumber", String.valueOf(caseNum));
        HashMap hm = (HashMap) getSessionValue(request, "hm");

        return aMap;


    }

    /**
     * SUPPORTS joins a caller's transaction if one exists and otherwise runs without one. The map
     * is returned unchanged.
     */
    @TransactionAttribute(TransactionAttributeType.SUPPORTS)
    public Map processVMS(final Map aMap) throws EJBException, Exception
    {
        final Map request = (Map) aMap.get("requestScope");
        final Map session = (Map) aMap.get("sessionScope");

        long caseNum = ((Long) session.get("CASE_NUMBER")).longValue();

        return aMap;

    }

    /**
     * Without an attribute this uses the container default REQUIRED. The map is returned
     * unchanged.
     */
    public Map processVMD(final Map aMap) throws EJBException, Exception
    {
        final Map request = (Map) aMap.get("requestScope");
        final Map session = (Map) aMap.get("sessionScope");

        long caseNum = ((Long) session.get("CASE_NUMBER")).longValue();

        return aMap;

    }



}
