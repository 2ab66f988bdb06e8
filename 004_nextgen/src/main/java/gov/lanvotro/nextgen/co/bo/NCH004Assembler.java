/*
 * Assembles the correspondence for one notice from the request's misc parameters. Metadata comes
 * from CONoticeUtility with a fixed template id, and each parsed parameter map becomes one row of
 * a benefit cancellation warning table. The table's display flags are switched on by the program
 * codes seen in those rows. A NoDataFoundException raised anywhere in the loop is logged, and the
 * notice is still returned, just without the table. Any other exception propagates to the caller.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.BenefitCancellationWarning;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.BenefitCancellationWarningTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads the misc parameters as part of the pre-assembly process for NCH004
 * and builds the benefit cancellation warning table of the notice.
 */
public class NCH004Assembler extends DCAssembler implements CoBaseAssembler {
    /**
     *
     * Pre-assembly process that reads the misc parameters to complete NCH004.
     * 
     * @param coCorrespondenceCargo
     * @return {@link ChimesCorrespondence} 
     * ChimesCorrespondence holding the metadata and notice data for this notice.
     * @throws CoException
     */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondenceCargo) throws CoException {

        ChimesCorrespondence chimesCor = new ChimesCorrespondence();

        CoDAOServices co = new CoDAOServices();
        MetaData meta = CONoticeUtility.getMetaData(coCorrespondenceCargo,
                "BI-COMM-001");
        // The template id is set again on the returned metadata, so it holds this id whatever
        // getMetaData filled in.
        meta.setTemplateId("BI-COMM-001");
        chimesCor.setMetaData(meta);

        NoticeData noticeData = new NoticeData();

        try {
            BenefitCancellationWarningTable benefitCancellationWarningTable = new BenefitCancellationWarningTable();
            // Rows are added straight to the list this getter returns, not through a setter on the
            // table.
            List<BenefitCancellationWarning> benefitCancellationWarningList =
                    benefitCancellationWarningTable.getBenefitCancellationWarning();
            BenefitCancellationWarning benefitCancellationWarning = null;
            // Each element of the parsed list is cast to a Map and read by the keys progcd,
            // benefitAmount and date. An element that is not a Map fails the cast at the head of
            // the loop.
            List listInformation = co.getDataFromMiscParameters(coCorrespondenceCargo.getMiscParameters());
            Map miscParamMap = null;
            Iterator<Object> iterator = listInformation.iterator();
            while (iterator.hasNext()) {
                benefitCancellationWarning = new BenefitCancellationWarning();
                miscParamMap = (Map) iterator.next();
                benefitCancellationWarning.setProgram(co.getProgramName((String)miscParamMap.get("progcd")));
                // The dollar sign is prefixed here, so a stored 125.00 displays as $125.00.
                benefitCancellationWarning.setBenefitAmount(
                        "$" + (String) miscParamMap.get("benefitAmount"));
                benefitCancellationWarning.setCancellationDate(
                        (String) miscParamMap.get("date"));
                benefitCancellationWarningList.add(benefitCancellationWarning);
                
                // These flags are only ever set to true here, and the codes are compared without
                // regard to case. A single TF row anywhere in the list turns on the TANF display,
                // and a list holding both TF and FS rows turns on both.
                if("TF".equalsIgnoreCase((String) miscParamMap.get("progcd"))){
                	benefitCancellationWarningTable.setDisplayTanfBenefit(true);
                }
                if("FS".equalsIgnoreCase((String) miscParamMap.get("progcd"))){
                	benefitCancellationWarningTable.setDisplaySnapBenefit(true);
                }
            }

            noticeData.setBenefitCancellationWarningTable(benefitCancellationWarningTable);
        } catch (NoDataFoundException e) {
            // The table is attached only after the loop finishes, so a failure partway through
            // leaves the notice data with no table at all.
            CoDebugger.debugException(
                    "Error while fetching BenefitCancellationWarning:R", e);
        }
        chimesCor.setNoticeData(noticeData);
        return chimesCor;
    }

}
