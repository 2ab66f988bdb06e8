/*
 * Reads and writes relationship records between the individuals of a case, each record linking an
 * indvId to a refIndvId with a relationship type code. Each lookup builds a new
 * DcRelationshipsCollection, sets a criteria cargo or a parameter array, runs one named select,
 * and reduces the rows to an id, a count, a flag or the raw array. Two methods go further.
 * checkPrimaryParentClaims walks the case's minors and reports unclaimed children with two
 * non-spouse parents, both through the shared request map and by throwing a validation exception.
 * addRelationshipWithDeletedIndv writes reciprocal "NR" records linking inactive individuals to
 * the others of the case. Two helpers convert between timestamps and date strings.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * Instances keep per-use state in the request map and the path read from the properties map, so
 * setRequest and setProperties are meant to be called before the methods that depend on them.
 */
public class DcRelationshipsBO {
    VDcCaseIndvDetailsCollection caseIndvCollForRel;
    Map relationships;
    /**
     * Output map shared with the caller; checkPrimaryParentClaims writes "warningAlertPrim" into
     * it, so setRequest must be called first or that method fails on a null map.
     */
    Map request;

    private static String XML_FILE_PATH = "REF_XML_PATH";
    /**
     * Starts as an empty string and is replaced only by setProperties.
     */
    private String xmlFilePath = new String();

    /**
     * @param request the request to set
     */
    public void setRequest(Map request) {
        this.request = request;
    }

    /**
     * A null map leaves xmlFilePath unchanged; a map without the key sets it to null, because
     * Map.get returns null for a missing key.
     */
    public void setProperties(Map annotMap) {

        if (annotMap != null) {
            xmlFilePath = (String) annotMap.get(XML_FILE_PATH);
            Debug.println("XML File Path obtained is : " + xmlFilePath);
        }
    }

    /**
     * Looks up who provides care for the cargo's reference individual.
     * 
     * @param cargo
     * @return indvId of the relation from the table, or 0 if none.
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public long checkForProvidesCareExists(DcRelationshipsCargo cargo) throws GenericRunTimeException, Exception {
        DcRelationshipsCollection coll = new DcRelationshipsCollection();
        long indvId = 0;

        // A null cargo or a zero refIndvId returns 0 without running the query, so callers cannot
        // tell "no query" from "no caretaker found".
        if (null == cargo || cargo.getRefIndvId() == 0) {
            return indvId;
        }
        coll.setCargo(cargo);
        DcRelationshipsCargo[] cargoArr = (DcRelationshipsCargo[]) coll.select("findByProvidesCareFor");
        if (null != cargoArr) {
            if (cargoArr.length > 0) {
                // Only the first row counts; if several individuals provide care, the one the
                // query returns first wins.
                indvId = cargoArr[0].getIndvId();
            }
        }

        return indvId;
    }

    /**
     * Matches on indvId and relationshipTypeCd set in the criteria cargo and returns the select
     * result unchanged, which may be null or empty.
     */
    public DcRelationshipsCargo[] findRelationsForIndv(long indvId, String relationship)
            throws FrameworkException, ApplicationException {

        DcRelationshipsCollection relColl = new DcRelationshipsCollection();
        DcRelationshipsCargo relCargo = new DcRelationshipsCargo();
        relCargo.setIndvId(indvId);
        relCargo.setRelationshipTypeCd(relationship);
        relColl.setCargo(relCargo);

        DcRelationshipsCargo[] results = (DcRelationshipsCargo[]) relColl.select("findByIndvIDRelationShipType");
        return results;
    }

    /**
     * Returns the active relations of the given type for the indv in the case.
     * 
     * @param case_num
     * @param indvId
     * @param relationship
     * @return
     * @throws FrameworkException
     * @throws ApplicationException
     */
    public DcRelationshipsCargo[] findRelationsForActiveIndvs(long case_num, long indvId, String relationship)
            throws FrameworkException, ApplicationException {
        // The query takes its values positionally as case number, indvId, type code, boxed to
        // Long; the same indvId and type are also set on the cargo alongside the array.
        Object[] params = new Object[3];
        params[0] = new Long(case_num);
        params[1] = new Long(indvId);
        params[2] = relationship;

        DcRelationshipsCollection relColl = new DcRelationshipsCollection();
        DcRelationshipsCargo relCargo = new DcRelationshipsCargo();
        relCargo.setIndvId(indvId);
        relCargo.setRelationshipTypeCd(relationship);
        relColl.setCargo(relCargo);

        DcRelationshipsCargo[] results = (DcRelationshipsCargo[]) relColl.select("findByActiveIndvRelation", params);
        return results;
    }

    /**
     * this method returns no of parents given indv has. 
     * @param indvId
     * @param refIndvId
     * @param caseNumber
     * @return
     * @throws Exception
     */
    public int getNumberOfParents(long indvId, long refIndvId, long caseNumber) throws Exception {
        DcRelationshipsCollection coll = new DcRelationshipsCollection();

        DcRelationshipsCargo[] results = null;
        Object[] methodArgs = new Object[3];
        // The long arguments are autoboxed to Long, in the order indvId, refIndvId, case number
        // expected by findByParentsOfIndvId.
        methodArgs[0] = indvId;
        methodArgs[1] = refIndvId;
        methodArgs[2] = caseNumber;
        try {
            // Any select failure is rethrown as a RecoveryException whose text ends with the
            // original exception's message.
            results = (DcRelationshipsCargo[]) coll.select("findByParentsOfIndvId", methodArgs);
        } catch (Exception e) {
            throw new RecoveryException(
                    "***** Exception occurred while retrieving DcChildrenLink record *****" + e.getMessage());
        }
        // The result is the raw row count, so a null or empty result gives 0 and every returned
        // row counts as one parent.
        if (results != null && results.length > 0) {
            return results.length;
        } else {
            return 0;
        }

    }

    /**
     * Looks up the record in the opposite direction, from the cargo's refIndvId back to its
     * indvId, and reports whether that reverse record marks a tax dependent; cargo must not be
     * null.
     */
    public boolean getReciprocalTaxDependent(DcRelationshipsCargo cargo) throws Exception {
        DcRelationshipsCollection reverseRelsColl = new DcRelationshipsCollection();
        DcRelationshipsCargo reverseCargo = new DcRelationshipsCargo();
        // The ids are swapped here: for cargo indvId 5 and refIndvId 9, the query asks for indvId
        // 9 with refIndvId 5.
        reverseCargo.setIndvId(cargo.getRefIndvId());
        reverseCargo.setRefIndvId(cargo.getIndvId());
        reverseRelsColl.setCargo(reverseCargo);
        DcRelationshipsCargo[] reverseCargos = null;
        try {
            reverseCargos = (DcRelationshipsCargo[]) reverseRelsColl.select("findByReverseRelationship");
        } catch (Exception e) {
            throw new RecoveryException(
                    "***** Exception occurred while retrieving getReciprocalTaxDependent record *****"
                            + e.getMessage());
        }
        if (reverseCargos != null && reverseCargos.length > 0) {
            // Only the first reverse row is checked; any value other than 'Y' in it, or no row at
            // all, gives false.
            if (reverseCargos[0].getTaxDependentSw() == 'Y') {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the indvId of the first row found by findByCareTakerOfSiblings for the individual
     * and case, or 0 if there is none.
     */
    public long getCareTakerOfSiblings(long indvId, long caseNumber) throws Exception {
        DcRelationshipsCollection coll = new DcRelationshipsCollection();
        DcRelationshipsCargo[] results = null;
        Object[] params = new Object[2];
        params[0] = indvId;
        params[1] = caseNumber;
        try {
            results = (DcRelationshipsCargo[]) coll.select("findByCareTakerOfSiblings", params);
        } catch (Exception e) {
            throw new RecoveryException(
                    "***** Exception occurred while retrieving DcRelationships record *****" + e.getMessage());
        }
        if (results != null && results.length > 0) {
            return results[0].getIndvId();
        }

        return 0;
    }

    /**
     * Returns true when findIfIndvHasCareTaker returns at least one row for the individual.
     */
    public boolean getSpecifiedCareTaker(long indvId) throws Exception {
        DcRelationshipsCollection coll = new DcRelationshipsCollection();
        DcRelationshipsCargo[] results = null;
        Object[] params = new Object[1];
        params[0] = indvId;
        try {
            results = (DcRelationshipsCargo[]) coll.select("findIfIndvHasCareTaker", params);
        } catch (Exception e) {
            throw new RecoveryException(
                    "***** Exception occurred while retrieving DcRelationships record *****" + e.getMessage());
        }
        if (results.length > 0)
            return true;
        else
            return false;

    }

    /**
     * Counts the indv's parents other than the given parent.
     * 
     * @param indvId
     * @param parentId
     * @return
     * @throws Exception
     */
    public int getNumberOfParentsForIndividual(long indvId, long parentId) throws Exception {
        DcRelationshipsCargo cargo = new DcRelationshipsCargo();
        DcRelationshipsCollection coll = new DcRelationshipsCollection();
        DcRelationshipsCargo[] results = null;
        // The parent id goes into refIndvId and the child into indvId, so the query is told both
        // sides of the pair.
        cargo.setRefIndvId(parentId);
        cargo.setIndvId(indvId);
        coll.setCargo(cargo);
        try {
            results = (DcRelationshipsCargo[]) coll.select("findNumberOfParentsForIndvId");
        } catch (Exception e) {
            throw new RecoveryException(
                    "***** Exception occurred while retrieving DcChildrenLink record *****" + e.getMessage());
        }
        if (results != null && results.length > 0) {
            int counter = 0;
            for (int index = 0; index < results.length; index++) {
                // Rows pointing at the given parent are skipped: for parentId 10 and rows with
                // refIndvId 10, 11 and 10, the result is 1.
                if (results[index].getRefIndvId() != parentId) {
                    counter++;
                }
            }
            return counter;
        } else {
            return 0;
        }

    }

    /**
     * Counts the indv's caretakers other than the given caretaker.
     * @param indvId
     * @param caretakerId
     * @return
     * @throws Exception
     */
    public int getNumberOfCaretakersForIndividual(long indvId, long caretakerId) throws Exception {
        DcRelationshipsCargo cargo = new DcRelationshipsCargo();
        DcRelationshipsCollection coll = new DcRelationshipsCollection();
        DcRelationshipsCargo[] results = null;
        // Here the individual is the refIndvId and each caretaker is a row's indvId, the reverse
        // of the parent lookup above.
        cargo.setRefIndvId(indvId);
        coll.setCargo(cargo);
        try {
            results = (DcRelationshipsCargo[]) coll.select("findNumberOfCaretakersForIndvId");
        } catch (Exception e) {
            throw new RecoveryException(
                    "***** Exception occurred while retrieving DcChildrenLink record *****" + e.getMessage());
        }
        if (results != null && results.length > 0) {
            int counter = 0;
            for (int index = 0; index < results.length; index++) {
                // Rows whose caretaker is the given one are skipped: for caretakerId 4 and rows
                // with indvId 4, 7 and 8, the result is 2.
                if (results[index].getIndvId() != caretakerId) {
                    counter++;
                }
            }
            return counter;
        } else {
            return 0;
        }
    }

    /**
     * Checks every indv under 19 in the case that has no primary claim; if the indv has
     * two parents who are not recorded as spouses, a validation warning naming them is raised.
     * @param caseNumber
     * @throws Exception
     */
    public void checkPrimaryParentClaims(long caseNumber) throws Exception {

        // Only individuals returned by DcCaseIndvBO for the case are checked, and all offending
        // names are collected before a single warning is raised.
        DcCaseIndvBO caseBO = new DcCaseIndvBO();
        boolean allIndvClaimed = true;
        StringBuffer indvNames = new StringBuffer();
        DcIndvCargo[] indvList = caseBO.getCaseIndvDetails(caseNumber);

        if (null != indvList && indvList.length > 0) {
            // Parent rows are found by these two relationship codes, passed as an array in the
            // second query parameter.
            String[] relationTypes = { "CH", "STC" };
            for (int index = 0; index < indvList.length; index++) {
                DcIndvCargo indvCargo = indvList[index];
                // The age is held as a string and must parse as an integer, or
                // NumberFormatException stops the whole check.
                if (Integer.parseInt(indvCargo.getAge()) < 19) {
                    DcRelationshipsCollection relationshipsCollection = new DcRelationshipsCollection();
                    DcRelationshipsCargo relationCargo = new DcRelationshipsCargo();
                    relationCargo.setRefIndvId(indvCargo.getIndvId());
                    relationshipsCollection.setCargo(relationCargo);
                    DcRelationshipsCargo[] dcRelationshipsCargo = (DcRelationshipsCargo[]) relationshipsCollection
                            .select("findNumberOfClaimPrimaryForIndvId");

                    // True when the primary-claim query returned null or no rows, meaning no one
                    // holds the primary claim for this child.
                    if (null == dcRelationshipsCargo || null != dcRelationshipsCargo && dcRelationshipsCargo.length == 0) {

                        Object[] params = { indvCargo.getIndvId(), relationTypes };

                        DcRelationshipsCollection relationsCollection = new DcRelationshipsCollection();
                        DcRelationshipsCargo[] parentCargos = (DcRelationshipsCargo[]) relationsCollection.select("findRelationsForIndvId",
                                params);
                        // Needs at least two parent rows; with only one there is no pair to test,
                        // and beyond two only the first two rows are compared.
                        if (null != parentCargos && parentCargos.length > 1) {
                            DcRelationshipsCargo parentCargo = new DcRelationshipsCargo();
                            // The two parents' ids come from the refIndvId of the child's rows,
                            // and the check asks whether the first is recorded as "SPS" to the
                            // second, in that one direction only.
                            parentCargo.setIndvId(parentCargos[0].getRefIndvId());
                            parentCargo.setRefIndvId(parentCargos[1].getRefIndvId());
                            parentCargo.setRelationshipTypeCd("SPS");
                            DcRelationshipsCollection relCollection = new DcRelationshipsCollection();
                            relCollection.setCargo(parentCargo);
                            DcRelationshipsCargo[] parentRelationCargos = (DcRelationshipsCargo[]) relCollection
                                    .select("checkRelationForIndvIdRefIndv");

                            // No spouse record between the two parents marks the child as
                            // unclaimed and adds the child's name to the warning text.
                            if (null == parentRelationCargos
                                    || null != parentRelationCargos && parentRelationCargos.length == 0) {
                                allIndvClaimed = false;
                                // Names are separated by ", ", e.g. two children give "Ann Lee, Bo
                                // Lee" as the single placeholder value.
                                if (indvNames.length() != 0) {
                                    indvNames.append(", ");
                                }
                                indvNames.append(indvCargo.getFirstName() + " " + indvCargo.getLastName());

                            }
                        }
                    }
                }
            }
        }
        // On failure the request flag is set before throwing, so the caller still sees "Y" after
        // catching; on success the flag is reset to an empty string.
        if (!allIndvClaimed) {
            ArrayList messageCode1 = new ArrayList();
            messageCode1.add("21942");
            ArrayList placeValues1 = new ArrayList();
            placeValues1.add(indvNames.toString());
            // Message code "21942" is raised with the joined names as its one placeholder value.
            request.put("warningAlertPrim", "Y");
            throw new GenericValidationException(messageCode1, placeValues1);
        } else {
            request.put("warningAlertPrim", "");
        }
    }

    /**
     * Fetches the individual's "PA" relationship rows and returns them inside a collection, or an
     * empty collection when there are none.
     */
    public DcRelationshipsCollection getRelationshipDetailsRecord(Long indvId) throws Exception {
        DcRelationshipsCollection dcRelationshipsCollection = new DcRelationshipsCollection();
        DcRelationshipsCargo[] dcRelationshipCargoArray = null;
        try {
            DcRelationshipsCargo relCargo = new DcRelationshipsCargo();
            relCargo.setIndvId(indvId);
            relCargo.setRelationshipTypeCd("PA");

            dcRelationshipsCollection.setCargo(relCargo);

            dcRelationshipCargoArray = (DcRelationshipsCargo[]) dcRelationshipsCollection.select("findByIndvIDRelationShipType");

            // Clearing comes after the select so the returned collection carries only the results
            // set below and not the criteria cargo.
            dcRelationshipsCollection.clear();

            int length = dcRelationshipCargoArray.length;

            // Results are attached only when rows exist, so an empty result returns the cleared
            // collection with no results set.
            if (dcRelationshipCargoArray != null && dcRelationshipCargoArray.length > 0) {
                dcRelationshipsCollection.setResults(dcRelationshipCargoArray);
            }
        } catch (Exception ex) {
            throw ex;

        } finally {
            indvId = 0L;
        }
        return dcRelationshipsCollection;
    }

    /**
     * Finds the inactive (deleted) individuals of the case and, for each pair of an inactive
     * individual and another individual of the case without a relationship record,
     * inserts reciprocal "NR" relationship records.
     * @param caseNum
     * @param cargoFromPage supplies the dates for the new records
     * @throws EJBException
     * @throws Exception
     */
    public void addRelationshipWithDeletedIndv(long caseNum, DcRelationshipsCargo cargoFromPage)
            throws EJBException, Exception {

        // Each individual whose active switch is neither 'Y' nor 'N', in either case, lands in
        // neither list and is never linked.
        List<Long> activeIndvIds = new ArrayList<Long>();
        List<Long> inActiveIndvIds = new ArrayList<Long>();
        List<Long> allIndvIds = new ArrayList<Long>();
        Object[] caseNumArr = { caseNum };

        DcCaseIndividualCollection dcCaseIndvCollection = new DcCaseIndividualCollection();
        DcCaseIndividualCargo[] arrayOfDcCaseIndividualCargo = (DcCaseIndividualCargo[]) dcCaseIndvCollection.select("findIndvByCaseNumber",
                caseNumArr);

        // Split the case individuals into active and inactive lists
        for (int i = 0; i < arrayOfDcCaseIndividualCargo.length; i++) {
            DcCaseIndividualCargo cargo = new DcCaseIndividualCargo();
            cargo = arrayOfDcCaseIndividualCargo[i];
            // The char switch is turned into a one-letter string so the comparison can ignore
            // case, so 'y' and 'n' count too.
            char activeSwitch = cargo.getActiveInCaseSw();
            String switchValue = Character.toString(activeSwitch);
            if ("Y".equalsIgnoreCase(switchValue)) {
                activeIndvIds.add(cargo.getIndvId());
            }
            if ("N".equalsIgnoreCase(switchValue)) {
                inActiveIndvIds.add(cargo.getIndvId());
            }
        }

        // Active ids come first and inactive ones after, and this order sets the order in which
        // pairs are tried below.
        allIndvIds.addAll(activeIndvIds);
        allIndvIds.addAll(inActiveIndvIds);

        /**
         * Retrieve All the Indviduals records which have relationship records in DC_RELATIONSHIP table 
         * and store them in a list for futher comparision
         */
        int allIndvSize = 0;
        if (allIndvIds != null && allIndvIds.size() > 0) {
            allIndvSize = allIndvIds.size();
        }
        // The ids are unboxed into a primitive long array because findByIndvIdList takes that
        // array as its single parameter.
        long[] allIndvsLongArr = new long[allIndvSize];
        Object[] allIndvsObjArr = allIndvIds.toArray();

        for (int i = 0; i < allIndvsObjArr.length; i++) {
            allIndvsLongArr[i] = (Long) allIndvsObjArr[i];

        }

        // With no inactive individual nothing is queried or written.
        if (inActiveIndvIds != null && inActiveIndvIds.size() > 0) {
            Object[] indvIds = { allIndvsLongArr };
            DcRelationshipsCollection dcRelationshipsCollection = new DcRelationshipsCollection();
            DcRelationshipsCargo[] relationshipDetailsForAllIndvs = (DcRelationshipsCargo[]) dcRelationshipsCollection
                    .select("findByIndvIdList", indvIds);
            List<DcRelationshipsCargo> listOfCargosFrmDB = new ArrayList<DcRelationshipsCargo>();
            for (int i = 0; i < relationshipDetailsForAllIndvs.length; i++) {
                listOfCargosFrmDB.add(relationshipDetailsForAllIndvs[i]);
            }
            List insertedIndvs = new ArrayList();
            for (int i = 0; i < inActiveIndvIds.size(); i++) {

                long inActiveId = inActiveIndvIds.get(i);
                boolean relationshipPresentInDB = false;
                // Every inactive id is paired with every other id of the case, active or inactive;
                // e.g. active A with inactive X and Y yields the pairs X-A, X-Y, Y-A and Y-X.
                for (int j = 0; j < allIndvIds.size(); j++) {
                    long singleIndvIdToCompare = allIndvIds.get(j);
                    if (inActiveId == singleIndvIdToCompare) {
                        continue;
                    } else {

                        // Scans all relationship rows of the case for one running from the
                        // inactive id to the partner; the break keeps the flag true once a match
                        // is found.
                        for (int k = 0; k < listOfCargosFrmDB.size(); k++) {

                            DcRelationshipsCargo cargoFrmDB = listOfCargosFrmDB.get(k);
                            relationshipPresentInDB = false;
                            if (cargoFrmDB.getIndvId() == inActiveId
                                    && cargoFrmDB.getRefIndvId() == singleIndvIdToCompare) {
                                relationshipPresentInDB = true;
                                break;
                            }
                        }
                        // An existing record in that one direction skips the pair; a record only
                        // in the reverse direction does not stop the insert.
                        if (relationshipPresentInDB) {
                            continue;
                        } else {
                            DcRelationshipsCollection collBean = new DcRelationshipsCollection();
                            DcRelationshipsCargo cargoBean = new DcRelationshipsCargo();
                            //Check for record which has been inserted already(reciprocal)
                            DcRelationshipsCollection dcRelationshipsColl = new DcRelationshipsCollection();
                            DcRelationshipsCargo inputCargo = new DcRelationshipsCargo();
                            inputCargo.setIndvId(inActiveId);
                            inputCargo.setRefIndvId(singleIndvIdToCompare);
                            dcRelationshipsColl.setCargo(inputCargo);
                            DcRelationshipsCargo[] rltnDataPresentInDB = (DcRelationshipsCargo[]) dcRelationshipsColl
                                    .select("findRelationByIndvId");
                            // Each written pair is recorded in insertedIndvs in both directions, so
                            // a pair already written from the other side in this call is not
                            // written again.
                            if (!insertedIndvs.contains(inActiveId + "-" + singleIndvIdToCompare)) {
                                cargoBean.setIndvId(inActiveId);
                                cargoBean.setRefIndvId(singleIndvIdToCompare);
                                // Both new records use type "NR", verification code "CS", the
                                // timely switch 'Y' and preparesAndPurchases 'N'.
                                cargoBean.setRelationshipTypeCd("NR");
                                cargoBean.setPreparesAndPurchasesSw('N');
                                // The begin, report and discovery dates of both records are all
                                // taken from the page cargo's effective begin date, so
                                // cargoFromPage must not be null.
                                cargoBean.setEffBeginDt(cargoFromPage.getEffBeginDt());
                                cargoBean.setRelationshipVrfCd("CS");
                                cargoBean.setTimelySw('Y');
                                cargoBean.setReportDt(cargoFromPage.getEffBeginDt());
                                cargoBean.setDiscoveryDt(cargoFromPage.getEffBeginDt());
                                //Reciprocal
                                DcRelationshipsCargo cargoBean2 = new DcRelationshipsCargo();
                                cargoBean2.setIndvId(singleIndvIdToCompare);
                                cargoBean2.setRefIndvId(inActiveId);
                                cargoBean2.setRelationshipTypeCd("NR");
                                cargoBean2.setPreparesAndPurchasesSw('N');
                                cargoBean2.setEffBeginDt(cargoFromPage.getEffBeginDt());
                                cargoBean2.setRelationshipVrfCd("CS");
                                cargoBean2.setTimelySw('Y');
                                cargoBean2.setReportDt(cargoFromPage.getEffBeginDt());
                                cargoBean2.setDiscoveryDt(cargoFromPage.getEffBeginDt());
                                // The forward and reverse records are added to one collection and
                                // handed to update together for the pair.
                                collBean.add(cargoBean);
                                collBean.add(cargoBean2);
                                collBean.update();

                                // Both key orders are stored, so in the example the X-Y write also
                                // blocks a later Y-X write in this call.
                                insertedIndvs.add(singleIndvIdToCompare + "-" + inActiveId);
                                insertedIndvs.add(inActiveId + "-" + singleIndvIdToCompare);
                            }

                        }

                    }
                }

            }

        }

    }

    /**
     * Formats the timestamp as MM/dd/yyyy; returns null for a null timestamp.
     * @param timestamp
     * @return
     * @throws Exception
     */
    public String convertTimestampToString(Timestamp timestamp) throws Exception {
        // A null timestamp gives null rather than an exception.
        if (timestamp == null) {
            return null;
        } else {
            String dateStr = null;
            try {
                Date tempDate = new Date(timestamp.getTime());
                // A new formatter is built on each call, so no SimpleDateFormat instance is shared
                // between threads; the output uses the JVM default time zone.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                dateStr = dateFormat.format(tempDate);
            } catch (Exception e) {
                throw e;
            }
            return dateStr;
        }
    }

    /**
     * Parses a yyyy-MM-dd string into a timestamp; returns null for an empty string.
     * @param dateStr
     * @return
     * @throws Exception
     */
    public Timestamp convertDateStringToTimestamp(String dateStr) throws Exception {
        // Whatever StringUtils.isEmpty treats as empty yields null instead of a parse attempt.
        if (StringUtils.isEmpty(dateStr)) {
            return null;
        } else {
            // The pattern is year-month-day with dashes, unlike the month/day/year output of
            // convertTimestampToString, so the two methods do not round-trip.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Timestamp timestamp = null;
            try {
                // SimpleDateFormat is lenient by default and parses from the start of the string,
                // so input that does not match throws ParseException, while an out-of-range day
                // rolls into the next month.
                Date parsedDate = dateFormat.parse(dateStr);
                timestamp = new Timestamp(parsedDate.getTime());
            } catch (Exception e) {
                throw e;
            }
            return timestamp;
        }
    }

}
