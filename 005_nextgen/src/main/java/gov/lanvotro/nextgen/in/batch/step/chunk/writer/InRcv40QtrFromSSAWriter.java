/*
 * Database writer that forwards each chunk of quarterly SSA output records unchanged to the
 * business object. The constructor lets the composite writer hand over its own injected instance,
 * and writeRecords lets any exception from write propagate.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.bo.INRcv40QtrFromSSABO;
import gov.lanvotro.nextgen.in.batch.step.vo.InRcvOnd40QtrFromSSARecordOutput;

import java.util.List;

import javax.inject.Inject;

public class InRcv40QtrFromSSAWriter extends AbstractNGBatchDatabaseWriter<InRcvOnd40QtrFromSSARecordOutput> {
    
	@Inject
	INRcv40QtrFromSSABO iNRcvOnd40QtrFromSSABO;

	public InRcv40QtrFromSSAWriter(INRcv40QtrFromSSABO iNRcvOnd40QtrFromSSABO) {
		this.iNRcvOnd40QtrFromSSABO = iNRcvOnd40QtrFromSSABO;
	}

	@Override
	public void writeRecords(List<InRcvOnd40QtrFromSSARecordOutput> in40QtrRecordOutput) throws Exception {
		
		iNRcvOnd40QtrFromSSABO.write(in40QtrRecordOutput);
	}

}
