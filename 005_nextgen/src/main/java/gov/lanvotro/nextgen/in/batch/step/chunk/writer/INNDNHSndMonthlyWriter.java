/*
 * Registers one BeanIO writer that writes NDNH send records to the stream named in a mapping file,
 * under a restartable file name built for the current job execution. The mapper pulls the BeanIO
 * record out of each NDNHSndMonthlyOutput item and maps items of other types to null. If pulling
 * the record throws, the failure is stored as an exception record that carries the job's as-of
 * date and execution ids. That item then maps to null instead of failing the write.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.NDNHSendBO;
import gov.lanvotro.nextgen.in.batch.vo.NDNHSndMonthlyOutput;

import java.sql.Timestamp;

import javax.inject.Inject;

/**
 * IN NDNH SND Monthly extract writer class.
 * 
 * 
 */
public class INNDNHSndMonthlyWriter extends AbstractCompositeItemWriter { 
	
	@Inject
	public NDNHSendBO ndnhSendBo;

	
	/**
	 * to hold reference to the bean io writer name registered
	 */
	private static final String BEAN_IO_ITEM_WRITER = "BeanIOItemWriter";
	
	private static final String MAPPING_FILE = "beanio-mapping/NDNH-Send.xml";
	
	private static final String STREAM_NAME = "ndnhSend";
	
	int recordCount;
	
	INUtility iNUtility = new INUtility();
	
	

	@Override
	public void registerItemWriters() {
		
	// The job name and as-of date are read once, at registration, and the anonymous mapper below
	// captures them for use on every item.
	String jobID= getJobContext().getJobName();
	NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
	final Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		/* Maps each NDNH output to its bean io record for the TXT file. */
		ItemMapper beanIOMapper = new ItemMapper() {

			@Override
			public Object map(Object item) {
				try {
					if (item instanceof NDNHSndMonthlyOutput) {
						return ((NDNHSndMonthlyOutput) item).getDcIndvBeanIOrecord();
					} else {
						return null;
					}
		
				} catch (Exception e) {
					try {
						// The exception code and description are looked up from INUtility under
						// IN-SNDNH-MLY-2. The job name with hyphens removed is passed as well, and
						// the record is tagged BODY.
						NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
								"INNDNHSndMonthlyWriter",INUtility.getExceptionCode("IN-SNDNH-MLY-2"), INUtility.getExceptionDescription("IN-SNDNH-MLY-2"), e.getMessage(), jobID.replaceAll("-", ""), "BODY", 0, false);
					} catch (GenericBatchException e1) {
						
						// If storing the exception record also fails, the stack trace is printed
						// and the item still maps to null.
						e1.printStackTrace();
					}
					return null;
					
				}
			}
		};
		

		// register the bean io item writer
		this.registerItemWriter(BEAN_IO_ITEM_WRITER, new BeanIOItemWriter(getName(),STREAM_NAME, MAPPING_FILE), beanIOMapper);



	}
	
	private String getName() {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		String fileName = NGBatchJobUtil.constructNameForRestartableFile(propertyContext, getJobContext().getJobName(), getJobContext().getExecutionId());
	
		return fileName;
	}

	
	
}
