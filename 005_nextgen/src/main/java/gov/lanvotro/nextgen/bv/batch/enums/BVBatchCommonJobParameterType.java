package gov.lanvotro.nextgen.bv.batch.enums;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterDataType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchParameter;

/**
 * The Enum BVBatchCommonJobParameterType.
 * 
 */
public enum BVBatchCommonJobParameterType implements NGBatchParameter {

 
 /** The file path. */
 FILE_PATH("filePath",NGBatchJobParameterDataType.STRING),

/** The success file path. */
SUCCESS_FILE_PATH("successFilePath",NGBatchJobParameterDataType.STRING),

/** The ies file path. */
IES_FILE_PATH("iesFilePath",NGBatchJobParameterDataType.STRING);
 /**
  * Instantiates a new bv batch common job parameter type.
  *
  * @param parameterName the parameter name
  * @param parameterType the parameter type
  */
 BVBatchCommonJobParameterType(String parameterName, NGBatchJobParameterDataType parameterType) {
    // Each constant pairs a parameter name with its data type; both are set once here and no
    // setter exists, so they stay fixed for the constant's lifetime.
    this.parameterName = parameterName;
    this.parameterType = parameterType;
 }

 /** The parameter name. */
 private String parameterName;

 /** The parameter type. */
 private NGBatchJobParameterDataType parameterType;

 // ===========================================================
// Getter Methods
// ===========================================================
 /**
  * Gets the parameter name.
  *
  * @return the parameter name
  */
 @Override
 public String getParameterName() {
    // Returns the name given at construction, e.g. "filePath" for FILE_PATH.
    return parameterName;
 }

 /**
  * Gets the parameter type.
  *
  * @return the parameter type
  */
 @Override
 public NGBatchJobParameterDataType getParameterType() {
    // All three constants declare STRING.
    return parameterType;
 }

}
