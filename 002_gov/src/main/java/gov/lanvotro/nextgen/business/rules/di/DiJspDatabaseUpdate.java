/*
 * Pushes a changed food stamp certification end date onto the other records of the same
 * eligibility group that the user disabled but did not edit directly. The disposed records are
 * scanned first to collect the disabled FS records and the end dates the edited records had before
 * editing. The updated records then supply the new end dates. Each disabled record that still
 * holds the old date is cloned, given the new date and written through EdEligibilityCollection.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class DiJspDatabaseUpdate {

    //-------------------------------------------------------------------
    // Object Creation
    //-------------------------------------------------------------------
    public DiJspDatabaseUpdate() {
    }

    /**
     * edEligibilityDispose and disablePERecords must not be null, since both are read without a
     * check; edEligibilityUpdated is only read once a disabled FS record has been found.
     */
    public void updateDatabaseForDisabledRecords(
            EdEligibilityCargo[] edEligibilityDispose,
            EdEligibilityCargo[] edEligibilityUpdated,
            ArrayList edgTraceIdUpdatedInEdgDetails,
            ArrayList disablePERecords,
            String sUserId) throws Exception
/*
    Inspects edgTraceIdUpdatedInEdgDetails and disablePERecords for matching FS records
    using edEligibilityDispose.
    Disabled records of the same elig no that still carry the original estimated end date
    are updated in the database with the modified estimated end date.
 */ {
        ArrayList filteredEdCargoforUpdate = new ArrayList();
        // Maps a trace id to its edg number; later steps only ask whether an edg number is among
        // the values.
        HashMap disabledPEFSrecords = new HashMap();
        // Keyed by edg number, so when several edited FS records share one edg number, the last
        // one in the array wins.
        HashMap estEligEndDateOriginalMap = new HashMap();
        HashMap estEligEndDateModifiedMap = new HashMap();
        int edLen = edEligibilityDispose.length;

        long edLenEdgTraceId = 0;
        long edgNum = 0;

        for (int j = 0; j < edLen; ++j) {
            edLenEdgTraceId = edEligibilityDispose[j].getEdgTraceId();
            edgNum = edEligibilityDispose[j].getEdgNum();

            // The disabled list is searched with Long trace ids, while the edited list further
            // down is searched with String trace ids.
            if ((!disablePERecords.isEmpty()) && disablePERecords.contains(new Long(edLenEdgTraceId)) && edEligibilityDispose[j].getProgramCd().equals("FS")) {
                disabledPEFSrecords.put(new Long(edLenEdgTraceId), new Long(edgNum));
            }

            if (edgTraceIdUpdatedInEdgDetails != null && (!edgTraceIdUpdatedInEdgDetails.isEmpty()) && edgTraceIdUpdatedInEdgDetails.contains(String.valueOf(edLenEdgTraceId)) && edEligibilityDispose[j].getProgramCd().equals("FS")) {
                estEligEndDateOriginalMap.put(new Long(edgNum), edEligibilityDispose[j].getEstimatedEligEndDt());
            }
        } // for loop

        // With no disabled FS record nothing is written to the database.
        if (!disabledPEFSrecords.isEmpty()) {
            int edLenUpdated = edEligibilityUpdated.length;

            for (int j = 0; j < edLenUpdated; ++j) {
                edLenEdgTraceId = edEligibilityUpdated[j].getEdgTraceId();
                edgNum = edEligibilityUpdated[j].getEdgNum();

                if (edgTraceIdUpdatedInEdgDetails != null && (!edgTraceIdUpdatedInEdgDetails.isEmpty()) && edgTraceIdUpdatedInEdgDetails.contains(String.valueOf(edLenEdgTraceId)) && edEligibilityUpdated[j].getProgramCd().equals("FS")) {
                    estEligEndDateModifiedMap.put(new Long(edgNum), edEligibilityUpdated[j].getEstimatedEligEndDt());
                }
            } // HashMap estEligEndDateModifiedMap has the modified value

            EdEligibilityCargo edEligTem = null;

            Timestamp estCurrent = null;
            Timestamp estEligEndDateOriginal = null;
            Timestamp estEligEndDateModified = null;

            for (int k = 0; k < edLen; ++k) {
                edLenEdgTraceId = edEligibilityDispose[k].getEdgTraceId();
                edgNum = edEligibilityDispose[k].getEdgNum();
                // Picks records that were not edited themselves, whose edg number has an edited FS
                // record with a new date, and that are disabled within a group holding a disabled
                // FS record. For example, if trace 5 in edg 10 was edited and trace 6 in edg 10 is
                // a disabled FS record, trace 6 qualifies and trace 5 does not.
                if (edgTraceIdUpdatedInEdgDetails != null && (!edgTraceIdUpdatedInEdgDetails.isEmpty()) && (!edgTraceIdUpdatedInEdgDetails.contains(String.valueOf(edLenEdgTraceId))) && (!estEligEndDateModifiedMap.isEmpty()) && estEligEndDateModifiedMap.containsKey(new Long(edgNum)) && disabledPEFSrecords.containsValue(new Long(edgNum)) && disablePERecords.contains(new Long(edLenEdgTraceId))) {
                    estCurrent = edEligibilityDispose[k].getEstimatedEligEndDt();
                    estEligEndDateOriginal = (Timestamp) estEligEndDateOriginalMap.get(new Long(edgNum));

                    estEligEndDateModified = (Timestamp) estEligEndDateModifiedMap.get(new Long(edgNum));

                    // A record is only moved if its current date matches the original, with both
                    // null also counting as a match, and the new date is not null, so a record
                    // carrying a different date keeps it.
                    if (((estCurrent == null) && (estEligEndDateOriginal == null) || ((estCurrent != null) && (estEligEndDateOriginal != null) && estCurrent.equals(estEligEndDateOriginal))) && (estEligEndDateModified != null)) {
                        edEligTem = new EdEligibilityCargo();
                        // The clone holds the change, leaving the disposed array untouched; the
                        // freshly constructed cargo is discarded.
                        edEligTem = (EdEligibilityCargo) edEligibilityDispose[k].clone();

                        edEligTem.setEstimatedEligEndDt(estEligEndDateModified);
                        filteredEdCargoforUpdate.add(edEligTem);
                    }
                }
            } //for

            if (!filteredEdCargoforUpdate.isEmpty()) {
                EdEligibilityCargo[] edEligibilityCargoForUpdate = new EdEligibilityCargo[filteredEdCargoforUpdate.size()];
                filteredEdCargoforUpdate.toArray(edEligibilityCargoForUpdate);

                int edFLen = edEligibilityCargoForUpdate.length;
                EdEligibilityCollection col = null;

                for (int i = 0; i < edFLen; ++i) {
                    // Each record gets its own update timestamp and the caller's user id before it
                    // is written.
                    edEligibilityCargoForUpdate[i].setUpdateDt(new Timestamp(DateComparisons.getLocalesTimestamp().getTime()));
                    edEligibilityCargoForUpdate[i].setUpdateUserId(sUserId);

                    // A new collection is built for every record, and update receives that same
                    // collection holding the cargo.
                    col = new EdEligibilityCollection();
                    col.setCargo(edEligibilityCargoForUpdate[i]);
                    col.update(col);
                }
            } // if records to be updated in database
        } // if disabled FS records were found
    } // updateDatabaseForDisabledRecords
} // class
