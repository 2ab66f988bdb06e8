/*
 * Defines five job parameters shared by RD batch jobs, each pairing the name returned by
 * getParameterName with the data type returned by getParameterType.
 */
package gov.lanvotro.nextgen.rd.batch.enums;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterDataType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchParameter;

/**
 * Enumeration which is used for 
 * containing the common used Job parameters 
 *
 */
public enum RDBatchCommonJobParameterType implements NGBatchParameter {
	
	/**
	 * All five constants declare STRING as their data type, including the two query bound IDs.
	 */
	SPGM_SPECIFIC_PARAM("sPgmSpecificParam", NGBatchJobParameterDataType.STRING),
	APGM_SPECIFIC_PARAM("aPgmSpecificParam", NGBatchJobParameterDataType.STRING),
	ERR_FILE_PATH("errorFilePath", NGBatchJobParameterDataType.STRING),	
	/**
	 * The name string differs from the constant name; getParameterName yields "fromValue" here and
	 * "toValue" on the next constant.
	 */
	COMPOSITE_QUERY_FROM_ID("fromValue", NGBatchJobParameterDataType.STRING),
	COMPOSITE_QUERY_TO_ID("toValue", NGBatchJobParameterDataType.STRING);
	
	private String parameterName;
	private NGBatchJobParameterDataType parameterType;
	
	/**
	 * @param parameterName
	 * @param parameterType
	 */
	private RDBatchCommonJobParameterType(String parameterName,
			NGBatchJobParameterDataType parameterType) {
		// Fields are set only here and have no setters, so each constant's name and type stay
		// fixed.
		this.parameterName = parameterName;
		this.parameterType = parameterType;
	}
	
	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.framework.batch.enums.NGBatchParameter#getParameterName()
	 */
	@Override
	public String getParameterName() {
		return parameterName;
	}
	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.framework.batch.enums.NGBatchParameter#getParameterType()
	 */
	@Override
	public NGBatchJobParameterDataType getParameterType() {
		return parameterType;
	}

}
