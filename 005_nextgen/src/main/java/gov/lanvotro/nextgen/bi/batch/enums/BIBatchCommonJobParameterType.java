/*
 * Enumerates the job parameters shared by BI batch jobs. Each constant pairs the key string the
 * job is configured with and the data type that the framework's NGBatchParameter contract reports
 * for it.
 */
package gov.lanvotro.nextgen.bi.batch.enums;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterDataType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchParameter;

public enum BIBatchCommonJobParameterType implements NGBatchParameter{

	FILE_PATH("filePath", NGBatchJobParameterDataType.STRING), 
		SUCCESS_FILE_PATH("successFilePath", NGBatchJobParameterDataType.STRING),
		IES_FILE_PATH("iesFilePath", NGBatchJobParameterDataType.STRING)
;
	
	/**
	 * Key under which the parameter is looked up, e.g. "filePath" for FILE_PATH.
	 */
	private String parameterName;
	private NGBatchJobParameterDataType parameterType;
	
	
	
	private BIBatchCommonJobParameterType(String parameterName,
			NGBatchJobParameterDataType parameterType) {
		this.parameterName = parameterName;
		this.parameterType = parameterType;
	}



	@Override
	public String getParameterName() {
		return this.parameterName;
	}

	@Override
	public NGBatchJobParameterDataType getParameterType() {
		return this.parameterType;
	}

}
