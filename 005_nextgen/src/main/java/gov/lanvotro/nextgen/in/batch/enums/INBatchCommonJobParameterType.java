package gov.lanvotro.nextgen.in.batch.enums;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterDataType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchParameter;

/**
 * The type of the common job parameters
 * 
 */
public enum INBatchCommonJobParameterType implements NGBatchParameter {

    /**
     * The File Path
     */
    FILE_PATH("filePath", NGBatchJobParameterDataType.STRING),

    /**
     * The File Path for Success File
     */
    SUCCESS_FILE_PATH("successFilePath", NGBatchJobParameterDataType.STRING),

    /**
     * The File Path for IES File
     */
    IES_FILE_PATH("iesFilePath", NGBatchJobParameterDataType.STRING);

    /**
     * the job parameter name
     */
    private String parameterName;

    /**
     * the job parameter data type
     */
    private NGBatchJobParameterDataType parameterType;

    /**
     * The constructor of INBatchCommonJobParameterType
     * 
     * @param parameterName the parameter name
     * @param parameterType the parameter data type
     */
    private INBatchCommonJobParameterType(String parameterName, NGBatchJobParameterDataType parameterType) {
        // The name is the key under which the job parameter is looked up, and the type tells the
        // framework how to read its value. All three constants here are read as strings.
        this.parameterName = parameterName;
        this.parameterType = parameterType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getParameterName() {
        // Returns the key given to the constructor and never changes afterwards.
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
