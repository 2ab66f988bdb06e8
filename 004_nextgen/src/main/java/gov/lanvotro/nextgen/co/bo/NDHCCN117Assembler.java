/*
 * Builds the T-NDHCCN117 child support non-cooperation notice as a ChimesCorrespondence. The
 * individual id comes from the correspondence's misc parameters and drives two lookups, a
 * non-cooperation record and an individual record, whose first rows supply the name and reason
 * code. Case note rows stored as manual data values for the request are then formatted into the
 * freeform table. Lookup failures in the first step abort the build, while a missing set of manual
 * data only leaves the freeform table unset.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HccChildSupportNonCooperation;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class NDHCCN117Assembler extends DCAssembler implements CoBaseAssembler {

    /**
     * Responsible for building a ChimesCorrespondence and populate with data from
     * CoCorrespondence object and database. <br>
     *
     * @return ChimesCorrespondence
     */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
        ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
        MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDHCCN117"); // template name
        chimesCorrespondence.setMetaData(metaData);
        NoticeData noticeData = new NoticeData();

        Object[] vCoManualDataValuesCargoArr = null;

        // Parsing happens outside any try, so a null or non-numeric misc parameter raises
        // NumberFormatException straight to the caller before any lookup runs.
        Long indvId = Long.parseLong(coCorrespondence.getMiscParameters());
        String nonCoopIndvName = "";
        HccChildSupportNonCooperation hccChildSupportNonCooperation = new HccChildSupportNonCooperation();

        DcChildSuppNonCoopCargo[] dcChildSuppNonCoopCargos = null;
        DcIndvCargo[] dcIndvCargos = null;

        try {

            dcChildSuppNonCoopCargos = coDAOServices.getNonCoopIndv(indvId.toString());

            // The name and reason are set only when both lookups return rows; otherwise the
            // non-cooperation element is still attached to the notice, but empty.
            if (null != dcChildSuppNonCoopCargos && dcChildSuppNonCoopCargos.length > 0) {

                dcIndvCargos = coDAOServices.getbyIndvId(indvId);

                if ((null != dcIndvCargos && dcIndvCargos.length > 0)) {

                    nonCoopIndvName = String.valueOf(
                            COFormsUtility.getFormattedName(dcIndvCargos[0].getFirstName(), dcIndvCargos[0].getMidName(), dcIndvCargos[0].getLastName()));
                    hccChildSupportNonCooperation.setIndividual(nonCoopIndvName);
                    hccChildSupportNonCooperation.setNonCoopRsnCd(dcChildSuppNonCoopCargos[0].getNonCoopReasonCd());
                }
            }

        } catch (Exception ex) {
            CoDebugger.debugException("Error in fetching data from DcIndvCargo table for indvId = " + indvId
                    + ex.getMessage(), ex);
            // CoException is rethrown unchanged because it is the only checked type the method
            // declares; every other exception is wrapped unchecked so the build still stops.
            if (ex instanceof CoException) {
                throw (CoException) ex;
            }
            throw new RuntimeException(ex);
        }

        try {
            vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());

        } catch (NoDataFoundException e) {
            CoDebugger.debugException("NoDataFoundException", e);
        }

        VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
        TextTable textTable = new TextTable();
        if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
            vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
            for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
                vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
                // Each CaseNotesText row appends one formatted entry, so two such rows give two
                // text entries in one table. Re-setting the same table on each match has no
                // further effect, and with no match the freeform table stays unset.
                if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) // get freeform table
                {
                    textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(
                                    vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(),
                                    vCoManualDataValuesCargo.getFieldOrderNum())));
                    noticeData.setFreeformTable(textTable);
                }
            }
        }

        noticeData.setHccChildSupportNonCooperation(hccChildSupportNonCooperation);
        chimesCorrespondence.setNoticeData(noticeData);

        return chimesCorrespondence;
    }
}
