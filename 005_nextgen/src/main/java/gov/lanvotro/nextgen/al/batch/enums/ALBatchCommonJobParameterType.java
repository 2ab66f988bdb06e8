package gov.lanvotro.nextgen.al.batch.enums;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterDataType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchParameter;

/**
 * Class Description: Reusable enum to indicate which job parameters are used in
 * the job process.
 *
 */
public enum ALBatchCommonJobParameterType implements NGBatchParameter {

	/**
	 * The job parameter key for the file path.
	 */
	FILE_PATH("filePath", NGBatchJobParameterDataType.STRING),

	/**
	 * The job parameter key for the success file path.
	 */
	SUCCESS_FILE_PATH("successFilePath", NGBatchJobParameterDataType.STRING),

	/**
	 * The job parameter key for the IES file path.
	 */
	IES_FILE_PATH("iesFilePath", NGBatchJobParameterDataType.STRING);

	/**
	 * The parameter name used to identify the job parameter value.
	 */
	private String parameterName;

	/**
	 * The parameter type indicating which datatype the given parameter is
	 * represented by.
	 */
	private NGBatchJobParameterDataType parameterType;

	/**
	 * Constructor for Parameter types.
	 *
	 * @param parameterName the parameter name.
	 * @param parameterType the parameter type.
	 */
	ALBatchCommonJobParameterType(final String parameterName, final NGBatchJobParameterDataType parameterType) {
		// The name is the key used to look up the job parameter. The data type says how its value
		// is read, and all three constants use STRING.
		this.parameterName = parameterName;
		this.parameterType = parameterType;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getParameterName() {
		return this.parameterName;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public NGBatchJobParameterDataType getParameterType() {
		return this.parameterType;
	}

}
