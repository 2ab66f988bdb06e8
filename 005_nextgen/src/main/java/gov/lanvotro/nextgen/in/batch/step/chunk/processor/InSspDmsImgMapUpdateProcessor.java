/*
 * Chunk processor that passes each input string to InSspDmsImgMapUpdateBO.processRecord together
 * with FileNet credentials, environment and service URL from the Application properties, plus the
 * job's as-of timestamp. These five values are held in fields, looked up on the first record and
 * reused for later records of the same instance. The as-of date must be present, or the first
 * record fails.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.cargo.custom.CpDmsImgMapCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.in.batch.bo.InSspDmsImgMapUpdateBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;

public class InSspDmsImgMapUpdateProcessor extends AbstractNGBatchProcessor<String, CpDmsImgMapCargo> {
	
	@Inject
	InSspDmsImgMapUpdateBO updateBO;
	
	/**
	 * Each cached value is looked up again only while it is still null, so a property that
	 * resolves to null is reread on every record.
	 */
	Timestamp asOfDate;
	String filenetUserName;
	String filenetPassword;
	String filenetEnv;
	String endPointUrl;

	@Override
	public CpDmsImgMapCargo processRecord(String inSndRecordInput) throws Exception {
		
		// FileNet settings and the as-of date are loaded once and reused for later records
		if (filenetUserName == null){
			filenetUserName = FwPropertyLoader.getPropertyOf("Application", "FileNetUserId");
		}
		
		if (filenetPassword == null){
			filenetPassword = FwPropertyLoader.getPropertyOf("Application", "FileNetPwd");
		}
		
		if(filenetEnv == null){
			filenetEnv = FwPropertyLoader.getPropertyOf("Application", "fileNet.env");
		}
		
		if (endPointUrl == null){
			endPointUrl = FwPropertyLoader.getPropertyOf("Application", "FILE_NET_SERVICE_URL");
		}
		
		if (asOfDate == null) {

			NGBatchPropertyContext propertyContext = NGBatchJobUtil
					.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
			asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			// Validate.notNull throws IllegalArgumentException with this message when the job
			// parameter is missing, so the record fails instead of passing a null date to the BO.
			Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		}

		// The BO's result is returned unchanged as the item for the writer.
		return updateBO.processRecord(inSndRecordInput, asOfDate, filenetUserName, filenetPassword, filenetEnv, endPointUrl);
	}

}
