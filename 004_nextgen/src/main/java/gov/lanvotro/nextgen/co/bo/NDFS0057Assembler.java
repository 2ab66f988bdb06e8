/*
 * Builds the Treasury offset (TOP) letter notice: standard meta data, a recipient address replaced
 * from the TOP address match for the case, and a formatted amount due. For automatic requests, the
 * amount is the sum of outstanding balances of the claims listed in the misc parameters. For
 * manual requests, it is the sum of every "ClaimAmt" manual field. The address block and the
 * amount block each log and swallow their own exceptions, so a correspondence is returned even
 * when either fails.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TOPLetterAndAttachment;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.InTopAddressMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.util.Arrays;
import java.util.List;

public class NDFS0057Assembler extends DCAssembler implements CoBaseAssembler {

    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
        final ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
        double amount = 0;
        final MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDFS0057");
        // The meta data is attached before the address block, so the edits below land on the
        // attached object even if that block fails partway.
        chimesCorrespondence.setMetaData(metaData);

        final NoticeData noticeData = new NoticeData();
        final TOPLetterAndAttachment tOPLetterAndAttachment = new TOPLetterAndAttachment();

        try {
            final InTopAddressMatchCargo[] inTopAddressMatchCargo = this.coDAOServices
                    .getInTopAddressCaseNum(Long.valueOf(coCorrespondence.getCaseAppNumber()));
            if (null != inTopAddressMatchCargo && null != inTopAddressMatchCargo[0] && (null != inTopAddressMatchCargo[0].getAddrLine1()
                    || null != inTopAddressMatchCargo[0].getCityCd() || null != inTopAddressMatchCargo[0].getStateCd())) {
                final InTopAddressMatchCargo cargo = inTopAddressMatchCargo[0];
                if (null != cargo) {
                    if (null != cargo.getAddrLine1()) {
                        metaData.setRecipientAddLine1(cargo.getAddrLine1().trim());
                    }

                    String addressLine2 = "";
                    // Each part is trimmed and followed by a space. For example, city "X", state
                    // "Y" and zip 123456789 give "X Y 12345-6789", and a null city makes the line
                    // start with the state.
                    if (null != cargo.getCityCd()) {
                        addressLine2 = cargo.getCityCd().trim() + " ";
                    }
                    if (null != cargo.getStateCd()) {
                        addressLine2 = addressLine2 + cargo.getStateCd().trim() + " ";
                    }
                    addressLine2 = addressLine2 + getFormattedZipCode(cargo.getZipCode());
                    metaData.setRecipientAddLine2(addressLine2);
                    metaData.setRecipientAddLine3(null);
                    metaData.setRecipientAddLine4(null);

                    chimesCorrespondence.setMetaData(metaData);
                }
            }
        } catch (final Exception e) {
            CoDebugger.debugException(e.getMessage(), e);
        }

        try {
            if (!coCorrespondence.getIsManualyGenerated()) {
                // This stays empty when the misc parameters are null, so the loop adds nothing and
                // the amount stays 0.
                List<String> claimIds = Arrays.asList();

                if (null != coCorrespondence.getMiscParameters()) {
                    // The split removes whitespace around each comma, so "11 , 22" yields "11" and
                    // "22". A claim id listed twice is summed twice.
                    claimIds = Arrays.asList(coCorrespondence.getMiscParameters().split("\\s*,\\s*"));
                } else {
                    CoDebugger.debugInformation("AUTOMATIC FLOW::::: coCorrespondence getMiscParameters() is NULL");
                }

                for (final String claimId : claimIds) {
                    final BvClaimRecoveryCargo[] bvClaimRecoveryCargo = this.coDAOServices.getBvClaimRecoverCaseNumFS(claimId);
                    for (final BvClaimRecoveryCargo cargo : bvClaimRecoveryCargo) {
                        CoDebugger.debugInformation("NDFS0057Assembler.java---->claimCargo" + Double.toString(cargo.getOutstandingBalanceAmt()));
                        amount = amount + cargo.getOutstandingBalanceAmt();
                    }
                }
            } else {
                Object[] vCoManualDataValuesCargoArr = null;
                try {
                    vCoManualDataValuesCargoArr = this.coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
                } catch (final NoDataFoundException e) {
                    CoDebugger.debugException("NoDataFoundException", e);
                }
                if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
                    for (final Object obj : vCoManualDataValuesCargoArr) {
                        final VCoManualDataValuesCargo vCoManualDataValuesCargo = (VCoManualDataValuesCargo) obj;
                        if (null != vCoManualDataValuesCargo && "ClaimAmt".equals(vCoManualDataValuesCargo.getFieldName())) {
                            if (null != vCoManualDataValuesCargo.getFieldContent()) {
                                final String fieldAmount = vCoManualDataValuesCargo.getFieldContent();
                                CoDebugger.debugInformation("fieldAmount:::getFieldContent" + fieldAmount);
                                // Content that is not numeric throws here. The outer catch then
                                // logs it and the amount due is never set.
                                amount = amount + Double.parseDouble(fieldAmount);
                            } else {
                                CoDebugger.debugInformation("CLAIM_AMOUNT:::Empty Field Content");
                            }

                        }
                    }
                }
            }
            tOPLetterAndAttachment.setTopAmtDue(CONoticeUtility.getFormattedAmount(amount));
        } catch (final Exception e) {
            CoDebugger.debugException(e.getMessage(), e);
        }

        noticeData.setTOPLetterAndAttachment(tOPLetterAndAttachment);
        chimesCorrespondence.setNoticeData(noticeData);

        return chimesCorrespondence;
    }

    /**
     * Digits past the fifth become a ZIP+4 suffix, so 123456789 becomes "12345-6789". Five or
     * fewer digits come back unchanged, so 12345 stays "12345".
     */
    private String getFormattedZipCode(final long zipCode) {
        final String zipCodeString = String.valueOf(zipCode);
        try {
            if (zipCodeString.length() <= 5) {
                return zipCodeString;
            } else {
                return zipCodeString.substring(0, 5) + "-" + zipCodeString.substring(5);
            }

        } catch (final Exception e) {
            CoDebugger.debugException(e.getMessage(), e);
        }
        return zipCodeString;
    }
}
