/*
 * Copies the COCorrespondence records of each driver output in a chunk into a single list, then
 * writes them one by one through coNDHCGenericBO.writeItems, with debug-level time stamps around
 * the work. Write order follows the chunk's outputs, and each output's list order within it.
 */
package gov.lanvotro.nextgen.co.batch.step.chunk.writer;

import com.ibm.icu.util.Calendar;

import gov.lanvotro.nextgen.co.batch.bo.CoNDHCGenericBO;
import gov.lanvotro.nextgen.co.batch.vo.CoNDHCGNN07BatchDriverOutput;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class writes IO Correspondence records into the table.
 */
public class CoNDHCREN17BatchWriter extends AbstractNGBatchDatabaseWriter<CoNDHCGNN07BatchDriverOutput>{

    /**
     * LOGGER of CoNDHCREN17BatchWriter.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(CoNDHCREN17BatchWriter.class);
    /**
     * Each output overwrites this count, so after the loop it reflects the final output only;
     * outputs of 2 and 6 records leave it at 6.
     */
    private int coCorrespondenceListSize;

    @Inject
    CoNDHCGenericBO coNDHCGenericBO;



	@Override
    public void writeRecords(List<CoNDHCGNN07BatchDriverOutput> items) throws Exception {

    	LOGGER.debug(" ++++++++ Time before writer +++++++ ");
    	LOGGER.debug(Calendar.getInstance().getTime().toString());

    	List<COCorrespondence> coCorrespondenceList = null;
        List<COCorrespondence> finalCoCorrespondenceList = new ArrayList<COCorrespondence>();
        for (int i = 0; i < items.size(); i++) {
        	coCorrespondenceList = items.get(i).getCoCorrespondenceList();
            // A null correspondence list makes size() throw NullPointerException, stopping the
            // chunk before any of its records reach the BO.
            coCorrespondenceListSize = coCorrespondenceList.size();
            
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("CoNDHCREN17BatchWriter - writeItems(): No of Records : {}", coCorrespondenceListSize);
            }
            
            for (COCorrespondence coCorrespondence : coCorrespondenceList) {
                finalCoCorrespondenceList.add(coCorrespondence);
            }
        }

        // Writes begin only once every output has been flattened; an empty chunk triggers no call,
        // and outputs of 2 and 6 records trigger 8 calls.
        for (COCorrespondence coCorrespondence : finalCoCorrespondenceList) {
            coNDHCGenericBO.writeItems(coCorrespondence);
        }
        
        LOGGER.debug(" ++++++++ Time after writer +++++++ ");
    	LOGGER.debug(Calendar.getInstance().getTime().toString());
    }


}
