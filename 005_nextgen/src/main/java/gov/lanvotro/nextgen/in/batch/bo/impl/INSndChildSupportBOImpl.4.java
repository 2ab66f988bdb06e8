package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.in.batch.bo.INSndChildSupportBO;
import gov.lanvotro.nextgen.in.batch.vo.ChildSupportCPAPSendDataRec;
import gov.lanvotro.nextgen.in.batch.vo.ChildSupportChildSendDataRec;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class INSndChildSupportBOImpl implements INSndChildSupportBO {

    /**
     * Renders every date as eight digits with no separators: four-digit year, two-digit month,
     * two-digit day.
     */
    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");

    /**
     * Eight-zero filler for date fields that must not be empty in the outgoing record.
     */
    private static String DEFAULT_DATE = "00000000";

    /**
     * Ten-zero filler sent for each AP phone number that is zero or less.
     */
    private static String DEFAULT_PHONE_NUM = "0000000000";

    /**
     * One shared instance handles the null checks and name formatting in
     * populateInChildRefChildSendCargo.
     */
    private static final INUtility INUTILITY = new INUtility();

    private static final Logger LOGGER = LoggerFactory.getLogger(INSndChildSupportBOImpl.class);

    /**
     * Referral timestamp pattern of fourteen characters: the eight-digit date followed by two
     * digits each for hour, minute and second.
     */
    private static SimpleDateFormat REFERRAL_TIMESTAMP_FORMAT = new SimpleDateFormat("yyyyMMddhhmmss");

    /**
     * Used as the date of referral on every parent record. It must be set before
     * populateChildSupportCPAPSendDataRec runs: formatting a null Timestamp throws, the catch logs
     * it, and the record comes back with only the fields set before that point.
     */
    private Timestamp globalAsOfDate = null;

    /**
     * Builds the child record, record type "2". Any exception is logged under IN-SCHSR-DLY-4, and
     * the record is still returned holding whatever was set before the failure, so callers never
     * receive null.
     */
    private ChildSupportChildSendDataRec populateChildSupportChildSendDataRec(InChildRefChildSendCargo referralSendCargo,
        JobContext jobContext, StepContext stepContext) {
        ChildSupportChildSendDataRec childDataRec = new ChildSupportChildSendDataRec();
        try {
            // The child record's referral timestamp is taken from the clock here, not read from
            // the cargo. It can therefore differ from the timestamp stored on the cargo by
            // populateInChildRefChildSendCargo.
            Timestamp currentTime = FwCalendar.getInstance().getDate().getTimestamp();
            childDataRec.setReferralNumber(referralSendCargo.getReferralNumber() + "");
            childDataRec.setReferralTimestamp(REFERRAL_TIMESTAMP_FORMAT.format(currentTime));
            childDataRec.setRecordType("2");
            childDataRec.setSpacesCaseNumber(referralSendCargo.getSpacesCaseNumber() + "");
            childDataRec.setChProgramType(referralSendCargo.getChProgramType());
            // A non-null cargo TANF start date only triggers the lookup. The date actually sent
            // comes from populateEligDatesforTANF for the case and child client number. The field
            // stays unset when that lookup returns null.
            if (null != referralSendCargo.getChReferralStartDateTanf()) {
                // Populate tfStart
                Timestamp tfStart = populateEligDatesforTANF(referralSendCargo.getCaseNum(), referralSendCargo.getChClientNumber());
                if (null != tfStart) {
                    childDataRec.setChReferralStartDateTanf(DATE_FORMAT.format(tfStart));

                }
            }
            if (null != referralSendCargo.getChReferralStopDateTanf()) {
                childDataRec.setChReferralStopDateTanf(DATE_FORMAT.format(referralSendCargo.getChReferralStopDateTanf()));
            }
            childDataRec.setChClosingReasonTanf(referralSendCargo.getChClosingReasonTanf());
            if (null != referralSendCargo.getChReferralStartDateMe()) {
                childDataRec.setChReferralStartDateMe(DATE_FORMAT.format(referralSendCargo.getChReferralStartDateMe()));
            }
            if (null != referralSendCargo.getChReferralStopDateMe()) {
                childDataRec.setChReferralStopDateMe(DATE_FORMAT.format(referralSendCargo.getChReferralStopDateMe()));
            }
            childDataRec.setChClosingReasonMe(referralSendCargo.getChClosingReasonMe());
            // The client number is zero-padded to ten digits, e.g. 12345 becomes "0000012345".
            // Zero or less leaves the field unset.
            if (referralSendCargo.getChClientNumber() > 0) {
                childDataRec.setChClientNumber(String.format("%010d", referralSendCargo.getChClientNumber()));
            }

            childDataRec.setChSurname(referralSendCargo.getChSurname());
            childDataRec.setChGivenName(referralSendCargo.getChGivenName());
            childDataRec.setChMiddleName(referralSendCargo.getChMiddleName());
            childDataRec.setChSuffix(referralSendCargo.getChSuffix());
            childDataRec.setChAliasSurname(referralSendCargo.getChAliasSurname());
            childDataRec.setChAliasGivenName(referralSendCargo.getChAliasGivenName());
            childDataRec.setChAliasMiddleName(referralSendCargo.getChAliasMiddleName());
            childDataRec.setChAliasSuffix(referralSendCargo.getChAliasSuffix());
            // The SSN is not padded the way the client number is. A value held as 12345678 is sent
            // as the eight characters "12345678". Zero or less leaves it unset.
            if (referralSendCargo.getChSsn() > 0) {
                childDataRec.setChSsn(referralSendCargo.getChSsn() + "");
            }
            childDataRec.setChSex(referralSendCargo.getChSex());
            if (null != referralSendCargo.getChDateOfBirth()) {
                childDataRec.setChDateOfBirth(DATE_FORMAT.format(referralSendCargo.getChDateOfBirth()));
            }
            // Only date of death and the two policy dates fall back to DEFAULT_DATE. The other
            // child dates stay unset when null.
            if (null != referralSendCargo.getChDateOfDeath()) {
                childDataRec.setChDateOfDeath(DATE_FORMAT.format(referralSendCargo.getChDateOfDeath()));
            }
            else {
                childDataRec.setChDateOfDeath(DEFAULT_DATE);
            }
            childDataRec.setChRelationship(referralSendCargo.getChRelationship());
            childDataRec.setIsPaternityAnIssue(referralSendCargo.getIsPaternityAnIssue());
            childDataRec.setBornOutOfWedlock(referralSendCargo.getBornOutOfWedlock());
            childDataRec.setHealthInsurance(referralSendCargo.getHealthInsurance());
            if (null != referralSendCargo.getPolicyStartDate()) {
                childDataRec.setPolicyStartDate(DATE_FORMAT.format(referralSendCargo.getPolicyStartDate()));
            }
            else {
                childDataRec.setPolicyStartDate(DEFAULT_DATE);
            }
            if (null != referralSendCargo.getPolicyStopDate()) {
                childDataRec.setPolicyStopDate(DATE_FORMAT.format(referralSendCargo.getPolicyStopDate()));
            }
            else {
                childDataRec.setPolicyStopDate(DEFAULT_DATE);
            }
            childDataRec.setCourtOrder(referralSendCargo.getCourtOrder());
            childDataRec.setCoState(referralSendCargo.getCoState());
        }
        catch (Exception e) {
            logException(INUtility.getExceptionCode("IN-SCHSR-DLY-4"),
                INUtility.getExceptionDescription("IN-SCHSR-DLY-4"),
                INUtility.getExceptionDescription("IN-SCHSR-DLY-4") + e.getMessage(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }
        return childDataRec;
    }

    /**
     * Builds the parent record, record type "1", covering both the custodial and the absent
     * parent. Failures are handled as in the child record: logged under IN-SCHSR-DLY-4, and the
     * partly filled record is returned.
     */
    private ChildSupportCPAPSendDataRec populateChildSupportCPAPSendDataRec(InChildReferralSendCargo referralSendCargo,
        JobContext jobContext, StepContext stepContext) {
        ChildSupportCPAPSendDataRec dataRec = new ChildSupportCPAPSendDataRec();
        try {
            dataRec.setReferralNumber(referralSendCargo.getReferralNumber() + "");
            // Unlike the child record, the referral timestamp here is copied from the cargo as
            // already formatted.
            dataRec.setReferralTimestamp(referralSendCargo.getReferralTimestamp());
            dataRec.setRecordType("1");
            dataRec.setSpacesCaseNumber(referralSendCargo.getCaseNum() + "");
            dataRec.setFullServiceOffice(referralSendCargo.getFullServiceOffice());
            dataRec.setDateOfReferral(DATE_FORMAT.format(globalAsOfDate));
            if (null != referralSendCargo.getReferralStartDate()) {
                dataRec.setReferralStartDate(DATE_FORMAT.format(referralSendCargo.getReferralStartDate()));
            }
            if (null != referralSendCargo.getReferralStopDate()) {
                dataRec.setReferralStopDate(DATE_FORMAT.format(referralSendCargo.getReferralStopDate()));
            }
            dataRec.setRefClosingReason(referralSendCargo.getRefClosingReason());
            // The CP client number and SSN are always converted, so a zero is sent as "0". The AP
            // client number and SSN below are left unset when zero or less.
            dataRec.setCpClientNumber(referralSendCargo.getCpClientNumber() + "");
            dataRec.setCpSurname(referralSendCargo.getCpSurname());
            dataRec.setCpGivenName(referralSendCargo.getCpGivenName());
            dataRec.setCpMiddleName(referralSendCargo.getCpMiddleName());
            dataRec.setCpSuffix(referralSendCargo.getCpSuffix());
            dataRec.setCpAliasSurname(referralSendCargo.getCpAliasSurname());
            dataRec.setCpAliasGivenName(referralSendCargo.getCpAliasGivenName());
            dataRec.setCpAliasMiddleName(referralSendCargo.getCpAliasMiddleName());
            dataRec.setCpAliasSuffix(referralSendCargo.getCpAliasSuffix());
            dataRec.setCpSsn(referralSendCargo.getCpSsn() + "");
            dataRec.setCpSex(referralSendCargo.getCpSex());
            if (null != referralSendCargo.getCpDateOfBirth()) {
                dataRec.setCpDateOfBirth(DATE_FORMAT.format(referralSendCargo.getCpDateOfBirth()));
            }
            if (null != referralSendCargo.getCpDateOfDeath()) {
                dataRec.setCpDateOfDeath(DATE_FORMAT.format(referralSendCargo.getCpDateOfDeath()));
            }
            dataRec.setCpResAddrType(referralSendCargo.getCpResAddrType());
            dataRec.setCpResCareOf(referralSendCargo.getCpResCareOf());
            dataRec.setCpResStreet1(referralSendCargo.getCpResStreet1());
            dataRec.setCpResStreet2(referralSendCargo.getCpResStreet2());
            dataRec.setCpResStreet3(referralSendCargo.getCpResStreet3());
            dataRec.setCpResMilPoType(referralSendCargo.getCpResMilPoType());
            dataRec.setCpResMilStateCode(referralSendCargo.getCpResMilStateCode());
            dataRec.setCpResCity(referralSendCargo.getCpResCity());
            dataRec.setCpResState(referralSendCargo.getCpResState());
            dataRec.setCpResCounty(referralSendCargo.getCpResCounty());
            // Zip codes and extensions of zero or less are left unset, for both residence and
            // mailing addresses.
            if (referralSendCargo.getCpResZipCode() > 0) {
                dataRec.setCpResZipCode(referralSendCargo.getCpResZipCode() + "");
            }
            if (referralSendCargo.getCpResZipCodeExt() > 0) {
                dataRec.setCpResZipCodeExt(referralSendCargo.getCpResZipCodeExt() + "");
            }
            dataRec.setCpMailAddrType(referralSendCargo.getCpMailAddrType());
            dataRec.setCpMailCareOf(referralSendCargo.getCpMailCareOf());
            dataRec.setCpMailStreet1(referralSendCargo.getCpMailStreet1());
            dataRec.setCpMailStreet2(referralSendCargo.getCpMailStreet2());
            dataRec.setCpMailStreet3(referralSendCargo.getCpMailStreet3());
            dataRec.setCpMailMilPoType(referralSendCargo.getCpMailMilPoType());
            dataRec.setCpMailMilStateCode(referralSendCargo.getCpMailMilStateCode());
            dataRec.setCpMailCity(referralSendCargo.getCpMailCity());
            dataRec.setCpMailState(referralSendCargo.getCpMailState());
            dataRec.setCpMailCounty(referralSendCargo.getCpMailCounty());
            if (referralSendCargo.getCpMailZipCode() > 0) {
                dataRec.setCpMailZipCode(referralSendCargo.getCpMailZipCode() + "");
            }
            if (referralSendCargo.getCpMailZipCodeExt() > 0) {
                dataRec.setCpMailZipCodeExt(referralSendCargo.getCpMailZipCodeExt() + "");
            }
            // For the custodial parent, the TANF start lookup is keyed on the case number and the
            // CP client number. It is skipped only when the case number is 0.
            if (referralSendCargo.getCaseNum() != 0) {
                // Populate tfStart
                Timestamp tfStart = populateEligDatesforTANF(referralSendCargo.getCaseNum(), referralSendCargo.getCpClientNumber());
                if (null != tfStart) {
                    dataRec.setCpTanfStartDate(DATE_FORMAT.format(tfStart));
                }
            }
            if (null != referralSendCargo.getCpTanfStopDate()) {
                dataRec.setCpTanfStopDate(DATE_FORMAT.format(referralSendCargo.getCpTanfStopDate()));
            }
            dataRec.setCpProgramType(referralSendCargo.getCpProgramType());
            if (referralSendCargo.getApClientNumber() > 0) {
                dataRec.setApClientNumber(referralSendCargo.getApClientNumber() + "");
            }
            dataRec.setApSurname(referralSendCargo.getApSurname());
            dataRec.setApGivenName(referralSendCargo.getApGivenName());
            dataRec.setApMiddleName(referralSendCargo.getApMiddleName());
            dataRec.setApSuffix(referralSendCargo.getApSuffix());
            if (referralSendCargo.getApSsn() > 0) {
                dataRec.setApSsn(referralSendCargo.getApSsn() + "");
            }
            dataRec.setApSex(referralSendCargo.getApSex());
            if (null != referralSendCargo.getApDateOfBirth()) {
                dataRec.setApDateOfBirth(DATE_FORMAT.format(referralSendCargo.getApDateOfBirth()));
            }
            // The AP date of death falls back to DEFAULT_DATE. The CP date of death above stays
            // unset instead.
            if (null != referralSendCargo.getApDateOfDeath()) {
                dataRec.setApDateOfDeath(DATE_FORMAT.format(referralSendCargo.getApDateOfDeath()));
            }
            else {
                dataRec.setApDateOfDeath(DEFAULT_DATE);
            }
            dataRec.setApResAddrType(referralSendCargo.getApResAddrType());
            dataRec.setApResCareOf(referralSendCargo.getApResCareOf());
            dataRec.setApResStreet1(referralSendCargo.getApResStreet1());
            dataRec.setApResStreet2(referralSendCargo.getApResStreet2());
            dataRec.setApResStreet3(referralSendCargo.getApResStreet3());
            dataRec.setApResMilPoType(referralSendCargo.getApResMilPoType());
            dataRec.setApResMilStateCode(referralSendCargo.getApResMilStateCode());
            dataRec.setApResCity(referralSendCargo.getApResCity());
            dataRec.setApResState(referralSendCargo.getApResState());
            // AP addresses carry a country field where the CP addresses carry a county.
            dataRec.setApResCountry(referralSendCargo.getApResCountry());
            if (referralSendCargo.getApResZipCode() > 0) {
                dataRec.setApResZipCode(referralSendCargo.getApResZipCode() + "");
            }
            if (referralSendCargo.getApResZipCodeExt() > 0) {
                dataRec.setApResZipCodeExt(referralSendCargo.getApResZipCodeExt() + "");
            }
            dataRec.setApMailAddrType(referralSendCargo.getApMailAddrType());
            dataRec.setApMailCareOf(referralSendCargo.getApMailCareOf());
            dataRec.setApMailStreet1(referralSendCargo.getApMailStreet1());
            dataRec.setApMailStreet2(referralSendCargo.getApMailStreet2());
            dataRec.setApMailStreet3(referralSendCargo.getApMailStreet3());
            dataRec.setApMailMilPoType(referralSendCargo.getApMailMilPoType());
            dataRec.setApMailMilStateCode(referralSendCargo.getApMailMilStateCode());
            dataRec.setApMailCity(referralSendCargo.getApMailCity());
            dataRec.setApMailState(referralSendCargo.getApMailState());
            dataRec.setApMailCountry(referralSendCargo.getApMailCountry());
            if (referralSendCargo.getApMailZipCode() > 0) {
                dataRec.setApMailZipCode(referralSendCargo.getApMailZipCode() + "");
            }
            if (referralSendCargo.getApMailZipCodeExt() > 0) {
                dataRec.setApMailZipCodeExt(referralSendCargo.getApMailZipCodeExt() + "");
            }
            // Each AP phone number of zero or less is sent as DEFAULT_PHONE_NUM rather than left
            // empty.
            if (referralSendCargo.getApPhoneNumberHome() > 0) {
                dataRec.setApPhoneNumberHome(referralSendCargo.getApPhoneNumberHome() + "");
            }
            else {
                dataRec.setApPhoneNumberHome(DEFAULT_PHONE_NUM);
            }
            if (referralSendCargo.getApPhoneNumberMobile() > 0) {
                dataRec.setApPhoneNumberMobile(referralSendCargo.getApPhoneNumberMobile() + "");
            }
            else {
                dataRec.setApPhoneNumberMobile(DEFAULT_PHONE_NUM);
            }
            if (referralSendCargo.getApPhoneNumberWork() > 0) {
                dataRec.setApPhoneNumberWork(referralSendCargo.getApPhoneNumberWork() + "");
            }
            else {
                dataRec.setApPhoneNumberWork(DEFAULT_PHONE_NUM);
            }
            dataRec.setSingleReferralReason(referralSendCargo.getSingleReferralReason());
            dataRec.setReferralComments(referralSendCargo.getReferralComments());

        }
        catch (Exception e) {
            logException(INUtility.getExceptionCode("IN-SCHSR-DLY-4"),
                INUtility.getExceptionDescription("IN-SCHSR-DLY-4"),
                INUtility.getExceptionDescription("IN-SCHSR-DLY-4") + e.getMessage(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }
        return dataRec;
    }

    /**
     * Builds the child cargo from the source cargos. Referral number, record type, case number,
     * parent ids, create timestamp and user are set before the try, so they are always present. A
     * failure inside the try is logged with code "EXCEPTION", and the remaining fields stay unset.
     */
    private InChildRefChildSendCargo populateInChildRefChildSendCargo(DcChildAbsntDetailsCargo absntDetailsCargo,
        DcIndvCargo childIndv, long referralNum, DcAliasCargo childAliasIndv, DcRelationshipsCargo cpChildRelationship,
        DcDemographicsCargo demographicsForHealthInsurance, JobContext jobContext, StepContext stepContext) {
        InChildRefChildSendCargo childRefChildSendCargo = new InChildRefChildSendCargo();
        // A single clock read feeds both the create date and the referral timestamp, so the two
        // always agree.
        Timestamp currentTime = FwCalendar.getInstance().getDate().getTimestamp();
        childRefChildSendCargo.setReferralNumber(referralNum);
        childRefChildSendCargo.setRecordType("2");
        childRefChildSendCargo.setCaseNum(absntDetailsCargo.getCaseNum());
        childRefChildSendCargo.setSpacesCaseNumber(absntDetailsCargo.getCaseNum());
        childRefChildSendCargo.setAbsentParentSeqNum(absntDetailsCargo.getAbsentParentSeqNum());
        childRefChildSendCargo.setCustodialParentId(absntDetailsCargo.getCustodialParentIndvId());
        childRefChildSendCargo.setCreateDt(currentTime);
        childRefChildSendCargo.setReferralTimestamp(REFERRAL_TIMESTAMP_FORMAT.format(currentTime));
        // Every child cargo built here is stamped with this fixed create user id.
        childRefChildSendCargo.setCreateUserId("INSCHSRDLY");
        try {
            if (null != childIndv) {
                childRefChildSendCargo.setChClientNumber(childIndv.getIndvId());
                // Names pass through checkForNull and formatString with a width of 30 for surname
                // and given name and 40 for the middle name. Any "&#39;" in the result is then
                // turned back into an apostrophe.
                childRefChildSendCargo.setChSurname(INUTILITY.formatString(INUTILITY.checkForNull(childIndv.getLastName()), 30)
                    .replaceAll("&#39;", "'"));
                childRefChildSendCargo.setChGivenName(INUTILITY.formatString(INUTILITY.checkForNull(childIndv.getFirstName()), 30)
                    .replaceAll("&#39;", "'"));
                childRefChildSendCargo.setChMiddleName(INUTILITY.formatString(INUTILITY.checkForNull(childIndv.getMidName()), 40)
                    .replaceAll("&#39;", "'"));
                // The suffix code is replaced by its description from the NAMESUFFIX reference
                // table.
                childRefChildSendCargo.setChSuffix(
                    FwReferenceTableManager.getValueByColumn(true, "NAMESUFFIX", childIndv.getSufxName(), "DESCRIPTION"));
                childRefChildSendCargo.setChSex(childIndv.getGenderCd() + "");
                childRefChildSendCargo.setChSsn(childIndv.getSsn());
                childRefChildSendCargo.setChDateOfBirth(childIndv.getDobDt());
                childRefChildSendCargo.setChDateOfDeath(childIndv.getDeathDt());
            }
            if (null != childAliasIndv) {
                childRefChildSendCargo.setChAliasSurname(INUTILITY.formatString(INUTILITY.checkForNull(childIndv.getLastName()), 40)
                    .replaceAll("&#39;", "'"));
                childRefChildSendCargo.setChAliasGivenName(INUTILITY
                    .formatString(INUTILITY.checkForNull(childIndv.getFirstName()), 40)
                    .replaceAll("&#39;", "'"));
                childRefChildSendCargo.setChAliasMiddleName(INUTILITY
                    .formatString(INUTILITY.checkForNull(childIndv.getMidName()), 40)
                    .replaceAll("&#39;", "'"));
                childRefChildSendCargo.setChAliasSuffix(FwReferenceTableManager.getValueByColumn(true, "NAMESUFFIX",
                    childAliasIndv.getSufxName(), "DESCRIPTION"));
            }
            if(null!=cpChildRelationship ){
                childRefChildSendCargo.setChRelationship(cpChildRelationship.getRelationshipTypeCd());
            }
            else{
            	// When no custodial-parent-to-child relationship is supplied, the relationship
            	// code defaults to "PI".
            	childRefChildSendCargo.setChRelationship("PI");
            }
            childRefChildSendCargo.setIsPaternityAnIssue(absntDetailsCargo.getPaternityEstdCd());
            childRefChildSendCargo.setBornOutOfWedlock(absntDetailsCargo.getWedlockSw() + "");
            childRefChildSendCargo.setCoState(absntDetailsCargo.getCourtState());
            // The court support switch is a char, so this yields a one-character string.
            childRefChildSendCargo.setCourtOrder(Character.toString(absntDetailsCargo.getCourtSupportSw()));
            if (null != demographicsForHealthInsurance) {
                // Only 'Y' and 'N' pass through; any other coverage flag is sent as a single
                // space. Without demographics, health insurance and both policy dates stay unset,
                // and the child record then sends DEFAULT_DATE for the policy dates.
                if (demographicsForHealthInsurance.getHealthInsuranceCoverage() == 'Y') {
                    childRefChildSendCargo.setHealthInsurance("Y");
                }
                else if (demographicsForHealthInsurance.getHealthInsuranceCoverage() == 'N') {
                    childRefChildSendCargo.setHealthInsurance("N");
                }
                else {
                    childRefChildSendCargo.setHealthInsurance(" ");
                }
                childRefChildSendCargo.setPolicyStartDate(demographicsForHealthInsurance.getInsStartDt());
                childRefChildSendCargo.setPolicyStopDate(demographicsForHealthInsurance.getInsEndDt());
            }
        }
        catch (Exception e) {
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }
        return childRefChildSendCargo;
    }

}
