package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualSearchCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMergeSeparateIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMergeSeparateIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VIqIndividualSearchCollection;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.List;

/**
 * Business object behind the individual inquiry searches. Every lookup fills a cargo with the
 * filter, sets it on a collection and runs a named select. The detail and id methods log and
 * rethrow failures. The search methods log failures and return an empty collection instead.
 */
public class IQIndividualSearchBO extends IQCommonBO {
    /**
     * This method takes an individual id and finds the merge/separate records
     * in which the MCI individual appears as the old individual id.
     * 
     * @param indvId
     *            The individual id for whom information is required
     * @return The collection of merge/separate records
     */
    public CvDcMergeSeparateIndvCollection getMciMergeSeparateDetails(long indvId) throws Exception {
        // try - catch for db exceptions
        CvDcMciIndvCargo mciIndvCargo = new CvDcMciIndvCargo();
        CvDcMciIndvCollection mciIndvColl = new CvDcMciIndvCollection();
        CvDcMergeSeparateIndvCollection mergeColl = new CvDcMergeSeparateIndvCollection();
        CvDcMergeSeparateIndvCargo mergeCargo = null;
        try {
            mciIndvCargo.setIndvId(indvId);
            mciIndvColl.setCargo(mciIndvCargo);
            CvDcMciIndvCargo[] mciIndvCargoArray = (CvDcMciIndvCargo[]) mciIndvColl.select("findBySearchCriteria");
            // Only the first MCI row is used. With no MCI row, the empty merge collection is
            // returned.
            if (mciIndvCargoArray.length > 0) {
                // find all old indv ids for this indv id
                mergeCargo = new CvDcMergeSeparateIndvCargo();
                // The old id searched for is the id read back from the MCI row, not the argument.
                mergeCargo.setOldIndvId(mciIndvCargoArray[0].getIndvId());
                mergeColl.setCargo(mergeCargo);
                CvDcMergeSeparateIndvCargo[] mergeCargoArray = (CvDcMergeSeparateIndvCargo[]) mergeColl
                        .select("findByOldIndvId");
                mergeColl.clear();
                // A null or empty lookup leaves the results unset rather than setting an empty
                // array.
                if (mergeCargoArray != null && mergeCargoArray.length > 0) {
                    mergeColl.setResults(mergeCargoArray);
                }
            }
            return mergeColl;
        }// try -end
        catch (Exception e) {
            // Errors are logged and then rethrown to the caller.
            Debug.println("Exception in IQIndividualSearchBO.getMciMergeSeparateDetails()- : " + e.getMessage());
            throw e;
        }// Exception catch -end
    }

    /**
     * This method takes a merged individual id and identifies the different
     * individual ids that he has been merged with and separated from.
     * 
     * @param indvId
     *            The individual id for whom information is required
     * @return An array holding the comma separated merged ids and the comma
     *         separated separated ids
     */
    public String[] getIndividualMergeSeparateDetails(long indvId) throws Exception {
        // try - catch for db exceptions
        DcMergeSeparateIndvCollection mergeColl = new DcMergeSeparateIndvCollection();
        // Slot 0 holds the merged-with ids and slot 1 the separated-from ids. Both start as "", so
        // a caller gets empty strings, never null, when there are no records.
        String[] mergeSep = new String[2];
        mergeSep[0] = "";
        mergeSep[1] = "";
        try {
            // find all old indv ids for this indv id
            mergeColl = getOldDcMergeSeparateDetails(indvId);
            if (mergeColl != null && mergeColl.getResultsSize() > 0) {
                int mergeCollSize = mergeColl.size();
                int meSize = 0;
                int seSize = 0;
                for (int i = 0; i < mergeCollSize; i++) {
                    // Type codes are matched ignoring case. Rows with any other code, or with an
                    // individual id of 0, are skipped.
                    if (mergeColl.getResults(i).getTypeCd().equalsIgnoreCase("ME")) {
                        if (mergeColl.getResults(i).getIndvId() != 0L) {
                            meSize++;
                            if (mergeSep[0].equals("")) {
                                mergeSep[0] = String.valueOf(mergeColl.getResults(i).getIndvId());
                            }// if -end
                            else {
                                mergeSep[0] = mergeSep[0] + ',' + String.valueOf(mergeColl.getResults(i).getIndvId());
                            }// else - end
                            // A "<br>" is appended after every second id. For merged ids 11, 12
                            // and 13, slot 0 becomes "11,12<br>,13".
                            if (meSize % 2 == 0) {
                                mergeSep[0] = mergeSep[0] + "<br>";
                            }// if - end
                        }// if -end
                    }// if -end
                    else if (mergeColl.getResults(i).getTypeCd().equalsIgnoreCase("SE")) {
                        if (mergeColl.getResults(i).getIndvId() != 0L) {
                            seSize++;
                            if (mergeSep[1].equals("")) {
                                mergeSep[1] = String.valueOf(mergeColl.getResults(i).getIndvId());
                            }// if -end
                            else {
                                mergeSep[1] = mergeSep[1] + ',' + String.valueOf(mergeColl.getResults(i).getIndvId());
                            }// else - end
                            if (seSize % 2 == 0) {
                                mergeSep[1] = mergeSep[1] + "<br>";
                            }// if - end
                        }// if -end
                    }// else-if -end
                }// for -end
            }// if -end
            return mergeSep;
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.getIndividualMergeSeparateDetails()- : " + e.getMessage());
            throw e;
        }// Exception catch -end
    }

    /**
     * This method is used to get alias details for a given individual id
     * 
     * @param indvId
     *            The individual id for whom the alias details are required
     * @return The collection of aliases for the given individual Id
     */
    public DcAliasCollection getAliasDetails(long indvId) throws Exception {
        // try - catch for db exceptions
        DcAliasCargo dcAliasCargo = new DcAliasCargo();
        DcAliasCollection dcAliasCollection = new DcAliasCollection();
        try {
            log(7, "### Indv Id for Alias Search : " + indvId);
            dcAliasCargo.setIndvId(indvId);
            dcAliasCollection.setCargo(dcAliasCargo);
            DcAliasCargo[] dcAliasCargoArray = (DcAliasCargo[]) dcAliasCollection.select("findByIndv");
            dcAliasCollection.clear();
            dcAliasCollection.setResults(dcAliasCargoArray);
            return dcAliasCollection;
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.getAliasDetails()- : " + e.getMessage());
            throw e;
        }// Exception catch -end
    }

    /**
     * This method is used to get MCI alias details for a given individual id
     * 
     * @param indvId
     *            The individual id for whom the aliases are required
     * @return The collection of all MCI aliases
     */
    public CvDcMciAliasCollection getMCIAliasDetails(long indvId) throws Exception {
        // try - catch for db exceptions
        CvDcMciAliasCargo mciAliasCargo = new CvDcMciAliasCargo();
        CvDcMciAliasCollection mciAliasCollection = new CvDcMciAliasCollection();
        try {
            log(7, "### Indv Id for Alias Search : " + indvId);
            mciAliasCargo.setIndvId(indvId);
            mciAliasCollection.setCargo(mciAliasCargo);
            CvDcMciAliasCargo[] mciAliasCargos = (CvDcMciAliasCargo[]) mciAliasCollection.select("findByIndvId");
            mciAliasCollection.clear();
            mciAliasCollection.setResults(mciAliasCargos);
            return mciAliasCollection;
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.getMCIAliasDetails(): " + e.getMessage());
            throw e;
        }// Exception catch -end
    }

    /**
     * This method takes a individual id and obtains the different old individual
     * Ids
     * 
     * @param indvId
     *            The individual id for whom individual Ids are required
     * @return A List of Individual Ids (oldIndvIds) followed by the given id
     */
    public List getOldNewIndvIds(long indvId) throws Exception {
        // try - catch for db exceptions
        DcMergeSeparateIndvCollection mergeColl = new DcMergeSeparateIndvCollection();
        List allIndvIds = new ArrayList();
        int collSize = 0;
        try {
            // find all individual IDs for this indv id
            mergeColl = getMergeSeparateDetails(indvId);
            collSize = mergeColl.getResultsSize();
            if (collSize > 0) {
                for (int k = 0; k < collSize; k++) {
                    // Old ids come first, in the order returned, and duplicates are kept.
                    allIndvIds.add(new Long(mergeColl.getResults(k).getOldIndvId()));
                }// for -end
            }// if -end
            // The given id is always added last, so the list is never empty. Old ids 100 and 200
            // for individual 500 give [100, 200, 500].
            allIndvIds.add(new Long(indvId));
            return allIndvIds;
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.getOldNewIndvIds()- : " + e.getMessage());
            throw e;
        }// Exception catch -end
    }

    /**
     * This method is used to convert a List to primitives
     * 
     * @param arrayVals
     *            The List of Long values
     * @return A array of primitive values of List
     */
    public long[] convertToPrimitive(List arrayVals) throws Exception {
        long[] retVals = new long[0];
        int arrSize = 0;
        try {
            // A null list yields a zero-length array. Every element must be a Long; any other
            // type, or a null element, throws and is rethrown after logging.
            if (arrayVals != null) {
                arrSize = arrayVals.size();
                retVals = new long[arrSize];
                // convert Long to primitive
                for (int j = 0; j < arrSize; j++) {
                    retVals[j] = ((Long) arrayVals.get(j)).longValue();
                }
            }// if -end
            return retVals;
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.convertToPrimitive()- : " + e.getMessage());
            throw e;
        }// Exception catch -end
    }

    /**
     * This method takes a individual id and obtains the different old individual
     * Ids
     * 
     * @param indvId
     *            The individual id for whom individual Ids are required
     * @return A array of Individual Ids (oldIndvIds)
     */
    public long[] getOldNewIndividualIds(long indvId) throws Exception {
        // try - catch for db exceptions
        long[] ret = new long[0];
        try {
            // The result holds the old ids followed by indvId, so it always has at least one
            // entry.
            List allIndvIds = getOldNewIndvIds(indvId);
            // convert Long to primitive
            ret = convertToPrimitive(allIndvIds);
            return ret;
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.getOldNewIndividualIds()- : " + e.getMessage());
            throw e;
        }// Exception catch -end
    }

    /**
     * This method is used to get Individual search details for the given search
     * criteria
     * 
     * @param iqCargo
     *            The VIqIndividualSearchCargo search filter
     * @return The collection of VIqIndividualSearchCollection
     */
    public VIqIndividualSearchCollection doIndividualSearch(VIqIndividualSearchCargo iqCargo) throws Exception {
        // try - catch for db exceptions
        VIqIndividualSearchCollection iqColl = new VIqIndividualSearchCollection();
        VIqIndividualSearchCollection retColl = new VIqIndividualSearchCollection();
        try {
            iqColl.setCargo(iqCargo);
            VIqIndividualSearchCargo[] iqCargoArr = (VIqIndividualSearchCargo[]) iqColl
                    .select("findBySearchCriteria");
            // When no rows are found, a new empty collection is returned rather than iqColl.
            if (iqCargoArr.length > 0) {
                iqColl.clear();
                iqColl.setResults(iqCargoArr);

                // merge multiple SSCN for each individual
                retColl = mergeIndividualSSCN(iqColl);
            }// if -end
            else {
                iqColl.clear();
            }// else -end
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.doIndividualSearch() " + e.getMessage(), e);
        }// Exception catch -end
        return retColl;
    }

    /**
     * This method is used to get Individual search details for the given
     * application search criteria
     * 
     * @param iqCargo
     *            The VIqIndividualSearchCargo search filter
     * @return The collection of VIqIndividualSearchCollection
     */
    public VIqIndividualSearchCollection doIndividualAppSearch(VIqIndividualSearchCargo iqCargo) throws Exception {
        // try - catch for db exceptions
        VIqIndividualSearchCollection iqColl = new VIqIndividualSearchCollection();
        VIqIndividualSearchCollection retColl = new VIqIndividualSearchCollection();
        try {
            iqColl.setCargo(iqCargo);
            VIqIndividualSearchCargo[] iqCargoArr = (VIqIndividualSearchCargo[]) iqColl
                    .select("findByAppSearchCriteria");
            // Same flow as doIndividualSearch, using the application search query.
            if (iqCargoArr.length > 0) {
                iqColl.clear();
                iqColl.setResults(iqCargoArr);

                // merge multiple SSCN for each individual
                retColl = mergeIndividualSSCN(iqColl);
            }// if -end
            else {
                iqColl.clear();
            }// else -end
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.doIndividualSearch() " + e.getMessage(), e);
        }// Exception catch -end
        return retColl;
    }

    /**
     * This method is used to get Individual search details for the given
     * search criteria using the new query
     * 
     * @param iqCargo
     *            The VIqIndividualSearchCargo search filter
     * @return The collection of VIqIndividualSearchCollection
     */
    public VIqIndividualSearchCollection doIndividualAppSearchNew(VIqIndividualSearchCargo iqCargo) throws Exception {
        // try - catch for db exceptions
        VIqIndividualSearchCollection iqColl = new VIqIndividualSearchCollection();
        VIqIndividualSearchCollection retColl = new VIqIndividualSearchCollection();
        try {
            iqColl.setCargo(iqCargo);
            VIqIndividualSearchCargo[] iqCargoArr = (VIqIndividualSearchCargo[]) iqColl
                    .select("findBySearchCriteriaNew");
            // Same flow as doIndividualSearch, using the findBySearchCriteriaNew query.
            if (iqCargoArr.length > 0) {
                iqColl.clear();
                iqColl.setResults(iqCargoArr);
                // merge multiple SSCN for each individual
                retColl = mergeIndividualSSCN(iqColl);
            }// if -end
            else {
                iqColl.clear();
            }// else -end
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.findBySearchCriteriaNew() " + e.getMessage(), e);
        }// Exception catch -end
        return retColl;
    }

    /**
     * This method is used to merge multiple SSCN for the each individual Id in
     * the collection
     * 
     * @param coll
     *            The VIqIndividualSearchCollection collection whose
     *            SSCN need to be merged
     * @return The VIqIndividualSearchCollection collection with SSCN merged
     */
    public VIqIndividualSearchCollection mergeIndividualSSCN(VIqIndividualSearchCollection coll) throws Exception {
        VIqIndividualSearchCollection resColl = new VIqIndividualSearchCollection();
        StringBuffer tSscn = new StringBuffer();
        int collSize = 0;
        int resCollSize = 0;
        try {
            collSize = coll.size();
            // conditions for duplicate SSCN generation
            for (int i = 0; i < collSize; i++) {
                resCollSize = resColl.size();
                // The first row is always kept as it is.
                if (resCollSize <= 0) {
                    resColl.add(coll.getResults(i));
                }// if -end
                else {
                    resCollSize = resColl.size();
                    // only the first result entry is compared
                    int j = 0;
                    if (j < resCollSize) {
                        // A row is folded into the first kept row only when both its T1 individual
                        // id and its case number equal that row's. Any other row is appended
                        // unchanged.
                        if ((resColl.getResults(j).getT1IndvId() == coll.getResults(i).getT1IndvId())
                                && (resColl.getResults(j).getCaseNum() == coll.getResults(i).getCaseNum())) {
                            // A matching row with a null or blank SSCN adds nothing and is not
                            // kept.
                            if (coll.getResults(i).getSscn() != null
                                    && !coll.getResults(i).getSscn().trim().equals("")) {
                                if (resColl.getResults(j).getSscn() == null) {
                                    tSscn = new StringBuffer();
                                }// if -end
                                if (!tSscn.toString().trim().equals("")) {
                                    if (coll.getResults(i).getSscn() != null
                                            && !coll.getResults(i).getSscn().trim().equals("")) {
                                        if (tSscn.toString().indexOf(coll.getResults(i).getSscn()) >= 0) {
                                            tSscn.append(", " + coll.getResults(i).getSscn());
                                        }// if -end
                                    }// if -end
                                }// if -end
                                else {
                                    if (coll.getResults(i).getSscn() != null
                                            && !coll.getResults(i).getSscn().trim().equals("")) {
                                        if (tSscn.toString().indexOf(coll.getResults(i).getSscn()) >= 0) {
                                            tSscn.append(coll.getResults(i).getSscn());
                                        }// if -end
                                    }// if -end
                                }// else -end
                                // The first kept row's SSCN is overwritten only when the buffer
                                // holds text. An empty buffer leaves the existing value unchanged.
                                if (!tSscn.toString().trim().equals("")) {
                                    resColl.getResults(j).setSscn(tSscn.toString());
                                }// if -end
                            }// if -end
                        }// if -end
                        else {
                            resColl.add(coll.getResults(i));
                        }// else -end
                    }// if -end
                }// else -end
            }// for -end
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.mergeIndividualSSCN() " + e.getMessage(), e);
        }// Exception catch -end
        return resColl;
    }

    /**
     * This method is used to fetch individual ids
     * 
     * @param combinedIndvIds
     *            The List that contains the individual ids
     * @return The array of long values of the individual ids
     */
    private long[] fetchIndvIds(List combinedIndvIds) throws Exception {
        // A null list throws here, outside the try, and reaches the caller.
        long combIndvIds[] = new long[combinedIndvIds.size()];
        try {
            int combinedIndvIdsSize = combinedIndvIds.size();
            for (int j = 0; j < combinedIndvIdsSize; j++) {
                combIndvIds[j] = ((Long) combinedIndvIds.get(j)).longValue();
            }// for -end
        }// try -end
        catch (Exception e) {
            // A failed conversion is logged and swallowed; slots not yet filled stay 0 in the
            // returned array.
            Debug.println("Exception in IQIndividualSearchBO.fetchIndvIds() " + e.getMessage(), e);
        }// Exception catch -end
        return combIndvIds;
    }

    /**
     * This method is used to get the Individual search filtered by case number
     * and by SSCN
     * 
     * @param iqCargo
     *            The VIqIndividualSearchCargo search filter
     * @return The collection of VIqIndividualSearchCollection
     */
    public VIqIndividualSearchCollection doIndividualsSearch(VIqIndividualSearchCargo iqCargo) throws Exception {
        // Every early return below hands back this empty collection.
        VIqIndividualSearchCollection retColl = new VIqIndividualSearchCollection();
        Object[] methodArgs = new Object[2];
        boolean filterCaseNumber = false;
        boolean filterSSCN = false;
        DcCaseIndividualCollection caseColl = new DcCaseIndividualCollection();
        CvDcMciSscnCollection sscnColl = new CvDcMciSscnCollection();
        DcCaseIndividualCargo[] caseFilterResults = null;
        CvDcMciSscnCargo[] sscnFilterResults = null;
        long[] filteredIndvIds = null;
        List filterIndvs = new ArrayList();
        try {
            // Search for the Case Number
            if (iqCargo.getCaseNum() != 0) {
                DcCaseIndividualCargo caseCargo = new DcCaseIndividualCargo();
                caseCargo.setCaseNum(iqCargo.getCaseNum());
                caseColl.setCargo(caseCargo);
                caseFilterResults = (DcCaseIndividualCargo[]) caseColl.select("findByCaseNumberForIQ");
                if (caseFilterResults != null && caseFilterResults.length > 0) {
                    filterCaseNumber = true;
                    for (int j = 0; j < caseFilterResults.length; j++) {
                        // Each id is collected once; later steps only test membership in this
                        // list.
                        if (!filterIndvs.contains(new Long(caseFilterResults[j].getIndvId()))) {
                            filterIndvs.add(new Long(caseFilterResults[j].getIndvId()));
                        }// if -end
                    }// for -end
                }// if -end
                else {
                    // No need to search any more if no records are found
                    return retColl;
                }// else -end
            }// if -end
             // Search for the SSCN
            if (iqCargo.getSscn() != null && !iqCargo.getSscn().trim().equals("")) {
                CvDcMciSscnCargo sscnCargo = new CvDcMciSscnCargo();
                sscnCargo.setSscn(iqCargo.getSscn());
                sscnColl.setCargo(sscnCargo);
                sscnFilterResults = (CvDcMciSscnCargo[]) sscnColl.select("findBySSCNForIQ");
                if (sscnFilterResults != null && sscnFilterResults.length > 0) {
                    filterSSCN = true;
                    boolean sscnErrFound = true;
                    for (int j = 0; j < sscnFilterResults.length; j++) {
                        // If INdvId from case search is present get the other
                        // values
                        if (filterCaseNumber) {
                            if (filterIndvs.contains(new Long(sscnFilterResults[j].getIndvId()))) {
                                sscnErrFound = false;
                            }// if -end
                            else {
                                sscnErrFound = true;
                            }// else -end
                        }// if -end
                        else {
                            // Without a case filter the list starts empty, so the first SSCN row
                            // always adds its id and clears the flag.
                            if (!filterIndvs.contains(new Long(sscnFilterResults[j].getIndvId()))) {
                                filterIndvs.add(new Long(sscnFilterResults[j].getIndvId()));
                                sscnErrFound = false;
                            }// if -end
                        }// else -end
                    }// for -end
                    if (sscnErrFound) {
                        return retColl;
                    }// if -end
                }// if -end
                else {
                    // No need to search any more if no records are found
                    return retColl;
                }// else -end
            }// if -end
            boolean prefetchedIndvIds = false;
            // When either filter ran, its ids replace the individual id expansion below. An empty
            // list here means no individual can match, so the search stops.
            if (filterCaseNumber || filterSSCN) {
                if (filterIndvs != null && filterIndvs.size() > 0) {
                    filteredIndvIds = fetchIndvIds(filterIndvs);
                    prefetchedIndvIds = true;
                }// if -end
                else {
                    return retColl;
                }// else -end
            }// if -end
            CvDcMciIndvCargo srchCargo = prepareCargoFromSearch(iqCargo);
            // If INdvId from case search is present get the other
            // values
            if (prefetchedIndvIds && (srchCargo != null && srchCargo.getIndvId() != 0)) {
                if (!filterIndvs.contains(new Long(srchCargo.getIndvId()))) {
                    return retColl;
                }// if -end
                else {
                    prefetchedIndvIds = false;
                }// else -end
            }// if -end
            methodArgs[0] = srchCargo;
            // The second argument is always a long array: the filtered ids, the old ids plus the
            // entered id, or an empty array when no individual id was entered.
            if (prefetchedIndvIds) {
                methodArgs[1] = filteredIndvIds;
            }// if -end
            else {
                if (srchCargo != null && srchCargo.getIndvId() != 0) {
                    long[] indvIds = getOldNewIndividualIds(srchCargo.getIndvId());
                    methodArgs[1] = indvIds;
                }// if -end
                else {
                    long[] indvIds = new long[0];
                    methodArgs[1] = indvIds;
                }// else -end
            }// else -end
            retColl = processSearchResults(methodArgs, iqCargo);
        }// try -end
        catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.doIndividualSearch() " + e.getMessage(), e);
        }// Exception catch -end
        return retColl;
    }

}
