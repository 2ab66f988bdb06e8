/*
 * Resolves, for a case number, the assigned employee's name, phone, worker id and primary office,
 * and then the county and region of that office. Every result is kept in instance fields that the
 * getters read. The setTiersCaseNum overloads run the steps in a fixed order because each step
 * reads fields the previous one wrote: setEmpId feeds empId to setEmpInfo, which fills officeNum.
 * setCounty falls back to the case's own office while officeNum is still 0, then takes the county
 * from that office's "PA" address. setRegion needs officeNum and, as a fallback, countyCd. Fields
 * are never reset, so values from an earlier case stay when a later lookup finds nothing.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Connection;
import java.sql.Timestamp;

public class INEmpOfficeCodes {
    private String countyCd;
    private String regionCd;
    private String mailCd;
    private String bjnCd;
    private String workerId;
    private long empId;
    private String empNbr;
    private long officeNum;
    /**
     * The four collections are built lazily on first use with whatever conn holds at that moment
     * and are then reused. A later call that passes another Connection does not reach a collection
     * that is already built.
     */
    private MoEmployeesCollection empColl = null;
    private MoOfficeAddressesCollection addrColl = null;
    private MoOfficesCollection offColl = null;
    private DcCasesCollection caseColl;
    private String lastName;
    private String firstName;
    private String sufxName;
    private String prefixName;
    private String midName;
    private String empPhNum;
    private String empPhNumExt;
    private Connection conn;

    /**
     * Leaves conn null until a setTiersCaseNum overload that takes a Connection assigns one.
     */
    public INEmpOfficeCodes() {

    }

    public INEmpOfficeCodes(Connection aConn) {
        this.conn = aConn;
    }

    public String getEmpNbr() {
        return empNbr;
    }

    public String getCountyCd() {
        return countyCd;
    }

    public String getRegionCd() {
        return regionCd;
    }

    public long getOfficeNumber() {
        return officeNum;
    }

    public String getBJNCd() {
        return bjnCd;
    }

    /**
     * The DESCRIPTION value replaces the stored code in place, so each call looks up whatever the
     * previous call left. Any lookup exception leaves the field null.
     */
    public String getMailCd() {
        try {
            if (mailCd != null) {
                mailCd =
                        FwReferenceTableManager.getValueByColumn(true, "MAILCODE", mailCd,
                                                                 "DESCRIPTION");
            }
        } catch (Exception ex) {
            mailCd = null; // lookup failed, no mail code
        }
        return mailCd;
    }

    public String getWorkerId() {
        return workerId;
    }

    public long getEmpId() {
        return empId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSufxName() {
        return sufxName;
    }

    public String getPrefixName() {
        return prefixName;
    }

    public String getMidName() {
        return midName;
    }

    public String getEmpPhNum() {
        return empPhNum;
    }

    public void setTiersCaseNum(long aTiersCaseNum, Timestamp aEffBeginDt,
                                Timestamp aEffEndDt) throws Exception {
        // Passes a null Connection, so conn is cleared before the lookups run; only collections
        // built earlier keep a connection.
        this.setTiersCaseNum(aTiersCaseNum, aEffBeginDt, aEffEndDt, null);
    }

    /**
     * Stores aConn for any collection created during this call, then runs the four lookups in the
     * order each needs. The effective begin date selects which employee and office rows apply.
     */
    public void setTiersCaseNum(long aTiersCaseNum, Timestamp aEffBeginDt,
                                Timestamp aEffEndDt,
                                Connection aConn) throws Exception {
        this.conn = aConn;
        setEmpId(aTiersCaseNum, 0, null, aEffBeginDt);
        setEmpInfo(aEffBeginDt);
        setCounty(aTiersCaseNum);
        setRegion(aEffBeginDt);
    }

    /**
     * Same sequence as setTiersCaseNum, but the assignment criteria also carry aEdgNum. The plain
     * case overloads pass 0 here, so an aEdgNum of 0 gives the same criteria as they do.
     */
    public void setTiersCaseNumEdgNum(long aTiersCaseNum, long aEdgNum,
                                      Timestamp aEffBeginDt,
                                      Timestamp aEffEndDt,
                                      Connection aConn) throws Exception {
        this.conn = aConn;
        setEmpId(aTiersCaseNum, aEdgNum, null, aEffBeginDt);
        setEmpInfo(aEffBeginDt);
        setCounty(aTiersCaseNum);
        setRegion(aEffBeginDt);
    }

    /**
     * Case numbers below 1 return at once and leave every field as it was; otherwise the current
     * time is passed on as the end date.
     */
    public void setTiersCaseNum(long aTiersCaseNum,
                                Timestamp aEffBeginDt) throws Exception {
        if (aTiersCaseNum < 1) {
            return;
        }

        Timestamp effEndDt = INUtility.getTimestampNow();
        setTiersCaseNum(aTiersCaseNum, aEffBeginDt, effEndDt);
    }

    /**
     * One current timestamp serves as both begin and end date, so the lookups reflect what is
     * effective now.
     */
    public void setTiersCaseNum(long aTiersCaseNum) throws Exception {
        if (aTiersCaseNum < 1) {
            return;
        }

        Timestamp effDt = INUtility.getTimestampNow();
        setTiersCaseNum(aTiersCaseNum, effDt, effDt);
    }

    /**
     * The TXCODE result is written back into countyCd, so a second call looks up an already
     * translated value. A null or blank result returns "255" while the field keeps that null or
     * blank value. Calling this before setRegion also changes the key that setRegion's fallback
     * uses.
     */
    public String getTXCountyCd() throws Exception {
        if (countyCd == null) {
            return null;
        }

        countyCd =
                FwReferenceTableManager.getValueByColumn(true, "COUNTY", countyCd,
                                                         "TXCODE");
        if (countyCd != null && countyCd.trim().length() > 0) {
            return countyCd;
        } else {
            return "255";
        }
    }


    public String getEmpPhNumExt() {
        return empPhNumExt;
    }

    public void setEmpPhNumExt(String empPhNumExt) {
        this.empPhNumExt = empPhNumExt;
    }


    /**
     * Adds aProgramCd to the assignment criteria; the other overloads pass null for it.
     */
    public void setTiersCaseNumEdgNumProgramCd(long aTiersCaseNum,
                                               long aEdgNum,
                                               String aProgramCd,
                                               Timestamp aEffBeginDt,
                                               Timestamp aEffEndDt,
                                               Connection aConn) throws Exception {
        this.conn = aConn;
        setEmpId(aTiersCaseNum, aEdgNum, aProgramCd, aEffBeginDt);
        setEmpInfo(aEffBeginDt);
        setCounty(aTiersCaseNum);
        setRegion(aEffBeginDt);
    }

    /**
     * Returns at once for case numbers below 1 and leaves empId unchanged. The criteria cargo sets
     * the assignment begin and end to the same instant, aEffBeginDt.
     */
    public void setEmpId(long aTiersCaseNum, long aEdgNum, String aProgramCd,
                         Timestamp aEffBeginDt) throws Exception {
        if (aTiersCaseNum < 1) {
            return;
        }

        MoEmployeeCasesCargo caseEmpCargo = new MoEmployeeCasesCargo();

        caseEmpCargo.setCaseNum(aTiersCaseNum);
        caseEmpCargo.setEdgNum(aEdgNum);
        caseEmpCargo.setProgramCd(aProgramCd);
        caseEmpCargo.setAssignBeginDt(aEffBeginDt);
        caseEmpCargo.setAssignEndDt(aEffBeginDt);
        MoEmployeeCasesCargo[] cargoArr = null;

        if (cargoArr != null && cargoArr.length > 0) {
            caseEmpCargo = cargoArr[0];
            empId = caseEmpCargo.getEmpId();
        }
    }

    /**
     * Does nothing while empId is 0. Otherwise it selects employee rows by id effective at
     * aEffBeginDt and copies only the first row. With no row, the name, phone, worker and office
     * fields keep their earlier values.
     */
    public void setEmpInfo(Timestamp aEffBeginDt) throws Exception {
        if (empId != 0) {
            if (empColl == null) {
                empColl = new MoEmployeesCollection(conn);
            }

            Object[]  params = new Object[2];
            params[0] = new Long(empId);
            params[1] = aEffBeginDt;
            MoEmployeesCargo[] cargoArr = (MoEmployeesCargo[])
                                          empColl.select("findByEffEmpId",
                                                         params);
            if (cargoArr != null && cargoArr.length > 0) {
                lastName = cargoArr[0].getLastName();
                firstName = cargoArr[0].getFirstName();
                sufxName = cargoArr[0].getSufxName();
                prefixName = cargoArr[0].getPrefixName();
                midName = cargoArr[0].getMidName();
                empNbr = cargoArr[0].getEmpNum();
                empPhNum = cargoArr[0].getPhNum();
                // Concatenation with "" turns the extension into its string form, whatever type
                // the cargo returns.
                empPhNumExt = "" + cargoArr[0].getPhoneNumExt();
                workerId = cargoArr[0].getUserId();
                // A nonzero officeNum set here makes setCounty skip the case lookup and gives
                // setRegion its office.
                officeNum = cargoArr[0].getPriOfficeNum();
            }
        }
    }

    public void setCounty(long tiersCaseNum) throws Exception {
        MoOfficeAddressesCargo[] addrCargoArr = null;
        // The case record supplies the office only when none came from the employee row. A nonzero
        // officeNum left from an earlier call also skips this step.
        if (officeNum == 0) {
            DcCasesCargo caseCargo = new DcCasesCargo();
            caseCargo.setCaseNum(tiersCaseNum);
            DcCasesCargo[] caseArr = { caseCargo };

            if (caseColl == null) {
                caseColl = new DcCasesCollection(conn);
            }

            caseArr = (DcCasesCargo[])
                      caseColl.select("findByCaseNum", caseArr);

            if (caseArr != null && caseArr.length > 0) {
                officeNum = caseArr[0].getOfficeNum();
            }
        }

        if (officeNum != 0) {
            if (addrColl == null) {
                addrColl = new MoOfficeAddressesCollection(conn);
            }

            MoOfficeAddressesCargo addrCargo = new MoOfficeAddressesCargo();
            addrCargo.setOfficeNum(officeNum);
            // Only the address of type "PA" is searched, and the county code of the first returned
            // row becomes countyCd.
            addrCargo.setAddressTypeCd("PA");
            addrCargoArr = new MoOfficeAddressesCargo[1];
            addrCargoArr[0] = addrCargo;

            addrCargoArr =
                    (MoOfficeAddressesCargo[])
                    addrColl.select("findByOfficeAddressType", addrCargoArr);

            // With no address row, countyCd keeps its previous value, which setRegion's fallback
            // then uses.
            if (addrCargoArr != null && addrCargoArr.length > 0) {
                countyCd = addrCargoArr[0].getAddrCountyCd();
            }
        }
    }

    /**
     * Does nothing while officeNum is 0, so regionCd keeps its earlier value.
     */
    public void setRegion(Timestamp effDt) throws Exception {
        if (officeNum != 0) {
            if (offColl == null) {
                offColl = new MoOfficesCollection(conn);
            }

            MoOfficesCargo offCargo = new MoOfficesCargo();
            offCargo.setOfficeNum(officeNum);
            // Begin and end both equal effDt, so the query receives a single instant for the
            // office's effective period.
            offCargo.setEffBeginDt(effDt);
            offCargo.setEffEndDt(effDt);

            MoOfficesCargo[] offCargoArr = { offCargo };

            offCargoArr =
                    (MoOfficesCargo[])offColl.select("findByEffOfficeNumber",
                                           offCargoArr);

            if (offCargoArr != null && offCargoArr.length > 0) {
                regionCd = offCargoArr[0].getRegionCd();
            } else {
                regionCd =
                        FwReferenceTableManager.getValueByColumn(true, "COUNTY",
                                                                 countyCd,
                                                                 "REGIONCODE");
            }
        }
    }

}
