package gov.lanvotro.nextgen.ws.lds;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChildReferralSendCollection;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.util.Map;
import org.apache.log4j.Logger;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.AddressType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildSupportDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildType;

/**
 * Maps child support data, child data and address data from the web service types onto cargo rows
 * and inserts them. The rows are tied together by the absent parent sequence number.
 */
public class LDSSecondaryDataProcessor {


    private static final Logger LOGGERJ = Logger.getLogger(LDSSecondaryDataProcessor.class);


    LDSUtility ldsUtility = new LDSUtility();

    private IReferenceTableManager iRefMgr = ReferenceTableManager.getInstance();
    /**
     * Holds only the most recent reference lookup key, and it is rewritten before each use.
     */
    private String refColNameValue = null;


    /**
     * Inserts one address row for an absent parent, with the given address type. A null address
     * still inserts a row carrying only the sequence number, the type and the create user. Null
     * fields inside the address are left unset rather than cleared.
     */
    private void insertAbsentparentAddresses(AddressType absentParentAddress, String addresType,
                                             long absentParentSeqNum) throws ApplicationException,
            FrameworkException {

        DcAbsentParentAddressesCargo dcAbsentParentAddressesCargo = new DcAbsentParentAddressesCargo();
        DcAbsentParentAddressesCollection dcAbsentParentAddressesCollection = new DcAbsentParentAddressesCollection();

        dcAbsentParentAddressesCargo.setAbsentParentSeqNum(absentParentSeqNum);
        dcAbsentParentAddressesCargo.setAddrTypeCd(addresType);

        if (absentParentAddress != null) {

            if (null != absentParentAddress.getCity()) {
                dcAbsentParentAddressesCargo.setAddrCity(absentParentAddress.getCity());
            }
            if (null != absentParentAddress.getState()) {
                dcAbsentParentAddressesCargo.setAddrStateCd(absentParentAddress.getState());
            }
            if (null != absentParentAddress.getStreet1()) {
                dcAbsentParentAddressesCargo.setAddrLine1(absentParentAddress.getStreet1());
            }
            if (null != absentParentAddress.getStreet2()) {
                dcAbsentParentAddressesCargo.setAddrLine2(absentParentAddress.getStreet2());
            }
            if (null != absentParentAddress.getStreet3()) {
                dcAbsentParentAddressesCargo.setAddrLine3(absentParentAddress.getStreet3());
            }
            if (null != absentParentAddress.getZipExt()) {
                dcAbsentParentAddressesCargo.setAddrZip4(absentParentAddress.getZipExt());
            }
            if (null != absentParentAddress.getZip()) {
                dcAbsentParentAddressesCargo.setAddrZip5(absentParentAddress.getZip());
            }

        }



        // Every insert in this class uses the same create user id.
        dcAbsentParentAddressesCargo.setCreateUserId("conversion");
        dcAbsentParentAddressesCollection.setCargo(dcAbsentParentAddressesCargo);
        try {
            dcAbsentParentAddressesCollection.insert();
        } catch (Exception e) {
            // A failed address insert records a Child Support Information task and then rethrows.
            // The caller sees this failure, unlike the child detail, link and non-coop inserts,
            // which only record the task.
            addToTaskList("childSupportData", "|| Child Support Information");
            throw e;
        }
    }

    /**
     * Inserts the child's absent-parent detail row for the current month. The exemption reason
     * slot and absent parent number depend on which genders are recorded for this child in
     * childAbsentParentMap.
     */
    private void insertDcChildAbsntDetails(ChildType childType, long absentParentSeqNum,
                                           ChildSupportDataType childSupportDataType, long caseNumber, char absntParentGender,
                                           Map childAbsentParentMap, Map absentGenderMap)
            throws Exception {

        DcChildAbsntDetailsCargo dcChildAbsntDetailsCargo = new DcChildAbsntDetailsCargo();
        DcChildAbsntDetailsCollection dcChildAbsntDetailsCollection = new DcChildAbsntDetailsCollection();


        // A null client number leaves the child id unset, but the same null is still used as the
        // map key below. A non-numeric value throws NumberFormatException.
        if (null != childType.getClientNumber()) {
            dcChildAbsntDetailsCargo.setChildIndvId(Long.valueOf(childType.getClientNumber()));
        }

        dcChildAbsntDetailsCargo.setCaseNum(caseNumber);
        dcChildAbsntDetailsCargo.setWedlockSw(ldsUtility.convertBooleanToChar(childType
                .isBornOutOfWedlock()));
        dcChildAbsntDetailsCargo.setPaternityEstdCd(childType.getPaternityCd());

        if (null != childSupportDataType.getReferralNumber() ) {
            dcChildAbsntDetailsCargo.setReferralNum(Long.valueOf(childSupportDataType.getReferralNumber()));
       }

        // The effective begin date is the first day of the current month, not the referral or
        // start date. The non-coop row uses the same date.
        dcChildAbsntDetailsCargo.setEffBeginDt(ldsUtility.getFirstDayOfCurrentMonth());


        // childAbsentParentMap must hold an entry for this child's client number, or this lookup
        // throws before anything is inserted. That entry is a map keyed by gender, and
        // containsKey('U') autoboxes to Character, so its keys must be Character values, not
        // one-letter Strings. 'U' is tested first, so an unknown-gender absent parent always gets
        // parent number 1 and reason 1, whatever other genders are present.
        if ( ((Map) childAbsentParentMap.get(childType.getClientNumber())).containsKey('U')) {
            dcChildAbsntDetailsCargo.setExemptionRsn1("NON");
            dcChildAbsntDetailsCargo.setAbsentParentNo(Long.valueOf(1));

        } else if ( ((Map) childAbsentParentMap.get(childType.getClientNumber())).containsKey('F') &&
                ((Map) childAbsentParentMap.get(childType.getClientNumber())).containsKey('M')  )   {

            // When the child has both an 'F' and an 'M' absent parent, the male one takes slot 1
            // with exemption reason 1 and the female one takes slot 2 with reason 2. Any other
            // gender value here leaves both the reason and the parent number unset.
            if ('M' == absntParentGender)  {
                dcChildAbsntDetailsCargo.setExemptionRsn1("NON");
                dcChildAbsntDetailsCargo.setAbsentParentNo(Long.valueOf(1));
            } else if ('F' == absntParentGender ) {
                dcChildAbsntDetailsCargo.setExemptionRsn2("NON");
                dcChildAbsntDetailsCargo.setAbsentParentNo(Long.valueOf(2));
            }
        } else if ( ! ((Map) childAbsentParentMap.get(childType.getClientNumber())).containsKey('F') &&
                ((Map) childAbsentParentMap.get(childType.getClientNumber())).containsKey('M')  )  {
            // A lone male or a lone female absent parent always takes slot 1. If the inner map has
            // none of 'U', 'F' or 'M', no exemption reason or parent number is set.
            dcChildAbsntDetailsCargo.setExemptionRsn1("NON");
            dcChildAbsntDetailsCargo.setAbsentParentNo(Long.valueOf(1));
        } else if ( !((Map) childAbsentParentMap.get(childType.getClientNumber())).containsKey('M') &&
                ((Map) childAbsentParentMap.get(childType.getClientNumber())).containsKey('F') ) {
            dcChildAbsntDetailsCargo.setExemptionRsn1("NON");
            dcChildAbsntDetailsCargo.setAbsentParentNo(Long.valueOf(1));
        }

        if (null != childSupportDataType.getCpClientNumber()) {
            dcChildAbsntDetailsCargo.setCustodialParentIndvId(Long.valueOf(childSupportDataType
                    .getCpClientNumber()));
        }

        dcChildAbsntDetailsCargo.setCreateUserId("conversion");
        dcChildAbsntDetailsCargo.setAbsentParentSeqNum(absentParentSeqNum);
        dcChildAbsntDetailsCollection.setCargo(dcChildAbsntDetailsCargo);
        try {
            dcChildAbsntDetailsCollection.insert();
            LOGGERJ.info("LDS : DC_CHILD_ANSNT_DETAILS inserted Successfully");
        } catch (Exception e) {
            // The exception is not rethrown, so processing goes on after a failed insert. The only
            // trace of the failure is the task entry.
            addToTaskList("childSupportData", "|| Child Support Information");
        }
    }

    /**
     * Inserts the link between the child, the absent parent sequence number and the custodial
     * parent. Insert failures are recorded as a task and not rethrown.
     */
    private void insertDcChildrenLink(ChildType childType, long absentParentSeqNum,
                                      ChildSupportDataType childSupportDataType)
            throws ApplicationException, FrameworkException {

        DcChildrenLinkCargo dcChildrenLinkCargo = new DcChildrenLinkCargo();
        DcChildrenLinkCollection dcChildrenLinkCollection = new DcChildrenLinkCollection();

        if (null != childType.getClientNumber()) {
            dcChildrenLinkCargo.setChildIndvId(Long.valueOf(childType.getClientNumber()));
        }
        dcChildrenLinkCargo.setPaternityEstablishedCd(childType.getPaternityCd());

        dcChildrenLinkCargo.setHealthInsuranceSw(ldsUtility.convertBooleanToChar(childType
                .isHeathInsurance()));
        dcChildrenLinkCargo.setBornOutOfWedlock(ldsUtility.convertBooleanToChar(childType
                .isBornOutOfWedlock()));

        if (childSupportDataType.getCpClientNumber() != null) {

            dcChildrenLinkCargo.setCustodialParentIndvId(Long.valueOf(childSupportDataType
                    .getCpClientNumber()));
        }
        dcChildrenLinkCargo.setAbsentParentSeqNum(absentParentSeqNum);
        dcChildrenLinkCargo.setCreateUserId("conversion");
        dcChildrenLinkCollection.setCargo(dcChildrenLinkCargo);
        try {
            dcChildrenLinkCollection.insert();
        } catch (Exception e) {
            addToTaskList("childSupportData", "|| Child Support Information");
        }
    }

    /**
     * Inserts the custodial parent's cooperation and good cause record. Optional dates are
     * converted only when present and are otherwise left unset.
     */
    private void insertChildSuppNonCoop(ChildSupportDataType childSupportDataType,
                                        long absentParentSeqNum) throws Exception {

        DcChildSuppNonCoopCargo dcChildSuppNonCoopCargo = new DcChildSuppNonCoopCargo();
        DcChildSuppNonCoopCollection dcChildSuppNonCoopCollection = new DcChildSuppNonCoopCollection();

        String nonCoopTypeCd = null;
        String goodCauseReasonCd = null;

        dcChildSuppNonCoopCargo.setAbsentParentSeqNum(absentParentSeqNum);
        // The custodial parent client number is required here and is not null-checked, so a
        // missing value throws outside the try block. In that case nothing is inserted and no task
        // entry is added.
        dcChildSuppNonCoopCargo.setCustodialParentIndvId(Long.valueOf(childSupportDataType
                .getCpClientNumber()));

        if (childSupportDataType.getReferralDate() != null) {

            dcChildSuppNonCoopCargo.setNonCoopReferralDt(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getReferralDate()));
        }
        if (null != childSupportDataType.getCpStartDate()) {

            dcChildSuppNonCoopCargo.setCoopStatusStartDt(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getCpStartDate()));

        }
        if (null != childSupportDataType.getCpStopDate()) {
            dcChildSuppNonCoopCargo.setCoopStatusEndDt(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getCpStopDate()));
        }
        if (null != childSupportDataType.getNonCoopType()) {
            // The lookup key is a fixed prefix joined directly to the incoming type, e.g. type "X"
            // gives "Apnoncooptype:AllX". The result is read from the VALUE column of CVALLCODES.
            // If the type is null, nonCoopTypeCd stays null and is still written below.
            refColNameValue = "Apnoncooptype:All" + childSupportDataType.getNonCoopType();
            nonCoopTypeCd = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");

        }
        dcChildSuppNonCoopCargo.setNonCoopTypesCd(nonCoopTypeCd);
        if (null != childSupportDataType.getNonCoopStartDate()) {
            dcChildSuppNonCoopCargo.setTypeStartDate(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getNonCoopStartDate()));
        }
        if (null != childSupportDataType.getNonCoopStopDate()) {
            dcChildSuppNonCoopCargo.setTypeEndDate(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getNonCoopStopDate()));
        }

        if (null != childSupportDataType.getGoodCauseReason()) {

            // Good cause codes are matched ignoring case: GI to CR, GK to CWSA, GL to LBC, and
            // both GP and GM to PEH. Any other code leaves the reason null.
            if ("GI".equalsIgnoreCase(childSupportDataType.getGoodCauseReason())) {
                goodCauseReasonCd = "CR";

            } else if ("GK".equalsIgnoreCase(childSupportDataType.getGoodCauseReason())) {
                goodCauseReasonCd = "CWSA";

            } else if ("GL".equalsIgnoreCase(childSupportDataType.getGoodCauseReason())) {
                goodCauseReasonCd = "LBC";

            } else if ("GP".equalsIgnoreCase(childSupportDataType.getGoodCauseReason())
                    || "GM".equalsIgnoreCase(childSupportDataType.getGoodCauseReason())) {

                goodCauseReasonCd = "PEH";
            }

        }
        dcChildSuppNonCoopCargo.setGoodCauseReasonCd(goodCauseReasonCd);
        // The status is set to AC only when a reason code was mapped. An unmapped or absent good
        // cause therefore leaves both the reason and the status empty.
        if (null != goodCauseReasonCd) {

            dcChildSuppNonCoopCargo.setGoodCauseStatusCd("AC");
        }

        if (null != childSupportDataType.getGoodCauseStartDate()) {

            dcChildSuppNonCoopCargo.setGoodCauseStartDt(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getGoodCauseStartDate()));
        }
        if (null != childSupportDataType.getGoodCauseDeterminationDate()) {
            dcChildSuppNonCoopCargo.setGoodCauseDeterminationDt(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getGoodCauseDeterminationDate()));
        }

        // The non-coop reason is copied as received, without any code mapping.
        dcChildSuppNonCoopCargo.setNonCoopReasonCd((childSupportDataType.getNonCoopReason()));
        dcChildSuppNonCoopCargo.setCreateUserId("conversion");
        dcChildSuppNonCoopCargo.setEffBeginDt(ldsUtility.getFirstDayOfCurrentMonth());
        dcChildSuppNonCoopCollection.setCargo(dcChildSuppNonCoopCargo);
        try {
            dcChildSuppNonCoopCollection.insert();
        } catch (Exception e) {
            addToTaskList("childSupportData", "|| Child Support Information");
        }

    }

    /**
     * Copies absent parent fields from the already built absent parent cargo and both parents'
     * addresses into one referral row. There is no try block, so an insert failure propagates
     * without a task entry.
     */
    private void insertInChildReferralSend(ChildSupportDataType childSupportDataType,
                                           DcAbsentParentsCargo dcAbsentParentsCargo) throws Exception {
        InChildReferralSendCargo inChildReferralSendCargoCargo = new InChildReferralSendCargo();
        InChildReferralSendCollection inChildReferralSendCollection = new InChildReferralSendCollection();
        AddressType apMailingAddress = childSupportDataType.getApMailingAddress();
        AddressType apResidentialAddress = childSupportDataType.getApResidentialAddress();
        AddressType cpMailingAddress = childSupportDataType.getCpMailingAddress();
        AddressType cpResidentialAddress = childSupportDataType.getCpResidentialAddress();

        inChildReferralSendCargoCargo.setAbsentParentSeqNum(dcAbsentParentsCargo
                .getAbsentParentSeqNum());
        inChildReferralSendCargoCargo.setApClientNumber(dcAbsentParentsCargo.getAbsentParentIndvId());
        inChildReferralSendCargoCargo.setApDateOfDeath(dcAbsentParentsCargo.getDeceasedDt());
        inChildReferralSendCargoCargo.setApDateOfBirth(dcAbsentParentsCargo.getDobDt());
        inChildReferralSendCargoCargo.setApGivenName(dcAbsentParentsCargo.getFirstName());


        if (null != apMailingAddress) {
            apMailingAddress = childSupportDataType.getApMailingAddress();

            inChildReferralSendCargoCargo.setApMailCity(apMailingAddress.getCity());
            inChildReferralSendCargoCargo.setApMailState(apMailingAddress.getState());
            inChildReferralSendCargoCargo.setApMailStreet1(apMailingAddress.getStreet1());
            inChildReferralSendCargoCargo.setApMailStreet2(apMailingAddress.getStreet2());
            inChildReferralSendCargoCargo.setApMailStreet3(apMailingAddress.getStreet3());
            if (null != apMailingAddress.getZip()) {
                // Zip values are stored as numbers in this table, so leading zeros are lost, e.g.
                // "01234" becomes 1234. A non-numeric zip throws NumberFormatException. The
                // address table above keeps zips as strings.
                inChildReferralSendCargoCargo.setApMailZipCode(Long.valueOf(apMailingAddress
                        .getZip()));
            }
            if (null != apMailingAddress.getZipExt()) {
                inChildReferralSendCargoCargo.setApMailZipCodeExt(Long.valueOf(apMailingAddress
                        .getZipExt()));
            }
        }

        if (null != apResidentialAddress) {

            inChildReferralSendCargoCargo.setApResCity(apResidentialAddress.getCity());
            inChildReferralSendCargoCargo.setApResState(apResidentialAddress.getState());
            inChildReferralSendCargoCargo.setApResStreet1(apResidentialAddress.getStreet1());
            inChildReferralSendCargoCargo.setApResStreet2(apResidentialAddress.getStreet2());
            inChildReferralSendCargoCargo.setApResStreet3(apResidentialAddress.getStreet3());
            if (null != apResidentialAddress.getZip()) {
                inChildReferralSendCargoCargo.setApResZipCode(Long.valueOf(apResidentialAddress
                        .getZip()));
            }
            if (null != apResidentialAddress.getZipExt()) {
                inChildReferralSendCargoCargo.setApResZipCodeExt(Long.valueOf(apResidentialAddress
                        .getZipExt()));
            }
        }

        // The gender code is stored in its String form.
        inChildReferralSendCargoCargo.setApSex(String.valueOf(dcAbsentParentsCargo.getGenderCd()));
        inChildReferralSendCargoCargo.setApSsn(dcAbsentParentsCargo.getSsn());
        inChildReferralSendCargoCargo.setApSuffix(dcAbsentParentsCargo.getSufxName());
        inChildReferralSendCargoCargo.setApSurname(dcAbsentParentsCargo.getLastName());
        if (childSupportDataType.getCpClientNumber() != null) {
            inChildReferralSendCargoCargo.setCpClientNumber(Long.valueOf(childSupportDataType
                    .getCpClientNumber()));
        }
        if (null != cpMailingAddress) {

            inChildReferralSendCargoCargo.setCpMailCity(cpMailingAddress.getCity());
            inChildReferralSendCargoCargo.setCpMailState(cpMailingAddress.getState());
            inChildReferralSendCargoCargo.setCpMailStreet1(cpMailingAddress.getStreet1());
            inChildReferralSendCargoCargo.setCpMailStreet2(cpMailingAddress.getStreet2());
            inChildReferralSendCargoCargo.setCpMailStreet3(cpMailingAddress.getStreet3());
            if (null != cpMailingAddress.getZip()) {
                inChildReferralSendCargoCargo.setCpMailZipCode(Long.valueOf(cpMailingAddress.getZip()));
            }
            if (null != cpMailingAddress.getZipExt()) {
                inChildReferralSendCargoCargo.setCpMailZipCodeExt(Long.valueOf(cpMailingAddress
                        .getZipExt()));
            }
        }

        if (null != cpResidentialAddress) {

            inChildReferralSendCargoCargo.setCpResCity(cpResidentialAddress.getCity());
            inChildReferralSendCargoCargo.setCpResState(cpResidentialAddress.getState());
            inChildReferralSendCargoCargo.setCpResStreet1(cpResidentialAddress.getStreet1());
            inChildReferralSendCargoCargo.setCpResStreet2(cpResidentialAddress.getStreet2());
            inChildReferralSendCargoCargo.setCpResStreet3(cpResidentialAddress.getStreet3());

            if (null != cpResidentialAddress.getZip()) {
                inChildReferralSendCargoCargo.setCpResZipCode(Long.valueOf(cpResidentialAddress
                        .getZip()));
            }
            if (null != cpResidentialAddress.getZipExt()) {
                inChildReferralSendCargoCargo.setCpResZipCodeExt(Long.valueOf(cpResidentialAddress
                        .getZipExt()));
            }
        }
        // The custodial id carries the same custodial parent client number as CpClientNumber
        // above.
        if (null != childSupportDataType.getCpClientNumber()) {
            inChildReferralSendCargoCargo.setCustodialId(Long.valueOf(childSupportDataType
                    .getCpClientNumber()));
        }
        if (null != childSupportDataType.getReferralDate()) {
            inChildReferralSendCargoCargo.setDateOfReferral(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getReferralDate()));
        }
        if (null != childSupportDataType.getReferralNumber()) {
            inChildReferralSendCargoCargo.setReferralNumber(Long.valueOf(childSupportDataType
                    .getReferralNumber()));
        }
        if (null != childSupportDataType.getStartDate()) {
            inChildReferralSendCargoCargo.setReferralStartDate(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getStartDate()));
        }

        if (null != childSupportDataType.getStopDate()) {
            inChildReferralSendCargoCargo.setReferralStopDate(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getStopDate()));
        }

        if (null != childSupportDataType.getStopDate()) {
            inChildReferralSendCargoCargo.setReferralStopDate(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getStopDate()));
        }
        inChildReferralSendCargoCargo.setRefClosingReason(childSupportDataType.getClosingReason());
        inChildReferralSendCargoCargo.setCreateUserId("conversion");


        // The referral date is stored twice, once as a timestamp and once here in string form.
        if (null != childSupportDataType.getReferralDate()) {
            inChildReferralSendCargoCargo.setReferralTimestamp(ldsUtility.convertDatetoString(childSupportDataType.getReferralDate()));
        }
        inChildReferralSendCollection.setCargo(inChildReferralSendCargoCargo);
        inChildReferralSendCollection.insert();
    }

}
