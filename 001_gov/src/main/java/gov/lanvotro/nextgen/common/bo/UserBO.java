/*
 * Manages security users: it reads and updates user rows, role and report assignments, locations,
 * login-attempt state and user sessions, and it decides which users a security administrator may
 * manage. Each lookup follows one pattern: put a filter cargo on a collection, call select with a
 * named query, and read back an array of cargos. Writes go back through update or insert on a
 * collection. The connection field is static (setConnection writes it as UserBO.connection), so a
 * connection set on any instance, including the singleton returned by getInstance, decides which
 * collection constructor several methods use. getUserInfo feeds the yes/no checks, getRoleId and
 * getRecordswithBusinessFunction feed the administrator checks, and rows that
 * endDateNonSecAdminAreaRoles marks with 'E' are the ones updateEndDateNonSecAdminAreaRoles later
 * saves.
 */
package gov.lanvotro.nextgen.common.bo;

import com.priritra.common.persistence.TransactionContext;

import gov.lanvotro.nextgen.common.cargo.custom.CcOfficeMappingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeFunctionAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeLocationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeRoleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeUserAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeUserCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeUserRepAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeUserStateCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpLangOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VSeBusFnAssignCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VSeUserSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VSeUserSessionCargo;
import gov.lanvotro.nextgen.common.collection.custom.CcOfficeMappingCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeFunctionAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeLocationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeRoleCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeUserAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeUserCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeUserRepAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeUserStateCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpLangOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VSeBusFnAssignCollection;
import gov.lanvotro.nextgen.common.collection.custom.VSeUserSearchCollection;
import gov.lanvotro.nextgen.common.collection.custom.VSeUserSessionCollection;
import gov.lanvotro.nextgen.common.util.EdDateComparisons;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.business.entities.FwSessionManagerCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwSessionManagerCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.OfficeEmpUnitDet;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.framework.util.IUser;
import gov.lanvotro.nextgen.framework.util.User;

import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements IUser so callers can use the shared instance from getInstance through that interface;
 * every query and update goes through the framework collections created inside each method.
 */
public class UserBO extends AbstractBO implements IUser {
    public UserBO() {
        super();
    }

    /**
     * Stores the connection in the inherited connection field; because that field is static, this
     * also changes which connection the singleton and every other instance pass to their
     * collections.
     */
    public UserBO(Connection conn) {
        connection = conn;
    }

    /**
     * Returns each distinct location id, boxed as Long and in first-seen order, from the user's
     * rows matched by the findByUserIdForActiveRolesForSecurityFunctions query. For example, rows
     * at locations 10, 20, 10 give [10, 20], and no rows give an empty list.
     * searchUsersResetPassword and endDateNonSecAdminAreaRoles test candidate locations against
     * this list with contains.
     */
    public Collection getSecurityAdminLocations(String userId)
        throws GenericValidationException, FrameworkException, ApplicationException {
        SeUserAssignmentsCollection userAssignmentColl = new SeUserAssignmentsCollection();
        SeUserAssignmentsCargo userAssignCargo = new SeUserAssignmentsCargo();
        userAssignCargo.setUserId(userId);
        userAssignmentColl.setCargo(userAssignCargo);

        SeUserAssignmentsCargo[] secAdminRolesAndLocations = (SeUserAssignmentsCargo[]) userAssignmentColl.select(
            "findByUserIdForActiveRolesForSecurityFunctions");

        int secAdminLocLength = secAdminRolesAndLocations.length;
        ArrayList secAdminLocationColl = new ArrayList();
        for (int i = 0; i < secAdminLocLength; i++) {
            SeUserAssignmentsCargo secAdminCargo = secAdminRolesAndLocations[i];
            long locId = secAdminCargo.getLocId();
            // Boxing to Long lets ArrayList.contains compare by value, so the same location
            // reached through two roles is kept once.
            Long llocId = new Long(locId);
            if (!secAdminLocationColl.contains(llocId)) {
                secAdminLocationColl.add(llocId);
            }
        }
        return secAdminLocationColl;
    }

    /**
     * Builds the administrator location list for a user. getUserInfo runs first, so an unknown
     * user ends here with its validation error. A global security admin gets the location of every
     * active role assignment. Anyone else gets only the locations where an assigned role carries
     * business function 1726, or, when no assignment has 1726 at all, the locations where it
     * carries 1729. Matches go into a fixed array and are then reduced to distinct location ids.
     */
    public Collection getSecurityAdminLocationsForSeUser(String userId)
        throws GenericValidationException, FrameworkException, ApplicationException {
        SeUserAssignmentsCollection userAssignmentColl = new SeUserAssignmentsCollection();
        SeUserAssignmentsCargo userAssignCargo = new SeUserAssignmentsCargo();
        userAssignCargo.setUserId(userId);
        userAssignmentColl.setCargo(userAssignCargo);
        boolean flag = false;
        boolean flag1 = false;

        User user = getUserInfo(userId);

        // flag picks the global-admin branch; the other branch reuses flag later, but once the
        // lists are built it is not read again.
        if (user.isGlobalSecAdmin()) {
            flag = true;
        }

        SeUserAssignmentsCargo[] secAdminRolesAndLocations = (SeUserAssignmentsCargo[]) userAssignmentColl.select(
            "findByUserIdForActiveRoles");

        int secAdminLocLength = secAdminRolesAndLocations.length;

        // Fixed 1500-slot buffer; len is the next free slot, and the slots it never fills stay
        // null and are skipped by the reduction loop below.
        SeFunctionAssignmentsCargo[] secAdminArrCargo = new SeFunctionAssignmentsCargo[1500];

        ArrayList secAdminLocationColl = new ArrayList();
        int len = 0;
        // For a global admin, only the location id of each active assignment is copied into a new
        // cargo; no business-function rows are queried.
        if (flag) {
            if (secAdminRolesAndLocations != null && secAdminRolesAndLocations.length > 0) {
                for (int l = 0; l < secAdminRolesAndLocations.length; l++) {
                    secAdminArrCargo[len] = new SeFunctionAssignmentsCargo();

                    secAdminArrCargo[len].setLocId(secAdminRolesAndLocations[l].getLocId());
                    len++;
                    flag1 = true;
                }
            }
        } else {
            // first look for the central admin business function
            for (int j = 0; j < secAdminLocLength; j++) {
                SeFunctionAssignmentsCargo sefunc = new SeFunctionAssignmentsCargo();
                SeFunctionAssignmentsCollection sefuncColl = new SeFunctionAssignmentsCollection();
                sefunc.setLocId(secAdminRolesAndLocations[j].getLocId());
                sefunc.setRoleId(secAdminRolesAndLocations[j].getRoleId());

                // The filter pairs this assignment's role and location with business function
                // 1726, so each query returns only function rows for that exact role at that exact
                // location.
                sefunc.setBusFnId(1726);
                sefuncColl.setCargo(sefunc);
                SeFunctionAssignmentsCargo[] searr = (SeFunctionAssignmentsCargo[]) sefuncColl.select(
                    "findByRoleLocationBusFunction");
                if (searr != null) {
                    if (searr.length > 0) {
                        for (int k = 0; k < searr.length; k++) {
                            secAdminArrCargo[len] = searr[k];
                            len++;
                        }
                        flag1 = true;
                    }
                }
            }
            // fall back to the local admin business function
            if (flag1 == false) {
                for (int j = 0; j < secAdminLocLength; j++) {
                    SeFunctionAssignmentsCargo sefunc = new SeFunctionAssignmentsCargo();
                    SeFunctionAssignmentsCollection sefuncColl = new SeFunctionAssignmentsCollection();
                    sefunc.setLocId(secAdminRolesAndLocations[j].getLocId());
                    sefunc.setRoleId(secAdminRolesAndLocations[j].getRoleId());
                    sefunc.setBusFnId(1729);
                    sefuncColl.setCargo(sefunc);
                    SeFunctionAssignmentsCargo[] searr = (SeFunctionAssignmentsCargo[]) sefuncColl.select(
                        "findByRoleLocationBusFunction");
                    if (searr != null) {
                        if (searr.length > 0) {
                            for (int k = 0; k < searr.length; k++) {
                                secAdminArrCargo[len] = searr[k];
                                len++;
                            }
                            flag = true;
                        }
                    }
                }
            }
        }
        // Reduces the collected function rows to distinct location ids, so rows from several roles
        // at the same location give one entry.
        if (secAdminArrCargo != null) {
            if (secAdminArrCargo.length > 0) {
                for (int i = 0; i < secAdminArrCargo.length; i++) {
                    SeFunctionAssignmentsCargo secAdminCargo = secAdminArrCargo[i];
                    if (secAdminCargo != null) {
                        long locId = secAdminCargo.getLocId();
                        Long llocId = new Long(locId);
                        if (!secAdminLocationColl.contains(llocId)) {
                            secAdminLocationColl.add(llocId);
                        }
                    }
                }
            }
        }

        return secAdminLocationColl;
    }

    /**
     * Saves the location-change role end dates prepared by endDateNonSecAdminAreaRoles. The
     * argument must be an SeUserAssignmentsCollection or the cast throws ClassCastException. Only
     * rows whose void switch is 'E' are taken; all of them are written in one update call, and the
     * method returns null whenever it does not throw.
     */
    public Collection updateEndDateNonSecAdminAreaRoles(Collection aColl) throws Exception {
        SeUserAssignmentsCollection userAssignColl = (SeUserAssignmentsCollection) aColl;
        SeUserAssignmentsCollection updateColl = new SeUserAssignmentsCollection();
        int collSize = userAssignColl.size();
        for (int i = 0; i < collSize; i++) {
            SeUserAssignmentsCargo userAssignCargo = (SeUserAssignmentsCargo) userAssignColl.get(i);
            if (userAssignCargo != null) {
                char isEndDateByTransfer = userAssignCargo.getVoidSw();
                if (isEndDateByTransfer == 'E') {
                    // The 'E' mark only chooses rows for this pass; it is cleared to '\0' so the
                    // row is written without it.
                    userAssignCargo.setVoidSw('\0');
                    // An assignment that starts after the current date is closed at its own begin
                    // date, making its begin and end equal; one that has already started keeps the
                    // end date set by endDateNonSecAdminAreaRoles, which is the new location's
                    // begin date.
                    if (userAssignCargo.getEffBeginDt().after(EdDateComparisons.getLocalesDate())) {
                        userAssignCargo.setEffEndDt(userAssignCargo.getEffBeginDt());
                    }
                    updateColl.add(userAssignCargo);
                }
            }
        }
        updateColl.update(updateColl);
        return null;
    }

    /**
     * Shared instance built with the no-arg constructor at class load; getInstance hands it out,
     * and it sees the same static connection as every other instance.
     */
    private static UserBO userBo = new UserBO();
    /**
     * 'N' is the void switch used as a filter on selects and written onto updated user rows, so
     * voided rows are left out of those lookups.
     */
    private static char VOID_INDICATOR = 'N';
    /**
     * Loaded by reflection in getUserInfo and getUserInfoForLogin; the class must implement
     * IEmployee and have a public no-arg constructor for newInstance to succeed.
     */
    private static String employeeClass = "gov.lanvotro.nextgen.common.bo.EmployeeBO";
    /**
     * Reference-table name whose DESCRIPTION column turns a report security code into text in
     * getReportAccessInfo.
     */
    private static String REPORT_ACCESS = "SECURITYACCESSLEVEL";
    private static final String FINDBYUSERIDWITHHISTNAVIND = "findByUserIdByHistNavIndicator";
    private static final String FINDBYUSERID = "findByUserId";
    private static final String FINDBYUSERIDLOCIDANDEFFDATES =
        "findByUserIdLocIdandEffDates";
    private static final String FINDBYROLEID = "findByRoleId";
    private static final String FINDALLLOCATIONS = "findAllLocations";
    private static final String FINDBYUSERLOCROLEID = "findByUserLocRoleId";
    private static final String FINDBYLOCID = "findByLocId";
    private static final String FINDALLROLES = "findAllRoles";
    private static final String FINDBYSEARCHCRITERIA = "findBySearchCriteria";



    /**
     * Returns the single instance created at class load, typed as IUser.
     */
    public static IUser getInstance() {
        return userBo;
    }

    /**
     * Loads the user for sign-in with the findByUserIdregular query. When a row exists it first
     * stamps the last login time and saves it in its own transaction, then builds the User. A
     * missing row raises error 54020, and for user types other than 'E' a failed employee lookup
     * raises 54019. The last-login update is committed before the employee lookup, so a later
     * 54019 does not undo it.
     */
    public User getUserInfoForLogin(String userId) throws ApplicationException {

        User user = null;
        SeUserCollection userCollection = new SeUserCollection();
        char userType = '\0';
        SeUserCargo userCargo = new SeUserCargo();
        userCargo.setUserId(userId);
        userCollection.setCargo(userCargo);
        ArrayList errorCode = new ArrayList();
        ArrayList placeValue = new ArrayList();
        SeUserCargo userCargos[] = null;
        try {
            // A framework failure in the select is wrapped in ApplicationException; a result with
            // no rows is handled by the length checks that follow.
            userCargos = (SeUserCargo[]) userCollection.select("findByUserIdregular");
        } catch (FrameworkException fe) {
            throw new ApplicationException(fe.toString(), fe);
        }

        if (userCargos.length > 0) {
            SeUserCargo seUserCargo = userCargos[0];
            // The login time comes from FwCalendar rather than the system clock and is copied into
            // a java.sql.Timestamp for the row.
            FwCalendar cal = FwCalendar.getInstance();
            FwDate fWDate = cal.getDate();
            Timestamp lastlogin = new Timestamp(fWDate.getTimestamp().getTime());
            seUserCargo.setLastLoginTime(lastlogin);
            SeUserCollection userCollection1 = new SeUserCollection();
            userCollection1.setCargo(seUserCargo);

            // markTransactionComplete is reached only when update returns normally;
            // finishTransaction runs in the finally block on both paths, with the flag returned by
            // startTransaction.
            boolean startedTransaction = TransactionContext.startTransaction();
            try {
                userCollection1.update(userCollection1);
                TransactionContext.markTransactionComplete(startedTransaction);
            } finally {
                TransactionContext.finishTransaction(startedTransaction);
            }

        }
        user = new User();
        if (userCargos.length > 0) {
            user.setUserId(userCargos[0].getUserId());
            user.setActiveSwitch(true);
            user.setFirstName(userCargos[0].getFirstName());
            user.setLastName(userCargos[0].getLastName());
            user.setFailedLoginAttempts(userCargos[0].getUnsuccLoginAttempts());
            user.setUserTypeCd(userCargos[0].getUserTypeCd());
            user.setdefaultLocation(userCargos[0].getDefaultLocId());
            userType = userCargos[0].getUserTypeCd();
            // Only 'Y' makes a global security admin; 'N', '\0' or any other character becomes
            // "N".
            char glSecAdmin = userCargos[0].getGlobalSecAdmin();
            if (glSecAdmin == 'Y') {
                user.setGlobalSecAdmin("Y");
            } else {
                user.setGlobalSecAdmin("N");
            }
            if (userCargos[0].getAllowMultipleLoginSw() == 'Y') {
                user.setAllowMultipleLogin(true);
            } else {
                user.setAllowMultipleLogin(false);
            }
            // The contractor character is turned into a one-character string for stringToBoolean,
            // so 'Y' or 'y' gives true and 'N' or an unset '\0' gives false.
            user.setContractorSwitch(stringToBoolean(userCargos[0].getContractorSw() + ""));
            user.setPrimaryOffice(userCargos[0].getDefaultLocId());
            // Users of type 'E' skip the employee lookup and are returned without unit, employee
            // id or employee number; every other type must resolve through the employee class.
            if (userType != 'E') {
                try {
                    IEmployee userInfo = (IEmployee) Class.forName(employeeClass).newInstance();
                    Map employeeAttributes =
                        userInfo.getAttributes(userId);

                    // An empty attribute map raises 54019 inside the try; the catch (Exception)
                    // below catches it, logs it and throws a new 54019 error. A null map fails at
                    // the first get below and ends as 54019 the same way.
                    if (employeeAttributes != null && employeeAttributes.size() == 0) {
                        errorCode.add("54019");
                        placeValue.add(userId);
                        throw new GenericValidationException(errorCode, placeValue);
                    }

                    long unitNumL = 0;

                    // UNIT_NUM is optional and defaults to 0; EMP_ID is unboxed directly, so a
                    // missing EMP_ID throws NullPointerException, which the catch below reports as
                    // 54019.
                    if (employeeAttributes.get("UNIT_NUM") != null) {
                        unitNumL = (Long) employeeAttributes.get("UNIT_NUM");
                    }

                    long empIdL = (Long) employeeAttributes.get("EMP_ID");
                    String empNum = (String) employeeAttributes.get("EMP_NUM");

                    user.setUnitNum(unitNumL);
                    user.setEmpId(empIdL);
                    user.setEmpNum(empNum);
                    // An employee id of 0 is only logged; the user is still returned.
                    if (empIdL == 0) {
                        log("framework", 3, "Employee Id is Zero");
                    }

                } catch (ClassNotFoundException ce) {
                    logSecurity("Class not found exception occured : Make sure you include EmployeeBO in you class path",
                        1, ce);
                } catch (Exception e) {
                    errorCode.add("54019");
                    placeValue.add(userId);
                    logSecurity("Exception occured :", 1, e);
                    throw new GenericValidationException(errorCode, placeValue);
                }
            }
            return user;
        } else {
            // No user row: error 54020 with the requested id as its place value. The User built
            // above is discarded.
            errorCode.add("54020");
            placeValue.add(userId);
            throw new GenericValidationException(errorCode, placeValue);
        }
    }

    /**
     * Builds a User from the FINDBYUSERID row without touching the last login time. It shares its
     * field mapping and the 54019/54020 errors with getUserInfoForLogin, with one difference: a
     * null attribute map is skipped here, so the user is returned without employee data.
     * isContractor, isMultiSessionEnabled, isLocked, getLocations and several admin checks depend
     * on it.
     */
    public User getUserInfo(String userId) throws ApplicationException {
        User user = null;
        SeUserCollection userCollection = new SeUserCollection();
        char userType = '\0';
        SeUserCargo userCargo = new SeUserCargo();

        userCargo.setUserId(userId);
        userCollection.setCargo(userCargo);
        ArrayList errorCode = new ArrayList();
        ArrayList placeValue = new ArrayList();

        SeUserCargo userCargos[] = null;
        try {
            userCargos = (SeUserCargo[]) userCollection.select(FINDBYUSERID);
        } catch (FrameworkException fe) {
            throw new ApplicationException(fe.toString(), fe);
        }

        user = new User();
        if (userCargos.length > 0) {
            user.setUserId(userCargos[0].getUserId());
            user.setActiveSwitch(true);
            user.setFirstName(userCargos[0].getFirstName());
            user.setLastName(userCargos[0].getLastName());
            user.setFailedLoginAttempts(userCargos[0].getUnsuccLoginAttempts());
            user.setUserTypeCd(userCargos[0].getUserTypeCd());
            user.setdefaultLocation(userCargos[0].getDefaultLocId());
            userType = userCargos[0].getUserTypeCd();
            char glSecAdmin = userCargos[0].getGlobalSecAdmin();
            if (glSecAdmin == 'Y') {
                user.setGlobalSecAdmin("Y");
            } else {
                user.setGlobalSecAdmin("N");
            }
            if (userCargos[0].getAllowMultipleLoginSw() == 'Y') {
                user.setAllowMultipleLogin(true);
            } else {
                user.setAllowMultipleLogin(false);
            }
            user.setContractorSwitch(stringToBoolean(userCargos[0].getContractorSw() + ""));
            user.setPrimaryOffice(userCargos[0].getDefaultLocId());
            if (userType != 'E') {
                try {
                    IEmployee userInfo = (IEmployee) Class.forName(employeeClass).newInstance();
                    Map employeeAttributes =
                        userInfo.getAttributes(userId);

                    if (employeeAttributes != null && employeeAttributes.size() == 0) {
                        errorCode.add("54019");
                        placeValue.add(userId);
                        throw new GenericValidationException(errorCode, placeValue);
                    }

                    // Employee fields are copied only from a non-empty map; the empty-map case has
                    // already thrown above.
                    if (employeeAttributes != null && employeeAttributes.size() > 0) {
                        long unitNumL = 0;

                        if (employeeAttributes.get("UNIT_NUM") != null) {
                            unitNumL = (Long) employeeAttributes.get("UNIT_NUM");
                        }

                        long empIdL = (Long) employeeAttributes.get("EMP_ID");
                        String empNum = (String) employeeAttributes.get("EMP_NUM");

                        user.setUnitNum(unitNumL);
                        user.setEmpId(empIdL);
                        user.setEmpNum(empNum);
                        if (empIdL == 0) {
                            log("framework", 3, "Employee Id is Zero");
                        }
                    }
                } catch (ClassNotFoundException ce) {
                    logSecurity("Class not found exception occured : Make sure you include EmployeeBO in you class path",
                        1, ce);
                } catch (Exception e) {
                    errorCode.add("54019");
                    placeValue.add(userId);
                    // Unlike the login variant, this failure is logged on the framework channel at
                    // level 4 before 54019 is raised.
                    log("framework", 4, "Exception occured in UserBO.getUserInfo:", e);
                    throw new GenericValidationException(errorCode, placeValue);
                }
            }
            return user;
        } else {
            errorCode.add("54020");
            placeValue.add(userId);
            throw new GenericValidationException(errorCode, placeValue);
        }
    }

    /**
     * Returns at most one entry, mapping the report security code of the first non-void report
     * assignment at the location to its description from the SECURITYACCESSLEVEL reference table.
     * Any failure, including in the reference lookup, is wrapped in an ApplicationException that
     * names the user and location.
     */
    public Map getReportAccessInfo(String userId, long locationId)
        throws ApplicationException {
        Map reportMap = new HashMap();
        String reportAccessDesc = null;
        try {
            SeUserRepAssignmentsCargo cargo = new SeUserRepAssignmentsCargo();
            SeUserRepAssignmentsCollection coll = new SeUserRepAssignmentsCollection();
            cargo.setUserId(userId);
            cargo.setLocId(locationId);
            cargo.setVoidSw(VOID_INDICATOR);
            coll.setCargo(cargo);
            SeUserRepAssignmentsCargo cargos[] =
                (SeUserRepAssignmentsCargo[]) coll.select(FINDBYUSERIDLOCIDANDEFFDATES);
            if ((cargos != null) && (cargos.length > 0)) {
                char reportCode = cargos[0].getRepSecurity();
                // String.valueOf on a char never returns null; an unset '\0' becomes a
                // one-character string that trim() reduces to empty, so no entry is added and an
                // empty map is returned.
                String code = String.valueOf(reportCode);
                if (code != null && code.trim().length() > 0) {
                    reportAccessDesc =
                        FwReferenceTableManager.getValueByColumn(true, REPORT_ACCESS, code,
                                                                 "DESCRIPTION");
                    reportMap.put(code, reportAccessDesc);
                }
            }
        } catch (Exception e) {
            throw new ApplicationException("Report Access Information cannot be found for  " +
                                           userId + " at location " +
                                           locationId, e);
        }
        return reportMap;
    }

    /**
     * Case-insensitive: "Y", "y", "TRUE" or "true" give true; null, "N" or any other text gives
     * false.
     */
    protected boolean stringToBoolean(String value) {
        boolean rValue = false;

        if (value != null && (value.equalsIgnoreCase("Y") || value.equalsIgnoreCase("TRUE"))) {
            rValue = true;
        }
        return rValue;
    }

    /**
     * Returns one single-entry map per active assignment, mapping the role id as a string to its
     * role name. Roles are looked up one by one with FINDBYROLEID, and duplicate role ids produce
     * separate maps. A role id with no role row fails at index 0, and that failure, like any
     * other, is wrapped in ApplicationException.
     */
    public List getRolesByUser(String userId) throws ApplicationException {
        SeUserAssignmentsCargo cargo = new SeUserAssignmentsCargo();
        SeUserAssignmentsCollection userAssignCollection = null;
        // Uses the shared static connection when one has been set; otherwise the collection is
        // built with its default constructor.
        if (connection != null) {
            userAssignCollection = new SeUserAssignmentsCollection(connection);
        } else {
            userAssignCollection = new SeUserAssignmentsCollection();
        }
        try {
            cargo.setUserId(userId);
            cargo.setVoidSw(VOID_INDICATOR);
            userAssignCollection.setCargo(cargo);
            SeUserAssignmentsCargo cargos[] =
                (SeUserAssignmentsCargo[]) userAssignCollection.select("findByUserIdForActiveRoles");
            ArrayList rolesList = new ArrayList();
            for (int i = 0; i < cargos.length; i++) {
                Map roleMap = new HashMap();
                long roleId = cargos[i].getRoleId();
                SeRoleCargo seRoleCargo = new SeRoleCargo();
                SeRoleCollection seRoleColl = null;
                if (connection != null) {
                    seRoleColl = new SeRoleCollection(connection);
                } else {
                    seRoleColl = new SeRoleCollection();
                }
                SeRoleCargo seRoleCargoArray[] = null;
                seRoleCargo.setRoleId(roleId);
                seRoleColl.setCargo(seRoleCargo);
                seRoleCargoArray = (SeRoleCargo[]) seRoleColl.select(FINDBYROLEID);
                String roleStr = String.valueOf(cargos[i].getRoleId());
                roleMap.put(roleStr, seRoleCargoArray[0].getRoleName());
                rolesList.add(roleMap);
            }

            return rolesList;
        } catch (Exception e) {
            throw new ApplicationException(e.toString(), e);
        }

    }

    /**
     * Same list shape as getRolesByUser, but limited to assignments at one location through
     * findByUserIdLocIDAndEffDates. getRolesType and getBusFunAssociatedWithRolesAndLocationIds
     * read the role id from the map keys, and hasRole only checks whether the list is empty.
     */
    public List getAppRoles(String userId, long locationId) throws ApplicationException {
        SeUserAssignmentsCargo cargo = new SeUserAssignmentsCargo();
        SeUserAssignmentsCollection userAssignCollection = null;
        if (connection != null) {
            userAssignCollection = new SeUserAssignmentsCollection(connection);
        } else {
            userAssignCollection = new SeUserAssignmentsCollection();
        }

        try {
            cargo.setUserId(userId);
            cargo.setLocId(locationId);
            cargo.setVoidSw(VOID_INDICATOR);
            userAssignCollection.setCargo(cargo);
            SeUserAssignmentsCargo cargos[] =
                (SeUserAssignmentsCargo[]) userAssignCollection.select("findByUserIdLocIDAndEffDates");
            ArrayList rolesList = new ArrayList();

            for (int i = 0; i < cargos.length; i++) {
                Map roleMap = new HashMap();
                long roleId = cargos[i].getRoleId();
                SeRoleCargo seRoleCargo = new SeRoleCargo();
                SeRoleCollection seRoleColl = null;
                if (connection != null) {
                    seRoleColl = new SeRoleCollection(connection);
                } else {
                    seRoleColl = new SeRoleCollection();
                }
                SeRoleCargo seRoleCargoArray[] = null;
                seRoleCargo.setRoleId(roleId);
                seRoleColl.setCargo(seRoleCargo);
                seRoleCargoArray = (SeRoleCargo[]) seRoleColl.select(FINDBYROLEID);
                String roleStr = String.valueOf(cargos[i].getRoleId());
                roleMap.put(roleStr, seRoleCargoArray[0].getRoleName());
                rolesList.add(roleMap);
            }
            return rolesList;
        } catch (Exception e) {
            throw new ApplicationException(e.toString(), e);
        }
    }

    /**
     * The list first holds role id strings for the location. When it is non-empty, it is cleared
     * and replaced by one map from business function id to the same id, found with
     * findByRolesandLocation over all those roles. The result is therefore either empty, when
     * there are no roles, or a list holding exactly one map.
     */
    public List getBusFunsforRoles(String userId, long locationId) throws ApplicationException {
        SeUserAssignmentsCargo cargo = new SeUserAssignmentsCargo();
        SeUserAssignmentsCollection userAssignCollection = null;
        SeFunctionAssignmentsCollection seColl = null;
        if (connection != null) {
            userAssignCollection = new SeUserAssignmentsCollection(connection);
        } else {
            userAssignCollection = new SeUserAssignmentsCollection();
        }

        try {
            cargo.setUserId(userId);
            cargo.setLocId(locationId);
            cargo.setVoidSw(VOID_INDICATOR);
            userAssignCollection.setCargo(cargo);
            SeUserAssignmentsCargo cargos[] =
                (SeUserAssignmentsCargo[]) userAssignCollection.select("findByUserIdLocIDAndEffDates");
            ArrayList rolesList = new ArrayList();
            if (connection != null) {
                seColl = new SeFunctionAssignmentsCollection(connection);
            } else {
                seColl = new SeFunctionAssignmentsCollection();
            }

            for (int i = 0; i < cargos.length; i++) {
                rolesList.add(String.valueOf(cargos[i].getRoleId()));
            }
            if (rolesList.size() > 0) {
                // Positional parameters for findByRolesandLocation: the role id list, the location
                // as a string, and "N".
                Object obj[] = new Object[3];
                obj[0] = rolesList;
                obj[1] = String.valueOf(locationId);
                obj[2] = "N";
                SeFunctionAssignmentsCargo[] seCargos =
                    (SeFunctionAssignmentsCargo[]) seColl.select("findByRolesandLocation", obj);
                Map busFuns = new HashMap();
                for (int i = 0; i < seCargos.length; i++) {
                    busFuns.put(String.valueOf(seCargos[i].getBusFnId()),
                                 String.valueOf(seCargos[i].getBusFnId()));
                }
                rolesList.clear();
                rolesList.add(busFuns);
            }

            return rolesList;
        } catch (Exception e) {
            throw new ApplicationException(e.toString(), e);
        }
    }

    /**
     * Expects a list of single-key maps like those from getAppRoles and reads only the first key
     * of each, which must parse as a long. Each role's reporting, online and security flags are
     * looked up with FINDBYROLEID; '\0' counts as 'N'. The seven checks are mutually exclusive, so
     * at most one sets a type. For example, reporting Y, online Y and security N give
     * "reportFunctional". All three off, or any flag other than Y, N or '\0', stores null. Callers
     * must compare against these exact strings, including "reportSecurtity".
     */
    public Map getRolesType(List roles) throws ApplicationException, FrameworkException {
        Map roleTypes = new HashMap();
        char typeReport = '\0';
        char typeOnline = '\0';
        char typeSecurity = '\0';
        String roleType = null;
        int rolesLength = roles.size();
        for (int i = 0; i < rolesLength; i++) {
            roleType = null;
            Map role = (Map) roles.get(i);
            Iterator itRole = role.keySet().iterator();
            Object objRoleId = itRole.next();
            long roleId = Long.parseLong((String) objRoleId);
            SeRoleCargo seRoleCargo = new SeRoleCargo();
            SeRoleCollection seRoleColl = new SeRoleCollection();
            SeRoleCargo seRoleCargoArray[] = null;
            seRoleCargo.setRoleId(roleId);
            seRoleColl.setCargo(seRoleCargo);
            seRoleCargoArray = (SeRoleCargo[]) seRoleColl.select(FINDBYROLEID);
            typeReport = seRoleCargoArray[0].getTypeReporting();
            typeOnline = seRoleCargoArray[0].getTypeOnline();
            typeSecurity = seRoleCargoArray[0].getTypeSecurity();
            if ((typeReport == '\0' || typeReport == 'N') &&
                (typeSecurity == '\0' || typeSecurity == 'N') &&
                typeOnline == 'Y')
                roleType = "functional";
            if ((typeReport == '\0' || typeReport == 'N') && typeSecurity == 'Y' &&
                (typeOnline == '\0' || typeOnline == 'N'))
                roleType = "security";
            if (typeReport == 'Y' && (typeSecurity == '\0' || typeSecurity == 'N') &&
                (typeOnline == '\0' || typeOnline == 'N'))
                roleType = "report";
            if (typeReport == 'Y' && typeOnline == 'Y' &&
                (typeSecurity == '\0' || typeSecurity == 'N'))
                roleType = "reportFunctional";
            if (typeReport == 'Y' && (typeOnline == '\0' || typeOnline == 'N') &&
                typeSecurity == 'Y')
                roleType = "reportSecurtity";
            if ((typeReport == '\0' || typeReport == 'N') && typeOnline == 'Y' &&
                typeSecurity == 'Y')
                roleType = "securityFunctional";
            if (typeReport == 'Y' && typeOnline == 'Y' && typeSecurity == 'Y')
                roleType = "all";
            // Keys are role ids as strings, so a role that appears twice in the list overwrites
            // its own entry with the same value.
            roleTypes.put(String.valueOf(roleId), roleType);
        }
        return roleTypes;
    }

    /**
     * Returns location id string → map of locationId, locationName, regionCd and locationType
     * strings. A global security admin gets every location through FINDALLLOCATIONS. Others get
     * the rows from findByUserID, passed the user id and "N". The select size is set to 5000
     * before either query, and a location id returned twice keeps its last row. Any failure,
     * including an unknown user from getUserInfo, is wrapped in ApplicationException.
     */
    public Map getLocations(String userId) throws ApplicationException {
        Map locationMap = new HashMap();
        try {
            String inputArray[] = new String[2];
            inputArray[0] = userId;
            inputArray[1] = "N";
            SeLocationsCargo cargos[] = null;
            User user = getUserInfo(userId);
            SeLocationsCargo cargo = new SeLocationsCargo();
            SeLocationsCollection locCollection = new SeLocationsCollection();
            locCollection.setSelectSize(5000);
            if (user.isGlobalSecAdmin()) {

                Object parms[] = new Object[1];
                parms[0] = cargo;

                cargos = (SeLocationsCargo[]) locCollection.select(FINDALLLOCATIONS, parms);
            } else {
                cargos = (SeLocationsCargo[]) locCollection.select("findByUserID", inputArray);
            }
            for (int i = 0; i < cargos.length; i++) {
                String locId = String.valueOf(cargos[i].getLocId());
                String locName = cargos[i].getLocName();
                String regionCd = cargos[i].getRegionCd();
                char type = cargos[i].getLocTypeCd();
                Map map = new HashMap();
                map.put("locationId", locId);
                map.put("locationName", locName);
                map.put("regionCd", regionCd);
                map.put("locationType", String.valueOf(type));
                locationMap.put(locId, map);
            }
            return locationMap;
        } catch (Exception e) {
            throw new ApplicationException(e.toString(), e);
        }

    }

    /**
     * True only when a non-void row exists and its id equals the argument ignoring case; a query
     * failure is logged and reported as false.
     */
    public boolean isUser(String userId) {
        try {
            SeUserCargo cargo = new SeUserCargo();
            cargo.setUserId(userId);
            cargo.setVoidSw(VOID_INDICATOR);
            SeUserCollection users = new SeUserCollection();
            users.setCargo(cargo);
            SeUserCargo userCargos[] = (SeUserCargo[]) users.select(FINDBYUSERID);
            if ((userCargos != null) && (userCargos.length > 0)) {
                if (userCargos[0].getUserId().equalsIgnoreCase(userId)) {
                    return true;
                }
            }
        } catch (Exception e) {
            logSecurity("Exception occured in isUser ", 3, e);
        }
        return false;
    }

    /**
     * Returns the contractor flag that getUserInfo derived; an unknown user or any failure is
     * logged and gives false.
     */
    public boolean isContractor(String userId) {
        try {
            User user = getUserInfo(userId);
            return (user.getContractorSwitch());
        } catch (Exception e) {
            logSecurity("Exception occured in isContractor ", 3, e);
        }
        return false;
    }

    /**
     * Returns the allow-multiple-login flag from getUserInfo; an unknown user or any failure gives
     * false.
     */
    public boolean isMultiSessionEnabled(String userId) {
        try {
            User user = getUserInfo(userId);
            return (user.checkMultipleLoginAllowed());
        } catch (Exception e) {
            logSecurity("Exception occured in isMultiSessionEnabled ", 3, e);
        }
        return false;
    }

    /**
     * Reads MAX_LOGIN_ATTEMPTS from the login properties and defaults to 3 when the property is
     * missing; a non-numeric value throws NumberFormatException to the caller.
     */
    private long getMaxLoginAttempts() {
        String maxLoginAttempts = FwPropertyLoader.getPropertyOf("login", "MAX_LOGIN_ATTEMPTS");
        long maxAttempts = 0;
        if (maxLoginAttempts == null) {
            maxAttempts = 3;
        } else {
            maxAttempts = Long.parseLong(maxLoginAttempts);
        }
        return maxAttempts;
    }

    /**
     * Locked means the failed-attempt count copied by getUserInfo has reached the maximum. With
     * the default 3, a count of 2 is unlocked and 3 is locked. An unknown user or any failure,
     * including a bad maximum, is logged and reported as unlocked.
     */
    public boolean isLocked(String userId) {
        try {

            User user = getUserInfo(userId);
            long maxAttempts = getMaxLoginAttempts();
            long unSuccessfulAttempts = user.getFailedLoginAttempts();
            if (unSuccessfulAttempts < maxAttempts) {
                return false;
            }
            return true;
        } catch (Exception e) {
            logSecurity("Exception occured in isLocked ", 3, e);
        }
        return false;
    }

    /**
     * Method for updating the user
     * @see IUser.updateUser
     * @param attributes
     */
    @Override
    public void updateUser(Map attributes) throws ApplicationException {

        // Every value read from the map is cast to String, so a non-String value under any of
        // these keys throws ClassCastException.
        String userId = (String) attributes.get("userId");
        String defaultLocationId = (String) attributes.get("defaultLocationId");
        String prefixName = (String) attributes.get("prefixName");
        String firstName = (String) attributes.get("firstName");
        String lastName = (String) attributes.get("lastName");
        String middleInitial = (String) attributes.get("middleName");
        String suffix = (String) attributes.get("suffixName");
        String phone = (String) attributes.get("phone");
        String eMail = (String) attributes.get("eMail");
        String userActiveStatus = (String) attributes.get("activeStatusCd");
        char userType = 'I'; // User type is always internal here
        boolean containsEffBegDate = attributes.containsKey("effectiveBeginDate");
        boolean containsEffEndDate = attributes.containsKey("effectiveEndDate");
        // Location-change role end dates are saved before any user validation below, so a later
        // validation error does not undo them; any failure while saving them is wrapped in an
        // ApplicationException.
        if (attributes.containsKey("SE_ROLES_UPDATE_FOR_LOCATION_CHANGE")) {
            Collection assignColl = (Collection) attributes.get("SE_ROLES_UPDATE_FOR_LOCATION_CHANGE");
            if (assignColl != null && assignColl.size() > 0) {
                try {
                    updateEndDateNonSecAdminAreaRoles(assignColl);
                } catch (Exception e) {
                    throw new ApplicationException("Update Failed while Enddating Roles for Location change", e);
                }
            }
        }
        String effBegDate = null;
        String effEndDate = null;
        if (containsEffBegDate) {
            effBegDate = (String) attributes.get("effectiveBeginDate");
        }
        if (containsEffEndDate) {
            effEndDate = (String) attributes.get("effectiveEndDate");
        }
        String updateUserId = (String) attributes.get("updateUserId");
        Timestamp effBeginDateTs = null;
        Timestamp effEndDateTs = null;
        ArrayList errorCode = new ArrayList();
        ArrayList placeValue = new ArrayList();

        // Timestamp.valueOf needs the full "yyyy-mm-dd hh:mm:ss[.f...]" form, so a date-only
        // string throws IllegalArgumentException; a blank or missing string leaves the date null.
        if (effEndDate != null && !effEndDate.trim().equals("")) {
            effEndDateTs = Timestamp.valueOf(effEndDate);
        }

        if (effBegDate != null && !effBegDate.trim().equals("")) {
            effBeginDateTs = Timestamp.valueOf(effBegDate);
        }
        // A blank user id raises 54021 and a blank default location raises 54022, each before any
        // query.
        if (userId != null && userId.trim().length() != 0) {
            if (defaultLocationId == null || defaultLocationId.trim().length() == 0) {
                errorCode.add("54022");
                placeValue.add(userId);
                throw new GenericValidationException(errorCode, placeValue);
            }

            SeUserCargo cargo = new SeUserCargo();
            SeUserCargo userCargos[] = null;
            cargo.setUserId(userId);
            //Setting the effective beginning and ending date as well
            cargo.setEffBeginDt(effBeginDateTs);
            cargo.setEffEndDt(effEndDateTs);

            SeUserCollection users = new SeUserCollection();

            users.setCargo(cargo);

            try {
                userCargos = (SeUserCargo[]) users.select(FINDBYUSERIDWITHHISTNAVIND);
            } catch (Exception e) {
                throw new GenericValidationException("Exception occured while retrieving user Info. for " +
                                                     userId + " :  " + e);
            }
            // No matching row raises 54023; a row whose id differs from the requested one beyond
            // letter case raises 54024.
            if (userCargos.length == 0) {
                errorCode.add("54023");
                placeValue.add(userId);
                throw new GenericValidationException(errorCode, placeValue);
            } else {
                String oldUserId = userCargos[0].getUserId();
                if (oldUserId != null && !oldUserId.equalsIgnoreCase(userId)) {
                    errorCode.add("54024");
                    placeValue.add(userId);
                    throw new GenericValidationException(errorCode, placeValue);
                }
            }
            if (userCargos.length > 0) {
                cargo = userCargos[0];
                // Presence of the key decides overwriting: a key whose value is blank or null
                // stores a null date, clearing it, while an absent key leaves the stored date
                // unchanged.
                if (containsEffEndDate) {
                    cargo.setEffEndDt(effEndDateTs);
                }
                if (containsEffBegDate) {
                    cargo.setEffBeginDt(effBeginDateTs);
                }

                cargo.setHistorySeq(userCargos[0].getHistorySeq());
                cargo.setHistNavInd(userCargos[0].getHistNavInd());
                // The default location must parse as a long, or NumberFormatException is thrown.
                cargo.setDefaultLocId(Long.parseLong(defaultLocationId));
                cargo.setPrefixName(prefixName);
                cargo.setFirstName(firstName);
                cargo.setLastName(lastName);
                cargo.setMidName(middleInitial);
                cargo.setSufxName(suffix);
                cargo.setPhNum(phone);
                cargo.setEmail(eMail);
                cargo.setUserTypeCd(userType);
                cargo.setUpdateUserId(updateUserId);
                cargo.setActiveStatusCd(userActiveStatus);
                // The preferred name is overwritten only when the map holds a non-null value; the
                // other name, phone and email fields are overwritten even with null.
                String preferredName = (String) attributes.get("preferredName");
                if (preferredName != null) {
                    cargo.setPreferredName(preferredName);
                }
                cargo.setVoidSw(VOID_INDICATOR);
                users.clear();
                users.setCargo(cargo);
                try {
                    users.update(users);
                } catch (GenericValidationException ve) {
                    List expArr = ve.getExceptionCode();
                    int expArrSize = expArr.size();
                    boolean otherExp = false;
                    for (int i = 0; i < expArrSize; i++) {
                        String expCode = (String) expArr.get(i);
                        if (expCode != null && !"30011".equalsIgnoreCase(expCode) &&
                            !"30004".equalsIgnoreCase(expCode)) {
                            otherExp = true;
                            break;
                        }
                    }
                    if (otherExp) {
                        throw ve;
                    } else {
                        logSecurity("Exception Occured because of Security user updation called by MO with end and begin date Change and no date Change",
                                     5, ve);
                    }
                }
            }
        } else {
            errorCode.add("54021");
            placeValue.add(userId);
            throw new GenericValidationException(errorCode, placeValue);
        }
    }

    //Method for updating the login attempts of the user
    public void updateLoginAttempts(String userId, boolean resetFlag) throws Exception {
      	 // Lowercasing is applied before the id goes into the filter cargo, the quoted literal and
      	 // any inserted row, so mixed-case input reaches the same state row.
      	 long loginAttempts=0;
      	 boolean updateFlag=false;
		 SeUserStateCargo seUserStateCargo =new SeUserStateCargo();
      	 if(userId!=null)
      	 {
      	 	userId=userId.toLowerCase();
      	 }
         seUserStateCargo.setUserId(userId);
         seUserStateCargo.setVoidSw(VOID_INDICATOR);
         SeUserStateCollection userStateColl=new SeUserStateCollection();
   		 userStateColl.setCargo(seUserStateCargo);
         // Builds a one-item parenthesised literal with apostrophes doubled, the same form
         // unLockUser builds for several ids; for example, O'Neil becomes ('o''neil').
         StringBuffer userIds=new StringBuffer();
         String modifiedUser = userRemApostrophe(userId);
         userIds.append("(\'");
  	 	 userIds.append(modifiedUser);
  	  	 userIds.append("\')");
         Object[] params=new Object[1];
	  	 params[0]=userIds.toString();
	  	 long maxAttempts=getMaxLoginAttempts();
   		 SeUserStateCargo[] userCargos=(SeUserStateCargo[])userStateColl.select(FINDBYUSERID,params);
   		 if(userCargos!=null&&userCargos.length>0)
   		 {
   			 SeUserStateCargo userCargo=userCargos[0];
   			 loginAttempts=userCargo.getUnsuccLoginAttempts();   			
   			// A failed attempt counts up only while below the maximum, so with a maximum of 3 a
   			// count of 2 becomes 3 and a count of 3 is left alone. A reset writes 0 only when the
   			// count is above 0; any case that changes nothing skips the update.
   			if(!resetFlag&&loginAttempts<maxAttempts){
   				loginAttempts=loginAttempts+1;
   				updateFlag=true;
   			}
   			else if(resetFlag&&loginAttempts>0){
   				loginAttempts=0;
   				updateFlag=true;
   		     }
   			if(updateFlag)
   			{
   				// The update user id recorded here is the apostrophe-doubled id, not the plain
   				// lowercased one.
   				userCargo.setUpdateUserId(modifiedUser);
   				userCargo.setUnsuccLoginAttempts(loginAttempts);   				
   				SeUserStateCollection seUserStateColl=new SeUserStateCollection();
	   			seUserStateColl.add(userCargo);
	   			seUserStateColl.update(seUserStateColl);
   				
   			}
   			
   		 }
   		 else{   			 
   			// With no state row yet, one is created with a count of 1, or 0 for a reset request.
   			SeUserStateCargo userStateCargo=new SeUserStateCargo();
   			// The new row stores the lowercased id without the apostrophe doubling used in the
   			// lookup literal.
   			userStateCargo.setUserId(userId);
   			userStateCargo.setUnsuccLoginAttempts(resetFlag?0:1);
   			userStateColl.setCargo(userStateCargo);
   			userStateColl.insert(userStateColl);
   		 }   		 
    }

    // Doubles every apostrophe so the user id can be placed inside a quoted literal
    public String userRemApostrophe(String userID) throws Exception {
    	// A null userID is appended as the text "null", so the method returns "null" rather than
    	// failing.
    	StringBuffer users = new StringBuffer();
    	users.append(userID);
    	try {
    		char apostrophe='\'';
    		 int len = users.length();
    		// Inserting after each apostrophe shifts the rest of the buffer right. i++ skips the
    		// inserted copy so it is not matched again, and len++ keeps the loop bound at the new
    		// length. Trace for a'b: i=1 matches, the buffer becomes a''b, i moves to 2, then 3
    		// checks 'b', and the loop ends at len 4.
    		for (int i = 0; i < len; i++) {
    			if (users.charAt(i) == '\'') {
    				users.insert(i + 1, apostrophe);
    				i++;
    				len++;
    					}
    				}
    	} catch (Exception e) {
    		log("security", 3, e.getMessage() + " " + e.getCause() + " in method userRemApostrophe UserBO", e);
    	}
    	return users.toString();
     }

    /**
     * Resets the failed-attempt count to 0 whenever a state row exists, even if it is already 0.
     * Unlike updateLoginAttempts, it inserts nothing when no row exists, and it records the
     * lowercased id without apostrophe doubling as the update user.
     */
    public void setLoginAttemptsToZero(String userId) throws Exception {

	      	 SeUserStateCargo seUserStateCargo =new SeUserStateCargo();
	      	 if(userId!=null)
      	 {
      	 	userId=userId.toLowerCase();
      	 	
      	 }
       seUserStateCargo.setUserId(userId);
       seUserStateCargo.setVoidSw(VOID_INDICATOR);
       SeUserStateCollection userStateColl=new SeUserStateCollection();
  		 userStateColl.setCargo(seUserStateCargo);
  		 
		 StringBuffer userIds=new StringBuffer();
		 String modifiedUser = userRemApostrophe(userId);
		 userIds.append("(\'");
	  	 userIds.append(modifiedUser);
	  	 userIds.append("\')");
		 Object[] params=new Object[1];
		 params[0]=userIds.toString();
  		 SeUserStateCargo[] userCargos=(SeUserStateCargo[])userStateColl.select(FINDBYUSERID,params );
             	 if(userCargos!=null&&userCargos.length>0)
	  		 {
	   			SeUserStateCargo userCargo=userCargos[0];
   			    	userCargo.setUpdateUserId(userId);
	   			userCargo.setUnsuccLoginAttempts(0);

	   			SeUserStateCollection seUserStateColl=new SeUserStateCollection();
	   			seUserStateColl.add(userCargo);
	   			seUserStateColl.update(seUserStateColl);

		     }
  	 }

    /**
     * True when getAppRoles finds at least one role at the location; any failure is logged and
     * treated as no role.
     */
    public boolean hasRole(long locationId, String userId) {
        try {
            List listOfRoles = getAppRoles(userId, locationId);
            return !listOfRoles.isEmpty();
        } catch (Exception e) {
            logSecurity("Exception occured in hasRole ", 3, e);
        }
        return false;
    }

    /**
     *
     * @param userId
     * @param locationId
     * @param aHistory
     * @param tmStDt
     * @param tmEndDt
     * @return Collection of userassignment cargo object
     * @throws ApplicationException
     */
    public Collection getUserRoleAssignmentDetails(String userId, long locationId, String aHistory,
                                                   Timestamp tmStDt,
                                                   Timestamp tmEndDt) throws ApplicationException {
        SeUserAssignmentsCargo cargo = new SeUserAssignmentsCargo();
        SeUserAssignmentsCollection userAssignCollection = new SeUserAssignmentsCollection();
        try {
            cargo.setUserId(userId);
            cargo.setLocId(locationId);
            cargo.setVoidSw(VOID_INDICATOR);
            cargo.setEffBeginDt(tmStDt);
            cargo.setEffEndDt(tmEndDt);
            userAssignCollection.setCargo(cargo);
            SeUserAssignmentsCargo[] cargos = null;
            // Only the exact string "true" selects the history query; null or any other text,
            // including "TRUE", selects findByAllUserIdLocID.
            if (aHistory != null && aHistory.equals("true"))
                cargos = (SeUserAssignmentsCargo[]) userAssignCollection.select("findByUserIdAndLocID");
            else
                cargos = (SeUserAssignmentsCargo[]) userAssignCollection.select("findByAllUserIdLocID");
            // Returns the collection itself with the results attached; callers read the rows
            // through getResults.
            userAssignCollection.setResults(cargos);

            return userAssignCollection;
        } catch (Exception e) {
            throw new ApplicationException(e.toString(), e);
        }
    }


    /**
     * @param userId
     * @return Collection of userassignment cargo object
     * @throws ApplicationException
     */
    public Collection getUserRoleAssignmentDetails(String userId, String aHistory,
                                                   Timestamp tmStDt,
                                                   Timestamp tmEndDt) throws ApplicationException {
        SeUserAssignmentsCargo cargo = new SeUserAssignmentsCargo();
        SeUserAssignmentsCollection userAssignCollection = new SeUserAssignmentsCollection();
        try {
            cargo.setUserId(userId);
            cargo.setVoidSw(VOID_INDICATOR);
            cargo.setEffBeginDt(tmStDt);
            cargo.setEffEndDt(tmEndDt);
            userAssignCollection.setCargo(cargo);
            SeUserAssignmentsCargo[] cargos = null;
            // Same history switch as the location variant: exactly "true" picks the query with
            // history records, anything else the one without.
            if (aHistory != null && aHistory.equals("true"))
                cargos = (SeUserAssignmentsCargo[]) userAssignCollection.select("findByUserIdWithHistoryRecords");
            else
                cargos = (SeUserAssignmentsCargo[]) userAssignCollection.select("findByUserIdNoHistoryRecords");
            userAssignCollection.setResults(cargos);

            return userAssignCollection;
        } catch (Exception e) {
            throw new ApplicationException(e.toString(), e);
        }
    }

    /**
     *
     * @param userId
     * @param locationId
     * @param roleId
     * @return Collection of userassignment cargo object
     * @throws ApplicationException
     */
    public Collection getUserRoleAssignmentDetailsForUserLocRole(String userId, long locationId, long roleId)
        throws ApplicationException {
        // Unlike the other assignment lookups, no void switch is set here, so the filter is user,
        // location and role only.
        SeUserAssignmentsCargo cargo = new SeUserAssignmentsCargo();
        SeUserAssignmentsCollection userAssignCollection = new SeUserAssignmentsCollection();
        try {
            cargo.setUserId(userId);
            cargo.setLocId(locationId);
            cargo.setRoleId(roleId);
            userAssignCollection.setCargo(cargo);
            SeUserAssignmentsCargo[] cargos =
                (SeUserAssignmentsCargo[]) userAssignCollection.select(FINDBYUSERLOCROLEID);
            userAssignCollection.setResults(cargos);

            return userAssignCollection;
        } catch (Exception e) {
            throw new ApplicationException(e.toString(), e);
        }
    }

    /**
     *
     * @param aCargo
     * @return Collection of userassignment cargo object
     * @throws ApplicationException
     */
    public Collection getUserRoleAssignmentDetailsForUserLocRole(IEntitiesValueObject aCargo) throws ApplicationException {
        // Uses the caller's cargo as the filter as-is; assignUserToRoles passes one holding the
        // old begin and end dates so that it finds the stored row being changed.
        SeUserAssignmentsCargo cargo = (SeUserAssignmentsCargo) aCargo;
        SeUserAssignmentsCollection userAssignCollection = new SeUserAssignmentsCollection();
        try {
            userAssignCollection.setCargo(cargo);
            SeUserAssignmentsCargo[] cargos =
                (SeUserAssignmentsCargo[]) userAssignCollection.select(FINDBYUSERLOCROLEID);
            userAssignCollection.setResults(cargos);

            return userAssignCollection;
        } catch (Exception e) {
            throw new ApplicationException(e.toString(), e);
        }
    }

    /**
     * Gets all of the locations.
     * RETURNS: A collection of SeLocationsCargo objects
     */
    public Collection getAllLocations() throws Exception {
        // A new cargo with no fields set is the only query parameter; getAllLocationOnRole uses
        // this method for global security admins.
        SeLocationsCargo cargo = new SeLocationsCargo();
        SeLocationsCollection locCollection = new SeLocationsCollection();

        Object parms[] = new Object[1];
        parms[0] = cargo;

        SeLocationsCargo[] cargos = (SeLocationsCargo[]) locCollection.select(FINDALLLOCATIONS, parms);
        locCollection.setResults(cargos);
        return locCollection;
    }

    /**
     * Queries the locations by Role Id for a specified role.
     * returns: A collection of SeLocationsCargo Objects
     */
    public Collection getLocationOnRole(String aRoleId) throws Exception {
        // The role id is passed through as a String, not parsed to a long.
        SeLocationsCollection locCollection = new SeLocationsCollection();

        Object parms[] = new Object[1];
        parms[0] = aRoleId;

        SeLocationsCargo cargos[] =
            (SeLocationsCargo[]) locCollection.select(FINDBYROLEID, parms);
        locCollection.setResults(cargos);
        return locCollection;
    }

    /**
     *
     * @param aLocId
     * @return Collection of role cargo object
     * @throws Exception
     */
    public Collection getAllRolesForLocation(long aLocId) throws Exception {
        SeRoleCollection rolesColl = new SeRoleCollection();
        Object parms[] = new Object[1];
        parms[0] = new Long(aLocId);

        SeRoleCargo cargos[] = (SeRoleCargo[]) rolesColl.select(FINDBYLOCID, parms);
        rolesColl.setResults(cargos);
        return rolesColl;
    }

    /**
     *
     * @param aLocId
     * @param aUserInfo
     * @return Collection of role cargo object
     * @throws Exception
     */
    public Collection getAllSecRolesForLocation(long aLocId, User aUserInfo) throws Exception {

        // A global security admin sees every role at the location through FINDBYLOCID; anyone else
        // gets only what findByLocIdUserIdAndSecurityRole returns for the location and their own
        // user id.
        SeRoleCollection rolesColl = new SeRoleCollection();
        if (aUserInfo.isGlobalSecAdmin()) {
            Object parms[] = new Object[1];
            parms[0] = new Long(aLocId);
            SeRoleCargo cargos[] = (SeRoleCargo[]) rolesColl.select(FINDBYLOCID, parms);
            rolesColl.setResults(cargos);
        } else {
            Object parms[] = new Object[2];
            parms[0] = new Long(aLocId);
            parms[1] = aUserInfo.getUserId();
            SeRoleCargo cargos[] =
                (SeRoleCargo[]) rolesColl.select("findByLocIdUserIdAndSecurityRole",
                                                 parms);
            rolesColl.setResults(cargos);
        }
        return rolesColl;
    }


    /**
     * Gets all of the roles that are of scope Security.
     * Returns: a collection of SeRoleCargo objects
     */
    public Collection getAllSecRoles(User aUserInfo) throws Exception {
        // Runs getAllSecRoles without reading aUserInfo, so every caller gets the same rows.
        SeRoleCollection rolesColl = new SeRoleCollection();
        SeRoleCargo cargos[] = (SeRoleCargo[]) rolesColl.select("getAllSecRoles");
        rolesColl.setResults(cargos);
        return rolesColl;
    }


    /**
     * Gets all of the roles.
     */
    public Collection getAllRoles() throws Exception {
        SeRoleCollection rolesColl = new SeRoleCollection();
        SeRoleCargo cargos[] = (SeRoleCargo[]) rolesColl.select(FINDALLROLES);
        rolesColl.setResults(cargos);
        return rolesColl;
    }

    /**
     * Gets All of the Onlines roles for a specified locaiton.
     * @param locId
     * @return
     * @throws Exception
     */
    public Collection getAllFunctionalRolesForLocation(long locId) throws Exception {
        // Passes the location as a Long to findByLocIdAndFunctionalScope.
        SeRoleCollection rolesColl = new SeRoleCollection();
        Object parms[] = new Object[1];
        parms[0] = new Long(locId);

        SeRoleCargo cargos[] =
            (SeRoleCargo[]) rolesColl.select("findByLocIdAndFunctionalScope", parms);
        rolesColl.setResults(cargos);
        return rolesColl;
    }

    /**
     * Gets All of the Report roles for a specified locaiton.
     * @param locId
     * @return
     * @throws Exception
     */
    public Collection getAllReportRolesForLocation(long locId) throws Exception {
        // Same shape as the functional lookup, using findByLocIdAndReportScope.
        SeRoleCollection rolesColl = new SeRoleCollection();
        Object parms[] = new Object[1];
        parms[0] = new Long(locId);
        SeRoleCargo cargos[] =
            (SeRoleCargo[]) rolesColl.select("findByLocIdAndReportScope", parms);
        rolesColl.setResults(cargos);
        return rolesColl;
    }


    /**
     *
     * @param aCargo
     * @throws Exception
     */
    public void updateUser(IEntitiesValueObject aCargo) throws Exception {
        // Saves a user row after two checks against its default location: the user's dates must
        // fall inside the span covered by all of that location's rows, and the location type must
        // equal the user type. For internal users ('I'), the employee number update through
        // SecureUserBO and the employee record sync through updateEmployee follow the user update.
        SeUserCargo seUserCargo = (SeUserCargo) (Object) aCargo;

        long thisLocation = seUserCargo.getDefaultLocId();

        SecureUserBO seBO = new SecureUserBO();

        // Query all rows of the default location to find its earliest start and latest end date
        Object parms[] = new Object[1];
        parms[0] = new Long(thisLocation).toString();

        SeLocationsCollection seLocColl = new SeLocationsCollection();
        SeLocationsCargo seLocCargos[] =
            (SeLocationsCargo[]) seLocColl.select("findByLocIdAllRows", parms);


        String valueUserId = seUserCargo.getUserId();
        Timestamp usrEffStDt = seUserCargo.getEffBeginDt();
        Timestamp usrEffEndDt = seUserCargo.getEffEndDt();
        char thisUserType = seUserCargo.getUserTypeCd();

        // Check for minimum value for start date
        SeLocationsCargo locCar = null;
        Timestamp endLocStDt = null, endLocEndDt = null;
        // Finds the earliest begin date and the latest end date, with a null end meaning
        // open-ended. For example, rows running from day A to day B and from an earlier day C with
        // no end give the span from C with no end. Once the end is null it stays null, because
        // later non-null ends are compared only against a non-null current value.
        for (int i = 0; i < seLocCargos.length; i++) {
            locCar = seLocCargos[i];
            Timestamp locStDt = locCar.getEffBeginDt();
            Timestamp locEndDt = locCar.getEffEndDt();
            if (i == 0) {
                endLocStDt = locStDt;
                endLocEndDt = locEndDt;
            } else {
                if (endLocStDt == null || (endLocStDt.compareTo(locStDt) == 1)) {
                    endLocStDt = locStDt;
                }
                if (locEndDt == null) {
                    endLocEndDt = null;
                } else {
                    if (endLocEndDt != null && (endLocEndDt.compareTo(locEndDt) == -1)) {
                        endLocEndDt = locEndDt;
                    }
                }
            }

        }
        // With no location rows both bounds stay null, and checkDateValidity throws
        // NullPointerException when it compares the user's begin date with the null start.
        boolean defLocValid =
            checkDateValidity(endLocStDt, endLocEndDt, usrEffStDt, usrEffEndDt);

        if (!defLocValid) {
            ArrayList errorList = new ArrayList();
            ArrayList places = new ArrayList();
            errorList.add("54036");
            throw new GenericValidationException(errorList, places);
        }
        // Check for Location being External or internal User types
        char locType = ' ';
        // locCar is left on the last row the loop read, so the type check uses that row's location
        // type.
        if (locCar != null) {
            locType = locCar.getLocTypeCd();
        }

        boolean locValidationFlag = true;
        String messLocType = "";
        // A type mismatch raises 54018 with the place value "userId|internal" or
        // "userId|External", or "userId|" when the location type is neither 'I' nor 'E'.
        if (locType != thisUserType) {
            if (locType == 'I') {
                messLocType = "internal";
            } else if (locType == 'E') {
                messLocType = "External";

            }
            locValidationFlag = false;
        }
        if (!locValidationFlag) {
            ArrayList errorCodes = new ArrayList();
            ArrayList placeValues = new ArrayList();
            errorCodes.add("54018");
            placeValues.add(valueUserId + "|" + messLocType);
            throw new GenericValidationException(errorCodes, placeValues);
        }


        SeUserCollection seUserColl = new SeUserCollection();
        seUserColl.add(seUserCargo);
        seUserColl.update(seUserColl);

        // For internal users

        if (thisUserType == 'I') {
            seBO.updateEmployeeNum(seUserCargo);
            updateEmployee(seUserCargo);
        }
    }


    /**
     * Returns false when the value starts before the head span or ends after it. An open value end
     * against a bounded head end counts as after; a bounded value end against an open head end is
     * accepted. For example, a head span from day 1 to day 30 and a value from day 5 with no end
     * fails. A null value start or null head start throws NullPointerException.
     */
    private boolean checkDateValidity(Timestamp headStDt, Timestamp headEndDt,
                                      Timestamp valStDt, Timestamp valEndDt) {
        boolean retVal = true;
        int stDtValid = (valStDt).compareTo(headStDt);
        int endDtValid = 0;
        if (valEndDt != null && headEndDt == null) {
            endDtValid = 0;
        }
        if (valEndDt == null && headEndDt != null) {
            endDtValid = 1;
        }
        if (valEndDt != null && headEndDt != null) {
            endDtValid = (valEndDt).compareTo(headEndDt);
        }
        // Timestamp.compareTo yields -1, 0 or 1 here, so testing for exactly -1 and 1 covers
        // "before" and "after".
        if (stDtValid == -1 || endDtValid == 1) {
            retVal = false;
        }
        return retVal;

    }

    /**
     *
     * @param aCargo
     * @return Collection of seUserCargo
     * @throws Exception
     */
    public Collection getUserRecordByUserIDAndHistorySeq(IEntitiesValueObject aCargo) throws Exception {
        // Each getUserRecord lookup below passes the caller's cargo as the single parameter of its
        // named query and returns the collection with those rows attached; only the query name
        // differs.
        SeUserCargo seUserCargo = (SeUserCargo) (Object) aCargo;
        SeUserCollection seUserColl = new SeUserCollection();
        Object parms[] = new Object[1];
        parms[0] = seUserCargo;

        SeUserCargo cargos[] = (SeUserCargo[]) seUserColl.select("findByUserIdAndHistorySeqNum", parms);
        seUserColl.setResults(cargos);
        return seUserColl;
    }

    /**
     *
     * @param aCargo
     * @return Collection of seUserCargo
     * @throws Exception
     */
    public Collection getUserRecordByUserID(IEntitiesValueObject aCargo) throws Exception {
        SeUserCargo seUserCargo = (SeUserCargo) (Object) aCargo;
        SeUserCollection seUserColl = new SeUserCollection();
        Object parms[] = new Object[1];
        parms[0] = seUserCargo;

        SeUserCargo cargos[] =
            (SeUserCargo[]) seUserColl.select("findByUserIdNoEffectiveDates", parms);
        seUserColl.setResults(cargos);
        return seUserColl;
    }

    /**
     *
     * @param aCargo
     * @return Collection of seUserCargo
     * @throws Exception
     */
    public Collection getUserRecordByUserIDWithEffectiveDates(IEntitiesValueObject aCargo) throws Exception {
        SeUserCargo seUserCargo = (SeUserCargo) (Object) aCargo;
        SeUserCollection seUserColl = new SeUserCollection();
        Object parms[] = new Object[1];
        parms[0] = seUserCargo;
        SeUserCargo cargos[] = (SeUserCargo[]) seUserColl.select(FINDBYUSERID, parms);
        seUserColl.setResults(cargos);
        return seUserColl;
    }

    /**
     *
     * @param aCargo
     * @return Collection of seUserCargo
     * @throws Exception
     */
    public Collection getUserRecordByUserIDWithExactEffectiveDates(IEntitiesValueObject aCargo) throws Exception {
        SeUserCargo seUserCargo = (SeUserCargo) (Object) aCargo;
        SeUserCollection seUserColl = new SeUserCollection();
        Object parms[] = new Object[1];
        parms[0] = seUserCargo;

        SeUserCargo cargos[] =
            (SeUserCargo[]) seUserColl.select("findByUserIdForGivenEffectiveDates", parms);
        seUserColl.setResults(cargos);
        return seUserColl;
    }

    /**
     *
     * @param aCargo
     * @return Collection of seUserCargo
     * @throws Exception
     */
    public Collection getUserRecordByUserIDWithforProcessTabExactEffectiveDates(IEntitiesValueObject aCargo) throws Exception {
        SeUserCargo seUserCargo = (SeUserCargo) (Object) aCargo;
        SeUserCollection seUserColl = new SeUserCollection();
        Object parms[] = new Object[1];
        parms[0] = seUserCargo;

        SeUserCargo cargos[] =
            (SeUserCargo[]) seUserColl.select("findByUserIdForEffectiveDatesForTab", parms);
        seUserColl.setResults(cargos);
        return seUserColl;
    }

    /**
     *
     * @param aCargo
     * @return Collection of seUserCargo
     * @throws Exception
     */
    public Collection getUserRecordByUserIDHistNavInd(IEntitiesValueObject aCargo) throws Exception {
        SeUserCargo seUserCargo = (SeUserCargo) (Object) aCargo;
        SeUserCollection seUserColl = new SeUserCollection();
        Object parms[] = new Object[1];
        parms[0] = seUserCargo;

        SeUserCargo cargos[] =
            (SeUserCargo[]) seUserColl.select(FINDBYUSERIDWITHHISTNAVIND, parms);
        seUserColl.setResults(cargos);
        return seUserColl;
    }

    /**
     *
     * @param aCargo
     * @return Collection of seUserCargo
     * @throws Exception
     */
    public Collection searchUsers(IEntitiesValueObject aCargo) throws Exception {
        // When the select returns null, no results are attached and the collection comes back
        // without rows.
        SeUserCargo seUserCargo = (SeUserCargo) (Object) aCargo;
        SeUserCollection seUserColl = new SeUserCollection();
        seUserColl.setCargo(seUserCargo);
        SeUserCargo cargoArray[] = (SeUserCargo[]) seUserColl.select(FINDBYSEARCHCRITERIA);
        if (cargoArray != null) {
            seUserColl.setResults(cargoArray);
        }
        return seUserColl;
    }


    /**
     * Decides whether currentUser may act on selectedUserID, starting from true. It also returns
     * true when the selected id is null or the selected user has no active roles. A selected
     * global security admin is allowed only to another global security admin. A selected user
     * holding business function 1726 is allowed only to a global security admin. Otherwise the
     * result depends on the caller's 1726 and 1729 rows at the logged-in location, passed in as
     * arrGlobalRole role ids.
     */
    public boolean searchSecurityRoles(User currentUser, String selectedUserID,
                                       long[] arrGlobalRole) throws Exception {

        boolean returnType = true;

        // 'a' only differs from 'Y', so when no user row is found the selected user is treated as
        // not a global security admin.
        char isSelectedGSA = 'a';
        long loggedLocation = currentUser.getLoggedInOffice();
        SeUserCargo selectedUser = new SeUserCargo();
        SeUserCollection selectedUserCol = new SeUserCollection();
        String curUserId = "";
        User suID = new User();
        suID.setUserId(selectedUserID);
        // check whether the selected user is a global security admin

        if (selectedUserID != null) {
            log("framework", 3, " in UserBO Method is searchSecurityRoles");
            selectedUser.setUserId(selectedUserID);
            selectedUserCol.setCargo(selectedUser);
            SeUserCargo[] seArrSelected =
                (SeUserCargo[]) selectedUserCol.select(FINDBYUSERID);


            if (seArrSelected != null && seArrSelected.length > 0) {
                isSelectedGSA = seArrSelected[0].getGlobalSecAdmin();
            }

            long[] arrSize = null;
            // A null or empty role array skips every check below, leaving the result true.
            arrSize = getRoleId(selectedUserID);

            if (arrSize != null && arrSize.length > 0) {
                if (curUserId != null) {
                    if ((isSelectedGSA + "").equals("Y")) {
                        if (currentUser.isGlobalSecAdmin()) {
                            returnType = true;
                        } else {
                            returnType = false;
                        }
                    } else {
                        // Search for the central administration
                        SeFunctionAssignmentsCargo[] curFunrArr =
                            getRecordswithBusinessFunction(arrSize, 1726, 0);
                        if (curFunrArr != null && curFunrArr.length > 0) {
                            if (!currentUser.isGlobalSecAdmin()) {
                                returnType = false;
                            }

                        } else {


                            // 1726 for central admin
                            long[] arrGlobalSize1 = arrGlobalRole;
                            long[] arrSizeLocal1 = arrGlobalRole;
                            // These two lookups use the caller's roles at the logged-in location,
                            // while the 1729 lookup on the selected user's roles below spans all
                            // locations.
                            SeFunctionAssignmentsCargo[] seLoggedglobalArr =
                                getRecordswithBusinessFunction(arrGlobalSize1, 1726,
                                                               loggedLocation);

                            arrSizeLocal1 = arrGlobalSize1;
                            SeFunctionAssignmentsCargo[] seLoggedLocalArr =
                                getRecordswithBusinessFunction(arrSizeLocal1, 1729,
                                                               loggedLocation);

                            SeFunctionAssignmentsCargo[] seFunArrSel =
                                getRecordswithBusinessFunction(arrSize, 1729, 0);
                            // A selected user with 1729 can be managed by a global security admin
                            // or a caller with 1726 at the logged-in location; a caller with only
                            // 1729 there is refused.
                            if (seFunArrSel != null && seFunArrSel.length != 0) {
                                if (currentUser.isGlobalSecAdmin()) {
                                    returnType = true;
                                } else if (seLoggedglobalArr != null &&
                                           seLoggedglobalArr.length > 0) {
                                    returnType = true;
                                } else {
                                    returnType = false;
                                }
                            } else {
                                // A selected user with neither function can be managed by a global
                                // security admin or by a caller with 1726 or 1729 at the logged-in
                                // location.
                                if (currentUser.isGlobalSecAdmin()) {
                                    returnType = true;
                                } else if (seLoggedglobalArr != null &&
                                           seLoggedglobalArr.length > 0) {
                                    returnType = true;
                                } else if (seLoggedLocalArr != null &&
                                           seLoggedLocalArr.length > 0) {
                                    returnType = true;
                                } else {
                                    returnType = false;
                                }

                            }
                        }

                    }
                }
            }
        } else {
            log("framework", 3,
                " in UserBO Method is searchSecurityRoles user Id selected is null ");
        }
        return returnType;
    }

    /**
     * Returns the function-assignment rows for any of the given roles with the given business
     * function, or null when the role array is null or empty, when nothing matches, or when the
     * query fails (the failure is logged). Location 0 leaves the location filter unset, so all
     * locations match. Callers test the result for both null and length.
     */
    public SeFunctionAssignmentsCargo[] getRecordswithBusinessFunction(long[] roleArr,
                                                                       long busFunctionID,
                                                                       long locationID) {


        SeFunctionAssignmentsCargo[] returnValueArr = null;
        try {
            if (roleArr != null && roleArr.length > 0) {
                SeFunctionAssignmentsCargo seFunCrg = new SeFunctionAssignmentsCargo();
                SeFunctionAssignmentsCollection seFunACol =
                    new SeFunctionAssignmentsCollection();
                seFunCrg.setBusFnId(busFunctionID);
                if (locationID != 0) {
                    seFunCrg.setLocId(locationID);
                }

                Object obj[] = new Object[2];
                obj[0] = roleArr;obj[1] = seFunCrg;
                SeFunctionAssignmentsCargo[] returnValueArrOne =
                    (SeFunctionAssignmentsCargo[]) seFunACol.select("findBusFucFromLocAndRoleList",
                                                                    obj);
                if (returnValueArrOne != null && returnValueArrOne.length > 0) {
                    // The freshly allocated array is replaced at once by the select result, so the
                    // returned array is the query's own.
                    returnValueArr = new SeFunctionAssignmentsCargo[returnValueArrOne.length];
                    returnValueArr = returnValueArrOne;
                }
            }
        } catch (Exception e) {
            log("security", 3,
                e.getMessage() + " " + e.getCause() + " in method getRecordswithBusinessFunction UserBO",
                e);
        }
        return returnValueArr;

    }


    /**
     * Returns null instead of throwing when the query fails; getRoleId treats that the same as no
     * active roles.
     */
    private SeUserAssignmentsCargo[] searchActiveRoles(String userID) {

        SeUserAssignmentsCargo[] seArrcrg = null;
        try {


            SeUserAssignmentsCargo seUser = new SeUserAssignmentsCargo();
            seUser.setUserId(userID);

            SeUserAssignmentsCollection seCol = new SeUserAssignmentsCollection();
            seCol.setCargo(seUser);


            seArrcrg =
                    (SeUserAssignmentsCargo[]) seCol.select("findByUserIdNoHistoryActiveRecords");

        } catch (Exception e) {

            log("security", 3,
                e.getMessage() + " " + e.getCause() + " in method searchActiveRoles UserBO",
                e);
        }

        return seArrcrg;
    }

    /**
     * Returns the distinct role ids of the user's active, non-history assignments, or null when
     * the id is null or no rows are found. The order comes from HashSet iteration and is
     * unspecified; callers only pass the array to queries.
     */
    public long[] getRoleId(String userID) throws Exception {


        SeUserAssignmentsCargo[] userRoleArr = null;
        int lenArr = 0;
        long[] arrRet = null;
        if (userID != null) {
            userRoleArr = searchActiveRoles(userID);

            if (userRoleArr != null && userRoleArr.length > 0) {
                Set<Long> userRoleSet = new HashSet<Long>();

                lenArr = userRoleArr.length;
                for (int i = 0; i < lenArr; i++) {
                    userRoleSet.add(userRoleArr[i].getRoleId());
                }
                if (userRoleSet.size() > 0) {
                    arrRet = new long[userRoleSet.size()];
                    Iterator<Long> itr = userRoleSet.iterator();
                    int i = 0;
                    while (itr.hasNext()) {
                        arrRet[i] = itr.next();
                        i++;
                    }
                }
            }
        }
        return arrRet;
    }

    /**
     * Returns true only when the selected user is not a global security admin, holds neither
     * business function 1726 nor 1729 at any location, and has the logged-in office as default
     * location. Fails through getUserInfo for an unknown selected user.
     */
    private boolean checkHelpAdmin(String loggedUser, String selectedUser,
                                   long logOffice) throws Exception {

        boolean adminFlag = true;
        User userSelected = getUserInfo(selectedUser);
        long selected_office = userSelected.getdefaultLocation();

        long[] selectedUserRoles = getRoleId(selectedUser);
        SeFunctionAssignmentsCargo[] seCentralArr =
            getRecordswithBusinessFunction(selectedUserRoles, 1726, 0);
        SeFunctionAssignmentsCargo[] seLoggedArr =
            getRecordswithBusinessFunction(selectedUserRoles, 1729, 0);

        if (userSelected.isGlobalSecAdmin())
            adminFlag = false;
        else if (seCentralArr != null && seCentralArr.length > 0) {

            adminFlag = false;
        } else if (seLoggedArr != null && seLoggedArr.length > 0) {
            adminFlag = false;
        } else if (selected_office != logOffice)
            adminFlag = false;


        return adminFlag;
    }

    /**
     * Runs the search and, when the caller is not a global security admin, marks the rows they may
     * not act on by setting value "0". Global security admins get every row unmarked.
     */
    public Collection searchUsersResetPassword(IEntitiesValueObject aCargo,
                                               User currentUser) throws Exception {

        boolean returnType = true;
        boolean adminFlag = false;
        VSeUserSearchCargo vSEUserSearchCargo = (VSeUserSearchCargo) (Object) aCargo;
        VSeUserSearchCollection vSEUserSearchColl = new VSeUserSearchCollection();
        vSEUserSearchColl.setCargo(vSEUserSearchCargo);
        VSeUserSearchCargo cargoArray[] =
            (VSeUserSearchCargo[]) vSEUserSearchColl.select(FINDBYSEARCHCRITERIA);
        if (!currentUser.isGlobalSecAdmin()) {
            ArrayList secAdminLocations =
                (ArrayList) getSecurityAdminLocations(currentUser.getUserId());
            if (cargoArray != null) {
                for (int i = 0; i < cargoArray.length; i++) {
                    long defaultLoc = cargoArray[i].getDefaultLocId();
                    Long currDefLoc = new Long(defaultLoc);
                    long[] currentUserRoles = null;
                    // The caller's role ids are fetched again on each row; they feed both the
                    // permission check and the business function 4410 lookup at the logged-in
                    // office.
                    currentUserRoles = getRoleId(currentUser.getUserId());
                    returnType =
                            searchSecurityRoles(currentUser, cargoArray[i].getT2UserId(),
                                                currentUserRoles);
                    SeFunctionAssignmentsCargo[] seArr =
                        getRecordswithBusinessFunction(currentUserRoles, 4410,
                                                       currentUser.getLoggedInOffice());


                    // The help-admin check runs only when the caller has business function 4410 at
                    // the logged-in office; otherwise adminFlag keeps its earlier value.
                    if (seArr != null && seArr.length > 0) {
                        adminFlag =
                                checkHelpAdmin(currentUser.getUserId(), cargoArray[i].getT2UserId(),
                                               currentUser.getLoggedInOffice());
                    }


                    // check for central admins
                    if (checkCentralAdmins(currentUser, cargoArray[i].getT2UserId())) {
                        returnType = true;
                    }


                    // && binds tighter than ||, so a row is marked when the caller is not a help
                    // admin and either the row's default location is outside the caller's
                    // security-admin locations or permission was refused. For example, a location
                    // in the list with permission refused is still marked.
                    if (!adminFlag &&
                        (secAdminLocations != null && !secAdminLocations.contains(currDefLoc) ||
                         !returnType)) {
                        cargoArray[i].setValue("0");
                    }
                }
            }
        }

        if (cargoArray != null) {
            vSEUserSearchColl.setResults(cargoArray);
        }
        return vSEUserSearchColl;
    }

    /**
     * True when the caller has business function 1726 at the logged-in location and the selected
     * user has it at any location. The result is forced false when the selected user is a global
     * security admin and the caller is not. Any failure is logged and gives false.
     */
    private boolean checkCentralAdmins(User currentUser, String selectedAdmin) {

        boolean isloggedAdmin = false;
        boolean isSelectedAdmin = false;
        boolean returnValue = false;
        try {


            long[] rolesForLoggedAdmin = getRoleId(currentUser.getUserId());
            long[] rolesForSelectedAdmin = getRoleId(selectedAdmin);
            long loggedLocation = currentUser.getLoggedInOffice();
            User userSelected = getUserInfo(selectedAdmin);
            SeFunctionAssignmentsCargo[] loggedUserCargo =
                getRecordswithBusinessFunction(rolesForLoggedAdmin, 1726, loggedLocation);
            SeFunctionAssignmentsCargo[] selectedUserCargo =
                getRecordswithBusinessFunction(rolesForSelectedAdmin, 1726, 0);

            if (loggedUserCargo != null && loggedUserCargo.length > 0) {
                isloggedAdmin = true;
            }
            if (selectedUserCargo != null && selectedUserCargo.length > 0) {
                isSelectedAdmin = true;
            }
            if (isloggedAdmin && isSelectedAdmin) {
                returnValue = true;
            }

            //check for GSA to GSA override
            if (userSelected.isGlobalSecAdmin() && !currentUser.isGlobalSecAdmin()) {
                returnValue = false;
            }


        } catch (Exception e) {
            logSecurity("Error in checkCentralAdmins", 1, e);
        }
        return returnValue;

    }

    /**
     * Resets the failed-attempt count to 0 for every listed user that has a state row, recording
     * aUserId as the updater. Ids are lowercased, apostrophe-doubled and joined as ('a','b'); an
     * empty array throws ArrayIndexOutOfBoundsException at the first element. The method returns
     * true whenever it does not throw.
     */
    public boolean unLockUser(String[] aLockedUsers, String aUserId) throws Exception {
        SeUserStateCollection userStateColl = new SeUserStateCollection();
        StringBuffer userIds = new StringBuffer();
        userIds.append("(\'");
        userIds.append(userRemApostrophe(aLockedUsers[0].toLowerCase()));
        userIds.append("\'");
        for (int i = 1; i < aLockedUsers.length; i++) {
            userIds.append(",");
            userIds.append("\'");
            userIds.append(userRemApostrophe(aLockedUsers[i].toLowerCase()));
            userIds.append("\'");

        }

        userIds.append(")");
        Object[] params = new Object[1];
        params[0] = userIds.toString();
        SeUserStateCargo[] userStateResults =
            (SeUserStateCargo[]) userStateColl.select("findByUserId", params);
        // The collection is cleared after the select so that only the changed rows added below are
        // sent to update.
        userStateColl.clear();
        for (int i = 0; i < userStateResults.length; i++) {
            userStateResults[i].setUnsuccLoginAttempts(0L);
            userStateResults[i].setUpdateUserId(aUserId);
            userStateColl.add(userStateResults[i]);
        }
        debugSecurity("Unlocking UserIds: " + userIds.toString());
        userStateColl.update(userStateColl);
        return true;
    }

    /**
     *
     * @param aMap
     * @param opUser
     * @param locId
     * @param updateUser
     * @throws Exception
     */
    public void assignUserToRoles(Map aMap[], String opUser, long locId,
                                  String updateUser) throws Exception {

        // Applies a page of role rows at one location. Each row map gives an action under TABACT,
        // dates as yyyy-mm-dd strings and the role id under roleName_ref. Inserts and date changes
        // are collected in seUserAssColl and voids in delColl; both are written only after every
        // row passes, so a validation error on any row saves nothing.
        SeUserAssignmentsCollection seUserAssColl = new SeUserAssignmentsCollection();
        SeUserAssignmentsCollection delColl = new SeUserAssignmentsCollection();
        SeUserAssignmentsCargo seUserAssCargo = null;
        for (int i = 0; i < aMap.length; i++) {
            Map currRow = aMap[i];
            String opMode = (String) (currRow.get("TABACT"));
            // The time suffix is appended to the raw text, so a missing begin date becomes "null
            // 00:00:00.0000" and Timestamp.valueOf throws IllegalArgumentException.
            String strEffBeginDt = (String) (currRow.get("effectiveBeginDate")) + " 00:00:00.0000";
            Timestamp effBeginDt = Timestamp.valueOf(strEffBeginDt);
            Timestamp endDt = null;
            String strEffEndDt = null;
            Object tempEndDate = currRow.get("endDate");
            // A missing end date or the literal text "null" leaves the assignment open-ended.
            if (tempEndDate != null && !((String) tempEndDate).trim().equals("null")) {
                StringBuffer effEndDt = new StringBuffer();
                effEndDt.append(currRow.get("endDate")).append(" 00:00:00.0000");
                strEffEndDt = effEndDt.toString();
                endDt = Timestamp.valueOf(strEffEndDt);
            }

            String checkOldEffBeginDt = (String) (currRow.get("oldeffectiveBeginDate"));
            // A row without an old begin date has no stored assignment: U and L become inserts,
            // and D becomes "N", which matches no branch below, so that row is skipped.
            if (checkOldEffBeginDt == null) {
                if (opMode.equals("U") || opMode.equals("L")) {
                    opMode = "I";
                } else if (opMode.equals("D")) {
                    opMode = "N";
                }
            }

            long role = Long.parseLong((String) (currRow.get("roleName_ref")));

            if (opMode.equals("I")) {
                seUserAssCargo = new SeUserAssignmentsCargo();
                seUserAssCargo.setLocId(locId);
                seUserAssCargo.setUserId(updateUser);
                seUserAssCargo.setRoleId(role);
                seUserAssCargo.setEffBeginDt(effBeginDt);
                seUserAssCargo.setEffEndDt(endDt);
                seUserAssCargo.setCreateUserId(opUser);
                seUserAssColl.add(seUserAssCargo);
                // The security checks apply only to roles that getRoleType reports as "S". A role
                // that is also online reports "F" and skips them. Error 54030 means the user
                // already has a security role at this location; 54031 means the user holds a
                // different security role id anywhere.
                String roleType = getRoleType(role);
                if (roleType.equals("S")) {
                    if (isSecRoleAssignedUser(updateUser, locId)) {
                        ArrayList errorList = new ArrayList();
                        ArrayList places = new ArrayList();
                        errorList.add("54030");
                        throw new GenericValidationException(errorList, places);
                    } else if (!isAssignedOrNewRole(updateUser, role)) {
                        ArrayList errorList = new ArrayList();
                        ArrayList places = new ArrayList();
                        errorList.add("54031");
                        throw new GenericValidationException(errorList, places);
                    }
                }
            } else if (opMode.equals("U") || opMode.equals("D")) {
                StringBuffer strOldEffBeginDt = new StringBuffer();
                strOldEffBeginDt.append(currRow.get("oldeffectiveBeginDate")).append(" 00:00:00.0000");
                Timestamp oldEffBeginDt = Timestamp.valueOf(strOldEffBeginDt.toString());

                String strOldEffEndDt = null;
                Timestamp oldEndDt = null;
                Object tempOldEndDate = currRow.get("oldendDate");
                if (tempOldEndDate != null && !((String) tempOldEndDate).trim().equals("null")) {
                    StringBuffer oldEffEndDt = new StringBuffer();
                    oldEffEndDt.append(currRow.get("oldendDate")).append(" 00:00:00.0000");
                    strOldEffEndDt = oldEffEndDt.toString();
                    oldEndDt = Timestamp.valueOf(strOldEffEndDt);
                }
                SeUserAssignmentsCargo cargo = new SeUserAssignmentsCargo();
                cargo.setUserId(updateUser);
                cargo.setLocId(locId);
                cargo.setRoleId(role);
                cargo.setEffBeginDt(oldEffBeginDt);
                cargo.setEffEndDt(oldEndDt);
                // The stored row is found by user, location, role and the old dates, and the first
                // match is changed; no match makes getResults(0) fail.
                SeUserAssignmentsCollection tempSeUserAssColl =
                    (SeUserAssignmentsCollection) getUserRoleAssignmentDetailsForUserLocRole(cargo);
                SeUserAssignmentsCargo tempSeUserAssCargo =
                    tempSeUserAssColl.getResults(0);
                if (opMode.equals("D")) {
                    tempSeUserAssCargo.setVoidSw('Y');
                    tempSeUserAssCargo.setUpdateUserId(opUser);
                    delColl.add(tempSeUserAssCargo);
                } else if (opMode.equals("U")) {
                    tempSeUserAssCargo.setEffBeginDt(effBeginDt);
                    tempSeUserAssCargo.setEffEndDt(endDt);
                    tempSeUserAssCargo.setUpdateUserId(opUser);
                    seUserAssColl.setCargo(tempSeUserAssCargo);
                }
            }
        }
        // Inserts and date changes are sent before the voided rows.
        if (seUserAssColl != null && seUserAssColl.size() > 0) {
            seUserAssColl.update(seUserAssColl);
        }
        if (delColl != null && delColl.size() > 0) {
            delColl.update(delColl);
        }
    }

    /**
     *
     * @param aCargo
     * @param opUser
     * @param locId
     * @param valueUser
     * @param tmStDt
     * @param tmEndDt
     * @throws Exception
     */
    public void assignUserToReports(IEntitiesValueObject aCargo, String opUser, long locId,
                                    String valueUser, Timestamp tmStDt,
                                    Timestamp tmEndDt) throws Exception {
        // Writes one report assignment for the user at the location. The first existing assignment
        // in the tmStDt..tmEndDt range is reused, with opUser recorded as updater; otherwise a new
        // cargo is created with opUser as creator. In both cases the report security and dates
        // come from aCargo, and the range arguments only choose which row to reuse.
        SeUserRepAssignmentsCollection thisCollection =
            new SeUserRepAssignmentsCollection();
        SeUserRepAssignmentsCargo userCargo = null;
        SeUserRepAssignmentsCargo sourceCargo = (SeUserRepAssignmentsCargo) aCargo;
        Object obj = getUserReportAssignmentsByDateRange(locId, valueUser, tmStDt, tmEndDt);
        char repSecurity = sourceCargo.getRepSecurity();
        Timestamp startDate = sourceCargo.getEffBeginDt();
        Timestamp endDate = sourceCargo.getEffEndDt();
        if (obj != null && ((SeUserRepAssignmentsCargo[]) obj).length > 0) {
            userCargo = ((SeUserRepAssignmentsCargo[]) obj)[0];
            userCargo.setUpdateUserId(opUser);
        } else {
            userCargo = new SeUserRepAssignmentsCargo();
            userCargo.setCreateUserId(opUser);
        }
        userCargo.setLocId(locId);
        userCargo.setUserId(valueUser);
        userCargo.setRepSecurity(repSecurity);
        userCargo.setEffBeginDt(startDate);
        userCargo.setEffEndDt(endDate);
        // Set the cargo on the collection
        thisCollection.setCargo(userCargo);
        // Update the collection class
        thisCollection.update(thisCollection);

    }

    /**
     *
     * @param locId
     * @param aValueUser
     * @param tmStDt
     * @param tmEndDt
     * @return IEntitiesValueObject
     * @throws Exception
     */
    public IEntitiesValueObject getUserReportAssignments(long locId, String aValueUser,
                                                         Timestamp tmStDt,
                                                         Timestamp tmEndDt) throws Exception {
        // Returns the first row found for the location, user and dates, or null; no void filter is
        // set.
        SeUserRepAssignmentsCargo userCargo = new SeUserRepAssignmentsCargo();
        userCargo.setLocId(locId);
        userCargo.setUserId(aValueUser);
        userCargo.setEffBeginDt(tmStDt);
        userCargo.setEffEndDt(tmEndDt);
        SeUserRepAssignmentsCollection userColl = new SeUserRepAssignmentsCollection();
        userColl.setCargo(userCargo);
        SeUserRepAssignmentsCargo userRepCargos[] =
            (SeUserRepAssignmentsCargo[]) userColl.select(FINDBYUSERIDLOCIDANDEFFDATES);
        if (userRepCargos != null && userRepCargos.length > 0)
            return userRepCargos[0];
        else
            return null;
    }

    /**
     *
     * @param locId
     * @param aValueUser
     * @param tmStDt
     * @param tmEndDt
     * @return IEntitiesValueObject[]
     * @throws Exception
     */
    public IEntitiesValueObject[] getUserReportAssignmentsByDateRange(long locId,
                                                                      String aValueUser,
                                                                      Timestamp tmStDt,
                                                                      Timestamp tmEndDt) throws Exception {
        // Returns the query's array as-is, which may be empty.
        SeUserRepAssignmentsCargo userCargo = new SeUserRepAssignmentsCargo();
        userCargo.setLocId(locId);
        userCargo.setUserId(aValueUser);
        userCargo.setEffBeginDt(tmStDt);
        userCargo.setEffEndDt(tmEndDt);
        SeUserRepAssignmentsCollection userColl = new SeUserRepAssignmentsCollection();
        userColl.setCargo(userCargo);
        SeUserRepAssignmentsCargo userRepCargos[] =
            (SeUserRepAssignmentsCargo[]) userColl.select("findByUserIdLocIdandDateRange");
        return userRepCargos;

    }

    /**
     *
     * @param locId
     * @param aValueUser
     * @return IEntitiesValueObject[]
     * @throws Exception
     */
    public IEntitiesValueObject[] getAllUserReportAssignmentsByDateRange(long locId,
                                                                         String aValueUser) throws Exception {
        // No date filter is set, so the result depends only on the location and the user.
        SeUserRepAssignmentsCargo userCargo = new SeUserRepAssignmentsCargo();
        userCargo.setLocId(locId);
        userCargo.setUserId(aValueUser);
        SeUserRepAssignmentsCollection userColl = new SeUserRepAssignmentsCollection();
        userColl.setCargo(userCargo);
        SeUserRepAssignmentsCargo userRepCargos[] =
            (SeUserRepAssignmentsCargo[]) userColl.select("findByAllUserIdLocIdandEffDates");
        return userRepCargos;
    }

    /**
     * Method searchUserSessions.
     * This method returns the search result for specified criteria.
     * @param aCargo VSeUserSessionCargo object for search
     * @return Collection
     * @throws Exception
     */
    public Collection searchUserSessions(IEntitiesValueObject aCargo) throws Exception {
        // When the select returns null, no results are attached.
        VSeUserSessionCargo userSessionCargo = (VSeUserSessionCargo) (Object) aCargo;
        VSeUserSessionCollection userSessionColl = new VSeUserSessionCollection();
        userSessionColl.setCargo(userSessionCargo);
        VSeUserSessionCargo cargoArray[] = (VSeUserSessionCargo[]) userSessionColl.select(FINDBYSEARCHCRITERIA);
        if (cargoArray != null) {
            userSessionColl.setResults(cargoArray);
        }
        return userSessionColl;
    }

    /**
     * Method deleteUserSessions.
     * This method deletes the session for selected userId.
     * @param aParams Array of the userIds.
     * @return boolean
     */
    public boolean deleteUserSessions(String[] aParams) throws Exception {
        // Only an id equal to the one just before it is skipped, so ["a", "a", "b", "a"] queues a,
        // b, a for deletion; null entries are skipped. Returns the result of the collection's
        // delete.
        FwSessionManagerCargo sessionCargo = null;
        FwSessionManagerCollection sessionColl = new FwSessionManagerCollection();
        String oldUserId = "";
        for (int i = 0; i < aParams.length; i++) {
            String userId = aParams[i];
            if ((oldUserId != null && userId != null) && (!oldUserId.equals(userId))) {
                sessionCargo = new FwSessionManagerCargo();
                sessionCargo.setUserId(userId);
                sessionColl.add(sessionCargo);
                oldUserId = userId;
            }
        }
        return sessionColl.delete();
    }

    /**
     * Method updateUserSessions.
     * This method updates the session for selected userId.
     * @param aParams Array of "userId,sessionId" entries.
     * @return boolean
     */
    public boolean updateUserSessions(String[] aParams) throws Exception {
        // Each entry must be "userId,sessionId"; an entry without a comma throws
        // ArrayIndexOutOfBoundsException. As with deleteUserSessions, an entry with the same user
        // as the entry just before it is skipped, so ["u,1", "u,2"] ends only session 1.
        FwSessionManagerCargo sessionCargo = null;
        FwSessionManagerCargo sesCargo = null;
        FwSessionManagerCollection sessionColl = new FwSessionManagerCollection();
        FwSessionManagerCollection sesColl = new FwSessionManagerCollection();
        String oldUserId = "";
        for (int i = 0; i < aParams.length; i++) {
            String[] userDet = aParams[i].split(",");
            String userId = userDet[0];
            String userSessionId = userDet[1];
            if ((oldUserId != null && userId != null) && (!oldUserId.equals(userId))) {
                sessionCargo = new FwSessionManagerCargo();
                sessionCargo.setUserId(userId);
                sessionCargo.setSesnId(userSessionId);
                sessionColl.setCargo(sessionCargo);
                FwSessionManagerCargo[] sesResultCargo =
                    (FwSessionManagerCargo[]) sessionColl.select("findByUserIdSessId");
                if (sesResultCargo.length > 0) {
                    sesCargo = new FwSessionManagerCargo();
                    sesCargo.setContext(sesResultCargo[0].getContext());
                    // A new cargo copies the found session's fields and adds the current time as
                    // the session end time before all of them are sent to update together.
                    sesCargo.setSesnEndDt(new Timestamp(new Date().getTime()));
                    sesCargo.setSesnStartDt(sesResultCargo[0].getSesnStartDt());
                    sesCargo.setEmpId(sesResultCargo[0].getEmpId());
                    sesCargo.setIpAddress(sesResultCargo[0].getIpAddress());
                    sesCargo.setValue(sesResultCargo[0].getValue());
                    sesCargo.setUserId(sesResultCargo[0].getUserId());
                    sesCargo.setSesnId(sesResultCargo[0].getSesnId());
                    sesCargo.setArchiveDt(sesResultCargo[0].getArchiveDt());
                    sesColl.add(sesCargo);
                }
            }
        }
        return sesColl.update();
    }

    /**
     *
     * @param aRoleId
     * @return String
     * @throws Exception
     */
    private String getRoleType(long aRoleId) throws Exception {

        // Classifies a role by its first set flag in the order online "F", reporting "R", security
        // "S", otherwise "". For example, a role with online N and both reporting and security Y
        // gives "R". A role id with no row fails at index 0.
        SeRoleCollection roleColl = new SeRoleCollection();

        SeRoleCargo roleCargo = new SeRoleCargo();
        roleCargo.setRoleId(aRoleId);
        roleColl.setCargo(roleCargo);
        SeRoleCargo[] resultRoleCargo = (SeRoleCargo[]) roleColl.select(FINDBYROLEID);
        char roleFunction, roleReport, roleSecurity;
        roleFunction = ((resultRoleCargo[0])).getTypeOnline();
        roleReport = ((resultRoleCargo[0])).getTypeReporting();
        roleSecurity = ((resultRoleCargo[0])).getTypeSecurity();
        if (roleFunction == 'Y')
            return "F";
        else if (roleReport == 'Y')
            return "R";
        else if (roleSecurity == 'Y')
            return "S";
        else
            return "";

    }

    /**
     *
     * @param aUserId
     * @param aLocId
     * @return boolean
     * @throws Exception
     */
    private boolean isSecRoleAssignedUser(String aUserId, long aLocId) throws Exception {

        // True when any row exists for the user at the location under
        // findByAllUserIdLocIDAndSecRole.
        SeUserAssignmentsCollection userAssignColl = new SeUserAssignmentsCollection();

        SeUserAssignmentsCargo userAssignCargo = new SeUserAssignmentsCargo();

        userAssignCargo.setUserId(aUserId);
        userAssignCargo.setLocId(aLocId);
        userAssignColl.setCargo(userAssignCargo);
        SeUserAssignmentsCargo[] resultCargo =
            (SeUserAssignmentsCargo[]) userAssignColl.select("findByAllUserIdLocIDAndSecRole");
        if (resultCargo.length > 0)
            return true;
        else
            return false;


    }

    /**
     *
     * @param aUserId
     * @param aRoleId
     * @return boolean
     * @throws Exception
     */
    private boolean isAssignedOrNewRole(String aUserId, long aRoleId) throws Exception {

        // True when the user holds no security role or only aRoleId; any other security role id
        // makes it false. For example, a user holding security role 7 gives true for 7 and false
        // for 9.
        SeUserAssignmentsCollection userAssignColl = new SeUserAssignmentsCollection();

        SeUserAssignmentsCargo userAssignCargo = new SeUserAssignmentsCargo();

        userAssignCargo.setUserId(aUserId);
        userAssignCargo.setRoleId(aRoleId);
        userAssignColl.setCargo(userAssignCargo);
        SeUserAssignmentsCargo[] resultCargo =
            (SeUserAssignmentsCargo[]) userAssignColl.select("findByAllUserIdAndSecRole");
        if (resultCargo.length > 0) {
            for (int i = 0; i < resultCargo.length; i++) {

                long existingRoleId = resultCargo[i].getRoleId();
                if (existingRoleId != aRoleId)
                    return false;

            }
        }
        return true;

    }

    /**
     *
     * @param aRoleId
     * @param aUserInfo
     * @return Collection
     * @throws Exception
     */
    public Collection getAllLocationOnRole(String aRoleId, User aUserInfo) throws Exception {

        // A global security admin gets every location and the role id is not used; others get the
        // rows from findByUserRole for their own id and the role.
        String loggedInUser = aUserInfo.getUserId();
        boolean isGlobalSecAdmin = aUserInfo.isGlobalSecAdmin();
        Collection coll = null;
        SeLocationsCollection resultColl = new SeLocationsCollection();
        if (isGlobalSecAdmin)
            coll = getAllLocations();
        else {

            Object parms[] = new Object[2];
            parms[0] = loggedInUser;
            parms[1] = aRoleId;
            SeLocationsCargo resultCargo[] =
                (SeLocationsCargo[]) resultColl.select("findByUserRole", parms);
            resultColl.setResults(resultCargo);
            coll = resultColl;
        }

        return coll;
    }

    /**
     *
     * @param userId
     * @param roleId
     * @param locId
     * @param Uid
     * @param histSeqNum
     * @param aColl
     * @throws Exception
     */
    public void removeUserAssignments(String userId, long roleId, long locId, long Uid,
                                      long histSeqNum, Collection aColl) throws Exception {

        // Voids the first row among the collection's results that matches all five keys by setting
        // its void switch to 'Y'. update is then called on the original collection with delColl,
        // which holds no cargo when nothing matched. A null or empty collection is left untouched.
        SeUserAssignmentsCollection coll = (SeUserAssignmentsCollection) aColl;

        SeUserAssignmentsCollection delColl = new SeUserAssignmentsCollection();
        if (coll != null && coll.getResultsSize() > 0) {
            for (int i = 0; i < coll.getResultsSize(); i++) {
                SeUserAssignmentsCargo userAssignCargo =
                    coll.getResults(i);

                String cUserId = userAssignCargo.getUserId();
                long cRoleId = userAssignCargo.getRoleId();
                long cLocId = userAssignCargo.getLocId();
                long cUid = userAssignCargo.getUniqueTransId();
                long cHisSeqNum = userAssignCargo.getHistorySeq();

                if (cUserId.equals(userId) && (roleId == cRoleId) && (locId == cLocId) &&
                    (cUid == Uid) && (histSeqNum == cHisSeqNum)) {


                    //Set the void switch status to 'Y'
                    userAssignCargo.setVoidSw('Y');

                    //Add the current cargo to collection
                    delColl.setCargo(userAssignCargo);
                    break;
                }
            }
            coll.update(delColl);
        }
    }


    /**
     *
     * @param values
     * @param tmStDt
     * @param tmEndDt
     * @param currUser
     * @param recUser
     * @param roleId
     * @return boolean
     * @throws Exception
     */
    public boolean insertUserAssignments(Object values, Timestamp tmStDt, Timestamp tmEndDt,
                                         User currUser, String recUser,
                                         long roleId) throws Exception {

        // Inserts one assignment per location only if none of them conflicts. values is a single
        // location id string or an array of them. Any other type leaves one null entry, which
        // parseLong rejects. The first conflict stops the loop and nothing is saved. For example,
        // for locations 5 and 9 with a conflict at 9, neither is saved and false is returned. An
        // empty array also returns false.
        boolean flag = false;
        String[] locValues = new String[1];
        String thisUser = currUser.getUserId();

        if (values instanceof String) {
            locValues[0] = (String) values;
        } else if (values instanceof String[]) {
            locValues = (String[]) values;
        }

        SeUserAssignmentsCollection userAssColl = new SeUserAssignmentsCollection();

        int locValuesLength = locValues.length;
        for (int i = 0; i < locValuesLength; i++) {
            SeUserAssignmentsCargo seCargos[];
            SeUserAssignmentsCargo userAssCargo = new SeUserAssignmentsCargo();
            long thisLocId = Long.parseLong(locValues[i]);
            userAssCargo.setUserId(recUser);
            userAssCargo.setLocId(thisLocId);
            userAssCargo.setRoleId(roleId);
            if (tmStDt != null) {
                userAssCargo.setEffBeginDt(tmStDt);
            }
            if (tmEndDt != null) {
                userAssCargo.setEffEndDt(tmEndDt);
            }
            userAssCargo.setCreateUserId(thisUser);
            // Each new cargo gets a random dummy value from SecureRandom before being queued.
            SecureRandom ran = new SecureRandom();
            userAssCargo.setDummy(ran.nextDouble() + "");
            userAssColl.add(userAssCargo);
            SeUserAssignmentsCollection userAssCheckColl = new SeUserAssignmentsCollection();
            SeUserAssignmentsCargo userAssCargoSelect = new SeUserAssignmentsCargo();
            userAssCargoSelect.setUserId(recUser);
            userAssCargoSelect.setLocId(thisLocId);
            userAssCargoSelect.setRoleId(roleId);
            // The conflict check filters on user, location and role, with the new begin date
            // placed in the cargo's end-date field for findByUserLocRoleIdwithEffectivityDates.
            userAssCargoSelect.setEffEndDt(tmStDt);
            userAssCheckColl.add(userAssCargoSelect);
            seCargos =
                    (SeUserAssignmentsCargo[]) userAssCheckColl.select("findByUserLocRoleIdwithEffectivityDates");
            if (seCargos.length > 0) {
                flag = false;
                break;
            } else {
                flag = true;
            }
        }
        if (flag) {
            userAssColl.update(userAssColl);
        }
        return flag;

    }

    /**
     *
     * @param aUserId
     * @param aRoleId
     * @param aLocId
     * @return Map
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public Map getUserAssignment(String aUserId, long aRoleId,
                                 long aLocId) throws ApplicationException,
                                                     FrameworkException {

        // Describes the first matching assignment as a map of strings, except effBegDt and
        // effEndDt, which hold Timestamps. Location 0 or role 0 skips the name lookup and leaves
        // the name as "". No match fails at index 0 and is wrapped in ApplicationException.
        SeUserAssignmentsCollection userAssignColl = new SeUserAssignmentsCollection();
        SeUserAssignmentsCargo userAssignCargo = new SeUserAssignmentsCargo();
        Map userRoleResult = new HashMap();

        try {
            userAssignCargo.setUserId(aUserId);
            userAssignCargo.setRoleId(aRoleId);
            userAssignCargo.setLocId(aLocId);
            userAssignColl.setCargo(userAssignCargo);
            SeUserAssignmentsCargo[] userAssignResult =
                (SeUserAssignmentsCargo[]) userAssignColl.select("findByUserLocRoleIdNoEffectivityDates");
            String locName = "";
            long locId = userAssignResult[0].getLocId();
            if (locId != 0) {
                SeLocationsCollection locColl = new SeLocationsCollection();
                SeLocationsCargo locCargo = new SeLocationsCargo();
                locCargo.setLocId(locId);
                locColl.setCargo(locCargo);
                SeLocationsCargo[] locCargos = (SeLocationsCargo[]) locColl.select(FINDBYLOCID);
                locName = locCargos[0].getLocName();

            }

            userRoleResult.put("locName", locName);
            userRoleResult.put("locId", String.valueOf(locId));
            String roleName = "";
            long roleId = userAssignResult[0].getRoleId();
            if (roleId != 0) {
                SeRoleCollection roleColl = new SeRoleCollection();
                SeRoleCargo roleCargo = new SeRoleCargo();
                roleCargo.setRoleId(roleId);
                roleColl.setCargo(roleCargo);
                SeRoleCargo[] roleCargos = (SeRoleCargo[]) roleColl.select(FINDBYROLEID);
                roleName = roleCargos[0].getRoleName();
            }

            userRoleResult.put("roleName", roleName);
            userRoleResult.put("roleId", String.valueOf(roleId));
            userRoleResult.put("userId", userAssignResult[0].getUserId());
            userRoleResult.put("effBegDt",
                                userAssignResult[0].getEffBeginDt());
            userRoleResult.put("effEndDt",
                                userAssignResult[0].getEffEndDt());

        } catch (Exception e) {
            throw new ApplicationException(e.toString(), e);
        }
        return userRoleResult;
    }

    /**
     *
     * @param aLocId
     * @param aRoleId
     * @param aUserId
     * @param aEffBegDt
     * @param aEffEndDt
     * @param aUser
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public void updateUserAssignment(long aLocId, long aRoleId, String aUserId,
                                     String aEffBegDt, String aEffEndDt,
                                     String aUser,
                                     boolean beginDateChange) throws ApplicationException,
                                                                     FrameworkException {

        SeUserAssignmentsCollection userAssignColl = new SeUserAssignmentsCollection();
        SeUserAssignmentsCargo userAssignCargo = new SeUserAssignmentsCargo();

        Timestamp effBegDt = null;
        Timestamp effEndDt = null;
        // Date-only input (10 characters, yyyy-mm-dd) gets 23:59:59.0000 for the begin date and
        // 00:00:00.0000 for the end date; blank input stores null, clearing that date.
        if (aEffBegDt != null && !aEffBegDt.trim().equals("")) {
            if (aEffBegDt.length() <= 10) {
                aEffBegDt = aEffBegDt + " 23:59:59.0000";
            }
            effBegDt = Timestamp.valueOf(aEffBegDt);
        }

        if (aEffEndDt != null && !aEffEndDt.trim().equals("")) {
            if (aEffEndDt.length() <= 10) {
                aEffEndDt = aEffEndDt + " 00:00:00.0000";
            }
            effEndDt = Timestamp.valueOf(aEffEndDt);
        }

        userAssignCargo.setLocId(aLocId);
        userAssignCargo.setRoleId(aRoleId);
        userAssignCargo.setUserId(aUserId);

        userAssignColl.setCargo(userAssignCargo);

        SeUserAssignmentsCargo[] userAssignResult =
            (SeUserAssignmentsCargo[]) userAssignColl.select("findByUserLocRoleIdNoEffectivityDates");
        userAssignColl.clear();

        // Only the first row found is changed; when none exists nothing is written. A begin-date
        // change also gets a new random dummy value.
        if (userAssignResult.length > 0) {
            userAssignResult[0].setEffBeginDt(effBegDt);
            userAssignResult[0].setEffEndDt(effEndDt);
            userAssignResult[0].setUpdateUserId(aUser);
            if (beginDateChange) {
                SecureRandom ran = new SecureRandom();
                userAssignResult[0].setDummy(ran.nextDouble() + "");
               }

            userAssignColl.setCargo(userAssignResult[0]);

            userAssignColl.update(userAssignColl);
        }

    }

    /**
     *
     * @param aUserId
     * @param currentUser
     * @param oldLoc
     * @param newLoc
     * @param newEffBeginDate
     * @return Collection of updated endDateNonSecAdminAreaRoles
     * @throws GenericValidationException
     * @throws FrameworkException
     * @throws ApplicationException
     */
    public Collection endDateNonSecAdminAreaRoles(String aUserId, User currentUser,
                                                  String oldLoc, String newLoc,
                                                  Timestamp newEffBeginDate) throws GenericValidationException,
                                                                                    FrameworkException,
	                                                                ApplicationException {
        // Prepares the role changes for moving aUserId to a new location. It returns null when the
        // caller is a global security admin or the two location strings are equal ignoring case.
        // Otherwise every active assignment comes back: those outside the caller's admin reach get
        // an end date and the 'E' mark, and the rest are unchanged.
        // updateEndDateNonSecAdminAreaRoles saves the 'E' rows.
        SeUserAssignmentsCollection userAssignmentColl = new SeUserAssignmentsCollection();
        SeUserAssignmentsCargo userAssignCargo = new SeUserAssignmentsCargo();
        SeUserAssignmentsCollection userAssignmentEndDateColl = new SeUserAssignmentsCollection();
        boolean newLocFound = false;
        if (!(currentUser.isGlobalSecAdmin()) && !(oldLoc.equalsIgnoreCase(newLoc))) {

            // Today's midnight is the cut-off: a new begin date earlier than today is rejected,
            // while today itself is accepted.
            FwDate myDate = FwCalendar.getInstance().getDate();
            myDate.set(Calendar.HOUR_OF_DAY, 0);
            myDate.set(Calendar.MINUTE, 0);
            myDate.set(Calendar.SECOND, 0);
            myDate.set(Calendar.MILLISECOND, 0);
            Timestamp currTs = myDate.getTimestamp();
            if (!oldLoc.equalsIgnoreCase(newLoc)) {
                //Check if affective date is not less then current one
                if (newEffBeginDate.before(currTs)) {
                    throw new GenericValidationException("Location Change cannot be done with effective date as past date");
                }
               }
            ArrayList secAdminLocationColl = (ArrayList) getSecurityAdminLocations(currentUser.getUserId());
            // newLoc must parse as a long or NumberFormatException is thrown.
            Long lnewLoc = Long.valueOf(newLoc);
            if (secAdminLocationColl.contains(lnewLoc)) {
                newLocFound = true;
            } else {
                newLocFound = false;
            }

            userAssignmentColl.clear();
            userAssignCargo.setUserId(aUserId);
            userAssignmentColl.setCargo(userAssignCargo);
            SeUserAssignmentsCargo[] userRolesAndLocations =
                (SeUserAssignmentsCargo[]) userAssignmentColl.select("findByUserIdForActiveRoles");

            int userLocRolesLength = userRolesAndLocations.length;

            userAssignmentColl.clear();
            for (int i = 0; i < userLocRolesLength; i++) {
                SeUserAssignmentsCargo userACargo = userRolesAndLocations[i];
                long locId = userACargo.getLocId();
                Long llocId = new Long(locId);
                // An assignment is kept only when the new location and the assignment's location
                // are both among the caller's security-admin locations. For example, with admin
                // locations 5 and 9 and new location 9, the row at 5 is kept and a row at 12 is
                // end-dated; with new location 12, every row is end-dated.
                if (newLocFound && secAdminLocationColl.contains(llocId)) {
                    userAssignmentColl.add(userACargo);
                } else {
                    userACargo.setEffEndDt(newEffBeginDate);
                    userACargo.setVoidSw('E');

                    userAssignmentEndDateColl.add(userACargo);
                }
            }
        } else {

            return null;
        }
        // End-dated rows come first in the returned collection, followed by the kept rows.
        userAssignmentEndDateColl.addAll(userAssignmentColl);
        return userAssignmentEndDateColl;
    }

    /**
     * Routes security messages with their exception to the "security" channel at the given level.
     */
    private void logSecurity(String message, int level, Throwable throwable) {

        log("security", level, message, throwable);

    }

    /**
     * Debug messages use level 7 on the security channel.
     */
    private void debugSecurity(String message) {
        log("security", 7, message);


    }

    /**
     * The two-argument form logs on the "business" channel.
     */
    private void log(String message, int level) {


        log("business", level, message);


    }

    /**
     * Builds the same single-id literal as updateLoginAttempts, but doubles apostrophes before
     * lowercasing; the result is the same because lowercasing does not touch apostrophes. A
     * missing state row gives 0.
     */
    public long getLoginAttempts(String userId) throws Exception {
        SeUserStateCollection userStateColl=new SeUserStateCollection();
        String userIds="";
        userId = userRemApostrophe(userId).toLowerCase();
        userIds ="('"+userId+"')";		
        long loginAttempt=0;
		String users[]={userIds};  
		SeUserStateCargo[] seUserStatecargos=(SeUserStateCargo[])userStateColl.select(FINDBYUSERID,users);
		if(seUserStatecargos.length!=0){
			loginAttempt=seUserStatecargos[0].getUnsuccLoginAttempts();
		}
		return loginAttempt;
	}

	/**
	 * Fills the requestScope map inside aMap with employee and user details for a popup and
	 * returns aMap. An employee id, when given, takes priority over the user id. Office, county,
	 * associated offices, languages and unit are looked up from the employee rows. The latest user
	 * row then adds the user type, and for type 'E', or type 'I' with no employee row, the
	 * location name and user row. Failures are logged and thrown again unchanged.
	 */
	public Map userSearchForPopup(Map aMap) throws Exception {
		Map request = (Map) aMap.get("requestScope");
		Object empId1 = request.get("empId");
		String userId=null;
		if (null != request.get("userId")) {
			userId = String.valueOf(request.get("userId"));
		}

		MoEmployeesCargo[] moEmployeesCrgo = null;
		MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
		MoEmployeesCollection moEmployeesColl = new MoEmployeesCollection();
		Long empId = null;
		long empId2 = 0;
		String userType = "";
		try{
			if (null != empId1 && !String.valueOf(empId1).isEmpty()) {
				empId = Long.valueOf(String.valueOf(empId1));
				empId2 = empId.longValue();
				moEmployeesCargo.setEmpId(empId2);
				moEmployeesColl.setCargo(moEmployeesCargo);
				moEmployeesCrgo = (MoEmployeesCargo[]) moEmployeesColl.select("findBySearchCriteria");
				// The user id is taken from the last employee row only when the request did not
				// already supply one.
				if (moEmployeesCrgo.length > 0 && (userId==null || userId.isEmpty())) {
					userId = moEmployeesCrgo[moEmployeesCrgo.length - 1].getUserId();
				}
			} else if (null != userId && !userId.isEmpty()) {
				moEmployeesCargo.setUserId(userId);
				moEmployeesColl.setCargo(moEmployeesCargo);
				Object[] objParams = new Object[2];
				FwCalendar calendar = FwCalendar.getInstance();
				FwDate date = calendar.getDate();
				Timestamp currDate = date.getTimestamp();
				SimpleDateFormat sdf = new SimpleDateFormat();
				sdf = new SimpleDateFormat("yyyy/MM/dd");
				String dateStr = sdf.format(currDate);
				objParams[0] = moEmployeesCargo;
				objParams[1] = dateStr;
				moEmployeesCrgo = (MoEmployeesCargo[]) moEmployeesColl.select("findBySearchCriteria");
				if (moEmployeesCrgo.length > 0) {
					// In the user id path, the last row gives the employee id used for the office
					// and language lookups, while the primary office below comes from the first
					// row.
					empId2 = moEmployeesCrgo[moEmployeesCrgo.length - 1].getEmpId();
				}				
			}
			String officeName = "";
			long offNum = 0;
			String county = "";
			if (moEmployeesCrgo != null && moEmployeesCrgo.length > 0) {
				offNum = moEmployeesCrgo[0].getPriOfficeNum();		
				MoOfficesCollection moOfficesCollection = new MoOfficesCollection();
				Long[] indivArray = new Long[1];
				Object[] methodArg = new Object[1];
				indivArray[0] = new Long(offNum);
				methodArg[0] = indivArray;
				MoOfficesCargo[] moOfficesCargoArray = (MoOfficesCargo[]) moOfficesCollection.select("findOffice", methodArg);
				if (moOfficesCargoArray.length > 0) {
					MoOfficesCargo moOfficesCargoObj = moOfficesCargoArray[0];
					officeName = moOfficesCargoObj.getOfficeName();
				}
				MoOfficeAddressesCollection moOfficeAddressesCollection = new MoOfficeAddressesCollection();
				Long[] indivArray1 = new Long[1];
				methodArg = new Object[1];
				indivArray1[0] = new Long(offNum);
				methodArg[0] = indivArray1;
				MoOfficeAddressesCargo[] moOfficeAddressesCargoArray = (MoOfficeAddressesCargo[]) moOfficeAddressesCollection
						.select("findCounty", methodArg);
				if (moOfficeAddressesCargoArray.length > 0) {
					MoOfficeAddressesCargo moOfficeAddressesCargoObj = moOfficeAddressesCargoArray[0];
					county = moOfficeAddressesCargoObj.getAddrCountyCd();
				}
				MoEmployeeOfficesCollection moEmployeeOfficesCollection = new MoEmployeeOfficesCollection();
				Long[] indivArray2 = new Long[1];
				methodArg = new Object[1];
				indivArray2[0] = new Long(empId2);
				methodArg[0] = indivArray2;
				MoEmployeeOfficesCargo[] moEmployeeOfficesCargoArray = (MoEmployeeOfficesCargo[]) moEmployeeOfficesCollection
						.select("findOfficeNum", methodArg);
				long len = moEmployeeOfficesCargoArray.length;
				StringBuffer officeName1 = new StringBuffer("");
				StringBuffer associatedCounty = new StringBuffer("");

				if (len >= 1) {
					for (int i = 0; i < len; i++) {
						long offNum1 = 0;
						offNum1 = moEmployeeOfficesCargoArray[i].getOfficeNum();
						MoOfficesCollection moOfficesCollection1 = new MoOfficesCollection();
						Long[] indivArray3 = new Long[1];
						methodArg = new Object[1];
						indivArray3[0] = new Long(offNum1);
						methodArg[0] = indivArray3;
						MoOfficesCargo[] moOfficesCargoArray1 = (MoOfficesCargo[]) moOfficesCollection1
								.select("findOffice", methodArg);
						long len1 = moOfficesCargoArray1.length;
						if (len1 > 0) {
							officeName1.append(moOfficesCargoArray1[0].getOfficeName());
							// The office-name separator is added only when an office was found and
							// the row is not the last employee-office row.
							if (i < len - 1) {
								officeName1.append(", ");
							}
						}
						MoOfficeAddressesCollection moOfficeAddressesCollection1 = new MoOfficeAddressesCollection();
						Long[] indivArray4 = new Long[1];
						methodArg = new Object[1];
						indivArray4[0] = new Long(offNum1);
						methodArg[0] = indivArray4;
						MoOfficeAddressesCargo[] moOfficeAddressesCargoArray1 = (MoOfficeAddressesCargo[]) moOfficeAddressesCollection1
								.select("findCounty", methodArg);
						long len2 = moOfficeAddressesCargoArray1.length;
						if (len2 > 0) {
							String apType = "";
							apType = FwReferenceTableManager.getValueByColumn(true, "COUNTY",
									moOfficeAddressesCargoArray1[0].getAddrCountyCd(), "Description");
							associatedCounty.append(apType);
							// A county separator is added only after a non-empty description.
							if (i < len - 1 && apType.length() > 0) {
								associatedCounty.append(", ");
							}
						}
					}
				}
				
			
				VMoEmpLangOfficesCargo vMoEmpLangOfficesCargo = new VMoEmpLangOfficesCargo();
				VMoEmpLangOfficesCollection vMoEmpLangOfficesCollection = new VMoEmpLangOfficesCollection();
				Long[] indivArray5 = new Long[1];
				methodArg = new Object[1];
				indivArray5[0] = new Long(empId2);
				methodArg[0] = indivArray5;
				VMoEmpLangOfficesCargo[] vMoEmpLangOfficesCargoArray = (VMoEmpLangOfficesCargo[]) vMoEmpLangOfficesCollection
						.select("findLang", methodArg);
				long len3 = vMoEmpLangOfficesCargoArray.length;
				StringBuffer languages = new StringBuffer();				
				if (len3 >= 1) {
					for (int j = 0; j < len3; j++) {
						String apType1 = "";							
						apType1 = FwReferenceTableManager.getValueByColumn(true, "LANGUAGE", vMoEmpLangOfficesCargoArray[j].getEmpLangCd(), "Description");
						languages.append(apType1);
						// Languages are joined with a comma and no space, and only after a
						// non-empty description.
						if (j < len3 - 1 && apType1.length() > 0) {
							languages.append(",");
						}
					}
				}

				// Look up the unit name of the employee
				MoUnitsCargo[] cargoArr = null;
				MoUnitsCargo moUnitsCargo = new MoUnitsCargo();
				MoUnitsCollection moUnitsCollection = new MoUnitsCollection();
				moUnitsCargo.setUnitNum(moEmployeesCrgo[0].getUnitNum());
				moUnitsCollection.add(moUnitsCargo);
				Object parms[] = new Object[1];
				parms[0] = moUnitsCargo;
				cargoArr = (MoUnitsCargo[]) (moUnitsCollection.select("findByUnitNumForSearch", parms));
				request.put("langs", languages.toString());
				// aCounty and associatedOffices are stored as StringBuffer objects, while langs is
				// stored as a String.
				request.put("aCounty", associatedCounty);
				request.put("associatedOffices", officeName1);
				request.put("officeName", officeName);
				request.put("addrCounty", county);
				// Results_item1 holds the last employee row, while officeName and addrCounty come
				// from the first row's primary office.
				request.put("Results_item1", moEmployeesCrgo[moEmployeesCrgo.length - 1]);
				if (cargoArr != null && cargoArr.length > 0) {
					request.put("unitName", cargoArr[0].getUnitName());
				}
			}			
			SeUserCargo seUserCrgo = new SeUserCargo();
			seUserCrgo.setUserId(userId);
			SeUserCollection seCol = new SeUserCollection();
			seCol.setCargo(seUserCrgo);
			SeUserCargo[] seUserARR = (SeUserCargo[]) seCol.select("findByUserIdNoEffectiveDateslatestRecord");
			if (seUserARR != null && seUserARR.length > 0) {
				userType = seUserARR[0].getUserTypeCd() + "";
				request.put("userType", userType);
				if (userType.equals("E")) {
					SeLocationsCollection seLocCol = new SeLocationsCollection();
					SeLocationsCargo seLoc = new SeLocationsCargo();
					long locId = seUserARR[0].getDefaultLocId();
					seLoc.setLocId(locId);
					seLocCol.setCargo(seLoc);
					SeLocationsCargo[] seLocArr = (SeLocationsCargo[]) seLocCol.select("findByLocIdAllRows");
					// A default location with no location row fails at index 0, and the exception
					// is thrown on through the catch below.
					request.put("LocationName", seLocArr[0].getLocName());
					request.put("ResultsUser", seUserARR[(seUserARR.length) - (1)]);
				} else if (userType.equals("I")) {
					if (moEmployeesCrgo == null || moEmployeesCrgo.length == 0) {
						SeLocationsCollection seLocCol = new SeLocationsCollection();
						SeLocationsCargo seLoc = new SeLocationsCargo();
						long locId = seUserARR[0].getDefaultLocId();
						seLoc.setLocId(locId);
						seLocCol.setCargo(seLoc);
						SeLocationsCargo[] seLocArr = (SeLocationsCargo[]) seLocCol.select("findByLocIdAllRows");
						request.put("LocationName", seLocArr[0].getLocName());
						request.put("ResultsUser", seUserARR[(seUserARR.length) - (1)]);
						// The "Employee Not Found" key marks an internal user who has a user row
						// but no employee row.
						request.put("Employee Not Found", "Employee Not Found");
					}
				}
			}		
			
		}catch (Exception e) {
			Debug.println("Exception in IQCaseSearchSessionEJBBean.getCaseSearchSummaryIQCSR()" + e.getMessage());
			throw e;
		}
		request.put("REQUESTED_PAGE_ID", "EMIQS");
		return aMap;

	}

	/**
	 * True when a row matches under findByIdCodeEffectiveDates; a query failure is logged and also
	 * reported as true.
	 */
	public boolean userIDcodeSearch(IEntitiesValueObject aCargo) throws Exception {
		SeUserCargo seCargo;
		boolean flag = false;
		try {
			seCargo = (SeUserCargo) (Object) aCargo;
			SeUserCollection seCol = new SeUserCollection();
			seCol.setCargo(seCargo);
			SeUserCargo[] seCollCargos = (SeUserCargo[]) seCol.select("findByIdCodeEffectiveDates");
			if (seCollCargos != null && seCollCargos.length > 0) {
				flag = true;
			}

		} catch (Exception e) {
			flag = true;
			logSecurity("Exception occured in userIDcodeSearch ", 3, e);
		}
		return flag;
	}


	/**
	 * Same lookup and case-insensitive id match as isUser, returning the row itself or null when
	 * there is no match or the query fails.
	 */
	public SeUserCargo getUser(String userId) {
        try {
            SeUserCargo cargo = new SeUserCargo();
            cargo.setUserId(userId);
            cargo.setVoidSw(VOID_INDICATOR);
            SeUserCollection users = new SeUserCollection();
            users.setCargo(cargo);
            SeUserCargo userCargos[] = (SeUserCargo[]) users.select(FINDBYUSERID);
            if ((userCargos != null) && (userCargos.length > 0)) {
                if (userCargos[0].getUserId().equalsIgnoreCase(userId)) {
                    return userCargos[0];
                }
            }
        } catch (Exception e) {
            logSecurity("Exception occured in isUser ", 3, e);
        }
        return null;
    }

    /**
     * Gives the same answer as isUser.
     */
    public boolean isUserValid(String userId) {
    	boolean retValue=true;
      if(!isUser(userId)){
    		retValue=false;
    	}
    		return retValue;		    	    		
    	}

      
      /**
       * Maps each role id key found in the list's maps to the function-assignment rows for that
       * role at locationIds[0] and the given mode; other location ids are not read. A role whose
       * collection reports size 0 is left out. A non-numeric key is logged and skipped, and list
       * elements must be HashMaps or the cast throws outside the try.
       */
      public HashMap getBusFunAssociatedWithRolesAndLocationIds(Collection list, long[] locationIds, char availModInd) {
    	    HashMap businessFunctions = new HashMap();
    	    Iterator iter = list.iterator();
    	    while (iter.hasNext()) {
    	      HashMap element = (HashMap) iter.next();
    	      Iterator roleIterator = element.keySet().iterator();
    	      while (roleIterator.hasNext()) {
    	        String roleId = (String) roleIterator.next();
    	        try {
    	          VSeBusFnAssignCargo vSeBusFnAssignCargo = new VSeBusFnAssignCargo();
    	          VSeBusFnAssignCollection coll = new VSeBusFnAssignCollection();
    	          vSeBusFnAssignCargo.setRoleId(new Long(roleId));
    	          vSeBusFnAssignCargo.setLocId(locationIds[0]);
    	          vSeBusFnAssignCargo.setAvailableModeInd(availModInd);
    	          coll.setCargo(vSeBusFnAssignCargo);
    	          VSeBusFnAssignCargo[] cargos = (VSeBusFnAssignCargo[]) coll.select("findBusinessFunctionsByRoleAndLoc");
    	          coll.clear();
    	          coll.setResults(cargos);
    	          if (coll != null && coll.size() > 0) {
    	            businessFunctions.put(new Long(roleId), coll);
    	          }
    	        } catch (NumberFormatException e) {
    	          logSecurity("Exception occured in getBusFunAssociatedWithRolesAndLocationIds ", 3, e);
    	        } catch (Exception e) {
    	          logSecurity("Exception occured in getBusFunAssociatedWithRolesAndLocationIds ", 3, e);
    	        }
    	      }
    	    }
    	    return businessFunctions;
    	  }
      
      
    	  /**
    	   * Returns the static connection shared by all instances.
    	   */
    	  public Connection getConnection() {
    		    return connection;
    		  }

    		  /**
    		   * Assigns the static field, so every instance, including the singleton, builds its
    		   * connection-aware collections with this connection from then on.
    		   */
    		  public void setConnection(Connection connection) {
    		    UserBO.connection = connection;
    		  }
    		  
    	  /**
    	   * @param aCargo
    	   * @return collection of user search summary
    	   * @throws Exception
    	   */
    	  public Collection getUserRecordByUserIDlatestRecord(IEntitiesValueObject aCargo) throws Exception {
    	    // Same pattern as the other user-record lookups, using the query that
    	    // findByUserIdNoEffectiveDateslatestRecord names.
    	    SeUserCargo seUserCargo = (SeUserCargo) (Object) aCargo;
    	    SeUserCollection seUserColl = new SeUserCollection();
    	    Object parms[] = new Object[1];
    	    parms[0] = seUserCargo;

    	    SeUserCargo cargos[] = (SeUserCargo[]) seUserColl.select("findByUserIdNoEffectiveDateslatestRecord", parms);
    	    seUserColl.setResults(cargos);

    	    return seUserColl;
    	  }

  	/**
  	 * True only when OfficeBO reports office type "CC" and a mapping row links officeNum to
  	 * caseOffice; any other type, or a blank or null type, gives false.
  	 */
  	public boolean getOfficeType(long officeNum, long caseOffice) throws Exception {
  		boolean val = false;
  		OfficeBO offbo = new OfficeBO();
  		String tt_off = "";
  		tt_off = offbo.getOfficeType(officeNum);
  		if (tt_off != null && !tt_off.trim().equals("")) {
  			if (tt_off.equals("CC")) {  
  				CcOfficeMappingCargo cargo = new CcOfficeMappingCargo();
  				cargo.setCcOfficeNum(officeNum);
  				cargo.setLocalOfficeNum(caseOffice);
  				CcOfficeMappingCollection col = new CcOfficeMappingCollection();
  				col.setCargo(cargo);
  				CcOfficeMappingCargo[] cargs = (CcOfficeMappingCargo[]) col.select("findByOfficeTypeCC");
  				if (cargs != null && cargs.length > 0) 
  				val = true;
  			}
  		 }
  		else
  			val = false;
  		return val;
  	}
  	
  	/**
  	 * Follows business function → roles holding it → users assigned to those roles → employee rows
  	 * for those users, and returns one entry per employee row with primary office, unit and
  	 * employee id. Null is returned when any stage finds nothing. Role and user ids are passed on
  	 * with duplicates, and a null employee row still gets an entry with no fields set.
  	 */
  	public OfficeEmpUnitDet[] getOfficeEmpUnitDetails(long busFNID) throws Exception {
  		OfficeEmpUnitDet[] objNew = null;
  		 
  		int count = 0;
  		
  		SeFunctionAssignmentsCargo sebus=new SeFunctionAssignmentsCargo();
  		sebus.setBusFnId(busFNID);
  		SeFunctionAssignmentsCollection busCol=null;
  		if(connection!=null)
  		busCol=new SeFunctionAssignmentsCollection(connection);
  		else	
  			 busCol=new SeFunctionAssignmentsCollection();
  		busCol.setCargo(sebus);
  		SeFunctionAssignmentsCargo[] seArr=(SeFunctionAssignmentsCargo[])busCol.select("findRolesByBusinessFunction");
  		
  		if(seArr!=null && seArr.length>0){
  			long[] arrRole=new long[seArr.length];
  			for(int i=0;i<seArr.length;i++){
  				arrRole[i]=seArr[i].getRoleId();				
  			}
  			Object[] objrole = new Object[1];
  			objrole[0] = arrRole;
  			SeUserAssignmentsCollection seCol=null;
  			if(connection!=null)
  			seCol=new SeUserAssignmentsCollection(connection);
  			else
  			 seCol=new SeUserAssignmentsCollection();
  			SeUserAssignmentsCargo[] seuserSrr=(SeUserAssignmentsCargo[])seCol.select("findByRoleIdArr",objrole);
  			if(seuserSrr!=null && seuserSrr.length>0){
  				String[] userIDARr=new String[seuserSrr.length]; 
  				for(int j=0;j<seuserSrr.length;j++){
  					userIDARr[j]=seuserSrr[j].getUserId();
  				}
  				Object[] obj = new Object[1];
  	  			obj[0] = userIDARr;
  	  		MoEmployeesCollection moCol = null;
  	  		if(connection!=null)
  	  			moCol = new MoEmployeesCollection(connection);
  	  		else 
  	  			moCol = new MoEmployeesCollection();
  	  		MoEmployeesCargo[] moARr=(MoEmployeesCargo[])moCol.select("findEmployeesByuserID",obj);
  	  	if(moARr!=null && moARr.length>0) {
  	  	objNew = new OfficeEmpUnitDet[moARr.length];
  	  	for(int m=0;m<moARr.length;m++){
  	  		if(objNew!=null){
  	  		objNew[count]= new OfficeEmpUnitDet();
  	  		if(moARr[m]!=null){
  	  		objNew[count].setOfficeNum(moARr[m].getPriOfficeNum());
  	  	objNew[count].setUnitNum(moARr[m].getUnitNum());
  	  	objNew[count].setEmployeeID(moARr[m].getEmpId());
  	  		}
  	  		}
  	  		// count moves in step with m, so each entry lines up with the employee row at the same
  	  		// position.
  	  		count++;	
  	  		}
  	  	}
  			}
  			
  		
  		 }
  		
  			
  			return objNew;
  	}

  	
  	/**
  	 * Returns the role ids as strings for the user's non-void assignments at the location, without
  	 * looking up role names; the list is empty when nothing matches.
  	 */
  	public List getRolesList(String userId, long locationId) throws ApplicationException {
        SeUserAssignmentsCargo cargo = new SeUserAssignmentsCargo();
        SeUserAssignmentsCollection userAssignCollection = null;

        if (connection != null) {
            userAssignCollection = new SeUserAssignmentsCollection(connection);
        } else {
            userAssignCollection = new SeUserAssignmentsCollection();
        }

        try {
            cargo.setUserId(userId);
            cargo.setLocId(locationId);
            cargo.setVoidSw(VOID_INDICATOR);
            userAssignCollection.setCargo(cargo);

            SeUserAssignmentsCargo cargos[] = (SeUserAssignmentsCargo[]) userAssignCollection.select("findByUserIdLocIDAndEffDates");
            List<String> rolesList = new ArrayList<String>();

            if (cargos != null && cargos.length > 0) {
                for (SeUserAssignmentsCargo userCargo : cargos) {
                    rolesList.add(String.valueOf(userCargo.getRoleId()));
                }
            }

            return rolesList;
        } catch (Exception e) {
            throw new ApplicationException(e.toString(), e);
        }
    }

    /**
     * Copies a saved user's names, contact details, dates, status and default location (as primary
     * office) onto the first employee row found for the user id and begin date. When no employee
     * row exists, this is only logged at level 7. A GenericValidationException passes through
     * unchanged, and any other failure is wrapped in GenericRunTimeException.
     */
    private void updateEmployee(SeUserCargo seUserCargo)
    throws GenericValidationException, GenericRunTimeException {
  MoEmployeesCollection empColl = new MoEmployeesCollection();
  Object[] params = new Object[2];
  params[0] = seUserCargo.getUserId();
  params[1] = seUserCargo.getEffBeginDt();
  try {
      MoEmployeesCargo empArr[] = (MoEmployeesCargo[]) empColl.select("findByUserId", params);
      if (empArr != null && empArr.length > 0) {
          MoEmployeesCargo empCargo = empArr[0];
          empCargo.setEffBeginDt(seUserCargo.getEffBeginDt());
          empCargo.setEffEndDt(seUserCargo.getEffEndDt());
          empCargo.setPreferredName(seUserCargo.getPreferredName());
          empCargo.setFirstName(seUserCargo.getFirstName());
          empCargo.setMidName(seUserCargo.getMidName());
          empCargo.setLastName(seUserCargo.getLastName());
          empCargo.setSufxName(seUserCargo.getSufxName());
          empCargo.setPhNum(seUserCargo.getPhNum());
          empCargo.setEmail(seUserCargo.getEmail());
          empCargo.setActiveStatusCd(seUserCargo.getActiveStatusCd());
          empCargo.setPriOfficeNum(seUserCargo.getDefaultLocId());
          empColl.clear();
          empColl.add(empCargo);
          empColl.update(empColl);
      } else {
          log("business", 7,
                  "No Employee record found for user id-" + seUserCargo.getUserId());
      }
  } catch(GenericValidationException exception) {
      throw exception;
  } catch(Exception exception) {
      throw new GenericRunTimeException(exception);
  }
}
  
  
    
}
