/*
 * Holds a report business object, which is set either by field injection or by one of the
 * constructors; writeRecords takes a list of converted output and returns without acting on it.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.in.batch.bo.INCCAPACF801ReportBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndDlyPeoplesoftOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

public class INCCAPACF801Writer {

	@Inject
	INCCAPACF801ReportBO inSndBO;
	
	/**
	 * The no-argument form leaves inSndBO for the container to inject.
	 */
	public INCCAPACF801Writer() {

	}
	
	public INCCAPACF801Writer(INCCAPACF801ReportBO inSndBO){
		this.inSndBO = inSndBO;
	}
	
	public INCCAPACF801Writer(INCCAPACF801ReportBO inSndBO,String jobName,Timestamp asOfdate){
		this.inSndBO = inSndBO;
	}

	public void writeRecords(List<INSndDlyPeoplesoftOutput> convertedList) throws Exception {
	}

}
