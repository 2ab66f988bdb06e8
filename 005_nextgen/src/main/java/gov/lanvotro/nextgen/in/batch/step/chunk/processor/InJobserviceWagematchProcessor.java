/*
 * Maps each job-service wage-match cargo to an output object.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWMCargoCustom;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INRcvBiMlyJobSerWMResBo;
import gov.lanvotro.nextgen.in.batch.vo.InJobServiceWageMatchOutput;

import javax.inject.Inject;

public class InJobserviceWagematchProcessor extends AbstractNGBatchProcessor<InJobserviceWMCargoCustom, InJobServiceWageMatchOutput> {

  @Inject INRcvBiMlyJobSerWMResBo iNRcvBiMlyJobSerWMResBo;

  @Override
  public InJobServiceWageMatchOutput processRecord(InJobserviceWMCargoCustom obj) throws GenericBatchException {

    // The input is not read: every record, null included, yields a new default-constructed
    // InJobServiceWageMatchOutput, so the output depends only on that class's constructor.
    return new InJobServiceWageMatchOutput();
  }
}
