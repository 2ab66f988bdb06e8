/*
 * Holds the business logic for alternate payees of a case. Each method builds a cargo or an
 * argument array, runs a named finder through a cargo collection's select, update or delete, and
 * then filters or counts the rows in memory. EDGs are classed by type-of-assistance code, using
 * MA/ME and FS code lists read from the EDTOA reference table and a fixed set of four codes (TA22,
 * TP13, SSIA, SSIT). The counting methods collapse the MA/ME group and the four-code group to one
 * EDG each, then compare the result with the EDGs that already have payee rows. The retrieve
 * methods take the payee cargo under edit, either from the request's STORED_OBJECT map or
 * directly, and return payee collections that span every EDG of a group. Other methods delete
 * payee rows, send triggers through DcCommonBO and render addresses as HTML with user text
 * escaped.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The class declares no instance fields, only static constants. Any instance can serve any case,
 * and calls on one instance do not affect each other.
 */
public class DcAlternatePayeeBO implements Serializable
{

    /**
     * Serves as the separator after each address part in the display methods. It is also one of
     * the two blank values that the TOA list builders turn into NOSPACE.
     */
    public static final String SPACE = " ";
    /**
     * Stands in for a null or blank reference code in the TOA lists and for an absent value in the
     * address output. displayMilitaryAddress also compares its lines against it to decide whether
     * to write the closing break.
     */
    public static final String NOSPACE = "";
    /**
     * Key under which the request's STORED_OBJECT map holds the DcPayeeCargo being edited. Both
     * Map-based retrieve methods read it, and they return an empty collection when it is absent.
     */
    private static final String ALT_PAYEE_CARGO = "ALT_PAYEE_CARGO";

    /**
     *
     * @param caseNum
     * @return int
     * @throws GenericRunTimeException
     * @method name:getNoOfPrimaryPayeesInCase
     * @Description: Return total no of primary payees in the case that have alternate payees
     * @parameters: caseNum
     * @return type: int
     */

    public int getNoOfPrimaryPayeesInCase(long caseNum) throws GenericRunTimeException {
        // The count comes from getListOfPrimaryPayeesInCase, so it covers only rows whose
        // alt-payee switch is 'Y' and always equals that list's size. A case with no such rows
        // gives 0.
        int result = 0;
        try {
            result = getListOfPrimaryPayeesInCase(caseNum).size();
        } catch (Exception e) {
            Debug.println("### Exception occured in getNofPrimaryPayeesInCase() method of DcAlternatePayeeBO ###", e);
            // Every failure, including a GenericRunTimeException from the callee, is wrapped again
            // with the same message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return result;

    }


    /**
     *
     * @param caseNo
     * @return DcPrimaryPayeeCollection
     * @throws GenericRunTimeException
     * @method name:getListOfPrimaryPayeesInCase
     * @Description: This method Return the list of primary payees in the case that have alternate payees
     * @parameters: caseNo
     */
    public DcPrimaryPayeeCollection getListOfPrimaryPayeesInCase(long caseNo) throws GenericRunTimeException {
        // Only the case number is set on the cargo, and the finder findByCaseNumber reads it from
        // the cargo set on the collection, so no argument array is passed.
        DcPrimaryPayeeCargo primaryPayeeCargo;
        DcPrimaryPayeeCollection primaryPayeeColl;
        DcPrimaryPayeeCollection tempColl;
        DcPrimaryPayeeCargo[] tempCargos;
        DcPrimaryPayeeCargo[] primaryCargos;

        primaryPayeeCargo = new DcPrimaryPayeeCargo();
        primaryPayeeCargo.setCaseNum(caseNo);

        primaryPayeeColl = new DcPrimaryPayeeCollection();
        primaryPayeeColl.setCargo(primaryPayeeCargo);

        tempColl = new DcPrimaryPayeeCollection();
        try {
            tempCargos = null;

            // The select result is cast to the cargo array type. If it were null, the length read
            // below would throw, and the catch would rethrow that as GenericRunTimeException.
            tempCargos = (DcPrimaryPayeeCargo[])primaryPayeeColl.select("findByCaseNumber");
            ArrayList altPayeeCargoList = new ArrayList();
            int i = 0;
            for (i = 0; i < tempCargos.length; i++) {
                // The test is an exact char match on 'Y'. Example: three rows with switches Y, N
                // and Y give a result of two cargos, kept in query order.
                if (tempCargos[i].getAltPayeeExistsSw() == 'Y')
                {
                    altPayeeCargoList.add(tempCargos[i]);
                }
            }
            // The array is sized exactly to the filtered list so that toArray fills it in place
            // instead of allocating another. An empty list yields an empty, non-null result array.
            primaryCargos = new DcPrimaryPayeeCargo[altPayeeCargoList.size()];
            altPayeeCargoList.toArray(primaryCargos);
            tempColl.setResults(primaryCargos);

        } catch (Exception e) {
            Debug.println("##### Excepition in Class =>>DcAlternatePayeeBO.java, Method =>> getListOfPrimaryPayeesInCase()",
                          e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        // This line is reached only on success, because the catch always throws.
        Debug.println("Leaving CLASS=>> DcAlternatePayeeBO, Method =>>getListOfPrimaryPayeesInCase()");
        return tempColl;
    }


    /**
     *
     * @param caseNo
     * @return DcPrimaryPayeeCollection
     * @throws GenericRunTimeException
     * @method name:getListOfPrimaryPayeesInCaseDCALT
     * @Description: This method Return the list of primary payees with TPA code TP01 in the case
     * @parameters: caseNo
     */
    public DcPrimaryPayeeCollection getListOfPrimaryPayeesInCaseDCALT(long caseNo) throws GenericRunTimeException {

        // Nothing is filtered here. The finder findByCaseNumTpacd receives its criteria only
        // through args, so no cargo is set on the query collection.
        DcPrimaryPayeeCollection primaryPayeeColl;
        DcPrimaryPayeeCollection tempColl;
        primaryPayeeColl = new DcPrimaryPayeeCollection();
        tempColl = new DcPrimaryPayeeCollection();
        // The first argument is a one-element String array holding the code TP01. The case number
        // is autoboxed to Long as the second argument.
        Object[] args = { new String[] { "TP01" }, caseNo };
        try {
            DcPrimaryPayeeCargo[] tempCargos = (DcPrimaryPayeeCargo[])primaryPayeeColl.select("findByCaseNumTpacd", args);

            tempColl.setResults(tempCargos);
        } catch (Exception e) {
            Debug.println("##### Excepition in Class =>>DcAlternatePayeeBO.java, Method =>> getListOfPrimaryPayeesInCaseDCALT()",
                          e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        Debug.println("Leaving CLASS=>> DcAlternatePayeeBO, Method =>>getListOfPrimaryPayeesInCaseDCALT()");
        return tempColl;
    }


    /**
     *
     * @param caseNo
     * @return Map of EDG number to program code
     * @throws GenericRunTimeException
     * @method name:getListOfConvertedEdgsInCase
     * @Description: This method Return the allotted edgs of the case that have no eligibility record
     * @parameters: caseNo
     */

    public Map getListOfConvertedEdgsInCase(long caseNo) throws GenericRunTimeException {
        // The map is keyed by the EDG number as decimal text and holds the allotment row's program
        // code. It lists allotted EDGs of the case that have no eligibility row, and it stays
        // empty when every allotted EDG has one.
        HashMap edEdgNumAllotmentMap = new HashMap();
        try {

            EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
            edEligibilityCargo.setCaseNum(caseNo);

            EdEligibilityCollection edEligibilityColl = new EdEligibilityCollection();
            edEligibilityColl.setCargo(edEligibilityCargo);

            EdEligibilityCargo[] tempCargos1 = null;

            // A null or empty eligibility result leaves edgNums empty, so every allotment row
            // below passes the filter.
            tempCargos1 = (EdEligibilityCargo[])edEligibilityColl.select("findByCase");
            // Builds a quoted, comma-separated text of the distinct EDG numbers that have
            // eligibility. For example, EDGs 101 and 205 give "'101', '205'". Membership is then
            // tested by searching this text for the quoted number, both here and in the allotment
            // loop below, so EDG 10 does not match inside '101'.
            String edgNums = "";
            if (tempCargos1 != null && tempCargos1.length > 0) {
                int edgCount = 0;
                for (int i = 0; i < tempCargos1.length; i++) {
                    if (!edgNums.contains("'" + tempCargos1[i].getEdgNum() + "'")) {
                        if (edgCount > 0) {
                            edgNums += ", '" + tempCargos1[i].getEdgNum() + "'";
                        } else {
                            edgNums += "'" + tempCargos1[i].getEdgNum() + "'";
                        }
                        edgCount++;
                    }
                }
            }


            EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
            edEdgNumAllotmentCargo.setCaseNum(caseNo);

            EdEdgNumAllotmentCollection edEdgNumAllotmentColl = new EdEdgNumAllotmentCollection();
            edEdgNumAllotmentColl.setCargo(edEdgNumAllotmentCargo);

            Object[] obj = new Object[1];
            obj[0] = new Long(caseNo);
            EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargos = null;
            // The allotment finder takes the case number as a Long in the argument array, although
            // the cargo set on the collection also carries it.
            edEdgNumAllotmentCargos = (EdEdgNumAllotmentCargo[])edEdgNumAllotmentColl.select("findByCaseEDGForPayee", obj);

            List<EdEdgNumAllotmentCargo> tempCargos = new ArrayList<EdEdgNumAllotmentCargo>();
            for (EdEdgNumAllotmentCargo edEdgNumAllotCargo : edEdgNumAllotmentCargos) {
                // Building the text by concatenation gives the same decimal form as the quoted
                // eligibility list, so EDG 101 is looked up as '101'.
                String edgNum = "" + edEdgNumAllotCargo.getEdgNum();
                if (!edgNums.contains("'" + edgNum + "'")) {
                    tempCargos.add(edEdgNumAllotCargo);
                }
            }
            if (tempCargos != null && tempCargos.size() > 0) {
                for (EdEdgNumAllotmentCargo tempCargo : tempCargos) {
                    // When two allotment rows share an EDG, the later one's program code replaces
                    // the earlier one under the same key. Example: rows (300, FS) then (300, MA)
                    // leave 300 mapped to MA.
                    edEdgNumAllotmentMap.put(String.valueOf(tempCargo.getEdgNum()), tempCargo.getProgramCd());
                }
            }
        } catch (Exception e) {
            Debug.println("##### Excepition in Class =>>DcAlternatePayeeBO.java, Method =>> getListOfConvertedEdgsInCase()",
                          e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        Debug.println("Leaving CLASS=>> DcAlternatePayeeBO, Method =>>getListOfConvertedEdgsInCase()");
        return edEdgNumAllotmentMap;
    }
    /**
     * Deletes the payee rows matching the EDG, case and activeFrom values. If the EDG is left with
     * no payee rows, the first primary payee row for that EDG and case gets switch 'N' and
     * issuance method EP. When isPreConversionEdge is true, a payee trigger is then sent with page
     * DCALP and code ATE40. tempIndvId and payeeTypeCd are used only for that trigger.
     */
    public void deleteEdgRecord(long deleteEdgNumVal, long deleteCaseNumVal, long tempIndvId, String payeeTypeCd,
                                Timestamp activeFrom,boolean isPreConversionEdge) throws Exception
    {

        try
        {
            DcPayeeCollection deletePrimPayeeColl = new DcPayeeCollection();
            DcPayeeCargo deletePrimaryPayeeCargo = new DcPayeeCargo();
            deletePrimaryPayeeCargo.setEdgNum(deleteEdgNumVal);
            deletePrimaryPayeeCargo.setCaseNum(deleteCaseNumVal);
            deletePrimaryPayeeCargo.setActiveFrom(activeFrom);
            deletePrimPayeeColl.setCargo(deletePrimaryPayeeCargo);
            DcPayeeCargo[] refreshedDataAfterDelete = null;
            // The delete uses the cargo set just above, which carries the EDG, case and activeFrom
            // values.
            deletePrimPayeeColl.delete();

            /*
            * Set alt payee exists switch to 'N'
            * when all the recs for an EDG are deleted
            */
            deletePrimaryPayeeCargo = new DcPayeeCargo();
            // A fresh cargo without activeFrom is used for the re-query. Without it,
            // findByCaseEdgNum would be given only the deleted date's values instead of the EDG as
            // a whole.
            deletePrimaryPayeeCargo.setEdgNum(deleteEdgNumVal);
            deletePrimaryPayeeCargo.setCaseNum(deleteCaseNumVal);
            deletePrimPayeeColl.setCargo(deletePrimaryPayeeCargo);
            refreshedDataAfterDelete = (DcPayeeCargo[])deletePrimPayeeColl.select("findByCaseEdgNum");

            // The switch is reset only when no payee row of any date remains for this EDG. While
            // other rows survive, the primary payee keeps 'Y'.
            if (refreshedDataAfterDelete.length == 0)
            {
                DcPrimaryPayeeCargo primaryPayeeCargo = new DcPrimaryPayeeCargo();
                primaryPayeeCargo.setCaseNum(deleteCaseNumVal);
                primaryPayeeCargo.setEdgNum(deleteEdgNumVal);
                DcPrimaryPayeeCollection primaryPayeeColl =
                    new DcPrimaryPayeeCollection();
                primaryPayeeColl.setCargo(primaryPayeeCargo);
                DcPrimaryPayeeCargo[] primaryPayeeCargoArray =
                    (DcPrimaryPayeeCargo[])primaryPayeeColl.select("findByEdgCaseNumber");

                if (primaryPayeeCargoArray != null &&
                    primaryPayeeCargoArray.length > 0)
                {

                    DcPrimaryPayeeCollection updatePrimaryPayeeColl =
                        new DcPrimaryPayeeCollection();
                    DcPrimaryPayeeCargo updatePrimaryPayeeCargo =
                        primaryPayeeCargoArray[0];
                    updatePrimaryPayeeCargo.setAltPayeeExistsSw('N');
                    updatePrimaryPayeeCargo.setIssuanceMethodCd("EP");
                    updatePrimaryPayeeColl.setCargo(updatePrimaryPayeeCargo);
                    // The update collection is passed to its own update method after the changed
                    // cargo has been set on it.
                    updatePrimaryPayeeColl.update(updatePrimaryPayeeColl);

                }
            }
            // The trigger does not depend on whether the primary payee was updated. It runs only
            // after the delete and the re-query have succeeded.
            if (isPreConversionEdge)
                DcCommonBO.sendPayeeTrigger(deleteCaseNumVal, payeeTypeCd,
                                            deleteEdgNumVal, tempIndvId, "DCALP",
                                            "ATE40");
        } catch (Exception e)
        {
            // Any failure reaches the caller unchanged and is not logged here.
            throw e;
        }

    }


    /*
     * Checks whether data of Primary Payee is updated
     */

    public boolean dataUpdated(DcPayeeCargo payeeCargo)
    {
        // Reports whether the given cargo differs from its stored row. The stored row is loaded by
        // primary key through a clone, and the clone's dataChanged is asked to compare against it.
        DcPayeeCollection collection = new DcPayeeCollection();
        try
        {
            // The clone, not the caller's cargo, is what gets set on the collection.
            DcPayeeCargo cloneCargo = (DcPayeeCargo)payeeCargo.clone();
            Debug.println("New cargo values: " + cloneCargo);
            Debug.println("Old cargo values: " + cloneCargo);
            collection.setCargo(cloneCargo);
            DcPayeeCargo[] cargoArray =
                (DcPayeeCargo[])collection.select("findByPrimaryKey");
            // When no row matches the key, reading index 0 throws. The catch below turns that into
            // false.
            boolean changed = cloneCargo.dataChanged(cargoArray[0]);
            return changed;
        } catch (Exception e)
        {
            // Every failure, whether a missing row or a query error, is reported as not changed.
            return false;
        }
    }


    /**
     *
     * @param caseNo
     * @return int
     * @throws Exception
     * @method name:getAlternatePayeesInCase
     * @Description: It returns the number of unique primary EDGs in the case that have no alternate payee records
     * @parameters: caseNo
     */

    public int getAlternatePayeesInCase(long caseNo) throws Exception
    {

        // Counts the picked EDGs that still have no payee rows. It takes the primary payees with
        // switch 'Y', picks EDGs by TOA group, queries the payee rows for those EDGs, and
        // subtracts the number of distinct EDGs that have rows. Because the list is fetched before
        // the try, its GenericRunTimeException reaches the caller directly.
        DcPrimaryPayeeCollection primaryPayeeColl = null;
        DcPayeeCollection payeeColl = new DcPayeeCollection();
        primaryPayeeColl = getListOfPrimaryPayeesInCase(caseNo);
        int existingCount = 0;
        int count = 0;
        try {
            // A case without 'Y' primary payees returns 0 before any reference table is read.
            if (primaryPayeeColl.size() > 0) {
                HashMap tempMaMeMap = new HashMap();
                HashMap tempMaSsiMap = new HashMap();
                ArrayList uniqueEdgNumList = new ArrayList();
                // The three lookups run once per call, before the loop, so each row is classified
                // against the same lists.
                List maMeToaCdList = getMaMeToaCdList();
                ArrayList fapToaCdList = getFapToaCdList();
                Map preConvEdgs = getListOfConvertedEdgsInCase(caseNo);
                boolean fapEdgAdded = false;
                count = primaryPayeeColl.size();
                for (int i = 0; i < count; i++) {

                    // Concatenating with an empty string turns a null code into the text "null".
                    // That text matches none of the four codes and, unless a reference list holds
                    // it, falls through to the last branch.
                    String toaCode = "" + primaryPayeeColl.getResults(i).getTypeOfAssistanceCd();

                    // The four codes are tested first. getMaMeToaCdList also strips them from its
                    // list, so a row falls into exactly one branch.
                    if (!toaCode.equals("TA22") && !toaCode.equals("TP13") &&
                        !toaCode.equals("SSIA") && !toaCode.equals("SSIT")) {
                        if (maMeToaCdList.contains(toaCode)) {
                            // Only the key "MA" is ever stored, so the map works as a flag. The
                            // first MA/ME row adds its EDG, and later MA/ME rows, whatever their
                            // EDG, add nothing.
                            if (!tempMaMeMap.containsKey("MA") &&
                                !tempMaMeMap.containsKey("ME")) {
                                tempMaMeMap.put("MA", primaryPayeeColl.getResults(i));
                                uniqueEdgNumList.add(new Long(primaryPayeeColl.getResults(i).getEdgNum()));
                            }

                        } else if (fapToaCdList.contains(toaCode)) {
                            String tempEdgNum = String.valueOf(primaryPayeeColl.getResults(i).getEdgNum());
                            // Among FS rows, those whose EDG appears in the
                            // allotments-without-eligibility map are skipped, and only the first
                            // remaining one is added. Example: FS rows with EDG 300, which is in
                            // the map, and then EDG 301 add only 301.
                            if (!preConvEdgs.containsKey(tempEdgNum) && !fapEdgAdded) {
                                uniqueEdgNumList.add(new Long(primaryPayeeColl.getResults(i).getEdgNum()));
                                fapEdgAdded = true;
                            }
                        } else {
                            // Each row of another TOA adds its EDG, so two such rows sharing an
                            // EDG add it twice and raise the count by two.
                            uniqueEdgNumList.add(new Long(primaryPayeeColl.getResults(i).getEdgNum()));
                        }

                    } else {
                        if (!tempMaSsiMap.containsKey("TA22") && !tempMaSsiMap.containsKey("TP13") &&
                            !tempMaSsiMap.containsKey("SSIA") && !tempMaSsiMap.containsKey("SSIT")) {
                            tempMaSsiMap.put(toaCode, primaryPayeeColl.getResults(i));
                            uniqueEdgNumList.add(new Long(primaryPayeeColl.getResults(i).getEdgNum()));
                        }
                    }
                }
                int uniqueEdgNumListSize = 0;
                Long[] uniqueEdgNums = null;

                // The payee query runs only when at least one EDG was picked. Otherwise
                // existingCount stays 0 and the method returns 0.
                if (uniqueEdgNumList != null && uniqueEdgNumList.size() > 0) {
                    uniqueEdgNumListSize = uniqueEdgNumList.size();
                    uniqueEdgNums = new Long[uniqueEdgNumListSize];
                    for (int i = 0; i < uniqueEdgNumListSize; i++) {
                        // The EDGs are copied into a Long array because the finder
                        // findByCaseAltEdgNums takes that array first and the case number second.
                        uniqueEdgNums[i] = new Long(uniqueEdgNumList.get(i).toString());
                    }

                    Object[] params = new Object[2];
                    params[0] = uniqueEdgNums;
                    params[1] = new Long(caseNo);

                    DcPayeeCargo[] payeeCargoArray =
                        (DcPayeeCargo[])payeeColl.select("findByCaseAltEdgNums", params);

                    if (payeeCargoArray != null &&
                        payeeCargoArray.length > 0) {
                        // This is the number of distinct EDGs among the payee rows returned, so
                        // several rows for one EDG lower the result only once.
                        ArrayList existingEdgNums = new ArrayList();
                        for (int i = 0; i < payeeCargoArray.length; i++) {
                            Long existingEdgNum = new Long(payeeCargoArray[i].getEdgNum());
                            if (!existingEdgNums.contains(existingEdgNum)) {
                                existingEdgNums.add(existingEdgNum);
                            }
                        }
                        existingCount = existingEdgNums.size();
                    }

                }
                // Example: primary payees with TOAs MA, ME, SSIA, TP13 and one other code give
                // three EDGs (the MA one, the SSIA one and the other). One EDG with payee rows
                // gives 3 - 1 = 2. Three such EDGs give 0, since the result is never negative.
                count = uniqueEdgNumListSize;
                if (existingCount == 0) {
                    return count;
                } else if (count > existingCount) {
                    return (count - existingCount);
                } else {
                    return 0;
                }


            } else {
                // Reached when the case has no primary payee with switch 'Y'.
                return 0;
            }
        } catch (Exception e) {
            // Rethrows the failure unchanged, so both query errors and reference-table errors
            // reach the caller as they are.
            throw e;
        }
    }

    /**
     *
     * @param caseNo
     * @return DcPrimaryPayeeCollection
     * @throws GenericRunTimeException
     * @method name:getRemainingPrimaryPayeesInCase
     * @Description: This method returns the Primary Payees of the case whose unique EDGs
     *                      have no alternate payee records yet
     * @parameters: caseNo
     */
    public DcPrimaryPayeeCollection getRemainingPrimaryPayeesInCase(long caseNo) throws GenericRunTimeException {


        // Unlike getAlternatePayeesInCase, this reads every primary payee of the case, with no
        // switch filter, and has no FS rule, so FS rows add their EDGs like any other code. It
        // then returns the primary payee rows whose picked EDG has no payee row.
        DcPrimaryPayeeCollection primaryPayeeColl;
        DcPayeeCollection payeeColl;
        DcPrimaryPayeeCollection tempColl;
        DcPrimaryPayeeCargo[] tempCargos;
        Object[] methodArgs = new Object[1];
        DcPrimaryPayeeCargo primaryPayeeCargo;

        primaryPayeeCargo = new DcPrimaryPayeeCargo();
        primaryPayeeCargo.setCaseNum(caseNo);
        methodArgs[0] = new Long(caseNo);
        primaryPayeeColl = new DcPrimaryPayeeCollection();
        primaryPayeeColl.setCargo(primaryPayeeCargo);

        payeeColl = new DcPayeeCollection();

        tempColl = new DcPrimaryPayeeCollection();

        try {

            // The finder findByCaseNum gets the case number as a Long in methodArgs, as well as
            // through the cargo set on the collection.
            tempCargos = (DcPrimaryPayeeCargo[])primaryPayeeColl.select("findByCaseNum", methodArgs);
            int k1 = tempCargos.length;
            Debug.println("Size of K1 is " + k1);

            HashMap tempMaMeMap = new HashMap();
            HashMap tempMaSsiMap = new HashMap();
            ArrayList uniqueEdgNumList = new ArrayList();
            // Only the MA/ME list is loaded here. The four codes are handled by their own branch,
            // and all other codes add each EDG they carry.
            List toaCdList = getMaMeToaCdList();

            for (int i = 0; i < k1; i++) {
                String toaCode = "" + tempCargos[i].getTypeOfAssistanceCd();

                if (!toaCode.equals("TA22") && !toaCode.equals("TP13") &&
                    !toaCode.equals("SSIA") && !toaCode.equals("SSIT")) {
                    if (toaCdList.contains(toaCode)) {
                        // As in getAlternatePayeesInCase, the single key "MA" marks that an MA/ME
                        // EDG has been taken, so only the first MA/ME row contributes.
                        if (!tempMaMeMap.containsKey("MA") &&
                            !tempMaMeMap.containsKey("ME")) {
                            tempMaMeMap.put("MA", tempCargos[i]);
                            uniqueEdgNumList.add(new Long(tempCargos[i].getEdgNum()));
                        }

                    } else {
                        uniqueEdgNumList.add(new Long(tempCargos[i].getEdgNum()));
                    }

                } else {
                    if (!tempMaSsiMap.containsKey("TA22") && !tempMaSsiMap.containsKey("TP13") &&
                        !tempMaSsiMap.containsKey("SSIA") && !tempMaSsiMap.containsKey("SSIT")) {
                        tempMaSsiMap.put(toaCode, tempCargos[i]);
                        uniqueEdgNumList.add(new Long(tempCargos[i].getEdgNum()));
                    }
                }
            }
            int uniqueEdgNumListSize = 0;
            Long[] uniqueEdgNums = null;
            int k2 = 0;
            DcPayeeCargo[] payeeCargoArray = null;

            if (uniqueEdgNumList != null && uniqueEdgNumList.size() > 0) {
                uniqueEdgNumListSize = uniqueEdgNumList.size();
                uniqueEdgNums = new Long[uniqueEdgNumListSize];
                for (int i = 0; i < uniqueEdgNumListSize; i++) {
                    uniqueEdgNums[i] = new Long(uniqueEdgNumList.get(i).toString());
                }

                Object[] params = new Object[2];
                params[0] = uniqueEdgNums;
                params[1] = new Long(caseNo);

                // Selects the payee rows of the case whose EDG is among the picked ones.
                payeeCargoArray = (DcPayeeCargo[])payeeColl.select("findByCaseAltEdgNums", params);

                if (payeeCargoArray != null &&
                    payeeCargoArray.length > 0) {
                    // k2 is a count of payee rows, not of distinct EDGs, so one EDG with three
                    // rows makes k2 equal to 3.
                    k2 = payeeCargoArray.length;
                }

            }


            Debug.println("Size of k2 is " + k2);

            ArrayList selectedEdgNums = new ArrayList();
            Long priEdgNum = null;

            // There are two paths. When payee rows exist, only EDGs missing from them are kept.
            // When there are none, every picked EDG is kept.
            if (k2 > 0) {

                for (int i = 0; i < k2; i++) {
                    selectedEdgNums.add(new Long(payeeCargoArray[i].getEdgNum()));
                }

                // Remaining EDGs are sought only while the picked count exceeds the row count.
                // Otherwise nothing is added and an empty collection is returned. Example: picked
                // EDGs 10, 20 and 30 with rows for 10 and 20 give k2 = 2, which is below 3, so EDG
                // 30 remains.
                if (uniqueEdgNumListSize > k2) {

                    ArrayList remainingEdgList = new ArrayList();

                    for (int i = 0; i < uniqueEdgNumListSize; i++) {
                        Long tempEdgNum = new Long(uniqueEdgNumList.get(i).toString());
                        if (!selectedEdgNums.contains(tempEdgNum)) {
                            remainingEdgList.add(tempEdgNum);
                        }
                    }

                    if (remainingEdgList != null && remainingEdgList.size() > 0) {
                        // Every primary row of the case carrying a remaining EDG is added,
                        // including rows that were not the one that picked the EDG, such as a
                        // second row with the same EDG.
                        for (int i = 0; i < k1; i++) {
                            primaryPayeeCargo = tempCargos[i];
                            Debug.println(i + " The Primary payee cargo is " + primaryPayeeCargo);
                            priEdgNum = new Long(primaryPayeeCargo.getEdgNum());
                            if (remainingEdgList.contains(priEdgNum)) {
                                tempColl.add(primaryPayeeCargo);
                                Debug.println("This cargo is being added to the list of primary payees " +
                                              primaryPayeeCargo);
                            }
                        }
                    }

                }

            } else {
                // Without any payee rows, each primary row whose EDG was picked is returned. A
                // skipped MA/ME row is still included when it shares an EDG with the picked one.
                for (int i = 0; i < k1; i++) {
                    primaryPayeeCargo = tempCargos[i];
                    priEdgNum = new Long(primaryPayeeCargo.getEdgNum());
                    if (uniqueEdgNumList.contains(priEdgNum)) {
                        tempColl.add(primaryPayeeCargo);
                    }
                }
            }
            Debug.println("Completed looping");
            Debug.println("Size of tempColl is " + tempColl.size());

        } catch (Exception e) {
            Debug.println("##### Excepition in Class =>>DcAlternatePayeeBO.java, Method =>> getRemainingPrimaryPayeesInCase()",
                          e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } finally {
            // Runs on both the success path and the failure path, so this log line appears even
            // when the wrapped exception is thrown.
            Debug.println("Leaving CLASS=>> DcAlternatePayeeBO, Method =>>getRemainingPrimaryPayeesInCase()");
        }


        return tempColl;

    }


    /**
     *
     * @param dcPayeeCargo
     * @param request
     * @param user
     * @throws Exception
     * @method name:generateCorrespondence247
     * @Description: This method trigger Correspondence 247 (FXX192)
     */

    public void generateCorrespondence247(DcPayeeCargo dcPayeeCargo, Map request, String user) throws Exception
    {
        // Builds the parameter map for document FXX192 with flag C, the payee's EDG and the
        // request's programCd value, then hands it to DcCommonBO.triggerCorrespondence with the
        // request and user. A false result is only logged and is not thrown.
        Debug.println("In generateCorrespondence247()");
        Debug.println("In generateCorrespondence247 ()");
        DcCommonBO commonBO = new DcCommonBO();
        HashMap inputParameters = new HashMap();
        inputParameters.put("DOCID", "FXX192");
        inputParameters.put("CASEAPPFLAG", "C");
        inputParameters.put("EDGNUM", dcPayeeCargo.getEdgNum());
        // The request value is cast to String, so a non-String value throws ClassCastException to
        // the caller, while a missing value is stored as null.
        inputParameters.put("PROGCD", (String)request.get("programCd"));
        boolean corrTrigger247TStatus =
            commonBO.triggerCorrespondence(request, user, inputParameters);

        // This status is not returned to the caller, so the only trace of a failed trigger is the
        // log.
        if (!corrTrigger247TStatus)
        {
            Debug.println("Exception in generateCorrespondence247");
            Debug.println("Trigger failed for 247");
        } else
        {
            Debug.println("Correspondence Trigger generateCorrespondence247");
            Debug.println("CO trigger generated for 247");
        }

    }


    /**
     *
     * @return List
     * @throws Exception
     * @method name:getMaMeToaCdList
     * @Description: This method retrieves all MA/ME TOA codes except the Cross-Over TOA's
     *
     */

    public List getMaMeToaCdList() throws Exception
    {

        // Gathers the codes of EDTOA reference rows whose PROGRAMCD is MA and then ME into a new
        // list on each call, and afterwards removes the four codes. A code listed under both
        // programs appears twice.
        ArrayList toaCdList = new ArrayList();
        String toaCd = "";
        String columnName = "";
        RefTableData rtd = null;


        try {
            Debug.println("Before getting ReferenceTable data for MA TOAs in the method getMaMeToaCdList() in DcAlternatePayeeBO!!");
            Map dataMa = FwReferenceTableManager.getValuesForColumnFilter(true, "EDTOA", "PROGRAMCD", "MA");
            Debug.println("After getting ReferenceTable data for MA TOAs in the method getMaMeToaCdList() in DcAlternatePayeeBO!!");
            Debug.println("Before getting ReferenceTable data for ME TOAs in the method getMaMeToaCdList() in DcAlternatePayeeBO!!");
            Map dataMe = FwReferenceTableManager.getValuesForColumnFilter(true, "EDTOA", "PROGRAMCD", "ME");
            Debug.println("After getting ReferenceTable data for ME TOAs in the method getMaMeToaCdList() in DcAlternatePayeeBO!!");
            // Only the map's values are used. Each row is looked up by key and contributes its
            // code, so the list follows the map's iteration order.
            for (Iterator keysMa = dataMa.keySet().iterator(); keysMa.hasNext(); ) {
                columnName = (String)keysMa.next();
                rtd = new RefTableData();
                rtd = (RefTableData)dataMa.get(columnName);
                toaCd = rtd.getRefrTableCode();
                // A null, empty or single-space code is stored as NOSPACE. The list can therefore
                // hold "" entries, and a TOA that trims to "" is then treated as a member by
                // isEdgMaMeToaCd.
                if (toaCd != null && !(toaCd.equals(NOSPACE)) &&
                    !(toaCd.equals(SPACE))) {
                    toaCdList.add(toaCd);
                } else {
                    toaCdList.add(NOSPACE);
                }
            }
            for (Iterator keys = dataMe.keySet().iterator(); keys.hasNext(); ) {
                columnName = (String)keys.next();
                rtd = new RefTableData();
                rtd = (RefTableData)dataMe.get(columnName);
                toaCd = rtd.getRefrTableCode();
                if (toaCd != null && !(toaCd.equals(NOSPACE)) &&
                    !(toaCd.equals(SPACE))) {
                    toaCdList.add(toaCd);
                } else {
                    toaCdList.add(NOSPACE);
                }
            }

            // The four codes are removed from the list, so callers without their own exclusion,
            // such as isEdgMaMeToaCd and the MA/ME retrieve methods, do not see them among the
            // MA/ME codes.
            if (toaCdList.contains("TA22")) {
                toaCdList.remove("TA22");
            }

            if (toaCdList.contains("TP13")) {
                toaCdList.remove("TP13");
            }

            if (toaCdList.contains("SSIA")) {
                toaCdList.remove("SSIA");
            }

            if (toaCdList.contains("SSIT")) {
                toaCdList.remove("SSIT");
            }
        } catch (Exception e) {
            Debug.println("Exception occured in the method getMaMeToaCdList() in DcAlternatePayeeBO!!" +
                          e.getMessage());
            // Logs only the message and rethrows the original exception unchanged.
            throw e;
        }

        return toaCdList;

    }

    /**
     *
     * @param payeeCargo
     * @return boolean
     * @throws Exception
     * @method name:isEdgMaMeToaCd
     * @Description: This method checks if the Primary TOA Code of the case/EDG is MA/ME
     * @parameters: DcPayeeCargo
     */

    public boolean isEdgMaMeToaCd(DcPayeeCargo payeeCargo) throws Exception
    {

        // A null cargo, or a case and EDG pair with no primary payee row, gives false. Otherwise
        // only the first row's TOA code is tested against getMaMeToaCdList.
        boolean isMaMeToaCd = false;
        if (payeeCargo != null) {
            long caseNum = payeeCargo.getCaseNum();
            long edgNum = payeeCargo.getEdgNum();

            DcPrimaryPayeeCargo primaryPayeeCargo = new DcPrimaryPayeeCargo();
            primaryPayeeCargo.setCaseNum(caseNum);
            primaryPayeeCargo.setEdgNum(edgNum);
            DcPrimaryPayeeCollection primaryPayeeColl =
                new DcPrimaryPayeeCollection();
            primaryPayeeColl.setCargo(primaryPayeeCargo);
            DcPrimaryPayeeCargo[] primaryPayeeCargoArray =
                (DcPrimaryPayeeCargo[])primaryPayeeColl.select("findByCaseNumberAndEdgNumber");
            if (primaryPayeeCargoArray != null &&
                primaryPayeeCargoArray.length > 0) {
                Debug.println("Records exist in DC_PRIMARY_PAYEE for the case number:" +
                              caseNum + ": and " + "EDG number:" +
                              edgNum + ":--Inside method isEdgMaMeToaCd in DcAlternatePayeeBO!!");
                // A null code becomes the text "null" here, which the list would not normally
                // contain.
                String toaCd = "" + primaryPayeeCargoArray[0].getTypeOfAssistanceCd();
                List toaCdList = null;
                Debug.println("Before retrieving MA/ME TOAs list--Inside method isEdgMaMeToaCd in DcAlternatePayeeBO!!");
                toaCdList = getMaMeToaCdList();
                Debug.println("After retrieving MA/ME TOAs list--Inside method isEdgMaMeToaCd in DcAlternatePayeeBO!!");
                // The stored code is trimmed before matching, so a padded value such as "MA01 "
                // (used only as an illustration) matches "MA01", while the list entries are
                // compared as read.
                if (toaCdList.contains(toaCd.trim())) {
                    Debug.println("MA/ME TOA Code exists--Inside method isEdgMaMeToaCd in DcAlternatePayeeBO!!");
                    isMaMeToaCd = true;
                }
            }
        }
        return isMaMeToaCd;
    }

    /**
     *
     * @param payeeCargo
     * @return boolean
     * @throws Exception
     * @method name:isEdgMaSsiToaCd
     * @Description: This method checks if the Primary TOA Code of the case/EDG is MA/SSI(Cross-Over TOA's)
     * @parameters: DcPayeeCargo
     */

    public boolean isEdgMaSsiToaCd(DcPayeeCargo payeeCargo) throws Exception
    {

        // Uses the same lookup as isEdgMaMeToaCd, but the first row's code is matched exactly and
        // case-sensitively against the four fixed codes, without trimming and without any
        // reference table.
        boolean isMaSsiToaCd = false;
        if (payeeCargo != null) {
            long caseNum = payeeCargo.getCaseNum();
            long edgNum = payeeCargo.getEdgNum();

            DcPrimaryPayeeCargo primaryPayeeCargo = new DcPrimaryPayeeCargo();
            primaryPayeeCargo.setCaseNum(caseNum);
            primaryPayeeCargo.setEdgNum(edgNum);
            DcPrimaryPayeeCollection primaryPayeeColl =
                new DcPrimaryPayeeCollection();
            primaryPayeeColl.setCargo(primaryPayeeCargo);
            DcPrimaryPayeeCargo[] primaryPayeeCargoArray =
                (DcPrimaryPayeeCargo[])primaryPayeeColl.select("findByCaseNumberAndEdgNumber");
            if (primaryPayeeCargoArray != null &&
                primaryPayeeCargoArray.length > 0) {
                Debug.println("Records exist in DC_PRIMARY_PAYEE for the case number:" +
                              caseNum + ": and " + "EDG number:" +
                              edgNum + ":--Inside method isEdgMaSsiToaCd in DcAlternatePayeeBO!!");
                String toaCode = "" + primaryPayeeCargoArray[0].getTypeOfAssistanceCd();
                if (toaCode.equals("TA22") || toaCode.equals("TP13") ||
                    toaCode.equals("SSIA") || toaCode.equals("SSIT")) {
                    isMaSsiToaCd = true;

                }
            }
        }
        return isMaSsiToaCd;
    }

    /**
     *
     * @return ArrayList
     * @throws Exception
     * @method name:getFapToaCdList
     * @Description: This method retrieves all related FS TOA codes
     * *
     */

    public ArrayList getFapToaCdList() throws Exception
    {

        // Reads the EDTOA reference rows whose PROGRAMCD is FS into a new list on each call. Null,
        // empty and single-space codes become NOSPACE, and no codes are removed.
        ArrayList toaCdList = new ArrayList();
        String toaCd = "";
        String columnName = "";
        RefTableData rtd = null;


        try {
            Debug.println("Before getting ReferenceTable data for FS TOAs in the method getFapToaCdList() in DcAlternatePayeeBO!!");
            Map dataFap = FwReferenceTableManager.getValuesForColumnFilter(true, "EDTOA", "PROGRAMCD", "FS");

            Debug.println("After getting ReferenceTable data for FS TOAs in the method getFapToaCdList() in DcAlternatePayeeBO!!");

            for (Iterator keysFap = dataFap.keySet().iterator(); keysFap.hasNext(); ) {
                columnName = (String)keysFap.next();
                // Each key is used only to fetch its row, and the list receives that row's code.
                rtd = (RefTableData)dataFap.get(columnName);
                toaCd = rtd.getRefrTableCode();
                if (toaCd != null && !(toaCd.equals(NOSPACE)) &&
                    !(toaCd.equals(SPACE))) {
                    toaCdList.add(toaCd);
                } else {
                    toaCdList.add(NOSPACE);
                }
            }


        } catch (Exception e) {
            Debug.println("Exception occured in the method getFapToaCdList() in DcAlternatePayeeBO!!" +
                          e.getMessage());
            throw e;
        }

        return toaCdList;

    }

    /**
     *
     * @param payeeCargo
     * @return boolean
     * @throws Exception
     * @method name:isEdgFapToaCd
     * @Description: This method checks if the Primary TOA Code of the case/EDG is FS
     * *
     */

    public boolean isEdgFapToaCd(DcPayeeCargo payeeCargo) throws Exception
    {

        // Uses the same primary payee lookup as the other isEdg checks. The FS code list is built
        // inline, with the same blank-to-NOSPACE rule as getFapToaCdList, and the trimmed code of
        // the first row is tested against it.
        boolean isFsToaCd = false;
        if (payeeCargo != null) {
            long caseNum = payeeCargo.getCaseNum();
            long edgNum = payeeCargo.getEdgNum();

            DcPrimaryPayeeCargo primaryPayeeCargo = new DcPrimaryPayeeCargo();
            primaryPayeeCargo.setCaseNum(caseNum);
            primaryPayeeCargo.setEdgNum(edgNum);
            DcPrimaryPayeeCollection primaryPayeeColl =
                new DcPrimaryPayeeCollection();
            primaryPayeeColl.setCargo(primaryPayeeCargo);
            DcPrimaryPayeeCargo[] primaryPayeeCargoArray =
                (DcPrimaryPayeeCargo[])primaryPayeeColl.select("findByCaseNumberAndEdgNumber");
            if (primaryPayeeCargoArray != null &&
                primaryPayeeCargoArray.length > 0) {
                Debug.println("Records exist in DC_PRIMARY_PAYEE for the case number:" +
                              caseNum + ": and " + "EDG number:" +
                              edgNum + ":--Inside method isEdgFapToaCd in DcAlternatePayeeBO!!");
                String toaCd = "" + primaryPayeeCargoArray[0].getTypeOfAssistanceCd();
                ArrayList toaCdList = new ArrayList();
                Debug.println("Before retrieving FS TOAs list--Inside method isEdgFapToaCd in DcAlternatePayeeBO!!");
                String columnName = "";
                RefTableData rtd = null;
                // The reference table is read on every call.
                Map dataFs = FwReferenceTableManager.getValuesForColumnFilter(true, "EDTOA", "PROGRAMCD", "FS");
                for (Iterator keysFs = dataFs.keySet().iterator();
                     keysFs.hasNext(); ) {
                    columnName = (String)keysFs.next();
                    rtd = (RefTableData)dataFs.get(columnName);
                    String refCd = rtd.getRefrTableCode();
                    if (refCd != null && !(refCd.equals(NOSPACE)) &&
                        !(refCd.equals(SPACE))) {
                        toaCdList.add(refCd);
                    } else {
                        toaCdList.add(NOSPACE);
                    }
                }

                Debug.println("After retrieving FS TOAs list--Inside method isEdgFapToaCd in DcAlternatePayeeBO!!");
                if (toaCdList.contains(toaCd.trim())) {
                    Debug.println("FS TOA Code exists--Inside method isEdgFapToaCd in DcAlternatePayeeBO!!");
                    isFsToaCd = true;

                }
            }
        }
        return isFsToaCd;
    }

    /**
     *
     * @param request
     * @return DcPayeeCollection
     * @throws Exception
     * @method name:retrieveAllMaMeToaRecords
     * @Description: This method collects the payee records of all MA/ME TOA EDGs with alternate payees
     * for the current Case Number
     * *
     */

    public DcPayeeCollection retrieveAllMaMeToaRecords(Map request) throws Exception
    {

        // A missing EDIT_FLAG counts as false. A present value is cast to Boolean and unboxed, so
        // a non-Boolean value throws ClassCastException.
        boolean editSwitch =
            request.get("EDIT_FLAG") !=
            null ? (Boolean)request.get("EDIT_FLAG") : false;
        DcPayeeCargo payeeCargo = null;
        DcPayeeCollection maMePayeeColl = new DcPayeeCollection();
        // When there is no stored map or no cargo under ALT_PAYEE_CARGO, the method returns an
        // empty collection without querying.
        HashMap storedMap = (HashMap)request.get("STORED_OBJECT");
        if (storedMap != null) {
            payeeCargo = (DcPayeeCargo)storedMap.get(ALT_PAYEE_CARGO);
        } else {
            Debug.println("Stored Map in retrieveAllMaMeToaRecords is empty");
        }
        if (payeeCargo != null) {
            List toaCdList = null;
            Debug.println("Before retrieving MA/ME TOAs list--Inside method retrieveAllMaMeToaRecords in DcAlternatePayeeBO!!");
            toaCdList = getMaMeToaCdList();
            Debug.println("After retrieving MA/ME TOAs list--Inside method retrieveAllMaMeToaRecords in DcAlternatePayeeBO!!");
            long caseNum = payeeCargo.getCaseNum();
            DcPrimaryPayeeCollection primaryPayeeColl =
                new DcPrimaryPayeeCollection();
            Object[] methodArgs = new Object[2];
            // The TPA argument comes from DcIssuanceBO.getTpaList, given the MA/ME codes and the
            // case. The finder findByCaseNumTpacd takes it first and the case number second.
            methodArgs[0] = DcIssuanceBO.getTpaList(toaCdList, caseNum);
            methodArgs[1] = new Long(caseNum);
            DcPrimaryPayeeCargo[] primaryPayeeCargoArray =
                (DcPrimaryPayeeCargo[])primaryPayeeColl.select("findByCaseNumTpacd",
                                                               methodArgs);

            if (primaryPayeeCargoArray != null &&
                primaryPayeeCargoArray.length > 0) {
                DcPayeeCargo tempPayeeCargo = null;
                int size = primaryPayeeCargoArray.length;
                ArrayList maMeEdgNumsInCaseList = new ArrayList();
                for (int i = 0; i < size; i++) {
                    String altPayeeExistsSw =
                        "" + primaryPayeeCargoArray[i].getAltPayeeExistsSw();
                    // The char switch is turned into text and trimmed, so only 'Y' selects the
                    // EDG.
                    if (altPayeeExistsSw.trim().equals("Y")) {

                        maMeEdgNumsInCaseList.add(new Long(primaryPayeeCargoArray[i].getEdgNum()));
                        // Outside edit mode, one clone of the stored cargo is made per selected
                        // EDG, differing only in the EDG number. Example: EDGs 10 and 20 yield two
                        // clones with EDGs 10 and 20.
                        if (!editSwitch) {
                            tempPayeeCargo =  (DcPayeeCargo)payeeCargo.clone();
                            tempPayeeCargo.setEdgNum(primaryPayeeCargoArray[i].getEdgNum());
                            maMePayeeColl.add(tempPayeeCargo);
                        }
                    }
                }

                // In edit mode the collection is built from the existing payee rows of the
                // selected EDGs, not from fresh clones.
                if (editSwitch && maMeEdgNumsInCaseList != null &&
                    maMeEdgNumsInCaseList.size() > 0) {
                    int maMeEdgNumsInCaseSize = maMeEdgNumsInCaseList.size();
                    Long[] maMeEdgNumsInCase = new Long[maMeEdgNumsInCaseSize];
                    for (int i = 0; i < maMeEdgNumsInCaseSize; i++) {
                        maMeEdgNumsInCase[i] =
                                new Long(maMeEdgNumsInCaseList.get(i).toString());
                    }
                    Object[] params = new Object[2];
                    params[0] = maMeEdgNumsInCase;
                    params[1] = new Long(caseNum);


                    DcPayeeCollection payeeColl = new DcPayeeCollection();

                    DcPayeeCargo[] payeeCargoArray =
                        (DcPayeeCargo[])payeeColl.select("findByCaseAltEdgNums",
                                                         params);

                    if (payeeCargoArray != null &&
                        payeeCargoArray.length > 0) {
                        int payeeCargoArrayLength = payeeCargoArray.length;
                        for (int i = 0; i < payeeCargoArrayLength; i++) {
                            // A row of another EDG takes the stored cargo's name, address and
                            // phone through copyPayeeCargo and keeps its own other fields. The row
                            // for the stored cargo's own EDG is replaced by a clone of the stored
                            // cargo.
                            if(payeeCargo.getEdgNum() != payeeCargoArray[i].getEdgNum()){
                            tempPayeeCargo = copyPayeeCargo(payeeCargo, payeeCargoArray[i]);
                            }
                            else{
                                tempPayeeCargo =  (DcPayeeCargo)payeeCargo.clone();
                            }
                            // What is added is a further clone, not tempPayeeCargo itself.
                            maMePayeeColl.add(tempPayeeCargo.clone());
                        }
                    }
                }
            }
        }
        return maMePayeeColl;
    }


    /**
     *
     * @param request
     * @return DcPayeeCollection
     * @throws Exception
     * @method name:retrieveAllMaSsiToaRecords
     * @Description: This method collects the payee records of all MA/SSI(Cross-Over TOA's) EDGs with alternate payees
     * for the current Case Number
     * *
     */

    public DcPayeeCollection retrieveAllMaSsiToaRecords(Map request) throws Exception
    {

        // Follows the same flow as the Map-based MA/ME version, including the EDIT_FLAG and
        // STORED_OBJECT handling, but selects EDGs through the four fixed codes.
        boolean editSwitch =
            request.get("EDIT_FLAG") !=
            null ? (Boolean)request.get("EDIT_FLAG") : false;

        DcPayeeCargo payeeCargo = null;
        DcPayeeCollection maSsiPayeeColl = new DcPayeeCollection();
        HashMap storedMap = (HashMap)request.get("STORED_OBJECT");
        if (storedMap != null) {
            payeeCargo = (DcPayeeCargo)storedMap.get(ALT_PAYEE_CARGO);
        } else {
            Debug.println("Stored Map in retrieveAllMaSsiToaRecords is empty");
        }
        if (payeeCargo != null) {
            ArrayList toaCdList = new ArrayList();
            // Here the code list is fixed instead of read from the reference table, and it is
            // built on each call.
            toaCdList.add("TA22");
            toaCdList.add("TP13");
            toaCdList.add("SSIA");
            toaCdList.add("SSIT");
            long caseNum = payeeCargo.getCaseNum();
            DcPrimaryPayeeCollection primaryPayeeColl =
                new DcPrimaryPayeeCollection();
            Object[] methodArgs = new Object[2];
            methodArgs[0] = DcIssuanceBO.getTpaList(toaCdList, caseNum);
            methodArgs[1] = new Long(caseNum);
            DcPrimaryPayeeCargo[] primaryPayeeCargoArray =
                (DcPrimaryPayeeCargo[])primaryPayeeColl.select("findByCaseNumTpacd",
                                                               methodArgs);

            if (primaryPayeeCargoArray != null &&
                primaryPayeeCargoArray.length > 0) {
                DcPayeeCargo tempPayeeCargo = null;
                int size = primaryPayeeCargoArray.length;
                ArrayList maSsiEdgNumsInCaseList = new ArrayList();
                for (int i = 0; i < size; i++) {
                    String altPayeeExistsSw =
                        "" + primaryPayeeCargoArray[i].getAltPayeeExistsSw();
                    // Only primary payees whose switch trims to "Y" contribute EDGs, in both
                    // modes.
                    if (altPayeeExistsSw.trim().equals("Y")) {
                        maSsiEdgNumsInCaseList.add(new Long(primaryPayeeCargoArray[i].getEdgNum()));
                        if (!editSwitch) {
                            tempPayeeCargo =  (DcPayeeCargo)payeeCargo.clone();
                            tempPayeeCargo.setEdgNum(primaryPayeeCargoArray[i].getEdgNum());
                            maSsiPayeeColl.add(tempPayeeCargo);
                        }
                    }
                }

                if (editSwitch && maSsiEdgNumsInCaseList != null &&
                    maSsiEdgNumsInCaseList.size() > 0) {
                    int maSsiEdgNumsInCaseSize =
                        maSsiEdgNumsInCaseList.size();
                    Long[] maSsiEdgNumsInCase =
                        new Long[maSsiEdgNumsInCaseSize];
                    for (int i = 0; i < maSsiEdgNumsInCaseSize; i++) {
                        maSsiEdgNumsInCase[i] =
                                new Long(maSsiEdgNumsInCaseList.get(i).toString());
                    }
                    Object[] params = new Object[2];
                    params[0] = maSsiEdgNumsInCase;
                    params[1] = new Long(caseNum);


                    DcPayeeCollection payeeColl = new DcPayeeCollection();

                    DcPayeeCargo[] payeeCargoArray =
                        (DcPayeeCargo[])payeeColl.select("findByCaseAltEdgNums",
                                                         params);

                    if (payeeCargoArray != null &&
                        payeeCargoArray.length > 0) {
                        int payeeCargoArrayLength = payeeCargoArray.length;
                        for (int i = 0; i < payeeCargoArrayLength; i++) {
                            // As in the MA/ME version, rows of other EDGs receive the stored
                            // cargo's name, address and phone, and the row of the stored cargo's
                            // EDG becomes a clone of the stored cargo.
                            if(payeeCargo.getEdgNum() != payeeCargoArray[i].getEdgNum()){
                                tempPayeeCargo = copyPayeeCargo(payeeCargo, payeeCargoArray[i]);
                                }
                                else{
                                    tempPayeeCargo =  (DcPayeeCargo)payeeCargo.clone();
                                }
                            maSsiPayeeColl.add(tempPayeeCargo.clone());
                        }
                    }
                }


            }
        }
        return maSsiPayeeColl;
    }


    /**
     *
     * @param payeeCargo
     * @return DcPayeeCollection
     * @throws Exception
     * @method name:retrieveAllMaMeToaRecords
     * @Description: This method collects the alternate payee records of all MA/ME TOA EDGs
     * for the Case Number of the given cargo
     * *
     */

    public DcPayeeCollection retrieveAllMaMeToaRecords(DcPayeeCargo payeeCargo)  throws Exception
    {
        // This overload uses only the cargo's case number. It ignores the alt-payee switch and
        // returns the fetched payee rows of every MA/ME EDG without copying or cloning them. A
        // null cargo gives an empty collection.
        DcPayeeCollection maMePayeeColl = new DcPayeeCollection();
        if (payeeCargo != null) {
            try {
                List toaCdList = null;
                Debug.println("Before retrieving MA/ME TOAs list--Inside method retrieveAllMaMeToaRecords in DcAlternatePayeeBO!!");
                toaCdList = getMaMeToaCdList();
                Debug.println("After retrieving MA/ME TOAs list--Inside method retrieveAllMaMeToaRecords in DcAlternatePayeeBO!!");
                long caseNum = payeeCargo.getCaseNum();
                DcPrimaryPayeeCollection primaryPayeeColl =
                    new DcPrimaryPayeeCollection();
                Object[] methodArgs = new Object[2];
                methodArgs[0] = DcIssuanceBO.getTpaList(toaCdList, caseNum);
                methodArgs[1] = new Long(caseNum);
                DcPrimaryPayeeCargo[] primaryPayeeCargoArray =
                    (DcPrimaryPayeeCargo[])primaryPayeeColl.select("findByCaseNumTpacd",
                                                                   methodArgs);

                if (primaryPayeeCargoArray != null &&
                    primaryPayeeCargoArray.length > 0) {
                    DcPayeeCargo tempPayeeCargo = null;
                    int size = primaryPayeeCargoArray.length;
                    ArrayList maMeEdgNumsInCaseList = new ArrayList();
                    for (int i = 0; i < size; i++) {
                        // Every matching primary row adds its EDG, so an EDG carried by two rows
                        // is passed to the payee finder twice.
                        maMeEdgNumsInCaseList.add(new Long(primaryPayeeCargoArray[i].getEdgNum()));
                    }

                    if (maMeEdgNumsInCaseList != null &&
                        maMeEdgNumsInCaseList.size() > 0) {
                        int maMeEdgNumsInCaseSize =
                            maMeEdgNumsInCaseList.size();
                        Long[] maMeEdgNumsInCase =
                            new Long[maMeEdgNumsInCaseSize];
                        for (int i = 0; i < maMeEdgNumsInCaseSize; i++) {
                            maMeEdgNumsInCase[i] =
                                    new Long(maMeEdgNumsInCaseList.get(i).toString());
                        }
                        Object[] params = new Object[2];
                        params[0] = maMeEdgNumsInCase;
                        params[1] = new Long(caseNum);


                        DcPayeeCollection payeeColl =
                            new DcPayeeCollection();

                        DcPayeeCargo[] payeeCargoArray =
                            (DcPayeeCargo[])payeeColl.select("findByCaseAltEdgNums",
                                                             params);

                        if (payeeCargoArray != null &&
                            payeeCargoArray.length > 0) {

                            int payeeCargoArrayLength =
                                payeeCargoArray.length;
                            for (int i = 0; i < payeeCargoArrayLength; i++) {
                                // The fetched objects are added as they are, so changing them
                                // through the returned collection changes these same objects.
                                maMePayeeColl.add(payeeCargoArray[i]);
                            }
                        }

                    }
                }
            } catch (Exception e) {
                // Rethrows unchanged.
                throw e;
            }
        }
        return maMePayeeColl;
    }


    /**
     *
     * @param payeeCargo
     * @return DcPayeeCollection
     * @throws Exception
     * @method name:retrieveAllMaSsiToaRecords
     * @Description: This method collects the alternate payee records of all MA/SSI(Cross-Over TOA's) EDGs
     * for the Case Number of the given cargo
     * *
     */

    public DcPayeeCollection retrieveAllMaSsiToaRecords(DcPayeeCargo payeeCargo)  throws Exception
    {

        // This overload mirrors the DcPayeeCargo MA/ME one, using the four fixed codes. It ignores
        // the alt-payee switch and returns the fetched payee rows themselves.
        DcPayeeCollection maSsiPayeeColl = new DcPayeeCollection();
        if (payeeCargo != null) {
            try {
                ArrayList toaCdList = new ArrayList();
                toaCdList.add("TA22");
                toaCdList.add("TP13");
                toaCdList.add("SSIA");
                toaCdList.add("SSIT");
                long caseNum = payeeCargo.getCaseNum();
                DcPrimaryPayeeCollection primaryPayeeColl =
                    new DcPrimaryPayeeCollection();
                Object[] methodArgs = new Object[2];
                methodArgs[0] = DcIssuanceBO.getTpaList(toaCdList, caseNum);
                methodArgs[1] = new Long(caseNum);
                DcPrimaryPayeeCargo[] primaryPayeeCargoArray =
                    (DcPrimaryPayeeCargo[])primaryPayeeColl.select("findByCaseNumTpacd",
                                                                   methodArgs);

                if (primaryPayeeCargoArray != null &&
                    primaryPayeeCargoArray.length > 0) {
                    DcPayeeCargo tempPayeeCargo = null;
                    int size = primaryPayeeCargoArray.length;
                    ArrayList maSsiEdgNumsInCaseList = new ArrayList();
                    for (int i = 0; i < size; i++) {
                        // Every primary row matched by the TPA list contributes its EDG, with no
                        // switch test and no removal of duplicates.
                        maSsiEdgNumsInCaseList.add(new Long(primaryPayeeCargoArray[i].getEdgNum()));
                    }

                    if (maSsiEdgNumsInCaseList != null &&
                        maSsiEdgNumsInCaseList.size() > 0) {
                        int maSsiEdgNumsInCaseSize =
                            maSsiEdgNumsInCaseList.size();
                        Long[] maSsiEdgNumsInCase =
                            new Long[maSsiEdgNumsInCaseSize];
                        for (int i = 0; i < maSsiEdgNumsInCaseSize; i++) {
                            maSsiEdgNumsInCase[i] =
                                    new Long(maSsiEdgNumsInCaseList.get(i).toString());
                        }
                        Object[] params = new Object[2];
                        params[0] = maSsiEdgNumsInCase;
                        params[1] = new Long(caseNum);

                        DcPayeeCollection payeeColl =
                            new DcPayeeCollection();

                        DcPayeeCargo[] payeeCargoArray =
                            (DcPayeeCargo[])payeeColl.select("findByCaseAltEdgNums",
                                                             params);

                        if (payeeCargoArray != null &&
                            payeeCargoArray.length > 0) {
                            int payeeCargoArrayLength =
                                payeeCargoArray.length;
                            for (int i = 0; i < payeeCargoArrayLength; i++) {
                                // These are the finder's own objects, added without copying.
                                maSsiPayeeColl.add(payeeCargoArray[i]);
                            }
                        }

                    }
                }
            } catch (Exception e) {
                throw e;
            }
        }
        return maSsiPayeeColl;
    }


    /**
     *
     * @param fromPayeeCargo
     * @param toPayeeCargo
     * @return DcPayeeCargo
     * @throws Exception
     * @method name:copyPayeeCargo
     * @Description: This method copies the name, address and phone fields from one DcPayeeCargo to another DcPayeeCargo
     * *
     */

    public DcPayeeCargo copyPayeeCargo(DcPayeeCargo fromPayeeCargo, DcPayeeCargo toPayeeCargo)  throws Exception
    {
        // Copies 21 name, payee-type, address and phone fields onto the target in place and
        // returns that same target. Case, EDG, AddrLine1, AddrLine2, country and military fields
        // are left as they were. A null source returns the target untouched.
        if (fromPayeeCargo != null) {
            if (toPayeeCargo == null) {
                // When the target is null, a new empty cargo is returned and nothing is copied
                // into it.
                toPayeeCargo = new DcPayeeCargo();
            } else {
                toPayeeCargo.setFirstName(fromPayeeCargo.getFirstName());
                toPayeeCargo.setMidName(fromPayeeCargo.getMidName());
                toPayeeCargo.setLastName(fromPayeeCargo.getLastName());
                toPayeeCargo.setPayeeTypeCd(fromPayeeCargo.getPayeeTypeCd());
                toPayeeCargo.setAddrLine(fromPayeeCargo.getAddrLine());
                toPayeeCargo.setAddrAptNum(fromPayeeCargo.getAddrAptNum());
                toPayeeCargo.setAddrStTypeCd(fromPayeeCargo.getAddrStTypeCd());
                toPayeeCargo.setAddrCity(fromPayeeCargo.getAddrCity());
                toPayeeCargo.setAddrStateCd(fromPayeeCargo.getAddrStateCd());
                toPayeeCargo.setAddrStDirCd(fromPayeeCargo.getAddrStDirCd());
                toPayeeCargo.setAddrStNm(fromPayeeCargo.getAddrStNm());
                toPayeeCargo.setAddrStNum(fromPayeeCargo.getAddrStNum());
                toPayeeCargo.setAddrStNumFrac(fromPayeeCargo.getAddrStNumFrac());
                toPayeeCargo.setAddrZip4(fromPayeeCargo.getAddrZip4());
                toPayeeCargo.setAddrZip5(fromPayeeCargo.getAddrZip5());
                toPayeeCargo.setAddrDwellingTypeCd(fromPayeeCargo.getAddrDwellingTypeCd());
                toPayeeCargo.setPrefixName(fromPayeeCargo.getPrefixName());
                toPayeeCargo.setSufxName(fromPayeeCargo.getSufxName());
                toPayeeCargo.setPhoneNum(fromPayeeCargo.getPhoneNum());
                toPayeeCargo.setAddrPostDirCd(fromPayeeCargo.getAddrPostDirCd());
                toPayeeCargo.setAddrCareOfLine(fromPayeeCargo.getAddrCareOfLine());
            }
        }
        return toPayeeCargo;
    }


    /**
     *
     * @param edgNum
     * @return boolean
     * @throws Exception
     * @method name:isPreConversionEdge
     * @Description: This method checks if the EDG Number is a pre-conversion EDG in ED_EDG_NUM_ALLOTMENT
     * if it is then method returns 'true' else 'false'
     * *
     */

    public boolean isPreConversionEdge(long edgNum) throws Exception
    {

        // Only the EDG number is set, so the finder findByPreConversionEdge matches on it alone
        // across all cases. Any returned row gives true, and a null or empty result gives false.
        boolean result = false;
        try {
            EdEdgNumAllotmentCargo tmpCargo = new EdEdgNumAllotmentCargo();
            EdEdgNumAllotmentCollection edEdgNumAllotmentColl = new EdEdgNumAllotmentCollection();
            tmpCargo.setEdgNum(edgNum);
            edEdgNumAllotmentColl.setCargo(tmpCargo);
            EdEdgNumAllotmentCargo[] cargoArray =
                (EdEdgNumAllotmentCargo[])edEdgNumAllotmentColl.select("findByPreConversionEdge");
            if (cargoArray != null && cargoArray.length > 0) {
                result = true;
            }

        } catch (Exception ex) {
            Debug.println("Exception occured in the method getFapToaCdList() in DcAlternatePayeeBO!!" +
                          ex.getMessage());
            // The failure is logged and rethrown unchanged.
            throw ex;
        }
        return result;
    }

    /**
     *
     * @param payeeCargoBean
     * @param request
     * @throws Exception
     * @method name:sendATE20Trigger
     * @Description: This method sends ATE20 Trigger for the primary payee
     * of the same edg/case number
     * *
     */

    public void sendATE20Trigger(DcPayeeCargo payeeCargoBean, Map request) throws Exception
    {

        // Finds the primary payee of the cargo's case and EDG and sends an ATE20 payee trigger for
        // its first row, using the request's PAGE_ID and a null payee type. When no row exists,
        // nothing is sent and nothing is thrown.
        try {
            Debug.println("In sendATE20Trigger -- DcAlternatePayeeBO -- before getting Primary Payee Information ");
            DcPrimaryPayeeCargo cargo = new DcPrimaryPayeeCargo();
            cargo.setCaseNum(payeeCargoBean.getCaseNum());
            cargo.setEdgNum(payeeCargoBean.getEdgNum());
            DcPrimaryPayeeCollection collection =
                new DcPrimaryPayeeCollection();
            collection.setCargo(cargo);
            DcPrimaryPayeeCargo[] cargoArray =
                (DcPrimaryPayeeCargo[])collection.select("findByCaseNumberAndEdgNumber");

            if (cargoArray != null && cargoArray.length > 0) {
                Debug.println("In sendATE20Trigger -- DcAlternatePayeeBO -- after getting Primary Payee Information ");
                // The case, EDG and individual ID come from the primary payee row, not from the
                // given cargo.
                DcCommonBO.sendPayeeTrigger(cargoArray[0].getCaseNum(), null,
                                            cargoArray[0].getEdgNum(),
                                            cargoArray[0].getIndvId(),
                                            (String)request.get("PAGE_ID"),
                                            "ATE20");
                Debug.println("In sendATE20Trigger -- DcAlternatePayeeBO -- triggerred ATE20 successfully ");
            }
        } catch (Exception ex) {
            Debug.println("Exception occured in the method sendATE10Trigger() in DcAlternatePayeeBO!!" +
                          ex.getMessage());
            throw ex;
        }
    }




    /**
     * This method returns the total number of primary payees in a case that have
     * been marked as eligible to receive DD.
     *
     * @param caseNumber specifying the case in question.
     * @return int indicating how many primary payees can receive DD.
     * @throws Exception thrown if an exception is thrown in the BO functions.
     */

    public int getEligibleDdPayees(long caseNumber) throws Exception {

        // Returns the number of rows from the finder findByBankNameAndIssuanceMethod for the case.
        // Nothing is caught here, so query failures reach the caller unchanged.
        int payeesInCase = 0;
        DcPrimaryPayeeCollection coll;
        DcPrimaryPayeeCargo cargo;
        DcPrimaryPayeeCargo[] cargos = null;

        coll = new DcPrimaryPayeeCollection();
        cargo = new DcPrimaryPayeeCargo();
        cargo.setCaseNum(caseNumber);
        coll.setCargo(cargo);
        Object[] args = new Object[1];

        // The case number is autoboxed to Long for the finder argument.
        args[0] = caseNumber;

        cargos = (DcPrimaryPayeeCargo[])coll.select("findByBankNameAndIssuanceMethod", args);
        payeesInCase = cargos.length;

        return payeesInCase;
    } // getEligibleDdPayees(long caseNumber)



    /**
     * Builds an HTML fragment for a US or Canada address. Codes are turned into descriptions
     * through reference tables, and user-entered text goes through encodeHtml while descriptions
     * are appended as returned. Address lines end in "&&&" and other lines in "<BR>". Any
     * exception is logged and the text built so far is returned.
     */
    public StringBuffer displayUSCanadaAddress(DcPayeeCargo payeeCargo)
      {

        StringBuffer displayUSCanada = new StringBuffer();
        try
        {
          String stDir = "";
          String postDir = "";
          String stType = "";
          String dwellingType ="";
          String state = "";
          String countrycd ="";
          String country ="";
          String attnLine = payeeCargo.getAddrCareOfLine() != null ? payeeCargo.getAddrCareOfLine() : "";
          // Only codes that are present are looked up. An absent code leaves its description as
          // "", and the checks below then skip it.
          if (payeeCargo.getAddrStDirCd() != null)
            stDir = FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION", payeeCargo.getAddrStDirCd(), "DESCRIPTION");

          if (payeeCargo.getAddrStTypeCd() != null)
            stType = FwReferenceTableManager.getValueByColumn(true, "STREETTYPE", payeeCargo.getAddrStTypeCd(), "DISPLAYDESC");

          if (payeeCargo.getAddrPostDirCd() != null)
            postDir = FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION", payeeCargo.getAddrPostDirCd(), "DESCRIPTION");

          if (payeeCargo.getAddrDwellingTypeCd() != null)
            dwellingType = FwReferenceTableManager.getValueByColumn(true, "DWELLINGTYPE", payeeCargo.getAddrDwellingTypeCd(), "DESCRIPTION");

          if (payeeCargo.getAddrStateCd() != null)
          {
            state = FwReferenceTableManager.getValueByColumn(true, "STATE", payeeCargo.getAddrStateCd(), "DESCRIPTION");
            // The country description is fetched only when the state's COUNTRYCD is CA, compared
            // without regard to case. Other states leave country as "", so it adds nothing at the
            // end.
            countrycd = FwReferenceTableManager.getValueByColumn(true, "STATEUSCANADA", payeeCargo.getAddrStateCd(), "COUNTRYCD");
            if (countrycd != null && countrycd.equalsIgnoreCase("CA"))
            {
              country = FwReferenceTableManager.getValueByColumn(true, "COUNTRY", countrycd, "DESCRIPTION");
            }
          }

          // attnLine has already been defaulted to "", so only its length decides whether the
          // attention line is written.
          if (attnLine != null && attnLine.length() > 0)
          {
            displayUSCanada.append("Attn/Care of: ");
            displayUSCanada.append(encodeHtml(attnLine));
            displayUSCanada.append("<BR>");
          }

          // Each street part is followed by SPACE, so the street line ends with a trailing space.
          // Example: number 12, direction N, name Oak and type St give "12 N Oak St ".
          if (null != payeeCargo.getAddrStNum())
          {
            displayUSCanada.append(encodeHtml(payeeCargo.getAddrStNum()));
            displayUSCanada.append(SPACE);
          }

          if (null != payeeCargo.getAddrStNumFrac())
          {
            displayUSCanada.append(encodeHtml(payeeCargo.getAddrStNumFrac()));
            displayUSCanada.append(SPACE);
          }

          if (!"".equals(stDir))
          {
            displayUSCanada.append(stDir);
            displayUSCanada.append(SPACE);
          }

          if (null != payeeCargo.getAddrStNm())
          {
            displayUSCanada.append(encodeHtml(payeeCargo.getAddrStNm()));
            displayUSCanada.append(SPACE);
          }

          if (!"".equals(stType))
          {
            displayUSCanada.append(stType);
            displayUSCanada.append(SPACE);
          }

          if (!"".equals(postDir))
          {
            displayUSCanada.append(postDir);
            displayUSCanada.append(SPACE);
          }


          // A <BR> closes the street line when the buffer already holds text and any listed
          // condition holds. An empty street type or an empty post direction each satisfies the
          // condition alone.
          if ((payeeCargo.getAddrStNum() != null || payeeCargo.getAddrStNumFrac() != null || payeeCargo.getAddrStNm() != null|| "".equals(stType) || "".equals(postDir)) && (null != displayUSCanada && displayUSCanada.length() > 0))
          {
            displayUSCanada.append("<BR>");
          }

          // The dwelling line is the dwelling description, a space, then the apartment number
          // escaped, or nothing when there is none.
          if (payeeCargo.getAddrDwellingTypeCd() != null)
          {
            displayUSCanada.append(dwellingType);
            displayUSCanada.append(SPACE);
            displayUSCanada.append(payeeCargo.getAddrAptNum() == null ? NOSPACE : encodeHtml(payeeCargo.getAddrAptNum()));
            displayUSCanada.append("<BR>");
          }

          // AddrLine1 is written whenever it is non-null, while AddrLine and AddrLine2 are skipped
          // when they trim to empty.
          if (payeeCargo.getAddrLine1() != null)
          {
            displayUSCanada.append(encodeHtml(payeeCargo.getAddrLine1()));
            displayUSCanada.append("&&&");
          }

          if (payeeCargo.getAddrLine() != null && !"".equals(payeeCargo.getAddrLine().trim()))
          {
            displayUSCanada.append(encodeHtml(payeeCargo.getAddrLine()));
            displayUSCanada.append("&&&");
          }

          if (payeeCargo.getAddrLine2() != null && !"".equals(payeeCargo.getAddrLine2().trim()))
          {
            displayUSCanada.append(encodeHtml(payeeCargo.getAddrLine2()));
            displayUSCanada.append("&&&");
          }

          // The city and state description share a line. Example: city Lakeview and state
          // description X give "Lakeview, X<BR>". A missing city leaves ", X".
          displayUSCanada.append(payeeCargo.getAddrCity() == null ? NOSPACE: encodeHtml(payeeCargo.getAddrCity()));
          displayUSCanada.append(", ");
          displayUSCanada.append(state);
          displayUSCanada.append("<BR>");
          displayUSCanada.append(payeeCargo.getAddrZip5() == null ? NOSPACE : encodeHtml(payeeCargo.getAddrZip5()));

          // The hyphen and zip4 follow zip5 only when zip4 is present. Example: 12345 and 6789
          // give "12345-6789".
          if (payeeCargo.getAddrZip4() != null)
          {
            displayUSCanada.append("-");
            displayUSCanada.append(encodeHtml(payeeCargo.getAddrZip4()));
          }

          // The output always ends with a break followed by the country text, which is empty for
          // non-Canadian states.
          displayUSCanada.append("<BR>");
          displayUSCanada.append(country);

        } catch (Exception e)
        {
          // Failures are logged and swallowed, so callers always get a buffer, which may be
          // partial.
          Debug.println("Exception occured in the method displayUSCanadaAddress() in DcAlternatePayeeBO!!" + e.getMessage());
        }
        return displayUSCanada;

      }


    /**
     * Builds the foreign address as an optional attention line, two address lines that are always
     * followed by <BR> even when empty, an optional third line, and then the country description
     * without escaping. Failures are logged and the partial buffer is returned.
     */
    public StringBuffer displayForeignAddress(DcPayeeCargo payeeCargo)
     {
        StringBuffer displayForeign = new StringBuffer();
        try
        {
          String country = "";
          // When the country code is absent, the description stays "" and the output ends with the
          // last <BR>.
          if (payeeCargo.getAddrCountryCd() != null)
          {
            country = FwReferenceTableManager.getValueByColumn(true, "COUNTRY", payeeCargo.getAddrCountryCd(), "DESCRIPTION");
          }
          String addressLine1 = payeeCargo.getAddrLine1() != null ? payeeCargo.getAddrLine1():"";
          String addressLine2 = payeeCargo.getAddrLine() != null ? payeeCargo.getAddrLine() : "";
          String addressLine3 = payeeCargo.getAddrLine2() != null ? payeeCargo.getAddrLine2() : "";
          String attnLine = payeeCargo.getAddrCareOfLine() != null ? payeeCargo.getAddrCareOfLine() : "";

          if (attnLine != null && attnLine.length() > 0)
          {
            displayForeign.append("Attn/Care of: ");
            displayForeign.append(encodeHtml(attnLine));
            displayForeign.append("<BR>");
          }

          // The defaults guarantee non-null input here, so encodeHtml never returns null and
          // "null" is never written.
          displayForeign.append(encodeHtml(addressLine1));
          displayForeign.append("<BR>");

          displayForeign.append(encodeHtml(addressLine2));
          displayForeign.append("<BR>");

          if (!"".equals(addressLine3))
          {
            displayForeign.append(encodeHtml(addressLine3));
            displayForeign.append("<BR>");
          }
          displayForeign.append(country);
        } catch (Exception e)
        {
          Debug.println("Exception occured in the method displayForeignAddress() in DcAlternatePayeeBO!!" + e.getMessage());
        }
        return displayForeign;
     }


    /**
     * Builds a military address: an attention line, address lines, then the PO code and military
     * state descriptions each followed by ", ", then the zip. Example: descriptions X and Y with
     * zip 09012-3456 give "X, Y, 09012-3456<BR>". Failures are logged and the partial buffer is
     * returned.
     */
    public StringBuffer displayMilitaryAddress(DcPayeeCargo payeeCargo)
      {
        StringBuffer displayMilitary = new StringBuffer();
          try
          {
            String militaryPoCodes = "";
            String stateMilitary = "";
            String addressLine1 = payeeCargo.getAddrLine1() != null ? payeeCargo.getAddrLine1() : "";
            String addressLine2 = payeeCargo.getAddrLine() != null ? payeeCargo.getAddrLine() : "";
            String addressLine3 = payeeCargo.getAddrLine2() != null ? payeeCargo.getAddrLine2() : "";
            // Absent codes leave their descriptions as "", and the checks below then omit them
            // together with their separators.
            if (payeeCargo.getAddrMilitaryPoCd() != null)
              militaryPoCodes = FwReferenceTableManager.getValueByColumn(true, "MILITARYPOCODES", payeeCargo.getAddrMilitaryPoCd(), "DESCRIPTION");

            if (payeeCargo.getAddrStateMilitaryCd() != null)
              stateMilitary = FwReferenceTableManager.getValueByColumn(true, "STATEMILITARY", payeeCargo.getAddrStateMilitaryCd(), "DESCRIPTION");

            String attnLine = payeeCargo.getAddrCareOfLine() != null ? payeeCargo.getAddrCareOfLine() : "";

            if (attnLine != null && attnLine.length() > 0)
            {
              displayMilitary.append("Attn/Care of: ");
              displayMilitary.append(encodeHtml(attnLine));
              displayMilitary.append("<BR>");
            }


            // The first address line is always written with its break, even when empty, while the
            // other two are written only when non-empty.
            displayMilitary.append(encodeHtml(addressLine1));
            displayMilitary.append("<BR>");
            if (!"".equals(addressLine2))
            {
              displayMilitary.append(encodeHtml(addressLine2));
              displayMilitary.append("<BR>");
            }

            if (!"".equals(addressLine3))
            {
              displayMilitary.append(encodeHtml(addressLine3));
              displayMilitary.append("<BR>");
            }

            if (!"".equals(militaryPoCodes))
            {
              displayMilitary.append(militaryPoCodes);
              displayMilitary.append(", ");
            }

            if (!"".equals(stateMilitary))
            {
              displayMilitary.append(stateMilitary);
              displayMilitary.append(", ");
            }

            // The hyphen is written only with a zip4. So zip5 "09012" with no zip4 gives "09012".
            displayMilitary.append(payeeCargo.getAddrZip5() == null ? NOSPACE : encodeHtml(payeeCargo.getAddrZip5()));
            displayMilitary.append(payeeCargo.getAddrZip4() == null ? NOSPACE : "-" + encodeHtml(payeeCargo.getAddrZip4()));

            // The final break is written only when some address part or zip is present. An
            // attention line alone does not trigger it.
            if (!addressLine1.equals(NOSPACE) || !addressLine2.equals(NOSPACE) || !addressLine3.equals(NOSPACE) || !militaryPoCodes.equals(NOSPACE) || !stateMilitary.equals(NOSPACE) || (payeeCargo.getAddrZip5() != null) || (payeeCargo.getAddrZip4() != null))
            {
              displayMilitary.append("<BR>");
            }
          } catch (Exception e)
          {
            // The exception is logged with its message only and not rethrown.
            Debug.println("Exception occured in the method displayMilitaryAddress() in DcAlternatePayeeBO!!" + e.getMessage());
          }
          return displayMilitary;
      }

    /**
     * Escapes the five HTML-significant characters. For example, "A&B <C>" becomes "A&amp;B
     * &lt;C&gt;". It returns null for null, and StringBuffer.append writes "null" for a null
     * String, so callers check for null before encoding.
     */
    private static String encodeHtml(Object value)
    {
        if (value == null)
        {
            return null;
        }
        // Any object is accepted and rendered through String.valueOf before escaping.
        String text = String.valueOf(value);
        // The capacity matches the input length, and the builder grows as escapes lengthen the
        // text.
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            // Only the five listed characters are replaced, and all others, including non-ASCII
            // letters, are copied unchanged. Example: O'Neil becomes O&#39;Neil.
            switch (c)
            {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }


}// End of DcAlternatePayeeBO
