package gov.lanvotro.nextgen.in.batch.bo.impl;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.collection.custom.InChildReferralSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.bo.INSndChildSupportBO;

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
     * One utility instance is shared by all calls. It is used only for string formatting and
     * number checks.
     */
    private static final INUtility INUTILITY = new INUtility();

    private static final Logger LOGGER = LoggerFactory.getLogger(INSndChildSupportBOImpl.class);

    private static SimpleDateFormat REFERRAL_TIMESTAMP_FORMAT = new SimpleDateFormat(
            "yyyyMMddhhmmss");

    /**
     * Shared across all records built by this instance. Nothing in this class assigns it after the
     * null start.
     */
    private Timestamp globalAsOfDate = null;

    // Builds a child support referral record from the case, parent, address and absent-parent details.
    private InChildReferralSendCargo populateInChildReferralSendCargo(long refNum,
            DcIndvCargo cpIndv, DcCaseAddressesCargo[] addressesCargos, DcAliasCargo cpAliasIndv,
            DcAbsentParentsCargo[] absentParentsCargos, DcChildAbsntDetailsCargo absntDetailsCargo,
            DcAbsentParentAddressesCargo[] absentParentAddressesCargos, JobContext jobContext,
            StepContext stepContext, boolean isSupressRecordFlow) {
        // The time is read once, so the referral timestamp, the date of referral and a new start
        // date all hold the same instant.
        java.sql.Timestamp currentTime = FwCalendar.getInstance().getDate().getTimestamp();
        InChildReferralSendCargo inChildReferralSendCargo = new InChildReferralSendCargo();
        try {
            // The create date comes from globalAsOfDate, not from the current time. While that
            // field is null, the create date is null.
            inChildReferralSendCargo.setCreateDt(globalAsOfDate);
            inChildReferralSendCargo.setCreateUserId("INSCHSRDLY");
            // The indicator is always N here. isSupressRecordFlow only controls which address
            // fields are left empty below.
            inChildReferralSendCargo.setReferralSuppressionInd("N");

            inChildReferralSendCargo.setAbsentParentSeqNum(absntDetailsCargo
                    .getAbsentParentSeqNum());
            // The custodial parent id fills both the custodial id and, further down, the custodial
            // parent client number.
            inChildReferralSendCargo.setCustodialId(absntDetailsCargo.getCustodialParentIndvId());

            inChildReferralSendCargo.setReferralNumber(refNum);
            // Produces a 14-digit string: four digits of year, then two each for month, day, hour,
            // minute and second.
            inChildReferralSendCargo.setReferralTimestamp(REFERRAL_TIMESTAMP_FORMAT
                    .format(currentTime));
            inChildReferralSendCargo.setDateOfReferral(currentTime);
            Object[] param = new Object[1];
            param[0] = inChildReferralSendCargo.getReferralNumber();
            InChildReferralSendCollection childReferralSendCollection = new InChildReferralSendCollection();
            InChildReferralSendCargo[] cargos = null;
            try {
                // Every row already stored under this referral number is fetched so that a resent
                // referral keeps the start date of the last row returned. When no rows exist, the
                // start date is the same instant as the referral timestamp.
                cargos = (InChildReferralSendCargo[]) childReferralSendCollection.select(
                        "findByReferralNumberAllRecords", param);
                if (null != cargos && cargos.length > 0) {
                    inChildReferralSendCargo.setReferralStartDate(cargos[cargos.length - 1]
                            .getReferralStartDate());
                } else {
                    inChildReferralSendCargo.setReferralStartDate(currentTime);
                }
            } catch (FrameworkException | ApplicationException e) {
                logException("EXCEPTION", e.getMessage(), e.toString(), jobContext,
                        stepContext);
                LOGGER.error(e.getMessage(), e);
            }

            inChildReferralSendCargo.setCpClientNumber(absntDetailsCargo
                    .getCustodialParentIndvId());

            inChildReferralSendCargo.setCaseNum(absntDetailsCargo.getCaseNum());

            if (cpIndv != null) {

                // Each name goes through checkForNull and then formatString with the field width:
                // 30 for surname and given name, 40 for the middle name. Any &#39; entity is then
                // turned back into a literal apostrophe.
                inChildReferralSendCargo.setCpSurname(INUTILITY.formatString(
                        INUTILITY.checkForNull(cpIndv.getLastName()), 30).replaceAll("&#39;", "'"));
                inChildReferralSendCargo
                        .setCpGivenName(INUTILITY.formatString(
                                INUTILITY.checkForNull(cpIndv.getFirstName()), 30).replaceAll(
                                "&#39;", "'"));
                inChildReferralSendCargo
                        .setCpMiddleName(INUTILITY.formatString(
                                INUTILITY.checkForNull(cpIndv.getMidName()), 40).replaceAll("&#39;",
                                "'"));

                // The suffix is looked up only when present, and the reference-table description
                // is stored, not the code. With no suffix the field stays unset.
                if (!FwUtil.isNothing(cpIndv.getSufxName())) {
                    inChildReferralSendCargo.setCpSuffix(FwReferenceTableManager
                            .getValueByColumn(true, "NAMESUFFIX", cpIndv.getSufxName(),
                                    "DESCRIPTION"));
                }
                inChildReferralSendCargo.setCpSsn(cpIndv.getSsn());
                inChildReferralSendCargo.setCpSex(cpIndv.getGenderCd() + "");
                inChildReferralSendCargo.setCpDateOfBirth(cpIndv.getDobDt());
                inChildReferralSendCargo.setCpDateOfDeath(cpIndv.getDeathDt());
            }

            if (cpAliasIndv != null) {
                // Alias names all use width 40, wider than the custodial parent's surname and
                // given name.
                inChildReferralSendCargo.setCpAliasSurname(INUTILITY.formatString(
                        INUTILITY.checkForNull(cpAliasIndv.getLastName()), 40).replaceAll("&#39;",
                        "'"));
                inChildReferralSendCargo.setCpAliasGivenName(INUTILITY.formatString(
                        INUTILITY.checkForNull(cpAliasIndv.getFirstName()), 40).replaceAll(
                        "&#39;", "'"));
                inChildReferralSendCargo.setCpAliasMiddleName(INUTILITY.formatString(
                        INUTILITY.checkForNull(cpAliasIndv.getMidName()), 40).replaceAll("&#39;",
                        "'"));
                if (!FwUtil.isNothing(cpAliasIndv.getSufxName())) {
                    inChildReferralSendCargo.setCpAliasSuffix(FwReferenceTableManager
                            .getValueByColumn(true, "NAMESUFFIX", cpAliasIndv.getSufxName(),
                                    "DESCRIPTION"));
                }
            }

            // The office lookup runs only when the custodial parent has at least one address row.
            // With none, the full service office is never set.
            if (addressesCargos != null && addressesCargos.length > 0) {
                MoOfficeAddressesCollection moOfficeCollection = new MoOfficeAddressesCollection();
                MoOfficeAddressesCargo[] moOfficeAddreses = (MoOfficeAddressesCargo[]) moOfficeCollection
                        .select("findCountyCdByCaseNum",
                                new Object[] { absntDetailsCargo.getCaseNum() });
                // Only the first returned office row is used. If there is no row, or its county
                // code is null or empty, the fixed code 056 is used.
                if (null != moOfficeAddreses && moOfficeAddreses.length > 0) {
                    if (null != moOfficeAddreses[0].getAddrCountyCd()
                            && !"".equalsIgnoreCase(moOfficeAddreses[0].getAddrCountyCd())) {
                        inChildReferralSendCargo.setFullServiceOffice(moOfficeAddreses[0]
                                .getAddrCountyCd());
                    } else {
                        inChildReferralSendCargo.setFullServiceOffice("056");
                    }
                } else {
                    inChildReferralSendCargo.setFullServiceOffice("056");
                }
                // Every address row is visited, so when several rows share a type, the last one
                // wins. Types other than PA and MA are ignored.
                for (int i = 0; i < addressesCargos.length; i++) {
                    if (!FwUtil.isNothing(addressesCargos[i].getAddrTypeCd())
                            && "PA".equalsIgnoreCase(addressesCargos[i]
                                    .getAddrTypeCd())) {

                        inChildReferralSendCargo.setCpResAddrType(addressesCargos[i]
                                .getAddrFormat());
                        inChildReferralSendCargo
                                .setCpResCareOf(INUTILITY.formatString(
                                        INUTILITY.checkForNull(addressesCargos[i]
                                                .getAddrCareOfLine()), 100).replaceAll("&#39;", "'"));

                        // In the suppress flow the residence street, city, state, county and ZIP
                        // stay empty. The address type, care-of line and military fields are still
                        // set.
                        if (!isSupressRecordFlow) {
                            inChildReferralSendCargo.setCpResStreet1(INUTILITY.formatString(
                                    INUTILITY.checkForNull(addressesCargos[i].getAddrLine1()), 30)
                                    .replaceAll("&#39;", "'"));
                            inChildReferralSendCargo.setCpResStreet2(INUTILITY.formatString(
                                    INUTILITY.checkForNull(addressesCargos[i].getAddrLine()), 30)
                                    .replaceAll("&#39;", "'"));
                            inChildReferralSendCargo.setCpResStreet3(INUTILITY.formatString(
                                    INUTILITY.checkForNull(addressesCargos[i].getAddrLine2()), 30)
                                    .replaceAll("&#39;", "'"));
                            inChildReferralSendCargo.setCpResCity(INUTILITY.formatString(
                                    INUTILITY.checkForNull(addressesCargos[i].getAddrCity()), 15)
                                    .replaceAll("&#39;", "'"));
                            inChildReferralSendCargo.setCpResState(addressesCargos[i]
                                    .getAddrStateCd());
                            inChildReferralSendCargo.setCpResCounty(addressesCargos[i]
                                    .getAddrCountyCd());

                            if (!FwUtil.isNothing(addressesCargos[i].getAddrZip5())) {
                                // Only emptiness is checked before parsing. Any non-digit text
                                // throws NumberFormatException, which the outer catch turns into a
                                // partly filled record.
                                inChildReferralSendCargo.setCpResZipCode(Long
                                        .parseLong(addressesCargos[i].getAddrZip5()));
                            }

                            if (!FwUtil.isNothing(addressesCargos[i].getAddrZip4())) {
                                inChildReferralSendCargo.setCpResZipCodeExt(Long
                                        .parseLong(addressesCargos[i].getAddrZip4()));
                            }
                        }

                        inChildReferralSendCargo.setCpResMilPoType(addressesCargos[i]
                                .getAddrMilitaryPoCd());
                        inChildReferralSendCargo.setCpResMilStateCode(addressesCargos[i]
                                .getAddrStateMilitaryCd());

                    } else if (!FwUtil.isNothing(addressesCargos[i].getAddrTypeCd())
                            && "MA".equalsIgnoreCase(addressesCargos[i]
                                    .getAddrTypeCd())) {
                        inChildReferralSendCargo.setCpMailAddrType(addressesCargos[i]
                                .getAddrFormat());

                        // Unlike the residence branch, the suppress flow here also holds back the
                        // care-of line.
                        if (!isSupressRecordFlow) {
                            inChildReferralSendCargo
                                    .setCpMailCareOf(INUTILITY.formatString(
                                            INUTILITY.checkForNull(addressesCargos[i]
                                                    .getAddrCareOfLine()), 100).replaceAll("&#39;",
                                            "'"));
                            inChildReferralSendCargo.setCpMailStreet1(INUTILITY.formatString(
                                    INUTILITY.checkForNull(addressesCargos[i].getAddrLine1()), 30)
                                    .replaceAll("&#39;", "'"));
                            inChildReferralSendCargo.setCpMailStreet2(INUTILITY.formatString(
                                    INUTILITY.checkForNull(addressesCargos[i].getAddrLine()), 30)
                                    .replaceAll("&#39;", "'"));
                            inChildReferralSendCargo.setCpMailStreet3(INUTILITY.formatString(
                                    INUTILITY.checkForNull(addressesCargos[i].getAddrLine2()), 30)
                                    .replaceAll("&#39;", "'"));
                            inChildReferralSendCargo.setCpMailCity(INUTILITY.formatString(
                                    INUTILITY.checkForNull(addressesCargos[i].getAddrCity()), 15)
                                    .replaceAll("&#39;", "'"));
                            inChildReferralSendCargo.setCpMailState(addressesCargos[i]
                                    .getAddrStateCd());
                            inChildReferralSendCargo.setCpMailCounty(addressesCargos[i]
                                    .getAddrCountyCd());
                            if (!FwUtil.isNothing(addressesCargos[i].getAddrZip5())) {
                                inChildReferralSendCargo.setCpMailZipCode(Long
                                        .parseLong(addressesCargos[i].getAddrZip5()));
                            }
                            if (!FwUtil.isNothing(addressesCargos[i].getAddrZip4())) {
                                inChildReferralSendCargo.setCpMailZipCodeExt(Long
                                        .parseLong(addressesCargos[i].getAddrZip4()));
                            }
                        }
                        inChildReferralSendCargo.setCpMailMilPoType(addressesCargos[i]
                                .getAddrMilitaryPoCd());
                        inChildReferralSendCargo.setCpMailMilStateCode(addressesCargos[i]
                                .getAddrStateMilitaryCd());

                    }
                }

            }

            if (null != absentParentsCargos && absentParentsCargos.length > 0) {

                // Only the first absent parent in the array is reported. Any others are ignored.
                DcAbsentParentsCargo absentParentsCargo = absentParentsCargos[0];
                // Absent-parent names use narrower widths than the custodial parent's: 17 for the
                // surname and 12 each for the given and middle names.
                inChildReferralSendCargo
                        .setApSurname(INUTILITY.formatString(
                                INUTILITY.checkForNull(absentParentsCargo.getLastName()), 17)
                                .replaceAll("&#39;", "'"));
                inChildReferralSendCargo
                        .setApGivenName(INUTILITY.formatString(
                                INUTILITY.checkForNull(absentParentsCargo.getFirstName()), 12)
                                .replaceAll("&#39;", "'"));
                inChildReferralSendCargo
                        .setApMiddleName(INUTILITY.formatString(
                                INUTILITY.checkForNull(absentParentsCargo.getMidName()), 12)
                                .replaceAll("&#39;", "'"));

                if (!FwUtil.isNothing(absentParentsCargo.getSufxName())) {
                    inChildReferralSendCargo.setApSuffix(FwReferenceTableManager.getValueByColumn(
                            true, "NAMESUFFIX", absentParentsCargo.getSufxName(), "DESCRIPTION"));
                }
                inChildReferralSendCargo.setApSsn(absentParentsCargo.getSsn());
                inChildReferralSendCargo.setApSex(absentParentsCargo.getGenderCd() + "");
                inChildReferralSendCargo.setApDateOfBirth(absentParentsCargo.getDobDt());
                inChildReferralSendCargo.setApDateOfDeath(absentParentsCargo.getDeceasedDt());
                inChildReferralSendCargo.setApClientNumber(absentParentsCargo.getAbsentParentIndvId());
            }

            if (null != absentParentAddressesCargos && absentParentAddressesCargos.length > 0) {
                for (int j = 0; j < absentParentAddressesCargos.length; j++) {
                    // Phones are checked with isNumber before parsing, so a bad phone number is
                    // skipped instead of aborting the record. Phones are read from every row,
                    // whatever its address type, so a later row's number overwrites an earlier
                    // one.
                    if (!FwUtil.isNothing(absentParentAddressesCargos[j].getPhNum())
                            && INUTILITY.isNumber(absentParentAddressesCargos[j].getPhNum())) {
                        inChildReferralSendCargo.setApPhoneNumberMobile(Long
                                .parseLong(absentParentAddressesCargos[j].getPhNum()));
                    }
                    if (!FwUtil.isNothing(absentParentAddressesCargos[j].getPhoneNumHome())
                            && INUTILITY.isNumber(absentParentAddressesCargos[j].getPhoneNumHome())) {
                        inChildReferralSendCargo.setApPhoneNumberHome(Long
                                .parseLong(absentParentAddressesCargos[j].getPhoneNumHome()));
                    }
                    if (!FwUtil.isNothing(absentParentAddressesCargos[j].getPhoneNumWork())
                            && INUTILITY.isNumber(absentParentAddressesCargos[j].getPhoneNumWork())) {
                        inChildReferralSendCargo.setApPhoneNumberWork(Long
                                .parseLong(absentParentAddressesCargos[j].getPhoneNumWork()));
                    }
                    // The absent parent's mailing address is matched on "MAM", not on "MA" as the
                    // custodial parent's is. Rows of any other type add only their phone numbers.
                    if (!FwUtil.isNothing(absentParentAddressesCargos[j].getAddrTypeCd())
                            && "PA".equalsIgnoreCase(absentParentAddressesCargos[j]
                                    .getAddrTypeCd())) {
                        inChildReferralSendCargo.setApResAddrType(absentParentAddressesCargos[j]
                                .getAddrFormat());
                        // This care-of line is copied unformatted and is not cut to a width. None
                        // of the residence fields in this branch depend on isSupressRecordFlow.
                        inChildReferralSendCargo.setApResCareOf(absentParentAddressesCargos[j]
                                .getAddrCareOfLine());
                        inChildReferralSendCargo.setApResStreet1(INUTILITY.formatString(
                                INUTILITY.checkForNull(absentParentAddressesCargos[j]
                                        .getAddrLine1()), 30).replaceAll("&#39;", "'"));
                        inChildReferralSendCargo.setApResStreet2(INUTILITY.formatString(
                                INUTILITY.checkForNull(absentParentAddressesCargos[j].getAddrLine()),
                                30).replaceAll("&#39;", "'"));
                        inChildReferralSendCargo.setApResStreet3(INUTILITY.formatString(
                                INUTILITY.checkForNull(absentParentAddressesCargos[j].getAddrLine2()),
                                30).replaceAll("&#39;", "'"));
                        inChildReferralSendCargo.setApResCity(INUTILITY.formatString(
                                INUTILITY.checkForNull(absentParentAddressesCargos[j].getAddrCity()),
                                15).replaceAll("&#39;", "'"));
                        inChildReferralSendCargo.setApResMilPoType(absentParentAddressesCargos[j]
                                .getAddrMilitaryPoCd());
                        inChildReferralSendCargo.setApResMilStateCode(absentParentAddressesCargos[j]
                                .getAddrStateMilitaryCd());
                        inChildReferralSendCargo.setApResState(absentParentAddressesCargos[j]
                                .getAddrStateCd());
                        inChildReferralSendCargo.setApResCountry(absentParentAddressesCargos[j]
                                .getAddrCountryCd());

                        if (!FwUtil.isNothing(absentParentAddressesCargos[j].getAddrZip5())) {
                            inChildReferralSendCargo.setApResZipCode(Long
                                    .parseLong(absentParentAddressesCargos[j].getAddrZip5()));
                        }

                        if (!FwUtil.isNothing(absentParentAddressesCargos[j].getAddrZip4())) {
                            inChildReferralSendCargo.setApResZipCodeExt(Long
                                    .parseLong(absentParentAddressesCargos[j].getAddrZip4()));
                        }

                    } else if (!FwUtil.isNothing(absentParentAddressesCargos[j].getAddrTypeCd())
                            && "MAM"
                                    .equalsIgnoreCase(absentParentAddressesCargos[j].getAddrTypeCd())) {
                        inChildReferralSendCargo.setApMailAddrType(absentParentAddressesCargos[j]
                                .getAddrFormat());

                        // In the suppress flow only the care-of line is held back here. Street,
                        // city, state and ZIP of the absent parent's mailing address are still
                        // filled.
                        if (!isSupressRecordFlow) {
                            inChildReferralSendCargo.setApMailCareOf(absentParentAddressesCargos[j]
                                    .getAddrCareOfLine());
                        }
                        inChildReferralSendCargo
                                .setApMailStreet1(INUTILITY
                                        .formatString(
                                                INUTILITY.checkForNull(absentParentAddressesCargos[j]
                                                        .getAddrLine1()), 30).replaceAll("&#39;",
                                                "'"));
                        inChildReferralSendCargo
                                .setApMailStreet2(INUTILITY
                                        .formatString(
                                                INUTILITY.checkForNull(absentParentAddressesCargos[j]
                                                        .getAddrLine()), 30).replaceAll("&#39;",
                                                "'"));
                        inChildReferralSendCargo
                                .setApMailStreet3(INUTILITY
                                        .formatString(
                                                INUTILITY.checkForNull(absentParentAddressesCargos[j]
                                                        .getAddrLine2()), 30).replaceAll("&#39;",
                                                "'"));

                        inChildReferralSendCargo.setApMailCity(INUTILITY.formatString(
                                INUTILITY.checkForNull(absentParentAddressesCargos[j].getAddrCity()),
                                15).replaceAll("&#39;", "'"));

                        inChildReferralSendCargo.setApMailMilPoType(absentParentAddressesCargos[j]
                                .getAddrMilitaryPoCd());
                        inChildReferralSendCargo.setApMailMilStateCode(absentParentAddressesCargos[j]
                                .getAddrStateMilitaryCd());
                        inChildReferralSendCargo.setApMailState(absentParentAddressesCargos[j]
                                .getAddrStateCd());
                        inChildReferralSendCargo.setApMailCountry(absentParentAddressesCargos[j]
                                .getAddrCountryCd());

                        if (!FwUtil.isNothing(absentParentAddressesCargos[j].getAddrZip5())) {
                            inChildReferralSendCargo.setApMailZipCode(Long
                                    .parseLong(absentParentAddressesCargos[j].getAddrZip5()));
                        }
                        if (!FwUtil.isNothing(absentParentAddressesCargos[j].getAddrZip4())) {
                            inChildReferralSendCargo.setApMailZipCodeExt(Long
                                    .parseLong(absentParentAddressesCargos[j].getAddrZip4()));
                        }
                    }
                }
            }

            // Maps the exemption reason code to a referral reason: NAP to DA, PRT to TR, SPA to
            // SP.
            if (!FwUtil.isNothing(absntDetailsCargo.getExemptionRsn1())) {
                if ("NAP".equalsIgnoreCase((absntDetailsCargo
                        .getExemptionRsn1()))) {
                    inChildReferralSendCargo.setSingleReferralReason("DA");
                } else if ("PRT".equalsIgnoreCase((absntDetailsCargo
                        .getExemptionRsn1()))) {
                    inChildReferralSendCargo.setSingleReferralReason("TR");
                } else if ("SPA".equalsIgnoreCase((absntDetailsCargo
                        .getExemptionRsn1()))) {
                    inChildReferralSendCargo.setSingleReferralReason("SP");
                }
            }

            // The second exemption reason is checked after the first, so a recognized second
            // reason overrides the first. Codes other than NAP, PRT and SPA leave the reason as it
            // was, and with no match it stays unset.
            if (!FwUtil.isNothing(absntDetailsCargo.getExemptionRsn2())) {
                if ("NAP".equalsIgnoreCase((absntDetailsCargo
                        .getExemptionRsn2()))) {
                    inChildReferralSendCargo.setSingleReferralReason("DA");
                } else if ("PRT".equalsIgnoreCase((absntDetailsCargo
                        .getExemptionRsn2()))) {
                    inChildReferralSendCargo.setSingleReferralReason("TR");
                } else if ("SPA".equalsIgnoreCase((absntDetailsCargo
                        .getExemptionRsn2()))) {
                    inChildReferralSendCargo.setSingleReferralReason("SP");
                }
            }

            inChildReferralSendCargo.setReferralComments(absntDetailsCargo.getCommentsChildSupp());
        } catch (Exception e) {
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext,
                    stepContext);
            LOGGER.error(e.getMessage(), e);
        }
        return inChildReferralSendCargo;

    }

}
