/*
 * Sends each daily PeopleSoft output item to up to three writers: a database writer and two
 * fixed-length BeanIO file writers. Each writer gets its own mapper, and a mapper returns null for
 * any item that is not meant for its writer. Records flagged as primary individual go to the
 * second file and all other records to the first, while the database writer gets every output
 * object whole. Before it registers the writers, the method takes the job summary from the
 * partition summary context and stores it back under the job name. The database writer later reads
 * that same summary by job name.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INSndDlyPeoplesoftBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndDlyPeoplesoftOutput;

import java.sql.Timestamp;

import javax.inject.Inject;

/** This class is used to write the data to both DB and File.
 * 
 *
 */
public class InSndDlyPeoplesoftCompositeWriter extends AbstractCompositeItemWriter {
    private static final String BEAN_IO_ITEM_WRITERA = "BeanIOItemWriterA";
    private static final String BEAN_IO_ITEM_WRITERB = "BeanIOItemWriterB";
    private static final String IN_SND_WRITER = "InSndDlyPeoplesoftWriter";
    private static final String FIXED_LENGTH_STREAM1 = "peoplesoftSndRecordFixedLengthStream1";
    private static final String FIXED_LENGTH_STREAM2 = "peoplesoftSndRecordFixedLengthStream2";
    private static final String MAPPING_FILE1 =   "beanio-mapping/IN-SNDPS-DLY-MAPPING.xml";
    private static final String MAPPING_FILE2 =  "beanio-mapping/IN-SNDPS2-DLY-MAPPING.xml";

    @Inject
    INSndDlyPeoplesoftBO inSndDlyPeoplesoftBO;
    
    /**
     * This methods registers the two File writers and one Database Writers.
     */
    @Override
    public void registerItemWriters() {

        // Yields the PeopleSoft record only when the item is an output with a record whose
        // primary-individual flag is false; otherwise null.
        ItemMapper beanIOMapper1 = new ItemMapper() {
            @Override
            public Object map(Object item) {
                if (null != item && item instanceof INSndDlyPeoplesoftOutput && null != ((INSndDlyPeoplesoftOutput) item).getPeoplesoftRec() 
                		&& !((INSndDlyPeoplesoftOutput) item).getPeoplesoftRec().getIsPrimaryIndv()){
                    return ((INSndDlyPeoplesoftOutput) item).getPeoplesoftRec();
                }
                return null;
            }
        };

        // The mirror of the first mapper: it yields the record only when the primary-individual
        // flag is true, so no record is passed to both files.
        ItemMapper beanIOMapper2 = new ItemMapper() {
            @Override
            public Object map(Object item) {
                if (null != item && item instanceof INSndDlyPeoplesoftOutput && null != ((INSndDlyPeoplesoftOutput) item).getPeoplesoftRec() && 
                		((INSndDlyPeoplesoftOutput) item).getPeoplesoftRec().getIsPrimaryIndv()){
                    return ((INSndDlyPeoplesoftOutput) item).getPeoplesoftRec();
                }
                return null;
            }
        };

        // Passes the whole output object, detail cargo included, to the database writer without
        // changing it.
        ItemMapper databaseMapper = new ItemMapper() {
            @Override
            public Object map(Object item) {
                if (item instanceof INSndDlyPeoplesoftOutput) {
	                    return item;
                } else {
                    return null;
                }
            }
        };
        // The summary is also set as transient user data on the job context and stored again under
        // the job name, so later chunk writers can look it up.
        NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
        getJobContext().setTransientUserData(nGBatchJobSummaryVo);
        FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
        NGBatchPropertyContext propertyContext =  NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

        String jobName = getJobContext().getJobName();
        Timestamp asOfdate = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
    
        // The database writer is created with new, so its injected field is not filled; the
        // business object, job name, as-of date and job context are passed in explicitly.
        registerItemWriter(IN_SND_WRITER, new InSndDlyPeoplesoftWriter(inSndDlyPeoplesoftBO,jobName,asOfdate,getJobContext()), databaseMapper);
        registerItemWriter(BEAN_IO_ITEM_WRITERA,new BeanIOItemWriter(getName("PP"),FIXED_LENGTH_STREAM1,MAPPING_FILE1), beanIOMapper1);
        registerItemWriter(BEAN_IO_ITEM_WRITERB,new BeanIOItemWriter(getName("PI"),FIXED_LENGTH_STREAM2,MAPPING_FILE2), beanIOMapper2);

    }

    /**
     * Builds the restartable file name from the prefix plus the job name and the execution id; for
     * example, the prefix "PP" with job name J gives the base "PPJ".
     */
    private String getName(String tanfRecType) {
        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        return NGBatchJobUtil.constructNameForRestartableFile(propertyContext, tanfRecType + getJobContext().getJobName(), getJobContext().getExecutionId());
    }

}
