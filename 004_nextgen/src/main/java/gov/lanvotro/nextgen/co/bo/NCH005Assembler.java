/*
 * Assembles a notice that reports an expunged benefit amount and its date. It loads the benefit
 * detail for the request's case number, edge number and benefit number, takes the first record
 * found, and formats that record's expunged amount and status date into the notice data. Any
 * exception during the lookup or the formatting is logged and swallowed. The notice therefore
 * always comes back with its metadata, even if those two fields were never set.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

public class NCH005Assembler extends DCAssembler implements CoBaseAssembler {

    /**
     *
     * Builds the SNAP EBT expungement notice data.
     * 
     * @param coCorrespondenceCargo
     * @return {@link ChimesCorrespondence }
     * @throws CoException
     */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondenceCargo) throws CoException {

        ChimesCorrespondence chimesCor = new ChimesCorrespondence();

        CoDAOServices co = new CoDAOServices();
        MetaData meta = CONoticeUtility.getMetaData(coCorrespondenceCargo,
                "BI-SNAP-200");
        chimesCor.setMetaData(meta);

        NoticeData noticeData = new NoticeData();
        
        try {
            String benefitNumber = coCorrespondenceCargo.getBenefitNumber();
            // The case number must parse as a long. A non-numeric value throws
            // NumberFormatException, which the broad catch below absorbs.
            Object[] objList = co.getBiFsDetailForExpungedAmt(Long.parseLong(coCorrespondenceCargo.getCaseAppNumber()),
                                                              coCorrespondenceCargo.getEdgeNumber(),benefitNumber);
            // When the lookup returns null or an empty array, this empty cargo is the one whose
            // fields get formatted below.
            BiFsDetailCargo fsDetailCargo = new BiFsDetailCargo();
            if(null != objList && objList.length > 0){
                fsDetailCargo = (BiFsDetailCargo)objList[0];
            }
            noticeData.setSnapEBTExpngmntAmt(CONoticeUtility.convertAmountToString(fsDetailCargo.getExpungedAmt()));
            noticeData.setSnapEBTExpngmntDate((String.valueOf(DateFormatter.dateToString(fsDetailCargo.getStatusDt()))));
        } catch (Exception e) {
            CoDebugger.debugException(
                    "Error while fetching SNAP EBT EXpungement Details", e);
        }



        chimesCor.setNoticeData(noticeData);
        return chimesCor;
    }

}
