package gov.lanvotro.nextgen.bv.batch.util;

import gov.lanvotro.nextgen.bv.batch.enums.BVBatchCommonJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchParameter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Utility methods used by the BV (benefit recovery) batch jobs.
 */
public class BVBatchUtil {

	private BVBatchUtil() {
	}

	/**
	 * Property context over the job and step properties, knowing every framework parameter type
	 * and every BV common parameter type.
	 */
	public static NGBatchPropertyContext retrievePropertyContext(Properties jobProperties, Properties stepProperties) {
		List<NGBatchParameter> keys = new ArrayList<NGBatchParameter>();
		keys.addAll(Arrays.asList(NGBatchJobParameterType.values()));
		keys.addAll(Arrays.asList(BVBatchCommonJobParameterType.values()));
		return new NGBatchPropertyContext(jobProperties, stepProperties, keys.toArray(new NGBatchParameter[0]));
	}
}
