/*
 * Business logic for units. It creates, reads and searches unit rows and their appointment type,
 * program and office association rows. It also updates them, and checks proposed changes against
 * the unit's employees, offices and workload. Most database work follows one pattern: fill a
 * cargo, attach it to a Mo/VMo collection with setCargo or add, then call select with a named
 * query, or call insert, update or delete. The maintain methods take a request composite and a
 * session composite of the same shape. They delete the session's association rows and insert the
 * request's, and when the primary office differs they hand off to WorkAssignmentBO; the validate
 * methods compare the same two composites and return MESSAGES and PLACEVALUES lists instead of
 * throwing. One instance keeps state across calls: a lazily filled office number to name cache,
 * plus an error flag whose code and place lists several methods turn into a
 * GenericValidationException.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MOUnitCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitAppointmentTypesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficesEmpofficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitSearchExtendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsUofficesUapptsCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeToasCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitAppointmentTypesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCompositeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoUnitProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoUnitSearchCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoUnitsUofficesUapptsCollection;
import gov.lanvotro.nextgen.common.util.RdDateComparisons;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.Logger;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringTokenizer;

/**
 * Business logic for various processing regarding Units.
 *
 */
public class UnitBO {

    /**
     * Error codes that retrieveUnit, retrieve and the three maintain methods throw as a
     * GenericValidationException when error is true. Because these are instance fields, they stay
     * as they are across calls on the same UnitBO.
     */
    List errorList = new ArrayList();

    /**
     * Place values handed to GenericValidationException together with errorList, in the same
     * order.
     */
    List places = new ArrayList();

    /**
     * Checked by retrieve, retrieveUnit and the maintain methods after their main reads or writes.
     * When true, those methods throw with errorList and places instead of returning normally.
     */
    boolean error = false;

    /**
     * Cache from office number to office name for this instance. It is filled on first use by
     * getOfficeNameFromMap or getAllOfficesMap and not refreshed afterwards.
     */
    Map<Long, String> allOfficesMap = new HashMap<>();

    /**
     * Builds the UnitsCollections with the specified
     * MoUnitsCompositeCollection.
     *
     * @param unitComposite
     *            MoUnitsCompositeCollection
     * @param userInfo
     *            User
     * @throws ApplicationException
     *             If failure
     * @throws FrameworkException
     *             If failure
     * @throws Exception
     *             If failure
     */
    public void build(MoUnitsCompositeCollection unitComposite, User userInfo)
            throws ApplicationException, FrameworkException, Exception {
        // Saves a new unit and then its office association rows. The units go in first, because
        // the office rows need the unit number that comes back from that insert. If any duplicate
        // name is found, nothing is written.
        try {
            int collSize = 0;
            MoUnitsCollection moUnitsCollection = unitComposite
                    .getUnitsCollection();
            MoUnitsCargo[] moUnitResults = (MoUnitsCargo[]) moUnitsCollection
                    .select("findDuplicateUnitName");
            // Any row from findDuplicateUnitName aborts the save with code 36004 and an empty
            // place value list, before any insert.
            if (moUnitResults.length > 0) {
                ArrayList errorCode = new ArrayList();
                ArrayList placeValues = new ArrayList();
                errorCode.add("36004");
                throw new GenericValidationException(errorCode, placeValues);
            }
            // Every unit row is marked not void ('N'). Its program manager id is overwritten with
            // the caller's employee id, so any value supplied in the request is replaced.
            collSize = moUnitsCollection.getResultsSize();
            for (int i = 0; i < collSize; i++) {
                moUnitsCollection.getResults(i).setVoidSw('N');
                moUnitsCollection.getResults(i).setPmEmpId(userInfo.getEmpId());
            }
            moUnitsCollection.insert(moUnitsCollection);
            // The unit number is read from the first row after the insert. Every office row below
            // is stamped with this one number, so with several unit rows only the first row's
            // number is used.
            long unitNum = moUnitsCollection.getResults(0).getUnitNum();

            MoUnitOfficesCollection unitOfficesColl = unitComposite
                    .getUnitOfficesCollection();
            MoUnitOfficesCargo[] unitOfficesResult = unitOfficesColl
                    .getResults();
            collSize = unitOfficesResult.length;
            // Each office association row is tied to the new unit and marked not void before the
            // office rows are inserted as one batch.
            for (int i = 0; i < collSize; i++) {
                unitOfficesResult[i].setUnitNum(unitNum);
                unitOfficesResult[i].setVoidSw('N');
            }
            unitOfficesColl.insert(unitOfficesColl);
        } catch (ApplicationException ae) {
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        } catch (Exception e) {
            // ApplicationException and FrameworkException pass through unchanged; any other
            // exception is logged through Debug and then rethrown as is.
            Debug.println("Error occured in UnitBO.build()" + e.getMessage());
            throw e;
        }
    }

    /**
     * Searches the UnitsCollections with Arrays of office ids along with Unit
     * numbers with the specified MoUnitOfficesCargo.
     *
     * @param unitSearch
     *            MoUnitOfficesCargo
     * @return VMoUnitSearchCargo[]
     * @throws ApplicationException
     *             If failure
     * @throws FrameworkException
     *             If failure
     * @throws Exception
     *             If failure
     */
    public VMoUnitSearchCargo[] searchjustbuild(MoUnitOfficesCargo[] unitSearch)
            throws ApplicationException, FrameworkException, Exception {
        // Runs one findByOfficeNUMbuild query per input row, using that row's office number and
        // unit number as criteria. The result array has the same length as the input, and slot i
        // answers input row i. Each slot holds only the T5 office number and T2 office name of the
        // first merged row, or is an empty cargo when the query found nothing.
        try {

            VMoUnitSearchCollection unitSearchColl = new VMoUnitSearchCollection();
            VMoUnitSearchCargo unitSearchCargo = new VMoUnitSearchCargo();
            VMoUnitSearchCargo[] unitSearCargos = new VMoUnitSearchCargo[unitSearch.length];
            // One search cargo and one collection serve every pass of the loop. Setting both
            // criteria fields each time overwrites the previous row's values before the next
            // select.
            for (int i = 0; i < unitSearch.length; i++) {
                unitSearchCargo.setT2OfficeNum(unitSearch[i].getOfficeNum());
                unitSearchCargo.setT4UnitNum(unitSearch[i].getUnitNum());
                unitSearchColl.setCargo(unitSearchCargo);
                VMoUnitSearchCargo[] unitSearchArray = (VMoUnitSearchCargo[]) unitSearchColl
                        .select("findByOfficeNUMbuild");
                // realignCodes folds adjacent rows that share a unit number into one and joins
                // their program codes and office names with commas, so the T2 office name copied
                // below can be a comma-separated list.
                unitSearchArray = realignCodes(unitSearchArray);
                unitSearCargos[i] = new VMoUnitSearchCargo();
                if (unitSearchArray.length > 0) {
                    unitSearCargos[i].setT5OfficeNum(unitSearchArray[0]
                            .getT5OfficeNum());
                    unitSearCargos[i].setT2OfficeName(unitSearchArray[0]
                            .getT2OfficeName());
                }
            }

            return unitSearCargos;
        } catch (ApplicationException ae) {
            Debug.println(" Application Exception in UnitBO in method Search  "
                    + ae.getMessage());
            throw ae;
        } catch (FrameworkException fe) {
            Debug.println(" Application Exception in UnitBO in method Search  "
                    + fe.getMessage());
            throw fe;
        } catch (Exception e) {
            Debug.println(" Application Exception in UnitBO in method Search  "
                    + e.getMessage());
            throw e;
        }
    }

    /**
     * Searches the UnitsCollections with the specified MoUnitOfficesCargo.
     *
     * @param unitSearch
     *            MoUnitOfficesCargo
     * @return VMoUnitSearchCargo[]
     * @throws ApplicationException
     *             If failure
     * @throws FrameworkException
     *             If failure
     * @throws Exception
     *             If failure
     */
    public VMoUnitSearchCargo[] search(MoUnitOfficesCargo[] unitSearch)
            throws ApplicationException, FrameworkException, Exception {
        // Same per-row search as searchjustbuild, but with the findByOfficeNUM query. The output
        // is parallel to the input: slot i is filled from the first merged row for input row i,
        // and stays an empty cargo when nothing matched.
        try {

            VMoUnitSearchCollection unitSearchColl = new VMoUnitSearchCollection();
            VMoUnitSearchCargo unitSearchCargo = new VMoUnitSearchCargo();
            VMoUnitSearchCargo[] unitSearCargos = new VMoUnitSearchCargo[unitSearch.length];
            for (int i = 0; i < unitSearch.length; i++) {
                unitSearchCargo.setT2OfficeNum(unitSearch[i].getOfficeNum());
                unitSearchCargo.setT4UnitNum(unitSearch[i].getUnitNum());
                unitSearchColl.setCargo(unitSearchCargo);
                VMoUnitSearchCargo[] unitSearchArray = (VMoUnitSearchCargo[]) unitSearchColl
                        .select("findByOfficeNUM");

                // Merging is applied before index 0 is read, so the office name taken below
                // already includes the names from every adjacent row of the same unit.
                unitSearchArray = realignCodes(unitSearchArray);

                unitSearCargos[i] = new VMoUnitSearchCargo();
                if (unitSearchArray.length > 0) {
                    unitSearCargos[i].setT5OfficeNum(unitSearchArray[0]
                            .getT5OfficeNum());
                    unitSearCargos[i].setT2OfficeName(unitSearchArray[0]
                            .getT2OfficeName());
                }
            }

            return unitSearCargos;
        } catch (ApplicationException ae) {
            Debug.println(" Application Exception in UnitBO in method Search  "
                    + ae.getMessage());
            throw ae;
        } catch (FrameworkException fe) {
            Debug.println(" Application Exception in UnitBO in method Search  "
                    + fe.getMessage());
            throw fe;
        } catch (Exception e) {
            Debug.println(" Application Exception in UnitBO in method Search  "
                    + e.getMessage());
            throw e;
        }
    }

    /**
     * Searches the UnitsCollections with the specified MoUnitOfficesCargo.
     *
     * @param unitSearch
     *            MoUnitOfficesCargo
     * @return VMoUnitSearchCargo[]
     * @throws ApplicationException
     *             If failure
     * @throws FrameworkException
     *             If failure
     * @throws Exception
     *             If failure
     */
    public VMoUnitSearchCargo[] searchPrimary(MoUnitOfficesCargo unitSearch)
            throws ApplicationException, FrameworkException, Exception {
        // Single-row form of search. It runs findByOfficeNUM once and returns the raw rows without
        // realignCodes, so rows for the same unit are not merged and all columns are kept.
        try {

            VMoUnitSearchCollection unitSearchColl = new VMoUnitSearchCollection();
            VMoUnitSearchCargo unitSearchCargo = new VMoUnitSearchCargo();
            unitSearchCargo.setT2OfficeNum(unitSearch.getOfficeNum());
            unitSearchCargo.setT4UnitNum(unitSearch.getUnitNum());
            unitSearchColl.setCargo(unitSearchCargo);
            VMoUnitSearchCargo[] unitSearchArray = (VMoUnitSearchCargo[]) unitSearchColl
                    .select("findByOfficeNUM");

            return unitSearchArray;
        } catch (ApplicationException ae) {
            Debug.println(" Application Exception in UnitBO in method Search  "
                    + ae.getMessage());
            throw ae;
        } catch (FrameworkException fe) {
            Debug.println(" Application Exception in UnitBO in method Search  "
                    + fe.getMessage());
            throw fe;
        } catch (Exception e) {
            Debug.println(" Application Exception in UnitBO in method Search  "
                    + e.getMessage());
            throw e;
        }
    }

    /**
     * Searches the UnitsCollections with the VMoUnitProfile "Cargo, various
     * lists, and various names to search for " etc.
     *
     * @param unitSearchCargo
     *            VMoUnitProfileCargo
     * @param prgCds
     *            List
     * @param county
     *            List
     * @param fname2
     *            List
     * @param mname2
     *            List
     * @param lname2
     *            List
     * @return VMoUnitProfileCargo[]
     * @throws ApplicationException
     *             If failure
     * @throws FrameworkException
     *             If failure
     * @throws Exception
     *             If failure
     */

    public VMoUnitProfileCargo[] search(VMoUnitProfileCargo unitSearchCargo,
            List prgCds, List county, List fname2, List mname2, List lname2)
            throws ApplicationException, FrameworkException, Exception {
        // Only index 0 of each name list is read, and a null or blank first entry is ignored. If
        // any of first, middle or last name is present, flag becomes 1. A findProgramID query on
        // those names then collects supervisor employee ids into arr, which is passed with every
        // other criterion to findBySearchCriteria.
        try {
            int size;
            VMoUnitProfileCargo searchSup = new VMoUnitProfileCargo();
            VMoUnitProfileCargo[] unitSearchArray = null;
            int flag = 0;
            String first_name = "";
            String last_name = "";
            String mid_name = "";
            long[] arr = new long[0];
            VMoUnitProfileCargo[] unitSearchSup = null;
            // A list whose first entry is only spaces, such as ["  "], passes the size and null
            // tests but fails the trim test, so it leaves flag at 0 and sets no name.
            if (fname2.size() > 0 && fname2.get(0) != null) {
                first_name = fname2.get(0).toString();
                if (!first_name.trim().equals("")) {
                    flag = 1;
                    searchSup.setFirstName(first_name);
                }
            }
            if (mname2.size() > 0 && mname2.get(0) != null) {
                mid_name = mname2.get(0).toString();
                if (!mid_name.trim().equals("")) {
                    flag = 1;
                    searchSup.setMidName(mid_name);
                }
            }
            if (lname2.size() > 0 && lname2.get(0) != null) {
                last_name = lname2.get(0).toString();
                if (!last_name.trim().equals("")) {
                    flag = 1;
                    searchSup.setLastName(last_name);
                }
            }
            // The supervisor lookup uses only the name fields set on searchSup. Each returned row
            // contributes its supervisor employee id to arr, in the order the query returns them.
            if (flag == 1) {
                VMoUnitProfileCollection unitSupColl = new VMoUnitProfileCollection();

                unitSupColl.setCargo(searchSup);
                unitSearchSup = (VMoUnitProfileCargo[]) unitSupColl
                        .select("findProgramID");
                int i = 0;
                size = unitSearchSup.length;
                arr = new long[size];

                for (; i < size; i++) {
                    arr[i] = unitSearchSup[i].getSupervisorEmpId();
                }
            }

            VMoUnitProfileCollection unitSearchColl = new VMoUnitProfileCollection();
            Object[] obj = new Object[] { unitSearchCargo, prgCds, county,
                    fname2, mname2, lname2, arr };

            // When names were given but no supervisor matched, neither select runs and the method
            // returns null rather than an empty array. When no names were given, flag stays 0 and
            // arr is passed as the zero-length array it started as.
            if (flag == 1 && arr.length != 0) {
                unitSearchArray = (VMoUnitProfileCargo[]) unitSearchColl
                        .select("findBySearchCriteria", obj);

            }
            if (flag == 0) {
                unitSearchArray = (VMoUnitProfileCargo[]) unitSearchColl
                        .select("findBySearchCriteria", obj);
            }
            return unitSearchArray;
        } catch (ApplicationException ae) {
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Searches the EmployeeCollections with Arrays of superior Ids hence
     * returning program managers with the specified long[].
     *
     * @param superiorEmpID
     *            long[]
     * @return MoEmployeesCargo[]
     * @throws ApplicationException
     *             If failure
     * @throws FrameworkException
     *             If failure
     * @throws Exception
     *             If failure
     */
    public MoEmployeesCargo[] searchprogramManagers(long[] superiorEmpID)
            throws ApplicationException, FrameworkException, Exception {
        try {

            // The whole id array goes in as the single element of the parameter array for
            // findByProgramManagers; the rows come back exactly as the query returns them.
            MoEmployeesCollection moEmpCol = new MoEmployeesCollection();
            Object[] obj = new Object[] { superiorEmpID };
            MoEmployeesCargo[] unitSearchArray = (MoEmployeesCargo[]) moEmpCol
                    .select("findByProgramManagers", obj);

            return unitSearchArray;
        } catch (ApplicationException ae) {
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Retrieve Unit info from the underlying persistence (datastore).
     *
     * @param unitNum
     *            this is the unit number.
     * @param historySeq
     *            sequence history number
     * @return MoUnitsCompositeCollection
     * @throws ApplicationException
     *             If failure
     * @throws FrameworkException
     *             If failure
     * @throws Exception
     *             If failure
     */
    public MoUnitsCompositeCollection retrieveUnit(long unitNum,
            long historySeq) throws ApplicationException, FrameworkException,
            Exception {
        // Looks up one unit with findByPrimaryKey. A historySeq of 0 means not given: it leaves
        // the cargo's history sequence unset, so only the unit number is used. Only the first row
        // is kept, and with no rows the [0] access throws ArrayIndexOutOfBoundsException. The
        // composite holds just the units collection; unlike retrieve, no association rows are
        // loaded.
        try {

            MoUnitsCargo unitCargo = new MoUnitsCargo();
            MoUnitsCollection unitsColl = new MoUnitsCollection();
            MoUnitsCompositeCollection unitComposite = new MoUnitsCompositeCollection();
            unitCargo.setUnitNum(unitNum);
            if (historySeq != 0) {
                unitCargo.setHistorySeq(historySeq);
            }
            unitsColl.setCargo(unitCargo);

            MoUnitsCargo[] moUnitCargo = (MoUnitsCargo[]) unitsColl
                    .select("findByPrimaryKey");
            // clear followed by setCargo leaves the found row as the collection's cargo in place
            // of the search criteria, which is where callers read it from.
            unitsColl.clear();
            unitsColl.setCargo(moUnitCargo[0]);
            unitComposite.setUnitsCollection(unitsColl);

            // error, errorList and places are instance fields. If the flag is true on this
            // instance, the stored codes are thrown instead of the composite being returned.
            if (error) {
                throw new GenericValidationException(errorList, places);
            }

            return unitComposite;

        } catch (ApplicationException ae) {
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Retrieve Unit info from the underlying persistence (datastore).
     *
     * @param unitNum
     *            unit number -- want to search For
     * @return MoUnitsCompositeCollection
     * @throws ApplicationException
     *             If failure
     * @throws FrameworkException
     *             If failure
     * @throws Exception
     *             If failure
     */
    public MoUnitsCompositeCollection retrieve(long unitNum)
            throws ApplicationException, FrameworkException, Exception {
        // Builds the full composite for a unit. The unit row comes from findByUnitNum; the
        // appointment type, program and office association rows each come from a findByUnitId
        // query keyed by the same unit number. These four collections are the same ones the
        // maintain and validate methods read from a composite.
        try {

            MoUnitsCargo unitCargo = new MoUnitsCargo();
            MoUnitsCollection unitsColl = new MoUnitsCollection();
            MoUnitsCompositeCollection unitComposite = new MoUnitsCompositeCollection();
            unitCargo.setUnitNum(unitNum);
            unitsColl.setCargo(unitCargo);

            Object[] params = new Object[1];
            // The unit number goes in as a boxed Long. An empty result makes the [0] access below
            // throw before any association is read.
            params[0] = unitNum;
            MoUnitsCargo[] moUnitCargo = (MoUnitsCargo[]) unitsColl
                    .select("findByUnitNum", params);
            unitsColl.clear();
            unitsColl.setCargo(moUnitCargo[0]);
            unitComposite.setUnitsCollection(unitsColl);

            MoUnitAppointmentTypesCargo unitAppointmentTypesCargo = new MoUnitAppointmentTypesCargo();
            MoUnitAppointmentTypesCollection unitAppointmentTypesColl = new MoUnitAppointmentTypesCollection();
            unitAppointmentTypesCargo.setUnitNum(unitNum);
            unitAppointmentTypesColl.setCargo(unitAppointmentTypesCargo);
            MoUnitAppointmentTypesCargo[] moUnitAppointmentTypesCargo = (MoUnitAppointmentTypesCargo[]) unitAppointmentTypesColl
                    .select("findByUnitId");
            // Each association collection is cleared and then loaded with setResults, so it holds
            // exactly the rows the query returned, and nothing left from the criteria cargo.
            unitAppointmentTypesColl.clear();

            unitAppointmentTypesColl.setResults(moUnitAppointmentTypesCargo);
            unitComposite
                    .setUnitAppointmentTypesCollection(unitAppointmentTypesColl);

            MoUnitProgramsCargo unitProgramsCargo = new MoUnitProgramsCargo();
            MoUnitProgramsCollection unitProgramsColl = new MoUnitProgramsCollection();
            unitProgramsCargo.setUnitNum(unitNum);
            unitProgramsColl.setCargo(unitProgramsCargo);
            MoUnitProgramsCargo[] moUnitProgramsCargo = (MoUnitProgramsCargo[]) unitProgramsColl
                    .select("findByUnitId");
            unitProgramsColl.clear();

            unitProgramsColl.setResults(moUnitProgramsCargo);
            unitComposite.setUnitProgramsCollection(unitProgramsColl);

            MoUnitOfficesCargo unitOfficesCargo = new MoUnitOfficesCargo();
            MoUnitOfficesCollection unitOfficesColl = new MoUnitOfficesCollection();
            unitOfficesCargo.setUnitNum(unitNum);
            unitOfficesColl.setCargo(unitOfficesCargo);

            MoUnitOfficesCargo[] moUnitOfficesCargo = (MoUnitOfficesCargo[]) unitOfficesColl
                    .select("findByUnitId");
            unitOfficesColl.clear();

            unitOfficesColl.setResults(moUnitOfficesCargo);
            unitComposite.setUnitOfficesCollection(unitOfficesColl);

            if (error) {
                throw new GenericValidationException(errorList, places);
            }

            return unitComposite;

        } catch (ApplicationException ae) {
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * maintains unit related changes. with the MoUnitsCompositeCollection,
     * UnitCompositeSess , userInfo
     *
     * @param unitComposite
     *            MoUnitsCompositeCollection
     * @param unitCompositeSess
     *            MoUnitsCompositeCollection
     * @param userInfo
     *            User
     * @return boolean
     * @throws ApplicationException
     *             If Failure
     * @throws FrameworkException
     *             If Failure
     * @throws Exception
     *             If Failure
     */

    public boolean maitainUnit(MoUnitsCompositeCollection unitComposite,
            MoUnitsCompositeCollection unitCompositeSess, User userInfo)
            throws ApplicationException, FrameworkException, Exception {

        // Updates the unit row alone. When the primary office changes, it also adopts new work
        // assignments, refuses the change if the unit still has active employees, and links the
        // unit to its new primary office.
        WorkAssignmentBO waBO = new WorkAssignmentBO();
        try {
            MoUnitsCollection moUnitsCollection = unitComposite
                    .getUnitsCollection();
            MoUnitsCargo moUCargoSess = unitCompositeSess.getUnitsCollection()
                    .getCargo();
            MoUnitsCargo moUCargoReq = unitComposite.getUnitsCollection()
                    .getCargo();
            // this is the number from the initial save
            long uNum = moUCargoSess.getUnitNum();
            // A duplicate name is rejected with 36004 only when the first duplicate row belongs to
            // a different unit than the session's. For example, with session unit 42, a duplicate
            // row for unit 42 passes, while one for unit 17 fails. A session unit number of 0
            // skips the check, and only the first returned row is compared.
            MoUnitsCargo[] moUnitResults = (MoUnitsCargo[]) moUnitsCollection
                    .select("findDuplicateUnitName");
            if (moUnitResults.length > 0 && uNum != 0
                    && moUnitResults[0].getUnitNum() != uNum) {
                ArrayList errorCode = new ArrayList();
                ArrayList placeValues = new ArrayList();
                errorCode.add("36004");
                throw new GenericValidationException(errorCode, placeValues);
            }
            // The unit row is updated before the primary office comparison. The update has
            // therefore already been issued when the employee check below throws.
            moUnitsCollection.update(moUnitsCollection);

            if (error) {
                throw new GenericValidationException(errorList, places);
            }
            // The primary office numbers of the session cargo and the request cargo are compared.
            // On a change, WorkAssignmentBO adopts new work assignments for the request's unit and
            // office first. Then the unit's active employees are looked up, and any active
            // employee aborts with a plain Exception, which the catch below logs and rethrows.
            if (moUCargoSess.getPriOfficeNum() != moUCargoReq
                    .getPriOfficeNum()) {
                waBO.adoptNewWorkAssignments(moUCargoReq.getUnitNum(),
                        moUCargoReq.getPriOfficeNum(), userInfo);
                // checks if employees are in this unit, if so throw exception
                MoEmployeesCargo moEmp = new MoEmployeesCargo();
                moEmp.setUnitNum(uNum);
                MoEmployeesCollection moCol = new MoEmployeesCollection();
                moCol.setCargo(moEmp);
                MoEmployeesCargo[] moArr = (MoEmployeesCargo[]) moCol
                        .select("findActiveEmployeesByUnit");
                // check if there are employees associated with this unit and
                // throw exception to ui
                if (moArr != null && moArr.length > 0) {
                    throw new Exception("Employees in the Unit");
                }
                // This insert is reached only when the unit has no active employees. The new
                // unit-office row links the session's unit number to the request's primary office.
                MoUnitOfficesCollection mooffic = new MoUnitOfficesCollection();
                MoUnitOfficesCargo moCargs = new MoUnitOfficesCargo();
                moCargs.setUnitNum(uNum);
                moCargs.setOfficeNum(moUCargoReq.getPriOfficeNum());
                // if no employees, then new office will be added to office junc
                // table
                mooffic.setCargo(moCargs);
                mooffic.insert(mooffic);
            }

        } catch (ApplicationException ae) {
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        } catch (Exception e) {
            Debug.println("Error occured in UnitBO.maintain()" + e.getMessage());
            throw e;
        }
        // Returns true on every normal completion; every failure is reported by an exception.
        return true;
    }

    /**
     * Maintains unit related changes. including the MoUnitsCompositeCollection,
     * unitCompositeSess, userInfo.
     *
     * @param unitComposite
     *            MoUnitsCompositeCollection
     * @param unitCompositeSess
     *            MoUnitsCompositeCollection
     * @param userInfo
     *            User
     * @return boolean
     * @throws ApplicationException
     *             If Failure
     * @throws FrameworkException
     *             If Failure
     * @throws Exception
     *             If Failure
     */

    public boolean maintainAssociatedUnitValues(
            MoUnitsCompositeCollection unitComposite,
            MoUnitsCompositeCollection unitCompositeSess, User userInfo)
            throws ApplicationException, FrameworkException, Exception {

        // Replaces the unit's associations without updating the unit row. The session composite's
        // appointment type, program and office rows are deleted first, then the request
        // composite's rows are inserted with void switch 'N'. As in maintain, a primary office
        // change hands off to WorkAssignmentBO, and no employee check is made here.
        int collSize = 0;

        WorkAssignmentBO waBO = new WorkAssignmentBO();

        try {
            MoUnitsCargo moUCargoSess = unitCompositeSess.getUnitsCollection()
                    .getCargo();
            MoUnitsCargo moUCargoReq = unitComposite.getUnitsCollection()
                    .getCargo();

            // The delete-then-insert order means the request collections must list every
            // association the unit should keep, not only the new ones.
            removeUnitAssociations(unitCompositeSess);

            MoUnitAppointmentTypesCollection unitApptsColl = unitComposite
                    .getUnitAppointmentTypesCollection();
            collSize = unitApptsColl.getResultsSize();
            for (int i = 0; i < collSize; i++) {
                unitApptsColl.getResults(i).setVoidSw('N');
            }
            unitApptsColl.insert(unitApptsColl);

            MoUnitProgramsCollection unitProgramsColl = unitComposite
                    .getUnitProgramsCollection();
            collSize = unitProgramsColl.getResultsSize();
            for (int i = 0; i < collSize; i++) {
                unitProgramsColl.getResults(i).setVoidSw('N');
            }
            // Programs are inserted only when the first request row has a program code. A request
            // whose first program row has a null code inserts none, so after the delete above the
            // unit has no program rows.
            if (collSize > 0
                    && unitProgramsColl.getResults(0).getProgramCd() != null) {
                unitProgramsColl.insert(unitProgramsColl);
            }

            MoUnitOfficesCollection unitOfficesColl = unitComposite
                    .getUnitOfficesCollection();
            // retrieveUnitOffices fills the alert, case and application counters of each request
            // office row. It takes them from any row with the same office number that findByUnitId
            // returns at this point, which is after the deletions above.
            unitOfficesColl = retrieveUnitOffices(unitOfficesColl);

            collSize = unitOfficesColl.size();

            for (int i = 0; i < collSize; i++) {
                unitOfficesColl.getResults(i).setVoidSw('N');
            }

            unitOfficesColl.insert(unitOfficesColl);

            if (error) {
                throw new GenericValidationException(errorList, places);
            }
            // adoptNewWorkAssignments receives the request's unit number and new primary office
            // only after every insert has run and the error flag has been checked.
            if (moUCargoSess.getPriOfficeNum() != moUCargoReq
                    .getPriOfficeNum()) {
                waBO.adoptNewWorkAssignments(moUCargoReq.getUnitNum(),
                        moUCargoReq.getPriOfficeNum(), userInfo);
            }

        } catch (ApplicationException ae) {
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        } catch (Exception e) {
            Debug.println("Error occured in UnitBO.maintain()" + e.getMessage());
            throw e;
        }

        return true;
    }

    /**
     * Maintain Units and associated information from the underlying persistence
     * (datastore).
     *
     * @param unitComposite
     *            MoUnitsCompositeCollection
     * @param unitCompositeSess
     *            MoUnitsCompositeCollection
     * @param userInfo
     *            User
     * @return boolean
     * @throws ApplicationException
     *             If failure
     * @throws FrameworkException
     *             If failure
     * @throws Exception
     *             If failure
     */
    public boolean maintain(MoUnitsCompositeCollection unitComposite,
            MoUnitsCompositeCollection unitCompositeSess, User userInfo)
            throws ApplicationException, FrameworkException, Exception {

        // Full save of a unit. It deletes the session composite's associations, rejects a
        // duplicate name and updates the unit row. Then it inserts the request's appointment type,
        // program and office rows and, on a primary office change, adopts new work assignments.
        // Unlike maitainUnit, it makes no active-employee check and adds no separate primary
        // office row.
        int collSize = 0;

        WorkAssignmentBO waBO = new WorkAssignmentBO();

        try {
            MoUnitsCollection moUnitsCollection = unitComposite
                    .getUnitsCollection();

            MoUnitsCargo moUCargoSess = unitCompositeSess.getUnitsCollection()
                    .getCargo();
            MoUnitsCargo moUCargoReq = unitComposite.getUnitsCollection()
                    .getCargo();

            // The session associations are deleted before the duplicate-name check. A 36004 error
            // from that check is thrown after the deletes have been issued.
            removeUnitAssociations(unitCompositeSess);

            // this is the number from the initial save
            long uNum = moUCargoSess.getUnitNum();
            MoUnitsCargo[] moUnitResults = (MoUnitsCargo[]) moUnitsCollection
                    .select("findDuplicateUnitName");
            // Same duplicate rule as maitainUnit: the first duplicate row must belong to another
            // unit and the session unit number must be non-zero. A null result is also tolerated
            // here.
            if (moUnitResults != null && moUnitResults.length > 0 && uNum != 0
                    && moUnitResults[0].getUnitNum() != uNum) {
                ArrayList errorCode = new ArrayList();
                ArrayList placeValues = new ArrayList();
                errorCode.add("36004");
                throw new GenericValidationException(errorCode, placeValues);
            }
            moUnitsCollection.update(moUnitsCollection);

            MoUnitAppointmentTypesCollection unitApptsColl = unitComposite
                    .getUnitAppointmentTypesCollection();
            collSize = unitApptsColl.getResultsSize();
            for (int i = 0; i < collSize; i++) {
                unitApptsColl.getResults(i).setVoidSw('N');
            }
            unitApptsColl.insert(unitApptsColl);

            MoUnitProgramsCollection unitProgramsColl = unitComposite
                    .getUnitProgramsCollection();
            collSize = unitProgramsColl.getResultsSize();
            for (int i = 0; i < collSize; i++) {
                unitProgramsColl.getResults(i).setVoidSw('N');
            }
            // As in maintainAssociatedUnitValues, a null program code on the first row means no
            // program rows are inserted after the delete.
            if (collSize > 0
                    && unitProgramsColl.getResults(0).getProgramCd() != null) {
                unitProgramsColl.insert(unitProgramsColl);
            }

            MoUnitOfficesCollection unitOfficesColl = unitComposite
                    .getUnitOfficesCollection();
            unitOfficesColl = retrieveUnitOffices(unitOfficesColl);

            collSize = unitOfficesColl.size();

            for (int i = 0; i < collSize; i++) {
                unitOfficesColl.getResults(i).setVoidSw('N');
            }

            unitOfficesColl.insert(unitOfficesColl);

            if (error) {
                throw new GenericValidationException(errorList, places);
            }
            if (moUCargoSess.getPriOfficeNum() != moUCargoReq
                    .getPriOfficeNum()) {
                waBO.adoptNewWorkAssignments(moUCargoReq.getUnitNum(),
                        moUCargoReq.getPriOfficeNum(), userInfo);
            }

        } catch (ApplicationException ae) {
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        } catch (Exception e) {
            Debug.println("Error occured in UnitBO.maintain()" + e.getMessage());
            throw e;
        }

        return true;
    }

    /**
     * realign module to realign the codes. given the cargo and parameter.
     *
     * @param param
     *            VMoUnitSearchCargo[]
     * @return VMoUnitSearchCargo[]
     * @throws Exception
     *             If Failure
     */
    private VMoUnitSearchCargo[] realignCodes(VMoUnitSearchCargo[] param)
            throws Exception {
        // Collapses runs of adjacent rows that share a T4 unit number into one row. It keeps the
        // first row of each run and merges the later rows' program codes and office names into it
        // with mergeCodes. Only adjacent rows merge, so the input must be ordered by unit number
        // for each unit to appear once. For example, unit numbers 5, 5, 7, 5 give three rows: the
        // merged 5, the 7, and a second 5.
        ArrayList filteredResults = new ArrayList();
        // The -1 start value makes the first row open a new run, unless its unit number is itself
        // -1.
        long prevUnitNo = -1;
        long unitNo = 0;
        VMoUnitSearchCargo mergedUnitCargo = null;
        int cargoLen = 0;
        try {
            cargoLen = param.length;
            for (int i = 0; i < cargoLen; i++) {
                unitNo = param[i].getT4UnitNum();
                if (prevUnitNo == unitNo) {
                    // The first row of a run is kept as the merged cargo and changed in place by
                    // later merges, so the caller's input objects are modified, not copied.
                    mergeCodes(mergedUnitCargo, param[i]);
                } else {
                    if (mergedUnitCargo != null) {
                        // Store the merged cargo
                        filteredResults.add(mergedUnitCargo);
                    }
                    // Get the new one
                    mergedUnitCargo = param[i];
                }
                prevUnitNo = unitNo;
            }

            // Store the last merged cargo
            if (mergedUnitCargo != null)
                filteredResults.add(mergedUnitCargo);

            VMoUnitSearchCargo[] result = new VMoUnitSearchCargo[filteredResults
                    .size()];
            filteredResults.toArray(result);
            return result;
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * realign module to realign the codes. given the cargo and parameter.
     *
     * @param param
     *            VMoUnitSearchExtendCargo[]
     * @return VMoUnitSearchExtendCargo[]
     * @throws Exception
     *             If Failure
     */
    private VMoUnitSearchExtendCargo[] realignCodes(
            VMoUnitSearchExtendCargo[] param) throws Exception {
        // Same run-merging logic as the overload above, applied to VMoUnitSearchExtendCargo rows
        // and returning that type. Again only adjacent rows with equal unit numbers merge, and the
        // first row of each run is modified in place.
        ArrayList filteredResults = new ArrayList();
        long prevUnitNo = -1;
        long unitNo = 0;
        VMoUnitSearchExtendCargo mergedUnitCargo = null;
        int cargoLen = 0;
        try {
            cargoLen = param.length;
            for (int i = 0; i < cargoLen; i++) {
                unitNo = param[i].getT4UnitNum();
                if (prevUnitNo == unitNo) {
                    mergeCodes(mergedUnitCargo, param[i]);
                } else {
                    if (mergedUnitCargo != null) {
                        // Store the merged cargo
                        filteredResults.add(mergedUnitCargo);
                    }
                    // Get the new one
                    mergedUnitCargo = param[i];
                }
                prevUnitNo = unitNo;
            }

            // Store the last merged cargo
            if (mergedUnitCargo != null)
                filteredResults.add(mergedUnitCargo);

            VMoUnitSearchExtendCargo[] result = new VMoUnitSearchExtendCargo[filteredResults
                    .size()];
            filteredResults.toArray(result);
            return result;
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * merge codes module , in order to merge them the
     * mergedCargo,newCargo(mandatory)variables are used.
     *
     * @param mergedCargo
     *            VMoUnitSearchCargo
     * @param newCargo
     *            VMoUnitSearchCargo
     */

    private void mergeCodes(VMoUnitSearchCargo mergedCargo,
            VMoUnitSearchCargo newCargo) {
        // Nothing is merged when the new row has no program code, even if its office name differs.
        // Otherwise the program code and the T2 office name are each appended after ", ", unless
        // the existing text already contains them as a substring. For example, merged codes "A1"
        // plus new "B2" become "A1, B2", and a further "A1" leaves them unchanged.
        if (newCargo.getProgramCd() != null) { // if it isn't null
            if (mergedCargo.getProgramCd().indexOf(newCargo.getProgramCd()) == -1) {
                mergedCargo.setProgramCd(mergedCargo.getProgramCd() + ", "
                        + newCargo.getProgramCd());
            }
            if (mergedCargo.getT2OfficeName().indexOf(
                    newCargo.getT2OfficeName()) == -1) {
                mergedCargo.setT2OfficeName(mergedCargo.getT2OfficeName()
                        + ", " + newCargo.getT2OfficeName());
            }
        }
    }

    /**
     * Get Office name for office number.
     *
     * @param office
     *            office number
     * @return String description
     * @throws Exception
     *             If failure
     */
    public String getOfficeDesc(String office) throws Exception {
        // Splits the input on commas, trims each piece and looks up its Description in the OFFICE
        // reference table, joining the results with ", ". For example, "12, 15" gives the
        // description of 12, a comma and space, then the description of 15. An empty input gives
        // an empty string, and StringTokenizer skips empty pieces, so "12,,15" yields the same two
        // lookups.
        StringTokenizer strTok = new StringTokenizer(office, ",");
        StringBuffer officeDesc = new StringBuffer();
        boolean aFlag = true;
        try {
            while (strTok.hasMoreElements()) {
                officeDesc.append(FwReferenceTableManager.getValueByColumn(
                        aFlag, "OFFICE", ((String) strTok.nextElement()).trim(),
                        "Description"));
                // The separator is appended only when another token follows, so the result never
                // ends with ", ".
                if (strTok.hasMoreElements()) {
                    officeDesc.append(", ");

                }
            }
            return officeDesc.toString();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Get program description.
     *
     * @param program
     *            program number
     * @return String program description
     * @throws Exception
     *             If failure
     */
    public String getProgramDesc(String program) throws Exception {
        // Same split, trim, look up and join as getOfficeDesc, but against the PROGRAM reference
        // table. For example, "P1,P2" yields the two program descriptions separated by ", ".
        StringTokenizer strTok = new StringTokenizer(program, ",");
        StringBuffer programDesc = new StringBuffer();
        boolean aFlag = true;
        try {
            while (strTok.hasMoreElements()) {
                programDesc.append(FwReferenceTableManager.getValueByColumn(
                        aFlag, "PROGRAM", ((String) strTok.nextElement()).trim(),
                        "Description"));
                if (strTok.hasMoreElements()) {
                    programDesc.append(", ");
                }
            }
            return programDesc.toString();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * this methods is where the UnitOffice is retrieve the MoUnitOfficeCollection
     * and returning back the MoUnitOfficeCollection
     *
     * @param unitOfficesColl
     * @return unitOfficesColl
     * @throws ApplicationException
     * @throws FrameworkException
     */
    private MoUnitOfficesCollection retrieveUnitOffices(
            MoUnitOfficesCollection unitOfficesColl)
            throws ApplicationException, FrameworkException {
        // Takes the MoUnitOfficesCollection and retrieves all required info
        MoUnitOfficesCargo unitOfficesCargo = new MoUnitOfficesCargo();
        // The unit number comes from the collection's cargo, not from its result rows, so the
        // caller must have set that cargo before calling.
        MoUnitOfficesCollection unitOfficesCollTemp = new MoUnitOfficesCollection();
        unitOfficesCargo
                .setUnitNum(unitOfficesColl.getCargo().getUnitNum());
        unitOfficesCollTemp.setCargo(unitOfficesCargo);

        int iColl = 0;
        int jColl = 0;

        try {
            MoUnitOfficesCargo[] moUnitOfficesArray = (MoUnitOfficesCargo[]) unitOfficesCollTemp
                    .select("findByUnitId");
            // Nested loop over request rows and stored rows, matching on office number. A request
            // row with no stored match keeps the counters it already had. The same collection
            // object is returned, changed in place.
            iColl = unitOfficesColl.size();
            for (int i = 0; i < iColl; i++) {
                jColl = moUnitOfficesArray.length;
                for (int j = 0; j < jColl; j++) {
                    if ((unitOfficesColl.getResults(i)).getOfficeNum() == moUnitOfficesArray[j]
                            .getOfficeNum()) {
                        (unitOfficesColl.getResults(i))
                                .setAlertsCounter((moUnitOfficesArray[j])
                                        .getAlertsCounter());
                        (unitOfficesColl.getResults(i))
                                .setCaseCounter((moUnitOfficesArray[j])
                                        .getCaseCounter());
                        (unitOfficesColl.getResults(i))
                                .setAppCounter((moUnitOfficesArray[j])
                                        .getAppCounter());

                    }
                }
            }
            return unitOfficesColl;

        } catch (ApplicationException ae) {
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        }
    }

    /**
     * this searches and returns the unit number.
     *
     * @param unitNum
     * @return moCol
     * @throws Exception
     */

    public MoUnitsCollection searchUnitNum(long unitNum) throws Exception {
        // Runs findByUnitNum with the unit number as a Long. Calling clear before setResults
        // leaves the returned collection holding exactly the rows found.
        Object[] obj = new Object[] { new Long(unitNum) };
        MoUnitsCollection moCol = new MoUnitsCollection();
        MoUnitsCargo[] moCargsArr = (MoUnitsCargo[]) moCol
                .select("findByUnitNum", obj);
        moCol.clear();
        moCol.setResults(moCargsArr);
        return moCol;
    }

    /**
     * this returns the Units Collection searching for the collection.
     *
     * @param unitNum
     * @return moCol
     * @throws Exception
     */

    public MoUnitsCollection searchUnitNumber(long unitNum) throws Exception {
        // Same wrapper shape as searchUnitNum, but it runs the findByUnitNumBer query.
        Object[] obj = new Object[] { new Long(unitNum) };
        MoUnitsCollection moCol = new MoUnitsCollection();
        MoUnitsCargo[] moCargsArr = (MoUnitsCargo[]) moCol.select(
                "findByUnitNumBer", obj);
        moCol.clear();
        moCol.setResults(moCargsArr);
        return moCol;
    }

    /**
     * searches for the unit number.
     *
     * @param unitNum
     * @return moCol
     * @throws Exception
     */

    public MoUnitsCollection searchUnitNumLatest(long unitNum) throws Exception {
        // Unlike the neighbouring wrappers, the parameter here is a whole MoUnitsCargo carrying
        // the unit number, not a Long. The rows from findByUnitNumSPIND replace anything in the
        // new collection.
        MoUnitsCargo mocarg = new MoUnitsCargo();
        mocarg.setUnitNum(unitNum);
        Object[] obj = new Object[1];
        obj[0] = mocarg;
        MoUnitsCollection moCol = new MoUnitsCollection();
        MoUnitsCargo[] moCargsArr = (MoUnitsCargo[]) moCol.select(
                "findByUnitNumSPIND", obj);
        moCol.clear();
        moCol.setResults(moCargsArr);
        return moCol;
    }

    /**
     * searches for the unit number.
     *
     * @param unitNum
     *            long required
     * @return moCol
     * @throws Exception
     */
    public MoUnitsCollection searchUnitNumHist(long unitNum) throws Exception {
        // Same wrapper shape, with the findByUnitNumToGetHistory query and the unit number as a
        // Long.
        Object[] obj = new Object[] { new Long(unitNum) };
        MoUnitsCollection moCol = new MoUnitsCollection();
        MoUnitsCargo[] moCargsArr = (MoUnitsCargo[]) moCol.select(
                "findByUnitNumToGetHistory", obj);
        moCol.clear();
        moCol.setResults(moCargsArr);
        return moCol;
    }

    /**
     * this returns a map of the message and placevalues.
     *
     * @param unitCompositeSess
     * @param unitCompositeReq
     * @return map
     * @throws Exception
     */

    public Map validateUnitRelatedChanges(
            MoUnitsCompositeCollection unitCompositeSess,
            MoUnitsCompositeCollection unitCompositeReq) throws Exception {

        // Compares the request unit with the session unit and collects message codes with matching
        // place values instead of throwing. Every check adds to both lists together, so
        // messages[i] pairs with placeValues[i]. The checks cover the unit's dates against its
        // associated offices' dates, active employees when the primary office changes or the unit
        // is closed, and whether a change of type, primary office, supervisor or program manager
        // came with a new begin date that is not in the past.
        ArrayList messages = new ArrayList();
        ArrayList placeValues = new ArrayList();
        MoUnitOfficesCargo moCargo = new MoUnitOfficesCargo();
        MoUnitOfficesCollection moCargoCol = new MoUnitOfficesCollection();
        try {
            MoUnitsCollection moUnitsCollectionSess = unitCompositeSess
                    .getUnitsCollection();
            MoUnitsCollection moUnitsCollectionReq = unitCompositeReq
                    .getUnitsCollection();
            String unitType = "";
            boolean checkPM = false;
            boolean checkSM = false;
            boolean u_T = false;
            boolean off_T = false;
            // The unit number comes from the session composite's first unit row. Every lookup
            // below uses it, and the request's unit number is not consulted.
            long unitNum = moUnitsCollectionSess.getResults(0).getUnitNum();
            moCargo.setUnitNum(unitNum);
            moCargoCol.setCargo(moCargo);
            MoUnitOfficesCargo[] moArrOff = (MoUnitOfficesCargo[]) moCargoCol
                    .select("findByUnitId");

            // Office date checks run only if the unit has at least one office association row. All
            // associated office numbers go into one long array, passed as a single parameter to
            // findByMinBeginDT and findByMinEndDT, and only the first row of each result is
            // examined.
            if (moArrOff != null && moArrOff.length > 0) {
                MoOfficesCollection moCol = new MoOfficesCollection();
                long[] arr = new long[moArrOff.length];
                for (int i = 0; i < moArrOff.length; i++) {
                    arr[i] = moArrOff[i].getOfficeNum();
                }
                Object[] obj = new Object[1];
                obj[0] = arr;
                MoOfficesCargo[] moOffArr = (MoOfficesCargo[]) moCol.select(
                        "findByMinBeginDT", obj);
                MoOfficesCargo[] moOffArrend = (MoOfficesCargo[]) moCol.select(
                        "findByMinEndDT", obj);

                if (moOffArr != null && moOffArr.length > 0) {
                    // The begin-date checks run only when the request has a begin date. 36016 is
                    // added when the first findByMinBeginDT row begins after the unit's new begin
                    // date. It is added again when the unit's begin date falls before the end date
                    // of the first findByMinEndDT row, if that end date is set.
                    if (moUnitsCollectionReq.getResults(0).getEffBeginDt() != null) {
                        if (moOffArr[0].getEffBeginDt().after(
                                moUnitsCollectionReq.getResults(0)
                                        .getEffBeginDt())) {
                            messages.add("36016");
                            placeValues
                                    .add("Unit Cannot have begin date before the associated and primary offices ");
                        }
                        if (moOffArrend != null
                                && moOffArrend[0].getEffEndDt() != null) {
                            if (moUnitsCollectionReq.getResults(0)
                                    .getEffBeginDt()
                                    .before(moOffArrend[0].getEffEndDt())) {
                                messages.add("36016");
                                placeValues
                                        .add("Unit Cannot have end date before the associated and primary offices ");
                            }
                        }
                    }
                }
                // For a request with status "CL", the end date of the first findByMinEndDT row is
                // checked. If it is before the unit's begin date, 36016 is added; otherwise, if it
                // is after the unit's end date, 36016 is added with the other place value. At most
                // one of the two is added.
                if (moUnitsCollectionReq.getResults(0).getActiveStatusCd()
                        .equals("CL")) {
                    if (moOffArrend != null && moOffArrend.length > 0
                            && moOffArrend[0].getEffEndDt() != null) {
                        if (moOffArrend[0].getEffEndDt().before(
                                moUnitsCollectionReq.getResults(0)
                                        .getEffBeginDt())) {
                            messages.add("36016");
                            placeValues
                                    .add("Unit Cannot have End date after the associated and primary offices ");
                        } else if (moOffArrend[0].getEffEndDt().after(
                                moUnitsCollectionReq.getResults(0)
                                        .getEffEndDt())) {
                            messages.add("36016");
                            placeValues
                                    .add("Unit Cannot have begin date before the associated and primary offices ");
                        }
                    }
                }
            }

            // A type change is detected ignoring case. unitType keeps the session's old type code,
            // and that is what validateUnitTypeChange receives.
            if (!moUnitsCollectionSess
                    .getResults(0)
                    .getUnitTypeCd()
                    .equalsIgnoreCase(
                            moUnitsCollectionReq.getResults(0).getUnitTypeCd())) {
                unitType = moUnitsCollectionSess.getResults(0).getUnitTypeCd();
                u_T = true;
            }

            // Supervisor ids are compared with Objects.equals, so two nulls count as equal and
            // null against a value counts as a change. Program manager and primary office are
            // compared with !=.
            if (!Objects.equals(moUnitsCollectionSess.getResults(0).getSupEmpId(), moUnitsCollectionReq
                    .getResults(0).getSupEmpId())) {
                checkSM = true;
            }
            if (moUnitsCollectionSess.getResults(0).getPmEmpId() != moUnitsCollectionReq
                    .getResults(0).getPmEmpId()) {
                checkPM = true;
            }
            if (moUnitsCollectionSess.getResults(0).getPriOfficeNum() != moUnitsCollectionReq
                    .getResults(0).getPriOfficeNum()) {
                off_T = true;
            }

            MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
            MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();
            moEmpCargo.setUnitNum(unitNum);
            moEmpColl.setCargo(moEmpCargo);
            // Only active employees are fetched here. They are loaded into the collection because
            // validateUnitTypeChange takes a collection, not an array.
            MoEmployeesCargo[] moEmpCargoArr = (MoEmployeesCargo[]) moEmpColl
                    .select("findActiveEmployeesByUnit");
            moEmpColl.clear();
            moEmpColl.setResults(moEmpCargoArr);
            boolean resultflg = false;

            // Active employees plus a primary office change add 36014.
            if (moEmpCargoArr != null && moEmpCargoArr.length > 0) {
                if (off_T) {
                    messages.add("36014");
                    placeValues.add("Unit Type|Employee Type");
                }
            }

            // The same 36014 entry is added again when the request closes the unit ("CL") while it
            // has active employees. A closing unit whose office also changed can therefore carry
            // two identical entries.
            if (moUnitsCollectionReq.getResults(0).getActiveStatusCd()
                    .equals("CL")) {
                if (moEmpCargoArr != null && moEmpCargoArr.length > 0) {
                    messages.add("36014");
                    placeValues.add("Unit Type|Employee Type");
                }
            }
            // Check the Unit type for Employees
            if (unitType != null && !unitType.equals("")) {
                resultflg = validateUnitTypeChange(moEmpColl, unitType);
                if (resultflg) {
                    messages.add("36014");
                    placeValues.add("Unit Type|Employee Type");
                }
            }
            // When type, primary office, supervisor or program manager changed, the begin date
            // must change too. An unchanged begin date adds 21818, and a changed one adds 21818
            // when the current date from RdDateComparisons.getLocalesDate is after it. For
            // example, a new supervisor with the old begin date gives one 21818, and a new
            // supervisor with a begin date moved to a future day gives none.
            if (u_T || off_T || checkSM || checkPM) {
                if (Objects.equals(moUnitsCollectionSess.getResults(0).getEffBeginDt(), moUnitsCollectionReq
                        .getResults(0).getEffBeginDt())) {
                    messages.add("21818");
                    placeValues.add("Unit begin date incorrect");
                }

                if (!Objects.equals(moUnitsCollectionSess.getResults(0).getEffBeginDt(), moUnitsCollectionReq
                        .getResults(0).getEffBeginDt())) {
                    if (RdDateComparisons.getLocalesDate().after(
                            moUnitsCollectionReq.getResults(0)
                                    .getEffBeginDt())) {
                        messages.add("21818");
                        placeValues.add("Unit begin date incorrect");
                    }
                }

            }

            // The map always has both keys; when nothing was flagged, both lists are empty.
            HashMap ret = new HashMap();
            ret.put("MESSAGES", messages);
            ret.put("PLACEVALUES", placeValues);
            return ret;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * this returns a map of the message and placevalues.
     *
     * @param unitCompositeSess
     * @param unitCompositeReq
     * @return map
     * @throws Exception
     */

    public Map validateUnitDataChanges(
            MoUnitsCompositeCollection unitCompositeSess,
            MoUnitsCompositeCollection unitCompositeReq) throws Exception {

        // Works out which appointment types, programs and associated offices appear in the session
        // composite but not in the request, that is, the ones being removed. It then asks whether
        // any of the unit's employees still depends on them. Each dependency adds 36014 with a
        // place value naming the category, and each removed office that still has workload adds
        // 36045. Results come back in the same MESSAGES/PLACEVALUES map as
        // validateUnitRelatedChanges.
        ArrayList messages = new ArrayList();
        ArrayList placeValues = new ArrayList();
        int iColl = 0;
        int jColl = 0;
        WorkloadAssignBO wlAssignBO = new WorkloadAssignBO();
        OfficeBO officeBO = new OfficeBO();
        try {
            MoUnitsCollection moUnitsCollectionSess = unitCompositeSess
                    .getUnitsCollection();
            MoUnitsCollection moUnitsCollectionReq = unitCompositeReq
                    .getUnitsCollection();
            MoUnitAppointmentTypesCollection unitApptsCollSess = unitCompositeSess
                    .getUnitAppointmentTypesCollection();
            MoUnitAppointmentTypesCollection unitApptsCollReq = unitCompositeReq
                    .getUnitAppointmentTypesCollection();
            MoUnitAppointmentTypesCollection unitApptsCollRet = new MoUnitAppointmentTypesCollection();
            MoUnitProgramsCollection unitProgramsCollSess = unitCompositeSess
                    .getUnitProgramsCollection();
            MoUnitProgramsCollection unitProgramsCollReq = unitCompositeReq
                    .getUnitProgramsCollection();
            MoUnitProgramsCollection unitProgramsCollRet = new MoUnitProgramsCollection();
            MoUnitOfficesCollection unitOfficesCollSess = unitCompositeSess
                    .getUnitOfficesCollection();
            MoUnitOfficesCollection unitOfficesCollReq = unitCompositeReq
                    .getUnitOfficesCollection();
            MoUnitOfficesCollection unitOfficesCollRet = new MoUnitOfficesCollection();
            boolean chkflg = false;
            String unitType = "";
            long unitNum = moUnitsCollectionSess.getResults(0).getUnitNum();
            // As in validateUnitRelatedChanges, unitType is set only on a case-insensitive type
            // change and holds the old session type.
            if (!moUnitsCollectionSess
                    .getResults(0)
                    .getUnitTypeCd()
                    .equalsIgnoreCase(
                            moUnitsCollectionReq.getResults(0).getUnitTypeCd())) {
                unitType = moUnitsCollectionSess.getResults(0).getUnitTypeCd();
            }
            iColl = unitApptsCollSess.size();
            jColl = unitApptsCollReq.size();
            // A session appointment type goes into the removal set when no request row has the
            // same code, ignoring case. For example, session A, E, R against request a, R gives a
            // removal set holding only E.
            for (int i = 0; i < iColl; i++) {
                chkflg = false;
                for (int j = 0; j < jColl; j++) {
                    if ((unitApptsCollSess.getResults(i)).getApptTypeCd()
                            .equalsIgnoreCase(
                                    (unitApptsCollReq.getResults(j))
                                            .getApptTypeCd())) {
                        chkflg = true;
                    }
                }
                if (!chkflg) {
                    unitApptsCollRet.add(unitApptsCollSess.getResults(i));
                }
            }
            iColl = unitProgramsCollSess.size();
            jColl = unitProgramsCollReq.size();
            // Same removal test for programs: a session program code absent from the request,
            // ignoring case, is collected into unitProgramsCollRet.
            for (int i = 0; i < iColl; i++) {
                chkflg = false;
                for (int j = 0; j < jColl; j++) {
                    if ((unitProgramsCollSess.getResults(i)).getProgramCd()
                            .equalsIgnoreCase(
                                    (unitProgramsCollReq.getResults(j))
                                            .getProgramCd())) {
                        chkflg = true;
                    }
                }
                if (!chkflg) {
                    unitProgramsCollRet.add(unitProgramsCollSess.getResults(i));
                }
            }
            iColl = unitOfficesCollSess.size();
            jColl = unitOfficesCollReq.size();
            // Offices are matched by office number equality, and session offices missing from the
            // request collect into unitOfficesCollRet.
            for (int i = 0; i < iColl; i++) {
                chkflg = false;
                for (int j = 0; j < jColl; j++) {
                    if ((unitOfficesCollSess.getResults(i)).getOfficeNum() == (unitOfficesCollReq
                            .getResults(j)).getOfficeNum()) {
                        chkflg = true;
                    }
                }
                if (!chkflg) {
                    unitOfficesCollRet.add(unitOfficesCollSess.getResults(i));
                }
            }

            MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
            MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();
            moEmpCargo.setUnitNum(unitNum);
            moEmpColl.setCargo(moEmpCargo);
            // All employees of the unit are fetched here with findEmployeesByUnit, not only the
            // active ones as in validateUnitRelatedChanges.
            MoEmployeesCargo[] moEmpCargoArr = (MoEmployeesCargo[]) moEmpColl
                    .select("findEmployeesByUnit");
            moEmpColl.clear();
            moEmpColl.setResults(moEmpCargoArr);

            boolean resultflg = false;
            if (unitType != null && !unitType.equals("")) {
                resultflg = validateUnitTypeChange(moEmpColl, unitType);
                if (resultflg) {
                    messages.add("36014");
                    placeValues.add("Unit Type|Employee Type");
                }
            }
            // Each dependency check runs only when its removal set is non-empty, and each adds at
            // most one 36014.
            if (unitApptsCollRet.size() > 0) {
                resultflg = validateUnitApptTypesChange(moEmpColl,
                        unitApptsCollRet);
                if (resultflg) {
                    messages.add("36014");
                    placeValues.add("Unit Appointment Type|Appointment Type");
                }
            }
            if (unitProgramsCollRet.size() > 0) {
                resultflg = validateUnitProgramsChange(moEmpColl,
                        unitProgramsCollRet);
                if (resultflg) {
                    messages.add("36014");
                    placeValues.add("Unit Program(s)|Associated Program(s)");
                }
            }
            if (unitOfficesCollRet.size() > 0) {
                resultflg = validateUnitOfficesChange(moEmpColl,
                        unitOfficesCollRet);
                if (resultflg) {
                    messages.add("36014");
                    placeValues
                            .add("Unit Associated Offices|Associated Offices");
                }

                // Flag removed offices that still have workload assigned to this unit
                int p = unitOfficesCollRet.size();
                // Every removed office is checked on its own with validateUnitWorkloadAssignment,
                // so several offices can each add a 36045. The place value is the second element
                // of the list that getOfficeDetails returns for that office.
                for (int i = 0; i < p; i++) {
                    MoUnitOfficesCargo moUnitOfficesCargo = unitOfficesCollRet
                            .getResults(i);
                    resultflg = wlAssignBO
                            .validateUnitWorkloadAssignment(moUnitOfficesCargo);
                    if (resultflg) {
                        messages.add("36045");
                        long associatedOffice = moUnitOfficesCargo
                                .getOfficeNum();
                        ArrayList offDetail = (ArrayList) officeBO
                                .getOfficeDetails(associatedOffice);
                        placeValues.add(offDetail.get(1));

                    }

                }
            }
            HashMap ret = new HashMap();
            ret.put("MESSAGES", messages);
            ret.put("PLACEVALUES", placeValues);
            return ret;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Validates a unit type change against the unit's employees. Unit type
     * changes are currently always allowed.
     *
     * @param moEmpColl
     * @param unitType
     * @return boolean always false
     * @throws Exception
     */

    public boolean validateUnitTypeChange(MoEmployeesCollection moEmpColl,
            String unitType) throws Exception {
        return false;

    }

    /**
     * this is used to validate the unit appointment types change. returns true
     * if an employee's associated office uses a removed appointment type.
     *
     * @param moEmpColl
     * @param unitApptsColl
     * @return boolean
     * @throws Exception
     */
    public boolean validateUnitApptTypesChange(
            MoEmployeesCollection moEmpColl,
            MoUnitAppointmentTypesCollection unitApptsColl) throws Exception {
        // For each employee, fetches the associated offices through
        // EmployeeBO.getAssociatedOffices, using the employee id as a string. Each office is
        // tested against each removed appointment type. It matches when redeSw is 'Y' and a
        // removed code is R, or appSw is 'Y' and a removed code is A or E, ignoring case. The
        // first match returns true at once; blret is never changed, so no match returns false.
        EmployeeBO empBO = new EmployeeBO();
        boolean blret = false;
        VMoOfficesEmpofficesCargo[] vMoOffCargoArr = null;
        int iColl = 0;
        int jColl = 0;
        int kColl = 0;
        try {
            iColl = moEmpColl.size();
            kColl = unitApptsColl.size();
            for (int i = 0; i < iColl; i++) {
                vMoOffCargoArr = empBO
                        .getAssociatedOffices(String.valueOf((moEmpColl
                                .getResults(i)).getEmpId()));
                jColl = vMoOffCargoArr.length;
                for (int j = 0; j < jColl; j++) {
                    for (int k = 0; k < kColl; k++) {
                        if ((vMoOffCargoArr[j].getRedeSw() == 'Y' && (unitApptsColl
                                .getResults(k).getApptTypeCd()
                                .equalsIgnoreCase("R")))
                                || (vMoOffCargoArr[j].getAppSw() == 'Y' && ((unitApptsColl
                                        .getResults(k).getApptTypeCd()
                                        .equalsIgnoreCase("A")) || (unitApptsColl
                                        .getResults(k).getApptTypeCd()
                                        .equalsIgnoreCase("E"))))) {
                            return true;
                        }
                    }
                }
            }

            return blret;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * this is used to validate the unit program change. cargo is used here to
     * validate the unit program.
     *
     * @param moEmpColl
     * @param unitProgramsColl
     * @return blret
     * @throws Exception
     */

    public boolean validateUnitProgramsChange(
            MoEmployeesCollection moEmpColl,
            MoUnitProgramsCollection unitProgramsColl) throws Exception {
        // One MoEmployeeProgramsCollection is reused, and a fresh cargo holding just the employee
        // id replaces the criteria for each findBySearchCriteria call. The first employee program
        // whose code equals a removed unit program, ignoring case, returns true. An empty employee
        // list or an empty removal set returns false.
        boolean blret = false;
        MoEmployeeProgramsCargo[] moEmpProgCargoArr = null;
        MoEmployeeProgramsCargo moEmpProgCargo = null;
        MoEmployeeProgramsCollection moEmpProgColl = new MoEmployeeProgramsCollection();
        int iColl = 0;
        int jColl = 0;
        int kColl = 0;
        try {
            iColl = moEmpColl.size();
            kColl = unitProgramsColl.size();
            for (int i = 0; i < iColl; i++) {
                moEmpProgCargo = new MoEmployeeProgramsCargo();
                moEmpProgCargo.setEmpId((moEmpColl.getResults(i)).getEmpId());
                moEmpProgColl.setCargo(moEmpProgCargo);
                moEmpProgCargoArr = (MoEmployeeProgramsCargo[]) moEmpProgColl
                        .select("findBySearchCriteria");
                jColl = moEmpProgCargoArr.length;
                for (int j = 0; j < jColl; j++) {
                    for (int k = 0; k < kColl; k++) {
                        if (moEmpProgCargoArr[j].getProgramCd()
                                .equalsIgnoreCase(
                                        unitProgramsColl.getResults(k)
                                                .getProgramCd())) {
                            return true;
                        }
                    }
                }
            }
            return blret;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * this is used to validate the unit toas change. cargo is used here to
     * validate the unit program.
     *
     * @param moEmpColl
     * @param unitProgramsColl
     * @return boolean
     * @throws Exception
     */

    public boolean validateUnitToasChange(MoEmployeesCollection moEmpColl,
            MoUnitProgramsCollection unitProgramsColl) throws Exception {
        // Same pattern as validateUnitProgramsChange, but over each employee's rows from
        // MoEmployeeToasCollection. Rows with a null program code are skipped, so equalsIgnoreCase
        // is never called on null.
        boolean blret = false;
        MoEmployeeToasCargo[] moEmpToaCargoArr = null;
        MoEmployeeToasCargo moEmpToaCargo = null;
        MoEmployeeToasCollection moEmpToaColl = new MoEmployeeToasCollection();
        int iColl = 0;
        int jColl = 0;
        int kColl = 0;
        try {
            iColl = moEmpColl.size();
            kColl = unitProgramsColl.size();
            for (int i = 0; i < iColl; i++) {
                moEmpToaCargo = new MoEmployeeToasCargo();
                moEmpToaCargo.setEmpId((moEmpColl.getResults(i).getEmpId()));
                moEmpToaColl.setCargo(moEmpToaCargo);
                moEmpToaCargoArr = (MoEmployeeToasCargo[]) moEmpToaColl
                        .select("findBySearchCriteria");
                jColl = moEmpToaCargoArr.length;
                for (int j = 0; j < jColl; j++) {
                    for (int k = 0; k < kColl; k++) {
                        if (moEmpToaCargoArr[j].getProgramCd() != null) {
                            if (moEmpToaCargoArr[j].getProgramCd()
                                    .equalsIgnoreCase(
                                            unitProgramsColl.getResults(k)
                                                    .getProgramCd())) {
                                return true;
                            }
                        }
                    }
                }
            }
            return blret;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * this is used to validate the unit offices change. returns true if an
     * employee is associated with one of the removed offices.
     *
     * @param moEmpColl
     * @param unitOfficesCollRet
     *            This method is used for validating the unit offices
     *            collection.
     * @return boolean
     * @throws Exception
     */

    public boolean validateUnitOfficesChange(MoEmployeesCollection moEmpColl,
            MoUnitOfficesCollection unitOfficesCollRet) throws Exception {
        // Uses EmployeeBO.getUnitAssociatedOffices rather than getAssociatedOffices. It compares
        // the T1 office number of each returned row with each removed office number; the first hit
        // returns true, otherwise false.
        EmployeeBO empBO = new EmployeeBO();
        boolean blret = false;
        VMoOfficesEmpofficesCargo[] vMoOffCargoArr = null;
        int iColl = 0;
        int jColl = 0;
        int kColl = 0;
        try {
            iColl = moEmpColl.size();
            kColl = unitOfficesCollRet.size();
            for (int i = 0; i < iColl; i++) {
                vMoOffCargoArr = empBO
                        .getUnitAssociatedOffices((String.valueOf(moEmpColl
                                .getResults(i).getEmpId())));
                jColl = vMoOffCargoArr.length;
                for (int j = 0; j < jColl; j++) {
                    for (int k = 0; k < kColl; k++) {
                        if ((vMoOffCargoArr[j].getT1OfficeNum()) == unitOfficesCollRet
                                .getResults(k).getOfficeNum()) {
                            return true;
                        }
                    }
                }
            }
            return blret;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * this is used to remove the unit associations.
     *
     * @param unitCompositeSess
     * @throws Exception
     */

    public void removeUnitAssociations(MoUnitsCompositeCollection unitCompositeSess) throws Exception {
        // Deletes the session composite's appointment type, program and office rows, each only
        // when its collection is non-empty. The maintain methods call this before inserting the
        // request's rows, so associations are replaced as a whole rather than compared row by row.
        try {
            MoUnitAppointmentTypesCollection unitApptsCollSess = unitCompositeSess.getUnitAppointmentTypesCollection();
            MoUnitProgramsCollection unitProgramsCollSess = unitCompositeSess.getUnitProgramsCollection();
            MoUnitOfficesCollection unitOfficesCollSess = unitCompositeSess.getUnitOfficesCollection();
            if (unitApptsCollSess.size() > 0) {
                unitApptsCollSess.delete(unitApptsCollSess);
            }
            if (unitProgramsCollSess.size() > 0) {
                unitProgramsCollSess.delete(unitProgramsCollSess);
            }
            if (unitOfficesCollSess.size() > 0) {
                unitOfficesCollSess.delete(unitOfficesCollSess);
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * method for getting all associated units.
     *
     * @return assoUnits
     * @throws Exception
     *             If Failure
     */

    public MoUnitsCargo[] getAssociatedUnits() throws Exception {

        // No cargo is set before the select, so findBySearchCriteria runs with whatever criteria a
        // new collection starts with.
        MoUnitsCollection unitsCollection = new MoUnitsCollection();
        MoUnitsCargo[] assoUnits = (MoUnitsCargo[]) unitsCollection
                .select("findBySearchCriteria");
        return assoUnits;
    }

    /**
     * method for getting all unit office details, with necessary information.
     *
     * @param unitNum
     * @return MoUnitOfficesCargo[]
     * @throws Exception
     *             If Failure
     */

    public MoUnitOfficesCargo[] getUnitOffices(List unitNum) throws Exception {
        try {
            // The whole list of unit numbers is passed as the single parameter of
            // findByUnitArrays; failures are logged through Debug and rethrown.
            MoUnitOfficesCollection moUnitOfficesCollection = new MoUnitOfficesCollection();
            Object[] unitOff = new Object[1];
            unitOff[0] = unitNum;

            MoUnitOfficesCargo[] moUnitsCargo = (MoUnitOfficesCargo[]) moUnitOfficesCollection
                    .select("findByUnitArrays", unitOff);

            return moUnitsCargo;

        } catch (Exception e) {
            Debug.println("Exception in UnitBO.getUnitOffices()"
                    + e.getMessage());
            throw e;
        }
    }

    /**
     * retrieves unit details with a string method, based on the offices.
     *
     * @param unitNum
     * @return String
     * @throws Exception
     *             If Failure
     */

    public String getUnitPrimaryOffice(long unitNum) throws Exception {
        // Returns the primary office number of the first findByUnitNumSPIND row as a string. The
        // criteria come from the cargo set on the collection. With no row it throws an Exception
        // naming the unit, which the catch logs and rethrows.
        MoUnitsCollection moUColl = new MoUnitsCollection();
        String ret = "";
        try {
            Object[] obj = new Object[] { new Long(unitNum) };
            MoUnitsCargo moUnitcarg = new MoUnitsCargo();
            moUnitcarg.setUnitNum(unitNum);
            moUColl.setCargo(moUnitcarg);
            MoUnitsCargo[] result = (MoUnitsCargo[]) moUColl
                    .select("findByUnitNumSPIND");
            if (result.length > 0) {
                ret = String.valueOf(result[0].getPriOfficeNum());
            } else {
                throw new Exception("Unit "
                        + String.valueOf(unitNum)
                        + " Details N/A. Undefined Unit. Error in getUnitPrimaryOffice");
            }
            return ret;
        } catch (Exception e) {
            Debug.println("Error in UnitBO.getUnitPrimaryOffice() "
                    + e.getMessage());
            throw e;
        }
    }

    /**
     * returns the MoUnitsCargo , which gets retrieved. based on the given
     * office number.
     *
     * @param officeNum
     * @return MoUnitsCargo[]
     * @throws Exception
     *             If Failure
     */

    public MoUnitsCargo[] retrieveUnits(long officeNum) throws Exception {
        // Selects units by primary office number through findBySearchCriteria, using a cargo that
        // holds only that number. The array is returned, and the local collection is discarded.
        try {
            MoUnitsCollection moUnitsColl = new MoUnitsCollection();
            MoUnitsCargo moUnitsCargo = new MoUnitsCargo();
            moUnitsCargo.setPriOfficeNum(officeNum);
            moUnitsColl.setCargo(moUnitsCargo);
            MoUnitsCargo[] moUnitsCargoResult = (MoUnitsCargo[]) moUnitsColl
                    .select("findBySearchCriteria");
            moUnitsColl.setResults(moUnitsCargoResult);
            return moUnitsCargoResult;
        } catch (Exception e) {
            Debug.println("Error in UnitBO.retrieveUnits() " + e.getMessage());
            throw e;
        }
    }

    /**
     * this gets the unit details , where the unit number is been searched in
     * MoUnitsCargo.
     *
     * @param unitNum
     * @return list
     * @throws Exception
     *             If Failure
     */

    public List getUnitDetails(long unitNum) throws Exception {
        // When findBySearchCriteria finds the unit, returns a two-element list: the unit number as
        // a string and the fixed text "Unit Name N/A". Otherwise the list is empty. The unit's
        // stored fields are not read.
        List retArr = new ArrayList();
        try {
            MoUnitsCollection moUnitsColl = new MoUnitsCollection();
            MoUnitsCargo moUnitsCargo = new MoUnitsCargo();
            moUnitsCargo.setUnitNum(unitNum);
            moUnitsColl.setCargo(moUnitsCargo);
            MoUnitsCargo[] moUnitsCargoResult = (MoUnitsCargo[]) moUnitsColl
                    .select("findBySearchCriteria");
            if (moUnitsCargoResult.length > 0) {
                retArr.add(String.valueOf(unitNum));
                retArr.add("Unit Name N/A");
            }
            return retArr;
        } catch (Exception e) {
            Debug.println("Error in UnitBO.getUnitDetails() " + e.getMessage());
            throw e;
        }
    }

    /**
     * gets details for the specific office , where office number is needed.
     *
     * @param officeNumber
     * @return offUnitDetails
     * @throws Exception
     *             If Failure
     */
    public VMoUnitsUofficesUapptsCargo[] getOfficeUnits(long officeNumber)
            throws Exception {
        try {
            // Reads rows of the VMoUnitsUofficesUappts view for one office number through
            // findByOfficeNum; failures are logged and rethrown.
            VMoUnitsUofficesUapptsCollection moOffUnitsCollection = new VMoUnitsUofficesUapptsCollection();
            VMoUnitsUofficesUapptsCargo offdataCargo = new VMoUnitsUofficesUapptsCargo();
            offdataCargo.setOfficeNum(officeNumber);
            moOffUnitsCollection.setCargo(offdataCargo);
            VMoUnitsUofficesUapptsCargo[] offUnitDetails = (VMoUnitsUofficesUapptsCargo[]) moOffUnitsCollection
                    .select("findByOfficeNum");
            return offUnitDetails;
        } catch (Exception e) {
            Debug.println("Error in UnitBO.getOfficeUnits()" + e.getMessage());
            throw e;
        }
    }

    /**
     * gets MOUnitCargo a collection, for the given unit number.
     *
     * @param unitNum
     * @return assoUnits
     * @throws ApplicationException
     *             If Failure and FrameworkExcetion
     */
    public MoUnitsCargo[] getAssociatedUnit(long unitNum)
            throws ApplicationException, FrameworkException {

        try {
            // Filters findBySearchCriteria by unit number only. ApplicationException is logged
            // before being rethrown, while FrameworkException passes through silently.
            MoUnitsCollection unitsCollection = new MoUnitsCollection();
            MoUnitsCargo unitsCargo = new MoUnitsCargo();
            unitsCargo.setUnitNum(unitNum);
            unitsCollection.setCargo(unitsCargo);
            MoUnitsCargo[] assoUnits = (MoUnitsCargo[]) unitsCollection.select("findBySearchCriteria");
            return assoUnits;
        } catch (ApplicationException ae) {
            Debug.println("Associated Unit exception " + ae);
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        }

    }

    /**
     * this get units for the MoUnitCargo.
     *
     * @param unitsCargo
     * @return assoUnits
     * @throws ApplicationException
     *             If Failure and FrameWorkException
     */

    public MoUnitsCargo[] getUnitInfo(MoUnitsCargo unitsCargo)
            throws ApplicationException, FrameworkException {

        try {
            // The caller's cargo is used as the criteria for the getUnitInfo query exactly as
            // given, so whichever fields the caller set decide the match.
            MoUnitsCollection unitsCollection = new MoUnitsCollection();
            unitsCollection.setCargo(unitsCargo);

            MoUnitsCargo[] assoUnits = (MoUnitsCargo[]) unitsCollection.select("getUnitInfo");
            return assoUnits;
        } catch (ApplicationException ae) {
            Debug.println("getUnitInfo " + ae);
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        }

    }

    /**
     * get unit latest records methods. is used to return a latest unit record,
     * given a unit number.
     *
     * @param unitNum
     * @return assoUnits
     * @throws ApplicationException
     *             If Failure and FrameWorkExcetion
     */
    public MoUnitsCargo[] getUnitLatestREcord(long unitNum)
            throws ApplicationException, FrameworkException {

        try {
            // Same criteria as getUnit, but every findByUnitNumSPIND row is returned and a unit
            // number of 0 is not special-cased.
            MoUnitsCollection unitsCollection = new MoUnitsCollection();
            MoUnitsCargo unitsCargo = new MoUnitsCargo();
            unitsCargo.setUnitNum(unitNum);
            unitsCollection.setCargo(unitsCargo);
            MoUnitsCargo[] assoUnits = (MoUnitsCargo[]) unitsCollection
                    .select("findByUnitNumSPIND");
            return assoUnits;
        } catch (ApplicationException ae) {
            Debug.println("Associated Unit exception " + ae);
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        }

    }

    /**
     * returns unit details to configure the programs for the units.
     *
     * @param unitNum
     * @return progUnits
     * @throws ApplicationException
     *             If Failure and FRameworkException
     */
    public MoUnitProgramsCargo[] getUnitPrograms(long unitNum)
            throws ApplicationException, FrameworkException {

        try {
            // Returns every program association row for the unit from findByUnitId, as the query
            // returns them.
            MoUnitProgramsCollection unitProgramsCollection = new MoUnitProgramsCollection();
            MoUnitProgramsCargo unitProgsCargo = new MoUnitProgramsCargo();
            unitProgsCargo.setUnitNum(unitNum);
            unitProgramsCollection.setCargo(unitProgsCargo);
            MoUnitProgramsCargo[] progUnits = (MoUnitProgramsCargo[]) unitProgramsCollection.select("findByUnitId");
            return progUnits;
        } catch (ApplicationException ae) {
            Debug.println("Program Unit exception " + ae);
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        }

    }

    /**
     * getting the unit managers finding the specific unit managers given the
     * empid.
     *
     * @param empId
     * @return flag
     * @throws ApplicationException
     *             If Failure
     * @throws FrameworkException
     *             If Failure
     */
    public boolean findUnitmanagers(long empId) throws ApplicationException,
            FrameworkException {

        // Returns true only when the employee is neither supervisor nor program manager of any
        // unit: flag starts true, and either query returning rows sets it to false. Both selects
        // get the employee id as a Long parameter. The second reuses the same cargo, which still
        // carries the supervisor id set for the first query and now also the program manager id.
        boolean flag = true;
        try {
            MoUnitsCollection unitsCollection = new MoUnitsCollection();
            MoUnitsCargo unitsCargo = new MoUnitsCargo();
            unitsCargo.setSupEmpId(empId);
            unitsCollection.setCargo(unitsCargo);
            Long.valueOf(String.valueOf(empId));
            Object[] unitParamArr = new Object[1];
            unitParamArr[0] = Long.valueOf(String.valueOf(empId));
            MoUnitsCargo[] progUnits = (MoUnitsCargo[]) unitsCollection
                    .select("findBySupervisorEmpId", unitParamArr);
            if (progUnits != null && progUnits.length > 0) {
                flag = false;
            }
            unitsCollection.clear();
            unitsCollection = new MoUnitsCollection();
            unitsCargo.setPmEmpId(empId);
            unitsCollection.setCargo(unitsCargo);

            MoUnitsCargo[] progUnits1 = (MoUnitsCargo[]) unitsCollection
                    .select("findByProgramManEmpId", unitParamArr);
            if (progUnits1 != null && progUnits1.length > 0) {
                flag = false;
            }
            return flag;
        } catch (ApplicationException ae) {
            Debug.println("Program Unit exception " + ae);
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        }

    }

    /**
     * associated offices methods is used to return associated offices, this has
     * many variations , it is based on the different functionalities.
     *
     * @param office_num
     * @return flag
     * @throws Exception
     */
    public boolean findAssociatedOffice(long office_num) throws Exception {
        // For each unit-office row that findByNextUnit returns for this office, checks whether
        // findByUnitNum finds that unit. It returns true at the first unit found, and false if
        // none is found, including when no unit-office row exists.
        boolean flag = false;
        MoUnitOfficesCargo moUnitOff = new MoUnitOfficesCargo();
        moUnitOff.setOfficeNum(office_num);
        MoUnitOfficesCollection moCol = new MoUnitOfficesCollection();
        moCol.setCargo(moUnitOff);
        long numberUnit = 0;

        MoUnitOfficesCargo[] moArr = (MoUnitOfficesCargo[]) moCol
                .select("findByNextUnit");
        if (moArr != null && moArr.length > 0) {
            MoUnitsCargo[] moArrUnits = new MoUnitsCargo[moArr.length];
            for (int i = 0; i < moArr.length; i++) {
                moArrUnits[i] = new MoUnitsCargo();
                numberUnit = moArr[i].getUnitNum();
                MoUnitsCollection moUCol = new MoUnitsCollection();
                Object[] obj = new Object[] { new Long(numberUnit) };
                MoUnitsCargo[] moUnitsArr = (MoUnitsCargo[]) moUCol.select(
                        "findByUnitNum", obj);
                if (moUnitsArr != null && moUnitsArr.length > 0) {
                    flag = true;
                    break;
                }
            }
        }

        return flag;
    }

    /**
     * method to get the Units.
     *
     * @param unitNum
     * @return resultCargo
     * @throws ApplicationException
     *             If Failure
     * @throws FrameworkException
     *             If Failure
     */
    public MoUnitsCargo getUnit(long unitNum) throws ApplicationException,
            FrameworkException {
        // A unit number of 0 skips the query and returns null. Otherwise the first
        // findByUnitNumSPIND row is returned, or null when there is none.
        MoUnitsCargo resultCargo = null;
        if (unitNum != 0) {
            MoUnitsCollection moUnitsColl = new MoUnitsCollection();
            MoUnitsCargo moUnitsCargo = new MoUnitsCargo();
            moUnitsCargo.setUnitNum(unitNum);
            moUnitsColl.setCargo(moUnitsCargo);

            MoUnitsCargo[] moUnitsCargoResult = (MoUnitsCargo[]) moUnitsColl
                    .select("findByUnitNumSPIND");
            if (moUnitsCargoResult != null && moUnitsCargoResult.length > 0) {
                resultCargo = moUnitsCargoResult[0];
            }
        }
        return resultCargo;
    }

    /**
     * get associates offices method is used by getting the number of offices
     * associated.
     *
     * @param unitNum
     *            long
     * @return associatedOfficesArr
     * @throws FrameworkException
     *             If Failure
     * @throws ApplicationException
     *             If Failure
     */
    public MoUnitOfficesCargo[] getAssociatedOffices(long unitNum)
            throws FrameworkException, ApplicationException {
        // Returns null, not an empty array, for unit number 0. Otherwise it returns the rows from
        // findByUnitNum, with the unit number passed as a Long.
        MoUnitOfficesCargo[] associatedOfficesArr = null;
        if (unitNum != 0) {
            // Search and get the list of Associated Offices
            MoUnitOfficesCollection moUnitOfficesCollection = new MoUnitOfficesCollection();
            Object[] params = { unitNum };
            associatedOfficesArr = (MoUnitOfficesCargo[]) moUnitOfficesCollection
                    .select("findByUnitNum", params);
        }
        return associatedOfficesArr;
    }

    /**
     * get associates offices map, is returned in a hash map onverted returning
     * the associted offices.
     *
     * @param unitNum
     *            long
     * @return officesMap
     * @throws FrameworkException
     *             If Failure
     * @throws ApplicationException
     *             If Failure
     */
    public Map<Long, String> getAssociatedOfficesMap(long unitNum)
            throws FrameworkException, ApplicationException {
        // Maps each associated office number to its name from the cached all-offices map, and an
        // office missing from getAllOffices maps to null. Repeated office numbers collapse into
        // one entry. Unit 0 gives an empty map, because getAssociatedOffices returns null for it.
        Map<Long, String> officesMap = new HashMap<>();
        MoUnitOfficesCargo[] associatedOffArr = getAssociatedOffices(unitNum);
        if (associatedOffArr != null && associatedOffArr.length > 0) {
            for (MoUnitOfficesCargo tempCargo : associatedOffArr) {
                officesMap.put(tempCargo.getOfficeNum(),
                        getOfficeNameFromMap(tempCargo.getOfficeNum()));
            }
        }
        return officesMap;
    }

    /**
     * gets the supervisor name.
     *
     * @param supEmpId
     *            long
     * @return supervisorName
     * @throws FrameworkException
     *             If Failure
     * @throws ApplicationException
     *             If Failure
     */
    public String getSupervisorName(long supEmpId) throws FrameworkException,
            ApplicationException {
        // Looks up the employee effective at the current timestamp and builds the name as last
        // name, a comma with no space, then first name. Returns null for id 0 or when no effective
        // row is found.
        String supervisorName = null;
        if (supEmpId != 0) {
            MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
            Object[] params = {
                    supEmpId,
                    FwCalendar.getInstance().getDate().getTimestamp() };
            MoEmployeesCargo[] employeeArr = (MoEmployeesCargo[]) moEmployeesCollection
                    .select("findByEffEmpId", params);
            if (employeeArr != null && employeeArr.length > 0) {
                supervisorName = employeeArr[0].getLastName() + ","
                        + employeeArr[0].getFirstName();
            }
        }
        return supervisorName;
    }

    /**
     * gets all the supervisors MoEmployeeCollection.
     *
     * @return moEmployeesCollection
     * @throws FrameworkException
     *             If Failure
     * @throws ApplicationException
     *             If Failure
     */

    public MoEmployeesCollection getAllSupervisors()
            throws FrameworkException, ApplicationException {
        MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
        MoEmployeesCargo[] employeeArr = (MoEmployeesCargo[]) moEmployeesCollection
                .select("findByFixedJobTitleCdSorted");
        // Clear the list to overwrite existing object in collection
        moEmployeesCollection.clear();
        // With no rows, the collection is returned empty rather than null.
        if (employeeArr != null && employeeArr.length > 0) {
            moEmployeesCollection.addAll(Arrays.asList(employeeArr));
        }
        return moEmployeesCollection;
    }

    /**
     * gets all the offices details and returns in a Moffices cargo.
     *
     * @return officesArray
     * @throws FrameworkException
     *             If Failure
     * @throws ApplicationException
     *             If Failure
     */

    public MoOfficesCargo[] getAllOffices() throws FrameworkException,
            ApplicationException {
        // The current timestamp from FwCalendar is the only parameter to
        // getAllOfficesSortedByName, and the array is returned as the query produced it.
        MoOfficesCollection allOffices = new MoOfficesCollection();
        Object[] params = { FwCalendar.getInstance().getDate().getTimestamp() };
        MoOfficesCargo[] officesArray = (MoOfficesCargo[]) allOffices.select(
                "getAllOfficesSortedByName", params);
        return officesArray;
    }

    /**
     * this gathers the officenames into an map.
     *
     * @param officeNum
     *            long
     * @return the office name for the office number
     * @throws FrameworkException
     *             If Failure
     * @throws ApplicationException
     *             If Failure
     */

    public String getOfficeNameFromMap(long officeNum)
            throws FrameworkException, ApplicationException {
        // allOfficesMap is filled from getAllOffices on the first call that finds it empty, then
        // reused for the life of this UnitBO, so offices added later are not seen by the same
        // instance. If getAllOffices returns nothing, the map stays empty and the query runs again
        // on the next call. An unknown office number returns null.
        if (allOfficesMap.isEmpty()) {
            MoOfficesCargo[] officeArr = getAllOffices();
            if (officeArr != null && officeArr.length > 0) {
                for (MoOfficesCargo tempCargo : officeArr) {
                    allOfficesMap.put(tempCargo.getOfficeNum(),
                            tempCargo.getOfficeName());
                }
            }
        }
        return allOfficesMap.get(officeNum);
    }

    /**
     * gets all the office details and returns in a Map.
     *
     * @return allOfficesMap
     * @throws FrameworkException
     *             If Failure
     * @throws ApplicationException
     *             If Failure
     */

    public Map<Long, String> getAllOfficesMap() throws FrameworkException,
            ApplicationException {
        // Shares the lazy fill with getOfficeNameFromMap and returns the field itself, not a copy.
        // Changes made by the caller alter this instance's cache and affect later name lookups.
        if (allOfficesMap.isEmpty()) {
            MoOfficesCargo[] officeArr = getAllOffices();
            if (officeArr != null && officeArr.length > 0) {
                for (MoOfficesCargo tempCargo : officeArr) {
                    allOfficesMap.put(tempCargo.getOfficeNum(),
                            tempCargo.getOfficeName());
                }
            }
        }
        return allOfficesMap;
    }

    /**
     * Get a MOUnitCustomCargo by searching based on unitNum.
     *
     * @param unitNum
     * @return unitCustomCargo
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public MOUnitCustomCargo getUnitProfile(long unitNum)
            throws ApplicationException, FrameworkException {
        // Chains getUnit and the cargo overload. Unit 0 or an unknown unit makes getUnit return
        // null, which yields an empty MOUnitCustomCargo rather than null.
        MOUnitCustomCargo unitCustomCargo = null;
        Debug.println("UnitBO : getUnitProfile : Fetching details for unit - "
                + unitNum);
        MoUnitsCargo unitCargo = getUnit(unitNum);
        unitCustomCargo = getUnitProfile(unitCargo);
        Debug.println("UnitBO : getUnitProfile : Returning details for unit - "
                + unitNum);
        return unitCustomCargo;
    }

    /**
     * Build a MOUnitCustomCargo for the given unit, with its associated
     * offices and supervisor name.
     *
     * @param unitCargo
     * @return unitCustomCargo
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public MOUnitCustomCargo getUnitProfile(MoUnitsCargo unitCargo)
            throws ApplicationException, FrameworkException {
        // Never returns null: a null unit gives an empty MOUnitCustomCargo. Otherwise it sets the
        // unit, the map from office number to name for its associated offices, and the supervisor
        // name. The name is set only when the supervisor id is non-null and non-zero and an
        // effective employee row exists.
        MOUnitCustomCargo unitCustomCargo = new MOUnitCustomCargo();
        if (unitCargo != null) {
            unitCustomCargo = new MOUnitCustomCargo();
            unitCustomCargo.setUnit(unitCargo);
            Debug.println("UnitBO : getUnitProfile : fetching associated units for unit - "
                    + unitCargo.getUnitNum());
            unitCustomCargo.setAssociatedOffices(getAssociatedOfficesMap(unitCargo.getUnitNum()));
            Debug.println("UnitBO : getUnitProfile : fetching Supervisor for unit - "
                    + unitCargo.getUnitNum());
            if (unitCargo.getSupEmpId() != null && unitCargo.getSupEmpId().longValue() != 0L) {
                String supervisorName = getSupervisorName(unitCargo.getSupEmpId());
                if (supervisorName != null) {
                    unitCustomCargo.setSupervisorName(supervisorName);
                }
            }
        }
        return unitCustomCargo;
    }

    /**
     * Validate and Create the unit.
     *
     * @param unitCargo
     * @param userInfo
     * @return moUnitCargo
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public MoUnitsCargo validateAndCreateUnit(MoUnitsCargo unitCargo, User userInfo) throws ApplicationException, FrameworkException {
        // The unit is added to the collection as a row, not set as cargo, and serves as input to
        // the findDuplicateUnit query. Any returned row aborts with 36004 before anything is
        // written. Then the current user becomes program manager, the case assignment code is
        // copied from the primary office, and the unit is inserted.
        Debug.println("UnitBO : validateAndSaveUnit : Saving Unit - " + unitCargo.getUnitNum());
        MoUnitsCollection moUnitsCollection = new MoUnitsCollection();
        moUnitsCollection.add(unitCargo);
        MoUnitsCargo[] moUnitResults = (MoUnitsCargo[]) moUnitsCollection.select("findDuplicateUnit");
        if (moUnitResults != null && moUnitResults.length > 0) {
            ArrayList errorCode = new ArrayList();
            ArrayList placeValues = new ArrayList();
            errorCode.add("36004");
            throw new GenericValidationException(errorCode, placeValues);
        }
        unitCargo.setPmEmpId(userInfo.getEmpId());
        unitCargo = setCaseAssignmentCd(unitCargo);
        // clear and re-add make the unit the only row for the insert. setCaseAssignmentCd returns
        // the same cargo it was given, and the first row after the insert is what the caller
        // receives.
        moUnitsCollection.clear();
        moUnitsCollection.add(unitCargo);
        moUnitsCollection.insert(moUnitsCollection);
        return moUnitsCollection.getResults(0);
    }

    /**
     * Set the case assignment code of a unit based on the primary office.
     *
     * @param unitCargo
     * @return unitCargo
     * @throws ApplicationException
     * @throws FrameworkException
     */
    private MoUnitsCargo setCaseAssignmentCd(MoUnitsCargo unitCargo) throws ApplicationException, FrameworkException {
        // Looks up the unit's primary office with findBySearchCriteria and copies the first office
        // row's case assignment code onto the unit. When no office is found, the unit's existing
        // code is left as it was.
        MoOfficesCargo officeCargo = new MoOfficesCargo();
        officeCargo.setOfficeNum(unitCargo.getPriOfficeNum());
        MoOfficesCollection officeColl = new MoOfficesCollection();
        officeColl.setCargo(officeCargo);
        MoOfficesCargo[] officeArray = (MoOfficesCargo[]) officeColl.select("findBySearchCriteria");
        if (officeArray != null && officeArray.length > 0) {
            String caseAssignmentCd = officeArray[0].getCaseAssignmentCd();
            unitCargo.setCaseAssignmentCd(caseAssignmentCd);
        }
        return unitCargo;
    }

    /**
     * Update and validate unit changes.
     *
     * @param unitCargo
     * @param priOfficeChanged
     * @param userInfo
     * @return MoUnitsCargo
     * @throws ApplicationException
     *             If failure
     * @throws FrameworkException
     *             If failure
     */
    public MoUnitsCargo validateAndUpdateUnit(MoUnitsCargo unitCargo, boolean priOfficeChanged, User userInfo) throws ApplicationException, FrameworkException {
        // Same duplicate check as validateAndCreateUnit. After it, defaults are filled only where
        // missing: a program manager id of 0 becomes the current user, and a null case assignment
        // code is taken from the primary office. The update timestamp and update user id are
        // always overwritten before the update.
        Debug.println("UnitBO : validateAndUpdateUnit : Saving Unit - " + unitCargo.getUnitNum());
        MoUnitsCollection moUnitsCollection = new MoUnitsCollection();
        moUnitsCollection.add(unitCargo);
        MoUnitsCargo[] moUnitResults = (MoUnitsCargo[]) moUnitsCollection.select("findDuplicateUnit");
        if (moUnitResults != null && moUnitResults.length > 0) {
            ArrayList errorCode = new ArrayList();
            ArrayList placeValues = new ArrayList();
            errorCode.add("36004");
            throw new GenericValidationException(errorCode, placeValues);
        }
        if (unitCargo.getPmEmpId() == 0) {
            unitCargo.setPmEmpId(userInfo.getEmpId());
        }
        if (unitCargo.getCaseAssignmentCd() == null) {
            unitCargo = setCaseAssignmentCd(unitCargo);
        }
        unitCargo.setUpdateDt(FwCalendar.getInstance().getDate().getTimestamp());
        unitCargo.setUpdateUserId(userInfo.getUserId());
        moUnitsCollection.clear();
        moUnitsCollection.add(unitCargo);
        moUnitsCollection.update(moUnitsCollection);
        return moUnitsCollection.getResults(0);
    }

    /**
     * Remove all the associated offices of a unit.
     *
     * @param unitCargo
     * @throws FrameworkException
     * @throws ApplicationException
     */
    public void removeAssociatedOffices(MoUnitsCargo unitCargo) throws FrameworkException, ApplicationException {
        // Loads every unit-office row of the unit and deletes them through a new collection.
        // Nothing happens when the unit number is 0 or no rows exist.
        MoUnitOfficesCargo[] associatedOfficesArr = getAssociatedOffices(unitCargo.getUnitNum());
        if (associatedOfficesArr != null && associatedOfficesArr.length > 0) {
            MoUnitOfficesCollection coll = new MoUnitOfficesCollection();
            coll.addAll(Arrays.asList(associatedOfficesArr));
            coll.delete();
        }
    }

    /**
     * Get the previous history record of the unit.
     *
     * @param unitCargo
     * @return customCargo
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public MOUnitCustomCargo getHistoryPrev(MoUnitsCargo unitCargo) throws ApplicationException, FrameworkException {
        // The unit cargo, added as a collection row, is the input to findHistoryPrev, and the
        // first row found is expanded into a full profile. Returns null for a null input or when
        // the query finds no row.
        MOUnitCustomCargo customCargo = null;
        if (unitCargo != null) {
            MoUnitsCollection moUnitsColl = new MoUnitsCollection();
            moUnitsColl.add(unitCargo);
            MoUnitsCargo[] moUnitsCargoResult = (MoUnitsCargo[]) moUnitsColl.select("findHistoryPrev");
            if (moUnitsCargoResult != null && moUnitsCargoResult.length > 0) {
                customCargo = getUnitProfile(moUnitsCargoResult[0]);
            }
        }
        return customCargo;
    }

    /**
     * Get the next history record of the unit.
     *
     * @param unitCargo
     * @return customCargo
     * @throws FrameworkException
     * @throws ApplicationException
     */
    public MOUnitCustomCargo getHistoryNext(MoUnitsCargo unitCargo) throws FrameworkException, ApplicationException {
        // Mirror of getHistoryPrev, using the findHistoryNext query. It returns null for a null
        // input or when no row is found.
        MOUnitCustomCargo customCargo = null;
        if (unitCargo != null) {
            MoUnitsCollection moUnitsColl = new MoUnitsCollection();
            moUnitsColl.add(unitCargo);
            MoUnitsCargo[] moUnitsCargoResult = (MoUnitsCargo[]) moUnitsColl.select("findHistoryNext");
            if (moUnitsCargoResult != null && moUnitsCargoResult.length > 0) {
                customCargo = getUnitProfile(moUnitsCargoResult[0]);
            }
        }
        return customCargo;
    }

    /**
     * this search for the unit number , and activeSPInd , helps the collection
     * for getting the updated and activated units.
     *
     * @param unitNum
     * @return moCol
     * @throws Exception
     */

    public MoUnitsCollection searchUnitNumActiveSPInd(long unitNum) throws Exception {
        // Like searchUnitNumLatest, it passes a whole cargo holding the unit number as the
        // parameter, here to findByUnitNumActiveSPInd. The results replace anything in the new
        // collection.
        MoUnitsCargo mocarg = new MoUnitsCargo();
        mocarg.setUnitNum(unitNum);
        Object[] obj = new Object[1];
        obj[0] = mocarg;
        MoUnitsCollection moCol = new MoUnitsCollection();
        MoUnitsCargo[] moCargsArr = (MoUnitsCargo[]) moCol.select(
                "findByUnitNumActiveSPInd", obj);
        moCol.clear();
        moCol.setResults(moCargsArr);
        return moCol;
    }

    /**
     * getAllUnits to get all the units from MoUnitsCollection.
     *
     * @return unitCollection.select method of findByAllUnits
     * @throws ApplicationException
     *             If failures
     * @throws FrameworkException
     *             If failures
     */

    public MoUnitsCargo[] getAllUnits() throws ApplicationException,
            FrameworkException {
        // An empty cargo is set as criteria for findByAllUnits. ApplicationException and
        // FrameworkException are logged through Logger and not rethrown, so a failed query returns
        // null, which callers must handle.
        MoUnitsCollection unitCollection = new MoUnitsCollection();
        MoUnitsCargo unitCargo = new MoUnitsCargo();
        unitCollection.setCargo(unitCargo);
        MoUnitsCargo[] units = null;
        try {
            units = (MoUnitsCargo[]) unitCollection.select("findByAllUnits");
        } catch (ApplicationException e) {
            Logger.getInstance().Debug(
                    "Inside UnitBO class getAllUnits method", e);
        } catch (FrameworkException e) {
            Logger.getInstance().Debug(
                    "Inside UnitBO class getAllUnits method", e);
        }
        return units;
    }
}
