/*
 * Common contract for keyed parameters: the lookup name and the declared data type.
 */
package gov.lanvotro.nextgen.framework.batch.enums;

public interface NGBatchParameter {	
	String getParameterName();
	NGBatchJobParameterDataType getParameterType();
}
