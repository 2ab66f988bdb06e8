package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.bo.INSndQlyPARISBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndQlyPARISOutput;

import java.util.List;

import javax.inject.Inject;

/**
 * 
 * The Class INSndQlyPARISWriter.
 * 
 * 
 */
public class INSndQlyPARISWriter extends AbstractNGBatchDatabaseWriter<INSndQlyPARISOutput> {

    /**
     * default constructor.
     */
    public INSndQlyPARISWriter() {

    }

    /** The Input Send QLY PARIS BO. */
    @Inject
    INSndQlyPARISBO inSndQlyPARISbo;

    /**
     * this constructor passes BO.
     *
     * @param inSndQlyPARISbo the in q ly paris bo
     */
    public INSndQlyPARISWriter(INSndQlyPARISBO inSndQlyPARISbo) {
        super();
        // Used by INSndQlyPARISCompositeWriter, which creates this writer with new and passes in
        // its injected BO.
        this.inSndQlyPARISbo = inSndQlyPARISbo;
    }

    /**
     * Writes the records.
     *
     * @param inSndRequestCargoList the in snd request cargo list
     * @throws Exception the exception
     */
    @Override
    public void writeRecords(List<INSndQlyPARISOutput> inSndRequestCargoList) throws Exception {
        // An empty chunk never reaches the BO; a null list throws here.
        if (!inSndRequestCargoList.isEmpty()) {
            inSndQlyPARISbo.write(inSndRequestCargoList);
        }
    }
}
