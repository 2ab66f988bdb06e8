package gov.lanvotro.nextgen.ed.batch.step.chunk.processor;

import gov.lanvotro.nextgen.ed.batch.bo.MUCaseLoaderBO;
import gov.lanvotro.nextgen.ed.batch.step.vo.MUCaseLoaderInput;
import gov.lanvotro.nextgen.ed.batch.step.vo.MUCaseLoaderOutput;
import gov.lanvotro.nextgen.ed.batch.util.EDBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IContexts;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * <pre>
 * Case Loader Batch Process
 * This is chunk stepBuilder Processor implementation. Calls BO for Business Logic implementation.
 * </pre>
 * 
 *
 */
public class MUCaseLoaderProcessor extends AbstractNGBatchProcessor<MUCaseLoaderInput, MUCaseLoaderOutput> {

    @Inject
    private MUCaseLoaderBO muCaseLoaderBO;

    @Override
    public MUCaseLoaderOutput processRecord(MUCaseLoaderInput muCaseLoaderInput) throws Exception {
        // Unlike the other processors, properties are re-read for every record rather than cached.
        NGBatchPropertyContext propertyContext = EDBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        String partitionId = (String) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.PARTITION_ID);
        // The hyphen-free name is used only as the context user id. The BO below receives the
        // unmodified job name.
        String jobID = EDBatchUtil.removeCharacter(getJobContext().getJobName(), "-");
        // A missing or non-numeric NO_OF_INSTANCES throws NumberFormatException on every record.
        int noOfInstances = Integer.parseInt((String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.NO_OF_INSTANCES));
        // Set up the framework context with the job name as user id
        this.createContext(jobID);
        return muCaseLoaderBO.processRecord(muCaseLoaderInput, partitionId, this.getJobContext().getJobName(), noOfInstances);

    }

    /**
     * <pre>
     * This method creates a framework context whose user id is the given job id.
     * </pre>
     */
    public void createContext(String ajobId) {
        Map sessionInfo = new HashMap();
        IContexts contexts = FwServiceFactory.getInstance().create(IContexts.class);
        // The session map holds only "userId".
        sessionInfo.put("userId", ajobId);
        contexts.createContext(sessionInfo);
    }
}
