/*
 * Builds a summary cargo for one individual's WoRC referral, and answers smaller lookups about
 * that individual's referrals and assignments. getIndvCustomRecord reads a referral status (from
 * getDcWorcStatus or getWoRCReferral) and uses it to choose a details record (getLatestIndvDetails
 * or setWorcHeader). It then loads the referral row and fills the summary from reference tables,
 * assignments, office addresses and employee records. allowInitiate and getWoRCReferral both
 * compute a search start date from the current quarter and an overlap period read from a reference
 * table. Each lookup fills a criteria cargo or parameter array, runs a named select on a
 * collection, and uses only the first row returned.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvCaseMgrDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcAssignmentCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VWcIndvCaseMgrDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VWcIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcAssignmentCollection;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;

public class VWCInitiateBO extends AbstractBO {

    public boolean hasDataChanged = false;

    public VWCInitiateBO(Connection conn) {
    }

    public VWCInitiateBO() {
    }


    public DcWorcReferralCustomCargo getIndvCustomRecord(long indvID, long worcReferralSeqNum,
                                                         String referredToCd) throws Exception {
        // Stays null unless a referral row is found below, so callers get null when there is no
        // referral to summarise.
        DcWorcReferralCustomCargo dcWorcReferralCustomCargo = null;
        // Starts as an empty cargo, not null, so if no status is found below, this empty cargo
        // passes the later null checks and its fields are what the later lookups read.
        VWcIndvDetailsCargo vWcIndvDetailsCargo = new VWcIndvDetailsCargo();
        VWcIndvCaseMgrDetailsCargo vWcIndvCaseMgr = null;
        // With an explicit sequence number, the status comes from that referral row.
        // getDcWorcStatus returns an empty cargo when nothing matches, so the copied status may be
        // unset; the header branch below is then taken.
        if (worcReferralSeqNum != 0) {
            DcWorcReferralCargo dcWorcReferralCargo = this.getDcWorcStatus(worcReferralSeqNum);
            if (dcWorcReferralCargo != null) {
                vWcIndvCaseMgr = new VWcIndvCaseMgrDetailsCargo();
                vWcIndvCaseMgr.setStatus(dcWorcReferralCargo.getStatus());
            }
        } else {
            // With no sequence number, the status comes from the referral found since the quarter
            // start, or the overlap start date; this is null when there is none, and the details
            // cargo then stays empty.
            vWcIndvCaseMgr = this.getWoRCReferral(indvID);
        }


        if (vWcIndvCaseMgr != null) {
            // A DSR status reads the individual's latest details whatever the program. Any other
            // status reads the record for the given program code. Either call can return null.
            if ("DSR".equals(vWcIndvCaseMgr.getStatus())) {
                vWcIndvDetailsCargo = this.getLatestIndvDetails(indvID);
            } else {
                vWcIndvDetailsCargo = this.setWorcHeader(indvID, referredToCd);
            }

        }

        DcWorcReferralCargo dcWoRcReferralCargo = null;
        // An explicit sequence number wins. Otherwise the sequence number on the chosen details
        // record is used, and a null details record leaves the referral null.
        if (0 != worcReferralSeqNum) {
            dcWoRcReferralCargo = WcUtil.getReferralBySeqNum(worcReferralSeqNum);
        } else if (vWcIndvDetailsCargo != null) {
            dcWoRcReferralCargo = WcUtil.getReferralBySeqNum(vWcIndvDetailsCargo.getWorcReferralSeqNum());
        }
        try {
            if (null != dcWoRcReferralCargo) {
                dcWorcReferralCustomCargo = new DcWorcReferralCustomCargo();
                dcWorcReferralCustomCargo.setIndvId(dcWoRcReferralCargo.getIndvId());
                dcWorcReferralCustomCargo.setCaseNum(dcWoRcReferralCargo.getCaseNum());
                dcWorcReferralCustomCargo.setReferredDate(dcWoRcReferralCargo.getReferredDt());
                dcWorcReferralCustomCargo.setEnrollmentDate( dcWoRcReferralCargo.getEnrollmentStartDate());
                dcWorcReferralCustomCargo.setWorcStartDate(dcWoRcReferralCargo.getWorcStartDt());
                // The program column shows the description from the WORCPROGRAM reference table,
                // keyed by the referral's program code as text.
                dcWorcReferralCustomCargo.setEnrolledThrough( FwReferenceTableManager.getValueByColumn(
                    true, "WORCPROGRAM", (String.valueOf(dcWoRcReferralCargo.getReferredToCd())),
                    "Description"));
                dcWorcReferralCustomCargo.setWorcReferralSeqNum(dcWoRcReferralCargo.getWorcReferralSeqNum());
                // All three conditions must hold for "Yes": volunteer "Y", a non-null status, and
                // a status other than DSR. For example, volunteer "Y" with status DSR gives "No".
                if ("Y".equals(dcWoRcReferralCargo.getVolunteer()) &&
                    (null != dcWoRcReferralCargo.getStatus()) &&
                    (!"DSR".equals(dcWoRcReferralCargo.getStatus()))) {
                    dcWorcReferralCustomCargo.setIsChildExemptVolunteer("Yes");
                } else
                    dcWorcReferralCustomCargo.setIsChildExemptVolunteer("No");

                if (vWcIndvDetailsCargo != null &&
                    null != vWcIndvDetailsCargo) {
                    dcWorcReferralCustomCargo.setPersonName(WcUtil.getName(vWcIndvDetailsCargo));
                }
                // Stays 0 when the individual has no assignment row, and that 0 is what
                // getCaseManagerName receives.
                long caseManagerId = 0L;
                WcAssignmentCollection wcAssignmentCollection = new WcAssignmentCollection();
                Object[] params = new Object[1];
                params[0] = indvID;

                // The query is keyed on the method's indvID argument, not on the referral's
                // individual, and only the first row's case manager is used.
                WcAssignmentCargo wcAssignmentCargos[] =
                    (WcAssignmentCargo[])wcAssignmentCollection.select("findLatestCaseManagerId", params);
                if (wcAssignmentCargos != null && wcAssignmentCargos.length > 0) {
                    caseManagerId = wcAssignmentCargos[0].getCaseManagerId();
                }

                WoRCBO worcBO = new WoRCBO();
                dcWorcReferralCustomCargo.setCaseManager(worcBO.getCaseManagerName(caseManagerId));
                // The household type is read as of the current timestamp. TPRT and OPRT, matched
                // ignoring case, are not copied, so the household type stays unset for them.
                String houseHoldTypeCd = (vWcIndvDetailsCargo == null) ? null : worcBO.getHouseholdTypeCd(vWcIndvDetailsCargo, WcUtil.getCurrentTimestamp());
                if (houseHoldTypeCd != null) {
                    if (!"TPRT".equalsIgnoreCase(houseHoldTypeCd) &&
                        !"OPRT".equalsIgnoreCase(houseHoldTypeCd)) {
                        dcWorcReferralCustomCargo.setHouseholdType(houseHoldTypeCd);
                    }
                }

                // Finds the office by the referral's program number with address type "PA". The
                // first match's county code is turned into a description through the COUNTY
                // reference table.
                MoOfficeAddressesCollection moOfficeAddressesCollection = new MoOfficeAddressesCollection();
                MoOfficeAddressesCargo moOfficeAddressesCargo = new MoOfficeAddressesCargo();
                moOfficeAddressesCargo.setOfficeNum(dcWoRcReferralCargo.getProgNumber());
                moOfficeAddressesCargo.setAddressTypeCd("PA");
                moOfficeAddressesCollection.setCargo(moOfficeAddressesCargo);

                MoOfficeAddressesCargo moOfficeAddressesCargos[] =
                    (MoOfficeAddressesCargo[])moOfficeAddressesCollection.select("findByOfficeAddressType");
                if(moOfficeAddressesCargos!=null && moOfficeAddressesCargos.length>0)
                {
                    moOfficeAddressesCargo = moOfficeAddressesCargos[0];

                   dcWorcReferralCustomCargo.setServiceCounty(FwReferenceTableManager.getValueByColumn(true,"COUNTY",
                                                               moOfficeAddressesCargo.getAddrCountyCd(),"DESCRIPTION"));
                }

                // The case number comes from the details record. When that record is null, the
                // select is skipped and no service specialist is set.
                MoEmployeeCasesCollection moEmployeeCasesCollection = new MoEmployeeCasesCollection();
                MoEmployeeCasesCargo moEmployeeCasesCargo = new MoEmployeeCasesCargo();
                if (vWcIndvDetailsCargo != null) {
                    moEmployeeCasesCargo.setCaseNum(vWcIndvDetailsCargo.getCaseNum());
                }
                moEmployeeCasesCollection.setCargo(moEmployeeCasesCargo);
                MoEmployeeCasesCargo moEmployeeCasesCargos[] = (vWcIndvDetailsCargo == null) ? null :
                    (MoEmployeeCasesCargo[])moEmployeeCasesCollection.select("findByCaseNumber");
                if (moEmployeeCasesCargos != null && moEmployeeCasesCargos.length > 0) {
                    moEmployeeCasesCargo = moEmployeeCasesCargos[0];


                // A zero employee id on the first case row means no employee lookup. The
                // specialist name is set only when findByEmpId returns a row, and is built from
                // that row's first name, last name and user id.
                if ((moEmployeeCasesCargo.getEmpId()) != 0) {
                    MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
                    MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();

                    moEmployeesCargo.setEmpId(moEmployeeCasesCargo.getEmpId());
                    moEmployeesCollection.setCargo(moEmployeesCargo);

                    MoEmployeesCargo moEmployeesCargos[] =
                        (MoEmployeesCargo[])moEmployeesCollection.select("findByEmpId");
                    if (moEmployeesCargos != null && moEmployeesCargos.length>0) {
                        moEmployeesCargo = moEmployeesCargos[0];

                    dcWorcReferralCustomCargo.setServiceSpecialist(WcUtil.getEmpName(moEmployeesCargo.getFirstName(),
                                                                    moEmployeesCargo.getLastName(),
                                                                    moEmployeesCargo.getUserId()));
                    }
                }
                }
            }

            // Null here means no referral row was found, either by the given sequence number or
            // through the details record.
            return dcWorcReferralCustomCargo;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Retrieves the individual's WoRC details record from the DB
     *
     * @param indvId
     * @param referredToCd
     * @return VWcIndvDetailsCargo, or null if none is found
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public VWcIndvDetailsCargo setWorcHeader(long indvId, String referredToCd)
            throws ApplicationException, FrameworkException {

        // Serves as query criteria: the individual id is always set, and the program code is set
        // only when one is given.
        VWcIndvDetailsCargo vWcIndvDetailsCargo = new VWcIndvDetailsCargo();

        vWcIndvDetailsCargo.setIndvId(indvId);
        if (null != referredToCd) {
            vWcIndvDetailsCargo.setReferredToCd(referredToCd);
        }
        VWcIndvDetailsCollection vWcIndvDetailsCollection = new VWcIndvDetailsCollection();
        vWcIndvDetailsCollection.setCargo(vWcIndvDetailsCargo);

        VWcIndvDetailsCargo vWcIndvDetailsCargos[] =
            (VWcIndvDetailsCargo[])vWcIndvDetailsCollection.select("findWoRCForIndvId");
        // Only the first matching row is returned; an empty or null result gives null.
        if (vWcIndvDetailsCargos != null && vWcIndvDetailsCargos.length > 0)
            vWcIndvDetailsCargo = vWcIndvDetailsCargos[0];
        else
            vWcIndvDetailsCargo = null;

        return vWcIndvDetailsCargo;
    }

    // Checks if the individual is already assigned to a case manager.
    public boolean isIndvAssigned(long indvId) throws FrameworkException, ApplicationException {
        // The result is true when findByIndvId returns at least one row, however many there are.
        Object param[] = { indvId };

        VWcIndvCaseMgrDetailsCollection coll = new VWcIndvCaseMgrDetailsCollection();
        VWcIndvCaseMgrDetailsCargo[] indvDetailsArr =
            (VWcIndvCaseMgrDetailsCargo[])coll.select("findByIndvId", param);
        if (indvDetailsArr != null && indvDetailsArr.length > 0)
            return true;
        else
            return false;
    }

    // Checks if the individual has a disenrollment record since the start of the current quarter,
    // or of the previous quarter while still within the overlap period.
    public boolean allowInitiate(long indvId) throws FrameworkException, ApplicationException {

        // Set below to the start of the current quarter, or to the start of the previous quarter
        // while still inside the overlap period.
        Timestamp startDate = null;
        int currentQuarter = WcUtil.getCurrentQuarter();
        Timestamp firstDayOfQuarter = WcUtil.getFirstDayOfQuarter(currentQuarter);
        // Stays 0 if the OVERLAPPERIOD "OD" value cannot be read or parsed; both failures are
        // logged, not thrown. With 0, the previous quarter is used only when the day count below
        // is 0 or less.
        int overLapDays = 0;
        try {
            overLapDays =
                    Integer.parseInt(FwReferenceTableManager.getValueByColumn(true, "OVERLAPPERIOD", "OD", "DESCRIPTION"));
        } catch (NumberFormatException exception) {
            this.log("business", 4,
                "Number Format Exception caught in getting Overlap period from Reference Table - OVERLAPPERIOD for Code - OD. Ignoring overlap period !!");
        } catch (Exception exception) {
            this.log("business", 4,
                "Exception caught in getting Overlap period from Reference Table - OVERLAPPERIOD for Code - OD.Ignoring overlap period !!!!", exception);
        }
        //compare current date
        if (WcUtil.getNumberOfDays(firstDayOfQuarter, null) <= overLapDays)
        {
            startDate = WcUtil.getFirstDayOfPrevQuarter(currentQuarter);
        } else {
            startDate = firstDayOfQuarter;
        }
        // Parameter order is individual id, then start date, as the findDisEnrolledIndvIdByDate
        // query takes them.
        Object param[] = { indvId, startDate };
        VWcIndvCaseMgrDetailsCollection coll = new VWcIndvCaseMgrDetailsCollection();
        VWcIndvCaseMgrDetailsCargo[] indvDetailsArr =
            (VWcIndvCaseMgrDetailsCargo[])coll.select("findDisEnrolledIndvIdByDate", param);
        if (indvDetailsArr != null && indvDetailsArr.length > 0)
            return true;
        else
            return false;
    }

    /**
     * Returns the first referral found for the individual since the same start date allowInitiate
     * computes: the current quarter's start, or the previous quarter's while within the overlap
     * days. Returns null when none is found. The overlap period is read again on each call, and a
     * read or parse failure is logged and treated as 0 days.
     */
    public VWcIndvCaseMgrDetailsCargo getWoRCReferral(long indvId) throws FrameworkException, ApplicationException {
        VWcIndvCaseMgrDetailsCargo worcReferral = null;
        Timestamp startDate = null;
        int currentQuarter = WcUtil.getCurrentQuarter();
        Timestamp firstDayOfQuarter = WcUtil.getFirstDayOfQuarter(currentQuarter);
        int overLapDays = 0;

        try {
            overLapDays =
                    Integer.parseInt(FwReferenceTableManager.getValueByColumn(true, "OVERLAPPERIOD", "OD", "DESCRIPTION"));
        } catch (NumberFormatException exception) {
            this.log("business", 4,
                "Number Format Exception caught in getting Overlap period from Reference Table - OVERLAPPERIOD for Code - OD. Ignoring overlap period !!");
        } catch (Exception exception) {
            this.log("business", 4,
                "Exception caught in getting Overlap period from Reference Table - OVERLAPPERIOD for Code - OD.Ignoring overlap period !!!!", exception);
        }

        //compare current date
        if (WcUtil.getNumberOfDays(firstDayOfQuarter, null) <= overLapDays)
        {
            startDate = WcUtil.getFirstDayOfPrevQuarter(currentQuarter);
        } else {
            startDate = firstDayOfQuarter;
        }

        // Parameter order is individual id, then start date, as findWoRCReferral takes them.
        Object param[] = { indvId, startDate };
        VWcIndvCaseMgrDetailsCollection coll = new VWcIndvCaseMgrDetailsCollection();
        VWcIndvCaseMgrDetailsCargo[] indvDetailsArr =
            (VWcIndvCaseMgrDetailsCargo[])coll.select("findWoRCReferral", param);
        // Only the first row is used; which referral that is depends on the query's ordering.
        if (indvDetailsArr != null && indvDetailsArr.length > 0)
            worcReferral = indvDetailsArr[0];

        return worcReferral;
    }

    // Retrieves the WoRC referral record for the given sequence number; returns an empty cargo if none is found.
    public DcWorcReferralCargo getDcWorcStatus(long worcReferralSeqNum) throws FrameworkException, ApplicationException {

        Object param[] = { worcReferralSeqNum };
        // This default is returned when findBySeqNum finds nothing, so callers never get null here
        // and must check its fields instead.
        DcWorcReferralCargo dcWorcReferralCargo = new DcWorcReferralCargo();

        DcWorcReferralCollection coll = new DcWorcReferralCollection();
        DcWorcReferralCargo[] indvDetailsArr =
            (DcWorcReferralCargo[])coll.select("findBySeqNum", param);
        if (indvDetailsArr != null && indvDetailsArr.length > 0) {
            dcWorcReferralCargo = indvDetailsArr[0];
        }

        return dcWorcReferralCargo;
    }

    /**
     * Retrieves the latest Individual details record from the DB
     *
     * @param indvId
     * @return VWcIndvDetailsCargo, or null if none is found
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public VWcIndvDetailsCargo getLatestIndvDetails(long indvId) throws ApplicationException, FrameworkException {

        // Only the individual id is set as criteria, so records for every program match, unlike
        // setWorcHeader.
        VWcIndvDetailsCargo vWcIndvDetailsCargo = new VWcIndvDetailsCargo();

        vWcIndvDetailsCargo.setIndvId(indvId);

        VWcIndvDetailsCollection vWcIndvDetailsCollection = new VWcIndvDetailsCollection();
        vWcIndvDetailsCollection.setCargo(vWcIndvDetailsCargo);

        VWcIndvDetailsCargo vWcIndvDetailsCargos[] =
            (VWcIndvDetailsCargo[])vWcIndvDetailsCollection.select("findByIndvId");
        // The first row is taken as the latest; which row comes first is decided by the
        // findByIndvId query, not here.
        if (vWcIndvDetailsCargos != null && vWcIndvDetailsCargos.length > 0)
            vWcIndvDetailsCargo = vWcIndvDetailsCargos[0];
        else
            vWcIndvDetailsCargo = null;

        return vWcIndvDetailsCargo;
    }

}
