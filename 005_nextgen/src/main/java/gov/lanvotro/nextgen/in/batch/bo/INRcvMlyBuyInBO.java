/*
 * Declares the operations of a monthly receive batch. These split input files, check an input bean
 * against several conditions, map a bean to InBuyinReceiveCargo, hand cargo or beans to insert
 * methods, update start and stop dates, add benefit months, create tasks, and run postProcess by
 * id. The interface fixes no call order. Each method takes an InRcvMlyBuyInBaseBean or an
 * InBuyinReceiveCargo, plus whatever dates and batch contexts it needs.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinReceiveCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyBuyInBaseBean;

import java.sql.Timestamp;
import java.util.Date;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * This BO interface handles logic for Monthly Buy-In receive batch
 *
 * @see INRcvMlyBuyInBOImpl
 */
public interface INRcvMlyBuyInBO {

    /*****
     * This method splits the input file
     *
     * @param inBuyinFileMedicareInputDirectory
     * @param medicareHealthEntFilePrefix
     * @param jobContext
     * @param stepContext
     */
    void generateHlthEnterpriseBuyInSplitFile(String inBuyinFileMedicareInputDirectory, String medicareHealthEntFilePrefix,
            JobContext jobContext, StepContext stepContext);

    /**
     * Takes one file name and only the job context, unlike the split method above, which also
     * takes a directory, a prefix and a step context.
     */
    void generateBuyInSplitFile(String BtOrRtOrMdFile, JobContext jobContext);

    /**
     * Returns void, so whatever it records from the bean is kept by the implementation rather than
     * handed back.
     */
    void setBuyINSplitRecords(InRcvMlyBuyInBaseBean inputBean);

    boolean isSSNBuyInEligible(InRcvMlyBuyInBaseBean inputBean) throws GenericRunTimeException, FrameworkException, ApplicationException;

    /**
     * Besides the local framework and application exceptions, this also declares the imported
     * CheckedApplicationException.
     */
    void insertIntoStaging(InBuyinReceiveCargo outInBuyinReceiveCargo) throws CheckedApplicationException, ApplicationException,
            FrameworkException;

    void insertIntoBuyInSend(InRcvMlyBuyInBaseBean inputBean, String buyinSent, Timestamp processDate) throws GenericRunTimeException,
            GenericValidationException;

    boolean isIndividualDeceasedinSpaces(InRcvMlyBuyInBaseBean inputBean) throws FrameworkException, ApplicationException;

    /**
     * Takes the record identifier as two separate parts, whereas checkStatusandAddBenefitMonth
     * takes a single input record string.
     */
    void checkandAddBenefitMonth(InBuyinReceiveCargo inBuyinReceivecargo, String medicareInputRecordIdentifierFirstPart,
            String medicareInputRecordIdentifierSecondPart, Timestamp processDate) throws ApplicationException, FrameworkException;

    /**
     * Shares its signature with updateBuyInStartDate: bean, trailer record string and both
     * contexts, with failures reported as GenericBatchException.
     */
    void updateBuyInStopDate(InRcvMlyBuyInBaseBean inputBean, String trailerRec, JobContext jobContext, StepContext stepContext)
            throws GenericBatchException;

    String getBuyInStatusCode(InRcvMlyBuyInBaseBean inputBean) throws ApplicationException, FrameworkException;

    void updateBuyInStartDate(InRcvMlyBuyInBaseBean inputBean, String trailerRec, JobContext jobContext, StepContext stepContext)
            throws GenericBatchException;

    void checkStatusandAddBenefitMonth(InBuyinReceiveCargo inBuyinReceivecargo, String medicareInputRecord, Timestamp processDate)
            throws ApplicationException, FrameworkException;

    void postProcess(String id) throws ApplicationException, FrameworkException;

    void createTask(String taskDescription, InRcvMlyBuyInBaseBean inputBean, JobContext jobContext, StepContext stepContext)
            throws GenericBatchException;

    void checkC41(InBuyinReceiveCargo inBuyinReceivecargo, String id, Timestamp bussinessDate) throws ApplicationException,
            FrameworkException;

    /**
     * Declares no checked exception, and takes a java.util.Date effective date but a Timestamp
     * expiration date, so callers convert between the two types as needed.
     */
    InBuyinReceiveCargo mapFromInputRecord(InRcvMlyBuyInBaseBean inputBean, Date effectiveDate, String id, Timestamp expirationDate);

}
