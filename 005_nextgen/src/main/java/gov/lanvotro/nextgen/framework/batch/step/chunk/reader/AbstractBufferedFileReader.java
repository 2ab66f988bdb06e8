package gov.lanvotro.nextgen.framework.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractBatchStepComponent;

import java.io.BufferedReader;
import java.io.Serializable;

import javax.batch.api.chunk.ItemReader;

/**
 * Reads one line per item, and on restart skips as many lines as the checkpoint holds.
 */
public abstract class AbstractBufferedFileReader extends AbstractBatchStepComponent implements ItemReader {

    private BufferedReader bufferedReader;

    private int lineCount;

    public BufferedReader getBufferedReader() {
        return bufferedReader;
    }

    public void setBufferedReader(BufferedReader bufferedReader) {
        this.bufferedReader = bufferedReader;
    }

    /**
     * Returns the number of lines read so far. open() later skips that many lines.
     */
    @Override
    public Serializable checkpointInfo() throws Exception {
        //Return the number of lines read so far
        return lineCount;
    }

    @Override
    public void close() throws Exception {
        bufferedReader.close();
    }

    @Override
    public void open(Serializable checkPoint) throws Exception {
        bufferedReader = initializeReader();
        if (checkPoint != null) {
            // The checkpoint must be the Integer boxed from checkpointInfo(), otherwise the cast
            // throws.
            lineCount = (Integer) checkPoint;
            // skip the lines already covered by the checkpoint
            for (int i = 0; i < lineCount; i++) {
                bufferedReader.readLine();
            }
        }
    }

    @Override
    public Object readItem() throws Exception {
        // Returns null at end of input, which ends reading for the step.
        String line = bufferedReader.readLine();
        if (line != null) {
            lineCount++;
        }
        return line;
    }

    public abstract BufferedReader initializeReader() throws Exception;
}
