/*
 * Names the data types a parameter or configuration key can declare.
 */
package gov.lanvotro.nextgen.framework.batch.enums;

public enum NGBatchJobParameterDataType {
	STRING,DATE,LONG,DOUBLE
}
