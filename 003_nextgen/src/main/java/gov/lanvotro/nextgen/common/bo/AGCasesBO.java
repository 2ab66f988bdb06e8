/*
 * Reads and saves case records (individuals, case-individual links, MMIS eligibility details,
 * level-of-care authorizations and the case address) through cargo and collection pairs. A read
 * sets a criteria cargo or an argument array on a collection, runs a named query with select, and
 * wraps any rows in a new collection. The update methods take a map whose keys name insert, update
 * and delete collections. Inserted rows are passed through as given. Updated and deleted rows are
 * first matched against rows freshly read by this class's get methods, then changed or marked
 * void, and saved with one update call per collection. Failures in the update methods and in
 * createTriggerAGC10 are logged and rethrown, while failures in the read and copy helpers are only
 * printed.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AgCaseAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AgCaseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AgCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AgIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AgLocAuthorizationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AgMmisEligDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMmisProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.AgCaseAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.AgCaseCollection;
import gov.lanvotro.nextgen.common.collection.custom.AgCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.AgIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.AgLocAuthorizationCollection;
import gov.lanvotro.nextgen.common.collection.custom.AgMmisEligDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMmisProvidersCollection;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The class keeps no per-call state: every method builds its own cargo and collection objects, and
 * only the logger is static and shared, so one instance can serve successive calls.
 */
public class AGCasesBO {
    public Map redetMap = new HashMap();

    /** Logger component */
    private static ILog logger = FwServiceFactory.getInstance()
            .create(ILog.class);

    /**
     * Passes the given number to setIndvId on a criteria cargo, runs the findByCaseNumber query on
     * individual rows, and returns the matches in a new collection.
     */
    public AgIndvCollection getAgIndvDetailsByCaseNum(long caseNumber) {
        AgIndvCargo caseCargo = null;
        AgIndvCollection caseColl = null;

        AgIndvCargo[] resultcaseCargo = null;

        try {
            caseCargo = new AgIndvCargo();
            caseColl = new AgIndvCollection();
            caseCargo.setIndvId(caseNumber);
            caseColl.setCargo(caseCargo);
            resultcaseCargo = (AgIndvCargo[]) caseColl
                    .select("findByCaseNumber");
            // The variable is replaced after the select, so the caller gets a collection that
            // holds only result rows and not the criteria cargo. With a null or empty result the
            // new collection is left empty.
            caseColl = new AgIndvCollection();
            if ((resultcaseCargo != null) && (resultcaseCargo.length > 0)) {
                caseColl.setResults(resultcaseCargo);
            }
        } catch (Exception e) {
            // The exception is printed and not rethrown. If select itself failed, the caller
            // receives the collection that still holds the criteria cargo.
            Debug.print("Exception in getAgIndvDetailsByCaseNum method of DcCdcNeedBo" + e.getMessage());
        } finally {
            resultcaseCargo = null;
        }

        return caseColl;
    }

    /**
     * Follows the same steps as the read above, but sets the case number as criteria and runs the
     * findByHeadOfHousehold query on case-individual rows.
     */
    public AgCaseIndividualCollection getAgCaseIndividualDetailsByCaseNum(
        long caseNumber) {
        AgCaseIndividualCargo caseCargo = null;
        AgCaseIndividualCollection caseColl = null;

        AgCaseIndividualCargo[] resultcaseCargo = null;

        try {
            caseCargo = new AgCaseIndividualCargo();
            caseColl = new AgCaseIndividualCollection();
            caseCargo.setCaseNum(caseNumber);
            caseColl.setCargo(caseCargo);
            resultcaseCargo = (AgCaseIndividualCargo[]) caseColl
                    .select("findByHeadOfHousehold");
            caseColl = new AgCaseIndividualCollection();
            if ((resultcaseCargo != null) && (resultcaseCargo.length > 0)) {
                caseColl.setResults(resultcaseCargo);
            }
        } catch (Exception e) {
            Debug.print("Exception in getAgCaseIndividualDetailsByCaseNum method of DcCdcNeedBo" + e.getMessage());
        } finally {
            resultcaseCargo = null;
        }

        return caseColl;
    }

    /**
     * Reads the case-individual rows returned by the findByCaseNum query for the case. updateAGCCD
     * calls this to get the stored rows whose head-of-household or void switches it sets before
     * saving them.
     */
    public AgCaseIndividualCollection getAgCaseIndividualByCaseNum(
        long caseNumber) {
        AgCaseIndividualCargo caseCargo = null;
        AgCaseIndividualCollection caseColl = null;

        AgCaseIndividualCargo[] resultcaseCargo = null;

        try {
            caseCargo = new AgCaseIndividualCargo();
            caseColl = new AgCaseIndividualCollection();
            caseCargo.setCaseNum(caseNumber);
            caseColl.setCargo(caseCargo);
            resultcaseCargo = (AgCaseIndividualCargo[]) caseColl
                    .select("findByCaseNum");
            caseColl = new AgCaseIndividualCollection();
            if ((resultcaseCargo != null) && (resultcaseCargo.length > 0)) {
                caseColl.setResults(resultcaseCargo);
            }
        } catch (Exception e) {
            Debug.print("Exception in getAgCaseIndividualDetailsByCaseNum method of DcCdcNeedBo" + e.getMessage());
        } finally {
            resultcaseCargo = null;
        }

        return caseColl;
    }

    /**
     * Selects MMIS eligibility rows with the findByCaseNum query. The method below runs
     * findByCaseNumber instead, and that is the one updateAGCCD and updateAGCMI use to find stored
     * rows.
     */
    public AgMmisEligDetailCollection getAgMmisDetailByCaseNum(long caseNumber) {
        AgMmisEligDetailCargo mmisCargo = null;
        AgMmisEligDetailCollection mmisColl = null;

        AgMmisEligDetailCargo[] resultMmisCargo = null;

        try {
            mmisCargo = new AgMmisEligDetailCargo();
            mmisColl = new AgMmisEligDetailCollection();
            mmisCargo.setCaseNum(caseNumber);
            mmisColl.setCargo(mmisCargo);
            resultMmisCargo = (AgMmisEligDetailCargo[]) mmisColl
                    .select("findByCaseNum");
            mmisColl = new AgMmisEligDetailCollection();
            if ((resultMmisCargo != null) && (resultMmisCargo.length > 0)) {
                mmisColl.setResults(resultMmisCargo);
            }
        } catch (Exception e) {
            Debug.print("Exception in getAgCaseIndividualDetailsByCaseNum method of DcCdcNeedBo" + e.getMessage());
        } finally {
            resultMmisCargo = null;
        }

        return mmisColl;
    }

    /**
     * Reads the case's stored MMIS eligibility rows with the findByCaseNumber query. The update
     * methods match incoming rows against this result by individual id and sequence number.
     */
    public AgMmisEligDetailCollection getAgMMISEligDetailCaseNum(long caseNumber) {
        AgMmisEligDetailCargo mmisCargo = null;
        AgMmisEligDetailCollection mmisColl = null;

        AgMmisEligDetailCargo[] resultmmisCargo = null;

        try {
            mmisCargo = new AgMmisEligDetailCargo();
            mmisColl = new AgMmisEligDetailCollection();
            mmisCargo.setCaseNum(caseNumber);
            mmisColl.setCargo(mmisCargo);
            resultmmisCargo = (AgMmisEligDetailCargo[]) mmisColl
                    .select("findByCaseNumber");
            mmisColl = new AgMmisEligDetailCollection();
            if ((resultmmisCargo != null) && (resultmmisCargo.length > 0)) {
                mmisColl.setResults(resultmmisCargo);
            }
        } catch (Exception e) {
            Debug.print("Exception in getAgMMISEligDetailCaseNum method of DcCdcNeedBo" + e.getMessage());
        } finally {
            resultmmisCargo = null;
        }

        return mmisColl;
    }

    /**
     * Unlike the reads above, this one builds no criteria cargo. It passes the raw string as the
     * only argument to the findByIndvId query. updateAGLOC builds that string by joining
     * individual ids with commas, for example "101,102".
     */
    public AgLocAuthorizationCollection getAgLocAuthorizationCaseNum(
        String indvIdStr) {
        AgLocAuthorizationCollection locColl = null;

        AgLocAuthorizationCargo[] resultlocCargo = null;

        try {
            locColl = new AgLocAuthorizationCollection();
            Object[] methodArgsNew = new Object[1];
            methodArgsNew[0] = indvIdStr; //set a,b,c

            resultlocCargo = (AgLocAuthorizationCargo[]) locColl.select("findByIndvId", methodArgsNew);
            locColl = new AgLocAuthorizationCollection();
            if ((resultlocCargo != null) && (resultlocCargo.length > 0)) {
                locColl.setResults(resultlocCargo);
            }
        } catch (Exception e) {
            Debug.print("Exception in getAgLocAuthorizationCaseNum method of DcCdcNeedBo" + e.getMessage());
        } finally {
            resultlocCargo = null;
        }

        return locColl;
    }

    /**
     * Saves case-level changes from the map. Pairs under AGCCDINSERTCOLL and
     * AGCCDCASEINDVINSERTCOLL give new case-individual rows. AGCCDUPDATECOLL sets
     * head-of-household switches on stored rows. AGCCDDELETECOLL voids stored case-individual and
     * MMIS rows. Saves then run in this order: voided MMIS rows inside the delete step, then the
     * case row, then the case-individual rows.
     */
    public boolean updateAGCCD(Map agCCDCollHash, String caseNumber,
        String CASE_STATUS, String hohIndvId) throws Exception {
        boolean success = false;
        AgCaseCargo caseCargo = new AgCaseCargo();
        AgCaseCollection caseColl = new AgCaseCollection();
        AgCaseIndividualCollection caseIndvColl = new AgCaseIndividualCollection();
        AgIndvCollection agIndvColl = new AgIndvCollection();
        // The case number is parsed before the try block. A non-numeric value therefore throws
        // NumberFormatException without reaching the log call below.
        long caseNum = Long.valueOf(caseNumber);

        try {
            // A null map skips every step, so nothing is saved, not even the case row.
            if (agCCDCollHash != null) {
                if (agCCDCollHash.get("AGCCDINSERTCOLL") != null) {
                    AgIndvCollection tempAgIndvCollInsert = (AgIndvCollection) agCCDCollHash
                            .get("AGCCDINSERTCOLL");
                    int size = 0;
                    AgIndvCargo tempAgIndvCargo = new AgIndvCargo();
                    AgCaseIndividualCollection tempAgCaseIndvCollInsert = (AgCaseIndividualCollection) agCCDCollHash
                            .get("AGCCDCASEINDVINSERTCOLL");
                    AgCaseIndividualCargo tempAgCaseIndvCargo = new AgCaseIndividualCargo();
                    // The individual list and the case-individual list are read by the same index,
                    // so they must be parallel. Each case-individual cargo has to sit at the same
                    // position as its individual, and that list must be at least as long.
                    if ((tempAgIndvCollInsert != null)
                            && (tempAgIndvCollInsert.size() > 0)) {
                        size = tempAgIndvCollInsert.size();

                        for (int i = 0; i < size; i++) {
                            tempAgIndvCargo = (AgIndvCargo) tempAgIndvCollInsert
                                    .get(i);
                            tempAgCaseIndvCargo = (AgCaseIndividualCargo) tempAgCaseIndvCollInsert
                                    .get(i);

                            // The individual's id is copied onto its paired link row. For example,
                            // individuals with ids 7 and 8 and link rows X and Y give X id 7 and Y
                            // id 8.
                            tempAgCaseIndvCargo.setIndvId(tempAgIndvCargo
                                .getIndvId());

                            caseIndvColl.add(tempAgCaseIndvCargo);
                        }
                    }
                }

                if (agCCDCollHash.get("AGCCDUPDATECOLL") != null) {
                    AgIndvCollection tempAgIndvCollInsert = (AgIndvCollection) agCCDCollHash
                            .get("AGCCDUPDATECOLL");
                    int size = 0;
                    AgIndvCargo tempAgIndvCargo = new AgIndvCargo();
                    AgCaseIndividualCollection tempAgCaseIndvCollInsert = (AgCaseIndividualCollection) agCCDCollHash
                            .get("AGCCDCASEINDVUPDATECOLL");
                    AgCaseIndividualCargo tempAgCaseIndv1Cargo = new AgCaseIndividualCargo();
                    if ((tempAgIndvCollInsert != null)
                            && (tempAgIndvCollInsert.size() > 0)) {
                        size = tempAgIndvCollInsert.size();

                        for (int i = 0; i < size; i++) {
                            tempAgIndvCargo = (AgIndvCargo) tempAgIndvCollInsert
                                    .get(i);

                            // The stored rows are read again for each updated individual, so one
                            // query runs per list entry. Each cargo added below is therefore a
                            // fresh object from that read.
                            AgCaseIndividualCollection agCaseIndvColl = new AgCaseIndividualCollection();
                            agCaseIndvColl = this
                                    .getAgCaseIndividualByCaseNum(caseNum);

                            int dbSize = agCaseIndvColl.size();

                            for (int j = 0; j < dbSize; j++) {
                                tempAgCaseIndv1Cargo = (AgCaseIndividualCargo) agCaseIndvColl
                                        .get(j);

                                if (tempAgIndvCargo.getIndvId() == tempAgCaseIndv1Cargo
                                        .getIndvId()) {
                                    // Compares hohIndvId with the string form of the id, so
                                    // hohIndvId must be non-null whenever an update list is
                                    // present. With hohIndvId "501", stored individuals 501 and
                                    // 502 get 'Y' and 'N'.
                                    if (hohIndvId.equals(String
                                            .valueOf(tempAgIndvCargo.getIndvId()))) {
                                        tempAgCaseIndv1Cargo
                                            .setHeadOfHouseholdSw('Y');
                                    } else {
                                        tempAgCaseIndv1Cargo
                                            .setHeadOfHouseholdSw('N');
                                    }

                                    // Only stored rows whose id equals an updated individual's id
                                    // are added. Individuals with no stored link row add nothing.
                                    caseIndvColl.add(tempAgCaseIndv1Cargo);
                                }
                            }
                        }
                    }
                }

                if (agCCDCollHash.get("AGCCDDELETECOLL") != null) {
                    AgIndvCollection tempAgIndvCollInsert = (AgIndvCollection) agCCDCollHash
                            .get("AGCCDDELETECOLL");
                    int size = 0;
                    AgIndvCargo tempAgIndvCargo = new AgIndvCargo();
                    AgCaseIndividualCollection tempAgCaseIndvCollInsert = (AgCaseIndividualCollection) agCCDCollHash
                            .get("AGCCDCASEINDVDELETECOLL");
                    AgCaseIndividualCargo tempAgCaseIndv1Cargo = new AgCaseIndividualCargo();
                    AgMmisEligDetailCargo tempAgMmisIndv1Cargo = new AgMmisEligDetailCargo();

                    // Unlike the update step, the delete step reads the stored case-individual and
                    // MMIS rows once, before looping over the removed individuals.
                    AgCaseIndividualCollection agCaseIndvColl = new AgCaseIndividualCollection();
                    agCaseIndvColl = this.getAgCaseIndividualByCaseNum(caseNum);

                    int dbSize = agCaseIndvColl.size();
                    AgMmisEligDetailCollection agMmisDetailColl = new AgMmisEligDetailCollection();
                    AgMmisEligDetailCollection mmisIndvColl = new AgMmisEligDetailCollection();
                    agMmisDetailColl = this.getAgMMISEligDetailCaseNum(caseNum);

                    int mmisSize = agMmisDetailColl.size();

                    if ((tempAgIndvCollInsert != null)
                            && (tempAgIndvCollInsert.size() > 0)) {
                        size = tempAgIndvCollInsert.size();

                        for (int i = 0; i < size; i++) {
                            tempAgIndvCargo = (AgIndvCargo) tempAgIndvCollInsert
                                    .get(i);

                            // Every stored MMIS row of a removed individual is marked void and
                            // gathered, whatever its sequence number.
                            for (int j = 0; j < mmisSize; j++) {
                                tempAgMmisIndv1Cargo = (AgMmisEligDetailCargo) agMmisDetailColl
                                        .get(j);

                                if (tempAgIndvCargo.getIndvId() == tempAgMmisIndv1Cargo
                                        .getIndvId()) {
                                    tempAgMmisIndv1Cargo.setVoidSw('Y');

                                    mmisIndvColl.add(tempAgMmisIndv1Cargo);
                                }
                            }

                            for (int j = 0; j < dbSize; j++) {
                                tempAgCaseIndv1Cargo = (AgCaseIndividualCargo) agCaseIndvColl
                                        .get(j);

                                if (tempAgIndvCargo.getIndvId() == tempAgCaseIndv1Cargo
                                        .getIndvId()) {
                                    tempAgCaseIndv1Cargo.setVoidSw('Y');

                                    caseIndvColl.add(tempAgCaseIndv1Cargo);
                                }
                            }
                        }

                        // The voided MMIS rows are saved here, before the case and case-individual
                        // saves further down. If a later save throws, these MMIS changes have
                        // already been issued.
                        if ((mmisIndvColl != null) && (mmisIndvColl.size() > 0)) {
                            mmisIndvColl.update(mmisIndvColl);
                        }
                    }
                }

                // The case cargo carries only the case number. No other case fields are set before
                // it is saved.
                caseCargo.setCaseNum(caseNum);
                caseColl.add(caseCargo);

                // A case status of "M" skips the case-row save, but case-individual and individual
                // saves still run.
                if (!"M".equals(CASE_STATUS)) {
                    if ((caseColl != null) && (caseColl.size() > 0)) {
                        caseColl.update(caseColl);
                    }
                }

                // One update call carries the new link rows, the rows with changed
                // head-of-household switches and the voided rows together.
                if ((caseIndvColl != null) && (caseIndvColl.size() > 0)) {
                    caseIndvColl.update(caseIndvColl);
                }

                if ((agIndvColl != null) && (agIndvColl.size() > 0)) {
                    agIndvColl.update(agIndvColl);
                }
            }
        } catch (Exception e) {
            // The failure is logged at level 7 and rethrown, so the caller sees the original
            // exception.
            log(7,
                "Exception in DcEmploymentSessionFacade" + e.getMessage());
            throw e;
        }

        return success;
    }

    /**
     * Saves the given address as the case's "PA" address, overwriting its case number and type
     * code first. A null cargo saves nothing.
     */
    public boolean updateAGCAD(AgCaseAddressCargo agCaseAddrCargo, String caseNumber) throws Exception {
        boolean success = false;
        AgCaseAddressCollection addrColl = new AgCaseAddressCollection();
        long caseNum = Long.valueOf(caseNumber);
        try {
            if (agCaseAddrCargo != null) {
                agCaseAddrCargo.setCaseNum(caseNum);
                agCaseAddrCargo.setAddrTypeCd("PA");

                // A sequence number of 0 is replaced with 1, for example 0 becomes 1. Any other
                // value, such as 3, is kept.
                if (agCaseAddrCargo.getCaseAddrSeqNum() == 0L) {
                    agCaseAddrCargo.setCaseAddrSeqNum(1L);
                }

                addrColl.setCargo(agCaseAddrCargo);
                addrColl.update(addrColl);
            }
        } catch (Exception e) {
            log(7,
                "Exception in DcEmploymentSessionFacade" + e.getMessage());
            throw e;
        }

        return success;
    }

    /**
     * Saves MMIS eligibility changes from the map. Rows under AGCMIINSERTCOLL are saved as given.
     * Rows under AGCMIUPDATECOLL copy their fields onto the matching stored rows. Rows under
     * AGCMIDELETECOLL void the matching stored rows.
     */
    public boolean updateAGCMI(Map agCMICollHash, String caseNumber)
        throws Exception {
        boolean success = false;

        AgMmisEligDetailCollection mmisIndvColl = new AgMmisEligDetailCollection();
        long caseNum = Long.valueOf(caseNumber);

        try {
            if (agCMICollHash != null) {
                if (agCMICollHash.get("AGCMIINSERTCOLL") != null) {
                    AgMmisEligDetailCollection tempAgIndvCollInsert = (AgMmisEligDetailCollection) agCMICollHash
                            .get("AGCMIINSERTCOLL");

                    if ((tempAgIndvCollInsert != null)
                            && (tempAgIndvCollInsert.size() > 0)) {
                        int size = tempAgIndvCollInsert.size();

                        if (size > 0) {
                            // Inserted rows are added as they arrive, with no lookup against
                            // stored rows.
                            mmisIndvColl.addAll(tempAgIndvCollInsert);
                        }
                    }
                }

                if (agCMICollHash.get("AGCMIUPDATECOLL") != null) {
                    AgMmisEligDetailCollection tempAgIndvCollInsert = (AgMmisEligDetailCollection) agCMICollHash
                            .get("AGCMIUPDATECOLL");

                    int size = 0;
                    int mmisSize = 0;
                    AgMmisEligDetailCargo tempAgMmisEligDetailCargo = new AgMmisEligDetailCargo();

                    if ((tempAgIndvCollInsert != null)
                            && (tempAgIndvCollInsert.size() > 0)) {
                        AgMmisEligDetailCollection agMmisDetailColl = new AgMmisEligDetailCollection();
                        AgMmisEligDetailCargo tempAgMmisEligDBDetailCargo = new AgMmisEligDetailCargo();
                        // If the stored read returns null or no rows, mmisSize stays 0 and no
                        // updated row finds a match, so nothing is added for this step.
                        agMmisDetailColl = this.getAgMMISEligDetailCaseNum(caseNum);
                        mmisSize = 0;

                        if ((agMmisDetailColl != null)
                                && (agMmisDetailColl.size() > 0)) {
                            mmisSize = agMmisDetailColl.size();
                        }

                        size = tempAgIndvCollInsert.size();

                        for (int i = 0; i < size; i++) {
                            tempAgMmisEligDetailCargo = (AgMmisEligDetailCargo) tempAgIndvCollInsert
                                    .get(i);

                            for (int j = 0; j < mmisSize; j++) {
                                tempAgMmisEligDBDetailCargo = (AgMmisEligDetailCargo) agMmisDetailColl
                                        .get(j);

                                // A match needs both the individual id and the detail sequence
                                // number to agree. An incoming row (id 501, seq 2) only changes
                                // the stored row (501, 2), not (501, 1).
                                if ((tempAgMmisEligDetailCargo.getIndvId() == tempAgMmisEligDBDetailCargo
                                        .getIndvId())
                                        && (tempAgMmisEligDetailCargo
                                                .getAgMmisEligDetailSeqNum() == tempAgMmisEligDBDetailCargo
                                                .getAgMmisEligDetailSeqNum())) {
                                    // The stored row is changed in place and then added, so fields
                                    // the copy leaves out keep their stored values, such as the
                                    // void switch.
                                    tempAgMmisEligDBDetailCargo = setAgMMISValues(tempAgMmisEligDetailCargo,
                                            tempAgMmisEligDBDetailCargo);
                                    mmisIndvColl.add(tempAgMmisEligDBDetailCargo);
                                }
                            }
                        }
                    }
                }

                if (agCMICollHash.get("AGCMIDELETECOLL") != null) {
                    AgMmisEligDetailCollection tempAgMmisEligDetailCollInsert = (AgMmisEligDetailCollection) agCMICollHash
                            .get("AGCMIDELETECOLL");

                    int size = 0;
                    int mmisSize = 0;
                    AgMmisEligDetailCargo tempAgMmisEligDetailCargo = new AgMmisEligDetailCargo();

                    if ((tempAgMmisEligDetailCollInsert != null)
                            && (tempAgMmisEligDetailCollInsert.size() > 0)) {
                        AgMmisEligDetailCollection agMmisDetailColl = new AgMmisEligDetailCollection();
                        AgMmisEligDetailCargo tempAgMmisEligDBDetailCargo = new AgMmisEligDetailCargo();
                        agMmisDetailColl = this.getAgMMISEligDetailCaseNum(caseNum);
                        mmisSize = 0;

                        if ((agMmisDetailColl != null)
                                && (agMmisDetailColl.size() > 0)) {
                            mmisSize = agMmisDetailColl.size();
                        }

                        size = tempAgMmisEligDetailCollInsert.size();

                        for (int i = 0; i < size; i++) {
                            tempAgMmisEligDetailCargo = (AgMmisEligDetailCargo) tempAgMmisEligDetailCollInsert
                                    .get(i);

                            for (int j = 0; j < mmisSize; j++) {
                                tempAgMmisEligDBDetailCargo = (AgMmisEligDetailCargo) agMmisDetailColl
                                        .get(j);

                                if ((tempAgMmisEligDetailCargo.getIndvId() == tempAgMmisEligDBDetailCargo
                                        .getIndvId())
                                        && (tempAgMmisEligDetailCargo
                                                .getAgMmisEligDetailSeqNum() == tempAgMmisEligDBDetailCargo
                                                .getAgMmisEligDetailSeqNum())) {
                                    // Deletion keeps the row and sets its void switch to 'Y'. The
                                    // matching rule is the same as in the update step.
                                    tempAgMmisEligDBDetailCargo.setVoidSw('Y');
                                    mmisIndvColl.add(tempAgMmisEligDBDetailCargo);
                                }
                            }
                        }
                    }
                }

                // This update is called whenever the map is non-null, even when no step gathered
                // any row.
                mmisIndvColl.update(mmisIndvColl);
            }
        } catch (Exception e) {
            log(7,
                "Exception in DcEmploymentSessionFacade" + e.getMessage());
            throw e;
        }

        return success;
    }

    /**
     * Saves level-of-care authorization changes from the map, in the same three steps as
     * updateAGCMI. Stored rows are looked up by the individual ids found in the incoming lists
     * rather than by case number.
     */
    public boolean updateAGLOC(Map agLOCCollHash, String caseNumber)
        throws Exception {
        boolean success = false;

        AgLocAuthorizationCollection locIndvColl = new AgLocAuthorizationCollection();

        try {
            if (agLOCCollHash != null) {
                if (agLOCCollHash.get("AGLOCINSERTCOLL") != null) {
                    AgLocAuthorizationCollection tempAgLocCollInsert = (AgLocAuthorizationCollection) agLOCCollHash
                            .get("AGLOCINSERTCOLL");

                    if ((tempAgLocCollInsert != null)
                            && (tempAgLocCollInsert.size() > 0)) {
                        int size = tempAgLocCollInsert.size();

                        if (size > 0) {
                            locIndvColl.addAll(tempAgLocCollInsert);
                        }
                    }
                }

                if (agLOCCollHash.get("AGLOCUPDATECOLL") != null) {
                    AgLocAuthorizationCollection tempAgLocCollInsert = (AgLocAuthorizationCollection) agLOCCollHash
                            .get("AGLOCUPDATECOLL");

                    int size = 0;

                    int mmisSize = 0;
                    AgLocAuthorizationCargo tempAgLocCargo = new AgLocAuthorizationCargo();

                    if ((tempAgLocCollInsert != null)
                            && (tempAgLocCollInsert.size() > 0)) {
                        size = tempAgLocCollInsert.size();

                        StringBuffer indvIdStr = new StringBuffer();

                        if (size > 0) {
                            for (int i = 0; i < size; i++) {
                                tempAgLocCargo = (AgLocAuthorizationCargo) tempAgLocCollInsert
                                        .get(i);

                                // Builds the id list with a comma before every id except the
                                // first. Rows with ids 101 and 102 give "101,102", and the same id
                                // appearing twice is listed twice.
                                if (i == 0) {
                                    indvIdStr.append(tempAgLocCargo
                                        .getIndvId());
                                } else {
                                    indvIdStr.append("," +
                                        tempAgLocCargo.getIndvId());
                                }
                            }
                        }

                        AgLocAuthorizationCollection agMmisDetailColl = new AgLocAuthorizationCollection();
                        AgLocAuthorizationCargo tempAgLOCEligDBDetailCargo = new AgLocAuthorizationCargo();
                        // The query finds stored rows for all listed individuals in one call. The
                        // pair loop below then picks out the exact rows.
                        agMmisDetailColl = this.getAgLocAuthorizationCaseNum(indvIdStr
                                .toString());
                        mmisSize = 0;

                        if ((agMmisDetailColl != null)
                                && (agMmisDetailColl.size() > 0)) {
                            mmisSize = agMmisDetailColl.size();
                        }

                        for (int i = 0; i < size; i++) {
                            tempAgLocCargo = (AgLocAuthorizationCargo) tempAgLocCollInsert
                                    .get(i);

                            for (int j = 0; j < mmisSize; j++) {
                                tempAgLOCEligDBDetailCargo = (AgLocAuthorizationCargo) agMmisDetailColl
                                        .get(j);

                                // A stored row is changed only when both the individual id and the
                                // sequence number match the incoming row.
                                if ((tempAgLocCargo.getIndvId() == tempAgLOCEligDBDetailCargo
                                        .getIndvId())
                                        && (tempAgLocCargo.getSeqNum() == tempAgLOCEligDBDetailCargo
                                                .getSeqNum())) {
                                    // setAgLOCValues copies the incoming dates, care level,
                                    // provider and copay onto the stored row, and that row is then
                                    // saved.
                                    tempAgLOCEligDBDetailCargo = setAgLOCValues(tempAgLocCargo,
                                            tempAgLOCEligDBDetailCargo);
                                    locIndvColl.add(tempAgLOCEligDBDetailCargo);
                                }
                            }
                        }
                    }
                }

                if (agLOCCollHash.get("AGLOCDELETECOLL") != null) {
                    AgLocAuthorizationCollection tempAgLocCollInsert = (AgLocAuthorizationCollection) agLOCCollHash
                            .get("AGLOCDELETECOLL");

                    int size = 0;
                    int mmisSize = 0;
                    AgLocAuthorizationCargo tempAgLocCargo = new AgLocAuthorizationCargo();

                    if ((tempAgLocCollInsert != null)
                            && (tempAgLocCollInsert.size() > 0)) {
                        size = tempAgLocCollInsert.size();

                        StringBuffer indvIdStr = new StringBuffer();

                        if (size > 0) {
                            for (int i = 0; i < size; i++) {
                                tempAgLocCargo = (AgLocAuthorizationCargo) tempAgLocCollInsert
                                        .get(i);

                                if (i == 0) {
                                    indvIdStr.append(tempAgLocCargo
                                        .getIndvId());
                                } else {
                                    indvIdStr.append("," +
                                        tempAgLocCargo.getIndvId());
                                }
                            }
                        }

                        AgLocAuthorizationCollection agMmisDetailColl = new AgLocAuthorizationCollection();
                        AgLocAuthorizationCargo tempAgMmisEligDBDetailCargo = new AgLocAuthorizationCargo();
                        agMmisDetailColl = this.getAgLocAuthorizationCaseNum(indvIdStr
                                .toString());
                        mmisSize = 0;

                        if ((agMmisDetailColl != null)
                                && (agMmisDetailColl.size() > 0)) {
                            mmisSize = agMmisDetailColl.size();
                        }

                        for (int i = 0; i < size; i++) {
                            tempAgLocCargo = (AgLocAuthorizationCargo) tempAgLocCollInsert
                                    .get(i);

                            for (int j = 0; j < mmisSize; j++) {
                                tempAgMmisEligDBDetailCargo = (AgLocAuthorizationCargo) agMmisDetailColl
                                        .get(j);

                                if ((tempAgLocCargo.getIndvId() == tempAgMmisEligDBDetailCargo
                                        .getIndvId())
                                        && (tempAgLocCargo.getSeqNum() == tempAgMmisEligDBDetailCargo
                                                .getSeqNum())) {
                                    // Deleted authorizations are kept with their void switch set
                                    // to 'Y', then saved with the other gathered rows.
                                    tempAgMmisEligDBDetailCargo.setVoidSw('Y');
                                    locIndvColl.add(tempAgMmisEligDBDetailCargo);
                                }
                            }
                        }
                    }
                }

                // One update call saves the inserted, changed and voided authorizations together.
                // It runs whenever the map is non-null.
                locIndvColl.update(locIndvColl);
            }
        } catch (Exception e) {
            log(7,
                "Exception in DcEmploymentSessionFacade" + e.getMessage());
            throw e;
        }

        return success;
    }

    /**
     * Collects the MMIS provider ids from the insert, update and delete lists, in that order, into
     * one comma-joined string and skips zero ids. Insert [0, 12] and update [34] give "12,34".
     * That format matches the comma split in getProviderDetails. Exceptions are logged and
     * rethrown.
     */
    public String providerCheckAGLOC(Map agLOCCollHash, String caseNumber)
        throws Exception {
        StringBuffer providerStr = new StringBuffer();

        try {
            if (agLOCCollHash != null) {
                if (agLOCCollHash.get("AGLOCINSERTCOLL") != null) {
                    AgLocAuthorizationCollection tempAgLocCollInsert = (AgLocAuthorizationCollection) agLOCCollHash
                            .get("AGLOCINSERTCOLL");

                    AgLocAuthorizationCargo tempAgLocCargo = new AgLocAuthorizationCargo();
                    int size = tempAgLocCollInsert.size();

                    for (int i = 0; i < size; i++) {
                        tempAgLocCargo = (AgLocAuthorizationCargo) tempAgLocCollInsert
                                .get(i);

                        if ((tempAgLocCargo.getMmisProviderId() != 0)
                                && (tempAgLocCargo.getMmisProviderId() != 0)) {
                            // Whether a comma is needed depends on the buffer being non-empty, not
                            // only on the index. With insert [0, 12], id 0 is skipped and 12
                            // arrives at i = 1 with an empty buffer, so it is added without a
                            // leading comma.
                            if ((i != 0) && !("".equals(providerStr.toString()))) {
                                providerStr.append("," +
                                    tempAgLocCargo.getMmisProviderId());
                            } else {
                                providerStr.append(tempAgLocCargo.getMmisProviderId());
                            }
                        }
                    }
                }

                if (agLOCCollHash.get("AGLOCUPDATECOLL") != null) {
                    AgLocAuthorizationCollection tempAgLocCollInsert = (AgLocAuthorizationCollection) agLOCCollHash
                            .get("AGLOCUPDATECOLL");

                    AgLocAuthorizationCargo tempAgLocCargo = new AgLocAuthorizationCargo();
                    int size = tempAgLocCollInsert.size();

                    for (int i = 0; i < size; i++) {
                        tempAgLocCargo = (AgLocAuthorizationCargo) tempAgLocCollInsert
                                .get(i);

                        // The later lists check only the buffer length, so an id from the update
                        // list is joined with a comma to any ids the insert list already added.
                        if (tempAgLocCargo.getMmisProviderId() != 0) {
                            if (providerStr.length() > 0) {
                                providerStr.append("," +
                                    tempAgLocCargo.getMmisProviderId());
                            } else {
                                providerStr.append(tempAgLocCargo.getMmisProviderId());
                            }
                        }
                    }
                }

                if (agLOCCollHash.get("AGLOCDELETECOLL") != null) {
                    AgLocAuthorizationCollection tempAgLocCollInsert = (AgLocAuthorizationCollection) agLOCCollHash
                            .get("AGLOCDELETECOLL");

                    AgLocAuthorizationCargo tempAgLocCargo = new AgLocAuthorizationCargo();
                    int size = tempAgLocCollInsert.size();

                    for (int i = 0; i < size; i++) {
                        tempAgLocCargo = (AgLocAuthorizationCargo) tempAgLocCollInsert
                                .get(i);

                        if (tempAgLocCargo.getMmisProviderId() != 0) {
                            if (providerStr.length() > 0) {
                                providerStr.append("," +
                                    tempAgLocCargo.getMmisProviderId());
                            } else {
                                providerStr.append(tempAgLocCargo.getMmisProviderId());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            log(7,
                "Exception in DcEmploymentSessionFacade" + e.getMessage());
            throw e;
        }

        // With no map, no lists or only zero ids, the result is an empty string.
        return providerStr.toString();
    }

    /**
     * Parses the case number, reads the case's address rows with findByCaseNumber, and returns the
     * first one. If the read returns null, a new empty cargo is returned. If an exception occurs,
     * the method returns whatever cargo it held at that point, and nothing is rethrown.
     */
    public AgCaseAddressCargo getAddressDetails(String caseNumber) {
        AgCaseAddressCargo caseCargo = new AgCaseAddressCargo();
        AgCaseAddressCollection caseColl = null;
        AgCaseAddressCargo[] resultCargo = null;

        try {
            caseColl = new AgCaseAddressCollection();

            long caseNum = Long.valueOf(caseNumber);
            caseCargo.setCaseNum(caseNum);
            caseColl.setCargo(caseCargo);
            resultCargo = (AgCaseAddressCargo[]) caseColl
                    .select("findByCaseNumber");
            caseCargo = new AgCaseAddressCargo();

            if (resultCargo != null) {
                // Only the first row is used, and any further address rows are ignored.
                caseCargo = resultCargo[0];
            }
        } catch (Exception e) {
            Debug.print("Exception in getAgIndvDetailsByCaseNum method of DcCdcNeedBo" + e.getMessage());
        }

        return caseCargo;
    }

    /**
     * Looks up the comma-separated provider ids with the findProviders query and returns the ids
     * the query did not return, joined by ", ". For input "5,7,9" with rows for 5 and 9, the
     * result is "7".
     */
    public String getProviderDetails(String providerStr) {
        InMmisProvidersCargo caseCargo = new InMmisProvidersCargo();
        InMmisProvidersCollection caseColl = new InMmisProvidersCollection();
        InMmisProvidersCargo[] resultCargo = null;
        HashMap providerMap = new HashMap();
        StringBuffer providersNotMatching = new StringBuffer();

        try {
            Object[] parms = new Object[1];
            parms[0] = providerStr;
            resultCargo = (InMmisProvidersCargo[]) caseColl
                    .select("findProviders", parms);

            // With a null query result the comparison is skipped, so every requested id goes
            // unreported and an empty string is returned.
            if (resultCargo != null) {
                int length = resultCargo.length;
                String[] provider = null;

                for (int i = 0; i < length; i++) {
                    caseCargo = resultCargo[i];
                    // Found ids are keyed by their string form, so each one can be compared
                    // directly with the tokens split from the input.
                    providerMap.put(String.valueOf(
                            caseCargo.getMmisProviderId()),
                        String.valueOf(caseCargo.getMmisProviderId()));
                }

                if ((providerStr != null) && (providerStr.length() > 0)) {
                    // The split is on a bare comma with no trimming. A token such as " 7" from "5,
                    // 7" is not equal to "7", so it would be reported as missing.
                    provider = providerStr.split(",");

                    for (int j = 0; j < provider.length; j++) {
                        if (providerMap.get(provider[j]) == null) {
                            if (providersNotMatching.length() == 0) {
                                providersNotMatching.append(provider[j]);
                            } else {
                                // The output uses ", " between ids, which differs from the bare
                                // comma the input uses.
                                providersNotMatching.append(", " + provider[j]);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Debug.print("Exception in getAgIndvDetailsByCaseNum method of DcCdcNeedBo" + e.getMessage());
        }

        return providersNotMatching.toString();
    }

    /**
     * Copies seven eligibility fields (begin and end dates, scope, coverage, program, citizenship
     * and other-insurance codes) from the incoming row onto the stored row. It returns that same
     * stored object. The id, sequence number and void switch stay as stored.
     */
    public AgMmisEligDetailCargo setAgMMISValues(
        AgMmisEligDetailCargo tempAgMmisEligDetailCargo,
        AgMmisEligDetailCargo tempAgMmisEligDBDetailCargo) {
        try {
            tempAgMmisEligDBDetailCargo.setEligEffBeginDt(tempAgMmisEligDetailCargo
                .getEligEffBeginDt());
            tempAgMmisEligDBDetailCargo.setEligEffEndDt(tempAgMmisEligDetailCargo
                .getEligEffEndDt());
            tempAgMmisEligDBDetailCargo.setMaScopeCd(tempAgMmisEligDetailCargo
                .getMaScopeCd());
            tempAgMmisEligDBDetailCargo.setMaCoverageCd(tempAgMmisEligDetailCargo
                .getMaCoverageCd());
            tempAgMmisEligDBDetailCargo.setEligPamaProgramCd(tempAgMmisEligDetailCargo
                .getEligPamaProgramCd());
            tempAgMmisEligDBDetailCargo.setCitizenshipCd(tempAgMmisEligDetailCargo
                .getCitizenshipCd());
            tempAgMmisEligDBDetailCargo.setOtherInsuranceCd(tempAgMmisEligDetailCargo
                .getOtherInsuranceCd());
        } catch (Exception e) {
            Debug.print("Exception in getAgIndvDetailsByCaseNum method of DcCdcNeedBo" + e.getMessage());
        }

        return tempAgMmisEligDBDetailCargo;
    }

    /**
     * Copies the authorization begin and end dates, level-of-care code, MMIS provider id and copay
     * amount from the incoming row onto the stored row. It returns that same stored object, while
     * the stored id and sequence number stay unchanged.
     */
    public AgLocAuthorizationCargo setAgLOCValues(
        AgLocAuthorizationCargo tempAgLocEligDetailCargo,
        AgLocAuthorizationCargo tempAgLOCEligDBDetailCargo) {
        try {
            tempAgLOCEligDBDetailCargo.setAuthBeginDt(tempAgLocEligDetailCargo
                .getAuthBeginDt());
            tempAgLOCEligDBDetailCargo.setAuthEndDt(tempAgLocEligDetailCargo
                .getAuthEndDt());
            tempAgLOCEligDBDetailCargo.setLevelOfCareCd(tempAgLocEligDetailCargo
                .getLevelOfCareCd());
            tempAgLOCEligDBDetailCargo.setMmisProviderId(tempAgLocEligDetailCargo
                .getMmisProviderId());
            tempAgLOCEligDBDetailCargo.setCopayAmt(tempAgLocEligDetailCargo
                .getCopayAmt());
        } catch (Exception e) {
            Debug.print("Exception in getAgIndvDetailsByCaseNum method of DcCdcNeedBo" + e.getMessage());
        }

        return tempAgLOCEligDBDetailCargo;
    }

    /**
     * Builds a trigger row with code "AGC10", interface "MMAS", process flag 'N' and the given
     * case and individual, then hands it to a new INTriggerBO. Any failure is logged and rethrown
     * to the caller.
     */
    public void createTriggerAGC10(long indvId, long caseNumber)
        throws Exception {
        try {
            INTriggerBO trigBO = null;
            trigBO = new INTriggerBO();

            InTriggerTableCargo triggerCargo = new InTriggerTableCargo();
            Date date = new Date();

            triggerCargo.setTriggerCd("AGC10");
            triggerCargo.setCaseNum(caseNumber);
            triggerCargo.setProcessFlag('N');
            triggerCargo.setIndvId(indvId);
            triggerCargo.setInterfaceNameCd("MMAS");
            triggerCargo.setBeginDt(null);

            trigBO.createTrigger(triggerCargo);
        } catch (Exception e) {
            log(7,
                "***** Exception occurred in createTriggerPMI10() from DcCdcProviderBO *****" +
                e);
            throw e;
        }
    }

    /**
    * Writes the specified message to the log at the specified level,
    * using this object as the category.
    *
    * @param level a logging level.
    * @param message a log message.
    */
    protected void log(int level, String message) {
        // The message is written only when the logger accepts this object as the category at this
        // level. The message string has already been built by then.
        if (getLogger().isLoggable(this, level)) {
            getLogger().log(this, level, message);
        }
    }

    /**
     * Writes the specified message to the log at the specified category
     * and level.
     *
     * @param category the category to be used.
     * @param level a logging level.
     * @param message a log message.
     */
    protected void log(String category, int level, String message) {
        // Same check as above, but with an explicit category string in place of this object.
        if (getLogger().isLoggable(category, level)) {
            getLogger().log(category, level, message);
        }
    }

    /**
     * Returns the logger being used, creating it if needed.
     * @return the logger
     */
    private ILog getLogger() {
        // The static logger is normally set when the class loads. This check creates it again if
        // it is ever null, so both log methods always get a logger.
        if (logger == null) {
            logger = FwServiceFactory.getInstance().create(ILog.class);
        }

        return logger;
    }
}
