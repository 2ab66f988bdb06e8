/*
 * getActiveWorcReferralIndvIDs returns a list of Long ids. getActiveWorcReferralIndvIDDetails
 * loads RE388811CustomCargo details for one id range and batch size. processTANFActiveReferral
 * handles one cargo at a time. Separately, readLegacyFile returns RE388811SendReport records, a
 * list of which generateRE388811File writes to a file.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.RE388811CustomCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.beanio.record.RE388811SendReport;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * IN-SND-RE-3888-1-1 BO Interface
 *
 */
public interface InSendRE388811ReportBO {

    public List<Long> getActiveWorcReferralIndvIDs(Timestamp runDate, String userId, JobContext jobContext, StepContext stepContext) throws FrameworkException, ApplicationException;

    /**
     * The bounds are primitive long, so unboxing a null Long taken from
     * getActiveWorcReferralIndvIDs would throw NullPointerException. The job summary parameter
     * here is named programName.
     */
    public RE388811CustomCargo[] getActiveWorcReferralIndvIDDetails(Timestamp runDate, long startIndvID, long endIndvID, long maxUsrIdBatchSize, JobContext jobContext, StepContext stepContext,
            NGBatchJobSummaryVo programName) throws FrameworkException, ApplicationException;

    /**
     * Takes one cargo, the element type of the array that getActiveWorcReferralIndvIDDetails
     * returns.
     */
    public void processTANFActiveReferral(RE388811CustomCargo inRE388811CustomCargo, Timestamp runDate, String userId, JobContext jobContext, StepContext stepContext) throws GenericBatchException;

    /**
     * Takes only a file name and, unlike the other methods, has no throws clause.
     */
    public List<RE388811SendReport> readLegacyFile(String fileName);

    public void generateRE388811File(List<RE388811SendReport> dmsIndvReferrals, String fileName, Timestamp runDate, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo programName)
            throws GenericBatchException;
}
