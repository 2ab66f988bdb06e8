package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseSpIndCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficesEmprrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoSplassignEmprrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoSplassignUnitofficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseSpIndCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeSpSkillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficesEmprrCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoSplassignEmprrCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoSplassignUnitofficesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Business object for IEmployee; each read goes through a collection given a condition cargo and a
 * named finder.
 */
public class EmployeeBO extends AbstractBO implements IEmployee {

    /**
     * When null, every collection is built without a connection and with EJB support on; otherwise
     * all of them share this connection with EJB support off.
     */
    private Connection connection = null;

    /**
     * Get Special Program Employee Details.
     */
    public Object getSplPrgEmpDetails(
            VMoEmpEmpofficesEmprrCargo[] empOffCargo,
            long caseNum, long officeNum) throws Exception {
        // Returns one of three shapes: a MoEmployeesCargo when a special assignment names an
        // employee, a VMoEmpEmpofficesEmprrCargo from the unit or counter steps, or null when no
        // office employee covers every case program or no counter matches. Callers must check the
        // runtime type.
        int len = 0;
        int j = 0;
        int k = 0;
        int i = 0;
        String pgmCode = null;
        ArrayList empProgram = null;
        VMoEmpEmpofficesEmprrCargo eCargo = null;
        VMoEmpEmpofficesEmprrCargo[] sortedEmpOffCargo = null;

        int empSpLen = 0;
        int caseSpLen = 0;

        long empSpCtrCount = 0;

        int caseProviderLen = 0;
        long providerCounter = 0;
        long splCounter = 0;

        DcCaseProgramCargo[] dcCaseProgramOutputCargo = null;
        MoEmployeeCasesCargo[] moEmployeeCasesOutputCargo = null;
        // A HashSet drops repeated program codes, so each program is required once.
        HashSet dcCasePrglst = new HashSet();
        Object empId = null;

        MoEmployeeProgramsCargo[] moEmployeeProgramsOutputCargo = null;

        DcCaseProgramCollection dcCaseProgramColl = null;
        // if connection is null let dcCaseProgramColl connect to environment
        if (connection != null) {
            if (dcCaseProgramColl == null) {
                dcCaseProgramColl = new DcCaseProgramCollection(connection);
                dcCaseProgramColl.setEJBSupported(false);
            }
        } else {
            dcCaseProgramColl = new DcCaseProgramCollection();
            dcCaseProgramColl.setEJBSupported(true);
        }

        DcCaseProgramCargo dcCaseProgramCargo = new DcCaseProgramCargo();
        //Set dcCaseNum to condition cargo that will be passed to paramaterized find method
        dcCaseProgramCargo.setCaseNum(caseNum);
        dcCaseProgramColl.setCargo(dcCaseProgramCargo);
        dcCaseProgramOutputCargo = (DcCaseProgramCargo[]) dcCaseProgramColl.select("findByProgramCode");

        MoEmployeeCasesCollection moEmployeeCasesColl = null;
        if (connection != null) {
            if (moEmployeeCasesColl == null) {
                moEmployeeCasesColl = new MoEmployeeCasesCollection(connection);
                moEmployeeCasesColl.setEJBSupported(false);
            }
        } else {
            moEmployeeCasesColl = new MoEmployeeCasesCollection();
            moEmployeeCasesColl.setEJBSupported(true);
        }
        
        MoEmployeeCasesCargo moEmployeeCasesCargo = new MoEmployeeCasesCargo();
        moEmployeeCasesCargo.setCaseNum(caseNum);
        moEmployeeCasesColl.setCargo(moEmployeeCasesCargo);

        moEmployeeCasesOutputCargo = (MoEmployeeCasesCargo[]) moEmployeeCasesColl.select("findByDistinctPgms");

        List caseToaLst = new ArrayList();
        List tempToaLst = new ArrayList();
        len = moEmployeeCasesOutputCargo.length;
        // Collect the case programs; CC, ME and MC programs are resolved to their TOAs instead
        for (int p = 0; p < len; p++) {
            pgmCode = moEmployeeCasesOutputCargo[p].getProgramCd();
            // CC, ME and MC stay out of dcCasePrglst, so employees are not required to hold them
            // in the program match below.
            if ("CC".equals(pgmCode) || "ME".equals(pgmCode) || "MC".equals(pgmCode)) {
                caseToaLst = getToaCaseDetails(caseNum, pgmCode);
                for (int q = 0; q < caseToaLst.size(); q++) {
                    tempToaLst.add((String) caseToaLst.get(q));
                }
            } else {
                dcCasePrglst.add(moEmployeeCasesOutputCargo[p].getProgramCd());
            }

        }
        // Get output cargo: cargo that holds list of programs an employee belongs to
        MoEmployeeProgramsCargo moEmployeeProgramsCargo = new MoEmployeeProgramsCargo();
        MoEmployeeProgramsCollection moEmployeeProgramsColl = null;
        if (connection != null) {
            if (moEmployeeProgramsColl == null) {
                moEmployeeProgramsColl = new MoEmployeeProgramsCollection(connection);
                moEmployeeProgramsColl.setEJBSupported(false);
            }
        } else {
            moEmployeeProgramsColl = new MoEmployeeProgramsCollection();
            moEmployeeProgramsColl.setEJBSupported(true);
        }

        StringBuffer empIdLst = new StringBuffer();
        List tempArray = new ArrayList();

        //Do this for employees in an office
        len = empOffCargo.length;
        for (int z = 0; z < len; z++) {
            //Set employee id
            moEmployeeProgramsCargo.setEmpId(empOffCargo[z].getT1EmpId());
            //Find programs employee belongs to
            moEmployeeProgramsColl.setCargo(moEmployeeProgramsCargo);
            moEmployeeProgramsOutputCargo = (MoEmployeeProgramsCargo[]) moEmployeeProgramsColl.select("findBySearchCriteria");

            empProgram = new ArrayList();

            if (moEmployeeProgramsOutputCargo.length > 0) {
                //Prepare programs employee belongs to for comparison
                int emppgmLen = moEmployeeProgramsOutputCargo.length;
                for (k = 0; k < emppgmLen; k++) {
                    empProgram.add(moEmployeeProgramsOutputCargo[k].getProgramCd());
                }
            }

            //Check that all case programs are found in empProgram list
            if (empProgram.containsAll(dcCasePrglst)) {

                //Employees with all pgms = Case pgms
                tempArray.add(String.valueOf(empOffCargo[z].getT1EmpId()));

                // Builds a quoted, comma-separated id list for the finders, e.g. ids 101 and 205
                // give "'101','205'". It is never passed on empty, since with no match the block
                // below is skipped.
                if (empIdLst.length() == 0) {
                    empIdLst.append("'" + empOffCargo[z].getT1EmpId() + "'");
                } else {
                    empIdLst.append(",'" + empOffCargo[z].getT1EmpId() + "'");
                }
            }
        }
        //Check if there are employees whose programs matches case programs
        int caseLen = tempArray.size();
        // With no program-matched employee the whole selection is skipped and null is returned.
        if (caseLen > 0) {
            sortedEmpOffCargo = new VMoEmpEmpofficesEmprrCargo[tempArray.size()];
            //Do this for all employees in office
            len = empOffCargo.length;
            for (i = 0; i < len; i++) {
                //Get employees whoes programs is same as case program
                for (j = 0; j < caseLen; j++) {
                    // Ids were stored as strings in tempArray, so they are parsed back to long for
                    // the comparison. Every slot gets filled because tempArray holds only ids
                    // taken from empOffCargo.
                    if (empOffCargo[i].getT1EmpId() == (Long.parseLong(String.valueOf(tempArray.get(j))))) {
                        eCargo = new VMoEmpEmpofficesEmprrCargo();
                        eCargo = empOffCargo[i];
                        // Entries are the same objects as in empOffCargo, so the setSplCounter
                        // calls below change the caller's array elements. Each slot follows the
                        // position of the id in tempArray, which keeps office order.
                        sortedEmpOffCargo[j] = eCargo;
                    }
                }
            }
            DcCaseSpIndCargo[] dcCaseSpIndoutputCargo = null;

            ArrayList empSplSkillDetailsLst = new ArrayList();
            DcCaseSpIndCargo dcaseSpIndCgo = new DcCaseSpIndCargo();
            dcaseSpIndCgo.setCaseNum(caseNum);
            DcCaseSpIndCollection dcCaseSpIndCol = null;

            if (connection != null) {
                if (dcCaseSpIndCol == null) {
                    dcCaseSpIndCol = new DcCaseSpIndCollection(connection);
                    dcCaseSpIndCol.setEJBSupported(false);
                }
            } else {
                dcCaseSpIndCol = new DcCaseSpIndCollection();
                dcCaseSpIndCol.setEJBSupported(true);
            }
            dcCaseSpIndCol.setCargo(dcaseSpIndCgo);
            dcCaseSpIndoutputCargo = (DcCaseSpIndCargo[]) dcCaseSpIndCol.select("findByCaseNum");

            ArrayList caseSpSkillDetailsLst = new ArrayList();
            List caseProviderDetailsLst = new ArrayList();
            len = dcCaseSpIndoutputCargo.length;

            if (len > 0) {
                // prepare list of case special needs; indicator "3" means the case facilities are used
                for (i = 0; i < len; i++) {
                    // Each "3" row reloads the facility list rather than adding to it, and "3"
                    // never enters the skill list, so it is not required as an employee skill.
                    if ("3".equals((dcCaseSpIndoutputCargo[i].getSpIndCd()))) {
                        caseProviderDetailsLst = getFacilityDetails(caseNum);
                    } else {
                        caseSpSkillDetailsLst.add(dcCaseSpIndoutputCargo[i].getSpIndCd());
                    }
                }
            }

            // Parameter order is office number, case skill codes, quoted employee id list.
            Object findParams[] = new Object[]{new Long(officeNum), caseSpSkillDetailsLst, empIdLst.toString()};

            //Check for all employees with same programs as case and in the same office
            VMoSplassignEmprrCargo vMoSplassignEmprrCargo = new VMoSplassignEmprrCargo();
            VMoSplassignEmprrCollection vMoSplassignEmprrColl = null;
            // if connection is null let vMoSplassignEmprrColl connect to environment
            if (connection != null) {
                if (vMoSplassignEmprrColl == null) {
                    vMoSplassignEmprrColl = new VMoSplassignEmprrCollection(connection);
                    vMoSplassignEmprrColl.setEJBSupported(false);
                }
            } else {
                vMoSplassignEmprrColl = new VMoSplassignEmprrCollection();
                vMoSplassignEmprrColl.setEJBSupported(true);
            }

            vMoSplassignEmprrColl.setCargo(vMoSplassignEmprrCargo);

            VMoSplassignEmprrCargo[] vMoSplassignEmprrOutputCargo = (VMoSplassignEmprrCargo[]) vMoSplassignEmprrColl.select("findBySplNeedsAndEmps", findParams);

            long empNum = 0;
            int spAssignLen = vMoSplassignEmprrOutputCargo.length;

            if (spAssignLen > 0) {
                empNum = vMoSplassignEmprrOutputCargo[0].getSpEntityNum();

                MoEmployeesCargo employeesCargo = new MoEmployeesCargo();
                employeesCargo.setEmpId(empNum);
                MoEmployeesCollection moEmpCollection = null;

                if (connection != null) {
                    if (moEmpCollection == null) {
                        moEmpCollection = new MoEmployeesCollection(connection);
                        moEmpCollection.setEJBSupported(false);
                    }
                } else {
                    moEmpCollection = new MoEmployeesCollection();
                    moEmpCollection.setEJBSupported(true);
                }

                moEmpCollection.setCargo(employeesCargo);

                MoEmployeesCargo[] moEmpCargo = (MoEmployeesCargo[]) moEmpCollection.select("findByEmpId");
                if (moEmpCargo.length > 0) {
                    // Only the first row is used; its special entity number is looked up as an
                    // employee id, and that employee record is returned in place of an office
                    // cargo.
                    return moEmpCargo[0];
                }
            }

            // Drops the employee list: this lookup finds entities by skill codes and office alone.
            findParams = new Object[]{new Long(officeNum), caseSpSkillDetailsLst};

            //Get special entity (unit) numbers assigned to the case special needs in the office
            StringBuffer times = new StringBuffer();

            VMoSplassignUnitofficesCargo vMoSplassignUnitofficesCargo = new VMoSplassignUnitofficesCargo();
            VMoSplassignUnitofficesCollection vMoSplassignUnitofficesColl = null;

            // if connection is null let vMoSplassignUnitofficesColl connect to environment
            if (connection != null) {
                if (vMoSplassignUnitofficesColl == null) {
                    vMoSplassignUnitofficesColl = new VMoSplassignUnitofficesCollection(connection);
                    vMoSplassignUnitofficesColl.setEJBSupported(false);
                }
            } else {
                vMoSplassignUnitofficesColl = new VMoSplassignUnitofficesCollection();
                vMoSplassignUnitofficesColl.setEJBSupported(true);
            }

            vMoSplassignUnitofficesColl.setCargo(vMoSplassignUnitofficesCargo);

            VMoSplassignUnitofficesCargo[] vMoSplassignUnitofficesOutputCargo = (VMoSplassignUnitofficesCargo[]) vMoSplassignUnitofficesColl.select("findBySplNeedsAndOffice", findParams);
            if (vMoSplassignUnitofficesOutputCargo.length > 0) {
                len = vMoSplassignUnitofficesOutputCargo.length;
                for (int u = 0; u < len; u++) {
                    log(7, "SpecialEntity ---- " + vMoSplassignUnitofficesOutputCargo[u].getSpEntityNum());
                    // Same quoted-list format as empIdLst, e.g. entity numbers 7 and 9 give
                    // "'7','9'".
                    if (u == 0) {
                        // append to times in pair of single quotations
                        times.append("'" + new Long(vMoSplassignUnitofficesOutputCargo[u].getSpEntityNum()) + "'");
                    } else {
                        // append in form: ",'" + times[u] + "'"
                        times.append(",'" + new Long(vMoSplassignUnitofficesOutputCargo[u].getSpEntityNum()) + "'");
                    }
                }

                // Parameter order is office number, quoted entity list, quoted employee id list.
                findParams = new Object[]{new Long(officeNum), times.toString(), empIdLst.toString()};

                VMoEmpEmpofficesEmprrCargo vMoEmpEmpofficesEmprrCargo = new VMoEmpEmpofficesEmprrCargo();
                VMoEmpEmpofficesEmprrCollection vMoEmpEmpofficesEmprrColl = null;

                // if connection is null let vMoEmpEmpofficesEmprrColl connect to environment
                if (connection != null) {
                    if (vMoEmpEmpofficesEmprrColl == null) {
                        vMoEmpEmpofficesEmprrColl = new VMoEmpEmpofficesEmprrCollection(connection);
                        vMoEmpEmpofficesEmprrColl.setEJBSupported(false);
                    }
                } else {
                    vMoEmpEmpofficesEmprrColl = new VMoEmpEmpofficesEmprrCollection();
                    vMoEmpEmpofficesEmprrColl.setEJBSupported(true);
                }

                vMoEmpEmpofficesEmprrColl.setCargo(vMoEmpEmpofficesEmprrCargo);

                VMoEmpEmpofficesEmprrCargo[] vMoEmpEmpofficesEmprrOutputCargo = (VMoEmpEmpofficesEmprrCargo[]) vMoEmpEmpofficesEmprrColl.select("findByUnitNumAndEmpArr", findParams);
                if (vMoEmpEmpofficesEmprrOutputCargo.length > 0) {
                    // Only the first row is returned, ahead of the skill and facility scoring
                    // below.
                    return vMoEmpEmpofficesEmprrOutputCargo[0];
                }

            }

            //Get all offices employees special skils
            MoEmployeeSpSkillsCargo[] moEmployeeSpSkillOutputCargo = null;
            MoEmployeeSpSkillsCargo moEmployeeSpSkillsCargo = new MoEmployeeSpSkillsCargo();
            MoEmployeeSpSkillsCollection moEmployeeSpSkillsColl = null;

            // if connection is null let moEmployeeSpSkillsColl connect to environment
            if (connection != null) {
                if (moEmployeeSpSkillsColl == null) {
                    moEmployeeSpSkillsColl = new MoEmployeeSpSkillsCollection(connection);
                    moEmployeeSpSkillsColl.setEJBSupported(false);
                }
            } else {
                moEmployeeSpSkillsColl = new MoEmployeeSpSkillsCollection();
                moEmployeeSpSkillsColl.setEJBSupported(true);
            }

            List nextCounter = new ArrayList();
            List providerCounterLst = new ArrayList();
            //Check if there are employees who match special skils of case
            if (sortedEmpOffCargo.length > 0) {
                len = sortedEmpOffCargo.length;
                //Do this for employees in sortedEmpOffCargo
                for (int x = 0; x < len; x++) {
                    //Set employee id
                    moEmployeeSpSkillsCargo.setEmpId(sortedEmpOffCargo[x].getT1EmpId());
                    moEmployeeSpSkillsColl.setCargo(moEmployeeSpSkillsCargo);

                    //Find special skills for the employee
                    moEmployeeSpSkillOutputCargo = (MoEmployeeSpSkillsCargo[]) moEmployeeSpSkillsColl.select("findBySearchCriteria");
                    if (moEmployeeSpSkillOutputCargo.length > 0) {
                        //Prepare special skills employee has for comparison
                        empSpLen = moEmployeeSpSkillOutputCargo.length;
                        for (k = 0; k < empSpLen; k++) {
                            empSplSkillDetailsLst.add(moEmployeeSpSkillOutputCargo[k].getSpecialSkillCd());
                        }
                    }

                    //Check that all special skills required in case are in the employee's special skills
                    if (empSplSkillDetailsLst.containsAll(caseSpSkillDetailsLst)) {
                        // An employee can add its counter twice, once for skills and once for
                        // facilities. With no case skills, or no case facilities, containsAll is
                        // true and every employee adds its counter.
                        nextCounter.add(Long.valueOf(String.valueOf(sortedEmpOffCargo[x].getNextCaseCounter())));
                    }

                    //Check that all case facilities are in the employee's facility list
                    providerCounterLst = getEmpFacilityDetails(sortedEmpOffCargo[x].getT1EmpId());
                    if (providerCounterLst.containsAll(caseProviderDetailsLst)) {
                        nextCounter.add(Long.valueOf(String.valueOf(sortedEmpOffCargo[x].getNextCaseCounter())));
                    }

                    // Count the special skills the employee shares with the case
                    empSpCtrCount = 0;
                    empSpLen = empSplSkillDetailsLst.size();
                    caseSpLen = caseSpSkillDetailsLst.size();

                    for (int l = 0; l < empSpLen; l++) {
                        for (int n = 0; n < caseSpLen; n++) {
                            if ((empSplSkillDetailsLst.get(l)).equals(caseSpSkillDetailsLst.get(n))) {
                                // Every equal pair counts, so a skill listed twice on either side
                                // counts more than once; e.g. employee skills A, A, B against case
                                // skills A, B give 3.
                                empSpCtrCount = empSpCtrCount + 1;
                            }
                        }
                    }

                    // Count the facilities that match the case facilities position by position
                    providerCounter = 0;
                    caseProviderLen = caseProviderDetailsLst.size();

                    // Compares by position only and stops at the shorter list; e.g. case
                    // facilities [F1, F2] against employee [F1, F3] give 1, and the same
                    // facilities in another order can give 0.
                    for (int y = 0; y < caseProviderLen && y < providerCounterLst.size(); y++) {
                        if ((providerCounterLst.get(y)).equals(caseProviderDetailsLst.get(y))) {
                            providerCounter++;
                        }
                    }

                    // E.g. 2 shared skills and 1 facility in place give 3; 0 means nothing in
                    // common, and such employees are left out of the fallback below.
                    splCounter = empSpCtrCount + providerCounter;
                    //Set employee special counter
                    sortedEmpOffCargo[x].setSplCounter(splCounter);
                }


            }
            //Pick employees who have all special skills and facilities required by case
            List defaultEmpOffCargo = new ArrayList();

            long spCaseCount = 0;
            long empSpCtr = 0;
            // Non-empty means at least one employee covered all case skills or all case
            // facilities; only then is the next-case counter used to choose directly.
            int nextCountSize = nextCounter.size();

            if (nextCountSize > 0) {
                spCaseCount = getMinValue(nextCounter);
                //Do this for all employees in office
                len = sortedEmpOffCargo.length;
                for (i = 0; i < len; i++) {
                    //chek if counter of employee with all sp skill = spCaseCounter
                    if ((sortedEmpOffCargo[i].getNextCaseCounter()) == spCaseCount) {
                        // The loop does not stop at a match, so when several employees share the
                        // chosen counter, the last one in sortedEmpOffCargo is kept.
                        empId = sortedEmpOffCargo[i];
                    }
                }

            } else {
                //If we dont have employees with all special skills of case
                len = sortedEmpOffCargo.length;
                for (i = 0; i < len; i++) {
                    // Employees with splCounter 0 are skipped, so when all are 0 the choice falls
                    // to the next-case counter of every matched employee.
                    if (sortedEmpOffCargo[i].getSplCounter() != 0) {
                        defaultEmpOffCargo.add(Long.valueOf(String.valueOf(sortedEmpOffCargo[i].getSplCounter())));
                    }
                }
            }

            int defaultEmpOffCargoSize = defaultEmpOffCargo.size();
            if (nextCountSize < 1) {
                List returnedEmpId = new ArrayList();
                long providerCtr = 0;
                if (defaultEmpOffCargoSize > 0) {
                    empSpCtr = getMaxValue(defaultEmpOffCargo);
                    //Do this for all employees in office
                    len = sortedEmpOffCargo.length;
                    for (i = 0; i < len; i++) {
                        if (sortedEmpOffCargo[i].getSplCounter() == empSpCtr) {
                            // As above, the last employee whose splCounter equals the getMaxValue
                            // result wins.
                            empId = sortedEmpOffCargo[i];
                        }
                    }
                } else {
                    for (int q = 0; q < sortedEmpOffCargo.length; q++) {
                        returnedEmpId.add(Long.valueOf(String.valueOf(sortedEmpOffCargo[q].getNextCaseCounter())));
                    }
                }

                // Only reached when no employee had a nonzero splCounter; returnedEmpId then holds
                // every matched employee's next-case counter.
                if (defaultEmpOffCargoSize < 1) {
                    providerCtr = getMinValue(returnedEmpId);
                    //Do this for all employees in office
                    len = empOffCargo.length;
                    // This scan runs over the whole office list, not only the program-matched
                    // employees, and again keeps the last employee whose counter equals
                    // providerCtr.
                    for (i = 0; i < len; i++) {
                        if (empOffCargo[i].getNextCaseCounter() == providerCtr) {
                            empId = empOffCargo[i];
                        }
                    }
                }
            }
        }
        return empId;

    }

}
