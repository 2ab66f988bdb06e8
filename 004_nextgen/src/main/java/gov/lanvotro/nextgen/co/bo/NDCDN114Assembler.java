/*
 * Builds the provider-copy Intentional Program Violation notice as a ChimesCorrespondence: meta
 * data, provider and IPV details, and free-form case-note text. The provider record is looked up
 * first, then its disqualification status. License number, care location address and IPV level,
 * period and dates are filled in only when the first status row has code "DI". The free-form text
 * table is attached in every case. Failures in the status lookup or the location lookup are logged
 * and rethrown, while failures while reading case notes are logged and swallowed.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.CCAPIntentionalProgramViolation;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmIpvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderPersonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public class NDCDN114Assembler extends DCAssembler implements CoBaseAssembler {


    /**
     * The provider name is copied from the meta data's recipient name before any lookup, so it is
     * present even when no provider or disqualification data is found. When both lookups succeed,
     * the helpers are called in order: license number, care location into the meta data, then IPV
     * details.
     */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
        CoDebugger.debugInformation("NDCDN114Assembler assembler called for Intentional Program Violation");
        CoDebugger.debugInformation("NDCDN114Assembler.getChimesCorrespondence --> Start");
        final ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
        final NoticeData noticeData = new NoticeData();
        final MetaData metaData = CONoticeUtility.getMetaDataForProviderCopies(coCorrespondence, "T-NDCDN114");
        metaData.setNoticeTitle("Intentional Program Violation");
        Long providerID = null;

        providerID = coCorrespondence.getProviderId();
        PmProviderStatusCargo[] statusCargo = null;
        final CCAPIntentionalProgramViolation ccapIntentionalProgramViolation = new CCAPIntentionalProgramViolation();
        ccapIntentionalProgramViolation.setProviderName(metaData.getRecipientName());
        final PmCcapProvidersCargo[] providerCargo = this.getProviderDetails(providerID);
        if (null != providerCargo) {
            try {
                statusCargo = (PmProviderStatusCargo[]) (Object[]) this.coDAOServices.getDisqualifiedProviderForID(providerID);
                // Only the first status row is checked, and "DI" is matched ignoring case, so "di"
                // also qualifies. An empty array or any other code skips the provider details but
                // the notice is still built.
                if (statusCargo.length > 0 && null != statusCargo[0] && null != statusCargo[0].getStatusTypeCd() && statusCargo[0].getStatusTypeCd().equalsIgnoreCase("DI")) {
                    populateProviderDetails(providerCargo, ccapIntentionalProgramViolation);
                    // The Long id is narrowed with intValue() because setlocationofcare takes an
                    // Integer, while the IPV lookup keeps the Long.
                    setlocationofcare(providerID.intValue(), providerCargo, metaData);
                    getCDProviderIPVDetails(providerID, ccapIntentionalProgramViolation);
                } else {
                    CoDebugger.debugInformation("NDCDN114Assembler.No Disqualified Data Found for the Provider ID-->" + providerID);
                }
            } catch (final Exception e) {
                CoDebugger.debugException(e.getMessage(), e);
                CoDebugger.debugInformation("NDCDN114Assembler.getDisqualifiedProviderForID exception -->");
                // Catching Exception and rethrowing the same final variable compiles under the
                // throws CoException clause by Java's precise rethrow rule, so callers see the
                // original exception unchanged.
                throw e;
            }
        } else {
            CoDebugger.debugInformation("NDCDN114Assembler.No Data Found in getProviderDetails for the Provider ID-->" + providerID);
        }

        TextTable textTable = new TextTable();
        // Case-note text is gathered whether or not any provider data was found.
        textTable = getFreeFormText(coCorrespondence);
        noticeData.setFreeformTable(textTable);
        noticeData.setCcapIntentionalProgramViolation(ccapIntentionalProgramViolation);
        chimesCorrespondence.setNoticeData(noticeData);
        chimesCorrespondence.setMetaData(metaData);
        chimesCorrespondence.setNoticeData(noticeData);
        return chimesCorrespondence;
    }

    /**
     * Only the first IPV row is used. Level "3" sets isThirdIPV "Y" and level "Third" with no
     * period or dates. "2" gives "Second" with period "24", and "1" gives "First" with period
     * "12". Both of these also set begin and end dates as MM/dd/yyyy. A missing or other level
     * leaves the flag, period and dates unset.
     */
    private void getCDProviderIPVDetails(final Long providerID, final CCAPIntentionalProgramViolation ccapIntentionalProgramViolation)
            throws CoException {
        final PmIpvCargo[] ipvCargo = (PmIpvCargo[]) (Object[]) this.coDAOServices.getCDProviderIPVDetails(providerID);
        if (null != ipvCargo && ipvCargo.length > 0) {
            String ipvLevel = null;
            final PmIpvCargo cargo = ipvCargo[0];
            // The level is compared through toString(), so the check works on its text form
            // whatever type the cargo returns.
            if (null != cargo.getIpvLevel() && cargo.getIpvLevel().toString().equalsIgnoreCase("3")) {
                ccapIntentionalProgramViolation.setIsThirdIPV("Y");
                ipvLevel = "Third";

            } else if (null != cargo.getIpvLevel() && cargo.getIpvLevel().toString().equalsIgnoreCase("2")) {
                ccapIntentionalProgramViolation.setIsThirdIPV("N");
                ipvLevel = "Second";
                final Timestamp getEffBeginDt = cargo.getEffBeginDt();
                final Timestamp getEffEndDt = cargo.getEffEndDt();

                // SimpleDateFormat renders the Timestamp in the JVM's default time zone. A new
                // formatter is built on each call.
                final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                ccapIntentionalProgramViolation.setIpvPeriod("24");
                ccapIntentionalProgramViolation.setIpvStartDate(dateFormat.format(getEffBeginDt));
                ccapIntentionalProgramViolation.setIpvEndDate(dateFormat.format(getEffEndDt));

            } else if (null != cargo.getIpvLevel() && cargo.getIpvLevel().toString().equalsIgnoreCase("1")) {
                ccapIntentionalProgramViolation.setIsThirdIPV("N");
                ipvLevel = "First";
                final Timestamp getEffBeginDt = cargo.getEffBeginDt();
                final Timestamp getEffEndDt = cargo.getEffEndDt();

                final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                ccapIntentionalProgramViolation.setIpvPeriod("12");
                ccapIntentionalProgramViolation.setIpvStartDate(dateFormat.format(getEffBeginDt));
                ccapIntentionalProgramViolation.setIpvEndDate(dateFormat.format(getEffEndDt));

            }
            // This runs after all branches, so ipvLevel is null when the level matched none of
            // "1", "2" or "3".
            ccapIntentionalProgramViolation.setIpvLevel(ipvLevel);

        } else {
            CoDebugger.debugInformation("NDCDN114Assembler.NO IPV Data for the Provider ID :::: " + providerID);
        }
    }


    /**
     * A failed lookup is logged and rethrown.
     */
    private PmCcapProvidersCargo[] getProviderDetails(final long providerID) throws CoException {
        CoDebugger.debugInformation("NDCDN114Assembler.getProviderDetails --> Start");
        PmCcapProvidersCargo[] providersCargos = null;

        try {
            // The double cast through Object[] compiles for an Object-typed DAO result. It fails
            // at run time only if the returned array's real type is not PmCcapProvidersCargo[]. A
            // null result reaches the caller, which then skips all provider details.
            providersCargos = (PmCcapProvidersCargo[]) (Object[]) this.coDAOServices.getPmCDProviderDetailsByID(providerID);
        } catch (final Exception ex) {
            CoDebugger.debugException("Error in fetching data from PmCcapProviders table for providerID = " + providerID + ex.getMessage(), ex);
            throw ex;
        }
        return providersCargos;
    }

    /**
     * Only the license number is taken from the provider record. An empty array leaves it unset.
     */
    private void populateProviderDetails(final PmCcapProvidersCargo[] providerCargo, final CCAPIntentionalProgramViolation ccapIntentionalProgramViolation) {
        CoDebugger.debugInformation("NDCDN114Assembler.populateProviderDetails --> Start");
        // only the first provider record is used
        if (providerCargo.length > 0) {
            final PmCcapProvidersCargo prov = providerCargo[0];
            CoDebugger.debugInformation("NDCDN114Assembler.populateProviderDetails --> prov.getLicenseNum()" + prov.getLicenseNum());
            ccapIntentionalProgramViolation.setProviderLicenseNo(prov.getLicenseNum());
        }
    } 

    /**
     * Each manual-data row for the request's sequence whose field name is "CaseNotesText" has its
     * notes text fetched by request sequence, sequence number and field order. The text is
     * formatted and appended in array order.
     */
    private TextTable getFreeFormText(COCorrespondence coCorrespondence) {
        Object[] vCoManualDataValuesCargoArr = null;
        TextTable textTable = new TextTable();
        try {
            vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
            VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
            if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
                for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
                    vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
                    vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
                    // The literal goes first in equals, so a row with a null field name is skipped
                    // rather than failing.
                    if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
                        textTable.getText().add(CONoticeUtility
                                .additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),
                                        vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is logged and the table is returned with whatever rows were added before
            // it, possibly none.
            CoDebugger.debugException(e.getMessage(), e);
        }
        return textTable;

    }

    /**
     * Only the first provider record drives the choice, and only when its HistNavInd is 'S' or
     * 'P'. Type "OR" always uses address type "PA". For type "IN", care switch "P" uses "PA". Care
     * switch "C" checks the provider person's in-home switch: "Y" uses "CT" and "N" uses "PA". For
     * example, type "IN", indicator 'S', care switch "c", in-home "n" gives "PA". Any other
     * combination leaves the care location unset.
     */
    private void setlocationofcare(Integer provider_id, PmCcapProvidersCargo[] pmProviderCargos, MetaData metaData) throws CoException {
        PmAddressCargo[] pmaddress;
        try {
            if (pmProviderCargos != null && pmProviderCargos.length > 0 && pmProviderCargos[0] != null) {

                if (pmProviderCargos[0].getOrganizationType() != null && "IN".equals(pmProviderCargos[0].getOrganizationType())
                        && (pmProviderCargos[0].getHistNavInd() == 'S' || pmProviderCargos[0].getHistNavInd() == 'P')) {
                    if (null != pmProviderCargos[0].getCareSw() && pmProviderCargos[0].getCareSw().equalsIgnoreCase("P")) {

                        pmaddress = (PmAddressCargo[]) (Object[]) coDAOServices.getLocationofcareforAR(provider_id, "PA");
                        locationofcare(pmaddress, metaData);

                    } else if (null != pmProviderCargos[0].getCareSw() && pmProviderCargos[0].getCareSw().equalsIgnoreCase("C")) {
                        PmProviderPersonCargo[] pmProviderPerson = (PmProviderPersonCargo[]) (Object[]) coDAOServices
                                .getLocationofcareforARtypeC(Long.valueOf(provider_id));
                        if (pmProviderPerson != null && pmProviderPerson.length > 0 && pmProviderPerson[0] != null) {
                            if (pmProviderPerson[0].getInHomeSw() != null && pmProviderPerson[0].getInHomeSw().equalsIgnoreCase("Y")) {
                                pmaddress = (PmAddressCargo[]) (Object[]) coDAOServices.getLocationofcareforAR(provider_id, "CT"); // for
                                // In-
                                // Home
                                locationofcare(pmaddress, metaData);

                            }
                            if (pmProviderPerson[0].getInHomeSw() != null && pmProviderPerson[0].getInHomeSw().equalsIgnoreCase("N")) {

                                pmaddress = (PmAddressCargo[]) (Object[]) coDAOServices.getLocationofcareforAR(provider_id, "PA");
                                locationofcare(pmaddress, metaData);

                            }

                        }

                    }
                } else if (pmProviderCargos[0].getOrganizationType() != null && "OR".equals(pmProviderCargos[0].getOrganizationType())
                        && (pmProviderCargos[0].getHistNavInd() == 'S' || pmProviderCargos[0].getHistNavInd() == 'P')) {

                    pmaddress = (PmAddressCargo[]) (Object[]) coDAOServices.getLocationofcareforAR(provider_id, "PA");
                    locationofcare(pmaddress, metaData);

                }
            }

        } catch (CoException e) {
            // The trace is printed and then the same exception is rethrown, so a location lookup
            // failure aborts the whole notice.
            e.printStackTrace();
            throw e;
        }
    }


    private void locationofcare(PmAddressCargo[] pmaddress, MetaData metaData) {
        if (null != pmaddress && pmaddress.length > 0 && null != pmaddress[0]) {
            StringBuilder adresLine = new StringBuilder("");
            String addressline1 = pmaddress[0].getAddrLine1();
            String addrCity = pmaddress[0].getAddrCity();
            String addrStateCd = pmaddress[0].getAddrStateCd();
            String addrZip5 = pmaddress[0].getAddrZip5();


            if (addressline1 != null && addrCity != null && addrStateCd != null && addrZip5 != null) {
                adresLine.append(addressline1 + "," + System.lineSeparator() + addrCity + ", " + addrStateCd + " " + addrZip5);
                // ZIP+4 is appended only after the line above has been written. For
                // example, 12345 then becomes "12345-6789".
                if (pmaddress[0].getAddrZip4() != null) {
                    adresLine.append("-" + pmaddress[0].getAddrZip4());
                }
            }
            // This is set whenever a first address row exists, so a row missing any of the four
            // parts stores an empty string.
            metaData.setCareLocationAddressLine(adresLine.toString());

        }

    }
}
