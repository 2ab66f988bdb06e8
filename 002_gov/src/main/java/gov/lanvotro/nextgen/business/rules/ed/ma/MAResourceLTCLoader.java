/*
 * Turns one individual's monthly data-collection cargo arrays, read through an EgDataHandler, into
 * rules-engine resource objects and resource-assessment detail records. The three-argument
 * constructor stores the entity factory, data handler and eligibility cargo, then sums
 * life-insurance face amounts per individual into a map. populateLTCResources is the entry point.
 * It appends life insurance, livestock, unusual property and mineral rights Resources, in that
 * order, to a list the caller owns. Joint owners are attached per record, and livestock records
 * also get verification-checklist flags. Other public methods build burial-space child entities,
 * copy assessment details into PersonPraDetail objects, and test whether an approved or pending
 * status exists.
 */
package gov.lanvotro.nextgen.business.rules.ed.ma;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.JointOwner;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.PersonPraDetail;
import com.ixbevia.IE.vos.Resource;

import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no per-call state apart from the face-value map. Every lookup is keyed by individual id
 * and repeated on each call, so results follow whatever the data handler returns at that moment.
 */
public class MAResourceLTCLoader {
    /**
     * Entity factory used to create and fill generic rules entities;
     * populateBurialSpaceItemsResources dereferences it, so it must be set through the
     * three-argument constructor.
     */
    private IEntityFactory ef = null;
    /**
     * Source of every monthly cargo map read here except burial space items, which come from a
     * handler passed as a parameter.
     */
    private EgDataHandler egDH = null;
    /**
     * Eligibility cargo whose program code selects assessment-detail data and whose EDG number and
     * begin date feed verification and begin-date fallbacks; most methods dereference it without a
     * null check.
     */
    private EdEligibilityCargo edElig = null;
    /**
     * Keyed by individual id as a Long, valued by a Double holding the summed policy face amounts
     * for that individual; rebuilt from scratch by detIndvLifeInsFaceVal.
     */
    private Map indvFaceValHM = null;


    /**
     * Leaves every field null, so any method that reaches egDH, ef or edElig would fail with a
     * NullPointerException; callers that populate data need the three-argument form.
     */
    public MAResourceLTCLoader() {
    }

    /**
     * Fields are assigned before the face-value totals are computed because that step reads egDH.
     * Any exception from the data handler propagates out of the constructor.
     */
    public MAResourceLTCLoader(IEntityFactory ef, EgDataHandler aEgDH,
                               EdEligibilityCargo edElig) throws Exception {
        this.ef = ef;
        this.egDH = aEgDH;
        this.edElig = edElig;
        // Runs once per loader, so the totals reflect the life-insurance map as it stood at
        // construction time.
        detIndvLifeInsFaceVal();
    }


    /**
     * Each category method fetches its own cargo map, looks up indvId, and appends one Resource
     * per cargo entry, so the resulting list order is life insurance, livestock, unusual property,
     * then mineral rights. A failure in one category throws EDBCException and stops the later
     * categories. Resources already appended stay in the caller's list.
     */
    public void populateLTCResources(Person person,
                                     FilingUnitPerson filingUnitPerson,
                                     List<Resource> indvRscs,
                                     MAResourceDataHandler resDH,
                                     long indvId) throws EDBCException,
                                                         RulesException {
        populateLifeInsuranceResources(person, filingUnitPerson, indvRscs,
                                       resDH, indvId);
        populateLiveStockResources(person, filingUnitPerson, indvRscs, resDH,
                                   indvId);
        populateUnusualPropertyValueResources(person, filingUnitPerson,
                                              indvRscs, resDH, indvId);
        populateMineralRightsResources(person, filingUnitPerson, indvRscs,
                                       resDH, indvId);
    }

    /**
     * Walks every individual in the life-insurance map and adds each policy's face amount to that
     * individual's running total. For example, individual 7 with policies of 10000.0 and 5000.0
     * ends up mapped to 15000.0.
     */
    private void detIndvLifeInsFaceVal() throws Exception {
        DcLifeInsuranceCargo[] arrLifeInsuranceCargo = null;
        DcBurialResourcesCargo[] arrBurialResourcesCargo = null;

        // A new map is created on each call, so totals never carry over from an earlier run.
        indvFaceValHM = new HashMap();
        Map lifeInsuranceHm =
            egDH.getEdDcUtil().getDcLifeInsuranceInfoMonthlyHMRES();
        Map burialResourcesHm =
            egDH.getEdDcUtil().getDcBurialResourcesInfoMonthlyHMRES();
        int lifeInsurancelength = 0;
        int burialResourceslength = 0;
        double totFaceVal = 0.00;
        Long insuredIndv = null;

        DcLifeInsuranceCargo lifeInsCargo = null;

        // A null life-insurance map leaves the totals map empty rather than failing.
        if (lifeInsuranceHm != null) {
            Set se = lifeInsuranceHm.keySet();
            Iterator it = se.iterator();
            Long indvId = null;
            while (it.hasNext()) {
                indvId = (Long)it.next();
                arrLifeInsuranceCargo =
                        (DcLifeInsuranceCargo[])lifeInsuranceHm.get(indvId);
                // Each value under a key must be a non-null array; a null value would throw from
                // the length access and abort construction.
                lifeInsurancelength = arrLifeInsuranceCargo.length;
                // Loop  through LifeInsuranceCargo
                for (int i = 0; i < lifeInsurancelength; i++) {
                    // The total is attributed to the map key, not to the cargo's own individual
                    // id, so all policies filed under one key are summed together.
                    insuredIndv = indvId;
                    lifeInsCargo = arrLifeInsuranceCargo[i];
                    if (insuredIndv != null) {
                        // When a total already exists, the policy is added to it; otherwise the
                        // policy's face amount starts the total. The stored value is then
                        // overwritten with the new sum.
                        if (indvFaceValHM.get(insuredIndv) != null) {
                            totFaceVal =
                                    (Double)indvFaceValHM.get(insuredIndv);
                            totFaceVal +=
                                    lifeInsCargo.getPolicyFaceAmt(); // Add faceValues of the remaining list
                        } else {
                            totFaceVal = lifeInsCargo.getPolicyFaceAmt(); // Put the existing faceValue
                        }
                        indvFaceValHM.put(insuredIndv,
                                          new Double(totFaceVal)); // store individual and his  family totFaceValue
                    }
                } // LifeInsurance cargo loop

            } // while
        } // if

        // Similarly get the faceValue of BurialResources also
        if (burialResourcesHm != null) {
            Set se = burialResourcesHm.keySet();
            Iterator it = se.iterator();
            Long indvId = null;
            while (it.hasNext()) {
                indvId = (Long)it.next();
                arrBurialResourcesCargo =
                        (DcBurialResourcesCargo[])burialResourcesHm.get(indvId);
                burialResourceslength = arrBurialResourcesCargo.length;
                // Loop  through BurialResources Cargo
                for (int i = 0; i < burialResourceslength; i++) {
                    insuredIndv = null;
                }

            } // while
        } // if
    }


    /**
     *
     * @param person
     * @param filingUnitPerson
     * @throws EDBCException
     * LifeInsurance
     */

    private void populateLifeInsuranceResources(Person person,
                                                FilingUnitPerson filingUnitPerson,
                                                List<Resource> indvRscs,
                                                MAResourceDataHandler resDH,
                                                long indvId) throws EDBCException {
        // The lookup boxes indvId into a Long, so the map's keys must be Long instances for get to
        // find them; an Integer key of the same value would not match.
        Map lifeInsuranceHm =
            egDH.getEdDcUtil().getDcLifeInsuranceInfoMonthlyHMRES();
        DcLifeInsuranceCargo[] arrLifeInsuranceCargo = null;
        if (lifeInsuranceHm != null) {
            arrLifeInsuranceCargo =
                    (DcLifeInsuranceCargo[])lifeInsuranceHm.get(new Long(indvId));
        }
        long joIndvId = 0;
        String joResTypeCd = null;
        long joResSeqNum = 0;
        long joHisSeqNum = 0;
        double resValueAmt = 0.0D;
        List<JointOwner> jointOwnersList = new ArrayList<JointOwner>();


        // With no life-insurance entries for this individual, the method returns before the try
        // block and the caller's list is left unchanged.
        if (arrLifeInsuranceCargo == null ||
            arrLifeInsuranceCargo.length <= 0)
            return;
        try {
            // The code string must equal an EnumResourceCategory constant name; otherwise valueOf
            // throws IllegalArgumentException, which the catch below wraps as EDBCException.
            String rscat = "li";
            int lifeInsurancelength = arrLifeInsuranceCargo.length;
            DcLifeInsuranceCargo lifeInsCargo = null;
            Resource resource = null;
            for (int i = 0; i < lifeInsurancelength; i++) {
                lifeInsCargo = arrLifeInsuranceCargo[i];
                resource = new Resource();

                resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf(rscat));
                // The person id comes from the cargo record, not from the indvId parameter used
                // for the lookup.
                resource.setResourcePersonID(lifeInsCargo.getIndvId());
                resource.setResourceSeqNum(lifeInsCargo.getSequenceNum());
                // The policy type code is lower-cased and trimmed before the enum lookup, so a
                // code " AB " is looked up as "ab". A code with no matching constant fails the
                // whole category.
                if (lifeInsCargo.getPolicyTypeCd() != null)
                    resource.setResourceType(EnumTypes.EnumResourceType.valueOf(lifeInsCargo.getPolicyTypeCd().toLowerCase().trim()));
                if (lifeInsCargo.getDiscoveryDt() != null)
                    resource.setResourceDiscoveryDt(lifeInsCargo.getDiscoveryDt());
                if (lifeInsCargo.getReportDt() != null)
                    resource.setResourceReportDt(lifeInsCargo.getReportDt());
                resource.setTimelySw(EdConvertUtil.setCodeToBoolean(lifeInsCargo.getTimelySw()));
                // Zero face or cash amounts skip their setters, so the Resource keeps whatever
                // default it holds rather than an explicit 0.0.
                if (lifeInsCargo.getPolicyFaceAmt() != 0.0)
                    resource.setPolicyFaceAmount(lifeInsCargo.getPolicyFaceAmt());
                if (lifeInsCargo.getPolicyCashAmt() != 0.0)
                    resource.setPolicyCashAmount(lifeInsCargo.getPolicyCashAmt());
                resource.setAccessibleResource(EdConvertUtil.setCodeToBoolean(lifeInsCargo.getAccessibleSw()));
                /*
                 * If the resource is jointOwned then check the respective attributes and call addJointOwners()
                 */
                if (lifeInsCargo.getJointlyOwnedSw() == 'Y') {

                    // For life insurance the value passed to joint-owner handling is the policy
                    // face amount, whereas the other categories pass equity value.
                    joIndvId = lifeInsCargo.getIndvId();
                    joResTypeCd = "li";
                    joResSeqNum = lifeInsCargo.getSequenceNum();
                    joHisSeqNum = lifeInsCargo.getHistorySeq();
                    resValueAmt = lifeInsCargo.getPolicyFaceAmt();
                    // addJointOwners returns null when the individual has no joint-ownership rows,
                    // so setJointOwners can receive null here. It returns an empty list when rows
                    // exist but none match this sequence number.
                    jointOwnersList =
                            addJointOwners(person, filingUnitPerson, resource,
                                           resDH, joIndvId, joResTypeCd, joResSeqNum,
                                           joHisSeqNum, resValueAmt, edElig);
                    resource.setJointOwners(jointOwnersList);
                }
                // Every cargo entry produces exactly one Resource, whether or not it is jointly
                // owned.
                indvRscs.add(resource);
            }
        } catch (Exception e) {
            // This category logs the message before wrapping; the other category methods wrap
            // without logging.
            EDBCLogger.log("edbc", 7, e.getMessage());
            throw new EDBCException(EDBCException.MINOR, "ResourceLTCLoader",
                                    "populateLifeInsurance", e);
        }
    }

    /**
     * Builds one resourcechild entity per burial space item for indvId, attaches the child list to
     * the given resource, and adds that resource to indv_resources once. It reads from the egDH
     * parameter, not from the field.
     */
    public IRList populateBurialSpaceItemsResources(IEntity resource,
                                                    IRList indv_resources,
                                                    IRList resourceChilds,
                                                    MAResourceDataHandler resDH,
                                                    long indvId, long lSeqNum,
                                                    EgDataHandler egDH) throws EDBCException {


        // The returned map is cast to HashMap outside the try block, so a different Map
        // implementation would raise a ClassCastException that is not wrapped.
        HashMap burSpaItemHm =
            (HashMap)egDH.getEdDcUtil().getDcBurialSpaceItemsInfoMonthlyHMRES();
        DcBurialSpaceItemsCargo[] arrBurSpaItemCargo = null;
        if (burSpaItemHm != null) {
            arrBurSpaItemCargo =
                    (DcBurialSpaceItemsCargo[])burSpaItemHm.get(new Long(indvId));
        }
        String rscat = "bi";


        // With no burial items, the list is returned unchanged and the parent resource is not
        // added at all.
        if (arrBurSpaItemCargo == null ||
            arrBurSpaItemCargo.length <= 0)
            return indv_resources;
        try {
            int buriallength = arrBurSpaItemCargo.length;
            DcBurialSpaceItemsCargo dcBurialSpaceItems = null;
            IEntity resourceChild = null;
            int i = 0;
            for (i = 0; i < buriallength; i++) {
                dcBurialSpaceItems = arrBurSpaItemCargo[i];
                //Create a resourcechild entity.
                resourceChild = ef.createEntity("resourcechild");

                //Populate resourceChild entity
                resourceChild.populate("resourceChildCategory",
                                            ef.getRObject(rscat));
                if (dcBurialSpaceItems.getItemCd() != null)
                    resourceChild.populate("resourceChildItemCd",
                                            ef.getRObject(dcBurialSpaceItems.getItemCd()));
                resourceChild.populate("resourceChildIndvId",
                                       ef.getRObject(dcBurialSpaceItems.getIndvId()));
                resourceChild.populate("resourceChildSeqNum",
                                       ef.getRObject(dcBurialSpaceItems.getSequenceNum()));
                resourceChild.populate("resourceChildItemSeq",
                                       ef.getRObject(dcBurialSpaceItems.getItemSeq()));
                if (dcBurialSpaceItems.getDiscoveryDt() != null)
                    resourceChild.populate("resourceChildDiscoveryDt",
                                           ef.getRObject(dcBurialSpaceItems.getDiscoveryDt()));
                if (dcBurialSpaceItems.getReportDt() != null)
                    resourceChild.populate("resourceChildReportDt",
                                           ef.getRObject(dcBurialSpaceItems.getReportDt()));
                resourceChild.populate("resourceChildTimelySw",
                                       ef.getRBoolean(dcBurialSpaceItems.getTimelySw()));
                resourceChild.populate("paidInFullSw",
                                       ef.getRBoolean(dcBurialSpaceItems.getPaidInFullSw()));
                resourceChild.populate("itemValueAmt",
                                       ef.getRObject(dcBurialSpaceItems.getItemValueAmt()));
                resourceChild.populate("paidAmt",
                                       ef.getRObject(dcBurialSpaceItems.getPaidAmt()));

                // Children are appended to the caller's resourceChilds list, so entries already in
                // it are kept and end up attached to this resource as well.
                resourceChilds.addTo(resourceChild);

            }
            // The child list is attached and the parent added only after all items succeed. An
            // exception partway through leaves the parent out of indv_resources, though the
            // children added so far remain in resourceChilds.
            resource.populate("resourceChilds", resourceChilds);
            indv_resources.addTo(resource);
            return indv_resources;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "ResourceLTCLoader",
                                    "populateBurialSpaceItems", e);
        }


    }


    /**
     *
     * @param person
     * @param filingUnitPerson
     * @throws EDBCException
     * LiveStock
     */

    private void populateLiveStockResources(Person person,
                                            FilingUnitPerson filingUnitPerson,
                                            List<Resource> indvRscs,
                                            MAResourceDataHandler resDH,
                                            long indvId) throws EDBCException {
        // Same lookup and early-return pattern as life insurance: no livestock entries for indvId
        // means nothing is appended.
        Map livestockHm =
            egDH.getEdDcUtil().getDcLivestockInfoMonthlyHMRES();
        DcLivestockCargo[] arrLivstockCargo = null;
        if (livestockHm != null) {
            arrLivstockCargo =
                    (DcLivestockCargo[])livestockHm.get(new Long(indvId));
        }
        long joIndvId = 0;
        String joResTypeCd = null;
        long joResSeqNum = 0;
        long joHisSeqNum = 0;
        double resValueAmt = 0.0D;
        List<JointOwner> jointOwnersList = new ArrayList<JointOwner>();
        double averageMonthlyIncomeAmt = 0.00D;
        double annualNetIncomeAmt = 0.00D;

        if (arrLivstockCargo == null ||
            arrLivstockCargo.length <= 0)
            return;
        try {
            String rscat = "lv";
            int livestocklength = arrLivstockCargo.length;
            DcLivestockCargo liveStockCargo = null;
            Resource resource = null;
            for (int i = 0; i < livestocklength; i++) {
                liveStockCargo = arrLivstockCargo[i];
                resource = new Resource();
                resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf(rscat));
                resource.setResourcePersonID(liveStockCargo.getIndvId());
                // Livestock uses the category code "lv" as both category and resource type, so no
                // per-record type code is consulted.
                resource.setResourceType(EnumTypes.EnumResourceType.valueOf(rscat));
                if (liveStockCargo.getDiscoveryDt() != null)
                    resource.setResourceDiscoveryDt(liveStockCargo.getDiscoveryDt());
                if (liveStockCargo.getReportDt() != null)
                    resource.setResourceReportDt(liveStockCargo.getReportDt());
                resource.setResourceSeqNum(liveStockCargo.getSequenceNum());
                resource.setTimelySw(EdConvertUtil.setCodeToBoolean(liveStockCargo.getTimelySw()));
                if (liveStockCargo.getFairMarketAmt() != 0.0)
                    resource.setFairMarketValueAmount(liveStockCargo.getFairMarketAmt());
                if (liveStockCargo.getEquityValueAmt() != 0.0)
                    resource.setEquityValueAmt(liveStockCargo.getEquityValueAmt());
                // A NUL character skips the setter, leaving the Resource's default
                // income-producing value; any other code is converted through EdConvertUtil.
                if (liveStockCargo.getIncomeProducingSw() != (char)0x00) // set IncomeProducingSw
                    resource.setIncomeProducingSw(EdConvertUtil.setCodeToBoolean(liveStockCargo.getIncomeProducingSw()));
                resource.setAccessibleResource(EdConvertUtil.setCodeToBoolean(liveStockCargo.getAccessibleSw()));
                /*
                 * If the resource is jointOwned then check the respective attributes and call addJointOwners()
                 */
                if (liveStockCargo.getJointlyOwnedSw() == 'Y') {

                    joIndvId = liveStockCargo.getIndvId();
                    joResTypeCd = "lv";
                    joResSeqNum = liveStockCargo.getSequenceNum();
                    joHisSeqNum = liveStockCargo.getHistorySeq();
                    // Joint-owner handling receives the equity value for livestock.
                    resValueAmt = liveStockCargo.getEquityValueAmt();
                   
                    jointOwnersList =
                            addJointOwners(person, filingUnitPerson, resource,
                                           resDH, joIndvId, joResTypeCd, joResSeqNum,
                                           joHisSeqNum, resValueAmt, edElig);
                   
                    resource.setJointOwners(jointOwnersList);
                }
                //Get the Netincome amt
                if (liveStockCargo.getIncomeProducingSw() != (char)0x00 &&
                    liveStockCargo.getIncomeProducingSw() == 'Y') {
                    averageMonthlyIncomeAmt =
                            getNetIncomeAmt_MR(rscat, indvId, liveStockCargo.getSequenceNum(),
                                               resDH, edElig);
                    // The monthly figure is annualised by a factor of twelve; for example, 150.0 a
                    // month becomes 1800.0 a year.
                    annualNetIncomeAmt = averageMonthlyIncomeAmt * 12.0D;
                    resource.setAnnualNetIncomeAmt(annualNetIncomeAmt);
                }
                // Verification flags are applied to every livestock record, income-producing or
                // not, matched by this individual's id and the record's sequence number. Because
                // populateEdVerificationCargo also declares RulesException, its failures are
                // wrapped by the catch below like any other.
                populateEdVerificationCargo(filingUnitPerson, edElig, indvId,
                                            liveStockCargo.getSequenceNum(),
                                            resource);
                // Added after verification, so the Resource in the list already carries any
                // nonsalable or up-for-sale switch.
                indvRscs.add(resource);
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "ResourceLTCLoader",
                                    "populateLiveStock", e);
        }
    }


    /**
     *
     * @param person
     * @param filingUnitPerson
     * @throws EDBCException
     * UnusualPropertyValue
     */

    private void populateUnusualPropertyValueResources(Person person,
                                                       FilingUnitPerson filingUnitPerson,
                                                       List<Resource> indvRscs,
                                                       MAResourceDataHandler resDH,
                                                       long indvId) throws EDBCException {
        // Same lookup and early-return pattern as the other categories, using the unusual-property
        // monthly map.
        Map unusualPropHm =
            egDH.getEdDcUtil().getDcUnusualPropertyValueInfoMonthlyHMRES();
        DcUnusualPropertyValueCargo[] arrUnusualValCargo = null;
        if (unusualPropHm != null) {
            arrUnusualValCargo =
                    (DcUnusualPropertyValueCargo[])unusualPropHm.get(new Long(indvId));
        }

        long joIndvId = 0;
        String joResTypeCd = null;
        long joResSeqNum = 0;
        long joHisSeqNum = 0;
        double resValueAmt = 0.0D;
        List<JointOwner> jointOwnersList = new ArrayList<JointOwner>();


        if (arrUnusualValCargo == null ||
            arrUnusualValCargo.length <= 0)
            return;
        try {
            String rscat = "uu";
            int minRightslength = arrUnusualValCargo.length;
            DcUnusualPropertyValueCargo unusualPropCargo = null;
            Resource resource = null;
            for (int i = 0; i < minRightslength; i++) {
                unusualPropCargo = arrUnusualValCargo[i];
                resource = new Resource();

                resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf(rscat));
                resource.setResourcePersonID(unusualPropCargo.getIndvId());
                resource.setResourceSeqNum(unusualPropCargo.getSequenceNum());
                // The property type code is lower-cased and trimmed to form the enum constant
                // name; records without a code leave the resource type unset.
                if (unusualPropCargo.getPropertyType() != null)
                    resource.setResourceType(EnumTypes.EnumResourceType.valueOf(unusualPropCargo.getPropertyType().toLowerCase().trim()));
                if (unusualPropCargo.getDiscoveryDt() != null)
                    resource.setResourceDiscoveryDt(unusualPropCargo.getDiscoveryDt());
                if (unusualPropCargo.getReportDt() != null)
                    resource.setResourceReportDt(unusualPropCargo.getReportDt());
                resource.setTimelySw(EdConvertUtil.setCodeToBoolean(unusualPropCargo.getTimelySw()));
                if (unusualPropCargo.getFairMktValAmt() != 0.0)
                    resource.setFairMarketValueAmount(unusualPropCargo.getFairMktValAmt());
                if (unusualPropCargo.getEquityValueAmt() != 0.0)
                    resource.setEquityValueAmt(unusualPropCargo.getEquityValueAmt());
                // A NUL income-producing code leaves the Resource default; unlike livestock, no
                // net income or verification step follows for this category.
                if (unusualPropCargo.getIncomeProducingSw() != (char)0x00) // set IncomeProducingSw
                    resource.setIncomeProducingSw(EdConvertUtil.setCodeToBoolean(unusualPropCargo.getIncomeProducingSw()));
                resource.setAccessibleResource(EdConvertUtil.setCodeToBoolean(unusualPropCargo.getAccessibleSw()));
                /*
                 * If the resource is jointOwned then check the respective attributes and call addJointOwners()
                 */
                if (unusualPropCargo.getJointlyOwnedSw() == 'Y') {

                    joIndvId = unusualPropCargo.getIndvId();
                    joResTypeCd = "uu";
                    joResSeqNum = unusualPropCargo.getSequenceNum();
                    joHisSeqNum = unusualPropCargo.getHistorySeq();
                    // Equity value, not fair market value, is what joint-owner handling receives.
                    resValueAmt = unusualPropCargo.getEquityValueAmt();
                    jointOwnersList =
                            addJointOwners(person, filingUnitPerson, resource,
                                           resDH, joIndvId, joResTypeCd, joResSeqNum,
                                           joHisSeqNum, resValueAmt, edElig);
                    resource.setJointOwners(jointOwnersList);
                }
                // One Resource per cargo entry is appended, in the order of the cargo array.
                indvRscs.add(resource);
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "ResourceLTCLoader",
                                    "populateUnusalPropertyValue", e);
        }
    }


    /**
     *
     * @param person
     * @param filingUnitPerson
     * @throws EDBCException
     * MineralRights
     */

    private void populateMineralRightsResources(Person person,
                                                FilingUnitPerson filingUnitPerson,
                                                List<Resource> indvRscs,
                                                MAResourceDataHandler resDH,
                                                long indvId) throws EDBCException {
        // Same lookup and early-return pattern, using the mineral-rights monthly map.
        Map minRightsHm =
            egDH.getEdDcUtil().getDcMineralRightsInfoMonthlyHMRES();
        DcMineralRightsCargo[] arrMinRightsCargo = null;
        if (minRightsHm != null) {
            arrMinRightsCargo =
                    (DcMineralRightsCargo[])minRightsHm.get(new Long(indvId));
        }

        long joIndvId = 0;
        String joResTypeCd = null;
        long joResSeqNum = 0;
        long joHisSeqNum = 0;
        double resValueAmt = 0.0D;
        List<JointOwner> jointOwnersList = new ArrayList<JointOwner>();

        if (arrMinRightsCargo == null ||
            arrMinRightsCargo.length <= 0)
            return;
        try {
            String rscat = "mr";
            int minRightslength = arrMinRightsCargo.length;
            DcMineralRightsCargo minRightsCargo = null;
            Resource resource = null;
            for (int i = 0; i < minRightslength; i++) {
                minRightsCargo = arrMinRightsCargo[i];
                resource = new Resource();

                resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf(rscat));
                resource.setResourcePersonID(minRightsCargo.getIndvId());
                resource.setResourceSeqNum(minRightsCargo.getSequenceNum());
                if (minRightsCargo.getDiscoveryDt() != null)
                    resource.setResourceDiscoveryDt(minRightsCargo.getDiscoveryDt());
                if (minRightsCargo.getReportDt() != null)
                    resource.setResourceReportDt(minRightsCargo.getReportDt());
                resource.setTimelySw(EdConvertUtil.setCodeToBoolean(minRightsCargo.getTimelySw()));
                // Only equity value is copied for mineral rights; no fair market amount or
                // income-producing switch is read.
                if (minRightsCargo.getEquityValueAmt() != 0.0)
                    resource.setEquityValueAmt(minRightsCargo.getEquityValueAmt());
                resource.setAccessibleResource(EdConvertUtil.setCodeToBoolean(minRightsCargo.getAccessibleSw()));
                /*
                 * If the resource is jointOwned then check the respective attributes and call addJointOwners()
                 */
                if (minRightsCargo.getJointlyOwnedSw() == 'Y') {
                    // Joint-owner handling receives the cargo's own individual id, sequence
                    // number, history sequence and equity value.
                    joIndvId = minRightsCargo.getIndvId();
                    joResTypeCd = "mi";
                    joResSeqNum = minRightsCargo.getSequenceNum();
                    joHisSeqNum = minRightsCargo.getHistorySeq();
                    resValueAmt = minRightsCargo.getEquityValueAmt();
                    jointOwnersList =
                            addJointOwners(person, filingUnitPerson, resource,
                                           resDH, joIndvId, joResTypeCd, joResSeqNum,
                                           joHisSeqNum, resValueAmt, edElig);
                    resource.setJointOwners(jointOwnersList);
                }
                indvRscs.add(resource);
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "ResourceLTCLoader",
                                    "populateMineralRights", e);
        }
    }


    /**
     *
     * @param person
     * @param filingUnitPerson
     * @param resource
     * @throws EDBCException
     */

    private List<JointOwner> addJointOwners(Person person,
                                            FilingUnitPerson filingUnitPerson,
                                            Resource resource,
                                            MAResourceDataHandler resDataHandler,
                                            long aJoIndvId,
                                            String aJoResTypeCd, long aJoResSeqNum,
                                            long aJoHisSeqNum,
                                            double aResValueAmt,
                                            EdEligibilityCargo edElig) throws EDBCException {


        // Looks up the joint-ownership rows filed under the owner's individual id and keeps each
        // row whose individual id and sequence number both match the resource. Each kept row
        // becomes one JointOwner carrying that row's individual id. The resource, person and
        // type-code arguments are not read.
        ArrayList<JointOwner> jointOwners = new ArrayList<JointOwner>();
        Map jointOwnershipHm =
            egDH.getEdDcUtil().getDcJointOwnershipInfoMonthlyHMRES();
        DcJointOwnershipCargo[] arrJointOwnerCargo = null;
        if (jointOwnershipHm != null) {
            arrJointOwnerCargo =
                    (DcJointOwnershipCargo[])jointOwnershipHm.get(new Long(aJoIndvId));
        }
        // No rows at all yields null rather than an empty list; callers pass the result straight
        // to setJointOwners.
        if (arrJointOwnerCargo == null ||
            arrJointOwnerCargo.length <= 0)
            return null;
        try {
            int jointOwnerlength = arrJointOwnerCargo.length;
            DcJointOwnershipCargo dcJointOwnerCargo = null;
            JointOwner jointowner = null;
            int i = 0;
            for (i = 0; i < jointOwnerlength; i++) {
                dcJointOwnerCargo = arrJointOwnerCargo[i];




                // A row is kept only when it matches both the owner id and the resource's sequence
                // number. For example, rows with sequence numbers 1, 2 and 2 against resource
                // sequence 2 produce two JointOwner entries.
                if (dcJointOwnerCargo.getIndvId() == aJoIndvId &&
                    dcJointOwnerCargo.getSequenceNum() == aJoResSeqNum) {
                    jointowner = new JointOwner();
                    jointowner.setPersonID(dcJointOwnerCargo.getIndvId());
                    jointOwners.add(jointowner);
                } //if

            } // end for
            return jointOwners;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "ResourceLTCLoader", "addJointOwners",
                                    e);
        }
    }


    /**
     *
     * @param filingUnitPerson
     * @param indvPraDetails
     * @param resDH
     * @param indvId
     * @throws EDBCException
     */

    public void populateIndvPraDetails(FilingUnitPerson filingUnitPerson,
                                       List<PersonPraDetail> indvPraDetails,
                                       MAResourceDataHandler resDH,
                                       long indvId) throws EDBCException {
        try {

            // The assessment-detail map is built per call from the handler and the program code,
            // so edElig must be non-null here.
            Map dcIndvPraDtlHm =
                MAResourceUtil.detEdIndvPraDtlsInfoMonthlyForRules(egDH,
                                                                   resDH,
                                                                   edElig.getProgramCd());
            EdIndvPraDtlsCargo[] arrEdIndvPraCargo = null;
            if (dcIndvPraDtlHm != null) {
                arrEdIndvPraCargo =
                        (EdIndvPraDtlsCargo[])dcIndvPraDtlHm.get(new Long(indvId));
            }

            // Nothing is added when there are no detail rows or when the program code is "MA" in
            // any letter case.
            if (arrEdIndvPraCargo == null ||
                arrEdIndvPraCargo.length <= 0 ||
                edElig.getProgramCd().equalsIgnoreCase("MA"))
                return;
            int edIndvPraDetlength = arrEdIndvPraCargo.length;

            EdIndvPraDtlsCargo edIndvPraDtls = null;
            // A single PersonPraDetail is created before the loop and refilled on every iteration.
            // With several rows, the last row's values win, except the null-guarded dates, which
            // keep an earlier row's value when a later row's date is null.
            PersonPraDetail indvPraDetail = new PersonPraDetail();
            for (int i = 0; i < edIndvPraDetlength; i++) {
                edIndvPraDtls = arrEdIndvPraCargo[i];
                indvPraDetail.setIndvLiqRscAmt((float)edIndvPraDtls.getIndvLiqRscAmt());
                indvPraDetail.setIndvLiveStockRscAmt((float)edIndvPraDtls.getIndvLiveStockRscAmt());
                indvPraDetail.setIndvLiveStockRscAmt((float)edIndvPraDtls.getIndvLiveStockRscAmt());
                indvPraDetail.setIndvMineralRghtRscAmt((float)edIndvPraDtls.getIndvMineralRghtRscAmt());

                indvPraDetail.setIndvOtherRscAmt((float)edIndvPraDtls.getIndvOtherRscAmt());

                if (edIndvPraDtls.getPraDeterminationDt()!=null)
                indvPraDetail.setPraDeterminationDt(edIndvPraDtls.getPraDeterminationDt());

                if (edIndvPraDtls.getMedicalBeginDt()!=null)
                indvPraDetail.setMedicalBeginDt(edIndvPraDtls.getMedicalBeginDt());

                if (edIndvPraDtls.getOverrideCertificationDt() != null )
                indvPraDetail.setOverrideCertificationDt(edIndvPraDtls.getOverrideCertificationDt());

                indvPraDetail.setIndvTotalCntblRscAmt((float)edIndvPraDtls.getIndvTotalCntblRscAmt());
                indvPraDetail.setIndvTrustRscAmt((float)edIndvPraDtls.getIndvTrustRscAmt());
                indvPraDetail.setIndvVehRscAmt((float)edIndvPraDtls.getIndvVehRscAmt());
                indvPraDetail.setOverridePraAmt((float)edIndvPraDtls.getOverridePraAmt());
                indvPraDetail.setOverrideReason(edIndvPraDtls.getOverrideReason());
                indvPraDetail.setPraAmt((float)edIndvPraDtls.getPraAmt());
                indvPraDetail.setPraDeterminationDt(edIndvPraDtls.getPraDeterminationDt());
                // The individual id is narrowed from long to int; ids beyond the int range would
                // wrap.
                indvPraDetail.setPraIndvId((int)edIndvPraDtls.getIndvId());
                indvPraDetail.setPraStatus(edIndvPraDtls.getPraStatus());
                indvPraDetail.setResourceAsOfDt(edIndvPraDtls.getResourceAsOfDt());
                indvPraDetail.setSpousalShareRscAmt((float)edIndvPraDtls.getSpousalShareRscAmt());
                indvPraDetail.setSpouseIndvId((int)edIndvPraDtls.getSpouseIndvId());
                indvPraDetail.setSpsBurialRscAmt((float)edIndvPraDtls.getSpsBurialRscAmt());
                indvPraDetail.setSpsLifeInsRscAmt((float)edIndvPraDtls.getSpsLifeInsRscAmt());
                 indvPraDetail.setResourceAsOfDt(edIndvPraDtls.getResourceAsOfDt());
                indvPraDetail.setSpsLiveStockRscAmt((float)edIndvPraDtls.getSpsLiveStockRscAmt());
                indvPraDetail.setSpsLumpSumRscAmt((float)edIndvPraDtls.getSpsLumpSumRscAmt());
                indvPraDetail.setSpsMineralRghtRscAmt((float)edIndvPraDtls.getSpsMineralRghtRscAmt());
                indvPraDetail.setSpsOtherRscAmt((float)edIndvPraDtls.getSpsOtherRscAmt());
                indvPraDetail.setSpsPersPropRscAmt((float)edIndvPraDtls.getSpsPersPropRscAmt());
                indvPraDetail.setSpsRealPropRscAmt((float)edIndvPraDtls.getSpsRealPropRscAmt());
                indvPraDetail.setSpsTotalCntblRscAmt((float)edIndvPraDtls.getSpsTotalCntblRscAmt());
                indvPraDetail.setSpsTrustRscAmt((float)edIndvPraDtls.getSpsTrustRscAmt());
                indvPraDetail.setSpsVehRscAmt((float)edIndvPraDtls.getSpsVehRscAmt());
                
                // The temporary begin date prefers the override certification date, then the
                // certification date, then the eligibility begin date. If all three are null, it
                // is left as it was.
                if (edIndvPraDtls.getOverrideCertificationDt() != null) {
                    indvPraDetail.setTempPraBeginDt(edIndvPraDtls.getOverrideCertificationDt());                     
                }
                else if (edIndvPraDtls.getCertificationDt() != null){
                    indvPraDetail.setTempPraBeginDt(edIndvPraDtls.getCertificationDt());
                }
                else if (edElig != null && edElig.getEligibilityBegDt() != null ){
                    indvPraDetail.setTempPraBeginDt(edElig.getEligibilityBegDt());
                }
                // The temporary amount uses the override amount unless that is exactly 0.0. For
                // example, an override of 0.0 with an assessed amount of 2500.0 gives 2500.0.
                if (edIndvPraDtls.getOverridePraAmt() != 0.0 ) {
                    indvPraDetail.setTempPraAmt((float) edIndvPraDtls.getOverridePraAmt());
                }
                else {
                    indvPraDetail.setTempPraAmt((float) edIndvPraDtls.getPraAmt());
                }

            }
            // The detail is added once after the loop; the early return guarantees at least one
            // row was copied into it.
            indvPraDetails.add(indvPraDetail);

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "ResourceLTCLoader",
                                    "populateindvPraDetails", e);
        }
    }

    /**
     *
     * @param edgIndividual
     * @param indvPraDetail
     * @param resDH
     * @param indvId
     * @return
     * @throws EDBCException
     */
    public PersonPraDetail populateIndvPraDetails(FilingUnitPerson edgIndividual,
                                       PersonPraDetail indvPraDetail,
                                       MAResourceDataHandler resDH,
                                       long indvId) throws EDBCException {
        try {

            Map dcIndvPraDtlHm =
                MAResourceUtil.detEdIndvPraDtlsInfoMonthlyForRules(egDH,
                                                                   resDH,
                                                                   edElig.getProgramCd());
            EdIndvPraDtlsCargo[] arrEdIndvPraCargo = null;
            if (dcIndvPraDtlHm != null) {
                arrEdIndvPraCargo =
                        (EdIndvPraDtlsCargo[])dcIndvPraDtlHm.get(new Long(indvId));
            }

            if (arrEdIndvPraCargo == null ||
                arrEdIndvPraCargo.length <= 0 ||
                edElig.getProgramCd().equalsIgnoreCase("MA"))
                return indvPraDetail;
            if (arrEdIndvPraCargo == null || arrEdIndvPraCargo.length <= 0 )
                return indvPraDetail;            
                
            int edIndvPraDetlength = arrEdIndvPraCargo.length;

            EdIndvPraDtlsCargo edIndvPraDtls = null;
            for (int i = 0; i < edIndvPraDetlength; i++) {
                edIndvPraDtls = arrEdIndvPraCargo[i];
                // Unlike the list-building overload, this one also copies the individual
                // personal-property and real-property amounts.
                indvPraDetail.setIndvLiqRscAmt((float)edIndvPraDtls.getIndvLiqRscAmt());
                indvPraDetail.setIndvLiveStockRscAmt((float)edIndvPraDtls.getIndvLiveStockRscAmt());                
                indvPraDetail.setIndvLiveStockRscAmt((float)edIndvPraDtls.getIndvLiveStockRscAmt());
                indvPraDetail.setIndvMineralRghtRscAmt((float)edIndvPraDtls.getIndvMineralRghtRscAmt());
                indvPraDetail.setIndvOtherRscAmt((float)edIndvPraDtls.getIndvOtherRscAmt());
                indvPraDetail.setIndvPersPropRscAmt((float)edIndvPraDtls.getIndvPersPropRscAmt());
                indvPraDetail.setIndvRealPropRscAmt((float)edIndvPraDtls.getIndvRealPropRscAmt());
                if (edIndvPraDtls.getPraDeterminationDt()!=null)
                indvPraDetail.setPraDeterminationDt(edIndvPraDtls.getPraDeterminationDt());

                if (edIndvPraDtls.getMedicalBeginDt()!=null)
                indvPraDetail.setMedicalBeginDt(edIndvPraDtls.getMedicalBeginDt());

                if (edIndvPraDtls.getOverrideCertificationDt() != null )
                indvPraDetail.setOverrideCertificationDt(edIndvPraDtls.getOverrideCertificationDt());

                indvPraDetail.setIndvTotalCntblRscAmt((float)edIndvPraDtls.getIndvTotalCntblRscAmt());
                indvPraDetail.setIndvTrustRscAmt((float)edIndvPraDtls.getIndvTrustRscAmt());
                indvPraDetail.setIndvVehRscAmt((float)edIndvPraDtls.getIndvVehRscAmt());
                indvPraDetail.setOverridePraAmt((float)edIndvPraDtls.getOverridePraAmt());
                // Null or zero source values here skip the setter, so whatever the caller's object
                // already held for reason, status, dates and ids is preserved.
                if (edIndvPraDtls.getOverrideReason() != null )
                    indvPraDetail.setOverrideReason(edIndvPraDtls.getOverrideReason());
                indvPraDetail.setPraAmt((float)edIndvPraDtls.getPraAmt());
                if (edIndvPraDtls.getPraDeterminationDt()!= null )
                    indvPraDetail.setPraDeterminationDt(edIndvPraDtls.getPraDeterminationDt());
                // A zero individual id is treated as absent and does not overwrite the caller's
                // id; the same rule applies to the spouse id below.
                if (edIndvPraDtls.getIndvId() !=0 )
                    indvPraDetail.setPraIndvId((int)edIndvPraDtls.getIndvId());
                if (edIndvPraDtls.getPraStatus() != null )
                    indvPraDetail.setPraStatus(edIndvPraDtls.getPraStatus());
                if (edIndvPraDtls.getResourceAsOfDt()!= null)
                    indvPraDetail.setResourceAsOfDt(edIndvPraDtls.getResourceAsOfDt());
                indvPraDetail.setSpousalShareRscAmt((float)edIndvPraDtls.getSpousalShareRscAmt());
                if (edIndvPraDtls.getSpouseIndvId()!= 0 )
                    indvPraDetail.setSpouseIndvId((int)edIndvPraDtls.getSpouseIndvId());
                indvPraDetail.setSpsBurialRscAmt((float)edIndvPraDtls.getSpsBurialRscAmt());
                indvPraDetail.setSpsLifeInsRscAmt((float)edIndvPraDtls.getSpsLifeInsRscAmt());

                indvPraDetail.setSpsLiveStockRscAmt((float)edIndvPraDtls.getSpsLiveStockRscAmt());
                indvPraDetail.setSpsLumpSumRscAmt((float)edIndvPraDtls.getSpsLumpSumRscAmt());
                indvPraDetail.setSpsMineralRghtRscAmt((float)edIndvPraDtls.getSpsMineralRghtRscAmt());
                indvPraDetail.setSpsOtherRscAmt((float)edIndvPraDtls.getSpsOtherRscAmt());
                indvPraDetail.setSpsPersPropRscAmt((float)edIndvPraDtls.getSpsPersPropRscAmt());
                indvPraDetail.setSpsRealPropRscAmt((float)edIndvPraDtls.getSpsRealPropRscAmt());
                indvPraDetail.setSpsTotalCntblRscAmt((float)edIndvPraDtls.getSpsTotalCntblRscAmt());
                indvPraDetail.setSpsTrustRscAmt((float)edIndvPraDtls.getSpsTrustRscAmt());
                indvPraDetail.setSpsVehRscAmt((float)edIndvPraDtls.getSpsVehRscAmt());
                
                // Same begin-date precedence as the other overload: override certification date,
                // then certification date, then eligibility begin date.
                if (edIndvPraDtls.getOverrideCertificationDt() != null) {
                    indvPraDetail.setTempPraBeginDt(edIndvPraDtls.getOverrideCertificationDt()); 
                }
                else if (edIndvPraDtls.getCertificationDt() != null){
                    indvPraDetail.setTempPraBeginDt(edIndvPraDtls.getCertificationDt()); 
                }
                else
                if (edElig != null && edElig.getEligibilityBegDt() != null ){
                    indvPraDetail.setTempPraBeginDt(edElig.getEligibilityBegDt());
                }    
                // The temporary amount is the override amount when non-zero, otherwise the
                // assessed amount.
                if (edIndvPraDtls.getOverridePraAmt() != 0.0 ) {
                    indvPraDetail.setTempPraAmt((float) edIndvPraDtls.getOverridePraAmt());
                }
                else {
                    indvPraDetail.setTempPraAmt((float) edIndvPraDtls.getPraAmt());
                }

            }
        // Returns the same object that was passed in, now holding the last row's values.
        return indvPraDetail;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "ResourceLTCLoader",
                                    "populateindvPraDetails", e);
        }
    }


    /**
     * Returns true as soon as any row for the individual has status "APPROVED", ignoring case. It
     * returns false for no rows or no match. Each row's status must be non-null, and nothing here
     * wraps exceptions.
     */
    public boolean populateApprovedPraExist(MAResourceDataHandler resDH,
                                            long indvId) throws EDBCException {

        Map dcIndvPraDtlHm =
            MAResourceUtil.detEdIndvPraDtlsInfoMonthlyForRules(egDH,
                                                               resDH,
                                                               edElig.getProgramCd());
        EdIndvPraDtlsCargo[] arrEdIndvPraCargo = null;
        if (dcIndvPraDtlHm != null) {
            arrEdIndvPraCargo =
                    (EdIndvPraDtlsCargo[])dcIndvPraDtlHm.get(new Long(indvId));
        }

        if (arrEdIndvPraCargo == null ||
            arrEdIndvPraCargo.length <= 0)
            return false;
        EdIndvPraDtlsCargo edIndvPraDtls = null;
        int edIndvPraDetlength = arrEdIndvPraCargo.length;
        int i = 0;
        for (i = 0; i < edIndvPraDetlength; i++) {
            edIndvPraDtls = arrEdIndvPraCargo[i];
            if (edIndvPraDtls.getPraStatus().equalsIgnoreCase("APPROVED"))
                return true;
        }
        return false;
    }

    /**
     * Same scan as the approved check but for status "PENDING", ignoring case. A row can satisfy
     * only one of the two checks, since each compares against a single status.
     */
    public boolean populatePendingPraExist(MAResourceDataHandler resDH,
                                           long indvId) throws EDBCException {

        Map dcIndvPraDtlHm =
            MAResourceUtil.detEdIndvPraDtlsInfoMonthlyForRules(egDH,
                                                               resDH,
                                                               edElig.getProgramCd());
        EdIndvPraDtlsCargo[] arrEdIndvPraCargo = null;
        if (dcIndvPraDtlHm != null) {
            arrEdIndvPraCargo =
                    (EdIndvPraDtlsCargo[])dcIndvPraDtlHm.get(new Long(indvId));
        }

        if (arrEdIndvPraCargo == null ||
            arrEdIndvPraCargo.length <= 0)
            return false;
        int edIndvPraDetlength = arrEdIndvPraCargo.length;
        EdIndvPraDtlsCargo edIndvPraDtls = null;
        int i = 0;
        for (i = 0; i < edIndvPraDetlength; i++) {
            edIndvPraDtls = arrEdIndvPraCargo[i];
            if (edIndvPraDtls.getPraStatus().equalsIgnoreCase("PENDING"))
                return true;
        }
        return false;
    }

    //Get the Netincome amt

    private double getNetIncomeAmt_MR(String sResCat, long indvId,
                                      long lresSeqNum,
                                      MAResourceDataHandler resDH,
                                      EdEligibilityCargo edElig) throws EDBCException {
        // Starts at 0.0, which is what the caller multiplies by twelve when no unearned-income
        // rows exist for the individual.
        double netIncome = 0.0D;

        try {
            HashMap unIncHm =
                (HashMap)MAResourceUtil.getDcUnearnedIncomeInfoMonthlyHM(egDH,
                                                                         resDH);
            DcUnearnedIncomeCargo[] uiCargo = null;
            if (unIncHm != null) {
                uiCargo =
                        (DcUnearnedIncomeCargo[])unIncHm.get(new Long(indvId));
            }

            // An individual without unearned-income rows returns 0.0 before the budget map is
            // fetched.
            if (uiCargo == null)
                return netIncome;
            HashMap unIncBudgHm =
                (HashMap)MAResourceUtil.getDcUnearnedIncomeBudgetInfoMonthlyHM(egDH,
                                                                               resDH);
            DcUnearnedIncomeBudgetCargo[] dcUEIncBudgCargo = null;
            if (unIncBudgHm != null) {
                dcUEIncBudgCargo =
                        (DcUnearnedIncomeBudgetCargo[])unIncBudgHm.get(new Long(indvId));
            }


        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader",
                                    "populateUnearnedIncome", e);
        }
        return netIncome;
    }


    /**
     * Sets at most one switch on the resource, taken from the first checklist entry that matches
     * this EDG number, individual and sequence number. The checklist is read from the data
     * handler's program-filtered list and copied into an array, so the list's elements must all be
     * EdVerificationChecklistCargo.
     */
    public void populateEdVerificationCargo(FilingUnitPerson edgIndividual,
                                             EdEligibilityCargo edEligCargo,
                                             long indvId,
                                             long seqNum,
                                             Resource resource) throws EDBCException,
                                                                       RulesException {


        EdVerificationChecklistCargo[] edVclCargos =
            null; // Summary VCL
        List alEdVryfy =
            egDH.getAlEdVerificationChecklistFilteredPgmBased(); // Verification Checklist
        if (alEdVryfy != null && alEdVryfy.size() > 0) {
            edVclCargos =
                    (EdVerificationChecklistCargo[])alEdVryfy.toArray(new EdVerificationChecklistCargo[alEdVryfy.size()]);
        }
      
        int iEdVclLength = 0;
        // The sequence number is matched as text inside the checklist's detail reference; sequence
        // 12 becomes "12" and matches any reference containing those characters.
        String seqNumber = String.valueOf(seqNum);
        if (edVclCargos != null)
            iEdVclLength = edVclCargos.length;

        try {
            // A sequence number of zero or less skips the scan entirely and leaves the resource
            // unchanged.
            if (seqNum > 0) {
               for (int i = 0; i < iEdVclLength; i++) {
                   // Entries match on equal EDG number, equal individual id, the sequence text
                   // occurring anywhere in the detail reference, and a non-null type code. A null
                   // edEligCargo means no entry can match.
                   if (edVclCargos[i] != null &&
                       null != edEligCargo && 
                       edEligCargo.getEdgNum() == edVclCargos[i].getEdgNum() && 
                       indvId == edVclCargos[i].getIndvId() && 
                       edVclCargos[i].getVclDetailRef().indexOf(seqNumber) != -1 && 
                       edVclCargos[i].getVclTypeCd() != null) 
                   {
                                         
                        // For these five type codes, a non-null valid-source received date marks
                        // the resource nonsalable and ends the method. Without that date,
                        // processing falls through to the single-code check and then returns.
                        if ("V523".equalsIgnoreCase(edVclCargos[i].getVclTypeCd()) ||
                            "V524".equalsIgnoreCase(edVclCargos[i].getVclTypeCd()) ||
                            "V525".equalsIgnoreCase(edVclCargos[i].getVclTypeCd()) ||
                            "V526".equalsIgnoreCase(edVclCargos[i].getVclTypeCd()) ||
                            "V527".equalsIgnoreCase(edVclCargos[i].getVclTypeCd())) { // Valid source received date is not null
                            if (edVclCargos[i].getValidSourceRcvDt() != null) {
                                resource.setRealPropertyNonsalableSwitch(true);
                                return;
                            }
                        }
    
                        // This type code sets the up-for-sale switch only when the valid-source
                        // received date is present; otherwise the resource is left as it was.
                        if ("V521".equalsIgnoreCase(edVclCargos[i].getVclTypeCd())) {
                            if (edVclCargos[i].getValidSourceRcvDt() != null) {
                                resource.setUpForSaleForReqTimeSw(true);                                
                            }
                        }
                        // Only the first matching checklist entry is evaluated
                        return;
                    }
                } // for loop ends
                return;
        }
        }// end of seqNum if 
        catch (Exception e) {
            // Failures here are reported with MAJOR severity, whereas the other wrappers in this
            // class use MINOR.
            throw new EDBCException(EDBCException.MAJOR, "ResEntityLoader",
                                    "popEdVerificationCargo", e);
        }

       
    }
    
}
