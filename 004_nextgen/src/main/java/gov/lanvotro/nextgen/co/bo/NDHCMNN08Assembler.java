package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.EligibilityWorkerNotification;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

/**
 * This is the Implemenation class for the Assembler of NDHCMNN08 correspondence
 * 
 */
public class NDHCMNN08Assembler extends DCAssembler implements CoBaseAssembler {

    /**
     * Returns the ChimesCorrespondence for the NDHCMNN08 correspondence by
     * populating the metadata, the manually entered data and the SNAP flag
     * of the case
     * 
     * @param coCorrespondence
     *            COCorrespondence object accepts the populated cargo and uses
     *            the objects to populate ChimesCorrespondence
     * 
     * @return ChimesCorrespondence ChimesCorrespondence object
     * 
     * @throws CoException
     *             throws coException
     * 
     */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {

        ChimesCorrespondence ndNotices = new ChimesCorrespondence();

        // build the metadata for chimescorrespond which is common across all
        // CHIMES correspondences.
        MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,"T-NDHCMNN08");
        ndNotices.setMetaData(metaData);

        // build notice data for chimescorrespondence.
        NoticeData noticeData = new NoticeData();
        Object[] vCoManualDataValuesCargoArr = null;
        VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
        TextTable textTable = new TextTable();
        EligibilityWorkerNotification eligibilityWorkerNotification = new EligibilityWorkerNotification();

        // Both lookups share one try block. A NoDataFoundException from the manual data lookup
        // also skips the SNAP check, so isSNAPonCase falls back to N in the catch block.
        try {
            vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());

            if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
                vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
                for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
                    vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
                    // populateManualData returns the same object it was given, so the reference
                    // does not change. Rows are applied in order.
                    noticeData = populateManualData(noticeData,
                            vCoManualDataValuesCargo, textTable);
                }
            }
            
            // SNAP is checked only when the notice is for a case ('C'). The case number must then
            // parse as a long.
            if (coCorrespondence.getCaseAppFlag() == 'C') {
                EdEligibilityCargo[] edEligibilityList = coDAOServices.getEdEligForSNAP(Long
                        .parseLong(coCorrespondence.getCaseAppNumber()),"FS");
                if (null != edEligibilityList && edEligibilityList.length > 0) {
                    noticeData.setIsSNAPonCase("Y");
                }
            }

            // Only a positive SNAP lookup sets Y, so every other path that reaches here defaults
            // to N.
            if (null == noticeData.getIsSNAPonCase()) {
            	noticeData.setIsSNAPonCase("N");
            }

        } catch (NoDataFoundException nd) {
            CoDebugger.debugException("NoDataFoundException", nd);
            if (null == noticeData.getIsSNAPonCase()) {
            	noticeData.setIsSNAPonCase("N");
            }
        }
        
        // The same portal link is set on every notice, even when the lookups above fail.
        noticeData.setSSPLink("https://dhsbenefits.dhs.nd.gov/");
        // The worker name comes from the sender name on the metadata, so the metadata must be
        // built before this.
        eligibilityWorkerNotification.setCaseWorkerFullName(metaData.getSenderName());
        
        noticeData.setEligibilityWorkerNotification(eligibilityWorkerNotification);
        ndNotices.setNoticeData(noticeData);

        return ndNotices;
    }

    /**
     * Populates the manual data sections of the notice like the
     * additionalComments and the office hours.
     * 
     * @param noticeData
     *            NoticeData object
     * @param vCoManualDataValuesCargo
     *            VCoManualDataValuesCargo Object which holds all the Manually
     *            entered data
     * @param textTable
     *            TextTable Object(this holds the additionalComments
     *            information)
     * 
     * @return NoticeData object is returned after populating all the manualData
     */
    public NoticeData populateManualData(NoticeData noticeData,
            VCoManualDataValuesCargo vCoManualDataValuesCargo, TextTable textTable) {

        // Rows without a field name are ignored.
        if (vCoManualDataValuesCargo != null && vCoManualDataValuesCargo.getFieldName() != null) {
            String fieldName = vCoManualDataValuesCargo.getFieldName();
            String fieldContent = vCoManualDataValuesCargo.getFieldContent();
            
            if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
                
                textTable.getText().add(
                        CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(
                                vCoManualDataValuesCargo.getCoReqSeq(),
								vCoManualDataValuesCargo.getSeqNum(), 
								vCoManualDataValuesCargo.getFieldOrderNum())));

                noticeData.setFreeformTable(textTable);
            }
            // If several rows carry office hours, the last one wins. Case notes rows append to the
            // shared text table instead.
            if (fieldName.equals("MyOfficeHoursAre")) {
                noticeData.setOfficeHours(fieldContent);
            }
        }
        return noticeData;
    }

}
