/*
 * Maps each InRcvDlyLISRecordInput to one InRcvDlyLISRecordOuput. Lists of that output type go
 * both to write and to writeToAppInboxStaging. generateFile works from an InLisMippaCargo rather
 * than those lists. Every method takes both job and step contexts and declares Exception.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import com.itextpdf.text.DocumentException;

import gov.lanvotro.nextgen.common.cargo.custom.InLisMippaCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyLISRecordInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyLISRecordOuput;
import gov.lanvotro.nextgen.in.batch.exception.INBatchException;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.ejb.EJBException;

public interface InRcvDlyLISBO {

    public InRcvDlyLISRecordOuput processItem(InRcvDlyLISRecordInput readData, NGBatchJobSummaryVo ngBatchJobSummaryVo, JobContext jobContext, StepContext stepContext)
            throws GenericBatchException, ParseException, Exception;

    /**
     * Can propagate the iText library's DocumentException as well as IOException; launchDate is
     * passed as a String, not a timestamp.
     */
    public void generateFile(String fileType, String reportOutgoingLocation, String gfxImageFileName, String launchDate, InLisMippaCargo strRptCargo, JobContext jobContext,
            StepContext stepContext)
                    throws IOException, DocumentException, GenericRunTimeException, Exception;

    /**
     * The skip-line token and the record splitter arrive as plain Strings on each call rather than
     * being fixed by the interface.
     */
    public void write(List<InRcvDlyLISRecordOuput> writeObject, String skipLineToken, String recordSplitter, JobContext jobContext, StepContext stepContext)
            throws INBatchException, GenericRunTimeException, Exception;

    /**
     * javax.ejb.EJBException is unchecked, so listing it documents the failure without forcing
     * callers to catch it.
     */
    public void writeToAppInboxStaging(List<InRcvDlyLISRecordOuput> inboxrecordList, JobContext jobContext, StepContext stepContext) throws EJBException, Exception;
}
