package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.framework.batch.exception.FwAbortJobException;
import gov.lanvotro.nextgen.framework.batch.util.FWSplit;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.in.batch.bo.InSPLRDDLYBO;

import javax.inject.Named;

/**
 * Title: InSPLRDDLYBOImpl.
 * Description: This class splits the input file of the given job.
 */
@Named
public class InSPLRDDLYBOImpl implements InSPLRDDLYBO
{

	/**
	 * Split file.
	 *
	 * @param jobName the job name
	 * @throws Exception the exception
	 */
	@Override
	public void splitFile(String jobName) throws Exception
	{
		try
		{
			// Only ArrayIndexOutOfBoundsException and FwAbortJobException are wrapped into a plain
			// Exception with their message appended. Any other exception propagates unchanged.
			FWSplit bvSplit = new FWSplit(jobName);
			bvSplit.startSplit();
		}
		catch (ArrayIndexOutOfBoundsException ae)
		{
			Debug.println("Error while executing splitFile() of InSPLRDDLYBOImpl.");
			throw new Exception("Error while executing splitFile() of InSPLRDDLYBOImpl." + ae.getMessage());
		} catch (FwAbortJobException e) {
			Debug.println("Error while executing splitFile() of InSPLRDDLYBOImpl.");
			throw new Exception("Error while executing splitFile() of InSPLRDDLYBOImpl." +e.getMessage());
		}
	} 
}
