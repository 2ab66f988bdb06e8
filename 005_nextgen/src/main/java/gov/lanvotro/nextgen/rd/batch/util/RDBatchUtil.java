/*
 * Builds the batch property context for RD jobs by combining job and step properties with every
 * framework job parameter type plus the RD common job parameter types.
 */
package gov.lanvotro.nextgen.rd.batch.util;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchParameter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.rd.batch.enums.RDBatchCommonJobParameterType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public class RDBatchUtil {
	
	/**
	 * Private so the class, which holds only a static helper, is never instantiated.
	 */
	private RDBatchUtil() {
		
	}

	public static NGBatchPropertyContext retrievePropertyContext(final Properties jobProperties, final Properties stepProperties) {
		List<NGBatchParameter> keys = new ArrayList<NGBatchParameter>();
		// Framework parameter types are added first and RD types after, so the array passed to the
		// context keeps that order.
		keys.addAll(Arrays.asList(NGBatchJobParameterType.values()));
		keys.addAll(Arrays.asList(RDBatchCommonJobParameterType.values()));
		NGBatchParameter[] batchParameterTypes = keys.toArray(new NGBatchParameter[0]);
		return new NGBatchPropertyContext(jobProperties, stepProperties, batchParameterTypes);
	}
}
