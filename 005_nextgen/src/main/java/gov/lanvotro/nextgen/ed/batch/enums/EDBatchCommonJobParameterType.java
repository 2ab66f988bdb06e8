/*
 * Lists the job parameters shared by these batch steps. Each constant is paired with the key it is
 * looked up by and its data type, and both are exposed through the NGBatchParameter getters. All
 * five constants are typed STRING, so any value read through them arrives as text.
 */
package gov.lanvotro.nextgen.ed.batch.enums;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterDataType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchParameter;

/**
 * <pre>
 * Enum of enterprise framework job parameter fields and their types.
 * </pre>
 *
 */
public enum EDBatchCommonJobParameterType implements NGBatchParameter {

    SPGM_SPECIFIC_PARAM("sPgmSpecificParam", NGBatchJobParameterDataType.STRING),

    APGM_SPECIFIC_PARAM("aPgmSpecificParam", NGBatchJobParameterDataType.STRING),
    ERR_FILE_PATH("errorFilePath", NGBatchJobParameterDataType.STRING),
    COMPOSITE_QUERY_FROM_ID("fromValue", NGBatchJobParameterDataType.STRING),
    COMPOSITE_QUERY_TO_ID("toValue", NGBatchJobParameterDataType.STRING),
    ;

    /**
     * Set once by the constructor and never reassigned. The key is the camel-case string, such as
     * errorFilePath, not the constant's name.
     */
    private String parameterName;
    private NGBatchJobParameterDataType parameterType;

    private EDBatchCommonJobParameterType(String parameterName, NGBatchJobParameterDataType parameterType) {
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
