/*
 * Assembles a notice that reports an expunged amount with its issue and status dates, plus the
 * case number. Only the detail lookup sits inside the try block. A NoDataFoundException therefore
 * leaves the array null, and the notice returns carrying just the case number. Only the first
 * record found is used.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

public class NCH008Assembler extends DCAssembler implements CoBaseAssembler {

    /**
     *
     * Builds the TANF EBT expungement notice data.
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
                "BI-TANF-200");
        chimesCor.setMetaData(meta);

        NoticeData noticeData = new NoticeData();
        // The case number is set before the lookup, so it is present even when no detail is found.
        noticeData.setCaseNo(coCorrespondenceCargo.getCaseAppNumber());
       Object[] objList = null;
        coCorrespondenceCargo.getEdgeNumber();
        try {
            // A case number that does not parse as a long throws NumberFormatException. It escapes
            // this method, since only NoDataFoundException is caught.
            objList = co.getBiTanfDetailForExpungedAmt(Long.parseLong(coCorrespondenceCargo.getCaseAppNumber()),
                                                              coCorrespondenceCargo.getEdgeNumber(), coCorrespondenceCargo.getBenefitNumber());
        } catch (NoDataFoundException e) {
            CoDebugger.debugException("NoDataFoundException",e);
        }
        if(null != objList && objList.length > 0){
            BiTanfDetailCargo biTanfDetailCargo = (BiTanfDetailCargo)objList[0];
            // Each date goes through DateFormatter.dateToString and then String.valueOf, which
            // would turn a null result into the text "null".
            noticeData.setTanfEbtIssncDt(String.valueOf(
            			DateFormatter.dateToString(biTanfDetailCargo.getIssueDt())));
            noticeData.setTanfEbtExpngDt(
                        String.valueOf(DateFormatter.dateToString(biTanfDetailCargo.getStatusDt())));
            // String.valueOf gives the raw number text, with no dollar sign or amount formatting.
            noticeData.setTanfEbtExpngtAmt(String.valueOf(biTanfDetailCargo.getExpungedAmt()));
        }

        chimesCor.setNoticeData(noticeData);
        return chimesCor;
    }

}
