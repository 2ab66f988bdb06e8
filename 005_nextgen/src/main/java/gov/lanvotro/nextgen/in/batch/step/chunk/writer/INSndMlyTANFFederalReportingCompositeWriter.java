/*
 * Writes each monthly TANF federal reporting output item into two fixed-length files, one for the
 * 998010 record and one for the 991410 record. registerItemWriters builds one mapper per record
 * type and reads the property context. It then derives a separate restartable temp file name for
 * each type through constructNameForRestartableFile. Finally it registers a BeanIO writer for each
 * type, with that type's own stream name and mapping file.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyTANFFederalReportingBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyTANFFederalReportingOutput;

import javax.inject.Inject;

/**
 * Chunk writer implementation.
 * 
 * 
 */
public class INSndMlyTANFFederalReportingCompositeWriter extends AbstractCompositeItemWriter {
        
    /** The Constant BEAN_IO_ITEM_WRITER_998010. */
    private static final String BEAN_IO_ITEM_WRITER_998010 = "BeanIOItemWriter998010";
    
    /** The Constant BEAN_IO_ITEM_WRITER__991410. */
    private static final String BEAN_IO_ITEM_WRITER__991410 = "BeanIOItemWriter991410";
    
    /** The Constant FIXED_LENGTH_STREAM_998010. */
    private static final String FIXED_LENGTH_STREAM_998010 = "iNSndMlyTANFFederalReportingStream1"; 
    
    /** The Constant FIXED_LENGTH_STREAM_991410. */
    private static final String FIXED_LENGTH_STREAM_991410 = "iNSndMlyTANFFederalReportingStream2"; 
        
    /** The Constant MAPPING_FILE_998010. */
    private static final String MAPPING_FILE_998010 = "beanio-mapping/IN-RE998010-ONR-MAPPING.xml";
    
    /** The Constant MAPPING_FILE_991410. */
    private static final String MAPPING_FILE_991410 = "beanio-mapping/IN-RE991410-ONR-MAPPING.xml";
 
    /** The Constant FILE_NAME_PARAM_998010. */
    private static final String FILE_NAME_PARAM_998010 = "998010";
    
    /** The Constant FILE_NAME_PARAM_991410. */
    private static final String FILE_NAME_PARAM_991410 = "991410";
    
	   @Inject
	    INSndMlyTANFFederalReportingBO iNSndMlyTANFFederalReportingBO ;
	    
	    /*
	     * (non-Javadoc)
	     * 
	     * @see com.priritra.common.batch.AbstractCompositeItemWriter#registerItemWriters()
	     */
	    @Override
	    public void registerItemWriters() {
	        /* Prepares the record for SND MLY TANF FEDERAL REPORTING RE998010 write. */
	        ItemMapper beanIOMapper1 = new ItemMapper() {
	            // Returns the 998010 record from the output item; an item that is not an
	            // INSndMlyTANFFederalReportingOutput becomes null.
	            public Object map(Object item) {
	                if (item instanceof INSndMlyTANFFederalReportingOutput) {
	                    return ((INSndMlyTANFFederalReportingOutput) item)
	                    		.getiNSndMlyTANFFederalReportingRecord998010();
	                }
	                return null;
	            }
	        };
	        
	        /* Prepares the record for SND MLY TANF FEDERAL REPORTING RE991410 write. */
	        ItemMapper beanIOMapper2 = new ItemMapper() {
	            // Same shape as the first mapper but returns the 991410 record, so each file
	            // receives only its own record type from the same item.
	            public Object map(Object item) {
	                if (item instanceof INSndMlyTANFFederalReportingOutput) {
	                    return ((INSndMlyTANFFederalReportingOutput) item)
	                    		.getiNSndMlyTANFFederalReportingRecord991410();
	                }
	                return null;
	            }
	        };
	                
	         // Combines the job and step properties, because the name builder below reads job
	         // parameters and a step parameter.
	         NGBatchPropertyContext ngBatchPropertyContext = NGBatchJobUtil
	                 .retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
	         
	        // Both names share the job name, execution id and context, and differ only in the
	        // suffix passed last. That suffix keeps the two files apart.
	        String fileName998010 = constructNameForRestartableFile(ngBatchPropertyContext,
	                getJobContext().getJobName(), getJobContext().getExecutionId(),FILE_NAME_PARAM_998010);
	        String fileName991410 = constructNameForRestartableFile(ngBatchPropertyContext,
		                getJobContext().getJobName(), getJobContext().getExecutionId(),FILE_NAME_PARAM_991410);
	         
	        // The writer key, stream name and mapping file here all belong to the 998010 type.
	        // Pairing them with the 991410 constants would send records to the wrong layout.
	        registerItemWriter(
	                BEAN_IO_ITEM_WRITER_998010,
	                new BeanIOItemWriter(fileName998010,
	                        FIXED_LENGTH_STREAM_998010,
	                        MAPPING_FILE_998010),
	                        beanIOMapper1);
	        
	        registerItemWriter(
	                BEAN_IO_ITEM_WRITER__991410,
	                new BeanIOItemWriter(fileName991410,
	                        FIXED_LENGTH_STREAM_991410,
	                        MAPPING_FILE_991410),
	                        beanIOMapper2);

	    }
    
    /**
     * Utility method for constructing name of temporary file.
     *
     * @param ngBatchPropertyContext Batch Property Context
     * @param jobName the job name
     * @param jobExecutionId the job execution id
     * @param number the number is 998010 or 991410
     * @return Name for restartable file
     */
    public static String constructNameForRestartableFile(NGBatchPropertyContext ngBatchPropertyContext,
             String jobName, Long jobExecutionId,String number) {
        String restartId = (String) ngBatchPropertyContext
                 .getJobParameterByKeyType(NGBatchJobParameterType.RESTART_ID);
        String tempDir = (String) ngBatchPropertyContext
                .getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
        // Taken from the step parameters rather than the job ones, so partitions with different
        // ids get different files.
        String partitionId = (String) ngBatchPropertyContext
                 .getStepParameterByKeyType(NGBatchJobParameterType.PARTITION_ID);
        // Uses the restart id when NGBatchJobUtil.isNotEmpty accepts it, otherwise the execution
        // id as text. A run with a restart id therefore gets a name that does not depend on its
        // execution id.
        String fileId = NGBatchJobUtil.isNotEmpty(restartId) ? restartId : String.valueOf(jobExecutionId);
        // The number is appended with no separator, and only the local parameter changes.
        jobName = jobName+number;
        // Example: tempDir "/tmp", job "JOBA", number "998010", no restart id, execution id 42 and
        // partition "1" give "/tmp/JOBA998010-42_temp(1)". A null tempDir or partition id appears
        // as the text "null", because StringBuilder appends null that way.
        return new StringBuilder().append(tempDir).append("/").append(jobName)
                .append("-").append(fileId).append("_temp")
                .append("(").append(partitionId).append(")").toString();
    }
}
