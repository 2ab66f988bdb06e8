/*
 * Loads, edits and removes absent-parent support records for a case through framework collection
 * objects. The case-wide reads start from a case number: DcCaseIndvBO lists the case's
 * individuals, DcCommonBO turns that list into the buffer passed as the id argument, absent
 * parents are selected by those ids, and their sequence numbers are joined with commas to select
 * support rows. Single-record paths put a parent or support sequence number on a probe cargo, set
 * it on the collection and then call select. Writes stamp the user and the current time on the
 * cargo before calling update or delete. preProcessDCASS also sets the public
 * isAbsentParentAvailable field, so that field reflects only the latest such call on the instance.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentSupportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMicsesCrossReferenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentSupportCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMicsesCrossReferenceCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * This is a Business object for Absent Parents Support functions.
 *
 */
public class DcAbsentParentSupportBO {

    /**
     * true - if the Absent Parent is available, false - otherwise
     */
    public boolean isAbsentParentAvailable = false;

    /**
     * This method will be responsible to execute all operation required for
     * preprocessing DcAbsentParents. Operation like getting participant Id,
     * calling fetch service to get the Absent Parents details and setting of
     * the Collection of fetched details to the framework compatible collection.
     *
     * @param caseNum
     * @return DcAbsentParentsCollection Returned Absent Parent Collection
     * @throws Exception
     */

    public DcAbsentParentsCollection getAbsentParents(long caseNum) throws Exception {

        // Locals start null, so when the case has no individuals the method returns null rather
        // than an empty collection.
        Object methodArgs[] = null;
        DcAbsentParentsCollection dcAbsentParentsColl = null;
        DcAbsentParentsCargo[] dcAbsentParentsCargoArray = null;
        DcCommonBO commonBO = new DcCommonBO();
        try {

            Debug.println(
                    "****** Begin process of getAbsentParents() from DcAbsentParentSupportBO *******");

            // The lookup cargo holds only the case number, which getIndvListForRequest uses to
            // list the case's individuals.
            DcCaseIndvBO caseIndvBo = new DcCaseIndvBO();
            VDcCaseIndvDetailsCargo vdcCargo = new VDcCaseIndvDetailsCargo();
            vdcCargo.setCaseNum(caseNum);

            VDcCaseIndvDetailsCollection individualList = caseIndvBo.getIndvListForRequest(vdcCargo);

            // The check below skips the absent-parent query when the id buffer is null or empty,
            // so no query is issued with an empty id list.
            StringBuffer indvIdList = commonBO.getAllIndvs(individualList);
            if (indvIdList != null && indvIdList.length() > 0) {
                // Only the id buffer is passed as the single argument here, whereas
                // preProcessDCASS passes the id buffer and the case number.
                methodArgs = new Object[1];
                methodArgs[0] = indvIdList;
                dcAbsentParentsColl = new DcAbsentParentsCollection();
                dcAbsentParentsCargoArray = (DcAbsentParentsCargo[]) dcAbsentParentsColl.select(
                        "findByIndvIds", methodArgs);
                // The collection is cleared before setResults so it holds only the fetched rows; a
                // null array leaves it empty but not null.
                dcAbsentParentsColl.clear();
                if (dcAbsentParentsCargoArray != null) {
                    dcAbsentParentsColl.setResults(dcAbsentParentsCargoArray);
                }
            }
            return dcAbsentParentsColl;
        } 
        catch (Exception te) {
            Debug.println(
                    "***** Exception occurred in getAbsentParents() from DcAbsentParentSupportBO *****",
                    te);
            // The exception is logged and rethrown unchanged, so callers see the original failure.
            throw te;
        } finally {
            // Nulling these locals in finally does not change what the caller receives, because
            // the return value is evaluated before the finally block runs.
            dcAbsentParentsColl = null;
            dcAbsentParentsCargoArray = null;
            caseNum = 0;
        }
    }

    /**
     * This method will fetch the Absent Parent Support list for a client. This
     * method is responsible to perform all the logical operation and transform
     * into Collection from Controller BOs.
     *
     * @param caseNum
     * @return DcAbsentParentSupportCollection Absent Parent Support details
     * @throws Exception
     */
    public DcAbsentParentSupportCollection preProcessDCASS(long caseNum) throws Exception {

        // supportColl starts as an empty collection, so a case with no individuals yields an empty
        // collection, not null. In that case isAbsentParentAvailable keeps whatever value an
        // earlier call left.
        DcAbsentParentSupportCollection supportColl = new DcAbsentParentSupportCollection();
        DcAbsentParentSupportCargo[] apSupportArray = null;
        Object methodArgs1[] = null;
        Object methodArgs[] = null;
        ArrayList temp = null;
        DcAbsentParentsCollection dcAbsentParentsColl = null;
        DcAbsentParentsCargo[] dcAbsentParentsCargoArray = null;
        int cargoLen = 0;
        DcCommonBO commonBO = new DcCommonBO();

        try {
            Debug.println(
                    "****** Begin process of preProcessDCASS() from DcAbsentParentSupportBO *******");
            DcCaseIndvBO caseIndvBo = new DcCaseIndvBO();
            VDcCaseIndvDetailsCargo vdcCargo = new VDcCaseIndvDetailsCargo();
            vdcCargo.setCaseNum(caseNum);

            VDcCaseIndvDetailsCollection individualList = caseIndvBo.getIndvListForRequest(vdcCargo);

            StringBuffer indvIdList = commonBO.getAllIndvs(individualList);
            // Sequence numbers are joined with a comma before every entry but the first; for
            // parents 11, 12 and 15 the loop builds "11,12,15".
            StringBuffer absentParentSeqNums = new StringBuffer();
            if (indvIdList != null && indvIdList.length() > 0) {
                // Two arguments are passed: the id buffer and the case number, autoboxed to a
                // Long.
                methodArgs1 = new Object[2];
                methodArgs1[0] = indvIdList;
                methodArgs1[1] = caseNum;
                dcAbsentParentsColl = new DcAbsentParentsCollection();

                dcAbsentParentsCargoArray = (DcAbsentParentsCargo[]) dcAbsentParentsColl.select(
                        "findByIndvIds", methodArgs1);
                dcAbsentParentsColl.clear();

                if (dcAbsentParentsCargoArray != null) {

                    // The parent collection is filled here, but only the joined sequence numbers
                    // are used further on.
                    dcAbsentParentsColl.setResults(dcAbsentParentsCargoArray);
                    cargoLen = dcAbsentParentsCargoArray.length;
                    if (cargoLen > 0) {
                        for (int i = 0; i < cargoLen; i++) {
                            if (i > 0) {
                                absentParentSeqNums.append(",");
                            }
                            absentParentSeqNums.append(dcAbsentParentsCargoArray[i].getAbsentParentSeqNum());
                        }
                    }
                    // The flag is set only when findByIndvIds returns at least one absent parent.
                    // It is false when the array is null or empty.
                    this.isAbsentParentAvailable = cargoLen > 0;
                } 
                else {
                    this.isAbsentParentAvailable = false;
                }

                // A fresh collection replaces the initial one, so the returned object is always
                // the one created after the parent lookup.
                supportColl = new DcAbsentParentSupportCollection();
                // With no absent parents the buffer stays empty, the support query is skipped and
                // an empty collection is returned.
                if (absentParentSeqNums != null && absentParentSeqNums.length() > 0) {
                    // The joined sequence numbers go into an ArrayList, and that list is the only
                    // select argument. getHistoryData builds the same shape and appends the void
                    // switch as a second element.
                    temp = new ArrayList();
                    temp.add(absentParentSeqNums);
                    methodArgs = new Object[1];
                    methodArgs[0] = temp;

                    apSupportArray = (DcAbsentParentSupportCargo[]) supportColl.select(
                            "findByAbsentParentSeqNums", methodArgs);
                    supportColl.clear();
                    // setResults is called only for a non-empty array, so zero or null rows leave
                    // supportColl cleared and empty.
                    if (apSupportArray != null && apSupportArray.length > 0) {
                        supportColl.setResults(apSupportArray);
                    }
                }
                Debug.println("****** Print the DcAbsentParentSupportCollection Size from preProcessDCASS()*******" + supportColl.size());
                Debug.println("****** End process of preProcessDCASS() from DcAbsentParentSupportBO *******");
            }
        } catch (Exception te) {
            Debug.println(
                    "***** Exception occurred in preProcessDCASS() from DcAbsentParentSupportBO *****",
                    te);
            throw te;
        } finally {
            apSupportArray = null;
            caseNum = 0;
        }
        // The return sits after the try, so every normal path returns supportColl; the finally
        // block resets only locals.
        return supportColl;
    }

    /**
     * This method is responsible for providing Absent Parents Support
     * Historical details.
     *
     * @param voidsw
     * @param caseNum
     * @return DcAbsentParentSupportCollection
     * @throws Exception
     */
    public DcAbsentParentSupportCollection getHistoryData(Boolean voidsw, Long caseNum)
            throws Exception {

        // collection starts empty and is returned unchanged when no individual or absent parent is
        // found.
        DcAbsentParentSupportCollection collection = new DcAbsentParentSupportCollection();
        DcAbsentParentSupportCargo[] cargoArray = null;
        Object[] methodArgs = null;
        ArrayList temp = null;
        try {
            Debug.println("***** Begin process of getHistoryData() from DcAbsentParentSupportBO *****");
            DcCommonBO commonBO = new DcCommonBO();

            DcCaseIndvBO caseIndvBo = new DcCaseIndvBO(); 
            VDcCaseIndvDetailsCargo vdcCargo = new VDcCaseIndvDetailsCargo();
            // caseNum is a boxed Long here, while the other case lookups in this class take a
            // primitive long.
            vdcCargo.setCaseNum(caseNum);
            VDcCaseIndvDetailsCollection individualList = caseIndvBo.getIndvListForRequest(vdcCargo);

            StringBuffer indvIdList = commonBO.getAllIndvs(individualList);

            Object methodArgs1[] = null;
            DcAbsentParentsCollection dcAbsentParentsColl = null;
            DcAbsentParentsCargo[] dcAbsentParentsCargoArray = null;
            int cargoLen = 0;
            StringBuffer absentParentSeqNums = new StringBuffer();
            if (indvIdList != null && indvIdList.length() > 0) {
                // Only the id buffer is passed, as in getAbsentParents. The parent collection is
                // neither cleared nor filled, because only the sequence numbers are needed.
                methodArgs1 = new Object[1];
                methodArgs1[0] = indvIdList;
                dcAbsentParentsColl = new DcAbsentParentsCollection();

                dcAbsentParentsCargoArray = (DcAbsentParentsCargo[]) dcAbsentParentsColl.select(
                        "findByIndvIds", methodArgs1);

                if (dcAbsentParentsCargoArray != null) {
                    cargoLen = dcAbsentParentsCargoArray.length;
                    if (cargoLen > 0) {
                        // This uses the same comma join as preProcessDCASS, so three parents 4, 9
                        // and 20 give "4,9,20".
                        for (int i = 0; i < cargoLen; i++) {
                            if (i > 0) {
                                absentParentSeqNums.append(",");
                            }
                            absentParentSeqNums.append(dcAbsentParentsCargoArray[i].getAbsentParentSeqNum());
                        }
                    }
                }

                if (absentParentSeqNums != null && absentParentSeqNums.length() > 0) {
                    temp = new ArrayList();
                    temp.add(absentParentSeqNums);
                    // Element order matters: index 0 holds the joined sequence numbers and index 1
                    // holds voidsw. findByHistory receives both through the single ArrayList
                    // argument.
                    temp.add(voidsw);
                    methodArgs = new Object[1];
                    methodArgs[0] = temp;

                    cargoArray = (DcAbsentParentSupportCargo[]) collection.select("findByHistory",
                            methodArgs);
                    // Results are set only when rows exist, so zero or null rows return the empty
                    // collection created at the start.
                    if (cargoArray != null && cargoArray.length > 0) {
                        Debug.println("The Length of cargoArray from getHistoryData() === " + cargoArray.length);
                        collection.setResults(cargoArray);
                    }
                }
                Debug.println("***** End process of getHistoryData() from DcAbsentParentSupportBO *****");
            }
            // The reference is returned before finally sets collection to null, so the caller
            // still receives the collection.
            return collection;
        } catch (Exception te) {
            Debug.println("***** Exception occurred in getHistoryData() from DcAbsentParentSupportBO *****",te);
            throw te;
        } finally {
            cargoArray = null;
            caseNum = null;
            collection = null;
            methodArgs = null;
            temp = null;
        }
    }

    /**
     * Get the Absent Parent Support details for the corresponding Absent Parent
     * Number
     *
     * @param parentSeqNumber is the Absent Parent Number
     * @return DcAbsentParentSupportCargo, the Absent Parent Support details
     * @throws Exception
     */
    public DcAbsentParentSupportCargo preProcessDCASA(long parentSeqNumber) throws Exception {

        DcAbsentParentSupportCollection supportColl = null;
        DcAbsentParentSupportCargo tempCargo = null;
        DcAbsentParentSupportCargo[] apSupportArray = null;
        try {
            Debug.println(
                    "****** Begin process of preProcessDCASA() from DcAbsentParentSupportBO *******");
            supportColl = new DcAbsentParentSupportCollection();
            // The probe carries only the parent sequence number and is set on the collection,
            // because select("findBySeqNumber") takes no explicit arguments.
            tempCargo = new DcAbsentParentSupportCargo();
            tempCargo.setAbsentParentSeqNum(parentSeqNumber);
            supportColl.setCargo(tempCargo);
            apSupportArray = (DcAbsentParentSupportCargo[]) supportColl.select("findBySeqNumber");
            supportColl.clear();
            if (apSupportArray != null && apSupportArray.length > 0) {
                // Only the first matching row is returned. When nothing matches, the probe itself
                // is returned, holding just the sequence number, so a call that completes never
                // yields null.
                tempCargo = apSupportArray[0];
            }
            // The length is guarded because apSupportArray can be null when select finds nothing.
            Debug.println("****** Print the DcAbsentParentSupportCargo [] Length from preProcessDCASA()*******" + (apSupportArray != null ? apSupportArray.length : 0));
            Debug.println("****** End process of preProcessDCASA() from DcAbsentParentSupportBO *******");
            return tempCargo;
        } catch (Exception te) {
            Debug.println(
                    "***** Exception occurred in preProcessDCASA() from DcAbsentParentSupportBO *****",
                    te);
            throw te;
        } finally {
            apSupportArray = null;
            parentSeqNumber = 0;
            supportColl = null;
            tempCargo = null;
        }
    }

    /**
     * This method is to process all the business logic from the controller
     *
     * @param tempCargo DcAbsentParentSupportCargo
     * @return DcAbsentParentSupportCargo
     */
    public DcAbsentParentSupportCargo processDCASA(DcAbsentParentSupportCargo tempCargo) {
        // The result is whatever validate returns; validate hands back its argument, so the cargo
        // passes through unchanged.
        tempCargo = validate(tempCargo);
        return tempCargo;
    }

    /**
     * Perform validation for the Absent Parent Support
     *
     * @param tempCargo DcAbsentParentSupportCargo
     * @return DcAbsentParentSupportCargo
     */

    public DcAbsentParentSupportCargo validate(DcAbsentParentSupportCargo tempCargo) {
        // Returns the same cargo it receives, with no checks or changes; processDCASA relies on
        // this return value.
        return tempCargo;
    }

    /**
     * Insert the Absent Parent Support records
     *
     * @param tempCargo DcAbsentParentSupportCargo
     * @param user
     * @return boolean
     */
    public boolean insertSupport(DcAbsentParentSupportCargo tempCargo, String user) throws Exception {
        DcAbsentParentSupportCollection supportColl = null;
        Timestamp currentDt = null;
        // The timestamp is taken before the try, so a failure here escapes without the exception
        // log below.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        currentDt = date.getTimestamp();
        try {
            Debug.println(
                    "****** Begin process of insertSupport() from DcAbsentParentSupportBO *******");
            // The audit user and time are written onto the caller's own cargo, so the caller sees
            // them after the call.
            tempCargo.setUpdateUserId(user);
            tempCargo.setUpdateDt(currentDt);
            supportColl = new DcAbsentParentSupportCollection();
            supportColl.setCargo(tempCargo);
            // The collection is passed to its own update method with the stamped cargo as its
            // current cargo; the insert is carried out through update, not a separate call.
            supportColl.update(supportColl);
            Debug.println("****** End process of insertSupport() from DcAbsentParentSupportBO *******");
            // Returns true on success; a failure is rethrown rather than reported as false.
            return true;
        } catch (Exception te) {
            Debug.println(
                    "***** Exception occurred in insertSupport() from DcAbsentParentSupportBO *****",
                    te);
            throw te;
        } finally {
            supportColl = null;
            tempCargo = null;
        }
    }

    /**
     * Update the Absent Parent Support
     *
     * @param editCargo DcAbsentParentSupportCargo
     * @param user
     * @return void
     * @throws Exception
     */
    public void updateSupport(DcAbsentParentSupportCargo editCargo, String user) throws Exception {
        DcAbsentParentSupportCollection supportColl = null;
        DcAbsentParentSupportCargo temp = null;
        try {
            Debug.println(
                    "****** Begin process of updateSupport() from DcAbsentParentSupportBO *******");
            supportColl = new DcAbsentParentSupportCollection();
            temp = new DcAbsentParentSupportCargo();

            // The clone is taken before the audit fields are set below, so it keeps the values
            // exactly as passed in.
            temp = (DcAbsentParentSupportCargo) editCargo.clone();

            Timestamp updateDate = null;
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            updateDate = date.getTimestamp();
            // As in insertSupport, editCargo itself is stamped with the current time and the user
            // before update, so the caller's object changes too.
            editCargo.setUpdateDt(updateDate);
            editCargo.setUpdateUserId(user);

            supportColl.setCargo(editCargo);
            supportColl.update(supportColl);
            Debug.println("****** End process of updateSupport() from DcAbsentParentSupportBO *******");
        } catch (Exception te) {
            Debug.println(
                    "***** Exception occurred in updateSupport() from DcAbsentParentSupportBO *****",
                    te);
            throw te;
        } finally {
            editCargo = null;
            supportColl = null;
            temp = null;
        }
    }

    /**
     * Delete the Absent Parent Support details corresponding to the given
     * Support Sequence number
     *
     * @param supSeq is the Absent Parent Support sequence number
     * @param user
     * @return void
     */
    public void deleteSupport(long supSeq, String user) throws Exception {
        DcAbsentParentSupportCollection supportColl = null;
        DcAbsentParentSupportCargo supportCargo = null;
        DcAbsentParentSupportCargo[] supArray = null;
        try {
            Debug.println(
                    "****** Begin process of deleteSupport() from DcAbsentParentSupportBO *******");
            supportColl = new DcAbsentParentSupportCollection();
            supportCargo = new DcAbsentParentSupportCargo();
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp currDate = date.getTimestamp();

            // The probe carries only the support sequence number, which findBySupSeq reads from
            // the collection's current cargo.
            supportCargo.setAbsentParentSuppSeqNum(supSeq);
            supportColl.setCargo(supportCargo);
            supArray = (DcAbsentParentSupportCargo[]) supportColl.select("findBySupSeq");
            supportColl.clear();

            // Only the first row found is stamped and deleted. If no row matches, nothing is
            // deleted and no error is raised.
            if (supArray != null && supArray.length > 0) {
                // The user and time go onto the fetched row rather than the probe, so delete
                // receives the full stored record with fresh audit values.
                supArray[0].setUpdateUserId(user);
                supArray[0].setUpdateDt(currDate);
                supportColl.setCargo(supArray[0]);
                supportColl.delete(supportColl);
            }
            Debug.println("****** End process of deleteSupport() from DcAbsentParentSupportBO *******");
        } catch (Exception te) {
            Debug.println(
                    "***** Exception occurred in deleteSupport() from DcAbsentParentSupportBO *****",
                    te);
            throw te;
        } finally {
            supArray = null;
            supSeq = 0;
            supportCargo = null;
            supportColl = null;
        }
    }

    /**
     * Checks whether the new Absent Parent Support record is same as an older
     * record. It is to check whether any changes have been done in the record.
     *
     * @param newSupprotCargo DcAbsentParentSupportCargo a new support detail
     *            cargo
     * @return boolean, if there is some difference between old and new support
     *         record then return true, otherwise false
     */
    public boolean compareRecords(DcAbsentParentSupportCargo newSupprotCargo) throws Exception {
        DcAbsentParentSupportCollection supportColl = new DcAbsentParentSupportCollection();
        DcAbsentParentSupportCargo[] oldCargoArray = null;

        boolean parentFlag = false;
        try {
            Debug.println("***** Begin process of compareRecords() from DcAbsentParentSupportBO *****");
            // The clone is taken before select so the comparison uses the values exactly as the
            // caller passed them in.
            DcAbsentParentSupportCargo apSupportCargo = (DcAbsentParentSupportCargo) newSupprotCargo.clone();

            // The caller's cargo serves as the select probe; findBySupSeq uses its support
            // sequence number, as in deleteSupport.
            supportColl.setCargo(newSupprotCargo);
            oldCargoArray = (DcAbsentParentSupportCargo[]) supportColl.select("findBySupSeq");
            Debug.println("***** End process of compareRecords() from DcAbsentParentSupportBO *****");
            if (oldCargoArray != null && oldCargoArray.length > 0) {
                // The result comes from calling dataChanged on the clone with the stored row. With
                // no stored row parentFlag stays false, so a missing record reports no change.
                parentFlag = apSupportCargo.dataChanged(oldCargoArray[0]);
            }
            Debug.println("****** Print the parentFlag from compareRecords()*******" + parentFlag);
        } catch (Exception te) {
            Debug.println(
                    "***** Exception occurred in compareRecords() from DcAbsentParentSupportBO *****",
                    te);
            throw te;
        } finally {
            newSupprotCargo = null;
            oldCargoArray = null;
        }
        return parentFlag;
    }
    /**
     * Fetches the MiCSES cross reference records for the given case and
     * Absent Parent sequence number.
     *
     * @param caseNum the case number
     * @param seqnum the Absent Parent sequence number
     * @return InMicsesCrossReferenceCollection
     * @throws Exception
     */

    public InMicsesCrossReferenceCollection getmicsescrossrefernce(long caseNum, long seqnum)
            throws Exception {
        InMicsesCrossReferenceCollection apCollection = null;
        InMicsesCrossReferenceCargo temp = null;
        InMicsesCrossReferenceCargo[] apCargoArray = null;
        try {
            Debug.println(
                    "****** Begin process of getmicsescrossrefernce() from DcAbsentParentSupportBO *******");
            apCollection = new InMicsesCrossReferenceCollection();
            // The probe carries both the case number and the absent-parent sequence number for
            // findByCaseNumSeqNum.
            temp = new InMicsesCrossReferenceCargo();
            temp.setCaseNum(caseNum);
            temp.setAbsentParentSeqNum(seqnum);

            apCollection.setCargo(temp);

            apCargoArray = (InMicsesCrossReferenceCargo[]) apCollection
                    .select("findByCaseNumSeqNum");

            // The collection is cleared before results are set, so the returned collection holds
            // only matching rows and is empty when none match.
            apCollection.clear();
            if (apCargoArray != null && apCargoArray.length > 0) {
                apCollection.setResults(apCargoArray);
            }
            Debug.println("****** Print the InMicsesCrossReferenceCollection Size from getmicsescrossrefernce()*******" + apCollection.size());
            Debug.println("******** End process of getmicsescrossrefernce() from DcAbsentParentSupportBO ***********");
            // The reference is returned before finally nulls apCollection, so the caller still
            // gets the filled collection.
            return apCollection;
        } catch (Exception te) {
            Debug.println("***** Exception occurred in getmicsescrossrefernce() from DcAbsentParentSupportBO *****",te);
            throw te;
        
        } finally {
            apCollection = null;
            temp = null;
            apCargoArray = null;
            caseNum = 0;
        }
    }

}
