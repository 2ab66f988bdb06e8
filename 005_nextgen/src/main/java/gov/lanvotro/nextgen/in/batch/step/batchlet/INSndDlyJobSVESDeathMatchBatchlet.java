package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import javax.batch.api.Batchlet;

/**
 * 
 * Batchlet of the <b>SVES Death Match Daily</b> batch job; it currently does no
 * processing and returns no status.
 * 
 */
public class INSndDlyJobSVESDeathMatchBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Override
	public String process() throws Exception {

		// A null return from a Batchlet makes the exit status default to the batch status.
		return null;
	}

	@Override
	public void stop() throws Exception {

	}

}
