/*
 * Builds the provider closing notice as a ChimesCorrespondence, using the standard metadata for
 * the T-NDCCAP061 template. getChimesCorrespondence first passes each manual data row for the
 * request to getManualData, which collects case notes into a shared free-form text table. It then
 * adds the provider's expiration date and the formatted names of the children linked to the
 * provider and case. Failures are logged rather than thrown, so the caller always gets a
 * correspondence with metadata and a NoticeData holding whatever was filled before the failure.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ProviderClosing;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderChildAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class NDCCAP061Assembler extends DCAssembler implements CoBaseAssembler {

    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {

        ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
        MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDCCAP061");
        chimesCorrespondence.setMetaData(metaData);
        NoticeData noticeData = new NoticeData();
        ProviderClosing providerClosing = new ProviderClosing();
        try {
            Object[] vCoManualDataValuesCargoArr = null;
            vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
            VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
            TextTable textTable = new TextTable();

            if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
                vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
                // Every manual data row goes through getManualData with the same textTable, so
                // case-note rows accumulate in row order.
                for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
                    vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
                    getManualData(noticeData, vCoManualDataValuesCargo, textTable, providerClosing);
                }
            }

            DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
            PmProviderStatusCargo[] pmProviderStatusCargos = null;
            Long providerId = coCorrespondence.getProviderId();
            // The Long provider id is converted to int through its string form. An id outside the
            // int range throws NumberFormatException, and the catch below then returns a partial
            // notice.
            pmProviderStatusCargos = coDAOServices.getProviderStatusDetails(Integer.parseInt(providerId.toString()));
            if (null != pmProviderStatusCargos && pmProviderStatusCargos.length > 0) {
                // Only the first status row's effective end date is printed as the expiration
                // date. With no rows, the date is left unset.
                providerClosing.setPcExpDate(dateFormat.format(pmProviderStatusCargos[0].getProviderEffEndDt()));
            }
            List<String> pcChildNames = new ArrayList<String>();

            PmProviderChildAssocCargo providerChildAssocs[] = coDAOServices.findChildByProviderIDandCaseNumber(coCorrespondence.getProviderId(),
                    coCorrespondence.getCaseAppNumber());
            long childIndvIdsArray[] = null;
            DcIndvCargo[] dcIndvCargos = null;
            if (null != providerChildAssocs && providerChildAssocs.length > 0) {
                // Child ids are collected first so that all children are fetched in one
                // getIndividualDetails call.
                childIndvIdsArray = new long[providerChildAssocs.length];
                for (int i = 0; i < providerChildAssocs.length; i++) {
                    childIndvIdsArray[i] = providerChildAssocs[i].getChildIndvId();
                }
                dcIndvCargos = coDAOServices.getIndividualDetails(childIndvIdsArray);
                if (dcIndvCargos != null) {
                    for (DcIndvCargo dcIndvCargo : dcIndvCargos) {
                        String name = String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo));
                        pcChildNames.add(name);
                    }
                }
            }
            // An empty list is set when no children are linked.
            providerClosing.setPcChildName(pcChildNames);
            noticeData.setProviderClosing(providerClosing);
            chimesCorrespondence.setNoticeData(noticeData);
        } catch (Exception e) {
            // Provider closing details are attached only at the end of the try, so a failure
            // before that point leaves them off the notice. Any case notes already set on
            // noticeData stay.
            chimesCorrespondence.setNoticeData(noticeData);
            CoDebugger.debugException(e.getMessage(), e);
        }
        return chimesCorrespondence;

    }

    /**
     * Only rows whose field name is CaseNotesText are used. Each one fetches its note text by
     * request sequence, sequence number and field order, formats it, and appends it to the shared
     * table. That table is then set as the free-form table, the same object each time. Rows with
     * other field names add nothing.
     */
    private void getManualData(NoticeData noticeData, VCoManualDataValuesCargo vCoManualDataValuesCargo, TextTable textTable, ProviderClosing providerClosing)
            throws CoException {
        if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
            textTable.getText().add(
                    CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),
                            vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));
            noticeData.setFreeformTable(textTable);
        }

    }

}
