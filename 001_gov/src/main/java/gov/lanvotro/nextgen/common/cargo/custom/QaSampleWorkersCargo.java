/*
 * Holds one sample-to-worker pairing as a bean, on AuditType0Cargo as its base. The sample id is
 * numeric and the worker id is text, and each is read and written through its own getter and
 * setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of QA_SAMPLE_WORKERS: a property per column, named as the column in camel case.
 */
public class QaSampleWorkersCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE, this is the class's qualified name with the Cargo suffix dropped.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QaSampleWorkers";

	/**
	 * sampleId is a primitive long, so an unset instance reads 0 rather than null.
	 */
	private long sampleId;
	private String workerId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getSampleId()
	{
		return sampleId;
	}

	public void setSampleId(long sampleId)
	{
		this.sampleId = sampleId;
	}

	public String getWorkerId()
	{
		return workerId;
	}

	public void setWorkerId(String workerId)
	{
		this.workerId = workerId;
	}
}
