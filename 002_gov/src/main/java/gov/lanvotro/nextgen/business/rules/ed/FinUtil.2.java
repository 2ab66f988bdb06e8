package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class contains the logic for finance rules
 *
 */

public class FinUtil {

    /**
     * This method retrieves the individual cargo from the FDM and places the first one found for each individual into a map.
     * The key to the hashmap is the individual ID and the value is the individual's cargo.
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return Map hmDcIndvCargo, or null if there is no cargo
     * @throws EDBCException
     */
    public static Map getDcIndvCargoInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
            throws EDBCException {
        // edh and fdh are only read here, and only the individual cargo array from fdh is used.
        DcIndvCargo[] arrCargo = fdh.getIndivFinInfo().getDcIndvCargo();

        // if cargo does not exist then return null
        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        Map hmDcIndvCargo = null;
        // individual ID from the cargo
        Long tempIndvId = null;

        hmDcIndvCargo = new HashMap();
        iLength = arrCargo.length;
        DcIndvCargo cargo = null;
        for (int i = 0; i < iLength; i++) {
            cargo = arrCargo[i];

            tempIndvId = new Long(cargo.getIndvId());
            // The first cargo seen for an individual wins, and later entries with the same ID are
            // ignored. Array order therefore decides which record is returned.
            if (!hmDcIndvCargo.containsKey(tempIndvId)) {
                hmDcIndvCargo.put(tempIndvId, cargo);
            }
        }

        return hmDcIndvCargo;
    }

    /**
     * This method retrieves the relationships from the FDM, filters them based on the business rules and places them into a map
     * The key to the hashmap is the individual ID and the value is the individual's relationship cargo array.
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return Map hmRelationsShips, or null if there is no cargo
     * @throws EDBCException
     */
    public static Map getDcRelationshipsInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
            throws EDBCException {
        DcRelationshipsCargo[] arrCargo = fdh.getIndivFinInfo().getDcRelationshipsCargo();

        // if cargo does not exist then return null
        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        // current effEndDt and effBeginDt
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        // individual ID from the cargo
        Long tempIndvId = null;
        Map hmRelationsShips = new HashMap();

        iLength = arrCargo.length;

        // collect the individual IDs of the eligibility cargo to check the RefIndvId against
        Long[] arrIndv = new Long[edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length];
        // Collects the IDs of the individuals in the current unauthorized eligibility detail. A
        // relationship is kept only when its reference individual is one of them.
        int iIndvLength = edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length;
        for (int j = 0; j < iIndvLength; j++) {
            arrIndv[j] = new Long(edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getIndvId());
        }
        DcRelationshipsCargo cargo = null;
        Iterator itAlTemp = null;
        DcRelationshipsCargo[] arrRelationShip = null;
        int iRelationshipLen = 0;
        for (int i = 0; i < iLength; i++) {
            cargo = arrCargo[i];
            tsEffBegDt = cargo.getEffBeginDt();
            tsEffEndDt = cargo.getEffEndDt();
            tempIndvId = new Long(cargo.getIndvId());
            // Both the reference individual check and the date check must pass before the
            // relationship is grouped under indvId. The key is indvId, not refIndvId.
            if (FinUtil.isRefIndvValid(cargo.getRefIndvId(), arrIndv)) {
                if (FinUtil.validRecordForRel(tsEffBegDt, tsEffEndDt, cargo.getIndvId(), cargo.getRefIndvId(), edh, fdh)) {
                    if (!hmRelationsShips.containsKey(tempIndvId)) {

                        ArrayList alRelationShip = new ArrayList();
                        alRelationShip.add(cargo);
                        // To remove the cargo objects which are unauthorized
                        itAlTemp = alRelationShip.iterator();
                        while (itAlTemp.hasNext()) {

                            if (edh.getVCLChangeRecord()) {
                                if (((DcRelationshipsCargo) itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
                                    itAlTemp.remove();
                                }
                            } else {

                                itAlTemp.next();
                            }
                        }

                        hmRelationsShips.put(tempIndvId, (DcRelationshipsCargo[]) alRelationShip.toArray(new DcRelationshipsCargo[alRelationShip.size()]));
                    }
                    else {// if the value for the key exists , then add DcRelationshipsCargo to the value
                        // Arrays cannot grow, so the stored array is copied into a list, the new
                        // cargo is appended, and the array is rebuilt. Earlier entries keep their
                        // order ahead of the new one.
                        ArrayList arrayList = new ArrayList();
                        // Adding existing values to the ArrayList
                        arrRelationShip = (DcRelationshipsCargo[]) hmRelationsShips.get(tempIndvId);
                        iRelationshipLen = arrRelationShip.length;
                        for (int j = 0; j < iRelationshipLen; j++) {
                            arrayList.add(arrRelationShip[j]);
                        }
                        // adding the new value to the arrayList
                        arrayList.add(cargo);
                        hmRelationsShips.remove(tempIndvId);

                        // To remove the cargo objects which are unauthorized
                        itAlTemp = arrayList.iterator();
                        while (itAlTemp.hasNext()) {
                            if (edh.getVCLChangeRecord()) {
                                if (((DcRelationshipsCargo) itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
                                    itAlTemp.remove();
                                }
                            } else {

                                itAlTemp.next();

                            }
                        }
                        hmRelationsShips.put(tempIndvId, (DcRelationshipsCargo[]) arrayList.toArray(new DcRelationshipsCargo[arrayList.size()]));

                    }

                }
            }

        }

        return hmRelationsShips;
    }

    /**
     * This method retrieves the lump sum resources from the FDM, filters them based on the business rules and places them into a map
     * The key to the hashmap is the individual ID and the value is the individual's lump sum resources cargo array.
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return Map hmResult, or null if there is no cargo
     * @throws EDBCException
     */

    public static Map getDcLumpSumResourcesInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
            throws EDBCException {
        DcLumpSumResourcesCargo[] arrCargo = fdh.getIndivFinInfo().getDcLumpSumResourcesCargo();
        // if cargo does not exist then return null
        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        int kLength = 0;
        // current effEndDt and effBeginDt
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmResult = null;
        ArrayList alTemp = null;
        Long indvId = null;
        long seqNum = 0;
        // individual ID from the cargo
        Long tempIndvId = null;
        Object[] arrFromCargo = null;

        try {
            hmResult = new HashMap();
            alTemp = new ArrayList();
            iLength = arrCargo.length;

            DcLumpSumResourcesCargo cargo = null;

            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId = new Long(cargo.getIndvId());

                // This list is filtered with mode 'o', while the income and employment lists use
                // 'e'.
                if (FinUtil.validRecord('o', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                    // The sequence tracker restarts whenever the individual changes, so equal
                    // sequence numbers are only merged within one individual's run.
                    if (!tempIndvId.equals(indvId)) {
                        indvId = tempIndvId;
                        seqNum = 0;
                    }

                    // This collapses consecutive records of one individual that share a sequence
                    // number, and the later record replaces the earlier one. For example, indv 5
                    // with sequence numbers 1, 1, 2 keeps the second 1 and the 2. Only adjacent
                    // records are compared, so the input must already be grouped by individual and
                    // sequence number.
                    if (cargo.getSequenceNum() == seqNum) {
                        alTemp.set(alTemp.size() - 1, arrCargo[i]);
                        seqNum = cargo.getSequenceNum();
                    }
                    else {
                        alTemp.add(cargo);
                        seqNum = cargo.getSequenceNum();
                    }
                }
            }

            // To remove the cargo objects which are unauthorized
            Iterator itAlTemp = alTemp.iterator();
            while (itAlTemp.hasNext()) {
                if (edh.getVCLChangeRecord()) {
                    if (((DcLumpSumResourcesCargo) itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
                        itAlTemp.remove();
                    }
                } else {
                    itAlTemp.next();
                }
            }
            // What remains is grouped by individual ID. Each map value is an array in the order
            // the records survived the merge and filter.
            arrFromCargo = (DcLumpSumResourcesCargo[]) alTemp.toArray(new DcLumpSumResourcesCargo[alTemp.size()]);

            kLength = arrFromCargo.length;
            tempIndvId = null;
            DcLumpSumResourcesCargo[] arrTemp = null;

            for (int k = 0; k < kLength; k++) {
                tempIndvId = new Long(((DcLumpSumResourcesCargo) arrFromCargo[k]).getIndvId());

                // The first record for an individual starts a one-element array under that ID.
                if (!hmResult.containsKey(tempIndvId)) {
                    // create an array list and insert the cargo. Use the individual ID as the key.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (DcLumpSumResourcesCargo[]) arrayList.toArray(new DcLumpSumResourcesCargo[arrayList.size()]));
                }
                else {
                    // if the value for the key exists, then add DcLumpSumResourcesCargo to the value
                    ArrayList arrayList = new ArrayList();
                    // Adding existing values to the ArrayList
                    arrTemp = (DcLumpSumResourcesCargo[]) hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }

                    // add new value to the arrayList
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    // populate the cargo list for the individual
                    hmResult.put(tempIndvId, (DcLumpSumResourcesCargo[]) arrayList.toArray(new DcLumpSumResourcesCargo[arrayList.size()]));
                }
            }
        } catch (EDBCException edbce) {
            throw edbce;
        } catch (Exception e) {
            throw new EDBCException(2, "FinUtil", "detDcLumpSumResourcesInfoMonthlyHM", e);
        }
        return hmResult;
    }

    /**
     * This method retrieves the educational assistance incomes from the FDM, filters them based on the business rules and places them into a map
     * The key to the hashmap is the individual ID and the value is the individual's educational assistance income cargo array.
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return Map hmResult, or null if there is no cargo
     * @throws EDBCException
     */
    public static Map getDcEdAssistanceIncomeInfoMonthlyHM(EgDataHandler edh,
                                                           FinDataHandler fdh)
            throws EDBCException {
        DcEdAssistanceIncomeCargo[] arrCargo = fdh.getIndivFinInfo().getDcEdAssistanceIncomeCargo();

        // if cargo does not exist then return null
        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        int kLength = 0;
        // current effEndDt and effBeginDt
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmResult = null;
        ArrayList alTemp = null;
        Long indvId = null;
        // individual ID from the cargo
        Long tempIndvId = null;
        long seqNum = 0;
        Object[] arrFromCargo = null;

        try {
            hmResult = new HashMap();
            alTemp = new ArrayList();
            iLength = arrCargo.length;

            DcEdAssistanceIncomeCargo cargo = null;

            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId = new Long(cargo.getIndvId());

                if (FinUtil.validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                    if (!tempIndvId.equals(indvId)) {
                        indvId = new Long(cargo.getIndvId());
                        seqNum = 0;
                    }

                    // Same merge as for lump sums, keyed on the educational assistance sequence
                    // number. The last of adjacent equal numbers for one individual is kept.
                    if (cargo.getEdAssistanceSeqNum() == seqNum) {
                        alTemp.set(alTemp.size() - 1, arrCargo[i]);
                        seqNum = cargo.getEdAssistanceSeqNum();
                    }
                    else {
                        alTemp.add(cargo);
                        seqNum = cargo.getEdAssistanceSeqNum();
                    }
                }
            }
            // To remove the cargo objects which are unauthorized
            Iterator itAlTemp = alTemp.iterator();
            while (itAlTemp.hasNext()) {
                if (edh.getVCLChangeRecord()) {
                    if (((DcEdAssistanceIncomeCargo) itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
                        itAlTemp.remove();
                    }
                } else {
                    itAlTemp.next();
                }
            }
            arrFromCargo = (DcEdAssistanceIncomeCargo[]) alTemp.toArray(new DcEdAssistanceIncomeCargo[alTemp.size()]);

            tempIndvId = null;
            kLength = arrFromCargo.length;
            DcEdAssistanceIncomeCargo[] arrTemp = null;

            for (int k = 0; k < kLength; k++) {
                tempIndvId = new Long(((DcEdAssistanceIncomeCargo) arrFromCargo[k]).getIndvId());

                if (!hmResult.containsKey(tempIndvId)) {
                    // create an array list and insert the cargo. Use the individual ID as the key.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (DcEdAssistanceIncomeCargo[]) arrayList.toArray(new DcEdAssistanceIncomeCargo[arrayList.size()]));
                }
                else {
                    // if the value for the key exists, then add DcEdAssistanceIncomeCargo to the value
                    ArrayList arrayList = new ArrayList();
                    // Adding existing values to the ArrayList
                    arrTemp = (DcEdAssistanceIncomeCargo[]) hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }

                    // adding the new value to the arrayList
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    // populate the cargo list for the individual
                    hmResult.put(tempIndvId, (DcEdAssistanceIncomeCargo[]) arrayList.toArray(new DcEdAssistanceIncomeCargo[arrayList.size()]));
                }
            }
        } catch (Exception e) {
            throw new EDBCException(2, "FinUtil", "detDcEdAssistanceIncomeInfoMonthlyHM", e);
        }

        return hmResult;
    }

    /**
     * This method retrieves the r & b incomes from the FDM, filters them based on the business rules and places them into a map
     * The key to the hashmap is the individual ID and the value is the individual's room and board income cargo array.
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return Map hmResult, or null if there is no cargo
     * @throws EDBCException
     */
    public static Map getDcRoomBoardIncomeInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
            throws EDBCException {
        DcRoomBoardIncomeCargo[] arrCargo = fdh.getIndivFinInfo().getDcRoomBoardIncomeCargo();

        // if cargo does not exist then return null
        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        int kLength = 0;
        // current effEndDt and effBeginDt
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmResult = null;
        ArrayList alTemp = null;
        Long indvId = null;
        long seqNum = 0;
        // individual ID from the cargo
        Long tempIndvId = null;

        Object[] arrFromCargo = null;

        try {
            hmResult = new HashMap();
            alTemp = new ArrayList();
            iLength = arrCargo.length;

            DcRoomBoardIncomeCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId = new Long(cargo.getIndvId());

                if (FinUtil.validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                    if (!tempIndvId.equals(indvId)) {
                        indvId = tempIndvId;
                        seqNum = 0;
                    }

                    // Same merge, keyed on the room and board sequence number.
                    if (cargo.getRoomBoardSeqNum() == seqNum) {
                        alTemp.set(alTemp.size() - 1, arrCargo[i]);
                        seqNum = cargo.getRoomBoardSeqNum();
                    }
                    else {
                        alTemp.add(cargo);
                        seqNum = cargo.getRoomBoardSeqNum();
                    }
                }
            }
            // To remove the cargo objects which are unauthorized
            Iterator itAlTemp = alTemp.iterator();
            while (itAlTemp.hasNext()) {
                if (edh.getVCLChangeRecord()) {
                    if (((DcRoomBoardIncomeCargo) itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
                        itAlTemp.remove();
                    }
                } else {
                    itAlTemp.next();
                }
            }
            arrFromCargo = (DcRoomBoardIncomeCargo[]) alTemp.toArray(new DcRoomBoardIncomeCargo[alTemp.size()]);

            kLength = arrFromCargo.length;
            tempIndvId = null;
            DcRoomBoardIncomeCargo[] arrTemp = null;

            for (int k = 0; k < kLength; k++) {
                tempIndvId = new Long(((DcRoomBoardIncomeCargo) arrFromCargo[k]).getIndvId());

                if (!hmResult.containsKey(tempIndvId)) {
                    // create an array list and insert the cargo. Use the individual ID as the key.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (DcRoomBoardIncomeCargo[]) arrayList.toArray(new DcRoomBoardIncomeCargo[arrayList.size()]));
                }
                else {
                    // if the value for the key exists, then add DcRoomBoardIncomeCargo to the value
                    ArrayList arrayList = new ArrayList();
                    // Adding existing values to the ArrayList
                    arrTemp = (DcRoomBoardIncomeCargo[]) hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }

                    // adding the new value to the arrayList
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    // populate the cargo list for the individual
                    hmResult.put(tempIndvId, (DcRoomBoardIncomeCargo[]) arrayList.toArray(new DcRoomBoardIncomeCargo[arrayList.size()]));
                }
            }
        } catch (Exception e) {
            throw new EDBCException(2, "FinUtil", "detDcRoomBoardIncomeInfoMonthlyHM", e);
        }

        return hmResult;
    }

    /**
     * This method retrieves the employment information from the FDM, filters them based on the business rules and places them into a map
     * The key to the hashmap is the individual ID and the value is the individual's employment cargo array.
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return Map hmResult, or null if there is no cargo
     * @throws EDBCException
     */
    public static Map getDcEmploymentInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
            throws EDBCException {
        DcEmploymentCargo[] arrCargo = fdh.getIndivFinInfo().getDcEmploymentCargo();

        // if cargo does not exist then return null
        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        int kLength = 0;
        // current effEndDt and effBeginDt
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmResult = null;
        ArrayList alTemp = null;
        Long indvId = null;
        // individual ID from the cargo
        Long tempIndvId = null;
        long seqNum = 0;
        Object[] arrFromCargo = null;

        try {
            hmResult = new HashMap();
            alTemp = new ArrayList();
            iLength = arrCargo.length;

            Timestamp tsHighDt = null;
            Timestamp tsLowDt = null;
            Timestamp tsDtToBeUsed = null;
            Timestamp tsTerminationDt = null;
            Timestamp tsLastPaymentDt = null;

            DcEmploymentCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId = new Long(cargo.getIndvId());
                if (FinUtil.validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {


                    tsHighDt = DateComparisons.getDate("12/31/9999");
                    tsLowDt = DateComparisons.getDate("01/01/1900");
                    tsDtToBeUsed = null;
                    tsTerminationDt = cargo.getTerminationDt();
                    tsLastPaymentDt = cargo.getEffEndDt();

                    // A missing effEndDt is pushed to the lowest date so it can never beat the
                    // termination date in the comparison below.
                    if (cargo.getEffEndDt() == null) {
                        tsLastPaymentDt = tsLowDt;
                    }

                    // A missing termination date is pushed to the highest date, so the employment
                    // counts as still running.
                    if (cargo.getTerminationDt() == null) {
                        tsTerminationDt = tsHighDt;
                    }

                    // Picks the later of the two end dates. Because a missing last payment date
                    // became 01/01/1900 and a missing termination date became 12/31/9999, a record
                    // with no termination date is treated as open-ended. For example, effEndDt
                    // 03/15 with no termination date uses 12/31/9999, while effEndDt 05/31 with
                    // termination 04/30 uses 05/31.
                    if (DateComparisons.dateGTDateInTimestamp(tsLastPaymentDt, tsTerminationDt)) {
                        tsDtToBeUsed = tsLastPaymentDt;
                    }
                    else {
                        tsDtToBeUsed = tsTerminationDt;
                    }

                    // make sure that the terminationDt and effEndDt are not less than
                    // firstDayOfMonth && make sure that the effBegDt is not greater than the lastDayOfMonth
                    if (((tsDtToBeUsed == null) || !DateComparisons.dateGTDateInTimestamp(DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed()), tsDtToBeUsed)) && ((cargo.getEffBeginDt() != null) && !DateComparisons.dateGTDateInTimestamp(cargo.getEffBeginDt(), DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed())))) {
                        // The sequence merge applies only to records that passed the month window,
                        // so a record outside the month never replaces one inside it.
                        if (!tempIndvId.equals(indvId)) {
                            indvId = new Long(cargo.getIndvId());
                            seqNum = 0;
                        }

                        // Adjacent records of one individual with the same employment sequence
                        // number collapse to the later one.
                        if (cargo.getEmpSeqNum() == seqNum) {
                            alTemp.set(alTemp.size() - 1, arrCargo[i]);
                            seqNum = cargo.getEmpSeqNum();
                        }
                        else {
                            alTemp.add(cargo);
                            seqNum = cargo.getEmpSeqNum();
                        }
                    }
                }
            }
            // To remove the cargo objects which are unauthorized
            Iterator itAlTemp = alTemp.iterator();
            while (itAlTemp.hasNext()) {
                if (edh.getVCLChangeRecord()) {
                    if (((DcEmploymentCargo) itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
                        itAlTemp.remove();
                    }
                } else {
                    itAlTemp.next();
                }
            }

            // The records that survive the month window, the merge and the authorization filter
            // are grouped by individual ID, as in the other lists.
            arrFromCargo = (DcEmploymentCargo[]) alTemp.toArray(new DcEmploymentCargo[alTemp.size()]);

            tempIndvId = null;
            kLength = arrFromCargo.length;
            DcEmploymentCargo[] arrTemp = null;

            for (int k = 0; k < kLength; k++) {
                tempIndvId = new Long(((DcEmploymentCargo) arrFromCargo[k]).getIndvId());

                if (!hmResult.containsKey(tempIndvId)) {
                    // create an array list and insert the cargo. Use the individual ID as the key.  
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (DcEmploymentCargo[]) arrayList.toArray(new DcEmploymentCargo[arrayList.size()]));
                }
                else {
                    // if the value for the key exists, then add DcEmploymentCargo to the value
                    ArrayList arrayList = new ArrayList();
                    // Adding existing values to the ArrayList
                    arrTemp = (DcEmploymentCargo[]) hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }

                    // adding the new value to the arrayList
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    // populate the cargo list for the individual
                    hmResult.put(tempIndvId, (DcEmploymentCargo[]) arrayList.toArray(new DcEmploymentCargo[arrayList.size()]));
                }
            }
        } catch (Exception e) {
            throw new EDBCException(2, "FinUtil", "detDcEmploymentInfoMonthlyHM", e);
        }

        return hmResult;
    }

}
